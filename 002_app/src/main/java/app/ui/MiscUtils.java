/*
 * Static helpers, each a short stand-alone wrapper: reading typed fields from TreeNode4 graph
 * nodes, building small objects, fetching session-scoped or app-wide services, checking returned
 * values for null, and filling analytics events and performance markers. No method reads or writes
 * any field of this class, so they share no state and may be called in any order. Several methods
 * pass their result through a NullChecks call before returning it, so a missing value fails at the
 * call instead of later. Only logExtraData and annotateJoinMarker finish the event or marker they
 * are given.
 */
package app.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.util.LruCache;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.quicklog.MarkerEditor;
import com.google.common.collect.ImmutableCollection;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.stella.api.InstagramIpcConstants$RequestAction;
import com.dalnera.feed.media.mediaoption.MediaOption$Option;
import com.dalnera.model.direct.DirectShareTarget;
import com.dalnera.pendingmedia.model.recipients.PendingRecipient;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

/**
 * Abstract with only static members, so it cannot be instantiated directly and serves just as a
 * holder for these helpers.
 */
public abstract class MiscUtils {

    public static int getAppFlag() {
        return FlagHelper.getFlagValue(Constants2.APP_FLAG);
    }

    /**
     * Clamps from below only: 5 becomes 16, while 16 and 40 come back unchanged; there is no upper
     * bound.
     */
    public static int atLeast16(int value) {
        return value < 16 ? 16 : value;
    }

    /**
     * The token is computed from fallback before the activity is unregistered, and that earlier
     * value is what gets returned.
     */
    public static int resolveActivityFlag(Activity activity, int fallback) {
        int result = TraceTokens.getToken(fallback);
        ReceiverHelper.unregisterFor(activity);
        return result;
    }

    /**
     * The boxed graph value is unboxed through Number.intValue, so any Number subtype is accepted
     * and a long or double is narrowed; a null value throws NullPointerException here.
     */
    public static int getGraphInt(TreeNode4 node, int fieldId) {
        int result = ((Number) NullSentinel.getFromGraph(node, new ModelMapper(fieldId),
                -373715600)).intValue();
        return result;
    }

    /**
     * Same unboxing as getGraphInt, but getFromGraph is passed a different fixed key.
     */
    public static int getGraphIntSecondary(TreeNode4 node, int fieldId) {
        int result = ((Number) NullSentinel.getFromGraph(node, new ModelMapper(fieldId),
                -2020695524)).intValue();
        return result;
    }

    /**
     * Indices 0, 1 and 2 map to the same long value; anything else, including negatives, yields
     * -1, so 3 gives -1 and -5 gives -1.
     */
    public static long mapIndexToLong(int index) {
        if (index == 0) {
            return 0L;
        }
        if (index == 1) {
            return 1L;
        }
        return index != 2 ? -1L : 2L;
    }

    /**
     * A null number yields defaultValue; otherwise longValue truncates any fraction, so 2.9 gives
     * 2.
     */
    public static long longOrDefault(Number number, long defaultValue) {
        return number != null ? number.longValue() : defaultValue;
    }

    /**
     * The intent is checked before it is returned, so a caller never receives null from here.
     */
    public static Intent getActivityIntent(Activity activity) {
        Intent intent = activity.getIntent();
        NullChecks.checkNotNullObject(intent);
        return intent;
    }

    public static Intent newIntentForClass(Context context, Class cls) {
        return new Intent(context, cls);
    }

    public static SpannableStringBuilder newSpannableBuilder() {
        return new SpannableStringBuilder();
    }

    /**
     * LruCache treats size as a maximum entry count unless sizeOf is overridden, and throws
     * IllegalArgumentException when size is zero or negative.
     */
    public static LruCache newLruCache(int size) {
        return new LruCache(size);
    }

    /**
     * The holder's itemView is checked for null before it is handed back.
     */
    public static View getRootView(ViewHolderBase holderBase) {
        View view = holderBase.itemView;
        NullChecks.checkNotNullView(view);
        return view;
    }

    public static ModelBase4 getFromSession(UserSession session, ConfigProvider5 provider) {
        ModelBase4 result = (ModelBase4) ExperimentHelper.loadModel(session, provider);
        return result;
    }

    public static ModelBase4 getListItem(List list, int index) {
        ModelBase4 result = (ModelBase4) ListUtils4.getItem(list, index);
        return result;
    }

