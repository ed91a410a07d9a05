/*
 * Caches the views of the vote include for two cards, "one" and "nine". The "one" card has a
 * total-count text and two text-and-progress-bar pairs; the "nine" card has two such pairs and no
 * total. `inflate` builds the tree from `R.layout.include_vote`, and `bind` looks up all eleven
 * child views by id and passes them to the constructor in field order.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.valrovik.wikimbti.R;

/**
 * Binding of include_vote.
 */
public final class IncludeVoteBinding implements ViewBinding {
    private final LinearLayout root;
    public final LinearLayout oneVoteCard;
    public final TextView tvOneVoteAllNum;
    public final TextView tvOneFirst;
    public final QMUIProgressBar pbOneFirst;
    public final TextView tvOneSecond;
    public final QMUIProgressBar pbOneSecond;
    public final LinearLayout nineVoteCard;
    public final TextView tvNineFirst;
    public final QMUIProgressBar pbNineFirst;
    public final TextView tvNineSecond;
    public final QMUIProgressBar pbNineSecond;

    /**
     * All labels are `TextView` and all bars are `QMUIProgressBar`, so swapping two arguments
     * still compiles but wires a label or bar to the wrong field. The argument order must match
     * the lookup order in `bind`. For example, exchanging the `tv_one_first` and `tv_one_second`
     * lookups would make `tvOneFirst` show the second option's text.
     */
    public IncludeVoteBinding(LinearLayout root, LinearLayout oneVoteCard, TextView tvOneVoteAllNum, TextView tvOneFirst, QMUIProgressBar pbOneFirst, TextView tvOneSecond, QMUIProgressBar pbOneSecond, LinearLayout nineVoteCard, TextView tvNineFirst, QMUIProgressBar pbNineFirst, TextView tvNineSecond, QMUIProgressBar pbNineSecond) {
        this.root = root;
        this.oneVoteCard = oneVoteCard;
        this.tvOneVoteAllNum = tvOneVoteAllNum;
        this.tvOneFirst = tvOneFirst;
        this.pbOneFirst = pbOneFirst;
        this.tvOneSecond = tvOneSecond;
        this.pbOneSecond = pbOneSecond;
        this.nineVoteCard = nineVoteCard;
        this.tvNineFirst = tvNineFirst;
        this.pbNineFirst = pbNineFirst;
        this.tvNineSecond = tvNineSecond;
        this.pbNineSecond = pbNineSecond;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static IncludeVoteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeVoteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached; attaching afterward requires a non-null `parent`.
        View view = inflater.inflate(R.layout.include_vote, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static IncludeVoteBinding bind(View view) {
        // The root cast requires a `LinearLayout` top element; an id absent from the layout leaves
        // its field null.
        return new IncludeVoteBinding((LinearLayout) view,
                view.findViewById(R.id.one_vote_card),
                view.findViewById(R.id.tv_one_vote_all_num),
                view.findViewById(R.id.tv_one_first),
                view.findViewById(R.id.pb_one_first),
                view.findViewById(R.id.tv_one_second),
                view.findViewById(R.id.pb_one_second),
                view.findViewById(R.id.nine_vote_card),
                view.findViewById(R.id.tv_nine_first),
                view.findViewById(R.id.pb_nine_first),
                view.findViewById(R.id.tv_nine_second),
                view.findViewById(R.id.pb_nine_second));
    }
}
