/*
 * Widens the touch area of chosen child views of a parent group and forwards touches that land in
 * the widened rects. addTouchRects turns each expansion into a target bound to parentView and
 * keeps the delegates sorted by TouchTargetComparator. On each down, every target's view and
 * expanded hit rect are recomputed. Press state and slop then decide forwarding, with targets
 * tried from last to first.
 */
package app.ui;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class RectTouchDelegate extends TouchDelegate {
    public static final Rect tempRect = CanvasFactory2.newRect();

    /**
     * Must be non-null before addTouchRects. It is kept in comparator order, and that order
     * decides which target is offered a touch first.
     */
    public List delegates;
    /**
     * Must be set before addTouchRects, which rejects a null parent; each target uses it to find
     * its view and to map hit rects.
     */
    public ViewGroup parentView;

    public RectTouchDelegate(Rect bounds, View touchView) {
        super(bounds, touchView);
    }

    public final void addTouchRects(List expansions) {
        List dst = this.delegates;
        AbstractCollection copy = ListFactory5.createCollection(expansions);
        Iterator iterator = expansions.iterator();
        while (iterator.hasNext()) {
            TouchExpansion expansion = (TouchExpansion) iterator.next();
            ViewGroup parent = parentView;
            Preconditions.requireNonNull(parent);
            Preconditions.requireNonNullValue(expansion);
            TouchTargetImpl target = new TouchTargetImpl();
            target.parentGroup = parent;
            target.expansion = expansion;
            target.callback = new TargetBinding(target);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            copy.add(target);
        }
        // New targets are added together and the full list is sorted again, so old and new targets
        // share one order.
        dst.addAll(copy);
        ListUtils2.sortWith(delegates, TouchTargetComparator.INSTANCE);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean result = false;
        Preconditions.checkIndex(event, 0);
        List delegates = this.delegates;
        // Starts at the last target; a negative index returns false without touching the event.
        int idx = ImageUrlFactory.lastIndex(delegates);
        if (idx >= 0) {
            while (true) {
                int i = idx - 1;
                TouchTargetImpl target = (TouchTargetImpl) delegates.get(idx);

                int x = (int) event.getX();
                int y = (int) event.getY();

                // Only a down recomputes the view and hit rect. Both are reset to null first, so a
                // target that finds no view sits out the whole gesture.
                if (event.getAction() == 0) {
                    target.view = null;
                    target.hitRect = null;
                    // Determine the view under the finger.
                    ViewGroup parent = target.parentGroup;
                    TouchTargetImpl.findTarget(parent, target);
                    View hitView = target.view;
                    if (hitView != null) {
                        TouchExpansion expansion = target.expansion;
                        Rect rect = CanvasFactory2.newRect();
                        hitView.getHitRect(rect);
                        float rightExpansion = expansion.start;
                        float rightEdge;
                        // Float.MIN_VALUE in both start and end marks them unset, and then the
                        // plain left and right expansions apply. For example, hit rect (40, 10,
                        // 80, 50) with left and right 8 and top and bottom 4 becomes (32, 6, 88,
                        // 54).
                        if (rightExpansion == Float.MIN_VALUE && expansion.end == Float.MIN_VALUE) {
                            rect.left = (int) (rect.left - expansion.left);
                            rightEdge = rect.right;
                            rightExpansion = expansion.right;
                        } else {
                            // Start and end swap sides in right-to-left layouts.
                            int layoutDirection = ContextUtils.getConfiguration(ContextUtils.getResources(hitView)).getLayoutDirection();
                            boolean rtl = layoutDirection == 1;
                            float leftEdge = rect.left;
                            // In a right-to-left layout, end widens the left edge and start widens
                            // the right. Otherwise, start widens the left and end widens the
                            // right. If only one is set, the other is still Float.MIN_VALUE, far
                            // below one pixel, so it changes nothing after the int cast.
                            if (rtl) {
                                rect.left = (int) (leftEdge - expansion.end);
                                rightEdge = rect.right;
                            } else {
                                rect.left = (int) (leftEdge - rightExpansion);
                                rightEdge = rect.right;
                                rightExpansion = expansion.end;
                            }
                        }
                        rect.right = (int) (rightEdge + rightExpansion);
                        rect.top = (int) (rect.top - expansion.top);
                        rect.bottom = (int) (rect.bottom + expansion.bottom);
                        target.hitRect = rect;
                        ViewParent viewParent = hitView.getParent();
                        // getHitRect gives the rect in the coordinates of the view's own parent;
                        // when that parent is a nested view, the rect is moved into the parent
                        // group's coordinates.
                        if (viewParent != parent && viewParent instanceof View) {
                            parent.offsetDescendantRectToMyCoords((View) viewParent, target.hitRect);
                        }
                    }
                }

                boolean shouldCallView = false;
                boolean inside = true;
                Rect hitRect = target.hitRect;
                if (hitRect != null) {
                    View targetView = target.view;
                    if (targetView != null) {
                        // Slop comes from the parent group's context. The widened rect only tests
                        // moves and ups of a press that started inside hitRect.
                        int touchSlop = ParcelIntReader.getTouchSlop(target.parentGroup.getContext());
                        Rect withSlop = CanvasFactory2.newRect();
                        withSlop.set(hitRect);
                        int negSlop = -touchSlop;
                        withSlop.inset(negSlop, negSlop);

                        switch (event.getAction()) {
                            default:
                                break;
                            case 0:
                                boolean insideInitial = hitRect.contains(x, y);
                                target.pressed = insideInitial;
                                shouldCallView = insideInitial;
                                break;
                            case 3:
                                shouldCallView = target.pressed;
                                target.pressed = false;
                                break;
                            case 1:
                            case 2:
                                boolean wasPressed = target.pressed;
                                shouldCallView = wasPressed;
                                if (wasPressed) {
                                    boolean stillInside = withSlop.contains(x, y);
                                    inside = true;
                                    if (!stillInside) {
                                        inside = false;
                                    }
                                } else {
                                    inside = true;
                                }
                                // Only an up ends the press; a move keeps it for the events that
                                // follow.
                                if (event.getAction() == 1) {
                                    target.pressed = false;
                                }
                                break;
                        }

                        if (shouldCallView) {
                            if (inside) {
                                // The target view sees the touch at its own center while the
                                // finger stays in range. Otherwise it sees the touch at minus
                                // twice the slop, outside its bounds.
                                event.setLocation((float) (targetView.getWidth() / 2), (float) (targetView.getHeight() / 2));
                            } else {
                                float off = (float) (-(touchSlop * 2));
                                event.setLocation(off, off);
                            }
                            result = targetView.dispatchTouchEvent(event);
                            if (result) {
                                return true;
                            }
                        }
                    }
                }
                // Once the first target has been tried and no view consumed the event, result is
                // false here.
                if (i < 0) {
                    return result;
                }
                idx = i;
            }
        }
        return false;
    }
}