    /**
     * position is checked against owner before the component is built from items, count and key.
     */
    public static ContentComponent newListWrapper(Object owner, String key, List items, int position,
                                                  int count) {
        NullChecks.checkIndex(owner, position);
        ContentComponent result = new ContentComponent(items, count, key);
        return result;
    }

    /**
     * The child is looked up under the fixed key "itas-android" at the given field position of
     * rootNode.
     */
    public static TreeNode4 getItasAndroidValue(TreeNode4 rootNode, int fieldPosition) {
        TreeNode4 result = rootNode.getChildNode("itas-android", fieldPosition);
        return result;
    }

    /**
     * The context's class loader is passed along with the intent when the bundle reads its
     * contents.
     */
    public static IntentBundle newBundleFromIntent(Context context, Intent intent) {
        IntentBundle bundle = new IntentBundle();
        bundle.readFromIntent(intent, context.getClassLoader());
        return bundle;
    }

    /**
     * The iterator is null-checked before return so callers can loop over it directly.
     */
    public static CollectionIterator getIteratorOf(ImmutableCollection immutableCollection) {
        CollectionIterator iterator = immutableCollection.iterator();
        NullChecks.checkNotNullObject(iterator);
        return iterator;
    }

    public static ClipGroup nextClipGroup(Iterator iterator) {
        ClipGroup result = (ClipGroup) iterator.next();
        return result;
    }

    /**
     * The service is fetched from the application context by a numeric id and cast, so a service
     * of another type under that id throws ClassCastException.
     */
    public static FxLinkingLauncherFactory getFxLinkingLauncherFactory() {
        FxLinkingLauncherFactory result = (FxLinkingLauncherFactory)
                EventLogger10.getService(AppContextProvider2.getContext(), 145);
        return result;
    }

    /**
     * The item is added at position 0 of a fresh builder, which is returned for further calls.
     */
    public static Builder newWrappedValue(Object item) {
        Builder builder = new Builder();
        builder.addValue(item, 0);
        return builder;
    }

    /**
     * Calling getClass on the element throws NullPointerException for a null entry before the
     * cast; a non-Expression entry throws ClassCastException, and a bad index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static Expression getCastElement(Object[] array, int index) {
        Object element = array[index];
        element.getClass();
        return (Expression) element;
    }

    /**
     * The IndexedArray constructor takes the index first and the array second, the reverse of this
     * method's parameters.
     */
    public static IndexedArray newIndexedArray(Object[] array, int index) {
        return new IndexedArray(index, array);
    }

    /**
     * requireArguments throws IllegalStateException when the fragment has no arguments bundle, so
     * the session is only resolved for fragments created with arguments.
     */
    @NeverInline
    public static UserSession getSessionFromFragment(Fragment fragment, AccountCheck accountCheck) {
        return accountCheck.sessionFromBundle(fragment.requireArguments());
    }

    /**
     * Same service lookup pattern as getFxLinkingLauncherFactory, with a different id.
     */
    public static FeatureGate16 getFeatureGate() {
        return (FeatureGate16) EventLogger10.getService(AppContextProvider2.getContext(), 194);
    }

    public static InstagramIpcConstants$RequestAction newRequestAction(String actionName,
                                                                        int type) {
        return new InstagramIpcConstants$RequestAction(actionName, type);
    }

    /**
     * The node at a fixed field of rootNode is wrapped, not rootNode itself.
     */
    public static ItemSource5 wrapItemSource(TreeNode4 rootNode) {
        return new ItemSource5(rootNode.withFieldAt(-846630819));
    }

    public static MediaOption$Option newMediaOption(String label, int modeId, int cameraId) {
        return new MediaOption$Option(label, modeId, cameraId);
    }

    /**
     * Like wrapItemSource, this wraps the node at a fixed field rather than rootNode.
     */
    public static ItasModel wrapItasModel(TreeNode4 rootNode) {
        return new ItasModel(rootNode.withFieldAt(1015023896));
    }

    public static PromptStickerItem getPromptStickerForSession(UserSession session, String claimParams) {
        PromptStickerItem result = ImagePrefetcher.forSession(session).getPromptSticker(claimParams);
        return result;
    }

    public static PromptStickerItem nextPromptStickerItem(Iterator iterator) {
        PromptStickerItem result = (PromptStickerItem) iterator.next();
        return result;
    }

    /**
     * Reads index 0 of the target's recipient list, so an empty list throws
     * IndexOutOfBoundsException.
     */
    public static PendingRecipient getFirstRecipient(DirectShareTarget target) {
        PendingRecipient result = (PendingRecipient) target.pendingRecipients.get(0);
        return result;
    }

