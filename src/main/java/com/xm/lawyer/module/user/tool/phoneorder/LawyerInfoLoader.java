/*
 * Loads one LawyerInfo row by its db_id when an RxJava Observable built from this class is
 * subscribed. It uses the Kotlin simple class name as the table name and runs a raw SELECT through
 * the DAO. It then either emits the first row and completes, or signals NoSuchElementException
 * when nothing matches.
 */
package com.xm.lawyer.module.user.tool.phoneorder;

import androidx.sqlite.db.SimpleSQLiteQuery;

import app.db.dao.DataObjectDao;

import com.xm.shared.db.DataBaseObject;
import com.xm.shared.model.databean.LawyerInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Reflection;

public final class LawyerInfoLoader<T> implements ObservableOnSubscribe {
    public final DataObjectDao dao;

    public final long id;

    public LawyerInfoLoader(DataObjectDao dao, long id) {
        this.dao = dao;
        this.id = id;
    }

    @Override
    public final void subscribe(ObservableEmitter it) {
        String tableName = Reflection.getOrCreateKotlinClass(LawyerInfo.class).getSimpleName();
        // For id 1 this builds SELECT * FROM LawyerInfo WHERE db_id = 1, since the simple name of
        // LawyerInfo is LawyerInfo; id is a long, so only a number is inserted.
        String sql = "SELECT * FROM " + tableName + " WHERE db_id = " + id;
        List list = dao.query(new SimpleSQLiteQuery(sql));
        DataBaseObject object;
        // Only the first returned row is used; any further rows are ignored.
        if (!list.isEmpty()) {
            object = (DataBaseObject) list.get(0);
        } else {
            object = null;
        }

        if (object != null) {
            it.onNext(object);
            it.onComplete();
        } else {
            String errorMessage = "get " + Reflection.getOrCreateKotlinClass(LawyerInfo.class).getSimpleName() + " by id failed, The element with id(" + id + ") is not exist";
            it.onError(new NoSuchElementException(errorMessage));
        }

    }
}
