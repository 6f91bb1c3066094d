/*
 * Finds the single VM a client should connect to for the signed-in account. discoverVm runs as a
 * resumable state machine: it gets a token through requestClientToken, adds an attested device id
 * when leaseAttestor is set, calls fetchVms, and on a 401 gets a new token and fetches once more.
 * A 2xx body is decoded into HatchFetchVmsResponseJson, the usable entries are filtered, and one
 * is chosen by device id, then by default flag, then by list order. Every failure reaches the
 * caller as a HatchException with an error and sub code, or as CvmUnsupportedException.
 * tokenProvider and httpClient are read at call time with no null check, so they must be set
 * before discoverVm runs.
 */
package com.meta.hatch.discovery;

import X.BaseScope;
import X.BodyReader;
import X.ClientCallContinuation;
import X.CollectionHelper;
import X.ConfigStore;
import X.Continuation;
import X.CoroutineHelper;
import X.CoroutineScopeHolder;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CvmUnsupportedException;
import X.DiscoverVmContinuation;
import X.DiscoveredVm;
import X.DiscoveryRequest;
import X.EnumWire;
import X.ErrorResultFactory;
import X.ExceptionMessages;
import X.FetchVmsResponseSerializer;
import X.HatchError;
import X.HatchException;
import X.HttpRequest;
import X.HttpResponse;
import X.JsonFormat;
import X.LazyValue;
import X.ListHelper;
import X.MapBuilder;
import X.NetworkClient;
import X.PairArrays;
import X.ResponseParser;
import X.ResultUtils;
import X.ResumeHelper;
import X.StringConcat;
import X.StringUtils;
import X.TokenProvider;
import X.VmType;
import X.VmTypeSets;

import android.net.Uri;

import com.meta.hatch.activation.HatchVmLeaseAttestor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Owns VM discovery and fetch flow.
 */
public final class HatchVmDiscoveryClient {
    /**
     * Optional: when null, no device_id is sent, and the lease flag from the response is not
     * applied anywhere.
     */
    public HatchVmLeaseAttestor leaseAttestor;
    /**
     * Source of client tokens; it is asked with false for the first token and with true after a
     * 401.
     */
    public TokenProvider tokenProvider;
    /**
     * Runs the fetch_vms GET; the response comes back unchanged and discoverVm interprets its
     * status.
     */
    public NetworkClient httpClient;
    public ConfigStore configStore;
    /**
     * Scope in which discoverVm starts a background job with the chosen device id; discoverVm does
     * not wait for that job.
     */
    public CoroutineScopeHolder scope;