    /**
     * The store is chosen by the editor's runtime class, so a subclass instance selects its own
     * store; a null editor throws NullPointerException.
     */
    public static EditorProvider getFactoryForClass(SearchStoreManager storeManager, PersonalizationKey key,
                                                    Object editor) {
        return storeManager.getStore(key, editor.getClass());
    }

    /**
     * The factory is checked with index 0 before it is returned.
     */
    public static AiConsentPrefsFactory getAiConsentPrefsFactory(UserSession session) {
        AiConsentPrefsFactory prefsFactory = AiConsentPrefsFactory.forSession(session);
        NullChecks.checkIndex(prefsFactory, 0);
        return prefsFactory;
    }

    /**
     * Both defaultValue and stateBox are checked first, so a null in either fails before the state
     * value is read.
     */
    public static ValueType getFieldFromState(StateBox stateBox, Object defaultValue) {
        NullChecks.requireNonNullValue(defaultValue);
        NullChecks.checkNotNullRef(stateBox);
        ValueType value = stateBox.stateValue;
        return value;
    }

    public static CollectionEntry nextCollectionEntry(Iterator iterator) {
        CollectionEntry result = (CollectionEntry) iterator.next();
        return result;
    }

    /**
     * The logger for the session is null-checked before use by the caller.
     */
    public static EventLogger12 getEventLogger(UserSession session) {
        EventLogger12 eventLogger = ActionStore.forSession(session);
        NullChecks.checkNotNullRef(eventLogger);
        return eventLogger;
    }

    /**
     * The payload and results are first wrapped together, and that wrapper becomes the success
     * value.
     */
    public static ApiSuccess newPendingWrapper(Object payload, List results) {
        PayloadWrapper wrapper = new PayloadWrapper(payload, results);
        ApiSuccess success = new ApiSuccess(wrapper);
        return success;
    }

    /**
     * Same service lookup pattern as getFxLinkingLauncherFactory, with a different id.
     */
    public static CachedItasModel getCachedItasModel() {
        CachedItasModel result = (CachedItasModel)
                EventLogger10.getService(AppContextProvider2.getContext(), 614);
        return result;
    }

    /**
     * The primitive double is autoboxed into a new Double on return.
     */
    public static Double getDoubleValue(TreeNode4 node, int fieldPosition) {
        double doubleValue = node.getDouble(fieldPosition);
        return doubleValue;
    }

    public static Integer getDefaultCount() {
        return 3;
    }

    /**
     * Overflow wraps: Integer.MAX_VALUE becomes Integer.MIN_VALUE.
     */
    public static Integer incrementInt(int i) {
        return i + 1;
    }

    /**
     * userSession must really be a MobileConfigUnsafeContext or the cast throws; the long is
     * narrowed to its low 32 bits, so 4294967297 becomes 1.
     */
    public static Integer getMobileConfigInt(Object userSession, long configKey) {
        return (int) ((MobileConfigUnsafeContext) userSession).getLongValue(configKey);
    }

    /**
     * Returns null when the key is absent, and throws ClassCastException if the stored value is
     * not an Integer.
     */
    public static Integer getMapValue(Object key, java.util.Map map) {
        return (Integer) map.get(key);
    }

    public static Object getMappedDefault(TreeNode4 node) {
        String stringObject = node.getStringObject(2038954287);
        Object objectOrDefault = KeyedDefaults.VALUES_BY_KEY.get(stringObject);
        // Unknown keys fall back to the default entry.
        return objectOrDefault == null ? KeyedDefaults.DEFAULT : objectOrDefault;
    }

    /**
     * Unlike getStringAt, a null graph value is rejected here rather than returned.
     */
    public static Object getNonNullObject(TreeNode4 node, int fieldPosition) {
        Object objectFromGraphValue = NullSentinel.getFromGraphValue(node, new ValueMapper3(fieldPosition));
        NullChecks.checkNotNullObject(objectFromGraphValue);
        return objectFromGraphValue;
    }

    /**
     * Parsing is delegated entirely to baseJsonParser, reading from the given parser's current
     * position.
     */
    public static Object parseFromJson(JsonParser2 parser,
                                       BaseJsonParser baseJsonParser) {
        Object parseFromJsonParser =
                baseJsonParser.parseFromJsonParser(parser);
        return parseFromJsonParser;
    }

