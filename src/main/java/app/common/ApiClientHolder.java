/*
 * Builds one shared Moshi instance at class load, with KotlinJsonAdapterFactory added for
 * reflective Kotlin adapters, and TypeRef is an empty generic base class.
 */
package app.common;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

public final class ApiClientHolder {
    public static final Moshi client;

    public abstract static class TypeRef<T> {
    }

    static {
        Moshi.Builder builder = new Moshi.Builder();
        KotlinJsonAdapterFactory interceptor = new KotlinJsonAdapterFactory();
        builder.add(interceptor);
        client = builder.build();
    }
}
