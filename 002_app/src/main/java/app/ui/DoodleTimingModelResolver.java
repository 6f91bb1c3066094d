/*
 * Maps a raw integer to a DoodleTimingModel. It scans the known instances from DESCRIPTOR and
 * takes the first with an equal value; otherwise it builds a new unnamed instance holding that
 * integer. The int constructor ignores its argument.
 */
package app.ui;

import java.util.Iterator;

import redex.$StoreFenceHelper;

public final class DoodleTimingModelResolver implements ItemFactory3 {
    public DoodleTimingModelResolver() {
    }

    @Override
    public final IntEnum createItem(int i) {
        Iterator it = LazyValues.values(DoodleTimingModel.DESCRIPTOR).iterator();
        DoodleTimingModel match = null;
        while (it.hasNext()) {
            DoodleTimingModel candidate = (DoodleTimingModel) it.next();
            // The first match wins, so with duplicate values in the known list, later entries are
            // never returned.
            if (candidate.value == i) {
                match = candidate;
                break;
            }
        }
        if (match == null) {
            // Values without a known constant get an unnamed instance
            match = new UnrecognizedDoodleTimingModel();
            match.value = i;
            match.name = null;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        return match;
    }

    public DoodleTimingModelResolver(int i) {
    }
}
