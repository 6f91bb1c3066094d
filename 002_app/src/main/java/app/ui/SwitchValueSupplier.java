/*
 * Builds or looks up one of many unrelated values on demand, and which value is fixed by the
 * integer passed to the constructor. invoke() switches on that index. Depending on the case it
 * returns coroutine dispatchers and scopes, filter models, lookup maps keyed by strings or font
 * objects, or freshly wired state holders. Several cases construct a new object on every call, so
 * repeated invocations of one instance do not share a result. Two cases return another
 * SwitchValueSupplier, which defers the real value until that second supplier is invoked. The only
 * state is the final index, so instances can be invoked any number of times in any order.
 */
package app.ui;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.ValueMapFilterModel;
import com.facebook.systrace.Systrace;
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

// Shared supplier whose invoke() result is chosen by caseIndex.
public final class SwitchValueSupplier extends LambdaBase implements Function0 {
    /**
     * Selects the branch that invoke() takes. It is assigned once in the constructor and never
     * changes, so one instance always runs the same case. Values with no matching case, such as 4,
     * 42, 43, 44, any negative value or anything from 48 up, fall through to the default branch.
     */
    public final int caseIndex;

    /**
     * Stores the selector only and builds nothing. Every value is produced later, inside invoke(),
     * each time it is called.
     */
    public SwitchValueSupplier(int i) {
        super(0);
        this.caseIndex = i;
    }

