/*
 * Supplies the four pages of the main ViewPager2: a discover fragment, a router-built contacts
 * browser fragment, the category library and the profile fragment. FragmentStateAdapter calls
 * createFragment for a position whenever it needs that page.
 */
package app.mainui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.manager.net.DebugConfig;
import com.therouter.TheRouter;
import com.valrovik.wikimbti.mvvm.category.CategoryLibraryFragment;
import com.valrovik.wikimbti.mvvm.main.DiscoverFragment;
import com.valrovik.wikimbti.mvvm.main.MainActivity;
import com.valrovik.wikimbti.mvvm.main.ProfileFragment;
import com.therouter.router.Navigator;

public final class MainPagerAdapter extends FragmentStateAdapter {

    public MainPagerAdapter(MainActivity activity) {
        super(activity);
    }

    @Override
    public final int getItemCount() {
        // Must agree with the cases in createFragment; positions 0 to 3 are the only ones handled.
        return 4;
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = new DiscoverFragment();
                break;
            case 1:
                String debugUrl;
                // Debug mode selects the test copy of the same home page path.
                if (DebugConfig.INSTANCE.isDebugMode()) {
                    debugUrl = "https://match.quiz.example/ipaAndroidTest/#/pages/home/index";
                } else {
                    debugUrl = "https://match.quiz.example/ipaAndroid/#/pages/home/index";
                }
                // This page is obtained from the router by route path rather than constructed
                // directly, with targetUrl added as a string argument before the fragment is
                // created.
                Navigator request = TheRouter.build("/browser/ContactsBrowser_fra");
                request.withString("targetUrl", debugUrl);
                fragment = request.createFragment();
                // Fails fast if the router returns no fragment for the route, instead of handing
                // null to ViewPager2.
                kotlin.jvm.internal.Intrinsics.checkNotNull(fragment);
                break;
            case 2:
                CategoryLibraryFragment temp = new CategoryLibraryFragment();
                Bundle bundle = new Bundle();
                // The library fragment receives isFromMain=true only on this path.
                bundle.putBoolean("isFromMain", true);
                temp.setArguments(bundle);
                fragment = temp;
                break;
            case 3:
                fragment = new ProfileFragment();
                break;
            default:
                // Reached only if getItemCount and this switch disagree.
                throw new IllegalStateException("Unknown position");
        }
        return fragment;
    }
}
