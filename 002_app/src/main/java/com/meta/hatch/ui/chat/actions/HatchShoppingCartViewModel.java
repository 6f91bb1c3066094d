/*
 * Manages the shopping cart screen's state and actions for a chat conversation. Every state change
 * goes through a read, copy and `compareAndSet` retry loop on the shared `state` flow, so
 * concurrent writers never lose each other's updates. `reduceState` derives display flags, the
 * resolved cart kind and menu line items from a stored state. The remaining static methods each
 * change one part of the state, and some then start coroutine tasks in the view model scope:
 * fetching, requests, submitted actions and applying repository updates. `buildLogPayload` and
 * `logCartEvent` report cart events using the screen key and the cart's attribution.
 */
package com.meta.hatch.ui.chat.actions;

import X.CartEffects;
import X.CartError;
import X.CartFetchTask;
import X.CartKindResolver;
import X.CartLineItem;
import X.CartLineUtils;
import X.CartLoadState;
import X.CartLoaded;
import X.CartMeta;
import X.CartPayload;
import X.CartRequestState;
import X.CartRequestTask;
import X.CartSource;
import X.CartStatusEmpty;
import X.CartStatusError;
import X.CartUpdate;
import X.CoroutineContexts;
import X.CoroutineLauncher3;
import X.CoroutineScope2;
import X.CoroutineUtils;
import X.Continuation;
import X.CoroutineSingletons;
import X.BaseViewModel;
import X.EmptyMap2;
import X.EventCategory;
import X.EventLogger;
import X.EventName;
import X.EventPayloadFactory;
import X.ImmutableItemMap;
import X.ImmutableListFactory;
import X.IntConstants;
import X.IntUtils;
import X.ListHelper2;
import X.LazyValue;
import X.MutableStateFlow;
import X.NullableInts;
import X.PairUtils;
import X.PendingAction;
import X.Preconditions;
import X.RequestContinuation;
import X.ResultUtils;
import X.ScreenSource;
import X.ShoppingCartState;
import X.ShoppingLogPayload;
import X.StateFlowProvider;
import X.SubmitActionTask;
import X.UnexpectedResultException;
import X.ViewModelScopes;

