/*
 * Stores and reads `split` table rows as SplitEntity objects through Room's runtime helpers. The
 * constructor prepares three reusable statement helpers on one RoomDatabase: an insert-or-replace
 * that writes all 27 columns, a delete matched on splitId, and a delete of every row. insert,
 * delete and deleteAll each run their helper inside a transaction that commits only if the helper
 * returns normally. select and selectById run read queries and rebuild entities one column at a
 * time from the cursor. Each of these five methods first asserts that it is not inside a
 * suspending transaction, so they are blocking calls for non-coroutine callers.
 */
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

import co.wellelix.android.db.entity.SplitEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps one database reference and three statement helpers built once in the constructor. The
 * helpers reuse their compiled statements, so one instance should be kept and reused rather than
 * created for each call.
 */
@SuppressWarnings({ "unchecked", "deprecation" })
public final class SplitDao_Impl implements SplitDao {
  // Database that every method uses to open transactions and run queries. The adapters below are
  // bound to this same instance.
  private final RoomDatabase __db;

  // Upsert helper whose SQL and binding are defined in the constructor. Because it uses INSERT OR
  // REPLACE, a row whose key clashes with an existing row replaces that row instead of failing.
  // splitId is the column the delete helper matches on.
  private final EntityInsertionAdapter<SplitEntity> __insertionAdapterOfSplitEntity;

  // Delete helper that binds only splitId, so the other fields of the entity passed in play no
  // part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<SplitEntity> __deletionAdapterOfSplitEntity;

