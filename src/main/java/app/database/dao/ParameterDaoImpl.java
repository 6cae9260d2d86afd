/*
 * Saves Parameter rows into an SQLite table through a RoomDatabase and reads them all back. insert
 * opens a transaction on the shared database, lets the insertion adapter bind the six fields in
 * column order under INSERT OR REPLACE, and commits. getAll runs an unfiltered SELECT, finds each
 * column by name and builds one Parameter per row. The update and delete adapters find rows by the
 * data column, not by key.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.solsatix.beno.model.Parameter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ParameterDaoImpl implements ParameterDao {
  private final RoomDatabase __db;

  /**
   * Only insert uses this; it writes all six columns and replaces any row that collides on a
   * unique or primary key.
   */
  private final EntityInsertionAdapter<Parameter> __insertionAdapterOfParameter;

  /**
   * Finds its row by data, and the same data value fills both SET and WHERE.
   */
  private final EntityDeletionOrUpdateAdapter<Parameter> __updateAdapterOfParameter;

  /**
   * Deletes by data; a null data value matches no row.
   */
  private final EntityDeletionOrUpdateAdapter<Parameter> __deletionAdapterOfParameter;

  public ParameterDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfParameter = new EntityInsertionAdapter<Parameter>(__db) {
      @Override
      public String createQuery() {
        // `order` must stay backquoted because ORDER is an SQL keyword. getValue and
        // getDescription feed the parameterValue and parameterDescription columns, so field names
        // and column names differ here.
        return "INSERT OR REPLACE INTO `Parameter` (`key`,`data`,`parameterValue`,`parameterDescription`,`thumbnailPhoto`,`order`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Parameter value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getData());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getThumbnailPhoto() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getThumbnailPhoto());
        }
        // The order number is bound as the sixth and last parameter with no null branch.
        stmt.bindLong(6, value.getOrderNo());
      }
    };
    this.__updateAdapterOfParameter = new EntityDeletionOrUpdateAdapter<Parameter>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Parameter` SET `key` = ?,`data` = ?,`parameterValue` = ?,`parameterDescription` = ?,`thumbnailPhoto` = ?,`order` = ? WHERE `data` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Parameter value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getData());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getThumbnailPhoto() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getThumbnailPhoto());
        }
        stmt.bindLong(6, value.getOrderNo());
        // WHERE `data` = ?
        if (value.getData() == null) {
          // Position 7 repeats position 2. For example, data "x" gives SET `data` = 'x' … WHERE
          // `data` = 'x', so update cannot change a row's data value, and a null data value
          // matches nothing.
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getData());
        }
      }
    };
    this.__deletionAdapterOfParameter = new EntityDeletionOrUpdateAdapter<Parameter>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Parameter` WHERE `data` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Parameter value) {
        if (value.getData() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getData());
        }
      }
    };
  }

  @Override
  public Long insert(final Parameter parameter) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Returns the new row's id. If binding or executing throws before setTransactionSuccessful,
      // endTransaction in the finally block rolls back.
      long _result = __insertionAdapterOfParameter.insertAndReturnId(parameter);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Parameter> getAll() {
    // There is no ORDER BY, so rows arrive in whatever order SQLite yields; the `order` column is
    // only copied into orderNo and is not used for sorting.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Parameter", 0);
    // Throws on the main thread unless the database allows main-thread queries, and it does so
    // before any cursor is opened.
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Missing columns throw here by name, before any row is read.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfParameterValue = CursorUtil.getColumnIndexOrThrow(_cursor, "parameterValue");
      final int _cursorIndexOfParameterDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "parameterDescription");
      final int _cursorIndexOfThumbnailPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailPhoto");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      // The list is presized from getCount; an empty table yields an empty list, never null.
      final List<Parameter> _result = new ArrayList<Parameter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Parameter _item;
        _item = new Parameter();
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _item.setKey(_tmpKey);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(_tmpData);
        final String _tmpParameterValue;
        if (_cursor.isNull(_cursorIndexOfParameterValue)) {
          _tmpParameterValue = null;
        } else {
          _tmpParameterValue = _cursor.getString(_cursorIndexOfParameterValue);
        }
        _item.setValue(_tmpParameterValue);
        final String _tmpParameterDescription;
        if (_cursor.isNull(_cursorIndexOfParameterDescription)) {
          _tmpParameterDescription = null;
        } else {
          _tmpParameterDescription = _cursor.getString(_cursorIndexOfParameterDescription);
        }
        _item.setDescription(_tmpParameterDescription);
        final String _tmpThumbnailPhoto;
        if (_cursor.isNull(_cursorIndexOfThumbnailPhoto)) {
          _tmpThumbnailPhoto = null;
        } else {
          _tmpThumbnailPhoto = _cursor.getString(_cursorIndexOfThumbnailPhoto);
        }
        _item.setThumbnailPhoto(_tmpThumbnailPhoto);
        // order is read with getInt and no null check.
        _item.setOrderNo(_cursor.getInt(_cursorIndexOfOrder));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Close and release run even if reading a row throws, which returns the pooled statement for
      // later acquire calls.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because no type converter is needed: every column here is read as a
   * string or an int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
