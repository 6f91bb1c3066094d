/*
 * Runs many small suspendable chat, feed, gallery, draft and connector actions from one coroutine
 * body class, picking the action by the integer kind fixed at construction. Each constructor
 * stores a string key and up to three other arguments in the shared slots contextOrFirstArg,
 * secondArg and thirdArg; which slot holds which object differs by constructor and kind. create
 * makes a fresh instance for a new run and, for a few kinds, stores the call argument in a slot.
 * invoke obtains that instance and starts invokeSuspend, which switches on kind and then on label.
 * label records the resume point, so the runtime can call invokeSuspend again with the result of
 * each suspending call.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.feed.viewmodel.FollowingFeedSortUseCase;
import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.barcelona.messaging.chat.threaddetails.groupmembers.viewmodel.SeeGroupMembersViewModel;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.messaging.livechat.qna.viewmodel.TextAppMessagingQnAViewModel;
import com.dalnera.barcelona.messaging.livechat.viewmodel.CreateLiveChatViewModel;
import com.dalnera.barcelona.reactions.api.ReactionApi;
import com.dalnera.barcelona.share.viewmodel.FbStoryPreviewViewModel;
import com.dalnera.basel.gallery.viewmodel.GalleryViewModel;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.gallery.model.GalleryItem;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.storydrafts.model.StoryDraftsStore;
import com.dalnera.direct.store.impl.sqlite.DirectThreadsParser;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.model.ReplyAttribution;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.ui.chat.actions.HatchConnectorViewModel;
import com.meta.hatch.ui.chat.actions.HatchShoppingCartRepository;
import com.meta.hatch.ui.chat.actions.HatchShoppingEventsKt;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;
import com.meta.hatch.ui.chat.productactions.PreparedProductShare;
import com.meta.hatch.ui.chat.productactions.ShoppingProductShareKt;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchMessageShareKt;
import com.meta.hatch.ui.chat.view.HatchModelLockSupportViewModel;
import com.meta.hatch.ui.fileviewer.data.HatchFileRepository;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;
import com.meta.hatch.ui.settings.credentials.HatchCredentialsRepository;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

/**
 * One Function2 coroutine body whose behaviour is chosen entirely by kind, so the same class and
 * the same slot fields serve every action; a kind's constructor, its create branch and its
 * invokeSuspend case must agree on which slot holds which object.
 */
public final class ChatActionContinuation extends SuspendLambda implements Function2 {
    /**
     * Resume point inside the current kind's block: 0 on the first run, then set just before each
     * suspending call so that the next invokeSuspend call continues after that call instead of
     * starting again.
     */
    public int label;
    /**
     * Set by every constructor and never changed afterwards; each kind reads it differently, for
     * example as a reaction target, toast text, account or draft id, attachment id, connector id
     * or new file name, and kinds 21 and 22 treat a null key as "nothing to do".
     */
    public final String key;
    /**
     * General-purpose slot despite its name: depending on kind it holds a Context, a callback, a
     * list, a bottom sheet state, a repository or the call argument stored by create (kind 28), so
     * read it only with the cast that the matching case uses.
     */
    public Object contextOrFirstArg;
    // Selects which suspended block this instance runs.
    public final int kind;
    /**
     * Second argument slot; for kind 24 it holds the CoroutineScope that create stores, and that
     * case clears it before awaiting so the scope is not kept while suspended.
     */
    public Object secondArg;
    /**
     * Third argument slot, also reused as scratch storage across a suspension: kind 0 keeps the
     * reaction here, kinds 21 and 38 keep the MutableState, kind 28 keeps the computed cart entry
     * and kind 41 keeps the drafts store.
     */
    public Object thirdArg;

    /**
     * Constructor for connector kinds 29 and 30 that stores the context in contextOrFirstArg, the
     * view model in secondArg, kju in thirdArg and the key, which is the layout that create
     * rebuilds for those kinds.
     */
    public ChatActionContinuation(Context context, HatchConnectorViewModel viewModel, NavigationController kju, String str, DetachedContinuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        // Both branches assign exactly the same slots; only the order of the assignments differs,
        // so the kind check has no effect on the stored layout.
        if (i != 29) {
            this.contextOrFirstArg = context;
            this.thirdArg = kju;
            this.secondArg = viewModel;
            this.key = str;
            return;
        }
        this.contextOrFirstArg = context;
        this.secondArg = viewModel;
        this.thirdArg = kju;
        this.key = str;
    }

    /**
     * Constructor for share kinds 17 to 20: composer settings go to secondArg, the share message
     * builder to thirdArg and the Function0 to contextOrFirstArg, for every kind value.
     */
    public ChatActionContinuation(ComposerSettings composerSettings, ShareMessageBuilder shareMessageBuilder, String str, DetachedContinuation continuation, Function0 function0, int i) {
        super(2, continuation);
        this.kind = i;
        this.thirdArg = shareMessageBuilder;
        // The two branches store identical mappings, so kinds 17 and 19 end up laid out the same
        // way as kinds 18 and 20.
        if (i == 17 || i == 19) {
            this.contextOrFirstArg = function0;
            this.secondArg = composerSettings;
            this.key = str;
            return;
        }
        this.secondArg = composerSettings;
        this.key = str;
        this.contextOrFirstArg = function0;
    }

    /**
     * Two-argument constructor with the context in contextOrFirstArg and the session in secondArg,
     * used by create for kinds 21 and 41; thirdArg stays null here, and for kind 21 create then
     * fills it with the call argument.
     */
    public ChatActionContinuation(Context context, UserSession userSession, String str, DetachedContinuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        // Kind 21 and every other kind get the same three assignments, only in a different order.
        if (i != 21) {
            this.secondArg = userSession;
            this.contextOrFirstArg = context;
            this.key = str;
            return;
        }
        this.key = str;
        this.contextOrFirstArg = context;
        this.secondArg = userSession;
    }

    /**
     * Constructor for draft kinds 42 and 43 that places the ExtraArgs in secondArg and the
     * UserSession in thirdArg; create passes (UserSession) thirdArg and (ExtraArgs) secondArg back
     * in, so a copy keeps the same layout.
     */
    public ChatActionContinuation(Context context, UserSession userSession, ExtraArgs extra, String str, DetachedContinuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        // Both branches produce the same slot layout regardless of whether kind is 42.
        if (i != 42) {
            this.key = str;
            this.secondArg = extra;
            this.contextOrFirstArg = context;
            this.thirdArg = userSession;
            return;
        }
        this.secondArg = extra;
        this.contextOrFirstArg = context;
        this.thirdArg = userSession;
        this.key = str;
    }

    /**
     * Fixed to kind 24: the parser goes to thirdArg and the list to contextOrFirstArg, while
     * secondArg stays empty until create stores the scope there.
     */
    public ChatActionContinuation(DirectThreadsParser directThreadsParser, String str, List list, DetachedContinuation continuation) {
        super(2, continuation);
        this.kind = 24;
        this.thirdArg = directThreadsParser;
        this.key = str;
        this.contextOrFirstArg = list;
    }

    /**
     * Generic three-object constructor used by create for most kinds (1 to 16, 22, 23, 25 to 27,
     * 31 to 37, 39, 40); obj, obj2 and obj3 map to contextOrFirstArg, secondArg and thirdArg in
     * that order.
     */
    public ChatActionContinuation(Object obj, Object obj2, Object obj3, String str, DetachedContinuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.secondArg = obj2;
        this.contextOrFirstArg = obj;
        this.thirdArg = obj3;
        this.key = str;
    }

    /**
     * Two-object constructor used for kinds 0 and 38; thirdArg is left null, and kind 0 fills it
     * with the reaction in create while kind 38 uses it only while suspended.
     */
    public ChatActionContinuation(Object obj, Object obj2, String str, DetachedContinuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.secondArg = obj2;
        this.key = str;
        this.contextOrFirstArg = obj;
    }

