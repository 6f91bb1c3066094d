package app.ui;

public abstract class StringPicker {
    /**
     * str wins only when preferFirst is set and str is non-empty. An empty str2 gives null.
     */
    public static final String pickNonEmpty(String str, String str2, boolean preferFirst) {
        if (preferFirst && str != null && str.length() > 0) {
            return str;
        }
        if (str2 == null || str2.length() <= 0) {
            return null;
        }
        return str2;
    }
}
