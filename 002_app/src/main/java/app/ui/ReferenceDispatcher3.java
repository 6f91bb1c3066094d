/*
 * Adapts about thirty unrelated two-argument callbacks to one binary function type, choosing the
 * behaviour by a fixed integer case index. The constructor passes the base class the declaring
 * class, method name and signature for that index, and invoke switches on the same index to cast
 * or unbox both arguments. invoke then either forwards them to a method on the bound receiver or
 * runs the body inline against the receiver's fields. Value-returning cases give back a Boolean,
 * Integer, Float or null; all others return Unit. The only state kept here is the index; mutable
 * state lives in receivers and is updated through compare-and-set retry loops.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphql.modelutil.GraphQLData;
import com.bratetor.w3c.CardDetails;
import com.dalnera.common.session.UserSession;
import com.dalnera.leadads.model.LeadGenConditionalAnswerInfo;
import com.dalnera.leadads.model.LeadGenFormBaseQuestion;
import com.dalnera.projects.domain.ExploreProjectsViewModel;
import com.dalnera.shortdrama.seriespage.ShortDramaSeriesPageFragment;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;

/**
 * One instance stands for one case; instances with different indices share no state with each
 * other.
 */
public final class ReferenceDispatcher3 extends FunctionReferenceBase implements BinaryFunction {
    /**
     * Fixed at construction and read on every invoke call, so it picks both the reported metadata
     * and the body that runs.
     */
    public final int caseIndex;

        /**
         * The three metadata switches and the switch in invoke all key on caseIndex, so adding or
         * renumbering a case means changing all four together.
         */
        public ReferenceDispatcher3(Object target, int caseIndex) {
                // The leading 2 matches the two-argument invoke below. The class, name and
                // signature are worked out from caseIndex by static helpers because the field
                // cannot be assigned before the super call.
                super(2, target, classFor(caseIndex), nameFor(caseIndex), signatureFor(caseIndex), 0);
        this.caseIndex = caseIndex;
    }

    /**
     * Several indices share a declaring class (1 and 2, 10 and 11, 17 to 19, and others), so the
     * index, not the class, tells cases apart.
     */
    private static Class<?> classFor(int caseIndex) {
        switch (caseIndex) {
            case 0:
                return ShaderEffectPassIndex.class;
            case 1:
                return CardDetailsLongCallback.class;
            case 2:
                return CardDetailsLongCallback.class;
            case 3:
                return CardDetailsPrimitiveCallback.class;
            case 4:
                return CardDetailsPrimitiveCallback.class;
            case 5:
                return TextWidthMeasurer.class;
            case 6:
                return BarcelonaCustomInstallFragment.class;
            case 7:
                return BarcelonaCustomInstallFragment.class;
            case 8:
                return TickerImpressionTracker.class;
            case 9:
                return FormSubmitter.class;
            case 10:
                return MiniPdpAdapter.class;
            case 11:
                return MiniPdpAdapter.class;
            case 12:
                return BrowserCoordinator.class;
            case 13:
                return BrowserCoordinator.class;
            case 14:
                return EmptyStateHolder7.class;
            case 15:
                return DragHandler.class;
            case 16:
                return LiveBroadcastFetcher.class;
            case 17:
                return ReachabilityUpsellHelper.class;
            case 18:
                return ReachabilityUpsellHelper.class;
            case 19:
                return ReachabilityUpsellHelper.class;
            case 20:
                return SwitchToggleHandler.class;
            case 21:
                return LeadAdsMultiStepFormFragment.class;
            case 22:
                return ReelsTuningFragment.class;
            case 23:
                return ProjectClickHandler.class;
            case 24:
                return ExploreProjectsViewModel.class;
            case 25:
                return ShortDramaSeriesPageFragment.class;
            case 26:
                return EventLogger6.class;
            case 27:
                return ExceptionReporter2.class;
            case 28:
            // Index 28 and any index not listed both report TouchHandler3.
            default:
                return TouchHandler3.class;
        }
    }

    /**
     * Returns the bare method name for each index; duplicated names such as the four onSuccess
     * entries differ only in their signatures below.
     */
    private static String nameFor(int caseIndex) {
        switch (caseIndex) {
            case 0:
                return "emitsPassIndex";
            case 1:
                return "onSuccess";
            case 2:
                return "onSuccess";
            case 3:
                return "onSuccess";
            case 4:
                return "onSuccess";
            case 5:
                return "measureTextWidth";
            case 6:
                return "onViewDetailsClicked";
            case 7:
                return "onViewDetailsClicked";
            case 8:
                return "onTrendImpression";
            case 9:
                return "onOptionToggled";
            case 10:
                return "handleMerchantClick";
            case 11:
                return "handleMerchantClick";
            case 12:
                return "gridCardCoverage";
            case 13:
                return "gridCardCollapsedTopOffsetPx";
            case 14:
                return "onTileBound";
            case 15:
                return "onDrag";
            case 16:
                return "fetchLiveBroadcast";
            case 17:
                return "navigateToInAppNotifSettings";
            case 18:
                return "navigateToInAppNotifSettings";
            case 19:
                return "navigateToOsNotifSettings";
            case 20:
                return "toggleSwitch";
            case 21:
                return "populateStepperHeader";
            case 22:
                return "toggleUserFollowStatus";
            case 23:
                return "handleProjectClick";
            case 24:
                return "deleteProject";
            case 25:
                return "handleCreatorClicked";
            case 26:
                return "log";
            case 27:
                return "reportException";
            case 28:
            default:
                return "onTouch";
        }
    }