    /**
     * Fixed to kind 28: only the cart repository (secondArg) and the key are stored; create later
     * puts the call argument into contextOrFirstArg.
     */
    public ChatActionContinuation(HatchShoppingCartRepository hatchShoppingCartRepository, String str, DetachedContinuation continuation) {
        super(2, continuation);
        this.kind = 28;
        this.key = str;
        this.secondArg = hatchShoppingCartRepository;
    }

    // Builds a fresh copy of this block; some kinds also keep the call argument in a slot.
    @Override
    public final DetachedContinuation create(Object obj, DetachedContinuation continuation) {
        // Only kinds 0 and 21 (into thirdArg), 24 (into secondArg) and 28 (into contextOrFirstArg)
        // keep obj; for example, kind 0 later reads thirdArg as the reaction String and kind 24
        // reads secondArg as a CoroutineScope. Every other kind ignores obj and copies only the
        // slots it was built with.
        switch (this.kind) {
            // The copy starts with thirdArg unset because the two-object constructor leaves it
            // null; the call argument is written there afterwards.
            case 0: {
                ChatActionContinuation copy = new ChatActionContinuation(this.contextOrFirstArg, this.secondArg, this.key, continuation, 0);
                copy.thirdArg = obj;
                return copy;
            }
            // Casts match the share constructor's parameter order, so secondArg goes back in as
            // settings, thirdArg as the builder and contextOrFirstArg as the Function0.
            case 17:
            case 18:
            case 19:
            case 20:
                return new ChatActionContinuation((ComposerSettings) this.secondArg, (ShareMessageBuilder) this.thirdArg, this.key, continuation, (Function0) this.contextOrFirstArg, this.kind);
            // The copy receives the context and session, and the call argument becomes the
            // MutableState that case 21 updates.
            case 21: {
                ChatActionContinuation copy = new ChatActionContinuation((Context) this.contextOrFirstArg, (UserSession) this.secondArg, this.key, continuation, 21);
                copy.thirdArg = obj;
                return copy;
            }
            // The call argument becomes secondArg, which case 24 uses as the scope for its async
            // block.
            case 24: {
                ChatActionContinuation copy = new ChatActionContinuation((DirectThreadsParser) this.thirdArg, this.key, (List) this.contextOrFirstArg, continuation);
                copy.secondArg = obj;
                return copy;
            }
            // The call argument is stored in contextOrFirstArg; case 28 reads this slot at its
            // start and writes it back before suspending.
            case 28: {
                ChatActionContinuation copy = new ChatActionContinuation((HatchShoppingCartRepository) this.secondArg, this.key, continuation);
                copy.contextOrFirstArg = obj;
                return copy;
            }
            // Both connector kinds rebuild through the connector constructor, so the slot layout
            // matches the original.
            case 29:
            case 30:
                return new ChatActionContinuation((Context) this.contextOrFirstArg, (HatchConnectorViewModel) this.secondArg, (NavigationController) this.thirdArg, this.key, continuation, this.kind);
            // Kind 38 rebuilds with only two slots; thirdArg is filled later in invokeSuspend when
            // a fetch suspends.
            case 38:
                return new ChatActionContinuation(this.contextOrFirstArg, this.secondArg, this.key, continuation, 38);
            // Kind 41 rebuilds through the two-argument constructor, so thirdArg starts null and
            // is used only to hold the drafts store while suspended.
            case 41:
                return new ChatActionContinuation((Context) this.contextOrFirstArg, (UserSession) this.secondArg, this.key, continuation, 41);
            // All of these kinds copy the three slots and the key one to one through the generic
            // constructor and drop obj.
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 22:
            case 23:
            case 25:
            case 26:
            case 27:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 39:
            case 40:
                return new ChatActionContinuation(this.contextOrFirstArg, this.secondArg, this.thirdArg, this.key, continuation, this.kind);
            // Kind 42 swaps its arguments on the way in so that the ExtraArgs/UserSession
            // constructor puts them back into the same slots.
            case 42:
                return new ChatActionContinuation((Context) this.contextOrFirstArg, (UserSession) this.thirdArg, (ExtraArgs) this.secondArg, this.key, continuation, 42);
            // Any kind not listed above, including out-of-range values, is rebuilt as kind 43, so
            // a copy may carry a different kind than the original.
            default:
                return new ChatActionContinuation((Context) this.contextOrFirstArg, (UserSession) this.thirdArg, (ExtraArgs) this.secondArg, this.key, continuation, 43);
        }
    }

