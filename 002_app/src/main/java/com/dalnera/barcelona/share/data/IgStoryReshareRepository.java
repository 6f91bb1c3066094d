/*
 * Confirms an Instagram Story reshare by running a confirmation block under a timeout of 60000 and
 * mapping the outcome to a StoryReshareResult or NoResult. confirmShare is static and takes the
 * repository as an argument; the block is built from the chapter preview input and that
 * repository. Cancellation is rethrown to the caller. Any other exception, whether thrown on
 * launch, on resume or while casting the result, is logged and mapped to NoResult.
 */
package com.dalnera.barcelona.share.data;

import X.ChapterPreviewInput;
import X.CoroutineUtils;
import X.CreateStoryImageContinuation;
import X.HydrationConfig;
import X.Logger;
import X.NoResult;
import X.ResultUtils;
import X.RunnerTimeout;
import X.StoryReshareResult;
import X._02bn;
import X._02ed;

import com.dalnera.common.session.UserSession;

import java.util.concurrent.CancellationException;

public final class IgStoryReshareRepository {
    public UserSession userSession;

    public static final Object confirmShare(ChapterPreviewInput chapterPreviewInput, IgStoryReshareRepository igStoryReshareRepository, _02bn continuation) {
        CreateStoryImageContinuation shareContinuation;
        boolean z;
        if (continuation instanceof CreateStoryImageContinuation) {
            z = ((CreateStoryImageContinuation) continuation).$t == 33;
        } else {
            z = false;
        }
        // A new frame tagged 33 is made unless the caller's frame has that tag and the sign bit in
        // its label, which marks a resume.
        if (!z || (((CreateStoryImageContinuation) continuation).label & Integer.MIN_VALUE) == 0) {
            shareContinuation = CreateStoryImageContinuation.create(igStoryReshareRepository, continuation, 33);
        } else {
            ((CreateStoryImageContinuation) continuation).label -= Integer.MIN_VALUE;
            shareContinuation = (CreateStoryImageContinuation) continuation;
        }
        Object obj3 = shareContinuation.result;
        _02ed suspended = _02ed.COROUTINE_SUSPENDED;
        switch (shareContinuation.label) {
            case 0:
                ResultUtils.throwIfFailure(obj3);
                try {
                    HydrationConfig confirmShareBlock = new HydrationConfig(chapterPreviewInput, igStoryReshareRepository, null, 8);
                    shareContinuation.label = 1;
                    obj3 = RunnerTimeout.withTimeout(shareContinuation, confirmShareBlock, 60000L);
                    if (obj3 == suspended) {
                        return suspended;
                    }
                    break;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e2) {
                    Logger.error("IgStoryReshare", "Could not confirm Instagram Story share", e2);
                    return NoResult.INSTANCE;
                }
            case 1:
                try {
                    // On resume, a failure stored in the result is rethrown here and reaches the
                    // same logging handler.
                    ResultUtils.throwIfFailure(obj3);
                    break;
                } catch (CancellationException e3) {
                    throw e3;
                } catch (Exception e22) {
                    Logger.error("IgStoryReshare", "Could not confirm Instagram Story share", e22);
                    return NoResult.INSTANCE;
                }
            default:
                throw CoroutineUtils.createIllegalResumeException();
        }
        try {
            StoryReshareResult storyReshareResult = (StoryReshareResult) obj3;
            // A null result is treated as a timeout: it is logged as a warning rather than an
            // error and still maps to NoResult.
            if (storyReshareResult != null) {
                return storyReshareResult;
            }
            Object obj = NoResult.INSTANCE;
            Logger.warn("IgStoryReshare", "Timed out confirming Instagram Story share");
            return obj;
        } catch (CancellationException e32) {
            throw e32;
        } catch (Exception e222) {
            Logger.error("IgStoryReshare", "Could not confirm Instagram Story share", e222);
            return NoResult.INSTANCE;
        }
    }
}
