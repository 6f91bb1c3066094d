/*
 * Renders an insights media carousel under a composer. It records as bit flags which inputs
 * changed and skips work when the composer reports nothing relevant changed. Otherwise it parses
 * the string and draws the result with GarvoriaRenderer. The parse result is cached through the
 * composer and recomputed only when str's change bit is set or nothing is cached yet. Every path
 * that gets a restart scope registers ActionDispatcher5 with the same inputs.
 */
package app.ui;

import com.dalnera.common.garvoria.GarvoriaParseResult;

public abstract class MediaInsightsCarouselContent {
    /**
     * Parses str as a garvoria payload and renders it. Empty or unparseable input renders nothing. i2
     * bit 4 means modifier3 takes the default, Modifier3.Companion.
     */
    public static final void renderMediaInsightsCarousel(_0VN composer, Modifier3 modifier3, GarvoriaActionHandler2 garvoriaActionHandler2, String str, int i, int i2) {
        Modifier3 modifier32 = modifier3;
        Preconditions.requireNonNullValue(garvoriaActionHandler2);
        composer.EtO(1474625750);
        int i3;
        // Masks 6, 0x30 and 0x180 are the slots in i for str, the handler and the modifier. A zero
        // slot means the caller left that input's change state unknown, so it is computed here.
        if ((i & 6) == 0) {
            i3 = ParamChangeFlags.forParam0(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= GroupChangeFlags.forParam1(composer, garvoriaActionHandler2);
        }
        int i4 = i2 & 4;
        if (i4 != 0) {
            // A defaulted modifier gets its slot set outright. For example, i = 0 and i2 = 4 give
            // i3 |= 0x180, and the modifier becomes Modifier3.Companion below.
            i3 |= 0x180;
        } else if ((i & 0x180) == 0) {
            i3 |= GroupChangeFlags.forParam2(composer, modifier3);
        }
        ScopeUpdate endRestartGroup;
        int i5;
        publish: {
            if (CollectionUtils4.shouldRender(composer, i3, CollectionUtils4.differs(i3 & 0x93, 146))) {
                if (i4 != 0) {
                    modifier32 = Modifier3.Companion;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.beginTrace(-63790119);
                }
                // str is dereferenced here, so it must be non-null; an empty string draws nothing
                // and ends with code 95.
                if (str.length() == 0) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1686782678);
                    }
                    endRestartGroup = composer.AYy();
                    if (endRestartGroup != null) {
                        i5 = 95;
                        break publish;
                    }
                    return;
                }
                boolean isBitSet = SessionProvider5.isBitSet(i3, 4);
                Object rememberedValue = composer.EUR();
                // A failed parse stores null, so later passes reuse that null and skip parsing
                // until str's change bit is set; this path ends with code 96.
                if (isBitSet || rememberedValue == EmptyMarker19.EMPTY) {
                    try {
                        rememberedValue = GarvoriaParser.parse(GarvoriaRegistry.DEFAULT, str, "account_insights_media_carousel");
                    } catch (Exception e) {
                        GarvoriaErrorReporter.reportError("MediaInsightsGarvoriaContent", e);
                        rememberedValue = null;
                    }
                    composer.EzV(rememberedValue);
                }
                GarvoriaParseResult garvoriaParseResult = (GarvoriaParseResult) rememberedValue;
                if (garvoriaParseResult == null) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1010729740);
                    }
                    endRestartGroup = composer.AYy();
                    if (endRestartGroup != null) {
                        i5 = 96;
                        break publish;
                    }
                    return;
                }
                // i3 & 0x3f0 keeps bits 4 through 9, the handler and modifier slots.
                GarvoriaRenderer.render(composer, modifier32, garvoriaParseResult, garvoriaActionHandler2, null, null, i3 & 0x3f0, 24);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTrace(-1987631812);
                }
            } else {
                composer.Erx();
            }
            endRestartGroup = composer.AYy();
            if (endRestartGroup == null) {
                return;
            }
            i5 = 97;
        }
        // Codes 95 (empty string), 96 (parse failed) and 97 (normal end or skip) all reach this
        // one assignment through the labelled block.
        endRestartGroup.updateBlock = new ActionDispatcher5(garvoriaActionHandler2, modifier32, str, i, i2, i5);
    }
}
