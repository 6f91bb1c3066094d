/*
 * Three config-source constants, each carrying a lowercase string that getValue returns as an
 * Object.
 */
package app.ui;

public enum ConfigSource3 implements ValuedEnum {
    DEFAULT("default"),
    MOBILE_CONFIG("mobile_config"),
    SERVER("server");

    public final String value;

    ConfigSource3(String value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
