/*
 * A three-argument composable lambda that lays out the library's lazy list. It derives content
 * padding from the captured insets and the column count. It then hands a remembered section
 * renderer to LibraryLazyList together with the shared list state. The renderer captures the item
 * and selection states, repository, logger, scope, callbacks and both integer values. It is
 * rebuilt only when one of these reports a change. The captured references are fixed at
 * construction, while the observed states are read during composition.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.library.data.HatchLibraryRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LibraryListItemSlot extends ArityLambda implements Function3 {
    public final float $bottomContentInset;
    public final MutableState $columnCount;
    public final LazyListState $gridState;
    public final ObservedState $items;
    public final MediaOptionsLogger $mediaOptionsLogger;
    public final LibraryCallbacks $navigation;
    public final LibraryScope $scope;
    public final ObservedState $selectedMedia;
    public final HatchLibraryRepository $this_with;
    public final int $primaryValue;
    public final int $secondaryValue;
    public final float $extraInset;

    public LibraryListItemSlot(LazyListState lazyListState, MutableState mutableState, ObservedState stateFlow, ObservedState stateFlow2, MediaOptionsLogger mediaOptionsLogger, LibraryCallbacks libraryCallbacks, HatchLibraryRepository hatchLibraryRepository, LibraryScope libraryScope, float f, float f2, int i, int i2) {
        // Declares arity three: the slot receives a scope argument, the composer and the boxed
        // change bits.
        super(3);
        this.$gridState = lazyListState;
        this.$columnCount = mutableState;
        this.$items = stateFlow;
        this.$selectedMedia = stateFlow2;
        this.$mediaOptionsLogger = mediaOptionsLogger;
        this.$navigation = libraryCallbacks;
        this.$this_with = hatchLibraryRepository;
        this.$primaryValue = i;
        this.$scope = libraryScope;
        this.$bottomContentInset = f;
        this.$extraInset = f2;
        this.$secondaryValue = i2;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = SharedHelpers.toInt(obj3);
        // The first argument must pass this check before anything is composed.
        Preconditions.checkArgument(obj, 0);
        // Skips the whole body when shouldRecompose rejects the masked change bits.
        if (SharedHelpers.shouldRecompose(composer, intValue, SharedHelpers.differs(intValue & 17, 16))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(536185447);
            }
            ItemAlignment alignment = SizeModifiers.scaleSmall;
            float f = this.$bottomContentInset;
            MutableState mutableState = this.$columnCount;
            // Extra top padding: 20 for a single non-empty column, 10 otherwise
            int extraTop;
            // Reading the column count and the items here subscribes this composition to both
            // states, so the padding updates when either changes.
            if (StateValues.readInt(mutableState) == 1) {
                boolean empty = ((FolderViewState) this.$items.getValue()).items.isEmpty();
                extraTop = 20;
                if (empty) {
                    extraTop = 10;
                }
            } else {
                extraTop = 10;
            }
            // Top padding adds the value stored in $bottomContentInset to the extra top. For
            // example, one column, non-empty items and a value of 8 give 28 on top; the bottom is
            // $extraInset plus 16.
            ContentPadding padding = new ContentPadding(0.0f, f + extraTop, 0.0f, this.$extraInset + 16.0f);
            LazyListState lazyListState = this.$gridState;
            boolean changed = composer.changed(mutableState);
            ObservedState stateFlow = this.$items;
            // Each orChanged call folds one more dependency into the running flag, so a single
            // changed input is enough to force a new renderer.
            boolean changed2 = SharedHelpers.orChangedState(composer, stateFlow, changed);
            ObservedState stateFlow2 = this.$selectedMedia;
            boolean changed3 = SharedHelpers.orChangedState(composer, stateFlow2, changed2);
            HatchLibraryRepository repo = this.$this_with;
            boolean changed4 = SharedHelpers.orChangedInstance(composer, repo, changed3);
            int i = this.$primaryValue;
            boolean changedInt = ImageUrlFactory.orChangedInt(composer, i, changed4);
            MediaOptionsLogger logger = this.$mediaOptionsLogger;
            boolean changed5 = SharedHelpers.orChangedInstance(composer, logger, changedInt);
            LibraryScope libraryScope = this.$scope;
            boolean changed6 = SharedHelpers.orChangedInstance(composer, libraryScope, changed5);
            LibraryCallbacks callbacks = this.$navigation;
            boolean changed7 = SharedHelpers.orChangedInstance(composer, callbacks, changed6);
            int i2 = this.$secondaryValue;
            boolean changed8 = ImageUrlFactory.orChangedInt(composer, i2, changed7);
            Object rememberedValue = composer.rememberedValue();
            // The renderer is also built on first composition, when the slot still holds the empty
            // marker.
            if (changed8 || rememberedValue == RememberMarker.EMPTY) {
                rememberedValue = new LibrarySectionRenderer(stateFlow2, libraryScope, logger, callbacks, repo, stateFlow, mutableState, i2, i, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            // The same LazyListState is passed on every composition, so the scroll position
            // carries across recompositions.
            LibraryLazyList.composeWithState(padding, lazyListState, composer, alignment, (Function1) rememberedValue, 6, 504);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(627992690);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Returns Unit because Function3 must return an object.
        return Unit.INSTANCE;
    }
}
