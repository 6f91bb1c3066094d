/*
 * Provides a single StaticLocalKey, built with a DefaultValueFactory when the class loads.
 */
package app.ui;

public abstract class SharedStoreHolder2 {
    public static final LocalKey store;

    static {
        DefaultValueFactory factory = new DefaultValueFactory();
        store = new StaticLocalKey(factory);
    }
}
