/*
 * Holds a shared DEFAULT instance and exposes NullLabelProvider.INSTANCE as NULL_PROVIDER; both
 * constructors do nothing.
 */
package app.ui;

public final class NullProviderHolder {
    public static final NullProviderHolder DEFAULT = new NullProviderHolder(0);
    public static final LabelProvider4 NULL_PROVIDER = NullLabelProvider.INSTANCE;

    public NullProviderHolder() {}

    public NullProviderHolder(int i) {}
}
