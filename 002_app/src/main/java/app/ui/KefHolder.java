/*
 * Holds a singleton instance and one shared default AddressActions, a DefaultAddressActions
 * created at class load.
 */
package app.ui;

public final class KefHolder {
    public static final KefHolder instance = new KefHolder(0);
    public static final AddressActions defaultValue = new DefaultAddressActions();

    public KefHolder() {
    }

    public KefHolder(int i) {
    }
}
