/*
 * Single-method callback receiving a String; DEFAULT holds the shared ComposeDefaults instance.
 */
package app.ui;

public interface StringCallback {
    public static final ComposeDefaults DEFAULT = ComposeDefaults.sharedInstance;

    void onString(String str);
}
