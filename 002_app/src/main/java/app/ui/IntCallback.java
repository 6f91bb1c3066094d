/*
 * Single-method callback receiving an int; DEFAULT holds the shared SpacingDefaults instance.
 */
package app.ui;

public interface IntCallback {
    public static final SpacingDefaults DEFAULT = SpacingDefaults.sharedInstance;

    void onInt(int index);
}
