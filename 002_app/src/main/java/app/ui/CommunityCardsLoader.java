/*
 * Gives out community card repositories and starts prefetches, keyed by a string within a user
 * session's CommunityCardsStore. getRepository reuses the repository already stored in the key's
 * entry. If there is none, it builds one from the store's shared pager, starting at the first page
 * with content. prefetch starts a PrefetchTask in the store's task scope for a non-blank key.
 */
package app.ui;

import com.dalnera.barcelona.communitycards.consumption.data.CommunityCardsRepository;
import com.dalnera.barcelona.communitycards.consumption.data.CommunityCardsSharedPager;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;

public abstract class CommunityCardsLoader {
    public static final CommunityCardsRepository getRepository(UserSession userSession, String str) {
        CommunityCardsStore store = CommunityCardsStore.getInstance(userSession);
        CommunityCardsRepository repository;
        // The store is locked first and the pager's lock second, so lookup and creation happen as
        // one step for each store.
        synchronized (store) {
            CommunityCardsSharedPager pager = store.getPager(str);
            RepositoryEntry entry = (RepositoryEntry) store.entries.get(str);
            if (entry == null || (repository = entry.repository) == null) {
                PageState firstPage;
                synchronized (pager.lock) {
                    // Follow the cursors past empty pages that still have more to load.
                    AbstractCollection visited = Factories.newLinkedHashSet();
                    firstPage = null;
                    String cursor = null;
                    // The walk starts at the null cursor. The visited set stops it when a cursor
                    // repeats, and firstPage then stays null.
                    while (visited.add(cursor)) {
                        PageState page = (PageState) pager.pages.get(cursor);
                        if (page == null) {
                            break;
                        }
                        // A page is skipped only if it is empty, has more to load and has a
                        // non-blank next cursor. Otherwise it becomes the starting page.
                        if (page.items.isEmpty() && page.hasMore) {
                            String nextCursor = page.nextCursor;
                            if (nextCursor != null && !StringChecks.isBlank(nextCursor)) {
                                cursor = page.nextCursor;
                                continue;
                            }
                        }
                        firstPage = page;
                        break;
                    }
                }
                SharedPagerSource source = new SharedPagerSource(pager);
                repository = new CommunityCardsRepository(firstPage, pager, source, null, str, true);
                // The new repository is stored only in an existing entry. With no entry for the
                // key, it is returned without being stored.
                if (entry != null) {
                    entry.repository = repository;
                }
            }
        }
        return repository;
    }

    public static final void prefetch(UserSession userSession, String str) {
        // A blank key starts no work and doesn't even fetch the store.
        if (!StringChecks.isBlank(str)) {
            CommunityCardsStore store = CommunityCardsStore.getInstance(userSession);
            if (!StringChecks.isBlank(str)) {
                TaskScope scope = store.scope;
                CommonUtils.launch(new PrefetchTask(store, str, null, 0), scope);
            }
        }
    }
}
