/*
 * List item model for a search results request. create checks its required inputs, fills the
 * fields and then derives the request id from the finished model; the getters read fields or ask
 * HeaderFormatter for display text. equals and hashCode both cover request, source, query, status,
 * title and subtitle, leaving out the request id.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class SearchSerpModel implements ListItem9 {
    public String requestId;
    public Integer status;
    public CardDisplayOptions source;
    public String subtitle;
    public String query;
    public AudioFlags request;
    public String title;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchSerpModel)) {
            return false;
        }
        SearchSerpModel that = (SearchSerpModel) other;
        if (Preconditions.areEqual(this.request, that.request)
                && Preconditions.areEqual(this.source, that.source)
                && Preconditions.areEqual(this.query, that.query)
                && this.status == that.status
                && Preconditions.areEqual(this.title, that.title)
                && Preconditions.areEqual(this.subtitle, that.subtitle)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields fold in with multiplier 31: request, then source, then query. These three and
        // status are dereferenced directly, so each must be non-null here.
        int hash = (this.query.hashCode() + ((this.source.hashCode() + (this.request.hashCode() * 31)) * 31)) * 31;
        int statusValue = this.status.intValue();
        // Status adds both the hash of a label chosen for values 1 through 5 and the number
        // itself; any other value shares one fallback label but still differs by its own value.
        int result = (hash + ((statusValue != 1 ? statusValue != 2 ? statusValue != 3 ? statusValue != 4 ? statusValue != 5 ? "UNRECOGNIZED" : "META_AI_BOT_FAILURE" : "META_AI_BOT_PROCESSING" : "IN_PROGRESS" : "ERROR" : "ALGO_TWEAK_SUCCESS").hashCode() + statusValue)) * 31;
        String titleValue = this.title;
        // A null title or subtitle contributes 0.
        int withTitle = (result + (titleValue == null ? 0 : titleValue.hashCode())) * 31;
        String subtitleValue = this.subtitle;
        return withTitle + (subtitleValue != null ? subtitleValue.hashCode() : 0);
    }

    public static final SearchSerpModel create(AudioFlags request, CardDisplayOptions source, Integer status, String query, String title, String subtitle) {
        Preconditions.requireNonNull(request);
        Preconditions.requireNonNullValue(source);
        Preconditions.requireNonNullString(query);
        Preconditions.requireNonNullObject(status);
        SearchSerpModel searchSerpModel = new SearchSerpModel();
        searchSerpModel.request = request;
        searchSerpModel.source = source;
        searchSerpModel.query = query;
        searchSerpModel.status = status;
        searchSerpModel.title = title;
        searchSerpModel.subtitle = subtitle;
        // Runs after every field is set because the formatter receives the model itself, together
        // with a string from the table and the request's name.
        searchSerpModel.requestId = HeaderFormatter.buildRequestId(searchSerpModel, StringTable2.getString(1042), searchSerpModel.getRequest().name);
        // A volatile store after every field write keeps those writes from moving past it; it must
        // stay the last step before return.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return searchSerpModel;
    }

    @Override
    public final String getRequestId() {
        return this.requestId;
    }

    @Override
    public final CardDisplayOptions getSource() {
        return this.source;
    }

    @Override
    public final AudioFlags getRequest() {
        return this.request;
    }

    @Override
    public final String getName() {
        return getRequest().name;
    }

    @Override
    public final String getHeaderText() {
        return HeaderFormatter.formatHeader(this);
    }

    @Override
    public final String getSubtitleText() {
        return HeaderFormatter.formatSubtitle(this);
    }

    @Override
    public final HeaderPlaceholder getPlaceholder() {
        // A new placeholder with no content is built on each call.
        return new HeaderPlaceholder(null, false);
    }

    @Override
    public final boolean isHeaderVisible() {
        return HeaderFormatter.isHeaderVisible(this);
    }

    @Override
    public final boolean isEnabled() {
        return getRequest().enabled;
    }
}
