/*
 * Draws a row with a comment icon, a fixed label, and a second text. That text is a formatted
 * message built from str when z is true, or a fixed message otherwise. The method first folds each
 * parameter's change state into dirty flags. It then either skips the group or emits an outer
 * padded node with an inner spaced row inside it. The setters returned while configuring the outer
 * node are reused for the inner row, and the restart scope keeps the same arguments this call
 * used.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CommentButtonRow {
    /**
     * i carries the caller's change flags and i2 the default-parameter mask; bit 4 of i2 means no
     * modifier was passed, and Modifier2.Companion is used in its place.
     */
    public static final void renderCommentButtonRow(UiComposer composer, Modifier2 modifier, String str, int i, int i2, boolean z) {
        Modifier2 defaultModifier = modifier;
        composer.startRestartGroup(-776808072);
        int i3;
        // Fold the change state of each parameter into the dirty flags.
        if ((i & 6) == 0) {
            // When the caller leaves a parameter's flag bits at zero, the composer is asked
            // whether the value changed; non-zero bits are taken as passed in.
            i3 = ChangeTracking.changedString(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ChangeFlags.changedBoolean(composer, z);
        }
        // Example: with i2 = 4 the modifier counts as a default, so 384 is forced into the flags
        // without comparing it, and the modifier is swapped for Modifier2.Companion once the body
        // runs.
        int i4 = i2 & 4;
        if (i4 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ComposerHelpers.changedBitForObject(composer, modifier);
        }
        // When the flags show nothing changed, the whole body is skipped through skipToGroupEnd
        // and the previously emitted nodes stay as they are.
        if (ComposerUtils.shouldRecompose(composer, i3, ComposerHelpers.hasChanges(i3))) {
            if (i4 != 0) {
                defaultModifier = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1163128522);
            }
            // The outer padding uses space2 and space3 from the spacing tokens, applied on top of
            // the modifier returned by imageUrlModifier.
            Modifier2 baseModifier = ImageUrlFactory.imageUrlModifier(defaultModifier);
            float space3 = TdsSpacing.space3;
            float space2 = TdsSpacing.space2;
            Modifier2 modifier2 = PaddingModifiers.withPaddingValues(baseModifier, space2, space3, space2);
            LayoutPolicy rowMeasurePolicy = ActionStateHelper.createStartPadding(composer, 3.0F);
            int currentCompositeKeyHash = ImageUrlFactory.toKeyHash(ComposableNodes.currentKeyHash(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValueMap localMap = UiComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier2 combined = ModifierChain.applyModifierChain(composer, modifier2);
            Function0 constructor = ComposeLambdas.emptyFunction0;
            // Nodes can only be emitted with an applier attached; without one, this call and the
            // throw end the composition of this row.
            if (composerImpl.applier == null) {
                ComposableNodes.invalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            // Outer node: measure policy, locals, key hash and modifier.
            NodeEmitter.emitNode(composer, composerImpl, constructor);
            NodeSetter measurePolicySetter = ComposeLambdas.measurePolicySetter;
            // Each setter call returns the setter for the next property, so the chain must keep
            // this order: measure policy, then composition locals with the key hash, then the
            // modifier.
            NodeSetter localMapSetter = ImageUrlFactory.setMeasurePolicy(composer, rowMeasurePolicy, measurePolicySetter);
            NodeSetter keyHashSetter = ComposerHelpers.setCompositionLocalMap(composer, localMap, localMapSetter, currentCompositeKeyHash);
            Function1 nodeUpdater = ComposeLambdas.nodeUpdater;
            NodeSetter modifierSetter = NodeUpdater.prepareModifier(composer, combined, nodeUpdater);
            SpacedArrangement arrangement = ArrangementFactory.spacedBy(space2);
            VerticalAlignment alignment = Alignments.rowAlignment;
            ModifierCompanion companion = Modifier2.Companion;
            LayoutPolicy rowPolicy = RowPolicies.rowLayoutPolicy(arrangement, composer, alignment);
            int rowKeyHash = NodeUpdater.currentKeyHash(composer);
            LocalValueMap rowLocalMap = UiComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier2 rowModifier = ModifierChain.applyModifierChain(composer, companion);
            // Inner row node holding the icon and the texts.
            NodeEmitter.emitNode(composer, composerImpl, constructor);
            // The inner row reuses the four setters taken from the outer node's chain rather than
            // obtaining new ones.
            NodeUpdates.set(composer, rowPolicy, measurePolicySetter);
            NodeUpdates.set(composer, rowLocalMap, localMapSetter);
            NodeUpdater.updateKeyHash(composer, nodeUpdater, keyHashSetter, rowKeyHash);
            NodeUpdates.set(composer, rowModifier, modifierSetter);
            // The icon comes first in the row, then the label, then the message text, with space2
            // between them from the spaced arrangement.
            IconPainter iconPainter = IconResources.iconPainter(composer, R.drawable.threads_icons_cotton_comment_filled_24, 0, 2, false);
            ActionStateHelper.drawIcon(composer, ModifierChain2.withSpace4Margin(companion), iconPainter);
            String label = StringLookup.getString(composer, 2131954128);
            long labelColor = ImageUrlFactory.getCurrentImageId(composer);
            TextComposable2.composeTextNode(composer, ImageUrlFactory.getDefaultModifier(composer), label, labelColor);
            // The two branches open replaceable groups with distinct keys, so the composer tracks
            // the formatted message and the fixed message as separate groups; setProcessing
            // brackets that choice.
            UiComposerImpl.setProcessing(composerImpl, true);
            String text;
            if (z) {
                composer.startReplaceableGroup(49321496);
                // Example: with z true and str "12", the string resource is formatted with "12" as
                // its argument; with z false, str is not used for the text.
                text = ComposeSupport.stringWithArg(composer, str, 2131954136);
            } else {
                composer.startReplaceableGroup(49556507);
                text = StringLookup.getString(composer, 2131954137);
            }
            UiComposerImpl.setProcessing(composerImpl, false);
            long textColor = ImageUrlFactory.getImageSeed(composer);
            TextStyleSpec textStyle = ImageUrlFactory.getTextStyleOrDefault(composer);
            TextComposable2.composeStyledText(composer, PaddingModifiers.withPadding(companion, TdsSpacing.space6), textStyle, text, textColor);
            if (ComposerTracing.shouldRecordEnd(composerImpl, true)) {
                ComposerTracing.traceEnd(926645430);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda captures defaultModifier after any default substitution, together
        // with str, i, i2 and z.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new RestartLambda(defaultModifier, str, i, i2, 0, z);
        }
    }
}
