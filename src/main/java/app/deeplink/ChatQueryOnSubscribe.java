/*
 * Looks up one cached chat row by its db_id with a raw query on the given DAO and reports it to an
 * RxJava emitter. A found row is emitted and the stream completes; otherwise the stream fails with
 * NoSuchElementException. The query runs on each subscribe call, on whatever scheduler the
 * subscriber chose.
 */
package app.deeplink;

import androidx.sqlite.db.SimpleSQLiteQuery;

import app.db.dao.DataObjectDao;

import com.xm.shared.db.DataBaseObject;
import com.xm.shared.model.databean.ChatBean;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Emits the cached chat row whose db_id matches, or fails when there is none.
 */
public final class ChatQueryOnSubscribe<T extends DataBaseObject> implements ObservableOnSubscribe<T> {
    
    /**
     * The DAO and db_id are fixed at construction, so every subscription reruns the same query.
     */
    public final DataObjectDao<T> dao;
    public final long id;

    public ChatQueryOnSubscribe(DataObjectDao<T> dao, long id) {
        
        this.dao = dao;
        this.id = id;
    }

    @Override
    public final void subscribe(ObservableEmitter<T> observableEmitter) {
        Intrinsics.checkNotNullParameter(observableEmitter, "it");
        DataObjectDao<T> dataObjectDao = this.dao;
        long dbId = this.id;
        // The table name is the simple name of ChatBean, whatever T is.
        String tableName = Reflection.getOrCreateKotlinClass(ChatBean.class).getSimpleName();
        Intrinsics.checkNotNull(tableName);
        T first = null;
        List<T> rows = dataObjectDao.query(new SimpleSQLiteQuery("SELECT * FROM " + tableName + " WHERE db_id = " + dbId));
        // If several rows share the db_id, only the first is emitted.
        if (!rows.isEmpty()) {
            first = rows.get(0);
        }
        T data = first;
        if (data != null) {
            observableEmitter.onNext(data);
            observableEmitter.onComplete();
            return;
        }
        observableEmitter.onError(new NoSuchElementException("get " + Reflection.getOrCreateKotlinClass(ChatBean.class).getSimpleName() + " by id failed, The element with id(" + this.id + ") is not exist"));
    }
}
