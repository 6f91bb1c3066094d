/*
 * Wraps another five-argument lambda. It records a label and a count into two MutableState
 * holders, then forwards the call to $comment.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class LabelCountLambda extends LambdaBase implements AnimatedContent2 {
    public final AnimatedContent2 $comment;
    public final MutableState $labelState;
    public final MutableState $countState;

    public LabelCountLambda(MutableState mutableState, MutableState mutableState2, AnimatedContent2 animatedContent2) {
        super(5);
        this.$comment = animatedContent2;
        this.$labelState = mutableState;
        this.$countState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int count = CollectionUtils4.unboxInt(obj4);
        CollectionUtils4.checkNotNull(obj, obj2, obj3);
        Object obj6 = obj2;
        // A non-null fifth argument replaces the stored label with a star emoji, but the wrapped
        // lambda still receives the original obj2.
        if (obj5 != null) {
            obj6 = "⭐️";
        }
        MutableState mutableState = this.$labelState;
        float f = FloatDefaults.DEFAULT_VALUE;
        mutableState.setValue(obj6);
        Integer boxedCount = Integer.valueOf(count);
        this.$countState.setValue(boxedCount);
        // The count is boxed once, so $comment receives the same Integer that was stored in
        // $countState.
        this.$comment.invoke(obj, obj2, obj3, boxedCount, obj5);
        return Unit.INSTANCE;
    }
}
