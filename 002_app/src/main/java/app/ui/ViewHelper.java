/*
 * Gathers static helpers for UI code: typed reads from plugin data and tree nodes by numeric field
 * id, null-checked lookups of session-scoped services, small analytics and logging writers,
 * iterator casts, and factories for bundles, lazy values and request objects. The methods share no
 * state. Each one forwards to the collaborator it names, sometimes adding a null check, a default
 * or a cast. A wrong element or service type surfaces as a ClassCastException inside these
 * helpers.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.fragment.app.Fragment;

import com.brirenex.tigonhttp.noise.TigonNoiseGatewayCarrier;
import com.facebook.quicklog.MarkerEditor;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.R;
import com.dalnera.business.controller.datamodel.BusinessConversionStep;
import com.dalnera.business.controller.datamodel.ConversionStep;
import com.dalnera.business.fragment.CategorySearchFragment;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.crossposting.setting.manager.FbAutoCrossPostingSettingManager;
import com.dalnera.igds.components.button.IgdsButton;
import com.dalnera.model.mediatype.MediaType;
import com.dalnera.model.reels.ReelItem;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class ViewHelper {
    /**
     * Returns the float the resolver computes for the node wrapped in NodeWrapper3 under the
     * session; defaultEnabled is passed through unchanged.
     */
    public static float isSettingEnabled(TreeNode4 node, UserSession userSession, boolean defaultEnabled) {
        return SettingResolver.resolve(userSession, new NodeWrapper3(node), defaultEnabled);
    }

    public static int resolveThemedValue(Context context, ThemeSource themeable, int attrResId) {
        // Resolves the attribute to a color for this context first, then lets the themeable source
        // turn that color into the returned int.
        return ResourceResolver.resolveAttr(themeable, ColorResolver4.getColorFor(context, attrResId));
    }

    public static int readIntProp(PluginDataWrapper wrapper) {
        // Reads the int stored under a fixed numeric field id in the plugin data.
        return wrapper.innerData.getIntValue(-1989573367);
    }

    public static int markErrorAnnotation(QuickPerformanceLogger qpl, String errorMessage, int organizationId, int markerId) {
        // Annotates the marker under the key error, then returns a code that is looked up
        // separately; the message has no effect on the returned code.
        qpl.markerAnnotate(organizationId, markerId, "error", errorMessage);
        return ErrorCodes.getCode(Constants2.ERROR_VALUE_KEY);
    }

    public static int getIntValueFor(Subscription key, ViewInspector inspector) {
        // Unboxes directly, so a null from the inspector throws NullPointerException;
        // getNullableIntValue returns the boxed value instead.
        Integer value = inspector.getIntFor(key);
        return value.intValue();
    }

    public static int hashOf(String str, int start) {
        return StringUtils.slice(str, start).hashCode();
    }

    public static long subtractFrom(Number value, long base) {
        // Computes base minus value; for example, base 100 and value 30 give 70. value is
        // converted with longValue first, so a Double of 2.9 counts as 2.
        return base - value.longValue();
    }

    public static Bundle createShareBundle(String text) {
        Bundle bundle = new Bundle();
        // Uses the standard share-text extra key, so the bundle can be merged into a share
        // intent's extras.
        bundle.putString("android.intent.extra.TEXT", text);
        return bundle;
    }

    public static View inflateStub(ViewStub stub, int layoutRes) {
        // The layout must be set before inflate. A ViewStub inflates only once and then leaves its
        // parent, so a second call on the same stub throws.
        stub.setLayoutResource(layoutRes);
        View inflated = stub.inflate();
        return inflated;
    }

    public static ReelInfo getReelMetadata(ReelItem reelItem) {
        // Follows the chain media, reel data, reel info without null checks; a null link throws
        // NullPointerException.
        return reelItem.getMedia().reelData.reelInfo;
    }

    public static ModelBase4 getSessionObject(UserSession userSession, ItasQuery query, ConfigProvider5 config) {
        return (ModelBase4) ItasUtils.mapFirstMatch(userSession, query, config);
    }

    public static ModelBase4 getImmutableListItem(Object itemListWrapper, int index, boolean flag) {
        return (ModelBase4) MediaUtils.getListItemIfEnabled((ImmutableList) itemListWrapper, index, flag);
    }

    public static ModelBase4 getFirstListItem(List itemsList) {
        return (ModelBase4) ListUtils4.getFirst(itemsList);
    }

    public static ConfigKey2 createItasEvent(Object eventRef, List params, int type) {
        NullChecks.requireNonNull(eventRef);
        // eventRef is only null-checked and is not passed on; the key is built from params, type
        // and a fixed source tag.
        return new ConfigKey2(params, type, "itas-android");
    }

    public static TreeNode4 getSelectedNode(SelectedNodeSource wrapper) {
        // Chains state, selection and selected node with no null checks.
        return wrapper.getState().getSelection().selectedNode;
    }

    public static ConfigReader requireSessionComponent(SessionContext6 session) {
        // Passes false to the gate, then checks that the returned reader is non-null before
        // handing it back.
        ConfigReader checked = ExperimentGate3.getConfigReader(session, false);
        NullChecks.checkIndex(checked, 0);
        return checked;
    }

    public static DefaultStore getDefaultStore() {
        return Analytics3.getInstance().getDefaultStore();
    }

    public static ImmutableList getAllItems(ModelBase4 model) {
        // Reads the items list using a field constant and a fixed numeric type id.
        ImmutableList result = model.tree.getTreeList(FieldTypes.ITEMS_FIELD, 334975986);
        return result;
    }

    public static ImmutableList buildNonNullList(ImmutableList.Builder builder) {
        ImmutableList result = builder.build();
        // Builds the list and asserts that the result is non-null.
        NullChecks.requireNonNullValue(result);
        return result;
    }

    public static ActionBarBuilder getViewModelForFragment(Fragment fragment) {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        return ActionBarBuilder.of(fragment.requireActivity());
    }

    public static EventLoggerFactory createUserDataTag(SessionContext6 sessionContext, Object component) {
        return EventLoggerFactory.create(((ComponentProvider2) component).getComponent(), sessionContext);
    }

    public static GarvoriaRequest createEventParams(String eventName, java.util.Map paramMap, java.util.Map metadataMap) {
        // Only the param map is re-encoded into a new HashMap; the metadata map is handed over
        // without encoding.
        HashMap converted = GarvoriaParamsEncoder.encode(paramMap);
        return new GarvoriaRequest(eventName, converted, metadataMap);
    }

    public static SimpleImageUrl buildImageUrl(String rawUrl) {
        // Parses the raw string into a URI and passes -1 for both int arguments of the factory.
        return ImageInfoUtils.create(UriParser.parse(rawUrl), -1, -1);
    }

    public static ThreadMessage nextThreadMessage(Iterator iterator) {
        // Advances the iterator and casts; an exhausted iterator throws NoSuchElementException,
        // and another element type throws ClassCastException.
        Object next = iterator.next();
        return (ThreadMessage) next;
    }

    public static ThreadMuteController getThreadMuteController(ServiceContext2 context) {
        // Looks up a service by a fixed numeric id and casts the result.
        Object instance = ServiceLocator3.getService(context, 81960);
        return (ThreadMuteController) instance;
    }

    public static SearchItemModel nextSearchItem(Iterator iterator) {
        Object next = iterator.next();
        return (SearchItemModel) next;
    }

    public static ExperimentStore getSessionHelper(UserSession session) {
        ExperimentStore helper = ExperimentStore.getInstance(session);
        NullChecks.checkIndex(helper, 0);
        return helper;
    }

    public static IgdsButton findMiniPdpCta(View view) {
        // findViewById returns null when the id is absent, and the cast passes null through, so
        // callers get null rather than an exception.
        int id = R.id.mini_pdp_primary_cta;
        View found = view.findViewById(id);
        return (IgdsButton) found;
    }

    public static IgdsButton findButtonById(View view, int id) {
        View found = view.findViewById(id);
        return (IgdsButton) found;
    }

    public static MediaType getMediaTypeOf(MediaModel4 model) {
        return MediaUtils.getMediaType(MediaResolver.resolve(model));
    }

    public static DataLayer createNodeWrapper(TreeNode4 node) {
        TreeNode4 child = node.withFieldAt(-1796371094);
        return new DataLayer(child);
    }

    public static DataLayer createNodeWrapperAlt(TreeNode4 node) {
        // Reads the same child field and builds the same kind of wrapper as createNodeWrapper.
        TreeNode4 child = node.withFieldAt(-1796371094);
        return new DataLayer(child);
    }

    public static ListEntry nextListEntry(Iterator iterator) {
        Object next = iterator.next();
        return (ListEntry) next;
    }

    public static SignalsSource getSessionResource(UserSession userSession, Object resourceId) {
        SignalsSource signals = SignalTrackerFactory.forSession(userSession);
        // Resolves the tracker for the session, then null-checks both resourceId and the tracker
        // before returning it.
        NullChecks.requireNonNullTarget(resourceId);
        NullChecks.requireNonNullResult(signals);
        return signals;
    }

    public static SponsorType getContentSource(int index) {
        // Only index 0 maps to ORGANIC; every other value, negatives included, maps to SPONSORED.
        if (index == 0) {
            return SponsorType.ORGANIC;
        }
        return SponsorType.SPONSORED;
    }

    public static LinkedAccount getSessionEntry(UserSession userSession) {
        return ExperimentHelper.getInstance(userSession).getLinkedAccount();
    }

    public static ApiSuccess wrapWithFence(Object payload) {
        // The volatile write orders the caller's earlier writes before the result is created and
        // returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return new ApiSuccess(payload);
    }

    public static AppScopedService getAppScopedService() {
        // This method and getAppScopedComponent query the same app-context registry with different
        // fixed ids and cast the result.
        return (AppScopedService) EventLogger10.lookup(AppContextProvider2.get(), 543);
    }

    public static AppScopedComponent getAppScopedComponent() {
        return (AppScopedComponent) EventLogger10.lookup(AppContextProvider2.get(), 598);
    }

    public static Double readDoubleField(PluginDataWrapper wrapper, int fieldId) {
        return wrapper.innerData.getDouble(fieldId);
    }

    public static IllegalStateException missingRequiredPropsException() {
        return new IllegalStateException("Missing Required Props");
    }

    public static Integer getNullableIntValue(Subscription key, ViewInspector inspector) {
        // Returns the boxed Integer after the argument checks, so a null from the inspector
        // reaches the caller as null.
        NullChecks.requireNonNull(key);
        NullChecks.requireNonNullArgument(inspector);
        Integer value = inspector.getIntFor(key);
        return value;
    }

    public static Long getLongFromBundle(BaseBundle bundle, String key) {
        // BaseBundle.getLong yields 0 when the key is absent, and the value is then boxed, so the
        // result is never null.
        return bundle.getLong(key);
    }

    public static Object invokeWithArgs(BuildContext context, Object[] args, int mode) {
        InvocationMode wrapper = new InvocationMode(mode);
        Object result = ArgsInvoker.invoke(context, wrapper, args);
        return result;
    }

    public static Object getEnumByIndex(Number indexNumber) {
        // Truncates the number to int first, so 2.7 is looked up as 2.
        int index = indexNumber.intValue();
        return AdDestinationType.valuesByIndex.get(index);
    }

    public static String getStringColumn(Cursor cursor, String columnName) {
        // getColumnIndexOrThrow throws IllegalArgumentException for an unknown column instead of
        // returning -1.
        int index = cursor.getColumnIndexOrThrow(columnName);
        return cursor.getString(index);
    }

    public static String getStringOrEmpty(BaseBundle bundle, String key) {
        String value = bundle.getString(key);
        // An absent key and a stored null both become the empty string.
        if (value == null) value = "";
        return value;
    }

    public static String readStringFieldA(PluginDataWrapper wrapper) {
        // These readers differ only in their numeric field id and source; readStringFieldC and
        // readStringFieldH use the same id on plugin data and on a model tree.
        return wrapper.innerData.getStringObject(-1724546052);
    }

    public static String readStringFieldB(PluginDataWrapper wrapper) {
        return wrapper.innerData.getStringObject(-1491291617);
    }

    public static String readStringFieldC(PluginDataWrapper wrapper) {
        return wrapper.innerData.getStringObject(-265713450);
    }

    public static String readStringFieldD(PluginDataWrapper wrapper) {
        return wrapper.innerData.getStringObject(111972721);
    }

    public static String readStringFieldE(PluginDataWrapper wrapper) {
        return wrapper.innerData.getStringObject(1582405670);
    }

    public static String getStringFieldF(ModelBase4 model) {
        // Uses getStringField, unlike its neighbours, which use getStringObject.
        return model.tree.getStringField(3579);
    }

    public static String readStringFieldG(ModelBase4 model) {
        return model.tree.getStringObject(-993228968);
    }

    public static String readStringFieldH(ModelBase4 model) {
        return model.tree.getStringObject(-265713450);
    }

    public static String readStringFieldI(ModelBase4 model) {
        return model.tree.getStringObject(92655287);
    }

    public static String readStringFieldJ(TreeNode4 node) {
        return node.getStringObject(-2040478554);
    }

    public static String readStringFieldK(TreeNode4 node) {
        return node.getStringObject(-1624294830);
    }

    public static String readStringFieldL(TreeNode4 node) {
        return node.getStringObject(-791817864);
    }

    public static String readStringFieldM(TreeNode4 node) {
        return node.getStringObject(3321850);
    }

    public static String getStringAtIndex(TreeNode4 node, int index) {
        // Maps the node through ValueMapper3 built for the index and casts the helper's result to
        // String.
        ValueMapper3 mapper = new ValueMapper3(index);
        Object mapped = NullSentinel.map(node, mapper);
        return (String) mapped;
    }

    public static String getCategoryEventName(CategorySearchFragment fragment) {
        // The change flow logs change_category; every other flow logs choose_category.
        if (fragment.isChangeFlow) return "change_category";
        return "choose_category";
    }

    public static ArrayList createEmptyArrayList(Object heavyObject) {
        // The argument is only null-checked; the returned list always starts empty.
        NullChecks.requireNonNullValue(heavyObject);
        return new ArrayList();
    }

    public static LinkedHashMap createEmptyLinkedHashMap(Object seed) {
        // The seed is only null-checked; the returned map always starts empty.
        NullChecks.requireNonNull(seed);
        return new LinkedHashMap();
    }

    public static List getListField(TreeNode4 node, int fieldId) {
        // Converts the string set read by field id into a list.
        return ListUtils4.toList(node.getStringSet(fieldId));
    }

    public static List getModuleItems(ModuleInfo module, EventLogger12 logger, eventSinkType sink, SignalFilter filter) {
        String moduleName = module.getModuleName();
        List items = sink.getItems(logger, filter, moduleName);
        return items;
    }

    public static List splitText(CharSequence text, String delimiter) {
        // Wraps the single delimiter in an array for the split helper.
        return StringUtils3.split(text, new String[]{ delimiter });
    }

    public static java.util.Map getMapForKey(TextInputSink sink, String key) {
        NullChecks.requireNonNullArgument(key);
        java.util.Map result = sink.getMap(key);
        return result;
    }

    public static LazyValue3 createObservableA(Object context, int supplierId) {
        SwitchSupplier supplier = new SwitchSupplier(context, supplierId);
        return LazyFactory.create(supplier);
    }

    public static LazyValue3 createObservableB(Object context, int supplierId) {
        ViewLookupTask task = new ViewLookupTask(context, supplierId);
        return LazyFactory3.create(task);
    }

    public static Pair2 createTimedPair(Object value, long timestamp) {
        // Boxes with new Long, so each call creates a new object instead of reusing a cached one.
        Long boxedTimestamp = new Long(timestamp);
        return new Pair2(value, boxedTimestamp);
    }

    public static SynchronizedLazy createObservableC(Object context, int supplierId) {
        DeferredSupplier supplier = new DeferredSupplier(context, supplierId);
        // Unlike createObservableA and createObservableB, this wraps its supplier in a
        // synchronized lazy value.
        return LazyFactory.createSynchronized(supplier);
    }

    public static CacheHandle createSourceForIndex(int index) {
        Offset3 offset = new Offset3(index);
        // Pairs an offset for the index with the default JSON serializer.
        return ReadCache.create(offset, JsonSerializer2.DEFAULT);
    }

    public static void checkNonNullArgs(int index, Object target, Object key, Object value) {
        NullChecks.checkIndex(target, index);
        NullChecks.requireNonNullKey(key);
        NullChecks.requireNonNullEntry(value);
    }

    public static void replaceListContents(Navigator2 navigator, Collection source, List target) {
        // Clears before copying, so passing the same list as source and target leaves it empty;
        // listeners are notified only after the copy.
        target.clear();
        target.addAll(source);
        navigator.notifyChanged();
    }

    public static void failWithMessage(ErrorSink sink, String message) {
        RuntimeException exception = new RuntimeException(message);
        // Hands the exception to the sink instead of throwing it, so the caller continues after
        // this call.
        sink.report(exception);
    }

    public static void removeRetainedListener(TigonNoiseGatewayCarrier.RetainedListener listener) {
        TigonNoiseGatewayCarrier carrier = listener.carrier;
        int var = TigonNoiseGatewayCarrier.PRIVATE_AUTH_DISABLED;
        // Removes the listener from the retained list of the carrier that the listener itself
        // refers to.
        carrier.retainedListeners.remove(listener);
    }

    public static void putIfNotNull(AnalyticsEvent3 event, DataObject data, String key) {
        String value = data.getString(key);
        // A missing string is skipped, so this helper never adds a null value for the key.
        if (value != null) {
            event.addString(key, value);
        }
    }

    public static void putIntParam(AnalyticsEvent3 event, String key, int value) {
        event.addInt(key, value);
    }

    public static void putQueryAndResponseId(AnalyticsEvent3 event, String query, String responseId) {
        event.addString("query_text", query);
        event.addString("text_response_id", responseId);
    }

    public static void putStepIdentifier(AdTrackingLogger event, String stepId) {
        // A null step id is dropped and nothing is logged.
        if (stepId == null) return;
        event.putString("step_identifier", stepId);
    }

    public static void scheduleTask(ResultCallback19 callback, ConfigHolder37 holder, GraphQLQuery query, Object context, int mapperType) {
        ErrorMapper mapper = new ErrorMapper(context, mapperType);
        // Builds an error mapper from the context and type, and runs the query with a no-op final
        // callback.
        holder.execute(mapper, callback, query, NoopCallback.INSTANCE);
    }

    public static void pointMarker(MarkerEditor editor, String prefix, String name, long timestamp) {
        // The marker name is the prefix and the name joined by the helper.
        String marker = StringUtils.join(prefix, name);
        editor.point(marker, timestamp);
    }

    public static void clearIfEquals(JsonParser2 parser, Object expected, String field) {
        // Skips the parser's current value only when field equals expected.
        if (!field.equals(expected)) return;
        JsonFieldReader.skip(parser);
    }

    public static void addNextConversionStep(ImmutableList.Builder builder, ConversionStep step) {
        StepType stepType = StepType.NEXT;
        BusinessConversionStep bcs = new BusinessConversionStep(stepType, step);
        builder.add(bcs);
    }

    public static void setShareToApp(AnalyticsParams event, ShareAppRef target, String appName) {
        // Sets appName on the event and logs the target's own app name under share_to_app; the two
        // values can differ.
        event.sharedAppName = appName;
        event.putExtra("share_to_app", target.appName);
    }

    public static void applyToViewState(Dispatcher3 dispatcher, Builder builder, Expression transform) {
        // Builds the builder on each call, so every dispatch gets a fresh build.
        ViewStateDispatcher.dispatch(dispatcher, builder.build(), transform);
    }

    public static void postToSessionBus(UserSession userSession, DispatchContext context) {
        DirectThreadService.INSTANCE_HOLDER.forSession(userSession).post(context);
    }

    public static void notifyWithValue(MetadataEvent publisher, MetadataSink subscriber) {
        subscriber.notifyValue(publisher.value);
    }

    public static void updateRowWithLabel(RowModel target, MetadataSource2 source, String label) {
        // Passes null as the third argument to the binder.
        RowBinder.bind(target, label, null, MetadataFactory.create(source));
    }

    public static void reportIfPresent(ErrorReporter3 reporter, String key, int flags) {
        ErrorReport2 report = reporter.getEvent(key, flags);
        // Does nothing when the reporter has no event for this key and these flags.
        if (report == null) return;
        report.report();
    }

    public static void copyAllInto(InteractionTracker source, String surfaceId, AbstractMap target) {
        // Map.putAll overwrites values for keys already present in the target.
        target.putAll(source.getInfoMap(surfaceId));
    }

    public static void putBooleanString(Object key, ParamMap2 params, boolean flag) {
        // Stores the flag as the string true or false.
        params.put(key, String.valueOf(flag));
    }

    public static void appendSessionId(StringBuilder result, String sessionId) {
        // Appends in toString style; for example, sessionId abc adds ", sessionId=abc".
        result.append(", sessionId=");
        result.append(sessionId);
    }

    public static boolean getBoolFieldA(PluginDataWrapper wrapper) {
        return wrapper.innerData.hasBoolean(-6398201);
    }

    public static boolean getBoolFieldB(PluginDataWrapper wrapper) {
        return wrapper.innerData.hasBoolean(425183745);
    }

    public static boolean isStoryAutoCrossPostingOn(UserSession userSession) {
        FbAutoCrossPostingSettingManager manager = FbAutoCrossPostingSettingManager.getInstance(userSession);
        return manager.getStoryAutoCrossPostingSettingOn();
    }

    public static boolean isReelsAutoCrossPostingOn(UserSession userSession) {
        // The reels variant null-checks the session first; the story variant goes straight to the
        // manager.
        NullChecks.requireNonNull(userSession);
        FbAutoCrossPostingSettingManager manager = FbAutoCrossPostingSettingManager.getInstance(userSession);
        return manager.getReelsAutoCrossPostingSettingOn();
    }

    public static boolean isEqualForKey(Object key, Object expected, java.util.Map map) {
        Object stored = map.get(key);
        // Calls equals on expected, so expected must be non-null; a missing key is compared
        // against null.
        boolean result = expected.equals(stored);
        return result;
    }

    public static boolean matchesPattern(String text, CharSequence input) {
        // Compiles a new pattern on each call.
        RegexPattern pattern = new RegexPattern(text);
        boolean matched = pattern.matches(input);
        return matched;
    }
}
