/*
 * Backs a mid-card model with a tree held behind a HybridData handle. Getters read strings, an
 * image URL, string lists and nested MidCardCtaInfo or MidCardCtaTarget nodes by fixed int keys,
 * and converters turn the cover and action values into typed models. The clips list is the one
 * piece of local state: updateTree walks it, updates each item with the given AdSyncHelper and
 * stores the result in clipsItems, which getClipsItems then prefers over the tree.
 * MidCardCommonHelper supplies lookup by key and the field map for buildFieldMap and
 * createTreeUpdater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoClipsItemDict;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MidCardCommonData extends HybridModelBase implements MidCardCommonModel {
    /**
     * Null unless assigned, normally by updateTree. Once set, getClipsItems returns it instead of
     * reading key 1367927716, so later tree contents under that key are not seen here.
     */
    public List clipsItems;

    public MidCardCommonData(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public CoverInfo getCoverInfo() {
        return (CoverInfo) SerializationHelpers.applyIndexedFunction(this, new SchemaEnumConverter(39), 489807338);
    }

    @Override
    public Object readField(int i) {
        return MidCardCommonHelper.readField(this, i);
    }

    @Override
    public List getBadges() {
        return getTreeListByHashCode(-1716276380, MidCardClipsClickedActionInfo.class);
    }

    @Override
    public List getClipsItems() {
        List list = this.clipsItems;
        return list == null ? getTreeListByHashCode(1367927716, ImmutablePandoClipsItemDict.class) : list;
    }

    @Override
    public String getFooter() {
        return getRequiredStringByHashCode(-1773366604);
    }

    @Override
    public ImageUrl getThumbnail() {
        return getImageUrlByHashCode(597997675);
    }

    @Override
    public List getPreviews() {
        return getTreeListByHashCode(-720800509, MidCardCtaInfo.class);
    }

    @Override
    public List getPreviewList() {
        return getOptionalTreeListByHashCode(1321673815, MidCardCtaInfo.class);
    }

    @Override
    public ActionModel getAction() {
        return (ActionModel) getTypedValueByHashCode(524475346, PandoCommonSchemaEnumConverterFactory.create(170));
    }

    @Override
    public String getLabel() {
        return getStringValueByHashCode(1253013930);
    }

    @Override
    public List getTags() {
        return getOptionalStringListByHashCode(-1498692525);
    }

    @Override
    public CtaTargetModel getLink() {
        return (CtaTargetModel) getTreeValueByHashCode(746914147, MidCardCtaTarget.class);
    }

    @Override
    public FallbackToolModel getPrimaryItem() {
        // Only the primary item uses the required-value lookup; the secondary and tertiary items
        // use the plain tree lookup.
        return (FallbackToolModel) getRequiredTreeValueByHashCode(-867242413, MidCardCtaInfo.class);
    }

    @Override
    public FallbackToolModel getSecondaryItem() {
        return (FallbackToolModel) getTreeValueByHashCode(1819717577, MidCardCtaInfo.class);
    }

    @Override
    public String getCaption() {
        return getStringValueByHashCode(-423844705);
    }

    @Override
    public FallbackToolModel getTertiaryItem() {
        return (FallbackToolModel) getTreeValueByHashCode(-869054267, MidCardCtaInfo.class);
    }

    @Override
    public String getSubtitle() {
        return getStringValueByHashCode(2078590559);
    }

    @Override
    public void updateTree(AdSyncHelper adSyncHelper) {
        Preconditions.requireNonNull(adSyncHelper);
        // Reads through getClipsItems, so a second updateTree call walks the already updated
        // cached list rather than the tree list.
        List list = getClipsItems();
        ArrayList createArrayList = ListFactory2.createArrayList(list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each element is cast to ChatInteractive, and any other type throws
            // ClassCastException. clipsItems is only assigned after the loop, so a failure part
            // way leaves the previous value in place.
            ChatInteractive chatInteractive = (ChatInteractive) it.next();
            chatInteractive.updateTree(adSyncHelper);
            createArrayList.add(chatInteractive);
        }
        this.clipsItems = createArrayList;
    }

    @Override
    public Map buildFieldMap(TraversalOptions traversalOptions) {
        return MidCardCommonHelper.buildFieldMap(traversalOptions, this);
    }

    @Override
    public String getTypeName() {
        return "XDTMidCardCommonData";
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater(TraversalOptions traversalOptions) {
        Preconditions.requireNonNull(traversalOptions);
        // touches the class so that it is initialized first
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The caller's TraversalOptions are forwarded unchanged, the same path buildFieldMap
        // takes.
        return ModelHelpers.newTreeUpdater(this, MidCardCommonHelper.buildFieldMap(traversalOptions, this));
    }
}
