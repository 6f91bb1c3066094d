/*
 * Holds a LazyValue3 primary key and a concurrent set of known keys.
 */
package app.ui;

public abstract class ConfigKeys3 {
    public static final LazyValue3 primaryKey = InteropUtils.createAsyncWrapper(1368);
    public static final java.util.Set knownKeys = CommonUtils.newConcurrentSet();
}
