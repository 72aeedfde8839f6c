/*
 * Holds one process-wide concurrent map from string keys to Action callbacks, reachable through a
 * static field.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;

public final class SharedCache {

    public static final ConcurrentHashMap cache = new ConcurrentHashMap<String, Action>();

    public interface Action {
        void perform();
    }

}
