/*
 * Runs a resumable state machine that shares a post either to WhatsApp status or to an Instagram
 * story or reel, chosen by variant. It first asks the create use case for a share link, then tries
 * to render a sticker for the post, and if rendering yields nothing it fetches a server-driven
 * sticker. A null link or a null fetched sticker drops to creating fallback sticker media instead.
 * Whatever path ran is packed into a sticker object and passed, with the texts, flags and logging
 * context, to the destination use case's static share method, whose boolean is the result. label
 * records which suspending call is pending (1 link, 2 render, 3 fetch, 4 fallback), and
 * spilledShareLink carries the link across suspensions 2 and 3.
 */
package app.ui;

import android.content.Context;
import android.graphics.RectF;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.share.usecase.CreateWAStatusOrIGStoryUseCase;
import com.dalnera.barcelona.share.usecase.FetchServerDrivenStickerUseCase;
import com.dalnera.barcelona.share.usecase.ShareToInstagramStoryOrReelUseCase;
import com.dalnera.barcelona.share.usecase.ShareToWhatsAppStatusUseCase;
import com.dalnera.barcelona.share.usecase.storysticker.ThreadsPostStickerHandoff;
import com.dalnera.common.gallery.Medium;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

import X._2cc;
import X._2cf;
import X._2et;
import X._3jz;

/**
 * One instance holds every input for a single share attempt; invokeSuspend is re-entered after
 * each suspension and uses label to jump to the code after the call that suspended.
 */
public final class StickerShareContinuation extends _2cc implements Function1 {
   /**
    * Resume state: 0 on first entry, then 1 to 4 for the pending link, render, fetch or fallback
    * call; any value other than 0, 1, 2 or 3 is treated as resuming from the fallback call.
    */
   public int label;
   // Share link kept across a suspension point.
   public Object spilledShareLink;
   // Non-zero shares to WhatsApp status, zero to an Instagram story or reel.
   public final int variant;
   /**
    * Cast to ShareToWhatsAppStatusUseCase when variant is non-zero, otherwise to
    * ShareToInstagramStoryOrReelUseCase; its createUseCase, stickerHandoff and fetchStickerUseCase
    * fields supply every suspending call.
    */
   public final Object useCase;
   /**
    * Cast to ThreadsPost; its media id keys sticker rendering and fetching, and its media GraphQL
    * model, when present, feeds the WhatsApp media sticker.
    */
   public final Object post;
   public final Object loggingContext;
   /**
    * May be null, in which case each create call falls back to WHATSAPP_STATUS or
    * INSTAGRAM_STORY_OR_REEL to match the branch.
    */
   public final Object entryPoint;
   public final Object context;
   /**
    * Passed unchanged to render, fetch and fallback calls and stored in the built sticker or
    * sticker params.
    */
   public final boolean stickerFlag;
   /**
    * primaryText, primaryFlag, isDraft and secondaryText are not used until the final share call,
    * which receives them in every path.
    */
   public final String primaryText;
   public final boolean primaryFlag;
   public final boolean isDraft;
   public final String secondaryText;

   /**
    * Only stores arguments; no work starts until invoke or invokeSuspend runs.
    */
   public StickerShareContinuation(Object context, Object useCase, Object loggingContext, Object post, Object entryPoint, String primaryText, String secondaryText, _2cf completion, int variant, boolean stickerFlag, boolean primaryFlag, boolean isDraft) {
      super(1, completion);
      this.variant = variant;
      this.useCase = useCase;
      this.post = post;
      this.loggingContext = loggingContext;
      this.entryPoint = entryPoint;
      this.context = context;
      this.stickerFlag = stickerFlag;
      this.primaryText = primaryText;
      this.primaryFlag = primaryFlag;
      this.isDraft = isDraft;
      this.secondaryText = secondaryText;
   }

   @Override
   public final _2cf create(_2cf completion) {
      // Normalises any non-zero variant to 1, so a copy made with variant 7 still takes the
      // WhatsApp branch and a zero stays on the Instagram branch.
      int variant = this.variant != 0 ? 1 : 0;
      return new StickerShareContinuation(this.context, this.useCase, this.loggingContext, this.post, this.entryPoint, this.primaryText, this.secondaryText, completion, variant, this.stickerFlag, this.primaryFlag, this.isDraft);
   }

