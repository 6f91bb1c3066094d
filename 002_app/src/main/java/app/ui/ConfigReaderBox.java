/*
 * Holds one ConfigReader in a public field, null until a caller assigns it.
 */
package app.ui;

public final class ConfigReaderBox {

    public ConfigReader value;

}
