/*
 * Binds a search bar laid out in a ConstraintLayout: an AppCompatEditText for the query, a
 * MaterialButton for the action, a QMUILinearLayout container and a plain View used as a click
 * area. bind requires all four by id and keeps three, and getRoot returns the layout.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.valrovik.wikimbti.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Typed as a plain View, so only View methods such as click listeners and visibility are
   * available without a cast.
   */
  @NonNull
  public final View clickArea;

  @NonNull
  public final AppCompatEditText searchInput;

  public SearchInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText searchInput, @NonNull MaterialButton actionButton,
      @NonNull View clickArea) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.actionButton = actionButton;
    this.clickArea = clickArea;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchInputBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message.
    int id;
    missingId: {
      id = R.id.et_search_input;
      AppCompatEditText searchInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.iv_search_input_action;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The container has to be present for bind to succeed, though no field holds it.
      id = R.id.ll_search_container;
      QMUILinearLayout llSearchContainer = (QMUILinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSearchContainer == null) {
        break missingId;
      }

      id = R.id.view_search_input_click_mode_area;
      View viewSearchInputClickModeArea = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchInputClickModeArea == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups pass, so a missing child is reported
      // before a wrong root type would throw ClassCastException. The constructor takes searchInput
      // before actionButton.
      return new SearchInputBinding((ConstraintLayout) rootView, searchInput, actionButton, viewSearchInputClickModeArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
