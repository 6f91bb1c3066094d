/*
 * Creates a media list state whose initial arguments come from an optional response. With a
 * response, two sources are parsed from one query built over the response tree; without one, both
 * sources are null. In both cases the entries start empty and the state is exposed read-only over
 * a mutable state.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class MediaListStateFactory extends ModelFactoryBase {
    public UserSession session;
    public MediaListResponse config;

    @Override
    public final BaseViewModel create() {
        ResponseModel response = this.config;
        UserSession session = this.session;
        NullChecks.requireNonNullValue(session);
        MediaListState state = new MediaListState();
        MediaListArgs args;
        if (response != null) {
            ResponseTree tree = StateHelpers.readTree(response.tree, -1043383325);
            EmptyEntries empty = EmptyEntries.INSTANCE;
            QueryRequest request = SharedHelpers.newQuery("itas-android", empty, 1231480536);
            MediaListQuery query = new MediaListQuery(request, tree);
            ResponseParser parser = MediaListSource.PARSER;
            // parse and parseAlternate get the same query, session and parser, and their results
            // fill the first and second argument slots.
            MediaListSource first = (MediaListSource) QueryParsers.parse(query, session, parser);
            MediaListSource second = (MediaListSource) QueryParsers.parseAlternate(query, session, parser);
            args = new MediaListArgs(first, second, empty);
        } else {
            EmptyEntries empty = EmptyEntries.INSTANCE;
            args = new MediaListArgs(null, null, empty);
        }
        state.state = FlowViews.readOnly(state.mutableState = SharedHelpers.mutableState(args));
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return state;
    }
}
