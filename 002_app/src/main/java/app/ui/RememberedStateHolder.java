/*
 * Composable helper that returns one DragHost per composition slot. The DragHost is created the
 * first time and reused on later recompositions, with tracing around the work when tracing is
 * active.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class RememberedStateHolder {
    public static final Function1 initialValueFactory = new IndexedFunction(3);
    public static final Function1 stateSaverFactory = new IndexedFunction(4);

    public static final DragHost rememberStateHolder(ComposeContext composer, Function1 function1) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.beginTrace(1255448096);
        }
        // The state is created on every call, before the slot read, so the sequence of reads from
        // the composer stays the same each time.
        MutableState createState = MutableStateFactory.createState(composer, function1);
        Object nextSlot = composer.nextSlot();
        // An empty slot means this is the first composition. The handle is built, wired to a
        // callback over the state and stored with recordValue, and the callback keeps the state
        // from that first call.
        if (nextSlot == EmptyMarker19.INSTANCE) {
            DragStateCallback dragStateCallback = new DragStateCallback(createState, 0);
            DragHostHandle dragHostHandle = new DragHostHandle();
            dragHostHandle.onChange = dragStateCallback;
            dragHostHandle.dragHandler = new DragHostBinder(dragHostHandle);
            dragHostHandle.anchors = new AnchorSet();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            nextSlot = dragHostHandle;
            ((ComposeContextImpl) composer).recordValue(nextSlot);
        }
        DragHost dragHost = (DragHost) nextSlot;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTrace(-1111563181);
        }
        return dragHost;
    }
}
