/*
 * Declares reading all Parameter rows and inserting one, which returns a Long.
 */
package app.database.dao;

import com.solsatix.beno.model.Parameter;

import java.util.List;

public interface ParameterDao {

    List<Parameter> getAll();

    Long insert(Parameter parameter);

}
