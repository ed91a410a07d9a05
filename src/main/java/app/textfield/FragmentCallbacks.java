/*
 * One class serving several callback interfaces, each method reading the single owner field under
 * a different cast. It acts as an OkHttp EventListener factory, a login text-submit handler and a
 * window-insets handler for a browser fragment. An instance works only through the method that
 * matches what owner holds; the other methods throw ClassCastException.
 */
package app.textfield;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.valrovik.wikimbti.mvvm.base.BaseFragment;
import com.valrovik.wikimbti.mvvm.browser.BrowserContainerActivity;
import com.valrovik.wikimbti.mvvm.browser.BrowserFragment;
import com.valrovik.wikimbti.mvvm.login.LoginFragment;

import com.valrovik.wikimbti.mvvm.base.BaseActivity;
import app.input.TextSubmitCallback;
import app.task.AsyncLauncher;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

public final class FragmentCallbacks implements n0.b_2, ua.b_2, OnApplyWindowInsetsListener, TextSubmitCallback, EventListener.Factory {
    public final Object owner;

    public FragmentCallbacks(Object obj) {
        this.owner = obj;
    }

    @Override // okhttp3.EventListener.Factory
    public final EventListener create(Call call) {
        return Util.a((EventListener) this.owner, call);
    }

    @Override // app.input.TextSubmitCallback
    public final void onTextSubmit(String str) {
        LoginFragment loginFragment = (LoginFragment) this.owner;
        int loginFlag = LoginFragment.LOGIN_FLAG;
        Intrinsics.checkNotNullParameter(loginFragment, "this$0");
        // The submitted text goes into a new LoginFragment.SubmitTask, together with the fragment
        // and a null third argument, which AsyncLauncher.launch starts.
        AsyncLauncher.launch(new LoginFragment.SubmitTask(loginFragment, str, null));
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        BrowserContainerActivity browserContainerActivity;
        int bottom;
        BaseFragment fragment = (BrowserFragment) this.owner;
        int browserFlag = BrowserFragment.NO_FLAGS;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        // Type 8 is the IME in WindowInsetsCompat.Type, and type 7 below is the combined system
        // bars.
        Insets imeInsets = windowInsets.getInsets(8);
        Intrinsics.checkNotNullExpressionValue(imeInsets, "getInsets(...)");
        BaseActivity hostActivity = fragment.getHostActivity();
        if (hostActivity instanceof BrowserContainerActivity) {
            browserContainerActivity = (BrowserContainerActivity) hostActivity;
        } else {
            browserContainerActivity = null;
        }
        if (browserContainerActivity != null) {
            // The host flag is rewritten from a.o(8) on every insets pass, and the second lookup
            // below reads that fresh value.
            browserContainerActivity.isFirstLaunch = windowInsets.a.o(8);
        }
        Insets barInsets = windowInsets.getInsets(7);
        Intrinsics.checkNotNullExpressionValue(barInsets, "getInsets(...)");
        BaseActivity hostActivity2 = fragment.getHostActivity();
        if (hostActivity2 instanceof BrowserContainerActivity) {
            browserContainerActivity = (BrowserContainerActivity) hostActivity2;
        } else {
            browserContainerActivity = null;
        }
        // Hosts that are not a BrowserContainerActivity, or whose flag is false, take the bottom
        // padding from the system bars instead of the IME.
        if (browserContainerActivity != null && browserContainerActivity.isFirstLaunch) {
            bottom = imeInsets.d;
        } else {
            bottom = barInsets.d;
        }
        // Left and right padding are kept, and the insets are returned unchanged rather than
        // consumed.
        view.setPadding(view.getPaddingLeft(), barInsets.b, view.getPaddingRight(), bottom);
        return windowInsets;
    }
}
