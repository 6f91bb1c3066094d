/*
 * Maps an integer caseId to one small action on a captured target, run when invoke is called. Most
 * ids pick a navigator and a destination key and then break out of the switch, so the single
 * ContextActions.dispatch at the end performs the move. Other ids act at once and return: they
 * navigate back, route a key through EventBasedContextActions with an overlay router, or tear down
 * part of a media graph presenter. A further group builds and returns a holder, state or session
 * object from a supplier or a user session. Ids 17, 18 and any unlisted id fall into the default
 * branch, which opens the account switch sheet.
 */
package app.ui;

import com.dalnera.barcelona.creation.navigation.key.QuotePickerKey;
import com.dalnera.barcelona.login.navigation.key.LoggedOutIgThOnboardingTermsKey;
import com.dalnera.barcelona.login.navigation.key.LoggedOutOnboardingPrivacySelectorKey;
import com.dalnera.barcelona.login.navigation.key.LoggedOutOnboardingProfileKey;
import com.dalnera.barcelona.login.navigation.key.LoggedOutOnboardingProfilePictureKey;
import com.dalnera.barcelona.login.navigation.key.LoggedOutOnboardingTermsKey;
import com.dalnera.barcelona.login.navigation.key.LoggedOutSwitchAccountsKey;
import com.dalnera.barcelona.login.navigation.key.ToaAccountSwitchSheetKey;
import com.dalnera.barcelona.login.navigation.key.ToaAddProfileCreationKey;
import com.dalnera.barcelona.messaging.navigation.key.MessageRequestsSettingPromptKey;
import com.dalnera.barcelona.messaging.navigation.key.UnsendNuxKey;
import com.dalnera.barcelona.onboarding.navigation.key.OnboardingHowItWorksKey;
import com.dalnera.barcelona.profile.navigation.key.ProfilePodcastsEditorKey;
import com.dalnera.barcelona.settings.navigation.key.AboutSettingsKey;
import com.dalnera.barcelona.settings.navigation.key.ArchivedKey;
import com.dalnera.barcelona.settings.navigation.key.CloseThreadsMutedProfilesSettingsKey;
import com.dalnera.barcelona.settings.navigation.key.DeleteProfileSheetKey;
import com.dalnera.barcelona.settings.navigation.key.FollowAndInviteSettingsKey;
import com.dalnera.barcelona.settings.navigation.key.HowRestrictWorksSheetKey;
import com.dalnera.barcelona.settings.navigation.key.PodcastRssFeedSettingsKey;
import com.dalnera.barcelona.settings.navigation.key.SavedKey;
import com.dalnera.barcelona.settings.navigation.key.YourLikesKey;
import com.dalnera.barcelona.topics.navigation.key.NuxCommunityPickerV2FollowEditKey;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Shared lambda body: caseId selects which navigation step or factory runs against target.
 */
public final class NavigationAction2 extends LambdaBase implements Function0 {
   /**
    * Fixed at construction. It chooses the branch invoke runs, so one instance always takes the
    * same action.
    */
   public final int caseId;
   /**
    * Receiver for the chosen branch. It must be the type that branch casts to, or invoke throws
    * ClassCastException.
    */
   public final Object target;

   public NavigationAction2(Object obj, int i) {
      super(0);
      this.caseId = i;
      this.target = obj;
   }

