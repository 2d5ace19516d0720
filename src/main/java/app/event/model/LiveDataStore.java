/*
 * Holds one process-wide set of observable EventLiveData channels that carry login, user,
 * consultation, document, message, unread-count, online and UI state between parts of the app.
 * Every channel is a public static final field, so any class can read or post to it directly, and
 * each getter on INSTANCE returns that same static object. All fields are created during class
 * initialization, those with initializers first in declaration order and then the static block, so
 * none is null once the class has loaded.
 */
package app.event.model;

import com.xm.shared.model.databean.LawyerConsultationInfo;
import com.xm.shared.model.databean.LawyerDocumentInfo;
import com.xm.shared.model.databean.MessageInfo;
import com.quaratia.eventlivedata.EventLiveData;

import java.util.List;

/**
 * Declares no constructor and no instance fields, so INSTANCE carries no state of its own and only
 * exposes the static channels through instance getters.
 */
public final class LiveDataStore {
    /**
     * Created before the channel fields below; this works because the getters read the static
     * fields only when called, after class initialization has finished.
     */
    public static final LiveDataStore INSTANCE = new LiveDataStore();
    /**
     * The two constructor arguments go straight to EventLiveData and vary per channel; copying the
     * pair from a channel that should behave alike keeps a new channel configured the same way.
     */
    public static final EventLiveData<Boolean> loginState = new EventLiveData<>(-1, false);
    public static final EventLiveData<Boolean> userInfoChanged = new EventLiveData<>(-2, false);
    /**
     * The only channel built with 0 as its first argument and a wildcard type, and it has no
     * getter, so code reaches it only through this field.
     */
    public static final EventLiveData<?> refreshTrigger = new EventLiveData<>(0, true);
    /**
     * Uses the no-argument constructor, unlike every other channel in this class.
     */
    public static final EventLiveData<Boolean> networkStatus = new EventLiveData<>();
    public static final EventLiveData<LawyerConsultationInfo> consultationInfo = new EventLiveData<>(-2, false);
    public static final EventLiveData<LawyerDocumentInfo> documentInfo = new EventLiveData<>(-2, true);
    public static final EventLiveData<Integer> unreadCount = new EventLiveData<>(-2, false);
    public static final EventLiveData<Boolean> onlineStatus = new EventLiveData<>(-2, true);
    /**
     * Left without an initializer and assigned in the static block so an initial value can be set
     * before the field is published; Java requires each such blank static final to be assigned
     * exactly once there.
     */
    public static final EventLiveData<Boolean> lawyerOnline;
    public static final EventLiveData<Boolean> pendingFlag;
    public static final EventLiveData<SystemNotificationEvent> systemNotification;
    public static final EventLiveData<SystemMessageEvent> systemMessage;
    public static final EventLiveData<Integer> messageCount;
    public static final EventLiveData<MessageInfo> latestMessage;
    public static final EventLiveData<MessageInfo> previousMessage;
    public static final EventLiveData<List<MessageInfo>> messageList;
    public static final EventLiveData<Boolean> verifiedFlag;
    public static final EventLiveData<Boolean> registeredFlag;
    public static final EventLiveData<Boolean> dialogFlag;
    public static final EventLiveData<String> toastText;

    static {
        // lawyerOnline, pendingFlag, verifiedFlag and registeredFlag are given false through
        // setValue before being assigned to their fields; the other channels created in this block
        // get no initial value.
        EventLiveData<Boolean> lawyerOnlineData = new EventLiveData<>(-1, false);
        // One Boolean.FALSE reference serves all four initial values; Boolean is immutable, so
        // sharing it links the channels in no way.
        Boolean initialValue = Boolean.FALSE;
        lawyerOnlineData.setValue(initialValue);
        lawyerOnline = lawyerOnlineData;
        EventLiveData<Boolean> pendingFlagData = new EventLiveData<>(-1, false);
        pendingFlagData.setValue(initialValue);
        pendingFlag = pendingFlagData;
        systemNotification = new EventLiveData<>(-2, false);
        systemMessage = new EventLiveData<>(-2, false);
        messageCount = new EventLiveData<>(-2, false);
        latestMessage = new EventLiveData<>(-2, false);
        previousMessage = new EventLiveData<>(-2, false);
        messageList = new EventLiveData<>(-2, false);
        EventLiveData<Boolean> verifiedFlagData = new EventLiveData<>(-2, false);
        verifiedFlagData.setValue(initialValue);
        verifiedFlag = verifiedFlagData;
        EventLiveData<Boolean> registeredFlagData = new EventLiveData<>(-2, false);
        registeredFlagData.setValue(initialValue);
        registeredFlag = registeredFlagData;
        // Built with -1 like lawyerOnline and pendingFlag but, unlike them, given no initial
        // value.
        dialogFlag = new EventLiveData<>(-1, false);
        toastText = new EventLiveData<>(-2, true);
    }

    /**
     * Each getter returns the static field itself, not a copy, so posting through a getter's
     * result and through the field reach the same observers.
     */
    public final EventLiveData<Integer> getUnreadCount() {
        return unreadCount;
    }

    public final EventLiveData<Boolean> getOnlineStatus() {
        return onlineStatus;
    }

    public final EventLiveData<Boolean> getVerifiedFlag() {
        return verifiedFlag;
    }

    public final EventLiveData<String> getToastText() {
        return toastText;
    }

    public final EventLiveData<Boolean> getLawyerOnline() {
        return lawyerOnline;
    }

    public final EventLiveData<Boolean> getRegisteredFlag() {
        return registeredFlag;
    }

    public final EventLiveData<LawyerConsultationInfo> getConsultationInfo() {
        return consultationInfo;
    }

    public final EventLiveData<LawyerDocumentInfo> getDocumentInfo() {
        return documentInfo;
    }

    public final EventLiveData<Integer> getMessageCount() {
        return messageCount;
    }

    public final EventLiveData<MessageInfo> getLatestMessage() {
        return latestMessage;
    }

    public final EventLiveData<MessageInfo> getPreviousMessage() {
        return previousMessage;
    }

    public final EventLiveData<Boolean> getNetworkStatus() {
        return networkStatus;
    }

    public final EventLiveData<SystemMessageEvent> getSystemMessage() {
        return systemMessage;
    }

    public final EventLiveData<SystemNotificationEvent> getSystemNotification() {
        return systemNotification;
    }

    public final EventLiveData<Boolean> getPendingFlag() {
        return pendingFlag;
    }

    public final EventLiveData<List<MessageInfo>> getMessageList() {
        return messageList;
    }

    public final EventLiveData<Boolean> getUserInfoChanged() {
        return userInfoChanged;
    }

    public final EventLiveData<Boolean> getLoginState() {
        return loginState;
    }

    public final EventLiveData<Boolean> getDialogFlag() {
        return dialogFlag;
    }
}
