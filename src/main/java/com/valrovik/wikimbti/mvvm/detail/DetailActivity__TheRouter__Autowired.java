/*
 * Copies a DetailActivity's route extras into six of its fields, reading each one from every
 * TheRouter parser in turn. For each parser the fields go in a fixed order: profileId, infoName,
 * fallbackName, personality, subtype, avatarUrl. Four of them are set through setters rather than
 * by direct assignment. A parser that returns null or throws for one field leaves that field as it
 * was and does not stop the rest.
 */
package com.valrovik.wikimbti.mvvm.detail;

import androidx.annotation.Keep;

import java.util.List;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * Define the realization class of automatic assembly
 */
@Keep
public class DetailActivity__TheRouter__Autowired {
    public static final String TAG = "Created by devteam, and APT Version is 1.2.2.";
    public static final String THEROUTER_APT_VERSION = "1.2.2";

    /**
     * The person's extras, as its callers put them, become the activity's fields; infoNameEn is
     * the name shown when there is no infoName.
     */
    public static void autowiredInject(Object targetT) {
        // Anything that is not a DetailActivity passes through untouched.
        if (targetT instanceof DetailActivity) {
            DetailActivity injectTarget = (DetailActivity) targetT;
            // fieldType and originalRequest are shared by every block, and each block overwrites
            // them before its parse.
            String fieldType;
            AutowiredItem originalRequest;
            List<AutowiredParser> dataLoaders = TheRouter.getParserList();
            // The loop runs all six blocks once per parser, so with two parsers a setter can run
            // twice, the second value replacing the first.
            for (AutowiredParser dataLoader : dataLoaders) {

                fieldType = "java.lang.String";
                // The extra key is id, but the value lands in profileId.
                originalRequest = new AutowiredItem(fieldType, "id", 0, "", "com.valrovik.wikimbti.mvvm.detail.DetailActivity", "profileId", false, "");
                try {
                    Object fieldValue = dataLoader.parse(fieldType, injectTarget, originalRequest);
                    // null means this parser has no value for id, and profileId keeps what it
                    // held, possibly a value from an earlier parser.
                    if (null != fieldValue) {
                        injectTarget.profileId = (String) fieldValue;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

                fieldType = "java.lang.String";
                originalRequest = new AutowiredItem(fieldType, "infoName", 0, "", "com.valrovik.wikimbti.mvvm.detail.DetailActivity", "infoName", false, "");
                try {
                    Object fieldValue = dataLoader.parse(fieldType, injectTarget, originalRequest);
                    if (null != fieldValue) {
                        // Goes through setInfoName, so whatever that setter does runs here, once
                        // for each parser that returns a value.
                        injectTarget.setInfoName((String) fieldValue);
                    }
                } catch (Exception e) {
                    // When TheRouter.isDebug() is false, the failure leaves no trace.
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

                fieldType = "java.lang.String";
                // Key infoNameEn, stored in fallbackName through its setter.
                originalRequest = new AutowiredItem(fieldType, "infoNameEn", 0, "", "com.valrovik.wikimbti.mvvm.detail.DetailActivity", "fallbackName", false, "");
                try {
                    Object fieldValue = dataLoader.parse(fieldType, injectTarget, originalRequest);
                    if (null != fieldValue) {
                        injectTarget.setFallbackName((String) fieldValue);
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

                fieldType = "java.lang.String";
                originalRequest = new AutowiredItem(fieldType, "personality", 0, "", "com.valrovik.wikimbti.mvvm.detail.DetailActivity", "personality", false, "");
                try {
                    Object fieldValue = dataLoader.parse(fieldType, injectTarget, originalRequest);
                    if (null != fieldValue) {
                        // personality and subtype also go through setters, in this order after the
                        // two names.
                        injectTarget.setPersonality((String) fieldValue);
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

                fieldType = "java.lang.String";
                originalRequest = new AutowiredItem(fieldType, "subtype", 0, "", "com.valrovik.wikimbti.mvvm.detail.DetailActivity", "subtype", false, "");
                try {
                    Object fieldValue = dataLoader.parse(fieldType, injectTarget, originalRequest);
                    if (null != fieldValue) {
                        injectTarget.setSubtype((String) fieldValue);
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

                fieldType = "java.lang.String";
                // avatarUrl is assigned directly, like profileId, so no setter code runs for it.
                originalRequest = new AutowiredItem(fieldType, "avatarUrl", 0, "", "com.valrovik.wikimbti.mvvm.detail.DetailActivity", "avatarUrl", false, "");
                try {
                    Object fieldValue = dataLoader.parse(fieldType, injectTarget, originalRequest);
                    if (null != fieldValue) {
                        injectTarget.avatarUrl = (String) fieldValue;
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
