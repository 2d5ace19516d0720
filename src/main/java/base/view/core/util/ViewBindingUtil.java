package base.view.core.util;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Inflates the view binding that a class names as a type argument of one of its superclasses
 * (e.g. MyActivity extends BaseVMActivity&lt;MyActivityBinding, ...&gt;), through the binding's
 * static inflate methods.
 */
public final class ViewBindingUtil {

    private ViewBindingUtil() {
    }

    /**
     * inflate(inflater) of the binding class that cls names.
     */
    @SuppressWarnings("unchecked")
    public static <VB extends ViewBinding> VB createBinding(Class<?> cls, LayoutInflater inflater) {
        try {
            Method inflate = findBindingClass(cls).getMethod("inflate", LayoutInflater.class);
            return (VB) inflate.invoke(null, inflater);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate the view binding of " + cls.getName(), e);
        }
    }

    /**
     * inflate(inflater, parent, attachToParent) of the binding class that cls names.
     */
    @SuppressWarnings("unchecked")
    public static <VB extends ViewBinding> VB inflateBinding(Class<?> cls, LayoutInflater inflater,
                                                             ViewGroup parent, boolean attachToParent) {
        try {
            Method inflate = findBindingClass(cls).getMethod("inflate", LayoutInflater.class,
                    ViewGroup.class, boolean.class);
            return (VB) inflate.invoke(null, inflater, parent, attachToParent);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate the view binding of " + cls.getName(), e);
        }
    }

    public static <VB extends ViewBinding> VB inflateWithGeneric(Class<?> cls, LayoutInflater inflater,
                                                                 ViewGroup parent, boolean attachToParent) {
        return inflateBinding(cls, inflater, parent, attachToParent);
    }

    /**
     * The first ViewBinding class among the type arguments of cls's superclasses, nearest first.
     */
    private static Class<?> findBindingClass(Class<?> cls) {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                }
            }
        }
        throw new IllegalArgumentException(cls.getName() + " names no ViewBinding type argument");
    }
}
