/*
 * Visual-effect-config singleton with id 3 and name STRING_VALUE, built once in the static block.
 */
package app.ui;

public final class StringValueConfig extends VisualEffectConfigBase {
    public static final StringValueConfig INSTANCE;
    static {
        INSTANCE = new StringValueConfig();
    }

    public StringValueConfig() {
        super(3, "STRING_VALUE");
    }
}