    /**
     * The element sits four slots past the cursor offset, so offset 10 reads array[14]; getClass
     * throws NullPointerException if that slot is null.
     */
    public static Object getBufferElement(ArrayCursor cursor) {
        Object element = cursor.array[cursor.offset + 4];
        element.getClass();
        return element;
    }

    /**
     * Milliseconds since the epoch as a decimal string.
     */
    public static String getCurrentTimeString() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Android picks the plural form for quantity and then formats it with formatArg, so quantity
     * and the shown number can differ.
     */
    public static String getQuantityText(Resources resources, Object formatArg, int quantityId, int quantity) {
        String quantityString = resources.getQuantityString(quantityId, quantity, formatArg);
        return quantityString;
    }

    /**
     * Reads a fixed string field from the wrapper's inner data; the wrapper must not be null.
     */
    public static String getInnerString(PluginDataWrapper wrapper) {
        return wrapper.innerData.getStringObject(1615086568);
    }

    public static String getBadgeText(TreeNode4 node) {
        String text = new BadgeTextModel(node).getText();
        return text;
    }

    /**
     * A fixed sub-field of node is wrapped and its label read, not node itself.
     */
    public static String getShareString(TreeNode4 node) {
        String label = new BadgeData2(
                node.withFieldAt(-308042519)).getLabel();
        return label;
    }

    public static String getGraphStringOne(TreeNode4 node) {
        return node.getStringObject(-1799467938);
    }

    public static String getGraphStringTwo(TreeNode4 node) {
        return node.getStringObject(-1133964731);
    }

    public static String getGraphStringThree(TreeNode4 node) {
        return node.getStringObject(110371416);
    }

    /**
     * The value is cast to String, so null passes through but a non-String throws
     * ClassCastException.
     */
    public static String getStringAt(TreeNode4 node, int index) {
        String result = (String) NullSentinel.getFromGraphOffset(node, new Offset3(index));
        return result;
    }

    public static String getSessionStringFor(TreeNode4 node, UserSession session) {
        String result = ItasUtils.getItasId(session, new ItasModel(node));
        return result;
    }

    /**
     * No null check: a null value is returned as is, unlike getStringWithFunctionChecked.
     */
    public static String getStringWithFunction(TreeNode4 node,
                                               Function1 function, int fieldPosition) {
        String s = (String) NullSentinel.getFromGraph(node, function, fieldPosition);
        return s;
    }

    /**
     * The value is null-checked before the cast, so a missing string fails here.
     */
    public static String getStringWithFunctionChecked(TreeNode4 node,
                                                      Function1 function, int fieldPosition) {
        Object result = NullSentinel.getFromGraph(node, function, fieldPosition);
        NullChecks.checkNotNullObject(result);
        return (String) result;
    }

    /**
     * The module name is required to be non-null before it is returned.
     */
    public static String getModuleNameChecked(AnalyticsLogger10 analyticsLogger) {
        String moduleName = analyticsLogger.getModuleName();
        NullChecks.requireNonNullValue(moduleName);
        return moduleName;
    }

    public static String getSessionCacheKey(UserSession session) {
        return ExperimentHelper.getSessionFor(session).getKey();
    }

    /**
     * For a list of three elements this returns "3".
     */
    public static String sizeAsString(List list) {
        return String.valueOf(list.size());
    }

    /**
     * Creates an empty list whose initial capacity equals the map size; its size is still 0.
     */
    public static ArrayList newListOfSize(java.util.Map map) {
        return new ArrayList(map.size());
    }

    /**
     * Copies the values at call time, so later map changes do not show in the list.
     */
    public static ArrayList newListOfValues(java.util.Map map) {
        return new ArrayList(map.values());
    }

    /**
     * Collections.unmodifiableList returns a read-only view, so later changes to pendingRecipients
     * still appear through it.
     */
    public static List getUnmodifiableRecipients(DirectShareTarget target) {
        return Collections.unmodifiableList(target.pendingRecipients);
    }

    /**
     * The caller's buffer is changed in place before splitting; newChar is narrowed to its low 16
     * bits, so 65 stores 'A'.
     */
    public static List setCharAndSplit(CharSequence text, char[] buffer,
                                       int newChar, int index) {
        buffer[index] = (char) newChar;
        List result = StringUtils2.splitChars(text, buffer, index);
        return result;
    }

    public static LazyValue newLazyValue(int delayMs) {
        return LazyFactory.create(new DeferredInitTask2(delayMs));
    }

