/*
 * Packs many zero-argument callbacks into one Function0 class: the constructor stores a case
 * number and a target, and invoke() casts the target to whatever that case expects. Value cases
 * build and return something, such as an int state, a transform or query state, a caption editor
 * view model or a cached member. Action cases do their work, break out of the switch and return
 * Unit, and those that pick the fragment's bottom sheet share one final step that acts on it. Case
 * 14 creates instances of this same class with cases 12 and 13 as collaborators of the view model
 * it builds.
 */
package app.ui;

import android.graphics.Rect;
import android.os.Handler;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dalnera.avatars.store.AvatarStore;
import com.dalnera.basel.text.composer.TextComposerFragment;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ComposerLambda extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke(); it is fixed at construction, so one instance always runs the
     * same case.
     */
    public final int type;
    /**
     * Typed as Object and cast per case, so a target of the wrong type for the chosen case fails
     * with ClassCastException only when invoke() runs.
     */
    public final Object target;

    public ComposerLambda(Object obj, int i) {
        super(0);
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        // Set by the cases that end by collapsing the bottom sheet.
        BottomSheetBehavior bottomSheetBehavior = null;
        switch (i) {
            case 0:
                IntHolder holder = (IntHolder) this.target;
                // Only case 0 accepts a null target, starting the int state at 0; case 1 reads the
                // value from the holder directly.
                int intExtra = holder != null ? holder.value : 0;
                return new ParcelableSnapshotMutableIntState(intExtra);
            case 1:
                int intExtra2 = ((IntHolder) this.target).value;
                return new ParcelableSnapshotMutableIntState(intExtra2);
            case 2:
                TextComposerFragment fragment = (TextComposerFragment) this.target;
                ChatController value = TextComposerFragment.getChatController(fragment);
                LauncherRepository value2 = TextComposerFragment.getLauncherRepository(fragment);
                ComposerStyle value3 = (ComposerStyle) fragment.composerStyle.getValue();
                // The flag is 1 only when checkPair accepts the controller and repository pair,
                // and it seeds the transform state's constructor.
                int z = BoolHelpers.checkPair(value, value2) ? 1 : 0;
                Checks.checkIndex(value3, 2);
                ComposerTransformState transformState = new ComposerTransformState(z);
                transformState.chatController = value;
                transformState.launcherRepository = value2;
                transformState.style = value3;
                // All three point fields share this one (0,0) instance, so they start equal;
                // location gets its own two-element int array.
                FloatPair origin = new FloatPair(0.0f, 0.0f);
                transformState.startPoint = origin;
                transformState.currentPoint = origin;
                transformState.lastPoint = origin;
                transformState.location = new int[2];
                // Store fence so the fields set above are visible before the object is shared.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return transformState;
            case 3:
                ((UserSessionFragment) this.target).getUserSession();
                // Builds a new holder with its own query state and an empty Rect for bounds.
                ComposerQueryHolder queryHolder = new ComposerQueryHolder();
                queryHolder.queryState = new SearchQueryState();
                queryHolder.bounds = new Rect();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return queryHolder;
            case 4:
                TextComposerFragment fragment2 = (TextComposerFragment) this.target;
                SearchQueryState searchQueryState = TextComposerFragment.getQueryHolder(fragment2).queryState;
                TextComposerFragment.getQueryHolder(fragment2);
                Checks.requireNonNull(searchQueryState);
                // Results start with no selection (-1); the observer and the ResultsLambda are
                // both bound back to this state, so they can only be built after resultsState
                // exists.
                QueryResultsState resultsState = new QueryResultsState();
                resultsState.queryState = searchQueryState;
                resultsState.selectedIndex = new ParcelableSnapshotMutableIntState(-1);
                resultsState.observer = new ResultsObserver(resultsState);
                resultsState.callback = new ResultsLambda(resultsState, 2);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return resultsState;
            case 5:
                TextComposerFragment fragment3 = (TextComposerFragment) this.target;
                LauncherRepository launcherRepo = TextComposerFragment.getLauncherRepository(fragment3);
                Checks.checkIndex(fragment3.getUserSession(), 0);
                StateStore launcherState = launcherRepo.state;
                launcherState.getValue();
                launcherState.getValue();
                return false;
            case 6:
                TextComposerFragment fragment4 = (TextComposerFragment) this.target;
                // Picks the bottom sheet unless the fragment is editing with an active transform;
                // for example, editing true and an active transform leave the sheet null, so the
                // shared step after the switch does nothing.
                if (!BoolHelpers.isTrue(fragment4.editing) || !((ComposerTransformState) fragment4.transformState.getValue()).isActive()) {
                    bottomSheetBehavior = fragment4.bottomSheetBehavior;
                }
                break;
            case 7:
                TextComposerFragment fragment5 = (TextComposerFragment) this.target;
                SearchQueryState searchQueryState2 = TextComposerFragment.getQueryHolder(fragment5).queryState;
                // The tracker's activity is captured before both resets, so the decision below
                // reflects the state as it was; editing finishes with (true, false) only when the
                // tracker was inactive.
                boolean z2 = searchQueryState2.tracker.isActive();
                SearchQueryState.resetInput(searchQueryState2);
                SearchQueryState.resetSelection(searchQueryState2);
                if (!z2) {
                    fragment5.finishEditing(true, false);
                }
                break;
            case 8:
                ((TextComposerFragment) this.target).finishEditing(false, true);
                break;
            case 9:
                TextComposerFragment fragment6 = (TextComposerFragment) this.target;
                return fragment6.drawableContainer;
            case 10:
                TextComposerFragment textComposerFragment = (TextComposerFragment) this.target;
                BottomSheetBehavior sheetBehavior = textComposerFragment.bottomSheetBehavior;
                // Without a bottom sheet this case does nothing and returns Unit.
                if (sheetBehavior != null) {
                    // Clears two behaviour flags and registers a callback carrying the sheet, the
                    // fragment and this request before the shared step after the switch acts on
                    // the same sheet.
                    DomainValueRequest domainValueRequest = new DomainValueRequest(80, sheetBehavior, textComposerFragment);
                    sheetBehavior.A0a = false;
                    sheetBehavior.A0Q = false;
                    sheetBehavior.A0L(new SheetCallback(sheetBehavior, textComposerFragment, domainValueRequest));
                    bottomSheetBehavior = sheetBehavior;
                }
                break;
            case 11:
                TextComposerFragment fragment7 = (TextComposerFragment) this.target;
                // Same guard as case 6, so the sheet is picked under the same conditions.
                if (!BoolHelpers.isTrue(fragment7.editing) || !((ComposerTransformState) fragment7.transformState.getValue()).isActive()) {
                    TextComposerFragment.getLauncherRepository(fragment7);
                    bottomSheetBehavior = fragment7.bottomSheetBehavior;
                }
                break;
            case 12:
                TextComposerFragment fragment8 = (TextComposerFragment) this.target;
                return fragment8.drawableContainer;
            case 13:
                ((TextComposerFragment) this.target).finishEditing(false, false);
                break;
            case 14:
                TextComposerFragment textComposerFragment2 = (TextComposerFragment) this.target;
                UserSession userSession = textComposerFragment2.getUserSession();
                ChatController chatController = TextComposerFragment.getChatController(textComposerFragment2);
                LauncherRepository launcherRepository = TextComposerFragment.getLauncherRepository(textComposerFragment2);
                AvatarStickersDelegate avatarStickersDelegate = (AvatarStickersDelegate) textComposerFragment2.avatarStickersDelegate.getValue();
                // These become the view model's container provider and dismiss action: case 12
                // returns the fragment's drawable container and case 13 finishes editing with
                // (false, false).
                ComposerLambda containerProvider = new ComposerLambda(textComposerFragment2, 12);
                ComposerLambda dismissAction = new ComposerLambda(textComposerFragment2, 13);
                // The four collaborators are checked before the view model is built; the two
                // lambdas above are not part of this check.
                ArgChecks.checkAllNotNull(userSession, chatController, launcherRepository, avatarStickersDelegate);
                CaptionEditorViewModel captionEditorViewModel = new CaptionEditorViewModel();
                captionEditorViewModel.userSession = userSession;
                captionEditorViewModel.chatController = chatController;
                captionEditorViewModel.launcherRepository = launcherRepository;
                captionEditorViewModel.avatarStickersDelegate = avatarStickersDelegate;
                captionEditorViewModel.containerProvider = containerProvider;
                captionEditorViewModel.dismissAction = dismissAction;
                // Both runners share this handler and a delay of 100, and run separate
                // CaptionEditorTask cases, 0 and 1, bound to the same view model.
                Handler handler = Handlers.getHandler();
                captionEditorViewModel.handler = handler;
                CaptionEditorTask firstTask = new CaptionEditorTask(captionEditorViewModel, 0);
                captionEditorViewModel.firstRunner = new DelayedRunner(handler, firstTask, 100L);
                CaptionEditorTask secondTask = new CaptionEditorTask(captionEditorViewModel, 1);
                captionEditorViewModel.secondRunner = new DelayedRunner(handler, secondTask, 100L);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return captionEditorViewModel;
            case 15:
                ChatController chatController2 = (ChatController) this.target;
                LauncherRepository launcherRepository2 = chatController2.launcherRepository;
                Checks.checkIndex(chatController2.owner, 0);
                launcherRepository2.state.getValue();
                return false;
            case 16:
                return ((ChatController) this.target).launcherRepository.selection;
            case 19:
                // Looks up the AvatarStore for the fragment's session and returns the target held
                // by its state holder.
                return ((BaseTargetHolder) AvatarStore.getInstance(((UserSessionFragment) this.target).getUserSession()).stateHolder).target;
            case 20:
                return new LambdaWrapper(((UserSessionFragment) this.target).getUserSession());
            case 21:
                ((PanelController) this.target).controller.start();
                break;
            case 22:
                ((PanelController) this.target).controller.refresh();
                break;
            case 23:
                ((PanelController) this.target).controller.reset();
                break;
            case 24:
                ((PanelController) this.target).controller.stop();
                break;
            case 25:
                // Same wrapping as case 20, but it uses the session stored on the panel controller
                // rather than a fragment lookup.
                return new LambdaWrapper(((PanelController) this.target).userSession);
            default:
                ((ChatController) this.target).launcherRepository.items.getValue();
                return null;
        }
        // Only cases 6, 10 and 11 can reach here with a sheet; 4 is the material library's
        // BottomSheetBehavior.STATE_COLLAPSED value.
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.A0H(4);
        }
        // Every case that breaks out of the switch returns Unit, whether or not a sheet was found.
        return Unit.INSTANCE;
    }
}
