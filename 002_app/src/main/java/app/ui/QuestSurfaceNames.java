/*
 * Maps a quest surface code to its surface name. Codes 5 to 7 take their names from string tables,
 * and any unlisted code gives the identity sheet name.
 */
package app.ui;

public abstract class QuestSurfaceNames {
   public static String surfaceName(Integer surface) {
      // A null surface throws on unboxing.
      switch(surface.intValue()) {
      case 1:
         return "quests_row";
      case 2:
         return "unlockables_inactivity_banner";
      case 3:
         return "quests_list";
      case 4:
         return "quests_info";
      case 5:
         return StringTable.getString(1305);
      case 6:
         return StringTable.getString(1306);
      case 7:
         return StringLookup.lookupString(262);
      default:
         return "avatar_quests_identity_sheet";
      }
   }
}
