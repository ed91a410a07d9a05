/*
 * Bind callback run for each row of a settings list. It reads the holder's model and fills a
 * group-title row for a String model or a setting row for a SettingItem model; any other model is
 * left unbound. View bindings are created by reflection on first use and cached on the holder.
 * Each of the five optional hooks runs after its view is filled, and for the icon, subtitle and
 * right text only when that view is shown, so a caller can restyle it. The switch listener is
 * swapped in a way that stops an earlier recycled item's listener from firing.
 */
package app.settings.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.valrovik.wikimbti.data.model.Markeable;
import com.valrovik.wikimbti.data.model.SettingItem;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import app.mainui.SettingSwitchListener;
import databinding.CommonItemBinding;
import databinding.SingleTextBinding;
import appdata.AppDataKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.drake.brv.BindingAdapter;

import java.lang.reflect.InvocationTargetException;

public final class SettingItemBinder extends Lambda implements Function1 {
    /**
     * Optional hooks, each of which may be null. SettingListHelper passes null for all five, so by
     * default none of them runs.
     */
    public final Function1<ImageView, Unit> onIconBind;
    public final Function1<TextView, Unit> onRightTextBind;
    public final Function1<TextView, Unit> onSubtitleBind;
    public final Function1<TextView, Unit> onTextBind;
    public final Function1<TextView, Unit> onTitleBind;

