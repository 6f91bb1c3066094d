/*
 * Renders a content page backed by a ContentPageViewModel when the change bits call for it. It
 * builds a PageViewModelFactory from the current session, a remembered repository and key, then
 * resolves the view model through the current store owner. It collects the view model's uiState
 * and passes it, with onClick, to ContentPageBody. Whether the page renders or is skipped, a
 * restart lambda capturing the arguments is registered whenever endRestartGroup returns a scope.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public abstract class ContentPageComposer {
    public static final void renderPage(UiComposer composer, UiModifier modifier, String key, Function0 onClick, int changed, int defaults) {
        UiModifier currentModifier = modifier;
        int argsFlag = ComposeLambdaFactory.requireArgs(key, onClick) ? 1 : 0;
        composer.beginRestartGroup(1399853548);
        int dirty;
        // changed holds one three-bit slot per argument, starting at bit 1: key at bits 1–3
        // (tested by mask 6), onClick at 4–6 (0x30) and modifier at 7–9 (0x180). Any slot the
        // caller left at zero is filled from the composer.
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedAt0(composer, key) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedBits.changedInstanceAt1(composer, onClick);
        }
        int modifierDefault = defaults & 4;
        // When defaults & 4 is set, the modifier is not compared: both low bits of its slot are
        // set, and it becomes UiModifier.EMPTY below.
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangedBits.changedAt2(composer, modifier);
        }
        if (ComposeLambdaFactory.shouldRender(composer, dirty, ChangedBits.needsRecompose(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.EMPTY;
            }
            if (ComposeTrace.isTracing()) {
                ComposeTrace.beginEvent(1247686303);
            }
            UserSession session = SessionLocals.currentSession(composer);
            PageRepository repository = ComposeUtils3.rememberRepository(composer, session, argsFlag);
            Preconditions.checkNotNull(repository);
            // The factory gets its session, repository and key before resolve, which is its only
            // use here.
            PageViewModelFactory factory = new PageViewModelFactory();
            factory.session = session;
            factory.repository = repository;
            factory.key = key;
            StoreOwner owner = ComposeUtils.currentStoreOwner(composer);
            if (owner == null) {
                throw ComposeSupport.noStoreOwnerError();
            }
            ContentPageViewModel viewModel = (ContentPageViewModel) ViewModelResolver.resolve(factory, owner,
                    ChangedBits.creationExtrasOf(owner), null, ClassRefs.kotlinClass(ContentPageViewModel.class));
            CollectedState state = StateCollector2.collect(composer, null, null, viewModel.uiState, argsFlag, 7);
            if (ComposerFlags.applyWithKey(composer, UiHelpers.rememberSnapshotHolder(composer),
                    new ContentPageBody(currentModifier, session, state, viewModel, onClick, key, 6), 1518737068)) {
                ComposeTrace.endEvent(1992256608);
            }
        } else {
            composer.skipGroup();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new RestartLambda(currentModifier, key, onClick, changed, defaults, 52);
        }
    }
}
