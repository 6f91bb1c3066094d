/*
 * Models a prompt card attachment. Header, button text, position, prompt id and time come straight
 * from the native tree, while populateFromTree turns the card items and the attachment list into
 * Java objects and caches them in fields. getItems falls back to reading the items from the tree
 * while its cache is null, so it works both before and after population. getAttachments returns
 * only the cached list. Key dispatch and map building go through PromptAttachmentHelpers.
 */
package com.dalnera.api.schemas;

import X.CollectionSizer;
import X.CreatorFactory;
import X.FieldKey;
import X.GraphUserItem;
import X.GraphUserItemFactory;
import X.ModelInterface;
import X.Preconditions;
import X.PromptAttachmentHelpers;
import X.TreeCreator;
import X.TreeModelWithFields;
import X.TreeNode;
import X.TreeSource;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoTextAppCommunityPromptCardAttachmentInfo extends TreeModelWithFields implements TextAppCommunityPromptCardAttachmentInfo {
    public static final TreeCreator CREATOR = new CreatorFactory(18);
    /**
     * Holds the items after each one has been populated. It stays null until populateFromTree
     * runs, which is what sends getItems to its tree fallback.
     */
    public List processedItems;
    /**
     * GraphUserItem list built in populateFromTree. It is null before population, and also null
     * when the tree has no attachments list.
     */
    public List attachments;

    public ImmutablePandoTextAppCommunityPromptCardAttachmentInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public List getAttachments() {
        return this.attachments;
    }

    @Override
    public String getButtonText() {
        // The string fields use four accessors, by name, by hash, by key and by hash code, each
        // with its own integer key.
        return super.getStringValueByName(257139844);
    }

    @Override
    public String getHeader() {
        return super.getStringValueByHash(94842723);
    }

    @Override
    public List getItems() {
        List list = this.processedItems;
        // Returns the cached list once it is populated. Before that, it falls back to
        // getTreeListByHashCode on each call.
        return list == null ? getTreeListByHashCode(100526016, ImmutablePandoTextAppCommunityPromptCardItem.class) : list;
    }

    @Override
    public Integer getPosition() {
        return super.getOptionalIntValueByHashCode(1946899632);
    }

    @Override
    public String getPromptId() {
        return super.getStringValueByKey(1769642752);
    }

    @Override
    public String getTime() {
        return super.getStringValueByHashCode(110371416);
    }

    @Override
    public Object getValueByHashCode(int hashCode) {
        return PromptAttachmentHelpers.getValueByHashCode(this, hashCode);
    }

    @Override
    public void populateFromTree(TreeSource treeSource) {
        Preconditions.checkNotNull(treeSource);
        // This runs before processedItems is assigned in this method. On the first run getItems
        // reads from the tree; on a later run it iterates the cached list and repopulates those
        // same objects.
        List<ModelInterface> items = getItems();
        // The initial capacity comes from CollectionSizer.sizeOf applied to the items.
        ArrayList arrayList = new ArrayList(CollectionSizer.sizeOf(items));
        for (ModelInterface calculateTotalPin : items) {
            // Each item is populated in place before it is collected, so its own cached children
            // are ready by the time processedItems is assigned.
            calculateTotalPin.populateFromTree(treeSource);
            arrayList.add(calculateTotalPin);
        }
        this.processedItems = arrayList;
        // Attachments are optional. A missing list leaves attachments null, while an empty list
        // produces an empty ArrayList.
        AbstractCollection optionalTreeListByHashCode = getOptionalTreeListByHashCode(-2090178773, TreeNode.class);
        ArrayList arrayList2 = null;
        if (optionalTreeListByHashCode != null) {
            ArrayList arrayList3 = new ArrayList(CollectionSizer.sizeOf(optionalTreeListByHashCode));
            for (TreeNode treeNode : (Iterable<TreeNode>) optionalTreeListByHashCode) {
                GraphUserItemFactory graphUserItemFactory = GraphUserItem.FACTORY;
                Preconditions.requireNonNull(treeNode);
                arrayList3.add(graphUserItemFactory.fromTree(treeSource, treeNode));
            }
            arrayList2 = arrayList3;
        }
        this.attachments = arrayList2;
    }

    @Override
    public Map toMap(FieldKey fieldKey) {
        return PromptAttachmentHelpers.getFieldMapWith(fieldKey, this);
    }

    @Override
    public TreeUpdaterJNI toTreeUpdater(FieldKey fieldKey) {
        // The key is checked before the helper builds the map.
        Preconditions.checkNotNull(fieldKey);
        // Triggers TreeUpdaterJNI class initialization.
        TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
        Map fieldMapWith = PromptAttachmentHelpers.getFieldMapWith(fieldKey, this);
        return new TreeUpdaterJNI(fieldMapWith, this);
    }

    public int describeContents() {
        return 0;
    }

    public String getTypeName() {
        return "XDTTextAppCommunityPromptCardAttachmentInfo";
    }

    public void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
