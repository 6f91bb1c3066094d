/*
 * Installs one of two pointer-input gesture loops for a chat screen, chosen by variant: one for
 * the composer and one for message bubbles. invoke casts the untyped fields according to variant,
 * builds the matching suspend lambda around them, and hands that lambda to a Compose pointer
 * helper running in the given PointerInputScope. Any result other than COROUTINE_SUSPENDED is
 * reported as Unit, so the caller either suspends or sees normal completion.
 */
package app.ui;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchComposerKt$HatchComposer$4$1$1;
import com.meta.hatch.ui.chat.view.HatchMessageGesturesKt$hatchBubbleGestures$1$1$1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ChatGestureHandler implements PointerInputEventHandler {

    /**
     * Value 0 selects the composer path; every other value, including negatives, falls to the
     * default bubble path.
     */
    public final int variant;
    /**
     * Its runtime type depends on variant: a MutableState for variant 0 and a StateHolder5
     * otherwise; a mismatch throws ClassCastException when invoke runs.
     */
    public final Object scope;
    public final boolean isReplying;
    public final Object holder;
    public final Object field3;

    public ChatGestureHandler(int variant, Object scope, Object field3, Object holder, boolean isReplying) {
        this.variant = variant;
        this.scope = scope;
        this.isReplying = isReplying;
        this.holder = holder;
        this.field3 = field3;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        CoroutineSingletons suspended;
        Object result;

        switch (variant) {
            case 0: {
                MutableState isRecording = (MutableState) scope;
                // When the state does not read as true, no gesture loop is installed and invoke
                // completes at once.
                if (!HashUtils3.isTrue(isRecording)) {
                    return Unit.INSTANCE;
                }

                // Derived from the scope on every invoke rather than cached, then handed to the
                // composer lambda.
                float slideDistance = pointerInputScope.Ew0(60.0f);
                HatchChatViewModel chatModel = (HatchChatViewModel) holder;
                StateHolder5 fieldHolder = (StateHolder5) field3;

                HatchComposerKt$HatchComposer$4$1$1 lambda =
                        new HatchComposerKt$HatchComposer$4$1$1(
                                isRecording, fieldHolder, chatModel, null, slideDistance, isReplying);

                result = pointerInputScope.AII(continuation, lambda);
                break;
            }
            default: {
                AsyncApi api = (AsyncApi) field3;
                StateHolder5 scopeHolder = (StateHolder5) scope;
                StateHolder5 holderField = (StateHolder5) holder;

                boolean replying = isReplying;
                HatchMessageGesturesKt$hatchBubbleGestures$1$1$1 lambda =
                        new HatchMessageGesturesKt$hatchBubbleGestures$1$1$1(
                                holderField, scopeHolder, api, null, replying);

                result = ForEachGestureKt.A01(pointerInputScope, continuation, lambda);
                break;
            }
        }

        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result != suspended) {
            return Unit.INSTANCE;
        }
        return result;
    }
}
