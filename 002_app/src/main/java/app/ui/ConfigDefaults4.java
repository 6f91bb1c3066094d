/*
 * Shares one INSTANCE. Both constructors pass 0 to ConfigBase2, and the int argument is ignored.
 */
package app.ui;

public final class ConfigDefaults4 extends ConfigBase2 {
    public static ConfigDefaults4 INSTANCE = new ConfigDefaults4(0);

    public ConfigDefaults4() {
        super(0);
    }

    public ConfigDefaults4(int i) {
        super(0);
    }
}
