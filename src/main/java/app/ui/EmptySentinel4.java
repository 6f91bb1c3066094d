/*
 * Exposes SentinelK.INSTANCE as the default instance, assigned at class load.
 */
package app.ui;

public abstract class EmptySentinel4 {
    public static final EmptySentinel4 defaultInstance;

    static {
        defaultInstance = SentinelK.INSTANCE;
    }
}
