/*
 * Builds and draws a share sheet as one pass of a composable lambda. When the pass is not skipped,
 * invoke first collects two state flows from the host's InviteContactViewModel and keeps four
 * host-bound callbacks in the composer's remembered slots. It then builds a ProductSheetController
 * from the host fragment and its session, and asks a ShareRanker for an ordered list of option
 * keys. Each key it recognises becomes a ShareOption once that key's content-type, config and
 * session checks pass. The first hatch item is moved to a configured index, every item gets values
 * from the host's arguments, and ranked keys that produced no item are logged. The list then goes
 * to ShareSheetRenderer together with the collected state.
 */
package app.ui;

import android.content.Context;
import android.os.BaseBundle;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.R;
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.groupinvites.models.InviteLinkShareInfo;
import com.dalnera.invite.viewmodel.InviteContactViewModel;
import com.dalnera.model.reels.ReelItem;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * A two-argument composable body. The fields hold everything invoke needs apart from the composer,
 * so the same instance can run again on each recomposition. The host fragment supplies the view
 * model, activity, fragment managers, arguments and view. The share listener goes to the renderer
 * and also becomes the data source for several options. The two layout flags are only forwarded.
 */
public final class ShareSheetItemsLambda extends LambdaBase implements SuspendFunction2 {
   /**
    * Host fragment. It is read for its view model delegate, activity, parent fragment manager,
    * loader manager, arguments and view, and its instance is the key for all four remembered
    * callbacks. It is also stored on the controller as both viewModel and presenter.
    */
   public final InviteHost fragment;
   /**
    * Captured into the submit callback and compared with changedBoolean on each executed pass, so
    * changing it rebuilds the submit callback and no other.
    */
   public final boolean isSuggestionsEnabled;
   /**
    * Passed to the renderer and stored as controller.dataSource. Messenger, SMS, Snapchat, system
    * share, copy link and WhatsApp options receive it; the other app targets are built with null
    * in that position.
    */
   public final DataSource6 shareListener;
   /**
    * This flag and isFooterVisible below are forwarded unchanged to ShareSheetRenderer.render;
    * nothing else in this code reads them.
    */
   public final boolean isCompactLayout;
   public final boolean isFooterVisible;

   /**
    * Only stores the five values; all work waits for invoke. The 2 passed to the base constructor
    * matches the two arguments invoke takes.
    */
   public ShareSheetItemsLambda(DataSource6 shareListener, InviteHost fragment, boolean isSuggestionsEnabled, boolean isCompactLayout, boolean isFooterVisible) {
      super(2);
      this.fragment = fragment;
      this.isSuggestionsEnabled = isSuggestionsEnabled;
      this.shareListener = shareListener;
      this.isCompactLayout = isCompactLayout;
      this.isFooterVisible = isFooterVisible;
   }

   /**
    * Runs one check on each of four values in a fixed order. Twitter, Band, Snapchat, Discord and
    * WhatsApp call it as activity, fragment manager, loader manager and dismiss action. The
    * broadcast channel branch calls it with the module in the last position and checks the dismiss
    * action separately.
    */
   public static void validateArguments(Object activity, Object fragmentManager, Object loaderManager, Object callback) {
      Preconditions.checkNotNull(activity);
      Preconditions.checkIndex(fragmentManager, 7);
      Preconditions.checkNotNullArg(loaderManager);
      Preconditions.checkNotNullValue(callback);
   }

