/*
 * Runtime annotation naming an action and a method, with a result code that defaults to -1.
 */
package app.websocket;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface WebSocketAction {
    String action();
    String method();
    int resultCode() default -1;
}
