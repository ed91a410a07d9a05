/*
 * Injects two int routing parameters into CategoryActivity: the "type" key fills parentId and the
 * "workId" key fills categoryId. Every registered parser is queried for both keys in order. A
 * non-null result overwrites the field, and failures are swallowed per key, with a stack trace
 * only in debug mode.
 */
package com.valrovik.wikimbti.mvvm.category;

import androidx.annotation.Keep;

import java.util.List;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * Define the realization class of automatic assembly
 */
@Keep
public class CategoryActivity__TheRouter__Autowired {
    public static final String TAG = "Created by devteam, and APT Version is 1.2.2.";
    public static final String THEROUTER_APT_VERSION = "1.2.2";

    public static void autowiredInject(Object targetT) {
        if (targetT instanceof CategoryActivity) {
            CategoryActivity injectTarget = (CategoryActivity) targetT;
            String fieldType;
            AutowiredItem originalRequest;
            List<AutowiredParser> dataLoaders = TheRouter.getParserList();
            for (AutowiredParser dataLoader : dataLoaders) {

                fieldType = "int";
                originalRequest = new AutowiredItem(fieldType, "type", 0, "", "com.valrovik.wikimbti.mvvm.category.CategoryActivity", "type", false, "");
                try {
                    Object fieldValue = dataLoader.parse(fieldType, injectTarget, originalRequest);
                    if (null != fieldValue) {
                        // The int cast unboxes an Integer; a Long or String result throws
                        // ClassCastException, which is caught below and leaves parentId at its
                        // prior value.
                        injectTarget.parentId = (int) fieldValue;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

                fieldType = "int";
                // categoryId is looked up even if the "type" lookup failed, since each key has its
                // own try block.
                originalRequest = new AutowiredItem(fieldType, "workId", 0, "", "com.valrovik.wikimbti.mvvm.category.CategoryActivity", "workId", false, "");
                try {
                    Object fieldValue = dataLoader.parse(fieldType, injectTarget, originalRequest);
                    if (null != fieldValue) {
                        // For example, a parser returning 5 for "workId" sets categoryId to 5, and
                        // a later parser returning null leaves it at 5.
                        injectTarget.categoryId = (int) fieldValue;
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
