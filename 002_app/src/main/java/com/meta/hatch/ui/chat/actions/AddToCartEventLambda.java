/*
 * Builds one "clicked_add_to_cart" JSON event and posts it to api/shopping/events through the
 * network client of the repository's chat client. The event's shape depends on which subtype of
 * ShoppingAddToCartTarget is given: widget, message citation or connector. A quantity and a
 * configuration block are added only when oauthToken is non-null. The call suspends once, on the
 * network request, and resumes into a check of the response. It returns Unit only when the HTTP
 * status and the body's "ok" flag both pass; otherwise it throws.
 */
package com.meta.hatch.ui.chat.actions;

import X._0000;
import X.AdLogger;
import X.CachedFieldReader;
import X.CollectionHelper;
import X.ConnectorTarget;
import X.Continuation;
import X.CoroutineHelper;
import X.CoroutineSingletons;
import X.CoroutineUtils3;
import X.Counter;
import X.CounterIncrementLambda;
import X.Function2;
import X.HttpRequest2;
import X.HttpResponse2;
import X.JsonBuilder;
import X.JsonBuilderUtils;
import X.JsonObjectHelper;
import X.JsonRequestBody;
import X.ListTransform;
import X.MessageCitationTarget;
import X.ResultUtils;
import X.RpcTracer;
import X.SuspendLambda;
import X.WidgetTarget;

import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.shopping.model.ShoppingAddToCartTarget;

import java.util.List;

import kotlin.Unit;

import kotlinx.serialization.json.JsonObject;

public final class AddToCartEventLambda extends SuspendLambda implements Function2 {
    /**
     * Resume state. It is 0 on the first run, and it is set to 1 just before the network call so
     * that a resumed run skips building the event and goes straight to checking the response.
     */
    public int resumeLabel;
    public final String messageId;
    public final HatchProductRepository productRepository;
    public final String widgetId;
    public final ShoppingAddToCartTarget target;
    public final String oauthToken;
    public final int label;
    public final List productIds;

