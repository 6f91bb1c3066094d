/*
 * Draws the fediverse outline icon at the given size in the theme's primary text color, and makes
 * it clickable through a remembered toggle lambda that captures onClick and whether the icon is
 * active. The icon is active only when state is the ORDINAL_1 value. While active, a graphics
 * layer driven by an endlessly repeating 10-second tween is chained onto the click modifier before
 * the icon is rendered.
 */
package app.ui;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class FediverseIconRenderer {
    public static final void renderFediverseIcon(Composer composer, UiModifier modifier, Integer state, Function1 onClick,
            float size, int changed, int defaults) {
        UiModifier resolvedModifier = modifier;
        Preconditions.checkIndex(onClick, 2);
        // Bit 8 of defaults means the caller omitted modifier, so the empty companion modifier is
        // used instead.
        if ((defaults & 8) != 0) {
            resolvedModifier = UiModifier.Companion;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1855947350);
        }
        Integer activeState = EnumValues.ORDINAL_1;
        boolean changedFlag = true;
        boolean active = false;
        if (state == activeState) {
            active = true;
        }
        IconPainter painter = PainterResources.painterResource(composer, R.drawable.threads_icons_cotton_fediverse_outline_24, 0, 2, false);
        long color = ThemeProvider.currentColors(composer).primaryTextColor;
        composer.startReplaceableGroup(1583763414);
        UiModifier sizedModifier = SizeModifiers.size(resolvedModifier, size);
        IndicationDefaults indication = IndicationDefaults.DEFAULT;
        ClickRole role = new ClickRole(0);
        // The caller's bits for onClick sit in the 0x380 slot. A value of 256 counts as changed
        // outright. A value of 128 counts as unchanged. With no bits set, 0 ^ 0x180 = 384 > 256,
        // so composer.changed(onClick) decides.
        boolean onClickChanged = ((changed & 0x380 ^ 0x180) <= 256 || !composer.changed(onClick)) && (changed & 0x180) != 256 ? false : changedFlag;
        boolean rememberInvalid = composer.changed(active) | onClickChanged;
        Object clickLambda = composer.rememberedValue();
        // The toggle lambda is rebuilt when active flips, when onClick changed, or on first
        // composition when the slot is still empty.
        if (rememberInvalid || clickLambda == EmptySlot.VALUE) {
            clickLambda = new ToggleLambda(2, onClick, active);
            composer.updateRememberedValue(clickLambda);
        }
        UiModifier iconModifier = ClickableModifiers.clickableWithRole(indication, null, sizedModifier, role, null, (Function0) clickLambda, true);
        if (active) {
            // While active, the icon keeps animating through an endlessly repeating transition.
            InfiniteTransition transition = InfiniteTransitions.rememberTransition(composer);
            Easing easing = Easings.DEFAULT;
            // Each cycle lasts 10000 ms with no delay. It is then wrapped in a RepeatableSpec
            // using the ORDINAL_0 repeat mode.
            TweenSpec tween = new TweenSpec(easing, 10000, 0);
            Integer repeatMode = EnumValues.ORDINAL_0;
            InfiniteAnimationState animated = InfiniteTransitions.animate(new RepeatableSpec(tween, repeatMode, 0L), transition, composer);
            UiModifierCompanion emptyModifier = UiModifier.Companion;
            boolean animatedChanged = composer.changed(animated);
            Object layerLambda = composer.rememberedValue();
            // The layer lambda captures the animated state object, so it is rebuilt only when that
            // object changes.
            if (animatedChanged || layerLambda == EmptySlot.VALUE) {
                layerLambda = new LayerLambda(animated, 4);
                composer.updateRememberedValue(layerLambda);
            }
            iconModifier = iconModifier.then(GraphicsLayerModifiers.graphicsLayer(emptyModifier, (Function1) layerLambda));
        }
        // Closes the replaceable group opened before the modifier was built; the start and end
        // calls must stay balanced.
        RuntimeComposer.end((RuntimeComposer) composer, false);
        IconRenderer.renderIcon(composer, iconModifier, painter, null, null, 8, 50, color, false);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd(-949097592);
        }
    }
}
