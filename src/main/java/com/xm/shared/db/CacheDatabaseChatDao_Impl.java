/*
 * Maps ChatBean rows to and from one table of 81 columns, including the embedded latest
 * MessageInfo and its nested ConsultingContent, ExclusiveService and Order. Writes go through
 * three Room adapters. Their SQL lists the columns in a fixed order, and bindChatBean fills
 * placeholders 1 to 81 in that same order for both insert and update. Reads run a query.
 * __entityCursorConverter_ChatBean then builds each ChatBean by column name and calls
 * __latestMessage when the row carries a message. Every write runs in its own transaction on the
 * RoomDatabase in __db. Every call first runs Room's guard against blocking work during a
 * suspending transaction.
 */
package com.xm.shared.db;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.xm.shared.model.databean.ConsultingContent;
import com.xm.shared.model.databean.ExclusiveService;
import com.xm.shared.model.databean.MessageInfo;
import com.xm.shared.model.databean.Order;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.xm.shared.model.databean.ChatBean;

/**
 * Room DAO for the ChatBean table (written by hand, as Room would generate it). The embedded latest
 * message takes the columns of the MessageInfo table with the prefix "MessageInfo"; its binding and
 * reading follow CacheDatabaseMessageDao_Impl.
 */
public final class CacheDatabaseChatDao_Impl implements CacheDatabase.ChatDao {
  /**
   * The single database behind every statement; each write opens and closes its transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Insert uses INSERT OR REPLACE. A bean that conflicts with a stored row on a unique key
   * replaces that row instead of throwing.
   */
  private final EntityInsertionAdapter<ChatBean> __insertionAdapterOfChatBean;

  /**
   * Matches rows by db_id only; the rest of the bean passed in plays no part.
   */
  private final EntityDeletionOrUpdateAdapter<ChatBean> __deletionAdapterOfChatBean;

  /**
   * Rewrites every column of the row found by db_id.
   */
  private final EntityDeletionOrUpdateAdapter<ChatBean> __updateAdapterOfChatBean;

