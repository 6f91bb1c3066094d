/*
 * Turns one captured object into a no-argument function whose result depends on an integer kind.
 * invoke() handles the low and grouped kinds itself and hands every other kind to invokeRemaining,
 * which returns null for any kind it does not list. Most branches cast source to the type that
 * kind expects and return a stored value, a scaled or clamped float, or a comparison against a
 * threshold. The longer computations live in static helpers that take the lambda as their
 * argument. A few kinds change state (zeroing a cell, seeking, snapping, dismissing, refreshing)
 * and return Unit.
 */
package app.ui;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.runtime.MutableState;

import com.facebook.media.attachment.Kaleidoscope;
import com.dalnera.barcelona.bds.components.scrollaway.ScrollAwayHeaderState;
import com.dalnera.barcelona.common.ui.toast.ToastDragDismissState;
import com.dalnera.barcelona.common.ui.upcomingcommunity.UpcomingCommunityProgressBarKt;
import com.dalnera.barcelona.communitycards.consumption.ui.CommunityCardsTerminalPullState;
import com.dalnera.barcelona.glimmer.ui.GizmoOpening;
import com.dalnera.barcelona.interactive.IconicHeartAnimationState;
import com.dalnera.barcelona.reactions.ui.StandardReactionEffectState;

import dalvik.annotation.optimization.NeverInline;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/*
 * A Function0 over one captured object; {@code kind} selects what invoke() reads or
 * computes from it.
 */
public final class ConnectionLambda extends Lambda implements Function0 {

  /**
   * Chooses the branch of invoke(); the pairing of kind and source type is fixed by whoever builds
   * the lambda, and a mismatched pair fails with ClassCastException when invoked.
   */
  public final int kind;
  /**
   * The captured object every branch reads; it is never reassigned, but its state is read fresh on
   * each invoke().
   */
  public final Object source;

  /**
   * Passes 0 to the superclass to match Function0's zero arguments; proof becomes the source that
   * later casts depend on.
   */
  @NeverInline
  public ConnectionLambda(Object proof, int kind) {
    super(0);
    this.kind = kind;
    this.source = proof;
  }

  /**
   * Same as the Object constructor; the typed parameter only narrows what a caller may pass.
   */
  public ConnectionLambda(ScrollAwayHeaderState value, int kind) {
    super(0);
    this.kind = kind;
    this.source = value;
  }

  /**
   * Computes -sin(2π·(phase + cycles)), so one unit of phase is a full turn and cycles shifts the
   * wave. Example: phase 0.25, cycles 0 gives -sin(π/2) = -1.
   */
  public static Float sineWave(float phase, float cycles) {
    int threshold = WaveSpec.THRESHOLD;
    return -(float) Math.sin((phase + cycles) * 6.2831855F);
  }

  /**
   * Pairs the session's playback phase with its sample position in milliseconds, falling back to
   * PlaybackPhase.Default and 0 when there is no session, no phase or no sample.
   */
  public static Object reactionProgressDuration(ConnectionLambda lambda) {
    var host = (ReactionsState) lambda.source;
    var runner = ReactionsState.sessionOf(host);
    var phase = runner != null ? runner.phase() : null;
    if (phase == null) phase = PlaybackPhase.Default;
    // The session is looked up a second time rather than reused, so each half of the pair reads
    // whatever sessionOf returns at that moment.
    var runner2 = ReactionsState.sessionOf(host);
    var progress = runner2 != null ? (ReactionsSample) runner2.sample.getValue() : null;
    long duration = progress != null ? (long) progress.positionMs : 0L;
    return ResultHelpers.pairOf(phase, duration);
  }

  /**
   * Reports a transform when scale is not exactly 1 or either offset component is non-zero; y is
   * checked before x and the displacement state is read once per check.
   */
  public static Object isTransformed(ConnectionLambda lambda) {
    var gesture = (TransformGestureState) lambda.source;
    if (AnimatableReads.readFloat(gesture.scale.valueState) != 1.0F) return true;
    AnimationHandle offset = gesture.offset;
    if (StateHelpers.packedY(((PackedOffset) offset.displacement.getValue()).packed) != 0.0F) return true;
    return StateHelpers.packedX(((PackedOffset) offset.displacement.getValue()).packed) != 0.0F;
  }

  /**
   * Builds a three-way result: 1 above 0.95, 0 at exactly 0.95, -1 below; NaN fails both tests and
   * falls to -1.
   */
  @NeverInline
  public static Object isAboveNinetyFivePercent(ConnectionLambda lambda) {
    float f = FloatReads.floatOf(lambda.source);
    return UpperComparisons.fromResult(f > 0.95F ? 1 : f == 0.95F ? 0 : -1);
  }

