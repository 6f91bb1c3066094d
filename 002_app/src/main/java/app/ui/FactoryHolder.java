/*
 * Holds a shared instance and a static HatchActionKey factory created once at class load.
 */
package app.ui;

public final class FactoryHolder {
    public static final FactoryHolder instance = new FactoryHolder(0);
    public static final HatchActionKey factory = new HatchActionKeyImpl();

    public FactoryHolder() {}

    public FactoryHolder(int i) {}
}
