/*
 * Fills BaseActivity's targetFragmentTag from the router's parsers. Every registered parser is
 * asked for a String under the key "targetFragmentTag", and each non-null result is assigned, so
 * the last parser that returns a value wins. Objects of other classes are ignored, a null result
 * leaves the field unchanged, and parser exceptions are swallowed, printed only in debug mode.
 */
package com.valrovik.wikimbti.mvvm.base;

import androidx.annotation.Keep;

import java.util.List;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * Define the realization class of automatic assembly
 */
@Keep
public class BaseActivity__TheRouter__Autowired {
    public static final String TAG = "Created by devteam, and APT Version is 1.2.2.";
    public static final String THEROUTER_APT_VERSION = "1.2.2";

    public static void autowiredInject(Object targetT) {
        if (targetT instanceof BaseActivity) {
            BaseActivity injectTarget = (BaseActivity) targetT;
            String fieldType;
            AutowiredItem originalRequest;
            List<AutowiredParser> dataLoaders = TheRouter.getParserList();
            for (AutowiredParser dataLoader : dataLoaders) {

                fieldType = "java.lang.String";
                originalRequest = new AutowiredItem(fieldType, "targetFragmentTag", 0, "", "com.valrovik.wikimbti.mvvm.base.BaseActivity", "targetFragmentTag", false, "");
                try {
                    Object fieldValue = dataLoader.parse(fieldType, injectTarget, originalRequest);
                    if (null != fieldValue) {
                        // A non-String result throws ClassCastException here, which the catch
                        // below absorbs, leaving the field as it was.
                        injectTarget.targetFragmentTag = (String) fieldValue;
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
