/*
 * Observer of Unit events that refreshes the name and MBTI rows of the settings list. onChanged
 * finds the models tagged "name" and "mbti" in the recycler's BindingAdapter. It sets their right
 * text from the shared AppDataKt.userInfo and notifies only those positions. The observed value is
 * only cast; all data comes from the shared userInfo.
 */
package app.settings.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.data.model.SettingItem;
import com.valrovik.wikimbti.data.model.UserInfo;
import com.valrovik.wikimbti.mvvm.setting.SettingsActivity;

import appdata.AppDataKt;
import databinding.RecyclerBinding;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfoObserver implements Observer {

    public final SettingsActivity activity;

    public UserInfoObserver(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Unit unit = (Unit) obj;
        int requestCode = SettingsActivity.DEFAULT_REQUEST_CODE;
        SettingsActivity settingsActivity = this.activity;
        RecyclerBinding recyclerBinding = (RecyclerBinding) settingsActivity.getBinding();
        RecyclerView recyclerView = recyclerBinding.recyclerView;
        List<Object> list = AppDataKt.getBindingAdapter(recyclerView).getModels();
        Object nameEntry = null;
        if (list != null) {
            // Takes the first model whose SettingItem tag equals "name"; Intrinsics.areEqual
            // compares null-safely, so models that are not SettingItems or have no tag never
            // match.
            for (Object element : list) {
                SettingItem item = element instanceof SettingItem ? (SettingItem) element : null;
                if (Intrinsics.areEqual(item != null ? item.getTag() : null, "name")) {
                    nameEntry = element;
                    break;
                }
            }
        }
        RecyclerView recyclerView2 = recyclerBinding.recyclerView;
        List<Object> list2 = AppDataKt.getBindingAdapter(recyclerView2).getModels();
        // If no entry was found, nameEntry is null and indexOf returns the index of the first null
        // model, or -1 if there is none; a missing models list also gives -1.
        int nameIndex = list2 != null ? list2.indexOf(nameEntry) : -1;
        List<Object> list3 = AppDataKt.getBindingAdapter(recyclerView2).getModels();
        Object mbtiEntry = null;
        if (list3 != null) {
            for (Object element : list3) {
                SettingItem item = element instanceof SettingItem ? (SettingItem) element : null;
                if (Intrinsics.areEqual(item != null ? item.getTag() : null, "mbti")) {
                    mbtiEntry = element;
                    break;
                }
            }
        }
        List<Object> list4 = AppDataKt.getBindingAdapter(recyclerView2).getModels();
        int mbtiIndex = list4 != null ? list4.indexOf(mbtiEntry) : -1;
        // Each row is updated only if it was found, so a missing row leaves the other row's update
        // intact.
        SettingItem nameItem = nameEntry instanceof SettingItem ? (SettingItem) nameEntry : null;
        if (nameItem != null) {
            UserInfo userInfo = AppDataKt.userInfo;
            // With no cached user, a new UserInfo is read instead; an empty name then shows the
            // default_user_name string.
            if (userInfo == null) {
                userInfo = new UserInfo();
            }
            String name = userInfo.getName();
            if (name.length() == 0) {
                name = settingsActivity.getString(R.string.default_user_name);
            }
            nameItem.setRightText(name);
        }
        SettingItem settingItem = mbtiEntry instanceof SettingItem ? (SettingItem) mbtiEntry : null;
        if (settingItem != null) {
            UserInfo userInfo2 = AppDataKt.userInfo;
            if (userInfo2 == null) {
                userInfo2 = new UserInfo();
            }
            // The MBTI text is set as returned, with no fallback for an empty value.
            settingItem.setRightText(userInfo2.getMbti());
        }
        // Indexes come from the models list and are checked against the adapter's item count;
        // nameIndex 3 with 10 items is notified, while -1 is skipped.
        if (nameIndex >= 0 && nameIndex < AppDataKt.getBindingAdapter(recyclerView2).getItemCount()) {
            AppDataKt.getBindingAdapter(recyclerView2).notifyItemChanged(nameIndex);
        }
        if (mbtiIndex >= 0 && mbtiIndex < AppDataKt.getBindingAdapter(recyclerView2).getItemCount()) {
            AppDataKt.getBindingAdapter(recyclerView2).notifyItemChanged(mbtiIndex);
        }
    }
}
