/*
 * Holds the views of item_eight_dimension: eight rows, each made of a label, a QMUIProgressBar and
 * a number text, plus a container, a split line view and a start button. Unlike the other
 * bindings, it keeps its root as a plain View, so the layout's top element may be of any type.
 * bind passes the inflated view itself as the root and looks the 27 other views up by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.valrovik.wikimbti.R;

/**
 * Binding of item_eight_dimension.
 */
public final class EightDimensionBinding implements ViewBinding {
    /**
     * This is declared as View, so bind needs no cast for it and getRoot returns it with no
     * narrower type.
     */
    private final View root;
    public final LinearLayout clDetailPersonalityContainer;
    /**
     * Each row n from 1 to 8 has three fields, tvDetailPersonalityN, pbDetailPersonalityN and
     * tvDetailPersonalityNNum, filled from the ids tv_detail_personalityN, pb_detail_personalityN
     * and tv_detail_personalityN_num.
     */
    public final TextView tvDetailPersonality1;
    public final QMUIProgressBar pbDetailPersonality1;
    public final TextView tvDetailPersonality1Num;
    public final TextView tvDetailPersonality2;
    public final QMUIProgressBar pbDetailPersonality2;
    public final TextView tvDetailPersonality2Num;
    public final TextView tvDetailPersonality3;
    public final QMUIProgressBar pbDetailPersonality3;
    public final TextView tvDetailPersonality3Num;
    public final TextView tvDetailPersonality4;
    public final QMUIProgressBar pbDetailPersonality4;
    public final TextView tvDetailPersonality4Num;
    public final TextView tvDetailPersonality5;
    public final QMUIProgressBar pbDetailPersonality5;
    public final TextView tvDetailPersonality5Num;
    public final TextView tvDetailPersonality6;
    public final QMUIProgressBar pbDetailPersonality6;
    public final TextView tvDetailPersonality6Num;
    public final TextView tvDetailPersonality7;
    public final QMUIProgressBar pbDetailPersonality7;
    public final TextView tvDetailPersonality7Num;
    public final TextView tvDetailPersonality8;
    public final QMUIProgressBar pbDetailPersonality8;
    public final TextView tvDetailPersonality8Num;
    /**
     * Although its name starts with tv, this field is typed as a plain View, so any kind of view
     * under tv_detail_personality_split_line binds without a cast error.
     */
    public final View tvDetailPersonalitySplitLine;
    public final MaterialButton btStartEightDimension;

