/*
 * Small static adapters used from Compose and view-model code: boxing and casting helpers, readers
 * of current state values, analytics field writers, event posts and remember helpers. A cast
 * helper throws ClassCastException when the object has another type, and then applies a
 * Preconditions check. The remember helpers build a holder from their arguments and store it with
 * composer.updateRememberedValue before returning it, so the caller gets the instance the composer
 * now keeps. Several logging helpers set a field and then send the event in the same call.
 */
package app.ui;

import android.os.SystemClock;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;

import com.dalnera.barcelona.podcasts.model.PodcastShowPreviewModel;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class InteropHelpers {
    /**
     * Computes e raised to f times f2 in double precision and narrows the result to float. For
     * example, f = 2 and f2 = 0.5 give about 2.718.
     */
    public static final float expScaled(float f, float f2) {
        return (float) Math.exp(f * f2);
    }

    /**
     * Reads the pair's second element as a Number. A non-numeric second value throws
     * ClassCastException.
     */
    public static final float unboxFloat(Pair2 pair2) {
        return ((Number) pair2.second).floatValue();
    }

    public static final float getFloatValue(ClosedRange closedRange) {
        return ((ComposeFloatHolder) closedRange.getBound()).value;
    }

    /**
     * Passes f2 minus half of f to roundToInt. For example, f = 10 and f2 = 3 pass -2.0.
     */
    public static final int roundedOffset(float f, float f2) {
        return AnalyticsUtils2.roundToInt(f2 - (f / 2.0f));
    }

    /**
     * Returns i - i2 unless that difference is below i3, in which case it returns 0. For example,
     * (10, 4, 5) gives 6 and (10, 7, 5) gives 0. The subtraction wraps on int overflow before the
     * comparison.
     */
    public static final int clampedDifference(int i, int i2, int i3) {
        int i4 = i - i2;
        if (i4 < i3) {
            return 0;
        }
        return i4;
    }

    /**
     * Counts by converting to a collection through ListUtils4 and taking that collection's size.
     */
    public static final int countItems(Iterable iterable) {
        return ListUtils4.toCollection(iterable).size();
    }

    /**
     * The volatile write comes before the add. The returned value is always i + 1, even when add
     * leaves the collection unchanged.
     */
    public static final int addAndIncrement(Object obj, AbstractCollection abstractCollection, int i) {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        abstractCollection.add(obj);
        return i + 1;
    }

    /**
     * Adds the string's hash and both ints with ordinary int wrap-around. A null str throws.
     */
    public static final int hashCombine(String str, int i, int i2) {
        return str.hashCode() + i + i2;
    }

    /**
     * Advances the iterator and reads the offset of the EntityRange it returns. It throws when the
     * iterator is exhausted or the element has another type.
     */
    public static final int nextIndex(Iterator it) {
        return ((EntityRange) it.next()).offset;
    }

    public static final int unboxInt(Pair2 pair2) {
        return ((Number) pair2.second).intValue();
    }

    /**
     * Returns the raw bits of positive zero, which is 0L.
     */
    public static final long zeroLongBits() {
        return Double.doubleToRawLongBits(0.0d);
    }

    /**
     * Computes j2 plus j scaled by f, using OffsetValue's times and plus on their long forms.
     */
    public static final long scaledLong(float f, long j, long j2) {
        return OffsetValue.plus(j2, OffsetValue.times(f, j));
    }

    /**
     * Each call returns a new float state that starts at 0.0f.
     */
    public static final ParcelableSnapshotMutableFloatState newFloatState() {
        return new ParcelableSnapshotMutableFloatState(0.0f);
    }

    public static final DrawScope5 castToSpec(Object obj) {
        DrawScope5 drawScope5 = (DrawScope5) obj;
        Preconditions.checkIndex(drawScope5, 0);
        return drawScope5;
    }

    /**
     * Unlike the neighbouring cast helpers, this one also calls refresh on the object before
     * returning it.
     */
    public static final DrawScope2 castAndRefresh(Object obj) {
        DrawScope2 drawScope2 = (DrawScope2) obj;
        Preconditions.checkNotNull(drawScope2);
        drawScope2.refresh();
        return drawScope2;
    }

    public static final DrawScope castToHolder(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Preconditions.checkIndex(drawScope, 0);
        return drawScope;
    }

    /**
     * Follows owner and then node to reach the state. A null link along the way throws.
     */
    public static final LifecycleState getRootNode(ComposeScopeKey scopeKey) {
        return scopeKey.owner.node.getState();
    }

    /**
     * The target is created before context.finish, so the context is still open while
     * AnimationFactory uses it.
     */
    public static final AnimTarget createSnapshot(BuildContext context, Function0 function0) {
        AnimTarget target = AnimationFactory.create(context, function0, AnimationDefaults.DEFAULT);
        context.finish();
        return target;
    }

    /**
     * Uses the same value j both to offset the modifier and to align it.
     */
    public static final Modifier2 withOffset(Modifier2 modifier, long j) {
        return ModifierFactory3.align(ModifierFactory3.offset(modifier, j), j);
    }

    /**
     * Wraps SpacingFactory.defaultSpacing in a DimensionValue. No clock is read.
     */
    public static final DimensionValue newTimerFromClock() {
        long spacing = SpacingFactory.defaultSpacing();
        return new DimensionValue(spacing);
    }

    /**
     * Wraps SpacingFactory.compactSpacing in a DimensionValue. No clock is read.
     */
    public static final DimensionValue newTimerFromUptime() {
        long spacing = SpacingFactory.compactSpacing();
        return new DimensionValue(spacing);
    }

    /**
     * Wraps SpacingFactory.baseSpacing in a DimensionValue. No clock is read.
     */
    public static final DimensionValue newTimerFromRealtime() {
        long spacing = SpacingFactory.baseSpacing();
        return new DimensionValue(spacing);
    }

    /**
     * Casts the flow's current value to ReducerState and returns its item as it is at call time.
     */
    public static final ThreadItem2 getValueFromState(MutableStateFlow stateFlow) {
        return ((ReducerState) stateFlow.getValue()).item;
    }

    public static final ThreadModuleName newStringWrapper(String str) {
        Preconditions.checkIndex(str, 0);
        return new ThreadModuleName(str);
    }

    @NeverInline
    public static final Selection3 castToSpan(Object obj) {
        Selection3 selection3 = (Selection3) obj;
        Preconditions.checkIndex(selection3, 0);
        return selection3;
    }

    /**
     * Maps the cached model first, then builds the preview from the mapped result.
     */
    public static final PodcastShowPreviewModel toPodcastPreview(CachedSecondaryModel model) {
        return PodcastShowPreviewModel.create(PodcastPreviewMapper.map(model));
    }

    /**
     * This and the next few getters read a state's current value once and cast it. The caller gets
     * that value, not a subscription to later changes.
     */
    public static final PageNode getProfileState(ProfileViewModel profileViewModel) {
        return (PageNode) profileViewModel.profileState.getValue();
    }

    public static final ItemState7 getProfileBannerState(ProfileViewModel profileViewModel) {
        return (ItemState7) profileViewModel.bannerState.getValue();
    }

    /**
     * Takes the first element of group.items through ListUtils4.first.
     */
    public static final ParticipantRow firstItem(ItemGroup3 group) {
        return (ParticipantRow) ListUtils4.first(group.items);
    }

    public static final TextStyle7 getSelectedTab(ChatController controller) {
        return (TextStyle7) controller.selectedTab.getValue();
    }

    public static final TextStyle7 castToTab(Object obj) {
        TextStyle7 m = (TextStyle7) obj;
        Preconditions.checkIndex(m, 0);
        return m;
    }

    public static final SizedValue getFeedState(AnimationConfig2 animationConfig) {
        return (SizedValue) animationConfig.feedState.getValue();
    }

    /**
     * Runs the string through MediaUtils.normalizeId before using it as the cache key.
     */
    public static final MediaItem12 lookupByName(AdsCache cache, String s) {
        return cache.get(MediaUtils.normalizeId(s));
    }

    public static final ItemKey getIdAsKey(BarcelonaItem barcelonaItem) {
        return BarcelonaItem.keyOf(barcelonaItem.getId());
    }

    public static final MediaModel4 getMediaFlow(EditProfileNuxFragment fragment) {
        return EditProfileNuxFragment.viewModelOf(fragment).getMedia();
    }

    /**
     * Builds the child name with StringUtils.concat(str, str2) and resolves it against the
     * directory file.
     */
    public static final File resolveFile(String str, String str2, File file) {
        String fileName = StringUtils.concat(str, str2);
        return new File(file, fileName);
    }

    /**
     * Stores the boxed value in the state and returns that same box.
     */
    public static final Boolean setBooleanState(MutableState state, boolean z) {
        Boolean valueOf = Boolean.valueOf(z);
        state.setValue(valueOf);
        return valueOf;
    }

    @NeverInline
    public static final Boolean equalsValue(Object obj, Object obj2) {
        return Boolean.valueOf(Preconditions.areEqual(obj, obj2));
    }

    /**
     * Boxes the result of set.contains, so matching follows the set's own equality rules.
     */
    public static final Boolean setContains(Object obj, java.util.Set set) {
        return Boolean.valueOf(set.contains(obj));
    }

    public static final Integer getIntegerFor(IndexSource source, int i) {
        return IndexLookup.get(source, i);
    }

    public static final Integer getIntegerValue(FeedItem3 item) {
        return item.getCount();
    }

    public static final Integer sizeOf(AbstractCollection abstractCollection) {
        return Integer.valueOf(abstractCollection.size());
    }

    @NeverInline
    public static final Long uptimeMillisBoxed() {
        return Long.valueOf(SystemClock.uptimeMillis());
    }

    /**
     * Logs l under the key str, then returns i widened to a Long. The returned value does not
     * depend on l.
     */
    public static final Long putLongAndReturn(AdTrackingLogger adTrackingLogger, Long l, String str, int i) {
        adTrackingLogger.putLong(str, l);
        return Long.valueOf(i);
    }

    public static final Long getDurationMillis(LinkedAccount account) {
        return NumberParser.toLong(account.getIdString());
    }

    /**
     * Extracts the id and then parses it. parseLongKey below normalizes the string instead of
     * extracting before it parses.
     */
    @NeverInline
    public static final Long parseLongFromString(String str) {
        return NumberParser.toLong(MediaUtils.extractId(str));
    }

    @NeverInline
    public static final Long parseLongKey(String str) {
        return NumberParser.toLong(MediaUtils.normalizeId(str));
    }

    public static final String nanoTimeString() {
        String valueOf = String.valueOf(System.nanoTime());
        return valueOf;
    }

    @NeverInline
    public static final String getInnerString(PluginDataWrapper wrapper) {
        // Reads one string field from the wrapped data by a fixed integer key. getInnerStringAlt
        // reads a different key the same way.
        String value = wrapper.innerData.getString(-877823861);
        return value;
    }

    public static final String getInnerStringAlt(PluginDataWrapper wrapper) {
        String value = wrapper.innerData.getString(-77796550);
        return value;
    }

    public static final String toStringValue(FeedItem3 item) {
        String valueOf = String.valueOf(item.getCount());
        return valueOf;
    }

    public static final String getUrlString(MediaItem12 mediaItem) {
        return MediaUtils.normalizeId(mediaItem.media.id);
    }

    @NeverInline
    public static final String getClassName(Object obj) {
        String name = ClassNameUtil.nameOf(obj.getClass());
        return name;
    }

    @NeverInline
    public static final String castToString(Object obj) {
        String str = (String) obj;
        Preconditions.checkIndex(str, 0);
        return str;
    }

    /**
     * The null check is applied to obj2, and the cast string goes through checkNotNullResult.
     */
    @NeverInline
    public static final String castToStringChecked(Object obj, Object obj2) {
        String str = (String) obj;
        Preconditions.checkNotNull(obj2);
        Preconditions.checkNotNullResult(str);
        return str;
    }

    /**
     * Starts a new builder from str and appends the float's text, so the caller can keep
     * appending.
     */
    public static final StringBuilder appendFloat(String str, float f) {
        return new StringBuilder(str).append(f);
    }

    public static final StringBuilder appendLong(String str, long j) {
        return new StringBuilder(str).append(j);
    }

    /**
     * Copies the elements into a newly allocated ArrayList through ListUtils4.addAllTo.
     */
    public static final ArrayList toArrayList(Iterable iterable) {
        ArrayList arrayList = new ArrayList();
        ListUtils4.addAllTo(iterable, arrayList);
        return arrayList;
    }

    /**
     * obj is only null-checked. The returned list is empty and does not depend on obj.
     */
    public static final ArrayList newEmptyList(Object obj) {
        Preconditions.checkNotNull(obj);
        return new ArrayList();
    }

    public static final Iterator iteratorOf(Iterable iterable) {
        return ListUtils4.copyOf(iterable).iterator();
    }

    public static final List getListValue(Object obj) {
        return (List) ((StateHolder31) obj).getValue();
    }

    /**
     * Returns a fixed-size list backed by an array: set works, but add and remove throw
     * UnsupportedOperationException.
     */
    public static final List listOf3(String str, String str2, String str3) {
        return Arrays.asList(str, str2, str3);
    }

    @NeverInline
    public static final SuspendFunction2 getFunctionValue(Object obj) {
        return (SuspendFunction2) ((StateHolder31) obj).getValue();
    }

    /**
     * This and the other remember helpers store their new holder without reading the slot first.
     * Each call therefore replaces whatever the composer held.
     */
    public static final SwitchLambda rememberPair(Composer composer, Object obj, Object obj2, int i) {
        SwitchLambda switchLambda = new SwitchLambda(i, obj, obj2);
        composer.updateRememberedValue(switchLambda);
        return switchLambda;
    }

    public static final IndexedSlot rememberIndexed(Composer composer, Object obj, int i) {
        IndexedSlot indexedSlot = new IndexedSlot(obj, i);
        composer.updateRememberedValue(indexedSlot);
        return indexedSlot;
    }

    public static final ReceiverDispatcher rememberItemAt(Composer composer, Object obj, int i) {
        ReceiverDispatcher receiverDispatcher = new ReceiverDispatcher(obj, i);
        composer.updateRememberedValue(receiverDispatcher);
        return receiverDispatcher;
    }

    public static final ViewModelCallbackReference rememberState2(Composer composer, Object obj, int i) {
        ViewModelCallbackReference viewModelCallbackReference = new ViewModelCallbackReference(obj, i);
        composer.updateRememberedValue(viewModelCallbackReference);
        return viewModelCallbackReference;
    }

    public static final StateSlot rememberHolder(Composer composer, Object obj, int i) {
        StateSlot stateSlot = new StateSlot(obj, i);
        composer.updateRememberedValue(stateSlot);
        return stateSlot;
    }

    public static final PermalinkProfileFunctionRef rememberEntry(Composer composer, Object obj, int i) {
        PermalinkProfileFunctionRef permalinkProfileFunctionRef = new PermalinkProfileFunctionRef(obj, i);
        composer.updateRememberedValue(permalinkProfileFunctionRef);
        return permalinkProfileFunctionRef;
    }

    /**
     * Only the iterable is null-checked. function1 is passed on as given.
     */
    @NeverInline
    public static final CharArrayList createChannel(Function1 function1, CollectionIterable iterable) {
        Preconditions.checkNotNull(iterable);
        return new CharArrayList(function1, iterable);
    }

    @NeverInline
    public static final SubListableList getDrawerState(ExecutorRef ref) {
        return ((ShareStateModel) ref.getValue()).items;
    }

    /**
     * Wraps j in a LongPair6, so the state holds that wrapper rather than a Long.
     */
    public static final void setLongState(MutableState state, long j) {
        state.setValue(new LongPair6(j));
    }

    public static final void drawWithAlpha(Input2 input, ComparableClosedRange range, float f, int i) {
        NodeProps.apply(new Alignment6(range, f, i), input);
    }

    /**
     * Adds entry_point and then calls logEvent right away, so the event carries whatever fields
     * were already set plus this one.
     */
    public static final void logEntryPoint(ValuedEnum value, NavigationEventBuilder navigationEventBuilder) {
        navigationEventBuilder.putEnum(value, "entry_point");
        navigationEventBuilder.logEvent();
    }

    /**
     * Both module helpers read getModuleName at call time. They differ only in the key: module
     * here, container_module below.
     */
    public static final void putModule(AnalyticsEvent3 analyticsEvent3, ModuleInfo module) {
        analyticsEvent3.addString("module", module.getModuleName());
    }

    public static final void putContainerModule(AnalyticsEvent3 analyticsEvent3, ModuleInfo module) {
        analyticsEvent3.addString("container_module", module.getModuleName());
    }

    public static final void putCaptureType(AdTrackingLogger adTrackingLogger, CameraDestination destination) {
        adTrackingLogger.putEnum(destination.getCaptureType(), "capture_type");
    }

    public static final void putDeliveryClass(AdTrackingLogger adTrackingLogger, Object obj) {
        adTrackingLogger.putString("delivery_class", obj.toString());
    }

    /**
     * Widens the int position to a boxed Long for putLong.
     */
    public static final void putPosition(NavigationEventBuilder navigationEventBuilder, int i) {
        navigationEventBuilder.putLong("position", Long.valueOf(i));
    }

    /**
     * Sets the media and then calls flush, not logEvent.
     */
    public static final void logItem(NavigationEventBuilder navigationEventBuilder, MediaInfo5 mediaInfo5) {
        navigationEventBuilder.setMedia(mediaInfo5.media);
        navigationEventBuilder.flush();
    }

    /**
     * A null l is passed to putLong unchanged before the event is logged.
     */
    public static final void putRepostMediaId(NavigationEventBuilder navigationEventBuilder, Long l) {
        navigationEventBuilder.putLong("repost_media_id", l);
        navigationEventBuilder.logEvent();
    }

    public static final void dispatchEmptyAction(EventBus4 eventBus4) {
        eventBus4.post(new NavigateEvent(0));
    }

    public static final void dispatchAction(EventBus4 eventBus4, String str) {
        eventBus4.post(new ShareMessageAction(str));
    }

    /**
     * Adds one OptionItem2 built from num, list and i. The list is passed by reference.
     */
    public static final void addChildEntry(Integer num, AbstractCollection abstractCollection, List list, int i) {
        abstractCollection.add(new OptionItem2(num, list, i));
    }

    @NeverInline
    public static final void disableFlag(Object obj) {
        ((ComposerLifecycle) obj).setEnabled(false);
    }

    /**
     * setStyleSmall and setStyleLarge differ only in the mode they pass: 9 here and 16 below.
     */
    public static final void setStyleSmall(Object obj) {
        ((ChatSession2) obj).setMode(9);
    }

    public static final void setStyleLarge(Object obj) {
        ((ChatSession2) obj).setMode(16);
    }

    /**
     * Does nothing when obj is null. A non-null obj that is not a Function1 throws
     * ClassCastException.
     */
    @NeverInline
    public static final void invokeIfPresent(Object obj, Object obj2) {
        Function1 function1 = (Function1) obj;
        if (function1 != null) {
            function1.invoke(obj2);
        }
    }

    /**
     * Wraps j in an OffsetValue, then invokes function with obj and that value.
     */
    public static final void invokeWithLong(Object obj, SuspendFunction2 function, long j) {
        function.invoke(obj, new OffsetValue(j));
    }

    public static final void addLong(AbstractCollection abstractCollection, long j) {
        abstractCollection.add(new OffsetValue(j));
    }

    public static final void invokeWithFloat(Function1 function1, float f) {
        function1.invoke(new Float(f));
    }

    /**
     * Compares through Preconditions.areEqual. stateEqualsString below calls str.equals instead,
     * so there a null str throws and a null state value gives false.
     */
    @NeverInline
    public static final boolean stateEquals(MutableState state, Object obj) {
        return Preconditions.areEqual(state.getValue(), obj);
    }

    @NeverInline
    public static final boolean stateEqualsString(MutableState state, String str) {
        return str.equals(state.getValue());
    }

    public static final boolean isNonNullGraph(TreeNode4 g) {
        return ValueExtractor.isPresent(ValueReader.read(g));
    }

    /**
     * Calls equals on obj, so a null obj throws. A null item key just gives false.
     */
    public static final boolean matchesId(BarcelonaItem barcelonaItem, Object obj) {
        return obj.equals(barcelonaItem.getKey());
    }

    /**
     * Compares the constant's name, so only a String equal to that exact name matches.
     */
    public static final boolean enumNameEquals(Enum<?> value, Object obj) {
        return value.name().equals(obj);
    }

    /**
     * sameTag compares through areEqual, with the tag as the first argument. matchesTag below
     * calls str.equals, so it throws only when str is null.
     */
    public static final boolean sameTag(Object obj, Object obj2) {
        return Preconditions.areEqual(((ThreadItem2) obj).tag, obj2);
    }

    public static final boolean matchesTag(String str, Object obj) {
        return str.equals(((ThreadItem2) obj).tag);
    }

    /**
     * Advances the iterator and reads the flagged field of the PointerEvent it returns.
     */
    public static final boolean nextIsFlagged(Iterator it) {
        return ((PointerEvent) it.next()).flagged;
    }

    /**
     * Boxes z and then unboxes it for the primitive return type, so the result always equals z.
     */
    public static final boolean boxBoolean(boolean z) {
        return Boolean.valueOf(z);
    }
}
