/*
 * Starts a GraphQL query through the Pando service on the shared background executor and returns a
 * runnable that cancels it through the service's token. Without a BinderContext, nothing starts
 * and null is returned. With one, the query is tied to the context's animator. The key is queued
 * as pending unless the animator is released, and a RequestCallback is registered. If the animator
 * is already ready, the callback's runnable runs at once with the current tree and is then
 * cleared.
 */
package app.ui;

import com.facebook.pando.IPandoGraphQLService;
import com.facebook.pando.IPandoGraphQLService$Token;
import com.facebook.pando.PandoDataJNI;
import com.facebook.pando.PandoGraphQLRequest;
import com.facebook.pando.TreeJNI;

import java.util.List;
import java.util.concurrent.Executor;

import redex.$StoreFenceHelper;

public final class PandoQueryHandler implements TaskRunner8 {
    public static final Executor executor = BackgroundExecutor.DEFAULT;
    public IPandoGraphQLService graphService;
    public PandoDataJNI pandoData;
    public PandoCallbacks requestCallback;
    public PandoGraphQLRequest request;
    public TreeJNI tree;

    @Override
    public final Runnable createRunnable(BinderContext binderContext, Tracker2 tracker, String str) {
        Runnable runnable;
        NullChecks.requireNonNullValue(str);
        NullChecks.requireNonNullArgument(tracker);
        if (binderContext == null) {
            runnable = null;
        } else {
            PandoGraphQLRequest pandoGraphQLRequest = this.request;
            TreeJNI treeJNI = this.tree;
            // The active-fields provider must be set on the request before initiate, because the
            // request object is then handed to the service.
            pandoGraphQLRequest.setActiveFieldsProviderFromTree(treeJNI);
            QueryCallback queryCallback = new QueryCallback();
            queryCallback.key = str;
            // The callback holds the tracker only weakly, so an in-flight query does not keep the
            // tracker reachable.
            queryCallback.trackerRef = ObjectHelpers.newWeakReference(tracker);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            IPandoGraphQLService$Token iPandoGraphQLService$Token = this.graphService.initiate(this.pandoData, pandoGraphQLRequest, queryCallback, executor).cancelToken;
            NullChecks.requireNonNull(iPandoGraphQLService$Token);
            CancelRunnable cancelRunnable = new CancelRunnable();
            cancelRunnable.token = iPandoGraphQLService$Token;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            Animator2 animator = AnimatorProvider.getAnimator(binderContext);
            PendingRequest pendingRequest = new PendingRequest(str);
            // A released animator takes no pending entry, but the callback below is still added.
            if (!animator.isReleased) {
                List list = animator.pendingCallbacks;
                synchronized (list) {
                    list.add(pendingRequest);
                }
            }
            RequestCallback requestCallback = new RequestCallback(cancelRunnable, this, tracker, str);
            animator.addCallback(requestCallback);
            if (animator.isReady) {
                NullChecks.requireNonNull(treeJNI);
                Runnable runnable2 = requestCallback.runnable;
                // Clearing runnable after running it keeps this path from running it twice. A null
                // runnable, like a not-ready animator, falls through and returns the same
                // cancelRunnable.
                if (runnable2 != null) {
                    requestCallback.tree = treeJNI;
                    runnable2.run();
                    requestCallback.runnable = null;
                    return cancelRunnable;
                }
            }
            runnable = cancelRunnable;
        }
        return runnable;
    }

    @Override
    public final Object currentValue() {
        return this.tree;
    }
}
