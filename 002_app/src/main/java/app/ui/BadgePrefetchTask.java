/*
 * A background task run by CommunityBadgePrefetcher. It starts the badge repository's prefetch
 * coroutine on the repository's own scope with the default dispatcher. run returns as soon as the
 * coroutine is launched, without waiting for it to finish.
 */
package app.ui;

public final class BadgePrefetchTask extends SyncListenerBase {
    public final CommunityBadgePrefetcher prefetcher;

    public BadgePrefetchTask(CommunityBadgePrefetcher prefetcher) {
        super("CommunityBadgePrefetchListener", 1116542830);
        this.prefetcher = prefetcher;
    }

    @Override
    public void run() {
        BadgeRepository repository = this.prefetcher.badgeRepository;
        CoroutineScope scope = repository.scope;
        BadgeRepositoryPrefetch prefetchTask =
                new BadgeRepositoryPrefetch(repository, null, 3);
        CoroutineLauncher.launch(Dispatchers.DEFAULT, prefetchTask, scope);
    }
}
