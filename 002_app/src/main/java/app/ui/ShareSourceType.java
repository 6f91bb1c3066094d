/*
 * Lists three share sources, each paired with a lowercase string that getValue returns as an
 * Object.
 */
package app.ui;

public enum ShareSourceType implements ValuedEnum {
    CONTENTPROVIDER("contentprovider"),
    DEEPLINK("deeplink"),
    SHAREDSTORAGE("sharedstorage");

    public final String value;

    ShareSourceType(String value) {
        this.value = value;
    }

    @Override
    public final Object getValue() { return this.value; }
}
