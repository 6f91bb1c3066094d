/*
 * Exposes nodes of a drawn vector element tree to accessibility services as virtual views. The
 * virtualViews list defines the IDs: a node's position in it is its virtual view ID, and
 * collectAccessibleNodes gathers candidate nodes in depth-first order. Touch points are divided by
 * scale before hit testing and node bounds are multiplied by scale when reported, so scale
 * converts tree units to view pixels. Click and long-click actions become on_press and
 * on_long_press callback events sent through eventHandler.
 */
package app.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

final public class VirtualViewAccessHelper extends BaseVirtualViewHelper {
    public EventHandler eventHandler;
    public HostView hostView;
    public HitTester hitTester;
    public float scale;
    /**
     * Position in this list is the virtual view ID, so reordering it changes every ID reported to
     * accessibility services.
     */
    public List virtualViews;

    /**
     * Depth-first and pre-order, so a node is added before its descendants. The root (no parent)
     * and nodes without bounds are skipped, but their children are still visited. A node qualifies
     * when its accessible prop is Boolean true or it has an accessibility_label string.
     */
    public static final void collectAccessibleNodes(VirtualNode node, VirtualViewAccessHelper self, ArrayList out) {
        if (node.parent != null && node.bounds != null) {
            SvgElement element = node.node;
            Object accessible = element.props.get("accessible");
            if (BooleanUtils.isTrue(accessible instanceof Boolean ? accessible : null)
                    || element.getStringProp("accessibility_label") != null) {
                out.add(node);
            }
        }
        // Children of a bk.types.SvgUse node are never visited, though the use node itself can
        // still be added above.
        if (!"bk.types.SvgUse".equals(node.node.type)) {
            for (Object child : node.children) {
                collectAccessibleNodes((VirtualNode) child, self, out);
            }
        }
    }

    @Override
    public final int getVirtualViewAt(float x, float y) {
        // Integer.MIN_VALUE is returned whenever no listed node is found, including when hitTester
        // is null.
        int result = Integer.MIN_VALUE;
        if (hitTester != null) {
            float scale = this.scale;
            HitTester tester = hitTester;
            // Touch coordinates arrive in view pixels; dividing by scale maps them into tree
            // units, so (100, 40) at scale 2 is tested at (50, 20).
            VirtualNode node = HitTester.hitTest(tester.root, tester, x / scale, y / scale);
            // On a miss both branches end with Integer.MIN_VALUE: kinds 1 and 2 return at once,
            // and the others leave node null so the walk below never runs.
            if (node == null) {
                int kind = tester.root.kind.intValue();
                if (kind == 1 || kind == 2) {
                    return result;
                }
                node = null;
            }
            // Volatile write acting as a store fence
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            VirtualNode current = node;
            // Walks up from the hit node to the nearest ancestor present in virtualViews, so
            // touching a child that is not itself listed resolves to its listed ancestor; indexOf
            // is a linear search at each level.
            while (current != null) {
                int idx = virtualViews.indexOf(current);
                if (idx >= 0) {
                    return idx;
                }
                current = current.parent;
            }
        }
        return result;
    }

    @Override
    public final void getVisibleVirtualViews(List list) {
        Preconditions.requireNonNull(list);
        Iterator iterator = CollectionExtensions.indices(virtualViews).iterator();
        while (iterator.hasNext()) {
            list.add(Integer.valueOf(IntIterators.nextInt(iterator)));
        }
    }

