/*
 * Fills TheRouter's autowired index by hand: register pairs nine screen classes with their
 * injector classes. put looks up each injector's public autowiredInject(Object) method and stores
 * it under the screen class. register has to run before any of these screens asks TheRouter.inject
 * for its fields, or the index lacks their entries.
 */
package com.valrovik.wikimbti.mvvm.base;

import com.therouter.inject.DebugOnlyKt;
import com.valrovik.wikimbti.mvvm.browser.BaseBrowserFragment;
import com.valrovik.wikimbti.mvvm.browser.BaseBrowserFragment__TheRouter__Autowired;
import com.valrovik.wikimbti.mvvm.browser.BrowserActivity;
import com.valrovik.wikimbti.mvvm.browser.BrowserActivity__TheRouter__Autowired;
import com.valrovik.wikimbti.mvvm.browser.BrowserContainerActivity;
import com.valrovik.wikimbti.mvvm.browser.BrowserContainerActivity__TheRouter__Autowired;
import com.valrovik.wikimbti.mvvm.category.CategoryActivity;
import com.valrovik.wikimbti.mvvm.category.CategoryActivity__TheRouter__Autowired;
import com.valrovik.wikimbti.mvvm.detail.DetailActivity;
import com.valrovik.wikimbti.mvvm.detail.DetailActivity__TheRouter__Autowired;
import com.valrovik.wikimbti.mvvm.search.SearchActivity;
import com.valrovik.wikimbti.mvvm.vote_detail.VoteDetailActivity;
import com.valrovik.wikimbti.mvvm.vote_detail.VoteDetailActivity__TheRouter__Autowired;
import com.valrovik.wikimbti.mvvm.search.SearchActivity__TheRouter__Autowired;

/**
 * Puts the app's injectors into TheRouter's own index, which TheRouter.inject walks: its build
 * plugin, or in debug builds a scan of the app's dex, fills it, and neither runs here.
 */
public final class AutowiredIndex {
    public static void register() {
        // BaseActivity, BaseBottomSheetDialogFragment and their injectors sit in this package, so
        // they need no import.
        put(BaseActivity.class, BaseActivity__TheRouter__Autowired.class);
        put(BaseBottomSheetDialogFragment.class, BaseBottomSheetDialogFragment__TheRouter__Autowired.class);
        put(BaseBrowserFragment.class, BaseBrowserFragment__TheRouter__Autowired.class);
        put(BrowserContainerActivity.class, BrowserContainerActivity__TheRouter__Autowired.class);
        put(BrowserActivity.class, BrowserActivity__TheRouter__Autowired.class);
        put(DetailActivity.class, DetailActivity__TheRouter__Autowired.class);
        put(VoteDetailActivity.class, VoteDetailActivity__TheRouter__Autowired.class);
        put(SearchActivity.class, SearchActivity__TheRouter__Autowired.class);
        put(CategoryActivity.class, CategoryActivity__TheRouter__Autowired.class);
    }

    /** Registers {@code injector} for the screens that are instances of {@code target}. */
    private static void put(Class<?> target, Class<?> injector) {
        try {
            // getMethod finds only a public method with exactly one Object parameter, which is the
            // signature each shown injector declares.
            DebugOnlyKt.getAutowiredIndex().put(target, injector.getMethod("autowiredInject", Object.class));
        } catch (NoSuchMethodException e) {
            // A missing method stops register at that call with IllegalStateException, while
            // entries put before it remain.
            throw new IllegalStateException(e);
        }
    }
}
