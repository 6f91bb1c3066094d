/*
 * Hosts the game hub Compose screen and builds its per-visit state in onCreate from fragment
 * arguments and saved state. That state is a referral source, an entry point, a shelf access
 * constant, a session-scoped logging context and a pending remix referral override. onCreate must
 * run before onCreateView and onSaveInstanceState, which throw if the logger, logging context or
 * entry-point provider is still null. onSaveInstanceState writes the session id and override flag
 * back, and onCreate reads them on recreation. onResume starts a graph prewarm each time, and
 * onDestroyView unregisters host callbacks.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.dalnera.common.session.UserSession;
import com.dalnera.gaming.gamehub.ui.GameHubViewModel;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;

import redex.$StoreFenceHelper;

import X.C4S;
import X._0gj;

public final class GameHubFragment extends BaseFragment {

  public static final String __redex_internal_original_name = "GameHubFragment";
  public _0gj hostBinding;
  public FragmentManagerCompat hostRegistry;
  public ActionListener2 remixCreateEntryPointProvider;
  public GarvoriaActionHandler2 remixShelfController;
  /**
   * Set in onCreate to one of two constants, and onCreate runs the screen query prefetch only when
   * it equals SHELF_ACCESS_DENIED.
   */
  public Integer remixShelfAccess;
  public String referralSource;
  /**
   * Stays null after a recreation, because onCreate reads it only when there is no saved state.
   */
  public Long navigationAcceptedAtNanos;
  public LoggingContext loggingContext;
  public EntityAnalytics logger;
  public final LazyValue3 contentLazy;
  public final LazyValue3 navigatorLazy;
  public final LazyValue3 sessionLazy;
  public final LazyValue3 viewModelProviderLazy;
  public final LazyValue3 resultLazy;
  public final StateHolder stateHolder;
  public final LazyValue3 viewModelLazy;
  public final LazyValue3 loggerLazy;
  public final String moduleName;
  public ReferralSourceKey entryPoint;

  /**
   * The constructor only wires lazy holders and the state holder; nothing that needs arguments, a
   * session or a host is resolved until a lazy is first read.
   */
  public GameHubFragment() {
    this.moduleName = "game_hub";
    this.sessionLazy = LazyFactory.create(new ScopeKeyFactory(87));
    this.viewModelLazy = LazyFactory.create(new SessionFunction(this, 4));
    GarvoriaRequester requester = GarvoriaRequester.DEFAULT;
    GarvoriaOptions options = GarvoriaOptions.INSTANCE;
    StateHolder holder = new StateHolder(0);
    holder.requester = requester;
    holder.options = options;
    // The volatile write comes after both holder fields are stored, so those stores are ordered
    // before the holder is assigned to its final field.
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    this.stateHolder = holder;
    this.loggerLazy = LazyFactory.create(new ContentLambda(this, 9));
    this.contentLazy = LazyFactory.create(new ArgumentSupplier(this, 11));
    this.navigatorLazy = LazyFactory.create(new ArgumentSupplier(this, 10));
    this.resultLazy = LazyFactory.create(new FragmentArgumentResolver(this, 8));
    OptInLambda optIn = new OptInLambda(this, 4);
    LazyValue3 ownerLazy =
        ParcelObjectReader.createLazy(new MusicSearchFactory(this, 64), 864);
    ClassKeyFactory modelClass = BundleUtils2.newClassHolder(GameHubViewModel.class);
    // The view model lazy combines the owner lazy, a factory lambda over that same owner, the
    // opt-in lambda and the GameHubViewModel class key.
    this.viewModelProviderLazy =
        ParcelObjectReader.createViewModelLazy(
            ownerLazy, new ViewModelFactoryLambda(ownerLazy, 155), optIn, modelClass, 156);
  }

  @Override
  public String getModuleName() {
    return this.moduleName;
  }

  /**
   * Callbacks are unregistered only when both the binding and the registry are set, but both
   * fields are cleared in every case, so a second call does nothing.
   */
  public static final void releaseBindings(GameHubFragment fragment) {
    _0gj callbacks = fragment.hostBinding;
    if (callbacks != null) {
      FragmentManagerCompat manager = fragment.hostRegistry;
      if (manager != null) {
        manager.unregisterCallbacks(callbacks);
      }
    }
    fragment.hostBinding = null;
    fragment.hostRegistry = null;
  }

  @Override
  public void onCreate(Bundle bundle) {
    int importFrom = TraceUtils.startTrace(-1263862178);
    super.onCreate(bundle);
    Bundle importTo = this.mArguments;
    this.referralSource = importTo != null ? importTo.getString("game_hub_referral_source") : null;
    Bundle importTo2 = this.mArguments;
    // Filled only when arguments carry the key and bundle is null, meaning a fresh create rather
    // than a restore.
    this.navigationAcceptedAtNanos =
        importTo2 != null && bundle == null && importTo2.containsKey("game_hub_navigation_accepted_at_nanos")
            ? Long.valueOf(importTo2.getLong("game_hub_navigation_accepted_at_nanos"))
            : null;
    boolean hasPendingRemixReferralSourceOverride = true;
    String referral1 = this.referralSource;
    ReferralSourceKey defaultEntry = ReferralSourceKey.DEFAULT;
    this.entryPoint = ReferralSourceResolver.resolve(
            defaultEntry, referral1);
    String str2 = this.referralSource;
    ShelfCheckLambda check = new ShelfCheckLambda(this, 22);
    // Access is denied when the referral source is in GameHubSources.SOURCES or the shelf check
    // reports enabled; otherwise it is allowed.
    this.remixShelfAccess =
        (ListUtils4.containsValue(GameHubSources.SOURCES, str2) || CollectionUtils4.isEnabled(check.invoke()))
            ? Constants2.SHELF_ACCESS_DENIED
            : Constants2.SHELF_ACCESS_ALLOWED;
    String s = null;
    Bundle existingValue = this.mArguments;
    String importance;
    // The session id is chosen in this order: the argument if present and not blank, then the
    // saved state value if present and not blank, then a newly generated id. For example, a blank
    // argument with a saved id "abc" yields "abc".
    if (existingValue == null || (importance = existingValue.getString("game_hub_session_id")) == null || StringUtils2.isBlank(importance)) {
      importance = bundle != null
              ? bundle.getString("game_hub_session_id")
              : null;
      if (importance == null || StringUtils2.isBlank(importance)) {
        importance = CollectionUtils4.generateSessionId();
      }
    }
    // The id is validated before it becomes the logging context that the logger and
    // onSaveInstanceState depend on.
    SessionValidator.validate(importance);
    this.loggingContext =
        LoggingContext.create(importance, this.referralSource);
    UserSession session = getUserSession2();
    AnalyticsModule module = getComponent();
    LoggingContext context = this.loggingContext;
    if (context == null) {
      C4S.A0h("loggingContext");
      throw ExceptionFactory.createAndThrow();
    }
    AnalyticsLogger10 analyticsLogger = AnalyticsLogger10.create(module, session);
    TimeMillisSupplierF timeSupplier = TimeMillisSupplierF.INSTANCE;
    EntityAnalytics entityAnalytics = new EntityAnalytics();
    entityAnalytics.analyticsLogger = analyticsLogger;
    entityAnalytics.sessionIdSupplier = timeSupplier;
    entityAnalytics.entrypoint = context;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    this.logger = entityAnalytics;
    String referralSource = this.referralSource;
    // A fresh create assumes an override is pending, while a restore trusts the saved flag and
    // treats a missing flag as false.
    boolean hasPendingRemixReferralSourceOverride2 = bundle != null ? bundle.getBoolean("game_hub_has_pending_remix_referral_source_override", false) : hasPendingRemixReferralSourceOverride;

    ActionListener2 entryPointProvider = new ActionListener2();
    // The override is kept only when the referral source is one of the two named remix sources.
    // Any other source falls back to the play-original constant, which is then discarded, so s
    // stays null. For example, "GAMING_UNKNOWN_IG_REELS_REMIX_QP" is kept, while "feed" gives
    // null.
    if (hasPendingRemixReferralSourceOverride2) {
      String pendingSource = "GAMING_UNKNOWN_IG_REELS_REMIX_QP";
      boolean matchesPending = pendingSource.equals(referralSource)
          || "GAMING_UNKNOWN_IG_REMIX_GAME_FAILURE_NOTIF".equals(referralSource);
      String pending = matchesPending
          ? referralSource
          : "GAMING_UNKNOWN_IG_GAME_HUB_REMIX_PLAY_ORIGINAL";
      if (!"GAMING_UNKNOWN_IG_GAME_HUB_REMIX_PLAY_ORIGINAL"
          .equals(pending)) {
        s = pending;
      }
    }
    entryPointProvider.pendingReferralSource = s;
    this.remixCreateEntryPointProvider = entryPointProvider;
    UserSession session1 = getUserSession2();
    this.remixShelfController =
        GarvoriaActionHandler2.create(this, getComponent(), session1, null);
    UserSession prefetchSession = getUserSession2();
    Integer access = this.remixShelfAccess;
    if (access == null) {
      C4S.A0h("remixShelfAccess");
      throw ExceptionFactory.createAndThrow();
    }
    C4S.A0c(prefetchSession, 0);
    // The prefetch below runs only in the denied case, using the session checked just above.
    if (ListFactory3.boxBoolean(CollectionUtils4.isEqual(access, Constants2.SHELF_ACCESS_DENIED))) {
      // This holds seventeen screen arguments. entry_point and world_id default to an empty
      // string, and every other argument defaults to null.
      java.util.Map screenParams = MapFactory.of(
          CollectionUtils4.getArgument("agent_config_path_override", null),
          CollectionUtils4.getArgument("bottomsheet_open_source", null),
          CollectionUtils4.getArgument("client_flags_override", null),
          CollectionUtils4.getArgument("entry_point", ""),
          CollectionUtils4.getArgument("game_hub_arrival_source", null),
          CollectionUtils4.getArgument("hz_session_linking_id", null),
          CollectionUtils4.getArgument("is_game_hub_origin", null),
          CollectionUtils4.getArgument("launch_without_br_for_test", null),
          CollectionUtils4.getArgument("load_attempt_id", null),
          CollectionUtils4.getArgument("open_as_v2_reentry", null),
          CollectionUtils4.getArgument("photo_validation_only_for_test", null),
          CollectionUtils4.getArgument("redirect_after_remix_start_deeplink", null),
          CollectionUtils4.getArgument("reentry_flow_kind_hint", null),
          CollectionUtils4.getArgument("remix_started_event_token", null),
          CollectionUtils4.getArgument("selected_photo_handle", null),
          CollectionUtils4.getArgument("selected_photo_url", null),
          CollectionUtils4.getArgument("world_id", ""));
      LinkedHashMap map1 = CollectionUtils4.newLinkedHashMap();
      Boolean enabled = true;
      // A negative copy count is treated as an illegal state and aborts onCreate before the trace
      // is ended.
      if (MapCopier.putAllAndCount(map1, screenParams) < 0) {
        throw ViewUtils.createIllegalState();
      }
      LinkedHashMap map2 = CollectionUtils4.newLinkedHashMap();
      Iterator iterator = CollectionUtils4.iteratorOf(map1);
      while (iterator.hasNext()) {
        java.util.Map.Entry entry = CollectionUtils4.nextEntry(iterator);
        // The second map is built entry by entry with an identity transformer, so a key already
        // present keeps its first value.
        TextViewFinder.putEntryIfAbsent(
            entry.getKey(),
            map2,
            entry,
            EntryTransformers.IDENTITY
        );
      }
      // The request gets an unmodifiable copy of the first map, so later changes to map1 cannot
      // reach it.
      java.util.Map mergedMap = MapFactory.unmodifiableCopy(map1);
      String screenQuery = "com.garvoria.www.garvoria.horizon.foa_remix.instagram_form.screen_query";
      GarvoriaRequest2 request = new GarvoriaRequest2(
          enabled,
          null,
          screenQuery,
          null,
          null,
          mergedMap,
          map2,
          null,
          719983200,
          600L,
          true
      );

      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      // Exactly one appearance is passed to launch, built with the value 30 and both scale factors
      // at 1.0.
      GarvoriaAppearance[] appearances = new GarvoriaAppearance[1];
      Integer value2 = 30;
      appearances[0] = new GarvoriaStyle(
          null, null, null, null,
          value2, null,
          1.0F, 1.0F,
          false, false, false, true, false, false
      );
      GarvoriaRegistry registry = GarvoriaRegistry.create(prefetchSession, false);
      request.launch(registry, null, Arrays.copyOf(appearances, 1), true, false);
    }
    // This closes the trace opened at the start of onCreate; an exception thrown earlier leaves it
    // open.
    TraceUtils.endTrace(1773705559, importFrom);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    int importFrom = TraceUtils.startTrace(2130492944);
    // The logger built in onCreate is required here; the method throws if it is still null.
    EntityAnalytics filterEntity = this.logger;
    if (filterEntity == null) {
      C4S.A0h("logger");
      throw ExceptionFactory.createAndThrow();
    }
    ActionLambda14 dismissAction = new ActionLambda14(this, 7);
    ActionDispatcher10 confirmAction = new ActionDispatcher10(this, 5);
    ThreadActionController controller = new ThreadActionController();
    controller.state = filterEntity;
    controller.onDismiss = dismissAction;
    controller.onConfirm = confirmAction;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    // The second holder shares the same logger but uses different action variants, 8 and 6, from
    // the controller's 7 and 5.
    ActionLambda14 dismissAction2 = new ActionLambda14(this, 8);
    ActionDispatcher10 confirmAction2 = new ActionDispatcher10(this, 6);
    ThreadActionState actionState = new ThreadActionState();
    actionState.state = filterEntity;
    actionState.onDismiss = dismissAction2;
    actionState.onConfirm = confirmAction2;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    // Both holders and the fragment are captured by the composable content, which is hosted in a
    // ComposeView returned as the fragment's view.
    ComposeView view = CheckboxRowFactory.host(
            this,
            ComposableLambdaFactory.createContent(
                new ScreenContentLambda5(13, actionState, this, controller),
                -37469118),
            BooleanUtils.isTrueValue(this));
    TraceUtils.endTrace(-2052840123, importFrom);
    return view;
  }

  @Override
  public void onDestroyView() {
    int importFrom = TraceUtils.startTrace(-1939266680);
    // Bindings are released before the superclass tears the view down, so the registry stops
    // calling into this fragment first.
    releaseBindings(this);
    super.onDestroyView();
    TraceUtils.endTrace(-1932703130, importFrom);
  }

  @Override
  public void onResume() {
    int importFrom = TraceUtils.startTrace(-1765367656);
    super.onResume();
    UserSession importCurrentLyrics = getUserSession2();
    C4S.A0Y(importCurrentLyrics);
    SessionFactory sessionFactory = new SessionFactory(importCurrentLyrics, 1);
    // One prewarmer is fetched or created per user session, with the session factory used only on
    // first creation.
    GraphPrewarmer prewarmer =
        (GraphPrewarmer) CollectionUtils4.getOrCreate(importCurrentLyrics, GraphPrewarmer.class, sessionFactory);
    PrewarmRequest request = new PrewarmRequest();
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    PrewarmGraph graph = prewarmer.prewarmGraph;
    TaskScope scope = graph.scope;
    // A new prewarm task is launched on the graph's own scope on every resume, not once per
    // fragment.
    CoroutineLauncher.launch(PrewarmGraph.DEFAULT_CONTEXT, new PrewarmTask(request, graph, null, 2), scope);
    TraceUtils.endTrace(1529650317, importFrom);
  }

  @Override
  public void onSaveInstanceState(Bundle bundle) {
    C4S.A0Y(bundle);
    LoggingContext context = this.loggingContext;
    if (context == null) {
      C4S.A0h("loggingContext");
      throw ExceptionFactory.createAndThrow();
    }
    String s = context.id;
    C4S.A0Z(s);
    // This is the saved value that the restore branch of onCreate reads back when the argument is
    // missing or blank.
    bundle.putString("game_hub_session_id", s);
    ActionListener2 entryPointProvider = this.remixCreateEntryPointProvider;
    if (entryPointProvider == null) {
      C4S.A0h("remixCreateEntryPointProvider");
      throw ExceptionFactory.createAndThrow();
    }
    // The flag records whether the provider still holds a pending source, so a restore recomputes
    // the override only while one remains.
    bundle.putBoolean("game_hub_has_pending_remix_referral_source_override",
      CollectionUtils4.hasValue(entryPointProvider.pendingReferralSource));
    super.onSaveInstanceState(bundle);
  }
}