    /**
     * The 28 parameters are taken in the exact order that bind supplies them. Every row repeats
     * the same three types, so swapping two rows' arguments would still compile and run, but row
     * 2's label would then show row 3's data, for example.
     */
    public EightDimensionBinding(View root, LinearLayout clDetailPersonalityContainer, TextView tvDetailPersonality1, QMUIProgressBar pbDetailPersonality1, TextView tvDetailPersonality1Num, TextView tvDetailPersonality2, QMUIProgressBar pbDetailPersonality2, TextView tvDetailPersonality2Num, TextView tvDetailPersonality3, QMUIProgressBar pbDetailPersonality3, TextView tvDetailPersonality3Num, TextView tvDetailPersonality4, QMUIProgressBar pbDetailPersonality4, TextView tvDetailPersonality4Num, TextView tvDetailPersonality5, QMUIProgressBar pbDetailPersonality5, TextView tvDetailPersonality5Num, TextView tvDetailPersonality6, QMUIProgressBar pbDetailPersonality6, TextView tvDetailPersonality6Num, TextView tvDetailPersonality7, QMUIProgressBar pbDetailPersonality7, TextView tvDetailPersonality7Num, TextView tvDetailPersonality8, QMUIProgressBar pbDetailPersonality8, TextView tvDetailPersonality8Num, View tvDetailPersonalitySplitLine, MaterialButton btStartEightDimension) {
        this.root = root;
        this.clDetailPersonalityContainer = clDetailPersonalityContainer;
        this.tvDetailPersonality1 = tvDetailPersonality1;
        this.pbDetailPersonality1 = pbDetailPersonality1;
        this.tvDetailPersonality1Num = tvDetailPersonality1Num;
        this.tvDetailPersonality2 = tvDetailPersonality2;
        this.pbDetailPersonality2 = pbDetailPersonality2;
        this.tvDetailPersonality2Num = tvDetailPersonality2Num;
        this.tvDetailPersonality3 = tvDetailPersonality3;
        this.pbDetailPersonality3 = pbDetailPersonality3;
        this.tvDetailPersonality3Num = tvDetailPersonality3Num;
        this.tvDetailPersonality4 = tvDetailPersonality4;
        this.pbDetailPersonality4 = pbDetailPersonality4;
        this.tvDetailPersonality4Num = tvDetailPersonality4Num;
        this.tvDetailPersonality5 = tvDetailPersonality5;
        this.pbDetailPersonality5 = pbDetailPersonality5;
        this.tvDetailPersonality5Num = tvDetailPersonality5Num;
        this.tvDetailPersonality6 = tvDetailPersonality6;
        this.pbDetailPersonality6 = pbDetailPersonality6;
        this.tvDetailPersonality6Num = tvDetailPersonality6Num;
        this.tvDetailPersonality7 = tvDetailPersonality7;
        this.pbDetailPersonality7 = pbDetailPersonality7;
        this.tvDetailPersonality7Num = tvDetailPersonality7Num;
        this.tvDetailPersonality8 = tvDetailPersonality8;
        this.pbDetailPersonality8 = pbDetailPersonality8;
        this.tvDetailPersonality8Num = tvDetailPersonality8Num;
        this.tvDetailPersonalitySplitLine = tvDetailPersonalitySplitLine;
        this.btStartEightDimension = btStartEightDimension;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static EightDimensionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent throws a NullPointerException at addView. The
     * one-argument inflate always passes false, so it never reaches that call.
     */
    public static EightDimensionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With a parent given and attach false, the root takes its layout parameters from the
        // parent, and the adding is left to the next line.
        View view = inflater.inflate(R.layout.item_eight_dimension, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static EightDimensionBinding bind(View view) {
        // The root is the inflated view itself, with no cast. Each lookup searches that view's
        // tree, and an id the layout lacks gives a null field rather than an exception.
        return new EightDimensionBinding(view,
                view.findViewById(R.id.cl_detail_personality_container),
                view.findViewById(R.id.tv_detail_personality1),
                view.findViewById(R.id.pb_detail_personality1),
                view.findViewById(R.id.tv_detail_personality1_num),
                view.findViewById(R.id.tv_detail_personality2),
                view.findViewById(R.id.pb_detail_personality2),
                view.findViewById(R.id.tv_detail_personality2_num),
                view.findViewById(R.id.tv_detail_personality3),
                view.findViewById(R.id.pb_detail_personality3),
                view.findViewById(R.id.tv_detail_personality3_num),
                view.findViewById(R.id.tv_detail_personality4),
                view.findViewById(R.id.pb_detail_personality4),
                view.findViewById(R.id.tv_detail_personality4_num),
                view.findViewById(R.id.tv_detail_personality5),
                view.findViewById(R.id.pb_detail_personality5),
                view.findViewById(R.id.tv_detail_personality5_num),
                view.findViewById(R.id.tv_detail_personality6),
                view.findViewById(R.id.pb_detail_personality6),
                view.findViewById(R.id.tv_detail_personality6_num),
                view.findViewById(R.id.tv_detail_personality7),
                view.findViewById(R.id.pb_detail_personality7),
                view.findViewById(R.id.tv_detail_personality7_num),
                view.findViewById(R.id.tv_detail_personality8),
                view.findViewById(R.id.pb_detail_personality8),
                view.findViewById(R.id.tv_detail_personality8_num),
                view.findViewById(R.id.tv_detail_personality_split_line),
                view.findViewById(R.id.bt_start_eight_dimension));
    }
}
