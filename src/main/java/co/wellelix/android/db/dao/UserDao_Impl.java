/*
 * Saves, reads and deletes rows of three tables keyed by user id (user_info, point_info and
 * ad_flag) on one shared Room database. The constructor builds six adapters: three INSERT OR
 * REPLACE statements that copy entity getters into numbered SQL parameters, and three DELETE
 * statements that use only userId. Each insert or delete method runs its adapter inside its own
 * transaction on that database. Each select method binds one id, runs a query and builds an entity
 * from the first row, or returns null when no row matches. The interestIds list is stored as a
 * string, converted by the shared ListTypeConverter on write and on read.
 */
package co.wellelix.android.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.wellelix.android.db.ListTypeConverter;
import co.wellelix.android.db.entity.AdFlagEntity;
import co.wellelix.android.db.entity.PointInfoEntity;
import co.wellelix.android.db.entity.UserInfoEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Database handle shared by every adapter and query in this class; all transactions and cursors
  // are opened on it.
  private final RoomDatabase __db;

  // Insert adapters hold their SQL and bind logic, and the library reuses the compiled statement
  // across the entities of one call.
  private final EntityInsertionAdapter<UserInfoEntity> __insertionAdapterOfUserInfoEntity;

  private final EntityInsertionAdapter<PointInfoEntity> __insertionAdapterOfPointInfoEntity;

  private final EntityInsertionAdapter<AdFlagEntity> __insertionAdapterOfAdFlagEntity;

  // Delete adapters bind only the entity's userId, so every other field of the passed entity is
  // ignored when choosing the row to remove.
  private final EntityDeletionOrUpdateAdapter<UserInfoEntity> __deletionAdapterOfUserInfoEntity;

  private final EntityDeletionOrUpdateAdapter<PointInfoEntity> __deletionAdapterOfPointInfoEntity;

  private final EntityDeletionOrUpdateAdapter<AdFlagEntity> __deletionAdapterOfAdFlagEntity;

  // Shared by the user_info insert binder and selectUserInfoById, so a list written through one
  // side is read back through the same converter.
  private final ListTypeConverter listTypeConverter =new ListTypeConverter();

  // Only builds adapters; no SQL runs here, and statements are compiled when an adapter is first
  // used.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfoEntity = new EntityInsertionAdapter<UserInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an existing row that clashes on a unique or primary key is removed and
        // this row stored in its place, so a repeated insert for the same key overwrites rather
        // than fails. The 37 columns are listed in the same order as the parameters bound below.
        return "INSERT OR REPLACE INTO `user_info` (`userId`,`accessKey`,`birth`,`birthday`,`bonusPointChildren`,`bonusPointEarning`,`bonusPointInterest`,`bonusPointInvite`,`bonusPointMarriage`,`bonusPointOccupation`,`bonusPointReviewing`,`childrenId`,`countryId`,`didWriteReview`,`earningId`,`email`,`facebookId`,`genderId`,`interestIds`,`inviteCode`,`inviteOwner`,`loginHash`,`marriageId`,`occupationId`,`rankCalcPoint`,`rankDes`,`rankId`,`rankImage`,`rankName`,`regionId`,`stats`,`twitterId`,`userHash`,`nickname`,`profileIcon`,`phoneNumber`,`registeredDatetime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfoEntity value) {
        // Parameter numbers are 1-based and must follow the column list in createQuery; for
        // example interestIds is the 19th column, so it is bound at 19. Adding a column means
        // updating the list, the placeholder count and every later index.
        stmt.bindLong(1, value.getUserId());
        // Every nullable getter is checked first, so a missing value is stored as SQL NULL instead
        // of being unboxed, which would throw. For example a user with no email gets NULL at
        // parameter 16.
        if (value.getAccessKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccessKey());
        }
        if (value.getBirth() == null) {
          stmt.bindNull(3);
        } else {
          // The Integer is widened to long for bindLong; SQLite stores it as an integer either
          // way.
          stmt.bindLong(3, value.getBirth());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBirthday());
        }
        if (value.getBonusPointChildren() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getBonusPointChildren());
        }
        if (value.getBonusPointEarning() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getBonusPointEarning());
        }
        if (value.getBonusPointInterest() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getBonusPointInterest());
        }
        if (value.getBonusPointInvite() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getBonusPointInvite());
        }
        if (value.getBonusPointMarriage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getBonusPointMarriage());
        }
        if (value.getBonusPointOccupation() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getBonusPointOccupation());
        }
        if (value.getBonusPointReviewing() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getBonusPointReviewing());
        }
        if (value.getChildrenId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getChildrenId());
        }
        if (value.getCountryId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getCountryId());
        }
        if (value.getDidWriteReview() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getDidWriteReview());
        }
        if (value.getEarningId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getEarningId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEmail());
        }
        if (value.getFacebookId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getFacebookId());
        }
        if (value.getGenderId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getGenderId());
        }
        // The list cannot be bound directly, so it is turned into a string by the converter first;
        // if the converter returns null, the column gets SQL NULL.
        final String _tmp;
        _tmp = listTypeConverter.toCsvString(value.getInterestIds());
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp);
        }
        if (value.getInviteCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getInviteCode());
        }
        if (value.getInviteOwner() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getInviteOwner());
        }
        if (value.getLoginHash() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLoginHash());
        }
        if (value.getMarriageId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getMarriageId());
        }
        if (value.getOccupationId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getOccupationId());
        }
        if (value.getRankCalcPoint() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getRankCalcPoint());
        }
        if (value.getRankDes() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRankDes());
        }
        if (value.getRankId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getRankId());
        }
        if (value.getRankImage() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRankImage());
        }
        if (value.getRankName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getRankName());
        }
        if (value.getRegionId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getRegionId());
        }
        if (value.getStats() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getStats());
        }
        if (value.getTwitterId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getTwitterId());
        }
        if (value.getUserHash() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getUserHash());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getNickname());
        }
        if (value.getProfileIcon() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getProfileIcon());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getPhoneNumber());
        }
        if (value.getRegisteredDatetime() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getRegisteredDatetime());
        }
      }
    };
    // The point_info binder reads primitive-typed getters with no null checks, so each of its five
    // columns always receives a number.
    this.__insertionAdapterOfPointInfoEntity = new EntityInsertionAdapter<PointInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // Same replace-on-conflict behaviour as user_info; parameters 1 to 5 follow the listed
        // column order.
        return "INSERT OR REPLACE INTO `point_info` (`userId`,`bonusCount`,`loginBonusCount`,`point`,`accumulatedPoint`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PointInfoEntity value) {
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getBonusCount());
        stmt.bindLong(3, value.getLoginBonusCount());
        stmt.bindLong(4, value.getPoint());
        stmt.bindLong(5, value.getAccumulatedPoint());
      }
    };
    // Like point_info, ad_flag binds four numbers with no null handling, and a second insert for
    // the same key replaces the row.
    this.__insertionAdapterOfAdFlagEntity = new EntityInsertionAdapter<AdFlagEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ad_flag` (`userId`,`split`,`boost`,`underBannerAd`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdFlagEntity value) {
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getSplit());
        stmt.bindLong(3, value.getBoost());
        stmt.bindLong(4, value.getUnderBannerAd());
      }
    };
    this.__deletionAdapterOfUserInfoEntity = new EntityDeletionOrUpdateAdapter<UserInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the userId parameter is bound, so deleting an entity whose id has no row changes
        // nothing and raises no error.
        return "DELETE FROM `user_info` WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfoEntity value) {
        stmt.bindLong(1, value.getUserId());
      }
    };
    this.__deletionAdapterOfPointInfoEntity = new EntityDeletionOrUpdateAdapter<PointInfoEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `point_info` WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PointInfoEntity value) {
        stmt.bindLong(1, value.getUserId());
      }
    };
    this.__deletionAdapterOfAdFlagEntity = new EntityDeletionOrUpdateAdapter<AdFlagEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ad_flag` WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdFlagEntity value) {
        stmt.bindLong(1, value.getUserId());
      }
    };
  }

  // Accepts any number of entities; an empty call runs an empty transaction and writes nothing.
  @Override
  public void insertUserInfo(UserInfoEntity... entity) {
    // Checks that this blocking call is not made from inside a suspending transaction before any
    // work starts.
    __db.assertNotSuspendingTransaction();
    // All entities of one call share this transaction: if inserting any of them throws, none are
    // kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserInfoEntity.insert(entity);
      // Marks the transaction for commit; it is reached only when the insert returned normally.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always closed; it commits only if marked successful
      // above, otherwise it rolls back.
      __db.endTransaction();
    }
  }

  // Same transaction pattern as insertUserInfo, applied to point_info rows.
  @Override
  public void insertPointInfo(PointInfoEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPointInfoEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern as insertUserInfo, applied to ad_flag rows.
  @Override
  public void insertAdFlag(AdFlagEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdFlagEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the user_info row whose userId matches the entity's; the adapter's row count is not
  // returned.
  @Override
  public void deleteUserInfo(UserInfoEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the userId and executes the DELETE; with a primary-key match at most one row
      // goes.
      __deletionAdapterOfUserInfoEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the point_info row with the entity's userId, inside its own transaction.
  @Override
  public void deletePointInfo(PointInfoEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPointInfoEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the ad_flag row with the entity's userId, inside its own transaction.
  @Override
  public void deleteAdFlag(AdFlagEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAdFlagEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the user_info row for the id, or null when none exists.
  @Override
  public UserInfoEntity selectUserInfoById(long id) {
    final String _sql = "SELECT * FROM user_info WHERE userId = ?";
    // Takes a query object with one argument slot from Room's pool; it must be released after use,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The false flag leaves the cursor as returned by the database rather than copying it into
    // memory, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in SELECT * does not matter; if a name is
      // missing from the table, this throws before any row is read.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAccessKey = CursorUtil.getColumnIndexOrThrow(_cursor, "accessKey");
      final int _cursorIndexOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "birth");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfBonusPointChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusPointChildren");
      final int _cursorIndexOfBonusPointEarning = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusPointEarning");
      final int _cursorIndexOfBonusPointInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusPointInterest");
      final int _cursorIndexOfBonusPointInvite = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusPointInvite");
      final int _cursorIndexOfBonusPointMarriage = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusPointMarriage");
      final int _cursorIndexOfBonusPointOccupation = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusPointOccupation");
      final int _cursorIndexOfBonusPointReviewing = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusPointReviewing");
      final int _cursorIndexOfChildrenId = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenId");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
      final int _cursorIndexOfDidWriteReview = CursorUtil.getColumnIndexOrThrow(_cursor, "didWriteReview");
      final int _cursorIndexOfEarningId = CursorUtil.getColumnIndexOrThrow(_cursor, "earningId");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFacebookId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookId");
      final int _cursorIndexOfGenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "genderId");
      final int _cursorIndexOfInterestIds = CursorUtil.getColumnIndexOrThrow(_cursor, "interestIds");
      final int _cursorIndexOfInviteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteCode");
      final int _cursorIndexOfInviteOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteOwner");
      final int _cursorIndexOfLoginHash = CursorUtil.getColumnIndexOrThrow(_cursor, "loginHash");
      final int _cursorIndexOfMarriageId = CursorUtil.getColumnIndexOrThrow(_cursor, "marriageId");
      final int _cursorIndexOfOccupationId = CursorUtil.getColumnIndexOrThrow(_cursor, "occupationId");
      final int _cursorIndexOfRankCalcPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "rankCalcPoint");
      final int _cursorIndexOfRankDes = CursorUtil.getColumnIndexOrThrow(_cursor, "rankDes");
      final int _cursorIndexOfRankId = CursorUtil.getColumnIndexOrThrow(_cursor, "rankId");
      final int _cursorIndexOfRankImage = CursorUtil.getColumnIndexOrThrow(_cursor, "rankImage");
      final int _cursorIndexOfRankName = CursorUtil.getColumnIndexOrThrow(_cursor, "rankName");
      final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
      final int _cursorIndexOfStats = CursorUtil.getColumnIndexOrThrow(_cursor, "stats");
      final int _cursorIndexOfTwitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterId");
      final int _cursorIndexOfUserHash = CursorUtil.getColumnIndexOrThrow(_cursor, "userHash");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfProfileIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "profileIcon");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfRegisteredDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "registeredDatetime");
      final UserInfoEntity _result;
      // moveToFirst is false for an empty result, giving null below; if more than one row matched,
      // only the first is used.
      if(_cursor.moveToFirst()) {
        final long _tmpUserId;
        // userId is read without a null check since it is bound as a plain long on insert and used
        // as the lookup key.
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final String _tmpAccessKey;
        // Each nullable column is checked with isNull first because getString and getInt cannot
        // report NULL themselves; this keeps an absent value from turning into a number such as 0.
        if (_cursor.isNull(_cursorIndexOfAccessKey)) {
          _tmpAccessKey = null;
        } else {
          _tmpAccessKey = _cursor.getString(_cursorIndexOfAccessKey);
        }
        final Integer _tmpBirth;
        if (_cursor.isNull(_cursorIndexOfBirth)) {
          _tmpBirth = null;
        } else {
          _tmpBirth = _cursor.getInt(_cursorIndexOfBirth);
        }
        final String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        final Integer _tmpBonusPointChildren;
        if (_cursor.isNull(_cursorIndexOfBonusPointChildren)) {
          _tmpBonusPointChildren = null;
        } else {
          _tmpBonusPointChildren = _cursor.getInt(_cursorIndexOfBonusPointChildren);
        }
        final Integer _tmpBonusPointEarning;
        if (_cursor.isNull(_cursorIndexOfBonusPointEarning)) {
          _tmpBonusPointEarning = null;
        } else {
          _tmpBonusPointEarning = _cursor.getInt(_cursorIndexOfBonusPointEarning);
        }
        final Integer _tmpBonusPointInterest;
        if (_cursor.isNull(_cursorIndexOfBonusPointInterest)) {
          _tmpBonusPointInterest = null;
        } else {
          _tmpBonusPointInterest = _cursor.getInt(_cursorIndexOfBonusPointInterest);
        }
        final Integer _tmpBonusPointInvite;
        if (_cursor.isNull(_cursorIndexOfBonusPointInvite)) {
          _tmpBonusPointInvite = null;
        } else {
          _tmpBonusPointInvite = _cursor.getInt(_cursorIndexOfBonusPointInvite);
        }
        final Integer _tmpBonusPointMarriage;
        if (_cursor.isNull(_cursorIndexOfBonusPointMarriage)) {
          _tmpBonusPointMarriage = null;
        } else {
          _tmpBonusPointMarriage = _cursor.getInt(_cursorIndexOfBonusPointMarriage);
        }
        final Integer _tmpBonusPointOccupation;
        if (_cursor.isNull(_cursorIndexOfBonusPointOccupation)) {
          _tmpBonusPointOccupation = null;
        } else {
          _tmpBonusPointOccupation = _cursor.getInt(_cursorIndexOfBonusPointOccupation);
        }
        final Integer _tmpBonusPointReviewing;
        if (_cursor.isNull(_cursorIndexOfBonusPointReviewing)) {
          _tmpBonusPointReviewing = null;
        } else {
          _tmpBonusPointReviewing = _cursor.getInt(_cursorIndexOfBonusPointReviewing);
        }
        final Integer _tmpChildrenId;
        if (_cursor.isNull(_cursorIndexOfChildrenId)) {
          _tmpChildrenId = null;
        } else {
          _tmpChildrenId = _cursor.getInt(_cursorIndexOfChildrenId);
        }
        final Integer _tmpCountryId;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
        }
        final Integer _tmpDidWriteReview;
        if (_cursor.isNull(_cursorIndexOfDidWriteReview)) {
          _tmpDidWriteReview = null;
        } else {
          _tmpDidWriteReview = _cursor.getInt(_cursorIndexOfDidWriteReview);
        }
        final Integer _tmpEarningId;
        if (_cursor.isNull(_cursorIndexOfEarningId)) {
          _tmpEarningId = null;
        } else {
          _tmpEarningId = _cursor.getInt(_cursorIndexOfEarningId);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final Integer _tmpFacebookId;
        if (_cursor.isNull(_cursorIndexOfFacebookId)) {
          _tmpFacebookId = null;
        } else {
          _tmpFacebookId = _cursor.getInt(_cursorIndexOfFacebookId);
        }
        final Integer _tmpGenderId;
        if (_cursor.isNull(_cursorIndexOfGenderId)) {
          _tmpGenderId = null;
        } else {
          _tmpGenderId = _cursor.getInt(_cursorIndexOfGenderId);
        }
        // interestIds is read as its stored string first, staying null when the column is NULL.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfInterestIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfInterestIds);
        }
        final List<Integer> _tmpInterestIds;
        // The converter turns the stored string back into the list, reversing what the insert
        // binder stored.
        _tmpInterestIds = listTypeConverter.toIntList(_tmp);
        final String _tmpInviteCode;
        if (_cursor.isNull(_cursorIndexOfInviteCode)) {
          _tmpInviteCode = null;
        } else {
          _tmpInviteCode = _cursor.getString(_cursorIndexOfInviteCode);
        }
        final String _tmpInviteOwner;
        if (_cursor.isNull(_cursorIndexOfInviteOwner)) {
          _tmpInviteOwner = null;
        } else {
          _tmpInviteOwner = _cursor.getString(_cursorIndexOfInviteOwner);
        }
        final String _tmpLoginHash;
        if (_cursor.isNull(_cursorIndexOfLoginHash)) {
          _tmpLoginHash = null;
        } else {
          _tmpLoginHash = _cursor.getString(_cursorIndexOfLoginHash);
        }
        final Integer _tmpMarriageId;
        if (_cursor.isNull(_cursorIndexOfMarriageId)) {
          _tmpMarriageId = null;
        } else {
          _tmpMarriageId = _cursor.getInt(_cursorIndexOfMarriageId);
        }
        final Integer _tmpOccupationId;
        if (_cursor.isNull(_cursorIndexOfOccupationId)) {
          _tmpOccupationId = null;
        } else {
          _tmpOccupationId = _cursor.getInt(_cursorIndexOfOccupationId);
        }
        final Integer _tmpRankCalcPoint;
        if (_cursor.isNull(_cursorIndexOfRankCalcPoint)) {
          _tmpRankCalcPoint = null;
        } else {
          _tmpRankCalcPoint = _cursor.getInt(_cursorIndexOfRankCalcPoint);
        }
        final String _tmpRankDes;
        if (_cursor.isNull(_cursorIndexOfRankDes)) {
          _tmpRankDes = null;
        } else {
          _tmpRankDes = _cursor.getString(_cursorIndexOfRankDes);
        }
        final Integer _tmpRankId;
        if (_cursor.isNull(_cursorIndexOfRankId)) {
          _tmpRankId = null;
        } else {
          _tmpRankId = _cursor.getInt(_cursorIndexOfRankId);
        }
        final String _tmpRankImage;
        if (_cursor.isNull(_cursorIndexOfRankImage)) {
          _tmpRankImage = null;
        } else {
          _tmpRankImage = _cursor.getString(_cursorIndexOfRankImage);
        }
        final String _tmpRankName;
        if (_cursor.isNull(_cursorIndexOfRankName)) {
          _tmpRankName = null;
        } else {
          _tmpRankName = _cursor.getString(_cursorIndexOfRankName);
        }
        final Integer _tmpRegionId;
        if (_cursor.isNull(_cursorIndexOfRegionId)) {
          _tmpRegionId = null;
        } else {
          _tmpRegionId = _cursor.getInt(_cursorIndexOfRegionId);
        }
        final Integer _tmpStats;
        if (_cursor.isNull(_cursorIndexOfStats)) {
          _tmpStats = null;
        } else {
          _tmpStats = _cursor.getInt(_cursorIndexOfStats);
        }
        final Integer _tmpTwitterId;
        if (_cursor.isNull(_cursorIndexOfTwitterId)) {
          _tmpTwitterId = null;
        } else {
          _tmpTwitterId = _cursor.getInt(_cursorIndexOfTwitterId);
        }
        final String _tmpUserHash;
        if (_cursor.isNull(_cursorIndexOfUserHash)) {
          _tmpUserHash = null;
        } else {
          _tmpUserHash = _cursor.getString(_cursorIndexOfUserHash);
        }
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        final String _tmpProfileIcon;
        if (_cursor.isNull(_cursorIndexOfProfileIcon)) {
          _tmpProfileIcon = null;
        } else {
          _tmpProfileIcon = _cursor.getString(_cursorIndexOfProfileIcon);
        }
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpRegisteredDatetime;
        if (_cursor.isNull(_cursorIndexOfRegisteredDatetime)) {
          _tmpRegisteredDatetime = null;
        } else {
          _tmpRegisteredDatetime = _cursor.getString(_cursorIndexOfRegisteredDatetime);
        }
        // Constructor arguments follow the same column order as the insert statement, so the
        // reader and writer stay in step field by field.
        _result = new UserInfoEntity(_tmpUserId,_tmpAccessKey,_tmpBirth,_tmpBirthday,_tmpBonusPointChildren,_tmpBonusPointEarning,_tmpBonusPointInterest,_tmpBonusPointInvite,_tmpBonusPointMarriage,_tmpBonusPointOccupation,_tmpBonusPointReviewing,_tmpChildrenId,_tmpCountryId,_tmpDidWriteReview,_tmpEarningId,_tmpEmail,_tmpFacebookId,_tmpGenderId,_tmpInterestIds,_tmpInviteCode,_tmpInviteOwner,_tmpLoginHash,_tmpMarriageId,_tmpOccupationId,_tmpRankCalcPoint,_tmpRankDes,_tmpRankId,_tmpRankImage,_tmpRankName,_tmpRegionId,_tmpStats,_tmpTwitterId,_tmpUserHash,_tmpNickname,_tmpProfileIcon,_tmpPhoneNumber,_tmpRegisteredDatetime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even when building the entity
      // throws; the order is close first, then release.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the point_info row for the id, or null when none exists.
  @Override
  public PointInfoEntity selectPointInfoById(long id) {
    final String _sql = "SELECT * FROM point_info WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs the bound query outside any explicit transaction, with no copying of the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBonusCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusCount");
      final int _cursorIndexOfLoginBonusCount = CursorUtil.getColumnIndexOrThrow(_cursor, "loginBonusCount");
      final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
      final int _cursorIndexOfAccumulatedPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "accumulatedPoint");
      final PointInfoEntity _result;
      if(_cursor.moveToFirst()) {
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpBonusCount;
        // Point values are read straight into ints with no null checks, matching the primitive
        // fields written by the insert binder.
        _tmpBonusCount = _cursor.getInt(_cursorIndexOfBonusCount);
        final int _tmpLoginBonusCount;
        _tmpLoginBonusCount = _cursor.getInt(_cursorIndexOfLoginBonusCount);
        final int _tmpPoint;
        _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
        final int _tmpAccumulatedPoint;
        _tmpAccumulatedPoint = _cursor.getInt(_cursorIndexOfAccumulatedPoint);
        // Arguments follow the point_info column order, userId first.
        _result = new PointInfoEntity(_tmpUserId,_tmpBonusCount,_tmpLoginBonusCount,_tmpPoint,_tmpAccumulatedPoint);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the ad_flag row for the id, or null when none exists.
  @Override
  public AdFlagEntity selectAdFlagById(long id) {
    final String _sql = "SELECT * FROM ad_flag WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSplit = CursorUtil.getColumnIndexOrThrow(_cursor, "split");
      final int _cursorIndexOfBoost = CursorUtil.getColumnIndexOrThrow(_cursor, "boost");
      final int _cursorIndexOfUnderBannerAd = CursorUtil.getColumnIndexOrThrow(_cursor, "underBannerAd");
      final AdFlagEntity _result;
      // If no ad_flag row exists for the id, the caller gets null rather than an entity with
      // default flags.
      if(_cursor.moveToFirst()) {
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpSplit;
        _tmpSplit = _cursor.getInt(_cursorIndexOfSplit);
        final int _tmpBoost;
        _tmpBoost = _cursor.getInt(_cursorIndexOfBoost);
        final int _tmpUnderBannerAd;
        _tmpUnderBannerAd = _cursor.getInt(_cursorIndexOfUnderBannerAd);
        // Arguments follow the ad_flag column order used by its insert binder.
        _result = new AdFlagEntity(_tmpUserId,_tmpSplit,_tmpBoost,_tmpUnderBannerAd);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list; the list converter this class uses is created directly by its own field
  // rather than supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