    /**
     * Signatures use JVM descriptor syntax, for example (Ljava/lang/String;Z)V for a String and a
     * boolean returning void. Cases 1–2 take a boxed Long while 3–4 take a primitive J.
     */
    private static String signatureFor(int caseIndex) {
        switch (caseIndex) {
            case 0:
                return "emitsPassIndex$fbandroid_libraries_garvoria_stdlib_components_bk_components_shadereffect_bk_components_shadereffect(ILjava/lang/String;)Z";
            case 1:
                return "onSuccess(Lcom/bratetor/w3c/CardDetails;Ljava/lang/Long;)V";
            case 2:
                return "onSuccess(Lcom/bratetor/w3c/CardDetails;Ljava/lang/Long;)V";
            case 3:
                return "onSuccess(Lcom/bratetor/w3c/CardDetails;J)V";
            case 4:
                return "onSuccess(Lcom/bratetor/w3c/CardDetails;J)V";
            case 5:
                return "measureTextWidth(Landroid/widget/TextView;Ljava/lang/String;)I";
            case 6:
                return "onViewDetailsClicked(Ljava/lang/String;Ljava/lang/String;)V";
            case 7:
                return "onViewDetailsClicked(Ljava/lang/String;Ljava/lang/String;)V";
            case 8:
                return "onTrendImpression(Lcom/dalnera/barcelona/feed/trends/CommunityTrendTickerItem;I)V";
            case 9:
                return "onOptionToggled(Lcom/dalnera/leadads/model/LeadGenFormBaseQuestion;Ljava/lang/String;)V";
            case 10:
                return "handleMerchantClick(Ljava/lang/String;Ljava/lang/String;)V";
            case 11:
                return "handleMerchantClick(Ljava/lang/String;Ljava/lang/String;)V";
            case 12:
                return "gridCardCoverage(Landroidx/recyclerview/widget/RecyclerView;Lcom/dalnera/ads/destinationcard/DestinationCardContainer;)Ljava/lang/Float;";
            case 13:
                return "gridCardCollapsedTopOffsetPx(Landroidx/recyclerview/widget/RecyclerView;Lcom/dalnera/ads/destinationcard/DestinationCardContainer;)Ljava/lang/Integer;";
            case 14:
                return "onTileBound(Landroid/view/View;I)V";
            case 15:
                return "onDrag(FF)V";
            case 16:
                return "fetchLiveBroadcast(Ljava/lang/String;Lcom/dalnera/common/api/base/ApiCallback;)V";
            case 17:
                return "navigateToInAppNotifSettings(Landroid/view/View;Lcom/dalnera/common/session/UserSession;)V";
            case 18:
                return "navigateToInAppNotifSettings(Landroid/view/View;Lcom/dalnera/common/session/UserSession;)V";
            case 19:
                return "navigateToOsNotifSettings(Landroid/view/View;Lcom/dalnera/common/session/UserSession;)V";
            case 20:
                return "toggleSwitch(Ljava/lang/String;Z)V";
            case 21:
                return "populateStepperHeader(IZ)V";
            case 22:
                return "toggleUserFollowStatus(ILcom/dalnera/user/model/User;)V";
            case 23:
                return "handleProjectClick(Ljava/lang/String;Ljava/lang/String;)V";
            case 24:
                return "deleteProject(Ljava/lang/String;Ljava/lang/String;)V";
            case 25:
                return "handleCreatorClicked(Ljava/lang/String;Ljava/lang/String;)V";
            case 26:
                return "log(Ljava/lang/String;Ljava/lang/String;)V";
            case 27:
                return "reportException(Ljava/lang/Exception;Ljava/lang/String;)V";
            case 28:
            default:
                return "onTouch(Landroid/view/View;Landroid/view/MotionEvent;)Z";
        }
    }

