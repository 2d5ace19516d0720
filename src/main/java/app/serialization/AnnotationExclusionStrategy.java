/*
 * Gson exclusion strategy that skips any field carrying SkipSerialization and never skips whole
 * classes; a null FieldAttributes is treated as not annotated.
 */
package app.serialization;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public final class AnnotationExclusionStrategy implements ExclusionStrategy {
    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }

    @Override
    public boolean shouldSkipField(FieldAttributes fieldAttributes) {
        SkipSerialization annotation = fieldAttributes == null ? null : fieldAttributes.getAnnotation(SkipSerialization.class);
        return annotation != null;
    }
}
