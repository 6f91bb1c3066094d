/*
 * Runs one of eight coroutine bodies from a single suspend-lambda class, chosen by kind: opening a
 * time-spent settings screen (0), launching flows into a scope (1, 2, 5), toggling a saved map
 * location (3), merging metric values and seen-episode sets (4), rewriting a cached value (6), and
 * sharing content (the default branch, kind 7 from the share constructor). The constructors
 * capture context, data, model and tag. invoke passes its two arguments and this instance to
 * CollectionUtils4.callCreate, casts the result to ActionContinuation2 and runs its invokeSuspend
 * with Unit. create carries the captured fields into the new instance and, for kinds 1, 2, 5 and
 * the share kind, stores the lambda argument in model or data, which invokeSuspend then casts to
 * the type that kind expects.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import com.dalnera.common.session.UserSession;
import com.dalnera.shortdrama.preferences.ShortDramaEpisodeSeenForAdsInsertionPreferences;
import com.meta.hatch.ui.chat.actions.HatchShareSheetViewModel;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;

import redex.$StoreFenceHelper;

/**
 * Field types depend on kind, so every cast in invokeSuspend assumes the instance was built with
 * the matching kind; a mismatch fails with ClassCastException.
 */
public final class ActionContinuation2 extends SuspendLambda2 implements SuspendFunction2 {
    // selects which suspend block this instance runs
    public final int kind;
    /**
     * Typed by kind: a Context for kinds 0 and 3 and for sharing, the metric Map for 4, the
     * ValueSerializer for 6; kinds 1, 2 and 5 only hand it on to SwitchedStateAction and
     * ActionParams8.
     */
    public final Object context;
    /**
     * Reused per kind as the settings spec tag, the request module_name, the metric config name,
     * the seen-episodes key, the cache key, and in sharing the package name compared with the
     * app's own.
     */
    public final String tag;
    /**
     * Not final because create puts the lambda argument here for kinds 1, 2 and 5, where it is the
     * CoroutineScopeHolder.
     */
    public Object model;
    /**
     * Not final because create puts the lambda argument here for the share kind, where it is the
     * ShareTarget; it stays null after the share constructor until then.
     */
    public Object data;

    /**
     * Share constructor: fixes kind at 7, which falls to the default branch in both create and
     * invokeSuspend.
     */
    public ActionContinuation2(Context context, HatchShareSheetViewModel hatchShareSheetViewModel, String tag, Continuation2 continuation) {
        super(2, continuation);
        this.kind = 7;
        this.context = context;
        this.tag = tag;
        this.model = hatchShareSheetViewModel;
    }

    /**
     * Used for kinds that capture a model up front, which 0, 3, 4 and 6 read from model.
     */
    public ActionContinuation2(Object context, Object data, Object model, String tag, Continuation2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.context = context;
        this.model = model;
        this.data = data;
        this.tag = tag;
    }

