/*
 * Page-change callback for the main pager: records the selected page in the main view model and
 * recolors the status bar for that page.
 */
package app.mainui;

import android.view.Window;

import androidx.viewpager2.widget.ViewPager2;

import app.common.StringResolver;
import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.mvvm.main.MainActivity;

public final class MainStatusBarPageListener extends ViewPager2.OnPageChangeCallback {

    public final MainActivity activity;

    public MainStatusBarPageListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        activity.getMainViewModel().currentPage = position;
        Window window;
        int colorAttr;
        // Page 1, the contacts browser page in MainPagerAdapter, uses the colorSurface attribute;
        // pages 0, 2 and 3 use mbtiPageBg.
        if (position == 1) {
            window = activity.getWindow();
            colorAttr = R.attr.colorSurface;
        } else {
            window = activity.getWindow();
            colorAttr = R.attr.mbtiPageBg;
        }
        // resolveColor turns the theme attribute into a color value using the activity before it
        // is applied.
        window.setStatusBarColor(StringResolver.resolveColor(this.activity, colorAttr));
    }

}
