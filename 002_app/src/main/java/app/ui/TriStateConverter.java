/*
 * Converts a result state to a Boolean: true at end of results, the list's emptiness for an items
 * result, and null while loading or on error. Any other state throws an IllegalState error.
 */
package app.ui;

public abstract class TriStateConverter {
    public static final Boolean toBooleanOrNull(ResultState resultState) {
        boolean flag;
        Preconditions.requireNonNull(resultState);

        if (resultState.equals(EndOfResults.INSTANCE)) {
            flag = true;
        }
        else if (resultState instanceof ItemsResult) {
            flag = ((ItemsResult) resultState).items.isEmpty();
        }
        else {
            if (!resultState.equals(LoadingResult.INSTANCE)
                    && !resultState.equals(ErrorResult.INSTANCE)) {
                throw CollectionUtils4.newIllegalState();
            }

            return null;
        }
        return flag;
    }
        
}
