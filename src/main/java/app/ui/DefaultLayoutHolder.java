/*
 * Holds a single shared INSTANCE; the class has no fields or behavior.
 */
package app.ui;

public final class DefaultLayoutHolder {

    public static final DefaultLayoutHolder INSTANCE = new DefaultLayoutHolder();
}
