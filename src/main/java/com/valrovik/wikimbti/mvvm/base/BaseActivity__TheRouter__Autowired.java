package com.valrovik.wikimbti.mvvm.base;

import androidx.annotation.Keep;

import base.BaseActivity;

import java.util.List;

import kb.e_2;

import sb.a_2;

/**
 * Define the realization class of automatic assembly
 */
@Keep
public class BaseActivity__TheRouter__Autowired {
    public static final String TAG = "Created by devteam, and APT Version is 1.2.2.";
    public static final String THEROUTER_APT_VERSION = "1.2.2";

    /**
     * Targets that are not a BaseActivity are ignored. Each loader in turn may set
     * targetFragmentTag; a non-null result overwrites the previous one, so the last loader to
     * answer wins.
     */
    public static void autowiredInject(Object targetT) {
        if (targetT instanceof BaseActivity) {
            BaseActivity injectTarget = (BaseActivity) targetT;
            String fieldType;
            ob.a_2 originalRequest;
            List<a_2> dataLoaders = e_2.b;
            for (a_2 dataLoader : dataLoaders) {

                fieldType = "java.lang.String";
                originalRequest = new ob.a_2(fieldType, "targetFragmentTag", "com.valrovik.wikimbti.mvvm.base.BaseActivity", "targetFragmentTag");
                try {
                    Object fieldValue = dataLoader.a(fieldType, injectTarget, originalRequest);
                    if (null != fieldValue) {
                        injectTarget.targetFragmentTag = (String) fieldValue;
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
