/*
 * Resumes one of three suspend calls once a result arrives: kind 0 calls submitApplication on a
 * ThreadsFriendsApplicationRepository, kind 1 calls postMeme on a MemePoster and any other kind
 * calls IgStoryOpenAppUseCase.openStory. Each branch stores the result in a field it does not read
 * as a receiver, sets the top bit of label and passes this object back as the continuation.
 */
package app.ui;

import X._2cf;
import com.dalnera.barcelona.closethreads.application.data.ThreadsFriendsApplicationRepository;
import com.dalnera.barcelona.creation.meme.post.MemePoster;
import com.dalnera.barcelona.share.usecase.IgStoryOpenAppUseCase;

public final class RepositoryCallContinuation2 extends ContinuationImpl3 {
   public int label;
   public Object savedFirst;
   public Object savedSecond;
   public Object savedThird;
   public Object savedFourth;
   public boolean savedFlag;
   // Selects which suspend call this continuation resumes
   public final int kind;
   public Object repository;
   /**
    * Receiver for kind 1; result holder for kinds 0 and 2.
    */
   public Object posterOrResult;
   /**
    * Receiver for kind 2; result holder for kind 1.
    */
   public Object useCaseOrResult;

   public RepositoryCallContinuation2(MemePoster poster, _2cf completion) {
      super(completion);
      this.kind = 1;
      this.posterOrResult = poster;
   }

   public RepositoryCallContinuation2(IgStoryOpenAppUseCase useCase, _2cf completion) {
      super(completion);
      this.kind = 2;
      this.useCaseOrResult = useCase;
   }

   public RepositoryCallContinuation2(ThreadsFriendsApplicationRepository repository, _2cf completion) {
      super(completion);
      this.kind = 0;
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int kind = this.kind;
      if (kind != 0) {
         if (kind != 1) {
            // Kind 2 puts its result in posterOrResult, leaving the use case in useCaseOrResult
            // for the cast below.
            this.posterOrResult = result;
            this.label |= Integer.MIN_VALUE;
            return IgStoryOpenAppUseCase.openStory(null, (IgStoryOpenAppUseCase)this.useCaseOrResult, null, null, null, this, false);
         } else {
            this.useCaseOrResult = result;
            this.label |= Integer.MIN_VALUE;
            return ((MemePoster)this.posterOrResult).postMeme(null, null, null, null, this, false);
         }
      } else {
         this.posterOrResult = result;
         this.label |= Integer.MIN_VALUE;
         return ((ThreadsFriendsApplicationRepository)this.repository).submitApplication(null, this, false);
      }
   }
}
