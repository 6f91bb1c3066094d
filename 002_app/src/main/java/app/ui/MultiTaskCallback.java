/*
 * One callback type serving three unrelated async requests, chosen by kind: 0, 1, or any other
 * value. payload and extra hold different objects for each kind and are cast on use, so a
 * constructor call must pair each kind with matching types or the casts throw ClassCastException.
 * Kind 0 sorts a list of session entries and either sends a follow-up GraphQL query or applies
 * false through AiConsentUpdater. Kind 1 fills or clears per-media prompt caches and records each
 * result. Other kinds update the follow list state store and pass parsed results to the fragment's
 * handlers.
 */
package app.ui;

import com.facebook.pando.PandoGraphQLRequest;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.XDTClipsMetaAIContentDeepDivePromptData;
import com.dalnera.api.schemas.XDTClipsMetaAIContentDeepDivePromptDataImpl;
import com.dalnera.api.schemas.XDTMetaAIMediaSuggestedPromptInfo;
import com.dalnera.api.schemas.XDTMetaAIMediaSuggestedPromptInfoImpl;
import com.dalnera.common.session.UserSession;
import com.dalnera.follow.analytics.FollowListData;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class MultiTaskCallback implements Callback6 {
    public final int kind;
    /**
     * Kind 0: the UserSession; kind 1: the PromptsBatchRequest; otherwise: the FollowListFragment.
     */
    public final Object payload;
    /**
     * Kind 0: the AiConsentPrefsFactory, also handed to the query handlers; kind 1: the
     * SuggestionsRequestImpl; otherwise: the key cleared from the fragment's pending map.
     */
    public final Object extra;

    public MultiTaskCallback(int kind, Object a, Object b) {
        this.kind = kind;
        this.payload = a;
        this.extra = b;
    }

    @Override
    public final void onFailure(Throwable th) {
        // A kind 0 failure gives the same outcome as a success that finds any non-matching entry:
        // false is applied.
        if (this.kind == 0) {
            AiConsentUpdater.apply((AiConsentPrefsFactory) extra, false);
        } else if (this.kind == 1) {
            // Removes the cached prompts of every media id in the failed batch, then reports the
            // dropped response together with the throwable.
            Preconditions.checkIndex(th, 0);
            SuggestionsRequestImpl suggestionsRequestImpl = (SuggestionsRequestImpl) extra;
            PromptCache promptCache = (PromptCache) CollectionUtils4.getOrCreate(suggestionsRequestImpl.userSession, PromptCache.class, PromptCacheKeys.INSTANCE);
            PromptsBatchRequest promptsBatchRequest = (PromptsBatchRequest) payload;
            Iterator it = ((List) promptsBatchRequest.mediaList).iterator();
            while (it.hasNext()) {
                SuggestionsItemModel suggestionsItemModel = (SuggestionsItemModel) it.next();
                String str2 = suggestionsItemModel.mediaId;
                Preconditions.checkIndex(str2, 0);
                promptCache.entries.remove(str2);
            }
            ConfigManager.INSTANCE.reportEventWithId(Constants2.STATUS_LOADED, "cdd_batch_prompt_fetch_response_dropped", th, new ItemClickAction(promptsBatchRequest, 44), 199567030);
        } else {
            FollowListFragment followListFragment = (FollowListFragment) payload;
            FollowListData followListData = followListFragment.followListData;
            if (followListData == null) {
                Preconditions.failWithMessage("followListData");
                throw ExceptionFactory.createAndThrow();
            }
            // Only the tab that failed gets STATUS_FAILED; any other tab changes no status, but
            // the list state is still refreshed.
            UnifiedFollowTab tab = followListData.tab;
            if (tab == UnifiedFollowTab.FOLLOWERS) {
                FollowListStateStore.forSession(BundleUtils2.getUserSession(followListFragment.sessionSource)).followersStatus = Constants2.STATUS_FAILED;
            } else if (tab == UnifiedFollowTab.FOLLOWING) {
                FollowListStateStore.forSession(BundleUtils2.getUserSession(followListFragment.sessionSource)).followingStatus = Constants2.STATUS_FAILED;
            }
            FollowListFragment.updateListState(followListFragment);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        if (this.kind == 0) {
            List list = (List) obj;
            Preconditions.checkIndex(list, 0);
            // Splits the entries into those whose appKind equals the tested constant and all
            // others, keeping the input order in both lists.
            List newArrayList = CollectionUtils4.newArrayList();
            for (Object obj2 : list) {
                if (((SsoSessionEntry) obj2).appKind == AppKind.INSTAGRAM) {
                    newArrayList.add(obj2);
                }
            }
            List newArrayList2 = CollectionUtils4.newArrayList();
            for (Object obj3 : list) {
                SsoSessionEntry ssoSessionEntry = (SsoSessionEntry) obj3;
                if (ssoSessionEntry.appKind != AppKind.INSTAGRAM) {
                    newArrayList2.add(obj3);
                }
            }
            // The query is sent only when no entry is non-matching, and one non-matching entry
            // applies false instead; an empty input also has no non-matching entries, so it still
            // sends the query.
            if (newArrayList2.isEmpty()) {
                List newArrayListFrom = ListFactory5.newArrayListFrom(newArrayList);
                Iterator it = newArrayList.iterator();
                // Appends the auth token of each matching entry to the token list sent with the
                // query.
                while (it.hasNext()) {
                    newArrayListFrom.add(((SsoSessionEntry) it.next()).authToken);
                }
                DateRangeWriter newEmptyHolder = BundleUtils2.newEmptyHolder();
                DateRangeWriter newEmptyHolder2 = BundleUtils2.newEmptyHolder();
                UserSession userSession = (UserSession) payload;
                String str = userSession.userId;
                Preconditions.checkIndex(str, 0);
                // The query variables are user_id, taken from payload's userId, and auth_tokens;
                // the second holder is left empty.
                newEmptyHolder.put("user_id", str);
                newEmptyHolder.putList("auth_tokens", newArrayListFrom);
                ArrayList newArrayList3 = CollectionUtils4.newArrayList();
                String str2 = "XAVSwitcherFetchFBNTAEligibilityQuery";
                PandoGraphQLRequest create = GraphQLRequestFactory2.create(SessionProvider4.getSession(), str2, "is_ig_account_eligible_for_fb_nta", newArrayList3, CollectionUtils4.toTreeMap(newEmptyHolder), CollectionUtils4.toTreeMap(newEmptyHolder2), EmptyFields.INSTANCE);
                GraphQLQuery graphQLQuery = (GraphQLQuery) create;
                graphQLQuery.setMaxToleratedCacheAgeMs(0L);
                graphQLQuery.setEnsureCacheWrite(false);
                QueryFetcher fetcher = CommonUtils.getServiceFromContext(userSession);
                Object obj4 = extra;
                // extra is given to both the result handler and the failure handler, so both act
                // on the same object.
                ResultCallback res = new ResultCallback(obj4, 6);
                fetcher.fetch(new FailureCallbackHandler(obj4, 10), res, create, new PriorityExecutor(1845573814));
                return;
            }
            AiConsentUpdater.apply((AiConsentPrefsFactory) extra, false);
        } else if (this.kind != 1) {
            ExperimentGroupResult experimentGroupResult = (ExperimentGroupResult) obj;
            FollowListFragment followListFragment = (FollowListFragment) payload;
            // The follow list path does its work only on the first call per fragment; a later call
            // finds the flag set and does nothing at all.
            if (!followListFragment.earlyFetchHandled) {
                followListFragment.earlyFetchHandled = true;
                // Without a context nothing is parsed or dispatched, but the pending key below is
                // still cleared.
                if (followListFragment.getContext() != null) {
                    QueryResult queryResult;
                    PagedResponse pagedResponse;
                    // A null result only refreshes the list state; a non-null one marks the perf
                    // tracker ready and is parsed by its concrete type.
                    if (experimentGroupResult == null) {
                        FollowListFragment.updateListState(followListFragment);
                    } else {
                        PageLoadDispatcher.INSTANCE.logEvent("follow_list", "early_fetch_success");
                        ProviderBase providerBase = followListFragment.perfLogger;
                        if (providerBase == null) {
                            Preconditions.failWithMessage("perfLogger");
                            throw ExceptionFactory.createAndThrow();
                        }
                        providerBase.tracker.markReady();
                        String str5;
                        // FollowListResponseA marks the following tab loaded and
                        // FollowListResponseB the followers tab. Each builds a paged adapter from
                        // one parse of the data and a QueryResult from a second parse, with null
                        // items replaced by an empty list, and reads one string field through a
                        // third parser.
                        if (experimentGroupResult instanceof FollowListResponseA) {
                            FollowListStateStore.forSession(BundleUtils2.getUserSession(followListFragment.sessionSource)).followingStatus = Constants2.STATUS_LOADED;
                            FollowListStateStore.forSession(BundleUtils2.getUserSession(followListFragment.sessionSource)).loaded = true;
                            FollowListResponseA followListResponseA = (FollowListResponseA) experimentGroupResult;
                            FollowListParserA followListParserA = new FollowListParserA(followListResponseA.getFollowingData().innerData.getGraphQLData(229574951));
                            UserSession userSession2 = BundleUtils2.getUserSession(followListFragment.sessionSource);
                            Preconditions.checkIndex(userSession2, 0);
                            ResponseList responseList = followListParserA.resolve(Registry.forSession(userSession2));
                            FollowListAdapterA followListAdapterA = new FollowListAdapterA(responseList);
                            pagedResponse = followListAdapterA;
                            followListAdapterA.parser = followListParserA;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            UserSession userSession3 = BundleUtils2.getUserSession(followListFragment.sessionSource);
                            FollowListParserA followListParserA2 = new FollowListParserA(followListResponseA.getFollowingData().innerData.getGraphQLData(229574951));
                            Preconditions.checkIndex(userSession3, 0);
                            ResponseList responseList2 = followListParserA2.resolve(Registry.forSession(userSession3));
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            List items = responseList2.getItems();
                            if (items == null) {
                                items = EmptyList2.EMPTY;
                            }
                            str5 = new FollowListParserA(followListResponseA.getFollowingData().innerData.getGraphQLData(229574951)).innerData.getStringObject(1314516130);
                            queryResult = new QueryResult(Constants2.STATUS_LOADED, null, null, str5, null, null, items, null, false, true);
                        } else if (experimentGroupResult instanceof FollowListResponseB) {
                            FollowListStateStore.forSession(BundleUtils2.getUserSession(followListFragment.sessionSource)).followersStatus = Constants2.STATUS_LOADED;
                            FollowListStateStore.forSession(BundleUtils2.getUserSession(followListFragment.sessionSource)).loaded = true;
                            FollowListResponseB followListResponseB = (FollowListResponseB) experimentGroupResult;
                            FollowListParserB followListParserB = new FollowListParserB(followListResponseB.getFollowersData().innerData.getGraphQLData(2121741995));
                            UserSession userSession4 = BundleUtils2.getUserSession(followListFragment.sessionSource);
                            Preconditions.checkIndex(userSession4, 0);
                            ResponseList responseList3 = followListParserB.resolve(Registry.forSession(userSession4));
                            FollowListAdapterB followListAdapterB = new FollowListAdapterB(responseList3);
                            pagedResponse = followListAdapterB;
                            followListAdapterB.parser = followListParserB;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            UserSession userSession5 = BundleUtils2.getUserSession(followListFragment.sessionSource);
                            FollowListParserB followListParserB2 = new FollowListParserB(followListResponseB.getFollowersData().innerData.getGraphQLData(2121741995));
                            Preconditions.checkIndex(userSession5, 0);
                            ResponseList responseList4 = followListParserB2.resolve(Registry.forSession(userSession5));
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            List items2 = responseList4.getItems();
                            if (items2 == null) {
                                items2 = EmptyList2.EMPTY;
                            }
                            str5 = new FollowListParserB(followListResponseB.getFollowersData().innerData.getGraphQLData(2121741995)).innerData.getStringObject(1314516130);
                            queryResult = new QueryResult(Constants2.STATUS_LOADED, null, null, str5, null, null, items2, null, false, true);
                        } else {
                            // Any other result type leaves both outputs null, so only
                            // onRequestStart runs below.
                            pagedResponse = null;
                            queryResult = null;
                        }
                        ResponseHandler responseHandler = followListFragment.responseHandler;
                        String str7;
                        if (responseHandler == null) {
                            Preconditions.failWithMessage("responseHandler");
                            throw ExceptionFactory.createAndThrow();
                        }
                        // The same key value goes to onRequestStart, onResponse and dispatch.
                        str7 = "";
                        responseHandler.onRequestStart(str7);
                        if (pagedResponse != null) {
                            ResponseHandler responseHandler2 = followListFragment.responseHandler;
                            if (responseHandler2 == null) {
                                Preconditions.failWithMessage("responseHandler");
                                throw ExceptionFactory.createAndThrow();
                            }
                            responseHandler2.onResponse(pagedResponse, str7);
                        }
                        if (queryResult != null) {
                            QueryManager queryManager = followListFragment.followListFragmentQueryManager;
                            if (queryManager == null) {
                                Preconditions.failWithMessage("followListFragmentQueryManager");
                                throw ExceptionFactory.createAndThrow();
                            }
                            queryManager.resultDispatcher.dispatch(queryResult, str7);
                        }
                    }
                }
                // The entry for extra is removed from the pending map when present, and a missing
                // key is ignored.
                FollowUiState followUiState = (FollowUiState) followListFragment.uiState.getValue();
                Object key = this.extra;
                AbstractMap map = followUiState.pending;
                if (map.containsKey(key)) {
                    map.remove(key);
                    return;
                }
            }
        } else {
            // Prompt batch path: nothing happens when the result is null; otherwise each returned
            // model is handled on its own, keyed by a media id string read from its data.
            BindingResult bindingResult = (BindingResult) obj;
            Preconditions.checkIndex(bindingResult, 0);
            SuggestionsRequestImpl suggestionsRequestImpl = (SuggestionsRequestImpl) extra;
            PromptsBatchRequest promptsBatchRequest = (PromptsBatchRequest) payload;
            Integer contentDeepDiveSurface = promptsBatchRequest.contentDeepDiveSurface;
            ResultWrapper resultWrapper = (ResultWrapper) bindingResult.getResult();
            boolean z2 = promptsBatchRequest.generateTier2Prompts;
            UserSession userSession6 = suggestionsRequestImpl.userSession;
            AdsCache adsCache = AdsCache.forSession(userSession6);
            if (resultWrapper != null) {
                for (MultiEntryGraphQLModel multiEntryGraphQLModel : (ImmutableList<MultiEntryGraphQLModel>) resultWrapper.getItems()) {
                    String stringField = multiEntryGraphQLModel.innerData.getStringField(-900774058);
                    // media is null when the ads cache has no entry for the id, and then only the
                    // result recording at the end runs.
                    MediaModel4 media = adsCache.getMedia(stringField);
                    ImmutableList entries = multiEntryGraphQLModel.getEntries();
                    // Only the first element of entries and of pool is used as a single prompt
                    // source, and a null list gives null.
                    PluginDataWrapper entry;
                    if (entries != null) {
                        entry = (PluginDataWrapper) ListUtils4.first(entries);
                    } else {
                        entry = null;
                    }
                    ImmutableList pool = multiEntryGraphQLModel.getPool();
                    PluginDataWrapper poolEntry;
                    if (pool != null) {
                        poolEntry = (PluginDataWrapper) ListUtils4.first(pool);
                    } else {
                        poolEntry = null;
                    }
                    PromptCache promptCache = (PromptCache) CollectionUtils4.getOrCreate(userSession6, PromptCache.class, PromptCacheKeys.INSTANCE);
                    ImmutableList pool2 = multiEntryGraphQLModel.getPool();
                    List arrayList;
                    if (pool2 == null) {
                        arrayList = EmptyList2.EMPTY;
                    } else {
                        ArrayList newArrayList5 = CollectionUtils4.newArrayList();
                        arrayList = newArrayList5;
                        // i counts every pool element, skipped ones included, so each record's
                        // index is its position in pool. For example, if element 0 has no label,
                        // the next record gets index 1; the i < 0 check catches a count that
                        // wrapped past Integer.MAX_VALUE.
                        int i = 0;
                        for (Object next : pool2) {
                            int i2 = i + 1;
                            if (i < 0) {
                                ThrowHelper.throwIndexOverflow();
                                throw ExceptionFactory.createAndThrow();
                            }
                            PluginDataWrapper pluginDataWrapper2 = (PluginDataWrapper) next;
                            String stringObject = pluginDataWrapper2.innerData.getStringObject(1634460456);
                            String stringObject2 = pluginDataWrapper2.innerData.getStringObject(1634040018);
                            // A record needs both its id and its label strings, and an element
                            // missing either is skipped.
                            if (!(stringObject == null || stringObject2 == null)) {
                                String promptKey = pluginDataWrapper2.innerData.getStringObject(1936750845);
                                String promptDescription = pluginDataWrapper2.innerData.getStringObject(1020837260);
                                PromptRecord promptRecord = new PromptRecord();
                                promptRecord.promptId = stringObject;
                                promptRecord.label = stringObject2;
                                promptRecord.key = promptKey;
                                promptRecord.description = promptDescription;
                                promptRecord.index = i;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                newArrayList5.add(promptRecord);
                            }
                            i = i2;
                        }
                    }
                    // An empty result removes the media's cache entry instead of storing an empty
                    // list, so a null pool clears any earlier prompts for that id.
                    if (arrayList.isEmpty()) {
                        promptCache.entries.remove(stringField);
                    } else {
                        promptCache.entries.put(stringField, arrayList);
                    }
                    // The tier-2 prompt is cached only when the request asks for it and the pool's
                    // first element has a non-empty id string.
                    if (z2 && poolEntry != null) {
                        String stringObject3 = poolEntry.innerData.getStringObject(1634460456);
                        if (!(stringObject3 == null || stringObject3.length() == 0)) {
                            String stringObject4 = poolEntry.innerData.getStringObject(1634460456);
                            String stringObject5 = poolEntry.innerData.getStringObject(1634040018);
                            String stringObject6 = poolEntry.innerData.getStringObject(1936750845);
                            String stringObject7 = poolEntry.innerData.getStringObject(1020837260);
                            XDTMetaAIMediaSuggestedPromptInfoImpl xDTMetaAIMediaSuggestedPromptInfoImpl = new XDTMetaAIMediaSuggestedPromptInfoImpl(stringObject5, stringObject7, stringObject4, stringObject6);
                            PromptDataCache promptDataCache = (PromptDataCache) CollectionUtils4.getOrCreate(userSession6, PromptDataCache.class, BundleUtils2.newIntHolderB(154));
                            XDTClipsMetaAIContentDeepDivePromptDataImpl promptData = MultiTaskCallback.buildDeepDivePrompt(multiEntryGraphQLModel, xDTMetaAIMediaSuggestedPromptInfoImpl);
                            promptDataCache.entries.put(stringField, promptData);
                        }
                    }
                    String stringObject8 = entry != null ? entry.innerData.getStringObject(1634460456) : null;
                    String str3;
                    String str5;
                    String str6;
                    // With no first entry all four prompt info fields are null, yet a prompt is
                    // still built from the model's own title fields.
                    if (entry != null) {
                        str3 = entry.innerData.getStringObject(1634040018);
                        str5 = entry.innerData.getStringObject(1936750845);
                        str6 = entry.innerData.getStringObject(1020837260);
                    } else {
                        str5 = null;
                        str6 = str5;
                        str3 = str6;
                    }
                    XDTClipsMetaAIContentDeepDivePromptDataImpl promptData2 = MultiTaskCallback.buildDeepDivePrompt(multiEntryGraphQLModel, new XDTMetaAIMediaSuggestedPromptInfoImpl(str3, str6, stringObject8, str5));
                    // Media with a non-empty children list is checked against two gates. When the
                    // chosen gate check passes, the result is recorded with true and continue
                    // skips the dispatch. Otherwise, and for media without children, the media is
                    // dispatched and then recorded with false.
                    if (media != null) {
                        List list3 = media.metadata.children;
                        if (list3 != null && !list3.isEmpty()) {
                            boolean z3 = CollectionUtils4.isEnabled(ExperimentGate3.getConfig(userSession6, false), 36320322219226536L);
                            ConfigReader config = ExperimentGate3.getConfig(userSession6, false);
                            if (z3 ? !CollectionUtils4.isEnabled(config, 36318148967147420L)
                                    : !BundleUtils2.getMobileConfigBool(ExperimentGroup.DEFAULT, config, 36318148967147420L)) {
                                Number parseLongOrNull = NumberParser.parseLongOrNull(stringField);
                                if (parseLongOrNull != null) {
                                    SuggestionsRequestImpl.recordResult(multiEntryGraphQLModel, suggestionsRequestImpl, contentDeepDiveSurface, parseLongOrNull.longValue(), true);
                                }
                                continue;
                            }
                        }
                        MediaDispatcher.dispatch(media, new MultiModeFunction(16, promptData2, media), 0);
                    }
                    // A media id that does not parse as a long is never recorded.
                    Number parseLongOrNull2 = NumberParser.parseLongOrNull(stringField);
                    if (parseLongOrNull2 != null) {
                        SuggestionsRequestImpl.recordResult(multiEntryGraphQLModel, suggestionsRequestImpl, contentDeepDiveSurface, parseLongOrNull2.longValue(), false);
                    }
                }
            }
        }
    }

    /**
     * Copies three string fields from the model into the builder and attaches the given prompt
     * info; both the tier-2 prompt and the first-entry prompt are built this way.
     */
    public static XDTClipsMetaAIContentDeepDivePromptDataImpl buildDeepDivePrompt(PluginDataWrapper pluginDataWrapper, XDTMetaAIMediaSuggestedPromptInfo xDTMetaAIMediaSuggestedPromptInfo) {
        DeepDivePromptDataBuilder builder = XDTClipsMetaAIContentDeepDivePromptData.builder();
        builder.title = pluginDataWrapper.innerData.getStringObject(1876630858);
        builder.subtitle = pluginDataWrapper.innerData.getStringObject(1403001421);
        builder.body = pluginDataWrapper.innerData.getStringObject(327301214);
        builder.setInfo(xDTMetaAIMediaSuggestedPromptInfo);
        return builder.build();
    }
}
