/*
 * Bundles several one-argument callbacks into one Function1: the constructor stores a captured
 * object and an index, and invoke switches on the index, casting the captured object to what that
 * branch needs. Branches clamp or store integer values in flows, record avatar upsell prefs and
 * log their impressions, log a camera tool impression and mark a post-capture model handled, map
 * music guidance titles to a retry type for logging, and log a reliability event with extra data.
 * Indices 10 and 20 return a SuspendResult, unknown indices return null, and every other branch
 * returns Unit.
 */
package app.ui;

import androidx.compose.runtime.snapshots.Snapshot;

import java.util.AbstractMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpsellEventFunction extends LambdaBase implements Function1 {
    /**
     * Index that picks the branch in invoke; values above 20 return null.
     */
    public final int caseIndex;
    public final Object capturedValue;

    public UpsellEventFunction(Object capturedValue, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.capturedValue = capturedValue;
    }

    @Override
    public final Object invoke(Object input) {
        switch (caseIndex) {
            case 0:
                // Converts the input to int and stores it with negatives clamped to 0, so -3
                // becomes 0 and 5 stays 5.
                int count = CollectionUtils4.asInt(input);
                ((AnimatedOffsetHolder) capturedValue).offset.setValue(count < 0 ? 0 : count);
                Snapshot.A06();
                break;
            case 1:
                Preconditions.checkIndex(input, 0);
                AvatarQuestsFragment fragment = (AvatarQuestsFragment) capturedValue;
                // The state holder and the host's surface are read before the action is handled,
                // because both feed the impression event logged at the end.
                AvatarStateHolder holder = (AvatarStateHolder) fragment.stateHolder.getValue();
                String surface = ((AvatarHost) fragment).surface;
                Preconditions.checkIndex(surface, 1);
                PrefsEditor3 editor;
                // Auto migration only records that its upsell was seen; the launch action also
                // records the banner and counts views.
                if (input == AvatarLaunchAction.AUTO_MIGRATION) {
                    editor = holder.targetHolder.target.prefs.edit();
                    editor.putBoolean("key_has_seen_any_avatar_convergence_auto_migration_upsell", true);
                    editor.apply();
                } else if (input == AvatarLaunchAction.LAUNCH) {
                    editor = holder.targetHolder.target.prefs.edit();
                    editor.putBoolean("key_has_seen_avatar_convergence_banner", true);
                    editor.apply();
                    TargetHolder4 targetHolder = holder.targetHolder;
                    AvatarProfileDataSource instance = targetHolder.target;
                    // Increments the stored launch view count before it is read back below.
                    BooleanHelper2.incrementCounter(instance.prefs.edit(), instance.prefs, "key_avatar_convergence_launch_upsells_view_count");
                    AvatarProfileDataSource instance2 = targetHolder.target;
                    // On the second counted view the time is stored and the count resets to 0, so
                    // this fires once every two launch views: counts go 1, 2, then 0, 1, 2.
                    if (instance2.prefs.getInt("key_avatar_convergence_launch_upsells_view_count", 0) == 2) {
                        long currentTimeMillis = System.currentTimeMillis();
                        PrefsEditor3 editor2 = instance2.prefs.edit();
                        editor2.putLong("key_last_avatar_convergence_launch_upsells_limit_reached_timestamp", currentTimeMillis);
                        editor2.apply();
                        AvatarProfileDataSource instance3 = targetHolder.target;
                        PrefsEditor3 editor3 = instance3.prefs.edit();
                        editor3.putInt("key_avatar_convergence_launch_upsells_view_count", 0);
                        editor3.apply();
                    }
                }
                AvatarEditorCallback callback = holder.callback;
                // Any action other than auto migration, including actions matched by neither
                // branch above, is logged with the manual stage.
                Number stage = input == AvatarLaunchAction.AUTO_MIGRATION ? Constants2.STAGE_AUTO : Constants2.STAGE_MANUAL;
                NavigationEventBuilder event = ObjectHelpers.createEntry(EventLoggerFactory.forSession(callback.session).createEvent("avatar_upsell_impression"), 23);
                // Extras are built and the event logged only when sampling selects it; has_avatar
                // is always sent as true.
                if (ObjectHelpers.isSampled(event)) {
                    Pair2 surfaceExtra = CollectionUtils4.pairOf("surface", surface);
                    Pair2 typeExtra = CollectionUtils4.pairOf("upsell_type", "mux_banner");
                    // The stage label follows the stage number: nonzero gives auto_migration and
                    // zero gives manual_migration.
                    Pair2 stageExtra = CollectionUtils4.pairOf("stage", stage.intValue() != 0 ? "auto_migration" : "manual_migration");
                    event.setExtraClientData(StringJoiner.createMapOfThree("has_avatar", String.valueOf(true), surfaceExtra, typeExtra, stageExtra));
                    event.logEvent();
                }
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 12:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                // All of these indices write the input, as an int, into the captured flow without
                // clamping.
                int value = CollectionUtils4.asInt(input);
                FlowSource3 flow = (FlowSource3) capturedValue;
                flow.setValue(value);
                break;
            case 10:
                Preconditions.requireNonNull(input);
                ParcelableCounterHolder gyfSearchControllerNew = (ParcelableCounterHolder) capturedValue;
                // Resets the controller's counter before returning a suspend result that wraps the
                // controller.
                ComposerHelpers.reset(gyfSearchControllerNew.counter);
                return new SuspendResult(new CoroutineDispatcherHolder(gyfSearchControllerNew, 74));
            case 20:
                Preconditions.requireNonNull(input);
                AutoCutApplyFragment autoCutApplyFragment = (AutoCutApplyFragment) capturedValue;
                CameraShareEventLogger shareEventLogger = ServiceRegistry.getService(ObjectHelpers.getUserSession(autoCutApplyFragment.loggingState)).shareLogger;
                NavigationEventBuilder event2 = NavigationEventBuilder.forIgCameraUiToolImpression(((SessionDataSource) shareEventLogger).primaryStore);
                // The impression is logged only when sampled; the post-capture handling below runs
                // either way.
                if (ObjectHelpers.isSampled(event2)) {
                    event2.setEntryValue(AdsTargetId.DEFAULT);
                    CameraShareEventLogger.addCameraSessionId(event2, shareEventLogger);
                    event2.setCachePath(CachePathProvider.SURFACE_PATH, "surface");
                    ListFactory3.logItem(event2, shareEventLogger.session);
                    event2.setModule(StringTable2.getString(671));
                    LayoutInflaterUtils.dispatchEvent(event2);
                    event2.logEvent();
                }
                ReadCoordinator postCaptureViewModel = (ReadCoordinator) autoCutApplyFragment.postCaptureModel.getValue();
                // The handled flag makes this a one-time step: only the first call resets the read
                // state, and only when its count is nonzero.
                if (!postCaptureViewModel.handled) {
                    postCaptureViewModel.handled = true;
                    ReadState readState = postCaptureViewModel.state;
                    if (readState.count != 0) {
                        ReadState.reset(readState, Constants2.MODE_RESET);
                    }
                }
                return new SuspendResult(ObjectHelpers.newIntHolderB(731));
            case 11:
                Preconditions.requireNonNull((GuidanceTarget) input);
                // The title is upper-cased so the matching below does not depend on its case; for
                // example, "lyric" becomes "LYRIC".
                String name = ObjectHelpers.toUpperCaseLocale(((GuidanceTarget) input).title);
                String type = null;
                int ordinal = ((GuidanceTarget) input).kind.ordinal();
                // Kind ordinal 0 maps filter titles and ordinal 1 maps search-by titles; ordinal 2
                // leaves no type, and any other ordinal throws.
                if (ordinal == 0) {
                    switch (name) {
                        case "INSTRUMENTAL":
                            type = "TYPE_INSTRUMENTAL";
                            break;
                        case "ROYALTY_FREE":
                            type = "TYPE_ROYALTY_FREE";
                            break;
                        case "NON_EXPLICIT":
                            type = "TYPE_NON_EXPLICIT";
                            break;
                    }
                } else if (ordinal == 1) {
                    switch (name) {
                        case "ARTIST":
                            type = "BY_ARTIST";
                            break;
                        case "TITLE":
                            type = "BY_TITLE";
                            break;
                        case "LYRIC":
                            type = "BY_LYRICS";
                            break;
                        case "GENRE":
                            type = "BY_GENRE";
                            break;
                        case "VIBE":
                            type = "BY_VIBE";
                            break;
                    }
                } else if (ordinal != 2) {
                    throw CollectionUtils4.newError();
                }
                // Titles with no match leave type null and nothing is logged: ordinal 1 with
                // "LYRIC" logs BY_LYRICS, while "ALBUM" logs nothing.
                if (type != null) {
                    CameraEntityLogger logger = ServiceRegistry.getService(((SettingsHolder) capturedValue).serviceId).logger;
                    logger.logAudioSelectionRetry(logger.session.cachePathProvider, type);
                }
                break;
            case 13:
                String action = ListFactory3.castToString(input);
                // Every event carries indicator_version v2; the dismiss type is added only for the
                // dismiss action.
                AbstractMap extraClientData = MapFactory.mutableMapOf(StringResolver2.entryOf("indicator_version", "v2"));
                if (action.equals("low_quality_indicator_toast_dismiss")) {
                    extraClientData.put("dismiss_type", "user");
                }
                EventLoggerFactory eventLoggerFactory = ((ViewModelHolder4) ((EngineRegistry) capturedValue).analyticsFlow.getValue()).manager;
                EmptyList2 emptyList = EmptyList2.INSTANCE;
                NavigationEventBuilder event3 = ObjectHelpers.createEntry(eventLoggerFactory.createEvent("rp_client_reliability_critical_event"), 682);
                // Tags are always an empty list, and the event is logged only when sampled.
                if (ObjectHelpers.isSampled(event3)) {
                    event3.setString("event", action);
                    event3.setList("tags", emptyList);
                    event3.extras.put("event_data", extraClientData);
                    event3.logEvent();
                    break;
                }
                break;
            default:
                // Unknown indices return null instead of Unit.
                return null;
        }
        return Unit.INSTANCE;
    }
}
