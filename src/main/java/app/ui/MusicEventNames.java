/*
 * Maps an integer code for a music entry point or tab to its event name string, returning unknown
 * for codes not listed.
 */
package app.ui;

public abstract class MusicEventNames {

   /**
    * The switch unboxes the Integer, so a null argument throws NullPointerException instead of
    * reaching the default case.
    */
   public static String getTabEventName(Integer value) {
      String name;
      switch(value) {
      // Codes 0, 11, 14, 15 and 18 stand alone; for example 14 returns post_edit_add_music and 15
      // returns post_edit_replace_music.
      case 0:
         name = "audio_editor_change_audio";
         break;
      case 11:
         name = "post_music_button";
         break;
      case 14:
         name = "post_edit_add_music";
         break;
      case 15:
         name = "post_edit_replace_music";
         break;
      case 18:
         name = "notes_music_button";
         break;
      // Codes 25 through 47 form one unbroken run: 25 to 46 have the DROP_ prefix and 47 has the
      // IGNORE_ prefix.
      case 25:
         name = "DROP_playlist_selected";
         break;
      case 26:
         name = "DROP_trending_tab_selected";
         break;
      case 27:
         name = "DROP_original_audio_tab_selected";
         break;
      case 28:
         name = "DROP_royalty_free_tab_selected";
         break;
      case 29:
         name = "DROP_saved_tab_selected";
         break;
      // Codes 30 to 46 are the sfx tabs; 39 is the sfx saved tab, separate from 29, the saved tab.
      case 30:
         name = "DROP_sfx_all_tab_selected";
         break;
      case 31:
         name = "DROP_sfx_comedy_tab_selected";
         break;
      case 32:
         name = "DROP_sfx_background_tab_selected";
         break;
      case 33:
         name = "DROP_sfx_reactions_tab_selected";
         break;
      case 34:
         name = "DROP_sfx_musical_tab_selected";
         break;
      case 35:
         name = "DROP_sfx_transitions_tab_selected";
         break;
      case 36:
         name = "DROP_sfx_asmr_tab_selected";
         break;
      case 37:
         name = "DROP_sfx_alerts_tab_selected";
         break;
      case 38:
         name = "DROP_sfx_action_tab_selected";
         break;
      case 39:
         name = "DROP_sfx_saved_tab_selected";
         break;
      case 40:
         name = "DROP_sfx_cinematic_tab_selected";
         break;
      case 41:
         name = "DROP_sfx_game_tab_selected";
         break;
      case 42:
         name = "DROP_sfx_mechanical_tab_selected";
         break;
      case 43:
         name = "DROP_sfx_seasonal_tab_selected";
         break;
      case 44:
         name = "DROP_sfx_nature_tab_selected";
         break;
      case 45:
         name = "DROP_sfx_urban_tab_selected";
         break;
      case 46:
         name = "DROP_sfx_for_you_tab_selected";
         break;
      case 47:
         name = "IGNORE_search_back";
         break;
      // Gaps such as 1 to 10, and anything above 47 such as 48, all fall through to unknown.
      default:
         name = "unknown";
      }

      return name;
   }
}
