/*
 * Inflates or wraps fragment_myself_mbti and keeps typed references to its root LinearLayout and
 * nine child views. Among them are a toolbar, a WikiMbtiSelectView, a switch, a
 * NinePersonalityPicker, two MaterialButtons and an image. bind finds every child by id once, and
 * both inflate overloads end in it.
 */
package com.valrovik.wikimbti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.widget.NinePersonalityPicker;
import com.valrovik.wikimbti.widget.WikiMbtiSelectView;
import com.valrovik.wikimbti.widget.WikiMbtiToolbar;

/**
 * Binding of fragment_myself_mbti.
 */
public final class FragmentMyselfMbtiBinding implements ViewBinding {
    private final LinearLayout root;
    public final WikiMbtiToolbar toolbar;
    public final TextView tvMyselfMbtiTitle;
    public final WikiMbtiSelectView wikiSelect;
    public final TextView tvMyselfNineTitle;
    /**
     * The layout's switch_myself_nine must be a SwitchCompat or a subclass, or bind throws
     * ClassCastException.
     */
    public final SwitchCompat switchMyselfNine;
    public final NinePersonalityPicker pickerView;
    public final MaterialButton btLannoVoGoTest;
    public final ImageView ivBtNext;
    public final MaterialButton btLannoVoConfirm;

    /**
     * Ten parameters; two TextViews and two MaterialButtons sit among them. Callers of this public
     * constructor must keep the order, or the views land in each other's fields without any
     * compile error.
     */
    public FragmentMyselfMbtiBinding(LinearLayout root, WikiMbtiToolbar toolbar, TextView tvMyselfMbtiTitle, WikiMbtiSelectView wikiSelect, TextView tvMyselfNineTitle, SwitchCompat switchMyselfNine, NinePersonalityPicker pickerView, MaterialButton btLannoVoGoTest, ImageView ivBtNext, MaterialButton btLannoVoConfirm) {
        this.root = root;
        this.toolbar = toolbar;
        this.tvMyselfMbtiTitle = tvMyselfMbtiTitle;
        this.wikiSelect = wikiSelect;
        this.tvMyselfNineTitle = tvMyselfNineTitle;
        this.switchMyselfNine = switchMyselfNine;
        this.pickerView = pickerView;
        this.btLannoVoGoTest = btLannoVoGoTest;
        this.ivBtNext = ivBtNext;
        this.btLannoVoConfirm = btLannoVoConfirm;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentMyselfMbtiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMyselfMbtiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the inflater only borrows parent for layout params. The
        // addView below attaches the view when attachToParent is true, and throws on a null parent
        // in that case.
        View view = inflater.inflate(R.layout.fragment_myself_mbti, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static FragmentMyselfMbtiBinding bind(View view) {
        // The nine ids come in constructor order, and each lookup walks the root's tree.
        return new FragmentMyselfMbtiBinding((LinearLayout) view,
                view.findViewById(R.id.toolbar),
                view.findViewById(R.id.tv_myself_mbti_title),
                view.findViewById(R.id.wiki_select),
                view.findViewById(R.id.tv_myself_nine_title),
                view.findViewById(R.id.switch_myself_nine),
                view.findViewById(R.id.picker_view),
                view.findViewById(R.id.bt_lanno_vo_go_test),
                view.findViewById(R.id.iv_bt_next),
                view.findViewById(R.id.bt_lanno_vo_confirm));
    }
}
