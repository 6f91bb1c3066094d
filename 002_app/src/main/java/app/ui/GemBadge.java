/*
 * Draws a badge made of a gem outline icon followed by a text label, inside one layout node built
 * on the given modifier. The modifier is the only argument, so defaults bit 1 or its change bits
 * alone decide between redrawing and skipping, and the restart block stores the modifier for a
 * rerun.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class GemBadge {
    public static final void showGemBadge(Composer composer, Modifier3 modifier, int changed, int defaults) {
        Modifier3 modifierOrDefault = modifier;
        composer.startRestartGroup(-1604757789);
        int modifierDefault = defaults & 1;
        int changed2;
        // A defaulted modifier marks its slot (6) as set without comparing it; a caller-supplied
        // slot is kept; only an empty slot asks the composer.
        if (modifierDefault != 0) {
            changed2 = changed | 6;
        } else if ((changed & 6) == 0) {
            changed2 = ComposerHelpers2Modifier.changedBitForModifier(composer, modifier) | changed;
        } else {
            changed2 = changed;
        }
        // changed2 & 3 keeps bit 0 and the low bit of the modifier slot, handed with 2 to the skip
        // check.
        if (CollectionUtils4.shouldRecompose(composer, changed2, CollectionUtils4.maskedBits(changed2 & 3, 2))) {
            if (modifierDefault != 0) {
                modifierOrDefault = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(700317085);
            }
            MeasurePolicy measurePolicy = ComposeUtils.createNodeHolder(composer);
            int compositeKey = CompositionLocals2.currentKey(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap locals = ComposerImpl.currentCompositionLocals(composerImpl);
            Modifier3 chainedModifier = ModifierChain.chainModifier(composer, modifierOrDefault);
            Function0 constructor = ComposeLambdas.EMPTY_BLOCK;
            // Without an applier no node can be created, so the method throws here.
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidNodeState();
                throw ExceptionFactory.createAndThrow();
            }
            NodeHelpers.startNode(composer, composerImpl, constructor);
            NodeUpdater3.update(composer, measurePolicy, locals, chainedModifier, compositeKey);
            Painter3 icon = PainterResources.painterFor(composer, R.drawable.threads_icons_cotton_gem_outline_24, 0, 2, false);
            ModifierCompanion companion = Modifier3.Companion;
            // Icon and text sit on padded companion modifiers; modifierOrDefault applies only to
            // the enclosing node.
            ButtonHelper.drawIcon(composer, SizeModifiers.padHorizontal16(companion), icon, ImageUrlFactory.readLongC(composer));
            String text = StringResources3.getString(composer, 2131953313);
            TextStyle5 textStyle = ImageUrlFactory.readTextStyleB(composer);
            long textColor = ImageUrlFactory.readLongB(composer);
            TextComposable2.drawTextSimple(composer, PaddingModifiers.padHorizontal16Plain(companion, TdsSpacing.space1), textStyle, text, textColor);
            if (ComposerTracing.shouldTraceEnd(composerImpl)) {
                ComposerTracing.endTracing(988728912);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ImageUrlFactory.setRestartBlock(scopeUpdate, modifierOrDefault, changed, defaults, 21);
        }
    }
}
