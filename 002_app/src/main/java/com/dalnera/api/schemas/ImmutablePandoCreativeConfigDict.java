/*
 * Wraps a native tree node for a creative's configuration: ids, labels, a URL, string lists, lists
 * of child dicts, and an AR product item. It extends PandoCachedTreeObject. It replaces toMap and
 * toTreeUpdater with toMapFor and toTreeUpdaterFor, which take a FieldKey and go through
 * CreativeConfigDictHelper. The productItemWithAr field is read by getProductItemWithAr and
 * written by setProductItemWithAr. After the first update, the getter returns the stored object
 * instead of reading the tree again.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.FieldKey;
import X.ProductItemWithARUpdater;
import X.TreeCreator;
import X.CreatorFactory;
import X.Preconditions;
import X.PandoCachedTreeObject;
import X.CreativeConfigDictHelper;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.model.shopping.ImmutablePandoProductItemWithAR;
import com.dalnera.model.shopping.ProductItemWithARIntf;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoCreativeConfigDict extends PandoCachedTreeObject implements CreativeConfigDictIntf {
    // Once set, takes the place of the tree value in getProductItemWithAr()
    public ProductItemWithARIntf productItemWithAr;
    /**
     * CreatorFactory index 5, following ImmutablePandoContextualHighlightInfo's 4.
     */
    public static final TreeCreator CREATOR = CreatorFactory.create(5);

    public ImmutablePandoCreativeConfigDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final AttributionUser getAttributionUser() {
        return (AttributionUser) getTreeValueByHashCode(115051403, ImmutablePandoAttributionUser.class);
    }

    @Override
    public final List getOverlayTags() {
        return getOptionalStringListByHashCode(-590004159);
    }

    @Override
    public final String getEffectId() {
        return getStringValueByHashCode(767106195);
    }

    @Override
    public final List getCreationToolInfos() {
        // Each element is wrapped as ImmutablePandoCreationToolInfoDict, the class above. The list
        // itself may be null.
        return getOptionalTreeListByHashCode(95981973, ImmutablePandoCreationToolInfoDict.class);
    }

    @Override
    public final String getCreativeId() {
        return getStringValueByHashCode(1246001165);
    }

    @Override
    public final String getCreativeType() {
        // Read through getStringFieldValue, not getStringValueByHashCode. getCreativeSubtype uses
        // the same path.
        return getStringFieldValue(-564585278);
    }

    @Override
    public final List getEffectPreviews() {
        return getOptionalTreeListByHashCode(1616979139, ImmutablePandoEffectPreviewDict.class);
    }

    @Override
    public final EffectPreviewDictIntf getEffectPreview() {
        return (EffectPreviewDictIntf) getTreeValueByHashCode(347677466, ImmutablePandoEffectPreviewDict.class);
    }

    @Override
    public final ProductItemWithARIntf getProductItemWithAr() {
        // The tree is read only while the field is null. A value set directly on the public field
        // therefore hides the tree value.
        return productItemWithAr != null ? productItemWithAr : (ProductItemWithARIntf) getTreeValueByHashCode(356387905, ImmutablePandoProductItemWithAR.class);
    }

    @Override
    public final void setProductItemWithAr(ProductItemWithARUpdater productItemWithARUpdater) {
        // A null updater fails here, before anything is read or stored.
        Preconditions.checkNotNull(productItemWithARUpdater);
        // Returns the stored object if there is one, otherwise it reads the tree.
        ProductItemWithARIntf productItem = getProductItemWithAr();
        // With no product item, nothing is updated and the field is set to null, so the next
        // getter call reads the tree again.
        if (productItem != null) {
            productItem.setProductItemWithAr(productItemWithARUpdater);
        }
        // Storing the updated object means later getter calls return it, not a fresh read from the
        // tree.
        productItemWithAr = productItem;
    }

    @Override
    public final String getCreativeTitle() {
        return getStringValueByHashCode(-1061995346);
    }

    @Override
    public final String getCreativeSubtype() {
        return getStringFieldValue(1705526055);
    }

    @Override
    public final String getCreativeUrl() {
        return getStringValueByHashCode(1743941273);
    }

    @Override
    public final Object getFieldByIndex(int i) {
        return CreativeConfigDictHelper.getFieldByIndex(this, i);
    }

    @Override
    public final String getCreativeLabel() {
        return getStringValueByHashCode(-1792227267);
    }

    @Override
    public final List getGenAiToolInfos() {
        return getOptionalTreeListByHashCode(1337664557, ImmutablePandoGenAIToolInfoDict.class);
    }

    @Override
    public final String getStaticOverlayText() {
        return getStringValueByHashCode(777500950);
    }

    @Override
    public final List getStaticOverlays() {
        return getOptionalTreeListByHashCode(1096942804, ImmutablePandoStaticOverlayDict.class);
    }

    @Override
    public final Map toMapFor(FieldKey fieldKey) {
        // The FieldKey chooses what the helper puts in the map. This path does not check it for
        // null.
        return CreativeConfigDictHelper.toMapFor(fieldKey, this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdaterFor(FieldKey fieldKey) {
        // Rejects a null key before the helper builds the map the updater is made from.
        Preconditions.checkNotNull(fieldKey);
        return BooleanHelpers.createTreeUpdater(this, CreativeConfigDictHelper.toMapFor(fieldKey, this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTCreativeConfigDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTree(parcel, this);
    }
}
