/*
 * Copies a BrowserActivity's route extras into its fields by asking each TheRouter parser for each
 * of four values. autowiredInject does the per-field work through parse, which turns any parser
 * failure into null.
 */
package com.valrovik.wikimbti.mvvm.browser;

import androidx.annotation.Keep;

import java.util.List;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * Define the realization class of automatic assembly
 */
@Keep
public class BrowserActivity__TheRouter__Autowired {
    public static final String TAG = "Created by devteam, and APT Version is 1.2.2.";
    public static final String THEROUTER_APT_VERSION = "1.2.2";

    /** The older browser's extras: target, title, description and show_share_button. */
    public static void autowiredInject(Object targetT) {
        // Any other object is ignored, so passing the wrong screen does nothing rather than
        // throwing.
        if (targetT instanceof BrowserActivity) {
            BrowserActivity injectTarget = (BrowserActivity) targetT;
            List<AutowiredParser> dataLoaders = TheRouter.getParserList();
            // Each parser in turn may set every field, so when two parsers both return a title,
            // the later one in the list wins.
            for (AutowiredParser dataLoader : dataLoaders) {
                Object target = parse(dataLoader, injectTarget, "java.lang.String", "target", "target");
                if (target != null) injectTarget.target = (String) target;
                Object title = parse(dataLoader, injectTarget, "java.lang.String", "title", "title");
                if (title != null) injectTarget.title = (String) title;
                Object description = parse(dataLoader, injectTarget, "java.lang.String", "description", "description");
                if (description != null) injectTarget.description = (String) description;
                // The extra key show_share_button differs from the field name. A non-null result
                // must be a Boolean, which the cast unboxes.
                Object showShareButton = parse(dataLoader, injectTarget, "boolean", "show_share_button", "showShareButton");
                if (showShareButton != null) injectTarget.showShareButton = (boolean) showShareButton;
            }
        }
    }

    private static Object parse(AutowiredParser dataLoader, BrowserActivity injectTarget, String fieldType, String key, String fieldName) {
        try {
            return dataLoader.parse(fieldType, injectTarget, new AutowiredItem(fieldType, key, 0, "", "com.valrovik.wikimbti.mvvm.browser.BrowserActivity", fieldName, false, ""));
        } catch (Exception e) {
            // Failures are printed only when TheRouter.isDebug() is true. Returning null leaves
            // the field at whatever value it already held.
            if (TheRouter.isDebug()) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
