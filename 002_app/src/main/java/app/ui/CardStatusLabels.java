/*
 * Chooses one of four label strings from two facts: whether any of the card's authorization
 * strategies has type "BIND", and whether num equals 1.
 */
package app.ui;

import com.bratetor.w3c.AuthorizationStrategy;
import com.bratetor.w3c.CardDetails;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Iterator;

public abstract class CardStatusLabels {
    public static final String getCardStatusLabel(CardDetails cardDetails, Integer num) {
        ImmutableList immutableList = cardDetails.strategies;
        // Set when any authorization strategy is of type BIND
        int i = 0;
        // A null or empty strategy list leaves i at 0, so it counts as having no BIND strategy.
        if (immutableList != null && (!(immutableList instanceof Collection) || !immutableList.isEmpty())) {
            Iterator iterator = immutableList.iterator();
            while (iterator.hasNext()) {
                if ("BIND".equals(((AuthorizationStrategy) iterator.next()).type)) {
                    i = 1;
                    break;
                }
            }
        }
        // num is unboxed here, so a null num throws NullPointerException. Example: num 1 with a
        // BIND strategy gives "unbound_upsell"; num 2 without one gives "tokenized_card".
        if (num.intValue() == 1) {
            if (i != 0) {
                return "unbound_upsell";
            }
            return "bound_upsell";
        } else if (i != 0) {
            return "unbound_tokenized_card";
        } else {
            return "tokenized_card";
        }
    }
}
