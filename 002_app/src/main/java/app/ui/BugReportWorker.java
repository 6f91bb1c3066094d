/*
 * Implements one Function1 whose branch is fixed at construction by tag, with primary and
 * secondary holding the two values that branch needs. The extension branch logs string and count
 * summaries of an extension response and publishes its configs to the provider. It then decides
 * which garvoria kinds to fetch and, if any, sends one query whose callbacks carry the fetch plan.
 * The two view-model branches copy a Bundle into the saved state taken from the creation extras,
 * resolve session-dependent flags and build a composer or bottom-sheet view model with its initial
 * state. The remaining branch applies a clip selection, rebuilds the menu when its mode changes
 * and may show a time-limited NUX tooltip.
 */
package app.ui;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.facebook.browser.common.iabextensions.summary.IABExtensionSummaryProvider;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.bugreporter.composer.ComposeBugReportComposerViewModel;
import com.dalnera.bugreporter.model.BugReport;
import com.dalnera.bugreporter.source.BugReportSource;
import com.dalnera.bugreporter.viewmodel.BugReportComposerViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.base.session.CreationSession;
import com.dalnera.creation.base.session.MediaSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Each instance captures an int selector and two untyped values whose meaning depends on the
 * selector. invoke casts them to the types its branch expects, so a mismatched pair fails with a
 * ClassCastException on the first call rather than at construction.
 */
public final class BugReportWorker extends LambdaBase implements Function1 {
    /**
     * Read on every invoke call and never changed, so one instance always runs the same branch.
     */
    public final int tag;
    /**
     * Holds the session info for the extension branch, the argument Bundle for both view-model
     * branches and the pager state for the clip branch.
     */
    public final Object primary;
    /**
     * Holds the summary provider for the extension branch, the session config for both view-model
     * branches and the clip fragment for the clip branch.
     */
    public final Object secondary;

