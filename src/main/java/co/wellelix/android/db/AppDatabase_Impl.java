package co.wellelix.android.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import co.wellelix.android.db.dao.LocationDao;
import co.wellelix.android.db.dao.LocationDao_Impl;
import co.wellelix.android.db.dao.MessageDao;
import co.wellelix.android.db.dao.MessageDao_Impl;
import co.wellelix.android.db.dao.SplitDao;
import co.wellelix.android.db.dao.SplitDao_Impl;
import co.wellelix.android.db.dao.UserDao;
import co.wellelix.android.db.dao.UserDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDatabase (version 4). The tables and their columns are the ones the
 * DAO implementations read and write; opening a database whose schema differs fails validation,
 * and a version change without a migration drops and recreates every table
 * (fallbackToDestructiveMigration).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile UserDao _userDao;

  private volatile MessageDao _messageDao;

  private volatile SplitDao _splitDao;

  private volatile LocationDao _locationDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_info` (`userId` INTEGER NOT NULL,`accessKey` TEXT NOT NULL,`birth` INTEGER,`birthday` TEXT,`bonusPointChildren` INTEGER,`bonusPointEarning` INTEGER,`bonusPointInterest` INTEGER,`bonusPointInvite` INTEGER,`bonusPointMarriage` INTEGER,`bonusPointOccupation` INTEGER,`bonusPointReviewing` INTEGER,`childrenId` INTEGER,`countryId` INTEGER,`didWriteReview` INTEGER,`earningId` INTEGER,`email` TEXT,`facebookId` INTEGER,`genderId` INTEGER,`interestIds` TEXT,`inviteCode` TEXT,`inviteOwner` TEXT,`loginHash` TEXT NOT NULL,`marriageId` INTEGER,`occupationId` INTEGER,`rankCalcPoint` INTEGER,`rankDes` TEXT,`rankId` INTEGER,`rankImage` TEXT,`rankName` TEXT,`regionId` INTEGER,`stats` INTEGER,`twitterId` INTEGER,`userHash` TEXT NOT NULL,`nickname` TEXT,`profileIcon` TEXT NOT NULL,`phoneNumber` TEXT,`registeredDatetime` TEXT, PRIMARY KEY(`userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `point_info` (`userId` INTEGER NOT NULL,`bonusCount` INTEGER NOT NULL,`loginBonusCount` INTEGER NOT NULL,`point` INTEGER NOT NULL,`accumulatedPoint` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ad_flag` (`userId` INTEGER NOT NULL,`split` INTEGER NOT NULL,`boost` INTEGER NOT NULL,`underBannerAd` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`messageId` INTEGER NOT NULL,`postedDatetime` INTEGER NOT NULL,`title` TEXT,`subtitle` TEXT,`banner` TEXT,`categoryId` INTEGER NOT NULL,`isRead` INTEGER NOT NULL, PRIMARY KEY(`messageId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `split` (`splitId` INTEGER NOT NULL,`title` TEXT,`subtitle` TEXT,`detailMainHtmlA` TEXT,`detailMainHtmlB` TEXT,`detailMainTextA` TEXT,`detailMainTextB` TEXT,`detailSubText` TEXT,`detailLinkA` TEXT,`detailLinkB` TEXT,`shareLinkA` TEXT,`shareLinkB` TEXT,`surveyorId` TEXT,`buttonLabel` TEXT,`answerPoint` INTEGER NOT NULL,`viewPoint` INTEGER NOT NULL,`sharePoint` INTEGER NOT NULL,`isFavorite` INTEGER NOT NULL,`optionsA` TEXT,`optionsB` TEXT,`dueDate` TEXT,`surveyorName` TEXT,`surveyorLogoUrl` TEXT,`priority` INTEGER NOT NULL,`answerCount` INTEGER NOT NULL,`order` INTEGER NOT NULL,`isAnswered` INTEGER NOT NULL, PRIMARY KEY(`splitId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `location_history` (`timestamp` INTEGER NOT NULL,`latitude` REAL NOT NULL,`longitude` REAL NOT NULL,`distance` REAL NOT NULL,`group` INTEGER NOT NULL,`activityType` TEXT NOT NULL,`transitionType` TEXT NOT NULL, PRIMARY KEY(`timestamp`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6df8aa0e21b977d1c13b756120cbb0da')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `user_info`");
        db.execSQL("DROP TABLE IF EXISTS `point_info`");
        db.execSQL("DROP TABLE IF EXISTS `ad_flag`");
        db.execSQL("DROP TABLE IF EXISTS `message`");
        db.execSQL("DROP TABLE IF EXISTS `split`");
        db.execSQL("DROP TABLE IF EXISTS `location_history`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares each table as found in the file with the one expected here, column by column
      // (name, type affinity, NOT NULL, primary key position).
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(37);
        _columnsUserInfo.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("accessKey", new TableInfo.Column("accessKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("birth", new TableInfo.Column("birth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("bonusPointChildren", new TableInfo.Column("bonusPointChildren", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("bonusPointEarning", new TableInfo.Column("bonusPointEarning", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("bonusPointInterest", new TableInfo.Column("bonusPointInterest", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("bonusPointInvite", new TableInfo.Column("bonusPointInvite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("bonusPointMarriage", new TableInfo.Column("bonusPointMarriage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("bonusPointOccupation", new TableInfo.Column("bonusPointOccupation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("bonusPointReviewing", new TableInfo.Column("bonusPointReviewing", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("childrenId", new TableInfo.Column("childrenId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("countryId", new TableInfo.Column("countryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("didWriteReview", new TableInfo.Column("didWriteReview", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("earningId", new TableInfo.Column("earningId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("facebookId", new TableInfo.Column("facebookId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("genderId", new TableInfo.Column("genderId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("interestIds", new TableInfo.Column("interestIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("inviteCode", new TableInfo.Column("inviteCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("inviteOwner", new TableInfo.Column("inviteOwner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("loginHash", new TableInfo.Column("loginHash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("marriageId", new TableInfo.Column("marriageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("occupationId", new TableInfo.Column("occupationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("rankCalcPoint", new TableInfo.Column("rankCalcPoint", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("rankDes", new TableInfo.Column("rankDes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("rankId", new TableInfo.Column("rankId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("rankImage", new TableInfo.Column("rankImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("rankName", new TableInfo.Column("rankName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("regionId", new TableInfo.Column("regionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("stats", new TableInfo.Column("stats", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("twitterId", new TableInfo.Column("twitterId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("userHash", new TableInfo.Column("userHash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("profileIcon", new TableInfo.Column("profileIcon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("registeredDatetime", new TableInfo.Column("registeredDatetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("user_info", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        final TableInfo _existingUserInfo = TableInfo.read(db, "user_info");
        if (!_infoUserInfo.equals(_existingUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "user_info(co.wellelix.android.db.entity.UserInfoEntity).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsPointInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsPointInfo.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointInfo.put("bonusCount", new TableInfo.Column("bonusCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointInfo.put("loginBonusCount", new TableInfo.Column("loginBonusCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointInfo.put("point", new TableInfo.Column("point", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointInfo.put("accumulatedPoint", new TableInfo.Column("accumulatedPoint", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPointInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPointInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPointInfo = new TableInfo("point_info", _columnsPointInfo, _foreignKeysPointInfo, _indicesPointInfo);
        final TableInfo _existingPointInfo = TableInfo.read(db, "point_info");
        if (!_infoPointInfo.equals(_existingPointInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "point_info(co.wellelix.android.db.entity.PointInfoEntity).\n"
                  + " Expected:\n" + _infoPointInfo + "\n"
                  + " Found:\n" + _existingPointInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsAdFlag = new HashMap<String, TableInfo.Column>(4);
        _columnsAdFlag.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdFlag.put("split", new TableInfo.Column("split", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdFlag.put("boost", new TableInfo.Column("boost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdFlag.put("underBannerAd", new TableInfo.Column("underBannerAd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdFlag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdFlag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdFlag = new TableInfo("ad_flag", _columnsAdFlag, _foreignKeysAdFlag, _indicesAdFlag);
        final TableInfo _existingAdFlag = TableInfo.read(db, "ad_flag");
        if (!_infoAdFlag.equals(_existingAdFlag)) {
          return new RoomOpenHelper.ValidationResult(false, "ad_flag(co.wellelix.android.db.entity.AdFlagEntity).\n"
                  + " Expected:\n" + _infoAdFlag + "\n"
                  + " Found:\n" + _existingAdFlag);
        }
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(7);
        _columnsMessage.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("postedDatetime", new TableInfo.Column("postedDatetime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("banner", new TableInfo.Column("banner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(db, "message");
        if (!_infoMessage.equals(_existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "message(co.wellelix.android.db.entity.MessageEntity).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsSplit = new HashMap<String, TableInfo.Column>(27);
        _columnsSplit.put("splitId", new TableInfo.Column("splitId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("detailMainHtmlA", new TableInfo.Column("detailMainHtmlA", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("detailMainHtmlB", new TableInfo.Column("detailMainHtmlB", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("detailMainTextA", new TableInfo.Column("detailMainTextA", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("detailMainTextB", new TableInfo.Column("detailMainTextB", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("detailSubText", new TableInfo.Column("detailSubText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("detailLinkA", new TableInfo.Column("detailLinkA", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("detailLinkB", new TableInfo.Column("detailLinkB", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("shareLinkA", new TableInfo.Column("shareLinkA", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("shareLinkB", new TableInfo.Column("shareLinkB", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("surveyorId", new TableInfo.Column("surveyorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("buttonLabel", new TableInfo.Column("buttonLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("answerPoint", new TableInfo.Column("answerPoint", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("viewPoint", new TableInfo.Column("viewPoint", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("sharePoint", new TableInfo.Column("sharePoint", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("optionsA", new TableInfo.Column("optionsA", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("optionsB", new TableInfo.Column("optionsB", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("dueDate", new TableInfo.Column("dueDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("surveyorName", new TableInfo.Column("surveyorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("surveyorLogoUrl", new TableInfo.Column("surveyorLogoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("answerCount", new TableInfo.Column("answerCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplit.put("isAnswered", new TableInfo.Column("isAnswered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSplit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSplit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSplit = new TableInfo("split", _columnsSplit, _foreignKeysSplit, _indicesSplit);
        final TableInfo _existingSplit = TableInfo.read(db, "split");
        if (!_infoSplit.equals(_existingSplit)) {
          return new RoomOpenHelper.ValidationResult(false, "split(co.wellelix.android.db.entity.SplitEntity).\n"
                  + " Expected:\n" + _infoSplit + "\n"
                  + " Found:\n" + _existingSplit);
        }
        final HashMap<String, TableInfo.Column> _columnsLocationHistory = new HashMap<String, TableInfo.Column>(7);
        _columnsLocationHistory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationHistory.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationHistory.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationHistory.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationHistory.put("group", new TableInfo.Column("group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationHistory.put("activityType", new TableInfo.Column("activityType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationHistory.put("transitionType", new TableInfo.Column("transitionType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationHistory = new TableInfo("location_history", _columnsLocationHistory, _foreignKeysLocationHistory, _indicesLocationHistory);
        final TableInfo _existingLocationHistory = TableInfo.read(db, "location_history");
        if (!_infoLocationHistory.equals(_existingLocationHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "location_history(co.wellelix.android.db.entity.LocationHistoryEntity).\n"
                  + " Expected:\n" + _infoLocationHistory + "\n"
                  + " Found:\n" + _existingLocationHistory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6df8aa0e21b977d1c13b756120cbb0da", "94d9e74a4eeb7e63676aea9ee45d5902");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_info","point_info","ad_flag","message","split","location_history");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user_info`");
      _db.execSQL("DELETE FROM `point_info`");
      _db.execSQL("DELETE FROM `ad_flag`");
      _db.execSQL("DELETE FROM `message`");
      _db.execSQL("DELETE FROM `split`");
      _db.execSQL("DELETE FROM `location_history`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // The DAOs build their converters themselves, so each one lists none.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SplitDao.class, SplitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationDao.class, LocationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  @Override
  public SplitDao splitDao() {
    if (_splitDao != null) {
      return _splitDao;
    } else {
      synchronized(this) {
        if(_splitDao == null) {
          _splitDao = new SplitDao_Impl(this);
        }
        return _splitDao;
      }
    }
  }

  @Override
  public LocationDao locationDao() {
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new LocationDao_Impl(this);
        }
        return _locationDao;
      }
    }
  }
}
