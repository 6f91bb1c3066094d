/*
 * Exposes a testimonial record from a native tree: optional time and boolean values, a display
 * name, a string value, text and a nested tree. Unlike the other classes here, it extends
 * PandoMutableTreeBase and keeps the nested tree in a public field filled by setTree. It builds
 * its field map and updater from a FieldKey that the caller passes in, both through
 * TestimonialDictHelpers.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.ErrorReporter;
import X.FieldChecker;
import X.FieldKey;
import X.GraphUserItem;
import X.TreeField;
import X.PandoCreator;
import X.NullChecks;
import X.CreatorFactory;
import X.TestimonialDictHelpers;
import X.PandoMutableTreeBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTestimonialDict extends PandoMutableTreeBase implements TestimonialDict {
    /**
     * Stays null until setTree runs or other code assigns it, and getTree returns whatever was
     * last stored here.
     */
    public GraphUserItem tree;

    @Override
    public Long getOptionalTimeValue() {
        return getOptionalTimeValueByHashCode(1369680106);
    }

    @Override
    public Boolean getOptionalBooleanValue() {
        return getOptionalBooleanValueByHashCode(352304578);
    }

    @Override
    public GraphUserItem getTree() {
        return this.tree;
    }

    @Override
    public String getDisplayName() {
        return getStringValue(-2133328134);
    }

    @Override
    public String getStringValue() {
        return getStringValueByHashCode(66353792);
    }

    @Override
    public String getText() {
        return FieldChecker.getTextValue(this);
    }

    public ImmutablePandoTestimonialDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Object getFieldByHash(int i) {
        return TestimonialDictHelpers.getFieldByHash(this, i);
    }

    @Override
    public String getTypeName() {
        return "XDTTestimonialDict";
    }

    @Override
    public void setTree(TreeField treeField) {
        NullChecks.checkNotNull(treeField);
        // ErrorReporter.readTree reads the nested value for key -1406328437 out of the given
        // TreeField, and each call replaces the tree stored before.
        this.tree = ErrorReporter.readTree(this, treeField, -1406328437);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeToParcelTree(parcel, this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Map toFieldMap(FieldKey fieldKey) {
        return TestimonialDictHelpers.toFieldMap(fieldKey, this);
    }

    @Override
    public TreeUpdaterJNI toTreeUpdater(FieldKey fieldKey) {
        NullChecks.checkNotNull(fieldKey);
        // Builds the same map as toFieldMap(fieldKey); the updater is created from it only after
        // the key passes NullChecks.checkNotNull.
        return GraphQLBooleanReader.createTreeUpdater(this, TestimonialDictHelpers.toFieldMap(fieldKey, this));
    }

    public static final PandoCreator CREATOR = CreatorFactory.getCreator(17);
}
