/*
 * Reads mid-card metadata fields from a hybrid model and keeps one nested reel response item
 * cached after updateTree. The response key, the codec, the strings and the sound sync list are
 * looked up again on each call. Field mapping for buildFieldMap, createTreeUpdater and
 * getFieldValue lives in MidCardMetadataFields.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.model.reels.ImmutablePandoReelResponseItem;
import com.dalnera.model.reels.ReelResponseItemIntf;

import java.util.List;
import java.util.Map;

public final class StoryMidCardMetadata extends HybridModelBase implements StoryMidCardMetadataIntf {
    /**
     * Set by updateTree; while it is null, getResponseItem reads the tree on each call.
     */
    public ReelResponseItemIntf cachedResponseItem;

    public StoryMidCardMetadata(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getResponseKey() {
        return getStringValueAlt(501281532);
    }

    @Override
    public final StringCodec getStringCodec() {
        // A new converter with selector 100 is created on every call.
        return (StringCodec) getTypedValueByHashCode(346870402, new TypedConverter(100));
    }

    @Override
    public final Object getFieldValue(int fieldId) {
        return MidCardMetadataFields.getFieldValue(this, fieldId);
    }

    @Override
    public final List getSoundSyncInfoList() {
        return getTreeListByHashCode(-724653039, SoundSyncInfo.class);
    }

    @Override
    public final ReelResponseItemIntf getResponseItem() {
        ReelResponseItemIntf response = cachedResponseItem;
        if (response == null) {
             response = (ReelResponseItemIntf) getTreeValueByHashCode(580362274, ImmutablePandoReelResponseItem.class);
        }
        return response;
    }

    @Override
    public final String getSubtitle() {
        return ParcelListReader.readStringField1(this);
    }

    @Override
    public final String getHeaderText() {
        return ParcelListReader.readStringField7(this);
    }

    @Override
    public final void updateTree(ParserContext context) {
        Preconditions.requireNonNull(context);
        // Resolving through the getter means a repeat call updates the already cached item instead
        // of re-reading the tree. A missing item leaves the cache null.
        ReelResponseItemIntf response = getResponseItem();
        if (response != null) {
            response.updateTree(context);
        }
        // The item is stored only after its own tree update, so a later read of the cache sees the
        // updated item.
        cachedResponseItem = response;
    }

    @Override
    public final String getTypeName() {
        return "XDTStoryMidCardMetadata";
    }

    @Override
    public final Map buildFieldMap(MediaContext context) {
        return MidCardMetadataFields.buildFieldMap(context, this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater(MediaContext context) {
        Preconditions.requireNonNull(context);
        return MapFactory.newTreeUpdater(this, MidCardMetadataFields.buildFieldMap(context, this));
    }
}
