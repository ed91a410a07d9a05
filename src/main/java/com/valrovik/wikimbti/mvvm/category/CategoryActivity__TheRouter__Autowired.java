package com.valrovik.wikimbti.mvvm.category;

import androidx.annotation.Keep;

import java.util.List;

import kb.e_2;

import sb.a_2;

/**
 * Define the realization class of automatic assembly
 */
@Keep
public class CategoryActivity__TheRouter__Autowired {
    public static final String TAG = "Created by devteam, and APT Version is 1.2.2.";
    public static final String THEROUTER_APT_VERSION = "1.2.2";

    /**
     * Each loader may set type and then workId; the last non-null answer wins. With no answer,
     * both keep their defaults.
     */
    public static void autowiredInject(Object targetT) {
        if (targetT instanceof CategoryActivity) {
            CategoryActivity injectTarget = (CategoryActivity) targetT;
            String fieldType;
            ob.a_2 originalRequest;
            List<a_2> dataLoaders = e_2.b;
            for (a_2 dataLoader : dataLoaders) {

                fieldType = "int";
                originalRequest = new ob.a_2(fieldType, "type", "com.valrovik.wikimbti.mvvm.category.CategoryActivity", "type");
                try {
                    Object fieldValue = dataLoader.a(fieldType, injectTarget, originalRequest);
                    if (null != fieldValue) {
                        // The cast unboxes the value, so a loader must return an Integer; any
                        // other type throws ClassCastException, which is caught and printed only
                        // in debug.
                        injectTarget.type = (int) fieldValue;
                    }
                } catch (Exception e) {
                    if (e_2.a_5) {
                        e.printStackTrace();
                    }
                }

                fieldType = "int";
                originalRequest = new ob.a_2(fieldType, "workId", "com.valrovik.wikimbti.mvvm.category.CategoryActivity", "workId");
                try {
                    Object fieldValue = dataLoader.a(fieldType, injectTarget, originalRequest);
                    if (null != fieldValue) {
                        injectTarget.workId = (int) fieldValue;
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
