/*
 * Runs one of five coroutine bodies, chosen by kind, on a single reusable state machine: a timed
 * facepile rotation, a coupon-expiry check that enables a product option, a product load followed
 * by a state reset, a two-step permission request, and a grid scroll. The label field records
 * where a suspended body resumes, and context and data carry each body's inputs and locals across
 * suspensions. For kinds 1 to 3, token is compared with the view model's current request id after
 * each suspension, so results that arrive after a newer request are dropped. Shared state flows
 * are changed with compare-and-set retry loops.
 */
package app.ui;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import com.dalnera.barcelona.messaging.livechat.countdowncard.LiveChatFacepileState;
import com.meta.hatch.shopping.model.PdpCouponPrice;
import com.meta.hatch.shopping.model.ProductDetailsPresentation;
import com.meta.hatch.ui.settings.permissions.HatchPermissionViewModelsKt;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;

public final class ProductBackgroundTask extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Selects the body run by create and invokeSuspend; 0 and 1 come from the dedicated
     * constructors, 2 to 4 from the general one.
     */
    public final int kind;
    /**
     * Resume point: 0 on first entry, then set just before each suspending call to pick the branch
     * taken when invokeSuspend is called again.
     */
    public int label;
    /**
     * Kind 0 holds the facepile state, kind 1 the variant id while delayed, kinds 2 and 3 the view
     * model, kind 4 the scroll state.
     */
    public Object context;
    /**
     * Step added to the facepile index for kind 0, request id to match for kinds 1 to 3, and
     * target index for kind 4, where a negative value skips the scroll.
     */
    public final int token;
    /**
     * Kind 0 holds the scope passed to create, kind 1 the view model, kind 2 the value given to
     * the load task, kind 3 the fallback settings, kind 4 the grid state.
     */
    public Object data;

    public ProductBackgroundTask(Object data, Object context, Continuation completion, int token, int kind) {
        super(2, completion);
        this.kind = kind;
        this.context = context;
        this.token = token;
        this.data = data;
    }

    public ProductBackgroundTask(LiveChatFacepileState state, Continuation completion, int token) {
        super(2, completion);
        this.kind = 0;
        this.context = state;
        this.token = token;
    }

    public ProductBackgroundTask(ProductDetailsViewModel viewModel, Continuation completion, int token) {
        super(2, completion);
        this.kind = 1;
        this.data = viewModel;
        this.token = token;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (kind) {
            case 0:
                // The value passed in becomes data, which kind 0 later reads as the scope its step
                // tasks are launched in.
                ProductBackgroundTask task0 = new ProductBackgroundTask((LiveChatFacepileState) context, completion, token);
                task0.data = value;
                return task0;
            case 1:
                // Kind 1 ignores the value; only the view model and token carry over.
                return new ProductBackgroundTask((ProductDetailsViewModel) data, completion, token);
            case 2:
                return new ProductBackgroundTask(data, context, completion, token, 2);
            case 3:
                return new ProductBackgroundTask(data, context, completion, token, 3);
            default:
                return new ProductBackgroundTask(data, context, completion, token, 4);
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Builds a fresh instance through create and starts it at label 0 with Unit as the result.
        return ((ProductBackgroundTask) CollectionUtils4.createFor(second, first, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (kind) {
            case 0: {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) data;
                // Set only on resume at label 2, which skips the first launch and 2000 ms wait and
                // goes straight into the loop.
                boolean resumedAfterShortDelay = false;
                switch (label) {
                    case 0:
                        ResultUtils.throwOnFailure(result);
                        data = scope;
                        label = 1;
                        // Kind 0 cycle: wait 2500 ms, launch step 24, wait 2000 ms, advance the
                        // index and launch step 25, then repeat. Resuming at label 1 re-enters
                        // below at the step 24 launch, so both entry paths follow the same order.
                        if (DelayHelper.delay(this, 2500L) == coroutineSingletons)
                            return coroutineSingletons;

                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        ResultUtils.throwOnFailure(result);
                        resumedAfterShortDelay = true;
                        break;
                }
                if (!resumedAfterShortDelay) {
                    CoroutineLauncher.launch(Dispatchers.DEFAULT_CONTEXT, new FacepileStepTask(context, null, 24), scope, CoroutineStart.UNDISPATCHED);
                    data = scope;
                    label = 2;
                    if (DelayHelper.delay(this, 2000L) == coroutineSingletons)
                        return coroutineSingletons;
                }
                // Advances the facepile by token positions every cycle until cancelled
                while (true) {
                    LiveChatFacepileState state = (LiveChatFacepileState) context;
                    // With token 1 and index 4 the index becomes 5; the step is added once per
                    // 4500 ms cycle.
                    int nextIndex = state.indexState.getIntValue() + token;
                    state.indexState.setIntValue(nextIndex);
                    CoroutineLauncher.launch(Dispatchers.DEFAULT_CONTEXT, new FacepileStepTask(state, null, 25), scope, CoroutineStart.UNDISPATCHED);
                    data = scope;
                    label = 1;
                    if (DelayHelper.delay(this, 2500L) == coroutineSingletons)
                        return coroutineSingletons;

                    CoroutineLauncher.launch(Dispatchers.DEFAULT_CONTEXT, new FacepileStepTask(context, null, 24), scope, CoroutineStart.UNDISPATCHED);
                    data = scope;
                    label = 2;
                    if (DelayHelper.delay(this, 2000L) == coroutineSingletons)
                        return coroutineSingletons;
                }
            }
            case 1: {
                String variantId;
                ProductDetailsViewModel viewModel;
                checks: {
                    if (label != 0) {
                        variantId = ComposeUtils2.asCheckedString(context, result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        viewModel = (ProductDetailsViewModel) data;
                        ConnectorUiState2 currentState = (ConnectorUiState2) viewModel.presentationState.getValue();
                        ProductDetailsPresentation presentation = currentState.presentation;
                        // When the selected options resolve to no variant, the product id is used,
                        // so a product with no variants is checked under its own id.
                        variantId = presentation.resolveVariantId(currentState.selectedOptions);
                        if (variantId == null) {
                            variantId = presentation.productId;
                        }
                        // An option that is already enabled needs no work.
                        if (currentState.enabledOptionIds.contains(variantId))
                            return Unit.INSTANCE;

                        ProductDetailsPresentation currentPresentation = currentState.presentation;
                        Map selectedOptions = currentState.selectedOptions;
                        PdpCouponPrice couponPrice = CouponPriceResolver.resolve(currentPresentation,
                                (CouponSnapshot) viewModel.maybeRequestProduct.couponState.getValue(), variantId,
                                viewModel.getVariantKeys.sourceKey, selectedOptions);
                        // With no current coupon price, only a cached price matters.
                        if (couponPrice == null) {
                            PdpCouponPrice cachedPrice = (PdpCouponPrice) currentState.presentation.couponPrices.get(variantId);
                            // An already expired, unclaimed coupon is marked without the request checks
                            if (cachedPrice != null && !(cachedPrice.expiresAt > ComposeUtils3.currentTimeSeconds())
                                    && !viewModel.maybeRequestProduct.isClaimed(variantId, viewModel.getVariantKeys.sourceKey)) {
                                break checks;
                            }
                            // An unexpired or claimed cached price, or no cached price at all,
                            // leaves the option untouched.
                            return Unit.INSTANCE;
                        }
                        // Milliseconds left until expiry, rounded up: expiresAt 1000 s at a clock
                        // of 999.2 s gives 800 ms, so the wait never ends before the expiry
                        // second.
                        long deadlineMillis = (long) Math.ceil((couponPrice.expiresAt - System.currentTimeMillis() / 1000.0) * 1000.0);
                        if (deadlineMillis > 0L) {
                            // The variant id is kept in context so the resumed call at label 1 can
                            // recover it.
                            context = variantId;
                            label = 1;
                            if (DelayHelper.delay(this, deadlineMillis) == coroutineSingletons)
                                return coroutineSingletons;
                        }
                    }
                    viewModel = (ProductDetailsViewModel) data;
                    // After the wait, a newer request or a finished load makes this result stale,
                    // so nothing is changed.
                    if (viewModel.requestId.get() != token || !viewModel.isLoading.get())
                        return Unit.INSTANCE;
                }

                // Options are enabled only while no lookup product id is set.
                if (viewModel.lookupProductId == null) {
                    MutableStateFlow presentationState = viewModel.presentationState;
                    Object prevState;
                    ConnectorUiState2 newState;
                    Set enabledOptionIds;
                    do {
                        prevState = presentationState.getValue();
                        newState = (ConnectorUiState2) prevState;
                        enabledOptionIds = newState.enabledOptionIds;
                        // Re-checked on each retry, since another writer may have added the same
                        // id between reads.
                        if (!enabledOptionIds.contains(variantId)) {
                            newState = ConnectorUiState2.copy(null, newState, SetUtils.plus(variantId, enabledOptionIds), 16773119);
                        }
                    } while (!presentationState.accept(prevState, newState));
                    // Uses the snapshot from the successful compare-and-set, so the follow-up task
                    // starts only when this call actually added the id.
                    if (!enabledOptionIds.contains(variantId)) {
                        SuspendTask7.launchTaskDetached(viewModel, variantId, ScopeProvider2.scopeOf(viewModel), 44);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                if (label != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    ProductLoadTask loadTask = new ProductLoadTask(data, null, 15);
                    label = 1;
                    // The load task is passed 8000 ms as its time limit; the state below is
                    // handled after it returns, whatever its outcome.
                    if (Await.withTimeout(this, loadTask, 8000L) == coroutineSingletons)
                        return coroutineSingletons;
                }
                ProductDetailsViewModel viewModel = (ProductDetailsViewModel) context;
                // The reset is applied only if no newer request has started, but the state is
                // published either way.
                if (viewModel.requestId.get() == token) {
                    MutableStateFlow presentationState = viewModel.presentationState;
                    Object value;
                    // Retries until the reset is applied to the value it was computed from.
                    while (!presentationState.accept(value = presentationState.getValue(),
                            ConnectorUiState2.reset((ConnectorUiState2) value, 16775167))) {
                    }
                }
                ProductDetailsViewModel.publishState(viewModel);
                return Unit.INSTANCE;
            }
            case 3: {
                Object secondResult;
                PermissionViewModel permissionViewModel;
                firstCall: {
                    Object firstResult;
                    if (label != 0) {
                        if (label != 1) {
                            secondResult = ResultValues.checkedValue(result);
                            break firstCall;
                        }
                        firstResult = ResultValues.checkedValue(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        // First of two requests; label 1 resumes with its result and label 2 with
                        // the second's.
                        PermissionRequest request = PermissionRequest.create(context, null, 45);
                        label = 1;
                        firstResult = HatchPermissionViewModelsKt.awaitResult(request, this);
                        if (firstResult == coroutineSingletons)
                            return coroutineSingletons;
                    }
                    permissionViewModel = (PermissionViewModel) context;
                    // A newer request makes this result stale, so the first outcome is dropped
                    // without touching the state.
                    if (token != permissionViewModel.requestId)
                        return Unit.INSTANCE;

                    // A failed first request stops the sequence: the second request is never made
                    // and the state gets the generic error.
                    if (firstResult instanceof ResultFailure) {
                        MutableStateFlow uiState = permissionViewModel.uiState;
                        Object prevState;
                        Integer error;
                        PermissionSettings settings;
                        boolean enabled;
                        boolean failed;
                        boolean visible;
                        String text;
                        do {
                            prevState = uiState.getValue();
                            PermissionUiState state = (PermissionUiState) prevState;
                            // Settings, text and the enabled, failed and visible flags are copied
                            // from the current state; the constructor's remaining flags are fixed
                            // values here.
                            error = ErrorMessages.GENERIC;
                            settings = state.settings;
                            enabled = state.enabled;
                            failed = state.failed;
                            visible = state.visible;
                            text = state.text;
                        } while (!uiState.accept(prevState,
                                new PermissionUiState(settings, error, text, enabled, false, failed, true, visible, false)));
                        PermissionViewModel.notifyChanged(permissionViewModel);
                        return Unit.INSTANCE;
                    }
                    PermissionRequest request = PermissionRequest.create(permissionViewModel, null, 44);
                    label = 2;
                    secondResult = HatchPermissionViewModelsKt.awaitResult(request, this);
                    if (secondResult == coroutineSingletons)
                        return coroutineSingletons;
                }
                permissionViewModel = (PermissionViewModel) context;
                // Checked again because the second request also suspended and a newer request may
                // have started meanwhile.
                if (token == permissionViewModel.requestId) {
                    MutableStateFlow uiState = permissionViewModel.uiState;
                    PermissionSettings fallbackSettings = (PermissionSettings) data;
                    Object prevState;
                    boolean failed;
                    PermissionSettings settings;
                    boolean enabled;
                    boolean visible;
                    String text;
                    do {
                        prevState = uiState.getValue();
                        PermissionUiState state = (PermissionUiState) prevState;
                        // A failed second result is recorded as failed, and its settings fall back
                        // to the ones held in data; the same fallback applies to a successful but
                        // null result.
                        failed = secondResult instanceof ResultFailure;
                        Object value = secondResult;
                        if (failed) {
                            value = null;
                        }
                        settings = (PermissionSettings) value;
                        if (settings == null) {
                            settings = fallbackSettings;
                        }
                        enabled = state.enabled;
                        visible = state.visible;
                        text = state.text;
                    } while (!uiState.accept(prevState,
                            new PermissionUiState(settings, null, text, enabled, false, failed, false, visible, false)));
                    PermissionViewModel.notifyChanged(permissionViewModel);
                }
                return Unit.INSTANCE;
            }
            default:
                if (label != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    ScrollToIndexState scrollState = (ScrollToIndexState) context;
                    boolean skipScroll = scrollState.skipNextScroll;
                    // The skip flag applies to one run only and is cleared whether or not it was
                    // set.
                    scrollState.skipNextScroll = false;
                    if (!skipScroll && token >= 0) {
                        LazyGridState lazyGridState = (LazyGridState) data;
                        label = 1;
                        Object gridStateCompanion = LazyGridState.A0O;
                        // The token goes to the grid state's suspending call; label 1 makes the
                        // resumed call only check the result and finish.
                        if (lazyGridState.A05(token, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
