/*
 * Resumes many different suspend calls through one continuation object. Each constructor records a
 * tag and stores the call's receiver in one of three slots, and invokeSuspend later uses that tag
 * to pick which call to re-enter, passing this object as its continuation. Before re-entering,
 * each branch sets the sign bit of flags and writes the resumed value into a slot other than the
 * one holding the receiver, so the receiver survives. Most branches return whatever the re-entered
 * call returns, including the suspended marker, and some wrap a finished result with Cell.wrap.
 * The eligibility branch runs a full multi-step state machine inline: it reads device accounts,
 * issues a GraphQL query and turns the parsed response into an eligibility value.
 */
package app.ui;

import android.content.Context;

import com.facebook.arctextaisdk.asyncconversation.ARCTextAiSdkEngine;
import com.facebook.arctextaisdk.mdcore.aisdk.AISDKNetworkFetcher;
import com.facebook.arctextaisdk.mdcore.aisdk.AISDKService;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.media.npu.capability.NpuCapabilityStore;
import com.facebook.media.npu.capability.probe.QnnDeviceCapabilityProbe;
import com.facebook.oxygen.preloads.integration.install.ig4a.igxmeta.deviceaccounts.IGXMetaDeviceAccountsReader;
import com.facebook.video.heroplayer.service.moq.tigon.TigonMoqTransport$Companion;
import com.facebook.xccu.businesslogic.DeviceContactsUpdaterAsync;
import com.dalnera.analytics.deviceinfo.MediaCodecInfoReporter;
import com.dalnera.barcelona.customsticker.data.GraphQLCustomStickerServer;
import com.dalnera.barcelona.customsticker.data.StickerLibraryRepositoryImpl;
import com.dalnera.barcelona.hatch.BcnHatchAuthClient;
import com.dalnera.barcelona.hatch.harness.impl.BcnMuseCommandApiClient;
import com.dalnera.barcelona.hatch.harness.impl.BcnMuseInvocationQueue;
import com.dalnera.barcelona.login.viewmodel.LoginUseCase;
import com.dalnera.barcelona.maisa.transport.ThreadsMaisaMDCoreSnapshotSource;
import com.dalnera.barcelona.messaging.livechat.data.BcnSlideSuggestedLiveChatsRepository;
import com.dalnera.barcelona.messaging.livechat.inappnotification.TextAppMessagingLiveChatInAppNotificationManager;
import com.dalnera.barcelona.messaging.slidesend.api.BcnGQLMessageSender;
import com.dalnera.barcelona.messaging.slidesend.media.SlideOptimisticMediaUploadManager;
import com.dalnera.barcelona.replyapprovals.data.ReplyApprovalsRepository;
import com.dalnera.barcelona.teenwarninglabel.controller.TeenWarningLabelUseCase;
import com.dalnera.basel.text.data.remote.RemoteFontAvailabilityResolver;
import com.dalnera.creation.drafts.asset.migrations.ClipsDraftAssetMigrations;
import com.dalnera.debug.devoptions.sandboxselector.SandboxRepository;
import com.dalnera.direct.realtime.modularsync.IGDThreadStateUpdater;
import com.dalnera.direct.realtime.modularsync.IGDTruncatableCache;
import com.dalnera.direct.realtime.modularsync.adapters.DirectThreadStoreAuthoritativeStoreAdapter;
import com.dalnera.direct.realtime.modularsync.networkfetcher.IGDGraphQLNetworkFetcher;
import com.dalnera.direct.sentinel.mdcore.MDCoreValidationDataLoader;
import com.dalnera.ems.graphql.EmsElementStaleOnErrorCacheKt$servingRecentOnFailure$1;
import com.dalnera.hatch.IgHatchMuseEligibilitySource;
import com.dalnera.hatch.persistence.IgHatchPersistence;
import com.dalnera.igxmeta.museinappreg.eligibility.MuseInAppRegEligibilityCache;
import com.dalnera.nme.metaoneupsell.IGMetaOneConsolidatedEligibilityHelper;
import com.dalnera.nme.metaoneupsell.MetaOneBenefitEligibilityRepository;
import com.dalnera.nux.youralgo.domain.YourAlgoNuxViewModel;
import com.dalnera.projects.data.ChapterPaginationCoordinator;
import com.dalnera.projects.data.ProjectsRepository;
import com.dalnera.projects.domain.ProjectDetailViewModel;
import com.dalnera.quicksends.QuickSendsManager;
import com.dalnera.quicksends.ui.QuickSendsShareSheetIntegration;
import com.dalnera.quicksnap.data.api.QuickSnapApi;
import com.dalnera.quicksnap.data.repository.QuickSnapFetcher;
import com.dalnera.quicksnap.data.repository.QuickSnapRepository;

import java.io.IOException;
import java.util.List;
import java.util.TreeMap;

/**
 * Shared continuation for many suspend calls; {@link #tag} selects the call that is resumed,
 * and the primary, secondary and tertiary slots hold the receiver and the last result.
 */
