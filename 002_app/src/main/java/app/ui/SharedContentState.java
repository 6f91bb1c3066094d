/*
 * Holds the per-element state of a shared-element transition and draws that element's layer.
 * Through the StateHolder in holderState it decides whether to render and looks for a
 * counterpart's bounds in the holder's pending list. The lifecycle callbacks add or remove it from
 * the holder's children and from the modifier node's drawable list. draw obtains a GraphicsLayer
 * the first time one is needed, then scales, offsets and optionally clips it relative to the
 * target bounds before drawing it.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SharedContentState implements SharedDrawable, QpLifecycleListener {
    /**
     * May be null. A null provider makes this element count as not visible and gives
     * findTargetBounds a null fallback.
     */
    public SharedBoundsProvider boundsProvider;
    /**
     * SharedTransitionLookup follows this link to reach the clip of the other side of the pair.
     */
    public SharedContentState pairedState;
    public MutableDurationScale durationScale;
    public MutableState visibility;
    public MutableState enabled;
    /**
     * Holds the GraphicsLayer that draw obtains the first time shouldDrawLayer is true. It stays
     * null until then.
     */
    public MutableState layer;
    public MutableState boundsState;
    public MutableState placeholderState;
    public MutableState targetMatched;
    public MutableState overlayState;
    public MutableState holderState;
    public MutableState contentState;
    /**
     * Optional clip path used by draw. When it is null, draw skips the extra save and clip.
     */
    public BrushStyle clip;
    public boolean registered;

    /**
     * Both helpers cast holderState's value to StateHolder. They return null when nothing is
     * stored and throw ClassCastException for any other type.
     */
    public static StateHolder scopeStateHolder(SharedScope scope) {
        return (StateHolder) scope.content.holderState.getValue();
    }

    public static StateHolder stateHolder(SharedContentState sharedContentState) {
        return (StateHolder) sharedContentState.holderState.getValue();
    }

    /**
     * True exactly when the VisibilityState stored in visibility reports shown.
     */
    public static boolean hasPendingChanges(SharedContentState sharedContentState) {
        return ((VisibilityState) sharedContentState.visibility.getValue()).isShown();
    }

    /**
     * Always true while shown. When not shown, it is true if the holder's resolved layout is
     * active and neither hidden nor empty, false if overlayState is true, and true otherwise. For
     * example, not shown with an inactive layout and overlay false gives true.
     */
    public static final boolean shouldRender(SharedContentState sharedContentState) {
        if (!hasPendingChanges(sharedContentState)) {
            if (LayoutStateHolder.resolveState(stateHolder(sharedContentState).layoutState) instanceof ActiveLayoutState) {
                LayoutState layoutState = LayoutStateHolder.resolveState(stateHolder(sharedContentState).layoutState);
                if (!(layoutState instanceof HiddenLayoutState) && !(layoutState instanceof EmptyLayoutState)) {
                    return true;
                }
            }
            if (HashUtils3.isTrue(sharedContentState.overlayState)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns this element's own current sheet (the fallback) when its sheet visibility equals its
     * shown flag. Only when the two disagree does it search for a counterpart. For example, a
     * visible sheet on an element that is not shown triggers the search.
     */
    public final SharedElementSheet findTargetBounds() {
        SharedElementSheet currentSheet;
        SharedElementSheet otherSheet;
        ((ConsentState) this.contentState.getValue()).loading.getValue();
        SharedContentState match = null;
        SharedBoundsProvider provider = this.boundsProvider;
        SharedElementSheet fallback = provider != null ? provider.current() : null;
        SharedBoundsProvider provider2 = this.boundsProvider;
        boolean visible = provider2 != null && (currentSheet = provider2.current()) != null && HashUtils3.isTrue(currentSheet.isVisible);
        boolean pending = hasPendingChanges(this);
        // Look for a counterpart only when visibility and pending state disagree
        if (visible == pending) {
            return fallback;
        }
        // Takes the first entry in the holder's pending list whose own visibility and shown flags
        // agree. This element cannot match itself, because its flags disagree.
        List list = StateValues.asList(stateHolder(this).pending);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            SharedContentState other = (SharedContentState) list.get(i);
            SharedBoundsProvider otherProvider = other.boundsProvider;
            boolean otherVisible = otherProvider != null && (otherSheet = otherProvider.current()) != null && HashUtils3.isTrue(otherSheet.isVisible);
            boolean otherPending = hasPendingChanges(other);
            if (otherVisible == otherPending) {
                match = other;
                break;
            }
        }
        // A match without a provider or without a current sheet still yields this element's own
        // fallback.
        if (match != null) {
            SharedBoundsProvider matchProvider = match.boundsProvider;
            if (matchProvider != null) {
                SharedElementSheet matchSheet = matchProvider.current();
                if (matchSheet != null) {
                    return matchSheet;
                }
                return fallback;
            }
        }
        return fallback;
    }

    /**
     * Every one of shouldRender, an active holder layout, isAnimating and targetMatched must hold.
     * After that, either the holder node must be visible or this element's own current sheet must
     * be visible. A null provider then gives false.
     */
    public final boolean shouldDrawLayer() {
        if (shouldRender(this) && LayoutStateHolder.resolveState(stateHolder(this).layoutState) instanceof ActiveLayoutState && isAnimating() && HashUtils3.isTrue(this.targetMatched)) {
            if (!HashUtils3.isTrue(stateHolder(this).node.visible)) {
                SharedBoundsProvider provider = this.boundsProvider;
                if (provider == null) {
                    return false;
                }
                SharedElementSheet sheet = provider.current();
                if (sheet == null || !HashUtils3.isTrue(sheet.isVisible)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * The result depends only on enabled. contentState's value is cast to ConsentState before
     * enabled is checked.
     */
    public final boolean isAnimating() {
        ConsentState value = (ConsentState) this.contentState.getValue();
        if (HashUtils3.isTrue(this.enabled)) {
            value.loading.getValue();
            return true;
        }
        return false;
    }

    /**
     * The layer is created at most once, on the first call where shouldDrawLayer holds. Nothing is
     * drawn unless a layer exists, the holder's layout has a current attachment, and
     * shouldDrawLayer holds at that moment.
     */
    @Override
    public final void draw(CompositionContext2 scope, LayerDrawScope drawScope) {
        if (shouldDrawLayer() && this.layer.getValue() == null) {
            GraphicsLayer newLayer = scope.obtainLayer();
            this.layer.setValue(newLayer);
        }
        GraphicsLayer graphicsLayer = (GraphicsLayer) this.layer.getValue();
        if (graphicsLayer == null) {
            return;
        }
        Attachment2 attachment2Current = LayoutStateHolder.resolveState(stateHolder(this).layoutState).current();
        if (attachment2Current == null || !shouldDrawLayer()) {
            return;
        }
        // The attachment's packed bounds give the top-left point the layer is translated to just
        // before drawing.
        long packed = attachment2Current.packedBounds();
        float left = CollectionUtils4.unpackHigh(packed);
        float top = HashUtils3.unpackTop(packed);
        SharedElementSheet targetBounds = findTargetBounds();
        AttachableView layoutCoordinates = targetBounds != null ? targetBounds.coords : null;
        AttachableView layoutCoordinates2 = stateHolder(this).node.layout;
        // Layout coordinates must already exist on the holder node. Otherwise an
        // IllegalStateException is raised with guidance about the modifier.
        if (layoutCoordinates2 == null) {
            throw CollectionUtils4.illegalState("Error: Uninitialized LayoutCoordinates. Please make sure when using the SharedTransitionScope composable function, the modifier passed to the child content is being used, or use SharedTransitionLayout instead.");
        }
        float scale;
        float translateX;
        float offsetX;
        float offsetY;
        // Scale and pivot come from the target only when its sheet is visible and both coordinates
        // are attached. Otherwise the layer is drawn at scale 1 about a zero pivot.
        if (targetBounds != null && HashUtils3.isTrue(targetBounds.isVisible) && layoutCoordinates != null && layoutCoordinates.isAttached() && layoutCoordinates2.isAttached()) {
            MotionScale motion = targetBounds.motion;
            // When motion is enabled, scale is the motion's duration scale; otherwise it is 1.
            if (HashUtils3.isTrue(motion.enabled)) {
                scale = motion.scale.getDurationScale();
            } else {
                scale = 1.0f;
            }
            // (int)(0L >> 32) evaluates to 0, so translateX is 0 in this branch just as in the
            // else branch.
            translateX = (int) (0L >> 32);
            MotionScale motion2 = targetBounds.motion;
            // The pivot is the offset between the target's coordinates and the holder's. It uses
            // the motion's colour value when hasColor is set and ColorValue.DEFAULT otherwise.
            long packedOffsetBetween = DashPreset.offsetBetween(layoutCoordinates, layoutCoordinates2, HashUtils3.isTrue(motion2.hasColor) ? ((ColorValue) motion2.color.getValue()).value : ColorValue.DEFAULT);
            offsetX = CollectionUtils4.unpackHigh(packedOffsetBetween);
            // The low part of the packed offset is extracted with the 32-bit mask 4294967295.
            offsetY = CollectionUtils4.unpackMasked(packedOffsetBetween, 4294967295L);
        } else {
            translateX = 0.0f;
            scale = 1.0f;
            offsetX = 0.0f;
            offsetY = 0.0f;
        }
        BrushStyle brushStyle = this.clip;
        Layer3 layer3 = drawScope.drawContext();
        LayerHandle layerHandle = (LayerHandle) layer3;
        PaintHandle paintHandle = layerHandle.paint;
        // Transforms nest and are undone in reverse order by finally blocks. The sequence is
        // translate by translateX, save, scale about the pivot, optionally save and clip,
        // translate to the top-left, draw, then undo each step. A failing draw still leaves the
        // canvas transform restored.
        paintHandle.translate(translateX, 0.0f);
        try {
            long pivot = HashUtils3.packOffset(offsetX, offsetY);
            ResourceId resourceId = layerHandle.drawState.state;
            long jSaveLayer = ComposeUtils.saveLayer(resourceId);
            try {
                paintHandle.scale(scale, scale, pivot);
                if (brushStyle != null) {
                    long clipSaveLayer = ComposeUtils.saveLayer(resourceId);
                    try {
                        paintHandle.clipPath(brushStyle, 1);
                        paintHandle.translate(left, top);
                        try {
                            CanvasHelper.drawLayer(drawScope, graphicsLayer);
                        } finally {
                            ViewMathUtils.translateNegative(paintHandle, left, top);
                        }
                    } finally {
                        ComposeUtils.restoreLayer(resourceId, layer3, clipSaveLayer);
                    }
                } else {
                    paintHandle.translate(left, top);
                    try {
                        CanvasHelper.drawLayer(drawScope, graphicsLayer);
                    } finally {
                        ViewMathUtils.translateNegative(paintHandle, left, top);
                    }
                }
            } finally {
                ComposeUtils.restoreLayer(resourceId, layer3, jSaveLayer);
            }
        } finally {
            paintHandle.translate(-translateX, -0.0f);
        }
    }

    /**
     * Delegates to durationScale and throws NullPointerException if that field was never set.
     */
    @Override
    public final float getDuration() {
        return this.durationScale.getDurationScale();
    }

    @Override
    public final void onResume() {
    }

    /**
     * Removes this element from the holder's children and pending lists and from the modifier
     * node's drawables, then notifies the node. holderState is read several times here, so its
     * value must stay the same during the call.
     */
    @Override
    public final void onEnter() {
        ModifierNode modifierNode = stateHolder(this).node;
        StateHolder state = stateHolder(this);
        List children = ListUtils4.removing((Iterable) state.children.getValue(), this);
        state.children.setValue(children);
        List pending = ListUtils4.removing((Iterable) state.pending.getValue(), this);
        state.pending.setValue(pending);
        state.refresh();
        modifierNode.update();
        modifierNode.nodes.remove(this);
        ModifierNode.notifyChanged(modifierNode);
        // The check runs after children was replaced, so removing the last child is what launches
        // the continuation in the node's coroutine scope.
        if (StateValues.asList(state.children).isEmpty()) {
            CoroutineScopeHolder scope = state.node.scope;
            CollectionUtils4.launchIn(new SuspendDispatchContinuation3(this, state, null, 0), scope);
        }
        stateHolder(this).layoutState.update();
    }

    /**
     * Adds this element to the end of the holder's children, then places it among the modifier
     * node's drawables before notifying the node and updating the layout state.
     */
    @Override
    public final void onExit() {
        ModifierNode modifierNode = stateHolder(this).node;
        StateHolder state = stateHolder(this);
        ArrayList children = ListUtils4.appending(this, (Collection) state.children.getValue());
        state.children.setValue(children);
        state.refresh();
        modifierNode.update();
        ValueArray nodes = modifierNode.nodes;
        Object[] elements = nodes.elements;
        int count = ((BaseValueArray) nodes).size;
        int index = 0;
        // Insert right after the first node sharing this holder, otherwise append
        while (true) {
            // Drawables that are not SharedContentState compare against null. If the first match
            // is the last element, the loop falls through and appends. For example, with drawables
            // [A(h1), B(h2)] and this holder h1, A matches at index 0, and since 0 < 1 the result
            // is [A, this, B].
            if (index < count) {
                SharedDrawable drawable = (SharedDrawable) elements[index];
                Object other = null;
                if (drawable instanceof SharedContentState) {
                    SharedContentState otherState = (SharedContentState) drawable;
                    if (otherState != null) {
                        other = otherState.holderState.getValue();
                    }
                }
                if (!ObjectChecks.areEqual(this.holderState.getValue(), other)) {
                    index++;
                    continue;
                }
                if (index != -1 && index < ((BaseValueArray) nodes).size - 1) {
                    nodes.insert(index + 1, this);
                    break;
                }
            }
            nodes.add(this);
            break;
        }
        ModifierNode.notifyChanged(modifierNode);
        stateHolder(this).layoutState.update();
    }
}
