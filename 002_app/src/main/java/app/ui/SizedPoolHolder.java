/*
 * Holds one shared LazyValue3, created once through StringResolver2.create(24) when the class
 * loads.
 */
package app.ui;

public abstract class SizedPoolHolder {
    public static final LazyValue3 sharedPool =
        StringResolver2.create(24);
}
