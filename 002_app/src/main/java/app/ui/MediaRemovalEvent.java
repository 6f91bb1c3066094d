package app.ui;

import com.dalnera.barcelona.feed.post.navigation.key.NewSaveFolderKey;
import com.dalnera.barcelona.messaging.navigation.key.BasketballGameKey;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * No-argument callback chosen by switchId. first is the owner, and argument is a string id, a link
 * or a media value.
 */
public final class MediaRemovalEvent extends LambdaBase implements Function0 {
   public final int switchId;
   public final Object first;
   public final String argument;

   @NeverInline
   public MediaRemovalEvent(String argument, Object first, int switchId) {
      super(0);
      this.switchId = switchId;
      this.first = first;
      this.argument = argument;
   }

   /**
    * Returns Unit for every id except 0, which returns the joined log text.
    */
   @Override
   public final Object invoke() {
      switch (this.switchId) {
         // Builds a message from the list's size and the media string. The list itself is only
         // measured, never changed.
         case 0: {
            String media = this.argument;
            return StringUtils2.join(((List)this.first).size(), "[TIXU_DIRECT_TRANSFER] readFromIg injected: media=", media, ", items=");
         }
         case 1:
            ((MessageHolder)this.first).target.openChat(this.argument);
            break;
         // The game key always opens on the LEADERBOARD tab. The volatile write orders the key's
         // field stores before the dispatch.
         case 2: {
            ChallengeSender sender = ((GroupHolder)this.first).controller;
            String gameId = this.argument;
            Checks.requireNonNull(gameId);
            NavigationHost host = sender.host;
            BasketballGameKey key = new BasketballGameKey();
            key.gameId = gameId;
            key.tab = "LEADERBOARD";
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            NavigationDispatcher.dispatch(host, key);
            break;
         }
         // An empty link dismisses the slide instead of showing the link.
         case 3: {
            String link = this.argument;
            InlineLinkTransparencySlide slide = (InlineLinkTransparencySlide)this.first;
            if (link.length() > 0) {
               ComposerSlidesEventLogger session = slide.session;
               session.showLink(AdTapSource.RICH_REPONSE_MEDIA_SOURCE_LINK, link, "ig_text_feed_meta_ai_inline_link_transparency");
            } else {
               slide.dependency.dismiss();
            }
            break;
         }
         case 4: {
            ChallengeSender sender = ((ReplyHolder)this.first).controller;
            String threadId = this.argument;
            sender.openThread(threadId);
            break;
         }
         // The event is created every time, but it is filled and sent only when the pending event
         // is sampled. folderId is parsed with NumberParsing.parseId.
         case 5: {
            AccountInfo account = (AccountInfo)this.first;
            FolderTarget target = FolderTarget.INSTANCE;
            String folderId = this.argument;
            PendingEvent pending = EventLoggerFactory.create(new AnalyticsModule("ig_text_feed_saved_feed"), account).newEvent("threads_save_folder_impression");
            TypedEventBuilder builder = new TypedEventBuilder(pending, 896);
            if (builder.pending.isSampled()) {
               builder.setModuleName("ig_text_feed_saved_feed");
               builder.setEnumValue(SaveSurface.FOLDER_PAGE, "surface");
               builder.setValue("folder_id", NumberParsing.parseId(folderId));
               builder.send();
            }
            break;
         }
         case 6: {
            NavigationHost host = ((SaveFoldersPickerModule)this.first).host;
            String folderId = this.argument;
            NewSaveFolderKey key = new NewSaveFolderKey();
            key.folderId = folderId;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            NavigationDispatcher.dispatch(host, key);
            break;
         }
         case 7:
            ((SearchHolderD)this.first).logger.logQuery(true, (String)null, this.argument, (String)null, (String)null);
            break;
         case 8:
            ((SearchHolderD)this.first).logger.logSelect(this.argument);
            break;
         // Every unknown id lands here. The user id and the resolved host must both pass the null
         // checks before the route string is built.
         default: {
            SettingsNavigationProvider provider = (SettingsNavigationProvider)this.first;
            String userId = this.argument;
            Checks.requireNonNull(userId);
            NavigationHost host = provider.navigatorFor(FollowingTab.key);
            Checks.requireNonNull(host);
            host.open(null, null, StringUtils2.concat("following_graph?userId=", userId, "&activeTab=Following&entryTrigger=", null));
         }
      }

      return Unit.INSTANCE;
   }
}
