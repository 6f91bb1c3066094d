/*
 * Packages one composition write as a Runnable so the write can run later, on whichever thread
 * executes it: the constructor captures every argument and run() forwards them unchanged to the
 * holder's writer.
 */
package app.ui;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;

import java.util.List;

public final class CompositionWriteTask implements Runnable {
    public final MediaCompositionHolder source;
    public final MediaComposition composition;
    public final List clips;
    public final long timestamp;
    public final int index;
    public final List tracks;
    public final java.util.Map options;

    public CompositionWriteTask(MediaCompositionHolder mediaCompositionHolder, MediaComposition mediaComposition, List clips, List tracks, java.util.Map options, int index, long timestamp) {
        this.source = mediaCompositionHolder;
        this.composition = mediaComposition;
        this.clips = clips;
        this.timestamp = timestamp;
        this.index = index;
        this.tracks = tracks;
        this.options = options;
    }

    @Override
    public final void run() {
        // The writer is read from the holder when run() executes, not when the task is built, so a
        // writer swapped in between those points is the one used.
        CompositionWriter writer = this.source.writer;
        MediaComposition mediaComposition = this.composition;
        writer.write(mediaComposition, this.clips, this.tracks, this.options, this.index, this.timestamp);
    }
}
