package app.common;

import adapters.Interceptor;
import json.Moshi;

public final class ApiClientHolder {
    public static final Moshi client;

    public abstract static class TypeRef<T> {
    }

    static {
        Moshi.Builder builder = new Moshi.Builder();
        Interceptor interceptor = new Interceptor();
        // Added before building, so it is consulted ahead of the built-in adapters.
        builder.factories.add(interceptor);
        client = new Moshi(builder);
    }
}
