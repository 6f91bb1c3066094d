/*
 * Runs one of five suspendable jobs chosen by variant, each driven as a small state machine whose
 * label records where to resume after a suspension. Variant 0 can wait first, then fetches a
 * community by id from the repository held by an InlineRetryController and writes a loaded or
 * error DraftUiState into that controller's state flow. Variants 1 and 2 pass a pending-media
 * helper, id and flag to ClipsDraftRepository.updateDraft, and variant 3 hands a variant 2 copy to
 * DispatchRunner with the session manager's context. Any other variant builds a product request
 * map and either only sends it or turns the response into a ProductDetailsPresentation.
 */
package app.ui;

import com.dalnera.barcelona.messaging.livechat.data.BcnSlideLiveChatCommunityRepository;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.repository.ClipsDraftRepository;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.session.ClipsDraftSessionManager;
import com.dalnera.creation.sharesheet.helper.ClipsDraftPendingMediaHelper;
import com.meta.hatch.shopping.model.ProductDetailsPresentation;
import com.meta.hatch.shopping.model.ShoppingProductType;
import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.ui.chat.actions.HatchProductRepository;
import com.meta.hatch.ui.chat.actions.ProductDetailsResponseJson;
import com.meta.hatch.ui.chat.actions.ShoppingResponseEnvelopeJson;

import kotlin.Unit;

