/*
 * A centred popup that shows an optional title and message, or an edit box in input mode, with
 * cancel and confirm buttons. Callers fill the text fields, flags, listeners and size through the
 * setters before the popup is created. onCreate reads those values once, so later changes do not
 * reach the views. It first checks that every expected child of the inflated layout exists and
 * throws with the missing view's resource name if one is absent. It then fills the views and hands
 * the buttons to FriendArchiveClickListener and FriendClickListener.
 */
package app.common;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.detail.FriendClickListener;
import app.textfield.FriendArchiveClickListener;
import com.valrovik.wikimbti.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import databinding.InputBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import popup.BasePopup;
import androidx.viewbinding.ViewBindings;

public final class InputDialog extends BasePopup {
    public static final int DEFAULT;
    public static final int DEFAULT_FLAGS = 0;
    /**
     * None of the listeners is set by default, so each may be null. The click handlers receive
     * this dialog and can reach the listeners through the getters.
     */
    public Function0<Unit> cancelListener;
    public Function0<Unit> confirmListener;
    /**
     * Unlike confirmListener, this takes a String, and the confirm handler is also given the
     * binding that holds the edit box.
     */
    public Function1<? super String, Unit> confirmListenerWhenInput;
    public boolean hideCancel;
    public boolean inputMode;
    /**
     * An empty title or content hides its view in onCreate, and setTitle and setContent reject
     * null.
     */
    public CharSequence title = "";
    public CharSequence content = "";
    public CharSequence cancelBtnText = "";
    public CharSequence confirmBtnText = "";
    /**
     * Both sizes start at 0. The getPopupHeight and getPopupWidth overrides report them to
     * BasePopup, and the M-prefixed getters and setters use the same fields.
     */
    public int popupHeight;
    public int popupWidth;

    static {
        DEFAULT = 0;
    }

    public InputDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final CharSequence getCancelBtnText() {
        return this.cancelBtnText;
    }

    public final Function0<Unit> getCancelListener() {
        return this.cancelListener;
    }

    public final CharSequence getConfirmBtnText() {
        return this.confirmBtnText;
    }

    public final Function0<Unit> getConfirmListener() {
        return this.confirmListener;
    }

    public final Function1<String, Unit> getConfirmListenerWhenInput() {
        return (Function1<String, Unit>) this.confirmListenerWhenInput;
    }

    public final CharSequence getContent() {
        return this.content;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_center_common;
    }

    public final int getMPopupHeight() {
        return this.popupHeight;
    }

    public final int getMPopupWidth() {
        return this.popupWidth;
    }

    @Override
    public int getPopupHeight() {
        return this.popupHeight;
    }

    @Override
    public int getPopupWidth() {
        return this.popupWidth;
    }

    public final CharSequence getTitle() {
        return this.title;
    }

