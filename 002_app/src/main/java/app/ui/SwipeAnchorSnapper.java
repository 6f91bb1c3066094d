/*
 * Emits swipe movements in one of two modes, chosen by kind. A nonzero kind animates the target
 * toward offset scaled down by an animation progress. Kind 0 treats the value as a map from anchor
 * offsets to states. It finds the nearest anchors at or below and at or above the current
 * position, picks one from the velocity and the threshold function, and then collects the anchor
 * flow for that state or animates back to the current anchor.
 */
package app.ui;

import com.meta.compose.component.swipeable.SwipeableState;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

public final class SwipeAnchorSnapper implements Emitter {
    public final int kind;
    public final Object target;
    /**
     * In kind 0 this holds the release velocity. In the other kind it is the base offset to
     * animate toward.
     */
    public final float offset;

    public SwipeAnchorSnapper(Object target, float offset, int kind) {
        this.kind = kind;
        this.target = target;
        this.offset = offset;
    }

    @Override
    public final Object emit(Object value, SuspendContinuation continuation) {
        Object result;
        if (kind != 0) {
            AnimationValue progress = (AnimationValue) value;
            // For example, offset 100 with progress 0.5 animates to 100 × (1 − 0.2) = 80.
            result = ((Animator4) target).animateTo(ImageUrlFactory.boxFloat(offset * (1.0F - progress.value * 0.4F)), continuation);
        } else {
            java.util.Map anchors = (java.util.Map) value;
            SwipeableState state = (SwipeableState) target;
            Number anchor = SwipeableUtils.findAnchorForValue(state.currentValue.getValue(), anchors);
            // Every current value must map to an anchor offset, or the snap throws.
            if (anchor == null) {
                throw CollectionUtils4.newIllegalArgument("Current value must have an associated anchor.");
            }
            float currentAnchor = anchor.floatValue();
            float position = ComposeHelpers2.readFloatState(state.offsetState);
            java.util.Set keys = anchors.keySet();
            ThresholdFunction thresholds = (ThresholdFunction) state.thresholds.getValue();
            float velocity = offset;
            float velocityThreshold = ComposeHelpers2.readFloatState(state.velocityThreshold);
            AbstractCollection lowerAnchors = CollectionUtils4.newCollection();
            for (Object key : keys) {
                // The 0.001 tolerance lets an anchor at the position count as both lower and
                // upper, so the two collapse into a single bound.
                if (CollectionUtils4.toFloat(key) <= position + 0.001) {
                    lowerAnchors.add(key);
                }
            }
            Float lower = ListUtils4.maxOf(lowerAnchors);
            AbstractCollection upperAnchors = CollectionUtils4.newCollection();
            for (Object key : keys) {
                if (CollectionUtils4.toFloat(key) >= position - 0.001) {
                    upperAnchors.add(key);
                }
            }
            Float upper = ListUtils4.minOf(upperAnchors);
            List bounds;
            if (lower == null) {
                bounds = ThrowHelper.singletonList(upper);
            } else if (upper != null && !Preconditions.floatsEqual(lower, upper)) {
                bounds = Arrays.asList(new Float[]{lower, upper});
            } else {
                bounds = Collections.singletonList(lower);
            }
            int size = bounds.size();
            float targetOffset;
            if (size != 0) {
                float first = BooleanUtils.getFloatAt(bounds, 0);
                if (size != 1) {
                    // Moving up from currentAnchor, the upper bound wins when the velocity is at
                    // least the threshold or the position has reached the threshold. Moving down,
                    // the upper bound wins only when the velocity exceeds minus the threshold and
                    // the position is past the threshold.
                    targetOffset = BooleanUtils.getFloatAt(bounds, 1);
                    // stay on the first bound unless velocity or the threshold favours the second
                    if (currentAnchor <= position
                            ? !(velocity >= velocityThreshold) && position < CollectionUtils4.toFloat(thresholds.invoke(Float.valueOf(first), Float.valueOf(targetOffset)))
                            : velocity <= -velocityThreshold || !(position > CollectionUtils4.toFloat(thresholds.invoke(Float.valueOf(targetOffset), Float.valueOf(first))))) {
                        targetOffset = first;
                    }
                } else {
                    targetOffset = first;
                }
            } else {
                // With no bounds at all, the swipe returns to the current anchor.
                targetOffset = currentAnchor;
            }
            Object targetValue = anchors.get(ImageUrlFactory.boxFloat(targetOffset));
            // An unknown or filtered-out target falls back to animating back to the current
            // anchor.
            if (targetValue != null && HashUtils3.matches(targetValue, state.targetFilter)) {
                CoroutineScopeRef scope = state.scope;
                result = state.anchorFlow.collect(new SwipeTargetCollector(6, scope, state, targetValue), continuation);
                if (result != SuspensionState.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
            } else {
                result = SwipeableState.animateToOffset(state.scope, state, continuation, currentAnchor);
            }
        }
        // A suspension marker passes through, and any other result becomes Unit.
        return result != SuspensionState.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
}
