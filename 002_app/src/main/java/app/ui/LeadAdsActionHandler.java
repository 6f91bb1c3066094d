/*
 * Implements a one-argument callback whose body is picked by the kind number fixed at
 * construction, so one class serves many call sites. Kinds 0 to 5 write a result value into an
 * Alignment5 bundle under a key and return Unit. Kinds 12 and 15 to 23 build a new object from a
 * RequestContext3, pulling the user session, module info and request arguments out of it, and
 * return that object. Kinds 13, 14 and 24 to 27 start work or register a listener and return Unit.
 * Any other kind returns false. The only state is the kind, so one instance can be invoked any
 * number of times.
 */
package app.ui;

import com.dalnera.barcelona.tag.model.TopicTagSearchResultModel;
import com.dalnera.commercepage.fragment.ShopLabBizAiPdpCheckout;
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;
import com.dalnera.leadads.model.LeadGenAddressAutoCompletionConfig;
import com.dalnera.leadads.repository.LeadFormRepository;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class LeadAdsActionHandler extends LambdaBase implements Function1<Object, Object> {
    /**
     * Read on every invoke call to choose the branch. Values 6 to 11, values above 27 and negative
     * values all reach the default branch.
     */
    public final int kind;

    public LeadAdsActionHandler(int kind) {
        super(1);
        this.kind = kind;
    }

    /**
     * Each branch casts arg to the type it expects, so a mismatched argument throws
     * ClassCastException in the branches that cast. Every branch, including the default,
     * null-checks the argument through NullChecks before using it. Factory branches either return
     * the finished object or throw when a required service is missing.
     */
    @Override
    public final Object invoke(Object arg) {
        String key;
        Object value;
        Alignment5 bundle;
        Function3 handler;
        // Each kind selects a different callback body.
        switch (this.kind) {
            // Kinds 0 and 1 share one body. Both store CollectionUtils4.defaultResult() under the
            // dismissed-result key, so the written result does not tell them apart.
            case 0:
            case 1: {
                bundle = (Alignment5) arg;
                NullChecks.checkNotNull(bundle);
                value = CollectionUtils4.defaultResult();
                bundle.set("close_threads_editor_dismissed_result", value);
                return Unit.INSTANCE;
            }
            // Writes the same default value as kinds 0 and 1, but under the share-application key.
            case 2: {
                bundle = (Alignment5) arg;
                NullChecks.checkNotNull(bundle);
                value = CollectionUtils4.defaultResult();
                bundle.set("close_threads_editor_share_application_result", value);
                return Unit.INSTANCE;
            }
            case 3: {
                bundle = (Alignment5) arg;
                NullChecks.checkNotNull(bundle);
                // The topic tag result is built with null for both its string and its list parts.
                value = new TopicTagSearchResultModel((String) null, (List) null);
                bundle.set("topic_tag_result", value);
                return Unit.INSTANCE;
            }
            case 4:
            case 5: {
                bundle = (Alignment5) arg;
                NullChecks.checkNotNull(bundle);
                value = CollectionUtils4.defaultResult();
                // The key comes from StringTable2 rather than a literal. Kinds 4 and 5 write the
                // same key and value.
                key = StringTable2.getString(955);
                bundle.set(key, value);
                return Unit.INSTANCE;
            }
            case 12: {
                RequestContext3 serviceLocator = (RequestContext3) arg;
                NullChecks.checkNotNull(serviceLocator);
                PrewarmTask2 companion = ShopLabBizAiPdpCheckout.FACTORY;
                Alignment5 loggerConfig = RequestParamsFactory.create(serviceLocator);
                CheckoutHelper checkoutHelper = CheckoutHelper.INSTANCE;
                ShopLabBizAiPdpCheckout shopLabBizAiPdpCheckout = new ShopLabBizAiPdpCheckout();
                shopLabBizAiPdpCheckout.analyticsLogger = loggerConfig;
                shopLabBizAiPdpCheckout.helper = checkoutHelper;
                // The initial state is decided once, at creation. If the isEmptyMapValue check on
                // bizai_checkout_succeeded yields true, the state starts at SUCCEEDED. Otherwise a
                // non-null bizai_checkout_action_id gives FAILED, and with neither it is READY.
                // For example, arguments holding only an action id start the checkout at FAILED.
                // stateRef keeps the writable holder, and stateFlow exposes it read-only.
                shopLabBizAiPdpCheckout.stateFlow = StringResolver2.asReadOnly(shopLabBizAiPdpCheckout.stateRef = FlowHelpers.mutable(ViewUtils3.isEmptyMapValue(loggerConfig, "bizai_checkout_succeeded")
                        ? CheckoutStatus.SUCCEEDED : loggerConfig.get("bizai_checkout_action_id") != null ? CheckoutStatus.FAILED : CheckoutStatus.READY));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return shopLabBizAiPdpCheckout;
            }
            case 13: {
                NullChecks.checkNotNull(arg);
                // Launches an AppScopeBlock that carries arg, on the scope returned by
                // IgApplicationScope.getScope rather than on any object's own scope.
                AppCoroutineScope scope = IgApplicationScope.getScope(1684704716);
                CollectionUtils4.launchBlock(new AppScopeBlock(arg, null, 18), scope);
                return Unit.INSTANCE;
            }
            case 14: {
                NullChecks.checkNotNull(arg);
                ScopeCompanion companion = IgApplicationScope.COMPANION;
                // Hands arg to SuspendTask9.launchWith together with an application scope bound to
                // a Dispatchers2 dispatcher. arg is never cast, so its type is left to the
                // launched task.
                SuspendTask9.launchWith(arg, IgApplicationScope.withDispatcher(Dispatchers2.INSTANCE.getDispatcher(311489693, 4)), 32);
                return Unit.INSTANCE;
            }
            case 15: {
                RequestContext3 serviceLocator = (RequestContext3) arg;
                NullChecks.checkParameter(serviceLocator, 0);
                PrewarmTask2 companion = DiscardState.FACTORY;
                // The user session is mandatory here. A missing entry throws from
                // ViewUtils.newNullException before any object is built.
                Object userSession = serviceLocator.get(ServiceKeys.USER_SESSION);
                if (userSession == null) {
                    throw ViewUtils.newNullException();
                }
                UserSession userSession2 = (UserSession) userSession;
                Alignment5 loggerConfig = RequestParamsFactory.create(serviceLocator);
                SessionFetcher sessionFetcher = new SessionFetcher();
                sessionFetcher.userSession = userSession2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The repository gets the session only, with no event logger, unlike kind 19.
                LeadFormRepository leadFormRepository = new LeadFormRepository(userSession2, null, null);
                ConfigGateThunk configGateThunk = new ConfigGateThunk(userSession2, 912);
                DiscardState discardState = new DiscardState();
                discardState.analyticsLogger = loggerConfig;
                discardState.repository = leadFormRepository;
                discardState.gate = configGateThunk;
                discardState.loadingState = StateFlowFactory.create(null);
                // flagFlow starts at false and loadingFlow is its read-only view. resultState
                // starts at null and resultFlow is its read-only view, so consumers can read both
                // but write neither.
                discardState.loadingFlow = FlowHelpers.readOnly(discardState.flagFlow = ComposeLambdaFactory.create(false));
                discardState.resultFlow = FlowHelpers.readOnly(discardState.resultState = StateFlowFactory.create(null));
                // A missing mediaID becomes an empty string, so the fetch below always gets a
                // non-null id.
                String stringArg = PaintFactory.getStringArg(loggerConfig, "mediaID");
                if (stringArg == null) {
                    stringArg = "";
                }
                // The fetch runs in the scope tied to discardState. It is launched only after
                // every field above is assigned, and before the object is returned to the caller.
                CoroutineScope3 scope = ScopeProvider2.scopeOf(discardState);
                CollectionUtils4.launchBlock(new FetchCoroutine(sessionFetcher, stringArg, null, 4), scope);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return discardState;
            }
            case 16: {
                RequestContext3 serviceLocator = (RequestContext3) arg;
                NullChecks.checkNotNull(serviceLocator);
                PrewarmTask2 companion = AddressViewModel.FACTORY;
                // Module info and the user session are both required. Either one missing throws
                // Required value was null. before the model exists.
                Object moduleInfo = serviceLocator.get(ServiceKeys.MODULE_INFO);
                if (moduleInfo == null) {
                    throw CollectionUtils4.newException("Required value was null.");
                }
                ModuleInfo module = (ModuleInfo) moduleInfo;
                Alignment5 loggerConfig = RequestParamsFactory.create(serviceLocator);
                Object userSession = serviceLocator.get(ServiceKeys.USER_SESSION);
                if (userSession == null) {
                    throw CollectionUtils4.newException("Required value was null.");
                }
                UserSession userSession2 = (UserSession) userSession;
                AddressViewModel addressViewModel = new AddressViewModel();
                addressViewModel.userSession = userSession2;
                // A missing adID becomes an empty string rather than failing, unlike kind 19.
                String stringArg2 = PaintFactory.getStringArg(loggerConfig, "adID");
                if (stringArg2 == null) {
                    stringArg2 = "";
                }
                addressViewModel.adId = stringArg2;
                // All three flags come from isEmptyMapValue checks on the request arguments. The
                // last two are copied into the autocomplete config.
                addressViewModel.sensitive = ViewUtils3.isEmptyMapValue(loggerConfig, "is_sensitive_vertical_ad");
                boolean isEmptyMapValue = ViewUtils3.isEmptyMapValue(loggerConfig, "key_is_address_autocomplete_enforcement_enabled");
                boolean isEmptyMapValue2 = ViewUtils3.isEmptyMapValue(loggerConfig, "key_is_address_autocomplete_event_logging_enabled");
                LeadGenAddressAutoCompletionConfig leadGenAddressAutoCompletionConfig = new LeadGenAddressAutoCompletionConfig();
                leadGenAddressAutoCompletionConfig.enforcementEnabled = isEmptyMapValue;
                leadGenAddressAutoCompletionConfig.eventLoggingEnabled = isEmptyMapValue2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                addressViewModel.config = leadGenAddressAutoCompletionConfig;
                // textRef starts as an empty string, and the same holder, cast to AtomicRefImpl,
                // is the source that is collected below. queryFlow and resultsFlow point at one
                // state object, which starts at SearchQueryState2.EMPTY.
                AtomicRefImpl atomicRefImpl = (AtomicRefImpl) (addressViewModel.textRef = FlowHelpers.mutable(""));
                addressViewModel.resultsFlow = addressViewModel.queryFlow = StateFlowFactory.create(SearchQueryState2.EMPTY);
                EventLogger14 create = EventLogger14.create(loggerConfig, module, userSession2, null, null);
                // readKey must be non-null, as the check below enforces. formID has no default and
                // may stay null in the config.
                String readKey = ParcelBooleanReader.readKey(loggerConfig);
                String stringArg3 = PaintFactory.getStringArg(loggerConfig, "formID");
                NullChecks.checkParameter(readKey, 1);
                AddressConfig addressConfig = new AddressConfig();
                addressConfig.eventLogger = create;
                addressConfig.key = readKey;
                addressConfig.formId = stringArg3;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                addressViewModel.addressConfig = addressConfig;
                // Wires text changes into processing. FlowBuilder.build pairs an
                // ErrorLoggingCollector with the text holder, and ViewHelpers2.postRunnable runs
                // it together with a CoroutineBlock for this model. It comes last, after config
                // and addressConfig are assigned, so both blocks receive a fully filled model.
                ViewHelpers2.postRunnable(addressViewModel, new CoroutineBlock(addressViewModel, null, 14), FlowBuilder.build(new ErrorLoggingCollector(addressViewModel, null, 2), atomicRefImpl));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return addressViewModel;
            }
            case 17: {
                RequestContext3 serviceLocator = (RequestContext3) arg;
                NullChecks.checkNotNull(serviceLocator);
                PrewarmTask2 companion = PromoViewModel.FACTORY;
                Object userSession = serviceLocator.get(ServiceKeys.USER_SESSION);
                if (userSession == null) {
                    throw ViewUtils.newNullException();
                }
                UserSession userSession2 = (UserSession) userSession;
                PromoViewModel promoViewModel = new PromoViewModel();
                promoViewModel.userSession = userSession2;
                // stateFlow is the writable holder and starts at null. stateHolder is its
                // read-only view.
                promoViewModel.stateHolder = FlowHelpers.readOnly(promoViewModel.stateFlow = StateFlowFactory.create(null));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return promoViewModel;
            }
            case 18: {
                RequestContext3 serviceLocator = (RequestContext3) arg;
                NullChecks.checkNotNull(serviceLocator);
                PrewarmTask2 companion = AdSessionViewModel.FACTORY;
                Alignment5 loggerConfig = RequestParamsFactory.create(serviceLocator);
                // Kinds 18, 21 and 23 do nothing beyond passing the request arguments to the
                // model's constructor.
                return new AdSessionViewModel(loggerConfig);
            }
            case 19: {
                RequestContext3 serviceLocator = (RequestContext3) arg;
                NullChecks.checkParameter(serviceLocator, 0);
                // The session and the module info are both required. They feed the one event
                // logger that the repository and the loader share.
                Object userSession = serviceLocator.get(ServiceKeys.USER_SESSION);
                if (userSession == null) {
                    throw CollectionUtils4.newException("Required value was null.");
                }
                UserSession userSession2 = (UserSession) userSession;
                Object moduleInfo = serviceLocator.get(ServiceKeys.MODULE_INFO);
                if (moduleInfo == null) {
                    throw CollectionUtils4.newException("Required value was null.");
                }
                ModuleInfo module = (ModuleInfo) moduleInfo;
                Alignment5 loggerConfig = RequestParamsFactory.create(serviceLocator);
                EventLogger14 create = EventLogger14.create(loggerConfig, module, userSession2, null, null);
                PrewarmTask2 companion = LeadFormLoader.FACTORY;
                LeadFormRepository leadFormRepository = new LeadFormRepository(userSession2, create, null);
                LeadFormLoader leadFormLoader = new LeadFormLoader();
                leadFormLoader.userSession = userSession2;
                leadFormLoader.analyticsLogger = loggerConfig;
                leadFormLoader.eventLogger = create;
                leadFormLoader.repository = leadFormRepository;
                leadFormLoader.flagFlow = ComposeLambdaFactory.create(false);
                // rawFlow is created from Constants2.DEFAULT_VALUE, and FlowAsStateFactory wraps
                // it into stateFlow.
                leadFormLoader.stateFlow = FlowAsStateFactory.create(leadFormLoader.rawFlow = AnimationHelper.create(Constants2.DEFAULT_VALUE, null, -2));
                // adID is mandatory here, and a missing one throws. trackingToken falls back to an
                // empty string, while dynamicItemID and entry_point may stay null.
                Object obj = loggerConfig.get("adID");
                if (obj == null) {
                    throw CollectionUtils4.newException("Required value was null.");
                }
                leadFormLoader.adId = (String) obj;
                String stringArg4 = PaintFactory.getStringArg(loggerConfig, "trackingToken");
                if (stringArg4 == null) {
                    stringArg4 = "";
                }
                leadFormLoader.trackingToken = stringArg4;
                leadFormLoader.dynamicItemId = PaintFactory.getStringArg(loggerConfig, "dynamicItemID");
                leadFormLoader.entryPoint = PaintFactory.getStringArg(loggerConfig, "entry_point");
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return leadFormLoader;
            }
            case 20: {
                RequestContext3 serviceLocator = (RequestContext3) arg;
                NullChecks.checkNotNull(serviceLocator);
                PrewarmTask2 companion = CountryCodeViewModel.FACTORY;
                // Both the country list and the provider must be present in the locator. Either
                // one missing throws.
                Object list = serviceLocator.get(ServiceKeys.LIST);
                if (list == null) {
                    throw CollectionUtils4.newException("Required value was null.");
                }
                List list2 = (List) list;
                Object countryProvider = serviceLocator.get(ServiceKeys.PROVIDER);
                if (countryProvider == null) {
                    throw CollectionUtils4.newException("Required value was null.");
                }
                CountryCodeProvider countryProvider2 = (CountryCodeProvider) countryProvider;
                Alignment5 loggerConfig = RequestParamsFactory.create(serviceLocator);
                CountryCodeViewModel countryCodeViewModel = new CountryCodeViewModel();
                countryCodeViewModel.countryCodes = list2;
                countryCodeViewModel.provider = countryProvider2;
                // Both flags fall back to false when the argument is absent or null.
                countryCodeViewModel.includeCountryCode = StringResolver2.nullToFalse((Boolean) loggerConfig.get("arg_should_include_country_code"));
                countryCodeViewModel.isFormExtension = PaintFactory.getBooleanOrDefault((Boolean) loggerConfig.get("args_is_form_extension"), false);
                countryCodeViewModel.query = "";
                // The query starts empty, and the first state is computed from the model with that
                // empty query. queryState stays writable and queryFlow is its read-only view.
                AtomicRefImpl atomicRefImpl = StateFlowFactory.create(CountryCodeViewModel.initialValue(countryCodeViewModel, ""));
                countryCodeViewModel.queryState = atomicRefImpl;
                countryCodeViewModel.queryFlow = StringResolver2.asReadOnly(atomicRefImpl);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return countryCodeViewModel;
            }
            case 21: {
                RequestContext3 serviceLocator = (RequestContext3) arg;
                NullChecks.checkNotNull(serviceLocator);
                PrewarmTask2 companion = ArgsViewModel.FACTORY;
                Alignment5 loggerConfig = RequestParamsFactory.create(serviceLocator);
                return new ArgsViewModel(loggerConfig);
            }
            case 22: {
                RequestContext3 serviceLocator = (RequestContext3) arg;
                NullChecks.checkNotNull(serviceLocator);
                PrewarmTask2 companion = FormPageViewModel.FACTORY;
                Object userSession = serviceLocator.get(ServiceKeys.USER_SESSION);
                if (userSession == null) {
                    throw CollectionUtils4.newException("Required value was null.");
                }
                UserSession userSession2 = (UserSession) userSession;
                Object moduleInfo = serviceLocator.get(ServiceKeys.MODULE_INFO);
                if (moduleInfo == null) {
                    throw CollectionUtils4.newException("Required value was null.");
                }
                ModuleInfo module = (ModuleInfo) moduleInfo;
                Alignment5 loggerConfig = RequestParamsFactory.create(serviceLocator);
                FormPageViewModel vm = new FormPageViewModel();
                vm.userSession = userSession2;
                vm.pageType = PaintFactory.getStringArg(loggerConfig, "arg_form_page_type");
                Boolean sensitive = (Boolean) loggerConfig.get("is_sensitive_vertical_ad");
                // An absent is_sensitive_vertical_ad counts as sensitive, because null yields
                // true. Only an explicit false marks the page as non-sensitive.
                vm.isSensitive = sensitive != null ? sensitive.booleanValue() : true;
                vm.profileContent = StateFlowFactory.create(loggerConfig.get("arg_profile_content_info"));
                String stringArg5 = PaintFactory.getStringArg(loggerConfig, "formID");
                TypedNameHolder holder = null;
                // The name holder is built only when a formID is present and TrackRegistry has a
                // track for it. For example, a formID with no registered track leaves nameHolder
                // null and never creates the event logger.
                if (stringArg5 != null && TrackRegistry.INSTANCE.getTrack(stringArg5) != null) {
                    EventLogger14 create3 = EventLogger14.create(loggerConfig, module, userSession2, null, null);
                    String readKey2 = ParcelBooleanReader.readKey(loggerConfig);
                    NullChecks.checkNotNullValue(readKey2);
                    holder = new TypedNameHolder();
                    holder.value = create3;
                    holder.key = readKey2;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                vm.nameHolder = holder;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return vm;
            }
            case 23: {
                RequestContext3 serviceLocator = (RequestContext3) arg;
                NullChecks.checkNotNull(serviceLocator);
                PrewarmTask2 companion = ContextViewModel.FACTORY;
                Alignment5 loggerConfig = RequestParamsFactory.create(serviceLocator);
                return new ContextViewModel(loggerConfig);
            }
            case 24:
            case 25: {
                // Kinds 24 and 25 share one body. It calls logEvent(169) and then starts
                // SessionTask for the given session.
                UserSession session = (UserSession) arg;
                NullChecks.checkNotNull(session);
                ServiceLocator4.logEvent(169);
                SessionTask.start(session);
                return Unit.INSTANCE;
            }
            case 26: {
                ListenerRegistry5 listenerRegistry = (ListenerRegistry5) arg;
                NullChecks.checkNotNull(listenerRegistry);
                // Kinds 26 and 27 differ only in the handler they register: LazyFunctionsC for 26
                // and LazyFunctionsF for 27.
                handler = LazyFunctionsC.INSTANCE;
                listenerRegistry.addListener(handler);
                return Unit.INSTANCE;
            }
            case 27: {
                ListenerRegistry5 listenerRegistry = (ListenerRegistry5) arg;
                NullChecks.checkNotNull(listenerRegistry);
                handler = LazyFunctionsF.INSTANCE;
                listenerRegistry.addListener(handler);
                return Unit.INSTANCE;
            }
            default: {
                // Every kind without its own case lands here, including 6 to 11. The argument must
                // still be non-null, and the Boolean false is returned instead of Unit.
                NullChecks.checkParameter(arg, 0);
                ServiceLocator4.logEvent(180);
                return false;
            }
        }
    }
}
