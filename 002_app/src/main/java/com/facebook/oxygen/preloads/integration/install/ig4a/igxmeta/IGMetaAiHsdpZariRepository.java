/*
 * Asks a GraphQL backend for a source account's configuration and reduces the answer to a
 * HsdpConfigResult. That result carries either account details with a null status, or a null
 * account with a status code. getSourceAccount reads the account from a logged-in session, and
 * getSourceAccountName turns it into a non-blank name or an empty string. fetchHsdpConfig checks
 * that name first, then sends an uncached query and may suspend. On resume it classifies the
 * response, so callers must resume it with the same frame. Every failure path ends with a null
 * account and an empty list.
 */
package com.facebook.oxygen.preloads.integration.install.ig4a.igxmeta;

import X.AccountNames;
import X.AccountValidator;
import X.CacheableRequest;
import X.ConfigClassifier;
import X.CoroutineContinuation;
import X.EmptyItemList;
import X.ErrorLogger;
import X.GraphQLExecutors;
import X.GraphQLParams;
import X.GraphQLResponse;
import X.HsdpAccount;
import X.HsdpConfigData;
import X.HsdpConfigQuery;
import X.HsdpConfigResult;
import X.LogStrings;
import X.NullChecks;
import X.PackedStrings;
import X.PlatformStrings;
import X.QueryFailure;
import X.QueryResult;
import X.QueryStrings;
import X.QuerySuccess;
import X.RepositoryContinuation;
import X.ResultChecks;
import X.RuntimeHelpers;
import X.ScreenInfo;
import X.SessionAccounts;
import X.SourceAccount;
import X.SourceAppProvider;
import X.StatusCodes;
import X.StringPool;
import X.SuspendMarker;
import X.TextChecks;
import X.UnmatchedBranchException;

import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import java.util.List;

public final class IGMetaAiHsdpZariRepository {
	/**
	 * Shared instance; both constructors do nothing, so instances hold no state.
	 */
	public static final IGMetaAiHsdpZariRepository INSTANCE = new IGMetaAiHsdpZariRepository(0);

	public IGMetaAiHsdpZariRepository() {}

	/**
	 * Returns null when the session's store reports no login, or when reading it throws a
	 * RuntimeException. The exception is soft-logged and swallowed, so callers can never tell a
	 * failure from a logged-out session.
	 */
	public static final SourceAccount getSourceAccount(UserSession userSession) {
		try {
			if (SessionAccounts.getStore(userSession).isLoggedIn()) {
				return (SourceAccount) SessionAccounts.getAccount(userSession, SourceAccount.KEY);
			}
			return null;
		} catch (RuntimeException runtimeException) {
			ErrorLogger.softError(LogStrings.getString(407), runtimeException, "Meta AI HSDP source account unavailable");
			return null;
		}
	}

