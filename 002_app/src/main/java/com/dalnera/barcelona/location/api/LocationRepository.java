/*
 * Fetches place data over GraphQL for a user session and turns the responses into LocationModel
 * values. searchPlaces prepares a normalized query, a fresh rank token and optional coordinates,
 * then calls fetchMetaPlaces to run the places search. It reads the response's pinned place and
 * place list into a SearchResult. fetchMetaPlace requests one place by id with its address and
 * contact fields and passes the model to cacheModel, which merges it into locationCache under the
 * numeric place id. Each suspending method is a resumable state machine: it returns
 * COROUTINE_SUSPENDED while its request is pending and is re-entered with label 1 to finish.
 */
package com.dalnera.barcelona.location.api;

import X.ArgKeys;
import X.CachedFieldReader;
import X.CallInput;
import X.CollectionHelper;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CoroutineUtils2;
import X.EmptyReadOnlyList;
import X.ErrorResult;
import X.FetchMetaPlaceQueryType;
import X.GraphQLNode;
import X.GraphQLRequestBuilder;
import X.GraphQlExecutor;
import X.GraphQlInputs;
import X.InstanceFactory;
import X.MetaPlaceResponse;
import X.MetaPlacesQueryType;
import X.MetaPlacesResponse;
import X.NodeElementWrapper;
import X.NodeFields;
import X.NodeWrapper;
import X.NullSentinel;
import X.ParamsBuilder;
import X.QueryNormalizer;
import X.ReadOnlyList;
import X.ReadOnlyLists;
import X.RepositoryContinuation;
import X.RequestContext;
import X.RequestExecutor2;
import X.Result;
import X.ResultChecks;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.SearchResult;
import X.SuccessResult;

import android.location.Location;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.barcelona.location.model.LocationModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import redex.$StoreFenceHelper;

/**
 * Holds the session whose executor serves the queries and a cache of detailed place models. Only
 * fetchMetaPlace writes to that cache; searchPlaces results are never stored in it.
 */
public final class LocationRepository {
    /**
     * Passed to fetchMetaPlaces by searchPlaces, and used by fetchMetaPlace to get the GraphQL
     * executor.
     */
    public UserSession userSession;
    /**
     * Keys are boxed Long ids taken from LocationModel.timestamp; values are the models written or
     * merged by cacheModel.
     */
    public Map locationCache;

    /**
     * Returns the instance from CoroutineUtils.getUserScoped, keyed by the session and this class,
     * with an InstanceFactory bound to the session for building it.
     */
    public static final LocationRepository getInstance(UserSession session) {
        return (LocationRepository) CoroutineUtils.getUserScoped(session, LocationRepository.class,
                new InstanceFactory(session, 26));
    }

    /**
     * Runs the places search query and returns the unwrapped success payload, or null when the
     * executor reports an ErrorResult. The repository argument only seeds the continuation state,
     * and the session supplies the executor. Null coordinates, rank token or pinned id are handed
     * to CallInput.put as they are.
     */
    public static final Object fetchMetaPlaces(LocationRepository repository, UserSession session, Double longitude,
            Double latitude, String rankToken, String query, String pinnedPlaceId, Continuation continuation) {
        RepositoryContinuation state;
        int label;
        // Reuse the continuation when it is this call's own state machine being resumed
        if (continuation instanceof RepositoryContinuation
                && (state = (RepositoryContinuation) continuation).typeId == 49
                && ((label = state.label) & 0x80000000) != 0) {
            // Subtracting Integer.MIN_VALUE clears the sign bit that marks a resume, so a stored
            // label of 0x80000001 wraps back to 1 and control goes to the post-request branch.
            state.label = label - Integer.MIN_VALUE;
        } else {
            // Any other continuation is wrapped in a new state starting at label 0, so the request
            // is built and sent from scratch.
            state = RepositoryContinuation.create(repository, continuation, 49);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        // Label 0 is the first entry. Label 1 means the method resumed after the request, with the
        // outcome in state.result. Any other label throws.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            // A failure stored as the resumed result is rethrown here before the cast to Result
            // below.
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            GraphQlExecutor executor = CoroutineUtils2.getExecutor(session);
            ParamsBuilder params = CoroutineUtils.newParamsBuilder();
            // No values are added to options in this method before it is turned into the options
            // map.
            ParamsBuilder options = CoroutineUtils.newParamsBuilder();
            // The search text, coordinates, rank token and pinned id all go into one call input
            // object under their own names.
            CallInput callInput = GraphQlInputs.newCallInput(GraphQlCallInput.A02, query, "search_query");
            CallInput.put(callInput, longitude, "longitude");
            CallInput.put(callInput, latitude, "latitude");
            CallInput.put(callInput, rankToken, "rank_token");
            CallInput.put(callInput, pinnedPlaceId, "pinned_meta_place_id");
            // The filled call input is nested into the params builder's input under the key from
            // ArgKeys.get(691). The request variables are then taken from that same input.
            String inputKey = ArgKeys.get(691);
            GraphQlCallInput input = params.callInput;
            GraphQlInputs.setInput(callInput, input, inputKey);
            RequestContext context = CollectionHelper.defaultRequestContext();
            TreeMap variables = input.A04();
            TreeMap optionsMap = CoroutineUtils.toTreeMap(options);
            MetaPlacesQueryType queryType = MetaPlacesQueryType.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.build(context, "MetaPlacesQuery", "xdt_meta_places",
                    CoroutineUtils.newArrayList(), variables, optionsMap, queryType);
            // The label is set to 1 before executing. If the executor suspends and later resumes
            // this state, control enters the label-1 branch instead of rebuilding the request.
            state.label = 1;
            result = RequestExecutor2.execute(executor, request, state);
            if (result == suspended) {
                return suspended;
            }
        }
        // A SuccessResult yields its unwrapped data and an ErrorResult yields null instead of
        // throwing. Any other Result subtype throws.
        Result queryResult = (Result) result;
        if (queryResult instanceof SuccessResult) {
            return ResultUnwrapper.unwrap(queryResult);
        }
        if (!(queryResult instanceof ErrorResult)) {
            throw CoroutineUtils.noWhenBranchMatched();
        }
        return null;
    }

