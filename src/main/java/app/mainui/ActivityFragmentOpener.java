/*
 * Zero-argument callback that, when run, passes the activity behind a list row's context to
 * ActivityBindingDelegates.showPersonality, and does nothing at all when that context is not a
 * BaseActivity.
 */
package app.mainui;

import android.content.Context;

import com.drake.brv.BindingAdapter;
import com.valrovik.wikimbti.mvvm.base.BaseActivity;
import app.common.ActivityBindingDelegates;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityFragmentOpener extends kotlin.jvm.internal.Lambda<Unit> implements Function0<Unit> {

    public final BindingAdapter.BindingViewHolder host;

    public ActivityFragmentOpener(BindingAdapter.BindingViewHolder host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Unit invoke() {
        BaseActivity baseActivity;
        // Only a context that is itself a BaseActivity qualifies; any other context, including a
        // wrapper around an activity, fails the instanceof test and the call is skipped.
        Context context = this.host.getContext();
        if (context instanceof BaseActivity) {
            baseActivity = (BaseActivity) context;
        } else {
            baseActivity = null;
        }
        if (baseActivity != null) {
            ActivityBindingDelegates.showPersonality(baseActivity);
        }
        return Unit.INSTANCE;
    }

}
