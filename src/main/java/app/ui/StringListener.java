/*
 * Callback interface that receives one string value per call.
 */
package app.ui;

public interface StringListener {
    void onValue(String value);
}