  public CacheDatabaseChatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The three adapters are built once in the constructor and serve every later call on this DAO.
    this.__insertionAdapterOfChatBean = new EntityInsertionAdapter<ChatBean>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers that bindChatBean uses. Chat fields
        // take 1 to 11, the message's own fields 12 to 38, ConsultingContent 39 to 56,
        // ExclusiveService 57 to 66 and Order 67 to 81. Adding, removing or moving a column means
        // changing this list, the UPDATE below and every index in bindChatBean together.
        return "INSERT OR REPLACE INTO `ChatBean` (`create_time`,`from_news_count`,`from_user_id`,`id`,`nickname`,`profile_photo`,`to_news_count`,`to_user_id`,`update_time`,`update_time_long`,`db_id`,`MessageInfocontent`,`MessageInfocreate_time`,`MessageInfoextended_data`,`MessageInfofrom_user_id`,`MessageInfofrom_user_nickname`,`MessageInfofrom_user_profile_photo`,`MessageInfoid`,`MessageInforead_time`,`MessageInfosession_id`,`MessageInfotitle`,`MessageInfoto_user_id`,`MessageInfolawyer_id`,`MessageInfotype`,`MessageInfoorder_title`,`MessageInfoorder_fee`,`MessageInfoorder_cover_img`,`MessageInfoorder_trade_no`,`MessageInfoorder_status`,`MessageInfoorder_pay_status`,`MessageInfoimg_thumbnail`,`MessageInfofile_url`,`MessageInfofile_title`,`MessageInfofile_size`,`MessageInfoimg_width`,`MessageInfoimg_height`,`MessageInfoupdate_time_long`,`MessageInfodb_id`,`MessageInfoConsultingContentaudit_result`,`MessageInfoConsultingContentcity_id`,`MessageInfoConsultingContentclient`,`MessageInfoConsultingContentcreated_at`,`MessageInfoConsultingContentfee`,`MessageInfoConsultingContentid`,`MessageInfoConsultingContentissue`,`MessageInfoConsultingContentissue_title`,`MessageInfoConsultingContentissue_type`,`MessageInfoConsultingContentlawyer_id`,`MessageInfoConsultingContentshield`,`MessageInfoConsultingContentstatus`,`MessageInfoConsultingContenttotal_fee`,`MessageInfoConsultingContenttrade_no`,`MessageInfoConsultingContenttype`,`MessageInfoConsultingContenttype_title`,`MessageInfoConsultingContentupdated_at`,`MessageInfoConsultingContentuser_id`,`MessageInfoExclusiveServicelawyer_id`,`MessageInfoExclusiveServiceuser_id`,`MessageInfoExclusiveServiceconsulting_service_id`,`MessageInfoExclusiveServicetitle`,`MessageInfoExclusiveServicefee`,`MessageInfoExclusiveServicetype`,`MessageInfoExclusiveServicestatus`,`MessageInfoExclusiveServicecreated_at`,`MessageInfoExclusiveServiceupdated_at`,`MessageInfoExclusiveServicecover_img`,`MessageInfoOrderbody`,`MessageInfoOrdercategory`,`MessageInfoOrderchannel`,`MessageInfoOrdercreated_at`,`MessageInfoOrdermethod`,`MessageInfoOrderout_trade_no`,`MessageInfoOrderpayment_at`,`MessageInfoOrderstatus`,`MessageInfoOrdersubject`,`MessageInfoOrdertotal_amount`,`MessageInfoOrdertrade_no`,`MessageInfoOrdertrade_remarks`,`MessageInfoOrderupdated_at`,`MessageInfoOrderuser_id`,`MessageInfoOrderuser_remarks`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatBean value) {
        // Shares bindChatBean with the update adapter, which is why both SQL strings must name the
        // columns in the same order.
        bindChatBean(stmt, value);
      }
    };
    this.__deletionAdapterOfChatBean = new EntityDeletionOrUpdateAdapter<ChatBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ChatBean` WHERE `db_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatBean value) {
        // The bean's db_id is the only bound value. A db_id with no stored row deletes nothing and
        // raises no error.
        stmt.bindLong(1, value.getDb_id());
      }
    };
    this.__updateAdapterOfChatBean = new EntityDeletionOrUpdateAdapter<ChatBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation undo this statement's change and throw. The SET
        // list repeats the INSERT column order, and an 82nd placeholder is added for the WHERE
        // clause.
        return "UPDATE OR ABORT `ChatBean` SET `create_time` = ?,`from_news_count` = ?,`from_user_id` = ?,`id` = ?,`nickname` = ?,`profile_photo` = ?,`to_news_count` = ?,`to_user_id` = ?,`update_time` = ?,`update_time_long` = ?,`db_id` = ?,`MessageInfocontent` = ?,`MessageInfocreate_time` = ?,`MessageInfoextended_data` = ?,`MessageInfofrom_user_id` = ?,`MessageInfofrom_user_nickname` = ?,`MessageInfofrom_user_profile_photo` = ?,`MessageInfoid` = ?,`MessageInforead_time` = ?,`MessageInfosession_id` = ?,`MessageInfotitle` = ?,`MessageInfoto_user_id` = ?,`MessageInfolawyer_id` = ?,`MessageInfotype` = ?,`MessageInfoorder_title` = ?,`MessageInfoorder_fee` = ?,`MessageInfoorder_cover_img` = ?,`MessageInfoorder_trade_no` = ?,`MessageInfoorder_status` = ?,`MessageInfoorder_pay_status` = ?,`MessageInfoimg_thumbnail` = ?,`MessageInfofile_url` = ?,`MessageInfofile_title` = ?,`MessageInfofile_size` = ?,`MessageInfoimg_width` = ?,`MessageInfoimg_height` = ?,`MessageInfoupdate_time_long` = ?,`MessageInfodb_id` = ?,`MessageInfoConsultingContentaudit_result` = ?,`MessageInfoConsultingContentcity_id` = ?,`MessageInfoConsultingContentclient` = ?,`MessageInfoConsultingContentcreated_at` = ?,`MessageInfoConsultingContentfee` = ?,`MessageInfoConsultingContentid` = ?,`MessageInfoConsultingContentissue` = ?,`MessageInfoConsultingContentissue_title` = ?,`MessageInfoConsultingContentissue_type` = ?,`MessageInfoConsultingContentlawyer_id` = ?,`MessageInfoConsultingContentshield` = ?,`MessageInfoConsultingContentstatus` = ?,`MessageInfoConsultingContenttotal_fee` = ?,`MessageInfoConsultingContenttrade_no` = ?,`MessageInfoConsultingContenttype` = ?,`MessageInfoConsultingContenttype_title` = ?,`MessageInfoConsultingContentupdated_at` = ?,`MessageInfoConsultingContentuser_id` = ?,`MessageInfoExclusiveServicelawyer_id` = ?,`MessageInfoExclusiveServiceuser_id` = ?,`MessageInfoExclusiveServiceconsulting_service_id` = ?,`MessageInfoExclusiveServicetitle` = ?,`MessageInfoExclusiveServicefee` = ?,`MessageInfoExclusiveServicetype` = ?,`MessageInfoExclusiveServicestatus` = ?,`MessageInfoExclusiveServicecreated_at` = ?,`MessageInfoExclusiveServiceupdated_at` = ?,`MessageInfoExclusiveServicecover_img` = ?,`MessageInfoOrderbody` = ?,`MessageInfoOrdercategory` = ?,`MessageInfoOrderchannel` = ?,`MessageInfoOrdercreated_at` = ?,`MessageInfoOrdermethod` = ?,`MessageInfoOrderout_trade_no` = ?,`MessageInfoOrderpayment_at` = ?,`MessageInfoOrderstatus` = ?,`MessageInfoOrdersubject` = ?,`MessageInfoOrdertotal_amount` = ?,`MessageInfoOrdertrade_no` = ?,`MessageInfoOrdertrade_remarks` = ?,`MessageInfoOrderupdated_at` = ?,`MessageInfoOrderuser_id` = ?,`MessageInfoOrderuser_remarks` = ? WHERE `db_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatBean value) {
        bindChatBean(stmt, value);
        // Placeholders 1 to 81 hold the new values and 82 selects the row. Both 11 and 82 come
        // from getDb_id, so a bean with db_id 5 sets db_id to 5 on the row whose db_id is 5. The
        // key never changes through this statement.
        stmt.bindLong(82, value.getDb_id());
      }
    };
  }

  /**
   * Writes one ChatBean into placeholders 1 to 81. Nullable text is bound as NULL or as a string,
   * and primitive numbers are always bound as a long. A missing nested object becomes a run of
   * NULLs covering exactly its columns, so every placeholder gets a value on every path.
   */
  private static void bindChatBean(SupportSQLiteStatement stmt, ChatBean value) {
    // Nullable text follows one pattern throughout: a null create_time stores SQL NULL, and any
    // string, including an empty one, is stored as text.
    if (value.getCreate_time() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getCreate_time());
    }
    // Primitive int fields cannot be null, so they are bound without a check; a count of 0 is
    // stored as 0, not NULL.
    stmt.bindLong(2, value.getFrom_news_count());
    stmt.bindLong(3, value.getFrom_user_id());
    stmt.bindLong(4, value.getId());
    if (value.getNickname() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getNickname());
    }
    if (value.getProfile_photo() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getProfile_photo());
    }
    stmt.bindLong(7, value.getTo_news_count());
    stmt.bindLong(8, value.getTo_user_id());
    if (value.getUpdate_time() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getUpdate_time());
    }
    stmt.bindLong(10, value.getUpdate_time_long());
    // db_id is written on insert as well, and it is the value update and delete later use to find
    // this row.
    stmt.bindLong(11, value.getDb_id());
    // The message block spans placeholders 12 to 81. When there is no latest message, the final
    // else branch binds all 70 of them to NULL.
    final MessageInfo message = value.getLatest_message();
    if (message != null) {
        if (message.getContent() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, message.getContent());
        }
        if (message.getCreate_time() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, message.getCreate_time());
        }
        if (message.getExtended_data() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, message.getExtended_data());
        }
        stmt.bindLong(15, message.getFrom_user_id());
        if (message.getFrom_user_nickname() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, message.getFrom_user_nickname());
        }
        if (message.getFrom_user_profile_photo() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, message.getFrom_user_profile_photo());
        }
        // The message id is a primitive bound as a number, so a stored message always leaves
        // MessageInfoid non-NULL. __entityCursorConverter_ChatBean relies on that column to decide
        // whether a message exists.
        stmt.bindLong(18, message.getId());
        if (message.getRead_time() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, message.getRead_time());
        }
        stmt.bindLong(20, message.getSession_id());
        if (message.getTitle() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, message.getTitle());
        }
        stmt.bindLong(22, message.getTo_user_id());
        stmt.bindLong(23, message.getLawyer_id());
        stmt.bindLong(24, message.getType());
        if (message.getOrder_title() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, message.getOrder_title());
        }
        if (message.getOrder_fee() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, message.getOrder_fee());
        }
        if (message.getOrder_cover_img() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, message.getOrder_cover_img());
        }
        if (message.getOrder_trade_no() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, message.getOrder_trade_no());
        }
        // Integer fields keep their null as SQL NULL, so __latestMessage can read them back as
        // null rather than 0.
        if (message.getOrder_status() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, message.getOrder_status());
        }
        if (message.getOrder_pay_status() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, message.getOrder_pay_status());
        }
        if (message.getImg_thumbnail() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, message.getImg_thumbnail());
        }
        if (message.getFile_url() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, message.getFile_url());
        }
        if (message.getFile_title() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, message.getFile_title());
        }
        if (message.getFile_size() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, message.getFile_size());
        }
        if (message.getImg_width() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, message.getImg_width());
        }
        if (message.getImg_height() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, message.getImg_height());
        }
        // update_time_long and db_id of the message are primitives and are stored even when every
        // text field is null.
        stmt.bindLong(37, message.getUpdate_time_long());
        stmt.bindLong(38, message.getDb_id());
        // ConsultingContent sits inside the message and fills placeholders 39 to 56.
        final ConsultingContent _tmpConsulting_content = message.getConsulting_content();
        if (_tmpConsulting_content != null) {
          if (_tmpConsulting_content.getAudit_result() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpConsulting_content.getAudit_result());
          }
          // These primitives are bound as numbers even when every text field of the
          // ConsultingContent is null. A stored ConsultingContent therefore always has non-NULL
          // columns, and __latestMessage rebuilds it instead of returning null. Example: with all
          // strings null and city_id 0, it still writes 0 into placeholder 40.
          stmt.bindLong(40, _tmpConsulting_content.getCity_id());
          stmt.bindLong(41, _tmpConsulting_content.getClient());
          if (_tmpConsulting_content.getCreated_at() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpConsulting_content.getCreated_at());
          }
          if (_tmpConsulting_content.getFee() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpConsulting_content.getFee());
          }
          stmt.bindLong(44, _tmpConsulting_content.getId());
          if (_tmpConsulting_content.getIssue() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpConsulting_content.getIssue());
          }
          if (_tmpConsulting_content.getIssue_title() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpConsulting_content.getIssue_title());
          }
          stmt.bindLong(47, _tmpConsulting_content.getIssue_type());
          stmt.bindLong(48, _tmpConsulting_content.getLawyer_id());
          stmt.bindLong(49, _tmpConsulting_content.getShield());
          stmt.bindLong(50, _tmpConsulting_content.getStatus());
          if (_tmpConsulting_content.getTotal_fee() == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmpConsulting_content.getTotal_fee());
          }
          if (_tmpConsulting_content.getTrade_no() == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindString(52, _tmpConsulting_content.getTrade_no());
          }
          stmt.bindLong(53, _tmpConsulting_content.getType());
          if (_tmpConsulting_content.getType_title() == null) {
            stmt.bindNull(54);
          } else {
            stmt.bindString(54, _tmpConsulting_content.getType_title());
          }
          if (_tmpConsulting_content.getUpdated_at() == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindString(55, _tmpConsulting_content.getUpdated_at());
          }
          stmt.bindLong(56, _tmpConsulting_content.getUser_id());
        } else {
          // A missing ConsultingContent leaves its 18 columns NULL, which is exactly the case
          // __latestMessage turns back into null.
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
        }
        // ExclusiveService fills placeholders 57 to 66 with the same null-or-value pattern.
        final ExclusiveService _tmpExclusive_service = message.getExclusive_service();
        if (_tmpExclusive_service != null) {
          // The lawyer, user and service ids are primitives, so any stored ExclusiveService has
          // these three columns set.
          stmt.bindLong(57, _tmpExclusive_service.getLawyer_id());
          stmt.bindLong(58, _tmpExclusive_service.getUser_id());
          stmt.bindLong(59, _tmpExclusive_service.getConsulting_service_id());
          if (_tmpExclusive_service.getTitle() == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindString(60, _tmpExclusive_service.getTitle());
          }
          if (_tmpExclusive_service.getFee() == null) {
            stmt.bindNull(61);
          } else {
            stmt.bindString(61, _tmpExclusive_service.getFee());
          }
          stmt.bindLong(62, _tmpExclusive_service.getType());
          stmt.bindLong(63, _tmpExclusive_service.getStatus());
          if (_tmpExclusive_service.getCreated_at() == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindString(64, _tmpExclusive_service.getCreated_at());
          }
          if (_tmpExclusive_service.getUpdated_at() == null) {
            stmt.bindNull(65);
          } else {
            stmt.bindString(65, _tmpExclusive_service.getUpdated_at());
          }
          if (_tmpExclusive_service.getCover_img() == null) {
            stmt.bindNull(66);
          } else {
            stmt.bindString(66, _tmpExclusive_service.getCover_img());
          }
        } else {
          // Ten NULLs, one per ExclusiveService column, so the reader treats the service as
          // absent.
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
        }
        // Order fills the last block, placeholders 67 to 81.
        final Order _tmpOrder = message.getOrder();
        if (_tmpOrder != null) {
          if (_tmpOrder.getBody() == null) {
            stmt.bindNull(67);
          } else {
            stmt.bindString(67, _tmpOrder.getBody());
          }
          // category, status and user_id are primitives, so a stored Order always has them set,
          // which is what makes it read back as non-null.
          stmt.bindLong(68, _tmpOrder.getCategory());
          if (_tmpOrder.getChannel() == null) {
            stmt.bindNull(69);
          } else {
            stmt.bindString(69, _tmpOrder.getChannel());
          }
          if (_tmpOrder.getCreated_at() == null) {
            stmt.bindNull(70);
          } else {
            stmt.bindString(70, _tmpOrder.getCreated_at());
          }
          if (_tmpOrder.getMethod() == null) {
            stmt.bindNull(71);
          } else {
            stmt.bindString(71, _tmpOrder.getMethod());
          }
          if (_tmpOrder.getOut_trade_no() == null) {
            stmt.bindNull(72);
          } else {
            stmt.bindString(72, _tmpOrder.getOut_trade_no());
          }
          if (_tmpOrder.getPayment_at() == null) {
            stmt.bindNull(73);
          } else {
            stmt.bindString(73, _tmpOrder.getPayment_at());
          }
          stmt.bindLong(74, _tmpOrder.getStatus());
          if (_tmpOrder.getSubject() == null) {
            stmt.bindNull(75);
          } else {
            stmt.bindString(75, _tmpOrder.getSubject());
          }
          if (_tmpOrder.getTotal_amount() == null) {
            stmt.bindNull(76);
          } else {
            stmt.bindString(76, _tmpOrder.getTotal_amount());
          }
          if (_tmpOrder.getTrade_no() == null) {
            stmt.bindNull(77);
          } else {
            stmt.bindString(77, _tmpOrder.getTrade_no());
          }
          if (_tmpOrder.getTrade_remarks() == null) {
            stmt.bindNull(78);
          } else {
            stmt.bindString(78, _tmpOrder.getTrade_remarks());
          }
          if (_tmpOrder.getUpdated_at() == null) {
            stmt.bindNull(79);
          } else {
            stmt.bindString(79, _tmpOrder.getUpdated_at());
          }
          stmt.bindLong(80, _tmpOrder.getUser_id());
          if (_tmpOrder.getUser_remarks() == null) {
            stmt.bindNull(81);
          } else {
            stmt.bindString(81, _tmpOrder.getUser_remarks());
          }
        } else {
          // Fifteen NULLs. The reader's test for any non-NULL column then fails, and the message
          // comes back with a null order.
          stmt.bindNull(67);
          stmt.bindNull(68);
          stmt.bindNull(69);
          stmt.bindNull(70);
          stmt.bindNull(71);
          stmt.bindNull(72);
          stmt.bindNull(73);
          stmt.bindNull(74);
          stmt.bindNull(75);
          stmt.bindNull(76);
          stmt.bindNull(77);
          stmt.bindNull(78);
          stmt.bindNull(79);
          stmt.bindNull(80);
          stmt.bindNull(81);
        }
    } else {
          // No latest message: all 70 placeholders from 12 to 81 are NULL, including
          // MessageInfoid. The row then reads back with a null message and no nested objects.
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
          stmt.bindNull(67);
          stmt.bindNull(68);
          stmt.bindNull(69);
          stmt.bindNull(70);
          stmt.bindNull(71);
          stmt.bindNull(72);
          stmt.bindNull(73);
          stmt.bindNull(74);
          stmt.bindNull(75);
          stmt.bindNull(76);
          stmt.bindNull(77);
          stmt.bindNull(78);
          stmt.bindNull(79);
          stmt.bindNull(80);
          stmt.bindNull(81);
    }
  }

  /**
   * No TypeConverter classes are needed, because every field is bound and read directly as text or
   * an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds one ChatBean from the cursor's current row, looking up each column by name.
   * getColumnIndex returns -1 for a column the query did not select. Such int columns read as 0
   * and such text columns as null, so a projection with fewer columns still yields a bean.
   */
  private ChatBean __entityCursorConverter_ChatBean(Cursor _cursor) {
    final int _cursorIndexOfCreateTime = _cursor.getColumnIndex("create_time");
    final int _cursorIndexOfFromNewsCount = _cursor.getColumnIndex("from_news_count");
    final int _cursorIndexOfFromUserId = _cursor.getColumnIndex("from_user_id");
    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
    final int _cursorIndexOfNickname = _cursor.getColumnIndex("nickname");
    final int _cursorIndexOfProfilePhoto = _cursor.getColumnIndex("profile_photo");
    final int _cursorIndexOfToNewsCount = _cursor.getColumnIndex("to_news_count");
    final int _cursorIndexOfToUserId = _cursor.getColumnIndex("to_user_id");
    final int _cursorIndexOfUpdateTime = _cursor.getColumnIndex("update_time");
    final int _cursorIndexOfUpdateTimeLong = _cursor.getColumnIndex("update_time_long");
    final int _cursorIndexOfDbId = _cursor.getColumnIndex("db_id");
    // MessageInfoid acts as the presence marker for the whole embedded message.
    final int _cursorIndexOfMessageId = _cursor.getColumnIndex("MessageInfoid");
    final MessageInfo _tmpLatest_message;
    // The embedded message is null when its id column is missing or NULL.
    if (_cursorIndexOfMessageId != -1 && !_cursor.isNull(_cursorIndexOfMessageId)) {
      _tmpLatest_message = __latestMessage(_cursor);
    } else {
      _tmpLatest_message = null;
    }
    // The constructor takes latest_message fifth, between id and nickname, which differs from the
    // column order. update_time_long and db_id are not constructor parameters.
    final ChatBean _entity = new ChatBean(
        _cursorIndexOfCreateTime == -1 || _cursor.isNull(_cursorIndexOfCreateTime) ? null : _cursor.getString(_cursorIndexOfCreateTime),
        _cursorIndexOfFromNewsCount == -1 ? 0 : _cursor.getInt(_cursorIndexOfFromNewsCount),
        _cursorIndexOfFromUserId == -1 ? 0 : _cursor.getInt(_cursorIndexOfFromUserId),
        _cursorIndexOfId == -1 ? 0 : _cursor.getInt(_cursorIndexOfId),
        _tmpLatest_message,
        _cursorIndexOfNickname == -1 || _cursor.isNull(_cursorIndexOfNickname) ? null : _cursor.getString(_cursorIndexOfNickname),
        _cursorIndexOfProfilePhoto == -1 || _cursor.isNull(_cursorIndexOfProfilePhoto) ? null : _cursor.getString(_cursorIndexOfProfilePhoto),
        _cursorIndexOfToNewsCount == -1 ? 0 : _cursor.getInt(_cursorIndexOfToNewsCount),
        _cursorIndexOfToUserId == -1 ? 0 : _cursor.getInt(_cursorIndexOfToUserId),
        _cursorIndexOfUpdateTime == -1 || _cursor.isNull(_cursorIndexOfUpdateTime) ? null : _cursor.getString(_cursorIndexOfUpdateTime));
    // Set after construction. When a column is absent, the value the constructor left in place
    // remains.
    if (_cursorIndexOfUpdateTimeLong != -1) {
      _entity.setUpdate_time_long(_cursor.getLong(_cursorIndexOfUpdateTimeLong));
    }
    if (_cursorIndexOfDbId != -1) {
      _entity.setDb_id(_cursor.getLong(_cursorIndexOfDbId));
    }
    return _entity;
  }

  /**
   * Reads the latest message from the MessageInfo-prefixed columns of the current row. The nested
   * objects come from columns prefixed MessageInfoConsultingContent, MessageInfoExclusiveService
   * and MessageInfoOrder. The _1 and _2 suffixes keep apart fields that share a name:
   * _cursorIndexOfStatus is the ConsultingContent status, _cursorIndexOfStatus_1 the
   * ExclusiveService one and _cursorIndexOfStatus_2 the Order one.
   */
  private MessageInfo __latestMessage(Cursor _cursor) {
    final int _cursorIndexOfContent = _cursor.getColumnIndex("MessageInfocontent");
    final int _cursorIndexOfCreateTime = _cursor.getColumnIndex("MessageInfocreate_time");
    final int _cursorIndexOfExtendedData = _cursor.getColumnIndex("MessageInfoextended_data");
    final int _cursorIndexOfFromUserId = _cursor.getColumnIndex("MessageInfofrom_user_id");
    final int _cursorIndexOfFromUserNickname = _cursor.getColumnIndex("MessageInfofrom_user_nickname");
    final int _cursorIndexOfFromUserProfilePhoto = _cursor.getColumnIndex("MessageInfofrom_user_profile_photo");
    final int _cursorIndexOfId = _cursor.getColumnIndex("MessageInfoid");
    final int _cursorIndexOfReadTime = _cursor.getColumnIndex("MessageInforead_time");
    final int _cursorIndexOfSessionId = _cursor.getColumnIndex("MessageInfosession_id");
    final int _cursorIndexOfTitle = _cursor.getColumnIndex("MessageInfotitle");
    final int _cursorIndexOfToUserId = _cursor.getColumnIndex("MessageInfoto_user_id");
    final int _cursorIndexOfLawyerId = _cursor.getColumnIndex("MessageInfolawyer_id");
    final int _cursorIndexOfType = _cursor.getColumnIndex("MessageInfotype");
    final int _cursorIndexOfOrderTitle = _cursor.getColumnIndex("MessageInfoorder_title");
    final int _cursorIndexOfOrderFee = _cursor.getColumnIndex("MessageInfoorder_fee");
    final int _cursorIndexOfOrderCoverImg = _cursor.getColumnIndex("MessageInfoorder_cover_img");
    final int _cursorIndexOfOrderTradeNo = _cursor.getColumnIndex("MessageInfoorder_trade_no");
    final int _cursorIndexOfOrderStatus = _cursor.getColumnIndex("MessageInfoorder_status");
    final int _cursorIndexOfOrderPayStatus = _cursor.getColumnIndex("MessageInfoorder_pay_status");
    final int _cursorIndexOfImgThumbnail = _cursor.getColumnIndex("MessageInfoimg_thumbnail");
    final int _cursorIndexOfFileUrl = _cursor.getColumnIndex("MessageInfofile_url");
    final int _cursorIndexOfFileTitle = _cursor.getColumnIndex("MessageInfofile_title");
    final int _cursorIndexOfFileSize = _cursor.getColumnIndex("MessageInfofile_size");
    final int _cursorIndexOfImgWidth = _cursor.getColumnIndex("MessageInfoimg_width");
    final int _cursorIndexOfImgHeight = _cursor.getColumnIndex("MessageInfoimg_height");
    final int _cursorIndexOfUpdateTimeLong = _cursor.getColumnIndex("MessageInfoupdate_time_long");
    final int _cursorIndexOfDbId = _cursor.getColumnIndex("MessageInfodb_id");
    final int _cursorIndexOfAuditResult = _cursor.getColumnIndex("MessageInfoConsultingContentaudit_result");
    final int _cursorIndexOfCityId = _cursor.getColumnIndex("MessageInfoConsultingContentcity_id");
    final int _cursorIndexOfClient = _cursor.getColumnIndex("MessageInfoConsultingContentclient");
    final int _cursorIndexOfCreatedAt = _cursor.getColumnIndex("MessageInfoConsultingContentcreated_at");
    final int _cursorIndexOfFee = _cursor.getColumnIndex("MessageInfoConsultingContentfee");
    final int _cursorIndexOfId_1 = _cursor.getColumnIndex("MessageInfoConsultingContentid");
    final int _cursorIndexOfIssue = _cursor.getColumnIndex("MessageInfoConsultingContentissue");
    final int _cursorIndexOfIssueTitle = _cursor.getColumnIndex("MessageInfoConsultingContentissue_title");
    final int _cursorIndexOfIssueType = _cursor.getColumnIndex("MessageInfoConsultingContentissue_type");
    final int _cursorIndexOfLawyerId_1 = _cursor.getColumnIndex("MessageInfoConsultingContentlawyer_id");
    final int _cursorIndexOfShield = _cursor.getColumnIndex("MessageInfoConsultingContentshield");
    final int _cursorIndexOfStatus = _cursor.getColumnIndex("MessageInfoConsultingContentstatus");
    final int _cursorIndexOfTotalFee = _cursor.getColumnIndex("MessageInfoConsultingContenttotal_fee");
    final int _cursorIndexOfTradeNo = _cursor.getColumnIndex("MessageInfoConsultingContenttrade_no");
    final int _cursorIndexOfType_1 = _cursor.getColumnIndex("MessageInfoConsultingContenttype");
    final int _cursorIndexOfTypeTitle = _cursor.getColumnIndex("MessageInfoConsultingContenttype_title");
    final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndex("MessageInfoConsultingContentupdated_at");
    final int _cursorIndexOfUserId = _cursor.getColumnIndex("MessageInfoConsultingContentuser_id");
    final int _cursorIndexOfLawyerId_2 = _cursor.getColumnIndex("MessageInfoExclusiveServicelawyer_id");
    final int _cursorIndexOfUserId_1 = _cursor.getColumnIndex("MessageInfoExclusiveServiceuser_id");
    final int _cursorIndexOfConsultingServiceId = _cursor.getColumnIndex("MessageInfoExclusiveServiceconsulting_service_id");
    final int _cursorIndexOfTitle_1 = _cursor.getColumnIndex("MessageInfoExclusiveServicetitle");
    final int _cursorIndexOfFee_1 = _cursor.getColumnIndex("MessageInfoExclusiveServicefee");
    final int _cursorIndexOfType_2 = _cursor.getColumnIndex("MessageInfoExclusiveServicetype");
    final int _cursorIndexOfStatus_1 = _cursor.getColumnIndex("MessageInfoExclusiveServicestatus");
    final int _cursorIndexOfCreatedAt_1 = _cursor.getColumnIndex("MessageInfoExclusiveServicecreated_at");
    final int _cursorIndexOfUpdatedAt_1 = _cursor.getColumnIndex("MessageInfoExclusiveServiceupdated_at");
    final int _cursorIndexOfCoverImg = _cursor.getColumnIndex("MessageInfoExclusiveServicecover_img");
    final int _cursorIndexOfBody = _cursor.getColumnIndex("MessageInfoOrderbody");
    final int _cursorIndexOfCategory = _cursor.getColumnIndex("MessageInfoOrdercategory");
    final int _cursorIndexOfChannel = _cursor.getColumnIndex("MessageInfoOrderchannel");
    final int _cursorIndexOfCreatedAt_2 = _cursor.getColumnIndex("MessageInfoOrdercreated_at");
    final int _cursorIndexOfMethod = _cursor.getColumnIndex("MessageInfoOrdermethod");
    final int _cursorIndexOfOutTradeNo = _cursor.getColumnIndex("MessageInfoOrderout_trade_no");
    final int _cursorIndexOfPaymentAt = _cursor.getColumnIndex("MessageInfoOrderpayment_at");
    final int _cursorIndexOfStatus_2 = _cursor.getColumnIndex("MessageInfoOrderstatus");
    final int _cursorIndexOfSubject = _cursor.getColumnIndex("MessageInfoOrdersubject");
    final int _cursorIndexOfTotalAmount = _cursor.getColumnIndex("MessageInfoOrdertotal_amount");
    final int _cursorIndexOfTradeNo_1 = _cursor.getColumnIndex("MessageInfoOrdertrade_no");
    final int _cursorIndexOfTradeRemarks = _cursor.getColumnIndex("MessageInfoOrdertrade_remarks");
    final int _cursorIndexOfUpdatedAt_2 = _cursor.getColumnIndex("MessageInfoOrderupdated_at");
    final int _cursorIndexOfUserId_2 = _cursor.getColumnIndex("MessageInfoOrderuser_id");
    final int _cursorIndexOfUserRemarks = _cursor.getColumnIndex("MessageInfoOrderuser_remarks");
    // Stays null unless one of the Order columns below holds a value.
    Order _tmpOrder = null;
    final String _tmpContent = _cursorIndexOfContent == -1 || _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent);
    final String _tmpCreate_time = _cursorIndexOfCreateTime == -1 || _cursor.isNull(_cursorIndexOfCreateTime) ? null : _cursor.getString(_cursorIndexOfCreateTime);
    final String _tmpExtended_data = _cursorIndexOfExtendedData == -1 || _cursor.isNull(_cursorIndexOfExtendedData) ? null : _cursor.getString(_cursorIndexOfExtendedData);
    // Primitive fields read 0 when the column is absent.
    final int _tmpFrom_user_id = _cursorIndexOfFromUserId == -1 ? 0 : _cursor.getInt(_cursorIndexOfFromUserId);
    final String _tmpFrom_user_nickname = _cursorIndexOfFromUserNickname == -1 || _cursor.isNull(_cursorIndexOfFromUserNickname) ? null : _cursor.getString(_cursorIndexOfFromUserNickname);
    final String _tmpFrom_user_profile_photo = _cursorIndexOfFromUserProfilePhoto == -1 || _cursor.isNull(_cursorIndexOfFromUserProfilePhoto) ? null : _cursor.getString(_cursorIndexOfFromUserProfilePhoto);
    // Read without an isNull check; this method runs only after the caller found MessageInfoid
    // present and non-NULL.
    final int _tmpId = _cursorIndexOfId == -1 ? 0 : _cursor.getInt(_cursorIndexOfId);
    final String _tmpRead_time = _cursorIndexOfReadTime == -1 || _cursor.isNull(_cursorIndexOfReadTime) ? null : _cursor.getString(_cursorIndexOfReadTime);
    final int _tmpSession_id = _cursorIndexOfSessionId == -1 ? 0 : _cursor.getInt(_cursorIndexOfSessionId);
    final String _tmpTitle = _cursorIndexOfTitle == -1 || _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
    final int _tmpTo_user_id = _cursorIndexOfToUserId == -1 ? 0 : _cursor.getInt(_cursorIndexOfToUserId);
    final int _tmpLawyer_id = _cursorIndexOfLawyerId == -1 ? 0 : _cursor.getInt(_cursorIndexOfLawyerId);
    final int _tmpType = _cursorIndexOfType == -1 ? 0 : _cursor.getInt(_cursorIndexOfType);
    final String _tmpOrder_title = _cursorIndexOfOrderTitle == -1 || _cursor.isNull(_cursorIndexOfOrderTitle) ? null : _cursor.getString(_cursorIndexOfOrderTitle);
    final String _tmpOrder_fee = _cursorIndexOfOrderFee == -1 || _cursor.isNull(_cursorIndexOfOrderFee) ? null : _cursor.getString(_cursorIndexOfOrderFee);
    final String _tmpOrder_cover_img = _cursorIndexOfOrderCoverImg == -1 || _cursor.isNull(_cursorIndexOfOrderCoverImg) ? null : _cursor.getString(_cursorIndexOfOrderCoverImg);
    final String _tmpOrder_trade_no = _cursorIndexOfOrderTradeNo == -1 || _cursor.isNull(_cursorIndexOfOrderTradeNo) ? null : _cursor.getString(_cursorIndexOfOrderTradeNo);
    // Integer fields check isNull as well, so a NULL column stays null instead of becoming 0.
    final Integer _tmpOrder_status = _cursorIndexOfOrderStatus == -1 || _cursor.isNull(_cursorIndexOfOrderStatus) ? null : _cursor.getInt(_cursorIndexOfOrderStatus);
    final Integer _tmpOrder_pay_status = _cursorIndexOfOrderPayStatus == -1 || _cursor.isNull(_cursorIndexOfOrderPayStatus) ? null : _cursor.getInt(_cursorIndexOfOrderPayStatus);
    final String _tmpImg_thumbnail = _cursorIndexOfImgThumbnail == -1 || _cursor.isNull(_cursorIndexOfImgThumbnail) ? null : _cursor.getString(_cursorIndexOfImgThumbnail);
    final String _tmpFile_url = _cursorIndexOfFileUrl == -1 || _cursor.isNull(_cursorIndexOfFileUrl) ? null : _cursor.getString(_cursorIndexOfFileUrl);
    final String _tmpFile_title = _cursorIndexOfFileTitle == -1 || _cursor.isNull(_cursorIndexOfFileTitle) ? null : _cursor.getString(_cursorIndexOfFileTitle);
    final String _tmpFile_size = _cursorIndexOfFileSize == -1 || _cursor.isNull(_cursorIndexOfFileSize) ? null : _cursor.getString(_cursorIndexOfFileSize);
    final Integer _tmpImg_width = _cursorIndexOfImgWidth == -1 || _cursor.isNull(_cursorIndexOfImgWidth) ? null : _cursor.getInt(_cursorIndexOfImgWidth);
    final Integer _tmpImg_height = _cursorIndexOfImgHeight == -1 || _cursor.isNull(_cursorIndexOfImgHeight) ? null : _cursor.getInt(_cursorIndexOfImgHeight);
    final ConsultingContent _tmpConsulting_content;
    // ConsultingContent is null only when all 18 of its columns are absent or NULL. One non-NULL
    // column is enough to build it, and the rest become null text and 0 numbers. For example, a
    // row where only city_id is 12 yields a ConsultingContent with city_id 12 and every other
    // field null or 0.
    if ((_cursorIndexOfAuditResult == -1 || _cursor.isNull(_cursorIndexOfAuditResult))
        && (_cursorIndexOfCityId == -1 || _cursor.isNull(_cursorIndexOfCityId))
        && (_cursorIndexOfClient == -1 || _cursor.isNull(_cursorIndexOfClient))
        && (_cursorIndexOfCreatedAt == -1 || _cursor.isNull(_cursorIndexOfCreatedAt))
        && (_cursorIndexOfFee == -1 || _cursor.isNull(_cursorIndexOfFee))
        && (_cursorIndexOfId_1 == -1 || _cursor.isNull(_cursorIndexOfId_1))
        && (_cursorIndexOfIssue == -1 || _cursor.isNull(_cursorIndexOfIssue))
        && (_cursorIndexOfIssueTitle == -1 || _cursor.isNull(_cursorIndexOfIssueTitle))
        && (_cursorIndexOfIssueType == -1 || _cursor.isNull(_cursorIndexOfIssueType))
        && (_cursorIndexOfLawyerId_1 == -1 || _cursor.isNull(_cursorIndexOfLawyerId_1))
        && (_cursorIndexOfShield == -1 || _cursor.isNull(_cursorIndexOfShield))
        && (_cursorIndexOfStatus == -1 || _cursor.isNull(_cursorIndexOfStatus))
        && (_cursorIndexOfTotalFee == -1 || _cursor.isNull(_cursorIndexOfTotalFee))
        && (_cursorIndexOfTradeNo == -1 || _cursor.isNull(_cursorIndexOfTradeNo))
        && (_cursorIndexOfType_1 == -1 || _cursor.isNull(_cursorIndexOfType_1))
        && (_cursorIndexOfTypeTitle == -1 || _cursor.isNull(_cursorIndexOfTypeTitle))
        && (_cursorIndexOfUpdatedAt == -1 || _cursor.isNull(_cursorIndexOfUpdatedAt))
        && (_cursorIndexOfUserId == -1 || _cursor.isNull(_cursorIndexOfUserId))) {
      _tmpConsulting_content = null;
    } else {
      final String _tmpAudit_result = _cursorIndexOfAuditResult == -1 || _cursor.isNull(_cursorIndexOfAuditResult) ? null : _cursor.getString(_cursorIndexOfAuditResult);
      // Inside the branch, each field is still read with the same absent-or-NULL handling as at
      // the top level.
      final int _tmpCity_id = _cursorIndexOfCityId == -1 ? 0 : _cursor.getInt(_cursorIndexOfCityId);
      final int _tmpClient = _cursorIndexOfClient == -1 ? 0 : _cursor.getInt(_cursorIndexOfClient);
      final String _tmpCreated_at = _cursorIndexOfCreatedAt == -1 || _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt);
      final String _tmpFee = _cursorIndexOfFee == -1 || _cursor.isNull(_cursorIndexOfFee) ? null : _cursor.getString(_cursorIndexOfFee);
      final int _tmpId_1 = _cursorIndexOfId_1 == -1 ? 0 : _cursor.getInt(_cursorIndexOfId_1);
      final String _tmpIssue = _cursorIndexOfIssue == -1 || _cursor.isNull(_cursorIndexOfIssue) ? null : _cursor.getString(_cursorIndexOfIssue);
      final String _tmpIssue_title = _cursorIndexOfIssueTitle == -1 || _cursor.isNull(_cursorIndexOfIssueTitle) ? null : _cursor.getString(_cursorIndexOfIssueTitle);
      final int _tmpIssue_type = _cursorIndexOfIssueType == -1 ? 0 : _cursor.getInt(_cursorIndexOfIssueType);
      final int _tmpLawyer_id_1 = _cursorIndexOfLawyerId_1 == -1 ? 0 : _cursor.getInt(_cursorIndexOfLawyerId_1);
      final int _tmpShield = _cursorIndexOfShield == -1 ? 0 : _cursor.getInt(_cursorIndexOfShield);
      final int _tmpStatus = _cursorIndexOfStatus == -1 ? 0 : _cursor.getInt(_cursorIndexOfStatus);
      final String _tmpTotal_fee = _cursorIndexOfTotalFee == -1 || _cursor.isNull(_cursorIndexOfTotalFee) ? null : _cursor.getString(_cursorIndexOfTotalFee);
      final String _tmpTrade_no = _cursorIndexOfTradeNo == -1 || _cursor.isNull(_cursorIndexOfTradeNo) ? null : _cursor.getString(_cursorIndexOfTradeNo);
      final int _tmpType_1 = _cursorIndexOfType_1 == -1 ? 0 : _cursor.getInt(_cursorIndexOfType_1);
      final String _tmpType_title = _cursorIndexOfTypeTitle == -1 || _cursor.isNull(_cursorIndexOfTypeTitle) ? null : _cursor.getString(_cursorIndexOfTypeTitle);
      final String _tmpUpdated_at = _cursorIndexOfUpdatedAt == -1 || _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt);
      final int _tmpUser_id = _cursorIndexOfUserId == -1 ? 0 : _cursor.getInt(_cursorIndexOfUserId);
      _tmpConsulting_content = new ConsultingContent(_tmpAudit_result, _tmpCity_id, _tmpClient, _tmpCreated_at, _tmpFee,
          _tmpId_1, _tmpIssue, _tmpIssue_title, _tmpIssue_type, _tmpLawyer_id_1, _tmpShield, _tmpStatus, _tmpTotal_fee,
          _tmpTrade_no, _tmpType_1, _tmpType_title, _tmpUpdated_at, _tmpUser_id);
    }
    final ExclusiveService _tmpExclusive_service;
    // Applies the same all-absent rule to the ten ExclusiveService columns.
    if ((_cursorIndexOfLawyerId_2 == -1 || _cursor.isNull(_cursorIndexOfLawyerId_2))
        && (_cursorIndexOfUserId_1 == -1 || _cursor.isNull(_cursorIndexOfUserId_1))
        && (_cursorIndexOfConsultingServiceId == -1 || _cursor.isNull(_cursorIndexOfConsultingServiceId))
        && (_cursorIndexOfTitle_1 == -1 || _cursor.isNull(_cursorIndexOfTitle_1))
        && (_cursorIndexOfFee_1 == -1 || _cursor.isNull(_cursorIndexOfFee_1))
        && (_cursorIndexOfType_2 == -1 || _cursor.isNull(_cursorIndexOfType_2))
        && (_cursorIndexOfStatus_1 == -1 || _cursor.isNull(_cursorIndexOfStatus_1))
        && (_cursorIndexOfCreatedAt_1 == -1 || _cursor.isNull(_cursorIndexOfCreatedAt_1))
        && (_cursorIndexOfUpdatedAt_1 == -1 || _cursor.isNull(_cursorIndexOfUpdatedAt_1))
        && (_cursorIndexOfCoverImg == -1 || _cursor.isNull(_cursorIndexOfCoverImg))) {
      _tmpExclusive_service = null;
    } else {
      final int _tmpLawyer_id_2 = _cursorIndexOfLawyerId_2 == -1 ? 0 : _cursor.getInt(_cursorIndexOfLawyerId_2);
      final int _tmpUser_id_1 = _cursorIndexOfUserId_1 == -1 ? 0 : _cursor.getInt(_cursorIndexOfUserId_1);
      final int _tmpConsulting_service_id = _cursorIndexOfConsultingServiceId == -1 ? 0 : _cursor.getInt(_cursorIndexOfConsultingServiceId);
      final String _tmpTitle_1 = _cursorIndexOfTitle_1 == -1 || _cursor.isNull(_cursorIndexOfTitle_1) ? null : _cursor.getString(_cursorIndexOfTitle_1);
      final String _tmpFee_1 = _cursorIndexOfFee_1 == -1 || _cursor.isNull(_cursorIndexOfFee_1) ? null : _cursor.getString(_cursorIndexOfFee_1);
      final int _tmpType_2 = _cursorIndexOfType_2 == -1 ? 0 : _cursor.getInt(_cursorIndexOfType_2);
      final int _tmpStatus_1 = _cursorIndexOfStatus_1 == -1 ? 0 : _cursor.getInt(_cursorIndexOfStatus_1);
      final String _tmpCreated_at_1 = _cursorIndexOfCreatedAt_1 == -1 || _cursor.isNull(_cursorIndexOfCreatedAt_1) ? null : _cursor.getString(_cursorIndexOfCreatedAt_1);
      final String _tmpUpdated_at_1 = _cursorIndexOfUpdatedAt_1 == -1 || _cursor.isNull(_cursorIndexOfUpdatedAt_1) ? null : _cursor.getString(_cursorIndexOfUpdatedAt_1);
      final String _tmpCover_img = _cursorIndexOfCoverImg == -1 || _cursor.isNull(_cursorIndexOfCoverImg) ? null : _cursor.getString(_cursorIndexOfCoverImg);
      _tmpExclusive_service = new ExclusiveService(_tmpLawyer_id_2, _tmpUser_id_1, _tmpConsulting_service_id, _tmpTitle_1,
          _tmpFee_1, _tmpType_2, _tmpStatus_1, _tmpCreated_at_1, _tmpUpdated_at_1, _tmpCover_img);
    }
    // This test is written as "any column is non-NULL" rather than "all are NULL", but it applies
    // the same rule: the Order is built as soon as one of its 15 columns has a value.
    if (_cursorIndexOfBody != -1 && !_cursor.isNull(_cursorIndexOfBody)
        || _cursorIndexOfCategory != -1 && !_cursor.isNull(_cursorIndexOfCategory)
        || _cursorIndexOfChannel != -1 && !_cursor.isNull(_cursorIndexOfChannel)
        || _cursorIndexOfCreatedAt_2 != -1 && !_cursor.isNull(_cursorIndexOfCreatedAt_2)
        || _cursorIndexOfMethod != -1 && !_cursor.isNull(_cursorIndexOfMethod)
        || _cursorIndexOfOutTradeNo != -1 && !_cursor.isNull(_cursorIndexOfOutTradeNo)
        || _cursorIndexOfPaymentAt != -1 && !_cursor.isNull(_cursorIndexOfPaymentAt)
        || _cursorIndexOfStatus_2 != -1 && !_cursor.isNull(_cursorIndexOfStatus_2)
        || _cursorIndexOfSubject != -1 && !_cursor.isNull(_cursorIndexOfSubject)
        || _cursorIndexOfTotalAmount != -1 && !_cursor.isNull(_cursorIndexOfTotalAmount)
        || _cursorIndexOfTradeNo_1 != -1 && !_cursor.isNull(_cursorIndexOfTradeNo_1)
        || _cursorIndexOfTradeRemarks != -1 && !_cursor.isNull(_cursorIndexOfTradeRemarks)
        || _cursorIndexOfUpdatedAt_2 != -1 && !_cursor.isNull(_cursorIndexOfUpdatedAt_2)
        || _cursorIndexOfUserId_2 != -1 && !_cursor.isNull(_cursorIndexOfUserId_2)
        || _cursorIndexOfUserRemarks != -1 && !_cursor.isNull(_cursorIndexOfUserRemarks)) {
      final String _tmpBody = _cursorIndexOfBody == -1 || _cursor.isNull(_cursorIndexOfBody) ? null : _cursor.getString(_cursorIndexOfBody);
      final int _tmpCategory = _cursorIndexOfCategory == -1 ? 0 : _cursor.getInt(_cursorIndexOfCategory);
      final String _tmpChannel = _cursorIndexOfChannel == -1 || _cursor.isNull(_cursorIndexOfChannel) ? null : _cursor.getString(_cursorIndexOfChannel);
      final String _tmpCreated_at_2 = _cursorIndexOfCreatedAt_2 == -1 || _cursor.isNull(_cursorIndexOfCreatedAt_2) ? null : _cursor.getString(_cursorIndexOfCreatedAt_2);
      final String _tmpMethod = _cursorIndexOfMethod == -1 || _cursor.isNull(_cursorIndexOfMethod) ? null : _cursor.getString(_cursorIndexOfMethod);
      final String _tmpOut_trade_no = _cursorIndexOfOutTradeNo == -1 || _cursor.isNull(_cursorIndexOfOutTradeNo) ? null : _cursor.getString(_cursorIndexOfOutTradeNo);
      final String _tmpPayment_at = _cursorIndexOfPaymentAt == -1 || _cursor.isNull(_cursorIndexOfPaymentAt) ? null : _cursor.getString(_cursorIndexOfPaymentAt);
      final int _tmpStatus_2 = _cursorIndexOfStatus_2 == -1 ? 0 : _cursor.getInt(_cursorIndexOfStatus_2);
      final String _tmpSubject = _cursorIndexOfSubject == -1 || _cursor.isNull(_cursorIndexOfSubject) ? null : _cursor.getString(_cursorIndexOfSubject);
      final String _tmpTotal_amount = _cursorIndexOfTotalAmount == -1 || _cursor.isNull(_cursorIndexOfTotalAmount) ? null : _cursor.getString(_cursorIndexOfTotalAmount);
      final String _tmpTrade_no_1 = _cursorIndexOfTradeNo_1 == -1 || _cursor.isNull(_cursorIndexOfTradeNo_1) ? null : _cursor.getString(_cursorIndexOfTradeNo_1);
      final String _tmpTrade_remarks = _cursorIndexOfTradeRemarks == -1 || _cursor.isNull(_cursorIndexOfTradeRemarks) ? null : _cursor.getString(_cursorIndexOfTradeRemarks);
      final String _tmpUpdated_at_2 = _cursorIndexOfUpdatedAt_2 == -1 || _cursor.isNull(_cursorIndexOfUpdatedAt_2) ? null : _cursor.getString(_cursorIndexOfUpdatedAt_2);
      final int _tmpUser_id_2 = _cursorIndexOfUserId_2 == -1 ? 0 : _cursor.getInt(_cursorIndexOfUserId_2);
      // Same test as the others, with the branches swapped.
      final String _tmpUser_remarks = _cursorIndexOfUserRemarks != -1 && !_cursor.isNull(_cursorIndexOfUserRemarks) ? _cursor.getString(_cursorIndexOfUserRemarks) : null;
      _tmpOrder = new Order(_tmpBody, _tmpCategory, _tmpChannel, _tmpCreated_at_2, _tmpMethod, _tmpOut_trade_no,
          _tmpPayment_at, _tmpStatus_2, _tmpSubject, _tmpTotal_amount, _tmpTrade_no_1, _tmpTrade_remarks,
          _tmpUpdated_at_2, _tmpUser_id_2, _tmpUser_remarks);
    }
    // MessageInfo takes the nested objects first and then the scalar fields; update_time_long and
    // db_id are assigned afterwards.
    final MessageInfo _entity = new MessageInfo(_tmpConsulting_content, _tmpExclusive_service, _tmpOrder, _tmpContent,
        _tmpCreate_time, _tmpExtended_data, _tmpFrom_user_id, _tmpFrom_user_nickname, _tmpFrom_user_profile_photo,
        _tmpId, _tmpRead_time, _tmpSession_id, _tmpTitle, _tmpTo_user_id, _tmpLawyer_id, _tmpType, _tmpOrder_title,
        _tmpOrder_fee, _tmpOrder_cover_img, _tmpOrder_trade_no, _tmpOrder_status, _tmpOrder_pay_status,
        _tmpImg_thumbnail, _tmpFile_url, _tmpFile_title, _tmpFile_size, _tmpImg_width, _tmpImg_height);
    // This index belongs to MessageInfoupdate_time_long, not to the chat's own update_time_long
    // column.
    if (_cursorIndexOfUpdateTimeLong != -1) {
      _entity.setUpdate_time_long(_cursor.getLong(_cursorIndexOfUpdateTimeLong));
    }
    if (_cursorIndexOfDbId != -1) {
      _entity.setDb_id(_cursor.getLong(_cursorIndexOfDbId));
    }
    return _entity;
  }

  /**
   * Returns one page of chats, most recently updated first. SQLite reads LIMIT a, b as offset a
   * and count b. So start 20 and size 10 skip the 20 newest chats and return up to the next 10. A
   * start past the end gives an empty list, and a negative size returns every remaining row.
   */
  @Override
  public List<ChatBean> getChatList(int start, int size) {
    // acquire takes a pooled query object sized for two arguments; the finally block releases it
    // back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ChatBean ORDER BY update_time_long DESC LIMIT ?, ?", 2);
    _statement.bindLong(1, start);
    _statement.bindLong(2, size);
    // Room's guard against this blocking read running during a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false reads the cursor directly without copying it, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Capacity is sized to the row count up front.
      final List<ChatBean> _result = new ArrayList<ChatBean>(_cursor.getCount());
      // Each moveToNext advances one row, and the converter reads only the row the cursor is on.
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_ChatBean(_cursor));
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if converting a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a caller-built query and maps every row through the same converter. Because columns are
   * found by name, any projection works. SELECT db_id, nickname FROM ChatBean gives beans with
   * those two fields, null or 0 for the other constructor fields, and no latest message, since
   * MessageInfoid is not selected. The query belongs to the caller, so only the cursor is closed
   * here.
   */
  @Override
  public List<ChatBean> query(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ChatBean> _result = new ArrayList<ChatBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_ChatBean(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void insert(ChatBean chat) {
    // Each write runs in its own transaction. setTransactionSuccessful is reached only if the
    // adapter returns, so an exception skips it and endTransaction rolls the change back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatBean.insert(chat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends ChatBean> chatList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction. A failure on any element leaves none of them
      // stored, and an empty list commits nothing.
      __insertionAdapterOfChatBean.insert(chatList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ChatBean chat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A db_id with no stored row changes nothing and is not an error. A constraint conflict
      // makes OR ABORT throw, and the transaction is rolled back.
      __updateAdapterOfChatBean.handle(chat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ChatBean chat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes the row with the bean's db_id inside its own transaction. If no row matches,
      // nothing happens and no error is raised.
      __deletionAdapterOfChatBean.handle(chat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
