/*
 * Copies the "description" argument of a routed call onto a SearchActivity as its keyword, asking
 * each parser that TheRouter has registered to read the value. Objects of any other class are
 * ignored. A parser that throws is skipped, and its stack trace is printed only when TheRouter
 * runs in debug mode.
 */
package com.valrovik.wikimbti.mvvm.search;

import androidx.annotation.Keep;

import java.util.List;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * Define the realization class of automatic assembly
 */
@Keep
public class SearchActivity__TheRouter__Autowired {
    public static final String TAG = "Created by devteam, and APT Version is 1.2.2.";
    public static final String THEROUTER_APT_VERSION = "1.2.2";

    /**
     * The "description" extra, a type to search for, becomes the activity's keyword.
     */
    public static void autowiredInject(Object targetT) {
        if (targetT instanceof SearchActivity) {
            SearchActivity injectTarget = (SearchActivity) targetT;
            String fieldType;
            AutowiredItem originalRequest;
            List<AutowiredParser> dataLoaders = TheRouter.getParserList();
            // Every parser in the list is asked in turn, so when several return a non-null value,
            // the last one's result is the keyword that stays.
            for (AutowiredParser dataLoader : dataLoaders) {

                fieldType = "java.lang.String";
                originalRequest = new AutowiredItem(fieldType, "description", 0, "", "com.valrovik.wikimbti.mvvm.search.SearchActivity", "keyword", false, "");
                try {
                    Object fieldValue = dataLoader.parse(fieldType, injectTarget, originalRequest);
                    // A null result leaves the keyword as it was, so an absent argument does not
                    // clear a keyword set earlier.
                    if (null != fieldValue) {
                        injectTarget.setKeyword((String) fieldValue);
                    }
                } catch (Exception e) {
                    // The exception is swallowed so that one failing parser does not stop the
                    // others from being tried.
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
