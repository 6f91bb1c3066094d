/*
 * Runs one of several deferred builds or cleanups, chosen by the integer given at construction and
 * applied to the object captured with it. invoke switches on caseId, casts target to the type that
 * branch expects, and returns either a newly built state object or Unit after a side effect. Case
 * 1 parses config text into a bounded entry list. Case 2 gathers related permalink ids from a
 * media index. Case 3 drops a permalink from a session cache, case 4 reads the projects query for
 * a launch, and every other id assembles shopping dependencies from a fragment. A caseId paired
 * with a target of the wrong type fails with ClassCastException at the cast.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;

import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.aiagent.navigation.AiAgentThreadLauncherImpl;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Shared lambda body: caseId selects which object is built or which cleanup runs against target.
 */
public final class DeferredFactory extends LambdaBase implements Function0 {
   /**
    * Chooses the branch of invoke. It is set once in the constructor and never changes, so an
    * instance performs the same work on every call.
    */
   public final int caseId;
   /**
    * Captured receiver. Its runtime type must match what the chosen branch casts it to.
    */
   public final Object target;

   public DeferredFactory(Object obj, int i) {
      super(0);
      this.caseId = i;
      this.target = obj;
   }

   @Override
   public final Object invoke() {
      List singletonList;
      List entries;
      switch (this.caseId) {
         case 0:
            throw new AppError("An operation is not implemented.");
         case 1: {
            NewThreadViewModel self = (NewThreadViewModel) this.target;
            // Reads raw text from the view model's session config. The code treats it as entries
            // separated by commas or newlines.
            String rawText = ConfigReader.getString(CollectionUtils4.configFor(self.userSession), 36894297354405675L);
            ParsedListState state = new ParsedListState();
            // Text longer than 4096 characters is not parsed and yields an empty list, which
            // bounds the parse work. Text of exactly 4096 characters is still parsed.
            if (rawText.length() > 4096) {
               entries = EmptyList2.INSTANCE;
            } else {
               // Splits on both ',' and '\n', so "a,b\nc" yields three parts before mapping.
               TransformingSequence parts = StringUtils2.split(rawText, new char[]{',', '\n'});
               TransformingSequence mapped = ListFactory3.map(EntryMapper.INSTANCE, parts);
               // Mapped entries are filtered by ResultFormatter(20), and at most 16 survivors are
               // kept. take runs after filter, so rejected parts do not count toward the 16.
               entries = SequenceUtils.toList(
                  SequenceUtils.take(
                     SequenceUtils.filter(new ResultFormatter(20), mapped),
                     16
                  )
               );
            }

            // Both branches assign entries, so state always receives a list here, empty or parsed.
            state.entries = entries;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return state;
         }
         case 2: {
            PermalinkPaginator paginator = (PermalinkPaginator) this.target;
            // The requested permalink id is derived from the id of the loader's current media.
            String mediaId = MediaUtils.toPermalinkId(paginator.loader.media.id);
            // The configured value is passed through clampMax with 100 and narrowed to int. It
            // bounds both the sample size and the final related list.
            int limit = (int) NumericHelpers.clampMax(CollectionUtils4.getLong(CollectionUtils4.configFor(paginator.session), 36612689233518760L), 100L);
            // A limit of zero skips the index entirely and reports no related ids.
            if (limit == 0) {
               entries = EmptyList2.INSTANCE;
            } else {
               MediaIndex index = paginator.index;
               // One extra entry is sampled, so if the later filter drops one, limit can still be
               // reached. For example, limit 5 samples 6.
               int sampleSize = limit + 1;
               // Loads the index before its entries map is read below.
               MediaIndex.ensureLoaded(index);
               List sampled;
               // A non-positive sampleSize yields an empty sample. For example, a limit of -1
               // gives sampleSize 0.
               if (sampleSize <= 0) {
                  sampled = EmptyList2.INSTANCE;
               } else {
                  TakeSequence taken = SequenceUtils.take(
                     ListUtils4.asSequence(SampleUtil.wrap(index.entries.entrySet(), 21)), sampleSize
                  );
                  sampled = SequenceUtils.toList(ListFactory3.map(ImageUrlFactory.create(89), taken));
               }

               IterableSequence sampledSequence = ListUtils4.asSequence(sampled);
               TransformingSequence converted = ListFactory3.map(new ConverterFunction(30), sampledSequence);
               // Converted ids are filtered against mediaId, then de-duplicated, then trimmed to
               // limit, so duplicates never use up slots.
               entries = SequenceUtils.toList(
                  SequenceUtils.take(
                     SequenceUtils.distinct(SequenceUtils.filter(new ClickAction8(mediaId, 21), converted)), limit
                  )
               );
            }

            // The requested list always holds exactly the one permalink id.
            singletonList = Collections.singletonList(mediaId);
            NullChecks.requireNonNullValue(entries);
            PermalinkIds ids = new PermalinkIds();
            ids.requested = singletonList;
            ids.related = entries;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return ids;
         }
         case 3: {
            PermalinkController controller = (PermalinkController) this.target;
            String mediaId = controller.mediaState.media.id;
            PermalinkCacheStore cache = PermalinkCache.get(controller.session);
            String permalinkId = MediaUtils.toPermalinkId(mediaId);
            // The null check runs before removal, so a null id fails here rather than inside the
            // cache collections.
            NullChecks.checkNotNull(permalinkId);
            // The id is removed from both byId and pending, so neither collection still holds it
            // afterwards.
            cache.byId.remove(permalinkId);
            cache.pending.remove(permalinkId);
            return Unit.INSTANCE;
         }
         case 4: {
            ProjectsFragment fragment = (ProjectsFragment) this.target;
            // Reads the view model's current ui state twice, once for the query and once for the
            // flag.
            String lastQuery = ((ProjectsUiState) ProjectsFragment.getViewModel(fragment).uiState.getValue()).query;
            boolean agentEnabled = ((ProjectsUiState) ProjectsFragment.getViewModel(fragment).uiState.getValue()).agentEnabled;
            Object service = EventLogger10.resolveFor(AppContextProvider2.get(), 246);
            if (agentEnabled) {
               UserSession userSession = ObjectHelpers.sessionFrom(fragment.userSessionLazy);
               ProjectsFragment.getViewModel(fragment).uiState.getValue();
               NullChecks.requireNonNullValue(userSession);
               NullChecks.checkArgumentNotNull(lastQuery);
               fragment.requireActivity();
               EventLogger10.resolve(202);
               new AiAgentThreadLauncherImpl(userSession);
               new SearchLogName("projects");
               EventLogger10.resolve(204);
               throw new AppError("An operation is not implemented.");
            } else {
               // In this branch the resolved service is used as a ThreadLauncher, and the cast
               // fails if it is another type.
               ThreadLauncher launcher = (ThreadLauncher) service;
               UserSession userSession = ObjectHelpers.sessionFrom(fragment.userSessionLazy);
               NullChecks.checkNotNull(lastQuery);
               LaunchParams params = new LaunchParams();
               // The same last query fills both the search query and its displayed form.
               params.query = lastQuery;
               params.displayQuery = lastQuery;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               launcher.launch(fragment, userSession, params, null, null);
               return Unit.INSTANCE;
            }
         }
         default: {
            ShoppingFragment fragment = (ShoppingFragment) this.target;
            FragmentActivity activity = fragment.requireActivity();
            UserSession session = fragment.getUserSession();
            ActionBarConfigurable actionBarHost = fragment.actionBarHost;
            String entryPoint = ObjectHelpers.stringFrom(fragment.entryPointLazy);
            // shoppingSessionId must be set before this runs. When it is null,
            // throwUninitializedProperty and the following throw end the call.
            if (fragment.shoppingSessionId == null) {
               NullChecks.throwUninitializedProperty("shoppingSessionId");
               throw ExceptionFactory.createAndThrow();
            } else {
               NullChecks.requireNonNullValue(session);
               NullChecks.checkArgumentNotNull(actionBarHost);
               LoaderHandle loaderHandle = LoaderManager.A00(activity);
               UpcomingEventCache cache = UpcomingEventCache.fromSession(session);
               ShoppingStore store = ShoppingStore.getInstance(session);
               ShoppingLogger logger = new ShoppingLogger(actionBarHost, session, entryPoint);
               SessionRunner runner = new SessionRunner(session);
               // formatters is lazy, so LazyFactory2 runs only when the value is first accessed.
               LazyValue3 formatters = LazyUtil.lazy(new LazyFactory2(activity, 54));
               EventBus4 eventBus = EventBus4.getInstance(session);
               // cache and eventBus are null-checked before they are stored, so dependencies never
               // receives either as null.
               NullChecks.checkResultNotNull(cache);
               NullChecks.checkInstanceNotNull(eventBus);
               ShoppingDependencies dependencies = new ShoppingDependencies();
               dependencies.activity = activity;
               dependencies.session = session;
               dependencies.loaderHandle = loaderHandle;
               dependencies.cache = cache;
               dependencies.store = store;
               dependencies.logger = logger;
               dependencies.runner = runner;
               dependencies.formatters = formatters;
               dependencies.eventBus = eventBus;
               // extra is left null explicitly.
               dependencies.extra = null;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return dependencies;
            }
         }
      }
   }
}
