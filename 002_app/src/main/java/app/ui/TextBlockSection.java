/*
 * Renders a text block for a share sheet inside a restart group. It draws nothing when the sheet
 * is hidden, or when it has no usable text. Otherwise it resolves the text from the primary and
 * fallback values and passes it to TextBlockRenderer. Each early exit ends the restart group
 * itself with updater variant 44 and returns. The normal and skip paths end it at the bottom with
 * variant 43.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function1;

public abstract class TextBlockSection {
    public static final void renderTextBlock(Composer composer, Modifier3 modifier3, ShareSheet2 shareSheet2, String str, int i, int i2) {
        int i3;
        composer.startRestartGroup(-946423169);
        // Change slots: str 6, shareSheet2 48, modifier3 384. Bit 4 of i2 marks modifier3 as
        // defaulted.
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedObjectA(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= HashUtils3.changedObjectB(composer, shareSheet2);
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectH(composer, modifier3);
        }
        if (CollectionUtils4.shouldSkipRecompose(composer, i3, CollectionUtils4.isFlagSet(i3 & 147, 146))) {
            if ((i2 & 4) != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(150149971);
            }
            UserSession session = SessionProvider5.getSession(composer);
            Preconditions.requireNonNullValue(session);
            // Early returns must close the restart group here, because the shared endRestartGroup
            // at the bottom is never reached.
            if (shareSheet2.hidden) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-903928078);
                }
                ScopeUpdate endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updater = new ActionDispatcher5(shareSheet2, modifier3, str, i, i2, 44);
                    return;
                }
                return;
            }
            String strResolveText = TextResolver.resolveText(shareSheet2.primaryText, shareSheet2.fallbackText);
            // With resolved text, the block renders only if that text is non-empty. Without it,
            // the block renders only if the eligibility check passes. For example, "" returns
            // early, while null with eligibility renders with null text.
            if (strResolveText == null ? !EligibilityChecker7.isEligible(session, shareSheet2.eligibilityKey, false) : !(strResolveText.length() > 0)) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-903928078);
                }
                ScopeUpdate endRestartGroup2 = composer.endRestartGroup();
                if (endRestartGroup2 != null) {
                    endRestartGroup2.updater = new ActionDispatcher5(shareSheet2, modifier3, str, i, i2, 44);
                    return;
                }
                return;
            }
            ContentSlot contentSlot = ContentSlot.NONE;
            // z is true only when there is no resolved text and flag provider 32774 is enabled.
            boolean z = strResolveText == null && ((FlagProvider) ServiceLocator3.get(session, 32774)).isEnabled();
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == EmptyMarker19.EMPTY) {
                rememberedValue = ComposeUtils.createFactory(composer, 74);
            }
            // (i3 & 14) forwards str's change bits. (i3 << 3) & 7168 moves modifier3's bits (896)
            // into the renderer's slot at 7168.
            TextBlockRenderer.render(composer, modifier3, contentSlot, str, strResolveText, null, (Function1) rememberedValue, (i3 & 14) | 14156208 | ((i3 << 3) & 7168), 0, false, z);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-108001161);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup3 = composer.endRestartGroup();
        if (endRestartGroup3 != null) {
            endRestartGroup3.updater = new ActionDispatcher5(shareSheet2, modifier3, str, i, i2, 43);
        }
    }
}
