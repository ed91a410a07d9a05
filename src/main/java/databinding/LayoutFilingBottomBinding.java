/*
 * Caches the negative and positive buttons of the filing bottom bar over a `LinearLayout` root.
 * `inflate` builds the tree and `bind` looks both buttons up by id, passing them to the
 * constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.valrovik.wikimbti.R;

/**
 * Binding of layout_filing_bottom.
 */
public final class LayoutFilingBottomBinding implements ViewBinding {
    private final LinearLayout root;
    public final MaterialButton btFilingNegative;
    public final MaterialButton btFilingPositive;

    /**
     * Both arguments are `MaterialButton`, so their order decides which view becomes
     * `btFilingNegative`. Reversing it in `bind` would swap the two actions silently.
     */
    public LayoutFilingBottomBinding(LinearLayout root, MaterialButton btFilingNegative, MaterialButton btFilingPositive) {
        this.root = root;
        this.btFilingNegative = btFilingNegative;
        this.btFilingPositive = btFilingPositive;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static LayoutFilingBottomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutFilingBottomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added by hand, which needs a non-null `parent` when
        // `attachToParent` is true.
        View view = inflater.inflate(R.layout.layout_filing_bottom, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static LayoutFilingBottomBinding bind(View view) {
        return new LayoutFilingBottomBinding((LinearLayout) view,
                view.findViewById(R.id.bt_filing_negative),
                view.findViewById(R.id.bt_filing_positive));
    }
}