public final class ShoppingDraftContinuation extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Per-run input: the scope in variant 0, the pending-media helper in variants 1 and 2, the
     * payload passed on in variant 3, and the product in the last variant; variant 0 also rewrites
     * it with the scope before each suspension so the value survives resumption.
     */
    public Object data;
    /**
     * Resume point: 0 on first entry, then 1 or 2 depending on which suspending call was made
     * last; read on re-entry to decide whether to start work or consume the resumed result.
     */
    public int label;
    /**
     * InlineRetryController for variant 0, ClipsDraftRepository for variant 1,
     * ClipsDraftSessionManager for variants 2 and 3, and HatchProductRepository otherwise.
     */
    public final Object source;
    /**
     * Community id in variant 0, the id passed to updateDraft in variants 1 to 3, and the product
     * id in the last variant.
     */
    public final String id;
    /**
     * Variant 0 waits through DelayHelper before fetching when set; variants 1 to 3 forward it to
     * updateDraft; the last variant only sends the request when set and also writes it into
     * insert_developer_message and version.
     */
    public final boolean flag;
    // Selects which coroutine body this instance runs.
    public final int variant;

    /**
     * General constructor used for variants 1 to 4 and by create; data is supplied directly here.
     */
    public ShoppingDraftContinuation(
            Object source,
            Object data,
            String id,
            Continuation completion,
            int variant,
            boolean flag
    ) {
        // Arity 2 matches invoke, which receives two arguments.
        super(2, completion);
        this.variant = variant;
        this.source = source;
        this.id = id;
        this.data = data;
        this.flag = flag;
    }

    /**
     * Variant 0 constructor; data stays null until create stores the scope argument in it.
     */
    public ShoppingDraftContinuation(
            InlineRetryController retryController,
            String id,
            Continuation completion,
            boolean flag
    ) {
        super(2, completion);
        this.variant = 0;
        this.flag = flag;
        this.source = retryController;
        this.id = id;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each branch returns a fresh instance bound to the new continuation with label 0, so its
        // state machine starts from the beginning.
        switch (this.variant) {
            // Only variant 0 takes obj, which becomes data and is later read as the
            // CoroutineScopeHolder; the other variants ignore obj and copy their stored data.
            case 0: {
                boolean flag = this.flag;
                InlineRetryController retryController = (InlineRetryController) this.source;
                String id = this.id;
                ShoppingDraftContinuation task = new ShoppingDraftContinuation(retryController, id, continuation, flag);
                task.data = obj;
                return task;
            }
            case 1:
                return new ShoppingDraftContinuation(
                        this.source,
                        this.data,
                        this.id,
                        continuation,
                        1,
                        this.flag);
            case 2:
                return new ShoppingDraftContinuation(
                        this.source,
                        this.data,
                        this.id,
                        continuation,
                        2,
                        this.flag);
            case 3:
                return new ShoppingDraftContinuation(
                        this.source,
                        this.data,
                        this.id,
                        continuation,
                        3,
                        this.flag);
            // Any other variant value is recreated as 4, and invokeSuspend handles both through
            // its default branch.
            default:
                return new ShoppingDraftContinuation(
                        this.source,
                        this.data,
                        this.id,
                        continuation,
                        4,
                        this.flag);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Obtains a new instance from CollectionUtils4.createContinuation, passing the two
        // arguments in swapped order, and starts its body with Unit as the first result.
        return ((ShoppingDraftContinuation) CollectionUtils4.createContinuation(obj2, obj, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String typeValue;
        switch (this.variant) {
            case 0: {
                // Read before the label check so that a resumed run recovers the scope it saved in
                // data before suspending.
                CoroutineScopeHolder scope = (CoroutineScopeHolder) this.data;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentLabel = this.label;
                stateBlock: {
                    // Label 1 resumes after the optional wait and falls through to the fetch;
                    // label 2 resumes after the fetch and breaks out with result holding the
                    // ApiResult.
                    if (currentLabel != 0) {
                        if (currentLabel != 1) {
                            ResultUtils.throwOnFailure(result);
                            break stateBlock;
                        }
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        // When flag is false the wait is skipped and the fetch starts directly
                        // from label 0.
                        if (this.flag) {
                            // Saving the scope and setting the label before awaitNext lets the
                            // resumed call continue at the fetch.
                            this.data = scope;
                            this.label = 1;
                            if (DelayHelper.awaitNext(this) == suspended) {
                                return suspended;
                            }
                        }
                    }
                    BcnSlideLiveChatCommunityRepository repository = ((InlineRetryController) this.source).repository;
                    String id = this.id;
                    this.data = scope;
                    // Label 2 marks that the next resume carries the fetch result.
                    this.label = 2;
                    result = repository.fetchCommunity(id, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                ApiResult result2 = (ApiResult) result;
                CoroutineRunner.ensureActive(scope);
                MutableStateFlow state;
                Object current;
                DraftUiState uiState;
                // On success the fetched list replaces items and the load state becomes
                // NotLoading, while config is carried over from the current value.
                if (result2 instanceof ApiSuccess) {
                    state = ((InlineRetryController) this.source).state;
                    // Compare-and-set retry: if another writer changes the state between getValue
                    // and accept, the loop rereads it and rebuilds from the latest value.
                    do {
                        current = state.getValue();
                        uiState = (DraftUiState) current;
                    } while (!state.accept(current, DraftUiState.create(
                            LoadState7.NotLoading,
                            uiState.config,
                            (SubListableList) ((ApiSuccess) result2).value)));
                } else {
                    // An ApiError2 keeps the existing items and config and only switches the load
                    // state to Error; any other ApiResult type throws.
                    if (!(result2 instanceof ApiError2)) {
                        throw CollectionUtils4.noBranchMatched();
                    }
                    state = ((InlineRetryController) this.source).state;
                    do {
                        current = state.getValue();
                        uiState = (DraftUiState) current;
                    } while (!state.accept(current, DraftUiState.create(
                            LoadState7.Error,
                            uiState.config,
                            uiState.items)));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // A nonzero label means updateDraft suspended earlier; its resumed result is
                // returned as the job's result after the failure check.
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                    return result;
                }
                ResultUtils.throwOnFailure(result);
                ClipsDraftRepository repository = (ClipsDraftRepository) this.source;
                String id = this.id;
                ClipsDraftPendingMediaHelper helper = (ClipsDraftPendingMediaHelper) this.data;
                boolean flag = this.flag;
                // The label is set before the call so that a resume takes the early return above;
                // the call's value, either the suspend marker or the final result, is returned
                // unchanged.
                this.label = 1;
                return repository.updateDraft(helper, id, this, flag);
            }
            case 2: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                    return result;
                }
                ResultUtils.throwOnFailure(result);
                ClipsDraftSessionManager sessionManager = (ClipsDraftSessionManager) this.source;
                long timeoutMs = ClipsDraftSessionManager.TIMEOUT_MS;
                // Same update as variant 1, but the repository comes from the session manager.
                ClipsDraftRepository repository = sessionManager.repository;
                String id = this.id;
                ClipsDraftPendingMediaHelper helper = (ClipsDraftPendingMediaHelper) this.data;
                boolean flag = this.flag;
                this.label = 1;
                return repository.updateDraft(helper, id, this, flag);
            }
            case 3: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                    return result;
                }
                ResultUtils.throwOnFailure(result);
                ClipsDraftSessionManager sessionManager = (ClipsDraftSessionManager) this.source;
                long timeoutMs = ClipsDraftSessionManager.TIMEOUT_MS;
                AttachmentState2 scope = sessionManager.context;
                Object payload = this.data;
                // A variant 2 copy with the same payload, id and flag is built with a null
                // completion and handed to DispatchRunner.run together with the session manager's
                // context.
                ShoppingDraftContinuation next = new ShoppingDraftContinuation(
                        sessionManager,
                        payload,
                        this.id,
                        null,
                        2,
                        this.flag);
                this.label = 1;
                return DispatchRunner.run(this, scope, next);
            }
            default: {
                // Label 1 follows a request sent with flag set and yields null; label 2 falls
                // through with result holding the response envelope.
                if (this.label != 0) {
                    if (this.label == 1) {
                        ResultUtils.throwOnFailure(result);
                        return null;
                    }
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    ShoppingResultProduct product = (ShoppingResultProduct) this.data;
                    ShoppingProductType type = product.productType;
                    ShoppingProductTypeLoader loader = ShoppingProductTypeLoader.$redex_init_class;
                    int ordinal = type.ordinal();
                    String defaultType = StringConstants.lookupString(424);
                    // Ordinal 0 uses the looked-up default type and ordinal 1 uses
                    // listing_details; any other product type returns null without sending
                    // anything.
                    switch (ordinal) {
                        case 0:
                            typeValue = defaultType;
                            break;
                        case 1:
                            typeValue = "listing_details";
                            break;
                        default:
                            return null;
                    }
                    String productId = this.id;
                    boolean flag = this.flag;
                    ParamMap2 params = ComposeUtils2.newCollector();
                    params.put("type", typeValue);
                    params.put("product_id", productId);
                    // Currency is added only for CATALOG products whose normalized code is
                    // non-null and non-empty.
                    String currency = product.currency;
                    if (currency != null) {
                        String currencyCode = ComposeUtils.normalize(currency);
                        if (currencyCode != null
                                && currencyCode.length() > 0
                                && type == ShoppingProductType.CATALOG) {
                            params.put("currency", currencyCode);
                        }
                    }
                    // Sent as the text true or false.
                    params.put("insert_developer_message", String.valueOf(flag));
                    // Example: a MARKETPLACE product with flag false gets version pdp_v1 and a
                    // 30000 ms timeout, while a CATALOG product with flag false gets no version
                    // and 65000 ms.
                    if (!flag && type == ShoppingProductType.MARKETPLACE) {
                        params.put("version", "pdp_v1");
                    }
                    // Only the ordinal 0 type gets the extra buy,website parameter.
                    if (typeValue.equals(defaultType)) {
                        params.put(StringConstants.lookupString(304), "buy,website");
                    }
                    ParamMap2 request = params.build();
                    HatchProductRepository productRepository = (HatchProductRepository) this.source;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // CATALOG requests get 65000 ms; every other type gets 30000 ms.
                    long timeoutMs = type == ShoppingProductType.CATALOG ? 65000L : 30000L;
                    // With flag set the request is only sent, and this variant yields null whether
                    // the send completes at once or after a resume.
                    if (flag) {
                        this.label = 1;
                        if (HatchProductRepository.sendRequest(productRepository, request, this, timeoutMs) == suspended) {
                            return suspended;
                        }
                        return null;
                    }
                    // Label 2 routes the resumed envelope to the parsing below.
                    this.label = 2;
                    result = HatchProductRepository.requestDetails(
                            productRepository,
                            "details request failed",
                            request,
                            this,
                            timeoutMs);
                    if (result == suspended) {
                        return suspended;
                    }
                }

                // A response without details yields null; otherwise the parsed product and the
                // envelope metadata fill the presentation and its other object fields are left
                // null.
                ShoppingResponseEnvelopeJson envelope = (ShoppingResponseEnvelopeJson) result;
                ProductDetailsResponseJson details = envelope.details;
                if (details != null) {
                    LazyValue3[] serializers = ProductDetailsResponseJson.childSerializers;
                    return ProductDetailsPresentation.create(
                            null, null, null, null, details.toProduct(null), envelope.metadata,
                            null, null, null, null, null, null, null, null, null, null, null, null,
                            -1, 5, false);
                }
                return null;
            }
        }
    }
}