    /**
     * Leaves model null; for kinds 1, 2 and 5 create fills it with the scope.
     */
    public ActionContinuation2(Object context, Object data, String tag, Continuation2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.context = context;
        this.data = data;
        this.tag = tag;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        ActionContinuation2 copy;
        switch (this.kind) {
            case 0:
                return new ActionContinuation2(this.context, this.data, this.model, this.tag, continuation, 0);
            case 1:
                ActionContinuation2 copy1 = new ActionContinuation2(this.context, this.data, this.tag, continuation, 1);
                copy1.model = value;
                return copy1;
            case 2:
                ActionContinuation2 copy2 = new ActionContinuation2(this.context, this.data, this.tag, continuation, 2);
                copy2.model = value;
                return copy2;
            case 3:
                return new ActionContinuation2(this.context, this.data, this.model, this.tag, continuation, 3);
            case 4:
                return new ActionContinuation2(this.context, this.data, this.model, this.tag, continuation, 4);
            case 5:
                ActionContinuation2 copy5 = new ActionContinuation2(this.context, this.data, this.tag, continuation, 5);
                copy5.model = value;
                return copy5;
            case 6:
                return new ActionContinuation2(this.context, this.data, this.model, this.tag, continuation, 6);
            default:
                // These casts hold when the instance came from the share constructor, which stores
                // a Context and a HatchShareSheetViewModel.
                copy = new ActionContinuation2((Context) this.context, (HatchShareSheetViewModel) this.model, this.tag, continuation);
                copy.data = value;
                break;
        }
        return copy;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return ((ActionContinuation2) CollectionUtils4.callCreate(second, first, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                // Rethrows a failed resumption before any work; each branch begins this way.
                ResultUtils.throwOnFailure(result);
                Context context = (Context) this.context;
                Preconditions.checkParameterNotNull(context, StringTable4.get(1));
                EventLogger10.mark(293);
                TimeSpentConfig.lazyInstance.getValue();
                Integer entryPoint = Constants2.TIME_SPENT_ENTRY;
                UserSession session = (UserSession) this.model;
                Preconditions.checkIndex(session, 1);
                // Aggregated sessions read per-day seconds for that session, others the plain
                // per-day list; the same isAggregated test sets the flag below, so list and flag
                // agree.
                ArrayList dailySeconds = SessionFeature.isAggregated(session) ? DayTimestamps.aggregatedDailySeconds(session) : DayTimestamps.dailySeconds();
                String dailySecondsJson = CollectionUtils4.jsonToString(new JSONArray(dailySeconds));
                String aggregatedFlag = SessionFeature.isAggregated(session) ? "1" : "0";
                // The query carries the entry point name, the daily seconds as a JSON array string
                // and the flag as "1" or "0", for example "0" with a non-aggregated session.
                Map map = CommonUtils.buildQueryParams("timezone_offset", null, CollectionUtils4.pairOf("entry_point", EntryPoints.nameOf(entryPoint)), CollectionUtils4.pairOf("serialized_daily_time_spent_in_secs", dailySecondsJson), CollectionUtils4.pairOf("serialized_is_aggregated", aggregatedFlag));
                LinkedHashMap<String, String> params = CollectionUtils4.newLinkedHashMap();
                // A negative count from putAllChecked throws the overflow exception, so no screen
                // opens with partial parameters.
                if (CommonUtils.putAllChecked(params, map) < 0) {
                    throw ViewUtils.newOverflowException();
                }
                LinkedHashMap<String, String> mappedParams = CollectionUtils4.newLinkedHashMap();
                // Each entry is rewritten through ValueMapper into mappedParams under its own key;
                // the request receives both a copy of the raw params and this mapped set.
                Iterator paramIterator = CollectionUtils4.entryIterator(params);
                while (paramIterator.hasNext()) {
                    Map.Entry entry = CollectionUtils4.nextEntry(paramIterator);
                    MapUtils.putTransformed(entry.getKey(), mappedParams, entry, ValueMapper.INSTANCE);
                }
                GarvoriaRequest2 garvoriaRequest = new GarvoriaRequest2(true, null, "com.garvoria.www.mental_well_being.time_spent_screen_query", null, null, MapFactory.copyOf(params), mappedParams, null, 719983200, 0L, true);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // data must be the AccountSwitcher2 and model the UserSession for these casts to
                // hold.
                GarvoriaObjectSet objectSet = GarvoriaParamsFactory.create((AccountSwitcher2) this.data, session);
                // Only the tag is set in the spec; the other fields stay null or false.
                SettingsSpec spec = new SettingsSpec(null, null, false, null, null, this.tag, null, null, false, false);
                CommonUtils.openGarvoriaScreen(context, garvoriaRequest, new SettingsAction(spec, null), objectSet, 1);
                return Unit.INSTANCE;
            case 1:
                CoroutineScopeHolder scope1 = (CoroutineScopeHolder) this.model;
                ResultUtils.throwOnFailure(result);
                // Wraps a state action over context in a flow stage and launches ActionParams8
                // with the scope taken from the lambda argument.
                FlowSource callback = FlowFactory2.create(new SwitchedStateAction(this.context, 321));
                FlowStage stage1 = new FlowStage(callback, 33);
                ComposeUtils.launch(new ActionParams8(this.context, this.data, this.tag, null, 36), scope1, stage1);
                return Unit.INSTANCE;
            case 2:
                CoroutineScopeHolder scope2 = (CoroutineScopeHolder) this.model;
                ResultUtils.throwOnFailure(result);
                // Same steps as kind 1, with its own action, stage and params numbers.
                FlowSource callback2 = FlowFactory2.create(new SwitchedStateAction(this.context, 323));
                FlowStage stage2 = new FlowStage(callback2, 34);
                ComposeUtils.launch(new ActionParams8(this.context, this.data, this.tag, null, 37), scope2, stage2);
                return Unit.INSTANCE;
            case 3:
                ResultUtils.throwOnFailure(result);
                SaveLocationState locationState = (SaveLocationState) this.model;
                StateHolder savedState = locationState.savedState;
                // Toggles the saved state: currently true gives NOT_SAVED, anything else gives
                // SAVED; for example false becomes SAVED, the state is set to true and
                // save_location is requested.
                SaveStatus saveStatus = CollectionUtils4.isTrue(savedState.getValue()) ? SaveStatus.NOT_SAVED : SaveStatus.SAVED;
                // The state changes before the request is scheduled, so it shows the new status
                // while the call runs.
                ViewUtils.setBoolean(savedState, CollectionUtils4.areSame(saveStatus, SaveStatus.SAVED));
                MapLocation location = (MapLocation) this.data;
                UserSession session2 = locationState.userSession;
                Preconditions.checkIndex(location, 0);
                // Session, context and tag are null-checked before the request is built.
                CollectionUtils4.checkAllNotNull(session2, (Context) this.context, this.tag);
                GraphQlRequest request = CommonUtils.newApiRequest(session2);
                request.path = saveStatus == SaveStatus.SAVED ? "map/save_location/" : "map/unsave_location/";
                request.addParam(StringTable3.get(6), location.getLocationId());
                TagBuilder builder = CommonUtils.buildTaskWithParam(request, "module_name", this.tag);
                // The callback gets the chosen status and location plus a handler built for the
                // same context and session.
                builder.callback = new SaveLocationCallback(0, session2, saveStatus, location, LocationSaveHelpers.instance.createHandler((Context) this.context, session2, null, saveStatus, location, null, null, false), null, Constants2.SAVE_LOCATION_TYPE);
                LoaderAttacher.schedule(builder);
                return Unit.INSTANCE;
            case 4:
                ResultUtils.throwOnFailure(result);
                // Each metric with a non-null number gets its double stored under the tag only if
                // the tag is not present yet, so an existing value is kept.
                Iterator it = CollectionUtils4.mapEntryIterator((Map) this.context);
                while (it.hasNext()) {
                    Map.Entry metricEntry = CollectionUtils4.nextEntry(it);
                    AnalysisMetrics metrics = (AnalysisMetrics) metricEntry.getKey();
                    Number value = (Number) metricEntry.getValue();
                    if (value != null) {
                        String analysisConfigName = this.tag;
                        metrics.values.putIfAbsent(analysisConfigName, Double.valueOf(value.doubleValue()));
                    }
                }
                // A null set leaves the preferences map unchanged.
                LinkedHashSet set = (LinkedHashSet) this.data;
                if (set != null) {
                    ShortDramaEpisodeSeenForAdsInsertionPreferences shortDramaEpisodeSeenForAdsInsertionPreferences = (ShortDramaEpisodeSeenForAdsInsertionPreferences) this.model;
                    AbstractMap preferences = shortDramaEpisodeSeenForAdsInsertionPreferences.seenEpisodesByKey;
                    String key = this.tag;
                    LinkedHashSet set2 = (LinkedHashSet) preferences.get(key);
                    if (set2 == null) {
                        // The first set for this key is stored directly, not copied.
                        preferences.put(key, set);
                    } else {
                        Preconditions.requireNonNull(key);
                        // An existing set is merged only when the key is neither excluded nor
                        // locked, otherwise it stays as it was; the merge keeps the new entries
                        // first, for example new {b, c} and stored {a, b} give {b, c, a}.
                        if (!shortDramaEpisodeSeenForAdsInsertionPreferences.excludedKeys.contains(key) && !shortDramaEpisodeSeenForAdsInsertionPreferences.lockedKeys.contains(key)) {
                            AbstractCollection set3 = new LinkedHashSet<>(set);
                            set3.addAll(set2);
                            preferences.put(key, set3);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 5:
                CoroutineScopeHolder scope5 = (CoroutineScopeHolder) this.model;
                ResultUtils.throwOnFailure(result);
                // Unlike kinds 1 and 2 this returns the result of runWithScope instead of Unit.
                return ObjectHelpers.runWithScope(new ActionParams8(this.context, this.data, this.tag, null, 52), scope5);
            case 6:
                ResultUtils.throwOnFailure(result);
                String key2 = this.tag;
                ValueSerializer serializer = (ValueSerializer) this.context;
                Object cached = null;
                try {
                    // Reads under the tag as key with the captured serializer.
                    cached = CacheKeyHolder.cacheLoader.read(key2, serializer);
                } catch (Exception e) {
                    // a value that cannot be read is treated as missing
                }
                // A value is mapped through the Function1 in data and written back only when one
                // was read; otherwise null is returned and nothing is written.
                return cached != null ? CacheKeyHolder.cacheLoader.write(((Function1) this.data).invoke(cached), serializer) : null;
            default:
                ShareTarget shareTarget = (ShareTarget) this.data;
                ResultUtils.throwOnFailure(result);
                Context shareContext = (Context) this.context;
                boolean z = false;
                // An internal share is tried only when the tag equals this app's package name; a
                // false result or another package moves on to the external paths.
                if (shareContext.getPackageName().equals(this.tag) && HatchShareSheetViewModel.tryInternalShare(shareContext, null, shareTarget, (HatchShareSheetViewModel) this.model, Constants2.SHARE_SOURCE)) {
                    z = true;
                } else {
                    SharedMedia media = shareTarget.media;
                    // Media wins over text: a media share also passes the text along, and needs a
                    // non-null uri, mime type and tag.
                    if (media != null) {
                        Uri uri = media.uri;
                        String str = media.mimeType;
                        String str2 = shareTarget.text;
                        String cacheIndex = ((HatchShareSheetViewModel) this.model).sessionId;
                        Preconditions.requireNonNullValue(uri);
                        Preconditions.checkStringNotNull(str);
                        Preconditions.checkStringPresent(this.tag);
                        z = ShareIntents.startMediaShare(shareContext, ShareIntents.buildMediaShareData(shareContext, uri, str, str2, this.tag, cacheIndex, StringTable.get(1096)), this.tag);
                    } else {
                        String str3 = shareTarget.text;
                        // Text-only share; with neither media nor text, z stays false.
                        if (str3 != null) {
                            String key3 = this.tag;
                            String str4 = ((HatchShareSheetViewModel) this.model).sessionId;
                            Preconditions.checkStringNotNull(key3);
                            z = ShareIntents.startTextShare(shareContext, str3, key3, str4, StringTable.get(1096));
                        }
                    }
                }
                // Whenever no share started, the fallback share is shown for the same target.
                if (!z) {
                    HatchShareSheetViewModel.showFallbackShare(shareContext, shareTarget);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
