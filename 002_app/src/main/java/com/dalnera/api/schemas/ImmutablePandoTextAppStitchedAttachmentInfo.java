/*
 * Presents a stitched attachment that bundles several text fields, an optional flag, a list of
 * entries and nested subtrees such as activity, peers, communities and personality data. Most
 * nested subtrees are fetched from the backing tree on each call by hash key and class. The
 * stitched extra and the entries instead go through creator callbacks. Only the communities
 * subtree is resolved: resolve caches the result in a public field, which getCommunities returns
 * before touching the tree, and StitchedAttachmentHelper handles field lookup and map building.
 */
package com.dalnera.api.schemas;

import X.FieldKey;
import X.StitchedExtra;
import X.AttachmentCreator;
import X.ModelResolver;
import X.RendererCallback;
import X.NullChecks;
import X.StitchedAttachmentHelper;
import X.TreeCreator;
import X.ListFieldCreator;
import X.TreeModelBaseWithCache;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoTextAppStitchedAttachmentInfo extends TreeModelBaseWithCache implements TextAppStitchedAttachmentInfo {
    public static final TreeCreator CREATOR = new AttachmentCreator(33);
    /**
     * Holds the resolved communities after resolve. It stays null when the tree has none, leaving
     * getCommunities on the tree lookup path.
     */
    public TextAppStitchedCommunities communities;

    public ImmutablePandoTextAppStitchedAttachmentInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final TextAppStitchedActivity getActivity() {
        return (TextAppStitchedActivity) getTreeValueByHashCode(-1655966961, ImmutablePandoTextAppStitchedActivity.class);
    }

    @Override
    public final TextAppPersonalityTypeAxes getPersonalityTypeAxes() {
        return (TextAppPersonalityTypeAxes) getTreeValueByHashCode(3008293, ImmutablePandoTextAppPersonalityTypeAxes.class);
    }

    @Override
    public final StitchedExtra getStitchedExtra() {
        // No concrete class is passed here as in the sibling getters; the lookup is given a new
        // RendererCallback, and the cast to StitchedExtra relies on what that lookup returns.
        return (StitchedExtra) getTreeValueWithCallback(1981256579, new RendererCallback(5));
    }

    @Override
    public final TextAppPersonalityTypeColors getPersonalityTypeColors() {
        return (TextAppPersonalityTypeColors) getTreeValueByHashCode(-1354842768, ImmutablePandoTextAppPersonalityTypeColors.class);
    }

    @Override
    public final TextAppStitchedCommunities getCommunities() {
        TextAppStitchedCommunities textAppStitchedCommunities = this.communities;
        if (textAppStitchedCommunities == null) {
            // Without a prior resolve this returns the unresolved subtree and does not store it,
            // so repeated calls repeat the lookup.
            textAppStitchedCommunities = (TextAppStitchedCommunities) getTreeValueByHashCode(-885478841, ImmutablePandoTextAppStitchedCommunities.class);
        }
        return textAppStitchedCommunities;
    }

    @Override
    public final String getStitchedTitle() {
        return getStringValueByHashCode(-1724546052);
    }

    @Override
    public final TextAppPersonalityTypeEngagement getPersonalityTypeEngagement() {
        return (TextAppPersonalityTypeEngagement) getTreeValueByHashCode(-1564714945, ImmutablePandoTextAppPersonalityTypeEngagement.class);
    }

    @Override
    public final Object getFieldValue(int i) {
        return StitchedAttachmentHelper.getFieldValue(this, i);
    }

    @Override
    public final TextAppStitchedPeers getPeers() {
        return (TextAppStitchedPeers) getTreeValueByHashCode(106543953, ImmutablePandoTextAppStitchedPeers.class);
    }

    @Override
    public final String getStitchedSubtitle() {
        return getStringValueByHashCode(-295506335);
    }

    @Override
    public final List getEntries() {
        // Entries come back as a raw List built through a ListFieldCreator, so their element type
        // is not visible in the signature.
        return getTreeListWithCreator(-712616183, new ListFieldCreator(7));
    }

    @Override
    public final String getCaption() {
        return getStringValueByHashCode(-1040591858);
    }

    @Override
    public final String getFooter() {
        return getStringValueByHashCode(1297827683);
    }

    @Override
    public final String getHeader() {
        return getStringValueByHashCode(1298142209);
    }

    @Override
    public final Boolean getOptionalFlag() {
        // Boxed Boolean, so there are three possible states: true, false or null. Unboxing null
        // throws.
        return getOptionalBooleanValueByHashCode(64268188);
    }

    @Override
    public final void resolve(ModelResolver modelResolver) {
        NullChecks.checkNotNull(modelResolver);
        // Only communities take part in resolution; activity, peers and the other subtrees are not
        // resolved by this method.
        TextAppStitchedCommunities communities2 = getCommunities();
        if (communities2 != null) {
            communities2.resolve(modelResolver);
        } else {
            communities2 = null;
        }
        this.communities = communities2;
    }

    @Override
    public final Map buildMap(FieldKey fieldKey) {
        return StitchedAttachmentHelper.buildFieldMapWith(fieldKey, this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdaterWith(FieldKey fieldKey) {
        NullChecks.checkNotNull(fieldKey);
        // Ensures TreeUpdaterJNI is initialized.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Builds the map at call time from the caller's key, matching what buildMap returns for
        // the same key.
        Map buildMap = StitchedAttachmentHelper.buildFieldMapWith(fieldKey, this);
        return new TreeUpdaterJNI(buildMap, this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppStitchedAttachmentInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