    /**
     * The parameter order is text, title, icon, subtitle, right text, which differs from the field
     * order, so callers must pass the hooks in this order.
     */
    public SettingItemBinder(Function1<? super TextView, Unit> textBind, Function1<? super TextView, Unit> titleBind, Function1<? super ImageView, Unit> iconBind, Function1<? super TextView, Unit> subtitleBind, Function1<? super TextView, Unit> rightTextBind) {
        super(1);
        this.onTextBind = (Function1<TextView, Unit>) textBind;
        this.onTitleBind = (Function1<TextView, Unit>) titleBind;
        this.onIconBind = (Function1<ImageView, Unit>) iconBind;
        this.onSubtitleBind = (Function1<TextView, Unit>) subtitleBind;
        this.onRightTextBind = (Function1<TextView, Unit>) rightTextBind;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Every Throwable goes to rethrow, including checked reflection exceptions from getMethod
        // or invoke, so this method can pass them on without declaring them.
        try {
            CommonItemBinding newCommonBinding;
            CommonItemBinding commonItemBinding;
            SingleTextBinding newTextBinding;
            SingleTextBinding singleTextBinding;
            // The receiver is the BRV view holder that this lambda works on as its Kotlin
            // receiver.
            BindingAdapter.BindingViewHolder itemViewHolder = (BindingAdapter.BindingViewHolder) receiver;
            Intrinsics.checkNotNullParameter(itemViewHolder, "$this$onBind");
            Object model = itemViewHolder.getModel();
            View view = itemViewHolder.itemView;
            // A String model is a group title, as added by SettingListHelper, and its layout comes
            // from TitleViewTypeProvider.
            if (model instanceof String) {
                // The binding is created once per holder and kept in it
                if (itemViewHolder.getViewBinding() != null) {
                    // If the holder already caches a binding of the other type, the result is null
                    // and the row is skipped below.
                    androidx.viewbinding.ViewBinding cachedBinding = itemViewHolder.getViewBinding();
                    singleTextBinding = cachedBinding instanceof SingleTextBinding ? (SingleTextBinding) cachedBinding : null;
                } else {
                    try {
                        // Calls the static bind(View) of the generated binding class by
                        // reflection. An InvocationTargetException leaves the binding null, while
                        // NoSuchMethodException or IllegalAccessException reach the outer catch.
                        Object bound = SingleTextBinding.class.getMethod("bind", new Class[]{View.class}).invoke(null, new Object[]{view});
                        if (!(bound instanceof SingleTextBinding)) {
                            bound = null;
                        }
                        newTextBinding = (SingleTextBinding) bound;
                    } catch (InvocationTargetException ignored) {
                        newTextBinding = null;
                    }
                    // Null is stored as well when bind fails, so the next bind still finds no
                    // binding and tries reflection again.
                    itemViewHolder.setViewBinding(newTextBinding);
                    singleTextBinding = newTextBinding;
                }
                if (singleTextBinding != null) {
                    TextView textView = singleTextBinding.secondTextView;
                    textView.setText((CharSequence) model);
                    // The text hook runs after the title text is set, so whatever it changes wins
                    // over the defaults.
                    Function1<TextView, Unit> textCallback = onTextBind;
                    if (textCallback != null) {
                        textCallback.invoke(textView);
                    }
                }
            } else if (model instanceof SettingItem) {
                // Same lookup-or-create sequence as above, this time for the common setting-row
                // binding.
                if (itemViewHolder.getViewBinding() != null) {
                    androidx.viewbinding.ViewBinding cachedBinding = itemViewHolder.getViewBinding();
                    commonItemBinding = cachedBinding instanceof CommonItemBinding ? (CommonItemBinding) cachedBinding : null;
                } else {
                    try {
                        Object bound = CommonItemBinding.class.getMethod("bind", new Class[]{View.class}).invoke(null, new Object[]{view});
                        if (!(bound instanceof CommonItemBinding)) {
                            bound = null;
                        }
                        newCommonBinding = (CommonItemBinding) bound;
                    } catch (InvocationTargetException ignored) {
                        newCommonBinding = null;
                    }
                    itemViewHolder.setViewBinding(newCommonBinding);
                    commonItemBinding = newCommonBinding;
                }
                if (commonItemBinding != null) {
                    ConstraintLayout root = commonItemBinding.rootView;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    // SettingListHelper runs markItems over each group's items before they reach
                    // the adapter; here the row root and the item are passed to applyMark.
                    AppDataKt.applyMark(root, (Markeable) model);
                    SettingItem settingItem = (SettingItem) model;
                    String title = settingItem.getTitle();
                    TextView titleView = commonItemBinding.title;
                    titleView.setText(title);
                    Function1<TextView, Unit> titleCallback = onTitleBind;
                    if (titleCallback != null) {
                        titleCallback.invoke(titleView);
                    }
                    int iconResId = settingItem.getIconResId();
                    QMUIRadiusImageView2 iconView = commonItemBinding.icon;
                    // Visibility 8 is View.GONE and 0 is View.VISIBLE. An icon id of 0 collapses
                    // the icon, and the icon hook runs only for a shown icon.
                    Intrinsics.checkNotNull(iconView);
                    if (iconResId == 0) {
                        iconView.setVisibility(8);
                    } else {
                        iconView.setVisibility(0);
                        iconView.setImageResource(settingItem.getIconResId());
                        Function1<ImageView, Unit> iconCallback = onIconBind;
                        if (iconCallback != null) {
                            iconCallback.invoke(iconView);
                        }
                    }
                    // An empty subtitle such as "" hides the view; any non-empty text is shown and
                    // then passed to the subtitle hook.
                    boolean isSubtitleEmpty = settingItem.getSubtitle().length() == 0;
                    TextView subtitleView = commonItemBinding.subText;
                    Intrinsics.checkNotNull(subtitleView);
                    if (isSubtitleEmpty) {
                        subtitleView.setVisibility(8);
                    } else {
                        subtitleView.setVisibility(0);
                        subtitleView.setText(settingItem.getSubtitle());
                        Function1<TextView, Unit> subtitleCallback = onSubtitleBind;
                        if (subtitleCallback != null) {
                            subtitleCallback.invoke(subtitleView);
                        }
                    }
                    // The right-hand text follows the same rule as the subtitle: empty hides the
                    // view, non-empty shows it and runs the hook.
                    boolean isRightTextEmpty = settingItem.getRightText().length() == 0;
                    TextView rightTextView = commonItemBinding.rightText;
                    Intrinsics.checkNotNull(rightTextView);
                    if (isRightTextEmpty) {
                        rightTextView.setVisibility(8);
                    } else {
                        rightTextView.setVisibility(0);
                        rightTextView.setText(settingItem.getRightText());
                        Function1<TextView, Unit> rightTextCallback = onRightTextBind;
                        if (rightTextCallback != null) {
                            rightTextCallback.invoke(rightTextView);
                        }
                    }
                    // A null isSwitchChecked marks a navigation row, which shows the arrow and
                    // hides the switch. Any Boolean shows the switch in that state and hides the
                    // arrow.
                    Boolean switchChecked = settingItem.isSwitchChecked();
                    View nextIcon = commonItemBinding.nextIcon;
                    Intrinsics.checkNotNullExpressionValue(nextIcon, "ivCommonItemNext");
                    MaterialSwitch actionSwitch = commonItemBinding.actionSwitch;
                    if (switchChecked == null) {
                        nextIcon.setVisibility(0);
                        Intrinsics.checkNotNullExpressionValue(actionSwitch, "switchCommonItemAction");
                        actionSwitch.setVisibility(8);
                    } else {
                        nextIcon.setVisibility(8);
                        Intrinsics.checkNotNullExpressionValue(actionSwitch, "switchCommonItemAction");
                        actionSwitch.setVisibility(0);
                        // The listener is cleared before setChecked so that a recycled holder's
                        // old listener, tied to another item, does not fire while this item's
                        // state is applied. The new listener is attached only afterwards.
                        actionSwitch.setOnCheckedChangeListener(null);
                        actionSwitch.setChecked(switchChecked.booleanValue());
                        actionSwitch.setOnCheckedChangeListener(new SettingSwitchListener((SettingItem) model));
                    }
                }
            }
            // Models of any other type reach this point without any view being touched.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as it is. The return type
        // only lets callers write throw rethrow(...), and the method never returns.
        throw (T) thrown;
    }
}
