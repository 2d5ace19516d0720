package app.deeplink;

import android.content.Context;
import android.content.Intent;

import app.selfinfo.SelfInfoLiveData;

import app.logging2.Logger;

import com.xm.common.ktx.ApplicationKt;
import com.xm.shared.db.CacheDatabase;
import com.xm.shared.manager.LoginManager;
import com.xm.shared.model.databean.ChatBean;
import com.xm.shared.model.databean.UserInfo;
import com.xm.shared.module.chat.ChatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


public final class DeeplinkHandler {

    public static final DeeplinkHandler instance = new DeeplinkHandler();

    public static final Logger logger = new Logger(DeeplinkHandler.instance);

    /**
     * Returns the first value after "word=" up to the next '&', or null when absent. The word is
     * placed into the regex unescaped and must start the query or follow a '&'.
     */
    public final String getQueryParam(String word, String query) {
        Intrinsics.checkNotNullParameter(word, "key");
        Intrinsics.checkNotNullParameter(query, "param");
        // For the query "a=1&id = 42&b=2" the pattern matches at "&id = 42", so group 2 is "42".
        // Spaces around '=' are skipped, but spaces at the end of the value are kept.
        Matcher matcher = Pattern.compile("(?:^|&)(" + word + ")\\s*=\\s*([^&]+)").matcher(query);
        if (matcher.find()) {
            return matcher.group(2);
        }
        return null;
    }

    public final void handleDeeplink(String deeplink, Function2<? super String, ? super String, Boolean> onHandleCustomDeeplink) {
        Intrinsics.checkNotNullParameter(deeplink, "link");
        logger.d(Intrinsics.stringPlus("get deeplink: ", deeplink));
        Matcher matcher = Pattern.compile(".+\\://(.+)\\?(.+)$").matcher(deeplink);
        if (matcher.find()) {
            String group1 = matcher.group(1);
            String query = matcher.group(2);
            Intrinsics.checkNotNullExpressionValue(group1, "path");
            // Only one trailing slash is removed, so "ws/" becomes "ws" and matches the switch.
            if (StringsKt.endsWith(group1, "/", false)) {
                Intrinsics.checkNotNullExpressionValue(group1, "path");
                group1 = StringsKt.substringBeforeLast(group1, "/", group1);
            }
            // The callback returns true to claim the link. A null callback, or a null or false
            // result, falls through to dispatchDeeplink.
            boolean flag = false;
            if (onHandleCustomDeeplink != null) {
                Intrinsics.checkNotNullExpressionValue(group1, "path");
                Intrinsics.checkNotNullExpressionValue(query, "param");
                Boolean handle_result = onHandleCustomDeeplink.invoke(group1, query);
                if (handle_result != null) {
                    flag = handle_result.booleanValue();
                }
            }
            if (!flag) {
                Intrinsics.checkNotNullExpressionValue(group1, "path");
                Intrinsics.checkNotNullExpressionValue(query, "param");
                dispatchDeeplink(group1, query);
            }
        }
    }

    public final void dispatchDeeplink(String path, String query) {
        String id = getQueryParam("id", query);
        logger.d("path: " + path + ", id: " + id + ", param: " + query);
        // The paths consulting, replay and entrust are accepted and do nothing; any path not
        // listed routes to home.
        switch (path) {
            case "consulting":
            case "replay":
            case "entrust":
                return;
            case "ws":
                // A ws link without an id does nothing and does not route home.
                if (id == null) {
                    return;
                }
                CacheDatabase.ChatDao dao = CacheDatabase.Companion.getInstance().chatDao();
                // A non-numeric id is handled as a failed lookup before any query runs.
                long dbId;
                try {
                    dbId = Long.parseLong(id);
                } catch (NumberFormatException e) {
                    onChatInfoError(e);
                    return;
                }
                // The database read runs on the io scheduler, and both outcomes are handled on the
                // main thread, where the activity is started or home is routed.
                Observable<ChatBean> obser = Observable.create(new ChatQueryOnSubscribe<>(dao, dbId));
                Intrinsics.checkNotNullExpressionValue(obser, "CanModifyDao<T>.getToObs\u2026 exist\"))\n        }\n    }");
                obser.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                     .subscribe(new Consumer<ChatBean>() {
                         @Override
                         public void accept(ChatBean chatBean) {
                             openChatActivity(chatBean);
                         }
                     }, new Consumer<Throwable>() {
                         @Override
                         public void accept(Throwable throwable) {
                             onChatInfoError(throwable);
                         }
                     });
                return;
            default:
                LoginManager.INSTANCE.routeToHome();
                return;
        }
    }

    /**
     * Shared error path for an id that cannot be parsed and for a failed chat lookup.
     */
    public static final void onChatInfoError(Throwable it) {
        DeeplinkHandler.logger.e("get chat info failed", it);
        LoginManager.INSTANCE.routeToHome();
    }

    public static final void openChatActivity(ChatBean chat) {
        SelfInfoLiveData self = SelfInfoLiveData.INSTANCE;
        Object value = self.getUserInfoData().getValue();
        // Throws if the signed-in user's info has not been loaded yet.
        Intrinsics.checkNotNull(value);
        Intrinsics.checkNotNullExpressionValue(value, "OriginalDataManager.userInfoData.value!!");
        UserInfo userInfo = (UserInfo) value;
        // Picks the participant who is not the current user: with from 7, to 9 and own id 7,
        // other_id is 9; with own id 9 it is 7.
        int otherId = chat.getFrom_user_id() == userInfo.getId() ? chat.getTo_user_id() : chat.getFrom_user_id();
        Context context = ApplicationKt.getApplicationContext();
        Intent intent = new Intent(ApplicationKt.getApplicationContext(), ChatActivity.class);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is required because the activity is
        // started from the application context.
        intent.addFlags(268435456);
        intent.putExtra("session_id", chat.getId());
        intent.putExtra("other_name", chat.getNickname());
        intent.putExtra("other_icon", chat.getProfile_photo());
        intent.putExtra("other_id", otherId);
        context.startActivity(intent);
    }
}
