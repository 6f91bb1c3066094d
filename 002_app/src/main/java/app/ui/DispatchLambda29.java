/*
 * Packs many unrelated callbacks into one Function1: the constructor stores four untyped objects,
 * a string tag and a case index, and invoke switches on that index, casting the stored objects and
 * its single argument to whatever that branch needs. The branches log analytics events, update
 * Compose or preference state, fill forms, build catalog sections and launch screens or bottom
 * sheets. Most branches return Unit. Case 3 returns the event it configured, case 9 returns a
 * boxed flag, and cases 8, 10 and 11 leave the switch to return a StatusResult. The static helper
 * fills and sends the impression event shared by cases 10 and 11.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentActivity;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.archive.musichighlights.MusicHighlightEditApplier;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.meta.hatch.shopping.model.ShoppingFormat;
import com.meta.hatch.shopping.model.ShoppingProductSource;
import com.meta.hatch.shopping.model.ShoppingResultProduct;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.json.JSONException;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

/**
 * Each instance acts as one callback chosen by caseIndex. The same five fields hold different
 * types in different cases, so a wrong index or a wrong argument order only shows up as a
 * ClassCastException at the casts inside invoke.
 */
public final class DispatchLambda29 extends LambdaBase implements Function1 {
    /**
     * Chooses the branch of invoke: values 0 to 16 have their own case, and any other value runs
     * the default view-tap branch.
     */
    public final int caseIndex;
    /**
     * None of the four Object fields has a fixed type; for example receiver is a ThreadController
     * in case 0 but a Dialog in case 15.
     */
    public final Object receiver;
    public final Object secondary;
    public final Object primary;
    public final Object extra;
    /**
     * Means something different in each case: the key to skip in case 2, the query to compare in
     * case 5, the host module name in the default branch, and so on.
     */
    public final String tag;

    /**
     * Arguments are not stored in declaration order: the first goes to primary, the second to
     * receiver, the third to secondary and the fourth to extra, and callers must follow this
     * mapping.
     */
    public DispatchLambda29(final Object o, final Object o2, final Object o3, final Object o4, final String tag, final int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.receiver = o2;
        this.secondary = o3;
        this.primary = o;
        this.tag = tag;
        this.extra = o4;
    }

    /**
     * Fills a social-context impression event and sends it. It sets the numeric value under a
     * looked-up key, the mutual-follow id list, two fixed enum values, the ad attribution type and
     * the ad id, and calls logEvent last so that every field is set before sending.
     */
    public static void logAdImpression(final ActionBarConfigurable actionBarConfigurable, final String s, final List list, final long l) {
        final Long n = l;
        actionBarConfigurable.setLongValue(StringTable.getString(75), n);
        actionBarConfigurable.setListValue("mutual_follow_user_ids", list);
        actionBarConfigurable.setEnumValue(SocialContext.SOCIAL_CONTEXT_ON_POST, StringTable2.getString(55));
        actionBarConfigurable.setEnumValue(FollowedBy.FOLLOWED_BY, StringTable3.lookupString(9));
        final String string = AttributionType.AD.toString();
        actionBarConfigurable.setStringValue(StringTable.getString(96), string);
        actionBarConfigurable.setStringValue("ad_id", s);
        actionBarConfigurable.logEvent();
    }

