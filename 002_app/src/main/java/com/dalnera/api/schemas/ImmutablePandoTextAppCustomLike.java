/*
 * Models a custom like reaction: an emoji URL, a name and a text string read from the native tree,
 * plus an icon child and a style child. Each child is resolved through getTreeValueWithCallback
 * with its own callback object. getValueByHashCode and toMap are delegated to CustomLikeHelpers.
 * toTreeUpdater wraps a freshly built helper map together with this node in a TreeUpdaterJNI.
 */
package com.dalnera.api.schemas;

import X.CallbackFactory;
import X.CreatorFactory;
import X.CustomLikeHelpers;
import X.LikeIconCallbackFactory;
import X.Preconditions;
import X.TextAppIcon;
import X.TextAppStyle;
import X.TreeCreator;
import X.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextAppCustomLike extends TreeModel implements TextAppCustomLike {
    public static final TreeCreator CREATOR = new CreatorFactory(19);

    public ImmutablePandoTextAppCustomLike(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public String getEmojiUrl() {
        return super.getStringValueByHashCode(-1195408547);
    }

    @Override
    public TextAppIcon getIcon() {
        // A new callback object is built on every call rather than kept in a field. The icon and
        // the style each use a different callback class.
        return (TextAppIcon) getTreeValueWithCallback(-2030994180, new LikeIconCallbackFactory(4));
    }

    @Override
    public String getName() {
        return super.getStringValueByHashCode(1597052781);
    }

    @Override
    public TextAppStyle getStyle() {
        return (TextAppStyle) getTreeValueWithCallback(3575610, new CallbackFactory(8));
    }

    @Override
    public String getText() {
        // Reads the same integer key that the emoji update attachment uses for its update text.
        return super.getStringValueByHashCode(96632902);
    }

    @Override
    public Object getValueByHashCode(int hashCode) {
        return CustomLikeHelpers.getValueByHashCode(this, hashCode);
    }

    @Override
    public Map toMap() {
        return CustomLikeHelpers.getFieldMap(this);
    }

    @Override
    public TreeUpdaterJNI toTreeUpdater() {
        // Triggers TreeUpdaterJNI class initialization.
        TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
        return new TreeUpdaterJNI(CustomLikeHelpers.getFieldMap(this), this);
    }

    public int describeContents() {
        return 0;
    }

    public String getTypeName() {
        return "XDTTextAppCustomLike";
    }

    public void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
