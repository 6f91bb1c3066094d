/*
 * Wraps a native tree node for a contextual highlight: a title, two texts, an image child and an
 * action child. The getters use four different read paths: string by key, getStringValue, tree by
 * key and field name, and FieldChecker.getFieldTreeValue. ContextualHighlightInfoHelper dispatches
 * lookups by key and builds the map used by toMap and toTreeUpdater.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.GraphQLHelpers;
import X.FieldChecker;
import X.TreeCreator;
import X.CreatorFactory;
import X.HighlightAction;
import X.ContextualHighlightInfoHelper;
import X.HighlightImage;
import X.PandoTreeObject;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoContextualHighlightInfo extends PandoTreeObject implements ContextualHighlightInfoIntf {
    /**
     * CreatorFactory index 4, following ImmutablePandoContextualAdResponseOrganicInfo's 3.
     */
    public static final TreeCreator CREATOR = CreatorFactory.create(4);

    public ImmutablePandoContextualHighlightInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getHighlightTitle() {
        return getStringValueByHashCode(1019042900);
    }

    @Override
    public final HighlightImage getHighlightImage() {
        // The field name comes from GraphQLHelpers.getFieldName(56), and the result is cast to
        // HighlightImage.
        return (HighlightImage) getTreeValueByName(584802980, GraphQLHelpers.getFieldName(56));
    }

    @Override
    public final String getHighlightTextA() {
        // Reads through getStringValue, not getStringValueByHashCode like getHighlightTitle. The
        // two texts use this same path.
        return getStringValue(473715380);
    }

    @Override
    public final String getHighlightTextB() {
        return getStringValue(-797226465);
    }

    @Override
    public final HighlightAction getHighlightAction() {
        // The arguments are this node, a field name, then the key. That is the reverse of
        // getTreeValueByName, which takes the key first.
        return (HighlightAction) FieldChecker.getFieldTreeValue(this, GraphQLHelpers.getFieldName(57), -25701741);
    }

    @Override
    public final Object getFieldByIndex(int i) {
        return ContextualHighlightInfoHelper.getFieldByIndex(this, i);
    }

    @Override
    public final Map toMap() {
        return ContextualHighlightInfoHelper.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        return BooleanHelpers.createTreeUpdater(this, ContextualHighlightInfoHelper.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTContextualHighlightInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTree(parcel, this);
    }
}
