/*
 * Presents a natively backed bookmark-pill record as typed Java getters, each reading one field of
 * the underlying tree by an integer key. Most strings come from getStringValueByHashCode and
 * nested trees from getTreeValue with a ModelFactory. Display text and display style, however, use
 * different lookups. Keyed access and the field map are delegated to BookmarkPillDataHelper, and
 * the map also seeds the tree updater. Instances are parceled as a whole tree and rebuilt through
 * CREATOR. ImmutablePandoXDTIABBookmarkPillDataExtensionDict reads lists of this type.
 */
package com.dalnera.api.schemas;

import X.BookmarkPillDataHelper;
import X.FieldChecker;
import X.GraphQLBooleanReader;
import X.ModelFactory;
import X.PandoModel;
import X.PandoTreeA;
import X.PandoTreeB;
import X.PandoTreeC;
import X.ParcelCreator;
import X.ParcelableCreators;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoXDTIABBookmarkPillDataDict extends PandoModel implements XDTIABBookmarkPillDataDict {
    /**
     * Required by the Parcelable contract: the reading side finds this static field to rebuild
     * what writeToParcel wrote.
     */
    public static final ParcelCreator CREATOR = ParcelableCreators.createCreator(18);

    public ImmutablePandoXDTIABBookmarkPillDataDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getActionText() {
        return getStringValueByHashCode(-1544248201);
    }

    @Override
    public final String getBookmarkTitle() {
        return getStringValueByHashCode(-768329532);
    }

    @Override
    public final PandoTreeB getBookmarkStatus() {
        // The nested status tree is built by the supplied factory and cast to PandoTreeB, the same
        // interface the bookmark extension record uses for its save status.
        return (PandoTreeB) getTreeValue(2112125923, new ModelFactory(44));
    }

    @Override
    public final String getBookmarkSubtitle() {
        return getStringValueByHashCode(-905668796);
    }

    @Override
    public final String getDisplayText() {
        // This getter reads through getStringFieldValue, not the getStringValueByHashCode call the
        // other string getters use; these are separate inherited lookups, so keep this call when
        // editing.
        return getStringFieldValue(-610460370);
    }

    @Override
    public final PandoTreeA getDisplayStyle() {
        // This goes through FieldChecker.getTreeField instead of getTreeValue, with the arguments
        // in the order model, factory, key; the result is cast to PandoTreeA.
        return (PandoTreeA) FieldChecker.getTreeField(this, new ModelFactory(45), 1326772119);
    }

    @Override
    public final Boolean getIsEnabled() {
        return getOptionalBooleanValueByHashCode(2024431217);
    }

    /**
     * Boxed Long, so the result can be null rather than a numeric default.
     */
    @Override
    public final Long getTimestamp() {
        return getOptionalTimeValueByHashCode(691497395);
    }

    @Override
    public final PandoTreeC getTimestampType() {
        return (PandoTreeC) getTreeValue(-491616307, new ModelFactory(46));
    }

    @Override
    public final Object getFieldValue(int i) {
        return BookmarkPillDataHelper.getFieldValue(this, i);
    }

    @Override
    public final Map getFieldMap() {
        return BookmarkPillDataHelper.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // Triggers class initialization of TreeUpdaterJNI.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater is seeded with the map from the same helper that getFieldMap uses, so both
        // see the same set of fields.
        return GraphQLBooleanReader.createTreeUpdater(this, BookmarkPillDataHelper.getFieldMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTIABBookmarkPillDataDict";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
