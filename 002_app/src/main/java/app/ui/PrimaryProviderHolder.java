/*
 * Holds a mutable default mapper, initially set to the ShippingFormMapper instance.
 */
package app.ui;

public abstract class PrimaryProviderHolder {
    public static Mapper3 defaultProvider = ShippingFormMapper.INSTANCE;
}
