/*
 * Shopping cart helpers: they map a cart error reason to a string resource id, build attribution
 * details for a cart, and vet an item quantity.
 */
package app.ui;

import com.meta.hatch.shopping.model.ShoppingCart;
import com.meta.hatch.shopping.model.ShoppingCartItem;
import com.meta.hatch.shopping.model.ShoppingResultsAttribution;

public abstract class ShoppingCartHelper {
   /**
    * The enum ordinal decides the resource, so reordering the reason constants changes the
    * mapping. Ordinal 0, and ordinal 3 without a match, give 2131962911. Ordinal 1 gives
    * 2131962915, 2 gives 2131962889, 3 with code restaurant_closed gives 2131962900, and 4 gives
    * 2131962912. Any other ordinal throws.
    */
   public static final int getCartErrorMessageRes(CartErrorInfo error) {
      Preconditions.requireNonNull(error);
      int ordinal = error.reason.ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               if (ordinal != 3) {
                  if (ordinal != 4) {
                     throw CollectionUtils4.newUnexpectedState();
                  }

                  return 2131962912;
               }

               if ("restaurant_closed".equals(error.code)) {
                  return 2131962900;
               }
            } else {
               return 2131962889;
            }
         } else {
            return 2131962915;
         }
      }

      return 2131962911;
   }

   /**
    * Returns null when the cart has no attribution. The cart id is kept only when the cart state's
    * status is SOURCE_CART, and the source URL passes through httpsUrlOrNull.
    */
   public static final ShoppingAttributionInfo buildAttribution(CartWrapper wrapper) {
      ShoppingCart cart = wrapper.cart;
      ShoppingResultsAttribution attribution = cart.attribution;
      if (attribution == null) {
         return null;
      } else {
         String attributionId = attribution.attributionId;
         String cartId = cart.cartId;
         if (CartStateHelper.getState(cart).status != Constants2.SOURCE_CART) {
            cartId = null;
         }

         String sourceUrl = PdpPresentations.httpsUrlOrNull(attribution.sourceUrl);
         // The attribution id must be non-null, even though the cart id and source URL may be
         // null.
         Preconditions.requireNonNull(attributionId);
         ShoppingAttributionInfo info = new ShoppingAttributionInfo();
         info.attributionId = attributionId;
         info.cartId = cartId;
         info.sourceUrl = sourceUrl;
         return info;
      }
   }

   /**
    * Only whole quantities from 1 to 99 with a valid item id are returned. For example, 2.5 casts
    * to 2, which differs from 2.5, and 100 fails the upper bound, so both give null.
    */
   public static final Integer getItemQuantity(ShoppingCartItem item) {
      double quantity = item.quantity;
      int count = (int)quantity;
      Integer boxed = count;
      if ((double)count == quantity && 1 <= count && count < 100 && ShoppingItemValidator.isValid(item.itemId)) {
         return boxed;
      }

      return null;
   }
}
