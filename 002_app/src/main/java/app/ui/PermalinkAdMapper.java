/*
 * Builds a map for a permalink ad response. The ad items are resolved as a list with the traversal
 * options. quantum_signals_parsed is then added by putAndCopy, and the map that call returns is
 * the result.
 */
package app.ui;

import com.dalnera.api.schemas.PermalinkAdMediaResponseIntf;

import java.util.LinkedHashMap;

abstract public class PermalinkAdMapper {

    public static java.util.Map toMap(TraversalOptions options, PermalinkAdMediaResponseIntf permalinkAdSecondaryResponseIntf) {
        LinkedHashMap map12 = ComposeUtils.newMapFor(options);
        GraphQLModelHelpers.putResolvedList(
            options,
            "permalink_ad_items",
            permalinkAdSecondaryResponseIntf.getPermalinkAdItems(),
            map12
        );
        return LayoutInflaterUtils.putAndCopy(
            "quantum_signals_parsed",
            permalinkAdSecondaryResponseIntf.getQuantumSignalsParsed(),
            map12
        );
    }
}
