/*
 * Maps an integer event ID to a fixed name string through one static method that holds no state
 * and needs no instance. Bits 6 to 9 of the ID pick one of sixteen switch cases. Inside that case,
 * a chain of equality tests returns the name of the one matching ID. An ID found in no case,
 * including any negative value, ends at the single fallback return at the bottom of the method.
 */
package app.ui;

/**
 * Resolves QPL event IDs to their names, such as
 * "OCULUS_UNITY_SDK_SAMPLE_OPEN".  Returns "UNDEFINED_QPL_EVENT"
 * for unknown IDs.
 */
public abstract class QplEventNames2 {

    /**
     * Look up the name for a QPL event ID.
     * Buckets the ID by (i >> 6) & 15, then compares it against the IDs in that bucket.
     */
    public static String getEventName(int i) {
        // Shifting right by 6 drops the low six bits, and masking with 15 keeps the next four, so
        // the key is always 0 to 15, even for negative IDs. Each ID can therefore be found in
        // exactly one case below. Example: 1835 >> 6 is 28 and 28 & 15 is 12, so 1835 is only
        // tested in case 12. A new ID must be added to the case equal to its own key, or it will
        // never be reached.
        switch ((i >> 6) & 15) {
            // Bucket 0 holds three IDs: 3087 >> 6 is 48 and 48 & 15 is 0, and 12305 >> 6 is 192,
            // whose low four bits are also 0.
            case 0:
                // Each failed test descends into the next nested test, and the first equal ID
                // returns its name, so the order of tests only matters if an ID were listed twice.
                if (i != 3087) {
                    if (i != 4112) {
                        if (i == 12305) {
                            return "OCULUS_UNITY_SDK_SCENE_SPACEQUERY";
                        }
                        // Reached when i is in bucket 0 but equals none of its IDs; break leaves
                        // the switch instead of running the next case, and control goes to the
                        // fallback return after it.
                        break;
                    } else {
                        return "OCULUS_UNITY_SDK_OVRPASSTHROUGHLAYER_DESTROYSURFACEGEOMETRIES";
                    }
                } else {
                    return "OCULUS_UNITY_SDK_ID_FRAME_UPDATE";
                }
            // Bucket 1 has eight IDs; for example, 10344 >> 6 is 161 and 161 & 15 is 1 (161 minus
            // 160), and it is matched only by the innermost test.
            case 1:
                if (i != 2174) {
                    if (i != 5226) {
                        if (i != 6247) {
                            if (i != 8270) {
                                if (i != 9337) {
                                    if (i != 10311) {
                                        if (i != 10328) {
                                            if (i == 10344) {
                                                return "OCULUS_UNITY_SDK_SBB_RUN_BLOCK";
                                            }
                                            // An ID whose key is 1 but which is not listed, such
                                            // as 64 (64 >> 6 is 1), ends here.
                                            break;
                                        } else {
                                            return "OCULUS_UNITY_SDK_UPST_PROCESS";
                                        }
                                    } else {
                                        return "OCULUS_UNITY_SDK_UPST_SUMMARY";
                                    }
                                } else {
                                    return "OCULUS_UNITY_SDK_SBB_OPEN";
                                }
                            } else {
                                return "OCULUS_UNITY_SDK_ERASE_SPACES";
                            }
                        } else {
                            return "OCULUS_UNITY_SDK_ID_SETTINGS_ACCESSED";
                        }
                    } else {
                        return "OCULUS_UNITY_SDK_ID_PANEL_INTERACTION";
                    }
                } else {
                    return "OCULUS_UNITY_SDK_OCULUS_UNITY_ANCHORS_SETCOMPONENTSTATUS";
                }
            // Bucket 2 has seven IDs; 15539 >> 6 is 242 and 242 & 15 is 2, so it is the last one
            // tested here.
            case 2:
                if (i != 1184) {
                    if (i != 3202) {
                        if (i != 5278) {
                            if (i != 6301) {
                                if (i != 13482) {
                                    if (i != 15494) {
                                        if (i == 15539) {
                                            return "OCULUS_UNITY_SDK_OCULUS_UNITY_XR_PLUGIN";
                                        }
                                        break;
                                    } else {
                                        return "OCULUS_UNITY_SDK_QUERY_SPACES";
                                    }
                                } else {
                                    return "OCULUS_UNITY_SDK_OVRPASSTHROUGHLAYER_REMOVESURFACEGEOMETRY";
                                }
                            } else {
                                return "OCULUS_UNITY_SDK_OCULUS_UNITY_SDK_SCENE_USEOVRSCENEMODELLOADER";
                            }
                        } else {
                            return "OCULUS_UNITY_SDK_UPST_OPTION";
                        }
                    } else {
                        return "OCULUS_UNITY_SDK_EDITOR_TELEMETRY_CONSENT";
                    }
                } else {
                    return "OCULUS_UNITY_SDK_OCULUS_UNITY_INPUT_SYSTEM_USED";
                }
            // Bucket 3 has seven IDs; 12498 >> 6 is 195, which leaves 3 after masking.
            case 3:
                if (i != 3312) {
                    if (i != 4302) {
                        if (i != 5342) {
                            if (i != 6351) {
                                if (i != 9447) {
                                    if (i != 11480) {
                                        if (i == 12498) {
                                            return "OCULUS_UNITY_SDK_GST_AVATARS_CLOSE";
                                        }
                                        break;
                                    } else {
                                        return "OCULUS_UNITY_SDK_SAVE_SPACE_LIST";
                                    }
                                } else {
                                    return "OCULUS_UNITY_SDK_XRSIM_EDITOR_RUN";
                                }
                            } else {
                                return "OCULUS_UNITY_SDK_ID_PANEL_CLOSE";
                            }
                        } else {
                            return "OCULUS_UNITY_SDK_OCULUS_UNITY_INPUT_COMPAT";
                        }
                    } else {
                        return "OCULUS_UNITY_SDK_OCULUS_UNITY_ANCHORS_QUERYANCHORS";
                    }
                } else {
                    return "OCULUS_UNITY_SDK_SAMPLE_CLOSE";
                }
            // Bucket 4: 11575 and 11581 differ by 6 and both shift to 180, so both share key 4 and
            // are told apart only by the equality tests.
            case 4:
                if (i != 1336) {
                    if (i != 3390) {
                        if (i != 6410) {
                            if (i != 6446) {
                                if (i != 7426) {
                                    if (i != 9481) {
                                        if (i != 11575) {
                                            if (i == 11581) {
                                                return "OCULUS_UNITY_SDK_EDITOR_PAGE_CLOSE";
                                            }
                                            break;
                                        } else {
                                            return "OCULUS_UNITY_SDK_ID_SETTINGS_CHANGED";
                                        }
                                    } else {
                                        return "OCULUS_UNITY_SDK_SCENE_OPEN";
                                    }
                                } else {
                                    return "OCULUS_UNITY_SDK_OCULUS_UNITY_RENDER_THREADING_MODE";
                                }
                            } else {
                                return "OCULUS_UNITY_SDK_XRSIM_PACKAGE_INSTAL";
                            }
                        } else {
                            return "OCULUS_UNITY_SDK_SUBMIT_FEEDBACK";
                        }
                    } else {
                        return "OCULUS_UNITY_SDK_UPST_CLOSE";
                    }
                } else {
                    return "OCULUS_UNITY_SDK_GST_AVATARS_OPEN";
                }
            // Bucket 5 is the longest chain, with nine IDs; 15699 >> 6 is 245, masked to 5, and it
            // needs all nine comparisons before it returns.
            case 5:
                if (i != 1391) {
                    if (i != 2428) {
                        if (i != 3406) {
                            if (i != 4440) {
                                if (i != 4459) {
                                    if (i != 6526) {
                                        if (i != 13667) {
                                            if (i != 14669) {
                                                if (i == 15699) {
                                                    return "OCULUS_UNITY_SDK_XRSIM_PLAY_BUTTON";
                                                }
                                                break;
                                            } else {
                                                return "OCULUS_UNITY_SDK_OVRANCHOR_CONFIGURE_TRACKER";
                                            }
                                        } else {
                                            return "OCULUS_UNITY_SDK_EDITOR_START";
                                        }
                                    } else {
                                        return "OCULUS_UNITY_SDK_COMPONENT_ADDED";
                                    }
                                } else {
                                    return "OCULUS_UNITY_SDK_UPST_FIX";
                                }
                            } else {
                                return "OCULUS_UNITY_SDK_JETSON_TIME_TO_FUN";
                            }
                        } else {
                            return "OCULUS_UNITY_SDK_SAVE_SPACES";
                        }
                    } else {
                        return "OCULUS_UNITY_SDK_OVRPASSTHROUGHLAYER_ADDDEFERREDSURFACEGEOMETRIES";
                    }
                } else {
                    return "OCULUS_UNITY_SDK_DISCOVER_SPACES";
                }
            // Bucket 6 has five IDs; 2439 and 2442 both shift to 38, and 38 & 15 is 6.
            case 6:
                if (i != 2439) {
                    if (i != 2442) {
                        if (i != 10649) {
                            if (i != 13713) {
                                if (i == 14733) {
                                    return "OCULUS_UNITY_SDK_OCULUS_UNITY_RENDERING_PATH";
                                }
                                break;
                            } else {
                                return "OCULUS_UNITY_SDK_BB_DOWNLOAD_CONTENT";
                            }
                        } else {
                            return "OCULUS_UNITY_SDK_OVRPASSTHROUGHLAYER_UPDATECOLORMAPFROMCONTROLS";
                        }
                    } else {
                        return "OCULUS_UNITY_SDK_UPST_OPEN";
                    }
                } else {
                    return "OCULUS_UNITY_SDK_OCULUS_UNITY_ANCHORS_SAVEANCHOR";
                }
            // Bucket 7: the adjacent IDs 15847 and 15848 both shift to 247, masked to 7, so they
            // sit in the same chain with distinct results.
            case 7:
                if (i != 5597) {
                    if (i != 8671) {
                        if (i != 10744) {
                            if (i != 15833) {
                                if (i != 15847) {
                                    // 15849 also keys to 7, since it too shifts to 247, but it
                                    // matches nothing and reaches the break below.
                                    if (i == 15848) {
                                        return "OCULUS_UNITY_SDK_XRSIM_SETTINGS";
                                    }
                                    break;
                                } else {
                                    return "OCULUS_UNITY_SDK_COMPONENTS_STATUS";
                                }
                            } else {
                                return "OCULUS_UNITY_SDK_OCULUS_UNITY_OVRMANAGER_INIT";
                            }
                        } else {
                            return "OCULUS_UNITY_SDK_GST_SSA_CLOSE";
                        }
                    } else {
                        return "OCULUS_UNITY_SDK_OVRPASSTHROUGHLAYER_UPDATESURFACEGEOMETRYTRANSFORMS";
                    }
                } else {
                    return "OCULUS_UNITY_SDK_XRSIM_TOGGLE_STATE";
                }
            // Bucket 8 has five IDs; 15934 >> 6 is 248, and 248 & 15 is 8 (248 minus 240).
            case 8:
                if (i != 5644) {
                    if (i != 6676) {
                        if (i != 8716) {
                            if (i != 14908) {
                                if (i == 15934) {
                                    return "OCULUS_UNITY_SDK_GST_SSA_OPEN";
                                }
                                break;
                            } else {
                                return "OCULUS_UNITY_SDK_BB_VARIANTS_WINDOW_OPEN";
                            }
                        } else {
                            return "OCULUS_UNITY_SDK_ERASE_SPACE";
                        }
                    } else {
                        return "OCULUS_UNITY_SDK_SCENE_INACTIVTY";
                    }
                } else {
                    return "OCULUS_UNITY_SDK_EDITOR_SHUTDOWN";
                }
            // Bucket 9 holds only two IDs: 3675 >> 6 is 57 and 57 & 15 is 9, while 11881 >> 6 is
            // 185 and 185 & 15 is also 9.
            case 9:
                if (i != 3675) {
                    if (i == 11881) {
                        return "OCULUS_UNITY_SDK_SBB_INSTALL_BLOCK_DATA";
                    }
                    break;
                } else {
                    return "OCULUS_UNITY_SDK_ID_PANEL_OPEN";
                }
            // Bucket 10 has six IDs; 16026 >> 6 is 250 and 250 & 15 is 10, and it is the last of
            // the six tests.
            case 10:
                if (i != 5766) {
                    if (i != 6822) {
                        if (i != 9910) {
                            if (i != 13992) {
                                if (i != 14994) {
                                    if (i == 16026) {
                                        return "OCULUS_UNITY_SDK_UPST_INTERACTIONFLOW";
                                    }
                                    break;
                                } else {
                                    return "OCULUS_UNITY_SDK_SCENE_CLOSE";
                                }
                            } else {
                                return "OCULUS_UNITY_SDK_SBB_REMOVE_SDK";
                            }
                        } else {
                            return "OCULUS_UNITY_SDK_SBB_DELETE_BLOCK";
                        }
                    } else {
                        return "OCULUS_UNITY_SDK_OVRPASSTHROUGHLAYER_LATEUPDATE";
                    }
                } else {
                    return "OCULUS_UNITY_SDK_OCULUS_UNITY_ANCHORS_ERASEANCHOR";
                }
            // Bucket 11 has five IDs; 15073 >> 6 is 235, masked to 11.
            case 11:
                if (i != 6852) {
                    if (i != 6875) {
                        if (i != 10953) {
                            if (i != 12012) {
                                if (i == 15073) {
                                    return "OCULUS_UNITY_SDK_OCULUS_UNITY_ANCHORS_CREATESPATIALANCHOR";
                                }
                                break;
                            } else {
                                return "OCULUS_UNITY_SDK_BB_VARIANTS_WINDOW";
                            }
                        } else {
                            return "OCULUS_UNITY_SDK_SBB_UPDATE_BLOCK";
                        }
                    } else {
                        return "OCULUS_UNITY_SDK_SHARE_SPACES";
                    }
                } else {
                    return "OCULUS_UNITY_SDK_SBB_ADD_BLOCK";
                }
            // Bucket 12 has four IDs; 1805 and 1835 both shift to 28, masked to 12, and 7980
            // shifts to 124, which is also 12 after masking.
            case 12:
                if (i != 1805) {
                    if (i != 1835) {
                        if (i != 2845) {
                            if (i == 7980) {
                                return "OCULUS_UNITY_SDK_GST_APPID_SET";
                            }
                            break;
                        } else {
                            return "OCULUS_UNITY_SDK_EDITOR_SETTINGS_CHANGED";
                        }
                    } else {
                        return "OCULUS_UNITY_SDK_SAMPLE_OPEN";
                    }
                } else {
                    return "OCULUS_UNITY_SDK_OCULUS_UNITY_INPUT_SYSTEM";
                }
            // Bucket 13 has seven IDs; 13165 >> 6 is 205, and 205 & 15 is 13.
            case 13:
                if (i != 2904) {
                    if (i != 4948) {
                        if (i != 5986) {
                            if (i != 8034) {
                                if (i != 9071) {
                                    if (i != 10081) {
                                        if (i == 13165) {
                                            return "OCULUS_UNITY_SDK_EDITOR_BUILD";
                                        }
                                        break;
                                    } else {
                                        return "OCULUS_UNITY_SDK_SBB_OPEN_SCENE_WITH_BLOCK";
                                    }
                                } else {
                                    return "OCULUS_UNITY_SDK_OVRPASSTHROUGHLAYER_CREATEANDADDMESH";
                                }
                            } else {
                                return "OCULUS_UNITY_SDK_SAMPLE_RUN";
                            }
                        } else {
                            return "OCULUS_UNITY_SDK_ID_COMPONENT_TRACKED";
                        }
                    } else {
                        return "OCULUS_UNITY_SDK_DOWNLOAD_CONFIGURATION";
                    }
                } else {
                    return "OCULUS_UNITY_SDK_XRSIM_SES_INTERACTION";
                }
            // Bucket 14 has six IDs; 14233 >> 6 is 222, masked to 14.
            case 14:
                if (i != 2952) {
                    if (i != 3998) {
                        if (i != 8088) {
                            if (i != 10140) {
                                if (i != 13232) {
                                    if (i == 14233) {
                                        return "OCULUS_UNITY_SDK_SBB_INSTALL_SDK";
                                    }
                                    break;
                                } else {
                                    return "OCULUS_UNITY_SDK_EDITOR_START_RAMP_KEYS";
                                }
                            } else {
                                return "OCULUS_UNITY_SDK_EDITOR_PAGE_OPEN";
                            }
                        } else {
                            return "OCULUS_UNITY_SDK_ID_RUN";
                        }
                    } else {
                        return "OCULUS_UNITY_SDK_OCULUS_UNITY_OVRINPUT_MIGRATION";
                    }
                } else {
                    return "OCULUS_UNITY_SDK_UPST_GOTOSOURCE";
                }
            // Every negative ID whose bits 6 to 9 are all set also lands in bucket 15, such as -1:
            // -1 >> 6 stays -1, and -1 & 15 is 15. None of the five IDs here is negative, so such
            // input falls through to the fallback. 13251 >> 6 is 207, which masks to 15.
            case 15:
                if (i != 4054) {
                    if (i != 8175) {
                        if (i != 8177) {
                            if (i != 12280) {
                                if (i == 13251) {
                                    return "OCULUS_UNITY_SDK_GST_URL_OPEN";
                                }
                                // An unlisted ID with key 15, such as -1, leaves the switch here.
                                break;
                            } else {
                                return "OCULUS_UNITY_SDK_AI_WIZARD_REQUEST";
                            }
                        } else {
                            return "OCULUS_UNITY_SDK_OCULUS_UNITY_SDK_SCENE_USEOVRSCENEMANAGER";
                        }
                    } else {
                        return "OCULUS_UNITY_SDK_SCENE_ACTIVITY";
                    }
                } else {
                    return "OCULUS_UNITY_SDK_EDITOR_LINK_CLICKED";
                }
        }
        // Reached only after a case's chain matched nothing. There is no default label, but none
        // is needed, because the mask yields only the sixteen keys handled above. Callers
        // therefore always get a non-null string from this method.
        return "UNDEFINED_QPL_EVENT";
    }
}
