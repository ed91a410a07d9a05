/*
 * Captures a full generic type, either from the type argument of an anonymous subclass or from a
 * Type passed in. It stores the type's canonical form, raw class and hash. Equality compares the
 * stored types through TypeResolver, so two tokens built different ways for the same type are
 * equal.
 */
package reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import support.TypeResolver;

public class TypeToken<T> {
    public final Class<? super T> rawType;
    public final Type type;
    public final int hash;

    public TypeToken() {
        // For new TypeToken<List<String>>() {}, the superclass is TypeToken<List<String>>, so
        // List<String> becomes type and List becomes rawType.
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) superclass;
            if (parameterized.getRawType() == TypeToken.class) {
                this.type = TypeResolver.canonicalize(parameterized.getActualTypeArguments()[0]);
                this.rawType = (Class<? super T>) TypeResolver.getRawType(this.type);
                // The hash is computed once here, and hashCode just returns it.
                this.hash = this.type.hashCode();
                return;
            }
        } else if (superclass == TypeToken.class) {
            // A raw subclass has a plain Class as its superclass, so there is no type argument to
            // read.
            throw new IllegalStateException("TypeToken must be created with a type argument: new TypeToken<...>() {}; When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
        }
        // Also thrown for deeper subclasses, whose direct superclass is not TypeToken itself.
        throw new IllegalStateException("Must only create direct subclasses of TypeToken");
    }

    public TypeToken(Type type) {
        this.type = TypeResolver.canonicalize(Objects.requireNonNull(type));
        this.rawType = (Class<? super T>) TypeResolver.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof TypeToken && TypeResolver.typesEqual(this.type, ((TypeToken<?>) o).type);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return TypeResolver.typeToString(this.type);
    }
}
