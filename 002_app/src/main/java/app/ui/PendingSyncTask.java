/*
 * Walks the pending media of the session's MediaPublishCallback and settles each post that has a
 * postId. The callback comes from CollectionUtils4.getOrCreate, keyed by the session and class and
 * given a ProviderFactory2 built from the session and the application context. For each item,
 * needsHandoff decides the path: either a HandoffBlock coroutine is launched on the callback's
 * postCoordinator scope, or notifyPostFinished is called right away.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import java.util.Iterator;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class PendingSyncTask implements Runnable {

    public final Context context;
    public final UserSession session;

    public PendingSyncTask(Context context, UserSession userSession) {
        this.context = context;
        this.session = userSession;
    }

    @Override
    public final void run() {
        Context ctx = this.context;
        // Checked before use, since the application context is taken from it when the provider is
        // built.
        ArgumentChecks.requireNonNullArgument(ctx);
        UserSession userSession = this.session;
        MediaPublishCallback queue = (MediaPublishCallback) CollectionUtils4.getOrCreate(userSession,
                MediaPublishCallback.class, new ProviderFactory2(19, userSession, ctx.getApplicationContext()));
        Iterator iterator = queue.store.pendingMedia().iterator();
        while (iterator.hasNext()) {
            PendingMedia pendingMedia = IteratorHelpers.nextPendingMedia(iterator);
            String str2 = pendingMedia.postId;
            // Items with no postId are skipped and stay untouched in the store.
            if (str2 != null) {
                // The long passed to needsHandoff comes from ModelHelpers.invokeForLong on the
                // callback's onSuccess field.
                boolean z = pendingMedia.needsHandoff(ModelHelpers.invokeForLong(queue.onSuccess));
                String str3 = pendingMedia.uploadId;
                if (z) {
                    CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;

                    // This handler receives the postId, so a failure inside the launched handoff
                    // can be tied to that post.
                    ReelsHandoffErrorHandler stuckMediaErrorHandler = new ReelsHandoffErrorHandler(str2, key);
                    PublishScope coroutineScope = queue.postCoordinator;
                    CoroutineLauncher.launch(stuckMediaErrorHandler, new HandoffBlock(queue, str3, str2, null, 3),
                            coroutineScope);
                } else {
                    // No handoff is needed, so the post is reported finished right away with its
                    // uploadId and postId.
                    MediaPublishCallback.notifyPostFinished(queue, str3, str2);
                }
            }
        }
    }
}
