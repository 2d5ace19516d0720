/*
 * Immutable pair of a message string and an arbitrary data object with value equality: two events
 * are equal when both fields are equal by Objects.equals, and either field may be null.
 */
package app.event.model;

import java.util.Objects;

public final class SystemMessageEvent {
    public final String message;
    public final Object data;

    public SystemMessageEvent(String message, Object data) {
        this.message = message;
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SystemMessageEvent)) {
            return false;
        }
        SystemMessageEvent other = (SystemMessageEvent) o;
        if (!Objects.equals(message, other.message)) {
            return false;
        }
        if (!Objects.equals(data, other.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Objects.hashCode maps null to 0, so message "a" with null data gives 97 * 31 + 0 = 3007;
        // events that equals accepts always hash alike.
        return Objects.hashCode(message) * 31 + Objects.hashCode(data);
    }

    @Override
    public String toString() {
        return "SystemMessageEvent(message=" + message + ", data=" + data + ")";
    }
}
