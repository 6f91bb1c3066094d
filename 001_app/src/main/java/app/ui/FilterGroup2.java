/*
 * Renders a filter group as one layout node tagged "tds_filter_group", made scrollable with a
 * remembered scroll state and padded, with a row policy whose gap is always space1_5. It follows
 * the same order as the chip group: gather change bits for modifier, padding and content, resolve
 * defaults only when the body runs, create the node, then invoke the content inside it. When
 * skipped, the body is bypassed, and a FilterGroupUpdate is attached to the restart scope on both
 * paths.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class FilterGroup2 {
    public static final void renderFilterGroup(BackgroundModifiers2 backgroundModifiers2, Composer composer, Modifier3 modifier3, ComposableContent content, int i, int i2) {
        Modifier3 modifier32 = modifier3;
        BackgroundModifiers2 backgroundModifiers22 = backgroundModifiers2;
        composer.startRestartGroup(-2118985606);
        // Bit 1 of i2 defaults the modifier and bit 2 defaults the padding. Content has no
        // default.
        int defaultModifier = i2 & 1;
        int changed;
        if (defaultModifier != 0) {
            changed = i | 6;
        } else if ((i & 6) == 0) {
            changed = SlotFlags.changedSlot0(composer, modifier3) | i;
        } else {
            changed = i;
        }
        int defaultPadding = i2 & 2;
        if (defaultPadding != 0) {
            changed |= 48;
        } else if ((i & 48) == 0) {
            // Padding sits in slot 1 (mask 48) and content in slot 2 (mask 384).
            changed |= SlotFlags.changedValueSlot1(composer, backgroundModifiers2);
        }
        if ((i & 384) == 0) {
            changed |= SlotFlags.changedInstanceSlot2(composer, content);
        }
        // 147 is 128+16+2+1 and 146 is the same without bit 0, so the test looks at bit 0 and one
        // bit of each of the three slots.
        if (Outlined.shouldExecute(composer, changed, Outlined.notEqual(changed & 147, 146))) {
            if (defaultModifier != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (defaultPadding != 0) {
                backgroundModifiers22 = PaddingDefaults.none();
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1740162940);
            }
            Modifier3 tagged = StringResources2.tag(modifier32, "tds_filter_group");
            Modifier3 padded = PaddingModifiers.padding(backgroundModifiers22, BackgroundModifiers.scroll(BackgroundModifiers.rememberScrollState(composer, 0, 1), null, tagged, true));
            // The gap is fixed at space1_5, the same value the chip group uses for ChipSpacing
            // ordinal 0.
            LayoutPolicy policy = BoxAlignment2.rowPolicy(AlignmentHelper.spacedBy(TdsSpacing.space1_5), composer, AlignmentConstants.DEFAULT);
            int keyHash = ComposeNodeHelper.compositeKeyHash(composer);
            ComposerInstance composerInstance = (ComposerInstance) composer;
            LocalMap locals = ComposerInstance.currentLocals(composerInstance);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, padded);
            Function0 factory = NodeFactory.CONSTRUCTOR;
            // Node creation needs an applier, so a missing one fails before createNode.
            if (composerInstance.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw Failures.createAndThrow();
            }
            NodeOps.createNode(composer, composerInstance, factory);
            NodeUpdater3.update(composer, policy, locals, materialized, keyHash);
            // Shifting by 6 moves content's slot-2 flags (bits 7-9) down to slot 0 (bits 1-3).
            ComposeCalls.invokeContent(composer, content, changed >> 6);
            if (ComposeTracing.endNodeTraced(composerInstance, true)) {
                ComposeTracing.traceEventEnd(1728401589);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // This receives the resolved values on the run path and the caller's values on the
            // skip path.
            scope.updateBlock = new FilterGroupUpdate(i, i2, 2, backgroundModifiers22, modifier32, content);
        }
    }
}
