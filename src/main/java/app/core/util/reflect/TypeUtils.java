/*
 * Finds a generic type argument by walking a class and its superclasses with reflection.
 */
package app.core.util.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reflection helpers for generic types.
 */
public final class TypeUtils {

    private TypeUtils() {
    }

    /**
     * The first type argument that cls (or one of its superclasses) gives to a generic interface
     * or superclass, e.g. MessageInfo for a class implementing MessageHandler&lt;MessageInfo&gt;;
     * Object when there is none.
     */
    public static Type getGenericType(Class<?> cls) {
        // Each level checks its interfaces before its superclass and returns the first
        // parameterized one; e.g. A implements Comparable<String> gives String, and B extends A
        // gives String too, found one level up.
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Type type : c.getGenericInterfaces()) {
                if (type instanceof ParameterizedType) {
                    // The argument need not be a Class: for class C<T> implements List<T> it is
                    // the type variable T.
                    return ((ParameterizedType) type).getActualTypeArguments()[0];
                }
            }
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                return ((ParameterizedType) superType).getActualTypeArguments()[0];
            }
        }
        return Object.class;
    }
}
