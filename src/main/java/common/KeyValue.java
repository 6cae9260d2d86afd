package common;

/**
 * A key and a value shown together in a list, e.g. a country name and its dialing code.
 */
public class KeyValue {

    public final Object key;
    public final Object value;

    private KeyValue(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    public static KeyValue of(Object key, Object value) {
        return new KeyValue(key, value);
    }
}
