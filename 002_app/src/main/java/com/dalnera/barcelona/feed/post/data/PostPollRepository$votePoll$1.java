/*
 * Runs one poll vote as a coroutine. The first pass reads the session and module name and calls
 * ThreadPollApi.vote with the thread, poll, option id and index. If the call suspends, the suspend
 * marker is returned and the resume pass only rethrows a failure before returning Unit.
 */
package com.dalnera.barcelona.feed.post.data;

import X.CoroutineBlock;
import X.CoroutineUtils;
import X.ModuleSource;
import X.ResultUtils;
import X.SessionHolder;
import X.SuspendContinuation;
import X.SuspendLambdaBase;
import X.SuspendState;

import com.dalnera.barcelona.creation.poll.api.ThreadPollApi;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;

public final class PostPollRepository$votePoll$1 extends SuspendLambdaBase implements CoroutineBlock {
   /**
    * Zero before the vote call and one once it has been made, so a resume never repeats the vote.
    */
   public int label;
   public final SessionHolder sessionHolder;
   public final String threadId;
   public final String pollId;
   public final int optionIndex;
   public final ModuleSource moduleSource;
   public final String optionId;

   public PostPollRepository$votePoll$1(SessionHolder sessionHolder, ModuleSource moduleSource, String threadId, String pollId, String optionId, SuspendContinuation continuation, int optionIndex) {
      super(2, continuation);
      this.sessionHolder = sessionHolder;
      this.threadId = threadId;
      this.pollId = pollId;
      this.optionIndex = optionIndex;
      this.moduleSource = moduleSource;
      this.optionId = optionId;
   }

   @Override
   public final SuspendContinuation create(Object value, SuspendContinuation continuation) {
      return new PostPollRepository$votePoll$1(this.sessionHolder, this.moduleSource, this.threadId, this.pollId, this.optionId, continuation, this.optionIndex);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((PostPollRepository$votePoll$1) CoroutineUtils.createCoroutine(continuation, scope, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
      if (this.label != 0) {
         ResultUtils.throwOnFailure(result);
      } else {
         ResultUtils.throwOnFailure(result);
         ThreadPollApi api = ThreadPollApi.INSTANCE;
         UserSession session = this.sessionHolder.session;
         String threadId = this.threadId;
         String pollId = this.pollId;
         int optionIndex = this.optionIndex;
         // The module name is read on the first pass, before any suspension.
         String moduleName = this.moduleSource.getModuleName();
         String optionId = this.optionId;
         this.label = 1;
         if (api.vote(session, threadId, pollId, moduleName, optionId, this, optionIndex) == suspended) {
            return suspended;
         }
      }
      return Unit.INSTANCE;
   }
}
