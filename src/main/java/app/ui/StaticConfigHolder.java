/*
 * Holds a single shared INSTANCE; the class has no fields or behavior.
 */
package app.ui;

public final class StaticConfigHolder {

    public static final StaticConfigHolder INSTANCE = new StaticConfigHolder();
}
