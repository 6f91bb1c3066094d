/*
 * Exposes one story item's fields as typed reads from the wrapped GraphQLData, with each getter
 * asking for one field by its integer key. The list fields come back as ImmutableLists. getStoryId
 * and getId are delegated to helpers that receive this wrapper. Four int fields (position, rank,
 * views and likes) each have a has method on the same key, because the int getter alone cannot
 * show absence.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

public final class StoryItemFields extends PluginDataWrapper implements ExtraDetails {
    public StoryItemFields(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    @Override
    public String getName() {
        return this.innerData.C51(1746464963);
    }

    @Override
    public ImmutableList getItems() {
        // Items, tags and media are each read as an ImmutableList through CPR with their own keys.
        return this.innerData.CPR(-1024402354);
    }

    @Override
    public String getCaption() {
        return this.innerData.C51(1714732316);
    }

    @Override
    public String getColor() {
        return this.innerData.C51(6897192);
    }

    @Override
    public int getPosition() {
        return this.innerData.B0t(-1136218938);
    }

    @Override
    public String getThumbnail() {
        return this.innerData.C51(1855967825);
    }

    @Override
    public String getSummary() {
        return this.innerData.C51(-342229437);
    }

    @Override
    public String getBadge() {
        return this.innerData.C51(-1749812265);
    }

    @Override
    public String getIcon() {
        return this.innerData.C51(261031878);
    }

    @Override
    public ImmutableList getTags() {
        return this.innerData.CPR(-1476702881);
    }

    @Override
    public int getRank() {
        return this.innerData.B0t(755882787);
    }

    @Override
    public ImmutableList getMedia() {
        return this.innerData.CPR(-764364191);
    }

    @Override
    public String getSubtitle() {
        // Uses key 1948351375, the same one MediaTextFields reads for its subtitle. getDescription
        // likewise shares 1819209676 with MediaTextFields.
        return this.innerData.C51(1948351375);
    }

    @Override
    public int getViews() {
        return this.innerData.B0t(383822720);
    }

    @Override
    public int getLikes() {
        return this.innerData.B0t(1861316684);
    }

    @Override
    public String getShareUrl() {
        return this.innerData.C51(-1898357495);
    }

    @Override
    public String getDescription() {
        return this.innerData.C51(1819209676);
    }

    @Override
    public String getAltText() {
        return this.innerData.C51(753865267);
    }

    @Override
    public String getLink() {
        return this.innerData.C51(1532483585);
    }

    @Override
    public String getStoryId() {
        // The read is delegated to a helper, so the key used is decided there.
        return SerializationHelpers.readInnerString1(this);
    }

    @Override
    public String getFormat() {
        return this.innerData.C51(353681360);
    }

    @Override
    public boolean hasPosition() {
        // Checks presence on the key getPosition reads. hasRank, hasViews and hasLikes do the same
        // for their own getters.
        return this.innerData.hasFieldValue(-1136218938);
    }

    @Override
    public boolean hasRank() {
        return this.innerData.hasFieldValue(755882787);
    }

    @Override
    public boolean hasViews() {
        return this.innerData.hasFieldValue(383822720);
    }

    @Override
    public boolean hasLikes() {
        return this.innerData.hasFieldValue(1861316684);
    }

    @Override
    public String getId() {
        // Also delegated, this time to a string-reading helper in InteropUtils.
        return InteropUtils.readCachedString(this);
    }
}