    public static TypedConverter newTypedConverter(int factory) {
        return new TypedConverter(factory);
    }

    public static DispatchFunction12 newDispatchFunction(int factory) {
        return new DispatchFunction12(factory);
    }

    public static DeferredAction newDeferredAction(int factory) {
        return new DeferredAction(factory);
    }

    public static SwitchFunction5 newSwitchFunction(int factory) {
        return new SwitchFunction5(factory);
    }

    /**
     * The throw statement makes sure the method never returns normally.
     */
    public static void throwEntryPointMissing() {
        NullChecks.requireNamed("entryPoint");
        throw ExceptionFactory.createAndThrow();
    }

    /**
     * An explicit ComponentName makes the intent target that exact class in that package.
     */
    @NeverInline
    public static void setComponentName(Intent intent, String packageName, String className) {
        intent.setComponent(new ComponentName(packageName, className));
    }

    /**
     * The click listener is wrapped as an impression target and registered for the view with the
     * coordinator.
     */
    public static void attachClickListener(View view, CtaAction2 clickListener,
                                           AnimatorCoordinator animatorCoordinator) {
        animatorCoordinator.addProvider(view, new ImpressionTarget(clickListener));
    }

    /**
     * These helpers only put fields; logExtraData is the one that calls logEvent.
     */
    public static void logCarouselEvent(AnalyticsEvent3 event, Long carouselIndex, String mediaId) {
        event.putLong("carousel_index", carouselIndex);
        event.putString("carousel_media_id", mediaId);
    }

    public static void logEventName(AnalyticsEvent3 event, String eventName) {
        event.putString("event", eventName);
    }

    public static void logEntryPoint(AnalyticsEvent3 event, String entryPoint) {
        event.putString("entry_point", entryPoint);
    }

    public static void logTrackingToken(AnalyticsEvent3 event, String trackingToken) {
        event.putString("tracking_token", trackingToken);
    }

    public static void logSerpSessionId(AnalyticsEvent3 event, String serpSessionId) {
        event.putString("serp_session_id", serpSessionId);
    }

    /**
     * The map is added last and then logEvent is called, so the other fields need to be put before
     * this call.
     */
    public static void logExtraData(AnalyticsEvent3 event, java.util.Map extraData) {
        event.putMap("extra_data", extraData);
        event.logEvent();
    }

    /**
     * Six parallel lists and flags are copied under fixed keys, each under its own key name.
     */
    public static void logResultsLists(AdTrackingLogger adTrackingLogger, ResultsLists resultsLists) {
        adTrackingLogger.putValue("results_list", resultsLists.resultsList);
        adTrackingLogger.putValue("results_list_names", resultsLists.resultsListNames);
        adTrackingLogger.putValue("results_source_list", resultsLists.resultsSourceList);
        adTrackingLogger.putValue("results_type_list", resultsLists.resultsTypeList);
        adTrackingLogger.putValue("results_has_social_context", resultsLists.hasSocialContext);
        adTrackingLogger.putValue("results_social_context_type", resultsLists.socialContextType);
    }

    public static void logRapSessionId(AdTrackingLogger adTrackingLogger, String rapSessionId) {
        adTrackingLogger.putString("rap_session_id", rapSessionId);
    }

    /**
     * A null wrapper adds nothing; with one present, the graph data and extractor must be
     * non-null, and an unresolved account is skipped instead of added as null.
     */
    public static void addParsedItem(PluginDataWrapper wrapper,
                                     Registry extractor, AbstractCollection collection) {
        if (wrapper == null) {
            return;
        }
        GraphQLData graphDataByKey = wrapper.innerData.getGraphDataByKey(-369880476);
        NullChecks.requireNonNull(graphDataByKey);
        NullChecks.requireNonNull(extractor);
        LinkedAccount account = ProfilePicResolver.resolve(graphDataByKey, extractor, true);
        if (account != null) {
            collection.add(account);
        }
    }

    /**
     * The child at fieldPosition, not rootNode, is checked against index.
     */
    public static void checkGraphValue(TreeNode4 rootNode, int fieldPosition, int index) {
        NullChecks.checkIndex(rootNode.withFieldAt(fieldPosition), index);
    }

    /**
     * The results field is cast to Collection, so a value of another type throws
     * ClassCastException.
     */
    public static void addAllResults(IntentResult intentResult, AbstractCollection target) {
        target.addAll((Collection) intentResult.results);
    }

