/*
 * Composes a gradient background whose color comes from a theme attribute, resolved through the
 * current Context and cached in the composer's slot table until the context changes. Change bits
 * for the two booleans, the two callbacks and the modifier decide whether the body runs. When it
 * runs, it reads font scale, layout direction and banner config and hands them to
 * GradientBackgroundContent with the color and the latest selected and onChange values. The early
 * no-color exit and the normal exit share the labelled block, so one GradientBackgroundRecompose
 * is attached to the restart scope.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class GradientBackground {
    public static final void renderGradientBackground(UiComposer composer, UiModifier modifier, Function0 onClick,
            Function1 onChange, int changed, int defaults, boolean enabled, boolean selected) {
        UiModifier appliedModifier = modifier;
        Preconditions.requireNonNullContent(onClick);
        Preconditions.requireNonNullResult(onChange);
        composer.startRestartGroup(-999203179);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = StateHelpers.changedBooleanSlot0(composer, enabled) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= StateHelpers.changedBooleanSlot1(composer, selected);
        }
        if ((changed & 0x180) == 0) {
            dirty |= SlotFlags.changedFunctionSlot2(composer, onClick);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeHelpers.changedFunctionSlot3(composer, onChange);
        }
        // Bit 0x10 of defaults marks the modifier as omitted: its slot is forced to the settled
        // state, and UiModifier.EMPTY is substituted only once the body runs.
        int defaultModifier = defaults & 0x10;
        if (defaultModifier != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeHelpers.changedModifierSlot4(composer, modifier);
        }
        RestartScope scope;
        int blockVariant;
        done: {
            if (GroupHelpers.shouldExecute(composer, dirty, ComposeHelpers.hasChangesOf5(dirty))) {
                if (defaultModifier != 0) {
                    appliedModifier = UiModifier.EMPTY;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(307824647);
                }
                float fontScale = LocalAccess.fontInfo(composer).getFontScale();
                UiLocalKey layoutKey = UiLocals.LAYOUT_DIRECTION;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                LayoutDirectionValue layoutDirection = (LayoutDirectionValue) LocalReader.read(layoutKey, composerImpl);
                BannerConfig bannerConfig = BannerTokens.getBannerConfig(composer);
                Context context = LocalAccess.context(composer);
                // The cached color is recomputed when the Context differs from the one read
                // through the Android composition local, or on first composition.
                boolean contextChanged = ComposeUtils.changedPair(composer, context,
                        LocalReader.read(AndroidCompositionLocals_androidKt.A00, composerImpl));
                Object remembered = composer.rememberedValue();
                if (contextChanged || remembered == EmptySlot.MARKER) {
                    int colorRes = ThemeAttrs.resolveColorResource(context, R.attr.bds_color_gradient_blue);
                    // A resource id of 0 means the attribute did not resolve, and null is then
                    // cached, so later passes skip the lookup until the context changes. Example:
                    // colorRes 0 leaves remembered null and gradientColor null, and the early exit
                    // records blockVariant 8.
                    remembered = null;
                    if (colorRes != 0) {
                        remembered = ColorBoxing.box(context.getColor(colorRes));
                    }
                    composer.updateRememberedValue(remembered);
                }
                ColorValue gradientColor = (ColorValue) remembered;
                // Without a themed gradient color nothing is drawn.
                if (gradientColor == null) {
                    // The trace and the restart group are closed here because this path leaves
                    // before the shared closing code below.
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-175634804);
                    }
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        blockVariant = 8;
                        break done;
                    }
                    return;
                }
                long color = gradientColor.packed;
                // Holding selected and onChange in updated state lets the content read their
                // newest values without being recreated.
                MutableState selectedState = RememberHelpers.updatedState(composer, selected);
                MutableState onChangeState = StateRemember.rememberUpdated(composer, onChange);
                Object modifierLambda = composer.rememberedValue();
                // The modifier lambda is remembered on first composition and reused afterwards, so
                // the same instance is applied on every pass.
                if (StateHelpers.renderContent(composer,
                        LayoutHelpers.applyModifier(appliedModifier, modifierLambda == EmptySlot.MARKER
                                ? RememberHelpers.rememberLambda(composer, 296) : modifierLambda),
                        new GradientBackgroundContent(selectedState, onChangeState, layoutDirection, bannerConfig,
                                onClick, fontScale, color, enabled), -1534367253)) {
                    ComposerTracing.traceEventEnd(1096875170);
                }
            } else {
                composer.skipToGroupEnd();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            // Variant 7 marks the normal path and 8 the no-color exit. Both reach the single
            // assignment after the labelled block.
            blockVariant = 7;
        }
        scope.updateBlock = new GradientBackgroundRecompose(appliedModifier, onClick, onChange, changed, defaults,
                blockVariant, enabled, selected);
    }
}
