package app.ui;

import java.util.AbstractMap;

/**
 * Builds paging params from a paging response.
 */
public abstract class PagingParamsBuilder {

    /**
     * Builds the paging params map with the more-available flag and the next cursor.
     */
    public static java.util.Map buildMoreAvailableParams(PagingResponse pagingResponse) {
        AbstractMap newMap = CollectionUtils4.newMap();
        // The flag is boxed as a Boolean. The next cursor and the map then go to ModelHelpers
        // together.
        newMap.put("more_available", pagingResponse.isMoreAvailable());
        return ModelHelpers.copyUnmodifiableMap(StringTable.getString(43), pagingResponse.getNextCursor(), newMap);
    }
}
