/*
 * Runs one of five suspendable search-screen jobs, picked by classId. One evaluates a lazily built
 * query into a boolean. One starts null-state suggestion fetches for the typeahead fragment's seed
 * media. Three attach collectors to the search view model's flows. create makes a fresh instance
 * with the same target and classId for a new continuation, and invoke starts it with Unit;
 * invokeSuspend keeps its resume point in label, sets it to 1 before each case's suspending call,
 * and on re-entry rethrows a failure through throwOnFailure.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.search.common.nullstatesuggestions.NullStateSuggestionsService;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

// classId selects which coroutine body this lambda runs.
public final class NullStateSuggestionsLoader extends _2cc implements kpk {
    public int label;
    public final int classId;
    /**
     * Cast per case: a LazyValue for case 0, a SingleSearchTypeaheadTabFragment for every other
     * case.
     */
    public final Object target;

    public NullStateSuggestionsLoader(Object obj, _2cf continuation, int i) {
        this.classId = i;
        this.target = obj;
        super(2, continuation);
    }

    public final _2cf create(Object obj, _2cf continuation) {
        switch (this.classId) {
            case 0:
                return new NullStateSuggestionsLoader(this.target, continuation, 0);
            case 1:
                return new NullStateSuggestionsLoader(this.target, continuation, 1);
            case 2:
                return new NullStateSuggestionsLoader(this.target, continuation, 2);
            case 3:
                return new NullStateSuggestionsLoader(this.target, continuation, 3);
            default:
                // A classId outside 0 to 3 becomes 4, the branch invokeSuspend runs as its
                // default.
                return new NullStateSuggestionsLoader(this.target, continuation, 4);
        }
    }

    public final Object invoke(Object obj, Object obj2) {
        // Both branches do the same thing: obj2 serves as the continuation for a fresh copy, which
        // runs from label 0.
        switch (this.classId) {
            case 0:
            case 1:
            case 2:
            case 3:
                return ((NullStateSuggestionsLoader) create(obj, (_2cf) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((NullStateSuggestionsLoader) create(obj, (_2cf) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public final Object invokeSuspend(Object obj) {
        Object obj2 = obj;
        _2et coroutineSingletons = _2et.COROUTINE_SUSPENDED;
        switch (this.classId) {
            case 0:
                int i = this.label;
                if (i != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    // Three nested lazies are resolved in order: the target, then the holder's
                    // valueLazy, which yields the QuerySource.
                    QuerySource querySource = (QuerySource) ((LazyHolder) ((LazyValue) this.target).getValue()).valueLazy.getValue();
                    this.label = 1;
                    obj2 = QueryRunner.awaitResult(this, querySource);
                    if (obj2 == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                QueryResult queryResult = (QueryResult) obj2;
                // Returns a Boolean rather than Unit: a null result counts as false; otherwise the
                // result's enabled field is returned.
                return queryResult == null ? false : queryResult.enabled;
            case 1:
                int i2 = this.label;
                if (i2 != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    SingleSearchTypeaheadTabFragment singleSearchTypeaheadTabFragment4 = (SingleSearchTypeaheadTabFragment) this.target;
                    // The service is looked up from the fragment's session by a numeric key; the
                    // seed media id is turned into text with String.valueOf before being stored.
                    NullStateSuggestionsService nullStateSuggestionsService = (NullStateSuggestionsService) ViewUtils.getTypedService(ObjectHelpers.getUserSession(singleSearchTypeaheadTabFragment4.userSessionLazy), 180315);
                    String valueOf = String.valueOf(singleSearchTypeaheadTabFragment4.contextualNullstateSeedMediaId);
                    String str = singleSearchTypeaheadTabFragment4.contextualNullstateSeedMediaFbid;
                    ModuleInfo moduleInfo = singleSearchTypeaheadTabFragment4.getModuleInfo();
                    this.label = 1;
                    UserSession userSession;
                    boolean isEnabled;
                    // resetState and the new seedMediaId are applied under the service's own
                    // monitor. The same monitor guards the fetch-state fields below, so these
                    // writes do not interleave with other code that synchronizes on the service.
                    synchronized (nullStateSuggestionsService) {
                        nullStateSuggestionsService.resetState();
                        nullStateSuggestionsService.seedMediaId = valueOf;
                        userSession = nullStateSuggestionsService.userSession;
                        isEnabled = ObjectHelpers2.isEnabled(MobileConfigProvider.getConfig(userSession, false), 36323088180921395L);
                    }
                    // When the config check is off, up to two fetches are launched directly and
                    // the case returns Unit without suspending, even though label was set. When it
                    // is on, fetchSuggestions runs instead and may suspend.
                    if (!isEnabled) {
                        Integer num2;
                        synchronized (nullStateSuggestionsService) {
                            Integer num = nullStateSuggestionsService.primaryFetchState;
                            num2 = Constants2.STATE_ACTIVE;
                            // A reference comparison against the same constant object. The state
                            // is switched to STATE_ACTIVE before the launch, so a later run that
                            // finds it already active skips this fetch. Example: a second run with
                            // primaryFetchState already STATE_ACTIVE launches nothing here.
                            if (num != num2) {
                                nullStateSuggestionsService.primaryFetchState = num2;
                                FrameRateMetrics frameRateMetrics = new FrameRateMetrics(moduleInfo, userSession);
                                FetchUnitSource fetchUnitCollector = new FetchUnitCollector(userSession, frameRateMetrics);
                                Integer num3 = Constants2.STATE_INITIAL;
                                ActionDispatcher25 actionDispatcher25 = new ActionDispatcher25(nullStateSuggestionsService, 5);
                                _2ai coroutineScope = fetchUnitCollector.scope;
                                ObjectHelpers2.launchIn(new ChapterFetchParams(actionDispatcher25, num3, fetchUnitCollector, valueOf, null, null, 5), coroutineScope);
                            }
                        }
                        // A separate locked section, so the secondary fetch is gated by its own
                        // state field. Each fetch builds its own collector and metrics and is
                        // launched in that collector's scope.
                        synchronized (nullStateSuggestionsService) {
                            if (nullStateSuggestionsService.secondaryFetchState != num2) {
                                nullStateSuggestionsService.secondaryFetchState = num2;
                                FrameRateMetrics frameRateMetrics = new FrameRateMetrics(moduleInfo, userSession);
                                FetchUnitSource fetchUnitCollector = new FetchUnitCollector(userSession, frameRateMetrics);
                                String moduleName = moduleInfo.getModuleName();
                                // The query carries one seed entry holding the media id, index 0,
                                // and the state value set just above.
                                SeedEntry seedEntry = new SeedEntry();
                                seedEntry.id = valueOf;
                                seedEntry.extra = null;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                List list = Collections.singletonList(seedEntry);
                                boolean flagEnabled = ObjectHelpers2.isEnabled(MobileConfigProvider.getConfig(userSession, false), 2342166097393894444L);
                                SuggestionsQuery suggestionsQuery = new SuggestionsQuery();
                                suggestionsQuery.state = num2;
                                suggestionsQuery.moduleName = moduleName;
                                suggestionsQuery.entries = list;
                                suggestionsQuery.flagEnabled = flagEnabled;
                                suggestionsQuery.index = 0;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                ServiceResultHandler serviceResultHandler = new ServiceResultHandler(nullStateSuggestionsService, 3);
                                _2ai coroutineScope = fetchUnitCollector.scope;
                                ObjectHelpers2.launchIn(new SuggestionsFetchTask(serviceResultHandler, fetchUnitCollector, suggestionsQuery, null, 7), coroutineScope);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    // Passes both the media id text and the fbid string; COROUTINE_SUSPENDED goes
                    // back to the caller, and the job resumes later at label 1, which returns
                    // Unit.
                    if (NullStateSuggestionsService.fetchSuggestions(nullStateSuggestionsService, valueOf, str, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            case 2:
                int i3 = this.label;
                if (i3 != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    SingleSearchTypeaheadTabFragment singleSearchTypeaheadTabFragment3 = (SingleSearchTypeaheadTabFragment) this.target;
                    StateFlow2 stateFlow2 = SingleSearchTypeaheadTabFragment.getSearchViewModel(singleSearchTypeaheadTabFragment3).viewModelScope;
                    UnlockableTaskCoroutine unlockableTaskCoroutine = new UnlockableTaskCoroutine(singleSearchTypeaheadTabFragment3, null, 31);
                    // The view model scope is checked non-null before collection starts.
                    Preconditions.checkNotNullWithMessage(stateFlow2, StringTable4.lookupString(0));
                    this.label = 1;
                    // Collection is not expected to return. If it ever completes normally,
                    // directly or after a resume at label 1, control reaches the
                    // IllegalStateException below.
                    if (CoroutineRunner2.collectWith(this, unlockableTaskCoroutine, stateFlow2) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                throw ObjectHelpers2.newIllegalStateException(ResourceStrings.lookupString(0));
            case 3:
                int i4 = this.label;
                if (i4 != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    SingleSearchTypeaheadTabFragment singleSearchTypeaheadTabFragment2 = (SingleSearchTypeaheadTabFragment) this.target;
                    Oml flow2 = SingleSearchTypeaheadTabFragment.getSearchViewModel(singleSearchTypeaheadTabFragment2).state.resultsFlow;
                    TaskCollector taskCollector2 = new TaskCollector(singleSearchTypeaheadTabFragment2, 51);
                    this.label = 1;
                    // Case 3 collects resultsFlow and the default case collects searchFlow; the
                    // two differ only in the number given to TaskCollector.
                    if (flow2.collect(taskCollector2, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // Reaching this line means collect returned, which this case treats as an error.
                throw new UnreachableException(0);
            default:
                int i5 = this.label;
                if (i5 != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    SingleSearchTypeaheadTabFragment singleSearchTypeaheadTabFragment = (SingleSearchTypeaheadTabFragment) this.target;
                    Oml flow = SingleSearchTypeaheadTabFragment.getSearchViewModel(singleSearchTypeaheadTabFragment).searchFlow;
                    TaskCollector taskCollector = new TaskCollector(singleSearchTypeaheadTabFragment, 52);
                    this.label = 1;
                    if (flow.collect(taskCollector, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // Same rule as case 3: a normal return from collecting searchFlow ends in this
                // exception.
                throw new UnreachableException(0);
        }
    }
}
