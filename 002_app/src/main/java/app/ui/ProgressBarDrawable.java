/*
 * Draws a brush-filled region bounded by endProgress and startProgress, where startProgress
 * follows the top of the bound view measured against the host's anchor view. bindView stores the
 * view and attaches the node to its owner. onAttach and onDetach add and remove the onChange
 * callback on the host's observer list. draw reuses the cached brush in animator until either
 * bound changes, and draws only an empty fill when the region has no size.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ProgressBarDrawable extends BaseNode implements NodeAttachListener, Listener4 {
    public FrameSyncState host;
    /**
     * Bounds the cached animator brush was built for; draw compares them to decide whether to
     * rebuild it.
     */
    public float startProgress;
    public AttachableView view;
    public float endProgress;
    public Function0 onChange;
    public BrushFactory animator;

    @Override
    public final void bindView(AttachableView attachedView) {
        Preconditions.requireNonNull(attachedView);
        this.view = attachedView;
        WatchUtilsA.attachToOwner(this);
    }

    @Override
    public final void onAttach() {
        CallbackRegistry cb = this.host.observers;
        Function0 callback = this.onChange;
        Preconditions.requireNonNull(callback);
        cb.listeners.add(callback);
    }

    @Override
    public final void onDetach() {
        CallbackRegistry cb = this.host.observers;
        Function0 callback = this.onChange;
        Preconditions.requireNonNull(callback);
        cb.listeners.remove(callback);

        this.view = null;
    }

    @Override
    public final void draw(DrawScope2 drawScope) {
        Preconditions.checkIndex(drawScope, 0);

        AttachableView view1 = this.view;
        if (view1 != null && !view1.isAttached()) {
            view1 = null;
        }

        AttachableView nodeView = this.host.observers.anchor;
        if (nodeView != null && !nodeView.isAttached()) {
            nodeView = null;
        }

        // Both views must exist and be attached; otherwise draw falls back to the drawScope value
        // and posY.
        boolean nodeViewIsReady = (view1 != null) && (nodeView != null);

        // Clamped to the range from 0 to the value CollectionUtils2Radius.of returns for
        // drawScope. For example, a relative top of 120 with an upper bound of 200 gives 120,
        // while a negative top gives 0.
        float startProgress = nodeViewIsReady
                ? MathUtils.coerceInFloat(
                view1.getRelativeBounds(nodeView, false).top,
                0.0f,
                CollectionUtils2Radius.of(drawScope))
                : CollectionUtils2Radius.of(drawScope);

        // Continuing the example, posX of 50 gives an endProgress of 70; a posX of 150 gives -30,
        // which is then floored to 0.
        float endProgress = startProgress - (nodeViewIsReady
                ? this.host.posX
                : this.host.posY);

        if (endProgress < 0.0f) {
            endProgress = 0.0f;
        }

        // When startProgress is not above endProgress, for instance both at 0, only the empty fill
        // in the host's timestamp color is drawn.
        if (!(startProgress > endProgress)) {
            DrawHelper.drawEmpty(drawScope, this.host.timestamp);
        } else {
            BrushFactory imageHolder1 = this.animator;
            if (imageHolder1 == null
                    || this.endProgress != endProgress
                    || this.startProgress != startProgress) {

                if (nodeViewIsReady) {
                    // Nine stops at positions i/8, each carrying the cube of its position, so the
                    // ramp rises slowly at first; for example, i = 4 gives position 0.5 and value
                    // 0.125.
                    Pair2[] pairArr = new Pair2[9];
                    int i = 0;
                    do {
                        float f = i / 8.0f;
                        pairArr[i] = ChampionStringHelper.createStop(f, f * f * f, this.host.timestamp);
                        i++;
                    } while (i < 9);
                    imageHolder1 =
                            BrushFactory.createGradient(pairArr, endProgress, startProgress);
                } else {
                    imageHolder1 = LinearBrushFactory.create(endProgress, startProgress,
                            this.host.timestamp);
                }

                this.animator = imageHolder1;
                this.endProgress = endProgress;
                this.startProgress = startProgress;
            }

            if (imageHolder1 != null) {
                // Packs 0 into the high 32 bits and endProgress into the low 32 bits as the single
                // long that drawWith takes.
                long m =
                        (ImageUrlFactory.packFloat(0.0f) << 32) | ImageUrlFactory.packFloat(endProgress)
                                & 0xFFFFFFFFL;
                long size = drawScope.getSize();
                DrawHelper.drawWith(imageHolder1, drawScope, m,
                        HashUtils3.elevationOf(CollectionUtils4.toFloat(size),
                                InteropUtils.diffFromMaskedBits(endProgress, size, 4294967295L)));
            }
        }
        drawScope.flush();
    }

    @Override
    public final void onLayout() {
    }

    @Override
    public final void onSizeChanged(long j) {
    }
}
