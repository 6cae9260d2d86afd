/*
 * Abstract Room database exposing two DAO accessors; BenoValuesDB_Impl builds the schema and hands
 * out lazily created DAO instances.
 */
package com.solsatix.beno.utils.roomdb;

import androidx.room.RoomDatabase;

import app.database.dao.BenoValuesDao;
import app.database.dao.ParameterDao;

public abstract class BenoValuesDB extends RoomDatabase {

    public abstract ParameterDao getParameterDao();

    public abstract BenoValuesDao getBenoValuesEntityDao();
}
