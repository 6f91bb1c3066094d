/*
 * Asset config named "ujl_internal_ranking" with an empty map, a one-entry "reels" set, the
 * pairLongIdSet result and 14.
 */
package app.ui;

import java.util.Collections;

public final class RankingFeedConfig extends AbstractAssetConfig {
    public static final RankingFeedConfig INSTANCE = new RankingFeedConfig();

    public RankingFeedConfig() {
        super("ujl_internal_ranking", EmptyMap2.INSTANCE, Collections.singleton("reels"), AbstractAssetConfig.pairLongIdSet(), 14);
    }
}
