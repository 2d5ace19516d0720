/*
 * A Room cache of lawyers, chats, messages, and message-to-session links, reached through one
 * lazily built singleton. A message belongs to a session only through a MessageRelation row.
 * Saving a message list writes both the relation rows and the messages in one transaction, and
 * reading joins relation to message by sessionId. The async helpers push writes to background
 * threads and ignore their results. Queries may run on the main thread, and any schema version
 * change wipes the cached data.
 */
package com.xm.shared.db

import androidx.room.Dao
import androidx.room.Database
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.Transaction
import androidx.room.Update
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import app.db.dao.BaseDao
import app.db.dao.DataObjectDao
import com.xm.common.ktx.applicationContext
import com.xm.common.ktx.rxJavaAsObservable
import com.xm.common.util.ThreadUtil
import com.xm.shared.model.databean.ChatBean
import com.xm.shared.model.databean.LawyerInfo
import com.xm.shared.model.databean.MessageInfo
import com.xm.shared.model.userbean.MessageRelation
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

@Database(
    entities = [
        LawyerInfo::class,
        ChatBean::class,
        MessageInfo::class,
        MessageRelation::class
    ],
    exportSchema = false,
    version = 1
)
abstract class CacheDatabase : RoomDatabase() {

    companion object {

        private const val DATABASE_NAME = "cache.db"

        /**
         * Built on first access. allowMainThreadQueries lets the synchronous DAO methods run on
         * the UI thread. fallbackToDestructiveMigration drops and recreates the tables when the
         * version changes without a migration.
         */
        val instance by lazy {
            val builder = Room.databaseBuilder(
                applicationContext,
                CacheDatabase::class.java,
                DATABASE_NAME
            )
            builder.allowMainThreadQueries()
            builder.fallbackToDestructiveMigration()
            builder.build()
        }
    }

    abstract fun messageRelationDao(): MessageRelationDao

    abstract fun messageDao(): MessageDao

    abstract fun chatDao(): ChatDao

    abstract fun lawyerDao(): LawyerDao

    @Dao
    abstract class MessageDao : DataObjectDao<MessageInfo> {

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        abstract fun insert(messageList: List<@JvmWildcard MessageInfo>)

        /**
         * The list is paged newest first by update_time_long, with start as the offset: start 50
         * and size 50 return the 51st to 100th rows.
         */
        @Query("SELECT * FROM MessageRelation INNER JOIN MessageInfo ON MessageRelation.messageId = MessageInfo.id WHERE MessageRelation.sessionId = :sessionId ORDER BY MessageInfo.update_time_long DESC LIMIT :start, :size")
        abstract fun getMessageList(
            sessionId: Int,
            start: Int = 0,
            size: Int = 50,
        ): List<MessageInfo>

        @Transaction
        open fun saveMessageList(sessionId: Int, infoList: List<MessageInfo>) {
            // fix() runs on every message before any row is written, so both the relation rows and
            // the messages see the adjusted ids.
            infoList.forEach {
                it.fix()
            }
            // The relation DAO belongs to the same database, so its insert is part of this
            // transaction; if the message insert fails, the relation rows roll back too. REPLACE
            // makes saving the same message again overwrite it.
            CacheDatabase.instance.messageRelationDao()
                .insert(infoList.map {
                    MessageRelation(sessionId.toLong(), it.id.toLong())
                })
            insert(infoList)
        }

        /** 保存会话信息 */
        fun saveMessageListAsync(sessionId: Int, infoList: List<MessageInfo>) {
            // The subscription has no error handler, so an exception while saving goes to RxJava's
            // global error handler rather than to a caller.
            Observable.create<Boolean> {
                saveMessageList(sessionId, infoList)
                it.onNext(true)
                it.onComplete()
            }.subscribeOn(Schedulers.io()).subscribe()
        }

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        abstract override fun insert(message: MessageInfo)

        @Update
        abstract override fun update(message: MessageInfo)

        @Delete
        abstract override fun delete(message: MessageInfo)


