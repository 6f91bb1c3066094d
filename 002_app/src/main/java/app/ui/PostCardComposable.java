/*
 * Composable that renders a post card through ItemRenderer3 with a title, subtitle, body and
 * background image. It uses the same changed and defaulted flag convention as the longform card.
 * Here the content lambda depends on no parameter, so it is created once and then reused from its
 * slot.
 */
package app.ui;

import X._0VN;

import kotlin.jvm.functions.Function3;

public abstract class PostCardComposable {
    public static final void renderPost(_0VN composer, Modifier3 modifier, String title, String subtitle, String bodyText, String backgroundUrl, int i, int i2) {
        String str = backgroundUrl;
        int titlesEqual = CollectionUtils4.areEqual(title, subtitle) ? 1 : 0;
        composer.EtO(1726483786);
        // Collect which parameters changed unless the caller already reported it.
        int dirty;
        if ((i & 6) == 0) {
            dirty = HashUtils3.changedAt0(composer, title) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= HashUtils3.changedAt1(composer, subtitle);
        }
        if ((i & 0x180) == 0) {
            dirty |= ComposerHelpers.changedAt2(composer, bodyText);
        }
        if ((i & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedModifierAt3(composer, modifier);
        }
        // Bit 0x10 of i2 marks backgroundUrl as defaulted; its slot bits are then set to 0x6000
        // instead of being compared.
        int urlDefault = i2 & 0x10;
        if (urlDefault != 0) {
            dirty |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            dirty |= ComposerHelpers.changedAt4(composer, backgroundUrl);
        }
        // hasChangedParams judges from dirty whether any tracked parameter changed, and
        // shouldExecute combines that with the composer's decision.
        if (CollectionUtils4.shouldExecute(composer, dirty, ComposerHelpers.hasChangedParams(dirty))) {
            str = ImageUrlFactory.orDefault(backgroundUrl, urlDefault);
            if (ComposerTracing.isTracing()) {
                ComposerTracing.beginTrace(666689781);
            }
            CardFormat cf4 = CardFormat.POST;
            Object remembered = composer.EUR();
            // The lambda is built only while the slot still holds the empty marker, that is, on
            // first composition; later passes reuse it.
            if (remembered == EmptyMarker19.EMPTY) {
                remembered = new FunctionArgs(59);
                composer.EzV(remembered);
            }
            Function3 function = (Function3) remembered;
            // The renderer's flags combine dirty shifted by 3 and by 6, so each parameter's bits
            // line up with the renderer's argument positions; 0x6030 adds fixed bits.
            int merged = ComposeUtils.mergeFlags(dirty << 3, dirty & 0xe | 0x6030);
            int shifted = dirty << 6;
            ItemRenderer3.render(composer, modifier, cf4, title, subtitle, bodyText, str, function, ComposeUtils.mergeFlagsMasked(merged, 0x70000 & shifted, shifted), titlesEqual);
            if (ComposerTracing.isTracing()) {
                ComposerTracing.endTrace(746443556);
            }
        } else {
            composer.Erx();
        }
        ScopeUpdate scope = composer.AYy();
        if (scope != null) {
            // The restart lambda captures the resolved URL and titlesEqual, so a restarted scope
            // draws the same card.
            scope.updateBlock = new PostRestartLambda(modifier, title, subtitle, bodyText, str, i, i2, titlesEqual);
        }
    }
}
