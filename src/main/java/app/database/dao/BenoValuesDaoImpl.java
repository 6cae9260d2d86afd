/*
 * Stores and loads BenoValuesEntity rows in an SQLite table through a RoomDatabase. The
 * constructor builds three statement adapters once, and each read acquires its own pooled SELECT.
 * insert and update each open a transaction on the shared database and hand the entity to their
 * adapter. The adapter binds all 38 fields to positional parameters in column order, and the
 * transaction commits only if no exception escaped. getById binds the id, looks up every column
 * index by name and copies at most one row into a new entity. On the way back it turns 0/1
 * integers into booleans and stored longs into dates through TimestampConverter.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import converter.TimestampConverter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Holds no entity data of its own; every method call writes to or reads from the table directly,
 * so two calls see each other's committed changes.
 */
public final class BenoValuesDaoImpl implements BenoValuesDao {
  /**
   * Shared by all three adapters and by every query; it also supplies the transaction calls and
   * the main-thread check used by insert, update and getById.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole entity with INSERT OR REPLACE; only insert uses it.
   */
  private final EntityInsertionAdapter<BenoValuesEntity> __insertionAdapterOfBenoValuesEntity;

  /**
   * Overwrites every column of the row whose id equals the entity's id; only update uses it.
   */
  private final EntityDeletionOrUpdateAdapter<BenoValuesEntity> __updateAdapterOfBenoValuesEntity;

