/*
 * Runs one of four suspendable tasks chosen by kind, using a target, two id strings and a flag.
 * Kind 0 toggles an item's state in a store and applies either the stored value or the old flag.
 * Kind 1 sends a GraphQL query for a share-preview image. Kind 2 runs a new kind-1 instance under
 * a 30-second timeout and reduces its outcome to a string or null. Other kinds post an invite
 * accept or decline and collect the resulting flow. create copies the fields for each run, and
 * invoke starts the copy.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;

import java.util.TreeMap;

import kotlin.Unit;

public final class StickerShareCoroutine extends SuspendLambda implements Function2 {
   /**
    * 0 on first entry of invokeSuspend; set to 1 right before a suspending call, so a resumed
    * entry only unwraps the delivered result.
    */
   public int label;
   // Selects which of the merged coroutine bodies runs
   public final int kind;
   public final Object target;
   public final String primaryId;
   public final boolean flag;
   public final String secondaryId;

   /**
    * flag comes last, after kind, and create and kind 2 must pass arguments in this order.
    */
   public StickerShareCoroutine(Object target, String primaryId, String secondaryId, Continuation continuation, int kind, boolean flag) {
      super(2, continuation);
      this.kind = kind;
      this.target = target;
      this.primaryId = primaryId;
      this.flag = flag;
      this.secondaryId = secondaryId;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      continuation = switch (this.kind) {
         case 0 -> new StickerShareCoroutine(this.target, this.primaryId, this.secondaryId, continuation, this.kind, this.flag);
         case 1 -> new StickerShareCoroutine(this.target, this.primaryId, this.secondaryId, continuation, 1, this.flag);
         case 2 -> new StickerShareCoroutine(this.target, this.primaryId, this.secondaryId, continuation, 2, this.flag);
         // Kinds above 2 all become 3 in the copy, matching the default branch.
         default -> new StickerShareCoroutine(this.target, this.primaryId, this.secondaryId, continuation, 3, this.flag);
      };
      return continuation;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((StickerShareCoroutine)ComposerUtils.recreate(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.kind) {
         case 0:
            if (this.label != 0) {
               ResultKt.throwOnFailure(result);
            } else {
               ResultKt.throwOnFailure(result);
               ItemStateHolder holder = (ItemStateHolder)this.target;
               String itemId = this.primaryId;
               // The store is asked for the inverse of flag, so flag holds the state from before
               // the toggle.
               boolean enabled = !this.flag;
               this.label = 1;
               result = StateUpdater.instance.update(holder.stateStore, itemId, this, enabled);
               if (result == suspended) {
                  return suspended;
               }
            }

            // A null result means the store gave back no value, so the old flag is applied again.
            // For example, with flag true the store is asked for false; if it answers null, true
            // is applied.
            Boolean updated = (Boolean)result;
            String otherId = this.secondaryId;
            ItemStateHolder stateHolder = (ItemStateHolder)this.target;
            if (updated != null) {
               // Without a second id the value goes to the primary item through the static helper;
               // with one, it is applied under the second id instead.
               if (otherId == null) {
                  ItemStateHolder.applyItemState(stateHolder, this.primaryId, updated);
               } else {
                  stateHolder.applyState(otherId, updated);
               }
            } else if (otherId == null) {
               ItemStateHolder.applyItemState(stateHolder, this.primaryId, this.flag);
            } else {
               stateHolder.applyState(otherId, this.flag);
            }

            return Unit.INSTANCE;
         case 1:
            if (this.label != 0) {
               ResultKt.throwOnFailure(result);
               // On resume the response is returned unchanged to whoever awaited this coroutine,
               // for example kind 2.
               return result;
            }

            // On first entry the incoming value is used as the variables writer, not unwrapped as
            // a result.
            DateRangeWriter variables = ComposerUtils.castWriter(result);
            DateRangeWriter extras = BundleUtils2.getObject();
            String mediaId = this.primaryId;
            Preconditions.checkIndex(mediaId, 0);
            variables.put("mediaId", mediaId);
            ContextUtils.putBoolean(variables, "isDarkMode", this.flag);
            variables.put("previewVariantId", this.secondaryId);
            GraphQLClient client = GraphQLClientFactory.createClient("itas-android");
            TreeMap variableMap = ComposerUtils.toTreeMap(variables);
            TreeMap extrasMap = ComposerUtils.toTreeMap(extras);
            EmptyArgs2 args = EmptyArgs2.instance;
            PandoGraphQLRequest request = GraphQLRequestFactory2.createPandoRequest(client, "BcnSharePreviewImageWithoutBackgroundQuery", "xig_text_app_share_preview_image_without_background", ComposerUtils.newEmptyList(), variableMap, extrasMap, args);
            AccountInfo account = (AccountInfo)this.target;
            // Set before execute so that a suspension resumes on the branch above, which returns
            // the response.
            this.label = 1;
            Object response = RequestExecutor.execute(request, account, this);
            if (response == suspended) {
               return suspended;
            }

            return response;
         case 2:
            // The tag is looked up before branching, so every log line in this kind uses the same
            // tag.
            String tag = StringTable.getString(1708);
            if (this.label != 0) {
               // A failure delivered on resume is logged and turned into null instead of
               // propagating to the caller.
               try {
                  ResultKt.throwOnFailure(result);
               } catch (Exception e) {
                  Logger7.logError(tag, "Exception fetching server-driven sticker", e);
                  return null;
               }
            } else {
               ResultKt.throwOnFailure(result);
               try {
                  String stickerMediaId = this.primaryId;
                  boolean darkMode = this.flag;
                  String variantId = this.secondaryId;
                  UserSession session = (UserSession)this.target;
                  // The nested instance has no continuation and kind 1, and it reuses the same ids
                  // and flag, with the session as its target.
                  StickerShareCoroutine fetch = new StickerShareCoroutine(session, stickerMediaId, variantId, null, 1, darkMode);
                  this.label = 1;
                  // Waits up to 30000 ms; a null outcome from the wait is handled below as a
                  // timeout.
                  result = Await.awaitWithTimeout(this, fetch, 30000L);
                  if (result == suspended) {
                     return suspended;
                  }
               } catch (Exception e) {
                  Logger7.logError(tag, "Exception fetching server-driven sticker", e);
                  return null;
               }
            }

            try {
               Result4 outcome = (Result4)result;
               if (outcome == null) {
                  Logger7.logWarning(tag, "Timed out fetching server-driven sticker after 30000ms");
                  return null;
               }

               // A success carries a network response; an invalid one yields null without a log
               // line.
               if (outcome instanceof ResultSuccess2) {
                  NetworkResponse networkResponse = (NetworkResponse)((ResultSuccess2)outcome).value;
                  if (!ResponseValidator.isValid(networkResponse)) {
                     return null;
                  }

                  GraphQLModelBase2 model = (StickerModel)networkResponse.data;
                  GraphQLModelBase2 sticker;
                  if (model != null) {
                     // Reads the nested sticker model, caching it (or a null marker) on the parent data
                     GraphQLData innerData = model.innerData;
                     Class modelClass = model.getClass();
                     Object cached = innerData.BTy(2013636327, modelClass);
                     StickerModelWrapper created = null;
                     if (cached != null) {
                        // A cached NullMarker is read back as null, so a lookup that found nothing
                        // earlier also yields no sticker.
                        if (cached == NullMarker.instance) {
                           cached = null;
                        }
                     } else {
                        GraphQLData data = innerData.C54(2013636327);
                        if (data != null) {
                           created = new StickerModelWrapper(data);
                        }

                        cached = created;
                        // Stores the new wrapper, or null when C54 found no data, under the same
                        // id and class for later reads.
                        innerData.ER4(modelClass, created, 2013636327);
                     }

                     sticker = (StickerModelWrapper)cached;
                  } else {
                     sticker = null;
                  }

                  String stickerValue;
                  if (sticker != null) {
                     stickerValue = sticker.innerData.C51(-1443258354);
                  } else {
                     stickerValue = null;
                  }

                  // A string is returned only when the wrapper exists, passes isValidWrapper and
                  // C51 yielded a value. Otherwise the success flag and the error field are
                  // logged, and the result is null.
                  if (sticker != null
                     && ParcelObjectReader.isValidWrapper(sticker)
                     && stickerValue != null) {
                     return stickerValue;
                  }

                  // With no wrapper, both the success flag and the error value are logged as null.
                  Boolean success = sticker != null ? MapFactory.getBooleanField(sticker.innerData, -1867169789) : null;
                  Logger7.logWarning(tag,
                     StringJoiner.appendAndBuild(", error=", sticker != null ? sticker.innerData.C51(-1938755376) : null,
                        ComposerUtils.startBuilder(success, "Failed to fetch sticker - success=")));
                  return null;
               }

               // Outcomes are expected to be either success or Failure2, and any other subtype
               // throws here.
               if (!(outcome instanceof Failure2)) {
                  throw ComposerUtils.createUnexpectedType();
               }

               Logger7.logError(tag, StringTable.getString(847), StringJoiner.getThrowable(outcome));
               return null;
            } catch (Exception e) {
               Logger7.logError(tag, "Exception fetching server-driven sticker", e);
               return null;
            }
         default:
            if (this.label != 0) {
               ResultKt.throwOnFailure(result);
            } else {
               ResultKt.throwOnFailure(result);
               UserSession userSession = ((InboxSession)this.target).session;
               String targetId = this.primaryId;
               boolean accepted = this.flag;
               String threadId = this.secondaryId;
               // The session must be non-null and threadId non-empty before any request is built.
               Preconditions.requireNonNull(userSession);
               Preconditions.checkIndex(targetId, 1);
               Preconditions.checkNotEmpty(threadId);
               RequestBuilder builder = GraphQLClientHolder.factory.newRequest(ProductSpec.instance, UnknownFieldHandler.instance, userSession, -2);
               builder.setFlags(IntConstants.defaultFlags);
               builder.path = "direct_v2/update_channel_invite/";
               builder.addParam(StringTable.getString(1074), targetId);
               String inviteState;
               // A true flag sends accepted and a false flag sends declined_by_receiver as
               // invite_state.
               if (accepted) {
                  inviteState = "accepted";
               } else {
                  inviteState = "declined_by_receiver";
               }

               builder.addParam("invite_state", inviteState);
               RequestCallable callable = ContextUtils.bindParam(builder, "threadId", threadId).createCallable(1695661322);
               // The request is zipped and then mapped into a flow that is collected to
               // completion; the collected values are dropped, and this kind returns Unit.
               ResultFlow responses = FlowZipper.zipFlow(new ClickAction7(58, null), callable);
               ResultFlow mapped = FlowZipper.mapFlow(new FlowMapper(12, null), responses);
               this.label = 1;
               if (Collect.collectFlow(this, mapped) == suspended) {
                  return suspended;
               }
            }

            return Unit.INSTANCE;
      }
   }
}
