/*
 * Routes touches from a host view to a list of hit areas, each with its own rect and view, and
 * describes those areas to accessibility. Touch events are offered to areas from last to first,
 * the first view that consumes the event wins, and a press is tracked per area between down and
 * up. getTouchDelegateInfo builds a region-to-view map and stores it with a flat copy of the
 * bounds it was built from. That info is reused until the bounds change.
 */
package app.ui;

import android.graphics.Rect;
import android.graphics.Region;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo.TouchDelegateInfo;

import com.facebook.rendercore.RenderTreeNode;

import java.util.Arrays;
import java.util.Map;

public final class HitAreaTouchDelegate extends TouchDelegate {
    /**
     * Read by both touch dispatch and the accessibility info; may hold null entries, which both
     * paths skip.
     */
    public NodeArray hitAreas;
    public NodeArray previousHitAreas;
    /**
     * Last accessibility info, with four ints per hit area (left, top, right, bottom), or four
     * Integer.MIN_VALUE ints where the area had no rect.
     */
    public CachedTouchInfo cachedInfo;
    public static final Rect tempRect;

    static {
        tempRect = CanvasFactory2.newRect();
    }

    public HitAreaTouchDelegate(Rect bounds, View view) {
        super(bounds, view);
    }

    @Override
    public final TouchDelegateInfo getTouchDelegateInfo() {
        // With the feature flag off, the platform's own info is returned and cachedInfo is left
        // untouched.
        if (!ChangeTracker.isEnabled(ComponentBuilder2.touchDelegateInfoForAccessibilityEnabled)) {
            TouchDelegateInfo info = super.getTouchDelegateInfo();
            Preconditions.checkNotNull(info);
            return info;
        }
        CachedTouchInfo cache = cachedInfo;
        cacheCheck:
        {
            if (cache != null) {
                NodeArray areas = hitAreas;
                Preconditions.requireNonNull(areas);
                // The cache can only be reused if it was built for the same number of areas; three
                // areas need twelve ints.
                if ((areas.size() * 4) == cache.bounds.length) {
                    int count = areas.size();
                    int i = 0;
                    while (i < count) {
                        int base = i * 4;
                        HitArea area = (HitArea) areas.get(i);

                        Rect padding;
                        if (area == null) {
                            padding = null;
                        } else {
                            MountedItem item = (MountedItem) area.mountItem;
                            RenderTreeNode node = item.node;
                            padding = RenderInfoCache.getRenderInfo(node.A08).padding;
                        }

                        // Compares node bounds grown by the render padding with the cached ints,
                        // and one mismatch rebuilds the whole info. For example, node bounds (10,
                        // 20, 110, 60) with padding 5 on every side must match cached 5, 15, 115,
                        // 65. An area without padding info matches only a slot marked
                        // Integer.MIN_VALUE.
                        if (padding != null) {
                            RenderTreeNode node = ((MountedItem) area.mountItem).node;
                            Rect bounds = node.A03;
                            int left = bounds.left - padding.left;
                            int top = bounds.top - padding.top;
                            int right = bounds.right + padding.right;
                            int bottom = bounds.bottom + padding.bottom;

                            if (cache.bounds[base] == left && cache.bounds[base+1] == top && cache.bounds[base+2] == right && cache.bounds[base+3] == bottom) {
                                i++;
                                continue;
                            } else {
                                break cacheCheck; // will fall into regular creation
                            }
                        } else if (cache.bounds[base] == Integer.MIN_VALUE) {
                            i++;
                            continue;
                        } else {
                            break cacheCheck; // fall into regular creation
                        }
                    }
                    // All hit areas matched the cached info
                    return cache.getInfo();
                }
            }
        }

        NodeArray array = hitAreas;
        int totalCount = array.size() * 4;
        // Example: three areas where the second has no rect give 12 ints, with indices 4 to 7
        // filled with Integer.MIN_VALUE.
        int[] boundsCache = new int[totalCount];
        ArrayLayout file = new ArrayLayout(array.size());

        int limit = array.size();
        int index = 0;
        while (index < limit) {
            HitArea area = (HitArea) array.get(index);
            Rect rect = null;
            if (area != null) {
                rect = area.getRect();
            }
            int base = index * 4;
            if (rect == null) {
                Arrays.fill(boundsCache, base, base + 4, Integer.MIN_VALUE);
            } else {
                boundsCache[base] = rect.left;
                boundsCache[base+1] = rect.top;
                boundsCache[base+2] = rect.right;
                boundsCache[base+3] = rect.bottom;
            }
            // Only areas with both a view entry and a rect enter the accessibility map; the others
            // exist only as slots in the bounds cache.
            if (area != null && rect != null) {
                // Add using a Region built from rect
                file.add(new Region(rect), area.view);
            }
            index++;
        }

        // When no area had a rect, the platform's own info is used instead of an empty map.
        TouchDelegateInfo info;
        // If no entries were added, fallback to super
        if (file.count == 0) {
            info = super.getTouchDelegateInfo();
        } else {
            // The map view over the layout is built once and stored on it for reuse.
            Map map = (file).map;
            if (map == null) {
                map = new RegionMapView((ArrayLayout) file);
                file.map = map;
            }
            info = new TouchDelegateInfo(map);
        }
        Preconditions.checkNotNullValue(info);
        // The new info replaces the cache even when it came from super, so the next call can reuse
        // it.
        cachedInfo = new CachedTouchInfo(info, boundsCache);
        return info;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean result = false;
        Preconditions.checkIndex(event, 0);
        NodeArray array = hitAreas;
        // Walks from the last area back, so later areas get the event first.
        int i = array.size() - 1;
        while (-1 < i) {
            int local = i - 1;
            HitArea area = (HitArea) array.get(i);
            if (area == null) {
                i = local;
                continue;
            }
            int x = (int) event.getX();
            int y = (int) event.getY();
            Rect rect = area.getRect();
            boolean handle = false;
            boolean inside = true;
            if (rect == null) {
                i = local;
                continue;
            }
            View view = area.view;
            int touchSlop = ParcelIntReader.getTouchSlop(view.getContext());
            Rect expanded = CanvasFactory2.newRect();
            expanded.set(rect);
            // The slop-widened rect decides whether a moving or lifted finger is still inside; for
            // example, slop 8 turns (100, 100, 200, 150) into (92, 92, 208, 158).
            int neg = -touchSlop;
            expanded.inset(neg, neg);
            // Action 0 is ACTION_DOWN, 1 is ACTION_UP, 2 is ACTION_MOVE and 3 is ACTION_CANCEL.
            // Only a down inside the rect starts a press, later events reach the view only while
            // that press lasts, and other actions are not forwarded.
            switch (event.getAction()) {
                default:
                    break;
                case 0:
                    handle = rect.contains(x, y);
                    area.pressed = handle;
                    break;
                case 3:
                    handle = area.pressed;
                    area.pressed = false;
                    break;
                case 1:
                case 2:
                    handle = area.pressed;
                    if (handle) {
                        boolean contains = expanded.contains(x, y);
                        inside = true;
                        if (!contains) {
                            inside = false;
                        }
                    } else {
                        inside = true;
                    }
                    if (event.getAction() == 1) {
                        area.pressed = false;
                    }
                    break;
            }
            if (handle) {
                if (inside) {
                    // If the finger is inside, the event moves to the view's center; if it has
                    // left, the event goes to minus twice the slop, past the view's edge.
                    // setLocation changes the event itself, so areas tried after this one read the
                    // moved coordinates.
                    event.setLocation((float) (view.getWidth() / 2), (float) (view.getHeight() / 2));
                } else {
                    float off = (float) (-(touchSlop * 2));
                    event.setLocation(off, off);
                }
                result = view.dispatchTouchEvent(event);
                if (result) {
                    return true;
                }
            }
            i = local;
        }
        return false;
    }

    @Override
    public final boolean onTouchExplorationHoverEvent(MotionEvent event) {
        // Hover exploration events are never handled by this delegate.
        return false;
    }
}