    /**
     * The Function0 entry point. Each call re-runs the selected case. Cases that construct objects
     * (filter models, maps, holders, serializers) return a new instance per call, while cases that
     * only read a singleton field return whatever that field holds at the moment of the call.
     */
    @Override
    public final Object invoke() {
        // Shared local for the cases that read fields from the dispatcher singleton. It is only
        // assigned inside the case that uses it.
        AppCoroutineDispatchers appCoroutineDispatchers;
        // Case labels are not contiguous. 4, 42, 43 and 44 have no branch, so those indices reach
        // default together with every out-of-range value.
        switch (this.caseIndex) {
            case 0:
                // Returns the singleton itself rather than something derived from it.
                return DispatcherHolder.INSTANCE;
            // Cases 1, 2 and 3 are identical. Each reads the main dispatcher field from the shared
            // dispatcher singleton on every call instead of caching it.
            case 1:
                appCoroutineDispatchers = AppCoroutineDispatchers.INSTANCE;
                return appCoroutineDispatchers.mainDispatcher;
            case 2:
                appCoroutineDispatchers = AppCoroutineDispatchers.INSTANCE;
                return appCoroutineDispatchers.mainDispatcher;
            case 3:
                appCoroutineDispatchers = AppCoroutineDispatchers.INSTANCE;
                return appCoroutineDispatchers.mainDispatcher;
            // Builds a collection of 118 key/flag pairs. Each key is paired with one of two
            // Boolean values fetched once at the start, and the pairs are filled in five chunks
            // that are then copied into one array.
            case 5: {
                // Read for its class-initialization side effect.
                ClassCompanion companion = MediaCompositionTranscoder.COMPANION;
                // 118 slots = four chunks of 27 plus a tail of 10. The chunks land at offsets 0,
                // 27, 54, 81 and 108. For example, the tail covers slots 108 to 117.
                Pair2[] entries = new Pair2[118];
                Pair2[] tail = new Pair2[10];
                Pair2[] fourth = new Pair2[27];
                Pair2[] third = new Pair2[27];
                Pair2[] second = new Pair2[27];
                Pair2[] first = new Pair2[27];
                // Fetched once and shared by every pair that uses it, so all those pairs carry the
                // same Boolean object.
                Boolean flag = PairFactory.primaryFlag();
                first[0] = PairFactory.pairOf("audio_clock_delta_drift_rate_ms_per_min", flag);
                // The second shared Boolean. It is fetched after first[0] is built, which does not
                // matter because first[0] uses the other flag.
                Boolean altFlag = ComposeUtils.alternateFlag();
                first[1] = PairFactory.pairOf("audio_clock_delta_max_jitter_ms", flag);
                first[2] = PairFactory.pairOf("audio_clock_delta_mean_output_latency_ms", flag);
                first[3] = PairFactory.pairOf(StringPool.get(752), altFlag);
                first[4] = PairFactory.pairOf(StringPool.get(753), altFlag);
                first[5] = PairFactory.pairOf(StringPool.get(754), altFlag);
                first[6] = PairFactory.pairOf(StringPool.get(755), altFlag);
                first[7] = PairFactory.pairOf(StringPool.get(756), altFlag);
                first[8] = PairFactory.pairOf(StringPool.get(757), altFlag);
                first[9] = PairFactory.pairOf(StringPool.get(758), altFlag);
                first[10] = PairFactory.pairOf(StringPool.get(759), altFlag);
                first[11] = PairFactory.pairOf(StringPool.get(762), altFlag);
                first[12] = PairFactory.pairOf(StringPool.get(764), altFlag);
                first[13] = PairFactory.pairOf(StringConstants2.getStringByIndex(54), altFlag);
                first[14] = PairFactory.pairOf(StringPool.get(765), flag);
                first[15] = PairFactory.pairOf(StringPool.get(184), altFlag);
                first[16] = PairFactory.pairOf(StringPool.get(185), altFlag);
                first[17] = PairFactory.pairOf(StringPool.get(186), altFlag);
                first[18] = PairFactory.pairOf(StringPool.get(187), altFlag);
                first[19] = PairFactory.pairOf(StringPool.get(188), altFlag);
                first[20] = PairFactory.pairOf(StringPool.get(189), altFlag);
                first[21] = PairFactory.pairOf(StringPool.get(190), altFlag);
                first[22] = PairFactory.pairOf("audio_timestamp_polling_stopped_count", flag);
                first[23] = PairFactory.pairOf(StringPool.get(772), altFlag);
                first[24] = PairFactory.pairOf(StringPool.get(773), altFlag);
                first[25] = PairFactory.pairOf(StringPool.get(774), altFlag);
                first[26] = PairFactory.pairOf(StringPool.get(208), altFlag);
                // Copies the first chunk into slots 0 to 26. The chunk arrays are only staging,
                // and entries is what gets returned.
                System.arraycopy(first, 0, entries, 0, 27);
                second[0] = PairFactory.pairOf(StringPool.get(183), flag);
                second[1] = PairFactory.pairOf("audio_keep_alive_playing_ago_ms", flag);
                second[2] = PairFactory.pairOf("audio_keep_alive_requested_ago_ms", flag);
                second[3] = PairFactory.pairOf("audio_keep_alive_state", flag);
                second[4] = PairFactory.pairOf("audio_keep_alive_stats", flag);
                second[5] = PairFactory.pairOf(StringPool.get(777), flag);
                second[6] = PairFactory.pairOf(StringPool.get(791), altFlag);
                second[7] = PairFactory.pairOf(StringTable.getString(1981), altFlag);
                second[8] = PairFactory.pairOf(StringPool.get(933), altFlag);
                second[9] = PairFactory.pairOf(StringPool.get(939), flag);
                second[10] = PairFactory.pairOf(StringPool.get(942), flag);
                second[11] = PairFactory.pairOf(StringPool.get(943), flag);
                second[12] = PairFactory.pairOf(StringPool.get(948), altFlag);
                second[13] = PairFactory.pairOf(StringPool.get(192), altFlag);
                second[14] = PairFactory.pairOf(StringPool.get(195), altFlag);
                second[15] = PairFactory.pairOf("camera_session_id", altFlag);
                second[16] = PairFactory.pairOf(StringPool.get(204), altFlag);
                second[17] = PairFactory.pairOf(StringPool.get(818), flag);
                second[18] = PairFactory.pairOf(StringPool.get(819), flag);
                second[19] = PairFactory.pairOf(StringPool.get(375), altFlag);
                second[20] = PairFactory.pairOf(StringPool.get(833), altFlag);
                second[21] = PairFactory.pairOf(StringPool.get(45), altFlag);
                second[22] = PairFactory.pairOf(StringPool.get(215), altFlag);
                second[23] = PairFactory.pairOf(StringPool.get(928), flag);
                second[24] = PairFactory.pairOf(StringPool.get(927), flag);
                second[25] = PairFactory.pairOf(StringPool.get(210), flag);
                second[26] = PairFactory.pairOf(StringPool.get(211), altFlag);
                // Second chunk into slots 27 to 53. Each destination offset must equal the sum of
                // the earlier chunk lengths, or chunks would overwrite each other and leave null
                // slots.
                System.arraycopy(second, 0, entries, 27, 27);
                third[0] = PairFactory.pairOf(StringPool.get(837), flag);
                third[1] = PairFactory.pairOf(StringPool.get(839), flag);
                third[2] = PairFactory.pairOf(StringPool.get(835), flag);
                third[3] = PairFactory.pairOf(StringPool.get(846), flag);
                third[4] = PairFactory.pairOf(StringPool.get(850), flag);
                third[5] = PairFactory.pairOf(StringPool.get(212), altFlag);
                third[6] = PairFactory.pairOf(StringPool.get(213), altFlag);
                third[7] = PairFactory.pairOf(StringPool.get(46), altFlag);
                third[8] = PairFactory.pairOf(StringPool.get(988), flag);
                third[9] = PairFactory.pairOf(StringPool.get(989), flag);
                third[10] = PairFactory.pairOf(StringPool.get(251), flag);
                third[11] = PairFactory.pairOf(StringPool.get(252), flag);
                third[12] = PairFactory.pairOf(StringPool.get(253), flag);
                third[13] = PairFactory.pairOf(StringPool.get(1007), flag);
                third[14] = PairFactory.pairOf("mask_hb_fallback_reason", flag);
                third[15] = PairFactory.pairOf(StringPool.get(1008), flag);
                third[16] = PairFactory.pairOf(StringPool.get(1009), flag);
                third[17] = PairFactory.pairOf("mask_hb_imports", flag);
                third[18] = PairFactory.pairOf("mask_hb_import_failures", flag);
                third[19] = PairFactory.pairOf("mask_hb_input_swaps", flag);
                third[20] = PairFactory.pairOf("mask_hb_peak_generation_allocations", flag);
                third[21] = PairFactory.pairOf(StringPool.get(1010), flag);
                third[22] = PairFactory.pairOf("mask_hb_retired_slots", flag);
                third[23] = PairFactory.pairOf(StringPool.get(1011), flag);
                third[24] = PairFactory.pairOf(StringPool.get(1012), flag);
                third[25] = PairFactory.pairOf(StringPool.get(254), altFlag);
                third[26] = PairFactory.pairOf(StringPool.get(1031), altFlag);
                // Third chunk into slots 54 to 80.
                System.arraycopy(third, 0, entries, 54, 27);
                fourth[0] = PairFactory.pairOf(StringPool.get(1040), altFlag);
                fourth[1] = PairFactory.pairOf(StringPool.get(257), altFlag);
                fourth[2] = PairFactory.pairOf(StringPool.get(1041), altFlag);
                fourth[3] = PairFactory.pairOf(StringPool.get(258), altFlag);
                fourth[4] = PairFactory.pairOf(StringPool.get(972), altFlag);
                fourth[5] = PairFactory.pairOf(StringPool.get(978), flag);
                fourth[6] = PairFactory.pairOf(StringPool.get(268), flag);
                fourth[7] = PairFactory.pairOf(StringPool.get(1111), flag);
                fourth[8] = PairFactory.pairOf(StringPool.get(1115), flag);
                fourth[9] = PairFactory.pairOf(StringPool.get(1112), flag);
                fourth[10] = PairFactory.pairOf(StringPool.get(1113), flag);
                fourth[11] = PairFactory.pairOf(StringPool.get(1114), flag);
                fourth[12] = PairFactory.pairOf(StringPool.get(271), flag);
                fourth[13] = PairFactory.pairOf("project_id", altFlag);
                fourth[14] = PairFactory.pairOf(StringPool.get(1140), flag);
                fourth[15] = PairFactory.pairOf(StringPool.get(276), altFlag);
                fourth[16] = PairFactory.pairOf("reason", altFlag);
                fourth[17] = PairFactory.pairOf(StringPool.get(1162), altFlag);
                fourth[18] = PairFactory.pairOf(StringPool.get(100), altFlag);
                fourth[19] = PairFactory.pairOf(StringPool.get(1192), flag);
                fourth[20] = PairFactory.pairOf(StringPool.get(103), altFlag);
                fourth[21] = PairFactory.pairOf(StringPool.get(1204), flag);
                fourth[22] = PairFactory.pairOf(StringPool.get(289), flag);
                fourth[23] = PairFactory.pairOf("start_hold_max_ms", flag);
                fourth[24] = PairFactory.pairOf("start_hold_pause_l_count", flag);
                fourth[25] = PairFactory.pairOf("start_hold_pause_xl_count", flag);
                fourth[26] = PairFactory.pairOf(StringPool.get(290), flag);
                // Fourth chunk into slots 81 to 107.
                System.arraycopy(fourth, 0, entries, 81, 27);
                tail[0] = PairFactory.pairOf(StringPool.get(1221), flag);
                tail[1] = PairFactory.pairOf(StringPool.get(292), flag);
                tail[2] = PairFactory.pairOf(StringPool.get(364), flag);
                tail[3] = PairFactory.pairOf(StringPool.get(365), flag);
                tail[4] = PairFactory.pairOf(StringPool.get(366), flag);
                tail[5] = PairFactory.pairOf(StringPool.get(367), flag);
                tail[6] = PairFactory.pairOf(StringPool.get(368), flag);
                tail[7] = PairFactory.pairOf(StringPool.get(255), altFlag);
                tail[8] = PairFactory.pairOf(StringPool.get(256), altFlag);
                tail[9] = PairFactory.pairOf(StringPool.get(293), altFlag);
                // The 10-entry tail fills slots 108 to 117, the last slots of the 118-slot array,
                // so after this copy no slot is left null.
                System.arraycopy(tail, 0, entries, 108, 10);
                // Converts the filled pair array into the returned collection. Every slot has been
                // written by the five copies above.
                return CollectionUtils.collectionOf(entries);
            }
            // Cases 6, 7 and 10 all return an unmodified model from the same factory call with
            // both flags true.
            case 6:
                return FilterModelFactory.createModel(true, true);
            case 7:
                return FilterModelFactory.createModel(true, true);
            // Same base model as case 6, with the wrap mode then set by name to "clamp_to_border".
            case 8: {
                ValueMapFilterModel model = FilterModelFactory.createModel(true, true);
                model.setWrapMode("clamp_to_border");
                return model;
            }
            // Starts from the same base model and applies three changes before returning it: a
            // named float parameter set to 1.0, the model disabled, and its transform matrix
            // parameters switched to a custom matrix.
            case 9: {
                ValueMapFilterModel model = FilterModelFactory.createModel(true, true);
                // The parameter name comes from the string pool rather than a literal.
                model.setFloatParam(StringPool.get(724), 1.0F);
                model.setEnabled(false);
                // Mutates the object returned by getTransformMatrixParams(). The flag therefore
                // travels with this model only if that getter returns the model's own parameter
                // object.
                model.getTransformMatrixParams().useCustomMatrix = true;
                return model;
            }
            case 10:
                return FilterModelFactory.createModel(true, true);
            // Uses the simpler single-flag factory rather than createModel, and then applies the
            // same clamp-to-border wrap mode as case 8.
            case 11: {
                ValueMapFilterModel model = FilterModelFactory.createSimpleModel(true);
                model.setWrapMode("clamp_to_border");
                return model;
            }
            // Maps each of five provider-authority keys to a collection of application
            // package-name strings. The collections hold two or three names built with the list
            // helpers, or one name built with Collections.singleton.
            case 12: {
                // The two singleton entries hold the same single package name. The last key's
                // collection repeats names that also appear under the first and third keys.
                Map map = MapFactory.mapOf(PairFactory.pairOf(ProviderAuthority.facebookKey, StringResolver2.listOfTwo("com.facebook.katana", "com.facebook.lite")), PairFactory.pairOf(ProviderAuthority.facebookWakizashiKey, StringResolver2.listOfThree("com.facebook.katana", "com.facebook.wakizashi", "com.dalnera.android")), PairFactory.pairOf(ProviderAuthority.instagramKey, Collections.singleton("com.dalnera.android")), PairFactory.pairOf(ProviderAuthority.instagramAltKey, Collections.singleton("com.dalnera.android")), PairFactory.pairOf(ProviderAuthority.allAppsKey, StringResolver2.listOfThree("com.facebook.katana", "com.facebook.lite", "com.dalnera.android")));
                // Wraps the map in a holder instead of returning it directly, so callers receive a
                // ValueMapHolder.
                return new ValueMapHolder(map);
            }
            // Builds a two-key JSON object. The mediaType key is fixed to "gif", and aspectRatio
            // takes one of two strings depending on a membership test against a three-element
            // list.
            case 13: {
                // The test calls contains on a freshly built list of "tile", "fit" and "fill". Its
                // result alone decides between the two candidate strings.
                String aspectRatio = StringResolver2.listOfThree("tile", "fit", "fill").contains("") ? "" : "fill";
                // JSONObject's map constructor copies the two entries from the map built here into
                // the returned object.
                return new JSONObject(MapFactory.mapOf(PairFactory.pairOf("mediaType", "gif"), PairFactory.pairOf("aspectRatio", aspectRatio)));
            }
            case 14:
                // Unlike cases 1 to 3, which read an existing field, this calls a factory method
                // on the singleton.
                return AppCoroutineDispatchers.INSTANCE.createMainDispatcher();
            case 15:
                // Returns the value from the zero-float helper. Cases 16 and 35 reach the same
                // helper, directly or through another supplier.
                return CoreUtils.zeroFloat();
            case 16:
                // Returns a new supplier rather than a value. Invoking that supplier runs case 15,
                // so the caller gets the zero float only when it calls invoke() on the returned
                // object.
                return new SwitchValueSupplier(15);
            case 17:
                // Cases 17 and 18 make the same call with different numeric identifiers. The
                // second argument is 1 in both.
                return AppCoroutineDispatchers.INSTANCE.dispatcherByName(1160410405, 1);
            case 18:
                return AppCoroutineDispatchers.INSTANCE.dispatcherByName(1138027301, 1);
            case 19:
                // Fetches a session handle for a fixed numeric identifier. Case 31 makes the same
                // call with a different identifier and wraps the result.
                return BaseFeedJob.fetchSession(1340669765);
            case 20:
                // Cases 20 and 21 pass the same identifier, but to different lookup methods, so
                // the two cases need not return the same object.
                return AppCoroutineDispatchers.INSTANCE.dispatcherIfEnabled(104842234, 1);
            case 21:
                return AppCoroutineDispatchers.INSTANCE.dispatcherById(104842234);
            case 22:
                // Returns a boxed 1.0. Case 23 wraps this same case in a deferred supplier.
                return Float.valueOf(1.0f);
            case 23:
                // Deferred form of case 22. The returned supplier yields 1.0 only when invoked.
                return new SwitchValueSupplier(22);
            case 24:
                // Cases 24 and 33 both request a scope from the application scope helper, with
                // different integer arguments.
                return IgApplicationScope.scope(245134748);
            case 25:
                // Cases 25 and 26 are identical and request the same dispatcher identifier. Case
                // 47 requests a different one, which case 45 also uses.
                return IgApplicationScope.dispatcher(1892047635);
            case 26:
                return IgApplicationScope.dispatcher(1892047635);
            case 27:
                // Returns the unconfined dispatcher directly. Case 32 passes the same dispatcher
                // through wrapContext.
                return AppCoroutineDispatchers.INSTANCE.unconfinedDispatcher();
            case 28: {
                // A one-element pair array is built and then unpacked, so only index 0 is ever
                // read.
                Pair2[] pairs = {PairFactory.pairOf("error", "Failed to parse data")};
                SqlBinder binder = new SqlBinder();
                Pair2 pair = pairs[0];
                // The cast assumes the pair's first element is a String. It is, because the pair
                // was created two lines above from string literals.
                String key = (String) pair.first;
                // putValue takes the value before the key. Here the message string goes in as the
                // value and "error" as the key.
                binder.putValue(pair.second, key);
                // The binder is built after its single value is stored, so the result contains
                // exactly that one key.
                return binder.build();
            }
            case 29:
                appCoroutineDispatchers = AppCoroutineDispatchers.INSTANCE;
                // Returns the main dispatcher passed through wrapContext, not the bare dispatcher
                // that cases 1 to 3 return.
                return CoroutineRunner.wrapContext(appCoroutineDispatchers.mainDispatcher);
            case 30: {
                // Looks up a scope handle by name. The name is paired with a dispatcher requested
                // by numeric identifier and the integer 1.
                ScopeHandle scopeHandle = ResourceLookupKt.lookupLocalizedValue("MwaAccountCenterSameAccountSignal", IgApplicationScope.dispatcher(525152587), 1);
                PendingRequestHolder holder = new PendingRequestHolder();
                holder.scope = scopeHandle;
                // Every holder starts with its own empty AtomicReference, so two holders from
                // separate calls never share pending state.
                holder.pending = new AtomicReference<>();
                // This write comes after every field of the holder has been assigned and just
                // before the holder is returned. The same pattern closes cases 31, 34, 37 and 38.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            }
            case 31: {
                // Uses the same session-fetch helper as case 19, with a different identifier, and
                // then names the resulting module state.
                ScopeHandle scopeHandle = BaseFeedJob.fetchSession(998035272);
                ModuleState moduleState = new ModuleState(scopeHandle, "MagicMod");
                Boolean altFlag = ComposeUtils.alternateFlag();
                // The new flag is stored in the module state and kept in a local in a single
                // expression, so the flow built next sees exactly the object held in the field.
                MutableFlag flag = (MutableFlag) (moduleState.flag = new MutableFlag(altFlag));
                // The flow is created from the flag, so it has to come after the flag assignment.
                // Swapping these two lines would hand the flow a flag that is not yet set.
                moduleState.flow = StateFlows.create(DispatcherHolder.INSTANCE, flag);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return moduleState;
            }
            case 32:
                appCoroutineDispatchers = AppCoroutineDispatchers.INSTANCE;
                // Same wrapping as case 29, but around the unconfined dispatcher instead of the
                // main one.
                return CoroutineRunner.wrapContext(appCoroutineDispatchers.unconfinedDispatcher());
            case 33:
                // Same helper as case 24, called with a negative argument.
                return IgApplicationScope.scope(-18);
            case 34: {
                // Read for its class-initialization side effect.
                AuthorityKey defaultAuthority = ProviderHolder.DEFAULT_AUTHORITY;
                AuthorityKey authority = ProviderAuthority.instagramKey;
                // The id set is read from a static field and null-checked before use, so a missing
                // set fails here instead of leaving a holder with null ids.
                Set ids = IdSets.ids;
                NullChecks.checkNotNull(ids);
                // Fields are assigned in order: authority, ids, then the two lazies. The lazies
                // receive the holder itself, so they are created only after its other fields are
                // set.
                ProviderHolder holder = new ProviderHolder();
                holder.authority = authority;
                holder.ids = ids;
                // Each lazy wraps a HolderSupplier that captures this holder and an integer, 35
                // for the first and 36 for the second. Nothing is computed until a lazy is first
                // read.
                holder.firstLazy = LazyFactory.lazyOf(new HolderSupplier(holder, 35));
                holder.secondLazy = LazyFactory.lazyOf(new HolderSupplier(holder, 36));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            }
            // Builds a pair whose two elements are the same zero-float object, so the first and
            // second elements of the pair are identical.
            case 35: {
                Float zeroFloat = CoreUtils.zeroFloat();
                return new Pair2(zeroFloat, zeroFloat);
            }
            // Builds a string-to-integer map with 200 entries. Seven chunks of 27 are staged into
            // a 200-slot array, and a final call adds 11 more pairs and converts the whole array.
            case 36: {
                // 200 = 7 × 27 + 11. The chunks land at offsets 0, 27, 54, 81, 108, 135 and 162,
                // which covers slots 0 to 188, and the last 11 pairs fill slots 189 to 199.
                Pair2[] entries = new Pair2[200];
                Pair2[] chunk1 = new Pair2[27];
                // The first entry's value comes from a helper rather than a literal. Entry 25's
                // value comes from another helper.
                chunk1[0] = PairFactory.pairOf("feed_timeline", ContinuationSink.feedFlag());
                // Shared by entries 1 and 2, so both keys map to the same Integer.
                Integer clipsFlag = ContinuationSink.clipsFlag();
                chunk1[1] = PairFactory.pairOf("clips_viewer_clips_tab", clipsFlag);
                chunk1[2] = PairFactory.pairOf("clips_viewer_homecoming_fyp", clipsFlag);
                // Entries 3 to 21 use the int-specific pair factory. Later literal values go
                // through the general factory and are boxed.
                chunk1[3] = IntPairFactory.pairOf("direct_inbox", 3);
                chunk1[4] = IntPairFactory.pairOf("direct_thread", 4);
                chunk1[5] = IntPairFactory.pairOf("reel_feed_timeline", 5);
                chunk1[6] = IntPairFactory.pairOf("clips_viewer_feed_timeline", 6);
                chunk1[7] = IntPairFactory.pairOf("clips_viewer_feed_timeline_mixed_unconnected", 7);
                chunk1[8] = IntPairFactory.pairOf("clips_viewer_explore_popular_default_unit", 8);
                chunk1[9] = IntPairFactory.pairOf("clips_viewer_clips_netego", 9);
                chunk1[10] = IntPairFactory.pairOf("explore_popular", 10);
                chunk1[11] = IntPairFactory.pairOf("self_profile", 11);
                chunk1[12] = IntPairFactory.pairOf("clips_viewer_direct", 12);
                chunk1[13] = IntPairFactory.pairOf("clips_viewer_explore_popular_minor_unit", 13);
                chunk1[14] = IntPairFactory.pairOf("feed_contextual_profile", 14);
                chunk1[15] = IntPairFactory.pairOf("profile", 15);
                chunk1[16] = IntPairFactory.pairOf("rtc_call", 16);
                chunk1[17] = IntPairFactory.pairOf("newsfeed_you", 17);
                chunk1[18] = IntPairFactory.pairOf("clips_viewer_reel", 18);
                chunk1[19] = IntPairFactory.pairOf("search_typeahead", 19);
                chunk1[20] = IntPairFactory.pairOf("in_app_browser_v2", 20);
                chunk1[21] = IntPairFactory.pairOf("clips_viewer_clips_profile", 21);
                chunk1[22] = PairFactory.pairOf("stories_precapture_camera", 22);
                chunk1[23] = PairFactory.pairOf("stories_postcapture_camera", 23);
                chunk1[24] = PairFactory.pairOf("clips_viewer_feed_timeline_explore_story", 24);
                chunk1[25] = PairFactory.pairOf("reel_dashboard", ContinuationSink.reelFlag());
                chunk1[26] = PairFactory.pairOf("stories_gallery", 26);
                // From here on most values equal their slot index. For example, chunk2[0] lands in
                // slot 27 with value 27.
                System.arraycopy(chunk1, 0, entries, 0, 27);
                Pair2[] chunk2 = new Pair2[27];
                chunk2[0] = PairFactory.pairOf("feed_contextual_self_profile", 27);
                chunk2[1] = PairFactory.pairOf("clips_viewer_friends_lane", 28);
                chunk2[2] = PairFactory.pairOf("clips_viewer_feed_contextual_profile", 29);
                chunk2[3] = PairFactory.pairOf("clips_profile", 30);
                chunk2[4] = PairFactory.pairOf("com.garvoria.www.caa.login.aymh_multiple_profiles_screen_entry", 31);
                chunk2[5] = PairFactory.pairOf(StringTable4.lookupString(142), 32);
                chunk2[6] = PairFactory.pairOf("notes_creation_sheet", 33);
                chunk2[7] = PairFactory.pairOf("feed_short_url", 34);
                chunk2[8] = PairFactory.pairOf("clips_viewer_serp_top_minor_unit", 35);
                chunk2[9] = PairFactory.pairOf("com.garvoria.www.caa.login.aymh_single_profile_screen_entry", 36);
                chunk2[10] = PairFactory.pairOf("com.garvoria.www.garvoria.caa.reg.username", 37);
                chunk2[11] = PairFactory.pairOf("main_settings_screen", 38);
                chunk2[12] = PairFactory.pairOf("clips_viewer_feed_contextual_saved_collections", 39);
                chunk2[13] = PairFactory.pairOf("direct_story_audience_picker", 40);
                chunk2[14] = PairFactory.pairOf("reel_profile", 41);
                chunk2[15] = PairFactory.pairOf("music_overlay_search_results", 42);
                chunk2[16] = PairFactory.pairOf("friending_center", 43);
                chunk2[17] = PairFactory.pairOf("feed_contextual_saved_collections", 44);
                chunk2[18] = PairFactory.pairOf("reel_highlight_profile", 45);
                chunk2[19] = PairFactory.pairOf("broadcast_chat_thread", 46);
                chunk2[20] = PairFactory.pairOf("com.garvoria.www.caa.login.login_homepage", 47);
                chunk2[21] = PairFactory.pairOf("reposts_subtab", 48);
                chunk2[22] = PairFactory.pairOf("clips_share_sheet", 49);
                chunk2[23] = PairFactory.pairOf("reel_clps_reshare_fragment", 50);
                chunk2[24] = PairFactory.pairOf("clips_viewer_feed_contextual_self_profile", 51);
                chunk2[25] = PairFactory.pairOf("profile_edit_bio", 52);
                chunk2[26] = PairFactory.pairOf("clips_viewer_reel_feed_timeline", 53);
                System.arraycopy(chunk2, 0, entries, 27, 27);
                Pair2[] chunk3 = new Pair2[27];
                chunk3[0] = PairFactory.pairOf("self_clips_profile", 54);
                chunk3[1] = PairFactory.pairOf("clips_precapture_camera", 55);
                chunk3[2] = PairFactory.pairOf("media_view_story_sticker", 56);
                chunk3[3] = PairFactory.pairOf("clips_viewer_clips_blend", 57);
                chunk3[4] = PairFactory.pairOf("audio_page", 58);
                chunk3[5] = PairFactory.pairOf("feed_saved_collections", 59);
                chunk3[6] = PairFactory.pairOf("gallery_picker", 60);
                chunk3[7] = PairFactory.pairOf("clips_viewer_push_notif", 61);
                chunk3[8] = PairFactory.pairOf("pending_inbox", 62);
                chunk3[9] = PairFactory.pairOf("com.dalnera.privacy.activity_center.liked_media_screen", 63);
                chunk3[10] = PairFactory.pairOf(StringTable3.lookupString(248), 64);
                chunk3[11] = PairFactory.pairOf(StringTable.getString(2852), 65);
                chunk3[12] = PairFactory.pairOf("clips_viewer_reposts_grid", 66);
                chunk3[13] = PairFactory.pairOf("reel_story_viewer_list", 67);
                chunk3[14] = PairFactory.pairOf("live_profile", 68);
                chunk3[15] = PairFactory.pairOf("music_browser_home_fragment", 69);
                chunk3[16] = PairFactory.pairOf("clips_viewer_newsfeed_you", 70);
                chunk3[17] = PairFactory.pairOf("following", 71);
                chunk3[18] = PairFactory.pairOf("reel_activity_feed", 72);
                chunk3[19] = PairFactory.pairOf("reel_direct_inbox", 73);
                chunk3[20] = PairFactory.pairOf("self_following", 74);
                chunk3[21] = PairFactory.pairOf("autofill_garvoria_contact_soft_keyboard_fragment", 75);
                chunk3[22] = PairFactory.pairOf("clips_viewer_activity_center", 76);
                chunk3[23] = PairFactory.pairOf("direct_thread_shared_media", 77);
                chunk3[24] = PairFactory.pairOf("archive_stories_tab", 78);
                chunk3[25] = PairFactory.pairOf("clips_viewer_serp_top_mixed_content_minor_unit", 79);
                chunk3[26] = PairFactory.pairOf("followers", 80);
                System.arraycopy(chunk3, 0, entries, 54, 27);
                Pair2[] chunk4 = new Pair2[27];
                chunk4[0] = PairFactory.pairOf("reel_search_item_header", 81);
                chunk4[1] = PairFactory.pairOf("com.garvoria.www.ig.rp.cowatch.browse_surface.container", 82);
                chunk4[2] = PairFactory.pairOf("self_followers", 83);
                chunk4[3] = PairFactory.pairOf("direct_individual_stack_card_gallery_fragment", 84);
                chunk4[4] = PairFactory.pairOf("clips_postcapture_camera", 85);
                chunk4[5] = PairFactory.pairOf("rtc_call_launcher", 86);
                chunk4[6] = PairFactory.pairOf("attribution_quick_camera_fragment", 87);
                chunk4[7] = PairFactory.pairOf("edit_profile_picture_bottom_sheet", 88);
                chunk4[8] = PairFactory.pairOf("saved_audio_list", 89);
                chunk4[9] = PairFactory.pairOf("com.garvoria.www.checkpoint.ufac.controller", 90);
                chunk4[10] = PairFactory.pairOf(StringTable.getString(160), 91);
                chunk4[11] = PairFactory.pairOf("pbia_proxy_profile", 92);
                chunk4[12] = PairFactory.pairOf("reel_clips_viewer_author_story_ring", 93);
                chunk4[13] = PairFactory.pairOf("reel_prompt_template_share", 94);
                chunk4[14] = PairFactory.pairOf("clips_viewer_default", 95);
                chunk4[15] = PairFactory.pairOf("comments_v2_clips_viewer_clips_netego", 96);
                chunk4[16] = PairFactory.pairOf("com.garvoria.www.ap.two_step_verification.code_entry", 97);
                chunk4[17] = PairFactory.pairOf("clips_viewer_clips_multi_ads_feed_of_ads", 98);
                chunk4[18] = PairFactory.pairOf("friends", 99);
                chunk4[19] = PairFactory.pairOf("com.garvoria.www.instagram.your_activity.GarvoriaYourActivitySeenContentScreenQuery", 100);
                chunk4[20] = PairFactory.pairOf("comments_v2_clips_viewer_feed_timeline_mixed_unconnected", 101);
                chunk4[21] = PairFactory.pairOf(StringTable.getString(2146), 102);
                chunk4[22] = PairFactory.pairOf("comments_v2_clips_viewer_reel", 103);
                chunk4[23] = PairFactory.pairOf("comments_v2_clips_viewer_explore_popular_minor_unit", 104);
                chunk4[24] = PairFactory.pairOf("app_startup", 105);
                chunk4[25] = PairFactory.pairOf("clips_viewer_clips_suggested_feed_contextual_chain", 106);
                chunk4[26] = PairFactory.pairOf("com.garvoria.www.caa.login.oxygen_preloads_terms_of_service", 107);
                System.arraycopy(chunk4, 0, entries, 81, 27);
                Pair2[] chunk5 = new Pair2[27];
                chunk5[0] = PairFactory.pairOf("com.garvoria.www.ig.support_experience.settings_screen_controller", 108);
                chunk5[1] = PairFactory.pairOf("com.garvoria.www.pro_to_pro.framework.boost.screen.controller.fb_auth_disclosure", 109);
                chunk5[2] = PairFactory.pairOf("com.garvoria.www.ig.about_this_account.former_usernames", 110);
                chunk5[3] = PairFactory.pairOf(StringTable.getString(546), 111);
                chunk5[4] = PairFactory.pairOf("direct_quick_camera_fragment", 112);
                chunk5[5] = PairFactory.pairOf("clips_viewer_self_reposts_grid", 113);
                chunk5[6] = PairFactory.pairOf(StringTable.getString(2008), 114);
                chunk5[7] = PairFactory.pairOf("media_broadcast_share", 115);
                chunk5[8] = PairFactory.pairOf("clips_viewer_self_clips_profile", 116);
                chunk5[9] = PairFactory.pairOf("reel_direct", 117);
                chunk5[10] = PairFactory.pairOf("edit_profile", 118);
                chunk5[11] = PairFactory.pairOf("comments_v2_feed_timeline", 119);
                chunk5[12] = PairFactory.pairOf("tabbed_gallery_camera", 120);
                chunk5[13] = PairFactory.pairOf("clips_timeline_editor", 121);
                chunk5[14] = PairFactory.pairOf("reel_feed_post_share_fragment", 122);
                chunk5[15] = PairFactory.pairOf("serp", 123);
                chunk5[16] = PairFactory.pairOf("direct_reshare_sheet", 124);
                chunk5[17] = PairFactory.pairOf("clips_viewer_feed_timeline_watch_and_browse_with_chaining", 125);
                chunk5[18] = PairFactory.pairOf("reel_push_notification", 126);
                chunk5[19] = PairFactory.pairOf("clips_viewer_audio_page", 127);
                chunk5[20] = PairFactory.pairOf("com.garvoria.www.caa.login.save-credentials", 128);
                chunk5[21] = PairFactory.pairOf("reel_dashboard_add_to_story_camera_fragment", 129);
                // Value 130 is skipped here. Slots 130 to 134 therefore hold their index plus one,
                // for example slot 130 holds 131.
                chunk5[22] = PairFactory.pairOf(StringTable2.getString(580), 131);
                chunk5[23] = PairFactory.pairOf("carousel_gallery", 132);
                chunk5[24] = PairFactory.pairOf("photo_filter", 133);
                chunk5[25] = PairFactory.pairOf("reel_archive", 134);
                chunk5[26] = PairFactory.pairOf("clips_gallery", 135);
                System.arraycopy(chunk5, 0, entries, 108, 27);
                Pair2[] chunk6 = new Pair2[27];
                chunk6[0] = PairFactory.pairOf("live_feed_timeline", 136);
                // The same boxed 137 is given to two keys, slots 136 and 137. Slot 135 holds 136
                // and slot 138 holds 138, so values line up with slot indices again from slot 137
                // on.
                Integer commentsClipsIndex = 137;
                chunk6[1] = PairFactory.pairOf("comments_v2_clips_viewer_clips_tab", commentsClipsIndex);
                chunk6[2] = PairFactory.pairOf("comments_v2_clips_viewer_homecoming_fyp", commentsClipsIndex);
                chunk6[3] = PairFactory.pairOf("com.garvoria.www.ig_pro_dash.entry_point.surface", 138);
                chunk6[4] = PairFactory.pairOf("security_checkup_password_reset", 139);
                chunk6[5] = PairFactory.pairOf("clips_viewer_feed_saved_collections_clips", 140);
                chunk6[6] = PairFactory.pairOf("reel_mention_reshare_camera_fragment", 141);
                chunk6[7] = PairFactory.pairOf(StringTable3.lookupString(161), 142);
                chunk6[8] = PairFactory.pairOf("profile_social_context", 143);
                chunk6[9] = PairFactory.pairOf("com.garvoria.www.garvoria.caa.reg.transition", 144);
                chunk6[10] = PairFactory.pairOf("feed_timeline_following", 145);
                chunk6[11] = PairFactory.pairOf("clips_viewer_feed_timeline_tall_video_watch_and_browse_with_chaining", 146);
                chunk6[12] = PairFactory.pairOf("media_view_other", 147);
                chunk6[13] = PairFactory.pairOf("reel_feed_timeline_item_header", 148);
                chunk6[14] = PairFactory.pairOf("friend_map", 149);
                chunk6[15] = PairFactory.pairOf("clips_viewer_feed_timeline_feed_of_ads", 150);
                chunk6[16] = PairFactory.pairOf("profile_edit_username", 151);
                chunk6[17] = PairFactory.pairOf("nametag", 152);
                chunk6[18] = PairFactory.pairOf("comments_v2_clips_viewer_feed_timeline", 153);
                chunk6[19] = PairFactory.pairOf("clips_drafts", 154);
                chunk6[20] = PairFactory.pairOf("ThreadDetailHomePageFragment", 155);
                chunk6[21] = PairFactory.pairOf("com.dalnera.privacy.activity_center.activity_center_entry_business_screen", 156);
                chunk6[22] = PairFactory.pairOf("dpa_showcase_page", 157);
                chunk6[23] = PairFactory.pairOf("reel_stories_netego", 158);
                chunk6[24] = PairFactory.pairOf("direct_media_picker_photos_fragment", 159);
                chunk6[25] = PairFactory.pairOf("clips_viewer_reel_profile", 160);
                chunk6[26] = PairFactory.pairOf("lead_ad_question_page", 161);
                // Seventh chunk at offset 162 fills slots 162 to 188. Slot 188 holds value 188.
                System.arraycopy(chunk6, 0, entries, 135, 27);
                Pair2[] chunk7 = new Pair2[27];
                chunk7[0] = PairFactory.pairOf("panavideo_share_sheet", 162);
                chunk7[1] = PairFactory.pairOf("direct_gallery", 163);
                chunk7[2] = PairFactory.pairOf("account_transparency_garvoria", 164);
                chunk7[3] = PairFactory.pairOf("pending_inbox_folder", 165);
                chunk7[4] = PairFactory.pairOf("blocked_list", 166);
                chunk7[5] = PairFactory.pairOf("clips_viewer_visual_reply", 167);
                chunk7[6] = PairFactory.pairOf("profile_edit_full_name", 168);
                chunk7[7] = PairFactory.pairOf("reel_direct_thread", 169);
                chunk7[8] = PairFactory.pairOf("edit_reel_highlights", 170);
                chunk7[9] = PairFactory.pairOf("location_picker", 171);
                chunk7[10] = PairFactory.pairOf("com.garvoria.www.caa.ar.search", 172);
                chunk7[11] = PairFactory.pairOf("ig_me_short_url", 173);
                chunk7[12] = PairFactory.pairOf("comments_v2_clips_viewer_explore_popular_default_unit", 174);
                chunk7[13] = PairFactory.pairOf("note_quick_reply_sheet", 175);
                chunk7[14] = PairFactory.pairOf("reel_highlights_gallery", 176);
                chunk7[15] = PairFactory.pairOf("direct_save_to_collection", 177);
                chunk7[16] = PairFactory.pairOf("comments_v2_clips_viewer_direct", 178);
                chunk7[17] = PairFactory.pairOf("com.dalnera.insights.media.stories.surface.core", 179);
                chunk7[18] = PairFactory.pairOf(StringTable3.lookupString(448), 180);
                chunk7[19] = PairFactory.pairOf("note_self_note_bottom_sheet", 181);
                chunk7[20] = PairFactory.pairOf("reel_calendar", 182);
                chunk7[21] = PairFactory.pairOf("calendar_archive", 183);
                chunk7[22] = PairFactory.pairOf("reel_prompt_share_fragment", 184);
                chunk7[23] = PairFactory.pairOf("audience_selection", 185);
                chunk7[24] = PairFactory.pairOf("live_push_notification", 186);
                chunk7[25] = PairFactory.pairOf("clips_editor", 187);
                chunk7[26] = PairFactory.pairOf(StringConstants2.getStringByIndex(58), 188);
                System.arraycopy(chunk7, 0, entries, 162, 27);
                // The trailing four integers follow System.arraycopy order: source position 0,
                // destination position 189 and length 11. With those numbers the extra pairs land
                // in slots 189 to 199, holding values 189 to 199, and the filled 200-slot array is
                // turned into the map.
                return PairArrays.copyAndToMap(new Pair2[]{PairFactory.pairOf("react_BillingWizardIGRoute", 189), PairFactory.pairOf("mutual", 190), PairFactory.pairOf("clips_viewer_direct_ad_feed_of_ads", 191), PairFactory.pairOf("clips_viewer_feed_contextual_chain", 192), PairFactory.pairOf("music_overlay_detail", 193), PairFactory.pairOf("QuickSnapArchivePreviewFragment", 194), PairFactory.pairOf("FanClubFanOnboardingConsiderationFragment", 195), PairFactory.pairOf("feed_saved_collections_clips", 196), PairFactory.pairOf("ThreadDetailsPeopleFragment", 197), PairFactory.pairOf("password_lookup", 198), PairFactory.pairOf("ai_edit_fragment", 199)}, entries, 0, 189, 11);
            }
            case 37: {
                // The service factory is not called here. It is wrapped in a lazy below, so it
                // runs only when the service is first read.
                ServiceFactory serviceFactory = new ServiceFactory(157);
                TrackerHolder tracker = TrackerHolder.INSTANCE;
                // The invoker is built around the shared tracker singleton and the integer 17.
                ReceiverInvoker invoker = new ReceiverInvoker(tracker, 17);
                StoppableState state = new StoppableState();
                state.invoker = invoker;
                state.service = LazyFactory.lazyOf(serviceFactory);
                RunState runState = RunState.STOPPED;
                // Run state starts as STOPPED inside a fresh AtomicReference, so each returned
                // state object begins stopped and tracks its own state.
                state.runState = new AtomicReference<>(runState);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return state;
            }
            case 38: {
                // Six counters with arguments 0 to 5. Counters 0 and 3 are stored directly, and
                // counters 1, 2, 4 and 5 are wrapped in lazies below.
                CounterSource counter0 = new CounterSource(0);
                CounterSource counter1 = new CounterSource(1);
                CounterSource counter2 = new CounterSource(2);
                CounterSource counter3 = new CounterSource(3);
                CounterSource counter4 = new CounterSource(4);
                CounterSource counter5 = new CounterSource(5);
                ClockSource clock = ClockSource.INSTANCE;
                // Four item holders, built with arguments 3, 4, 1 and 2, are assigned below to the
                // first to fourth holder fields in that same order. The field order therefore does
                // not follow the numbers.
                ItemHolder holder3 = new ItemHolder(3);
                ItemHolder holder4 = new ItemHolder(4);
                ItemHolder holder1 = new ItemHolder(1);
                ItemHolder holder2 = new ItemHolder(2);
                // One callback instance is stored both directly and inside the callback adapter,
                // so both fields refer to the same callback.
                ResultCallback4 callback = new ResultCallback4(11);
                SignalSerializer serializer = new SignalSerializer(0);
                // All six lifecycle booleans start false, so a new serializer begins not started,
                // not paused, not resumed, not released, not stopped and not closed.
                serializer.started = false;
                serializer.paused = false;
                serializer.resumed = false;
                serializer.released = false;
                serializer.stopped = false;
                serializer.primaryCounter = counter0;
                serializer.secondaryCounter = counter3;
                serializer.clock = clock;
                serializer.firstHolder = holder3;
                serializer.secondHolder = holder4;
                serializer.thirdHolder = holder1;
                serializer.fourthHolder = holder2;
                serializer.callback = callback;
                serializer.closed = false;
                // Each lazy wraps an already-built counter object, so reading it returns that same
                // counter rather than creating one.
                serializer.firstCounterLazy = LazyFactory.lazyOf(counter1);
                serializer.secondCounterLazy = LazyFactory.lazyOf(counter2);
                serializer.thirdCounterLazy = LazyFactory.lazyOf(counter4);
                serializer.fourthCounterLazy = LazyFactory.lazyOf(counter5);
                serializer.callbackAdapter = new CallbackAdapter(callback);
                // Placed after the last field assignment and before the serializer is returned,
                // following the same order as the other holder cases.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return serializer;
            }
            // Builds a map from font and shape singletons to Float values between 3 and 8. There
            // are 96 entries: three chunks of 27 followed by 15 more.
            case 39: {
                // 96 = 3 × 27 + 15. Chunks land at offsets 0, 27 and 54, and the final 15 pairs
                // fill slots 81 to 95.
                Pair2[] entries = new Pair2[96];
                Pair2[] chunk1 = new Pair2[27];
                // Each distinct Float is boxed once and reused, so every entry with the same
                // number shares one Float object.
                Float seven = 7.0F;
                chunk1[0] = PairFactory.pairOf(AdvercaseRegularType.INSTANCE, seven);
                chunk1[1] = PairFactory.pairOf(AccentFont.INSTANCE, seven);
                Float three = 3.0F;
                chunk1[2] = PairFactory.pairOf(CursiveFont.INSTANCE, three);
                Float four = 4.0F;
                chunk1[3] = PairFactory.pairOf(AmelieFierceRegularFont.INSTANCE, four);
                Float six = 6.0F;
                chunk1[4] = PairFactory.pairOf(DisplayFont.INSTANCE, six);
                chunk1[5] = PairFactory.pairOf(HeadlineFont.INSTANCE, six);
                chunk1[6] = PairFactory.pairOf(BodyFont.INSTANCE, six);
                chunk1[7] = PairFactory.pairOf(CaptionFont.INSTANCE, six);
                chunk1[8] = PairFactory.pairOf(LabelFont.INSTANCE, seven);
                chunk1[9] = PairFactory.pairOf(BrittiSansBoldFont.INSTANCE, seven);
                chunk1[10] = PairFactory.pairOf(BrittiSansBoldItalicFont.INSTANCE, seven);
                chunk1[11] = PairFactory.pairOf(BrittiSansRegularItalicFont.INSTANCE, seven);
                Float five = 5.0F;
                chunk1[12] = PairFactory.pairOf(FontCargoD.INSTANCE, five);
                chunk1[13] = PairFactory.pairOf(FontCcSavageSwordRegular.INSTANCE, six);
                chunk1[14] = PairFactory.pairOf(FontCcShiver.INSTANCE, five);
                chunk1[15] = PairFactory.pairOf(FontCcWascallyWabbitBold.INSTANCE, four);
                chunk1[16] = PairFactory.pairOf(FontCcsBelvareLight.INSTANCE, five);
                chunk1[17] = PairFactory.pairOf(MonoFont.INSTANCE, five);
                chunk1[18] = PairFactory.pairOf(SlabFont.INSTANCE, five);
                chunk1[19] = PairFactory.pairOf(ScriptFont.INSTANCE, five);
                chunk1[20] = PairFactory.pairOf(RoundFont.INSTANCE, six);
                chunk1[21] = PairFactory.pairOf(SansFont.INSTANCE, six);
                chunk1[22] = PairFactory.pairOf(SerifFont.INSTANCE, six);
                chunk1[23] = PairFactory.pairOf(IconFont.INSTANCE, three);
                chunk1[24] = PairFactory.pairOf(PixelFont.INSTANCE, five);
                chunk1[25] = PairFactory.pairOf(SymbolFont.INSTANCE, seven);
                chunk1[26] = PairFactory.pairOf(TitleFont.INSTANCE, six);
                System.arraycopy(chunk1, 0, entries, 0, 27);
                // The first two pairs of the second chunk are built into locals before the chunk
                // array, and they stay at positions 0 and 1 of that chunk.
                Pair2 dripDrop = PairFactory.pairOf(DripDropRegular.INSTANCE, six);
                Pair2 shapeSquare = PairFactory.pairOf(ShapeSquare.INSTANCE, five);
                Float eight = 8.0F;
                // An inline 27-element array is copied into slots 27 to 53. Its length must stay
                // 27, or the copy fails or slots are left null.
                System.arraycopy(new Pair2[]{dripDrop, shapeSquare, PairFactory.pairOf(WideFont.INSTANCE, eight), PairFactory.pairOf(BoldSerifFont.INSTANCE, six), PairFactory.pairOf(LightSansFont.INSTANCE, six), PairFactory.pairOf(CondensedFont.INSTANCE, seven), PairFactory.pairOf(ExtendedFont.INSTANCE, six), PairFactory.pairOf(ShapeRound.INSTANCE, eight), PairFactory.pairOf(BrushFont.INSTANCE, five), PairFactory.pairOf(MarkerFont.INSTANCE, eight), PairFactory.pairOf(ShapeSquareAlt.INSTANCE, five), PairFactory.pairOf(ShapeRoundAlt.INSTANCE, five), PairFactory.pairOf(StencilFont.INSTANCE, six), PairFactory.pairOf(OutlineFont.INSTANCE, six), PairFactory.pairOf(ShadowFont.INSTANCE, six), PairFactory.pairOf(ShapeEditorAlt.INSTANCE, six), PairFactory.pairOf(IgEditorGlobalStyle.INSTANCE, six), PairFactory.pairOf(IgLiteratureStyle.INSTANCE, seven), PairFactory.pairOf(GothicFont.INSTANCE, seven), PairFactory.pairOf(ModernFont.INSTANCE, three), PairFactory.pairOf(ClassicFont.INSTANCE, three), PairFactory.pairOf(ShapeSqueezeAlt.INSTANCE, five), PairFactory.pairOf(ShapeSqueeze.INSTANCE, five), PairFactory.pairOf(VintageFont.INSTANCE, six), PairFactory.pairOf(RetroFont.INSTANCE, five), PairFactory.pairOf(BubbleFont.INSTANCE, four), PairFactory.pairOf(ComicFont.INSTANCE, five)}, 0, entries, 27, 27);
                // The third 27-element block goes into slots 54 to 80.
                System.arraycopy(new Pair2[]{PairFactory.pairOf(TechFont.INSTANCE, five), PairFactory.pairOf(FuturisticFont.INSTANCE, seven), PairFactory.pairOf(ElegantFont.INSTANCE, five), PairFactory.pairOf(PlayfulFont.INSTANCE, four), PairFactory.pairOf(BlockFont.INSTANCE, seven), PairFactory.pairOf(RunicFont.INSTANCE, five), PairFactory.pairOf(CalligraphyFont.INSTANCE, six), PairFactory.pairOf(InkFont.INSTANCE, five), PairFactory.pairOf(PaperFont.INSTANCE, four), PairFactory.pairOf(StripeFont.INSTANCE, six), PairFactory.pairOf(DotFont.INSTANCE, seven), PairFactory.pairOf(WaveFont.INSTANCE, four), PairFactory.pairOf(SpiralFont.INSTANCE, four), PairFactory.pairOf(FlowFont.INSTANCE, four), PairFactory.pairOf(NigelinaRegularTypeface.INSTANCE, seven), PairFactory.pairOf(GlitchFont.INSTANCE, five), PairFactory.pairOf(NeonFont.INSTANCE, seven), PairFactory.pairOf(ChromeFont.INSTANCE, seven), PairFactory.pairOf(MetalFont.INSTANCE, seven), PairFactory.pairOf(PowerGroteskRegular.INSTANCE, seven), PairFactory.pairOf(PrimalSailorFont.INSTANCE, six), PairFactory.pairOf(ProseccoBaguetteFont2.INSTANCE, four), PairFactory.pairOf(GlassFont.INSTANCE, eight), PairFactory.pairOf(WoodFont.INSTANCE, six), PairFactory.pairOf(StoneFont.INSTANCE, four), PairFactory.pairOf(SandFont.INSTANCE, six), PairFactory.pairOf(SnowFont.INSTANCE, seven)}, 0, entries, 54, 27);
                // As in case 36, the trailing integers read as source position 0, destination
                // position 81 and length 15. That fills slots 81 to 95, and the completed 96-slot
                // array is turned into the map.
                return PairArrays.copyAndToMap(new Pair2[]{PairFactory.pairOf(RainFont.INSTANCE, four), PairFactory.pairOf(CloudFont.INSTANCE, six), PairFactory.pairOf(StormFont.INSTANCE, eight), PairFactory.pairOf(SunFont.INSTANCE, six), PairFactory.pairOf(MoonFont.INSTANCE, eight), PairFactory.pairOf(StarFont.INSTANCE, seven), PairFactory.pairOf(PlanetFont.INSTANCE, six), PairFactory.pairOf(CometFont.INSTANCE, five), PairFactory.pairOf(MeteorFont.INSTANCE, five), PairFactory.pairOf(GalaxyFont.INSTANCE, six), PairFactory.pairOf(NebulaFont.INSTANCE, six), PairFactory.pairOf(OrbitFont.INSTANCE, six), PairFactory.pairOf(CosmicFont.INSTANCE, six), PairFactory.pairOf(AuroraFont.INSTANCE, four), PairFactory.pairOf(EclipseFont.INSTANCE, six)}, entries, 0, 81, 15);
            }
            case 40: {
                // Read for its class-initialization side effect.
                ClassCompanion companion = FlagSetProvider.COMPANION;
                // A set of five integer literals is passed unchanged, together with a string from
                // the string table, to the companion's factory.
                Set flags = CollectionUtils.collectionOf(new Integer[]{4096, 16384, 8, 8192, 32768});
                return FlagSetProvider.createFlagged(StringTable.getString(701), flags);
            }
            case 41: {
                // Read for its class-initialization side effect.
                boolean enabled = FeatureFlags9.enabled;
                // A trace section is opened only when Systrace.A0F() returns true at this point.
                // Every exit below checks the same call before ending a section.
                if (Systrace.A0F()) {
                    TraceSection.begin("IgZeroNetworkDetection.init", 1600387301);
                }
                IgZeroNetworkDetection igZeroNetworkDetection;
                try {
                    // Creates the detector with five null arguments and the integers 31 and false.
                    igZeroNetworkDetection = new IgZeroNetworkDetection(null, null, null, null, null, 31, false);
                    ScopeJob job = IgApplicationScope.job;
                    // Combines the application scope's coroutine context with its job to form the
                    // launch context.
                    ScopeHandle scopeHandle = CoroutineRunner.createContext(IgApplicationScope.INSTANCE.coroutineContext, job);
                    HandlerKey handlerKey = CoroutineExceptionHandler.A00;
                    // Launches a coroutine named "ig_network_detection" in that context. The
                    // coroutine is given the detector just built, so it runs against the same
                    // object this case returns. The launch does not wait for the coroutine to
                    // finish.
                    LauncherKt.launch(new NamedCoroutineKey("ig_network_detection", handlerKey), new SuspendLambdaImpl2(igZeroNetworkDetection, null, 68), scopeHandle);
                } catch (Throwable e) {
                    if (Systrace.A0F()) {
                        TraceSection.end(-1000876515);
                    }
                    // The original throwable is rethrown unchanged, so callers of invoke() see the
                    // failure itself.
                    throw e;
                }
                // On success the section is ended with a different identifier than on the failure
                // path. Both branches return the same detector.
                if (Systrace.A0F()) {
                    TraceSection.end(-640411198);
                    return igZeroNetworkDetection;
                }
                return igZeroNetworkDetection;
            }
            case 45:
                // Same named lookup as case 30, with a different name and the dispatcher that case
                // 47 returns.
                return ResourceLookupKt.lookupLocalizedValue("ThreadsCarouselVideoProxyPreparer", IgApplicationScope.dispatcher(480314591), 1);
            case 46:
                // Returns the default dispatcher from the shared dispatcher singleton.
                return AppCoroutineDispatchers.INSTANCE.defaultDispatcher();
            case 47:
                // The same dispatcher request as the one passed to the lookup in case 45.
                return IgApplicationScope.dispatcher(480314591);
            default:
                // Fallback for every index without a case, including 4 and 42 to 44. It returns a
                // new, empty AtomicReference on every call.
                return new AtomicReference<>(null);
        }
    }
}
