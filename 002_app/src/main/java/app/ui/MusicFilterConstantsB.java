/*
 * Exposes one ProviderDescriptor for ProviderScope.B, built once in the static initializer and
 * shared by every reader.
 */
package app.ui;

public abstract class MusicFilterConstantsB extends ProviderBase {
    public static final ProviderDescriptor DEFAULT_FILTER_B;

    static {
        ProviderScope providerScope = ProviderScope.B;
        ProviderDescriptor providerDescriptor = new ProviderDescriptor(providerScope);
        DEFAULT_FILTER_B = providerDescriptor;
    }
}
