/*
 * Session-bound job holding a suggestions count. It creates a dispatcher from ScopeFactory with
 * DefaultSettings3.DEFAULT and starts the count at 0 in an AtomicRefImpl, which
 * suggestionsCountFlow exposes as the same object; nothing in this class changes the count.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class GraphImportSuggestionsPrefetcher extends BaseFeedJob {
    public final DefaultDispatcher2 dispatcher;
    public final ARP suggestionsCount;
    public final StateFlow2 suggestionsCountFlow;
    public final UserSession session;

    public GraphImportSuggestionsPrefetcher(final UserSession session) {
        super(BaseFeedJob.createJobId(1786269470, 3), "barcelona_graph_import_suggestions_count_prefetch");
        this.session = session;
        this.dispatcher = ScopeFactory.create(DefaultSettings3.DEFAULT, null);
        final Integer initialCount = 0;
        this.suggestionsCount = new AtomicRefImpl(initialCount);
        this.suggestionsCountFlow = this.suggestionsCount;
    }
}