    /**
     * Searches places near an optional location and returns a SearchResult holding an optional
     * pinned place and a read-only list of places. A missing response, missing data or missing
     * list gives an empty list rather than null.
     */
    public final Object searchPlaces(Location location, String query, String pinnedPlaceId, Continuation continuation) {
        RepositoryContinuation state;
        int label;
        // Reuse the continuation when it is this call's own state machine being resumed
        if (continuation instanceof RepositoryContinuation
                && (state = (RepositoryContinuation) continuation).typeId == 48
                && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = RepositoryContinuation.create(this, continuation, 48);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        LocationModel model = null;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            // A new rank token is generated for each search, so two calls with the same query send
            // different tokens.
            String normalizedQuery = QueryNormalizer.normalize(query);
            String rankToken = CoroutineUtils.newRankToken();
            UserSession session = userSession;
            Double longitude;
            Double latitude;
            // Latitude and longitude are either both set from the location or both null.
            if (location != null) {
                double locationLongitude = location.getLongitude();
                longitude = new Double(locationLongitude);
                double locationLatitude = location.getLatitude();
                latitude = new Double(locationLatitude);
            } else {
                longitude = null;
                latitude = null;
            }
            // Setting the label before the call lets a resumed state skip straight to parsing the
            // response.
            state.label = 1;
            result = fetchMetaPlaces(this, session, longitude, latitude, rankToken, normalizedQuery, pinnedPlaceId,
                    state);
            if (result == suspended) {
                return suspended;
            }
        }
        // After a resume this holds what fetchMetaPlaces returned, which is null when it received
        // an ErrorResult.
        MetaPlacesResponse response = (MetaPlacesResponse) result;
        ReadOnlyList places;
        if (response != null) {
            GraphQLNode data = response.getData();
            if (data != null) {
                GraphQLData innerData = data.innerData;
                Class nodeClass = data.getClass();
                // The pinned field is first looked up in the node's per-class cache. NullSentinel
                // marks a field that was already read and found absent, so it maps to null without
                // being read again.
                Object cached = innerData.BTN(481355028, nodeClass);
                NodeWrapper wrapper = null;
                if (cached != null) {
                    if (cached == NullSentinel.INSTANCE) {
                        cached = null;
                    }
                } else {
                    // On a cache miss the raw field is read and wrapped if present. The wrapper,
                    // or null, is stored back with EP8 so later reads take the cached path.
                    GraphQLData fieldData = innerData.C4R(481355028);
                    if (fieldData != null) {
                        wrapper = new NodeWrapper(fieldData);
                    }
                    cached = wrapper;
                    innerData.EP8(nodeClass, wrapper, 481355028);
                }
                GraphQLNode pinnedNode = (GraphQLNode) cached;
                if (pinnedNode != null) {
                    // The model's timestamp is the meta place id parsed as a long. Long.parseLong
                    // throws NumberFormatException for a null or non-numeric id, and that
                    // exception ends the whole search.
                    long timestamp = Long.parseLong(NodeFields.getMetaPlaceId(pinnedNode));
                    String placeId = pinnedNode.innerData.COw(3373707);
                    String phone = pinnedNode.innerData.C4O(-2060497896);
                    // Pinned and listed places carry only the place id, phone and this numeric id.
                    // Coordinates and address fields stay null; only fetchMetaPlace fills them.
                    model = new LocationModel(null, null, placeId, null, null, null, null, null, null, null, phone,
                            null, timestamp);
                }
            }
            // Data is read again for the list, so a response without data still produces an empty
            // list alongside a null pinned place.
            GraphQLNode listData = response.getData();
            if (listData != null) {
                GraphQLData innerData = listData.innerData;
                Class nodeClass = listData.getClass();
                Object cached = innerData.BTN(-985774004, nodeClass);
                Object items;
                if (cached != null) {
                    // A cached list is reused as is, without re-wrapping its items.
                    items = CoroutineUtils.castCached(cached);
                } else {
                    // On a miss each raw item is wrapped in a NodeElementWrapper, and cacheList
                    // stores the new list and returns the items used below.
                    AbstractCollection rawItems = innerData.COm(-985774004);
                    AbstractCollection wrappedItems = CoroutineUtils.newArrayListSized(rawItems);
                    Iterator iterator = rawItems.iterator();
                    while (iterator.hasNext()) {
                        GraphQLData itemData = CoroutineUtils.nextData(iterator);
                        wrappedItems.add(new NodeElementWrapper(itemData));
                    }
                    items = CachedFieldReader.cacheList(innerData, nodeClass, wrappedItems, -985774004);
                }
                AbstractCollection nodes = ResultUtils.asCollection(items);
                AbstractCollection models = CoroutineUtils.newArrayList();
                Iterator iterator = nodes.iterator();
                // Each node becomes the same reduced model as the pinned place, kept in response
                // order.
                while (iterator.hasNext()) {
                    GraphQLNode node = CollectionHelper.nextNode(iterator);
                    long timestamp = Long.parseLong(NodeFields.getMetaPlaceId(node));
                    String placeId = node.innerData.COw(3373707);
                    String phone = node.innerData.C4O(-2060497896);
                    models.add(new LocationModel(null, null, placeId, null, null, null, null, null, null, null, phone,
                            null, timestamp));
                }
                // A null copy falls back to the shared empty list, so callers never see null
                // places.
                places = ReadOnlyLists.copyOf(models);
                if (places == null) {
                    places = EmptyReadOnlyList.INSTANCE;
                }
            } else {
                places = EmptyReadOnlyList.INSTANCE;
            }
        } else {
            places = EmptyReadOnlyList.INSTANCE;
        }
        // pinnedPlace stays null when the response, its data or the pinned field is missing.
        SearchResult searchResult = new SearchResult();
        searchResult.pinnedPlace = model;
        searchResult.places = places;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return searchResult;
    }

