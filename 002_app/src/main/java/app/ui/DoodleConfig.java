/*
 * Config singleton with id 44 and name DOODLE_CONFIG, built in the static block.
 */
package app.ui;

public final class DoodleConfig extends ConfigBase {
    public static final DoodleConfig INSTANCE;
    static {
        INSTANCE = new DoodleConfig();
    }

    public DoodleConfig() {
        super(44, "DOODLE_CONFIG");
    }
}
