/*
 * Read-only view of wrapped GraphQL data as a ThemeInterface. Each getter reads one field from
 * innerData under a fixed integer key: strings with getStringObject, ints with getIntValue, flags
 * with hasBoolean, and lists with getStringSet, which yields an ImmutableList. The class keeps no
 * copies of its own, so every call goes back to innerData.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

public final class CommerceDetailWrapper extends PluginDataWrapper implements ThemeInterface {
    public CommerceDetailWrapper(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }

    @Override
    public final String getDestinationUrl() {
        return this.innerData.getStringObject(-1606238484);
    }

    @Override
    public final String getDialogTitle() {
        return this.innerData.getStringObject(-1724546052);
    }

    @Override
    public final int getEndTime() {
        return this.innerData.getIntValue(1725551537);
    }

    @Override
    public final String getErrorBody() {
        return this.innerData.getStringObject(-2141681957);
    }

    @Override
    public final String getErrorButtonText() {
        return this.innerData.getStringObject(278118624);
    }

    @Override
    public final String getErrorTitle() {
        return this.innerData.getStringObject(-1243731250);
    }

    @Override
    public final String getMessage() {
        return this.innerData.getStringObject(725607059);
    }

    @Override
    public final ImmutableList getPageItems() {
        return this.innerData.getStringSet(318436406);
    }

    @Override
    public final ImmutableList getPageLinks() {
        return this.innerData.getStringSet(1969763871);
    }

    @Override
    public final ImmutableList getPageSections() {
        return this.innerData.getStringSet(1637908554);
    }

    @Override
    public final ImmutableList getPageTags() {
        return this.innerData.getStringSet(2014629637);
    }

    @Override
    public final String getRatingText() {
        return this.innerData.getStringObject(-593771028);
    }

    @Override
    public final boolean getRequiresShipping() {
        return this.innerData.hasBoolean(-527684084);
    }

    @Override
    public final int getStockCount() {
        return this.innerData.getIntValue(-1573145462);
    }

    @Override
    public final String getTermsText() {
        return this.innerData.getStringObject(-167043504);
    }

    @Override
    public final String getTermsUrl() {
        return this.innerData.getStringObject(1108949841);
    }

    @Override
    public final String getTitle() {
        return InteropUtils.readTitle(this);
    }

    @Override
    public final String getVideoId() {
        return this.innerData.getStringObject(-125041238);
    }

    @Override
    public final String getVideoUrl() {
        return this.innerData.getStringObject(-480442039);
    }

    @Override
    public final boolean isActive() {
        return this.innerData.hasBoolean(588471785);
    }
}
