/*
 * Renders a row of disclosure text, optionally preceded by a gen-AI icon, inside a modifier built
 * from contentSlot's color and the option spacing scope. z2 decides both whether the icon appears
 * and which of two label resources is shown, while z3 only changes the trailing padding. Change
 * bits are gathered per argument into i3, and the whole row is skipped when they report no change.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class GenAiDisclosure {
    public static final void renderGenAiDisclosure(Composer composer, Modifier3 modifier, ContentSlot contentSlot, int i, int i2, boolean z, boolean z2, boolean z3) {
        int i3;
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(2027228078);
        // Slots in i3: z, contentSlot, modifier, z2, z3, each checked against the composer only
        // when the caller left its bits clear.
        if ((i & 6) == 0) {
            i3 = ComposeHelpers.changedSlot0Flag(composer, z) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeChangeBits.changedSlot1Enum(composer, contentSlot);
        }
        // Bits 4 and 16 of i2 mark modifier and z3 as defaulted; their slots are then forced to
        // 384 and 24576 without comparison.
        int i7 = i2 & 4;
        if (i7 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ComposeChangeBits.changedSlot2(composer, modifier);
        }
        if ((i & 3072) == 0) {
            i3 |= ComposeHelpers.changedSlot3Flag(composer, z2);
        }
        int i8 = i2 & 16;
        if (i8 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= ComposeHelpers.changedSlot4Flag(composer, z3);
        }
        // The third argument is false only when i3 under mask 9363 equals 9362, that is bit 0
        // clear and bits 1, 4, 7, 10 and 13 all set.
        if (CollectionUtils4.shouldExecute(composer, i3, CollectionUtils4.notEqual(i3 & 9363, 9362))) {
            if (i7 != 0) {
                modifier2 = Modifier3.Companion;
            }
            // z3 is resolved against the default flag i8 before use, and the resolved value is
            // what the restart block stores.
            z3 = ImageUrlFactory.resolveBoolDefaultB(i8, z3);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1165460889);
            }
            Spacing resolveScope = OptionScopeProvider.resolveScope(composer);
            VerticalAlignment centerVertically = AlignmentConstants.CENTER_VERTICALLY;
            // Padding takes 12.0f as its first value and, as its last, 0.0f when z3 is true or
            // 4.0f otherwise.
            Modifier3 paddingEdges = PaddingModifiers.paddingEdges(OptionModifierFactory.createModifier(composer, modifier2, resolveScope, OptionColorFactory.colorFor(contentSlot, Constants2.defaultSize), z), 12.0f, 0.0f, 0.0f, z3 ? 0.0f : 4.0f);
            MeasurePolicy rememberFlowMeasure = ComposeUtils.rememberFlowMeasure(composer, centerVertically);
            int currentNodeIndex = ComposeNodeHelper.currentNodeIndex(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap compositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 chainModifier = ModifierChain.chainModifier(composer, paddingEdges);
            Function0 function0 = EmptyLambda.NODE_FACTORY;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwMissingNode();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setCompositionBlock(composer, composerImpl, function0);
            NodeUpdater3.updateNode(composer, rememberFlowMeasure, compositionLocalMap, chainModifier, currentNodeIndex);
            int i4;
            // Both branches open a keyed replaceable group; only the z2-false branch draws the
            // icon, with a content description, and each picks its own label resource.
            if (!z2) {
                composer.startReplaceableGroup(1334840524);
                Painter3 painterResource = PainterResources.painterResource(composer, R.drawable.instagram_third_party_gen_ai_pano_outline_24);
                ButtonHelper.renderIconWithLabel(composer, PaddingModifiers.paddingEdgesThree(SheetModifiers.padAllRounded(Modifier3.Companion, TdsSpacing.space5), 0.0f, 0.0f, TdsSpacing.space1), painterResource, "Gen AI self disclosure icon", ImageUrlFactory.getTintColor(composer));
                ComposerImpl.setSkipCurrentGroup(composerImpl, false);
                i4 = 2131954871;
            } else {
                composer.startReplaceableGroup(1335151888);
                ComposerImpl.setSkipCurrentGroup(composerImpl, false);
                i4 = 2131954872;
            }
            ChampionStringHelper.renderLabel(composer, StringResources3.getString(composer, i4));
            if (ComposerTracing.isTracingRequired(composerImpl)) {
                ComposerTracing.traceEnd(-148043393);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new GenAiDisclosureUpdate(modifier2, contentSlot, i, i2, 0, z, z2, z3);
        }
    }
}
