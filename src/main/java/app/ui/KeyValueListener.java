/*
 * Listener contract receiving key-value string pairs and a reset notification.
 */
package app.ui;

public interface KeyValueListener {
    void onKeyValue(String key, String value);

    void onReset();
}
