/*
 * Runs one of several unrelated UI actions, chosen by the tag stored at construction, against the
 * target object captured with it. Tag 0 copies a link to the clipboard, then posts and logs the
 * copy. Tag 1 logs time spent on a dashboard. Tag 2 logs a private or public account choice made
 * during registration. Any other tag works on a messaging bottom sheet and logs a location-sent
 * event only for tag 3. The only return is Unit.INSTANCE at the end, so callers never get a result
 * value.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The tag and the target must match: invoke casts the target to the type that the tag's branch
 * expects, so a mismatched pair fails with ClassCastException on the first call.
 */
public final class ActionLambda5 extends Lambda implements Function1 {
    public final int $tag;
    public final Object this$0;

    public ActionLambda5(Object value, int tag) {
        // Passes arity 1 to the Lambda base to match Function1.
        super(1);
        this.$tag = tag;
        this.this$0 = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$tag) {
            case 0:
                String castToString = InteropHelpers.castToString(obj);
                ShareLinkFragment shareLinkFragment = (ShareLinkFragment) this.this$0;
                Context context = shareLinkFragment.getContext();
                // getContext returns null once the fragment is detached. The clipboard is then
                // treated as absent, and this branch does nothing.
                Object systemService = context == null ? null : context.getSystemService("clipboard");
                // A service that is not a ClipboardManager is discarded as well, so the cast below
                // cannot fail.
                if (!(systemService instanceof ClipboardManager)) {
                    systemService = null;
                }
                ClipboardManager clipboardManager = (ClipboardManager) systemService;
                if (clipboardManager != null) {
                    // The copied string serves as both the clip label and the clip content.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(castToString, castToString));
                    ToastUtils.showToast(shareLinkFragment.getActivity(), 2131963202);
                    // The flag is set only after the clipboard write, so a detached fragment never
                    // marks the link as copied.
                    shareLinkFragment.linkCopied = true;
                    EventBus4 eventBus = EventBus4.getInstance(shareLinkFragment.getUserSession());
                    CopyEvent copyEvent = new CopyEvent();
                    copyEvent.text = castToString;
                    eventBus.post(copyEvent);
                    BottomSheetLogger bottomSheetLogger = shareLinkFragment.sheetLogger;
                    if (bottomSheetLogger != null) {
                        String str = shareLinkFragment.pillSource;
                        // When no pill source was recorded, the tap is attributed to "pill_click".
                        if (str == null) {
                            str = "pill_click";
                        }
                        ParamMap2 buildParams = BottomSheetLogger.buildParams(str, shareLinkFragment.promoId, "promo_default");
                        AnalyticsEvent5 newEvent = BottomSheetLogger.newEvent(bottomSheetLogger);
                        // elapsedRealtime is monotonic, so the computed timing is not affected by
                        // wall-clock changes.
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // Fields are filled and the event is logged only when it is sampled. An
                        // unsampled event is dropped with no further work.
                        if (newEvent.isSampled()) {
                            newEvent.putValue(ActionType.TAP_COMPONENT, "action");
                            BottomSheetLogger.addBlockType(ContentBlockType2.SHARE_LINK, newEvent, bottomSheetLogger);
                            BottomSheetLogger.addTiming(newEvent, bottomSheetLogger, BottomSheetLogger.computeTiming(bottomSheetLogger, buildParams, elapsedRealtime));
                            newEvent.log();
                        }
                    }
                    FragmentActivity activity = shareLinkFragment.getActivity();
                    // The action bar is refreshed only while the fragment is still attached to an
                    // activity.
                    if (activity != null) {
                        ActionBarBinder.refreshActionBar(activity);
                        break;
                    }
                }
                break;
            case 1:
                // The argument is the time spent, in milliseconds, and is logged as duration_ms.
                long j = CollectionUtils4.toLong(obj);
                MediaInsightsHost mediaInsightsHost = (MediaInsightsHost) this.this$0;
                UserSession userSession = UiHelpers.getSession(mediaInsightsHost.lazySession);
                String origin = UiHelpers.stringValueOf(mediaInsightsHost.lazyOrigin);
                Preconditions.requireNonNull(userSession);
                AnalyticsEvent5 createEvent = EventLoggerFactory.createLogger(userSession).createEvent("instagram_pro_home_time_spent");
                createEvent.putString("component", "dashboard_home");
                UserTagger.tagUser(createEvent, userSession, UiHelpers2.parseLongOrZero(userSession.userId));
                createEvent.putString("screen", "account_unified");
                createEvent.putString("origin", origin);
                // putDouble takes the value before the key, which is the reverse of putString.
                createEvent.putDouble((double) j, "duration_ms");
                createEvent.log();
                break;
            case 2:
                Boolean selected = (Boolean) obj;
                // Unboxing a null Boolean throws NullPointerException, so this branch requires a
                // non-null argument.
                boolean booleanValue = selected;
                SessionProvider sessionProvider = ((RegistrationFlow) this.this$0).sessionProvider;
                SessionContext6 value = UiHelpers.getSessionContext(sessionProvider);
                String string = StringTable.getString(629);
                Preconditions.requireNonNull(value);
                double currentTimeMillis = (double) System.currentTimeMillis();
                double additionalParam = DataSourceFactory3.getElapsed();
                // true logs "private_account_tapped" and false logs "public_account_tapped".
                AnalyticsEvent5 createEvent2 = EventLoggerFactory.createLogger(value).createEvent(booleanValue ? "private_account_tapped" : "public_account_tapped");
                MapUtils.addCommonFields(createEvent2);
                createEvent2.putDouble(currentTimeMillis, "current_time");
                MapUtils.addTimingFields(createEvent2, currentTimeMillis, additionalParam);
                createEvent2.putString("step", string);
                AnalyticsTagger.tagSession(createEvent2, value);
                createEvent2.log();
                // The session context is read again for the second event, and the user id must be
                // non-null before that event is built.
                SessionContext6 value2 = UiHelpers.getSessionContext(sessionProvider);
                String userId = UiHelpers.getSession(sessionProvider).userId;
                Preconditions.requireNonNull(value2);
                Preconditions.checkIndex(userId, 1);
                AnalyticsEvent5 createEvent3 = EventLoggerFactory.createLogger(value2).createEvent(StringTable.getString(1233));
                // The option-select event is filled and logged only when sampled. The first event
                // above is logged either way.
                if (createEvent3.isSampled()) {
                    createEvent3.putString("event_type", "android_pbd_nux_select_option");
                    createEvent3.putString(StringTable.getString(1082), userId);
                    createEvent3.putBoolean(StringTable.getString(1281), selected);
                    createEvent3.log();
                    break;
                }
                break;
            default:
                Context asContext = MathUtil.asContext(obj);
                ClickToMessagingOnFeedBottomSheetFragment clickToMessagingOnFeedBottomSheetFragment = (ClickToMessagingOnFeedBottomSheetFragment) this.this$0;
                // Tags other than 3 only flush pending logging. Tag 3 instead logs the
                // location-sent event, and only when a tracker is available.
                if (this.$tag != 3) {
                    clickToMessagingOnFeedBottomSheetFragment.loggingState.flushLogging();
                } else {
                    FeedComposerState feedComposerState = clickToMessagingOnFeedBottomSheetFragment.loggingState;
                    FeedEventTracker invoke = (FeedEventTracker) feedComposerState.telemetryProvider.invoke();
                    // The telemetry provider may return null, and then nothing is logged.
                    if (invoke != null) {
                        String threadId = FeedComposerState.getThreadId(feedComposerState);
                        long longValue = MapFactory.unboxLong(feedComposerState.timestampProvider);
                        String destination = FeedComposerState.getDestination(feedComposerState);
                        AnalyticsEvent5 createEvent4 = invoke.logger.createEvent("ctd_bottomsheet_composer_location_sent");
                        if (createEvent4.isSampled()) {
                            UiHelpers2.logAdAndPageIds(createEvent4, MapFactory.parseLongValue(threadId), longValue);
                            String str2 = invoke.sessionId;
                            createEvent4.putString(SessionKeys.sessionIdKey(), str2);
                            createEvent4.putValue(invoke.surface, "on_feed_messaging_surface");
                            createEvent4.putValue(FeedEventTracker.destinationFor(destination), "message_destination");
                            createEvent4.putValue(invoke.entryPoint, "entry_point");
                            createEvent4.log();
                        }
                    }
                }
                ((ComposerViewState) clickToMessagingOnFeedBottomSheetFragment.composerViewModel.getValue()).bindContext(asContext);
                break;
        }
        return Unit.INSTANCE;
    }
}
