/*
 * Renders one row of a debug section list in a composer-driven UI. The second argument is an index
 * into DebugSectionItems.sectionTypes, the third is the composer and the fourth carries change
 * bits. When shouldRecompose says the row must be redrawn, invoke builds a full-width row node
 * with space5 padding and vertical centering, then picks a renderer by the section type's ordinal;
 * otherwise it skips the group. The captured showDivider flag is passed only to the renderers for
 * ordinals 0 and 1.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonVariantLambda extends LambdaBase implements ComposableFunction4 {
    /**
     * Captured at construction and read on every invoke, but forwarded only to renderKind0 and
     * renderKind1.
     */
    public final boolean $showDivider;

    public ButtonVariantLambda(boolean z) {
        this.$showDivider = z;
        super(4);
    }

    public final Object invoke(Object obj, Object obj2, Object obj3, Object i) {
        // The index is read with the same helper used for change bits, so it must decode to a
        // valid position in sectionTypes or the later get fails.
        int iShr = ComposerUtils.readChangedBits(obj2);
        Composer composerStartRestartGroup = (Composer) obj3;
        int iIntValue = ComposerUtils.readChangedBits(i);
        // 48 covers bits 4 and 5; when the caller set neither, a flag computed from the index is
        // ORed in, so the skip check can still tell whether the index changed.
        if ((iIntValue & 48) == 0) {
            iIntValue = ComposerFlags.intChangeFlag16(composerStartRestartGroup, iShr) | iIntValue;
        }
        // The mask 145 keeps bits 0, 4 and 7 and is compared with 144 (bits 4 and 7 only); that
        // result goes to shouldRecompose together with the raw bits.
        if (ComposerUtils.shouldRecompose(composerStartRestartGroup, iIntValue, ComposerUtils.maskMatches(iIntValue & 145, 144))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1486046570);
            }
            SectionType sectionType = (SectionType) ((List) DebugSectionItems.sectionTypes).get(iShr);
            Modifier2 modifierFillMaxWidth = SessionProvider2.modifierForFill(composerStartRestartGroup, SizeModifiers.scaleSmall, true);
            PaddingSpec2 paddingSpec = PaddingFactory.paddingOf(TdsSpacing.space5);
            boolean z = this.$showDivider;
            MeasurePolicy measurePolicyRowMeasurePolicy = RowLayout.rowMeasurePolicy(paddingSpec, composerStartRestartGroup, Alignment4.centerVertically, 0);
            int compositeKeyHash = CompositionLocals2.currentCompositeKeyHash(composerStartRestartGroup);
            ComposerImpl composerImpl = (ComposerImpl) composerStartRestartGroup;
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier2 modifierMaterialize = ModifierChain.materialize(composerStartRestartGroup, modifierFillMaxWidth);
            Function0 function0 = ComposeLambdas.NodeFactory;
            // A node needs an applier, so with none the method reports the state and throws before
            // createNode is reached.
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidApplierState();
                throw ExceptionFactory2.createAndThrow();
            }
            // The node must exist before updateNode attaches the row measure policy, the local
            // map, the materialized modifier and the key hash to it.
            ComposeNodeSetter.createNode(composerStartRestartGroup, composerImpl, function0);
            NodeUpdater.updateNode(composerStartRestartGroup, measurePolicyRowMeasurePolicy, compositionLocalMapCurrentCompositionLocalMap, modifierMaterialize, compositeKeyHash);
            // Each case opens a replace group with its own key before calling its renderer, so
            // different section types at the same index get separate groups.
            switch (sectionType.ordinal()) {
                case 0:
                    composerStartRestartGroup.startReplaceGroup(347074804);
                    DebugSectionItems.renderKind0(composerStartRestartGroup, 0, z);
                    break;
                case 1:
                    composerStartRestartGroup.startReplaceGroup(347077266);
                    DebugSectionItems.renderKind1(composerStartRestartGroup, 0, z);
                    break;
                case 2:
                    composerStartRestartGroup.startReplaceGroup(347079651);
                    DebugSectionItems.renderKind2(composerStartRestartGroup, 0);
                    break;
                case 3:
                    composerStartRestartGroup.startReplaceGroup(347081604);
                    DebugSectionItems.renderKind3(composerStartRestartGroup, 0);
                    break;
                case 4:
                    composerStartRestartGroup.startReplaceGroup(347083324);
                    DebugSectionItems.renderKind4(composerStartRestartGroup, 0);
                    break;
                case 5:
                    composerStartRestartGroup.startReplaceGroup(347085060);
                    DebugSectionItems.renderKind5(composerStartRestartGroup, 0);
                    break;
                case 6:
                    composerStartRestartGroup.startReplaceGroup(347087081);
                    DebugSectionItems.renderKind6(composerStartRestartGroup, 0);
                    break;
                case 7:
                    composerStartRestartGroup.startReplaceGroup(347089286);
                    DebugSectionItems.renderKind7(composerStartRestartGroup, 0);
                    break;
                // Ordinals outside 0 to 7 have no renderer and end in an exception built from the
                // composer state.
                default:
                    throw ErrorThrower.createGroupError(composerStartRestartGroup, composerImpl, 347073610, false);
            }
            // The trace end event is emitted only when endRestartGroupTraced returns true.
            if (ChangeTracker2.endRestartGroupTraced(composerImpl, false, true)) {
                ComposerTracing.traceEventEnd(-362076682);
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
