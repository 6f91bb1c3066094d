/*
 * Fetches a small social-context sample for the session's user and turns it into a checked list of
 * at most three entries. fetchSocialContext sends a GraphQL query with both cache ages set to zero
 * and suspends until the query completes. It then walks from the social context to the visible
 * profile and on to its entry list. Each entry needs a non-blank name and a non-blank trimmed
 * subtitle, with a second text field as fallback, and its URL is kept only if it passes the https
 * checks. A missing node, a failure result, an invalid entry, an empty or over-long list, or a
 * duplicate name gives null. Otherwise a SocialContextResult wraps an immutable list of the
 * entries.
 */
package com.dalnera.barcelona.museinstall.data;

import X.CaptionFailure;
import X.CollectionHelpers;
import X.CollectionUtils;
import X.Continuation;
import X.Converters;
import X.CoroutineHelper;
import X.CoroutineSingletons;
import X.EntryHelpers;
import X.ErrorResultFactory;
import X.GraphQLModel;
import X.GraphQLNode;
import X.GraphQLRequest;
import X.ItasContext;
import X.ListFactory;
import X.LoadPageContinuation;
import X.LookupHelper;
import X.MapToList;
import X.NoVariables;
import X.NullSentinel;
import X.ParamsMap;
import X.ProfileEntryModel;
import X.RequestBuilder;
import X.Result;
import X.ResultUnwrapper;
import X.SendParams;
import X.SessionGraphQL;
import X.SessionHelper;
import X.SocialContextEntry;
import X.SocialContextModel;
import X.SocialContextResult;
import X.StringSplitter;
import X.Success;
import X.UriParser;
import X.VisibleProfileModel;

import android.net.Uri;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.TreeMap;

import redex.$StoreFenceHelper;

public final class BcnMuseSocialContextRepository {
    /**
     * The class has no fields, so this single instance can serve every caller.
     */
    public static final BcnMuseSocialContextRepository INSTANCE = new BcnMuseSocialContextRepository(0);

    public BcnMuseSocialContextRepository() {
    }

