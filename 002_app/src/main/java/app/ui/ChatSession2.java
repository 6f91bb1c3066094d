/*
 * Builds composer reply prompts that carry a product, and logs chat analytics, for a chat session.
 * Every method reads the current ComposerState through getState, so stateLazy must hold a
 * ComposerState. appendProductPrompt first runs the base append. It then asks buildProductPrompt
 * for product info, which comes from the chat client's session, the current productFlow value and
 * that state. When there is a product, it brings the conversation screen to the top of the
 * navigation stack and stores the prompt in the sink.
 */
package app.ui;

import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.ui.chat.actions.HatchShoppingResultsKey;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.productactions.ProductSaveAction;
import com.meta.hatch.ui.chat.view.HatchConversationScreenKey;
import com.meta.hatch.ui.chat.view.HatchMediaViewerKey;

import java.util.List;

public final class ChatSession2 extends BaseViewModel {
    public AnalyticsLogger6 analytics;
    public HatchChatClient chatClient;
    public Cancellable7 listener;
    public ProductSaveAction saveAction;
    public List items;
    public DataStream uiFlow;
    public DataStream eventFlow;
    public StateFlow2 stateLazy;
    public StateFlow2 hostLazy;
    public StateFlow2 sendLazy;
    public StateFlow2 promptLazy;
    public MutableStateHolder productFlow;

    /**
     * Casts whatever stateLazy currently holds, so a value of another type fails here with a
     * ClassCastException.
     */
    public static ComposerState getState(ChatSession2 chatSession) {
        return (ComposerState) chatSession.stateLazy.getValue();
    }

    /**
     * Returns null whenever the state has no product, and callers must check for that; otherwise
     * only the product part of the ProductLookup result is returned.
     */
    public static final ProductInfo2 buildProductPrompt(ChatSession2 chatSession) {
        if (!getState(chatSession).hasProduct) {
            return null;
        }
        return ProductLookup.lookup(chatSession.chatClient.context.getSession(), (ShoppingResultProduct) chatSession.productFlow.getValue(), getState(chatSession)).product;
    }

    public static final void sendMessage(ActionType7 action, ChatSession2 chatSession) {
        AnalyticsLogger6 analyticsLogger = chatSession.analytics;
        String threadId = getState(chatSession).threadId;
        String hostMessageId = getState(chatSession).hostMessageId;
        // The extra map is built only when a host message id exists; without one, the event is
        // logged with null extras.
        analyticsLogger.logEvent(action, threadId, hostMessageId != null ? MapFactory2.singletonMap("host_message_id", hostMessageId) : null);
    }

    // Pops media viewers and shopping results off the back stack so the conversation screen is on top.
    public static final void popToConversation(NavigationController navController) {
        // The check runs before the removal below, so the media-viewer loop depends on the stack
        // as it was on entry.
        boolean hasMediaViewer = navController.containsKey(new SwitchFunction5(40));
        navController.setPopLimit(Integer.MAX_VALUE);
        navController.removeKey(new SwitchFunction5(39));
        if (hasMediaViewer) {
            // Pops every media viewer stacked on top, one at a time, and stops at the first key of
            // another type.
            while (navController.topKey() instanceof HatchMediaViewerKey) {
                navController.popBackStack(1);
            }
        }
        // Pops at most one shopping-results screen, and only when it is directly on top after the
        // viewers are gone.
        if (navController.topKey() instanceof HatchShoppingResultsKey) {
            navController.popBackStack(1);
        }
        // Pushes the conversation screen only when it is not already on top, so it is never
        // stacked twice.
        if (!ValueChecks.areEqual(navController.topKey(), HatchConversationScreenKey.INSTANCE)) {
            navController.navigateTo(HatchConversationScreenKey.INSTANCE, Constants2.NAV_PUSH);
        }
    }

    public final void appendProductPrompt(NavigationController navController, ComposerPromptSink composerPromptSink, String str) {
        // The base append always runs; the product steps below add to it and do not replace it.
        CollectionUtils4.appendBase(navController, composerPromptSink, str);
        ProductInfo2 productPrompt = buildProductPrompt(this);
        if (productPrompt != null) {
            popToConversation(navController);
            ProductPrompt prompt = new ProductPrompt();
            prompt.product = productPrompt;
            // The prompt pairs the product with the same reply text that was passed to the base
            // append.
            prompt.replyText = str;
            composerPromptSink.put("composer_reply_prompt:product", prompt);
        }
    }
}
