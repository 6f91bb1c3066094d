/*
 * Maps any input, null included, to a MappedResult with neither value nor error, so callers always
 * get an empty result.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class EmptyResultMapper implements Mapper3 {

    public static final EmptyResultMapper INSTANCE = new EmptyResultMapper();

    @Override
    public final Object apply(Object obj) {
        MappedResult mappedResult = new MappedResult();
        mappedResult.value = null;
        mappedResult.error = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return mappedResult;
    }
}
