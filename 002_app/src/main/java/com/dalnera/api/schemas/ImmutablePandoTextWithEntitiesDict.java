/*
 * Presents rich text: a text string, an optional timestamp as a boxed Long, and three optional
 * lists of nested range objects, each read through the PandoTreeObject base. Lookup by key, map
 * conversion and the updater's map go to TextWithEntitiesDictHelpers. The text getter goes through
 * FieldChecker instead of reading a key directly, and the type name comes from StringTable.
 */
package com.dalnera.api.schemas;

import X.StringTable;
import X.GraphQLBooleanReader;
import X.FieldChecker;
import X.TreeCreator;
import X.CreatorProvider;
import X.PandoTreeObject;
import X.TextWithEntitiesDictHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoTextWithEntitiesDict extends PandoTreeObject implements TextWithEntitiesDictIntf {
    public static final TreeCreator CREATOR = CreatorProvider.create(59);

    public ImmutablePandoTextWithEntitiesDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final List getOptionalColorRanges() {
        // Each list getter names a different element class: ImmutablePandoColorAtTextRangeDict
        // here, then ImmutablePandoInlineStyleAtRangeDict and ImmutablePandoRange below. The Lists
        // are raw, so callers cast each element.
        return getOptionalTreeListByHashCode(-1924319438, ImmutablePandoColorAtTextRangeDict.class);
    }

    @Override
    public final Object getFieldByIndex(int i) {
        return TextWithEntitiesDictHelpers.getFieldByIndex(this, i);
    }

    @Override
    public final List getOptionalStyleRanges() {
        return getOptionalTreeListByHashCode(-288113398, ImmutablePandoInlineStyleAtRangeDict.class);
    }

    @Override
    public final List getOptionalRanges() {
        return getOptionalTreeListByHashCode(-938283306, ImmutablePandoRange.class);
    }

    @Override
    public final String getText() {
        return FieldChecker.getText(this);
    }

    @Override
    public final Long getOptionalTimestamp() {
        // Read with the time accessor rather than an int one, and returned as a boxed Long that
        // needs a null check before unboxing.
        return getOptionalTimeValueByHashCode(55126294);
    }

    @Override
    public final Map toMap() {
        return TextWithEntitiesDictHelpers.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, TextWithEntitiesDictHelpers.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return StringTable.get(784);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
