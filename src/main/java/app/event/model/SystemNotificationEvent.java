/*
 * Immutable message-and-data event with value equality, built like SystemMessageEvent but a
 * separate type, so an instance of one never equals an instance of the other.
 */
package app.event.model;

import java.util.Objects;

public final class SystemNotificationEvent {
    public final String message;
    public final Object data;

    public SystemNotificationEvent(String message, Object data) {
        this.message = message;
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SystemNotificationEvent)) {
            return false;
        }
        SystemNotificationEvent other = (SystemNotificationEvent) o;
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
        // Multiplies the message hash by 31 and adds the data hash, with null data counting as 0;
        // for message "a" and null data the result is 97 * 31 = 3007.
        int result = message.hashCode() * 31;
        Object data = this.data;
        return result + (data == null ? 0 : data.hashCode());
    }

    @Override
    public String toString() {
        return "SystemNotificationEvent(message=" + message + ", data=" + data + ")";
    }
}
