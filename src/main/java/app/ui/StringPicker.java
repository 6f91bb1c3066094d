package app.ui;

public abstract class StringPicker {
    /**
     * first wins only when preferFirst is set and first is non-empty. An empty second gives null.
     */
    public static final String pickNonEmpty(String first, String second, boolean preferFirst) {
        if (preferFirst && first != null && first.length() > 0) {
            return first;
        }
        if (second == null || second.length() <= 0) {
            return null;
        }
        return second;
    }
}