    /**
     * The time is read once before annotating, the clock is marked unreliable, and
     * markerEditingCompleted runs only after every annotation is set.
     */
    public static void annotateJoinMarker(MarkerEditor markerEditor, String eventId,
                                          boolean isAnnotationsEnabled) {
        long currentTimeMillis = System.currentTimeMillis();
        markerEditor.annotate("join_id", eventId);
        markerEditor.annotate("qpl_join__source_clock", "unreliable");
        markerEditor.annotate("qpl_join__absolute_time_origin_ms", currentTimeMillis);
        markerEditor.annotate("qpl_join__source_is_primary", isAnnotationsEnabled);
        markerEditor.markerEditingCompleted();
    }

    /**
     * The exposure flag is always written, but the universe name only when one is found for the
     * session.
     */
    public static void addExposureAnnotations(AnalyticsParams analyticsParams,
                                              UserSession session, boolean exposedToExperiment) {
        analyticsParams.putBoolean("exposed_to_experiment", exposedToExperiment);
        String universeName = ExperimentUniverse.getUniverseName(
                AiConsentPrefsFactory.forSession(session));
        if (universeName != null) {
            analyticsParams.putString("qe_universe_name", universeName);
        }
    }

    /**
     * The formatted text replaces the params' text via setText.
     */
    public static void annotateFormatted(AnalyticsParams analyticsParams,
                                         String formatString, Object[] args) {
        String formatted = HashUtil2.format(formatString, args);
        analyticsParams.setText(formatted);
    }

    public static void registerAnalyticsCallback(SessionContext6 sessionContext6) {
        NullChecks.requireNonNull(sessionContext6);
        sessionContext6.register(AnalyticsCallback.class);
    }

    /**
     * The error is reported with a new factory built from the fixed value 70, passed along with
     * the level.
     */
    public static void logError(ConfigManager configManager, Integer eventId,
                                String eventName, Throwable error, int level) {
        configManager.reportEventWithId(eventId, eventName, error, new DefaultRbFactory(70), level);
    }

    /**
     * The cached holder must be present; a null holder fails before isSet is called.
     */
    public static boolean isCachedFlagTrue(CachedFlag cachedFlag) {
        Object holder = cachedFlag.cache.get();
        NullChecks.checkNotNullObject(holder);
        boolean set = ((CachedFlagHolder) holder).isSet();
        return set;
    }

    public static boolean getBoolField(PluginDataWrapper wrapper) {
        return wrapper.innerData.hasFieldFlag(-1575811850);
    }

    public static boolean isEnabledGraph(TreeNode4 node) {
        boolean result = BooleanFlagReader.isEnabled(FlagNodeReader.readFlag(node));
        return result;
    }

    public static boolean isEnabledFlagGraph(TreeNode4 node) {
        boolean result = ThreadFlags.isSet(ThreadFlagReader.readFlag(node));
        return result;
    }

    /**
     * A null Boolean from the graph throws NullPointerException on unboxing.
     */
    public static boolean getGraphBoolean(TreeNode4 node, int fieldPosition) {
        boolean booleanValue = ((Boolean) NullSentinel.getFromGraphBool(node,
                new TypedConverter(fieldPosition))).booleanValue();
        return booleanValue;
    }

    /**
     * The config object must be a MobileConfigUnsafeContext or the cast throws; defaultAsProfile
     * only steers which config is fetched.
     */
    public static boolean getMobileConfigBool(SessionContext6 sessionContext6,
                                              long configKey, boolean defaultAsProfile) {
        boolean enabled = ((MobileConfigUnsafeContext)
                MobileConfigProvider.getConfig(sessionContext6, defaultAsProfile)).getBooleanValue(configKey);
        return enabled;
    }

    /**
     * Comparison is case-insensitive and starts from the constant, so "VALUE" matches and a null
     * typeName gives false.
     */
    @NeverInline
    public static boolean isValueType(ValueType valueType) {
        return "value".equalsIgnoreCase(valueType.typeName);
    }

    /**
     * A null account username gives false, while a null username argument throws
     * NullPointerException.
     */
    public static boolean matchesName(LinkedAccount account, String username) {
        return username.equals(account.getUsername());
    }

    /**
     * matches requires the whole text to fit the pattern, so "abc" does not match "b".
     */
    public static boolean matchesPattern(CharSequence text, Pattern pattern) {
        return pattern.matcher(text).matches();
    }

}