    /**
     * Fetches one place by id and returns its full LocationModel. It returns null when the result
     * is an ErrorResult or when the response or place node is missing.
     */
    public final Object fetchMetaPlace(String metaPlaceId, Continuation continuation) {
        RepositoryContinuation state;
        int label;
        // Reuse the continuation when it is this call's own state machine being resumed
        if (continuation instanceof RepositoryContinuation
                && (state = (RepositoryContinuation) continuation).typeId == 50
                && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = RepositoryContinuation.create(this, continuation, 50);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ParamsBuilder params = GraphQlInputs.newParamsBuilder(result);
            ParamsBuilder options = CoroutineUtils2.newParamsBuilder(metaPlaceId);
            // The id is the only variable this method puts on the request.
            params.putString("id", metaPlaceId);
            RequestContext context = CollectionHelper.defaultRequestContext();
            TreeMap variables = CoroutineUtils.toTreeMap(params);
            TreeMap optionsMap = CoroutineUtils.toTreeMap(options);
            FetchMetaPlaceQueryType queryType = FetchMetaPlaceQueryType.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.build(context, "FetchMetaPlaceQuery",
                    "fetch__XDTMetaPlaceDict", CoroutineUtils.newArrayList(), variables, optionsMap, queryType);
            // The executor comes from the repository's own session, not from a parameter.
            GraphQlExecutor executor = CoroutineUtils2.getExecutor(userSession);
            state.label = 1;
            result = IgGraphQLQueryExecutorExtensionsKt.executeQuery(executor, request, state);
            if (result == suspended) {
                return suspended;
            }
        }
        // A SuccessResult is unpacked below. An ErrorResult falls through to return null, and any
        // other Result subtype throws.
        Result queryResult = (Result) result;
        if (queryResult instanceof SuccessResult) {
            MetaPlaceResponse response = (MetaPlaceResponse) ResultUtils.getSuccessData(queryResult);
            if (response != null) {
                GraphQLNode node = response.getPlace();
                if (node != null) {
                    // Coordinates are read as primitive doubles and then boxed, so this model
                    // always has non-null latitude and longitude, unlike search results.
                    long timestamp = Long.parseLong(NodeFields.getMetaPlaceId(node));
                    String placeId = node.innerData.COw(3373707);
                    double latitudeValue = node.innerData.COn(-1439978388);
                    double longitudeValue = node.innerData.COn(137365935);
                    String address = node.innerData.C4O(-1921392712);
                    String city = node.innerData.C4O(830244817);
                    String region = node.innerData.C4O(498460430);
                    String country = node.innerData.C4O(393489182);
                    String postalCode = node.innerData.C4O(-2053263135);
                    String title = node.innerData.C4O(957831062);
                    String subtitle = node.innerData.C4O(3053931);
                    String phone = node.innerData.C4O(-2060497896);
                    String website = node.innerData.C4O(1543126685);
                    Double latitude = new Double(latitudeValue);
                    Double longitude = new Double(longitudeValue);
                    LocationModel model = new LocationModel(latitude, longitude, placeId, title, subtitle, address,
                            city, region, country, postalCode, phone, website, timestamp);
                    // The cache receives a merged model, but the caller gets this freshly built
                    // one, whose null fields are not back-filled from earlier entries.
                    cacheModel(model);
                    return model;
                }
            }
        } else if (!(queryResult instanceof ErrorResult)) {
            throw CoroutineUtils.noWhenBranchMatched();
        }
        return null;
    }

