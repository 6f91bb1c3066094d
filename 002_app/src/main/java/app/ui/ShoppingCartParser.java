/*
 * Turns a JSON element into a CartWrapper that holds a parsed cart plus checkout flags derived
 * from its attribution, token, merchant and checkout action. parseShoppingCartJson does the
 * decoding and yields null for non-objects or bad data. toShoppingCart then builds the cart from
 * its items and computes the flags, which form a chain: canCheckout gates canAgentCheckout, which
 * in turn gates isFood.
 */
package app.ui;

import com.meta.hatch.shopping.model.ShoppingCart;
import com.meta.hatch.shopping.model.ShoppingCartAttributionJson;
import com.meta.hatch.shopping.model.ShoppingCartCapabilitiesJson;
import com.meta.hatch.shopping.model.ShoppingCartCheckoutActionJson;
import com.meta.hatch.shopping.model.ShoppingCartJson;
import com.meta.hatch.shopping.model.ShoppingCartKind;
import com.meta.hatch.shopping.model.ShoppingSecondaryAction;
import com.meta.hatch.shopping.model.ShoppingSecondaryActionJson;

import java.util.List;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

public abstract class ShoppingCartParser {
    /**
     * Returns null when the JSON does not decode, has no items list, or toCart produces no cart.
     */
    public static final CartWrapper toShoppingCart(JsonElement jsonElement) {
        boolean bl2;
        ShoppingCartJson shoppingCartJson = ShoppingCartParser.parseShoppingCartJson(jsonElement);
        if (shoppingCartJson != null) {
            ShoppingSecondaryAction shoppingSecondaryAction = null;
            boolean agentCheckout;
            boolean bl4;
            boolean bl5 = true;
            ShoppingCartCapabilitiesJson capabilities;
            List items = shoppingCartJson.items;
            if (items == null) {
                return null;
            }
            ShoppingCart shoppingCart = shoppingCartJson.toCart(items);
            if (shoppingCart == null) {
                return null;
            }
            String string = PdpPresentations.trimmedOrNull(shoppingCartJson.merchantId);
            ShoppingCartAttributionJson shoppingCartAttributionJson2 = shoppingCartJson.attribution;
            // canCheckout needs both attribution and capabilities to be present; a missing
            // canCheckout value counts as true, so only an explicit false turns it off.
            if (shoppingCartAttributionJson2 != null && (capabilities = shoppingCartAttributionJson2.capabilities) != null) {
                bl4 = CollectionUtils4.booleanOrDefault(capabilities.canCheckout, true);
            }
            else {
                bl4 = false;
            }
            String string2 = PdpPresentations.trimmedOrNull(shoppingCartJson.token);
            // Reading capabilities here cannot fail: bl4 is true only when attribution and
            // capabilities are non-null, and && stops before this read otherwise.
            if (bl4 && CollectionUtils4.booleanOrDefault(shoppingCartAttributionJson2.capabilities.canAgentCheckout, true)) {
                agentCheckout = true;
                // A blank or missing token disables agent checkout even when both capabilities
                // allow it.
                if (string2 == null) {
                    agentCheckout = false;
                }
            }
            else {
                agentCheckout = false;
            }
            ShoppingCartCheckoutActionJson shoppingCartCheckoutActionJson = shoppingCartJson.checkoutAction;
            // This flag ignores capabilities. It needs a checkoutAction of type "agent_checkout",
            // a non-blank merchant id and at least one cart item; a null checkoutAction gives
            // null, which fails the equals.
            if (!"agent_checkout".equals(shoppingCartCheckoutActionJson != null ? shoppingCartCheckoutActionJson.type : null) || string == null || shoppingCart.items.isEmpty()) {
                bl5 = false;
            }
            ShoppingSecondaryActionJson secondaryActionJson = shoppingCartJson.secondaryAction;
            if (secondaryActionJson != null) {
                shoppingSecondaryAction = secondaryActionJson.toAction();
            }
            // Reading capabilities again is safe because agentCheckout true implies bl4 true.
            // Example: a FOOD cart with canCheckout, canAgentCheckout and canFoodOrder all null
            // and token "t" sets all three flags to true.
            if (CartStateHelper.getKind(shoppingCart) == ShoppingCartKind.FOOD && agentCheckout) {
                bl2 = CollectionUtils4.booleanOrDefault(shoppingCartAttributionJson2.capabilities.canFoodOrder, true);
            }
            else {
                bl2 = false;
            }
            CartWrapper cartWrapper = new CartWrapper();
            cartWrapper.cart = shoppingCart;
            cartWrapper.merchantId = string;
            // The checkout-action result goes into agentCheckout, while the capability-and-token
            // result goes into canAgentCheckout.
            cartWrapper.agentCheckout = bl5;
            cartWrapper.canCheckout = bl4;
            cartWrapper.secondaryAction = shoppingSecondaryAction;
            cartWrapper.token = string2;
            cartWrapper.canAgentCheckout = agentCheckout;
            cartWrapper.isFood = bl2;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return cartWrapper;
        }
        return null;
    }
    
    /**
     * Only a JsonObject is decoded, so arrays, primitives and JsonNull return null; any throwable
     * during decoding is captured and also mapped to null.
     */
    public static final ShoppingCartJson parseShoppingCartJson(JsonElement value) {
        ShoppingCartJson decoded = null;
        if (value instanceof JsonObject) {
            Object result = null;
            Object decodedOrFailure;
            try {
                JournalCodec source = CacheKeyHolder.cacheLoader;
                LazyValue3[] dynamicProviders = ShoppingCartJson.childSerializers;
                decodedOrFailure = (ShoppingCartJson) source.decodeFromElement(ShoppingCartSerializer.INSTANCE, value);
            } catch (Throwable tb) {
                decodedOrFailure = BundleUtils2.newWrappedError(tb);
            }
            if (!(decodedOrFailure instanceof Failure4)) {
                result = decodedOrFailure;
            }
            decoded = (ShoppingCartJson)result;
        }
        return decoded;
    }
}
