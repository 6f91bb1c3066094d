/*
 * Bundles many zero-argument callables, each bound to one receiver object, into one class: an
 * instance holds a receiver and a variant number, and invoke() switches on that number to run the
 * receiver's action and return Unit or a boxed value. At construction the same number picks, in
 * info(), the owner class, method name, signature and flags handed to the base class, so info()
 * and invoke() must agree for every variant. Many variants serve a short drama series page, a
 * promo email capture sheet, an onboarding host and an event date/time picker. The others read a
 * clock, a logger, a flag or call parameters. The two private helpers toggle the start and end
 * pickers by copying the picker page state.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.core.app.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.dalnera.common.session.UserSession;
import com.dalnera.igds.components.bottomsheet.BottomSheetFragment;
import com.dalnera.model.creation.MediaCaptureConfig;
import com.dalnera.projects.domain.ProjectDetailViewModel;
import com.dalnera.shortdrama.seriespage.ShortDramaSeriesPageFragment;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Callers run an instance with no arguments, so everything an action needs comes from the receiver
 * captured at construction, or from global state for variants 7 and 47. Action variants return
 * Unit.INSTANCE; the rest return a boxed Long or Boolean or the object their getter yields, so a
 * caller must know which variant it holds to use the result.
 */
public final class BoundMethodRef extends FunctionReferenceBase implements Function0 {
    /**
     * Chosen once at construction and read on every invoke(); info() reads the same number, so the
     * descriptor given to the base class and the action run later come from one index. Some
     * numbers share a behavior: 11 and 12, 15 and 16, 17 through 20, and 40 through 42.
     */
    public final int variant;

    /**
     * A this(...) call must be the first statement of a Java constructor, so the descriptor tuple
     * is built by the static info(variant) inside the argument list; one switch can then pick
     * every base-class argument before any instance state exists.
     */
    public BoundMethodRef(Object receiver, int variant) {
        this(receiver, variant, info(variant));
    }

    // Owner class, method name, JVM signature and flags of the bound method for each variant.
    private static Object[] info(int variant) {
        Class klass;
        String signature;
        String name;
        int flags;
        // Arms that bind the same method fall through to one body and so share one descriptor.
        // Each arm sets klass, signature and name and breaks to the common flags assignment; only
        // variant 53 returns on its own.
        switch (variant) {
            case 0:
                klass = ErrorFragmentController.class;
                signature = "showErrorToast()V";
                name = "showErrorToast";
                break;
            case 1:
                klass = BottomSheetFragment.class;
                signature = "resizeContentForTopDragAreaChange()V";
                name = "resizeContentForTopDragAreaChange";
                break;
            case 2:
                klass = ScrollToTopHost.class;
                signature = "onScrollToTopTapped()V";
                name = "onScrollToTopTapped";
                break;
            case 3:
                klass = MetaOneBenefitsHost.class;
                signature = "openMetaOneBenefits()V";
                name = "openMetaOneBenefits";
                break;
            case 4:
                klass = UniqueIdGenerator.class;
                signature = "markSuccess()V";
                name = "markSuccess";
                break;
            case 5:
                klass = LeadGenFormPresenter.class;
                // Only the signature comes from a string-table lookup here; the name stays a
                // literal.
                signature = StringTable4.lookupString(153);
                name = "onRetry";
                break;
            case 6:
                klass = AwakeTimeSinceBootClock.class;
                signature = "now()J";
                name = "now";
                break;
            case 7:
                klass = MemoryTrimConfig.class;
                signature = "isRestoreBudgetOnMemoryTrimEnabled()Z";
                name = "isRestoreBudgetOnMemoryTrimEnabled";
                break;
            case 8:
                klass = ReplyComposerController.class;
                signature = "showReplyMessageKeyboard()V";
                name = "showReplyMessageKeyboard";
                break;
            case 9:
                klass = ProjectClickHandler.class;
                signature = "handleStartProjectClick()V";
                name = "handleStartProjectClick";
                break;
            case 10:
                klass = ProjectDetailViewModel.class;
                signature = "clearScrollTarget()V";
                name = "clearScrollTarget";
                break;
            case 11:
            case 12:
                klass = DismissableHost.class;
                signature = "dismiss()V";
                name = "dismiss";
                break;
            case 13:
                klass = RtcCallParamsHolder.class;
                signature = "incomingParams()Lcom/dalnera/rtc/interactor/model/RtcCallIncomingParams;";
                name = "incomingParams";
                break;
            case 14:
                klass = SystemClockSource.class;
                signature = "now()J";
                name = "now";
                break;
            case 15:
            case 16:
                klass = SeriesViewModel.class;
                signature = "getLogger()Lcom/facebook/analytics/structuredlogger/base/Logger;";
                name = "getLogger";
                break;
            case 17:
            case 18:
            case 19:
            case 20:
                klass = SeriesLoggerHolder.class;
                signature = "getLogger()Lcom/facebook/analytics/structuredlogger/base/Logger;";
                name = "getLogger";
                break;
            case 21:
                klass = OnboardingHost.class;
                signature = "closeOnboarding()V";
                name = "closeOnboarding";
                break;
            case 22:
                klass = OnboardingHost.class;
                signature = "finishOnboarding()V";
                name = "finishOnboarding";
                break;
            case 23:
                klass = OnboardingHost.class;
                signature = "launchCoverPhotoPicker()V";
                name = "launchCoverPhotoPicker";
                break;
            case 24:
                klass = OnboardingHost.class;
                signature = "openSeriesEducation()V";
                name = "openSeriesEducation";
                break;
            case 25:
                klass = ShortDramaSeriesPageFragment.class;
                signature = "handleWatchNowClicked()V";
                name = "handleWatchNowClicked";
                break;
            case 26:
                klass = ShortDramaSeriesPageFragment.class;
                signature = "maybeLogFloatingCtaImpression()V";
                name = "maybeLogFloatingCtaImpression";
                break;
            case 27:
                klass = ShortDramaSeriesPageFragment.class;
                signature = "handleFloatingCtaClicked()V";
                name = "handleFloatingCtaClicked";
                break;
            case 28:
                klass = ShortDramaSeriesPageFragment.class;
                signature = "handleCreatorFollowClicked()V";
                name = "handleCreatorFollowClicked";
                break;
            case 29:
                klass = ShortDramaSeriesPageFragment.class;
                signature = "maybeLogCreatorFollowImpression()V";
                name = "maybeLogCreatorFollowImpression";
                break;
            case 30:
                klass = ShortDramaSeriesPageFragment.class;
                signature = "handleHeaderVisible()V";
                name = "handleHeaderVisible";
                break;
            case 31:
                klass = ShortDramaSeriesPageFragment.class;
                signature = "openAddEpisodePicker()V";
                name = "openAddEpisodePicker";
                break;
            case 32:
                klass = ShortDramaSeriesPageFragment.class;
                signature = "unhideReportedSeries()V";
                name = "unhideReportedSeries";
                break;
            case 33:
                klass = ShortDramaSeriesPageFragment.class;
                signature = "maybeLogReportedSeriesTombstoneImpression()V";
                name = "maybeLogReportedSeriesTombstoneImpression";
                break;
            case 34:
                klass = ShortDramaSeriesPageFragment.class;
                signature = "maybeLogSeriesInsightsEntryPointImpression()V";
                name = "maybeLogSeriesInsightsEntryPointImpression";
                break;
            case 35:
                klass = ShortDramaSeriesPageFragment.class;
                signature = "openSeriesInsights()V";
                name = "openSeriesInsights";
                break;
            case 36:
                klass = ShortDramaSeriesPageFragment.class;
                signature = "handleBackClicked()V";
                name = "handleBackClicked";
                break;
            case 37:
                klass = ShortDramaSeriesPageFragment.class;
                signature = "logSeriesPageReportTap()V";
                name = "logSeriesPageReportTap";
                break;
            case 38:
                klass = ShortDramaSeriesPageFragment.class;
                signature = "logSeriesPageReportFlowDismissNoSubmit()V";
                name = "logSeriesPageReportFlowDismissNoSubmit";
                break;
            case 39:
                klass = ShortDramaSeriesPageFragment.class;
                signature = "navigateToSavedSeries()V";
                name = "navigateToSavedSeries";
                break;
            case 40:
            case 41:
            case 42:
                klass = EpisodesFailureHost.class;
                signature = "handleEpisodesFailure()V";
                name = "handleEpisodesFailure";
                break;
            case 43:
                klass = ConsentShownHost.class;
                signature = "consentShown()V";
                name = "consentShown";
                break;
            case 44:
                klass = PromoEmailCaptureBottomSheetFragment.class;
                signature = "onSubmissionStarted()V";
                name = "onSubmissionStarted";
                break;
            case 45:
                klass = PromoEmailCaptureBottomSheetFragment.class;
                signature = "onCtaClick()V";
                name = "onCtaClick";
                break;
            case 46:
                klass = PromoEmailCaptureBottomSheetFragment.class;
                signature = "onRemindAtCheckoutClick()V";
                name = "onRemindAtCheckoutClick";
                break;
            case 47:
                klass = DefaultPolicy2.class;
                signature = "now()J";
                name = "now";
                break;
            case 48:
                klass = AvatarSectionViewModel.class;
                signature = "showsSkuGatedStickers()Z";
                name = "showsSkuGatedStickers";
                break;
            case 49:
                klass = ListActionFragment.class;
                // For variant 49 both the signature and the name come from string-table lookups.
                signature = StringTable4.lookupString(401);
                name = StringTable4.lookupString(400);
                break;
            case 50:
                klass = EndTimePickerHost.class;
                signature = "onEndTimePickerToggled()V";
                name = "onEndTimePickerToggled";
                break;
            case 51:
                klass = EndTimePickerHost.class;
                signature = "onAddEndTime()V";
                name = "onAddEndTime";
                break;
            case 52:
                klass = EndTimePickerHost.class;
                signature = "onRemoveEndTime()V";
                name = "onRemoveEndTime";
                break;
            case 53:
                klass = FragmentDismissHelper.class;
                signature = "closeEventSubPicker(Landroidx/fragment/app/Fragment;)V";
                // Variant 53 is the only one with flags 1; it builds and returns its array right
                // here, so the shared flags = 0 assignment below never overwrites it.
                flags = 1;
                name = "closeEventSubPicker";
                return new Object[] {klass, name, signature, flags};
            case 54:
                klass = EndTimePickerHost.class;
                signature = "onStartDatePickerToggled()V";
                name = "onStartDatePickerToggled";
                break;
            case 55:
                klass = EndTimePickerHost.class;
                signature = "onStartTimePickerToggled()V";
                name = "onStartTimePickerToggled";
                break;
            case 56:
                klass = EndTimePickerHost.class;
                signature = "onEndDatePickerToggled()V";
                name = "onEndDatePickerToggled";
                break;
            case 57:
                klass = Fragment.class;
                signature = "isAdded()Z";
                name = "isAdded";
                break;
            case 58:
                klass = ClickToMessagingOnFeedBottomSheetFragment.class;
                signature = "markSheetConsumerDispatched()V";
                name = "markSheetConsumerDispatched";
                break;
            // Catches 59 and every number not listed above, negative ones included, so info()
            // never fails for any int.
            default:
                klass = ThermalStateChecker.class;
                signature = "currentThermalStatus()I";
                name = "currentThermalStatus";
                break;
        }
        // Every arm that breaks lands here; flags has no initializer, so this single assignment is
        // what makes it definitely assigned before the array is built.
        flags = 0;
        // Entries are positional: class, name, signature, boxed flags. The private constructor
        // casts info[0] to Class, info[1] and info[2] to String and unboxes info[3], so changing
        // the order here breaks those casts at run time.
        return new Object[] {klass, name, signature, flags};
    }

