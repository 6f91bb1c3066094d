/*
 * Composable that exposes the owner's state emitter as remembered state, starting at null.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

public abstract class SearchStateFactory {

    public static final StateHolder31 rememberSearchState(Composer composer, AccountSwitcher2 viewModelOwner) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(395377819);
        }
        SourceEmitter viewModelStore = viewModelOwner.stateHolder.emitter;
        // Flag value 2 makes rememberWithDefault swap the null dispatcher for Dispatchers.DEFAULT.
        MutableState bannerState = StateHelpers.rememberWithDefault(composer, null, null, new CacheEntry4(null, viewModelStore), 2);

        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-1297268486);
        }
        return bannerState;
    }
}
