/*
 * Runs one of six suspend bodies, chosen by switching_field, each acting on the owner object and
 * the single string value. Types 0 and 1 mark a media slot on AnimatedMediaRepository as pending,
 * search keyed media, then store either the result or a failure code. Types 2 to 5 each issue one
 * suspending request: load a community-vote feedback tab, set a cover photo media id, delete a
 * save folder, or reshare a media item. The label field carries the coroutine state across the
 * single suspension point that each body has.
 */
package app.ui;

import com.dalnera.barcelona.creation.animatedmedia.data.AnimatedMediaRepository;
import com.dalnera.barcelona.feedbackhub.data.FeedbackHubTabRepository;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.barcelona.save.folders.data.SaveFoldersDataSource;
import com.dalnera.barcelona.save.folders.data.SaveFoldersMutationsKt;
import com.dalnera.barcelona.save.folders.data.SaveFoldersRepository;
import com.dalnera.barcelona.share.usecase.ReshareToIgReelsUseCase;
import com.dalnera.common.session.UserSession;

import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MediaSourceFetchLambda extends SuspendLambda implements Function1 {
   /**
    * Is 0 on first entry; each body sets it to 1 just before its suspending call, so a resumed
    * invokeSuspend skips the request and handles the delivered result.
    */
   public int label;

   /**
    * Values 0 to 4 pick their own branch; any other value runs the reshare branch.
    */
   public final int switching_field;

   public final String value;

   public final Object owner;

   public MediaSourceFetchLambda(Object owner, String value, Continuation cont, int type) {
      super(1, cont);
      this.owner = owner;
      this.value = value;
      this.switching_field = type;
   }

   @Override
   public final Continuation create(Continuation cont) {
      int type = this.switching_field;
      int nextType = 0;
      // Keeps 0 to 4 and maps every other value to 5, so type 9 or -1 both become the reshare
      // branch.
      switch (type) {
         case 0:
            nextType = 0;
            break;
         case 1:
            nextType = 1;
            break;
         case 2:
            nextType = 2;
            break;
         case 3:
            nextType = 3;
            break;
         case 4:
            nextType = 4;
            break;
         default:
            nextType = 5;
      }

      return (Continuation)(new MediaSourceFetchLambda(this.owner, this.value, cont, nextType));
   }

   @Override
   public final Object invoke(Object arg) {
      // Creates a fresh instance for the argument continuation and starts it with Unit, so label
      // begins at 0.
      return ((MediaSourceFetchLambda) LambdaSupport.createFor(arg, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int type = this.switching_field;
      Object suspended;
      boolean hasMedia;
      switch (type) {
         case 0: {
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            hasMedia = true;
            // On resume, the result already holds the search response; it is only checked for
            // failure, then handled below.
            if (this.label != 0) {
               ResultKt.throwOnFailure(result);
            } else {
               ResultKt.throwOnFailure(result);
               AnimatedMediaRepository repository = (AnimatedMediaRepository)this.owner;
               // Clears the GIF slot with the pending code and no query before the request is
               // sent.
               AnimatedMediaRepository.updateGifMedia(null, repository, IntConstants.PENDING_CODE, null);
               UserSession session = repository.userSession;
               String query = this.value;
               this.label = 1;
               // If execute returns COROUTINE_SUSPENDED the lambda returns it, and the response
               // later arrives through a new invokeSuspend call with label 1.
               result = KeyedMediaSearchRequests.searchKeyedMedia(session, query, "giphy_gifs").execute(1235494246, this);
               if (result == suspended) {
                  return suspended;
               }
            }

            Result4 response = (Result4)result;
            // Success stores the returned media with DEFAULT_CODE and the query. Failure2 stores
            // null with FAILURE_CODE and makes the body return false. Any other Result4 subtype
            // throws an illegal-state error.
            if (response instanceof ResultSuccess2) {
               AnimatedMediaRepository repository = (AnimatedMediaRepository)this.owner;
               Integer code = IntConstants.DEFAULT_CODE;
               AnimatedMediaRepository.updateGifMedia((IGTVMedia)((ResultSuccess2)response).data, repository, code, this.value);
            } else {
               if (!(response instanceof Failure2)) {
                  throw ComposerUtils.newIllegalState();
               }

               AnimatedMediaRepository.updateGifMedia(null, (AnimatedMediaRepository)this.owner, IntConstants.FAILURE_CODE, this.value);
               hasMedia = false;
            }

            // Returned as a boxed Boolean: true after success, false after a failure response.
            return hasMedia;
         }
         case 1: {
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            hasMedia = true;
            if (this.label != 0) {
               ResultKt.throwOnFailure(result);
            } else {
               ResultKt.throwOnFailure(result);
               AnimatedMediaRepository repository = (AnimatedMediaRepository)this.owner;
               // Same flow as type 0, but it writes the thin media slot and searches with a
               // different source key.
               AnimatedMediaRepository.updateThinMedia(null, repository, IntConstants.PENDING_CODE, null);
               UserSession session = repository.userSession;
               String query = this.value;
               this.label = 1;
               result = KeyedMediaSearchRequests.searchKeyedMedia(session, query, "giphy_thin").execute(1235494246, this);
               if (result == suspended) {
                  return suspended;
               }
            }

            Result4 response = (Result4)result;
            if (response instanceof ResultSuccess2) {
               AnimatedMediaRepository repository = (AnimatedMediaRepository)this.owner;
               Integer code = IntConstants.DEFAULT_CODE;
               AnimatedMediaRepository.updateThinMedia((IGTVMedia)((ResultSuccess2)response).data, repository, code, this.value);
            } else {
               if (!(response instanceof Failure2)) {
                  throw ComposerUtils.newIllegalState();
               }

               AnimatedMediaRepository.updateThinMedia(null, (AnimatedMediaRepository)this.owner, IntConstants.FAILURE_CODE, this.value);
               hasMedia = false;
            }

            return hasMedia;
         }
         case 2: {
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // When resumed, types 2 to 5 return the delivered result unchanged once it passes the
            // failure check.
            if (this.label != 0) {
               ResultKt.throwOnFailure(result);
               return result;
            }

            ResultKt.throwOnFailure(result);
            UserSession session = (UserSession)this.owner;
            // Builds a new tab repository from the session held in owner on each run; the tab id
            // comes from value.
            FeedbackHubTabRepository repository = new FeedbackHubTabRepository(session);
            String tabId = this.value;
            VoteType voteType = VoteType.COMMUNITY_VOTE;
            this.label = 1;
            Object loaded = repository.loadTab(voteType, tabId, this);
            if (loaded == suspended) {
               return suspended;
            }

            return loaded;
         }
         case 3: {
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.label != 0) {
               ResultKt.throwOnFailure(result);
               return result;
            }

            ResultKt.throwOnFailure(result);
            DataRepository dataRepository = ((ProfileViewModel)this.owner).dataRepository;
            String mediaId = this.value;
            this.label = 1;
            // Builds the request from the data repository's two bindings, then sets DEFAULT_CODE
            // flags, an operation name from the string table, and the media id under
            // cover_photo_gif_media_id.
            RequestBuilder request = RequestFactory2.createBinding(dataRepository.primaryBinding, dataRepository.secondaryBinding, null, 1999711432);
            request.setFlags(IntConstants.DEFAULT_CODE);
            request.operationName = StringTable.getString(150);
            request.addParam("cover_photo_gif_media_id", mediaId);
            Object updated = request.execute(this);
            if (updated == suspended) {
               return suspended;
            }

            return updated;
         }
         case 4: {
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.label != 0) {
               ResultKt.throwOnFailure(result);
               return result;
            }

            ResultKt.throwOnFailure(result);
            SaveFoldersDataSource dataSource = ((SaveFoldersRepository)this.owner).dataSource;
            String folderId = this.value;
            this.label = 1;
            // Creates two parameter sets; only the first gets folder_id, and both are copied into
            // TreeMaps, which keep their keys sorted.
            GraphQlParams params = Builders.newParams();
            GraphQlParams extraParams = Builders.newParams();
            GraphQlInput input = ParamsHelper.withString(params, "folder_id", folderId);
            TreeMap paramsMap = ComposerUtils.toTreeMap(params);
            TreeMap extraParamsMap = ComposerUtils.toTreeMap(extraParams);
            MutationResponseParser parser = MutationResponseParser.INSTANCE;
            // Marks the mutation as not retryable with request purpose 2, then runs it through the
            // folder data source with a Mapper3.
            Object deleted = SaveFoldersMutationsKt.executeMutation(((GraphQlRequest)MutationBuilder.create(input, "DeleteSaveFolderMutation",
                  "xth_delete_save_folder", ComposerUtils.newArrayList(), paramsMap, extraParamsMap, parser)).setRetryable(false)
                  .setRequestPurpose(2), dataSource, this, new Mapper3(23));
            if (deleted == suspended) {
               return suspended;
            }

            return deleted;
         }
         default: {
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.label != 0) {
               ResultKt.throwOnFailure(result);
               return result;
            }

            ResultKt.throwOnFailure(result);
            ReshareToIgReelsUseCase useCase = (ReshareToIgReelsUseCase)this.owner;
            String mediaId = this.value;
            this.label = 1;
            // The owner use case is passed to its static reshare helper together with the media id
            // from value.
            Object reshared = ReshareToIgReelsUseCase.reshare(useCase, mediaId, this);
            if (reshared == suspended) {
               return suspended;
            }

            return reshared;
         }
      }
   }
}
