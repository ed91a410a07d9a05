package com.valrovik.wikimbti.mvvm.browser;

import androidx.annotation.Keep;

import java.util.List;

import kb.e_2;

import sb.a_2;

/**
 * Define the realization class of automatic assembly
 */
@Keep
public class BaseBrowserFragment__TheRouter__Autowired {
    public static final String TAG = "Created by devteam, and APT Version is 1.2.2.";
    public static final String THEROUTER_APT_VERSION = "1.2.2";

    /**
     * Each loader is asked for every field in turn, and a non-null answer overwrites the field, so
     * the last loader to answer a field wins. Fields whose loaders all return null keep their
     * defaults.
     */
    public static void autowiredInject(Object targetT) {
        if (targetT instanceof BaseBrowserFragment) {
            BaseBrowserFragment injectTarget = (BaseBrowserFragment) targetT;
            String fieldType;
            ob.a_2 originalRequest;
            List<a_2> dataLoaders = e_2.b;
            for (a_2 dataLoader : dataLoaders) {

                fieldType = "boolean";
                originalRequest = new ob.a_2(fieldType, "forceLogin", "com.valrovik.wikimbti.mvvm.browser.BaseBrowserFragment", "forceLogin");
                // Each field has its own try block, so a failure on one field does not stop the
                // fields after it.
                try {
                    Object fieldValue = dataLoader.a(fieldType, injectTarget, originalRequest);
                    if (null != fieldValue) {
                        // The cast unboxes the value, so a loader must return a Boolean here; any
                        // other type throws ClassCastException, which the catch below absorbs.
                        injectTarget.forceLogin = (boolean) fieldValue;
                    }
                } catch (Exception e) {
                    if (e_2.a_5) {
                        e.printStackTrace();
                    }
                }

                fieldType = "boolean";
                originalRequest = new ob.a_2(fieldType, "isAddCommonParameter", "com.valrovik.wikimbti.mvvm.browser.BaseBrowserFragment", "isAddCommonParameter");
                try {
                    Object fieldValue = dataLoader.a(fieldType, injectTarget, originalRequest);
                    if (null != fieldValue) {
                        injectTarget.isAddCommonParameter = (boolean) fieldValue;
                    }
                } catch (Exception e) {
                    if (e_2.a_5) {
                        e.printStackTrace();
                    }
                }

                fieldType = "boolean";
                originalRequest = new ob.a_2(fieldType, "isShowShareButton", "com.valrovik.wikimbti.mvvm.browser.BaseBrowserFragment", "isShowShareButton");
                try {
                    Object fieldValue = dataLoader.a(fieldType, injectTarget, originalRequest);
                    if (null != fieldValue) {
                        injectTarget.isShowShareButton = (boolean) fieldValue;
                    }
                } catch (Exception e) {
                    if (e_2.a_5) {
                        e.printStackTrace();
                    }
                }

                fieldType = "java.lang.String";
                originalRequest = new ob.a_2(fieldType, "bottomCompose", "com.valrovik.wikimbti.mvvm.browser.BaseBrowserFragment", "bottomCompose");
                try {
                    Object fieldValue = dataLoader.a(fieldType, injectTarget, originalRequest);
                    if (null != fieldValue) {
                        injectTarget.bottomCompose = (String) fieldValue;
                    }
                } catch (Exception e) {
                    if (e_2.a_5) {
                        e.printStackTrace();
                    }
                }

                fieldType = "java.lang.String";
                originalRequest = new ob.a_2(fieldType, "description", "com.valrovik.wikimbti.mvvm.browser.BaseBrowserFragment", "description");
                try {
                    Object fieldValue = dataLoader.a(fieldType, injectTarget, originalRequest);
                    if (null != fieldValue) {
                        injectTarget.description = (String) fieldValue;
                    }
                } catch (Exception e) {
                    if (e_2.a_5) {
                        e.printStackTrace();
                    }
                }

                fieldType = "java.lang.String";
                // The id and type values are still requested, but a non-null result assigns
                // nothing to the fragment.
                originalRequest = new ob.a_2(fieldType, "id", "com.valrovik.wikimbti.mvvm.browser.BaseBrowserFragment", "id");
                try {
                    Object fieldValue = dataLoader.a(fieldType, injectTarget, originalRequest);
                    if (null != fieldValue) {
                        // This call has no effect on the target; the loaded value is discarded.
                        injectTarget.getClass();
                    }
                } catch (Exception e) {
                    if (e_2.a_5) {
                        e.printStackTrace();
                    }
                }

                fieldType = "java.lang.String";
                originalRequest = new ob.a_2(fieldType, "targetUrl", "com.valrovik.wikimbti.mvvm.browser.BaseBrowserFragment", "targetUrl");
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

                fieldType = "java.lang.String";
                originalRequest = new ob.a_2(fieldType, "title", "com.valrovik.wikimbti.mvvm.browser.BaseBrowserFragment", "title");
                try {
                    Object fieldValue = dataLoader.a(fieldType, injectTarget, originalRequest);
                    if (null != fieldValue) {
                        injectTarget.title = (String) fieldValue;
                    }
                } catch (Exception e) {
                    if (e_2.a_5) {
                        e.printStackTrace();
                    }
                }

                fieldType = "java.lang.String";
                originalRequest = new ob.a_2(fieldType, "type", "com.valrovik.wikimbti.mvvm.browser.BaseBrowserFragment", "type");
                try {
                    Object fieldValue = dataLoader.a(fieldType, injectTarget, originalRequest);
                    if (null != fieldValue) {
                        // As with id, a loaded type value is discarded rather than stored.
                        injectTarget.getClass();
                    }
                } catch (Exception e) {
                    if (e_2.a_5) {
                        e.printStackTrace();
                    }
                }

                fieldType = "java.lang.String";
                originalRequest = new ob.a_2(fieldType, "wikiMbtiExploreTag", "com.valrovik.wikimbti.mvvm.browser.BaseBrowserFragment", "wikiMbtiExploreTag");
                try {
                    Object fieldValue = dataLoader.a(fieldType, injectTarget, originalRequest);
                    if (null != fieldValue) {
                        injectTarget.wikiMbtiExploreTag = (String) fieldValue;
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