    @Override
    public final Object invoke(final Object o) {
        // Only cases 8, 10 and 11 set this and then break out of the switch; it picks the status
        // code returned at the end, while every other case returns inside its own branch.
        int n;
        switch (this.caseIndex) {
            // Records the touched key as active, then checks whether that key falls inside a range
            // configured for the inspector's default config id.
            case 0: {
                final TouchEventHolder touchEventHolder = (TouchEventHolder) o;
                Preconditions.requireNonNull(touchEventHolder);
                final ThreadController threadController = (ThreadController) this.receiver;
                threadController.tracker.setActiveKey(touchEventHolder.getKey());
                final InspectorState inspector = threadController.inspector;
                final String id = inspector.getDefaultState().config.id;
                final String key = touchEventHolder.getKey();
                Preconditions.requireNonNull(inspector.settingsSource);
                // A null range means no range applies to this key and config id, which counts as
                // not in range.
                final Pair2 range = RangeLookup.findRange(key, id);
                boolean b;
                if (range != null) {
                    // b ends up true only when a range exists and contains accepts its two bounds;
                    // a null range, or contains returning false, both give false.
                    final boolean contains = RangeCheck.contains((Integer) range.first, (Integer) range.second);
                    b = true;
                    if (!contains) {
                        b = false;
                    }
                }
                else {
                    b = false;
                }
                // The callback in extra is told the result every time, whether or not the flow
                // opens.
                ComposeFactory.notifyFlag(b, (Function1) this.extra);
                // The flow opens only when the key is in range and the tag has length zero; the
                // runnable is posted to the main handler, so it runs later instead of inside this
                // call.
                if (b && this.tag.length() == 0) {
                    StringResolver2.getMainHandler().post(new OpenFlowRunnable((BuildContext) this.primary, (Options) this.secondary));
                }
                return Unit.INSTANCE;
            }
            // Turns a container state into form-fill data. A map-backed value goes on with its
            // map. One empty state flushes fields and goes on with an empty map. The other empty
            // state flushes, commits nothing and stops. Any other type throws the error built by
            // newError.
            case 1: {
                final ClickableContainer clickableContainer = (ClickableContainer) o;
                Preconditions.requireNonNull(clickableContainer);
                java.util.Map map;
                if (clickableContainer instanceof MapBackedValue) {
                    map = ((MapBackedValue) clickableContainer).map;
                }
                else {
                    if (!clickableContainer.equals(EmptyHolderState.EMPTY)) {
                        if (!clickableContainer.equals(EmptyValueState.EMPTY)) {
                            throw CollectionUtils4.newError();
                        }
                        // Flushes the sink once for each key in the secondary map, then commits an
                        // empty entry set under the tag and returns, so no form fill happens on
                        // this path.
                        final java.util.Set keys = ((java.util.Map) this.secondary).keySet();
                        final FieldSink sink = (FieldSink) this.receiver;
                        for (final Object ignored : keys) {
                            FieldSink.flush(sink);
                        }
                        FieldSink.commitEntries(sink, this.tag, null, null, EmptySet2.INSTANCE);
                        return Unit.INSTANCE;
                    }
                    // Same per-key flush, but processing goes on with an empty map, so the later
                    // steps work only from the extra map.
                    final java.util.Set keys = ((java.util.Map) this.secondary).keySet();
                    final FieldSink sink = (FieldSink) this.receiver;
                    for (final Object ignored : keys) {
                        FieldSink.flush(sink);
                    }
                    map = EmptyMap.INSTANCE;
                }
                final FieldSink fieldSink = (FieldSink) this.receiver;
                final ArrayList list = CollectionUtils4.newArrayList();
                final Iterator iterator3 = CollectionUtils4.entryIterator(map);
                while (iterator3.hasNext()) {
                    final java.util.Map.Entry nextEntry = CollectionUtils4.nextEntry(iterator3);
                    final Object key2 = nextEntry.getKey();
                    final Object value = nextEntry.getValue();
                    // A null value flushes the sink instead of being kept, so only non-null pairs
                    // reach list.
                    if (value == null) {
                        FieldSink.flush(fieldSink);
                    }
                    else {
                        ComposeFactory.addEntry(key2, value, list);
                    }
                }
                final java.util.Map map2 = (java.util.Map) this.extra;
                final LinkedHashMap newLinkedHashMap = CollectionUtils4.newLinkedHashMap();
                final Iterator iterator4 = CollectionUtils4.entryIterator(map2);
                while (iterator4.hasNext()) {
                    final java.util.Map.Entry entry = CollectionUtils4.nextEntry(iterator4);
                    final Object key3 = entry.getKey();
                    // Copies the entries of extra except keys in KeyFilter.ignoredKeys, keeping
                    // insertion order through the LinkedHashMap.
                    if (!KeyFilter.ignoredKeys.contains(key3)) {
                        CommonUtils.putEntry(newLinkedHashMap, entry);
                    }
                }
                // Combines the non-null container pairs with the filtered extra map; the keys of
                // the result drive the key translation below.
                final java.util.Map mergeFiltered = MapFactory.mergeFiltered(list, newLinkedHashMap);
                final java.util.Set keySet = mergeFiltered.keySet();
                final ArrayList list2 = CollectionUtils4.newArrayList();
                final Iterator iterator5 = keySet.iterator();
                while (iterator5.hasNext()) {
                    final Object next = iterator5.next();
                    final java.util.Set ignoredKeys = KeyFilter.ignoredKeys;
                    Preconditions.requireNonNull(next);
                    // Keys with no entry in KeyFilter.keyMap are dropped. For a mapped key the
                    // pair is added as (mapped value, original key), so list2 maps translated keys
                    // back to the merged keys.
                    final Object value2 = KeyFilter.keyMap.get(next);
                    if (value2 != null) {
                        ComposeFactory.addEntry(value2, next, list2);
                    }
                }
                final java.util.Map mapOfList = MapFactory.mapOfList(list2);
                final AbstractMap resolvedMap = MapAllocator.newMapFor(mapOfList);
                final Iterator iterator6 = CollectionUtils4.entryIterator(mapOfList);
                while (iterator6.hasNext()) {
                    final java.util.Map.Entry nextEntry2 = CollectionUtils4.nextEntry(iterator6);
                    // Each translated key gets the value that lookupMapValue finds for its
                    // original key in mergeFiltered.
                    resolvedMap.put(nextEntry2.getKey(), MapFactory2.lookupMapValue(nextEntry2.getValue(), mergeFiltered));
                }
                // When nothing could be translated, the sink gets an empty commit and the form
                // filler is never obtained.
                if (resolvedMap.isEmpty()) {
                    FieldSink.commitEntries(fieldSink, this.tag, null, null, EmptySet2.INSTANCE);
                    return Unit.INSTANCE;
                }
                final AutofillFormFiller formFiller = AutofillFormFiller.getInstance((Action3) this.primary);
                final String s = this.tag;
                // The resolved values go to the form filler together with a callback built from
                // mapOfList, the sink and the tag.
                formFiller.fillForm(resolvedMap, new ConsentLambda(mapOfList, fieldSink, s, 2));
                return Unit.INSTANCE;
            }
            // Folds a list of scan entries into one ScanResult. Entries whose key maps to the tag
            // are skipped. Each remaining entry counts as either a frame or an error, and the
            // fields of each successful payload are copied with a frame-indexed name.
            case 2: {
                final List list3 = (List) o;
                Preconditions.requireNonNull(list3);
                final FlagHolder20 flagHolder20 = (FlagHolder20) this.extra;
                final ValueHolder30 valueHolder30 = (ValueHolder30) this.secondary;
                final Function1 function1 = (Function1) this.primary;
                final RetryConfig4 retryConfig4 = (RetryConfig4) this.receiver;
                final String s = this.tag;
                final ArrayList list4 = CollectionUtils4.newArrayList();
                int frameCount = 0;
                int errorCount = 0;
                int partialCount = 0;
                for (final ScanEntry scanEntry : (List<ScanEntry>) list3) {
                    // Entries whose keyOf equals the tag are ignored completely and change no
                    // counter.
                    if (!Preconditions.areEqual(RetryConfig4.keyOf(scanEntry.key), s)) {
                        final String payload = scanEntry.payload;
                        JSONObject parseJsonObject = null;
                        // Null, empty and literal "null" payloads are not parsed, so
                        // parseJsonObject stays null and they count as errors below. A
                        // JSONException is logged and treated the same way.
                        if (payload != null && payload.length() != 0 && !"null".equals(payload)) {
                            try {
                                parseJsonObject = ObjectHelpers.parseJsonObject(payload);
                            }
                            catch (JSONException ex) {
                                Logger9.logWarning("CrossFrameFieldScanner", "Malformed cross-frame field scan payload", ex);
                            }
                        }
                        final EnumEntries scanStatusEntries = ScanStatus.entries;
                        if (parseJsonObject != null) {
                            final String string = ScriptResultReader.getString(parseJsonObject, "script_execution_result");
                            Object scanStatus;
                            // A missing result string, or a name absent from byName, gives a null
                            // status. That is not ERROR, so such payloads count as successful
                            // frames.
                            if (string != null) {
                                scanStatus = ScanStatus.byName.get(string);
                            }
                            else {
                                scanStatus = null;
                            }
                            if (scanStatus != ScanStatus.ERROR) {
                                if (scanStatus == ScanStatus.PARTIAL) {
                                    // PARTIAL payloads still add a frame and keep their fields;
                                    // partialCount only records how many there were.
                                    ++partialCount;
                                }
                                // This payload's index is the count before the increment, and
                                // errors do not advance it. For example, payloads ok, error, ok
                                // get indexes 0 and 1 and end with frameCount 2 and errorCount 1.
                                final int nextFrameCount = frameCount + 1;
                                for (final CrossFrameField crossFrameField : (List<CrossFrameField>) ScriptResultReader.getFrames(parseJsonObject)) {
                                    Preconditions.requireNonNull(crossFrameField);
                                    // Each field's frame name is rebuilt from this payload's
                                    // index; a frame named main keeps the bare indexed name, and
                                    // any other frame gets "/" and its own name appended.
                                    String s2 = StringUtils.formatFrameIndex("crossOriginFrame[", "]", frameCount);
                                    final String frameName = crossFrameField.frameName;
                                    if (!"main".equals(frameName)) {
                                        s2 = StringUtils.joinPath(s2, "/", frameName);
                                    }
                                    final String frameType = crossFrameField.frameType;
                                    final String value3 = crossFrameField.value;
                                    final FrameRef ref = crossFrameField.ref;
                                    final FrameOrigin origin = crossFrameField.origin;
                                    final String url = crossFrameField.url;
                                    final String title = crossFrameField.title;
                                    final String domain = crossFrameField.domain;
                                    final String path = crossFrameField.path;
                                    final boolean flag = crossFrameField.flag;
                                    final Boolean nullable = crossFrameField.nullable;
                                    final FrameMeta meta = crossFrameField.meta;
                                    final FramePolicy policy = crossFrameField.policy;
                                    final List list5 = crossFrameField.items;
                                    Preconditions.checkFieldNotNull(value3);
                                    Preconditions.checkNotNullObject(meta);
                                    Preconditions.checkNotNullSpec(policy);
                                    Preconditions.checkIndex(list5, 13);
                                    // A new CrossFrameField is built instead of changing the
                                    // parsed one; every field except frameName is copied
                                    // unchanged.
                                    final CrossFrameField crossFrameField2 = new CrossFrameField();
                                    crossFrameField2.frameName = s2;
                                    crossFrameField2.frameType = frameType;
                                    crossFrameField2.value = value3;
                                    crossFrameField2.ref = ref;
                                    crossFrameField2.origin = origin;
                                    crossFrameField2.url = url;
                                    crossFrameField2.title = title;
                                    crossFrameField2.domain = domain;
                                    crossFrameField2.path = path;
                                    crossFrameField2.flag = flag;
                                    crossFrameField2.nullable = nullable;
                                    crossFrameField2.meta = meta;
                                    crossFrameField2.policy = policy;
                                    crossFrameField2.items = list5;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    list4.add(crossFrameField2);
                                }
                                frameCount = nextFrameCount;
                                // Skips the error increment below, so only payloads that reach
                                // this point count as frames.
                                continue;
                            }
                        }
                        // Unparseable payloads and failed scripts count as errors.
                        ++errorCount;
                    }
                }
                // The counts and collected fields go to RetryConfig4.process together with the
                // stored callback, flag holder and value holder.
                final ScanResult scanResult = new ScanResult();
                scanResult.results = list4;
                scanResult.frameCount = frameCount;
                scanResult.errorCount = errorCount;
                scanResult.partialCount = partialCount;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                RetryConfig4.process(scanResult, retryConfig4, function1, flagHolder20, valueHolder30);
                return Unit.INSTANCE;
            }
            // Labels the incoming event with the tag and sets the product type, an extra object
            // and merged extra data. It returns that same event instead of Unit, so the caller can
            // keep working with it.
            case 3: {
                final ActionBarConfigurable object = (ActionBarConfigurable) o;
                object.setLabel(this.tag);
                object.setEnumValue((ProductType2) this.primary, "product_type");
                object.setObjectValue((EmptyBase2) this.extra, StringTable.getString(1154));
                // mergeMapsCopy combines the secondary map with the values the purchase logger
                // resolves for a null argument.
                object.setExtraData(MapFactory.mergeMapsCopy((java.util.Map) this.secondary, ((PurchaseEventLogger) this.receiver).resolve(null).values));
                return object;
            }
            // Stores the new highlight list under the tag and marks the secondary flag true. Only
            // when highlight params are enabled does it rebuild the segment in primary from the
            // old and new segments merged together.
            case 4: {
                final List list6 = (List) o;
                Preconditions.requireNonNull(list6);
                final HighlightStore highlightStore = ((MusicHighlightEditApplier) this.receiver).highlightStore;
                final String s3 = this.tag;
                highlightStore.store(s3, list6);
                CoreUtils.markFlagTrue(this.secondary);
                final HighlightParams highlightParams = (HighlightParams) this.extra;
                if (highlightParams.enabled) {
                    ((ValueHolder30) this.primary).value = highlightStore.buildSegment(s3, MusicHighlightEditApplier.withSegments(highlightParams, MusicHighlightEditApplier.mergeSegments(highlightParams.segments, list6)));
                }
                return Unit.INSTANCE;
            }
            // Detached views are ignored. An attached view becomes the state value, and the
            // viewport is synced only when the typeahead query in receiver equals the tag.
            case 5: {
                final AttachableView attachableView = (AttachableView) o;
                Preconditions.requireNonNull(attachableView);
                if (attachableView.isAttached()) {
                    final MutableState state = (MutableState) this.primary;
                    state.setValue(attachableView);
                    if (Preconditions.areEqual(((EditorTypeaheadState) CollectionUtils4.identity(this.receiver)).query, this.tag)) {
                        final ScrollController2 scrollController = (ScrollController2) this.extra;
                        ViewportSync.sync(state, (MutableState) this.secondary, scrollController);
                    }
                }
                return Unit.INSTANCE;
            }
            // Logs the spoiler reveal tap under the tag, then a reveal event keyed by the caption
            // parsed as a long, with the int argument passed as a boxed long.
            case 6: {
                final int unboxInt = CollectionUtils4.unboxInt(o);
                ((AmaCaptionHandler) this.secondary).logTap(this.tag, "spoiler_reveal_tap");
                final UserSession userSession = (UserSession) this.receiver;
                SpoilerRevealLogger.logReveal((AnalyticsLogger10) this.extra, userSession, NumberParser.parseLong(((MessageAttachments) this.primary).caption), null, ObjectHelpers.boxLong(unboxInt));
                return Unit.INSTANCE;
            }
            // Handles a tap at a text offset. It asks for spans over the zero-length range at that
            // offset and acts on the first span whose label matches either of two looked-up
            // labels.
            case 7: {
                final int unboxInt2 = CollectionUtils4.unboxInt(o);
                final Iterator iterator9 = ((AnnotatedText) this.secondary).spansBetween(unboxInt2, unboxInt2).iterator();
                String string3;
                String string2;
                String label2;
                Object found;
                String label;
                // Finds the first span carrying either of the two handled labels.
                do {
                    // Both labels are looked up again on every pass. When the iterator runs out,
                    // found is set to null and break ends the loop.
                    final boolean hasNext = iterator9.hasNext();
                    string3 = StringTable4.lookupString(42);
                    string2 = StringTable2.getString(475);
                    label2 = null;
                    if (!hasNext) {
                        found = null;
                        break;
                    }
                    found = iterator9.next();
                    label = ((ResultWrapper7) found).label;
                } while (!string2.equals(label) && !string3.equals(label));
                final ResultWrapper7 resultWrapper7 = (ResultWrapper7) found;
                // With no matching span, label2 stays null and neither branch below runs.
                if (resultWrapper7 != null) {
                    label2 = resultWrapper7.label;
                }
                // The first label passes the span payload, the tag and the external URL handler
                // type to the Function3 in primary.
                if (string2.equals(label2)) {
                    ((Function3) this.primary).invoke(resultWrapper7.payload, this.tag, AiTermsType.BROWSER_URL_EXTERNAL_HANDLER);
                    return Unit.INSTANCE;
                }
                // The second label fetches a service from EventLogger10 and shows its supported
                // screen, using the Context in extra, the user session and a new id.
                if (string3.equals(label2)) {
                    final EmptyStateHolder9 emptyStateHolder9 = (EmptyStateHolder9) EventLogger10.getService(65602);
                    final UserSession userSession = (UserSession) this.receiver;
                    emptyStateHolder9.show((Context) this.extra, ScreenKind.SUPPORTED, userSession, CollectionUtils4.newId());
                }
                return Unit.INSTANCE;
            }
            // Records an upsell impression at most once per MutableState. The boolean is checked
            // and set to true first, so later calls skip the logging and the preference updates.
            case 8: {
                Preconditions.checkIndex(o, 0);
                final MutableState state2 = (MutableState) this.extra;
                final long defaultDuration = UpsellDurationHolder.DEFAULT;
                if (!StateUtils.readBoolean(state2)) {
                    InteropUtils.setStateTrue(state2);
                    final ControllerConfig controllerConfig = ControllerConfig.instance;
                    final UserSession userSession = (UserSession) this.receiver;
                    controllerConfig.logImpression((AnalyticsLogger10) this.secondary, userSession, Constants2.sourceTypeHint, this.tag, EmptyList2.INSTANCE);
                    // Counts the upsell impression and records when it was last seen.
                    final PreferenceStore prefs = ((BadgeStorage) this.primary).prefs;
                    // A missing count reads as 0, so the first impression stores 1, and a stored 2
                    // becomes 3.
                    final int impressionCount = prefs.getInt("meta_ai_dm_permalink_upsell_impression_count", 0) + 1;
                    final PrefsEditor3 countEditor = prefs.edit();
                    countEditor.putInt("meta_ai_dm_permalink_upsell_impression_count", impressionCount);
                    countEditor.apply();
                    // The last-seen time is wall-clock milliseconds, written with a separate
                    // editor after the count has been applied.
                    final long currentTimeMillis = System.currentTimeMillis();
                    final PrefsEditor3 edit = prefs.edit();
                    edit.putLong("meta_ai_dm_permalink_upsell_last_seen_time_ms", currentTimeMillis);
                    edit.apply();
                }
                // Breaks out of the switch instead of returning Unit, so the status code for this
                // value is returned at the end.
                n = 921;
                break;
            }
            // Builds a DisplayRequest from the variant, a boxed flag, the optional integer in
            // extra, the tag in two fields and the revealed boolean. It hands the request to a
            // callback that pairs receiver and secondary, then returns that same boxed flag.
            case 9: {
                final boolean revealed = CollectionUtils4.unboxBoolean(o);
                final String s = this.tag;
                final DisplayVariant displayVariant = (DisplayVariant) this.primary;
                final Integer integer = (Integer) this.extra;
                final Object receiverValue = this.receiver;
                final Object secondaryValue = this.secondary;
                final PairedDispatchLambda callback = new PairedDispatchLambda(23, receiverValue, secondaryValue);
                Preconditions.checkFieldNotNull(displayVariant);
                final Boolean b = CollectionUtils4.boxedFlag();
                callback.invoke(new DisplayRequest(displayVariant, b, integer, s, s, null, null, null, null, null, null, null, null, null, revealed, false));
                return b;
            }
            // Logs a text social-context impression. The event comes from the logger and session,
            // and its module and fields are added only when isLoggable accepts it.
            case 10: {
                Preconditions.requireNonNull(o);
                final SessionContext6 sessionContext = (SessionContext6) this.receiver;
                final AnalyticsLogger10 logger = (AnalyticsLogger10) this.primary;
                final ActionBarConfigurable event = ObjectHelpers.wrapEvent(LoggerProvider.obtain(logger, sessionContext).newEvent("threads_social_context_text_impression"), 937);
                final Number number = (Number) this.secondary;
                final List list = (List) this.extra;
                final String s = this.tag;
                if (ObjectHelpers.isLoggable(event)) {
                    EventDecorators.addModule(event, logger);
                    // secondary is read as a Number and converted to long; extra supplies the
                    // mutual-follow ids and the tag supplies the ad id.
                    logAdImpression(event, s, list, StateUtils.toLong(number));
                }
                n = 1219;
                break;
            }
            // Same flow as case 10, but for the facepile impression event, with its own wrapping
            // code and status code.
            case 11: {
                Preconditions.requireNonNull(o);
                final SessionContext6 sessionContext = (SessionContext6) this.receiver;
                final AnalyticsLogger10 logger = (AnalyticsLogger10) this.primary;
                final ActionBarConfigurable event = ObjectHelpers.wrapEvent(LoggerProvider.obtain(logger, sessionContext).newEvent("threads_social_context_facepile_impression"), 935);
                final Number number = (Number) this.secondary;
                final List list = (List) this.extra;
                final String s = this.tag;
                if (ObjectHelpers.isLoggable(event)) {
                    EventDecorators.addModule(event, logger);
                    logAdImpression(event, s, list, StateUtils.toLong(number));
                }
                n = 1220;
                break;
            }
            // Error callback: wraps the media's GraphQL data in an ItasEvent keyed by the same
            // schema name and id, then hands it to ShareDispatcher with the Throwable, the
            // Runnable in secondary and the tag.
            case 12: {
                final Throwable t = (Throwable) o;
                final UserSession userSession = (UserSession) this.receiver;
                final ShareHost shareHost = (ShareHost) this.extra;
                final GraphQLData graphQLData = ((MediaModel4) this.primary).getGraphQLData(-1772566141, "itas-android");
                Preconditions.requireNonNull(graphQLData);
                final ComponentContext3 configKey = CollectionUtils4.newConfigKey("itas-android", -1772566141);
                final ItasEvent itasEvent = new ItasEvent(configKey, graphQLData);
                final String s = this.tag;
                ShareDispatcher.dispatch(userSession, shareHost, itasEvent, (Runnable) this.secondary, s, t);
                return Unit.INSTANCE;
            }
            // Product chip impression: looks up the product by the string key in the receiver map,
            // and a key that is not found does nothing.
            case 13: {
                final String s4 = (String) o;
                Preconditions.checkIndex(s4, 0);
                final ShoppingResultProduct shoppingResultProduct = (ShoppingResultProduct) ((java.util.Map) this.receiver).get(s4);
                if (shoppingResultProduct != null) {
                    final AnalyticsLogger6 analyticsLogger6 = (AnalyticsLogger6) this.extra;
                    final String s5 = this.tag;
                    final ProductIndexMap productIndexMap = (ProductIndexMap) this.primary;
                    final SessionRegistry2 sessionRegistry2 = (SessionRegistry2) this.secondary;
                    final ChatScreenName shopping = ChatScreenName.SHOPPING;
                    final ChatEntryPoint shopping_ENTRY = ChatEntryPoint.SHOPPING_ENTRY;
                    final AnalyticsEventName shopping_CHIP_IMPRESSION = AnalyticsEventName.SHOPPING_CHIP_IMPRESSION;
                    final String id2 = shoppingResultProduct.id;
                    final ShoppingFormat chip = ShoppingFormat.CHIP;
                    final long default1 = DurationHolder.DEFAULT;
                    // If a number can be read from the key, the extra event data holds it as a
                    // string under one looked-up key. Otherwise, or if the builder returns null,
                    // an empty map is used.
                    final Number int1 = ExperimentReader.readNumber(s4);
                    java.util.Map map3;
                    if (int1 != null) {
                        final int intValue = int1.intValue();
                        map3 = MapFactory2.mapOfKeyValue(StringTable4.lookupString(6), String.valueOf(intValue));
                        if (map3 == null) {
                            map3 = EmptyMap.INSTANCE;
                        }
                    }
                    else {
                        map3 = EmptyMap.INSTANCE;
                    }
                    // The impression is logged before the action request is registered, and both
                    // carry the tag.
                    analyticsLogger6.logProductEvent(shopping_CHIP_IMPRESSION, shopping_ENTRY, null, shopping, id2, null, ShoppingEventFactory.create(chip, productIndexMap, shoppingResultProduct, s5, null, map3, true));
                    final String merchantName = shoppingResultProduct.merchantName;
                    final String lookupString = StringTable4.lookupString(451);
                    // The product source carries the tag and the merchant name; the other fields
                    // are null and the last is 0.
                    final ShoppingProductSource shoppingProductSource = new ShoppingProductSource(null, null, null, null, lookupString, s5, merchantName, 0);
                    sessionRegistry2.register(new ActionRequest(chip, shoppingProductSource, shoppingResultProduct, s5, null, null, null, null));
                }
                return Unit.INSTANCE;
            }
            // Builds the connector catalog: a content item from the tag, then a featured section
            // and a category section. Each section comes from the page config's connectors, with
            // per-key overrides applied, and is filtered twice.
            case 14: {
                final SerpSectionBuilderSink serpSectionBuilderSink = (SerpSectionBuilderSink) o;
                Preconditions.checkIndex(serpSectionBuilderSink, 0);
                final String s6 = this.tag;
                serpSectionBuilderSink.addContent(null, null, ComposableLambdaFactory.create(new ComposeLambda22(s6, 13), -1631847206, true));
                final StateHolder31 stateHolder31 = (StateHolder31) this.primary;
                final CatalogDefaults catalogDefaults = HatchConnectorCatalogUi.defaults;
                final ConnectorConfig featuredConfig = ((ConnectorPageUiState) stateHolder31.getValue()).config;
                List list7;
                // Without a config, the section starts from an empty list.
                if (featuredConfig != null) {
                    list7 = featuredConfig.featuredConnectors;
                }
                else {
                    list7 = EmptyList2.INSTANCE;
                }
                final StateHolder31 stateHolder32 = (StateHolder31) this.receiver;
                // Replaces each connector with its updated state where one exists.
                final ArrayList list8 = ComposeLambda25.createListFor(list7);
                for (final ConnectorRequest connectorRequest : (List<ConnectorRequest>) list7) {
                    Object value5 = connectorRequest;
                    // A value stored under the connector's key in the receiver state replaces the
                    // connector; a key with no entry keeps the config version.
                    final Object value4 = ((java.util.Map) stateHolder32.getValue()).get(connectorRequest.key);
                    if (value4 != null) {
                        value5 = value4;
                    }
                    list8.add(value5);
                }
                final ArrayList list9 = CollectionUtils4.newArrayList();
                final Iterator iterator11 = list8.iterator();
                String s7;
                while (true) {
                    final boolean hasNext = iterator11.hasNext();
                    // The prefix is looked up inside the loop before the exit check, so s7 is set
                    // even when the list is empty; the category filter below reuses it.
                    s7 = StringTable4.lookupString(380);
                    if (!hasNext) {
                        break;
                    }
                    final Object next2 = iterator11.next();
                    final String key = ((ConnectorRequest) next2).key;
                    Preconditions.checkIndex(key, 0);
                    // Connectors whose key starts with the prefix are left out.
                    if (!key.startsWith(s7)) {
                        list9.add(next2);
                    }
                }
                final ArrayList list11 = CollectionUtils4.newArrayList();
                final Iterator iterator12 = list9.iterator();
                while (iterator12.hasNext()) {
                    final Object next3 = iterator12.next();
                    // Then only connectors that ProviderConfigs reports visible for the tag are
                    // kept.
                    if (ProviderConfigs.isSectionVisible((ConnectorRequest) next3, s6)) {
                        list11.add(next3);
                    }
                }
                // The featured section is added only when something survives both filters; it gets
                // a looked-up title, the selected set and the default icon mapping.
                if (!list11.isEmpty()) {
                    final java.util.Set selected = (java.util.Set) CollectionUtils4.identity(this.secondary);
                    final IconMapping iconMapping = CatalogIconMapper.DEFAULT;
                    HatchConnectorCatalogUi.addConnectorItems(serpSectionBuilderSink, StringTable4.lookupString(318), "featured", list11, selected, iconMapping, true, false);
                }
                final ConnectorConfig categoryConfig = ((ConnectorPageUiState) stateHolder31.getValue()).config;
                List categoryConnectors;
                if (categoryConfig != null) {
                    categoryConnectors = categoryConfig.categoryConnectors;
                }
                else {
                    categoryConnectors = EmptyList2.INSTANCE;
                }
                final ArrayList list13 = ComposeLambda25.createListFor(categoryConnectors);
                for (final ConnectorRequest connectorRequest2 : (List<ConnectorRequest>) categoryConnectors) {
                    Object value6 = connectorRequest2;
                    final Object value7 = ((java.util.Map) stateHolder32.getValue()).get(connectorRequest2.key);
                    if (value7 != null) {
                        value6 = value7;
                    }
                    list13.add(value6);
                }
                final ArrayList list14 = CollectionUtils4.newArrayList();
                final Iterator iterator14 = list13.iterator();
                while (iterator14.hasNext()) {
                    final Object item = iterator14.next();
                    final String key = ((ConnectorRequest) item).key;
                    Preconditions.checkIndex(key, 0);
                    if (!key.startsWith(s7)) {
                        list14.add(item);
                    }
                }
                final ArrayList list15 = CollectionUtils4.newArrayList();
                final Iterator iterator15 = list14.iterator();
                while (iterator15.hasNext()) {
                    final Object next4 = iterator15.next();
                    if (ProviderConfigs.isSectionVisible((ConnectorRequest) next4, s6)) {
                        list15.add(next4);
                    }
                }
                // The category section is always added, with no title or icon mapping; its last
                // flag tells whether any featured connectors were kept.
                HatchConnectorCatalogUi.addConnectorItems(serpSectionBuilderSink, null, "category", list15, (java.util.Set) CollectionUtils4.identity(this.secondary), null, false, ListChecks.isNotEmpty(list11));
                final ConnectorPageUiState uiState = (ConnectorPageUiState) stateHolder31.getValue();
                final Object extraValue = this.extra;
                // The last flag is true only when both sections filtered down to nothing, for
                // example when every connector is hidden for this tag.
                HatchConnectorCatalogUi.handleCatalogState(serpSectionBuilderSink, uiState, null, new ViewModelActionReference(extraValue, 11), list15.isEmpty() && list11.isEmpty());
                return Unit.INSTANCE;
            }
            // Launches checkout for the chosen quantity. The dialog is dismissed first, so it
            // closes even when no activity is found and nothing launches.
            case 15: {
                final int unboxInt3 = CollectionUtils4.unboxInt(o);
                ((Dialog) this.receiver).dismiss();
                final ValueHolder26 valueHolder31 = (ValueHolder26) this.secondary;
                Context context = (Context) this.primary;
                final String s9 = this.tag;
                final ProductItemCardSectionContent productItemCardSectionContent = (ProductItemCardSectionContent) this.extra;
                final String productId = productItemCardSectionContent.productId;
                final String merchantName = productItemCardSectionContent.merchantName;
                final ServiceContext2 value8 = valueHolder31.value;
                final ObjectProvider objectProvider = new ObjectProvider(value8, 15);
                // Walks up the context wrappers until a FragmentActivity is found.
                Context context2;
                // Each pass unwraps one ContextWrapper; a Context that is neither a
                // FragmentActivity nor a wrapper ends the branch with no launch.
                while (true) {
                    context2 = context;
                    if (context instanceof FragmentActivity) {
                        break;
                    }
                    if (!(context instanceof ContextWrapper)) {
                        return Unit.INSTANCE;
                    }
                    context = ParcelBooleanReader.unwrapContext(context);
                }
                // One generated id is used as the session id in the screen params and again in the
                // three-entry logging map, tying both to this launch.
                final String id3 = IdGenerator.newId();
                final java.util.Map map4 = MapFactory.mapOf(CollectionUtils4.pairOf("amount", "1000"), CollectionUtils4.pairOf("currency", "USD"), CollectionUtils4.pairOf("entrypoint_type", "meta_ai_agentic_dialog"), CollectionUtils4.pairOf(StringConstants2.getStringByIndex(119), s9), CollectionUtils4.pairOf("purchase_rail", "shopify_ucp"), CollectionUtils4.pairOf("product_item_id", productId));
                // A null merchant name becomes an empty string.
                final String s10 = (merchantName == null) ? "" : merchantName;
                final Pair2[] array = new Pair2[16];
                final Pair2 itemPair = CollectionUtils4.pairOf("product_item_id", productId);
                // The item list holds a single map with the quantity argument and the product item
                // id.
                final List itemList = Collections.singletonList(CommonUtils.createMapOfOne("quantity", unboxInt3, itemPair));
                array[0] = CollectionUtils4.pairOf("base_screen_id", null);
                array[1] = CollectionUtils4.pairOf(StringLookupTable.lookupString(42), null);
                array[2] = CollectionUtils4.pairOf("checkout_setup_data", map4);
                array[3] = CollectionUtils4.pairOf("country_code", null);
                array[4] = CollectionUtils4.pairOf("currency_code", "USD");
                array[5] = CollectionUtils4.pairOf(StringConstants.lookupString(111), null);
                array[6] = CollectionUtils4.pairOf("ecp_receiver_id", "7696825843739175");
                array[7] = CollectionUtils4.pairOf("item_list_data", itemList);
                array[8] = CollectionUtils4.pairOf("merchant_name", s10);
                array[9] = CollectionUtils4.pairOf("navigation_id", "jsuh7k:3");
                array[10] = CollectionUtils4.pairOf("one_time_checkout_config", null);
                array[11] = CollectionUtils4.pairOf("order_id", null);
                array[12] = CollectionUtils4.pairOf("payment_product_id", "24776037368735158");
                array[13] = CollectionUtils4.pairOf("screen_id", "jsuh7k:4");
                array[14] = CollectionUtils4.pairOf("total_amount", "1000");
                array[15] = CollectionUtils4.pairOf("upl_session_id", id3);
                final java.util.Map screenParams = MapFactory.mapOf(array);
                // The params are copied into a LinkedHashMap. Each entry is then run through
                // Transform.INSTANCE into a second map, and an immutable copy of the untransformed
                // params is kept, so the request receives both.
                final AbstractMap abstractMap = CollectionUtils4.newLinkedHashMap();
                final Boolean b = true;
                abstractMap.putAll(screenParams);
                final BitSet bitSet = new BitSet(0);
                final java.util.Map mapOfThree = CommonUtils.createMapOfThree("entrypoint", "META_AI_AGENTIC", CollectionUtils4.pairOf(StringTable.getString(1291), id3), CollectionUtils4.pairOf("payment_product_id", "24776037368735158"), CollectionUtils4.pairOf(StringTable3.lookupString(553), "AGENTIC_CHECKOUT"));
                if (bitSet.nextClearBit(0) < 0) {
                    throw ViewUtils.newIllegalState();
                }
                final LinkedHashMap newLinkedHashMap2 = CollectionUtils4.newLinkedHashMap();
                final Iterator iterator16 = CollectionUtils4.entryIteratorOf(abstractMap);
                while (iterator16.hasNext()) {
                    final java.util.Map.Entry nextEntry3 = CollectionUtils4.nextEntry(iterator16);
                    MapUtils.putEntryWith(nextEntry3.getKey(), newLinkedHashMap2, nextEntry3, Transform.INSTANCE);
                }
                final java.util.Map paramsCopy = MapFactory.immutableCopy(abstractMap);
                final GarvoriaRequest2 garvoriaRequest2 = new GarvoriaRequest2(b, null, "com.garvoria.www.payment.garvoria.ecp.checkout.cds.meta_ai_agentic_checkout_screen.screen_queries", null, null, paramsCopy, newLinkedHashMap2, mapOfThree, 719983200, 0L, true);
                final GarvoriaObjectSet garvoriaObjectSet = (GarvoriaObjectSet) objectProvider.invoke(context2);
                final GarvoriaAppearance[] array2 = new GarvoriaAppearance[1];
                final Dimensions dimensions = new Dimensions(0, 0);
                final ContainerInfo containerInfo = new ContainerInfo(b, null, null, null);
                final Boolean notSet = false;
                final Float heightPercent = 100.0F;
                // The single appearance asks for a container at 100 percent height with zero
                // dimensions.
                array2[0] = new AppearanceImpl(containerInfo, dimensions, null, null, notSet, notSet, b, heightPercent);
                garvoriaRequest2.launch(context2, garvoriaObjectSet, Arrays.copyOf(array2, 1));
                return Unit.INSTANCE;
            }
            // Sanitizes the incoming items, converts each to the binder's model and binds them
            // under the section key with the callback in secondary. It then sets enabled from the
            // story block status for the tag, false when there is none. Finally it marks the
            // binder loaded, refreshes it and reloads settings, in that order.
            case 16: {
                final List list16 = (List) o;
                Preconditions.requireNonNull(list16);
                final List sanitize = ListSanitizer.sanitize(list16);
                final ArrayList list17 = ComposeLambda25.createListFor(sanitize);
                for (final ItemInput itemInput : (List<ItemInput>) sanitize) {
                    list17.add(ItemConverter.convert(itemInput));
                }
                final SettingsModel settingsModel = (SettingsModel) this.receiver;
                final SettingsBinder binder = settingsModel.binder;
                binder.bind((SectionKey) this.primary, list17, (Function1) this.secondary);
                final StoryBlockManager storyBlockManager = (StoryBlockManager) this.extra;
                final String tag = this.tag;
                Preconditions.requireNonNull(tag);
                final StoryBlockStatus storyBlockStatus = (StoryBlockStatus) storyBlockManager.blocks.get(tag);
                binder.enabled = storyBlockStatus != null ? storyBlockStatus.enabled : false;
                binder.loaded = true;
                binder.refresh();
                SettingsModel.reloadSettings(settingsModel);
                return Unit.INSTANCE;
            }
            // Link tap on a view: finds the view's Activity through its base context and does
            // nothing without one. Otherwise it logs the tap and opens a bottom sheet describing
            // the link.
            default: {
                final View view = (View) o;
                Preconditions.checkIndex(view, 0);
                final Activity activity = (Activity) ContextCaster.castTo(ViewUtils.getBaseContext(view), Activity.class);
                if (activity != null) {
                    final MediaModel4 mediaModel4 = (MediaModel4) this.extra;
                    final ItemSectionRecord item2 = mediaModel4.item;
                    final LinkedAccount linkedAccount = item2.linkedAccount;
                    final UserSession userSession2 = ((ViewerHolder) this.secondary).userSession;
                    final TreeModel treeModel = (TreeModel) this.receiver;
                    String url2 = null;
                    String authorId;
                    String username;
                    // Without a linked account, the author id, username and profile picture URL
                    // all stay null and go into the sheet arguments as null.
                    if (linkedAccount != null) {
                        authorId = linkedAccount.getAuthorId();
                        final EntryData entryData = linkedAccount.entryData;
                        username = entryData.username;
                        final ImageUrl profilePicUrl = entryData.profilePicUrl;
                        if (profilePicUrl != null) {
                            url2 = profilePicUrl.getUrl();
                        }
                    }
                    else {
                        authorId = null;
                        username = null;
                    }
                    final Integer defaultInt = Constants2.defaultInt;
                    final String string4 = this.tag;
                    Preconditions.checkIndex(userSession2, 1);
                    final GraphQLData graphQLData2 = mediaModel4.getGraphQLData(308753597, "ig4a-instagram-schema");
                    final ComponentContext3 configKey2 = CollectionUtils4.newConfigKey("ig4a-instagram-schema", 308753597);
                    final ItasResult create = ItasFactory.create(new ItasRequest(configKey2, graphQLData2));
                    final String nextId = CollectionUtils4.newId();
                    // The CTA label is link_cta when the default int is nonzero and caption_link
                    // otherwise. The same generated id goes into the log event and the sheet
                    // config.
                    ActionLogger.sendEvent(userSession2, create, defaultInt, "tap", "view_link", ValueLabelFactory.labelFor(defaultInt), (defaultInt.intValue() != 0) ? "link_cta" : "caption_link", nextId, null, EmptyMap.INSTANCE);
                    final Pair2[] array3 = new Pair2[9];
                    // The CTA type, promo code, URL and shimmed URL are read from the tree model's
                    // data by numeric field keys.
                    final TreeNode4 treeNode4 = treeModel.getGraphQLData(78022640, "ig4a-instagram-schema");
                    Preconditions.checkIndex(treeNode4, 0);
                    final String mediaId = item2.mediaId;
                    final ModuleParams fragmentArguments = new ModuleParams(0);
                    fragmentArguments.mediaModel = mediaModel4;
                    final LinkTapConfig linkTapConfig = new LinkTapConfig();
                    linkTapConfig.userSession = userSession2;
                    linkTapConfig.itasResult = create;
                    linkTapConfig.sourceType = defaultInt;
                    linkTapConfig.sessionId = nextId;
                    linkTapConfig.moduleName = "tap_for_more_bottomsheet";
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    fragmentArguments.config = linkTapConfig;
                    array3[0] = CollectionUtils4.pairOf("tap_for_more_username", username);
                    array3[1] = CollectionUtils4.pairOf("tap_for_more_profile_pic_url", url2);
                    array3[2] = CollectionUtils4.pairOf("tap_for_more_cta_type", CommonUtils.toStringOrNull(treeNode4.getEnumValue(CtaType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -815886327)));
                    array3[3] = CollectionUtils4.pairOf("tap_for_more_promo_code", treeNode4.getStringObject(974647069));
                    array3[4] = CollectionUtils4.pairOf("tap_for_more_url", treeNode4.getStringObject(116079));
                    array3[5] = CollectionUtils4.pairOf("tap_for_more_shimmed_url", treeNode4.getStringObject(1670559779));
                    array3[6] = CollectionUtils4.pairOf("tap_for_more_media_id", mediaId);
                    array3[7] = CollectionUtils4.pairOf("tap_for_more_author_id", authorId);
                    array3[8] = CollectionUtils4.pairOf("tap_for_more_host_module", string4);
                    ViewUtils3.setFragmentArguments(fragmentArguments, array3);
                    // The sheet is built full screen, with dismissible set to false and the handle
                    // shown.
                    final BottomSheetBuilder bottomSheetBuilder = LayoutInflaterUtils.newBottomSheetBuilder(userSession2);
                    bottomSheetBuilder.fullScreen = true;
                    bottomSheetBuilder.dismissible = false;
                    bottomSheetBuilder.showHandle = true;
                    BottomSheetManager.show(activity, fragmentArguments, bottomSheetBuilder);
                }
                return Unit.INSTANCE;
            }
        }
        // Only cases 8, 10 and 11 reach this point; n picks the status code wrapped in the
        // returned StatusResult.
        final StatusCode statusCode = LayoutInflaterUtils.statusCodeFor(n);
        return new StatusResult(statusCode);
    }

}
