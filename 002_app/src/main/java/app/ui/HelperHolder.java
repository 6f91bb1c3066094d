/*
 * Static holder whose single mutable field, helper, holds one shared ActionBundle.
 */
package app.ui;

public abstract class HelperHolder {
    public static ActionBundle helper;
}
