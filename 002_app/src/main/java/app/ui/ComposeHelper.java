/*
 * Renders a component host for a descriptor in a composer-driven UI, and can skip the work when
 * the computed dirty flags allow it. Dirty bits are derived from the caller's changed mask, from
 * the defaults mask and, where the caller gave no answer, from the composer. After either path, a
 * lambda capturing the same arguments is stored on the scope the composer returns, if there is
 * one.
 */
package app.ui;

public abstract class ComposeHelper {
    public static final void Render(_0VN composer, _0JM modifier, ComponentDescriptor componentDescriptor, int changed, int defaults) {
        _0JM currentModifier = modifier;
        composer.EtO(-977333062);
        int dirty;
        // When the low bits (changed & 6) are clear, the caller gave no change information for the
        // descriptor. Flags are then taken from changedInstanceFlags and OR-ed into changed.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedInstanceFlags(composer, componentDescriptor) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefaulted = defaults & 2;
        // Bit 2 of defaults means the modifier was defaulted. Its dirty bits 0x30 are set, and the
        // modifier is replaced by _0JM.A00 before rendering.
        if (modifierDefaulted != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedFlags(composer, modifier);
        }
        if (CollectionUtils4.shouldSkipRecomposition(composer, dirty, HashUtils3.mixInt(dirty))) {
            if (modifierDefaulted != 0) {
                currentModifier = _0JM.A00;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1756100131);
            }
            Pair2[] providedValues = PairArrays.of(SemanticsKey.class, ExtensionTypeChecks.emptyContainer());
            SemanticsCallback semanticsCallback = new SemanticsCallback(componentDescriptor, 27);
            ThemeMode themeMode = ThemeMode.Default;
            ComponentDescriptorProvider componentDescriptorProvider = new ComponentDescriptorProvider(themeMode, semanticsCallback);
            // Only the modifier bits, dirty & 0x70, are forwarded to the host render.
            ComponentHost.Render(composer, currentModifier, new ComponentProviders(componentDescriptorProvider, providedValues, null), dirty & 0x70, 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1804156286);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = new ButtonLambda(componentDescriptor, defaults, currentModifier, changed, 259);
        }
    }
}
