/*
 * Builds the reshare recipient list for a story and pushes it to the controller's recipient sink.
 * Under the loader's lock, it either ranks local recipients from the thread store while starting a
 * one-time server fetch, or, once results or cache are loaded, filters the cached targets. Hidden
 * targets and the current user are then removed. The result is stored in the shared holder, the
 * tracker is marked ready, and an update is emitted.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.dalnera.direct.store.impl.DirectThreadStoreImpl;
import com.dalnera.model.direct.DirectShareTarget;

import java.util.ArrayList;
import java.util.List;

public final class ReshareInboxTask extends BaseTask {
    public final ValueHolder30 result;
    public final StoryController viewModel;
    public final StateSource5 tracker;

    public ReshareInboxTask(StateSource5 tracker, StoryController viewModel, ValueHolder30 result) {
        super(203526942, 3, false);
        this.result = result;
        this.viewModel = viewModel;
        this.tracker = tracker;
    }

    @Override
    public void run() {
        ValueHolder30 result = this.result;
        StoryController storyController = this.viewModel;
        ReshareTargetLoader loader = (ReshareTargetLoader) storyController.reshareTargets.getValue();
        UserSession userSession = storyController.userSession;
        DirectThreadStoreImpl threadStore = DirectThreadStoreHelper.getThreadStore(userSession);
        Pair2 targets;
        // Locking the loader makes the check and set of fetchStarted atomic across concurrent runs
        // of this code, so only one fetch is scheduled.
        synchronized (loader) {
            if (!loader.resultsLoaded && !loader.cacheLoaded) {
                // Start the server fetch once, rank local recipients meanwhile
                if (!loader.fetchStarted) {
                    loader.fetchStarted = true;
                    TagBuilder tagBuilder = ReshareRequests.create(loader.userSession, null, "reshare", true);
                    tagBuilder.callback = new ReshareFetchCallback(loader);
                    Dispatcher9.schedule(tagBuilder, null, 124, 3, false);
                }
                Context context = loader.context;
                UserSession loaderSession = loader.userSession;
                TaggedSupplier taggedSupplier = new TaggedSupplier(threadStore, 3);
                String lookupString = StringTable4.lookupString(116);
                RecipientRanker builder = new RecipientRanker(context, loaderSession, lookupString, taggedSupplier, true, true, true, true, true);
                builder.setQuery("");
                // The ranked local list is paired with the loader's current result origin,
                // matching the shape of the cached branch.
                targets = CollectionUtils4.pairOf(builder.rank(EmptyList2.INSTANCE), loader.resultOrigin);
            } else {
                List cachedTargets = loader.cachedTargets;
                ArrayList kept = CollectionUtils4.newArrayList();
                for (Object obj : cachedTargets) {
                    // Each cached target is kept unless the exclusion check, given the session and
                    // a thread-store action, rejects it.
                    if (!ShareTargetFilter.shouldExclude(loader.userSession, (DirectShareTarget) obj, new LambdaAction(threadStore, 83))) {
                        kept.add(obj);
                    }
                }
                targets = CollectionUtils4.pairOf(kept, loader.resultOrigin);
            }
        }
        List candidates = (List) targets.first;
        ArrayList visible = InteropHelpers.newListFor(candidates);
        for (Object obj : candidates) {
            if (!((DirectShareTarget) obj).isHidden()) {
                visible.add(obj);
            }
        }
        // The holder first gets the visible list, then is overwritten with that list minus the
        // current user's ID.
        result.value = visible;
        result.value = ShareTargets.withoutUser(visible, userSession.userId);
        SourceEmitter emitter = (SourceEmitter) storyController.recipientsSink.getValue();
        // The recipients are read back from the holder, so the emitted list is the same one stored
        // there.
        List recipients = (List) result.value;
        this.tracker.markReady();
        RecipientsUpdate update = new RecipientsUpdate();
        update.recipients = recipients;
        emitter.emit(update);
    }
}
