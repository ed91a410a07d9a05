package util;

import android.view.View;

/**
 * The bindings' name for AndroidX ViewBindings: the child of a root with the given id.
 */
public final class ViewBindings {
  private ViewBindings() {}

  public static <T extends View> T findChildViewById(View rootView, int id) {
    return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
  }
}
