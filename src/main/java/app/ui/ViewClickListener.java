/*
 * One click listener class serving several views, choosing its action from a type code and casting
 * the stored target to the type that code expects. Code 1 runs a ClickAction, code 2 routes to the
 * LannoVo screen, code 3 opens search with a shared-element transition, code 5 finishes the host
 * activity, and every other code invokes an input panel's callback. Type and target are fixed at
 * construction and must agree, because a mismatch only surfaces as a ClassCastException on click.
 */
package app.ui;

import android.app.Activity;
import android.app.ActivityOptions;
import android.os.BaseBundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.mvvm.category.CategoryLibraryFragment;
import com.valrovik.wikimbti.mvvm.detail.DetailActivity;
import com.valrovik.wikimbti.mvvm.lannovo.BaseSelfFragment;
import com.valrovik.wikimbti.widget.WikiMbtiInputPanel;

import action.ClickAction;


import databinding.FragmentCategoryLibraryBinding;
import com.valrovik.wikimbti.databinding.FragmentContactsBrowserBinding;

import com.therouter.TheRouter;

import kotlin.jvm.functions.Function0;

import java.util.List;

import com.therouter.router.Navigator;

import kotlin.Unit;

import app.analytics.Analytics;


public final class ViewClickListener implements android.view.View.OnClickListener {
    /**
     * Codes 1, 2, 3 and 5 have their own cases, and every other value, 4 included, takes the
     * default branch.
     */
    public final int type;
    /**
     * Its runtime class must match the branch that type selects.
     */
    public final Object target;

    public ViewClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 1:
                ((ClickAction) target).perform();
                break;
            case 2: {
                // The binding is used only for its root view's context, which starts navigation.
                FragmentContactsBrowserBinding binding = (FragmentContactsBrowserBinding) target;
                // Reading the flag makes sure the class has been initialized.
                boolean initialized = TheRouter.isDebug();
                Navigator request = new Navigator("/lannovo/LannoVo");
                // Extras ask the destination to show MyselfMbtiFragment with the skip-set-MBTI
                // option turned off.
                BaseBundle extras = request.getExtras();
                extras.putString("targetFragmentTag", "MyselfMbtiFragment");
                extras.putBoolean("showSkipSetMbti", false);
                request.navigation(binding.getRoot().getContext());
                break;
            }
            case 3: {
                CategoryLibraryFragment fragment = (CategoryLibraryFragment) target;
                // The event is recorded before navigation starts, so it is logged even if
                // navigation then fails.
                Analytics.trackEvent("home_search");
                Navigator request = new Navigator("/search/Search");
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                FragmentActivity activity = fragment.requireActivity();
                FragmentCategoryLibraryBinding binding = fragment.binding;
                // The shared element is binding.llMainSearch under the name search, and the search
                // screen needs a view with the same transition name for the animation to match.
                request.withOptionsCompat(ActivityOptions.makeSceneTransitionAnimation(activity, binding.llMainSearch, "search").toBundle());
                request.navigation(fragment.getContext());
                break;
            }
            case 5: {
                Fragment fragment = (BaseSelfFragment) target;
                Activity activity = fragment.getActivity();
                // getActivity returns null once the fragment is detached, in which case the click
                // does nothing.
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            default: {
                // Reached for any code without its own case, so the target must be a
                // WikiMbtiInputPanel.
                WikiMbtiInputPanel panel = (WikiMbtiInputPanel) target;
                Function0<Unit> callback = panel.clickCallback;
                // A panel with no callback set ignores the click.
                if (callback != null) {
                    callback.invoke();
                }
            }
        }
    }
}