    /**
     * Only the public constructor calls this one, so every descriptor reaching the base class was
     * computed from the same variant that is stored below.
     */
    private BoundMethodRef(Object receiver, int variant, Object[] info) {
        // Passes 0, the receiver and the four unpacked descriptor entries to the base constructor;
        // invoke() later reads the receiver as the inherited this.receiver.
        super(0, receiver, (Class) info[0], (String) info[1], (String) info[2], ((Integer) info[3]).intValue());
        // Set after the base constructor returns and final from then on, so an instance never
        // changes which action it runs.
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Each arm casts this.receiver to the type its action needs; the constructor checks
        // nothing, so a receiver of the wrong type fails with ClassCastException only when
        // invoke() runs.
        switch (this.variant) {
            // Like several variants below, this one forwards to a single method on the receiver
            // and returns Unit, because its descriptor signature ends in V, a void method.
            case 0:
                ((ErrorFragmentController) this.receiver).showErrorToast();
                return Unit.INSTANCE;
            case 1:
                // Goes through a static helper on BottomSheetFragment, passing the receiver,
                // rather than calling an instance method on it.
                BottomSheetFragment.onTopDragAreaChanged((BottomSheetFragment) this.receiver);
                return Unit.INSTANCE;
            case 2: {
                ScrollToTopHost scrollToTopHost = (ScrollToTopHost) this.receiver;
                // viewBinder is a late-initialized property: while it is null, a Kotlin
                // uninitialized-property error is raised, and the throw after it ends that branch
                // so the code below always has a binder.
                ScrollToTopViewBinder viewBinder = scrollToTopHost.viewBinder;
                if (viewBinder == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccess("viewBinder");
                    throw ExceptionFactory.createAndThrow();
                }
                ScrollableContainer container = viewBinder.container;
                // The native scroll container and the embedded web view are handled independently;
                // each is skipped when absent, so a host with only one of them still scrolls that
                // one.
                if (container != null) {
                    // The integer argument goes to the scroll utility unchanged.
                    ScrollUtil.scrollToTop(container.scrollView, -42571976);
                }
                WebViewRef webViewRef = scrollToTopHost.webViewRef;
                if (webViewRef != null) {
                    WebViewController controller = webViewRef.controller;
                    if (controller != null) {
                        // Scrolling to the body element brings the web content to its top as well,
                        // matching the native scroll above.
                        CssSelectorSpec selector = new CssSelectorSpec("body");
                        Integer scrollMode = IntEnums.ORDINAL_0;
                        controller.scrollToElement(null, selector, new ScrollOptions(scrollMode, null, true, false));
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                MetaOneBenefitsHost metaOneBenefitsHost = (MetaOneBenefitsHost) this.receiver;
                // The session is resolved from the host's lazy holder at call time, then passed
                // with the host activity, the host itself, a fixed source string and a one-entry
                // parameter map to the launcher.
                UserSession session = BundleUtils2.getSession(metaOneBenefitsHost.sessionLazy);
                MetaOneLauncher.open(metaOneBenefitsHost.requireActivity(), metaOneBenefitsHost, session,
                        "instagram_settings_meta_one_pro",
                        MapFactory2.mapOf("meta_subs_product_category", "meta_one"));
                return Unit.INSTANCE;
            }
            case 4: {
                UniqueIdGenerator uniqueIdGenerator = (UniqueIdGenerator) this.receiver;
                MarkerLogger4 markerLogger = Environment2.getMarkerLogger();
                int i = uniqueIdGenerator.uniqueId;
                // The end is recorded only while the marker is on for this generator's unique id;
                // with no running marker for that id the call does nothing.
                if (markerLogger.isMarkerOn(830548384, i)) {
                    markerLogger.markerEndSuccess(830548384, i);
                }
                return Unit.INSTANCE;
            }
            case 5:
                ((ConditionalQuestionErrorCallback) this.receiver).onRetry();
                return Unit.INSTANCE;
            case 6:
                // Getter variants box their primitive result: the long from now() is returned as a
                // Long that callers unbox. Variant 14 does the same for its clock source.
                return Long.valueOf(((AwakeTimeSinceBootClock) this.receiver).now());
            case 7: {
                // Ignores this.receiver: the flag is read for whichever account session is current
                // at call time, so one instance can answer differently after an account switch.
                // With no current session the answer is false and no config is read.
                UserSession session = AccountCheck.getInstance().sessionState.currentSession;
                boolean enabled = false;
                if (session != null) {
                    // The value comes from the session's mobile config provider under a fixed
                    // numeric key.
                    enabled = CollectionUtils4.getBool(MobileConfigProvider.forSession(session), 36316963559579529L);
                }
                return Boolean.valueOf(enabled);
            }
            case 8:
                ((ReplyComposerController) this.receiver).showReplyMessageKeyboard();
                return Unit.INSTANCE;
            case 9: {
                ProjectClickHandler projectClickHandler = (ProjectClickHandler) this.receiver;
                BaseBundle arguments = projectClickHandler.mArguments;
                // The locator lookup runs only when the fragment was not opened as a standalone
                // modal, which includes having no arguments at all; its return value is not kept.
                if (arguments == null || !arguments.getBoolean("is_standalone_modal")) {
                    ServiceLocator4.get(221);
                }
                AnalyticsEvent event = ((EventLoggerFactory) ProjectsEventLogger
                        .forSession(BundleUtils2.getSession(projectClickHandler.sessionLazy)).loggerLazy.getValue())
                        .createEvent("ig_add_project_click");
                // The click event comes from the per-session projects logger and is emitted only
                // when sampled; the creation flow launched next runs either way, with the session,
                // the project creation config and a fixed prompt topic.
                if (event.isSampled()) {
                    ActionBarBinder.emit(event);
                }
                ((CoachLauncher) ServiceLocator4.get(246)).launch(projectClickHandler,
                        BundleUtils2.getSession(projectClickHandler.sessionLazy), ProjectCreationConfig.INSTANCE,
                        "project_user_prompted_topic", null);
                return Unit.INSTANCE;
            }
            // Clears the view model's scroll target by publishing null to it.
            case 10:
                ((ProjectDetailViewModel) this.receiver).scrollTarget.update(null);
                return Unit.INSTANCE;
            case 11:
            case 12:
                // Both variants dismiss the receiver fragment through the same static helper.
                ParcelBooleanReader.dismiss((Fragment) this.receiver);
                return Unit.INSTANCE;
            case 13:
                // Returns the holder's incoming call parameters object as it is.
                return ((RtcCallParamsHolder) this.receiver).incomingParams();
            case 14:
                return Long.valueOf(((SystemClockSource) this.receiver).now());
            case 15:
            case 16:
                // Reads the logger field directly instead of calling getLogger(), the method
                // info() names for these variants.
                return ((SeriesViewModel) this.receiver).logger;
            case 21: {
                OnboardingHost onboardingHost = (OnboardingHost) this.receiver;
                // The controller's showing flag is cleared first, then a call chain on the hosting
                // activity runs; requireActivity() throws IllegalStateException when the host is
                // not attached.
                onboardingHost.onboardingController.setShowing(false);
                onboardingHost.requireActivity().C3p().A00();
                return Unit.INSTANCE;
            }
            case 22: {
                OnboardingHost onboardingHost2 = (OnboardingHost) this.receiver;
                AiConsentPrefsFactory prefs = AiConsentPrefsFactory.forSession(onboardingHost2.getSession());
                // Writes true into the session's consent preferences under the primary and
                // secondary onboarding keys, then sets finishedState to false.
                StringResolver2.storeFlag(prefs, OnboardingPrefKeys.PRIMARY, OnboardingPrefKeys.SECONDARY, 0, true);
                CollectionUtils4.setValue(onboardingHost2.finishedState, false);
                return Unit.INSTANCE;
            }
            case 23: {
                OnboardingHost onboardingHost3 = (OnboardingHost) this.receiver;
                SeriesFormViewModel seriesFormViewModel = (SeriesFormViewModel) onboardingHost3.formViewModelLazy.getValue();
                // Cover-picker analytics run only when the form state is a StringResolver carrying
                // the current coverId; any other state skips them and goes straight to the picker
                // launch.
                Object value = seriesFormViewModel.state.getValue();
                if (value instanceof StringResolver) {
                    String coverId = ((StringResolver) value).coverId;
                    // A null coverId marks a first cover pick (NEW); any id marks replacing an
                    // existing cover (EDIT). For coverId "c1" the view model's editMode becomes
                    // EDIT.
                    EditMode editMode = coverId == null ? EditMode.NEW : EditMode.EDIT;
                    seriesFormViewModel.editMode = editMode;
                    seriesFormViewModel.hasExistingCover = CollectionUtils4.isNotNull(coverId);
                    SeriesFormAnalytics seriesFormAnalytics = seriesFormViewModel.analyticsHolder.formAnalytics;
                    FormSession formSession = seriesFormViewModel.formSession;
                    Function3 function3 = seriesFormAnalytics.eventLogger;
                    ParamMap2 params = ComposeUtils2.newParamMap();
                    // The edit mode's name is logged as the source here and, on the structured
                    // event below, as picker_source, so both events agree.
                    params.put("source", editMode.name());
                    String flowAttemptId = formSession.flowAttemptId;
                    params.put("flowAttemptId", flowAttemptId);
                    Number number = formSession.seriesId;
                    // seriesId is optional: a series with no id yet logs no seriesId, here and on
                    // the structured event below.
                    if (number != null) {
                        ViewHelpers3.putLong("seriesId", params, number.longValue());
                    }
                    // This event logger always receives the OPEN event; the structured event below
                    // is extra and needs both isLoggingEnabled and sampling.
                    function3.invoke("CoverPicker", "OPEN", params.build());
                    if (seriesFormAnalytics.isLoggingEnabled) {
                        AnalyticsEvent event = ((AnalyticsProvider2) seriesFormAnalytics.analyticsProvider.invoke())
                                .createEvent("ig_series_cover_picker_open");
                        if (event.isSampled()) {
                            FormSession.addFlowFields(event, formSession, flowAttemptId);
                            event.addEnum(editMode, "picker_source");
                            if (number != null) {
                                event.addValue("series_id", CoreUtils.longValueOf(number));
                            }
                            ActionBarBinder.emit(event);
                        }
                    }
                }
                // The picker is launched whether or not analytics ran, with the group-photo
                // session type and the SERIES_COVER entry point.
                CreationSessionType sessionType = CreationSessionType.GROUP_PHOTO;
                Float aspectRatio = 0.75F;
                // The 0.75 aspect ratio is 3:4; every other positional argument is passed as it
                // stands, so their order must follow the MediaCaptureConfig constructor.
                MediaCaptureConfig config = new MediaCaptureConfig(null, aspectRatio, null, null, null, null,
                        -1, 2131961682, 2131969432, 3, 2, false, true, false, false, true, false,
                        false, false, true, false, false, false, true, false, true, false, false,
                        true, true, true, true);
                ((MediaPickerLauncher) onboardingHost3.mediaPickerLazy.getValue()).launch(PickerEntryPoint.SERIES_COVER, config, sessionType);
                return Unit.INSTANCE;
            }
            case 24: {
                UserSessionFragment userSessionFragment = (UserSessionFragment) this.receiver;
                // The activity is held by the static holder only through a weak reference, so the
                // holder does not keep a destroyed activity from being collected.
                WeakRefHolder2.weakRef = BundleUtils2.weakReferenceTo(userSessionFragment.requireActivity());
                FragmentActivity activity = userSessionFragment.requireActivity();
                UserSession session = userSessionFragment.getSession();
                // The screen opens from a fixed app-scheme URI parsed on each call, with a
                // registry built for the current session.
                Uri uri = BundleUtils2.parseUri("instagram://garvoria_screen_query?app_id=com.garvoria.www.ig.short_drama.series_education");
                GarvoriaUriLauncher.open(activity, uri, GarvoriaRegistry.forSession(session, true));
                return Unit.INSTANCE;
            }
            case 25: {
                ShortDramaSeriesPageFragment shortDramaSeriesPageFragment = (ShortDramaSeriesPageFragment) this.receiver;
                // navigationInProgress works as a latch: the first tap on an attached fragment
                // sets it, and later taps are ignored until other code clears it, so a double tap
                // cannot start two navigations.
                if (shortDramaSeriesPageFragment.isAdded() && !shortDramaSeriesPageFragment.navigationInProgress) {
                    shortDramaSeriesPageFragment.navigationInProgress = true;
                    Function1 action = new SeriesPageAction(shortDramaSeriesPageFragment, 11);
                    Integer entryType = IntEnums.ORDINAL_3;
                    // One random request id goes both to the immediate page action and to the
                    // coroutine, so both refer to the same navigation.
                    String requestId = CollectionUtils4.randomId();
                    action.invoke(requestId);
                    LifecycleScopeRef scope = ViewUtils.lifecycleScope(shortDramaSeriesPageFragment);
                    // The coroutine runs in the fragment's lifecycle scope. This variant uses
                    // entry type ORDINAL_3 and action code 11; variant 27 repeats these steps with
                    // ORDINAL_4 and 10.
                    CollectionUtils4.launch(new SeriesPageCoroutine(entryType, shortDramaSeriesPageFragment, requestId, null, 4), scope);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                ShortDramaSeriesPageFragment shortDramaSeriesPageFragment2 = (ShortDramaSeriesPageFragment) this.receiver;
                // Logged at most once per fragment instance: the flag is set only once a logging
                // context exists, so when buildLoggingContext returns null nothing is logged and a
                // later call tries again.
                if (!shortDramaSeriesPageFragment2.floatingCtaImpressionLogged) {
                    PlaybackState5 loggingContext = ShortDramaSeriesPageFragment.buildLoggingContext(shortDramaSeriesPageFragment2, null, null);
                    if (loggingContext != null) {
                        SeriesViewModel seriesLogger = ViewHelpers3.seriesLogger(shortDramaSeriesPageFragment2);
                        SeriesViewModel.attachExtras(loggingContext, SeriesLogExtras.EMPTY);
                        SeriesEventFields.prepare(loggingContext);
                        SeriesPageEvent event = SeriesViewModel.openEvent(seriesLogger);
                        // A null event means no event was opened, so nothing is emitted; the
                        // impression is still marked as logged below.
                        if (event != null) {
                            SeriesEventFields.apply(event, loggingContext);
                            event.addEnum(SeriesPageEventType.FLOATING_CTA_IMPRESSION, "series_page_event");
                            event.emit();
                        }
                        shortDramaSeriesPageFragment2.floatingCtaImpressionLogged = true;
                    }
                }
                return Unit.INSTANCE;
            }
            case 27: {
                ShortDramaSeriesPageFragment shortDramaSeriesPageFragment3 = (ShortDramaSeriesPageFragment) this.receiver;
                if (shortDramaSeriesPageFragment3.isAdded() && !shortDramaSeriesPageFragment3.navigationInProgress) {
                    shortDramaSeriesPageFragment3.navigationInProgress = true;
                    Function1 action = new SeriesPageAction(shortDramaSeriesPageFragment3, 10);
                    Integer entryType = IntEnums.ORDINAL_4;
                    String requestId = CollectionUtils4.randomId();
                    action.invoke(requestId);
                    LifecycleScopeRef scope = ViewUtils.lifecycleScope(shortDramaSeriesPageFragment3);
                    CollectionUtils4.launch(new SeriesPageCoroutine(entryType, shortDramaSeriesPageFragment3, requestId, null, 4), scope);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                ShortDramaSeriesPageFragment shortDramaSeriesPageFragment4 = (ShortDramaSeriesPageFragment) this.receiver;
                // A detached fragment does nothing; an attached one logs the tap first, when a
                // logging context can be built, and then tries to follow.
                if (shortDramaSeriesPageFragment4.isAdded()) {
                    PlaybackState5 loggingContext = ShortDramaSeriesPageFragment.buildLoggingContext(shortDramaSeriesPageFragment4, null, null);
                    if (loggingContext != null) {
                        SeriesViewModel seriesLogger = ViewHelpers3.seriesLogger(shortDramaSeriesPageFragment4);
                        SeriesViewModel.attachExtras(loggingContext, SeriesLogExtras.EMPTY);
                        SeriesEventFields.prepare(loggingContext);
                        SeriesPageEvent event = SeriesViewModel.openEvent(seriesLogger);
                        if (event != null) {
                            SeriesEventFields.apply(event, loggingContext);
                            event.addString("event_name", "SERIES_PAGE_CREATOR_FOLLOW_TAP");
                            event.emit();
                        }
                    }
                    SeriesPageViewModel viewModel = ShortDramaSeriesPageFragment.getViewModel(shortDramaSeriesPageFragment4);
                    Context requireContext = shortDramaSeriesPageFragment4.requireContext();
                    AdFreeConfig series = SeriesPageViewModel.getSeries(viewModel);
                    if (series != null) {
                        String creatorId = series.creatorId;
                        // The follow request starts only for a series with a creator id whose
                        // followStatus equals ORDINAL_1, and only when no earlier follow job is
                        // still active, so taps while one is running are dropped.
                        if (creatorId != null && series.followStatus == IntEnums.ORDINAL_1) {
                            JobHandle job = viewModel.followJob;
                            if (job == null || !job.isActive()) {
                                // The pending state is published through notifyChanged before the
                                // job launches, so the UI can show it at once; the job handle is
                                // kept in followJob for the next tap's check.
                                viewModel.followState = IntEnums.ORDINAL_12;
                                viewModel.followPending = true;
                                SeriesPageViewModel.notifyChanged(viewModel);
                                ScopeHandle scope = ScopeProvider2.scopeOf(viewModel);
                                viewModel.followJob = BundleUtils2.launchJob(new SeriesPageCoroutine(requireContext, viewModel, creatorId, null, 5), scope);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 29: {
                ShortDramaSeriesPageFragment shortDramaSeriesPageFragment5 = (ShortDramaSeriesPageFragment) this.receiver;
                // Same once-only pattern as variant 26: the flag is set only when a logging
                // context was built, so a null context lets a later call retry.
                if (!shortDramaSeriesPageFragment5.creatorFollowImpressionLogged) {
                    PlaybackState5 loggingContext = ShortDramaSeriesPageFragment.buildLoggingContext(shortDramaSeriesPageFragment5, null, null);
                    if (loggingContext != null) {
                        SeriesViewModel seriesLogger = ViewHelpers3.seriesLogger(shortDramaSeriesPageFragment5);
                        SeriesViewModel.attachExtras(loggingContext, SeriesLogExtras.EMPTY);
                        SeriesEventFields.prepare(loggingContext);
                        SeriesPageEvent event = SeriesViewModel.openEvent(seriesLogger);
                        if (event != null) {
                            SeriesEventFields.apply(event, loggingContext);
                            event.addString("event_name", "SERIES_PAGE_CREATOR_FOLLOW_IMPRESSION");
                            event.emit();
                        }
                        shortDramaSeriesPageFragment5.creatorFollowImpressionLogged = true;
                    }
                }
                return Unit.INSTANCE;
            }
            case 30: {
                ShortDramaSeriesPageFragment shortDramaSeriesPageFragment6 = (ShortDramaSeriesPageFragment) this.receiver;
                // headerSeen latches: nothing runs once it is true, while the fragment is
                // detached, or while headerSuppressed is set.
                if (!shortDramaSeriesPageFragment6.headerSeen && shortDramaSeriesPageFragment6.isAdded()
                        && !shortDramaSeriesPageFragment6.headerSuppressed) {
                    Object seriesState = SeriesPageViewModel.seriesState(shortDramaSeriesPageFragment6);
                    Object episodesState = SeriesPageViewModel.episodesState(shortDramaSeriesPageFragment6);
                    // bothPresent is computed from the two states before their types are checked,
                    // and becomes the new headerSeen value.
                    boolean seen = CollectionUtils4.bothPresent(seriesState, episodesState);
                    // headerSeen is written only when the series state is a ValueHolder15 and
                    // episodes are not loading; otherwise it stays false and the next call checks
                    // again.
                    if (seriesState instanceof ValueHolder15 && !(episodesState instanceof EpisodesLoading)) {
                        UserSession session = shortDramaSeriesPageFragment6.getSession();
                        if (ViewerCapability.isViewingEnabled(session)) {
                            ObjectHelpers2.readFlag(MobileConfigProvider.forSessionWithExposure(session, false), 36333052503291067L);
                        }
                        shortDramaSeriesPageFragment6.headerSeen = seen;
                    }
                }
                return Unit.INSTANCE;
            }
            case 31: {
                ShortDramaSeriesPageFragment shortDramaSeriesPageFragment7 = (ShortDramaSeriesPageFragment) this.receiver;
                Bundle bundle2 = shortDramaSeriesPageFragment7.mArguments;
                // playlistId is null when the fragment has no arguments; the role and capacity
                // checks below still run, but without an id the sheet path is skipped and the
                // plain picker opens.
                String playlistId = bundle2 != null ? PaintFactory.getPlaylistId(bundle2) : null;
                Object seriesState = SeriesPageViewModel.seriesState(shortDramaSeriesPageFragment7);
                AdFreeConfig adFreeConfig = null;
                // The series config exists only when the series state is a ValueHolder15; it
                // supplies episodeCapacity and maxEpisodes below.
                if (seriesState instanceof ValueHolder15) {
                    adFreeConfig = ((ValueHolder15) seriesState).series;
                }
                // Viewers whose role may not add episodes get no feedback, and nothing opens.
                if (!ShortDramaSeriesPageFragment.canAddEpisodes(shortDramaSeriesPageFragment7,
                        ShortDramaSeriesPageFragment.getViewerRole(shortDramaSeriesPageFragment7))) {
                    return Unit.INSTANCE;
                }
                UserSession session = shortDramaSeriesPageFragment7.getSession();
                boolean capacityGated = false;
                // Gating needs both creation enabled for the session and a config flag; when
                // either is missing the capacity is never checked.
                if (ViewerCapability.isCreationEnabled(session)
                        && BundleUtils2.isEnabled(ExperimentGroup.DEFAULT, MobileConfigProvider.forSessionWithExposure(session, false), 36329221391737976L)) {
                    capacityGated = true;
                }
                Number episodeCapacity = adFreeConfig != null ? adFreeConfig.episodeCapacity : null;
                // Remaining episode slots; only tracked when capacity gating is on.
                Integer remaining = null;
                if (capacityGated) {
                    // Gating is on but the capacity is unknown: an event is reported, an error
                    // toast is shown, the fragment's unavailable handler runs, and nothing opens.
                    if (episodeCapacity == null) {
                        ConfigManager.INSTANCE.reportEventWithIdNoError(IntEnums.ORDINAL_1,
                                "ShortDramaSeriesPageFragment.addEpisodeCapacityUnavailable",
                                new ActionHandlerLambda(playlistId, 132), 817902720);
                        ToastBuilder toast = StringResolver2.newToast();
                        toast.message = shortDramaSeriesPageFragment7.getString(2131969470);
                        toast.build();
                        ViewHelpers2.show(toast);
                        ShortDramaSeriesPageFragment.onAddEpisodeCapacityUnavailable(shortDramaSeriesPageFragment7);
                        return Unit.INSTANCE;
                    }
                    int intValue = episodeCapacity.intValue();
                    // Negative capacities clamp to 0. A capacity of -2 becomes 0 and the limit
                    // toast is shown; a capacity of 3 stays 3 and is handed to the episode
                    // callback as the count still allowed.
                    remaining = intValue < 0 ? 0 : intValue;
                    if (remaining.intValue() == 0) {
                        // The limit toast formats maxEpisodes into its string and needs the series
                        // config; without one the method still returns, silently.
                        if (adFreeConfig != null) {
                            int maxEpisodes = adFreeConfig.maxEpisodes;
                            ToastBuilder toast = StringResolver2.newToast();
                            toast.message = StringResolver2.getFormattedString(shortDramaSeriesPageFragment7, maxEpisodes, 2131969471);
                            toast.build();
                            ViewHelpers2.show(toast);
                        }
                        return Unit.INSTANCE;
                    }
                }
                // The add-episode sheet needs a playlist id, creation enabled and its own config
                // flag; any miss falls through to openEpisodePicker at the end.
                if (playlistId != null) {
                    UserSession session1 = shortDramaSeriesPageFragment7.getSession();
                    boolean useAlternateFlow = false;
                    if (ViewerCapability.isCreationEnabled(session1)) {
                        ExperimentGroup experimentGroup = ExperimentGroup.DEFAULT;
                        if (BundleUtils2.isEnabled(experimentGroup, MobileConfigProvider.forSessionWithExposure(session1, false), 36329221391475829L)) {
                            Object episodesState = SeriesPageViewModel.episodesState(shortDramaSeriesPageFragment7);
                            FormEntryEnum formEntryEnum;
                            List episodes;
                            // A loaded but empty episode list marks the entry as
                            // SERIES_NULL_STATE; a loading state, a null list or a non-empty list
                            // counts as the add button.
                            if (episodesState instanceof EpisodesLoaded
                                    && (episodes = ((EpisodesLoaded) episodesState).episodes) != null && episodes.isEmpty()) {
                                formEntryEnum = FormEntryEnum.SERIES_NULL_STATE;
                            } else {
                                formEntryEnum = FormEntryEnum.SERIES_PAGE_ADD_BUTTON;
                            }
                            UserSession session2 = shortDramaSeriesPageFragment7.getSession();
                            // A further flag decides useAlternateFlow, which picks the sheet title
                            // string and is also passed to the episode callback.
                            if (ViewerCapability.isCreationEnabled(session2)
                                    && BundleUtils2.isEnabled(experimentGroup, MobileConfigProvider.forSessionWithExposure(session2, false), 36329221391803513L)) {
                                useAlternateFlow = true;
                            }
                            UserSession session3 = shortDramaSeriesPageFragment7.getSession();
                            AddEpisodeSheetArgs sheetArgs = new AddEpisodeSheetArgs();
                            sheetArgs.playlistId = playlistId;
                            sheetArgs.useAlternateFlow = useAlternateFlow;
                            // Under the Java memory model this volatile write keeps the field
                            // stores above from moving past it before sheetArgs is handed on.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            // remaining is null when gating is off, otherwise a count above 0,
                            // since the checks above returned for 0.
                            AddEpisodeLambda onEpisodesPicked = new AddEpisodeLambda(shortDramaSeriesPageFragment7, remaining,
                                    formEntryEnum, playlistId, 4, useAlternateFlow);
                            // The same flag holder object goes to the sheet content and to the
                            // result lambda, so both work on one shared state.
                            FlagHolder20 flagHolder = BundleUtils2.newFlagHolder();
                            SheetHeaderStyle headerStyle = SheetHeaderStyle.DEFAULT;
                            String title = ViewUtils.resolveString(shortDramaSeriesPageFragment7,
                                    sheetArgs.useAlternateFlow ? 2131969518 : 2131969516);
                            SheetHeader header = new SheetHeader(null, headerStyle, title, false);
                            ComposableContent content = ComposableFactory.composableLambda(
                                    new AddEpisodeSheetContent(24, sheetArgs, onEpisodesPicked, flagHolder), 588597216, true);
                            long animationDuration = SheetDefaults.animationDuration;
                            SheetStyle sheetStyle = SheetStyleFactory.forId(245);
                            // The sheet is shown with a result lambda wrapping the same episode
                            // callback, and the method returns so openEpisodePicker does not also
                            // run.
                            new ComposeBottomSheet(shortDramaSeriesPageFragment7, null, session3, header, null,
                                    "short_drama_series_sheet", "short_drama_series_sheet",
                                    null, null, sheetStyle, null, content, animationDuration, false, true, true, true)
                                    .show(new SheetResultLambda(onEpisodesPicked, flagHolder, 50));
                            return Unit.INSTANCE;
                        }
                    }
                }
                ShortDramaSeriesPageFragment.openEpisodePicker(shortDramaSeriesPageFragment7);
                return Unit.INSTANCE;
            }
            case 32: {
                ShortDramaSeriesPageFragment shortDramaSeriesPageFragment8 = (ShortDramaSeriesPageFragment) this.receiver;
                Bundle bundle3 = shortDramaSeriesPageFragment8.mArguments;
                if (bundle3 != null) {
                    String playlistId = PaintFactory.getPlaylistId(bundle3);
                    // unhideRequested is set before the coroutine launches, so a second tap during
                    // the request starts nothing; the tap is logged only when a logging context
                    // exists, but the request launches either way.
                    if (playlistId != null && !shortDramaSeriesPageFragment8.unhideRequested) {
                        PlaybackState5 loggingContext = ShortDramaSeriesPageFragment.buildLoggingContext(shortDramaSeriesPageFragment8, null, null);
                        if (loggingContext != null) {
                            SeriesViewModel.logSimpleEvent(ViewHelpers3.seriesLogger(shortDramaSeriesPageFragment8), loggingContext,
                                    "SERIES_PAGE_REPORTED_SERIES_UNHIDE_TAP");
                        }
                        shortDramaSeriesPageFragment8.unhideRequested = true;
                        LifecycleScopeRef scope = ViewUtils.lifecycleScope(shortDramaSeriesPageFragment8);
                        CollectionUtils4.launch(new UnhideSeriesCoroutine(shortDramaSeriesPageFragment8, playlistId, null, 8), scope);
                    }
                }
                return Unit.INSTANCE;
            }
            case 33: {
                ShortDramaSeriesPageFragment shortDramaSeriesPageFragment9 = (ShortDramaSeriesPageFragment) this.receiver;
                // Unlike variant 32, the flag here is set only inside the logging branch, so a
                // null logging context leaves it false for a retry.
                if (!shortDramaSeriesPageFragment9.tombstoneImpressionLogged) {
                    PlaybackState5 loggingContext = ShortDramaSeriesPageFragment.buildLoggingContext(shortDramaSeriesPageFragment9, null, null);
                    if (loggingContext != null) {
                        SeriesViewModel.logSimpleEvent(ViewHelpers3.seriesLogger(shortDramaSeriesPageFragment9), loggingContext,
                                "SERIES_PAGE_REPORTED_SERIES_TOMBSTONE_IMPRESSION");
                        shortDramaSeriesPageFragment9.tombstoneImpressionLogged = true;
                    }
                }
                return Unit.INSTANCE;
            }
            case 34: {
                ShortDramaSeriesPageFragment shortDramaSeriesPageFragment10 = (ShortDramaSeriesPageFragment) this.receiver;
                if (!shortDramaSeriesPageFragment10.insightsEntryImpressionLogged) {
                    Bundle bundle4 = shortDramaSeriesPageFragment10.mArguments;
                    if (bundle4 != null) {
                        String playlistId = PaintFactory.getPlaylistId(bundle4);
                        // A missing or blank playlist id skips logging and leaves the flag false.
                        if (playlistId != null && !StringUtils2.isBlank(playlistId)) {
                            ViewHelpers4Tracker viewHelpers4Tracker = ((SeriesLoggerHolder) shortDramaSeriesPageFragment10.seriesLoggerLazy.getValue()).insightsTracker;
                            FormSession formSession = ShortDramaSeriesPageFragment.buildFormSession(shortDramaSeriesPageFragment10, playlistId);
                            // The tracker's event logger always gets the impression with the entry
                            // point name; the impression logger below runs only when logging is
                            // enabled, yet the flag is set in both cases.
                            viewHelpers4Tracker.eventLogger.invoke("InsightsEntryPointImpression", formSession.entryPoint.name(),
                                    FlowAnalytics.toParams(formSession));
                            if (viewHelpers4Tracker.isLoggingEnabled) {
                                viewHelpers4Tracker.impressionLogger.invoke(viewHelpers4Tracker.analyticsProvider.invoke(),
                                        viewHelpers4Tracker.surface, formSession);
                            }
                            shortDramaSeriesPageFragment10.insightsEntryImpressionLogged = true;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 35: {
                ShortDramaSeriesPageFragment shortDramaSeriesPageFragment11 = (ShortDramaSeriesPageFragment) this.receiver;
                // Each precondition here (attached, arguments present, non-blank playlist_id, an
                // activity) returns quietly when it fails, before anything is logged or opened.
                if (!shortDramaSeriesPageFragment11.isAdded()) {
                    return Unit.INSTANCE;
                }
                BaseBundle bundle5 = shortDramaSeriesPageFragment11.mArguments;
                if (bundle5 == null) {
                    return Unit.INSTANCE;
                }
                String string = bundle5.getString("playlist_id");
                if (string == null || StringUtils2.isBlank(string)) {
                    return Unit.INSTANCE;
                }
                FragmentActivity activity = shortDramaSeriesPageFragment11.getActivity();
                if (activity == null) {
                    return Unit.INSTANCE;
                }
                Object seriesState = SeriesPageViewModel.seriesState(shortDramaSeriesPageFragment11);
                AdFreeConfig adFreeConfig2 = null;
                if (seriesState instanceof ValueHolder15) {
                    adFreeConfig2 = ((ValueHolder15) seriesState).series;
                }
                Object episodesState = SeriesPageViewModel.episodesState(shortDramaSeriesPageFragment11);
                List insights;
                // Episodes that are not loaded, or a loaded null list, count as an empty insight
                // list.
                if (!(episodesState instanceof EpisodesLoaded) || (insights = ((EpisodesLoaded) episodesState).episodes) == null) {
                    insights = EmptyList2.EMPTY;
                }
                // Two sources are merged: page keys from the view model, matched by cursor, and
                // loaded episode insights, matched by id. Both go through keyOf(x, x), so cursors
                // and ids compare the same way.
                List pageKeys = ListUtils4.toList(ShortDramaSeriesPageFragment.getViewModel(shortDramaSeriesPageFragment11).episodes);
                AbstractMap insightsById = BundleUtils2.newLinkedHashMap(MapFactory2.capacityFor(insights));
                for (Object item : insights) {
                    String id = ((EpisodeInsight) item).id;
                    // A later insight with the same key replaces an earlier one in this map, as
                    // Map.put does.
                    insightsById.put(StringUtils2.keyOf(id, id), item);
                }
                LinkedHashSet knownIds = BundleUtils2.newLinkedHashSet();
                for (PageKey2 pageKey : (List<PageKey2>) pageKeys) {
                    String cursor = pageKey.cursor;
                    knownIds.add(StringUtils2.keyOf(cursor, cursor));
                }
                AbstractCollection fromPages = ListFactory2.newListFor(pageKeys);
                for (PageKey2 pageKey : (List<PageKey2>) pageKeys) {
                    String cursor = pageKey.cursor;
                    // For each page key, title and thumbnail come from the matching insight when
                    // not blank; otherwise the title falls back to the page token and the
                    // thumbnail to null, and the page index becomes the entry's count.
                    EpisodeInsight insight = (EpisodeInsight) insightsById.get(StringUtils2.keyOf(cursor, cursor));
                    int pageIndex = pageKey.pageIndex;
                    String title;
                    if (insight == null || (title = insight.title) == null || StringUtils2.isBlank(title)) {
                        title = pageKey.token;
                    }
                    String thumbnailUrl = null;
                    if (insight != null && insight.thumbnailUrl != null && !StringUtils2.isBlank(insight.thumbnailUrl)) {
                        thumbnailUrl = insight.thumbnailUrl;
                    }
                    // For a page key with cursor "a", index 1 and token "Ep 1", and an insight "a"
                    // titled "Pilot", the entry built here is id "a", count 1, title "Pilot".
                    EpisodeEntry entry = new EpisodeEntry();
                    entry.id = cursor;
                    entry.count = pageIndex;
                    entry.title = title;
                    entry.thumbnailUrl = thumbnailUrl;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    fromPages.add(entry);
                }
                ArrayList unmatched = CollectionUtils4.newArrayList();
                // Insights whose id matches no page cursor become entries of their own with their
                // own count, and blank titles or thumbnails become null; an insight "b" with count
                // 2 and no page key yields id "b", count 2.
                for (Object item : insights) {
                    String id = ((EpisodeInsight) item).id;
                    if (!knownIds.contains(StringUtils2.keyOf(id, id))) {
                        unmatched.add(item);
                    }
                }
                AbstractCollection fromInsights = ListFactory2.newListFor(unmatched);
                for (EpisodeInsight insight : (ArrayList<EpisodeInsight>) unmatched) {
                    String id = insight.id;
                    int count = insight.count;
                    String title = insight.title;
                    if (title == null || StringUtils2.isBlank(title)) {
                        title = null;
                    }
                    String thumbnailUrl = insight.thumbnailUrl;
                    if (thumbnailUrl == null || StringUtils2.isBlank(thumbnailUrl)) {
                        thumbnailUrl = null;
                    }
                    EpisodeEntry entry = new EpisodeEntry();
                    entry.id = id;
                    entry.count = count;
                    entry.title = title;
                    entry.thumbnailUrl = thumbnailUrl;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    fromInsights.add(entry);
                }
                // Only entries with a non-blank id and a count above 0 survive, so a page index of
                // 0 or an insight with count 0 is dropped here.
                AbstractCollection combined = ListUtils4.plus(fromInsights, fromPages);
                AbstractCollection valid = CollectionUtils4.newArrayList();
                for (Object item : combined) {
                    EpisodeEntry entry = (EpisodeEntry) item;
                    if (!StringUtils2.isBlank(entry.id) && entry.count > 0) {
                        valid.add(item);
                    }
                }
                EpisodeSortKey sortKey = new EpisodeSortKey(20);
                // Surviving entries are sorted with the episode comparator, then passed through
                // addIfNew twice, first against a set of seen ids and then against a set of seen
                // counts, to build handoffEntries.
                List sorted = ListUtils4.sortedWith(valid, new EpisodeComparator(11, sortKey));
                HashSet seenIds = BundleUtils2.newHashSet();
                AbstractCollection distinctById = CollectionUtils4.newArrayList();
                for (Object item : sorted) {
                    String id = ((EpisodeEntry) item).id;
                    ComposeHelpers.addIfNew(StringUtils2.keyOf(id, id), item, seenIds, distinctById);
                }
                HashSet seenCounts = BundleUtils2.newHashSet();
                AbstractCollection handoffEntries = CollectionUtils4.newArrayList();
                for (Object item : distinctById) {
                    ComposeHelpers.addIfNew(((EpisodeEntry) item).count, item, seenCounts, handoffEntries);
                }
                // Tap logging mirrors the impression path of variant 34: the event logger always
                // runs, the tap logger only when logging is enabled.
                FormSession formSession = ShortDramaSeriesPageFragment.buildFormSession(shortDramaSeriesPageFragment11, string);
                ViewHelpers4Tracker viewHelpers4Tracker2 = ((SeriesLoggerHolder) shortDramaSeriesPageFragment11.seriesLoggerLazy.getValue()).insightsTracker;
                Function3 eventLogger = viewHelpers4Tracker2.eventLogger;
                String entryPoint = formSession.entryPoint.name();
                eventLogger.invoke("InsightsEntryPointTap", entryPoint, FlowAnalytics.toParams(formSession));
                if (viewHelpers4Tracker2.isLoggingEnabled) {
                    viewHelpers4Tracker2.tapLogger.invoke(viewHelpers4Tracker2.analyticsProvider.invoke(),
                            viewHelpers4Tracker2.surface, formSession);
                }
                UserSession session = shortDramaSeriesPageFragment11.getSession();
                FragmentTransactionHelper fragmentTransactionHelper2 = new FragmentTransactionHelper(activity, session);
                String flowAttemptId = formSession.flowAttemptId;
                String coverUrl = adFreeConfig2 != null ? adFreeConfig2.coverUrl : null;
                String handoffId;
                // With no handoff entries no registry slot is used and no episode_handoff_id goes
                // into the arguments.
                if (!handoffEntries.isEmpty()) {
                    // A new random id keys this handoff in the shared registry and reaches the
                    // insights screen through its arguments below.
                    handoffId = CollectionUtils4.randomId();
                    AbstractCollection resolved = ListFactory2.newListFor(handoffEntries);
                    for (EpisodeEntry entry : (AbstractCollection<EpisodeEntry>) handoffEntries) {
                        String id = entry.id;
                        int count = entry.count;
                        String title = entry.title;
                        String thumbnailUrl = entry.thumbnailUrl;
                        ResolvedEntry resolvedEntry = new ResolvedEntry();
                        resolvedEntry.id = id;
                        resolvedEntry.count = count;
                        resolvedEntry.title = title;
                        resolvedEntry.thumbnailUrl = thumbnailUrl;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        resolved.add(resolvedEntry);
                    }
                    ImmutableEpisodeList resolvedList = ImmutableListFactory.copyOf(resolved);
                    AbstractMap registry = RegistryHolder3.registry;
                    // Keep at most 8 pending handoffs, evicting the oldest first.
                    synchronized (registry) {
                        // Eviction and insertion both run under the registry's lock; starting from
                        // 8 entries, one is removed and the new one added, leaving 8. The loop
                        // also stops if no first key is found.
                        while (registry.size() >= 8) {
                            String oldest = (String) ListUtils4.firstOrNull(ObjectHelpers2.keysOf(registry));
                            if (oldest == null) {
                                break;
                            }
                            registry.remove(oldest);
                        }
                        registry.put(handoffId, resolvedList);
                    }
                } else {
                    handoffId = null;
                }
                // The insights fragment gets the playlist id, flow attempt id, entry point name, a
                // boolean under a string-table key, an optional cover URL, the optional handoff id
                // and a null selected_tab.
                Fragment insightsFragment = new SeriesInsightsFragment();
                Bundle bundle6 = BundleUtils2.newBundle();
                bundle6.putString("playlist_id", string);
                bundle6.putString("flow_attempt_id", flowAttemptId);
                bundle6.putString("entry_point", entryPoint);
                bundle6.putBoolean(StringLookup.lookupString(16), true);
                if (coverUrl != null) {
                    bundle6.putString("cover_url", coverUrl);
                }
                if (handoffId != null) {
                    bundle6.putString("episode_handoff_id", handoffId);
                }
                bundle6.putString("selected_tab", null);
                insightsFragment.setArguments(bundle6);
                // Shown modally through the transaction helper built for the current activity and
                // session.
                fragmentTransactionHelper2.setFragment(null, insightsFragment);
                fragmentTransactionHelper2.isModal = true;
                fragmentTransactionHelper2.commit();
                // After opening, the entry-point impression flag is reset so the impression can be
                // logged again, and insightsHandoff is cleared.
                shortDramaSeriesPageFragment11.insightsEntryImpressionLogged = false;
                shortDramaSeriesPageFragment11.insightsHandoff = null;
                return Unit.INSTANCE;
            }
            case 36: {
                ShortDramaSeriesPageFragment shortDramaSeriesPageFragment12 = (ShortDramaSeriesPageFragment) this.receiver;
                if (shortDramaSeriesPageFragment12.isAdded()) {
                    // Back exits only an attached fragment, with BACK_BUTTON as the reason.
                    ShortDramaSeriesPageFragment.exitPage(SeriesPageExitReason.BACK_BUTTON, shortDramaSeriesPageFragment12);
                }
                return Unit.INSTANCE;
            }
            case 37: {
                ShortDramaSeriesPageFragment shortDramaSeriesPageFragment13 = (ShortDramaSeriesPageFragment) this.receiver;
                PlaybackState5 loggingContext = ShortDramaSeriesPageFragment.buildLoggingContext(shortDramaSeriesPageFragment13, null, null);
                if (loggingContext != null) {
                    // Logs only when a logging context can be built; nothing else changes.
                    SeriesViewModel.logSimpleEvent(ViewHelpers3.seriesLogger(shortDramaSeriesPageFragment13), loggingContext, "SERIES_PAGE_REPORT_TAP");
                }
                return Unit.INSTANCE;
            }
            case 38: {
                ShortDramaSeriesPageFragment shortDramaSeriesPageFragment14 = (ShortDramaSeriesPageFragment) this.receiver;
                PlaybackState5 loggingContext = ShortDramaSeriesPageFragment.buildLoggingContext(shortDramaSeriesPageFragment14, null, null);
                if (loggingContext != null) {
                    SeriesViewModel.logSimpleEvent(ViewHelpers3.seriesLogger(shortDramaSeriesPageFragment14), loggingContext,
                            "SERIES_PAGE_REPORT_FLOW_DISMISS_NO_SUBMIT");
                }
                return Unit.INSTANCE;
            }
            case 39: {
                ShortDramaSeriesPageFragment shortDramaSeriesPageFragment15 = (ShortDramaSeriesPageFragment) this.receiver;
                FragmentActivity activity2 = shortDramaSeriesPageFragment15.getActivity();
                if (activity2 != null) {
                    UserSession session = shortDramaSeriesPageFragment15.getSession();
                    SeriesPageExitReason exitReason;
                    // A finishing, destroyed or not yet started activity, or a true result from
                    // its fragment manager's A13(), leaves exitReason null.
                    if (activity2.isFinishing() || activity2.isDestroyed()
                            || !BooleanUtils.isAtLeastStarted(((ComponentActivity) activity2).A00)
                            || BundleUtils2.fragmentManagerOf(activity2).A13()) {
                        exitReason = null;
                    } else {
                        if (ViewerCapability.isViewingEnabled(session)) {
                            ServiceLocator4.get(252);
                            throw LayoutInflaterUtils.notImplemented("newSavedTabbedHomeFragment");
                        }
                        ServiceLocator4.get(252);
                        // On this path a locator lookup is made and the exit reason records
                        // navigation to saved series.
                        exitReason = SeriesPageExitReason.NAVIGATED_TO_SAVED_SERIES;
                    }
                    shortDramaSeriesPageFragment15.exitReason = exitReason;
                }
                return Unit.INSTANCE;
            }
            // All three variants forward to the same failure handler on the receiver.
            case 40:
            case 41:
            case 42:
                ((EpisodesFailureHost) this.receiver).handleEpisodesFailure();
                return Unit.INSTANCE;
            case 43: {
                ConsentShownHost consentShownHost = (ConsentShownHost) this.receiver;
                // Runs only when the consent source's width value equals ORDINAL_1; the pref is
                // set to true and consent_shown is logged only when the stored value is not
                // already true, so repeated calls log once.
                if (ShoppingBadgeState.getWidth(consentShownHost.consentSource) == IntEnums.ORDINAL_1) {
                    AnalyticsLogger5 analyticsLogger5 = consentShownHost.prefs;
                    Object shown = analyticsLogger5.get("meta_ai_hsdp_consent_shown");
                    Boolean shownValue = CollectionUtils4.booleanTrue();
                    if (!KotlinIntrinsics.areEqual(shown, shownValue)) {
                        analyticsLogger5.put("meta_ai_hsdp_consent_shown", shownValue);
                        ConsentShownHost.logEvent(consentShownHost, "consent_shown");
                    }
                }
                return Unit.INSTANCE;
            }
            case 44: {
                PromoEmailCaptureBottomSheetFragment promoEmailCaptureBottomSheetFragment = (PromoEmailCaptureBottomSheetFragment) this.receiver;
                // The counter is incremented before use, so the first click reports attempt 1 and
                // the second 2; a new ad id from newId() is stored on every click, even when no
                // impression state exists.
                int attempt = ++promoEmailCaptureBottomSheetFragment.pendingCount;
                promoEmailCaptureBottomSheetFragment.adId = StringResolver2.newId();
                AdImpression adImpression = promoEmailCaptureBottomSheetFragment.adImpressionState;
                if (adImpression != null) {
                    AnalyticsEvent event = adImpression.logger.createEvent("ig_promo_ads_native_email_sign_up_click");
                    if (event.isSampled()) {
                        event.addValue("ad_id", adImpression.adId);
                        ViewHelpers4.addCommonFields(event, adImpression);
                        Map debugInfo = adImpression.debugInfo;
                        // The attempt number is added as a string under a string-table key to the
                        // impression's debug info through withEntry.
                        event.addMap("debug_info", ComposeHelpers2.withEntry(StringTable.get(1034), String.valueOf(attempt), debugInfo));
                        event.emit();
                    }
                }
                return Unit.INSTANCE;
            }
            case 45: {
                PromoEmailCaptureBottomSheetFragment promoEmailCaptureBottomSheetFragment2 = (PromoEmailCaptureBottomSheetFragment) this.receiver;
                HeavyweightMarker heavyweightMarker = promoEmailCaptureBottomSheetFragment2.impressionTracker;
                if (heavyweightMarker != null) {
                    // The impression marker is annotated before either branch, so both the copy
                    // path and the submit path record the click.
                    heavyweightMarker.marker.annotate(heavyweightMarker.id, "native_promo_bottom_sheet_cta_click");
                }
                EmailSheetState sheetState = (EmailSheetState) promoEmailCaptureBottomSheetFragment2.emailState.getValue();
                MarkerF3 markerF3 = sheetState != null ? sheetState.status : null;
                // A status carrying a promo code means the code is on screen: the click copies it
                // and closes the sheet. Any other status falls through to the email submission
                // path below.
                if (markerF3 instanceof PromoCodeStatus) {
                    AdImpression adImpression2 = promoEmailCaptureBottomSheetFragment2.adImpressionState;
                    if (adImpression2 != null) {
                        String promoCode = ((PromoCodeStatus) markerF3).promoCode;
                        AnalyticsEvent event = adImpression2.logger.createEvent("ig_promo_ads_native_bottom_sheet_copy_click");
                        if (event.isSampled()) {
                            event.addValue("ad_id", adImpression2.adId);
                            event.addString("promo_code", promoCode);
                            ViewHelpers4.addCommonFields(event, adImpression2);
                            event.addMap("debug_info", adImpression2.debugInfo);
                            event.emit();
                        }
                    }
                    String promoCode = ((PromoCodeStatus) markerF3).promoCode;
                    Context context4 = promoEmailCaptureBottomSheetFragment2.getContext();
                    // Without a context or a clipboard service the method returns right after the
                    // analytics, with no toast, no dismissal and the sheet left open.
                    Object systemService = context4 != null ? context4.getSystemService("clipboard") : null;
                    if (!(systemService instanceof ClipboardManager)) {
                        return Unit.INSTANCE;
                    }
                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText(promoCode, promoCode));
                    ToastUtils.show(promoEmailCaptureBottomSheetFragment2.getActivity(), 2131963202);
                    // dismissalHandled is set before the sheet closes, and the dismiss is logged
                    // with reason cta_click.
                    promoEmailCaptureBottomSheetFragment2.dismissalHandled = true;
                    BottomSheetLogger bottomSheetLogger = promoEmailCaptureBottomSheetFragment2.bottomSheetLogger;
                    if (bottomSheetLogger != null) {
                        bottomSheetLogger.logDismiss(ParcelBooleanReader.plusEntry("dismiss_reason", "cta_click",
                                BottomSheetLogger.baseParams(promoEmailCaptureBottomSheetFragment2.impressionSource, null, "email_capture")));
                    }
                    FragmentActivity activity3 = promoEmailCaptureBottomSheetFragment2.getActivity();
                    if (activity3 != null) {
                        ActionBarBinder.closeSheet(activity3);
                    }
                    return Unit.INSTANCE;
                }
                BottomSheetConfig bottomSheetConfig = promoEmailCaptureBottomSheetFragment2.bottomSheetConfig;
                if (bottomSheetConfig != null) {
                    EmailSheetState current = bottomSheetConfig.state;
                    // Submission starts only from the email-entry status with a non-blank email;
                    // in any other status the tap does nothing here.
                    if (current.status instanceof EmailEntryStatus && !StringUtils2.isBlank(current.emailInput)) {
                        EmailSheetState previous = bottomSheetConfig.state;
                        SubmittingStatus submitting = SubmittingStatus.INSTANCE;
                        String headline = previous.headline;
                        String body = previous.body;
                        boolean ctaEnabled = previous.ctaEnabled;
                        String ctaText = previous.ctaText;
                        String emailInput = previous.emailInput;
                        boolean showDisclaimer = previous.showDisclaimer;
                        boolean isDismissable = previous.isDismissable;
                        // headline, body and emailInput must be non-null before the copy is built;
                        // every other field is carried over and only status becomes
                        // SubmittingStatus.
                        ComposeHelpers2.requireAllNonNull(headline, body, emailInput);
                        EmailSheetState updated = new EmailSheetState();
                        updated.headline = headline;
                        updated.body = body;
                        updated.ctaEnabled = ctaEnabled;
                        updated.ctaText = ctaText;
                        updated.emailInput = emailInput;
                        updated.status = submitting;
                        updated.showDisclaimer = showDisclaimer;
                        updated.isDismissable = isDismissable;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The new state is stored before the listeners run, so onStateChanged and
                        // onSubmitStarted see the submitting state.
                        bottomSheetConfig.state = updated;
                        bottomSheetConfig.onStateChanged.invoke(updated);
                        bottomSheetConfig.onSubmitStarted.invoke();
                        ShareHolder shareHolder = bottomSheetConfig.submitter;
                        // The email sent is read back from the state just stored, which holds the
                        // same input as before.
                        String email = EmailUtils.orEmpty(bottomSheetConfig.state.emailInput);
                        String adId = bottomSheetConfig.adId;
                        Object iabSessionId = bottomSheetConfig.iabSessionIdProvider.invoke();
                        String trackingToken = bottomSheetConfig.trackingToken;
                        ActionDispatchLambda5 onResult = new ActionDispatchLambda5(bottomSheetConfig, 18);
                        // emailBit is 1 only when both email and adId are present, else 0; it
                        // picks which bit of requiredFields is set below and is also given to the
                        // submission handler.
                        int emailBit = CollectionUtils4.bothPresent(email, adId) ? 1 : 0;
                        EmailCaptureHost host = shareHolder.host;
                        Context context5 = host.getContext();
                        // Without a host context, onResult receives a SubmissionError right away
                        // and no Garvoria screen is built.
                        if (context5 == null) {
                            Integer errorCode = IntEnums.ORDINAL_12;
                            onResult.invoke(new SubmissionError(errorCode));
                        } else {
                            FlagHolder20 flagHolder20 = BundleUtils2.newFlagHolder();
                            EmailSubmissionCallback callback = new EmailSubmissionCallback(flagHolder20, onResult, shareHolder, adId, 17);
                            GarvoriaControllerParams controllerParams = new GarvoriaControllerParams();
                            Map params = controllerParams.params;
                            params.put("email_input", email);
                            BitSet requiredFields = controllerParams.requiredFields;
                            // After the next set, bit 0 is always on and bit 1 only when emailBit
                            // is 1: with a non-empty email and an ad id, bits 0 and 1 are set;
                            // with the ad id missing, only bit 0 is.
                            requiredFields.set(emailBit);
                            params.put("ad_id", adId);
                            requiredFields.set(0);
                            // The optional session id and tracking token are added only when
                            // present; the email and ad id are always put.
                            if (iabSessionId != null) {
                                params.put("iab_session_id", iabSessionId);
                            }
                            if (trackingToken != null) {
                                params.put("tracking_token", trackingToken);
                            }
                            // The success and failure callbacks both wrap the same
                            // EmailSubmissionCallback object, which holds onResult and the flag
                            // holder.
                            GarvoriaCallback onSucceeded = GarvoriaCallback.create(controllerParams, new ActionDispatcher19(callback, 38), 7);
                            Map callbacks = controllerParams.callbacks;
                            callbacks.put("on_submission_succeeded", onSucceeded);
                            callbacks.put("on_submission_failed", GarvoriaCallback.create(controllerParams, new SubmissionFailedLambda(callback, 66), 6));
                            GarvoriaActionHandler2 actionHandler = GarvoriaActionHandler2.create(host, host, shareHolder.garvoriaHost, null);
                            EmailSubmissionHandler submissionHandler = new EmailSubmissionHandler(callback, emailBit);
                            // nextClearBit(0) is the first unset bit: 2 when bits 0 and 1 are both
                            // set, so the screen is built; 1 when emailBit was 0, so the error
                            // from illegalState is thrown instead.
                            if (requiredFields.nextClearBit(0) < 2) {
                                throw CollectionUtils4.illegalState(StringTable.get(30));
                            }
                            // The screen is created with the submission handler, parameters and
                            // callbacks, then presented in the host's context with an action
                            // handler built from the host.
                            ActionBarBinder.createGarvoriaScreen(submissionHandler,
                                    "com.garvoria.www.garvoria.ig_promo_ads.GarvoriaIGPromoAdsEmailSubmissionController",
                                    params, callbacks).present(context5, actionHandler);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 46: {
                PromoEmailCaptureBottomSheetFragment promoEmailCaptureBottomSheetFragment3 = (PromoEmailCaptureBottomSheetFragment) this.receiver;
                // requireArguments() throws IllegalStateException when the fragment has no
                // arguments; a missing KEY_AD_ID returns quietly, before any logging.
                String adIdArgument = promoEmailCaptureBottomSheetFragment3.requireArguments().getString("KEY_AD_ID");
                if (adIdArgument == null) {
                    return Unit.INSTANCE;
                }
                AdImpression adImpression3 = promoEmailCaptureBottomSheetFragment3.adImpressionState;
                if (adImpression3 != null) {
                    AnalyticsEvent event = adImpression3.logger.createEvent("ig_promo_ads_native_remind_at_checkout_click");
                    if (event.isSampled()) {
                        event.addValue("ad_id", adImpression3.adId);
                        ViewHelpers4.addCommonFields(event, adImpression3);
                        event.addMap("debug_info", adImpression3.debugInfo);
                        event.emit();
                    }
                }
                EventBus4 eventBus = LayoutInflaterUtils.getEventBus(promoEmailCaptureBottomSheetFragment3.sessionProvider);
                RemindAtCheckoutEvent remindEvent = new RemindAtCheckoutEvent();
                remindEvent.adId = adIdArgument;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The event carrying the ad id is posted on the session's event bus; then the
                // sheet is marked handled, the dismiss logged with reason remind_at_checkout, and
                // the sheet closed if an activity is attached.
                eventBus.post(remindEvent);
                promoEmailCaptureBottomSheetFragment3.dismissalHandled = true;
                BottomSheetLogger bottomSheetLogger2 = promoEmailCaptureBottomSheetFragment3.bottomSheetLogger;
                if (bottomSheetLogger2 != null) {
                    bottomSheetLogger2.logDismiss(ComposeHelpers2.withEntry("dismiss_reason", "remind_at_checkout",
                            BottomSheetLogger.baseParams(promoEmailCaptureBottomSheetFragment3.impressionSource, null, "email_capture")));
                }
                FragmentActivity activity4 = promoEmailCaptureBottomSheetFragment3.getActivity();
                if (activity4 != null) {
                    ActionBarBinder.closeSheet(activity4);
                }
                return Unit.INSTANCE;
            }
            case 47:
                // Ignores this.receiver and returns wall-clock milliseconds.
                return Long.valueOf(System.currentTimeMillis());
            // The sku-gating checker is evaluated for its effects, and this variant answers false
            // whatever it finds.
            case 48:
                ((AvatarSectionViewModel) this.receiver).stickerConfig.skuGating.checker.evaluate();
                return Boolean.FALSE;
            case 49:
                ViewUtils.performListAction((Fragment) this.receiver);
                return Unit.INSTANCE;
            case 50:
                // Mode ORDINAL_1 on the end picker; variant 56 uses ORDINAL_0 on the same picker,
                // and variants 54 and 55 do the same on the start picker.
                toggleEndPicker((EndTimePickerHost) this.receiver, IntEnums.ORDINAL_1);
                return Unit.INSTANCE;
            case 51: {
                EndTimePickerHost endTimePickerHost2 = (EndTimePickerHost) this.receiver;
                // The page state is read once; every value below comes from this snapshot.
                ObservableState state = endTimePickerHost2.state;
                ConnectorPageState connectorPageState2 = (ConnectorPageState) state.getValue();
                boolean allDay = connectorPageState2.allDay;
                long startTime = connectorPageState2.startTime;
                long endTime = startTime;
                // An all-day event ends at its start; a timed one ends one hour later, 3,600,000
                // ms. A start of 1,000,000 ms gives an end of 4,600,000 ms.
                if (!allDay) {
                    endTime = startTime + 3600000L;
                }
                // The end value is formatted into separate date and time strings, and a new state
                // is built from the old fields plus these; the three trailing booleans are fixed
                // for this action.
                Pair2 formatted = EndTimePickerHost.formatDateTime(endTimePickerHost2, endTime, allDay);
                String endDateText = (String) formatted.first;
                String endTimeText = (String) formatted.second;
                Long endTimeValue = endTime;
                String label = connectorPageState2.label;
                Integer startPickerMode = connectorPageState2.startPickerMode;
                Integer endPickerMode = connectorPageState2.endPickerMode;
                String timeZone = connectorPageState2.timeZone;
                state.update(new ConnectorPageState(startPickerMode, endPickerMode, endTimeValue, label, endDateText, timeZone,
                        endTimeText, startTime, allDay, false, true, false));
                return Unit.INSTANCE;
            }
            case 52: {
                ObservableState state = ((EndTimePickerHost) this.receiver).state;
                state.update(ConnectorPageState.copyWithMask((ConnectorPageState) state.getValue(), null, 1567, 0L));
                return Unit.INSTANCE;
            }
            case 53:
                FragmentDismissHelper.closeEventSubPicker((Fragment) this.receiver);
                return Unit.INSTANCE;
            case 54:
                toggleStartPicker((EndTimePickerHost) this.receiver, IntEnums.ORDINAL_0);
                return Unit.INSTANCE;
            case 55:
                toggleStartPicker((EndTimePickerHost) this.receiver, IntEnums.ORDINAL_1);
                return Unit.INSTANCE;
            case 56:
                toggleEndPicker((EndTimePickerHost) this.receiver, IntEnums.ORDINAL_0);
                return Unit.INSTANCE;
            case 57:
                return Boolean.valueOf(((Fragment) this.receiver).isAdded());
            case 58:
                ClickToMessagingOnFeedBottomSheetFragment.markSheetConsumerDispatched((ClickToMessagingOnFeedBottomSheetFragment) this.receiver);
                return Unit.INSTANCE;
            case 59:
                // Delegates to a static reader on ThermalStateChecker and returns its result as
                // the bound value.
                return ThermalStateChecker.getThermalStatus((ThermalStateChecker) this.receiver);
            default:
                // Variants 17 through 20 have no case of their own and end here, as do unlisted
                // numbers above 59, reading the logger field of a SeriesLoggerHolder.
                return ((SeriesLoggerHolder) this.receiver).logger;
        }
    }

    // Opens the start picker in the given mode, or closes it if it is already open in that mode.
    private static void toggleStartPicker(EndTimePickerHost host, Integer mode) {
        ObservableState state = host.state;
        ConnectorPageState value = (ConnectorPageState) state.getValue();
        boolean startOpen;
        boolean endOpen;
        // The start picker closes only when it is open and already in the requested mode, leaving
        // the end picker as it was; otherwise it opens in that mode and the end picker closes.
        // Start open in mode 0, then a call with mode 1: start stays open in mode 1, end closed.
        if (value.startPickerOpen && value.startPickerMode == mode) {
            startOpen = false;
            endOpen = value.endPickerOpen;
        } else {
            startOpen = true;
            endOpen = false;
        }
        // The requested mode is written into the start-mode slot even when closing; the numeric
        // mask and 0L are passed to copy as they stand.
        state.update(ConnectorPageState.copy(value, mode, null, null, null, null, null, null, 3815, 0L, startOpen, endOpen));
    }

    // Opens the end picker in the given mode, or closes it if it is already open in that mode.
    private static void toggleEndPicker(EndTimePickerHost host, Integer mode) {
        ObservableState state = host.state;
        ConnectorPageState value = (ConnectorPageState) state.getValue();
        boolean endOpen;
        boolean startOpen;
        // Same rule as toggleStartPicker with the roles swapped: opening the end picker always
        // closes the start picker, and closing it leaves the start picker unchanged.
        if (value.endPickerOpen && value.endPickerMode == mode) {
            endOpen = false;
            startOpen = value.startPickerOpen;
        } else {
            endOpen = true;
            startOpen = false;
        }
        // The mode goes into the end-mode slot instead, with its own mask.
        state.update(ConnectorPageState.copy(value, null, mode, null, null, null, null, null, 3319, 0L, startOpen, endOpen));
    }
}
