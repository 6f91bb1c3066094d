/*
 * Config subtype with no shared instance, passing any caller-given id and name to the base.
 */
package app.ui;

public final class ConfigValue2 extends ConfigBase {
    public ConfigValue2(int id, String name) {
        super(id, name);
    }
}
