/*
 * Resolves a component of the requested type from a holder object. A holder that is itself a
 * GeneratedComponent is cast directly. A GeneratedComponentManager is unwrapped through
 * generatedComponent() and checked again, repeating until a component appears. Any other holder
 * throws IllegalStateException.
 */
package app.component;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

public final class ComponentResolver {
    public static <T> T findComponent(Object holder, Class<T> componentType) {
        if (holder instanceof GeneratedComponent) {
            // The cast throws ClassCastException when the component is not an instance of
            // componentType.
            return componentType.cast(holder);
        }
        if (!(holder instanceof GeneratedComponentManager)) {
            throw new IllegalStateException(String.format("Given component holder %s does not implement %s or %s",
                    holder.getClass(), GeneratedComponent.class, GeneratedComponentManager.class));
        }
        // Recurses, so managers that return further managers are unwrapped one level at a time.
        return findComponent(((GeneratedComponentManager) holder).generatedComponent(), componentType);
    }
}
