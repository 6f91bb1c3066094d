/*
 * Exposes a BlendRefreshDataIntf record in two ways. getField returns one property chosen by an
 * integer key code. toMap copies the properties into a map keyed by snake_case names. That map
 * comes from the given TraversalOptions, and the same options are passed to ComposerHelpers for
 * each participant.
 */
package app.ui;

import com.dalnera.api.schemas.BlendRefreshDataIntf;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class BlendRefreshDataMapper {
    // Returns the field value for the given key code.
    public static Object getField(BlendRefreshDataIntf blendRefreshDataIntf, int i) {
        // Each case maps one key code to one getter; for example, 3355 returns getId(). Any code
        // not listed reaches HashUtils3.unknownKeyError, and its result is thrown.
        switch (i) {
            case -2075099701:
                return blendRefreshDataIntf.getLastVisitedTime();
            case -1979713632:
                return blendRefreshDataIntf.getParticipants();
            case -1562235024:
                return blendRefreshDataIntf.getThreadId();
            case -1243790150:
                return blendRefreshDataIntf.getLastRefreshTime();
            case -3455246:
                return blendRefreshDataIntf.isEligibleForRefresh();
            case 3355:
                return blendRefreshDataIntf.getId();
            case 279897502:
                return blendRefreshDataIntf.getLookupKeyedValue();
            case 356255459:
                return blendRefreshDataIntf.getExtraValue();
            default:
                throw HashUtils3.unknownKeyError(i);
        }
    }

    public static Map toMap(TraversalOptions traversalOptions, BlendRefreshDataIntf blendRefreshDataIntf) {
        AbstractMap newTraversalMap = ComposeUtils.newTraversalMap(traversalOptions);
        // getId() is written twice, under this looked-up key and under "id" below. Optional fields
        // go through putIfNotNull, so a null value leaves that key out, while id is put directly.
        newTraversalMap.put(StringTable.lookupString(118), blendRefreshDataIntf.getId());
        GraphQLModelHelpers.putIfNotNull(StringLookup.lookupString(36), blendRefreshDataIntf.getLookupKeyedValue(), newTraversalMap);
        newTraversalMap.put("id", blendRefreshDataIntf.getId());
        GraphQLModelHelpers.putIfNotNull("is_eligible_for_refresh", blendRefreshDataIntf.isEligibleForRefresh(), newTraversalMap);
        GraphQLModelHelpers.putIfNotNull("last_refresh_time", blendRefreshDataIntf.getLastRefreshTime(), newTraversalMap);
        GraphQLModelHelpers.putIfNotNull("last_visited_time", blendRefreshDataIntf.getLastVisitedTime(), newTraversalMap);
        List participants = blendRefreshDataIntf.getParticipants();
        if (participants != null) {
            ArrayList newArrayList = ListFactory2.newArrayList(participants);
            Iterator it = participants.iterator();
            // The loop never calls it.next() itself, so it ends only because addParsedItem takes
            // one element from the iterator on each call.
            while (it.hasNext()) {
                ComposerHelpers.addParsedItem(traversalOptions, newArrayList, it);
            }
            newTraversalMap.put("participants", newArrayList);
        }
        // thread_id is the last entry, added by copyUnmodifiableMap, and that call's return value
        // becomes the result.
        return ModelHelpers.copyUnmodifiableMap("thread_id", blendRefreshDataIntf.getThreadId(), newTraversalMap);
    }
}
