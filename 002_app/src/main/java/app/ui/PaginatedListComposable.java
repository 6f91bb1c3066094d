/*
 * Same restartable pattern for a paged list: resolves PaginationViewModel through the stored
 * provider and owner, takes its pagination manager, and renders it with
 * PaginationComposables.renderPaginated together with a remembered wrapper of loadMoreCallback. No
 * state flow is collected here, so this body depends only on its own fields and the manager.
 */
package app.ui;

import com.dalnera.basel.common.pagination.manager.PaginationManagerImpl;

import kotlin.jvm.functions.Function1;

public final class PaginatedListComposable implements PositionListener {
    public ViewModelHost lifecycleOwner;
    public LoadMoreCallback loadMoreCallback;
    public GamesPaginatedFactory viewModelProvider;

    @Override
    public final void onPositionChanged(ComposeContext composer, int i) {
        composer.startGroup(239193514);
        int changedBitsOf;
        // When the caller supplied no change bits for this object, the composer is asked and the
        // answer is merged into the flags.
        if ((i & 6) == 0) {
            changedBitsOf = ComposerHelpers.changedBitsOf(ComposeChangeBits.readChangedObjectFlagged(composer, this, i) ? 1 : 0) | i;
        } else {
            changedBitsOf = i;
        }
        if (CollectionUtils4.shouldSkipRecompose(composer, changedBitsOf, ComposeHelpers.isNotFlagTwo(changedBitsOf))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(733534330);
            }
            ViewModelHost owner = this.lifecycleOwner;
            PaginationManagerImpl paginationManagerImpl = ((PaginationViewModel) ViewModelResolver.resolve(this.viewModelProvider, owner, ComposeChangeBits.resolveCreationExtras(owner), null, ObjectHelpers.newClassHolder(PaginationViewModel.class))).manager;
            LoadMoreCallback loadMoreCallback = this.loadMoreCallback;
            // The wrapper sits in the next remembered slot and is replaced only when
            // loadMoreCallback changes or the slot is empty.
            boolean z = composer.hasChanged(loadMoreCallback);
            Object rememberedValue = composer.readRemembered();
            PaginationComposables.renderPaginated(composer, null, paginationManagerImpl, (Function1) (ActionCallback4) (z || rememberedValue == EmptyMarker19.Empty ? InteropHelpers.rememberHolder(composer, loadMoreCallback, 8) : rememberedValue), 0, 4);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(196254383);
            }
        } else {
            composer.skipGroup();
        }
        // A non-null restart scope gets this object and the original flags, so a later
        // recomposition re-runs the same body.
        RestartScope restartScope = composer.endGroup();
        if (restartScope != null) {
            ScopeHelpers.attachRestart(restartScope, this, i, 58);
        }
    }
}