    public AddToCartEventLambda(ShoppingAddToCartTarget shoppingAddToCartTarget, HatchProductRepository hatchProductRepository, String str, String str2, String str3, List list, Continuation continuation, int i) {
        this.messageId = str;
        this.productRepository = hatchProductRepository;
        this.widgetId = str2;
        this.target = shoppingAddToCartTarget;
        this.oauthToken = str3;
        this.label = i;
        this.productIds = list;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.messageId;
        HatchProductRepository hatchProductRepository = this.productRepository;
        String str2 = this.widgetId;
        ShoppingAddToCartTarget shoppingAddToCartTarget = this.target;
        String str3 = this.oauthToken;
        int i = this.label;
        List list = this.productIds;
        return new AddToCartEventLambda(shoppingAddToCartTarget, hatchProductRepository, str, str2, str3, list, continuation, i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Binds a fresh copy to the caller's continuation and starts it with Unit as the initial
        // result.
        return ((AddToCartEventLambda) CollectionHelper.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.resumeLabel != 0) {
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            String str = this.messageId;
            // Message text used by every requireFailure in this method when a sanitized id comes
            // back null.
            String missingValueMessage = _0000.A00(1374);
            String str2;
            // messageId is optional. When it is null, variant_product_id is left out of the event.
            // When it is present, it must survive sanitizeId, or the whole event is rejected
            // before anything is sent.
            if (str != null) {
                str2 = HatchShoppingEventsKt.sanitizeId(str);
                if (str2 == null) {
                    throw CollectionHelper.requireFailure(missingValueMessage);
                }
            } else {
                str2 = null;
            }
            String str3 = this.widgetId;
            ShoppingAddToCartTarget shoppingAddToCartTarget = this.target;
            String str4 = this.oauthToken;
            int i = this.label;
            List list = this.productIds;
            JsonBuilder event = CoroutineHelper.newJsonBuilder();
            JsonBuilderUtils.putString("type", "clicked_add_to_cart", event);
            AdLogger.putWidgetId(str3, event);
            String targetKey;
            String targetValue;
            // Each target subtype adds its own identifying field, then sets the key and value pair
            // written at the shared put below. A widget adds product_id and widget_id, a citation
            // adds message_id and citation_id, and a connector adds a sanitized product_id and
            // connector. Any other subtype throws noWhenBranchMatched.
            if (shoppingAddToCartTarget instanceof WidgetTarget) {
                WidgetTarget widgetTarget = (WidgetTarget) shoppingAddToCartTarget;
                JsonBuilderUtils.putString("product_id", widgetTarget.productId, event);
                targetKey = "widget_id";
                targetValue = widgetTarget.widgetId;
            } else if (shoppingAddToCartTarget instanceof MessageCitationTarget) {
                MessageCitationTarget citationTarget = (MessageCitationTarget) shoppingAddToCartTarget;
                JsonBuilderUtils.putString("message_id", citationTarget.messageId, event);
                targetKey = "citation_id";
                targetValue = citationTarget.citationId;
            } else {
                if (!(shoppingAddToCartTarget instanceof ConnectorTarget)) {
                    throw CollectionHelper.noWhenBranchMatched();
                }
                ConnectorTarget connectorTarget = (ConnectorTarget) shoppingAddToCartTarget;
                // Both connector fields must sanitize to non-null, unlike the widget and citation
                // fields, which are written unchanged.
                String connectorProductId = HatchShoppingEventsKt.sanitizeId(connectorTarget.productId);
                if (connectorProductId == null) {
                    throw CollectionHelper.requireFailure(missingValueMessage);
                }
                JsonBuilderUtils.putString("product_id", connectorProductId, event);
                targetValue = HatchShoppingEventsKt.sanitizeId(connectorTarget.connector);
                if (targetValue == null) {
                    throw CollectionHelper.requireFailure(missingValueMessage);
                }
                targetKey = "connector";
            }
            JsonBuilderUtils.putString(targetKey, targetValue, event);
            // quantity and configuration travel together, and only when oauthToken is non-null.
            // For example, label 2 with a token gives quantity 2 and a configuration whose version
            // is the token. Each element of productIds is mapped through CounterIncrementLambda
            // into the selections array, and one shared Counter starts at 0 for the whole mapping.
            if (str4 != null) {
                Counter counter = new Counter(0);
                JsonBuilderUtils.putNumber(CoroutineUtils3.boxInt(i), "quantity", event);
                JsonBuilder configuration = CoroutineHelper.newJsonBuilder();
                JsonBuilderUtils.putString("version", str4, configuration);
                event.put("configuration", CoroutineHelper.putAndBuild("selections",
                        ListTransform.mapToArray(list, new CounterIncrementLambda(counter, 8)), configuration));
            }
            if (str2 != null) {
                JsonBuilderUtils.putString("variant_product_id", str2, event);
            }
            JsonObject body = event.build();
            HatchNoiseNetworkClient hatchNoiseNetworkClient = this.productRepository.chatClient.networkClient;
            RpcTracer.trace("api/shopping/events");
            HttpRequest2 request = JsonRequestBody.jsonPost("api/shopping/events", body);
            // The label must be stored before execute, because a suspended execute resumes this
            // method with the response as obj and relies on the label to skip the build step.
            this.resumeLabel = 1;
            obj = hatchNoiseNetworkClient.execute(request, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        HttpResponse2 httpResponse2 = (HttpResponse2) obj;
        // ensureSuccess is called first, so HTTP failures surface before the body is read. A body
        // with no "ok" field counts as success because the default is true; only an explicit false
        // throws.
        httpResponse2.ensureSuccess();
        if (!JsonObjectHelper.getBoolean("ok", HttpResponse2.bodyJson(httpResponse2), true)) {
            throw CachedFieldReader.operationFailed();
        }
        return Unit.INSTANCE;
    }
}
