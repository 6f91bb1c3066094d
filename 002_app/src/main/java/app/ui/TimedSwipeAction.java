/*
 * Either draws three image pieces or advances a playback clock once per frame, chosen by kind. The
 * drawing branch paints one image region, then two images in separate layers clipped to strips,
 * all at the alpha held in delay. The frame branch measures time since the previous frame through
 * a shared counter and, when the session matches, moves the owner's position by rate times
 * multiplier times elapsed seconds. It then applies the pending or current entry and reports the
 * outcome through a flag holder.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimedSwipeAction extends AbstractLambda implements Function1 {
    public final int kind;
    public final Object timer;
    public final Object state;
    public final Object resultHolder;
    public final float delay;
    public final float gap;
    public final float radius;
    public final float inset;
    public final float spacing;

    public TimedSwipeAction(Object state, Object resultHolder, Object timer,
            float delay, float gap, float radius, float inset, float spacing, int kind) {
        super(1);
        this.kind = kind;
        this.timer = timer;
        this.state = state;
        this.resultHolder = resultHolder;
        this.delay = delay;
        this.gap = gap;
        this.radius = radius;
        this.spacing = spacing;
        this.inset = inset;
    }

    @Override
    public Object invoke(Object p0) {
        if (kind != 0) {
            DrawingScope scope = UiMath.asDrawScope(p0);
            float alpha = this.delay;
            // A non-positive alpha draws nothing.
            if (alpha <= 0.0f) return Unit.INSTANCE;

            BrushFactory first = (BrushFactory) this.timer;
            float edge = this.radius;
            float inset = this.inset;

            long edgeBits = FloatPacking.toFixed(edge);
            long insetBits = FloatPacking.toFixed(-inset);
            // Edge goes into the high 32 bits and minus inset into the low 32 bits of the region
            // key.
            long key = edgeBits << 32;
            long topPoint = Packing.packedOffset(DrawUtils.drawWidth(scope) - 2.0f * edge, inset);

            DefaultFill fill = DefaultFill.DEFAULT;
            scope.drawImageRegion(first, null, fill, alpha, 3, key | insetBits & 0xFFFFFFFFL, topPoint);

            float gap = this.gap;
            float clipTop = edge - gap;

            BrushFactory second = (BrushFactory) this.resultHolder;
            CanvasHandle canvas = scope.drawContext();
            CanvasBridge bridge = (CanvasBridge) canvas;
            DrawState drawState = bridge.host.drawState;

            long firstHandle = LayerOps.beginLayer(drawState);
            CanvasSaveState transform;
            long edgeLow;
            try {
                transform = bridge.transform;
                // Each layer is clipped to its own strip before drawing, and the clip ends with
                // the layer in finally.
                transform.clipRect(1, 0.0f, clipTop, edge, edge);
                edgeLow = edgeBits & 0xFFFFFFFFL;
                scope.drawImageAt(second, fill, gap, alpha, 3, key | edgeLow);
            } finally {
                LayerOps.endLayer(drawState, canvas, firstHandle);
            }

            float spacing = this.spacing;
            float drawWidth = DrawUtils.drawWidth(scope);

            BrushFactory third = (BrushFactory) this.state;
            long secondHandle = LayerOps.beginLayer(drawState);
            try {
                transform.clipRect(1, spacing, clipTop, drawWidth, edge);
                scope.drawImageAt(third, fill, gap, alpha, 3, PackedMath.lerpPacked(spacing, edgeLow));
            } finally {
                LayerOps.endLayer(drawState, canvas, secondHandle);
            }
        } else {
            long frameNanos = Values.elapsedNanos(p0);
            CounterHolder10 counter = (CounterHolder10) this.timer;
            long previous = counter.value;
            // A counter of 0 means no earlier frame, so the first frame advances by zero rather
            // than by the whole timestamp. For example, previous 1,000,000,000 and frame
            // 1,016,666,667 give 16,666,667 ns, so dt ≈ 0.0167 s.
            long nanos = previous != 0 ? frameNanos - previous : 0L;
            counter.value = frameNanos;
            
            float dt = (float) nanos / 1000000000.0f;
            
            SessionHolder holder = (SessionHolder) this.state;
            SessionInfo info = holder.info;
            String sessionId = holder.owner.session.id;
            
            if (sessionId.equals(info.sessionId)) {
                Number rate = info.rate;
                if (rate != null) {
                    float ratio = info.multiplier * rate.floatValue();
                    // Rate 2 and multiplier 1.5 give ratio 3, so delta ≈ 0.05 for that frame. The
                    // product with unitScale is truncated toward zero by the long cast.
                    float delta = ratio * dt;
                    if (delta != 0.0f) {
                        ComposeClipOwner owner = holder.owner;
                        owner.position += (long) (owner.timeline.unitScale() * delta);
                    }
                }
            }

            ComposeClipOwner owner = holder.owner;
            EntryRef entry = owner.pendingEntry;
            // The pending entry is taken and cleared so it is applied once; without one, the
            // current entry is reused.
            owner.pendingEntry = null;
            if (entry == null) entry = owner.entry;
            
            FlagHolder20 flag = (FlagHolder20) this.resultHolder;
            boolean handled = false;
            
            if (entry != null) {
                // Stored as current so later frames keep using it after the pending slot is
                // cleared.
                owner.entry = entry;
                EntrySnapshot snapshot = ComposeClipOwner.snapshotOf(entry, owner, this.delay);
                if (snapshot != null) {
                    handled = SessionUpdater.apply(snapshot, holder, this.gap, this.radius, this.inset, this.spacing);
                }
            }
            // The flag is false when there is no entry, no snapshot, or apply reports false.
            flag.value = handled;
        }
        return Unit.INSTANCE;
    }
}
