/*
 * Renders one media row as a trend card from MediaRowParams. Change bits in $dirty decide whether
 * the body runs or the previous group is skipped. When it runs, defaults are resolved, an
 * ItemExtra3 is built from params.source if the caller gave none, a click lambda wrapping
 * onCtaClick is remembered, and the texts, theme flag and background flag go to renderTrendCard.
 * Before returning, the restart group stores a block that re-runs the function with the same
 * arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class MediaRowComposable {

    public static final void MediaRow(Composer composer, Modifier3 modifier, ItemExtra3 itemExtra,
            MediaRowParams params, Function0 onCtaClick,
            int $changed, int $default) {

        Modifier3 modifier2 = modifier;
        ItemExtra3 itemExtra2 = itemExtra;

        // sameParamsAndCta is 1 or 0 depending on checkPair. It is passed on to checkIndex and to
        // renderTrendCard.
        int sameParamsAndCta = CollectionUtils4.checkPair(params, onCtaClick) ? 1 : 0;

        composer.startRestartGroup(1592761293);
        int $dirty = $changed;

        // A zero slot means the caller does not know whether params changed, so the composer is
        // asked.
        if (($changed & 6) == 0) {
            $dirty |= ComposerHelpers.asBit(ComposeChangeBits.readChangedObjectFlagged(composer, params, $changed) ? 1 : 0);
        }
        if (($changed & 48) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectA(composer, onCtaClick);
        }
        if (($default & 4) != 0) {
            // Bit 4 of $default means modifier was omitted. Its slot (384) is filled completely,
            // so no comparison is made, and Modifier3.Companion is used instead.
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectI(composer, itemExtra);
        }

        if (CollectionUtils4.needsRecompose(composer, $dirty, ComposeChangeBits.isChangedBitsDifferentE($dirty))) {

            if (($default & 4) != 0) {
                modifier2 = Modifier3.Companion;
            }
            // displayExtra stays null when no extra was passed and params.source is null. In that
            // case renderTrendCard receives null.
            ItemExtra3 displayExtra = null;
            if (($default & 8) != 0) {
                // Bit 8 of $default discards any passed itemExtra, so the extra is always derived
                // from params.source.
                itemExtra2 = null;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(527565708);
            }

            String primaryText = params.primaryText;
            String secondaryText = params.secondaryText;

            // Without an explicit extra, one is built from the params' source
            if (itemExtra2 == null) {
                MediaRowSource mediaRowSource = params.source;
                if (mediaRowSource != null) {
                    String label = mediaRowSource.label;
                    int count = mediaRowSource.count;
                    int total = mediaRowSource.total;
                    Preconditions.checkIndex(label, sameParamsAndCta);
                    // The built extra copies label, count and total from the source. Nothing else
                    // of the source is carried over.
                    displayExtra = new ItemExtra3();
                    displayExtra.label = label;
                    displayExtra.count = count;
                    displayExtra.total = total;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
            } else {
                displayExtra = itemExtra2;
            }

            String tertiaryText = params.tertiaryText;
            String quaternaryText = params.quaternaryText;
            boolean enabled = ThemeHelper.isEnabled(composer);
            String selected = StringResources3.getString(composer, 2131970042);
            boolean enabled2 = ((BackgroundState) CompositionLocalReader.consume(BackgroundLocalKey.KEY, (ComposerImpl) composer)).enabled;
            boolean flag32Mask = ComposerFlags.isFlag32Mask($dirty);
            Object rememberedValue = composer.rememberedValue();

            // The badge lambda is recreated only when onCtaClick's slot reports a change, or on
            // first composition. Otherwise the remembered lambda is reused.
            if (flag32Mask || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = ComposeLambdaFactory.createLambda(composer, onCtaClick, 99);
            }

            Function1 onBadgeClick = (Function1) rememberedValue;

            // The shift moves modifier's change bits (mask 896) into the callee's modifier slot.
            // For example, 384 << 15 is 12582912, which lies inside mask 0x1c00000.
            TrendCardComposables.renderTrendCard(composer, modifier2, displayExtra,
                null, primaryText,
                secondaryText,
                tertiaryText,
                quaternaryText,
                selected, onBadgeClick, null,
                $dirty << 15 & 0x1c00000,
                sameParamsAndCta,
                768,
                enabled, enabled2);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1884281221);
            }
        } else {
            // Nothing relevant changed, so the previously emitted card is kept as is.
            composer.skipCurrentGroup();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures itemExtra2 and modifier2 after default resolution,
            // together with the original $changed and $default.
            scopeUpdate.block = new GroupImageBlock(itemExtra2, modifier2, params, onCtaClick, $changed, $default, 77);
        }
    }
}
