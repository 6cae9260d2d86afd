/*
 * Concrete Room database for the tables BenoValuesEntity and Parameter. createOpenHelper wires a
 * RoomOpenHelper delegate into the platform helper: on first open the delegate creates both tables
 * and stores an identity hash, and on later opens Room checks that hash while onValidateSchema
 * compares the live schema with the expected column lists. createInvalidationTracker watches the
 * same two tables, and clearAllTables empties them. The DAO getters create each implementation at
 * most once, using volatile fields and a lock on this database object.
 */
package com.solsatix.beno.utils.roomdb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.dao.BenoValuesDao;
import app.database.dao.BenoValuesDaoImpl;
import app.database.dao.ParameterDao;
import app.database.dao.ParameterDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"deprecation"})
public final class BenoValuesDB_Impl extends BenoValuesDB {

    // Set once by getParameterDao; volatile so a thread that reads it as non-null without taking
    // the lock also sees a fully constructed DAO.
    private volatile ParameterDao _parameterDao;
    private volatile BenoValuesDao _benoValuesEntityDao;

    // The two strings passed after the delegate are the identity hash and the legacy hash. The
    // identity hash must equal the one written to room_master_table in createAllTables, or Room
    // rejects the database on open.
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 31 is the schema version this delegate describes; Room compares it with the version
        // stored in the file to decide whether to create, migrate or simply open.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(31) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Columns holding primitive values (latitude, longitude, flags, attempt counters)
                // are NOT NULL, while text columns and the enable*Date columns may hold NULL. id
                // is an AUTOINCREMENT rowid key, so a row inserted without an id gets the next
                // one.
                db.execSQL("CREATE TABLE IF NOT EXISTS `BenoValuesEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sessionId` TEXT, `identityNo` TEXT, `provider` TEXT, `serviceHostName` TEXT, `servicePath` TEXT, `fcmId` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `appId` TEXT, `referrerId` TEXT, `isWriter` INTEGER NOT NULL, `isDemo` INTEGER NOT NULL, `masterClientOf` TEXT, `personalKnoadDesignOrganizationId` TEXT, `personalKnoadDesignId` TEXT, `personalMessageBoxOrganizationId` TEXT, `personalMessageBoxId` TEXT, `multipleFirms` INTEGER NOT NULL, `connected` INTEGER NOT NULL, `languageCode` TEXT, `currency` TEXT, `languageThumb` TEXT, `projectType` TEXT, `accountName` TEXT, `myOrganizationIdentityNo` TEXT, `clientOrganizationIdentityNo` TEXT, `incorrectLoginAttemptsCount` INTEGER NOT NULL, `enableLoginDate` INTEGER, `incorrectForgotPasswordAttemptsCount` INTEGER NOT NULL, `enableForgotPasswordDate` INTEGER, `incorrectNationalIdAttemptsCount` INTEGER NOT NULL, `enableNationalIdDate` INTEGER, `twilioToken` TEXT, `twilioIdentity` TEXT, `twilioAccountSid` TEXT, `twilioAuthToken` TEXT, `openServiceAfterVOIP` INTEGER NOT NULL)");
                // Parameter rows are keyed by data, the only NOT NULL text column; key and order
                // are backquoted because both are SQL keywords.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Parameter` (`key` TEXT, `data` TEXT NOT NULL, `parameterValue` TEXT, `parameterDescription` TEXT, `thumbnailPhoto` TEXT, `order` INTEGER NOT NULL, PRIMARY KEY(`data`))");
                // room_master_table keeps a single row, id 42, replaced on each create, holding
                // the identity hash that Room reads back on later opens.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e50a9a52bf1650c998e6315219bed4a2')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Used when Room destroys the database instead of migrating it: both tables are
                // dropped first, then each registered callback gets onDestructiveMigration.
                db.execSQL("DROP TABLE IF EXISTS `BenoValuesEntity`");
                db.execSQL("DROP TABLE IF EXISTS `Parameter`");
                // mCallbacks is null when no callbacks were added, so every callback loop checks
                // it first.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set and the invalidation tracker is initialised on this connection
                // before any user onOpen callback runs, so queries from those callbacks go through
                // a ready database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes FTS sync triggers before migration steps change the schema.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // This schema declares no FTS tables, so there are no triggers to restore after
            // migrating.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // Checks the tables in turn. An expected TableInfo is built from the column list and
            // the actual one is read from the database. The first table that differs returns an
            // invalid result whose message shows both layouts. The result is valid only when
            // BenoValuesEntity and Parameter both match.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Capacity 38 matches the 38 columns put below and declared in the CREATE
                // statement.
                final HashMap<String, TableInfo.Column> _columnsBenoValuesEntity = new HashMap<String, TableInfo.Column>(38);
                // The arguments are name, SQL type, NOT NULL flag, primary key position (1 for the
                // key, 0 otherwise), default value and origin. Each entry must mirror
                // createAllTables exactly; id, for example, is not marked NOT NULL because the
                // CREATE statement does not declare it so.
                _columnsBenoValuesEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBenoValuesEntity.put("sessionId", new TableInfo.Column("sessionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBenoValuesEntity.put("identityNo", new TableInfo.Column("identityNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBenoValuesEntity.put("provider", new TableInfo.Column("provider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBenoValuesEntity.put("serviceHostName", new TableInfo.Column("serviceHostName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBenoValuesEntity.put("servicePath", new TableInfo.Column("servicePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBenoValuesEntity.put("fcmId", new TableInfo.Column("fcmId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // true here matches latitude REAL NOT NULL; changing either side alone makes
                // validation fail on every open.
                _columnsBenoValuesEntity.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBenoValuesEntity.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBenoValuesEntity.put("appId", new TableInfo.Column("appId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBenoValuesEntity.put("referrerId", new TableInfo.Column("referrerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBenoValuesEntity.put("isWriter", new TableInfo.Column("isWriter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBenoValuesEntity.put("isDemo", new TableInfo.Column("isDemo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBenoValuesEntity.put("masterClientOf", new TableInfo.Column("masterClientOf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBenoValuesEntity.put("personalKnoadDesignOrganizationId", new TableInfo.Column("personalKnoadDesignOrganizationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBenoValuesEntity.put("personalKnoadDesignId", new TableInfo.Column("personalKnoadDesignId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBenoValuesEntity.put("personalMessageBoxOrganizationId", new TableInfo.Column("personalMessageBoxOrganizationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBenoValuesEntity.put("personalMessageBoxId", new TableInfo.Column("personalMessageBoxId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBenoValuesEntity.put("multipleFirms", new TableInfo.Column("multipleFirms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBenoValuesEntity.put("connected", new TableInfo.Column("connected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBenoValuesEntity.put("languageCode", new TableInfo.Column("languageCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBenoValuesEntity.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBenoValuesEntity.put("languageThumb", new TableInfo.Column("languageThumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBenoValuesEntity.put("projectType", new TableInfo.Column("projectType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBenoValuesEntity.put("accountName", new TableInfo.Column("accountName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBenoValuesEntity.put("myOrganizationIdentityNo", new TableInfo.Column("myOrganizationIdentityNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBenoValuesEntity.put("clientOrganizationIdentityNo", new TableInfo.Column("clientOrganizationIdentityNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBenoValuesEntity.put("incorrectLoginAttemptsCount", new TableInfo.Column("incorrectLoginAttemptsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // enableLoginDate is a nullable INTEGER, unlike the attempt counter beside it,
                // matching the CREATE statement.
                _columnsBenoValuesEntity.put("enableLoginDate", new TableInfo.Column("enableLoginDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBenoValuesEntity.put("incorrectForgotPasswordAttemptsCount", new TableInfo.Column("incorrectForgotPasswordAttemptsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBenoValuesEntity.put("enableForgotPasswordDate", new TableInfo.Column("enableForgotPasswordDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBenoValuesEntity.put("incorrectNationalIdAttemptsCount", new TableInfo.Column("incorrectNationalIdAttemptsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBenoValuesEntity.put("enableNationalIdDate", new TableInfo.Column("enableNationalIdDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBenoValuesEntity.put("twilioToken", new TableInfo.Column("twilioToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBenoValuesEntity.put("twilioIdentity", new TableInfo.Column("twilioIdentity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBenoValuesEntity.put("twilioAccountSid", new TableInfo.Column("twilioAccountSid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBenoValuesEntity.put("twilioAuthToken", new TableInfo.Column("twilioAuthToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBenoValuesEntity.put("openServiceAfterVOIP", new TableInfo.Column("openServiceAfterVOIP", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // No foreign keys or indices are expected on this table, so both sets are empty.
                final HashSet<TableInfo.ForeignKey> _foreignKeysBenoValuesEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBenoValuesEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBenoValuesEntity = new TableInfo("BenoValuesEntity", _columnsBenoValuesEntity, _foreignKeysBenoValuesEntity, _indicesBenoValuesEntity);
                // Reads the table's real columns, keys and indices from the open database, for
                // comparison with the expected TableInfo.
                final TableInfo _existingBenoValuesEntity = TableInfo.read(db, "BenoValuesEntity");
                if (!_infoBenoValuesEntity.equals(_existingBenoValuesEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "BenoValuesEntity(com.solsatix.beno.utils.roomdb.dao.BenoValuesEntity).\n"
                            + " Expected:\n" + _infoBenoValuesEntity + "\n"
                            + " Found:\n" + _existingBenoValuesEntity);
                }
                // Six columns; data is the primary key (position 1) and the only NOT NULL text
                // column, mirroring the Parameter CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsParameter = new HashMap<String, TableInfo.Column>(6);
                _columnsParameter.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsParameter.put("data", new TableInfo.Column("data", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsParameter.put("parameterValue", new TableInfo.Column("parameterValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsParameter.put("parameterDescription", new TableInfo.Column("parameterDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsParameter.put("thumbnailPhoto", new TableInfo.Column("thumbnailPhoto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsParameter.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysParameter = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesParameter = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoParameter = new TableInfo("Parameter", _columnsParameter, _foreignKeysParameter, _indicesParameter);
                final TableInfo _existingParameter = TableInfo.read(db, "Parameter");
                if (!_infoParameter.equals(_existingParameter)) {
                    return new RoomOpenHelper.ValidationResult(false, "Parameter(com.solsatix.beno.model.Parameter).\n"
                            + " Expected:\n" + _infoParameter + "\n"
                            + " Found:\n" + _existingParameter);
                }
                // Reached only when both tables match their expected layout.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e50a9a52bf1650c998e6315219bed4a2", "9c90e135312e5e32b8d70bf6f2a7c50e");
        // The RoomOpenHelper is registered as the callback, so the platform helper's create,
        // upgrade and open events reach the delegate above; name is the database file name from
        // the configuration.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
        // The factory carried in the configuration chooses the concrete SQLite helper
        // implementation.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // This schema has no FTS shadow tables or views, so both maps are empty. The tracker
        // watches the two tables by name, and these names must match the CREATE statements.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BenoValuesEntity", "Parameter");
    }

    @Override
    public void clearAllTables() {
        // Stops this from running on the main thread unless Room was configured to allow it,
        // because it deletes, checkpoints and vacuums synchronously.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both DELETEs share one transaction, so either both tables are emptied or, if one
            // fails, neither is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `BenoValuesEntity`");
            _db.execSQL("DELETE FROM `Parameter`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally so that a failed delete rolls back; the checkpoint
            // and the VACUUM check below run even then.
            super.endTransaction();
            // A FULL checkpoint copies the write-ahead log into the main file; the cursor is
            // closed at once because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so when this call sits inside an outer
            // transaction the space is not reclaimed here.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation needs, letting Room
        // check that those converters were supplied.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(BenoValuesDao.class, BenoValuesDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ParameterDao.class, ParameterDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public ParameterDao getParameterDao() {
        // Once the DAO exists, it is returned without taking the lock.
        if (_parameterDao != null) {
            return _parameterDao;
        } else {
            // Both DAO getters lock the same object, this database.
            synchronized(this) {
                // Second check inside the lock stops two threads from each building a
                // ParameterDaoImpl.
                if(_parameterDao == null) {
                    _parameterDao = new ParameterDaoImpl(this);
                }
                return _parameterDao;
            }
        }
    }

    @Override
    public BenoValuesDao getBenoValuesEntityDao() {
        if (_benoValuesEntityDao != null) {
            return _benoValuesEntityDao;
        } else {
            synchronized(this) {
                // The same double check as in getParameterDao, so at most one BenoValuesDaoImpl is
                // built.
                if(_benoValuesEntityDao == null) {
                    _benoValuesEntityDao = new BenoValuesDaoImpl(this);
                }
                return _benoValuesEntityDao;
            }
        }
    }
}
