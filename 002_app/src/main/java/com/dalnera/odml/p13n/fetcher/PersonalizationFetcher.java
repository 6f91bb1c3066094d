/*
 * Fetches personalization features with one GraphQL query and turns the response into a list of
 * UseCaseResult records, logging a marker outcome for the query, for each use case and for each
 * feature lookup. fetchFeatures is a suspending state machine: its first pass builds and executes
 * the request, and a resumed pass picks up the Result. A Success is parsed in two stages. First,
 * every feature entry is collected into a map keyed by feature id; then each use case's list of
 * feature ids is resolved against that map. Failures along the way are logged and produce null
 * instead of a list, and a fetch error is logged and also produces null.
 */
package com.dalnera.odml.p13n.fetcher;

import X.CollectionHelpers;
import X.IntConstants;
import X.CachedFieldReader;
import X.CoroutineUtils2;
import X.CallInputFactory;
import X.ErrorResult;
import X.CallInput;
import X.NullSentinel;
import X.AdLookup;
import X.CardFieldReader;
import X.ErrorInfo;
import X.Clock;
import X.MarkerLogger;
import X.Continuation;
import X.CoroutineSingletons;
import X.ContextHolder;
import X.Pair;
import X.AutoCloser;
import X.ResultUtils;
import X.RequestContext;
import X.GraphListResolver;
import X.GraphQLNode;
import X.Success;
import X.Result;
import X.LazyValue;
import X.AppIdProvider;
import X.ParamsBuilder;
import X.GraphQLRequestBuilder;
import X.GraphQlExecutor;
import X.DurationUnit;
import X.DurationFactory;
import X.DurationConverter;
import X.ResponseWrapper;
import X.DoubleFieldReader;
import X.Preconditions;
import X.SessionEnder;
import X.FetchFeaturesContinuation;
import X.EmptyParams;
import X.FeatureEntryNode;
import X.FeatureNode;
import X.UseCaseFeaturesNode;
import X.UseCaseNode;
import X.PersonalizationNode;
import X.UseCaseResult;
import X.MarkerLoggerHolder;
import X.MarkerSession;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;
import com.dalnera.odml.p13n.room.Feature;
import com.dalnera.odml.p13n.room.FeatureType;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class PersonalizationFetcher {
	/**
	 * Supplies the fetch time stored as fetchedAt on each accepted use case.
	 */
	public Clock clock;
	/**
	 * Read for the boolean flag that is sent as the request's test_mode input.
	 */
	public ContextHolder experimentStore;
	public UserSession userSession;
	/**
	 * Receives every marker this class logs, whether through sessions or through direct log calls.
	 */
	public MarkerLoggerHolder markerLogger;
	/**
	 * Resolved on each first pass of fetchFeatures to get the GraphQlExecutor that runs the query.
	 */
	public LazyValue executorProvider;
	public Function0 callback;

	/**
	 * Logs one marker session for a single feature outcome. Result code 0 maps to SUCCESS, 1 maps
	 * to FAILURE_FEATURE_NOT_FOUND, and any other code maps to FAILURE_FEATURE_ID_CONFLICT;
	 * callers here pass 0, 1 or 2. useCaseId and useCaseVersion are null when a conflict is found
	 * while the feature map is built, before any use case is known.
	 */
	private final void logFeatureResult(Double value, Integer result, String useCaseId, String useCaseVersion, final int featureId) {
		MarkerLoggerHolder holder = this.markerLogger;
		MarkerSession session = new MarkerSession(holder, 719797721);
		try {
			int intValue = result.intValue();
			String resultName;
			if (intValue != 0) {
				if (intValue != 1) {
					resultName = "FAILURE_FEATURE_ID_CONFLICT";
				} else {
					resultName = "FAILURE_FEATURE_NOT_FOUND";
				}
			} else {
				resultName = "SUCCESS";
			}
			session.annotateString("parse_feature_result", resultName);
			session.annotateString("use_case_id", useCaseId);
			session.annotateString("use_case_version", useCaseVersion);
			session.annotateInt("feature_id", featureId);
			// Conflict and not-found calls pass a null value, so feature_value is annotated only
			// for features that were found.
			if (value != null) {
				((MarkerLogger) session.markerHolder.lazyLogger.getValue()).markerAnnotate(719797721, session.markerId, "feature_value", value.doubleValue());
			}
		} catch (Throwable e) {
			// If annotating throws, the session is closed with the throwable and the throwable
			// propagates, so SessionEnder.end is reached only on the normal path.
			try {
				throw e;
			} finally {
				AutoCloser.closeSuppressed(session, e);
			}
		}
		SessionEnder.end(session);
	}

	/**
	 * Logs a use case outcome as a single marker event rather than a session. Codes 0 to 4 select
	 * SUCCESS, CACHE_TTL_MISSING, VERSION_MISSING, NULL_FEATURES and FEATURES_MISSING. Any other
	 * code, such as the 5 passed for a missing id, selects FAILURE_USE_CASE_ID_MISSING.
	 */
	private final void logUseCaseResult(String useCaseId, Integer result, String useCaseVersion) {
		MarkerLoggerHolder holder = this.markerLogger;
		// String.valueOf on a null String resolves to the Object overload and yields the text
		// "null", so a missing id or version is still logged as a value.
		Pair useCaseIdPair = CollectionHelpers.pairOf("use_case_id", String.valueOf(useCaseId));
		Pair useCaseVersionPair = CollectionHelpers.pairOf("use_case_version", String.valueOf(useCaseVersion));
		int intValue = result.intValue();
		String messageId;
		if (intValue != 0) {
			if (intValue != 1) {
				if (intValue != 2) {
					if (intValue != 3) {
						if (intValue != 4) {
							messageId = "FAILURE_USE_CASE_ID_MISSING";
						} else {
							messageId = "FAILURE_USE_CASE_FEATURES_MISSING";
						}
					} else {
						messageId = "FAILURE_USE_CASE_NULL_FEATURES";
					}
				} else {
					messageId = "FAILURE_USE_CASE_VERSION_MISSING";
				}
			} else {
				messageId = "FAILURE_USE_CASE_CACHE_TTL_MISSING";
			}
		} else {
			messageId = "SUCCESS";
		}
		holder.log(719788382, CoroutineUtils2.mapOfThree("parse_use_case_result", messageId, useCaseIdPair, useCaseVersionPair));
	}

	/**
	 * Returns the parsed list of UseCaseResult, null after any logged failure, or
	 * COROUTINE_SUSPENDED while the query is in flight. Resumption must come through the
	 * continuation created here, so that the label-driven branch below continues at result
	 * handling.
	 */
	public final Object fetchFeatures(Continuation continuation) {
		// Reuse the continuation when resuming, otherwise start a new state machine
		FetchFeaturesContinuation state;
		if (continuation instanceof FetchFeaturesContinuation) {
			int tag = ((FetchFeaturesContinuation) continuation).tag;
			boolean val = true;
			// Tag 23 marks a continuation built by this method; any other continuation belongs to
			// the caller and is wrapped in a new one.
			if (tag != 23) {
				val = false;
			}

			if (val) {
				state = (FetchFeaturesContinuation) continuation;
				int label = state.label;
				// The sign bit on label is set on resumption, and clearing it restores the step
				// number; for example, 0x80000001 becomes 1. If the bit is not set, a new state
				// machine starts at label 0.
				if ((label & 0x80000000) != 0) {
					state.label = (label - 0x80000000);
				} else {
					state = new FetchFeaturesContinuation(this, continuation, 23, 42);
				}
			} else {
				state = new FetchFeaturesContinuation(this, continuation, 23, 42);
			}
		} else {
			state = new FetchFeaturesContinuation(this, continuation, 23, 42);
		}

		Object result = state.result;
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		int label = state.label;

		Result response;

		// Label 1 means the query already ran and result holds its Result, while label 0 builds
		// and sends the query; any other label throws.
		if (label != 0) {
			if (label != 1) {
				throw CollectionHelpers.illegalState();
			}
			ResultUtils.unwrap(result);
		} else {
			ResultUtils.unwrap(result);
			GraphQlExecutor scope = (GraphQlExecutor) this.executorProvider.getValue();
			ParamsBuilder paramsBuilder = CollectionHelpers.newParamsBuilder();
			ParamsBuilder schemaParamsBuilder = CollectionHelpers.newParamsBuilder();
			CallInputFactory inputFactory = GraphQlCallInput.A02;
			ContextHolder experimentStore = this.experimentStore;
			// test_mode comes from a boolean flag in the experiment store and is placed on a fresh
			// call input.
			Boolean testMode = CoroutineUtils2.booleanFlag(experimentStore, 36321756738305166L);
			CallInput callInput = inputFactory.create();
			CallInput.put(callInput, testMode, "test_mode");

			GraphQlCallInput builtInput = paramsBuilder.callInput;
			// The params builder's input is nested under request_params; the schema-side params
			// stay empty and are passed separately as a TreeMap.
			CachedFieldReader.putInput(callInput, builtInput, "request_params");
			String schemaName = "ig4a-instagram-schema";
			RequestContext context = AppIdProvider.forSchema(schemaName);
			TreeMap requestParams = builtInput.A04();
			TreeMap emptyParams = CollectionHelpers.toTreeMap(schemaParamsBuilder);
			EmptyParams empty = EmptyParams.EMPTY;
			String queryName = "IGAdsPersonalizationMetadataQuery";
			String featureQuery = "xig_ads_personalization_features";
			PandoGraphQLRequest request = GraphQLRequestBuilder.build(context, queryName, featureQuery, CollectionHelpers.newArrayList(), requestParams, emptyParams, empty);

			// The label is advanced before executing, so that if the call suspends, the resumed
			// invocation skips request building and goes straight to the response.
			state.label = 1;
			result = IgGraphQLQueryExecutorExtensionsKt.execute(scope, request, state);
			// If execute finished without suspending, its Result is used directly in this same
			// invocation.
			if (result == suspended) {
				return suspended;
			}
		}

		response = (Result) result;
		// Only Success and ErrorResult are handled; any other Result subtype throws further down.
		if (response instanceof Success) {
			ResponseWrapper wrapper = (ResponseWrapper) ((Success) response).value;

			GraphQLNode graphQLResponse = (GraphQLNode) wrapper.data;
			MarkerLoggerHolder logger = this.markerLogger;
			MarkerSession session = new MarkerSession(logger, 719792754);

			// Stays null unless parsing reaches the use case stage, so a null response, a null
			// personalization node or a feature id conflict makes the method return null.
			ArrayList list = null;
			try {
				if (graphQLResponse != null) {
					// Cached fields hold NullSentinel when the value is known to be null
					GraphQLData innerData = graphQLResponse.innerData;
					Class responseClass = graphQLResponse.getClass();
					// Every field read follows one pattern: BTN returns the cached value, and null
					// means the field has not been read yet, so the raw data is read once,
					// wrapped, and stored back for later reads.
					Object rawNode = innerData.BTN(-1813261136, responseClass);
					PersonalizationNode createdNode = null;
					if (rawNode != null) {
						if (rawNode == NullSentinel.INSTANCE) {
							rawNode = null;
						}
					} else {
						GraphQLData nodeData = innerData.C4R(-1813261136);
						if (nodeData != null) {
							createdNode = new PersonalizationNode(nodeData);
						}
						rawNode = createdNode;
						// The wrapped node, possibly null, is written back so that later reads
						// take the cached branch.
						innerData.EP8(responseClass, createdNode, -1813261136);
					}

					PersonalizationNode personalizationNode = (PersonalizationNode) rawNode;

					if (personalizationNode == null) {
						session.annotateString("parse_features_query_result", "FAILURE_NULL_PERSONALIZATION_FEATURES");
					} else {
						GraphQLData personalizationData = personalizationNode.innerData;
						Class personalizationClass = personalizationNode.getClass();
						// List fields are cached the same way: each raw element is wrapped as a
						// UseCaseNode and the list is stored through cacheList.
						Object useCasesValue = personalizationData.BTN(-279936484, personalizationClass);
						if (useCasesValue != null) {
							if (useCasesValue == NullSentinel.INSTANCE) {
								useCasesValue = null;
							}
						} else {
							AbstractCollection useCaseDataList = personalizationData.COm(-279936484);
							AbstractCollection useCases = CollectionHelpers.newSizedArrayList(useCaseDataList);
							Iterator initialIt = useCaseDataList.iterator();
							while (initialIt.hasNext()) {
								GraphQLData useCaseData = CollectionHelpers.nextData(initialIt);
								useCases.add(new UseCaseNode(useCaseData));
							}
							useCasesValue = GraphListResolver.cacheList(personalizationData, personalizationClass, useCases, -279936484);
						}

						// Both the use case list and the feature list must be present; a list
						// cached as null fails these checks.
						Preconditions.checkNotNull(useCasesValue);
						AbstractCollection useCaseList = (ImmutableList) useCasesValue;

						GraphQLData featuresData = personalizationNode.innerData;
						Object featuresValue = featuresData.BTN(-290659267, personalizationClass);
						if (featuresValue != null) {
							if (featuresValue == NullSentinel.INSTANCE) {
								featuresValue = null;
							}
						} else {
							AbstractCollection featureDataList = featuresData.COm(-290659267);
							AbstractCollection features = CollectionHelpers.newSizedArrayList(featureDataList);
							Iterator it = featureDataList.iterator();
							while (it.hasNext()) {
								GraphQLData featureData = CollectionHelpers.nextData(it);
								features.add(new FeatureNode(featureData));
							}
							featuresValue = GraphListResolver.cacheList(featuresData, personalizationClass, features, -290659267);
						}

						Preconditions.checkNotNull(featuresValue);
						AbstractCollection featureList = (ImmutableList) featuresValue;

						// Maps each feature id, read from field 3355 of an entry, to the Feature
						// built from that entry, across every entry of every feature node in the
						// response.
						AbstractMap featureMap = CollectionHelpers.newHashMap();
						Iterator it = featureList.iterator();
						// Set when any feature id is seen twice; the first entry for that id stays
						// in the map and later ones are only logged.
						boolean featureConflict = false;

						while (it.hasNext()) {
							FeatureNode featureNode = (FeatureNode) it.next();

							GraphQLData featureData = featureNode.innerData;
							Class nodeClassFeature = featureNode.getClass();

							Object entriesValue = featureData.BTN(61659840, nodeClassFeature);
							if (entriesValue != null) {
								if (entriesValue == NullSentinel.INSTANCE) {
									entriesValue = null;
								}
							} else {
								AbstractCollection entryDataList = featureData.COm(61659840);
								AbstractCollection entries = CollectionHelpers.newSizedArrayList(entryDataList);
								Iterator it3 = entryDataList.iterator();
								while (it3.hasNext()) {
									GraphQLData entryData = CollectionHelpers.nextData(it3);
									entries.add(new FeatureEntryNode(entryData));
								}
								entriesValue = GraphListResolver.cacheList(featureData, nodeClassFeature, entries, 61659840);
							}

							Preconditions.checkNotNull(entriesValue);
							Iterator entryIt = ((ImmutableList) entriesValue).iterator();
							while (entryIt.hasNext()) {
								FeatureEntryNode featureEntry = (FeatureEntryNode) entryIt.next();

								// Duplicates are detected before insertion; for example, two
								// entries with id 12 put the first and log code 2 for the second.
								boolean addResult = featureMap.containsKey(AdLookup.getIntegerField(featureEntry.innerData, 3355));
								GraphListResolver node1 = featureEntry.innerData;

								if (addResult) {
									logFeatureResult(null, IntConstants.TWO, null, null, node1.B0M(3355));
									featureConflict = true;
								} else {
									Integer featureKey = AdLookup.getIntegerField(node1, 3355);
									LazyValue[] childSerializers = Feature.childSerializers;
									int featureId = featureEntry.innerData.B0M(3355);
									// Every parsed feature is stored as a DOUBLE, so only
									// doubleValue is filled and the long and string values are set
									// to null.
									FeatureType type = FeatureType.DOUBLE;
									Double value = DoubleFieldReader.readDouble(featureEntry.innerData, 111972721);
									Feature feature = new Feature();

									feature.id = featureId;
									feature.type = type;
									feature.doubleValue = value;
									feature.longValue = null;
									feature.stringValue = null;
									$StoreFenceHelper.DUMMY_VOLATILE = 0;
									featureMap.put(featureKey, feature);
								}
							}
						}

						// A single conflict discards the whole map, so no use case is built from a
						// response with ambiguous feature ids.
						if (featureConflict) {
							featureMap = null;
						}
						if (featureMap == null) {
							session.annotateString("parse_features_query_result", "FAILURE_FEATURE_ID_CONFLICT");
						} else {
							// Each use case becomes at most one UseCaseResult; rejected use cases
							// are only logged.
							list = CollectionHelpers.newArrayList();
							Iterator it2 = useCaseList.iterator();
							while (it2.hasNext()) {
								UseCaseNode useCaseNode = (UseCaseNode) it2.next();
								String useCaseId = CardFieldReader.readId(useCaseNode);
								String useCaseVersion = useCaseNode.innerData.C4O(351608024);

								GraphQLData gd5 = useCaseNode.innerData;
								Class gclazz5 = useCaseNode.getClass();
								// Uses the same key as the top-level features list, but on the use
								// case node it holds a single nested node carrying the TTL and the
								// feature ids.
								Object useCaseFeaturesValue = gd5.BTN(-290659267, gclazz5);
								UseCaseFeaturesNode createdFeaturesNode = null;

								if (useCaseFeaturesValue != null) {
									if (useCaseFeaturesValue == NullSentinel.INSTANCE) {
										useCaseFeaturesValue = null;
									}
								} else {
									GraphQLData local = gd5.C4R(-290659267);
									if (local != null) {
										createdFeaturesNode = new UseCaseFeaturesNode(local);
									}
									useCaseFeaturesValue = createdFeaturesNode;
									gd5.EP8(gclazz5, createdFeaturesNode, -290659267);
								}

								UseCaseFeaturesNode useCaseFeaturesNode = (UseCaseFeaturesNode) useCaseFeaturesValue;
								UseCaseResult useCaseResult = null;

								// The checks run in a fixed order, so only the first missing piece
								// is logged: id, then version, then the features node, then the
								// TTL field.
								if (useCaseId == null) {
									logUseCaseResult(useCaseId, IntConstants.FIVE, useCaseVersion);
								} else if (useCaseVersion == null) {
									logUseCaseResult(useCaseId, IntConstants.TWO, useCaseVersion);
								} else if (useCaseFeaturesNode == null) {
									logUseCaseResult(useCaseId, IntConstants.THREE, useCaseVersion);
								} else if (!useCaseFeaturesNode.innerData.hasFieldValue(-553250897)) {
									logUseCaseResult(useCaseId, IntConstants.ONE, useCaseVersion);
								} else {
									// Each feature id listed by the use case is looked up in the
									// shared map, and each outcome is logged with this use case's
									// id and version.
									AbstractCollection featureIds = useCaseFeaturesNode.innerData.COj(104120);
									ArrayList filtered = CollectionHelpers.newArrayList();
									Iterator fit = featureIds.iterator();
									boolean anyMissing = false;
									while (fit.hasNext()) {
										Integer fid = (Integer) fit.next();
										Feature feat = (Feature) featureMap.get(fid);
										Preconditions.checkNotNullValue(fid);
										if (feat == null) {
											logFeatureResult(null, IntConstants.ONE, useCaseId, useCaseVersion, fid.intValue());
											anyMissing = true;
										} else {
											logFeatureResult(feat.doubleValue, IntConstants.ZERO, useCaseId, useCaseVersion, fid.intValue());
											filtered.add(feat);
										}
									}

									// A use case is rejected only when some ids are missing and
									// none resolve. For ids [7, 9] with only 7 in the map, it
									// succeeds with one feature, and an empty id list succeeds
									// with no features.
									if (anyMissing && filtered.isEmpty()) {
										logUseCaseResult(useCaseId, IntConstants.FOUR, useCaseVersion);
									} else {
										logUseCaseResult(useCaseId, IntConstants.ZERO, useCaseVersion);
										// The TTL is read in minutes and stored in milliseconds;
										// for example, 30 minutes becomes 1800000.
										int ttlMinutes = useCaseFeaturesNode.innerData.B0M(-553250897);
										long ttlMillis = DurationConverter.toMillis(
											DurationFactory.of(DurationUnit.MINUTES, ttlMinutes));
										long now = clock.now();
										useCaseResult = new UseCaseResult();

										useCaseResult.id = 0L;
										useCaseResult.useCaseId = useCaseId;
										useCaseResult.useCaseVersion = useCaseVersion;
										useCaseResult.ttlMillis = ttlMillis;
										useCaseResult.fetchedAt = now;
										useCaseResult.features = filtered;
										$StoreFenceHelper.DUMMY_VOLATILE = 0;
									}
								}

								// A null useCaseResult means the use case was rejected and already
								// logged.
								if (useCaseResult != null) {
									list.add(useCaseResult);
								}
							}

							// SUCCESS is logged even when every use case was rejected, in which
							// case an empty list is returned.
							session.annotateString("parse_features_query_result", "SUCCESS");
							// feature_count is the size of the whole feature map, not the number
							// of features used by any use case.
							session.annotateInt("feature_count", featureMap.size());
						}
					}
				} else {
					session.annotateString("parse_features_query_result", "FAILURE_NULL_RESPONSE");
				}
			} catch (Throwable throwable) {
				// A throwable during parsing closes the session with that throwable attached and
				// propagates, so SessionEnder.end and the return are skipped.
				try {
					throw throwable;
				} finally {
					AutoCloser.closeSuppressed(session, throwable);
				}
			}

			SessionEnder.end(session);
			return list;
		}

		// Any Result that is neither Success nor ErrorResult ends here with an exception.
		if (!(response instanceof ErrorResult)) {
			throw CollectionHelpers.noWhenBranchMatched();
		}

		Throwable error = ((ErrorInfo) ((ErrorResult) response).value).getThrowable();
		MarkerLoggerHolder logger = this.markerLogger;
		Pair pair = CollectionHelpers.pairOf("parse_features_query_result", "FAILURE_EXCEPTION_FETCHING");

		// Falls back to "Unknown error" when there is no throwable or the throwable has no
		// message.
		String errorMessage = "Unknown error";
		if (error != null) {
			String msg = error.getMessage();
			if (msg != null) {
				errorMessage = msg;
			}
		}

		// The message is logged under exception_type together with FAILURE_EXCEPTION_FETCHING, as
		// one event rather than a session.
		logger.log(719792754, CoroutineUtils2.mapOfTwo("exception_type", errorMessage, pair));

		// A failed fetch returns null, just like a parse failure, so the two cannot be told apart
		// from the return value.
		return null;
	}
}
