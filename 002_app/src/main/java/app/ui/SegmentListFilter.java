/*
 * Returns a segment list in which segments flagged for reset get default playback timing, when a
 * config flag allows it. The outer scan stops at the first flagged index. If the flag is on, a new
 * list is built in which flagged segments are rebuilt through an EditSessionState; if it is off,
 * or no index is flagged, the input list is returned unchanged.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.video.model.segment.SegmentStoreExtensionsKt;

import java.util.ArrayList;
import java.util.List;

public abstract class SegmentListFilter {

    public static final List filterSegments(UserSession userSession, List list) {
        List result = list;
        boolean isSegmentFilterNeeded = CollectionUtils4.isSegmentFilterNeeded(list, userSession);

        int i = 0;
        for (int size = list.size(); i < size; i++) {

            if (SegmentStoreExtensionsKt.shouldResetSegment(i, list)) {
                // The config is fetched only once a flagged index exists, and the fetch is shaped
                // by isSegmentFilterNeeded.
                if (CollectionUtils4.isEnabled(MobileConfigProvider.getConfig(userSession, isSegmentFilterNeeded), 36321881292553573L)) {
                    ArrayList arrayList = ListFactory2.newArrayListCopy(list);
                    int i2 = 0;
                    for (Object obj : list) {
                        int i3 = i2 + 1;
                        // Guards against the running index wrapping negative past
                        // Integer.MAX_VALUE.
                        if (i2 < 0) {
                            OverflowThrower.throwIndexOverflow();
                            throw ExceptionFactory.createAndThrow();
                        }
                        VideoSegment immutableVideoSegment = (VideoSegment) obj;
                        // Each index is tested again, so every flagged segment is reset, not just
                        // the first one found.
                        if (SegmentStoreExtensionsKt.shouldResetSegment(i2, list)) {

                            EditSessionState useVideoSegment = new EditSessionState(immutableVideoSegment);
                            useVideoSegment.playbackTiming = CollectionUtils4.defaultTiming();
                            immutableVideoSegment = useVideoSegment.toSnapshot();
                        }
                        arrayList.add(immutableVideoSegment);
                        i2 = i3;
                    }
                    result = arrayList;
                    break;
                }
                result = list;
                break;
            }
        }
        return result;
    }


}
