/*
 * Decides when the permalink screen should start a chained fetch, and launches it. chainLoad
 * applies an update to the screen's snapshot flow in a compare-and-set retry loop. On a pass that
 * finds the chaining controller idle and every gate open, it claims the controller through its
 * bindingFlow, and once the snapshot is committed it starts a ChainFetchTask coroutine. The
 * controller's generation counter links these steps: resetPending increments it, cancels the
 * stored job and publishes an idle status, which voids any claim or launch still holding the old
 * generation.
 */
package app.ui;

import com.dalnera.barcelona.permalink.data.repository.PermalinkScreenCoordinator;
import com.dalnera.common.session.UserSession;

import java.util.Collection;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

public final class PermalinkPaginator {
    public LazyValue3 canLoadMore;
    public AdsCache dataSource;
    public LazyValue3 errorFlag;
    public ScreenHolder screen;
    public UserSession session;
    public CoroutineScopeHolder scheduler;
    public LazyValue3 loadingFlag;
    public LazyValue3 prefetchEnabled;
    public RelatedConversationsSessionProvider cursor;
    public ChainingFlow coordinatorFlow;

    public static void postFromCoordinator(PermalinkScreenCoordinator permalinkScreenCoordinator, Function1 update) {
        PermalinkPaginator permalinkPaginator = permalinkScreenCoordinator.paginator;
        // The update goes through the coordinator's paginator, with a MediaLookupFunction over
        // that paginator as the chaining predicate.
        permalinkPaginator.chainLoad(new MediaLookupFunction(permalinkPaginator, 5), update);
    }

    /**
     * Returns true only when the threshold is positive and replyTotal minus the loaded count is at
     * most the threshold. For example, 20 replies with 15 loaded and a threshold of 5 gives 5 <=
     * 5, so true, while 14 loaded gives 6, so false. A null media, item or reply count yields
     * false.
     */
    public static final boolean hasRemainingSlots(Snapshot2 snapshot2, PermalinkPaginator permalinkPaginator) {
        Selection3 selection3 = snapshot2.selection;
        String str = selection3.selectedId;
        MediaEntry mediaEntry;
        MediaModel4 mediaModel4;
        if (str != null && (mediaEntry = selection3.findItem(str)) != null) {
            mediaModel4 = mediaEntry.media;
        } else {
            mediaModel4 = permalinkPaginator.dataSource.findMedia(permalinkPaginator.screen.rootPost.id);
        }
        boolean hasSlots = false;
        if (mediaModel4 != null) {
            BarcelonaItem barcelonaItem = mediaModel4.info.item;
            if (barcelonaItem != null) {
                Number replyCount = barcelonaItem.getReplyCount();
                if (replyCount != null) {
                    int replyTotal = replyCount.intValue();
                    List list = snapshot2.selection.sections;
                    int loaded;
                    if (list instanceof Collection && list.isEmpty()) {
                        loaded = 0;
                    } else {
                        loaded = 0;
                        for (ThreadLocation threadLocation : (List<ThreadLocation>) list) {
                            // Counts sections whose location is the Constants2.ONE instance. If
                            // the counter wraps negative past Integer.MAX_VALUE, the overflow
                            // helper throws.
                            if (threadLocation.location == Constants2.ONE && ++loaded < 0) {
                                ThrowHelper.throwOverflow();
                                throw ExceptionFactory.createAndThrow();
                            }
                        }
                    }
                    // The threshold is read from errorFlag; zero or a negative value disables the
                    // check.
                    int threshold = CommonUtils.getIntValue(permalinkPaginator.errorFlag);
                    if (threshold > 0 && replyTotal - loaded <= threshold) {
                        hasSlots = true;
                    }
                }
            }
        }
        return hasSlots;
    }

    public static final boolean isEligible(PermalinkPaginator permalinkPaginator) {
        // All three must hold: a featured screen config, canLoadMore set, and the user-gated check
        // for the session's user id.
        return permalinkPaginator.screen.config.featured && ToggleState5.readBoolean(permalinkPaginator.canLoadMore) && ToggleState5.isEnabledFor(ToggleState5.userId(permalinkPaginator.session), 36331214257024734L);
    }

    public final void resetPending() {
        ChainingController controller = this.screen.sections.store;
        // Bumping the generation first makes any claim held by a running chainLoad stale, so its
        // checks against the counter fail.
        controller.generation.incrementAndGet();
        Cancellable7 job = controller.job;
        if (job != null) {
            job.cancel(null);
        }
        controller.job = null;
        ARP bindingFlow = controller.bindingFlow;
        Integer num = Constants2.ZERO;
        // Publishes the idle status (Constants2.ZERO, not eligible), which chainLoad needs to see
        // before it can claim again.
        bindingFlow.publish(new BindingStatus(null, num, false));
    }

