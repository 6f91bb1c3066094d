/*
 * Runs one of five deferred actions chosen by the variant given at construction, each casting the
 * stored target to the type it needs. Variants 0 and 1 act on a thread view model: they read the
 * current thread ID from its state, send an update or a thread request, and log the action with
 * the participant IDs. Variants 2 and 3 log a tap or an impression event for a banner with the
 * user IDs of the live chat hub items. Any other variant builds and returns a ScreenCaptureManager
 * from a bug report's attachments, while the other variants return Unit.
 */
package app.ui;

import com.dalnera.barcelona.messaging.chat.data.ChatRepository;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.bugreporter.composer.ComposeBugReportComposerViewModel;
import com.dalnera.bugreporter.composer.ScreenCaptureManager;
import com.dalnera.bugreporter.model.BugReport;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.direct.DirectThreadKey;
import com.meta.flytrap.attachment.model.AttachmentCounter;
import com.meta.flytrap.attachment.model.BugReportAttachment;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ThreadActionTask extends LambdaBase implements Function0 {
   public final int variant;
   public final Object target;

   public ThreadActionTask(Object target, int variant) {
      super(0);
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // Anything thrown inside, including the checked IOException that getCanonicalPath can throw,
      // is rethrown unchanged through sneakyThrow, since invoke declares no checked exceptions.
      try {
         // These locals are shared by the logging paths of variants 0 and 1, and logger is also
         // reused by variants 2 and 3.
         ShareDestination destination;
         ChatEventLogger tracker;
         UserSession session;
         AnalyticsLogger10 logger;
         ActionName2 action;
         EntryPoint10 entryPoint;
         ArrayList participantIds;
         switch (this.variant) {
            case 0: {
               ThreadViewModel viewModel = (ThreadViewModel)this.target;
               ThreadStateFlow state = viewModel.state;
               String resolvedThreadId = ThreadState3.threadIdOf(state);
               // Without a thread ID nothing is updated or logged.
               if (resolvedThreadId != null) {
                  List recipients = ModifierChain2.stateOf(state).participants;
                  ArrayList recipientIds = CollectionUtils4.newArrayList();
                  Iterator recipientIterator = recipients.iterator();
                  // Each addNextId call has to take one element from the iterator, otherwise this
                  // loop never ends.
                  while (recipientIterator.hasNext()) {
                     IdCollector.addNextId(recipientIds, recipientIterator);
                  }

                  ChannelRepository channels = ImmutableList2.copyOfIds(recipientIds);
                  destination = ModifierChain2.stateOf(state).shareDestination;
                  // A state with no share destination is both updated and logged as INBOX.
                  if (destination == null) {
                     destination = ShareDestination.INBOX;
                  }

                  viewModel.threadController.update(destination, resolvedThreadId, channels);
                  tracker = ChatEventLogger.INSTANCE;
                  session = viewModel.userSession;
                  logger = viewModel.analyticsModule;
                  action = ActionName2.THREAD_UPDATE;
                  entryPoint = EntryPoint10.THREAD_VIEW;
                  // State is read again here, after the update, so the logged participants are
                  // whatever the state holds at this point.
                  List participants = ModifierChain2.stateOf(state).participants;
                  participantIds = ListFactory.sizedListFor(participants);
                  Iterator participantIterator = participants.iterator();
                  while (participantIterator.hasNext()) {
                     participantIds.add(ConversionHelpers.nextId(participantIterator));
                  }

                  tracker.logThreadAction(entryPoint, action, destination, logger, session, resolvedThreadId, participantIds, false);
               }
               break;
            }
            case 1: {
               ThreadViewModel viewModel = (ThreadViewModel)this.target;
               ThreadStateFlow state = viewModel.state;
               String resolvedThreadId = ThreadState3.threadIdOf(state);
               if (resolvedThreadId != null) {
                  ChatRepository chatRepo = viewModel.chatRepository;
                  // An empty ID skips the request but not the logging below: with ID "" and a
                  // destination set, a THREAD_REQUEST is still logged with the empty ID.
                  if (resolvedThreadId.length() != 0) {
                     UserSession repoSession = chatRepo.userSession;
                     // When DirectShareGate is enabled for the repository's session, the key comes
                     // from the repository; otherwise it is built from the ID alone.
                     DirectThreadKey threadKey = DirectShareGate.isEnabled(repoSession)
                        ? ChatRepository.threadKeyFor(chatRepo, resolvedThreadId)
                        : ComposeLambdaFactory.threadKeyOf(resolvedThreadId);
                     NullChecks.checkNotNull(repoSession);
                     ProviderMap providers = ContextProvider2.create();
                     DirectThreadRequest request = new DirectThreadRequest(providers, threadKey);
                     // The request pairs a newly created provider map with the thread key and is
                     // sent through the cache provider for that session.
                     AbstractCacheProvider2.forSession(repoSession).send(request);
                  }

                  destination = ModifierChain2.stateOf(state).shareDestination;
                  // Unlike variant 0, a missing destination is not defaulted, so nothing is
                  // logged.
                  if (destination != null) {
                     tracker = ChatEventLogger.INSTANCE;
                     session = viewModel.userSession;
                     logger = viewModel.analyticsModule;
                     action = ActionName2.THREAD_REQUEST;
                     entryPoint = EntryPoint10.THREAD_VIEW;
                     List participants = ModifierChain2.stateOf(state).participants;
                     participantIds = ListFactory.sizedListFor(participants);
                     Iterator participantIterator = participants.iterator();
                     while (participantIterator.hasNext()) {
                        participantIds.add(ConversionHelpers.nextId(participantIterator));
                     }

                     tracker.logThreadAction(entryPoint, action, destination, logger, session, resolvedThreadId, participantIds, false);
                  }
               }
               break;
            }
            case 2: {
               LiveChatHubViewModel viewModel = (LiveChatHubViewModel)this.target;
               // contactSuggestions supplies the session and logger for the event, not the view
               // model's own fields.
               SessionLogHolder tracker1 = viewModel.contactSuggestions;
               List items = LiveChatHubViewModel.getState(viewModel).items;
               ArrayList userIds = CollectionUtils4.newArrayList();
               Iterator itemIterator = items.iterator();
               while (itemIterator.hasNext()) {
                  BrowseItem.collectIds(userIds, itemIterator);
               }

               ImmutableItems immutableUserIds = ImmutableList2.copyOf(userIds);
               NullChecks.checkNotNull(immutableUserIds);
               UserSession holderSession = tracker1.session;
               logger = tracker1.logger;
               NullChecks.checkNotNull(holderSession);
               NullChecks.checkArgumentNotNull(logger, 1);
               // Variant 3 differs from this one only in the event, IMPRESSION instead of TAP, so
               // keep the two in step.
               ImpressionTracker.log(KeepItRealBannerEvent.TAP_KEEP_IT_REAL_BANNER_DM, logger, holderSession, immutableUserIds);
               break;
            }
            case 3: {
               LiveChatHubViewModel viewModel = (LiveChatHubViewModel)this.target;
               SessionLogHolder tracker2 = viewModel.contactSuggestions;
               List items = LiveChatHubViewModel.getState(viewModel).items;
               ArrayList userIds = CollectionUtils4.newArrayList();
               Iterator itemIterator = items.iterator();
               while (itemIterator.hasNext()) {
                  BrowseItem.collectIds(userIds, itemIterator);
               }

               ImmutableItems immutableUserIds = ImmutableList2.copyOf(userIds);
               NullChecks.checkNotNull(immutableUserIds);
               UserSession holderSession = tracker2.session;
               logger = tracker2.logger;
               NullChecks.checkNotNull(holderSession);
               NullChecks.checkArgumentNotNull(logger, 1);
               ImpressionTracker.log(KeepItRealBannerEvent.IMPRESSION_KEEP_IT_REAL_BANNER_DM, logger, holderSession, immutableUserIds);
               break;
            }
            default: {
               BugReport report = ((ComposeBugReportComposerViewModel)this.target).bugReport;
               List originalAttachments = ListUtils4.toMutableList(report.attachments);
               // Both lists are walked by the same index below, and extensionsList may be shorter
               // than the attachment list.
               List extensionsList = ListUtils4.toMutableList(report.attachmentExtensions);
               AttachmentCounter imagesCount = report.imageCounter;
               AttachmentCounter rawCount = report.rawCounter;
               AttachmentCounter videosCount = report.videoCounter;
               AttachmentCounter otherCount = report.otherCounter;
               ComposeUtils3.checkAllNotNull(0, originalAttachments, extensionsList, imagesCount, rawCount);
               NullChecks.assertNotNull(videosCount);
               NullChecks.verifyNotNull(otherCount);
               ScreenCaptureManager manager = new ScreenCaptureManager();
               manager.holder = AbstractCacheProvider2.createHolder();
               AbstractCollection captureItems = ListFactory.sizedListFor(originalAttachments);
               int index = 0;

               // Each attachment becomes one ScreenCaptureItem in the same order, so capture item
               // i belongs to attachment i.
               for (Object attachmentItem : originalAttachments) {
                  int nextIndex = index + 1;
                  // index only goes negative after int overflow, past Integer.MAX_VALUE
                  // attachments, which is reported and thrown instead of continuing.
                  if (index < 0) {
                     CollectionErrors.throwIndexOverflow();
                     throw ThrowHelper.createAndThrow();
                  }

                  BugReportAttachment item = (BugReportAttachment)attachmentItem;
                  String path = item.filePath;
                  boolean isVideo = MediaFileChecker.isVideoFile(path);
                  // Attachments beyond the end of extensionsList get EmptyLists.EMPTY, e.g. with 3
                  // attachments and 2 extension lists, the third gets the empty list.
                  List extensions = index < extensionsList.size() ? (List)extensionsList.get(index) : EmptyLists.EMPTY;
                  boolean isRaw = path.endsWith(".raw");
                  // A raw capture may have been converted to a PNG next to it
                  if (isRaw && !new File(path).exists()) {
                     // Only a missing .raw file is swapped, and only if the .png path exists; the
                     // path then becomes that file's canonical path while isRaw stays true. If
                     // neither file exists, the raw path is kept.
                     String pngPath = SearchStringUtils.replace(path, ".raw", ".png", false);
                     File pngFile = new File(pngPath);
                     if (pngFile.exists()) {
                        path = pngFile.getCanonicalPath();
                     }
                  }

                  // The ID mixes a random UUID with the hash of the original filePath, not the
                  // swapped path, so each call gives fresh IDs even for the same file.
                  UUID uuid = UUID.randomUUID();
                  int pathHash = item.filePath.hashCode();
                  String itemId = HashUtils3.join("-", CollectionUtils4.stringOf(uuid), pathHash);
                  NullChecks.ensureNotNull(path);
                  captureItems.add(new ScreenCaptureItem(item, itemId, path, extensions, isVideo, false, isRaw));
                  index = nextIndex;
               }

               // The manager's state holds the four counters and an immutable list of the items,
               // and stateFlow is built from that state, so state must be set first.
               ImmutableItems immutableAttachments = ImmutableList2.copyOf(captureItems);
               manager.state = ObjectHelpers.wrap(
                  new CaptureState4(imagesCount, rawCount, videosCount, otherCount, immutableAttachments)
               );
               manager.stateFlow = FlowFactory.asFlow(manager.state);
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               // Only this variant returns a value other than Unit.
               return manager;
            }
         }

         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions such as IOException without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
