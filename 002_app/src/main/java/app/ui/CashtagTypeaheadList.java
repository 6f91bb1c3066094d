/*
 * Renders a lazy column of cashtag suggestions and announces the number of results through an
 * effect that is launched together with the results object. Change bits for the results, the item
 * flag, the selection callback and the modifier are folded into dirty. That mask decides whether
 * the body runs and whether the remembered item content must be rebuilt. Both the announcement
 * effect and the item-content lambda are stored in the composer's remembered values and are
 * replaced only when their inputs change.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function1;

public abstract class CashtagTypeaheadList {
    public static final void renderCashtagTypeahead(Composer composer, UiModifier modifier, CashtagResults results, Function1 onItemSelected, int changed, int defaults, boolean itemFlag) {
        UiModifier currentModifier = modifier;
        ParamChecks.checkNotNull(onItemSelected);
        composer.startRestartGroup(-196532213);
        int dirty;
        // The fields are results at mask 6, itemFlag at 0x30, onItemSelected at 0x180 and the
        // modifier at 0xc00. Bit 8 in defaults marks the modifier as defaulted.
        if ((changed & 6) == 0) {
            dirty = ComposeOps.flagBits(ComposeUtilities.changedFirstArg(composer, results, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.changedBooleanSlot1(composer, itemFlag);
        }
        if ((changed & 0x180) == 0) {
            dirty |= CommonHelpers.changedInstanceSlot2(composer, onItemSelected);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeUtilities.changedModifierSlot3(composer, modifier);
        }
        boolean alwaysTrue = true;
        // dirty is masked with 0x493 and compared against 1170, which is 0x492, the same bits
        // without bit 0. That result is the skip hint given to shouldExecute.
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeChecks.maskDiffers(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.Default;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1020608847);
            }
            ResultList items = results.items;
            Object localValue = ComposeOps.consume(AndroidCompositionLocals_androidKt.A05, composer);
            int size = items.size();
            // size selects the plural form, and formatArgs supplies the number shown in the text.
            String announcement = StringResources.pluralResource(composer, ComposeSupport.formatArgs(items.size()), R.plurals.barcelona_cashtag_typeahead_results, size);
            boolean announcementChanged = ComposeHelpers.changedTwo(composer, localValue, announcement);
            Object effect = composer.rememberedValue();
            // A new announce effect is created only when the consumed local or the announcement
            // text changed, or on first composition.
            if (announcementChanged || effect == EmptyMarker.EMPTY) {
                effect = new AnnounceEffect(localValue, announcement, null, 1);
                composer.updateRememberedValue(effect);
            }
            UiHelpers.launchEffect(composer, effect, results);
            LazyListState listState = LazyListStates.remember(composer);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            boolean itemsChanged = composer.changed(items);
            // Three tests rebuild the content lambda: the callback field (dirty & 0x380) against
            // 256, a change in items, or the flag field equal to 32. alwaysTrue only stands for
            // true in that last test.
            boolean contentChanged = ComposeChecks.maskEquals(dirty & 0x380, 256) | itemsChanged | ((dirty & 0x70) != 32 ? false : alwaysTrue);
            Object content = composer.rememberedValue();
            if (contentChanged || content == EmptyMarker.EMPTY) {
                content = new CashtagItems(onItemSelected, items, 8, itemFlag);
                composer.updateRememberedValue(content);
            }
            // dirty >> 6 & 0x70 moves the modifier's field down into the list call's changed mask.
            // For example, a dirty value containing 0xc00 contributes 0x30.
            LazyLists.column(listState, composer, centerHorizontally, currentModifier, "creation_cashtag_typeahead_list", (Function1) content, dirty >> 6 & 0x70 | 0x180006,
                    1976);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(207145991);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the resolved modifier together with the original changed
            // and defaults, so a rerun sees the same arguments.
            scope.block = new RecomposeLambda(currentModifier, onItemSelected, results, changed, defaults, 14, itemFlag);
        }
    }
}
