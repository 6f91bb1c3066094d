/*
 * Resolves a raw integer to a StabilizationSamplesEncoding. The known instances from DESCRIPTOR
 * are searched in order for an equal value; when none matches, a new unnamed instance with that
 * value is returned. The int constructor exists for RESOLVER and ignores its argument.
 */
package app.ui;

import java.util.Iterator;

import redex.$StoreFenceHelper;

public final class StabilizationSamplesEncodingResolver implements ItemFactory3 {
    public StabilizationSamplesEncodingResolver() {
    }

    @Override
    public final StabilizationSamplesEncoding createItem(int i) {
        Iterator it = LazyValues.values(StabilizationSamplesEncoding.DESCRIPTOR).iterator();
        StabilizationSamplesEncoding match = null;
        while (it.hasNext()) {
            StabilizationSamplesEncoding candidate = (StabilizationSamplesEncoding) it.next();
            // Stops at the first equal value. An unknown value yields a new object on every call,
            // which still equals other objects created for that value.
            if (candidate.value == i) {
                match = candidate;
                break;
            }
        }
        if (match == null) {
            // Values without a known constant get an unnamed instance
            match = new UnrecognizedStabilizationSamplesEncoding();
            match.value = i;
            match.name = null;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        return match;
    }

    public StabilizationSamplesEncodingResolver(int i) {
    }
}
