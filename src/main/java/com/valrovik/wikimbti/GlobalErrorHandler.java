/*
 * Routes network errors. A response exception tagged "402" opens a token-expiration dialog on the
 * top activity; the dialog's action clears the stored login and finishes activities until
 * MainActivity is reached. Any other error goes to the library's default handler only when it
 * carries a non-empty message.
 */
package com.valrovik.wikimbti;

import android.app.Activity;

import app.manager.net.AccountManager;

import helper.ResponseHelperKt;

import com.blankj.utilcode.util.ActivityUtils;
import com.drake.net.exception.ResponseException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.drake.net.interfaces.NetErrorHandler;

import java.util.LinkedList;
import java.util.Objects;

import com.valrovik.wikimbti.mvvm.main.MainActivity;

/**
 * Global error handler
 */
public final class GlobalErrorHandler implements NetErrorHandler {
    public final WikiMbtiApplication application;

    public GlobalErrorHandler(WikiMbtiApplication application) {
        this.application = application;
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ResponseException && Objects.equals(((ResponseException) e).getTag(), "402")) {
            Activity currentActivity = ActivityUtils.getTopActivity();
            // Throws NullPointerException when no activity is on top, so the dialog is never shown
            // without a host.
            Objects.requireNonNull(currentActivity);
            ResponseHelperKt.showDialog(
                    currentActivity,
                    this.application.getString(R.string.token_expiration),
                    this.application.getString(R.string.please_login_in_again),
                    null,
                    LogoutOnExpiredAction.INSTANCE,
                    null
            );
        } else {
            String msg = e.getMessage();
            // Errors with a null or empty message are dropped silently instead of reaching the
            // default handler.
            if (!(msg == null || msg.length() == 0)) {
                NetErrorHandler.DEFAULT.onError(e);
            }
        }
    }

    /**
     * Kotlin zero-argument callback for the expiry dialog; one shared instance is used because it
     * holds no state.
     */
    public static final class LogoutOnExpiredAction extends Lambda<Unit> implements Function0<Unit> {
        public static final LogoutOnExpiredAction INSTANCE = new LogoutOnExpiredAction();

        public LogoutOnExpiredAction() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            AccountManager.INSTANCE.setLoginInfo(null);

            LinkedList<Activity> activityList = (LinkedList<Activity>) ActivityUtils.getActivityList();
            // Finishes each listed activity until the first MainActivity; that one and any listed
            // after it stay open.
            for (Activity activity : activityList) {
                Class<?> aClass = activity.getClass();
                if (aClass.equals(MainActivity.class))
                    break;
                else {
                    activity.finish();
                    // Passing zero for both animations closes each screen without a transition.
                    activity.overridePendingTransition(0, 0);
                }
            }

            return Unit.INSTANCE;
        }
    }
}
