/*
 * Applies a theme choice and relabels the matching settings row. run maps the option index to an
 * AppCompatDelegate night mode, stores it in AppConfig and applies it as the app-wide default. It
 * then finds the SettingItem at the given adapter position, sets its right text to the label for
 * the stored mode, and notifies the adapter so the row rebinds. ThemeOptionListener creates one
 * for each sheet click and runs it at once on the calling thread.
 */
package app.settings.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.data.model.SettingItem;

import appdata.AppDataKt;
import app.common.StringResolver;
import databinding.RecyclerBinding;
import java.util.ArrayList;
import java.util.List;
import androidx.appcompat.app.AppCompatDelegate;
import config.AppConfig;
import com.drake.brv.BindingAdapter;

public final class ThemeItemRefresher implements Runnable {

    /**
     * Option index from the theme sheet: 0 follows the system, 1 is day and 2 is night; any other
     * value changes no mode.
     */
    public final int themeMode;
    public final RecyclerBinding binding;
    public final int position;

    public ThemeItemRefresher(int themeMode, RecyclerBinding recyclerBinding, int position) {
        this.themeMode = themeMode;
        this.binding = recyclerBinding;
        this.position = position;
    }

    @Override
    public final void run() {
        SettingItem settingItem;
        RecyclerBinding recyclerBinding = this.binding;
        int mode = this.themeMode;
        // Option 0 maps to MODE_NIGHT_FOLLOW_SYSTEM (-1), 1 to MODE_NIGHT_NO (1) and 2 to
        // MODE_NIGHT_YES (2). AppConfig is written first, so the label lookup below reads the new
        // value.
        if (mode != 0) {
            if (mode != 1) {
                if (mode == 2) {
                    AppConfig.INSTANCE.setNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                }
            } else {
                AppConfig.INSTANCE.setNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
        } else {
            AppConfig.INSTANCE.setNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
        RecyclerView recyclerView = recyclerBinding.recyclerView;
        BindingAdapter adapter = AppDataKt.getBindingAdapter(recyclerView);
        int position = this.position;
        // Headers, footers and models are looked up separately, with position in the adapter's
        // full index space; an entry that is not a SettingItem leaves settingItem null and its
        // text unchanged.
        if (adapter.isHeader(position)) {
            Object header = adapter.getHeaders().get(position);
            settingItem = header instanceof SettingItem ? (SettingItem) header : null;
        } else if (adapter.isFooter(position)) {
            List arrayList = adapter.getFooters();
            int footerIndex = position - adapter.getHeaderCount();
            Object footer = adapter.getModel(position);
            settingItem = footer instanceof SettingItem ? (SettingItem) footer : null;
        } else {
            List<Object> list = adapter.getModels();
            if (list != null) {
                Object model = adapter.getModel(position);
                settingItem = model instanceof SettingItem ? (SettingItem) model : null;
            } else {
                settingItem = null;
            }
        }
        if (settingItem != null) {
            String label;
            // The mode is read back from AppConfig, so option 1 stores 1 and yields the day label;
            // an unknown stored mode gives an empty label.
            switch (AppConfig.INSTANCE.getNightMode()) {
                case -1:
                    label = StringResolver.getString(R.string.follow_system_theme);
                    break;
                case 1:
                    label = StringResolver.getString(R.string.day_theme);
                    break;
                case 2:
                    label = StringResolver.getString(R.string.night_theme);
                    break;
                default:
                    label = "";
                    break;
            }
            settingItem.setRightText(label);
        }
        // Notified even when no SettingItem was found, so the row at position rebinds either way.
        AppDataKt.getBindingAdapter(recyclerView).notifyItemChanged(position);
    }
}