    /**
     * Stores a model under its numeric id and merges it with any model already held for that id.
     * The argument is dereferenced at once, so it must not be null.
     */
    public final void cacheModel(LocationModel locationModel) {
        long timestamp = locationModel.timestamp;
        Map map = locationCache;
        Long key = timestamp;
        // For a repeat id, each field listed below keeps the new value unless it is null, in which
        // case the cached value is used. For example, a new model with city null and a cached city
        // of Lyon produces a merged model whose city is Lyon. The cachedModel null checks cover an
        // id mapped to null.
        if (map.containsKey(key)) {
            // Fill the new model's missing fields from the cached one
            LocationModel cachedModel = (LocationModel) map.get(key);
            Double latitude = locationModel.latitude;
            String postalCode = null;
            if (latitude == null) {
                if (cachedModel != null) {
                    latitude = cachedModel.latitude;
                } else {
                    latitude = null;
                }
            }
            Double longitude = locationModel.longitude;
            if (longitude == null) {
                if (cachedModel != null) {
                    longitude = cachedModel.longitude;
                } else {
                    longitude = null;
                }
            }
            String title = locationModel.title;
            if (title == null) {
                if (cachedModel != null) {
                    title = cachedModel.title;
                } else {
                    title = null;
                }
            }
            String subtitle = locationModel.subtitle;
            if (subtitle == null) {
                if (cachedModel != null) {
                    subtitle = cachedModel.subtitle;
                } else {
                    subtitle = null;
                }
            }
            String address = locationModel.address;
            if (address == null) {
                if (cachedModel != null) {
                    address = cachedModel.address;
                } else {
                    address = null;
                }
            }
            String city = locationModel.city;
            if (city == null) {
                if (cachedModel != null) {
                    city = cachedModel.city;
                } else {
                    city = null;
                }
            }
            String region = locationModel.region;
            if (region == null) {
                if (cachedModel != null) {
                    region = cachedModel.region;
                } else {
                    region = null;
                }
            }
            String country = locationModel.country;
            if (country == null) {
                if (cachedModel != null) {
                    country = cachedModel.country;
                } else {
                    country = null;
                }
            }
            // Postal code follows the same rule, with postalCode starting as null so that it stays
            // null when both sources lack it.
            String newPostalCode = locationModel.postalCode;
            if (newPostalCode == null) {
                if (cachedModel != null) {
                    postalCode = cachedModel.postalCode;
                }
            } else {
                postalCode = newPostalCode;
            }
            // placeId, phone and website always come from the new model, even when null, so a
            // later fetch can replace cached values of these fields with null.
            String placeId = locationModel.placeId;
            String phone = locationModel.phone;
            String website = locationModel.website;
            // The merged model is a new instance that replaces the cached one. The early return
            // keeps the unmerged model from being stored afterwards.
            map.put(key, new LocationModel(latitude, longitude, placeId, title, subtitle, address, city, region,
                    country, postalCode, phone, website, timestamp));
            return;
        }
        // The first model seen for an id is stored as the caller's own instance.
        map.put(key, locationModel);
    }
}
