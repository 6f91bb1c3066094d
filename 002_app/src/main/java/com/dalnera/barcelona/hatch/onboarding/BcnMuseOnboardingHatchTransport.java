/*
 * Calls the hatch backend for two suspending operations, fetching the onboarding status and
 * leasing a VM, and maps each HTTP outcome to a fixed result object. Both operations build their
 * request through buildRequest and hand it to networkClient.send along with a
 * HatchTransportContinuation. Each operation is a hand-written state machine: label 0 checks input
 * and sends, label 1 resumes with the send's outcome, and any other label throws the
 * illegal-resume exception. Every CancellationException caught here is rethrown, while other
 * exceptions become the Failed result of that operation.
 */
package com.dalnera.barcelona.hatch.onboarding;

import X.ByteArrayBody;
import X.ByteHelpers;
import X.Checks;
import X.ContinuationHelpers;
import X.CoroutineHelpers;
import X.ErrorInfo;
import X.HatchEndpoint;
import X.HatchNetworkClient;
import X.HatchTransportContinuation;
import X.HttpRequest;
import X.HttpResponse;
import X.JsonBodyBuilder;
import X.JsonBodyHelpers;
import X.JsonFields;
import X.JsonParser;
import X.LeaseVmError;
import X.LeaseVmFailed;
import X.LeaseVmForbidden;
import X.LeaseVmSucceeded;
import X.LeaseVmUnauthorized;
import X.NumberHelpers;
import X.OnboardingStatus;
import X.OnboardingStatusFailed;
import X.OnboardingStatusForbidden;
import X.OnboardingStatusLoaded;
import X.OnboardingStatusUnauthorized;
import X.StreamHelpers;
import X.StringDictionary;
import X.StringPool;
import X.StringTable;
import X.TextHelpers;
import X._00D5;
import X._0122;
import X._02bn;
import X._02ed;
import X._03jb;
import X._03ml;
import X._0C97;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * Both fields are dereferenced without checks, so they must be set before either call.
 * tokenProvider is invoked on each request build, and networkClient performs every send.
 */
public final class BcnMuseOnboardingHatchTransport {
    public Function0 tokenProvider;
    public HatchNetworkClient networkClient;

    /**
     * A null body means GET with no content type and no request body. A body means POST with
     * application/json. The URL is the StringTable format applied to endpoint.path. The value
     * 1048576L and timeoutMs are passed straight through: the status call uses 15000 and the lease
     * call uses 30000.
     */
    private HttpRequest buildRequest(HatchEndpoint endpoint, String accessToken, String vmType, byte[] body, long timeoutMs) {
        String url = TextHelpers.format(StringTable.get(102), endpoint.path);
        String method = body == null ? "GET" : "POST";
        _03ml headersBuilder = _0122.A17();
        // The token is used as passed, because both callers have already returned Unauthorized for
        // a token that fails the _0C97.A1B check.
        headersBuilder.put("Authorization", TextHelpers.format("Bearer ", accessToken));
        headersBuilder.put("X-API-Version", "1.0.0");
        // Invoking the provider on each build picks up its current value per request. Its header
        // is added only when the value is non-null and passes the same A1B check that rejects
        // access tokens.
        String providedToken = (String) this.tokenProvider.invoke();
        if (!_0C97.A1B(providedToken) && providedToken != null) {
            headersBuilder.put(StringPool.get(83), providedToken);
        }
        // Only leaseVm passes a non-null vmType, so the header keyed by StringTable entry 27 is
        // never sent on the status call.
        if (vmType != null) {
            headersBuilder.put(StringTable.get(27), vmType);
        }
        _03ml headers = headersBuilder.A06();
        String contentType = null;
        ByteArrayBody requestBody = null;
        if (body != null) {
            contentType = "application/json";
            requestBody = new ByteArrayBody(body, 3);
        }
        return new HttpRequest(url, method, contentType, headers, requestBody, 1048576L, timeoutMs, false, false, true);
    }

