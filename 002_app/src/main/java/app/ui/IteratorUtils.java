/*
 * Static one-line helpers that cast values read from holders, flows, iterators and lists to the
 * types callers expect. Other helpers forward effect, remember and layout calls to other classes
 * with the arguments reordered or cast, and a group packs integer flag bits. The class has no
 * fields, so nothing here keeps state between calls. The casts are unchecked at compile time, so a
 * wrongly typed stored value fails with ClassCastException where the helper is called.
 */
package app.ui;

import android.animation.ValueAnimator;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.direct.DirectThreadKey;
import com.meta.hatch.model.HatchWidgetPresentation;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import X.ARP;
import X._0LP;
import X._0VN;
import X._0XQ;
import X._0ZX;
import X._2nb;
import X._3Ix;
import X._3jz;
import X._4cy;
import X._6lZ;

public abstract class IteratorUtils {
   public static TextStyle5 withDefaultInset(TextStyle5 style) {
      return TextStyle5.copyWith(style, _0ZX.DEFAULT);
   }

   /**
    * The holder and flow getters throughout this class work this way: getValue() is cast to one
    * type, a value of another type throws ClassCastException, and a null value passes through the
    * cast unchanged.
    */
   public static ScreenModel getStateValue(StateHolder31 holder) {
      return (ScreenModel)holder.getValue();
   }

   public static FilterState8 getFilterState(StateHolder31 holder) {
      return (FilterState8)holder.getValue();
   }

   public static LayoutParams2 getLayoutParams(ARP flow) {
      return (LayoutParams2)flow.getValue();
   }

   public static CredentialDetailsState getCredentialDetailsState(StateHolder31 holder) {
      return (CredentialDetailsState)holder.getValue();
   }

   /**
    * NodeUpdater3.run is called only for its side effect; the result is always the shared
    * ArrangementHolder.INSTANCE, which can then go to alignBottom or alignCenter.
    */
   public static ArrangementHolder runWithScope(_0VN vn, Object key, SuspendFunction2 block) {
      NodeUpdater3.run(vn, key, block);
      return ArrangementHolder.INSTANCE;
   }

   /**
    * The alignment is fixed to AlignmentConstants.TOP here. getDefaultLayoutWithKey instead fixes
    * the arrangement to AlignmentHelper.DEFAULT and lets the caller pick the alignment, and
    * getLayout is this call without flags.
    */
   public static _0LP getLayoutWithFlags(AnimationSpec2 arrangement, _0VN vn, int flags) {
      return RowLayout.createWithFlags(arrangement, vn, AlignmentConstants.TOP, flags);
   }

   public static _0LP getDefaultLayoutWithKey(_0VN vn, CompositionKeyType alignment, int flags) {
      return RowLayout.createWithFlags(AlignmentHelper.DEFAULT, vn, alignment, flags);
   }

   /**
    * Only bits 1 to 3 of flags reach PainterResources.load: flags & 0xe turns 0x3F into 0xE and
    * 0x31 into 0x0.
    */
   public static Painter2 getComposeInstance(_0VN vn, int flags, int resourceId) {
      return PainterResources.load(vn, resourceId, flags & 0xe);
   }

   /**
    * horizontal fills the first and third constructor slots and vertical the second and fourth, so
    * newSizeBounds(8, 4) builds PaddingValues2(8, 4, 8, 4).
    */
   public static PaddingValues2 newSizeBounds(float horizontal, float vertical) {
      return new PaddingValues2(horizontal, vertical, horizontal, vertical);
   }

   /**
    * Iterator.next throws NoSuchElementException once the iterator is exhausted, so callers of
    * this and the other next helpers must check hasNext first.
    */
   public static ResultWrapper7 nextEntry(Iterator iterator) {
      return (ResultWrapper7)iterator.next();
   }

   public static LayoutModel getLayoutModel(StateHolder31 holder) {
      return (LayoutModel)holder.getValue();
   }

