/*
 * Maps MessageInfo objects to and from rows of the MessageInfo table in a Room SQLite database.
 * Three statement adapters, built once in the constructor, bind every MessageInfo field for
 * insert-or-replace, delete by db_id and update by db_id. That includes the prefixed, flattened
 * columns of its optional ConsultingContent, ExclusiveService and Order parts. The readers run a
 * query, walk the Cursor and rebuild each MessageInfo from the same column names, treating an
 * embedded part as absent when every one of its columns is NULL. Each write runs inside a
 * transaction on the shared RoomDatabase handle, and every cursor is closed in a finally block.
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

/**
 * Implements the CacheDatabase.MessageDao contract against __db. Queries and single-entity writes
 * are done here directly. removeAllMessage and saveMessageList keep the parent's logic and only
 * gain a surrounding transaction.
 */
public final class CacheDatabaseMessageDao_Impl extends CacheDatabase.MessageDao {
  /**
   * Shared database handle that every adapter below is bound to and that each method uses to run
   * queries and open and close transactions. Together with the three adapters it is the whole
   * state of this class, and none of the four fields changes after construction.
   */
  private final RoomDatabase __db;

  /**
   * Writes one row per MessageInfo with INSERT OR REPLACE. A row that collides with a stored one
   * on a primary or unique key replaces it instead of failing. Both insert overloads go through
   * this adapter.
   */
  private final EntityInsertionAdapter<MessageInfo> __insertionAdapterOfMessageInfo;

  /**
   * Deletes by db_id alone. Every other field of the passed MessageInfo is ignored, so the object
   * only removes the row whose db_id equals the value it carries.
   */
  private final EntityDeletionOrUpdateAdapter<MessageInfo> __deletionAdapterOfMessageInfo;

  /**
   * Rewrites all 70 columns of the row whose db_id equals the object's db_id. Fields left null or
   * 0 on the object overwrite stored values rather than being skipped.
   */
  private final EntityDeletionOrUpdateAdapter<MessageInfo> __updateAdapterOfMessageInfo;

