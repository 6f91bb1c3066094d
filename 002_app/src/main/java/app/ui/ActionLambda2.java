/*
 * Runs one of several deferred UI actions when this zero-argument function is invoked, with kind
 * choosing the action. The actions are: confirming or cancelling a community leave, refreshing
 * thread or search state for followed users, launching integrity flows, creating or updating
 * linked accounts, and resolving a display label. The three Object fields are untyped slots that
 * each branch casts to its own types, so the creator must pass objects that match the kind it
 * picks. Action branches return Unit, the label branch returns a String, and the default branch
 * returns the follow-button state. Shared StateHolder values are changed through compare-and-set
 * retry loops.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import com.dalnera.barcelona.communitypicker.ui.NuxCommunityPickerViewModel;
import com.dalnera.barcelona.integrity.IntegrityDelegate;
import com.dalnera.barcelona.search.model.ResultUserInfo;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ActionLambda2 extends LambdaBase implements Function0 {

   /**
    * Selects the branch in invoke: values 0 to 9 have their own cases, and any other value falls
    * to the follow-button default.
    */
   public final int kind;
   public final Object viewModel;
   public final Object context;
   public final Object payload;


   /**
    * Arguments arrive in the order kind, context, payload, viewModel, which differs from the field
    * order, so callers must follow this parameter order exactly.
    */
   public ActionLambda2(int kind, Object context, Object payload, Object viewModel) {
      super(0);
      this.kind = kind;
      this.viewModel = viewModel;
      this.context = context;
      this.payload = payload;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         // Confirming a leave logs LEAVE_CONFIRM with the item's display name, or with its
         // username when the display name is null, and then leaves the selected community.
         UserSession session = (UserSession)this.payload;
         ScreenContext2 screenContext = CommunityComposables.INSTANCE;
         CommunityItem item = (CommunityItem)this.context;
         String displayName = item.displayName;
         String name = displayName;
         if(displayName == null) {
            name = item.username;
         }

         ShareAnalytics.logEvent(JoinAction.LEAVE_CONFIRM, screenContext, session, name);
         NuxCommunityPickerViewModel model = (NuxCommunityPickerViewModel)this.viewModel;
         StateHolder uiState = model.uiState;
         CommunityItem selected = ((CommunityPickerState)uiState.getValue()).selectedItem;
         // With no selected community, the branch stops after logging: state is untouched and
         // leaveCommunity is not called.
         if(selected == null) {
            break;
         }

         Object expected;
         Object value;
         // The loop re-reads the state and repeats until the compare-and-set succeeds, so a write
         // made by another party between the read and the set is not lost.
         do {
            expected = value = uiState.getValue();
         } while(!CommunityPickerState.compareAndSetState(null, (CommunityPickerState)value, expected, uiState));

         // selected was read before the state update, so the leave targets the community chosen at
         // confirm time even if the update changes the state.
         NuxCommunityPickerViewModel.leaveCommunity(selected, model);
         break;
      }
      case 1: {
         // Cancelling a leave logs LEAVE_CANCEL with the same name fallback and updates the picker
         // state, but does not leave any community.
         UserSession session = (UserSession)this.payload;
         ScreenContext2 screenContext = CommunityComposables.INSTANCE;
         CommunityItem item = (CommunityItem)this.context;
         String displayName = item.displayName;
         String name = displayName;
         if(displayName == null) {
            name = item.username;
         }

         ShareAnalytics.logEvent(JoinAction.LEAVE_CANCEL, screenContext, session, name);
         StateHolder uiState = ((NuxCommunityPickerViewModel)this.viewModel).uiState;
         Object expected;
         Object value;
         do {
            expected = value = uiState.getValue();
         } while(!CommunityPickerState.compareAndSetState(null, (CommunityPickerState)value, expected, uiState));
         break;
      }
      case 2: {
         // Only a user whose status is FOLLOWSTATUSFOLLOWING gets the thread-info refresh; any
         // other status shows a placeholder in the given context instead.
         FollowStatus status = ((StatusHolder)(StatusSource)this.payload).status;
         FollowStatus following = FollowStatus.FOLLOWSTATUSFOLLOWING;
         ArchiveHost host = (ArchiveHost)this.viewModel;
         if(status == following) {
            UserSessionProvider2 provider = host.sessionProvider;
            // A missing provider or account ends the branch without a refresh and without a
            // placeholder.
            if(provider != null) {
               LinkedAccount account = provider.provideSessionState(host.session);
               if(account != null) {
                  StateHolder stateFlow = host.stateFlow;
                  Object expected;
                  ThreadInfoState current;
                  TextUpdate update;
                  do {
                     Object value;
                     expected = value = stateFlow.getValue();
                     current = (ThreadInfoState)value;
                     // A new TextUpdate is built from the account profile on every retry, so each
                     // attempt copies the latest state value.
                     String text = CoreUtils.getOrEmpty(account.profile);
                     update = new TextUpdate();
                     update.text = text;
                     // This volatile write sits after update.text is filled and before the
                     // compare-and-set publishes the copy, which orders the field store ahead of
                     // publication.
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  } while(!stateFlow.accept(expected, ThreadInfoState.copyWith(null, null, null, null, current, update, null, null, 4194271)));
               }
            }
            break;
         }

         host.showPlaceholder((Context)this.context);
         break;
      }
      case 3: {
         SearchRouter router = (SearchRouter)this.viewModel;
         Context context = (Context)this.context;
         ResultUserInfo info = (ResultUserInfo)this.payload;
         // The context must be non-null before any of the navigation paths below use it.
         NullChecks.requireNonNull(context);
         // A followed user becomes the selected result in a new SearchState that keeps the current
         // items; the SearchState is rebuilt on each retry.
         if(info.followStatus == FollowStatus.FOLLOWSTATUSFOLLOWING) {
            StateHolder state = router.state;
            Object expected;
            SearchState next;
            do {
               Object value;
               expected = value = state.getValue();
               SubListableList items = ((SearchState)value).items;
               NullChecks.requireNonNull(items);
               next = new SearchState(0);
               next.items = items;
               next.selected = info;
            } while(!LayoutInflaterUtils.compareAndSet(expected, next, state));
            break;
         }

         // For other users, an account linked to userId whose isEnabled equals true opens in the
         // account navigator; a null status, or an enabled value that is false or null, falls back
         // to the profile screen.
         LinkedAccount account = SearchRouter.resolveAccount(router, info.userId);
         AccountStatus accountStatus = AccountStatusResolver.statusOf(account);
         if(accountStatus != null && CollectionUtils4.areEqual(accountStatus.isEnabled(), true)) {
            AccountNavigator.openAccount(router.navigator, account, context, router.module.getModuleName());
            break;
         }

         router.openProfile(context, info);
         break;
      }
      case 4: {
         ImpressionLoggerB logger = (ImpressionLoggerB)this.viewModel;
         ContactRecord thread = ((ThreadUiState)CollectionUtils4.asThreadState(this.payload)).thread;
         String id;
         // A missing thread or a null id becomes an empty string, so the account lookup and the
         // integrity launch get a non-null id.
         if(thread == null || (id = thread.getId()) == null) {
            id = "";
         }

         Activity activity = IteratorUtils2.asActivity(this.context);
         UserSession session = logger.session;
         LinkedAccount account = LayoutInflaterUtils.findAccount(session, id);
         // flagged becomes true only when an account exists and its status is null or not enabled;
         // with no account, flagged stays false and label stays null.
         boolean flagged = false;
         String label;
         if(account != null) {
            AccountStatus accountStatus = AccountStatusResolver.statusOf(account);
            if(accountStatus == null || !CollectionUtils4.areEqual(accountStatus.isEnabled(), true)) {
               flagged = true;
            }

            label = account.getLabel();
         } else {
            label = null;
         }

         // The logged thread id comes from the logger's own thread state, while the launch below
         // uses id from the payload's thread and the actor state's thread id.
         ChatEventLogger.INSTANCE.logEvent(EntryPoint10.DEFAULT, flagged?ActionName2.FLAGGED:ActionName2.UNFLAGGED, logger.source, logger.clickContext, session, ((ThreadUiState)logger.threadStateFlow.getValue()).threadId, label);
         IntegrityDelegate delegate = logger.delegate;
         String actorThreadId = ((ThreadUiState)logger.actorStateFlow.getValue()).threadId;
         BrowserActionCallback callback = new BrowserActionCallback(label, id, 15, logger);
         delegate.launch(activity, null, id, actorThreadId, null, null, null, LayoutInflaterUtils.getStringResource(552), callback);
         break;
      }
      case 5: {
         // Marks the context started, flushes pending bus events, logs LEAVE_CONFIRM for the
         // badge, then launches the leave with an update lambda bound to the badge and model.
         SessionProvider5.markStarted(this.context);
         TopicCommunityViewModel model = (TopicCommunityViewModel)this.viewModel;
         CommunityBadge2 badge = (CommunityBadge2)this.payload;
         model.eventBus.flush();
         ShareAnalytics.logEvent(JoinAction.LEAVE_CONFIRM, model.screenContext, model.session, badge.name);
         TopicCommunityViewModel.launchAction(model, badge, new ProfileFeedUpdateLambda(badge, model, null, 5));
         break;
      }
      case 6: {
         LinkContext link = (LinkContext)this.viewModel;
         LinkPayload payload = (LinkPayload)this.payload;
         Activity activity = IteratorUtils2.asActivity(this.context);
         UserSession session = link.session;
         NullChecks.requireNonNull(session);
         // An account found by accountKey is only updated with a MenuItemAction; a missing one is
         // created through getOrPut and filled from the payload before the same update.
         ProductSessionProvider provider = ProductSessionProvider.forSession(session);
         String accountKey = payload.accountKey;
         LinkedAccount account = provider.getByKey(accountKey);
         if(account != null) {
            AccountUpdater.update(account, new MenuItemAction(8, payload, account));
         } else {
            GarvoriaUserParser parser = new GarvoriaUserParser(accountKey);
            String title = parser.title = payload.displayName;
            Long timestamp = payload.timestamp;
            // timestamp is optional; when it is null, createdAt is null on both the parser and the
            // account.
            parser.createdAt = timestamp != null ? ViewUtils.toDisplayValue(timestamp) : null;
            Integer rank = parser.rank = payload.rank;
            account = provider.getOrPut(parser, accountKey);
            account.setTitle(title);
            account.setBio(payload.bio);
            account.setAvatarUrl(payload.avatarUrl);
            account.setCreatedAt(timestamp != null ? ViewUtils.toDisplayValue(timestamp) : null);
            account.setRank(rank);
            AccountUpdater.update(account, new MenuItemAction(8, payload, account));
            // Only a newly created account is bound to the session in this branch.
            account.bindSession(session);
         }

         // Both paths end by launching the integrity flow for the account's key with a factory
         // that holds the payload and link.
         IntegrityDelegate delegate = link.delegate;
         String key = account.getKey();
         TabContentFactory factory = new TabContentFactory(21, payload, link);
         delegate.launch(activity, null, key, null, null, null, null, LayoutInflaterUtils.getStringResource(552), factory);
         break;
      }
      case 7: {
         FlairSubmitState state = (FlairSubmitState)this.viewModel;
         // Cancelling from the flair state logs LEAVE_CANCEL with the badge name, using the
         // payload slot as the logger.
         CommunityBadge2 badge = (CommunityBadge2)this.context;
         AnalyticsLogger10 logger = (AnalyticsLogger10)this.payload;
         UserSession session = state.session;
         String name = badge.name;
         ShareAnalytics.logEvent(JoinAction.LEAVE_CANCEL, logger, session, name);
         break;
      }
      case 8: {
         CommunityContext community = (CommunityContext)this.viewModel;
         CommunityBadge2 badge = (CommunityBadge2)this.context;
         AnalyticsLogger10 logger = (AnalyticsLogger10)this.payload;
         // Unlike kind 7, the logger is checked for null before logging.
         NullChecks.requireNonNullValue(logger);
         UserSession session = community.userSession;
         String name = badge.name;
         ShareAnalytics.logEvent(JoinAction.LEAVE_CANCEL, logger, session, name);
         break;
      }
      case 9: {
         LinkedAccount account = (LinkedAccount)this.context;
         // The label is chosen in this order: a fixed platform name for an official assistant
         // account whose thread resolves to that origin, then a resolved account's display name,
         // then a label formatted from the account's mapped parameters.
         if(account.profile.type == StringEnumParserB.OFFICIAL_META_ASSISTANT && AssistantPolicy.INSTANCE.isAllowed((UserSession)this.viewModel, ((ThreadSource)this.payload).getThreadKey()) == Origin.INSTAGRAM) {
            return "Instagram";
         }

         LookupResult lookup = ThreadResolver.resolve((ThreadDetails)this.payload, account.getKey());
         if(lookup != null) {
            LinkedAccount resolved = lookup.account;
            if(resolved != null) {
               return resolved.getDisplayName();
            }
         }

         ItasAndroidParamB param = AccountMapper.toParam(account);
         return ReplyText.formatLabel((UserSession)this.viewModel, param);
      }
      default:
         // Every kind outside 0 to 9 returns the follow-button state computed from the session and
         // fetcher.
         return ((FollowButtonState)this.viewModel).getState((UserSession)this.payload, (FollowStatusFetcher)this.context);
      }

      // Only branches that break reach this line, so action kinds return Unit as the Function0
      // result.
      return Unit.INSTANCE;
   }
}