   /**
    * Runs one composition pass. composerArg must be a Composer, and changedArg is reduced to an
    * int mask of change bits. The result is Unit.INSTANCE whether the body runs or is skipped.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // getChangedBits turns the boxed second argument into the int mask tested on the next line.
      int changed = CollectionUtils4.getChangedBits(changedArg);
      // Bit 0 of the mask, and a comparison of the low two bits with 2, go to shouldExecute. When
      // it returns false, the else branch at the bottom skips the whole group and the previous
      // output for it stays in place.
      if (composer.shouldExecute(changed & 1, CollectionUtils4.notEqual(changed & 3, 2))) {
         // The tracing start here and the end call after rendering are both guarded by
         // isTracingActive, so neither runs while tracing is off; their two keys are passed as
         // they stand.
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.start(1315553014);
         }
         InviteHost host;
         // The inline assignment fixes host for the rest of the pass. The delegate is then asked
         // for the view model wherever it is needed rather than holding the view model in a local
         // from the start.
         LazyValue3 viewModelLazy = (host = this.fragment).viewModelDelegate;
         // The invite state flow and the layout flow are both collected into composer state, so a
         // new emission shows up as a new value on a later pass. The holders are read only after
         // all remember blocks, just before the controller is built.
         StateHolder31 shareStateHolder = StateCollector2.collectAsState(composer, null, null, ((InviteContactViewModel) viewModelLazy.getValue()).inviteState, 0, 7);
         StateFlowSource layoutFlow = ((InviteContactViewModel) viewModelLazy.getValue()).layoutState;
         Composer composerRef = composer;
         StateHolder31 layoutStateHolder = StateCollector2.collectAsState(composerRef, null, null, layoutFlow, 0, 7);
         // Remember pattern, used four times. A callback is rebuilt only when the host instance
         // changed or its slot still holds RememberSentinel.EMPTY; otherwise the stored object is
         // reused. The composer hands out remembered slots in call order, so these blocks must
         // keep their order and must all run on every executed pass.
         boolean hostChanged = composer.changedInstance(host);
         Object rememberedAction = composer.rememberedValue();
         if (hostChanged || rememberedAction == RememberSentinel.EMPTY) {
            ActionContinuation3 actionLambda;
            // A fresh callback bound to host is stored back into the same slot. Later passes with
            // the same host get this object back instead of allocating a new one.
            rememberedAction = actionLambda = new ActionContinuation3(host, 15);
            composerRef.updateRememberedValue(actionLambda);
         }
         Function1 onAction = (Function1) rememberedAction;
         // The item callback uses the same key as the action callback, so both are replaced
         // together when the host instance changes.
         boolean hostChangedForItem = composerRef.changedInstance(host);
         Object rememberedItem = composer.rememberedValue();
         if (hostChangedForItem || rememberedItem == RememberSentinel.EMPTY) {
            MultiplexLambda itemLambda;
            rememberedItem = itemLambda = new MultiplexLambda(host, 99);
            composerRef.updateRememberedValue(itemLambda);
         }
         Function1 onItem = (Function1) rememberedItem;
         // The toggle callback also depends only on the host instance; a new host rebuilds it, and
         // any other change leaves it as stored.
         boolean hostChangedForToggle = composerRef.changedInstance(host);
         Object rememberedToggle = composer.rememberedValue();
         if (hostChangedForToggle || rememberedToggle == RememberSentinel.EMPTY) {
            SwitchLambdaFunction toggleLambda;
            rememberedToggle = toggleLambda = new SwitchLambdaFunction(host, 87);
            composerRef.updateRememberedValue(toggleLambda);
         }
         Function1 onToggle = (Function1) rememberedToggle;
         boolean hostChangedForSubmit = composerRef.changedInstance(host);
         boolean suggestionsEnabled = this.isSuggestionsEnabled;
         // Bitwise | instead of || makes changedBoolean run even when the host already changed.
         // That keeps the composer's slot for the flag in step, and the callback is rebuilt when
         // either input differs from the last pass.
         boolean submitInputsChanged = hostChangedForSubmit | composerRef.changedBoolean(suggestionsEnabled);
         Object rememberedSubmit = composer.rememberedValue();
         if (submitInputsChanged || rememberedSubmit == RememberSentinel.EMPTY) {
            ActionLambda19 submitLambda;
            // The callback holds suggestionsEnabled as a value. Without the flag in the key above,
            // a flag change would leave the old value inside the remembered callback.
            rememberedSubmit = submitLambda = new ActionLambda19(19, host, suggestionsEnabled);
            composerRef.updateRememberedValue(submitLambda);
         }
         SuspendFunction2 onSubmit = (SuspendFunction2) rememberedSubmit;
         // Both state values are read once here, after the remember blocks, and these values are
         // the ones handed to the renderer at the end.
         ShareState shareState = (ShareState) shareStateHolder.getValue();
         LayoutState layoutState = (LayoutState) layoutStateHolder.getValue();
         DataSource6 dataSource = this.shareListener;
         boolean compactLayout = this.isCompactLayout;
         boolean footerVisible = this.isFooterVisible;
         InviteContactViewModel viewModel = (InviteContactViewModel) viewModelLazy.getValue();
         // The session holder is looked up through the view model's own user session. The holder's
         // userSession, not the view model's, is the session given to the controller and the sheet
         // helper.
         SessionHolder sessionHolder = (SessionHolder) ViewUtils.getService(viewModel.userSession, 196614);
         // The app context of the view model's context becomes controller.context. That is the
         // context the ranker and every option below are built with.
         Context context = ViewUtils.getAppContext(viewModel.context);
         UserSession userSession = sessionHolder.userSession;
         // requireActivity needs the host to be attached to an activity; the parent fragment
         // manager and the loader handle are taken from the same host.
         FragmentActivity activity = host.requireActivity();
         FragmentManagerCompat fragmentManager = host.getParentFragmentManager();
         LoaderHandle loaderHandle = LoaderManager.A00(host);
         // The animator coordinator singleton becomes the controller's resultsController. The
         // default content type becomes its listener, and a no-op dismiss action stands in for
         // closing the sheet.
         AnimatorCoordinator animatorCoordinator = AnimatorCoordinator.getInstance();
         ContentType2 defaultType = ContentType2.DEFAULT;
         DismissNoop dismissNoop = DismissNoop.INSTANCE;
         // One tracker per executed pass. The same instance goes to every option that takes one,
         // so all options built in this pass share it.
         EmptyHolder13 tracker = new EmptyHolder13();
         // The controller bundles what the option branches read: context, session, host as
         // viewModel and presenter, activity, navigator, loader, callbacks, tracker, data source
         // and lazy slots. It is built anew on every executed pass and is never remembered.
         ProductSheetController controller = new ProductSheetController();
         controller.context = context;
         controller.userSession = userSession;
         controller.viewModel = host;
         controller.activity = activity;
         controller.presenter = host;
         controller.navigator = fragmentManager;
         controller.loaderManager = loaderHandle;
         controller.resultsController = animatorCoordinator;
         // listener holds the sheet's content type. The loop reads it as contentType, so the value
         // set here decides which type-gated options can appear at all.
         controller.listener = defaultType;
         controller.onDismiss = dismissNoop;
         controller.tracker = tracker;
         controller.dataSource = dataSource;
         // The sheet helper gets its own copy of the session, host and context, plus an empty
         // LinkedHashSet for items, before it is attached to the controller.
         SheetHelper sheetHelper = new SheetHelper();
         sheetHelper.userSession = userSession;
         sheetHelper.host = host;
         sheetHelper.context = context;
         sheetHelper.items = ObjectHelpers.newLinkedHashSet();
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         controller.sheetHelper = sheetHelper;
         // The same EmptyList2 instance is stored on the controller, used for the hatch tree spec
         // and set as the hatch actions' items.
         EmptyList2 emptyList = EmptyList2.INSTANCE;
         controller.emptyList = emptyList;
         // Each slot receives a LazyFactory value keyed by the controller and a number. Of these,
         // itemSlot1 feeds the ranking, and itemSlot4, itemSlot8, itemSlot9 and itemSlot10 gate
         // the Meta AI option.
         controller.itemSlot15 = LazyFactory.lazyOf(controller, 150);
         controller.itemSlot16 = StringResolver2.resolveStringId(125);
         // hasPendingUpdate starts true and is one of the conditions the broadcast channel branch
         // checks.
         controller.hasPendingUpdate = true;
         controller.cachedSetting = MediaHelpers.getCachedValue(465);
         // suppliedValue is built from a SupplierLambda that wraps the controller, the same way
         // the slots wrap it.
         controller.suppliedValue = LazyFactory.lazyFromSupplier(new SupplierLambda(controller, 11));
         controller.itemSlot11 = LazyFactory.lazyOf(controller, 148);
         controller.itemSlot10 = LazyFactory.lazyOf(controller, 147);
         controller.itemSlot14 = LazyFactory.lazyOfAlt(controller, 259);
         controller.itemSlot3 = LazyFactory.lazyOf(controller, 140);
         controller.itemSlot6 = LazyFactory.lazyOf(controller, 143);
         controller.itemSlot7 = LazyFactory.lazyOf(controller, 144);
         controller.itemSlot4 = LazyFactory.lazyOf(controller, 141);
         controller.itemSlot5 = LazyFactory.lazyOf(controller, 142);
         controller.itemSlot8 = LazyFactory.lazyOf(controller, 145);
         controller.itemSlot9 = LazyFactory.lazyOf(controller, 146);
         controller.itemSlot13 = LazyFactory.lazyOfAlt(controller, 258);
         controller.itemSlot12 = LazyFactory.lazyOf(controller, 149);
         controller.itemSlot2 = LazyFactory.lazyOf(controller, 139);
         controller.itemSlot1 = LazyFactory.lazyOf(controller, 138);
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         // Items are appended in ranked order as the loop accepts them. A key whose checks fail
         // leaves no entry, and later keys move up to fill the gap.
         ArrayList shareItems = CollectionUtils4.newArrayList();
         boolean isReelItem;
         if (isReelItem = (Object) "" instanceof ReelItem) {
            Preconditions.areEqual(((ReelItem) (Object) "").media.owner.info.getId(), controller.userSession.getUserId());
         }
         ArrayList defaultOrder = ShareRanker.DEFAULT_ORDER;
         UserSession session = controller.userSession;
         Context sheetContext = controller.context;
         // The ranker is created from the app context of controller.context and the controller
         // session. rank then orders the value of itemSlot1 for this content type. The list of
         // option keys it returns drives the loop, the hide logging and the marker annotation.
         ShareRanker ranker = ShareRanker.create(ViewUtils.getAppContext(sheetContext), session);
         ContentType2 contentType = controller.listener;
         // Stays null unless a CLIPS sheet finds a live chaining id in the host's arguments after
         // the loop.
         String liveChainingSessionId = null;
         List rankedOptions = ranker.rank((RankingInput) controller.itemSlot1.getValue(), contentType);
         ShareMetrics.logSession(session);
         // The ranked keys are joined with ", " and annotated on marker 145754014 as
         // initial_ranking; the hide points logged at the end go to the same marker.
         String rankingText = ListUtils4.joinWith(", ", "", "", rankedOptions);
         Preconditions.checkIndex(rankingText, 0);
         ClockProvider.getInstance().markerAnnotate(145754014, "initial_ranking", rankingText);
         Iterator optionIterator = rankedOptions.iterator();
         // Each key is dispatched on its hashCode and then confirmed with equals, so two keys that
         // share a hash cannot reach the wrong branch. A key with no case falls into default and
         // is dropped, as does a key whose checks fail.
         while (optionIterator.hasNext()) {
            String option = CollectionUtils4.nextString(optionIterator);
            switch (option.hashCode()) {
               case -2068493841:
                  // The screenshot preview is offered only on SCREENSHOT sheets. It is bound with
                  // 0 where other options pass a drawable resource.
                  if (option.equals("screenshot_preview") && contentType == ContentType2.SCREENSHOT) {
                     ServiceLocator4.logEvent(446);
                     ShareOption previewOption = new ScreenshotPreviewOption();
                     previewOption.contentType = contentType;
                     previewOption.subtitle = "";
                     ShareOptionBinder.bind(previewOption, "screenshot_preview", 0, 2131960593, 0);
                     shareItems.add(previewOption);
                  }
                  continue;
               case -1628054559:
                  {
                     // The note key is looked up from the string table. The same looked-up string
                     // is then used for both the equals test and the key passed to bind, so the
                     // two cannot differ.
                     String noteKey = StringTable.getTableString(1009);
                     // Notes appear only on NOTE sheets; the event is logged only after both the
                     // key and the type match.
                     if (option.equals(noteKey) && contentType == ContentType2.NOTE) {
                        ServiceLocator4.logEvent(449);
                        EmptyHolder13 optionTracker = controller.tracker;
                        Preconditions.checkIndex(optionTracker, 2);
                        NoteOption noteOption = new NoteOption();
                        noteOption.contentType = contentType;
                        noteOption.subtitle = "";
                        ShareOptionBinder.bind(noteOption, noteKey, R.drawable.instagram_content_note_add_outline_24, 2131960543, 1);
                        // The tracker is set after bind, so it is attached to an option that is
                        // already bound.
                        noteOption.tracker = optionTracker;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        shareItems.add(noteOption);
                     }
                     continue;
                  }
               case -1499838031:
                  if (option.equals(StringTable3.lookupString(36)) && contentType == ContentType2.PROFILE && (Object) "" instanceof UserModel) {
                     String userId = session.userId;
                     UserModel user = (UserModel) (Object) "";
                     Preconditions.areEqual(userId, user.getId());
                     user.getStatus();
                     UserShareTracker.check(UserShareData.from(user));
                  }
                  continue;
               case -1436108013:
                  // Messenger, LINE, KakaoTalk, Facebook, Hatch, Meta AI and copy link each take
                  // the userSession from their own service holder rather than the controller
                  // session. Each holder is looked up by number from the sheet's session.
                  if (option.equals("messenger")) {
                     MessengerSessionHolder messengerHolder = (MessengerSessionHolder) ViewUtils.getService(session, 196621);
                     ShareModule module = controller.viewModel;
                     FragmentActivity optionActivity = controller.activity;
                     FragmentManagerCompat optionFragmentManager = controller.navigator;
                     LoaderManager optionLoaderManager = controller.loaderManager;
                     Runnable dismissAction = controller.onDismiss;
                     DataSource6 optionDataSource = controller.dataSource;
                     // checkParams covers the module, activity and fragment manager. The loader
                     // manager and dismiss action are checked next, so all five values are checked
                     // before the option is built.
                     ParamChecks.checkParams(2, module, optionActivity, optionFragmentManager);
                     Preconditions.checkIndex(optionLoaderManager, 7);
                     Preconditions.checkNotNullArg(dismissAction);
                     UserSession messengerSession = messengerHolder.userSession;
                     ShareTarget target = ShareTarget.MESSENGER;
                     // Messenger passes the sheet's data source. Twitter, Band, LINE, KakaoTalk,
                     // Facebook, Hatch, Meta AI and Discord pass null in that position.
                     shareItems.add(new MessengerOption(sheetContext, optionActivity, optionFragmentManager, optionLoaderManager, optionDataSource, messengerSession, module, contentType, target, dismissAction,
                           R.drawable.instagram_app_fb_messenger_outline_24, 2131960552));
                  }
                  continue;
               case -1273433329:
                  if (option.equals("add_to_your_story")) {
                     ContentType2 sheetType = controller.listener;
                     // Story options appear only when the sheet type is STORY_SHARE or
                     // STORY_RESHARE. Other types continue before the event is logged, so nothing
                     // is recorded for them.
                     if (sheetType != ContentType2.STORY_SHARE && sheetType != ContentType2.STORY_RESHARE) {
                        continue;
                     }
                     ServiceLocator4.logEvent(452);
                     EmptyHolder13 optionTracker = controller.tracker;
                     if ((Object) "" instanceof MediaModel4) {
                        StoryMediaChecks.validate((MediaModel4) (Object) "");
                     }
                     Preconditions.checkIndex(optionTracker, 2);
                     Preconditions.checkNotNullName("add_to_your_story");
                     AddToStoryOption storyOption = new AddToStoryOption();
                     storyOption.contentType = contentType;
                     storyOption.subtitle = "";
                     // bind receives the option key, the drawable, the title resource and a final
                     // flag. The option's tracker is then set from the controller's shared
                     // tracker.
                     ShareOptionBinder.bind(storyOption, "add_to_your_story", R.drawable.instagram_new_story_outline_24, 2131960558, 1);
                     storyOption.tracker = optionTracker;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     shareItems.add(storyOption);
                  }
                  continue;
               case -1268958287:
                  if (option.equals("follow") && contentType == ContentType2.PROFILE && (Object) "" instanceof UserModel) {
                     String userId = session.userId;
                     UserModel user = (UserModel) (Object) "";
                     Preconditions.areEqual(userId, user.getId());
                     UserSession followSession = ((FollowSessionHolder) ServiceRegistry.get(session, 196617)).userSession;
                     Preconditions.checkIndex(followSession, 1);
                     user.getFollowInfo();
                     // The follow option carries the user, the follow holder's session and the
                     // sheet context; it is bound with the follow key before they are set.
                     FollowOption followOption = new FollowOption();
                     ((ShareOption) followOption).contentType = contentType;
                     followOption.subtitle = "";
                     ShareOptionBinder.bind(followOption, "follow", R.drawable.instagram_user_follow_prism_outline_24, 2131960618, 0);
                     followOption.user = user;
                     followOption.userSession = followSession;
                     followOption.context = sheetContext;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     shareItems.add(followOption);
                  }
                  continue;
               case -1240898147:
                  {
                     String channelKey = StringTable.getTableString(1010);
                     if (option.equals(channelKey) && controller.hasPendingUpdate && (Object) "" instanceof MediaModel4) {
                        ServiceLocator4.logEvent(440);
                        HostFragment hostFragment = controller.presenter;
                        FragmentActivity optionActivity = controller.activity;
                        FragmentManagerCompat optionFragmentManager = controller.navigator;
                        LoaderManager optionLoaderManager = controller.loaderManager;
                        ShareModule module = controller.viewModel;
                        Runnable dismissAction = controller.onDismiss;
                        EmptyHolder13 optionTracker = controller.tracker;
                        Preconditions.checkNotNullHost(hostFragment);
                        // The module takes the place of the dismiss action here, and the dismiss
                        // action and tracker get their own checks on the next lines.
                        validateArguments(optionActivity, optionFragmentManager, optionLoaderManager, module);
                        Preconditions.checkNotNullRunnable(dismissAction);
                        Preconditions.checkNotNullTracker(optionTracker);
                        BroadcastChannelOption channelOption = new BroadcastChannelOption();
                        ((ShareOption) channelOption).contentType = contentType;
                        ((ShareOption) channelOption).subtitle = "";
                        // Besides the key and resources, the channel option keeps the context,
                        // session, host fragment, module and shared tracker.
                        ShareOptionBinder.bind(channelOption, channelKey, R.drawable.instagram_channels_broadcast_outline_24, 2131960542, 0);
                        channelOption.context = sheetContext;
                        channelOption.userSession = session;
                        channelOption.hostFragment = hostFragment;
                        channelOption.module = module;
                        channelOption.tracker = optionTracker;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        shareItems.add(channelOption);
                     }
                     continue;
                  }
               case -1209041162:
                  if (option.equals("direct_sharesheet") && contentType == ContentType2.PROFILE && (Object) "" instanceof UserModel) {
                     Preconditions.areEqual(session.userId, ((UserModel) (Object) "").getId());
                     ServiceLocator4.logEvent(447);
                     FragmentActivity optionActivity = controller.activity;
                     ShareModule module = controller.viewModel;
                     DirectShareCallback directCallback = new DirectShareCallback(controller);
                     Preconditions.checkIndex(optionActivity, 2);
                     Preconditions.checkIndex(module, 4);
                     // The direct option keeps the activity, session and module, plus a
                     // DirectShareCallback built from the whole controller.
                     DirectShareOption directOption = new DirectShareOption();
                     ((ShareOption) directOption).contentType = contentType;
                     ((ShareOption) directOption).subtitle = "";
                     ShareOptionBinder.bind(directOption, "direct_sharesheet", R.drawable.instagram_direct_outline_24, 2131960624, 0);
                     directOption.activity = optionActivity;
                     directOption.userSession = session;
                     directOption.module = module;
                     directOption.callback = directCallback;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     shareItems.add(directOption);
                  }
                  continue;
               case -1183699191:
                  if (option.equals("invite") && contentType == ContentType2.PROFILE && (Object) "" instanceof UserModel) {
                     Preconditions.areEqual(((UserModel) (Object) "").getId(), session.getUserId());
                     InviteHelper.prepare(sheetContext, session);
                     ServiceLocator4.logEvent(443);
                     ShareOption inviteOption = new InviteOption();
                     inviteOption.contentType = contentType;
                     inviteOption.subtitle = "";
                     ShareOptionBinder.bind(inviteOption, "invite", R.drawable.instagram_contacts_prism_outline_24, 2131960620, 0);
                     shareItems.add(inviteOption);
                  }
                  continue;
               case -916346253:
                  // Twitter, Band, Snapchat and Discord follow one pattern. They log an event,
                  // check the module, and run validateArguments on activity, fragment manager,
                  // loader manager and dismiss action. The option is then constructed with its
                  // ShareTarget and its icon and title resources.
                  if (option.equals("twitter")) {
                     ServiceLocator4.logEvent(457);
                     ShareModule module = controller.viewModel;
                     FragmentActivity optionActivity = controller.activity;
                     FragmentManagerCompat optionFragmentManager = controller.navigator;
                     LoaderManager optionLoaderManager = controller.loaderManager;
                     Runnable dismissAction = controller.onDismiss;
                     Preconditions.checkNotNullModule(module);
                     validateArguments(optionActivity, optionFragmentManager, optionLoaderManager, dismissAction);
                     ShareTarget target = ShareTarget.X;
                     shareItems.add(new TwitterOption(sheetContext, optionActivity, optionFragmentManager, optionLoaderManager, null, session, module, contentType, target, dismissAction,
                           R.drawable.instagram_app_x_outline_24, 2131960562));
                  }
                  continue;
               case -768722490:
                  // Share screenshot is offered only on SCREENSHOT sheets. It reuses the direct
                  // outline icon with its own title resource.
                  if (option.equals("share_screenshot") && contentType == ContentType2.SCREENSHOT) {
                     ServiceLocator4.logEvent(448);
                     EmptyHolder13 optionTracker = controller.tracker;
                     Preconditions.checkIndex(optionTracker, 2);
                     ShareScreenshotOption screenshotOption = new ShareScreenshotOption();
                     screenshotOption.contentType = contentType;
                     screenshotOption.subtitle = "";
                     ShareOptionBinder.bind(screenshotOption, "share_screenshot", R.drawable.instagram_direct_outline_24, 2131960610, 1);
                     screenshotOption.tracker = optionTracker;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     shareItems.add(screenshotOption);
                  }
                  continue;
               case -401297215:
                  if (option.equals(StringTable.getTableString(2433)) && contentType == ContentType2.PROFILE && (Object) "" instanceof UserModel) {
                     TreeNode4 userNode = ((UserModel) (Object) "").getChildNode("itas-android", -1429702666);
                     Preconditions.checkIndex(userNode, 0);
                     String nodeUserId = userNode.getStringField(3355);
                     UserSession controllerSession = controller.userSession;
                     Preconditions.areEqual(nodeUserId, controllerSession.getUserId());
                     Preconditions.areEqual(userNode.getStringField(3355), controllerSession.getUserId());
                     NullSentinel.attachParam(userNode, new NodeCallback(579), -642759542);
                     NullSentinel.attachParam(userNode, new NodeMapper(203), -632689409);
                     shareItems.add(((RowFactory) SessionServices.get(session, 196613)).createRow(controller.viewModel, contentType, controller.tracker));
                  }
                  continue;
               case -266143003:
                  if (option.equals("user_sms")) {
                     ServiceLocator4.logEvent(453);
                     ShareModule module = controller.viewModel;
                     FragmentActivity optionActivity = controller.activity;
                     FragmentManagerCompat optionFragmentManager = controller.navigator;
                     LoaderManager optionLoaderManager = controller.loaderManager;
                     Runnable dismissAction = controller.onDismiss;
                     DataSource6 optionDataSource = controller.dataSource;
                     // position is the index the option takes when appended: with three items
                     // already in the list it is 3. It is taken before the hatch move below, which
                     // can shift the real index by one when the hatch item is moved across it.
                     Long position = ObjectHelpers.toLong(shareItems.size());
                     ParamChecks.checkParams(2, module, optionActivity, optionFragmentManager);
                     Preconditions.checkIndex(optionLoaderManager, 7);
                     Preconditions.checkNotNullArg(dismissAction);
                     SmsOption smsOption = new SmsOption();
                     ((ShareOption) smsOption).contentType = contentType;
                     ((ShareOption) smsOption).subtitle = "";
                     // After bind, the SMS option keeps the session, module, activity, fragment
                     // manager, loader manager, dismiss action, data source and position.
                     ShareOptionBinder.bind(smsOption, "user_sms", R.drawable.instagram_sms_outline_24, 2131960556, 1);
                     smsOption.userSession = session;
                     smsOption.module = module;
                     smsOption.activity = optionActivity;
                     smsOption.fragmentManager = optionFragmentManager;
                     smsOption.loaderManager = optionLoaderManager;
                     smsOption.dismissAction = dismissAction;
                     smsOption.dataSource = optionDataSource;
                     smsOption.position = position;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     shareItems.add(smsOption);
                  }
                  continue;
               case 3016245:
                  // Band uses the shared app-target pattern, with ShareTarget.BAND and no data
                  // source.
                  if (option.equals("band")) {
                     ServiceLocator4.logEvent(441);
                     ShareModule module = controller.viewModel;
                     FragmentActivity optionActivity = controller.activity;
                     FragmentManagerCompat optionFragmentManager = controller.navigator;
                     LoaderManager optionLoaderManager = controller.loaderManager;
                     Runnable dismissAction = controller.onDismiss;
                     Preconditions.checkNotNullModule(module);
                     validateArguments(optionActivity, optionFragmentManager, optionLoaderManager, dismissAction);
                     ShareTarget target = ShareTarget.BAND;
                     shareItems.add(new BandOption(sheetContext, optionActivity, optionFragmentManager, optionLoaderManager, null, session, module, contentType, target, dismissAction,
                           R.drawable.instagram_app_band_outline_24, 2131960544));
                  }
                  continue;
               case 3321844:
                  if (option.equals("line")) {
                     // LINE fetches its holder before logging nothing, unlike Twitter or Band. Its
                     // checks mirror Messenger's, but null goes in the data source position.
                     LineSessionHolder lineHolder = (LineSessionHolder) ViewUtils.getService(session, 196620);
                     ShareModule module = controller.viewModel;
                     FragmentActivity optionActivity = controller.activity;
                     FragmentManagerCompat optionFragmentManager = controller.navigator;
                     LoaderManager optionLoaderManager = controller.loaderManager;
                     Runnable dismissAction = controller.onDismiss;
                     ParamChecks.checkParams(2, module, optionActivity, optionFragmentManager);
                     Preconditions.checkIndex(optionLoaderManager, 7);
                     Preconditions.checkNotNullArg(dismissAction);
                     UserSession lineSession = lineHolder.userSession;
                     ShareTarget target = ShareTarget.LINE;
                     shareItems.add(new LineOption(sheetContext, optionActivity, optionFragmentManager, optionLoaderManager, null, lineSession, module, contentType, target, dismissAction,
                           R.drawable.instagram_app_line_outline_24, 2131960551));
                  }
                  continue;
               case 3522941:
                  if (option.equals("save") && !((Object) "" instanceof InviteLinkShareInfo)) {
                     ServiceLocator4.logEvent(445);
                     EmptyHolder13 optionTracker = controller.tracker;
                     // The save option stores a SheetCondition on the controller as its condition
                     // instead of evaluating it now. The watch_on_tv branch evaluates its
                     // SheetCondition while building.
                     SheetCondition saveCondition = new SheetCondition(controller, 136);
                     Preconditions.requireTracker(optionTracker);
                     SaveOption saveOption = new SaveOption();
                     saveOption.contentType = contentType;
                     saveOption.subtitle = "";
                     ShareOptionBinder.bind(saveOption, "save", R.drawable.instagram_save_filled_24, 2131960555, 0);
                     saveOption.tracker = optionTracker;
                     saveOption.condition = saveCondition;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     shareItems.add(saveOption);
                  }
                  continue;
               case 99050560:
                  if (option.equals("hatch")) {
                     ContentType2 sheetType = controller.listener;
                     // Hatch needs the sheet type in HATCH_SUPPORTED. When the flag checked next
                     // is on, FeatureChecker must also report support for the session flags, or
                     // the key is skipped. When the flag is off, the device check is not made.
                     if (ContentType2.HATCH_SUPPORTED.contains(sheetType)) {
                        UserSession controllerSession = controller.userSession;
                        if (CollectionUtils4.isFlagEnabled(CollectionUtils4.getUnsafeContext(controllerSession, false), 36330969443560936L)) {
                           Context controllerContext = controller.context;
                           int flags = SessionFlags.getFlags(controllerSession);
                           Preconditions.checkIndex(controllerContext, 0);
                           if (!FeatureChecker.isSupported(controllerContext, flags)) {
                              continue;
                           }
                        }
                        // The hatch option is built from controller fields read again here.
                        // hatchType is controller.listener, the same value as contentType for this
                        // pass.
                        HatchSessionHolder hatchHolder = (HatchSessionHolder) ViewUtils.getService(controller.userSession, 196618);
                        Context hatchContext = controller.context;
                        ContentType2 hatchType = controller.listener;
                        ShareModule module = controller.viewModel;
                        FragmentActivity optionActivity = controller.activity;
                        FragmentManagerCompat optionFragmentManager = controller.navigator;
                        LoaderManager optionLoaderManager = controller.loaderManager;
                        Runnable dismissAction = controller.onDismiss;
                        Preconditions.checkIndex(hatchContext, 0);
                        Preconditions.checkIndex(hatchType, 1);
                        ParamChecks.checkParams(2, module, optionActivity, optionFragmentManager);
                        Preconditions.checkIndex(optionLoaderManager, 7);
                        Preconditions.checkNotNullArg(dismissAction);
                        UserSession hatchSession = hatchHolder.userSession;
                        LazySetting hatchSetting = ObjectHelpers.getLazy(781);
                        ShareTarget target = ShareTarget.HATCH;
                        // The constructor receives the usual app-target values; several of them
                        // are assigned again on the option's own fields right after.
                        HatchOption hatchOption = new HatchOption(hatchContext, optionActivity, optionFragmentManager, optionLoaderManager, null, hatchSession, module, hatchType, target,
                              dismissAction, R.drawable.barcelona_muse_logo_24, 2131960549);
                        hatchOption.context = hatchContext;
                        hatchOption.userSession = hatchSession;
                        hatchOption.module = module;
                        hatchOption.activity = optionActivity;
                        hatchOption.fragmentManager = optionFragmentManager;
                        hatchOption.loaderManager = optionLoaderManager;
                        hatchOption.setting = hatchSetting;
                        hatchOption.key = "hatch";
                        hatchOption.primaryValue = LazyFactory.lazyFromSupplier(new OptionSupplier(hatchOption, 43));
                        FeatureLoader.get(88).load();
                        hatchOption.state = HatchState.create();
                        HatchOpenCallback openCallback = new HatchOpenCallback(hatchOption, 27);
                        HatchCloseCallback closeCallback = new HatchCloseCallback(hatchOption, 18);
                        SwitchLambdaFunction switchCallback = new SwitchLambdaFunction(hatchOption, 148);
                        HatchErrorCallback errorCallback = new HatchErrorCallback(hatchOption, 58);
                        // The four callbacks each wrap hatchOption. They are grouped into one
                        // HatchCallbacks before being attached, so the option never sees a partly
                        // filled group.
                        HatchCallbacks callbacks = new HatchCallbacks();
                        callbacks.openCallback = openCallback;
                        callbacks.closeCallback = closeCallback;
                        callbacks.switchCallback = switchCallback;
                        callbacks.errorCallback = errorCallback;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        hatchOption.callbacks = callbacks;
                        // hatchData is built only when the current user has a hatchInfo node and
                        // the flag is on. In every other case it stays null, and the icon choice
                        // then rests on the jolly flag.
                        TreeNodeModel hatchNode = UserStore.getInstance(hatchSession).getCurrentUser().user.hatchInfo;
                        HatchData hatchData;
                        if (hatchNode != null && CollectionUtils4.isFlagEnabled(ConfigAccess.get(hatchSession, false), 36330969443954157L)) {
                           GraphQLData data = hatchNode.getData(-752598790, "itas-android");
                           Preconditions.checkNotNullData(data);
                           TreeSpec treeSpec = ObjectHelpers.createTreeSpec("itas-android", emptyList, -752598790);
                           hatchData = new HatchData(treeSpec, data);
                        } else {
                           hatchData = null;
                        }
                        hatchOption.hatchData = hatchData;
                        // useAppLogo comes straight from config. useJollyIcon is true when
                        // useAppLogo is set or hatchData exists; only when both are missing does
                        // the jolly flag decide. Example: useAppLogo false, hatchData null and
                        // jolly flag off give useJollyIcon false.
                        boolean useAppLogo = CollectionUtils4.isFlagEnabled(ConfigAccess.get(hatchSession, false), 36332824869696584L);
                        hatchOption.useAppLogo = useAppLogo;
                        boolean useJollyIcon;
                        if (!useAppLogo && hatchData == null) {
                           boolean jollyEnabled = CollectionUtils4.isFlagEnabled(ConfigAccess.get(hatchSession, false), 36330969443757546L);
                           useJollyIcon = false;
                           if (jollyEnabled) {
                              useJollyIcon = true;
                           }
                        } else {
                           useJollyIcon = true;
                        }
                        hatchOption.useJollyIcon = useJollyIcon;
                        int iconRes;
                        // The app logo wins. Otherwise the jolly drawable is used when
                        // useJollyIcon is set, and if neither applies the icon given to the
                        // constructor stays. Example: useAppLogo false with hatchData present sets
                        // useJollyIcon true, so the jolly drawable is chosen.
                        if (useAppLogo) {
                           iconRes = R.drawable.muse_sharesheet_app_logo;
                           ((ShareOption) hatchOption).iconRes = iconRes;
                        } else {
                           TreeModel currentData = hatchOption.hatchData;
                           String title;
                           // The first group holds when there is no usable title: no hatchData, a
                           // missing or blank title, the flag off, or a restricted option. The
                           // second group holds only when the jolly flag alone chose the icon: no
                           // app logo, no hatchData, useJollyIcon set.
                           if ((currentData == null || (title = currentData.tree.getStringValue(-1022634752)) == null || TextChecks.isBlank(title)
                                 || !CollectionUtils4.isFlagEnabled(CollectionUtils4.getUnsafeContext(hatchOption.userSession, false), 36330969444150767L) || HatchOption.isRestricted(hatchOption))
                                 && (!hatchOption.useAppLogo && hatchOption.hatchData == null && hatchOption.useJollyIcon)) {
                              UserSession optionSession = hatchOption.userSession;
                              UserPreferences preferences = UserPreferences.getInstance(optionSession);
                              // A stored preference string is read; only a non-blank value on an
                              // unrestricted option leads to the config call inside.
                              String storedValue = StringResolver2.readPreference(preferences, preferences.store, UserPreferences.PROPERTIES, 48);
                              if (storedValue != null && !TextChecks.isBlank(storedValue) && !HatchOption.isRestricted(hatchOption)) {
                                 ((MobileConfigUnsafeContext) CollectionUtils4.getUnsafeContext(optionSession, false))
                                       .As7(36330969444871666L);
                              }
                           }
                           if (hatchData != null) {
                              String subtitleValue = hatchData.tree.getStringValue(715085080);
                              if (subtitleValue != null) {
                                 TextChecks.isBlank(subtitleValue);
                              }
                           }
                           if (hatchOption.useJollyIcon) {
                              iconRes = R.drawable.project_hatch_muse_image_jolly_msgr_32px;
                              ((ShareOption) hatchOption).iconRes = iconRes;
                           }
                        }
                        hatchOption.secondaryValue = LazyFactory.lazyFromSupplier(new HatchLazyLambda(hatchOption, 23));
                        // Title, icon, label and extra values are lazy values over hatchOption,
                        // keyed by number, and are set after the icon fields they may read.
                        hatchOption.titleValue = LazyFactory.lazyOfOption(hatchOption, 27);
                        Integer defaultMode = HatchModes.DEFAULT;
                        hatchOption.mode = defaultMode;
                        HatchDismiss hatchDismiss = HatchDismiss.INSTANCE;
                        // The dialog config and the selection set are each filled before being
                        // attached, the same way as the callbacks group.
                        HatchDialogConfig dialogConfig = new HatchDialogConfig(0);
                        dialogConfig.onDismiss = hatchDismiss;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        hatchOption.dialogConfig = dialogConfig;
                        hatchOption.previewValue = LazyFactory.lazyFromSupplier(new OptionSupplier(hatchOption, 42));
                        HatchSelection selection = new HatchSelection(0);
                        selection.selected = ObjectHelpers.newLinkedHashSet();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        hatchOption.selection = selection;
                        // The click lambda and the shared empty list form the option's actions.
                        HatchClickLambda clickLambda = new HatchClickLambda(hatchOption, 11);
                        HatchActions actions = new HatchActions();
                        actions.onClick = clickLambda;
                        actions.items = emptyList;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        hatchOption.actions = actions;
                        hatchOption.iconValue = LazyFactory.lazyOfOption(hatchOption, 26);
                        hatchOption.labelValue = LazyFactory.lazyOfOption(hatchOption, 28);
                        hatchOption.extraValue = LazyFactory.lazyOfOption(hatchOption, 30);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        if (hatchOption.mode != defaultMode) {
                           hatchOption.mode = defaultMode;
                        }
                        // Only a hatch option that reached this point is appended; every early
                        // continue above leaves the list unchanged.
                        shareItems.add(hatchOption);
                     }
                  }
                  continue;
               case 284397090:
                  if (option.equals("snapchat")) {
                     ServiceLocator4.logEvent(454);
                     ShareModule module = controller.viewModel;
                     FragmentActivity optionActivity = controller.activity;
                     FragmentManagerCompat optionFragmentManager = controller.navigator;
                     LoaderManager optionLoaderManager = controller.loaderManager;
                     Runnable dismissAction = controller.onDismiss;
                     DataSource6 optionDataSource = controller.dataSource;
                     Preconditions.checkNotNullModule(module);
                     validateArguments(optionActivity, optionFragmentManager, optionLoaderManager, dismissAction);
                     ShareTarget target = ShareTarget.SNAPCHAT;
                     // Snapchat follows the shared app-target pattern but, like WhatsApp, passes
                     // the sheet's data source to the constructor.
                     shareItems.add(new SnapchatOption(sheetContext, optionActivity, optionFragmentManager, optionLoaderManager, optionDataSource, session, module, contentType, target, dismissAction,
                           R.drawable.instagram_snapchat_outline_24, 2131960557));
                  }
                  continue;
               case 389639919:
                  // The system share option checks host, activity and fragment manager with
                  // ArgumentChecks.checkAll. Like copy link, it keeps the host fragment and the
                  // data source.
                  if (option.equals("system_share_sheet")) {
                     ServiceLocator4.logEvent(450);
                     HostFragment hostFragment = controller.presenter;
                     FragmentActivity optionActivity = controller.activity;
                     FragmentManagerCompat optionFragmentManager = controller.navigator;
                     LoaderManager optionLoaderManager = controller.loaderManager;
                     ShareModule module = controller.viewModel;
                     Runnable dismissAction = controller.onDismiss;
                     DataSource6 optionDataSource = controller.dataSource;
                     ArgumentChecks.checkAll(hostFragment, optionActivity, optionFragmentManager);
                     Preconditions.checkIndex(optionLoaderManager, 7);
                     Preconditions.checkNotNullArg(module);
                     Preconditions.checkNotNullValue(dismissAction);
                     Preconditions.checkNotNullName("system_share_sheet");
                     SystemShareOption systemOption = new SystemShareOption();
                     ((ShareOption) systemOption).contentType = contentType;
                     ((ShareOption) systemOption).subtitle = "";
                     ShareOptionBinder.bind(systemOption, "system_share_sheet", R.drawable.instagram_share_android_outline_24, 2131960559,
                           1);
                     systemOption.userSession = session;
                     systemOption.hostFragment = hostFragment;
                     systemOption.activity = optionActivity;
                     systemOption.fragmentManager = optionFragmentManager;
                     systemOption.loaderManager = optionLoaderManager;
                     systemOption.module = module;
                     systemOption.dismissAction = dismissAction;
                     systemOption.dataSource = optionDataSource;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     shareItems.add(systemOption);
                  }
                  continue;
               case 486515695:
                  if (option.equals("kakaotalk")) {
                     // KakaoTalk uses its holder's session and the same checks as LINE, with null
                     // in the data source position.
                     KakaoTalkSessionHolder kakaoHolder = (KakaoTalkSessionHolder) ViewUtils.getService(session, 196619);
                     ShareModule module = controller.viewModel;
                     FragmentActivity optionActivity = controller.activity;
                     FragmentManagerCompat optionFragmentManager = controller.navigator;
                     LoaderManager optionLoaderManager = controller.loaderManager;
                     Runnable dismissAction = controller.onDismiss;
                     ParamChecks.checkParams(2, module, optionActivity, optionFragmentManager);
                     Preconditions.checkIndex(optionLoaderManager, 7);
                     Preconditions.checkNotNullArg(dismissAction);
                     UserSession kakaoSession = kakaoHolder.userSession;
                     ShareTarget target = ShareTarget.KAKAOTALK;
                     shareItems.add(new KakaoTalkOption(sheetContext, optionActivity, optionFragmentManager, optionLoaderManager, null, kakaoSession, module, contentType, target, dismissAction,
                           R.drawable.instagram_app_kakaotalk_outline_24, 2131960550));
                  }
                  continue;
               case 497130182:
                  if (option.equals("facebook")) {
                     FacebookSessionHolder facebookHolder = (FacebookSessionHolder) ViewUtils.getService(session, 196616);
                     ShareModule module = controller.viewModel;
                     FragmentActivity optionActivity = controller.activity;
                     HostFragment hostFragment = controller.presenter;
                     FragmentManagerCompat optionFragmentManager = controller.navigator;
                     LoaderManager optionLoaderManager = controller.loaderManager;
                     Runnable dismissAction = controller.onDismiss;
                     // Facebook passes the host fragment in the third position of checkParams. The
                     // fragment manager, loader manager and dismiss action are checked separately.
                     ParamChecks.checkParams(2, module, optionActivity, hostFragment);
                     Preconditions.checkIndex(optionFragmentManager, 7);
                     Preconditions.checkNotNullArg(optionLoaderManager);
                     Preconditions.checkNotNullValue(dismissAction);
                     UserSession facebookSession = facebookHolder.userSession;
                     ShareTarget target = ShareTarget.FACEBOOK;
                     FacebookOption facebookOption = new FacebookOption(sheetContext, optionActivity, optionFragmentManager, optionLoaderManager, null, facebookSession, module, contentType, target, dismissAction,
                           R.drawable.instagram_facebook_circle_outline_24, 2131960547);
                     // Context, session, module, activity and host fragment are set again on the
                     // option after construction.
                     facebookOption.context = sheetContext;
                     facebookOption.userSession = facebookSession;
                     facebookOption.module = module;
                     facebookOption.activity = optionActivity;
                     facebookOption.hostFragment = hostFragment;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     shareItems.add(facebookOption);
                  }
                  continue;
               case 955310242:
                  if (option.equals("meta_ai")) {
                     // The state comes from the sheet type. MetaAiNone skips all eligibility
                     // checks. MetaAiError throws. Loading and Ready pass the config and slot
                     // check. Offline must have enabled set, then passes the same check against
                     // itemSlot9. Any other non-null state throws illegalState, and a null state
                     // skips the key.
                     MetaAiState metaAiState = MetaAiState.from(controller.listener);
                     MetaAiNone noneState = MetaAiNone.INSTANCE;
                     if (!Preconditions.areEqual(metaAiState, noneState)) {
                        if (metaAiState instanceof MetaAiError) {
                           Preconditions.checkIndex(null, 0);
                           throw ExceptionFactory.createAndThrow();
                        }
                        boolean isLoading = metaAiState instanceof MetaAiLoading;
                        if (!isLoading && !(metaAiState instanceof MetaAiReady)) {
                           if (!(metaAiState instanceof MetaAiOffline)) {
                              if (metaAiState != null) {
                                 throw CollectionUtils4.illegalState();
                              }
                              continue;
                           }
                           if (!((MetaAiOffline) metaAiState).enabled) {
                              continue;
                           }
                           Preconditions.checkIndex(metaAiState, 0);
                           ConfigSource3 config = CollectionUtils4.getUnsafeContext(controller.userSession, false);
                           // The config key depends on the experiment variant. Eligibility needs
                           // that boolean on and the state's lazy slot present. Example: Offline
                           // with enabled true, config on and itemSlot9 absent gives eligible
                           // false, and the key is skipped.
                           long configKey = ExperimentCheck.isVariantEnabled(controller.context, controller.userSession, Integer.valueOf(0), true) ? 36332756149564428L
                                 : 36332756149695501L;
                           boolean eligible;
                           if (ObjectHelpers.getMobileConfigBool(ConfigScope.SHARE_SCOPE, config, configKey)) {
                              boolean present = CollectionUtils4.isPresent(controller.itemSlot9);
                              eligible = true;
                              if (!present) {
                                 eligible = false;
                              }
                           } else {
                              eligible = false;
                           }
                           if (!ListFactory3.boxBoolean(eligible)) {
                              continue;
                           }
                        } else {
                           Preconditions.checkIndex(metaAiState, 0);
                           ConfigSource3 config = CollectionUtils4.getUnsafeContext(controller.userSession, false);
                           long configKey = ExperimentCheck.isVariantEnabled(controller.context, controller.userSession, Integer.valueOf(0), true) ? 36332756149564428L
                                 : 36332756149695501L;
                           boolean eligible;
                           resolveEligibility: {
                              if (ObjectHelpers.getMobileConfigBool(ConfigScope.SHARE_SCOPE, config, configKey)) {
                                 LazyValue3 stateSlot;
                                 // Loading checks itemSlot4 and Ready checks itemSlot8; either
                                 // being absent leaves eligible false.
                                 if (isLoading) {
                                    stateSlot = controller.itemSlot4;
                                 } else if (metaAiState instanceof MetaAiReady) {
                                    stateSlot = controller.itemSlot8;
                                 } else {
                                    if (!(metaAiState instanceof MetaAiOffline)) {
                                       if (!metaAiState.equals(noneState)) {
                                          throw CollectionUtils4.illegalState();
                                       }
                                       eligible = true;
                                       break resolveEligibility;
                                    }
                                    stateSlot = controller.itemSlot9;
                                 }
                                 if (!CollectionUtils4.isPresent(stateSlot)) {
                                    eligible = false;
                                 } else {
                                    eligible = true;
                                 }
                              } else {
                                 eligible = false;
                              }
                           }
                           if (!ListFactory3.boxBoolean(eligible)) {
                              continue;
                           }
                        }
                     }
                     // After eligibility, the same variant flag picks one of two MetaAiCheck
                     // objects. Only the chosen one is invoked, and the option is built only when
                     // it returns true.
                     boolean variantEnabled = ExperimentCheck.isVariantEnabled(controller.context, controller.userSession, 0, true);
                     MetaAiCheck variantCheck = new MetaAiCheck(controller, 110);
                     MetaAiCheck defaultCheck = new MetaAiCheck(controller, 111);
                     if (CollectionUtils4.unboxBoolean(variantEnabled ? variantCheck.invoke() : defaultCheck.invoke())) {
                        MetaAiSessionHolder metaAiHolder = (MetaAiSessionHolder) ViewUtils.getService(session, 196622);
                        ShareModule module = controller.viewModel;
                        FragmentActivity optionActivity = controller.activity;
                        FragmentManagerCompat optionFragmentManager = controller.navigator;
                        LoaderManager optionLoaderManager = controller.loaderManager;
                        Runnable dismissAction = controller.onDismiss;
                        boolean variantEligible;
                        // variantEligible is true only with the variant on and itemSlot10 present;
                        // defaultVariant is just the negation of the variant flag.
                        if (variantEnabled) {
                           boolean present = CollectionUtils4.isPresent(controller.itemSlot10);
                           variantEligible = true;
                           if (!present) {
                              variantEligible = false;
                           }
                        } else {
                           variantEligible = false;
                        }
                        boolean defaultVariant = !variantEnabled;
                        ParamChecks.checkParams(2, module, optionActivity, optionFragmentManager);
                        Preconditions.checkIndex(optionLoaderManager, 7);
                        Preconditions.checkNotNullArg(dismissAction);
                        UserSession metaAiSession = metaAiHolder.userSession;
                        ShareTarget target = ShareTarget.META_AI;
                        MetaAiOption metaAiOption = new MetaAiOption(sheetContext, optionActivity, optionFragmentManager, optionLoaderManager, null, metaAiSession, module, contentType, target,
                              dismissAction, R.drawable.instagram_meta_ai_orbit_7_segment_filled_24, 2131960553);
                        metaAiOption.context = sheetContext;
                        metaAiOption.userSession = metaAiSession;
                        metaAiOption.module = module;
                        metaAiOption.fragmentManager = optionFragmentManager;
                        metaAiOption.loaderManager = optionLoaderManager;
                        metaAiOption.variantEligible = variantEligible;
                        metaAiOption.defaultVariant = defaultVariant;
                        // The activity is wrapped by weakReferenceOf here, while the other options
                        // store it directly.
                        metaAiOption.activityRef = ObjectHelpers.weakReferenceOf(optionActivity);
                        // The state is derived again from contentType, which is
                        // controller.listener, so it matches the state checked above for this
                        // pass.
                        metaAiOption.metaAiState = MetaAiState.from(contentType);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        shareItems.add(metaAiOption);
                     }
                  }
                  continue;
               case 981472621:
                  // This key needs only the string-table match. The RowFactory service then
                  // creates the row from the host, the content type and the shared tracker.
                  if (option.equals(StringTable.getTableString(1136))) {
                     shareItems.add(((RowFactory) ViewUtils.getService(session, 196613)).createRow(controller.viewModel, contentType, controller.tracker));
                  }
                  continue;
               case 1192612026:
                  if (option.equals("reply_to_author") && (Object) "" instanceof MediaModel4) {
                     TreeNode4 mediaNode = ((MediaModel4) (Object) "").getChildNode("itas-android", 769652224);
                     Preconditions.checkIndex(mediaNode, 0);
                     ReplyManager replyManager = ReplyManager.INSTANCE;
                     UserSession controllerSession = controller.userSession;
                     TreeNode4 authorNode = mediaNode.getChild(1393015304);
                     // The reply manager is prepared with a target built from the author child of
                     // the media node before the option is built.
                     replyManager.prepare(controllerSession, new ReplyTarget(authorNode));
                     NullSentinel.attachParam(mediaNode, new NodeVisitor(248), -2007375800);
                     ConfigAccess.getContext(controllerSession).As9(ReplyParams.PRIMARY);
                     ConfigAccess.getContext(controllerSession).As9(ReplyParams.SECONDARY);
                     ServiceLocator4.logEvent(444);
                     ShareModule module = controller.viewModel;
                     mediaNode.getStringField(3355);
                     EmptyHolder13 optionTracker = controller.tracker;
                     shareItems.size();
                     Preconditions.checkIndex(session, 0);
                     Preconditions.checkIndex(module, 1);
                     Preconditions.checkIndex(contentType, 2);
                     Preconditions.checkIndex(optionTracker, 5);
                     ReplyToAuthorOption replyOption = new ReplyToAuthorOption();
                     ((ShareOption) replyOption).contentType = contentType;
                     replyOption.subtitle = "";
                     // The reply option uses its own title resource and keeps the session, module
                     // and shared tracker.
                     ShareOptionBinder.bind(replyOption, "reply_to_author", R.drawable.instagram_reply_outline_20, 2131969320, 1);
                     replyOption.userSession = session;
                     replyOption.module = module;
                     replyOption.tracker = optionTracker;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     shareItems.add(replyOption);
                  }
                  continue;
               case 1194177906:
                  if (option.equals("watch_on_tv")) {
                     if ((Object) "" instanceof MediaModel4) {
                        ((MediaModel4) (Object) "").prefetch();
                     }
                     SheetCondition tvCondition = new SheetCondition(controller, 137);
                     ConfigCondition castCondition = ConditionFactory.create(464);
                     // VIDEO sheets pass outright. FEED_VIDEO needs both conditions true, with
                     // castCondition asked first and tvCondition only if it passed; every other
                     // type continues. Example: FEED_VIDEO with cast true and tv false is skipped.
                     if (contentType != ContentType2.VIDEO && (contentType != ContentType2.FEED_VIDEO || !CollectionUtils4.unboxBoolean(castCondition.invoke()) || !CollectionUtils4.unboxBoolean(tvCondition.invoke()))) {
                        continue;
                     }
                     ServiceLocator4.logEvent(455);
                     ShareModule module = controller.viewModel;
                     EmptyHolder13 optionTracker = controller.tracker;
                     // Like SMS and copy link, the TV option records its append index as position.
                     Long position = ObjectHelpers.toLong(shareItems.size());
                     Preconditions.checkIndex(module, 1);
                     Preconditions.requireTracker(optionTracker);
                     WatchOnTvOption tvOption = new WatchOnTvOption();
                     ((ShareOption) tvOption).contentType = contentType;
                     ((ShareOption) tvOption).subtitle = "";
                     ShareOptionBinder.bind(tvOption, "watch_on_tv", R.drawable.instagram_casting_outline_24, 2131969321, 1);
                     tvOption.userSession = session;
                     tvOption.module = module;
                     tvOption.tracker = optionTracker;
                     tvOption.position = position;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     shareItems.add(tvOption);
                  }
                  continue;
               case 1391674063:
                  if (option.equals("add_to_group_story")) {
                     ContentType2 sheetType = controller.listener;
                     // Same sheet-type gate as add_to_your_story; other types continue before any
                     // event is logged.
                     if (sheetType != ContentType2.STORY_SHARE && sheetType != ContentType2.STORY_RESHARE) {
                        continue;
                     }
                     ServiceLocator4.logEvent(451);
                     EmptyHolder13 optionTracker = controller.tracker;
                     Preconditions.checkIndex(optionTracker, 2);
                     AddToGroupStoryOption groupStoryOption = new AddToGroupStoryOption();
                     groupStoryOption.contentType = contentType;
                     groupStoryOption.subtitle = "";
                     ShareOptionBinder.bind(groupStoryOption, "add_to_group_story", R.drawable.instagram_group_filled_24, 2131960548, 1);
                     groupStoryOption.tracker = optionTracker;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     shareItems.add(groupStoryOption);
                  }
                  continue;
               case 1505434244:
                  // Every type except NON_SHARABLE gets copy link. Its session comes from the
                  // copy-link holder, and its position and data source are recorded like those of
                  // the SMS option.
                  if (option.equals("copy_link") && contentType != ContentType2.NON_SHARABLE) {
                     CopyLinkSessionHolder linkHolder = (CopyLinkSessionHolder) ViewUtils.getService(session, 196615);
                     ShareModule module = controller.viewModel;
                     HostFragment hostFragment = controller.presenter;
                     FragmentActivity optionActivity = controller.activity;
                     FragmentManagerCompat optionFragmentManager = controller.navigator;
                     LoaderManager optionLoaderManager = controller.loaderManager;
                     Runnable dismissAction = controller.onDismiss;
                     DataSource6 optionDataSource = controller.dataSource;
                     Long position = ObjectHelpers.toLong(shareItems.size());
                     Preconditions.checkIndex(module, 1);
                     ArgumentChecks.checkAll(hostFragment, optionActivity, optionFragmentManager);
                     Preconditions.checkIndex(optionLoaderManager, 7);
                     Preconditions.checkNotNullArg(dismissAction);
                     UserSession linkSession = linkHolder.userSession;
                     CopyLinkOption linkOption = new CopyLinkOption();
                     ((ShareOption) linkOption).contentType = contentType;
                     ((ShareOption) linkOption).subtitle = "";
                     ShareOptionBinder.bind(linkOption, "copy_link", R.drawable.instagram_link_outline_24, 2131960545, 0);
                     linkOption.userSession = linkSession;
                     linkOption.module = module;
                     linkOption.hostFragment = hostFragment;
                     linkOption.activity = optionActivity;
                     linkOption.fragmentManager = optionFragmentManager;
                     linkOption.loaderManager = optionLoaderManager;
                     linkOption.dismissAction = dismissAction;
                     linkOption.dataSource = optionDataSource;
                     linkOption.position = position;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     shareItems.add(linkOption);
                  }
                  continue;
               case 1534364196:
                  if (option.equals(StringTable.getTableString(1084))) {
                     ServiceLocator4.logEvent(329);
                     // The event is logged as soon as the key matches, before the instanceof test.
                     if ((Object) "" instanceof MediaModel4) {
                        Preconditions.checkIndex(((MediaModel4) (Object) "").getChildNode("itas-android", -596954915), 0);
                     }
                  }
                  continue;
               case 1671380268:
                  if (option.equals("discord")) {
                     ServiceLocator4.logEvent(442);
                     ShareModule module = controller.viewModel;
                     FragmentActivity optionActivity = controller.activity;
                     FragmentManagerCompat optionFragmentManager = controller.navigator;
                     LoaderManager optionLoaderManager = controller.loaderManager;
                     Runnable dismissAction = controller.onDismiss;
                     Preconditions.checkNotNullModule(module);
                     validateArguments(optionActivity, optionFragmentManager, optionLoaderManager, dismissAction);
                     ShareTarget target = ShareTarget.DISCORD;
                     shareItems.add(new DiscordOption(sheetContext, optionActivity, optionFragmentManager, optionLoaderManager, null, session, module, contentType, target, dismissAction,
                           R.drawable.instagram_app_discord_outline_24, 2131960546));
                  }
                  continue;
               case 1934780818:
                  if (option.equals("whatsapp")) {
                     ServiceLocator4.logEvent(456);
                     ShareModule module = controller.viewModel;
                     FragmentActivity optionActivity = controller.activity;
                     FragmentManagerCompat optionFragmentManager = controller.navigator;
                     LoaderManager optionLoaderManager = controller.loaderManager;
                     Runnable dismissAction = controller.onDismiss;
                     DataSource6 optionDataSource = controller.dataSource;
                     Preconditions.checkNotNullModule(module);
                     validateArguments(optionActivity, optionFragmentManager, optionLoaderManager, dismissAction);
                     ShareTarget target = ShareTarget.WHATSAPP;
                     WhatsAppOption whatsAppOption = new WhatsAppOption(sheetContext, optionActivity, optionFragmentManager, optionLoaderManager, optionDataSource, session, module, contentType, target, dismissAction,
                           R.drawable.instagram_app_whatsapp_outline_24, 2131960561);
                     whatsAppOption.context = sheetContext;
                     whatsAppOption.userSession = session;
                     whatsAppOption.fragmentManager = optionFragmentManager;
                     whatsAppOption.dismissAction = dismissAction;
                     // The install check bundles a checker lambda built from the session, a loader
                     // for the same session, and a 5000 ms timeout. It is filled before being
                     // attached to the option.
                     WhatsAppLambda checkLambda = new WhatsAppLambda(null, session, null, 53);
                     WhatsAppLoader loader = new WhatsAppLoader(session, null);
                     WhatsAppInstallCheck installCheck = new WhatsAppInstallCheck();
                     installCheck.checker = checkLambda;
                     installCheck.loader = loader;
                     installCheck.timeoutMs = 5000L;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     whatsAppOption.installCheck = installCheck;
                     Context warmupContext = sheetContext;
                     // When the flag is on, the warm-up gets sheetContext.getApplicationContext()
                     // instead of sheetContext. It is launched in the scope from
                     // IgApplicationScope.getScope, not in anything tied to this pass.
                     if (CollectionUtils4.isFlagEnabled(ConfigAccess.get(session, false), 36327696678280596L)) {
                        warmupContext = sheetContext.getApplicationContext();
                     }
                     CoroutineScopeHolder scope = IgApplicationScope.getScope(1469220369);
                     CollectionUtils4.launchIn(new WhatsAppWarmup(warmupContext, session, null, 12), scope);
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     shareItems.add(whatsAppOption);
                  }
                  continue;
               default:
                  continue;
            }
         }
         // Moves the first "hatch" option to the position configured for it.
         Iterator itemIterator = shareItems.iterator();
         // hatchIndex counts the items before the first hatch item, so at a match it equals that
         // item's index. If no item is titled hatch, the loop ends without changing the list.
         int hatchIndex = 0;
         while (itemIterator.hasNext()) {
            if (!"hatch".equals(((ShareOption) itemIterator.next()).shareTitle)) {
               hatchIndex++;
               continue;
            }
            if (hatchIndex >= 0) {
               UserSession controllerSession = controller.userSession;
               ConfigSource3 config = CollectionUtils4.getUnsafeContext(controllerSession, false);
               Context controllerContext = controller.context;
               int flags = SessionFlags.getFlags(controllerSession);
               Preconditions.checkIndex(controllerContext, 0);
               boolean supported = FeatureChecker.isSupported(controllerContext, flags);
               if (isReelItem) {
                  ContentType2 sheetType = controller.listener;
                  if (ContentType2.REEL_TYPES.contains(sheetType)) {
                     TreeModel reelModel = (TreeModel) ((ReelItem) (Object) "").getModel(ReelModelKeys.MEDIA);
                     reelModel.tree.getTreeChild(3599307, reelModel.getClass());
                     TreeModel missingModel = (TreeModel) null;
                     Preconditions.areEqual(missingModel != null ? TreeNode4.idOf(missingModel) : null, controller.userSession.userId);
                  }
               }
               // Which config value gives the target index depends on FeatureChecker support. A
               // negative target leaves the list as is, and a target past the end is clamped.
               // Example: five items with hatch at 3 and target 1 give remove(3) then add(1).
               // Target 9 gives add(4), the end.
               int targetIndex = CollectionUtils4.getIntParam(config, supported ? 36612444419924105L : 36612444420317322L);
               if (targetIndex >= 0) {
                  // The item is removed before the size is read, so the clamp uses the shorter
                  // list and the insert index always lies between 0 and size.
                  Object hatchItem = shareItems.remove(hatchIndex);
                  int size = shareItems.size();
                  shareItems.add(targetIndex > size ? size : targetIndex, hatchItem);
               }
            }
            // Only the first hatch item is handled. Stopping here also keeps the iterator from
            // being advanced after the list was changed, which would throw
            // ConcurrentModificationException.
            break;
         }
         AbstractCollection optionTitles = CollectionUtils4.newArrayList();
         // Only CLIPS sheets read the live chaining session id. A missing argument bundle or key
         // leaves it null.
         if (contentType == ContentType2.CLIPS) {
            BaseBundle arguments = controller.presenter.mArguments;
            if (arguments != null) {
               liveChainingSessionId = arguments.getString("DirectShareSheetConstants.live_chaining_session_id");
            }
         }
         // The ranking token is read for every sheet type. It is null when the host has no
         // arguments or the key is absent.
         BaseBundle arguments = controller.presenter.mArguments;
         String rankingToken = arguments != null
               ? arguments.getString("DirectShareSheetConstants.content_ranking_info_token") : null;
         // Every built option gets both values set, replacing what it held. Its shareTitle is
         // collected for the hidden-key check.
         for (ShareOption shareOption : (ArrayList<ShareOption>) shareItems) {
            optionTitles.add(shareOption.shareTitle);
            shareOption.contentId = liveChainingSessionId;
            shareOption.linkURL = rankingToken;
         }
         // Building a HashSet lets each ranked key be looked up without scanning the title list.
         java.util.Set shownTitles = ListUtils4.toHashSet(optionTitles);
         Iterator rankedIterator = rankedOptions.iterator();
         while (rankedIterator.hasNext()) {
            String rankedOption = CollectionUtils4.nextString(rankedIterator);
            // A ranked key with no built item of that title logs a point named HSCROLL_HIDE_ plus
            // the key in upper case. Locale.ROOT keeps the case mapping the same under any device
            // locale. Example: a dropped copy_link logs HSCROLL_HIDE_COPY_LINK.
            if (!shownTitles.contains(rankedOption)) {
               String hideMarker = StringUtils.concat("HSCROLL_HIDE_", rankedOption).toUpperCase(Locale.ROOT);
               ShareMetrics.logSession(controller.userSession);
               ClockProvider.getInstance().markerPoint(145754014, hideMarker);
            }
         }
         // The renderer gets the items as an ImmutableItems made by ImmutableLists.copyOf rather
         // than the ArrayList itself.
         ImmutableItems items = ImmutableLists.copyOf(shareItems);
         // The renderer receives the host view, the composer, the data source, both state values,
         // the four remembered callbacks, the items and the two layout flags; the numeric
         // arguments are passed as they stand.
         ShareSheetRenderer.render(host.mView, composer, null, dataSource, layoutState, shareState, onAction, onItem, onToggle, onSubmit, items, 1073741824, 0,
               2048, compactLayout, footerVisible);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.end(804882609);
         }
      } else {
         // In a skipped pass, no state is collected, no remembered slot is read and no controller
         // is built; the composer keeps this group's previous output.
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
