/*
 * Draws a video overlay chip: a background colored from a ContentSlot, padded, made clickable by a
 * remembered handler built from isHorizontalFill, with renderVideoLabel showing optGroupId and
 * receiving isPressed as its toggle callback. It uses the same restart-group scheme as
 * renderVideoLabel across seven parameters: i holds caller change bits, and i2 bits 0x20 and 0x40
 * mark modifier and z2 as omitted. The body is skipped only when every parameter reports
 * unchanged. Finally it hands remapped change bits to the label and registers a
 * VideoOverlayRestarter.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class VideoOverlayComposables {
    public static final void renderVideoOverlay(UiComposer composer, UiModifier modifier, ContentSlot colorHex, String optGroupId, Function0 isHorizontalFill, Function0 isPressed, int i, int i2, boolean z, boolean z2) {
        UiModifier resolvedModifier = modifier;
        NullChecks.checkNotNullParameter(isHorizontalFill, 3);
        NullChecks.checkNotNullParameter(isPressed, 4);
        composer.startRestartGroup(1527792377);
        // Change flags: each parameter gets a bit group, taken from the caller or from the composer's change check.
        int i3;
        if ((i & 6) == 0) {
            i3 = (composer.changedInt(colorHex.ordinal()) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= composer.changedBoolean(z) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i3 |= composer.changed(optGroupId) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i3 |= composer.changedInstance(isHorizontalFill) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i3 |= composer.changedInstance(isPressed) ? 16384 : 8192;
        }
        // i2 bit 0x20 means modifier was omitted; 196608 (0x30000) fills both of its bits so no
        // comparison is made. Otherwise an unsupplied pair becomes 65536 for same or 131072 for
        // changed.
        int modifierDefault = i2 & 0x20;
        int modifierFlags = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & i) == 0) {
                boolean changed = composer.changed(modifier);
                modifierFlags = 65536;
                if (changed) {
                    modifierFlags = 131072;
                }
                i3 |= modifierFlags;
            }
        } else {
            i3 |= modifierFlags;
        }
        // The same scheme for z2 under i2 bit 0x40: 1572864 (0x180000) when omitted, else 524288
        // for same or 1048576 for changed.
        int compactDefault = i2 & 0x40;
        int compactFlags = 1572864;
        if (compactDefault == 0) {
            if ((0x180000 & i) == 0) {
                boolean changed = composer.changedBoolean(z2);
                compactFlags = 524288;
                if (changed) {
                    compactFlags = 1048576;
                }
                i3 |= compactFlags;
            }
        } else {
            i3 |= compactFlags;
        }
        int noChange = 0;
        // 0x92493 selects bit 0 plus the low bit of each of the seven pairs; the result is 599186
        // only when all seven report same, so one change is enough to run the body.
        if (composer.shouldExecute(i3 & 1, (0x92493 & i3) != 599186)) {
            if (modifierDefault != 0) {
                resolvedModifier = UiModifier.EMPTY;
            }
            if (compactDefault != 0) {
                z2 = false;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startGroup(1989199788);
            }
            Spacing spacing = VideoLayoutUtils.resolveSpacing(composer);
            // The last padding value is 0 when z2 is true and 8 otherwise; an omitted z2 has
            // already been forced to false, giving 8.
            UiModifier padded = PaddingModifiers.withPadding(OverlayBackgrounds.background(composer, resolvedModifier.then(SizeModifiers.scaleLarge), spacing, OverlayColors.resolve(colorHex, Constants2.BUTTON_STYLE), 8, z, false), 12.0f, 0.0f,
                    TdsSpacing.space4, z2 ? 0.0f : 8.0f);
            LifecycleStage stage = LifecycleStage.CREATED;
            // Mask 0x1c00 spans isHorizontalFill's pair and the bit above it; only the exact value
            // 2048, changed, counts, so passing a new lambda instance rebuilds the handler.
            int onClickChanged = (i3 & 0x1c00) == 2048 ? 1 : noChange;
            Object clickHandler = composer.rememberedValue();
            // The handler is also built on first composition, when the remembered slot still holds
            // the EMPTY sentinel.
            if (onClickChanged != 0 || clickHandler == RememberSentinel.EMPTY) {
                clickHandler = new ClickHandlerLambda(isHorizontalFill, 16);
                composer.updateRememberedValue(clickHandler);
            }
            // Change bits are remapped into the label's slots: i3 >> 6 & 0xe moves optGroupId's
            // pair from 0x180 to 0x6, and i3 >> 9 & 0x70 moves isPressed's pair from 0x6000 to
            // 0x30; e.g. optGroupId changed (256) becomes 4.
            VideoLabelComposables.renderVideoLabel(composer, ClickableModifier.clickable(padded, null, stage, (Function1) clickHandler, 0.0f, 0L, false), optGroupId, isPressed,
                    i3 >> 9 & 0x70 | i3 >> 6 & 0xe, 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endGroup(1642367660);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter stores the original i and i2, so a rerun recomputes the defaults
            // exactly as the first call did.
            endRestartGroup.block = new VideoOverlayRestarter(resolvedModifier, colorHex, optGroupId, isHorizontalFill, isPressed, i, i2, z, z2);
        }
    }
}
