/*
 * Fills BaseBottomSheetDialogFragment's targetUrl from the router's parsers. Each registered
 * parser is asked for a String under the key "targetUrl", and a non-null result overwrites the
 * field, so the last parser returning a value decides it. Targets of other classes are ignored,
 * and a failing parser is skipped, with its stack trace printed only in debug mode.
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
public class BaseBottomSheetDialogFragment__TheRouter__Autowired {
    public static final String TAG = "Created by devteam, and APT Version is 1.2.2.";
    public static final String THEROUTER_APT_VERSION = "1.2.2";

    public static void autowiredInject(Object targetT) {
        if (targetT instanceof BaseBottomSheetDialogFragment) {
            BaseBottomSheetDialogFragment injectTarget = (BaseBottomSheetDialogFragment) targetT;
            String fieldType;
            AutowiredItem originalRequest;
            List<AutowiredParser> dataLoaders = TheRouter.getParserList();
            for (AutowiredParser dataLoader : dataLoaders) {

                fieldType = "java.lang.String";
                originalRequest = new AutowiredItem(fieldType, "targetUrl", 0, "", "com.valrovik.wikimbti.mvvm.base.BaseBottomSheetDialogFragment", "targetUrl", false, "");
                try {
                    // Parsers run in list order, so a later non-null result replaces an earlier
                    // one; an empty list leaves targetUrl untouched.
                    Object fieldValue = dataLoader.parse(fieldType, injectTarget, originalRequest);
                    if (null != fieldValue) {
                        injectTarget.targetUrl = (String) fieldValue;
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
