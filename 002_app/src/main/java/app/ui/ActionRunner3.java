/*
 * Runs one of many small UI actions, chosen by an integer tag, on a single payload object that
 * each case casts to the type it needs. The invoke method switches on the tag. Some cases return a
 * value straight away, such as a bio field, a mode flag or a last-shown time. The other cases
 * perform a side effect and return Unit. Several cases share work through labeled blocks: cases 2
 * and 4 fill in the logging inputs and fall to one impression call, cases 14, 15 and 23 hand a new
 * state to one publish call, and cases 25 and 27 post a fresh runner for case 24 or 26.
 */
package app.ui;

import X.ARP;
import X.C4S;

import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.profile.edit.bio.domain.EditProfileBioUseCase;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Implements Function0, so an instance can be passed as a no-argument callback whose tag and
 * payload fix, at construction, which action runs and on what object.
 */
public final class ActionRunner3 extends LambdaBase implements Function0 {
    /**
     * Selects the switch case in invoke; tags 19 and 20, negative values and anything above 27
     * reach the default branch, which returns the payload unchanged.
     */
    public final int tag;
    /**
     * Each case casts this to its own expected type, so a mismatched tag and payload pair fails
     * with a ClassCastException only when invoke runs, not at construction.
     */
    public final Object payload;

    /**
     * The payload comes first and the tag second; cases 25 and 27 build runners in this order, for
     * example (syncer, 24).
     */
    public ActionRunner3(Object payload, int tag) {
        this.tag = tag;
        this.payload = payload;
        super(0);
    }

