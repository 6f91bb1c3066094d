/*
 * Runs a multi-step lead form in a ViewPager2. onViewCreated builds the pager, its adapter, the
 * page navigator and the stepper header. Page advances and submit requests arrive through the
 * static helpers, which take the fragment as a parameter and read its state through the lazy
 * view-model fields. A submission goes one of two ways: the native path reports answers to the
 * process-wide FormAnalytics session, and the other path calls the repository of
 * LeadFormSubmitViewModel and collects its result flow. Lifecycle callbacks come in pairs: onStart
 * attaches the submit-session listener, the flow collectors and the connectivity receiver, and
 * onStop releases them, while onDestroyView drops every view reference and, when the form is
 * leaving for good, expires pending work.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnera.actionbar.ActionButton;
import com.dalnera.barcelona.R;
import com.dalnera.base.activity.BaseFragmentActivity;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.base.IgTextView;
import com.dalnera.igds.components.button.IgdsButton;
import com.dalnera.igds.components.peoplecell.IgdsPeopleCell;
import com.dalnera.igds.components.stepperheader.IgdsStepperHeader;
import com.dalnera.leadads.activity.LeadAdsActivity;
import com.dalnera.leadads.analytics.LeadAdsFormSubmitPerfKt$logFormSubmitPerf$1;
import com.dalnera.leadads.fragment.LeadAdsMultiStepFormFragment$scheduleComplexSubmissionTimeout$1;
import com.dalnera.leadads.model.LeadAdsAppointmentBookingData;
import com.dalnera.leadads.model.LeadAdsDisclaimerResponse;
import com.dalnera.leadads.model.LeadAdsInputFieldResponse;
import com.dalnera.leadads.model.LeadGenAddressAutoCompletionConfig;
import com.dalnera.leadads.model.LeadGenFormBaseQuestion;
import com.dalnera.leadads.model.LeadGenMuseFormFillConfig;
import com.dalnera.leadads.model.LeadGenProfileContentInfo;
import com.dalnera.leadads.model.LeadGenTrustSignalsPayload;
import com.dalnera.leadads.repository.LeadFormRepository;
import com.dalnera.leadads.ui.LeadGenFormStaticHeaderView;
import com.dalnera.leadads.viewmodel.LeadAdsMultipleStepFormViewModel$onNextClick$1;
import com.dalnera.leadads.viewmodel.LeadGenMuseDraftUseCase;

import dalvik.annotation.optimization.NeverInline;

import java.security.SecureRandom;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class LeadAdsMultiStepFormFragment extends BaseFormFragment implements Dismissible2, ValueCallback2 {
    public static final String __redex_internal_original_name = "LeadAdsMultiStepFormFragment";
    /**
     * Root container looked up in onViewCreated; submitForm inserts the preloaded calendar WebView
     * into it at index 0, and onDestroyView sets it back to null.
     */
    public View mainContainer;
    /**
     * Null before onViewCreated and after onDestroyView; every helper guards against null,
     * treating it as page 0, as "Unknown" or as nothing to do.
     */
    public ViewPager2 viewPager;
    /**
     * Subscriber for SubmitResultEvent, registered only by the selector-based native submit;
     * unregisterPendingListener removes it and clears the field so that a later submit registers a
     * fresh one.
     */
    public BusSubscriber busSubscriber;
    public IgTextView adCtaTextView;
    /**
     * Keyboard detector, created only below API 30 (R), so it stays null on newer devices and
     * every use checks for null.
     */
    public LifecycleListener lifecycleListener;
    /**
     * Bound only when the view model carries a muse config, and cleared in onDestroyView, so
     * visibility updates skip it when absent.
     */
    public IgdsButton museFormFillButton;
    public IgdsPeopleCell advertiserInfoCell;
    public FormPagerAdapter pagerAdapter;
    public PageNavigator pageNavigator;
    /**
     * Holder that preloads the embedded booking calendar; submitForm creates it on the first
     * non-native submit, showResultFragment hands its WebView to the result screen, and
     * onDestroyView destroys any WebView still held.
     */
    public BookingViewHolder bookingViewHolder;
    public FormSection currentSection;
    /**
     * Listener that onStart installs on FormAnalytics.session for offsite submits;
     * releaseSubmitSession detaches it only while it is still the session's listener.
     */
    public SubmitSessionHandle submitSessionHandle;
    public LeadGenFormStaticHeaderView staticHeaderView;
    public ResultMarker resultMarker;
    /**
     * Page to jump to once the adapter has enough pages; restorePendingPage consumes it at most
     * once.
     */
    public Integer pendingPageIndex;
    /**
     * Page remembered in onDestroyView; it stays null when the pager was on page 0 or absent.
     */
    public Integer savedPageIndex;
    /**
     * Id of the offsite submission whose timeout this fragment follows; releaseSubmitSession
     * clears it.
     */
    public Long scheduledSubmitId;
    public Function1 pendingCallback;
    /**
     * Coroutine that expires the offsite submission when its time runs out; startSubmitTimeout
     * cancels any earlier one before it replaces it.
     */
    public Cancellable7 submitTimeoutJob;
    public boolean isDiscardPending;
    /**
     * Set once restorePendingPage has jumped, so later calls leave the user's position alone.
     */
    public boolean pendingPageRestored;
    public boolean isViewReady;
    public IgdsStepperHeader stepperHeader;
    /**
     * Collector of the view model's uiEvents flow, started in onStart and cancelled in onStop.
     */
    public Cancellable7 stateCollectJob;
    /**
     * Collector of the submit view model's results flow, with the same onStart/onStop pairing as
     * the state collector.
     */
    public Cancellable7 submitCollectJob;
    /**
     * View-model lazies: the form logic reached through getViewModel, a shared form model, the
     * submit model holding thread and tracking data, and the multi-submit model.
     */
    public final LazyValue3 multiSubmitViewModelLazy;
    public final LazyValue3 viewModelLazy;
    public final LazyValue3 sharedViewModelLazy;
    public final LazyValue3 submitDataLazy;
    public final LazyValue3 lazyOnClick;
    /**
     * Pending jobs and their keys and values; clearPendingRequests cancels every job and then
     * empties all three maps together.
     */
    public final java.util.Map pendingJobs;
    public final java.util.Map pendingKeys;
    public final java.util.Map pendingValues;
    public final LazyValue3 lazyValueFactory;
    public final LazyValue3 lazyDisclaimerSheet;
    public final LazyValue3 discardControllerLazy;
    /**
     * -1 means no page has been shown yet; onViewCreated resets it to -1 for each new view.
     */
    public int currentPageIndex;
    /**
     * Supplies the instance id for the performance marker started in onCreate and ended in
     * onDestroyView; both calls must read the same generator for the marker to match.
     */
    public final UniqueIdGenerator uniqueIdGenerator;
    public final LazyValue3 perfLoggerLazy;
    public final LazyValue3 resultHostLazy;
    /**
     * Callbacks attached to the keyboard detector in onViewCreated and detached again in
     * onDestroyView.
     */
    public final LifecycleBridge lifecycleCallbacks;

    /**
     * Builds the four view-model lazies and the other lazy helpers. The conditional-question,
     * shared and submit models follow one shape: an owner lambda, an extras producer, a lazily
     * resolved store owner that feeds both the factory and the extras, and the Kotlin class. The
     * multi-submit model instead takes its store from a fragment producer and a factory producer
     * bound to this fragment.
     */
    public LeadAdsMultiStepFormFragment() {
        FragmentLambda multiSubmitOwner = new FragmentLambda(this, 12);
        ExtrasProducer multiSubmitExtras = CommonUtils.extrasProducer(116);
        KotlinClassRef multiSubmitClass = CommonUtils.kotlinClass(MultiSubmitViewModel.class);
        multiSubmitViewModelLazy = ExperimentReader.viewModelLazy(FragmentLambdas.fragmentProducer(this, 51), multiSubmitExtras,
                new ViewModelFactoryProducer(4, this, multiSubmitOwner), multiSubmitClass);
        FragmentLambda viewModelOwner = new FragmentLambda(this, 15);
        ExtrasProducer viewModelExtras = CommonUtils.extrasProducer(119);
        LazyValue3 viewModelStoreOwner = LazyHelpers.lazyOf(ExperimentReader.ownerProducer(this, 75), 899);
        KotlinClassRef viewModelClass = CommonUtils.kotlinClass(ConditionalQuestionViewModel.class);
        viewModelLazy = ExperimentReader.viewModelLazy(ViewModelFactoryLambda.create(viewModelStoreOwner, 174), viewModelExtras,
                ExperimentReader.extrasLambda(viewModelOwner, viewModelStoreOwner, 30), viewModelClass);
        FragmentLambda sharedOwner = new FragmentLambda(this, 13);
        ExtrasProducer sharedExtras = CommonUtils.extrasProducer(117);
        LazyValue3 sharedStoreOwner = LazyHelpers.lazyOf(ExperimentReader.ownerProducer(this, 76), 900);
        KotlinClassRef sharedClass = CommonUtils.kotlinClass(LeadFormSharedViewModel.class);
        sharedViewModelLazy = ExperimentReader.viewModelLazy(ViewModelFactoryLambda.create(sharedStoreOwner, 175), sharedExtras,
                ExperimentReader.extrasLambda(sharedOwner, sharedStoreOwner, 31), sharedClass);
        FragmentLambda submitOwner = new FragmentLambda(this, 14);
        ExtrasProducer submitExtras = CommonUtils.extrasProducer(118);
        LazyValue3 submitStoreOwner = LazyHelpers.lazyOf(ExperimentReader.ownerProducer(this, 74), 898);
        KotlinClassRef submitClass = CommonUtils.kotlinClass(LeadFormSubmitViewModel.class);
        submitDataLazy = ExperimentReader.viewModelLazy(ViewModelFactoryLambda.create(submitStoreOwner, 173), submitExtras,
                ExperimentReader.extrasLambda(submitOwner, submitStoreOwner, 29), submitClass);
        lazyOnClick = LazyFactory3.lazy(new ClickActionRunner(this, 14));
        // The three maps are emptied together by clearPendingRequests, so they must be kept in
        // step.
        pendingJobs = CollectionUtils4.newMap();
        pendingKeys = CollectionUtils4.newMap();
        pendingValues = CollectionUtils4.newMap();
        lazyValueFactory = LazyFactory3.lazy(new ValueFactory(63));
        lazyDisclaimerSheet = LazyFactory3.lazy(new SessionBoundCallback(this, 27));
        discardControllerLazy = LazyFactory3.lazy(new BoundMethodRef2(this, 12));
        // No page shown yet; onViewCreated sets this again for each new view.
        currentPageIndex = -1;
        uniqueIdGenerator = new UniqueIdGenerator();
        perfLoggerLazy = LazyFactory3.lazy(new SessionBoundCallback(this, 26));
        resultHostLazy = LazyFactory3.lazy(new SessionBoundCallback(this, 23));
        lifecycleCallbacks = new KeyboardInsetsListener(this, 3);
    }

    /**
     * Collects the arguments for the result screen: a copy of this fragment's arguments plus the
     * thank-you page index, flags and email-suggestion outcome, and the booking calendar when one
     * exists.
     */
    private final Bundle buildResultArguments() {
        Bundle bundle = CommonUtils.newBundle();
        bundle.putAll(mArguments);
        ViewPager2 pager = viewPager;
        // The index of the thank-you page is the current pager position, or 0 when the view is
        // gone.
        bundle.putInt("thank_you_page_index", pager != null ? pager.mCurrentItem : 0);
        bundle.putBoolean("is_ctwa_auto_open_enabled", getViewModel().isCtwaAutoOpen);
        EmailSuggestionState suggestion = getViewModel().emailSuggestion;
        String email = suggestion.email;
        boolean submittedWithSuggestion;
        if (email != null && suggestion.isSubmitted) {
            LeadGenFormBaseQuestion question = suggestion.matchedQuestion;
            submittedWithSuggestion = Preconditions.areEqual(question != null ? question.answer : null, email);
        } else {
            submittedWithSuggestion = false;
        }
        bundle.putBoolean("is_submitted_with_email_suggestion", submittedWithSuggestion);
        EmailSuggestionState suggestion1 = getViewModel().emailSuggestion;
        String email1 = suggestion1.email;
        boolean skippedSuggestion;
        // Mirrors the check above for a suggestion that was not marked submitted: true when the
        // answer still equals the suggested email, so the two flags are never both true.
        if (email1 != null && !suggestion1.isSubmitted) {
            LeadGenFormBaseQuestion question = suggestion1.matchedQuestion;
            skippedSuggestion = email1.equals(question != null ? question.answer : null);
        } else {
            skippedSuggestion = false;
        }
        bundle.putBoolean("is_skipped_email_suggestion", skippedSuggestion);
        bundle.putBoolean("is_messenger_auto_redirect_enabled", getViewModel().isMessengerRedirect);
        LeadAdsAppointmentBookingData data = getViewModel().getEmbeddedCalendarData();
        // The calendar is added only when present, so the result screen reads a missing key as no
        // embedded calendar.
        if (data != null) {
            bundle.putParcelable("embedded_calendar", data);
        }
        return bundle;
    }

    /**
     * Maps the current pager position to the view model's page id; without a pager, before
     * onViewCreated or after onDestroyView, it returns the literal "Unknown" that the loggers
     * receive.
     */
    public static final String getCurrentPageId(LeadAdsMultiStepFormFragment fragment) {
        ViewPager2 pager = fragment.viewPager;
        if (pager != null) {
            int position = pager.mCurrentItem;
            return fragment.getViewModel().getPageId(position);
        }
        return "Unknown";
    }

    /**
     * Contact questions are logged by the name of their kind; all others use QuestionLogHelper's
     * log type. Both results are normalised by CommonUtils.
     */
    public static final String getQuestionLogType(LeadGenFormBaseQuestion question) {
        QuestionKind kind = question.kind;
        return CommonUtils.normalize(kind.isContact ? kind.name() : QuestionLogHelper.INSTANCE.logType(question, null));
    }

    /**
     * Cancels every job in pendingJobs before clearing all three maps, so no cancelled job keeps a
     * key or value behind. It runs before each page advance and submit and again in onDestroyView.
     */
    private final void clearPendingRequests() {
        java.util.Map map = pendingJobs;
        Iterator iterator = MapIterators.values(map);
        while (iterator.hasNext()) {
            ((Cancellable7) iterator.next()).cancel(null);
        }
        map.clear();
        pendingKeys.clear();
        pendingValues.clear();
    }

    /**
     * Detaches this fragment's listener from the submit session under the session's lock, but only
     * when the session still points at this handle, so a listener installed by another instance
     * stays in place. It then forgets the scheduled id and cancels the timeout job; a second call
     * only repeats these resets.
     */
    private final void releaseSubmitSession() {
        SubmitSessionHandle handle = submitSessionHandle;
        if (handle != null) {
            SubmitSession session = FormAnalytics.session;
            if (session != null) {
                synchronized (session) {
                    if (session.listener == handle) {
                        session.listener = null;
                    }
                }
            }
        }
        submitSessionHandle = null;
        scheduledSubmitId = null;
        Cancellable7 job = submitTimeoutJob;
        if (job != null) {
            job.cancel(null);
        }
        submitTimeoutJob = null;
    }

    /**
     * Schedules expiry of an offsite submission. It acts only when submissionId matches the
     * current session id and the session reports a remaining time, read under the session lock. A
     * remaining time of 0 expires the submission at once; a positive one launches a coroutine on
     * the view scope with that many milliseconds. When the ids differ or the time is null, nothing
     * changes.
     */
    private final void startSubmitTimeout(long submissionId) {
        FormAnalytics analytics = FormAnalytics.INSTANCE;
        SubmitSession session = FormAnalytics.session;
        if (session != null) {
            Number currentId = session.id;
            if (currentId != null && currentId.longValue() == submissionId) {
                SubmitSession session1 = FormAnalytics.session;
                if (session1 != null) {
                    Number remaining;
                    synchronized (session1) {
                        remaining = SubmitSession.getRemainingTimeout(session1);
                    }
                    if (remaining != null) {
                        long remainingMs = remaining.longValue();
                        // Recorded before the zero check, so an immediately expired submission
                        // still counts as the scheduled one.
                        scheduledSubmitId = submissionId;
                        // Cancels any earlier timeout so each fragment follows one submission
                        // deadline at a time.
                        JobUtils.cancel(submitTimeoutJob);
                        if (remainingMs == 0L) {
                            analytics.expireSubmission(submissionId);
                            return;
                        }
                        ViewScope scope = ScopeUtils.viewScope(this);
                        submitTimeoutJob = CommonUtils.launch(new LeadAdsMultiStepFormFragment$scheduleComplexSubmissionTimeout$1(null,
                                remainingMs, submissionId), scope);
                    }
                }
            }
        }
    }

    /**
     * Called when the user moves past a page. On the native submit flow it first reports the
     * page's simple answers to FormAnalytics and logs step-group completion; in every flow it then
     * asks the view model to go to the next page. A section that is no longer the current pager
     * page is ignored completely, so a stale event neither reports nor advances.
     */
    public static final void handlePageAdvance(ViewPager2 pager, LeadAdsMultiStepFormFragment fragment, FormSection section) {
        if (isNativeSubmitFlow(fragment)) {
            if (!section.equals(SheetContextUtils.getSection(fragment.getViewModel(), pager.mCurrentItem))) {
                return;
            }
            // Earlier pending requests are cancelled before this page's answers are reported.
            fragment.clearPendingRequests();
            List sectionQuestions = section.questions;
            AbstractCollection allQuestions = SheetContextUtils.getQuestions(fragment);
            // Events are tagged with the page being entered; for example, leaving page 2 tags them
            // with 3.
            int nextPage = pager.mCurrentItem + 1;
            ArrayList trackedQuestions = CollectionUtils4.newArrayList();
            // Keeps non-complex questions whose type ordinal is 6 or 11, plus ordinal 14 when the
            // question has no options and its kind is in contactKinds; questions with a null type
            // are dropped.
            for (Object item : allQuestions) {
                LeadGenFormBaseQuestion question = (LeadGenFormBaseQuestion) item;
                if (!question.isComplex) {
                    QuestionType type = question.type;
                    if (type != null) {
                        int ordinal = type.ordinal();
                        if (ordinal != 11 && ordinal != 6
                                && (ordinal != 14 || !question.options.isEmpty() || !LeadGenAnswerMapper.contactKinds.contains(question.kind))) {
                            continue;
                        }
                        trackedQuestions.add(item);
                    }
                }
            }
            // Builds a key set from this page's questions so that the form-wide tracked list can
            // be cut down to the questions on this page.
            AbstractCollection sectionKeys = CollectionSizing.newListFor(sectionQuestions);
            Iterator iterator = sectionQuestions.iterator();
            while (iterator.hasNext()) {
                sectionKeys.add(ExperimentReader.nextQuestion(iterator).key);
            }
            java.util.Set sectionKeySet = CollectionOps.toSet(sectionKeys);
            ArrayList pageQuestions = CollectionUtils4.newArrayList();
            Iterator trackedIterator = trackedQuestions.iterator();
            while (trackedIterator.hasNext()) {
                Object item = trackedIterator.next();
                FilterUtils.addIfContained(((LeadGenFormBaseQuestion) item).key, item, pageQuestions, sectionKeySet);
            }
            // Maps only this page's tracked questions; only those whose key appears in the mapped
            // answers get an event below.
            MapPair mapped = LeadGenAnswerMapper.mapAnswers(pageQuestions, false);
            java.util.Map answers = mapped.answers;
            java.util.Map extras = mapped.extras;
            ArrayList answeredQuestions = CollectionUtils4.newArrayList();
            Iterator pageIterator = pageQuestions.iterator();
            while (pageIterator.hasNext()) {
                Object item = pageIterator.next();
                if (answers.containsKey(((LeadGenFormBaseQuestion) item).key)) {
                    answeredQuestions.add(item);
                }
            }
            // Sized from the answered count; each answered key maps to one event holding its page
            // index and a type of contact_info, saq for TEXT, or mcq otherwise.
            AbstractMap events = CommonUtils.newLinkedHashMap(MapUtils.mapCapacity(answeredQuestions.size()));
            Iterator answeredIterator = answeredQuestions.iterator();
            while (answeredIterator.hasNext()) {
                LeadGenFormBaseQuestion question = ExperimentReader.nextQuestion(answeredIterator);
                String key = question.key;
                String eventType = question.kind.isContact ? "contact_info" : question.type == QuestionType.TEXT ? "saq" : "mcq";
                FormEvent event = new FormEvent();
                event.pageIndex = nextPage;
                event.type = eventType;
                ValuePair pair = ListUtils4.pairOf(key, event);
                events.put(pair.first, pair.second);
            }
            // Unlike the answers, the eligible keys come from every tracked question in the form,
            // so answers kept from earlier pages survive the retainAll calls below.
            java.util.Set trackedKeys = CollectionOps.toSet(LeadGenAnswerMapper.mapAnswers(trackedQuestions, false).answers.keySet());
            FormAnalytics analytics = FormAnalytics.INSTANCE;
            // Under the analytics lock, with analytics disabled, nothing happens. Without a
            // listener, the stored maps are trimmed to the eligible keys and this page's answers,
            // extras and events are merged in, an answered key with no event losing any stored
            // one. With a listener, immutable copies go to it and the stored maps stay as they
            // are.
            synchronized (analytics) {
                if (!FormAnalytics.disabled) {
                    FormAnalyticsListener listener = FormAnalytics.listener;
                    if (listener == null) {
                        FormAnalytics.eligibleKeys = CollectionOps.toSet(trackedKeys);
                        AbstractMap questionAnswers = FormAnalytics.questionAnswers;
                        questionAnswers.keySet().retainAll(trackedKeys);
                        AbstractMap questionValues = FormAnalytics.questionValues;
                        questionValues.keySet().retainAll(trackedKeys);
                        AbstractMap questionEvents = FormAnalytics.questionEvents;
                        questionEvents.keySet().retainAll(trackedKeys);
                        questionAnswers.putAll(answers);
                        questionValues.putAll(extras);
                        Iterator keys = KeyIterators.keys(answers);
                        while (keys.hasNext()) {
                            String key = CollectionUtils4.nextString(keys);
                            FormEvent event = (FormEvent) events.get(key);
                            if (event != null) {
                                questionEvents.put(key, event);
                                continue;
                            }
                            questionEvents.remove(key);
                        }
                    } else {
                        listener.onAnswersUpdated(ImmutableMaps.copyOf(answers), ImmutableMaps.copyOf(extras),
                                ImmutableMaps.copyOf(events), CollectionOps.toSet(trackedKeys));
                    }
                }
            }
            // A step group counts as finished when the next page is missing, has no group or
            // belongs to another one. With groups 1, 1, 2, leaving page 0 logs nothing and leaving
            // page 1 logs group 1. The add on loggedSteps returns false for a group already
            // logged, so each group reaches the listener once.
            Number stepGroup = section.stepGroup;
            if (stepGroup != null) {
                int group = stepGroup.intValue();
                FormSection nextSection = SheetContextUtils.getSection(fragment.getViewModel(), pager.mCurrentItem + 1);
                Number nextGroup;
                if (nextSection == null || (nextGroup = nextSection.stepGroup) == null || nextGroup.intValue() != group) {
                    synchronized (analytics) {
                        if (FormAnalytics.config != null && !FormAnalytics.disabled && FormAnalytics.loggedSteps.add(group)) {
                            FormAnalyticsListener listener = FormAnalytics.listener;
                            if (listener != null) {
                                listener.onStepCompleted(group);
                            }
                        }
                    }
                }
            }
        }
        // The pager itself is moved by the view model's onNextClick coroutine, which receives the
        // position read here at the time of the click.
        ConditionalQuestionViewModel viewModel = fragment.getViewModel();
        int position = pager.mCurrentItem;
        ScopeHandle scope = ViewModelScopes.of(viewModel);
        CollectionUtils4.launch(new LeadAdsMultipleStepFormViewModel$onNextClick$1(viewModel, null, position), scope);
    }

    /**
     * Dismisses through the discard controller with the current page, or with null when the pager
     * is gone.
     */
    public static final void closeForm(LeadAdsMultiStepFormFragment fragment) {
        DiscardController controller = (DiscardController) fragment.discardControllerLazy.getValue();
        ViewPager2 pager = fragment.viewPager;
        controller.dismiss(pager != null ? Integer.valueOf(pager.mCurrentItem) : null, true, false);
    }

    /**
     * On the native flow it first marks native_submit_click on the analytics tracker when one
     * exists, then logs submit_button_click with the current page id and the view model's extra
     * log parameters.
     */
    public static final void logSubmitClick(LeadAdsMultiStepFormFragment fragment) {
        if (SheetContextUtils.isNativeSubmit(fragment)) {
            FormAnalyticsHandle tracker = FormAnalytics.tracker;
            if (tracker != null) {
                FormAnalyticsHandle.mark(tracker, "native_submit_click");
            }
        }
        ConditionalQuestionViewModel viewModel = fragment.getViewModel();
        String pageId = getCurrentPageId(fragment);
        ContentInfo logger = viewModel.logger;
        java.util.Map extras = ConditionalQuestionViewModel.extraLogParams(viewModel);
        EventLogger14 eventLogger = logger.eventLogger;
        String formId = logger.formId;
        String moduleName = logger.moduleName;
        eventLogger.logWithExtras(ContentInfo.buildPageParams(logger, pageId), formId, moduleName, "submit_button_click", "click", extras);
        FormLogger.mark("form_submit_button_click");
    }

    /**
     * Jumps to the saved page at most once, and only while the pager still sits on page 0 and the
     * page lies between 1 and itemCount - 1. With pending page 3 and five pages, it switches to
     * page 3 without animation and updates the stepper. With only three pages loaded, the index is
     * kept for a later call; a pending 0 is never applied or cleared.
     */
    public static final void restorePendingPage(LeadAdsMultiStepFormFragment fragment) {
        Number pending = fragment.pendingPageIndex;
        if (pending != null) {
            int page = pending.intValue();
            ViewPager2 pager = fragment.viewPager;
            if (pager != null) {
                RecyclerView.Adapter adapter = pager.mRecyclerView.mAdapter;
                int itemCount = adapter != null ? adapter.getItemCount() : 0;
                if (!fragment.pendingPageRestored && pager.mCurrentItem == 0 && 1 <= page && page < itemCount) {
                    fragment.pendingPageRestored = true;
                    fragment.pendingPageIndex = null;
                    pager.setCurrentItem(page, false);
                    updateStepperProgress(fragment, page, false);
                }
            }
        }
    }

    /**
     * Removes the SubmitResultEvent subscriber and clears the field, so calling it again does
     * nothing.
     */
    public static final void unregisterPendingListener(LeadAdsMultiStepFormFragment fragment) {
        BusSubscriber subscriber = fragment.busSubscriber;
        if (subscriber != null) {
            EventBus6.get(SheetContextUtils.getSession(fragment)).unregister(subscriber, SubmitResultEvent.class);
            fragment.busSubscriber = null;
        }
    }

    /**
     * Handles the X button: it sets the close source to "x_button", logs close_button_click and
     * form_close with the page id, and logs an extra validation-error event when the current page
     * still fails validation, before the controller closes the form.
     */
    public static final void handleCloseButtonClick(LeadAdsMultiStepFormFragment fragment) {
        DiscardController controller = (DiscardController) fragment.discardControllerLazy.getValue();
        ViewPager2 pager = fragment.viewPager;
        Integer position;
        if (pager != null) {
            position = pager.mCurrentItem;
        } else {
            position = null;
        }
        String pageId = getCurrentPageId(fragment);
        controller.closeSource = "x_button";
        ConditionalQuestionViewModel viewModel = controller.viewModel;
        ContentInfo logger = viewModel.logger;
        EventLogger14 closeLogger = logger.eventLogger;
        String closeFormId = logger.formId;
        String closeModuleName = logger.moduleName;
        closeLogger.log(ContentInfo.buildParams(logger, pageId, null), closeFormId, closeModuleName, "close_button_click", "click");
        EventLogger14 formCloseLogger = logger.eventLogger;
        String formCloseFormId = logger.formId;
        String formCloseModuleName = logger.moduleName;
        formCloseLogger.log(ContentInfo.buildParams(logger, pageId, null), formCloseFormId, formCloseModuleName, "form_close", "click");
        // Validation is checked only when a pager position exists, because it needs a page index.
        if (position != null && viewModel.hasValidationErrors(position.intValue(), true)) {
            EventLogger14 errorLogger = logger.eventLogger;
            String errorFormId = logger.formId;
            String errorModuleName = logger.moduleName;
            errorLogger.log(ContentInfo.buildParams(logger, null, null), errorFormId, errorModuleName,
                    "short_answer_validation_error_form_close_click", "click");
        }
        controller.close(position, pageId, true, false);
    }

    /**
     * Reports a failed submit: it logs submit_error, records the draft outcome, tells any muse
     * draft use case the submit failed, and shows a toast.
     */
    public static final void showSubmitError(LeadAdsMultiStepFormFragment fragment) {
        ConditionalQuestionViewModel viewModel = fragment.getViewModel();
        String pageId = getCurrentPageId(fragment);
        ContentInfo logger = viewModel.logger;
        EventLogger14 eventLogger = logger.eventLogger;
        String formId = logger.formId;
        String moduleName = logger.moduleName;
        eventLogger.log(ContentInfo.buildPageParams(logger, pageId), formId, moduleName, "submit_error", "fail");
        ConditionalQuestionViewModel.logDraftSubmit(viewModel, "fail");
        LeadGenMuseDraftUseCase draftUseCase = viewModel.museDraftUseCase;
        if (draftUseCase != null) {
            draftUseCase.onSubmitResult(false, ConditionalQuestionViewModel.isSeedTokenFromMuse(viewModel));
        }
        FormLogger.mark("form_submit_error");
        ToastHelper.show(fragment.getContext(), "lead_ad_form_answer_request_sent_failure", 2131964135, 1);
    }

    /**
     * Completes a successful submit. It logs success and the follow-up analytics, ends the user
     * journey, records the messaging opt-in, marks the host intent as submitted, and then picks
     * where to go next: an offsite browser redirect, the result fragment (possibly deferred until
     * the bottom sheet closes), or a result host fragment.
     */
    public static final void handleSubmitSuccess(LeadAdsMultiStepFormFragment fragment) {
        boolean checkOffsiteRedirect;
        // The browser-redirect check is considered only on the native flow outside summary,
        // offsite, simple and caption flows.
        if (SheetContextUtils.isNativeSubmit(fragment) && !fragment.getViewModel().isSummaryFlow && !fragment.getViewModel().isOffsiteFlow
                && !fragment.getViewModel().isSimpleFlow && !fragment.getViewModel().isCaptionFlow) {
            checkOffsiteRedirect = true;
            Activity activity = fragment.getActivity();
            if (activity != null) {
                Intent intent = activity.getIntent();
                if (intent != null) {
                    intent.getBooleanExtra("submitted", false);
                }
            }
        } else {
            checkOffsiteRedirect = false;
        }
        ConditionalQuestionViewModel viewModel = fragment.getViewModel();
        String pageId = getCurrentPageId(fragment);
        // Marked submitted before any logging so that later readers of the view model see the
        // final state.
        viewModel.isSubmitted = true;
        ContentInfo logger = viewModel.logger;
        EventLogger14 successLogger = logger.eventLogger;
        String successFormId = logger.formId;
        String successModuleName = logger.moduleName;
        successLogger.log(ContentInfo.buildParams(logger, pageId, null), successFormId, successModuleName, "submit_success", "success");
        ConditionalQuestionViewModel.logDraftSubmit(viewModel, "success");
        LeadGenMuseDraftUseCase draftUseCase = viewModel.museDraftUseCase;
        if (draftUseCase != null) {
            draftUseCase.onSubmitResult(true, ConditionalQuestionViewModel.isSeedTokenFromMuse(viewModel));
        }
        EmailSuggestionState suggestion = viewModel.emailSuggestion;
        LeadGenFormBaseQuestion emailQuestion = suggestion.matchedQuestion;
        // The email result is logged only when the matched email question has a non-empty answer;
        // has_typo reports whether a typo suggestion exists.
        if (emailQuestion != null && emailQuestion.answer.length() != 0) {
            boolean hasTypo = CollectionUtils4.isNotNull(EmailSuggestionState.getTypoSuggestion(suggestion));
            logger.eventLogger.logWithExtras(null, logger.formId, logger.moduleName, "email_answer_submitted", "success",
                    MapUtils.mapOf("has_typo", String.valueOf(hasTypo)));
        }
        PhoneQuestionState phoneState = viewModel.phoneState;
        LeadGenFormBaseQuestion phoneQuestion = phoneState.question;
        // An optional phone question left empty produces its own event, separate from the OTP
        // submission event that follows for every success.
        if (phoneQuestion != null && phoneQuestion.isOptional && ExperimentReader.isAnswerEmpty(phoneQuestion)) {
            ConfigSchema phoneSchema = viewModel.configSchema;
            CodepointJoiner.logEvent(ConfigSchema.buildParams(phoneSchema, null, null), phoneSchema,
                    "lead_gen_multi_step_consumer_questions", "lead_gen_form_submission_with_empty_optional_phone");
        }
        ConfigSchema schema = viewModel.configSchema;
        String submitSessionId = viewModel.submitSessionId;
        String verificationType = phoneState.getVerificationType();
        ConfigSchema.log(ConfigSchema.buildParams(schema, submitSessionId, verificationType), schema,
                "lead_gen_multi_step_consumer_questions", "lead_gen_otp_verification_form_submission", "click", EmptySets.INSTANCE);
        // Address logging needs an address question and eligibility; the event then records
        // whether autocompletion was enabled and whether the address was prefilled.
        LeadGenFormBaseQuestion addressQuestion = ConditionalQuestionViewModel.findQuestion(QuestionKind.ADDRESS, viewModel.getAllQuestions());
        if (addressQuestion != null) {
            AddressAutocompleteHelper helper = AddressAutocompleteHelper.INSTANCE;
            boolean addressFlag = viewModel.isAddressFlag;
            LeadGenAddressAutoCompletionConfig config = addressQuestion.addressConfig;
            UserSession addressSession = viewModel.session;
            if (helper.isEligible(addressSession, config, addressFlag)) {
                boolean autocompletionEnabled = helper.isEnabled(addressSession, config, addressFlag);
                boolean prefilled = addressQuestion.isPrefilled;
                EventLogger14 addressLogger = logger.eventLogger;
                String addressFormId = logger.formId;
                String addressModuleName = logger.moduleName;
                addressLogger.log(ContentInfo.buildParams(logger,
                        autocompletionEnabled ? "ADDRESS_AUTOCOMPLETION_ENABLED" : "ADDRESS_AUTOCOMPLETION_DISABLED",
                        prefilled ? "ADDRESS_PREFILLED" : "ADDRESS_PREFILL_EMPTY"), addressFormId, addressModuleName,
                        "address_autocompletion_form_submission", "click");
            }
        }
        JourneyState journey = JourneyState.INSTANCE;
        UserSession session = viewModel.session;
        Integer journeyStep = IntConstants.VALUE_1;
        String journeyId = JourneyState.journeyId;
        // The open journey marker is annotated with the step and then ended; the id is cleared
        // afterwards so a second success does not end the same journey again.
        if (journeyId != null) {
            PerfMarker marker = PerfTracker.get(session).getMarker("ig_lg_form_user_journey", journeyId);
            if (marker != null) {
                marker.annotate(null, JourneyStep.name(journeyStep));
            }
        }
        String finishedJourneyId = JourneyState.journeyId;
        if (finishedJourneyId != null) {
            journey.setJourneyFlag(session, IntConstants.VALUE_0, true);
            PerfTracker.get(session).endJourney("ig_lg_form_user_journey", finishedJourneyId);
            JourneyState.journeyId = null;
        }
        // With a link renderer, the success step is logged and then the renderer's flow is marked
        // complete.
        LazyLinkRenderer renderer = viewModel.linkRenderer;
        if (renderer != null) {
            StepperLogger stepperLogger = StepperLogger.INSTANCE;
            stepperLogger.logStep(renderer, StepEvent.FORM_SUBMIT_SUCCESS, session);
            stepperLogger.logComplete(renderer, session);
        }
        // Logs the work email result of the first contact info page that has a work email question.
        for (FormSection section : (Iterable<FormSection>) fragment.getViewModel().pageSections.getValue()) {
            PageKind kind = section.kind;
            if (kind.isContactInfo) {
                Iterator questions = section.questions.iterator();
                LeadGenFormBaseQuestion workEmailQuestion = null;
                while (questions.hasNext()) {
                    LeadGenFormBaseQuestion question = ExperimentReader.nextQuestion(questions);
                    if (question.kind == QuestionKind.WORK_EMAIL) {
                        workEmailQuestion = question;
                        break;
                    }
                }
                if (workEmailQuestion == null) {
                    continue;
                }
                // Client results are searched before server results, and the first result of type
                // IntConstants.VALUE_56 decides the event: empty answer, answer with an error, or
                // valid. The loop breaks only after a contact page that has a work email question;
                // contact pages without one are skipped.
                ValidationCache cache = fragment.getViewModel().validationCache;
                Collection serverResults = (Collection) cache.serverResults.get(workEmailQuestion);
                Collection serverResultList = serverResults == null ? EmptyLists.INSTANCE : serverResults;
                Iterable clientResults = (Iterable) cache.clientResults.get(workEmailQuestion);
                Iterator results = CollectionOps.plus(clientResults == null ? EmptyLists.INSTANCE : clientResults, serverResultList).iterator();
                ValidationResult verification = null;
                while (results.hasNext()) {
                    ValidationResult result = (ValidationResult) results.next();
                    if (result.getType() == IntConstants.VALUE_56) {
                        verification = result;
                        break;
                    }
                }
                if (verification != null) {
                    ContentInfo pageLogger = SheetContextUtils.getLogger(fragment);
                    String event = ExperimentReader.isAnswerEmpty(workEmailQuestion) ? "work_email_empty_continue"
                            : verification.error != null ? "work_email_invalid_continue" : "work_email_valid_continue";
                    String verificationTag = fragment.getViewModel().isWorkEmailVerified ? "WORK_EMAIL_VERIFICATION_ENABLED"
                            : "WORK_EMAIL_VERIFICATION_DISABLED";
                    String pageType = QuestionLogHelper.INSTANCE.pageLogType(workEmailQuestion, kind);
                    EventLogger14 pageEventLogger = pageLogger.eventLogger;
                    String pageFormId = pageLogger.formId;
                    String pageModuleName = pageLogger.moduleName;
                    pageEventLogger.log(ContentInfo.buildParams(pageLogger, verificationTag, pageType), pageFormId, pageModuleName, event,
                            "click");
                }
                break;
            }
        }
        AnalyticsSessionHelper.prepare(520);
        UserSession optInSession = SheetContextUtils.getSession(fragment);
        // Records the thread, form and form token in the per-session opt-in store.
        ThreadOptInStore.get(optInSession).record(((LeadFormSubmitViewModel) fragment.submitDataLazy.getValue()).threadId,
                fragment.getViewModel().formId, fragment.getViewModel().formConfig.formToken);
        // The intent is marked submitted unless multi-submit is both requested and enabled and the
        // submitted form differs from the intent's formID. For example, with multi-submit on,
        // intent form "A" and submitted form "B", the flag is not set, so the host can show the
        // next form.
        boolean isMultiSubmit = fragment.requireArguments().getBoolean("is_form_multi_submit");
        Activity activity = fragment.getActivity();
        if (activity != null) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                String submittedFormId = fragment.getViewModel().formId;
                boolean multiSubmitEnabled;
                if (isMultiSubmit) {
                    multiSubmitEnabled = ((MultiSubmitViewModel) fragment.multiSubmitViewModelLazy.getValue()).isMultiSubmitEnabled();
                } else {
                    multiSubmitEnabled = false;
                }
                if (!multiSubmitEnabled || !isMultiSubmit || submittedFormId.equals(intent.getStringExtra("formID"))) {
                    intent.putExtra("submitted", true);
                }
            }
        }
        MarkerLogger markerLogger = ExperimentHolder.get();
        if (markerLogger.isMarkerOn(830542724)) {
            FormLogger.mark("form_submit_success");
            markerLogger.endMarker(830542724);
        }
        // Builds the share-click analytics event from the arguments and reports it on the session
        // named in the same bundle.
        Bundle arguments = fragment.requireArguments();
        AnalyticsModule module = ((BaseFormFragment) fragment).moduleInfo;
        UserSession argumentSession = AccountCheckRegistry.INSTANCE.sessionFromBundle(arguments);
        String mediaId = arguments.getString("mediaID");
        String formId = arguments.getString("formID");
        String adId = arguments.getString("adID");
        String trackingToken = arguments.getString("trackingToken");
        AnalyticsEvent shareEvent = AnalyticsEvent.create(module, StringTable.get(126));
        shareEvent.putString("tracking_token", trackingToken);
        shareEvent.putString("ad_id", adId);
        shareEvent.putString("form_id", formId);
        shareEvent.putString("m_pk", mediaId);
        shareEvent.putInt("cta_lead_gen_share_click", 1);
        AnalyticsBus.get(argumentSession).report(shareEvent);
        // Returns early only when the style is OFFSITE_CONVERTED outside the summary flow, the
        // intent or both gates ask for the browser, and the browser action itself reports true;
        // otherwise the normal result flow continues.
        if (checkOffsiteRedirect) {
            RenderingStyle style = fragment.getViewModel().renderingStyle;
            boolean summaryFlow = fragment.getViewModel().isSummaryFlow;
            Activity redirectActivity = fragment.getActivity();
            boolean openBrowserAfterSubmit;
            if (redirectActivity != null) {
                Intent intent = redirectActivity.getIntent();
                if (intent != null) {
                    openBrowserAfterSubmit = intent.getBooleanExtra("arg_offsite_converted_open_iab_after_submit", false);
                } else {
                    openBrowserAfterSubmit = false;
                }
            } else {
                openBrowserAfterSubmit = false;
            }
            UserSession redirectSession = SheetContextUtils.getSession(fragment);
            SessionBoundCallback openBrowserAction = new SessionBoundCallback(fragment, 24);
            if (style == RenderingStyle.OFFSITE_CONVERTED && !summaryFlow && (openBrowserAfterSubmit
                    || CollectionUtils4.isEnabled(ExperimentGate3.forSession(redirectSession, false), 36329590758598295L)
                    && CollectionUtils4.isEnabled(ExperimentGate3.forSession(redirectSession, false), 36329590759057052L))
                    && CollectionUtils4.isTrue(openBrowserAction.invoke())) {
                return;
            }
        }
        // The result fragment is used outside offsite, simple, sheet-only and caption flows. When
        // the bottom sheet has finished opening, showing the result waits for it to close;
        // otherwise the result is shown at once.
        if (!fragment.getViewModel().isOffsiteFlow && !fragment.getViewModel().isSimpleFlow
                && !fragment.getViewModel().renderingStyle.isSheetOnly && !fragment.getViewModel().isCaptionFlow) {
            FragmentActivity sheetActivity = fragment.getActivity();
            if (sheetActivity != null) {
                BottomSheetBase sheet = BottomSheetBase.from(sheetActivity);
                if (sheet != null) {
                    BottomSheetNavigator navigator = (BottomSheetNavigator) sheet;
                    if (navigator.isOpenComplete) {
                        // Shows the result once the sheet has finished closing.
                        DeferredResultAction action = new DeferredResultAction(0, fragment, sheet);
                        navigator.closeListeners.add(action);
                        return;
                    }
                }
            }
            showResultFragment(fragment);
            return;
        }
        // Offsite, simple, sheet-only and caption flows instead go through the result host,
        // building full-screen, non-sheet arguments from its own arguments.
        ResultNavigationHost host = (ResultNavigationHost) fragment.resultHostLazy.getValue();
        if (host != null) {
            new LeadFormResultFragment();
            Bundle resultArguments = fragment.buildResultArguments();
            Bundle combinedArguments = CommonUtils.newBundle();
            combinedArguments.putAll(resultArguments);
            Fragment hostFragment = host.fragment;
            Bundle hostArguments = hostFragment.requireArguments();
            Bundle fullScreenArguments = new Bundle(hostArguments);
            fullScreenArguments.putSerializable("lead_form_rendering_style", RenderingStyle.FULL_SCREEN);
            fullScreenArguments.putBoolean("is_bottom_sheet_flow", false);
            fullScreenArguments.putBoolean("is_one_click_summary_card", false);
            fullScreenArguments.putBoolean("is_from_lead_ad_activity", true);
            combinedArguments.putAll(fullScreenArguments);
            combinedArguments.putBoolean("submitted", true);
            if (hostFragment.getActivity() != null) {
                AnalyticsSessionHelper.prepare(234);
                return;
            }
        }
    }

    /**
     * Shows the full-screen result or the regular result; only the regular one receives the
     * preloaded calendar and, in the draft flow, a non-blank phone answer.
     */
    public static final void showResultFragment(LeadAdsMultiStepFormFragment fragment) {
        Bundle bundle = fragment.buildResultArguments();
        BaseFormFragmentResult resultFragment;
        if (fragment.getViewModel().isFullScreenResult) {
            resultFragment = new LeadFormFullScreenResultFragment();
        } else {
            resultFragment = new LeadFormResultFragment();
            BookingViewHolder holder = fragment.bookingViewHolder;
            if (holder != null) {
                CalendarWebView webView = holder.calendarWebView;
                if (webView != null) {
                    // Hands the loaded calendar over to the result screen.
                    BookingViewHolder.prepareView(holder);
                    ViewUtils4.trackDetach(webView, 1061096910);
                    // The WebView's listener is cleared and the holder drops its reference, so
                    // onDestroyView will not destroy a view the result fragment now owns.
                    webView.listener = null;
                    holder.calendarWebView = null;
                    resultFragment.calendarView = webView;
                }
            }
        }
        ConditionalQuestionViewModel viewModel = fragment.getViewModel();
        // The phone number is passed only when drafts are enabled and the answer is not blank.
        if (viewModel.isDraftEnabled) {
            LeadGenFormBaseQuestion phoneQuestion = viewModel.phoneState.question;
            if (phoneQuestion != null) {
                String phone = phoneQuestion.answer;
                if (!StringUtils.isBlank(phone)) {
                    resultFragment.phoneNumber = phone;
                }
            }
        }
        ResultNavigator.INSTANCE.show(bundle, fragment, resultFragment, SheetContextUtils.getSession(fragment), null);
    }

    /**
     * The error is suppressed when the host is an embedded LeadAdsActivity whose submit is still
     * pending, leaving that activity to report the outcome.
     */
    public static final void handleSubmitFailure(LeadAdsMultiStepFormFragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof LeadAdsHost) {
            LeadAdsHost host = (LeadAdsHost) activity;
            if (host != null) {
                LeadAdsActivity leadAdsActivity = (LeadAdsActivity) host;
                if (leadAdsActivity.isEmbedded && BaseFragmentActivity.getSubmitState(leadAdsActivity).isPending()) {
                    return;
                }
            }
        }
        showSubmitError(fragment);
    }

    /**
     * The CTA text is shown (visibility 0) only when the rendering style shows it, the text is
     * non-empty and the form is in SUMMARY; otherwise it is GONE (8).
     */
    public static final void updateAdCtaVisibility(LeadAdsMultiStepFormFragment fragment) {
        IgTextView view = fragment.adCtaTextView;
        if (view != null) {
            ViewUtils4.setVisibility(view,
                    !fragment.getViewModel().renderingStyle.showsCtaText || fragment.getViewModel().ctaText.length() <= 0
                            || fragment.getViewModel().formState.getValue() != FormState.SUMMARY ? 8 : 0,
                    2113450162);
        }
    }

    /**
     * The muse button is visible only on the first page (or without a pager) and when resultMarker
     * is not a HylValueWrapper.
     */
    public static final void updateMuseButtonVisibility(LeadAdsMultiStepFormFragment fragment) {
        View button = fragment.museFormFillButton;
        if (button != null) {
            ViewPager2 pager = fragment.viewPager;
            int visibility;
            if (pager == null || pager.mCurrentItem == 0) {
                visibility = fragment.resultMarker instanceof HylValueWrapper ? 8 : 0;
            } else {
                visibility = 8;
            }
            ViewUtils4.setVisibility(button, visibility, -1486096933);
            // The impression is logged once per value store: the flag is stored before logging, so
            // later visibility updates skip it.
            if (button.getVisibility() == 0) {
                ConditionalQuestionViewModel viewModel = fragment.getViewModel();
                AnalyticsLogger5 valueStore = viewModel.valueStore;
                Object logged = valueStore.get("muse_form_fill_cta_impression_logged");
                Boolean trueValue = CollectionUtils4.trueValue();
                if (!Preconditions.areEqual(logged, trueValue)) {
                    valueStore.set("muse_form_fill_cta_impression_logged", trueValue);
                    MuseLogger.log(viewModel.museLogContext, "muse_form_fill_cta_impression", "impression", null, EmptySets.INSTANCE);
                }
            }
        }
    }

    /**
     * The stepper is hidden when there is at most one page, the form is single-step, a simple flow
     * has no loaded form, or the style hides it in caption or summary state. With one adapter item
     * it is hidden whatever the other flags say.
     */
    public static final void updateStepperVisibility(LeadAdsMultiStepFormFragment fragment) {
        RecyclerView.Adapter adapter = fragment.pagerAdapter;
        int visibility = 0;
        int itemCount = adapter != null ? adapter.getItemCount() : 0;
        boolean hiddenByStyle = fragment.getViewModel().renderingStyle.hidesStepper
                && (fragment.getViewModel().isCaptionFlow || fragment.getViewModel().formState.getValue() == FormState.SUMMARY);
        IgdsStepperHeader header = fragment.stepperHeader;
        if (header != null) {
            if (itemCount > 1 && !fragment.getViewModel().isSingleStep) {
                ConditionalQuestionViewModel viewModel = fragment.getViewModel();
                LeadFormHolder leadForm = viewModel.leadForm;
                if ((leadForm == null || leadForm.form == null) && viewModel.isSimpleFlow || hiddenByStyle) {
                    visibility = 8;
                }
            } else {
                visibility = 8;
            }
            ViewUtils4.setVisibility(header, visibility, -729650755);
        }
    }

    /**
     * Visibility is refreshed first; the header then steps to position out of the number of page
     * sections with a 300 ms animation, reversed when going back.
     */
    public static final void updateStepperProgress(LeadAdsMultiStepFormFragment fragment, int position, boolean reverse) {
        updateStepperVisibility(fragment);
        IgdsStepperHeader header = fragment.stepperHeader;
        if (header != null) {
            header.setStep(position, ((List) fragment.getViewModel().pageSections.getValue()).size());
            header.animate = true;
            header.reverse = reverse;
            header.animationDuration = 300;
        }
        IgdsStepperHeader header1 = fragment.stepperHeader;
        if (header1 != null) {
            header1.update();
        }
    }

    /**
     * Ignored when the submit was already handled. Otherwise it logs the stepper tap (a one-tap
     * variant for one-tap styles or caption destination cards in the caption flow), logs a submit
     * click except on contact info pages, and submits with the disclaimer list.
     */
    public static final void onSubmitRequested(LeadAdsMultiStepFormFragment fragment, FormSection section, List list, boolean isHandled) {
        if (!isHandled) {
            ConditionalQuestionViewModel viewModel = fragment.getViewModel();
            RenderingStyle style = viewModel.renderingStyle;
            StepEvent event = !style.isOneTap && (style != RenderingStyle.CAPTION_DESTINATION_CARD || !viewModel.isCaptionFlow)
                    ? StepEvent.FORM_SUBMIT_TAP
                    : StepEvent.ONE_TAP_SUMMARY_SUBMIT_TAP;
            LazyLinkRenderer renderer = fragment.getViewModel().linkRenderer;
            if (renderer != null) {
                StepperLogger.INSTANCE.logStep(renderer, event, SheetContextUtils.getSession(fragment));
            }
            if (!section.kind.isContactInfo) {
                logSubmitClick(fragment);
            }
            submitForm(fragment, list);
        }
    }

    /**
     * The static header is hidden on disqualified and error pages, and on a four-digit OTP page
     * when the override or the gate says so. It is also hidden when it is enabled but its content
     * view is not visible and neither autocomplete nor showHeaderAlways applies, when the style
     * hides it in caption or summary state, and unless trust signals exist with displayMode equal
     * to IntConstants.VALUE_0.
     */
    public static final void updateStaticHeader(LeadAdsMultiStepFormFragment fragment, LeadGenProfileContentInfo info) {
        String pageId = getCurrentPageId(fragment);
        LeadGenFormStaticHeaderView header = fragment.staticHeaderView;
        if (header != null) {
            boolean pageAllowsHeader;
            if (!ListUtils4.matches(pageId, PageKind.DISQUALIFIED_LEAD) && !ListUtils4.matches(pageId, PageKind.ERROR)) {
                if (ListUtils4.matches(pageId, PageKind.OTP) && fragment.getViewModel().otpType == OtpType.FOUR_DIGITS) {
                    boolean otpFlag = fragment.getViewModel().isOtpFlagA;
                    boolean addressFlag = fragment.getViewModel().isAddressFlag;
                    UserSession session = SheetContextUtils.getSession(fragment);
                    Boolean override = ExperimentOverrides.otpHeaderOverride(session, otpFlag, addressFlag);
                    if (override != null ? override.booleanValue()
                            : CollectionUtils4.isEnabled(ExperimentGate3.defaultFor(session), 36326537036846777L)) {
                        pageAllowsHeader = false;
                    } else {
                        pageAllowsHeader = true;
                    }
                } else {
                    pageAllowsHeader = true;
                }
            } else {
                pageAllowsHeader = false;
            }
            boolean staticHeaderEnabled = fragment.getViewModel().isStaticHeaderEnabled;
            boolean headerAllowed = true;
            if (staticHeaderEnabled && header.headerContent.getVisibility() != 0) {
                ConditionalQuestionViewModel viewModel = fragment.getViewModel();
                boolean addressFlag = viewModel.isAddressFlag;
                if (!AddressAutocompleteHelper.isAutocompleteAvailable(viewModel.session, addressFlag) && !fragment.getViewModel().showHeaderAlways) {
                    headerAllowed = false;
                }
            }
            boolean hiddenByStyle = fragment.getViewModel().renderingStyle.hidesHeader
                    && (fragment.getViewModel().isCaptionFlow || fragment.getViewModel().formState.getValue() == FormState.SUMMARY);
            LeadGenFormStaticHeaderView header1 = fragment.staticHeaderView;
            if (header1 != null) {
                int visibility = 0;
                if (info != null && pageAllowsHeader && headerAllowed && !hiddenByStyle) {
                    fragment.getViewModel();
                    LeadGenTrustSignalsPayload payload = info.trustSignals;
                    if (payload == null || payload.displayMode != IntConstants.VALUE_0) {
                        visibility = 8;
                    }
                } else {
                    visibility = 8;
                }
                ViewUtils4.setVisibility(header1, visibility, -795226019);
            }
        }
    }

    /**
     * Starts a multi-submit only outside offsite and sheet-only styles, when multi-submit is
     * allowed and flow A, the OTP flag and the address flag are all off. An override, or else a
     * gate, feeds AddressAutocompleteHelper, which picks a variant; a null variant or a disabled
     * mobile config stops it.
     */
    public static final void triggerMultiSubmit(LeadAdsMultiStepFormFragment fragment, Integer source) {
        if (!fragment.getViewModel().isOffsiteFlow && !fragment.getViewModel().renderingStyle.isSheetOnly
                && fragment.getViewModel().isMultiSubmitAllowed && !fragment.getViewModel().isFlowA
                && !fragment.getViewModel().isOtpFlagA && !fragment.getViewModel().isAddressFlag) {
            boolean otpFlag = fragment.getViewModel().isOtpFlagA;
            boolean addressFlag = fragment.getViewModel().isAddressFlag;
            UserSession session = SheetContextUtils.getSession(fragment);
            Boolean override = ExperimentOverrides.multiSubmitOverride(session, otpFlag, addressFlag);
            boolean experimentEnabled = override != null ? override.booleanValue()
                    : CollectionUtils4.isEnabled(ExperimentGate3.defaultFor(session), 36331132651859606L);
            boolean multiSubmitAllowed = fragment.getViewModel().isMultiSubmitAllowed;
            boolean otpFlag1 = fragment.getViewModel().isOtpFlagA;
            boolean addressFlag1 = fragment.getViewModel().isAddressFlag;
            Integer variant = AddressAutocompleteHelper.multiSubmitVariant(SheetContextUtils.getSession(fragment), experimentEnabled,
                    multiSubmitAllowed, otpFlag1, addressFlag1);
            if (variant != null && CollectionUtils4.isEnabled(CollectionUtils4.mobileConfig(SheetContextUtils.getSession(fragment)),
                    36314794596634895L)) {
                MultiSubmitViewModel multiSubmit = (MultiSubmitViewModel) fragment.multiSubmitViewModelLazy.getValue();
                String formId = fragment.getViewModel().formId;
                String formLocale = fragment.getViewModel().formLocale;
                Integer seedSource = IntConstants.VALUE_0;
                ConditionalQuestionViewModel viewModel = fragment.getViewModel();
                String seedToken = viewModel.multiSubmitSeedToken;
                // The stored seed token is reused only when it is non-empty and its recorded
                // source matches the source used here; otherwise null is passed and the
                // multi-submit starts without a seed.
                String seedTokenToUse = seedToken.length() <= 0
                        || !Preconditions.areEqual(viewModel.valueStore.get("multi_submit_seed_token_source"), SeedTokenSource.name(seedSource))
                        ? null
                        : seedToken;
                MultiSubmitCallback callback = new MultiSubmitCallback(2, source, fragment, variant);
                MultiSubmitConfig multiSubmitConfig = MultiSubmitViewModel.CONFIG;
                multiSubmit.startMultiSubmit(variant, seedSource, formId, formLocale, seedTokenToUse, callback);
            }
        }
    }

    /**
     * Submits the form. The native flow splits into a selector-based offsite submit that waits for
     * a bus event, a custom-disclaimer prompt, an immediate local success, and a timed offsite
     * submission through FormAnalytics. The other flow preloads the booking calendar, logs opt-in
     * state, checks responses against the cached form, and then calls the repository and collects
     * its result flow.
     */
    public static final void submitForm(LeadAdsMultiStepFormFragment fragment, List list) {
        if (SheetContextUtils.isNativeSubmit(fragment)) {
            if (!fragment.getViewModel().isSummaryFlow) {
                FragmentActivity activity = fragment.getActivity();
                if (activity instanceof LeadAdsHost) {
                    LeadAdsHost host = (LeadAdsHost) activity;
                    if (host != null) {
                        LeadAdsActivity leadAdsActivity = (LeadAdsActivity) host;
                        // An embedded activity that has already completed its submit ignores
                        // further taps outside the summary flow.
                        if (leadAdsActivity.isEmbedded && BaseFragmentActivity.getSubmitState(leadAdsActivity).isCompleted) {
                            return;
                        }
                    }
                }
            }
            fragment.clearPendingRequests();
            unregisterPendingListener(fragment);
            // When a CSS selector for the offsite submit is given, submitting is set, the result
            // subscriber is registered, the keys of required questions are recorded as
            // submittedKeys, and the answers are handed to analytics; the outcome arrives later as
            // a SubmitResultEvent.
            if (fragment.requireArguments().getString("arg_offsite_simple_form_submit_css_selector") != null) {
                fragment.getViewModel().setSubmitting(true);
                EventBus6.get(SheetContextUtils.getSession(fragment)).register(fragment.busSubscriber = SubscriberFactory.create(fragment, 18),
                        SubmitResultEvent.class);
                MapPair mapped = LeadGenAnswerMapper.mapAnswers(SheetContextUtils.getQuestions(fragment), false);
                FormAnalytics analytics = FormAnalytics.INSTANCE;
                AbstractCollection questions = SheetContextUtils.getQuestions(fragment);
                ArrayList requiredQuestions = CollectionUtils4.newArrayList();
                for (Object item : questions) {
                    if (!((LeadGenFormBaseQuestion) item).isOptional) {
                        requiredQuestions.add(item);
                    }
                }
                AbstractCollection requiredKeys = CollectionSizing.newListFor(requiredQuestions);
                Iterator iterator = requiredQuestions.iterator();
                while (iterator.hasNext()) {
                    requiredKeys.add(ExperimentReader.nextQuestion(iterator).key);
                }
                FormAnalytics.submittedKeys = CollectionOps.toSet(requiredKeys);
                analytics.submitAnswers(mapped.answers, mapped.extras);
                return;
            }
            ConditionalQuestionViewModel viewModel = fragment.getViewModel();
            // A custom disclaimer that has not been confirmed opens the disclaimer sheet and stops
            // here; the stored confirmation flag decides whether the next attempt gets past this
            // check.
            if (ConditionalQuestionViewModel.hasCustomDisclaimer(viewModel) && viewModel.disclaimerState != null
                    && !ListUtils4.isTrue(viewModel.valueStore, "offsite_custom_disclaimer_confirmed")) {
                ((DisclaimerSheetController) fragment.lazyDisclaimerSheet.getValue()).show(fragment.requireContext(), false, true);
                return;
            }
            MapPair mapped = LeadGenAnswerMapper.mapAnswers(SheetContextUtils.getQuestions(fragment), fragment.getViewModel().isOffsiteSubmit());
            // When the submit is not offsite, the answers go to analytics and the form succeeds at
            // once, without waiting for a server result.
            if (!fragment.getViewModel().isOffsiteSubmit()) {
                FormAnalytics.INSTANCE.submitAnswers(mapped.answers, mapped.extras);
                handleSubmitSuccess(fragment);
                return;
            }
            DisclaimerState disclaimer = fragment.getViewModel().disclaimerState;
            if (disclaimer != null) {
                // A failing disclaimer validation reports an error without touching the session;
                // when checkboxes are ticked, the responses are copied into analytics before being
                // reset below.
                if (!disclaimer.validate(list)) {
                    showSubmitError(fragment);
                    return;
                }
                if (!disclaimer.checkedIds.isEmpty()) {
                    java.util.Map responses = disclaimer.responses;
                    boolean debugEnabled = FormAnalytics.debugEnabled;
                    FormAnalytics.disclaimerResponses = ImmutableMaps.copyOf(responses);
                }
            }
            ConditionalQuestionViewModel submitViewModel = fragment.getViewModel();
            // The confirmation is reset so a later submit asks again, and the disclaimer responses
            // are restored to their defaults.
            submitViewModel.valueStore.set("offsite_custom_disclaimer_confirmed", false);
            submitViewModel.pendingSubmitId = null;
            DisclaimerState submitDisclaimer = submitViewModel.disclaimerState;
            if (submitDisclaimer != null) {
                java.util.Map responses = submitDisclaimer.responses;
                responses.clear();
                responses.putAll(submitDisclaimer.defaults);
            }
            fragment.getViewModel().setSubmitting(true);
            FormAnalytics analytics = FormAnalytics.INSTANCE;
            java.util.Map answers = mapped.answers;
            java.util.Map extras = mapped.extras;
            SubmitConfig config = FormAnalytics.config;
            int pageCount;
            List pages;
            // The page count falls back to 1 and the field count to 0 when no config or list is
            // present.
            if (config != null && (pages = config.pages) != null) {
                pageCount = pages.size();
            } else {
                pageCount = 1;
            }
            int fieldCount;
            if (config != null) {
                java.util.Map fields = config.fields;
                fieldCount = fields != null ? fields.size() : 0;
            } else {
                fieldCount = 0;
            }
            long fieldTime = fieldCount * 500L;
            AbstractCollection questions = SheetContextUtils.getQuestions(fragment);
            ArrayList complexQuestions = CollectionUtils4.newArrayList();
            for (Object item : questions) {
                if (((LeadGenFormBaseQuestion) item).isComplex) {
                    complexQuestions.add(item);
                }
            }
            Iterator iterator = complexQuestions.iterator();
            int answerCount = 0;
            while (iterator.hasNext()) {
                // Each complex answer is split on "|" and only non-blank parts count; the counter
                // throws if it wraps below zero.
                List parts = CollectionUtils4.split(ExperimentReader.nextQuestion(iterator).answer, "|", 0);
                int count;
                if (parts instanceof Collection && parts.isEmpty()) {
                    count = 0;
                } else {
                    Iterator partIterator = parts.iterator();
                    count = 0;
                    while (partIterator.hasNext()) {
                        if (!StringUtils.isBlank(CollectionUtils4.nextString(partIterator)) && ++count < 0) {
                            CountHelpers.throwCountOverflow();
                            throw ThrowHelper.createAndThrow();
                        }
                    }
                }
                answerCount += count;
            }
            // Submission timeout grows with pages, fields and answers, capped at two minutes.
            long timeout = Math.max(1, pageCount) * 12000L + fieldTime + answerCount * 5000L;
            // For 3 pages, 4 fields and complex answers with two non-blank parts: 36000 + 2000 +
            // 10000 = 48000 ms, below the cap. Eleven pages alone give 132000 and are cut to
            // 120000; an empty page list still counts as one page.
            if (timeout > 120000L) {
                timeout = 120000L;
            }
            Long submissionId = null;
            // The session starts once: under both locks it records the start time and timeout and
            // raises the counter, so a counter of 4 gives submission id 5. When the session had
            // already started, the answers are not sent again and submissionId stays null.
            synchronized (analytics) {
                SubmitSession session = FormAnalytics.session;
                if (session != null) {
                    boolean started = false;
                    synchronized (session) {
                        if (!session.started) {
                            session.started = true;
                            session.startTime = (Long) session.clock.invoke();
                            // A negative timeout is stored as 0.
                            session.timeoutMs = timeout < 0L ? 0L : timeout;
                            submissionId = session.id = session.counter += 1L;
                            started = true;
                        }
                    }
                    if (started) {
                        analytics.submitAnswers(answers, extras);
                    }
                }
            }
            // A new submission gets its timeout scheduled; startSubmitTimeout expires it at once
            // when no time remains.
            if (submissionId != null) {
                fragment.startSubmitTimeout(submissionId.longValue());
                return;
            }
            // Without a session or id the submit cannot be tracked, so submitting is turned off
            // and a failure is reported; with an existing id an earlier submission is in flight
            // and nothing more happens.
            SubmitSession session = FormAnalytics.session;
            if (session == null || session.id == null) {
                fragment.getViewModel().setSubmitting(false);
                handleSubmitFailure(fragment);
                return;
            }
            return;
        }
        // The first call creates the calendar holder when calendar data and an activity exist;
        // later calls reuse it and reload its WebView only when the calendar type is unchanged,
        // keeping the old data for a different type.
        BookingViewHolder holder = fragment.bookingViewHolder;
        if (holder == null) {
            View container = fragment.mainContainer;
            if (container != null) {
                LeadAdsAppointmentBookingData data = fragment.getViewModel().getEmbeddedCalendarData();
                BookingViewHolder newHolder = null;
                if (data != null) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        UserSession session = SheetContextUtils.getSession(fragment);
                        newHolder = new BookingViewHolder();
                        newHolder.session = session;
                        newHolder.activity = activity;
                        newHolder.bookingData = data;
                        newHolder.calendarWebView = null;
                        newHolder.pendingUrl = null;
                        newHolder.isLoaded = false;
                        newHolder.onLoaded = null;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                }
                fragment.bookingViewHolder = newHolder;
                if (newHolder != null) {
                    newHolder.load();
                    View webView = newHolder.calendarWebView;
                    // The WebView is attached only when it is not already in the container and the
                    // container is a ViewGroup, with zero size and INVISIBLE (4) so it loads
                    // unseen.
                    if (webView != null && webView.getParent() != container && container instanceof ViewGroup) {
                        // Preloads the calendar invisibly so it is ready on the result screen.
                        BookingViewHolder.prepareView(newHolder);
                        ViewUtils4.setVisibility(webView, 4, 1888656298);
                        ((ViewGroup) container).addView(webView, 0, new ViewGroup.LayoutParams(0, 0));
                    }
                }
            }
        } else {
            LeadAdsAppointmentBookingData data = fragment.getViewModel().getEmbeddedCalendarData();
            if (data != null) {
                CalendarType currentType = holder.bookingData.type;
                CalendarType newType = data.type;
                if (currentType == newType) {
                    holder.bookingData = data;
                    CalendarWebView webView = holder.calendarWebView;
                    if (webView != null) {
                        String url = BookingViewHolder.getBookingUrl(holder);
                        if (url != null) {
                            // A calendar type with ordinal 1 loads through a base URL plus the
                            // booking URL; other types load the URL directly.
                            if (newType.ordinal() == 1) {
                                webView.loadWithBase(BookingViewHolder.getBaseUrl(holder), url);
                            } else {
                                webView.loadPage(url);
                            }
                        }
                    }
                }
            }
        }
        ViewPager2 pager = fragment.viewPager;
        boolean loggedInlineOptIn = false;
        if (pager != null) {
            int position = pager.mCurrentItem;
            if (SheetContextUtils.getSection(fragment.getViewModel(), position) != null) {
                Integer optInStatus = fragment.getViewModel().optInStatus;
                boolean inlineOptIn = fragment.getViewModel().isInlineOptIn;
                // Inline opt-in is logged when enabled and its status is not IntConstants.VALUE_0;
                // the preference "Thread: <id>" is written only when a thread id exists and the
                // stored value differs.
                if (inlineOptIn && optInStatus != IntConstants.VALUE_0) {
                    boolean optedIn = fragment.getViewModel().isMessagingOptedIn;
                    AnalyticsSessionHelper.prepare(520);
                    UserSession session = SheetContextUtils.getSession(fragment);
                    ThreadOptInStore store = ThreadOptInStore.get(session);
                    String threadId = ((LeadFormSubmitViewModel) fragment.submitDataLazy.getValue()).threadId;
                    if (threadId != null && threadId.length() != 0
                            && store.prefs.getBoolean(StringConcat.concat("Thread: ", threadId), false) != optedIn) {
                        PrefsEditor3 editor = store.prefs.edit();
                        editor.putBoolean(StringConcat.concat("Thread: ", threadId), optedIn);
                        editor.apply();
                    }
                    boolean optedInForLog = fragment.getViewModel().isMessagingOptedIn;
                    ContentInfo logger = SheetContextUtils.getLogger(fragment);
                    EventLogger14 eventLogger = logger.eventLogger;
                    String formId = logger.formId;
                    String moduleName = logger.moduleName;
                    String event = optedInForLog ? "inline_optin_for_messaging_opted_in" : "inline_optin_for_messaging_opted_out";
                    eventLogger.logWithExtras(null, formId, moduleName, event, "click", null);
                    loggedInlineOptIn = true;
                }
            }
        }
        // The WhatsApp auto-open choice is logged only when inline opt-in was not already logged
        // on this submit.
        if (!loggedInlineOptIn && (fragment.getViewModel().isCtaFlow() || fragment.getViewModel().isWhatsAppFlow)) {
            boolean otpFlag = fragment.getViewModel().isOtpFlagA;
            boolean addressFlag = fragment.getViewModel().isAddressFlag;
            boolean whatsAppFlag = fragment.getViewModel().isWhatsAppFlag;
            UserSession session = SheetContextUtils.getSession(fragment);
            // With the gate off, the CTWA helper decides; with it on, the view model's WhatsApp
            // flag decides.
            if (!CollectionUtils4.isEnabled(ExperimentGate3.defaultFor(session), 36320738831120276L)
                    ? CtwaHelper.isAutoOpenEnabled(session, otpFlag, addressFlag)
                    : whatsAppFlag) {
                boolean autoOpen = fragment.getViewModel().isCtwaAutoOpen;
                ContentInfo logger = SheetContextUtils.getLogger(fragment);
                EventLogger14 eventLogger = logger.eventLogger;
                String formId = logger.formId;
                String moduleName = logger.moduleName;
                String event = autoOpen ? "click_to_whatsapp_auto_open_opted_in" : "click_to_whatsapp_auto_open_opted_out";
                eventLogger.logWithExtras(null, formId, moduleName, event, "click", null);
            }
        }
        LeadFormSubmitViewModel submitViewModel = (LeadFormSubmitViewModel) fragment.submitDataLazy.getValue();
        ArrayList questions = SheetContextUtils.getQuestions(fragment);
        String formId = fragment.getViewModel().formId;
        boolean messagingOptedIn = fragment.getViewModel().isMessagingOptedIn;
        List sections = (List) fragment.getViewModel().pageSections.getValue();
        ConditionalQuestionViewModel viewModel = fragment.getViewModel();
        RenderingStyle style = viewModel.renderingStyle;
        // Counts as one-tap for one-tap styles, or for a caption destination card in the caption
        // flow; the flag is passed to the repository.
        boolean isOneTap = style.isOneTap || style == RenderingStyle.CAPTION_DESTINATION_CARD && viewModel.isCaptionFlow;
        AnalyticsLogger5 valueStore = submitViewModel.valueStore;
        Object selectedAnswer = valueStore.get("single_multiple_choice_question");
        // A stored single multiple-choice answer is appended to the questions before the responses
        // are built.
        List responses = ResponseBuilder.build(selectedAnswer != null ? ListPlus.plusElement(questions, selectedAnswer) : questions);
        ArrayList disclaimerResponses;
        if (list != null) {
            // Each disclaimer checkbox becomes a response carrying its id and checked state; a
            // null list passes null to the repository.
            disclaimerResponses = CollectionSizing.newListFor(list);
            for (DisclaimerCheckbox checkbox : (List<DisclaimerCheckbox>) list) {
                String checkboxId = checkbox.id;
                boolean checked = checkbox.isChecked;
                LeadAdsDisclaimerResponse response = new LeadAdsDisclaimerResponse(0);
                response.id = checkboxId;
                response.isChecked = checked;
                disclaimerResponses.add(response);
            }
        } else {
            disclaimerResponses = null;
        }
        String igUserId = ListUtils4.getString(valueStore, "igUserId");
        // A random id between 0 and Integer.MAX_VALUE - 1 links the submit impression logged below
        // to the repository request.
        int submissionSessionId = new SecureRandom().nextInt(Integer.MAX_VALUE);
        EventLogger14 submitLogger = submitViewModel.eventLogger;
        String instanceKey = submitLogger.instanceKey;
        Bundle bundle = CommonUtils.newBundle();
        bundle.putString("submission_session_id", String.valueOf(submissionSessionId));
        EventLogger14.logImpression(bundle, submitLogger, instanceKey, "lead_form_api", "submit_lead_form");
        // The consistency check runs only when the mobile config enables it and only for cached
        // forms without hidden keys; a form missing from the cache logs lead_form_not_found
        // instead.
        if (CollectionUtils4.isEnabled(CollectionUtils4.mobileConfig(submitViewModel.session), 36321743853337759L)) {
            // Reports responses that do not line up with the cached form definition.
            CachedForm cachedForm = FormCache.INSTANCE.get(formId);
            if (cachedForm == null) {
                submitViewModel.eventLogger.logIssue("lead_form_not_found", null);
            } else {
                java.util.Set hiddenKeys = cachedForm.form.hiddenKeys;
                if (hiddenKeys == null || hiddenKeys.isEmpty()) {
                    // Each cached field without a response logs whether a question with that key
                    // exists; primary and secondary contact fields also set hasContactField.
                    Iterator fields = cachedForm.getQuestionGroup().fields.iterator();
                    boolean hasContactField = false;
                    boolean hasIssue = false;
                    while (fields.hasNext()) {
                        FieldSpec field = (FieldSpec) fields.next();
                        Object matchingResponse = null;
                        Iterator responseIterator = responses.iterator();
                        while (responseIterator.hasNext()) {
                            Object candidate = responseIterator.next();
                            if (Preconditions.areEqual(((LeadAdsInputFieldResponse) candidate).key, field.key)) {
                                matchingResponse = candidate;
                                break;
                            }
                        }
                        if (matchingResponse != null) {
                            continue;
                        }
                        Object matchingQuestion = null;
                        Iterator questionIterator = questions.iterator();
                        while (questionIterator.hasNext()) {
                            Object candidate = questionIterator.next();
                            if (((LeadGenFormBaseQuestion) candidate).key.equals(field.key)) {
                                matchingQuestion = candidate;
                                break;
                            }
                        }
                        String issue = matchingQuestion != null ? "missing_question_key_in_response" : "missing_question_key_in_base_question";
                        EventLogger14 issueLogger = submitViewModel.eventLogger;
                        FieldType fieldType = field.type;
                        issueLogger.logIssue(issue, fieldType != null ? fieldType.name() : null);
                        String typeName = fieldType != null ? fieldType.name() : null;
                        if (!CollectionUtils4.nameEquals(FieldType.CONTACT_FIELD_PRIMARY, typeName)) {
                            String secondaryTypeName = fieldType != null ? fieldType.name() : null;
                            if (CollectionUtils4.nameEquals(FieldType.CONTACT_FIELD_SECONDARY, secondaryTypeName)) {
                                hasContactField = true;
                            }
                        } else {
                            hasContactField = true;
                        }
                        hasIssue = true;
                    }
                    // A response with no values is an issue when no question has its key, or when
                    // its question is required; optional questions are skipped.
                    for (LeadAdsInputFieldResponse response : (List<LeadAdsInputFieldResponse>) responses) {
                        List values = response.values;
                        if (values != null && !values.isEmpty()) {
                            continue;
                        }
                        LeadGenFormBaseQuestion question = null;
                        Iterator questionIterator = questions.iterator();
                        while (questionIterator.hasNext()) {
                            Object candidate = questionIterator.next();
                            if (((LeadGenFormBaseQuestion) candidate).key.equals(response.key)) {
                                question = (LeadGenFormBaseQuestion) candidate;
                                break;
                            }
                        }
                        if (question == null) {
                            EventLogger14 issueLogger = submitViewModel.eventLogger;
                            FieldType responseType = response.type;
                            issueLogger.logIssue("missing_question_value_in_base_question", responseType != null ? responseType.name() : null);
                        } else {
                            if (question.isOptional) {
                                continue;
                            }
                            EventLogger14 issueLogger = submitViewModel.eventLogger;
                            FieldType responseType = response.type;
                            issueLogger.logIssue("missing_question_value_in_response", responseType != null ? responseType.name() : null);
                        }
                        hasIssue = true;
                    }
                    // For a missing contact field the section layout is logged: the section count
                    // alone when there is no contact page, or joined with the contact page's
                    // question count, for example "4_3".
                    if (hasContactField) {
                        FormSection contactSection = null;
                        Iterator sectionIterator = sections.iterator();
                        while (sectionIterator.hasNext()) {
                            Object candidate = sectionIterator.next();
                            if (((FormSection) candidate).kind.isContactInfo) {
                                contactSection = (FormSection) candidate;
                                break;
                            }
                        }
                        EventLogger14 issueLogger = submitViewModel.eventLogger;
                        if (contactSection == null) {
                            issueLogger.logIssue("missing_contact_info_page", String.valueOf(sections.size()));
                        } else {
                            issueLogger.logIssue("has_contact_info_page", StringConcat.joinInts("_", sections.size(), contactSection.questions.size()));
                        }
                    }
                    // A check that found nothing logs an issue with null arguments.
                    if (!hasIssue) {
                        submitViewModel.eventLogger.logIssue(null, null);
                    }
                }
            }
        }
        LeadFormRepository repository = submitViewModel.repository;
        String threadId = submitViewModel.threadId;
        String trackingToken = submitViewModel.trackingToken;
        String mediaId = submitViewModel.mediaId;
        String entryPoint = submitViewModel.entryPoint;
        // The repository returns a result flow; it is wrapped with the submit performance logger
        // and collected in the submit view model's scope.
        ResultFlow submission = repository.submitLeadForm(threadId, formId, trackingToken, igUserId, mediaId, entryPoint, responses,
                disclaimerResponses, submissionSessionId, messagingOptedIn, isOneTap);
        LeadAdsFormSubmitPerfKt$logFormSubmitPerf$1 perfLogger = new LeadAdsFormSubmitPerfKt$logFormSubmitPerf$1(threadId, formId, entryPoint,
                null, submission);
        FlowWrapper flow = new FlowWrapper(perfLogger);
        ViewModelLaunch.collect(submitViewModel, new SubmitCoroutine(submitViewModel, null, 32), flow);
    }

    /**
     * True for the native submit path outside the summary flow.
     */
    public static final boolean isNativeSubmitFlow(LeadAdsMultiStepFormFragment fragment) {
        return SheetContextUtils.isNativeSubmit(fragment) && !fragment.getViewModel().isSummaryFlow;
    }

    @Override
    public final BaseSession getSession() {
        return SheetContextUtils.getSession(this);
    }

    /**
     * Returns the view model through viewModelLazy; every static helper goes through this call.
     */
    @NeverInline
    public final ConditionalQuestionViewModel getViewModel() {
        return (ConditionalQuestionViewModel) viewModelLazy.getValue();
    }

    /**
     * Configures the action bar with an empty title. When the form is not offsite and CTWA
     * auto-open is enabled, it shows a back button on a modal background, visible only past page
     * 0; otherwise it adds a text button with inset 0.
     */
    @Override
    public final void addValueCallback(ActionBarBuilder actionBar) {
        actionBar.setTitle("");
        ActionBarConfig config = new ActionBarConfig();
        config.applyDefaults();
        ListUtils4.applyConfig(config, actionBar);
        boolean offsiteFlow = getViewModel().isOffsiteFlow;
        if (!offsiteFlow) {
            boolean otpFlag = getViewModel().isOtpFlagA;
            boolean addressFlag = getViewModel().isAddressFlag;
            UserSession session = SheetContextUtils.getSession(this);
            if (CtwaHelper.isAutoOpenEnabled(session, otpFlag, addressFlag)) {
                ClickHandler4 backHandler = new ClickHandler4(this, 32);
                actionBar.setBackground(ActionBarBuilder.getContext(actionBar)
                        .getDrawable(ThemeUtils.resolveResourceId(ActionBarBuilder.getContext(actionBar), R.attr.modalActionBarBackground)));
                ActionButton button = ActionBarBuilder.addBackButton(backHandler, actionBar);
                button.setButtonResource(IconResources.get(IntConstants.VALUE_9));
                ViewUtils4.markInteractive(button, 684494622, true);
                button.setColorFilter(ColorFilters.create(requireContext().getColor(ThemeUtils.primaryIconColor(requireContext()))));
                ViewPager2 pager = viewPager;
                actionBar.setBackButtonVisible(pager != null && pager.mCurrentItem != 0);
                return;
            }
        }
        actionBar.addTextButton(getString(2131959079), new ClickHandler4(this, 33));
        actionBar.setButtonInset(0, true);
    }

    /**
     * Returns true when the back press was handled and false before the view exists. The order is:
     * a confirmation prompt's onBack; blocking dismissal in the PROFILE_AND_LEADGEN summary;
     * closing an open bottom sheet; going back a page above the first allowed one; and finally
     * logging a cancel and closing the form.
     */
    @Override
    public final boolean canDismiss() {
        PageNavigator navigator = pageNavigator;
        if (navigator != null) {
            ConfirmationPrompt prompt = ((DiscardController) discardControllerLazy.getValue()).confirmation;
            boolean handledByPrompt;
            if (prompt != null) {
                Function0 onBack = prompt.onBack;
                handledByPrompt = onBack != null && FunctionUtils.invokeBoolean(onBack);
            } else {
                handledByPrompt = false;
            }
            if (!handledByPrompt) {
                ConditionalQuestionViewModel viewModel = getViewModel();
                if (viewModel.renderingStyle == RenderingStyle.PROFILE_AND_LEADGEN && viewModel.formState.getValue() == FormState.SUMMARY) {
                    return false;
                }
                ConditionalQuestionViewModel limitViewModel = getViewModel();
                int minPage;
                if (limitViewModel.isBackNavigationLimited) {
                    // With limited back navigation and no intro page, page 1 is the first allowed
                    // page; a back press there closes the form instead of returning to page 0.
                    minPage = limitViewModel.formConfig.hasIntroPage ? 0 : 1;
                } else {
                    minPage = 0;
                }
                BottomSheetBase sheet = BottomSheetBase.from(getActivity());
                if (sheet != null && ((BottomSheetNavigator) sheet).isOpen) {
                    BottomSheetBase openSheet = BottomSheetBase.from(getActivity());
                    if (openSheet != null) {
                        openSheet.dismiss(DismissReason.BACK_PRESS);
                        return true;
                    }
                } else {
                    String pageId = getCurrentPageId(this);
                    ViewPager2 pager = navigator.pager;
                    if (pager != null) {
                        ConditionalQuestionViewModel navigatorViewModel = navigator.viewModel;
                        // The first allowed page is the larger of that limit and the pending flow
                        // state, so the pager never steps back past either.
                        int firstPage = Math.max(minPage, FunctionUtils.toInt(navigatorViewModel.pendingFlowState));
                        int current = pager.mCurrentItem;
                        if (current > firstPage) {
                            FormLogger.mark(StringConcat.concatInt("form_tap_back_from_", current));
                            int position = pager.mCurrentItem;
                            ScopeHandle scope = ViewModelScopes.of(navigatorViewModel);
                            CollectionUtils4.launch(new PageBackCoroutine(navigatorViewModel, null, position, 23), scope);
                            return true;
                        }
                        ContentInfo logger = navigatorViewModel.logger;
                        EventLogger14 eventLogger = logger.eventLogger;
                        String formId = logger.formId;
                        String moduleName = logger.moduleName;
                        EventLogger14.logCancel(ContentInfo.buildPageParams(logger, pageId), eventLogger, formId, moduleName, "cancel");
                        navigator.discardController.close(pager.mCurrentItem, pageId, false, true);
                    }
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The perf marker starts only on a fresh creation with arguments, outside multi-submit and
        // before submission; it records the ad, form, entry point and sheet or full-screen style.
        int traceToken = LifecycleTracer.begin(354092343);
        super.onCreate(savedInstanceState);
        BaseBundle arguments = this.mArguments;
        if (savedInstanceState == null && arguments != null && !arguments.getBoolean("is_form_multi_submit")
                && !arguments.getBoolean("submitted")) {
            UniqueIdGenerator idGenerator = uniqueIdGenerator;
            String adId = arguments.getString("adID");
            String formId = arguments.getString("formID");
            String entryPoint = arguments.getString("entry_point");
            boolean isBottomSheet = true;
            BaseBundle currentArguments = this.mArguments;
            if (currentArguments == null || !currentArguments.getBoolean("is_bottom_sheet_flow")) {
                isBottomSheet = false;
            }
            MarkerLogger markerLogger = ExperimentHolder.get();
            int instanceId = idGenerator.uniqueId;
            markerLogger.markerStart(830548384, instanceId);
            if (markerLogger.isMarkerOn(830548384, instanceId)) {
                markerLogger.markerAnnotate(830548384, instanceId, "ad_id", adId);
                markerLogger.markerAnnotate(830548384, instanceId, "form_id", formId);
                markerLogger.markerAnnotate(830548384, instanceId, "entry_point", entryPoint);
                markerLogger.markerAnnotate(830548384, instanceId, "rendering_style", isBottomSheet ? "bottom_sheet" : "full_screen");
            }
        }
        LifecycleTracer.end(2059046486, traceToken);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int traceToken = LifecycleTracer.begin(1365371935);
        // Only inflates the layout; all wiring happens in onViewCreated.
        View view = inflater.inflate(R.layout.lead_gen_fragment_multi_step_form, container, false);
        LifecycleTracer.end(2005455647, traceToken);
        return view;
    }

    @Override
    public final void onDestroy() {
        int traceToken = LifecycleTracer.begin(661046761);
        super.onDestroy();
        // The keyboard detector, if any, is told about the destroy after the superclass call.
        LifecycleListener listener = lifecycleListener;
        if (listener != null) {
            listener.onDestroy();
        }
        LifecycleTracer.end(-1759067373, traceToken);
    }

    /**
     * Ends the open markers, remembers the page, releases the submit session and, when the form is
     * leaving, expires offsite work and cancels pending drafts. It then drops every view
     * reference, destroys any calendar WebView still held, and detaches the adapter.
     */
    @Override
    public final void onDestroyView() {
        int traceToken = LifecycleTracer.begin(-1484878632);
        UniqueIdGenerator idGenerator = uniqueIdGenerator;
        MarkerLogger markerLogger = ExperimentHolder.get();
        int instanceId = idGenerator.uniqueId;
        if (markerLogger.isMarkerOn(830548384, instanceId)) {
            markerLogger.markerEnd(830548384, instanceId, (short) 4);
        }
        FormPerfLogger.endMarkers((FormPerfLogger) perfLoggerLazy.getValue(), (short) 4);
        ViewPager2 pager = viewPager;
        Integer position;
        if (pager != null) {
            int current = pager.mCurrentItem;
            position = current;
            // Page 0 is stored as null, so the saved index means only a page past the first.
            if (current <= 0) {
                position = null;
            }
        } else {
            position = null;
        }
        savedPageIndex = position;
        super.onDestroyView();
        releaseSubmitSession();
        Activity activity = getActivity();
        // The form is going away for good when the activity finishes or this fragment or a parent is removed.
        boolean isLeaving = (activity != null && activity.isFinishing()) || mRemoving;
        if (!isLeaving) {
            for (Fragment parent = this.mParentFragment; parent != null; parent = parent.mParentFragment) {
                if (parent.mRemoving) {
                    isLeaving = true;
                    break;
                }
            }
        }
        if (isLeaving) {
            // An offsite submission still in flight is expired, since no view will remain to
            // receive its result.
            if (getViewModel().isOffsiteSubmit()) {
                FormAnalytics analytics = FormAnalytics.INSTANCE;
                SubmitSession session = FormAnalytics.session;
                if (session != null) {
                    Number submissionId = session.id;
                    if (submissionId != null) {
                        analytics.expireSubmission(submissionId.longValue());
                    }
                }
            }
            ConditionalQuestionViewModel viewModel = getViewModel();
            ViewPager2 currentPager = viewPager;
            viewModel.saveCurrentPage(currentPager != null ? currentPager.mCurrentItem : 0);
            ConditionalQuestionViewModel draftViewModel = getViewModel();
            // A draft still pending gets its deadline pushed to Long.MAX_VALUE and its state moved
            // to cancelled with IntConstants.VALUE_23 as the reason.
            if (draftViewModel.museDraftUseCase != null || draftViewModel.valueStore.get("muse_draft_pending_task") != null) {
                LeadGenMuseDraftUseCase draftUseCase = ConditionalQuestionViewModel.getMuseDraftUseCase(draftViewModel);
                if (LeadGenMuseDraftUseCase.hasPendingDraft(draftUseCase)) {
                    Integer reason = IntConstants.VALUE_23;
                    draftUseCase.deadline = Long.MAX_VALUE;
                    MutableState state = draftUseCase.state;
                    DraftCancelledState cancelled = new DraftCancelledState();
                    cancelled.reason = reason;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    state.update(cancelled);
                }
            }
        }
        museFormFillButton = null;
        unregisterPendingListener(this);
        BookingViewHolder holder = bookingViewHolder;
        if (holder != null) {
            BookingViewHolder.prepareView(holder);
            WebView webView = holder.calendarWebView;
            if (webView != null) {
                // Loading is stopped before the WebView is destroyed, and the holder's reference
                // is cleared afterwards.
                webView.stopLoading();
                webView.destroy();
            }
            holder.calendarWebView = null;
        }
        bookingViewHolder = null;
        clearPendingRequests();
        mainContainer = null;
        LifecycleListener listener = lifecycleListener;
        if (listener != null) {
            listener.detachSession(lifecycleCallbacks);
        }
        stepperHeader = null;
        advertiserInfoCell = null;
        staticHeaderView = null;
        adCtaTextView = null;
        pageNavigator = null;
        ((DiscardController) discardControllerLazy.getValue()).confirmation = null;
        ViewPager2 currentPager = viewPager;
        if (currentPager != null) {
            // The adapter is detached from the pager before both references are dropped.
            currentPager.setAdapter(null);
        }
        pagerAdapter = null;
        viewPager = null;
        LifecycleTracer.end(-1480789017, traceToken);
    }

    /**
     * Marks the draft use case as not resumed and cancels its poll job only while a draft is
     * running.
     */
    @Override
    public final void onPause() {
        int traceToken = LifecycleTracer.begin(-366720219);
        super.onPause();
        ConditionalQuestionViewModel viewModel = getViewModel();
        if (viewModel.museDraftUseCase != null || viewModel.valueStore.get("muse_draft_pending_task") != null) {
            LeadGenMuseDraftUseCase draftUseCase = ConditionalQuestionViewModel.getMuseDraftUseCase(viewModel);
            draftUseCase.isResumed = false;
            Cancellable7 job = draftUseCase.pollJob;
            if (job != null && draftUseCase.state.getValue() instanceof DraftRunningState) {
                job.cancel(null);
            }
        }
        LifecycleTracer.end(1990180101, traceToken);
    }

    /**
     * Marks the draft use case resumed and restarts polling when a current draft exists and no
     * active poll job is running.
     */
    @Override
    public final void onResume() {
        int traceToken = LifecycleTracer.begin(1302865449);
        super.onResume();
        ConditionalQuestionViewModel viewModel = getViewModel();
        if (viewModel.museDraftUseCase != null || viewModel.valueStore.get("muse_draft_pending_task") != null) {
            LeadGenMuseDraftUseCase draftUseCase = ConditionalQuestionViewModel.getMuseDraftUseCase(viewModel);
            draftUseCase.isResumed = true;
            if (draftUseCase.draftStore.currentDraft.getValue() != null) {
                Cancellable7 job = draftUseCase.pollJob;
                if (job == null || !job.isActive()) {
                    DraftScope scope = draftUseCase.scope;
                    draftUseCase.pollJob = CommonUtils.launch(new CoroutineBlock(draftUseCase, null, 64), scope);
                }
            }
        }
        LifecycleTracer.end(851174097, traceToken);
    }

    /**
     * For offsite submits, installs a fresh listener on the session. The generation read before
     * locking must still match inside the lock, so a session that changed in between is left
     * alone; a result that arrived while stopped is delivered to the new listener at once. A
     * submission already in progress turns submitting back on and gets its timeout rescheduled.
     */
    @Override
    public final void onStart() {
        int traceToken = LifecycleTracer.begin(-477008392);
        super.onStart();
        if (getViewModel().isOffsiteSubmit()) {
            SubmitSession session = FormAnalytics.session;
            scheduledSubmitId = session != null ? session.id : null;
            SubmitResultCallback callback = new SubmitResultCallback(this, 28);
            SubmitSessionHandle handle = new SubmitSessionHandle();
            handle.callback = callback;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            submitSessionHandle = handle;
            SubmitSession generationSession = FormAnalytics.session;
            long generation = generationSession != null ? generationSession.generation : 0L;
            SubmitSession listenerSession = FormAnalytics.session;
            if (listenerSession != null) {
                synchronized (listenerSession) {
                    if (generation == listenerSession.generation) {
                        listenerSession.listener = handle;
                        SubmitResult pending = listenerSession.pendingResult;
                        if (pending != null) {
                            listenerSession.pendingResult = null;
                            handle.callback.invoke(pending);
                        }
                    }
                }
            }
            SubmitSession activeSession = FormAnalytics.session;
            if (activeSession != null) {
                Number submissionId = activeSession.id;
                if (submissionId != null) {
                    long id = submissionId.longValue();
                    getViewModel().setSubmitting(true);
                    startSubmitTimeout(id);
                }
            }
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            LifecycleListener listener = lifecycleListener;
            if (listener != null) {
                listener.attachActivity(activity);
            }
        }
        ResultFlow submitResults = ((LeadFormSubmitViewModel) submitDataLazy.getValue()).submitResults;
        SubmitCoroutine submitCollector = new SubmitCoroutine(this, null, 31);
        FlowTransform submitTransform = new FlowTransform(submitCollector, submitResults, 12);
        // Both collectors run in the lifecycle scope and are cancelled explicitly in onStop, so
        // each start gets its own pair.
        submitCollectJob = FlowLauncher.launchIn(LifecycleScopes.of(this), submitTransform);
        ResultFlow uiEvents = getViewModel().uiEvents;
        StateCoroutine stateCollector = new StateCoroutine(this, null, 9);
        FlowTransform stateTransform = new FlowTransform(stateCollector, uiEvents, 12);
        stateCollectJob = FlowLauncher.launchIn(LifecycleScopes.of(this), stateTransform);
        // The connectivity receiver is registered only when the view model listens for
        // connectivity, matching the check in onStop.
        if (getViewModel().listensForConnectivity) {
            Context context = getContext();
            if (context != null) {
                ((BroadcastReceiverHolder) lazyValueFactory.getValue()).register(context);
            }
        }
        LifecycleTracer.end(-85228428, traceToken);
    }

    /**
     * Releases the submit session before the superclass stop, then cancels both collectors and
     * unregisters the connectivity receiver. Clearing the receiver field means a second stop finds
     * nothing to unregister.
     */
    @Override
    public final void onStop() {
        int traceToken = LifecycleTracer.begin(1885093869);
        releaseSubmitSession();
        super.onStop();
        LifecycleListener listener = lifecycleListener;
        if (listener != null) {
            listener.resume();
        }
        Cancellable7 submitJob = submitCollectJob;
        if (submitJob != null) {
            submitJob.cancel(null);
        }
        submitCollectJob = null;
        Cancellable7 stateJob = stateCollectJob;
        if (stateJob != null) {
            stateJob.cancel(null);
        }
        stateCollectJob = null;
        if (getViewModel().listensForConnectivity) {
            Context context = getContext();
            if (context != null) {
                BroadcastReceiverHolder holder = (BroadcastReceiverHolder) lazyValueFactory.getValue();
                if (holder.receiver != null) {
                    context.getApplicationContext().unregisterReceiver(holder.receiver);
                    holder.receiver = null;
                }
            }
        }
        LifecycleTracer.end(-140872225, traceToken);
    }

    /**
     * Wires a new view: insets handling, question count, impression logging, the optional
     * multi-submit start, headers and CTA, the pager with its adapter and navigator, and the
     * coroutines that observe the view model. Resetting the page index and ready flag first means
     * a recreated view starts from a clean state.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        currentPageIndex = -1;
        isViewReady = false;
        View container = mainContainer = view.requireViewById(R.id.main_container);
        // API 30 and above handle the keyboard through window insets on the container; older
        // versions use the keyboard detector with the shared callbacks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            container.setOnApplyWindowInsetsListener(new InsetsListener(this));
        } else {
            (lifecycleListener = KeyboardDetectorFactory.create(this, false, true)).attachSession(lifecycleCallbacks);
        }
        // A count of -1 means unknown; the visible question count is used only for multi-step
        // forms outside flow J with no pending flag. The same holder goes to the page-selected
        // callback at the end.
        CountHolder questionCount = new CountHolder(0);
        questionCount.count = -1;
        if (!getViewModel().isFlowJ && !getViewModel().isSingleStep && getViewModel().pendingFlag == null) {
            questionCount.count = ExperimentReader.toList(getViewModel().visibleQuestions).size();
        }
        ContentInfo countLogger = SheetContextUtils.getLogger(this);
        int count = questionCount.count;
        EventLogger14 countEventLogger = countLogger.eventLogger;
        countEventLogger.stepMode = 1;
        countEventLogger.questionCount = count;
        ContentInfo impressionLogger = SheetContextUtils.getLogger(this);
        EventLogger14 impressionEventLogger = impressionLogger.eventLogger;
        String impressionFormId = impressionLogger.formId;
        String impressionModuleName = impressionLogger.moduleName;
        EventLogger14.logImpression(ContentInfo.buildParams(impressionLogger, null, null), impressionEventLogger, impressionFormId,
                impressionModuleName, "consumer_question_screen_impression");
        // When back navigation is limited, an override or else a gate can start a multi-submit as
        // soon as the view exists.
        if (getViewModel().isBackNavigationLimited) {
            boolean otpFlag = getViewModel().isOtpFlagA;
            boolean addressFlag = getViewModel().isAddressFlag;
            UserSession session = SheetContextUtils.getSession(this);
            Boolean override = ExperimentOverrides.multiSubmitOverride(session, otpFlag, addressFlag);
            if (override != null ? override.booleanValue() : CollectionUtils4.isEnabled(ExperimentGate3.defaultFor(session), 36331686702641292L)) {
                triggerMultiSubmit(this, IntConstants.VALUE_0);
            }
        }
        stepperHeader = (IgdsStepperHeader) view.requireViewById(R.id.stepper_header);
        adCtaTextView = (IgTextView) view.findViewById(R.id.ad_cta_text_view);
        if (getViewModel().renderingStyle.showsCtaText) {
            TextView ctaView = adCtaTextView;
            if (ctaView != null) {
                ctaView.setText(getViewModel().ctaText);
            }
            updateAdCtaVisibility(this);
        }
        // The advertiser cell is gone in the offsite flow, which instead runs its own view
        // coroutine while started.
        ViewUtils4.setVisibility(advertiserInfoCell = (IgdsPeopleCell) view.requireViewById(R.id.advertiser_info_cell),
                VisibilityUtils.goneIf(getViewModel().isOffsiteFlow ? 1 : 0), 2074321284);
        if (getViewModel().isOffsiteFlow) {
            AsyncLauncher.repeatOnLifecycle(this, LifecycleState.STARTED, new ViewCoroutine(view, this, null, 69));
        } else if (getViewModel().isFlowP) {
            staticHeaderView = (LeadGenFormStaticHeaderView) view.requireViewById(R.id.form_static_header);
            LifecycleState state = LifecycleState.STARTED;
            CoroutineBlock.launchFor(this, 48);
            AsyncLauncher.repeatOnLifecycle(this, state, new CoroutineBlock(this, null, 49));
        }
        ViewPager2 pager = (ViewPager2) view.requireViewById(R.id.multi_step_form_viewpager);
        viewPager = pager;
        ConditionalQuestionViewModel viewModel = getViewModel();
        FormPerfLogger perfLogger = (FormPerfLogger) perfLoggerLazy.getValue();
        // The page tracker starts from the pager's current item, so the first change it sees is
        // measured from there.
        PageChangeTracker tracker = new PageChangeTracker();
        tracker.pager = pager;
        tracker.viewModel = viewModel;
        tracker.perfLogger = perfLogger;
        tracker.lastPosition = pager.mCurrentItem;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        pager.registerOnPageChangeCallback(tracker);
        LeadGenMuseFormFillConfig config = getViewModel().museConfig;
        if (config != null) {
            ClickBinder.bind(museFormFillButton = (IgdsButton) view.requireViewById(R.id.muse_form_fill_button), config, this, 57);
            AsyncLauncher.launch(this, new ConfigCoroutine(config, this, null, 16));
        }
        ViewPager2 inputPager = viewPager;
        if (inputPager != null) {
            // Swiping is disabled, so pages change only through code such as the navigator and the
            // view model.
            inputPager.setUserInputEnabled(false);
        }
        ViewGroup pagerGroup = viewPager;
        View childAt;
        if (pagerGroup != null) {
            childAt = pagerGroup.getChildAt(0);
        } else {
            childAt = null;
        }
        // Item animations are turned off on the pager's internal RecyclerView when it is the first
        // child.
        if (childAt instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) childAt;
            if (recyclerView != null) {
                recyclerView.setItemAnimator(null);
            }
        }
        UserSession session = SheetContextUtils.getSession(this);
        FormPagerCallbacks callbacks = new FormPagerCallbacks(this);
        ActionBarConfigurable actionBar = super.actionBarConfig;
        FormHost host = FormHost.create(mArguments, getParentFragmentManager().A0L());
        ProgressTracker progressTracker = getViewModel().progressTracker;
        AnswerState answerState = getViewModel().answerState;
        ViewScope scope = ScopeUtils.viewScope(this);
        AdapterConfig adapterConfig = FormPagerAdapter.DEFAULT_CONFIG;
        // The adapter receives the session, callbacks, action bar, host, progress tracker, answer
        // state and view scope before it is attached to the pager.
        FormPagerAdapter adapter = new FormPagerAdapter(adapterConfig);
        adapter.session = session;
        adapter.callbacks = callbacks;
        adapter.actionBar = actionBar;
        adapter.host = host;
        adapter.progressTracker = progressTracker;
        adapter.answerState = answerState;
        adapter.scope = scope;
        adapter.items = CommonUtils.newMap();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        pagerAdapter = adapter;
        ViewPager2 adapterPager = viewPager;
        if (adapterPager != null) {
            adapterPager.setAdapter(adapter);
        }
        ConditionalQuestionViewModel navigatorViewModel = getViewModel();
        DiscardController discardController = (DiscardController) discardControllerLazy.getValue();
        ViewPager2 navigatorPager = viewPager;
        FormPagerAdapter navigatorAdapter = pagerAdapter;
        PageNavigationHandler navigationHandler = new PageNavigationHandler(this, 21);
        // The navigator holds the same pager and adapter; canDismiss relies on it for back
        // navigation and returns false while it is null.
        PageNavigator navigator = new PageNavigator();
        navigator.viewModel = navigatorViewModel;
        navigator.discardController = discardController;
        navigator.pager = navigatorPager;
        navigator.adapter = navigatorAdapter;
        navigator.onPageChange = navigationHandler;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        pageNavigator = navigator;
        MarkerCallback markerCallback = ExperimentReader.idCallback(uniqueIdGenerator, 4);
        FooterInsetsHelper insetsHelper = new FooterInsetsHelper();
        insetsHelper.root = view;
        insetsHelper.callback = markerCallback;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        AsyncLauncher.launch(this, new ConfigCoroutine(insetsHelper, this, null, 17));
        CoroutineBlock.launchFor(this, 46);
        // Stepper and CTA observers are launched only for styles that can hide the stepper or show
        // CTA text.
        if (getViewModel().renderingStyle.hidesStepper) {
            AsyncLauncher.launch(this, new FragmentCollector(this, null, 44));
        }
        if (getViewModel().renderingStyle.showsCtaText) {
            AsyncLauncher.launch(this, new FragmentCollector(this, null, 45));
        }
        AsyncLauncher.launch(this, new FragmentCollector(this, null, 46));
        CoroutineBlock.launchFor(this, 47);
        ViewPager2 callbackPager = viewPager;
        if (callbackPager != null) {
            // The page-selected callback is registered last, after the adapter and navigator
            // exist, and shares the question count built above.
            callbackPager.registerOnPageChangeCallback(new PageSelectedCallback(1, this, questionCount));
        }
    }
}
