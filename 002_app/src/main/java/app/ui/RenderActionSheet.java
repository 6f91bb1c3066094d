/*
 * Renders an action sheet by turning a SheetConfig into the arguments of
 * PreviewCard.renderPreviewCard inside a restartable composer group. It checks the required
 * arguments, builds a dirty mask from the caller's change flags, and skips rendering when the
 * composer reports nothing changed. Otherwise it derives interactivity, tone text, default shape,
 * border, color and alpha, and passes repacked flags on, then registers a SummaryLambda holding
 * the original arguments so the group can run again.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import X._0JM;
import X._0VN;

public abstract class RenderActionSheet {
    public static final void renderActionSheet(_0VN composer, _0JM modifier, SheetConfig sheetConfig, String title, Function0 primaryAction, Function0 toneAction, Function0 secondaryAction, Function1 valueCallback, int changedFlags, int defaultFlags) {
        _0JM modifier2 = modifier;
        StringResolver2.requireAllNonNull(0, sheetConfig, valueCallback, primaryAction);
        Function0 toneCallback = toneAction;
        Preconditions.requireNonNull(toneAction);
        Preconditions.requireNonNullSecond(secondaryAction);
        composer.EtO(-218193890);
        int dirty;
        // Each parameter owns a bit group: 0x6 sheetConfig, 0x30 title, 0x180 valueCallback, 0xc00
        // primaryAction, 0x6000 toneAction, 0x30000 secondaryAction, 0x180000 modifier. A group
        // the caller already set is kept as is; a zero group is filled by the matching changedBits
        // call.
        if ((changedFlags & 6) == 0) {
            dirty = HashUtils3.changedBits4(composer, sheetConfig) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= HashUtils3.changedBits32(composer, title);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= HashUtils3.changedBits256(composer, valueCallback);
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= ChangedFlags.changedBits2048(composer, primaryAction);
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= HashUtils3.changedBits16384(composer, toneAction);
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= ChangedFlags.changedBits131072(composer, secondaryAction);
        }
        // Bit 0x40 of defaultFlags marks a defaulted modifier: its group is then forced to
        // 0x180000, which is 1572864, and _0JM.A00 replaces it before rendering.
        int modifierDefault = defaultFlags & 0x40;
        int modifierBits = 1572864;
        if (modifierDefault == 0) {
            if ((0x180000 & changedFlags) == 0) {
                modifierBits = ChangedFlags.changedBits1048576(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        if (CollectionUtils4.shouldCompose(composer, dirty, ChangedFlags.anyChangedOfSeven(dirty))) {
            if (modifierDefault != 0) {
                modifier2 = _0JM.A00;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startSection(-1289730370);
            }
            SheetStyle style = sheetConfig.style;
            boolean interactive;
            // Interactive only with a style present and the config neither disabled nor locked;
            // the value is passed twice to the card.
            if (style != null && !sheetConfig.disabled) {
                boolean locked = sheetConfig.locked;
                interactive = true;
                if (locked) {
                    interactive = false;
                }
            } else {
                interactive = false;
            }
            SheetTone tone = sheetConfig.tone;
            int defaultToneRes = 2131968705;
            int ordinal;
            Integer toneLabelRes;
            // A null tone gives no label; ordinal 0 selects one string resource and every other
            // ordinal the default one.
            if (tone != null && (ordinal = tone.ordinal()) != -1) {
                toneLabelRes = ordinal == 0 ? 2131968704 : defaultToneRes;
            } else {
                toneLabelRes = null;
            }
            String label = sheetConfig.label;
            CuZ shape;
            TiI border;
            TIg color;
            int alpha;
            colorResolved: {
                colorDefault: {
                    borderResolved: {
                        borderDefault: {
                            // The labeled blocks take each style field when present and fall back
                            // to CLASSIC, NONE and GRAY; alpha is the style's value, or 0 with no
                            // style. With a style but no color, the color is GRAY yet alpha still
                            // comes from the style.
                            if (style == null || (shape = style.shape) == null) {
                                shape = CuZ.CLASSIC;
                                if (style == null) {
                                    break borderDefault;
                                }
                            }
                            border = style.border;
                            if (border != null) {
                                break borderResolved;
                            }
                        }
                        border = TiI.NONE;
                        if (style == null) {
                            break colorDefault;
                        }
                    }
                    color = style.color;
                    if (color != null) {
                        alpha = style.alpha;
                        break colorResolved;
                    }
                }
                color = TIg.GRAY;
                if (style == null) {
                    alpha = 0;
                } else {
                    alpha = style.alpha;
                }
            }
            String stringResource = StringResources3.getStringResource(composer, 2131968706);
            String stringResource2 = StringResources3.getStringResource(composer, 2131968719);
            String toneLabel;
            // The null case opens and closes an empty replace group under its own key; the other
            // reads the label in a group under the next key and ends it.
            if (toneLabelRes == null) {
                ComposerHelpers.emptyReplaceGroup(composer, -1927767387, false);
                toneLabel = null;
            } else {
                toneLabel = BooleanUtils.stringResourceInGroup(composer, toneLabelRes, -1927767386);
                ImageUrlFactory.endReplaceGroup(composer, false);
            }
            boolean hasAction = sheetConfig.hasAction();
            boolean noDismiss = sheetConfig.noDismiss;
            // The tone action reaches the card only with no style, dismiss allowed and a tone set;
            // the restart lambda still keeps the original toneAction.
            if (style != null || noDismiss || tone == null) {
                toneCallback = null;
            }
            // The shifts move caller bits into the card's parameter slots; for example
            // secondaryAction's 0x30000 shifted right by 6 becomes 0xc00, inside the 0x1c00 mask.
            int shifted = dirty >> 6;
            PreviewCard.renderPreviewCard(composer, modifier2, color, border, shape, label, stringResource, stringResource2, toneLabel, title, primaryAction, secondaryAction, toneCallback, valueCallback, alpha, 0,
                    ImageUrlFactory.orFlags(dirty << 12, shifted & 0xe000 | (shifted & 0x1c00 | dirty >> 3 & 0x3f0)), 0, interactive, hasAction, interactive, noDismiss);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endSection(-553234306);
            }
        } else {
            composer.Erx();
        }
        ScopeUpdate endRestartGroup = composer.AYy();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SummaryLambda(secondaryAction, modifier2, primaryAction, valueCallback, sheetConfig, toneAction, title, changedFlags, defaultFlags, 9);
        }
    }
}
