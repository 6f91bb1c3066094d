/*
 * Converts poll note response info to a map built for the traversal options. Options are resolved
 * as a list when present. The vote info is then added by putAndCopy under the key StringConstants2
 * returns for index 19, and the map that call returns is the result.
 */
package app.ui;

import com.dalnera.api.schemas.PollNoteResponseInfo;

import java.util.LinkedHashMap;

public abstract class PollNoteResponseMapper {
    public static java.util.Map toMap(TraversalOptions options, PollNoteResponseInfo info) {
        LinkedHashMap map = ComposeUtils.newMapFor(options);
        GraphQLModelHelpers.putResolvedListIfPresent(
            options,
            "options",
            info.getOptions(),
            map
        );
        return MapBuilders.putAndCopy(
            StringConstants2.getStringByIndex(19),
            info.getVoteInfo(),
            map
        );
    }
}
