/*
 * Config singleton with id 45 and name AUTO_DUCKING_CONFIG, built in the static block.
 */
package app.ui;

public final class AutoDuckingConfig extends ConfigBase {
    public static final AutoDuckingConfig INSTANCE;
    static {
        INSTANCE = new AutoDuckingConfig();
    }

    public AutoDuckingConfig() {
        super(45, "AUTO_DUCKING_CONFIG");
    }
}
