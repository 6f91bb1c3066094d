/*
 * Read-only product item model whose data lives in a native tree: nearly every getter fetches one
 * field by a fixed integer key through a typed accessor of the base class. The accessor matches
 * the field: a string, an optional Boolean, Integer, Double or Long, an enum decoded by a factory,
 * a nested tree model built as the concrete class it names, or an optional list of such models.
 * This class keeps no field for nested models, so each getter call goes back to the base class.
 * The only mutable state is treeState, which applyTreeState fills by merging in a TreeState. Item
 * lookup, tree maps, updaters and parcel writing are handed to shared helpers.
 */
package com.dalnera.user.model;

import X.CallbackAdapter;
import X.CheckoutLink;
import X.ConfigUtils;
import X.CreatorFactory;
import X.ErrorReporter;
import X.FieldKey;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.GraphUserItem;
import X.IntFactory;
import X.ModelCreator;
import X.Preconditions;
import X.ProductItemBuilder;
import X.TreeHelpers;
import X.TreeModelBase;
import X.TreeState;
import X.Action;
import X.RightAction;
import X.TertiaryAction;
import X.Anchor;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.AggregatedRatingDict;
import com.dalnera.api.schemas.CommerceReviewStatisticsDictIntf;
import com.dalnera.api.schemas.ImageQualityMetadataDictIntf;
import com.dalnera.api.schemas.ImmutablePandoAggregatedRatingDict;
import com.dalnera.api.schemas.ImmutablePandoCommerceReviewStatisticsDict;
import com.dalnera.api.schemas.ImmutablePandoImageQualityMetadataDict;
import com.dalnera.api.schemas.ImmutablePandoLoyaltyToplineInfoDict;
import com.dalnera.api.schemas.ImmutablePandoProductAffiliateInformationDict;
import com.dalnera.api.schemas.ImmutablePandoProductArtsLabelsDict;
import com.dalnera.api.schemas.ImmutablePandoProductCheckoutPropertiesDict;
import com.dalnera.api.schemas.ImmutablePandoProductDiscountsDict;
import com.dalnera.api.schemas.ImmutablePandoProductVariantPossibleValueDict;
import com.dalnera.api.schemas.ImmutablePandoSellerBadgeDict;
import com.dalnera.api.schemas.ImmutablePandoTextWithEntitiesBlockDict;
import com.dalnera.api.schemas.ImmutablePandoUntaggableReason;
import com.dalnera.api.schemas.LoyaltyToplineInfoDict;
import com.dalnera.api.schemas.ProductAffiliateInformationDict;
import com.dalnera.api.schemas.ProductArtsLabelsDictIntf;
import com.dalnera.api.schemas.ProductCheckoutPropertiesDictIntf;
import com.dalnera.api.schemas.ProductDiscountsDict;
import com.dalnera.api.schemas.SellerBadgeDictIntf;
import com.dalnera.api.schemas.UntaggableReasonIntf;
import com.dalnera.model.shopping.productimagecontainer.ImmutablePandoProductImageContainer;
import com.dalnera.model.shopping.productimagecontainer.ProductImageContainer;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoProductDetailsProductItemDict extends TreeModelBase implements ProductDetailsProductItemDictIntf {
    /**
     * Parcel creator built by CreatorFactory from a fixed index; the wrapper class in this package
     * uses an IndexedCreator instead.
     */
    public static final ModelCreator CREATOR = CreatorFactory.create(58);
    /**
     * Holds the result of the last merge in applyTreeState; it stays null until setTreeState or
     * applyTreeState has run once.
     */
    public GraphUserItem treeState;

    @Override
    public final int describeContents() {
        // Returns 0 because the parcel carries no file descriptors that Parcelable would have to
        // flag.
        return 0;
    }

    @Override
    public final String getTypeName() {
        // The type name reported for this model is the schema name, not the Java class name.
        return "XDTProductDetailsProductItemDict";
    }

    @Override
    public final ProductItemBuilder toBuilder() {
        // The builder starts from this instance, so edits go to a new object and leave this one
        // unchanged.
        return new ProductItemBuilder(this);
    }

    @Override
    public final Double getOptionalDouble() {
        // Optional numeric fields come back as boxed values such as Double, so callers must allow
        // for null rather than expect a default of 0.
        return getOptionalDoubleValueByHashCode(-1352641032);
    }

    @Override
    public final String getTitle() {
        return getStringValueByHashCode(-1161817531);
    }

    @Override
    public final AggregatedRatingDict getAggregatedRating() {
        // Nested objects are read by passing the concrete Immutable class to build, while the cast
        // gives the interface type the caller sees.
        return (AggregatedRatingDict) getTreeValueByHashCode(-659684201, ImmutablePandoAggregatedRatingDict.class);
    }

    @Override
    public final ProductArtsLabelsDictIntf getArtsLabels() {
        return (ProductArtsLabelsDictIntf) getTreeValueByHashCode(1808133294, ImmutablePandoProductArtsLabelsDict.class);
    }

    @Override
    public final ProductAffiliateInformationDict getAffiliateInformation() {
        return (ProductAffiliateInformationDict) getTreeValueByHashCode(-46281414, ImmutablePandoProductAffiliateInformationDict.class);
    }

    @Override
    public final String getSubtitle() {
        return getStringValueByHashCode(-603657224);
    }

    @Override
    public final Boolean getOptionalFlagA() {
        return getOptionalBooleanValueByHashCode(2126971616);
    }

    @Override
    public final Boolean getOptionalFlagB() {
        return getOptionalBooleanValueByHashCode(1925463788);
    }

    @Override
    public final Boolean getOptionalFlagC() {
        return getOptionalBooleanValueByHashCode(2039092411);
    }

    @Override
    public final ProductCheckoutPropertiesDictIntf getCheckoutProperties() {
        return (ProductCheckoutPropertiesDictIntf) getTreeValueByHashCode(-1890833401, ImmutablePandoProductCheckoutPropertiesDict.class);
    }

    @Override
    public final ProductCheckoutPropertiesDictIntf getCheckoutPropertiesAlt() {
        // Reads the same model type as getCheckoutProperties but under a different key, so the two
        // can hold different values.
        return (ProductCheckoutPropertiesDictIntf) getTreeValueByHashCode(2021764556, ImmutablePandoProductCheckoutPropertiesDict.class);
    }

    @Override
    public final CheckoutLink getCheckoutLink() {
        // Enum fields need a factory that turns the stored value into the enum; this one comes
        // from ConfigUtils with its own index, as do getRightAction and getAnchor.
        return (CheckoutLink) getEnumValueByHashCode(1523138936, ConfigUtils.getFactory(365));
    }

    @Override
    public final CommerceReviewStatisticsDictIntf getReviewStatistics() {
        return (CommerceReviewStatisticsDictIntf) getTreeValueByHashCode(643988486, ImmutablePandoCommerceReviewStatisticsDict.class);
    }

    @Override
    public final String getUrl() {
        // Reads through getStringFieldByHashCode, as do getThumbnailUrl, getPriceText and
        // getHandle, while the other string getters use getStringValueByHashCode; keep each key
        // paired with its accessor when editing.
        return getStringFieldByHashCode(601238911);
    }

    @Override
    public final String getCategory() {
        return getStringValueByHashCode(-1711795453);
    }

    @Override
    public final String getBrand() {
        return getStringValueByHashCode(-97885932);
    }

    @Override
    public final String getMerchant() {
        return getStringValueByHashCode(-575829837);
    }

    @Override
    public final String getSku() {
        return getStringValueByHashCode(-1840544998);
    }

    @Override
    public final String getSummary() {
        // Not a keyed read: GraphQLFloatReader.readSummary receives the whole model and derives
        // the value itself.
        return GraphQLFloatReader.readSummary(this);
    }

    @Override
    public final ProductDiscountsDict getDiscounts() {
        return (ProductDiscountsDict) getTreeValueByHashCode(-1513590994, ImmutablePandoProductDiscountsDict.class);
    }

    @Override
    public final String getCurrency() {
        return getStringValueByHashCode(-1385596165);
    }

    // Resolves a field value from its hash code
    @Override
    public final Object getItem(int i) {
        return TreeHelpers.getItem(this, i);
    }

    @Override
    public final String getImageUrl() {
        return getStringValueByHashCode(-450506855);
    }

    @Override
    public final String getColor() {
        return getStringValueByHashCode(1833004990);
    }

    @Override
    public final String getSize() {
        return getStringValueByHashCode(-415525667);
    }

    @Override
    public final Boolean getOptionalFlagD() {
        return getOptionalBooleanValueByHashCode(45804691);
    }

    @Override
    public final Boolean getOptionalFlagE() {
        return getOptionalBooleanValueByHashCode(-971305057);
    }

    @Override
    public final Boolean getOptionalFlagF() {
        return getOptionalBooleanValueByHashCode(-1699805941);
    }

    @Override
    public final ImageQualityMetadataDictIntf getQualityMetadata() {
        return (ImageQualityMetadataDictIntf) getTreeValueByHashCode(1647498451, ImmutablePandoImageQualityMetadataDict.class);
    }

    @Override
    public final String getModelName() {
        return getStringValueByHashCode(-2101995259);
    }

    @Override
    public final Long getOptionalTime() {
        // The time field is read as an optional Long, so a missing value is null rather than 0.
        return getOptionalTimeValueByHashCode(-2095434588);
    }

    @Override
    public final LoyaltyToplineInfoDict getToplineInfo() {
        return (LoyaltyToplineInfoDict) getTreeValueByHashCode(301470983, ImmutablePandoLoyaltyToplineInfoDict.class);
    }

    @Override
    public final ProductImageContainer getImageContainer() {
        return (ProductImageContainer) getTreeValueByHashCode(798171989, ImmutablePandoProductImageContainer.class);
    }

    @Override
    public final String getThumbnailUrl() {
        return getStringFieldByHashCode(1402868293);
    }

    @Override
    public final GraphUserItem getTreeState() {
        // Returns the field itself and never reads the tree, so it reflects only merges done
        // through applyTreeState.
        return this.treeState;
    }

    @Override
    public final Boolean getOptionalFlagG() {
        return getOptionalBooleanValueByHashCode(666790414);
    }

    @Override
    public final String getDescription() {
        return getStringValueByHashCode(802585392);
    }

    @Override
    public final String getLabel() {
        return getStringValueByHashCode(106934601);
    }

    @Override
    public final Action getLeftAction() {
        // Builds a new CallbackAdapter on each call; index 2 here and 3 in getSecondaryAction pick
        // the decoder for the two Action fields.
        return (Action) getEnumValueByHashCode(-593451687, new CallbackAdapter(2));
    }

    @Override
    public final RightAction getRightAction() {
        return (RightAction) getEnumValueByHashCode(962104859, ConfigUtils.getFactory(366));
    }

    @Override
    public final String getPriceText() {
        return getStringFieldByHashCode(1753008747);
    }

    @Override
    public final List getImageContainers() {
        // Lists come from getOptionalTreeListByHashCode with the element class, so each element is
        // built as an ImmutablePandoProductImageContainer.
        return getOptionalTreeListByHashCode(-275245112, ImmutablePandoProductImageContainer.class);
    }

    @Override
    public final String getSlug() {
        return getStringValueByHashCode(-1889567899);
    }

    @Override
    public final String getHandle() {
        return getStringFieldByHashCode(-1432108342);
    }

    @Override
    public final Action getSecondaryAction() {
        return (Action) getEnumValueByHashCode(1206018745, new CallbackAdapter(3));
    }

    @Override
    public final List getTextBlocks() {
        return getOptionalTreeListByHashCode(30415085, ImmutablePandoTextWithEntitiesBlockDict.class);
    }

    @Override
    public final SellerBadgeDictIntf getSellerBadge() {
        return (SellerBadgeDictIntf) getTreeValueByHashCode(15626979, ImmutablePandoSellerBadgeDict.class);
    }

    @Override
    public final TertiaryAction getTertiaryAction() {
        // This enum uses an IntFactory with index 33 instead of a ConfigUtils factory or a
        // CallbackAdapter.
        return (TertiaryAction) getEnumValueByHashCode(1581109055, new IntFactory(33));
    }

    @Override
    public final Integer getOptionalInt() {
        return getOptionalIntValueByHashCode(-113072286);
    }

    @Override
    public final Anchor getAnchor() {
        return (Anchor) getEnumValueByHashCode(-1754825644, ConfigUtils.getFactory(367));
    }

    @Override
    public final ProductImageContainer getPrimaryImage() {
        return (ProductImageContainer) getTreeValueByHashCode(2074606664, ImmutablePandoProductImageContainer.class);
    }

    @Override
    public final String getFootnote() {
        return getStringValueByHashCode(-1599733110);
    }

    @Override
    public final UntaggableReasonIntf getUntaggableReason() {
        return (UntaggableReasonIntf) getTreeValueByHashCode(119971555, ImmutablePandoUntaggableReason.class);
    }

    @Override
    public final List getVariantValues() {
        return getOptionalTreeListByHashCode(-1033709028, ImmutablePandoProductVariantPossibleValueDict.class);
    }

    @Override
    public final Boolean getOptionalFlagH() {
        return getOptionalBooleanValueByHashCode(354229288);
    }

    @Override
    public final Boolean getOptionalFlagI() {
        return getOptionalBooleanValueByHashCode(-467471393);
    }

    @Override
    public final Boolean getOptionalFlagJ() {
        return getOptionalBooleanValueByHashCode(1102352385);
    }

    @Override
    public final Boolean getOptionalFlagK() {
        return getOptionalBooleanValueByHashCode(-752841999);
    }

    @Override
    public final Boolean getOptionalFlagL() {
        return getOptionalBooleanValueByHashCode(-1995945578);
    }

    @Override
    public final Boolean getOptionalFlagM() {
        return getOptionalBooleanValueByHashCode(1973510619);
    }

    @Override
    public final Boolean getOptionalFlagN() {
        return getOptionalBooleanValueByHashCode(-1067277257);
    }

    public final void applyTreeState(TreeState tree) {
        // Rejects a null state before the merge, so treeState is never replaced from a null input.
        Preconditions.checkNotNull(tree);
        // Merges the incoming state with this model under a fixed key and replaces treeState with
        // the result; ImmutablePandoScheduledLiveProductsMetadata passes the same key for its own
        // merge.
        this.treeState = ErrorReporter.mergeTreeState(this, tree, -505296440);
    }

    @Override
    public final void setTreeState(TreeState tree) {
        // The interface entry point; the product wrapper calls this on its nested item, so a
        // wrapper's state change lands here as a merge.
        applyTreeState(tree);
    }

    @Override
    public final Map getTreeMap(FieldKey flag) {
        // Delegates to TreeHelpers with this model, the same helper that getTreeUpdater uses for
        // its map.
        return TreeHelpers.getTreeMap(flag, this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater(FieldKey key) {
        Preconditions.checkNotNull(key);
        // The updater is built over the map that getTreeMap would return for this key, so both
        // views stay tied to the same tree.
        return GraphQLBooleanReader.createTreeUpdater(this, TreeHelpers.getTreeMap(key, this));
    }

    @Override
    public final String getName() {
        // Like getSummary, the name is derived by GraphQLFloatReader from the whole model rather
        // than read by key.
        return GraphQLFloatReader.readName(this);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes the whole tree through a shared helper; the flags argument is not used.
        GraphQLBooleanReader.writeTree(dest, this);
    }

    public ImmutablePandoProductDetailsProductItemDict(HybridData hybridData) {
        // Instances wrap native HybridData handed in by the creator; the constructor sets up
        // nothing else.
        super(hybridData);
    }
}
