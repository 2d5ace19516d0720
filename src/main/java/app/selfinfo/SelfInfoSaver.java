/*
 * Saves user and lawyer info to the local SelfInfoDatabase whenever the matching SelfInfoLiveData
 * holder gets a new value. The static initializer registers the observers, so saving starts the
 * first time this class is loaded, for instance on access to INSTANCE. Each save builds an
 * Observable that runs on an IO thread. It gives the object a default id, looks up its row by
 * db_id, and then updates or inserts it.
 */
package app.selfinfo;

import androidx.sqlite.db.SimpleSQLiteQuery;

import app.db.dao.BaseDao;
import app.db.dao.DataObjectDao;

import com.xm.shared.db.DataBaseObject;
import com.xm.shared.db.SelfInfoDatabase;
import com.xm.shared.model.databean.LawyerInfo;
import com.xm.shared.model.databean.UserInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SelfInfoSaver {
    public static final SelfInfoSaver INSTANCE = new SelfInfoSaver();

    static {
        SelfInfoLiveData selfInfoLiveData = SelfInfoLiveData.INSTANCE;
        // observeForever has no lifecycle owner, so these observers stay registered for the life
        // of the process, and every posted value triggers a database write.
        selfInfoLiveData.getUserInfoData().observeForever(info -> saveUserInfo(info));
        selfInfoLiveData.getLawyerInfoData().observeForever(info -> saveLawyerInfo(info));
    }

    public static final void saveLawyerInfo(LawyerInfo lawyerInfo) {
        final DataBaseObject dataObject = lawyerInfo;
        final DataObjectDao dataObjectDao = SelfInfoDatabase.Companion.getInstance().lawyerDao();
        // A null value posted to the holder throws here, before any database work is scheduled.
        Intrinsics.checkNotNullExpressionValue(lawyerInfo, "it");
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public final void subscribe(ObservableEmitter<Boolean> observableEmitter) {
                Intrinsics.checkNotNullParameter(observableEmitter, "it");
                BaseDao dao = dataObjectDao;
                DataBaseObject dataBaseObject = dataObject;
                long defaultId = 1;
                // An object with db_id 0 is given id 1, so an object without an id always targets
                // row 1; this writes into the same object the LiveData holds.
                if (dataBaseObject.getDb_id() == 0 && defaultId != 0) {
                    dataBaseObject.setDb_id(defaultId);
                }
                long db_id = dataBaseObject.getDb_id();
                // The table name comes from the Kotlin class simple name, e.g. SELECT * FROM
                // LawyerInfo WHERE db_id = 1 for an object that started at 0.
                String simpleName = Reflection.getOrCreateKotlinClass(LawyerInfo.class).getSimpleName();
                Intrinsics.checkNotNull(simpleName);
                SimpleSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery("SELECT * FROM " + simpleName + " WHERE db_id = " + db_id);
                // Any matching row means an update and an empty result means an insert, which
                // gives upsert behaviour keyed on db_id.
                if ((!dao.query(simpleSQLiteQuery).isEmpty()) == true) {
                    dao.update(dataBaseObject);
                } else {
                    dao.insert(dataBaseObject);
                }
                observableEmitter.onNext(Boolean.TRUE);
                observableEmitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    public static final void saveUserInfo(UserInfo userInfo) {
        final DataBaseObject dataObject = userInfo;
        final DataObjectDao dataObjectDao = SelfInfoDatabase.Companion.getInstance().userDao();
        Intrinsics.checkNotNullExpressionValue(userInfo, "it");
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public final void subscribe(ObservableEmitter<Boolean> observableEmitter) {
                Intrinsics.checkNotNullParameter(observableEmitter, "it");
                BaseDao dao = dataObjectDao;
                DataBaseObject dataBaseObject = dataObject;
                long defaultId = 1;
                // Same default-id rule as the lawyer save: a zero db_id becomes 1 on the UserInfo
                // object itself.
                if (dataBaseObject.getDb_id() == 0 && defaultId != 0) {
                    dataBaseObject.setDb_id(defaultId);
                }
                long db_id = dataBaseObject.getDb_id();
                String simpleName = Reflection.getOrCreateKotlinClass(UserInfo.class).getSimpleName();
                Intrinsics.checkNotNull(simpleName);
                SimpleSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery("SELECT * FROM " + simpleName + " WHERE db_id = " + db_id);
                if ((!dao.query(simpleSQLiteQuery).isEmpty()) == true) {
                    dao.update(dataBaseObject);
                } else {
                    dao.insert(dataBaseObject);
                }
                observableEmitter.onNext(Boolean.TRUE);
                observableEmitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }
}
