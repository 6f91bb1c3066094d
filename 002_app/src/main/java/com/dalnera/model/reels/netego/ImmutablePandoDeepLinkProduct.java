/*
 * Read-only model of a product entry, backed by a native tree (HybridData). Scalar fields such as
 * start time, title and product name are read from the tree by integer key on each call. The
 * product item and the media content list are different: reconcile() builds them and caches them
 * in public fields, and once cached the getters return those values instead of reading the tree.
 * Field lookup by key, map serialization and tree-updater construction are all delegated to
 * NetegoProductHelper, and parcelling writes the whole tree through
 * GraphQLBooleanReader.writeTree.
 */
package com.dalnera.model.reels.netego;

import X.CoroutineUtils;
import X.FieldKey;
import X.GraphQLBooleanReader;
import X.IteratorHelpers;
import X.NetegoProductHelper;
import X.PandoModelBase;
import X.ParcelCreator;
import X.CreatorFactory;
import X.Preconditions;
import X.StringTable;
import X.TreeReconciler;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoProductDetailsMediaContent;
import com.dalnera.user.model.ImmutablePandoProductDetailsProductItemDict;
import com.dalnera.user.model.ProductDetailsProductItemDictIntf;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoDeepLinkProduct extends PandoModelBase implements DeepLinkProductIntf {
    /**
     * The creator is built by CreatorFactory with argument 48. The sibling models here pass 49 to
     * 53, so each of these model classes gets a distinct creator argument.
     */
    public static final ParcelCreator CREATOR = CreatorFactory.create(48);
    /**
     * Null until reconcile() runs. After that, a non-null value takes the place of the tree's
     * product item in getProductItem.
     */
    public ProductDetailsProductItemDictIntf productItem;
    /**
     * Cached media contents set by reconcile(). This stays null after reconcile when the tree has
     * no list, so the getter keeps falling back to the tree.
     */
    public List mediaContents;

    public ImmutablePandoDeepLinkProduct(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Long getStartTime() {
        return getOptionalTimeValueByHashCode(92655287);
    }

    @Override
    public final String getTitle() {
        return getStringValueByHashCode(1721014427);
    }

    @Override
    public final DeepLinkTextIntf getDeepLinkText() {
        return (DeepLinkTextIntf) getRequiredTreeValueByHashCode(98832, ImmutablePandoDeepLinkText.class);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Lookup by integer field key is handled entirely by NetegoProductHelper, which receives
        // this instance.
        return NetegoProductHelper.getFieldValue(this, i);
    }

    @Override
    public final ProductDetailsProductItemDictIntf getProductItem() {
        // Prefers the copy cached by reconcile(). Only when that copy is null does it read the
        // product item subtree, typed as ImmutablePandoProductDetailsProductItemDict.
        ProductDetailsProductItemDictIntf productDetailsProductItemDictIntf = this.productItem;
        ProductDetailsProductItemDictIntf productDetailsProductItemDictIntf2 = productDetailsProductItemDictIntf;
        if (productDetailsProductItemDictIntf == null) {
            productDetailsProductItemDictIntf2 = (ProductDetailsProductItemDictIntf) getRequiredTreeValueByHashCode(-694833548, ImmutablePandoProductDetailsProductItemDict.class);
        }
        return productDetailsProductItemDictIntf2;
    }

    @Override
    public final String getProductName() {
        return getStringValueByHashCode(-903067041);
    }

    @Override
    public final List getMediaContents() {
        List list = this.mediaContents;
        List list2 = list;
        if (list == null) {
            // The tree read may return null, so callers of getMediaContents, including
            // reconcile(), must handle a missing list.
            list2 = getOptionalTreeListByHashCode(-1201176455, ImmutablePandoProductDetailsMediaContent.class);
        }
        return list2;
    }

    @Override
    public final void reconcile(TreeReconciler treeReconciler) {
        Preconditions.checkNotNull(treeReconciler);
        // Goes through the getter, so a product item cached by an earlier reconcile is reconciled
        // again rather than re-read from the tree. The result is then cached.
        ProductDetailsProductItemDictIntf productItem = getProductItem();
        productItem.reconcile(treeReconciler);
        this.productItem = productItem;
        List mediaContents = getMediaContents();
        ArrayList arrayList = null;
        // Media contents are rebuilt into a new list sized from the source. Each step hands the
        // reconciler, the target list and the iterator to IteratorHelpers.reconcileNext. A missing
        // source list leaves the cache null.
        if (mediaContents != null) {
            ArrayList reconciled = CoroutineUtils.newArrayListOfSize(mediaContents);
            Iterator it = mediaContents.iterator();
            while (it.hasNext()) {
                IteratorHelpers.reconcileNext(treeReconciler, reconciled, it);
            }
            arrayList = reconciled;
        }
        this.mediaContents = arrayList;
    }

    @Override
    public final Map serializeTree(FieldKey fieldKey) {
        // The map comes from NetegoProductHelper with the caller's FieldKey. buildTreeUpdater uses
        // the same call, so both see the same fields.
        return NetegoProductHelper.toMap(fieldKey, this);
    }

    @Override
    public final TreeUpdaterJNI buildTreeUpdater(FieldKey fieldKey) {
        Preconditions.checkNotNull(fieldKey);
        // Ensures TreeUpdaterJNI is initialized before use.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, NetegoProductHelper.toMap(fieldKey, this));
    }

    @Override
    public final int describeContents() {
        // Zero follows the Parcelable contract and means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final String getTypeName() {
        // The type name is taken from StringTable at index 759 rather than written as a literal.
        return StringTable.get(759);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags argument is ignored, and the whole tree is written by
        // GraphQLBooleanReader.writeTree.
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
