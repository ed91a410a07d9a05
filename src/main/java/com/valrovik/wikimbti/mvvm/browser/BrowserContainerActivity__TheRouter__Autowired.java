/*
 * For a BrowserContainerActivity target, asks every registered router parser in turn for a String
 * under the key "targetUrl"; other targets are ignored. Each lookup sits in its own try block, so
 * a parser that throws does not stop the remaining parsers, and its stack trace is printed only in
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
public class BrowserContainerActivity__TheRouter__Autowired {
    public static final String TAG = "Created by devteam, and APT Version is 1.2.2.";
    public static final String THEROUTER_APT_VERSION = "1.2.2";

    public static void autowiredInject(Object targetT) {
        if (targetT instanceof BrowserContainerActivity) {
            BrowserContainerActivity injectTarget = (BrowserContainerActivity) targetT;
            String fieldType;
            AutowiredItem originalRequest;
            List<AutowiredParser> dataLoaders = TheRouter.getParserList();
            // Parsers run in the order TheRouter returns them; an empty list means no lookup
            // happens.
            for (AutowiredParser dataLoader : dataLoaders) {

                fieldType = "java.lang.String";
                originalRequest = new AutowiredItem(fieldType, "targetUrl", 0, "", "com.valrovik.wikimbti.mvvm.browser.BrowserContainerActivity", "targetUrl", false, "");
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
            }
        }
    }
}