   public static String getStringAt(List list, int index) {
      return (String)ListUtils4.elementAt(list, index);
   }

   public static ThreadComposerState getThreadComposerState(StateHolder31 holder) {
      SubListableList option = LiveChatVisibilityComponents.defaultOption;
      return (ThreadComposerState)holder.getValue();
   }

   public static ComposeRetryLambda newRetryLambdaWithModifier(Modifier3 modifier, Function0 function, int first, int second, int third) {
      return new ComposeRetryLambda(modifier, function, first, second, third);
   }

   /**
    * Unlike newRetryLambdaWithModifier, this helper passes first ahead of argument, giving the
    * order target, first, argument, second, third. The two helpers are therefore not
    * interchangeable even when given the same values.
    */
   public static ComposeRetryLambda newRetryLambda(Object target, Object argument, int first, int second, int third) {
      return new ComposeRetryLambda(target, first, argument, second, third);
   }

   /**
    * ConcurrentHashMap throws NullPointerException for a null key or value, unlike HashMap.
    */
   public static ConcurrentHashMap newConcurrentMap() {
      return new ConcurrentHashMap();
   }

   public static boolean isControllerReady(HatchBrowserController controller) {
      return controller.readyFlag.get();
   }

   public static ThreadUiState getThreadUiState(StateHolder31 holder) {
      return (ThreadUiState)holder.getValue();
   }

   public static DirectThreadKey newThreadKey(String threadId, List recipients) {
      return new DirectThreadKey(threadId, recipients);
   }

   /**
    * The cast runs before the null check. A value of the wrong type throws ClassCastException,
    * while null passes the cast and only then reaches Preconditions.requireNonNull.
    */
   public static Alignment5 asTracker(Object value) {
      Alignment5 tracker = (Alignment5)value;
      Preconditions.requireNonNull(tracker);
      return tracker;
   }

   public static PageState getPageState(StateHolder31 holder) {
      return (PageState)holder.getValue();
   }

   public static Result4 newCell(Object value) {
      return new Result4(value);
   }

   public static ConversationState getConversationState(StateFlow2 flow) {
      return (ConversationState)flow.getValue();
   }

   public static ScopedActionFunction newScopedAction(Object target, Object argument, int first, int second, int third) {
      return new ScopedActionFunction(target, first, argument, second, third);
   }

   /**
    * value is cast first, then result goes to _3jz.checkResult. The string is returned only if
    * that call returns normally, and result itself is never returned.
    */
   public static String asCheckedString(Object value, Object result) {
      String text = (String)value;
      _3jz.checkResult(result);
      return text;
   }

   /**
    * action moves from second to last position and is cast to Function1 for
    * ComposerEffect.runDisposable3, so a lambda of another arity throws ClassCastException.
    */
   public static void runWithThreeArgs(_0VN vn, Object action, Object first, Object second, Object third) {
      ComposerEffect.runDisposable3(vn, first, second, third, (Function1)action);
   }

   public static String getDefaultLabel() {
      return DeviceInfo.INSTANCE.getLabel();
   }

   public static boolean isNotBlank(CharSequence sequence) {
      return StringUtils2.isBlank(sequence) ^ true;
   }

   public static void runAction(_0VN vn, Object action) {
      ComposerEffect.runSide(vn, (Function0)action);
   }

   /**
    * action is cast before _6lZ.applyFlag runs, so a wrongly typed action fails without applying
    * the flag.
    */
   public static Function0 wrapFunction(_6lZ composer, Object action, boolean flag) {
      Function0 function = (Function0)action;
      _6lZ.applyFlag(composer, flag);
      return function;
   }

   public static Object invokeWithArgs(_0VN vn, Object factory, Object[] keys) {
      return AnimationHost2.remember(vn, (Function0)factory, keys);
   }

