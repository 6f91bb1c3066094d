/*
 * Extends a modifier with a value read from LOCAL_MODIFIER_KEY, and returns the modifier unchanged
 * when no value is provided.
 */
package app.ui;

public abstract class LocalModifierApplier {
    public static final LocalKey LOCAL_MODIFIER_KEY = ModelFactories.localKey(579);

    public static final Modifier3 applyLocalModifier(Composer composer, Modifier3 modifier3) {
        ArgChecks.checkParameter(modifier3, 0);
        if (ImageUrlFactory.startGroupTraced(composer, 862656931)) {
            ComposerTracing.traceEventStart(-167431000);
        }
        Object localValue = LocalValues.read(LOCAL_MODIFIER_KEY, (ComposerImpl) composer);
        // Null means nothing is provided above; only the trace is closed, and the shared endGroup
        // below still runs in both branches so the group opened at the start stays balanced.
        if (localValue == null) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1234505636);
            }
        } else {
            boolean changed = composer.ALk(localValue);
            Object remembered = composer.rememberedValue();
            // The handler is rebuilt only when the local value changes, so recompositions with the
            // same value reuse one instance.
            if (changed || remembered == EmptyMarker19.EMPTY) {
                remembered = new PointerGestureHandler2(localValue, 19);
                composer.updateRememberedValue(remembered);
            }
            modifier3 = ModifierChain2.withLocal(modifier3, remembered, localValue);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(865495246);
            }
        }
        ImageUrlFactory.endGroup(composer, false);
        return modifier3;
    }
}
