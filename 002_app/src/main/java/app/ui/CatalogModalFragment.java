/*
 * Builds the catalog modal's Compose view from the fragment arguments. It resolves a destination
 * and an entrypoint from their string keys, builds optional logging state, then wires one of three
 * content objects, each with its own chain of data source, repository, interactor and view-model
 * factory or controller. A single analytics object and a single impression handler are created
 * first and shared by whichever branch runs. A missing argument bundle or an unresolvable
 * destination finishes the hosting activity and returns a bare View instead of the content. Every
 * path through onCreateView closes the trace it opened at its start.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.gaming.gamehub.data.DefaultCatalogRepository;
import com.dalnera.gaming.gamehub.data.GameHubRepositoryImpl;
import com.dalnera.gaming.gamehub.data.GraphQLCatalogDataSource;
import com.dalnera.gaming.remix.data.RemixRepositoryImpl;

import java.util.Iterator;

public final class CatalogModalFragment extends UserSessionFragment {
    /**
     * Used as the log tag for the warning and errors written in onCreateView.
     */
    public static final String __redex_internal_original_name = "CatalogModalFragment";

    public CatalogModalFragment() {}

    /**
     * Returns the shared Constants2.PRESENTATION_MODE value, the same one LiveSerpFragment
     * reports.
     */
    @Override
    public Integer computePresentationMode() {
        return Constants2.PRESENTATION_MODE;
    }

    @Override
    public String getModuleName() {
        return "catalog_modal";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The token opened here is closed by TraceTokens.endTrace on each return path, each path
        // with its own trace id.
        int token = TraceTokens.startTrace(-693517998);
        Preconditions.checkNotNullParameter(inflater, 0);
        Bundle arguments = this.mArguments;
        ReferralSourceKey referralSourceKey = null;
        View view;
        int traceId;
        // Without arguments nothing can be resolved, so the activity is finished and an empty
        // placeholder View is returned, keeping the result non-null.
        if (arguments == null) {
            Logger9.warn(__redex_internal_original_name, "Missing catalog arguments.");
            requireActivity().finish();
            Context context = requireContext();
            view = new View(context);
            traceId = -694869338;
        } else {
            CatalogDestination destination;
            try {
                // Linear search of CatalogDestination.ENTRIES for the entry whose route equals the
                // argument; the loop leaves only by break on a non-null match or by the throw
                // below. Example: a route that matches no entry runs the iterator out and throws
                // "Unknown catalog destination: " followed by that route.
                String destinationRoute = arguments.getString("catalog_destination");
                Iterator iterator = CatalogDestination.ENTRIES.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        Object next = iterator.next();
                        destination = (CatalogDestination) next;
                        if (!Preconditions.areEqual(destination.route, destinationRoute)) {
                            continue;
                        }
                        if (next != null) {
                            break;
                        }
                    }
                    throw new IllegalArgumentException(StringConcat.of("Unknown catalog destination: ", destinationRoute));
                }
            } catch (IllegalArgumentException e2) {
                // An unknown destination is handled like missing arguments, but returns early:
                // log, finish the activity, close the trace, return an empty View.
                Logger9.error(__redex_internal_original_name, "Failed to resolve catalog destination.", e2);
                requireActivity().finish();
                Context context = requireContext();
                view = new View(context);
                traceId = 59309610;
                TraceTokens.endTrace(traceId, token);
                return view;
            }
            CatalogEntrypoint entrypoint;
            try {
                // Same search as for the destination, matching CatalogEntrypoint.ENTRIES on
                // componentName; the result goes to the click handlers of the paginated catalog
                // and game hub branches, not to the remix branch.
                String componentName = arguments.getString("catalog_entrypoint_component");
                Iterator iterator = CatalogEntrypoint.ENTRIES.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        Object next = iterator.next();
                        entrypoint = (CatalogEntrypoint) next;
                        if (!Preconditions.areEqual(entrypoint.componentName, componentName)) {
                            continue;
                        }
                        if (next != null) {
                            break;
                        }
                    }
                    throw CollectionUtils4.illegalState(StringConcat.of("Unknown gaming entrypoint component: ", componentName));
                }
            } catch (IllegalArgumentException e) {
                Logger9.error(__redex_internal_original_name, "Failed to resolve catalog entrypoint.", e);
                requireActivity().finish();
                Context context = requireContext();
                view = new View(context);
                traceId = -1466022013;
                TraceTokens.endTrace(traceId, token);
                return view;
            }
            String catalogLoggingSessionId = arguments.getString("catalog_logging_session_id");
            LoggingContext loggingContext;
            // A logging context exists only when catalog_logging_session_id is non-null and
            // non-empty; the id is logged first, then paired with the optional referral source.
            // With no id, loggingContext stays null and the analytics below carry no entrypoint.
            if (catalogLoggingSessionId != null && !StringUtils3.isEmptyString(catalogLoggingSessionId)) {
                SessionIdLogger.logSessionId(catalogLoggingSessionId);
                loggingContext = LoggingContext.create(catalogLoggingSessionId, arguments.getString("catalog_referral_source"));
            } else {
                loggingContext = null;
            }
            // The referral source falls back to ReferralSourceKey.DEFAULT only when a logging
            // context exists without one; with no logging context it stays null and the impression
            // handler receives null.
            if (loggingContext != null) {
                referralSourceKey = loggingContext.referralSource;
                if (referralSourceKey == null) {
                    referralSourceKey = ReferralSourceKey.DEFAULT;
                }
            }
            UserSession userSession = getUserSession();
            AnalyticsLogger logger = AnalyticsLogger.create(getComponent(), userSession);
            TimeMillisSupplierF clock = TimeMillisSupplierF.INSTANCE;
            // One EntityAnalytics, holding the session's analytics logger, the clock supplier and
            // the possibly null logging context, is shared by every logging object in the chosen
            // branch.
            EntityAnalytics analytics = new EntityAnalytics();
            analytics.analyticsLogger = logger;
            analytics.sessionIdSupplier = clock;
            analytics.entrypoint = loggingContext;
            UserSession userSession2 = getUserSession();
            ImpressionHandler handler = new ImpressionHandler(4, referralSourceKey, this);
            Preconditions.checkNotNullResult(userSession2);
            // Content is chosen by the destination's ordinal: 0 builds the paginated catalog, 1
            // the game hub with checkout, 2 the remix details, and any other ordinal throws
            // through CollectionUtils4.unreachable. Example: a destination with ordinal 1 skips
            // the first test, fails the second and takes the game hub branch.
            int ordinal = destination.ordinal();
            Object content;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw CollectionUtils4.unreachable();
                    }
                    RemixDetailsComposable remixContent = new RemixDetailsComposable();
                    content = remixContent;
                    remixContent.lifecycleOwner = this;
                    String remixSessionId;
                    // Remix reuses the logging session id when there is one, otherwise a fresh id
                    // from CollectionUtils4.newSessionId, so the view model factory and the
                    // entrypoint info always carry the same id.
                    if (loggingContext == null || (remixSessionId = loggingContext.sessionId) == null) {
                        remixSessionId = CollectionUtils4.newSessionId();
                    }
                    // Remix chain: conversation interactor into RemixRepositoryImpl, into
                    // RemixInteractor, into the view model factory together with analytics and the
                    // session id.
                    ConversationState interactor = InteractorProvider.getInteractor(userSession2);
                    Preconditions.checkNotNullParameter(interactor, 1);
                    RemixRepositoryImpl remixRepository = new RemixRepositoryImpl();
                    remixRepository.interactor = interactor;
                    RemixInteractor remixInteractor = new RemixInteractor();
                    remixInteractor.repository = remixRepository;
                    RemixViewModelFactory viewModelFactory = new RemixViewModelFactory();
                    viewModelFactory.interactor = remixInteractor;
                    viewModelFactory.analytics = analytics;
                    viewModelFactory.sessionId = remixSessionId;
                    remixContent.viewModelFactory = viewModelFactory;
                    ReferralSourceKey entryReferralSource;
                    String referralDetail;
                    // Referral source and detail come straight from the logging context and are
                    // null without one; unlike the impression handler, no DEFAULT is substituted
                    // here.
                    if (loggingContext != null) {
                        entryReferralSource = loggingContext.referralSource;
                        referralDetail = loggingContext.referralDetail;
                    } else {
                        entryReferralSource = null;
                        referralDetail = null;
                    }
                    RemixEntrypointInfo entrypointInfo = new RemixEntrypointInfo();
                    entrypointInfo.sessionId = remixSessionId;
                    entrypointInfo.referralSource = entryReferralSource;
                    entrypointInfo.referralDetail = referralDetail;
                    RemixLogger remixLogger = new RemixLogger();
                    remixLogger.analytics = analytics;
                    remixLogger.entrypointInfo = entrypointInfo;
                    remixContent.logger = remixLogger;
                    GarvoriaRequester garvoriaRequester = GarvoriaRequester.DEFAULT;
                    DefaultNavigator navigator = DefaultNavigator.INSTANCE;
                    NavigationHandler navigationHandler = new NavigationHandler(0);
                    navigationHandler.garvoriaRequester = garvoriaRequester;
                    navigationHandler.navigator = navigator;
                    remixContent.navigationHandler = navigationHandler;
                    remixContent.actionHandler = GarvoriaActionHandler2.create(this, getComponent(), userSession2, null);
                } else {
                    CatalogModalFragmentLifecycle catalogModalFragmentLifecycle = new CatalogModalFragmentLifecycle();
                    content = catalogModalFragmentLifecycle;
                    catalogModalFragmentLifecycle.lifecycleOwner = this;
                    // One ImpressionSource is shared by the lifecycle's click handler, the
                    // repository and the checkout factory, and one GameHubRepositoryImpl backs
                    // both the read interactor and the mutation interactor.
                    ImpressionSource impressionSource = ImpressionSourceFactory.create(userSession2);
                    catalogModalFragmentLifecycle.clickHandler = impressionSource;
                    ConversationState interactor = InteractorProvider.getInteractor(userSession2);
                    Preconditions.checkNotNullParameter(interactor, 1);
                    GameHubRepositoryImpl repository = new GameHubRepositoryImpl();
                    repository.userSession = userSession2;
                    repository.interactor = interactor;
                    repository.impressionSource = impressionSource;
                    GameHubInteractor gameHubInteractor = new GameHubInteractor();
                    gameHubInteractor.repository = repository;
                    GameHubMutationInteractor mutationInteractor = new GameHubMutationInteractor();
                    mutationInteractor.repository = repository;
                    SessionProviderImpl sessionProvider = new SessionProviderImpl(userSession2);
                    ImageUrl oid = OidHolder.defaultOid;
                    CheckoutSessionFactory factory = new CheckoutSessionFactory();
                    factory.interactor = mutationInteractor;
                    factory.impressionSource = impressionSource;
                    factory.oid = oid;
                    factory.analytics = analytics;
                    // The checkout factory's session is not resolved here: the SessionProviderImpl
                    // is wrapped in a lazy value from LazyFactory.createLazy.
                    factory.sessionLazy = LazyFactory.createLazy(new ReceiverDispatcher(sessionProvider, 25));
                    CheckoutSessionController checkoutSessionController = new CheckoutSessionController();
                    checkoutSessionController.delegate = factory;
                    checkoutSessionController.analytics = analytics;
                    // ListState ties the list interactor to the checkout controller and analytics
                    // and becomes the lifecycle's binder.
                    ListState controller = new ListState();
                    controller.interactor = gameHubInteractor;
                    controller.checkoutController = checkoutSessionController;
                    controller.analytics = analytics;
                    catalogModalFragmentLifecycle.binder = controller;
                    // The tracker comes from userSession2.getOrCreate with
                    // EntrypointTrackerFactory and is captured by the share action of the click
                    // handler.
                    Object entrypointTracker = userSession2.getOrCreate(EntrypointTracker.class, EntrypointTrackerFactory.INSTANCE);
                    ShareLambdaB shareButtonClickLambda2 = new ShareLambdaB(entrypointTracker, 42);
                    GameHubClickHandler gameHubClickHandler = new GameHubClickHandler();
                    gameHubClickHandler.analytics = analytics;
                    gameHubClickHandler.entrypoint = entrypoint;
                    gameHubClickHandler.impressionHandler = handler;
                    gameHubClickHandler.shareAction = shareButtonClickLambda2;
                    catalogModalFragmentLifecycle.itemClickHandler = gameHubClickHandler;
                    // The feature is on when either of the two mobile config booleans is true.
                    // Example: first false and second true gives true; both false gives false.
                    MobileConfigUnsafeContext unsafeCtx = (MobileConfigUnsafeContext) MobileConfigProvider.getUnsafeContext(userSession2, false);
                    boolean z = unsafeCtx.As7(36326923585739157L);
                    boolean cta = unsafeCtx.As7(36326923585345939L);
                    boolean featureEnabled;
                    if (!z) {
                        featureEnabled = false;
                        if (cta) {
                            featureEnabled = true;
                        }
                    } else {
                        featureEnabled = true;
                    }
                    catalogModalFragmentLifecycle.isFeatureEnabled = featureEnabled;
                }
            } else {
                CatalogModalFragmentLifecycleN catalogModalFragmentLifecycleN = new CatalogModalFragmentLifecycleN();
                content = catalogModalFragmentLifecycleN;
                catalogModalFragmentLifecycleN.lifecycleOwner = this;
                // Paginated catalog chain: GraphQL data source into DefaultCatalogRepository, into
                // PaginatedInteractor, into the factory the lifecycle uses to provide its view
                // model.
                GraphQLCatalogDataSource datasource = new GraphQLCatalogDataSource(userSession2);
                DefaultCatalogRepository catalogRepository = new DefaultCatalogRepository();
                catalogRepository.datasource = datasource;
                PaginatedInteractor interactor = new PaginatedInteractor();
                interactor.source = catalogRepository;
                GamesPaginatedFactory gamesPaginatedFactory = new GamesPaginatedFactory();
                gamesPaginatedFactory.interactor = interactor;
                catalogModalFragmentLifecycleN.viewModelProvider = gamesPaginatedFactory;
                Object entrypointTracker = userSession2.getOrCreate(EntrypointTracker.class, EntrypointTrackerFactory.INSTANCE);
                ShareLambdaB shareButtonClickLambda = new ShareLambdaB(entrypointTracker, 41);
                CatalogClickHandler catalogClickHandler = new CatalogClickHandler();
                catalogClickHandler.analytics = analytics;
                catalogClickHandler.entrypoint = entrypoint;
                catalogClickHandler.impressionHandler = handler;
                catalogClickHandler.shareAction = shareButtonClickLambda;
                catalogModalFragmentLifecycleN.clickHandler = catalogClickHandler;
            }
            // The Compose content lambda captures the resolved destination together with the
            // content object its branch built, so the two always correspond.
            view = ComposeHost.createComposeViewWithFlags(this, ComposableLambdaFactory.createTracked(new ComposeContentLambda(36, destination, content, this), 865292780, true), BooleanUtils.getBooleanFlag(this), false, false);
            traceId = -1394151892;
        }
        // Reached by the missing-arguments path and the success path; the two catch paths close
        // the trace and return on their own.
        TraceTokens.endTrace(traceId, token);
        return view;
    }

    /**
     * Ignores its int argument and builds the same fragment as the no-argument constructor;
     * arguments still come from mArguments.
     */
    public CatalogModalFragment(int i) {}
}
