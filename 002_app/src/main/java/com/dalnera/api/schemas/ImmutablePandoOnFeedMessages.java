/*
 * Describes one feed message thread: identifiers, titles, preview and activity text, a section
 * name, pin state, priority, unread count, icebreaker messages and three nested experiment or
 * attachment objects. Each getter reads its field from the backing tree by hash code on every
 * call, with no Java-side cache. Nested objects are typed by passing the concrete ImmutablePando
 * class to the lookup. OnFeedMessagesFields supplies lookup by hash and the map that also seeds
 * the tree updater.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.ParcelableCreator;
import X.ParcelCreator;
import X.OnFeedMessagesFields;
import X.PandoScalarModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoOnFeedMessages extends PandoScalarModel implements OnFeedMessagesIntf {
    /**
     * This creator comes from a ParcelCreator instance instead of CreatorFactory, but it still has
     * to sit in the public static CREATOR field that Android's Parcel reads.
     */
    public static final ParcelableCreator CREATOR = new ParcelCreator(68);

    public ImmutablePandoOnFeedMessages(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final GreetingTextExperimentDetails getGreetingTextExperiment() {
        // The class argument tells the lookup which concrete model to build; the cast to the
        // interface relies on that class implementing it.
        return (GreetingTextExperimentDetails) getTreeValueByHashCode(156458783, ImmutablePandoGreetingTextExperimentDetails.class);
    }

    @Override
    public final IcebreakerExperimentDetails getIcebreakerExperiment() {
        return (IcebreakerExperimentDetails) getTreeValueByHashCode(-867385212, ImmutablePandoIcebreakerExperimentDetails.class);
    }

    @Override
    public final GreetingAttachment getGreetingAttachment() {
        return (GreetingAttachment) getTreeValueByHashCode(1049635038, ImmutablePandoGreetingAttachment.class);
    }

    @Override
    public final Object getFieldValue(int i) {
        return OnFeedMessagesFields.getFieldValue(this, i);
    }

    @Override
    public final String getInboxSection() {
        return getStringValueByHashCode(1977519450);
    }

    @Override
    public final Boolean isPinned() {
        return getOptionalBooleanValueByHashCode(-988043426);
    }

    @Override
    public final List getIcebreakers() {
        // List elements are built as ImmutablePandoIceBreakerMessage; the list is neither copied
        // nor cached here, unlike the tree models that copy lists in populateFromTree.
        return getOptionalTreeListByHashCode(1513094509, ImmutablePandoIceBreakerMessage.class);
    }

    @Override
    public final String getLastActivityText() {
        return getStringValueByHashCode(1153048951);
    }

    @Override
    public final String getPreviewText() {
        return getStringValueByHashCode(312565784);
    }

    @Override
    public final Integer getPriority() {
        return getOptionalIntValueByHashCode(121948368);
    }

    @Override
    public final String getSenderName() {
        return getStringValueByHashCode(-867601146);
    }

    @Override
    public final String getThreadId() {
        return getStringValueByHashCode(1592690889);
    }

    @Override
    public final String getThreadSubtitle() {
        return getStringValueByHashCode(1082060480);
    }

    @Override
    public final String getThreadTitle() {
        return getStringValueByHashCode(-815886327);
    }

    @Override
    public final String getThreadType() {
        return getStringValueByHashCode(1311887831);
    }

    @Override
    public final Integer getUnreadCount() {
        return getOptionalIntValueByHashCode(-1762553752);
    }

    @Override
    public final Map toMap() {
        return OnFeedMessagesFields.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, OnFeedMessagesFields.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTOnFeedMessages";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writing is handed whole to GraphQLBooleanReader.writeParcel, including any handling of
        // the parcel argument.
        GraphQLBooleanReader.writeParcel(parcel, this);
    }
}
