/*
 * Tree-backed model for a block of suggested products or shops. It holds header, subtitle, button,
 * footer and label texts, display fields (position, expiration, logo, cover image, action and an
 * enabled flag) and two lists: products and shops. Most getters read the native tree on every
 * call. The products and shops lists are the exception: they return the lists cached by
 * reconcile() and fall back to the tree only while those caches are null. Field lookup, map
 * serialization and the tree updater all go through NetegoDictHelper, and the updater is built
 * from the same map that serializeTree returns.
 */
package com.dalnera.model.reels.netego;

import X.ActionIntf;
import X.CoverImageIntf;
import X.CoroutineUtils;
import X.ConfigUtils;
import X.FieldKey;
import X.GraphQLBooleanReader;
import X.IteratorHelpers;
import X.LogoIntf;
import X.NetegoDictHelper;
import X.PandoModelBase;
import X.ParcelCreator;
import X.CreatorFactory;
import X.Preconditions;
import X.TreeReconciler;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoSuggestedProductsOrShopsDict extends PandoModelBase implements SuggestedProductsOrShopsDictIntf {
    public static final ParcelCreator CREATOR = CreatorFactory.create(53);
    /**
     * Cached products list written by reconcile(). It is null before reconcile and whenever the
     * tree has no products.
     */
    public List products;
    /**
     * Cached shops list. It follows the same rules as products, but the two are set independently.
     */
    public List shops;

    public ImmutablePandoSuggestedProductsOrShopsDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final DeepLinkTextIntf getHeaderText() {
        // Header, subtitle, button, footer and label texts are each read under their own key,
        // typed as ImmutablePandoDeepLinkText.
        return (DeepLinkTextIntf) getTreeValueByHashCode(-1682227716, ImmutablePandoDeepLinkText.class);
    }

    @Override
    public final DeepLinkTextIntf getSubtitleText() {
        return (DeepLinkTextIntf) getTreeValueByHashCode(1701718064, ImmutablePandoDeepLinkText.class);
    }

    @Override
    public final DeepLinkTextIntf getButtonText() {
        return (DeepLinkTextIntf) getTreeValueByHashCode(507156368, ImmutablePandoDeepLinkText.class);
    }

    @Override
    public final Integer getPosition() {
        return getOptionalIntValueByHashCode(-1992012396);
    }

    @Override
    public final Object getFieldValue(int i) {
        return NetegoDictHelper.getFieldValue(this, i);
    }

    @Override
    public final CoverImageIntf getCoverImage() {
        // Cover image, logo and action are typed through ConfigUtils.typeAt with indices 356, 357
        // and 358, not through a class literal.
        return (CoverImageIntf) getTypedValueByHashCode(3226745, ConfigUtils.typeAt(356));
    }

    @Override
    public final Long getExpirationTime() {
        return getOptionalTimeValueByHashCode(3355);
    }

    @Override
    public final LogoIntf getLogo() {
        return (LogoIntf) getTypedValueByHashCode(-1852539703, ConfigUtils.typeAt(357));
    }

    @Override
    public final List getProducts() {
        List list = this.products;
        List list2 = list;
        if (list == null) {
            // Falls back to the tree's optional list, which may itself be null, so callers must
            // handle a missing products list.
            list2 = getOptionalTreeListByHashCode(-1003761308, ImmutablePandoDeepLinkProduct.class);
        }
        return list2;
    }

    @Override
    public final List getShops() {
        List list = this.shops;
        List list2 = list;
        if (list == null) {
            // Same fallback for shops, read as ImmutablePandoDeepLinkShop elements.
            list2 = getOptionalTreeListByHashCode(109413437, ImmutablePandoDeepLinkShop.class);
        }
        return list2;
    }

    @Override
    public final DeepLinkTextIntf getFooterText() {
        return (DeepLinkTextIntf) getTreeValueByHashCode(-2060497896, ImmutablePandoDeepLinkText.class);
    }

    @Override
    public final ActionIntf getAction() {
        return (ActionIntf) getTypedValueByHashCode(-1649467243, ConfigUtils.typeAt(358));
    }

    @Override
    public final DeepLinkTextIntf getLabelText() {
        return (DeepLinkTextIntf) getTreeValueByHashCode(110371416, ImmutablePandoDeepLinkText.class);
    }

    @Override
    public final String getHeaderTitle() {
        return getStringValueByHashCode(-1938614671);
    }

    @Override
    public final String getFooterTitle() {
        return getStringValueByHashCode(273609178);
    }

    @Override
    public final Boolean isEnabled() {
        return getOptionalBooleanValueByHashCode(-1947593954);
    }

    @Override
    public final void reconcile(TreeReconciler treeReconciler) {
        // Products are rebuilt first and shops second. Each pass goes through its getter, so a
        // list cached by an earlier reconcile is the source for the next one.
        Preconditions.checkNotNull(treeReconciler);
        List products = getProducts();
        ArrayList arrayList = null;
        ArrayList reconciledProducts = null;
        // Each product is passed, with the reconciler, target list and iterator, to
        // IteratorHelpers.reconcileNext. The new list is pre-sized from the source.
        if (products != null) {
            reconciledProducts = CoroutineUtils.newArrayListOfSize(products);
            Iterator it = products.iterator();
            while (it.hasNext()) {
                IteratorHelpers.reconcileNext(treeReconciler, reconciledProducts, it);
            }
        }
        // Assigned even when null. If the tree has no products, this clears any earlier cache, so
        // later getProducts calls read the tree again.
        this.products = reconciledProducts;
        List shops = getShops();
        if (shops != null) {
            // The shops pass repeats the products pass with its own list.
            arrayList = CoroutineUtils.newArrayListOfSize(shops);
            Iterator it2 = shops.iterator();
            while (it2.hasNext()) {
                IteratorHelpers.reconcileNext(treeReconciler, arrayList, it2);
            }
        }
        // Like products, a missing shops list resets the cache to null.
        this.shops = arrayList;
    }

    @Override
    public final Map serializeTree(FieldKey fieldKey) {
        return NetegoDictHelper.toMap(fieldKey, this);
    }

    @Override
    public final TreeUpdaterJNI buildTreeUpdater(FieldKey fieldKey) {
        Preconditions.checkNotNull(fieldKey);
        // Ensures TreeUpdaterJNI is initialized before use.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater is built from the NetegoDictHelper map, matching what serializeTree produces
        // for the same FieldKey.
        return GraphQLBooleanReader.createTreeUpdater(this, NetegoDictHelper.toMap(fieldKey, this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        // Type name returned as a literal.
        return "XDTShoppingNetegoInStory";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
