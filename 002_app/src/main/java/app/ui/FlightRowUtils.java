/*
 * Helpers over flight rows. flattenSlices turns a row's slices into one list of group ids and
 * bodies, and allRowsValid checks that a list presentation holds only complete flight rows with
 * status 0.
 */
package app.ui;

import com.meta.hatch.model.FlightRowData;
import com.meta.hatch.model.FlightRowSlice;
import com.meta.hatch.model.GenericListPresentation;
import com.meta.hatch.model.GenericListRow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** Utility functions for working with flight row data. */
public abstract class FlightRowUtils {
    public static final List flattenSlices(FlightRowData flightRowData) {
        ArrayList arrayList = ListFactory.newListFor(flightRowData);
        for (FlightRowSlice flightRowSlice : (List<FlightRowSlice>) flightRowData.slices) {
            // A group id is added only when it differs from the previous entry, which after the
            // first slice is a body: (G1,b1),(G2,b2) gives G1,b1,G2,b2, while (G1,G2),(G2,b2)
            // gives G1,G2,b2.
            Object lastOrNull = ListUtils4.lastOrNull(arrayList);
            if (!Preconditions.areEqual(lastOrNull, flightRowSlice.flightGroupId)) {
                arrayList.add(flightRowSlice.flightGroupId);
            }
            arrayList.add(flightRowSlice.body);
        }
        // Drop the closing entry when the route ends where it started.
        if (arrayList.size() > 1 && Preconditions.areEqual(ListUtils4.firstOf(arrayList), ListUtils4.lastOf(arrayList))) {
            // The size check keeps a lone entry from being removed even though it equals itself.
            arrayList.remove(PaintFactory.lastIndex(arrayList));
        }
        ArrayList arrayList2 = CollectionUtils4.newArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ComposeRenderHelpers.addNonEmpty(arrayList2, it);
        }
        return arrayList2;
    }

    public static final boolean allRowsValid(GenericListPresentation genericListPresentation) {
        List list = genericListPresentation.rows;
        // An empty row list yields false; otherwise any row lacking a flight row, a non-empty
        // route or slices, or status 0 makes the result false.
        if (!list.isEmpty()) {
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    FlightRowData flightRowData = ((GenericListRow) it.next()).flightRow;
                    if (flightRowData != null && flightRowData.route.length() > 0 && !flightRowData.slices.isEmpty() && flightRowData.status == 0) {
                        continue;
                    }
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
