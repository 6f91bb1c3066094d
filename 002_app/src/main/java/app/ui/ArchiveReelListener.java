/*
 * Turns a non-null media model into an ItasMediaEvent and posts it on the event bus for the
 * session of the fragment's adapter; a null model is ignored.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.archive.fragment.ArchiveReelFragment;

public final class ArchiveReelListener implements MediaEventListener {
    public final ArchiveReelFragment fragment;

    public ArchiveReelListener(ArchiveReelFragment archiveReelFragment) {
        this.fragment = archiveReelFragment;
    }

    @Override
    public final void dispatchItasEvent(MediaModel4 mediaModel4) {
        if (mediaModel4 != null) {
            GridSectionAdapter gridSectionAdapter = this.fragment.pagingItem;
            // The fragment's adapter must be set before any media arrives; otherwise this throws
            // instead of posting.
            if (gridSectionAdapter == null) {
                LayoutInflaterUtils.throwUninitialized();
                throw ExceptionFactory.createAndThrow();
            }
            // The same text tag is used here and again for the query key below.
            GraphQLData data = mediaModel4.getGraphQLData(-417695599, "itas-android");
            SessionEventBus eventBus = SessionEventBuses.forSession(gridSectionAdapter.userSession);
            ParsedTree tree = ViewUtils.toTree(data, -1545509039);
            QueryKey queryKey = CollectionUtils4.queryKey("itas-android", -899827965);
            eventBus.post(new ItasMediaEvent(queryKey, tree));
        }
    }
}
