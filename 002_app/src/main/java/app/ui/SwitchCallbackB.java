/*
 * Packs zero-argument callbacks for insights charts, media info editing and a media carousel into
 * one Function0, with the tag choosing the branch in invoke() and arg0 and arg1 holding the
 * captured values. Most branches log a chart tap event or prepare a metric log, and several then
 * pass a metric name to a callback held in arg0. Branches that break fall through to consuming
 * arg0 before returning Unit, while branches that return early skip that step. Any throwable is
 * caught and rethrown unchanged, so a checked JSONException from building event details reaches
 * the caller as is.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;
import com.dalnera.modal.TransparentBackgroundModalActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class SwitchCallbackB extends LambdaBase implements Function0 {
    /**
     * Tags outside 0 to 15 run the default branch, which handles the carousel.
     */
    public final int tag;
    public final Object arg1;
    public final Object arg0;

    public SwitchCallbackB(int tag, Object arg0, Object arg1) {
        super(0);
        this.tag = tag;
        this.arg1 = arg1;
        this.arg0 = arg0;
    }

    /**
     * Both arms of the if store the listener in arg0 and the fragment in arg1, so the tag does not
     * change the layout.
     */
    public SwitchCallbackB(ChartTouchListener self, MediaInsightsFragment arg, int tag) {
        super(0);
        this.tag = tag;
        if (tag != 4) {
            this.arg0 = self;
            this.arg1 = arg;
        } else {
            this.arg1 = arg;
            this.arg0 = self;
        }
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.tag) {
                case 0: {
                    ChartTouchListener listener = ((ExportListenerHolder) this.arg1).chartListener;
                    listener.logEvent(InsightsEvent.EXPORT_LOADING_CANCEL, Constants2.constant00,
                            CoreUtils.putJsonValue("native", "renderer", ObjectHelpers.newJsonObject()));
                    ThreadComposeState state = (ThreadComposeState) this.arg0;
                    // The held source is re-enabled and released only if one is present; the
                    // reference and the mutable state are then cleared to null in every case.
                    FlagHolder9 source = state.source;
                    if (source != null) {
                        source.enabled = true;
                        source.store.handle.release();
                    }
                    state.source = null;
                    state.mutableState.setValue(null);
                    return Unit.INSTANCE;
                }
                case 1:
                    ((ChartTouchListener) this.arg1).logEvent(InsightsEvent.CTA_TAP, Constants2.constant03, null);
                    break;
                case 2:
                    ((ChartTouchListener) this.arg1).logEvent(InsightsEvent.CTA_TAP, Constants2.constant04, null);
                    break;
                case 3:
                    ((ChartTouchListener) this.arg1).logEvent(InsightsEvent.CTA_TAP, Constants2.constant0j, null);
                    break;
                case 4: {
                    MediaInsightsFragment productJson = (MediaInsightsFragment) this.arg1;
                    // The tap is logged and the help page opened only while the fragment is added.
                    if (productJson.isAdded()) {
                        ChartTouchListener listener = (ChartTouchListener) this.arg0;
                        listener.logEvent(InsightsEvent.CTA_TAP, Constants2.constant0B, null);
                        ToastHelper2.openHelpUrl(productJson.requireActivity(), ObjectHelpers.getUserSession(productJson.sessionHolder), AiTermsType.MEDIA_INSIGHTS_INFO, "https://help.dalnera.com/982341200806383/", productJson.helpSource);
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    ChartTouchListener listener = (ChartTouchListener) this.arg0;
                    listener.logEvent(InsightsEvent.CTA_TAP, Constants2.constant0A, null);
                    MediaInsightsFragment instance = (MediaInsightsFragment) this.arg1;
                    // With the flag enabled, the state flag is set before the task is launched in
                    // the fragment's scope, so a second tap while it is set launches nothing.
                    if (CollectionUtils4.isEnabled(instance.enabledFlag)) {
                        MutableState state = instance.state;
                        if (!HashUtils3.isFlagSet(state)) {
                            IteratorUtils2.setStateTrue(state);
                            FragmentScope scope = ViewUtils.getScope(instance);
                            CollectionUtils4.launchIn(new SuspendingTask(instance, null, 25), scope);
                        }
                        return Unit.INSTANCE;
                    }
                    // Otherwise the media info editor opens in a transparent modal activity, with
                    // the media id and two boolean options in the bundle; nothing opens when there
                    // is no activity.
                    FragmentActivity activity = instance.getActivity();
                    if (activity != null) {
                        AnalyticsLogger9 instance3 = ObjectHelpers.getInteractor(instance.sessionHolder);
                        EventLogger10.preload(407);
                        MediaInfoEditor.initialize();
                        String mediaId = ObjectHelpers.getStringValue(instance.mediaIdHolder);
                        ValueChecks.checkArgument(mediaId, 0);
                        Bundle bundle = ObjectHelpers.newBundle();
                        bundle.putString(SharedStrings.getString(375), mediaId);
                        bundle.putBoolean(SharedStrings.getString(1680), false);
                        bundle.putBoolean(SharedStrings.getString(1684), true);
                        new ModalActivityLauncher(activity, bundle, instance3, TransparentBackgroundModalActivity.class,
                                "edit_media_info_products_only").launch(activity);
                    }
                    return Unit.INSTANCE;
                }
                case 6:
                    ((InsightsChartController) this.arg1).chartListener.logEvent(InsightsEvent.CTA_TAP, Constants2.constant0u, null);
                    break;
                case 7: {
                    ChartTouchListener listener = ((InsightsChartController) this.arg1).chartListener;
                    // Tags 7, 10, 11 and 13 differ only in the metric constant: each prepares the
                    // log for its metric and passes the metric's name to the callback in arg0.
                    Integer metric = Constants2.constant02;
                    ChartEventLogger.prepare(listener, metric);
                    ((Function1) this.arg0).invoke(MetricNames.getName(metric));
                    return Unit.INSTANCE;
                }
                case 8: {
                    ChartTouchListener listener = ((InsightsChartController) this.arg1).chartListener;
                    Integer section = Constants2.constant0C;
                    ValueChecks.checkLogger(listener);
                    // JSONObject.put can throw the checked JSONException, which the outer catch
                    // passes on unchanged.
                    JSONObject details = ObjectHelpers.newJsonObject().put("section", InsightsSectionNames.getSectionName(section));
                    listener.logEvent(InsightsEvent.CTA_TAP, Constants2.constant1E, details);
                    break;
                }
                case 9:
                    ChartEventLogger.prepareNamed(((InsightsChartController) this.arg1).chartListener, Constants2.constant0Y, "episode_continuation_rate");
                    break;
                case 10: {
                    ChartTouchListener listener = ((InsightsChartController) this.arg1).chartListener;
                    Integer metric = Constants2.constant0u;
                    ChartEventLogger.prepare(listener, metric);
                    ((Function1) this.arg0).invoke(MetricNames.getName(metric));
                    return Unit.INSTANCE;
                }
                case 11: {
                    ChartTouchListener listener = ((InsightsChartController) this.arg1).chartListener;
                    Integer metric = Constants2.constant15;
                    ChartEventLogger.prepare(listener, metric);
                    ((Function1) this.arg0).invoke(MetricNames.getName(metric));
                    return Unit.INSTANCE;
                }
                case 12:
                    ChartEventLogger.prepareNamed(((InsightsChartController) this.arg1).chartListener, Constants2.constant1E, StringConstants2.getStringByIndex(15));
                    break;
                case 13: {
                    ChartTouchListener listener = ((InsightsChartController) this.arg1).chartListener;
                    Integer metric = Constants2.constant1N;
                    ChartEventLogger.prepare(listener, metric);
                    ((Function1) this.arg0).invoke(MetricNames.getName(metric));
                    return Unit.INSTANCE;
                }
                case 14:
                    ((Function1) this.arg1).invoke(this.arg0);
                    return Unit.INSTANCE;
                case 15:
                    ChartEventLogger.prepareNamed(((InsightsChartController) this.arg1).chartListener, Constants2.constant0N, StringLookup.lookupString(52));
                    break;
                default: {
                    InteractiveLogger interactiveLogger = (InteractiveLogger) EventLogger10.getService(AppContextProvider2.getAppContext(), 353);
                    CarouselFragment2 carousel = (CarouselFragment2) this.arg1;
                    UserSession session = carousel.userSession;
                    CreationSessionState creationSession = carousel.creationSession;
                    CarouselMediaItem item = (CarouselMediaItem) this.arg0;
                    // The logger decides whether to show, from the callback, the session, the item
                    // and the creation session.
                    boolean shouldShow = interactiveLogger.shouldShow(carousel.callback, session, item, creationSession);
                    int ready;
                    // ready is 1 when the item is ready or autoplay is on; for example, an item
                    // that is not ready with autoplay off gives 0.
                    if (!item.isReady()) {
                        boolean autoplay = carousel.autoplay;
                        ready = 0;
                        if (autoplay) {
                            ready = 1;
                        }
                    } else {
                        ready = 1;
                    }
                    // When the logger says not to show, the carousel is finished and nothing
                    // launches.
                    if (!shouldShow) {
                        CarouselFragment2.finishCarousel(carousel);
                        return Unit.INSTANCE;
                    }
                    // The share launcher runs only for an item that is not ready with autoplay
                    // off, using the fragment's context cast to an Activity, the pending target
                    // and the creation session.
                    if (ready == 0) {
                        ((MediaShareLauncher) ViewUtils.getService(session, 131075))
                                .launch((Activity) ContextUtil.castContext(carousel.getContext(), Activity.class), carousel.pendingTarget, creationSession,
                                10001, CollectionUtils4.isEnabled(carousel.flagEnabled));
                    }
                    return Unit.INSTANCE;
                }
            }
            // Only the branches that break reach this point.
            CollectionUtils4.consumeValue(this.arg0);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original Throwable is thrown
        // as it is, without wrapping.
        throw (T) thrown;
    }
}
