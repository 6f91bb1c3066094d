/*
 * Wraps one-argument operations, selected by an index from 0 to 70, in a single Function1 object.
 * The constructor passes the index to four static tables, which supply the owner class, method
 * name, JVM descriptor and flag value to FunctionReferenceBase. invoke switches on the same index
 * to run the matching body against the bound receiver. Most bodies forward the argument to one
 * method, or rewrite a MutableStateHolder in a compare-and-set retry loop, sometimes followed by
 * logging, a repository call or a coroutine launch. A few bodies return a value such as a Boolean,
 * a media lookup or a suspend read; all others return Unit.INSTANCE. Index 48 is also constructed
 * from inside invoke, as a composer-text callback.
 */
package app.ui;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.barcelona.feed.trends.CommunityTrendsTickerRepository;
import com.dalnera.barcelona.hatch.pin.BcnMuseFloatingButtonGraphQL;
import com.dalnera.barcelona.hatch.pin.TextAppMessagingMusePinRepository;
import com.dalnera.barcelona.magicrecs.repository.MagicWordRecsViewerStateRepository;
import com.dalnera.barcelona.messaging.chat.data.ChatRepository;
import com.dalnera.barcelona.messaging.chat.data.TextAppMessagingLiveReactionRepository;
import com.dalnera.barcelona.messaging.chat.threaddetails.groupmembers.viewmodel.SeeGroupMembersViewModel;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.messaging.livechat.qna.viewmodel.TextAppMessagingQnAViewModel;
import com.dalnera.barcelona.messaging.merger.BcnMergedDataProvider;
import com.dalnera.barcelona.profile.viewmodel.PodcastOnboardingViewModel;
import com.dalnera.barcelona.topics.usecase.TopicCommunityUseCase;
import com.dalnera.basel.text.composer.viewmodel.PersonalDictionaryViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.modal.ModalActivity;
import com.dalnera.model.direct.DirectThreadKey;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * A bound function reference of arity one. The receiver given to the constructor is the object
 * most branches act on, and dispatchIndex picks the branch. Two instances with the same receiver
 * but different indices describe different target methods.
 */
public final class ReferenceDispatcher6 extends FunctionReferenceBase implements Function1 {
    /**
     * Set once in the constructor and read on every invoke call. The static tables read the same
     * number while building the superclass arguments. Renumbering a case in one switch without the
     * others would make the reported name and descriptor disagree with the body that actually
     * runs.
     */
    public final int dispatchIndex;

    public ReferenceDispatcher6(Object receiver, int index) {
        // Arity 1 matches Function1. Owner, name, descriptor and flags come from static helpers,
        // because the superclass constructor runs before any field of this object is assigned.
        // Example: index 33 passes ChatViewModel, "onTabClick", the onTabClick descriptor and flag
        // 0.
        super(1, receiver, ownerOf(index), nameOf(index), signatureOf(index), flagsOf(index));
        this.dispatchIndex = index;
    }

    // Class that declares the referenced function for each dispatch index
    private static Class ownerOf(int index) {
        // Several indices share one owner. For example, every index from 35 to 48 except 39, 42,
        // 43 and 47 maps to ThreadViewModel. The default branch covers 69, 70 and any larger
        // index, all reported as MediaSelectionHandler2. Index 47 reports java.util.Set because
        // its body calls add on a set receiver.
        switch (index) {
            case 0:
                return GizmoBrowseViewModel.class;
            case 1:
                return HatchSetupEventLogger.class;
            case 2:
                return ChatSkillsController.class;
            case 3:
                return BcnMuseFloatingButtonGraphQL.class;
            case 4:
            case 5:
            case 6:
                return KeyHolder4.class;
            case 7:
                return InsightsMetricSelector.class;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                return CatalogWrapper.class;
            case 14:
                return BottomSheetController.class;
            case 15:
            case 16:
            case 19:
            case 20:
                return ItemsHolder2.class;
            case 17:
            case 21:
            case 22:
                return MagicWordRecsViewerStateRepository.class;
            case 18:
                return LocationDetailHandler.class;
            case 23:
                return WebLinkClickHandler.class;
            case 24:
                return MediaLookup.class;
            case 25:
            case 26:
            case 27:
                return EventLogger9.class;
            case 28:
                return LocationDisplayHandler.class;
            case 29:
                return CommunityTrendsCentering.class;
            case 30:
            case 31:
                return SeeGroupMembersViewModel.class;
            case 32:
                return SelectableRowsViewModel.class;
            case 33:
                return ChatViewModel.class;
            case 34:
                return ActionDispatcher4.class;
            case 35:
            case 36:
            case 37:
            case 38:
            case 40:
            case 41:
            case 44:
            case 45:
            case 46:
            case 48:
                return ThreadViewModel.class;
            case 39:
                return ChallengeSender.class;
            case 42:
            case 43:
                return ChatFooterPromotion.class;
            case 47:
                return java.util.Set.class;
            case 49:
            case 50:
                return MusePinController.class;
            case 51:
            case 52:
                return TextAppMessagingQnAViewModel.class;
            case 53:
                return ComposerTextChangeHandler.class;
            case 54:
                return TopicCommunityUseCase.class;
            case 55:
                return ShareSheetViewModel.class;
            case 56:
                return PushChangeHandler.class;
            case 57:
                return ProfileNotificationsDetail.class;
            case 58:
                return PodcastOnboardingViewModel.class;
            case 59:
                return MegaphoneHandler.class;
            case 60:
                return SearchQueryHandler.class;
            case 61:
                return ViewStateRenderer.class;
            case 62:
                return ShareSheetResult.class;
            case 63:
                return DoneClickHandler.class;
            case 64:
            case 65:
                return FlairNameHandler.class;
            case 66:
                return PersonalDictionaryViewModel.class;
            case 67:
                return DebugMenuController.class;
            case 68:
                return BioLinksLoader.class;
            default:
                return MediaSelectionHandler2.class;
        }
    }

    /**
     * Returns the short method name for an index. The same name can appear under different owners,
     * so only the owner and name together identify a target. For example, 30 and 35 are both
     * onAcceptRaisedHand, on SeeGroupMembersViewModel and ThreadViewModel respectively. Index 60
     * takes its name from a ConstantStrings lookup rather than a literal, and any index above 69
     * gets the default name.
     */
    private static String nameOf(int index) {
        switch (index) {
            case 0:
                return "onGizmoClick";
            case 1:
                return "logSetupEvent";
            case 2:
                return "isNew";
            case 3:
                return "read";
            case 4:
                return "approveReply";
            case 5:
            case 6:
                return "unhushReply";
            case 7:
                return "selectMetric";
            case 8:
            case 11:
                return "selectViewsFilter";
            case 9:
            case 12:
                return "selectViewsRange";
            case 10:
            case 13:
                return "selectDemographicTab";
            case 14:
                return "hideForNavigation";
            case 15:
            case 16:
            case 19:
            case 20:
                return "onTextLayout";
            case 17:
            case 21:
                return "toggleUpvote";
            case 18:
                return "showDetail";
            case 22:
                return "reconcile";
            case 23:
                return "onSetAppBottomSheetScrimColor";
            case 24:
                return "getMediaOrNull";
            case 25:
            case 26:
            case 27:
                return "navigateToPostInsightsScreen";
            case 28:
                return "showLocation";
            case 29:
                return "requestCentering";
            case 30:
            case 35:
                return "onAcceptRaisedHand";
            case 31:
            case 36:
                return "onDeclineRaisedHand";
            case 32:
                return "updateSelectedRow";
            case 33:
                return "onTabClick";
            case 34:
                return "onAmaCaptionClick";
            case 37:
                return "requestScrollToChatRow";
            case 38:
                return "onMentionSuggestionClick";
            case 39:
                return "navigateToProfile";
            case 40:
                return "logQnAEntrypointImpression";
            case 41:
                return "sendLiveReaction";
            case 42:
                return "onChatFooterDismiss";
            case 43:
                return "onChatFooterView";
            case 44:
            case 48:
            case 62:
                return "updateComposerText";
            case 45:
                return "updateManuallyTypedMentions";
            case 46:
                return "onKaomojiSelected";
            case 47:
                return "add";
            case 49:
            case 50:
                return "onMusePinChanged";
            case 51:
                return "onFilterSelected";
            case 52:
                return "deleteQuestion";
            case 53:
            case 55:
                return "onTextChanged";
            case 54:
                return "hasJoinedCommunity";
            case 56:
                return "onPushChange";
            case 57:
                return "openAccountDetail";
            case 58:
                return "onManualRssFeedUrlChanged";
            case 59:
                return "onMegaphone";
            case 60:
                return ConstantStrings.getConstantString(242);
            case 61:
                return "switchToTab";
            case 63:
                return "onEmojiSelected";
            case 64:
            case 65:
                return "setFlairName";
            case 66:
                return "onAddKeywordClicked";
            case 67:
                return "onPublicRageshakeToggled";
            case 68:
                return "loadBioLinks";
            case 69:
                return "onMediaSelected";
            default:
                return "loadGarvoriaBundleTree";
        }
    }

