/*
 * Serves as the resumption frame for seven different suspend functions, with switchIndex fixed at
 * construction choosing which one to call back. Each resume stores the incoming value and marks
 * the frame through storeResult. It then re-enters the chosen function, passing this frame and
 * null for every other argument.
 */
package app.ui;

import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.foundation.text.input.internal.AndroidTextInputSession_androidKt;
import androidx.compose.ui.platform.PlatformTextInputModifierNodeKt;

import com.dalnera.barcelona.creation.ui.EditorPostUltraCarouselKt;
import com.dalnera.newsfeed.data.BaseActivityFeedDataSource;

import dalvik.annotation.optimization.NeverInline;

/**
 * Continuation shared by several suspend functions; {@code switchIndex} selects the one to resume.
 */
public final class SwitchingContinuation extends ContinuationImpl3 {
    /**
     * Resume label of the owning function; storeResult sets only the sign bit, so the label in the
     * low 31 bits is kept.
     */
    public int stateFlags;
    /**
     * Holds the last value passed to invokeSuspend, for the re-entered function to read.
     */
    public Object result;
    public final int switchIndex;

    // Stores the resumed value and flags the continuation as being resumed.
    @NeverInline
    public static void storeResult(Object obj, SwitchingContinuation frame) {
        frame.result = obj;
        frame.stateFlags |= Integer.MIN_VALUE;
    }

    public SwitchingContinuation(int i, ContinuationFrame continuation) {
        super(continuation);
        this.switchIndex = i;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Indexes 1, 3 and 4 never return normally: after the call, each of these cases ends by
        // throwing through ExceptionFactory.createAndThrow. Any index above 5 or below 0 reaches
        // loadFeedPage.
        switch (this.switchIndex) {
            case 0:
                storeResult(result, this);
                return AnchoredDraggableKt.A05(this, null, null);
            case 1:
                storeResult(result, this);
                AndroidTextInputSession_androidKt.A01(null, null, null, null, null, null, this, null, null, null, null);
                throw ExceptionFactory.createAndThrow();
            case 2:
                storeResult(result, this);
                return AndroidTextInputSession_androidKt.A00(null, null, null, null, null, null, null, this, null,
                        null, null, null);
            case 3:
                storeResult(result, this);
                PlatformTextInputModifierNodeKt.A01(null, this, null);
                throw ExceptionFactory.createAndThrow();
            case 4:
                storeResult(result, this);
                PlatformTextInputModifierNodeKt.A00(null, null, this, null);
                throw ExceptionFactory.createAndThrow();
            case 5:
                storeResult(result, this);
                return EditorPostUltraCarouselKt.runCarouselEffect(null, this);
            default:
                storeResult(result, this);
                return BaseActivityFeedDataSource.loadFeedPage(null, null, this);
        }
    }
}
