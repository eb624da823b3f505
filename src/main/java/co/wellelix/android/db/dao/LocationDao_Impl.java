package co.wellelix.android.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.wellelix.android.db.entity.LocationHistoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the `location_history` table, keyed by the `timestamp` column (the entity's
 * time). Every method runs blocking on the calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDao_Impl implements LocationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocationHistoryEntity> __insertionAdapterOfLocationHistoryEntity;

  private final EntityDeletionOrUpdateAdapter<LocationHistoryEntity> __deletionAdapterOfLocationHistoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByTimeRange;

  public LocationDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // A row whose timestamp already exists is deleted and written again in full.
    this.__insertionAdapterOfLocationHistoryEntity = new EntityInsertionAdapter<LocationHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // `group` is back-quoted because GROUP is an SQL keyword.
        return "INSERT OR REPLACE INTO `location_history` (`timestamp`,`latitude`,`longitude`,`distance`,`group`,`activityType`,`transitionType`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final LocationHistoryEntity value) {
        stmt.bindLong(1, value.getTime());
        stmt.bindDouble(2, value.getLatitude());
        stmt.bindDouble(3, value.getLongitude());
        stmt.bindDouble(4, value.getDistance());
        stmt.bindLong(5, value.getGroup());
        if (value.getActivityType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getActivityType());
        }
        if (value.getTransitionType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTransitionType());
        }
      }
    };
    this.__deletionAdapterOfLocationHistoryEntity = new EntityDeletionOrUpdateAdapter<LocationHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletes match on the timestamp only; the other fields of the passed entity are ignored.
        return "DELETE FROM `location_history` WHERE `timestamp` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final LocationHistoryEntity value) {
        stmt.bindLong(1, value.getTime());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from location_history";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByTimeRange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from location_history where timestamp < ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LocationHistoryEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocationHistoryEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LocationHistoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLocationHistoryEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Only endTime is bound: the query names no startTime.
  @Override
  public void deleteByTimeRange(final long startTime, final long endTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTimeRange.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, endTime);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByTimeRange.release(_stmt);
    }
  }

  @Override
  public List<LocationHistoryEntity> selectAll() {
    final String _sql = "select * from location_history";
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

  @Override
  public List<LocationHistoryEntity> selectByTimeRange(final long startTime, final long endTime) {
    final String _sql = "select * from location_history where timestamp between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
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
  private List<LocationHistoryEntity> __readRows(final Cursor _cursor) {
    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
    final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
    final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
    final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
    final int _cursorIndexOfTransitionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transitionType");
    final List<LocationHistoryEntity> _result = new ArrayList<LocationHistoryEntity>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final long _tmpTime;
      _tmpTime = _cursor.getLong(_cursorIndexOfTime);
      final double _tmpLatitude;
      _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
      final double _tmpLongitude;
      _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
      final float _tmpDistance;
      _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
      final long _tmpGroup;
      _tmpGroup = _cursor.getLong(_cursorIndexOfGroup);
      final String _tmpActivityType;
      if (_cursor.isNull(_cursorIndexOfActivityType)) {
        _tmpActivityType = null;
      } else {
        _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
      }
      final String _tmpTransitionType;
      if (_cursor.isNull(_cursorIndexOfTransitionType)) {
        _tmpTransitionType = null;
      } else {
        _tmpTransitionType = _cursor.getString(_cursorIndexOfTransitionType);
      }
      _result.add(new LocationHistoryEntity(_tmpTime,_tmpLatitude,_tmpLongitude,_tmpDistance,_tmpGroup,_tmpActivityType,_tmpTransitionType));
    }
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
