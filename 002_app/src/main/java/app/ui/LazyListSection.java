/*
 * Composes a full-width section holding a lazy list followed by a header strip, both driven by a
 * remembered scaled animation keyed on headerComposable and isHeaderVisible. The list gets a
 * bottom content padding of 24 plus verticalPadding and a remembered item lambda built from
 * listItemBuilder and sectionSpacing. The header stays composed while it is requested or while its
 * scale is above zero, so it remains on screen through its exit animation. Skipping, default
 * resolution and the restart block follow the Compose changed-mask scheme.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Renders a lazy list with a header that shows while visible or while its animation is running.
 */
public abstract class LazyListSection {
    public static final void renderLazyListSection(
            LazyListState listState,
            Composer composer,
            Modifier3 sectionModifier,
            Function0 headerComposable,
            Function1 listItemBuilder,
            float sectionSpacing,
            float verticalPadding,
            int i,
            int defaultsMask,
            boolean isHeaderVisible) {
        Modifier3 modifier = sectionModifier;
        // paramFlag is computed before the group opens and is reused as a boolean for both measure
        // policies, the header modifier, the spacer and the final trace check.
        int paramFlag = ComposerHelpers.checkParameters(listState, headerComposable) ? 1 : 0;
        // listItemBuilder is checked for null before any composer group is opened.
        Preconditions.checkNotNullParameter(listItemBuilder, 6);
        composer.startRestartGroup(-966094028);
        int changedParams;
        // changedParams packs three bits per parameter, from low to high: listState,
        // isHeaderVisible, headerComposable, modifier, sectionSpacing, verticalPadding,
        // listItemBuilder. A slot the caller left zero is filled by asking the composer whether
        // that argument changed.
        if ((i & 6) == 0) {
            changedParams = HashUtils3.changedFlag4(composer, listState) | i;
        } else {
            changedParams = i;
        }
        if ((i & 48) == 0) {
            changedParams |= ComposeHelpers.boolChangeFlag16(composer, isHeaderVisible);
        }
        if ((i & 384) == 0) {
            changedParams |= HashUtils3.changedFlag256(composer, headerComposable);
        }

        // defaultsMask bits 8, 16 and 32 mark an omitted modifier, spacing and padding; their
        // slots get the fixed values 3072, 24576 and 196608 so the skip check treats them as
        // static instead of comparing them.
        int maskedModifier = defaultsMask & 8;
        if (maskedModifier != 0) {
            changedParams |= 3072;
        } else if ((i & 3072) == 0) {
            changedParams |= ComposeChangeBits.objectChangeFlag2048(composer, sectionModifier);
        }

        int maskedSpacing = defaultsMask & 16;
        if (maskedSpacing != 0) {
            changedParams |= 24576;
        } else if ((i & 24576) == 0) {
            changedParams |= ComposeHelpers.floatChangeFlag8192(composer, sectionSpacing);
        }

        int maskedBottomPadding = defaultsMask & 32;
        if (maskedBottomPadding != 0) {
            changedParams |= 196608;
        } else if ((i & 196608) == 0) {
            changedParams |= ComposeHelpers.floatChangeFlag65536(composer, verticalPadding);
        }

        if ((i & 1572864) == 0) {
            changedParams |= ComposeChangeBits.instanceChangeFlag1048576(composer, listItemBuilder);
        }

        // The body runs when the composer cannot skip or a slot reports a change; otherwise
        // skipToGroupEnd keeps the previous output.
        if (CollectionUtils4.needsRecompose(composer, changedParams, ComposeChangeBits.hasChangesSevenParams(changedParams))) {
            if (maskedModifier != 0) {
                modifier = Modifier3.Companion;
            }
            // Defaults are resolved only on this composing path: an omitted modifier becomes
            // Modifier3.Companion, the spacing passes through zeroIfDefault with its default bit,
            // and an omitted padding becomes 0.
            sectionSpacing = ScopeHelpers.zeroIfDefault(sectionSpacing, maskedSpacing);
            if (maskedBottomPadding != 0) {
                verticalPadding = 0.0F;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-267754998);
            }

            // Shifting the mask right by three moves every slot down one parameter, so the callee
            // reads the isHeaderVisible bits in its own first slot.
            int shifted = changedParams >> 3;
            ScaledAnimatable scaledAnimatable = ComposeStateHelper2.rememberSizedState(
                    composer,
                    headerComposable,
                    ThemeHelpers.combineFlags(shifted & 14, 196608, shifted),
                    28,
                    isHeaderVisible,
                    true);

            SizeElement fillWidth = SizeModifiers.fillWidthElement;
            // The outer node fills the width, and its modifier is combined with the animation
            // state so the whole section follows the header animation.
            Modifier3 animatedModifier = ComposeStateHelper3.applyAlignedState(
                    composer,
                    modifier.then(fillWidth),
                    scaledAnimatable);

            MeasurePolicy measurePolicyFilled = ImageUrlFactory.measurePolicyFilled(paramFlag != 0);
            int currentCompositeKeyHashCode = ImageUrlFactory.toHashInt(ComposeNodeHelper.compositeHash(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap currentLocalMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 combinedModifier = ModifierChain.chainModifier(composer, animatedModifier);

            Function0 constructor = EmptyLambda.nodeFactory;
            // A layout node cannot be emitted without an applier, so this path throws instead of
            // building a detached node.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwNoApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // The outer node is created, then its measure policy, locals, composite key and
            // modifier are set in turn; the setters obtained here are reused for the header node
            // further down.
            ComposerSetter.setContent(composer, composerImpl, constructor);
            NodeSetter setMeasurePolicy = EmptyLambda.measurePolicySetter;
            NodeSetter setLocalMap =
                    ImageUrlFactory.applyMeasurePolicy(composer, measurePolicyFilled, setMeasurePolicy);
            NodeSetter setCompositeKey =
                    ComposeChangeBits.applyLocalMap(composer, currentLocalMap, setLocalMap, currentCompositeKeyHashCode);
            Function1 compositeKeyHashBlock = EmptyLambda.compositeKeyHashBlock;
            NodeSetter setModifier =
                    ComposerHelpers.applyModifierSetter(composer, combinedModifier, compositeKeyHashBlock);
            ArrangementHolder arrangementHolder = ArrangementHolder.INSTANCE;
            ModifierCompanion companion = Modifier3.Companion;

            // Only the bottom inset is nonzero: with verticalPadding 8 the list ends with 32 of
            // padding, and with the padding defaulted it ends with 24.
            PaddingValues2 contentPadding = new PaddingValues2(0.0f, 0.0f, 0.0f, 24.0f + verticalPadding);
            // The item lambda is rebuilt when the change helpers flag its inputs' slots, or on
            // first composition while the slot still holds the empty marker; otherwise the
            // remembered instance is reused, so the list does not receive a new lambda on each
            // pass.
            boolean changedInvalidate1 =
                    ComposeChangeBits.isTopParamChanged(changedParams) | ComposeChangeBits.isMidParamChanged(changedParams);
            Object nextSlot = composer.rememberedValue();
            if (changedInvalidate1 || nextSlot == EmptyMarker19.EMPTY) {
                nextSlot = new ListItemLambda(
                        listItemBuilder,
                        sectionSpacing,
                        5);
                composer.updateRememberedValue(nextSlot);
            }

            // contentPadding's slot is marked static with 6, and listState's bits are shifted up
            // one slot to match the callee's parameter order.
            LazyListComposables.composeWithState(
                    contentPadding,
                    listState,
                    composer,
                    fillWidth,
                    (Function1) nextSlot,
                    changedParams << 3 & 112 | 6,
                    504);
            // Example: with isHeaderVisible false and a scale of 0.4 the header is still drawn; at
            // scale 0 an empty replace group takes its place so the slot table keeps the same
            // shape.
            if (!isHeaderVisible && !(ScaledAnimatable.currentScale(scaledAnimatable) > 0.0f)) {
                composer.startReplaceGroup(172565620);
            } else {
                composer.startReplaceGroup(171925594);

                // The label string is passed to the remembered title callback below and is
                // compared by instance before that callback is reused.
                String label = StringResources.stringResource(composer, 2131962334);
                // The header fills the width and takes a top padding of 8 plus sectionSpacing;
                // with a spacing of 12 that padding is 20.
                Modifier3 headerModifier = SizeModifiers.fillWidth(PaddingModifiers.padEach(
                        ComposeModifierHelpers.wrapWithDefaultLayout(arrangementHolder, companion),
                        0.0F,
                        8.0F + sectionSpacing,
                        0.0F,
                        0.0F));

                // Two remembered slots follow, one keyed on the animation object and one keyed on
                // the label; each is recreated only when its key changes or on first composition.
                boolean changedInvalidate2 = composer.changed(scaledAnimatable);
                Object rememberedValueKey2 = composer.rememberedValue();
                Modifier3 visibilityModifier = ImageUrlFactory.applyFlag(
                        headerModifier,
                        changedInvalidate2 || rememberedValueKey2 == EmptyMarker19.EMPTY
                                ? ComposeUtils.rememberSlot(composer, scaledAnimatable, 196)
                                : rememberedValueKey2);

                LocalKey colorsKey = DimensionTokens.bodyKey;
                Modifier3 layoutSizedModifier =
                        ThemeHelpers.background(visibilityModifier, ThemeHelpers.colors(composer, colorsKey).surfaceColor);

                boolean changedInvalidate3 = composer.changedInstance(label);
                Object rememberedValueKey3 = composer.rememberedValue();
                Modifier3 headerContentModifier = ImageUrlFactory.applyWithFlag(
                        layoutSizedModifier,
                        changedInvalidate3 || rememberedValueKey3 == EmptyMarker19.EMPTY
                                ? ComposerHelpers.rememberTitleCallback(composer, label, 166)
                                : rememberedValueKey3,
                        paramFlag != 0);

                // The header node reuses the outer node's setters, passing its own measure policy,
                // locals, composite key and modifier through them.
                MeasurePolicy headerMeasurePolicy =
                        ImageUrlFactory.measurePolicy(paramFlag != 0);
                int headerCompositeKeyHashCode = ComposerHelpers.compositionKey(composer);
                CompositionLocalMap headerCurrentLocalMap = ComposerImpl.currentLocalMap(composerImpl);
                Modifier3 finalHeaderModifier =
                        ModifierChain.chainModifier(composer, headerContentModifier);
                ComposerSetter.setContent(composer, composerImpl, constructor);
                NodeUpdater3.updateNodeProperty(composer, headerMeasurePolicy, setMeasurePolicy);
                NodeUpdater3.updateNodeProperty(composer, headerCurrentLocalMap, setLocalMap);
                ComposerHelpers.applyCompositeKeyHash(
                        composer,
                        compositeKeyHashBlock,
                        setCompositeKey,
                        headerCompositeKeyHashCode);
                NodeUpdater3.updateNodeProperty(composer, finalHeaderModifier, setModifier);
                // A 24-square spacer in the theme divider color completes the header content.
                SpacerHelper.renderSpacer(
                        composer,
                        SizeModifiers.square(companion, 24.0F),
                        6,
                        paramFlag,
                        ThemeHelpers.colors(composer, colorsKey).dividerColor);

                ComposerImpl.setNodeFlag(composerImpl, true);
            }

            if (ComposerHelpers.isPairChanged(composerImpl, paramFlag != 0, true)) {
                ComposerTracing.traceEnd(2116434748);
            }

        } else {
            composer.skipToGroupEnd();
        }

        // The restart block captures the resolved modifier, spacing and padding together with the
        // original masks, so a recomposition reruns with the values used here.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new LazyListSectionLambda(
                    listState,
                    modifier,
                    headerComposable,
                    listItemBuilder,
                    sectionSpacing,
                    verticalPadding,
                    i,
                    defaultsMask,
                    1,
                    isHeaderVisible);
        }
    }
}
