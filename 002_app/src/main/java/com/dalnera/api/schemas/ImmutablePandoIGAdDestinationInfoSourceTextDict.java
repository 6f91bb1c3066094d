/*
 * Models a source-text entry of an attachment: a text string and a nested tree. getFieldByHashCode
 * routes its two keys to the getters and throws on any other. toMap comes from SourceTextFields,
 * and toTreeUpdater wraps that map.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.FieldChecker;
import X.GraphQLHelpers;
import X.IGAdDestinationNestedProperty;
import X.ParcelCreator;
import X.CreatorFactory;
import X.SourceTextFields;
import X.StickerUtils;
import X.StringTable;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGAdDestinationInfoSourceTextDict extends TreeModelBase implements IGAdDestinationInfoSourceTextDict {
    public static final ParcelCreator CREATOR = CreatorFactory.create(56);

    public ImmutablePandoIGAdDestinationInfoSourceTextDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldByHashCode(int i) {
        // Key 1658170326 maps to the nested tree and matches the key getNestedPropertyOne reads.
        // Key 3556653 maps to getText, whose value comes from a helper rather than a keyed read
        // here, so that key serves only as a dispatch entry in this class.
        if (i == 1658170326) {
            return getNestedPropertyOne();
        }
        if (i == 3556653) {
            return getText();
        }
        throw StickerUtils.createUnknownFieldException(i);
    }

    @Override
    public final IGAdDestinationNestedProperty getNestedPropertyOne() {
        return (IGAdDestinationNestedProperty) getTreeValueByHashCodeAndName(1658170326, GraphQLHelpers.getFieldName(98));
    }

    @Override
    public final String getText() {
        // FieldChecker.getTextValue receives the whole tree and supplies the text.
        return FieldChecker.getTextValue(this);
    }

    @Override
    public final Map toMap() {
        return SourceTextFields.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        return BooleanHelpers.createTreeUpdater(this, SourceTextFields.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return StringTable.getString(736);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTreeToParcel(parcel, this);
    }
}
