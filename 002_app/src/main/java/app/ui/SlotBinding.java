/*
 * Pairs a MediaRenderer with an index into a StreamHolder's streams array; the pending flag starts
 * false.
 */
package app.ui;

public final class SlotBinding {
    public final MediaRenderer target;
    public final int slotIndex;
    public boolean pending;

    public SlotBinding(MediaRenderer target, int n) {
        this.target = target;
        this.slotIndex = n;
        this.pending = false;
    }

    public final void setSeekPosition(long x) {
        MediaRenderer renderer = this.target;
        // The stream is marked final first, because the checkState below requires streamFinal
        // before the end position is stored.
        renderer.setStreamFinal();
        if (!(renderer instanceof EndPositionRenderer)) {
            return;
        }
        EndPositionRenderer endPositionRenderer = (EndPositionRenderer) renderer;
        Preconditions5.checkState(endPositionRenderer.streamFinal);
        endPositionRenderer.endPosition = x;
    }

    public final boolean matchesHolderSlot(StreamHolder holder) {
        ReadChannel[] streams = holder.streams;
        ReadChannel stream = streams[this.slotIndex];
        // True only when the slot holds a stream and the renderer reads that same instance; an
        // empty slot never matches.
        return stream != null && this.target.getStream() == stream;
    }
}
