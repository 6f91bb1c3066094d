/*
 * Typed read-only view over a model backed by native HybridData. Each getter fetches one field by
 * a fixed integer key, as a string, a nested tree of a given implementation class, or an optional
 * list of ImmutablePandoAdLink trees. Keyed lookup and the full field map go through
 * ProductInfoFieldAccess, and that same map seeds the tree updater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoAdLink;
import com.dalnera.model.mediasize.ImageInfo;
import com.dalnera.model.mediasize.ImmutablePandoImageInfo;

import java.util.List;

public final class ExtendedProductInfoDict extends HybridMapModelBase implements MediaItemSource {
    public ExtendedProductInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final List getMediaList() {
        // The optional list read can be absent, so callers must handle a missing media list.
        return getOptionalTreeListByHashCode(-683992599, ImmutablePandoAdLink.class);
    }

    @Override
    public final Object getFieldByKey(int i) {
        return ProductInfoFieldAccess.getFieldByKey(this, i);
    }

    @Override
    public final String getCaption() {
        return getStringValueByHashCode(-1115058732);
    }

    @Override
    public final ImageInfo getImageInfo() {
        // The nested tree is built as ImmutablePandoImageInfo and then returned through the
        // ImageInfo interface.
        return (ImageInfo) getTreeValueByHashCode(-1876344045, ImmutablePandoImageInfo.class);
    }

    @Override
    public final List getTags() {
        return getOptionalTreeListByHashCode(1180716295, ImmutablePandoAdLink.class);
    }

    @Override
    public final String getLocation() {
        return getStringValueByHashCode(102727412);
    }

    @Override
    public final String getTitle() {
        return getStringValueByHashCode(-1624294830);
    }

    @Override
    public final AuthorModel getAuthor() {
        return (AuthorModel) getTreeValueByHashCode(1758667881, AuthorModelImpl.class);
    }

    @Override
    public final String getSubtitle() {
        // This field uses readStringByHashCode, not the getStringValueByHashCode call the other
        // string getters use.
        return readStringByHashCode(3579);
    }

    @Override
    public final String getThumbnailUrl() {
        // Unlike the other fields, the thumbnail is read by a shared helper that receives this
        // model, not by a key passed here.
        return SerializationHelpers.readStringField7(this);
    }

    @Override
    public final java.util.Map getFieldValues() {
        return ProductInfoFieldAccess.getFieldValues(this);
    }

    @Override
    public final String getId() {
        return readId();
    }

    @Override
    public final String getTypeName() {
        // Fixed schema type name, returned for every instance whatever its data.
        return "XDTIGExtendedProductInfoDict";
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater starts from a fresh snapshot of the current field values, so it reflects the
        // model's state at the time of the call.
        return ModelHelpers.newTreeUpdater(this, ProductInfoFieldAccess.getFieldValues(this));
    }
}
