/*
 * Collects static one-line helpers that UI code calls instead of repeating Android and app idioms:
 * measuring and sizing views, setting up paints and drawables, reading bundles, parcels and
 * argument fields, building lists and maps, and checking strings and equality. The class has no
 * fields, so the helpers share no state and need no call order. Most of them wrap a single call.
 * Many add a Preconditions check on a result or argument before returning it. BinderArguments
 * accessors come with fixed field numbers, so callers name a getter rather than a number.
 */
package app.ui;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Parcel;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.fragment.app.Fragment;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.typedurl.ImageCacheKey;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import redex.$StoreFenceHelper;

// Shared one-line helpers for views, bundles and argument access.
public abstract class ParcelIntReader {

  // value / view.getWidth() and value / view.getHeight()
  public static float fractionOfWidth(float value, View view) {
    // There is no zero check. A view that has not been laid out has width 0, and the float
    // division then gives Infinity or NaN instead of throwing. For example, 50f over a width of
    // 200 gives 0.25.
    return value / view.getWidth();
  }

  public static float fractionOfHeight(float value, View view) {
    // Same as fractionOfWidth on the vertical axis; 30f over a height of 120 gives 0.25.
    return value / view.getHeight();
  }

  // Measure specs for the UNSPECIFIED, AT_MOST and EXACTLY modes
  public static int makeUnspecifiedMeasureSpec() {
    // The size is ignored in UNSPECIFIED mode, so the view may measure itself at whatever size it
    // wants.
    return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
  }

