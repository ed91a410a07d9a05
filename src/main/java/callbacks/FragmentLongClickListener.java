/*
 * Long-press handler shared by two screens, chosen by $action. Action 0 invokes
 * LaunchMiniProgramLauncher with a fixed page path from the AI chat fragment. Any other value
 * counts long presses on the login screen and, once the count passes four, opens a full-screen
 * text input dialog whose result goes to ManualTokenCallback. Both branches return true, consuming
 * the long press.
 */
package callbacks;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valrovik.wikimbti.mvvm.base.BaseFragment;
import com.valrovik.wikimbti.mvvm.browser.AiChatBrowserFragment;
import com.valrovik.wikimbti.mvvm.login.LoginFragment;

import popup.DialogStyle;

import app.ui.input.TextInputDialog;

import kotlin.jvm.internal.Intrinsics;

import listeners.ManualTokenCallback;

import app.manager.net.AccountManager;
import app.manager.net.DebugConfig;
import app.manager.net.LaunchMiniProgramLauncher;

public final class FragmentLongClickListener implements View.OnLongClickListener {
    public final int $action;
    public final BaseFragment fragment;

    public FragmentLongClickListener(BaseFragment baseFragment, int i) {
        this.$action = i;
        this.fragment = baseFragment;
    }

    @Override
    public final boolean onLongClick(View v) {
        BaseFragment baseFragment = this.fragment;
        switch (this.$action) {
            case 0: {
                Fragment aiChatFragment = (AiChatBrowserFragment) baseFragment;
                int flags = AiChatBrowserFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(aiChatFragment, "this$0");
                Context context = aiChatFragment.getContext();
                if (context != null) {
                    // Skipped when the fragment has no context.
                    new LaunchMiniProgramLauncher(context, "pages/tencent/index").invoke();
                }
                return true;
            }
            default: {
                LoginFragment loginFragment = (LoginFragment) baseFragment;
                int i = LoginFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                DebugConfig.INSTANCE.getClass();
                // more than four long presses open the manual token login dialog
                if (++DebugConfig.debugCounter > 4) {
                    Context context = loginFragment.getContext();
                    DialogStyle dialogStyle = new DialogStyle();
                    // The dialog style marks it non-cancelable but still shows a cancel button and
                    // a title. The dialog gets no initial content, an empty hint and no cancel
                    // callback.
                    dialogStyle.cancelable = Boolean.FALSE;
                    dialogStyle.fullScreen = true;
                    dialogStyle.showTitle = Boolean.TRUE;
                    dialogStyle.showCancel = true;
                    ManualTokenCallback manualTokenCallback = new ManualTokenCallback(loginFragment);
                    TextInputDialog textInputDialog = new TextInputDialog(context);
                    textInputDialog.title = "直接输入id获取token登录";
                    textInputDialog.content = null;
                    textInputDialog.hint = "";
                    textInputDialog.cancelCallback = null;
                    textInputDialog.callback = manualTokenCallback;
                    textInputDialog.dialogStyle = dialogStyle;
                    textInputDialog.show();
                }
                return true;
            }
        }
    }
}
