/*
 * Provides two suspendable lookups for an install screen, each keeping its progress in a
 * RepositoryContinuation frame told apart by variant number. fetchScreenInfo runs
 * ScreenInfoFetchBlock under a timeout whose length comes from mobile config. When that yields
 * null, it builds a screen info from ScreenInfoDefaults. hasInstallScreenInfo queries the backend
 * for the chosen install target and reduces the answer to a boolean. Each method must be resumed
 * with its own frame after it returns the suspended marker.
 */
package com.facebook.oxygen.preloads.integration.install.ig4a.igxmeta;

import X.CoroutineContinuation;
import X.GraphQLExecutors;
import X.GraphQLParams;
import X.GraphQLResponse;
import X.HsdpAccount;
import X.InstallInfoChecks;
import X.InstallScreenData;
import X.InstallScreenInfoQuery;
import X.InstallScreenResponse;
import X.InstallTarget;
import X.NullChecks;
import X.ParamsFactory;
import X.QueryFailure;
import X.QueryResult;
import X.QuerySuccess;
import X.RepositoryContinuation;
import X.ResultChecks;
import X.RuntimeHelpers;
import X.ScreenAction;
import X.ScreenInfo;
import X.ScreenInfoDefaults;
import X.ScreenInfoFetchBlock;
import X.ScreenStyle;
import X.ScreenTheme;
import X.SuspendMarker;
import X.Timeouts;
import X.UnmatchedBranchException;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import java.util.List;

public final class IGXMetaInstallScreenInfoRepository {
	public static final IGXMetaInstallScreenInfoRepository INSTANCE = new IGXMetaInstallScreenInfoRepository(0);

	public IGXMetaInstallScreenInfoRepository() {}

	/**
	 * Returns the suspended marker, the fetch block's own result, or a screen info built from
	 * defaults when the fetch yields null.
	 */
	public final Object fetchScreenInfo(InstallTarget installTarget, UserSession userSession, String psfId, CoroutineContinuation continuation) {
		// Resume the existing frame when it belongs to this call, otherwise start a new one.
		RepositoryContinuation frame;
		int flaggedLabel;
		// Variant 2 marks frames owned by this method. A frame of another variant, or one without
		// the high resume bit, gets a fresh frame.
		if (continuation instanceof RepositoryContinuation && (frame = (RepositoryContinuation) continuation).variant == 2 && ((flaggedLabel = frame.tag) & 0x80000000) != 0) {
			frame.tag = flaggedLabel - Integer.MIN_VALUE;
		} else {
			frame = new RepositoryContinuation(this, continuation, 2);
		}
		Object result = frame.result;
		SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
		int label = frame.tag;
		if (label != 0) {
			if (label != 1) {
				throw RuntimeHelpers.illegalState();
			}
			ResultChecks.unwrap(result);
		} else {
			ResultChecks.unwrap(result);
			long timeoutSeconds = ((MobileConfigUnsafeContext) RuntimeHelpers.getMobileConfig(userSession, false)).getLongValue(36612079347769399L);
			// The configured number of seconds is clamped to at least 1 and then converted to
			// milliseconds. For example, 0 or a negative value gives 1000 ms, and 5 gives 5000 ms.
			long timeoutMillis = (timeoutSeconds < 1L ? 1L : timeoutSeconds) * 1000L;
			ScreenInfoFetchBlock fetchBlock = new ScreenInfoFetchBlock(installTarget, userSession, psfId, null, 0);
			// The tag is set to 1 before the timed call, so a resumed frame skips straight to
			// result handling.
			frame.tag = 1;
			result = Timeouts.runWithTimeout(frame, fetchBlock, timeoutMillis);
			if (result == suspended) {
				return suspended;
			}
		}
		if (result == null) {
			// Timed out: fall back to the default screen info.
			ScreenInfo defaults = ScreenInfoDefaults.DEFAULT_SCREEN_INFO;
			HsdpAccount account = defaults.account;
			ScreenStyle style = defaults.style;
			ScreenTheme theme = defaults.theme;
			ScreenAction primaryAction = defaults.primaryAction;
			ScreenAction secondaryAction = defaults.secondaryAction;
			Integer status = defaults.status;
			List list = defaults.list;
			// Builds a new ScreenInfo from the default's account, style, theme, actions, status
			// and list, with two null fields and both boolean flags set to true.
			return new ScreenInfo(primaryAction, secondaryAction, theme, account, style, status, null, null, list, true, true);
		}
		// A non-null result is returned as-is, without any type or content check.
		return result;
	}

	/**
	 * Returns a Boolean (or the suspended marker). It is false on a query failure or missing data,
	 * and any other kind of result throws.
	 */
	public final Object hasInstallScreenInfo(InstallTarget installTarget, UserSession session, CoroutineContinuation continuation) {
		RepositoryContinuation frame;
		int flaggedLabel;
		if (continuation instanceof RepositoryContinuation && (frame = (RepositoryContinuation) continuation).variant == 1 && ((flaggedLabel = frame.tag) & 0x80000000) != 0) {
			frame.tag = flaggedLabel - Integer.MIN_VALUE;
		} else {
			frame = new RepositoryContinuation(this, continuation, 1);
		}
		Object result = frame.result;
		SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
		int label = frame.tag;
		if (label != 0) {
			if (label != 1) {
				throw RuntimeHelpers.illegalState();
			}
			ResultChecks.unwrap(result);
		} else {
			// The request variables are derived from the frame's initial result before the target
			// is added.
			GraphQLParams params = ParamsFactory.paramsFrom(result);
			GraphQLParams extensions = new GraphQLParams();
			NullChecks.checkNotNullParam(installTarget, 0);
			int ordinal = installTarget.ordinal();
			String targetBusiness;
			// Ordinals 0 and 1 select one of two target_app literals; any other ordinal throws
			// before a request is built.
			if (ordinal != 0) {
				if (ordinal != 1) {
					throw new UnmatchedBranchException(0);
				}
				targetBusiness = "HATCH";
			} else {
				targetBusiness = "META_AI";
			}
			params.put("target_app", targetBusiness);
			PandoGraphQLRequest request = InstallScreenInfoQuery.build(params, extensions);
			// Label 1 is recorded before executing, so resumption goes straight to reading the
			// query result.
			frame.tag = 1;
			result = IgGraphQLQueryExecutorExtensionsKt.executeQuery(GraphQLExecutors.forSession(session), request, frame);
			if (result == suspended) {
				return suspended;
			}
		}
		QueryResult gqlResult = (QueryResult) result;
		boolean isSuccess = gqlResult instanceof QuerySuccess;
		// Starts as false, so both a QueryFailure and a success with null data or null screen info
		// report false.
		boolean enabled = false;
		if (isSuccess) {
			InstallScreenResponse response = (InstallScreenResponse) ((GraphQLResponse) ((QuerySuccess) gqlResult).value).data;
			if (response != null) {
				InstallScreenData installScreenInfo = response.getData();
				if (installScreenInfo != null) {
					enabled = InstallInfoChecks.isEnabled(installScreenInfo);
				}
			}
		} else if (!(gqlResult instanceof QueryFailure)) {
			throw new UnmatchedBranchException(0);
		}
		return enabled;
	}

	public IGXMetaInstallScreenInfoRepository(int marker) {}
}
