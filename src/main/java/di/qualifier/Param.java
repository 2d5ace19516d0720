/*
 * Dagger qualifier: bindings of the same type are told apart only by this key string, which is
 * kept at runtime.
 */
package di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Names a config value by its key.
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Param {
    String value();
}
