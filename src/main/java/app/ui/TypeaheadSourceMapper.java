/*
 * Maps an integer source code to a fixed source name string. Codes 26 to 28 are matched first and
 * codes 1 to 25 in a nested switch. Every other code falls back to search_tab_typeahead.
 */
package app.ui;

public abstract class TypeaheadSourceMapper {
    /**
     * Unboxing a null source throws NullPointerException; every non-null Integer yields a non-null
     * name.
     */
    public static String toSourceName(Integer source) {
        String name;
        // The outer switch handles only 26, 27 and 28 and sends every other code to the inner
        // switch, so the result matches one flat switch over 1 to 28.
        switch(source.intValue()) {
            // A code listed here never reaches the inner switch, so each code must appear in only
            // one of the two switches.
            case 26: {
                name = "trends_ig_topic_bridge";
                break;
            }
            case 27: {
                name = "trends_ig_topic_bridge_inspector";
                break;
            }
            case 28: {
                name = "profile_search_button";
                break;
            }
            default: {
                // Example: 13 misses the outer cases, arrives here through the default and gives
                // typeahead_nullstate.
                switch(source.intValue()) {
                    case 1: {
                        name = "serp_typeahead";
                        break;
                    }
                    case 2: {
                        name = "trends";
                        break;
                    }
                    case 3: {
                        name = "trends_in_feed";
                        break;
                    }
                    case 4: {
                        name = "trends_ticker";
                        break;
                    }
                    case 5: {
                        name = "tags";
                        break;
                    }
                    case 6: {
                        name = "search_trend_related_community";
                        break;
                    }
                    case 7: {
                        name = "search_communities_for_you";
                        break;
                    }
                    case 8: {
                        name = "profile_tags";
                        break;
                    }
                    case 9: {
                        name = "location_tag";
                        break;
                    }
                    case 10: {
                        name = "deeplink";
                        break;
                    }
                    case 11: {
                        name = "timely_topics";
                        break;
                    }
                    case 12: {
                        name = "quoted_trend";
                        break;
                    }
                    case 13: {
                        name = "typeahead_nullstate";
                        break;
                    }
                    case 14: {
                        name = "search_nullstate_topic_for_you";
                        break;
                    }
                    case 15: {
                        name = "community_discovery";
                        break;
                    }
                    case 16: {
                        name = "feed_menu_suggestion";
                        break;
                    }
                    case 17: {
                        name = "feed_menu";
                        break;
                    }
                    case 18: {
                        name = "community_feed_attachment";
                        break;
                    }
                    case 19: {
                        name = "topical_su";
                        break;
                    }
                    case 20: {
                        name = "trends_permalink";
                        break;
                    }
                    case 21: {
                        name = "trends_typeahead";
                        break;
                    }
                    case 22: {
                        name = "explicit_trends_notif";
                        break;
                    }
                    case 23: {
                        name = "relevant_tags_permalink";
                        break;
                    }
                    case 24: {
                        name = "reformulation_unit";
                        break;
                    }
                    case 25: {
                        name = "entity_chips_media_viewer";
                        break;
                    }
                    // Reached for 0, negative codes and anything above 28; for example, 29 gives
                    // search_tab_typeahead.
                    default: {
                        name = "search_tab_typeahead";
                    }
                }
            }
        }

        return name;
    }
}
