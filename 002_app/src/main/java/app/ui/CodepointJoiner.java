/*
 * Gathers static helpers for the UI layer: small numeric formulas, view and drawable lookups,
 * animator setup, Parcel writes, analytics and log calls, and null-checked casts. The class is
 * abstract and has no fields, and none of its helpers depends on another having run first. Several
 * helpers pass an argument through Preconditions before casting it, so a null or a wrong type
 * fails inside the helper instead of at the caller's later use.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import com.facebook.smartcapture.logging.BaseLogger$Companion;
import com.bratetor.w3c.AuthorizationStrategy;
import com.bratetor.w3c.CardDetails;
import com.bratetor.w3c.W3CCardDetail;
import com.google.common.collect.ImmutableCollection;
import com.dalnera.avatars.coinflip.ProfileCoinFlipView;
import com.dalnera.barcelona.R;
import com.dalnera.common.ui.base.IgLinearLayout;
import com.dalnera.common.ui.base.IgTextView;
import com.dalnera.bratetor.deviceinfo.diinterfaces.IGDeviceInfoProvider;
import com.dalnera.shortdrama.seriespage.ShortDramaSeriesPageFragment;
import com.lanvedor.accountlinking.ipc.api.aidl.WaAccountsCenterServiceInterface;
import com.lanvedor.accountlinking.ipc.api.models.OperationResult;
import com.lanvedor.accountlinking.ipc.api.models.WaAcIpcRequest;

import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class CodepointJoiner {
    /**
     * Returns 0 when f is NaN and otherwise returns f2 as given; f2 itself is never checked, so
     * replaceNaN(1f, NaN) still returns NaN.
     */
    public static float replaceNaN(float f, float f2) {
        return Float.isNaN(f) ? 0.0f : f2;
    }

    /**
     * Scales v by its share of the range v2 - v3 and then by i, all in float: v=5, v2=20, v3=10,
     * i=4 gives 5/10*4 = 2.0. When v2 equals v3 the division gives Infinity, or NaN if v is also
     * 0, rather than throwing.
     */
    public static float computeProportion(float v, float v2, float v3, int i) {
        return ((1.0f * v) / (v2 - v3)) * i;
    }

    /**
     * Adds the length of the array for key 3 to i times the length for key 4, so the span grows
     * linearly with i; for i = 0 only the first length counts.
     */
    public static int computeListSpan(int i) {
        return IntConstants.valuesFor(3).length + (i * IntConstants.valuesFor(4).length);
    }

    /**
     * Maps 0 to View.VISIBLE (0) and any other value to View.GONE (8), so a nonzero input hides
     * the view and also frees its layout space.
     */
    public static int toVisibility(int i) {
        return i == 0 ? 0 : 8;
    }

    /**
     * Mixes the two ints with multiplier 31 and counts i2 twice: i=1, i2=2 gives ((3*31)+2)*31 =
     * 2945. Large inputs overflow and wrap silently, as int arithmetic does in Java.
     */
    public static int combineHash(int i, int i2) {
        return (((i + i2) * 31) + i2) * 31;
    }

    public static int getDimenPixels(Context context, int i) {
        return context.getResources().getDimensionPixelSize(i);
    }

    public static int getActionBarElevation(Resources resources) {
        return resources.getDimensionPixelSize(R.dimen.abc_action_bar_elevation_material);
    }

    public static int getMinSide(Rect rect) {
        return Math.min(rect.width(), rect.height());
    }

    public static int getDrawableHeight(Drawable drawable) {
        return drawable.getBounds().height();
    }

    /**
     * Gives the height the view takes in its parent, margins included: height 40 with margins 8
     * and 4 gives 52. Left and right margins are ignored.
     */
    public static int getVerticalSpace(View view, ViewGroup.MarginLayoutParams marginLayoutParams) {
        return view.getHeight() + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
    }

    /**
     * The function's result must be a Number or the cast throws ClassCastException; intValue
     * truncates fractional results, so 2.9 becomes 2.
     */
    public static int invokeToInt(Object obj, ScaleFunction scaleFunction) {
        return ((Number) scaleFunction.invoke(obj)).intValue();
    }

    public static int getWrappedElement(List list, int i) {
        return ListFactory4.clampIndex(i, list, list.size());
    }

    // Sets the NaN bit pattern 0x7ff9 in the high bits, with i in the low bits.
    public static long packLongBits(int i) {
        // The int is sign-extended before the OR. A negative i such as -1 sets all 64 bits and
        // yields -1L, while i = 5 gives 0x7ff9000000000005.
        return i | 0x7ff9000000000000L;
    }

    /**
     * Builds an animator over the given keyframes for obj's property named str and sets the
     * duration in milliseconds; the caller still has to start it.
     */
    public static ObjectAnimator createFloatAnimator(Object obj, String str, float[] fArr, long j) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(obj, str, fArr);
        animator.setDuration(j);
        return animator;
    }

    /**
     * Casts element i to ViewNode and returns the node's bounds field itself, so changes to the
     * returned Rect reach the node.
     */
    public static Rect getRectAt(List list, int i) {
        return ((ViewNode) list.get(i)).bounds;
    }

    public static Drawable getDrawableByRes(View view, int i) {
        return DrawableLoader.loadDrawable(view.getContext(), i);
    }

    public static GradientDrawable createGradientShape(int i) {
        GradientDrawable v = new GradientDrawable();
        v.setShape(i);
        return v;
    }

    /**
     * Checks obj for null before creation; a result that is not a View throws ClassCastException
     * at the cast.
     */
    public static View createViewFor(FloatPropertyHolder holder, Object obj) {
        Preconditions.requireNonNull(obj);
        obj = ViewCreator.create(holder, obj);
        return (View) obj;
    }

    public static View getViewAt(AbstractList abstractList, int i) {
        return (View) abstractList.get(i);
    }

    /**
     * Layout params that are not MarginLayoutParams cannot pass the cast, so the failure happens
     * here instead of at a later margin read.
     */
    public static ViewGroup.MarginLayoutParams getMarginParams(View view, String str) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        Preconditions.requireInstance(layoutParams, str);
        return (ViewGroup.MarginLayoutParams) layoutParams;
    }

    public static ViewGroup getContentView(Activity activity) {
        return (ViewGroup) activity.findViewById(android.R.id.content);
    }

    /**
     * Sets scaleX and scaleY to the same target and returns the animator so the caller can keep
     * chaining.
     */
    public static ViewPropertyAnimator scaleUniformly(ViewPropertyAnimator viewPropertyAnimator, float f) {
        return viewPropertyAnimator.scaleX(f).scaleY(f);
    }

    /**
     * Each call builds a new FragmentTransaction on the activity's fragment manager; nothing is
     * shared between calls.
     */
    public static FragmentTransaction getFragmentHolder(FragmentActivity fragmentActivity) {
        return new FragmentTransaction(fragmentActivity.A03.controller.fragmentManager);
    }

    public static Fragment findHiddenIabFragment(FragmentActivity fragmentActivity) {
        return fragmentActivity.A03.controller.fragmentManager.findFragmentByTag("hidden_iab_fragment");
    }

    /**
     * Packs obj and i into a GroupM3 first and passes it to LazyStoreHolder as the second
     * argument, between the two suppliers.
     */
    public static LazyStoreHolder createLazyWrapper(Object obj, Function0 function0, Function0 function02, ConfigSource2 configSource, int i) {
        GroupM3 group = new GroupM3(obj, i);
        return new LazyStoreHolder(function0, group, function02, configSource);
    }

    public static ListItem getListItemAt(AbstractList abstractList, int i) {
        return (ListItem) abstractList.get(i);
    }

    public static FieldDescriptor getFieldDescriptor(FieldReader2 reader) {
        return (FieldDescriptor) reader.getEnumObject(FieldDescriptor.DESCRIPTOR, 1721279297);
    }

    /**
     * Only the exact string OTP_EMAIL selects Email; null, other strings and non-string values all
     * fall back to Sms.
     */
    public static OtpChannel toOtpChannel(Object obj) {
        return "OTP_EMAIL".equals(obj) ? OtpChannel.Email : OtpChannel.Sms;
    }

    public static FrameLookup getFrameLookup() {
        return ConfigProvider4.provide(ColorDataResolver.colorSchemeProvider.currentScheme());
    }

    public static ConfigReader getSnapshotValue(LazyValue2 lazyValue2) {
        AccountInfo accountInfo = (AccountInfo) lazyValue2.getValue();
        Preconditions.checkIndex(accountInfo, 0);
        return ExperimentGate3.forAccount(accountInfo, false);
    }

    public static SessionFactory7 getSessionFactory(LazyValue2 lazyValue2) {
        return ((PrewarmTaskFactory) lazyValue2.getValue()).pool;
    }

    public static ProductContext getProductContext(InstallSheetFragment installSheetFragment) {
        return (ProductContext) installSheetFragment.installViewModel.getValue();
    }

    public static Poster getPoster(PosterHolder posterHolder) {
        return (Poster) posterHolder.poster.get();
    }

    /**
     * Fills both fields and then writes the static volatile field; under the Java memory model the
     * two plain stores cannot be reordered past that volatile write.
     */
    public static VariantBinding createVariantBinding(ViewVariant viewVariant, Function1 function1) {
        VariantBinding binding = new VariantBinding();
        binding.variant = viewVariant;
        binding.function = function1;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return binding;
    }

    /**
     * Rejects a null argument and then casts it to ImmutableCollection, so any other type throws
     * ClassCastException; the iterator is null-checked before its own cast.
     */
    public static ObjIterator requireIterator(Object obj) {
        Preconditions.requireNonNullObject(obj);
        obj = ((ImmutableCollection) obj).iterator();
        Preconditions.requireNonNullResult(obj);
        return (ObjIterator) obj;
    }

    public static VideoPlayerControls getPlayerControlsAt(ProfileCoinFlipView profileCoinFlipView, int i) {
        return (VideoPlayerControls) ListUtils5.getItem(profileCoinFlipView.controls, i);
    }

    /**
     * requireViewById throws IllegalArgumentException when no view has id i, whereas findViewById
     * returns null.
     */
    public static IgLinearLayout requireLinearLayout(View view, int i) {
        return (IgLinearLayout) view.requireViewById(i);
    }

    /**
     * findViewById returns null when the id is missing, so the result is checked before the cast.
     */
    public static IgTextView requireIgTextView(View view, int i) {
        view = view.findViewById(i);
        Preconditions.requireNonNullResult(view);
        return (IgTextView) view;
    }

    public static AccountToken getAccountToken(AccountInfo accountInfo) {
        Preconditions.requireNonNull(accountInfo);
        return (AccountToken) accountInfo.getOrCreate(AccountToken.class, AccountKeys.DEFAULT_KEY);
    }

    public static AdState getAdState(LazyValue2 lazyValue2) {
        return ((AdFormInfo) lazyValue2.getValue()).formState;
    }

    public static SeriesViewModel getSeriesViewModel(ShortDramaSeriesPageFragment shortDramaSeriesPageFragment) {
        return (SeriesViewModel) shortDramaSeriesPageFragment.viewModel.getValue();
    }

    /**
     * Serializes the request, calls the binder interface synchronously, then parses the text
     * response. The trace marks come in order, so the gap between binder_execute_start and
     * binder_execute_end times only the remote call. The response is null-checked before it
     * reaches the parser. If the call or the parse throws, the later marks, ipc_end included, are
     * never written.
     */
    public static OperationResult executeIpcRequest(WaAccountsCenterServiceInterface waAccountsCenterServiceInterface, WaAcIpcRequest waAcIpcRequest, TraceMarker traceMarker) {
        String request = RequestSerializer.serialize(waAcIpcRequest);
        traceMarker.mark("binder_execute_start");
        String response = waAccountsCenterServiceInterface.executeRequest(request);
        traceMarker.mark("binder_execute_end");
        ResultParser parser = OperationResultParser.parser;
        Preconditions.requireNonNullString(response);
        OperationResult parseOperationResult = OperationResultParser.parseOperationResult(response);
        traceMarker.mark("parse_result_end");
        traceMarker.mark("ipc_end");
        return parseOperationResult;
    }

    /**
     * Reads the slot three past the cursor's position without moving the cursor. getClass() makes
     * a null slot throw NullPointerException here, and a position less than four from the array's
     * end throws ArrayIndexOutOfBoundsException.
     */
    public static Object getNextArrayItem(ArrayCursor cursor) {
        Object item = cursor.items[cursor.position + 3];
        item.getClass();
        return item;
    }

    public static String getDeviceInfoString() {
        return IGDeviceInfoProvider.getInstance().getDeviceInfo();
    }

    /**
     * The event is appended to the writer first, even when str is given; only a null str falls
     * back to the name looked up from num.
     */
    public static String resolveEventName(EventSource3 eventSource3, StringParamWriter stringParamWriter, Integer num, String str) {
        stringParamWriter.appendEvent(eventSource3, "event");
        return str == null ? EventNames.nameFor(num) : str;
    }

    public static String getRequiredString(FieldReader2 reader, int i) {
        String stringObject = reader.getStringObject(i);
        Preconditions.requireNonNullString(stringObject);
        return stringObject;
    }

    public static String getMapValue(Object obj, Map map) {
        return (String) map.get(obj);
    }

    public static String getEntryValue(List list, int i) {
        return ((ValueEntry) list.get(i)).value;
    }

    /**
     * Joins the two strings with no separator between them; String.concat throws
     * NullPointerException if str2 is null.
     */
    public static UnsupportedOperationException createUnsupportedException(String str, String str2) {
        return new UnsupportedOperationException(str.concat(str2));
    }

    public static Locale getCurrentLocale() {
        return new LocaleProvider().currentLocale();
    }

    public static Map buildLogMap(BaseLogger$Companion baseLogger$Companion, Object obj, Object obj2) {
        return baseLogger$Companion.buildMap(obj, obj2);
    }

    public static DeferredValue createDeferredValue(Object obj, int i) {
        return LazyFactory.createDeferred(new TaskRunner2(obj, i));
    }

    public static ComposeLambda registerLambda(CallbackRegistry registry, Object obj, int i) {
        ComposeLambda lambda = new ComposeLambda(obj, i);
        registry.register(lambda);
        return lambda;
    }

    /**
     * Never returns normally: after the name check it throws the exception that ExceptionFactory2
     * creates.
     */
    public static void throwPresenterMissing() {
        Preconditions.checkNotNullWithName("presenter");
        throw ExceptionFactory2.createAndThrow();
    }

    /**
     * Sets a fixed 500 ms duration and a new TweenInterpolator on each call, replacing any
     * duration or interpolator set on the animator before.
     */
    public static void configureAnimator(ObjectAnimator objectAnimator) {
        objectAnimator.setDuration(500);
        objectAnimator.setInterpolator(new TweenInterpolator());
    }

    public static void setXfermode(Paint paint, PorterDuff.Mode mode) {
        paint.setXfermode(new PorterDuffXfermode(mode));
    }

    /**
     * The left edge is f + f2 and does not come from rect; top, right and bottom are rect's edges
     * moved inward by f3. With rect (0,10,100,60), f=4, f2=2, f3=5 the result is (6,15,95,55).
     */
    public static void setInsetRect(Rect rect, RectF rectF, float f, float f2, float f3) {
        rectF.set(f + f2, rect.top + f3, rect.right - f3, rect.bottom - f3);
    }

    public static void setRectFromBounds(RectF rectF, Drawable drawable) {
        rectF.set(drawable.getBounds());
    }

    public static void logClickEvent(Bundle bundle, LeadGenAnalyticsLogger logger, String str, String str2) {
        LeadGenAnalyticsLogger.logEvent(bundle, logger, str, str2, "click", EmptyMap.INSTANCE);
    }

    /**
     * Writes the presence marker 1 and nothing else, the same marker the two writers below put
     * before a non-null value.
     */
    public static void writeNonNullFlag(Parcel parcel) {
        Preconditions.requireNonNull(parcel);
        parcel.writeInt(1);
    }

    /**
     * Writes 0 for null and stops, or writes 1 followed by the parcelable. A reader therefore
     * reads the int first and reads a value only when it is 1. i is passed through as the write
     * flags.
     */
    public static void writeNullableParcelable(Parcel parcel, Parcelable parcelable, int i) {
        if (parcelable == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeParcelable(parcelable, i);
    }

    /**
     * Uses the same 0/1 presence marker as writeNullableParcelable, so a null string is recorded
     * by the marker alone.
     */
    public static void writeNullableString(Parcel parcel, String str) {
        if (str == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(str);
    }

    /**
     * Re-measures the view at exactly its current width and height and lays it out at its current
     * position. This makes the view run measure and layout again without changing its own bounds.
     */
    public static void measureAndLayout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    public static void cancelAnimation(View view) {
        view.animate().cancel();
    }

    public static void setLinearLayoutParams(View view, int i, int i2) {
        view.setLayoutParams(new LinearLayout.LayoutParams(i, i2));
    }

    /**
     * Copies from view to view3 the lifecycle owner, the ViewModelStore owner and the value kept
     * by ViewTagHelper; view is the source and is not changed.
     */
    public static void copyViewOwners(View view, View view3) {
        LifecycleOwners.set(view3, LifecycleOwners.get(view));
        ViewTreeViewModelStoreOwner.set(view3, ViewTreeViewModelStoreOwner.get(view));
        ViewTagHelper.set(view3, ViewTagHelper.get(view));
    }

    /**
     * The bold typeface is set after the text appearance, so the style's own typeface cannot
     * replace it.
     */
    public static void applyEmphasizedLabel(TextView textView) {
        textView.setTextAppearance(R.style.igds_emphasized_label);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public static void setMaxLinesEnd(TextView textView, int i) {
        textView.setMaxLines(i);
        textView.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Interpolates the target top from i2 at f=0 to i at f=1 and passes the difference from the
     * current top as the offset. For f=0.5, i=100, i2=20 and a current top of 30: (int)(0.5*80) =
     * 40, plus 20 gives 60, so the view moves by 30.
     */
    public static void setRefreshOffset(RefreshHost refreshHost, float f, int i, int i2) {
        refreshHost.setTargetOffsetTopAndBottom(((int) (f * ((float) (i - i2)))) + i2 - refreshHost.target.getTop());
    }

    /**
     * Long.parseLong runs first, so a non-numeric ad id throws NumberFormatException before any
     * field is put on the event. The session id is stored under the key that SessionIdProvider
     * returns.
     */
    public static void logAdImpression(AnalyticsEvent5 event, TelemetryOwner telemetryOwner, String str, long j) {
        event.putLong("ad_id", Long.parseLong(str));
        event.putLong("page_id", j);
        String sessionId = telemetryOwner.sessionId;
        event.putString(SessionIdProvider.get(), sessionId);
        event.putSurface(telemetryOwner.surfaceId, "on_feed_messaging_surface");
    }

    /**
     * Stores f at index i, but nextIndex comes from i2, so the next write position is i2 + 1
     * whatever i is.
     */
    public static void setFloatAt(FloatArrayWriter writer, float[] fArr, float f, int i, int i2) {
        fArr[i] = f;
        writer.nextIndex = i2 + 1;
    }

    public static void dispatchEvent(ErrorListener2 errorListener2, Callback8 callback, ConversationState state, CacheQuery query) {
        state.execute(errorListener2, callback, query, ExecutionContext.current());
    }

    /**
     * MeasureSpec.toString renders each spec as its mode and size in readable form. The builder is
     * flushed once, after the width, the height and the component id are added.
     */
    public static void logMeasureSpecs(ComponentDescriptor descriptor, LogBuilderFactory logBuilderFactory, String str, int i, int i2) {
        LogBuilder createBuilder = logBuilderFactory.createBuilder(str);
        str = View.MeasureSpec.toString(i);
        Preconditions.requireNonNullResult(str);
        createBuilder.addParam(str, "widthSpec");
        str = View.MeasureSpec.toString(i2);
        Preconditions.requireNonNullResult(str);
        createBuilder.addParam(str, "heightSpec");
        createBuilder.addKeyed("componentId", descriptor.id);
        createBuilder.flush();
    }

    public static void attachListener(ActionButtonConfig config, ActionBarBuilder builder) {
        builder.setActionListener(new ListenerWrapper3(config));
    }

    public static void logClick(Feature2 feature, String str, String str2) {
        Feature2.createEvent(feature, str, str2, "click").send();
    }

    public static void logEventWithParams(LeadGenAnalyticsLogger logger, String str, String str2, String str3) {
        // Builds the params with both optional arguments null and logs with an empty extras map;
        // str3 takes the place of the action that logClickEvent fixes as click.
        LeadGenAnalyticsLogger.logEvent(LeadGenAnalyticsLogger.buildParams(logger, null, null), logger, str, str2, str3, EmptyMap.INSTANCE);
    }

    /**
     * Adds obj only when StringUtils3 reports a match; z is passed to that check unchanged.
     */
    public static void addIfMatches(CharSequence charSequence, CharSequence charSequence2, Object obj, AbstractCollection abstractCollection, boolean z) {
        if (StringUtils3.containsMatch(charSequence, charSequence2, z)) {
            abstractCollection.add(obj);
        }
    }

    public static void putLongString(Object obj, AnalyticsParams analyticsParams, long j) {
        analyticsParams.put(obj, String.valueOf(j));
    }

    /**
     * Log level 5 is Log.WARN, so the message is written only when warnings are enabled for the
     * InstallReferrerClient tag.
     */
    public static void logInstallReferrer(String str) {
        if (Log.isLoggable("InstallReferrerClient", 5)) {
            Log.w("InstallReferrerClient", str);
        }
    }

    public static void addPair(String str, String str2, AbstractCollection abstractCollection) {
        abstractCollection.add(StringUtils2.join(str, str2));
    }

    public static void reportThrowable(Throwable th) {
        new ErrorReporter(0).report(th);
    }

    /**
     * Advances the iterator exactly once. Callers must check hasNext first, because next throws
     * NoSuchElementException on an exhausted iterator.
     */
    public static void collectKeyIds(AbstractCollection abstractCollection, Iterator it) {
        abstractCollection.add(((ThreeStringKey2) it.next()).id);
    }

    /**
     * Follows the same single-step pattern as collectKeyIds and collects the card detail's value.
     */
    public static void collectCardDetailValue(AbstractCollection abstractCollection, Iterator it) {
        abstractCollection.add(((W3CCardDetail) it.next()).value);
    }

    /**
     * Calendar fields 13 and 14 are SECOND and MILLISECOND. Minutes and larger fields stay as they
     * are, so 10:15:42.500 becomes 10:15:00.000.
     */
    public static void clearSecondsAndMillis(Calendar calendar) {
        calendar.set(13, 0);
        calendar.set(14, 0);
    }

    public static boolean isNotNaN(float f) {
        return !Float.isNaN(f);
    }

    /**
     * Builds a fresh lazy around a new ByteBufferPool and reads it at once, so nothing is cached
     * between calls. The value must be a non-null Boolean, or the unboxing throws.
     */
    public static boolean getBooleanFlag(int i) {
        return ((Boolean) LazyFactory.createLazy(new ByteBufferPool(i)).getValue()).booleanValue();
    }

    public static boolean checkActivityFlag(Activity activity) {
        return ActivityChecker.getInstance().check(activity, activity.getIntent(), activity);
    }

    public static boolean resolveThemeAttr(Context context, TypedValue typedValue, int i) {
        return context.getTheme().resolveAttribute(i, typedValue, true);
    }

    /**
     * Touch coordinates are truncated to int before the test, and Rect.contains excludes the right
     * and bottom edges. For a rect spanning 0 to 100, x = 99.7 counts as inside and x = 100.0 does
     * not.
     */
    public static boolean containsTouch(Rect rect, MotionEvent motionEvent) {
        return rect.contains((int) motionEvent.getX(), (int) motionEvent.getY());
    }

    /**
     * Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
     */
    public static boolean isRtl(View view) {
        return view.getLayoutDirection() == 1;
    }

    public static boolean getBooleanValue(ImageCache imageCache) {
        return ((Boolean) imageCache.get()).booleanValue();
    }

    public static boolean isTokenized(CardDetails cardDetails) {
        return "TOKENIZED".equals(cardDetails.type);
    }

    public static boolean hasIntersection(Iterable iterable, Iterable iterable2) {
        return !ListUtils5.intersection(iterable, iterable2).isEmpty();
    }

    /**
     * Both arguments are null-checked first, then compared with obj's equals.
     */
    public static boolean requireEqual(Object obj, Object obj2) {
        Preconditions.requireNonNull(obj);
        Preconditions.requireNonNullValue(obj2);
        return obj.equals(obj2);
    }

    /**
     * The pattern is compiled again on every call. find() succeeds on a match anywhere in the
     * text, so the pattern \d finds a match in a1 even though the whole string is not a digit.
     */
    public static boolean matchesRegex(String str, CharSequence charSequence) {
        return Pattern.compile(str).matcher(charSequence).find();
    }

    /**
     * i is boxed to Integer, so only Integer elements equal to it count; a Long holding the same
     * number does not match.
     */
    public static boolean containsInt(AbstractCollection abstractCollection, int i) {
        return abstractCollection.contains(i);
    }

    /**
     * Takes one strategy from the iterator and compares its type exactly; a null type gives false.
     */
    public static boolean isTokenizeStrategy(Iterator it) {
        return "TOKENIZE".equals(((AuthorizationStrategy) it.next()).type);
    }

    public static int[] newIntArray10() {
        return new int[10];
    }

    /**
     * Stores obj into objArr at index i as a side effect, then returns a new two-element array
     * holding i2 and i3.
     */
    public static int[] storeAndCreateIntPair(Object obj, Object[] objArr, int i, int i2, int i3) {
        objArr[i] = obj;
        return new int[]{i2, i3};
    }
}