    /**
     * GET fetch_vms. Returns the raw {@link HttpResponse}.
     */
    public static final Object fetchVms(HatchVmDiscoveryClient hatchVmDiscoveryClient, String str, String str2, Continuation continuation) throws HatchException {
        // The caller's continuation is reused only when it is this method's kind (17) and has the
        // resume flag in the sign bit of label. Clearing that bit restores the step number. Any
        // other continuation is wrapped in a fresh one, so a first call starts at step 0.
        ClientCallContinuation hatchVmDiscoveryClient$fetchVms$1;
        if (continuation instanceof ClientCallContinuation && ((ClientCallContinuation) continuation).kind == 17) {
            hatchVmDiscoveryClient$fetchVms$1 = (ClientCallContinuation) continuation;
            if ((hatchVmDiscoveryClient$fetchVms$1.label & Integer.MIN_VALUE) != 0) {
                hatchVmDiscoveryClient$fetchVms$1.label -= Integer.MIN_VALUE;
            } else {
                hatchVmDiscoveryClient$fetchVms$1 = ClientCallContinuation.create(hatchVmDiscoveryClient, continuation, 17);
            }
        } else {
            hatchVmDiscoveryClient$fetchVms$1 = ClientCallContinuation.create(hatchVmDiscoveryClient, continuation, 17);
        }

        Object objExecute = hatchVmDiscoveryClient$fetchVms$1.result;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = hatchVmDiscoveryClient$fetchVms$1.label;
        IOException failure;
        if (i == 0) {
            // A first call must not begin with a pending failure; throwOnFailure rethrows one if
            // the result carries it.
            ResultUtils.throwOnFailure(objExecute);
            try {
                // the calls below may throw IOException without declaring it
                if (false) {
                    throw (IOException) null;
                }
                NetworkClient networkClient = hatchVmDiscoveryClient.httpClient;
                String url;
                // device_id is added only when an attested id exists, and Uri.encode escapes it so
                // characters such as '&' or '=' cannot split the query.
                if (str2 != null) {
                    url = StringConcat.concat("https://vm-api.example/hatch/fetch_vms?notary_token=true&device_id=", Uri.encode(str2));
                } else {
                    url = "https://vm-api.example/hatch/fetch_vms?notary_token=true";
                }
                // newAttemptId is called on every invocation, so the retry after a 401 gets its
                // own attempt id header instead of repeating the first one.
                Map headers = MapBuilder.toMap(PairArrays.of("Accept", "application/json",
                        CoroutineUtils.pair("Authorization", StringConcat.concat("Bearer ", str)),
                        CoroutineUtils.pair("X-Gateway-Connect-Attempt-Id", CoroutineHelper.newAttemptId())));
                // The status code is not checked here: any HTTP response, including 401 or 500, is
                // returned as is, and only IOException becomes an error.
                final HttpRequest httpRequest = new HttpRequest(url, "GET", null, headers, null, 1048576L, 20000L, false, true, false);
                // label is set before the call. If execute suspends, the resumed invocation then
                // enters the step-1 branch and only unwraps the delivered result.
                hatchVmDiscoveryClient$fetchVms$1.label = 1;
                objExecute = networkClient.execute(httpRequest, hatchVmDiscoveryClient$fetchVms$1);
                // The suspend marker is passed up unchanged; the response arrives later through
                // the continuation.
                if (objExecute == coroutine_suspended) {
                    return coroutine_suspended;
                }
                return objExecute;
            } catch (IOException e) {
                failure = e;
            }
        } else {
            // Only steps 0 and 1 exist; any other label is rejected with an illegal-state error.
            if (i != 1) {
                throw CoroutineUtils.illegalState();
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                // throwOnFailure rethrows an exception carried in the delivered result. An
                // IOException raised while suspended is therefore wrapped the same way as one
                // raised directly.
                ResultUtils.throwOnFailure(objExecute);
                return objExecute;
            } catch (IOException e2) {
                failure = e2;
            }
        }
        // Both paths end here for IOException: the original is kept as the cause under the generic
        // ERROR code.
        throw new HatchException(HatchError.ERROR, null, "The VM discovery request failed", failure);
    }

