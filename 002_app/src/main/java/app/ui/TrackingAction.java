/*
 * Zero-argument callback that runs one of three analytics actions chosen by kind, casting source
 * to the type that action needs, and returns Unit. Kind 0 logs an event tagged with a fragment's
 * module and, if the fragment is attached, shows help content through ToastHelper2. Kind 1 logs a
 * camera event with nux_step OPEN, and every other kind logs an on-feed composer voice tap for a
 * message ad. A source of the wrong type for its kind throws ClassCastException when invoked.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrackingAction extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value.
     */
    public final int kind;
    public final Object source;

    public TrackingAction(Object source, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        AnalyticsEvent3 event;
        switch (this.kind) {
            case 0:
                AlgoHelpNavigator navigator = AlgoHelpNavigator.INSTANCE;
                ResumableFragment tabId = (ResumableFragment) this.source;
                UserSession fragmentKey = tabId.getSession();
                String host = tabId.moduleName;

                // Both the session and the module name must be non-null before the logger is
                // built.
                NullChecks.requireNonNull(fragmentKey);
                NullChecks.requireNonNullValue(host);
                AnalyticsLogger logObj = InteropUtils.createRequestForString(fragmentKey, host);
                event = logObj.newEvent(StringTable.getString(2256));
                // Fields are filled and the event logged only when it is sampled, while the help
                // content below is shown either way.
                if (event.isSampled()) {
                    event.putString("container_module", host);
                    event.putValue(ContainerSurface.CONTAINER, StringTable5.getString(48));
                    ActionBarBinder.logEvent(event);
                }

                FragmentActivity activity = tabId.getActivity();
                // A fragment detached from its activity skips the display, and the logging above
                // is unaffected.
                if (activity != null) {
                    ToastHelper2.show(activity, tabId.getSession(), AdTapSource.YOUR_ALGO_HELP_CENTER, "https://help.dalnera.com/658522825492278", host);
                }
                break;
            case 1:
                CameraSessionController controller = (CameraSessionController) this.source;
                Intrinsics2 analytics = controller.layoutConfigLogger;
                event = ((SessionDataSource) analytics).primaryStore.newEvent(StringTable5.getString(956));
                if (event.isSampled()) {
                    event.putString("entity", StringTable5.getString(689));
                    event.putString("nux_step", "OPEN");
                    CameraEventBuilderHelper5 info = analytics.mediaInfo;
                    String session = info.betterCameraSessionId;
                    // A missing camera session id is sent as an empty string, not null.
                    if (session == null) {
                        session = "";
                    }
                    event.putString("camera_session_id", session);
                    event.putValue(info.entryPoint, "entry_point");
                    event.putInt("event_type", 2);
                    int destCode = CameraDestination.getDestinationCode(info.cameraDestination);
                    event.putInt(StringTable2.getString(148), destCode);
                    event.putValue(analytics.getCaptureType(), "capture_type");
                    event.putValue(info.mediaType, "media_type");
                    InteropHelpers.putModule(event, analytics.module);
                    event.putValue(SurfaceType3.CAMERA, "surface");
                    event.putCounter("capture_format_index", LayoutInflaterUtils.newCounter());
                    event.putString(StringTable2.getString(766), null);
                    event.putString("search_session_id", null);
                    ViewHelpers2.putNavChain(event);
                    event.send();
                }
                break;
            default:
                HatchFlowHost iconComp = (HatchFlowHost) this.source;
                FeedEventTracker tracker2 = (FeedEventTracker) iconComp.ownerProvider.invoke();
                // When ownerProvider returns no tracker, nothing is computed or logged.
                if (tracker2 != null) {
                    String iconResIdValue = ViewMathUtils.invokeForString(iconComp.idProvider);
                    // A missing id falls back to "-1", which is then parsed as a long for
                    // logAdAndPageIds.
                    String eventKey = iconResIdValue != null ? iconResIdValue : "-1";
                    ModelBase4 model = (ModelBase4) iconComp.modelProvider.invoke();
                    String modelValue;
                    Number number;
                    long value;
                    // The second id comes from a string in the model's data parsed as a long; no
                    // model, no string or a null parse result gives -1, and a value of "42" gives
                    // 42.
                    if (model != null && (modelValue = ViewUtils.getModelValue(model.data, 1500056780).getStringByKey(-995752982)) != null
                            && (number = ModelHelpers.parseLongValue(modelValue)) != null) {
                        value = number.longValue();
                    } else {
                        value = -1L;
                    }
                    MessageTextFormatter textMapper = MessageTextFormatter.DEFAULT;
                    Function0 msgText = iconComp.contactProvider;
                    ContactInfo contact = (ContactInfo) msgText.invoke();
                    // A null contact passes null to the formatter rather than skipping the field.
                    String mappedDestination = textMapper.format(contact != null ? contact.getDestinationId() : null);
                    String trackerName = "click_to_message_ad_onfeed_composer_voice_tap";
                    event = tracker2.analytics.newEvent(trackerName);
                    if (event.isSampled()) {
                        UiHelpers2.logAdAndPageIds(event, NumberParsing.parseLong(eventKey), value);
                        String sourceId = tracker2.sourceId;
                        event.putString(FeedTrackingKeys.getEntryKey(), sourceId);
                        event.putValue(tracker2.surface, "on_feed_messaging_surface");
                        event.putString("message_destination", mappedDestination);
                        event.putValue(tracker2.entryPoint, "entry_point");
                        event.send();
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
