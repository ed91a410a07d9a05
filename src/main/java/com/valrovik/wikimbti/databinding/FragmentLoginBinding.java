/*
 * Inflates or wraps fragment_login and keeps its root LinearLayout, logo image, agreement check
 * box and text, and two buttons, found by id once in bind. The check box and the text are also
 * exposed through a second pair of final fields that point at the same objects.
 */
package com.valrovik.wikimbti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.valrovik.wikimbti.R;

/**
 * Binding of fragment_login.
 */
public final class FragmentLoginBinding implements ViewBinding {
    private final LinearLayout root;
    public final ImageView ivLoginLogo;
    public final CheckBox cbAgreement;
    public final TextView tvAgreement;
    public final MaterialButton btWechatLogin;
    public final MaterialButton btNoLogin;
    /** The agreement views under the names that the "no login" click uses. */
    public final CheckBox checkBox;
    public final TextView confirmView;

    /**
     * Only six views come in; checkBox and confirmView are filled from cbAgreement and tvAgreement
     * rather than looked up again.
     */
    public FragmentLoginBinding(LinearLayout root, ImageView ivLoginLogo, CheckBox cbAgreement, TextView tvAgreement, MaterialButton btWechatLogin, MaterialButton btNoLogin) {
        this.root = root;
        this.ivLoginLogo = ivLoginLogo;
        this.cbAgreement = cbAgreement;
        // Each alias is set from its source, so reading checkBox.isChecked() gives the same state
        // as cbAgreement.isChecked().
        this.checkBox = cbAgreement;
        this.confirmView = tvAgreement;
        this.tvAgreement = tvAgreement;
        this.btWechatLogin = btWechatLogin;
        this.btNoLogin = btNoLogin;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static FragmentLoginBinding bind(View view) {
        // Ids follow the constructor's order. btWechatLogin and btNoLogin share a type, so
        // swapping their ids would compile but wire each button to the other's field.
        return new FragmentLoginBinding((LinearLayout) view,
                view.findViewById(R.id.iv_login_logo),
                view.findViewById(R.id.cb_agreement),
                view.findViewById(R.id.tv_agreement),
                view.findViewById(R.id.bt_wechat_login),
                view.findViewById(R.id.bt_no_login));
    }
}
