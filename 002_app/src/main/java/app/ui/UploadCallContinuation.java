/*
 * Resumes one of five suspend calls once a result arrives: kind 0 calls upload on
 * AutoReshareStoryImageUploader$Companion, kind 1 calls PostRepository.fetchPost, kind 2 calls the
 * static setReminder, kind 3 calls PermalinkContentStateHolder.loadContent, and any other kind
 * calls updateSetting on a QuoteMediaSettingApi. Each branch stores the result in a field it does
 * not read as a receiver, sets the top bit of label and passes this object back as the
 * continuation.
 */
package app.ui;

import X._2cf;
import com.dalnera.barcelona.autoreshare.storyimage.AutoReshareStoryImageUploader$Companion;
import com.dalnera.barcelona.feed.post.data.PostRepository;
import com.dalnera.barcelona.feed.post.toast.PostToastHelper$setAmaReminder$1;
import com.dalnera.barcelona.permalink.viewmodel.PermalinkContentStateHolder;
import com.dalnera.barcelona.quotemedia.data.QuoteMediaSettingApi;

public final class UploadCallContinuation extends ContinuationImpl3 {
   public int label;
   public boolean savedFlag;
   // Selects which suspend call this continuation resumes
   public final int kind;
   /**
    * Receiver for kind 1; result holder for kind 0, kind 3 and any kind other than 1 and 2.
    */
   public Object repositoryOrResult;
   /**
    * Receiver for kind 4; result holder for kind 1.
    */
   public Object settingApiOrResult;
   /**
    * Receiver for kinds 0 and 3, set by the generic constructor; result holder for kind 2.
    */
   public Object receiverOrResult;

   public UploadCallContinuation(Object receiver, _2cf completion, int kind) {
      super(completion);
      this.kind = kind;
      this.receiverOrResult = receiver;
   }

   public UploadCallContinuation(QuoteMediaSettingApi api, _2cf completion) {
      super(completion);
      this.kind = 4;
      this.settingApiOrResult = api;
   }

   public UploadCallContinuation(PostRepository repository, _2cf completion) {
      super(completion);
      this.kind = 1;
      this.repositoryOrResult = repository;
   }

   public UploadCallContinuation(_2cf completion) {
      super(completion);
      this.kind = 2;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int kind = this.kind;
      if (kind != 0) {
         if (kind != 1) {
            if (kind != 2) {
               // Kinds 3 and 4 share this store and flag, then split: 3 calls loadContent and any
               // other value calls updateSetting.
               this.repositoryOrResult = result;
               this.label |= Integer.MIN_VALUE;
               if (kind != 3) {
                  return ((QuoteMediaSettingApi)this.settingApiOrResult).updateSetting(null, this, false);
               } else {
                  return PermalinkContentStateHolder.loadContent((PermalinkContentStateHolder)this.receiverOrResult, null, this, 0L, false, false);
               }
            } else {
               this.receiverOrResult = result;
               this.label |= Integer.MIN_VALUE;
               return PostToastHelper$setAmaReminder$1.setReminder(null, null, null, null, null, this, false);
            }
         } else {
            this.settingApiOrResult = result;
            this.label |= Integer.MIN_VALUE;
            return PostRepository.fetchPost((PostRepository)this.repositoryOrResult, null, this, false);
         }
      } else {
         this.repositoryOrResult = result;
         this.label |= Integer.MIN_VALUE;
         return AutoReshareStoryImageUploader$Companion.upload((AutoReshareStoryImageUploader$Companion)this.receiverOrResult, null, null, this, false);
      }
   }
}