    private static String signatureOf(int index) {
        switch (index) {
            case 0:
                return "onGizmoClick(Lcom/dalnera/barcelona/glimmer/browse/GizmoCreation;)V";
            case 1:
                return "logSetupEvent(Lcom/dalnera/barcelona/hatch/session/BcnHatchHostLogger;Lcom/dalnera/barcelona/hatch/setup/ui/BcnHatchSetupEvent;)V";
            case 2:
                return "isNew(Lcom/dalnera/barcelona/hatch/BcnMuseSkill;)Z";
            case 3:
                return "read(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 4:
                return "approveReply(Ljava/lang/String;)V";
            case 5:
            case 6:
                return "unhushReply(Ljava/lang/String;)V";
            case 7:
                return "selectMetric(Lcom/dalnera/barcelona/insights/model/InsightsHeadlineMetricType;)V";
            case 8:
            case 11:
                return "selectViewsFilter(Lcom/dalnera/barcelona/insights/model/InsightsPostViewsFilter;)V";
            case 9:
            case 12:
                return "selectViewsRange(Lcom/dalnera/barcelona/insights/model/InsightsPostViewsRange;)V";
            case 10:
            case 13:
                return "selectDemographicTab(Lcom/dalnera/barcelona/insights/model/InsightsDemographicTab;)V";
            case 14:
                // For indices 14 and 18 the method name inside the descriptor carries a $-suffix
                // that nameOf leaves out, so the name and the descriptor's method name differ for
                // these two.
                return "hideForNavigation$fbandroid_java_com_dalnera_barcelona_location_recommendations_ui_ui(Lkotlin/jvm/functions/Function0;)V";
            case 15:
            case 16:
            case 19:
            case 20:
                return "onTextLayout(Landroidx/compose/ui/text/TextLayoutResult;)V";
            case 17:
                return "toggleUpvote(Lcom/dalnera/barcelona/magicrecs/api/MagicWordRecsRecommendation;)V";
            case 18:
                return "showDetail$fbandroid_java_com_dalnera_barcelona_location_recommendations_ui_ui(Lcom/dalnera/barcelona/location/api/recommendedlocations/RecommendedLocation;)V";
            // Indices 17 and 21 share the name toggleUpvote and the same owner class, but take
            // different parameter types, so their descriptors differ.
            case 21:
                return "toggleUpvote(Lcom/dalnera/barcelona/location/api/recommendedlocations/RecommendedLocation;)V";
            case 22:
                return "reconcile(Ljava/util/List;)V";
            case 23:
                return "onSetAppBottomSheetScrimColor(Lcom/dalnera/barcelona/mainactivity/model/BottomSheetScrimSetting;)V";
            case 24:
                return "getMediaOrNull(Lcom/dalnera/feed/media/MediaCache;Ljava/lang/String;)Lcom/dalnera/feed/media/Media;";
            case 25:
            case 26:
            case 27:
                return "navigateToPostInsightsScreen(Ljava/lang/String;)V";
            case 28:
                return "showLocation(Lcom/dalnera/barcelona/location/api/recommendedlocations/RecommendedLocation;)V";
            case 29:
                return "requestCentering(Ljava/lang/String;)V";
            case 30:
            case 35:
                return "onAcceptRaisedHand(Ljava/lang/String;)V";
            case 31:
            case 36:
                return "onDeclineRaisedHand(Ljava/lang/String;)V";
            case 32:
                return "updateSelectedRow(I)V";
            case 33:
                return "onTabClick(Lcom/dalnera/barcelona/messaging/chat/threaddetails/sharedcontent/model/SharedContentTabType;)V";
            case 34:
                return "onAmaCaptionClick(Lcom/dalnera/barcelona/feed/eventhandler/intf/AmaCaptionReplyRequest;)V";
            case 37:
                return "requestScrollToChatRow(Ljava/lang/String;)V";
            case 38:
                return "onMentionSuggestionClick(Lcom/dalnera/barcelona/messaging/chat/viewmodel/TypeaheadMentionSuggestion;)V";
            case 39:
                return "navigateToProfile(Ljava/lang/String;)V";
            case 40:
                return "logQnAEntrypointImpression(Lcom/facebook/analytics/structuredlogger/enums/SlideEntryPointType;)V";
            case 41:
                return "sendLiveReaction(Ljava/lang/String;)V";
            case 42:
                return "onChatFooterDismiss(Lcom/dalnera/quickpromotion/intf/QuickPromotion;)V";
            case 43:
                return "onChatFooterView(Lcom/dalnera/quickpromotion/intf/QuickPromotion;)V";
            case 44:
            case 48:
            case 62:
                return "updateComposerText(Landroidx/compose/ui/text/input/TextFieldValue;)V";
            case 45:
                return "updateManuallyTypedMentions(Ljava/util/List;)V";
            case 46:
                return "onKaomojiSelected(Ljava/lang/String;)V";
            case 47:
                return StringTable2.getString(669);
            case 49:
            case 50:
                return "onMusePinChanged(Z)V";
            case 51:
                return "onFilterSelected(Lcom/dalnera/barcelona/messaging/livechat/qna/model/TextAppMessagingQnAFilter;)V";
            case 52:
                return "deleteQuestion(Ljava/lang/String;)V";
            case 53:
            case 55:
                return "onTextChanged(Landroidx/compose/ui/text/input/TextFieldValue;)V";
            case 54:
                return "hasJoinedCommunity(Ljava/lang/String;)Z";
            case 56:
                return "onPushChange(Z)V";
            case 57:
                return "openAccountDetail(Lcom/dalnera/barcelona/profile/notification/model/ProfileNotificationsAccount;)V";
            case 58:
                return "onManualRssFeedUrlChanged(Ljava/lang/String;)V";
            case 59:
                return "onMegaphone(Lcom/dalnera/barcelona/quickpromotion/model/MegaphoneModel;)V";
            case 60:
                return "onSearchQueryChanged(Ljava/lang/String;)V";
            case 61:
                return "switchToTab(Lcom/dalnera/barcelona/replyapprovals/model/ReplyApprovalsTab;)V";
            case 63:
                return "onEmojiSelected(Ljava/lang/String;)V";
            case 64:
            case 65:
                return "setFlairName(Ljava/lang/String;)V";
            case 66:
                return "onAddKeywordClicked(Ljava/lang/String;)V";
            case 67:
                return "onPublicRageshakeToggled(Z)V";
            case 68:
                return "loadBioLinks(Lcom/dalnera/insights/accountinsights/common/model/AccountTimePeriod;)V";
            case 69:
                return "onMediaSelected(Ljava/lang/String;)V";
            default:
                return "loadGarvoriaBundleTree(Ljava/lang/String;)V";
        }
    }

    private static int flagsOf(int index) {
        // Only indices 1 and 24 get 1; every other index gets 0. Both of their descriptors list
        // one more parameter than the single argument invoke receives: a logger before the event
        // for 1, and a media cache before the id for 24.
        return (index == 1 || index == 24) ? 1 : 0;
    }

