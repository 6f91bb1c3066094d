/*
 * Fallback bodies for the two cluster-member queries. Each checks the cluster id and returns an
 * empty list, ignoring the sink and the limit.
 */
package com.meta.maps.fancypins;

import X.EmptyList;
import X.Preconditions;

import java.util.List;

public abstract class FancyPinCombinedEngineSink$DefaultImpls {
    @Deprecated
    public static List copyRankedRuntimeClusterMemberPinIds(FancyPinCombinedEngineSink fancyPinCombinedEngineSink, String clusterId, int limit) {
        Preconditions.checkParam1NotNull(clusterId);
        return EmptyList.EMPTY;
    }

    @Deprecated
    public static List copyRuntimeClusterMemberPinIds(FancyPinCombinedEngineSink fancyPinCombinedEngineSink, String clusterId) {
        Preconditions.checkParam1NotNull(clusterId);
        return EmptyList.EMPTY;
    }
}
