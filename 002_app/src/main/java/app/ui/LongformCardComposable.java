/*
 * Composable that renders a longform card through ItemRenderer3 with a title, subtitle, body,
 * background image and action area. It follows the Compose calling convention: i carries the
 * caller's per-parameter changed bits, i2 the defaulted-parameter bits, and the body is skipped
 * when nothing changed. The action-area lambda is remembered in a slot and rebuilt only when
 * actionArea changes. A restart lambda is registered so the scope can recompose with the same
 * arguments.
 */
package app.ui;

import X.C4S;
import X._0VN;

import kotlin.jvm.functions.Function3;

public abstract class LongformCardComposable {
    public static final void renderLongform(_0VN composer, Modifier3 modifier, String title, String subtitle, String bodyText, String backgroundUrl, ComposableContent actionArea, int i, int i2) {
        String resolvedUrl = backgroundUrl;
        // titlesEqual is 1 when title and subtitle are equal and is passed to the renderer as its
        // last argument.
        int titlesEqual = CollectionUtils4.areEqual(title, subtitle) ? 1 : 0;
        C4S.A0R(actionArea);
        composer.EtO(-570008040);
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
            dirty |= ComposerHelpers.changedContentAt3(composer, actionArea);
        }
        if ((i & 0x6000) == 0) {
            dirty |= ComposerHelpers.changedAt4(composer, modifier);
        }
        // Bit 0x20 of i2 marks backgroundUrl as defaulted; its slot bits are then forced to 196608
        // (0x30000) instead of being compared.
        int urlDefault = i2 & 0x20;
        if (urlDefault == 0) {
            if ((0x30000 & i) == 0) {
                dirty |= ComposerHelpers.changedAt5(composer, backgroundUrl);
            }
        } else {
            dirty |= 196608;
        }
        // The body runs unless the dirty bits under mask 0x12493 equal 74898; shouldExecute
        // combines that test with the composer's own decision.
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.notEqual(0x12493 & dirty, 74898))) {
            resolvedUrl = ImageUrlFactory.orDefault(backgroundUrl, urlDefault);
            if (ComposerTracing.isTracing()) {
                ComposerTracing.beginTrace(589361271);
            }
            CardFormat cf4 = CardFormat.LONGFORM;
            // Masking with 0x1c00 isolates actionArea's slot, and 2048 there means it changed, so
            // the remembered lambda must be rebuilt.
            boolean contentChanged = (dirty & 0x1c00) == 2048;
            Object remembered = composer.EUR();
            if (contentChanged || remembered == EmptyMarker19.EMPTY) {
                remembered = new SlotLambda(actionArea, 45);
                composer.EzV(remembered);
            }
            Function3 function = (Function3) remembered;
            // Shifting left by 3 moves each parameter's bits to its position in the renderer's
            // argument list.
            int shifted = dirty << 3;
            ItemRenderer3.render(composer, modifier, cf4, title, subtitle, bodyText, resolvedUrl, function,
                    shifted & 0x380000 | BitMasks.mergeShifted(shifted, ComposeUtils.mergeFlags(shifted, dirty & 0xe | 0x30)), titlesEqual);
            if (ComposerTracing.isTracing()) {
                ComposerTracing.endTrace(-676513437);
            }
        } else {
            composer.Erx();
        }
        // When a scope exists, the restart lambda captures the resolved URL and the original
        // flags, so this card can be recomposed on its own.
        ScopeUpdate scope = composer.AYy();
        if (scope != null) {
            scope.updateBlock = new CardRestartLambda(modifier, actionArea, subtitle, resolvedUrl, bodyText, title, i, i2, 1);
        }
    }
}
