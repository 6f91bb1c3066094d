package app.ui;

/**
 * Read access to keyed values: single lookup, presence check, whole map.
 */
public interface PropertyReader {
    java.util.Map asMap();

    Object getValue(String key);

    boolean hasKey(String key);
}
