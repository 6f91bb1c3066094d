/*
 * Maps a card type to a drawable resource id using the position that
 * ComposeModifierHelpers.enumOrdinalRecorded reports for it, so positions 0 to 4 each yield one
 * brand icon.
 */
package app.ui;

import com.dalnera.barcelona.R;

public abstract class CardBrandIcons {
    public static final Integer getCardBrandIcon(CardType cardType) {
        int i;
        int enumOrdinalRecorded = ComposeModifierHelpers.enumOrdinalRecorded(cardType);
        if (enumOrdinalRecorded != 0) {
            if (enumOrdinalRecorded != 1) {
                if (enumOrdinalRecorded != 2) {
                    if (enumOrdinalRecorded != 3) {
                        if (enumOrdinalRecorded != 4) {
                            // Position 5 has no icon and returns null, so callers must handle a
                            // missing drawable; any position outside 0 to 5 throws the unreachable
                            // exception.
                            if (enumOrdinalRecorded == 5) {
                                return null;
                            }
                            throw CollectionUtils4.createUnreachableException();
                        }
                        i = R.drawable.hatch_card_jcb;
                    } else {
                        i = R.drawable.hatch_permission_discover;
                    }
                } else {
                    i = R.drawable.hatch_permission_amex;
                }
            } else {
                i = R.drawable.hatch_permission_mastercard;
            }
        } else {
            i = R.drawable.hatch_permission_visa;
        }
        // The chosen int resource id is boxed into the Integer return value.
        return i;
    }
}
