/*
 * Renders a post into a sticker image and writes that image to a file, as a suspendable state
 * machine driven by the continuation's label. At label 0 it builds a renderer for the user session
 * and starts rendering with the app context, the dark-mode flag and 4000L. If rendering suspends,
 * the function returns the suspension marker and later resumes at label 1 with the rendered medium
 * as its result. A null medium yields null; otherwise StoryImageFileWriter writes the medium's
 * path out with the same context and flag.
 */
package com.dalnera.barcelona.autoreshare.storyimage;

import X.AppContextHolder;
import X.CompanionContinuation;
import X.CoroutineHelpers;
import X.StoryImageFileWriter;
import X.ThreadsPost;
import X._02bn;
import X._02ed;
import X._03jb;

import android.content.Context;

import com.dalnera.barcelona.share.usecase.storysticker.ThreadsPostStickerRenderer;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.session.UserSession;

public final class AutoReshareStoryImageUploader$Companion {
    public AutoReshareStoryImageUploader$Companion() {
    }

    public static final Object renderStoryImage(AutoReshareStoryImageUploader$Companion companion, UserSession userSession, ThreadsPost post, _02bn continuation, boolean z) {
        CompanionContinuation state;
        Context context;
        boolean z2;
        // The caller's continuation is reused only when it belongs to this function (type tag 2)
        // and its sign bit marks a resume. Clearing that bit restores the real label, so MIN_VALUE
        // plus 1 becomes 1.
        if (continuation instanceof CompanionContinuation && ((CompanionContinuation) continuation).typeTag == 2
                && (((CompanionContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (CompanionContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new CompanionContinuation(companion, continuation, 2);
        }
        Object result = state.result;
        _02ed coroutine_suspended = _02ed.COROUTINE_SUSPENDED;
        switch (state.label) {
            case 0:
                _03jb.A01(result);
                context = AppContextHolder.get();
                ThreadsPostStickerRenderer renderer = new ThreadsPostStickerRenderer(userSession);
                // Context and flag are stored before the call because locals do not survive a
                // suspension; case 1 reads them back.
                state.savedContext = context;
                state.savedDarkMode = z;
                state.label = 1;
                z2 = z;
                result = renderer.render(context, null, post, "threads_post_sticker_auto_reshare.png", state, 4000L, z2);
                if (result == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                z2 = state.savedDarkMode;
                context = (Context) state.savedContext;
                _03jb.A01(result);
                break;
            default:
                // Any label other than 0 or 1 means the continuation was resumed in a state this
                // function never sets.
                throw CoroutineHelpers.resumeBeforeInvokeException();
        }
        Medium medium = (Medium) result;
        if (medium == null) {
            return null;
        }
        return StoryImageFileWriter.INSTANCE.writeFile(context, medium.path, z2);
    }

    public AutoReshareStoryImageUploader$Companion(int i) {
    }
}
