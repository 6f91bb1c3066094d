/*
 * Exposes one ProviderDescriptor for ProviderScope.DEFAULT, built once in the static initializer
 * and shared by every reader.
 */
package app.ui;

public abstract class MusicFilterConstants extends ProviderBase {
    public static final ProviderDescriptor DEFAULT_FILTER;

    static {
        ProviderScope providerScope = ProviderScope.DEFAULT;
        ProviderDescriptor providerDescriptor = new ProviderDescriptor(providerScope);
        DEFAULT_FILTER = providerDescriptor;
    }
}