  /**
   * Here the order is reversed: -1 below 1, 0 at 1, and 1 above or for NaN, since NaN fails both
   * the less-than and equality tests.
   */
  @NeverInline
  public static Object isBelowFullProgress(ConnectionLambda lambda) {
    float f = FloatReads.floatOf(lambda.source);
    return LowerComparisons.fromResult(f < 1.0F ? -1 : f == 1.0F ? 0 : 1);
  }

  @NeverInline
  public static Object arcFractionToDegrees(ConnectionLambda lambda) {
    // Computes (π - x) / π scaled by 180, so x = 0 gives 180, x = π/2 gives 90 and x = π gives 0.
    return FloatMath.product((3.1415927F - FloatReads.floatOf(lambda.source)) / 3.1415927F, 180.0F);
  }

  /**
   * The captured value is unwrapped and read as a number, passed through coerceToUnitFloat, and
   * subtracted from 1.
   */
  @NeverInline
  public static Object remainingFraction(ConnectionLambda lambda) {
    return FloatMath.difference(
        1.0F, CoerceKt.coerceToUnitFloat(StateReads.readNumber(LowerComparisons.unwrap(lambda.source))));
  }

  @NeverInline
  public static Object isNonZeroOffset(ConnectionLambda lambda) {
    float offset = ((AnchoredDraggableState) lambda.source).A08.getFloat();
    // Without this check NaN would pass the inequality below and count as a non-zero offset.
    if (Float.isNaN(offset)) return false;
    return offset != 0.0F;
  }

  /**
   * Normalises the angle into [0, 360), then folds it into [-90, 90] before dividing by 90.
   */
  public static Object wrapAngleToHalfTurn(ConnectionLambda lambda) {
    // Java's % keeps the sign of the dividend, so -30 becomes -30 here and needs the 360 added on
    // the next line to reach 330.
    float angle = FloatReads.floatOf(lambda.source) % 360f;
    if (angle < 0f) angle += 360f;
    // Angles strictly between 90 and 270 are shifted by 180; 90 and 270 themselves are not.
    // Example: 200 becomes 20, 300 takes the else branch and becomes -60, 270 becomes -90.
    boolean isBackFacing = (angle > 90f) && (angle < 270f);
    if (isBackFacing) angle -= 180f;
    else if (angle > 180f) angle -= 360f;
    return FloatMath.quotient(angle, 90f);
  }

  @NeverInline
  public static Object sineAtPhaseZero(ConnectionLambda lambda) {
    return sineWave(StateReads.readFloat(lambda.source), 0.0F);
  }

  @NeverInline
  public static Object sineAtPhaseSixth(ConnectionLambda lambda) {
    return sineWave(StateReads.readFloat(lambda.source), 0.16666667F);
  }

  @NeverInline
  public static Object sineAtPhaseThird(ConnectionLambda lambda) {
    return sineWave(StateReads.readFloat(lambda.source), 0.33333334F);
  }

  @NeverInline
  public static Object sineAtPhaseHalf(ConnectionLambda lambda) {
    return sineWave(StateReads.readFloat(lambda.source), 0.5F);
  }

  @NeverInline
  public static Object sineAtPhaseTwoThirds(ConnectionLambda lambda) {
    return sineWave(StateReads.readFloat(lambda.source), 0.6666667F);
  }

  @NeverInline
  public static Object sineAtPhaseFiveSixths(ConnectionLambda lambda) {
    return sineWave(StateReads.readFloat(lambda.source), 0.8333333F);
  }

  /**
   * Multiplying by 2π makes one unit of input a full turn before BoxingHelpers.wave is applied.
   */
  @NeverInline
  public static Object waveOfFullCycle(ConnectionLambda lambda) {
    return BoxingHelpers.wave(StateReads.readFloat(lambda.source) * 2.0F * 3.1415927F);
  }

  /**
   * Same test as isTransformed but on DragTransformState; the displacement state is held in a
   * local and read for y and then x.
   */
  public static Object isDragTransformed(ConnectionLambda lambda) {
    var drag = (DragTransformState) lambda.source;
    if (AnimatableReads.readFloat(drag.scale.valueState) != 1.0F) return true;
    MutableState offset = drag.offset.displacement;
    if (StateHelpers.packedY(((PackedOffset) offset.getValue()).packed) != 0.0F) return true;
    return StateHelpers.packedX(((PackedOffset) offset.getValue()).packed) != 0.0F;
  }

  @NeverInline
  public static Object remainingFiniteFraction(ConnectionLambda lambda) {
    float value = StateReads.readNumber(lambda.source);
    // Math.abs(value) <= Float.MAX_VALUE is false for NaN and both infinities, so those use 0 in
    // place of the coerced value.
    return FloatMath.difference(
        1.0F, Math.abs(value) <= Float.MAX_VALUE ? CoerceKt.coerceToUnitFloat(value) : 0.0F);
  }

