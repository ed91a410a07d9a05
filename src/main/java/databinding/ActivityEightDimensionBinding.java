/*
 * Holds the views of activity_eight_dimension: a toolbar, three texts named left, right and
 * detail, a container with eight numbered description texts, and two buttons. bind looks each view
 * up by id under the root once, and inflate builds the layout first. Every field is final, so a
 * binding always refers to the views of the layout it was made from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.widget.WikiMbtiToolbar;

/**
 * Binding of activity_eight_dimension.
 */
public final class ActivityEightDimensionBinding implements ViewBinding {
    private final LinearLayout root;
    public final WikiMbtiToolbar toolbar;
    public final TextView tvEightDimensionLeft;
    public final TextView tvEightDimensionRight;
    public final TextView tvEightDimensionDetail;
    public final LinearLayout clDetailPersonalityContainer;
    /**
     * The eight description texts are numbered 1 to 8 and are matched by position to the ids
     * tv_detail_personality_desc1 to tv_detail_personality_desc8 in bind. Adding or removing one
     * means changing the field, the constructor parameter and the lookup together, in the same
     * place in each list.
     */
    public final TextView tvDetailPersonalityDesc1;
    public final TextView tvDetailPersonalityDesc2;
    public final TextView tvDetailPersonalityDesc3;
    public final TextView tvDetailPersonalityDesc4;
    public final TextView tvDetailPersonalityDesc5;
    public final TextView tvDetailPersonalityDesc6;
    public final TextView tvDetailPersonalityDesc7;
    public final TextView tvDetailPersonalityDesc8;
    public final MaterialButton btPersonalityFirst;
    public final MaterialButton btPersonalityCheck;

    /**
     * bind's arguments are matched to these parameters by position, and each findViewById result
     * takes the type of its parameter. If the view under an id has another type, a
     * ClassCastException is thrown at this call.
     */
    public ActivityEightDimensionBinding(LinearLayout root, WikiMbtiToolbar toolbar, TextView tvEightDimensionLeft, TextView tvEightDimensionRight, TextView tvEightDimensionDetail, LinearLayout clDetailPersonalityContainer, TextView tvDetailPersonalityDesc1, TextView tvDetailPersonalityDesc2, TextView tvDetailPersonalityDesc3, TextView tvDetailPersonalityDesc4, TextView tvDetailPersonalityDesc5, TextView tvDetailPersonalityDesc6, TextView tvDetailPersonalityDesc7, TextView tvDetailPersonalityDesc8, MaterialButton btPersonalityFirst, MaterialButton btPersonalityCheck) {
        this.root = root;
        this.toolbar = toolbar;
        this.tvEightDimensionLeft = tvEightDimensionLeft;
        this.tvEightDimensionRight = tvEightDimensionRight;
        this.tvEightDimensionDetail = tvEightDimensionDetail;
        this.clDetailPersonalityContainer = clDetailPersonalityContainer;
        this.tvDetailPersonalityDesc1 = tvDetailPersonalityDesc1;
        this.tvDetailPersonalityDesc2 = tvDetailPersonalityDesc2;
        this.tvDetailPersonalityDesc3 = tvDetailPersonalityDesc3;
        this.tvDetailPersonalityDesc4 = tvDetailPersonalityDesc4;
        this.tvDetailPersonalityDesc5 = tvDetailPersonalityDesc5;
        this.tvDetailPersonalityDesc6 = tvDetailPersonalityDesc6;
        this.tvDetailPersonalityDesc7 = tvDetailPersonalityDesc7;
        this.tvDetailPersonalityDesc8 = tvDetailPersonalityDesc8;
        this.btPersonalityFirst = btPersonalityFirst;
        this.btPersonalityCheck = btPersonalityCheck;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Without a parent, the layout's root gets no layout parameters from one, so its size
     * attributes are dropped until the view is added somewhere.
     */
    public static ActivityEightDimensionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEightDimensionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached and added by hand only when asked, so the binding's
        // root is the inflated layout and never the parent.
        View view = inflater.inflate(R.layout.activity_eight_dimension, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static ActivityEightDimensionBinding bind(View view) {
        // The cast requires a LinearLayout root. All 15 other lookups search under it, and an id
        // missing from the layout leaves its field null.
        return new ActivityEightDimensionBinding((LinearLayout) view,
                view.findViewById(R.id.toolbar),
                view.findViewById(R.id.tv_eight_dimension_left),
                view.findViewById(R.id.tv_eight_dimension_right),
                view.findViewById(R.id.tv_eight_dimension_detail),
                view.findViewById(R.id.cl_detail_personality_container),
                view.findViewById(R.id.tv_detail_personality_desc1),
                view.findViewById(R.id.tv_detail_personality_desc2),
                view.findViewById(R.id.tv_detail_personality_desc3),
                view.findViewById(R.id.tv_detail_personality_desc4),
                view.findViewById(R.id.tv_detail_personality_desc5),
                view.findViewById(R.id.tv_detail_personality_desc6),
                view.findViewById(R.id.tv_detail_personality_desc7),
                view.findViewById(R.id.tv_detail_personality_desc8),
                view.findViewById(R.id.bt_personality_first),
                view.findViewById(R.id.bt_personality_check));
    }
}
