/*
 * Stateless filter that accepts an entry only when its effect is a VolumeMediaEffect; a null
 * effect fails instanceof and is rejected.
 */
package app.ui;

public final class NonNullTypeFilter implements EffectFilter {
    public static final NonNullTypeFilter INSTANCE = new NonNullTypeFilter();

    @Override
    public final boolean accept(EffectEntry entry) {
        Checks.checkNotNull(entry);
        return entry.effect instanceof VolumeMediaEffect;
    }
}