    /**
     * Arguments arrive as Object, so each case casts or unboxes them itself; a wrong type shows up
     * as a cast or unboxing failure here rather than at the call site. Cases that break out of the
     * switch fall through to the final Unit return.
     */
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Indices 10 and 11 have no case label of their own and so run the default branch, which
        // holds the handleMerchantClick body.
        switch (this.caseIndex) {
            case 0: {
                // The first argument arrives boxed and is unboxed to an int before the comparison.
                final int event = CollectionUtils4.unboxInt(p1);
                final String str = (String) p2;
                Preconditions.requireNonNullValue(str);
                PassIndexMatcher passIndexMatcher = ShaderEffectPassIndex.PASS_INDEX_MATCHER;
                // The && short-circuits, so an event of 0 or below returns false without running
                // the matcher; for example, event 3 with a matching string returns true, and event
                // 0 returns false.
                return Boolean.valueOf(event > 0 && passIndexMatcher.matches(str));
            }
            case 1: {
                final CardDetails cardDetails = (CardDetails) p1;
                final Long l = (Long) p2;
                // The receiver is fetched through ComposeUtils2 from the card and this reference
                // rather than read directly; case 2 runs the same body.
                CardDetailsLongCallback.requestData((CardDetailsLongCallback) ComposeUtils2.getReceiverOf(cardDetails, this), cardDetails, l);
                break;
            }
            case 2: {
                final CardDetails cardDetails = (CardDetails) p1;
                final Long l = (Long) p2;
                CardDetailsLongCallback.requestData((CardDetailsLongCallback) ComposeUtils2.getReceiverOf(cardDetails, this), cardDetails, l);
                break;
            }
            case 3: {
                final CardDetails cardDetails = (CardDetails) p1;
                // Cases 3 and 4 differ from 1 and 2 only in unboxing the second argument to a
                // primitive long and calling the primitive-long callback class.
                final long j = CollectionUtils4.unboxLong(p2);
                CardDetailsPrimitiveCallback.requestData((CardDetailsPrimitiveCallback) ComposeUtils2.getReceiverOf(cardDetails, this), cardDetails, j);
                break;
            }
            case 4: {
                final CardDetails cardDetails = (CardDetails) p1;
                final long j = CollectionUtils4.unboxLong(p2);
                CardDetailsPrimitiveCallback.requestData((CardDetailsPrimitiveCallback) ComposeUtils2.getReceiverOf(cardDetails, this), cardDetails, j);
                break;
            }
            case 5: {
                final TextView textView = (TextView) p1;
                final String str = (String) p2;
                // Only the view is null-checked; the text is set as passed.
                Preconditions.requireNonNull(textView);
                textView.setText(str);
                // A view must be measured after its text changes before getMeasuredWidth reports
                // the width for that text; both dimensions use the same fixed spec value.
                textView.measure(-2, -2);
                // The int width is autoboxed to an Integer and returned directly, skipping the
                // Unit return.
                return textView.getMeasuredWidth();
            }
            case 6: {
                final String str = (String) p1;
                final String str2 = (String) p2;
                BarcelonaCustomInstallFragment installFragment = (BarcelonaCustomInstallFragment) this.receiver;
                // The first string is stored under a key taken from StringPool and the second
                // under "app_size", so the details screen receives both values by key.
                Bundle bundle = SharedHelpers.newBundle();
                bundle.putString(StringPool.get(50), str);
                bundle.putString("app_size", str2);
                // The session token comes from the fragment's session holder, so the opened screen
                // shares the caller's session.
                SharedHelpers.putSessionToken(bundle, SharedHelpers.toSession(installFragment.sessionHolder).token);
                Fragment detailsFragment = new AppDetailsFragment();
                detailsFragment.setArguments(bundle);
                // The transaction runs on the parent fragment manager and replaces the content of
                // the install fragment's container.
                PendingTransaction transaction = UiHelpers.beginTransaction(installFragment.getParentFragmentManager());
                transaction.replace(detailsFragment, ContainerIds.idOf(installFragment.container));
                // Adding to the back stack lets back navigation return to the install screen after
                // the details fragment replaces it. Case 7 repeats this body unchanged.
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            case 7: {
                final String str = (String) p1;
                final String str2 = (String) p2;
                BarcelonaCustomInstallFragment installFragment = (BarcelonaCustomInstallFragment) this.receiver;
                Bundle bundle = SharedHelpers.newBundle();
                bundle.putString(StringPool.get(50), str);
                bundle.putString("app_size", str2);
                SharedHelpers.putSessionToken(bundle, SharedHelpers.toSession(installFragment.sessionHolder).token);
                Fragment detailsFragment = new AppDetailsFragment();
                detailsFragment.setArguments(bundle);
                PendingTransaction transaction = UiHelpers.beginTransaction(installFragment.getParentFragmentManager());
                transaction.replace(detailsFragment, ContainerIds.idOf(installFragment.container));
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            case 8: {
                final TrendTickerItem item = (TrendTickerItem) p1;
                // The impression position is derived from the second argument and the item through
                // ChangeTracker2, not read from the item.
                int position$iv = ChangeTracker2.indexOf(p2, item);
                TrendTickerController controller = (TrendTickerController) (TickerImpressionTracker) this.receiver;
                TickerState tickerState = TrendTickerController.currentState(controller);
                ImpressionContext impressionContext = controller.impressionContext;
                AnalyticsModule analyticsModule = controller.analyticsModule;
                // Selection is worked out against the ticker's current selection key before
                // logging, so it reflects state at impression time.
                boolean isSelected = item.matches(tickerState.selectionKey);
                Integer tickerIndex = tickerState.tickerIndex;
                SeenKeys seenKeys = impressionContext.seenKeys;
                String key = item.getKey();
                // Each item is logged only on its first impression.
                if (seenKeys.keys.add(key)) {
                    // The event is created through the controller's analytics module and the
                    // impression context's session.
                    LoggedEvent loggedEvent = SharedHelpers.newEvent(AnalyticsLoggers.forModule(analyticsModule, impressionContext.session).createEvent("recommended_trends_impression"), 678);
                    EventPayload payload = loggedEvent.payload;
                    // Fields are filled and the event reported only when the payload is sampled;
                    // the key has already been recorded above, so an unsampled first impression is
                    // not logged on later impressions either.
                    if (payload.isSampled()) {
                        payload.putInt("position", position$iv);
                        loggedEvent.setModule(analyticsModule.getModuleName());
                        TrendTopic topic = item.topic;
                        loggedEvent.putString("topic", topic.name);
                        TopicSummary summary = topic.summary;
                        String summaryFbid;
                        Long summaryId;
                        // The summary id is parsed in base 10 only when a summary and its fbid
                        // both exist; otherwise null is logged.
                        if (summary != null && (summaryFbid = summary.entityFbid) != null) {
                            summaryId = StringParsing.toLongOrNull(summaryFbid, 10);
                        } else {
                            summaryId = null;
                        }
                        loggedEvent.putLong("summary_ent_fbid", summaryId);
                        String sessionId = ComposeUtils2.currentSessionId();
                        // A missing session id is logged as an empty string rather than null.
                        loggedEvent.setSessionId(sessionId == null ? "" : sessionId);
                        String itemId = item.itemId;
                        // The item id goes through the same base-10 parse, giving null when the
                        // item has no id.
                        TrendLogging.addItemFields(loggedEvent, item, tickerIndex, itemId != null ? StringParsing.toLongOrNull(itemId, 10) : null, isSelected);
                        loggedEvent.report();
                    }
                }
                break;
            }
            case 9: {
                final LeadGenFormBaseQuestion leadGenFormBaseQuestion = (LeadGenFormBaseQuestion) p1;
                // selected is computed from the question and the tapped option before any state
                // change and is later passed into the copied questions.
                boolean selected = CollectionUtils4.matchesAnswer(leadGenFormBaseQuestion, p2);
                FormSubmitter submitter = (FormSubmitter) this.receiver;
                // Nothing happens unless the UI state is currently a FormPageState.
                Object state = submitter.uiState.getValue();
                if (state instanceof FormPageState) {
                    FormPageState pageState = (FormPageState) state;
                    if (pageState != null) {
                        PageList pages = pageState.pages;
                        // An empty page collection skips the search entirely.
                        if (!(pages instanceof Collection) || !pages.isEmpty()) {
                            Iterator pageIterator = pages.iterator();
                            pageLoop:
                            while (pageIterator.hasNext()) {
                                // Pages are scanned in order for the one holding this question;
                                // empty pages are passed over.
                                List pageQuestions = FormPage.nextQuestions(pageIterator);
                                if (pageQuestions instanceof Collection && pageQuestions.isEmpty()) {
                                    continue;
                                }
                                Iterator questionIterator = pageQuestions.iterator();
                                // The match uses reference identity (!=), so the question must be
                                // the very instance held in the page, not an equal copy; if no
                                // page holds it, the loop ends and nothing changes.
                                do {
                                    if (!questionIterator.hasNext()) {
                                        continue pageLoop;
                                    }
                                } while (questionIterator.next() != leadGenFormBaseQuestion);
                                // The answer is stored as a pipe-separated set of selected options.
                                boolean multiSelect = leadGenFormBaseQuestion.allowsMultipleAnswers;
                                String answer = leadGenFormBaseQuestion.answer;
                                LinkedHashSet answers;
                                // For multi-select, "a|b" splits into the ordered set {a, b}; a
                                // single-select answer becomes a set of at most one element, and
                                // an empty answer becomes an empty set.
                                if (multiSelect) {
                                    List parts = CollectionUtils4.split(answer, "|", 0);
                                    answers = SharedHelpers.newLinkedHashSet();
                                    Iterator partIterator = parts.iterator();
                                    while (partIterator.hasNext()) {
                                        IterationHelpers.addNext(answers, partIterator);
                                    }
                                } else if (answer.length() == 0) {
                                    answers = SharedHelpers.newLinkedHashSet();
                                } else {
                                    answers = new LinkedHashSet<>(2);
                                    answers.add(answer);
                                }
                                // Toggling works as follows: multi-select "a|b" tapping "c" gives
                                // "a|b|c" and tapping "a" gives "b". Single-select "a" tapping "b"
                                // clears then adds to give "b".
                                if (answers.contains(p2)) {
                                    if (!multiSelect && !leadGenFormBaseQuestion.allowsDeselect) {
                                        // Tapping the already-chosen option of a single-select
                                        // question that does not allow deselect leaves the loop
                                        // early, so the answer is kept and onAnswersChanged is not
                                        // called.
                                        break;
                                    }
                                    answers.remove(p2);
                                } else {
                                    if (!multiSelect) {
                                        answers.clear();
                                    }
                                    answers.add(p2);
                                }
                                // The set is joined back with "|" and no prefix or suffix;
                                // LinkedHashSet keeps insertion order, so surviving options keep
                                // their original order.
                                String joined = ListHelpers.joinToString("|", "", "", answers);
                                Preconditions.requireNonNullAt(joined, 0);
                                leadGenFormBaseQuestion.answer = joined;
                                java.util.Map conditionalAnswers = leadGenFormBaseQuestion.conditionalAnswers;
                                // Branching follow-up only runs when the question defines
                                // conditional answers; otherwise the code goes straight to
                                // onAnswersChanged.
                                if (!conditionalAnswers.isEmpty()) {
                                    // The state is read again here because the answer was just
                                    // written into the question object.
                                    Object currentState = submitter.uiState.getValue();
                                    boolean isPageState = currentState instanceof FormPageState;
                                    LeadGenConditionalAnswerInfo answerInfo = null;
                                    if (isPageState) {
                                        FormPageState currentState2 = (FormPageState) currentState;
                                        if (currentState2 != null) {
                                            List pageList = currentState2.pages;
                                            Iterator pageListIterator = pageList.iterator();
                                            int index = 0;
                                            int pageIndex = 0;
                                            // pageIndex counts pages until the one containing the
                                            // question, which is again found by identity.
                                            while (pageListIterator.hasNext()) {
                                                List questions = FormPage.nextQuestions(pageListIterator);
                                                searchPage: {
                                                    if (!(questions instanceof Collection) || !questions.isEmpty()) {
                                                        Iterator questionsIterator = questions.iterator();
                                                        do {
                                                            if (!questionsIterator.hasNext()) {
                                                                break searchPage;
                                                            }
                                                        } while (questionsIterator.next() != leadGenFormBaseQuestion);
                                                        if (pageIndex >= 0) {
                                                            // The lookup uses the new joined answer, so for
                                                            // multi-select the key is the whole pipe-joined
                                                            // string.
                                                            LeadGenConditionalAnswerInfo info = (LeadGenConditionalAnswerInfo) conditionalAnswers.get(leadGenFormBaseQuestion.answer);
                                                            // A conditional entry is used only when both its
                                                            // choices and its choice mapping are non-empty;
                                                            // otherwise answerInfo stays null.
                                                            if (info != null && !info.choices.isEmpty()
                                                                    && !info.choiceMapping.isEmpty()) {
                                                                answerInfo = info;
                                                            }
                                                            int nextPageIndex = pageIndex + 1;
                                                            FormPage nextPage = (FormPage) ListHelpers.getOrNull(pageList, nextPageIndex);
                                                            // The state is rewritten only if the following page
                                                            // exists and has a first question; on the last page,
                                                            // or when the next page has no questions, the answer
                                                            // change stands alone.
                                                            if (nextPage != null) {
                                                                LeadGenFormBaseQuestion nextQuestion = (LeadGenFormBaseQuestion) ListHelpers.getOrNull(nextPage.questions, 0);
                                                                if (nextQuestion != null) {
                                                                    StateHolder mutableState = submitter.mutableState;
                                                                    AbstractCollection updatedPages = Lists.withCapacityOf(pageList);
                                                                    // Fill the next page from the conditional answer and reset dependent questions on later pages.
                                                                    for (Object page : pageList) {
                                                                        int followingIndex = index + 1;
                                                                        // index counts up from zero, so a negative value can
                                                                        // only come from int overflow past
                                                                        // Integer.MAX_VALUE.
                                                                        if (index < 0) {
                                                                            Indices.throwIndexOverflow();
                                                                            throw ThrowHelper.createAndThrow();
                                                                        }
                                                                        FormPage formPage = (FormPage) page;
                                                                        if (index == nextPageIndex && answerInfo != null) {
                                                                            // The next page is replaced by a single question
                                                                            // copied from its first question with an empty
                                                                            // answer and the conditional choices and mapping;
                                                                            // the fixed integer arguments are passed as given.
                                                                            formPage = FormPage.copy(formPage,
                                                                                    Collections.singletonList(LeadGenFormBaseQuestion.copy(nextQuestion,
                                                                                    "", answerInfo.choices, answerInfo.choiceMapping, 1073729399, selected)),
                                                                                    -2);
                                                                        } else if (index > pageIndex) {
                                                                            List formQuestions = formPage.questions;
                                                                            ArrayList resetQuestions = Lists.withCapacityOf(formQuestions);
                                                                            Iterator formQuestionIterator = formQuestions.iterator();
                                                                            while (formQuestionIterator.hasNext()) {
                                                                                LeadGenFormBaseQuestion formQuestion = UiHelpers.nextQuestion(formQuestionIterator);
                                                                                // Only questions flagged dependent are cleared,
                                                                                // given an empty answer and empty choice
                                                                                // collections; other questions on later pages keep
                                                                                // their answers.
                                                                                if (formQuestion.isDependent) {
                                                                                    formQuestion = LeadGenFormBaseQuestion.copy(formQuestion,
                                                                                            "", NoItems.INSTANCE, NoEntries.INSTANCE, 1073729399, selected);
                                                                                }
                                                                                resetQuestions.add(formQuestion);
                                                                            }
                                                                            formPage = FormPage.copy(formPage, resetQuestions, -2);
                                                                        }
                                                                        updatedPages.add(formPage);
                                                                        index = followingIndex;
                                                                    }
                                                                    // The rebuilt page list is written as a copy of the
                                                                    // state read above; other fields are passed as fixed
                                                                    // arguments.
                                                                    mutableState.setValue(FormPageState.copy(currentState2, null, PageLists.copyOf(updatedPages),
                                                                            null, 0, 32766, 0L, false));
                                                                }
                                                            }
                                                        }
                                                        // Once the page holding the question has been
                                                        // handled, the search stops and later pages are not
                                                        // scanned.
                                                        break;
                                                    }
                                                }
                                                pageIndex++;
                                            }
                                        }
                                    }
                                }
                                // Runs after every accepted change to the answer, whether or not
                                // pages were rebuilt.
                                FormSubmitter.onAnswersChanged(submitter);
                                break;
                            }
                        }
                    }
                }
                break;
            }
            case 12: {
                final RecyclerView recyclerView = (RecyclerView) p1;
                final View view = (View) p2;
                // The receiver is obtained through SessionProvider5 from both arguments and this
                // reference.
                BrowserCoordinator coordinator = (BrowserCoordinator) SessionProvider5.resolveReceiver(recyclerView, view, this);
                Context context = coordinator.rootView.getContext();
                // Each link from context to display metrics is null-checked, and a height of 0 is
                // excluded so the division cannot fail; any missing link returns null.
                if (context != null) {
                    final Resources resources = context.getResources();
                    if (resources != null) {
                        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                        if (displayMetrics != null) {
                            if (displayMetrics.heightPixels > 0) {
                                int cardHeightPx$iv = BrowserCoordinator.getCardHeight(view, recyclerView);
                                // The result is card height over screen height; for example, a 540
                                // px card on a 1920 px display gives 0.28125.
                                return ((float) cardHeightPx$iv) / displayMetrics.heightPixels;
                            }
                        }
                    }
                }
                return null;
            }
            case 13: {
                final View view = (View) p1;
                final View view2 = (View) p2;
                BrowserCoordinator coordinator = (BrowserCoordinator) SessionProvider5.resolveReceiver(view, view2, this);
                Rect rect = CanvasFactory2.newRect();
                // Null is returned when the view has no visible part on screen.
                if (view.getLocalVisibleRect(rect)) {
                    int top = rect.top;
                    int paddingTop = view.getPaddingTop();
                    // The usable top is the larger of the visible top and the top padding; for
                    // example, a visible top of 10 with 24 px of padding gives 24.
                    int top$iv = Math.max(top, paddingTop);
                    int bottom = rect.bottom;
                    int effectiveBottom = ParcelBooleanReader.getBottomEdge(view);
                    // The usable bottom is the smaller of the visible bottom and the bottom edge
                    // from ParcelBooleanReader, so content under that edge is excluded.
                    int effectiveBottom$iv = Math.min(bottom, effectiveBottom);
                    if (effectiveBottom$iv > top$iv && view2.getHeight() > 0) {
                        // Subtracts the card height scaled by the ratio from computeRatio; with a
                        // bottom of 880, a card of 400 px and a ratio of 0.5, the collapsed top is
                        // 680.
                        int collapsedTop$iv = (int) (effectiveBottom$iv - view2.getHeight() * ClassUtils.computeRatio(coordinator.collapseRatio));
                        // A result above the usable top is clamped down to it, so a large card
                        // never reports a top outside the visible area.
                        if (collapsedTop$iv < top$iv) {
                            collapsedTop$iv = top$iv;
                        }
                        return collapsedTop$iv;
                    }
                }
                return null;
            }
            case 14: {
                // The position argument is consumed as an int and the view only null-checked;
                // nothing else happens for this index.
                ComposeUtils2.consumeInt(p2);
                Preconditions.requireNonNull(p1);
                break;
            }
            case 15: {
                // Both arguments are drag deltas, applied to the stored x and y offsets.
                float f3 = CollectionUtils4.unboxFloat(p1);
                float f5 = CollectionUtils4.unboxFloat(p2);
                DragHandler dragHandler = (DragHandler) this.receiver;
                float f7;
                float f8;
                StateHolder dragOffsetState = dragHandler.positionState;
                // Retry until the clamped offset is stored without a concurrent change.
                while (true) {
                    Object value = dragOffsetState.getValue();
                    PendingItem2 p3$iv = (PendingItem2) value;
                    // The owner is carried over unchanged into the new value.
                    Object it = p3$iv.owner;
                    f7 = CollectionUtils4.unboxFloat(p3$iv.x);
                    f8 = CollectionUtils4.unboxFloat(p3$iv.y);
                    float value$iv = f7 + f3;
                    // Each axis is clamped at zero, so the offset never goes negative; for
                    // example, (5, 3) moved by (-8, 2) becomes (0, 5).
                    if (value$iv < 0) {
                        value$iv = 0f;
                    }
                    f7 = value$iv;
                    float value2$iv = f8 + f5;
                    if (value2$iv < 0) {
                        value2$iv = 0f;
                    }
                    f8 = value2$iv;
                    PendingItem2 p4$iv = new PendingItem2(it, Float.valueOf(f7), Float.valueOf(f8));
                    // accept compares against the value read at the top of this pass, so a
                    // concurrent update forces the whole computation to repeat from fresh values.
                    boolean accept = dragOffsetState.accept(value, p4$iv);
                    if (accept) {
                        break;
                    }
                }
                break;
            }
            case 16: {
                final Object mediaId = p1;
                final Object callback = p2;
                // Both arguments are null-checked before the service with id 149 is requested.
                Preconditions.requireNonNull(mediaId);
                Preconditions.requireNonNullValue(callback);
                EventLogger10.getService(149);
                break;
            }
            case 17: {
                final View view = (View) p1;
                final UserSession session = (UserSession) p2;
                Preconditions.requireNonNull(view);
                Preconditions.requireNonNullValue(session);
                // Both checks run before navigation, so a null view or session fails here. Case 18
                // repeats this.
                ReachabilityUpsellHelper.navigateToInAppNotifSettings(view, session);
                break;
            }
            case 18: {
                final View view = (View) p1;
                final UserSession session = (UserSession) p2;
                Preconditions.requireNonNull(view);
                Preconditions.requireNonNullValue(session);
                ReachabilityUpsellHelper.navigateToInAppNotifSettings(view, session);
                break;
            }
            case 19: {
                final View view = (View) p1;
                final UserSession session = (UserSession) p2;
                Preconditions.requireNonNull(view);
                Preconditions.requireNonNullValue(session);
                // The activity is searched for through the view's context chain, because a view's
                // context is not always an Activity.
                Activity activity = ActivityResolver.findActivity(ContextUtils.getContext(view));
                if (activity != null) {
                    // The toast is shown with the activity and session; DispatchFunction12(27) is
                    // passed as its callback.
                    ReachabilityToastPresenter.INSTANCE.showToast(activity, session, "reachability_reforeground_toast", new DispatchFunction12(27));
                } else {
                    // Without an Activity the call only logs a warning and returns normally.
                    Logger9.warn("ReachabilityReforegroundToastPresenter", "navigateToOsNotifSettings: no Activity in View context chain \u2014 no-op.");
                }
                break;
            }
            case 20: {
                final String str = (String) p1;
                // The boolean is unboxed through ArgumentUnboxing together with the key string.
                final boolean isChecked = ArgumentUnboxing.unboxBooleanChecked(p2, str);
                SwitchToggleHandler switchToggleHandler = (SwitchToggleHandler) this.receiver;
                // Only the "CONTACT_AUTOFILL" key changes anything; any other key is ignored.
                if (str.equals("CONTACT_AUTOFILL")) {
                    SwitchToggleHandler.setContactAutofillEnabled(switchToggleHandler, isChecked);
                }
                break;
            }
            case 21: {
                // Unboxes an int and a boolean and forwards both unchanged to the fragment's
                // updateStepperProgress.
                final int p1$iv = CollectionUtils4.unboxInt(p1);
                final boolean p2$iv = CollectionUtils4.unboxBoolean(p2);
                LeadAdsMultiStepFormFragment.updateStepperProgress((LeadAdsMultiStepFormFragment) this.receiver, p1$iv, p2$iv);
                break;
            }
            case 22: {
                final int p1$iv = CollectionUtils4.unboxInt(p1);
                final LinkedAccount p2$iv = (LinkedAccount) p2;
                ReelsTuningFragment tuningFragment = (ReelsTuningFragment) this.receiver;
                FragmentActivity activity = tuningFragment.getActivity();
                // Both the account and the hosting activity are required; a detached fragment or a
                // null account does nothing and returns Unit.
                if (p2$iv != null && activity != null) {
                    GraphQLData data = p2$iv.getGraphQLData(-1965985263, "itas-android");
                    NoItems noItems = NoItems.INSTANCE;
                    // The current follow state is read from the account's data tree, and the
                    // action logged is the opposite of it: following logs unfollow, otherwise
                    // follow.
                    boolean isFollowing = TreeReaders.readBoolean(SharedHelpers.getChildNode(data, 290118286, 0), new FieldResolver(167), -632689409);
                    UserSession session = tuningFragment.getUserSession();
                    UserSession logSession;
                    String sourceModule;
                    String action;
                    if (isFollowing) {
                        // The tuner action is logged with the position passed in as the first
                        // argument.
                        TunerLogger.logAction(session, TunerActions.from(ActionTypes.UNFOLLOW), p1$iv);
                        logSession = tuningFragment.getUserSession();
                        sourceModule = ReelsTuningFragment.getSourceModule(tuningFragment);
                        action = "unfollow";
                    } else {
                        TunerLogger.logAction(session, TunerActions.from(ActionTypes.FOLLOW), p1$iv);
                        logSession = tuningFragment.getUserSession();
                        sourceModule = ReelsTuningFragment.getSourceModule(tuningFragment);
                        action = "follow";
                    }
                    // A second event is logged with the chosen action string and the fragment's
                    // source module.
                    TunerEventLogger.logEvent(logSession, "reels_tuner", "context_menu_action", sourceModule, null, action);
                    FollowController followController = FollowController.getInstance(tuningFragment.getUserSession());
                    String moduleName = tuningFragment.moduleName;
                    TreeNode4 userNode = SharedHelpers.getChildNode(data, 1681905578, 0);
                    TreeModel treeModel = SharedHelpers.newTreeModel("itas-android", noItems, -1751990453);
                    // The status data pairs a newly built tree model with the user node taken from
                    // the same data tree and is handed to the callback below.
                    FollowStatusData statusData = new FollowStatusData(treeModel, userNode);
                    // toggleFollow receives the activity, the account, the module name and a
                    // DispatchCallback built from the fragment and status data; all other
                    // arguments are null or false.
                    followController.toggleFollow(activity, null, new DispatchCallback(7, tuningFragment, statusData), null, null, null, null, null, p2$iv, null, null,
                            null, moduleName, null, null, null, null, null, null, null, null, null, null, null, null, false);
                }
                break;
            }
            case 23: {
                final String str = (String) p1;
                final String str2 = (String) p2;
                ProjectClickHandler projectClickHandler = (ProjectClickHandler) SessionProvider5.resolveReceiver(str, str2, this);
                BaseBundle mArguments = projectClickHandler.mArguments;
                // The service with id 221 is requested unless the arguments exist and set
                // is_standalone_modal to true.
                if (mArguments == null || !mArguments.getBoolean("is_standalone_modal")) {
                    EventLogger10.getService(221);
                }
                ((ProjectNavigator) EventLogger10.getService(246)).openProject(projectClickHandler, SharedHelpers.toSession(projectClickHandler.sessionHolder), str, str2, false);
                break;
            }
            case 24: {
                final String projectId = (String) p1;
                final String str2 = (String) p2;
                ExploreProjectsViewModel model = (ExploreProjectsViewModel) SessionProvider5.resolveReceiver(projectId, str2, this);
                StateHolder detailIdsState = model.detailProjectIds;
                String source;
                // Which store the id is removed from depends on whether it is in the detail set:
                // if it is absent, the hub removes it and the source is "hub".
                if (!((java.util.Set) detailIdsState.getValue()).contains(projectId)) {
                    model.hubState.removeProject(projectId);
                    source = "hub";
                } else {
                    // Retry until the id is removed without a concurrent change.
                    Object value;
                    // The set is replaced by a copy without the id; if another update lands
                    // between the read and the accept, the read and removal repeat.
                    while (!detailIdsState.accept(value = detailIdsState.getValue(), ((ImmutableIdSet) value).without(projectId))) {}
                    source = "project_detail";
                }
                // The id is recorded as deleted and the list refreshed before the task is
                // launched, so the UI drops the item without waiting for the delete to finish.
                model.deletionState.deletedIds.add(projectId);
                model.listRefresher.refresh();
                ScopeHandle scope = ViewModelScopes.of(model);
                // The task runs in the view model's scope with the project id, the second string
                // and the source chosen above.
                CollectionUtils4.launch(new DeleteProjectTask(model, projectId, str2, source, null, 6), scope);
                break;
            }
            case 25: {
                final String str = (String) p1;
                final String str2 = (String) p2;
                ShortDramaSeriesPageFragment seriesFragment = (ShortDramaSeriesPageFragment) this.receiver;
                // Nothing happens unless the fragment is attached.
                if (seriesFragment.isAdded()) {
                    // The exit state is set before the argument checks, so it is recorded even
                    // when both strings turn out to be empty.
                    seriesFragment.exitState = SeriesExitState.NAVIGATED_TO_PROFILE;
                    // A non-empty first string takes priority and logs producer attribution; only
                    // when it is null or empty is the second string used.
                    if (str != null && str.length() > 0) {
                        UserSession session = seriesFragment.getSession();
                        AttributionLogger.logProducerAttribution(str, "short_drama_series_producer_account_attribution", seriesFragment.moduleName, session);
                    } else {
                        if (str2 == null || str2.length() <= 0) {
                            // When both strings are null or empty, no attribution is logged and
                            // the method returns Unit with only the exit state changed.
                            break;
                        }
                        AttributionLogger.logAttribution(seriesFragment.getSession(), str2, seriesFragment.moduleName);
                    }
                    BaseBundle mArguments = seriesFragment.mArguments;
                    if (mArguments != null) {
                        mArguments.getString("playlist_id");
                    }
                    // Runs after either attribution path.
                    ShortDramaSeriesPageFragment.onLeavingSeries(seriesFragment);
                    Failures.raise();
                    throw ThrowHelper.createAndThrow();
                }
                break;
            }
            case 26: {
                final String str = (String) p1;
                final String eventName = (String) p2;
                ((EventLogger6) SessionProvider5.resolveReceiver(str, eventName, this)).log(str, eventName);
                break;
            }
            case 27: {
                final Throwable th = (Throwable) p1;
                final String str = (String) p2;
                // Only the message is null-checked; the throwable is logged as given.
                Preconditions.requireNonNullValue(str);
                // Logs the message and throwable at error level under the fixed
                // "CdsContainerLauncher" tag.
                Logger9.error("CdsContainerLauncher", str, th);
                break;
            }
            case 28: {
                final View view = (View) p1;
                final MotionEvent motionEvent = (MotionEvent) p2;
                // Returns the receiver's onTouch result boxed, so a true result tells the caller
                // the touch was consumed.
                return Boolean.valueOf(((TouchHandler3) SessionProvider5.resolveReceiver(view, motionEvent, this)).onTouch(view, motionEvent));
            }
            // Runs the merchant-click body, which the metadata names handleMerchantClick, for
            // indices 10 and 11.
            default: {
                String str = (String) p1;
                String it2 = (String) p2;
                MiniPdpAdapter miniPdpAdapter3 = (MiniPdpAdapter) this.receiver;
                AnalyticsLogger pdpLogger = miniPdpAdapter3.pdpLogger;
                // The click is logged only when the adapter has a logger.
                if (pdpLogger != null) {
                    AnalyticsLogger.logClick(AnalyticsEvent2.MERCHANT_CLICK, ContentSection2.MERCHANT_INFO, pdpLogger, NoEntries.INSTANCE);
                }
                Fragment hostFragment = miniPdpAdapter3.hostFragment;
                boolean isModuleAware = hostFragment instanceof ActionBarConfigurable;
                String fallbackMerchantId = null;
                ModuleInfo fragment;
                String eventModuleInfo;
                // The module name comes from the host fragment when it is ActionBarConfigurable
                // and reports a non-null name; otherwise the adapter's entry point is used as
                // text.
                if (!isModuleAware || (fragment = (ModuleInfo) hostFragment) == null || (eventModuleInfo = fragment.getModuleName()) == null) {
                    eventModuleInfo = miniPdpAdapter3.entryPoint.toString();
                }
                // Blank strings are normalized to null so the checks below treat blank and missing
                // the same way.
                if (it2 == null || StringUtils2.isBlank(it2)) {
                    it2 = null;
                }
                if (str == null || StringUtils2.isBlank(str)) {
                    str = null;
                }
                // Nothing after the click log happens when the second argument is missing or
                // blank.
                if (it2 != null) {
                    UserSession session = miniPdpAdapter3.userSession;
                    // Plain attribution is logged with the first string when it is present;
                    // otherwise producer attribution uses the second string.
                    if (str != null) {
                        AttributionLogger.logAttribution(session, str, eventModuleInfo);
                    } else {
                        AttributionLogger.logProducerAttribution(it2, "shopping_pdp_media_attribution", eventModuleInfo, session);
                    }
                    boolean sheetEnabled = HashUtils3.getBooleanValue(miniPdpAdapter3.sheetFlag);
                    ProductDataProvider productDataProvider = miniPdpAdapter3.productDataProvider;
                    AbstractFeedSource pair = productDataProvider.getPrimary();
                    int matchesMerchant;
                    // A match is possible only when the primary source exists and has the string
                    // field read here; otherwise matchesMerchant stays 0.
                    if (pair != null && pair.listener.getStringObject(92655287) != null) {
                        AbstractFeedSource pdsLinkedContent = productDataProvider.getSecondary();
                        String pdsSourceName;
                        if (pdsLinkedContent != null) {
                            TreeNode4 pdsMerchantSource = pdsLinkedContent.listener;
                            // The source name prefers the node's string field and falls back to
                            // the name read from the node.
                            pdsSourceName = pdsMerchantSource.getStringObject(356255459);
                            if (pdsSourceName == null) {
                                pdsSourceName = ContextUtils.getNameFromNode(pdsMerchantSource);
                            }
                        } else {
                            pdsSourceName = null;
                        }
                        AbstractFeedSource pair2 = productDataProvider.getSecondary();
                        String pdsMerchantId = pair2 != null ? ContextUtils.getIdFromNode(pair2.listener) : fallbackMerchantId;
                        // It matches when the second string equals the source name exactly, or
                        // when the first string equals the secondary id ignoring case; for
                        // example, "shop1" matches "SHOP1".
                        if (!StringUtils2.isBlank(it2) && it2.equals(pdsSourceName) || str != null && !StringUtils2.isBlank(str) && str.equalsIgnoreCase(pdsMerchantId)) {
                            matchesMerchant = 1;
                        } else {
                            matchesMerchant = 0;
                        }
                    } else {
                        matchesMerchant = 0;
                    }
                    // The check is built before the condition but only invoked when the flag and
                    // the match both hold, because the && short-circuits.
                    LambdaAction sheetCheck = new LambdaAction(miniPdpAdapter3, 39);
                    if (sheetEnabled && matchesMerchant != 0 && CollectionUtils4.unboxBoolean(sheetCheck.invoke())) {
                        // Reads the product name and requires it to be non-null when the sheet
                        // path applies.
                        TreeNode4 product = productDataProvider.productNode;
                        String productName = product.getStringField(3355);
                        AbstractFeedSource pair3 = productDataProvider.getSecondary();
                        if (pair3 != null) {
                            TreeNode4 linkedNode = pair3.listener;
                            if (linkedNode.getStringObject(356255459) == null) {
                                linkedNode.getStringField(3355);
                            }
                        }
                        product.getStringObject(764203016);
                        Preconditions.requireNonNull(productName);
                    }
                    Failures.raise();
                    throw ThrowHelper.createAndThrow();
                }
                break;
            }
        }
        // Shared return for every case that breaks out of the switch instead of returning a value.
        return Unit.INSTANCE;
    }
}