  /**
   * Idle means an offset of exactly 0 and no drag in progress; a non-zero offset short-circuits
   * before isDragging is read.
   */
  @NeverInline
  public static Object isTerminalPullIdle(ConnectionLambda lambda) {
    var state = (CommunityCardsTerminalPullState) lambda.source;
    if (state.pullOffset.getFloat() != 0.0F) return false;
    return !StateHelpers.readBoolean(state.isDragging);
  }

  @NeverInline
  public static Object isAtOrBelowZero(ConnectionLambda lambda) {
    var holder = (OffsetHolder) lambda.source;
    // A null holder gives false instead of throwing.
    if (holder == null) return false;
    return StateReads.readNumber(holder.offset.getValue()) <= 0.0F;
  }

  @NeverInline
  public static Object exportStartedLabel(ConnectionLambda lambda) {
    // The current time comes from invoking the captured function, so the caller supplies the
    // clock; a startedAt later than now gives a negative difference that also passes the window
    // test.
    long now = ModelHelpers.invokeForLong((Function0) lambda.source);
    // active export started less than 30 minutes ago
    if (ExportGate.activeCount.get() > 0 && now - ExportGate.startedAt < 1800000L) {
      // Returns the label only while both conditions hold; otherwise the result is null.
      return "export_started";
    }
    return null;
  }

  @NeverInline
  public static Object scaledMagnitude(ConnectionLambda lambda) {
    // 1 - (1 - c) equals c up to float rounding, so the result is the coerced magnitude times 0.7;
    // a coerced value of 0.5 gives 0.35.
    return FloatMath.product(
        1.0F - (1.0F - CoerceKt.coerceToUnitFloat(Math.abs(StateReads.readNumber(lambda.source)))), 0.7F);
  }

  /**
   * Three-way sign of the horizontal offset: -1 negative, 0 zero, 1 positive or NaN; the vertical
   * twin below reads verticalOffset the same way.
   */
  @NeverInline
  public static Object toastHorizontalDirection(ConnectionLambda lambda) {
    float offset = SnapshotReads.readFloat(((ToastDragDismissState) lambda.source).horizontalOffset);
    return BoxingHelpers.box(LowerComparisons.fromResult(offset < 0.0F ? -1 : offset == 0.0F ? 0 : 1));
  }

  @NeverInline
  public static Object toastVerticalDirection(ConnectionLambda lambda) {
    float offset = SnapshotReads.readFloat(((ToastDragDismissState) lambda.source).verticalOffset);
    return BoxingHelpers.box(LowerComparisons.fromResult(offset < 0.0F ? -1 : offset == 0.0F ? 0 : 1));
  }

  /**
   * The sign is dropped first, so -0.7 and 0.7 both give 1; exactly 0.5 gives 0, and NaN gives 1.
   */
  @NeverInline
  public static Object isAboveHalf(ConnectionLambda lambda) {
    float magnitude = Math.abs(StateReads.readNumber(lambda.source));
    return ResultHelpers.fromComparison(magnitude < 0.5F ? -1 : magnitude == 0.5F ? 0 : 1);
  }

  /**
   * The raw number goes through DragMath.normalize before the test; NaN yields false.
   */
  @NeverInline
  public static Object isNonPositiveFraction(ConnectionLambda lambda) {
    float fraction = DragMath.normalize(StateReads.readNumber(lambda.source));
    return fraction <= 0.0F;
  }

  /**
   * Same three-way pattern as isAboveNinetyFivePercent with 0.5 as the threshold.
   */
  @NeverInline
  public static Object isPastHalfway(ConnectionLambda lambda) {
    float f = FloatReads.floatOf(lambda.source);
    return UpperComparisons.fromResult(f > 0.5F ? 1 : f == 0.5F ? 0 : -1);
  }

  /**
   * Maps the current position onto the span between two anchor positions, converting the A07 and
   * A09 values to floats through the converter held in A06.
   */
  public static Object anchoredDraggableFraction(ConnectionLambda lambda) {
    var subject = (androidx.compose.material3.internal.AnchoredDraggableState) lambda.source;
    float start = ((FloatValueConverter) subject.A06.getValue()).toFloat(subject.A07.getValue());
    float distance = ((FloatValueConverter) subject.A06.getValue()).toFloat(subject.A09.getValue()) - start;
    float abs = Math.abs(distance);

    // A span that is NaN or no wider than 1e-6 would make the division meaningless, so it reports
    // 1.
    if (Float.isNaN(abs) || !(abs > 1.0e-6f)) return 1.0f;

    // Example: start 0, end 200, current 50 gives 0.25; a negative distance also works because
    // numerator and denominator flip sign together.
    float fraction = (subject.A03() - start) / distance;

    // Values within 1e-6 of either end snap to exactly 0 or 1, so rounding noise never leaves the
    // result just outside [0, 1].
    if (fraction < 1.0e-6f) return 0f;
    if (fraction > 0.999999f) return 1.0f;
    return fraction;
  }

