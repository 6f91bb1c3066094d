/*
 * Turns interest entries into parcelable initial-interest objects and stores them in a bundle
 * under the given key.
 */
package app.ui;

import android.os.Bundle;

import com.dalnera.nux.youralgo.model.YourAlgoInitialInterest;

import java.util.AbstractCollection;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class YourAlgoInterestBundler {
    public static final void putInterests(Bundle bundle, String key, List interests) {
        // An empty list writes nothing, so the key stays absent from the bundle rather than
        // holding an empty list.
        if (!interests.isEmpty()) {
            AbstractCollection collection = ListFactory2.copyList(interests);
            for (InterestEntry entry : (List<InterestEntry>) interests) {
                String id = entry.id;
                String label = entry.label;
                long weight = entry.weight;
                // The id and label of each entry go through the null checks before its parcelable
                // is built.
                NullChecks.requireNonNull(id);
                NullChecks.requireNonNullValue(label);
                YourAlgoInitialInterest v = new YourAlgoInitialInterest();
                v.id = id;
                v.label = label;
                v.weight = weight;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                collection.add(v);
            }
            bundle.putParcelableArrayList(key, ObjectHelpers.newArrayList(collection));
        }
    }
}