    public final void chainLoad(Function1 predicate, Function1 update) {
        ScreenHolder screenHolder = this.screen;
        ChainingController controller = screenHolder.sections.store;
        ARP snapshotFlow = screenHolder.snapshots.flow;
        // Null means nothing is claimed yet. Once a pass claims, later retries of the outer loop
        // skip the claim logic, so one call claims at most once.
        Number generation = null;
        Object value;
        Snapshot2 snapshot2;
        // Applies the update atomically; on a pass that finds chaining idle it may also claim the next fetch.
        do {
            value = snapshotFlow.getValue();
            // update can run several times, because when another writer changes the flow between
            // getValue and accept, the loop retries on the fresh value.
            snapshot2 = (Snapshot2) update.invoke(value);
            if (generation == null) {
                Integer status = ((BindingStatus) controller.statusFlow.getValue()).status;
                Integer idle = Constants2.ZERO;
                // The status is compared by reference with the shared Constants2.ZERO, the
                // instance that resetPending publishes.
                if (status == idle) {
                    ScreenConfig config = screenHolder.config;
                    if (config.featured && snapshot2.selection.sortOrder != SortOrder.MOST_LIKED) {
                        Selection3 selection3 = snapshot2.selection;
                        String str = selection3.selectedId;
                        MediaEntry mediaEntry;
                        if (str != null) {
                            mediaEntry = selection3.findItem(str);
                        } else {
                            mediaEntry = null;
                        }
                        // A missing media breaks out to the predicate checks below, while continue
                        // jumps to the outer loop's accept, which commits the snapshot without
                        // claiming.
                        mediaCheck:
                        {
                            MediaModel4 mediaModel4;
                            if (mediaEntry != null) {
                                mediaModel4 = mediaEntry.media;
                            } else {
                                mediaModel4 = this.dataSource.findMedia(this.screen.rootPost.id);
                                if (mediaModel4 == null) {
                                    break mediaCheck;
                                }
                            }
                            if (ChainingFilters.shouldSkip(MediaAdapters.adapt(mediaModel4))) {
                                continue;
                            }
                            BarcelonaItem barcelonaItem = mediaModel4.info.item;
                            if (barcelonaItem != null && ToggleState5.equalsBoolean(barcelonaItem.getChainingDisabled(), true)) {
                                continue;
                            }
                        }
                        // Claiming also needs the predicate to pass for the new snapshot,
                        // canLoadMore to be set, and prefetchEnabled to be set whenever the config
                        // requires prefetch.
                        if (ToggleState4.test(snapshot2, predicate) && ToggleState5.readBoolean(this.canLoadMore) && (!config.prefetchRequired || ToggleState5.readBoolean(this.prefetchEnabled))) {
                            boolean eligible = isEligible(this);
                            // When cursor.allows returns true for the eligibility value, nothing
                            // is claimed on this pass.
                            if (!this.cursor.allows(eligible)) {
                                AtomicInteger counter = controller.generation;
                                int current = counter.get();
                                ARP bindingFlow = controller.bindingFlow;
                                Object previous;
                                BindingStatus bindingStatus;
                                boolean claimed;
                                // Marks chaining as started only if no reset happened and it is still idle.
                                do {
                                    previous = bindingFlow.getValue();
                                    bindingStatus = (BindingStatus) previous;
                                    // If resetPending ran after current was read, or the status is
                                    // no longer idle, the previous value is handed back unchanged
                                    // and claimed stays false.
                                    if (current == counter.get() && bindingStatus.status == idle) {
                                        claimed = true;
                                        Integer started = Constants2.ONE;
                                        bindingStatus = new BindingStatus(null, started, eligible);
                                    } else {
                                        claimed = false;
                                    }
                                } while (!bindingFlow.accept(previous, bindingStatus));
                                if (claimed) {
                                    generation = current;
                                } else {
                                    generation = null;
                                }
                            }
                        }
                    }
                }
            }
        } while (!snapshotFlow.accept(value, snapshot2));
        // The fetch starts only after the outer accept has succeeded, so the committed snapshot is
        // already in place.
        if (generation != null) {
            int claimedGeneration = generation.intValue();
            RelatedConversationsSessionProvider provider = this.cursor;
            ChainingController chainingController = this.screen.sections.store;
            CoroutineScopeHolder scope = this.scheduler;
            QuickSnapButtonHelper6 callback = new QuickSnapButtonHelper6(this, 2);
            Preconditions.requireNonNullOwner(scope);
            // A reset between the claim and this point changes the generation, and the launch is
            // skipped.
            if (claimedGeneration == chainingController.generation.get()) {
                String requestId = ToggleState4.concat("client_chaining_", UUID.randomUUID());
                // The job is stored on the controller so that resetPending can cancel it. The task
                // receives the claimed generation and a request id made of client_chaining_ plus a
                // random UUID.
                chainingController.job = ObjectHelpers.launchCoroutine(new ChainFetchTask(provider, chainingController, callback, requestId, null, claimedGeneration, 1), scope);
            }
        }
    }
}
