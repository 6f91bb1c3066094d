/*
 * Translates an integer event code into its HORIZON_EDITOR_ name string, and returns
 * UNDEFINED_QPL_EVENT for any code it does not know. Lookup takes two steps: bits 1 to 4 of the
 * code select one of sixteen switch cases, and within that case a chain of equality tests, in
 * ascending code order, picks the name. The 113 codes are spread unevenly, from two to ten per
 * case. The class holds no state, and the result depends only on the argument.
 */
package app.ui;

/***********************************************************************************************************************
 *
 *  EditorEventNames - Maps event identifiers to display names
 *
 **********************************************************************************************************************/
public abstract class EditorEventNames {
    
    //==================================================================================================================
    // Event Name Mapping
    //==================================================================================================================
    
    /**
     * Returns the name for a given event code
     */
    public static String eventNameFor(int value) {
        // (value >> 1) & 15 drops bit 0 and keeps the next four bits, so every int, negative ones
        // included, maps to a case from 0 to 15 and the switch needs no default. For 1953, 1953 >>
        // 1 = 976 and 976 & 15 = 0, which selects case 0. A new code matches only when it is added
        // under the case its own bits select; placed anywhere else it is never reached.
        switch ((value >> 1) & 15) {
        // Eight codes share bits 1 to 4 equal to zero. For example, 13601 >> 1 = 6800 = 425 * 16,
        // so 13601 lands here and reaches the innermost test.
        case 0:
            // A failing != test means the value equals that code, so its else branch returns the
            // name. Only values that pass every test fall through to the break.
            if (value != 1953) {
                if (value != 3616) {
                    if (value != 5697) {
                        if (value != 7008) {
                            if (value != 8096) {
                                if (value != 8640) {
                                    if (value != 9440) {
                                        // The innermost test uses == because nothing is left to
                                        // test after it. A value such as 1952, which also selects
                                        // case 0 (976 & 15 = 0), fails it and drops to the break.
                                        if (value == 13601) {
                                            return "HORIZON_EDITOR_ANIMATON_TIMELINE_EVENT";
                                        }
                                    }else {
                                        return "HORIZON_EDITOR_PROPERTY_UPDATE";
                                    }
                                }else {
                                    return "HORIZON_EDITOR_ASSET_BUILD";
                                }
                            }else {
                                return "HORIZON_EDITOR_ANIMATION_TIMELINE_CONTEXT_MENU";
                            }
                        }else {
                            return "HORIZON_EDITOR_REORDER_EDIT_CONTEXT";
                        }
                    }else {
                        return "HORIZON_EDITOR_GROUP_ENTITIES";
                    }
                }else {
                    return "HORIZON_EDITOR_STANDARD_AUDIO_AUDITION_START";
                }
            }else {
                return "HORIZON_EDITOR_GENAI_GET_ASSET_ID";
            }
            // Reached only when no code in this case matched; the break leaves the switch and the
            // method returns UNDEFINED_QPL_EVENT. Every later case ends the same way.
            break;
        // 7106 and 7107 differ only in bit 0, which the shift discards. Both select case 1 (7106
        // >> 1 = 3553, 3553 & 15 = 1), and only the equality tests tell them apart.
        case 1:
            if (value != 7106) {
                if (value != 7107) {
                    if (value != 7458) {
                        if (value != 14595) {
                            if (value == 15427) {
                                return "HORIZON_EDITOR_SCENE_RESPONSIVENESS";
                            }
                        }
                        else {
                            return "HORIZON_EDITOR_ANIMATION_DEBUGGER_TOGGLE";
                        }
                    }else {
                        return "HORIZON_EDITOR_ANIMATION_TIMELINE_EVENT";
                    }
                }else {
                    return "HORIZON_EDITOR_HIERARCHY_UPDATE";
                }
            }else {
                return "HORIZON_EDITOR_MHS_HEADLESS_TURN";
            }
            break;
        // Nine codes, from 2052 up to 16197. For 16197, 16197 >> 1 = 8098 and 8098 & 15 = 2.
        case 2:
            if (value != 2052) {
                if (value != 2820) {
                    if (value != 3684) {
                        if (value != 4229) {
                            if (value != 5060) {
                                if (value != 6532) {
                                    if (value != 11109) {
                                        if (value != 13124) {
                                            if (value == 16197) {
                                                return "HORIZON_EDITOR_CLOSE_PROJECT";
                                            }
                                        }else {
                                            return "HORIZON_EDITOR_CREATE_ENTITY_FROM_TEMPLATE";
                                        }
                                    }else {
                                        return "HORIZON_EDITOR_PUBLISHING_SEARCH_HORIZON_USER";
                                    }
                                }else {
                                    return "HORIZON_EDITOR_ANIMATION_PREVIEW_RENDER";
                                }
                            }else {
                                return "HORIZON_EDITOR_ASSET_HUB_LAUNCH";
                            }
                        }else {
                            return "HORIZON_EDITOR_PUBLISHING_RELEASE_CHANNELS_VIEW";
                        }
                    }else {
                        return "HORIZON_EDITOR_PUBLISHING_WORLD_METADATA_THUMBNAIL_VIEW";
                    }
                }else {
                    return "HORIZON_EDITOR_CREATE_NEW_SCRIPT";
                }
            }else {
                return "HORIZON_EDITOR_PASTE_ENTITY";
            }
            break;
        // Ten codes, the most any case holds, matched only by cases 5, 8 and 12. 1031 is the
        // smallest code in the method and maps here because 1031 >> 1 = 515 and 515 & 15 = 3.
        case 3:
            if (value != 1031) {
                if (value != 1735) {
                    if (value != 4839) {
                        if (value != 5062) {
                            if (value != 6215) {
                                if (value != 9191) {
                                    if (value != 13894) {
                                        if (value != 14534) {
                                            if (value != 15751) {
                                                // 16230 (16230 >> 1 = 8115, 8115 & 15 = 3) passes
                                                // all nine != tests above before it matches here.
                                                if (value == 16230) {
                                                    return "HORIZON_EDITOR_HIERARCHY_RESPONSIVENESS";
                                                }
                                            }else {
                                                return "HORIZON_EDITOR_REMOVE_DEPENDENT_PACKAGE";
                                            }
                                        }else {
                                            return "HORIZON_EDITOR_NGE_ANIMATION_PREVIEW_PERF";
                                        }
                                    }else {
                                        return "HORIZON_EDITOR_APP_STARTUP";
                                    }
                                }else {
                                    return "HORIZON_EDITOR_PUBLISHING_INVITE_WORLD_COLLABORATORS_SUBMIT";
                                }
                            }else {
                                return "HORIZON_EDITOR_GENERATE_FBSOURCE_TSCONFIGS";
                            }
                        }else {
                            return "HORIZON_EDITOR_ANIMATION_TIMELINE_ADD";
                        }
                    }else {
                        return "HORIZON_EDITOR_ANIMATION_TIMELINE_EVENT_MODIFY";
                    }
                }else {
                    return "HORIZON_EDITOR_STUDIO_AUDIO_EVENT_PICK";
                }
            }else {
                return "HORIZON_EDITOR_EDITOR_TIMELINE_RENDER";
            }
            break;
        // Only three codes. 2729 >> 1 = 1364 and 1364 & 15 = 4, so 2729 returns its name at the
        // first test.
        case 4:
            if (value != 2729) {
                if (value != 4393) {
                    if (value == 13576) {
                        return "HORIZON_EDITOR_ASSET_BROWSER_VIEW_EXPAND_ASSET";
                    }
                }else {
                    return "HORIZON_EDITOR_OPEN_MAIN_MENU_RESPONSIVENESS";
                }
            }else {
                return "HORIZON_EDITOR_PUBLISHING_WORLD_METADATA_THUMBNAIL_SUBMIT";
            }
            break;
        // For 12683, the last code tested here, 12683 >> 1 = 6341 and 6341 - 396 * 16 = 5. It
        // passes nine != tests before the final == matches.
        case 5:
            if (value != 1098) {
                if (value != 2698) {
                    if (value != 3722) {
                        if (value != 4714) {
                            if (value != 6218) {
                                if (value != 6635) {
                                    if (value != 7690) {
                                        if (value != 11274) {
                                            if (value != 11723) {
                                                if (value == 12683) {
                                                    return "HORIZON_EDITOR_EDIT_CONTEXT_ACTIVATED";
                                                }
                                            }else {
                                                return "HORIZON_EDITOR_ASSET_BROWSER_VIEW_FOLDER_ASSETS";
                                            }
                                        }else {
                                            return "HORIZON_EDITOR_OPEN_PROPERTY_PANEL";
                                        }
                                    }else {
                                        return "HORIZON_EDITOR_STUDIO_AUDIO_AUDITION_START";
                                    }
                                }else {
                                    return "HORIZON_EDITOR_ASSET_HUB_REQUEST";
                                }
                            }else {
                                return "HORIZON_EDITOR_OPEN_WINDOW";
                            }
                        }else {
                            return "HORIZON_EDITOR_PUBLISHING_DEFAULT_ORG_AND_PROJECT_VIEW";
                        }
                    }else {
                        return "HORIZON_EDITOR_ASSET_PICKER_LOAD";
                    }
                }else {
                    return "HORIZON_EDITOR_OPEN_ASSET";
                }
            }else {
                return "HORIZON_EDITOR_SEND_GENAI_MESSAGE";
            }
            break;
        // The smallest case, with two codes: 4941 >> 1 = 2470 and 2470 & 15 = 6.
        case 6:
            if (value != 1325) {
                if (value == 4941) {
                    return "HORIZON_EDITOR_PUBLISHING_INVITE_TESTER_SUBMIT";
                }
            }else {
                return "HORIZON_EDITOR_RECORD_BUILD_STATUS_ERROR";
            }
            break;
        // Nine codes. 1710 >> 1 = 855 and 855 & 15 = 7, so 1710 matches at once, while 12495 needs
        // all nine tests.
        case 7:
            if (value != 1710) {
                if (value != 2638) {
                    if (value != 4046) {
                        if (value != 4526) {
                            if (value != 7887) {
                                if (value != 10062) {
                                    if (value != 11919) {
                                        if (value != 12175) {
                                            if (value == 12495) {
                                                return "HORIZON_EDITOR_CLOSE_EDITOR";
                                            }
                                        }else {
                                            return "HORIZON_EDITOR_LAUNCH_TS_DEBUGGER";
                                        }
                                    }else {
                                        return "HORIZON_EDITOR_PUBLISHING_WORLD_METADATA_CONTENT_RATING_SURVEY_VIEW";
                                    }
                                }else {
                                    return "HORIZON_EDITOR_ADD_DEPENDENT_PACKAGE";
                                }
                            }else {
                                return "HORIZON_EDITOR_PUBLISHING_UPLOAD_OR_PUSH_CONFIRM_SUBMIT";
                            }
                        }else {
                            return "HORIZON_EDITOR_CLOSE_WINDOW";
                        }
                    }else {
                        return "HORIZON_EDITOR_UPLOAD_WORLD_BUILD";
                    }
                }else {
                    return "HORIZON_EDITOR_APPLY_COMPONENT_DELTA_TO_TEMPLATE";
                }
            }else {
                return "HORIZON_EDITOR_EDITOR_CONSOLE_FILTERING";
            }
            break;
        // Ten codes, for example 1200 >> 1 = 600 and 600 & 15 = 8. A value such as 1201 also
        // selects case 8 but matches none of them, and so yields UNDEFINED_QPL_EVENT.
        case 8:
            if (value != 1200) {
                if (value != 2609) {
                    if (value != 3441) {
                        if (value != 4272) {
                            if (value != 4528) {
                                if (value != 6160) {
                                    if (value != 6577) {
                                        if (value != 8177) {
                                            if (value != 9712) {
                                                if (value == 13680) {
                                                    return "HORIZON_EDITOR_REGISTER_DATA_DEFINITION";
                                                }
                                            }else {
                                                return "HORIZON_EDITOR_RENAME_ASSET";
                                            }
                                        }else {
                                            return "HORIZON_EDITOR_PUBLISHING_UPLOAD_OR_PUSH_CONFIRM_VIEW";
                                        }
                                    }else {
                                        return "HORIZON_EDITOR_PUBLISHING_PLAYER_SETTINGS_SUBMIT";
                                    }
                                }else {
                                    return "HORIZON_EDITOR_GENAI_ORCHESTRATION";
                                }
                            }else {
                                return "HORIZON_EDITOR_BAKE_LIGHTS";
                            }
                        }else {
                            return "HORIZON_EDITOR_PUBLISHING_INVITE_TESTER_VIEW";
                        }
                    }else {
                        return "HORIZON_EDITOR_APPLY_ENTITY_DELTA_TO_TEMPLATE";
                    }
                }else {
                    return "HORIZON_EDITOR_ADD_EXISTING_PROJECT";
                }
            }else {
                return "HORIZON_EDITOR_CREATE_ASSET";
            }
            break;
        // This case holds 16338, the largest code in the method (16338 >> 1 = 8169, 8169 & 15 =
        // 9). Any value above it, or below 1031, returns UNDEFINED_QPL_EVENT whatever case it
        // selects.
        case 9:
            if (value != 1938) {
                if (value != 2867) {
                    if (value != 4819) {
                        if (value != 9810) {
                            if (value != 11763) {
                                if (value != 12786) {
                                    if (value != 14835) {
                                        if (value != 15379) {
                                            if (value == 16338) {
                                                return "HORIZON_EDITOR_OPEN_TEMPLATE";
                                            }
                                        }else {
                                            return "HORIZON_EDITOR_ANIMATION_DEBUGGER_VARIABLES_RENDER";
                                        }
                                    }else {
                                        return "HORIZON_EDITOR_PUBLISHING_WORLD_VERSIONS_VIEW";
                                    }
                                }else {
                                    return "HORIZON_EDITOR_MANIPULATION";
                                }
                            }else {
                                return "HORIZON_EDITOR_PUBLISHING_PERMISSION_CHECK";
                            }
                        }else {
                            return "HORIZON_EDITOR_AUTHENTICATION";
                        }
                    }else {
                        return "HORIZON_EDITOR_ANIMATION_PREVIEW_LOAD_SKELETON";
                    }
                }else {
                    return "HORIZON_EDITOR_COPY_ENTITY";
                }
            }else {
                return "HORIZON_EDITOR_DATA_STORES_CRUD";
            }
            break;
        // Six codes, for example 15220 >> 1 = 7610 and 7610 & 15 = 10.
        case 10:
            if (value != 1044) {
                if (value != 4084) {
                    if (value != 5141) {
                        if (value != 9141) {
                            if (value != 12117) {
                                if (value == 15220) {
                                    return "HORIZON_EDITOR_PUBLISHING_INVITE_WORLD_COLLABORATORS_VIEW";
                                }
                            }else {
                                return "HORIZON_EDITOR_SPAWN_ASSET";
                            }
                        }else {
                            return "HORIZON_EDITOR_LOAD_SELECTED_PROJECT";
                        }
                    }else {
                        return "HORIZON_EDITOR_PUBLISHING_WORLD_METADATA_VIEW";
                    }
                }else {
                    return "HORIZON_EDITOR_ANIMATION_DEBUGGER_ENTITY_SELECTED";
                }
            }else {
                return "HORIZON_EDITOR_RENDER_PROJECT_LIST";
            }
            break;
        // Six codes, for example 1750 >> 1 = 875 and 875 & 15 = 11.
        case 11:
            if (value != 1750) {
                if (value != 4311) {
                    if (value != 4663) {
                        if (value != 5878) {
                            if (value != 9079) {
                                if (value == 16183) {
                                    return "HORIZON_EDITOR_PUBLISHING_WORLD_METADATA_SUBMIT";
                                }
                            }else {
                                return "HORIZON_EDITOR_ANIMATION_TIMELINE_EVENT_DELETE";
                            }
                        }else {
                            return "HORIZON_EDITOR_SAVE";
                        }
                    }else {
                        return "HORIZON_EDITOR_OPEN_ERROR_DETAILS";
                    }
                }else {
                    return "HORIZON_EDITOR_DATA_STORES_RENDER";
                }
            }else {
                return "HORIZON_EDITOR_ADD_COMPONENT";
            }
            break;
        // Ten codes, for example 1497 >> 1 = 748 and 748 & 15 = 12.
        case 12:
            if (value != 1497) {
                if (value != 1848) {
                    if (value != 2329) {
                        if (value != 2489) {
                            if (value != 5752) {
                                if (value != 5880) {
                                    if (value != 11512) {
                                        if (value != 11992) {
                                            if (value != 13432) {
                                                if (value == 15609) {
                                                    return "HORIZON_EDITOR_PANEL_RENDER";
                                                }
                                            }else {
                                                return "HORIZON_EDITOR_CREATE_ANIMGRAPH_FROM_ANIMATION";
                                            }
                                        }else {
                                            return "HORIZON_EDITOR_CREATE_ENTITY_FROM_ANIMATION";
                                        }
                                    }else {
                                        return "HORIZON_EDITOR_LOAD_UPLOAD_PROJECT_PANEL";
                                    }
                                }else {
                                    return "HORIZON_EDITOR_FILTER_HIERARCHY";
                                }
                            }else {
                                return "HORIZON_EDITOR_PUBLISHING_PERMISSION_CHECK_FAILED_NOTICE";
                            }
                        }else {
                            return "HORIZON_EDITOR_TRANSPILE_SCRIPT";
                        }
                    }else {
                        return "HORIZON_EDITOR_VIEWPORT_GNOMON";
                    }
                }else {
                    return "HORIZON_EDITOR_GENERATE_DATA_DEFINITION";
                }
            }else {
                return "HORIZON_EDITOR_OPEN_NOESIS_STUDIO";
            }
            break;
        // Four codes, for example 14170 >> 1 = 7085 and 7085 & 15 = 13.
        case 13:
            if (value != 1275) {
                if (value != 1371) {
                    if (value != 3770) {
                        if (value == 14170) {
                            return "HORIZON_EDITOR_CONVERT_ENTITY_TO_TEMPLATE";
                        }
                    }else {
                        return "HORIZON_EDITOR_REPLACE_ENTITY_WITH_INSTANCE";
                    }
                }else {
                    return "HORIZON_EDITOR_ASSET_AND_SCENE_REFRESH";
                }
            }else {
                return "HORIZON_EDITOR_PUBLISHING_DEFAULT_ORG_AND_PROJECT_SUBMIT";
            }
            break;
        // Eight codes. 7901 sits here (7901 >> 1 = 3950, 3950 & 15 = 14), while its neighbour 7902
        // shifts to 3951 and falls in case 15, so adjacent codes can land in different cases.
        case 14:
            if (value != 1629) {
                if (value != 2652) {
                    if (value != 7901) {
                        if (value != 8253) {
                            if (value != 11389) {
                                if (value != 12989) {
                                    if (value != 13597) {
                                        if (value == 15997) {
                                            return "HORIZON_EDITOR_ASSET_PREVIEW";
                                        }
                                    }else {
                                        return "HORIZON_EDITOR_PREVIEW_LAUNCH";
                                    }
                                }else {
                                    return "HORIZON_EDITOR_OPEN_SCRIPT";
                                }
                            }else {
                                return "HORIZON_EDITOR_UPLOAD_WORLD_BUILD_INCREMENTAL";
                            }
                        }else {
                            return "HORIZON_EDITOR_OPEN_CONSOLE_RESPONSIVENESS";
                        }
                    }else {
                        return "HORIZON_EDITOR_PUBLISHING_PLAYER_SETTINGS_VIEW";
                    }
                }else {
                    return "HORIZON_EDITOR_SURFACE_ERROR_IN_STATUS_PANEL";
                }
            }else {
                return "HORIZON_EDITOR_UPDATE_TS_ENVIRONMENT_FILES";
            }
            break;
        // Four codes, for example 1599 >> 1 = 799 and 799 & 15 = 15, the highest value the mask
        // allows. Negative input also reaches a case: -2 >> 1 = -1 and -1 & 15 = 15, so -2 ends up
        // here, matches nothing and gets UNDEFINED_QPL_EVENT.
        case 15:
            if (value != 1599) {
                if (value != 7902) {
                    if (value != 10879) {
                        if (value == 13503) {
                            return "HORIZON_EDITOR_PROPERTY_PANEL_SEARCH_PROPERTY";
                        }
                    }else {
                        return "HORIZON_EDITOR_CONSOLE_SURFACE_ERROR";
                    }
                }else {
                    return "HORIZON_EDITOR_GENAI_BUILD_ASSETS";
                }
            }else {
                return "HORIZON_EDITOR_UPLOAD_WORLD_BUILD_FULL";
            }
            break;
        }
        
        // Returns undefined for unknown event codes
        return "UNDEFINED_QPL_EVENT";
    }
}
