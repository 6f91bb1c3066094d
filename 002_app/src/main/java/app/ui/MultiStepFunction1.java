/*
 * Function1 whose invoke dispatches on caseIndex and uses two captured objects as context for each
 * body. Cases 1, 2, 3 and 5 are factories: each takes a ServiceLocator3, pulls services from it
 * and returns a newly wired view model with its initial state flow. Case 0 updates an autofill
 * registry for one prompt type. Case 4 logs a cart action and forwards a selection. Every other
 * index launches a product tagging feed built from a TagProductRequest.
 */
package app.ui;

import android.app.Application;

import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactValuesModel;
import com.facebook.oxygen.preloads.integration.install.ig4a.igxmeta.IGMetaAiHsdpZariRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.shopping.intf.taggingfeed.ShoppingTaggingFeedArguments;
import com.dalnera.shopping.model.taggingfeed.ShoppingTaggingFeedClientState;
import com.meta.hatch.ui.chat.actions.HatchShoppingCartViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MultiStepFunction1 extends LambdaBase implements Function1 {
   public final int caseIndex;
   public final Object firstArg;
   public final Object secondArg;

   /**
    * The parameters go caseIndex, second, first: the second parameter becomes secondArg and the
    * third becomes firstArg, so callers must keep this order.
    */
   public MultiStepFunction1(int caseIndex, Object second, Object first) {
      super(1);
      this.caseIndex = caseIndex;
      this.firstArg = first;
      this.secondArg = second;
   }

   // Runs the lambda body selected by caseIndex; any index above 5 builds and launches the tagging feed.
   @Override
   public final Object invoke(Object o) {
      switch (this.caseIndex) {
         case 0: {
            SessionState2 sessionState = (SessionState2)o;
            Preconditions.checkIndex(sessionState, 0);
            AutofillEntry current = sessionState.autofillEntry;
            AutofillRegistry registry = sessionState.registry;
            PaymentPromptType type = (PaymentPromptType)this.firstArg;
            ContactValuesModel model = (ContactValuesModel)this.secondArg;
            // hybridEntry stays null unless the ordinal 1 path finds the flagged Hybrid slot.
            AutofillEntry hybridEntry = null;
            String id = ContextUtils.randomId();
            EmptyEntries none = EmptyEntries.INSTANCE;
            // A blank entry with a fresh random id and every optional field cleared. It is
            // registered at the end unless an early return fires.
            AutofillEntry entry = new AutofillEntry(0);
            entry.id = id;
            entry.title = null;
            entry.address = null;
            entry.email = null;
            entry.phone = null;
            entry.contactValues = null;
            entry.extraValues = none;
            entry.payment = null;
            entry.shipping = null;
            entry.metadata = none;
            entry.selected = false;
            // Branches on the prompt type's ordinal. Ordinals 0 and 1 first check whether the
            // registry holds a Hybrid slot with status FLAG_INT and reuse it. Any other ordinal
            // just attaches the contact model.
            int ordinal = type.ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (model != null) {
                     entry.contactValues = model;
                  }
               } else {
                  java.util.Map hybridEntries = registry.entries;
                  PaymentPromptType hybrid = PaymentPromptType.Hybrid;
                  if (hybridEntries.containsKey(hybrid)) {
                     AutofillSlot slot = (AutofillSlot)registry.entries.get(hybrid);
                     // When the flagged Hybrid slot exists, the current entry is synced from the
                     // Hybrid entry and the registry is left unchanged.
                     if ((slot != null ? slot.status : null) == Constants2.FLAG_INT) {
                        AutofillSlot hybridSlot = (AutofillSlot)registry.entries.get(hybrid);
                        if (hybridSlot != null) {
                           hybridEntry = hybridSlot.entry;
                        }

                        AutofillSync.apply(current, hybridEntry);
                        return Unit.INSTANCE;
                     }
                  }
               }

               // Ordinal 1 without a flagged Hybrid slot, and any ordinal from 2 up, sync the
               // current entry from the new blank entry before that entry is registered.
               AutofillSync.apply(current, entry);
            } else {
               java.util.Map hybridEntries = registry.entries;
               PaymentPromptType hybrid = PaymentPromptType.Hybrid;
               if (hybridEntries.containsKey(hybrid)) {
                  AutofillSlot slot = (AutofillSlot)registry.entries.get(hybrid);
                  // Example: with ordinal 0, a Hybrid slot whose status is FLAG_INT and a non-null
                  // model M, M is written into the existing Hybrid entry's contactValues and the
                  // call returns without a new slot. With a null model the same early return
                  // happens and nothing changes.
                  if ((slot != null ? slot.status : null) == Constants2.FLAG_INT) {
                     if (model != null) {
                        AutofillSlot hybridSlot = (AutofillSlot)registry.entries.get(hybrid);
                        if (hybridSlot != null) {
                           AutofillEntry existing = hybridSlot.entry;
                           if (existing != null) {
                              existing.contactValues = model;
                           }
                        }
                     }

                     return Unit.INSTANCE;
                  }
               }

               // Ordinal 0 without a flagged Hybrid slot does not call AutofillSync; it only fills
               // the new entry's contact values.
               if (model != null) {
                  entry.contactValues = model;
               }
            }

            // Every path that reaches here stores a new slot for this type with status FLAG_INT,
            // and registry.entries is reassigned to the map plusEntry returns.
            java.util.Map entries = registry.entries;
            Integer status = Constants2.FLAG_INT;
            AutofillSlot newSlot = new AutofillSlot();
            newSlot.status = status;
            newSlot.entry = entry;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            java.util.Map updated = ActionStateHelper.plusEntry(type, newSlot, entries);
            Preconditions.checkIndex(updated, 0);
            registry.entries = updated;
            return Unit.INSTANCE;
         }
         case 1: {
            ServiceLocator3 extras = (ServiceLocator3)o;
            Preconditions.requireNonNull(extras);
            // The APPLICATION service is required. Without it, the error from createMissingError
            // is thrown and no view model is built.
            Object app = extras.getService(ServiceKey2.APPLICATION);
            if (app == null) {
               throw ContextUtils.createMissingError();
            }

            Application application = (Application)app;
            ProductFilter filter = (ProductFilter)this.firstArg;
            ErrorReporter6 reporter = (ErrorReporter6)this.secondArg;
            ClassKeyFactory keyFactory = new ClassKeyFactory(0);
            return new FilteredListViewModel(application, filter, keyFactory, reporter);
         }
         case 2: {
            ServiceLocator3 extras = (ServiceLocator3)o;
            Preconditions.checkIndex(extras, 0);
            Object app = extras.getService(ServiceKey2.APPLICATION);
            if (app == null) {
               throw ContextUtils.createMissingError();
            }

            Application application = (Application)app;
            InstallRequest request = (InstallRequest)this.firstArg;
            ErrorReporter6 reporter = (ErrorReporter6)this.secondArg;
            Dispatchers2 dispatcher = Dispatchers2.DEFAULT;
            // The retry policy is created with 3 and the view model runs on the default
            // dispatcher. It starts in LOADING with an empty message, a zero timestamp and all
            // flags false.
            RetryPolicy retryPolicy = new RetryPolicy(3);
            ClassKeyFactory keyFactory = new ClassKeyFactory(0);
            InstallViewModel viewModel = new InstallViewModel(application, retryPolicy, keyFactory, reporter);
            BaseViewModel result = viewModel;
            viewModel.dispatcher = dispatcher;
            ConnectionStatus loading = ConnectionStatus.LOADING;
            ConnState connState = new ConnState(0);
            connState.status = loading;
            connState.message = "";
            connState.timestamp = 0L;
            connState.error = null;
            connState.isVisible = false;
            connState.isLoading = false;
            connState.isRetrying = false;
            connState.isComplete = false;
            // mutableState keeps the writable holder, and stateFlow is derived from that same
            // holder through asStateFlow.
            viewModel.stateFlow = ObjectHelpers.asStateFlow(viewModel.mutableState = ContextUtils.mutableState(connState));
            viewModel.fallbackStatus = ConnectionStatus.FALLBACK;
            CampaignInfo info = request.campaignInfo;
            String campaignId = info.campaignId;
            String adSetId = info.adSetId;
            String adId = info.adId;
            String source = info.source;
            String medium = info.medium;
            EmptyEntries none = EmptyEntries.INSTANCE;
            // The referrer comes from a CampaignInfo that carries only source and medium, while
            // the campaign, ad set and ad ids go straight into InstallCampaign.
            String referrer = new CampaignInfo(null, null, null, source, medium, none).toReferrer();
            ((BaseInstallViewModel)viewModel).campaign = new InstallCampaign(campaignId, adSetId, adId, null, null, null, null, referrer);
            LaunchScope scope = ScopeProvider.scopeOf(result);
            // The job is launched in the view model's own scope only after every field above is
            // set, and it is kept in viewModel.job.
            viewModel.job = ObjectHelpers.launch(new SuspendTask9(result, null, 16), scope);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return result;
         }
         case 3: {
            ServiceLocator3 extras = (ServiceLocator3)o;
            Preconditions.requireNonNull(extras);
            UserSession session = (UserSession)this.secondArg;
            AnalyticsLogger5 preferences = PreferenceStoreFactory.from(extras);
            IGMetaAiHsdpZariRepository repository = IGMetaAiHsdpZariRepository.INSTANCE;
            MultiArityFunctionRef repositoryFunction = new MultiArityFunctionRef(repository, 22);
            Object target = this.firstArg;
            ActionDispatcher19 primaryCallback = new ActionDispatcher19(target, 37);
            ReferenceDispatcher3 secondaryCallback = new ReferenceDispatcher3(target, 26);
            ConsentShownHost host = new ConsentShownHost();
            BaseViewModel result = host;
            host.session = session;
            host.preferences = preferences;
            host.repositoryFunction = repositoryFunction;
            host.primaryCallback = primaryCallback;
            host.secondaryCallback = secondaryCallback;
            // The install session id is read from preferences. When it is absent, a new one is
            // generated and written back, so later calls with the same preferences reuse one id.
            String installSessionId = ExperimentReader.readString(preferences, "meta_ai_hsdp_install_session_id");
            if (installSessionId == null) {
               installSessionId = ContextUtils.randomId();
               preferences.putString("meta_ai_hsdp_install_session_id", installSessionId);
            }

            host.installSessionId = installSessionId;
            String phaseName = ExperimentReader.readString(host.preferences, "meta_ai_hsdp_phase");
            Integer phase;
            // Dispatches on the string's hash, then confirms with equals to rule out collisions.
            // STORE_OPEN, CLOSED and LAUNCHING_STORE all give PHASE_INT; a missing name or any
            // other name gives DEFAULT_INT.
            if (phaseName != null) {
               switch (phaseName.hashCode()) {
                  case 1436428040:
                     if (phaseName.equals("STORE_OPEN")) {
                        phase = Constants2.PHASE_INT;
                     } else {
                        phase = Constants2.DEFAULT_INT;
                     }
                     break;
                  case 1990776172:
                     if (phaseName.equals("CLOSED")) {
                        phase = Constants2.PHASE_INT;
                     } else {
                        phase = Constants2.DEFAULT_INT;
                     }
                     break;
                  case 2103904177:
                     if (phaseName.equals("LAUNCHING_STORE")) {
                        phase = Constants2.PHASE_INT;
                     } else {
                        phase = Constants2.DEFAULT_INT;
                     }
                     break;
                  default:
                     phase = Constants2.DEFAULT_INT;
               }
            } else {
               phase = Constants2.DEFAULT_INT;
            }

            EmptyItems none = EmptyItems.INSTANCE;
            // The badge starts with the resolved phase, empty items and null in its other slots,
            // and stateFlow is derived from the same mutable holder.
            host.stateFlow = ObjectHelpers.asStateFlow(host.mutableState = ObjectHelpers.mutableStateOf(new ShoppingBadgeState(null, phase, null, null, none)));
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return result;
         }
         case 4: {
            String selection = CollectionUtils4.getString(o);
            HatchShoppingCartViewModel model = (HatchShoppingCartViewModel)this.secondArg;
            // The cart card is built from the current cart state value and logged with a fresh
            // random id before handleSelection runs, so the log entry always precedes the routing.
            CartCardData card = model.buildCartCard((CartState)model.cartState.getValue());
            CartEventLogger.logAction(model.logger, card, Constants2.ENABLED_INT, Constants2.FLAG_INT, null, ContextUtils.randomId());
            ((ChatActionRouter)this.firstArg).handleSelection(selection);
            return Unit.INSTANCE;
         }
         case 5: {
            ServiceLocator3 extras = (ServiceLocator3)o;
            Preconditions.requireNonNull(extras);
            ViewModelHost host = (ViewModelHost)extras.getService(DefaultInstance.KEY);
            StateMachine2 stateMachine = (StateMachine2)this.firstArg;
            UserSession session = (UserSession)this.secondArg;
            SharedFilterViewModel sharedFilter;
            // With a ViewModelHost, the filter view model is fetched from the host's provider.
            // Without a host, a standalone instance is created that only this controller holds.
            if (host != null) {
               FactoryOptions options = new FactoryOptions();
               sharedFilter = (SharedFilterViewModel)host.getViewModelProvider().get(SharedFilterViewModel.class, new SuspendFunction2(options, 65));
            } else {
               sharedFilter = new SharedFilterViewModel();
            }

            HostViewModel viewModel = new HostViewModel();
            BaseViewModel result = viewModel;
            LaunchScope scope = ScopeProvider.scopeOf(result);
            BoundMethodReference callback = new BoundMethodReference(stateMachine, 30);
            // The callback is bound to the state machine, and the config gate is a thunk built
            // from the session, wrapped by LazyFactory.lazyOf.
            DeferredValue gate = LazyFactory.lazyOf(new ConfigGateThunk(session, 1362));
            SearchController controller = new SearchController();
            controller.sharedFilter = sharedFilter;
            controller.scope = scope;
            controller.callback = callback;
            controller.gate = gate;
            controller.stateFlow = ObjectHelpers.asStateFlow(controller.mutableState = ImmutableWrapper.stateOf(InitialSearchState.INSTANCE));
            // The events channel is created once and reused as the source of eventsFlow, so
            // eventsFlow wraps exactly what is sent into eventsChannel.
            Cache3 events = (Cache3)(controller.eventsChannel = CacheBuilder.create(Constants2.DEFAULT_INT, 0, 0));
            controller.eventsFlow = new CacheEntry4(null, events);
            controller.pendingSlot = ExperimentReader.createSlot();
            controller.counter = CanvasFactory2.newCounter();
            controller.activeSlot = ExperimentReader.createSlot();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // controller is attached only after all its fields are set and the volatile write is
            // made.
            viewModel.controller = controller;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return result;
         }
         default: {
            TagProductRequest request = (TagProductRequest)o;
            Preconditions.checkIndex(request, 0);
            UserSession session = (UserSession)this.secondArg;
            ModuleInfo module = (ModuleInfo)this.firstArg;
            Integer sourceType = request.sourceType;
            Integer targetType = request.targetType;
            String sessionId = request.sessionId;
            // sourceType, targetType and sessionId go through checkAllNotNull before anything is
            // built.
            ParcelObjectReader.checkAllNotNull(1, sourceType, targetType, sessionId);
            EmptyItems none = EmptyItems.INSTANCE;
            // The client state starts with all ten product lists set to the same empty list.
            ShoppingTaggingFeedClientState clientState = new ShoppingTaggingFeedClientState(0);
            clientState.visibleProducts = none;
            clientState.featuredProducts = none;
            clientState.sponsoredProducts = none;
            clientState.taggedProducts = none;
            clientState.hiddenProducts = none;
            clientState.cartProducts = none;
            clientState.suggestedProducts = none;
            clientState.recentProducts = none;
            clientState.wishlistProducts = none;
            clientState.savedProducts = none;
            EmptyEntries noEntries = EmptyEntries.INSTANCE;
            String priorSessionId = request.priorSessionId;
            String resolvedSessionId;
            // A missing prior session id falls back to CollectionUtils4.defaultString(). The
            // result is passed alongside the current sessionId.
            if (priorSessionId == null) {
               resolvedSessionId = CollectionUtils4.defaultString();
            } else {
               resolvedSessionId = priorSessionId;
            }

            // Only these arguments are set: the client state, the source and target types, an
            // empty string, both session ids, the empty lists and map, and the trailing flags
            // (true, then five false). Every other argument is null.
            ShoppingTaggingFeedArguments arguments = new ShoppingTaggingFeedArguments(
               null,
               null,
               clientState,
               null,
               null,
               null,
               null,
               null,
               sourceType,
               targetType,
               null,
               "",
               sessionId,
               resolvedSessionId,
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               none,
               none,
               noEntries,
               true,
               false,
               false,
               false,
               false,
               false
            );
            TaggingFeedLauncher launcher = new TaggingFeedLauncher(module, session, arguments);
            String mediaId = request.mediaId;
            TaggingEntryPoint entryPoint = EntryPointFactory.current();
            String productId = request.productId;
            String merchantId = request.merchantId;
            String collectionId = request.collectionId;
            // Launches with the current entry point and the request's media, product, merchant and
            // collection identifiers plus its extras, leaving two slots null.
            launcher.launch(entryPoint, request.mediaType, null, mediaId, productId, merchantId, null, collectionId, request.extras);
            return Unit.INSTANCE;
         }
      }
   }
}
