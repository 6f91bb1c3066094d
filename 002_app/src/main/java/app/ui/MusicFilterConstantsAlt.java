/*
 * Exposes one ProviderDescriptor for ProviderScope.ALTERNATE, built once in the static initializer
 * and shared by every reader.
 */
package app.ui;

public abstract class MusicFilterConstantsAlt extends ProviderBase {
    public static final ProviderDescriptor DEFAULT_FILTER_ALT;

    static {
        ProviderScope providerScope = ProviderScope.ALTERNATE;
        ProviderDescriptor providerDescriptor = new ProviderDescriptor(providerScope);
        DEFAULT_FILTER_ALT = providerDescriptor;
    }
}
