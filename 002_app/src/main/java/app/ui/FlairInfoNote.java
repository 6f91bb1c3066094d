/*
 * Composes a horizontally centred row that always draws a title string resource and draws a second
 * subtitle string only when FeatureGate14 reports the current user session as not enabled. The
 * modifier is the only tracked argument, so its change bits alone decide whether the body runs or
 * the group is skipped. ImageUrlFactory.updateScope registers a restart that re-invokes the
 * function with the same modifier and bits.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class FlairInfoNote {
    public static final void renderFlairInfoNote(Composer composer, Modifier3 modifier, int changed, int changed1) {
        Modifier3 mod = modifier;
        composer.startGroup(532006777);
        // Bit 1 of changed1 marks modifier as omitted; its slot is then set to 6 and
        // Modifier3.Companion is used.
        int modifierDefault = changed1 & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangeTracker.changedObject(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        // Runs the body only when inputs changed; otherwise the group is skipped.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.maskedFlags(dirty & 3, 2))) {
            if (modifierDefault != 0) {
                mod = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(69657638);
            }
            LocalKey sessionKey = UserSessionKey.key;
            ComposerImpl impl = (ComposerImpl) composer;
            // The gate is read from the session local before layout because it decides which
            // branch is composed below.
            boolean enabled = FeatureGate14.isEnabled(ComposeHelpers.resolveUserSession(sessionKey, impl));
            // Children are spaced by TdsSpacing.space0_5 and centred horizontally.
            MeasurePolicy measurePolicy = RowLayout.rowMeasure(PaddingFactory.roundedSpec(TdsSpacing.space0_5), composer, Alignment4.centerHorizontal);
            int compositionKey = ImageUrlFactory.getCompositionKey(CompositionLocals2.currentCompositionKey(composer));
            CompositionLocalMap locals = ComposerImpl.getCompositionLocalMap(impl);
            Modifier3 chainedModifier = ModifierChain.applyChain(composer, mod);
            Function0 setNode = ComposeLambdas.emptyFunction;
            // Without an applier the row node cannot be emitted, so composition throws.
            if (impl.applier == null) {
                CompositionLocals2.throwNoComposer();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.setFactory(composer, impl, setNode);
            NodeUpdater3.updateAll(composer, measurePolicy, locals, chainedModifier, compositionKey);
            String title = StringResources3.getStringRes(composer, 2131953566);
            TextComposable2.drawText(composer, TextStyle3.textStyleOf(ImageUrlFactory.getHeaderColor(composer), ColorUtils2.getSp17(), TextMetrics.defaultFontSize()), title);
            // Distinct replaceable-group keys per branch let the composer match slots when the
            // gate value changes between passes.
            if (!enabled) {
                composer.startReplaceableGroup(-1222738639);
                String subtitle = StringResources3.getStringRes(composer, 2131953565);
                ModuleHandle secondaryColor = ColorConstants.colorSecondary;
                TextComposable2.drawSubtitle(composer, ImageUrlFactory.getColorScheme(composer), subtitle, 384, 4287985843L << 32);
            } else {
                composer.startReplaceableGroup(-1222453997);
            }
            if (ComposeChangeBits.changedBoolFlag(impl, false)) {
                ComposerTracing.traceEnd(-142048802);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Passes the resolved modifier with the caller's original bits.
            ImageUrlFactory.updateScope(scopeUpdate, mod, changed, changed1, 111);
        }
    }
}
