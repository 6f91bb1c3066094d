/*
 * Runs the OAuth submit step for a custom connector as a suspendable lambda. It registers the
 * connector with the client id and secret through the view model's repository, parses the reply,
 * and checks that the returned authorize URL is an https URL on the configured domain. An accepted
 * URL is stored in the connector repository and returned inside a SubmitRequested together with
 * the tracking session; every other outcome returns SubmitIgnored. When a tracking session exists,
 * a missing or rejected URL is also logged as a register_failed event.
 */
package com.meta.hatch.ui.chat.actions;

import X.ActorFactory;
import X.ArgKeys;
import X.CollectionHelper;
import X.Continuation;
import X.CoroutineFailure;
import X.CoroutineSingletons;
import X.HatchCustomConnector;
import X.HatchCustomConnectorAuthViewModel;
import X.HatchCustomConnectorOAuthConfig;
import X.ConnectorRegistration;
import X.ConnectorRegistrationRequest;
import X.RegisterResponse;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.StringFormatter;
import X.StringUtils;
import X.SubmitIgnored;
import X.SubmitRequested;
import X.SuspendLambda;
import X.TrackingEvent;
import X.TrackingLogger;
import X.TrackingSession;
import X.Preconditions;

import android.net.Uri;

import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;

import java.net.URI;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class HatchCustomConnectorAuthViewModel$submitOAuth$2 extends SuspendLambda implements Function1 {
    public final String X$clientId;
    public final String X$clientSecret;
    public final HatchCustomConnector X$connector;
    public final HatchCustomConnectorOAuthConfig X$prebuiltConfig;
    /**
     * Resume point of the state machine: 0 before the register call and 1 after it. result keeps
     * the view model across the suspension.
     */
    public int label;
    public Object result;
    public final HatchCustomConnectorAuthViewModel this$0;

    /**
     * The parameter order differs from the field order, with the OAuth config before the client id
     * and secret, and create passes its arguments in this same order.
     */
    public HatchCustomConnectorAuthViewModel$submitOAuth$2(HatchCustomConnectorAuthViewModel hatchCustomConnectorAuthViewModel, HatchCustomConnector hatchCustomConnector, HatchCustomConnectorOAuthConfig hatchCustomConnectorOAuthConfig, String str, String str2, Continuation continuation) {
        super(1, continuation);
        this.this$0 = hatchCustomConnectorAuthViewModel;
        this.X$connector = hatchCustomConnector;
        this.X$clientId = str;
        this.X$clientSecret = str2;
        this.X$prebuiltConfig = hatchCustomConnectorOAuthConfig;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new HatchCustomConnectorAuthViewModel$submitOAuth$2(this.this$0, this.X$connector, this.X$prebuiltConfig, this.X$clientId, this.X$clientSecret, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((HatchCustomConnectorAuthViewModel$submitOAuth$2) ResultUnwrapper.cast(obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        HatchCustomConnectorAuthViewModel hatchCustomConnectorAuthViewModel;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // On a resume (label 1) the view model is restored from result and the register reply is
        // unwrapped from obj. On the first run the register call may suspend; COROUTINE_SUSPENDED
        // is then returned, and this method runs again once the reply arrives.
        int i = this.label;
        if (i != 0) {
            hatchCustomConnectorAuthViewModel = (HatchCustomConnectorAuthViewModel) this.result;
            obj2 = ActorFactory.unwrapResult(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            hatchCustomConnectorAuthViewModel = this.this$0;
            HatchCustomConnectorRegisterRepository hatchCustomConnectorRegisterRepository = hatchCustomConnectorAuthViewModel.repository;
            this.result = hatchCustomConnectorAuthViewModel;
            this.label = 1;
            obj2 = hatchCustomConnectorRegisterRepository.register(this.X$connector, this.X$clientId, this.X$clientSecret, hatchCustomConnectorAuthViewModel.baseDomain, this);
            if (obj2 == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // A reply that cannot be parsed yields null and is ignored without any logging, unlike the
        // missing-URL and rejected-URL cases below.
        RegisterResponse parseResponse = HatchCustomConnectorAuthViewModel.parseResponse(hatchCustomConnectorAuthViewModel, obj2);
        if (parseResponse != null) {
            String str = parseResponse.authorizeUrl;
            if (str != null && !StringUtils.isBlank(str)) {
                HatchCustomConnectorOAuthConfig hatchCustomConnectorOAuthConfig = this.X$prebuiltConfig;
                String string = hatchCustomConnectorOAuthConfig.domain;
                // The configured domain is required, and a null domain fails here before any URL
                // check runs.
                Preconditions.checkParamNotNull(string, 1);
                Object createSafely;
                try {
                    createSafely = new URI(str);
                } catch (Throwable th) {
                    createSafely = CollectionHelper.createFailure(th);
                }
                // A URL that URI cannot parse becomes null and is therefore treated as not
                // allowed.
                URI uri = (URI) (createSafely instanceof CoroutineFailure ? null : createSafely);
                // Only https URLs without user info whose host is the configured domain (or a subdomain of it) are accepted
                boolean z = false;
                if (uri != null) {
                    String scheme = uri.getScheme();
                    if ("https".equals(scheme != null ? CollectionHelper.lowerCase(scheme) : null) && uri.getUserInfo() == null) {
                        String host = uri.getHost();
                        if (host != null) {
                            // Host and domain are both lowercased with the root locale and
                            // stripped of one trailing dot before comparing, so a configured
                            // domain of Corp.Test. matches host corp.test.
                            String str2 = StringUtils.removeSuffix(".", host.toLowerCase(Locale.ROOT));
                            if (str2 != null) {
                                String str3 = StringUtils.removeSuffix(".", string.toLowerCase(Locale.ROOT));
                                // Besides the domain and its subdomains, one further host taken
                                // from ArgKeys is accepted. The leading dot in the suffix test
                                // keeps look-alike hosts out: with domain corp.test, sso.corp.test
                                // passes but xcorp.test fails.
                                if (str2.equals(str3) || str2.endsWith(StringFormatter.concat(".", str3)) || str2.equals(ArgKeys.getString(152))) {
                                    z = true;
                                }
                            }
                        }
                    }
                }
                if (z) {
                    TrackingSession trackingSession = hatchCustomConnectorAuthViewModel.session;
                    // Without a tracking session nothing is registered and the submit is ignored,
                    // even when the URL was accepted.
                    if (trackingSession != null) {
                        TrackingLogger trackingLogger = hatchCustomConnectorAuthViewModel.logger;
                        Object createSafely2;
                        try {
                            createSafely2 = new URI(str).getHost();
                        } catch (Throwable th) {
                            createSafely2 = CollectionHelper.createFailure(th);
                        }
                        // The host is parsed again from the raw URL and passed to the logger, or
                        // null is passed if parsing fails.
                        trackingLogger.setSessionHost(trackingSession, (String) (createSafely2 instanceof CoroutineFailure ? null : createSafely2));
                        String str4 = parseResponse.connectorName;
                        // The name from the reply wins; a blank one falls back to the connector's
                        // metadata name.
                        if (StringUtils.isBlank(str4)) {
                            str4 = this.X$connector.metadata.name;
                        }
                        // Normalizes to exactly one custom. prefix, so both custom.drive and drive
                        // become custom.drive.
                        String connectorId = StringFormatter.concat("custom.", StringUtils.removePrefix("custom.", str4));
                        HatchConnectorRepository hatchConnectorRepository = hatchCustomConnectorAuthViewModel.connectorRepository;
                        // The state query parameter is copied from the authorize URL, and a blank
                        // value is stored as null.
                        String queryParameter = Uri.parse(str).getQueryParameter("state");
                        if (queryParameter != null && StringUtils.isBlank(queryParameter)) {
                            queryParameter = null;
                        }
                        ConnectorRegistration connectorRegistration = new ConnectorRegistration();
                        connectorRegistration.connectorId = connectorId;
                        connectorRegistration.authorizeUrl = str;
                        connectorRegistration.state = queryParameter;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The registration is stored in the connector repository before it is
                        // wrapped, together with the session, in the request that SubmitRequested
                        // carries.
                        HatchConnectorRepository.register(connectorRegistration, hatchConnectorRepository);
                        ConnectorRegistrationRequest connectorRegistrationRequest = new ConnectorRegistrationRequest();
                        connectorRegistrationRequest.registration = connectorRegistration;
                        connectorRegistrationRequest.session = trackingSession;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        SubmitRequested submitRequested = new SubmitRequested();
                        submitRequested.request = connectorRegistrationRequest;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return submitRequested;
                    }
                    return SubmitIgnored.INSTANCE;
                }
                TrackingSession trackingSession2 = hatchCustomConnectorAuthViewModel.session;
                if (trackingSession2 == null) {
                    return SubmitIgnored.INSTANCE;
                }
                TrackingEvent startEvent = TrackingLogger.startEvent(trackingSession2);
                if (startEvent != null) {
                    startEvent.setStatus("register_failed");
                    // Only the first failure on the event records first_error_type. If the flag
                    // was already set, the status still becomes register_failed but the earlier
                    // error type is kept.
                    if (startEvent.reported.compareAndSet(false, true)) {
                        startEvent.addParam("first_error_type", "unsafe_authorize_url");
                    }
                }
                return SubmitIgnored.INSTANCE;
            }
            // Reached when authorizeUrl is null or blank, and logged as missing_authorize_url
            // under the same first-error rule.
            TrackingSession trackingSession3 = hatchCustomConnectorAuthViewModel.session;
            if (trackingSession3 == null) {
                return SubmitIgnored.INSTANCE;
            }
            TrackingEvent startEvent2 = TrackingLogger.startEvent(trackingSession3);
            if (startEvent2 != null) {
                startEvent2.setStatus("register_failed");
                if (startEvent2.reported.compareAndSet(false, true)) {
                    startEvent2.addParam("first_error_type", "missing_authorize_url");
                }
            }
            return SubmitIgnored.INSTANCE;
        }
        return SubmitIgnored.INSTANCE;
    }
}
