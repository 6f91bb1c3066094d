/*
 * Packs two strings and an owner object into a no-argument function whose invoke() runs one of
 * many unrelated actions chosen by kind. The actions include logging analytics events, dispatching
 * actions, writing to a key-value bus, copying text to the clipboard, posting share events,
 * filtering threads, checking a session header and extracting provenance. Each branch casts owner
 * to a different type, so the kind given at construction must match the owner passed with it, or
 * the cast fails. Branches that compute something return it directly, and the others return
 * Unit.INSTANCE. The constructor that takes a MediaCaptureActivity swaps the two strings for every
 * kind except 25.
 */
package app.ui;

import android.content.Context;
import android.os.BaseBundle;
import android.view.View;

import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import instagram.features.creation.activity.MediaCaptureActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThreadActionRunner2 extends LambdaBase implements Function0 {
    // Selects which action invoke() performs.
    public final int kind;
    public final String secondArg;
    public final String firstArg;
    /**
     * The receiver of the chosen action; its expected type depends on kind, and case 18 explicitly
     * allows it to be null.
     */
    public final Object owner;

    /**
     * Stores each string in the field of the same name, unlike the activity constructor below,
     * which swaps them.
     */
    @NeverInline
    public ThreadActionRunner2(String firstArg, String secondArg, int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * For every kind except 25, the first string goes to secondArg and the second to firstArg.
     * Together with invoke(), kinds 25, 26 and 27 therefore all prefer this constructor's first
     * string: ("a", "b", 26) stores secondArg="a", and case 26 picks secondArg, so "a" is used.
     */
    public ThreadActionRunner2(MediaCaptureActivity activity, String firstArg, String secondArg, int kind) {
        super(0);
        this.kind = kind;
        if (kind != 25) {
            this.secondArg = firstArg;
            this.firstArg = secondArg;
        } else {
            this.firstArg = firstArg;
            this.secondArg = secondArg;
        }
        this.owner = activity;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (kind) {
            case 0: {
                ConfigHolder30 config = ((TrackerHolder4) owner).configHolder;
                String iabSessionId = secondArg;
                String adIdText = firstArg;
                ConfigHolder30.applyConfig(config);
                AnalyticsEvent3 event = config.callback.newEvent("client_fetch_paypallogin_success");
                // When the event is not sampled, no payload is built and nothing is logged.
                if (event.isSampled()) {
                    EmptyBase2 payload = new PayloadBuilder(0);
                    // When parseLongOrNull returns null, ad_id is left out of the payload, while
                    // iab_session_id is put in either case.
                    Long adId = NumberParser2.parseLongOrNull(adIdText);
                    if (adId != null) {
                        payload.putLong("ad_id", adId);
                    }
                    payload.putString("iab_session_id", iabSessionId);
                    String name = config.name;
                    event.setModule(StringTable4.getModuleName(), name);
                    event.addTag(ProductType2.productTypeValue, "product_type");
                    event.addTag(Platform.ANDROID, "platform");
                    event.addLong("actual_event_time", ViewUtils.getCurrentTimestamp());
                    event.addPayload(payload, "event_payload");
                    event.log();
                }
                break;
            }
            case 1:
                ((ActionSource) owner).dispatcher.dispatchAction(secondArg, firstArg);
                break;
            case 2:
                return ((ValueResolver) owner).resolve(firstArg, secondArg);
            case 3: {
                EventBus2 bus = (EventBus2) owner;
                EventBus2.validate(bus);
                Object lock = bus.lock;
                String key = firstArg;
                String value = secondArg;
                boolean wasActive;
                // The bus updates pending, values and versions under its lock so they change
                // together. The version is incremented before it is stored for the key, so a
                // version of 4 becomes 5, and 5 is recorded.
                synchronized (lock) {
                    if (bus.active) {
                        bus.pending.remove(key);
                        bus.values.put(key, value);
                        ModelHelpers.putLong(key, bus.versions, bus.version += 1L);
                    }
                    // active is read inside the lock so the check below uses the same value the
                    // update saw.
                    wasActive = bus.active;
                }
                // Notifications run after the lock is released. An active bus notifies only its
                // disposer here, not the key notifier.
                if (wasActive) {
                    LifecycleDisposer.notifyIfDisposed(bus.disposer);
                    break;
                }
                lock = bus.lock;
                int shouldNotify;
                // An inactive bus stores nothing and notifies the key only when it is finished or
                // has a finish pending.
                synchronized (lock) {
                    if (!bus.finished) {
                        boolean pendingFinish = bus.pendingFinish;
                        shouldNotify = 0;
                        if (pendingFinish) {
                            shouldNotify = 1;
                        }
                    } else {
                        shouldNotify = 1;
                    }
                }
                if (shouldNotify != 0) {
                    bus.notifier.notifyKey(key);
                }
                break;
            }
            case 4:
            case 5: {
                // Kinds 4 and 5 do the same update: secondArg becomes the text holder and firstArg
                // is passed as the title.
                NewThreadViewModel model = (NewThreadViewModel) owner;
                String title = firstArg;
                model.updateText(ComposeUtils3.createTextHolder(secondArg), title);
                break;
            }
            case 6: {
                Context context = (Context) owner;
                String debugInfo = firstArg;
                // Copies firstArg to the clipboard under a fixed label, then shows secondArg in a
                // toast.
                ViewHelpers2.copyToClipboard(CommonUtils.getClipboardManager(context), "Your Algo debug info", debugInfo);
                DebugToastBuilder.INSTANCE.make(context, secondArg, 0, false).show();
                break;
            }
            case 7: {
                AdsLaunchState launchState = (AdsLaunchState) owner;
                String key = firstArg;
                String entryPoint = secondArg;
                MediaModel4 media;
                // For the launch state's own target, the media comes from the current item only if
                // that item is a MessageItem; otherwise the branch ends without logging. Any other
                // key is looked up through the user session.
                if (key.equals(launchState.targetId)) {
                    UserSessionProvider2 currentItem = launchState.item;
                    if (!(currentItem instanceof MessageItem)) {
                        break;
                    }
                    MessageItem message = (MessageItem) currentItem;
                    if (message == null) {
                        break;
                    }
                    media = message.media;
                } else {
                    media = CollectionUtils4.findMediaByKey(launchState.userSession, key);
                }
                // When no media is found, nothing is logged or posted and onActionDone is not
                // called.
                if (media != null) {
                    AdsLaunchState.logAction(launchState, "copy_link");
                    UserSession session = launchState.userSession;
                    InteractionType3 swipeType = InteractionType3.SHARE_BUTTON_CLICK;
                    ActionBarConfigurable actionConfig = launchState.actionBarConfig;
                    CollectionUtils.logEvent(session, actionConfig, swipeType, key);
                    EventBus4 eventBus = EventBus4.getInstance(session);
                    String moduleName = actionConfig.getModuleName();
                    String sourceModule = launchState.moduleSource;
                    ShareTarget target = ShareTarget.INSTANCE;
                    // Organic launches always report ORGANIC; all other launches take the
                    // attribution from the media.
                    AttributionType attribution = launchState.organic ? AttributionType.ORGANIC : MediaUtils.getAttributionType(media);
                    boolean enabled = DirectShareGate.INSTANCE.isEnabled(session);
                    String sourceName = StringTable.getString(2885);
                    eventBus.post(new ShareEvent(target, media, attribution, null, null, moduleName, entryPoint, sourceModule, sourceName, null, null, enabled, true));
                    launchState.onActionDone();
                }
                break;
            }
            case 8:
                ((ActionDispatcher4) owner).dispatch(secondArg, firstArg);
                break;
            case 9:
            case 10: {
                ActionHandler15 handler = (ActionHandler15) owner;
                String firstValue = firstArg;
                String secondValue = secondArg;
                // Kinds 9 and 10 send the same event, passing both strings in field order.
                handler.sendEvent(AiTermsType.BARCELONA_GAME_SCORE, null, firstValue, secondValue, null, null);
                break;
            }
            case 11: {
                ActionHandler15 handler = (ActionHandler15) owner;
                String firstValue = firstArg;
                String secondValue = secondArg;
                handler.sendEventWithId(firstValue, Constants2.DEFAULT, secondValue);
                break;
            }
            case 12: {
                SessionTarget target = (SessionTarget) owner;
                // The result is true only when all of these hold: the target is not consumed, its
                // key equals firstArg, secondArg is non-blank, a user is logged in, the logged-in
                // session is the same object as the target's session, and secondArg equals that
                // session's cached user header. If any check fails, the result is false.
                boolean isMatch;
                if (!target.consumed && Preconditions.areEqual(target.targetKey, firstArg)) {
                    String headerValue = secondArg;
                    if (headerValue != null && !StringUtils2.isBlank(headerValue) && AccountCheck.isLoggedIn()) {
                        UserSession session = AccountCheck.getInstance().userState.session;
                        UserSession session1 = target.session;
                        if (session == session1) {
                            boolean equals = headerValue.equals(AuthHeaderStore.getInstance(session1).getCachedUserHeader());
                            isMatch = true;
                            if (!equals) {
                                isMatch = false;
                            }
                        } else {
                            isMatch = false;
                        }
                    } else {
                        isMatch = false;
                    }
                } else {
                    isMatch = false;
                }
                return isMatch;
            }
            case 13:
                ((ActionHandler15) owner).sendEventDetails(null, firstArg, null, null, secondArg, null, null, null, false);
                break;
            case 14:
                ((ActionHandler15) owner).sendEventFull(firstArg, null, secondArg, null, null, null, null, null, false, false, false, false, false, false);
                break;
            case 15: {
                SharedContentLogger logger = (SharedContentLogger) owner;
                UserSession session = logger.userSession;
                // secondArg selects the linked account. The chat event is logged only when that
                // account maps to info whose payload has a value.
                LinkedAccount account = ProductSessionProvider.forSession(session).getByKey(secondArg);
                if (account != null) {
                    AccountInfo info = AccountInfoMapper.fromAccount(account);
                    if (info != null && BooleanHelper2.hasValue(info.getPayload())) {
                        ChatEventLogger chatLogger = ChatEventLogger.INSTANCE;
                        ActionBarConfigurable configurable = logger.actionConfig;
                        ActionName2 action = ActionName2.DEFAULT;
                        String threadKey = ((ThreadUiState) logger.uiState.getValue()).threadKey;
                        chatLogger.logEvent(EntryPoint10.DEFAULT_ENTRY, action, logger.source, configurable, session, threadKey, firstArg);
                    }
                }
                // Runs whether or not the event was logged, including when no account was found.
                logger.onActionDone();
                break;
            }
            case 16: {
                ThreadRepository repo = (ThreadRepository) owner;
                String key = secondArg;
                String participantId = firstArg;
                // Rejects a null key before the repository is queried.
                Preconditions.requireNonNull(key);
                List threads = repo.getThreads(key);
                ArrayList matches = CollectionUtils4.newArrayList();
                result = matches;
                for (Object thread : threads) {
                    Object entry;
                    Object candidate = entry = thread;
                    ThreadMessage message = (ThreadMessage) entry;
                    Preconditions.requireNonNull(message);
                    BaseBundle extras = message.extras;
                    String[] stringArray;
                    List participants;
                    // A thread with no extras, or no participantIds array, counts as having no
                    // participants and so never matches.
                    if (extras == null || (stringArray = extras.getStringArray("participantIds")) == null
                            || (participants = ArrayHelpers.asList(stringArray)) == null) {
                        participants = EmptyList2.EMPTY;
                    }
                    // For example, participantIds ["u1","u2"] with participantId "u2" keeps the
                    // thread. Matches are added in repository order.
                    if (participants.contains(participantId)) {
                        matches.add(candidate);
                    }
                }
                return result;
            }
            case 17:
                return ListFactory4.wrap(((ThreadRepository) owner).query(QueryFilter.create(secondArg, firstArg)));
            case 18:
                // Returns the first non-null value among firstArg, secondArg and the reader's
                // cached value. If all are null, or owner is null, it returns an empty list.
                result = firstArg;
                if (result == null) {
                    result = secondArg;
                    if (result == null) {
                        ThreadBundleReader reader = (ThreadBundleReader) owner;
                        if (reader != null) {
                            result = reader.cached;
                            if (result != null) {
                                return result;
                            }
                        }
                        return CollectionUtils4.emptyList();
                    }
                }
                return result;
            case 21: {
                FlowCheckpointHolder checkpoint = (FlowCheckpointHolder) owner;
                // Marks the checkpoint's flow as failed, passing secondArg before firstArg.
                checkpoint.logger.flowEndFail(checkpoint.flowId, secondArg, firstArg);
                break;
            }
            case 22: {
                String errorType = secondArg;
                String errorMessage = firstArg;
                String serverError = ((ProfileUpdateResponse) owner).serverError;
                // Builds a diagnostic message from the error type, the error message and the
                // response's server error.
                return StringUtils.concat("showErrorToast: errorType=", errorType, StringTable.getString(1553), errorMessage, ", serverError=", serverError);
            }
            case 23:
                PageLoadDispatcher.INSTANCE.recordEvent(((PageLoadHolder) owner).loader, firstArg, secondArg);
                break;
            case 24:
                // Formats a string resource with firstArg and secondArg as its two arguments.
                return ((ContextHolder6) owner).context.getString(2131959693, firstArg, secondArg);
            case 25: {
                ProvenanceExtractor extractor = ProvenanceExtractor.INSTANCE;
                // Kind 25 keeps the constructor's string order, so this prefers the constructor's
                // first string and falls back to the second.
                String source = firstArg;
                if (source == null) {
                    source = secondArg;
                }
                UserSession session = ((MediaCaptureActivity) owner)._userSession;
                // A missing session is reported as uninitialized, and the call ends with an
                // exception instead of extracting.
                if (session == null) {
                    Preconditions.throwUninitialized("_userSession");
                    throw ErrorFactory.createAndThrow();
                }
                return extractor.extractExternal(session, source);
            }
            case 26: {
                ProvenanceExtractor extractor = ProvenanceExtractor.INSTANCE;
                // Kinds 26 and 27 read secondArg first because the activity constructor swapped
                // the strings, so they also prefer the constructor's first string.
                String source = secondArg;
                if (source == null) {
                    source = firstArg;
                }
                UserSession session = ((MediaCaptureActivity) owner)._userSession;
                if (session == null) {
                    Preconditions.throwUninitialized("_userSession");
                    throw ErrorFactory.createAndThrow();
                }
                return extractor.extractExternal(session, source);
            }
            case 27: {
                ProvenanceExtractor extractor = ProvenanceExtractor.INSTANCE;
                String source = secondArg;
                if (source == null) {
                    source = firstArg;
                }
                UserSession session = ((MediaCaptureActivity) owner)._userSession;
                if (session == null) {
                    Preconditions.throwUninitialized("_userSession");
                    throw ErrorFactory.createAndThrow();
                }
                return extractor.extractExternal(session, source);
            }
            case 28:
                // Acts only when both strings are present; it then sets the flags on the view and
                // removes its click listener.
                if (firstArg != null && secondArg != null) {
                    View view = (View) owner;
                    ViewUtils4.setVisibilityFlags(view, -1348843917);
                    view.setOnClickListener(null);
                }
                break;
            default: {
                ((SuspendFunction2) owner).invoke(firstArg, secondArg);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