    @Override
    public final boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle ignoredArgs) {
        boolean result = false;
        // A null lookup, meaning no node for this ID, makes the method return false.
        VirtualNode node = (VirtualNode) ListUtils4.getItemAt(virtualViews, virtualViewId);
        if (node != null) {
            String eventName;
            switch (action) {
                case 16: // AccessibilityNodeInfo.ACTION_CLICK - Short press
                    eventName = "on_press";
                    break;
                case 32: // AccessibilityNodeInfo.ACTION_LONG_CLICK
                    eventName = "on_long_press";
                    break;
                default:
                    return false;
            }
            Object callback = node.node.props.get(eventName);
            if (callback != null) {
                // Nodes without bounds cannot produce event coordinates, so the action is reported
                // as not handled.
                BoundsRect bounds = node.bounds;
                if (bounds != null) {
                    int[] xy = PaintFactory.newIntArray();
                    hostView.getLocationInWindow(xy);

                    Pair2[] eventPairs = new Pair2[7];
                    // locationX and locationY are the node's center relative to itself; pageX and
                    // pageY add the host's window position in tree units to the node's offset and
                    // that center, so host x 40 at scale 2, left 10 and width 30 give 20 + 10 + 15
                    // = 45.
                    double halfWidth = bounds.width / 2.0;
                    eventPairs[0] = CollectionUtils4.pairOf("locationX", halfWidth);
                    double halfHeight = bounds.height / 2.0;
                    eventPairs[1] = CollectionUtils4.pairOf("locationY", halfHeight);
                    float scale = this.scale;
                    eventPairs[2] = CollectionUtils4.pairOf("pageX", xy[0] / scale + bounds.left + halfWidth);
                    eventPairs[3] = CollectionUtils4.pairOf("pageY", xy[1] / scale + bounds.top + halfHeight);
                    eventPairs[4] = CollectionUtils4.pairOf("timestamp", (double) SystemClock.uptimeMillis());
                    eventPairs[5] = CollectionUtils4.pairOf("identifier", 0.0);
                    eventPairs[6] = CollectionUtils4.pairOf("target", node.node.getStringProp("name"));
                    java.util.Map eventMap = MapFactory.mapOfArray(eventPairs);

                    EventHandler handler = eventHandler;
                    if (handler != null) {
                        // The event is sent with an empty touches list and a changedTouches list
                        // holding the event map itself, all merged into one map.
                        Pair2 touchesPair = CollectionUtils4.pairOf("touches", EmptyCollections.EMPTY_LIST);
                        java.util.List touchesList = Collections.singletonList(eventMap);
                        java.util.Map touchesMap = CommonUtils.createMapOf("changedTouches", touchesList, touchesPair);
                        java.util.Map mergedMap = MapFactory.mergeMaps(eventMap, touchesMap);
                        handler.dispatch(callback, mergedMap);
                    }
                    // The action counts as handled once a callback and bounds exist, even when
                    // eventHandler is null and nothing is dispatched.
                    result = true;
                }
            }
        }
        return result;
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
        Preconditions.checkIndex(node, 1);
        VirtualNode virtualNode = (VirtualNode) ListUtils4.getItemAt(virtualViews, virtualViewId);
        BoundsRect bounds = null;
        if (virtualNode != null) {
            bounds = virtualNode.bounds;
        }
        // A missing node or missing bounds still yields a populated node: an empty label and the
        // shared emptyBounds.
        if (virtualNode == null || bounds == null) {
            node.A0F("");
            node.A02.setBoundsInParent(emptyBounds);
        } else {
            SvgElement elem = virtualNode.node;
            String desc = elem.getStringProp("accessibility_label");
            node.A0F(desc != null ? desc : "");
            String testId = elem.getStringProp("test_id");
            if (testId != null) {
                node.A02.setViewIdResourceName(testId);
            }
            // Bounds go from tree units back to view pixels and each edge is rounded: left 10.4 at
            // scale 2 becomes 21, and right is (left + width) * scale, so (10 + 15.3) * 2 = 50.6
            // becomes 51.
            double scale = this.scale;
            Rect intBounds = PaintFactory.newRectFromInts(
                    BottomSheetHeight.roundToInt(bounds.left * scale),
                    BottomSheetHeight.roundToInt(bounds.top * scale),
                    BottomSheetHeight.roundToInt((bounds.left + bounds.width) * scale),
                    BottomSheetHeight.roundToInt((bounds.top + bounds.height) * scale));
            AccessibilityNodeInfo info = node.A02;
            info.setBoundsInParent(intBounds);

            // Only nodes with an on_press callback are marked clickable and offered the click
            // action, and long click follows on_long_press the same way, matching what
            // onPerformActionForVirtualView can dispatch.
            Object onPress = elem.props.get("on_press");
            if (onPress != null) {
                node.A0J(true);
                node.A0B(AccessibilityAction.CLICK);
            }
            Object onLongPress = elem.props.get("on_long_press");
            if (onLongPress != null) {
                info.setLongClickable(true);
                node.A0B(AccessibilityAction.LONG_CLICK);
            }
        }
    }

    /**
     * One shared Rect, reported for every node that has no bounds.
     */
    public static final Rect emptyBounds = CanvasFactory.newRect();

    public VirtualViewAccessHelper(View host) {
        super(host);
    }
}
