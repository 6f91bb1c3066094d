/*
 * Single mutable ConfigReader reference, read and written directly through its public field.
 */
package app.ui;

public final class ConfigReaderHolder {

    public ConfigReader value;

}
