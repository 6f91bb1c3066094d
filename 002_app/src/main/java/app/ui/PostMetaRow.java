/*
 * Draws a horizontal row holding an action row for an attachment, a middle-dot separator, and a
 * line of secondary-colored text that becomes clickable only when a click handler is supplied.
 * renderPostMeta lays out the row and calls renderTappableText for the text, moving the matching
 * change-flag groups from its own packed flags into the slots that callee expects. Both methods
 * follow the same restartable sequence: open a restart group, compute change flags, then either
 * draw or skip to the group end, and finally register a lambda that can re-run the call with the
 * same arguments and flag words.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PostMetaRow {
    /**
     * i carries caller-supplied change flags, three bits per parameter starting at bit 1: str in
     * group 0, attachmentSpec in group 1, modifier in group 2, modifier2 in group 3, function1 in
     * group 4 and function0 in group 5. i2 marks parameters left at their default, from bit 4 for
     * modifier up to bit 0x20 for function0.
     */
    public static final void renderPostMeta(Composer composer, Modifier modifier, Modifier modifier2, AttachmentSpec attachmentSpec, String str, Function0 function0, Function1 function1, int i, int i2) {
        Modifier modifier3 = modifier;
        Modifier modifier4 = modifier2;
        Function1 function12 = function1;
        Function0 function02 = function0;
        composer.startRestartGroup(1863268208);
        // Change flags, a bit group per parameter
        int changed;
        // Mask 6 covers bits 1 and 2, the flags of group 0. A group already set in i is used as
        // given; only an empty group is computed here.
        if ((i & 6) == 0) {
            changed = HashUtils3.changedFlagsSlot0(composer, str) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= HashUtils3.changedFlagsSlot1(composer, attachmentSpec);
        }
        int modifierDefault = i2 & 4;
        if (modifierDefault != 0) {
            // A defaulted parameter has its whole group forced on, so no comparison is made for
            // it. 0x180 is 6 shifted left by 6, which is group 2.
            changed |= 0x180;
        } else if ((i & 0x180) == 0) {
            changed |= ComposeSupport.changedModifierSlot2(composer, modifier);
        }
        int textModifierDefault = i2 & 8;
        if (textModifierDefault != 0) {
            changed |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            changed |= ComposeSupport.changedModifierSlot3(composer, modifier2);
        }
        int textClickDefault = i2 & 0x10;
        if (textClickDefault != 0) {
            changed |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            changed |= HashUtils3.changedFlagsSlot4(composer, function1);
        }
        int attachmentClickDefault = i2 & 0x20;
        // Preset to group 5's full mask, 196608 = 0x30000 = 6 << 15. The helper's result replaces
        // it only when i leaves that group empty, and a defaulted function0 keeps the preset.
        int slot5Flags = 196608;
        if (attachmentClickDefault == 0) {
            if ((0x30000 & i) == 0) {
                slot5Flags = ComposeSupport.changedFlagsSlot5(composer, function0);
                changed |= slot5Flags;
            }
        } else {
            changed |= slot5Flags;
        }
        if (CommonHelpers.shouldRender(composer, changed, ComposeSupport.hasChangesSixParams(changed))) {
            // Defaults are resolved only in the drawing branch, so a skipped pass keeps the
            // caller's values. These locals are what the restart lambda captures.
            if (modifierDefault != 0) {
                modifier3 = Modifier.EMPTY;
            }
            if (textModifierDefault != 0) {
                modifier4 = Modifier.EMPTY;
            }
            function12 = ComposeUtils.resolveDefaultFunction1(function1, textClickDefault);
            function02 = ComposeUtils.resolveDefaultFunction0(function0, attachmentClickDefault);
            if (CompositionTrace.isTraceInProgress()) {
                CompositionTrace.traceEventStart(-180365768);
            }
            VerticalAlignment verticalCenter = Alignments.VERTICAL_CENTER;
            // Shifting changed right by 6 moves group 4 down to group 2 and group 5 down to group
            // 3, ready for the callee flags below.
            int shifted = changed >> 6;
            LayoutPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, composer, verticalCenter);
            int keyHash = ComposeNodes.currentKeyHash(composer);
            Composer2 composerImpl = (Composer2) composer;
            LocalValues locals = Composer2.currentLocals(composerImpl);
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier3);
            Function0 createNode = NodeOps.CREATE;
            // Emitting a node needs an applier; without one the call reports and throws before any
            // node is created.
            if (composerImpl.nodeApplier == null) {
                ComposeNodes.reportInvalidApplier();
                throw ErrorThrowers.createAndThrow();
            }
            NodeEmitter.createNode(composer, composerImpl, createNode);
            Updaters.setAll(composer, rowPolicy, locals, materialized, keyHash);
            ColumnScope columnScope = ColumnScope.INSTANCE;
            // changed >> 3 & 0xe moves attachmentSpec's group 1 into group 0. shifted & 0x1c00
            // picks bits 16 to 18 of changed, function0's group 5, and places them in group 3.
            ActionRow.render(composer, null, attachmentSpec, function02, changed >> 3 & 0xe | shifted & 0x1c00, 6, 0L);
            EmptyModifier emptyModifier = Modifier.EMPTY;
            // The separator dot gets space1 padding and the secondary text color.
            Modifier separatorModifier = LayoutModifiers.paddingAll(emptyModifier, TdsSpacing.space1);
            long color = ImageUrlFactory.secondaryTextColor(composer);
            TextComposable2.coloredText(composer, separatorModifier, ImageUrlFactory.bodyTextStyle(composer), "\u00b7", color);
            // str's group 0 passes through unchanged, and shifted & 0x380 moves function1's group
            // 4 (bits 13 to 15) into group 2, matching the callee's order of str, modifier,
            // function1. An i2 of 0 marks nothing as defaulted, so the callee computes the
            // modifier group itself.
            renderTappableText(composer, columnScope.align(emptyModifier).then(modifier4), str, function12, changed & 0xe | shifted & 0x380, 0);
            if (CompositionTrace.endNodeAndCheckTrace(composerImpl)) {
                CompositionTrace.traceEventEnd(-948792351);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The re-run is registered with the resolved modifiers and callbacks plus the original
            // flag words i and i2.
            scopeUpdate.block = new ChampionBottomSheetLambda(modifier4, function12, function02, modifier3, attachmentSpec, str, i, i2, 22);
        }
    }

    /**
     * Flag layout: str in group 0, modifier in group 1, function1 in group 2. Bit 2 of i2 defaults
     * modifier and bit 4 defaults function1.
     */
    public static final void renderTappableText(Composer composer, Modifier modifier, String str, Function1 function1, int i, int i2) {
        Modifier modifier2 = modifier;
        Function1 function12 = function1;
        composer.startRestartGroup(1524766764);
        int changed;
        if ((i & 6) == 0) {
            changed = HashUtils3.changedFlagsSlot0(composer, str) | i;
        } else {
            changed = i;
        }
        int modifierDefault = i2 & 2;
        if (modifierDefault != 0) {
            changed |= 0x30;
        } else if ((i & 0x30) == 0) {
            changed |= HashUtils3.changedFlagsSlot1(composer, modifier);
        }
        int clickDefault = i2 & 4;
        if (clickDefault != 0) {
            changed |= 0x180;
        } else if ((i & 0x180) == 0) {
            changed |= HashUtils3.changedFlagsSlot2(composer, function1);
        }
        if (CommonHelpers.shouldRender(composer, changed, ComposeSupport.hasChangesThreeParams(changed))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.EMPTY;
            }
            function12 = ComposeUtils.resolveDefaultFunction1(function1, clickDefault);
            if (CompositionTrace.isTraceInProgress()) {
                CompositionTrace.traceEventStart(-774963176);
            }
            // The replace group brackets the modifier choice below, whose chain depends on whether
            // function12 is null. endReplaceGroup closes it before the text is drawn.
            composer.startReplaceGroup(717020216);
            // changed >> 3 & 0xe hands the modifier's group 1 flags over as group 0.
            Modifier decorated = FeedLoader.decorate(composer, modifier2, null, changed >> 3 & 0xe, 3);
            // Text is only tappable when a click handler is given
            Modifier textModifier = function12 != null
                    ? decorated.then(ObservedStateModifiers.clickable(composer, Modifier.EMPTY, null, AdTapSource.THREADS_ADS_TAP, function12, null, 390, 9)) : decorated;
            ImageUrlFactory.endReplaceGroup(composer, false);
            long color = ImageUrlFactory.secondaryTextColor(composer);
            // Only str's flags, changed & 0xe, are forwarded. The color is read again on each
            // drawing pass.
            TextComposable2.textWithFlags(composer, textModifier, ImageUrlFactory.bodyTextStyle(composer), str, changed & 0xe, color);
            if (CompositionTrace.isTraceInProgress()) {
                CompositionTrace.traceEventEnd(1544682055);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda keeps the resolved modifier and click handler together with the
            // original i and i2.
            scopeUpdate.block = new ActionDispatcher5(modifier2, str, function12, i, i2, 78);
        }
    }
}
