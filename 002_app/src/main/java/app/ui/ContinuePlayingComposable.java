/*
 * Compose restartable body that resolves ContinuePlayingCollectionViewModel from the stored owner
 * and provider, collects its state flow, and passes the pagination manager, the current state and
 * a remembered load-more callback to ContinuePlayingComposables.renderContinuePlaying. The public
 * fields must be set before the composer calls onPositionChanged, because each run reads them
 * directly. The restart scope attached at the end re-invokes this same object with the same flag
 * bits.
 */
package app.ui;

import com.dalnera.basel.common.pagination.manager.PaginationManagerImpl;
import com.dalnera.gaming.gamehub.ui.ContinuePlayingCollectionViewModel;

import kotlin.jvm.functions.Function1;

public final class ContinuePlayingComposable implements PositionListener {
    public ViewModelHost lifecycleOwner;
    public GameClickHandler clickHandler;
    public LoadMoreAction onLoadMore;
    public ContinueViewModelFactory viewModelProvider;
    public boolean showHeader;

    @Override
    public final void onPositionChanged(ComposeContext composer, int i) {
        composer.startGroup(-831068648);
        int changedBitsOf;
        // When the low two bits of i are zero, the caller passed no change information for this
        // object, so the composer is asked and the result is merged into the flags.
        if ((i & 6) == 0) {
            changedBitsOf = ComposerHelpers.changedBitsOf(ComposeChangeBits.readChangedObjectFlagged(composer, this, i) ? 1 : 0) | i;
        } else {
            changedBitsOf = i;
        }
        // Content is emitted only when this helper returns true; otherwise skipGroup keeps the
        // group's previous output.
        if (CollectionUtils4.shouldSkipRecompose(composer, changedBitsOf, ComposeHelpers.isNotFlagTwo(changedBitsOf))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-80124385);
            }
            ViewModelHost owner = this.lifecycleOwner;
            ContinuePlayingCollectionViewModel continuePlayingCollectionViewModel = (ContinuePlayingCollectionViewModel) ViewModelResolver.resolve(this.viewModelProvider, owner,
                    ComposeChangeBits.resolveCreationExtras(owner), null, ObjectHelpers.newClassHolder(ContinuePlayingCollectionViewModel.class));
            StateHolder31 collectAsState = StateCollector2.collectAsState(composer, null, null, continuePlayingCollectionViewModel.stateFlow, 0, 7);
            PaginationManagerImpl paginationManagerImpl = continuePlayingCollectionViewModel.manager;
            WorldFriendResolver worldFriendResolver = (WorldFriendResolver) collectAsState.getValue();
            LoadMoreAction loadMoreAction = this.onLoadMore;
            // The load-more wrapper is rebuilt only when onLoadMore changed or the remembered slot
            // is still empty; otherwise the cached wrapper is reused, so the rendered list does
            // not get a new callback on each pass.
            boolean z = composer.hasChanged(loadMoreAction);
            Object rememberedValue = composer.readRemembered();
            ContinuePlayingComposables.renderContinuePlaying(composer, null, paginationManagerImpl, worldFriendResolver, (Function1) (ActionCallback4) (z || rememberedValue == EmptyMarker19.Empty ? InteropHelpers.rememberHolder(composer, loadMoreAction, 9) : rememberedValue), 0, 16, this.showHeader);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1178215556);
            }
        } else {
            composer.skipGroup();
        }
        // endGroup returns null when nothing can restart this group, and then no restart hook is
        // attached.
        RestartScope restartScope = composer.endGroup();
        if (restartScope != null) {
            ScopeHelpers.attachRestart(restartScope, this, i, 59);
        }
    }
}