    /**
     * Returns a SocialContextResult, null, or COROUTINE_SUSPENDED while the query runs. A result
     * that is neither Success nor CaptionFailure throws.
     */
    public final Object fetchSocialContext(UserSession userSession, Continuation continuation) {
        LoadPageContinuation loadPageContinuation;
        int i;
        // Resume the caller's state machine if it is ours, otherwise start a new one.
        if (continuation instanceof LoadPageContinuation && (loadPageContinuation = (LoadPageContinuation) continuation).typeId == 52 && ((i = loadPageContinuation.label) & Integer.MIN_VALUE) != 0) {
            loadPageContinuation.label = i - Integer.MIN_VALUE;
        } else {
            loadPageContinuation = new LoadPageContinuation(this, continuation, 52);
        }
        Object obj = loadPageContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = loadPageContinuation.label;
        if (i2 != 0) {
            if (i2 != 1) {
                throw CollectionHelpers.createIllegalStateException();
            }
            ResultUnwrapper.throwOnFailure(obj);
        } else {
            ParamsMap buildParams = CoroutineHelper.buildParams(obj);
            // The second parameter map stays empty, and the request carries NoVariables.
            ParamsMap newParamsMap = CollectionHelpers.newParamsMap();
            ItasContext defaultItasContext = EntryHelpers.defaultItasContext();
            TreeMap treeMap = CollectionHelpers.toTreeMap(buildParams);
            TreeMap treeMap2 = CollectionHelpers.toTreeMap(newParamsMap);
            NoVariables noVariables = NoVariables.INSTANCE;
            ArrayList newArrayList = CollectionHelpers.newArrayList();
            PandoGraphQLRequest buildRequest = RequestBuilder.buildRequest(defaultItasContext, "BcnMuseVisibleProfileSampleQuery", LookupHelper.get(9), newArrayList, treeMap, treeMap2, noVariables);
            ((GraphQLRequest) buildRequest).setFreshCacheAgeMs(0L);
            ((GraphQLRequest) buildRequest).setMaxToleratedCacheAgeMs(0L);
            ((GraphQLRequest) buildRequest).setRequestPurpose(2);
            // The label is set before executeQuery, so a resumption lands in the label 1 branch,
            // which only rethrows a failure before the result is read.
            loadPageContinuation.label = 1;
            obj = IgGraphQLQueryExecutorExtensionsKt.executeQuery(SessionGraphQL.get(userSession), buildRequest, loadPageContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result result = (Result) obj;
        if (result instanceof Success) {
            GraphQLModel model = SessionHelper.getModel(result);
            if (model != null) {
                GraphQLData innerData = model.innerData;
                Class modelClass = model.getClass();
                // BTN is tried first, and a non-null value is reused, with NullSentinel mapped
                // back to null. Otherwise the model is built from C4R's data, or left null if that
                // data is absent, and passed to EP8 with the class and field key.
                Object socialContextObj = innerData.BTN(-1416436965, modelClass);
                SocialContextModel socialContextModel = null;
                if (socialContextObj != null) {
                    if (socialContextObj == NullSentinel.INSTANCE) {
                        socialContextObj = null;
                    }
                } else {
                    GraphQLData data = innerData.C4R(-1416436965);
                    if (data != null) {
                        socialContextModel = new SocialContextModel(data);
                    }
                    socialContextObj = socialContextModel;
                    innerData.EP8(modelClass, socialContextModel, -1416436965);
                }
                GraphQLModel socialContext = (GraphQLModel) socialContextObj;
                if (socialContext != null) {
                    GraphQLData socialContextData = socialContext.innerData;
                    Class socialContextClass = socialContext.getClass();
                    // The visible profile node is read with the same BTN, C4R and EP8 pattern used
                    // above.
                    Object visibleProfileObj = socialContextData.BTN(-1600935854, socialContextClass);
                    VisibleProfileModel visibleProfileModel = null;
                    if (visibleProfileObj != null) {
                        if (visibleProfileObj == NullSentinel.INSTANCE) {
                            visibleProfileObj = null;
                        }
                    } else {
                        GraphQLData data = socialContextData.C4R(-1600935854);
                        if (data != null) {
                            visibleProfileModel = new VisibleProfileModel(data);
                        }
                        visibleProfileObj = visibleProfileModel;
                        socialContextData.EP8(socialContextClass, visibleProfileModel, -1600935854);
                    }
                    GraphQLModel visibleProfile = (GraphQLModel) visibleProfileObj;
                    if (visibleProfile != null) {
                        GraphQLData visibleProfileData = visibleProfile.innerData;
                        Class visibleProfileClass = visibleProfile.getClass();
                        // The entry list follows the same pattern. A non-null BTN value goes
                        // through asCachedValue; otherwise each raw item from COm becomes a
                        // ProfileEntryModel, and the list goes to storeList.
                        Object cachedEntries = visibleProfileData.BTN(-1002263574, visibleProfileClass);
                        Object visibleProfileEntries;
                        if (cachedEntries != null) {
                            visibleProfileEntries = CollectionHelpers.asCachedValue(cachedEntries);
                        } else {
                            AbstractCollection rawEntries = visibleProfileData.COm(-1002263574);
                            ArrayList entryModels = CollectionHelpers.newMutableList(rawEntries);
                            Iterator rawIterator = rawEntries.iterator();
                            while (rawIterator.hasNext()) {
                                GraphQLData data = CollectionHelpers.nextData(rawIterator);
                                entryModels.add(new ProfileEntryModel(data));
                            }
                            visibleProfileEntries = GraphQLNode.storeList(visibleProfileData, visibleProfileClass, entryModels, -1002263574);
                        }
                        AbstractCollection asCollection = Converters.asCollection(visibleProfileEntries);
                        // With more than three entries no entry is read at all. For example, four
                        // entries skip this block and reach the final null.
                        if (asCollection.size() <= 3) {
                            ArrayList newMutableList = CollectionHelpers.newMutableList(asCollection);
                            Iterator it = asCollection.iterator();
                            while (it.hasNext()) {
                                GraphQLModel profileEntryModel = EntryHelpers.nextModel(it);
                                String name = MapToList.readName(profileEntryModel);
                                // One entry with a missing or blank name makes the whole result
                                // null, not just that entry.
                                if (name == null || StringSplitter.isBlank(name)) {
                                    return null;
                                }
                                String subtitleText = Converters.readSubtitleText(profileEntryModel.innerData);
                                String trimmedSubtitle;
                                // The subtitle is the trimmed subtitle text. If that text is null,
                                // trims to null or is empty, the trimmed fallback text is used,
                                // and if that is also null or empty the method returns null.
                                if (subtitleText == null || (trimmedSubtitle = ErrorResultFactory.trimOrNull(subtitleText)) == null || trimmedSubtitle.length() <= 0) {
                                    String fallbackText = MapToList.readFallbackText(profileEntryModel);
                                    if (fallbackText == null) {
                                        return null;
                                    }
                                    trimmedSubtitle = ErrorResultFactory.trimOrNull(fallbackText);
                                    if (trimmedSubtitle == null || trimmedSubtitle.length() <= 0) {
                                        return null;
                                    }
                                }
                                String url = CoroutineHelper.readUrl(profileEntryModel.innerData);
                                // Keep only https URLs with a host, no user info and the default port.
                                if (url != null && !StringSplitter.isBlank(url)) {
                                    Uri parse = null;
                                    try {
                                        parse = UriParser.parse(url);
                                    } catch (SecurityException | UnsupportedOperationException e) {
                                        // An unparsable URL is dropped below.
                                    }
                                    // A null parse or any scheme other than https clears the URL.
                                    // For https, a blank or missing host, any user info, or an
                                    // explicit port other than 443 also clears it; port 8443 is
                                    // rejected, while 443 or no port (-1) is kept.
                                    if (parse != null && "https".equals(parse.getScheme())) {
                                        String host = parse.getHost();
                                        if (host == null || StringSplitter.isBlank(host) || parse.getUserInfo() != null
                                                || parse.getPort() != -1 && parse.getPort() != 443) {
                                            url = null;
                                        }
                                    } else {
                                        url = null;
                                    }
                                } else {
                                    url = null;
                                }
                                // A dropped URL only leaves url null; the entry is still added
                                // with its name and subtitle.
                                SocialContextEntry socialContextEntry = new SocialContextEntry();
                                socialContextEntry.name = name;
                                socialContextEntry.subtitle = trimmedSubtitle;
                                socialContextEntry.url = url;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                newMutableList.add(socialContextEntry);
                            }
                            // A second pass over the built list requires it to be non-empty, to
                            // hold at most three entries, and to have a non-blank name and
                            // subtitle in each entry; otherwise null is returned.
                            if (!newMutableList.isEmpty() && newMutableList.size() <= 3) {
                                if (!(newMutableList instanceof Collection) || !newMutableList.isEmpty()) {
                                    for (SocialContextEntry entry : (ArrayList<SocialContextEntry>) newMutableList) {
                                        if (!StringSplitter.isBlank(entry.name)) {
                                            if (StringSplitter.isBlank(entry.subtitle)) {
                                                return null;
                                            }
                                            continue;
                                        }
                                        return null;
                                    }
                                }
                                // Names are gathered in list order for the uniqueness test below.
                                // For example, names A, B, A give a set of size 2 against a list
                                // of 3, so the method falls through to null.
                                ArrayList names = CollectionHelpers.newMutableList(newMutableList);
                                Iterator it2 = newMutableList.iterator();
                                while (it2.hasNext()) {
                                    names.add(((SocialContextEntry) it2.next()).name);
                                }
                                // Names must be unique.
                                if (CollectionUtils.toDistinctSet(names).size() == newMutableList.size()) {
                                    // The result holds an immutable list built from the entries in
                                    // query order.
                                    SendParams sendParams = ListFactory.createImmutableList(newMutableList);
                                    SocialContextResult socialContextResult = new SocialContextResult();
                                    socialContextResult.sendParams = sendParams;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    return socialContextResult;
                                }
                            }
                        }
                    }
                }
            }
            // Reached for a Success whose model or any node along the path is missing, or whose
            // entries fail a check.
            return null;
        }
        // A CaptionFailure is treated as no data and returns null, while any other Result type
        // throws.
        if (!(result instanceof CaptionFailure)) {
            throw CollectionHelpers.createUnexpectedResultException();
        }
        return null;
    }

    public BcnMuseSocialContextRepository(int i) {
    }
}
