/*
 * Share action that sends the held track as a sticker message into a direct thread. invoke
 * validates the params and creates and completes the send result. It builds a thread key for the
 * single recipient, fills a MusicStickerMessage from the track item and enqueues it on the
 * session's thread service. After the enqueue it logs metrics and, unless told to skip it, shows
 * the sent notice.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.dalnera.model.direct.DirectThreadKey;
import com.dalnera.model.mediasize.ExtendedImageUrl;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class MusicStickerSender extends LambdaBase implements ShareAction4 {
   public final Context context;
   public final UserDataStore dataStore;
   public final ListItem5 track;
   public final ThreadInfo threadInfo;

   public MusicStickerSender(Context context, ThreadInfo threadInfo, ListItem5 track, UserDataStore dataStore) {
      // The 7 given to the base matches the seven arguments that invoke takes.
      super(7);
      this.context = context;
      this.dataStore = dataStore;
      this.track = track;
      this.threadInfo = threadInfo;
   }

   @Override
   public Object invoke(Object paramsArg, Object sourceArg, Object skipArg, Object targetArg, Object mediaArg, Object tokenArg, Object trackingArg) {
      DirectShareSendParams params = (DirectShareSendParams)paramsArg;
      String source = (String)sourceArg;
      // When skipArg reads as true, the notifySent call at the end is suppressed.
      boolean skipNotice = CommonHelpers.asBooleanValue(skipArg);
      String target = (String)targetArg;
      String mediaId = (String)mediaArg;
      String tokenSource = (String)tokenArg;
      String trackingId = (String)trackingArg;
      // Validation runs first, before any session state is read or anything is sent.
      DirectShareSendParamsCheck.validate(params, source, target);
      Context context = this.context;
      UserDataStore store = this.dataStore;
      UserSession session = store.session;
      ListItem5 item = this.track;
      boolean notify = !skipNotice;
      boolean saveEnabled = UserDataStore.isSaveEnabled(store);
      String name = StringUtils3.invokeAsString(store.nameProvider);
      // Both suppliers are fetched up front, but they are used only by notifySent at the end.
      IndexedSupplier firstSupplier = ObjectHelpers.supplierFor(798);
      IndexedSupplier secondSupplier = ObjectHelpers.supplierFor(799);
      // The session is checked only here, after the save flag and name have already been read from
      // the store.
      Checks.checkNotNull(session);
      SendResult result = DirectSendHelper.create(session, params, source, target, mediaId, name, trackingId, null, saveEnabled);
      // A null result is tolerated: the sticker message below is still built and enqueued.
      if (result != null) {
         result.complete();
      }

      ThreadRowView rowView = params.sendState;
      RecipientModel recipient = RecipientModel.fromMedia(rowView.getHolder());
      String queueId = params.sendQueue.getQueueId();
      // The thread key pairs the send queue id with a list holding exactly one recipient, taken
      // from the row's holder.
      List recipientIds = Collections.singletonList(recipient.getId());
      DirectThreadKey key = new DirectThreadKey(queueId, recipientIds);
      SessionInfoProvider sessionInfo = SessionInfoProvider.forSession(session);
      // The entry source is the caller's source with "_ctd" appended, so "share" becomes
      // "share_ctd".
      String entrySource = source.concat("_ctd");
      String token = DirectSendHelper.buildContextToken(session, tokenSource);
      UserSession infoSession = sessionInfo.session;
      RequestContext2 requestContext = ContextProvider2.create(infoSession, ThreadKeyResolver.resolve(infoSession, key), token, entrySource, null, trackingId);
      // Pending state for this key is cleared before the new message is enqueued.
      DirectThreadStoreHelper.getThreadStore(infoSession).clearPending(key);
      System.currentTimeMillis();
      MusicStickerMessage message = new MusicStickerMessage(requestContext, key);
      message.contentType = ContentType2.STICKER;
      message.threadKey = key;
      String trackId = item.getTrackId();
      // A missing or empty track id only triggers a soft report with the message's client context;
      // the send goes on.
      if (trackId == null || trackId.length() == 0) {
         String clientContext = ((DispatchContext)message).clientContext;
         DebugLogger.softReport("DirectSendMusicStickerMessageMutation", StringUtils.concat(StringTable2.getString(561), clientContext), null, EmptyMap.INSTANCE);
      }

      // Only a null id falls back to getFallbackId. An empty string is kept as it is and passed to
      // the check below.
      String resolvedTrackId = item.getTrackId();
      if (resolvedTrackId == null) {
         resolvedTrackId = item.getFallbackId();
      }

      Checks.checkParam(resolvedTrackId, 0);
      message.trackId = resolvedTrackId;
      String trackTitle = item.getTrackTitle();
      Checks.checkParam(trackTitle, 0);
      message.trackTitle = trackTitle;
      String artistName = item.getArtistName();
      String displayTitle;
      // When an artist name is present, the title is the display name lowercased in the app
      // locale, joined to the artist name with "·". Otherwise the plain display name is used.
      if (artistName != null && artistName.length() != 0) {
         displayTitle = StringUtils.joinWithDelimiter(item.getDisplayName().toLowerCase(LocaleProvider2.getLocale()), "·", item.getArtistName());
      } else {
         displayTitle = item.getDisplayName();
      }

      Checks.checkParam(displayTitle, 0);
      message.displayTitle = displayTitle;
      message.isExplicit = item.isExplicit();
      // The cover image's url, width and height are read through three separate getCoverImage
      // calls.
      String url = item.getCoverImage().getUrl();
      int width = item.getCoverImage().getWidth();
      int height = item.getCoverImage().getHeight();
      message.coverUrl = new ExtendedImageUrl(url, width, height);
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      // The message is fully populated before this point, so the fence write comes before the
      // enqueue.
      DirectThreadService.sharedInstance.forSession(infoSession).enqueue(message);
      // Metrics are logged under ContentType2.MUSIC, while the message itself is tagged STICKER.
      MusicMetricLogger logger = (MusicMetricLogger)ViewUtils.getService(infoSession, 81940);
      String threadId = key.threadId;
      ContentType2 loggedType = ContentType2.MUSIC;
      logger.logSend(loggedType, sessionInfo.entryPoint, threadId);
      DirectMessageStats.send(infoSession, key, loggedType, message.getMessageId());
      // The send has already been enqueued either way; this only controls whether the sent notice
      // is shown.
      if (notify) {
         DirectSendHelper.notifySent(context, session, rowView, params.shareTarget, "", target, firstSupplier, secondSupplier, false);
      }

      return Unit.INSTANCE;
   }
}
