/*
 * Models a post content attachment carrying an attachment value and a contentRef resolved from the
 * tree. The attachment is rebuilt through a ValueFactory on every call. contentRef is set only by
 * resolve, which reads the tree value under hash 3446944 through ErrorReporter.readTreeValue.
 * Field maps come from PostAttachmentFields and serve both toFieldMap and createTreeUpdater.
 */
package com.dalnera.feed.media;

import shared.AttachmentValue;
import shared.CreatorFactory;
import shared.ErrorReporter;
import shared.FieldKey;
import shared.GraphQLBooleanReader;
import shared.MediaItem3;
import shared.PostAttachmentFields;
import shared.Preconditions;
import shared.ResolveContext;
import shared.TimeUtils;
import shared.TreeCreator;
import shared.TreeModel;
import shared.ValueFactory;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextAppPostContentAttachment extends TreeModel implements TextAppPostContentAttachment {
    public static final TreeCreator CREATOR = CreatorFactory.createCreator(47);
    /**
     * Null until resolve runs; neither getContentRef nor hash lookup reads the tree for it.
     */
    public MediaItem3 contentRef;

    public ImmutablePandoTextAppPostContentAttachment(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final AttachmentValue getAttachment() {
        return (AttachmentValue) getTreeValueFromFactory(-672977706, new ValueFactory(11));
    }

    // Returns the field value for the given field-name hash.
    @Override
    public final Object getFieldByHash(int i) {
        // Hash -672977706 returns the attachment and 3446944 returns contentRef, which is still
        // null if resolve has not run; any other hash throws.
        if (i != -672977706) {
            if (i != 3446944) {
                throw TimeUtils.unknownHash(i);
            }
            return getContentRef();
        }
        return getAttachment();
    }

    @Override
    public final MediaItem3 getContentRef() {
        return this.contentRef;
    }

    @Override
    public final void resolve(ResolveContext resolveContext) {
        Preconditions.checkNotNull(resolveContext);
        // Each resolve overwrites the field with whatever readTreeValue returns for hash 3446944.
        this.contentRef = ErrorReporter.readTreeValue(this, resolveContext, 3446944);
    }

    @Override
    public final Map toFieldMap(FieldKey fieldKey) {
        return PostAttachmentFields.buildFieldMap(fieldKey, this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater(FieldKey fieldKey) {
        Preconditions.checkNotNull(fieldKey);
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createUpdater(this, PostAttachmentFields.buildFieldMap(fieldKey, this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppPostContentAttachment";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeModel(parcel, this);
    }
}