   @Override
   public final Object invoke() {
      // Assigned, together with destination, only by branches that break. Branches that return
      // never reach the shared dispatch at the end.
      AccountSwitcher2 navigator;
      NavigationKey destination;
      switch (this.caseId) {
         case 0: {
            // Wraps the supplier in a holder without calling it. Case 58 does the same, while
            // cases 54 to 57 call get before building their result.
            ValueSupplier2 supplier = (ValueSupplier2)this.target;
            SupplierHolder holder = new SupplierHolder();
            holder.supplier = supplier;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return holder;
         }
         // Back navigation happens directly and returns Unit, skipping the shared dispatch. Cases
         // 3, 5, 6, 10, 13, 15, 21, 27 and 31 follow the same pattern on other owners.
         case 1: {
            ((BackNavigatorHost)this.target).navigator.navigateBack();
            return Unit.INSTANCE;
         }
         // Launches with the try-it entry point and a null second argument, then returns Unit.
         case 2: {
            ((ActionHandler15)this.target).launch(EntryPointSource.APPLICATION_TRY_IT, null);
            return Unit.INSTANCE;
         }
         case 3: {
            ((LoggedOutOnboardingRoute)this.target).navigator.navigateBack();
            return Unit.INSTANCE;
         }
         // Breaks rather than returns, so the shared dispatch sends this route's navigator to the
         // terms key.
         case 4: {
            navigator = ((LoggedOutOnboardingRoute)this.target).navigator;
            destination = LoggedOutIgThOnboardingTermsKey.INSTANCE;
            break;
         }
         case 5: {
            ((LoggedOutNavigationHost)this.target).navigator.navigateBack();
            return Unit.INSTANCE;
         }
         case 6: {
            ((ModuleLookupDebugSheet)this.target).owner.navigateBack();
            return Unit.INSTANCE;
         }
         // Cases 7 to 9 use the same flow's navigator and differ only in the destination key they
         // dispatch to.
         case 7: {
            navigator = ((LoggedOutOnboardingFlow)this.target).navigator;
            destination = LoggedOutOnboardingTermsKey.INSTANCE;
            break;
         }
         case 8: {
            navigator = ((LoggedOutOnboardingFlow)this.target).navigator;
            destination = LoggedOutOnboardingPrivacySelectorKey.INSTANCE;
            break;
         }
         case 9: {
            navigator = ((LoggedOutOnboardingFlow)this.target).navigator;
            destination = LoggedOutOnboardingProfilePictureKey.INSTANCE;
            break;
         }
         case 10: {
            ((SecondModuleLookupDebugSheet)this.target).owner.navigateBack();
            return Unit.INSTANCE;
         }
         case 11: {
            navigator = ((LoggedOutProfileRoute)this.target).navigator;
            destination = LoggedOutOnboardingProfileKey.INSTANCE;
            break;
         }
         // Pops back to the profile key's class instead of pushing a new destination, then returns
         // without dispatching.
         case 12: {
            ((LoggedOutProfileRoute)this.target).navigator.popUpTo(ObjectHelpers.newClassHolder(LoggedOutOnboardingProfileKey.class));
            return Unit.INSTANCE;
         }
         case 13: {
            ((LoggedOutBackRoute)this.target).navigator.navigateBack();
            return Unit.INSTANCE;
         }
         case 14: {
            navigator = ((LoginSsoDestination)this.target).owner;
            // Case 14 builds the switch-accounts key with switchToNextAccount false. Cases 16 and
            // 25 build the same key with it set to true.
            LoggedOutSwitchAccountsKey switchKey = new LoggedOutSwitchAccountsKey();
            switchKey.switchToNextAccount = false;
            destination = switchKey;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            break;
         }
         case 15: {
            ((LoggedOutExitRoute)this.target).navigator.navigateBack();
            return Unit.INSTANCE;
         }
         case 16: {
            navigator = ((LoggedOutSwitchAccountsRoute)this.target).navigator;
            LoggedOutSwitchAccountsKey switchKey = new LoggedOutSwitchAccountsKey();
            switchKey.switchToNextAccount = true;
            destination = switchKey;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            break;
         }
         // Ids 17, 18 and any id not listed share this branch. Label order in a switch does not
         // matter, so case 19 below still has its own branch.
         case 17:
         case 18:
         default: {
            navigator = ((EncodedModuleSheet)this.target).owner;
            // Builds a new sheet key on each call, with expanded set to false.
            ToaAccountSwitchSheetKey sheetKey = new ToaAccountSwitchSheetKey(0);
            sheetKey.expanded = false;
            destination = sheetKey;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            break;
         }
         case 19: {
            navigator = ((EncodedModuleSheet)this.target).owner;
            destination = ToaAddProfileCreationKey.INSTANCE;
            break;
         }
         case 20: {
            navigator = ((FollowListImportSheet)this.target).owner;
            destination = OnboardingHowItWorksKey.INSTANCE;
            break;
         }
         case 21: {
            ((OnboardingBackRoute)this.target).navigator.navigateBack();
            return Unit.INSTANCE;
         }
         case 22: {
            // Here the object that dispatches comes from the module's config field rather than
            // from a navigator field, as in case 23.
            navigator = ((NuxCommunityPickerV2Module)this.target).config;
            destination = NuxCommunityPickerV2FollowEditKey.INSTANCE;
            break;
         }
         case 23: {
            navigator = ((QpFollowImportModule)this.target).config;
            destination = OnboardingHowItWorksKey.INSTANCE;
            break;
         }
         case 24: {
            navigator = ((ToaAddProfileEntryModule)this.target).navigator;
            destination = ToaAddProfileCreationKey.INSTANCE;
            break;
         }
         case 25: {
            navigator = ((AddProfileCreationModule)this.target).flowHandler;
            LoggedOutSwitchAccountsKey switchKey = new LoggedOutSwitchAccountsKey();
            switchKey.switchToNextAccount = true;
            destination = switchKey;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            break;
         }
         case 26: {
            ((EventLogger9)this.target).launch(EntryPointSource.PERMALINK_BANNER, EntryPointSource2.PERMALINK_ORIGIN);
            return Unit.INSTANCE;
         }
         case 27: {
            ((ReactionNuxRoute)this.target).parent.navigateBack();
            return Unit.INSTANCE;
         }
         case 28: {
            // Returns navigateToRoute's result directly instead of Unit. The route name comes from
            // the string table and the flag is true.
            AccountSwitcher2 host = ((ShareToFoaUpsellDestination)this.target).host;
            RouteOptions options = RouteOptions.INSTANCE;
            return host.navigateToRoute(StringTable2.getString(954), true);
         }
         case 29: {
            // Cases 29 and 30 reach the same two keys as cases 34 and 35, but through a thread
            // host's controller rather than a community controller.
            navigator = ((ThreadHost2)this.target).controller.navigator;
            destination = MessageRequestsSettingPromptKey.INSTANCE;
            break;
         }
         case 30: {
            navigator = ((ThreadHost2)this.target).controller.navigator;
            destination = UnsendNuxKey.INSTANCE;
            break;
         }
         case 31: {
            ((AccountSwitcher2)this.target).navigateBack();
            return Unit.INSTANCE;
         }
         case 32: {
            // Subscribes a CacheRemovalListener for SubscribedEvent on the session's bus and
            // returns the listener's state. Both containers are created before the listener is
            // built around that state.
            SessionEventBus eventBus = SessionEventBus.getInstance((UserSession)this.target);
            NullChecks.checkNotNull(eventBus);
            ListenerState state = new ListenerState();
            state.entries = ComposeUtils2.newContainer();
            state.lookup = CoreUtils.newCollection();
            ClassKeyFactory eventKey = ObjectHelpers.newClassHolder(SubscribedEvent.class);
            eventBus.subscribe(new CacheRemovalListener(state), eventKey);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return state;
         }
         case 33: {
            navigator = ((CommunityController)this.target).navigator;
            // Opens the quote picker with entry point "send" and no initial selection.
            QuotePickerKey quoteKey = new QuotePickerKey(0);
            quoteKey.entryPoint = "send";
            quoteKey.initialSelection = null;
            destination = quoteKey;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            break;
         }
         case 34: {
            navigator = ((CommunityController)this.target).navigator;
            destination = MessageRequestsSettingPromptKey.INSTANCE;
            break;
         }
         case 35: {
            navigator = ((CommunityController)this.target).navigator;
            destination = UnsendNuxKey.INSTANCE;
            break;
         }
         case 36: {
            ResultSource router = ((CloseThreadsSettingsRoute)this.target).overlayRouter;
            // Settings cases 36 to 48 send their key through EventBasedContextActions with an
            // overlay router instead of the shared dispatch, and return Unit themselves.
            EventBasedContextActions.navigate(NavigationKeyFactory.createCloseThreadsEditorKey(EntryPointSource.SETTINGS, null), router);
            return Unit.INSTANCE;
         }
         case 37: {
            ResultSource router = ((CloseThreadsSettingsRoute)this.target).overlayRouter;
            EventBasedContextActions.navigate(CloseThreadsMutedProfilesSettingsKey.INSTANCE, router);
            return Unit.INSTANCE;
         }
         case 38: {
            ResultSource router = ((DeleteProfileSettingsRoute)this.target).overlayRouter;
            EventBasedContextActions.navigate(DeleteProfileSheetKey.INSTANCE, router);
            return Unit.INSTANCE;
         }
         case 39: {
            ResultSource router = ((ManageInfoSettingsRoute)this.target).overlayRouter;
            // Opens the same delete-profile sheet as case 38, but from a different settings route.
            EventBasedContextActions.navigate(DeleteProfileSheetKey.INSTANCE, router);
            return Unit.INSTANCE;
         }
         case 40: {
            ResultSource router = ((PodcastSettingsRoute)this.target).overlayRouter;
            ProfilePodcastsEditorKey editorKey = new ProfilePodcastsEditorKey(0);
            editorKey.fromOnboarding = false;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            EventBasedContextActions.navigate(editorKey, router);
            return Unit.INSTANCE;
         }
         case 41: {
            ResultSource router = ((PodcastSettingsRoute)this.target).overlayRouter;
            EventBasedContextActions.navigate(PodcastRssFeedSettingsKey.INSTANCE, router);
            return Unit.INSTANCE;
         }
         case 42: {
            ResultSource router = ((RestrictedUserSettingsRoute)this.target).overlayRouter;
            EventBasedContextActions.navigate(HowRestrictWorksSheetKey.INSTANCE, router);
            return Unit.INSTANCE;
         }
         case 43: {
            ResultSource router = ((SettingsGraphImportRoute)this.target).overlayRouter;
            EventBasedContextActions.navigate(OnboardingHowItWorksKey.INSTANCE, router);
            return Unit.INSTANCE;
         }
         case 44: {
            // Cases 44 to 48 receive the router itself as the target, so no owner object is
            // unwrapped.
            ResultSource router = (ResultSource)this.target;
            EventBasedContextActions.navigate(YourLikesKey.INSTANCE, router);
            return Unit.INSTANCE;
         }
         case 45: {
            ResultSource router = (ResultSource)this.target;
            EventBasedContextActions.navigate(SavedKey.INSTANCE, router);
            return Unit.INSTANCE;
         }
         case 46: {
            ResultSource router = (ResultSource)this.target;
            EventBasedContextActions.navigate(ArchivedKey.INSTANCE, router);
            return Unit.INSTANCE;
         }
         case 47: {
            ResultSource router = (ResultSource)this.target;
            EventBasedContextActions.navigate(FollowAndInviteSettingsKey.INSTANCE, router);
            return Unit.INSTANCE;
         }
         case 48: {
            ResultSource router = (ResultSource)this.target;
            EventBasedContextActions.navigate(AboutSettingsKey.INSTANCE, router);
            return Unit.INSTANCE;
         }
         case 49: {
            // Returns the provider's value as the lambda's result, rather than Unit.
            return ((LazyValueHolder)this.target).provider.get();
         }
         // Cases 50 to 53 each do one teardown step on the same presenter: report a null result,
         // unregister the renderer, clear the renderer's host, or destroy the engine. Each id does
         // only its own step.
         case 50: {
            ((MediaGraphPresenter)this.target).resultCallback.onResult(null);
            return Unit.INSTANCE;
         }
         case 51: {
            MediaGraphPresenter presenter = (MediaGraphPresenter)this.target;
            RendererRegistry registry = presenter.registry;
            GraphRenderer renderer = presenter.renderer;
            // A null renderer fails here, before the registry is touched.
            NullChecks.checkNotNull(renderer);
            registry.renderers.remove(renderer);
            return Unit.INSTANCE;
         }
         case 52: {
            ((MediaGraphPresenter)this.target).renderer.host = null;
            return Unit.INSTANCE;
         }
         case 53: {
            ((MediaGraphPresenter)this.target).engine.destroy();
            return Unit.INSTANCE;
         }
         case 54: {
            // Cases 54, 56 and 57 call get only to pass the value through checkProvided, then
            // build their result without it.
            NullChecks.checkProvided(((ValueSupplier2)this.target).get());
            ListBackedState state = new ListBackedState();
            state.items = CollectionUtils4.newItems();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return state;
         }
         case 55: {
            Object value = ((ValueSupplier2)this.target).get();
            NullChecks.checkProvided(value);
            // Case 55 keeps the checked value. A value of another type fails at this cast before
            // the holder is built.
            ProvidedValue provided = (ProvidedValue)value;
            ProvidedValueHolder holder = new ProvidedValueHolder();
            holder.value = provided;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return holder;
         }
         case 56: {
            NullChecks.checkProvided(((ValueSupplier2)this.target).get());
            NoOpState state = new NoOpState();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return state;
         }
         case 57: {
            NullChecks.checkProvided(((ValueSupplier2)this.target).get());
            NoOpResult result = new NoOpResult();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return result;
         }
         case 58: {
            ValueSupplier2 supplier = (ValueSupplier2)this.target;
            SessionHolder8 holder = new SessionHolder8();
            holder.state = supplier;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return holder;
         }
         // Calls get for its effect and returns null rather than Unit.
         case 59:
            ((ValueSupplier2)this.target).get();
            return null;
         case 60: {
            SettingsState4 settingsState = (SettingsState4)this.target;
            UserSession userSession = settingsState.session;
            NullChecks.checkNotNull(userSession);
            // Cases 60 and 63 build a ThreadSession whose session and scopedSession are the same
            // object.
            ThreadSession threadSession = new ThreadSession();
            threadSession.session = userSession;
            threadSession.scopedSession = userSession;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return threadSession;
         }
         case 61: {
            SettingsState4 settingsState = (SettingsState4)this.target;
            UserSession userSession = settingsState.session;
            // Unlike case 60, no null check runs before the holder is built, and case 64 is the
            // same.
            return new SessionHolder34(userSession);
         }
         case 62: {
            SessionState11 sessionState = (SessionState11)this.target;
            UserSession userSession = sessionState.userSession;
            NullChecks.checkNotNull(userSession);
            SessionHolderOne holder = new SessionHolderOne();
            holder.session = userSession;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return holder;
         }
         case 63: {
            SessionState11 sessionState = (SessionState11)this.target;
            UserSession userSession = sessionState.userSession;
            NullChecks.checkNotNull(userSession);
            ThreadSession threadSession = new ThreadSession();
            threadSession.session = userSession;
            threadSession.scopedSession = userSession;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return threadSession;
         }
         case 64: {
            SessionState11 sessionState = (SessionState11)this.target;
            UserSession userSession = sessionState.userSession;
            return new SessionHolder34(userSession);
         }
         case 65: {
            // Cases 65 and 66 unwrap the session from a SessionHolder34, the type cases 61 and 64
            // build, and wrap it again in another holder.
            UserSession userSession = ((SessionHolder34)this.target).session;
            SessionHolderThree holder = new SessionHolderThree();
            holder.session = userSession;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return holder;
         }
         case 66: {
            UserSession userSession = ((SessionHolder34)this.target).session;
            SessionBinding binding = new SessionBinding();
            binding.session = userSession;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return binding;
         }
      }

      // Reached only by branches that break. It sends navigator to destination, and the lambda
      // then returns Unit.
      ContextActions.dispatch(navigator, destination);
      return Unit.INSTANCE;
   }
}