    /**
     * Returns OnboardingStatusLoaded, OnboardingStatusUnauthorized, OnboardingStatusForbidden or
     * OnboardingStatusFailed, or the suspended marker while the send is pending. In the pending
     * case the caller resumes through the continuation with the send's outcome in state.result.
     */
    public final Object getOnboardingStatus(String accessToken, _02bn continuation) {
        HatchTransportContinuation state;
        // Reuse the continuation when this call is being resumed; a set sign bit marks the resume
        reuse: {
            if (continuation instanceof HatchTransportContinuation
                    && ((HatchTransportContinuation) continuation).$t == 43) {
                state = (HatchTransportContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    // Subtracting Integer.MIN_VALUE clears only the sign bit, so 0x80000001
                    // becomes 1, the real label used by the dispatch below.
                    state.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            // Tag 43 identifies this method's state, and leaseVm uses 44. A continuation created
            // by one method is therefore never reused by the other.
            state = new HatchTransportContinuation(this, continuation, 43);
        }
        Object responseObj = state.result;
        _02ed suspended = _02ed.COROUTINE_SUSPENDED;
        // Label 1 means the send suspended earlier and state.result holds its outcome. If A01
        // throws an Exception on that outcome, the result is Failed.
        if (state.label != 0) {
            if (state.label != 1) {
                throw CoroutineHelpers.illegalResumeException();
            }
            try {
                _03jb.A01(responseObj);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                return OnboardingStatusFailed.INSTANCE;
            }
        } else {
            _03jb.A01(responseObj);
            // This check runs before any network use, so a token that fails A1B never reaches the
            // server and yields Unauthorized directly.
            if (_0C97.A1B(accessToken)) {
                return OnboardingStatusUnauthorized.INSTANCE;
            }
            try {
                HatchNetworkClient client = this.networkClient;
                HttpRequest request = buildRequest(HatchEndpoint.ONBOARDING_STATUSES, accessToken, null, null, 15_000L);
                // The label is set before the send so that a resumption lands in the label 1
                // branch. If it were set afterwards, a resume would re-enter label 0 and send the
                // request a second time.
                state.label = 1;
                responseObj = client.send(request, state);
                if (responseObj == suspended) {
                    return suspended;
                }
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                return OnboardingStatusFailed.INSTANCE;
            }
        }
        try {
            HttpResponse response = (HttpResponse) responseObj;
            ContinuationHelpers.release(state);
            Checks.checkNotNull(response);
            int code = response.statusCode;
            // 401 and 403 each map to their own result. Any other code outside 200 to 299 falls
            // through to Failed.
            if (code == 401) {
                return OnboardingStatusUnauthorized.INSTANCE;
            }
            if (code == 403) {
                return OnboardingStatusForbidden.INSTANCE;
            }
            if (200 <= code && code < 300) {
                JsonObject obj;
                try {
                    // The body is read as a string and parsed. Both an IllegalArgumentException
                    // from parsing and a top-level value that is not an object leave obj null,
                    // which leads to Failed.
                    JsonElement parsed = JsonParser.INSTANCE.parseToJsonElement(StreamHelpers.readString(response.body));
                    obj = parsed instanceof JsonObject ? (JsonObject) parsed : null;
                } catch (IllegalArgumentException e) {
                    obj = null;
                }
                // A backend_error_code string marks the 2xx body as an error. The result is then
                // Failed, even when status fields are also present.
                if (obj != null && JsonFields.getString("backend_error_code", obj) == null) {
                    Set jsonKeys = obj.keySet();
                    if (!jsonKeys.isEmpty()) {
                        // A status is read only when at least one known status field is present
                        for (Object jsonKey : jsonKeys) {
                            // The loop only looks for a match. At the first key found in
                            // JsonFields.KEYS, every status field is read from obj by name,
                            // whichever key matched, and the status is returned. For example, a
                            // body whose only key is absent from KEYS gives Failed, and so does an
                            // empty object.
                            if (JsonFields.KEYS.contains(jsonKey)) {
                                String waitlistStatus = JsonFields.getString("waitlist_status", obj);
                                Boolean hasRedeemedInviteCode = JsonFields.getBoolean("has_redeemed_invite_code", obj);
                                String ccvStatus = JsonFields.getString("ccv_status", obj);
                                Boolean isInGeoblockedRegion = JsonFields.getBoolean("is_in_geoblocked_region", obj);
                                Boolean isEmployeeOrTestUser = JsonFields.getBoolean("is_employee_or_test_user", obj);
                                Boolean passesEmployeeTestUserAccessBlockAllowlist = JsonFields.getBoolean("passes_employee_test_user_access_block_allowlist", obj);
                                Boolean hasCompletedHatchActivation = JsonFields.getBoolean("has_completed_hatch_activation", obj);
                                Boolean isNdaRequired = JsonFields.getBoolean("is_nda_required", obj);
                                Boolean isTosAccepted = JsonFields.getBoolean("is_tos_accepted", obj);
                                Boolean hasHatchAccess = JsonFields.getBoolean("has_hatch_access", obj);
                                Boolean hasClearedAcquisition = JsonFields.getBoolean("has_cleared_acquisition", obj);
                                Boolean waitlistAvailable = JsonFields.getBoolean("waitlist_available", obj);
                                Boolean hasProvisionedVm = JsonFields.getBoolean("has_provisioned_vm", obj);
                                Boolean isVmTypeSelectionRequired = JsonFields.getBoolean("is_vm_type_selection_required", obj);
                                ErrorInfo waitlistChoiceScreen = JsonFields.getErrorInfo("waitlist_choice_screen", obj);
                                ErrorInfo waitlistedScreen = JsonFields.getErrorInfo("waitlisted_screen", obj);
                                ErrorInfo waitlistedLimitedScreen = JsonFields.getErrorInfo("waitlisted_limited_screen", obj);
                                OnboardingStatus status = new OnboardingStatus(0);
                                status.waitlistStatus = waitlistStatus;
                                status.hasRedeemedInviteCode = hasRedeemedInviteCode;
                                status.ccvStatus = ccvStatus;
                                status.isInGeoblockedRegion = isInGeoblockedRegion;
                                status.isEmployeeOrTestUser = isEmployeeOrTestUser;
                                status.passesEmployeeTestUserAccessBlockAllowlist = passesEmployeeTestUserAccessBlockAllowlist;
                                status.hasCompletedHatchActivation = hasCompletedHatchActivation;
                                status.isNdaRequired = isNdaRequired;
                                status.isTosAccepted = isTosAccepted;
                                status.hasHatchAccess = hasHatchAccess;
                                status.hasClearedAcquisition = hasClearedAcquisition;
                                status.waitlistAvailable = waitlistAvailable;
                                status.hasProvisionedVm = hasProvisionedVm;
                                status.isVmTypeSelectionRequired = isVmTypeSelectionRequired;
                                status.waitlistChoiceScreen = waitlistChoiceScreen;
                                status.waitlistedScreen = waitlistedScreen;
                                status.waitlistedLimitedScreen = waitlistedLimitedScreen;
                                // The loaded wrapper carries the status built from this single
                                // response. Nothing is cached between calls.
                                OnboardingStatusLoaded loaded = new OnboardingStatusLoaded();
                                loaded.status = status;
                                return loaded;
                            }
                        }
                    }
                }
            }
            // Reached for non-2xx codes other than 401 and 403, for unparsable or error bodies,
            // and for objects with no known key.
            return OnboardingStatusFailed.INSTANCE;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            // Any other Exception while handling the response, including from the cast,
            // checkNotNull or reading the body, becomes Failed instead of propagating.
            return OnboardingStatusFailed.INSTANCE;
        }
    }

    /**
     * Returns LeaseVmSucceeded, LeaseVmError, LeaseVmUnauthorized, LeaseVmForbidden or
     * LeaseVmFailed, or the suspended marker. The state machine matches getOnboardingStatus, but
     * this method uses tag 44 and sends a POST body.
     */
    public final Object leaseVm(String accessToken, String vmType, _02bn continuation) {
        HatchTransportContinuation state;
        // Reuse the continuation when this call is being resumed; a set sign bit marks the resume
        reuse: {
            if (continuation instanceof HatchTransportContinuation
                    && ((HatchTransportContinuation) continuation).$t == 44) {
                state = (HatchTransportContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    // Clears the sign bit exactly as in getOnboardingStatus, leaving label 1 for a
                    // resumed send.
                    state.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            state = new HatchTransportContinuation(this, continuation, 44);
        }
        Object responseObj = state.result;
        _02ed suspended = _02ed.COROUTINE_SUSPENDED;
        if (state.label != 0) {
            if (state.label != 1) {
                throw CoroutineHelpers.illegalResumeException();
            }
            try {
                _03jb.A01(responseObj);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                return LeaseVmFailed.INSTANCE;
            }
        } else {
            _03jb.A01(responseObj);
            if (_0C97.A1B(accessToken)) {
                return LeaseVmUnauthorized.INSTANCE;
            }
            // A vmType that fails the A1B check gives Failed before any request is built. Unlike a
            // bad token, it is not reported as Unauthorized.
            if (_0C97.A1B(vmType)) {
                return LeaseVmFailed.INSTANCE;
            }
            JsonBodyBuilder body = new JsonBodyBuilder();
            // The body holds hatchling_vm_type and a true flag under StringTable entry 118. The
            // vmType argument is not written into this body; it travels only as a header through
            // buildRequest.
            JsonBodyHelpers.putValue(NumberHelpers.getIndex(1), "hatchling_vm_type", body);
            JsonBodyHelpers.putFlag(true, StringTable.get(118), body);
            String bodyJson = body.build().toString();
            byte[] bytes = ByteHelpers.toBytes(bodyJson);
            try {
                HatchNetworkClient client = this.networkClient;
                // The 30000 ms timeout is twice the 15000 ms used by the status call.
                HttpRequest request = buildRequest(HatchEndpoint.LEASE_VM, accessToken, vmType, bytes, 30_000L);
                // Same ordering as in getOnboardingStatus: the label is set first so that a resume
                // lands in label 1 and does not send again.
                state.label = 1;
                responseObj = client.send(request, state);
                if (responseObj == suspended) {
                    return suspended;
                }
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                return LeaseVmFailed.INSTANCE;
            }
        }
        try {
            HttpResponse response = (HttpResponse) responseObj;
            ContinuationHelpers.release(state);
            Checks.checkNotNull(response);
            int code = response.statusCode;
            if (code == 401) {
                return LeaseVmUnauthorized.INSTANCE;
            }
            if (code == 403) {
                return LeaseVmForbidden.INSTANCE;
            }
            if (200 <= code && code < 300) {
                JsonObject obj;
                try {
                    JsonElement parsed = JsonParser.INSTANCE.parseToJsonElement(StreamHelpers.readString(response.body));
                    obj = parsed instanceof JsonObject ? (JsonObject) parsed : null;
                } catch (IllegalArgumentException e) {
                    obj = null;
                }
                // A backend_error_code string gives Failed. Otherwise, if either text field is
                // present, a LeaseVmError carrying both texts is returned, and this takes priority
                // over any vm_list in the same body.
                if (obj != null && JsonFields.getString("backend_error_code", obj) == null) {
                    String primaryText = JsonFields.getString(StringPool.get(463), obj);
                    String secondaryText = JsonFields.getString(StringDictionary.get(756), obj);
                    ErrorInfo info = new ErrorInfo(0);
                    info.primaryText = primaryText;
                    info.secondaryText = secondaryText;
                    if (primaryText != null || secondaryText != null) {
                        LeaseVmError error = new LeaseVmError();
                        error.errorInfo = info;
                        return error;
                    }
                    Object vmListElement = obj.get("vm_list");
                    JsonArray vmList = vmListElement instanceof JsonArray ? (JsonArray) vmListElement : null;
                    // A missing, non-array or empty vm_list gives Failed. Entries that are not
                    // objects, or that lack a vm_ws_url string, are skipped.
                    if (vmList != null && !vmList.isEmpty()) {
                        boolean hasConnectableVm = false;
                        for (JsonElement item : vmList) {
                            JsonObject vm = item instanceof JsonObject ? (JsonObject) item : null;
                            if (vm != null) {
                                String vmWsUrl = JsonFields.getString("vm_ws_url", vm);
                                if (vmWsUrl != null) {
                                    try {
                                        URI uri = new URI(vmWsUrl);
                                        // Only https or wss URLs with a host and no user info are accepted
                                        if (!_00D5.A0t("https", "wss").contains(uri.getScheme())) {
                                            continue;
                                        }
                                        String host = uri.getHost();
                                        if (host == null || _0C97.A1B(host) || uri.getUserInfo() != null) {
                                            continue;
                                        }
                                    } catch (IllegalArgumentException | URISyntaxException ignored) {
                                        continue;
                                    }
                                    // The first acceptable URL ends the scan. Only
                                    // LeaseVmSucceeded is returned, not the URL or the VM entry.
                                    hasConnectableVm = true;
                                    break;
                                }
                            }
                        }
                        if (hasConnectableVm) {
                            return LeaseVmSucceeded.INSTANCE;
                        }
                    }
                }
            }
            // Also reached when every vm_list entry was skipped, since hasConnectableVm then stays
            // false.
            return LeaseVmFailed.INSTANCE;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            // An Exception from the cast, checkNotNull or reading the body becomes Failed, as in
            // getOnboardingStatus.
            return LeaseVmFailed.INSTANCE;
        }
    }
}
