package co.wellelix.android.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.wellelix.android.db.entity.MessageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the `message` table, keyed by messageId. Every method runs blocking on the
 * calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MessageEntity> __insertionAdapterOfMessageEntity;

  private final EntityDeletionOrUpdateAdapter<MessageEntity> __deletionAdapterOfMessageEntity;

  public MessageDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // A message whose id is already stored is deleted and written again in full, isRead included.
    this.__insertionAdapterOfMessageEntity = new EntityInsertionAdapter<MessageEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `message` (`messageId`,`postedDatetime`,`title`,`subtitle`,`banner`,`categoryId`,`isRead`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final MessageEntity value) {
        stmt.bindLong(1, value.getMessageId());
        stmt.bindLong(2, value.getPostedDatetime());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubtitle());
        }
        if (value.getBanner() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBanner());
        }
        stmt.bindLong(6, value.getCategoryId());
        // SQLite has no boolean type, so isRead is stored as 1 for true and 0 for false.
        final int _tmp;
        _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__deletionAdapterOfMessageEntity = new EntityDeletionOrUpdateAdapter<MessageEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `message` WHERE `messageId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final MessageEntity value) {
        stmt.bindLong(1, value.getMessageId());
      }
    };
  }

  @Override
  public void insert(final MessageEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MessageEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMessageEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row for id, or null when there is none.
  @Override
  public MessageEntity selectById(final long id) {
    final String _sql = "SELECT * FROM message WHERE messageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MessageEntity> _rows = __readRows(_cursor);
      return _rows.isEmpty() ? null : _rows.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MessageEntity> selectAll() {
    final String _sql = "select * from message";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readRows(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every row of a SELECT * cursor, looking the columns up by name.
  private List<MessageEntity> __readRows(final Cursor _cursor) {
    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
    final int _cursorIndexOfPostedDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "postedDatetime");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
    final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
    final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
    final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final long _tmpMessageId;
      _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
      final long _tmpPostedDatetime;
      _tmpPostedDatetime = _cursor.getLong(_cursorIndexOfPostedDatetime);
      final String _tmpTitle;
      if (_cursor.isNull(_cursorIndexOfTitle)) {
        _tmpTitle = null;
      } else {
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
      }
      final String _tmpSubtitle;
      if (_cursor.isNull(_cursorIndexOfSubtitle)) {
        _tmpSubtitle = null;
      } else {
        _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
      }
      final String _tmpBanner;
      if (_cursor.isNull(_cursorIndexOfBanner)) {
        _tmpBanner = null;
      } else {
        _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
      }
      final int _tmpCategoryId;
      _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
      final boolean _tmpIsRead;
      final int _tmp;
      _tmp = _cursor.getInt(_cursorIndexOfIsRead);
      _tmpIsRead = _tmp != 0;
      _result.add(new MessageEntity(_tmpMessageId,_tmpPostedDatetime,_tmpTitle,_tmpSubtitle,_tmpBanner,_tmpCategoryId,_tmpIsRead));
    }
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