   /**
    * List.get throws IndexOutOfBoundsException for an index below 0 or at or past size().
    */
   @NeverInline
   public static Object getListItem(Object list, int index) {
      return ((List)list).get(index);
   }

   public static AgentPresentation nextAgentPresentation(Iterator iterator) {
      return (AgentPresentation)iterator.next();
   }

   public static void runActionWithFlags(_0VN vn, Object action, int flags) {
      ButtonContainer.render(vn, (Function0)action, 0, flags, false);
   }

   public static long getFirstLineOffset(_0VN vn) {
      return BannerTokens.getBannerConfig(vn).firstLineOffset;
   }

   @NeverInline
   public static long getMaxLineCount(_0VN vn) {
      return ThemeProvider2.colors(vn).maxLineCount;
   }

   public static ThemeSettings getThemeSettings(_0VN vn, CompositionKey key) {
      return (ThemeSettings)vn.readLocal(key);
   }

   public static MeteringConfig getMeteringConfig(_0VN vn, CompositionKey key) {
      return (MeteringConfig)vn.readLocal(key);
   }

   public static HatchWidgetPresentation nextPresentation(Iterator iterator) {
      return (HatchWidgetPresentation)iterator.next();
   }

   public static Object getReceiverOf(Object value, ReceiverHolder holder) {
      Preconditions.requireNonNull(value);
      return holder.receiver;
   }

   public static void runWithSuspendFunction(_0VN vn, Object action, Object first, Object second, Object third) {
      ComposerEffect.runLaunched3(vn, first, second, third, (SuspendFunction2)action);
   }

   public static void invokeSuspendFunction(Object function, Object first, Object second) {
      ((SuspendFunction2)function).invoke(first, second);
   }

   public static ConnectorParams getConnectorParams(StateHolder31 holder) {
      return (ConnectorParams)holder.getValue();
   }

   /**
    * This makes the same NodeUpdater3.run call as runWithScope but returns
    * ColumnScopeHolder.INSTANCE instead of ArrangementHolder.INSTANCE.
    */
   public static ColumnScopeHolder runWithScopeUnit(_0VN vn, Object key, SuspendFunction2 block) {
      NodeUpdater3.run(vn, key, block);
      return ColumnScopeHolder.INSTANCE;
   }

   public static void runWithVarargs(_0VN vn, Object action, Object[] keys) {
      ComposerEffect.runDisposableKeys(vn, (Function1)action, keys);
   }

   public static void runWithVarargsSuspend(_0VN vn, Object action, Object[] keys) {
      ComposerEffect.runLaunchedKeys(vn, (SuspendFunction2)action, keys);
   }

   public static OptionsHolder getOptionsHolder(StateHolder31 holder) {
      return (OptionsHolder)holder.getValue();
   }

   public static SendQueue getSessionCache(UserSession session) {
      return SendQueue.FACTORY.getInstance(session);
   }

   public static long getTextSpanStart(_0VN vn) {
      return ThemeProvider2.colors(vn).textSpanStart;
   }

   public static long getMeasuredWidthBits(_0VN vn) {
      return MaterialThemeAccess.of(vn).measuredWidthBits;
   }

   /**
    * vn.enterGroup(key) runs even when only the modifier is wanted. getConfirmAction yields
    * SheetModifiers.scaleSmall and getDismissAction yields scaleLarge.
    */
   public static Alignment4 getConfirmAction(_0VN vn, int key) {
      vn.enterGroup(key);
      return SheetModifiers.scaleSmall;
   }

   public static Alignment4 getDismissAction(_0VN vn, int key) {
      vn.enterGroup(key);
      return SheetModifiers.scaleLarge;
   }

   public static Object getSessionLocalValue(_0VN vn) {
      return vn.readLocal(SessionLocal.CURRENT);
   }

   public static ParamMap2 newCollector() {
      return new ParamMap2<>();
   }

