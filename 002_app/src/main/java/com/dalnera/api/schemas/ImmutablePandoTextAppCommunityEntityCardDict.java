/*
 * Exposes an entity card's flat fields, read from the native tree: author, badge, category,
 * description, follower count, rating, time, title, location, URL and verified flag. It also
 * exposes two nested children, an image and a link, each built through a callback object.
 * getValueByHashCode and toMap are delegated to DictHelpers, and toTreeUpdater wraps the helper's
 * map together with this node. The connection model uses this same class as the element type for
 * its node list and for each edge's node.
 */
package com.dalnera.api.schemas;

import X.CallbackFactory;
import X.CreatorFactory;
import X.DictHelpers;
import X.Preconditions;
import X.RendererCallback;
import X.TextAppImage;
import X.TextAppLink;
import X.TreeCreator;
import X.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextAppCommunityEntityCardDict extends TreeModel implements TextAppCommunityEntityCardDict {
    public static final TreeCreator CREATOR = new CreatorFactory(17);

    public ImmutablePandoTextAppCommunityEntityCardDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public String getAuthorHandle() {
        // Each string getter reads one fixed integer key. Two getters given the same key would
        // silently return the same text, so the keys must stay distinct.
        return super.getStringValueByHashCode(-1533037498);
    }

    @Override
    public String getAuthorName() {
        return super.getStringValueByHashCode(-1533054745);
    }

    @Override
    public String getBadge() {
        return super.getStringValueByHashCode(-1937629992);
    }

    @Override
    public String getCategory() {
        return super.getStringValueByHashCode(-196438298);
    }

    @Override
    public String getDescription() {
        return super.getStringValueByHashCode(-507058317);
    }

    @Override
    public Integer getFollowerCount() {
        return super.getOptionalIntValueByHashCode(436051377);
    }

    @Override
    public TextAppImage getImage() {
        // Nested children are resolved through getTreeValueWithCallback, with a new callback
        // object built on every call. The string fields, by contrast, are read directly.
        return (TextAppImage) getTreeValueWithCallback(1281710614, new RendererCallback(3));
    }

    @Override
    public String getId() {
        // The id is read with getStringValueByKey instead of the by-hash-code accessor that most
        // other strings here use.
        return super.getStringValueByKey(3355);
    }

    @Override
    public TextAppLink getLink() {
        return (TextAppLink) getTreeValueWithCallback(449822380, new CallbackFactory(7));
    }

    @Override
    public String getLocation() {
        return super.getStringValueByHashCode(-1739754149);
    }

    @Override
    public Double getRating() {
        // Rating is the only floating-point field here and comes back as a boxed Double.
        return super.getOptionalDoubleValueByHashCode(-314401032);
    }

    @Override
    public String getSubtitle() {
        return super.getStringValueByHashCode(-527038439);
    }

    @Override
    public String getSummary() {
        return super.getStringValueByHashCode(-2060497896);
    }

    @Override
    public String getTime() {
        return super.getStringValueByHashCode(110371416);
    }

    @Override
    public String getTitle() {
        return super.getStringValueByHashCode(841452833);
    }

    @Override
    public String getUrl() {
        // Unlike every other getter here, getStringValue takes no key, so the base class alone
        // decides which value it returns.
        return super.getStringValue();
    }

    @Override
    public Boolean getVerified() {
        return super.getOptionalBooleanValueByHashCode(1196612391);
    }

    @Override
    public Object getValueByHashCode(int hashCode) {
        return DictHelpers.getValueByHashCode(this, hashCode);
    }

    @Override
    public Map toMap() {
        return DictHelpers.getFieldMap(this);
    }

    @Override
    public TreeUpdaterJNI toTreeUpdater() {
        // Triggers TreeUpdaterJNI class initialization.
        TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
        // Rebuilds the same DictHelpers map as toMap, this time for the updater.
        return new TreeUpdaterJNI(DictHelpers.getFieldMap(this), this);
    }

    public int describeContents() {
        return 0;
    }

    public String getTypeName() {
        return "XDTTextAppCommunityEntityCardDict";
    }

    public void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
