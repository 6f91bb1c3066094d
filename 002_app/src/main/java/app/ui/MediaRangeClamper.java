/*
 * Sets the trim range of the first VideoSegment in a ComposeState2's entries and returns a state
 * with the updated item list. Nothing changes unless both bounds are given and end is strictly
 * greater than start. A state with no VideoSegment is returned as it was.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public abstract class MediaRangeClamper {
    public static final ComposeState2 clampMediaRange(ComposeState2 state, Integer start, Integer end) {
        if(start != null && end != null && end > start) {
            int endValue = end;
            int startValue = start;
            List items = MapUtils.listOfValues(state.entries);
            ArrayList updatedItems = ListFactory2.newArrayList(items);
            boolean replaced = false;
            // Only the first video segment gets the trim range.
            for(SegmentItem item: (List<SegmentItem>)items) {
                if(!replaced && item instanceof VideoSegment) {
                    VideoSegment videoSegment = (VideoSegment)item;
                    item = videoSegment;
                    // When the values already match, the original segment is kept, but replaced is
                    // still set, so replaceItems runs anyway. For example, start 500 and end 2000
                    // on a segment already trimmed to 500 and 2000 yields the same segment.
                    if(videoSegment.trimStartTimeMs != startValue || videoSegment.trimEndTimeMs != endValue) {
                        EditSessionState editState = new EditSessionState(videoSegment);
                        editState.trimStartTimeMs = startValue;
                        editState.trimEndTimeMs = endValue;
                        item = editState.toSnapshot();
                    }
                    replaced = true;
                }
                updatedItems.add(item);
            }
            if(replaced) {
                state = ShoppingFeedBuilder.replaceItems(state, updatedItems);
            }
        }
        return state;
    }
}