    /**
     * Stores the three values as given, with no null checks. Any problem with them shows up later,
     * when invoke reads and casts them.
     */
    public BugReportWorker(int tag, Object primary, Object secondary) {
        super(1);
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Every MenuOption built here gets true as its last argument. The clip branch's direct
     * MenuOption constructions also pass true, so every option in a rebuilt menu carries that
     * flag.
     */
    public static void addMenuItem(Drawable drawable, Integer num, AbstractCollection abstractCollection, Function0 function0) {
        abstractCollection.add(new MenuOption(drawable, num, function0, true));
    }

    // tag 0: extension summary, 1: bug report composer view model, 2: rageshake sheet view model, other: clip selection
    @Override
    public final Object invoke(Object obj) {
        // Declared outside the switch so that the composer and bottom-sheet branches can both
        // assign their view model to it. Each of them also passes it to loaders, coroutine tasks
        // and scopes before returning it.
        _0ke viewModel;
        switch (this.tag) {
            case 0: {
                // The argument is the fetched extension response. secondary supplies the provider
                // whose fetcher owns the logger, and primary is read only later, when building the
                // query.
                IABExtensionResponse response = (IABExtensionResponse) obj;
                IABExtensionSummaryProvider provider = (IABExtensionSummaryProvider) this.secondary;
                IABLogger logger = provider.extensionFetcher.logger;
                // Key and value pairs are collected first and logged together afterwards. Each
                // addEntry call stores a pair that the logging loop reads back as entry.A00 for
                // the key and entry.A01 for the value.
                AbstractCollection stringEntries = ComposerUtils.newArrayList();
                // This entry is added for every response, whatever the other configs hold. The
                // footer, pixel, pre-exit and states entries below are added only when their
                // configs are present.
                ComposeFactory.addEntry(IABLogKey.IAB_EXTENSIONS_SUMMARY, _224.A12(",", "", "", response.extensionTypes), stringEntries);
                FooterConfig footerConfig = response.footerConfig;
                if (footerConfig != null) {
                    List items = footerConfig.items;
                    if (items != null) {
                        // The loop reuses obj as its variable and leaves it null when no item has
                        // placement FOOTER. Only the first FOOTER item is used, and its type is
                        // logged only if that type is non-null. A later FOOTER item with a type is
                        // never reached.
                        Iterator it = items.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                obj = null;
                                break;
                            }
                            obj = it.next();
                            if ("FOOTER".equals(((ExtensionItem) obj).placement)) {
                                break;
                            }
                        }
                        ExtensionItem footerItem = (ExtensionItem) obj;
                        if (footerItem != null) {
                            String extensionType = footerItem.extensionType;
                            if (extensionType != null) {
                                ComposeFactory.addEntry(IABLogKey.IAB_EXTENSIONS_FOOTER_TYPE, extensionType, stringEntries);
                            }
                        }
                    }
                }
                PixelConfig pixelConfig = response.pixelConfig;
                if (pixelConfig != null) {
                    List handlers = pixelConfig.handlers;
                    if (handlers != null) {
                        // The pixel type is logged only when _224.A0v returns a non-null handler
                        // for the list. A null list skips the lookup entirely.
                        EventHandler handler = (EventHandler) _224.A0v(handlers);
                        if (handler != null) {
                            ComposeFactory.addEntry(IABLogKey.IAB_EXTENSIONS_PIXEL_TYPE, handler.type, stringEntries);
                        }
                    }
                }
                PreExitConfig preExitConfig = response.preExitConfig;
                if (preExitConfig != null) {
                    List handlers = preExitConfig.handlers;
                    if (handlers != null) {
                        // Mirrors the pixel step for pre-exit handlers. A non-null handler must
                        // come back from _224.A0v for the type to be logged.
                        EventHandler handler = (EventHandler) _224.A0v(handlers);
                        if (handler != null) {
                            ComposeFactory.addEntry(IABLogKey.IAB_EXTENSIONS_PRE_EXIT_TYPE, handler.type, stringEntries);
                        }
                    }
                }
                StatesConfig statesConfig = response.statesConfig;
                if (statesConfig != null) {
                    StateSubscriptions subscriptions = statesConfig.subscriptions;
                    if (subscriptions != null) {
                        List primitiveHandlers = subscriptions.primitiveHandlers;
                        // One handler is chosen from the resolved and primitive handler lists,
                        // passed to _224.A16 in that order. Its type is logged only when a handler
                        // comes back.
                        StateHandler stateHandler = (StateHandler) _224.A0v(_224.A16(subscriptions.resolvedHandlers, primitiveHandlers));
                        if (stateHandler != null) {
                            ComposeFactory.addEntry(IABLogKey.IAB_EXTENSIONS_STATES_TYPE, stateHandler.type, stringEntries);
                        }
                        // Both state lists are logged whenever subscriptions exist, even when no
                        // state handler was found above.
                        ComposeFactory.addEntry(IABLogKey.PRIMITIVE_STATES_SUBSCRIBED, _224.A12(",", "", "", subscriptions.primitiveStates), stringEntries);
                        ComposeFactory.addEntry(IABLogKey.RESOLVED_STATES_SUBSCRIBED, _224.A12(",", "", "", subscriptions.resolvedStates), stringEntries);
                    }
                }
                // Logging happens only after every string entry has been gathered. The order of
                // the addEntry calls above is the order the loop meets them in.
                Iterator stringIterator = stringEntries.iterator();
                while (stringIterator.hasNext()) {
                    C3U entry = BundleUtils2.nextPair(stringIterator);
                    IABLoggingUtils.logString((IABLogKey) entry.A00, logger, (String) entry.A01);
                }
                // A second, separate collection holds the numeric entries. They go through logInt
                // instead of logString.
                AbstractCollection countEntries = ComposerUtils.newArrayList();
                FooterConfig countedFooterConfig = response.footerConfig;
                // Declared outside the pre-exit block and set to 0 here. That is why its
                // empty-list path needs no assignment of its own, unlike the other seven counters,
                // which each set 0 in their empty branch.
                int nativePreExitCount = 0;
                // The counting loops below throw once a count would overflow.
                if (countedFooterConfig != null) {
                    List items = countedFooterConfig.items;
                    if (items != null) {
                        IABLogKey garvoriaFooterKey = IABLogKey.IAB_EXTENSIONS_NUM_GARVORIA_FOOTER;
                        // items has static type List, so this test is true whenever items is
                        // non-null. Whether the counting loops run therefore depends on isEmpty
                        // alone, and an empty list logs 0 for all four footer counts.
                        boolean isCollection = items instanceof Collection;
                        int garvoriaFooterCount;
                        countGarvoriaFooter: {
                            if (!isCollection || !items.isEmpty()) {
                                Iterator itemIterator = items.iterator();
                                garvoriaFooterCount = 0;
                                ExtensionItem item;
                                // The do-while keeps looping while an item fails the FOOTER and
                                // GARVORIA_CONTENT_ITEM test. A match bumps the count, and control
                                // reaches the throw only when that increment turns the count
                                // negative. Running out of items leaves through the labelled break
                                // with the count intact. Example: items
                                // [FOOTER/GARVORIA_CONTENT_ITEM, FOOTER/GARVORIA_CONTENT_ITEM,
                                // FOOTER/other] log 2 here and 1 in the native footer count below.
                                do {
                                    if (!itemIterator.hasNext()) {
                                        break countGarvoriaFooter;
                                    }
                                    item = (ExtensionItem) itemIterator.next();
                                } while (!"FOOTER".equals(item.placement) || !"GARVORIA_CONTENT_ITEM".equals(item.contentType) || ++garvoriaFooterCount >= 0);
                                _6kH.A09();
                                throw _003.createAndThrow();
                            }
                            // The empty-list shortcut skips the iterator and records 0 directly.
                            garvoriaFooterCount = 0;
                        }
                        ComposeFactory.addEntry(garvoriaFooterKey, garvoriaFooterCount, countEntries);
                        IABLogKey nativeFooterKey = IABLogKey.IAB_EXTENSIONS_NUM_NATIVE_FOOTER;
                        int nativeFooterCount;
                        countNativeFooter: {
                            if (!isCollection || !items.isEmpty()) {
                                Iterator itemIterator = items.iterator();
                                nativeFooterCount = 0;
                                ExtensionItem item;
                                // Native means FOOTER placement with any content type other than
                                // GARVORIA_CONTENT_ITEM, null included. Items with any other
                                // placement, null included, fall in neither count. Without
                                // overflow, the garvoria and native footer counts therefore always
                                // add up to the number of FOOTER items.
                                do {
                                    if (!itemIterator.hasNext()) {
                                        break countNativeFooter;
                                    }
                                    item = (ExtensionItem) itemIterator.next();
                                } while (!"FOOTER".equals(item.placement) || "GARVORIA_CONTENT_ITEM".equals(item.contentType) || ++nativeFooterCount >= 0);
                                _6kH.A09();
                                throw _003.createAndThrow();
                            }
                            nativeFooterCount = 0;
                        }
                        ComposeFactory.addEntry(nativeFooterKey, nativeFooterCount, countEntries);
                        IABLogKey garvoriaMessageKey = IABLogKey.IAB_EXTENSIONS_NUM_GARVORIA_CONTEXTUAL_MESSAGE;
                        // The two contextual-message counts use the string returned by
                        // StringTable.get(302) in place of FOOTER. It is fetched once and compared
                        // against each item's placement with equals.
                        String placement = StringTable.get(302);
                        int garvoriaMessageCount;
                        countGarvoriaMessage: {
                            if (!isCollection || !items.isEmpty()) {
                                Iterator itemIterator = items.iterator();
                                garvoriaMessageCount = 0;
                                ExtensionItem item;
                                // Counts items that have the contextual-message placement and
                                // content type GARVORIA_CONTENT_ITEM. Items with a null placement
                                // never match, because the comparison calls equals on the
                                // looked-up string rather than on the item's field.
                                do {
                                    if (!itemIterator.hasNext()) {
                                        break countGarvoriaMessage;
                                    }
                                    item = (ExtensionItem) itemIterator.next();
                                } while (!placement.equals(item.placement) || !"GARVORIA_CONTENT_ITEM".equals(item.contentType) || ++garvoriaMessageCount >= 0);
                                _6kH.A09();
                                throw _003.createAndThrow();
                            }
                            garvoriaMessageCount = 0;
                        }
                        ComposeFactory.addEntry(garvoriaMessageKey, garvoriaMessageCount, countEntries);
                        IABLogKey nativeMessageKey = IABLogKey.IAB_EXTENSIONS_NUM_NATIVE_CONTEXTUAL_MESSAGE;
                        int nativeMessageCount;
                        countNativeMessage: {
                            if (!isCollection || !items.isEmpty()) {
                                Iterator itemIterator = items.iterator();
                                nativeMessageCount = 0;
                                ExtensionItem item;
                                // The native contextual-message count is the complement within
                                // that placement. Any content type other than
                                // GARVORIA_CONTENT_ITEM counts, null included.
                                do {
                                    if (!itemIterator.hasNext()) {
                                        break countNativeMessage;
                                    }
                                    item = (ExtensionItem) itemIterator.next();
                                } while (!placement.equals(item.placement) || "GARVORIA_CONTENT_ITEM".equals(item.contentType) || ++nativeMessageCount >= 0);
                                _6kH.A09();
                                throw _003.createAndThrow();
                            }
                            nativeMessageCount = 0;
                        }
                        ComposeFactory.addEntry(nativeMessageKey, nativeMessageCount, countEntries);
                    }
                }
                PixelConfig countedPixelConfig = response.pixelConfig;
                if (countedPixelConfig != null) {
                    List handlers = countedPixelConfig.handlers;
                    if (handlers != null) {
                        IABLogKey garvoriaPixelKey = IABLogKey.IAB_EXTENSIONS_NUM_GARVORIA_PIXEL_EVENT_HANDLER;
                        // Another List, so as with the footer items only an empty list takes the
                        // zero shortcut. Pixel counts are logged only when the pixel config and
                        // its handler list are both non-null.
                        boolean isCollection = handlers instanceof Collection;
                        int garvoriaPixelCount;
                        countGarvoriaPixel: {
                            if (!isCollection || !handlers.isEmpty()) {
                                Iterator handlerIterator = handlers.iterator();
                                garvoriaPixelCount = 0;
                                // isNextGarvoria receives the iterator itself and is the only call in
                                // this loop that can move it. Each pass depends on it stepping
                                // past one handler, or hasNext would never turn false. A handler
                                // counts as garvoria when it returns true.
                                do {
                                    if (!handlerIterator.hasNext()) {
                                        break countGarvoriaPixel;
                                    }
                                } while (!EventHandler.isNextGarvoria(handlerIterator) || ++garvoriaPixelCount >= 0);
                                _6kH.A09();
                                throw _003.createAndThrow();
                            }
                            garvoriaPixelCount = 0;
                        }
                        ComposeFactory.addEntry(garvoriaPixelKey, garvoriaPixelCount, countEntries);
                        IABLogKey nativePixelKey = IABLogKey.IAB_EXTENSIONS_NUM_NATIVE_PIXEL_EVENT_HANDLER;
                        int nativePixelCount;
                        countNativePixel: {
                            if (!isCollection || !handlers.isEmpty()) {
                                Iterator handlerIterator = handlers.iterator();
                                nativePixelCount = 0;
                                // Native pixel handlers are the ones isNextGarvoria rejects. With the
                                // garvoria count above, this covers every handler in the list once.
                                do {
                                    if (!handlerIterator.hasNext()) {
                                        break countNativePixel;
                                    }
                                } while (EventHandler.isNextGarvoria(handlerIterator) || ++nativePixelCount >= 0);
                                _6kH.A09();
                                throw _003.createAndThrow();
                            }
                            nativePixelCount = 0;
                        }
                        ComposeFactory.addEntry(nativePixelKey, nativePixelCount, countEntries);
                    }
                }
                PreExitConfig countedPreExitConfig = response.preExitConfig;
                if (countedPreExitConfig != null) {
                    List handlers = countedPreExitConfig.handlers;
                    if (handlers != null) {
                        IABLogKey garvoriaPreExitKey = IABLogKey.IAB_EXTENSIONS_NUM_GARVORIA_PRE_EXIT_EVENT_HANDLER;
                        boolean isCollection = handlers instanceof Collection;
                        int garvoriaPreExitCount;
                        countGarvoriaPreExit: {
                            if (!isCollection || !handlers.isEmpty()) {
                                Iterator handlerIterator = handlers.iterator();
                                garvoriaPreExitCount = 0;
                                // Same pattern as the pixel loop. isNextGarvoria advances the
                                // iterator, and each true result bumps the garvoria pre-exit
                                // count.
                                do {
                                    if (!handlerIterator.hasNext()) {
                                        break countGarvoriaPreExit;
                                    }
                                } while (!EventHandler.isNextGarvoria(handlerIterator) || ++garvoriaPreExitCount >= 0);
                                _6kH.A09();
                                throw _003.createAndThrow();
                            }
                            garvoriaPreExitCount = 0;
                        }
                        ComposeFactory.addEntry(garvoriaPreExitKey, garvoriaPreExitCount, countEntries);
                        IABLogKey nativePreExitKey = IABLogKey.IAB_EXTENSIONS_NUM_NATIVE_PRE_EXIT_EVENT_HANDLER;
                        countNativePreExit: {
                            if (!isCollection || !handlers.isEmpty()) {
                                Iterator handlerIterator = handlers.iterator();
                                // Counts the pre-exit handlers that isNextGarvoria rejects, adding
                                // to the counter initialised at the top of the branch.
                                do {
                                    if (!handlerIterator.hasNext()) {
                                        break countNativePreExit;
                                    }
                                } while (EventHandler.isNextGarvoria(handlerIterator) || ++nativePreExitCount >= 0);
                                _6kH.A09();
                                throw _003.createAndThrow();
                            }
                        }
                        ComposeFactory.addEntry(nativePreExitKey, nativePreExitCount, countEntries);
                    }
                }
                StatesConfig countedStatesConfig = response.statesConfig;
                if (countedStatesConfig != null) {
                    StateSubscriptions subscriptions = countedStatesConfig.subscriptions;
                    if (subscriptions != null) {
                        // Handler counts for states are plain list sizes, with no garvoria/native
                        // split.
                        ComposeFactory.addEntry(IABLogKey.IAB_EXTENSIONS_NUM_GARVORIA_STATES_ON_PRIMITIVE_STATE_CHANGE_HANDLER, ContextUtils.sizeOf(subscriptions.primitiveHandlers), countEntries);
                        ComposeFactory.addEntry(IABLogKey.IAB_EXTENSIONS_NUM_GARVORIA_STATES_ON_RESOLVED_STATE_CHANGE_HANDLER, ContextUtils.sizeOf(subscriptions.resolvedHandlers), countEntries);
                    }
                }
                // ComposerUtils.toInt turns each stored value back into an int for logInt. The
                // order of entries matches the addEntry calls above.
                Iterator countIterator = countEntries.iterator();
                while (countIterator.hasNext()) {
                    C3U entry = BundleUtils2.nextPair(countIterator);
                    IABLoggingUtils.logInt((IABLogKey) entry.A00, logger, ComposerUtils.toInt(entry.A01));
                }
                // All eight response fields are handed to the provider's holders after logging and
                // before the fetch decision, including nulls. The holders therefore reflect this
                // response whether or not a fetch follows.
                provider.footerConfig.Ep7(response.footerConfig);
                provider.statesConfig.Ep7(response.statesConfig);
                provider.pixelConfig.Ep7(response.pixelConfig);
                provider.preExitConfig.Ep7(response.preExitConfig);
                provider.footerGarvoria.Ep7(response.footerGarvoria);
                provider.preExitGarvoria.Ep7(response.preExitGarvoria);
                provider.pixelGarvoria.Ep7(response.pixelGarvoria);
                provider.extensionTypes.Ep7(response.extensionTypes);
                IABLoggingUtils.logEvent(provider.extensionFetcher.logger, IntConstants.SUMMARY_LOGGED, null);
                System.currentTimeMillis();
                // The session info from primary is read only to fill ad_id, iab_session_id,
                // tracking_token and the optional extra params of the query.
                IABSessionInfo sessionInfo = (IABSessionInfo) this.primary;
                IABExtensionFetcher fetcher = provider.extensionFetcher;
                Boolean shouldFetch = response.shouldFetchGarvoria;
                IABLogger fetcherLogger = fetcher.logger;
                IABLogKey shouldFetchKey = IABLogKey.IAB_EXTENSIONS_SHOULD_FETCH_GARVORIA;
                // shouldFetchGarvoria is logged as a tri-state number: TRUE gives 1, FALSE gives 0
                // and null gives -1. Any other value throws instead of logging.
                int shouldFetchValue = 1;
                Boolean trueValue = Boolean.TRUE;
                if (!trueValue.equals(shouldFetch)) {
                    shouldFetchValue = 0;
                    if (!ComposerUtils.booleanEquals(shouldFetch, false)) {
                        if (shouldFetch != null) {
                            throw ComposerUtils.newNoWhenBranchMatchedException();
                        }
                        shouldFetchValue = -1;
                    }
                }
                IABLoggingUtils.logInt(shouldFetchKey, fetcherLogger, shouldFetchValue);
                Boolean fetchFlag = response.shouldFetchGarvoria;
                // Kept outside FetchPlan until both branches finish. The FALSE branch leaves it
                // false, and plan.fetchPixel is set from it once, just below the if.
                boolean fetchPixel = false;
                FetchPlan plan;
                // The fetch plan follows the same tri-state. FALSE fetches nothing. TRUE fetches
                // each kind the response needs. null fetches a kind only when the response needs
                // it and does not already carry garvoria for it.
                if (ComposerUtils.booleanEquals(fetchFlag, false)) {
                    // FALSE builds an empty plan directly. Pixel stays false through the shared
                    // assignment after the if.
                    plan = new FetchPlan();
                    plan.fetchFooter = false;
                    plan.fetchPreExit = false;
                } else {
                    boolean fetchFooter;
                    boolean fetchPreExit;
                    // TRUE asks the provider's helpers about each kind without looking at any
                    // garvoria the response already carries.
                    if (trueValue.equals(fetchFlag)) {
                        fetchFooter = IABExtensionSummaryProvider.needsFooterGarvoria(response);
                        fetchPreExit = IABExtensionSummaryProvider.needsPreExitGarvoria(response);
                        fetchPixel = IABExtensionSummaryProvider.needsPixelGarvoria(response);
                    } else {
                        if (fetchFlag != null) {
                            throw ComposerUtils.newNoWhenBranchMatchedException();
                        }
                        // Example for the null flag: a response with footerGarvoria present and
                        // preExitGarvoria absent plans no footer fetch, and plans a pre-exit fetch
                        // only if needsPreExitGarvoria says so.
                        if (response.footerGarvoria == null) {
                            fetchFooter = IABExtensionSummaryProvider.needsFooterGarvoria(response);
                        } else {
                            fetchFooter = false;
                        }
                        if (response.preExitGarvoria == null) {
                            fetchPreExit = IABExtensionSummaryProvider.needsPreExitGarvoria(response);
                        } else {
                            fetchPreExit = false;
                        }
                        // Pixel needs both conditions at once. A response that already carries
                        // pixel garvoria plans no pixel fetch, whatever needsPixelGarvoria would
                        // say.
                        if (response.pixelGarvoria == null && IABExtensionSummaryProvider.needsPixelGarvoria(response)) {
                            fetchPixel = true;
                        }
                    }
                    plan = new FetchPlan();
                    plan.fetchFooter = fetchFooter;
                    plan.fetchPreExit = fetchPreExit;
                }
                // The volatile write below comes after every plan field is set and before the plan
                // reaches the callbacks created inside the try.
                plan.fetchPixel = fetchPixel;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // A plan with all three flags false sends nothing and marks fetchComplete TRUE at
                // once. Any single true flag starts the query path.
                if (plan.fetchFooter || plan.fetchPreExit || fetchPixel) {
                    IABLoggingUtils.logEvent(fetcher.logger, IntConstants.FETCH_STARTED, null);
                    try {
                        // Both callbacks capture the same plan and provider, with tags 1 and 2
                        // selecting their behaviour. The failure callback goes to the error
                        // wrapper and the success callback to the response handler.
                        DispatchingCallback2 successCallback = new DispatchingCallback2(1, plan, provider);
                        DispatchingCallback2 failureCallback = new DispatchingCallback2(2, plan, provider);
                        DateRangeWriter queryParams = BundleUtils2.newEmptyHolder();
                        DateRangeWriter clientParams = BundleUtils2.newEmptyHolder();
                        // The main params object. It is filled with the extension type and the
                        // three session identifiers, then stored under the key "params".
                        GraphQlCallInput params = new DraftStatusUpdate(51);
                        FooterConfig requestFooterConfig = response.footerConfig;
                        String extensionType;
                        // The request's extension type comes from the first footer item whose
                        // content type is GARVORIA_CONTENT_ITEM, whatever its placement. If that
                        // item's type is null, later items are not examined and the pre-exit type
                        // is used, then the pixel type.
                        findExtensionType: {
                            if (requestFooterConfig != null) {
                                List items = requestFooterConfig.items;
                                if (items != null) {
                                    Iterator it = items.iterator();
                                    while (true) {
                                        if (!it.hasNext()) {
                                            obj = null;
                                            break;
                                        }
                                        obj = it.next();
                                        if ("GARVORIA_CONTENT_ITEM".equals(((ExtensionItem) obj).contentType)) {
                                            break;
                                        }
                                    }
                                    ExtensionItem garvoriaItem = (ExtensionItem) obj;
                                    if (garvoriaItem != null) {
                                        extensionType = garvoriaItem.extensionType;
                                        if (extensionType != null) {
                                            break findExtensionType;
                                        }
                                    }
                                }
                            }
                            extensionType = IABExtensionFetcher.getPreExitExtensionType(response);
                            if (extensionType == null) {
                                extensionType = IABExtensionFetcher.getPixelExtensionType(response);
                            }
                        }
                        // When the search above finds nothing, the parameter is sent as an empty
                        // string rather than null.
                        params.put("iab_extension_type", extensionType == null ? "" : extensionType);
                        params.put("ad_id", sessionInfo.adId);
                        params.put("iab_session_id", sessionInfo.iabSessionId);
                        params.put("tracking_token", sessionInfo.trackingToken);
                        queryParams.put(params, "params");
                        // The versioned input carries the garvoria version under
                        // garvoria_versioning_id. queryParams.input is then attached to it under
                        // garvoria_params.
                        VersionedInput garvoriaParams = ContextUtils.newVersionedInput(GraphQlCallInput.FACTORY, GarvoriaVersion.get(), "garvoria_versioning_id");
                        StringJoiner.prepare(garvoriaParams);
                        GraphQlCallInput queryInput = queryParams.input;
                        ContextUtils.putInput(garvoriaParams, queryInput, "garvoria_params");
                        // Extras are optional. With a null Bundle, extra_params is stored as null.
                        // Otherwise each listed key is copied by the boolean or string helper,
                        // plus whatever TextViewFinder.copyExtraFlags adds.
                        Bundle extras = sessionInfo.extras;
                        DraftStatusUpdate extraParams = null;
                        if (extras != null) {
                            extraParams = new DraftStatusUpdate(52);
                            StringJoiner.copyBoolean(extras, extraParams, "is_fm_splitscreen");
                            StringJoiner.copyBoolean(extras, extraParams, "is_wa_installed");
                            StringJoiner.copyBoolean(extras, extraParams, "is_watch_and_browse_v2");
                            ContextUtils.copyString(extras, extraParams, "landing_page_domain");
                            ContextUtils.copyString(extras, extraParams, "offer_id");
                            StringJoiner.copyBoolean(extras, extraParams, "should_show_browser_history_tooltip");
                            StringJoiner.copyBoolean(extras, extraParams, "should_suppress_promo_ads_bottom_sheet");
                            TextViewFinder.copyExtraFlags(extras, extraParams);
                            StringJoiner.copyBoolean(extras, extraParams, "is_iab_afi_eligible");
                            StringJoiner.copyBoolean(extras, extraParams, "is_messenger_installed");
                            StringJoiner.copyBoolean(extras, extraParams, "is_facebook_installed");
                            StringJoiner.copyBoolean(extras, extraParams, "is_fb_lite_installed");
                            StringJoiner.copyBoolean(extras, extraParams, "is_muse_handoff_supported");
                            ContextUtils.copyString(extras, extraParams, "clicked_product_item_id");
                        }
                        queryParams.put(extraParams, "extra_params");
                        // The pre-exit and pixel extension types are sent as separate parameters,
                        // even when one of them already served as iab_extension_type above.
                        queryParams.putString("pre_exit_extension_type", IABExtensionFetcher.getPreExitExtensionType(response));
                        ClientContext clientContext = TextViewFinder.withStringParam(queryParams, "pixel_extension_type", IABExtensionFetcher.getPixelExtensionType(response));
                        TreeMap queryParamsMap = queryInput.getParamsMap();
                        TreeMap clientParamsMap = ComposerUtils.toParamsMap(clientParams);
                        GarvoriaResponseParser parser = GarvoriaResponseParser.INSTANCE;
                        // The tolerated cache age of 0 ms keeps a cached result from standing in
                        // for a fresh garvoria fetch.
                        CacheQuery query = ((CacheQuery) GraphQLRequestFactory2.create(clientContext, "IABIGExtensionGarvoriaQuery", "xfb_iab_ig_extension_garvoria", ComposerUtils.newArrayList(), queryParamsMap, clientParamsMap, parser)).setMaxToleratedCacheAgeMs(0L);
                        // The query runs on the executor tied to the fetcher's user session.
                        // Results are delivered on fetcher.callbackExecutor, and the two handler
                        // wrappers route them to the success and failure callbacks.
                        QueryExecutor executor = StringJoiner.getQueryExecutor(fetcher.userSession);
                        GarvoriaResponseHandler responseHandler = new GarvoriaResponseHandler(successCallback, 20);
                        executor.fetch(new ErrorCallbackHandler(failureCallback, 17), responseHandler, query, fetcher.callbackExecutor);
                    } catch (Throwable th) {
                        IABExtensionSummaryProvider.onFetchFailed(plan, provider);
                        provider.fetchComplete.Ep7(trueValue);
                        fetcher.onError(th);
                    }
                } else {
                    provider.fetchComplete.Ep7(trueValue);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // The creation extras must hold an Application under _0ok.A02, or the branch
                // throws before anything is built. The Bundle in primary is then copied key by key
                // into the saved state, so that later reads by fragment key can find the
                // arguments.
                _0qo extras = (_0qo) obj;
                Object applicationValue = extras.A00(_0ok.A02);
                if (applicationValue == null) {
                    throw ContextUtils.newNullPointerException();
                }
                Application application = (Application) applicationValue;
                _0nk savedState = _0np.A00(extras);
                Bundle bundle = (Bundle) this.primary;
                java.util.Set<String> keySet = bundle.keySet();
                Iterator<String> keyIterator = keySet.iterator();
                while (keyIterator.hasNext()) {
                    String key = ComposerUtils.nextString(keyIterator);
                    savedState.A03(key, bundle.get(key));
                }
                // secondary is the session config. Only a UserSession can yield an employee flag
                // or read composer config, and any other kind gets false and 0.
                DeviceConfig deviceConfig = (DeviceConfig) this.secondary;
                SessionHash sessionHash = SessionHash.get(deviceConfig);
                BugReportLogger reportLogger = BugReportLoggerFactory.create(bundle, deviceConfig);
                FlowCheckpointHolder checkpoint = FlowCheckpointFactory.INSTANCE.create(bundle, deviceConfig);
                ReportFlow reportFlow = ReportFlowFactory.INSTANCE.create(bundle, deviceConfig);
                boolean isUserSession = deviceConfig instanceof UserSession;
                boolean isEmployee;
                if (isUserSession) {
                    isEmployee = SessionKeyProvider.isEmployee((UserSession) deviceConfig);
                } else {
                    isEmployee = false;
                }
                // A missing key reads as false, so a severe report is offered only when the Bundle
                // sets it explicitly.
                boolean severeReportAvailable = bundle.getBoolean("ComposeBugReportComposerFragment.SEVERE_REPORT_AVAILABLE", false);
                boolean composerConfigEnabled;
                int attachmentLimit;
                // composerConfigEnabled is true only for a UserSession whose boolean config is on.
                // The attachment limit comes from int config for any UserSession, whichever way
                // that boolean reads. Example: a non-user session gives false and 0, and a
                // UserSession with the boolean off gives false and the configured limit.
                readComposerConfig: {
                    if (isUserSession) {
                        boolean configEnabled = ComposerUtils.getBooleanConfig(ComposerUtils.getMobileConfig(deviceConfig, false), 36324514107837239L);
                        composerConfigEnabled = true;
                        if (configEnabled) {
                            ((MobileConfigUnsafeContext) ComposerUtils.getMobileConfig(deviceConfig, false)).readBoolean(36325476180578409L);
                            attachmentLimit = ComposerUtils.getIntConfig(ConfigSource3.getConfig(deviceConfig, false), 36605989084404078L);
                            break readComposerConfig;
                        }
                    }
                    composerConfigEnabled = false;
                    if (!isUserSession) {
                        attachmentLimit = 0;
                    } else {
                        ((MobileConfigUnsafeContext) ComposerUtils.getMobileConfig(deviceConfig, false)).readBoolean(36325476180578409L);
                        attachmentLimit = ComposerUtils.getIntConfig(ConfigSource3.getConfig(deviceConfig, false), 36605989084404078L);
                    }
                }
                ConfigValueSupplier configSupplier = new ConfigValueSupplier(deviceConfig, 182);
                long now = ParcelObjectReader.currentTime();
                // throttled is true whenever the stored state is not IntConstants.INITIAL, checked
                // with != against the state computed for the current time.
                Integer throttleState = ThrottleChecker.getState(AppContextUtils.getPrefs(application), now);
                Integer initial = IntConstants.INITIAL;
                boolean throttled = throttleState != initial;
                _2bp dispatcher = _4fU.A00.A03();
                BugReportEventLogger eventLogger = new BugReportEventLogger(deviceConfig, null);
                // Every dependency is assigned before any state flow exists. The initial state,
                // loaders and coroutines below all read these fields.
                ComposeBugReportComposerViewModel composeBugReportComposerViewModel = new ComposeBugReportComposerViewModel(application);
                viewModel = composeBugReportComposerViewModel;
                composeBugReportComposerViewModel.savedState = savedState;
                composeBugReportComposerViewModel.session = deviceConfig;
                composeBugReportComposerViewModel.sessionHash = sessionHash;
                composeBugReportComposerViewModel.reportLogger = reportLogger;
                composeBugReportComposerViewModel.checkpoint = checkpoint;
                composeBugReportComposerViewModel.reportFlow = reportFlow;
                composeBugReportComposerViewModel.isEmployee = isEmployee;
                composeBugReportComposerViewModel.severeReportAvailable = severeReportAvailable;
                composeBugReportComposerViewModel.composerConfigEnabled = composerConfigEnabled;
                composeBugReportComposerViewModel.attachmentLimit = attachmentLimit;
                composeBugReportComposerViewModel.configSupplier = configSupplier;
                composeBugReportComposerViewModel.throttled = throttled;
                composeBugReportComposerViewModel.dispatcher = dispatcher;
                composeBugReportComposerViewModel.eventLogger = eventLogger;
                ChartDataEmptyState chartDataEmptyState = ChartDataEmptyState.INSTANCE;
                // The composer starts with empty texts, every flag false, no attachments, no
                // selection or error, status INITIAL and zero progress. The loop further down
                // fills in texts and flags from the report.
                ComposerState8 initialState = new ComposerState8(0);
                initialState.title = "";
                initialState.description = "";
                initialState.summary = "";
                initialState.showCategory = false;
                initialState.isSubmitting = false;
                initialState.showInternal = false;
                initialState.showSeverity = false;
                initialState.showAdvanced = false;
                initialState.isSevere = false;
                initialState.attachments = chartDataEmptyState;
                initialState.selection = null;
                initialState.error = null;
                initialState.status = initial;
                initialState.progress = 0.0f;
                initialState.attachmentCount = 0;
                initialState.isUploading = false;
                // mutableState is the flow written by the update loops. state exposes the same
                // flow through BundleUtils2.newCoroutineHolder.
                composeBugReportComposerViewModel.mutableState = ContextUtils.newStateFlow(initialState);
                composeBugReportComposerViewModel.state = BundleUtils2.newCoroutineHolder(composeBugReportComposerViewModel.mutableState);
                ChartStateHolder chartStateHolder = new ChartStateHolder(0);
                chartStateHolder.screenshots = chartDataEmptyState;
                chartStateHolder.files = chartDataEmptyState;
                chartStateHolder.logs = chartDataEmptyState;
                chartStateHolder.videos = chartDataEmptyState;
                composeBugReportComposerViewModel.mutableAttachmentsState = ContextUtils.newStateFlow(chartStateHolder);
                composeBugReportComposerViewModel.attachmentsState = BundleUtils2.newCoroutineHolder(composeBugReportComposerViewModel.mutableAttachmentsState);
                composeBugReportComposerViewModel.eventChannel = _3hy.A01(initial, null, -2);
                composeBugReportComposerViewModel.events = _3ie.A02(composeBugReportComposerViewModel.eventChannel);
                // Both arguments are required. A missing report or legacy view model throws with a
                // message before any coroutine is started.
                Object bugReportArgument = savedState.A00("ComposeBugReportComposerFragment.BUGREPORT");
                if (bugReportArgument == null) {
                    throw ComposerUtils.newStateException("BugReport is required in arguments");
                }
                composeBugReportComposerViewModel.bugReport = (BugReport) bugReportArgument;
                Object legacyViewModelArgument = savedState.A00("ComposeBugReportComposerFragment.VIEWMODEL");
                if (legacyViewModelArgument == null) {
                    throw ComposerUtils.newStateException("Legacy ViewModel is required in arguments");
                }
                composeBugReportComposerViewModel.legacyViewModel = (BugReportComposerViewModel) legacyViewModelArgument;
                composeBugReportComposerViewModel.primaryLoader = AsD.A08(new LazyFactory2(viewModel, 18));
                // fromRetry is read from the saved state and later adds an is_retry step to the
                // report log.
                composeBugReportComposerViewModel.fromRetry = ParcelObjectReader.isTrue((Boolean) savedState.A00("ComposeBugReportComposerFragment.FROM_RETRY"));
                composeBugReportComposerViewModel.secondaryLoader = AsD.A08(new LazyFactory2(viewModel, 17));
                composeBugReportComposerViewModel.threadLoader = AsD.A08(new ThreadActionTask(viewModel, 4));
                ARP mutableState = composeBugReportComposerViewModel.mutableState;
                Object expected;
                ComposerState8 currentState;
                BugReport bugReport;
                String subject;
                String title;
                String hint;
                boolean showCategory;
                boolean showAdvanced;
                boolean showInternal;
                String description;
                boolean assignToMe;
                // The new state is recomputed on each pass from a fresh read. The loop repeats
                // until mutableState.ANV accepts it against the value read at the top of that
                // pass, so a concurrent change just causes another pass.
                do {
                    Object value;
                    expected = value = mutableState.getValue();
                    currentState = (ComposerState8) value;
                    bugReport = composeBugReportComposerViewModel.bugReport;
                    subject = bugReport.subject;
                    // A null subject becomes an empty string. An empty title or hint from the
                    // legacy view model is replaced by a string resource fetched through
                    // viewModel.A21().
                    if (subject == null) {
                        subject = "";
                    }
                    BugReportComposerViewModel bugReportComposerViewModel = composeBugReportComposerViewModel.legacyViewModel;
                    title = bugReportComposerViewModel.title;
                    if (title.length() == 0) {
                        title = viewModel.A21().getString(2131957365);
                    }
                    hint = bugReportComposerViewModel.hint;
                    if (hint.length() == 0) {
                        hint = viewModel.A21().getString(2131968141);
                    }
                    showCategory = false;
                    showAdvanced = true;
                    boolean employee = composeBugReportComposerViewModel.isEmployee;
                    // Example traces. An employee with a severe report available and no throttling
                    // gets category, advanced and internal all shown, with no flags read. Any
                    // other employee gets category and internal shown and advanced from flag 204.
                    // A non-employee gets no category, advanced from flag 204 and internal from
                    // flag 205.
                    resolveOptions: {
                        if (employee) {
                            showCategory = true;
                            if (composeBugReportComposerViewModel.severeReportAvailable && !composeBugReportComposerViewModel.throttled) {
                                showInternal = true;
                                break resolveOptions;
                            }
                        }
                        SessionFlagsProvider flagsProvider = SessionFlags.PROVIDER;
                        SessionFlags flags = flagsProvider.get();
                        PrefDelegate advancedOptionsFlag = flags.advancedOptionsFlag;
                        Jem[] properties = SessionFlags.PROPERTIES;
                        if (!StringJoiner.getFlag(flags, advancedOptionsFlag, properties, 204)) {
                            showAdvanced = false;
                        }
                        if (!employee) {
                            SessionFlags internalFlags = flagsProvider.get();
                            boolean internalEnabled = StringJoiner.getFlag(internalFlags, internalFlags.internalOptionsFlag, properties, 205);
                            showInternal = false;
                            if (internalEnabled) {
                                showInternal = true;
                            }
                        } else {
                            showInternal = true;
                        }
                    }
                    description = bugReport.description;
                    // Only a description exactly equal to "#assigntome" sets assignToMe. Any other
                    // text, including a longer one that contains it, leaves it false.
                    assignToMe = "#assigntome".equals(description);
                } while (!mutableState.ANV(expected, ComposerState8.copy(currentState, null, subject, title, hint, bugReport.categoryId, description, null, 0.0F, 0, 62024, false, showCategory, showAdvanced, false, showInternal, assignToMe, false)));
                // Screenshot repository updates are transformed and collected in the view model's
                // scope. After that, the capture continuation and a service notifier are each
                // launched on that scope with the same coroutine context.
                AttachmentFlow attachmentUpdates = ComposeBugReportComposerViewModel.getScreenshotRepository(composeBugReportComposerViewModel).updates;
                AttachmentObserver attachmentObserver = new AttachmentObserver(1, viewModel, attachmentUpdates);
                SuspendTask4 suspendTask4 = new SuspendTask4(viewModel, null, 39);
                FlowTransform flowTransform = new FlowTransform(suspendTask4, attachmentObserver, 12);
                _3hs.A03(_0of.A00(viewModel), flowTransform);
                _0rn captureScope = _0of.A00(viewModel);
                BugReportCaptureContinuation captureContinuation = new BugReportCaptureContinuation(composeBugReportComposerViewModel, null);
                _2bt coroutineContext = _2bt.A00;
                _2ci.A05(coroutineContext, captureContinuation, captureScope);
                _0rn notifierScope = _0of.A00(viewModel);
                _2ci.A05(coroutineContext, new ServiceNotifier(viewModel, null, 12), notifierScope);
                ReportSource reportSource = composeBugReportComposerViewModel.reportLogger;
                BugReport startedReport = composeBugReportComposerViewModel.bugReport;
                // The report start is logged with the report's source and id, and the checkpoint
                // is started, before any step is logged. A retry logs is_retry ahead of the
                // compose_composer_fragment step.
                reportSource.logReportStart(startedReport.source, startedReport.reportId);
                composeBugReportComposerViewModel.checkpoint.markStart();
                if (composeBugReportComposerViewModel.fromRetry) {
                    reportSource.logStep("is_retry");
                }
                reportSource.logStep("compose_composer_fragment");
                ReportFlow.markPoint(composeBugReportComposerViewModel.reportFlow, 118);
                BugReport attachmentReport;
                // Automatic capture is launched only when the legacy view model requests it and
                // the report has no screenshots and no attachments. Example: a report that already
                // has one screenshot path skips capture and goes straight to READY through the
                // retry loop below.
                if (composeBugReportComposerViewModel.legacyViewModel.autoCapture && (attachmentReport = composeBugReportComposerViewModel.bugReport).screenshotPaths.isEmpty() && attachmentReport.attachmentPaths.isEmpty()) {
                    _0rn captureTaskScope = _0of.A00(viewModel);
                    _2ci.A05(coroutineContext, new SuspendTask11(viewModel, null, 9), captureTaskScope);
                } else {
                    ARP statusState = composeBugReportComposerViewModel.mutableState;
                    Object value;
                    while (!statusState.ANV(value = statusState.getValue(), ComposerState8.withStatus((ComposerState8) value, IntConstants.READY, 61439))) {
                    }
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return viewModel;
            }
            case 2: {
                // Same setup as the composer branch. An Application is required in the extras, and
                // every Bundle entry is copied into the saved state before anything reads it.
                _0qo extras = (_0qo) obj;
                Object applicationValue = extras.A00(_0ok.A02);
                if (applicationValue == null) {
                    throw ContextUtils.newNullPointerException();
                }
                Application application = (Application) applicationValue;
                _0nk savedState = _0np.A00(extras);
                Bundle bundle = (Bundle) this.primary;
                java.util.Set<String> keySet = bundle.keySet();
                Iterator<String> keyIterator = keySet.iterator();
                while (keyIterator.hasNext()) {
                    String key = ComposerUtils.nextString(keyIterator);
                    savedState.A03(key, bundle.get(key));
                }
                DeviceConfig deviceConfig = (DeviceConfig) this.secondary;
                long flowId = bundle.getLong("BUG_REPORTER_MENU_USER_FLOW_ID");
                // A missing flow id reads as 0 through getLong's default, and the holder is then
                // built with 0L.
                FlowHolder2 flowHolder2 = flowId == 0L ? new FlowHolder2(deviceConfig, 0L) : new FlowHolder2(deviceConfig, flowId);
                BugReportLogger reportLogger = BugReportLoggerFactory.create(bundle, deviceConfig);
                FlowCheckpointHolder checkpoint = FlowCheckpointFactory.INSTANCE.create(bundle, deviceConfig);
                BugReportEventLogger eventLogger = new BugReportEventLogger(deviceConfig, "compose_rageshake_bottomsheet");
                SessionFlags sharedInstance = BundleUtils2.getSharedInstance();
                PrefDelegate modeOverride = sharedInstance.modeOverride;
                Jem[] properties = SessionFlags.PROPERTIES;
                // The mode override wins first: "employee" gives true and "user" gives false. With
                // neither, only a UserSession is checked further. Its config string gives true for
                // "employee", false for "user", and anything else, including the "default"
                // fallback, defers to FeatureGate18.
                Object overrideValue = modeOverride.getValue(sharedInstance, properties[197]);
                boolean isEmployee;
                if (!"employee".equals(overrideValue)) {
                    boolean isUser = "user".equals(overrideValue);
                    isEmployee = false;
                    if (!isUser && deviceConfig instanceof UserSession) {
                        UserSession userSession = (UserSession) deviceConfig;
                        String configMode = ((MobileConfigUnsafeContext) ComposerUtils.getMobileConfig(userSession, false))
                                .getString(36883173388387395L, "default");
                        if (!configMode.equals("employee")) {
                            if (!configMode.equals("user")) {
                                isEmployee = FeatureGate18.isEnabled(userSession);
                            }
                        } else {
                            isEmployee = true;
                        }
                    }
                } else {
                    isEmployee = true;
                }
                RageshakeHelper rageshakeHelper = (RageshakeHelper) deviceConfig.getService(RageshakeHelper.class);
                boolean reportFromHelpSetting = StringJoiner.getFlag(sharedInstance, sharedInstance.reportFromHelpFlag, properties, 200);
                boolean rageshakeOptionEnabled = StringJoiner.getFlag(sharedInstance, sharedInstance.rageshakeOptionFlag, properties, 199);
                // The setting is written into the saved state before the view model reads that
                // same key. A true setting and a true argument therefore have the same effect on
                // manualReportFromHelp.
                if (reportFromHelpSetting) {
                    savedState.A03("ARG_RAGESHAKE_BOTTOM_SHEET_MANUAL_REPORT_FROM_HELP_SETTING", true);
                }
                RageshakeBottomSheetViewModel sheetViewModel = new RageshakeBottomSheetViewModel(application);
                viewModel = sheetViewModel;
                sheetViewModel.application = application;
                sheetViewModel.savedState = savedState;
                sheetViewModel.session = deviceConfig;
                sheetViewModel.eventLogger = eventLogger;
                sheetViewModel.flowHolder = flowHolder2;
                sheetViewModel.reportLogger = reportLogger;
                sheetViewModel.checkpoint = checkpoint;
                sheetViewModel.isEmployee = isEmployee;
                sheetViewModel.helper = rageshakeHelper;
                sheetViewModel.rageshakeOptionEnabled = rageshakeOptionEnabled;
                Integer initial = IntConstants.INITIAL;
                SheetOptions sheetOptions = new SheetOptions();
                sheetOptions.isExpanded = false;
                sheetOptions.isLoading = false;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                _232 emptyList = _232.A00;
                ExperimentGroup experimentGroup = ExperimentGroup.CONTROL;
                // The sheet starts in the CONTROL experiment group with status INITIAL, an empty
                // list, collapsed and not loading options, and fixed string resource ids.
                sheetViewModel.mutableUiState = BundleUtils2.newWrapper(new RageshakeUiState(experimentGroup, null, null, sheetOptions, initial, null, null, emptyList, 2131968098,
                        2131968096, 2131968141, 0, false, false, false, false));
                sheetViewModel.uiState = BundleUtils2.newCoroutineHolder(sheetViewModel.mutableUiState);
                sheetViewModel.eventChannel = _3hy.A01(initial, null, -2);
                sheetViewModel.events = _3ie.A02(sheetViewModel.eventChannel);
                sheetViewModel.adId = (String) savedState.A00("ARG_RAGESHAKE_BOTTOM_SHEET_AD_ID");
                sheetViewModel.reportSource = (BugReportSource) savedState.A00("ARG_BOTTOM_SHEET_BUG_REPORT_SOURCE");
                sheetViewModel.manualReportFromHelp = ParcelObjectReader.isTrue((Boolean) savedState.A00("ARG_RAGESHAKE_BOTTOM_SHEET_MANUAL_REPORT_FROM_HELP_SETTING"));
                sheetViewModel.reportFromLongPress = ParcelObjectReader.isTrue((Boolean) savedState.A00("ARG_RAGESHAKE_BOTTOM_SHEET_REPORT_FROM_LONG_PRESS"));
                sheetViewModel.screenFrom = (String) savedState.A00("ARG_SCREEN_FROM");
                sheetViewModel.navChain = (String) savedState.A00("ARG_NAV_CHAIN");
                sheetViewModel.dismissedPreviousViews = ParcelObjectReader.isTrue((Boolean) savedState.A00("ARG_RAGESHAKE_DISMISSED_PREVIOUS_VIEWS"));
                // A missing join key or logger source is stored as an empty string, so later users
                // never get null from these two fields.
                String joinKey = (String) savedState.A00("ARG_CLIENT_SERVER_JOIN_KEY");
                if (joinKey == null) {
                    joinKey = "";
                }
                sheetViewModel.joinKey = joinKey;
                String loggerSource = (String) savedState.A00("ARG_LOGGER_SOURCE");
                sheetViewModel.loggerSource = loggerSource != null ? loggerSource : "";
                // refresh runs only after every field above is set. The employee-only event and
                // notifier start afterwards, and only when the sheet was not opened from the help
                // setting.
                RageshakeBottomSheetViewModel.refresh(sheetViewModel, true);
                if (sheetViewModel.isEmployee && !sheetViewModel.manualReportFromHelp) {
                    ServiceLocator4.onEvent(180);
                }
                if (sheetViewModel.isEmployee && !sheetViewModel.manualReportFromHelp) {
                    ServiceNotifier.start(viewModel, _0of.A00(viewModel), 26);
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return viewModel;
            }
            default: {
                // The fragment comes from secondary and the pager state from primary. The selected
                // index is unboxed from the pager's current value.
                ClipFragment clipFragment = (ClipFragment) this.secondary;
                int selectedIndex = ComposerUtils.toInt(((ClipPagerState) this.primary).selectedIndex.getValue());
                ClipViewModel clipViewModel = ClipFragment.getViewModel(clipFragment);
                ClipDelegate clipDelegate = ClipFragment.getDelegate(clipFragment);
                // When _224.A10 yields no session for the index, the whole selection update is
                // skipped, but the NUX check that follows still runs.
                MediaSession mediaSession = (MediaSession) _224.A10(clipViewModel.mediaStore.getSessions(), selectedIndex);
                if (mediaSession != null) {
                    ShareTarget2 shareTarget2 = clipViewModel.shareTarget;
                    ClipMenuController menuController = clipViewModel.menuController;
                    // PROFILE is chosen when the share target is a profile photo, COMPACT when the
                    // session's media type is ALTERNATE, and STANDARD otherwise.
                    Integer mode = shareTarget2.getType() == ShareType2.PROFILE_PHOTO ? IntConstants.PROFILE : mediaSession.getMediaType() == IntConstants.ALTERNATE ? IntConstants.COMPACT : IntConstants.STANDARD;
                    // The menu is rebuilt and reported only when the computed mode differs from
                    // the one already in the menu state. Selecting another clip of the same mode
                    // keeps the existing options.
                    if (((ReminderRules) menuController.menuState.getValue()).mode != mode) {
                        ArrayList menuOptions = ComposerUtils.newArrayList();
                        // Values 3 and 4 share one block, which then splits on whether mode is the
                        // STANDARD constant. Any other value gets the two-item list of COMPACT and
                        // PROFILE options.
                        switch (mode.intValue()) {
                            case 3:
                            case 4:
                                Integer standard = IntConstants.STANDARD;
                                if (mode == standard) {
                                    // The icon option is offered only when the controller has
                                    // showIcon set, and it always goes first in the list.
                                    if (menuController.showIcon) {
                                        addMenuItem(menuController.icon, IntConstants.INITIAL, menuOptions, new PaymentActionFunction(menuController, 37));
                                    }
                                    addMenuItem(null, IntConstants.ALTERNATE, menuOptions, new PaymentActionFunction(menuController, 38));
                                    addMenuItem(null, standard, menuOptions, new PaymentActionFunction(menuController, 39));
                                    addMenuItem(null, IntConstants.COMPACT, menuOptions, new PaymentActionFunction(menuController, 40));
                                    addMenuItem(null, IntConstants.PROFILE, menuOptions, new PaymentActionFunction(menuController, 41));
                                    Integer lastType = IntConstants.LAST;
                                    PaymentActionFunction paymentActionFunction = new PaymentActionFunction(menuController, 42);
                                    menuOptions.add(new MenuOption(null, lastType, paymentActionFunction, true));
                                    break;
                                } else {
                                    if (menuController.showIcon) {
                                        addMenuItem(menuController.icon, IntConstants.INITIAL, menuOptions, new PaymentActionFunction(menuController, 43));
                                    }
                                    addMenuItem(null, IntConstants.COMPACT, menuOptions, new PaymentActionFunction(menuController, 44));
                                    addMenuItem(null, IntConstants.EXTENDED, menuOptions, new PaymentActionFunction(menuController, 45));
                                    Integer lastType = IntConstants.LAST;
                                    PaymentActionFunction paymentActionFunction2 = new PaymentActionFunction(menuController, 46);
                                    menuOptions.add(new MenuOption(null, lastType, paymentActionFunction2, true));
                                    break;
                                }
                            default:
                                addMenuItem(null, IntConstants.COMPACT, menuOptions, new PaymentActionFunction(menuController, 35));
                                Integer profileType = IntConstants.PROFILE;
                                PaymentActionFunction paymentActionFunction3 = new PaymentActionFunction(menuController, 36);
                                menuOptions.add(new MenuOption(null, profileType, paymentActionFunction3, true));
                                break;
                        }
                        ARP menuState = menuController.mutableMenuState;
                        // The new mode and options replace the menu state through a retry loop
                        // that ends once ANV accepts the write.
                        while (!menuState.ANV(menuState.getValue(), new ReminderRules(mode, menuOptions))) {
                        }
                        ReportSink reportSink = ServiceRegistry.getInstance(menuController.session).reportSink;
                        ArrayList itemTypes = ListFactory5.newArrayList(menuOptions);
                        Iterator optionIterator = menuOptions.iterator();
                        while (optionIterator.hasNext()) {
                            // Each option's numeric type is mapped to a MenuItemType for
                            // reporting. Types not listed fall back to OTHER_ACTION.
                            switch (((MenuOption) optionIterator.next()).type.intValue()) {
                                case 0:
                                    obj = MenuItemType.ICON_ACTION;
                                    break;
                                case 1:
                                    obj = MenuItemType.ALTERNATE_ACTION;
                                    break;
                                case 3:
                                    obj = MenuItemType.STANDARD_ACTION;
                                    break;
                                case 4:
                                    obj = MenuItemType.COMPACT_ACTION;
                                    break;
                                case 5:
                                    obj = MenuItemType.PROFILE_ACTION;
                                    break;
                                case 8:
                                    obj = MenuItemType.EXTENDED_ACTION;
                                    break;
                                default:
                                    obj = MenuItemType.OTHER_ACTION;
                                    break;
                            }
                            itemTypes.add(obj);
                        }
                        reportSink.report(itemTypes);
                    }
                    // The old index is saved before being overwritten, so the emitted IndexChange
                    // can carry both values.
                    int previousIndex = clipViewModel.currentIndex;
                    clipViewModel.currentIndex = selectedIndex;
                    menuController.selectedIndex = selectedIndex;
                    clipViewModel.pendingSelection = false;
                    CreationSession creationSession = ((ItemWrapperImpl) shareTarget2).creationSession;
                    List mediaSessions = creationSession.mediaSessions;
                    // When the chosen session object is not in the list, it replaces the entry
                    // with the same key. Example: if the list holds an older session with key K
                    // and the chosen one also has key K, that slot is overwritten. When no key
                    // matches, the branch throws.
                    if (!mediaSessions.contains(mediaSession)) {
                        Iterator sessionIterator = mediaSessions.iterator();
                        do {
                            if (!sessionIterator.hasNext()) {
                                throw ComposerUtils.newStateException("MediaSession not contained in media session list");
                            }
                            obj = sessionIterator.next();
                        } while (!C4S.areEqual(((MediaSession) obj).getKey(), mediaSession.getKey()));
                        mediaSessions.set(mediaSessions.indexOf(obj), mediaSession);
                    }
                    creationSession.currentMediaSession = mediaSession;
                    ProductEmitter productEmitter = clipViewModel.indexChanges;
                    int newIndex = clipViewModel.currentIndex;
                    IndexChange indexChange = new IndexChange();
                    indexChange.previousIndex = previousIndex;
                    indexChange.newIndex = newIndex;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    productEmitter.emit(indexChange);
                    ClipViewModel.updateDelegate(clipDelegate, clipViewModel);
                    ARP uiState = clipViewModel.uiState;
                    // A visible tooltip is hidden on selection. Its pending job is cancelled
                    // first, then showTooltip is set false.
                    if (((SessionState5) uiState.getValue()).showTooltip) {
                        _4fZ tooltipJob = clipViewModel.tooltipJob;
                        if (tooltipJob != null) {
                            tooltipJob.ALA(null);
                        }
                        uiState.Ep7(TextViewFinder.withTooltip((SessionState5) uiState.getValue(), false));
                    }
                }
                // The NUX needs an eligible fragment and no active dialog. The current session's
                // media type must also not be ALTERNATE, and a null session counts as not
                // ALTERNATE.
                if (ClipFragment.isNuxEligible(clipFragment) && ((SessionState5) ClipFragment.getViewModel(clipFragment).uiStateFlow.getValue()).activeDialog == null) {
                    MediaSession currentSession = ClipFragment.getViewModel(clipFragment).getCurrentSession();
                    if ((currentSession != null ? currentSession.getMediaType() : null) != IntConstants.ALTERNATE) {
                        SessionPrefsProvider impressionPrefs = SessionPrefsProvider.getInstance(clipFragment.getSession());
                        PrefDelegate impressionDelegate = NuxImpressionPrefs.delegate;
                        Jem[] impressionProperties = NuxImpressionPrefs.properties;
                        long impressionCount = ComposerUtils.toInt(impressionDelegate.getValue(impressionPrefs, impressionProperties[1]));
                        SessionConfig limitConfig = ComposerUtils.getMobileConfig(clipFragment.getSession(), false);
                        // Example: with a configured limit of 3, a count of 2 still qualifies, but
                        // the tooltip then also waits for the interval check below.
                        if (impressionCount < ComposerUtils.getLongConfig(limitConfig, 36603339089647191L)) {
                            long currentTimeMillis = System.currentTimeMillis();
                            SessionPrefsProvider timestampPrefs = SessionPrefsProvider.getInstance(clipFragment.getSession());
                            PrefDelegate timestampDelegate = NuxTimestampPrefs.delegate;
                            Jem[] timestampProperties = NuxTimestampPrefs.properties;
                            long elapsedMillis = currentTimeMillis - ComposerUtils.toLong(timestampDelegate.getValue(timestampPrefs, timestampProperties[1]));
                            TimeUnit unit = TimeUnit.HOURS;
                            SessionConfig intervalConfig = ComposerUtils.getMobileConfig(clipFragment.getSession(), false);
                            // The configured interval is in hours and is converted to
                            // milliseconds. With an interval of 24, a tooltip last shown 10 hours
                            // ago is skipped.
                            if (elapsedMillis >= unit.toMillis(ComposerUtils.getLongConfig(intervalConfig, 36603339089778265L))) {
                                SessionPrefsProvider updatedImpressionPrefs = SessionPrefsProvider.getInstance(clipFragment.getSession());
                                // The impression count and timestamp are both stored before the
                                // tooltip is shown. Each shown tooltip therefore counts toward the
                                // limit and restarts the interval.
                                int newImpressionCount = ComposerUtils.toInt(impressionDelegate.getValue(updatedImpressionPrefs, impressionProperties[1])) + 1;
                                Jem impressionProperty = impressionProperties[1];
                                impressionDelegate.setValue(updatedImpressionPrefs, newImpressionCount, impressionProperty);
                                SessionPrefsProvider updatedTimestampPrefs = SessionPrefsProvider.getInstance(clipFragment.getSession());
                                long currentTimeMillis2 = System.currentTimeMillis();
                                Jem timestampProperty = timestampProperties[1];
                                timestampDelegate.setValue(updatedTimestampPrefs, currentTimeMillis2, timestampProperty);
                                ClipViewModel nuxViewModel = ClipFragment.getViewModel(clipFragment);
                                SessionConfig durationConfig = ComposerUtils.getMobileConfig(clipFragment.getSession(), false);
                                long tooltipDuration = ComposerUtils.getLongConfig(durationConfig, 36603339089712728L);
                                _4fZ tooltipJob = nuxViewModel.tooltipJob;
                                if (tooltipJob != null) {
                                    tooltipJob.ALA(null);
                                }
                                ARP nuxUiState = nuxViewModel.uiState;
                                Object value;
                                while (!nuxUiState.ANV(value = nuxUiState.getValue(), TextViewFinder.withTooltip((SessionState5) value, true))) {
                                }
                                // A positive duration launches a job that receives the duration. A
                                // duration of 0 or less shows the tooltip with no job, leaving
                                // tooltipJob as it was after the cancel.
                                if (tooltipDuration > 0L) {
                                    _0rn tooltipScope = _0of.A00(nuxViewModel);
                                    nuxViewModel.tooltipJob = BundleUtils2.launchJob(new SuspendTask11(nuxViewModel, null, 20, tooltipDuration), tooltipScope);
                                }
                            }
                        }
                    }
                }
                // This branch returns a LambdaResult built with 15 rather than Unit or a view
                // model.
                return new LambdaResult(15);
            }
        }
    }
}