    /**
     * Obtains the instance to run from CollectionUtils4.createFor, passing the two call arguments
     * in reverse order together with this, then starts it with Unit as the first resume value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChatActionContinuation) CollectionUtils4.createFor(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Common pattern in every case: when label is 0, ResultUtils.throwOnFailure rejects a
        // failed start value, the work runs, label is advanced and a suspending call is made. If
        // that call returns COROUTINE_SUSPENDED the method returns it and is called again later
        // with the real result, which the label != 0 branch checks with throwOnFailure before
        // continuing.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.kind) {
            // Sends a reaction for the first part of the key, as returned by
            // MediaUtils.getFirstPart, and returns the API's result directly, both when the call
            // completes at once and when it resumes later.
            case 0: {
                String reaction = (String) this.thirdArg;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    UserSession userSession0 = (UserSession) this.secondArg;
                    String firstPart = MediaUtils.getFirstPart(this.key);
                    // The reaction is read into a local first and the slot is cleared before
                    // suspending, so the instance does not keep a reference to the string while it
                    // waits.
                    this.thirdArg = null;
                    this.label = 1;
                    Object sent = ReactionApi.INSTANCE.sendReaction(userSession0, firstPart, reaction, this, 20);
                    if (sent == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return sent;
                }
                ResultUtils.throwOnFailure(result);
                return result;
            }
            // Shows a tab-bar toast built from two string resources and the
            // "verticals_ifu_dismiss" tag; the callback in secondArg runs with the key only when
            // the toast reports an action click.
            case 1: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    ComposerSettings composerSettings = (ComposerSettings) this.thirdArg;
                    Context context = (Context) this.contextOrFirstArg;
                    String string = context.getString(2131955536);
                    String string2 = context.getString(2131955661);
                    Integer num = EnumValues.SECOND;
                    this.label = 1;
                    result = composerSettings.showInTabBar(num, num, string, string2, "verticals_ifu_dismiss", this);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // A toast result other than ActionClick, such as a plain dismissal, ends the block
                // without calling the callback.
                if (result == ToastResult.ActionClick) {
                    ((Function1) this.secondArg).invoke(this.key);
                }
                return Unit.INSTANCE;
            }
            // Same toast as kind 1, but the settings come from secondArg and an action click
            // undoes the vertical dismissal for the key on the MainFeedViewModel in thirdArg.
            case 2: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    ComposerSettings composerSettings2 = (ComposerSettings) this.secondArg;
                    Context context2 = (Context) this.contextOrFirstArg;
                    String string3 = context2.getString(2131955536);
                    String string4 = context2.getString(2131955661);
                    Integer num = EnumValues.SECOND;
                    this.label = 1;
                    result = composerSettings2.showInTabBar(num, num, string3, string4, "verticals_ifu_dismiss", this);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                if (result == ToastResult.ActionClick) {
                    ((MainFeedViewModel) this.thirdArg).undoVerticalDismiss(this.key);
                }
                return Unit.INSTANCE;
            }
            // Asks the following-feed sort use case to apply the sort for the key with the
            // callback in secondArg; the outcome decides between consuming contextOrFirstArg and
            // reloading the feed.
            case 3: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    FollowingFeedSortUseCase followingFeedSortUseCase = ((MainFeedViewModel) this.thirdArg).followingFeedSortUseCase;
                    String str = this.key;
                    FeedCallback feedCallback = (FeedCallback) this.secondArg;
                    this.label = 1;
                    result = followingFeedSortUseCase.updateSort(feedCallback, str, this);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // A true result is passed on to CollectionUtils4.consume with contextOrFirstArg;
                // any other value falls back to a full feed reload with a null argument.
                if (CollectionUtils4.isTrue(result)) {
                    CollectionUtils4.consume(this.contextOrFirstArg);
                } else {
                    ((MainFeedViewModel) this.thirdArg).feedReloader.reload(null);
                }
                return Unit.INSTANCE;
            }
            // Hides the bottom sheet first and performs the follow-up only after hide returns, so
            // the challenge is sent and the reopen marker is saved after the sheet has finished
            // hiding.
            case 4: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    ModalBottomSheetState modalBottomSheetState = (ModalBottomSheetState) this.secondArg;
                    this.label = 1;
                    if (modalBottomSheetState.hide(this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                ((CommunityController) this.contextOrFirstArg).sendChallenge(this.key);
                ((SeeGroupMembersViewModel) this.thirdArg).savedStateHandle.set("bottom_sheet_to_reopen", BottomSheetType.RAISED_HANDS.value);
                return Unit.INSTANCE;
            }
            // Same hide-then-act order as kind 4, but the action is the callback in
            // contextOrFirstArg and the reopen marker is written to the ThreadViewModel's saved
            // state.
            case 5: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    ModalBottomSheetState modalBottomSheetState2 = (ModalBottomSheetState) this.secondArg;
                    this.label = 1;
                    if (modalBottomSheetState2.hide(this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                ((Function1) this.contextOrFirstArg).invoke(this.key);
                ((ThreadViewModel) this.thirdArg).savedStateHandle.set("bottom_sheet_to_reopen", BottomSheetType.RAISED_HANDS.value);
                return Unit.INSTANCE;
            }
            // Does nothing when the filter state read from secondArg is not enabled. Otherwise it
            // shows an unplaced toast with the key as text and the "delete_success" tag, then
            // clears the state through a flag update.
            case 6: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    if (!((ChatFilterState) CollectionUtils4.unwrapState(this.secondArg)).enabled) {
                        return Unit.INSTANCE;
                    }
                    Integer num = EnumValues.FIRST;
                    this.label = 1;
                    if (((ComposerSettings) this.contextOrFirstArg).showUnplaced(num, num, this.key, "delete_success", this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                MutableStateFlow mutableStateFlow = ((LiveChatHubViewModel) this.thirdArg).stateFlow;
                Object value;
                // Compare-and-set loop: it rereads the current value and retries until no other
                // writer changed the flow between the read and the write, so concurrent updates
                // are not overwritten.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, ChatFilterState.withFlags((ChatFilterState) value, -8193)));
                return Unit.INSTANCE;
            }
            // Hides the sheet stored in contextOrFirstArg, then dismisses the question sheet on
            // the view model and passes the key to the callback in secondArg, in that order.
            case 7: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    ModalBottomSheetState modalBottomSheetState3 = (ModalBottomSheetState) this.contextOrFirstArg;
                    this.label = 1;
                    if (modalBottomSheetState3.hide(this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                ((TextAppMessagingQnAViewModel) this.thirdArg).dismissQuestionSheet();
                ((Function1) this.secondArg).invoke(this.key);
                return Unit.INSTANCE;
            }
            // Submits a question through the static submitQuestion with the filter, the query, the
            // view model and the key; the result is not inspected, and the block always ends with
            // Unit.
            case 8: {
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    TextAppMessagingQnAViewModel textAppMessagingQnAViewModel = (TextAppMessagingQnAViewModel) this.thirdArg;
                    String str = this.key;
                    QuestionFilter questionFilter = (QuestionFilter) this.secondArg;
                    QnaQuery qnaQuery = (QnaQuery) this.contextOrFirstArg;
                    this.label = 1;
                    if (TextAppMessagingQnAViewModel.submitQuestion(questionFilter, qnaQuery, textAppMessagingQnAViewModel, str, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Runs only when the poll state in secondArg has showError set. It then shows the
            // error toast, with the order of the two EnumValues arguments reversed compared with
            // kind 6, and resets the poll state through PollCreationState.copy in a retrying
            // compare-and-set.
            case 9: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    if (!((PollCreationState) CollectionUtils4.unwrapState(this.secondArg)).showError) {
                        return Unit.INSTANCE;
                    }
                    Integer num = EnumValues.FIRST;
                    this.label = 1;
                    if (((ComposerSettings) this.contextOrFirstArg).showUnplaced(EnumValues.SECOND, num, this.key, "live_chat_poll_creation_error", this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                MutableStateFlow mutableStateFlow2 = ((LiveChatPollViewModel) this.thirdArg).pollState;
                Object value2;
                do {
                    value2 = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(value2, PollCreationState.copy((PollCreationState) value2, null, null, 447)));
                return Unit.INSTANCE;
            }
            // Kinds 10 to 13 share one shape: a flag read from the create state holder decides
            // whether anything happens, a toast with the key and a case-specific tag is shown, and
            // then one field of CreateLiveChatViewModel.uiState is updated atomically.
            case 10: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    // If muted is false the block returns right away, without a toast or a state
                    // change.
                    if (!ValueHelpers.readCreateState((CreateStateHolder) this.secondArg).muted) {
                        return Unit.INSTANCE;
                    }
                    Integer num2 = EnumValues.SECOND;
                    this.label = 1;
                    if (((ComposerSettings) this.contextOrFirstArg).showUnplaced(EnumValues.FIRST, num2, this.key, "live_chat_change_start_time_error", this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                MutableStateFlow mutableStateFlow3 = ((CreateLiveChatViewModel) this.thirdArg).uiState;
                Object value3;
                do {
                    value3 = mutableStateFlow3.getValue();
                } while (!mutableStateFlow3.compareAndSet(value3, CreateLiveChatState.withUnreadCount((CreateLiveChatState) value3, -268435457)));
                return Unit.INSTANCE;
            }
            // Same flow as kind 10, gated on the restricted flag and using the
            // "live_chat_community_not_editable" tag and its own mask value.
            case 11: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    if (!ValueHelpers.readCreateState((CreateStateHolder) this.secondArg).restricted) {
                        return Unit.INSTANCE;
                    }
                    Integer num3 = EnumValues.SECOND;
                    this.label = 1;
                    if (((ComposerSettings) this.contextOrFirstArg).showUnplaced(EnumValues.FIRST, num3, this.key, "live_chat_community_not_editable", this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                MutableStateFlow mutableStateFlow4 = ((CreateLiveChatViewModel) this.thirdArg).uiState;
                Object value4;
                do {
                    value4 = mutableStateFlow4.getValue();
                } while (!mutableStateFlow4.compareAndSet(value4, CreateLiveChatState.withUnreadCount((CreateLiveChatState) value4, -536870913)));
                return Unit.INSTANCE;
            }
            // Same flow as kind 10, gated on the blocked flag and using the
            // "live_chat_community_ineligible" tag.
            case 12: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    if (!ValueHelpers.readCreateState((CreateStateHolder) this.secondArg).blocked) {
                        return Unit.INSTANCE;
                    }
                    Integer num4 = EnumValues.SECOND;
                    this.label = 1;
                    if (((ComposerSettings) this.contextOrFirstArg).showUnplaced(EnumValues.FIRST, num4, this.key, "live_chat_community_ineligible", this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                MutableStateFlow mutableStateFlow5 = ((CreateLiveChatViewModel) this.thirdArg).uiState;
                Object value5;
                do {
                    value5 = mutableStateFlow5.getValue();
                } while (!mutableStateFlow5.compareAndSet(value5, CreateLiveChatState.withUnreadCount((CreateLiveChatState) value5, -1073741825)));
                return Unit.INSTANCE;
            }
            // Gated on the hidden flag; unlike kinds 10 to 12, the state update goes through
            // withVersion instead of withUnreadCount.
            case 13: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    if (!ValueHelpers.readCreateState((CreateStateHolder) this.secondArg).hidden) {
                        return Unit.INSTANCE;
                    }
                    Integer num5 = EnumValues.SECOND;
                    this.label = 1;
                    if (((ComposerSettings) this.contextOrFirstArg).showUnplaced(EnumValues.FIRST, num5, this.key, "live_chat_disabled_done_button", this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                MutableStateFlow mutableStateFlow6 = ((CreateLiveChatViewModel) this.thirdArg).uiState;
                Object value6;
                do {
                    value6 = mutableStateFlow6.getValue();
                } while (!mutableStateFlow6.compareAndSet(value6, CreateLiveChatState.withVersion((CreateLiveChatState) value6, 4094)));
                return Unit.INSTANCE;
            }
            // Shows the "hr_delete_success" toast only when the page state in secondArg is
            // visible, then rewrites the HiddenRequestsViewModel state with withFlags in a
            // retrying compare-and-set.
            case 14: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    if (!((PageState) CollectionUtils4.unwrapState(this.secondArg)).visible) {
                        return Unit.INSTANCE;
                    }
                    Integer num = EnumValues.FIRST;
                    this.label = 1;
                    if (((ComposerSettings) this.contextOrFirstArg).showUnplaced(num, num, this.key, "hr_delete_success", this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                MutableStateFlow mutableStateFlow7 = ((HiddenRequestsViewModel) this.thirdArg).stateRef;
                Object value7;
                do {
                    value7 = mutableStateFlow7.getValue();
                } while (!mutableStateFlow7.compareAndSet(value7, PageState.withFlags((PageState) value7, 959)));
                return Unit.INSTANCE;
            }
            // Same pattern as kind 14 for the inbox filter: the toast is tagged
            // "mr_delete_success" and the state update uses ComposerState3.withFlags.
            case 15: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    if (!((ComposerState3) CollectionUtils4.unwrapState(this.secondArg)).showToast) {
                        return Unit.INSTANCE;
                    }
                    Integer num = EnumValues.FIRST;
                    this.label = 1;
                    if (((ComposerSettings) this.contextOrFirstArg).showUnplaced(num, num, this.key, "mr_delete_success", this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                MutableStateFlow mutableStateFlow8 = ((InboxFilterViewModel) this.thirdArg).stateRef;
                Object value8;
                do {
                    value8 = mutableStateFlow8.getValue();
                } while (!mutableStateFlow8.compareAndSet(value8, ComposerState3.withFlags((ComposerState3) value8, 260095)));
                return Unit.INSTANCE;
            }
            // Shows the "error_toast" toast only when the preview state asks for it, then updates
            // the story preview state through copy inside a compare-and-set loop.
            case 16: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    if (!((StoryPreviewState) CollectionUtils4.unwrapState(this.secondArg)).showErrorToast) {
                        return Unit.INSTANCE;
                    }
                    Integer num6 = EnumValues.FIRST;
                    this.label = 1;
                    if (((ComposerSettings) this.contextOrFirstArg).showUnplaced(num6, num6, this.key, "error_toast", this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                MutableStateFlow mutableStateFlow9 = ((FbStoryPreviewViewModel) this.thirdArg).uiState;
                Object value9;
                do {
                    value9 = mutableStateFlow9.getValue();
                } while (!mutableStateFlow9.compareAndSet(value9, StoryPreviewState.copy((StoryPreviewState) value9, null, null, 127)));
                return Unit.INSTANCE;
            }
            // Derives state from the share message builder in thirdArg and collects the resulting
            // ArrayFlow with a collector that holds the callback, the settings and the key; the
            // block returns only after collect returns.
            case 17: {
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    Object obj = this.thirdArg;
                    FetchRequest createDerivedState = StateHelpers.createDerivedState(new ShareCancelAction(obj, 12));
                    ArrayFlow arrayFlow = new ArrayFlow(createDerivedState, 9);
                    StickerPickerCollector collector = new StickerPickerCollector(this.contextOrFirstArg, this.secondArg, this.key, 4);
                    this.label = 1;
                    if (arrayFlow.collect(collector, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Skips everything when the builder in thirdArg cannot share; otherwise it shows a
            // minimal toast with the key and then hands contextOrFirstArg to
            // CollectionUtils4.consume.
            case 18: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    if (!((ShareMessageBuilder) this.thirdArg).canShare) {
                        return Unit.INSTANCE;
                    }
                    ComposerSettings composerSettings3 = (ComposerSettings) this.secondArg;
                    String str2 = this.key;
                    Integer num7 = EnumValues.SECOND;
                    this.label = 1;
                    if (composerSettings3.showMinimal(num7, num7, str2, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                CollectionUtils4.consume(this.contextOrFirstArg);
                return Unit.INSTANCE;
            }
            // Same as kind 17, with different selector values passed to ShareCancelAction,
            // ArrayFlow and the collector.
            case 19: {
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    Object obj2 = this.thirdArg;
                    FetchRequest createDerivedState2 = StateHelpers.createDerivedState(new ShareCancelAction(obj2, 13));
                    ArrayFlow arrayFlow2 = new ArrayFlow(createDerivedState2, 10);
                    StickerPickerCollector collector2 = new StickerPickerCollector(this.contextOrFirstArg, this.secondArg, this.key, 5);
                    this.label = 1;
                    if (arrayFlow2.collect(collector2, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Same behaviour as kind 18, built from the same constructor and slot layout.
            case 20: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    if (!((ShareMessageBuilder) this.thirdArg).canShare) {
                        return Unit.INSTANCE;
                    }
                    ComposerSettings composerSettings4 = (ComposerSettings) this.secondArg;
                    String str3 = this.key;
                    Integer num8 = EnumValues.SECOND;
                    this.label = 1;
                    if (composerSettings4.showMinimal(num8, num8, str3, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                CollectionUtils4.consume(this.contextOrFirstArg);
                return Unit.INSTANCE;
            }
            // Loads a pin model in two background steps on the io dispatcher and reports the
            // outcome through the MutableState that create stored in thirdArg. The state is reset
            // to (null, false) before any work, a null key stops there, and any failure other than
            // cancellation ends with (null, true).
            case 21: {
                MutableState mutableState = (MutableState) this.thirdArg;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int step = this.label;
                Object loaded = result;
                if (step == 0) {
                    ResultUtils.throwOnFailure(result);
                    mutableState.setValue(new PinModelState(null, false));
                    if (this.key == null) {
                        return Unit.INSTANCE;
                    }
                }
                // Label values: 0 starts the first background call, 1 resumes with the File
                // returned by that call, and 2 resumes with the parsed model; each resume point
                // falls through the later checks with the result in loaded.
                try {
                    if (step == 0) {
                        String str1 = this.key;
                        Context unwrapContext = ViewUtils.unwrapContext((Context) this.contextOrFirstArg);
                        UserSession userSession = (UserSession) this.secondArg;
                        // The state is written back into thirdArg before each suspension because
                        // the case reads it from that slot each time it resumes.
                        this.thirdArg = mutableState;
                        this.label = 1;
                        String userId = userSession.userId;
                        String sanitizedId = IdUtils.INSTANCE.sanitize(userId, "_");
                        // One cleanup object per session is fetched or created, built from the
                        // unwrapped context and the user id with IdUtils.sanitize applied using
                        // "_".
                        PinModelCacheCleanup cacheCleanup = (PinModelCacheCleanup) CollectionUtils4.getOrCreateInstance(userSession, PinModelCacheCleanup.class, new TaskDispatcher5(unwrapContext, sanitizedId, 12));
                        loaded = CoroutineLauncher.withContext(this, AppCoroutineDispatchers.INSTANCE.ioDispatcher(), new BackgroundActionRunner(cacheCleanup, userSession, str1, null, 7));
                        if (loaded == coroutineSingletons2) {
                            return coroutineSingletons2;
                        }
                    } else {
                        ResultUtils.throwOnFailure(result);
                    }
                    // The second step turns the downloaded file into the pin model.
                    if (step == 0 || step == 1) {
                        File file = (File) loaded;
                        DispatcherContext ioDispatcher = AppCoroutineDispatchers.INSTANCE.ioDispatcher();
                        FlowOperator2 create = FlowOperator2.create(file, null, 12);
                        this.thirdArg = mutableState;
                        this.label = 2;
                        loaded = CoroutineLauncher.withContext(this, ioDispatcher, create);
                        if (loaded == coroutineSingletons2) {
                            return coroutineSingletons2;
                        }
                    }
                    // A null model still produces a state, and its second flag becomes true
                    // exactly when the model is null, the same flag value the error branch sets.
                    PinModel pinModel = (PinModel) loaded;
                    mutableState.setValue(new PinModelState(pinModel, pinModel == null));
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    Logger9.error(StringLookup.lookupString(74), e, "Persona pin model could not load");
                    mutableState.setValue(new PinModelState(null, true));
                }
                return Unit.INSTANCE;
            }
            // A null key ends the block at once. Otherwise a message is resolved from the key and
            // a string resource, shown as a minimal toast, and then the pending flair in the flair
            // screen state is cleared atomically.
            case 22: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    String str4 = this.key;
                    if (str4 == null) {
                        return Unit.INSTANCE;
                    }
                    String resolveString = StringResolver2.resolveString((Context) this.contextOrFirstArg, str4, 2131953489);
                    Integer num9 = EnumValues.FIRST;
                    Integer num10 = EnumValues.SECOND;
                    this.label = 1;
                    if (((ComposerSettings) this.secondArg).showMinimal(num10, num9, resolveString, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                MutableStateFlow mutableStateFlow10 = ((FlairState) this.thirdArg).flow;
                Object value10;
                do {
                    value10 = mutableStateFlow10.getValue();
                } while (!mutableStateFlow10.compareAndSet(value10, FlairScreenState.withPendingFlair(null, (FlairScreenState) value10, 255, false)));
                return Unit.INSTANCE;
            }
            // Imports selected gallery items and returns the list of imported items directly.
            // label is set to 1 but nothing in this case suspends, so the label != 0 branch only
            // returns a result passed back in later.
            case 23: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    GalleryViewModel galleryViewModel = (GalleryViewModel) this.thirdArg;
                    SubListableList subListableList = (SubListableList) this.secondArg;
                    Context context3 = (Context) this.contextOrFirstArg;
                    String str5 = this.key;
                    this.label = 1;
                    if (!galleryViewModel.isSingleSelect && ListUtils4.containsValue(GalleryMode.MULTI, galleryViewModel.enabledModes)) {
                        if (!(subListableList instanceof Collection) || !subListableList.isEmpty()) {
                            Iterator it = subListableList.iterator();
                            int i = 0;
                            while (it.hasNext()) {
                                GalleryItem galleryItem = (GalleryItem) it.next();
                                if (!ShareMediaImporter.isFilesItem(galleryItem)) {
                                    Medium medium = galleryItem.medium;
                                    if (medium != null && !medium.isDownloaded() && (i = i + 1) < 0) {
                                        OtherUtilsKt.throwCountOverflow();
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                }
                            }
                        }
                    }
                    // If at least one item is a files item, the items are processed one by one:
                    // files items are kept as they are and every other item is imported alone. For
                    // example [photo, file, video] becomes import([photo]) + [file] +
                    // import([video]), in that order.
                    if (!(subListableList instanceof Collection) || !subListableList.isEmpty()) {
                        Iterator it2 = subListableList.iterator();
                        while (it2.hasNext()) {
                            if (ShareMediaImporter.isFilesItem((GalleryItem) it2.next())) {
                                ArrayList newArrayList = CollectionUtils4.newArrayList();
                                Iterator it3 = subListableList.iterator();
                                while (it3.hasNext()) {
                                    GalleryItem galleryItem2 = (GalleryItem) it3.next();
                                    MutableCollectionUtilsKt.addAllFrom(ShareMediaImporter.isFilesItem(galleryItem2) ? Collections.singletonList(galleryItem2) : GalleryItemProcessor.importGalleryItems(context3, galleryViewModel.mediaImporter, str5, new RetryPolicy4(galleryViewModel, 24), ImmutableListFactory.of(new GalleryItem[]{galleryItem2})), newArrayList);
                                }
                                return newArrayList;
                            }
                        }
                    }
                    // When no files item is present, the whole list is imported in one call, with
                    // a retry policy built with selector 23 instead of 24.
                    return GalleryItemProcessor.importGalleryItems(context3, galleryViewModel.mediaImporter, str5, new RetryPolicy4(galleryViewModel, 23), subListableList);
                }
                return result;
            }
            // Starts the block as an async task in the scope that create stored, clears that scope
            // reference, and returns whatever the deferred produces once it completes.
            case 24: {
                CoroutineScope coroutineScope = (CoroutineScope) this.secondArg;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    Object obj3 = this.thirdArg;
                    String str = this.key;
                    Object obj4 = this.contextOrFirstArg;
                    DispatchingSuspendLambda2 block = new DispatchingSuspendLambda2(obj4, obj3, str, null, 2);
                    // DefaultCoroutineContext is passed as the context and the scope from
                    // secondArg owns the task, so cancelling that scope also affects the awaited
                    // deferred.
                    DeferredResult deferred = CoroutineLauncher.startAsync(DefaultCoroutineContext.INSTANCE, block, coroutineScope);
                    this.secondArg = null;
                    this.label = 1;
                    Object awaited = deferred.await(this);
                    if (awaited == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return awaited;
                }
                ResultUtils.throwOnFailure(result);
                return result;
            }
            // Parses threads for the key by passing the list in secondArg and the list in
            // contextOrFirstArg to the loader's threadsParser, and returns the parser's result
            // unchanged.
            case 25: {
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    DirectThreadsParser threadsParser = ((DirectThreadLoader) this.thirdArg).threadsParser;
                    List list = (List) this.secondArg;
                    List list2 = (List) this.contextOrFirstArg;
                    String str6 = this.key;
                    this.label = 1;
                    result = threadsParser.parseThreads(str6, list, list2, this);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return result;
                }
                ResultUtils.throwOnFailure(result);
                return result;
            }
            // Replaces the stored collection with one built from the new list and its item ids.
            // When the key is present and was not in the previous collection, A04 is called on the
            // LazyListState with 0 and 0.
            case 26: {
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    MutableState mutableState2 = (MutableState) this.thirdArg;
                    // The previous collection is read before setValue replaces it, so the contains
                    // check below compares the key against the old collection, not the new one.
                    AbstractCollection abstractCollection = (AbstractCollection) mutableState2.getValue();
                    List list3 = (List) this.secondArg;
                    AbstractCollection mutableCopyOf = CollectionUtils4.mutableCopyOf(list3);
                    for (ListItem listItem : (List<ListItem>) list3) {
                        mutableCopyOf.add(listItem.id);
                    }
                    mutableState2.setValue(mutableCopyOf);
                    String str7 = this.key;
                    if (str7 != null && !abstractCollection.contains(str7)) {
                        LazyListState lazyListState = (LazyListState) this.contextOrFirstArg;
                        this.label = 1;
                        if (lazyListState.A04(this, 0, 0) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Collects the view model's connectorStatus flow with a collector holding the view
            // model, the other two slots and the key; the block ends only when collection returns.
            case 27: {
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    HatchConnectorViewModel viewModel = (HatchConnectorViewModel) this.contextOrFirstArg;
                    Object obj5 = viewModel;
                    Flow flow = viewModel.connectorStatus;
                    Object obj6 = this.thirdArg;
                    Object obj7 = this.secondArg;
                    String str8 = this.key;
                    this.label = 1;
                    if (flow.collect(new ConnectorStateCollector(obj5, obj7, obj6, str8, 3), this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Refreshes the shopping cart for the key. It sends a request to "api/shopping/cart"
            // with the widget id taken from the key, merges the parsed cart into cartEntries, and
            // returns CartResult, NotConnectedResult or EmptyResult.
            case 28: {
                Object obj8 = this.contextOrFirstArg;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object obj9;
                if (this.label != 0) {
                    obj9 = this.thirdArg;
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    String str9 = this.key;
                    String widgetId = HatchShoppingEventsKt.extractWidgetId(str9);
                    // A key from which no widget id can be extracted produces EmptyResult before
                    // any state change or network call.
                    if (widgetId == null) {
                        return EmptyResult.INSTANCE;
                    }
                    HatchShoppingCartRepository hatchShoppingCartRepository = (HatchShoppingCartRepository) this.secondArg;
                    // The entry is computed with CounterMerge before the request; a null entry is
                    // treated as an error, and the entry is kept in thirdArg so it is available
                    // again after the network call resumes.
                    obj9 = hatchShoppingCartRepository.cartEntries.compute(str9, CounterMerge.INSTANCE);
                    if (obj9 == null) {
                        throw ViewUtils.missingValueException();
                    }
                    HatchNoiseNetworkClient hatchNoiseNetworkClient = hatchShoppingCartRepository.services.noiseClient;
                    ApiPaths.validate("api/shopping/cart");
                    Map mapOf = MapUtils2.mapOf("widget_id", widgetId);
                    NetworkRequest2 networkRequest2 = new NetworkRequest2(null, null, "api/shopping/cart", null, mapOf, null, null, 8154, 100000L, 0L, 0L, false, false, false);
                    this.contextOrFirstArg = obj8;
                    this.thirdArg = obj9;
                    this.label = 1;
                    result = hatchNoiseNetworkClient.send(networkRequest2, this);
                    if (result == coroutineSingletons3) {
                        return coroutineSingletons3;
                    }
                }
                // Body parsing never throws here: a parse exception is wrapped as a failure and
                // then treated like a missing body, and a JSON value that is not an object also
                // becomes null.
                NetworkResponse networkResponse = (NetworkResponse) result;
                Object errorCode = null;
                Object parsed;
                try {
                    JsonElement element = SessionProvider2.parseJsonBody(networkResponse, CacheKeyHolder.cacheLoader);
                    if (element instanceof JsonObject) {
                        parsed = (JsonObject) element;
                    } else {
                        parsed = null;
                    }
                } catch (Throwable th) {
                    parsed = ObjectHelpers.createFailure(th);
                }
                JsonObject jsonObject = (JsonObject) (parsed instanceof ResultFailure ? null : parsed);
                if (networkResponse.isSuccessful()) {
                    // A body without "ok": true is read as an error below.
                    if (jsonObject == null || JsonFieldUtils.getBooleanField("ok", jsonObject, true)) {
                        JsonObject cartJson = null;
                        if (jsonObject != null) {
                            cartJson = JsonFieldUtils.getJsonObject("result", jsonObject);
                            if (cartJson == null) {
                                cartJson = jsonObject;
                            }
                        }
                        Cart cart = ShoppingCartParser.toShoppingCart(cartJson);
                        if (cart != null) {
                            HatchShoppingCartRepository repository = (HatchShoppingCartRepository) this.secondArg;
                            ConcurrentHashMap concurrentHashMap2 = repository.cartEntries;
                            String str10 = this.key;
                            // The new cart is merged into the entry for the key; a null merge
                            // result, or a merged entry without a snapshot, leads to EmptyResult.
                            HatchAgent hatchAgent = (HatchAgent) concurrentHashMap2.compute(str10, new ReduceFunction(4, obj9, cart));
                            if (hatchAgent != null) {
                                Cart snapshot = hatchAgent.snapshot;
                                if (snapshot != null) {
                                    MutableStateFlow widgetStates = repository.widgetStates;
                                    Object current;
                                    Map map;
                                    do {
                                        current = widgetStates.getValue();
                                        map = (Map) current;
                                        WidgetState widgetState = (WidgetState) map.get(str10);
                                        // An open widget state with no error is removed from the
                                        // map only when its thread key differs from the widget id
                                        // derived from the snapshot's thread key; otherwise the
                                        // map is written back unchanged.
                                        if (widgetState != null && widgetState.error == null && !widgetState.closed) {
                                            String str11 = widgetState.threadInfo.meta.threadKey;
                                            String str12 = snapshot.threadKey;
                                            if (!Intrinsics.areEqual(str11, str12 != null ? HatchShoppingEventsKt.extractWidgetId(str12) : null)) {
                                                map = MapFactory.withoutKey(str10, map);
                                            }
                                        }
                                    } while (!widgetStates.compareAndSet(current, map));
                                    CartResult cartResult = new CartResult();
                                    cartResult.cart = snapshot;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    return cartResult;
                                }
                            }
                        }
                        return EmptyResult.INSTANCE;
                    }
                }
                // Reached for unsuccessful responses and for bodies whose "ok" check fails. For
                // example, a body {"error":{"code":"connector_not_connected"}} yields
                // NotConnectedResult, while any other code, or no error object at all, yields
                // EmptyResult.
                if (jsonObject != null) {
                    JsonObject errorJson = JsonFieldUtils.getJsonObject("error", jsonObject);
                    if (errorJson != null) {
                        errorCode = JsonFieldUtils.getStringField("code", "", errorJson);
                    }
                }
                if ("connector_not_connected".equals(errorCode)) {
                    return NotConnectedResult.INSTANCE;
                }
                return EmptyResult.INSTANCE;
            }
            // Like kind 27, but the view model sits in secondArg and the collector is built from
            // the context, the view model, thirdArg and the key with selector 4.
            case 29: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    HatchConnectorViewModel viewModel2 = (HatchConnectorViewModel) this.secondArg;
                    Object obj12 = viewModel2;
                    Flow flow2 = viewModel2.connectorStatus;
                    Object obj13 = this.contextOrFirstArg;
                    Object obj14 = this.thirdArg;
                    String str13 = this.key;
                    this.label = 1;
                    if (flow2.collect(new ConnectorStateCollector(obj13, obj12, obj14, str13, 4), this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            }
            // Collects the view model's connectorEvents flow with a collector holding
            // contextOrFirstArg, thirdArg and the key.
            case 30: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                Flow events = ((HatchConnectorViewModel) this.secondArg).connectorEvents;
                StickerPickerCollector collector3 = new StickerPickerCollector(this.contextOrFirstArg, this.thirdArg, this.key, 7);
                this.label = 1;
                if (events.collect(collector3, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            // Looks up the account for the key in the credentials repository held by the router,
            // then posts a ChatRouteTask to the router's handler with the screen key, the
            // navigation controller and the account.
            case 31: {
                if (this.label != 0) {
                    result = CollectionUtils4.throwOnFailureAndGet(result, result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    HatchCredentialsRepository credentialsRepository = (HatchCredentialsRepository) ((ChatActionRouter) this.thirdArg).holder.credentials.getValue();
                    String str = this.key;
                    this.label = 1;
                    Object account = credentialsRepository.getAccount(str, this);
                    if (account == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    result = account;
                }
                // A failed lookup is not rethrown: the failure becomes a null account, and the
                // route task is still posted.
                AccountEntry accountEntry = (AccountEntry) (result instanceof ResultFailure ? null : result);
                ChatActionRouter chatActionRouter = (ChatActionRouter) this.thirdArg;
                Handler handler = chatActionRouter.handler;
                chatActionRouter.handler.post(new ChatRouteTask(chatActionRouter, (ScreenKey) this.contextOrFirstArg, (NavigationController) this.secondArg, accountEntry));
                return Unit.INSTANCE;
            }
            // Collects the presenter's flow with a collector holding the two other slots and the
            // key, and returns Unit once collection ends.
            case 32: {
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    Flow flow3 = ((Presenter2) this.thirdArg).flow;
                    String str14 = this.key;
                    Object obj15 = this.secondArg;
                    Object obj16 = this.contextOrFirstArg;
                    StickerPickerCollector collector4 = new StickerPickerCollector(obj16, obj15, str14, 8);
                    this.label = 1;
                    if (flow3.collect(collector4, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Grants one permission built from the key, the request's name and scope and the
            // snapshot's expiry, with reason and source left null, and passes true to
            // grantPermissions.
            case 33: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    HatchAgentPermissionsRepository hatchAgentPermissionsRepository = ((PermissionsHolder) this.thirdArg).repository;
                    String str15 = this.key;
                    ThreeFieldKey2 request = (ThreeFieldKey2) this.secondArg;
                    String str16 = request.name;
                    String scope = request.scope;
                    Long l = ((TaskSnapshot) this.contextOrFirstArg).expiresAt;
                    this.label = 1;
                    PermissionGrant grant = new PermissionGrant();
                    grant.key = str15;
                    grant.name = str16;
                    grant.scope = scope;
                    grant.expiresAt = l;
                    grant.reason = null;
                    grant.source = null;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    result = hatchAgentPermissionsRepository.grantPermissions(Collections.singletonList(grant), this, true);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // Only a result that is not a PermissionFailure removes the key from the pending
                // set; after a failure the key stays in the set.
                if (!(result instanceof PermissionFailure)) {
                    MutableStateFlow mutableStateFlow11 = ((PermissionsHolder) this.thirdArg).state;
                    String str17 = this.key;
                    Object value11;
                    do {
                        value11 = mutableStateFlow11.getValue();
                    } while (!mutableStateFlow11.compareAndSet(value11, SetUtils.minus(str17, (Set) value11)));
                }
                return Unit.INSTANCE;
            }
            // Two suspending steps: label 1 resumes after prepareProductShare, and label 2 resumes
            // after shareProduct and just checks the result, so the share never runs before
            // preparation has completed.
            case 34: {
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int step = this.label;
                if (step != 0) {
                    if (step != 1) {
                        ResultUtils.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    Context context4 = (Context) this.contextOrFirstArg;
                    HatchChatClient chatClient = ((ChatSession2) this.thirdArg).chatClient;
                    String str = this.key;
                    ComposerState composerState = (ComposerState) this.secondArg;
                    // The product title and subtitle come from the composer state in secondArg;
                    // the key identifies the product passed to prepareProductShare.
                    String title = composerState.title;
                    String subtitle = composerState.subtitle;
                    this.label = 1;
                    result = ShoppingProductShareKt.prepareProductShare(context4, chatClient, str, title, subtitle, this);
                    if (result == coroutineSingletons4) {
                        return coroutineSingletons4;
                    }
                }
                PreparedProductShare preparedProductShare = (PreparedProductShare) result;
                Object obj17 = this.thirdArg;
                Object obj18 = this.contextOrFirstArg;
                ShareContinuation shareContinuation = new ShareContinuation(obj17, null, obj18, 31);
                this.label = 2;
                if (ShoppingProductShareKt.shareProduct(preparedProductShare, this, shareContinuation) == coroutineSingletons4) {
                    return coroutineSingletons4;
                }
                return Unit.INSTANCE;
            }
            // Uploads the attachment for the key in the chat session's context, then records the
            // returned text and clears the pending mark. A stop signal removes the attachment and
            // any other error marks it as failed; in every outcome this coroutine's entry in
            // uploadJobs is removed.
            case 35: {
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                HatchChatViewModel hatchChatViewModel;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                }
                try {
                    try {
                        Object uploaded;
                        if (this.label != 0) {
                            ResultUtils.throwOnFailure(result);
                            uploaded = result;
                        } else {
                            HatchChatClient hatchChatClient = ((HatchChatViewModel) this.thirdArg).chatClient;
                            Attachment5 attachment5 = (Attachment5) this.contextOrFirstArg;
                            Map labels = ((ThreadUiState) this.secondArg).labels;
                            // A key with no label in the labels map falls back to an empty string
                            // for the upload call.
                            String str19 = ObjectHelpers.lookup(this.key, labels);
                            String str20 = str19 == null ? "" : str19;
                            this.label = 1;
                            uploaded = CoroutineLauncher.withContext(this, ObjectHelpers.getChatSession(hatchChatClient), ConversationAction.create(attachment5, hatchChatClient, str20, null, 33));
                            if (uploaded == coroutineSingletons5) {
                                return coroutineSingletons5;
                            }
                        }
                        String str21 = (String) uploaded;
                        hatchChatViewModel = (HatchChatViewModel) this.thirdArg;
                        // State is updated only while the view model is not cleared, and only if
                        // an attachment with this id is still in the list; if the attachment was
                        // removed during the upload, the compare-and-set writes the state back
                        // unchanged.
                        if (!HatchChatViewModel.isCleared(hatchChatViewModel)) {
                            MutableStateFlow mutableStateFlow12 = hatchChatViewModel.uiState;
                            String str17 = this.key;
                            Object value12;
                            ThreadUiState threadUiState;
                            do {
                                value12 = mutableStateFlow12.getValue();
                                threadUiState = (ThreadUiState) value12;
                                List attachments = threadUiState.attachments;
                                if (!(attachments instanceof Collection) || !attachments.isEmpty()) {
                                    Iterator it4 = attachments.iterator();
                                    while (it4.hasNext()) {
                                        if (Intrinsics.areEqual(((Attachment5) it4.next()).id, str17)) {
                                            Set pendingIds = SetUtils.minus(str17, threadUiState.pendingIds);
                                            Map pendingTexts = ActionStateHelper.withEntry(str17, str21, threadUiState.pendingTexts);
                                            threadUiState = ThreadUiState.copy(threadUiState.attribution, threadUiState.threadKey, attachments, threadUiState.labels, pendingTexts, pendingIds, threadUiState.failedIds);
                                            break;
                                        }
                                    }
                                }
                            } while (!mutableStateFlow12.compareAndSet(value12, threadUiState));
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        hatchChatViewModel = (HatchChatViewModel) this.thirdArg;
                        // HatchStopSignal is handled as a stop rather than a failure: the
                        // attachment is removed and FileUploadStoppedEvent is emitted, with no
                        // entry added to failedIds.
                        if (e instanceof HatchStopSignal) {
                            if (!HatchChatViewModel.isCleared(hatchChatViewModel)) {
                                HatchChatViewModel.removeAttachment(hatchChatViewModel, this.key);
                                hatchChatViewModel.events.emitEvent(FileUploadStoppedEvent.INSTANCE);
                            }
                        } else if (!HatchChatViewModel.isCleared(hatchChatViewModel)) {
                            hatchChatViewModel.events.emitEvent(FileUploadFailedEvent.INSTANCE);
                            MutableStateFlow mutableStateFlow13 = hatchChatViewModel.uiState;
                            String str17 = this.key;
                            Object value13;
                            ThreadUiState threadUiState2;
                            Set pendingIds;
                            LinkedHashSet failedIds;
                            List list4;
                            ReplyAttribution replyAttribution;
                            Map map2;
                            Map map3;
                            do {
                                value13 = mutableStateFlow13.getValue();
                                threadUiState2 = (ThreadUiState) value13;
                                pendingIds = SetUtils.minus(str17, threadUiState2.pendingIds);
                                failedIds = SetUtils.plus(str17, threadUiState2.failedIds);
                                list4 = threadUiState2.attachments;
                                replyAttribution = threadUiState2.attribution;
                                map2 = threadUiState2.labels;
                                map3 = threadUiState2.pendingTexts;
                            } while (!mutableStateFlow13.compareAndSet(value13, ThreadUiState.copy(replyAttribution, threadUiState2.threadKey, list4, map2, map3, pendingIds, failedIds)));
                        }
                    }
                } catch (Throwable th) {
                    Map uploadJobs = ((HatchChatViewModel) this.thirdArg).uploadJobs;
                    String str17 = this.key;
                    if (uploadJobs.get(str17) == ActionStateHelper.getContextElement(this)) {
                        uploadJobs.remove(str17);
                    }
                    throw th;
                }
                // The same ownership check on the normal path keeps a job entry that was replaced
                // while this upload was running.
                Map uploadJobs2 = hatchChatViewModel.uploadJobs;
                String str18 = this.key;
                if (uploadJobs2.get(str18) == ActionStateHelper.getContextElement(this)) {
                    uploadJobs2.remove(str18);
                }
                return Unit.INSTANCE;
            }
            // Prepares an appeal file and shares it when one is returned; a null file ends the
            // block without sharing.
            case 36: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    HatchModelLockSupportViewModel lockSupportViewModel = (HatchModelLockSupportViewModel) this.thirdArg;
                    this.label = 1;
                    result = lockSupportViewModel.prepareAppealFile(this);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                AppealFile appealFile = (AppealFile) result;
                if (appealFile != null) {
                    Context context5 = (Context) this.contextOrFirstArg;
                    ActionDispatcher7 actionDispatcher7 = (ActionDispatcher7) this.secondArg;
                    String str23 = this.key;
                    try {
                        HatchMessageShareKt.shareFile(context5, appealFile.file, appealFile.fileName, true);
                    } catch (Exception e4) {
                        Logger9.warnFormatted("HatchModelLockSupportSheet", "Could not share the appeal file (%s)", ComposeUtils3.getSimpleClassNameArray(e4));
                        actionDispatcher7.onShareFailed(context5, str23);
                    }
                }
                return Unit.INSTANCE;
            }
            // Collects the voice holder's flow with a collector holding contextOrFirstArg,
            // thirdArg and the key.
            case 37: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                Flow voiceFlow = ((VoiceComparatorHolder) this.secondArg).flow;
                StickerPickerCollector collector5 = new StickerPickerCollector(this.contextOrFirstArg, this.thirdArg, this.key, 9);
                this.label = 1;
                if (voiceFlow.collect(collector5, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            // Writes the fetched reply for the key into the MutableState. A null fetcher writes
            // null at once without suspending; otherwise the state is kept in thirdArg during the
            // fetch and written on resume.
            case 38: {
                if (this.label != 0) {
                    MutableState mutableState4 = (MutableState) this.thirdArg;
                    ResultUtils.throwOnFailure(result);
                    mutableState4.setValue(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    MutableState mutableState3 = (MutableState) this.contextOrFirstArg;
                    ReplyFetcher replyFetcher = (ReplyFetcher) this.secondArg;
                    if (replyFetcher != null) {
                        this.thirdArg = mutableState3;
                        this.label = 1;
                        // The fetch can complete without suspending, in which case the value is
                        // written on the following line rather than in the resume branch.
                        result = replyFetcher.fetchReply(this.key, this, true);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else {
                        result = null;
                    }
                    mutableState3.setValue(result);
                }
                return Unit.INSTANCE;
            }
            // Renames a file while keeping it in the same folder: the parent is everything before
            // the last "/", so "docs/a.txt" with key "b.txt" becomes "docs/b.txt", and "a.txt"
            // becomes just "b.txt".
            case 39: {
                if (this.label != 0) {
                    result = CollectionUtils4.throwOnFailureAndGet(result, result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    String path = ((FolderEvent) this.thirdArg).path;
                    String parentPath = StringUtils2.substringBeforeLast(path, "/", "");
                    String str24 = this.key;
                    if (parentPath.length() != 0) {
                        str24 = parentPath + '/' + str24;
                    }
                    this.label = 1;
                    result = ((HatchFileRepository) this.contextOrFirstArg).renameFile(path, str24, this);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // Only a rename result that is not a ResultFailure passes secondArg to
                // CollectionUtils4.consume; after a failure nothing else happens.
                if (!(result instanceof ResultFailure)) {
                    CollectionUtils4.consume(this.secondArg);
                }
                return Unit.INSTANCE;
            }
            // Connects the connector for the key with a callback holding the sink, the config and
            // the catalog repository; the key is removed from pendingConnections both when connect
            // returns and when it throws.
            case 40: {
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                }
                try {
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        HatchConnectorCatalogRepository hatchConnectorCatalogRepository = (HatchConnectorCatalogRepository) this.thirdArg;
                        HatchConnectorRepository hatchConnectorRepository = hatchConnectorCatalogRepository.connectorRepository;
                        String str25 = this.key;
                        ConnectorSink connectorSink = (ConnectorSink) this.contextOrFirstArg;
                        ConnectorCallback connectorCallback = new ConnectorCallback(connectorSink, (ConnectorConfig) this.secondArg, hatchConnectorCatalogRepository, str25, null, 4);
                        this.label = 1;
                        if (hatchConnectorRepository.connect(str25, this, connectorCallback) == coroutineSingletons6) {
                            return coroutineSingletons6;
                        }
                    }
                } catch (Throwable th) {
                    ((HatchConnectorCatalogRepository) this.thirdArg).pendingConnections.remove(this.key);
                    throw th;
                }
                ((HatchConnectorCatalogRepository) this.thirdArg).pendingConnections.remove(this.key);
                return Unit.INSTANCE;
            }
            // Finds a story draft for the key and builds a preview. label 0 waits for the
            // session's drafts store to load, label 1 searches on the default dispatcher, and
            // label 2 resumes with the draft found.
            case 41: {
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i3 = this.label;
                if (i3 == 0 || i3 == 1) {
                    Object draftsStore;
                    if (i3 != 0) {
                        draftsStore = this.thirdArg;
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        StoryDraftsStore store = StoryDraftsStore.FACTORY.getInstance((UserSession) this.secondArg);
                        draftsStore = store;
                        DraftLoader draftLoader = DraftLoader.INSTANCE;
                        Context context6 = (Context) this.contextOrFirstArg;
                        this.thirdArg = draftsStore;
                        this.label = 1;
                        result = DraftLoader.awaitLoaded(context6, store, draftLoader, this);
                        if (result == coroutineSingletons7) {
                            return coroutineSingletons7;
                        }
                    }
                    // If the drafts are not loaded, a warning is logged and null is returned
                    // without searching.
                    if (!CollectionUtils4.isTrue(result)) {
                        Logger9.warn("SfgStoryDraftSaver", "Story drafts did not load within %d ms; cannot find draft %s", ValueHelpers.boxLong(10000L), this.key);
                        return null;
                    }
                    DefaultDispatcher defaultDispatcher = AppCoroutineDispatchers.INSTANCE.defaultDispatcher;
                    FindDraftTask findDraftTask = new FindDraftTask(draftsStore, this.key, null, 15);
                    // The store reference in thirdArg is cleared before the search suspends, since
                    // later steps only need the search result.
                    this.thirdArg = null;
                    this.label = 2;
                    result = CoroutineLauncher.withContext(this, defaultDispatcher, findDraftTask);
                    if (result == coroutineSingletons7) {
                        return coroutineSingletons7;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                }
                StoryDraft storyDraft = (StoryDraft) result;
                // A missing draft, missing media, a null file or a file that no longer exists each
                // yield null instead of a preview.
                if (storyDraft == null) {
                    return null;
                }
                DraftMedia draftMedia = storyDraft.getMedia();
                if (draftMedia == null) {
                    return null;
                }
                File file = draftMedia.getFile();
                if (file != null && file.exists()) {
                    boolean isVideo = CollectionUtils4.isSame(draftMedia.mediaType, MediaType.VIDEO);
                    // isLong requires strictly more than 1000 ms between start and end: start 2000
                    // and end 3500 give 1500, which is true, while an exact 1000 gives false.
                    boolean isLong = storyDraft.endTimeMs - storyDraft.startTimeMs > 1000L;
                    DraftPreview draftPreview = new DraftPreview();
                    draftPreview.file = file;
                    draftPreview.isVideo = isVideo;
                    draftPreview.isLong = isLong;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return draftPreview;
                }
                return null;
            }
            // Loads the draft for the key through DraftLoader with the context and session, and
            // returns Unit whether or not the load suspended.
            case 42: {
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    Context context7 = (Context) this.contextOrFirstArg;
                    UserSession userSession2 = (UserSession) this.thirdArg;
                    String str26 = this.key;
                    this.label = 1;
                    if (DraftLoader.INSTANCE.loadDraft(context7, userSession2, str26, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Reached for kind 43 and any other unlisted kind: the bounded task is run through
            // Timeouts.runWithTimeout with a limit of 15000, and its value is returned directly.
            default: {
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    String str27 = this.key;
                    Object obj19 = this.secondArg;
                    Object obj20 = this.contextOrFirstArg;
                    Object obj21 = this.thirdArg;
                    BoundedTask boundedTask = new BoundedTask(obj20, obj21, obj19, str27, null, 25);
                    this.label = 1;
                    Object timed = Timeouts.runWithTimeout(this, boundedTask, 15000L);
                    if (timed == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return timed;
                }
                ResultUtils.throwOnFailure(result);
                return result;
            }
        }
    }
}
