/*
 * Recursive helpers over a tree of Emittable nodes, where each EmittableContainer holds a mutable
 * children list. groupByKey walks nested containers and merges their per-key lists into one
 * insertion-ordered map. normalizeFillSizes works bottom-up, making wrap-content containers take
 * fill-max size from their children. transformChildren works top-down, replacing each child in
 * place with a callback's result. All three walk the children list with a for-each iterator, so
 * only in-place replacement is done while a walk is running.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class NodeTreeUtils {
    /**
     * Recurses into each nested container and appends that container's lists under the same key.
     * For example, if two nested containers both yield key k with [a] and [b], the result maps k
     * to [a, b] in child order.
     */
    public static final LinkedHashMap groupByKey(EmittableContainer container) {
        List children = container.children;
        LinkedHashMap result = CommonUtils.newLinkedHashMap();
        int index = 0;
        for (Object item : children) {
            int nextIndex = index + 1;
            // The index goes negative only after int overflow, and that case is reported as an
            // error instead of wrapping around.
            if (index < 0) {
                CollectionErrors.throwIndexOverflow();
                throw ThrowHelper.createAndThrow();
            }
            Emittable child = (Emittable) item;
            Modifier3 modifier = child.getModifier();
            if (modifier.hasKey(LayoutKey.INSTANCE)) {
                modifier.getOrDefault(CommonUtils.pairOf(null, Modifier3.EMPTY), ChildKey.INSTANCE);
            }
            if (child instanceof EmittableContainer) {
                Iterator iterator = CommonUtils.entryIterator(groupByKey((EmittableContainer) child));
                while (iterator.hasNext()) {
                    Map.Entry entry = CommonUtils.nextEntry(iterator);
                    Object key = entry.getKey();
                    Collection value = (Collection) entry.getValue();
                    // The first occurrence of a key creates a fresh list, so lists returned by the
                    // recursive call are copied in with addAll and never shared with the result.
                    Object group = result.get(key);
                    if (group == null) {
                        group = CommonUtils.newArrayList();
                        result.put(key, group);
                    }
                    ((List) group).addAll(value);
                }
            }
            index = nextIndex;
        }
        return result;
    }

    // A wrap-content container is made to fill in a direction when any child fills in it.
    public static final void normalizeFillSizes(EmittableContainer container) {
        List children = container.children;
        // Children are normalized first, in post-order, so a nested container that gains a
        // fill-max size can in turn make this container fill.
        for (Emittable child : (List<Emittable>) children) {
            if (child instanceof EmittableContainer) {
                normalizeFillSizes((EmittableContainer) child);
            }
        }
        SizeProp heightProp = (SizeProp) container.getModifier().getOrDefault(null, HeightKey.INSTANCE);
        SizeSpec height;
        // A missing height property, or one without a dimension, counts as wrap content.
        if (heightProp == null || (height = heightProp.dimension) == null) {
            height = WrapContent.INSTANCE;
        }
        // Only a wrap-content container with at least one child is considered.
        if (height instanceof WrapContent && (!(children instanceof Collection) || !children.isEmpty())) {
            for (Emittable child : (List<Emittable>) children) {
                // Each child's height is read through ChildHeightKey, while the container's own
                // height uses HeightKey. One FillMax child is enough.
                SizeProp childHeight = (SizeProp) child.getModifier().getOrDefault(null, ChildHeightKey.INSTANCE);
                if ((childHeight != null ? childHeight.dimension : null) instanceof FillMax) {
                    Modifier3 modifier = container.getModifier();
                    FillMax fillMax = FillMax.INSTANCE;
                    SizeProp fillHeight = new SizeProp();
                    fillHeight.dimension = fillMax;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The fill-max height is appended after the existing modifier with then. The
                    // loop then breaks, so the height is added only once.
                    container.setModifier(modifier.then(fillHeight));
                    break;
                }
            }
        }
        FillProp widthProp = (FillProp) container.getModifier().getOrDefault(null, WidthKey.INSTANCE);
        SizeSpec width;
        // Width follows the same rule as height: absent or dimensionless counts as wrap content.
        if (widthProp == null || (width = widthProp.dimension) == null) {
            width = WrapContent.INSTANCE;
        }
        if (width instanceof WrapContent && (!(children instanceof Collection) || !children.isEmpty())) {
            for (Emittable child : (List<Emittable>) children) {
                FillProp childWidth = (FillProp) child.getModifier().getOrDefault(null, ChildWidthKey.INSTANCE);
                if ((childWidth != null ? childWidth.dimension : null) instanceof FillMax) {
                    // Returning here ends the method, because the width check is its last step.
                    container.setModifier(SizeModifiers.fillMaxWidth(container.getModifier()));
                    return;
                }
            }
        }
    }

    /**
     * Each child is replaced by transform's result before recursing, so the recursion walks the
     * replacement's children, not the old node's. List.set keeps the size unchanged, so the
     * for-each iterator stays valid.
     */
    public static final void transformChildren(EmittableContainer container, Function1 transform) {
        List children = container.children;
        int index = 0;
        for (Object item : children) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionErrors.throwIndexOverflow();
                throw ThrowHelper.createAndThrow();
            }
            Emittable transformed = (Emittable) transform.invoke(item);
            children.set(index, transformed);
            if (transformed instanceof EmittableContainer) {
                transformChildren((EmittableContainer) transformed, transform);
            }
            index = nextIndex;
        }
    }
}
