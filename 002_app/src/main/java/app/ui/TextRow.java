/*
 * Composes a full-width, clickable row showing text in button style. The caller's modifier is
 * stretched to full width, clipped to the small shape, given a surface background and made
 * clickable with the default indication calling onClick. A box node is emitted with that modifier,
 * and the text sits inside it with space1 padding on both axes.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class TextRow {
    public static final void renderTextRow(Composer composer, Modifier3 modifier, String text, Function0 onClick,
            int changedFlags, int defaultFlags) {
        Modifier3 rowModifier = modifier;
        // checkArgPair over text and onClick yields a 0/1 value, which is later passed both to the
        // text call and to endNodeIsTracing.
        int argsChecked = ComposeFlags.checkArgPair(text, onClick) ? 1 : 0;
        composer.startRestartGroup(444454252);
        int flags;
        // Fields are 6 for text, 0x30 for onClick and 0x180 for modifier. The composer is
        // consulted only for fields the caller left at zero.
        if ((changedFlags & 6) == 0) {
            flags = ChangeFlags.changedStringSlot0(composer, text) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= ComposeChangeBits.changedInstanceSlot1(composer, onClick);
        }
        // The 4 bit of defaultFlags marks modifier as not supplied. Its field is then set to 0x180
        // and, when the body runs, Modifier3.EMPTY replaces it.
        int modifierDefault = defaultFlags & 4;
        if (modifierDefault != 0) {
            flags |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            flags |= ComposeChangeBits.changedInstanceSlot2(composer, modifier);
        }
        if (ComposeFlags.shouldCompose(composer, flags, ComposeChangeBits.hasChanges3(flags))) {
            if (modifierDefault != 0) {
                rowModifier = Modifier3.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-339081388);
            }
            // Width is filled before clipping, and the background and click handling are applied
            // over that clipped, full-width modifier.
            Modifier3 backgroundModifier = ComposeUtils.surfaceBackground(composer,
                    ShapeModifier.clip(ComposeModifiers.fillMaxWidth(rowModifier), TdsShape.small));
            Modifier3 clickableModifier = TextAction.clickableWithIndication(Indications.DEFAULT, backgroundModifier,
                    onClick);
            MeasurePolicy boxPolicy = UiDefaults.boxPolicy(false);
            int keyHash = ComposeNodeHelper.currentKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materializedModifier = ModifierChain.materialize(composer, clickableModifier);
            Function0 nodeConstructor = NodeSetters.CONSTRUCTOR;
            // Nodes are emitted only when the composer has an applier; otherwise an exception is
            // thrown before the box is created.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            NodeFactoryHelper.createNode(composer, composerImpl, nodeConstructor);
            NodeUpdater.updateAll(composer, boxPolicy, localMap, materializedModifier, keyHash);
            EmptyModifier emptyModifier = Modifier3.EMPTY;
            float space1 = TdsSpacing.space1;
            // Only text's field (flags & 0xe) is forwarded among the text call's flag arguments.
            TextComposable2.buttonText(composer, PaddingModifiers.paddingSymmetric(emptyModifier, space1, space1),
                    UiDefaults.buttonTextStyle(composer), text, 3, argsChecked, 0, flags & 0xe, 6, 47996, 0L);
            if (ComposerTracing.endNodeIsTracing(composerImpl, argsChecked != 0)) {
                ComposerTracing.traceEnd(576985620);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // rowModifier is already EMPTY here if the body ran with a defaulted modifier.
            scopeUpdate.block = new TextRowRestarter(rowModifier, text, onClick, changedFlags, defaultFlags, 7);
        }
    }
}
