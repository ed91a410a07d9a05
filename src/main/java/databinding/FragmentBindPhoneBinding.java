/*
 * Holds direct references to the views of the bind-phone layout, so callers read fields instead of
 * looking views up by id. The first `inflate` builds the tree from `R.layout.fragment_bind_phone`
 * and hands its root to `bind`. `bind` looks up the phone field, the code field and the two
 * buttons once, then passes them to the constructor. Each of the two text fields is reachable
 * under two field names that hold the same `EditText` object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.valrovik.wikimbti.R;

/**
 * Binding of fragment_bind_phone.
 */
public final class FragmentBindPhoneBinding implements ViewBinding {
    private final LinearLayout root;
    public final EditText etBindPhonePhoneNumberText;
    /** The same field under the name that the click handler uses. */
    public final EditText phoneInput;
    public final EditText codeInput;
    public final MaterialButton btBindPhoneGetVerificationCode;
    public final EditText etBindPhoneVerificationCodeText;
    public final MaterialButton btBindPhoneConfirm;

    public FragmentBindPhoneBinding(LinearLayout root, EditText etBindPhonePhoneNumberText, MaterialButton btBindPhoneGetVerificationCode, EditText etBindPhoneVerificationCodeText, MaterialButton btBindPhoneConfirm) {
        this.root = root;
        this.etBindPhonePhoneNumberText = etBindPhonePhoneNumberText;
        // `codeInput` and `etBindPhoneVerificationCodeText` point to one view, so text set or read
        // through either name is the same text.
        this.codeInput = etBindPhoneVerificationCodeText;
        this.phoneInput = etBindPhonePhoneNumberText;
        this.btBindPhoneGetVerificationCode = btBindPhoneGetVerificationCode;
        this.etBindPhoneVerificationCodeText = etBindPhoneVerificationCodeText;
        this.btBindPhoneConfirm = btBindPhoneConfirm;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentBindPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBindPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached, with the parent only supplying layout params, and
        // is added afterward. With `attachToParent` true, `parent` must be non-null or `addView`
        // throws `NullPointerException`.
        View view = inflater.inflate(R.layout.fragment_bind_phone, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static FragmentBindPhoneBinding bind(View view) {
        // The cast requires the layout's top element to be a `LinearLayout`. An id absent from the
        // layout yields null from `findViewById`, which the constructor stores unchecked.
        return new FragmentBindPhoneBinding((LinearLayout) view,
                view.findViewById(R.id.et_bind_phone_phone_number_text),
                view.findViewById(R.id.bt_bind_phone_get_verification_code),
                view.findViewById(R.id.et_bind_phone_verification_code_text),
                view.findViewById(R.id.bt_bind_phone_confirm));
    }
}
