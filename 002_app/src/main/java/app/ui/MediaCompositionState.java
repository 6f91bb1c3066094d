/*
 * Groups mutable references for a media composition job, namely cache, listener, composition,
 * encoder options, store, callbacks and metadata, plus a finished flag, with no logic of its own.
 */
package app.ui;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;

public final class MediaCompositionState extends StateBase {
    public MediaCache cache;
    public PendingTask2 listener;
    public MediaComposition composition;
    public MediaOptions encoder;
    public JsonPersistentStore muxer;
    public ResultCallback12 callback;
    public MediaTranscodeCallback outputSink;
    public java.util.Map metadata;
    public boolean finished;
}
