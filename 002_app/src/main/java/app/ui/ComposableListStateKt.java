/*
 * Builds a feed list from the given items. It collects change flags for all six parameters, then
 * remembers one LinkedHashMap for the lifetime of the call site. Items, onRefresh, onAction and
 * onLoadMore are each placed in a MutableState. renderItems draws the list with a lambda over the
 * map. Two remembered lambdas built from those states, together with the map, are then handed to
 * FeedRefresher.refresh.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public abstract class ComposableListStateKt {
    public static final void FeedListContent(UiComposer composer, Modifier3 modifier3, WrapperHolder wrapperHolder,
            Function0 onRefresh, Function0 onLoadMore, ActionCallback onAction, SubListableList items, int i, int i2) {
        Modifier3 modifier33 = modifier3;
        NullChecks.checkParameterNotNull(items, 0);
        NullChecks.checkParameterNotNull(onRefresh, 3);
        NullChecks.checkParameterNotNull(onAction, 4);
        NullChecks.checkParameterNotNull(onLoadMore, 5);
        composer.startRestartGroup(482265660);
        // Change flags for each parameter
        int i7;
        if ((i & 6) == 0) {
            i7 = (composer.changed(items) ? 4 : 2) | i;
        } else {
            i7 = i;
        }
        if ((i & 48) == 0) {
            i7 |= ((i & 64) == 0 ? composer.changed(wrapperHolder) : composer.changedInstance(wrapperHolder)) ? 32 : 16;
        }
        // Bit 4 of i2 means the modifier was omitted. Its slot is set to 384 without a check, and
        // Modifier3.Companion is used below.
        int i6 = i2 & 4;
        if (i6 != 0) {
            i7 |= 384;
        } else if ((i & 384) == 0) {
            i7 |= composer.changed(modifier3) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i7 |= composer.changedInstance(onRefresh) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i7 |= composer.changedInstance(onAction) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i7 |= composer.changedInstance(onLoadMore) ? 131072 : 65536;
        }
        // 74899 = 65536+8192+1024+128+16+2+1, the low "unchanged" bit of all six slots plus the
        // force bit. The body is skipped only when the masked value equals 74898.
        if (composer.shouldExecute(i7 & 1, (74899 & i7) != 74898)) {
            if (i6 != 0) {
                modifier33 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(-914016676);
            }
            // The map is created on the first pass only. The same instance is then shared by the
            // renderItems lambda and the refresh lambda.
            Object rememberedValue = composer.rememberedValue();
            Object emptyMarker19 = EmptyMarker19.EMPTY;
            if (rememberedValue == emptyMarker19) {
                rememberedValue = new LinkedHashMap<>();
                composer.updateRememberedValue(rememberedValue);
            }
            // The lambdas below capture these MutableState holders rather than the raw arguments.
            MutableState rememberState = MutableStateFactory.rememberState(composer, items);
            MutableState rememberState2 = MutableStateFactory.rememberState(composer, onRefresh);
            MutableState rememberState3 = MutableStateFactory.rememberState(composer, onAction);
            MutableState rememberState4 = MutableStateFactory.rememberState(composer, onLoadMore);
            // i7 & 1022 keeps bits 1 to 9, the flags for items, wrapperHolder and modifier. These
            // line up with renderItems' own first three slots (6, 48, 384).
            ComponentListKt.renderItems(composer, modifier33, wrapperHolder, new ComposeLambda23(rememberedValue, 6), items, i7 & 1022, 0);
            // FeedRefreshLambda is rebuilt if any of the four state holders or the map instance
            // differs from the previous pass.
            boolean changed = composer.changed(rememberState2) | composer.changed(rememberState4) | composer.changed(rememberState)
                    | composer.changedInstance(rememberedValue) | composer.changed(rememberState3);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == emptyMarker19) {
                rememberedValue2 = new FeedRefreshLambda(0, rememberState4, rememberState3, rememberedValue, rememberState, rememberState2);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function0 = (Function0) rememberedValue2;
            // The second lambda depends only on the onLoadMore state, so it is rebuilt only when
            // that holder changes.
            boolean changed2 = composer.changed(rememberState4);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed2 || rememberedValue3 == emptyMarker19) {
                rememberedValue3 = new TaggedFunction02(rememberState4, 34);
                composer.updateRememberedValue(rememberedValue3);
            }
            FeedRefresher.refresh(composer, function0, (Function0) rememberedValue3, 3078, 0, 200L, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.stop(1627404415);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new FeedPaneUpdateLambda(modifier33, wrapperHolder, onRefresh, onLoadMore, onAction, items, i, i2);
        }
    }
}
