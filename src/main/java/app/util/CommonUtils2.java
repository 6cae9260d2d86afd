/*
 * Resolves string resources through the activity stored in the session under "ActiveActivity",
 * falling back to the application. It also supplies helpers that tolerate nulls: suppliers that
 * may throw, consumers called only for non-null values, and value coalescing.
 */
package app.util;

import android.app.Activity;
import android.app.Application;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.solsatix.beno.utils.CollectionUtils;

import java.util.List;
import java.util.Map;

import session.AppSession;

public class CommonUtils2 {

    public static Application getApp() {
        return Utils.getApp();
    }

    /**
     * When the session holds an "ActiveActivity" entry, it must be an Activity or the cast throws;
     * resources then resolve through that activity's configuration instead of the application's.
     */
    public static String getString2(int id) {
        if (AppSession.getInstance().getSessionData().containsKey("ActiveActivity")) {
            return ((Activity) AppSession.getInstance().getSessionData().get("ActiveActivity")).getString(id);
        }

        return getApp().getString(id);
    }

    public static String getStringFormat(int id, String... params) {
        if (AppSession.getInstance().getSessionData().containsKey("ActiveActivity")) {
            // The varargs are passed as an Object[] so they become the format arguments rather
            // than one single argument.
            return ((Activity) AppSession.getInstance().getSessionData().get("ActiveActivity")).getString(id, (Object[]) params);
        }

        return getApp().getString(id, (Object[]) params);
    }

    /* Returns the supplier's value, or objectToReturn when that value is null or the supplier throws. */
    public static <O> O getOrElse(O objectToReturn, ThrowingSupplier<O> defaultValueSupplier) {
        return getOrElseLogged(objectToReturn, defaultValueSupplier, true);
    }

    /**
     * Any Throwable from the supplier, errors included, yields objectToReturn, and isErrorLogged
     * only decides whether its message goes to LogUtils.e; for example, a supplier parsing "abc"
     * throws and objectToReturn comes back.
     */
    public static <O> O getOrElseLogged(O objectToReturn, ThrowingSupplier<O> defaultValueSupplier,
                                        boolean isErrorLogged) {
        try {
            return defaultValueSupplier.get() != null ? defaultValueSupplier.get()
                    : objectToReturn;
        } catch (Throwable e) {
            if (isErrorLogged) {
                LogUtils.e(e.getMessage());
            }
        }

        return objectToReturn;
    }


    /**
     * Lets lambdas throw checked exceptions, which getOrElseLogged then catches.
     */
    public interface ThrowingSupplier<O> { O get() throws Throwable; }
    public interface ValueConsumer<O> {
        void accept(O object);
    }

    private static void forEachList(ValueConsumer consumer, List list) {
        for (Object object : list) {
            consumer.accept(object);
        }
    }

    /**
     * Does nothing when either argument is null or the object is a String that
     * StringUtils.isEmptyOrNullText accepts; otherwise the consumer receives the object once.
     */
    public static <O> void ifNotEmpty(O object, ValueConsumer<O> consumer) {
        if (object == null || consumer == null) {
            return;
        }

        if (object instanceof String) {
            if (StringUtils.isEmptyOrNullText((String) object)) {
                return;
            }
            if (object instanceof List) {
                if (CollectionUtils.isNullOrEmpty((List) object)) {
                    return;
                }
                if (object instanceof Map && MapUtils.isNullOrEmpty((Map) object)) {
                    return;
                }
            }
        }

        consumer.accept(object);
    }

    /**
     * A null list skips iteration; otherwise every item, nulls included, reaches the consumer in
     * list order.
     */
    public static <O> void forEachItem(List<O> list, ValueConsumer<O> consumer) {
        ifNotEmpty(list, notNullList -> forEachList(consumer, notNullList));
    }

    public interface Transformer<V, T> {
        V transform(T object);
    }

    public static <V, T> V coalesce(V newValue, T oldValue, Transformer<V, T> transformer) {
        return coalesceWith(newValue, oldValue, transformer, (V) (newValue instanceof String ? "" : null));
    }

    /**
     * newValue wins when non-null; otherwise a non-null oldValue is transformed (null and 5 with
     * String::valueOf give "5"), and defaultValue is returned only when both are null.
     */
    public static <V, T> V coalesceWith(V newValue, T oldValue,
                                        Transformer<V, T> transformer, V defaultValue) {
        return newValue != null ? newValue : oldValue != null
                ? transformer.transform(oldValue) : defaultValue;
    }
}
