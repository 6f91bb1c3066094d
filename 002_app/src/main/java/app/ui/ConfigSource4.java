/*
 * Model exposing a ConfigItem, its ConfigValue and a config kind string.
 */
package app.ui;

public interface ConfigSource4 extends GraphQLModelInterface {
    ConfigItem configItem();

    ConfigValue configValue();

    String configKind();
}