        /**
         * Matches content exactly and returns null when no row matches.
         */
        @Query("SELECT * FROM MessageInfo WHERE MessageInfo.content = :content ")
        abstract fun getMessageByContent(content: String): MessageInfo?

        @Transaction
        open fun removeAllMessage() {
            // This deletes every ChatBean, MessageRelation and MessageInfo row. It goes through raw
            // queries built from the class names.
            CacheDatabase.instance.chatDao().query(SimpleSQLiteQuery("DELETE FROM ${ChatBean::class.simpleName!!}"))
            // Chats, relations, and messages are cleared inside one transaction, so a failure
            // part-way leaves all three tables unchanged.
            CacheDatabase.instance.messageRelationDao().query(SimpleSQLiteQuery("DELETE FROM ${MessageRelation::class.simpleName!!}"))
            query(SimpleSQLiteQuery("DELETE FROM ${MessageInfo::class.simpleName!!}"))
        }

        /** 移除所有消息缓存 */
        fun removeAllMessageAsync() {
            // This is fire-and-forget on the io scheduler, and the caller cannot tell when
            // clearing has finished.
            rxJavaAsObservable {
                removeAllMessage()
            }.subscribeOn(Schedulers.io()).subscribe()
        }

        @RawQuery
        abstract override fun query(query: SupportSQLiteQuery): List<MessageInfo>

        /** 获得消息列表. */
        fun getMessageListAsObservable(
            sessionId: Int,
            start: Int = 0,
            size: Int = 50,
        ): Observable<List<MessageInfo>> {
            // The query runs on the subscribing thread because no scheduler is set here; it emits
            // one list and then completes.
            return Observable.create<List<MessageInfo>> {
                it.onNext(getMessageList(sessionId, start, size))
                it.onComplete()
            }
        }
    }

    @Dao
    interface MessageRelationDao : BaseDao<MessageRelation> {

        /**
         * With REPLACE, inserting an existing relation overwrites it instead of failing.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        override fun insert(relation: MessageRelation)

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun insert(relationList: List<@JvmWildcard MessageRelation>)

        @Update
        override fun update(relation: MessageRelation)

        @Delete
        override fun delete(relation: MessageRelation)

        @RawQuery
        override fun query(query: SupportSQLiteQuery): List<MessageRelation>
    }

    @Dao
    interface ChatDao : DataObjectDao<ChatBean> {

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun insert(chatList: List<@JvmWildcard ChatBean>)

        /**
         * Chats are paged newest first by update_time_long, with start as the row offset, as in
         * getMessageList.
         */
        @Query("SELECT * FROM ChatBean ORDER BY update_time_long DESC LIMIT :start, :size")
        fun getChatList(start: Int = 0, size: Int = 50): List<ChatBean>

        /**
         * 获得会话列表.
         */
        fun getChatListAsObservable(start: Int = 0, size: Int = 50): Observable<List<ChatBean>> =
            rxJavaAsObservable { getChatList(start, size) }

        fun saveChatList(chatList: List<ChatBean>) {
            chatList.forEach {
                it.fix()
            }
            insert(chatList)
        }

        fun saveChatListAsync(chatList: List<ChatBean>) {
            // This returns at once; the insert happens later through ThreadUtil, and the caller
            // gets no completion signal.
            ThreadUtil.runInBackground {
                saveChatList(chatList)
            }
        }

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        override fun insert(chat: ChatBean)

        @Update
        override fun update(chat: ChatBean)

        @Delete
        override fun delete(chat: ChatBean)

        @RawQuery
        override fun query(query: SupportSQLiteQuery): List<ChatBean>
    }

    /**
     * Lawyers are only written or read through raw queries; there is no typed select for them.
     */
    @Dao
    interface LawyerDao : DataObjectDao<LawyerInfo> {

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun insert(lawyerList: List<@JvmWildcard LawyerInfo>)

        @Delete
        override fun delete(lawyerInfo: LawyerInfo)

        @Update
        override fun update(lawyerInfo: LawyerInfo)

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        override fun insert(lawyerInfo: LawyerInfo)

        @RawQuery
        override fun query(query: SupportSQLiteQuery): List<LawyerInfo>
    }
}
