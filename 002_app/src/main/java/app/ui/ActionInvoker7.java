/*
 * Runs one of several small callbacks chosen by kind, using the receiver and argument fixed at
 * construction plus the value passed to invoke. Some kinds work on Compose layout: they track a
 * value, re-sync an interop view's screen position and window insets, chain a modifier onto a
 * layout node, or register an interop view with the owner's view handler. Others fill a trace map
 * with an id and name, or read consecutive slots from an array cursor and pass them to a function
 * of one, two, three, five or eight parameters. Kinds that read a cursor or only consume the
 * argument return null; the rest return Unit or, for kind 22, the called function's result.
 */
package app.ui;

import android.view.View;
import android.view.WindowInsets;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;

import java.lang.ref.Reference;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ActionInvoker7 implements ActionTask9, Function1 {
    /**
     * Selects the branch in invoke; values with no case of their own, such as 6, 9 or 11, take the
     * default branch and so expect obj to be an ArrayCursor and argument a Function1.
     */
    public final int kind;
    /**
     * receiver and argument are cast to different types per kind, so what the constructor gets
     * must match the kind.
     */
    public final Object receiver;
    public final Object argument;

    public ActionInvoker7(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((ValueTracker) this.receiver).track(obj, (TrackScope) this.argument);
                return Unit.INSTANCE;
            case 1: {
                ComposeSubView composeSubView = (ComposeSubView) this.receiver;
                LayoutNode layoutNode = (LayoutNode) this.argument;
                AttachableView attachableView = (AttachableView) obj;
                ViewLayoutNodeBinder.bind(composeSubView, layoutNode);
                ((AndroidComposeView) composeSubView.owner).A0E = true;
                // getLocationOnScreen writes into this same array, so the old x and y are copied
                // out first; without that the comparison below would always see equal values.
                int[] location = composeSubView.locationOnScreen;
                int previousX = location[0];
                int previousY = location[1];
                View view = composeSubView.view;
                view.getLocationOnScreen(location);
                // The old packed bounds are read before lastBounds is overwritten with the
                // attachable view's current bounds.
                long previousBounds = composeSubView.lastBounds;
                long bounds = composeSubView.lastBounds = attachableView.currentBounds();
                ComposeInsets insets = composeSubView.insets;
                // Re-dispatch the insets only when the view moved or its bounds changed
                if (insets != null && (previousX != location[0] || previousY != location[1] || previousBounds != bounds)) {
                    // Example: a view that moved from (10, 20) to (10, 25) with unchanged bounds
                    // still re-dispatches, while one with the same position and bounds skips this;
                    // a null result from toWindowInsets sends nothing.
                    WindowInsets windowInsets = ComposeSubView.resolveInsets(composeSubView, insets).toWindowInsets();
                    if (windowInsets != null) {
                        view.dispatchApplyWindowInsets(windowInsets);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LayoutNode layoutNode = (LayoutNode) this.receiver;
                Modifier3 modifier = (Modifier3) this.argument;
                // The incoming modifier comes first and the stored one is chained after it with
                // then.
                layoutNode.Ejf(((Modifier3) obj).then(modifier));
                return Unit.INSTANCE;
            }
            case 3: {
                ComposeSubView composeSubView = (ComposeSubView) this.receiver;
                Object key = this.argument;
                ComposeOwner owner = (ComposeOwner) obj;
                // Only an AndroidComposeView owner gets the view registered; any other owner skips
                // straight to attaching the inner view.
                if (owner instanceof AndroidComposeView) {
                    AndroidComposeView androidComposeView = (AndroidComposeView) owner;
                    if (androidComposeView != null) {
                        // The handler gets two entries, A00 from sub view to key and A01 from key
                        // back to sub view, with the sub view added as a child between the two
                        // puts.
                        androidComposeView.getAndroidViewsHandler$ui().A00.put(composeSubView, key);
                        androidComposeView.getAndroidViewsHandler$ui().addView(composeSubView);
                        androidComposeView.getAndroidViewsHandler$ui().A01.put(key, composeSubView);
                        composeSubView.setImportantForAccessibility(1);
                        ViewAccessibility.setDelegate(composeSubView, new ViewInteropDelegate(0, key, androidComposeView, androidComposeView));
                    }
                }
                View view = composeSubView.view;
                // Android throws when a view that already has a parent is added again, so the
                // inner view is attached only if the sub view is not already its parent.
                if (view.getParent() != composeSubView) {
                    composeSubView.addView(view);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Object target = this.receiver;
                TraceableItem item = (TraceableItem) this.argument;
                Map map = (Map) obj;
                // The id is the receiver's hashCode, and the name falls back to the literal string
                // "null" when no item is given.
                map.put("id", target.hashCode());
                map.put("name", item != null ? item.name : "null");
                map.put("async", ThreadState.isAsync());
                return Unit.INSTANCE;
            }
            case 5: {
                TargetRef targetRef = (TargetRef) this.receiver;
                TraceableItem item = (TraceableItem) this.argument;
                Map map = (Map) obj;
                // The id comes from the strong target if set, else from the object still held by
                // the reference; when both are missing or the reference is cleared, -1 is written.
                Object target = targetRef.target;
                int hashCode;
                if (target == null) {
                    Reference reference = targetRef.reference;
                    if (reference != null) {
                        target = reference.get();
                        if (target != null) {
                            hashCode = target.hashCode();
                        } else {
                            hashCode = -1;
                        }
                    } else {
                        hashCode = -1;
                    }
                } else {
                    hashCode = target.hashCode();
                }
                MapUtils.putInt("id", map, hashCode);
                map.put("name", item.name);
                return Unit.INSTANCE;
            }
            case 7:
            case 12: {
                ArrayCursor cursor = (ArrayCursor) obj;
                SuspendFunction2 function2 = (SuspendFunction2) this.argument;
                // The offset marks the first slot for this call; values[offset] and values[offset
                // + 1] must both exist, and the eight-, five- and three-argument kinds below
                // likewise read that many slots from offset.
                Object[] values = cursor.values;
                int offset = cursor.offset;
                function2.invoke(values[offset], values[offset + 1]);
                return null;
            }
            case 8:
            case 13:
            case 19:
                // The value passed to invoke is ignored; only the stored argument is consumed.
                CollectionUtils4.consume(this.argument);
                return null;
            case 10:
            case 15: {
                ArrayCursor cursor = (ArrayCursor) obj;
                EightArgFunction function8 = (EightArgFunction) this.argument;
                Object[] values = cursor.values;
                int offset = cursor.offset;
                function8.invoke(values[offset], values[offset + 1], values[offset + 2], values[offset + 3], values[offset + 4], values[offset + 5], values[offset + 6], values[offset + 7]);
                return null;
            }
            case 17:
            case 18: {
                ArrayCursor cursor = (ArrayCursor) obj;
                AnimatedContent2 function5 = (AnimatedContent2) this.argument;
                Object[] values = cursor.values;
                int offset = cursor.offset;
                function5.invoke(values[offset], values[offset + 1], values[offset + 2], values[offset + 3], values[offset + 4]);
                return null;
            }
            case 20: {
                ArrayCursor cursor = (ArrayCursor) obj;
                Function3 function3 = (Function3) this.argument;
                Object[] values = cursor.values;
                int offset = cursor.offset;
                function3.invoke(values[offset], values[offset + 1], values[offset + 2]);
                return null;
            }
            case 22: {
                // obj is turned into an int index, the item at that index is taken from the list
                // stored in argument, and the receiver's result for it is returned.
                int index = CollectionUtils4.getIndex(obj);
                Function1 function1 = (Function1) this.receiver;
                Object item = IteratorUtils.getListItem(this.argument, index);
                return ((DispatchFunction17) function1).invoke(item);
            }
            default: {
                ArrayCursor cursor = (ArrayCursor) obj;
                ((Function1) this.argument).invoke(cursor.values[cursor.offset]);
                return null;
            }
        }
    }
}
