/*
 * Matches objects against a target in a way chosen by kind. Kinds 0 and 1 both match an
 * Identifiable input whose id equals the target's id. Any other kind treats target as an Iterable
 * and matches a BrowseItem whose wrapped item's id it contains.
 */
package app.ui;

import java.util.function.Predicate;

public final class IdMatchPredicate implements Predicate {
    public final int kind;
    public final Object target;
    public IdMatchPredicate(Object target, int kind){
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean test(Object input) {
        switch (kind) {
            case 0: {
                Identifiable item = (Identifiable) input;
                Preconditions.requireNonNull(item);
                String value = item.getId();
                // target is cast on every call, so for kinds 0 and 1 it must be an Identifiable or
                // the cast throws ClassCastException.
                String value2 = ((Identifiable) target).getId();
                return Preconditions.areEqual(value,value2);
            }
            case 1: {
                Identifiable item = (Identifiable) input;
                Preconditions.requireNonNull(item);
                String value = item.getId();
                String value2 = ((Identifiable) target).getId();
                return Preconditions.areEqual(value,value2);
            }
            default: {
                Identifiable item = (Identifiable) input;
                Preconditions.checkIndex(item, 0);
                boolean flag = item instanceof BrowseItem;
                // In this mode any input that is not a BrowseItem never matches.
                if ((!flag)) {
                    return false;
                }
                BrowseItem mediaItem = (BrowseItem) item;
                return ListUtils4.containsId((Iterable) target, mediaItem.item.getId());
            }
        }
    }
    
}