    /**
     * Runs the branch chosen by dispatchIndex with o as its only argument. Each branch casts o to
     * the type its target expects, so an argument of the wrong type throws ClassCastException,
     * which leaves unchanged through the catch. A branch finds its target either in this.receiver
     * or through ComposeUtils2.getReceiverOf or SessionProvider5.resolveReceiver, both of which
     * are given the argument and this reference.
     */
    @Override
    public final Object invoke(Object o) {
        // Any Throwable, checked or not, leaves invoke through rethrowUnchecked. Callers therefore
        // see the original exception, not a wrapper.
        try {
            switch (dispatchIndex) {
                case 0:
                    {
                        BaseViewModel viewModel = (BaseViewModel) ComposeUtils2.getReceiverOf(o, this);
                        ScopeHandle scope = ScopeProvider2.scopeOf(viewModel);
                        // The click is handled asynchronously. The argument and the view model are
                        // captured in a CoroutineTask4 launched in the view model's scope, so
                        // invoke returns Unit before that work finishes. The value 43 is passed
                        // through as given.
                        CollectionUtils4.launchCoroutine(new CoroutineTask4(o, viewModel, null, 43), scope);
                        break;
                    }
                case 1:
                    {
                        OnboardingEvent event = (OnboardingEvent) o;
                        SessionStateFactory sessionStateFactory = (SessionStateFactory) ComposeUtils2.getReceiverOf(event, this);
                        // Fails fast when the receiver lookup yields no factory, before any event
                        // type is examined.
                        Preconditions.requireNonNull(sessionStateFactory);
                        // Event types are tested in this order: ShowStep, TaskCount, Dismiss,
                        // Skip, Resume, Reminder. Each handled type logs one record and leaves
                        // through a break; any other subtype throws from newUnreachable.
                        if (event instanceof ShowStepEvent) {
                            EntryType entryType = EntryType.ONBOARDING;
                            EntryMode entryMode = EntryMode.ONBOARDING;
                            MenuItemKind step = ((ShowStepEvent) event).step;
                            SurfaceType surface = HatchSetupEventLogger.surfaceOf(step);
                            OnboardingDestination destination = HatchSetupEventLogger.optionOf(step);
                            SessionKind sessionKind;
                            // Only step ordinals 0 to 4 are mapped; ordinal 2, for example,
                            // becomes THIRD_STEP_SHOWN. An ordinal of 5 or more throws, so a new
                            // step constant in MenuItemKind needs a new case here before it can be
                            // logged.
                            switch (step.ordinal()) {
                                case 0:
                                    sessionKind = SessionKind.FIRST_STEP_SHOWN;
                                    break;
                                case 1:
                                    sessionKind = SessionKind.SECOND_STEP_SHOWN;
                                    break;
                                case 2:
                                    sessionKind = SessionKind.THIRD_STEP_SHOWN;
                                    break;
                                case 3:
                                    sessionKind = SessionKind.FOURTH_STEP_SHOWN;
                                    break;
                                case 4:
                                    sessionKind = SessionKind.FIFTH_STEP_SHOWN;
                                    break;
                                default:
                                    throw CollectionUtils4.newUnreachable();
                            }
                            // Surface and destination both come from the step through
                            // HatchSetupEventLogger, so one step always produces the same pair.
                            // The trailing two arguments are null and an empty map.
                            sessionStateFactory.create(sessionKind, entryType, destination, surface, entryMode, null, EmptyMaps.INSTANCE);
                            break;
                        }
                        if (event instanceof TaskCountEvent) {
                            EntryMode entryMode = EntryMode.ONBOARDING;
                            TaskCountEvent taskCountEvent = (TaskCountEvent) event;
                            MenuItemKind step = taskCountEvent.step;
                            SurfaceType surface = HatchSetupEventLogger.surfaceOf(step);
                            OnboardingDestination destination = HatchSetupEventLogger.optionOf(step);
                            SessionKind sessionKind = SessionKind.TASKS_SELECTED;
                            Number taskCount = taskCountEvent.taskCount;
                            java.util.Map params;
                            // A missing count gives an empty parameter map, not a zero. For a
                            // count of 3, the map holds one entry whose value is "3". Its key is
                            // "result" when IntConstants.DEFAULT_MODE is nonzero and
                            // "selected_task_count" otherwise. If singletonMap returns null, the
                            // branch also falls back to the empty map.
                            if (taskCount != null) {
                                int count = taskCount.intValue();
                                params = MapFactory2.singletonMap(IntConstants.DEFAULT_MODE.intValue() != 0 ? "result" : "selected_task_count",
                                        String.valueOf(count));
                                if (params == null) {
                                    params = EmptyMaps.INSTANCE;
                                }
                            } else {
                                params = EmptyMaps.INSTANCE;
                            }
                            sessionStateFactory.createWithMap(sessionKind, destination, surface, entryMode, null, params);
                            break;
                        }
                        EntryMode entryMode;
                        SurfaceType surface;
                        OnboardingDestination destination;
                        SessionKind sessionKind;
                        // Dismiss and Skip differ only in the session kind. Both assign the same
                        // four locals and share the createWithMap call after this chain.
                        if (event instanceof DismissEvent) {
                            entryMode = EntryMode.ONBOARDING;
                            MenuItemKind step = ((DismissEvent) event).step;
                            surface = HatchSetupEventLogger.surfaceOf(step);
                            destination = HatchSetupEventLogger.optionOf(step);
                            sessionKind = SessionKind.STEP_DISMISSED;
                        } else if (event instanceof SkipEvent) {
                            entryMode = EntryMode.ONBOARDING;
                            MenuItemKind step = ((SkipEvent) event).step;
                            surface = HatchSetupEventLogger.surfaceOf(step);
                            destination = HatchSetupEventLogger.optionOf(step);
                            sessionKind = SessionKind.STEP_SKIPPED;
                        } else {
                            // A ResumeEvent is recorded through createSimple with
                            // SessionKind.STEP_SKIPPED. It leaves through its own break, so it
                            // never reaches the shared call used by Dismiss and Skip.
                            if (event instanceof ResumeEvent) {
                                EntryMode resumeMode = EntryMode.ONBOARDING;
                                MenuItemKind step = ((ResumeEvent) event).step;
                                SurfaceType resumeSurface = HatchSetupEventLogger.surfaceOf(step);
                                OnboardingDestination resumeDestination = HatchSetupEventLogger.optionOf(step);
                                sessionStateFactory.createSimple(SessionKind.STEP_SKIPPED, resumeDestination, resumeSurface, resumeMode);
                                break;
                            }
                            if (!(event instanceof ReminderEvent)) {
                                throw CollectionUtils4.newUnreachable();
                            }
                            ReminderEvent reminderEvent = (ReminderEvent) event;
                            boolean enabled = reminderEvent.enabled;
                            EntryMode reminderMode = EntryMode.ONBOARDING;
                            SurfaceType reminderSurface = SurfaceType.ONBOARDING_TASKS;
                            OnboardingDestination reminderDestination = OnboardingDestination.ONBOARDING_TASKS;
                            SessionKind reminderKindLogged = SessionKind.REMINDER_TOGGLED;
                            ReminderKind reminderKind = reminderEvent.reminderKind;
                            String reminderName;
                            // Reminder ordinals 0 to 4 map to fixed names; ordinal 1, for example,
                            // gives "whats_trending". A sixth constant would throw. The toggle
                            // state is logged as the name of IntConstants.ENABLED or DISABLED.
                            // Surface and destination are fixed to the onboarding tasks values,
                            // not derived from a step.
                            switch (reminderKind.ordinal()) {
                                case 0:
                                    reminderName = "morning_catch_up";
                                    break;
                                case 1:
                                    reminderName = "whats_trending";
                                    break;
                                case 2:
                                    reminderName = "weekly_recap";
                                    break;
                                case 3:
                                    reminderName = "reply_reminders";
                                    break;
                                case 4:
                                    reminderName = "viral_in_your_topics";
                                    break;
                                default:
                                    throw CollectionUtils4.newUnreachable();
                            }
                            SessionStateFactory.createWithReason(reminderKindLogged, sessionStateFactory, reminderDestination, reminderSurface,
                                    reminderMode, ToggleValues.nameOf(enabled ? IntConstants.ENABLED : IntConstants.DISABLED),
                                    reminderName, EmptyMaps.INSTANCE);
                            break;
                        }
                        // Reached only by DismissEvent and SkipEvent; every other handled type has
                        // already broken out of the case.
                        sessionStateFactory.createWithMap(sessionKind, destination, surface, entryMode, null, EmptyMaps.INSTANCE);
                        break;
                    }
                case 2:
                    {
                        MuseSkill museSkill = (MuseSkill) o;
                        // The skills state is read from the ChatSkillsController that
                        // getReceiverOf returns for this argument.
                        SkillsState skillsState = ((ChatSkillsController) ComposeUtils2.getReceiverOf(museSkill, this)).skillsState;
                        // Returns the Boolean from SkillsState.isNew. Its inputs are the skill,
                        // the picked skills stored under the "bcn_muse_skills_picked" preference
                        // (copied into an immutable list), and the current time from the state's
                        // clock. Nothing is cached, so every call reads the preference again.
                        return SkillsState.isNew(skillsState, museSkill,
                                ListUtils5.toImmutableList(ListUtils5.toMutableList(skillsState.preferences.readStringSet("bcn_muse_skills_picked"))),
                                ClockUtils.currentTime(skillsState.clock));
                    }
                case 3:
                    {
                        SuspendContinuation continuation = (SuspendContinuation) o;
                        // The object returned by read goes straight back to the caller in place of
                        // Unit, with the continuation argument passed through.
                        return ((BcnMuseFloatingButtonGraphQL) this.receiver).read(continuation);
                    }
                case 4:
                    {
                        String replyId = CollectionUtils4.asString(o);
                        BaseViewModel viewModel = (BaseViewModel) this.receiver;
                        // Approving and unhushing use the same launcher and differ only in the
                        // last code: 6 here, 7 for indices 5 and 6. The reply id is passed
                        // unchanged, and the work runs in the view model's scope.
                        ViewModelTasks.launchTask(viewModel, replyId, ScopeProvider2.scopeOf(viewModel), 6);
                        break;
                    }
                case 5:
                case 6:
                    {
                        String replyId = CollectionUtils4.asString(o);
                        BaseViewModel viewModel = (BaseViewModel) this.receiver;
                        ViewModelTasks.launchTask(viewModel, replyId, ScopeProvider2.scopeOf(viewModel), 7);
                        break;
                    }
                case 7:
                    {
                        ReplyKind replyKind = (ReplyKind) o;
                        Preconditions.checkNotNullParameter(replyKind, 0);
                        MutableStateHolder mutableStateFlow = ((InsightsMetricSelector) this.receiver).metricState;
                        // Choosing the metric that is already selected returns early, so no new
                        // state value is published. Otherwise the loop re-reads the current value
                        // on each attempt and copies it with only the metric replaced. A
                        // concurrent update between getValue and compareAndSet therefore causes a
                        // retry, not an overwrite. The numeric arguments to copy are passed as
                        // they stand.
                        if (((ViewStateHolder) mutableStateFlow.getValue()).selectedMetric == replyKind) {
                            break;
                        }
                        Object value;
                        while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                                ViewStateHolder.copy(null, replyKind, null, null, null, null, null, null, null, null, (ViewStateHolder) value, null,
                                null, null, null, 524031, 0L, 0L, false, false, false))) {}
                        break;
                    }
                case 8:
                case 11:
                    {
                        // Indices 8 and 11 have the same owner, name and descriptor and run the
                        // same body. So do 9 and 12, and 10 and 13. Which index of a pair an
                        // instance holds makes no difference to what invoke does.
                        ViewsFilter filter = (ViewsFilter) o;
                        ((CatalogWrapper) ComposeUtils2.getReceiverOf(filter, this)).selectViewsFilter(filter);
                        break;
                    }
                case 9:
                case 12:
                    {
                        ViewsRange range = (ViewsRange) o;
                        ((CatalogWrapper) ComposeUtils2.getReceiverOf(range, this)).selectViewsRange(range);
                        break;
                    }
                case 10:
                case 13:
                    {
                        DemographicTab tab = (DemographicTab) o;
                        ((CatalogWrapper) ComposeUtils2.getReceiverOf(tab, this)).selectDemographicTab(tab);
                        break;
                    }
                case 14:
                    {
                        // The Function0 is handed to hideForNavigation unchanged; whether and when
                        // it runs is decided by BottomSheetController.
                        Function0 function = (Function0) o;
                        ((BottomSheetController) ComposeUtils2.getReceiverOf(function, this)).hideForNavigation(function);
                        break;
                    }
                case 15:
                case 16:
                case 19:
                case 20:
                    {
                        // Four indices share this owner, name and body. The layout result is
                        // forwarded to onTextLayout on the looked-up receiver.
                        LayoutResult layoutResult = (LayoutResult) o;
                        ((ItemsHolder2) ComposeUtils2.getReceiverOf(layoutResult, this)).onTextLayout(layoutResult);
                        break;
                    }
                case 17:
                    {
                        Labeled recommendation = (Labeled) o;
                        MagicWordRecsViewerStateRepository repository = (MagicWordRecsViewerStateRepository) ComposeUtils2.getReceiverOf(recommendation,
                                this);
                        // The recommendation supplies all three inputs to toggleUpvote: its vote
                        // type, its key and its upvote count. Case 21 calls the same repository
                        // method for a location, deriving the vote type from viewerStatus through
                        // voteTypeOf and converting the count with HashUtils3.toLongValue.
                        String key = recommendation.getKey();
                        repository.toggleUpvote(recommendation.getVoteType(), key, recommendation.getUpvoteCount());
                        break;
                    }
                // The argument is written directly into detailFlow rather than passed to a method.
                // Collectors of detailFlow see it as the new value.
                case 18:
                    ((LocationDetailHandler) ComposeUtils2.getReceiverOf(o, this)).detailFlow.setValue(o);
                    break;
                case 21:
                    {
                        TappableItem location = (TappableItem) o;
                        MagicWordRecsViewerStateRepository repository = (MagicWordRecsViewerStateRepository) ComposeUtils2.getReceiverOf(location,
                                this);
                        String id = location.id;
                        repository.toggleUpvote(voteTypeOf(location), id, HashUtils3.toLongValue(location.upvoteCount));
                        break;
                    }
                case 22:
                    {
                        List list = (List) o;
                        MagicWordRecsViewerStateRepository repository = (MagicWordRecsViewerStateRepository) ComposeUtils2.getReceiverOf(list,
                                this);
                        // Builds a map from location id to the viewer's vote type, sized from the
                        // list, and passes the whole map to reconcile in one call. If two
                        // locations share an id, one entry remains, holding the later location's
                        // value. An empty list passes an empty map. Example: [{id a, status
                        // ordinal 2}, {id b, ordinal 0}] gives {a: UPVOTER, b: ABSENT}.
                        AbstractMap votes = CommonHelpers.newLinkedHashMap(MapFactory2.capacityFor(list));
                        for (TappableItem location : (List<TappableItem>) list) {
                            String id = location.id;
                            votes.put(id, voteTypeOf(location));
                        }
                        repository.reconcile(votes);
                        break;
                    }
                case 23:
                    {
                        BaseViewModel viewModel = (BaseViewModel) ComposeUtils2.getReceiverOf(o, this);
                        // The scrim setting is not applied here. It is passed to Launcher.startIn
                        // with the view model and its scope, with 26 as the last argument.
                        Launcher.startIn(o, viewModel, ScopeProvider2.scopeOf(viewModel), 26);
                        break;
                    }
                case 24:
                    {
                        String mediaId = CollectionUtils4.asString(o);
                        // Returns whatever getMediaOrNull yields for the id, including null. The
                        // receiver is used directly here, not looked up through getReceiverOf.
                        return ((AdsCache) this.receiver).getMediaOrNull(mediaId);
                    }
                case 25:
                case 26:
                case 27:
                    {
                        // Three indices share this owner, name and body. The media id is forwarded
                        // to navigateToPostInsightsScreen.
                        String mediaId = CollectionUtils4.asString(o);
                        ((EventLogger9) this.receiver).navigateToPostInsightsScreen(mediaId);
                        break;
                    }
                case 28:
                    {
                        TappableItem location = (TappableItem) o;
                        ((LocationDisplayHandler) ComposeUtils2.getReceiverOf(location, this)).showLocation(location);
                        break;
                    }
                case 29:
                    {
                        String trendId = CollectionUtils4.asString(o);
                        CommunityTrendsTickerRepository repository = ((CommunityTrendsCentering) this.receiver).repository;
                        ImmutableItems trends = ((TrendsState) repository.trendsState.getValue()).trends;
                        // Centering is requested only for a trend present in the ticker's current
                        // state. An empty collection breaks out at once. Otherwise the loop walks
                        // the trends and returns Unit when the iterator runs out, so emit is
                        // reached only after a trend whose thread id equals trendId. Example:
                        // trends [x, y] with trendId y emit y; trendId z emits nothing.
                        if (trends instanceof Collection && trends.isEmpty()) {
                            break;
                        }
                        Iterator iterator = trends.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                return Unit.INSTANCE;
                            }
                        } while (!trendId.equals(((ItemBuilder) iterator.next()).getThreadId()));
                        // Only the first matching trend is found; trends after it are never
                        // visited, and the id is emitted once.
                        repository.centeringRequests.emit(trendId);
                        break;
                    }
                case 30:
                    {
                        String userId = (String) o;
                        SeeGroupMembersViewModel model = (SeeGroupMembersViewModel) SessionProvider5.resolveReceiver(userId, this);
                        MutableStateHolder stateFlow = model.stateFlow;
                        // When the members state is not loading, this logs the accept with the
                        // boolean true and sends a RaiseHandAcceptRequest for the thread,
                        // addressed to this one user. When it is loading, no request is sent; the
                        // state is replaced by GroupMembersState.refreshed in a compare-and-set
                        // retry loop.
                        if (!ComposeUtils2.getStateArpValue(stateFlow).isLoading) {
                            CohostEventLogger eventLogger = CohostEventLogger.INSTANCE;
                            UserSession session = model.userSession;
                            AnalyticsModule entryPoint = model.entryPoint;
                            EntryPoint10 target = EntryPoint10.GROUP_MEMBERS;
                            String threadId = model.threadId;
                            eventLogger.logTargetUserRole(target, entryPoint, session, threadId, userId, true);
                            DirectThreadKey threadKey = DirectHelpers.toThreadKey(threadId);
                            // The recipient list has exactly one element. The request is addressed
                            // by the thread key derived from threadId and dispatched through the
                            // session's EventDispatcher.
                            List recipients = Collections.singletonList(userId);
                            EventDispatcher dispatcher = ComposeUtils2.getSessionCache(session);
                            RequestContext2 requestContext = ContextProvider2.getContext();
                            Preconditions.checkNotNullArgument(recipients);
                            RaiseHandAcceptRequest request = new RaiseHandAcceptRequest(requestContext, threadKey);
                            request.recipients = recipients;
                            dispatcher.dispatch(request);
                            break;
                        }
                        Object value;
                        while (!stateFlow.compareAndSet(value = stateFlow.getValue(), GroupMembersState.refreshed((GroupMembersState) value))) {}
                        break;
                    }
                case 31:
                    {
                        String userId = (String) o;
                        Preconditions.checkNotNullParameter(userId, 0);
                        SeeGroupMembersViewModel model = (SeeGroupMembersViewModel) this.receiver;
                        CohostEventLogger eventLogger = CohostEventLogger.INSTANCE;
                        UserSession session = model.userSession;
                        AnalyticsModule entryPoint = model.entryPoint;
                        EntryPoint10 target = EntryPoint10.GROUP_MEMBERS;
                        String threadId = model.threadId;
                        // Declining has no loading check, unlike the accept in case 30. It always
                        // logs with false and dispatches a RaiseHandDeclineRequest for the single
                        // user.
                        eventLogger.logTargetUserRole(target, entryPoint, session, threadId, userId, false);
                        DirectThreadKey threadKey = DirectHelpers.toThreadKey(threadId);
                        List recipients = Collections.singletonList(userId);
                        EventDispatcher dispatcher = ComposeUtils2.getSessionCache(session);
                        RequestContext2 requestContext = ContextProvider2.getContext();
                        Preconditions.checkNotNullArgument(recipients);
                        RaiseHandDeclineRequest request = new RaiseHandDeclineRequest(requestContext, threadKey);
                        request.recipients = recipients;
                        dispatcher.dispatch(request);
                        break;
                    }
                case 32:
                    {
                        int index = CollectionUtils4.asInt(o);
                        MutableStateHolder rowsState = ((SelectableRowsViewModel) this.receiver).rowsState;
                        List visibleRows = ((RowsState) rowsState.getValue()).visibleRows();
                        // An index outside the visible rows is ignored. The index counts visible
                        // rows only, so the clicked row is located again in the full list by item
                        // id. Example: rows [A, B, C, D] with visible [B, D] and index 1 pick D,
                        // which the search below finds at position 3.
                        if (index >= 0 && index < visibleRows.size()) {
                            SelectableRow clicked = (SelectableRow) visibleRows.get(index);
                            Iterator iterator = ((RowsState) rowsState.getValue()).rows.iterator();
                            int clickedIndex = 0;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    // If no row has the clicked id, clickedIndex ends as -1. No
                                    // position then matches below, and the rows are republished
                                    // unchanged.
                                    clickedIndex = -1;
                                    break;
                                }
                                if (Preconditions.areEqual(((SelectableRow) iterator.next()).item.getId(), clicked.item.getId())) {
                                    break;
                                }
                                clickedIndex++;
                            }
                            List rows = ((RowsState) rowsState.getValue()).rows;
                            AbstractCollection updatedRows = ListBuilders.withCapacityOf(rows);
                            int position = 0;
                            for (Object element : rows) {
                                int next = position + 1;
                                // position can only become negative if the counter overflows past
                                // Integer.MAX_VALUE. In that case an exception is thrown instead
                                // of continuing with a wrong position.
                                if (position < 0) {
                                    IndexChecks.throwIndexOverflow();
                                    throw Errors.createAndThrow();
                                }
                                SelectableRow row = (SelectableRow) element;
                                if (position == clickedIndex) {
                                    // Toggle the selection of the clicked row
                                    boolean selected = !row.selected;
                                    RowItem item = row.item;
                                    boolean visible = row.visible;
                                    RowSection section = row.section;
                                    boolean enabled = row.enabled;
                                    // The new row copies section, item, visibility and enabled
                                    // state from the old row; only selected is inverted. Every
                                    // other row is added to the new list as the same object.
                                    row = new SelectableRow(section, item, selected, visible, enabled);
                                }
                                updatedRows.add(row);
                                position = next;
                            }
                            ImmutableItems newRows = ImmutableCollections.toImmutableList(updatedRows);
                            Object current;
                            RowsState state;
                            boolean anySelected;
                            // On each retry the header is taken from the latest state, while the
                            // rows are always newRows as built above. anySelected is true when at
                            // least one row in newRows is selected, and false for an empty list.
                            do {
                                current = rowsState.getValue();
                                state = (RowsState) current;
                                anySelected = false;
                                if (!(newRows instanceof Collection) || !newRows.isEmpty()) {
                                    Iterator rowIterator = newRows.iterator();
                                    while (rowIterator.hasNext()) {
                                        if (((SelectableRow) rowIterator.next()).selected) {
                                            anySelected = true;
                                            break;
                                        }
                                    }
                                }
                            } while (!rowsState.compareAndSet(current, RowsState.copy(state.header, newRows, anySelected)));
                        }
                        break;
                    }
                case 33:
                    {
                        ContentTab tab = (ContentTab) o;
                        ChatViewModel chatViewModel = (ChatViewModel) ComposeUtils2.getReceiverOf(tab, this);
                        MutableStateHolder state = chatViewModel.state;
                        Object current;
                        ContentFilterState2 contentFilterState;
                        PostsSection postsState;
                        MediaSection mediaState;
                        // The selected tab is stored first. Each retry keeps the links, media and
                        // posts sections and the tab list from the latest value.
                        do {
                            current = state.getValue();
                            contentFilterState = (ContentFilterState2) current;
                            postsState = contentFilterState.postsState;
                            mediaState = contentFilterState.mediaState;
                        } while (!state.compareAndSet(current,
                                ContentFilterState2.create(contentFilterState.linksState, mediaState, postsState, tab, contentFilterState.tabs)));
                        ChatRepository chatRepository = chatViewModel.chatRepository;
                        String cursor = chatRepository.cursor;
                        // A page is requested only when the repository has a cursor and
                        // loadedPages has no entry for this tab. The value returned by load is
                        // stored under the tab, so later clicks on the same tab skip loading.
                        // Posts use a page size of 8, every other tab 20.
                        if (cursor != null) {
                            java.util.Map loadedPages = chatRepository.loadedPages;
                            if (!loadedPages.containsKey(tab)) {
                                ContentTab postsTab = ContentTab.POSTS;
                                int pageSize = 20;
                                if (tab == postsTab) {
                                    pageSize = 8;
                                }
                                BcnMergedDataProvider provider = chatRepository.mergedProvider;
                                int ordinal = tab.ordinal();
                                Integer contentType;
                                // Tab ordinals 0, 1 and 2 select FALLBACK_MODE, ALTERNATE_MODE and
                                // THIRD_MODE as the content type; any other ordinal throws. The
                                // DispatchLambda25 callback receives the tab and the repository,
                                // with 17 as its first argument.
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            throw CollectionUtils4.newUnreachable();
                                        }
                                        contentType = IntConstants.THIRD_MODE;
                                    } else {
                                        contentType = IntConstants.ALTERNATE_MODE;
                                    }
                                } else {
                                    contentType = IntConstants.FALLBACK_MODE;
                                }
                                boolean hasMore = chatRepository.hasMore;
                                RepositoryScope scope = ((BaseRepository) chatRepository).scope;
                                loadedPages.put(tab,
                                        provider.load(contentType, cursor, null, new DispatchLambda25(17, tab, chatRepository), scope, pageSize, hasMore));
                            }
                        }
                        // The empty flag comes from this tab's list in the latest state: ordinal 0
                        // reads postsState, 1 mediaState, and 2 linksState. The same ordinal picks
                        // the OPEN_FIRST_TAB, OPEN_SECOND_TAB or OPEN_THIRD_TAB action.
                        int ordinal = tab.ordinal();
                        List items;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw CollectionUtils4.newUnreachable();
                                }
                                items = ((ContentFilterState2) chatViewModel.state.getValue()).linksState.items;
                            } else {
                                items = ((ContentFilterState2) chatViewModel.state.getValue()).mediaState.items;
                            }
                        } else {
                            items = ((ContentFilterState2) chatViewModel.state.getValue()).postsState.items;
                        }
                        boolean empty = items.isEmpty();
                        UserSession session = chatViewModel.userSession;
                        AnalyticsLogger10 pageLoader = chatViewModel.pageLoader;
                        String query = chatViewModel.query;
                        CohostAction cohostAction = ordinal != 0 ? ordinal != 1 ? CohostAction.OPEN_THIRD_TAB : CohostAction.OPEN_SECOND_TAB
                                : CohostAction.OPEN_FIRST_TAB;
                        // The event is built and logged only when the analytics session is
                        // sampled. Its thread_id field is filled from chatViewModel.query.
                        CollectionUtils4.requireAll(session, pageLoader, query);
                        NavigationEventBuilder sessionAndModule = SessionProvider5.getAnalyticsSession(pageLoader, session);
                        if (CommonHelpers.isSampled(sessionAndModule)) {
                            ViewHelpers2.logModuleName(sessionAndModule, pageLoader);
                            sessionAndModule.putEnum(cohostAction, "action");
                            sessionAndModule.putEnum(EntryPoint10.THREAD_DETAILS, "entry_point");
                            sessionAndModule.putString("thread_id", query);
                            sessionAndModule.putBoolean("is_shared_content_null_state", empty);
                            sessionAndModule.logEvent();
                        }
                        break;
                    }
                case 34:
                    {
                        SnippetsMenuConfig request = (SnippetsMenuConfig) o;
                        ((ActionDispatcher4) ComposeUtils2.getReceiverOf(request, this)).onAmaCaptionClick(request);
                        break;
                    }
                case 35:
                    {
                        String userId = CollectionUtils4.asString(o);
                        ThreadViewModel threadViewModel = (ThreadViewModel) this.receiver;
                        MutableStateHolder threadStateFlow = threadViewModel.threadStateFlow;
                        // Nothing happens while the thread state has no thread id.
                        String threadId = StateHelpers.threadStateOf(threadStateFlow).threadId;
                        if (threadId != null) {
                            ThreadState3 threadState = StateHelpers.threadStateOf(threadStateFlow);
                            UserSession session = threadViewModel.userSession;
                            int maxCohosts = ThreadSessionKey.keyOf(session);
                            List members = threadState.members;
                            // The accept is refused once the member count reaches the session's
                            // limit, where the count is members minus pending members and a null
                            // member list counts as zero. Example: 5 members, 2 pending and a
                            // limit of 3 give 3 >= 3, so CohostLimitReached is sent as an effect
                            // and no request goes out. With 3 pending, 2 < 3 and the accept
                            // proceeds.
                            if ((members != null ? members.size() : 0) - threadState.pendingMembers.size() >= maxCohosts) {
                                threadViewModel.sendEffect(CohostLimitReached.INSTANCE);
                                break;
                            }
                            CohostEventLogger eventLogger = CohostEventLogger.INSTANCE;
                            AnalyticsLogger10 moduleInfo = threadViewModel.moduleInfo;
                            eventLogger.logTargetUserRole(EntryPoint10.THREAD, moduleInfo, session, threadId, userId, true);
                            DirectThreadKey threadKey = DirectHelpers.toThreadKey(threadId);
                            List recipients = Collections.singletonList(userId);
                            EventDispatcher dispatcher = ComposeUtils2.getSessionCache(session);
                            RequestContext2 requestContext = ContextProvider2.getContext();
                            Preconditions.checkNotNullArgument(recipients);
                            RaiseHandAcceptRequest request = new RaiseHandAcceptRequest(requestContext, threadKey);
                            request.recipients = recipients;
                            dispatcher.dispatch(request);
                        }
                        break;
                    }
                case 36:
                    {
                        String userId = (String) o;
                        Preconditions.checkNotNullParameter(userId, 0);
                        ThreadViewModel threadViewModel = (ThreadViewModel) this.receiver;
                        // The thread id is read through ThreadViewModel.getThreadState. The
                        // decline has no member-limit check; a null thread id sends nothing.
                        String threadId = ThreadViewModel.getThreadState(threadViewModel).threadId;
                        if (threadId != null) {
                            CohostEventLogger eventLogger = CohostEventLogger.INSTANCE;
                            UserSession session = threadViewModel.userSession;
                            AnalyticsLogger10 moduleInfo = threadViewModel.moduleInfo;
                            eventLogger.logTargetUserRole(EntryPoint10.THREAD, moduleInfo, session, threadId, userId, false);
                            DirectThreadKey threadKey = DirectHelpers.toThreadKey(threadId);
                            List recipients = Collections.singletonList(userId);
                            EventDispatcher dispatcher = ComposeUtils2.getSessionCache(session);
                            RequestContext2 requestContext = ContextProvider2.getContext();
                            Preconditions.checkNotNullArgument(recipients);
                            RaiseHandDeclineRequest request = new RaiseHandDeclineRequest(requestContext, threadKey);
                            request.recipients = recipients;
                            dispatcher.dispatch(request);
                        }
                        break;
                    }
                case 37:
                    {
                        String rowId = CollectionUtils4.asString(o);
                        ((ThreadViewModel) this.receiver).requestScrollToChatRow(rowId);
                        break;
                    }
                case 38:
                    {
                        StatusHolder suggestion = (StatusHolder) o;
                        ThreadViewModel threadViewModel = (ThreadViewModel) ComposeUtils2.getReceiverOf(suggestion, this);
                        ThreadSessionInfo threadSessionInfo = threadViewModel.sessionInfo;
                        ThreadStateStore stateFlowHolder = threadViewModel.stateFlowHolder;
                        // Text, composer value and mentions are all read before anything changes.
                        // The breadcrumb event therefore logs the text as it was before the
                        // suggestion is inserted.
                        String text = ThreadState3.getText(stateFlowHolder);
                        ComposerValue composer = StateHelpers.composerStateOf(stateFlowHolder).composer;
                        ImmutableItems mentions = StateHelpers.composerStateOf(stateFlowHolder).mentions;
                        // A second instance of this class, bound to the same view model with index
                        // 48, becomes the callback that routes the new composer value to
                        // updateComposerText. It is wrapped in MediaCallbackAction together with
                        // MentionRangeCallback and the current mentions.
                        ReferenceDispatcher6 onComposerTextUpdated = new ReferenceDispatcher6(threadViewModel, 48);
                        MentionRangeCallback onMentionRangeReplaced = new MentionRangeCallback(threadViewModel, 8);
                        Preconditions.checkNotNull(composer);
                        Preconditions.checkNotNullArgument(mentions);
                        UserSession userSession = threadSessionInfo.userSession;
                        AnalyticsLogger10 logger = threadSessionInfo.logger;
                        NavigationEventBuilder breadcrumbs = NavigationEventBuilder.forBarcelonaSlideMessageUserAction(
                                SessionHelpers.createSessionAccess(logger, userSession));
                        if (CommonHelpers.isSampled(breadcrumbs)) {
                            breadcrumbs.setNavChain(UiHelpers.setModuleNameAndGetSession(breadcrumbs, logger));
                            SessionProvider5.putEventField(EventType3.MESSAGE, breadcrumbs, text);
                            breadcrumbs.putEnum(MessageKind.TEXT, "message_type");
                            breadcrumbs.putString("message_id", null);
                            breadcrumbs.logEvent();
                        }
                        int maxMessageLength = threadSessionInfo.maxLength;
                        MediaCallbackAction mediaCallbackAction = new MediaCallbackAction(6, onMentionRangeReplaced, onComposerTextUpdated, mentions);
                        String composerText = composer.annotated.text;
                        int cursor = PackedRanges.start(composer.selection);
                        // wordStart is one past the index that MentionParser.lastIndexWhere finds
                        // with ResultFormatter(27) up to the cursor. mentionStart is the index
                        // found with ResultFormatter(28). A replacement happens only when
                        // mentionStart lies between wordStart and the cursor. Otherwise the
                        // unchanged composer value is passed on with no mention entry.
                        int wordStart = MentionParser.lastIndexWhere(composerText, new ResultFormatter(27), cursor) + 1;
                        int mentionStart = MentionParser.lastIndexWhere(composerText, new ResultFormatter(28), cursor);
                        if (mentionStart >= wordStart && mentionStart <= cursor) {
                            String username = suggestion.username;
                            String replacement = StringUtils.joinWith(username, " ");
                            // The characters from mentionStart + 1 up to, but not including, the
                            // cursor are replaced, because replaceRange receives range.last + 1,
                            // which equals the cursor, as its end. If mentionStart + 1 is at or
                            // past the end of the text, the replacement is appended instead.
                            // Example: text length 6, mentionStart 3 and cursor 6 replace
                            // characters 4 and 5; a 5-character replacement makes the text 9 long.
                            int replaceStart = mentionStart + 1;
                            int replaceEnd = cursor - 1;
                            int length = composerText.length();
                            String newText;
                            if (replaceStart >= length) {
                                newText = StringUtils.joinWith(composerText, replacement);
                            } else {
                                IntProgressionBase range = new IntRangeValue(replaceStart, replaceEnd);
                                newText = StringUtils2.replaceRange(composerText, replacement, range.first, range.last + 1).toString();
                            }
                            int newLength = newText.length();
                            // The cursor moves by the change in length so that it lands after the
                            // inserted text. In the example, 6 + (9 - 6) = 9, and the selection
                            // collapses at 9.
                            int newCursor = cursor + (newLength - length);
                            long selection = TextRanges.pack(newCursor, newCursor);
                            ComposerValue newValue = new ComposerValue(newText, selection);
                            // Text longer than the thread's maximum is still passed on, but
                            // without a mention entry. Otherwise the mention starts at
                            // mentionStart with length newCursor - mentionStart - 1; in the
                            // example, 9 - 3 - 1 = 5. That length leaves out the last inserted
                            // character.
                            if (newLength > maxMessageLength) {
                                mediaCallbackAction.invoke(newValue, null);
                                break;
                            }
                            String userId = suggestion.userId;
                            mediaCallbackAction.invoke(newValue, new VersionedLabel(mentionStart, newCursor - mentionStart - 1, userId, username));
                            break;
                        }
                        mediaCallbackAction.invoke(composer, null);
                        break;
                    }
                case 39:
                    {
                        String userId = CollectionUtils4.asString(o);
                        ((ChallengeSender) this.receiver).navigateToProfile(userId);
                        break;
                    }
                case 40:
                    {
                        EntryPoint10 entryPoint = (EntryPoint10) o;
                        ThreadViewModel threadViewModel = (ThreadViewModel) ComposeUtils2.getReceiverOf(entryPoint, this);
                        // Only logs a QnA entry-point impression for the given entry point; no
                        // state changes.
                        ThreadViewModel.logEntrypointEvent(entryPoint, CohostAction.QNA_ENTRYPOINT_IMPRESSION, threadViewModel);
                        break;
                    }
                case 41:
                    {
                        String emoji = (String) o;
                        Preconditions.checkNotNullParameter(emoji, 0);
                        ThreadViewModel threadViewModel = (ThreadViewModel) this.receiver;
                        MutableStateHolder threadStateFlow = threadViewModel.threadStateFlow;
                        ThreadState3 threadState = StateHelpers.threadStateOf(threadStateFlow);
                        Preconditions.checkNotNullParameter(threadState, 0);
                        // A reaction is handled only when the thread has live reactions enabled
                        // and the session flag checked here is on. If either is off, or the thread
                        // has no id, invoke returns without touching state.
                        if (threadState.settings.liveReactionsEnabled
                                && CollectionUtils4.isFlagEnabled(CollectionUtils4.sessionOf(threadViewModel.userSession, false), 36330230708791741L)) {
                            String threadId = threadState.threadId;
                            if (threadId == null) {
                                break;
                            }
                            Object value;
                            // The reaction is added to the thread state before the throttle check.
                            // The local state therefore shows it even when the throttle below
                            // drops the send.
                            while (!threadStateFlow.compareAndSet(value = threadStateFlow.getValue(),
                                    ThreadState3.withLiveReaction((ThreadState3) value, emoji))) {}
                            TextAppMessagingLiveReactionRepository liveReactionRepository = ThreadViewModel.getLiveReactionRepository(threadViewModel);
                            ScopeHandle scope = ScopeProvider2.scopeOf(threadViewModel);
                            boolean queued = false;
                            // lastSentAt, the counter maps and the queue are all read and written
                            // under the repository's lock. Two reactions arriving together
                            // therefore cannot both pass the throttle check.
                            synchronized (liveReactionRepository.lock) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Number lastSentAt = liveReactionRepository.lastSentAt;
                                // SystemClock.elapsedRealtime keeps counting during deep sleep and
                                // ignores wall-clock changes. Example: a last send at 5000 ms and
                                // now 5600 give 600 < 1000, so the reaction is dropped; at 6000
                                // the difference is exactly 1000 and it is sent. With lastSentAt
                                // null, the reaction is sent.
                                if (lastSentAt != null && elapsedRealtime - lastSentAt.longValue() < 1000L) {
                                    // Sent too soon after the previous reaction: log the throttle and drop it
                                    UserSession session = liveReactionRepository.session;
                                    AnalyticsLogger10 logger = liveReactionRepository.logger;
                                    Preconditions.checkNotNullParameter(session, 0);
                                    Preconditions.checkNotNull(logger);
                                    NavigationEventBuilder sessionAndModule = SessionProvider5.getAnalyticsSession(logger, session);
                                    if (CommonHelpers.isSampled(sessionAndModule)) {
                                        ViewHelpers2.logModuleName(sessionAndModule, logger);
                                        DirectHelpers.setActionAndThread(sessionAndModule, CohostAction.LIVE_REACTION_RATE_LIMITED, threadId);
                                        sessionAndModule.putString("rate_limited_reason", "client_throttle");
                                        sessionAndModule.logEvent();
                                    }
                                } else {
                                    // lastSentAt is updated only for reactions that are sent, so
                                    // dropped reactions do not extend the one-second window.
                                    Long sentAt = elapsedRealtime;
                                    liveReactionRepository.lastSentAt = sentAt;
                                    String normalizedEmoji = KeyNormalizer.normalize(emoji);
                                    KeyNormalizer emojiReactionCounter = liveReactionRepository.counter;
                                    Preconditions.checkNotNullParameter(normalizedEmoji, 0);
                                    String emojiKey = KeyNormalizer.normalize(normalizedEmoji);
                                    // Each sent reaction takes the next sequence number as its
                                    // entry id. The per-key map then records that id against the
                                    // send time.
                                    long sequence = emojiReactionCounter.sequence++;
                                    Preconditions.checkNotNull(emojiKey);
                                    ReactionEntry reactionEntry = new ReactionEntry();
                                    reactionEntry.id = sequence;
                                    reactionEntry.key = emojiKey;
                                    java.util.Map timestamps = emojiReactionCounter.map;
                                    // When the key has no timestamp map yet, its last-seen time,
                                    // if any, is copied into priorMap before a new empty map is
                                    // created for the key.
                                    if (timestamps.get(emojiKey) == null) {
                                        Long lastSeen = (Long) emojiReactionCounter.lastMap.get(emojiKey);
                                        if (lastSeen != null) {
                                            emojiReactionCounter.priorMap.put(emojiKey, lastSeen);
                                        }
                                    }
                                    Object keyTimestamps = timestamps.get(emojiKey);
                                    if (keyTimestamps == null) {
                                        keyTimestamps = CollectionUtils4.newLinkedHashMap();
                                        timestamps.put(emojiKey, keyTimestamps);
                                    }
                                    ((java.util.Map) keyTimestamps).put(reactionEntry.id, sentAt);
                                    java.util.Map counts = emojiReactionCounter.countMap;
                                    // The count for a key starts at 0 when absent and rises by one
                                    // per sent reaction, so the first reaction for a key stores 1.
                                    // A snapshot taken from counts is then stored for the key,
                                    // next to its last-seen time.
                                    Number count = (Integer) counts.get(emojiKey);
                                    int newCount;
                                    if (count != null) {
                                        newCount = count.intValue();
                                    } else {
                                        newCount = 0;
                                    }
                                    newCount++;
                                    StateHelpers.putInt(emojiKey, counts, newCount);
                                    emojiReactionCounter.lastMap.put(emojiKey, sentAt);
                                    emojiReactionCounter.countMapSnapshot.put(emojiKey, MapFactory2.snapshot(emojiKey, counts));
                                    BoundedQueue boundedQueue = liveReactionRepository.queue;
                                    long timeout = liveReactionRepository.timeout;
                                    LiveReactionTask liveReactionTask = new LiveReactionTask();
                                    liveReactionTask.scope = scope;
                                    liveReactionTask.threadId = threadId;
                                    liveReactionTask.normalizedKey = normalizedEmoji;
                                    liveReactionTask.emoji = emoji;
                                    liveReactionTask.entry = reactionEntry;
                                    liveReactionTask.timeout = timeout;
                                    // The task carries the scope, thread id, normalized key, raw
                                    // emoji, counter entry and timeout. It is queued, and the raw
                                    // emoji is sent to the emitter, while the lock is still held.
                                    boundedQueue.addLast(liveReactionTask);
                                    liveReactionRepository.emitter.send(emoji);
                                    queued = true;
                                }
                            }
                            // flush runs after the lock is released, and only when this call
                            // queued a task. A throttled reaction therefore triggers no flush.
                            if (queued) {
                                TextAppMessagingLiveReactionRepository.flush(liveReactionRepository);
                            }
                            PreferenceStore preferenceStore = threadViewModel.prefsHolder.store;
                            String string = preferenceStore.getString("slide_live_reaction_emoji_by_thread", null);
                            JSONObject emojiByThread;
                            // The per-thread emoji map is stored as JSON in preferences. A missing
                            // or empty string, or one that fails to parse, starts from an empty
                            // object, so an unreadable stored value is replaced rather than making
                            // the send fail.
                            if (string != null && string.length() != 0) {
                                try {
                                    emojiByThread = CommonHelpers.parseJson(string);
                                } catch (Exception e) {
                                    emojiByThread = CommonHelpers.newJsonObject();
                                }
                            } else {
                                emojiByThread = CommonHelpers.newJsonObject();
                            }
                            // Removing this thread first keeps an existing entry for it from
                            // counting against the limit. Example: with 100 other threads stored,
                            // one is removed to leave 99, and the put below brings the total back
                            // to 100.
                            emojiByThread.remove(threadId);
                            // Keep at most 100 threads by evicting the oldest entries
                            while (emojiByThread.length() >= 100) {
                                emojiByThread.remove(CollectionUtils4.nextKey(emojiByThread.keys()));
                            }
                            emojiByThread.put(threadId, emoji);
                            // The whole object is written back under the same key on each send,
                            // keeping only the latest emoji for each thread.
                            ValueHelpers.putJsonObject(preferenceStore, emojiByThread, "slide_live_reaction_emoji_by_thread");
                        }
                        break;
                    }
                case 42:
                    {
                        Event7 promotion = (Event7) o;
                        ChatFooterPromotion chatFooterPromotion = (ChatFooterPromotion) ComposeUtils2.getReceiverOf(promotion, this);
                        // The dismissal is reported to the promotions flow before the state is
                        // cleared to null. Case 43, for a view, only reports and leaves the state
                        // as it is.
                        chatFooterPromotion.promotionsFlow.onDismiss(promotion);
                        chatFooterPromotion.stateFlow.setValue(null);
                        break;
                    }
                case 43:
                    {
                        Event7 promotion = (Event7) o;
                        ((ChatFooterPromotion) ComposeUtils2.getReceiverOf(promotion, this)).promotionsFlow.onView(promotion);
                        break;
                    }
                case 44:
                case 48:
                    {
                        // Indices 44 and 48 share this body. 48 is also the index of the composer
                        // callback created in case 38, so that callback ends up in
                        // updateComposerText.
                        ComposerValue composerValue = (ComposerValue) o;
                        ((ThreadViewModel) ComposeUtils2.getReceiverOf(composerValue, this)).updateComposerText(composerValue);
                        break;
                    }
                case 45:
                    {
                        Iterable mentions = (Iterable) o;
                        MutableStateHolder threadStateFlow = ((ThreadViewModel) SessionProvider5.resolveReceiver(mentions, this)).threadStateFlow;
                        Object value;
                        // Replaces the manually typed mentions with the list that
                        // ImmutableCollections.toImmutableList builds from the argument, retrying
                        // until the compare-and-set succeeds.
                        while (!threadStateFlow.compareAndSet(value = threadStateFlow.getValue(),
                                ThreadState3.withManualMentions((ThreadState3) value, ImmutableCollections.toImmutableList(mentions)))) {}
                        break;
                    }
                case 46:
                    {
                        String kaomoji = CollectionUtils4.asString(o);
                        ((ThreadViewModel) this.receiver).onKaomojiSelected(kaomoji);
                        break;
                    }
                case 47:
                    // Returns the Boolean from Set.add, which is true only when the element was
                    // not already present. The set is the looked-up receiver, and the argument is
                    // the element.
                    return ((java.util.Set) ComposeUtils2.getReceiverOf(o, this)).add(o);
                case 51:
                    {
                        QnAFilter filter = (QnAFilter) o;
                        TextAppMessagingQnAViewModel model = (TextAppMessagingQnAViewModel) SessionProvider5.resolveReceiver(filter, this);
                        MutableStateHolder state = model.state;
                        // Choosing the filter that is already active does nothing: no state
                        // change, no log, no fetch.
                        if (QnAState.currentFilter(state) == filter) {
                            break;
                        }
                        Object value;
                        while (!state.compareAndSet(value = state.getValue(), QnAState.copy(filter, (QnAState) value, null, 63999))) {}
                        CohostAction action = CohostAction.QNA_FILTER_SELECTED;
                        // Filter ordinals 0 to 3 map to ALL, ANSWERED, UNANSWERED and
                        // YOUR_QUESTIONS for the log record; a fifth ordinal throws.
                        int ordinal = filter.ordinal();
                        QnAFilterType filterType;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        throw CollectionUtils4.newUnreachable();
                                    }
                                    filterType = QnAFilterType.YOUR_QUESTIONS;
                                } else {
                                    filterType = QnAFilterType.UNANSWERED;
                                }
                            } else {
                                filterType = QnAFilterType.ANSWERED;
                            }
                        } else {
                            filterType = QnAFilterType.ALL;
                        }
                        TextAppMessagingQnAViewModel.logEvent(null, EntryPoint10.THREAD, filterType, action, model, true);
                        QnAPage page = TextAppMessagingQnAViewModel.pageFor(filter, model);
                        String threadId = model.threadId;
                        if (threadId != null) {
                            // The page is fetched when the thread id is known and its load state
                            // is the same Integer object as DEFAULT_MODE or FALLBACK_MODE. In
                            // every other case, including a null thread id, refreshItems rebuilds
                            // the shown items from what is already loaded.
                            Integer loadState = page.loadState;
                            if (loadState == IntConstants.DEFAULT_MODE || loadState == IntConstants.FALLBACK_MODE) {
                                TextAppMessagingQnAViewModel.fetchPage(filter, model, threadId);
                                break;
                            }
                        }
                        TextAppMessagingQnAViewModel.refreshItems(model);
                        break;
                    }
                case 52:
                    {
                        String questionId = (String) o;
                        TextAppMessagingQnAViewModel model = (TextAppMessagingQnAViewModel) SessionProvider5.resolveReceiver(questionId, this);
                        // Ids starting with "local_" are skipped entirely: no removal, log, state
                        // change or delete call.
                        if (!questionId.startsWith("local_")) {
                            Collection pages = model.pages.values();
                            ArrayList deletedQuestions = CollectionUtils4.newArrayList();
                            // Every page is searched, so a question listed on several pages is
                            // collected once per page. Each entry records the id of the question
                            // just before it, or null if it was first. Example: page [q1, q2, q3]
                            // with questionId q2 records q2 with previousId q1.
                            for (QnAPage page : (Collection<QnAPage>) pages) {
                                int index = 0;
                                for (Question question : (List<Question>) page.questions) {
                                    if (questionId.equals(question.id)) {
                                        if (index >= 0) {
                                            Question removed = (Question) page.questions.get(index);
                                            Question previous = (Question) ListUtils5.getOrNull(page.questions, index - 1);
                                            String previousId = previous != null ? previous.id : null;
                                            Preconditions.checkNotNull(removed);
                                            DeletedQuestion deletedQuestion = new DeletedQuestion();
                                            deletedQuestion.page = page;
                                            deletedQuestion.question = removed;
                                            deletedQuestion.previousId = previousId;
                                            deletedQuestions.add(deletedQuestion);
                                        }
                                        break;
                                    }
                                    index++;
                                }
                            }
                            // If the id was found on no page, nothing changes. Otherwise each
                            // affected page's list is rebuilt without that id, and the id is added
                            // to deletedIds. Items are then refreshed, and a coroutine is launched
                            // with the collected entries, pages and previous ids.
                            if (!deletedQuestions.isEmpty()) {
                                Iterator iterator = deletedQuestions.iterator();
                                while (iterator.hasNext()) {
                                    QnAPage page = ((DeletedQuestion) iterator.next()).page;
                                    List questions = page.questions;
                                    ArrayList remaining = CollectionUtils4.newArrayList();
                                    for (Object question : questions) {
                                        FilterHelpers.addIfIdDiffers(((Question) question).id, question, questionId, remaining);
                                    }
                                    page.questions = remaining;
                                }
                                CohostAction action = CohostAction.QNA_QUESTION_DELETED;
                                TextAppMessagingQnAViewModel.logEvent(null, EntryPoint10.THREAD, null, action, model, true);
                                MutableStateHolder state = model.state;
                                Object current;
                                QnAState qnaState;
                                do {
                                    current = state.getValue();
                                    qnaState = (QnAState) current;
                                } while (!state.compareAndSet(current,
                                        QnAState.copy(null, qnaState, ImmutableCollections.toImmutableSet(SetUtils.plus(questionId, qnaState.deletedIds)), 32767)));
                                TextAppMessagingQnAViewModel.refreshItems(model);
                                ScopeHandle scope = ScopeProvider2.scopeOf(model);
                                CollectionUtils4.launchCoroutine(QnATasks.deleteQuestions(deletedQuestions, model, questionId, null, 17), scope);
                            }
                        }
                        break;
                    }
                case 53:
                    {
                        ComposerValue value6 = (ComposerValue) o;
                        ComposerTextChangeHandler composerTextChangeHandler = (ComposerTextChangeHandler) ComposeUtils2.getReceiverOf(value6, this);
                        // Text over 1000 characters is cut to 1000, and both selection ends are
                        // clamped to 1000. Example: 1200 characters with selection 1100 to 1150
                        // become 1000 characters with the cursor at 1000. Shorter text keeps its
                        // value and selection.
                        String text = value6.annotated.text;
                        int length = text.length();
                        int limit = 1000;
                        if (length > 1000) {
                            String truncatedText = StringTruncator.truncate(text, 1000);
                            long selection = value6.selection;
                            int selectionStart = PackedRanges.start(selection);
                            int start = selectionStart > 1000 ? 1000 : selectionStart;
                            int selectionEnd = RangeEnds.endOf(selection);
                            value6 = ComposerValue.create(null, truncatedText, TextRanges.pack(start, selectionEnd <= 1000 ? selectionEnd : limit));
                        }
                        MutableStateHolder stateFlow = composerTextChangeHandler.stateFlow;
                        Object current;
                        FlagState state;
                        boolean canSubmit;
                        do {
                            current = stateFlow.getValue();
                            state = (FlagState) current;
                            // canSubmit is recomputed on each retry from the latest pinned value.
                            // Submission is allowed only for non-blank text while not pinned.
                            canSubmit = !StringUtils2.isBlank(value6.annotated.text) && !state.pinned;
                        } while (!stateFlow.compareAndSet(current, FlagState.of(value6, state.enabled, canSubmit, state.pinned)));
                        break;
                    }
                case 54:
                    {
                        String communityId = CollectionUtils4.asString(o);
                        // Returns the Boolean from hasJoinedCommunity directly instead of Unit.
                        return ((TopicCommunityUseCase) this.receiver).hasJoinedCommunity(communityId);
                    }
                case 55:
                    {
                        ComposerValue composerValue = (ComposerValue) o;
                        Preconditions.checkNotNullParameter(composerValue, 0);
                        MutableStateHolder viewState = ((ShareSheetViewModel) this.receiver).viewState;
                        Object value;
                        // Stores the composer value in the share sheet view state through
                        // ShareMessageBuilder.withComposer, retrying on a concurrent change. The
                        // numeric and boolean arguments are passed as they stand.
                        while (!viewState.compareAndSet(value = viewState.getValue(),
                                ShareMessageBuilder.withComposer(composerValue, (ShareMessageBuilder) value, 895, false, false))) {}
                        break;
                    }
                case 56:
                    {
                        boolean enabled = CollectionUtils4.asBoolean(o);
                        ((PushChangeHandler) this.receiver).onPushChange(enabled);
                        break;
                    }
                case 57:
                    {
                        LinkData linkData = (LinkData) o;
                        ProfileNotificationsDetail profileNotificationsDetail = (ProfileNotificationsDetail) ComposeUtils2.getReceiverOf(linkData, this);
                        FragmentActivity activity = profileNotificationsDetail.getActivity();
                        // No modal opens when the fragment has no activity.
                        if (activity != null) {
                            BaseBundle mArguments = profileNotificationsDetail.mArguments;
                            MediaRepository entryFlow = null;
                            String source;
                            // If the fragment arguments hold a source string under the looked-up
                            // key, that source is used and the entry flow is found from the
                            // arguments. Otherwise the source is "settings" and the entry flow is
                            // SETTINGS_PROFILES. A null entry flow is stored as a null
                            // "entry_flow".
                            if (mArguments != null && (source = mArguments.getString(StringTable.get(253))) != null) {
                                Bundle mArguments1 = profileNotificationsDetail.mArguments;
                                if (mArguments1 != null) {
                                    entryFlow = ProfileNotificationAccountDetailFragment.findEntryFlow(mArguments1);
                                }
                            } else {
                                entryFlow = MediaRepository.SETTINGS_PROFILES;
                                source = "settings";
                            }
                            AnalyticsLogger9 analyticsLogger = (AnalyticsLogger9) profileNotificationsDetail.stateFlow.getValue();
                            Preconditions.checkNotNullArgument(source);
                            Bundle bundle = new Bundle();
                            bundle.putString("entry_flow", entryFlow != null ? entryFlow.name() : null);
                            bundle.putString(StringTable.get(253), source);
                            bundle.putString("id", linkData.userId);
                            bundle.putString(SsoScope.getScopeKey(), linkData.scopeValue);
                            bundle.putString("full_name", linkData.fullName);
                            bundle.putBoolean("is_verified", linkData.verified);
                            bundle.putString("profile_pic_url", linkData.profilePicUrl);
                            ProfileUpdateRequest profileUpdateRequest = linkData.request;
                            // The threads and replies settings are stored by enum name and push as
                            // a boolean. The bundle goes to ModalLauncher with the current
                            // analytics value from stateFlow and the ModalActivity class.
                            bundle.putString("threads", profileUpdateRequest.threads.name());
                            bundle.putString("replies", profileUpdateRequest.replies.name());
                            bundle.putBoolean("push", profileUpdateRequest.push);
                            Class<ModalActivity> modalClass = ModalActivity.class;
                            String modalName = StringTable2.getString(144);
                            new ModalLauncher(activity, bundle, analyticsLogger, modalClass, modalName).launch(activity);
                        }
                        break;
                    }
                case 58:
                    {
                        String url = (String) o;
                        Preconditions.checkNotNullParameter(url, 0);
                        PodcastOnboardingViewModel podcastOnboardingViewModel = (PodcastOnboardingViewModel) this.receiver;
                        // The state keeps the URL exactly as typed and marks the feed source as
                        // MANUAL. The lookup job receives the copy with newlines stripped.
                        String sanitizedUrl = StringSanitizer2.stripNewlines(url);
                        MutableStateHolder stateFlow = podcastOnboardingViewModel.stateFlow;
                        Object current;
                        OnboardingUiState state;
                        do {
                            current = stateFlow.getValue();
                            state = (OnboardingUiState) current;
                        } while (!stateFlow.compareAndSet(current,
                                OnboardingUiState.copy(null, null, FeedSource.MANUAL, state, url, null, null, 127103, false, false, false, false,
                                false, false, false)));
                        JobHandle job = podcastOnboardingViewModel.job;
                        // Each change cancels the job started by the previous change. A new job
                        // starts only for a non-blank sanitized URL, so clearing the field cancels
                        // any pending lookup and starts none.
                        if (job != null) {
                            job.cancel(null);
                        }
                        if (!StringUtils2.isBlank(sanitizedUrl)) {
                            podcastOnboardingViewModel.job = ViewModelTasks.launchJob(podcastOnboardingViewModel, sanitizedUrl, null,
                                    ScopeProvider2.scopeOf(podcastOnboardingViewModel), 24);
                        }
                        break;
                    }
                case 59:
                    {
                        MegaphoneHandler megaphoneHandler = (MegaphoneHandler) ComposeUtils2.getReceiverOf(o, this);
                        MutableState state = megaphoneHandler.megaphoneState;
                        // A megaphone is taken only when none is being shown; otherwise the
                        // argument is ignored. If nextMegaphone returns null, the queue is
                        // completed and the argument is not shown. Otherwise the argument becomes
                        // the shown value.
                        if (state.getValue() == null) {
                            if (MegaphoneHandler.nextMegaphone(null, megaphoneHandler) == null) {
                                megaphoneHandler.queue.complete();
                                break;
                            }
                            state.setValue(o);
                        }
                        break;
                    }
                case 60:
                    {
                        String query = CollectionUtils4.asString(o);
                        SearchQueryHandler searchQueryHandler = (SearchQueryHandler) this.receiver;
                        MutableStateHolder stateFlow = searchQueryHandler.stateFlow;
                        Object value;
                        // The new query is stored together with the previous query and the flag
                        // true, and only then is the search task launched in the handler's scope,
                        // with 25 as its last argument.
                        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                                SearchQueryState.withQuery(query, ((SearchQueryState) value).query, true))) {}
                        ViewModelTasks.launchTask(searchQueryHandler, query, ScopeProvider2.scopeOf(searchQueryHandler), 25);
                        break;
                    }
                case 61:
                    {
                        ReplyApprovalItem tab = (ReplyApprovalItem) o;
                        ((ViewStateRenderer) ComposeUtils2.getReceiverOf(tab, this)).switchToTab(tab);
                        break;
                    }
                case 62:
                    {
                        ComposerValue composerValue = (ComposerValue) o;
                        MutableStateHolder viewState = ((ShareSheetResult) SessionProvider5.resolveReceiver(composerValue, this)).viewState;
                        Object value;
                        // Index 62 reports updateComposerText on ShareSheetResult. The body
                        // replaces the composer text in that view state through
                        // ComposerState.withText, retrying on a concurrent change.
                        while (!viewState.compareAndSet(value = viewState.getValue(), ComposerState.withText(composerValue, (ComposerState) value))) {}
                        break;
                    }
                case 63:
                    {
                        String emoji = CollectionUtils4.asString(o);
                        MutableStateHolder stateFlow = ((DoneClickHandler) this.receiver).state;
                        Object current;
                        String label;
                        String description;
                        PickerMetadata metadata;
                        PickerStyle style;
                        Integer count;
                        boolean visible;
                        boolean enabled;
                        // Rebuilds the picker state with the chosen emoji. On each retry, every
                        // other field is copied from the latest value.
                        do {
                            current = stateFlow.getValue();
                            EmojiPickerState state = (EmojiPickerState) current;
                            label = state.label;
                            description = state.description;
                            metadata = state.metadata;
                            style = state.style;
                            count = state.count;
                            visible = state.visible;
                            enabled = state.enabled;
                        } while (!stateFlow.compareAndSet(current, new EmojiPickerState(style, count, label, description, emoji, metadata, visible, enabled)));
                        break;
                    }
                case 64:
                case 65:
                    {
                        // Indices 64 and 65 have the same owner and name and run this body; the
                        // flair name is forwarded unchanged.
                        String flairName = CollectionUtils4.asString(o);
                        ((FlairNameHandler) this.receiver).setFlairName(flairName);
                        break;
                    }
                case 66:
                    {
                        String keyword = (String) o;
                        Preconditions.checkNotNullParameter(keyword, 0);
                        // Adds the keyword through PersonalDictionaryViewModel.addKeyword with the
                        // flags false and true.
                        PersonalDictionaryViewModel.addKeyword((PersonalDictionaryViewModel) this.receiver, keyword, false, true);
                        break;
                    }
                case 67:
                    {
                        boolean enabled = CollectionUtils4.asBoolean(o);
                        ((DebugMenuController) this.receiver).onPublicRageshakeToggled(enabled);
                        break;
                    }
                case 68:
                    {
                        DateRangeOption dateRangeOption = (DateRangeOption) o;
                        ((BioLinksLoader) ComposeUtils2.getReceiverOf(dateRangeOption, this)).loadBioLinks(dateRangeOption);
                        break;
                    }
                // The argument is written directly into selectedMedia, replacing whatever was
                // selected before.
                case 69:
                    ((MediaSelectionHandler2) ComposeUtils2.getReceiverOf(o, this)).selectedMedia.setValue(o);
                    break;
                case 70:
                    {
                        String bundleId = CollectionUtils4.asString(o);
                        MediaSelectionHandler2 handler = (MediaSelectionHandler2) this.receiver;
                        MutableStateHolder bundleStates = handler.bundleStates;
                        Object bundleState = SessionHelpers.valueForKey(bundleId, bundleStates);
                        // A bundle that is loaded, loading or refreshing is left alone. A failed
                        // bundle, or one with no state, starts a load unless a job for it is
                        // already recorded; any other state object throws. Example: a first
                        // request for b finds null, marks b as loading and stores the job under b,
                        // so a repeat request before it finishes breaks out at the loadJobs check.
                        if (!(bundleState instanceof BundleLoaded)) {
                            BundleLoading loading = BundleLoading.INSTANCE;
                            if (!Preconditions.areEqual(bundleState, loading) && !Preconditions.areEqual(bundleState, BundleRefreshing.INSTANCE)) {
                                if (!Preconditions.areEqual(bundleState, BundleFailed.INSTANCE) && bundleState != null) {
                                    throw CollectionUtils4.newUnreachable();
                                }
                                java.util.Map loadJobs = handler.loadJobs;
                                if (loadJobs.containsKey(bundleId)) {
                                    break;
                                }
                                Object value;
                                // The bundle is marked as loading before its job is launched. The
                                // job is then stored in loadJobs under the bundle id.
                                while (!bundleStates.compareAndSet(value = bundleStates.getValue(), ((BundleStateMap) value).with(bundleId, loading))) {}
                                loadJobs.put(bundleId, ViewModelTasks.launchJob(handler, bundleId, null, ScopeProvider2.scopeOf(handler), 39));
                            }
                        }
                        break;
                    }
                default:
                    {
                        // Reached by indices 49 and 50, which have no case of their own, and by
                        // any other index without one. The pin change applies only while the pin
                        // is enabled and visible and a repository exists. In that case the tracker
                        // is always marked changed, but a PinUpdate is enqueued only when no
                        // request is in flight.
                        Boolean pinned = (Boolean) o;
                        MusePinState pinState = ((MusePinController) this.receiver).pinState;
                        if (pinState.enabled && pinState.visible) {
                            TextAppMessagingMusePinRepository repository = pinState.repository;
                            if (repository != null) {
                                repository.changeTracker.markChanged();
                                if (!ValueHelpers.isTrue(repository.state.inFlight)) {
                                    repository.mutations.enqueue(null, new PinUpdate(pinned, false));
                                }
                            }
                        }
                        break;
                    }
            }
            // Every branch that breaks ends here, so invoke returns Unit.INSTANCE for all targets
            // that produce no value.
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Maps viewerStatus ordinal 0 to ABSENT, 1 to RECOMMENDER and 2 to UPVOTER; any other ordinal
     * throws. Cases 21 and 22 both use it, so single toggles and bulk reconciliation use the same
     * mapping.
     */
    private static VoteType2 voteTypeOf(TappableItem location) {
        int ordinal = location.viewerStatus.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw CollectionUtils4.newUnreachable();
                }
                return VoteType2.UPVOTER;
            }
            return VoteType2.RECOMMENDER;
        }
        return VoteType2.ABSENT;
    }

    /**
     * Throws the given Throwable unchanged. The cast to T is erased at run time, so no check
     * happens, and a checked exception passes through invoke, which declares none. The
     * RuntimeException return type only lets callers write throw rethrowUnchecked(th); the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
