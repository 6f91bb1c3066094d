/*
 * Single-argument lambda whose variant picks one of seven behaviors, driven by three captured
 * objects whose types depend on the variant. The branches draw a bitmap onto a canvas, apply pivot
 * and scale to a graphics scope, and launch coroutines when visibility changes. Others report a
 * computed offset, route a tap at a text offset to a mention callback or a fallback, and adjust an
 * animation duration scale. The default branch registers a lifecycle observer and returns it
 * wrapped in a disposable.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.compose.runtime.MutableState;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda36 extends LambdaBase implements Function1 {
    public final int variant;
    public final Object second;
    public final Object first;
    public final Object third;

    public DispatchLambda36(int i, Object obj, Object obj2, Object obj3) {
        super(1);
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Canvas canvas = (Canvas) obj;
                Preconditions.checkIndex(canvas, 0);
                // The matrix is concatenated before drawing, so the bitmap placed at 0,0 is drawn
                // through that transform with the captured paint.
                canvas.concat((Matrix) this.second);
                canvas.drawBitmap((Bitmap) this.first, 0.0f, 0.0f, (Paint) this.third);
                return Unit.INSTANCE;
            case 1:
                GraphicsScope graphicsScope = (GraphicsScope) obj;
                Preconditions.checkIndex(graphicsScope, 0);
                // The factor is read from the supplier again on every call. Both axes scale by
                // factor times state, for example 0.5 × 2.0 gives 1.0.
                float fFloatValue = ((Number)((Function0)this.second).invoke()).floatValue();
                graphicsScope.setPivotFraction(((Number)((StateHolder5)this.first).getValue()).floatValue());
                StateHolder5 scaleState = (StateHolder5)this.third;
                graphicsScope.setScaleX(fFloatValue * ((Number)scaleState.getValue()).floatValue());
                graphicsScope.setScaleY(fFloatValue * ((Number)scaleState.getValue()).floatValue());
                return Unit.INSTANCE;
            case 2:
                ResultWrapper5 resultWrapper = (ResultWrapper5)obj;
                Preconditions.checkIndex(resultWrapper, 0);
                // When fully visible, the state is reset to a new zero value and action 9 is
                // launched with that value. Otherwise action 10 is launched with the state holder
                // itself.
                if (resultWrapper.isFullyVisible()) {
                    Object resetValue = new ZeroLong(0L);
                    ((MutableState)this.second).setValue(resetValue);
                    CoroutineLauncher.launchWithStart(EmptyLaunchContext.INSTANCE, new ActionFactory3(this.first, resetValue, null, 9), (LaunchScope)this.third, LaunchStart.DEFAULT);
                } else {
                    LaunchScope launchScope = (LaunchScope)this.third;
                    Object owner = this.first;
                    CoroutineLauncher.launchWithStart(EmptyLaunchContext.INSTANCE, new ActionFactory3(owner, this.second, null, 10), launchScope, LaunchStart.DEFAULT);
                }
                return Unit.INSTANCE;
            case 3:
                long jValue = ((LongState)obj).value;
                Function1 function1 = (Function1)this.third;
                if (function1 != null) {
                    // Takes the low 32 bits of the packed long as an int and converts it with
                    // toPx, then halves it and adds the spacing offset. For example, if toPx gives
                    // 40, the callback receives offset + 20.
                    function1.invoke(new FloatCompare(((MenuSpacing)this.second).offset + ((DensityScope)this.first).toPx((int) (jValue & 4294967295L)) / 2.0f));
                }
                return Unit.INSTANCE;
            case 4:
                int iIntValue = ((Number)obj).intValue();
                MutableState state = (MutableState)this.first;
                Object objRememberUpdatedState = AnimatedMediaResults.INSTANCE;
                // Start and end are the same offset, so only spans at that exact position are
                // considered.
                Iterator it = ((AnnotatedText)state.getValue()).spansBetween(iIntValue, iIntValue).iterator();
                IntItem longPressTappableSpan;
                // Finds the first span at this offset tagged as a mention
                do {
                    if (!it.hasNext()) {
                        longPressTappableSpan = null;
                        break;
                    }
                    longPressTappableSpan = (IntItem)it.next();
                } while (!"mention_span".equals(longPressTappableSpan.tag));
                // The tag is checked again because the loop can end two ways: an exhausted
                // iterator leaves the span null and takes the fallback path.
                if ("mention_span".equals(longPressTappableSpan != null ? longPressTappableSpan.tag : null)) {
                    ((BiCallback)this.third).invoke(StringUtils3.concat("@", (String)longPressTappableSpan.value), MentionType.Mention);
                } else {
                    Function0 function0 = (Function0)this.second;
                    if (function0 != null) {
                        function0.invoke();
                    }
                }
                return Unit.INSTANCE;
            case 5:
                float fFloatValue2 = ((Number)obj).floatValue();
                AnimatedValue2 animatedValue = (AnimatedValue2)this.second;
                // Positive amounts add to the current duration scale. Zero or a negative amount
                // resets it to 0 and launches a collector that carries that amount.
                if (fFloatValue2 > 0.0f) {
                    animatedValue.setDurationScale(animatedValue.getDurationScale() + fFloatValue2);
                } else {
                    animatedValue.setDurationScale(0.0f);
                    CoroutineLauncher.launch(EmptyLaunchContext.INSTANCE, new FloatCollector(this.third, null, fFloatValue2, 3), (LaunchScope)this.first);
                }
                return Unit.INSTANCE;
            default:
                AdItem adItem = (AdItem)this.first;
                StateHolder5 stateHolder = (StateHolder5)this.second;
                LifecycleStateObserver observer = new LifecycleStateObserver(stateHolder, adItem);
                LifecycleHost lifecycleHost = (LifecycleHost)this.third;
                lifecycleHost.getLifecycle().addObserver(observer);
                // The returned disposable wraps both the observer and the lifecycle host it was
                // added to.
                return new ScopedDisposable(8, observer, lifecycleHost);
        }
    }
}
