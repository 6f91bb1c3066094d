/*
 * Exposes a LazyValue3 built once by InteropUtils.createAsyncWrapper at class load, plus a
 * singleton INSTANCE.
 */
package app.ui;

public final class ConfigHolder14 {
    public static final LazyValue3 defaultConfig = InteropUtils.createAsyncWrapper(1211);
    public static final ConfigHolder14 INSTANCE = new ConfigHolder14(0);

    public ConfigHolder14() {
    }

    public ConfigHolder14(int i) {
    }
}
