/*
 * Routes one two-argument function-reference object to many different callbacks, chosen by an
 * integer kind fixed at construction. The constructor passes the kind through three parallel
 * lookup tables, which give the base class an owner class, a method name and a JVM descriptor.
 * invoke switches on the same kind to cast both arguments and hand them to the receiver or to a
 * static helper. Many branches null-check their arguments and return Unit. Others return the
 * callee's value or pass a coroutine suspension marker straight through. Kinds that invoke does
 * not list fall to a default that calls the receiver as a one-argument function.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.PermissionRequest;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.browser.lite.BrowserLiteFragment;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.dalnera.barcelona.hatch.harness.impl.BcnMuseSongSearch;
import com.dalnera.barcelona.login.viewmodel.AccountCreationUseCase;
import com.dalnera.barcelona.login.viewmodel.LoginViewModel;
import com.meta.hatch.ui.chat.media.HatchMediaStore;

import java.security.KeyPair;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class BridgeFunctionAdapter extends FunctionReferenceBase implements kpk {
    /**
     * Selects the branch in ownerOf, nameOf, signatureOf and invoke, so the four switches must
     * stay in step. A kind added to the tables but not to invoke falls to invoke's default branch.
     */
    public final int kind;

    /**
     * Passes arity 2 and the receiver to the base class together with the three descriptors
     * derived from kind. The static helpers read only their argument, so kind can be stored after
     * super returns. Example: kind 10 yields owner DiagnosticLogger, name logDiagnostic and
     * descriptor logDiagnostic(String, String)V.
     */
    public BridgeFunctionAdapter(Object recv, int kind) {
        super(2, recv, ownerOf(kind), nameOf(kind), signatureOf(kind), 0);
        this.kind = kind;
    }

    /**
     * Kinds 5 and 6 share one owner, and kinds 8, 13, 17 and 18 all map to FeedItemsHolder. Every
     * kind above 18, including 19, lands on the default.
     */
    private static Class ownerOf(int k) {
        switch (k) {
            case 0:
                return MediaPermissionGranter.class;
            case 1:
                return BridgeListenerFactory.class;
            case 2:
                return PaymentAutofillInjector.class;
            case 3:
                return FromageWebViewClient.class;
            case 4:
                return CallbackPair4.class;
            case 5:
            case 6:
                return ActivityLauncher2.class;
            case 7:
                return BcnMuseSongSearch.class;
            case 8:
                return FeedItemsHolder.class;
            case 9:
                return LoginViewModel.class;
            case 10:
                return DiagnosticLogger.class;
            case 11:
                return IabCallbacks.class;
            case 12:
                return SignalLogger.class;
            case 13:
                return FeedItemsHolder.class;
            case 14:
                return HatchMediaStore.class;
            case 15:
                return ChatClientHandle.class;
            case 16:
                return ContentScrollStateHolder.class;
            case 17:
                return FeedItemsHolder.class;
            case 18:
                return FeedItemsHolder.class;
            default:
                return StoriesClickTimestampProvider.class;
        }
    }

    /**
     * Several kinds share the name suspendConversion0 and are told apart only by the descriptor
     * from signatureOf.
     */
    private static String nameOf(int k) {
        switch (k) {
            case 0:
                return "grantMediaPermissionsNow";
            case 1:
                return "listenOnBridge";
            case 2:
                return "inject";
            case 3:
                return "logFieldVerdicts";
            case 4:
                return "resolve";
            case 5:
            case 6:
                return "launchFamilyActivity";
            case 7:
                return "searchMatchingSongs";
            case 8:
                return "suspendConversion0";
            case 9:
                return "handleCreateInstagramAccount";
            case 10:
                return "logDiagnostic";
            case 11:
                return "removeHiddenBrowser";
            case 12:
                return "logCountedJournalError";
            case 13:
                return "suspendConversion0";
            case 14:
                return "evictPath";
            case 15:
                return "launchShareSheet";
            case 16:
                return "setContentScrollState";
            case 17:
                return "suspendConversion0";
            case 18:
                return "suspendConversion0";
            default:
                return "storiesClickTimestamp";
        }
    }

    /**
     * Gives the referenced method's parameters and return type in JVM descriptor form. The four
     * suspendConversion0 kinds differ only in their second parameter type: String, boolean,
     * Throwable or a board object.
     */
    private static String signatureOf(int k) {
        switch (k) {
            case 0:
                return "grantMediaPermissionsNow(Landroid/webkit/PermissionRequest;[Ljava/lang/String;)V";
            case 1:
                return "listenOnBridge(Lcom/facebook/browser/lite/webview/BrowserLiteWebView;Lkotlin/jvm/functions/Function1;)Lkotlin/jvm/functions/Function0;";
            case 2:
                return "inject(Lcom/facebook/browser/lite/webview/BrowserLiteWebView;Lcom/facebook/browser/iabjs/runtime/IABJSExpression;)V";
            case 3:
                return "logFieldVerdicts(Ljava/lang/String;Ljava/util/List;)V";
            case 4:
                return "resolve(Lcom/dalnera/common/session/UserSession;Ljava/lang/String;)Lcom/dalnera/barcelona/hatch/BcnMuseDeeplinkFlow;";
            case 5:
            case 6:
                return "launchFamilyActivity(Landroid/content/Intent;Landroid/content/Context;)Z";
            case 7:
                return "searchMatchingSongs(Ljava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 8:
                return "suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 9:
                return "handleCreateInstagramAccount(Landroid/content/Context;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 10:
                return "logDiagnostic(Ljava/lang/String;Ljava/lang/String;)V";
            case 11:
                return "removeHiddenBrowser(Landroidx/fragment/app/FragmentActivity;I)V";
            case 12:
                return "logCountedJournalError(Ljava/lang/String;J)Z";
            case 13:
                return "suspendConversion0(Lkotlin/jvm/functions/Function1;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 14:
                return "evictPath(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 15:
                return "launchShareSheet(Landroid/content/Context;Landroid/net/Uri;)Z";
            case 16:
                return "setContentScrollState(ZZ)V";
            case 17:
                return "suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/Throwable;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 18:
                return "suspendConversion0(Lkotlin/jvm/functions/Function1;Linstagram/features/creation/seaglass/canvas/board/SeaglassPresentedBoard;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            default:
                return "storiesClickTimestamp$fbandroid_java_instagram_features_stories_ads_realtimesignals_realtimesignals(Lcom/dalnera/sponsored/asyncads/requestpathsignals/signalmanager/signaldata/SignalType;Lcom/dalnera/sponsored/asyncads/requestpathsignals/realtimesignals/ExtraDataInfo;)Ljava/lang/Long;";
        }
    }

    /**
     * Casts sit at the top of the branches that use them, so an argument of the wrong type fails
     * with ClassCastException before the branch does any work. Side-effect branches return Unit,
     * and the others return the callee's value. Suspension markers are passed through unchanged so
     * the caller can suspend.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            // Both arguments are null-checked before the receiver, the request and the permission
            // names go to the static grant helper.
            case 0:
                PermissionRequest request = (PermissionRequest) p1;
                String[] permissions = (String[]) p2;
                C4S.requireNonNull(request);
                C4S.requireNonNullValue(permissions);
                MediaPermissionGranter.grant(request, (MediaPermissionGranter) this.receiver, permissions);
                return Unit.INSTANCE;
            case 1:
                WebViewRef view = (WebViewRef) p1;
                C4S.requireNonNull(view);
                C4S.requireNonNullValue(p2);
                // Loads the named script on the view with p2 wrapped as its callback, using the
                // default script options. The loader's handle is wrapped in a CleanupFunction of
                // kind 19, and that wrapper is this branch's result.
                BridgeScriptRunner ch = BridgeScriptRunner.getInstance();
                ScriptOptions scriptOptions = ScriptScope.DEFAULT;
                return new CleanupFunction(ch.load(new ScriptCallback(p2, 0), scriptOptions, view, "iabHeaderOverlapPinsBottom"), 19);
            case 2:
                WebViewRef view2 = (WebViewRef) p1;
                BaseWeakHolder expression = (BaseWeakHolder) p2;
                boolean target = CollectionUtils4.sameTarget(view2, expression);
                PaymentAutofillInjector injector = (PaymentAutofillInjector) this.receiver;
                // A destroyed view gets nothing: no failure is reported and no key generation
                // starts. The checks run in order, so a view without isolated-world support fails
                // with no_isolated_world even when its script is not a payment script.
                if (!view2.destroyed) {
                    if (!view2.getBridge().world.isIsolatedWorldSupported()) {
                        PaymentAutofillInjector.fail(expression, injector, view2, "no_isolated_world", null);
                    } else if (!StringUtils2.contains(expression.getBody(), "%%PAYMENT_KEY_VALUE%%", false)) {
                        // Scripts reach key handling only if their body contains the payment-key
                        // placeholder.
                        PaymentAutofillInjector.fail(expression, injector, view2, "not_payment_script", null);
                    } else {
                        // Once the injector holds a key pair, each script is injected at once with
                        // it. Until then scripts wait in pending, keyed by view.
                        KeyPair keyPair2 = injector.keyPair;
                        if (keyPair2 == null) {
                            // Queue the script until the key pair is generated
                            injector.pending.put(view2, expression);
                            // keygenStarted lets only one key generation task be submitted while
                            // it is set, however many scripts arrive before the key pair exists.
                            // Later scripts are only queued.
                            if (!injector.keygenStarted) {
                                injector.keygenStarted = true;
                                try {
                                    injector.executor.execute(new KeygenTask(injector));
                                } catch (RuntimeException e) {
                                    // If the executor rejects the task, the flag is cleared so
                                    // that a later script can try submission again, and
                                    // cancelKeygen is called for the injector.
                                    Logger9.logError(StringLookup4.lookupString(107), e, "Failed to submit the payment autofill keygen");
                                    injector.keygenStarted = false;
                                    PaymentAutofillInjector.cancelKeygen(injector);
                                }
                            }
                        } else {
                            PaymentAutofillInjector.inject(expression, injector, view2, keyPair2);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 3:
                String url = (String) p1;
                List records = (List) p2;
                C4S.requireNonNull(url);
                C4S.requireNonNullValue(records);
                FromageWebViewClient client = (FromageWebViewClient) this.receiver;
                QuickPerformanceLogger qpl = client.perfLogger;
                // Host logging runs only when the client has a performance logger. Otherwise the
                // records are dropped and Unit is returned.
                if (qpl != null) {
                    Uri navUri = UriParser.parse(url);
                    // The bucket is the URL's host. It is null when parsing yields no Uri or when
                    // the host is empty.
                    String bucket = navUri != null ? navUri.getHost() : null;
                    if (bucket != null && bucket.length() <= 0) {
                        bucket = null;
                    }
                    Map visitedPages = client.visitedPages;
                    // The work goes to the client's executor rather than running inline, along
                    // with the logger, bucket, records and the client's visitedPages map.
                    client.executor.execute(new HostLogTask(client, qpl, bucket, records, visitedPages));
                }
                return Unit.INSTANCE;
            // Resolves a path against a flow configuration string. p1 is only null-checked here
            // and is later passed to the resolver's transform.
            case 4:
                String path = (String) p2;
                C4S.requireNonNullParam(p1, 0);
                CallbackPair4 resolver = (CallbackPair4) this.receiver;
                // A null or blank path returns NOT_FOUND before the configuration supplier is
                // read.
                if (path == null || StringUtils2.isBlank(path)) {
                    return NotFoundMarker.NOT_FOUND;
                }
                FlowConfigCache cache = FlowConfigCache.INSTANCE;
                // A null configuration is treated as an empty string, which takes the blank-config
                // route to the empty mapping.
                String rawConfig = (String) resolver.supplier.invoke();
                if (rawConfig == null) {
                    rawConfig = "";
                }
                // On the fast path, the last snapshot is reused without locking when its source
                // equals the current configuration. Only one snapshot is held, so alternating
                // configurations are parsed again each time.
                FlowConfigSnapshot prev = FlowConfigCache.cachedSnapshot;
                Map flows = null;
                if (prev != null && rawConfig.equals(prev.source)) {
                    flows = prev.flows;
                }
                if (flows == null) {
                    // The snapshot is checked again under the cache lock, so concurrent callers
                    // with the same configuration parse it only once.
                    synchronized (cache) {
                        FlowConfigSnapshot check = FlowConfigCache.cachedSnapshot;
                        if (check != null && rawConfig.equals(check.source)) {
                            flows = check.flows;
                        }
                        if (flows == null) {
                            // Any malformed part of the config yields an empty mapping
                            Map parsed = _4eN.EMPTY;
                            if (!StringUtils2.isBlank(rawConfig)) {
                                try {
                                    JSONObject root = ObjectHelpers.parseJsonObject(rawConfig);
                                    // The root must hold exactly the two keys version and flows.
                                    // Any extra key rejects the whole config.
                                    if (root.length() == 2 && root.has("version") && root.has("flows")) {
                                        Object versionValue = root.opt("version");
                                        // version must be a JSON number equal to 1, so 1 and 1.0
                                        // pass. A string "1" or the number 2 leaves the mapping
                                        // empty.
                                        if ((versionValue instanceof Number) && ((Number) versionValue).doubleValue() == 1.0) {
                                            JSONObject out = root.optJSONObject("flows");
                                            if (out != null) {
                                                AbstractMap parsedFlows = CollectionUtils4.newMutableMap();
                                                AbstractCollection keywords = ObjectHelpers.newHashSet();
                                                Iterator<String> keys = out.keys();
                                                C4S.requireNonNullIterator(keys);
                                                Iterator keyIt = _2fy.wrap(keys).iterator();
                                                boolean valid = true;
                                                // valid turns false on the first bad entry and the
                                                // labelled break leaves both loops. The partly built
                                                // map is then discarded rather than cached.
                                                scan:
                                                while (keyIt.hasNext()) {
                                                    String key = CollectionUtils4.nextString(keyIt);
                                                    JSONArray ids = out.optJSONArray(key);
                                                    // Every key under flows must hold an array. A key
                                                    // whose value is a string or an object invalidates
                                                    // the config.
                                                    if (ids == null) {
                                                        valid = false;
                                                        break;
                                                    }
                                                    // keyTypes gives the value stored for each id under
                                                    // this key. A key with no type still has its ids
                                                    // checked for form and duplicates, but it adds
                                                    // nothing to the map.
                                                    Object type = FlowConfigCache.keyTypes.get(key);
                                                    int len = ids.length();
                                                    for (int idx = 0; idx < len; idx++) {
                                                        Object rawId = ids.opt(idx);
                                                        if (!(rawId instanceof String)) {
                                                            valid = false;
                                                            break scan;
                                                        }
                                                        String flowId = (String) rawId;
                                                        // Each id must be a non-blank string that is unique
                                                        // across all keys, and keywords records the ids seen
                                                        // so far. Example: if keyTypes maps a to T,
                                                        // {"a":["x","y"]} gives {x:T, y:T}, while
                                                        // {"a":["x"],"b":["x"]} gives the empty mapping.
                                                        if (flowId == null || StringUtils2.isBlank(flowId) || !keywords.add(flowId)) {
                                                            valid = false;
                                                            break scan;
                                                        }
                                                        if (type != null) {
                                                            parsedFlows.put(flowId, type);
                                                        }
                                                    }
                                                }
                                                // Only a fully valid scan replaces the empty
                                                // default, and the result is wrapped read-only
                                                // before it is cached.
                                                if (valid) {
                                                    parsed = Collections.unmodifiableMap(parsedFlows);
                                                }
                                            }
                                        }
                                    }
                                } catch (JSONException e2) {
                                    // A JSON parse error also yields the empty mapping, which is
                                    // still cached for this source string.
                                    parsed = _4eN.EMPTY;
                                }
                            }
                            C4S.requireNonNullValue(parsed);
                            FlowConfigSnapshot snapshot = new FlowConfigSnapshot();
                            snapshot.source = rawConfig;
                            snapshot.flows = parsed;
                            // The snapshot's fields are set, and the volatile write made, before
                            // the snapshot is assigned to the shared field that the unlocked fast
                            // path reads.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            FlowConfigCache.cachedSnapshot = snapshot;
                            flows = parsed;
                        }
                    }
                }
                // A path missing from the mapping becomes NOT_FOUND.
                Object resolved = flows.get(path);
                if (resolved == null) {
                    resolved = NotFoundMarker.NOT_FOUND;
                }
                // The transform turns p1 into an optional comma-separated list. If the path equals
                // any trimmed entry, TRUE is returned in place of the resolved value. Example: the
                // list "a, b" with path "b" returns TRUE even when the mapping has no b.
                String markerList = (String) resolver.transform.invoke(p1);
                if (markerList != null) {
                    _2ge markerChars = StringUtils2.split(markerList, new char[]{','});
                    Iterator markerIt = new _2gi(markerChars);
                    while (markerIt.hasNext()) {
                        if (path.equals(CommonUtils.nextTrimmedString(markerIt))) {
                            return AssetTypeRegistry.TRUE;
                        }
                    }
                }
                return resolved;
            // Kinds 5 and 6 run the same code. Both pass the context first and the intent second
            // to the static launcher, the reverse of the order invoke receives them, and return
            // its result.
            case 5:
                Intent familyHubIntent = (Intent) p1;
                Context familyContext = (Context) p2;
                C4S.requireNonNull(familyHubIntent);
                C4S.requireNonNullValue(familyContext);
                return ActivityLauncher2.launchFamilyActivity(familyContext, familyHubIntent);
            case 6:
                Intent intent = (Intent) p1;
                Context hostContext = (Context) p2;
                C4S.requireNonNull(intent);
                C4S.requireNonNullValue(hostContext);
                return ActivityLauncher2.launchFamilyActivity(hostContext, intent);
            // The continuation is passed straight through, so a suspension marker from the search
            // reaches the caller unchanged.
            case 7:
                List sentences = (List) p1;
                _2cf continuation = (_2cf) p2;
                return ((BcnMuseSongSearch) this.receiver).searchMatchingSongs(sentences, continuation);
            // Chooses between starting account creation in place and sending the user to another
            // app. Only the first route can suspend.
            case 9:
                Context context = (Context) p1;
                _2cf continuation2 = (_2cf) p2;
                LoginViewModel viewModel = (LoginViewModel) this.receiver;
                AccountCreationUseCase useCase = viewModel.accountCreationUseCase;
                Object result;
                // When the current UI state's isPrimary flag checks true, account creation starts
                // through the use case with a fixed flow name. Its result may be the suspension
                // marker.
                if (CollectionUtils4.isTrue(((ShareState) viewModel.uiState.getValue()).thread.isPrimary, true)) {
                    result = AccountCreationUseCase.startAccountCreation(context, useCase, "threads_ig_account_creation", continuation2);
                } else {
                    Comparator comparator = InstagramAppLauncher.COMPARATOR;
                    C4S.requireNonNullParam(context, 0);
                    // Fallbacks run in order: open a URL when the target app is installed,
                    // otherwise send an install request through the app manager when it is both
                    // available and enabled, otherwise open the store listing directly.
                    if (InstagramAppLauncher.isInstalled(context)) {
                        UrlOpener.openUrl(context, StringPool.lookup(2250), false);
                    } else if (AppManagerAvailability.isAvailable(context) && AppManagerConfig.isEnabled(context)) {
                        // The fields below are assigned after applyDefaults, so they replace any
                        // values it gave those same fields.
                        InstallRequestBuilder installRequest = new InstallRequestBuilder(context);
                        installRequest.packageName = "com.dalnera.android";
                        installRequest.applyDefaults();
                        installRequest.referrer = "b4a_create_ig_account";
                        installRequest.source = "b4a";
                        installRequest.entryPoint = StringLookup4.lookupString(165);
                        installRequest.channel = "appmanager";
                        installRequest.action = "create_instagram_account";
                        // Fall back to the store listing when the install request is not accepted
                        if (!InstallRequestSender.send(installRequest.context, installRequest.build())) {
                            InstagramAppLauncher.openStoreListing(context, "com.dalnera.android", "b4a_create_ig_account");
                        }
                    } else {
                        InstagramAppLauncher.openStoreListing(context, "com.dalnera.android", "b4a_create_ig_account");
                    }
                    result = Unit.INSTANCE;
                }
                // Only the suspension marker is passed through. Any other result from account
                // creation is reported as Unit.
                if (result == _2et.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            case 10:
                String line = (String) p1;
                String level = (String) p2;
                C4S.requireNonNull(line);
                C4S.requireNonNullValue(level);
                DiagnosticLogger.logDiagnostic((DiagnosticLogger) this.receiver, line, level);
                return Unit.INSTANCE;
            // Closes the browser fragment registered under the tag if it is still open, passing
            // the int argument to close. Then it looks the tag up again and, if a fragment is
            // still registered, sets up that fragment's view against the activity.
            case 11:
                FragmentActivity activity = (FragmentActivity) p1;
                int param = CollectionUtils4.toInt(p2);
                C4S.requireNonNull(activity);
                FragmentManagerCompat manager = ObjectHelpers.getFragmentStore(activity);
                String tag = StringLookup4.lookupString(17);
                Fragment it = manager.findFragmentByTag(tag);
                if (it instanceof BrowserLiteFragment) {
                    BrowserLiteFragment fragment = (BrowserLiteFragment) it;
                    // The closed check keeps close from being called on a fragment that is already
                    // closed.
                    if (fragment != null && !fragment.closed) {
                        fragment.close(param);
                    }
                }
                // This lookup is independent of the first one. Any fragment still registered under
                // the tag, of whatever type, gets its view set up.
                Fragment child = manager.findFragmentByTag(tag);
                if (child != null) {
                    View root = FragmentViewHelper.getView(child, activity);
                    Resources res = activity.getResources();
                    DisplayMetrics metrics = res.getDisplayMetrics();
                    FragmentViewHelper.setup(root, child, activity);
                }
                return Unit.INSTANCE;
            // p2 is converted to a long before dispatchCount is called, and the receiver's result
            // is returned as is.
            case 12:
                String key = (String) p1;
                long value = CollectionUtils4.toLong(p2);
                C4S.requireNonNull(key);
                return ((SignalLogger) this.receiver).dispatchCount(key, value);
            // The store's eviction result is dropped unless it is the suspension marker, and
            // completion is reported as Unit.
            case 14:
                String path2 = (String) p1;
                _2cf continuation3 = (_2cf) p2;
                Object evictResult = ((HatchMediaStore) this.receiver).evictPath(path2, continuation3);
                if (evictResult == _2et.COROUTINE_SUSPENDED) {
                    return evictResult;
                }
                return Unit.INSTANCE;
            // After both arguments pass the null checks, the result comes from
            // ComposeUtils.create, which takes no arguments.
            case 15:
                C4S.requireNonNull(p1);
                C4S.requireNonNullValue(p2);
                return ComposeUtils.create();
            // p1 is converted to a boolean and stored in scrolled, and p2 is converted and stored
            // in scrolledToEnd.
            case 16:
                boolean canScrollVertically = CollectionUtils4.toBoolean(p1);
                boolean puliEnabled = CollectionUtils4.toBoolean(p2);
                ContentScrollStateHolder scrollState = (ContentScrollStateHolder) this.receiver;
                scrollState.scrolled = canScrollVertically;
                scrollState.scrolledToEnd = puliEnabled;
                return Unit.INSTANCE;
            // Here the receiver is itself the one-argument callback. p2 is ignored and the
            // callback's result is returned, unlike the default branch, which returns Unit.
            case 18:
                Function1 onBoardResult = (Function1) this.receiver;
                return onBoardResult.invoke(p1);
            // Returns the holder's default value for carousel swipes. For types in
            // HiddenMessageTypes.TYPES it returns the held signal when a signal holder exists.
            // Every other case, including a missing holder, returns null.
            case 19:
                Object signalType = p1;
                AdRequestContext signalHolder = (AdRequestContext) p2;
                C4S.requireNonNull(signalType);
                C4S.requireNonNullValue(signalHolder);
                // The comparison is by identity, so only that exact constant takes this route.
                if (signalType == CarouselSwipeType.AD_CAROUSEL_SWIPE) {
                    return signalHolder.defaultValue;
                }
                if (HiddenMessageTypes.TYPES.contains(signalType)) {
                    AdSignalHolder holder = signalHolder.signalHolder;
                    if (holder != null) {
                        return holder.signal;
                    }
                }
                return null;
            // Reached by kinds 8, 13 and 17 and by any kind invoke does not list. The receiver is
            // called as a one-argument function with p1, p2 is ignored, and Unit is returned
            // whatever the call produced.
            default:
                ObjectHelpers.invokeFunction1(this.receiver, p1);
                return Unit.INSTANCE;
        }
    }
}