   public static Object getPrimaryLocal(_0VN vn) {
      return vn.readLocal(_0XQ.primaryLocal);
   }

   public static Object getSecondaryLocal(_0VN vn) {
      return vn.readLocal(_0XQ.secondaryLocal);
   }

   public static Object getHatchStateCacheValue(_0VN vn) {
      return vn.readLocal(HatchStateCache.LOCAL);
   }

   public static List getStateList(StateHolder31 holder) {
      return (List)holder.getValue();
   }

   /**
    * This reorders like runWithThreeArgs, with two keys: a and b come before the Function1 action.
    */
   public static void runWithTwoArgs(_0VN composer, Object action, Object a, Object b) {
      ComposerEffect.runDisposable2(composer, a, b, (Function1)action);
   }

   /**
    * The low 32 bits move into the upper half and the lower half fills with zeros. Bits 32 to 63
    * of the input are shifted out, so 5 becomes 0x0000000500000000 and 0x100000000L becomes 0.
    */
   public static long shiftToHighBits(long value) {
      long zero = PackedLongs.ZERO;
      return value << 32;
   }

   public static long getLayoutFlags(_0VN vn) {
      return ThemeProvider2.colors(vn).layoutFlags;
   }

   public static long getLastLineOffset(_0VN vn) {
      return BannerTokens.getBannerConfig(vn).lastLineOffset;
   }

   public static Object getTertiaryLocal(_0VN vn) {
      return vn.readLocal(_0XQ.tertiaryLocal);
   }

   public static Object getChampionViewModelFactory(_0VN vn) {
      return vn.readLocal(ChampionViewModelFactory.LOCAL);
   }

   public static int unwrapSelectorId(Object value) {
      return ((_2nb)value).getSelectorId();
   }

   public static Unit dispatchUnit(_0VN vn, int key) {
      vn.enterGroup(key);
      return Unit.INSTANCE;
   }

   @NeverInline
   public static Unit closeResource(CloseableScope scope) {
      Unit unit = Unit.INSTANCE;
      scope.closeWith(null);
      return unit;
   }

   public static void setMutableState(Object state, Object value) {
      ((MutableState)state).setValue(value);
   }

   /**
    * Precedence makes this a | b | (c & 0x70), so only c is cut to bits 4 to 6 while a and b pass
    * in full. For example a = 0x1, b = 0x2 and c = 0xFF give 0x73.
    */
   public static int combineThreeBits(int a, int b, int c) {
      return a | b | c & 0x70;
   }

   /**
    * Shift binds tighter than &, and & binds tighter than |, so keys is shifted left 3 and cut to
    * bits 4 to 6 before it is ORed into state. Only keys bits 1 to 3 survive, and keys 0xE with
    * state 0x1 gives 0x71.
    */
   public static int packLeftShift3Mask70(int keys, int state) {
      return state | keys << 3 & 0x70;
   }

   /**
    * This is the next field up: keys << 3 masked with 0x380 keeps bits 7 to 9. keys 0x70 becomes
    * 0x380, while keys 0x0F contributes nothing.
    */
   public static int packLeftShift3Mask380(int keys, int state) {
      return state | keys << 3 & 0x380;
   }

   /**
    * This moves a field down: keys >> 3 masked with 0x70 turns bits 7 to 9 into bits 4 to 6, so
    * keys 0x380 adds 0x70. The signed shift copies the sign bit, but the mask discards those
    * copies.
    */
   public static int packRightShift3Mask70(int keys, int state) {
      return state | keys >> 3 & 0x70;
   }

   /**
    * keys 0x1C00 (bits 10 to 12) shifted right by 3 lands on 0x380, which is bits 7 to 9.
    */
   public static int packRightShift3Mask380(int keys, int state) {
      return state | keys >> 3 & 0x380;
   }

