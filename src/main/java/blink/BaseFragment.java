package blink;

import java.util.ArrayDeque;

/**
 * A history that keeps only the last capacity values; adding to a full history drops the oldest.
 */
public class BaseFragment<T> {

    public interface Counter<T> {
        int count(T value);
    }

    private final int capacity;
    private final ArrayDeque<T> values;

    public BaseFragment(int capacity) {
        this.capacity = capacity;
        this.values = new ArrayDeque<>(capacity);
    }

    public void add(T value) {
        if (values.size() == capacity) {
            values.removeFirst();
        }
        values.addLast(value);
    }

    public void clear() {
        values.clear();
    }

    /**
     * Sums what the counter gives for each kept value.
     */
    public int count(Counter<T> counter) {
        int total = 0;
        for (T value : values) {
            total += counter.count(value);
        }
        return total;
    }
}