	/**
	 * Returns either SuspendMarker.COROUTINE_SUSPENDED or a HsdpConfigResult. The label in
	 * frame.tag decides whether this call sends the query (label 0) or reads its answer (label 1).
	 */
	public final Object fetchHsdpConfig(UserSession userSession, String psfId, CoroutineContinuation continuation) {
		// Resume the existing frame when it belongs to this call, otherwise start a new one.
		RepositoryContinuation frame;
		int flaggedLabel;
		// A frame is reused only if it has variant 0 and the high bit of its tag set. Subtracting
		// Integer.MIN_VALUE clears that bit, so a tag of 0x80000001 resumes as label 1.
		if (continuation instanceof RepositoryContinuation && (frame = (RepositoryContinuation) continuation).variant == 0 && ((flaggedLabel = frame.tag) & 0x80000000) != 0) {
			frame.tag = flaggedLabel - Integer.MIN_VALUE;
		} else {
			frame = new RepositoryContinuation(this, continuation, 0);
		}
		Object result = frame.result;
		SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
		int label = frame.tag;
		Integer status;
		resolveStatus: {
			if (label != 0) {
				if (label != 1) {
					// Labels other than 0 and 1 cannot come from this method, so they are treated
					// as an illegal state.
					throw RuntimeHelpers.illegalState();
				}
				ResultChecks.unwrap(result);
			} else {
				ResultChecks.unwrap(result);
				// A blank or missing account name ends the call with MISSING_ACCOUNT before any
				// request is built or sent.
				if (TextChecks.isBlank(getSourceAccountName(userSession))) {
					status = StatusCodes.MISSING_ACCOUNT;
					break resolveStatus;
				}
				GraphQLParams variables = new GraphQLParams();
				GraphQLParams extensions = new GraphQLParams();
				variables.put("target_app", "META_AI");
				variables.addFlag(StringPool.getString(2087));
				String sourceApp = SourceAppProvider.PRIMARY.get();
				// A null source app is sent as an empty string, so that variable is always present
				// in the query.
				String g3csSourceApp = sourceApp == null ? "" : sourceApp;
				variables.put(PackedStrings.substring(0, 9, 60), g3csSourceApp);
				variables.put(PlatformStrings.get(2), "android");
				variables.put(StringPool.getString(1734), psfId);
				String paramValue = StringPool.getString(1445);
				variables.put(StringPool.getString(1913), paramValue);
				variables.addFlag(QueryStrings.getString(395));
				// Both cache ages are set to zero right after building, so the answer always comes
				// from a fresh fetch.
				PandoGraphQLRequest request = HsdpConfigQuery.build(variables, extensions);
				((CacheableRequest) request).setFreshCacheAgeMs(0L);
				((CacheableRequest) request).setMaxToleratedCacheAgeMs(0L);
				// The tag is set to 1 before the call, so a suspended call resumes in the branch
				// that reads frame.result.
				frame.tag = 1;
				result = IgGraphQLQueryExecutorExtensionsKt.executeQuery(GraphQLExecutors.forSession(userSession), request, frame);
				if (result == suspended) {
					return suspended;
				}
			}
			QueryResult queryResult = (QueryResult) result;
			if (queryResult instanceof QuerySuccess) {
				HsdpConfigData data = (HsdpConfigData) ((GraphQLResponse) ((QuerySuccess) queryResult).value).data;
				if (data != null) {
					ScreenInfo config = ScreenInfo.parse(data);
					if (config != null && config.enabled) {
						// Ordinals 0 and 1 lead to account validation. Ordinal 2 maps to ACTIVE, 3
						// to UNAVAILABLE, and any other value to ERROR. For example, ordinal 2
						// still yields a result with a null account and status ACTIVE.
						int ordinal = ConfigClassifier.classify(config).ordinal();
						if (ordinal != 0 && ordinal != 1) {
							if (ordinal == 2) {
								status = StatusCodes.ACTIVE;
							} else if (ordinal != 3) {
								status = StatusCodes.ERROR;
							} else {
								status = StatusCodes.UNAVAILABLE;
							}
						} else {
							HsdpAccount account = config.account;
							// The account must exist, and both its first and second parts must
							// pass AccountValidator; otherwise the status is INVALID.
							if (account == null || !AccountValidator.isValid(account, account.first) || !AccountValidator.isValid(account, account.second)) {
								status = StatusCodes.INVALID;
							} else {
								// Even a valid account is returned only when the config's own
								// status equals ACTIVE. That result has a null status field.
								if (config.status == StatusCodes.ACTIVE) {
									String name = config.name;
									List bootstrapUrls = config.list;
									return new HsdpConfigResult(account, null, name, bootstrapUrls);
								}
								status = StatusCodes.UNAVAILABLE;
							}
						}
					} else {
						status = StatusCodes.UNAVAILABLE;
					}
				} else {
					status = StatusCodes.UNAVAILABLE;
				}
			} else {
				// A query result that is neither success nor failure is unexpected and throws.
				if (!(queryResult instanceof QueryFailure)) {
					throw new UnmatchedBranchException(0);
				}
				status = StatusCodes.ERROR;
			}
		}
		// Every non-success path lands here with a null account, the chosen status, a null name
		// and an empty list.
		EmptyItemList emptyList = EmptyItemList.INSTANCE;
		return new HsdpConfigResult(null, status, null, emptyList);
	}

	/**
	 * Returns the account's name only when it is non-null and not blank; otherwise it returns "".
	 * The session must not be null.
	 */
	public final String getSourceAccountName(UserSession userSession) {
		NullChecks.checkNotNull(userSession);
		SourceAccount sourceAccount = getSourceAccount(userSession);
		if (sourceAccount != null) {
			String accountName = AccountNames.getAccountName(sourceAccount);
			if (accountName != null && !TextChecks.isBlank(accountName)) {
				return accountName;
			}
		}
		return "";
	}

	public IGMetaAiHsdpZariRepository(int marker) {}
}