  @NeverInline
  public static Object isAboveOne(ConnectionLambda lambda) {
    float f = FloatReads.floatOf(lambda.source);
    return UpperComparisons.fromResult(f > 1.0F ? 1 : f == 1.0F ? 0 : -1);
  }

  @NeverInline
  public static Object isPositive(ConnectionLambda lambda) {
    float f = FloatReads.floatOf(lambda.source);
    return SignComparisons.fromResult(f > 0.0F ? 1 : f == 0.0F ? 0 : -1);
  }

  /**
   * Caps the duration at 5000 ms; 7200 becomes 5000, and values below the cap, including negative
   * ones, pass through unchanged.
   */
  @NeverInline
  public static Object clampedDurationMillis(ConnectionLambda lambda) {
    long ms = ModelHelpers.invokeForLong((Function0) lambda.source);
    return ms > 5000L ? 5000L : ms;
  }

  @NeverInline
  public static Object hasNonNullCallback(ConnectionLambda lambda) {
    Function0 callback = ((ScreenState) lambda.source).visibilityCheck;
    // True only when a callback exists and invoking it returns false; a null callback gives false
    // without invoking anything.
    return BoxingHelpers.box(callback != null && !StateHelpers.invokeBoolean(callback));
  }

  @NeverInline
  public static Object isValueAboveOne(ConnectionLambda lambda) {
    float f = StateReads.readNumber(lambda.source);
    return UpperComparisons.fromResult(f > 1.0F ? 1 : f == 1.0F ? 0 : -1);
  }

  @NeverInline
  public static Object isValuePositive(ConnectionLambda lambda) {
    float f = StateReads.readNumber(lambda.source);
    return SignComparisons.fromResult(f > 0.0F ? 1 : f == 0.0F ? 0 : -1);
  }

  @NeverInline
  public static Object isNegativeFraction(ConnectionLambda lambda) {
    float fraction = StateReads.readFloat(lambda.source);
    return LowerComparisons.fromResult(fraction < 0.0F ? -1 : fraction == 0.0F ? 0 : 1);
  }

  @NeverInline
  public static Object isBeyondFullFraction(ConnectionLambda lambda) {
    float fraction = StateReads.readFloat(lambda.source);
    return UpperComparisons.fromResult(fraction > 1.0F ? 1 : fraction == 1.0F ? 0 : -1);
  }

  /**
   * Returns the A08 value when it is set; otherwise works out an anchor from the float in A05 and
   * the current value in A07.
   */
  public static Object anchoredDraggableTarget(ConnectionLambda lambda) {
    var s = (androidx.compose.material3.internal.AnchoredDraggableState) lambda.source;
    Object state = s.A08.getValue();
    if (state == null) {
      float value = s.A05.getFloat();
      MutableState current = s.A07;
      // A NaN float skips the lookup and returns the current A07 value.
      if (!Float.isNaN(value)) {
        Object converter = current.getValue();
        FloatValueConverter anchors = (FloatValueConverter) s.A06.getValue();
        float threshold = anchors.toFloat(converter);
        // Example: the current anchor converts to 0 and the float is 120, so 0 < 120 gives order
        // -1, and the lookup is asked for a value at 120 with that comparison.
        int order = threshold < value ? -1 : threshold == value ? 0 : 1;
        // When the float sits exactly on the current anchor, or that anchor converts to NaN, no
        // lookup is made and the current value is kept.
        if (order != 0 && !Float.isNaN(threshold)) {
          Object newAnchor = anchors.toValueWithFlag(value, ResultHelpers.fromComparison(order));
          if (newAnchor != null) return newAnchor;
        }
        // Also reached when the lookup returns null, so a failed lookup falls back to the current
        // value.
        return converter;
      }
      state = current.getValue();
    }
    return state;
  }

  /**
   * Open only when not dismissed, progress is exactly 1.0, and the animation has stopped running;
   * each check can end the method early.
   */
  public static Object isGizmoOpen(ConnectionLambda lambda) {
    var opener = (GizmoOpening) lambda.source;
    if (StateHelpers.readBoolean(opener.dismissed)) return Boolean.FALSE;
    AnimationHandle progress = opener.progress;
    if (AnimationHandle.currentOf(progress) != 1.0f) return Boolean.FALSE;
    if (progress.isRunning()) return Boolean.FALSE;
    return Boolean.TRUE;
  }

