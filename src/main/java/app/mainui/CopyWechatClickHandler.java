/*
 * Click action for a profile-list row: writes a fixed id to the system clipboard, shows a success
 * tip dialog, and asks the hosting activity to close that dialog after a delay through
 * DialogDismissRunnable.
 */
package app.mainui;

import android.content.ClipData;
import android.content.ClipboardManager;

import androidx.fragment.app.FragmentActivity;

import com.valrovik.wikimbti.mvvm.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.blankj.utilcode.util.Utils;
import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.mvvm.main.ProfileFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the "add developer WeChat" row in the profile list by copying the
 * developer's WeChat id to the system clipboard and showing an
 * "already copied" dialog that is dismissed after 1.5 seconds.
 */
public final class CopyWechatClickHandler extends Lambda<Unit> implements Function1<Integer, Unit> {

    public final ProfileFragment fragment;

    public CopyWechatClickHandler(ProfileFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Integer position) {
        // Uses the application context from Utils.getApp(), so the clipboard write does not depend
        // on the fragment's own context.
        ClipboardManager clipboardManager = (ClipboardManager) Utils.getApp()
                .getSystemService("clipboard");
        // The clip's label is the app's package name; only the second argument is the text that
        // gets pasted.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(Utils.getApp().getPackageName(), "quizdev"));

        ProfileFragment fragment = this.fragment;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(fragment.getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(fragment.getString(R.string.already_copied_developer_wechat));
        // The argument to create is the dialog's cancelable flag, so the user may close it before
        // the timer fires.
        QMUITipDialog dialog = builder.create(true);
        dialog.show();
        BaseActivity baseActivity;
        // The delayed dismiss is posted only through a BaseActivity; if the fragment's activity is
        // not one, or is null, nothing is scheduled and the dialog stays until closed some other
        // way.
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
        } else {
            baseActivity = null;
        }
        if (baseActivity != null) {
            // Mode 0 makes DialogDismissRunnable check for a null dialog before dismissing.
            baseActivity.postDelayed(new DialogDismissRunnable(dialog, 0), 1500L);
        }

        return Unit.INSTANCE;
    }
}