  /**
   * Removes the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<BenoValuesEntity> __deletionAdapterOfBenoValuesEntity;

  /**
   * Builds the three adapters against the given database, so every later call runs on that same
   * database.
   */
  public BenoValuesDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies only the SQL text and the binding step; executing the
    // statement and reporting the row id come from EntityInsertionAdapter.
    this.__insertionAdapterOfBenoValuesEntity = new EntityInsertionAdapter<BenoValuesEntity>(__db) {
      @Override
      public String createQuery() {
        // The 38 backquoted columns and the 38 placeholders pair up by position, so bind must set
        // parameter n to the nth column listed here. OR REPLACE means that a row colliding with an
        // existing one on a unique or primary key replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `BenoValuesEntity` (`id`,`sessionId`,`identityNo`,`provider`,`serviceHostName`,`servicePath`,`fcmId`,`latitude`,`longitude`,`appId`,`referrerId`,`isWriter`,`isDemo`,`masterClientOf`,`personalKnoadDesignOrganizationId`,`personalKnoadDesignId`,`personalMessageBoxOrganizationId`,`personalMessageBoxId`,`multipleFirms`,`connected`,`languageCode`,`currency`,`languageThumb`,`projectType`,`accountName`,`myOrganizationIdentityNo`,`clientOrganizationIdentityNo`,`incorrectLoginAttemptsCount`,`enableLoginDate`,`incorrectForgotPasswordAttemptsCount`,`enableForgotPasswordDate`,`incorrectNationalIdAttemptsCount`,`enableNationalIdDate`,`twilioToken`,`twilioIdentity`,`twilioAccountSid`,`twilioAuthToken`,`openServiceAfterVOIP`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BenoValuesEntity value) {
        // A null id is bound as NULL; if id is the table's INTEGER PRIMARY KEY, SQLite then picks
        // a fresh row id, and insert returns that id to the caller.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Every nullable string follows this pattern: null binds SQL NULL and any other value
        // binds as text at its fixed position. The pattern repeats for indexes 2 to 7, 10, 11, 14
        // to 18, 21 to 27 and 34 to 37.
        if (value.getSessionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSessionId());
        }
        if (value.getIdentityNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdentityNo());
        }
        if (value.getProvider() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProvider());
        }
        if (value.getServiceHostName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getServiceHostName());
        }
        if (value.getServicePath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getServicePath());
        }
        if (value.getFcmId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFcmId());
        }
        // Latitude and longitude are bound with no null branch; for example, 41.0 and 29.0 go to
        // parameters 8 and 9 as REAL values.
        stmt.bindDouble(8, value.getLatitude());
        stmt.bindDouble(9, value.getLongitude());
        if (value.getAppId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAppId());
        }
        if (value.getReferrerId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReferrerId());
        }
        // Booleans are stored as integers: true binds 1 and false binds 0. getById turns them back
        // with a != 0 test, so the same encoding must be kept at indexes 12, 13, 19, 20 and 38.
        final int _tmp;
        _tmp = value.isWriter() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDemo() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        if (value.getMasterClientOf() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMasterClientOf());
        }
        if (value.getPersonalKnoadDesignOrganizationId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPersonalKnoadDesignOrganizationId());
        }
        if (value.getPersonalKnoadDesignId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPersonalKnoadDesignId());
        }
        if (value.getPersonalMessageBoxOrganizationId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPersonalMessageBoxOrganizationId());
        }
        if (value.getPersonalMessageBoxId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPersonalMessageBoxId());
        }
        final int _tmp_2;
        _tmp_2 = value.isMultipleFirms() ? 1 : 0;
        stmt.bindLong(19, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isConnected() ? 1 : 0;
        stmt.bindLong(20, _tmp_3);
        if (value.getLanguageCode() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLanguageCode());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCurrency());
        }
        if (value.getLanguageThumb() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLanguageThumb());
        }
        if (value.getProjectType() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getProjectType());
        }
        if (value.getAccountName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAccountName());
        }
        if (value.getMyOrganizationIdentityNo() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getMyOrganizationIdentityNo());
        }
        if (value.getClientOrganizationIdentityNo() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getClientOrganizationIdentityNo());
        }
        // Each attempt counter is bound with no null branch and sits directly before the date it
        // pairs with: 28 with 29, 30 with 31, and 32 with 33.
        stmt.bindLong(28, value.getIncorrectLoginAttemptsCount());
        final Long _tmp_4;
        // toTimestamp turns the date into a Long. When it yields null the column gets NULL;
        // otherwise it gets the long value, which getById later passes back through fromTimestamp.
        _tmp_4 = TimestampConverter.toTimestamp(value.getEnableLoginDate());
        if (_tmp_4 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_4);
        }
        stmt.bindLong(30, value.getIncorrectForgotPasswordAttemptsCount());
        final Long _tmp_5;
        _tmp_5 = TimestampConverter.toTimestamp(value.getEnableForgotPasswordDate());
        if (_tmp_5 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp_5);
        }
        stmt.bindLong(32, value.getIncorrectNationalIdAttemptsCount());
        final Long _tmp_6;
        _tmp_6 = TimestampConverter.toTimestamp(value.getEnableNationalIdDate());
        if (_tmp_6 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_6);
        }
        // Parameters 34 to 37 are four more nullable strings, bound as text exactly as the entity
        // returns them with no conversion in this class.
        if (value.getTwilioToken() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getTwilioToken());
        }
        if (value.getTwilioIdentity() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getTwilioIdentity());
        }
        if (value.getTwilioAccountSid() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getTwilioAccountSid());
        }
        if (value.getTwilioAuthToken() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getTwilioAuthToken());
        }
        // The last boolean fills the 38th and final column. Adding a column means changing the
        // query, both bind methods and getById together, or the positions fall out of step.
        final int _tmp_7;
        _tmp_7 = value.isOpenServiceAfterVOIP() ? 1 : 0;
        stmt.bindLong(38, _tmp_7);
      }
    };
    // Its handle method runs the statement for one entity and reports how many rows changed;
    // update does not use that count.
    this.__updateAdapterOfBenoValuesEntity = new EntityDeletionOrUpdateAdapter<BenoValuesEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes any violated constraint abort just this statement and throw, which then
        // rolls back update's transaction. The 38 SET placeholders are followed by a 39th
        // placeholder for the WHERE clause.
        return "UPDATE OR ABORT `BenoValuesEntity` SET `id` = ?,`sessionId` = ?,`identityNo` = ?,`provider` = ?,`serviceHostName` = ?,`servicePath` = ?,`fcmId` = ?,`latitude` = ?,`longitude` = ?,`appId` = ?,`referrerId` = ?,`isWriter` = ?,`isDemo` = ?,`masterClientOf` = ?,`personalKnoadDesignOrganizationId` = ?,`personalKnoadDesignId` = ?,`personalMessageBoxOrganizationId` = ?,`personalMessageBoxId` = ?,`multipleFirms` = ?,`connected` = ?,`languageCode` = ?,`currency` = ?,`languageThumb` = ?,`projectType` = ?,`accountName` = ?,`myOrganizationIdentityNo` = ?,`clientOrganizationIdentityNo` = ?,`incorrectLoginAttemptsCount` = ?,`enableLoginDate` = ?,`incorrectForgotPasswordAttemptsCount` = ?,`enableForgotPasswordDate` = ?,`incorrectNationalIdAttemptsCount` = ?,`enableNationalIdDate` = ?,`twilioToken` = ?,`twilioIdentity` = ?,`twilioAccountSid` = ?,`twilioAuthToken` = ?,`openServiceAfterVOIP` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BenoValuesEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getSessionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSessionId());
        }
        if (value.getIdentityNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdentityNo());
        }
        if (value.getProvider() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProvider());
        }
        if (value.getServiceHostName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getServiceHostName());
        }
        if (value.getServicePath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getServicePath());
        }
        if (value.getFcmId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFcmId());
        }
        stmt.bindDouble(8, value.getLatitude());
        stmt.bindDouble(9, value.getLongitude());
        if (value.getAppId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAppId());
        }
        if (value.getReferrerId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReferrerId());
        }
        final int _tmp;
        _tmp = value.isWriter() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDemo() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        if (value.getMasterClientOf() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMasterClientOf());
        }
        if (value.getPersonalKnoadDesignOrganizationId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPersonalKnoadDesignOrganizationId());
        }
        if (value.getPersonalKnoadDesignId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPersonalKnoadDesignId());
        }
        if (value.getPersonalMessageBoxOrganizationId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPersonalMessageBoxOrganizationId());
        }
        if (value.getPersonalMessageBoxId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPersonalMessageBoxId());
        }
        final int _tmp_2;
        _tmp_2 = value.isMultipleFirms() ? 1 : 0;
        stmt.bindLong(19, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isConnected() ? 1 : 0;
        stmt.bindLong(20, _tmp_3);
        if (value.getLanguageCode() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLanguageCode());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCurrency());
        }
        if (value.getLanguageThumb() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLanguageThumb());
        }
        if (value.getProjectType() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getProjectType());
        }
        if (value.getAccountName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAccountName());
        }
        if (value.getMyOrganizationIdentityNo() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getMyOrganizationIdentityNo());
        }
        if (value.getClientOrganizationIdentityNo() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getClientOrganizationIdentityNo());
        }
        stmt.bindLong(28, value.getIncorrectLoginAttemptsCount());
        final Long _tmp_4;
        _tmp_4 = TimestampConverter.toTimestamp(value.getEnableLoginDate());
        if (_tmp_4 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_4);
        }
        stmt.bindLong(30, value.getIncorrectForgotPasswordAttemptsCount());
        final Long _tmp_5;
        _tmp_5 = TimestampConverter.toTimestamp(value.getEnableForgotPasswordDate());
        if (_tmp_5 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp_5);
        }
        stmt.bindLong(32, value.getIncorrectNationalIdAttemptsCount());
        final Long _tmp_6;
        _tmp_6 = TimestampConverter.toTimestamp(value.getEnableNationalIdDate());
        if (_tmp_6 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_6);
        }
        if (value.getTwilioToken() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getTwilioToken());
        }
        if (value.getTwilioIdentity() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getTwilioIdentity());
        }
        if (value.getTwilioAccountSid() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getTwilioAccountSid());
        }
        if (value.getTwilioAuthToken() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getTwilioAuthToken());
        }
        final int _tmp_7;
        _tmp_7 = value.isOpenServiceAfterVOIP() ? 1 : 0;
        stmt.bindLong(38, _tmp_7);
        // WHERE `id` = ?
        if (value.getId() == null) {
          // The same id fills both SET id and WHERE id. For example, id 7 gives SET `id` = 7 …
          // WHERE `id` = 7, so update never moves a row to another id. A null id makes the test id
          // = NULL, which SQL never treats as true, so no row changes and no error is raised.
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getId());
        }
      }
    };
    // Binds only the id. As with update, a null id matches no row, so nothing is deleted.
    this.__deletionAdapterOfBenoValuesEntity = new EntityDeletionOrUpdateAdapter<BenoValuesEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BenoValuesEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BenoValuesEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
  }

  @Override
  public Long insert(final BenoValuesEntity benoValuesEntity) {
    // Throws at once on the main thread unless the database was built to allow main-thread
    // queries, so callers must run this off the UI thread.
    __db.assertNotMainThread();
    // The transaction starts before the write. If binding or executing throws, endTransaction runs
    // without the success mark and the change is rolled back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBenoValuesEntity.insertAndReturnId(benoValuesEntity);
      // Marking success is what makes endTransaction commit. The return value is computed first,
      // and the finally block commits before the caller receives it.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BenoValuesEntity benoValuesEntity) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // handle binds all 39 parameters and executes the UPDATE. An OR ABORT failure throws here
      // and skips setTransactionSuccessful, so endTransaction rolls back.
      __updateAdapterOfBenoValuesEntity.handle(benoValuesEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public BenoValuesEntity getById(final int id) {
    // acquire hands out a pooled statement sized for one argument. It must be given back with
    // release, which the finally block does; LIMIT 1 stops the scan after the first match.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM BenoValuesEntity WHERE id = ? LIMIT 1", 1);
    int _argIndex = 1;
    // Index 1 is the only placeholder; for example, getById(7) runs SELECT * … WHERE id = 7 LIMIT
    // 1.
    _statement.bindLong(_argIndex, id);
    // The check comes after binding but before any database access, so a main-thread call fails
    // without opening a cursor.
    __db.assertNotMainThread();
    // Runs the query with a null cancellation signal, so it cannot be cancelled from outside, and
    // returns a cursor over at most one row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name before any row is read, so the column order of
      // SELECT * does not matter. A table missing any of these 38 columns throws here even when no
      // row matches.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfIdentityNo = CursorUtil.getColumnIndexOrThrow(_cursor, "identityNo");
      final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
      final int _cursorIndexOfServiceHostName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceHostName");
      final int _cursorIndexOfServicePath = CursorUtil.getColumnIndexOrThrow(_cursor, "servicePath");
      final int _cursorIndexOfFcmId = CursorUtil.getColumnIndexOrThrow(_cursor, "fcmId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfReferrerId = CursorUtil.getColumnIndexOrThrow(_cursor, "referrerId");
      final int _cursorIndexOfIsWriter = CursorUtil.getColumnIndexOrThrow(_cursor, "isWriter");
      final int _cursorIndexOfIsDemo = CursorUtil.getColumnIndexOrThrow(_cursor, "isDemo");
      final int _cursorIndexOfMasterClientOf = CursorUtil.getColumnIndexOrThrow(_cursor, "masterClientOf");
      final int _cursorIndexOfPersonalKnoadDesignOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "personalKnoadDesignOrganizationId");
      final int _cursorIndexOfPersonalKnoadDesignId = CursorUtil.getColumnIndexOrThrow(_cursor, "personalKnoadDesignId");
      final int _cursorIndexOfPersonalMessageBoxOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "personalMessageBoxOrganizationId");
      final int _cursorIndexOfPersonalMessageBoxId = CursorUtil.getColumnIndexOrThrow(_cursor, "personalMessageBoxId");
      final int _cursorIndexOfMultipleFirms = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleFirms");
      final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfLanguageThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "languageThumb");
      final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "projectType");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
      final int _cursorIndexOfMyOrganizationIdentityNo = CursorUtil.getColumnIndexOrThrow(_cursor, "myOrganizationIdentityNo");
      final int _cursorIndexOfClientOrganizationIdentityNo = CursorUtil.getColumnIndexOrThrow(_cursor, "clientOrganizationIdentityNo");
      final int _cursorIndexOfIncorrectLoginAttemptsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "incorrectLoginAttemptsCount");
      final int _cursorIndexOfEnableLoginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "enableLoginDate");
      final int _cursorIndexOfIncorrectForgotPasswordAttemptsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "incorrectForgotPasswordAttemptsCount");
      final int _cursorIndexOfEnableForgotPasswordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "enableForgotPasswordDate");
      final int _cursorIndexOfIncorrectNationalIdAttemptsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "incorrectNationalIdAttemptsCount");
      final int _cursorIndexOfEnableNationalIdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "enableNationalIdDate");
      final int _cursorIndexOfTwilioToken = CursorUtil.getColumnIndexOrThrow(_cursor, "twilioToken");
      final int _cursorIndexOfTwilioIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "twilioIdentity");
      final int _cursorIndexOfTwilioAccountSid = CursorUtil.getColumnIndexOrThrow(_cursor, "twilioAccountSid");
      final int _cursorIndexOfTwilioAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "twilioAuthToken");
      final int _cursorIndexOfOpenServiceAfterVOIP = CursorUtil.getColumnIndexOrThrow(_cursor, "openServiceAfterVOIP");
      // _result is final and is assigned exactly once on each branch, either to a filled entity or
      // to null.
      final BenoValuesEntity _result;
      // moveToFirst is false only for an empty result, and that is the only way this method
      // returns null.
      if (_cursor.moveToFirst()) {
        _result = new BenoValuesEntity();
        final Long _tmpId;
        // The id is read into a nullable Long, so a NULL column stays null instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        _result.setSessionId(_tmpSessionId);
        final String _tmpIdentityNo;
        if (_cursor.isNull(_cursorIndexOfIdentityNo)) {
          _tmpIdentityNo = null;
        } else {
          _tmpIdentityNo = _cursor.getString(_cursorIndexOfIdentityNo);
        }
        _result.setIdentityNo(_tmpIdentityNo);
        final String _tmpProvider;
        if (_cursor.isNull(_cursorIndexOfProvider)) {
          _tmpProvider = null;
        } else {
          _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
        }
        _result.setProvider(_tmpProvider);
        final String _tmpServiceHostName;
        if (_cursor.isNull(_cursorIndexOfServiceHostName)) {
          _tmpServiceHostName = null;
        } else {
          _tmpServiceHostName = _cursor.getString(_cursorIndexOfServiceHostName);
        }
        _result.setServiceHostName(_tmpServiceHostName);
        final String _tmpServicePath;
        if (_cursor.isNull(_cursorIndexOfServicePath)) {
          _tmpServicePath = null;
        } else {
          _tmpServicePath = _cursor.getString(_cursorIndexOfServicePath);
        }
        _result.setServicePath(_tmpServicePath);
        final String _tmpFcmId;
        if (_cursor.isNull(_cursorIndexOfFcmId)) {
          _tmpFcmId = null;
        } else {
          _tmpFcmId = _cursor.getString(_cursorIndexOfFcmId);
        }
        _result.setFcmId(_tmpFcmId);
        // Coordinates are read with getDouble and no null check, matching the direct bindDouble
        // used on write.
        _result.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _result.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        final String _tmpAppId;
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _tmpAppId = null;
        } else {
          _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        }
        _result.setAppId(_tmpAppId);
        final String _tmpReferrerId;
        if (_cursor.isNull(_cursorIndexOfReferrerId)) {
          _tmpReferrerId = null;
        } else {
          _tmpReferrerId = _cursor.getString(_cursorIndexOfReferrerId);
        }
        _result.setReferrerId(_tmpReferrerId);
        final boolean _tmpIsWriter;
        final int _tmp;
        // Any nonzero integer reads as true, not only 1: a stored 2 gives true and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfIsWriter);
        _tmpIsWriter = _tmp != 0;
        _result.setWriter(_tmpIsWriter);
        final boolean _tmpIsDemo;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDemo);
        _tmpIsDemo = _tmp_1 != 0;
        _result.setDemo(_tmpIsDemo);
        final String _tmpMasterClientOf;
        if (_cursor.isNull(_cursorIndexOfMasterClientOf)) {
          _tmpMasterClientOf = null;
        } else {
          _tmpMasterClientOf = _cursor.getString(_cursorIndexOfMasterClientOf);
        }
        _result.setMasterClientOf(_tmpMasterClientOf);
        final String _tmpPersonalKnoadDesignOrganizationId;
        if (_cursor.isNull(_cursorIndexOfPersonalKnoadDesignOrganizationId)) {
          _tmpPersonalKnoadDesignOrganizationId = null;
        } else {
          _tmpPersonalKnoadDesignOrganizationId = _cursor.getString(_cursorIndexOfPersonalKnoadDesignOrganizationId);
        }
        _result.setPersonalKnoadDesignOrganizationId(_tmpPersonalKnoadDesignOrganizationId);
        final String _tmpPersonalKnoadDesignId;
        if (_cursor.isNull(_cursorIndexOfPersonalKnoadDesignId)) {
          _tmpPersonalKnoadDesignId = null;
        } else {
          _tmpPersonalKnoadDesignId = _cursor.getString(_cursorIndexOfPersonalKnoadDesignId);
        }
        _result.setPersonalKnoadDesignId(_tmpPersonalKnoadDesignId);
        final String _tmpPersonalMessageBoxOrganizationId;
        if (_cursor.isNull(_cursorIndexOfPersonalMessageBoxOrganizationId)) {
          _tmpPersonalMessageBoxOrganizationId = null;
        } else {
          _tmpPersonalMessageBoxOrganizationId = _cursor.getString(_cursorIndexOfPersonalMessageBoxOrganizationId);
        }
        _result.setPersonalMessageBoxOrganizationId(_tmpPersonalMessageBoxOrganizationId);
        final String _tmpPersonalMessageBoxId;
        if (_cursor.isNull(_cursorIndexOfPersonalMessageBoxId)) {
          _tmpPersonalMessageBoxId = null;
        } else {
          _tmpPersonalMessageBoxId = _cursor.getString(_cursorIndexOfPersonalMessageBoxId);
        }
        _result.setPersonalMessageBoxId(_tmpPersonalMessageBoxId);
        final boolean _tmpMultipleFirms;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMultipleFirms);
        _tmpMultipleFirms = _tmp_2 != 0;
        _result.setMultipleFirms(_tmpMultipleFirms);
        final boolean _tmpConnected;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfConnected);
        _tmpConnected = _tmp_3 != 0;
        _result.setConnected(_tmpConnected);
        final String _tmpLanguageCode;
        if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
          _tmpLanguageCode = null;
        } else {
          _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        }
        _result.setLanguageCode(_tmpLanguageCode);
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _result.setCurrency(_tmpCurrency);
        final String _tmpLanguageThumb;
        if (_cursor.isNull(_cursorIndexOfLanguageThumb)) {
          _tmpLanguageThumb = null;
        } else {
          _tmpLanguageThumb = _cursor.getString(_cursorIndexOfLanguageThumb);
        }
        _result.setLanguageThumb(_tmpLanguageThumb);
        final String _tmpProjectType;
        if (_cursor.isNull(_cursorIndexOfProjectType)) {
          _tmpProjectType = null;
        } else {
          _tmpProjectType = _cursor.getString(_cursorIndexOfProjectType);
        }
        _result.setProjectType(_tmpProjectType);
        final String _tmpAccountName;
        if (_cursor.isNull(_cursorIndexOfAccountName)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        }
        _result.setAccountName(_tmpAccountName);
        final String _tmpMyOrganizationIdentityNo;
        if (_cursor.isNull(_cursorIndexOfMyOrganizationIdentityNo)) {
          _tmpMyOrganizationIdentityNo = null;
        } else {
          _tmpMyOrganizationIdentityNo = _cursor.getString(_cursorIndexOfMyOrganizationIdentityNo);
        }
        _result.setMyOrganizationIdentityNo(_tmpMyOrganizationIdentityNo);
        final String _tmpClientOrganizationIdentityNo;
        if (_cursor.isNull(_cursorIndexOfClientOrganizationIdentityNo)) {
          _tmpClientOrganizationIdentityNo = null;
        } else {
          _tmpClientOrganizationIdentityNo = _cursor.getString(_cursorIndexOfClientOrganizationIdentityNo);
        }
        _result.setClientOrganizationIdentityNo(_tmpClientOrganizationIdentityNo);
        // Counters are read with getInt and no null check, just as they were bound without one.
        _result.setIncorrectLoginAttemptsCount(_cursor.getInt(_cursorIndexOfIncorrectLoginAttemptsCount));
        final Long _tmp_4;
        // A NULL date column gives a null Long, which is passed to fromTimestamp unchanged;
        // non-null longs go through the same converter that bind used in the other direction.
        if (_cursor.isNull(_cursorIndexOfEnableLoginDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfEnableLoginDate);
        }
        _result.setEnableLoginDate(TimestampConverter.fromTimestamp(_tmp_4));
        _result.setIncorrectForgotPasswordAttemptsCount(_cursor.getInt(_cursorIndexOfIncorrectForgotPasswordAttemptsCount));
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfEnableForgotPasswordDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfEnableForgotPasswordDate);
        }
        _result.setEnableForgotPasswordDate(TimestampConverter.fromTimestamp(_tmp_5));
        _result.setIncorrectNationalIdAttemptsCount(_cursor.getInt(_cursorIndexOfIncorrectNationalIdAttemptsCount));
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfEnableNationalIdDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfEnableNationalIdDate);
        }
        _result.setEnableNationalIdDate(TimestampConverter.fromTimestamp(_tmp_6));
        final String _tmpTwilioToken;
        if (_cursor.isNull(_cursorIndexOfTwilioToken)) {
          _tmpTwilioToken = null;
        } else {
          _tmpTwilioToken = _cursor.getString(_cursorIndexOfTwilioToken);
        }
        _result.setTwilioToken(_tmpTwilioToken);
        final String _tmpTwilioIdentity;
        if (_cursor.isNull(_cursorIndexOfTwilioIdentity)) {
          _tmpTwilioIdentity = null;
        } else {
          _tmpTwilioIdentity = _cursor.getString(_cursorIndexOfTwilioIdentity);
        }
        _result.setTwilioIdentity(_tmpTwilioIdentity);
        final String _tmpTwilioAccountSid;
        if (_cursor.isNull(_cursorIndexOfTwilioAccountSid)) {
          _tmpTwilioAccountSid = null;
        } else {
          _tmpTwilioAccountSid = _cursor.getString(_cursorIndexOfTwilioAccountSid);
        }
        _result.setTwilioAccountSid(_tmpTwilioAccountSid);
        final String _tmpTwilioAuthToken;
        if (_cursor.isNull(_cursorIndexOfTwilioAuthToken)) {
          _tmpTwilioAuthToken = null;
        } else {
          _tmpTwilioAuthToken = _cursor.getString(_cursorIndexOfTwilioAuthToken);
        }
        _result.setTwilioAuthToken(_tmpTwilioAuthToken);
        final boolean _tmpOpenServiceAfterVOIP;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfOpenServiceAfterVOIP);
        _tmpOpenServiceAfterVOIP = _tmp_7 != 0;
        _result.setOpenServiceAfterVOIP(_tmpOpenServiceAfterVOIP);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement run even when reading throws. release
      // returns the statement to the pool for later acquire calls, so neither object may be used
      // afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list of required type converters. TimestampConverter is reached only through
   * the static calls made in bind and getById.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