  /**
   * The offset is negated only when reversed is set and the current index is even. Example: offset
   * 30 at index 2 gives -30, at index 3 gives 30; a negative odd index gives -1 from % 2 and keeps
   * the sign.
   */
  @NeverInline
  public static Object signedAlternatingOffset(ConnectionLambda lambda) {
    var s = (AlternatingOffsetState) lambda.source;
    return StateHelpers.readBoolean(s.reversed) && SnapshotReads.readInt(s.currentIndex) % 2 == 0
        ? -SnapshotReads.readFloat(s.offset)
        : SnapshotReads.readFloat(s.offset);
  }

  /**
   * At target requires both an equal index and an exactly equal float position; the index check
   * comes first so the positions are read only when the indices match.
   */
  public static Object isOffsetAtTarget(ConnectionLambda lambda) {
    var c = (AlternatingOffsetState) lambda.source;
    int o = SnapshotReads.readInt(c.currentIndex);
    int n = SnapshotReads.readInt(c.targetIndex);
    if (o != n) return false;
    float v = SnapshotReads.readFloat(c.position);
    float main = StateHelpers.readFloat(c.targetPosition);
    if (v != main) return false;
    return true;
  }

  /**
   * Written as !(x <= 0) so that a NaN progress counts as not idle, just as a positive one does.
   */
  public static Object isHeartAnimationIdle(ConnectionLambda lambda) {
    var s = (IconicHeartAnimationState) lambda.source;
    if (!(s.pulseProgress.getFloat() <= 0.0f)) return false;
    if (!(s.burstProgress.getFloat() <= 0.0f)) return false;
    if (StateHelpers.readBoolean(s.isAnimating)) return false;
    return true;
  }

  /**
   * Gives 0 when there is no content and 1 otherwise, unless the offset is negative; a NaN offset
   * fails the < 0 test and gives 1.
   */
  @NeverInline
  public static Object visibilityFraction(ConnectionLambda lambda) {
    var c = (AlternatingOffsetState) lambda.source;
    float visibility = 0f;
    if (c.content.getValue() != null) {
      float off = SnapshotReads.readFloat(c.offset);
      c.layout.getValue();
      if (!(off < 0.0f)) {
        visibility = 1.0f;
      }
    }
    return visibility;
  }

  /**
   * When A08 is unset and the A05 float is a number, the value comes from
   * AnchoredDraggableState.A02, called with the current A07 value, that float and 0.
   */
  public static Object anchoredDraggableSettledValue(ConnectionLambda lambda) {
    var s = (androidx.compose.material3.internal.AnchoredDraggableState) lambda.source;
    Object value = s.A08.getValue();
    if (value == null) {
      float v = s.A05.getFloat();
      MutableState current = s.A07;
      if (Float.isNaN(v)) return current.getValue();
      value = androidx.compose.material3.internal.AnchoredDraggableState.A02(s, current.getValue(), v, 0.0f);
    }
    return value;
  }

