/*
 * One Observer class serves three screens. The kind value picks the branch, and target must be the
 * matching object: a DiscoverFragment for 0, a MainActivity for 1 and a PersonalMbtiFragment for
 * any other value. A mismatched pair fails with ClassCastException when the first change arrives,
 * not at construction.
 */
package app.mainui;

import android.app.Activity;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.valrovik.wikimbti.mvvm.base.BaseActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.mvvm.main.DiscoverFragment;
import com.valrovik.wikimbti.mvvm.main.MainActivity;
import com.valrovik.wikimbti.mvvm.main.ProfileFragment;
import com.valrovik.wikimbti.mvvm.lannovo.PersonalMbtiFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.common.ToastKt;

public final class MultiEventObserver implements Observer {
    /**
     * Values other than 0 and 1 all take the default branch.
     */
    public final int kind;
    public final Object target;

    public MultiEventObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                DiscoverFragment fragment = (DiscoverFragment) target;
                // Kind 0 also requires the value to be Unit or null; anything else throws here.
                Unit unit = (Unit) obj;
                int i = DiscoverFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BaseActivity baseActivity = null;
                FragmentActivity activity = fragment.getActivity();
                if (activity instanceof BaseActivity) {
                    baseActivity = (BaseActivity) activity;
                }
                if (baseActivity != null) {
                    // The handler is reached only when the fragment's activity is a BaseActivity.
                    // Otherwise the callback removal is skipped and the setup still runs.
                    Handler handler = (Handler) baseActivity.handler.getValue();
                    if (handler != null) {
                        // Removing the pending refreshRunnable first keeps a queued run from
                        // firing after the immediate setupMbtiSection call below.
                        handler.removeCallbacks(fragment.refreshRunnable);
                    }
                }
                fragment.setupMbtiSection();
                return;
            case 1:
                MainActivity activity2 = (MainActivity) target;
                Unit unit2 = (Unit) obj;
                int i2 = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                ProfileFragment fragment2 = null;
                // The profile screen is looked up by the fragment tag f3. If it is absent or of
                // another type, the change is ignored.
                Fragment findFragmentByTag = activity2.getSupportFragmentManager().findFragmentByTag("f3");
                if (findFragmentByTag instanceof ProfileFragment) {
                    fragment2 = (ProfileFragment) findFragmentByTag;
                }
                if (fragment2 != null) {
                    fragment2.setNeedsRefresh(true);
                    return;
                }
                return;
            default:
                PersonalMbtiFragment fragment3 = (PersonalMbtiFragment) target;
                int i3 = PersonalMbtiFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                ToastKt.showToastRes(R.string.vote_success);
                // Posts Unit on the refresh_ui key, so observers of that key are notified before
                // this screen closes.
                LiveEventBus.get("refresh_ui").post(Unit.INSTANCE);
                Activity activity3 = fragment3.getActivity();
                if (activity3 != null) {
                    activity3.finish();
                    return;
                }
                return;
        }
    }
}