    /**
     * Requests a client token. A NO_VM failure without a sub code is rethrown with NO_VM as its sub code.
     */
    public static final Object requestClientToken(HatchVmDiscoveryClient hatchVmDiscoveryClient, Continuation continuation, boolean z) {
        // The outer catch of Throwable only rethrows through sneakyThrow. This lets HatchException
        // escape a method that declares no checked exceptions.
        try {
            ClientCallContinuation hatchVmDiscoveryClient$requestClientToken$1;
            // The resume logic is the same as in fetchVms, but for continuation kind 16.
            if (continuation instanceof ClientCallContinuation && ((ClientCallContinuation) continuation).kind == 16) {
                hatchVmDiscoveryClient$requestClientToken$1 = (ClientCallContinuation) continuation;
                if ((hatchVmDiscoveryClient$requestClientToken$1.label & Integer.MIN_VALUE) != 0) {
                    hatchVmDiscoveryClient$requestClientToken$1.label -= Integer.MIN_VALUE;
                } else {
                    hatchVmDiscoveryClient$requestClientToken$1 = ClientCallContinuation.create(hatchVmDiscoveryClient, continuation, 16);
                }
            } else {
                hatchVmDiscoveryClient$requestClientToken$1 = ClientCallContinuation.create(hatchVmDiscoveryClient, continuation, 16);
            }

            Object objRequestToken = hatchVmDiscoveryClient$requestClientToken$1.result;
            Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = hatchVmDiscoveryClient$requestClientToken$1.label;
            if (i == 0) {
                ResultUtils.throwOnFailure(objRequestToken);
                try {
                    // the call below may throw HatchException without declaring it
                    if (false) {
                        throw (HatchException) null;
                    }
                    TokenProvider tokenProvider = hatchVmDiscoveryClient.tokenProvider;
                    hatchVmDiscoveryClient$requestClientToken$1.label = 1;
                    // z is passed on unchanged: discoverVm sends false for the first token and
                    // true after the fetch was rejected with 401.
                    objRequestToken = tokenProvider.requestToken(z, hatchVmDiscoveryClient$requestClientToken$1);
                } catch (HatchException e) {
                    // Only NO_VM failures are rewritten. Example: errorCode NO_VM with subCode
                    // null becomes a new exception with subCode NO_VM, the same message and the
                    // original as cause. NO_VM with subCode UNAUTHORIZED, or any other error code,
                    // is rethrown untouched.
                    if (e.errorCode != HatchError.NO_VM) {
                        throw e;
                    }
                    if (e.subCode == null) {
                        throw new HatchException(e.errorCode, HatchError.NO_VM, ExceptionMessages.messageOf(e), e);
                    }
                    throw e;
                }
                // A suspended token request returns the marker; the token then arrives through the
                // step-1 branch.
                if (objRequestToken == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } else {
                if (i != 1) {
                    throw CoroutineUtils.illegalState();
                }
                try {
                    if (false) {
                        throw (HatchException) null;
                    }
                    // A failure delivered on resume gets the same NO_VM rewrite, so callers see
                    // one behaviour whether or not the provider suspended.
                    ResultUtils.throwOnFailure(objRequestToken);
                } catch (HatchException e2) {
                    if (e2.errorCode != HatchError.NO_VM) {
                        throw e2;
                    }
                    if (e2.subCode == null) {
                        throw new HatchException(e2.errorCode, HatchError.NO_VM, ExceptionMessages.messageOf(e2), e2);
                    }
                    throw e2;
                }
            }
            return objRequestToken;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Requests a client token, resolves the attested device id, fetches the VM list (refreshing the
     * token once when the fetch is rejected with 401) and selects one VM.
     */
    public final Object discoverVm(DiscoveryRequest discoveryRequest, String str, Continuation continuation) throws CvmUnsupportedException, HatchException {
        // Unlike the static helpers, only a kind-12 continuation that already has the resume flag
        // is reused. Otherwise a new DiscoverVmContinuation is created at step 0.
        DiscoverVmContinuation hatchVmDiscoveryClient$discoverVm$1;
        if (continuation instanceof DiscoverVmContinuation && ((DiscoverVmContinuation) continuation).kind == 12
                && (((DiscoverVmContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            hatchVmDiscoveryClient$discoverVm$1 = (DiscoverVmContinuation) continuation;
            hatchVmDiscoveryClient$discoverVm$1.label -= Integer.MIN_VALUE;
        } else {
            hatchVmDiscoveryClient$discoverVm$1 = new DiscoverVmContinuation(this, continuation, 12);
        }

        Object objFetchVms = hatchVmDiscoveryClient$discoverVm$1.result;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = hatchVmDiscoveryClient$discoverVm$1.label;
        HttpResponse httpResponse;
        // A resumed call restores its saved state and continues after the step that suspended.
        responseReceived: {
            retryFetched: {
                String attestedId;
                tokenRefreshed: {
                    firstFetched: {
                        String clientToken;
                        attestedIdResolved: {
                            // Steps: 1 after the first token request, 2 after resolving the
                            // attested id, 3 after the first fetch, 4 after the token refresh, and
                            // 5 after the retry fetch. Each break jumps to the code that follows
                            // its step.
                            if (label != 0) {
                                if (label != 1) {
                                    if (label != 2) {
                                        if (label != 3) {
                                            if (label != 4) {
                                                if (label != 5) {
                                                    throw CoroutineUtils.illegalState();
                                                }
                                                // Step 5 restores only the device id, because
                                                // nothing after the retry reads the request, the
                                                // tokens or the attested id.
                                                str = ResumeHelper.restoreString(hatchVmDiscoveryClient$discoverVm$1.deviceId, objFetchVms);
                                                break retryFetched;
                                            }
                                            attestedId = (String) hatchVmDiscoveryClient$discoverVm$1.attestedId;
                                            discoveryRequest = (DiscoveryRequest) hatchVmDiscoveryClient$discoverVm$1.request;
                                            str = ResumeHelper.restoreString(hatchVmDiscoveryClient$discoverVm$1.deviceId, objFetchVms);
                                            break tokenRefreshed;
                                        }
                                        attestedId = (String) hatchVmDiscoveryClient$discoverVm$1.attestedId;
                                        discoveryRequest = (DiscoveryRequest) hatchVmDiscoveryClient$discoverVm$1.request;
                                        str = ResumeHelper.restoreString(hatchVmDiscoveryClient$discoverVm$1.deviceId, objFetchVms);
                                        break firstFetched;
                                    }
                                    clientToken = (String) hatchVmDiscoveryClient$discoverVm$1.clientToken;
                                    discoveryRequest = (DiscoveryRequest) hatchVmDiscoveryClient$discoverVm$1.request;
                                    str = ResumeHelper.restoreString(hatchVmDiscoveryClient$discoverVm$1.deviceId, objFetchVms);
                                    // At step 2 the delivered result is the attested id, while the
                                    // client token comes from the saved state.
                                    attestedId = (String) objFetchVms;
                                    break attestedIdResolved;
                                }
                                discoveryRequest = (DiscoveryRequest) hatchVmDiscoveryClient$discoverVm$1.request;
                                str = ResumeHelper.restoreString(hatchVmDiscoveryClient$discoverVm$1.deviceId, objFetchVms);
                            } else {
                                ResultUtils.throwOnFailure(objFetchVms);
                                // Inputs are saved into the continuation before every suspending
                                // call, because a resumed invocation gets its locals only from
                                // these fields.
                                hatchVmDiscoveryClient$discoverVm$1.deviceId = str;
                                hatchVmDiscoveryClient$discoverVm$1.request = discoveryRequest;
                                hatchVmDiscoveryClient$discoverVm$1.label = 1;
                                // The first token request passes false. A NO_VM failure from it
                                // leaves discoverVm with NO_VM as its sub code.
                                objFetchVms = requestClientToken(this, hatchVmDiscoveryClient$discoverVm$1, false);
                                if (objFetchVms == coroutine_suspended) {
                                    return coroutine_suspended;
                                }
                            }
                            clientToken = (String) objFetchVms;
                            // discoveryRequest may be null; telemetry markers are logged only when
                            // it is present.
                            if (discoveryRequest != null) {
                                discoveryRequest.telemetry.logger.markerPoint(734870024, "client_token_received", discoveryRequest.instanceKey);
                            }
                            HatchVmLeaseAttestor hatchVmLeaseAttestor = leaseAttestor;
                            // Without a lease attestor, the first fetch and any retry are sent
                            // without a device_id parameter.
                            if (hatchVmLeaseAttestor == null) {
                                attestedId = null;
                            } else {
                                hatchVmDiscoveryClient$discoverVm$1.deviceId = str;
                                hatchVmDiscoveryClient$discoverVm$1.request = discoveryRequest;
                                hatchVmDiscoveryClient$discoverVm$1.clientToken = clientToken;
                                hatchVmDiscoveryClient$discoverVm$1.label = 2;
                                objFetchVms = hatchVmLeaseAttestor.resolveDeviceId(hatchVmDiscoveryClient$discoverVm$1);
                                if (objFetchVms == coroutine_suspended) {
                                    return coroutine_suspended;
                                }
                                attestedId = (String) objFetchVms;
                            }
                        }
                        hatchVmDiscoveryClient$discoverVm$1.deviceId = str;
                        hatchVmDiscoveryClient$discoverVm$1.request = discoveryRequest;
                        // The first client token is cleared from the saved state before the fetch,
                        // because a retry requests a new token instead of reusing it.
                        hatchVmDiscoveryClient$discoverVm$1.clientToken = null;
                        hatchVmDiscoveryClient$discoverVm$1.attestedId = attestedId;
                        hatchVmDiscoveryClient$discoverVm$1.label = 3;
                        objFetchVms = fetchVms(this, clientToken, attestedId, hatchVmDiscoveryClient$discoverVm$1);
                        if (objFetchVms == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    httpResponse = (HttpResponse) objFetchVms;
                    // Only a 401 leads to a retry. Every other status, including 403, goes
                    // straight to the response handling below.
                    if (httpResponse.status != 401) {
                        break responseReceived;
                    }
                    if (discoveryRequest != null) {
                        discoveryRequest.telemetry.logger.markerPoint(734870024, "client_token_rejected", discoveryRequest.instanceKey);
                    }
                    hatchVmDiscoveryClient$discoverVm$1.deviceId = str;
                    hatchVmDiscoveryClient$discoverVm$1.request = discoveryRequest;
                    hatchVmDiscoveryClient$discoverVm$1.clientToken = null;
                    hatchVmDiscoveryClient$discoverVm$1.attestedId = attestedId;
                    hatchVmDiscoveryClient$discoverVm$1.label = 4;
                    // The refresh passes true. If the second fetch also returns 401, there is no
                    // further retry and the handling below throws UNAUTHORIZED.
                    objFetchVms = requestClientToken(this, hatchVmDiscoveryClient$discoverVm$1, true);
                    if (objFetchVms == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                String str6 = (String) objFetchVms;
                if (discoveryRequest != null) {
                    discoveryRequest.telemetry.logger.markerPoint(734870024, "client_token_refreshed", discoveryRequest.instanceKey);
                }
                hatchVmDiscoveryClient$discoverVm$1.deviceId = str;
                hatchVmDiscoveryClient$discoverVm$1.request = null;
                hatchVmDiscoveryClient$discoverVm$1.clientToken = null;
                hatchVmDiscoveryClient$discoverVm$1.attestedId = null;
                hatchVmDiscoveryClient$discoverVm$1.label = 5;
                // The retry reuses the attested id from the first attempt instead of resolving it
                // again.
                objFetchVms = fetchVms(this, str6, attestedId, hatchVmDiscoveryClient$discoverVm$1);
                if (objFetchVms == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            httpResponse = (HttpResponse) objFetchVms;
        }
        int i = httpResponse.status;
        // Example: status 204 enters this branch and its body is decoded; 401, 403 and other codes
        // skip to the checks after it.
        if (200 <= i && i < 300) {
            byte[] body = httpResponse.body;
            HatchFetchVmsResponseJson hatchFetchVmsResponseJson;
            try {
                JsonFormat jsonFormat = ResponseParser.json;
                // reading the field initialises the response class before decoding
                LazyValue[] responseSerializers = HatchFetchVmsResponseJson.childSerializers;
                hatchFetchVmsResponseJson = (HatchFetchVmsResponseJson) jsonFormat.decodeFromString(BodyReader.decode(body), FetchVmsResponseSerializer.INSTANCE);
            } catch (IllegalArgumentException unused9) {
                throw new HatchException(HatchError.ERROR, null, "VM discovery returned an unreadable response", null);
            }
            HatchVmLeaseAttestor hatchVmLeaseAttestor = leaseAttestor;
            // The lease flag is applied before any error check, so it takes effect even when this
            // response then leads to an exception.
            if (hatchVmLeaseAttestor != null) {
                hatchVmLeaseAttestor.setEnabled(hatchFetchVmsResponseJson.leaseEnabled);
            }
            String str7 = hatchFetchVmsResponseJson.errorMessage;
            // A non-blank errorMessage, checked first, or a non-blank userErrorMessage yields
            // USER_ERROR with sub code FORBIDDEN. Neither message text is copied into the
            // exception.
            if (str7 == null || StringUtils.isBlank(str7)) {
                String str8 = hatchFetchVmsResponseJson.userErrorMessage;
                if (str8 == null || StringUtils.isBlank(str8)) {
                    List<HatchVmEntryJson> list = hatchFetchVmsResponseJson.vms;
                    // A missing vms list is treated as a malformed response (ERROR). An empty list
                    // means the account has no VM (NO_VM with sub code UNAUTHORIZED).
                    if (list != null) {
                        if (list.isEmpty()) {
                            throw new HatchException(HatchError.NO_VM, HatchError.UNAUTHORIZED, "The account owns no VM", null);
                        }
                        ArrayList arrayList = CoroutineUtils.newArrayList();

                        // An entry is usable only with a non-blank deviceId, vmName and
                        // endpointUrl and a vmType other than hatch_cvm. List order is kept for
                        // the fallback choices.
                        for (HatchVmEntryJson vm : list) {
                            String str9 = vm.deviceId;
                            if (str9 != null && !StringUtils.isBlank(str9)) {
                                String str10 = vm.vmName;
                                if (str10 != null && !StringUtils.isBlank(str10)) {
                                    String str11 = vm.endpointUrl;
                                    if (str11 != null && !StringUtils.isBlank(str11) && !"hatch_cvm".equals(vm.vmType)) {
                                        arrayList.add(vm);
                                    }
                                }
                            }
                        }

                        String strNormalize;
                        // If the requested id is null, or normalizes to null or an empty string,
                        // matching is turned off and selection falls back to the default flag.
                        if (str == null || (strNormalize = ErrorResultFactory.normalize(str)) == null || strNormalize.length() <= 0) {
                            strNormalize = null;
                        }

                        // Prefer the VM whose device id matches the requested one.
                        HatchVmEntryJson selected = null;
                        Iterator iterator = arrayList.iterator();
                        while (iterator.hasNext()) {
                            HatchVmEntryJson vm = (HatchVmEntryJson) iterator.next();
                            // With no requested id, this loop runs to the end without selecting
                            // anything.
                            if (strNormalize == null) {
                                continue;
                            }
                            String str14 = vm.deviceId;
                            // Both sides are normalized before they are compared; the first usable
                            // entry whose normalized deviceId equals the requested one wins.
                            if (strNormalize.equals(str14 != null ? ErrorResultFactory.normalize(str14) : null)) {
                                selected = vm;
                                break;
                            }
                        }

                        if (selected == null) {
                            // Fall back to the default VM, then to the first usable one.
                            for (Object next : arrayList) {
                                if (((HatchVmEntryJson) next).isDefault) {
                                    selected = (HatchVmEntryJson) next;
                                    break;
                                }
                            }
                            // Example: usable entries A then B, with neither marked default and no
                            // id match, give A.
                            if (selected == null) {
                                selected = (HatchVmEntryJson) ListHelper.firstOrNull(arrayList);
                            }
                            // selected can be null here only when no entry passed the filter,
                            // because a non-empty usable list always yields its first entry.
                            if (selected == null) {
                                // Any hatch_cvm entry in the raw list turns the failure into
                                // CvmUnsupportedException, even if other entries were rejected for
                                // other reasons.
                                for (HatchVmEntryJson vm : list) {
                                    if ("hatch_cvm".equals(vm.vmType)) {
                                        throw new CvmUnsupportedException();
                                    }
                                }
                                // The sub code records why nothing was usable. ERROR means no
                                // entry has a non-blank vmName. USER_ERROR means some entries have
                                // a name but none also has a non-blank endpointUrl. null means
                                // some entry has both, so it failed only on its deviceId. Example:
                                // a single entry named "dev" with no URL gives USER_ERROR.
                                Integer subCode = HatchError.ERROR;
                                for (HatchVmEntryJson vm : list) {
                                    String vmName = vm.vmName;
                                    if (vmName != null && !StringUtils.isBlank(vmName)) {
                                        subCode = HatchError.USER_ERROR;
                                        for (HatchVmEntryJson candidate : list) {
                                            String candidateName = candidate.vmName;
                                            if (candidateName != null && !StringUtils.isBlank(candidateName)) {
                                                String candidateUrl = candidate.endpointUrl;
                                                if (candidateUrl != null && !StringUtils.isBlank(candidateUrl)) {
                                                    subCode = null;
                                                    break;
                                                }
                                            }
                                        }
                                        break;
                                    }
                                }
                                throw new HatchException(HatchError.NO_VM, subCode, "No usable VM was returned", null);
                            }
                        }

                        String str4 = selected.deviceId;
                        String str5 = selected.vmName;
                        String endpointUrl = selected.endpointUrl;
                        Map noiseParams = selected.noiseParams;
                        // Without noiseParams the noise URL stays null; otherwise the params are
                        // appended as a query to the fixed path.
                        String noiseUrl = noiseParams != null ? CollectionHelper.appendQuery("/v1/noise", noiseParams) : null;

                        final DiscoveredVm discoveredVm = DiscoveredVm.create(selected.vmNumericId, str4, str5, endpointUrl, noiseUrl, selected.vmType);
                        Set restrictedTypes = VmTypeSets.RESTRICTED;
                        String platform = selected.platform;
                        VmType vmType = null;
                        // platform maps to the first VmType entry that EnumWire.matches accepts; a
                        // platform with no match becomes UNKNOWN.
                        Iterator typeIterator = VmType.ENTRIES.iterator();
                        while (typeIterator.hasNext()) {
                            VmType candidate = (VmType) typeIterator.next();
                            if (EnumWire.matches(candidate, platform)) {
                                vmType = candidate;
                                break;
                            }
                        }
                        if (vmType == null) {
                            vmType = VmType.UNKNOWN;
                        }
                        // For types outside RESTRICTED, a job carrying the chosen device id is
                        // launched in scope. The VM is returned immediately, without waiting for
                        // that job.
                        if (!restrictedTypes.contains(vmType)) {
                            final String deviceId = discoveredVm.deviceId;
                            CoroutineScopeHolder coroutineScopeHolder = scope;
                            CoroutineUtils.launchIn(new BaseScope(this, deviceId, null, 11), coroutineScopeHolder);
                        }
                        return discoveredVm;
                    }
                    throw new HatchException(HatchError.ERROR, null, "VM discovery omitted the VM list", null);
                }
                throw new HatchException(HatchError.USER_ERROR, HatchError.FORBIDDEN, "VM discovery returned a user-facing error", null);
            }
            throw new HatchException(HatchError.USER_ERROR, HatchError.FORBIDDEN, "VM discovery returned a user-facing error", null);
        }
        // Non-2xx statuses map as follows. 401 gives UNAUTHORIZED, reached only after the retry
        // also got 401. 403 gives FORBIDDEN. Any other code gives ERROR with the code in the
        // message; for example, 500 gives "VM discovery failed with HTTP 500".
        if (i == 401) {
            throw new HatchException(HatchError.UNAUTHORIZED, null, "The Hatch access token was rejected", null);
        }
        if (i == 403) {
            throw new HatchException(HatchError.FORBIDDEN, null, "VM discovery was forbidden", null);
        }
        throw new HatchException(HatchError.ERROR, null, StringConcat.concatInt("VM discovery failed with HTTP ", i), null);
    }

    /**
     * Throws any Throwable without declaring a checked exception, since the cast to T has no
     * effect at runtime. The RuntimeException return type lets callers write throw sneakyThrow(t)
     * to end the path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
