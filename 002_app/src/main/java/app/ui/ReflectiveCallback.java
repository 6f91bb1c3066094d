/*
 * Lets one class stand in for many zero-argument function references. The kind number given to the
 * constructor picks two things: the owner class, name and signature handed to the base class, and
 * the branch that invoke runs against the receiver. invoke casts the receiver to the class its
 * kind expects, so a receiver of another type fails with ClassCastException. Branches call a
 * method, update a state flow with a read-copy-compareAndSet loop, launch a coroutine or compute a
 * float. Kinds 2 and 22 to 24 return their value, and every other branch returns Unit.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.creation.meme.viewmodel.ThreadsMemeEditorViewModel;
import com.dalnera.barcelona.feedbackhub.ui.FeedbackHubTabViewModel;
import com.dalnera.barcelona.hatch.BcnMuseActivity;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ReflectiveCallback extends FunctionReferenceBase implements Function0 {
    /**
     * Kind number fixed at construction; invoke switches on it, and several kinds share one
     * branch, for example 31 and 34.
     */
    public final int $javaClass;

    // Owner class, name and signature of the function referenced by each kind.
    private static Object[] target(int i) {
        // Builds a new three-element array on every call. Duplicated entries, such as 10 and 11 or
        // 59 to 61, describe the same method, so the kind number rather than this metadata decides
        // what invoke does.
        switch (i) {
            case 0: return new Object[] { PrecacheManager.class, "start", "start()V" };
            case 1: return new Object[] { PrecacheManager.class, "invalidate", "invalidate()V" };
            case 2: return new Object[] { InterceptorFactory.class, "createInterceptor", "createInterceptor()Lcom/facebook/distribgw/experimental/kotlin/client/impl/interceptor/Interceptor;" };
            case 3: return new Object[] { BusinessActions.class, "onWebsiteClick", "onWebsiteClick()V" };
            case 4: return new Object[] { BusinessActions.class, "onDirectionsClick", "onDirectionsClick()V" };
            case 5: return new Object[] { BusinessActions.class, "onWhatsAppClick", "onWhatsAppClick()V" };
            case 6: return new Object[] { BusinessActions.class, "onCallClick", "onCallClick()V" };
            case 7: return new Object[] { AddressActions.class, "onAddressClick", "onAddressClick()V" };
            case 8: return new Object[] { EventLogger9.class, "navigateToGhostPostFeed", "navigateToGhostPostFeed()V" };
            case 10: return new Object[] { RetryController.class, "retry", "retry()V" };
            case 11: return new Object[] { RetryController.class, "retry", "retry()V" };
            case 12: return new Object[] { PagingController.class, "retry", "retry()V" };
            case 13: return new Object[] { PagingController.class, "fetchNextPage", "fetchNextPage()V" };
            case 14: return new Object[] { PagingController.class, "fetchNextPage", "fetchNextPage()V" };
            case 15: return new Object[] { RetryHandler.class, "onRetry", "onRetry()V" };
            case 16: return new Object[] { ConfigHolderB2.class, "clearError", "clearError()V" };
            case 17: return new Object[] { ThreadsMemeEditorViewModel.class, "onPostCardTap", "onPostCardTap()V" };
            case 18: return new Object[] { ThreadsMemeEditorViewModel.class, "onPostCardTap", "onPostCardTap()V" };
            case 19: return new Object[] { UserTagController.class, "onDismissUserTagError", "onDismissUserTagError()V" };
            case 20: return new Object[] { RetryClickHandler.class, "onRetryClick", "onRetryClick()V" };
            case 21: return new Object[] { EmojiPickerController.class, "beginAddingTag", "beginAddingTag()V" };
            case 22: return new Object[] { ComposerLayout.class, "composerAlpha", "composerAlpha()F" };
            case 23: return new Object[] { ComposerLayout.class, "coverBottomPx", "coverBottomPx()F" };
            case 24: return new Object[] { ComposerLayout.class, "photoBottomPx", "photoBottomPx()F" };
            case 25: return new Object[] { TryAgainHandler.class, "tryAgainClick", "tryAgainClick()V" };
            case 26: return new Object[] { FeedbackHubTabViewModel.class, "tryAgainClick", "tryAgainClick()V" };
            case 27: return new Object[] { GizmoController.class, "onRetryClick", "onRetryClick()V" };
            case 28: return new Object[] { GizmoController.class, "onGizmoClosed", "onGizmoClosed()V" };
            case 29: return new Object[] { BcnMuseActivity.class, "dismissChat", "dismissChat()V" };
            case 30: return new Object[] { BcnMuseActivity.class, "dismissChat", "dismissChat()V" };
            case 31: return new Object[] { LoginController.class, "login", "login()V" };
            case 32: return new Object[] { LoginController.class, "checkAgain", "checkAgain()V" };
            case 33: return new Object[] { LoginController.class, "checkAgain", "checkAgain()V" };
            case 34: return new Object[] { LoginController.class, "login", "login()V" };
            case 35: return new Object[] { ChatSkillsController.class, "close", "close()V" };
            case 36: return new Object[] { ChatSkillsController.class, "close", "close()V" };
            case 37: return new Object[] { ChatSkillsController.class, "onListVisible", "onListVisible()V" };
            case 38: return new Object[] { ChatSkillsController.class, "open", "open()V" };
            case 39: return new Object[] { ChatSkillsController.class, "open", "open()V" };
            case 40: return new Object[] { CloseableSheet.class, "close", "close()V" };
            case 41: return new Object[] { ReplyActionController.class, "resetActionState", "resetActionState()V" };
            case 42: return new Object[] { ReplyActionController.class, "onHideReplyClick", "onHideReplyClick()V" };
            case 43: return new Object[] { LoadController.class, "load", "load()V" };
            case 44: return new Object[] { DownloadViewModel.class, "loadReport", "loadReport()V" };
            case 45: return new Object[] { DownloadViewModel.class, "savePdf", "savePdf()V" };
            case 46: return new Object[] { OverviewParams.class, "refreshPostsFeed", "refreshPostsFeed()V" };
            case 47: return new Object[] { OverviewParams.class, "loadNextPagePosts", "loadNextPagePosts()V" };
            case 48: return new Object[] { OverviewParams.class, "refreshAccountData", "refreshAccountData()V" };
            case 49: return new Object[] { CatalogWrapper.class, "refreshPostInsights", "refreshPostInsights()V" };
            case 50: return new Object[] { NextPageController.class, "loadNextPage", "loadNextPage()V" };
            case 51: return new Object[] { CatalogWrapper.class, "refreshPostInsights", "refreshPostInsights()V" };
            case 52: return new Object[] { LoadStateHolder.class, "onError", "onError()V" };
            case 53: return new Object[] { LoadStateHolder.class, "onLoaded", "onLoaded()V" };
            case 54: return new Object[] { MenuController.class, "showMenu", "showMenu()V" };
            case 55: return new Object[] { MenuController.class, "report", "report()V" };
            case 56: return new Object[] { LocationHideController.class, "hide", "hide$fbandroid_java_com_dalnera_barcelona_location_recommendations_ui_ui()V" };
            case 57: return new Object[] { LocationDetailsController.class, "showList", "showList$fbandroid_java_com_dalnera_barcelona_location_recommendations_ui_ui()V" };
            case 58: return new Object[] { MenuController.class, "showMenu", "showMenu()V" };
            case 59: return new Object[] { LocationHider.class, "hide", "hide$fbandroid_java_com_dalnera_barcelona_location_recommendations_ui_ui()V" };
            case 60: return new Object[] { LocationHider.class, "hide", "hide$fbandroid_java_com_dalnera_barcelona_location_recommendations_ui_ui()V" };
            case 61: return new Object[] { LocationHider.class, "hide", "hide$fbandroid_java_com_dalnera_barcelona_location_recommendations_ui_ui()V" };
            case 62: return new Object[] { MenuController.class, "showMenu", "showMenu()V" };
            case 63: return new Object[] { LoadStateHolder.class, "onLoaded", "onLoaded()V" };
            case 64: return new Object[] { LoadStateHolder.class, "onError", "onError()V" };
            case 65: return new Object[] { ErrorDialogController.class, "dismissErrorDialog", "dismissErrorDialog()V" };
            case 66: return new Object[] { ErrorDialogController.class, "dismissErrorDialog", "dismissErrorDialog()V" };
            case 67: return new Object[] { PostNavigationCoordinator.class, "navigateToMoreSettings", "navigateToMoreSettings()V" };
            case 68: return new Object[] { EventLogger9.class, "navigateToMoreSettings", "navigateToMoreSettings()V" };
            case 69: return new Object[] { EventLogger9.class, "navigateToGhostPostFeed", "navigateToGhostPostFeed()V" };
            case 70: return new Object[] { EventLogger9.class, "navigateToMoreSettings", "navigateToMoreSettings()V" };
        }
        // Kinds with no case above, such as 9, any number above 70 or any negative number, get the
        // navigateToGhostPostFeed metadata.
        return new Object[] { EventLogger9.class, "navigateToGhostPostFeed", "navigateToGhostPostFeed()V" };
    }

    public ReflectiveCallback(Object obj, int i) {
        // target(i) is evaluated three times, building three arrays, because no statement may come
        // before the super call. The receiver obj and the two zeros go to the base constructor
        // unchanged.
        super(0, obj, (Class) target(i)[0], (String) target(i)[1], (String) target(i)[2], 0);
        this.$javaClass = i;
    }

    @Override
    public final Object invoke() {
        // flag, state and result are scratch variables shared by the branches that set a boolean
        // state and the branches that return a float.
        boolean flag;
        MutableState state;
        float result;
        switch (this.$javaClass) {
            // Kinds 0 and 1 do not run the work on the calling thread. Each wraps a task built
            // with tag 1 in an ExecutorTask and hands it to the manager's task runner executor, so
            // invoke returns Unit without waiting for the task.
            case 0: {
                PrecacheManager precacheManager = (PrecacheManager) this.receiver;
                TaskRunner taskRunner = precacheManager.taskRunner;
                ProviderAction providerAction = new ProviderAction(precacheManager, 1);
                taskRunner.executor.execute(new ExecutorTask(providerAction));
                break;
            }
            case 1: {
                PrecacheManager precacheManager = (PrecacheManager) this.receiver;
                TaskRunner taskRunner = precacheManager.taskRunner;
                InvalidateTask invalidateTask = new InvalidateTask(precacheManager, 1);
                taskRunner.executor.execute(new ExecutorTask(invalidateTask));
                break;
            }
            case 2:
                // Kind 2 returns the interceptor created from the receiver instead of Unit.
                return InterceptorFactory.createInterceptor((InterceptorFactory) this.receiver);
            case 3:
                ((BusinessActions) this.receiver).onWebsiteClick();
                break;
            case 4:
                ((BusinessActions) this.receiver).onDirectionsClick();
                break;
            case 5:
                ((BusinessActions) this.receiver).onWhatsAppClick();
                break;
            case 6:
                ((BusinessActions) this.receiver).onCallClick();
                break;
            case 7:
                ((AddressActions) this.receiver).onAddressClick();
                break;
            // Kinds 10 and 11 act on the current view state. ErrorState launches a job with code
            // 16. LoadedState launches one with code 15, but only when it has results and is idle.
            // Each launch is guarded by its own flag, errorTriggered or readyTriggered, which this
            // branch sets, so repeated invokes do not launch the job again while the flag stays
            // set. EmptyState3 and LoadingState do nothing.
            case 10:
            case 11: {
                RetryController retryController = (RetryController) this.receiver;
                ViewState7 viewState7 = (ViewState7) retryController.stateFlow.getValue();
                if (Checks.areEqual(viewState7, ErrorState.instance)) {
                    if (!retryController.errorTriggered) {
                        retryController.errorTriggered = true;
                        RetryLauncher.launch(retryController, ScopeProvider.contextOf(retryController), 16);
                    }
                    break;
                }
                if (viewState7 instanceof LoadedState) {
                    LoadedState loadedState = (LoadedState) viewState7;
                    if (loadedState.hasResults && loadedState.isIdle && !retryController.readyTriggered) {
                        retryController.readyTriggered = true;
                        RetryLauncher.launch(retryController, ScopeProvider.contextOf(retryController), 15);
                    }
                    break;
                }
                if (!Checks.areEqual(viewState7, EmptyState3.instance) && !Checks.areEqual(viewState7, LoadingState.instance)) {
                    // Any view state other than the four handled above ends in the exception
                    // returned by ComposerUtils.unreachable().
                    throw ComposerUtils.unreachable();
                }
                break;
            }
            // Kind 12 retries the pager, and kinds 13 and 14 both ask it for the next page.
            case 12:
                ((PagingController) this.receiver).pager.retry();
                break;
            case 13:
            case 14:
                ((PagingController) this.receiver).pager.fetchNextPage();
                break;
            case 15:
                RetryHandler.retry((RetryHandler) this.receiver);
                break;
            case 16: {
                // The StickerState copy is rebuilt from the value read on each attempt. A change
                // stored by another writer between the read and the set is therefore carried into
                // the next copy rather than overwritten.
                MutableValueFlow valueFlow = ((ConfigHolderB2) this.receiver).valueFlow;
                Object value;
                // Retries until the cleared state is stored without a concurrent update.
                while (!valueFlow.compareAndSet(value = valueFlow.getValue(), StickerState.copyWithFlags((StickerState) value, 1663, false))) {}
                break;
            }
            case 17:
            case 18:
                ((ThreadsMemeEditorViewModel) this.receiver).onPostCardTap();
                break;
            case 19: {
                MutableValueFlow tagFlow = ((UserTagController) this.receiver).state;
                Object current;
                ItemListState itemListState;
                TagInfo tagInfo;
                boolean loading;
                boolean visible;
                // Kind 19 copies the tag state with null in its second slot. It keeps tagInfo,
                // tagged users, suggestions, query, loading and visible from the value just read.
                // When compareAndSet fails, the whole copy is rebuilt from the newer value.
                do {
                    Object value;
                    current = value = tagFlow.getValue();
                    itemListState = (ItemListState) value;
                    tagInfo = itemListState.tagInfo;
                    loading = itemListState.loading;
                    visible = itemListState.visible;
                } while (!tagFlow.compareAndSet(current, ItemListState.copy(tagInfo, null, itemListState.taggedUsers, itemListState.suggestions, itemListState.query, loading, visible)));
                break;
            }
            // Kind 20 does nothing unless the retry state is currently a RetryingState. When it
            // is, updateAndGetScope applies RetryAction to that flow, and the returned scope runs
            // a ChangeHandlers job with tag 23.
            case 20: {
                RetryClickHandler retryClickHandler = (RetryClickHandler) this.receiver;
                if (retryClickHandler.retryState.getValue() instanceof RetryingState) {
                    MutableValueFlow retryState = retryClickHandler.retryState;
                    LaunchScope scope = FlowUtils.updateAndGetScope(retryClickHandler, RetryAction.INSTANCE, retryState);
                    ComposerUtils.launchCoroutine(new ChangeHandlers(retryClickHandler, null, 23), scope);
                }
                break;
            }
            case 21: {
                EmojiPickerController emojiPickerController = (EmojiPickerController) this.receiver;
                flag = true;
                state = emojiPickerController.addingTag;
                // Kind 21 only sets addingTag to true; no branch in this class sets it back to
                // false.
                ComposerUtils.setBoolean(state, flag);
                break;
            }
            // Kind 22 returns a value that falls linearly from 1 to 0 as the scroll offset moves
            // through the first quarter of the bounds' height below top. With top 100 and bottom
            // 500 that span is 100, so an offset of 150 gives 1 - 0.5 = 0.5, offsets up to 100
            // give 1, and offsets of 200 or more give 0. Missing bounds, or a height of zero or
            // less, leave the result at 1.
            case 22: {
                ComposerLayout composerLayout = (ComposerLayout) this.receiver;
                BoundsRect bounds = (BoundsRect) composerLayout.bounds.getValue();
                result = 1.0F;
                if (bounds != null) {
                    float bottom = bounds.bottom;
                    float top = bounds.top;
                    float height = bottom - top;
                    if (height > 0.0F) {
                        result = 1.0F - MathUtils.coerceInFloat((ComposerLayout.scrollOffset(composerLayout) - top) / (height * 0.25F), 0.0F, 1.0F);
                    }
                }
                // The float is boxed to a Float because invoke returns Object.
                return result;
            }
            case 23:
                result = ((ComposerLayout) this.receiver).coverBottomPx();
                return result;
            // Kind 24 returns the larger of the cover bottom and the optional override, treating a
            // missing override as 0. For example, a cover bottom of 300 with an override of 420
            // gives 420, with no override gives 300, and a negative cover bottom with no override
            // gives 0.
            case 24: {
                ComposerLayout composerLayout = (ComposerLayout) this.receiver;
                float coverBottom = composerLayout.coverBottomPx();
                Number photoBottom = (Number) composerLayout.photoBottomOverride.getValue();
                result = Math.max(coverBottom, photoBottom != null ? photoBottom.floatValue() : 0.0F);
                return result;
            }
            case 25:
                TryAgainHandler.tryAgain((TryAgainHandler) this.receiver);
                break;
            case 26:
                FeedbackHubTabViewModel.loadTab((FeedbackHubTabViewModel) this.receiver, true);
                break;
            case 27:
                GizmoController.retry((GizmoController) this.receiver);
                break;
            case 28:
                ((GizmoController) this.receiver).onGizmoClosed();
                break;
            case 29:
            case 30:
                BcnMuseActivity.dismissChat((BcnMuseActivity) this.receiver);
                break;
            // Kinds 31 and 34 both call advanceLoginState, and kinds 32 and 33 both call
            // finishOnboardingIfIdle.
            case 31:
            case 34:
                ((LoginController) this.receiver).advanceLoginState();
                break;
            case 32:
            case 33:
                ((LoginController) this.receiver).finishOnboardingIfIdle();
                break;
            // Kinds 35 and 36 log the CLOSED sheet event only when ChangeTracker.isChanged reports
            // true for loadingState and the controller is not closed. Either way, they then set
            // loadingState to false.
            case 35:
            case 36: {
                ChatSkillsController chatSkillsController = (ChatSkillsController) this.receiver;
                if (ChangeTracker.isChanged(chatSkillsController.loadingState) && !chatSkillsController.closed) {
                    SkillsSession sessionState = chatSkillsController.sessionState;
                    ChatEntryPoint entryPoint = ChatEntryPoint.CHAT;
                    SheetSource sheetSource = SheetSource.COMPOSER;
                    OnboardingDestination destination = OnboardingDestination.SKILLS;
                    sessionState.logSheetEvent(SkillsEvent.CLOSED, destination, sheetSource, entryPoint, null, EmptyExtras.INSTANCE);
                }
                flag = false;
                state = chatSkillsController.loadingState;
                ComposerUtils.setBoolean(state, flag);
                break;
            }
            // Kind 37 logs LIST_VISIBLE at most once while skillsLoaded stays true. The branch for
            // kinds 38 and 39 resets skillsLoaded to false when it runs while isChanged reports
            // false for loadingState, which lets a later list display log again.
            case 37: {
                ChatSkillsController chatSkillsController = (ChatSkillsController) this.receiver;
                if (ChangeTracker.isChanged(chatSkillsController.loadingState) && !chatSkillsController.skillsLoaded && !chatSkillsController.closed) {
                    chatSkillsController.skillsLoaded = true;
                    SkillsSession sessionState = chatSkillsController.sessionState;
                    ChatProduct product = ChatProduct.CHAT;
                    ChatEntryPoint entryPoint = ChatEntryPoint.CHAT;
                    SheetSource sheetSource = SheetSource.COMPOSER;
                    OnboardingDestination destination = OnboardingDestination.SKILLS;
                    sessionState.logListEvent(SkillsEvent.LIST_VISIBLE, product, destination, sheetSource, entryPoint, null, EmptyExtras.INSTANCE);
                }
                break;
            }
            // Kinds 38 and 39 log OPENED_MAIN unless the controller is closed, then split every
            // skill into picked and other ones and publish the combined list. They also set
            // loadingState to true, record a first-shown time for each new skill and refresh the
            // button state. loadingState is tested before this branch sets it, so the skillsLoaded
            // reset depends on its value from before this call.
            case 38:
            case 39: {
                ChatSkillsController chatSkillsController = (ChatSkillsController) this.receiver;
                if (!chatSkillsController.closed) {
                    SkillsSession sessionState = chatSkillsController.sessionState;
                    ChatEntryPoint entryPoint = ChatEntryPoint.CHAT;
                    SheetSource sheetSource = SheetSource.COMPOSER;
                    OnboardingDestination destination = OnboardingDestination.MAIN_CHAT;
                    sessionState.logSheetEvent(SkillsEvent.OPENED_MAIN, destination, sheetSource, entryPoint, null, MainChatExtras.INSTANCE);
                }
                if (!ChangeTracker.isChanged(chatSkillsController.loadingState)) {
                    chatSkillsController.skillsLoaded = false;
                }
                SkillStore store = chatSkillsController.store;
                List allSkills = Skill.all;
                // The picked keys and one timestamp are read once before the loop, so every skill
                // is judged against the same snapshot and the same time.
                java.util.Set pickedSkills = CollectionUtils.toSet(CollectionUtils.orEmpty(store.prefs.getStringSet("bcn_muse_skills_picked")));
                long now = ClockUtils.now(store.clock);
                AbstractCollection picked = ComposerUtils.newCollection();
                AbstractCollection others = ComposerUtils.newCollection();
                for (Object skill : allSkills) {
                    if (SkillStore.isPicked(store, (Skill) skill, pickedSkills, now)) {
                        picked.add(skill);
                        continue;
                    }
                    others.add(skill);
                }
                // others is passed before picked, and combine builds the ItemList2 that skillsFlow
                // publishes.
                ItemList2 skills = FlowUtils.combine(others, picked);
                chatSkillsController.skillsFlow.publish(skills);
                ComposerUtils.setBoolean(chatSkillsController.loadingState, true);
                // Every new skill gets the same shownAt time, stored under a key made from the
                // first-shown prefix and skill.key(). The single editor is applied once after the
                // loop, and when there are no new skills the preferences are not touched.
                List newSkills = SkillStore.newSkills(store);
                if (!newSkills.isEmpty()) {
                    long shownAt = ClockUtils.now(store.clock);
                    PreferenceEditor editor = store.prefs.edit();
                    for (Skill skill : (List<Skill>) newSkills) {
                        editor.putLong(StringUtils.concat("bcn_muse_skills_first_shown_", skill.key()), shownAt);
                    }
                    editor.apply();
                }
                SkillsButtonState buttonState;
                // The button state is rebuilt only when one is already published; a null uiState
                // stays null. Its click handler is a new ReflectiveCallback of kind 39 on the same
                // controller, so tapping it re-enters this branch. newSkills is queried again
                // here, after the first-shown times above were written.
                if (chatSkillsController.uiState.getValue() != null) {
                    boolean hasNewSkills = ModifierChain2.isNotEmptyList(SkillStore.newSkills(store));
                    ReflectiveCallback onClick = new ReflectiveCallback(chatSkillsController, 39);
                    buttonState = new SkillsButtonState();
                    buttonState.hasNewSkills = hasNewSkills;
                    buttonState.onClick = onClick;
                    // The write to DUMMY_VOLATILE comes after hasNewSkills and onClick are set and
                    // before the state is published.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    buttonState = null;
                }
                chatSkillsController.uiState.publish(buttonState);
                break;
            }
            case 40:
                ((CloseableSheet) this.receiver).close();
                break;
            case 41: {
                MutableValueFlow replyState = ((ReplyActionController) this.receiver).replyState;
                Object current;
                ReplyState reply;
                Integer actionState;
                // Kind 41 resets the action state to IntegerPool.DEFAULT while keeping replyId,
                // message and hidden. It repeats the copy until compareAndSet accepts it against
                // the value it was built from.
                do {
                    Object value;
                    current = value = replyState.getValue();
                    reply = (ReplyState) value;
                    actionState = IntegerPool.DEFAULT;
                } while (!replyState.compareAndSet(current, ReplyState.copy(reply.replyId, actionState, reply.message, reply.hidden)));
                break;
            }
            // Kind 42 first logs the hide for this target and session. It then gets a ReplyService
            // for the session and launches a ChangeHandlers job with tag 52 in the controller's
            // scope, so the log call is made before the job is launched.
            case 42: {
                ReplyActionController replyActionController = (ReplyActionController) this.receiver;
                String targetId = replyActionController.targetId;
                UserSession session = replyActionController.session;
                ReplyLogger.logHide(replyActionController.eventLogger, session, targetId);
                ReplyService replyService = Model.instance(session, 114761);
                LaunchScope scope = ScopeProvider.contextOf(replyActionController);
                ComposerUtils.launchCoroutine(new ChangeHandlers(replyService, replyActionController, null, 52), scope);
                break;
            }
            case 43:
                ((LoadController) this.receiver).load();
                break;
            case 44:
                ((DownloadViewModel) this.receiver).loadReport();
                break;
            // Kind 45 returns without change when no report is loaded or the attachment is already
            // enabled. Otherwise it marks the attachment enabled, keeping uri, count, item list
            // and ratio, and then launches one ChangeHandlers job with tag 55 for the report. The
            // enabled check sits before the loop, so once the flag is set, later invokes skip both
            // the update and the launch.
            case 45: {
                DownloadViewModel downloadViewModel = (DownloadViewModel) this.receiver;
                ReportDocument report = downloadViewModel.report;
                if (report != null) {
                    MutableValueFlow stateFlow = downloadViewModel.state;
                    if (!((MediaAttachment) stateFlow.getValue()).enabled) {
                        Object current;
                        Integer count;
                        double ratio;
                        ItemList2 itemList;
                        android.net.Uri uri;
                        do {
                            Object value;
                            current = value = stateFlow.getValue();
                            MediaAttachment attachment = (MediaAttachment) value;
                            count = attachment.count;
                            ratio = attachment.ratio;
                            itemList = attachment.itemList;
                            uri = attachment.uri;
                            // checkNotNull runs before compareAndSet, so if it throws, the state
                            // is left unchanged and no job is launched.
                            Checks.checkNotNull(itemList);
                        } while (!stateFlow.compareAndSet(current, new MediaAttachment(uri, count, itemList, ratio, true)));
                        LaunchScope scope = ScopeProvider.contextOf(downloadViewModel);
                        ComposerUtils.launchCoroutine(new ChangeHandlers(report, downloadViewModel, null, 55), scope);
                    }
                }
                break;
            }
            case 46:
                ((OverviewParams) this.receiver).refreshPostsFeed();
                break;
            case 47:
                ((OverviewParams) this.receiver).loadNextPagePosts();
                break;
            case 48:
                ((OverviewParams) this.receiver).refreshAccountData();
                break;
            // Kinds 49 and 51 both call launchRefresh.
            case 49:
            case 51:
                ((CatalogWrapper) this.receiver).launchRefresh();
                break;
            case 50:
                ((NextPageController) this.receiver).loadNextPage();
                break;
            // Kinds 52 and 64 set state to true only while ChangeTracker.isChanged reports false
            // for pending. Kinds 53 and 63 below set pending to true before setting state to
            // false.
            case 52:
            case 64: {
                LoadStateHolder loadStateHolder = (LoadStateHolder) this.receiver;
                if (!ChangeTracker.isChanged(loadStateHolder.pending)) {
                    flag = true;
                    state = loadStateHolder.state;
                    ComposerUtils.setBoolean(state, flag);
                }
                break;
            }
            case 53:
            case 63: {
                LoadStateHolder loadStateHolder = (LoadStateHolder) this.receiver;
                ComposerUtils.setBoolean(loadStateHolder.pending, true);
                flag = false;
                state = loadStateHolder.state;
                ComposerUtils.setBoolean(state, flag);
                break;
            }
            // Kind 55 collapses the menu first, then wraps the report for mediaId in a
            // DeferredAction with tag 22. A non-null callback receives the action and decides when
            // to run it; with no callback, the action runs at once on this thread.
            case 55: {
                MenuController menuController = (MenuController) this.receiver;
                ComposerUtils.setBoolean(menuController.expanded, false);
                ReportHandler reportHandler = menuController.reportHandler;
                String mediaId = menuController.mediaId;
                Function1 callback = menuController.callback;
                DeferredAction reportAction = new DeferredAction(mediaId, reportHandler, 22);
                if (callback != null) {
                    callback.invoke(reportAction);
                    break;
                }
                reportAction.invoke();
                break;
            }
            // Kind 56 launches its SuspendWrapper job, built with tag 22, in the controller's own
            // WorkScope rather than in a scope from ScopeProvider as the other launching branches
            // do.
            case 56: {
                LocationHideController locationHideController = (LocationHideController) this.receiver;
                WorkScope scope = locationHideController.scope;
                ComposerUtils.launchCoroutine(new SuspendWrapper(locationHideController, null, 22), scope);
                break;
            }
            // Kind 57 publishes null to the selected flow.
            case 57:
                ((LocationDetailsController) this.receiver).selected.publish(null);
                break;
            case 59:
            case 60:
            case 61:
                ((LocationHider) this.receiver).hide();
                break;
            case 65:
            case 66: {
                MutableValueFlow dialogState = ((ErrorDialogController) this.receiver).state;
                Object current;
                ErrorDialogState errorDialogState;
                // Kinds 65 and 66 copy the dialog state with null in its first slot, keeping
                // message, title and buttons, and retry until compareAndSet accepts the copy.
                do {
                    Object value;
                    current = value = dialogState.getValue();
                    errorDialogState = (ErrorDialogState) value;
                } while (!dialogState.compareAndSet(current, ErrorDialogState.copy(null, errorDialogState.message, errorDialogState.title, errorDialogState.buttons)));
                break;
            }
            case 67:
                ((PostNavigationCoordinator) this.receiver).navigateToMoreSettings();
                break;
            case 68:
            case 70:
                ((EventLogger9) this.receiver).navigateToMoreSettings();
                break;
            case 8:
            case 69:
                ((EventLogger9) this.receiver).navigateToGhostPostFeed();
                break;
            // Kinds 54, 58 and 62, and any other kind without a case here, land in this branch,
            // which casts the receiver to MenuController and sets expanded to true.
            default: {
                MenuController menuController = (MenuController) this.receiver;
                flag = true;
                state = menuController.expanded;
                ComposerUtils.setBoolean(state, flag);
                break;
            }
        }
        // Every branch that breaks instead of returning yields Unit, the result a Kotlin function
        // returning Unit is expected to give.
        return Unit.INSTANCE;
    }
}
