/*
 * Injects routing parameters into BaseBrowserFragment. For each registered parser, every key is
 * parsed in a fixed order and a non-null value is written to a field, so with several parsers the
 * last one returning a value decides each field. Several keys land in fields with different names,
 * such as "targetUrl" into baseUrl and "title" into shareText. A null result keeps the field's
 * current value, and any exception, including a failed cast, skips only that key and is printed in
 * debug mode.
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
public class BaseBrowserFragment__TheRouter__Autowired {
    public static final String TAG = "Created by devteam, and APT Version is 1.2.2.";
    public static final String THEROUTER_APT_VERSION = "1.2.2";

    /**
     * Anything that is not a BaseBrowserFragment is ignored without error.
     */
    public static void autowiredInject(Object targetT) {
        if (targetT instanceof BaseBrowserFragment) {
            BaseBrowserFragment injectTarget = (BaseBrowserFragment) targetT;
            String fieldType;
            AutowiredItem originalRequest;
            // The parser list is fetched once; if it is empty, no field is touched.
            List<AutowiredParser> dataLoaders = TheRouter.getParserList();
            for (AutowiredParser dataLoader : dataLoaders) {

                fieldType = "boolean";
                // Each pass of the loop rebuilds the item for every key, so the same ten lookups
                // repeat once per parser.
                originalRequest = new AutowiredItem(fieldType, "forceLogin", 0, "", "com.valrovik.wikimbti.mvvm.browser.BaseBrowserFragment", "forceLogin", false, "");
                try {
                    Object fieldValue = dataLoader.parse(fieldType, injectTarget, originalRequest);
                    // On a null result, forceLogin keeps whatever value it held before injection,
                    // so defaults set in the fragment survive.
                    if (null != fieldValue) {
                        // The boolean cast unboxes a Boolean result; any other type throws
                        // ClassCastException, which the catch below absorbs so later keys still
                        // run.
                        injectTarget.forceLogin = (boolean) fieldValue;
                    }
                } catch (Exception e) {
                    // Exceptions are printed only when the router is in debug mode; otherwise
                    // failures are silent and the field keeps its prior value.
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

                fieldType = "boolean";
                // The value found under the "isAddCommonParameter" key is written to showToolbar.
                originalRequest = new AutowiredItem(fieldType, "isAddCommonParameter", 0, "", "com.valrovik.wikimbti.mvvm.browser.BaseBrowserFragment", "isAddCommonParameter", false, "");
                try {
                    Object fieldValue = dataLoader.parse(fieldType, injectTarget, originalRequest);
                    if (null != fieldValue) {
                        injectTarget.showToolbar = (boolean) fieldValue;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

                fieldType = "boolean";
                // The "isShowShareButton" key fills allowNavigation.
                originalRequest = new AutowiredItem(fieldType, "isShowShareButton", 0, "", "com.valrovik.wikimbti.mvvm.browser.BaseBrowserFragment", "isShowShareButton", false, "");
                try {
                    Object fieldValue = dataLoader.parse(fieldType, injectTarget, originalRequest);
                    if (null != fieldValue) {
                        injectTarget.allowNavigation = (boolean) fieldValue;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

                fieldType = "java.lang.String";
                // bottomCompose is filled as a String from the key of the same name.
                originalRequest = new AutowiredItem(fieldType, "bottomCompose", 0, "", "com.valrovik.wikimbti.mvvm.browser.BaseBrowserFragment", "bottomCompose", false, "");
                try {
                    Object fieldValue = dataLoader.parse(fieldType, injectTarget, originalRequest);
                    if (null != fieldValue) {
                        injectTarget.bottomCompose = (String) fieldValue;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

                fieldType = "java.lang.String";
                // The "description" key fills entryPoint.
                originalRequest = new AutowiredItem(fieldType, "description", 0, "", "com.valrovik.wikimbti.mvvm.browser.BaseBrowserFragment", "description", false, "");
                try {
                    Object fieldValue = dataLoader.parse(fieldType, injectTarget, originalRequest);
                    if (null != fieldValue) {
                        injectTarget.entryPoint = (String) fieldValue;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

                fieldType = "java.lang.String";
                originalRequest = new AutowiredItem(fieldType, "id", 0, "", "com.valrovik.wikimbti.mvvm.browser.BaseBrowserFragment", "id", false, "");
                try {
                    Object fieldValue = dataLoader.parse(fieldType, injectTarget, originalRequest);
                    if (null != fieldValue) {
                        injectTarget.getClass();
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

                fieldType = "java.lang.String";
                // The "targetUrl" key fills baseUrl; a page address passed under any other key
                // leaves baseUrl unchanged.
                originalRequest = new AutowiredItem(fieldType, "targetUrl", 0, "", "com.valrovik.wikimbti.mvvm.browser.BaseBrowserFragment", "targetUrl", false, "");
                try {
                    Object fieldValue = dataLoader.parse(fieldType, injectTarget, originalRequest);
                    if (null != fieldValue) {
                        injectTarget.baseUrl = (String) fieldValue;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

                fieldType = "java.lang.String";
                // The "title" key fills shareText.
                originalRequest = new AutowiredItem(fieldType, "title", 0, "", "com.valrovik.wikimbti.mvvm.browser.BaseBrowserFragment", "title", false, "");
                try {
                    Object fieldValue = dataLoader.parse(fieldType, injectTarget, originalRequest);
                    if (null != fieldValue) {
                        // For example, with two parsers where the first yields "a" for "title" and
                        // the second yields null, shareText ends as "a"; if the second yields "b",
                        // it ends as "b".
                        injectTarget.shareText = (String) fieldValue;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

                fieldType = "java.lang.String";
                originalRequest = new AutowiredItem(fieldType, "type", 0, "", "com.valrovik.wikimbti.mvvm.browser.BaseBrowserFragment", "type", false, "");
                try {
                    Object fieldValue = dataLoader.parse(fieldType, injectTarget, originalRequest);
                    if (null != fieldValue) {
                        injectTarget.getClass();
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

                fieldType = "java.lang.String";
                // wikiMbtiExploreTag is read last. Because every key has its own try block, an
                // exception on an earlier key never prevents this lookup.
                originalRequest = new AutowiredItem(fieldType, "wikiMbtiExploreTag", 0, "", "com.valrovik.wikimbti.mvvm.browser.BaseBrowserFragment", "wikiMbtiExploreTag", false, "");
                try {
                    Object fieldValue = dataLoader.parse(fieldType, injectTarget, originalRequest);
                    if (null != fieldValue) {
                        injectTarget.wikiMbtiExploreTag = (String) fieldValue;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
