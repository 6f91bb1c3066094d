/*
 * Installs one of three pointer gesture routines for a meme post card, selected by type, from six
 * untyped captured values. Type 0 runs a per-gesture loop with the card gesture lambda; type 1 and
 * every other value run drag detectors built from small selector-tagged lambdas. Each case casts
 * the values it needs, so callers must match the field types to type, and the shared exit maps any
 * finished result to Unit.
 */
package app.ui;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import com.dalnera.barcelona.creation.meme.gesture.MemePostCardGesturesKt$memePostCardGestures$2$1$1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

public final class MemeGestureHandler implements PointerInputEventHandler {
    public final int type;
    public final Object list4;
    public final Object list5;
    public final Object list6;
    public final Object list7;
    public final Object list8;
    public final Object list9;

    /**
     * The second and third arguments land in list6 and list5 respectively; the rest follow their
     * names.
     */
    public MemeGestureHandler(int type, Object list4,
                              Object list6, Object list5, Object list7, Object list8,
                              Object list9) {
        this.type = type;
        this.list4 = list4;
        this.list5 = list5;
        this.list6 = list6;
        this.list9 = list9;
        this.list7 = list7;
        this.list8 = list8;
    }

    @Override
    public final Object invoke(PointerInputScope scope3, Continuation continuation) {
        Object res;

        switch (this.type) {
            case 0: {
                // Recomputed on each invoke from 10 via the scope, and passed last to the detector
                // lambda.
                float slopPx = scope3.Ew0(10.0f);
                DragState dragState = (DragState) this.list9;
                CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) this.list4;
                StateHolder5 first = (StateHolder5) this.list6;
                StateHolder5 second = (StateHolder5) this.list8;
                StateHolder5 third = (StateHolder5) this.list5;
                StateHolder5 fourth = (StateHolder5) this.list7;

                // State holders go in as list6, list8, list5, list7, which differs from the
                // constructor's argument order.
                MemePostCardGesturesKt$memePostCardGestures$2$1$1 detector =
                        new MemePostCardGesturesKt$memePostCardGestures$2$1$1(
                                first,
                                second,
                                third,
                                fourth,
                                dragState,
                                null,
                                scopeHolder,
                                slopPx);

                res = ForEachGestureKt.A01(scope3, continuation, detector);
                break;
            }
            case 1: {
                MutableState state = (MutableState) this.list6;
                // list6 is read as a MutableState and shared with longPress; list9 and scope3 are
                // also captured by panCancel.
                DispatchLambda20 down = new DispatchLambda20(7, state,
                        this.list9, this.list7, this.list4, scope3);

                // list5 must be a Function0 here, and it is wrapped with selector 69.
                ActionRunner7 longPress = new ActionRunner7(state, (Function0) this.list5, 69);

                PhotoExportLambda panCancel = new PhotoExportLambda(10,
                        this.list8, scope3, this.list9);

                res = DragGestureDetectorKt.A0C(scope3, continuation, longPress,
                        new ProviderLambda(1), down, panCancel);
                break;
            }
            default: {
                // list4 is captured by three of the four lambdas, so all three act on the same
                // object.
                Lambda8 zoomShareNavigate = new Lambda8(30, this.list5, this.list4, this.list6);
                StateBinder zoomTransition = new StateBinder(58, this.list4, this.list9, this.list7);
                ShareMenuThunk shareMenu = new ShareMenuThunk(this.list7, 262);
                MultiLambda5 navTransition = new MultiLambda5(22, this.list8, this.list4);

                // Arguments reach the detector in the order zoomTransition, shareMenu,
                // zoomShareNavigate, navTransition, which is not the order in which they were
                // created.
                res = DragGestureDetectorKt.A0D(scope3, continuation, zoomTransition,
                        shareMenu, zoomShareNavigate, navTransition);
                break;
            }
        }

        if (res == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return res;
        }
        return Unit.INSTANCE;
    }
}
