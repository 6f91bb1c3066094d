/*
 * Resolves the linked Instagram account for Story sharing. resolveLinkedAccount runs a
 * StoryAccountBlock built with this repository under a timeout of 30000 and suspends at most once.
 * Exceptions raised while starting, resuming or casting are logged and mapped to NoLinkedAccount,
 * and cancellation is rethrown. A null result is replaced by NoLinkedAccount and reported.
 */
package com.dalnera.barcelona.share.data;

import X.ArgKeys;
import X.CoroutineUtils;
import X.CreateStoryImageContinuation;
import X.LinkedAccountResult;
import X.Logger;
import X.NoLinkedAccount;
import X.ResultUtils;
import X.RunnerTimeout;
import X.StoryAccountBlock;
import X._02bn;
import X._02ed;

import com.dalnera.common.session.UserSession;

import java.util.concurrent.CancellationException;

public final class LinkedIgStoryAccountRepository {
    public UserSession userSession;

    public final Object resolveLinkedAccount(_02bn continuation) {
        CreateStoryImageContinuation accountContinuation;
        boolean z;
        Object obj;
        if (continuation instanceof CreateStoryImageContinuation) {
            z = ((CreateStoryImageContinuation) continuation).$t == 34;
        } else {
            z = false;
        }
        // Frames for this method are tagged 34, are made with createAlt and carry their outcome in
        // altResult, not result; reuse needs the tag and the label's sign bit.
        if (!z || (((CreateStoryImageContinuation) continuation).label & Integer.MIN_VALUE) == 0) {
            accountContinuation = CreateStoryImageContinuation.createAlt(this, continuation, 34);
        } else {
            ((CreateStoryImageContinuation) continuation).label -= Integer.MIN_VALUE;
            accountContinuation = (CreateStoryImageContinuation) continuation;
        }
        obj = accountContinuation.altResult;
        _02ed suspended = _02ed.COROUTINE_SUSPENDED;
        switch (accountContinuation.label) {
            case 0:
                ResultUtils.throwIfFailure(obj);
                try {
                    StoryAccountBlock storyAccountBlock = new StoryAccountBlock(this, null, 41);
                    accountContinuation.label = 1;
                    // Label 1 is stored before the call, so a suspended timeout resumes in case 1
                    // with the block's outcome in altResult.
                    obj = RunnerTimeout.withTimeout(accountContinuation, storyAccountBlock, 30000L);
                    if (obj == suspended) {
                        return suspended;
                    }
                    break;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e2) {
                    Logger.error("LinkedIgStoryAccount", "Could not resolve linked Instagram account", e2);
                    return NoLinkedAccount.INSTANCE;
                }
            case 1:
                try {
                    ResultUtils.throwIfFailure(obj);
                    break;
                } catch (CancellationException e3) {
                    throw e3;
                } catch (Exception e22) {
                    Logger.error("LinkedIgStoryAccount", "Could not resolve linked Instagram account", e22);
                    return NoLinkedAccount.INSTANCE;
                }
            default:
                throw CoroutineUtils.createIllegalResumeException();
        }
        try {
            LinkedAccountResult linkedAccountResult = (LinkedAccountResult) obj;
            // A null outcome becomes NoLinkedAccount and goes through Logger.report with a message
            // from ArgKeys, instead of the error log used for exceptions.
            if (linkedAccountResult == null) {
                linkedAccountResult = NoLinkedAccount.INSTANCE;
                Logger.report("LinkedIgStoryAccount", ArgKeys.getString(417));
            }
            return linkedAccountResult;
        } catch (CancellationException e32) {
            throw e32;
        } catch (Exception e222) {
            Logger.error("LinkedIgStoryAccount", "Could not resolve linked Instagram account", e222);
            return NoLinkedAccount.INSTANCE;
        }
    }
}
