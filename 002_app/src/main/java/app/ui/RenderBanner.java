/*
 * Renders a banner through PreviewCard.renderPreviewCard with a fixed CLASSIC shape, no border and
 * gray color, taking only the text, tone and state flags from BannerConfig. Like the action sheet,
 * it builds a dirty mask from the caller's flags, skips rendering when the composer reports no
 * change, and registers a ComposeContentLambda3 with the original arguments for restarts.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import X._0JM;
import X._0VN;

public abstract class RenderBanner {
    public static final void renderBanner(_0VN composer, _0JM modifier, BannerConfig bannerConfig, Function0 primaryAction, Function0 secondaryAction, Function1 valueCallback, int changedFlags, int defaultFlags) {
        _0JM modifier2 = modifier;
        Preconditions.checkIndex(bannerConfig, 0);
        StringResolver2.requireAllNonNull(1, valueCallback, primaryAction, secondaryAction);
        composer.EtO(432788063);
        int dirty;
        // Bit groups: 0x6 bannerConfig, 0x30 valueCallback, 0x180 primaryAction, 0xc00
        // secondaryAction, 0x6000 modifier; a zero group is filled by asking the composer.
        if ((changedFlags & 6) == 0) {
            dirty = HashUtils3.changedBits4(composer, bannerConfig) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ChangedFlags.changedBits32(composer, valueCallback);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= HashUtils3.changedBits256(composer, primaryAction);
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= ChangedFlags.changedBits2048(composer, secondaryAction);
        }
        // Bit 0x10 of defaultFlags marks a defaulted modifier: its group is forced to 0x6000 and
        // _0JM.A00 is used.
        int modifierDefault = defaultFlags & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            dirty |= ChangedFlags.changedBits16384(composer, modifier);
        }
        if (CollectionUtils4.shouldCompose(composer, dirty, ChangedFlags.anyChangedOfFive(dirty))) {
            if (modifierDefault != 0) {
                modifier2 = _0JM.A00;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startSection(1714218198);
            }
            boolean interactive;
            // Interactive unless the config is disabled or locked.
            if (!bannerConfig.disabled) {
                boolean locked = bannerConfig.locked;
                interactive = true;
                if (locked) {
                    interactive = false;
                }
            } else {
                interactive = false;
            }
            SheetTone tone = bannerConfig.tone;
            int defaultToneRes = 2131968697;
            int ordinal;
            Integer toneLabelRes;
            // Ordinal 0 shares its string resource with the action sheet; other ordinals use this
            // banner's own default.
            if (tone != null && (ordinal = tone.ordinal()) != -1) {
                toneLabelRes = ordinal == 0 ? 2131968704 : defaultToneRes;
            } else {
                toneLabelRes = null;
            }
            String text = bannerConfig.text;
            CuZ shape = CuZ.CLASSIC;
            TiI none = TiI.NONE;
            TIg gray = TIg.GRAY;
            String stringResource = StringResources3.getStringResource(composer, 2131968715);
            String stringResource2 = StringResources3.getStringResource(composer, 2131968696);
            boolean flagState;
            String toneLabel;
            // Both paths read the flag state; it only matters when the banner has no text or is
            // disabled or locked.
            if (toneLabelRes == null) {
                composer.EtM(-301922588);
                flagState = SessionProvider5.readFlagState(composer);
                toneLabel = null;
            } else {
                toneLabel = BooleanUtils.stringResourceInGroup(composer, toneLabelRes, -301922587);
                flagState = SessionProvider5.readFlagState(composer);
            }
            // The card gets no title and no tone callback, alpha 1, and dirty & 0xfff0, which
            // drops the bannerConfig bits; !locked and false are the last two flags.
            PreviewCard.renderPreviewCard(composer, modifier2, gray, none, shape, text, stringResource, stringResource2, toneLabel, null, primaryAction, secondaryAction, null, valueCallback, 1, 28080,
                    dirty & 0xfff0, 229376, interactive, !StringUtils2.isEmpty(bannerConfig.text) && !bannerConfig.disabled && !bannerConfig.locked ? true : flagState, !bannerConfig.locked, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endSection(220584797);
            }
        } else {
            composer.Erx();
        }
        ScopeUpdate endRestartGroup = composer.AYy();
        if (endRestartGroup != null) {
            // Here defaultFlags precedes changedFlags in the lambda's arguments, unlike in the
            // method signature.
            endRestartGroup.updateBlock = new ComposeContentLambda3(secondaryAction, modifier2, bannerConfig, primaryAction, valueCallback, defaultFlags, changedFlags, 65);
        }
    }
}
