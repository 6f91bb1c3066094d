/*
 * Function0 that builds or looks up one per-screen dependency from the captured object, usually a
 * fragment, a user session or a holder. It chooses among kinds 0 to 51 plus a default. The results
 * include event loggers and view state for a session, argument strings with or without fallbacks,
 * session components, feature checks, and menu, composer, settings and typeahead helpers. Most
 * kinds return straight from the switch. The few that fill in a new object's fields break out
 * instead, so the object passes the store fence before being returned. Kinds that use
 * requireArguments throw when the fragment has no arguments.
 */
package app.ui;

import android.content.Context;
import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import com.dalnera.common.session.UserSession;
import com.dalnera.creatortools.api.schemas.ValuePropsFlow;
import com.dalnera.direct.store.impl.DirectThreadStoreImpl;
import com.dalnera.direct.wellbeing.safetyecosystem.mutedwords.MutedWordsFilterManager;
import com.dalnera.preloads.earlyaccess.OxygenChannelApi;
import com.dalnera.projects.data.ProjectsRepository;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class FragmentValueSupplier extends LambdaBase implements Function0 {
  /**
   * Cast per kind to a fragment, user session, bundle or holder, with no check beforehand.
   */
  public final Object result;
  public final int kind;

  public FragmentValueSupplier(Object result, int kind) {
    super(0);
    this.kind = kind;
    this.result = result;
  }

  // The kind selects which value is built from the captured object.
  @Override
  public final Object invoke() {
      // Set only by kinds 23, 29, 46 and 47, which fill a new object's fields and break to the
      // fence; every other kind returns from inside the switch.
      Object value;
      switch(this.kind) {
         case 0:
            // Kinds 0, 2 and 40 build an event logger from getSettings on the screen's provider.
            // Kinds 1, 3, 4 and 41 fetch view state through getUserSession on it instead.
            return EventLoggerFactory.forSession(ObjectHelpers.getSettings(((BaseFullScreenFragment)this.result).sessionProvider));
         case 1:
            return ViewState.get(ObjectHelpers.getUserSession(((HatchFullScreenInstallFragment)this.result).userSessionProvider));
         case 2:
            return EventLoggerFactory.forSession(ObjectHelpers.getSettings(((BottomSheetHost)this.result).sessionProvider));
         case 3:
            return ViewState.get(ObjectHelpers.getUserSession(((BottomSheetHost)this.result).sessionProvider));
         case 4:
            return ViewState.get(ObjectHelpers.getUserSession(((SilverstoneInstallFragment)this.result).viewModelProvider));
         case 5:
            return EventLoggerFactory.forSession(ObjectHelpers.getUserSession(((XavFbInstallVariantFragment)this.result).userSessionLazy));
         case 6:
            {
               UploadState state = (UploadState)this.result;
               UserSession session = state.userSession;
               // Kinds 6, 34, 48, 49 and the default pair a module or analytics logger with the
               // session through forModule, while forSession takes only the session.
               return EventLoggerFactory.forModule(state.uploadState, session);
            }
         case 7:
            return EventLoggerFactory.forSession(((SessionScopedHolder)this.result).userSession);
         case 8:
            {
               UserSessionFragment fragment = (UserSessionFragment)this.result;
               // Both results are discarded; requireContext still throws IllegalStateException on
               // a detached fragment, so this kind fails before returning a factory.
               fragment.requireContext();
               fragment.getUserSession2();
               return new LoaderFactory();
            }
         case 9:
            {
               BaseBundle arguments = ((Fragment)this.result).mArguments;
               if(arguments != null) {
                  // Kinds 9 and 13 fall back when arguments or the key are missing: kind 9 to an
                  // empty string, kind 13 to the unrecognized flow value. Kinds 10 and 12 return
                  // null instead.
                  String argument = arguments.getString(StringTable5.getString(980));
                  if(argument != null) {
                     return argument;
                  }
               }

               return "";
            }
         case 10:
            {
               BaseBundle arguments = ((Fragment)this.result).mArguments;
               if(arguments != null) {
                  return arguments.getString(StringTable5.getString(1000));
               }

               return null;
            }
         case 11:
            return SessionValueStore.read(((UserSessionFragment)this.result).getUserSession2(), "0");
         case 12:
            {
               BaseBundle arguments = ((Fragment)this.result).mArguments;
               if(arguments != null) {
                  return arguments.getString("entry_point");
               }

               return null;
            }
         case 13:
            {
               BaseBundle arguments = ((Fragment)this.result).mArguments;
               if(arguments != null) {
                  String flowType = arguments.getString("value_props_flow_type");
                  if(flowType != null) {
                     return flowType;
                  }
               }

               return ValuePropsFlow.UNRECOGNIZED.value;
            }
         case 14:
            // Kinds 14 and 15 look up two different components from the same session by numeric
            // id.
            return SessionComponents.INSTANCE.get((UserSession)this.result, 89);
         case 15:
            return SessionComponents.INSTANCE.get((UserSession)this.result, 90);
         case 16:
            {
               UserSession session = ((DirectThreadStoreImpl)this.result).userSession;
               Preconditions.checkIndex(session, 0);
               // Evaluation short-circuits: the config flag is read only when a LiveStateHolder
               // exists, and SessionComponents.isEnabled runs only when that first pair is false.
               return LiveStateHolder.getInstance(session) != null && CollectionUtils4.isFlagEnabled(MobileConfigProvider.get(session, false), 36325875612340962L)
                       || SessionComponents.isEnabled(session);
            }
         case 17:
            return EventLoggerFactory.forSession(((DirectThreadStoreImpl)this.result).userSession);
         case 18:
            return MutedWordsFilterManager.getInstance(((DirectThreadStoreImpl)this.result).userSession);
         case 19:
            // Kinds 19 and 45 are identical.
            return ViewHelpers2.wrapMediaInfo((UserSessionFragment)this.result);
         case 20:
            {
               ActionBarSheetFragment fragment = (ActionBarSheetFragment)this.result;
               UserSession session = fragment.getUserSession2();
               ActionBarConfigurable actionBar = fragment.actionBarConfigurable;
               return new MenuActionHandler(actionBar, session, null);
            }
         case 21:
            {
               OptInViewModelHolder holder = (OptInViewModelHolder)this.result;
               UserSession session = holder.getUserSession2();
               ActionBarConfigurable actionBar = holder.actionBarConfigurable;
               String navChain = ObjectHelpers.getStringValue(holder.navChain);
               return new MenuActionHandler(actionBar, session, navChain);
            }
         case 22:
            // requireArguments throws IllegalStateException when the fragment has no arguments,
            // unlike the mArguments null checks used by other kinds.
            return ((Fragment)this.result).requireArguments().getString("HomecomingOptOutBottomSheetFragment.ARGUMENT_NAV_CHAIN");
         case 23:
            {
               OptInViewModelHolder holder = (OptInViewModelHolder)this.result;
               UserSession session = holder.getUserSession2();
               // A second getUserSession2 call supplies the handler's session; the first result is
               // the one null-checked and stored on the factory.
               UserSession handlerSession = holder.getUserSession2();
               ActionBarConfigurable actionBar = holder.actionBarConfigurable;
               String navChain = ObjectHelpers.getStringValue(holder.navChain);
               MenuActionHandler handler = new MenuActionHandler(actionBar, handlerSession, navChain);
               // A missing key reads as false, since Bundle.getBoolean defaults to false.
               boolean knownUnseen = holder.requireArguments().getBoolean("HomecomingOptOutBottomSheetFragment.ARGUMENT_IS_KNOWN_UNSEEN");
               Preconditions.requireNonNull(session);
               HomecomingOptInStateFactory factory = new HomecomingOptInStateFactory();
               value = factory;
               factory.userSession = session;
               factory.dataSource = handler;
               // The fields are assigned after construction, which is why this kind breaks to the
               // fence instead of returning.
               factory.isLoaded = knownUnseen;
               break;
            }
         case 24:
            return ((CachedValueHolder)this.result).value;
         case 25:
            return ((Fragment)this.result).requireArguments().getString("arg_entry_point");
         case 26:
            // The result is boxed as a Boolean, and a missing key gives false.
            return ((Fragment)this.result).requireArguments().getBoolean("arg_is_reel");
         case 27:
            // Reports whether the captured bundle itself is empty, boxed as a Boolean.
            return ((BaseBundle)this.result).isEmpty();
         case 28:
            return EventLoggerFactory.forSession((AccountInfo)this.result);
         case 29:
            {
               UserSession session = ((UserSessionFragment)this.result).getUserSession2();
               Preconditions.requireNonNull(session);
               OxygenEarlyAccessLogger logger = new OxygenEarlyAccessLogger();
               value = logger;
               // Only the logger factory is set on the new logger before it goes to the fence.
               logger.loggerFactory = EventLoggerFactory.forSession(session);
               break;
            }
         case 30:
            {
               OxygenChannelFragment fragment = (OxygenChannelFragment)this.result;
               UserSession session = fragment.getUserSession2();
               // The API is built with the logger taken from the fragment's holder, not a new one.
               OxygenEarlyAccessLogger logger = (OxygenEarlyAccessLogger)fragment.earlyAccessLogger.getValue();
               Context context = fragment.requireContext();
               return new OxygenChannelApi(context, session, logger);
            }
         case 31:
            return ImageLoader3.get(((ProjectsRepository)this.result).userSession);
         case 32:
            return EventLoggerFactory.forSession(((ProjectsRepository)this.result).userSession);
         case 33:
            return FeatureChecker2.INSTANCE.get((UserSession)this.result);
         case 34:
            {
               ModuleSessionFragment fragment = (ModuleSessionFragment)this.result;
               UserSession session = fragment.getUserSession2();
               return EventLoggerFactory.forModule(fragment.analyticsModule, session);
            }
         case 35:
            {
               ComposerHostFragment host = (ComposerHostFragment)this.result;
               UserSession session = ObjectHelpers.getUserSession(host.sessionProvider);
               return new ComposerController(session, host);
            }
         case 36:
            {
               ComposerHostFragment host = (ComposerHostFragment)this.result;
               UserSession session = ObjectHelpers.getUserSession(host.sessionProvider);
               // The controller and helper come from the host's holders through getValue rather
               // than being constructed here.
               ComposerController controller = (ComposerController)host.controller.getValue();
               ComposerSessionHelper helper = (ComposerSessionHelper)host.sessionHelper.getValue();
               return new ComposerPresenter(host, session, controller, helper, false, false);
            }
         case 37:
            {
               ComposerHostFragment host = (ComposerHostFragment)this.result;
               UserSession session = ObjectHelpers.getUserSession(host.sessionProvider);
               AnalyticsLogger10 logger = host.getAnalyticsLogger();
               return new ComposerSessionHelper(logger, session);
            }
         case 38:
            return ((Fragment)this.result).requireArguments().getString("entry_point");
         case 39:
            {
               ViewModelHolder2 holder = (ViewModelHolder2)this.result;
               UserSession session = holder.getUserSession2();
               AnalyticsLogger10 logger = holder.getAnalyticsLogger();
               SettingsTarget target = (SettingsTarget)holder.settingsTarget.getValue();
               boolean enabled = CollectionUtils4.getBooleanValue(holder.featureFlag);
               String sourceName = ObjectHelpers.getStringValue(holder.sourceName);
               return new SettingsViewModel(logger, session, target, sourceName, enabled);
            }
         case 40:
            return EventLoggerFactory.forSession(ObjectHelpers.getSettings(((InstallRouterFragment)this.result).scopedState));
         case 41:
            return ViewState.get(ObjectHelpers.getUserSession(((InstallRouterFragment)this.result).scopedState));
         case 42:
            return EventBus4.get(((HostDelegateFragment)this.result).getUserSession2());
         case 43:
            {
               HostDelegateFragment fragment = (HostDelegateFragment)this.result;
               return new HostDelegate(fragment);
            }
         case 44:
            return ((Fragment)this.result).requireArguments().getString(StringTable3.lookupString(496));
         case 45:
            return ViewHelpers2.wrapMediaInfo((UserSessionFragment)this.result);
         case 46:
            {
               ResumableFragment fragment = (ResumableFragment)this.result;
               UserSession session = fragment.getUserSession2();
               String flowId = fragment.flowId;
               String entryId = ObjectHelpers.getStringValue(fragment.entryId);
               BaseBundle arguments = fragment.mArguments;
               String originatingMediaId = arguments != null ? arguments.getString("arg_originating_media_id") : null;
               String surfaceName = ConstantStrings.getConstantString(56);
               Preconditions.requireNonNull(session);
               // Session and flowId are both checked before the provider is created, so a null
               // flowId fails before any field is set.
               Preconditions.requireNonNullValue(flowId);
               YourAlgoPreferencesViewModelProvider provider = new YourAlgoPreferencesViewModelProvider();
               value = provider;
               provider.userSession = session;
               provider.flowId = flowId;
               provider.surfaceName = surfaceName;
               provider.entryId = entryId;
               provider.sourceTag = originatingMediaId;
               break;
            }
         case 47:
            {
               Fragment fragment = (Fragment)this.result;
               // Only this flag is copied into the new visibility object before the fence.
               boolean hideFromProfileGrid = fragment.requireArguments().getBoolean("HIDE_FROM_PROFILE_GRID");
               fragment.requireArguments().getBoolean("IS_SERIES_VARIANT");
               ProfileGridVisibility visibility = new ProfileGridVisibility();
               value = visibility;
               visibility.hideFromProfileGrid = hideFromProfileGrid;
               break;
            }
         case 48:
            {
               CompositeSerpTabbedFragment fragment = (CompositeSerpTabbedFragment)this.result;
               UserSession session = fragment.getUserSession3();
               return EventLoggerFactory.forModule(fragment.getAnalyticsLogger(), session);
            }
         case 49:
            {
               SessionLoggerContext loggerContext = (SessionLoggerContext)this.result;
               UserSession session = loggerContext.userSession;
               return EventLoggerFactory.forModule(loggerContext.analyticsModule, session);
            }
         case 50:
            // The session comes from the fragment's static getUserSession helper, as in kind 51
            // and the default.
            return FeatureChecker2.INSTANCE.get(SingleSearchTypeaheadTabFragment.getUserSession((SingleSearchTypeaheadTabFragment)this.result));
         case 51:
            {
               SingleSearchTypeaheadTabFragment fragment = (SingleSearchTypeaheadTabFragment)this.result;
               UserSession session = SingleSearchTypeaheadTabFragment.getUserSession(fragment);
               AnalyticsLogger10 logger = fragment.getAnalyticsLogger();
               return new TypeaheadLogger(logger, session);
            }
         default:
            {
               // The default handles kind 52 and above and any negative kind.
               SingleSearchTypeaheadTabFragment fragment = (SingleSearchTypeaheadTabFragment)this.result;
               UserSession session = SingleSearchTypeaheadTabFragment.getUserSession(fragment);
               return EventLoggerFactory.forModule(fragment.getAnalyticsLogger(), session);
            }
      }

      // Publishes the new object's fields before it is handed out.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return value;
   }
}
