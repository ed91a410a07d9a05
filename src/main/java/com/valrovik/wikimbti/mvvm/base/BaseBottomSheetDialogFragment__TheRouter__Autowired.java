package com.valrovik.wikimbti.mvvm.base;

import androidx.annotation.Keep;

import java.util.List;

import kb.e_2;

import sb.a_2;

/**
 * Define the realization class of automatic assembly
 */
@Keep
public class BaseBottomSheetDialogFragment__TheRouter__Autowired {
    public static final String TAG = "Created by devteam, and APT Version is 1.2.2.";
    public static final String THEROUTER_APT_VERSION = "1.2.2";

    /**
     * Only a BaseBottomSheetDialogFragment is filled in. Every loader is asked for targetUrl, and
     * each non-null answer overwrites the previous one, so the last loader to answer wins.
     */
    public static void autowiredInject(Object targetT) {
        if (targetT instanceof BaseBottomSheetDialogFragment) {
            BaseBottomSheetDialogFragment injectTarget = (BaseBottomSheetDialogFragment) targetT;
            String fieldType;
            ob.a_2 originalRequest;
            List<a_2> dataLoaders = e_2.b;
            for (a_2 dataLoader : dataLoaders) {

                fieldType = "java.lang.String";
                originalRequest = new ob.a_2(fieldType, "targetUrl", "com.valrovik.wikimbti.mvvm.base.BaseBottomSheetDialogFragment", "targetUrl");
                try {
                    Object fieldValue = dataLoader.a(fieldType, injectTarget, originalRequest);
                    if (null != fieldValue) {
                        injectTarget.targetUrl = (String) fieldValue;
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
