/*
 * Routes dialog button clicks to one of many actions, chosen by the integer type fixed at
 * construction. target is cast to a different class in each case, so a listener must be built with
 * a target matching its type, or the cast throws ClassCastException. Some branches also read the
 * clicked index or dismiss the dialog. Types with no case of their own, such as 19 to 21, fall to
 * the default branch, which passes target to CollectionUtils4.invokeCallback, while cases 18 and
 * 36 do nothing.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.pando.PandoGraphQLRequest;
import com.google.common.collect.ImmutableList;
import com.dalnera.archive.fragment.ArchiveHomeFragment;
import com.dalnera.archive.fragment.ArchiveReelTabbedFragment;
import com.dalnera.archive.fragment.SelectHighlightsCoverFragment;
import com.dalnera.common.session.UserSession;
import com.dalnera.debug.quickexperiment.QuickExperimentCategoriesFragment;
import com.dalnera.profile.edit.fragment.CompleteYourProfileFragment;
import com.dalnera.ui.widget.spinner.SpinnerImageView;

import instagram.features.creation.fragment.EditMediaInfoFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch taken by onClick and never changes after construction.
     */
    public final int type;
    /**
     * The object the chosen branch casts and acts on; the class it needs depends on type.
     */
    public final Object target;

    public DialogClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static DialogClickListener create(Object target, int type) {
        return new DialogClickListener(target, type);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch(this.type) {
            case 0:
                ViewHelpers2.confirm((ConfirmHost) target);
                break;
            case 1:
                AppUtils.dispatch((ActionHost3) target, Constants2.CONFIRM_ACTION);
                break;
            case 2:
                ((ActionHost3) target).onSecondaryClick();
                break;
            case 3: {
                // Both archive cases start the same flow, using the session from the fragment's
                // lazy holder and its scope; they differ only in the last argument, 10 or 11.
                SessionHandle value = (SessionHandle) ((ArchiveHomeFragment) target).sessionHandleLazy.getValue();
                FlowConfig.start(value, ScopeProvider2.scopeFor(value), 10);
                break;
            }
            case 4: {
                SessionHandle value = (SessionHandle) ((ArchiveReelTabbedFragment) target).sessionHandleLazy.getValue();
                FlowConfig.start(value, ScopeProvider2.scopeFor(value), 11);
                break;
            }
            case 5:
                ((SelectHighlightsCoverFragment) target).exitConfirmed = true;
                if (((SelectHighlightsCoverFragment) target).getActivity() != null) {
                    ((SelectHighlightsCoverFragment) target).getActivity().finish();
                }
                break;
            case 6:
                ((ConfirmCallback) target).onConfirm();
                break;
            case 7:
                // Type 7 has no action: a click always throws the exception built by
                // LayoutInflaterUtils.createException.
                throw LayoutInflaterUtils.createException(185);
            case 8: {
                SyncManager2 syncManager = SyncManager2.current;
                // With no current SyncManager2 the user only sees a failure toast. Otherwise a
                // sync runs with a listener built from the same context and session.
                if (syncManager == null) {
                    ToastUtils.show(((QuickExperimentCategoriesFragment) target).requireContext(), "Failed User MetaConfig Sync");
                } else {
                    ConfigSyncRunner.run(((QuickExperimentCategoriesFragment) target).requireContext(), ObjectHelpers.sessionOf(((QuickExperimentCategoriesFragment) target).sessionLazy), new ContextUpdateListener(((QuickExperimentCategoriesFragment) target).requireContext(), ObjectHelpers.sessionOf(((QuickExperimentCategoriesFragment) target).sessionLazy), true), syncManager);
                }
                break;
            }
            case 9:
                ((ModePicker) target).mode = which == 0 ? Constants2.MODE_FIRST : Constants2.MODE_SECOND;
                dialog.dismiss();
                ModePicker.applyMode((ModePicker) target);
                break;
            case 10:
                // Unlike case 42, this case needs a non-null dialog. The callback runs before the
                // dialog is dismissed.
                Checks.requireNonNull(dialog);
                CollectionUtils4.invokeCallback(target);
                dialog.dismiss();
                break;
            case 11: {
                // Closes the bottom sheet found for the fragment's activity; if either the
                // activity or the sheet is missing, nothing happens.
                FragmentActivity activity = ((Fragment) target).getActivity();
                if (activity != null) {
                    BottomSheetBase bottomSheet = BottomSheetBase.from(activity);
                    if (bottomSheet != null) {
                        bottomSheet.close();
                    }
                }
                break;
            }
            case 12:
                ChatJoinLogger.log(SheetType.FOLLOW_TO_JOIN_CHAT_SHEET, MediaSurface.STORY, (ChatJoinLogger) ((ChatJoinSheet) target).loggerLazy.getValue(), "not_follow_join_chat", null);
                break;
            case 13: {
                // Option index to seconds: 1h, 8h, 24h, or -1.
                int i;
                switch (which) {
                    case 0:
                        i = 3600;
                        break;
                    case 1:
                        i = 28800;
                        break;
                    case 2:
                        i = 86400;
                        break;
                    case 3:
                        i = -1;
                        break;
                    // Any other index, for example 4, is treated as a cancel and returns without
                    // calling onIndexSelected.
                    default:
                        ((ItemSelectionListener2) target).onCancel();
                        return;
                }
                ((ItemSelectionListener2) target).onIndexSelected(i);
                break;
            }
            case 14:
                ((ItemSelectionListener2) target).onCancel();
                break;
            case 15:
                ((SelectionStore) ((AudioPreviewHost) target).selectionStoreLazy.getValue()).selection.emit(0);
                break;
            case 16: {
                MusicBrowseView musicBrowseView = ((AudioPreviewHost) target).musicBrowseView;
                if (musicBrowseView != null) {
                    musicBrowseView.onEmptyState();
                }
                break;
            }
            case 17:
                ((CompleteYourProfileFragment) target).skipConfirmed = true;
                if (((CompleteYourProfileFragment) target).isAdded()) {
                    ViewUtils.popFragment((CompleteYourProfileFragment) target);
                }
                break;
            case 18:
                break;
            case 22: {
                SuspendStepContinuation suspendStepContinuation;
                AudiencePickerState audiencePickerState = (AudiencePickerState) target;
                String str = audiencePickerState.selectedId;
                // Nothing is launched when no audience id is selected. Otherwise a continuation
                // carrying the id runs in the state's scope.
                if (str != null) {
                    suspendStepContinuation = new SuspendStepContinuation(audiencePickerState, str, null, 18);
                    CollectionUtils4.launch(suspendStepContinuation, ViewHelpers2.scopeOf(audiencePickerState));
                }
                break;
            }
            case 23:
                Holder5.confirm((Holder5) target);
                break;
            case 25:
                ViewUtils4.updateView(((FollowButtonState) target).hostFragment.getView(), 1498703091, true);
                break;
            case 26: {
                // Case 26 only logs the current selection, with code 4. Case 27 logs with code 3
                // and also sends the block request and updates the UI.
                SuggestedBlocksState pendingDataStore = ((BlockDialogHost) target).fragment.state;
                if (pendingDataStore != null) {
                    LoggerHolder loggerHolder = pendingDataStore.loggerHolder;
                    SelectionTracker eventListener = pendingDataStore.selection;
                    // The ids come from the keys of itemsById and the map from the items list.
                    // Both are copied into ImmutableLists, so the logged values do not change with
                    // later edits to the selection.
                    Set keySet = eventListener.itemsById.keySet();
                    Checks.requireNonNull(keySet);
                    ImmutableList selectedIds = ImmutableList.copyOf((Iterable) keySet);
                    HashMap selectedMap = SuggestedBlocksState.toMap(ImmutableList.copyOf((Iterable) eventListener.items));
                    ((BlockLogger) ViewUtils.resolve(loggerHolder.loggerLazy)).logBlock(LogScreen.BLOCKED_ACCOUNTS, LogSource.SUGGESTED_BLOCKS, pendingDataStore.module, pendingDataStore.userSession, pendingDataStore.queryToken, selectedIds, selectedMap, 4);
                }
                break;
            }
            case 27: {
                SuggestedBlocksFragment host = ((BlockDialogHost) target).fragment;
                SuggestedBlocksState pendingDataStore2 = host.state;

                if (pendingDataStore2 != null) {
                    SelectionTracker eventListener2 = pendingDataStore2.selection;

                    // Unlike case 26, the copied items and ids are stored back on the state before
                    // logging, and the map is built from that stored copy.
                    pendingDataStore2.selectedItems = ImmutableList.copyOf((Iterable) eventListener2.items);
                    Set keySet2 = eventListener2.itemsById.keySet();
                    Checks.requireNonNull(keySet2);
                    pendingDataStore2.selectedIds = ImmutableList.copyOf((Iterable) keySet2);
                    LoggerHolder loggerHolder = pendingDataStore2.loggerHolder;
                    HashMap selectedMap = SuggestedBlocksState.toMap(pendingDataStore2.selectedItems);
                    ((BlockLogger) ViewUtils.resolve(loggerHolder.loggerLazy)).logBlock(LogScreen.BLOCKED_ACCOUNTS, LogSource.SUGGESTED_BLOCKS, pendingDataStore2.module, pendingDataStore2.userSession, pendingDataStore2.queryToken, (ImmutableList) pendingDataStore2.selectedIds, selectedMap, 3);
                }
                // Switches the UI to loading: the primary button is disabled and relabelled, the
                // spinner shows loading and loses its click listener, and the list is reset. Each
                // step is skipped when its view is null.
                ActionButtons2 actionButtons = host.actionButtons;
                if (actionButtons != null) {
                    actionButtons.setPrimaryButtonEnabled(false);
                }
                ActionButtons2 actionButtons2 = host.actionButtons;
                if (actionButtons2 != null) {
                    actionButtons2.setPrimaryActionText(host.getString(2131957164));
                }
                SpinnerImageView spinnerImageView = host.spinner;
                if (spinnerImageView != null) {
                    spinnerImageView.setLoadingStatus(LoadingStatus.LOADING);
                }
                View view = host.spinner;
                if (view != null) {
                    view.setOnClickListener(null);
                }
                RecyclerView recyclerView = host.recyclerView;
                if (recyclerView != null) {
                    ViewUtils4.resetView(recyclerView, 2059237802);
                }
                // The state is read again from the host, and the request is sent only when it is
                // non-null. The query token is added as a parameter only when present.
                SuggestedBlocksState pendingDataStore4 = host.state;
                if (pendingDataStore4 != null) {
                    CallbackDispatcher8 callbackDispatcher = host.callbackDispatcher;
                    EventLogger10.mark(280);
                    UserSession userSession = pendingDataStore4.userSession;
                    String str2 = pendingDataStore4.queryToken;
                    RequestBuilder request = StringResolver2.newRequest(RequestMethod.DEFAULT, BlockResponseParser.INSTANCE, userSession);
                    request.path = "friendships/block_all_suggested_blocks/";
                    String paramName = StringTable3.lookupString(154);
                    if (str2 != null) {
                        request.addParam(paramName, str2);
                    }
                    TagBuilder tagBuilder = StringResolver2.build(request);
                    tagBuilder.callback = callbackDispatcher;
                    // The session's keyword cache is invalidated before the request is scheduled
                    // on the shared dispatcher.
                    KeywordCache.getInstance(userSession).invalidate();
                    Dispatcher9.getInstance().schedule(tagBuilder);
                }
                break;
            }
            case 30: {
                FolderHelper folderHelper = (FolderHelper) target;
                PageLoadDispatcher.INSTANCE.markStart("follow_list", "remove_spam_followers_start");
                UserSession userSession = folderHelper.userSession;
                // userIds gets no elements here, so user_ids is joined from an empty list and
                // remove_all_spam_followers is sent as true.
                ArrayList userIds = CollectionUtils4.newArrayList();
                RequestBuilder request = StringResolver2.newRequest(RequestMethod.DEFAULT, RemoveFollowersParser.INSTANCE, userSession);
                request.path = "friendships/remove_all_followers/";
                request.addParam("user_ids", IdListFormatter.join(userIds));
                request.addFlag("remove_all_spam_followers", true);
                TagBuilder tagBuilder = ObjectHelpers.buildRequest(request, 1);
                // The loading overlay is shown and the result callback is attached to the built
                // request before requestSender sends it.
                LoadingOverlay.show((View) folderHelper.loadingViewProvider.invoke(), true);
                CallbackDispatcher8.attach(tagBuilder, folderHelper, 28);
                folderHelper.requestSender.invoke(tagBuilder);
                break;
            }
            case 31: {
                PageLoadDispatcher.INSTANCE.markStart("follow_list", "unfollow_flagged_accounts_start");
                QueryParamMap holder = ObjectHelpers.newEmptyHolder();
                QueryParamMap holder2 = ObjectHelpers.newEmptyHolder();
                // Builds a bulk unfollow mutation whose input has a single
                // unfollow_all_flagged_users entry under data; the second parameter map stays
                // empty.
                GraphQlCallInput call = new GraphQlInputVariant(EmptyList2.INSTANCE, 161);
                call.A09("unfollow_all_flagged_users", CollectionUtils4.defaultInput());
                holder.put(call, "data");
                PandoConfig also = LayoutInflaterUtils.pandoConfig();
                PandoGraphQLRequest request = PandoRequestFactory.create(also, "BulkUnfollowAccountsMutation", "xdt_api__v1__friendships__unfollow_all", CollectionUtils4.newArrayList(), CollectionUtils4.toTreeMap(holder), CollectionUtils4.toTreeMap(holder2), UnfollowResultParser.INSTANCE);
                ConfigHolder37 dirName = (ConfigHolder37) ((FolderHelper) target).clientProvider.invoke();
                ResultDispatcher6 resultDispatcher = new ResultDispatcher6((FolderHelper) target, 28);
                // Runs the mutation through the client from clientProvider, with
                // FollowListCallback and ResultDispatcher6 as handlers, for the target's session.
                ViewUtils.executeMutation(new FollowListCallback((FolderHelper) target, 23), resultDispatcher, dirName, request, ((FolderHelper) target).userSession);
                break;
            }
            case 32:
                ((ResultCallback2) target).onCancel();
                break;
            case 33:
                ((ResultCallback2) target).deliver(1, false);
                break;
            case 34:
                ((ResultCallback2) target).onCancel();
                break;
            case 36:
                break;
            case 37:
                ((DialogActions) target).onPrimaryAction();
                break;
            case 38:
                ((DialogActions) target).onSecondaryAction();
                break;
            case 39:
                ((Activity) target).finish();
                break;
            case 40:
                EditMediaInfoFragment.confirmDiscard((EditMediaInfoFragment) target);
                break;
            case 41:
                ((EditMediaInfoFragment) target).confirmationShowing = false;
                ((EditMediaInfoFragment) target).leaving = true;
                if (((EditMediaInfoFragment) target).isAdded()) {
                    ((EditMediaInfoFragment) target).requireActivity().onBackPressed();
                }
                break;
            case 42:
                ((EditMediaInfoFragment) target).confirmationShowing = false;
                // This case tolerates a null dialog; confirmationShowing is cleared either way.
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            case 43: {
                EditMediaInfoFragment editMediaInfoFragment = (EditMediaInfoFragment) target;
                AiConsentPrefs aiConsentPrefs = editMediaInfoFragment.preferences;
                // A missing preferences or logger field is reported by name and then thrown, so
                // nothing is saved or logged past that point.
                if (aiConsentPrefs == null) {
                    Checks.reportUninitialized("preferences");
                    throw ExceptionFactory.createAndThrow();
                }
                // Marks the confirmation dialog as seen, then logs done_button and finishes the
                // edit, in that order.
                PrefsEditor3 editor = aiConsentPrefs.store.edit();
                editor.putBoolean("has_seen_boost_edit_caption_confirmation_dialog", true);
                editor.apply();
                UploadSession3 uploadSession3 = editMediaInfoFragment.promotedPostsLogger;
                if (uploadSession3 == null) {
                    Checks.reportUninitialized("promotedPostsLogger");
                    throw ExceptionFactory.createAndThrow();
                }
                uploadSession3.logClick("done_button", Constants2.BOOST_EDIT_CAPTION);
                EditMediaInfoFragment.finishEditing(editMediaInfoFragment);
                break;
            }
            case 44: {
                // Going back only logs the click; the dialog is left to close on its own and
                // editing continues.
                UploadSession3 uploadSession3 = ((EditMediaInfoFragment) target).promotedPostsLogger;
                if (uploadSession3 == null) {
                    Checks.reportUninitialized("promotedPostsLogger");
                    throw ExceptionFactory.createAndThrow();
                }
                uploadSession3.logClick("go_back_button", Constants2.BOOST_EDIT_CAPTION);
                break;
            }
            case 45:
                ((ViewController2) target).backConfirmed = true;
                if (((ViewController2) target).getActivity() != null) {
                    ((ViewController2) target).getActivity().onBackPressed();
                }
                break;
            case 46:
                ((ViewController2) target).discardConfirmed = true;
                if (((ViewController2) target).getActivity() != null) {
                    ((ViewController2) target).getActivity().onBackPressed();
                }
                break;
            default:
                // Handles every type without its own case by invoking target as a callback.
                CollectionUtils4.invokeCallback(target);
                break;
        }
    }

}
