/*
 * Mutable holder of track fields. The no-argument constructor sets every field to null except
 * tags, which starts as EmptyList2.EMPTY. The int constructor assigns nothing, so tags stays null
 * there.
 */
package app.ui;

import java.util.List;

import redex.$StoreFenceHelper;

public final class TrackDescriptor {
    public String label;
    public Integer width;
    public String url;
    public Integer height;
    public Integer bitrate;
    public Integer codec;
    public Integer sampleRate;
    public List tags;

    public TrackDescriptor() {
        EmptyList2 v = EmptyList2.EMPTY;
        label = null;
        width = null;
        url = null;
        height = null;
        bitrate = null;
        codec = null;
        sampleRate = null;
        tags = v;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public TrackDescriptor(int i) {}
}
