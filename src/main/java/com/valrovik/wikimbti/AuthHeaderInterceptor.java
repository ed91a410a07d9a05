/*
 * Adds fixed OS and VersionCode headers to every outgoing request. When a login exists with a
 * non-empty token, it also adds a token header, read from the account manager each time a request
 * is built.
 */
package com.valrovik.wikimbti;

import app.manager.net.AccountManager;

import com.valrovik.wikimbti.data.model.LoginInfo;

import okhttp3.Request;

import com.drake.net.interceptor.RequestInterceptor;
import com.drake.net.request.BaseRequest;

/**
 * description: Token拦截器
 */
public final class AuthHeaderInterceptor implements RequestInterceptor {
    @Override
    public void interceptor(BaseRequest requestParams) {
        Request.Builder builder = requestParams.getOkHttpRequest();
        builder.addHeader("OS", "Android");
        builder.addHeader("VersionCode", "13");

        LoginInfo info = AccountManager.INSTANCE.getLoginInfo();
        if (info != null) {
            String token = info.getToken();
            // Null or empty tokens are skipped, so no blank token header is sent.
            if (token != null && token.length() > 0) {
                builder.addHeader("token", token);
            }
        }
    }
}
