/*
 * Routes a service response to one of several handlers, chosen by an integer tag fixed at
 * construction, so one Callback8 implementation serves several unrelated callers. Each branch
 * casts the stored target to the type that tag expects and hands it a result. Most branches turn
 * GraphQL-style payload data into plain models before delivering them: a status flag, a list of
 * linked accounts, or switcher account info. One branch re-wraps summary results as network
 * responses. Tag 7 runs the reel tray handler: it reads a refresh config, stores cursor ids and a
 * cool-down, and, when flags and overrides allow, starts a headload fetch on the session's
 * ReelTrayManager, opening and closing trace sections on every exit path.
 */
package app.ui;

import android.util.Pair;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.pando.Summary;
import com.facebook.systrace.Systrace;
import com.dalnera.common.session.UserSession;

import fxcache.model.FxCalAccountInternalOnlyDONOTUSE;
import fxcache.model.FxCalAccountLinkageInfo;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import libraries.fxcache.model.switcher.FxCalAccountLinkageInfoForSwitcher;
import libraries.fxcache.model.switcher.FxCalAccountLinkageInfoForSwitcher$Companion;
import libraries.fxcache.model.switcher.FxCalAccountWithSwitcherInfo;
import libraries.fxcache.model.switcher.SwitcherCategorizedNotifMap;

import redex.$StoreFenceHelper;

public final class ReelTrayDispatcher implements Callback8 {
    // Selects which handler in onResult receives the response.
    public final int type;
    /**
     * The object the selected branch in onResult casts and calls. Its required type depends on
     * type, so a target that does not match the tag fails with a ClassCastException at the cast.
     * For tag 7 it must be a ReelTrayController.
     */
    public final Object target;

