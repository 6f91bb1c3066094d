/*
 * Dispatches bus events to one of nine handlers, chosen by the integer given at construction;
 * target holds the object that handler acts on. Each case casts target, and in some cases the
 * event, to the type it needs, so a mismatched pairing fails with ClassCastException. The handlers
 * cover click logging, conditional activity recreation, session flushing, a muted-words coroutine
 * launch, restriction and challenge handling, consent reset, time-spent limits and linked-account
 * matching. Each case wraps its work in a nested pair of trace tokens.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.google.gson.Gson;
import com.dalnera.barcelona.mainactivity.BarcelonaActivity;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.wellbeing.safetyecosystem.mutedwords.MutedWordsFilterManager;
import com.dalnera.direct.wellbeing.safetyecosystem.mutedwords.MutedWordsFilterManager$onDictionarySettingsUpdated$1;
import com.dalnera.wellbeing.timespent.listeners.InstagramTimeSpentManagerImpl;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class SwitchCallback3 implements BusSubscriber {
    /**
     * Selects the case in onEvent; any value outside 0 to 7 falls to the default branch.
     */
    public final int $switch;
    /**
     * Cast in each case to the type that case expects.
     */
    public final Object target;

    public SwitchCallback3(Object obj, int i) {
        this.$switch = i;
        this.target = obj;
    }

    @Override
    public final void onEvent(Object obj) {
        // Each case sets traceBegin and traceEnd so that the single end call after the switch
        // closes the outer trace. Case 4 returns before that call and closes its own tokens.
        int traceBegin;
        int traceEnd;
        switch (this.$switch) {
            case 0:
                traceBegin = TraceTokens.begin(-1415070041);
                ClickEvent clickEvent = (ClickEvent) obj;
                int traceBegin2 = TraceTokens.begin(-2105486424);
                Preconditions.checkIndex(clickEvent, 0);
                ((EventRecorder) this.target).record(null, clickEvent.itemId, "", null, "xav", StringTable.get(2668), null, false);
                TraceTokens.end(1193769686, traceBegin2);
                traceEnd = 1869625784;
                break;
            case 1:
                traceBegin = TraceTokens.begin(1114343849);
                int traceBegin3 = TraceTokens.begin(1828713378);
                BarcelonaActivity barcelonaActivity = (BarcelonaActivity) this.target;
                UserSession userSession = barcelonaActivity.userSession;
                int traceEnd3;
                // Without a user session nothing is checked, and a different inner trace end token
                // is used.
                if (userSession == null) {
                    traceEnd3 = 1584455249;
                } else {
                    MobileConfigUnsafeContext contextFor = (MobileConfigUnsafeContext) MobileConfigProvider.contextFor(userSession);
                    // The activity is recreated only when both config flags for the session are
                    // enabled.
                    if (contextFor.isEnabled(36329775443175265L) && contextFor.isEnabled(36329775442978655L)) {
                        barcelonaActivity.recreate();
                    }
                    traceEnd3 = 835477089;
                }
                TraceTokens.end(traceEnd3, traceBegin3);
                traceEnd = -162028143;
                break;
            case 2:
                traceBegin = TraceTokens.begin(-1185966291);
                int traceBegin4 = TraceTokens.begin(563460610);
                SessionFlusher.flush((SessionFlusher) this.target);
                TraceTokens.end(136091426, traceBegin4);
                traceEnd = 1877495843;
                break;
            case 3:
                traceBegin = TraceTokens.begin(1335664778);
                int traceBegin5 = TraceTokens.begin(1581215520);
                MutedWordsFilterManager mutedWordsFilterManager = (MutedWordsFilterManager) this.target;
                // Starts a coroutine on the manager's scope and returns at once, without waiting
                // for it.
                CoroutineLauncher.launch(CoroutineContexts.dispatcher, new MutedWordsFilterManager$onDictionarySettingsUpdated$1(mutedWordsFilterManager, null), mutedWordsFilterManager.scope, LaunchStart.DEFAULT);
                TraceTokens.end(1076964445, traceBegin5);
                traceEnd = -1417740257;
                break;
            case 4:
                int traceBegin6 = TraceTokens.begin(1553352155);
                // The event is cast to AuthParams. Its account field is the restriction info that
                // is compared and stored below.
                AuthParams authParams = (AuthParams) obj;
                int traceBegin7 = TraceTokens.begin(-1532351331);
                Preconditions.checkIndex(authParams, 0);
                FragmentActivity fragmentActivity = (FragmentActivity) this.target;
                AtomicBoolean initialized = SessionBundleFactory2.initialized;
                // The same name serves as both the preferences file and the key. The stored value
                // is the last handled restriction info, as JSON.
                SharedPrefs preferencesByName = DevicePreferences.getPreferencesByName("last_user_restriction_sentry_block_event");
                RestrictionInfo restrictionInfo;
                // An event equal to the last stored one is not handled again
                handleEvent:
                {
                    if (preferencesByName.contains("last_user_restriction_sentry_block_event")) {
                        try {
                            // A stored entry that fails to parse raises JsonReadException. The
                            // exception is ignored, so the event is handled as new.
                            Object lastEvent = new Gson().fromJson(preferencesByName.getString("last_user_restriction_sentry_block_event", ""), RestrictionInfo.class);
                            if (lastEvent != null) {
                                restrictionInfo = authParams.account;
                                // When the account equals the stored entry, the block is left and
                                // only the write-back below runs.
                                if (restrictionInfo.equals(lastEvent)) {
                                    break handleEvent;
                                }
                            }
                        } catch (JsonReadException e) {
                        }
                    }
                    restrictionInfo = authParams.account;
                    // Only an account that is both restricted and enforced opens the enforcement
                    // dialog. Otherwise the session-only flag chooses between a challenge and a
                    // session bundle.
                    if (restrictionInfo.restricted && restrictionInfo.enforced) {
                        String entryPoint = authParams.entryPoint;
                        String actionType = authParams.actionType;
                        String message = restrictionInfo.message;
                        String policyId = restrictionInfo.policyId;
                        String title = restrictionInfo.title;
                        String contentId = authParams.contentId;
                        String category = authParams.category;
                        String errorCode = restrictionInfo.errorCode;
                        String surface = authParams.surface;
                        String appealUri = restrictionInfo.appealUri;
                        // Every null field is replaced by an empty string, so the parameter map
                        // holds no null values.
                        ValuePair[] pairs = new ValuePair[]{
                                new ValuePair(StringTable.get(1400), entryPoint == null ? "" : entryPoint),
                                new ValuePair(StringTable.get(322), actionType == null ? "" : actionType),
                                new ValuePair(StringTable.get(1143), message == null ? "" : message),
                                new ValuePair(StringTable.get(1159), policyId == null ? "" : policyId),
                                new ValuePair(StringTable.get(1128), title == null ? "" : title),
                                new ValuePair(StringTable.get(1399), contentId == null ? "" : contentId),
                                new ValuePair("category", category == null ? "" : category),
                                new ValuePair("error_code", errorCode == null ? "" : errorCode),
                                new ValuePair(StringTable.get(1401), surface == null ? "" : surface),
                                new ValuePair(StringTable.get(1384), appealUri == null ? "" : appealUri)
                        };
                        HashMap params = MapBuilders.hashMapOf(pairs);
                        GarvoriaScreenRequest request = GarvoriaScreenFactory.create(authParams.tokenSource, null, "com.garvoria.www.instagram.igwb.exp.enforcement.dialog", params);
                        request.setListener(new EnforcementDialogListener(fragmentActivity, authParams));
                        GarvoriaLauncher.launch(request);
                    } else if (authParams.fromSessionOnly) {
                        TokenSource tokenSource = authParams.tokenSource;
                        FragmentManagerCompat fragmentManagerCompat = fragmentActivity.A03.A00.A03;
                        Preconditions.checkNotNull(fragmentManagerCompat);
                        // When the fragment manager has already saved its state, the challenge is
                        // not started.
                        if (!fragmentManagerCompat.isStateSaved()) {
                            FeedHolder locate = ((FeedHolderLocator) EventLogger10.getService(AppContextProvider2.get(), 65592)).locate(tokenSource);
                            // The started flag is checked and set under the holder's lock, so a
                            // second event cannot start the challenge while the flag stays true.
                            synchronized (locate) {
                                if (!locate.started) {
                                    FeedEvent feedEvent = locate.source.event;
                                    FeedHolder.bindLabel(locate, feedEvent != null ? feedEvent.label : null);
                                    locate.started = true;
                                    AbstractMap hashMap = new HashMap<>();
                                    hashMap.put("get_challenge", "true");
                                    Function0 callback = FeedHolder.createCallback(locate);
                                    ChallengeCallback challengeCallback = new ChallengeCallback(fragmentActivity, locate, callback);
                                    locate.invoker.invoke(locate.target, "com.dalnera.challenge.navigation.take_challenge", hashMap, challengeCallback);
                                }
                            }
                        }
                    } else {
                        FragmentManagerCompat fragmentManagerCompat2 = fragmentActivity.A03.A00.A03;
                        Preconditions.checkNotNull(fragmentManagerCompat2);
                        // Builds a session bundle from the auth params and hands it, with the
                        // activity's fragment manager, to postBundleIfValid.
                        SessionBundleFactory2.postBundleIfValid(SessionBundleFactory2.buildSessionBundle(authParams), fragmentManagerCompat2);
                    }
                }
                try {
                    PrefsEditor3 edit = preferencesByName.edit();
                    // restrictionInfo is always the incoming account here, so it becomes the
                    // stored last event on every path, duplicates included. A failed write is
                    // ignored.
                    edit.putString("last_user_restriction_sentry_block_event", new Gson().toJson(restrictionInfo));
                    edit.apply();
                } catch (AppRuntimeException e) {
                }
                TraceTokens.end(1485436555, traceBegin7);
                TraceTokens.end(-1412256747, traceBegin6);
                // Returns directly because this case has already closed both of its trace tokens.
                return;
            case 5:
                traceBegin = TraceTokens.begin(1822916530);
                int traceBegin8 = TraceTokens.begin(-1272855316);
                // The event is only checked and is not otherwise used. The consent details are
                // read before the account labels are reset and checked afterwards.
                Preconditions.checkIndex(obj, 0);
                ConsentState consentState = (ConsentState) this.target;
                ConsentDetails consentDetails = consentState.details;
                AccountLabels.reset(consentState.account);
                Preconditions.checkIndex(consentDetails, 1);
                TraceTokens.end(-798763829, traceBegin8);
                traceEnd = 1550991253;
                break;
            case 6:
                traceBegin = TraceTokens.begin(-502685999);
                int traceBegin9 = TraceTokens.begin(-1456508174);
                ActionDispatcher31.flush();
                ActionDispatcher31.flush();
                TraceTokens.end(231977802, traceBegin9);
                traceEnd = -1772268014;
                break;
            case 7:
                traceBegin = TraceTokens.begin(1077621853);
                int traceBegin10 = TraceTokens.begin(-1860566096);
                InstagramTimeSpentManagerImpl instagramTimeSpentManagerImpl = (InstagramTimeSpentManagerImpl) this.target;
                // The session reset happens only for a daily limit that ReminderPolicy reports as
                // reached.
                if (instagramTimeSpentManagerImpl.limitType == ReminderData.DAILY_LIMIT) {
                    UserSession userSession2 = instagramTimeSpentManagerImpl.userSession;
                    if (ReminderPolicy.isLimitReached(userSession2, ReminderData.DAILY_LIMIT)) {
                        EventLogger10.record(169);
                        SessionResetter.reset(userSession2);
                    }
                }
                ((TimeSpentRegistry) EventLogger10.getService(AppContextProvider2.get(), 293)).register(instagramTimeSpentManagerImpl.userSession, new TimeSpentPostTask(instagramTimeSpentManagerImpl));
                TraceTokens.end(114660149, traceBegin10);
                traceEnd = -1497482985;
                break;
            default:
                traceBegin = TraceTokens.begin(1769006111);
                QuestionsUpdatedEvent questionsUpdatedEvent = (QuestionsUpdatedEvent) obj;
                int traceBegin11 = TraceTokens.begin(1920708961);
                Preconditions.checkIndex(questionsUpdatedEvent, 0);
                List items = questionsUpdatedEvent.items;
                SelectionHolder selectionHolder = (SelectionHolder) this.target;
                // A List is always a Collection, so this guard reduces to skipping an empty list.
                if (!(items instanceof Collection) || !items.isEmpty()) {
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        if (((LinkedAccount) it.next()).getUserId().equals(selectionHolder.session.userId)) {
                            // Only the first matching linked account triggers onSessionMatched;
                            // the loop then stops.
                            SelectionHolder.onSessionMatched(selectionHolder);
                            break;
                        }
                    }
                }
                TraceTokens.end(1707379010, traceBegin11);
                traceEnd = 1770139323;
                break;
        }
        // Closes the outer trace token for every case except 4.
        TraceTokens.end(traceEnd, traceBegin);
    }
}