public final class ContinuationDispatch extends ContinuationImpl3 {
   /**
    * Fixed at construction and never changed. It must match the slot the constructor chose for the
    * receiver, because invokeSuspend casts a slot based only on the tag. Values 0 to 69 have their
    * own branch, and every other value, for example 70, takes the default branch.
    */
   public final int tag;
   /**
    * The sign bit (Integer.MIN_VALUE) is set on every resume and by the static setters. The
    * remaining bits keep their value; only tag 54 reads and writes them here, as a step label of
    * 0, 1 or 2.
    */
   public int flags;
   /**
    * Holds the receiver for tags such as 0, 5, 28 and 50, and holds the resumed value for others
    * such as 6, 13 and 31. Which role it plays depends only on the tag.
    */
   public Object primary;
   /**
    * Holds the receiver for tags such as 7, 9, 17, 33 and 35, and holds the resumed value for many
    * others. Under tag 54 it also carries the eligibility cache across each suspension.
    */
   public Object secondary;
   /**
    * Holds the receiver for tags such as 1 to 4, 6, 8 and 11, and holds the resumed value for tags
    * such as 0, 5, 7, 12 and 54.
    */
   public Object tertiary;

   /**
    * Used where the resumed call needs no stored receiver. Tag 10 re-enters the capability load as
    * a static call, so all three slots start null.
    */
   public ContinuationDispatch(final CoroutineContinuation continuation) {
      super(continuation);
      this.tag = 10;
   }

   /**
    * Generic overload that puts the value in secondary. Branches 7, 9, 17, 20 and 53 read that
    * slot as their receiver.
    */
   public ContinuationDispatch(Object value, final CoroutineContinuation continuation, final int tag) {
      super(continuation);
      this.tag = tag;
      this.secondary = value;
   }

   // The trailing ints only select this overload.
   public ContinuationDispatch(final Object value, final CoroutineContinuation continuation, final int tag, final int variant, final int variantExtra) {
      // Puts the value in primary, the slot that tags such as 12, 14, 21 and 39 read as their
      // receiver.
      super(continuation);
      this.tag = tag;
      this.primary = value;
   }

   // The trailing int only selects this overload.
   public ContinuationDispatch(final Object value, final CoroutineContinuation continuation, final int tag, final int variant) {
      // Puts the value in tertiary, the slot that tags such as 8, 11, 13, 22 and 23 read as their
      // receiver.
      super(continuation);
      this.tag = tag;
      this.tertiary = value;
   }

   public ContinuationDispatch(final BcnGQLMessageSender sender, final CoroutineContinuation continuation, final int tag) {
      super(continuation);
      this.tag = tag;
      // The slot must agree with the branch for the same tag. For example, tag 33 falls to default
      // and lands in secondary, which is where case 33 reads the sender. Tag 31 lands in tertiary,
      // matching case 31.
      switch (tag) {
         case 28:
         case 29:
         case 30:
         case 36:
         case 37:
            this.primary = sender;
            break;
         case 31:
         case 32:
         case 34:
            this.tertiary = sender;
            break;
         default:
            this.secondary = sender;
            break;
      }
   }

   public ContinuationDispatch(final GraphQLCustomStickerServer server, final CoroutineContinuation continuation, final int tag) {
      super(continuation);
      this.tag = tag;
      // Case 15 reads the server from tertiary and case 16 reads it from primary. So tag 16 takes
      // the first branch here.
      if (tag != 15) {
         this.primary = server;
      } else {
         this.tertiary = server;
      }
   }

   public ContinuationDispatch(final BcnHatchAuthClient client, final CoroutineContinuation continuation, final int tag) {
      super(continuation);
      this.tag = tag;
      // Case 18 reads the client from tertiary and case 19 reads it from primary.
      if (tag != 18) {
         this.primary = client;
      } else {
         this.tertiary = client;
      }
   }

   public ContinuationDispatch(final IGDGraphQLNetworkFetcher fetcher, final CoroutineContinuation continuation, final int tag) {
      super(continuation);
      this.tag = tag;
      // Case 50 reads the fetcher from primary and case 51 reads it from tertiary, so the test is
      // inverted compared with the constructors above.
      if (tag != 50) {
         this.tertiary = fetcher;
      } else {
         this.primary = fetcher;
      }
   }

   public ContinuationDispatch(final ClipsDraftAssetMigrations migrations, final CoroutineContinuation continuation, final int tag) {
      super(continuation);
      this.tag = tag;
      // Case 44 reads the migrations from primary and case 45 reads them from secondary.
      if (tag != 44) {
         this.secondary = migrations;
      } else {
         this.primary = migrations;
      }
   }

   public ContinuationDispatch(final ARCTextAiSdkEngine engine, final CoroutineContinuation continuation, final int tag) {
      super(continuation);
      this.tag = tag;
      // Engine cases 0 and 5 read primary, and cases 1 to 4 and 6 read tertiary.
      if (tag != 0 && tag != 5) {
         this.tertiary = engine;
      } else {
         this.primary = engine;
      }
   }

