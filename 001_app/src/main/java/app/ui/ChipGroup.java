/*
 * Renders a chip group as one layout node whose modifier is tagged "tds_chip_group", made
 * scrollable with a remembered scroll state and padded, and whose row policy spaces children by a
 * gap picked from the ChipSpacing value. Change bits for the four arguments are gathered into
 * changed first, defaults are resolved only when the body runs, and the content lambda is then
 * invoked inside the new node. On the skip path the group is skipped instead, and on both paths
 * the restart scope receives a ChipGroupUpdate.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class ChipGroup {
    public static final void renderChipGroup(BackgroundModifiers2 backgroundModifiers2, Composer composer, Modifier3 modifier3, ChipSpacing chipSpacing, ComposableContent content, int i, int i2) {
        BackgroundModifiers2 backgroundModifiers22 = backgroundModifiers2;
        Modifier3 modifier32 = modifier3;
        ChipSpacing chipSpacing2 = chipSpacing;
        composer.startRestartGroup(-1749075674);
        // Each bit of i2 marks an argument left to its default: 1 for the modifier, 2 for the
        // spacing and 4 for the padding. A defaulted slot gets its full mask (6, 48, 384) and is
        // never compared.
        int defaultModifier = i2 & 1;
        int changed;
        if (defaultModifier != 0) {
            changed = i | 6;
        } else if ((i & 6) == 0) {
            // Slot flags are three bits per argument starting at bit 1, so 6, 48, 384 and 3072
            // cover slots 0 to 3. A zero mask in i means the caller gave no change information, so
            // the composer is asked instead.
            changed = SlotFlags.changedSlot0(composer, modifier3) | i;
        } else {
            changed = i;
        }
        int defaultSpacing = i2 & 2;
        if (defaultSpacing != 0) {
            changed |= 48;
        } else if ((i & 48) == 0) {
            changed |= ComposeShortcuts.changedKeySlot1(composer, ComposeCalls.key(chipSpacing));
        }
        int defaultPadding = i2 & 4;
        if (defaultPadding != 0) {
            changed |= 384;
        } else if ((i & 384) == 0) {
            changed |= ParamFlags.changedSlot2(composer, backgroundModifiers2);
        }
        // Content has no default, so only the caller's slot-3 bits decide whether it is compared.
        if ((i & 3072) == 0) {
            changed |= ParamFlags.changedInstanceSlot3(composer, content);
        }
        // 1171 is 1024+128+16+2+1, which is bit 0 plus one bit from each of the four slots. The
        // masked value equals 1170 only when bit 0 is clear and all four slot bits are set, and
        // shouldExecute uses that result with the composer to choose between running and skipping.
        if (Outlined.shouldExecute(composer, changed, Outlined.notEqual(changed & 1171, 1170))) {
            if (defaultModifier != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (defaultSpacing != 0) {
                chipSpacing2 = ChipSpacing.DEFAULT;
            }
            if (defaultPadding != 0) {
                backgroundModifiers22 = PaddingDefaults.none();
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1395388696);
            }
            // Ordinal 0 gives space1_5 and ordinal 1 gives space1. Any other ordinal throws, so a
            // new ChipSpacing constant needs its own branch here.
            int ordinal = ((Enum) chipSpacing2).ordinal();
            float space;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw Outlined.noWhenBranchMatched();
                }
                space = TdsSpacing.space1;
            } else {
                space = TdsSpacing.space1_5;
            }
            Modifier3 tagged = StringResources2.tag(modifier32, "tds_chip_group");
            // The tagged modifier is wrapped with scrolling backed by a scroll state remembered in
            // this composition, and then with the padding values.
            Modifier3 padded = PaddingModifiers.padding(backgroundModifiers22, BackgroundModifiers.scroll(BackgroundModifiers.rememberScrollState(composer, 0, 1), null, tagged, true));
            LayoutPolicy policy = BoxAlignment2.rowPolicy(AlignmentHelper.spacedBy(space), composer, AlignmentConstants.DEFAULT);
            int keyHash = ComposeNodeHelper.compositeKeyHash(composer);
            ComposerInstance composerInstance = (ComposerInstance) composer;
            LocalMap locals = ComposerInstance.currentLocals(composerInstance);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, padded);
            Function0 factory = NodeFactory.CONSTRUCTOR;
            // A composer without an applier cannot create nodes, so the call fails here before
            // createNode runs.
            if (composerInstance.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw Failures.createAndThrow();
            }
            NodeOps.createNode(composer, composerInstance, factory);
            NodeUpdater3.update(composer, policy, locals, materialized, keyHash);
            // Shifting by 9 moves content's slot-3 flags (bits 10-12) down to slot 0 (bits 1-3)
            // for the content call.
            ComposeCalls.invokeContent(composer, content, changed >> 9);
            if (ComposeTracing.endNodeTraced(composerInstance, true)) {
                ComposeTracing.traceEventEnd(-2054976072);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On the run path this holds the resolved defaults, and on the skip path the caller's
            // values, always paired with the original i and i2.
            scope.updateBlock = new ChipGroupUpdate(backgroundModifiers22, modifier32, chipSpacing2, content, i, i2, 0);
        }
    }
}