  public static int makeAtMostMeasureSpec(int size) {
    // AT_MOST lets the view choose any size up to size, while the EXACTLY spec below forces that
    // size.
    return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.AT_MOST);
  }

  public static int makeExactlyMeasureSpec(int size) {
    return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
  }

  // 7 when a - b is non-negative, otherwise 8
  public static int compareToEightOrSeven(int a, int b) {
    // For a - b >= 0 the sign bit is 0, ~ sets it, and >>> 31 yields 1, giving 7. Otherwise it
    // yields 0, giving 8. For example, (5, 3) gives 7 and (3, 5) gives 8. The subtraction can
    // wrap: (Integer.MIN_VALUE, 1) becomes MAX_VALUE and gives 7.
    return 8 - (~(a - b) >>> 31);
  }

  // Math.max(min, Math.min(value, max))
  public static int clamp(int value, int max, int min) {
    // max is applied first and min last, so min wins when it exceeds max. For example, clamp(15,
    // 10, 0) gives 10, clamp(-3, 10, 0) gives 0, and clamp(5, 2, 4) gives 4.
    return Math.max(min, Math.min(value, max));
  }

  // width minus the rect's left and right values
  public static int subtractHorizontalPadding(int width, Rect padding) {
    // A width of 300 with left 16 and right 24 leaves 260; a narrow width can make the result
    // negative.
    return width - padding.left - padding.right;
  }

  // ViewConfiguration.get(context).getScaledTouchSlop()
  public static int getTouchSlop(Context context) {
    // Returns the distance in density-scaled pixels that a touch may move before it counts as a
    // scroll.
    return ViewConfiguration.get(context).getScaledTouchSlop();
  }

  // View.combineMeasuredStates(state, view.getMeasuredState())
  public static int combineMeasuredState(View view, int widthMeasureSpec) {
    // The parameter named widthMeasureSpec acts as the accumulated state into which the view's
    // measured state is merged.
    return View.combineMeasuredStates(widthMeasureSpec, view.getMeasuredState());
  }

  // view.measure(widthMeasureSpec, heightMeasureSpec); view.getMeasuredWidth()
  public static int measureAndGetWidth(View view, int widthMeasureSpec, int heightMeasureSpec) {
    // measure must run first, because getMeasuredWidth reports the result of the latest measure
    // pass.
    view.measure(widthMeasureSpec, heightMeasureSpec);
    return view.getMeasuredWidth();
  }

  // value plus the two margins of one axis
  public static int addVerticalMargins(ViewGroup.MarginLayoutParams layout, int height) {
    // For example, a height of 100 with top 8 and bottom 12 gives 120.
    return height + layout.topMargin + layout.bottomMargin;
  }

  public static int addHorizontalMargins(ViewGroup.MarginLayoutParams layout, int width) {
    return width + layout.leftMargin + layout.rightMargin;
  }

  // fragment.getChildFragmentManager().getBackStackEntryCount()
  public static int getChildBackStackCount(Fragment fragment) {
    return fragment.getChildFragmentManager().getBackStackEntryCount();
  }

  /**
   * Reads the string at field and returns whatever FieldComparisons.compare gives for it and
   * value.
   */
  public static int compareFieldWithValue(BinderArguments args, int field, int value) {
    return FieldComparisons.compare(args.getString(field), value);
  }

  // enum.compareTo(EnumDefaults.getDefault())
  public static int compareToDefaultEnum(Enum value) {
    return value.compareTo(EnumDefaults.getDefault());
  }

  // AppInit.init(); AppContextProvider.get()
  public static Context getApplicationContext() {
    // init is called before the provider is read, in that order on every call.
    AppInit.init();
    return AppContextProvider.get();
  }

  // view.getContext() with null check
  public static Context getViewContext(View view) {
    Context context = view.getContext();
    // A null view throws at getContext before the check is reached.
    Preconditions.checkNotNull(context);
    return context;
  }

  // view.getContext().getResources()
  public static Resources getViewResources(View view) {
    return view.getContext().getResources();
  }

  // view.getResources() with null check
  public static Resources getResourcesNonNull(View view) {
    Resources resources = view.getResources();
    Preconditions.requireNonNull(resources);
    return resources;
  }

  // theme.obtainStyledAttributes(new int[]{x})
  public static TypedArray obtainThemeAttributes(Resources.Theme theme, int attrs) {
    // Wraps the single attribute in a new array, so the value sits at index 0. The caller owns the
    // returned TypedArray and should recycle it after reading.
    return theme.obtainStyledAttributes(new int[] {attrs});
  }

  // Create new anti-aliased Paint
  public static Paint newAntiAliasPaint() {
    return new Paint(Paint.ANTI_ALIAS_FLAG);
  }

  // Rect anchored at the origin
  public static Rect newSizedRect(int width, int height) {
    // Left and top are 0, so right and bottom equal the size; newSizedRect(40, 30) spans 40 by 30.
    return new Rect(0, 0, width, height);
  }

  // ViewGroup.getChildAt(0)
  public static View getFirstChild(ViewGroup container) {
    // ViewGroup.getChildAt returns null for an out-of-range index, so an empty group yields null
    // here.
    return container.getChildAt(0);
  }

  // Cast to View, then check both arguments
  public static View castToView(Object object, Object context) {
    // The cast runs before the checks, so a non-View object throws ClassCastException first. A
    // null object passes the cast and reaches requireNonNullValue.
    View view = (View) object;
    Preconditions.checkParameter(context);
    Preconditions.requireNonNullValue(view);
    return view;
  }

  // activity.getWindow() with null check
  public static Window getWindowNonNull(Activity activity) {
    Window window = activity.getWindow();
    Preconditions.requireNonNull(window);
    return window;
  }

  // LinearLayout with setOrientation
  public static LinearLayout createLinearLayout(Context context, int orientation) {
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(orientation);
    return layout;
  }

  // Cast to TextView, then check both arguments
  public static TextView castToTextView(Object object, Object context) {
    // Same order as castToView: cast first, then the second argument is checked, then the cast
    // result.
    TextView view = (TextView) object;
    Preconditions.checkParameter(context);
    Preconditions.requireNonNullValue(view);
    return view;
  }

  public static ComponentHandleMap createDefaultHandleMap() {
    return new ComponentHandleMap(6);
  }

  // Reads the shared holder before creating a new map
  public static ComponentHandleMap createSharedHandleMap() {
    ComponentHandleMap shared = SentinelHolder2.instance;
    return new ComponentHandleMap(6);
  }

  // fragment.getChildFragmentManager() with null check
  public static FragmentManagerCompat getChildFragmentManagerNonNull(Fragment fragment) {
    FragmentManagerCompat fm = fragment.getChildFragmentManager();
    Preconditions.requireNonNull(fm);
    return fm;
  }

  // Box a primitive int to Integer
  public static IntegerBox newIntegerBox(int value) {
    // Autoboxing goes through Integer.valueOf, so values from -128 to 127 share cached instances.
    Integer boxed = value;
    return new IntegerBox(boxed);
  }

  // iterator.next().innerData
  public static GraphQLData nextInnerData(Iterator iterator) {
    // Advances the iterator by one element. Any element that is not a PluginDataWrapper throws
    // ClassCastException.
    PluginDataWrapper wrapper = (PluginDataWrapper) iterator.next();
    return wrapper.innerData;
  }

  public static ActivityRef getReferencedActivity(ActivityHolder3 holder) {
    return (ActivityRef) holder.activityRef.get();
  }

  // Sub-arguments at fields 36, 38, 41, 132
  public static BinderArguments getSubobjectAt36(BinderArguments args) {
    return args.getSubobject(36);
  }

  public static BinderArguments getSubobjectAt38(BinderArguments args) {
    return args.getSubobject(38);
  }

  public static BinderArguments getSubobjectAt41(BinderArguments args) {
    return args.getSubobject(41);
  }

  public static BinderArguments getSubobjectAt132(BinderArguments args) {
    return args.getSubobject(132);
  }

  // getMapField with field 38, 40
  public static GarvoriaCallback2 getMapFieldAt38(BinderArguments args) {
    return args.getMapField(38);
  }

  public static GarvoriaCallback2 getMapFieldAt40(BinderArguments args) {
    return args.getMapField(40);
  }

  // ComponentFactory8.getOrCreate(sessionContext, ComponentFactory8.create())
  public static ProviderHandle createConfiguredSession(SessionContext6 sessionContext) {
    // create() is evaluated before getOrCreate runs and is passed as its second argument on every
    // call.
    return ComponentFactory8.getOrCreate(sessionContext, ComponentFactory8.create());
  }

  // new PresenterBinder(sessionContext) followed by setter
  public static PresenterBinder createPresenterBinder(
      GraphQLQuery query, SessionContext6 sessionContext) {
    // The query is set after construction, so the binder holds it only once this method returns.
    PresenterBinder binder = new PresenterBinder(sessionContext);
    binder.setQuery(query);
    return binder;
  }

  // LazyHolder.lazy.getValue() cast to ValueState
  public static ValueState getValueStateFromHolder(LazyHolder holder) {
    // The cast is checked at run time, and a value of another type throws ClassCastException here.
    return (ValueState) holder.lazy.getValue();
  }

  // BinderArguments.getBoolean(int, boolean)
  public static Boolean getBooleanField(BinderArguments args, int field, boolean defaultValue) {
    return args.getBoolean(field, defaultValue);
  }

  // object.getClass().getClassLoader()
  public static ClassLoader getClassLoaderOf(Object object) {
    // getClassLoader returns null for classes from the bootstrap loader.
    return object.getClass().getClassLoader();
  }

  // IllegalArgumentException with a message built from two strings and an int
  public static IllegalArgumentException newIllegalArgument(
      String template, String errorMsg, int value) {
    // The exception is built and returned, not thrown, so the caller must throw it.
    String formatted = StringUtils.concatWithInt(template, errorMsg, value);
    return new IllegalArgumentException(formatted);
  }

  // (Integer) bundle.getInt(key) or (Integer) parcel.readInt()
  public static Integer getIntegerFromBundle(BaseBundle bundle, String key) {
    // Bundle.getInt returns 0 for a missing key or a value of another type, so the boxed result is
    // 0 rather than null.
    return bundle.getInt(key);
  }

  // Box a primitive int via Parcel.readInt()
  public static Integer readIntegerFromParcel(Parcel parcel) {
    // Each read advances the parcel position, so reads must follow the order in which the ints
    // were written.
    return parcel.readInt();
  }

  // Resolves and requires a non-null result
  public static Object resolveNonNullObject(BinderContext binderContext, BinderArguments args) {
    Object result = AnimatorProvider.resolve(binderContext, args);
    // getClass is called only for its side effect: it throws NullPointerException when resolve
    // returned null.
    result.getClass();
    return result;
  }

  // value at offset+2
  public static Object peekAtOffsetTwo(ArrayCursor cursor) {
    // With offset 3 this reads values[5]; an index past the end throws
    // ArrayIndexOutOfBoundsException.
    return cursor.values[cursor.offset + 2];
  }

  // list.get(index) with null check
  public static Object getNonNullElement(AbstractList list, int index) {
    Object result = list.get(index);
    Preconditions.requireNonNull(result);
    return result;
  }

  // logger.get(key) cast to String
  public static String getStringFromMap(AnalyticsLogger5 logger, String key) {
    // The value is cast to String; any other type throws ClassCastException.
    return (String) logger.get(key);
  }

  // innerData.getString(116076)
  public static String getInnerDataString(PluginDataWrapper wrapper) {
    return wrapper.innerData.getString(116076);
  }

  // MobileConfigUnsafeContext.getString(long) with null check
  public static String getNonNullMobileConfigString(MobileConfigUnsafeContext config, long mcId) {
    String result = config.getString(mcId);
    Preconditions.requireNonNull(result);
    return result;
  }

  // getString with field 43, 45, 46
  public static String getStringAt43(BinderArguments args) {
    return args.getString(43);
  }

  public static String getStringAt45(BinderArguments args) {
    return args.getString(45);
  }

  public static String getStringAt46(BinderArguments args) {
    return args.getString(46);
  }

  // ImageCacheKey.id
  public static String getImageCacheKeyId(ImageKeyHolder holder) {
    return ((ImageCacheKey) holder.getKey()).id;
  }

  public static String subSequenceToString(CharSequence input, int start, int end) {
    // start is inclusive and end is exclusive, so ("abcdef", 1, 4) gives "bcd".
    return input.subSequence(start, end).toString();
  }

  // String.valueOf(object.hashCode())
  public static String hashCodeString(Object object) {
    // This is the decimal form of the hash, which can be negative, as in "-42".
    return String.valueOf(object.hashCode());
  }

  // ClassNames.nameOf(object.getClass())
  public static String getClassName(Object object) {
    return ClassNames.nameOf(object.getClass());
  }

  public static ArrayList newListOf(Object first) {
    // Returns a new mutable list holding only first, which may be null.
    ArrayList list = new ArrayList();
    list.add(first);
    return list;
  }

  // defensive fallback to an empty list
  public static ArrayList nullToEmptyList(ArrayList list) {
    // A non-null list is returned as-is rather than copied, so later changes reach the caller's
    // list.
    return (list == null) ? new ArrayList() : list;
  }

  // Copy of base with updates applied on top
  public static HashMap mergeMaps(java.util.Map base, java.util.Map updates) {
    // Copies base first, then putAll overwrites shared keys with the values from updates. For
    // example, {a=1, b=2} with {b=3} gives {a=1, b=3}. Neither input map is changed.
    HashMap result = new HashMap(base);
    result.putAll(updates);
    return result;
  }

  // pattern.matchAll(input).iterator()
  public static Iterator iterateMatches(CharSequence input, RegexPattern pattern) {
    return pattern.matchAll(input).iterator();
  }

  // deque.iterator() with null check
  public static Iterator getDequeIteratorNonNull(Deque deque) {
    Iterator result = deque.iterator();
    Preconditions.requireNonNull(result);
    return result;
  }

  // List getters with null check
  public static List getNonNullListFromField(BinderArguments args) {
    List list = args.getList();
    Preconditions.requireNonNull(list);
    return list;
  }

  public static List getNonNullListAt(BinderArguments args, int index) {
    List list = args.getListAt(index);
    Preconditions.requireNonNull(list);
    return list;
  }

  public static List getNonNullListAtOffset(BinderArguments args, int offset) {
    List list = args.getListAtOffset(offset);
    Preconditions.requireNonNull(list);
    return list;
  }

  // Map built from five pairs
  public static java.util.Map buildMapOfFive(
      Pair2 pair1, Pair2 pair2, Pair2 pair3, Pair2 pair4, Pair2 pair5) {
    return ImmutableMaps.of(pair1, pair2, pair3, pair4, pair5);
  }

  // Matcher creation with subSequence patterns
  public static Matcher matcherForSubsequence(
      CharSequence input, Pattern pattern, int start, int end) {
    // Match positions are offsets into the subsequence, not the full input. With start 5, a match
    // at input index 7 reports 2.
    CharSequence cs = input.subSequence(start, end);
    return pattern.matcher(cs);
  }

  // Store fence, then a new pair
  public static Pair2 newPair(Object first, Object second) {
    // The volatile write comes before the pair is constructed, which orders this thread's earlier
    // stores ahead of it. The value 0 is not read here.
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return new Pair2(first, second);
  }

  // Paint style patterns
  public static void setStrokePaintColor(int color, Paint paint) {
    paint.setColor(color);
    // Mutates the caller's Paint in place, so the color and style stay set for every later draw
    // with it.
    paint.setStyle(Paint.Style.STROKE);
  }

  public static void setFillPaintColor(int color, Paint paint) {
    paint.setColor(color);
    paint.setStyle(Paint.Style.FILL);
  }

  // Animator.setInterpolator(new LinearInterpolator())
  public static void setLinearInterpolator(Animator animator) {
    // A new LinearInterpolator on each call gives constant-rate progress over the animator's
    // duration.
    animator.setInterpolator(new LinearInterpolator());
  }

  // Drawable color filter patterns
  public static void setColorFilterWithMode(
      PorterDuff.Mode mode, Drawable drawable, int color) {
    // The new filter replaces any color filter already set on the drawable.
    drawable.setColorFilter(new PorterDuffColorFilter(color, mode));
  }

  // BaseBundle.putString(key, enum.name())
  public static void putEnumName(BaseBundle bundle, Enum enumValue, String key) {
    // Stores name() rather than toString(), so Enum.valueOf on the same type can read it back even
    // when toString is overridden.
    bundle.putString(key, enumValue.name());
  }

  // SparseArray.put(int, boolean)
  public static void putBooleanAt(SparseArray sparseArray, int key, boolean value) {
    sparseArray.put(key, value);
  }

  // View.setLayoutParams patterns
  public static void setSquareLayoutParams(View view, int size) {
    // Both dimensions get size, so the view is square. The MATCH_PARENT or WRAP_CONTENT constants
    // also work as size.
    view.setLayoutParams(new ViewGroup.LayoutParams(size, size));
  }

  public static void setSquareFrameLayoutParams(View view, int size) {
    // Same as above, but builds FrameLayout params for children of a FrameLayout.
    view.setLayoutParams(new FrameLayout.LayoutParams(size, size));
  }

  // View.measure(widthSpec, heightSpec)
  public static void measureWithSpec(View view, int widthValue, int widthMode, int heightValue) {
    // The spec is built from the first value and the mode and passed as the second argument to
    // measure. The third int goes in unchanged as the first argument.
    int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(widthValue, widthMode);
    view.measure(heightValue, heightMeasureSpec);
  }

  // View.addView with FrameLayout.LayoutParams / LinearLayout.LayoutParams
  public static void addSquareFrameView(View view, ViewGroup parent, int size) {
    // The params are passed with addView, so the parent does not generate default params for the
    // child.
    parent.addView(view, new FrameLayout.LayoutParams(size, size));
  }

  public static void addLinearLayoutView(
      View view, ViewGroup parent, int width, int height) {
    parent.addView(view, new LinearLayout.LayoutParams(width, height));
  }

  // ViewTreeObserver patterns
  public static void removeGlobalLayoutListener(
      View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
    view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
  }

  // View.getParent().requestDisallowInterceptTouchEvent(boolean)
  public static void requestParentDisallowIntercept(View view, boolean disallow) {
    android.view.ViewParent parent = view.getParent();
    // The parent is not checked, so a detached view throws NullPointerException here.
    parent.requestDisallowInterceptTouchEvent(disallow);
  }

  // Window.setBackgroundDrawable(new ColorDrawable(color))
  public static void setWindowBackgroundColor(Window window, int color) {
    window.setBackgroundDrawable(new ColorDrawable(color));
  }

  // Field setting patterns - common initialization helper
  public static void populateStyleHolder(
      ComponentHandleMap handleMap, StyleHolder2 styleHolder, String name, int index, int enabledFlag) {
    // Sets four fields in place. Any nonzero enabledFlag counts as true, so 2 and -1 enable the
    // holder just as 1 does.
    styleHolder.map = handleMap;
    styleHolder.index = index;
    styleHolder.name = name;
    styleHolder.enabled = (enabledFlag != 0);
  }

  // AccessibilityAction with id constant
  public static void addAccessibilityAction(
      AccessibilityNodeInfoCompat nodeInfo, CharSequence label, int androidId) {
    // The action id goes first and the label second.
    nodeInfo.addAction(new AccessibilityAction(androidId, label));
  }

  // Fragment.setArguments(BundleFactory.create(args))
  public static void setFragmentArguments(Fragment fragment, Pair2[] args) {
    fragment.setArguments(BundleFactory.create(args));
  }
  // FlagHolder.setFlag(boolean)
  public static void setFlagFromBool(FlagHolder holder, boolean value) {
    holder.setFlag(value);
  }

  // host.setListener(new ListenerWrapper3(config))
  public static void addWrappedListener(ActionButtonConfig config, ActionBarBuilder host) {
    // A new wrapper around config is made on each call and handed to setListener.
    ListenerWrapper3 listenerWrapper = new ListenerWrapper3(config);
    host.setListener(listenerWrapper);
  }
  // Logs the two strings joined
  public static void logFormattedMessage(String tag, String message) {
    String logMessage = StringUtils.concat(tag, message);
    Logger10.log(logMessage);
  }
  // Collection.add(new SimpleImageUrl(url))
  @SuppressWarnings("unchecked")
  public static void addImageUrl(String url, AbstractCollection collection) {
    SimpleImageUrl imageUrl = new SimpleImageUrl(url);
    // Each call adds a fresh SimpleImageUrl; the collection's own rules decide what happens with
    // duplicates.
    collection.add(imageUrl);
  }
  // View.canScrollVertically patterns
  public static boolean canScrollUp(View view) {
    // Direction -1 asks whether the content can still move toward its top, which is false at the
    // top edge.
    return view.canScrollVertically(-1);
  }
  // ViewTreeObserver.isAlive()
  public static boolean isViewTreeAlive(View view) {
    // Once an observer is no longer alive, its other methods throw IllegalStateException.
    return view.getViewTreeObserver().isAlive();
  }
  // Preconditions.isNull on the holder's value
  public static boolean isEmptyValue(FlagHolder holder) {
    return Preconditions.isNull(holder.getValue());
  }
  // Preconditions.isNull on logger.get(key)
  public static boolean isEmptyMapValue(AnalyticsLogger5 logger, String key) {
    return Preconditions.isNull(logger.get(key));
  }
  // equality after a null check, and string equality patterns
  public static boolean equalsNonNull(Object value, Object other) {
    Preconditions.requireNonNullValue(value);
    // Only value is checked; other goes to ObjectEquality.equals as the first argument.
    return ObjectEquality.equals(other, value);
  }
  public static boolean stringEqualsObject(String string, Object object) {
    // Compares against object's toString, so a StringBuilder holding the same text matches. Either
    // argument being null throws NullPointerException.
    return string.equals(object.toString());
  }

  // Array access with check pattern
  public static float[] getFloatArrayChecked(FloatArrayHolder holder) {
    // checkLength runs with 2 first. The returned array is the holder's own, not a copy, so writes
    // to it reach the holder.
    FloatArrayHolder.checkLength(holder, 2);
    return holder.values;
  }

}
