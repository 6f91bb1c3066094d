/*
 * Represents a community content attachment with two fields: an attachment value built through a
 * ValueFactory, and a tag dictionary. The tag dictionary is read lazily from the tree until
 * resolve resolves it in place and caches it in tagDict. The attachment is rebuilt from the tree
 * on every call. Field maps come from CommunityFields and serve both toFieldMap and
 * createTreeUpdater, while parceling goes through GraphQLBooleanReader.
 */
package com.dalnera.feed.media;

import shared.CommunityFields;
import shared.CreatorFactory;
import shared.FieldKey;
import shared.GraphQLBooleanReader;
import shared.AttachmentValue;
import shared.Preconditions;
import shared.ResolveContext;
import shared.StringTable;
import shared.TimeUtils;
import shared.TreeCreator;
import shared.TreeModel;
import shared.ValueFactory;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.user.model.ImmutablePandoTextAppTagDict;
import com.dalnera.user.model.TextAppTagDict;

import java.util.Map;

public final class ImmutablePandoTextAppCommunityContentAttachment extends TreeModel implements TextAppCommunityContentAttachment {
    public static final TreeCreator CREATOR = CreatorFactory.createCreator(46);
    /**
     * Cached by resolve; a null value sends getTagDict back to the tree.
     */
    public TextAppTagDict tagDict;

    public ImmutablePandoTextAppCommunityContentAttachment(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final AttachmentValue getAttachment() {
        // A new ValueFactory is created on every call and nothing is cached, so repeated calls
        // read the tree again.
        return (AttachmentValue) getTreeValueFromFactory(-672977706, new ValueFactory(10));
    }

    @Override
    public final TextAppTagDict getTagDict() {
        TextAppTagDict textAppTagDict = this.tagDict;
        return textAppTagDict == null ? (TextAppTagDict) getTreeValueByHashCode(-1480249367, ImmutablePandoTextAppTagDict.class) : textAppTagDict;
    }

    // Returns the field value for the given field-name hash.
    @Override
    public final Object getFieldByHash(int i) {
        // Hash -1480249367 selects the tag dictionary and -672977706 the attachment; for example,
        // -672977706 fails the first test, passes the second and returns getAttachment(), while
        // any other hash throws.
        if (i != -1480249367) {
            if (i != -672977706) {
                throw TimeUtils.unknownHash(i);
            }
            return getAttachment();
        }
        return getTagDict();
    }

    @Override
    public final void resolve(ResolveContext resolveContext) {
        Preconditions.checkNotNull(resolveContext);
        TextAppTagDict tagDict = getTagDict();
        if (tagDict != null) {
            // The dictionary resolves its nested references before it is cached, so getTagDict
            // later hands out the resolved instance.
            tagDict.resolve(resolveContext);
        }
        // Assigned even when null, so an absent dictionary keeps getTagDict reading from the tree.
        this.tagDict = tagDict;
    }

    @Override
    public final Map toFieldMap(FieldKey fieldKey) {
        return CommunityFields.buildFieldMap(fieldKey, this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater(FieldKey fieldKey) {
        Preconditions.checkNotNull(fieldKey);
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createUpdater(this, CommunityFields.buildFieldMap(fieldKey, this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return StringTable.lookup(769);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeModel(parcel, this);
    }
}