import com.meta.hatch.shopping.model.ShoppingCart;
import com.meta.hatch.shopping.model.ShoppingCartItem;
import com.meta.hatch.shopping.model.ShoppingCartKind;
import com.meta.hatch.shopping.model.ShoppingCartLineEdit;
import com.meta.hatch.shopping.model.ShoppingCartPresentation;
import com.meta.hatch.shopping.model.ShoppingConnector;
import com.meta.hatch.shopping.model.ShoppingConnectorCapabilities;
import com.meta.hatch.shopping.model.ShoppingProductType;
import com.meta.hatch.shopping.model.ShoppingResultKind;
import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.shopping.model.ShoppingResultsAttribution;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class HatchShoppingCartViewModel extends BaseViewModel {
    /**
     * Incremented once per `launchRequest`, so each launched `CartRequestTask` gets a distinct,
     * increasing number; the first call passes 1.
     */
    public AtomicInteger requestCounter;
    public EventLogger eventLogger;
    public boolean hasLoaded;
    public Function0 onClose;
    public HatchShoppingCartRepository repository;
    public CartSource cartSource;
    public String conversationId;
    public HatchShoppingCartScreenKey screenKey;
    public StateFlowProvider dispatcher;
    /**
     * Holds the current `ShoppingCartState`. Every writer in this class retries its copy until
     * `compareAndSet` succeeds against the value it read.
     */
    public MutableStateFlow state;

    /**
     * Builds a new state from `state`, keeping presentation, pending action, load state, mode and
     * badge count, and recomputing display state, cart kind, button flags and menu line items.
     */
    public static final ShoppingCartState reduceState(ShoppingCartState state, HatchShoppingCartViewModel model) {
        Integer displayState;
        Integer isLoading = state.mode;
        // A code of -1 takes the display state from the loaded cart's `deriveStatus`, or null if
        // nothing is loaded. Code 0 gives NONE and code 1 gives ACTIVE; any other code throws.
        int i = NullableInts.codeOf(isLoading);
        if (i != -1) {
            if (i != 0) {
                if (i != 1) {
                    throw new UnexpectedResultException(0);
                }
                displayState = IntConstants.ACTIVE;
            } else {
                displayState = IntConstants.NONE;
            }
        } else {
            CartLoadState currentLoadState = state.loadState;
            if (currentLoadState instanceof CartLoaded) {
                displayState = ((CartLoaded) currentLoadState).deriveStatus();
            } else {
                displayState = null;
            }
        }

        CartLoadState loadState = state.loadState;
        boolean isCartContentLoaded = loadState instanceof CartLoaded;

        // Stays null when no cart is loaded, so `isMenuCart` only reflects the kind flag of a
        // loaded cart.
        Integer isValidCart = null;
        if (isCartContentLoaded) {
            ShoppingCart cart = ((CartLoaded) loadState).payload.cart;
            isValidCart = CartKindResolver.kindOf(cart).flag;
        }

        boolean isMenuCart = CoroutineUtils.sameValue(isValidCart, IntConstants.DEFAULT);

        PendingAction pending = state.pending;
        Integer pendingStatus = pending != null ? pending.status : null;
        boolean isCheckoutVisible;
        // With no pending action `pendingStatus` is null, which takes this branch. Checkout is
        // then shown only for an ACTIVE display state, and a pending action whose status is NONE
        // forces it shown. These are reference comparisons on `Integer` constants.
        if (pendingStatus != IntConstants.NONE) {
            isCheckoutVisible = displayState == IntConstants.ACTIVE;
        } else {
            isCheckoutVisible = true;
        }

        boolean isGlobalDisable;
        // A pending action with a status other than NONE always disables the screen. Otherwise the
        // screen is disabled only while the mode is DEFAULT, which `setLoadingAndDispatch` sets.
        if (pending == null || pending.status == IntConstants.NONE) {
            isGlobalDisable = isLoading == IntConstants.DEFAULT;
        } else {
            isGlobalDisable = true;
        }

        boolean isValidCart2;
        ShoppingCartKind resolvedKind;
        // The kind comes from the loaded cart, then the presentation's cart, then the screen key's
        // `cartKind`. A loaded cart that fails the validity test still supplies the kind; only the
        // not-loaded case breaks out early to the fallbacks.
        resolved: {
            ShoppingCart cartObj;
            fallback: {
                if (isCartContentLoaded && (isMenuCart || displayState != null)) {
                    isValidCart2 = true;
                } else {
                    isValidCart2 = false;
                    if (!isCartContentLoaded) {
                        break fallback;
                    }
                }
                CartPayload loadedPayload = ((CartLoaded) loadState).payload;
                if (loadedPayload != null) {
                    cartObj = loadedPayload.cart;
                    if (cartObj != null) {
                        resolvedKind = CartKindResolver.kindOf(cartObj);
                        break resolved;
                    }
                }
            }
            ShoppingCartPresentation presentation = state.presentation;
            if (presentation != null && (cartObj = presentation.cart) != null) {
                resolvedKind = CartKindResolver.kindOf(cartObj);
            } else {
                resolvedKind = model.screenKey.cartKind;
            }
        }

        int setKind = resolvedKind.code;
        Integer setDisplayState = displayState;

        CartLoaded cartLoadedNested = isCartContentLoaded ? (CartLoaded) loadState : null;

        String isEmptyscreen = model.screenKey.cartId;

        ImmutableItemMap defaultmap;
        // Offer the cart's lines as menu products when a ready cart has none yet
        if (cartLoadedNested != null && isEmptyscreen != null && !state.hasPending()) {
            CartPayload payloaded = cartLoadedNested.payload;
            if (payloaded.isReady && cartLoadedNested.products.isEmpty()) {
                ShoppingCart actualCart = payloaded.cart;
                ShoppingResultsAttribution attribution = actualCart.attribution;
                if (attribution != null) {
                    String media = attribution.medium;
                    if (media != null) {
                        String copi = media.toLowerCase(Locale.ROOT);
                        String copi2 = attribution.source;
                        String copi3 = IntUtils.normalize(attribution.campaign);

                        // A single connector is shared by every generated product. It uses the
                        // lowercased medium, the raw source and the normalized campaign, and its
                        // id becomes each product's host connector id.
                        ShoppingConnector connectorMock = new ShoppingConnector(new ShoppingConnectorCapabilities(true, false), copi, copi2, copi3);

                        List items = actualCart.items;
                        ArrayList defaultMapArray = new ArrayList<>();

                        for (ShoppingCartItem item : (List<ShoppingCartItem>) items) {
                            // Items without a product reference, without a resolvable line or
                            // without a title are skipped silently, so the map can have fewer
                            // entries than `items`.
                            if (item.productRef != null && CartLineUtils.lineOf(item) != null) {
                                LazyValue[] booster = ShoppingResultProduct.childSerializers;
                                String title = item.title;
                                if (title != null) {
                                    String sub = item.subtitle;
                                    String img = item.imageUrl;
                                    String hostConnectorId = connectorMock.id;
                                    String host = actualCart.sellerName;
                                    Boolean isAdd2Cart = true;
                                    ShoppingResultProduct product = new ShoppingResultProduct(null, connectorMock, null, null, null, ShoppingProductType.BROWSER, ShoppingResultKind.MENU_ITEM, null, isAdd2Cart, null, title, sub, null, img, null, null, null, null, null, hostConnectorId, host, null, null, false, false, false, true);
                                    String lineValue = item.value;
                                    // The item's `value` becomes the map key and the edit's value,
                                    // so it is checked for null before either use.
                                    Preconditions.requireNonNullParameter(lineValue, 1);
                                    ShoppingCartLineEdit edit = new ShoppingCartLineEdit();
                                    // Every edit targets the screen key's cart id, not an id taken
                                    // from the item.
                                    edit.lineId = isEmptyscreen;
                                    edit.value = lineValue;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    CartLineItem map2mapvalue = new CartLineItem();
                                    map2mapvalue.product = product;
                                    map2mapvalue.edit = edit;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    PairUtils.addPair(lineValue, map2mapvalue, defaultMapArray);
                                }
                            }
                        }
                        // The collected key and line pairs are turned into a map, and an immutable
                        // copy of that map is stored in the new state.
                        defaultmap = ImmutableListFactory.copyOf(ListHelper2.toMap(defaultMapArray));
                    } else {
                        defaultmap = EmptyMap2.EMPTY;
                    }
                } else {
                    defaultmap = EmptyMap2.EMPTY;
                }
            } else {
                defaultmap = EmptyMap2.EMPTY;
            }
        } else {
            defaultmap = EmptyMap2.EMPTY;
        }

        ShoppingCartPresentation thePresentationState = state.presentation;
        Integer thbadgeCount = state.badgeCount;
        Preconditions.requireNonNullValue(defaultmap);

        return new ShoppingCartState(thePresentationState, pending, loadState, isLoading, setDisplayState, thbadgeCount, defaultmap, setKind, isCheckoutVisible,
                isGlobalDisable, isValidCart2, isMenuCart);

    }

    /**
     * Suspending fetch of the cart presentation, written as a two-step state machine. Label 0
     * starts the fetch and label 1 resumes with its result.
     */
    public static final Object fetchPresentation(HatchShoppingCartViewModel model, Continuation continuation) {
        RequestContinuation requeCont;
        // Reuses the caller's continuation only when it carries tag 51 and has the high bit of
        // `label` set, and clears that bit. Otherwise it wraps the caller's continuation in a new
        // one.
        if (continuation instanceof RequestContinuation) {
            RequestContinuation valuen = (RequestContinuation) continuation;
            if (valuen.tag == 51 && (valuen.label & 0x80000000) != 0) {
                requeCont = valuen;
                requeCont.label &= 0x7FFFFFFF;
            } else {
                requeCont = new RequestContinuation(model, (Continuation) continuation, 51, 42);
            }
        } else {
            requeCont = new RequestContinuation(model, (Continuation) continuation, 51, 42);
        }

        Object res = requeCont.result;
        CoroutineSingletons sing = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = requeCont.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultUtils.throwOnFailure(res);
        } else {
            ResultUtils.throwOnFailure(res);
            CartSource respb = model.cartSource;
            HatchShoppingCartScreenKey inte = model.screenKey;
            // The label is set before the call so that, if the call suspends, resumption enters
            // the label 1 branch with the fetched value in `result`.
            requeCont.label = 1;
            // Runs `CartFetchTask` on the source's background scheduler context. A suspended call
            // returns the marker straight to the caller.
            res = CoroutineLauncher3.withContext(requeCont, respb.schedulers.background.coroutineContext(), new CartFetchTask(inte, respb, null, 10));
            if (res == sing) {
                return sing;
            }
        }

        ShoppingCartPresentation nextp = (ShoppingCartPresentation) res;
        // A null presentation leaves the state untouched, and the method still returns `Unit`.
        if (nextp != null) {
            MutableStateFlow snum = model.state;
            Object newVal;
            Object statew;
            do {
                newVal = snum.getValue();
                ShoppingCartState cose = (ShoppingCartState) newVal;
                statew = ShoppingCartState.copy(nextp, null, null, cose, null, null, 4094);
            } while (!snum.compareAndSet(newVal, statew));
        }

        return Unit.INSTANCE;
    }

    /**
     * Empties the products map of a loaded cart, keeping its payload and meta. States that are not
     * loaded are rewritten with their load state unchanged.
     */
    public static final void clearCartItems(HatchShoppingCartViewModel viewModel) {
        // Each retry rereads the state and rebuilds the loaded value from it, so a concurrent
        // change to payload or meta is not overwritten.
        while (true) {
            HatchShoppingCartViewModel model = viewModel;
            MutableStateFlow stateFlow = model.state;
            Object oldState = stateFlow.getValue();
            ShoppingCartState state = (ShoppingCartState) oldState;

            CartLoadState currentLoadState = state.loadState;
            if (currentLoadState instanceof CartLoaded) {
                CartLoaded currentLoaded = (CartLoaded) currentLoadState;
                EmptyMap2 productsMap = EmptyMap2.EMPTY;

                CartPayload payload = currentLoaded.payload;
                CartMeta meta = currentLoaded.meta;
                Preconditions.requireNonNull(payload);
                CartLoaded newLoadedState = new CartLoaded();
                currentLoadState = newLoadedState;
                newLoadedState.payload = payload;
                newLoadedState.meta = meta;
                newLoadedState.products = productsMap;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }

            ShoppingCartState finalState = ShoppingCartState.copyLoadState(currentLoadState, state, 4093);
            if (stateFlow.compareAndSet(oldState, finalState)) {
                return;
            }
        }
    }

    /**
     * Applies a repository update. An update that carries a load state turns the stored result
     * into a message resource, then stores it and clears the items. Otherwise only the loading
     * mode is set.
     */
    public static final void applyCartUpdate(HatchShoppingCartViewModel model, CartUpdate cartUpdate) {
        Integer loadBitFlag = null;
        if (cartUpdate != null) {
            if (cartUpdate.loadState != null) {
                HatchShoppingCartRepository eventer = model.repository;
                String key = cartUpdate.key.cartId;
                Preconditions.requireNonNull(key);

                MutableStateFlow flow = eventer.updates;

                CartRequestState theLoadState;
                Object oldMap;
                Map oldMapCasted;
                do {
                    oldMap = flow.getValue();
                    oldMapCasted = (Map) oldMap;
                    // The result that is acted on is the one stored in the repository map for this
                    // cart id, not `cartUpdate.loadState`. The entry is removed only when it holds
                    // a load state.
                    CartUpdate update = (CartUpdate) oldMapCasted.get(key);
                    if (update != null) {
                        theLoadState = update.loadState;
                        if (theLoadState != null) {
                            oldMapCasted = ListHelper2.removeKey(key, oldMapCasted);
                        }
                    } else {
                        theLoadState = null;
                    }
                } while (!flow.compareAndSet(oldMap, oldMapCasted));

                int intTextRes;
                if (theLoadState instanceof CartError) {
                    intTextRes = CartLineUtils.errorMessageRes((CartError) theLoadState);
                } else if (Preconditions.areEqual(theLoadState, CartStatusError.INSTANCE)) {
                    // generic error message string resource
                    intTextRes = 2131962887;
                } else if (Preconditions.areEqual(theLoadState, CartStatusEmpty.INSTANCE) || theLoadState == null) {
                    // An empty status, or no stored result, leaves the view model state unchanged.
                    return;
                } else {
                    throw new UnexpectedResultException(0);
                }

                // The resource id is stored before the items are cleared. Each of the two calls
                // runs its own `compareAndSet` loop.
                setBadgeCount(model, intTextRes);
                clearCartItems(model);
                return;
            }

            // A null update skips this line, so the copy below receives a null flag.
            loadBitFlag = cartUpdate.isLoading ? IntConstants.DEFAULT : IntConstants.NONE;
        }

        MutableStateFlow flow = model.state;
        Object oldState;
        Object newState;
        do {
            oldState = flow.getValue();
            ShoppingCartState state = (ShoppingCartState) oldState;
            newState = ShoppingCartState.copy(null, null, null, state, loadBitFlag, null, 4087);
        } while (!flow.compareAndSet(oldState, newState));
    }

    /**
     * Sets the mode to DEFAULT before launching the fetch, so `reduceState` reports the screen as
     * disabled from the moment the task starts.
     */
    public static final void setLoadingAndDispatch(HatchShoppingCartViewModel model, CartEffects effects) {
        Integer breaks = IntConstants.DEFAULT;
        MutableStateFlow flow = model.state;
        Object oldState;
        Object newState;
        do {
            oldState = flow.getValue();
            ShoppingCartState state = (ShoppingCartState) oldState;
            newState = ShoppingCartState.copy(null, null, null, state, breaks, null, 4083);
        } while (!flow.compareAndSet(oldState, newState));

        CartFetchTask.launch(effects, model, ViewModelScopes.viewModelScope(model), 8);
    }

    /**
     * Stores `req` into a copy of the current state. `applyCartUpdate` passes message resource ids
     * here.
     */
    public static final void setBadgeCount(HatchShoppingCartViewModel holder, int req) {
        MutableStateFlow ho = holder.state;
        Object copied;
        Object didit;
        do {
            copied = ho.getValue();
            ShoppingCartState hos = (ShoppingCartState) copied;
            didit = ShoppingCartState.copy(null, null, null, hos, null, req, 2047);
        } while (!ho.compareAndSet(copied, didit));
    }

    /**
     * Logs a cart action for the shopping screen, with a payload built from a single read of the
     * current state.
     */
    public static final void logCartEvent(HatchShoppingCartViewModel viewmodel) {
        EventLogger elogger = viewmodel.eventLogger;
        ScreenSource screen = ScreenSource.SHOPPING;
        EventCategory etcat = EventCategory.CART;
        EventName eventer = EventName.CART_ACTION;
        ShoppingLogPayload paylog = viewmodel.buildLogPayload((ShoppingCartState) viewmodel.state.getValue());

        elogger.logEvent(eventer, etcat, null, screen, EventPayloadFactory.create(paylog, null, null, null, null, paylog.extraA, paylog.extraB));
    }

    /**
     * Starts a `CartRequestTask` on the default dispatcher in the view model scope, tagged with
     * the next counter value.
     */
    public static final void launchRequest(HatchShoppingCartViewModel modelholder) {
        int req = modelholder.requestCounter.incrementAndGet();
        CoroutineScope2 scope = ViewModelScopes.viewModelScope(modelholder);
        CartRequestTask task = new CartRequestTask(modelholder, null, req);
        CoroutineLauncher3.launch(CoroutineContexts.DEFAULT, task, scope);
    }

    /**
     * Records a pending action with status DEFAULT, which makes `reduceState` disable the screen
     * and withhold menu items. It then launches `SubmitActionTask` with the action id and
     * callback.
     */
    public static final void submitAction(HatchShoppingCartViewModel model, Integer actionId, Function1 function1) {
        PendingAction action;
        MutableStateFlow statef = model.state;
        Object hidd;
        Object oksin;
        do {
            hidd = statef.getValue();
            ShoppingCartState mode = (ShoppingCartState) hidd;
            Integer defigs = IntConstants.DEFAULT;

            // The action is recreated on every retry, so the instance stored is the one built for
            // the winning `compareAndSet`.
            action = new PendingAction();
            action.actionId = actionId;
            action.status = defigs;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            oksin = ShoppingCartState.copy(null, action, null, mode, null, null, 4091);
        } while (!statef.compareAndSet(hidd, oksin));

        CoroutineScope2 timers = ViewModelScopes.viewModelScope(model);
        SubmitActionTask instx = new SubmitActionTask(actionId, function1, model, null, 12);
        CoroutineLauncher3.launch(CoroutineContexts.DEFAULT, instx, timers);
    }

    /**
     * Builds the log payload from the screen key, the conversation id and an attribution medium.
     */
    public final ShoppingLogPayload buildLogPayload(ShoppingCartState state) {
        Preconditions.requireNonNull(state);
        Integer priority = IntConstants.NONE;
        EventCategory category = EventCategory.CART;
        String conversationId = this.conversationId;

        HatchShoppingCartScreenKey sscre = this.screenKey;
        String cartId = sscre.cartId;
        String screenName = sscre.screenName;

        CartLoadState loadedState = state.loadState;
        boolean isLoaded = loadedState instanceof CartLoaded;
        String attributionSource = null;
        CartPayload cartPayload;
        ShoppingCart cart;
        ShoppingResultsAttribution attribution;
        String medium;
        // Takes the medium from the loaded cart's attribution, then from the presentation cart's
        // attribution. If neither chain is complete, `attributionSource` stays null.
        if (isLoaded && (cartPayload = ((CartLoaded) loadedState).payload) != null && (cart = cartPayload.cart) != null
                && (attribution = cart.attribution) != null && (medium = attribution.medium) != null) {
            attributionSource = medium;
        } else {
            ShoppingCartPresentation presentation = state.presentation;
            if (presentation != null) {
                ShoppingCart presentedCart = presentation.cart;
                if (presentedCart != null) {
                    ShoppingResultsAttribution presentedAttribution = presentedCart.attribution;
                    if (presentedAttribution != null) {
                        attributionSource = presentedAttribution.medium;
                    }
                }
            }
        }

        // A null conversation id fails here, before any payload fields are set.
        Preconditions.requireNonNullArgument(conversationId);
        ShoppingLogPayload tosdk = new ShoppingLogPayload();
        tosdk.level = priority;
        tosdk.category = category;
        tosdk.conversationId = conversationId;
        tosdk.cartId = cartId;
        tosdk.screenName = screenName;
        tosdk.attributionSource = attributionSource;
        tosdk.extraA = null;
        tosdk.extraB = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return tosdk;
    }
}
