/*
 * Holds one local key, created lazily-backed once at class load.
 */
package app.ui;

public abstract class ValueHolderW {
    public static final LocalKey value = ModelFactories.createLazyValue(521);
}
