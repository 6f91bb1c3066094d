/*
 * Packs many small no-argument callbacks into one Function0 class, chosen by an integer variant
 * fixed at construction. Each instance captures two objects in the first and second slots. invoke
 * switches on the variant, casts those slots to the types that branch needs, and then launches
 * coroutine work in a scope, toggles state, builds an object or calls a shared helper with a fixed
 * integer. The three constructors decide which argument lands in which slot, so a variant's slot
 * order at construction must match the casts in its invoke branch, or a ClassCastException
 * follows. Return values differ by branch: Unit, a shared instance, a Boolean, or a newly built
 * object.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.feed.ama.data.AmaPreviewPager;
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ComposableLambdaImpl5 extends LambdaBase implements Function0 {

    /**
     * Captured object whose type depends on the variant; invoke casts it per branch, for example
     * to CoroutineScopeHolder in variants 21 to 25 and to AtomicBoolean in 14, 97 and 102.
     */
    public final Object first;

    /**
     * Second captured object. Which slot holds the scope and which holds the target differs by
     * variant, so read it together with the constructor that filled it.
     */
    public final Object second;
    /**
     * Branch selector for invoke, set once in every constructor. Values 1 to 3, and any value
     * without its own case, take the default branch.
     */
    public final int variant;

    /**
     * Fills the slots from a sheet state and a scope holder, ordering them by variant. The first
     * and third groups put the sheet state in first; for example, 27's invoke branch casts first
     * to ModalBottomSheetState. The second group and every other value put the scope holder in
     * first; for example, 87 casts first to CoroutineScopeHolder and second to
     * ModalBottomSheetState.
     */
    public ComposableLambdaImpl5(ModalBottomSheetState sheetState, CoroutineScopeHolder scopeHolder, int i) {
        super(0);
        this.variant = i;
        switch (i) {
            case 4:
            case 5:
            case 8:
            case 11:
            case 44:
            case 46:
            case 47:
            case 48:
            case 49:
            case 59:
            case 60:
            case 69:
            case 73:
            case 78:
            case 79:
            case 80:
            case 81:
            case 84:
            case 86:
            case 98:
                this.first = sheetState;
                this.second = scopeHolder;
                return;
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 43:
            case 61:
            case 66:
            case 67:
            case 72:
            case 74:
            case 75:
            case 76:
            case 77:
            case 88:
            case 99:
            case 100:
            case 101:
                this.first = scopeHolder;
                this.second = sheetState;
                return;
            // Variants 27 and 30 construct objects that take the sheet state first, so they keep
            // the sheet-first order.
            case 27:
            case 30:
                this.first = sheetState;
                this.second = scopeHolder;
                return;
            // Any variant not listed above, including 0 and 87, stores the scope holder in first.
            default:
                this.first = scopeHolder;
                this.second = sheetState;
                return;
        }
    }

    /**
     * Runs the branch for the stored variant. Most branches return Unit.INSTANCE. Variants 0, 82
     * and 83 return CollectionUtils4.getSharedInstance(); 87, 97 and 102 return a Boolean; 27, 30,
     * 53, 56, 89 and 90 return whatever their constructor or helper produces.
     */
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                SheetStateModel sheetState = (SheetStateModel) this.second;
                // The event with code 5 is dispatched only if the sheet's confirmValueChange
                // accepts PartiallyExpanded. A refusal skips it, and both paths return the same
                // shared instance.
                if (!ChangeTracker.isValueAllowed(SheetPosition.PartiallyExpanded, sheetState.anchoredDraggableState.confirmValueChange)) {
                    return CollectionUtils4.getSharedInstance();
                }
                IteratorUtils2.dispatchValueEvent(sheetState, (CoroutineScopeHolder) this.first, 5);
                return CollectionUtils4.getSharedInstance();
            case 1:
            case 2:
            case 3:
            default:
                // Shared by variants 1, 2, 3 and every unlisted value: the flag on first is
                // disabled before the tasks on second are cleared.
                ListFactory3.disableFlag(this.first);
                CollectionUtils4.clearTasks(this.second);
                return Unit.INSTANCE;
            case 4:
                // Like the other one-line branches, this forwards the captured objects to a shared
                // helper with a fixed integer passed through unchanged. Which slot is the target
                // and which is cast to the scope mirrors the constructor's ordering. Variant 4 is
                // in the sheet-first group, so first is the target and second the scope.
                IteratorUtils2.dispatchValueEvent(this.first, (CoroutineScopeHolder) this.second, 31);
                return Unit.INSTANCE;
            case 5:
                ScopeCallback.launchStateMachine(this.first, (CoroutineScopeHolder) this.second, 27);
                return Unit.INSTANCE;
            case 6:
                BooleanHelper.setStateTrue(this.second);
                ListFactory3.disableFlag(this.first);
                return Unit.INSTANCE;
            case 7:
                ListFactory3.disableFlag(this.first);
                ComposerFlags.reset(this.second);
                return Unit.INSTANCE;
            case 8:
                IteratorUtils2.dispatchValueEvent(this.first, (CoroutineScopeHolder) this.second, 36);
                return Unit.INSTANCE;
            case 9:
                // Variant 9 falls in the constructor's default group, so the roles flip here:
                // second is the target and first is the scope.
                IteratorUtils2.dispatchValueEvent(this.second, (CoroutineScopeHolder) this.first, 42);
                return Unit.INSTANCE;
            case 10:
                TagItem tagItem = (TagItem) this.first;
                String str = tagItem.name;
                // A null name skips only the repository launch; the id and session checks below
                // still run.
                if (str != null) {
                    ChapterRepository chapterRepository = ((ChapterContext) this.second).repository;
                    SuspendingTask3.launchSuspend(chapterRepository, str, chapterRepository.scope, 13);
                }
                ChapterContext chapterContext = (ChapterContext) this.second;
                String str2 = tagItem.id;
                // A null id throws here, possibly after the repository work for the name has
                // already been launched.
                NullChecks.requireNonNull(str2);
                UserSession session = chapterContext.session;
                NullChecks.requireNonNullValue(session);
                // The action is built from a service looked up on the session and launched in the
                // chapter context's own scope. That scope is separate from the repository scope
                // used above.
                CollectionUtils4.launchIn(ActionFactory2.createAction(ServiceLocator3.get(session, 114761), chapterContext, str2, null, 15), ScopeProvider2.scopeOf(chapterContext));
                return Unit.INSTANCE;
            case 11:
                ScopeCallback.launchStateMachine(this.first, (CoroutineScopeHolder) this.second, 48);
                return Unit.INSTANCE;
            case 12:
                Object action = this.first;
                // RemoveQuoteAction navigates with 31 and RemoveQuoteMediaAction with 30. Any
                // other action does nothing, including null, which fails both instanceof tests.
                if (action instanceof RemoveQuoteAction) {
                    BaseViewModel baseViewModel = (BaseViewModel) this.second;
                    ThreadNavigator2.navigateTo(baseViewModel, ScopeProvider2.scopeOf(baseViewModel), 31);
                    return Unit.INSTANCE;
                } else if (!(action instanceof RemoveQuoteMediaAction)) {
                    return Unit.INSTANCE;
                } else {
                    BaseViewModel baseViewModel2 = (BaseViewModel) this.second;
                    ThreadNavigator2.navigateTo(baseViewModel2, ScopeProvider2.scopeOf(baseViewModel2), 30);
                    return Unit.INSTANCE;
                }
            case 13:
                ((AdsLaunchState) this.second).showAd((Context) this.first);
                return Unit.INSTANCE;
            case 14:
                // A false result from the helper on the shared AtomicBoolean skips the launch, so
                // only a call that gets true starts the ad job.
                if (!CommonUtils.compareAndSetTrue((AtomicBoolean) this.first)) {
                    return Unit.INSTANCE;
                }
                AdsLaunchState adsState = (AdsLaunchState) this.second;
                CollectionUtils4.launchIn(new HatchSuspendLambda2(adsState, null), ScopeProvider2.scopeOf(adsState));
                return Unit.INSTANCE;
            // Variants 15 and 16 both submit a SwitchingLambda wrapping second to the pager. They
            // differ only in the code, 4 or 5.
            case 15:
                ((AmaPreviewPager) this.first).submit(new SwitchingLambda(this.second, 4));
                return Unit.INSTANCE;
            case 16:
                ((AmaPreviewPager) this.first).submit(new SwitchingLambda(this.second, 5));
                return Unit.INSTANCE;
            case 17:
                IteratorUtils2.dispatchValueEvent(this.first, (CoroutineScopeHolder) this.second, 61);
                return Unit.INSTANCE;
            case 18:
                IteratorUtils2.dispatchValueEvent(this.first, (CoroutineScopeHolder) this.second, 62);
                return Unit.INSTANCE;
            case 19:
                BooleanUtils.launchWithFlag(this.first, (CoroutineScopeHolder) this.second, 1);
                return Unit.INSTANCE;
            case 20:
                BooleanUtils.launchWithFlag(this.first, (CoroutineScopeHolder) this.second, 2);
                return Unit.INSTANCE;
            case 21:
                // Variants 21 to 25 come from the scope-first constructor group, so second is
                // passed as the target and first as the scope.
                BooleanUtils.launchWithFlag(this.second, (CoroutineScopeHolder) this.first, 11);
                return Unit.INSTANCE;
            case 22:
                BooleanUtils.launchWithFlag(this.second, (CoroutineScopeHolder) this.first, 12);
                return Unit.INSTANCE;
            case 23:
                BooleanUtils.launchWithFlag(this.second, (CoroutineScopeHolder) this.first, 14);
                return Unit.INSTANCE;
            case 24:
                BooleanUtils.launchWithFlag(this.second, (CoroutineScopeHolder) this.first, 15);
                return Unit.INSTANCE;
            case 25:
                BooleanUtils.launchWithFlag(this.second, (CoroutineScopeHolder) this.first, 16);
                return Unit.INSTANCE;
            case 26:
                BooleanUtils.launchWithMode(this.first, (CoroutineScopeHolder) this.second, 12);
                return Unit.INSTANCE;
            case 27:
                // Returns a new job object instead of launching anything; the caller receives it
                // as the result of invoke.
                return new ModalSheetJob((ModalBottomSheetState) this.first, (CoroutineScopeHolder) this.second);
            case 28:
                LocationHideController locationHideController = (LocationHideController) this.second;
                // The label's string state is read when invoke runs and wrapped together with
                // first into the title lambda. The job runs in the controller's own scope.
                CollectionUtils4.launchIn(new BottomSheetJob(new TitleLambda((StateHolder31) this.first, ComposeModifierHelpers.getStringState(locationHideController.label), 23), locationHideController, null, 3), locationHideController.scope);
                return Unit.INSTANCE;
            case 29:
                LocationDetailHandler detailHandler = (LocationDetailHandler) this.second;
                DelayedCallback delayedCallback = new DelayedCallback(this.first, 30);
                TappableItem tappableItem = detailHandler.pendingItem;
                if (tappableItem == null) {
                    return Unit.INSTANCE;
                }
                // The pending item is cleared before the callback runs, so it is used at most
                // once. A repeated invoke finds null and returns, and an item the callback rejects
                // is dropped rather than kept.
                detailHandler.pendingItem = null;
                // Only a true answer from the callback for the item's value goes on to update
                // state and publish.
                if (!CollectionUtils4.isTrue(delayedCallback.invoke(tappableItem.value))) {
                    return Unit.INSTANCE;
                }
                boolean isChanged = ChangeTracker.isChanged(detailHandler.flag);
                // State is updated from the current flow value and the changed flag before the
                // item is published.
                detailHandler.updateState(detailHandler.stateFlow.getValue(), isChanged);
                detailHandler.publisher.publish(tappableItem);
                return Unit.INSTANCE;
            case 30:
                // Like 27, this returns a new object, and it depends on the constructor having put
                // the sheet state in first.
                return new LocationDetailHandler((ModalBottomSheetState) this.first, (CoroutineScopeHolder) this.second);
            case 31:
                BaseViewModel baseViewModel3 = (BaseViewModel) this.second;
                DraftResetLauncher.launch(this.first, baseViewModel3, ScopeProvider2.scopeOf(baseViewModel3), 68);
                return Unit.INSTANCE;
            case 32:
                BaseViewModel baseViewModel4 = (BaseViewModel) this.second;
                DraftResetLauncher.launch(this.first, baseViewModel4, ScopeProvider2.scopeOf(baseViewModel4), 69);
                return Unit.INSTANCE;
            case 33:
                ViewStateOwner stateOwner = (ViewStateOwner) this.second;
                ValueFlow flowState = stateOwner.flowState;
                // The flag guards against a second start: once it is true, later calls return at
                // once. It is set before the launch, and nothing in this branch sets it back.
                if (ComposeHelpers2.getBoolValue(flowState)) {
                    return Unit.INSTANCE;
                }
                ViewUtils.setFlagValue(flowState, true);
                CollectionUtils4.launchIn(new DraftResetJob(this.first, stateOwner, null, 57), ScopeProvider2.scopeOf(stateOwner));
                return Unit.INSTANCE;
            case 34:
                BooleanUtils.launchWithMode(this.first, (CoroutineScopeHolder) this.second, 17);
                return Unit.INSTANCE;
            case 35:
                BooleanUtils.launchWithMode(this.first, (CoroutineScopeHolder) this.second, 18);
                return Unit.INSTANCE;
            case 36:
                BooleanUtils.launchWithFlag(this.second, (CoroutineScopeHolder) this.first, 42);
                return Unit.INSTANCE;
            case 37:
                BooleanUtils.launchWithFlag(this.second, (CoroutineScopeHolder) this.first, 45);
                return Unit.INSTANCE;
            case 38:
                BooleanUtils.launchWithFlag(this.second, (CoroutineScopeHolder) this.first, 46);
                return Unit.INSTANCE;
            case 39:
                BooleanUtils.launchWithFlag(this.second, (CoroutineScopeHolder) this.first, 50);
                return Unit.INSTANCE;
            case 40:
                BooleanUtils.launchWithFlag(this.second, (CoroutineScopeHolder) this.first, 53);
                return Unit.INSTANCE;
            case 41:
                BooleanUtils.launchWithMode(this.second, (CoroutineScopeHolder) this.first, 20);
                return Unit.INSTANCE;
            case 42:
                SaveVideoState saveVideoState = (SaveVideoState) this.second;
                // The trace section opened here is closed on both exits. The catch closes it with
                // its own marker and rethrows; the normal path closes it after launchIn returns.
                Tracer3.begin("MediaSaveUseCase.saveVideoInternal", 1469926027);
                try {
                    CollectionUtils4.launchIn(new TripleKeyedJob(saveVideoState, null, this.first, 46), saveVideoState.scope);
                } catch (Throwable th) {
                    Tracer3.end(-1592762688);
                    throw th;
                }
                Tracer3.end(1820837550);
                return Unit.INSTANCE;
            case 43:
                BooleanUtils.launchWithFlag(this.second, (CoroutineScopeHolder) this.first, 63);
                return Unit.INSTANCE;
            case 44:
                BooleanUtils.launchWithCode(this.first, (CoroutineScopeHolder) this.second, 5);
                return Unit.INSTANCE;
            case 45:
                BaseViewModel effectViewModel = (BaseViewModel) this.second;
                Object obj = this.first;
                // The first object must be non-null before it is handed to the effect, so a null
                // throws before anything starts.
                NullChecks.requireNonNull(obj);
                ComposerEffectFactory.startIn(obj, effectViewModel, ScopeProvider2.scopeOf(effectViewModel), 38);
                return Unit.INSTANCE;
            case 46:
                BooleanUtils.launchWithCode(this.first, (CoroutineScopeHolder) this.second, 10);
                return Unit.INSTANCE;
            case 47:
                BooleanUtils.launchWithCode(this.first, (CoroutineScopeHolder) this.second, 12);
                return Unit.INSTANCE;
            case 48:
                BooleanUtils.launchWithCode(this.first, (CoroutineScopeHolder) this.second, 13);
                return Unit.INSTANCE;
            case 49:
                BooleanUtils.launchWithCode(this.first, (CoroutineScopeHolder) this.second, 14);
                return Unit.INSTANCE;
            case 50:
                BooleanUtils.launchWithMode(this.first, (CoroutineScopeHolder) this.second, 37);
                return Unit.INSTANCE;
            case 51:
                BooleanUtils.launchWithMode(this.first, (CoroutineScopeHolder) this.second, 38);
                return Unit.INSTANCE;
            case 52:
                BooleanUtils.launchWithMode(this.first, (CoroutineScopeHolder) this.second, 46);
                return Unit.INSTANCE;
            case 53:
                // Returns the helper's result rather than Unit, as variant 56 does too.
                return ObjectHelpers.launchCoroutine(new SuspendedJob(this.first, null, 19), (CoroutineScopeHolder) this.second);
            case 54:
                ShareTarget9 shareTarget = (ShareTarget9) this.second;
                Context shareContext = (Context) this.first;
                ChallengeItem challenge = shareTarget.challenge;
                // Nothing happens when no challenge is set. Otherwise the challenge, already held
                // in a local, goes to the task before resetTarget runs, and then null is published
                // on the result flow.
                if (challenge != null) {
                    CollectionUtils4.launchIn(new CoroutineTask5(shareContext, shareTarget, challenge, null, 4), ScopeProvider2.scopeOf(shareTarget));
                    ShareTarget9.resetTarget(shareTarget);
                    shareTarget.resultFlow.publish(null);
                }
                return Unit.INSTANCE;
            case 55:
                ShareTarget9 activityShareTarget = (ShareTarget9) this.second;
                Activity activity = (Activity) this.first;
                ChallengeItem challenge2 = activityShareTarget.challenge;
                if (challenge2 != null) {
                    // Shares through the helper with a cancel action built on the same target,
                    // then resets it. Unlike variant 54, it publishes nothing.
                    activityShareTarget.shareHelper.share(activity, challenge2, activityShareTarget.shareOptions, null, null, new ShareCancelAction(activityShareTarget, 8));
                    ShareTarget9.resetTarget(activityShareTarget);
                }
                return Unit.INSTANCE;
            case 56:
                return ObjectHelpers.launchCoroutine(new WithTimeout(this.first, null, 55), (CoroutineScopeHolder) this.second);
            case 57:
                BaseViewModel viewModel = (BaseViewModel) this.second;
                Object obj2 = this.first;
                // As in 45, a null first object throws before the task is created.
                NullChecks.requireNonNull(obj2);
                CollectionUtils4.launchIn(new ViewModelSuspendTask(obj2, viewModel, null, 30), ScopeProvider2.scopeOf(viewModel));
                return Unit.INSTANCE;
            case 58:
                // Runs on the application-wide scope from IgApplicationScope rather than on a
                // scope owned by a captured object.
                CollectionUtils4.launchIn(new BottomSheetJob((Context) this.first, (UserSession) this.second, null, 56), IgApplicationScope.getScope());
                return Unit.INSTANCE;
            case 59:
                BooleanUtils.launchWithCode(this.first, (CoroutineScopeHolder) this.second, 62);
                return Unit.INSTANCE;
            case 60:
                BooleanUtils.launchWithCode(this.first, (CoroutineScopeHolder) this.second, 63);
                return Unit.INSTANCE;
            case 61:
                BooleanUtils.launchWithCode(this.second, (CoroutineScopeHolder) this.first, 64);
                return Unit.INSTANCE;
            case 62:
                // Tasks on first are cleared before new work is launched in the view model's
                // scope; 63 repeats this with code 8.
                CollectionUtils4.clearTasks(this.first);
                BaseViewModel baseViewModel5 = (BaseViewModel) this.second;
                CollectionUtils4.launchIn(new SuspendWorkLambda(baseViewModel5, null, 7), ScopeProvider2.scopeOf(baseViewModel5));
                return Unit.INSTANCE;
            case 63:
                CollectionUtils4.clearTasks(this.first);
                BaseViewModel baseViewModel6 = (BaseViewModel) this.second;
                CollectionUtils4.launchIn(new SuspendWorkLambda(baseViewModel6, null, 8), ScopeProvider2.scopeOf(baseViewModel6));
                return Unit.INSTANCE;
            case 64:
                ListFactory3.disableFlag(this.first);
                // Variant 64 is in the MutableState constructor's special group, so second holds
                // the MutableState and first holds the controller.
                MutableState mutableState = (MutableState) this.second;
                DialogOptions dialogOptions = ProfileScreens.textStyle;
                CollectionUtils4.setStateValue(mutableState, true);
                return Unit.INSTANCE;
            case 65:
                // The dialog state is set to false first, so it closes even when the badge update
                // below is skipped.
                CollectionUtils4.setStateValue((MutableState) this.first, false);
                FoundingMemberBadge badge = (FoundingMemberBadge) this.second;
                ValueFlow flow = badge.flow;
                Object value = flow.getValue();
                // Only a BadgeModel that is not already hidden is copied; any other value ends the
                // branch.
                if (!(value instanceof BadgeModel)) {
                    return Unit.INSTANCE;
                }
                BadgeModel badgeModel = (BadgeModel) value;
                if (badgeModel == null || badgeModel.hidden) {
                    return Unit.INSTANCE;
                }
                String title = badgeModel.title;
                String subtitle = badgeModel.subtitle;
                String description = badgeModel.description;
                boolean enabled = badgeModel.enabled;
                ImageUrl imageUrl = badgeModel.imageUrl;
                String linkUrl = badgeModel.linkUrl;
                // The title must be non-null; the other fields are copied as they are.
                NullChecks.requireNonNullArgument(title, 0);
                // The copy matches the original field by field except hidden, which becomes true.
                // For a model titled X with hidden false, the copy is titled X with hidden true.
                BadgeModel hiddenBadge = new BadgeModel();
                hiddenBadge.title = title;
                hiddenBadge.subtitle = subtitle;
                hiddenBadge.description = description;
                hiddenBadge.enabled = enabled;
                hiddenBadge.imageUrl = imageUrl;
                hiddenBadge.linkUrl = linkUrl;
                hiddenBadge.hidden = true;
                // Store fence so the copy is fully written before it is published.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Commit receives the original model, the badge, and the state that copyState
                // builds from the hidden copy and the flow.
                BadgeStore.commit(badgeModel, badge, SessionProvider5.copyState(badge, hiddenBadge, flow), 49);
                return Unit.INSTANCE;
            case 66:
                BooleanUtils.launchWithCode(this.second, (CoroutineScopeHolder) this.first, 67);
                return Unit.INSTANCE;
            case 67:
                MotionContinuation2.launch(this.second, (CoroutineScopeHolder) this.first, 3);
                return Unit.INSTANCE;
            case 68:
                ListFactory3.disableFlag(this.first);
                BaseViewModel baseViewModel7 = (BaseViewModel) this.second;
                // Uses the view model's own scope, unlike 69 and later, which take the scope from
                // a slot.
                BugReportSuspendLambda.launch(baseViewModel7, ScopeProvider2.scopeOf(baseViewModel7), 16);
                return Unit.INSTANCE;
            case 69:
                BugReportSuspendLambda.launch(this.first, (CoroutineScopeHolder) this.second, 17);
                return Unit.INSTANCE;
            case 70:
                ListFactory3.disableFlag(this.first);
                ComposeUtils.reset(this.second);
                return Unit.INSTANCE;
            case 71:
                ClipsSession clipsSession = (ClipsSession) this.second;
                CollectionUtils4.launchIn(new SuspendTaskLambda6(this.first, clipsSession, null, 14), clipsSession.scope);
                return Unit.INSTANCE;
            case 72:
                // Variants 72 to 81 call the same launcher, and the scope slot follows the
                // constructor groups. For 72 and 74 to 77, second is the target and first the
                // scope; for 73 and 78 to 81, it is the reverse.
                BugReportSuspendLambda.launch(this.second, (CoroutineScopeHolder) this.first, 56);
                return Unit.INSTANCE;
            case 73:
                BugReportSuspendLambda.launch(this.first, (CoroutineScopeHolder) this.second, 58);
                return Unit.INSTANCE;
            case 74:
                BugReportSuspendLambda.launch(this.second, (CoroutineScopeHolder) this.first, 59);
                return Unit.INSTANCE;
            case 75:
                BugReportSuspendLambda.launch(this.second, (CoroutineScopeHolder) this.first, 60);
                return Unit.INSTANCE;
            case 76:
                BugReportSuspendLambda.launch(this.second, (CoroutineScopeHolder) this.first, 61);
                return Unit.INSTANCE;
            case 77:
                BugReportSuspendLambda.launch(this.second, (CoroutineScopeHolder) this.first, 63);
                return Unit.INSTANCE;
            case 78:
                BugReportSuspendLambda.launch(this.first, (CoroutineScopeHolder) this.second, 64);
                return Unit.INSTANCE;
            case 79:
                BugReportSuspendLambda.launch(this.first, (CoroutineScopeHolder) this.second, 65);
                return Unit.INSTANCE;
            case 80:
                BugReportSuspendLambda.launch(this.first, (CoroutineScopeHolder) this.second, 67);
                return Unit.INSTANCE;
            case 81:
                BugReportSuspendLambda.launch(this.first, (CoroutineScopeHolder) this.second, 68);
                return Unit.INSTANCE;
            case 82:
                // Like variant 0, this branch and 83 return the shared instance instead of Unit.
                MotionContinuation2.launch(this.second, (CoroutineScopeHolder) this.first, 16);
                return CollectionUtils4.getSharedInstance();
            case 83:
                MotionContinuation2.launch(this.second, (CoroutineScopeHolder) this.first, 17);
                return CollectionUtils4.getSharedInstance();
            case 84:
                MotionContinuation2.launch(this.first, (CoroutineScopeHolder) this.second, 18);
                return Unit.INSTANCE;
            case 85:
                DevToolState devToolState = (DevToolState) this.first;
                MutableState state = (MutableState) this.second;
                // The callback captures both the state and the dev tool state.
                CallbackLambda callback = new CallbackLambda(71, state, devToolState);
                ToggleValue toggleValue = (ToggleValue) devToolState.checkedState.getValue();
                // If the toggle is neither checked nor a CheckingState, an upload task is launched
                // in the tool's scope. Otherwise the state is simply set to the dev tool state.
                if (!toggleValue.isChecked() && !(toggleValue instanceof CheckingState)) {
                    CollectionUtils4.launchIn(new FileUploadAction(callback, devToolState, null, 14), devToolState.scope);
                    return Unit.INSTANCE;
                }
                state.setValue(devToolState);
                return Unit.INSTANCE;
            case 86:
                SuspendStateMachine.launchOnDispatcher(this.first, (CoroutineScopeHolder) this.second, 54);
                return Unit.INSTANCE;
            case 87:
                ModalBottomSheetState modalState = (ModalBottomSheetState) this.second;
                // Reports whether it acted. When the sheet is not Hidden, it launches with code 33
                // and returns true; when the sheet is already Hidden, it does nothing and returns
                // false.
                if (modalState.getCurrentValue() != HiddenState2.Hidden) {
                    SheetLaunchHelper.launchDefault(modalState, (CoroutineScopeHolder) this.first, 33);
                    return Boolean.valueOf(true);
                }
                return Boolean.valueOf(false);
            case 88:
                SheetLaunchHelper.launchDefault(this.second, (CoroutineScopeHolder) this.first, 49);
                return Unit.INSTANCE;
            case 89:
                // Variants 89 and 90 only read a value from the ValueHolder in second and return
                // it; first is not used.
                return ValueHolder.rawValue((ValueHolder) this.second);
            case 90:
                return ValueHolder.backingValue((ValueHolder) this.second);
            case 91:
                // Same two steps as variant 6 with the slots reversed: the flag on second is
                // disabled, then the state on first is set true.
                ListFactory3.disableFlag(this.second);
                BooleanHelper.setStateTrue(this.first);
                return Unit.INSTANCE;
            case 92:
                CollectionUtils4.launchIn(new SuspendLambdaImpl2(this.second, null, 9), (CoroutineScopeHolder) this.first);
                return Unit.INSTANCE;
            case 93:
                HatchBackgroundTask.launchWithIndex(this.first, (CoroutineScopeHolder) this.second, 35);
                return Unit.INSTANCE;
            case 94:
                // Variants 94 to 96 each launch two pieces of work in the same scope: a
                // continuation over first, then a task step on EmptyFeedState's dispatcher. The
                // codes pair as 33 with 22, 34 with 23 and 35 with 24.
                CollectionUtils4.launchIn(new HatchActionContinuation(this.first, null, 33), (CoroutineScopeHolder) this.second);
                MainDispatcher mainDispatcher = DispatcherProvider.instance;
                CoroutineLauncher.launchTask(EmptyFeedState.dispatcher, new TaskStep(22, null), (CoroutineScopeHolder) this.second);
                return Unit.INSTANCE;
            case 95:
                CollectionUtils4.launchIn(new HatchActionContinuation(this.first, null, 34), (CoroutineScopeHolder) this.second);
                MainDispatcher mainDispatcher2 = DispatcherProvider.instance;
                CoroutineLauncher.launchTask(EmptyFeedState.dispatcher, new TaskStep(23, null), (CoroutineScopeHolder) this.second);
                return Unit.INSTANCE;
            case 96:
                CollectionUtils4.launchIn(new HatchActionContinuation(this.first, null, 35), (CoroutineScopeHolder) this.second);
                MainDispatcher mainDispatcher3 = DispatcherProvider.instance;
                CoroutineLauncher.launchTask(EmptyFeedState.dispatcher, new TaskStep(24, null), (CoroutineScopeHolder) this.second);
                return Unit.INSTANCE;
            case 97:
                // True only when the flag is false and the owner's sheet is not Hidden. For
                // example, a false flag with a PartiallyExpanded sheet gives true, while a set
                // flag gives false whatever the sheet shows.
                return Boolean.valueOf(!((AtomicBoolean) this.first).get() && ((FlaggedCallback) this.second).owner.anchoredDraggableState.currentValue.getValue() != SheetPosition.Hidden);
            case 98:
                HatchBackgroundTask.launchWithIndex(this.first, (CoroutineScopeHolder) this.second, 58);
                return Unit.INSTANCE;
            case 99:
                HatchBackgroundTask.launchWithIndex(this.second, (CoroutineScopeHolder) this.first, 62);
                return Unit.INSTANCE;
            case 100:
                HatchBackgroundTask.launchWithIndex(this.second, (CoroutineScopeHolder) this.first, 63);
                return Unit.INSTANCE;
            case 101:
                MotionContinuation2.launch(this.second, (CoroutineScopeHolder) this.first, 38);
                return Unit.INSTANCE;
            case 102:
                // True only while the flag is false and the wrapped worker has not been stopped.
                return Boolean.valueOf(!((AtomicBoolean) this.first).get() && !((WorkerWrapper) this.second).worker.isStopped());
        }
    }

    /**
     * Stores the arguments as given, obj in first and obj2 in second, with no reordering. Callers
     * must pass them in the order the variant's invoke branch casts them.
     */
    @NeverInline
    public ComposableLambdaImpl5(int i, Object obj, Object obj2) {
        super(0);
        this.variant = i;
        this.second = obj2;
        this.first = obj;
    }

    /**
     * Orders a MutableState and a comments controller by variant. Variants 6 and 64 put the
     * controller first and the state second, which matches their invoke branches reading the state
     * from second; any other variant puts the state first.
     */
    public ComposableLambdaImpl5(MutableState mutableState, CommentsController2 commentsController2, int i) {
        super(0);
        this.variant = i;
        switch (i) {
            case 6:
            case 64:
                this.first = commentsController2;
                this.second = mutableState;
                return;
            default:
                this.second = commentsController2;
                this.first = mutableState;
                return;
        }
    }
}
