/*
 * Renders one browser task card, or opens an empty replace group when either the presentation or
 * the screenshot pair is missing. It reads the current screenshot and selected id from uiStateB
 * and builds two callbacks that are cached in the composer's remembered slots. It then hands the
 * presentation, the screenshot URL and both callbacks to BrowserTaskRenderer.render. A chain of
 * change checks decides when the second callback is rebuilt, so each captured value that can
 * change between recompositions takes part in that chain.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.meta.hatch.model.BrowserTaskPresentation;
import com.meta.hatch.model.BrowserTaskScreenshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * All inputs are captured at construction, and invoke receives the receiver, the composer and the
 * changed-flags argument; the 3 passed to super matches those three arguments.
 */
public final class BrowserTaskContent extends LambdaBase implements Function3 {
    public final BrowserTaskPresentation presentation;
    public final Pair2 screenshotRef;
    public final Function0 onClose;
    public final ScopeHolder stateSource;
    public final LazyListState listState;
    public final StateHolder31 uiStateA;
    public final StateHolder31 uiStateB;
    public final MutableState expandedState;
    public final MutableState selectedState;

    public BrowserTaskContent(LazyListState lazyListState, MutableState mutableState, MutableState mutableState2, StateHolder31 stateHolder31, StateHolder31 stateHolder32, BrowserTaskPresentation browserTaskPresentation, Pair2 pair2, Function0 function0, ScopeHolder scopeHolder) {
        super(3);
        this.presentation = browserTaskPresentation;
        this.screenshotRef = pair2;
        this.onClose = function0;
        this.stateSource = scopeHolder;
        this.listState = lazyListState;
        this.uiStateA = stateHolder31;
        this.uiStateB = stateHolder32;
        this.expandedState = mutableState;
        this.selectedState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UiComposer composer = (UiComposer) obj2;
        int iChangedFlags = CollectionUtils4.changedFlags(obj3);
        // When shouldSkip reports no work, the whole group is skipped, the content emitted earlier
        // stays as it was, and only Unit is returned.
        if (!CollectionUtils4.shouldSkip(composer, iChangedFlags, CollectionUtils4.mask(iChangedFlags & 17, 16))) {
            composer.skipCurrentGroup();
        } else {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(614691396);
            }
            BrowserTaskPresentation browserTaskPresentation = this.presentation;
            Pair2 pair2;
            // Rendering needs both presentation and screenshotRef to be non-null, and the
            // assignment inside the condition keeps pair2 for the callback below. Otherwise a
            // replace group with a different key is opened, so the two branches occupy distinct
            // groups.
            if (browserTaskPresentation != null && (pair2 = this.screenshotRef) != null) {
                composer.startReplaceGroup(1523599666);
                // Keying the group by the presentation id gives each task its own slot identity,
                // so remembered callbacks are not carried over from one task to another when the
                // id changes.
                composer.startKeyedGroup(-227946046, browserTaskPresentation.id);
                BrowserTaskScreenshot browserTaskScreenshot = ((BrowserUiState) this.uiStateB.getValue()).screenshot;
                String str = browserTaskScreenshot != null ? browserTaskScreenshot.url : null;
                // only show the screenshot that belongs to this task
                if (!RuntimeChecks.areEqual(((BrowserUiState) this.uiStateB.getValue()).selectedId, browserTaskPresentation.id)) {
                    // Example: with selectedId "b" and task id "a", str becomes null even when a
                    // screenshot URL exists, so the renderer gets no URL.
                    str = null;
                }
                boolean zChanged = composer.changed(browserTaskPresentation);
                Object objRememberedValue = composer.rememberedValue();
                // The expand callback is rebuilt when the presentation changed, or when the slot
                // is still EMPTY on first composition.
                if (zChanged || objRememberedValue == EmptyMarker19.EMPTY) {
                    objRememberedValue = ChampionStringHelper.createCallback(composer, this.expandedState, browserTaskPresentation, 226);
                }
                Function0 function0 = (Function0) objRememberedValue;
                // Each changed check carries the previous result forward, so a change in any one
                // of onClose, pair2, stateSource, listState or uiStateA rebuilds the
                // MultiStepInvoker. Dropping a value from this chain would leave the callback
                // holding an outdated capture.
                boolean zChangedPairOf = CollectionUtils4.changedPairOf(composer, this.onClose, pair2);
                ScopeHolder scopeHolder = this.stateSource;
                boolean zChangedWithPrevious = CollectionUtils4.changedWithPrevious(composer, scopeHolder, zChangedPairOf);
                LazyListState lazyListState = this.listState;
                boolean zChangedWithFlag = CollectionUtils4.changedWithFlag(composer, lazyListState, zChangedWithPrevious);
                StateHolder31 stateHolder31 = this.uiStateA;
                boolean zChangedWithFlag2 = CollectionUtils4.changedWithFlag(composer, stateHolder31, zChangedWithFlag);
                MutableState mutableState = this.selectedState;
                Object objRememberedValue2 = composer.rememberedValue();
                if (zChangedWithFlag2 || objRememberedValue2 == EmptyMarker19.EMPTY) {
                    objRememberedValue2 = new MultiStepInvoker(10, scopeHolder, stateHolder31, this.onClose, mutableState, lazyListState, pair2);
                    composer.updateValue(objRememberedValue2);
                }
                // str can be null here, either because no screenshot exists or because the
                // screenshot belongs to another task.
                BrowserTaskRenderer.render(composer, null, browserTaskPresentation, str, function0, (Function0) objRememberedValue2, 0, 16);
                ImageUrlFactory.endGroup(composer);
            } else {
                composer.startReplaceGroup(1524300235);
            }
            if (ChangeTracker2.hasPendingGroup(composer)) {
                ComposerTracing.traceEnd(1961129887);
            }
        }
        return Unit.INSTANCE;
    }
}
