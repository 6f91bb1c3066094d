/*
 * Adapts many unrelated two-argument members to one callable object. Each instance holds a bound
 * receiver and an integer id. That same id picks the declaring class, the member name and the JVM
 * signature handed to the base constructor, and it also picks the branch that invoke runs. In
 * invoke, the chosen branch casts the two arguments, gets the receiver, and then either calls the
 * member or inlines its body, often as a read, build and accept retry loop on a state cell.
 * Branches for suspending members pass the continuation along and return the callee's result; the
 * others end by returning Unit.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import com.dalnera.barcelona.feed.internal.contentunderstanding.data.ContentUnderstandingDebugRepository;
import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.barcelona.messaging.chat.data.ChatRepository;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.messaging.livechat.qna.viewmodel.TextAppMessagingQnAViewModel;
import com.dalnera.barcelona.topics.usecase.TopicCommunityUseCase;
import com.dalnera.basel.text.composer.viewmodel.PersonalDictionaryViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.insights.organic.carousel.data.GraphQLMediaInsightsCarouselDataSource;
import com.meta.hatch.api.HatchSession;
import com.meta.hatch.model.HatchWidget;
import com.meta.hatch.shopping.model.PdpChoiceGroup;
import com.meta.hatch.shopping.model.PdpChoiceOption;
import com.meta.hatch.shopping.model.PdpConfiguration;
import com.meta.hatch.shopping.model.ShoppingCartItem;
import com.meta.hatch.shopping.model.ShoppingProductType;
import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.shopping.model.ShoppingResultProductJson;
import com.meta.hatch.ui.chat.actions.HatchShoppingCartViewModel;
import com.meta.hatch.ui.chat.actions.ShoppingDisclosuresSheetKey;
import com.meta.hatch.ui.chat.client.HatchAttachmentUpload;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

// Function reference adapter: dispatches a two-argument call to the member selected by id
public final class RepositoryCallback extends FunctionReferenceBase implements TwoArgCallable {
    /**
     * Selects the target member. The same value indexes classOf, nameOf, signatureOf and the
     * invoke switch, and only the shared case numbers keep these four tables in step, so a new id
     * needs a matching case in all of them. Any id above 43, or a negative one, falls into each
     * table's default entry.
     */
    public final int id;

    /**
     * Calls super with arity 2, the bound receiver and the class, name, signature and flag derived
     * from id, and only then stores the field. The static helpers run before the field is set,
     * which is why each takes id as a parameter instead of reading this.id.
     */
    public RepositoryCallback(java.lang.Object r, int id) {
        super(2, r, classOf(id), nameOf(id), signatureOf(id), idFlag(id));
        this.id = id;
    }

    /**
     * Yields 1 only for id 35 (showProductDisclosures) and 0 for every other id. The result is the
     * last argument to the base constructor, so the showProductDisclosures adapter is the one
     * instance built with that flag set.
     */
    private static final int idFlag(int id) {
        return id == 35 ? 1 : 0;
    }

    /**
     * Maps an id to the class that declares its member. Several ids share a class: for example 13,
     * 14, 16 and 17 all resolve to ThreadViewModel, and both id 43 and the default resolve to
     * ComposeDrawableState.
     */
    private static java.lang.Class classOf(int id) {
        switch (id) {
            case 0: return RetryController.class;
            case 1: return UserTypeaheadViewModel.class;
            case 2: return ContentUnderstandingDebugRepository.class;
            case 3: return MainFeedViewModel.class;
            case 4: return QuickPromotionHandler.class;
            case 5: return ChatSkillsController.class;
            case 6: return CommunityClickHandler.class;
            case 7: return ShowDelegate.class;
            case 8: case 9: return SearchFunction.class;
            case 10: case 11: case 12: return NotifSettingsNavigator.class;
            case 13: case 14: case 16: case 17: return ThreadViewModel.class;
            case 15: return ChatFooterPromotion.class;
            case 18: return ThreadSessionKey.class;
            case 19: case 20: return ChatRepository.class;
            case 21: return TextAppMessagingQnAViewModel.class;
            case 22: return TopicCommunityUseCase.class;
            case 23: return ProfileSettingsState.class;
            case 24: return ImageSource.class;
            case 25: return TopicSettingsViewModel.class;
            case 26: return ReportPresenter.class;
            case 27: case 28: return ToastController.class;
            case 29: return PersonalDictionaryViewModel.class;
            case 30: return GraphQLMediaInsightsCarouselDataSource.class;
            case 31: return HatchSession.class;
            case 32: return ChatClientHandle.class;
            case 33: case 34: return ProductDetailsViewModel.class;
            case 35: return CartEditor.class;
            case 36: return HatchShoppingCartViewModel.class;
            case 37: return HatchChatClient.class;
            case 38: case 39: return HatchFareSelectionViewModel.class;
            case 40: return HatchAgentPermissionsRepository.class;
            case 41: return PermissionSubmitter.class;
            case 42: return CancellableLoader.class;
            case 43: return ComposeDrawableState.class;
            default: return ComposeDrawableState.class;
        }
    }

    /**
     * Supplies the member name for each id. Id 4 takes its name from ConstantsTable rather than a
     * literal. The groups 10 to 12, 19 to 20, 27 to 28 and 38 to 39 each share one name, matching
     * the shared branches in invoke.
     */
    private static java.lang.String nameOf(int id) {
        switch (id) {
            case 0: return "unmute";
            case 1: return "onResultCheckedChange";
            case 2: return "fetch";
            case 3: return "onFeedScrollChanged";
            case 4: return ConstantsTable.lookupString(202);
            case 5: return "pick";
            case 6: return "onCommunityClick";
            case 7: return "show";
            case 8: return "searchEntertainmentTitles";
            case 9: return "searchPodcasts";
            case 10: case 11: case 12: return "navigateToGranularSelfPostNotifSettings";
            case 13: return "setInlineFeedbackState";
            case 14: return "persistInlineFeedbackSelection";
            case 15: return "onChatFooterClick";
            case 16: return "isIntegrityEditPermitted";
            case 17: return "loadReactorNextPage";
            case 18: return "shouldHideHostlessCreator";
            case 19: case 20: return "getMetaAiInvocationMessageOtid";
            case 21: return "onToggleUpvote";
            case 22: return "leaveCommunity";
            case 23: return "onFrequencyClick";
            case 24: return "image";
            case 25: return "joinCommunity";
            case 26: return "onVoterVisible";
            case 27: case 28: return "dismissMessage";
            case 29: return "onTranscriptEditFinished";
            case 30: return "genGarvoriaBundleTree";
            case 31: return "forgetRow";
            case 32: return "shareAvatarToOwnApp";
            case 33: return "select";
            case 34: return "onToggleOption";
            case 35: return "showProductDisclosures";
            case 36: return "onQuantityChange";
            case 37: return "uploadForSend";
            case 38: case 39: return "onSend";
            case 40: return "getPurchasePaymentPicker";
            case 41: return "submit";
            case 42: return "requestOpen";
            case 43: return "addTextDrawableToOverlayController";
            default: return "createGalleryStickerDrawable";
        }
    }

    private static java.lang.String signatureOf(int id) {
        switch (id) {
            case 0: return "unmute(Ljava/lang/String;Ljava/lang/String;)V";
            case 1: return "onResultCheckedChange(Lcom/dalnera/barcelona/creation/typeahead/model/TypeaheadSearchResult$User;Z)V";
            case 2: return "fetch(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 3: return "onFeedScrollChanged(Lcom/dalnera/barcelona/feed/model/FeedTabType;Z)V";
            case 4: return ConstantsTable.lookupString(203);
            case 5: return "pick(Lcom/dalnera/barcelona/hatch/BcnMuseSkill;Ljava/lang/String;)V";
            case 6: return "onCommunityClick(Ljava/lang/String;Ljava/lang/String;)V";
            case 7: return "show(Ljava/lang/String;Ljava/lang/String;)V";
            case 8: return "searchEntertainmentTitles(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 9: return "searchPodcasts(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 10: case 11: case 12: return "navigateToGranularSelfPostNotifSettings(Ljava/lang/String;Ljava/lang/String;)V";
            case 13: return "setInlineFeedbackState(Ljava/lang/String;Lcom/dalnera/barcelona/messaging/chat/model/MetaAiInlineFeedbackState;)V";
            case 14: return "persistInlineFeedbackSelection(Ljava/lang/String;Lcom/dalnera/barcelona/messaging/chat/model/MetaAiInlineFeedbackState;)V";
            case 15: return "onChatFooterClick(Lcom/dalnera/quickpromotion/intf/QuickPromotion;Lcom/dalnera/quickpromotion/intf/ActionType;)V";
            case 16: return "isIntegrityEditPermitted(JI)Z";
            case 17: return "loadReactorNextPage(Ljava/lang/String;Ljava/lang/String;)V";
            case 18: return "shouldHideHostlessCreator(Lcom/dalnera/common/session/UserSession;Ljava/lang/Boolean;)Z";
            case 19: case 20: return "getMetaAiInvocationMessageOtid(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;";
            case 21: return "onToggleUpvote(Ljava/lang/String;Z)V";
            case 22: return "leaveCommunity(Lcom/dalnera/barcelona/topics/model/TopicCommunityInfo;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 23: return "onFrequencyClick(Lcom/dalnera/barcelona/profile/notification/model/FavoriteNotifType;Lcom/dalnera/barcelona/profile/notification/model/FavoriteNotifFrequency;)V";
            case 24: return "image(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 25: return "joinCommunity(Lcom/dalnera/barcelona/topics/model/TopicCommunityInfo;Lcom/dalnera/common/analytics/intf/AnalyticsModule;)V";
            case 26: return "onVoterVisible(Ljava/lang/String;I)V";
            case 27: case 28: return "dismissMessage$fbandroid_java_com_dalnera_basel_common_ui_toast_toast(Lcom/dalnera/basel/common/ui/toast/ToastMessage;Lcom/dalnera/basel/common/ui/toast/ToastResult;)V";
            case 29: return "onTranscriptEditFinished(Ljava/lang/String;Ljava/lang/String;)V";
            case 30: return "genGarvoriaBundleTree(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 31: return "forgetRow(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 32: return "shareAvatarToOwnApp(Landroid/content/Context;Lcom/meta/hatch/api/HatchOwnAppAvatarShare;)Z";
            case 33: return "select(Ljava/lang/String;Ljava/lang/String;)V";
            case 34: return "onToggleOption(Ljava/lang/String;Ljava/lang/String;)V";
            case 35: return "showProductDisclosures(Lcom/meta/hatch/ui/chat/actions/HatchWidgetActionHandler;Ljava/lang/String;Ljava/util/List;)V";
            case 36: return "onQuantityChange(Lcom/meta/hatch/shopping/model/ShoppingCartItem;I)V";
            case 37: return "uploadForSend(Lcom/meta/hatch/model/HatchAttachment;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 38: case 39: return "onSend(Lkotlin/jvm/functions/Function1;Ljava/lang/String;)Lcom/meta/hatch/ui/chat/flights/FlightSendResult;";
            case 40: return "getPurchasePaymentPicker(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 41: return "submit(Lcom/meta/hatch/ui/chat/permissions/HatchAgentPermissionsRepository$AgentPermissionApproval;I)V";
            case 42: return "requestOpen(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;";
            case 43: return "addTextDrawableToOverlayController(Landroid/graphics/drawable/Drawable;Lcom/dalnera/ui/widget/interactive/DrawableConfig;)V";
            default: return "createGalleryStickerDrawable(Lcom/dalnera/common/gallery/Medium;Ljava/lang/String;)V";
        }
    }

    /**
     * The unboxing and casts in each branch assume the caller passes the types named in that id's
     * signature; a wrong type fails with ClassCastException, which goes out through rethrow. A
     * branch that breaks instead of returning reaches the shared return of Unit.INSTANCE.
     */
    @Override
    public java.lang.Object invoke(java.lang.Object o1, java.lang.Object o2) {
        // The try spans every branch, so any Throwable thrown by a called member, checked or not,
        // goes through rethrow and propagates unchanged instead of being wrapped.
        try {
            switch (this.id) {
                // Registers an id in the controller's pending state and launches its work only
                // when the id is new. A null or empty eid does nothing, and an id already present
                // in the pending set starts no second job.
                case 0: {
                    java.lang.String eid = (java.lang.String) o1;
                    java.lang.String otherId = (java.lang.String) o2;
                    // Unlike the branches that read this.receiver directly, this one gets the
                    // receiver from PairArgChecks.receiverAfterChecks, which is given both
                    // arguments and the adapter.
                    RetryController retryController = (RetryController) PairArgChecks.receiverAfterChecks(eid, otherId, this);
                    if (!StringChecks.isNullOrEmpty(eid)) {
                        StateCell mutableStateFlow = retryController.pendingIds;
                        if (!((java.util.Set) mutableStateFlow.getValue()).contains(eid)) {
                            java.lang.Object t;
                            // The loop re-reads the value on each pass and retries while accept
                            // returns false, so the new value is always derived from the value it
                            // replaces. If a writer slips in between getValue and accept, the
                            // result is a retry rather than a lost update.
                            do {
                                t = mutableStateFlow.getValue();
                            } while (!mutableStateFlow.accept(t, ((OptionArray) t).find(eid)));
                            // The coroutine is launched only after the accept loop has succeeded.
                            // It runs on the scope tied to the RetryController and receives both
                            // ids.
                            ComposerUtils.launch(new SuspendActionLambda(retryController, eid, otherId, null, 0), ScopeProvider.scopeOf(retryController));
                        }
                    }
                    break;
                }
                // A checked result adds the user to the selected results, and an unchecked one
                // hands removal by userId to removeResultByUserId. The add path rebuilds
                // TypeaheadState inside an accept loop, so it recomputes from the latest state
                // when another writer gets in first.
                case 1: {
                    ContributorInfo jqt = (ContributorInfo) o1;
                    boolean checked = ActionStateHelper.unboxBoolChecked(o2, jqt);
                    UserTypeaheadViewModel userTypeaheadViewModel = (UserTypeaheadViewModel) this.receiver;
                    if (checked) {
                        StateCell mutableStateFlow2 = userTypeaheadViewModel.state;
                        java.lang.Object value;
                        TypeaheadState currentState;
                        // retries until the state swap succeeds; an unchanged state is written back as is
                        do {
                            value = mutableStateFlow2.getValue();
                            currentState = (TypeaheadState) value;
                            ChannelRepository currentList = currentState.results;
                            boolean alreadyIncluded = false;
                            // The duplicate scan is skipped when the results are an empty
                            // Collection; when they are not a Collection at all, the scan always
                            // runs.
                            if (!(currentList instanceof java.util.Collection) || !currentList.isEmpty()) {
                                java.util.Iterator it2 = currentList.iterator();
                                while (it2.hasNext()) {
                                    if (ValueChecks.areEqual(((ContributorEntry) it2.next()).userId, jqt.userId)) {
                                        alreadyIncluded = true;
                                        break;
                                    }
                                }
                            }
                            // A user is appended only when no entry has the same userId and fewer
                            // than 20 are selected. Example: with 19 entries the pick is added and
                            // the list reaches 20; with 20 entries a new distinct pick is dropped
                            // and the state is written back unchanged.
                            if (!alreadyIncluded && currentList.size() < 20) {
                                java.lang.String str = jqt.username;
                                // A null or empty username also leaves the state as it is, even
                                // when there is room in the list.
                                if (!StringChecks.isNullOrEmpty(str)) {
                                    java.lang.String str2 = jqt.userId;
                                    ImageUrl imageUrl = jqt.imageUrl;
                                    java.lang.String str3 = jqt.fullName;
                                    boolean z = jqt.isVerified;
                                    boolean z2 = jqt.isPrivate;
                                    ContributorEntry contributorEntry = new ContributorEntry();
                                    contributorEntry.userId = str2;
                                    contributorEntry.username = str;
                                    contributorEntry.imageUrl = imageUrl;
                                    contributorEntry.fullName = str3;
                                    contributorEntry.isVerified = z;
                                    contributorEntry.isPrivate = z2;
                                    // The volatile write after filling the fields orders those
                                    // stores before the entry is placed in the new list.
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    ChannelRepository channelRepository = currentList.withAdded(contributorEntry);
                                    // The new state keeps query, users and hasMore from the state
                                    // just read and replaces only the results list.
                                    currentState = new TypeaheadState(currentState.query, currentState.users, channelRepository, currentState.hasMore);
                                }
                            }
                        } while (!mutableStateFlow2.accept(value, currentState));
                    } else {
                        userTypeaheadViewModel.removeResultByUserId(jqt.userId);
                    }
                    break;
                }
                // Forwards to the suspending fetch, and the result, possibly the callee's
                // suspension value, is returned as is.
                case 2: {
                    java.lang.String assetId = (java.lang.String) o1;
                    SuspendContinuation continuation = (SuspendContinuation) o2;
                    return ((ContentUnderstandingDebugRepository) this.receiver).fetch(assetId, continuation);
                }
                // Tracks which tab is scrolled. When checked, scrollTabType becomes this card;
                // when unchecked, it is cleared to null only if it currently equals this card.
                // Example: with A current, (B, false) leaves A, (A, false) sets null, and (B,
                // true) sets B.
                case 3: {
                    AnimatedCard animatedCard = (AnimatedCard) o1;
                    boolean checked2 = ActionStateHelper.unboxBoolChecked(o2, animatedCard);
                    MainFeedViewModel mainFeedViewModel = (MainFeedViewModel) this.receiver;
                    AnimatedCard animatedCard2 = checked2 ? animatedCard : null;
                    if (!checked2 && !ValueChecks.areEqual(mainFeedViewModel.scrollTabType, animatedCard)) {
                        break;
                    }
                    mainFeedViewModel.scrollTabType = animatedCard2;
                    break;
                }
                // Sends the view and anchor to the router and then publishes null. Case 15 repeats
                // the same two steps, in the same order, on ChatFooterPromotion.
                case 4: {
                    TooltipAnchor y = (TooltipAnchor) o1;
                    QPView k = (QPView) o2;
                    QuickPromotionHandler quickPromotionHandler = (QuickPromotionHandler) PairArgChecks.receiverAfterChecks(y, k, this);
                    quickPromotionHandler.router.dispatch(k, y, null);
                    quickPromotionHandler.publisher.publish(null);
                    break;
                }
                // Merges the picked skills into the string set saved under bcn_muse_skills_picked,
                // turns loading off and starts a fresh job for the selection.
                case 5: {
                    SkillSelection h = (SkillSelection) o1;
                    java.lang.String str4 = (java.lang.String) o2;
                    ChatSkillsController chatSkillsController = (ChatSkillsController) PairArgChecks.receiverAfterChecks(h, str4, this);
                    SkillSettings cnx = chatSkillsController.settings;
                    PreferenceEditor editor = cnx.prefs.editor();
                    // The saved set is copied through a list into a new set before the union, so
                    // the editor is handed a separate set rather than the one read from prefs.
                    java.util.Set set = CollectionHelpers.toSet(CollectionHelpers.toList(cnx.prefs.getStringSet("bcn_muse_skills_picked")));
                    editor.putStringSet("bcn_muse_skills_picked", SetFactory.union(h.getSkills(), set));
                    // apply commits the edit before the loading flag changes and before the job
                    // launches below.
                    editor.apply();
                    ComposerUtils.setLoading(chatSkillsController.loadingState, false);
                    // The value clearSlot takes from pendingJob is passed into the new action.
                    // pendingJob is then replaced by the newly launched job, so it always refers
                    // to the latest pick.
                    SuspendContinuation continuation = ActionStateHelper.clearSlot(chatSkillsController.pendingJob);
                    chatSkillsController.pendingJob = RuntimeHelpers.launchCoroutine(ConversationAction.create(h, chatSkillsController, str4, continuation, 9), chatSkillsController.scope);
                    break;
                }
                // Only records a click: the key, the literal section tags and the id go to
                // analytics, together with an empty list and false, and no state changes.
                case 6: {
                    java.lang.String id = (java.lang.String) o1;
                    java.lang.String key = (java.lang.String) o2;
                    CommunityClickHandler communityClickHandler = (CommunityClickHandler) PairArgChecks.receiverAfterChecks(id, key, this);
                    communityClickHandler.analytics.trackClick(key, "tags", id, null, null, null, null, null, EmptyListHolder.INSTANCE, false);
                    break;
                }
                // Only the first argument goes through SingleArgChecks before show is called with
                // both.
                case 7: {
                    java.lang.String a = (java.lang.String) o1;
                    java.lang.String b = (java.lang.String) o2;
                    ((ShowDelegate) SingleArgChecks.receiverAfterCheck(a, this)).show(a, b);
                    break;
                }
                // Ids 8 and 9 forward both arguments unchanged to the receiver's stored title or
                // podcast function and return whatever that function returns.
                case 8: {
                    return ((SearchFunction) this.receiver).titleSearch.invoke(o1, o2);
                }
                case 9: {
                    return ((SearchFunction) this.receiver).podcastSearch.invoke(o1, o2);
                }
                // All three ids map to the same member and behave identically, calling
                // logNotifSettings with both strings.
                case 10:
                case 11:
                case 12: {
                    java.lang.String a2 = (java.lang.String) o1;
                    java.lang.String b2 = (java.lang.String) o2;
                    NotifSettingsNavigator notifSettingsNavigator = (NotifSettingsNavigator) PairArgChecks.receiverAfterChecks(a2, b2, this);
                    notifSettingsNavigator.logNotifSettings(a2, b2);
                    break;
                }
                // Records o2 as the inline feedback state for key o1. putMapEntry builds the map
                // with that entry, copyOf wraps it, and withItems puts it into a new
                // ThreadUiState. The whole build is redone from the latest state whenever accept
                // fails.
                case 13: {
                    ThreadViewModel threadViewModel = (ThreadViewModel) PairArgChecks.receiverAfterChecks(o1, o2, this);
                    StateCell mutableStateFlow3 = threadViewModel.inlineFeedbackState;
                    java.lang.Object t2;
                    ThreadUiState threadState;
                    do {
                        t2 = mutableStateFlow3.getValue();
                        threadState = (ThreadUiState) t2;
                    } while (!mutableStateFlow3.accept(t2, ThreadUiState.withItems(threadState, ImmutableSnapshot.copyOf(ActionStateHelper.putMapEntry(o1, o2, threadState.selections)))));
                    break;
                }
                // Saves the same selection to prefs as a JSON object that maps the key to the enum
                // constant's name. A missing, empty or unparsable stored string starts a new
                // object, so a corrupt value is dropped rather than failing the call.
                case 14: {
                    java.lang.String s_key2 = (java.lang.String) o1;
                    InlineFeedbackState feedbackState2 = (InlineFeedbackState) o2;
                    FeedbackSelectionStore selectionStore = ((ThreadViewModel) PairArgChecks.receiverAfterChecks(s_key2, feedbackState2, this)).feedbackSelectionStore;
                    java.lang.String stateName = feedbackState2.name();
                    KeyValueStore prefs = selectionStore.prefs;
                    java.lang.String stored = prefs.getString("meta_ai_inline_feedback_selections", null);
                    JSONObject selections;
                    if (stored != null && stored.length() != 0) {
                        try {
                            selections = RuntimeHelpers.parseJsonObject(stored);
                        } catch (Exception e) {
                            selections = RuntimeHelpers.newJsonObject();
                        }
                    } else {
                        selections = RuntimeHelpers.newJsonObject();
                    }
                    // JSONObject.put replaces an existing key, so choosing again for the same key
                    // overwrites the earlier state instead of adding to it.
                    selections.put(s_key2, stateName);
                    PrefsWriter.putJson(prefs, selections, "meta_ai_inline_feedback_selections");
                    break;
                }
                case 15: {
                    TooltipAnchor y2 = (TooltipAnchor) o1;
                    QPView k2 = (QPView) o2;
                    ChatFooterPromotion chatFooterPromotion = (ChatFooterPromotion) PairArgChecks.receiverAfterChecks(y2, k2, this);
                    chatFooterPromotion.router.dispatch(k2, y2, null);
                    chatFooterPromotion.publisher.publish(null);
                    break;
                }
                // Returns true while fewer than 5 attempts have been made and less than 900000 ms,
                // which is 15 minutes of wall-clock time, have passed since o1. Example: 4
                // attempts with o1 ten minutes ago gives 600000 < 900000, so true; 5 attempts
                // gives false at any time. An o1 in the future makes the difference negative, so
                // it passes the time test.
                case 16: {
                    long nowMillis = ComposerUtils.getLongValue(o1);
                    int attempts = ComposerUtils.getIntValue(o2);
                    int MAX_ATTEMPTS = 5;
                    long CREATION_WINDOW_MS = 900000L;
                    return attempts < MAX_ATTEMPTS && (System.currentTimeMillis() - nowMillis) < CREATION_WINDOW_MS;
                }
                // Asks the thread's reactor paging to load the next page for this channel and
                // message.
                case 17: {
                    java.lang.String s_channelId = (java.lang.String) o1;
                    java.lang.String s_messageId = (java.lang.String) o2;
                    ((ThreadViewModel) PairArgChecks.receiverAfterChecks(s_channelId, s_messageId, this)).reactorPaging.load(s_channelId, s_messageId);
                    break;
                }
                // Requires a non-null session; the Boolean flag may be null and is passed to
                // shouldHide unchanged.
                case 18: {
                    UserSession session = (UserSession) o1;
                    java.lang.Boolean flag = (java.lang.Boolean) o2;
                    ValueChecks.requireNonNull(session);
                    return ThreadSessionKey.shouldHide(session, flag);
                }
                // Both ids fetch the id for a thread and message from ChatRepository and return
                // the result directly.
                case 19:
                case 20: {
                    java.lang.String s_threadId = (java.lang.String) o1;
                    java.lang.String s_msgId = (java.lang.String) o2;
                    return ((ChatRepository) PairArgChecks.receiverAfterChecks(s_threadId, s_msgId, this)).fetchOtid(s_threadId, s_msgId);
                }
                // Applies a QnA vote: true upvotes and false removes the vote. Question ids
                // starting with local_ are skipped entirely, with no log, no counter change, no
                // state update and no job.
                case 21: {
                    java.lang.String s_questionId = (java.lang.String) o1;
                    boolean checked3 = ActionStateHelper.unboxBoolChecked(o2, s_questionId);
                    TextAppMessagingQnAViewModel qnaViewModel = (TextAppMessagingQnAViewModel) this.receiver;
                    if (!s_questionId.startsWith("local_")) {
                        CohostAction action = checked3 ? CohostAction.UPVOTE : CohostAction.UNVOTE;
                        TextAppMessagingQnAViewModel.logEvent(null, EventTypes.QNA_VOTE, null, action, qnaViewModel, true);
                        // nextId is incremented and saved for this question before the state
                        // update and the launch, and the job receives that same number.
                        int i = qnaViewModel.nextId + 1;
                        qnaViewModel.nextId = i;
                        IntMapHelpers.putIntInMap(s_questionId, qnaViewModel.upvotedIds, i);
                        // The new vote goes into the UI state through updateState before the
                        // background job starts.
                        TextAppMessagingQnAViewModel.updateState(qnaViewModel, new ConfigurableAction(s_questionId, checked3, 9));
                        ComposerUtils.launch(new UpvoteJob(qnaViewModel, s_questionId, null, i, checked3), ScopeProvider.scopeOf(qnaViewModel));
                    }
                    break;
                }
                // Forwards to the suspending leaveCommunity and returns its result directly.
                case 22: {
                    ActivityModel v = (ActivityModel) o1;
                    SuspendContinuation continuation2 = (SuspendContinuation) o2;
                    return ((TopicCommunityUseCase) this.receiver).leaveCommunity(v, continuation2);
                }
                // Changes a notification frequency only when settings are loaded; when the UI
                // state has no settings, nothing happens.
                case 23: {
                    FavoriteKey cun = (FavoriteKey) o1;
                    FavoriteType d = (FavoriteType) o2;
                    ProfileSettingsState profileSettingsState = (ProfileSettingsState) PairArgChecks.receiverAfterChecks(cun, d, this);
                    java.lang.Object value2 = profileSettingsState.uiState.getValue();
                    LinkData j = ((ProfileUiState) value2).settings;
                    if (j != null) {
                        ProfileUpdateRequest t_req = j.request;
                        ProfileUpdateRequest updated = t_req.withChange(d, cun);
                        boolean isUnchanged = false;
                        // The third constructor argument is true only when both the previous
                        // request and the changed one report enabled, and false in every other
                        // case.
                        if (t_req.enabled && updated.isEnabled()) {
                            isUnchanged = true;
                        }
                        FavoriteType linkData = updated.first;
                        FavoriteType t_req2 = updated.second;
                        ProfileUpdateRequest newUpdated = new ProfileUpdateRequest(linkData, t_req2, isUnchanged);
                        // The rebuilt request goes to applyRequest; this branch does not write
                        // uiState itself.
                        ProfileSettingsState.applyRequest(newUpdated, profileSettingsState);
                    }
                    break;
                }
                // The int in o1 is unboxed and given to the static ImageSource.image, whose
                // suspending result is returned as is.
                case 24: {
                    int a3 = ComposerUtils.getIntValue(o1);
                    SuspendContinuation cont_int = (SuspendContinuation) o2;
                    return ImageSource.image(a3, cont_int);
                }
                // Joins the community, passing both arguments straight to the view model.
                case 25: {
                    ActivityModel au = (ActivityModel) o1;
                    ModuleInfo l = (ModuleInfo) o2;
                    TopicSettingsViewModel topicSettingsViewModel = (TopicSettingsViewModel) PairArgChecks.receiverAfterChecks(au, l, this);
                    topicSettingsViewModel.joinCommunity(au, l);
                    break;
                }
                // Logs a voter impression at most once per user id for this presenter. ids.add
                // reports whether the id is new, and a repeated id does nothing. The id is
                // recorded even when listener is null, so a later call for that user logs nothing
                // either.
                case 26: {
                    java.lang.String userId = (java.lang.String) o1;
                    // The index in o2 is converted to an int and used as the position in the
                    // impression.
                    int b3 = ArgConversions.changeIndex(o2, userId);
                    ReportPresenter reportPresenter = (ReportPresenter) this.receiver;
                    if (reportPresenter.visibleVoters.ids.add(userId)) {
                        ImpressionType type = ImpressionType.VOTER_IMPRESSION;
                        Integer position = b3;
                        ImpressionCallback impressionCallback = reportPresenter.listener;
                        if (impressionCallback != null) {
                            UserSession session = reportPresenter.session;
                            SerpRouter.logImpression(type, impressionCallback, reportPresenter.source, session, position, reportPresenter.containerId, reportPresenter.entryPoint, userId);
                        }
                    }
                    break;
                }
                // Resumes the waiting continuation with the toast result, but only while it is
                // active, so a second dismiss of the same message cannot resume it twice. Case 28
                // does exactly the same.
                case 27: {
                    ToastContinuation g = (ToastContinuation) o1;
                    ValueChecks.requireNonNull(g);
                    // Both the toast and the result are null-checked before the continuation is
                    // touched.
                    ValueChecks.requireNonNullValue(o2);
                    PendingContinuation continuation3 = g.continuation;
                    if (continuation3.isActive()) {
                        continuation3.resumeWith(o2);
                    }
                    break;
                }
                case 28: {
                    ToastContinuation g2 = (ToastContinuation) o1;
                    ValueChecks.requireNonNull(g2);
                    ValueChecks.requireNonNullValue(o2);
                    PendingContinuation continuation4 = g2.continuation;
                    if (continuation4.isActive()) {
                        continuation4.resumeWith(o2);
                    }
                    break;
                }
                // Compares the original transcript (str_a) with the edited one (str_b) word by
                // word and sends the first changed word that the dictionary does not contain.
                // Example: hello wrld edited to hello world gives the pairs (hello, hello) and
                // (wrld, world), so the candidates are [world].
                case 29: {
                    java.lang.String str_a = (java.lang.String) o1;
                    java.lang.String str_b = (java.lang.String) o2;
                    PersonalDictionaryViewModel pdViewModel = (PersonalDictionaryViewModel) PairArgChecks.receiverAfterChecks(str_a, str_b, this);
                    DictionaryState dictionaryState = (DictionaryState) pdViewModel.stateFlow.getValue();
                    RegexPattern p = DictionaryLookup.EMPTY_PATTERN;
                    TokenSequence tokensA = p.parse(str_a);
                    GroupKeyFunction keyA = new GroupKeyFunction(31);
                    ValueChecks.requireNonNull(tokensA);
                    List wordsA = SequenceUtils.toList(new MappedStream(keyA, tokensA));
                    TokenSequence tokensB = p.parse(str_b);
                    GroupKeyFunction keyB = new GroupKeyFunction(30);
                    ValueChecks.requireNonNull(tokensB);
                    List wordsB = SequenceUtils.toList(new MappedStream(keyB, tokensB));
                    // words of the edited transcript that differ from the original at the same position
                    List changedWords;
                    // When the two transcripts split into different numbers of words there are no
                    // candidates, so an edit that adds or removes a word never leads to an event.
                    if (wordsA.size() != wordsB.size()) {
                        changedWords = EmptyListHolder.INSTANCE;
                    } else {
                        AbstractCollection pairs = CollectionHelpers.zip(wordsA, wordsB);
                        ArrayList replacements = ComposerUtils.newArrayList();
                        changedWords = replacements;
                        Iterator pairIterator = pairs.iterator();
                        while (pairIterator.hasNext()) {
                            ValuePair pair = RuntimeHelpers.nextPair(pairIterator);
                            java.lang.Object before = pair.first;
                            java.lang.Object after = pair.second;
                            // A position counts only when the words differ and the edited word is
                            // not null.
                            if (!ValueChecks.areEqual(before, after) && after != null) {
                                replacements.add(after);
                            }
                        }
                    }
                    // The first candidate for which DictionaryLookup.find returns null becomes the
                    // target, and no later candidate is checked.
                    Iterator iter = changedWords.iterator();
                    java.lang.Object selection = null;
                    while (iter.hasNext()) {
                        java.lang.Object candidate = iter.next();
                        java.lang.String word = (java.lang.String) candidate;
                        if (DictionaryLookup.find(dictionaryState.query, word, dictionaryState.users) == null) {
                            selection = candidate;
                            break;
                        }
                    }
                    java.lang.String target = (java.lang.String) selection;
                    // At most one event is sent per call; if every candidate is found in the
                    // dictionary, nothing is sent.
                    if (target != null) {
                        EventChannel channel = pdViewModel.events;
                        ActionValue action = new ActionValue();
                        action.value = target;
                        // The volatile write orders the store of the value before the action is
                        // sent on the channel.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        channel.send(action);
                    }
                    break;
                }
                // Forwards the media id to the suspending carousel fetch and returns its result
                // directly.
                case 30: {
                    java.lang.String mediaId = (java.lang.String) o1;
                    SuspendContinuation cont_carousel = (SuspendContinuation) o2;
                    return ((GraphQLMediaInsightsCarouselDataSource) this.receiver).fetchCarousel(mediaId, cont_carousel);
                }
                // The row id is unboxed and passed, with the session as receiver, to the static
                // forgetRow; the suspending result is returned.
                case 31: {
                    int i_rowId = ComposerUtils.getIntValue(o1);
                    SuspendContinuation cont_row = (SuspendContinuation) o2;
                    return HatchSession.forgetRow((HatchSession) this.receiver, cont_row, i_rowId);
                }
                // Returns the boolean from shareAvatarToOwnApp.
                case 32: {
                    Context ctx = (Context) o1;
                    AvatarShareRequest utq = (AvatarShareRequest) o2;
                    return ((ChatClientHandle) PairArgChecks.receiverAfterChecks(ctx, utq, this)).shareAvatarToOwnApp(ctx, utq);
                }
                // Sets choice o1 to value o2 in the product selections. If the stored value
                // already equals o2, nothing changes: the request counter is not touched, the
                // state is not written and nothing is logged or launched.
                case 33: {
                    java.lang.Object a4 = o1;
                    java.lang.Object b4 = o2;
                    ProductDetailsViewModel pdViewModel2 = (ProductDetailsViewModel) PairArgChecks.receiverAfterChecks(a4, b4, this);
                    StateCell stateFlow = pdViewModel2.presentationState;
                    PdpState currentState2 = (PdpState) stateFlow.getValue();
                    if (!ValueChecks.areEqual(currentState2.selections.get(a4), b4)) {
                        // The request id is taken before the state update and handed to the
                        // background task, which tags the work with this change.
                        int reqId = pdViewModel2.requestId.incrementAndGet();
                        PdpState newState;
                        while (true) {
                            java.lang.Object t3 = stateFlow.getValue();
                            PdpState prev = (PdpState) t3;
                            java.util.Map newSelections = ActionStateHelper.putMapEntry(a4, b4, prev.selections);
                            // The last copy argument is true when getVariantKeys returns a
                            // non-empty result for the new selections; the copy is redone from the
                            // latest state whenever accept fails.
                            newState = PdpState.copy(prev, null, newSelections, null, 16775163, !ProductDetailsViewModel.getVariantKeys(prev.product, newSelections).isEmpty());
                            if (stateFlow.accept(t3, newState)) {
                                break;
                            }
                        }
                        // Logs a HashMap copy of the accepted selections, so the logged map is
                        // separate from later state.
                        pdViewModel2.paramLogger.logParam("selections", new HashMap<>(newState.selections));
                        java.util.List variants = ProductDetailsViewModel.buildVariantList(newState, pdViewModel2);
                        // With variantLookupPending set, the variant list is resolved in a
                        // background task; otherwise the cart refresh is requested right away.
                        if (newState.variantLookupPending) {
                            ComposerUtils.launch(new ProductBackgroundTask(variants, pdViewModel2, null, reqId, 2), ScopeProvider.scopeOf(pdViewModel2));
                        } else {
                            ProductDetailsViewModel.requestCartRefresh(pdViewModel2);
                        }
                    }
                    break;
                }
                // Toggles option optionId in choice group o1 and writes the result back with
                // accept. Every exit that makes no change still writes the state read on that
                // pass. Worked cases are given at the selection rules below.
                case 34: {
                    java.lang.String optionId = (java.lang.String) o2;
                    // exclusiveLimit is 1 when isEqualSafe reports o1 and optionId as equal and 0
                    // otherwise; the selection rules compare maxSelections against it.
                    int exclusiveLimit = ComposerUtils.isEqualSafe(o1, optionId) ? 1 : 0;
                    StateCell stateFlow2 = ((ProductDetailsViewModel) this.receiver).presentationState;
                    java.lang.Object t4;
                    PdpState pdpState;
                    // every path that leaves the state unchanged still writes it back and retries on contention
                    retry:
                    do {
                        t4 = stateFlow2.getValue();
                        pdpState = (PdpState) t4;
                        PdpConfiguration configuration = pdpState.product.configuration;
                        if (configuration != null) {
                            List choiceGroups = configuration.choiceGroups;
                            if (choiceGroups != null) {
                                java.util.Map currentSelections = pdpState.optionSelections;
                                java.lang.Object match = null;
                                // The group is the second half of the first variant key pair whose
                                // first half equals o1; if no pair or group matches, the state is
                                // written back unchanged.
                                for (java.lang.Object candidate2 : ProductVariantHelper.getVariantKeys("", choiceGroups, currentSelections)) {
                                    if (ValueChecks.areEqual(((ValuePair) candidate2).first, o1)) {
                                        match = candidate2;
                                        break;
                                    }
                                }
                                ValuePair pair2 = (ValuePair) match;
                                if (pair2 != null) {
                                    PdpChoiceGroup choiceGroup = (PdpChoiceGroup) pair2.second;
                                    if (choiceGroup != null) {
                                        List choiceOptions = choiceGroup.options;
                                        boolean isCollection = choiceOptions instanceof Collection;
                                        if (isCollection && choiceOptions.isEmpty()) {
                                            continue retry;
                                        }
                                        Iterator iter3 = choiceOptions.iterator();
                                        PdpChoiceOption choiceOption;
                                        // Looks for an available option with this id; if none
                                        // exists, or the id is present but not available, the
                                        // state is left as it is.
                                        do {
                                            if (!iter3.hasNext()) {
                                                continue retry;
                                            }
                                            choiceOption = (PdpChoiceOption) iter3.next();
                                        } while (!optionId.equals(choiceOption.id) || !choiceOption.available);
                                        // A group with no saved selection is treated as having an
                                        // empty list.
                                        List currentSelection = (List) currentSelections.get(o1);
                                        if (currentSelection == null) {
                                            currentSelection = EmptyListHolder.INSTANCE;
                                        }
                                        // Keeps only saved ids that are still among the group's
                                        // options, so the rules below work on a filtered list and
                                        // a stale id is dropped when the state is rewritten.
                                        ArrayList validList = ComposerUtils.newArrayList();
                                        for (java.lang.Object selKey : currentSelection) {
                                            if (isCollection && choiceOptions.isEmpty()) {
                                                continue;
                                            }
                                            for (PdpChoiceOption optionFound : (List<PdpChoiceOption>) choiceOptions) {
                                                if (ValueChecks.areEqual(optionFound.id, selKey)) {
                                                    validList.add(selKey);
                                                    break;
                                                }
                                            }
                                        }
                                        List updatedKeys;
                                        // Removes an option that is already selected when there is
                                        // no maximum, the maximum differs from exclusiveLimit, or
                                        // minSelections is 0. Example with maximum 3 and [A, B]:
                                        // toggling A gives [B]. When the maximum equals the limit
                                        // and minSelections is not 0, a selected option falls
                                        // through and stays selected on its own.
                                        pick: {
                                            if (validList.contains(optionId)) {
                                                Number maxSelect = choiceGroup.maxSelections;
                                                if (maxSelect == null || maxSelect.intValue() != exclusiveLimit || choiceGroup.minSelections == 0) {
                                                    updatedKeys = CollectionHelpers.remove(validList, optionId);
                                                    break pick;
                                                }
                                            }
                                            Number maxSelect2 = choiceGroup.maxSelections;
                                            // When maxSelections equals exclusiveLimit, the list
                                            // becomes just this option. Example with limit 1 and
                                            // [A] selected: picking B gives [B].
                                            if (maxSelect2 != null && maxSelect2.intValue() == exclusiveLimit) {
                                                updatedKeys = Collections.singletonList(optionId);
                                            } else {
                                                int currentCount = validList.size();
                                                Number maxSelect3 = choiceGroup.maxSelections;
                                                // Otherwise the option is appended unless the group
                                                // is full; a null maximum means no cap. Example with
                                                // maximum 3: [A, B] plus C gives [A, B, C], while
                                                // [A, B, C] plus D leaves the state unchanged.
                                                if (currentCount >= (maxSelect3 != null ? maxSelect3.intValue() : Integer.MAX_VALUE)) {
                                                    continue retry;
                                                }
                                                updatedKeys = CollectionHelpers.add(optionId, validList);
                                            }
                                        }
                                        // Stores the new list for group o1 in the option
                                        // selections, with false as the final flag.
                                        pdpState = PdpState.copy(pdpState, null, null, ActionStateHelper.putMapEntry(o1, updatedKeys, currentSelections), 16711679, false);
                                    }
                                }
                            }
                        }
                    } while (!stateFlow2.accept(t4, pdpState));
                    break;
                }
                // Records the product id and its disclosures as the pending batch, then opens the
                // disclosures sheet keyed by the same product id.
                case 35: {
                    java.lang.String s_cart = (java.lang.String) o1;
                    java.util.List list_disclosures = (java.util.List) o2;
                    ChatActionRouter fdf = (ChatActionRouter) PairArgChecks.receiverAfterChecks(s_cart, list_disclosures, this);
                    Function1 function = CartEditor.disclosuresFormatter;
                    ValueChecks.checkIndex(fdf, 0);
                    ProductDetailsCache fdd = fdf.detailsCache;
                    // The args are assigned while holding the cache lock, and navigation happens
                    // only after the lock is released.
                    synchronized (fdd.lock) {
                        ShoppingDisclosureArgs gt = new ShoppingDisclosureArgs();
                        gt.productId = s_cart;
                        gt.disclosures = list_disclosures;
                        // The volatile write orders the stores into gt before it is assigned to
                        // pendingBatch.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        fdd.pendingBatch = gt;
                    }
                    SheetNavigator navController = fdf.navigator;
                    ShoppingDisclosuresSheetKey sheetKey = new ShoppingDisclosuresSheetKey();
                    sheetKey.productId = s_cart;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    navController.navigateTo(sheetKey, false);
                    break;
                }
                // Sets a cart item's quantity. It acts only when the cart source is a
                // CartItemBuilder and that builder yields a draft for the item; in every other
                // case the call does nothing.
                case 36: {
                    ShoppingCartItem item = (ShoppingCartItem) o1;
                    int newQuantity = ArgConversions.changeIndex(o2, item);
                    HatchShoppingCartViewModel hatchShoppingCartViewModel = (HatchShoppingCartViewModel) this.receiver;
                    StateCell mutableStateFlow4 = hatchShoppingCartViewModel.cartState;
                    CartState previousState5 = (CartState) mutableStateFlow4.getValue();
                    CartSource cartSource = previousState5.source;
                    if (cartSource instanceof CartItemBuilder) {
                        CartItemBuilder p_builder = (CartItemBuilder) cartSource;
                        // The second build argument is true when the current state is not pending.
                        CartItemDraft itemDraft = p_builder.build(item, !previousState5.isPending());
                        if (itemDraft != null) {
                            // only quantities equal to one of the draft's bounds are applied
                            Number draftQty = itemDraft.draftQuantity;
                            if (draftQty == null || newQuantity != draftQty.intValue()) {
                                Number originalQty = itemDraft.originalQuantity;
                                if (originalQty == null || newQuantity != originalQty.intValue()) {
                                    break;
                                }
                            }
                            // If the new quantity equals the item's own quantity, the override for
                            // this item is removed; otherwise it is set. Example: item quantity 2,
                            // draft 3, original 2. Choosing 3 sets an override of 3, and choosing
                            // 2 removes it.
                            Number currentQty = ShoppingCartHelper.getItemQuantity(item);
                            CaptionSource updatedFlight;
                            if (currentQty == null || newQuantity != currentQty.intValue()) {
                                updatedFlight = p_builder.quantities.setQuantity(item.itemId, Integer.valueOf(newQuantity));
                            } else {
                                updatedFlight = p_builder.quantities.removeQuantity(item.itemId);
                            }
                            java.lang.Object t5;
                            CartState state5;
                            CartItemBuilder newSource;
                            // The new source reuses the snapshot and attribution of the builder
                            // read before the loop and gets the updated quantities. The other
                            // CartState fields come from the state read on each pass, and snapshot
                            // must not be null.
                            do {
                                t5 = mutableStateFlow4.getValue();
                                state5 = (CartState) t5;
                                CartSnapshot snap = p_builder.snapshot;
                                ShoppingAttributionInfo tq = p_builder.attribution;
                                ValueChecks.requireNonNull(snap);
                                newSource = new CartItemBuilder();
                                newSource.snapshot = snap;
                                newSource.attribution = tq;
                                newSource.quantities = updatedFlight;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            } while (!mutableStateFlow4.accept(t5, CartState.copy(newSource, state5, 4089)));
                            // The analytics card is built from previousState5, the state read
                            // before the update, and the update is logged on the main looper.
                            CartCardData cartCardData = hatchShoppingCartViewModel.buildCard(previousState5);
                            CartAnalyticsFactory.log(hatchShoppingCartViewModel.analyticsLogger, cartCardData, IntConstants.QUANTITY_UPDATE, null, null, ContextUtils.getMainLooper());
                        }
                    }
                    break;
                }
                // Works out the attachment's mime type and uploads a copy of the entry. The
                // content resolver's type for the parsed uri comes first, and the declared
                // mimeType is used when there is no uri, parsing throws, or the resolver returns
                // null.
                case 37: {
                    CartItemEntry gm = (CartItemEntry) o1;
                    SuspendContinuation continuation5 = (SuspendContinuation) o2;
                    HatchChatClient hatchChatClient = (HatchChatClient) this.receiver;
                    java.util.List list_att = HatchChatClient.attachmentMimeTypes;
                    java.lang.String s_att = gm.uri;
                    java.lang.String mime;
                    if (s_att != null) {
                        android.net.Uri uri = null;
                        try {
                            uri = UriParser.parse(s_att);
                        } catch (SecurityException | UnsupportedOperationException e) {
                            // an unreadable uri falls back to the declared mime type
                        }
                        if (uri != null) {
                            mime = hatchChatClient.appContext.getContentResolver().getType(uri);
                            if (mime == null) {
                                mime = gm.mimeType;
                            }
                        } else {
                            mime = gm.mimeType;
                        }
                    } else {
                        mime = gm.mimeType;
                    }
                    HatchAttachmentUpload upload = hatchChatClient.attachmentUpload;
                    java.lang.String s_up = gm.clientId;
                    byte[] bs_up = gm.data;
                    java.lang.String s_type = gm.title;
                    java.lang.String s_name = gm.fileName;
                    java.lang.String s_cart_type = gm.sourceId;
                    Bitmap bm = gm.thumbnail;
                    HatchWidget widget = gm.widget;
                    java.lang.String s_flight = gm.serverId;
                    // Rebuilds the entry with every field copied and only the resolved mime type
                    // replaced, then returns the suspending upload result with false as its last
                    // argument.
                    CartItemEntry entry = new CartItemEntry(bm, widget, s_up, s_att, mime, s_type, s_name, s_cart_type, s_flight, bs_up);
                    return upload.upload(entry, continuation5, false);
                }
                // Ids 38 and 39 run the same code: the callback is checked, then send is called
                // with the summary and callback, and its result is returned.
                case 38: {
                    kotlin.jvm.functions.Function1<? super java.lang.String, kotlin.Unit> callback_send = (kotlin.jvm.functions.Function1<? super java.lang.String, kotlin.Unit>) o1;
                    java.lang.String summary = (java.lang.String) o2;
                    HatchFareSelectionViewModel hatchFareSelectionViewModel = (HatchFareSelectionViewModel) SingleArgChecks.receiverAfterCheck(callback_send, this);
                    return hatchFareSelectionViewModel.send(summary, callback_send);
                }
                case 39: {
                    kotlin.jvm.functions.Function1<? super java.lang.String, kotlin.Unit> callback_send39 = (kotlin.jvm.functions.Function1<? super java.lang.String, kotlin.Unit>) o1;
                    java.lang.String summary39 = (java.lang.String) o2;
                    HatchFareSelectionViewModel hatchFareSelectionViewModel39 = (HatchFareSelectionViewModel) SingleArgChecks.receiverAfterCheck(callback_send39, this);
                    return hatchFareSelectionViewModel39.send(summary39, callback_send39);
                }
                // Forwards the event and continuation to the static payment picker lookup, with
                // the repository as receiver, and returns its result.
                case 40: {
                    java.lang.String s_event = (java.lang.String) o1;
                    SuspendContinuation cont_payment = (SuspendContinuation) o2;
                    return HatchAgentPermissionsRepository.getPurchasePaymentPicker((HatchAgentPermissionsRepository) this.receiver, s_event, cont_payment);
                }
                // Submits an approval for the item at the given index of the snapshot. Nothing
                // happens when no item comes back for that index, when the account id is already
                // pending, or when no approval with that account id is listed in the repository.
                case 41: {
                    TaskSnapshot gh = (TaskSnapshot) o1;
                    int flat = ArgConversions.changeIndex(o2, gh);
                    PermissionSubmitter permissionSubmitter = (PermissionSubmitter) this.receiver;
                    java.lang.Object item3 = CollectionHelpers.getAt(gh.items, flat);
                    if (item3 != null) {
                        java.lang.String s_acctId = gh.accountId;
                        StateCell mutableStateFlow5 = permissionSubmitter.pendingIds;
                        if (!((java.util.Set) mutableStateFlow5.getValue()).contains(s_acctId)) {
                            Iterable t_table = (Iterable) permissionSubmitter.repo.approvals.getValue();
                            if (!(t_table instanceof java.util.Collection) || !((java.util.Collection) t_table).isEmpty()) {
                                // submits only for approvals that are still listed
                                boolean isListed = false;
                                java.util.Iterator iter4 = t_table.iterator();
                                while (iter4.hasNext()) {
                                    java.lang.String approvalId = ((TaskSnapshot) iter4.next()).accountId;
                                    if (ValueChecks.areEqual(approvalId, s_acctId)) {
                                        isListed = true;
                                        break;
                                    }
                                }
                                if (isListed) {
                                    java.lang.Object t6;
                                    // The account id is added to pendingIds with a retried accept
                                    // before the job is launched, so a second tap on the same
                                    // account is caught by the pending check above.
                                    do {
                                        t6 = mutableStateFlow5.getValue();
                                    } while (!mutableStateFlow5.accept(t6, SetFactory.union(s_acctId, (java.util.Set) t6)));
                                    ScopeHandle scope = ScopeProvider.scopeOf(permissionSubmitter);
                                    ComposerUtils.launch(new ChatActionContinuation(gh, item3, permissionSubmitter, s_acctId, null, 33), scope);
                                }
                            }
                        }
                    }
                    break;
                }
                // Loads a product from intentUri and returns the result or an error string.
                // Strings longer than 32768 characters return DataError at once; the call exits
                // early with a non-null result or with a fallback error.
                case 42: {
                    java.lang.String intentAction = (java.lang.String) o1;
                    java.lang.String intentUri = (java.lang.String) o2;
                    int latchCount = ComposerUtils.matchesPrefix(intentAction, intentUri) ? 1 : 0;
                    CancellableLoader cl = (CancellableLoader) this.receiver;
                    int length = intentUri.length();
                    java.lang.Object result = "DataError";
                    if (length <= 32768) {
                        // On the main thread, or once the loader is cancelled, the call skips all
                        // work and returns the error looked up from StringPool.
                        boolean onMainThread = ThreadChecks.isMainThread();
                        java.lang.String fallbackError = StringPool.lookupString(360);
                        if (!onMainThread && !cl.cancelled.get()) {
                            long uptime = SystemClock.uptimeMillis();
                            ScrollAwareWebView wv = cl.playerState;
                            int gen = wv.generation;
                            long lastRes = wv.lastEventTime;
                            // Proceeds only when the web view's last event time is non-zero and
                            // not before the loader's start time.
                            if (lastRes >= cl.startTime && lastRes != 0L) {
                                long elapsed = uptime - lastRes;
                                // That event must be 0 to 5000 ms old. Example: uptime 10000 and
                                // lastRes 7000 give an elapsed time of 3000, so the call goes on
                                // with a deadline of 11000; an elapsed time of 6000 returns the
                                // fallback error.
                                if (0L <= elapsed && elapsed < 5001L) {
                                    long deadline = uptime + 1000L;
                                    java.lang.Object prodOrErr;
                                    try {
                                        prodOrErr = (ShoppingResultProductJson) CacheKeyHolder.INSTANCE.load(intentUri, ProductJsonMapper.INSTANCE);
                                    } catch (Throwable t7) {
                                        prodOrErr = RuntimeHelpers.newWrappedError(t7);
                                    }
                                    // A failed parse becomes a failure marker instead of throwing,
                                    // so the checks below treat it like a missing product and
                                    // return DataError.
                                    boolean failed = prodOrErr instanceof FailureMarker;
                                    ShoppingResultProduct serpProd = null;
                                    ShoppingResultProductJson prodJson = (ShoppingResultProductJson) (failed ? null : prodOrErr);
                                    if (prodJson != null) {
                                        serpProd = prodJson.toProduct();
                                    }
                                    if (serpProd == null || serpProd.productType == ShoppingProductType.UNKNOWN) {
                                        return result;
                                    }
                                    java.lang.String s_brand = ProductTextUtils.trimmedOrNull(serpProd.brandName);
                                    // The brand name, once trimmed, must parse as an HTTP uri;
                                    // otherwise DataError is returned.
                                    if (s_brand == null || HttpUris.parseHttpUri(s_brand) == null) {
                                        return result;
                                    }
                                    long now = SystemClock.uptimeMillis();
                                    // From this point every failure returns AbortError, including
                                    // a parse that finished after the one-second deadline.
                                    fallbackError = "AbortError";
                                    if (now < deadline) {
                                        AtomicReference atomicRef = new AtomicReference<>(null);
                                        // The latch count is 1 or 0 depending on matchesPrefix;
                                        // with 0, await returns at once.
                                        CountDownLatch latch = new CountDownLatch(latchCount);
                                        // When post returns false the task never runs and
                                        // AbortError is returned. The task receives the generation
                                        // and lastRes captured above, together with the deadline.
                                        if (wv.post(new ProductLookupTask(serpProd, cl, intentAction, latch, atomicRef, gen, deadline, lastRes))) {
                                            try {
                                                long waitMs = deadline - SystemClock.uptimeMillis();
                                                // Waits only for the time left before the deadline;
                                                // a deadline already passed gives a wait of 0
                                                // instead of a negative timeout.
                                                latch.await(waitMs < 0L ? 0L : waitMs, TimeUnit.MILLISECONDS);
                                                CancellableLoader.tryLoadWithLatch("AbortError", latch, atomicRef);
                                            } catch (InterruptedException e6) {
                                                CancellableLoader.tryLoadWithLatch("AbortError", latch, atomicRef);
                                                Thread.currentThread().interrupt();
                                            }
                                            // A null reference after the wait means the task
                                            // stored no result, and the call returns AbortError.
                                            result = atomicRef.get();
                                            if (result != null) {
                                                return result;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        return fallbackError;
                    }
                    return result;
                }
                // Passes the drawable and its config to applyDrawable on the bound state.
                case 43: {
                    Drawable incomingDrawable = (Drawable) o1;
                    OverlayDrawableConfig k = (OverlayDrawableConfig) o2;
                    ((ComposeDrawableState) PairArgChecks.receiverAfterChecks(incomingDrawable, k, this)).applyDrawable(incomingDrawable, k);
                    break;
                }
                // Every id not listed above, 44 and up or negative, checks o1 and resets the
                // drawables on the receiver; o2 is ignored.
                default: {
                    ComposeDrawableState.resetDrawables((ComposeDrawableState) SingleArgChecks.receiverAfterCheck(o1, this));
                    break;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original Throwable is thrown unchanged. The
        // method never returns normally; its RuntimeException return type only lets the caller
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
