/*
 * Config contract whose DEFAULT is the shared EmptyConfigHolder2.DEFAULT.
 */
package app.ui;

public interface ConfigDefaults3 {
    public static final ConfigDefaults3 DEFAULT = EmptyConfigHolder2.DEFAULT;
}