  /**
   * Builds the three adapters once per DAO instance. Room's shared-statement base behind each
   * adapter lets it reuse its compiled statement across calls instead of preparing the SQL every
   * time.
   */
  public CacheDatabaseMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Room calls createQuery() to obtain the SQL text and bind() for each entity just before the
    // statement executes. Both methods must describe the same columns in the same order.
    this.__insertionAdapterOfMessageInfo = new EntityInsertionAdapter<MessageInfo>(__db) {
      @Override
      public String createQuery() {
        // Lists 70 columns and 70 placeholders. Embedded parts are flattened with their class name
        // as a prefix, so ConsultingContent.fee lands in ConsultingContentfee and Order.status in
        // Orderstatus. Adding a field means extending this list, the placeholders, bind(), the
        // update statement and the readers together.
        return "INSERT OR REPLACE INTO `MessageInfo` (`content`,`create_time`,`extended_data`,`from_user_id`,`from_user_nickname`,`from_user_profile_photo`,`id`,`read_time`,`session_id`,`title`,`to_user_id`,`lawyer_id`,`type`,`order_title`,`order_fee`,`order_cover_img`,`order_trade_no`,`order_status`,`order_pay_status`,`img_thumbnail`,`file_url`,`file_title`,`file_size`,`img_width`,`img_height`,`update_time_long`,`db_id`,`ConsultingContentaudit_result`,`ConsultingContentcity_id`,`ConsultingContentclient`,`ConsultingContentcreated_at`,`ConsultingContentfee`,`ConsultingContentid`,`ConsultingContentissue`,`ConsultingContentissue_title`,`ConsultingContentissue_type`,`ConsultingContentlawyer_id`,`ConsultingContentshield`,`ConsultingContentstatus`,`ConsultingContenttotal_fee`,`ConsultingContenttrade_no`,`ConsultingContenttype`,`ConsultingContenttype_title`,`ConsultingContentupdated_at`,`ConsultingContentuser_id`,`ExclusiveServicelawyer_id`,`ExclusiveServiceuser_id`,`ExclusiveServiceconsulting_service_id`,`ExclusiveServicetitle`,`ExclusiveServicefee`,`ExclusiveServicetype`,`ExclusiveServicestatus`,`ExclusiveServicecreated_at`,`ExclusiveServiceupdated_at`,`ExclusiveServicecover_img`,`Orderbody`,`Ordercategory`,`Orderchannel`,`Ordercreated_at`,`Ordermethod`,`Orderout_trade_no`,`Orderpayment_at`,`Orderstatus`,`Ordersubject`,`Ordertotal_amount`,`Ordertrade_no`,`Ordertrade_remarks`,`Orderupdated_at`,`Orderuser_id`,`Orderuser_remarks`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageInfo value) {
        // content is placeholder 1. getMessageByContent later finds rows by exact equality on this
        // same column, so any change to the stored text changes which lookups match.
        if (value.getContent() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContent());
        }
        // Time strings such as create_time and read_time are stored as text exactly as the object
        // holds them, with no parsing. The only numeric time column is update_time_long at
        // position 26.
        if (value.getCreate_time() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreate_time());
        }
        if (value.getExtended_data() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExtended_data());
        }
        // from_user_id is bound without a null test, so a message with no sender set is stored as
        // 0, not NULL. The readers cannot tell the two apart.
        stmt.bindLong(4, value.getFrom_user_id());
        if (value.getFrom_user_nickname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFrom_user_nickname());
        }
        if (value.getFrom_user_profile_photo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFrom_user_profile_photo());
        }
        // id is the value getMessageList joins MessageRelation.messageId against. It is distinct
        // from db_id at position 27, which the delete and update statements match on.
        stmt.bindLong(7, value.getId());
        if (value.getRead_time() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRead_time());
        }
        // session_id is stored on the row, but getMessageList filters through
        // MessageRelation.sessionId instead. This column therefore does not decide which page a
        // message appears in.
        stmt.bindLong(9, value.getSession_id());
        if (value.getTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTitle());
        }
        // to_user_id, lawyer_id and type at positions 11 to 13 are bound directly as primitives. A
        // stored row never has NULL in these columns.
        stmt.bindLong(11, value.getTo_user_id());
        stmt.bindLong(12, value.getLawyer_id());
        stmt.bindLong(13, value.getType());
        // The order_* columns at positions 14 to 19 belong to MessageInfo itself. They are
        // separate from the prefixed Order columns at 56 to 70, and both sets are written on every
        // insert.
        if (value.getOrder_title() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOrder_title());
        }
        if (value.getOrder_fee() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOrder_fee());
        }
        if (value.getOrder_cover_img() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOrder_cover_img());
        }
        if (value.getOrder_trade_no() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOrder_trade_no());
        }
        // order_status and order_pay_status are nullable Integers. An unset status is stored as
        // NULL and read back as null, unlike Order.status at position 63, which is a primitive.
        if (value.getOrder_status() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getOrder_status());
        }
        if (value.getOrder_pay_status() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getOrder_pay_status());
        }
        // Attachment fields at positions 20 to 23 are all bound as text, including file_size, so a
        // size is kept exactly in the string form the object holds.
        if (value.getImg_thumbnail() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getImg_thumbnail());
        }
        if (value.getFile_url() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFile_url());
        }
        if (value.getFile_title() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFile_title());
        }
        if (value.getFile_size() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFile_size());
        }
        // Image width and height are nullable as well. A message without them stores NULL rather
        // than 0, and the readers restore null through their isNull checks.
        if (value.getImg_width() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getImg_width());
        }
        if (value.getImg_height() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getImg_height());
        }
        // update_time_long is the sort key of getMessageList, newest first. A message saved with 0
        // sorts after every message with a positive time, for example after one saved with 1000.
        stmt.bindLong(26, value.getUpdate_time_long());
        // db_id is written as an ordinary column at position 27. It is also the only value the
        // delete and update adapters use to find a row.
        stmt.bindLong(27, value.getDb_id());
        // The embedded part is read once into a local. The null test and the 18 reads below
        // therefore all see the same object.
        final ConsultingContent _tmpConsulting_content = value.getConsulting_content();
        // A present ConsultingContent fills positions 28 to 45. Its primitive fields (city_id,
        // client, id, issue_type, lawyer_id, shield, status, type, user_id) are bound without null
        // checks and become 0, never NULL, when unset.
        if (_tmpConsulting_content != null) {
          if (_tmpConsulting_content.getAudit_result() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpConsulting_content.getAudit_result());
          }
          // city_id is bound even when 0, so a present ConsultingContent always leaves non-NULL
          // columns behind. For example, one with every String null and every int 0 is stored as
          // zeros and read back as an object, not as null.
          stmt.bindLong(29, _tmpConsulting_content.getCity_id());
          stmt.bindLong(30, _tmpConsulting_content.getClient());
          if (_tmpConsulting_content.getCreated_at() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpConsulting_content.getCreated_at());
          }
          if (_tmpConsulting_content.getFee() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpConsulting_content.getFee());
          }
          stmt.bindLong(33, _tmpConsulting_content.getId());
          if (_tmpConsulting_content.getIssue() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpConsulting_content.getIssue());
          }
          if (_tmpConsulting_content.getIssue_title() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpConsulting_content.getIssue_title());
          }
          stmt.bindLong(36, _tmpConsulting_content.getIssue_type());
          stmt.bindLong(37, _tmpConsulting_content.getLawyer_id());
          stmt.bindLong(38, _tmpConsulting_content.getShield());
          stmt.bindLong(39, _tmpConsulting_content.getStatus());
          if (_tmpConsulting_content.getTotal_fee() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpConsulting_content.getTotal_fee());
          }
          if (_tmpConsulting_content.getTrade_no() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpConsulting_content.getTrade_no());
          }
          stmt.bindLong(42, _tmpConsulting_content.getType());
          if (_tmpConsulting_content.getType_title() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpConsulting_content.getType_title());
          }
          if (_tmpConsulting_content.getUpdated_at() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpConsulting_content.getUpdated_at());
          }
          stmt.bindLong(45, _tmpConsulting_content.getUser_id());
        } else {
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
        }
        // ExclusiveService occupies positions 46 to 55. lawyer_id, user_id, consulting_service_id,
        // type and status are bound without null checks; title, fee, the two time strings and
        // cover_img may be NULL.
        final ExclusiveService _tmpExclusive_service = value.getExclusive_service();
        if (_tmpExclusive_service != null) {
          stmt.bindLong(46, _tmpExclusive_service.getLawyer_id());
          stmt.bindLong(47, _tmpExclusive_service.getUser_id());
          stmt.bindLong(48, _tmpExclusive_service.getConsulting_service_id());
          if (_tmpExclusive_service.getTitle() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpExclusive_service.getTitle());
          }
          if (_tmpExclusive_service.getFee() == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindString(50, _tmpExclusive_service.getFee());
          }
          stmt.bindLong(51, _tmpExclusive_service.getType());
          stmt.bindLong(52, _tmpExclusive_service.getStatus());
          if (_tmpExclusive_service.getCreated_at() == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindString(53, _tmpExclusive_service.getCreated_at());
          }
          if (_tmpExclusive_service.getUpdated_at() == null) {
            stmt.bindNull(54);
          } else {
            stmt.bindString(54, _tmpExclusive_service.getUpdated_at());
          }
          if (_tmpExclusive_service.getCover_img() == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindString(55, _tmpExclusive_service.getCover_img());
          }
        } else {
          // Ten NULLs, one per ExclusiveService column. The readers' all-NULL test then yields a
          // null ExclusiveService again.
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
        }
        // Order occupies the last 15 positions, 56 to 70. category, status and user_id are
        // primitives bound directly, so a present Order always stores numbers there.
        final Order _tmpOrder = value.getOrder();
        if (_tmpOrder != null) {
          if (_tmpOrder.getBody() == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindString(56, _tmpOrder.getBody());
          }
          stmt.bindLong(57, _tmpOrder.getCategory());
          if (_tmpOrder.getChannel() == null) {
            stmt.bindNull(58);
          } else {
            stmt.bindString(58, _tmpOrder.getChannel());
          }
          if (_tmpOrder.getCreated_at() == null) {
            stmt.bindNull(59);
          } else {
            stmt.bindString(59, _tmpOrder.getCreated_at());
          }
          if (_tmpOrder.getMethod() == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindString(60, _tmpOrder.getMethod());
          }
          if (_tmpOrder.getOut_trade_no() == null) {
            stmt.bindNull(61);
          } else {
            stmt.bindString(61, _tmpOrder.getOut_trade_no());
          }
          if (_tmpOrder.getPayment_at() == null) {
            stmt.bindNull(62);
          } else {
            stmt.bindString(62, _tmpOrder.getPayment_at());
          }
          // Order.status is a primitive, unlike MessageInfo's nullable order_status at position
          // 18. A present Order with no status set stores 0 here.
          stmt.bindLong(63, _tmpOrder.getStatus());
          if (_tmpOrder.getSubject() == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindString(64, _tmpOrder.getSubject());
          }
          if (_tmpOrder.getTotal_amount() == null) {
            stmt.bindNull(65);
          } else {
            stmt.bindString(65, _tmpOrder.getTotal_amount());
          }
          if (_tmpOrder.getTrade_no() == null) {
            stmt.bindNull(66);
          } else {
            stmt.bindString(66, _tmpOrder.getTrade_no());
          }
          if (_tmpOrder.getTrade_remarks() == null) {
            stmt.bindNull(67);
          } else {
            stmt.bindString(67, _tmpOrder.getTrade_remarks());
          }
          if (_tmpOrder.getUpdated_at() == null) {
            stmt.bindNull(68);
          } else {
            stmt.bindString(68, _tmpOrder.getUpdated_at());
          }
          stmt.bindLong(69, _tmpOrder.getUser_id());
          if (_tmpOrder.getUser_remarks() == null) {
            stmt.bindNull(70);
          } else {
            stmt.bindString(70, _tmpOrder.getUser_remarks());
          }
        } else {
          // Fifteen NULLs, one per Order column, so the all-NULL test in each reader gives back a
          // null Order for a message saved without one.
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
        }
      }
    };
    // The delete statement has one placeholder. handle() binds it from the object, executes, and
    // returns the affected row count, which delete() below discards.
    this.__deletionAdapterOfMessageInfo = new EntityDeletionOrUpdateAdapter<MessageInfo>(__db) {
      @Override
      public String createQuery() {
        // A MessageInfo whose db_id matches no row deletes nothing and raises no error.
        return "DELETE FROM `MessageInfo` WHERE `db_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageInfo value) {
        stmt.bindLong(1, value.getDb_id());
      }
    };
    // UPDATE OR ABORT makes a constraint violation abort the statement with an exception. update()
    // then never marks its transaction successful, so endTransaction rolls it back.
    this.__updateAdapterOfMessageInfo = new EntityDeletionOrUpdateAdapter<MessageInfo>(__db) {
      @Override
      public String createQuery() {
        // Uses the same 70 columns in the same order as the insert, then a 71st placeholder for
        // the WHERE clause. db_id appears twice: at 27 it is assigned and at 71 it selects the
        // row.
        return "UPDATE OR ABORT `MessageInfo` SET `content` = ?,`create_time` = ?,`extended_data` = ?,`from_user_id` = ?,`from_user_nickname` = ?,`from_user_profile_photo` = ?,`id` = ?,`read_time` = ?,`session_id` = ?,`title` = ?,`to_user_id` = ?,`lawyer_id` = ?,`type` = ?,`order_title` = ?,`order_fee` = ?,`order_cover_img` = ?,`order_trade_no` = ?,`order_status` = ?,`order_pay_status` = ?,`img_thumbnail` = ?,`file_url` = ?,`file_title` = ?,`file_size` = ?,`img_width` = ?,`img_height` = ?,`update_time_long` = ?,`db_id` = ?,`ConsultingContentaudit_result` = ?,`ConsultingContentcity_id` = ?,`ConsultingContentclient` = ?,`ConsultingContentcreated_at` = ?,`ConsultingContentfee` = ?,`ConsultingContentid` = ?,`ConsultingContentissue` = ?,`ConsultingContentissue_title` = ?,`ConsultingContentissue_type` = ?,`ConsultingContentlawyer_id` = ?,`ConsultingContentshield` = ?,`ConsultingContentstatus` = ?,`ConsultingContenttotal_fee` = ?,`ConsultingContenttrade_no` = ?,`ConsultingContenttype` = ?,`ConsultingContenttype_title` = ?,`ConsultingContentupdated_at` = ?,`ConsultingContentuser_id` = ?,`ExclusiveServicelawyer_id` = ?,`ExclusiveServiceuser_id` = ?,`ExclusiveServiceconsulting_service_id` = ?,`ExclusiveServicetitle` = ?,`ExclusiveServicefee` = ?,`ExclusiveServicetype` = ?,`ExclusiveServicestatus` = ?,`ExclusiveServicecreated_at` = ?,`ExclusiveServiceupdated_at` = ?,`ExclusiveServicecover_img` = ?,`Orderbody` = ?,`Ordercategory` = ?,`Orderchannel` = ?,`Ordercreated_at` = ?,`Ordermethod` = ?,`Orderout_trade_no` = ?,`Orderpayment_at` = ?,`Orderstatus` = ?,`Ordersubject` = ?,`Ordertotal_amount` = ?,`Ordertrade_no` = ?,`Ordertrade_remarks` = ?,`Orderupdated_at` = ?,`Orderuser_id` = ?,`Orderuser_remarks` = ? WHERE `db_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageInfo value) {
        if (value.getContent() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContent());
        }
        if (value.getCreate_time() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreate_time());
        }
        if (value.getExtended_data() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExtended_data());
        }
        stmt.bindLong(4, value.getFrom_user_id());
        if (value.getFrom_user_nickname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFrom_user_nickname());
        }
        if (value.getFrom_user_profile_photo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFrom_user_profile_photo());
        }
        // id is rewritten like any other column. Because getMessageList joins on it, updating id
        // changes which MessageRelation rows point at this message, and so which session pages
        // show it.
        stmt.bindLong(7, value.getId());
        if (value.getRead_time() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRead_time());
        }
        stmt.bindLong(9, value.getSession_id());
        if (value.getTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTitle());
        }
        stmt.bindLong(11, value.getTo_user_id());
        stmt.bindLong(12, value.getLawyer_id());
        stmt.bindLong(13, value.getType());
        if (value.getOrder_title() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOrder_title());
        }
        if (value.getOrder_fee() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOrder_fee());
        }
        if (value.getOrder_cover_img() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOrder_cover_img());
        }
        if (value.getOrder_trade_no() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOrder_trade_no());
        }
        if (value.getOrder_status() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getOrder_status());
        }
        if (value.getOrder_pay_status() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getOrder_pay_status());
        }
        if (value.getImg_thumbnail() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getImg_thumbnail());
        }
        if (value.getFile_url() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFile_url());
        }
        if (value.getFile_title() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFile_title());
        }
        if (value.getFile_size() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFile_size());
        }
        if (value.getImg_width() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getImg_width());
        }
        if (value.getImg_height() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getImg_height());
        }
        // Updating update_time_long moves the message within getMessageList's ordering. A newer
        // time moves it toward offset 0.
        stmt.bindLong(26, value.getUpdate_time_long());
        // db_id at 27 and the WHERE value at 71 both come from getDb_id(). The SET therefore
        // writes the key's current value back and never changes it.
        stmt.bindLong(27, value.getDb_id());
        // A null part on update clears its stored columns. A message that held a ConsultingContent
        // and is updated without one reads back with null.
        final ConsultingContent _tmpConsulting_content = value.getConsulting_content();
        if (_tmpConsulting_content != null) {
          if (_tmpConsulting_content.getAudit_result() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpConsulting_content.getAudit_result());
          }
          stmt.bindLong(29, _tmpConsulting_content.getCity_id());
          stmt.bindLong(30, _tmpConsulting_content.getClient());
          if (_tmpConsulting_content.getCreated_at() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpConsulting_content.getCreated_at());
          }
          if (_tmpConsulting_content.getFee() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpConsulting_content.getFee());
          }
          stmt.bindLong(33, _tmpConsulting_content.getId());
          if (_tmpConsulting_content.getIssue() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpConsulting_content.getIssue());
          }
          if (_tmpConsulting_content.getIssue_title() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpConsulting_content.getIssue_title());
          }
          stmt.bindLong(36, _tmpConsulting_content.getIssue_type());
          stmt.bindLong(37, _tmpConsulting_content.getLawyer_id());
          stmt.bindLong(38, _tmpConsulting_content.getShield());
          stmt.bindLong(39, _tmpConsulting_content.getStatus());
          if (_tmpConsulting_content.getTotal_fee() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpConsulting_content.getTotal_fee());
          }
          if (_tmpConsulting_content.getTrade_no() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpConsulting_content.getTrade_no());
          }
          stmt.bindLong(42, _tmpConsulting_content.getType());
          if (_tmpConsulting_content.getType_title() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpConsulting_content.getType_title());
          }
          if (_tmpConsulting_content.getUpdated_at() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpConsulting_content.getUpdated_at());
          }
          stmt.bindLong(45, _tmpConsulting_content.getUser_id());
        } else {
          // These 18 NULLs are how an update erases a previously stored ConsultingContent. No
          // non-NULL column is left for the readers to rebuild it from.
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
        }
        final ExclusiveService _tmpExclusive_service = value.getExclusive_service();
        if (_tmpExclusive_service != null) {
          stmt.bindLong(46, _tmpExclusive_service.getLawyer_id());
          stmt.bindLong(47, _tmpExclusive_service.getUser_id());
          stmt.bindLong(48, _tmpExclusive_service.getConsulting_service_id());
          if (_tmpExclusive_service.getTitle() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpExclusive_service.getTitle());
          }
          if (_tmpExclusive_service.getFee() == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindString(50, _tmpExclusive_service.getFee());
          }
          stmt.bindLong(51, _tmpExclusive_service.getType());
          stmt.bindLong(52, _tmpExclusive_service.getStatus());
          if (_tmpExclusive_service.getCreated_at() == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindString(53, _tmpExclusive_service.getCreated_at());
          }
          if (_tmpExclusive_service.getUpdated_at() == null) {
            stmt.bindNull(54);
          } else {
            stmt.bindString(54, _tmpExclusive_service.getUpdated_at());
          }
          if (_tmpExclusive_service.getCover_img() == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindString(55, _tmpExclusive_service.getCover_img());
          }
        } else {
          // The same erasing applies to ExclusiveService. An update carrying a null part
          // overwrites all ten of its columns with NULL.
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
        }
        final Order _tmpOrder = value.getOrder();
        if (_tmpOrder != null) {
          if (_tmpOrder.getBody() == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindString(56, _tmpOrder.getBody());
          }
          stmt.bindLong(57, _tmpOrder.getCategory());
          if (_tmpOrder.getChannel() == null) {
            stmt.bindNull(58);
          } else {
            stmt.bindString(58, _tmpOrder.getChannel());
          }
          if (_tmpOrder.getCreated_at() == null) {
            stmt.bindNull(59);
          } else {
            stmt.bindString(59, _tmpOrder.getCreated_at());
          }
          if (_tmpOrder.getMethod() == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindString(60, _tmpOrder.getMethod());
          }
          if (_tmpOrder.getOut_trade_no() == null) {
            stmt.bindNull(61);
          } else {
            stmt.bindString(61, _tmpOrder.getOut_trade_no());
          }
          if (_tmpOrder.getPayment_at() == null) {
            stmt.bindNull(62);
          } else {
            stmt.bindString(62, _tmpOrder.getPayment_at());
          }
          stmt.bindLong(63, _tmpOrder.getStatus());
          if (_tmpOrder.getSubject() == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindString(64, _tmpOrder.getSubject());
          }
          if (_tmpOrder.getTotal_amount() == null) {
            stmt.bindNull(65);
          } else {
            stmt.bindString(65, _tmpOrder.getTotal_amount());
          }
          if (_tmpOrder.getTrade_no() == null) {
            stmt.bindNull(66);
          } else {
            stmt.bindString(66, _tmpOrder.getTrade_no());
          }
          if (_tmpOrder.getTrade_remarks() == null) {
            stmt.bindNull(67);
          } else {
            stmt.bindString(67, _tmpOrder.getTrade_remarks());
          }
          if (_tmpOrder.getUpdated_at() == null) {
            stmt.bindNull(68);
          } else {
            stmt.bindString(68, _tmpOrder.getUpdated_at());
          }
          stmt.bindLong(69, _tmpOrder.getUser_id());
          if (_tmpOrder.getUser_remarks() == null) {
            stmt.bindNull(70);
          } else {
            stmt.bindString(70, _tmpOrder.getUser_remarks());
          }
        } else {
          // And to Order: all fifteen prefixed columns become NULL when the updated object has no
          // Order.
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
        }
        // Position 71 supplies the WHERE db_id value, after the 70 SET values.
        stmt.bindLong(71, value.getDb_id());
      }
    };
  }

  // Columns that are missing from the cursor are read as null or 0.
  private MessageInfo __entityCursorConverter_comXmSharedModelDatabeanMessageInfo(Cursor _cursor) {
    // getColumnIndex returns -1 instead of throwing when a name is absent. This is what lets
    // query() accept any SELECT that returns only some of the MessageInfo columns, or extra ones.
    final int _cursorIndexOfContent = _cursor.getColumnIndex("content");
    final int _cursorIndexOfCreateTime = _cursor.getColumnIndex("create_time");
    final int _cursorIndexOfExtendedData = _cursor.getColumnIndex("extended_data");
    final int _cursorIndexOfFromUserId = _cursor.getColumnIndex("from_user_id");
    final int _cursorIndexOfFromUserNickname = _cursor.getColumnIndex("from_user_nickname");
    final int _cursorIndexOfFromUserProfilePhoto = _cursor.getColumnIndex("from_user_profile_photo");
    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
    final int _cursorIndexOfReadTime = _cursor.getColumnIndex("read_time");
    final int _cursorIndexOfSessionId = _cursor.getColumnIndex("session_id");
    final int _cursorIndexOfTitle = _cursor.getColumnIndex("title");
    final int _cursorIndexOfToUserId = _cursor.getColumnIndex("to_user_id");
    final int _cursorIndexOfLawyerId = _cursor.getColumnIndex("lawyer_id");
    final int _cursorIndexOfType = _cursor.getColumnIndex("type");
    final int _cursorIndexOfOrderTitle = _cursor.getColumnIndex("order_title");
    final int _cursorIndexOfOrderFee = _cursor.getColumnIndex("order_fee");
    final int _cursorIndexOfOrderCoverImg = _cursor.getColumnIndex("order_cover_img");
    final int _cursorIndexOfOrderTradeNo = _cursor.getColumnIndex("order_trade_no");
    final int _cursorIndexOfOrderStatus = _cursor.getColumnIndex("order_status");
    final int _cursorIndexOfOrderPayStatus = _cursor.getColumnIndex("order_pay_status");
    final int _cursorIndexOfImgThumbnail = _cursor.getColumnIndex("img_thumbnail");
    final int _cursorIndexOfFileUrl = _cursor.getColumnIndex("file_url");
    final int _cursorIndexOfFileTitle = _cursor.getColumnIndex("file_title");
    final int _cursorIndexOfFileSize = _cursor.getColumnIndex("file_size");
    final int _cursorIndexOfImgWidth = _cursor.getColumnIndex("img_width");
    final int _cursorIndexOfImgHeight = _cursor.getColumnIndex("img_height");
    // The update_time_long and db_id indexes are resolved here but used only after the entity is
    // constructed, through setters.
    final int _cursorIndexOfUpdateTimeLong = _cursor.getColumnIndex("update_time_long");
    final int _cursorIndexOfDbId = _cursor.getColumnIndex("db_id");
    // Embedded columns are looked up by their prefixed names. The _1 and _2 suffixes on the locals
    // keep apart same-named fields across MessageInfo and its parts, for example the three user_id
    // columns.
    final int _cursorIndexOfAuditResult = _cursor.getColumnIndex("ConsultingContentaudit_result");
    final int _cursorIndexOfCityId = _cursor.getColumnIndex("ConsultingContentcity_id");
    final int _cursorIndexOfClient = _cursor.getColumnIndex("ConsultingContentclient");
    final int _cursorIndexOfCreatedAt = _cursor.getColumnIndex("ConsultingContentcreated_at");
    final int _cursorIndexOfFee = _cursor.getColumnIndex("ConsultingContentfee");
    final int _cursorIndexOfId_1 = _cursor.getColumnIndex("ConsultingContentid");
    final int _cursorIndexOfIssue = _cursor.getColumnIndex("ConsultingContentissue");
    final int _cursorIndexOfIssueTitle = _cursor.getColumnIndex("ConsultingContentissue_title");
    final int _cursorIndexOfIssueType = _cursor.getColumnIndex("ConsultingContentissue_type");
    final int _cursorIndexOfLawyerId_1 = _cursor.getColumnIndex("ConsultingContentlawyer_id");
    final int _cursorIndexOfShield = _cursor.getColumnIndex("ConsultingContentshield");
    final int _cursorIndexOfStatus = _cursor.getColumnIndex("ConsultingContentstatus");
    final int _cursorIndexOfTotalFee = _cursor.getColumnIndex("ConsultingContenttotal_fee");
    final int _cursorIndexOfTradeNo = _cursor.getColumnIndex("ConsultingContenttrade_no");
    final int _cursorIndexOfType_1 = _cursor.getColumnIndex("ConsultingContenttype");
    final int _cursorIndexOfTypeTitle = _cursor.getColumnIndex("ConsultingContenttype_title");
    final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndex("ConsultingContentupdated_at");
    final int _cursorIndexOfUserId = _cursor.getColumnIndex("ConsultingContentuser_id");
    final int _cursorIndexOfLawyerId_2 = _cursor.getColumnIndex("ExclusiveServicelawyer_id");
    final int _cursorIndexOfUserId_1 = _cursor.getColumnIndex("ExclusiveServiceuser_id");
    final int _cursorIndexOfConsultingServiceId = _cursor.getColumnIndex("ExclusiveServiceconsulting_service_id");
    final int _cursorIndexOfTitle_1 = _cursor.getColumnIndex("ExclusiveServicetitle");
    final int _cursorIndexOfFee_1 = _cursor.getColumnIndex("ExclusiveServicefee");
    final int _cursorIndexOfType_2 = _cursor.getColumnIndex("ExclusiveServicetype");
    final int _cursorIndexOfStatus_1 = _cursor.getColumnIndex("ExclusiveServicestatus");
    final int _cursorIndexOfCreatedAt_1 = _cursor.getColumnIndex("ExclusiveServicecreated_at");
    final int _cursorIndexOfUpdatedAt_1 = _cursor.getColumnIndex("ExclusiveServiceupdated_at");
    final int _cursorIndexOfCoverImg = _cursor.getColumnIndex("ExclusiveServicecover_img");
    final int _cursorIndexOfBody = _cursor.getColumnIndex("Orderbody");
    final int _cursorIndexOfCategory = _cursor.getColumnIndex("Ordercategory");
    final int _cursorIndexOfChannel = _cursor.getColumnIndex("Orderchannel");
    final int _cursorIndexOfCreatedAt_2 = _cursor.getColumnIndex("Ordercreated_at");
    final int _cursorIndexOfMethod = _cursor.getColumnIndex("Ordermethod");
    final int _cursorIndexOfOutTradeNo = _cursor.getColumnIndex("Orderout_trade_no");
    final int _cursorIndexOfPaymentAt = _cursor.getColumnIndex("Orderpayment_at");
    final int _cursorIndexOfStatus_2 = _cursor.getColumnIndex("Orderstatus");
    final int _cursorIndexOfSubject = _cursor.getColumnIndex("Ordersubject");
    final int _cursorIndexOfTotalAmount = _cursor.getColumnIndex("Ordertotal_amount");
    final int _cursorIndexOfTradeNo_1 = _cursor.getColumnIndex("Ordertrade_no");
    final int _cursorIndexOfTradeRemarks = _cursor.getColumnIndex("Ordertrade_remarks");
    final int _cursorIndexOfUpdatedAt_2 = _cursor.getColumnIndex("Orderupdated_at");
    final int _cursorIndexOfUserId_2 = _cursor.getColumnIndex("Orderuser_id");
    final int _cursorIndexOfUserRemarks = _cursor.getColumnIndex("Orderuser_remarks");
    // _tmpOrder starts as null and is replaced only inside the if further down. The other two
    // parts are assigned on both branches of their tests.
    Order _tmpOrder = null;
    // A String field is null when its column is absent from the cursor or NULL in the row. The -1
    // test comes first, so isNull is never called with an invalid index.
    final String _tmpContent = _cursorIndexOfContent == -1 || _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent);
    final String _tmpCreate_time = _cursorIndexOfCreateTime == -1 || _cursor.isNull(_cursorIndexOfCreateTime) ? null : _cursor.getString(_cursorIndexOfCreateTime);
    final String _tmpExtended_data = _cursorIndexOfExtendedData == -1 || _cursor.isNull(_cursorIndexOfExtendedData) ? null : _cursor.getString(_cursorIndexOfExtendedData);
    // Primitive fields only test for -1. A NULL in a present column goes straight to getInt, which
    // Android's SQLite cursor answers with 0, so NULL and 0 look the same after reading.
    final int _tmpFrom_user_id = _cursorIndexOfFromUserId == -1 ? 0 : _cursor.getInt(_cursorIndexOfFromUserId);
    final String _tmpFrom_user_nickname = _cursorIndexOfFromUserNickname == -1 || _cursor.isNull(_cursorIndexOfFromUserNickname) ? null : _cursor.getString(_cursorIndexOfFromUserNickname);
    final String _tmpFrom_user_profile_photo = _cursorIndexOfFromUserProfilePhoto == -1 || _cursor.isNull(_cursorIndexOfFromUserProfilePhoto) ? null : _cursor.getString(_cursorIndexOfFromUserProfilePhoto);
    // A query that does not select id leaves every resulting message with id 0.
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
    // These two are Integer, so a NULL stays null here. Nullable Integer fields are the only
    // numeric fields whose unset state survives a read.
    final Integer _tmpOrder_status = _cursorIndexOfOrderStatus == -1 || _cursor.isNull(_cursorIndexOfOrderStatus) ? null : _cursor.getInt(_cursorIndexOfOrderStatus);
    final Integer _tmpOrder_pay_status = _cursorIndexOfOrderPayStatus == -1 || _cursor.isNull(_cursorIndexOfOrderPayStatus) ? null : _cursor.getInt(_cursorIndexOfOrderPayStatus);
    final String _tmpImg_thumbnail = _cursorIndexOfImgThumbnail == -1 || _cursor.isNull(_cursorIndexOfImgThumbnail) ? null : _cursor.getString(_cursorIndexOfImgThumbnail);
    final String _tmpFile_url = _cursorIndexOfFileUrl == -1 || _cursor.isNull(_cursorIndexOfFileUrl) ? null : _cursor.getString(_cursorIndexOfFileUrl);
    final String _tmpFile_title = _cursorIndexOfFileTitle == -1 || _cursor.isNull(_cursorIndexOfFileTitle) ? null : _cursor.getString(_cursorIndexOfFileTitle);
    final String _tmpFile_size = _cursorIndexOfFileSize == -1 || _cursor.isNull(_cursorIndexOfFileSize) ? null : _cursor.getString(_cursorIndexOfFileSize);
    // Image dimensions are null both when the column is absent and when the stored value is NULL.
    final Integer _tmpImg_width = _cursorIndexOfImgWidth == -1 || _cursor.isNull(_cursorIndexOfImgWidth) ? null : _cursor.getInt(_cursorIndexOfImgWidth);
    final Integer _tmpImg_height = _cursorIndexOfImgHeight == -1 || _cursor.isNull(_cursorIndexOfImgHeight) ? null : _cursor.getInt(_cursorIndexOfImgHeight);
    final ConsultingContent _tmpConsulting_content;
    // ConsultingContent becomes null only if all 18 prefixed columns are absent or NULL. A single
    // non-NULL one, such as ConsultingContentfee holding "5", builds the object with the other
    // Strings null and the other ints 0.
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
      // Inside this branch the int fields again skip the isNull test. With
      // ConsultingContentcity_id NULL and another column set, city_id comes out as 0.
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
    // ExclusiveService follows the same all-absent-or-NULL rule over its ten columns. A query that
    // selects none of them always gets null here.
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
      // Once ExclusiveService exists, missing or NULL integer columns become 0. A row with only
      // ExclusiveServicetitle set gives lawyer_id 0, user_id 0, type 0 and status 0.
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
    // The Order test is written as "any column present and non-NULL", the negation of the all-NULL
    // tests above, so the outcome matches them. With all 15 Order columns NULL or absent,
    // _tmpOrder stays null.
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
      // Ordercategory reads as 0 when absent. A query that selects only Orderbody still builds an
      // Order, with category 0, status 0 and user_id 0.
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
      // The condition is flipped here: present and non-NULL gives the string, anything else gives
      // null. This is equivalent to the null-first form used for the other fields.
      final String _tmpUser_remarks = _cursorIndexOfUserRemarks != -1 && !_cursor.isNull(_cursorIndexOfUserRemarks) ? _cursor.getString(_cursorIndexOfUserRemarks) : null;
      _tmpOrder = new Order(_tmpBody, _tmpCategory, _tmpChannel, _tmpCreated_at_2, _tmpMethod, _tmpOut_trade_no,
          _tmpPayment_at, _tmpStatus_2, _tmpSubject, _tmpTotal_amount, _tmpTrade_no_1, _tmpTrade_remarks,
          _tmpUpdated_at_2, _tmpUser_id_2, _tmpUser_remarks);
    }
    // The constructor takes the three parts first and 25 plain fields after them. update_time_long
    // and db_id are not constructor arguments and are set below.
    final MessageInfo _entity = new MessageInfo(_tmpConsulting_content, _tmpExclusive_service, _tmpOrder, _tmpContent,
        _tmpCreate_time, _tmpExtended_data, _tmpFrom_user_id, _tmpFrom_user_nickname, _tmpFrom_user_profile_photo,
        _tmpId, _tmpRead_time, _tmpSession_id, _tmpTitle, _tmpTo_user_id, _tmpLawyer_id, _tmpType, _tmpOrder_title,
        _tmpOrder_fee, _tmpOrder_cover_img, _tmpOrder_trade_no, _tmpOrder_status, _tmpOrder_pay_status,
        _tmpImg_thumbnail, _tmpFile_url, _tmpFile_title, _tmpFile_size, _tmpImg_width, _tmpImg_height);
    // Applied only when the column exists. A partial query leaves update_time_long at whatever
    // default MessageInfo gives it, and such items sort unpredictably if a caller orders by it.
    if (_cursorIndexOfUpdateTimeLong != -1) {
      _entity.setUpdate_time_long(_cursor.getLong(_cursorIndexOfUpdateTimeLong));
    }
    // Without a db_id column the default remains. delete() and update() would then match on that
    // default rather than on a stored key.
    if (_cursorIndexOfDbId != -1) {
      _entity.setDb_id(_cursor.getLong(_cursorIndexOfDbId));
    }
    return _entity;
  }

  /**
   * Lists the type converter classes this DAO needs. It is empty because every column is bound and
   * read as a plain String, int or long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns the first row whose content equals the argument exactly, or null when none does. There
   * is no ORDER BY, so among duplicates SQLite decides which row comes first. A null argument
   * binds SQL NULL, and content = NULL is never true, so that call always returns null.
   */
  @Override
  public MessageInfo getMessageByContent(String content) {
    // acquire() takes a statement from Room's pool, sized for one argument. It goes back to the
    // pool through release() in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM MessageInfo WHERE MessageInfo.content = ? ", 1);
    if (content == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, content);
    }
    // Room's check that throws if this blocking read is made from inside a suspending transaction,
    // before any query runs.
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned, without copying it into memory first. null means no
    // cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    final MessageInfo _result;
    try {
      // getColumnIndexOrThrow throws if a column is missing. SELECT * over MessageInfo returns all
      // of them, so unlike the converter, this path has no -1 handling.
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfExtendedData = CursorUtil.getColumnIndexOrThrow(_cursor, "extended_data");
      final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_id");
      final int _cursorIndexOfFromUserNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_nickname");
      final int _cursorIndexOfFromUserProfilePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_profile_photo");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "read_time");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_id");
      final int _cursorIndexOfLawyerId = CursorUtil.getColumnIndexOrThrow(_cursor, "lawyer_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOrderTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "order_title");
      final int _cursorIndexOfOrderFee = CursorUtil.getColumnIndexOrThrow(_cursor, "order_fee");
      final int _cursorIndexOfOrderCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "order_cover_img");
      final int _cursorIndexOfOrderTradeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_trade_no");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
      final int _cursorIndexOfOrderPayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_pay_status");
      final int _cursorIndexOfImgThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "img_thumbnail");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "file_url");
      final int _cursorIndexOfFileTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "file_title");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfImgWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "img_width");
      final int _cursorIndexOfImgHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "img_height");
      final int _cursorIndexOfUpdateTimeLong = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time_long");
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "db_id");
      final int _cursorIndexOfAuditResult = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsultingContentaudit_result");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsultingContentcity_id");
      final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsultingContentclient");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsultingContentcreated_at");
      final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsultingContentfee");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsultingContentid");
      final int _cursorIndexOfIssue = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsultingContentissue");
      final int _cursorIndexOfIssueTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsultingContentissue_title");
      final int _cursorIndexOfIssueType = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsultingContentissue_type");
      final int _cursorIndexOfLawyerId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsultingContentlawyer_id");
      final int _cursorIndexOfShield = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsultingContentshield");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsultingContentstatus");
      final int _cursorIndexOfTotalFee = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsultingContenttotal_fee");
      final int _cursorIndexOfTradeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsultingContenttrade_no");
      final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsultingContenttype");
      final int _cursorIndexOfTypeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsultingContenttype_title");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsultingContentupdated_at");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsultingContentuser_id");
      final int _cursorIndexOfLawyerId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ExclusiveServicelawyer_id");
      final int _cursorIndexOfUserId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ExclusiveServiceuser_id");
      final int _cursorIndexOfConsultingServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "ExclusiveServiceconsulting_service_id");
      final int _cursorIndexOfTitle_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ExclusiveServicetitle");
      final int _cursorIndexOfFee_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ExclusiveServicefee");
      final int _cursorIndexOfType_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ExclusiveServicetype");
      final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ExclusiveServicestatus");
      final int _cursorIndexOfCreatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ExclusiveServicecreated_at");
      final int _cursorIndexOfUpdatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ExclusiveServiceupdated_at");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "ExclusiveServicecover_img");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "Orderbody");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "Ordercategory");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "Orderchannel");
      final int _cursorIndexOfCreatedAt_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Ordercreated_at");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "Ordermethod");
      final int _cursorIndexOfOutTradeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "Orderout_trade_no");
      final int _cursorIndexOfPaymentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "Orderpayment_at");
      final int _cursorIndexOfStatus_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Orderstatus");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "Ordersubject");
      final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Ordertotal_amount");
      final int _cursorIndexOfTradeNo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Ordertrade_no");
      final int _cursorIndexOfTradeRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "Ordertrade_remarks");
      final int _cursorIndexOfUpdatedAt_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Orderupdated_at");
      final int _cursorIndexOfUserId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Orderuser_id");
      final int _cursorIndexOfUserRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "Orderuser_remarks");
      // moveToFirst is false for an empty result, which gives null. Any later matching rows are
      // never read.
      if (_cursor.moveToFirst()) {
        final String _tmpContent = _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent);
        final String _tmpCreate_time = _cursor.isNull(_cursorIndexOfCreateTime) ? null : _cursor.getString(_cursorIndexOfCreateTime);
        final String _tmpExtended_data = _cursor.isNull(_cursorIndexOfExtendedData) ? null : _cursor.getString(_cursorIndexOfExtendedData);
        // Primitive columns are read with getInt directly, so a NULL stored there comes back as 0.
        final int _tmpFrom_user_id = _cursor.getInt(_cursorIndexOfFromUserId);
        final String _tmpFrom_user_nickname = _cursor.isNull(_cursorIndexOfFromUserNickname) ? null : _cursor.getString(_cursorIndexOfFromUserNickname);
        final String _tmpFrom_user_profile_photo = _cursor.isNull(_cursorIndexOfFromUserProfilePhoto) ? null : _cursor.getString(_cursorIndexOfFromUserProfilePhoto);
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpRead_time = _cursor.isNull(_cursorIndexOfReadTime) ? null : _cursor.getString(_cursorIndexOfReadTime);
        final int _tmpSession_id = _cursor.getInt(_cursorIndexOfSessionId);
        final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
        final int _tmpTo_user_id = _cursor.getInt(_cursorIndexOfToUserId);
        final int _tmpLawyer_id = _cursor.getInt(_cursorIndexOfLawyerId);
        final int _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpOrder_title = _cursor.isNull(_cursorIndexOfOrderTitle) ? null : _cursor.getString(_cursorIndexOfOrderTitle);
        final String _tmpOrder_fee = _cursor.isNull(_cursorIndexOfOrderFee) ? null : _cursor.getString(_cursorIndexOfOrderFee);
        final String _tmpOrder_cover_img = _cursor.isNull(_cursorIndexOfOrderCoverImg) ? null : _cursor.getString(_cursorIndexOfOrderCoverImg);
        final String _tmpOrder_trade_no = _cursor.isNull(_cursorIndexOfOrderTradeNo) ? null : _cursor.getString(_cursorIndexOfOrderTradeNo);
        // Nullable Integer columns keep their isNull guards, so a stored NULL comes back as null,
        // mirroring how bind() wrote it.
        final Integer _tmpOrder_status = _cursor.isNull(_cursorIndexOfOrderStatus) ? null : _cursor.getInt(_cursorIndexOfOrderStatus);
        final Integer _tmpOrder_pay_status = _cursor.isNull(_cursorIndexOfOrderPayStatus) ? null : _cursor.getInt(_cursorIndexOfOrderPayStatus);
        final String _tmpImg_thumbnail = _cursor.isNull(_cursorIndexOfImgThumbnail) ? null : _cursor.getString(_cursorIndexOfImgThumbnail);
        final String _tmpFile_url = _cursor.isNull(_cursorIndexOfFileUrl) ? null : _cursor.getString(_cursorIndexOfFileUrl);
        final String _tmpFile_title = _cursor.isNull(_cursorIndexOfFileTitle) ? null : _cursor.getString(_cursorIndexOfFileTitle);
        final String _tmpFile_size = _cursor.isNull(_cursorIndexOfFileSize) ? null : _cursor.getString(_cursorIndexOfFileSize);
        final Integer _tmpImg_width = _cursor.isNull(_cursorIndexOfImgWidth) ? null : _cursor.getInt(_cursorIndexOfImgWidth);
        final Integer _tmpImg_height = _cursor.isNull(_cursorIndexOfImgHeight) ? null : _cursor.getInt(_cursorIndexOfImgHeight);
        final ConsultingContent _tmpConsulting_content;
        // Uses the same all-NULL rule as the converter, but SELECT * guarantees every column
        // exists, so only isNull is tested. A row saved with a null ConsultingContent has 18 NULLs
        // here and yields null.
        if (_cursor.isNull(_cursorIndexOfAuditResult) && _cursor.isNull(_cursorIndexOfCityId) && _cursor.isNull(_cursorIndexOfClient) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfFee) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfIssue) && _cursor.isNull(_cursorIndexOfIssueTitle) && _cursor.isNull(_cursorIndexOfIssueType) && _cursor.isNull(_cursorIndexOfLawyerId_1) && _cursor.isNull(_cursorIndexOfShield) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfTotalFee) && _cursor.isNull(_cursorIndexOfTradeNo) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfTypeTitle) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfUserId)) {
          _tmpConsulting_content = null;
        } else {
          final String _tmpAudit_result = _cursor.isNull(_cursorIndexOfAuditResult) ? null : _cursor.getString(_cursorIndexOfAuditResult);
          final int _tmpCity_id = _cursor.getInt(_cursorIndexOfCityId);
          final int _tmpClient = _cursor.getInt(_cursorIndexOfClient);
          final String _tmpCreated_at = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt);
          final String _tmpFee = _cursor.isNull(_cursorIndexOfFee) ? null : _cursor.getString(_cursorIndexOfFee);
          final int _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
          final String _tmpIssue = _cursor.isNull(_cursorIndexOfIssue) ? null : _cursor.getString(_cursorIndexOfIssue);
          final String _tmpIssue_title = _cursor.isNull(_cursorIndexOfIssueTitle) ? null : _cursor.getString(_cursorIndexOfIssueTitle);
          final int _tmpIssue_type = _cursor.getInt(_cursorIndexOfIssueType);
          final int _tmpLawyer_id_1 = _cursor.getInt(_cursorIndexOfLawyerId_1);
          final int _tmpShield = _cursor.getInt(_cursorIndexOfShield);
          final int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          final String _tmpTotal_fee = _cursor.isNull(_cursorIndexOfTotalFee) ? null : _cursor.getString(_cursorIndexOfTotalFee);
          final String _tmpTrade_no = _cursor.isNull(_cursorIndexOfTradeNo) ? null : _cursor.getString(_cursorIndexOfTradeNo);
          final int _tmpType_1 = _cursor.getInt(_cursorIndexOfType_1);
          final String _tmpType_title = _cursor.isNull(_cursorIndexOfTypeTitle) ? null : _cursor.getString(_cursorIndexOfTypeTitle);
          final String _tmpUpdated_at = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt);
          final int _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
          _tmpConsulting_content = new ConsultingContent(_tmpAudit_result, _tmpCity_id, _tmpClient, _tmpCreated_at, _tmpFee,
              _tmpId_1, _tmpIssue, _tmpIssue_title, _tmpIssue_type, _tmpLawyer_id_1, _tmpShield, _tmpStatus, _tmpTotal_fee,
              _tmpTrade_no, _tmpType_1, _tmpType_title, _tmpUpdated_at, _tmpUser_id);
        }
        final ExclusiveService _tmpExclusive_service;
        // A row saved without an ExclusiveService has ten NULLs here and yields null. A row whose
        // only non-NULL column is, say, ExclusiveServicecover_img still builds the object.
        if (_cursor.isNull(_cursorIndexOfLawyerId_2) && _cursor.isNull(_cursorIndexOfUserId_1) && _cursor.isNull(_cursorIndexOfConsultingServiceId) && _cursor.isNull(_cursorIndexOfTitle_1) && _cursor.isNull(_cursorIndexOfFee_1) && _cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfCreatedAt_1) && _cursor.isNull(_cursorIndexOfUpdatedAt_1) && _cursor.isNull(_cursorIndexOfCoverImg)) {
          _tmpExclusive_service = null;
        } else {
          // With at least one ExclusiveService column set, NULL integer columns default to 0
          // rather than making the part null.
          final int _tmpLawyer_id_2 = _cursor.getInt(_cursorIndexOfLawyerId_2);
          final int _tmpUser_id_1 = _cursor.getInt(_cursorIndexOfUserId_1);
          final int _tmpConsulting_service_id = _cursor.getInt(_cursorIndexOfConsultingServiceId);
          final String _tmpTitle_1 = _cursor.isNull(_cursorIndexOfTitle_1) ? null : _cursor.getString(_cursorIndexOfTitle_1);
          final String _tmpFee_1 = _cursor.isNull(_cursorIndexOfFee_1) ? null : _cursor.getString(_cursorIndexOfFee_1);
          final int _tmpType_2 = _cursor.getInt(_cursorIndexOfType_2);
          final int _tmpStatus_1 = _cursor.getInt(_cursorIndexOfStatus_1);
          final String _tmpCreated_at_1 = _cursor.isNull(_cursorIndexOfCreatedAt_1) ? null : _cursor.getString(_cursorIndexOfCreatedAt_1);
          final String _tmpUpdated_at_1 = _cursor.isNull(_cursorIndexOfUpdatedAt_1) ? null : _cursor.getString(_cursorIndexOfUpdatedAt_1);
          final String _tmpCover_img = _cursor.isNull(_cursorIndexOfCoverImg) ? null : _cursor.getString(_cursorIndexOfCoverImg);
          _tmpExclusive_service = new ExclusiveService(_tmpLawyer_id_2, _tmpUser_id_1, _tmpConsulting_service_id, _tmpTitle_1,
              _tmpFee_1, _tmpType_2, _tmpStatus_1, _tmpCreated_at_1, _tmpUpdated_at_1, _tmpCover_img);
        }
        final Order _tmpOrder;
        // The same all-NULL test over the 15 prefixed Order columns. A message stored with a null
        // Order reads back with null.
        if (_cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfChannel) && _cursor.isNull(_cursorIndexOfCreatedAt_2) && _cursor.isNull(_cursorIndexOfMethod) && _cursor.isNull(_cursorIndexOfOutTradeNo) && _cursor.isNull(_cursorIndexOfPaymentAt) && _cursor.isNull(_cursorIndexOfStatus_2) && _cursor.isNull(_cursorIndexOfSubject) && _cursor.isNull(_cursorIndexOfTotalAmount) && _cursor.isNull(_cursorIndexOfTradeNo_1) && _cursor.isNull(_cursorIndexOfTradeRemarks) && _cursor.isNull(_cursorIndexOfUpdatedAt_2) && _cursor.isNull(_cursorIndexOfUserId_2) && _cursor.isNull(_cursorIndexOfUserRemarks)) {
          _tmpOrder = null;
        } else {
          final String _tmpBody = _cursor.isNull(_cursorIndexOfBody) ? null : _cursor.getString(_cursorIndexOfBody);
          final int _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
          final String _tmpChannel = _cursor.isNull(_cursorIndexOfChannel) ? null : _cursor.getString(_cursorIndexOfChannel);
          final String _tmpCreated_at_2 = _cursor.isNull(_cursorIndexOfCreatedAt_2) ? null : _cursor.getString(_cursorIndexOfCreatedAt_2);
          final String _tmpMethod = _cursor.isNull(_cursorIndexOfMethod) ? null : _cursor.getString(_cursorIndexOfMethod);
          final String _tmpOut_trade_no = _cursor.isNull(_cursorIndexOfOutTradeNo) ? null : _cursor.getString(_cursorIndexOfOutTradeNo);
          final String _tmpPayment_at = _cursor.isNull(_cursorIndexOfPaymentAt) ? null : _cursor.getString(_cursorIndexOfPaymentAt);
          final int _tmpStatus_2 = _cursor.getInt(_cursorIndexOfStatus_2);
          final String _tmpSubject = _cursor.isNull(_cursorIndexOfSubject) ? null : _cursor.getString(_cursorIndexOfSubject);
          final String _tmpTotal_amount = _cursor.isNull(_cursorIndexOfTotalAmount) ? null : _cursor.getString(_cursorIndexOfTotalAmount);
          final String _tmpTrade_no_1 = _cursor.isNull(_cursorIndexOfTradeNo_1) ? null : _cursor.getString(_cursorIndexOfTradeNo_1);
          final String _tmpTrade_remarks = _cursor.isNull(_cursorIndexOfTradeRemarks) ? null : _cursor.getString(_cursorIndexOfTradeRemarks);
          final String _tmpUpdated_at_2 = _cursor.isNull(_cursorIndexOfUpdatedAt_2) ? null : _cursor.getString(_cursorIndexOfUpdatedAt_2);
          final int _tmpUser_id_2 = _cursor.getInt(_cursorIndexOfUserId_2);
          final String _tmpUser_remarks = _cursor.isNull(_cursorIndexOfUserRemarks) ? null : _cursor.getString(_cursorIndexOfUserRemarks);
          _tmpOrder = new Order(_tmpBody, _tmpCategory, _tmpChannel, _tmpCreated_at_2, _tmpMethod, _tmpOut_trade_no,
              _tmpPayment_at, _tmpStatus_2, _tmpSubject, _tmpTotal_amount, _tmpTrade_no_1, _tmpTrade_remarks,
              _tmpUpdated_at_2, _tmpUser_id_2, _tmpUser_remarks);
        }
        // Reassembles the MessageInfo in constructor order: 28 arguments, the three parts first.
        _result = new MessageInfo(_tmpConsulting_content, _tmpExclusive_service, _tmpOrder, _tmpContent,
            _tmpCreate_time, _tmpExtended_data, _tmpFrom_user_id, _tmpFrom_user_nickname, _tmpFrom_user_profile_photo,
            _tmpId, _tmpRead_time, _tmpSession_id, _tmpTitle, _tmpTo_user_id, _tmpLawyer_id, _tmpType, _tmpOrder_title,
            _tmpOrder_fee, _tmpOrder_cover_img, _tmpOrder_trade_no, _tmpOrder_status, _tmpOrder_pay_status,
            _tmpImg_thumbnail, _tmpFile_url, _tmpFile_title, _tmpFile_size, _tmpImg_width, _tmpImg_height);
        // Both setters always run here because SELECT * guarantees the columns. A NULL in either
        // would be read as 0.
        _result.setUpdate_time_long(_cursor.getLong(_cursorIndexOfUpdateTimeLong));
        _result.setDb_id(_cursor.getLong(_cursorIndexOfDbId));
      } else {
        _result = null;
      }
    } finally {
      // The finally block runs on success, on an empty result and on exceptions alike. The cursor
      // is always closed and the pooled statement always handed back.
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  /**
   * Returns one page of a session's messages, newest update_time_long first. Messages belong to a
   * session through MessageRelation rows, joined on MessageInfo.id rather than db_id. For offset
   * 20 and limit 10 the page holds rows 21 to 30 of that ordering. SQLite treats a negative limit
   * as no limit.
   */
  @Override
  public List<MessageInfo> getMessageList(int sessionId, int offset, int limit) {
    // "LIMIT ?, ?" is SQLite's offset-then-count form. SELECT * also returns MessageRelation's own
    // columns, which the reading code below does not use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM MessageRelation INNER JOIN MessageInfo ON MessageRelation.messageId = MessageInfo.id WHERE MessageRelation.sessionId = ? ORDER BY MessageInfo.update_time_long DESC LIMIT ?, ?",
        3);
    _statement.bindLong(1, sessionId);
    // Binding order matters: placeholder 2 is the number of rows to skip and placeholder 3 the
    // page size.
    _statement.bindLong(2, offset);
    _statement.bindLong(3, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    final List<MessageInfo> _result;
    try {
      // Indexes are resolved once before the loop and reused for every row. The converter used by
      // query() resolves them again per row.
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfExtendedData = CursorUtil.getColumnIndexOrThrow(_cursor, "extended_data");
      final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_id");
      final int _cursorIndexOfFromUserNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_nickname");
      final int _cursorIndexOfFromUserProfilePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_profile_photo");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "read_time");
      // session_id is read back exactly as stored on MessageInfo. The filter above used
      // MessageRelation.sessionId, so the two values can differ.
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_id");
      final int _cursorIndexOfLawyerId = CursorUtil.getColumnIndexOrThrow(_cursor, "lawyer_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOrderTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "order_title");
      final int _cursorIndexOfOrderFee = CursorUtil.getColumnIndexOrThrow(_cursor, "order_fee");
      final int _cursorIndexOfOrderCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "order_cover_img");
      final int _cursorIndexOfOrderTradeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_trade_no");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
      final int _cursorIndexOfOrderPayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_pay_status");
      final int _cursorIndexOfImgThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "img_thumbnail");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "file_url");
      final int _cursorIndexOfFileTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "file_title");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfImgWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "img_width");
      final int _cursorIndexOfImgHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "img_height");
      final int _cursorIndexOfUpdateTimeLong = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time_long");
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "db_id");
      final int _cursorIndexOfAuditResult = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsultingContentaudit_result");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsultingContentcity_id");
      final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsultingContentclient");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsultingContentcreated_at");
      final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsultingContentfee");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsultingContentid");
      final int _cursorIndexOfIssue = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsultingContentissue");
      final int _cursorIndexOfIssueTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsultingContentissue_title");
      final int _cursorIndexOfIssueType = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsultingContentissue_type");
      final int _cursorIndexOfLawyerId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsultingContentlawyer_id");
      final int _cursorIndexOfShield = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsultingContentshield");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsultingContentstatus");
      final int _cursorIndexOfTotalFee = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsultingContenttotal_fee");
      final int _cursorIndexOfTradeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsultingContenttrade_no");
      final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsultingContenttype");
      final int _cursorIndexOfTypeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsultingContenttype_title");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsultingContentupdated_at");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsultingContentuser_id");
      final int _cursorIndexOfLawyerId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ExclusiveServicelawyer_id");
      final int _cursorIndexOfUserId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ExclusiveServiceuser_id");
      final int _cursorIndexOfConsultingServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "ExclusiveServiceconsulting_service_id");
      final int _cursorIndexOfTitle_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ExclusiveServicetitle");
      final int _cursorIndexOfFee_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ExclusiveServicefee");
      final int _cursorIndexOfType_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ExclusiveServicetype");
      final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ExclusiveServicestatus");
      final int _cursorIndexOfCreatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ExclusiveServicecreated_at");
      final int _cursorIndexOfUpdatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ExclusiveServiceupdated_at");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "ExclusiveServicecover_img");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "Orderbody");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "Ordercategory");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "Orderchannel");
      final int _cursorIndexOfCreatedAt_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Ordercreated_at");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "Ordermethod");
      final int _cursorIndexOfOutTradeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "Orderout_trade_no");
      final int _cursorIndexOfPaymentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "Orderpayment_at");
      final int _cursorIndexOfStatus_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Orderstatus");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "Ordersubject");
      final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Ordertotal_amount");
      final int _cursorIndexOfTradeNo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Ordertrade_no");
      final int _cursorIndexOfTradeRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "Ordertrade_remarks");
      final int _cursorIndexOfUpdatedAt_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Orderupdated_at");
      final int _cursorIndexOfUserId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Orderuser_id");
      final int _cursorIndexOfUserRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "Orderuser_remarks");
      // The list is presized from the row count. An empty page gives an empty list, never null.
      _result = new ArrayList<>(_cursor.getCount());
      // moveToNext starts before the first row. Each pass handles one row in ORDER BY order, and
      // the list keeps that order.
      while (_cursor.moveToNext()) {
        final String _tmpContent = _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent);
        final String _tmpCreate_time = _cursor.isNull(_cursorIndexOfCreateTime) ? null : _cursor.getString(_cursorIndexOfCreateTime);
        final String _tmpExtended_data = _cursor.isNull(_cursorIndexOfExtendedData) ? null : _cursor.getString(_cursorIndexOfExtendedData);
        final int _tmpFrom_user_id = _cursor.getInt(_cursorIndexOfFromUserId);
        final String _tmpFrom_user_nickname = _cursor.isNull(_cursorIndexOfFromUserNickname) ? null : _cursor.getString(_cursorIndexOfFromUserNickname);
        final String _tmpFrom_user_profile_photo = _cursor.isNull(_cursorIndexOfFromUserProfilePhoto) ? null : _cursor.getString(_cursorIndexOfFromUserProfilePhoto);
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpRead_time = _cursor.isNull(_cursorIndexOfReadTime) ? null : _cursor.getString(_cursorIndexOfReadTime);
        final int _tmpSession_id = _cursor.getInt(_cursorIndexOfSessionId);
        final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
        final int _tmpTo_user_id = _cursor.getInt(_cursorIndexOfToUserId);
        final int _tmpLawyer_id = _cursor.getInt(_cursorIndexOfLawyerId);
        final int _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpOrder_title = _cursor.isNull(_cursorIndexOfOrderTitle) ? null : _cursor.getString(_cursorIndexOfOrderTitle);
        final String _tmpOrder_fee = _cursor.isNull(_cursorIndexOfOrderFee) ? null : _cursor.getString(_cursorIndexOfOrderFee);
        final String _tmpOrder_cover_img = _cursor.isNull(_cursorIndexOfOrderCoverImg) ? null : _cursor.getString(_cursorIndexOfOrderCoverImg);
        final String _tmpOrder_trade_no = _cursor.isNull(_cursorIndexOfOrderTradeNo) ? null : _cursor.getString(_cursorIndexOfOrderTradeNo);
        final Integer _tmpOrder_status = _cursor.isNull(_cursorIndexOfOrderStatus) ? null : _cursor.getInt(_cursorIndexOfOrderStatus);
        final Integer _tmpOrder_pay_status = _cursor.isNull(_cursorIndexOfOrderPayStatus) ? null : _cursor.getInt(_cursorIndexOfOrderPayStatus);
        final String _tmpImg_thumbnail = _cursor.isNull(_cursorIndexOfImgThumbnail) ? null : _cursor.getString(_cursorIndexOfImgThumbnail);
        final String _tmpFile_url = _cursor.isNull(_cursorIndexOfFileUrl) ? null : _cursor.getString(_cursorIndexOfFileUrl);
        final String _tmpFile_title = _cursor.isNull(_cursorIndexOfFileTitle) ? null : _cursor.getString(_cursorIndexOfFileTitle);
        final String _tmpFile_size = _cursor.isNull(_cursorIndexOfFileSize) ? null : _cursor.getString(_cursorIndexOfFileSize);
        final Integer _tmpImg_width = _cursor.isNull(_cursorIndexOfImgWidth) ? null : _cursor.getInt(_cursorIndexOfImgWidth);
        final Integer _tmpImg_height = _cursor.isNull(_cursorIndexOfImgHeight) ? null : _cursor.getInt(_cursorIndexOfImgHeight);
        final ConsultingContent _tmpConsulting_content;
        // Applies the all-NULL rule per row, so one page can mix messages with and without a
        // ConsultingContent.
        if (_cursor.isNull(_cursorIndexOfAuditResult) && _cursor.isNull(_cursorIndexOfCityId) && _cursor.isNull(_cursorIndexOfClient) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfFee) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfIssue) && _cursor.isNull(_cursorIndexOfIssueTitle) && _cursor.isNull(_cursorIndexOfIssueType) && _cursor.isNull(_cursorIndexOfLawyerId_1) && _cursor.isNull(_cursorIndexOfShield) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfTotalFee) && _cursor.isNull(_cursorIndexOfTradeNo) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfTypeTitle) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfUserId)) {
          _tmpConsulting_content = null;
        } else {
          final String _tmpAudit_result = _cursor.isNull(_cursorIndexOfAuditResult) ? null : _cursor.getString(_cursorIndexOfAuditResult);
          final int _tmpCity_id = _cursor.getInt(_cursorIndexOfCityId);
          final int _tmpClient = _cursor.getInt(_cursorIndexOfClient);
          final String _tmpCreated_at = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt);
          final String _tmpFee = _cursor.isNull(_cursorIndexOfFee) ? null : _cursor.getString(_cursorIndexOfFee);
          final int _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
          final String _tmpIssue = _cursor.isNull(_cursorIndexOfIssue) ? null : _cursor.getString(_cursorIndexOfIssue);
          final String _tmpIssue_title = _cursor.isNull(_cursorIndexOfIssueTitle) ? null : _cursor.getString(_cursorIndexOfIssueTitle);
          final int _tmpIssue_type = _cursor.getInt(_cursorIndexOfIssueType);
          final int _tmpLawyer_id_1 = _cursor.getInt(_cursorIndexOfLawyerId_1);
          final int _tmpShield = _cursor.getInt(_cursorIndexOfShield);
          final int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          final String _tmpTotal_fee = _cursor.isNull(_cursorIndexOfTotalFee) ? null : _cursor.getString(_cursorIndexOfTotalFee);
          final String _tmpTrade_no = _cursor.isNull(_cursorIndexOfTradeNo) ? null : _cursor.getString(_cursorIndexOfTradeNo);
          final int _tmpType_1 = _cursor.getInt(_cursorIndexOfType_1);
          final String _tmpType_title = _cursor.isNull(_cursorIndexOfTypeTitle) ? null : _cursor.getString(_cursorIndexOfTypeTitle);
          final String _tmpUpdated_at = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt);
          final int _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
          _tmpConsulting_content = new ConsultingContent(_tmpAudit_result, _tmpCity_id, _tmpClient, _tmpCreated_at, _tmpFee,
              _tmpId_1, _tmpIssue, _tmpIssue_title, _tmpIssue_type, _tmpLawyer_id_1, _tmpShield, _tmpStatus, _tmpTotal_fee,
              _tmpTrade_no, _tmpType_1, _tmpType_title, _tmpUpdated_at, _tmpUser_id);
        }
        final ExclusiveService _tmpExclusive_service;
        // Applies the same per-row rule to ExclusiveService.
        if (_cursor.isNull(_cursorIndexOfLawyerId_2) && _cursor.isNull(_cursorIndexOfUserId_1) && _cursor.isNull(_cursorIndexOfConsultingServiceId) && _cursor.isNull(_cursorIndexOfTitle_1) && _cursor.isNull(_cursorIndexOfFee_1) && _cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfCreatedAt_1) && _cursor.isNull(_cursorIndexOfUpdatedAt_1) && _cursor.isNull(_cursorIndexOfCoverImg)) {
          _tmpExclusive_service = null;
        } else {
          final int _tmpLawyer_id_2 = _cursor.getInt(_cursorIndexOfLawyerId_2);
          final int _tmpUser_id_1 = _cursor.getInt(_cursorIndexOfUserId_1);
          final int _tmpConsulting_service_id = _cursor.getInt(_cursorIndexOfConsultingServiceId);
          final String _tmpTitle_1 = _cursor.isNull(_cursorIndexOfTitle_1) ? null : _cursor.getString(_cursorIndexOfTitle_1);
          final String _tmpFee_1 = _cursor.isNull(_cursorIndexOfFee_1) ? null : _cursor.getString(_cursorIndexOfFee_1);
          final int _tmpType_2 = _cursor.getInt(_cursorIndexOfType_2);
          final int _tmpStatus_1 = _cursor.getInt(_cursorIndexOfStatus_1);
          final String _tmpCreated_at_1 = _cursor.isNull(_cursorIndexOfCreatedAt_1) ? null : _cursor.getString(_cursorIndexOfCreatedAt_1);
          final String _tmpUpdated_at_1 = _cursor.isNull(_cursorIndexOfUpdatedAt_1) ? null : _cursor.getString(_cursorIndexOfUpdatedAt_1);
          final String _tmpCover_img = _cursor.isNull(_cursorIndexOfCoverImg) ? null : _cursor.getString(_cursorIndexOfCoverImg);
          _tmpExclusive_service = new ExclusiveService(_tmpLawyer_id_2, _tmpUser_id_1, _tmpConsulting_service_id, _tmpTitle_1,
              _tmpFee_1, _tmpType_2, _tmpStatus_1, _tmpCreated_at_1, _tmpUpdated_at_1, _tmpCover_img);
        }
        final Order _tmpOrder;
        // And to Order: each row decides on its own whether the message carries one.
        if (_cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfChannel) && _cursor.isNull(_cursorIndexOfCreatedAt_2) && _cursor.isNull(_cursorIndexOfMethod) && _cursor.isNull(_cursorIndexOfOutTradeNo) && _cursor.isNull(_cursorIndexOfPaymentAt) && _cursor.isNull(_cursorIndexOfStatus_2) && _cursor.isNull(_cursorIndexOfSubject) && _cursor.isNull(_cursorIndexOfTotalAmount) && _cursor.isNull(_cursorIndexOfTradeNo_1) && _cursor.isNull(_cursorIndexOfTradeRemarks) && _cursor.isNull(_cursorIndexOfUpdatedAt_2) && _cursor.isNull(_cursorIndexOfUserId_2) && _cursor.isNull(_cursorIndexOfUserRemarks)) {
          _tmpOrder = null;
        } else {
          final String _tmpBody = _cursor.isNull(_cursorIndexOfBody) ? null : _cursor.getString(_cursorIndexOfBody);
          final int _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
          final String _tmpChannel = _cursor.isNull(_cursorIndexOfChannel) ? null : _cursor.getString(_cursorIndexOfChannel);
          final String _tmpCreated_at_2 = _cursor.isNull(_cursorIndexOfCreatedAt_2) ? null : _cursor.getString(_cursorIndexOfCreatedAt_2);
          final String _tmpMethod = _cursor.isNull(_cursorIndexOfMethod) ? null : _cursor.getString(_cursorIndexOfMethod);
          final String _tmpOut_trade_no = _cursor.isNull(_cursorIndexOfOutTradeNo) ? null : _cursor.getString(_cursorIndexOfOutTradeNo);
          final String _tmpPayment_at = _cursor.isNull(_cursorIndexOfPaymentAt) ? null : _cursor.getString(_cursorIndexOfPaymentAt);
          final int _tmpStatus_2 = _cursor.getInt(_cursorIndexOfStatus_2);
          final String _tmpSubject = _cursor.isNull(_cursorIndexOfSubject) ? null : _cursor.getString(_cursorIndexOfSubject);
          final String _tmpTotal_amount = _cursor.isNull(_cursorIndexOfTotalAmount) ? null : _cursor.getString(_cursorIndexOfTotalAmount);
          final String _tmpTrade_no_1 = _cursor.isNull(_cursorIndexOfTradeNo_1) ? null : _cursor.getString(_cursorIndexOfTradeNo_1);
          final String _tmpTrade_remarks = _cursor.isNull(_cursorIndexOfTradeRemarks) ? null : _cursor.getString(_cursorIndexOfTradeRemarks);
          final String _tmpUpdated_at_2 = _cursor.isNull(_cursorIndexOfUpdatedAt_2) ? null : _cursor.getString(_cursorIndexOfUpdatedAt_2);
          final int _tmpUser_id_2 = _cursor.getInt(_cursorIndexOfUserId_2);
          final String _tmpUser_remarks = _cursor.isNull(_cursorIndexOfUserRemarks) ? null : _cursor.getString(_cursorIndexOfUserRemarks);
          _tmpOrder = new Order(_tmpBody, _tmpCategory, _tmpChannel, _tmpCreated_at_2, _tmpMethod, _tmpOut_trade_no,
              _tmpPayment_at, _tmpStatus_2, _tmpSubject, _tmpTotal_amount, _tmpTrade_no_1, _tmpTrade_remarks,
              _tmpUpdated_at_2, _tmpUser_id_2, _tmpUser_remarks);
        }
        // Each joined row produces its own MessageInfo. A message linked to the same session by
        // two MessageRelation rows appears twice in the page.
        final MessageInfo _item = new MessageInfo(_tmpConsulting_content, _tmpExclusive_service, _tmpOrder, _tmpContent,
            _tmpCreate_time, _tmpExtended_data, _tmpFrom_user_id, _tmpFrom_user_nickname, _tmpFrom_user_profile_photo,
            _tmpId, _tmpRead_time, _tmpSession_id, _tmpTitle, _tmpTo_user_id, _tmpLawyer_id, _tmpType, _tmpOrder_title,
            _tmpOrder_fee, _tmpOrder_cover_img, _tmpOrder_trade_no, _tmpOrder_status, _tmpOrder_pay_status,
            _tmpImg_thumbnail, _tmpFile_url, _tmpFile_title, _tmpFile_size, _tmpImg_width, _tmpImg_height);
        // update_time_long is the column the page was sorted by. Setting it after construction
        // makes each item's sort key visible to callers.
        _item.setUpdate_time_long(_cursor.getLong(_cursorIndexOfUpdateTimeLong));
        _item.setDb_id(_cursor.getLong(_cursorIndexOfDbId));
        _result.add(_item);
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    // The list is fully built before the cursor closes, so callers receive plain objects with no
    // open cursor behind them.
    return _result;
  }

  /**
   * Runs a caller-built query and converts each row with the tolerant converter. The statement may
   * therefore select a subset of columns or join other tables. The passed query is never released
   * here; it stays with the caller.
   */
  @Override
  public List<MessageInfo> query(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    final List<MessageInfo> _result;
    try {
      // A query matching nothing yields an empty list.
      _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The converter takes only the cursor, so it looks up every column index again for each
        // row. The answers are the same for every row of one cursor.
        _result.add(__entityCursorConverter_comXmSharedModelDatabeanMessageInfo(_cursor));
      }
    } finally {
      // Only the cursor is closed here; the caller's query object is left as it was.
      _cursor.close();
    }
    return _result;
  }

  /**
   * Wraps the parent's implementation in one transaction. If it throws, setTransactionSuccessful
   * is skipped and endTransaction rolls back all of its changes; otherwise they commit together.
   */
  @Override
  public void removeAllMessage() {
    __db.beginTransaction();
    try {
      // super runs the parent's logic. On Android, begin and end pairs inside it nest into this
      // outer transaction, and an inner one ended without success prevents the outer commit.
      super.removeAllMessage();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the parent's save of messages for sessionId the same way, so the whole save commits as
   * one unit or not at all.
   */
  @Override
  public void saveMessageList(int sessionId, List<MessageInfo> messages) {
    __db.beginTransaction();
    try {
      // Any insert or delete the parent performs through this DAO joins the open transaction
      // rather than committing alone.
      super.saveMessageList(sessionId, messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row matching message.getDb_id() inside its own transaction. Nothing is returned,
   * whether one row or none matched.
   */
  @Override
  public void delete(final MessageInfo message) {
    // The suspending-transaction check comes before beginTransaction, so misuse fails before any
    // transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() acquires the adapter's shared statement, binds db_id, executes the delete and
      // releases the statement.
      __deletionAdapterOfMessageInfo.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits when setTransactionSuccessful ran and rolls back otherwise. It runs
      // even if handle() throws.
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces one message in its own transaction. An exception from the insert skips
   * setTransactionSuccessful, so nothing is committed.
   */
  @Override
  public void insert(final MessageInfo message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This insert overload returns nothing. The new row id is neither reported to the caller nor
      // written into the object.
      __insertionAdapterOfMessageInfo.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the stored row that has the object's db_id. If no row has it, nothing changes and no
   * error is raised.
   */
  @Override
  public void update(final MessageInfo message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds all 71 positions and executes. The affected row count that handle() returns is
      // discarded.
      __updateAdapterOfMessageInfo.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts all messages under one transaction, so either every row is written or, if any insert
   * throws, none are. An empty list commits an empty transaction. Elements that collide on a key
   * with earlier ones replace them, so the last occurrence wins.
   */
  @Override
  public void insert(final List<? extends MessageInfo> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter loops over the list, reusing one compiled statement and rebinding all 70
      // positions for each element.
      __insertionAdapterOfMessageInfo.insert(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
