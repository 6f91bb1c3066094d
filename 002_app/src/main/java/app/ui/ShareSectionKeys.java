/*
 * Maps integer section codes to the string names of share-sheet sections, and builds the map once
 * when the class loads into SECTION_NAMES.
 */
package app.ui;

public abstract class ShareSectionKeys {
    public static final java.util.Map SECTION_NAMES;

    static {
        // The 40-slot array is filled by two copies: 27 entries go to indexes 0 to 26 and 13 go to
        // indexes 27 to 39, so every slot is set before the map is built. Adding or removing an
        // entry in either literal list means changing its copy count, the second start index and
        // the array size together.
        KeyValue[] entries = new KeyValue[40];
        System.arraycopy(new KeyValue[]{RuntimeSupport.keyValue(8, "alphabetical"), RuntimeSupport.keyValue(SectionTypes.newGroup(), "new_group"), RuntimeSupport.keyValue(7, "recent"),
                RuntimeSupport.keyValue(6, "suggested"), RuntimeSupport.keyValue(19, "suggested"), RuntimeSupport.keyValue(SuggestedSectionTypes.suggested(), "suggested"),
                RuntimeSupport.keyValue(11, "facebook_friends"), RuntimeSupport.keyValue(12, "instagram_non_contacts"),
                RuntimeSupport.keyValue(13, "facebook_non_friends"), RuntimeSupport.keyValue(21, "instagram_business_only_non_contacts"),
                RuntimeSupport.keyValue(23, "instagram_people_only_non_contacts"), RuntimeSupport.keyValue(2, "search"), RuntimeSupport.keyValue(1, "story"),
                RuntimeSupport.keyValue(9, "group_stories"), RuntimeSupport.keyValue(46, "existing_groups"), RuntimeSupport.keyValue(14, "not_following_recipients"),
                RuntimeSupport.keyValue(4, "send_to"), RuntimeSupport.keyValue(15, "facebook_friends_see_all"),
                RuntimeSupport.keyValue(16, "instagram_non_contacts_see_all"), RuntimeSupport.keyValue(17, "facebook_non_friends_see_all"),
                RuntimeSupport.keyValue(22, "instagram_business_only_non_contacts_see_all"),
                RuntimeSupport.keyValue(24, "instagram_people_only_non_contacts_see_all"), RuntimeSupport.keyValue(18, "recent_see_all"),
                RuntimeSupport.keyValue(25, "messages"), RuntimeSupport.keyValue(26, "instagram_in_this_story_mention"),
                RuntimeSupport.keyValue(28, "relevant_shares"), RuntimeSupport.keyValue(29, "latest_shares")}, 0, entries, 0, 27);
        System.arraycopy(new KeyValue[]{RuntimeSupport.keyValue(30, "channels"), RuntimeSupport.keyValue(37, "channels_see_all"),
                RuntimeSupport.keyValue(31, "suggested"), RuntimeSupport.keyValue(32, "occamadillo"), RuntimeSupport.keyValue(33, "categories"),
                RuntimeSupport.keyValue(35, "ai_agents"), RuntimeSupport.keyValue(45, "suggested_ugc_ai_agents"), RuntimeSupport.keyValue(36, "ai_agents_see_all"),
                RuntimeSupport.keyValue(38, "ai_picker"), RuntimeSupport.keyValue(40, "null_state_suggested_prompt"),
                RuntimeSupport.keyValue(41, "meta_ai_typeahead_prompt"), RuntimeSupport.keyValue(43, "invite_contact"), RuntimeSupport.keyValue(0, "unknown")}, 0,
                entries, 27, 13);
        // Several codes share one name: 6, 19, 31 and the SuggestedSectionTypes value all map to
        // suggested, and code 0 maps to unknown. Two keys come from method calls rather than
        // literals.
        SECTION_NAMES = MapBuilders.ofEntries(entries);
    }
}
