/*
 * Declares insert, update and lookup by id for BenoValuesEntity rows.
 */
package app.database.dao;

public interface BenoValuesDao {

    Long insert(BenoValuesEntity benoValuesEntity);

    void update(BenoValuesEntity benoValuesEntity);

    BenoValuesEntity getById(int id);
}