   /**
    * A shift by 6 lifts bits 4 to 6 to bits 10 to 12, so keys 0x70 contributes 0x1C00 and state's
    * own bits stay set.
    */
   public static int packLeftShift6Mask1c00(int keys, int state) {
      return state | keys << 6 & 0x1c00;
   }

   public static void consumeInt(Object value) {
      ((Number)value).intValue();
   }

   public static IndexedAction newIndexedAction(int value) {
      return new IndexedAction(value);
   }

   public static PredicateDispatcher newPredicateDispatcher(int value) {
      return new PredicateDispatcher(value);
   }

   public static DefaultCodecImpl newCodec() {
      return new DefaultCodecImpl();
   }

   public static _4cy getCodecValue(LazyValue2 lazy) {
      return (_4cy)lazy.getValue();
   }

   public static _3Ix newBuilder() {
      return new _3Ix();
   }

   public static void scrollToItem(LazyListState state, _0VN vn, Object action) {
      LazyListRenderer2.render(state, vn, (Function0)action);
   }

   public static ValueAnimator getAnimatorAt(List list, int index) {
      return (ValueAnimator)list.get(index);
   }

   /**
    * enterGroup runs before the cast. If vn is not a _6lZ, the group has already been entered when
    * ClassCastException is thrown.
    */
   public static _6lZ enterGroupImpl(_0VN vn, int key) {
      vn.enterGroup(key);
      return (_6lZ)vn;
   }

   public static ParcelableSnapshotMutableState newParcelableState(MutationPolicy policy, Object value) {
      return new ParcelableSnapshotMutableState(policy, value);
   }

   /**
    * alignBottom and alignCenter differ only in the AlignmentConstants value passed to
    * holder.align.
    */
   public static Modifier3 alignBottom(ArrangementHolder holder, Modifier3 modifier) {
      return holder.align(AlignmentConstants.BOTTOM, modifier);
   }

   public static Modifier3 alignCenter(ArrangementHolder holder, Modifier3 modifier) {
      return holder.align(AlignmentConstants.CENTER, modifier);
   }

   public static Modifier3 withSpace4Padding(Modifier3 modifier) {
      return PaddingModifiers.padding(modifier, TdsSpacing.space4);
   }

   public static Modifier3 withBackground(Modifier3 modifier, long color) {
      return BackgroundModifiers.background(modifier, BoxShapes.RECTANGLE, color);
   }

   public static Modifier3 withFunction1(Modifier3 modifier, Object block) {
      return Function1Modifiers.apply(modifier, (Function1)block);
   }

   public static Modifier3 withFunction3(Modifier3 modifier, Object block) {
      return Function3Modifiers.apply(modifier, (Function3)block);
   }

   public static _0LP getLayout(AnimationSpec2 arrangement, _0VN vn) {
      return RowLayout.create(arrangement, vn, AlignmentConstants.TOP);
   }

   public static TextStyle5 getPrimaryTextStyle(_0VN vn) {
      return ThemeProvider2.typography(vn).primaryTextStyle;
   }

   public static TextStyle5 getSecondaryTextStyle(_0VN vn) {
      return ThemeProvider2.typography(vn).secondaryTextStyle;
   }

   public static DisplayModel getDisplayModel(StateHolder31 holder) {
      return (DisplayModel)holder.getValue();
   }

   public static SessionModel getSessionModel(StateHolder31 holder) {
      return (SessionModel)holder.getValue();
   }

   public static ListingModel getListingModel(StateFlow2 flow) {
      return (ListingModel)flow.getValue();
   }

   public static DetailState getDetailState(StateHolder31 holder) {
      return (DetailState)holder.getValue();
   }

   /**
    * new Long always allocates a distinct object, while Long.valueOf and autoboxing may return
    * cached instances for -128 to 127. Compare the results with equals, not ==.
    */
   public static Long boxLong(long value) {
      return new Long(value);
   }

   public static Object getChatLocal(_0VN vn) {
      return vn.readLocal(ChatLocals.CURRENT);
   }
}
