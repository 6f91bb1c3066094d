/*
 * Reads a list of mid-card metadata entries and two header strings from a hybrid model. updateTree
 * rebuilds the list into an ArrayList through SnapshotValueHelper and caches it. After that,
 * getMetadataList returns the cached list instead of reading the tree. Field mapping lives in
 * MetadataListFields.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class StoryMidCardMetadataV2 extends HybridModelBase implements StoryMidCardMetadataV2Intf {
    /**
     * Null until updateTree runs; while it is null, getMetadataList reads the tree.
     */
    public List cachedMetadataList;

    public StoryMidCardMetadataV2(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final StringCodec getStringCodec() {
        return (StringCodec) getTypedValueByHashCode(346870402, new TypedConverter(101));
    }

    @Override
    public final List getMetadataList() {
        List list = cachedMetadataList;
        List metadataList;
        if (list != null) {
            metadataList = list;
        } else {
            metadataList = getTreeListByHashCode(-463255253, MidCardMetadataEntry.class);
        }
        return metadataList;
    }

    @Override
    public final Object getFieldValue(int fieldId) {
        return MetadataListFields.getFieldValue(this, fieldId);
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
        // Uses the getter, so a repeat call starts from the cached list rather than from the tree.
        List metadataList = getMetadataList();
        ArrayList cached = ListFactory5.newArrayList(metadataList);
        Iterator iterator = metadataList.iterator();
        // The loop never calls next itself, so each attachAndCollect call must take exactly one
        // element from the iterator for the loop to end.
        while (iterator.hasNext()) {
            SnapshotValueHelper.attachAndCollect(context, cached, iterator);
        }
        // The cache is replaced only after every element has been processed.
        cachedMetadataList = cached;
    }

    @Override
    public final String getTypeName() {
        return "XDTStoryMidCardMetadataV2";
    }

    @Override
    public final Map buildFieldMap(MediaContext context) {
        return MetadataListFields.buildFieldMap(context, this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater(MediaContext context) {
        Preconditions.requireNonNull(context);
        return MapFactory.newTreeUpdater(this, MetadataListFields.buildFieldMap(context, this));
    }
}