  /**
   * Handles every kind that invoke() does not; any kind absent from both switches returns null.
   */
  public static Object invokeRemaining(ConnectionLambda lambda, int kind) {
    switch (kind) {
      // Adding 360 and taking the remainder again moves negative inputs into [0, 360): -100
      // becomes 260, which lies in the back half and gives true.
      case 93: {
        float angle =
            (((Number) ((AnimationHandle) lambda.source).value.getValue()).floatValue() % 360.0F + 360.0F)
                % 360.0F;
        return angle > 90.0F && angle < 270.0F;
      }
      case 94:
        return isAboveNinetyFivePercent(lambda);
      case 96:
        return reactionProgressDuration(lambda);
      case 97:
        return ((Number) ((AlternatingOffsetState) lambda.source).position.getValue()).floatValue();
      // A null function is treated as 0 before coercion, so that case returns 1 minus the coerced
      // 0.
      case 105: {
        Function0 function = (Function0) lambda.source;
        return 1.0F - CoerceKt.coerceToUnitFloat(
            function != null ? ((Number) function.invoke()).floatValue() : 0.0F);
      }
      case 109:
        return ((Number) ((Function0) lambda.source).invoke()).floatValue() >= 1.0F ? 1.0F : 0.0F;
      case 111:
        return ((Number) ((Function0) lambda.source).invoke()).floatValue() >= 0.0F;
      case 112:
        return waveOfFullCycle(lambda);
      case 113:
        // Maps v = 1 to 0, v = 0 to 0.5 and v = -1 to 1.
        return (1.0F - ((Number) ((Function0) lambda.source).invoke()).floatValue()) / 2.0F;
      case 114:
        // v = 1 gives roughly 0.85 and v = 0 gives 1.
        return 1.0F - ((Number) ((Function0) lambda.source).invoke()).floatValue() * 0.14999998F;
      case 115:
        return ((Number) ((AnimationHandle) lambda.source).value.getValue()).floatValue() != 0.0F;
      case 116:
        return ProgressTracker.currentOf(((ProgressPair) lambda.source).tracker);
      case 117: {
        TargetAnimation animation = ((ProgressPair) lambda.source).target;
        return animation.current() != ((Number) animation.targetValue.getValue()).floatValue();
      }
      case 118:
        return ((Number) ((AnimatedNumber) lambda.source).getValue()).floatValue() < 1.0F;
      case 119:
        return -((Number) ((Function0) lambda.source).invoke()).floatValue();
      case 120:
        return arcFractionToDegrees(lambda);
      case 123:
        return 1.0F - ((Number) ((AnimationHandle) lambda.source).value.getValue()).floatValue();
      case 124:
        return ((Number) ((StandardReactionEffectState) lambda.source).animation.value.getValue()).floatValue()
            / 1000.0F;
      // Tests the header offset itself; kind 25 in invoke() divides the same offset by 4.
      case 127:
        return ScrollAwayHeaderState.offsetOf((ScrollAwayHeaderState) lambda.source) > 0.0F;
      case 128:
        // Rescales the input so 0.7 maps to 0 and 1.0 maps to 1 before coercion; 0.85 gives 0.5.
        return CoerceKt.coerceToUnitFloat(
            (((Number) ((Function0) lambda.source).invoke()).floatValue() - 0.7F) / 0.3F);
      case 130:
        return remainingFraction(lambda);
      case 133:
        return isBelowFullProgress(lambda);
      // Zeroes the cell and returns Unit, so this kind acts as an action rather than a value.
      case 134: {
        FloatCell cell = (FloatCell) lambda.source;
        Set targets = ResetTargets.ALL;
        cell.setFloat(0.0F);
        return Unit.INSTANCE;
      }
      case 135:
        return ((FadeProgress) lambda.source).current();
      case 136:
        return 1.0F - ((Number) ((Function0) lambda.source).invoke()).floatValue();
      case 137:
        return ((Number) ((Function0) lambda.source).invoke()).floatValue() * 0.55F;
      case 138:
        return ((Number) ((Function0) lambda.source).invoke()).floatValue() * 0.95F;
      case 139:
        return ((Number) ((Function0) lambda.source).invoke()).floatValue() >= 2.8F ? 1.0F : 0.0F;
      case 141:
        return sineAtPhaseZero(lambda);
      case 142:
        return sineAtPhaseSixth(lambda);
      case 143:
        return sineAtPhaseThird(lambda);
      case 144:
        return sineAtPhaseHalf(lambda);
      case 145:
        return sineAtPhaseTwoThirds(lambda);
      case 146:
        return sineAtPhaseFiveSixths(lambda);
      case 147:
        return ((Number) ((AnimatedNumber) lambda.source).getValue()).floatValue() >= WaveSpec.THRESHOLD;
      case 148:
        return WaveSpec.EASING.transform(((Number) ((AnimatedNumber) lambda.source).getValue()).floatValue());
      case 149:
        return wrapAngleToHalfTurn(lambda);
      // Same back-half test as kind 93, reaching [0, 360) by adding 360 only when the remainder is
      // negative.
      case 150: {
        float angle = ((Number) ((AnimationHandle) lambda.source).value.getValue()).floatValue() % 360.0F;
        if (angle < 0.0F) {
          angle += 360.0F;
        }
        return angle > 90.0F && angle < 270.0F;
      }
      case 151:
        return 0.0F;
      // Returns a new PackedOffset built from the stored packed value rather than the stored
      // object itself.
      case 153: {
        MutableState state = (MutableState) lambda.source;
        return new PackedOffset(((PackedOffset) state.getValue()).packed);
      }
      case 158:
        return ((ExpansionState) lambda.source).fraction.getFloat();
      case 159:
        ((ProgressSetter) lambda.source).setProgress(0.0F);
        return Unit.INSTANCE;
      case 160:
        return ((ResultHolder) lambda.source).result;
      case 163:
        return StateHelpers.readBooleanBoxed(((TransformGestureState) lambda.source).enabled);
      case 164:
      case 165: {
        AnimatedNumber number = (AnimatedNumber) lambda.source;
        SpecValue spec = CardSpecs.DEFAULT;
        return ((Number) number.getValue()).floatValue();
      }
      case 170:
        return isTransformed(lambda);
      case 171:
        return isNonZeroOffset(lambda);
      case 172:
      case 173:
        return ((AnchoredDraggableState) lambda.source).A0C.getValue();
      case 177:
      case 178:
        return ((TimedAnimation) lambda.source).animation.value.getValue();
      case 181:
        return ((TimedAnimation) lambda.source).progressAt(600) >= 1.0F;
      case 182:
        return ((Number) ((Function0) lambda.source).invoke()).floatValue() == 0.0F;
      case 183: {
        StretchState stretch = (StretchState) lambda.source;
        // Float division does not throw: a maxDistance of 0 gives Infinity (true) for a non-zero
        // drag and NaN (false) for a zero drag.
        return ((Number) stretch.dragDistance.getValue()).floatValue() / stretch.maxDistance >= 1.0F;
      }
      case 184: {
        StretchState stretch = (StretchState) lambda.source;
        // Reports the offset as a share of maxDistance with no clamping, so it can exceed 1 or go
        // negative.
        return SnapshotReads.readFloat(stretch.offset) / stretch.maxDistance;
      }
      case 185:
        return SnapshotReads.readFloat(((StretchState) lambda.source).offset);
      case 186:
        return ((Number) ((StretchState) lambda.source).progress.getValue()).floatValue() * 0.5F;
      case 187: {
        MutableState state = ((PanState) lambda.source).offset;
        return new PackedOffset(((PackedOffset) state.getValue()).packed);
      }
      case 188:
        return ((PanState) lambda.source).animation.value.getValue();
      case 191:
        // longValue() truncates before scaling, so 2.7 becomes 2 and then 2000.
        return ((Number) ((AnimatedNumber) lambda.source).getValue()).longValue() * 1000L;
      case 192:
      case 194:
      case 197:
      case 198:
        return ((TransitionValues) lambda.source).progress.getFloat();
      case 193:
      case 200:
        return ((TransitionValues) lambda.source).offset.getFloat();
      case 195:
        return ((TransitionValues) lambda.source).alpha.getFloat();
      case 196:
        return ((TransitionValues) lambda.source).scale.getFloat();
      case 199:
        return ((TransitionValues) lambda.source).rotation.getFloat() > 1.0F;
      // Reads rotation, offset and translation from the values, then calls
      // TransitionController.refresh on the controller and returns Unit.
      case 201: {
        TransitionController controller = (TransitionController) lambda.source;
        TransitionValues values = controller.values;
        values.rotation.getFloat();
        values.offset.getFloat();
        values.translation.getFloat();
        TransitionController.refresh(controller);
        return Unit.INSTANCE;
      }
      default:
        return null;
    }
  }

