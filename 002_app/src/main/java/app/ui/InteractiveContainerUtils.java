/*
 * Finds visible interactive containers in a view tree and computes the on-screen bounds of the
 * largest one. collectInteractiveContainers walks the tree depth-first and returns containers in
 * child order. getLargestContainerBounds picks the container with the largest width times height
 * and maps its rectangle to screen coordinates.
 */
package app.ui;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import com.dalnera.ui.widget.interactive.InteractiveDrawableContainer;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class InteractiveContainerUtils {
    public static final InteractiveContainerUtils instance = new InteractiveContainerUtils(0);

    public InteractiveContainerUtils() {}

    public static final List collectInteractiveContainers(View view) {
        // isShown also requires every ancestor to be visible, so a hidden view prunes its whole
        // subtree.
        if (!view.isShown()) {
            return EmptyList2.instance;
        }
        // A container is returned without searching its children, so containers nested inside it
        // are never collected.
        if (view instanceof InteractiveDrawableContainer) {
            return Collections.singletonList(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            IntRange4 childIndices = RangeUtils.until(viewGroup.getChildCount());
            List arrayList = CollectionUtils4.newArrayList();
            Iterator it = childIndices.iterator();
            while (it.hasNext()) {
                View childAt = viewGroup.getChildAt(ComposeUtils2.unwrapSelectorId(it));
                Preconditions.requireNonNullView(childAt);
                // Results from each child are appended in child-index order.
                MutableCollectionUtilsKt.addAllFrom(collectInteractiveContainers(childAt), arrayList);
            }
            return arrayList;
        }
        return EmptyList2.instance;
    }

    /** Screen bounds of the largest visible interactive container, or null if there is none. */
    public final RectF getLargestContainerBounds(View containerView) {
        final List list = collectInteractiveContainers(containerView);
        Iterator it = list.iterator();
        Object containerElementToZoom = null;
        if (it.hasNext()) {
            containerElementToZoom = it.next();
            if (it.hasNext()) {
                View view = (View) containerElementToZoom;
                // Area is width times height, and only a strictly larger area replaces the current
                // pick. For example, 100x50 (5000) is kept over a later 70x70 (4900), and an equal
                // area keeps the earlier view.
                int width = view.getWidth() * view.getHeight();
                do {
                    Object next = it.next();
                    View view2 = (View) next;
                    int width2 = view2.getWidth() * view2.getHeight();
                    if (width < width2) {
                        containerElementToZoom = next;
                        width = width2;
                    }
                } while (it.hasNext());
            }
        }
        final InteractiveDrawableContainer containerElementToZoom2 = (InteractiveDrawableContainer) containerElementToZoom;
        if (containerElementToZoom2 == null) {
            return null;
        }
        Matrix matrixContainerParent = new Matrix();
        // The container's local rectangle is mapped through its global transform.
        containerElementToZoom2.transformMatrixToGlobal(matrixContainerParent);
        RectF rectContainerSurface = new RectF(0.0f, 0.0f, containerElementToZoom2.getWidth(), ViewMathUtils.getViewHeight(containerElementToZoom2));
        matrixContainerParent.mapRect(rectContainerSurface);
        int[] location = new int[2];
        int[] offset = new int[2];
        containerElementToZoom2.getLocationOnScreen(location);
        containerElementToZoom2.getLocationInWindow(offset);
        // Adds the difference between screen and window location to move the rectangle into screen
        // coordinates. For example, a window placed 80 pixels down the screen shifts the rectangle
        // down by 80.
        rectContainerSurface.offset(location[0] - offset[0], location[1] - offset[1]);
        // A rectangle with zero or negative width or height is treated as no bounds.
        if (rectContainerSurface.width() > 0.0f && rectContainerSurface.height() > 0.0f) {
            return rectContainerSurface;
        }
        return null;
    }

    public InteractiveContainerUtils(int i) {}
}
