/*
 * Holds the views of activity_membership: a toolbar, texts for the user name and expiration date,
 * a membership list, an agreement text, a pay button and a web view. bind looks each view up by id
 * under a LinearLayout root and passes them to the constructor in order.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.widget.WikiMbtiToolbar;
import com.valrovik.wikimbti.widget.WikiMbtiWebView;

/**
 * Binding of activity_membership.
 */
public final class ActivityMembershipBinding implements ViewBinding {
    private final LinearLayout root;
    public final WikiMbtiToolbar toolbar;
    public final TextView tvOpenMembershipUserName;
    public final TextView tvOpenMembershipExpirationDate;
    public final RecyclerView rvMembership;
    public final TextView tvMembershipAgreement;
    /**
     * The field name differs from its id: bind fills it from bt_membership_pay, so a search of the
     * layout for this name finds nothing.
     */
    public final MaterialButton actionButton;
    public final WikiMbtiWebView wvMembershipComparisonOfBenefits;

    public ActivityMembershipBinding(LinearLayout root, WikiMbtiToolbar toolbar, TextView tvOpenMembershipUserName, TextView tvOpenMembershipExpirationDate, RecyclerView rvMembership, TextView tvMembershipAgreement, MaterialButton actionButton, WikiMbtiWebView wvMembershipComparisonOfBenefits) {
        this.root = root;
        this.toolbar = toolbar;
        this.tvOpenMembershipUserName = tvOpenMembershipUserName;
        this.tvOpenMembershipExpirationDate = tvOpenMembershipExpirationDate;
        this.rvMembership = rvMembership;
        this.tvMembershipAgreement = tvMembershipAgreement;
        this.actionButton = actionButton;
        this.wvMembershipComparisonOfBenefits = wvMembershipComparisonOfBenefits;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityMembershipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated detached and added only when attachToParent is true, which needs a
     * non-null parent; the returned binding's root is always the inflated layout.
     */
    public static ActivityMembershipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_membership, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static ActivityMembershipBinding bind(View view) {
        // The lookup order matches the constructor, so the seventh lookup, bt_membership_pay,
        // becomes actionButton, and moving it would put it into a different field.
        return new ActivityMembershipBinding((LinearLayout) view,
                view.findViewById(R.id.toolbar),
                view.findViewById(R.id.tv_open_membership_user_name),
                view.findViewById(R.id.tv_open_membership_expiration_date),
                view.findViewById(R.id.rv_membership),
                view.findViewById(R.id.tv_membership_agreement),
                view.findViewById(R.id.bt_membership_pay),
                view.findViewById(R.id.wv_membership_comparison_of_benefits));
    }
}