    /**
     * Stores the target and tag unchanged. Nothing checks that they belong together, so pairing
     * the right object with the right tag is up to the caller.
     */
    public ReelTrayDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Parses the refresh configuration from the response and copies two cursor ids onto the
     * controller held in target. It may also persist a cool-down and start a headload fetch. It
     * returns with no effect when the payload or the config tree is null. Any throwable, checked
     * or not, is rethrown unchecked through sneakyThrow.
     */
    public static void handleReelTrayResult(ServiceResponse serviceResponse, ReelTrayDispatcher dispatcher) {
        try {
            String reasonName = null;
            PreconditionsHelper.requireNonNull(serviceResponse);
            // A payload of another type fails at this cast, while a null payload skips everything
            // below.
            GraphQLModelBase2 payload = (GraphQLModelBase2) serviceResponse.getPayload();
            if (payload != null) {
                GraphQLData innerData = payload.innerData;
                Class modelClass = payload.getClass();
                // Looks for a cached tree for this key and model class first. Only when that
                // returns null is the raw data read with CPf, wrapped in a RefreshConfigModel and
                // stored with ER4 under the same class and key, so a later call on the same
                // payload can take the cached path.
                Object cached = innerData.BTy(-1113477582, modelClass);
                Object tree;
                if (cached != null) {
                    tree = Helpers.asTree(cached);
                } else {
                    GraphQLData data = innerData.CPf(-1113477582);
                    tree = new RefreshConfigModel(data);
                    innerData.ER4(modelClass, tree, -1113477582);
                }
                GraphQLModelBase2 config = (GraphQLModelBase2) tree;
                if (config != null) {
                    ReelTrayController controller = (ReelTrayController) dispatcher.target;
                    UserSession session = controller.userSession;
                    // skipRefresh becomes 1 only when the config flag is on, the delay field is
                    // present and its value is negative. For example, a delay of -1 gives 1, while
                    // 0 or 30 give 0. A value of 1 blocks the realtime refresh further down.
                    int skipRefresh;
                    if (Helpers.getBoolean(Helpers.getMobileConfig(session, false), 36320309334652324L)
                            && config.innerData.D9W(1690056600)) {
                        int delay = config.innerData.CPZ(1690056600);
                        skipRefresh = 1;
                        if (delay >= 0) {
                            skipRefresh = 0;
                        }
                    } else {
                        skipRefresh = 0;
                    }
                    // Both cursors are stored on the controller before any refresh decision. They
                    // are cleared again only on the three normal exits of the refresh block, so
                    // they stay set when that block is never entered or ends in an error.
                    controller.firstId = config.innerData.CPc(58401415);
                    controller.lastId = config.innerData.CPc(-1036223796);
                    // When this field is set, the cool-down value is written under the preference
                    // key that the headload step later reads back with a default of -1.
                    if (config.innerData.CPM(1479126242)) {
                        ReelTrayPrefs prefs = ReelTrayPrefs.getInstance(session);
                        long coolDown = config.innerData.CPZ(-825301857);
                        PreconditionsHelper.requireNonNull(prefs);
                        PrefsEditor editor = prefs.store.edit();
                        editor.putLong("reel_tray_pbd_cool_down_timer_s", coolDown);
                        editor.apply();
                    }
                    // The realtime refresh runs only if the refresh field is set, skipRefresh is
                    // 0, a stories config flag is off, and the override below is exactly TRUE. A
                    // null override counts as false.
                    if (config.innerData.CPM(1891346823) && skipRefresh == 0
                            && !Helpers.getBoolean(StoriesConfig.get(session).config, 36320309334455714L)) {
                        UserSession overrideSession = StoriesOverrides.get(session).session;
                        Boolean realtimeRefresh = OverrideStore.getOverride(OverrideGroup.REALTIME_REFRESH, overrideSession,
                                "real_time_stories_refresh_other_surfaces");
                        if (realtimeRefresh != null && realtimeRefresh) {
                            Integer fetchReason = FetchReasons.REALTIME;
                            // The refresh also requires the device session to be in an active
                            // state and a launcher config flag to be off. Otherwise the method
                            // returns without touching the manager or the cursors.
                            if (DeviceSessionState.isActive(session.deviceSession.getState())
                                    && !Helpers.getBoolean(LauncherConfig.get(session, false), 36334263683282872L)) {
                                Object lazyValue = ReelTrayDependencies.lazyInstance.getValue();
                                ReelTrayManager manager = ((ReelTrayManagerProvider) ServiceLocator.get(AppContextHolder.get(), 676))
                                        .get(session);
                                String lastId = controller.lastId;
                                String firstId = controller.firstId;
                                PreconditionsHelper.requireNonNull(lazyValue);
                                // The trace section name carries the readable fetch reason, here
                                // the realtime reason.
                                String refreshSection = StringHelper.concat("ReelTrayManager.refreshReelTray - fetchReason: ",
                                        FetchReasonNames.toName(fetchReason));
                                boolean traceEnabled = TraceConfig.ENABLED;
                                // Trace sections open only when Systrace reports tracing is on,
                                // and every exit below checks the same condition before ending
                                // one. Begins and ends therefore pair up as long as that state
                                // does not change during the call.
                                if (Systrace.A0F()) {
                                    TraceSection.begin(refreshSection, 1215484085);
                                }
                                int endMarker;
                                // The nested labeled blocks act as exit paths. Breaking out of
                                // skipped or alreadyFetching ends the refresh section with its own
                                // marker and clears the cursors. Breaking out of failed ends the
                                // section and rethrows the stored error. Breaking out of
                                // annotation only skips reason logging and continues to the
                                // headload step.
                                skipped: {
                                    alreadyFetching: {
                                        Throwable error;
                                        failed: {
                                            int annotated;
                                            Integer fetchType;
                                            annotation: {
                                                try {
                                                    Integer foregroundReason = FetchReasons.FOREGROUND;
                                                    // The pair is stored as lastId then firstId, before
                                                    // any early exit, so the manager receives the
                                                    // cursors even when the fetch is then skipped.
                                                    manager.cursors = new Pair<>(lastId, firstId);
                                                    // Unless a stories config flag allows repeat
                                                    // fetches, a manager that has already fetched skips
                                                    // this refresh.
                                                    if (!Helpers.getBoolean(StoriesConfig.get(manager.userSession).config, 36318737376422999L) && manager.hasFetched) {
                                                        break skipped;
                                                    }
                                                    UserSession managerSession = manager.userSession;
                                                    ((MobileConfigUnsafeContext) Helpers.getMobileConfig(managerSession, false))
                                                            .As7(36318518337087906L);
                                                    StoriesFeature feature = StoriesFeature.STORIES_UNBLOCK_HEADLOAD_ON_INTERACTION;
                                                    // When its gate flag is on and the unblock override
                                                    // is exactly TRUE, the headload gate check below is
                                                    // bypassed entirely.
                                                    unblocked: {
                                                        if (Helpers.getBoolean(Helpers.getMobileConfig(StoriesOverrides.get(managerSession).session, false),
                                                                36322018733014570L)) {
                                                            UserSession unblockSession = StoriesOverrides.get(managerSession).session;
                                                            Boolean unblockOnInteraction = OverrideStore.getOverride(OverrideGroup.HEADLOAD_UNBLOCK, unblockSession,
                                                                    "stories_unblock_headload_on_interaction");
                                                            if (unblockOnInteraction != null && unblockOnInteraction) {
                                                                break unblocked;
                                                            }
                                                        }
                                                        // The refresh is skipped only when all of these
                                                        // hold: HeadloadGate allows none of the initial,
                                                        // foreground and interaction reasons, a stories
                                                        // config flag is on, and no headload has been
                                                        // requested. If any one of them fails, the fetch
                                                        // continues.
                                                        if (!HeadloadGate.allowsHeadload(null, managerSession, FetchReasons.INITIAL)
                                                                && !HeadloadGate.allowsHeadload(null, managerSession, foregroundReason)
                                                                && !HeadloadGate.allowsHeadload(feature, managerSession, FetchReasons.INTERACTION)
                                                                && Helpers.getBoolean(StoriesConfig.get(managerSession).config,
                                                                2342161527549471130L) && !manager.headloadRequested.get()) {
                                                            break skipped;
                                                        }
                                                    }
                                                    // A fetch already in flight ends the call here
                                                    // instead of starting a second one. This method only
                                                    // reads that flag, never sets it.
                                                    if (manager.fetchInFlight.get()) {
                                                        break alreadyFetching;
                                                    }
                                                    // annotated records whether the refresh reason was
                                                    // logged and gates the perf marker step later.
                                                    // reasonName is assigned only on the logging path,
                                                    // which is why its non-null check runs only when
                                                    // annotated is 1.
                                                    annotated = 0;
                                                    fetchType = FetchReasons.INITIAL;
                                                    AnnotationLogger logger = AnnotationLoggers.get(manager.userSession);
                                                    // With no logger for this session, logging is
                                                    // skipped but the fetch still goes ahead with
                                                    // annotated left at 0.
                                                    if (logger == null) {
                                                        break annotation;
                                                    }
                                                    AnnotationKey key = AnnotationKey.REFRESH_REASON;
                                                    AnnotationSurface surface = AnnotationSurface.STORIES;
                                                    reasonName = FetchReasonNames.toName(fetchReason);
                                                    logger.addAnnotation(new StringAnnotation(reasonName), key, surface);
                                                    annotated = 1;
                                                } catch (Throwable thrown) {
                                                    error = thrown;
                                                    break failed;
                                                }
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            }
                                            try {
                                                // A second, nested trace section covers the headload
                                                // step and is closed separately on its success and
                                                // failure paths.
                                                String headloadSection = StringHelper.concat("ReelTrayManager.fetchReelTrayHeadload - fetchReason: ",
                                                        FetchReasonNames.toName(fetchReason));
                                                if (Systrace.A0F()) {
                                                    TraceSection.begin(headloadSection, -99453721);
                                                }
                                                try {
                                                    UserSession managerSession = manager.userSession;
                                                    if (!Helpers.getBoolean(Helpers.getMobileConfig(managerSession, false), 36318518338333105L)) {
                                                        // Resets headload state unless a config flag says to
                                                        // keep it.
                                                        ReelTrayManager.resetHeadload();
                                                    }
                                                    UserSession prefsSession = manager.userSession;
                                                    ReelTrayPrefs prefs = ReelTrayPrefs.getInstance(prefsSession);
                                                    PreconditionsHelper.requireNonNull(prefs);
                                                    // The cool-down comes from the stored preference if
                                                    // one was written, else from the stories config
                                                    // default; -1 means absent in both. The value is in
                                                    // seconds and is converted to milliseconds. For
                                                    // example, a stored 30 gives 30000, a missing stored
                                                    // value with a default of 45 gives 45000, and both
                                                    // missing give 0.
                                                    long storedCoolDown = prefs.store.getLong("reel_tray_pbd_cool_down_timer_s", -1L);
                                                    long defaultCoolDown = Helpers.getLong(StoriesConfig.get(prefsSession).config, 36601784311026810L);
                                                    long currentTimeMillis;
                                                    long toMillis;
                                                    if (storedCoolDown != -1L) {
                                                        currentTimeMillis = System.currentTimeMillis();
                                                        toMillis = TimeUnit.SECONDS.toMillis(storedCoolDown);
                                                    } else if (defaultCoolDown != -1L) {
                                                        currentTimeMillis = System.currentTimeMillis();
                                                        toMillis = TimeUnit.SECONDS.toMillis(defaultCoolDown);
                                                    } else {
                                                        currentTimeMillis = System.currentTimeMillis();
                                                        toMillis = 0L;
                                                    }
                                                    // On this branch the manager is marked as fetched
                                                    // unless a config flag prevents it. A perf marker is
                                                    // registered when the reason was logged and perf
                                                    // logging is on. The headload is then scheduled and
                                                    // the fetch type and reason are logged.
                                                    if (currentTimeMillis > toMillis) {
                                                        if (!Helpers.getBoolean(Helpers.getMobileConfig(managerSession, false), 36318518337350051L)) {
                                                            manager.hasFetched = true;
                                                        }
                                                        if (annotated != 0) {
                                                            PreconditionsHelper.checkStringNotNull(reasonName);
                                                            if (Helpers.isTrue(PerfLogging.getConfig(managerSession))) {
                                                                // The marker registry is taken from the session with
                                                                // getOrCreate, and a new marker is put under a new
                                                                // key object, so each annotated fetch adds one
                                                                // entry.
                                                                AbstractMap markers = ((PerfMarkerRegistry) managerSession.getOrCreate(PerfMarkerRegistry.class,
                                                                        PerfMarkerRegistryFactory.INSTANCE)).markers;
                                                                PerfMarkerKey markerKey = new PerfMarkerKey();
                                                                markerKey.name = StringTable.get(211);
                                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                PerfMarker marker = new PerfMarker();
                                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                markers.put(markerKey, marker);
                                                            }
                                                        }
                                                        HeadloadScheduler.schedule(manager.userSession);
                                                        ReelTrayManager.logFetch(fetchType, fetchReason);
                                                        // This throw leaves both try blocks. The inner catch
                                                        // ends the headload section, the outer catch routes
                                                        // the throwable to the failed exit, and the
                                                        // method-wide catch rethrows it unchecked.
                                                        throw ThrowHelper.createAndThrow();
                                                    }
                                                } catch (Throwable thrown) {
                                                    if (Systrace.A0F()) {
                                                        TraceSection.end(2055882769);
                                                    }
                                                    throw thrown;
                                                }
                                                if (Systrace.A0F()) {
                                                    TraceSection.end(1418629102);
                                                }
                                            } catch (Throwable thrown) {
                                                error = thrown;
                                                break failed;
                                            }
                                            // Normal end of the headload step: closes the refresh
                                            // section and clears the controller's cursors, which
                                            // the manager already holds as its pair.
                                            if (Systrace.A0F()) {
                                                endMarker = 605490224;
                                                TraceSection.end(endMarker);
                                            }
                                            controller.lastId = null;
                                            controller.firstId = null;
                                            return;
                                        }
                                        // Failure exit: closes the refresh section and rethrows
                                        // the stored error, leaving the controller's cursors as
                                        // they were set.
                                        if (Systrace.A0F()) {
                                            TraceSection.end(-2116732145);
                                        }
                                        throw error;
                                    }
                                    // Reached when a fetch was already in flight. The cursors are
                                    // cleared even though no fetch was started.
                                    if (Systrace.A0F()) {
                                        endMarker = 1459904427;
                                        TraceSection.end(endMarker);
                                    }
                                    controller.lastId = null;
                                    controller.firstId = null;
                                    return;
                                }
                                // Reached when the hasFetched check or the headload gate check
                                // skipped the refresh.
                                if (Systrace.A0F()) {
                                    endMarker = 127749256;
                                    TraceSection.end(endMarker);
                                }
                                controller.lastId = null;
                                controller.firstId = null;
                                return;
                            }
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement never completes. It only lets the
            // catch block end abruptly in the compiler's view.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Dispatches on type. Tag 5 and any value not listed land in the default branch together with
     * 0. Every branch except 7 first passes the response and 0 to checkIndex.
     */
    @Override
    public final void onResult(ServiceResponse serviceResponse) {
        switch (this.type) {
            case 0:
            default:
                PreconditionsHelper.checkIndex(serviceResponse, 0);
                ((ResultSubscriber) this.target).deliver(serviceResponse);
                return;
            case 1: {
                PreconditionsHelper.checkIndex(serviceResponse, 0);
                StatusCallback statusCallback = (StatusCallback) this.target;
                // A null payload or a missing status yields false, so the callback always receives
                // a value.
                StatusResponse statusResponse = (StatusResponse) serviceResponse.getPayload();
                GraphQLModelBase2 status;
                boolean enabled;
                if (statusResponse != null && (status = statusResponse.getStatus()) != null) {
                    enabled = status.innerData.B0p(766461912);
                } else {
                    enabled = false;
                }
                statusCallback.onStatus(enabled);
                return;
            }
            case 2: {
                PreconditionsHelper.checkIndex(serviceResponse, 0);
                LinkageResponse linkageResponse = (LinkageResponse) serviceResponse.getPayload();
                LazyValue2[] lazyValue2Arr = FxCalAccountLinkageInfo.A03;
                ArrayList arrayList = new ArrayList<>();
                // A null response counts as an empty list, giving a linkage info with no accounts
                // rather than failing.
                for (LinkageAccount account : linkageResponse != null ? linkageResponse.getAccounts() : EmptyList.values) {
                    String clientId;
                    FxCalAccountInternalOnlyDONOTUSE internalAccount;
                    // Accounts without the id field become a record of empty strings. Their client
                    // id is still resolved by the source switch below.
                    if (account.innerData.C51(3355) == null) {
                        clientId = "";
                        internalAccount = new FxCalAccountInternalOnlyDONOTUSE("", "", "", "", "", "", "", "");
                    } else {
                        String id = account.innerData.C51(3355);
                        clientId = "";
                        if (id == null) {
                            id = "";
                        }
                        AccountSource source = (AccountSource) account.innerData.C4y(AccountSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1874684019);
                        String cacheType = null;
                        // Each missing string field becomes an empty string here. The cache type
                        // stays null unless both the nested cache info node and its enum are
                        // present.
                        String sourceName = source != null ? source.name() : "";
                        String stringValue = account.innerData.C51(-265713450);
                        if (stringValue == null) {
                            stringValue = "";
                        }
                        GraphQLModelBase2 profilePic = account.getProfilePic();
                        String profilePicUrl;
                        if (profilePic == null || (profilePicUrl = profilePic.innerData.C51(116079)) == null) {
                            profilePicUrl = "";
                        }
                        String stringValue2 = account.innerData.C51(-213906314);
                        if (stringValue2 == null) {
                            stringValue2 = "";
                        }
                        String stringValue3 = account.innerData.C51(2066216136);
                        if (stringValue3 == null) {
                            stringValue3 = "";
                        }
                        FieldReader2 whatsAppInfo = account.innerData.ETd(1912066234, "XFBXEWAClientCacheInfo");
                        if (whatsAppInfo != null) {
                            ClientCacheType clientCacheType = (ClientCacheType) whatsAppInfo.getEnumObject(ClientCacheType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1185969164);
                            if (clientCacheType != null) {
                                cacheType = clientCacheType.name();
                            }
                        }
                        internalAccount = new FxCalAccountInternalOnlyDONOTUSE(id, stringValue3, sourceName, "", profilePicUrl, stringValue, stringValue2, cacheType);
                    }
                    // The source is read again for the switch. A null source becomes an empty
                    // string, which matches no case and leaves clientId empty.
                    AccountSource source = (AccountSource) account.innerData.C4y(AccountSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1874684019);
                    String str;
                    if (source != null) {
                        str = source.name();
                    } else {
                        str = null;
                    }
                    if (str == null) {
                        str = "";
                    }
                    String stringObject;
                    // Most recognized sources read the client id from a source-specific nested
                    // cache info node; two sources share the same node and field, and one reads
                    // the field directly from the account. A missing node or field leaves clientId
                    // as an empty string.
                    switch (str) {
                        case "WHATSAPP": {
                            FieldReader2 nodeByName = account.innerData.ETd(1912066234, "XFBXEWAClientCacheInfo");
                            if (nodeByName != null) {
                                stringObject = nodeByName.getStringObject(1615086568);
                                if (stringObject != null) {
                                    clientId = stringObject;
                                }
                            }
                            break;
                        }
                        case "INSTAGRAM": {
                            FieldReader2 nodeByName = account.innerData.ETd(1377361894, "XFBXEIGClientCacheInfo");
                            if (nodeByName != null) {
                                stringObject = nodeByName.getStringObject(-1677176261);
                                if (stringObject != null) {
                                    clientId = stringObject;
                                }
                            }
                            break;
                        }
                        case "THREADS": {
                            FieldReader2 nodeByName = account.innerData.ETd(1377361894, "XFBXEIGClientCacheInfo");
                            if (nodeByName != null) {
                                stringObject = nodeByName.getStringObject(-1677176261);
                                if (stringObject != null) {
                                    clientId = stringObject;
                                }
                            }
                            break;
                        }
                        case "FRL": {
                            FieldReader2 nodeByName = account.innerData.ETd(-771634842, "XFBXEFRLClientCacheInfo");
                            if (nodeByName != null) {
                                stringObject = nodeByName.getStringObject(1615086568);
                                if (stringObject != null) {
                                    clientId = stringObject;
                                }
                            }
                            break;
                        }
                        case "ABRA":
                            stringObject = account.innerData.C51(1615086568);
                            if (stringObject == null) {
                                break;
                            }
                            clientId = stringObject;
                            break;
                        case "FACEBOOK": {
                            FieldReader2 nodeByName = account.innerData.ETd(-129896312, "XFBXEFBClientCacheInfo");
                            if (nodeByName != null) {
                                stringObject = nodeByName.getStringObject(1615086568);
                                if (stringObject != null) {
                                    clientId = stringObject;
                                }
                            }
                            break;
                        }
                        default:
                            break;
                    }
                    // The client id is assigned after construction, so accounts from both branches
                    // above receive it.
                    internalAccount.A04 = clientId;
                    arrayList.add(internalAccount);
                }
                FetchSource fetchSource = FetchSource.GRAPHQL;
                long currentTimeMillis = System.currentTimeMillis();
                // The account list is stamped with the current time and marked as fetched over
                // GraphQL before being delivered.
                FxCalAccountLinkageInfo info = new FxCalAccountLinkageInfo(arrayList, fetchSource, currentTimeMillis);
                ((LinkageCallback) this.target).onLinkage(info);
                return;
            }
            case 3: {
                PreconditionsHelper.checkIndex(serviceResponse, 0);
                SwitcherResponse switcherResponse = (SwitcherResponse) serviceResponse.getPayload();
                SwitcherCallback switcherCallback = (SwitcherCallback) this.target;
                FxCalAccountLinkageInfoForSwitcher fxCalAccountLinkageInfoForSwitcher;
                // A null response yields the companion's default value instead of an instance
                // built with an empty list.
                if (switcherResponse == null) {
                    LazyValue2[] lazyValue2Arr2 = FxCalAccountLinkageInfoForSwitcher.A0D;
                    fxCalAccountLinkageInfoForSwitcher = FxCalAccountLinkageInfoForSwitcher$Companion.A00();
                } else {
                    ArrayList arrayList2 = new ArrayList<>();
                    Iterator it2 = switcherResponse.getAccounts().iterator_2();
                    PreconditionsHelper.checkNotNull(it2);
                    while (it2.hasNext()) {
                        Account account = (Account) it2.next();
                        // Every element is checked for null before its fields are read.
                        PreconditionsHelper.checkNotNullElement(account);
                        int intValue = account.innerData.B0t(-867317389);
                        int intValue2 = account.innerData.B0t(-169582748);
                        String stringObject10 = account.innerData.C51(436554106);
                        boolean booleanValue = account.innerData.B0p(1801232370);
                        GraphQLModelBase2 profilePic = account.getProfilePic();
                        String accountType = null;
                        String profilePicUrl = profilePic != null ? profilePic.innerData.C51(116079) : null;
                        int intValue3 = account.innerData.B0t(159753693);
                        String stringObject11 = account.innerData.C51(1336913303);
                        boolean booleanValue2 = account.innerData.B0p(-1942985979);
                        boolean booleanValue3 = account.innerData.B0p(-1161057282);
                        String stringObject12 = account.innerData.C51(-213906314);
                        GraphQLModelBase2 notifCounts = account.getNotifCounts();
                        SwitcherCategorizedNotifMap notifMap;
                        if (notifCounts != null) {
                            int count1 = notifCounts.innerData.B0t(94623771);
                            int count2 = notifCounts.innerData.B0t(2075071529);
                            int count3 = notifCounts.innerData.B0t(-183202038);
                            int count4 = notifCounts.innerData.B0t(-1122997398);
                            int count5 = notifCounts.innerData.B0t(-1813145531);
                            int count6 = notifCounts.innerData.B0t(-602415628);
                            int count7 = notifCounts.innerData.B0t(-683001118);
                            int count8 = notifCounts.innerData.B0t(102974396);
                            int count9 = notifCounts.innerData.B0t(-1600621825);
                            notifMap = new SwitcherCategorizedNotifMap(count1, count2, count3, count4, count5, count6, count7, count8, count9);
                        } else {
                            // Accounts without notification counts get nine zero counts, so the
                            // map passed on is never null.
                            notifMap = new SwitcherCategorizedNotifMap(0, 0, 0, 0, 0, 0, 0, 0, 0);
                        }
                        SwitcherAccountType switcherAccountType = (SwitcherAccountType) account.innerData.C4y(SwitcherAccountType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 2087769546);
                        if (switcherAccountType != null) {
                            accountType = switcherAccountType.name();
                        }
                        int intValue4 = account.innerData.B0t(1287078307);
                        // The leading string fields, one later string and one count are passed as
                        // empty strings or 0. The rest come from the account fields read above,
                        // and the profile picture URL and account type may be null.
                        arrayList2.add(new FxCalAccountWithSwitcherInfo("", "", "", "", stringObject12, stringObject10, profilePicUrl,
                                stringObject11, accountType, "", notifMap, intValue, intValue2, 0, intValue3, intValue4, booleanValue,
                                booleanValue2, booleanValue3));
                    }
                    LazyValue2[] lazyValue2Arr3 = FxCalAccountLinkageInfoForSwitcher.A0D;
                    long currentTimeMillis = System.currentTimeMillis();
                    FetchSource fetchSource = FetchSource.UNSET;
                    long currentTimeMillis2 = System.currentTimeMillis();
                    LinkageStatus linkageStatus = LinkageStatus.UNKNOWN;
                    LinkageType linkageType = LinkageType.UNKNOWN;
                    ProviderKind providerKind = ProviderKind.UNSET;
                    ConsentState consentState = ConsentState.UNSET;
                    // Built with the account list and two current-time stamps. Every other field
                    // is set to 0, an empty string, or an UNSET or UNKNOWN enum value.
                    fxCalAccountLinkageInfoForSwitcher = new FxCalAccountLinkageInfoForSwitcher(0);
                    fxCalAccountLinkageInfoForSwitcher.A07 = arrayList2;
                    fxCalAccountLinkageInfoForSwitcher.A02 = currentTimeMillis;
                    fxCalAccountLinkageInfoForSwitcher.A08 = fetchSource;
                    fxCalAccountLinkageInfoForSwitcher.A00 = 0;
                    fxCalAccountLinkageInfoForSwitcher.A05 = currentTimeMillis2;
                    fxCalAccountLinkageInfoForSwitcher.A01 = 0;
                    fxCalAccountLinkageInfoForSwitcher.A06 = "";
                    fxCalAccountLinkageInfoForSwitcher.A03 = 0L;
                    fxCalAccountLinkageInfoForSwitcher.A0B = linkageStatus;
                    fxCalAccountLinkageInfoForSwitcher.A04 = 0L;
                    fxCalAccountLinkageInfoForSwitcher.A0C = linkageType;
                    fxCalAccountLinkageInfoForSwitcher.A09 = providerKind;
                    fxCalAccountLinkageInfoForSwitcher.A0A = consentState;
                }
                switcherCallback.onSwitcher(fxCalAccountLinkageInfoForSwitcher);
                return;
            }
            case 4:
                PreconditionsHelper.checkIndex(serviceResponse, 0);
                // A summary result is re-wrapped as a NetworkResponse carrying its summary, its
                // payload and status 200, so the target only receives network responses.
                if (serviceResponse instanceof SummaryResponse) {
                    Callback8 callback = (Callback8) this.target;
                    SummaryResponse summaryResponse = (SummaryResponse) serviceResponse;
                    Object payload = summaryResponse.payload;
                    Summary summary = summaryResponse.summary;
                    callback.onResult(new NetworkResponse(summary, payload, 200));
                    return;
                }
                // Any response that is neither kind is rejected with an IllegalStateException
                // whose message includes the response.
                if (!(serviceResponse instanceof NetworkResponse)) {
                    String message = new StringBuilder("Unexpected result type: ").append(serviceResponse).toString();
                    throw new IllegalStateException(message);
                }
                ((Callback8) this.target).onResult(serviceResponse);
                return;
            case 6:
                PreconditionsHelper.checkIndex(serviceResponse, 0);
                ((ReelCallbackHolder) this.target).onResult(serviceResponse);
                return;
            case 7:
                // Tag 7 skips the checkIndex call and passes the whole dispatcher to the static
                // handler, which reads its target as a ReelTrayController.
                handleReelTrayResult(serviceResponse, this);
                return;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged even
        // when it is a checked exception.
        throw (T) thrown;
    }
}
