/*
 * Packs several single-argument callbacks selected by type. Types 0, 4 and 5 set graphics-layer
 * transforms from animated values, types 1 and 2 draw an outline gated by a flag, type 3 runs a
 * per-frame spring update, type 6 handles arrow-key scrubbing and type 7 configures a view's
 * aspect ratio and resize mode. Any other type returns null. Each branch reinterprets primary,
 * secondary, amount and enabled, so the constructor must pair the right objects with the type.
 * Type 6 returns a Boolean saying whether the key was handled; the other handled types return
 * Unit.INSTANCE.
 */
package app.ui;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;

import com.dalnera.music.editor.compose.ScrubberComposeKt$ScrubberCompose$2$1$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ScrubberLambda extends LambdaBase implements Function1 {
    public final int type;
    public final float amount;
    public final boolean enabled;
    public final Object primary;
    public final Object secondary;

    /**
     * For type 4 the animators are stored swapped: firstAnimator becomes secondary, which type 4
     * reads as the vertical progress.
     */
    public ScrubberLambda(Animator4 firstAnimator, Animator4 secondAnimator, float amount, int type, boolean enabled) {
        this.type = type;
        if (type != 4) {
            this.primary = firstAnimator;
            this.secondary = secondAnimator;
            this.enabled = enabled;
        } else {
            this.secondary = firstAnimator;
            this.enabled = enabled;
            this.primary = secondAnimator;
        }
        this.amount = amount;
        super(1);
    }

    public ScrubberLambda(Object secondary, Object primary, float amount, int type, boolean enabled) {
        this.type = type;
        this.enabled = enabled;
        this.primary = primary;
        this.secondary = secondary;
        this.amount = amount;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                DrawScope3 layer = ViewMathUtils.toLayerScope(obj);
                // The raw value is coerced to 0..2 and drives the translation, while clamped caps
                // it at 1 for scale and elevation.
                float f = CoerceKt.coerceIn(BooleanUtils.floatValue(this.primary), 0.0f, 2.0f);
                float clamped = f;
                if (f > 1.0f) {
                    clamped = 1.0f;
                }
                // Scale runs from 0.65 at value 0 to 1.0 at value 1 and above, times secondary; a
                // value of 0.5 gives 0.35 × 0.5 + 0.65 = 0.825.
                float scale = (0.35000002f * clamped + 0.65f) * BooleanUtils.floatValue(this.secondary);
                // Translation is (1 - f) × amount, negated when enabled; f = 2 with amount 10
                // gives -10, or 10 when enabled.
                layer.setTranslationX((1.0f - f) * this.amount * (this.enabled ? -1.0f : 1.0f));
                layer.setScaleX(scale);
                layer.setScaleY(scale);
                CoerceKt.applyElevation(layer, clamped * 2.0f);
                break;
            }
            case 1:
            case 2: {
                CanvasScope scope = InteropHelpers.toDrawScope(obj);
                // Drawing needs enabled, a positive threshold in amount and a positive fraction of
                // the secondary value.
                if (this.enabled) {
                    float threshold = this.amount;
                    if (!(threshold <= 0.0f)) {
                        float fraction = CoerceKt.fraction(((ReadableDurationScale) this.secondary).floatValue(), threshold);
                        if (fraction > 0.0f) {
                            DrawHelper.drawOutline((BrushFactory) this.primary, scope, fraction);
                        }
                    }
                }
                break;
            }
            case 3: {
                long frameTime = CollectionUtils4.longValue(obj);
                CounterHolder10 counterHolder = (CounterHolder10) this.primary;
                long elapsed = frameTime - counterHolder.lastTime;
                // A non-positive elapsed time skips the spring update but still clears the pending
                // distance and stores the frame time.
                if (elapsed > 0L) {
                    float target;
                    if (this.enabled) {
                        // Velocity from the distance accumulated since the last frame
                        float velocity = ((SpringState) this.secondary).pendingDistance / this.amount / (elapsed / 1E09F);
                        SpringSolver solver = SpringSpecs.DEFAULT;
                        // The target is the dampened velocity / 3000, scaled by 7 and negated;
                        // when not enabled the target is 0.
                        target = -CoerceKt.dampen(velocity / 3000.0F) * 7.0F;
                    } else {
                        target = 0.0F;
                    }
                    SpringState springState = (SpringState) this.secondary;
                    MutableDurationScale value = springState.value;
                    float current = value.floatValue();
                    float absTarget = Math.abs(target);
                    float absCurrent = Math.abs(current);
                    float nextVelocity = 0.0F;
                    // The value snaps to the target when the target is at least as large in
                    // magnitude and on the same side of zero. It animates when the motion shrinks
                    // toward zero or crosses it.
                    if (!(absTarget >= absCurrent) || !(target * current >= 0.0F)) {
                        // Animate towards the target with the spring for this frame
                        SpringSolver solver = SpringSpecs.DEFAULT;
                        float velocity = springState.velocity;
                        // If the spring needs longer than this frame, value and velocity are
                        // sampled at elapsed; otherwise the value settles on the target.
                        if (solver.durationNanos(current, target, velocity) > elapsed) {
                            value.setValue(solver.valueAt(current, target, velocity, elapsed));
                            nextVelocity = solver.velocityAt(current, target, springState.velocity, elapsed);
                        } else {
                            value.setValue(target);
                        }
                    } else {
                        value.setValue(target);
                    }
                    // Both snap paths leave nextVelocity at 0, which resets the spring velocity.
                    springState.velocity = nextVelocity;
                }
                ((SpringState) this.secondary).pendingDistance = 0.0F;
                counterHolder.lastTime = frameTime;
                break;
            }
            case 4: {
                DrawScope3 layer = ViewMathUtils.toLayerScope(obj);
                TransformState2 progress = ((Animator4) this.secondary).progress;
                layer.setTranslationY(BooleanUtils.currentValue(progress));
                float offsetX;
                if (this.enabled) {
                    offsetX = UiHelpers2.floatValue(this.primary);
                } else {
                    offsetX = 0.0f;
                }
                layer.setTranslationX(offsetX);
                float abs = Math.abs(offsetX);
                float abs2 = Math.abs(BooleanUtils.currentValue(progress));
                float distance = this.amount;
                // The corner factor is the larger offset over amount, clamped to unit range;
                // offsets 50 and 20 with amount 100 give 0.5.
                float cornerRadius = ViewMathUtils.scaledCornerRadius(layer, 28.0f, CoerceKt.clampUnit(Math.max(abs2 / distance, abs / distance)));
                boolean clip;
                // Clipping is on whenever either offset is non-zero.
                if (!(abs > 0.0f)) {
                    clip = false;
                    if (abs2 > 0.0f) {
                        clip = true;
                    }
                } else {
                    clip = true;
                }
                PxCornerSize corner = new PxCornerSize();
                corner.size = cornerRadius;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // One corner size object is shared by all four corners, so every corner gets the
                // same radius.
                layer.setShape(new ColorScheme4(corner, corner, corner, corner));
                layer.setClip(clip);
                break;
            }
            case 5: {
                DrawScope3 layer = ViewMathUtils.toLayerScope(obj);
                TransformState2 enterProgress = ((Animator4) this.primary).progress;
                float enter = CoerceKt.clampUnit(BooleanUtils.currentValue(enterProgress));
                TransformState2 exitProgress = ((Animator4) this.secondary).progress;
                // Alpha is the clamped enter progress times (1 - exit progress); enter 1 and exit
                // 0.25 give 0.75.
                layer.setAlpha(enter * (1.0f - BooleanUtils.currentValue(exitProgress)));
                if (!this.enabled) {
                    // When not enabled, scale moves from 0.2 toward 1 with enter and from 1 toward
                    // 0.6 with exit. The layer also rotates by amount × enter and moves up by 48
                    // converted to px × exit.
                    float scale = Easing.lerp(0.2f, 1.0f, BooleanUtils.currentValue(enterProgress)) * Easing.lerp(1.0f, 0.6f, BooleanUtils.currentValue(exitProgress));
                    layer.setScaleX(scale);
                    layer.setScaleY(scale);
                    layer.setRotation(this.amount * BooleanUtils.currentValue(enterProgress));
                    layer.setTranslationY(-layer.toPx(48.0f) * BooleanUtils.currentValue(exitProgress));
                }
                break;
            }
            case 6: {
                KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeEvent;
                boolean active = this.enabled;
                Boolean handled = false;
                // Only events whose type is 2 are considered, and only when enabled; everything
                // else returns false.
                if (active && KeyActionHelper.typeOf(keyEvent) == 2) {
                    // The key code is shifted into the high 32 bits to compare with the key
                    // constants. Left gives direction -1, right gives +1, and any other key
                    // returns false.
                    long key = (long) keyEvent.getKeyCode() << 32;
                    long leftKey = KeyCodes.DIRECTION_LEFT;
                    int direction;
                    if (CollectionUtils4.isZero(key < leftKey ? -1 : key == leftKey ? 0 : 1)) {
                        direction = -1;
                    } else {
                        if (key != KeyCodes.DIRECTION_RIGHT) {
                            return handled;
                        }
                        direction = 1;
                    }
                    CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) this.primary;
                    DataSource3 dataSource = (DataSource3) this.secondary;
                    float step = this.amount;
                    // Scrubbing is launched in the holder's coroutine scope with the step and
                    // direction, and the event is reported handled at once.
                    CollectionUtils4.launch(new ScrubberComposeKt$ScrubberCompose$2$1$1(dataSource, null, step, direction), scopeHolder);
                    return true;
                }
                return handled;
            }
            case 7: {
                FlagOwner owner = (FlagOwner) obj;
                NullChecks.checkNotNull(owner);
                float ratio = StateReaders.floatValue((MutableState) this.primary);
                // A stored ratio that is not positive, NaN included, falls back to amount.
                owner.setAspectRatio(!(ratio > 0.0f) ? this.amount : ratio);
                owner.setResizeMode(this.enabled ? 4 : 0);
                break;
            }
            default:
                return null;
        }
        return Unit.INSTANCE;
    }
}
