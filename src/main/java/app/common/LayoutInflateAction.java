package app.common;

import android.view.LayoutInflater;

import com.valrovik.wikimbti.mvvm.base.BaseActivity;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Support function for lazyInflate: inflates the binding and sets it as the activity's content view.
public final class LayoutInflateAction<T> extends Lambda<T> implements Function0<T> {
    public final Function1<LayoutInflater, T> inflate;
    public final BaseActivity activity;

    public LayoutInflateAction(BaseActivity activity, Function1<LayoutInflater, T> function1) {
        super(0);
        this.inflate = function1;
        this.activity = activity;
    }

    /**
     * The layout is installed as the content view the first time the binding is produced. The
     * inflater must return a ViewBinding, or the cast throws.
     */
    @Override
    public final T invoke() {
        BaseActivity activity = this.activity;
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        T binding = this.inflate.invoke(layoutInflater);
        activity.setContentView(((ViewBinding) binding).getRoot());
        return binding;
    }
}
