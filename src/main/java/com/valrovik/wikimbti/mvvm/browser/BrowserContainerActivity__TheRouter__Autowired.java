package com.valrovik.wikimbti.mvvm.browser;

import androidx.annotation.Keep;

import java.util.List;

import kb.e_2;

import sb.a_2;

/**
 * Define the realization class of automatic assembly
 */
@Keep
public class BrowserContainerActivity__TheRouter__Autowired {
    public static final String TAG = "Created by devteam, and APT Version is 1.2.2.";
    public static final String THEROUTER_APT_VERSION = "1.2.2";

    /**
     * Loaders are still asked for targetUrl, but a non-null answer is discarded and not written to
     * the activity.
     */
    public static void autowiredInject(Object targetT) {
        if (targetT instanceof BrowserContainerActivity) {
            BrowserContainerActivity injectTarget = (BrowserContainerActivity) targetT;
            String fieldType;
            ob.a_2 originalRequest;
            List<a_2> dataLoaders = e_2.b;
            for (a_2 dataLoader : dataLoaders) {

                fieldType = "java.lang.String";
                originalRequest = new ob.a_2(fieldType, "targetUrl", "com.valrovik.wikimbti.mvvm.browser.BrowserContainerActivity", "targetUrl");
                try {
                    Object fieldValue = dataLoader.a(fieldType, injectTarget, originalRequest);
                    if (null != fieldValue) {
                        injectTarget.getClass();
                    }
                } catch (Exception e) {
                    if (e_2.a_5) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
