/*
 * Static SearchBar helpers: an empty method and a handwriting-offset setter.
 */
package app.ui;

import com.google.android.material.search.SearchBar;

public final class SearchBarHelper {

    public static void noop() {
    }

    public static void setHandwritingOffsets(SearchBar instance, float start, float end) {
        // Start and end become the left and right offsets, and top and bottom stay zero.
        instance.setHandwritingBoundsOffsets(start, 0, end, 0);
    }
}
