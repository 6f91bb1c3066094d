/*
 * Story cover uploader that runs its upload block on a dispatcher from AppCoroutineDispatchers. It
 * passes along the context, session and completion callback fixed at construction, together with
 * each call's own arguments.
 */
package app.ui;

import android.content.Context;

import com.dalnera.archive.musichighlights.MusicHighlightCoverStoryUploaderKt$repositoryCoverStoryUploader$1$1;
import com.dalnera.common.session.UserSession;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CoverStoryUploader implements StoryCoverUploader {
    public final Context context;
    public final Function1 onComplete;
    public final UserSession session;

    public CoverStoryUploader(Context context, UserSession userSession, Function1 function1) {
        this.context = context;
        this.session = userSession;
        this.onComplete = function1;
    }

    @Override
    public final Object uploadCoverStory(IntPairKey intPairKey, String str, List list, CoroutineCallback continuation, Function1 function1) {
        // A list of zero or one item returns null at once and starts no work; for example, a
        // single-item list never reaches the dispatcher.
        if (list.size() <= 1) {
            return null;
        }
        CoroutineContextHolder dispatcher = AppCoroutineDispatchers.INSTANCE.dispatcher(134079770);
        return CoroutineLauncher.withContext(continuation, dispatcher, new MusicHighlightCoverStoryUploaderKt$repositoryCoverStoryUploader$1$1(this.context, this.session, intPairKey, str, list, null, function1, this.onComplete, 1080, 1920));
    }
}