  /**
   * Dispatches on kind; kinds not listed here go to invokeRemaining.
   */
  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return ((androidx.compose.material3.internal.AnchoredDraggableState) source).A06.getValue();
      // Bundles the A06 and A0B values into a ValuePair so both are taken in one call.
      case 1: {
        var state = (androidx.compose.material3.internal.AnchoredDraggableState) source;
        Object anchors = state.A06.getValue();
        Object target = state.A0B.getValue();
        return new ValuePair(anchors, target);
      }
      case 2:
        return anchoredDraggableTarget(this);
      case 3:
        return anchoredDraggableFraction(this);
      case 4:
        return anchoredDraggableSettledValue(this);
      case 5:
        return visibilityFraction(this);
      case 6:
        return signedAlternatingOffset(this);
      case 7:
        return isOffsetAtTarget(this);
      case 8:
        return ((Number) ((AlternatingOffsetState) source).getValue()).floatValue();
      case 9:
        return isNonPositiveFraction(this);
      case 10:
      case 162:
        return isBeyondFullFraction(this);
      case 11:
        return ((FloatHolder) source).state.getFloat();
      case 12:
      case 13:
      case 14:
      case 15:
      case 17:
      case 18:
      case 189:
      // These kinds ignore source and return the constant 0.
      case 190:
        return 0.0F;
      case 16:
        return Kaleidoscope.init(0);
      // Does nothing while a pending operation is active or the overlay is already dismissed; &&
      // binds tighter than ||, so dismissed alone is enough to skip.
      case 19: {
        var overlay = (OverlayController) source;
        PendingOperation pending = overlay.pendingOperation;
        if (pending != null && pending.isActive() || overlay.dismissed) {
          return Unit.INSTANCE;
        }
        DismissListener listener = overlay.dismissListener;
        if (listener != null) {
          // With no listener set the call is skipped; every path through this kind returns Unit.
          listener.onDismiss(overlay);
        }
        return Unit.INSTANCE;
      }
      case 20:
        return !((OverlayController) source).hidden;
      case 21:
        return ((OverlayController) source).anchor;
      case 22:
        return ((ScreenState) source).content;
      case 23:
        return hasNonNullCallback(this);
      case 24:
        return exportStartedLabel(this);
      case 25:
        return ScrollAwayHeaderState.offsetOf((ScrollAwayHeaderState) source) / 4.0F;
      case 26:
      case 27:
      case 31:
      case 41:
      case 50:
      case 51:
      case 52:
      case 53:
      case 55:
      case 56:
      case 57:
      case 58:
      case 59:
      case 70:
      case 71:
      case 72:
      case 73:
      case 74:
      case 85:
      case 89:
      case 95:
      case 98:
      case 121:
      case 122:
      case 125:
      case 131:
      case 132:
      case 140:
      case 154:
      case 155:
      case 156:
      case 161:
      case 166:
      case 167:
      case 168:
      case 169:
      case 175:
      case 176:
      case 180:
        // Each of these kinds returns the handle's stored value as is, without conversion to
        // float.
        return ((AnimationHandle) source).value.getValue();
      case 28:
        return isAboveHalf(this);
      case 29:
      case 30:
      case 45:
      case 46:
      case 47:
      case 99:
      case 100:
      case 101:
      case 102:
      case 103:
      case 104:
      case 174:
      case 179:
        // These kinds unbox the animated number to a float.
        return ((Number) ((AnimatedNumber) source).getValue()).floatValue();
      case 32:
        return isNegativeFraction(this);
      case 33:
        return isAtOrBelowZero(this);
      case 34:
        ((SeekController) source).seekTo(0.0, false);
        return Unit.INSTANCE;
      case 35:
        return toastVerticalDirection(this);
      case 36:
        return toastHorizontalDirection(this);
      case 37:
        return UpcomingCommunityProgressBarKt.progressEasing.transform(
            ((Number) ((AnimationHandle) source).value.getValue()).floatValue());
      case 38:
        return isValuePositive(this);
      case 39:
        return scaledMagnitude(this);
      case 40:
        return ((CommunityCardsTerminalPullState) source).pullProgress.getFloat();
      case 42:
        return isTerminalPullIdle(this);
      case 43:
        return ((ValueSource) source).current();
      case 44:
      case 76:
      case 81:
      case 82:
      case 83:
      case 152:
      case 157:
        return ((FloatCell) source).getFloat();
      case 48:
      case 49: {
        // Takes the text from the captured function and keeps it only as a positive base-10 long.
        String text = (String) ((Function0) source).invoke();
        if (text != null) {
          Number number = ParseUtils.toLongOrNull(text, 10);
          // Example: "42" gives 42, while "0", "-5", unparseable text or null text all give null.
          if (number != null && number.longValue() > 0L) {
            return number;
          }
        }
        return null;
      }
      case 54:
      case 65:
        return isPositive(this);
      case 60:
        return isDragTransformed(this);
      case 61: {
        FloatCell cell = (FloatCell) source;
        long unspecified = PackedDefaults.UNSPECIFIED;
        return cell.getFloat();
      }
      case 62:
        return ((DragTransformState) source).currentScale();
      case 63: {
        long packed = StateReads.packedOf(((DragTransformState) source).offset);
        return new PackedOffset(packed);
      }
      case 64:
        return ((Number) ((AnimationHandle) source).value.getValue()).floatValue() * 1320.0F;
      case 66:
        return ((PairedAnimations) source).second.value.getValue();
      case 67:
        return ((PairedAnimations) source).first.value.getValue();
      case 68:
        return ((SheetOffset) source).offset.getFloat();
      case 69:
        return ((FadeState) source).alpha.getFloat();
      case 75:
      case 107:
        return ((SwipeState) source).progress.getFloat() > 0.0F;
      case 77:
        return remainingFiniteFraction(this);
      case 78: {
        ProgressTracker tracker = (ProgressTracker) source;
        // Divides the tracker's current value by its total to give a share of the whole.
        return ProgressTracker.currentOf(tracker) / tracker.total;
      }
      case 79:
      case 129:
        return isValueAboveOne(this);
      case 80:
        return clampedDurationMillis(this);
      case 84:
        return isGizmoOpen(this);
      case 86:
        return ((AnimationBox) source).animation.value.getValue();
      case 87:
        return 1.0F - CoerceKt.coerceToUnitFloat(((Number) ((Function0) source).invoke()).floatValue());
      case 88:
        return ((ScrollAwayHeaderState) source).currentOffset();
      case 90:
        return isHeartAnimationIdle(this);
      case 91:
        return isAboveOne(this);
      case 92:
        return isPastHalfway(this);
      case 106:
        ((PullState) source).snapTo(0.0F);
        return Unit.INSTANCE;
      case 108: {
        PullState pull = (PullState) source;
        // A threshold of 0 or less reports false without reading the offset.
        if (((Number) pull.threshold.getValue()).floatValue() > 0.0F) {
          return PullState.offsetOf(pull) > 0.0F;
        }
        return false;
      }
      case 110:
        return ((FloatCell) source).getFloat() > 0.0F;
      case 126: {
        float offset = ((ScrollAwayHeaderState) source).currentOffset();
        // NaN and infinite offsets become 0; any finite offset is returned unchanged.
        return !(Math.abs(offset) <= Float.MAX_VALUE) ? 0.0F : offset;
      }
      default:
        // Falls through to invokeRemaining, which passes on this lambda's own kind.
        return invokeRemaining(this, kind);
    }
  }
}
