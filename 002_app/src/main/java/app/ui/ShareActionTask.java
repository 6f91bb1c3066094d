/*
 * Wraps two captured objects and an integer selector into a no-argument callback, and invoke
 * switches on the selector to run one of many small actions. Most branches cast the two captured
 * values and pass one into the other, dispose them, or write a log event. Selectors 0 to 4 instead
 * update a share view model's state through retry loops and notify its listener. The three typed
 * constructors decide which slot each argument goes into based on the selector, so where an
 * argument lands depends on the id passed with it. Selector 12 returns the value of
 * CallbackUtils.emptyResult(), unhandled selectors return null, and all others return Unit.
 */
package app.ui;

import androidx.compose.runtime.snapshots.SnapshotStateSet;

import com.dalnera.barcelona.autoreshare.viewmodel.AlsoShareOnViewModel;
import com.dalnera.barcelona.share.viewmodel.IgStoryPreviewViewModel;
import com.dalnera.barcelona.tag.model.ComposerAttachmentEntrypoint;
import com.dalnera.common.session.UserSession;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument callback that runs one of several actions, chosen by {@link #classId},
 * on the two captured values.
 */
public final class ShareActionTask extends LambdaBase implements Function0 {

    /**
     * Chooses the branch that invoke runs, and in the typed constructors also decides which slot
     * each argument is stored in. A value with no case makes invoke do nothing and return null.
     */
    public final int classId;
    /**
     * These are the captured operands. Their runtime types must match whatever the chosen branch
     * casts them to, or invoke throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the arguments in the given order with no reordering, so the caller must already place
     * each value in the slot its branch reads.
     */
    public ShareActionTask(int i, Object obj, Object obj2) {
        super(0);
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }

    public ShareActionTask(CarouselMedia carouselMedia, Function1 function1, int i) {
        super(0);
        this.classId = i;
        // Both branches assign the same way, so for every selector first holds the media and
        // second holds the function. Selector 40 reads them in that order and passes the media to
        // the function only when the media is non-null.
        if (i != 40) {
            this.second = function1;
            this.first = carouselMedia;
        } else {
            this.first = carouselMedia;
            this.second = function1;
        }
    }

    public ShareActionTask(SelectionRecord selectionRecord, Function1 function1, int i) {
        super(0);
        this.classId = i;
        // Selector 13 keeps the record in first, and invoke passes it to the function only when it
        // is non-null. Every other selector stores the function in first and the record in second.
        if (i != 13) {
            this.first = function1;
            this.second = selectionRecord;
        } else {
            this.first = selectionRecord;
            this.second = function1;
        }
    }

    public ShareActionTask(Function0 function0, Function0 function02, int i) {
        super(0);
        this.classId = i;
        // The listed selectors are the ones whose branch disposes first and then second. For any
        // other selector, such as 22, the arguments are swapped and that branch disposes second
        // and then first. Either way function0 is disposed before function02: id 22 stores
        // function0 in second, and second is disposed first.
        if (i == 9 || i == 10 || i == 11 || i == 23 || i == 32 || i == 33 || i == 49 || i == 52) {
            this.first = function0;
            this.second = function02;
        } else {
            this.second = function0;
            this.first = function02;
        }
    }

    @Override
    public final Object invoke() {
        // Every handled selector that breaks out of the switch falls through to return Unit.
        // Selector 12 returns early with its own result, and unhandled selectors return null.
        switch (this.classId) {
            case 0: {
                // First is the tapped item, but the branch finds it again by id in the current
                // state, so the unsupported check uses the item stored there. If the id is absent,
                // nothing happens.
                AlsoShareOnViewModel viewModel = (AlsoShareOnViewModel) this.second;
                ShareItemId itemId = ((ShareItem) this.first).getItemId();
                StateHolder stateHolder = viewModel.state;
                Iterator iterator = ((ShareUiState) stateHolder.getValue()).items.iterator();
                ShareItem shareItem = null;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((ShareItem) next).getItemId().equals(itemId)) {
                        shareItem = (ShareItem) next;
                        break;
                    }
                }
                // Only an item marked unsupported triggers the ineligible log event and the dialog
                // state.
                if (shareItem != null && shareItem.isUnsupported()) {
                    UserSession userSession = viewModel.session;
                    ModuleInfo moduleInfo = viewModel.moduleInfo;
                    String mediaId = MediaIdHelper.getMediaId(shareItem.media);
                    ShareLogger.logIneligibleDialog(moduleInfo, userSession, null, null, false, "ineligible_dialog", mediaId, "unsupported_post");
                    // Reads the state again on each pass and loops until compareAndSwap reports
                    // success, so the dialog state is always written against the latest value.
                    while (true) {
                        Object value = stateHolder.getValue();
                        if (ShareUiState.compareAndSwap((ShareUiState) value, IneligibleDialogState.INELIGIBLE, value, stateHolder)) {
                            break;
                        }
                    }
                }
                break;
            }
            // Case 1 is the one-time share. The log call and the listener notification (on, not
            // permanent) both happen before the state update.
            case 1: {
                AlsoShareOnViewModel viewModel = (AlsoShareOnViewModel) this.second;
                ShareItem shareItem = (ShareItem) this.first;
                UserSession userSession = viewModel.session;
                ModuleInfo moduleInfo = viewModel.moduleInfo;
                ShareAction shareAction = ShareAction.SHARE_ONCE;
                MediaRef mediaRef = shareItem.media;
                ShareLogger.logShareAction(shareAction, moduleInfo, userSession, MediaIdHelper.getMediaId(mediaRef));
                ShareListener shareListener = viewModel.listener;
                if (shareListener != null) {
                    shareListener.onShareStateChanged(mediaRef, true, false);
                }
                StateHolder stateHolder = viewModel.state;
                // Adds the item's id to the selected set, resets the dialog state to NONE and
                // copies every other field unchanged. If accept returns false, the state is read
                // and rebuilt again.
                while (true) {
                    Object value = stateHolder.getValue();
                    ShareUiState shareUiState = (ShareUiState) value;
                    ItemIdSet selectedIds = shareUiState.selectedIds.plus(shareItem.getItemId());
                    if (stateHolder.accept(value, new ShareUiState(NoneState.NONE, shareUiState.label, shareUiState.items, selectedIds, shareUiState.pendingIds, shareUiState.isVisible, shareUiState.isExpanded, shareUiState.isLoading))) {
                        break;
                    }
                }
                // Runs only after the new selection has been stored, so it sees the updated set.
                AlsoShareOnViewModel.onShareSelectionChanged(viewModel);
                break;
            }
            // Case 2 is the permanent share. The listener is told on and permanent, and instead of
            // editing the selection the branch clears the dialog state and starts a refresh with
            // code 11.
            case 2: {
                AlsoShareOnViewModel viewModel = (AlsoShareOnViewModel) this.second;
                ShareItem shareItem = (ShareItem) this.first;
                UserSession userSession = viewModel.session;
                ModuleInfo moduleInfo = viewModel.moduleInfo;
                ShareAction shareAction = ShareAction.SHARE_ALWAYS;
                MediaRef mediaRef = shareItem.media;
                ShareLogger.logShareAction(shareAction, moduleInfo, userSession, MediaIdHelper.getMediaId(mediaRef));
                ShareListener shareListener = viewModel.listener;
                if (shareListener != null) {
                    shareListener.onShareStateChanged(mediaRef, true, true);
                }
                StateHolder stateHolder = viewModel.state;
                while (true) {
                    Object value = stateHolder.getValue();
                    if (ShareUiState.compareAndSwap((ShareUiState) value, NoneState.NONE, value, stateHolder)) {
                        // The refresh starts inside the loop, right after the swap succeeds and
                        // just before the break, so it runs once however many retries occur.
                        FeedRefreshAction.refresh(shareItem, viewModel, ScopeProvider.getScope(viewModel), 11);
                        break;
                    }
                }
                break;
            }
            // Mirrors case 1, but uses the stop log call, notifies the listener with both flags
            // false, and removes the id from the selected set.
            case 3: {
                AlsoShareOnViewModel viewModel = (AlsoShareOnViewModel) this.second;
                ShareItem shareItem = (ShareItem) this.first;
                UserSession userSession = viewModel.session;
                ModuleInfo moduleInfo = viewModel.moduleInfo;
                ShareAction shareAction = ShareAction.STOP_SHARE_ONCE;
                MediaRef mediaRef = shareItem.media;
                ShareLogger.logStopShareAction(shareAction, moduleInfo, userSession, MediaIdHelper.getMediaId(mediaRef));
                ShareListener shareListener = viewModel.listener;
                if (shareListener != null) {
                    shareListener.onShareStateChanged(mediaRef, false, false);
                }
                StateHolder stateHolder = viewModel.state;
                while (true) {
                    Object value = stateHolder.getValue();
                    ShareUiState shareUiState = (ShareUiState) value;
                    ItemIdSet selectedIds = shareUiState.selectedIds.minus(shareItem.getItemId());
                    if (stateHolder.accept(value, new ShareUiState(NoneState.NONE, shareUiState.label, shareUiState.items, selectedIds, shareUiState.pendingIds, shareUiState.isVisible, shareUiState.isExpanded, shareUiState.isLoading))) {
                        break;
                    }
                }
                AlsoShareOnViewModel.onShareSelectionChanged(viewModel);
                break;
            }
            // Mirrors case 2, but uses the stop log call, notifies the listener with on false and
            // permanent true, and refreshes with code 13.
            case 4: {
                AlsoShareOnViewModel viewModel = (AlsoShareOnViewModel) this.second;
                ShareItem shareItem = (ShareItem) this.first;
                UserSession userSession = viewModel.session;
                ModuleInfo moduleInfo = viewModel.moduleInfo;
                ShareAction shareAction = ShareAction.STOP_SHARE_ALWAYS;
                MediaRef mediaRef = shareItem.media;
                ShareLogger.logStopShareAction(shareAction, moduleInfo, userSession, MediaIdHelper.getMediaId(mediaRef));
                ShareListener shareListener = viewModel.listener;
                if (shareListener != null) {
                    shareListener.onShareStateChanged(mediaRef, false, true);
                }
                StateHolder stateHolder = viewModel.state;
                while (true) {
                    Object value = stateHolder.getValue();
                    if (ShareUiState.compareAndSwap((ShareUiState) value, NoneState.NONE, value, stateHolder)) {
                        FeedRefreshAction.refresh(shareItem, viewModel, ScopeProvider.getScope(viewModel), 13);
                        break;
                    }
                }
                break;
            }
            // Selectors 5 and 6 differ only in which slot holds the function and which holds its
            // argument. The grouped cases further down follow the same two patterns.
            case 5:
                ((Function1) this.first).invoke(this.second);
                break;
            case 6:
                ((Function1) this.second).invoke(this.first);
                break;
            // Passes the value held by the state object in first, read when invoke runs rather
            // than at construction.
            case 7:
                ((Function1) this.second).invoke(((ItemState) this.first).value);
                break;
            // Adds the current value of the captured state to the snapshot set. If the value is
            // already present, the set stays unchanged.
            case 8:
                ((SnapshotStateSet) this.first).add(((ItemState) this.second).value);
                break;
            // Disposes first and then second. See the Function0 constructor for how arguments are
            // ordered for these selectors.
            case 9:
            case 10:
            case 11:
            case 23:
            case 32:
            case 33:
            case 49:
            case 52:
                CallbackUtils.dispose(this.first);
                CallbackUtils.dispose(this.second);
                break;
            // Unlike the other branches, this one returns the value of CallbackUtils.emptyResult()
            // instead of Unit.
            case 12:
                ((Function1) this.second).invoke(((ResultWrapper) this.first).value);
                return CallbackUtils.emptyResult();
            // A null first skips the call entirely.
            case 13: {
                Object obj = this.first;
                if (obj != null) {
                    InteropHelpers.invokeIfPresent(this.second, obj);
                }
                break;
            }
            case 14:
            case 19:
            case 29:
            case 30:
            case 31:
            case 43:
            case 45:
            case 55:
            case 64:
            case 65:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 79:
                ((Function1) this.first).invoke(this.second);
                break;
            // Disposes first before resetting the picker view model in second.
            case 15:
                CallbackUtils.dispose(this.first);
                ((AnimatedMediaPickerViewModel) this.second).reset();
                break;
            case 16:
            case 17:
            case 18:
            case 20:
            case 21:
            case 24:
            case 44:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 74:
            case 75:
            case 76:
            case 78:
                ((Function1) this.second).invoke(this.first);
                break;
            // Disposes in reverse slot order, second and then first.
            case 22:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 50:
            case 51:
            case 56:
            case 77:
                CallbackUtils.dispose(this.second);
                CallbackUtils.dispose(this.first);
                break;
            // Pauses the player before disposing first.
            case 25:
                ((MediaPlayerControls) this.second).setPaused(true);
                CallbackUtils.dispose(this.first);
                break;
            // Cases 26 and 27 register a submitted or abandoned event only when the draft text is
            // non-null and non-empty. A null or empty draft produces nothing.
            case 26: {
                AnnotatorEventBus eventBus = ((TextFeedPostService) this.second).eventBus;
                String str = ((AnnotationDraft) this.first).text;
                if (str != null && str.length() != 0) {
                    AnnotatorEventBus.register(eventBus, "annotator_submitted", new AnnotatorSubmitTask(eventBus, str, 0, true));
                }
                break;
            }
            case 27: {
                AnnotatorEventBus eventBus = ((TextFeedPostService) this.second).eventBus;
                String str = ((AnnotationDraft) this.first).text;
                if (str != null && str.length() != 0) {
                    AnnotatorEventBus.register(eventBus, "annotator_abandoned", new AnnotatorAbandonTask(str, eventBus, 8));
                }
                break;
            }
            // Reads the result through the holder cast at invoke time and passes it to the
            // function in first.
            case 28:
                ((Function1) this.first).invoke(((ResultHolder) ((StateWrapper) this.second)).result);
                break;
            case 40: {
                Object obj = this.first;
                if (obj != null) {
                    FunctionCalls.invokeWith(this.second, obj);
                }
                break;
            }
            // Passes the entrypoint of the attachment in second to the function in first.
            case 41:
            case 42:
                ((Function1) this.first).invoke(((ComposerAttachmentEntrypoint) this.second).getEntrypoint());
                break;
            // Cases 46 and 47 both attach the tag of the list item in first to the controller in
            // second. They differ only in the item type that first is cast to.
            case 46:
                ((PostTagController) this.second).attach(((TagAttachment) ((ListItem) this.first)).tag);
                break;
            case 47:
                ((PostTagController) this.second).attach(((TagAttachmentAlt) ((ListItem) this.first)).tag);
                break;
            // Logs the primary action only when the card has a tooltip; otherwise nothing happens.
            case 48: {
                PostTagController postTagController = (PostTagController) this.second;
                String tooltip = ((CommunityIntroCardModel) ((ListItem) this.first)).tooltip;
                if (tooltip != null) {
                    QuickPromotionLogger.logPromotionAction(postTagController.session, tooltip, "primary");
                }
                break;
            }
            case 53:
            case 54:
                ((Function1) this.first).invoke(((ItemResult) this.second).value);
                break;
            // A null URL skips the callback; otherwise the URL is passed to the object in first.
            case 66:
            case 67:
            case 83: {
                String url = ((PreviewAction) this.second).getUrl();
                if (url != null) {
                    InteropHelpers.invokeIfPresent(this.first, url);
                }
                break;
            }
            // Passes the held response value to second unless the value is null.
            case 80: {
                Object obj = ((ResponseHolder) this.first).value;
                if (obj != null) {
                    InteropHelpers.invokeIfPresent(this.second, obj);
                }
                break;
            }
            // Queues the resource's name on the handler's queue for a retry.
            case 81:
            case 82:
                ((TryAgainHandler) this.second).queue.enqueue(((Resource) this.first).getName());
                break;
            // Cases 84 to 86 each log one preview event (cancel, open app or add). Each uses the
            // view model's module, session and source id, a fixed surface string, and the story
            // item's share id.
            case 84: {
                IgStoryPreviewViewModel viewModel = (IgStoryPreviewViewModel) this.second;
                UserSession userSession = viewModel.session;
                StoryShareLogger.logExternalSharePreviewCancel(viewModel.moduleInfo, userSession, viewModel.sourceId, "add_to_your_story", ((StoryItem) this.first).shareId);
                break;
            }
            case 85: {
                IgStoryPreviewViewModel viewModel = (IgStoryPreviewViewModel) this.second;
                UserSession userSession = viewModel.session;
                StoryShareLogger.logExternalSharePreviewOpenApp(viewModel.moduleInfo, userSession, viewModel.sourceId, "add_to_your_story", ((StoryItem) this.first).shareId);
                break;
            }
            case 86: {
                IgStoryPreviewViewModel viewModel = (IgStoryPreviewViewModel) this.second;
                UserSession userSession = viewModel.session;
                StoryShareLogger.logExternalSharePreviewAdd(viewModel.moduleInfo, userSession, viewModel.sourceId, "add_to_your_story", ((StoryItem) this.first).shareId);
                break;
            }
            // An unhandled selector runs nothing and returns null rather than Unit.
            default:
                return null;
        }
        return Unit.INSTANCE;
    }
}
