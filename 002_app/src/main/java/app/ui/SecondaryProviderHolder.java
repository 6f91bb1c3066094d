/*
 * Holds a mutable fallback mapper, initially set to the FallbackMapper instance.
 */
package app.ui;

public abstract class SecondaryProviderHolder {
    public static Mapper3 fallbackProvider = FallbackMapper.INSTANCE;
}
