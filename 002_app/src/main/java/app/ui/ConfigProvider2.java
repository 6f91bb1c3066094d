/*
 * Supplies configuration data along with a version number.
 */
package app.ui;

public interface ConfigProvider2 {
    ConfigData getConfig();

    int getVersion();
}
