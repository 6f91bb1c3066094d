/*
 * Packs many small one-argument callbacks into one class, with kind choosing the branch and two
 * stored objects, receiver and handler. Many kinds turn an index into a list item and pass it to a
 * key or content function. Other kinds forward pointer offsets, update state before a callback,
 * gate callbacks on an AtomicBoolean, stack two boxes vertically or apply an animation value.
 * Branches that compute no result return Unit.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction2 implements BinaryInvoker, Function1 {
    public final int kind;
    public final Object handler;
    public final Object receiver;

    /**
     * For kinds 6, 12, 16, 20 and 22 the function goes into receiver and the list into handler;
     * every other kind stores the list in receiver, matching the casts in invoke.
     */
    public SwitchFunction2(int kind, List list, Function1 function) {
        this.kind = kind;
        Object arg;
        Object ctx;
        switch (kind) {
            case 6:
            case 12:
            case 16:
            case 20:
            case 22:
                arg = function;
                ctx = list;
                break;
            default:
                arg = list;
                ctx = function;
                break;
        }
        this.receiver = arg;
        this.handler = ctx;
    }

    /**
     * The arguments are stored as given, so the caller must order them to match the casts in
     * invoke for that kind.
     */
    public SwitchFunction2(int p0, Object p1, Object p2) {
        this.kind = p0;
        this.receiver = p1;
        this.handler = p2;
    }

    @Override
    public Object invoke(Object p1) {
        int index;
        switch (this.kind) {
            case 0: {
                PositionHandler positionHandler = (PositionHandler) this.receiver;
                long l = ((OffsetValue) p1).rawValue;
                ((PositionHandlerImpl) positionHandler).state.onPositionChange.invoke(new OffsetHolder(l));
                break;
            }
            case 1: {
                MutableState state = (MutableState) this.receiver;
                Function1 callback = (Function1) this.handler;
                // State is written before the callback runs, so the callback sees the new value
                // already in place.
                state.Ep7(p1);
                callback.invoke(p1);
                break;
            }
            case 2: {
                OffsetHolder offset = (OffsetHolder) p1;
                TextLayout layout = (TextLayout) ((MutableState) this.receiver).getValue();
                // With no layout yet, the offset is dropped and the handler is not called.
                if (layout != null) {
                    ((Function1) this.handler).invoke(layout.measuredText.offsetForPosition(offset.packedValue));
                }
                break;
            }
            case 3: {
                AtomicBoolean enabled = (AtomicBoolean) this.receiver;
                GuardedCallbacks callbacks = (GuardedCallbacks) this.handler;
                // A null argument fails before the flag is checked; while the flag is false the
                // event is dropped.
                NullChecks.requireNonNull(p1);
                if (enabled.get()) {
                    callbacks.primaryCallback.invoke(p1);
                }
                break;
            }
            case 4: {
                AtomicBoolean enabled = (AtomicBoolean) this.receiver;
                GuardedCallbacks callbacks = (GuardedCallbacks) this.handler;
                NullChecks.requireNonNull(p1);
                if (enabled.get()) {
                    callbacks.secondaryCallback.invoke(p1);
                }
                break;
            }
            case 5:
            case 7:
                // Kinds 5 and 7 pass both the index and the list item, so p1 = 2 calls the handler
                // with 2 and the item at index 2.
                index = ComposerUtils.unboxInt(p1);
                return ((PairFunction) this.handler).invoke(Integer.valueOf(index), IteratorUtils.getListItem(this.receiver, index));
            case 6:
                index = ComposerUtils.unboxInt(p1);
                return ((Function1) this.receiver).invoke(IteratorUtils.getListItem(this.handler, index));
            case 8: {
                IntSizeBox top = (IntSizeBox) this.receiver;
                IntSizeBox bottom = (IntSizeBox) this.handler;
                LayerDrawer drawer = (LayerDrawer) p1;
                NullChecks.requireNonNull(drawer);
                drawer.place(top, 0, 0);
                if (bottom != null) {
                    // Stack the second box directly below the first one
                    drawer.place(bottom, 0, top.height);
                }
                break;
            }
            case 9: {
                StateValues values = (StateValues) this.receiver;
                MutableState state = (MutableState) this.handler;
                CoroutineScopeType scope = (CoroutineScopeType) p1;
                NullChecks.requireNonNull(scope);
                // The active value is applied when the state reads true and the inactive value
                // otherwise; the index is then set to 0.
                Coroutines.applyValue(scope, ChangeTracker.readBoolean(state) ? values.activeValue : values.inactiveValue);
                Coroutines.applyIndex(scope, 0);
                break;
            }
            case 10:
                StateBinder.bind((MutableState) this.handler, (StateHolder5) this.receiver);
                // Binding happens as soon as this is invoked, and a new NoOpDisposable is returned
                // each time.
                return new NoOpDisposable(21);
            case 11:
                index = ComposerUtils.unboxInt(p1);
                return ((IndexComparator2) this.handler).invoke(IteratorUtils.getListItem(this.receiver, index));
            case 12:
                index = ComposerUtils.unboxInt(p1);
                return ((IndexComparator2) this.receiver).invoke(IteratorUtils.getListItem(this.handler, index));
            case 14:
            case 19:
                index = ComposerUtils.unboxInt(p1);
                return ((ToolbarKey) this.handler).invoke(IteratorUtils.getListItem(this.receiver, index));
            case 15:
                index = ComposerUtils.unboxInt(p1);
                return ((SwitchLambda16) this.handler).invoke(Integer.valueOf(index), IteratorUtils.getListItem(this.receiver, index));
            case 16:
            case 20:
                index = ComposerUtils.unboxInt(p1);
                return ((ToolbarKey) this.receiver).invoke(IteratorUtils.getListItem(this.handler, index));
            case 17:
                index = ComposerUtils.unboxInt(p1);
                return ((ItemKey) this.handler).invoke(Integer.valueOf(index), IteratorUtils.getListItem(this.receiver, index));
            case 21:
                index = ComposerUtils.unboxInt(p1);
                return ((Callback7) this.handler).invoke(IteratorUtils.getListItem(this.receiver, index));
            case 22:
                index = ComposerUtils.unboxInt(p1);
                return ((Function1) this.receiver).invoke(IteratorUtils.getListItem(this.handler, index));
            // Kinds 13 and 18, and any kind above 22 or below 0, land here and expect an
            // IdentifierKey handler.
            default:
                index = ComposerUtils.unboxInt(p1);
                return ((IdentifierKey) this.handler).invoke(Integer.valueOf(index), IteratorUtils.getListItem(this.receiver, index));
        }
        // Only the branches that break reach this line; every index-based branch returns its
        // function's result.
        return Unit.INSTANCE;
    }
}