    /**
     * Each lookup sets missingViewId before its test, so when a lookup returns null, the id of
     * that view is the one named in the exception.
     */
    @Override
    public final void onCreate() {
        View view = this.contentView;
        int missingViewId = R.id.checkbox;
        // checkbox, ll_no_more_hint, nsv_content, tv_check, view_divider and view_line are only
        // checked for presence and are not kept in the binding.
        if ((CheckBox) ViewBindings.findChildViewById(view, R.id.checkbox) != null) {
            // The root content view is cast to QMUIConstraintLayout, so a different root type
            // throws ClassCastException before the remaining lookups.
            QMUIConstraintLayout qMUIConstraintLayout = (QMUIConstraintLayout) view;
            missingViewId = R.id.et_input;
            EditText etInput = (EditText) ViewBindings.findChildViewById(view, R.id.et_input);
            if (etInput != null) {
                missingViewId = R.id.ll_no_more_hint;
                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_no_more_hint) != null) {
                    missingViewId = R.id.nsv_content;
                    if ((NestedScrollView) ViewBindings.findChildViewById(view, R.id.nsv_content) != null) {
                        missingViewId = R.id.tv_cancel;
                        TextView tvCancel = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cancel);
                        if (tvCancel != null) {
                            missingViewId = R.id.tv_check;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_check) != null) {
                                missingViewId = R.id.tv_confirm;
                                TextView tvConfirm = (TextView) ViewBindings.findChildViewById(view, R.id.tv_confirm);
                                if (tvConfirm != null) {
                                    missingViewId = R.id.tv_content;
                                    TextView tvContent = (TextView) ViewBindings.findChildViewById(view, R.id.tv_content);
                                    if (tvContent != null) {
                                        missingViewId = R.id.tv_title;
                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                        if (tvTitle != null) {
                                            missingViewId = R.id.view_divider;
                                            if (ViewBindings.findChildViewById(view, R.id.view_divider) != null) {
                                                missingViewId = R.id.view_line;
                                                if (ViewBindings.findChildViewById(view, R.id.view_line) != null) {
                                                    // The binding keeps the root, the edit box and the
                                                    // four text views used below.
                                                    InputBinding binding = new InputBinding(qMUIConstraintLayout, etInput, tvCancel, tvConfirm, tvContent, tvTitle);
                                                    // 0 and 8 are View.VISIBLE and View.GONE, so for
                                                    // example an empty title of length 0 leaves tv_title
                                                    // gone.
                                                    tvTitle.setVisibility(this.title.length() > 0 ? 0 : 8);
                                                    tvTitle.setText(this.title);
                                                    tvContent.setVisibility(this.content.length() > 0 ? 0 : 8);
                                                    tvContent.setText(this.content);
                                                    tvCancel.setText(this.cancelBtnText);
                                                    tvConfirm.setText(this.confirmBtnText);
                                                    // Both click handlers get this dialog, and the
                                                    // confirm handler also gets the binding, which
                                                    // includes the edit box.
                                                    tvCancel.setOnClickListener(new FriendArchiveClickListener(5, this));
                                                    tvConfirm.setOnClickListener(new FriendClickListener(this, 6, binding));
                                                    // hideCancel is applied after the texts are set, so
                                                    // a hidden cancel button still carries its text.
                                                    if (this.hideCancel) {
                                                        tvCancel.setVisibility(8);
                                                    }
                                                    // Input mode shows the edit box in place of the
                                                    // message even when content is non-empty, overriding
                                                    // the visibility set above.
                                                    if (this.inputMode) {
                                                        etInput.setVisibility(0);
                                                        tvContent.setVisibility(8);
                                                        // Focus is requested 300 ms later through the
                                                        // popup's postDelayed, with the cursor placed after
                                                        // any existing text, so a 5-character text gets its
                                                        // selection at 5.
                                                        postDelayed(() -> { binding.input.setFocusable(true); binding.input.setFocusableInTouchMode(true); binding.input.requestFocus(); binding.input.setSelection(binding.input.getText().length()); }, 300L);
                                                    }
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails, and getResourceName gives the id in package:type/name
        // form for the message.
        String missingId = view.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final void setCancelBtnText(CharSequence charSequence) {
        this.cancelBtnText = charSequence;
    }

    public final void setCancelListener(Function0<Unit> function0) {
        this.cancelListener = function0;
    }

    public final void setConfirmBtnText(CharSequence charSequence) {
        this.confirmBtnText = charSequence;
    }

    public final void setConfirmListener(Function0<Unit> function0) {
        this.confirmListener = function0;
    }

    public final void setConfirmListenerWhenInput(Function1<? super String, Unit> function1) {
        this.confirmListenerWhenInput = function1;
    }

    public final void setContent(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "<set-?>");
        this.content = charSequence;
    }

    public final void setHideCancel(boolean z10) {
        this.hideCancel = z10;
    }

    public final void setInputMode(boolean z10) {
        this.inputMode = z10;
    }

    public final void setMPopupHeight(int i10) {
        this.popupHeight = i10;
    }

    public final void setMPopupWidth(int i10) {
        this.popupWidth = i10;
    }

    public final void setTitle(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "<set-?>");
        this.title = charSequence;
    }
}
