/*
 * Wraps a natively backed interest-feed preview holding two tree children: a followed feed and
 * tombstone info. resolveTree resolves the feed with the given context and caches it in feed,
 * after which getFeed returns that instance. The tombstone info is not cached and is read from the
 * tree on each call. getValueByKey maps the two field keys to these getters.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoInterestFeedTombstoneInfo;
import com.dalnera.api.schemas.ImmutablePandoTextAppFollowedInterestFeed;
import com.dalnera.api.schemas.InterestFeedTombstoneInfo;
import com.dalnera.api.schemas.TextAppFollowedInterestFeed;

import java.util.Map;

public final class InterestFeedPreviewAttachment extends HybridModelBase implements FeedAttachment {
    /**
     * Null until resolveTree stores a non-null feed; while null, getFeed reads the tree as an
     * ImmutablePandoTextAppFollowedInterestFeed.
     */
    public TextAppFollowedInterestFeed feed;

    public InterestFeedPreviewAttachment(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final TextAppFollowedInterestFeed getFeed() {
        Object obj = this.feed;
        if (obj == null) {
            obj = getTreeValueByHashCode(-1777954388, ImmutablePandoTextAppFollowedInterestFeed.class);
        }
        return (TextAppFollowedInterestFeed)obj;
    }

    @Override
    public final Object getValueByKey(int index) {
        // Only the feed and tombstone keys are recognised; any other key throws the exception
        // built by HashUtils3.invalidHash.
        if (index != -1777954388) {
            if (index != 1825874328) {
                throw HashUtils3.invalidHash(index);
            }
            return getTombstoneInfo();
        }
        return getFeed();
    }

    @Override
    public final InterestFeedTombstoneInfo getTombstoneInfo() {
        return (InterestFeedTombstoneInfo) getTreeValueByHashCode(1825874328, ImmutablePandoInterestFeedTombstoneInfo.class);
    }

    @Override
    public final void resolveTree(AdSyncHelper ctx) {
        Preconditions.requireNonNull(ctx);
        TextAppFollowedInterestFeed feed = this.getFeed();
        if (feed != null) {
            feed.resolveTree(ctx);
        } else {
            feed = null;
        }
        // When the tree has no feed the field stays null, so later getFeed calls keep reading the
        // tree.
        this.feed = feed;
    }

    @Override
    public final Map buildFieldMap(TraversalOptions options) {
        return InterestFeedFieldMapper.buildFieldMap(options, this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater(TraversalOptions options) {
        Preconditions.requireNonNull(options);
        TreeUpdaterJNI treeUpdater = TreeUpdaterJNI.$redex_init_class;
        Map fieldMap = InterestFeedFieldMapper.buildFieldMap(options, this);
        treeUpdater = new TreeUpdaterJNI(fieldMap, this);
        return treeUpdater;
    }

    @Override
    public final String getTypeName() {
        return "XDTInterestFeedPreviewAttachment";
    }
}
