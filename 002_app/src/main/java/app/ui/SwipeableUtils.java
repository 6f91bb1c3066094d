/*
 * Compose helpers for swipeable components. They build the swipe modifier from a state and an
 * anchor map, remember a SwipeableState across recompositions, and look up the anchor offset for a
 * state value. Anchor maps are keyed by numeric offsets, with state values as map values, so
 * lookups search the values and return the key. rememberSwipeableState reads the composer's
 * remembered slots in a fixed sequence on every composition, so the order of its rememberedValue
 * calls must stay the same.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.compose.component.swipeable.SwipeableState;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public abstract class SwipeableUtils {
   public static Modifier3 swipeableModifier(Orientation orientation, EventSink6 eventSink, Modifier3 modifier, SwipeableState state, Map anchors, int defaultsMask, boolean interactive, boolean enabledValue) {
      // The enabled flag is derived from bit 16 of defaultsMask together with enabledValue.
      boolean enabled = ImageUrlFactory.resolveDefaultFlag(defaultsMask & 16, enabledValue);
      UnifiedMapper anchorUtil = new UnifiedMapper(153);
      MotionContinuation onDrag = new MotionContinuation(state, null);
      ComparatorFactory2 anchorResolver = new ComparatorFactory2(35);
      Set anchorKeys = anchors.keySet();
      Preconditions.requireNonNull(anchorKeys);
      SwipeAnchors swipeAnchors;
      // With zero or one anchor key no SwipeAnchors is built, and null is handed to the modifier
      // block.
      if (anchorKeys.size() <= 1) {
         swipeAnchors = null;
      } else {
         Number first = ListUtils4.firstElement(anchorKeys);
         if (first == null) {
            throw CollectionUtils4.newIllegalStateException("Anchors must not be empty.");
         }

         float firstValue = first.floatValue();
         Number last = ListUtils4.lastElement(anchorKeys);
         if (last == null) {
            throw CollectionUtils4.newIllegalStateException("Anchors must not be empty.");
         }

         // Spacing is the first key minus the last key in the key set's iteration order, so it can
         // be negative. For example, keys 0 and 300 in that order give -300.
         float spacing = firstValue - last.floatValue();
         swipeAnchors = new SwipeAnchors();
         swipeAnchors.anchorSpacing = spacing;
         // Both thresholds are fixed at 10 on every call, whatever the anchors are.
         swipeAnchors.progressThreshold = 10.0F;
         swipeAnchors.velocityThreshold = 10.0F;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
      }

      Preconditions.requireNonNull(modifier);
      // Every computed part, plus orientation, event sink, state and anchors, goes into one
      // modifier block chained onto the given modifier.
      return ModifierChain.applyChain(modifier, ChainUtils.defaultTransform, new SwipeableModifierBlock(1, orientation, eventSink, swipeAnchors, state, anchors, anchorUtil, anchorResolver, onDrag, interactive, enabled));
   }

   public static final SwipeableState rememberSwipeableState(Composer composer, Object initialValue, Function1 onValueChange, int changedFlags) {
      // The first slot holds the confirm-state-change function. It is created on first composition
      // and reused afterwards.
      Object remembered = composer.rememberedValue();
      Object empty = EmptyMarker19.EMPTY;
      if (remembered == empty) {
         remembered = new UnifiedMapper(152);
         composer.updateRemembered(remembered);
      }

      Function1 confirmStateChange = (Function1)remembered;
      ReleaseAnimationSpec animationSpec = SwipeSpecDefaults.DEFAULT;
      // Tracing is only started while composer tracing is active.
      if (ComposerTracing.isTracingActive()) {
         ComposerTracing.traceStart(-1271622595);
      }

      // The second slot holds the SwipeableState itself, built only on first composition. Later
      // changes to initialValue do not rebuild it; the effects below handle them instead.
      Object stateValue = composer.rememberedValue();
      if (stateValue == empty) {
         Preconditions.requireNonNullInstance(confirmStateChange);
         SwipeableState newState = new SwipeableState();
         stateValue = newState;
         newState.animationSpec = animationSpec;
         newState.confirmStateChange = confirmStateChange;
         StatePolicy policy = StatePolicy.DEFAULT;
         // currentValue starts at initialValue, and all offset states share the same boxed float
         // from FloatValues.boxedFloat.
         newState.currentValue = StateFactory.mutableStateOf(policy, initialValue);
         newState.isAnimationRunning = StateFactory.mutableStateOf(policy, false);
         Float initialOffset = FloatValues.boxedFloat();
         newState.offsetState = StateFactory.mutableStateOf(policy, initialOffset);
         newState.overflowState = StateFactory.mutableStateOf(policy, initialOffset);
         newState.absoluteOffset = StateFactory.mutableStateOf(policy, initialOffset);
         newState.animationTarget = StateFactory.mutableStateOf(policy, null);
         newState.anchors = StateFactory.mutableStateOf(policy, EmptyAnchors.INSTANCE);
         Flow4 anchorChanges = SnapshotFlows.fromBlock(IndexedLambdaFactory.create(stateValue, 498));
         FlowOperator anchorOperator = new FlowOperator(anchorChanges, 44);
         newState.anchorsFlow = new FlowStage(anchorOperator, 1);
         // Bounds start out unbounded at negative and positive infinity.
         newState.minBound = Float.NEGATIVE_INFINITY;
         newState.maxBound = Float.POSITIVE_INFINITY;
         newState.thresholds = StateFactory.mutableStateOf(policy, new ComparatorFactory2(36));
         newState.velocityThreshold = StateFactory.mutableStateOf(policy, initialOffset);
         newState.resistance = StateFactory.mutableStateOf(policy, null);
         StateCallback dragCallback = new StateCallback(stateValue, 164);
         Function3 dragHandler = DragDefaults.NO_OP_HANDLER;
         newState.draggableState = new DragStateHolder(dragCallback);
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         ((ComposerBackend)composer).storeRememberedValue(stateValue);
      }

      SwipeableState state = (SwipeableState)stateValue;
      Object rememberedTracker = composer.rememberedValue();
      int noChange = 0;
      // A remembered boolean state, initially false, is later read as trackedValue and passed to
      // the launched effect.
      MutableState tracker = (MutableState)ComposerHelpers.rememberBooleanStateNoInline(composer, rememberedTracker, empty, false);
      Object callbackHolder = ComposerHelpers.rememberObjectWithCallback(composer, empty);
      Object trackedValue = tracker.getValue();
      // This decides whether initialValue changed. With changedFlags 4, (4 & 14) ^ 6 is 2, which
      // is not above 4, and (4 & 6) == 4, so valueChanged is true without asking the composer.
      // With changedFlags 0 the value is 6, which is above 4, so composer.changed(initialValue)
      // decides.
      int valueFlags = changedFlags & 14 ^ 6;
      boolean valueChanged;
      if (valueFlags <= 4 || !composer.changed(initialValue)) {
         valueChanged = false;
         if ((changedFlags & 6) == 4) {
            valueChanged = true;
         }
      } else {
         valueChanged = true;
      }

      // The launched effect is rebuilt on first composition, when initialValue changed, or when
      // the callback holder reports a change.
      boolean recreateEffect = CollectionUtils4.changedOr(composer, callbackHolder, valueChanged);
      Object effect = composer.rememberedValue();
      if (recreateEffect || effect == empty) {
         effect = new ShareSheetLambda(callbackHolder, initialValue, state, null, 27);
         composer.updateRemembered(effect);
      }

      ImageUrlFactory.launchedEffect(composer, effect, initialValue, trackedValue);
      Object currentValue = state.currentValue.getValue();
      int valueChangedFlag;
      // Repeats the initialValue change test for the sync effect below.
      if (valueFlags <= 4 || !composer.changed(initialValue)) {
         valueChangedFlag = 0;
         if ((changedFlags & 6) == 4) {
            valueChangedFlag = 1;
         }
      } else {
         valueChangedFlag = 1;
      }

      // The sync effect is also invalidated when onValueChange changed. With changedFlags 32, (32
      // & 112) ^ 48 is 16, which is not above 32, but (32 & 48) == 32 sets the flag without asking
      // the composer.
      int invalid = valueChangedFlag | ((changedFlags & 112 ^ 48) > 32 && composer.changedInstance(onValueChange) || (changedFlags & 48) == 32 ? 1 : noChange);
      Object syncEffect = composer.rememberedValue();
      if (invalid != 0 || syncEffect == empty) {
         // The sync effect captures the state, initialValue, the tracker and onValueChange, and is
         // checked against the state's current value below.
         syncEffect = new SwitchLambda8(35, state, initialValue, tracker, onValueChange);
         composer.updateRemembered(syncEffect);
      }

      if (LambdaFactory.isValueChanged(composer, syncEffect, currentValue)) {
         ComposerTracing.traceEnd(781784347);
      }

      return state;
   }

   /**
    * Returns the key of the first entry whose value equals the given value under
    * Preconditions.areEqual, or null when none matches or the map is empty. For example, anchors
    * {0f to A, 300f to B} searched for B return 300f.
    */
   public static final Float findAnchorForValue(Object value, Map anchors) {
      Iterator iterator = CollectionUtils4.entriesIterator(anchors);
      Float result;
      Object candidate;
      do {
         boolean hasNext = iterator.hasNext();
         result = null;
         if (!hasNext) {
            candidate = null;
            break;
         }
         candidate = iterator.next();
      } while (!Preconditions.areEqual(((Map.Entry)candidate).getValue(), value));

      Map.Entry entry = (Map.Entry)candidate;
      return entry != null ? (Float)entry.getKey() : result;
   }
}