   public ContinuationDispatch(final EventDispatcher3 dispatcher, final CoroutineContinuation continuation, final int tag) {
      super(continuation);
      this.tag = tag;
      // Case 9 reads secondary, cases 42 and 43 read primary, and every other tag, such as 58,
      // reads tertiary.
      if (tag != 9) {
         if (tag != 42 && tag != 43) {
            this.tertiary = dispatcher;
         } else {
            this.primary = dispatcher;
         }
      } else {
         this.secondary = dispatcher;
      }
   }

   public ContinuationDispatch(final TextAppMessagingLiveChatInAppNotificationManager manager, final CoroutineContinuation continuation, final int tag) {
      super(continuation);
      this.tag = tag;
      // Cases 25 and 27 read the manager from primary, and case 26 reads it from tertiary.
      if (tag != 25 && tag != 27) {
         this.tertiary = manager;
      } else {
         this.primary = manager;
      }
   }

   public ContinuationDispatch(final ProjectsRepository repository, final CoroutineContinuation continuation, final int tag) {
      super(continuation);
      this.tag = tag;
      // Cases 61 and 62 read the repository from tertiary, and case 63 reads it from secondary.
      if (tag != 61 && tag != 62) {
         this.secondary = repository;
      } else {
         this.tertiary = repository;
      }
   }

