/*
 * Composes a draggable toast card. The message, optional icon, color and shape go into a card
 * lambda, and an optional action is overlaid in a Box matched to the card's size. A
 * ToastDragDismissState is remembered per density; it holds two offsets, two scroll states and the
 * latest onDismiss and onResume callbacks. Both drag directions are attached to the modifier
 * before the card is emitted. Change bits are collected per parameter first, so the whole body can
 * be skipped, and the restart block replays the call with the resolved arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.common.ui.toast.ToastDragDismissState;
import com.dalnera.barcelona.tds.tokens.TdsShape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public abstract class ToastContainer {
    public static final void ToastContainer(UiComposer composer, Modifier2 modifier, ColorConstants color, Shape2 shape, Function0 onDismiss, Function0 onResume, ComposableContent iconContent, ComposableContent actionContent, ComposableContent messageContent, int changed, int defaults) {
        ColorConstants colorValue = color;
        Shape2 shapeValue = shape;
        ComposableContent iconContentValue = iconContent;
        ComposableContent actionContentValue = actionContent;
        Modifier2 modifierValue = modifier;
        // This 0 or 1 value is computed from ComposerUtils.callbacksChanged before the restart
        // group opens. The same value later picks the resume settle lambda variant, the box policy
        // flag and the group-end flags, and it is handed to the restart block.
        int reversed = ComposerUtils.callbacksChanged(onDismiss, onResume) ? 1 : 0;
        composer.startRestartGroup(507774716);
        int i;
        // Each parameter owns a three-bit slot, in the order onDismiss, onResume, modifier, color,
        // shape, icon, action, message. Each mask tests the slot's upper two bits: 6, then 48,
        // 384, 3072, 24576, 196608, 1572864 and 12582912, each the previous mask shifted left by
        // three. A slot the caller already filled is not checked again.
        if ((changed & 6) == 0) {
            i = ChangeTracker.changedFirst(composer, onDismiss) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= ComposerHelpers.changedBitForObjectA(composer, onResume);
        }
        int modifierDefault = defaults & 4;
        // The defaults bits follow the same parameter order; modifier is third, so its default bit
        // is 1 << 2 = 4 and its slot mask is 6 << 6 = 384. When the default is taken, the slot is
        // filled instead of compared, and the value is replaced inside the body.
        if (modifierDefault != 0) {
            i |= 384;
        } else if ((changed & 384) == 0) {
            i |= ComposerHelpers.changedBitForObjectH(composer, modifier);
        }
        int colorDefault = defaults & 8;
        if (colorDefault != 0) {
            i |= 3072;
        } else if ((changed & 3072) == 0) {
            i |= ComposerHelpers.changedBitForObjectI(composer, color);
        }
        int shapeDefault = defaults & 16;
        if (shapeDefault != 0) {
            i |= 24576;
        } else if ((changed & 24576) == 0) {
            i |= ComposerHelpers.changedBitForObjectJ(composer, shape);
        }
        int iconDefault = defaults & 32;
        if (iconDefault != 0) {
            i |= 196608;
        } else if ((196608 & changed) == 0) {
            i |= ComposerHelpers.changedBitForObjectC(composer, iconContent);
        }
        int actionDefault = defaults & 64;
        if (actionDefault != 0) {
            i |= 1572864;
        } else if ((1572864 & changed) == 0) {
            i |= ComposerHelpers.changedBitForObjectD(composer, actionContent);
        }
        // messageContent has no default bit, so it is compared whenever the caller left its slot
        // empty.
        if ((changed & 12582912) == 0) {
            i |= ComposerHelpers.changedBitForObjectE(composer, messageContent);
        }
        boolean isChangedBitsDiffByOne = ComposerHelpers.isChangedBitsDifferentH(i);
        if (ComposerUtils.shouldRecompose(composer, i, isChangedBitsDiffByOne)) {
            // Defaults are applied only in the recompose branch: modifier becomes
            // Modifier2.Companion, and color, shape, icon and action become null. Only shape gets
            // a fallback further down.
            if (modifierDefault != 0) {
                modifierValue = Modifier2.Companion;
            }
            if (colorDefault != 0) {
                colorValue = null;
            }
            if (shapeDefault != 0) {
                shapeValue = null;
            }
            if (iconDefault != 0) {
                iconContentValue = null;
            }
            if (actionDefault != 0) {
                actionContentValue = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1546270478);
            }
            // The callbacks are held in updated MutableState, so the remembered drag state, built
            // once per density, still reaches the lambdas passed on later compositions.
            MutableState currentOnDismiss = UpdatedStateHelper.rememberUpdatedState(composer, onDismiss);
            MutableState currentOnResume = UpdatedStateHelper.rememberUpdatedState(composer, onResume);
            DensityScope density = SessionProvider2.currentDensity(composer);
            boolean isChangedBitsDifferentE = composer.changed(density);
            Object current = composer.rememberedValue();
            // The drag state is rebuilt only when nothing is remembered yet or the density object
            // changes, because both pixel limits are derived from it.
            if (isChangedBitsDifferentE || current == ComposerEmpty.Empty) {
                Preconditions.requireNonNullParameter(density, 0);
                ToastDragDismissState toastDragDismissState = new ToastDragDismissState();
                current = toastDragDismissState;
                toastDragDismissState.density = density;
                toastDragDismissState.onDismissState = currentOnDismiss;
                toastDragDismissState.onResumeState = currentOnResume;
                // The 100 and 300 limits go through density.toPx, so they stay consistent with the
                // density that keyed this remembered state.
                toastDragDismissState.dragLimit = density.toPx(100.0f);
                toastDragDismissState.dismissLimit = density.toPx(300.0f);
                Float f = 0.0f;
                DefaultBooleanValue defaultBooleanValue = DefaultBooleanValue.Value;
                toastDragDismissState.offsetState = IteratorUtils.newMutableState(defaultBooleanValue, f);
                toastDragDismissState.resumeOffsetState = IteratorUtils.newMutableState(defaultBooleanValue, f);
                toastDragDismissState.dismissOffset = new ImageLoaderState(null, new ConnectionLambda(toastDragDismissState, 35));
                toastDragDismissState.resumeOffset = new ImageLoaderState(null, new ConnectionLambda(toastDragDismissState, 36));
                ClickLambda22 dismissScrollLambda = new ClickLambda22(toastDragDismissState, 13);
                Function3 defaultOnScroll = ComposerScrollState.defaultOnScroll;
                toastDragDismissState.dismissScroll = new ClickWrapper(dismissScrollLambda);
                toastDragDismissState.resumeScroll = new ClickWrapper(new ClickLambda22(toastDragDismissState, 14));
                // Store fence so the state is fully published before it is remembered
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((UiComposerImpl) composer).storeRememberedValue(current);
            }
            ToastDragDismissState toastDragDismissState2 = (ToastDragDismissState) current;
            // A null shape, whether passed in or set by the default, resolves to TdsShape.small
            // here. The restart block still receives the unresolved shapeValue.
            Shape2 shapeResult = shapeValue == null ? TdsShape.small : shapeValue;
            boolean isChangedBitsDifferentE2 = composer.changed(toastDragDismissState2);
            Object current2 = composer.rememberedValue();
            // The remembered value is reused unless the state instance changed or nothing is
            // stored yet; in that case ComposeFactory.rememberCallback supplies it before it joins
            // the caller's modifier.
            Modifier2 modifierValue3 = ImageUrlFactory.withModifier(modifierValue, isChangedBitsDifferentE2 || current2 == ComposerEmpty.Empty ? ComposeFactory.rememberCallback(composer, toastDragDismissState2, 15) : current2);
            DragScrollState scrollState = toastDragDismissState2.dismissScroll;
            // The dismiss direction's flag is true only while resumeOffset holds no value, and the
            // resume side mirrors this with dismissOffset, so each drag direction is gated on the
            // other.
            boolean z2 = !ChangeTracker.hasValue(toastDragDismissState2.resumeOffset);
            boolean isChangedBitsDifferentE3 = composer.changed(toastDragDismissState2);
            Object current3 = composer.rememberedValue();
            if (isChangedBitsDifferentE3 || current3 == ComposerEmpty.Empty) {
                // Settle lambdas are remembered per state instance; the dismiss side passes 0
                // where the resume side passes reversed.
                current3 = new ToastDragSettleLambda(toastDragDismissState2, null, 0);
                composer.updateRememberedValue(current3);
            }
            // scrollableModifier wraps the modifier first and scrollableModifierEnd wraps that
            // result, so both drag handlers sit on one chain.
            Modifier2 scrollableModifier = ComposerScrollState.scrollableModifier(scrollState, modifierValue3, ComposerScrollState.defaultOnScroll, (Function3) current3, z2);
            DragScrollState scrollState2 = toastDragDismissState2.resumeScroll;
            boolean z3 = !ChangeTracker.hasValue(toastDragDismissState2.dismissOffset);
            boolean isChangedBitsDifferentE4 = composer.changed(toastDragDismissState2);
            Object current4 = composer.rememberedValue();
            if (isChangedBitsDifferentE4 || current4 == ComposerEmpty.Empty) {
                current4 = new ToastDragSettleLambda(toastDragDismissState2, null, reversed);
                composer.updateRememberedValue(current4);
            }
            Modifier2 scrollableModifierEnd = ComposerScrollState.scrollableModifierEnd(scrollState2, scrollableModifier, ComposerScrollState.defaultOnScroll, (Function3) current4, z3);
            // The card lambda captures messageContent, the possibly null color and icon, and the
            // resolved shape, and it is invoked exactly once in either branch below.
            ComposableLambda2 composableLambda2 = ComposableLambdaFactory.composableLambda(composer, new CardInfoLambda(2, messageContent, colorValue, shapeResult, iconContentValue), -1788638374);
            // Without an action, the card receives the full scroll modifier directly; with one,
            // that modifier goes to an outer Box instead.
            if (actionContentValue == null) {
                composer.startReplaceGroup(243783399);
                composableLambda2.invoke(scrollableModifierEnd, composer);
                ImageUrlFactory.endReplaceGroup(composer, false);
            } else {
                // Message and action content are laid out in nested boxes
                composer.startReplaceGroup(243825001);
                Alignment alignment = Alignment4.centerAlignment;
                LayoutMeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(alignment, reversed != 0);
                int compositeKeyHash = ImageUrlFactory.keyHash(CompositionLocals2.currentCompositeKey(composer));
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                LocalValuesMap currentCompositionLocalMap = UiComposerImpl.currentLocalMap(composerImpl);
                Modifier2 materialized = ModifierChain.materialize(composer, scrollableModifierEnd);
                Function0 constructor = ComposeLambdas.ComposeNode;
                // A layout node cannot be emitted without an applier; in that case the node check
                // runs and an exception is thrown before any node starts.
                if (composerImpl.applier == null) {
                    CompositionLocals2.checkNodeApplier();
                    throw ExceptionFactory2.createAndThrow();
                }
                ComposeNodeSetter.setComposeBlock(composer, composerImpl, constructor);
                ComposableContent nodeSetter = ComposeLambdas.ComposeNodeSetter;
                ComposableContent nodeSetter2 = ImageUrlFactory.nodeSetter(composer, measurePolicy, nodeSetter);
                ComposableContent nodeSetter3 = ComposerHelpers.rememberNullableMapping(composer, currentCompositionLocalMap, nodeSetter2, compositeKeyHash);
                Function1 function1 = ComposeLambdas.ComposeKey;
                ComposableContent current5 = ChangeTracker2.rememberCached(composer, materialized, function1);
                BoxContentScope boxScope = BoxContentScope.INSTANCE;
                ModifierCompanion companion = Modifier2.Companion;
                // Inside the outer box, the card gets a plain Modifier2.Companion, because the
                // drag modifier already sits on the box.
                composableLambda2.invokeDefault(companion, composer);
                // A second box sized with matchParentSize lays the action over the card's bounds
                // with the same center alignment.
                Modifier2 matchParentModifier = boxScope.matchParentSize(companion);
                LayoutMeasurePolicy measurePolicy2 = BoxLayout.boxMeasurePolicy(alignment, reversed != 0);
                int currentHash = ChangeTracker2.currentHash(composer);
                LocalValuesMap currentCompositionLocalMap2 = UiComposerImpl.currentLocalMap(composerImpl);
                Modifier2 materialized2 = ModifierChain.materialize(composer, matchParentModifier);
                ComposeNodeSetter.setComposeBlock(composer, composerImpl, constructor);
                NodeUpdater.update(composer, measurePolicy2, nodeSetter);
                NodeUpdater.update(composer, currentCompositionLocalMap2, nodeSetter2);
                ChangeTracker2.updateSetter(composer, function1, nodeSetter3, currentHash);
                NodeUpdater.update(composer, materialized2, current5);
                // i >> 18 moves actionContent's slot from bits 19 to 21 down to bits 1 to 3, the
                // first-parameter position.
                ChangeTracker2.shouldRecomposeSlot(composer, actionContentValue, i >> 18);
                // These three calls close, innermost first, the groups this branch opened.
                UiComposerImpl.endGroup(composerImpl, reversed != 0);
                UiComposerImpl.endGroup(composerImpl, reversed != 0);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(963500385);
            }
        } else {
            // When shouldRecompose is false, the whole body is skipped, including the remembered
            // drag state.
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the post-default values along with the original changed,
            // defaults and reversed, so a recomposition replays this call with the same arguments.
            endRestartGroup.updateBlock = new ToastContainerLambda(shapeValue, actionContentValue, iconContentValue, onResume, modifierValue, colorValue, messageContent, onDismiss, changed, defaults, reversed);
        }
    }
}
