/*
 * Static helpers for small float arithmetic, for casting values from lists, iterators, holders and
 * lazies, for null-checked casts, and for writing fixed-key fields onto analytics and logging
 * events. The class has no fields, and each method is a single expression or a short sequence of
 * cast, check and return.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import X.ARP;
import X._002;
import X._00V;
import X._0HR;
import X._0RN;
import X._0VN;
import X._2j7;
import X._417;
import X._4hK;

public abstract class MathUtil {
   @NeverInline
   public static double toDouble(Object value) {
      return ((Number)value).doubleValue();
   }

   /**
    * The angle is in radians, as for Math.cos, and the double result is narrowed to float.
    * cosineF(Math.PI / 2) therefore gives a tiny non-zero float, not exactly 0.
    */
   public static float cosineF(double angle) {
      return (float)Math.cos(angle);
   }

   public static float sineF(double angle) {
      return (float)Math.sin(angle);
   }

   /**
    * end comes before start in the parameter list. fraction 0 gives start and 1 gives end, so
    * lerp(10, 2, 0.25) = 2 + 8 * 0.25 = 4. fraction is not clamped, so 1.5 extrapolates to 14.
    */
   public static float lerp(float end, float start, float fraction) {
      return start + (end - start) * fraction;
   }

   /**
    * The method subtracts and then floors the result at minimum: maxDelta(5, 8, 0) gives 0 rather
    * than -3.
    */
   public static float maxDelta(float value, float delta, float minimum) {
      return Math.max(minimum, value - delta);
   }

   /**
    * The quotient is capped at maximum, so minQuotient(12, 4, 2) gives 2. A positive value over 0
    * gives Infinity, which is capped to maximum, but 0 / 0 is NaN and Math.min returns NaN.
    */
   public static float minQuotient(float value, float divisor, float maximum) {
      return Math.min(maximum, value / divisor);
   }

   /**
    * scaledOffset(7, 3, 2, 1) = 1 + (7 - 3) * 2 = 9.
    */
   public static float scaledOffset(float value, float origin, float scale, float offset) {
      return offset + (value - origin) * scale;
   }

   /**
    * sumOfProducts(2, 3, 4, 5) = 6 + 20 = 26.
    */
   public static float sumOfProducts(float a, float b, float c, float d) {
      return a * b + c * d;
   }

   public static float getViewHeight(View view) {
      return view.getHeight();
   }

   /**
    * Only value goes through density.scale, and base is added unscaled. subtractScaled and
    * multiplyScaled follow the same split.
    */
   public static float addScaled(DensityScope density, float value, float base) {
      return base + density.scale(value);
   }

   public static float subtractScaled(DensityScope density, float value, float base) {
      return base - density.scale(value);
   }

   public static float multiplyScaled(DensityScope density, float value, float factor) {
      return density.scale(value) * factor;
   }

   public static float toFloatValue(Object value) {
      return ((MutableDurationScale)value).getDurationScale();
   }

   /**
    * org.json getDouble throws JSONException when the key is missing or its value cannot be read
    * as a number. The double is then narrowed to float.
    */
   public static float getJsonFloat(String key, JSONObject object) throws JSONException {
      return (float)object.getDouble(key);
   }

   /**
    * Each rounded helper does its float operation first and hands the result to
    * BottomSheetHeight.round, so roundedDiv with b = 0 passes Infinity or NaN to it.
    */
   public static int roundedAdd(float a, float b) {
      return BottomSheetHeight.round(a + b);
   }

   public static int roundedSub(float a, float b) {
      return BottomSheetHeight.round(a - b);
   }

   public static int roundedMul(float a, float b) {
      return BottomSheetHeight.round(a * b);
   }

   public static int roundedDiv(float a, float b) {
      return BottomSheetHeight.round(a / b);
   }

   @NeverInline
   public static int listSize(Object list) {
      return ((List)list).size();
   }

   @NeverInline
   public static int getIntValue(Object source) {
      return ((FlowSource3)source).getCount();
   }

   /**
    * call.get() must hold a _4hK, and its value field is read directly, so a null from get()
    * throws NullPointerException.
    */
   @NeverInline
   public static int getHolderCount(TemplateCall call) {
      return ((_4hK)call.get()).value;
   }

   public static Context getContext(_0VN vn, CompositionKey key) {
      return (Context)vn.readLocal(key);
   }

   /**
    * As in every as-helper in this class, the cast runs before Preconditions.requireNonNull, so a
    * wrong type fails with ClassCastException before the null check is reached.
    */
   public static DrawScope5 asDescriptor(Object value) {
      DrawScope5 scope = (DrawScope5)value;
      Preconditions.requireNonNull(scope);
      return scope;
   }

   public static Attachment2 newRect(float a, float b, float c, float d) {
      return new Attachment2(a, b, c, d);
   }

   public static DrawScope3 asMeasure(Object value) {
      DrawScope3 scope = (DrawScope3)value;
      Preconditions.requireNonNull(scope);
      return scope;
   }

   public static _2j7 listGet(List list, int index) {
      return (_2j7)list.get(index);
   }

   public static LifecycleOwner2 getLifecycle2(Object owner) {
      return ((_00V)owner).getLifecycle();
   }

   public static ConfigEvent asProvider(Object value) {
      ConfigEvent event = (ConfigEvent)value;
      Preconditions.requireNonNull(event);
      return event;
   }

   public static PolarPoint getPolarPoint(MutableState state) {
      return (PolarPoint)state.getValue();
   }

   public static String invokeForString(Function0 function) {
      return (String)function.invoke();
   }

   public static List invokeForList(Function0 function) {
      return (List)function.invoke();
   }

   public static DimensionValue newTimestamp(long value) {
      return new DimensionValue(value);
   }

   public static CardState nextCardState(Iterator iterator) {
      return (CardState)iterator.next();
   }

   /**
    * The method invokes function with value, discards what it returns, and always yields
    * Unit.INSTANCE.
    */
   public static Unit invokeAndReturnUnit(Object value, Function1 function) {
      function.invoke(value);
      return Unit.INSTANCE;
   }

   public static Unit sendPair(ConfigEvent event, String key, String value) {
      event.put(key, value);
      return Unit.INSTANCE;
   }

   public static ThreadController2 newThreadSource(NewThreadViewModel model, String text) {
      return new ThreadController2(model, text);
   }

   public static String joinWithColon(String first, String second) {
      return _002.concat(first, ":", second);
   }

   public static String getTextAt(ModelBase4 model, int index) {
      return model.strings.lookup(index);
   }

   /**
    * value and index go to Preconditions.checkIndex. The result is holder.receiver, which depends
    * on neither of them.
    */
   public static Object getReceiverWithIndex(Object value, ReceiverHolder holder, int index) {
      Preconditions.checkIndex(value, index);
      return holder.receiver;
   }

   public static List getListValue(StateFlow2 flow) {
      return (List)flow.getValue();
   }

   public static Number getNumberValue(MutableState state) {
      return (Number)state.getValue();
   }

   public static PendingMedia nextPendingMedia(Iterator iterator) {
      return (PendingMedia)iterator.next();
   }

   public static _0HR asRenderer(Object value) {
      _0HR scope = (_0HR)value;
      Preconditions.requireNonNull(scope);
      return scope;
   }

   public static Input2 asPlaceholder(Object value) {
      Input2 input = (Input2)value;
      Preconditions.requireNonNull(input);
      return input;
   }

   public static BoardItem nextBoardItem(Iterator iterator) {
      return (BoardItem)iterator.next();
   }

   public static java.util.Map getMapValue(MutableState state) {
      return (java.util.Map)state.getValue();
   }

   /**
    * This reads a chain of fields, so a null value or a null host throws NullPointerException
    * before context is reached.
    */
   public static Context getHostContext(Object value) {
      return ((BuildContext)value).host.context;
   }

   public static Context asContext(Object value) {
      Context context = (Context)value;
      Preconditions.requireNonNull(context);
      return context;
   }

   public static OffsetValue wrapLong(long value) {
      return new OffsetValue(value);
   }

   public static NavigationEventBuilder fromKey(SessionDataSource source) {
      return NavigationEventBuilder.forIgCameraUiToolClick(source.primaryStore);
   }

   public static PrefsEditor3 getPrimaryEntry(BadgeStorage storage) {
      return storage.prefs.edit();
   }

   public static ShareStateModel getShareStateModelFromFlow(ARP flow) {
      return (ShareStateModel)flow.getValue();
   }

   public static _0RN newEntry(String text, long value) {
      return new _0RN(text, value);
   }

   public static IndexedCard nextIndexedCard(Iterator iterator) {
      return (IndexedCard)iterator.next();
   }

   public static SubListableList getSubListableList(StateHolder31 holder) {
      return (SubListableList)holder.getValue();
   }

   public static BoardConfig getBoardConfig(ARP flow) {
      return (BoardConfig)flow.getValue();
   }

   public static IdentifierKey newIdentifierKey(int value) {
      return new IdentifierKey(value);
   }

   /**
    * Both coordinates are negated, so translateNegative(p, 3, -2) calls translate(-3, 2).
    */
   public static void translateNegative(PaintHandle paint, float x, float y) {
      paint.translate(-x, -y);
   }

   /**
    * Each field helper writes under one fixed key. In the enum helpers the value comes first, but
    * setCommunityTagId takes the logger first.
    */
   public static void setSurfaceElementField(ValuedEnum value, AdTrackingLogger logger) {
      logger.putEnum(value, "surface_element");
   }

   public static void setNavChain(AnalyticsEvent3 event, String navChain) {
      event.addString("nav_chain", navChain);
   }

   public static _417 newIndexedValue(Object value, int index) {
      return new _417(value, index);
   }

   public static void setActionField(ValuedEnum value, AdTrackingLogger logger) {
      logger.putEnum(value, "action");
   }

   /**
    * authorId is a boxed Long and reaches addLong as given, including null.
    */
   public static void setMediaAuthorId(AnalyticsEvent3 event, Long authorId) {
      event.addLong("media_author_id", authorId);
   }

   public static void setCommunityTagId(AdTrackingLogger logger, Long tagId) {
      logger.putLong("community_canonical_tag_fbid", tagId);
   }

   @NeverInline
   public static boolean setContains(Object set, Object value) {
      return ((java.util.Set)set).contains(value);
   }

   @NeverInline
   public static boolean isCurrentUserId(UserSession session, String userId) {
      return userId.equals(session.userId);
   }

   public static boolean isCurrentUser(UserSession session, Object userId) {
      return Preconditions.areEqual(userId, session.userId);
   }

   @NeverInline
   public static Boolean negate(boolean value) {
      return !value;
   }

   public static Unit setStateUnit(MutableState state, Object value) {
      state.setValue(value);
      return Unit.INSTANCE;
   }

   public static LayoutNodeRef asLayoutNode(Object value) {
      LayoutNodeRef node = (LayoutNodeRef)value;
      Preconditions.requireNonNull(node);
      return node;
   }

   public static LazyConfig getLazyConfig(LazyValue2 lazy) {
      return (LazyConfig)lazy.getValue();
   }

   public static TabState getTabState(StateHolder31 holder) {
      return (TabState)holder.getValue();
   }

   public static HeaderItem nextHeaderItem(Iterator iterator) {
      return (HeaderItem)iterator.next();
   }

   public static ListEntry nextListEntry(Iterator iterator) {
      return (ListEntry)iterator.next();
   }

   public static ReplyState getReplyState(StateHolder31 holder) {
      return (ReplyState)holder.getValue();
   }

   public static ShareStateModel getShareStateModel(StateHolder31 holder) {
      return (ShareStateModel)holder.getValue();
   }

   public static ShareStateModel getShareStateModelFromStateFlow(StateFlow2 flow) {
      return (ShareStateModel)flow.getValue();
   }

   public static ThreadItem nextThreadItem(Iterator iterator) {
      return (ThreadItem)iterator.next();
   }

   public static ThreadInfoState getThreadInfoState(StateHolder31 holder) {
      return (ThreadInfoState)holder.getValue();
   }

   public static ShareState getShareState(StateHolder31 holder) {
      return (ShareState)holder.getValue();
   }

   public static OverlayState getOverlayState(StateHolder31 holder) {
      return (OverlayState)holder.getValue();
   }

   public static PageNode getPageNode(StateHolder31 holder) {
      return (PageNode)holder.getValue();
   }

   public static ItemState7 getItemState(StateHolder31 holder) {
      return (ItemState7)holder.getValue();
   }

   @NeverInline
   public static ShareMessageBuilder getShareMessageBuilder(StateHolder31 holder) {
      return (ShareMessageBuilder)holder.getValue();
   }

   public static FeedItem nextFeedItem(Iterator iterator) {
      return (FeedItem)iterator.next();
   }

   public static TextStyle7 getTextStyle7(StateHolder31 holder) {
      return (TextStyle7)holder.getValue();
   }

   public static LazyResource getLazyResource(LazyValue2 lazy) {
      return (LazyResource)lazy.getValue();
   }

   public static BadgeSettings getBadgeSettings(UserSession session) {
      return UserSessionComponents.of(session).badgeSettings;
   }

   public static Item3 nextItem3(Iterator iterator) {
      return (Item3)iterator.next();
   }

   public static Iterable getIterableValue(ARP flow) {
      return (Iterable)flow.getValue();
   }

   /**
    * The dispatcher is always DispatcherSet.Main, and the returned Object is whatever runner.runOn
    * gives for the continuation.
    */
   public static Object runOnMain(CoroutineRunner runner, ContinuationRef continuation) {
      return runner.runOn(DispatcherSet.Main, continuation);
   }

   @NeverInline
   public static String getItemId(ThreadItem item) {
      return item.getModel().id;
   }

   @NeverInline
   public static Iterator listIterator(Object list) {
      return ((List)list).iterator();
   }

   public static List asList(Object value) {
      List list = (List)value;
      Preconditions.requireNonNull(list);
      return list;
   }

   public static ValueTriple newValueTriple(Object first, Object second, Object third) {
      return new ValueTriple(first, second, third);
   }

   public static IntCell newIntCell(int initial) {
      return new IntCell(initial);
   }

   /**
    * Only the cast and the unboxing have an effect: null throws NullPointerException and a
    * non-Number throws ClassCastException.
    */
   public static void consumeLong(Object value) {
      ((Number)value).longValue();
   }

   /**
    * List.add throws UnsupportedOperationException on lists that do not support adding, such as
    * those from List.of.
    */
   public static void addToList(Object list, Object item) {
      ((List)list).add(item);
   }

   public static void setFlag(Object lifecycle, boolean enabled) {
      ((ComposerLifecycle)lifecycle).setEnabled(enabled);
   }

   public static boolean isListEmpty(Object list) {
      return ((List)list).isEmpty();
   }
}
