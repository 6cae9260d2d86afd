package session;

import android.content.Context;

import androidx.room.Room;

import com.solsatix.beno.model.Parameter;
import com.solsatix.beno.utils.roomdb.BenoValuesDB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.database.dao.BenoValuesDao;
import app.database.dao.BenoValuesEntity;

/**
 * The app's session: the stored values (one BenoValuesEntity row in BenoValuesDB), the in-memory
 * session data shared between screens, and the environment parameters of the server.
 */
public class AppSession {

    private static final int VALUES_ID = 1;

    private static AppSession instance;

    private static Context context;

    private final BenoValuesDao benoValuesDao;

    private final BenoValuesEntity values;

    private final Map<String, Object> sessionData = new HashMap<>();

    private final List<Parameter> environmentParameters = new ArrayList<>();

    private final Map<String, Parameter> parameters = new HashMap<>();

    private AppSession(Context appContext) {
        // The entity is saved from UI code, so the database allows main-thread queries.
        BenoValuesDB database = Room.databaseBuilder(appContext, BenoValuesDB.class, "BenoValuesDB")
                .allowMainThreadQueries()
                .build();
        benoValuesDao = database.getBenoValuesEntityDao();
        BenoValuesEntity stored = benoValuesDao.getById(VALUES_ID);
        if (stored == null) {
            stored = new BenoValuesEntity();
            benoValuesDao.insert(stored);
        }
        values = stored;
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
        instance = new AppSession(context);
    }

    public static AppSession getInstance() {
        return instance;
    }

    public static void setContext(Context newContext) {
        context = newContext;
    }

    public Context getContext() {
        return context;
    }

    public BenoValuesEntity getValues() {
        return values;
    }

    public BenoValuesEntity getBenoValues() {
        return values;
    }

    public BenoValuesEntity getSettings() {
        return values;
    }

    public BenoValuesEntity getUser() {
        return values;
    }

    /**
     * Objects shared between screens for this process only (active activity and fragment, payment
     * controller, push and deep-link parameters ...).
     */
    public Map<String, Object> getSessionData() {
        return sessionData;
    }

    public void save() {
        benoValuesDao.update(values);
    }

    public List<Parameter> getEnvironmentParameters() {
        return environmentParameters;
    }

    /**
     * Indexes the environment parameters by key; a later parameter replaces an earlier one with the
     * same key.
     */
    public void refreshParameters() {
        parameters.clear();
        for (Parameter parameter : environmentParameters) {
            parameters.put(parameter.getKey(), parameter);
        }
    }

    public Parameter getParameter(String key) {
        return parameters.get(key);
    }
}
