/*
 * Renders one item of a lazy list. It remembers a MutableState created from stickerState, then
 * emits an outer box whose modifier comes from the item scope's animateItem. Inside sits a
 * clickable, padded box holding a header and a section, both wired to callbacks that close over
 * that state. Layout nodes are emitted by hand, each init-node call being followed by updates for
 * measure policy, local map, composite key hash and modifier. A dirty bitmask over the seven
 * parameters decides whether the body runs, and DispatchedComposeLambda is registered to replay
 * the call.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ToolStatusCard {
    public static final void drawCard(ComposeScope2 composeScope2, Composer composer, StickerLayerGroup stickerState, BoardCallbacks callbacks, StatusCardState statusCardState, Function1 onSectionAction, Function1 onHeaderAction, int i, int changed) {
        composer.startRestartGroup(2079442994);
        int dirty;
        // Slot masks: composeScope2 6, stickerState 48, callbacks 384, i 3072, statusCardState
        // 24576, onSectionAction 196608, onHeaderAction 1572864. No parameter has a default.
        if ((changed & 6) == 0) {
            dirty = ChangeTracker2.bitsAt0(ComposerHelpers.isChangedAt0(composer, composeScope2, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ComposerHelpers.changedAt1(composer, stickerState);
        }
        if ((changed & 384) == 0) {
            dirty |= ComposerHelpers.changedAt2(composer, callbacks);
        }
        if ((changed & 3072) == 0) {
            dirty |= ComposerFlags.changedIntAt3(composer, i);
        }
        if ((changed & 24576) == 0) {
            dirty |= ComposerHelpers.changedAt4(composer, statusCardState);
        }
        if ((196608 & changed) == 0) {
            dirty |= ComposerHelpers.changedAt5(composer, onSectionAction);
        }
        if ((1572864 & changed) == 0) {
            dirty |= ComposerHelpers.changedAt6(composer, onHeaderAction);
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, ComposerHelpers.hasChangesIn7(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(2040443775);
            }
            Object rememberedValue = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // This state holds a StickerLayerGroup, which is read back for the section below. It
            // is created with stickerState and shared by the header and section callbacks.
            MutableState mutableState = (MutableState) BooleanHelper.rememberState(composer, rememberedValue, empty, stickerState);
            // A second state holder is remembered from callbacks. The Unit-keyed effect block is
            // rebuilt only when that holder instance changes.
            MutableState mutableStateRememberStateHolder = StateHolder3.rememberStateHolder(composer, callbacks);
            Unit unit = Unit.INSTANCE;
            boolean holderChanged = composer.changed(mutableStateRememberStateHolder);
            Object rememberedValue2 = composer.rememberedValue();
            if (holderChanged || rememberedValue2 == empty) {
                rememberedValue2 = ChoiceClickLambda.createStateLambda(composer, mutableStateRememberStateHolder, 131);
            }
            ImageUrlFactory.useEffectWith(composer, rememberedValue2, unit);
            ModifierCompanion os = Modifier3.Companion;
            SheetModifier fillModifier = SheetModifiers.scaleSmall;
            MeasurePolicy lp = BoxLayout.rememberBoxMeasure(AlignmentConstants.topStart, false);
            int compositeHash = ImageUrlFactory.compositeHashOf(ComposeNodeHelper.currentCompositeKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 modifier = ModifierChain.materialize(composer, fillModifier);
            Function0 elementFactory = ComposeLambdas.constructor;
            // Emitting a node needs an applier. Without one, the throw below ends the call before
            // any node exists.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.initNode(composer, composerImpl, elementFactory);
            SuspendFunction2 measureBlock = ComposeLambdas.setMeasurePolicy;
            SuspendFunction2 measure = ImageUrlFactory.measureWith(composer, lp, measureBlock);
            SuspendFunction2 mapping = ComposerHelpers.rememberNullableMapping(composer, localMap, measure, compositeHash);
            Function1 keyHashBlock = ComposeLambdas.setCompositeKeyHash;
            SuspendFunction2 layoutBlock = ChangeTracker2.rememberModifierState(composer, modifier, keyHashBlock);
            SpringSpec spring = ImageUrlFactory.springOf(null, 1.0f, 400.0f);
            Object obj2 = composer.rememberedValue();
            // This slot and the DispatchFunction17 slot below have no keys, so each is created on
            // first composition only and reused afterwards.
            if (obj2 == empty) {
                obj2 = SessionProvider5.createSession(composer, 411);
            }
            StyleResult2 style = PagingBuilder.buildStyle(spring, (Function1) obj2);
            AnimationSpec animationSpecFor = ImageUrlFactory.animationSpecFor(AnimationSpecs.standard, i, 0);
            Object obj3 = composer.rememberedValue();
            if (obj3 == empty) {
                obj3 = new DispatchFunction17(412);
                composer.updateRememberedValue(obj3);
            }
            // Placement animation wraps the base Modifier3.Companion, using the spring style and
            // the paging spec built above. The result is checked for null before further modifiers
            // are chained onto it.
            Modifier3 modifierAnimateItem = ImageUrlFactory.applyModifier(composeScope2.animateItem(style, PagingBuilder.pagingSpec(animationSpecFor, (Function1) obj3), os));
            Preconditions.requireNonNull(modifierAnimateItem);
            // Innermost call first, the chain applies clickable (dispatching to callbacks), then
            // insets with 16.0f and 0.0f, then size padding from statusCardState.paddingDp, then
            // the wrapping step. Reordering these changes which area reacts to clicks and how
            // large it is.
            Modifier3 modifierWrapped = CompositionLocalReader.wrapped(ImageUrlFactory.padSize(SharedHelpers.applyInsetsAround(ModifierMapper.applyClickable(modifierAnimateItem, new DispatchingLambda6(callbacks, 122)), 16.0f, 0.0f), statusCardState.paddingDp));
            MeasurePolicy lp2 = ComposeUtils.rememberBoxMeasurePolicy(composer, 0);
            int hash1 = ChangeTracker2.currentCompositeHash(composer);
            CompositionLocalMap localMap2 = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 modifier2 = ModifierChain.materialize(composer, modifierWrapped);
            // The inner box reuses the element factory and the measure, mapping and layout blocks
            // prepared for the outer node, but with its own policy, local map, hash and modifier.
            ComposerSetter.initNode(composer, composerImpl, elementFactory);
            NodeUpdater3.updateNodeMeasure(composer, lp2, measureBlock);
            NodeUpdater3.updateNodeMeasure(composer, localMap2, measure);
            ChangeTracker2.updateMapping(composer, keyHashBlock, mapping, hash1);
            NodeUpdater3.updateNodeMeasure(composer, modifier2, layoutBlock);
            String str = statusCardState.title;
            TextStyle5 textStyle5 = statusCardState.textStyle;
            StatusTextInfo statusTextInfo = statusCardState.styleInfo;
            long j = statusTextInfo.color;
            int iconRes = statusCardState.iconRes;
            String subtitle = statusCardState.subtitle;
            // The header's click callback is rebuilt when onHeaderAction's slot is dirty, and it
            // closes over the shared state.
            boolean headerActionChanged = ComposerHelpers.readChangedObject(dirty);
            Object rememberedValue3 = composer.rememberedValue();
            if (headerActionChanged || rememberedValue3 == empty) {
                rememberedValue3 = SharedHelpers.rememberStateFunctionInt(composer, mutableState, onHeaderAction, 265);
            }
            // The header receives title, subtitle, text style, icon, the style color and the
            // remembered callback. Every other argument is null or zero.
            ToolStatusHeader.drawHeader(composer, null, null, null, textStyle5, null, str, subtitle, null, (Function0) rememberedValue3, null, iconRes, 0, 0, 4032, j);
            StickerLayerGroup stickerLayerGroup = (StickerLayerGroup) mutableState.getValue();
            Object obj4 = composer.rememberedValue();
            if (obj4 == empty) {
                obj4 = ComposeUtils.rememberMapper(composer, mutableState, 355);
            }
            Function1 mapper = (Function1) obj4;
            // 458752 is onSectionAction's slot mask (bits 16 to 18) and 131072 is its "different"
            // code, so the section callback is rebuilt only when that callback changed or the slot
            // is empty.
            boolean zMaskedEquals = ComposerFlags.maskedEquals(dirty, 458752, 131072);
            Object rememberedValue4 = composer.rememberedValue();
            if (zMaskedEquals || rememberedValue4 == empty) {
                rememberedValue4 = SharedHelpers.rememberStateFunctionInt(composer, mutableState, onSectionAction, 266);
            }
            // The section gets the state's current value, read at composition time, rather than
            // the stickerState argument.
            StatusSection.drawSection(composer, null, stickerLayerGroup, statusTextInfo, (Function0) rememberedValue4, mapper, 384, 16);
            if (ComposerHelpers.isTraceCompose(composerImpl)) {
                ComposerTracing.traceEventEnd(1584299038);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures all seven arguments plus changed, so recomposition
            // replays the call unchanged.
            endRestartGroup.updateBlock = new DispatchedComposeLambda(statusCardState, stickerState, composeScope2, callbacks, onSectionAction, onHeaderAction, i, changed, 84);
        }
    }
}
