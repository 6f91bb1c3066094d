/*
 * Assembles a KitFontsViewModel for the session set on this provider, which must be assigned
 * before createViewModel runs. Dependencies are built first: lazy providers that defer their work,
 * a font kit resolved at once from the session context, a coroutine scope and context, a
 * session-scoped config and a session key. They are assigned to the model, and then its flows are
 * wired from its own scope: a base state fed by a local state reference, and a UI state mapped
 * from that base state. A coroutine is launched last, once every field is set.
 */
package app.ui;

import com.dalnera.basel.workflows.kits.fonts.KitFontsViewModel;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class KitFontsViewModelProvider extends BaseRequest2 {
   public UserSession session;

   @Override
   public final BaseViewModel createViewModel() {
      EmptyValue emptyValue = ProductEmptyDefaults.VALUE;
      // Seeded with the empty value, this reference feeds baseState through TaggedFlow and also
      // goes to the launched block; model.stateRef is a separate reference with the same seed.
      AtomicRefImpl stateRef = new AtomicRefImpl(emptyValue);
      UserSession session = this.session;
      FontKit fontKit = FontKit.from(ViewUtils.resolve(SessionContext6.of(session)));
      LazyValue primaryProvider = LazyFactory.lazyOf(new ProviderThunk(this, 3));
      LazyValue secondaryProvider = LazyFactory.lazyOf(new ProviderThunk(this, 4));
      LazyValue callableProvider = LazyFactory.lazyOf(new ProviderCallable(this, 11));
      LazyValue fontKitProvider = LazyFactory.lazyOf(new FontKitThunk(fontKit, 40));
      CoroutineScopeHolder scopeHolder = DataSourceFactory4.get(session);
      CoroutineContextHolder contextHolder = AppCoroutineDispatchers.INSTANCE.context();
      SessionConfig6 sessionConfig = (SessionConfig6) CollectionUtils4.getScoped(session, SessionConfig6.class, new SheetActionThunk(session, 15));
      SessionBehavior sessionBehavior = ObjectHelpers.newSessionKey("basel_kit_fonts");
      // Both checks run before the model exists, so a failed check leaves no partly built model.
      ArgChecks.checkScope(scopeHolder);
      ArgChecks.checkConfig(sessionConfig);
      KitFontsViewModel model = new KitFontsViewModel();
      model.primaryProvider = primaryProvider;
      model.secondaryProvider = secondaryProvider;
      model.callableProvider = callableProvider;
      model.fontKitProvider = fontKitProvider;
      model.scopeHolder = scopeHolder;
      model.contextHolder = contextHolder;
      model.sessionConfig = sessionConfig;
      model.sessionBehavior = sessionBehavior;
      SourceFlow source = TaggedFlow.of(stateRef, 12);
      CoroutineScope3 scope = ScopeProvider2.scopeOf(model);
      StartPolicy startPolicy = DefaultDispatcher3.INSTANCE;
      // The result is stored on the model and kept locally so uiState can be derived from it.
      FactoryResult baseState = (FactoryResult) (model.baseState = FactoryBuilder.build(Alignment7.DEFAULT, scope, source, startPolicy));
      model.stateRef = new AtomicRefImpl(emptyValue);
      model.derivedState = StateFactory6.create(StateDefaults.INITIAL);
      // One boxed zero seeds both countState and indexState.
      Integer zero = 0;
      model.countState = ObjectHelpers.newWrapper(zero);
      model.pendingItems = ObjectHelpers.newLinkedHashSet();
      model.currentItems = EmptySet2.INSTANCE;
      // The channel is stored on the model and also exposed as eventFlow.
      EventChannel eventChannel = (EventChannel) (model.eventChannel = StateFlowFactory.create(Constants2.DEFAULT_POLICY, null, -2));
      model.indexHolder = ObjectHelpers.newCoroutineHolder(model.indexState = ObjectHelpers.newWrapper(zero));
      model.eventFlow = ContextFactory.fromChannel(eventChannel);
      // uiState is baseState passed through a SafeFlowHolder that holds the model, and it starts
      // at UiStateDefaults.INITIAL.
      MappedFlow mapped = FlowBuilder.transform(new SafeFlowHolder(model, null, 4), baseState);
      CoroutineScope3 uiScope = ScopeProvider2.scopeOf(model);
      model.uiState = FactoryBuilder.build(UiStateDefaults.INITIAL, uiScope, mapped, startPolicy);
      CoroutineScope3 launchScope = ScopeProvider2.scopeOf(model);
      MutableFunc2Impl block = new MutableFunc2Impl(stateRef, model, null, 66);
      LaunchContext launchContext = LaunchContext.INSTANCE;
      // Launched after every field is assigned, so the block sees a fully populated model.
      SuspendStateMachine.launchCoroutine(model, launchContext, CoroutineBlocks.wrap(model, launchContext, block, launchScope), 35);
      // Store fence so the fields above are published before the model is handed out.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return model;
   }
}
