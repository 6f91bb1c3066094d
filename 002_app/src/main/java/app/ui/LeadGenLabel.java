/*
 * Draws short texts in a composition. renderLabel shows an AttachmentSpec's label in a style
 * picked by its numeric placement, clickable only when an onClick handler is supplied. renderText
 * shows a plain string with space1 padding in the local text style and color. Each function
 * compares its arguments against the composer's stored values, skips its body when nothing
 * changed, resolves omitted parameters to defaults, and registers a restart block with its
 * arguments so the runtime can run it again.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class LeadGenLabel {
    /**
     * Renders a label in the text style chosen by its placement; clickable
     * when an onClick handler is given.
     */
    public static final void renderLabel(Composer composer, Modifier3 modifier, AttachmentSpec label, Function0 onClick, int changed, int defaults, long color) {
        Modifier3 modifier2 = modifier;
        ParameterChecks.checkParameter(label, 0);
        composer.startRestartGroup(181107708);
        int dirty;
        // A zero slot in changed means the caller did not report the label's change state, so it
        // is compared here; bits 0x30 then hold the modifier.
        if ((changed & 6) == 0) {
            dirty = ComposeChangeBits.changedSlot0Bits(composer, label) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefaulted = defaults & 2;
        if (modifierDefaulted != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedSlot1Bits(composer, modifier);
        }
        if ((changed & 0x180) == 0) {
            int colorBits;
            // An explicit color is compared, giving 256 when it differs and 128 when it is the
            // same. A defaulted color always counts as the same because it is read from the
            // composition below.
            if ((defaults & 4) == 0) {
                boolean colorChanged = composer.changed(color);
                colorBits = 256;
                if (!colorChanged) {
                    colorBits = 128;
                }
            } else {
                colorBits = 128;
            }
            dirty |= colorBits;
        }
        int onClickDefaulted = defaults & 8;
        Function0 function0 = onClick;
        if (onClickDefaulted != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeMasks.changedFunctionSlot3Bits(composer, onClick);
        }
        Function0 clickHandler;
        if (CollectionUtils4.shouldRecompose(composer, dirty, ComposeChangeMasks.isChangedBitsDifferentE(dirty))) {
            composer.startDefaults();
            // Bit 0 of changed with valid defaults means default values were already settled on an
            // earlier pass, so the earlier bits are merged back and the given onClick is kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                dirty = ChampionStringHelper.mergeDefaultBits(composer, defaults, dirty);
                clickHandler = function0;
            } else {
                if (modifierDefaulted != 0) {
                    modifier2 = Modifier3.Companion;
                }
                if ((defaults & 4) != 0) {
                    // The color now comes from the composition rather than the caller, so its
                    // change bits are cleared.
                    color = ImageUrlFactory.readLongLocal(composer);
                    dirty &= ~0x380;
                }
                // An omitted onClick leaves clickHandler null, which later leaves the text
                // non-clickable.
                clickHandler = null;
                if (onClickDefaulted == 0) {
                    clickHandler = function0;
                }
            }
            if (ComposeUtils.isTraceEnabled(composer)) {
                ComposerTracing.traceEventStart(-242613662);
            }
            String text = label.label;
            Modifier3 companion = Modifier3.Companion;
            // The clickable modifier is added only when a handler exists, and the caller's
            // modifier is combined onto it.
            Modifier3 alignedTo = FeedLoader.feedLoader(composer, (clickHandler != null ? LambdaFactory.clickableModifier(companion, clickHandler, 0) : companion).alignedTo(modifier2), null, 0, 3);
            Number placement = label.placement;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1413460825);
            }
            int intValue = placement.intValue();
            // Placement 0 uses the default style, 1 the secondary style, and any other value,
            // including negatives, the primary style.
            TextStyleSpec textStyle = intValue != 0 ? intValue != 1 ? ImageUrlFactory.getTypographyAt(composer, 637120730).primaryStyle : ImageUrlFactory.getTypographyAt(composer, 637118276).secondaryStyle
                    : ChampionStringHelper.defaultStyle(composer, 637115738);
            if (ComposerHelpers.isChangedFlag(composer, false)) {
                ComposerTracing.traceEventEnd(-538619485);
            }
            // Only the color bits of dirty are forwarded, so the text composable can reuse this
            // method's change check for the color.
            TextComposable.composeLabelText(composer, alignedTo, textStyle, text, dirty & 0x380, color);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1893888379);
            }
        } else {
            composer.skipToGroupEnd();
            clickHandler = function0;
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block stores the resolved click handler and modifier but the original
            // changed and defaults values.
            endRestartGroup.block = new LeadGenLabelUpdate(clickHandler, modifier2, label, changed, defaults, 6, color);
        }
    }

    /**
     * Renders a plain text item with a small padding.
     */
    public static final void renderText(Composer composer, Modifier3 modifier, String str, int changed, int defaults) {
        composer.startRestartGroup(-250935523);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | ComposeChangeBits.changedSlot0Bits(composer, str);
        } else {
            dirty = changed;
        }
        int modifierDefaulted = defaults & 2;
        if (modifierDefaulted != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedSlot1Bits(composer, modifier);
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, ComposeChangeBits.isChangedBitMaskNonzeroA(dirty))) {
            if (modifierDefaulted != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1030931451);
            }
            // dirty & 0xe forwards just the string's change bits to the text composable.
            TextComposable.composeRawText(composer, PaddingModifiers.paddingWith(modifier, TdsSpacing.space1), ImageUrlFactory.localTextStyleC(composer), str, dirty & 0xe, ImageUrlFactory.readLongLocal(composer));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1419379234);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = UiHelpers.createTextRestartBlock(modifier, str, changed, defaults, 59);
        }
    }
}
