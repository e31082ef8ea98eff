/*
 * One static HashMap maps integer IDs to handler objects. register overwrites any earlier entry
 * for the same ID, and get returns null for an ID never registered.
 */
package app.assets;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps each service handler under its ID; one handler may serve several IDs.
 */
public final class ServiceRegistry {
    private static final Map<Integer, Object> handlers = new HashMap<>();

    public static void register(int id, Object handler) {
        handlers.put(id, handler);
    }

    public static Object get(int id) {
        return handlers.get(id);
    }
}