    @Override
    public final Object invoke() {
        // A break to this label ends in the Unit return at the bottom; only the explicit return
        // statements inside the switch yield any other value.
        end: {
            // These are declared outside the inner blocks so that the impression call after
            // logEvent can read what case 2 or case 4 assigned to them.
            StateHolder32 item;
            UserSession session;
            ActionBarConfigurable adContext;
            long longValue;
            ImpressionType impressionType;
            logEvent: {
                ARP flow;
                Object result;
                // Cases 14, 15 and 23 leave this block with flow and result both set, and the
                // shared call after it then passes result to that flow.
                publishBlock: {
                    Object value;
                    // Cases 14 and 15 leave this block with value holding a BioState: case 14
                    // reads the use case's current state and case 15 reads its saved state. Both
                    // then publish to the current state flow.
                    valueBlock: {
                        Function1 callback;
                        Object arg;
                        ScreenTimeSyncerV3 syncer;
                        int nextTag;
                        switch (tag) {
                            // Tags 0 and 1 run the same action, emitting PUBLISH_SUBMITTED for the
                            // SendResult payload with the last two arguments null.
                            case 0:
                            case 1: {
                                SendResult sendResult = (SendResult) payload;
                                SendResult.emit(EventSink.PUBLISH_SUBMITTED, sendResult, null, null);
                                break end;
                            }
                            case 2: {
                                item = (StateHolder32) payload;
                                session = item.session;
                                adContext = item.adContext;
                                MediaItem12 mediaItem = item.mediaItem;
                                String s;
                                Number number;
                                // Uses the media id as a number, or 0 when it is missing or not numeric.
                                if (mediaItem != null && (s = mediaItem.getId()) != null && (number = NumberParser.parseLong(s, 10)) != null) {
                                    longValue = number.longValue();
                                } else {
                                    longValue = 0L;
                                }
                                // Case 4 repeats this setup exactly and differs only in the
                                // impression type it logs.
                                impressionType = ImpressionType.READER_IMPRESSION;
                                break logEvent;
                            }
                            case 3: {
                                StateHolder32 item1 = (StateHolder32) payload;
                                UserSession sessionB = item1.session;
                                ActionBarConfigurable adContextB = item1.adContext;
                                MediaItem12 mediaItem = item1.mediaItem;
                                String s;
                                Number number;
                                long longValueB;
                                // This uses the same id-to-number rule as case 2, with 0 as the
                                // fallback, but the value feeds a tap event that is logged at once
                                // rather than the shared impression call.
                                if (mediaItem != null && (s = mediaItem.getId()) != null && (number = NumberParser.parseLong(s, 10)) != null) {
                                    longValueB = number.longValue();
                                } else {
                                    longValueB = 0L;
                                }
                                EventLogger.logTap(TapEventType.SNIPPET_READER_TAP, adContextB, sessionB, item1.logContext, longValueB);
                                ARP stateFlow = item1.stateFlow;
                                Object expected;
                                ThreadUiState2 updated;
                                // Copies the current state with the toggled flag inverted, retrying until the compare-and-set succeeds.
                                do {
                                    Object current;
                                    // expected keeps the exact object read here, so the
                                    // compare-and-set succeeds only if no other writer replaced
                                    // the state in between; if one did, the loop rebuilds from the
                                    // newer value.
                                    expected = current = stateFlow.getValue();
                                    ThreadUiState2 state = (ThreadUiState2) current;
                                    // If toggled is true, visible is 0, and if it is false,
                                    // visible is 1; visible is passed as the last argument to
                                    // create.
                                    int visible = !state.toggled ? 1 : 0;
                                    AnnotatedText text = state.text;
                                    String label = state.label;
                                    int flags = state.flagged ? 1 : 0;
                                    Integer count = state.count;
                                    boolean enabled = state.enabled;
                                    String subtitle = state.subtitle;
                                    ImageUrl imageUrl = state.imageUrl;
                                    String caption = state.caption;
                                    String footer = state.footer;
                                    ImageUrl avatarUrl = state.avatarUrl;
                                    Long timestamp = state.timestamp;
                                    boolean selected = state.selected;
                                    int value0 = state.firstValue;
                                    int value1 = state.secondValue;
                                    int value2 = state.thirdValue;
                                    int value3 = state.fourthValue;
                                    boolean flag0 = state.firstFlag;
                                    boolean flag1 = state.secondFlag;
                                    boolean flag2 = state.thirdFlag;
                                    boolean flag3 = state.fourthFlag;
                                    RequestKey requestKey = state.requestKey;
                                    ThreadSource3 badge = state.badge;
                                    ThreadSummary summary = state.summary;
                                    C4S.A0Y(text);
                                    // create receives only text, count, label, flags and visible,
                                    // so every other field is copied over by hand below. A field
                                    // added to the state type must also be copied here, or its
                                    // current value will not carry over on a toggle.
                                    updated = ThreadUiState2.create(text, count, label, flags, visible);
                                    updated.enabled = enabled;
                                    updated.subtitle = subtitle;
                                    updated.imageUrl = imageUrl;
                                    updated.caption = caption;
                                    updated.footer = footer;
                                    updated.avatarUrl = avatarUrl;
                                    updated.timestamp = timestamp;
                                    updated.selected = selected;
                                    updated.firstValue = value0;
                                    updated.secondValue = value1;
                                    updated.thirdValue = value2;
                                    updated.fourthValue = value3;
                                    updated.firstFlag = flag0;
                                    updated.secondFlag = flag1;
                                    updated.thirdFlag = flag2;
                                    updated.fourthFlag = flag3;
                                    updated.requestKey = requestKey;
                                    updated.badge = badge;
                                    updated.summary = summary;
                                } while (!LayoutInflaterUtils.compareAndSet(expected, updated, stateFlow));
                                break end;
                            }
                            case 4: {
                                item = (StateHolder32) payload;
                                session = item.session;
                                adContext = item.adContext;
                                MediaItem12 mediaItem = item.mediaItem;
                                String s;
                                Number number;
                                if (mediaItem != null && (s = mediaItem.getId()) != null && (number = NumberParser.parseLong(s, 10)) != null) {
                                    longValue = number.longValue();
                                } else {
                                    longValue = 0L;
                                }
                                impressionType = ImpressionType.LINK_ATTACHMENT_PREVIEW_IMPRESSION;
                                break logEvent;
                            }
                            // Cases 5 to 10 each pass one freshly built share menu item to the
                            // Function1 payload. Cases 5 to 7 build items A, B and C for POST, and
                            // cases 8 to 10 build the same three for REEL.
                            case 5: {
                                callback = (Function1) payload;
                                arg = ShareMenuItemA.create(ShareSource.POST);
                                callback.invoke(arg);
                                break end;
                            }
                            case 6: {
                                callback = (Function1) payload;
                                arg = ShareMenuItemB.create(ShareSource.POST);
                                callback.invoke(arg);
                                break end;
                            }
                            case 7: {
                                callback = (Function1) payload;
                                arg = ShareMenuItemC.create(ShareSource.POST);
                                callback.invoke(arg);
                                break end;
                            }
                            case 8: {
                                callback = (Function1) payload;
                                arg = ShareMenuItemA.create(ShareSource.REEL);
                                callback.invoke(arg);
                                break end;
                            }
                            case 9: {
                                callback = (Function1) payload;
                                arg = ShareMenuItemB.create(ShareSource.REEL);
                                callback.invoke(arg);
                                break end;
                            }
                            case 10: {
                                callback = (Function1) payload;
                                arg = ShareMenuItemC.create(ShareSource.REEL);
                                callback.invoke(arg);
                                break end;
                            }
                            // Cases 11 to 13 read a single field of the use case's current
                            // BioState and return it without publishing anything.
                            case 11: {
                                return ((BioState) ((EditProfileBioUseCase) payload).state.getValue()).getDisplayValue();
                            }
                            case 12: {
                                return ((BioState) ((EditProfileBioUseCase) payload).state.getValue()).getLink();
                            }
                            case 13: {
                                return ((BioState) ((EditProfileBioUseCase) payload).state.getValue()).getExtra();
                            }
                            case 14: {
                                flow = ((EditProfileBioUseCase) payload).state;
                                value = flow.getValue();
                                break valueBlock;
                            }
                            case 15: {
                                EditProfileBioUseCase useCase = (EditProfileBioUseCase) payload;
                                flow = useCase.state;
                                value = useCase.savedState.getValue();
                                break valueBlock;
                            }
                            case 16: {
                                // Without a static hook the result is null. With one, the hook's
                                // result for the payload is unboxed, widened to a double and
                                // returned boxed.
                                Function1 hook = CallbackHolder.hook;
                                if (hook != null) {
                                    return (double) CollectionUtils4.unbox(hook.invoke(payload));
                                }
                                return null;
                            }
                            case 17: {
                                // Cases 17 and 18 make the same lookup on the event's settings
                                // prefs and differ only in the mode type passed.
                                return SchoolModePrefs.getLastShown(((ReminderSettings2) ((ReminderEvent2) payload).settings).prefs, NightModeType.SCHOOL_MODE);
                            }
                            case 18: {
                                return SchoolModePrefs.getLastShown(((ReminderSettings2) ((ReminderEvent2) payload).settings).prefs, NightModeType.SLEEP_MODE);
                            }
                            case 21: {
                                // Cases 21 and 22 return a value read from the binder's
                                // controller: case 21 the enabled flag of the current ModeState,
                                // case 22 the current value.
                                return ((ModeState) ((ModeBinder) payload).controller.modeState.getValue()).enabled;
                            }
                            case 22: {
                                return ((ModeBinder) payload).controller.current.value;
                            }
                            case 23: {
                                flow = ((ModeHolder) payload).stateFlow;
                                // Only sealedState carries over from the current ModeState; the
                                // new state starts from ModeState(0) with enabled forced to true,
                                // and every other field comes from that constructor.
                                SealedState sealed = ((ModeState) flow.getValue()).sealedState;
                                ModeState newState = new ModeState(0);
                                result = newState;
                                newState.sealedState = sealed;
                                newState.enabled = true;
                                // This volatile write comes after the new state's fields are set,
                                // so under the Java memory model those writes are ordered before
                                // it.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                break publishBlock;
                            }
                            case 24: {
                                ScreenTimeSyncerV3 target = (ScreenTimeSyncerV3) payload;
                                Set set = ScreenTimeSyncerV3.KEYS;
                                // A RETRY sync starts only when nothing is running and there is
                                // neither an active task nor an active call. A set trigger
                                // callback takes precedence over calling startSync directly. If
                                // any of the three checks fails, onAlreadyActive runs instead.
                                if (!target.running && target.activeTask == null && target.activeCall == null) {
                                    callback = target.triggerCallback;
                                    if (callback != null) {
                                        arg = SyncTrigger.RETRY;
                                        callback.invoke(arg);
                                        break end;
                                    }
                                    ScreenTimeSyncerV3.startSync(SyncTrigger.RETRY, target, null, null, false);
                                    break end;
                                }
                                ScreenTimeSyncerV3.onAlreadyActive(target);
                                break end;
                            }
                            case 25: {
                                syncer = (ScreenTimeSyncerV3) payload;
                                // This plain break leaves only the switch, so control reaches the
                                // posting code after it; every other case either returns or breaks
                                // to a label.
                                nextTag = 24;
                                break;
                            }
                            case 26: {
                                ScreenTimeSyncerV3 target = (ScreenTimeSyncerV3) payload;
                                // pendingUpdate is cleared in every path. With no use cases,
                                // activeUseCase is also cleared and nothing else happens.
                                // Otherwise a NEW_USE_CASE sync starts with the same
                                // callback-first rule as case 24.
                                target.pendingUpdate = null;
                                if (ScreenTimeSyncerV3.getUseCases(target).isEmpty()) {
                                    target.activeUseCase = null;
                                    break end;
                                }
                                callback = target.triggerCallback;
                                if (callback != null) {
                                    arg = SyncTrigger.NEW_USE_CASE;
                                    callback.invoke(arg);
                                    break end;
                                }
                                ScreenTimeSyncerV3.startSync(SyncTrigger.NEW_USE_CASE, target, null, null, false);
                                break end;
                            }
                            case 27: {
                                syncer = (ScreenTimeSyncerV3) payload;
                                nextTag = 26;
                                break;
                            }
                            default: {
                                // Tags 19, 20 and any value outside 0 to 27 end up here.
                                return payload;
                            }
                        }
                        // Cases 25 and 27 post the matching case 24 or 26 action.
                        ActionRunner3 next = new ActionRunner3(syncer, nextTag);
                        Set set = ScreenTimeSyncerV3.KEYS;
                        // The syncer is posted with a SwitchFunction0 of tag 3 and the new runner;
                        // for tag 25 that runner carries tag 24, and for tag 27 it carries tag 26.
                        ScreenTimeSyncerV3.post(syncer, new SwitchFunction0(3), next);
                        break end;
                    }
                    BioState bioState = (BioState) value;
                    String bioText = bioState.getBioText();
                    String link = bioState.getLink();
                    String extra = bioState.getExtra();
                    BioVisibility visibility;
                    BioVisibility visibility1 = visibility = bioState.getVisibility();
                    // Visibility goes in twice and bioText twice, followed by link and extra; for
                    // case 15 this carries the saved bio's values into an update for the current
                    // state flow.
                    result = new BioUpdate(visibility1, visibility, bioText, bioText, link, extra);
                }
                // Reached only from cases 14, 15 and 23, each of which set both flow and result
                // before breaking out.
                flow.Ep7(result);
                break end;
            }
            // Reached only from cases 2 and 4; the two null arguments are fixed, while the
            // impression type, contexts and numeric id come from the case that ran.
            EventLogger.logImpression(impressionType, adContext, session, null, null, item.logContext, longValue);
        }
        return Unit.INSTANCE;
    }
}
