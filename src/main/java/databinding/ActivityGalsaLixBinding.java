/*
 * Holds the views of activity_galsa_lix: two avatar images, text fields for the name, the works
 * and a bio, a search button with its result list, a choice button and a mask view. Besides the
 * eleven views that bind passes in, several fields give the same views other names. llLoading is
 * looked up from the root in the constructor rather than in bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.widget.WikiMbtiToolbar;

/**
 * Binding of activity_galsa_lix.
 */
public final class ActivityGalsaLixBinding implements ViewBinding {
    private final LinearLayout root;
    public final WikiMbtiToolbar toolbar;
    public final QMUIRadiusImageView2 rivUploadAvatar;
    public final ImageView ivUploadAvatar;
    public final EditText etCharacterName;
    public final EditText etAssociatedWorksCategory;
    public final MaterialButton btSearch;
    public final RecyclerView rvSearchResult;
    public final EditText etPersonalBio;
    public final MaterialButton btPersonalityChoice;
    public final View viewMask;
    /** The same views under the names that the listeners use. */
    public final EditText etName;
    /**
     * etWorks and workNameInput both hold the works field, and flWorks, inputPanel and
     * recyclerView all hold the search result list, so hiding or filling any one of these changes
     * the view seen through the others.
     */
    public final EditText etWorks;
    public final EditText workNameInput;
    public final View flWorks;
    public final View inputPanel;
    public final RecyclerView recyclerView;
    /** Shown while the server checks the typed name. */
    public final View llLoading;

    /**
     * The aliases are copied from these arguments rather than found by new lookups, so an alias is
     * null exactly when its source view is null.
     */
    public ActivityGalsaLixBinding(LinearLayout root, WikiMbtiToolbar toolbar, QMUIRadiusImageView2 rivUploadAvatar, ImageView ivUploadAvatar, EditText etCharacterName, EditText etAssociatedWorksCategory, MaterialButton btSearch, RecyclerView rvSearchResult, EditText etPersonalBio, MaterialButton btPersonalityChoice, View viewMask) {
        this.root = root;
        this.toolbar = toolbar;
        this.rivUploadAvatar = rivUploadAvatar;
        this.ivUploadAvatar = ivUploadAvatar;
        this.etCharacterName = etCharacterName;
        this.etAssociatedWorksCategory = etAssociatedWorksCategory;
        this.btSearch = btSearch;
        this.rvSearchResult = rvSearchResult;
        this.etPersonalBio = etPersonalBio;
        this.btPersonalityChoice = btPersonalityChoice;
        this.viewMask = viewMask;
        this.etName = etCharacterName;
        this.etWorks = etAssociatedWorksCategory;
        this.workNameInput = etAssociatedWorksCategory;
        this.flWorks = rvSearchResult;
        this.inputPanel = rvSearchResult;
        this.recyclerView = rvSearchResult;
        // This is found on the root, not passed in, so a root with no ll_loading view leaves this
        // field null and code using it must allow for that.
        this.llLoading = root.findViewById(R.id.ll_loading);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityGalsaLixBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because the view is added by hand after it has
     * been inflated detached.
     */
    public static ActivityGalsaLixBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_galsa_lix, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static ActivityGalsaLixBinding bind(View view) {
        // The lookups follow the constructor's parameter order. ll_loading is not among them,
        // because the constructor finds it itself.
        return new ActivityGalsaLixBinding((LinearLayout) view,
                view.findViewById(R.id.toolbar),
                view.findViewById(R.id.riv_upload_avatar),
                view.findViewById(R.id.iv_upload_avatar),
                view.findViewById(R.id.et_character_name),
                view.findViewById(R.id.et_associated_works_category),
                view.findViewById(R.id.bt_search),
                view.findViewById(R.id.rv_search_result),
                view.findViewById(R.id.et_personal_bio),
                view.findViewById(R.id.bt_personality_choice),
                view.findViewById(R.id.view_mask));
    }
}
