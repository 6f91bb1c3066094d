/*
 * Describes an event that gathers typed key-value annotations and an optional throwable, tells
 * whether it is sampled, and is sent by report.
 */
package app.ui;

public interface ConfigEvent {
    /**
     * Unlike the other annotate methods, this one takes no key.
     */
    void annotateDouble(double value);

    void annotateInt(String key, int value);

    void annotateLong(String key, long value);

    void annotateString(String key, String value);

    void annotateBoolean(String key, boolean value);

    void annotateStringArray(String key, String[] values);

    void attachThrowable(Throwable throwable);

    boolean isSampled();

    void report();
}
