/*
 * Two composables for a drafts screen: renderEmptyState draws an icon above a title and a
 * subtitle, and renderPostActions connects a drafts preview view model to a bottom sheet.
 * renderPostActions resolves the session, a challenge item and a capture entry, builds the view
 * model from them and collects its state. It then remembers scope-bound effects and a load-more
 * action, renders the sheet and, depending on that state, triggers an onSharePost effect or shows
 * an error message. Both end their restart group and hand the restart scope a way to run them
 * again.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class EmptyStateUi {
    /**
     * i is the only input besides the composer, so the restart block below needs nothing but this
     * mask.
     */
    public static final void renderEmptyState(UiComposer composer, int i) {
        if (RuntimeHelpers.shouldExecute(composer, i, RestartGroups.startAndCheck(composer, 435996267, i))) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(63946115);
            }
            IconPainter icon = IconResources.getPainter(composer, R.drawable.threads_icons_cotton_post_fold_outline_24);
            IconRenderer.renderIcon(composer, SizeModifiers.padAllRounded(PaddingModifiers.padWithSpacing(UiModifier.EMPTY, TdsSpacing.space6), 90.0f), icon, ImageUrlFactory.getIconColor(composer));
            String draftsEmptyTitle = StringResources.getString(composer, 2131956065);
            long sp15 = TextUnits.getSp15();
            long sp21 = TextUnits.getSp21();
            // Title and subtitle are drawn with the same layout arguments and 15 and 21 sp sizes,
            // differing only in their string and color.
            TextComposable.drawText(composer, null, ImageUrlFactory.getTitleColor(composer), draftsEmptyTitle, 3, 3072, 48, 46962, ImageUrlFactory.getDefaultTextColor(composer), sp15, sp21);
            String draftsEmptySubtitle = StringResources.getString(composer, 2131956064);
            long sp152 = TextUnits.getSp15();
            long sp212 = TextUnits.getSp21();
            TextComposable.drawText(composer, null, ImageUrlFactory.getSubtitleColor(composer), draftsEmptySubtitle, 3, 3072, 48, 46962, ImageUrlFactory.getDefaultTextColor(composer), sp152, sp212);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(56807942);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block reuses the same mask i.
            ModifierChain.restartWith(scopeUpdate, i, 16);
        }
    }

    /**
     * i holds change bits per slot, and i2 marks defaults: bit 4 defaults z and bit 8 defaults z2.
     * A defaulted flag is replaced through orDefaultTrue before use.
     */
    public static final void renderPostActions(UiComposer composer, Function0 onSharePost, Function0 onCreatePost, int i, int i2, boolean z, boolean z2) {
        // paramsChecked is 1 or 0 and is passed on to requireNonNullIndexed and
        // BottomSheetHost.render.
        int paramsChecked = RuntimeHelpers.checkBothNotNull(onSharePost, onCreatePost) ? 1 : 0;
        composer.startRestartGroup(586126449);
        int i8;
        if ((i & 6) == 0) {
            i8 = ChangeTracker.changedInstanceSlot0(composer, onSharePost) | i;
        } else {
            i8 = i;
        }
        if ((i & 48) == 0) {
            i8 |= ComposerHelpers.changedInstanceSlot1(composer, onCreatePost);
        }
        int zDefault = i2 & 4;
        if (zDefault != 0) {
            i8 |= 0x180;
        } else if ((i & 0x180) == 0) {
            i8 |= ComposerUtils.changedBoolSlot2(composer, z);
        }
        int z2Default = i2 & 8;
        if (z2Default != 0) {
            i8 |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            i8 |= ComposerUtils.changedBoolSlot3(composer, z2);
        }
        if (RuntimeHelpers.shouldExecute(composer, i8, ComposerHelpers.hasChanges4(i8))) {
            // Defaults are resolved only inside the executing branch, so a skipped call leaves z
            // and z2 as passed, and the restart block stores whatever values they hold.
            z = ImageUrlFactory.orDefaultTrue(zDefault, z);
            z2 = ImageUrlFactory.orDefaultTrue(z2Default, z2);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(78344725);
            }
            UserSession session = SessionProvider.getSession(composer);
            ChallengeItem challengeItem = HighlighterSession.getChallengeItem(session);
            CaptureEntry captureEntry = SessionProvider.getSessionForCapture(composer);
            // A null capture entry is rejected before the view model factory receives it.
            Checks.requireNonNullIndexed(captureEntry, paramsChecked);
            DraftsPreviewFactory vmf = new DraftsPreviewFactory();
            vmf.session = session;
            vmf.entryPoint = captureEntry;
            ViewModelOwner viewModelOwner = ComposeFactory.getViewModelOwner(composer);
            if (viewModelOwner == null) {
                throw ImageUrlFactory.newIllegalStateException();
            }
            // The view model is resolved through the owner, with vmf supplying the session and the
            // entry point.
            PagedFetcher draftsPreviewViewModel = (PagedFetcher) ViewModelResolver.getViewModel(vmf, viewModelOwner, ComposerHelpers.resolveCreationExtras(viewModelOwner), null, KotlinBridge.getKotlinClass(PagedFetcher.class));
            // draftsUiState is read twice below, for isVisible and for showError.
            StateHolder draftsUiState = StateCollector.collectState(composer, null, null, draftsPreviewViewModel.stateFlow, 0, 7);
            LazyListState previewListState = LazyListStateFactory.rememberListStateWithArgs(composer, 0, 0, 3);
            Object scope = IteratorUtils.rememberScope(composer);
            Unit value2 = Unit.INSTANCE;
            boolean scopeChanged = composer.changed(scope);
            Object it = composer.rememberedValue();
            // The runnable is recreated only on first composition or when the scope object
            // changes, and it is then registered with Unit as the key argument.
            if (scopeChanged || it == ComposerEmpty.EMPTY) {
                it = new ThreadRunnable(scope, null, 18);
                composer.updateRememberedValue(it);
            }
            ImageUrlFactory.rememberSideEffect(composer, it, value2);
            boolean scopeChanged2 = composer.changed(scope);
            Object it3 = composer.rememberedValue();
            // The disposable effect lambda follows the same rule: recreated when the scope changed
            // or nothing is remembered, otherwise reused.
            ImageUrlFactory.rememberDisposableEffect(composer, scopeChanged2 || it3 == ComposerEmpty.EMPTY ? LambdaFactory.createScopeLambda(composer, scope, 33) : it3, value2);
            boolean viewModelChanged = composer.changed(draftsPreviewViewModel);
            Object loadMore = composer.rememberedValue();
            // The load-more lambda is recreated only when the view model instance changes, so the
            // divider's list state calls the current view model.
            DividerRenderer.renderDivider(previewListState, composer, (Function0) (LoadMoreAction) (viewModelChanged || loadMore == ComposerEmpty.EMPTY ? LambdaFactory.createLoadMoreLambda(composer, draftsPreviewViewModel, 22) : loadMore), 3, 48, 0);
            // Each branch opens a replace group with its own key, so the visible and hidden cases
            // keep separate slot layouts.
            if (((DraftsUiState) draftsUiState.getValue()).isVisible) {
                composer.startReplaceGroup(-2043030466);
                boolean sharePostChanged = ComposerUtils.slot0Equals(i8, 4);
                Object it5 = composer.rememberedValue();
                // The onSharePost effect is rebuilt when its slot 0 bits equal 4, meaning
                // onSharePost changed, or when nothing is remembered yet.
                ImageUrlFactory.rememberSideEffect(composer, sharePostChanged || it5 == ComposerEmpty.EMPTY ? ThreadRunnable.launchCoroutine(composer, onSharePost, 19) : it5, value2);
            } else {
                composer.startReplaceGroup(-2042981455);
            }
            // groupState starts false and is later checked by shouldTraceEnd to decide whether the
            // trace end event is emitted.
            GroupState groupState = ImageUrlFactory.rememberFlag(composer, false);
            // The sheet content receives the list state, UI state, view model, challenge item,
            // both callbacks and both flags, with z2 passed before z.
            BottomSheetHost.render(composer, ComposableLambdaFactory.composableLambda(composer, new DraftsPreviewSheet(previewListState, draftsUiState, draftsPreviewViewModel, challengeItem, onSharePost, onCreatePost, z2, z), 1026596828), 48, paramsChecked, false);
            if (((DraftsUiState) draftsUiState.getValue()).showError) {
                composer.startReplaceGroup(-2039495474);
                // When showError is set, a string resource message is handed to runContextEffect.
                ContextEffectKt.runContextEffect(composer, StringResources.getString(composer, 2131953896), 0, 0);
            } else {
                composer.startReplaceGroup(-2039369583);
            }
            if (ComposeTracing.shouldTraceEnd(groupState, false)) {
                ComposeTracing.traceEventEnd(965253699);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block stores the resolved z and z2 together with both masks.
            scopeUpdate.block = new RecomposeLambda(onSharePost, onCreatePost, i, i2, 4, z, z2);
        }
    }
}
