/*
 * Describes a trend linked to a post, read from the native tree: name, id, key, rank, category,
 * location, subtitle, search query, a local community and a discussion topic. The scalar fields
 * and the local community are read on every call. Only the discussion topic is cached, and only
 * once resolve has resolved it in place. Lookup by hash and field maps are delegated to
 * RelatedTrendsFields, whose map also feeds a TreeUpdaterJNI built around this model.
 */
package com.dalnera.feed.media;

import shared.FieldKey;
import shared.IndexedCreator;
import shared.Preconditions;
import shared.RelatedTrendsFields;
import shared.ResolveContext;
import shared.TreeCreator;
import shared.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoTextAppTrendLocalCommunity;
import com.dalnera.api.schemas.TextAppTrendLocalCommunity;

import java.util.Map;

public final class ImmutablePandoTextAppPostRelatedTrendsInfo extends TreeModel implements TextAppPostRelatedTrendsInfo {
    public static final TreeCreator CREATOR = new IndexedCreator(60);
    /**
     * Cached by resolve; while null, getDiscussionTopic reads the topic from the tree.
     */
    public TextAppSearchDiscussionTopic discussionTopic;

    public ImmutablePandoTextAppPostRelatedTrendsInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final TextAppSearchDiscussionTopic getDiscussionTopic() {
        TextAppSearchDiscussionTopic textAppSearchDiscussionTopic = this.discussionTopic;
        return textAppSearchDiscussionTopic == null ? (TextAppSearchDiscussionTopic) getTreeValueByHashCode(-1932673435, ImmutablePandoTextAppSearchDiscussionTopic.class) : textAppSearchDiscussionTopic;
    }

    @Override
    public final Object getFieldByHash(int i) {
        return RelatedTrendsFields.getFieldByHash(this, i);
    }

    @Override
    public final String getSearchQuery() {
        return getStringValueByHashCode(510702676);
    }

    @Override
    public final TextAppTrendLocalCommunity getLocalCommunity() {
        // Unlike the discussion topic, the local community is never cached, and resolve leaves it
        // untouched.
        return (TextAppTrendLocalCommunity) getTreeValueByHashCode(506986517, ImmutablePandoTextAppTrendLocalCommunity.class);
    }

    @Override
    public final String getSubtitle() {
        return getStringValueByHashCode(-136448255);
    }

    @Override
    public final String getTrendName() {
        return getStringValueByHashCode(1485042645);
    }

    @Override
    public final String getTrendId() {
        // Trend id and trend key are read through getStringValueByHash, a different accessor from
        // the getStringValueByHashCode that the other string getters use.
        return getStringValueByHash(128439269);
    }

    @Override
    public final Integer getRank() {
        // Returns a boxed Integer, so callers must allow for null rather than expect a default
        // number.
        return getOptionalIntValueByHashCode(-1005155355);
    }

    @Override
    public final String getLocation() {
        return getStringValueByHashCode(1961098136);
    }

    @Override
    public final String getTrendKey() {
        return getStringValueByHash(1394945789);
    }

    @Override
    public final String getCategory() {
        return getStringValueByHashCode(-521591601);
    }

    @Override
    public final void resolve(ResolveContext resolveContext) {
        Preconditions.checkNotNull(resolveContext, 0);
        TextAppSearchDiscussionTopic discussionTopic = getDiscussionTopic();
        if (discussionTopic != null) {
            // The topic resolves its nested references before being cached, so getDiscussionTopic
            // later returns the resolved instance.
            discussionTopic.resolve(resolveContext);
        }
        // Stored even when null, so when no topic exists getDiscussionTopic keeps reading the
        // tree.
        this.discussionTopic = discussionTopic;
    }

    @Override
    public final Map toFieldMap(FieldKey fieldKey) {
        return RelatedTrendsFields.toFieldMap(fieldKey, this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater(FieldKey fieldKey) {
        Preconditions.checkNotNull(fieldKey);
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The field map is rebuilt on each call and passed with this model to a new
        // TreeUpdaterJNI.
        return new TreeUpdaterJNI(RelatedTrendsFields.toFieldMap(fieldKey, this), this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppPostRelatedTrendsInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The parcel is checked for null before being handed on together with this model.
        Preconditions.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
