/*
 * Maps an item type number to its name. Codes 1 through 13 each give one name, and any other
 * number gives UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.ui;

public abstract class ItemTypeNames {
   /**
    * The switch unboxes the Integer, so a null argument throws NullPointerException instead of
    * reaching the default.
    */
   public static String typeNameOf(Integer value) {
      String name;
      switch(value) {
      case 1:
         name = "GARVORIA";
         break;
      case 2:
         name = "COMMERCE_ITEM";
         break;
      case 3:
         name = "DIVIDER";
         break;
      case 4:
         name = "EXPANSION";
         break;
      case 5:
         name = "INFO_TEXT";
         break;
      case 6:
         name = "LOADING";
         break;
      case 7:
         name = "NULL_STATE";
         break;
      case 8:
         name = "PRODUCT_DETAILS";
         break;
      case 9:
         name = "PRODUCT_INFO_TEXT";
         break;
      case 10:
         name = "PRODUCT_LINK_FIELD";
         break;
      case 11:
         name = "SELECTED_PRODUCTS";
         break;
      case 12:
         name = "TEXT_WITH_ENTITIES_BLOCK";
         break;
      case 13:
         name = "TITLE";
         break;
      // Catches 0, negative values and anything above 13; for example, 14 gives
      // UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
      default:
         name = "UNSET_OR_UNRECOGNIZED_ENUM_VALUE";
      }

      return name;
   }
}