   @Override
   public final Object invoke(Object completion) {
      // Builds a fresh continuation bound to the caller's completion and starts it from state 0
      // with Unit as the initial result.
      return ((StickerShareContinuation) SuspendLambdaHelper.createContinuation(completion, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // current holds the value of the most recent call, either the resumed result or what a
      // suspending call returned directly without suspending.
      Object current = result;
      int variant = this.variant;
      _2et suspended = _2et.COROUTINE_SUSPENDED;
      int state = this.label;
      boolean shared;
      // Non-zero variant takes the WhatsApp status path; the else branch mirrors it for Instagram
      // with different render and sticker types.
      if (variant != 0) {
         String linkToShare = null;
         PostStickerModel stickerModel = null;
         ShareToWhatsAppStatusUseCase whatsAppUseCase;
         ShareSticker sticker;
         ShareLoggingContext logging;
         boolean flag;
         boolean draft;
         String extraText;
         ThreadsPost threadsPost;
         String text;
         done: {
            fallbackCreated: {
               noSticker: {
                  String createdLink;
                  Object builtSticker;
                  stickerBuilt: {
                     stickerFetched: {
                        stickerRendered: {
                           // Dispatch on the resume state: state 1 falls through to read the link
                           // from result, 2 and 3 restore the spilled link and jump past their
                           // calls, and anything else jumps to handling the fallback result.
                           if (state != 0) {
                              if (state != 1) {
                                 if (state != 2) {
                                    if (state != 3) {
                                       _3jz.A01(result);
                                       break fallbackCreated;
                                    }
                                    createdLink = ResumeHelper.restoreString(this.spilledShareLink, result);
                                    break stickerFetched;
                                 }
                                 createdLink = ResumeHelper.restoreString(this.spilledShareLink, result);
                                 break stickerRendered;
                              }
                              _3jz.A01(result);
                           } else {
                              _3jz.A01(result);
                              CreateWAStatusOrIGStoryUseCase createUseCase = ((ShareToWhatsAppStatusUseCase) this.useCase).createUseCase;
                              ThreadsPost post = (ThreadsPost) this.post;
                              ShareLoggingContext loggingContext = (ShareLoggingContext) this.loggingContext;
                              ShareEntryPoint entryPoint = (ShareEntryPoint) this.entryPoint;
                              // A null entry point defaults to the WhatsApp status entry point for
                              // link creation and for the fallback call below.
                              ShareEntryPoint resolvedEntryPoint = entryPoint == null ? ShareEntryPoint.WHATSAPP_STATUS : entryPoint;
                              ShareConfig config = ShareHelper.getDefaultShareConfig();
                              // label is set before the call so that, if it suspends, the next
                              // invokeSuspend resumes at the link result.
                              this.label = 1;
                              current = createUseCase.createShareLink(null, config, loggingContext, post, resolvedEntryPoint, this);
                              if (current == suspended) {
                                 return suspended;
                              }
                           }
                           createdLink = (String) current;
                           // A null link skips both sticker attempts and goes straight to the
                           // fallback media creation.
                           if (createdLink == null) {
                              break noSticker;
                           }
                           ThreadsPostStickerHandoff handoff = ((ShareToWhatsAppStatusUseCase) this.useCase).stickerHandoff;
                           Context context = (Context) this.context;
                           String postId = ((ThreadsPost) this.post).media.id;
                           boolean stickerFlag = this.stickerFlag;
                           ShareDestination destination = ShareDestination.WHATSAPP_STATUS;
                           // The link is spilled into a field because the local is lost when the
                           // method returns suspended; the state 2 and 3 resumes read it back.
                           this.spilledShareLink = createdLink;
                           this.label = 2;
                           current = handoff.renderSticker(context, destination, postId, this, stickerFlag);
                           if (current == suspended) {
                              return suspended;
                           }
                        }
                        RenderedStickerResult rendered = (RenderedStickerResult) current;
                        whatsAppUseCase = (ShareToWhatsAppStatusUseCase) this.useCase;
                        // A rendered result becomes an image sticker carrying the link, the image
                        // file path and the placement bounds; a null result falls back to
                        // fetching.
                        if (rendered != null) {
                           threadsPost = (ThreadsPost) this.post;
                           String imagePath = ShareHelper.getFilePath(rendered.file);
                           RectF bounds = rendered.bounds;
                           ImageSticker imageSticker = new ImageSticker();
                           builtSticker = imageSticker;
                           imageSticker.shareLink = createdLink;
                           imageSticker.imagePath = imagePath;
                           imageSticker.bounds = bounds;
                           break stickerBuilt;
                        }
                        // No rendered sticker: fetch a server-driven one instead.
                        FetchServerDrivenStickerUseCase fetchUseCase = whatsAppUseCase.fetchStickerUseCase;
                        Context context = (Context) this.context;
                        String postId = ((ThreadsPost) this.post).media.id;
                        boolean stickerFlag = this.stickerFlag;
                        this.spilledShareLink = createdLink;
                        this.label = 3;
                        // Resumes in state 3; a null sticker from this call also leads to the
                        // fallback path.
                        current = fetchUseCase.fetchSticker(context, postId, createdLink, null, this, stickerFlag);
                        if (current == suspended) {
                           return suspended;
                        }
                     }
                     StickerMedia stickerMedia = (StickerMedia) current;
                     if (stickerMedia == null) {
                        break noSticker;
                     }
                     whatsAppUseCase = (ShareToWhatsAppStatusUseCase) this.useCase;
                     threadsPost = (ThreadsPost) this.post;
                     String stickerId = stickerMedia.id;
                     String mediaPath = stickerMedia.medium.path;
                     boolean stickerFlag = this.stickerFlag;
                     // The GraphQL sticker model is optional: with no model or no tree,
                     // stickerModel stays null and the media sticker is built without it.
                     PostGraphQLModel graphQLModel = threadsPost.media.graphQLModel;
                     if (graphQLModel != null) {
                        GraphQLTree tree = graphQLModel.getTree();
                        if (tree != null) {
                           // The same type id and schema name are passed to both the data lookup
                           // and the type resolution, here and in the fallback path.
                           GraphQLData data = tree.getGraphQLData(-859916803, "ig4a-instagram-schema");
                           GraphQLTypeInfo typeInfo = GraphQLTypes.resolve(data, "ig4a-instagram-schema", -859916803);
                           stickerModel = new PostStickerModel(typeInfo, data);
                        }
                     }
                     MediaSticker mediaSticker = new MediaSticker();
                     builtSticker = mediaSticker;
                     mediaSticker.id = stickerId;
                     mediaSticker.mediaPath = mediaPath;
                     mediaSticker.stickerFlag = stickerFlag;
                     mediaSticker.model = stickerModel;
                  }
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  // Both the image sticker and the media sticker reach the share call with the
                  // created link as the link to share.
                  sticker = (ShareSticker) builtSticker;
                  logging = (ShareLoggingContext) this.loggingContext;
                  text = this.primaryText;
                  flag = this.primaryFlag;
                  draft = this.isDraft;
                  extraText = this.secondaryText;
                  linkToShare = createdLink;
                  break done;
               }
               // No share link or sticker: create the share without one.
               CreateWAStatusOrIGStoryUseCase createUseCase = ((ShareToWhatsAppStatusUseCase) this.useCase).createUseCase;
               ThreadsPost post = (ThreadsPost) this.post;
               boolean stickerFlag = this.stickerFlag;
               Context context = (Context) this.context;
               ShareLoggingContext loggingContext = (ShareLoggingContext) this.loggingContext;
               ShareEntryPoint entryPoint = (ShareEntryPoint) this.entryPoint;
               ShareEntryPoint resolvedEntryPoint = entryPoint == null ? ShareEntryPoint.WHATSAPP_STATUS : entryPoint;
               WhatsAppStatusShareTarget target = WhatsAppStatusShareTarget.INSTANCE;
               // The link is cleared because this path has no link; keeping an old one would only
               // hold a stale reference while suspended.
               this.spilledShareLink = null;
               this.label = 4;
               // Resumes in state 4, which any unrecognised label also reaches, landing on the
               // handling of the fallback result.
               current = createUseCase.createFallbackStickerMedia(context, target, null, ShareHelper.getDefaultShareConfig(), loggingContext, post, resolvedEntryPoint, this, stickerFlag);
               if (current == suspended) {
                  return suspended;
               }
            }
            StickerMedia stickerMedia = (StickerMedia) current;
            whatsAppUseCase = (ShareToWhatsAppStatusUseCase) this.useCase;
            threadsPost = (ThreadsPost) this.post;
            // With fallback media, its id becomes both the sticker id and the link to share; with
            // none, both sticker and link stay null and the share still runs.
            if (stickerMedia != null) {
               boolean stickerFlag = this.stickerFlag;
               linkToShare = stickerMedia.id;
               String mediaPath = stickerMedia.medium.path;
               PostGraphQLModel graphQLModel = threadsPost.media.graphQLModel;
               if (graphQLModel != null) {
                  GraphQLTree tree = graphQLModel.getTree();
                  if (tree != null) {
                     GraphQLData data = tree.getGraphQLData(-859916803, "ig4a-instagram-schema");
                     GraphQLTypeInfo typeInfo = GraphQLTypes.resolve(data, "ig4a-instagram-schema", -859916803);
                     stickerModel = new PostStickerModel(typeInfo, data);
                  }
               }
               MediaSticker mediaSticker = new MediaSticker();
               sticker = mediaSticker;
               mediaSticker.id = linkToShare;
               mediaSticker.mediaPath = mediaPath;
               mediaSticker.stickerFlag = stickerFlag;
               mediaSticker.model = stickerModel;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
               sticker = null;
            }
            logging = (ShareLoggingContext) this.loggingContext;
            text = this.primaryText;
            flag = this.primaryFlag;
            draft = this.isDraft;
            extraText = this.secondaryText;
         }
         // The boolean result is the value returned to the caller, boxed, once no step remains
         // suspended.
         shared = ShareToWhatsAppStatusUseCase.share(sticker, whatsAppUseCase, logging, threadsPost, linkToShare, text, extraText, flag, draft);
      } else {
         // Instagram path: same steps and states as above, but rendering returns a Medium and
         // stickers are passed as InstagramStickerParams.
         String linkToShare = null;
         fallbackCreated: {
            noSticker: {
               String createdLink;
               ShareToInstagramStoryOrReelUseCase instagramUseCase;
               ThreadsPost threadsPost;
               InstagramStickerParams stickerParams;
               stickerBuilt: {
                  stickerFetched: {
                     stickerRendered: {
                        if (state != 0) {
                           if (state != 1) {
                              if (state != 2) {
                                 if (state != 3) {
                                    _3jz.A01(result);
                                    break fallbackCreated;
                                 }
                                 createdLink = ResumeHelper.restoreString(this.spilledShareLink, result);
                                 break stickerFetched;
                              }
                              createdLink = ResumeHelper.restoreString(this.spilledShareLink, result);
                              break stickerRendered;
                           }
                           _3jz.A01(result);
                        } else {
                           _3jz.A01(result);
                           CreateWAStatusOrIGStoryUseCase createUseCase = ((ShareToInstagramStoryOrReelUseCase) this.useCase).createUseCase;
                           ThreadsPost post = (ThreadsPost) this.post;
                           ShareLoggingContext loggingContext = (ShareLoggingContext) this.loggingContext;
                           ShareEntryPoint entryPoint = (ShareEntryPoint) this.entryPoint;
                           // A null entry point defaults to the Instagram story or reel entry
                           // point here and in the fallback call.
                           ShareEntryPoint resolvedEntryPoint = entryPoint == null ? ShareEntryPoint.INSTAGRAM_STORY_OR_REEL : entryPoint;
                           ShareConfig config = ShareHelper.getDefaultShareConfig();
                           this.label = 1;
                           current = createUseCase.createShareLink(null, config, loggingContext, post, resolvedEntryPoint, this);
                           if (current == suspended) {
                              return suspended;
                           }
                        }
                        // State 1 resumes here with result as the link; null skips to the fallback
                        // creation.
                        createdLink = (String) current;
                        if (createdLink == null) {
                           break noSticker;
                        }
                        ThreadsPostStickerHandoff handoff = ((ShareToInstagramStoryOrReelUseCase) this.useCase).stickerHandoff;
                        Context context = (Context) this.context;
                        String postId = ((ThreadsPost) this.post).media.id;
                        boolean stickerFlag = this.stickerFlag;
                        ShareDestination destination = ShareDestination.INSTAGRAM_REEL;
                        this.spilledShareLink = createdLink;
                        this.label = 2;
                        // Rendering targets the Instagram reel destination and resumes in state 2
                        // with the link restored from spilledShareLink.
                        current = ThreadsPostStickerHandoff.renderStickerMedium(context, null, destination, handoff, postId, this, stickerFlag);
                        if (current == suspended) {
                           return suspended;
                        }
                     }
                     Medium medium = (Medium) current;
                     String mediaPath;
                     // A null Medium or a Medium with a null path both count as no rendered
                     // sticker and lead to fetching.
                     if (medium != null) {
                        mediaPath = medium.path;
                     } else {
                        mediaPath = null;
                     }
                     instagramUseCase = (ShareToInstagramStoryOrReelUseCase) this.useCase;
                     if (mediaPath != null) {
                        threadsPost = (ThreadsPost) this.post;
                        boolean stickerFlag = this.stickerFlag;
                        // A rendered sticker pairs the share link with the rendered file path; no
                        // GraphQL model is attached on this path.
                        stickerParams = new InstagramStickerParams(createdLink, mediaPath, stickerFlag);
                        break stickerBuilt;
                     }
                     // No rendered sticker: fetch a server-driven one instead.
                     FetchServerDrivenStickerUseCase fetchUseCase = instagramUseCase.fetchStickerUseCase;
                     Context context = (Context) this.context;
                     String postId = ((ThreadsPost) this.post).media.id;
                     boolean stickerFlag = this.stickerFlag;
                     this.spilledShareLink = createdLink;
                     this.label = 3;
                     // Resumes in state 3; a null fetched sticker sends control to the fallback
                     // creation.
                     current = fetchUseCase.fetchSticker(context, postId, createdLink, null, this, stickerFlag);
                     if (current == suspended) {
                        return suspended;
                     }
                  }
                  StickerMedia stickerMedia = (StickerMedia) current;
                  if (stickerMedia == null) {
                     break noSticker;
                  }
                  instagramUseCase = (ShareToInstagramStoryOrReelUseCase) this.useCase;
                  threadsPost = (ThreadsPost) this.post;
                  String stickerId = stickerMedia.id;
                  String mediaPath = stickerMedia.medium.path;
                  boolean stickerFlag = this.stickerFlag;
                  // The fetched sticker's id goes into the params, while the share call below
                  // still receives the created link as its link.
                  stickerParams = new InstagramStickerParams(stickerId, mediaPath, stickerFlag);
               }
               ShareLoggingContext logging = (ShareLoggingContext) this.loggingContext;
               String text = this.primaryText;
               boolean flag = this.primaryFlag;
               boolean draft = this.isDraft;
               String extraText = this.secondaryText;
               // Returns directly, so the fallback result handling below runs only after the
               // fallback call or an unrecognised label.
               shared = ShareToInstagramStoryOrReelUseCase.share(stickerParams, instagramUseCase, ShareHelper.getDefaultShareConfig(), logging, threadsPost, createdLink, text, extraText, flag, draft);
               return shared;
            }
            // No share link or sticker: create the share without one.
            CreateWAStatusOrIGStoryUseCase createUseCase = ((ShareToInstagramStoryOrReelUseCase) this.useCase).createUseCase;
            ThreadsPost post = (ThreadsPost) this.post;
            boolean stickerFlag = this.stickerFlag;
            Context context = (Context) this.context;
            ShareLoggingContext loggingContext = (ShareLoggingContext) this.loggingContext;
            ShareEntryPoint entryPoint = (ShareEntryPoint) this.entryPoint;
            ShareEntryPoint resolvedEntryPoint = entryPoint == null ? ShareEntryPoint.INSTAGRAM_STORY_OR_REEL : entryPoint;
            InstagramShareTarget target = InstagramShareTarget.INSTANCE;
            // Same clearing as the WhatsApp path, since no link exists when fallback media is
            // requested.
            this.spilledShareLink = null;
            this.label = 4;
            current = createUseCase.createFallbackStickerMedia(context, target, null, ShareHelper.getDefaultShareConfig(), loggingContext, post, resolvedEntryPoint, this, stickerFlag);
            if (current == suspended) {
               return suspended;
            }
         }
         StickerMedia stickerMedia = (StickerMedia) current;
         ShareToInstagramStoryOrReelUseCase instagramUseCase = (ShareToInstagramStoryOrReelUseCase) this.useCase;
         ThreadsPost threadsPost = (ThreadsPost) this.post;
         InstagramStickerParams stickerParams;
         if (stickerMedia != null) {
            boolean stickerFlag = this.stickerFlag;
            // The fallback media's id serves as both the sticker id and the link; if the media is
            // null, params and link are both null.
            linkToShare = stickerMedia.id;
            String mediaPath = stickerMedia.medium.path;
            stickerParams = new InstagramStickerParams(linkToShare, mediaPath, stickerFlag);
         } else {
            stickerParams = null;
         }
         ShareLoggingContext logging = (ShareLoggingContext) this.loggingContext;
         String text = this.primaryText;
         boolean flag = this.primaryFlag;
         boolean draft = this.isDraft;
         String extraText = this.secondaryText;
         shared = ShareToInstagramStoryOrReelUseCase.share(stickerParams, instagramUseCase, ShareHelper.getDefaultShareConfig(), logging, threadsPost, linkToShare, text, extraText, flag, draft);
      }
      // Only the WhatsApp path and the Instagram fallback path reach here; the Instagram link and
      // fetch paths return earlier.
      return shared;
   }
}
