/*
 * Snapshots the array from AtomicFactory.getCodecInfos(1) into an unmodifiable list, using
 * EmptyList2.INSTANCE when it is empty, and starts two empty maps beside it.
 */
package app.ui;

import android.media.MediaCodecInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CodecInfoRegistry {
    public final java.util.Map cacheMap = MapFactory.newHashMap();
    public final java.util.Map listenerMap = MapFactory.newHashMap();
    public final List codecInfos;

    public CodecInfoRegistry() {
        MediaCodecInfo[] codecInfos = AtomicFactory.getCodecInfos(1);
        int length = codecInfos.length;
        // The copy keeps later writes to the returned array out of the list.
        Object[] objArrCopyOf = Arrays.copyOf(codecInfos, length);
        Preconditions.requireNonNull(objArrCopyOf);
        this.codecInfos = Collections.unmodifiableList(objArrCopyOf.length > 0 ? Arrays.asList(objArrCopyOf) : EmptyList2.INSTANCE);
    }
}
