package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.feed.post.navigation.key.PrivateReplyConstraintsSheetKey;
import com.dalnera.common.session.UserSession;
import com.dalnera.simplewebview.SimpleWebViewActivity;
import com.dalnera.simplewebview.SimpleWebViewConfig;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One class serves many small no-argument actions, and switchId picks which one runs. Here second
 * is always the owner and first the payload, the reverse of ClickLambda3. The casts throw if an id
 * is created with the wrong types.
 */
public final class CopyLambda extends LambdaBase implements Function0 {
   public final int switchId;
   public final Object first;
   public final Object second;

   @NeverInline
   public CopyLambda(int switchId, Object first, Object second) {
      super(0);
      this.switchId = switchId;
      this.first = first;
      this.second = second;
   }

   /**
    * Always returns Unit. Ids 0 and 1, 51 and 52, and 69 and 70 share a branch. Ids 4 to 6 have no
    * case of their own and fall to default.
    */
   @Override
   public final Object invoke() {
      switch (this.switchId) {
         case 0:
         case 1:
            EventLogger9.logScreen(((CommunityChampionCardSheetDestination)this.second).dependencies, this.first);
            break;
         case 2:
            EventLogger9.logScreen(((CommunityFlairIntroSheetDestination)this.second).dependencies, this.first);
            break;
         case 3:
            EventLogger9.logScreen(((TopContributorTagNuxSheetDestination)this.second).dependencies, this.first);
            break;
         // Ids 7 and 32 both use LeadAdsActionHandler. Only the handler argument (1 or 4) and the
         // navigator method differ.
         case 7:
            ((LeadAdsHolder)this.second).navigator.navigateTo((BundleReader)this.first, new LeadAdsActionHandler(1));
            break;
         case 8: {
            EventLogger closer = ((CollaboratorPickerKeyFactory)this.second).host;
            closer.close((BundleReader)this.first);
            break;
         }
         // The saved-state result decides the path. With a session id the navigator moves on to
         // the result action. Without one the navigator closes with the reader.
         case 9: {
            BundleReader reader = (BundleReader)this.first;
            String sessionId = (String)reader.savedState().get("submitted_composer_session_id_result");
            SubmitSessionHolder holder = (SubmitSessionHolder)this.second;
            if (sessionId != null) {
               holder.navigator.navigateTo(reader, new SessionResultAction(sessionId, 22));
               break;
            }

            holder.navigator.close(reader);
            break;
         }
         case 10: {
            EventLogger closer = ((ResultSheetHolder)this.second).logger;
            closer.close((BundleReader)this.first);
            break;
         }
         case 11: {
            EventLogger closer = ((ResultDialogHolder)this.second).logger;
            closer.close((BundleReader)this.first);
            break;
         }
         case 12: {
            EventLogger closer = ((ResultPickerHolder)this.second).logger;
            closer.close((BundleReader)this.first);
            break;
         }
         case 13: {
            EventLogger closer = ((ResultPanelHolder)this.second).logger;
            closer.close((BundleReader)this.first);
            break;
         }
         case 14: {
            EventLogger closer = ((ResultPageHolder)this.second).logger;
            closer.close((BundleReader)this.first);
            break;
         }
         // The item is always tagged as a Mention, whatever it holds.
         case 15: {
            BinaryFunction callback = (BinaryFunction)this.first;
            Object item = ((MentionCandidate)this.second).item;
            Enum type = EntityType.Mention;
            callback.invoke(item, type);
            break;
         }
         case 16: {
            MutableState state = (MutableState)this.first;
            float height = SheetMetrics.height;
            state.setValue(null);
            ((MutableState)this.second).setValue(null);
            break;
         }
         // second goes to the callback as its first argument, and RETRY_ROW_TAP as its second.
         case 17:
            ((BinaryFunction)this.first).invoke(this.second, RetryAction.RETRY_ROW_TAP);
            break;
         case 18: {
            NavigationHost host = ((RecentThreadHolder)this.second).host;
            BundleReader reader = (BundleReader)this.first;
            NavigationHelper.navigate(reader, host);
            break;
         }
         case 19:
            EventLogger9.logScreen(((RepliesHolder)this.second).logger, this.first);
            break;
         case 20:
            EventLogger9.logScreen(((ReplyPreviewHolder)this.second).logger, this.first);
            break;
         case 21:
            EventLogger9.logScreen(((ShareSheetHolder)this.second).logger, this.first);
            break;
         case 22:
            EventLogger9.logScreen(((PostFeedbackHolderA)this.second).logger, this.first);
            break;
         case 23:
            EventLogger9.logScreen(((PostFeedbackHolderB)this.second).logger, this.first);
            break;
         // Both the context and the config go through the Checks null checks before the web view
         // is launched.
         case 24: {
            Context context = (Context)this.first;
            DeviceConfig config = (DeviceConfig)this.second;
            Checks.requireNonNull(context);
            Checks.requireNonNullValue(config);
            HelpLink link = new HelpLink("https://help.example/3407940689339452");
            SimpleWebViewActivity.launch(context, config, new SimpleWebViewConfig(link));
            break;
         }
         case 25:
            EventLogger9.logScreen(((DearAlgoActionSheetDestination)this.second).dependencies, this.first);
            break;
         // Logs the screen first, then the see-all action. Id 27 logs only the screen, and 28 logs
         // the screen and then a close.
         case 26: {
            EventLogger9 logger = ((DearAlgoComposerSheetDestination)this.second).dependencies;
            EventLogger9.logScreen(logger, this.first);
            logger.logAction(ComposerSurface.COMPOSER_SEE_ALL);
            break;
         }
         case 27:
            EventLogger9.logScreen(((DearAlgoComposerSheetDestination)this.second).dependencies, this.first);
            break;
         case 28: {
            EventLogger9 logger = ((DearAlgoComposerSheetDestination)this.second).dependencies;
            EventLogger9.logScreen(logger, this.first);
            logger.logClose();
            break;
         }
         case 29:
            EventLogger9.logScreen(((DearAlgoNuxSheetDestination)this.second).dependencies, this.first);
            break;
         // After the screen log, this records a POST_OVERFLOW menu event with a null second
         // argument.
         case 30: {
            PostOverflowEntry entry = (PostOverflowEntry)this.second;
            EventLogger9.logScreen(entry.logger, this.first);
            entry.menuLogger.logMenu(MenuSurface.POST_OVERFLOW, null);
            break;
         }
         case 31:
            EventLogger9.logScreen(((ReplyMenuHolder)this.second).logger, this.first);
            break;
         case 32:
            ((ReplyPromptHolder)this.second).navigator.showSheet((BundleReader)this.first, new LeadAdsActionHandler(4));
            break;
         case 33:
            EventLogger9.logScreen(((LoggingPanelHolder)this.second).logger, this.first);
            break;
         case 34:
            EventLogger9.logScreen(((PrivateReplyConstraintsSheetDestination)this.second).logger, this.first);
            break;
         // Only the two ids from the key are forwarded. Every other launch argument is null or
         // false, and EmptyOptions is used as the options.
         case 35: {
            ComposerLauncher launcher = ((PrivateReplyConstraintsSheetDestination)this.second).launcher;
            PrivateReplyConstraintsSheetKey key = (PrivateReplyConstraintsSheetKey)this.first;
            String primaryId = key.primaryId;
            String secondaryId = key.secondaryId;
            EmptyOptions options = EmptyOptions.INSTANCE;
            launcher.launch(null, null, LaunchSource.SHEET, primaryId, secondaryId, null, null, null, null, null, null, null, null, null, options, null, false);
            break;
         }
         case 36:
            EventLogger9.logScreen(((LoggingDialogHolder)this.second).logger, this.first);
            break;
         case 37:
            EventLogger9.logScreen(((LoggingPageHolder)this.second).logger, this.first);
            break;
         case 38:
            EventLogger9.logScreen(((LoggingCardHolder)this.second).logger, this.first);
            break;
         case 39:
            EventLogger9.logScreen(((LoggingBannerHolder)this.second).logger, this.first);
            break;
         case 40:
            EventLogger9.logScreen(((LoggingMenuHolder)this.second).logger, this.first);
            break;
         case 41:
            EventLogger9.logScreen(((LoggingRowHolder)this.second).logger, this.first);
            break;
         case 42:
            EventLogger9.logScreen(((LoggingTabHolder)this.second).logger, this.first);
            break;
         case 43:
            EventLogger9.logScreen(((LoggingFooterHolder)this.second).logger, this.first);
            break;
         case 44:
            EventLogger9.logScreen(((LoggingHeaderHolder)this.second).logger, this.first);
            break;
         case 45:
            EventLogger9.logScreen(((LoggingListHolder)this.second).logger, this.first);
            break;
         // Same as the other logging ids, but adds a TAP entry after the screen log.
         case 46: {
            EventLogger9 logger = ((LoggingGridHolder)this.second).logger;
            EventLogger9.logScreen(logger, this.first);
            logger.logEntry(EntryCodes.TAP);
            break;
         }
         case 47:
            EventLogger9.logScreen(((LoggingTileHolder)this.second).logger, this.first);
            break;
         case 48:
            EventLogger9.logScreen(((LoggingPromptHolder)this.second).logger, this.first);
            break;
         case 49:
            EventLogger9.logScreen(((LoggingOverlayHolder)this.second).logger, this.first);
            break;
         case 50:
            EventLogger9.logScreen(((LoggingDrawerHolder)this.second).logger, this.first);
            break;
         case 51:
         case 52:
            EventLogger9.logScreen(((LoggingPickerHolder)this.second).logger, this.first);
            break;
         case 53:
            EventLogger9.logScreen(((LoggingSectionHolder)this.second).logger, this.first);
            break;
         case 54: {
            ChallengeSender sender = ((TagHolder)this.second).controller;
            BundleReader reader = (BundleReader)this.first;
            sender.send(reader);
            break;
         }
         case 55: {
            ChallengeSender sender = ((GroupHolder)this.second).controller;
            BundleReader reader = (BundleReader)this.first;
            sender.send(reader);
            break;
         }
         case 56: {
            ChallengeSender sender = ((ContactHolderB)this.second).controller;
            BundleReader reader = (BundleReader)this.first;
            sender.send(reader);
            break;
         }
         case 57: {
            ChallengeSender sender = ((EditLiveChatEmojiSlide)this.second).session;
            BundleReader reader = (BundleReader)this.first;
            sender.send(reader);
            break;
         }
         case 58: {
            ChallengeSender sender = ((SearchStateHolder)this.second).controller;
            BundleReader reader = (BundleReader)this.first;
            sender.send(reader);
            break;
         }
         case 59: {
            ChallengeSender sender = ((CreateLiveChatAddCohostsSlide)this.second).session;
            BundleReader reader = (BundleReader)this.first;
            sender.send(reader);
            break;
         }
         // A null target skips logging, and the session cast happens only when a target exists.
         case 60: {
            ActionTarget target = (ActionTarget)this.first;
            if (target != null) {
               UserSession session = (UserSession)this.second;
               AnalyticsModule module = SheetModules.MODULE;
               ActionLogger.log(ActionType.DONE, target, module, session);
            }
            break;
         }
         case 61: {
            NavigationHost host = ((LinkOpenerHolder)this.second).host;
            BundleReader reader = (BundleReader)this.first;
            NavigationHelper.navigate(reader, host);
            break;
         }
         // Unlike 61, the host comes from resultSource.getSecondary() rather than from a field.
         case 62: {
            NavigationHost host = ((ShareLinkHolder)this.second).resultSource.getSecondary();
            BundleReader reader = (BundleReader)this.first;
            NavigationHelper.navigate(reader, host);
            break;
         }
         case 63:
            EventLogger9.logScreen(((LoggingBadgeHolder)this.second).logger, this.first);
            break;
         case 64:
            EventLogger9.logScreen(((LoggingChipHolder)this.second).logger, this.first);
            break;
         case 65:
            EventLogger9.logScreen(((LoggingToastHolder)this.second).logger, this.first);
            break;
         case 66:
            EventLogger9.logScreen(((SearchHolderD)this.second).logger, this.first);
            break;
         case 67:
            EventLogger9.logScreen(((LoggingSurfaceHolder)this.second).logger, this.first);
            break;
         case 68:
            EventLogger9.logScreen(((LoggingBarHolder)this.second).logger, this.first);
            break;
         // The toggle's checked flag is read when the callback runs and then passed to the view
         // model.
         case 69:
         case 70:
            ((ToggleViewModel)this.second).updateChecked(ChangeTracker.isTrue(((ToggleState)this.first).checked));
            break;
         // Every id not listed, including 4 to 6 and anything above 70, is cast to
         // LoggingFeedHolder.
         default:
            EventLogger9.logScreen(((LoggingFeedHolder)this.second).logger, this.first);
      }

      return Unit.INSTANCE;
   }
}
