/*
 * Models one tray entry over a native hybrid tree, combining scalar getters that read by hash code
 * with seven nested parts that can be cached in public fields. Each nested getter first returns
 * its cached field and otherwise falls back to a tree lookup. populateFrom runs copyNestedFields,
 * which reads every nested part through its getter, populates it against the parser context and
 * stores the result back, so later getter calls see the populated objects. Lookup by field id and
 * the field map come from MaterialTrayHelpers.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoBroadcast;
import com.dalnera.api.schemas.ImmutablePandoStoryTraySignal;
import com.dalnera.model.reels.ImmutablePandoReelResponseItem;
import com.dalnera.model.reels.ReelResponseItemIntf;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MaterialTray extends HybridModelBaseAlt implements Dispatchable {
    /**
     * Each of these caches is null until copyNestedFields stores a value, and it stays null when
     * the tree has no such part.
     */
    public List broadcasts;
    public FeedInfo liveInfo;
    public MediaInfoIntf mediaInfo;
    public ReelResponseItemIntf reel;
    public FooterInfoIntf footerInfo;
    public List storyTraySignals;
    public List reelItems;

    public MaterialTray(HybridData hybridData) {
        super(hybridData);
    }

    /**
     * Reads each part through its getter, so a part that is already cached is reused rather than
     * read again. A part that is null stays null, so its getter keeps falling back to the tree on
     * every later call.
     */
    public final void copyNestedFields(ParserContext parserContext) {
        List reelResponseItems;
        FeedInfo feedInfo;
        ReelResponseItemIntf reelResponse;
        MediaInfoIntf mediaInfoData;
        ReelResponseItemIntf reelResponseData;
        ArrayList reelResponseItemsList;
        FooterInfoIntf footerInfoData;
        ArrayList storyTraySignalsList;
        MediaInfoIntf mediaInfoResponse;
        FooterInfoIntf footerInfoResponse;
        ArrayList broadcastsList;
        ParamChecks.requireNonNull(parserContext);

        // Lists are rebuilt: results go into the list that ListFactory5 returns, and that list,
        // not the tree's, becomes the cached value.
        List broadcastList = this.getBroadcasts();
        if (broadcastList != null) {
            broadcastsList = ListFactory5.newArrayList(broadcastList);
            Iterator broadcastsIterator = broadcastList.iterator();
            while (broadcastsIterator.hasNext()) {
                // The loop depends on each attachAndCollect call advancing the iterator; otherwise
                // hasNext would never turn false.
                SnapshotValueHelper.attachAndCollect(parserContext, broadcastsList, broadcastsIterator);
            }
        } else {
            broadcastsList = null;
        }

        this.broadcasts = broadcastsList;
        feedInfo = this.getLiveInfo();

        if (feedInfo != null) {
            // Single subtrees are populated in place, and the same instance is then cached.
            feedInfo.populateFrom(parserContext);
        }
        this.liveInfo = feedInfo;
        mediaInfoResponse = this.getMediaInfo();
        if (mediaInfoResponse != null) {
            mediaInfoResponse.populateFrom(parserContext);
            mediaInfoData = mediaInfoResponse;
        } else {
            mediaInfoData = null;
        }
        this.mediaInfo = mediaInfoData;
        reelResponse = this.getReel();
        if (reelResponse != null) {
            reelResponse.populateFrom(parserContext);
            reelResponseData = reelResponse;
        } else {
            reelResponseData = null;
        }
        this.reel = reelResponseData;
        footerInfoResponse = this.getFooterInfo();
        if (footerInfoResponse != null) {
            footerInfoResponse.populateFrom(parserContext);
            footerInfoData = footerInfoResponse;
        } else {
            footerInfoData = null;
        }
        this.footerInfo = footerInfoData;
        // The local reelResponseItems is reused here for the story tray signals and again below
        // for the reel items.
        reelResponseItems = this.getStoryTraySignals();

        if (reelResponseItems != null) {
            storyTraySignalsList = ListFactory5.newArrayList(reelResponseItems);
            Iterator tmpStoryTraySignalsIterator = reelResponseItems.iterator();
            while (tmpStoryTraySignalsIterator.hasNext()) {
                SnapshotValueHelper.attachAndCollect(parserContext, storyTraySignalsList, tmpStoryTraySignalsIterator);
            }
        } else {
            storyTraySignalsList = null;
        }

        this.storyTraySignals = storyTraySignalsList;
        reelResponseItems = this.getReelItems();
        if (reelResponseItems != null) {
            reelResponseItemsList = ListFactory5.newArrayList(reelResponseItems);
            Iterator reelItemsIterator = reelResponseItems.iterator();
            while (reelItemsIterator.hasNext()) {
                SnapshotValueHelper.attachAndCollect(parserContext, reelResponseItemsList, reelItemsIterator);
            }
        } else {
            reelResponseItemsList = null;
        }
        this.reelItems = reelResponseItemsList;
    }

    @Override
    public List getBroadcasts() {
        // The cache comes first: once copyNestedFields has run, the populated list wins over a
        // fresh tree read.
        if (this.broadcasts != null) {
            return this.broadcasts;
        }
        return this.getOptionalTreeListByHashCode(1354444754, ImmutablePandoBroadcast.class);
    }

    @Override
    public String getStringUrl() {
        return this.getStringValueByHashCode(-1900492130);
    }

    @Override
    public FeedInfo getLiveInfo() {
        if (this.liveInfo != null) {
            return this.liveInfo;
        }
        return (FeedInfo) this.getTreeValueByHashCode(-1100413608, FeedInfoTree.class);
    }

    @Override
    public String getStringMessage() {
        return this.getStringValueByHashCode(-1349119146);
    }

    @Override
    public Object getFieldByHash(int id) {
        // Field ids are resolved by MaterialTrayHelpers, not by a switch in this class.
        return MaterialTrayHelpers.getFieldByHash(this, id);
    }

    @Override
    public MediaInfoIntf getMediaInfo() {
        if (this.mediaInfo != null) {
            return this.mediaInfo;
        }
        return (MediaInfoIntf) this.getTreeValueByHashCode(-1901464413, MediaInfoTree.class);
    }

    @Override
    public Boolean getOptionalIsLive() {
        return this.getOptionalBooleanValueByHashCode(-1267796311);
    }

    @Override
    public Boolean getOptionalIsMuted() {
        return this.getOptionalBooleanValueByHashCode(1929200131);
    }

    @Override
    public StringEnumParserE getAction() {
        // The action is read through getTypedValue with a FeatureKey rather than a plain hash
        // lookup, and is cast to the enum parser type.
        return (StringEnumParserE) this.getTypedValue(1900079267, new FeatureKey(175));
    }

    @Override
    public Integer getOptionalIntCount() {
        return this.getOptionalIntValueByHashCode(1367736899);
    }

    @Override
    public Integer getOptionalIntTotal() {
        return this.getOptionalIntValueByHashCode(184234463);
    }

    @Override
    public Boolean getOptionalIsPinned() {
        return this.getOptionalBooleanValueByHashCode(1591841193);
    }

    @Override
    public Integer getOptionalIntRank() {
        return this.getOptionalIntValueByHashCode(366225765);
    }

    @Override
    public PreviewIntf getPreview() {
        // Preview, authors and the scalar fields have no cache field, so they are read from the
        // tree on each call, and copyNestedFields leaves them untouched.
        return (PreviewIntf) this.getTreeValueByHashCode(172599288, PreviewTree.class);
    }

    @Override
    public Integer getOptionalIntOffset() {
        return this.getOptionalIntValueByHashCode(-233125903);
    }

    @Override
    public List getOptionalStringList() {
        return this.getOptionalStringListByHashCode(-1928189543);
    }

    @Override
    public List getOptionalTagList() {
        return this.getOptionalStringListByHashCode(-835777561);
    }

    @Override
    public ReelResponseItemIntf getReel() {
        if (this.reel != null) {
            return this.reel;
        }
        return (ReelResponseItemIntf) this.getTreeValueByHashCode(-217538013, ImmutablePandoReelResponseItem.class);
    }

    @Override
    public FooterInfoIntf getFooterInfo() {
        if (this.footerInfo != null) {
            return this.footerInfo;
        }
        // Footer info is materialized with PendingShareToFriendsStoryMediaResponse as its concrete
        // class and then cast to FooterInfoIntf.
        return (FooterInfoIntf) this.getTreeValueByHashCode(-123560860, PendingShareToFriendsStoryMediaResponse.class);
    }

    @Override
    public Boolean getOptionalIsHidden() {
        return this.getOptionalBooleanValueByHashCode(-1114905959);
    }

    @Override
    public String getStringLabel() {
        return this.getStringValueByHashCode(-972365082);
    }

    @Override
    public List getStoryTraySignals() {
        if (this.storyTraySignals != null) {
            return this.storyTraySignals;
        }
        return this.getOptionalTreeListByHashCode(1752453580, ImmutablePandoStoryTraySignal.class);
    }

    @Override
    public List getAuthors() {
        return this.getOptionalTreeListByHashCode(2031589885, ReelRankerScoresInfo.class);
    }

    @Override
    public List getReelItems() {
        if (this.reelItems != null) {
            return this.reelItems;
        }
        return this.getOptionalTreeListByHashCode(3568438, ImmutablePandoReelResponseItem.class);
    }

    @Override
    public Boolean getOptionalIsReady() {
        return this.getOptionalBooleanValueByHashCode(-545085578);
    }

    @Override
    public void populateFrom(ParserContext parserContext) {
        // This is the public entry point; all of the work is done in copyNestedFields.
        this.copyNestedFields(parserContext);
    }

    @Override
    public Map toFieldMap(MediaContext mediaContext) {
        // toFieldMap and toTreeUpdater both build their map with MaterialTrayHelpers.toFieldMap,
        // so the updater receives the same entries.
        return MaterialTrayHelpers.toFieldMap(mediaContext, this);
    }

    @Override
    public TreeUpdaterJNI toTreeUpdater(MediaContext mediaContext) {
        // The media context is checked for null before the map is built.
        ParamChecks.requireNonNull(mediaContext);
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return MapFactory.newTreeUpdater(this, MaterialTrayHelpers.toFieldMap(mediaContext, this));
    }

    @Override
    public String getTypeName() {
        // The type name is a fixed literal, not read from the tree.
        return "XDTMaterialTray";
    }
}