  // Shared statement for deleteAll. Each acquire must be paired with a release, or the cached
  // statement is never handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only wires up the helpers. No SQL runs here, because each createQuery is called lazily when
  // its statement is first needed.
  public SplitDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSplitEntity = new EntityInsertionAdapter<SplitEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 27 placeholders are matched by position to the indices in bind
        // below. Adding, removing or reordering a column means changing both this string and every
        // bind index after it.
        return "INSERT OR REPLACE INTO `split` (`splitId`,`title`,`subtitle`,`detailMainHtmlA`,`detailMainHtmlB`,`detailMainTextA`,`detailMainTextB`,`detailSubText`,`detailLinkA`,`detailLinkB`,`shareLinkA`,`shareLinkB`,`surveyorId`,`buttonLabel`,`answerPoint`,`viewPoint`,`sharePoint`,`isFavorite`,`optionsA`,`optionsB`,`dueDate`,`surveyorName`,`surveyorLogoUrl`,`priority`,`answerCount`,`order`,`isAnswered`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final SplitEntity value) {
        stmt.bindLong(1, value.getSplitId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubtitle());
        }
        if (value.getDetailMainHtmlA() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDetailMainHtmlA());
        }
        if (value.getDetailMainHtmlB() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDetailMainHtmlB());
        }
        if (value.getDetailMainTextA() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDetailMainTextA());
        }
        if (value.getDetailMainTextB() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDetailMainTextB());
        }
        if (value.getDetailSubText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDetailSubText());
        }
        if (value.getDetailLinkA() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDetailLinkA());
        }
        if (value.getDetailLinkB() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDetailLinkB());
        }
        if (value.getShareLinkA() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getShareLinkA());
        }
        if (value.getShareLinkB() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShareLinkB());
        }
        if (value.getSurveyorId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSurveyorId());
        }
        if (value.getButtonLabel() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getButtonLabel());
        }
        // answerPoint, viewPoint and sharePoint are numeric, so they are bound without a null
        // check. select reads them back with getInt.
        stmt.bindLong(15, value.getAnswerPoint());
        stmt.bindLong(16, value.getViewPoint());
        stmt.bindLong(17, value.getSharePoint());
        // isFavorite is bound directly as a number, so the entity holds it as an int rather than a
        // boolean. Both read paths return it unchanged through getInt.
        stmt.bindLong(18, value.isFavorite());
        if (value.getOptionsA() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getOptionsA());
        }
        if (value.getOptionsB() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getOptionsB());
        }
        if (value.getDueDate() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDueDate());
        }
        if (value.getSurveyorName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSurveyorName());
        }
        if (value.getSurveyorLogoUrl() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSurveyorLogoUrl());
        }
        stmt.bindLong(24, value.getPriority());
        stmt.bindLong(25, value.getAnswerCount());
        stmt.bindLong(26, value.getOrder());
        final int _tmp;
        // isAnswered is a boolean and has to be turned into an integer for SQLite. For example,
        // true is stored as 1 and false as 0, and the readers turn any nonzero value back into
        // true.
        _tmp = value.isAnswered() ? 1 : 0;
        stmt.bindLong(27, _tmp);
      }
    };
    this.__deletionAdapterOfSplitEntity = new EntityDeletionOrUpdateAdapter<SplitEntity>(__db) {
      @Override
      public String createQuery() {
        // Removes at most the rows whose splitId equals the bound value. A value that matches no
        // row deletes nothing and raises no error.
        return "DELETE FROM `split` WHERE `splitId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final SplitEntity value) {
        // Only the key is bound. For example, an entity with splitId 42 deletes row 42 even if its
        // title or points differ from what is stored.
        stmt.bindLong(1, value.getSplitId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this removes every row but keeps the table and its schema.
        final String _query = "DELETE FROM split";
        return _query;
      }
    };
  }

  // All entities passed in one call are written in a single transaction. If any insert throws,
  // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch, so none of
  // them are kept. An empty call commits a transaction that changes nothing.
  @Override
  public void insert(final SplitEntity... entity) {
    // Throws if the caller is inside a coroutine-based transaction, where this blocking
    // transaction would not join correctly.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSplitEntity.insert(entity);
      // Must stay the last step in the try block. Anything that throws after this line would still
      // be committed.
      __db.setTransactionSuccessful();
    } finally {
      // Commits if the transaction was marked successful and rolls back otherwise. Being in
      // finally means it also runs when the insert throws.
      __db.endTransaction();
    }
  }

  // handle returns the number of rows removed, but this method discards that count, so callers
  // cannot tell whether a row existed.
  @Override
  public void delete(final SplitEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same commit-or-rollback pattern as insert. The statement is bound from the
      // entity's splitId only.
      __deletionAdapterOfSplitEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Acquires the shared statement before the transaction begins and releases it in finally after
  // the transaction ends. This returns the statement for reuse on both the success path and the
  // failure path.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of deleted rows, which is ignored here. An empty
      // table simply deletes zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Marks the cached statement free again. Without this, the helper would see it as still in
      // use, and later calls would compile a fresh statement each time.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns every row sorted by the `order` column. Columns are read by fixed position from 0 to
  // 26, which matches the order of the aliases in the select list, so the list and these indices
  // must be changed together. An empty table gives an empty list, never null.
  @Override
  public List<SplitEntity> select() {
    final String _sql = "SELECT `split`.`splitId` AS `splitId`, `split`.`title` AS `title`, `split`.`subtitle` AS `subtitle`, `split`.`detailMainHtmlA` AS `detailMainHtmlA`, `split`.`detailMainHtmlB` AS `detailMainHtmlB`, `split`.`detailMainTextA` AS `detailMainTextA`, `split`.`detailMainTextB` AS `detailMainTextB`, `split`.`detailSubText` AS `detailSubText`, `split`.`detailLinkA` AS `detailLinkA`, `split`.`detailLinkB` AS `detailLinkB`, `split`.`shareLinkA` AS `shareLinkA`, `split`.`shareLinkB` AS `shareLinkB`, `split`.`surveyorId` AS `surveyorId`, `split`.`buttonLabel` AS `buttonLabel`, `split`.`answerPoint` AS `answerPoint`, `split`.`viewPoint` AS `viewPoint`, `split`.`sharePoint` AS `sharePoint`, `split`.`isFavorite` AS `isFavorite`, `split`.`optionsA` AS `optionsA`, `split`.`optionsB` AS `optionsB`, `split`.`dueDate` AS `dueDate`, `split`.`surveyorName` AS `surveyorName`, `split`.`surveyorLogoUrl` AS `surveyorLogoUrl`, `split`.`priority` AS `priority`, `split`.`answerCount` AS `answerCount`, `split`.`order` AS `order`, `split`.`isAnswered` AS `isAnswered` FROM split ORDER BY `order`";
    // Takes a pooled query object with zero argument slots. It is returned to the pool in finally
    // by release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments ask for no in-memory copy of the cursor and no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sizes the list to the row count up front, so a table of 100 rows fills it without the
      // backing array having to grow.
      final List<SplitEntity> _result = new ArrayList<SplitEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpSplitId;
        _tmpSplitId = _cursor.getLong(0);
        final String _tmpTitle;
        // Each nullable text column is checked with isNull first, so a stored NULL becomes a Java
        // null rather than whatever getString would return.
        if (_cursor.isNull(1)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(1);
        }
        final String _tmpSubtitle;
        if (_cursor.isNull(2)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(2);
        }
        final String _tmpDetailMainHtmlA;
        if (_cursor.isNull(3)) {
          _tmpDetailMainHtmlA = null;
        } else {
          _tmpDetailMainHtmlA = _cursor.getString(3);
        }
        final String _tmpDetailMainHtmlB;
        if (_cursor.isNull(4)) {
          _tmpDetailMainHtmlB = null;
        } else {
          _tmpDetailMainHtmlB = _cursor.getString(4);
        }
        final String _tmpDetailMainTextA;
        if (_cursor.isNull(5)) {
          _tmpDetailMainTextA = null;
        } else {
          _tmpDetailMainTextA = _cursor.getString(5);
        }
        final String _tmpDetailMainTextB;
        if (_cursor.isNull(6)) {
          _tmpDetailMainTextB = null;
        } else {
          _tmpDetailMainTextB = _cursor.getString(6);
        }
        final String _tmpDetailSubText;
        if (_cursor.isNull(7)) {
          _tmpDetailSubText = null;
        } else {
          _tmpDetailSubText = _cursor.getString(7);
        }
        final String _tmpDetailLinkA;
        if (_cursor.isNull(8)) {
          _tmpDetailLinkA = null;
        } else {
          _tmpDetailLinkA = _cursor.getString(8);
        }
        final String _tmpDetailLinkB;
        if (_cursor.isNull(9)) {
          _tmpDetailLinkB = null;
        } else {
          _tmpDetailLinkB = _cursor.getString(9);
        }
        final String _tmpShareLinkA;
        if (_cursor.isNull(10)) {
          _tmpShareLinkA = null;
        } else {
          _tmpShareLinkA = _cursor.getString(10);
        }
        final String _tmpShareLinkB;
        if (_cursor.isNull(11)) {
          _tmpShareLinkB = null;
        } else {
          _tmpShareLinkB = _cursor.getString(11);
        }
        final String _tmpSurveyorId;
        if (_cursor.isNull(12)) {
          _tmpSurveyorId = null;
        } else {
          _tmpSurveyorId = _cursor.getString(12);
        }
        final String _tmpButtonLabel;
        if (_cursor.isNull(13)) {
          _tmpButtonLabel = null;
        } else {
          _tmpButtonLabel = _cursor.getString(13);
        }
        final int _tmpAnswerPoint;
        // Numeric columns are read straight into ints with no null check, which mirrors how bind
        // writes them without one.
        _tmpAnswerPoint = _cursor.getInt(14);
        final int _tmpViewPoint;
        _tmpViewPoint = _cursor.getInt(15);
        final int _tmpSharePoint;
        _tmpSharePoint = _cursor.getInt(16);
        final int _tmpIsFavorite;
        // isFavorite stays an int here, matching how bind stored it, unlike isAnswered below.
        _tmpIsFavorite = _cursor.getInt(17);
        final String _tmpOptionsA;
        if (_cursor.isNull(18)) {
          _tmpOptionsA = null;
        } else {
          _tmpOptionsA = _cursor.getString(18);
        }
        final String _tmpOptionsB;
        if (_cursor.isNull(19)) {
          _tmpOptionsB = null;
        } else {
          _tmpOptionsB = _cursor.getString(19);
        }
        final String _tmpDueDate;
        if (_cursor.isNull(20)) {
          _tmpDueDate = null;
        } else {
          _tmpDueDate = _cursor.getString(20);
        }
        final String _tmpSurveyorName;
        if (_cursor.isNull(21)) {
          _tmpSurveyorName = null;
        } else {
          _tmpSurveyorName = _cursor.getString(21);
        }
        final String _tmpSurveyorLogoUrl;
        if (_cursor.isNull(22)) {
          _tmpSurveyorLogoUrl = null;
        } else {
          _tmpSurveyorLogoUrl = _cursor.getString(22);
        }
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(23);
        final int _tmpAnswerCount;
        _tmpAnswerCount = _cursor.getInt(24);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(25);
        final boolean _tmpIsAnswered;
        final int _tmp;
        _tmp = _cursor.getInt(26);
        // Any nonzero stored value becomes true. For example, 1 gives true and 0 gives false.
        _tmpIsAnswered = _tmp != 0;
        // Arguments are passed by position, so their order must match the SplitEntity constructor
        // exactly. Two String parameters that are swapped would still compile but would mix up
        // fields.
        _result.add(new SplitEntity(_tmpSplitId,_tmpTitle,_tmpSubtitle,_tmpDetailMainHtmlA,_tmpDetailMainHtmlB,_tmpDetailMainTextA,_tmpDetailMainTextB,_tmpDetailSubText,_tmpDetailLinkA,_tmpDetailLinkB,_tmpShareLinkA,_tmpShareLinkB,_tmpSurveyorId,_tmpButtonLabel,_tmpAnswerPoint,_tmpViewPoint,_tmpSharePoint,_tmpIsFavorite,_tmpOptionsA,_tmpOptionsB,_tmpDueDate,_tmpSurveyorName,_tmpSurveyorLogoUrl,_tmpPriority,_tmpAnswerCount,_tmpOrder,_tmpIsAnswered));
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query even when building an entity throws, so
      // neither one leaks.
      _cursor.close();
      _statement.release();
    }
  }

  // Uses SELECT *, so each column index is looked up by name instead of being assumed by position.
  // The method returns null when no row has the given id.
  @Override
  public SplitEntity selectById(final long id) {
    final String _sql = "SELECT * FROM split WHERE splitId = ?";
    // Reserves one argument slot, and the id is bound to slot 1 just below it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if the table lacks a named column. A schema that does not
      // match these names fails here before any row is read.
      final int _cursorIndexOfSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "splitId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfDetailMainHtmlA = CursorUtil.getColumnIndexOrThrow(_cursor, "detailMainHtmlA");
      final int _cursorIndexOfDetailMainHtmlB = CursorUtil.getColumnIndexOrThrow(_cursor, "detailMainHtmlB");
      final int _cursorIndexOfDetailMainTextA = CursorUtil.getColumnIndexOrThrow(_cursor, "detailMainTextA");
      final int _cursorIndexOfDetailMainTextB = CursorUtil.getColumnIndexOrThrow(_cursor, "detailMainTextB");
      final int _cursorIndexOfDetailSubText = CursorUtil.getColumnIndexOrThrow(_cursor, "detailSubText");
      final int _cursorIndexOfDetailLinkA = CursorUtil.getColumnIndexOrThrow(_cursor, "detailLinkA");
      final int _cursorIndexOfDetailLinkB = CursorUtil.getColumnIndexOrThrow(_cursor, "detailLinkB");
      final int _cursorIndexOfShareLinkA = CursorUtil.getColumnIndexOrThrow(_cursor, "shareLinkA");
      final int _cursorIndexOfShareLinkB = CursorUtil.getColumnIndexOrThrow(_cursor, "shareLinkB");
      final int _cursorIndexOfSurveyorId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyorId");
      final int _cursorIndexOfButtonLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonLabel");
      final int _cursorIndexOfAnswerPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "answerPoint");
      final int _cursorIndexOfViewPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "viewPoint");
      final int _cursorIndexOfSharePoint = CursorUtil.getColumnIndexOrThrow(_cursor, "sharePoint");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfOptionsA = CursorUtil.getColumnIndexOrThrow(_cursor, "optionsA");
      final int _cursorIndexOfOptionsB = CursorUtil.getColumnIndexOrThrow(_cursor, "optionsB");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfSurveyorName = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyorName");
      final int _cursorIndexOfSurveyorLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyorLogoUrl");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfAnswerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "answerCount");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfIsAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnswered");
      final SplitEntity _result;
      // Only the first row is read. When nothing matches, moveToFirst returns false and the method
      // returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        final long _tmpSplitId;
        _tmpSplitId = _cursor.getLong(_cursorIndexOfSplitId);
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
        final String _tmpDetailMainHtmlA;
        if (_cursor.isNull(_cursorIndexOfDetailMainHtmlA)) {
          _tmpDetailMainHtmlA = null;
        } else {
          _tmpDetailMainHtmlA = _cursor.getString(_cursorIndexOfDetailMainHtmlA);
        }
        final String _tmpDetailMainHtmlB;
        if (_cursor.isNull(_cursorIndexOfDetailMainHtmlB)) {
          _tmpDetailMainHtmlB = null;
        } else {
          _tmpDetailMainHtmlB = _cursor.getString(_cursorIndexOfDetailMainHtmlB);
        }
        final String _tmpDetailMainTextA;
        if (_cursor.isNull(_cursorIndexOfDetailMainTextA)) {
          _tmpDetailMainTextA = null;
        } else {
          _tmpDetailMainTextA = _cursor.getString(_cursorIndexOfDetailMainTextA);
        }
        final String _tmpDetailMainTextB;
        if (_cursor.isNull(_cursorIndexOfDetailMainTextB)) {
          _tmpDetailMainTextB = null;
        } else {
          _tmpDetailMainTextB = _cursor.getString(_cursorIndexOfDetailMainTextB);
        }
        final String _tmpDetailSubText;
        if (_cursor.isNull(_cursorIndexOfDetailSubText)) {
          _tmpDetailSubText = null;
        } else {
          _tmpDetailSubText = _cursor.getString(_cursorIndexOfDetailSubText);
        }
        final String _tmpDetailLinkA;
        if (_cursor.isNull(_cursorIndexOfDetailLinkA)) {
          _tmpDetailLinkA = null;
        } else {
          _tmpDetailLinkA = _cursor.getString(_cursorIndexOfDetailLinkA);
        }
        final String _tmpDetailLinkB;
        if (_cursor.isNull(_cursorIndexOfDetailLinkB)) {
          _tmpDetailLinkB = null;
        } else {
          _tmpDetailLinkB = _cursor.getString(_cursorIndexOfDetailLinkB);
        }
        final String _tmpShareLinkA;
        if (_cursor.isNull(_cursorIndexOfShareLinkA)) {
          _tmpShareLinkA = null;
        } else {
          _tmpShareLinkA = _cursor.getString(_cursorIndexOfShareLinkA);
        }
        final String _tmpShareLinkB;
        if (_cursor.isNull(_cursorIndexOfShareLinkB)) {
          _tmpShareLinkB = null;
        } else {
          _tmpShareLinkB = _cursor.getString(_cursorIndexOfShareLinkB);
        }
        final String _tmpSurveyorId;
        if (_cursor.isNull(_cursorIndexOfSurveyorId)) {
          _tmpSurveyorId = null;
        } else {
          _tmpSurveyorId = _cursor.getString(_cursorIndexOfSurveyorId);
        }
        final String _tmpButtonLabel;
        if (_cursor.isNull(_cursorIndexOfButtonLabel)) {
          _tmpButtonLabel = null;
        } else {
          _tmpButtonLabel = _cursor.getString(_cursorIndexOfButtonLabel);
        }
        final int _tmpAnswerPoint;
        _tmpAnswerPoint = _cursor.getInt(_cursorIndexOfAnswerPoint);
        final int _tmpViewPoint;
        _tmpViewPoint = _cursor.getInt(_cursorIndexOfViewPoint);
        final int _tmpSharePoint;
        _tmpSharePoint = _cursor.getInt(_cursorIndexOfSharePoint);
        final int _tmpIsFavorite;
        _tmpIsFavorite = _cursor.getInt(_cursorIndexOfIsFavorite);
        final String _tmpOptionsA;
        if (_cursor.isNull(_cursorIndexOfOptionsA)) {
          _tmpOptionsA = null;
        } else {
          _tmpOptionsA = _cursor.getString(_cursorIndexOfOptionsA);
        }
        final String _tmpOptionsB;
        if (_cursor.isNull(_cursorIndexOfOptionsB)) {
          _tmpOptionsB = null;
        } else {
          _tmpOptionsB = _cursor.getString(_cursorIndexOfOptionsB);
        }
        final String _tmpDueDate;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmpDueDate = null;
        } else {
          _tmpDueDate = _cursor.getString(_cursorIndexOfDueDate);
        }
        final String _tmpSurveyorName;
        if (_cursor.isNull(_cursorIndexOfSurveyorName)) {
          _tmpSurveyorName = null;
        } else {
          _tmpSurveyorName = _cursor.getString(_cursorIndexOfSurveyorName);
        }
        final String _tmpSurveyorLogoUrl;
        if (_cursor.isNull(_cursorIndexOfSurveyorLogoUrl)) {
          _tmpSurveyorLogoUrl = null;
        } else {
          _tmpSurveyorLogoUrl = _cursor.getString(_cursorIndexOfSurveyorLogoUrl);
        }
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final int _tmpAnswerCount;
        _tmpAnswerCount = _cursor.getInt(_cursorIndexOfAnswerCount);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final boolean _tmpIsAnswered;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAnswered);
        // Same nonzero-means-true rule as in select, so both read paths agree on isAnswered.
        _tmpIsAnswered = _tmp != 0;
        _result = new SplitEntity(_tmpSplitId,_tmpTitle,_tmpSubtitle,_tmpDetailMainHtmlA,_tmpDetailMainHtmlB,_tmpDetailMainTextA,_tmpDetailMainTextB,_tmpDetailSubText,_tmpDetailLinkA,_tmpDetailLinkB,_tmpShareLinkA,_tmpShareLinkB,_tmpSurveyorId,_tmpButtonLabel,_tmpAnswerPoint,_tmpViewPoint,_tmpSharePoint,_tmpIsFavorite,_tmpOptionsA,_tmpOptionsB,_tmpDueDate,_tmpSurveyorName,_tmpSurveyorLogoUrl,_tmpPriority,_tmpAnswerCount,_tmpOrder,_tmpIsAnswered);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Same cleanup as in select: close the cursor, then release the pooled query, whether or not
      // a row was found.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that this DAO needs no type converters, because every field maps to a plain long, int
  // or String column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