   /**
    * Stores the resumed value, marks the continuation as resumed and re-enters the call selected by the tag.
    */
   @Override
   public final Object invokeSuspend(Object output) throws IOException {
      Object result;
      // Every branch follows the same steps. It sets the sign bit, stores output in a slot it does
      // not read its receiver from, then re-enters the selected call with this object. The call's
      // return value, either the suspended marker or a result, goes straight back to the caller.
      switch(tag) {

         case 0:
            // OR-ing Integer.MIN_VALUE sets only the sign bit. For example, flags 2 becomes
            // 0x80000002, and the low bits keep their value.
            this.flags = this.flags | Integer.MIN_VALUE;
            // For tag 0 the engine sits in primary, so the resumed value is stored in tertiary.
            tertiary = output;
            output = ARCTextAiSdkEngine.sendPrompt(null, (ARCTextAiSdkEngine)primary, null, this);
            return output;

         case 1:
            this.flags = this.flags | Integer.MIN_VALUE;
            secondary = output;
            return ARCTextAiSdkEngine.initialize((ARCTextAiSdkEngine)tertiary, this);

         case 2:
            this.flags = this.flags | Integer.MIN_VALUE;
            secondary = output;
            return ARCTextAiSdkEngine.shutdown((ARCTextAiSdkEngine)tertiary, this);

         case 3:
            this.flags = this.flags | Integer.MIN_VALUE;
            secondary = output;
            return ((ARCTextAiSdkEngine)tertiary).submitRequest(null, this);

         case 4:
            this.flags = this.flags | Integer.MIN_VALUE;
            secondary = output;
            return ARCTextAiSdkEngine.resetSession((ARCTextAiSdkEngine)tertiary, this);
         case 5:
            this.flags = this.flags | Integer.MIN_VALUE;
            tertiary = output;
            return ARCTextAiSdkEngine.handleEvent((ARCTextAiSdkEngine)primary, null, this);

         case 6:
            this.flags = this.flags | Integer.MIN_VALUE;
            // Tag 6 is the engine case that reverses the slots: the receiver is in tertiary and
            // the resumed value goes to primary.
            primary = output;
            return ARCTextAiSdkEngine.cancelRequest((ARCTextAiSdkEngine)this.tertiary, null, this);

         case 7:
            this.flags = this.flags | Integer.MIN_VALUE;
            this.tertiary = output;
            output = AISDKNetworkFetcher.fetch((AISDKNetworkFetcher)this.secondary, null, this, null);
            return output;
         case 8:
            this.flags = this.flags | Integer.MIN_VALUE;
            this.secondary = output;
            result = ((AISDKService)this.tertiary).execute(null, this);
            return result;

         case 9:
            this.flags = this.flags | Integer.MIN_VALUE;
            this.tertiary = output;
            output = ((EventDispatcher3)this.secondary).handleTextResponse(null, this);
            break;

         case 10:
            this.flags = this.flags | Integer.MIN_VALUE;
            primary = output;
            // This is a static call with no stored receiver, so primary only keeps the resumed
            // value.
            output = NpuCapabilityStore.loadCapabilities(null, this, null);
            return output;

         case 11:
            this.flags = this.flags | Integer.MIN_VALUE;
            secondary = output;
            return output = QnnDeviceCapabilityProbe.probe((QnnDeviceCapabilityProbe) tertiary, this);

         case 12:
            this.flags = this.flags | Integer.MIN_VALUE;
            this.tertiary = output;
            output = ((TigonMoqTransport$Companion)this.primary).connect(null, null, null, null, this);
            return output;
         case 13:
            this.flags = this.flags | Integer.MIN_VALUE;
            this.primary = output;
            output = DeviceContactsUpdaterAsync.updateContacts((DeviceContactsUpdaterAsync)this.tertiary, null, null, null, this, false);
            return output;
         case 14:
            this.flags = this.flags | Integer.MIN_VALUE;
            this.secondary = output;
            output = ((MediaCodecInfoReporter)this.primary).report(null, null, this);
            break;

         case 15:
            this.flags |= Integer.MIN_VALUE;
            this.secondary = output;
            output = ((GraphQLCustomStickerServer)this.tertiary).fetchStickers(null, this);
            return output;

         case 16:
            this.flags |= Integer.MIN_VALUE;
            this.tertiary = output;
            output = ((GraphQLCustomStickerServer)this.primary).uploadSticker(null, null, this);
            return output;

         case 17:
            this.flags |= Integer.MIN_VALUE;
            this.tertiary = output;
            output = StickerLibraryRepositoryImpl.loadLibrary((StickerLibraryRepositoryImpl)this.secondary, null, this);
            return output;

         case 18:
            this.flags |= Integer.MIN_VALUE;
            this.secondary = output;
            output = ((BcnHatchAuthClient)this.tertiary).refreshToken(this);
            return output;

         case 19:
            this.flags |= Integer.MIN_VALUE;
            this.secondary = output;
            output = BcnHatchAuthClient.authenticate((BcnHatchAuthClient)this.primary, null, this, 0L);
            return output;

         case 20:
            this.flags |= Integer.MIN_VALUE;
            this.tertiary = output;
            output = ((BcnMuseCommandApiClient)this.secondary).sendCommand(null, this);
            return output;

         case 21:
            this.flags |= Integer.MIN_VALUE;
            this.secondary = output;
            result = ((BcnMuseInvocationQueue)this.primary).enqueue(this, null);
            return result;

         case 22:
            this.flags |= Integer.MIN_VALUE;
            this.secondary = output;
            result = ((LoginUseCase)this.tertiary).login(this);
            return result;

         case 23:
            this.flags |= Integer.MIN_VALUE;
            this.secondary = output;
            result = ((ThreadsMaisaMDCoreSnapshotSource)this.tertiary).loadSnapshot(null, this);
            return result;

         case 24:
            this.flags |= Integer.MIN_VALUE;
            this.secondary = output;
            result = BcnSlideSuggestedLiveChatsRepository.fetchSuggestedLiveChats((BcnSlideSuggestedLiveChatsRepository)this.tertiary, null, null, null, null, this, false, false, false);
            return result;

         case 25:
            this.flags |= Integer.MIN_VALUE;
            this.tertiary = output;
            result = TextAppMessagingLiveChatInAppNotificationManager.showNotification(null, (TextAppMessagingLiveChatInAppNotificationManager)this.primary, this);
            return result;

         case 26:
            this.flags |= Integer.MIN_VALUE;
            this.secondary = output;
            result = ((TextAppMessagingLiveChatInAppNotificationManager)this.tertiary).handleLiveChatUpdate(null, this);
            return result;

         case 27:
            this.flags |= Integer.MIN_VALUE;
            this.tertiary = output;
            result = TextAppMessagingLiveChatInAppNotificationManager.dismissNotification((TextAppMessagingLiveChatInAppNotificationManager)this.primary, this, null);
            return result;

         case 28:
            this.flags |= Integer.MIN_VALUE;
            this.secondary = output;
            output = ((BcnGQLMessageSender)this.primary).sendTextMessage(null, null, null, null, null, this);
            // The suspended marker is passed back unchanged so the caller still sees a suspension.
            // Only a finished value is wrapped with Cell.wrap before returning.
            if (output != CoroutineMarkers.COROUTINE_SUSPENDED) {
               return Cell.wrap(output);
            } else {
               return output;
            }

         case 29:
            this.flags |= Integer.MIN_VALUE;
            this.secondary = output;
            output = ((BcnGQLMessageSender)this.primary).sendReaction(null, null, null, this);
            // Uses the same wrapping rule as tag 28, with the sender again in primary.
            if (output != CoroutineMarkers.COROUTINE_SUSPENDED) {
               return Cell.wrap(output);
            } else {
               return output;
            }

         case 30:
            this.flags |= Integer.MIN_VALUE;
            this.secondary = output;
            output = ((BcnGQLMessageSender) this.primary).removeReaction(null, null, null, this);
            if (output != CoroutineMarkers.COROUTINE_SUSPENDED) {
               return Cell.wrap(output);
            } else {
               return output;
            }

         case 31:
            this.flags |= Integer.MIN_VALUE;
            this.primary = output;
            output = ((BcnGQLMessageSender)this.tertiary).sendMediaMessage(null, null, null, null, null, null, null, null, null, null, this, false);
            // Uses the same wrapping rule. The sender is in tertiary here because the constructor
            // puts tags 31, 32 and 34 there.
            if (output != CoroutineMarkers.COROUTINE_SUSPENDED) {
               return Cell.wrap(output);
            } else {
               return output;
            }

         case 32:
            this.flags |= Integer.MIN_VALUE;
            this.primary = output;
            output = ((BcnGQLMessageSender)this.tertiary).sendPhotoMessage(null, null, null, null, null, null, null, null, null, null, null, null, this, false);
            if (output != CoroutineMarkers.COROUTINE_SUSPENDED) {
               return Cell.wrap(output);
            } else {
               return output;
            }

         case 33:
            this.flags |= Integer.MIN_VALUE;
            this.primary = output;
            // Tags 33 and 35 find the sender in secondary, the constructor's default slot.
            output = ((BcnGQLMessageSender)this.secondary).sendLinkMessage(null, null, null, null, null, null, null, null, this);
            if (output != CoroutineMarkers.COROUTINE_SUSPENDED) {
               return Cell.wrap(output);
            } else {
               return output;
            }

         case 34:
            this.flags |= Integer.MIN_VALUE;
            this.primary = output;
            output = ((BcnGQLMessageSender)this.tertiary).sendStickerMessage(null, null, null, null, null, null, null, null, null, this);
            if (output != CoroutineMarkers.COROUTINE_SUSPENDED) {
               return Cell.wrap(output);
            } else {
               return output;
            }

         case 35:
            this.flags |= Integer.MIN_VALUE;
            this.primary = output;
            output = ((BcnGQLMessageSender)this.secondary).sendVideoMessage(null, null, null, null, null, null, null, null, null, null, null, this, false);
            if (output != CoroutineMarkers.COROUTINE_SUSPENDED) {
               return Cell.wrap(output);
            } else {
               return output;
            }

         case 36:
            this.flags |= Integer.MIN_VALUE;
            this.secondary = output;
            output = ((BcnGQLMessageSender)this.primary).editMessage(null, null, null, null, this);
            if (output != CoroutineMarkers.COROUTINE_SUSPENDED) {
               return Cell.wrap(output);
            } else {
               return output;
            }

         case 37:
            this.flags |= Integer.MIN_VALUE;
            this.secondary = output;
            output = ((BcnGQLMessageSender)this.primary).unsendMessage(null, null, this);
            if (output != CoroutineMarkers.COROUTINE_SUSPENDED) {
               return Cell.wrap(output);
            } else {
               return output;
            }

         case 38:
            this.flags |= Integer.MIN_VALUE;
            this.tertiary = output;
            output = ((SlideOptimisticMediaUploadManager)this.secondary).uploadMedia(null, this, null);
            break;

         case 39:
            this.flags |= Integer.MIN_VALUE;
            this.tertiary = output;
            result = ((ReplyApprovalsRepository)this.primary).approveReply(null, null, this);
            return result;

         case 40:
            this.flags |= Integer.MIN_VALUE;
            this.secondary = output;
            result = ((TeenWarningLabelUseCase)this.tertiary).shouldShowWarningLabel(this);
            return result;

         case 41:
            this.flags |= Integer.MIN_VALUE;
            this.secondary = output;
            result = RemoteFontAvailabilityResolver.resolveFont((RemoteFontAvailabilityResolver)this.tertiary, null, this);
            return result;

         case 42:
            this.flags |= Integer.MIN_VALUE;
            this.secondary = output;
            // Tags 42 and 43 run the same emit on primary and differ only in the tag value. Both
            // get their receiver from the dispatcher constructor's primary branch.
            output = EventDispatcher3.emitWithoutValue(primary, this);
            break;

         case 43:
            this.flags |= Integer.MIN_VALUE;
            this.secondary = output;
            output = EventDispatcher3.emitWithoutValue(primary, this);
            break;

         case 44:
            this.flags |= Integer.MIN_VALUE;
            this.secondary = output;
            result = ClipsDraftAssetMigrations.migrateDraft(null, (ClipsDraftAssetMigrations)this.primary, null, null, this);
            return result;

         case 45:
            this.flags |= Integer.MIN_VALUE;
            this.tertiary = output;
            result = ClipsDraftAssetMigrations.migrateDraftAssets(null, (ClipsDraftAssetMigrations)this.secondary, null, null, this);
            return result;

         case 46:
            this.flags |= Integer.MIN_VALUE;
            this.secondary = output;
            result = ((SandboxRepository)this.tertiary).loadSandboxes(this);
            return result;

         case 47:
            this.flags |= Integer.MIN_VALUE;
            this.primary = output;
            result = ((IGDThreadStateUpdater)this.tertiary).updateThreadState(null, this, false);
            return result;

         case 48:
            this.flags |= Integer.MIN_VALUE;
            this.secondary = output;
            result = ((IGDTruncatableCache)this.primary).truncate(null, this);
            return result;

         case 49:
            this.flags |= Integer.MIN_VALUE;
            this.tertiary = output;
            result = ((DirectThreadStoreAuthoritativeStoreAdapter)this.secondary).applyUpdate(null, this);
            return result;

         case 50:
            this.flags |= Integer.MIN_VALUE;
            this.secondary = output;
            result = IGDGraphQLNetworkFetcher.fetchPage(null, (IGDGraphQLNetworkFetcher)this.primary, null, null, null, this);
            return result;

         case 51:
            this.flags |= Integer.MIN_VALUE;
            this.secondary = output;
            result = ((IGDGraphQLNetworkFetcher)this.tertiary).fetch(null, this);
            return result;

         case 52:
            this.flags |= Integer.MIN_VALUE;
            this.tertiary = output;
            result = MDCoreValidationDataLoader.loadValidationData((MDCoreValidationDataLoader)this.primary, this, null);
            return result;

         case 53:
            this.flags |= Integer.MIN_VALUE;
            this.tertiary = output;
            result = ((EmsElementStaleOnErrorCacheKt$servingRecentOnFailure$1)this.secondary).fetchWithFallback(null, null, this);
            return result;

         // Reads the device accounts, then queries the Muse eligibility; each step may suspend.
         case 54:
            // The sign bit set here is removed again two lines below to recover the step label.
            this.flags |= Integer.MIN_VALUE;
            this.tertiary = output;
            IgHatchMuseEligibilitySource igHatchMuseEligibilitySource = (IgHatchMuseEligibilitySource)this.primary;
            // Subtracting Integer.MIN_VALUE clears the sign bit and leaves the label. For example,
            // after the first suspension flags is 1; it becomes 0x80000001 above and yields 1
            // here. A first call with flags 0 yields 0.
            int label = this.flags - Integer.MIN_VALUE;
            this.flags = label;
            CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
            MuseInAppRegEligibilityCache eligibilityCache;
            Object response;
            requestDone: {
               // Label 0 starts the work, label 1 resumes after the accounts read, and label 2
               // resumes after the query. Any other value throws.
               switch(label) {
                  case 0:
                     // The value passed in goes through throwOnFailure before any work starts.
                     ResultUtils.throwOnFailure(output);
                     eligibilityCache = MuseInAppRegEligibilityCache.getInstance(igHatchMuseEligibilitySource.userSession);
                     IGXMetaDeviceAccountsReader accountsReader = IGXMetaDeviceAccountsReader.INSTANCE;
                     Context context = AppContextProvider.getAppContext();
                     boolean hasNoMuse;
                     // True when the cached eligibility does not contain the HAS_MUSE flag. The
                     // result is passed to the accounts read as its last argument.
                     if (!CollectionUtils4.containsValue(eligibilityCache.getCachedEligibility(), MuseRegistrationFlag.HAS_MUSE)) {
                        hasNoMuse = true;
                     } else {
                        hasNoMuse = false;
                     }

                     // Locals are lost across a suspension, so the cache is saved in secondary and
                     // the label set to 1 before the call. Label 1 reads the cache back on resume.
                     this.secondary = eligibilityCache;
                     this.flags = 1;
                     output = accountsReader.readDeviceAccounts(context, igHatchMuseEligibilitySource.userSession, this, hasNoMuse);
                     // If the read suspends, the marker is returned now. Otherwise output already
                     // holds the accounts list, and the query below is built on this same call.
                     if (output == suspended) {
                        return suspended;
                     }
                     break;
                  // Resumed after the accounts read. Output holds the list, and control falls
                  // through to build the query.
                  case 1:
                     eligibilityCache = (MuseInAppRegEligibilityCache)this.secondary;
                     ResultUtils.throwOnFailure(output);
                     break;
                  // Resumed after the query. Output already holds the response, so the request
                  // building and sending are skipped.
                  case 2:
                     eligibilityCache = (MuseInAppRegEligibilityCache)this.secondary;
                     ResultUtils.throwOnFailure(output);
                     break requestDone;
                  default:
                     throw CollectionUtils4.unreachable();
               }

               // Only the device_accounts entry is set; the second parameter map stays empty.
               List deviceAccounts = (List)output;
               QueryParamMap queryParams = ObjectHelpers.newEmptyHolder();
               QueryParamMap extraParams = ObjectHelpers.newEmptyHolder();
               queryParams.put("device_accounts", deviceAccounts);

               GraphQLQueryClient queryClient = LayoutInflaterUtils.getClientContext();
               // Both maps are copied into sorted maps, which gives the request a fixed key order.
               TreeMap sortedQueryParams = CollectionUtils4.toSortedMap(queryParams);
               TreeMap sortedExtraParams = CollectionUtils4.toSortedMap(extraParams);
               EmptyParams emptyParams = EmptyParams.INSTANCE;
               output = GraphQLRequestFactory.createRequest(queryClient, "IgHatchMuseEligibilityQuery", "muse_eligibility", CollectionUtils4.emptyList(), sortedQueryParams, sortedExtraParams, emptyParams);
               // Each setter returns the request, and output is reassigned each time, so the
               // execute call receives the fully configured request.
               output = ((GraphQLRequest)output).setFreshCacheAgeMs(0L);
               output = ((GraphQLRequest)output).setMaxToleratedCacheAgeMs(0L);
               output = ((GraphQLRequest)output).setEnsureCacheWrite(false);
               output = ((GraphQLRequest)output).setRequestPurpose(1);
               QueryService queryService = CommonUtils.getServiceFromContext(igHatchMuseEligibilitySource.userSession);
               // This repeats the save-before-suspend step: the cache and label 2 are stored so
               // the label 2 resume can go straight to the response handling.
               this.secondary = eligibilityCache;
               this.flags = 2;
               response = RequestExecutor2.execute(queryService, (GraphQLRequest)output, this);
               if (response == suspended) {
                  return suspended;
               }

               output = response;
            }

            // There are three outcomes. An error result is logged and yields null, a success is
            // parsed, and any other result type throws.
            ApiResult apiResult = (ApiResult)output;
            if (apiResult instanceof ApiError2) {
               Logger9.logError("IgHatchMuseEligibility", "Muse eligibility read failed", CoreUtils.getThrowable(apiResult));
               return null;
            } else if (apiResult instanceof ApiSuccess) {
               response = ((ApiSuccess)apiResult).value;
               // A success whose value is an action response reporting failure also yields null.
               if (response instanceof ActionResponse) {
                  ActionResult2 actionResult = (ActionResult2)response;
                  if (actionResult != null && !actionResult.isSuccess()) {
                     return null;
                  }
               }

               // Each nested tree is parsed once and cached on its parent; a marker stands for a cached null.
               GraphQLTreeModel responseTree = LayoutInflaterUtils.toTreeModel((BindingResult)response);
               if (responseTree != null) {
                  GraphQLData responseData = responseTree.innerData;
                  Class responseClass = responseTree.getClass();
                  // A cached hit is used as is, with the null marker turned back into null. A miss
                  // builds the wrapper only if the tree data is present, and caches the outcome,
                  // null included.
                  Object eligibilityTree = responseData.getCachedTree(1344728264, responseClass);
                  MuseEligibilityQueryData queryData = null;
                  if (eligibilityTree != null) {
                     if (eligibilityTree == NullTreeMarker.INSTANCE) {
                        eligibilityTree = null;
                     }
                  } else {
                     GraphQLData data = responseData.getTreeData(1344728264);
                     if (data != null) {
                        queryData = new MuseEligibilityQueryData(data);
                     }
                     eligibilityTree = queryData;
                     responseData.cacheTree(responseClass, queryData, 1344728264);
                  }
                  // If either nested level is missing, the method ends with the null return after
                  // these blocks.
                  GraphQLTreeModel eligibility = (GraphQLTreeModel)eligibilityTree;
                  if (eligibility != null) {
                     GraphQLData eligibilityData = eligibility.innerData;
                     Class eligibilityClass = eligibility.getClass();
                     Object fieldsTree = eligibilityData.getCachedTree(1167511564, eligibilityClass);
                     MuseEligibilityFields eligibilityFields = null;
                     if (fieldsTree != null) {
                        if (fieldsTree == NullTreeMarker.INSTANCE) {
                           fieldsTree = null;
                        }
                     } else {
                        GraphQLData data = eligibilityData.getTreeData(1167511564);
                        if (data != null) {
                           eligibilityFields = new MuseEligibilityFields(data);
                        }
                        fieldsTree = eligibilityFields;
                        eligibilityData.cacheTree(eligibilityClass, eligibilityFields, 1167511564);
                     }
                     GraphQLTreeModel fields = (GraphQLTreeModel)fieldsTree;
                     if (fields != null) {
                        // The boolean is read from the innermost fields so it can be returned
                        // together with the resolved state.
                        boolean fieldFlag = fields.innerData.getBoolean(-821555300);
                        ResolvedMuseEligibility resolved = MuseEligibilityResolver.resolve(eligibility, fields, eligibilityCache);
                        MuseEligibilityState state;
                        if (resolved != null) {
                           // Ordinals 1 to 4 map to named states, while ordinal 0, anything above
                           // 4, or a null resolution gives UNRECOGNIZED. For example, ordinal 3
                           // gives INELIGIBLE.
                           int ordinal = resolved.ordinal();
                           if (ordinal == 1) {
                              state = MuseEligibilityState.HAS_MUSE;
                           } else if (ordinal == 2) {
                              state = MuseEligibilityState.HAS_MUSE_VM;
                           } else if (ordinal == 3) {
                              state = MuseEligibilityState.INELIGIBLE;
                           } else if (ordinal == 4) {
                              state = MuseEligibilityState.REGISTRATION_ELIGIBLE;
                           } else {
                              state = MuseEligibilityState.UNRECOGNIZED;
                           }
                        } else {
                           state = MuseEligibilityState.UNRECOGNIZED;
                        }
                        return new MuseEligibility(state, fieldFlag);
                     }
                  }
               }
               return null;
            } else {
               // Reached only when the result is neither an error nor a success.
               throw CollectionUtils4.unexpected();
            }

         case 55:
            this.flags |= Integer.MIN_VALUE;
            this.secondary = output;
            output = IgHatchPersistence.save((IgHatchPersistence)primary, null, null, this);
            return output;

         case 56:
            this.flags |= Integer.MIN_VALUE;
            this.secondary = output;
            output = ((IGMetaOneConsolidatedEligibilityHelper)this.tertiary).checkEligibility(null, null, null, this, false);
            return output;

         case 57:
            this.flags |= Integer.MIN_VALUE;
            this.primary = output;
            // Returns directly. The repository is in tertiary, so the resumed value is kept in
            // primary.
            return ((MetaOneBenefitEligibilityRepository)this.tertiary).fetchEligibility(null, null, this, false);

         case 58:
            this.flags |= Integer.MIN_VALUE;
            this.secondary = output;
            output = ((EventDispatcher3)this.tertiary).handlePermissionRequest(null, this);
            break;

         case 59:
            this.flags |= Integer.MIN_VALUE;
            this.tertiary = output;
            output = YourAlgoNuxViewModel.loadNuxState((YourAlgoNuxViewModel)this.primary, null, this, null);
            break;

         case 60:
            this.flags |= Integer.MIN_VALUE;
            this.secondary = output;
            output = ((ChapterPaginationCoordinator)this.tertiary).loadNextPage(this);
            // Uses the same rule as the message sends: only a finished page result is wrapped, and
            // the suspended marker passes through.
            if (output != CoroutineMarkers.COROUTINE_SUSPENDED) {
               return Cell.wrap(output);
            } else {
               return output;
            }

         case 61:
            this.flags |= Integer.MIN_VALUE;
            this.secondary = output;
            // Cases 61 and 62 read the repository from tertiary, where its constructor places
            // those tags.
            output = ProjectsRepository.fetchProject((ProjectsRepository)this.tertiary, null, this);
            break;

         case 62:
            this.flags |= Integer.MIN_VALUE;
            this.secondary = output;
            output = ((ProjectsRepository)this.tertiary).fetchProjects(null, this);
            break;

         case 63:
            this.flags |= Integer.MIN_VALUE;
            this.tertiary = output;
            // Case 63 reads the repository from secondary, the constructor's branch for every tag
            // other than 61 and 62.
            output = ProjectsRepository.updateProject((ProjectsRepository)this.secondary, null, null, null, this);
            break;

         case 64:
            this.flags |= Integer.MIN_VALUE;
            this.secondary = output;
            output = ProjectDetailViewModel.loadProject((ProjectDetailViewModel)this.tertiary, null, this);
            break;

         case 65:
            this.flags |= Integer.MIN_VALUE;
            this.primary = output;
            output = QuickSendsManager.send((QuickSendsManager)this.tertiary, null, null, this, false);
            break;

         case 66:
            this.flags |= Integer.MIN_VALUE;
            this.secondary = output;
            output = QuickSendsShareSheetIntegration.share(null, (QuickSendsShareSheetIntegration)this.tertiary, this);
            break;

         case 67:
            this.flags |= Integer.MIN_VALUE;
            this.secondary = output;
            return ((QuickSnapApi)this.tertiary).fetchSnaps(null, this);

         case 68:
            this.flags |= Integer.MIN_VALUE;
            this.secondary = output;
            return ((QuickSnapApi)this.tertiary).markSeen(null, this);

         case 69:
            this.flags |= Integer.MIN_VALUE;
            this.tertiary = output;
            output = ((QuickSnapFetcher)this.primary).fetch(this);
            break;

         default:
            this.flags |= Integer.MIN_VALUE;
            this.tertiary = output;
            // Every tag outside 0 to 69, for example 70, lands here and treats primary as the
            // repository.
            output = QuickSnapRepository.refresh((QuickSnapRepository)this.primary, null, this);
      }

      // Reached by the branches that break instead of returning. The effect is the same: the
      // re-entered call's result or suspended marker is returned.
      return output;
   }


   /**
    * Each setter writes one slot and also sets the sign bit, the same mark invokeSuspend sets
    * before re-entering.
    */
   public static void setPrimary(final Object primary, ContinuationDispatch self) {
      self.primary = primary;
      self.flags |= Integer.MIN_VALUE;
   }

   /**
    * Same as setPrimary, but for the secondary slot.
    */
   public static void setSecondary(final Object secondary, ContinuationDispatch self) {
      self.secondary = secondary;
      self.flags |= Integer.MIN_VALUE;
   }

   /**
    * Same as setPrimary, but for the tertiary slot.
    */
   public static void setTertiary(final Object tertiary, ContinuationDispatch self) {
      self.tertiary = tertiary;
      self.flags |= Integer.MIN_VALUE;
   }

   /**
    * Builds through the four-argument overload, so the value lands in tertiary and the tag is n.
    * The 42 only picks that overload and never becomes the tag.
    */
   public static ContinuationDispatch create(final Object o, final CoroutineContinuation continuation, final int n) {
      final ContinuationDispatch continuationDispatch = new ContinuationDispatch(o, continuation, n, 42);
      return continuationDispatch;
   }

}
