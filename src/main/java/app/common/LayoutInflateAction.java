package app.common;

import android.view.LayoutInflater;

import base.BaseActivity;
import binding.BindingCache;
import functions.Function0;
import functions.Function1;
import jvm.Intrinsics;
import jvm.Lambda;

// Support function for lazyInflate: inflates the binding and sets it as the activity's content view.
public final class LayoutInflateAction extends Lambda<Object> implements Function0<Object> {
    public final Function1<LayoutInflater, Object> inflate;
    public final BaseActivity activity;

    public LayoutInflateAction(BaseActivity activity, Function1 function1) {
        super(0);
        this.inflate = function1;
        this.activity = activity;
    }

    /**
     * The layout is installed as the content view the first time the binding is produced. The
     * inflater must return a BindingCache, or the cast throws.
     */
    @Override
    public final Object invoke() {
        BaseActivity activity = this.activity;
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        BindingCache binding = (BindingCache) this.inflate.invoke(layoutInflater);
        activity.setContentView(binding.getRoot());
        return binding;
    }
}
