/*
 * Maps a shopping surface number to its name. Codes 1 through 30 each give one name, and any other
 * number gives UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.ui;

public abstract class ShoppingSurfaceNames {
   /**
    * The argument is a boxed Integer that the switch unboxes, so a null argument throws
    * NullPointerException instead of reaching the default branch.
    */
   public static String surfaceNameOf(Integer value) {
      String name;
      switch(value) {
      // Numbering starts at 1, so 0 is not a surface and falls through to the default.
      case 1:
         name = "AFFILIATE_MERCHANTS";
         break;
      case 2:
         // Case 2 is the only name taken from StringTable rather than written as a literal.
         name = StringTable.lookup(209);
         break;
      case 3:
         name = "BRANDS";
         break;
      case 4:
         name = "BROWSE_PRODUCTS";
         break;
      case 5:
         name = "COLLECTION_PRODUCTS";
         break;
      case 6:
         name = "COLLECTIONS";
         break;
      case 7:
         name = "CREATOR_SUGGESTED_PRODUCTS";
         break;
      case 8:
         name = "DISCOUNT_PRODUCTS";
         break;
      case 9:
         name = "DISCOUNTS";
         break;
      case 10:
         name = "FOOTER";
         break;
      case 11:
         name = "HEADER";
         break;
      case 12:
         name = "PRODUCT_DETAILS";
         break;
      case 13:
         name = "PRODUCT_LINK_FIELD";
         break;
      case 14:
         name = "PRODUCT_TAGGING_NULL_STATE";
         break;
      case 15:
         name = "PURCHASED_PRODUCTS";
         break;
      case 16:
         name = "RECENTLY_ADDED_PRODUCTS";
         break;
      case 17:
         name = "RECENTLY_VIEWED_COLLECTION";
         break;
      case 18:
         name = "SAVED_PRODUCTS";
         break;
      case 19:
         name = "SEARCH_RESULTS";
         break;
      case 20:
         name = "SELECTED_PRODUCTS_PREVIEW";
         break;
      case 21:
         name = "SELLER_ACTIVATION_GARVORIA_NULL_STATE";
         break;
      case 22:
         name = "SHOPNET_SUGGESTED_PRODUCTS";
         break;
      case 23:
         name = "SHOPS_YOU_CAN_TAG";
         break;
      case 24:
         name = "SIMILAR_PRODUCTS";
         break;
      case 25:
         name = "SUGGESTED_PRODUCT_SET";
         break;
      case 26:
         name = "SUGGESTED_PRODUCTS";
         break;
      case 27:
         name = "SUGGESTED_SHOPS";
         break;
      case 28:
         name = "URL_SEARCH_INFO";
         break;
      case 29:
         name = "YOUR_ACTIVITY";
         break;
      case 30:
         name = "YOUR_SHOP";
         break;
      // Catches 0, negative values and anything above 30; for example, 31 gives
      // UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
      default:
         name = "UNSET_OR_UNRECOGNIZED_ENUM_VALUE";
      }

      return name;
   }
}
