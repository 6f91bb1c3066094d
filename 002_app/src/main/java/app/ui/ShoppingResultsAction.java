/*
 * Shopping action that turns the metadata's product into a chat reply. perform builds product info
 * from the chat session's user session, the product source and the product, then dismisses the
 * share UI. When that info is non-null, it logs a PRODUCT_IMPRESSION event and sends the info as a
 * "composer_reply:product" reply.
 */
package app.ui;

import com.meta.hatch.shopping.model.ShoppingProductSource;
import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.ui.chat.actions.HatchShoppingResultsKey;
import com.meta.hatch.ui.chat.client.HatchChatClient;

public final class ShoppingResultsAction implements ShoppingActionHandler {
    public AnalyticsLogger6 logger;
    public ShoppingProductSource productSource;
    public HatchChatClient chatClient;
    public ShoppingStateFlow shoppingState;
    public Metadata metadata;
    public StateFlow2 stateFlow;

    @Override
    public final ShoppingStateFlow shoppingState() {
        return this.shoppingState;
    }

    @Override
    public final StateFlow2 stateFlow() {
        return this.stateFlow;
    }

    @Override
    public final void perform(ProductShareState productShareState) {
        ShoppingResultProduct shoppingResultProduct = this.metadata.product;
        ShoppingProductSource shoppingProductSource = this.productSource;
        HatchProduct productInfo = ProductInfoFactory.create(this.chatClient.chatSession.getUserSession(), shoppingProductSource, shoppingResultProduct);
        // The dismiss runs before the null check, so the share UI closes even when no product info
        // could be built and nothing is sent.
        productShareState.onDismiss.invoke();
        if (productInfo != null) {
            AnalyticsLogger6 analyticsLogger6 = this.logger;
            Metadata metadata = this.metadata;
            HatchpLevelLoggerFactory.logEvent(AnalyticsEventName.PRODUCT_IMPRESSION, analyticsLogger6, metadata, false);
            ScreenNavigator navigator = productShareState.navigator;
            // When the shopping results screen is on top, goBack(1) pops it before the reply is
            // sent.
            if (navigator.currentKey() instanceof HatchShoppingResultsKey) {
                navigator.goBack(1);
            }
            productShareState.composer.sendReply("composer_reply:product", productInfo);
        }
    }
}
