/*
 * Turns a raw integer into a CanvasBackgroundGradientKind. createItem walks the known instances
 * from the type's DESCRIPTOR in order and returns the first whose value matches; otherwise it
 * returns a fresh unnamed instance carrying the raw value. The int constructor, used for the
 * shared RESOLVER, ignores its argument.
 */
package app.ui;

import java.util.Iterator;

import redex.$StoreFenceHelper;

public final class CanvasBackgroundGradientKindResolver implements ItemFactory3 {
    public CanvasBackgroundGradientKindResolver() {
    }

    @Override
    public final CanvasBackgroundGradientKind createItem(int i) {
        Iterator it = LazyValues.values(CanvasBackgroundGradientKind.DESCRIPTOR).iterator();
        CanvasBackgroundGradientKind match = null;
        while (it.hasNext()) {
            CanvasBackgroundGradientKind candidate = (CanvasBackgroundGradientKind) it.next();
            // Unknown values are not cached, so each call creates a new object for them; such
            // objects still compare equal because equality uses value only.
            if (candidate.value == i) {
                match = candidate;
                break;
            }
        }
        if (match == null) {
            // Values without a known constant get an unnamed instance
            match = new UnrecognizedCanvasBackgroundGradientKind();
            match.value = i;
            match.name = null;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        return match;
    }

    public CanvasBackgroundGradientKindResolver(int i) {
    }
}
