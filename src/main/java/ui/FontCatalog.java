/*
 * Builds a fixed list of 532 font identifier strings in a set order, through one static method on
 * an abstract class that holds no state. The method allocates a new array on every call and copies
 * twenty literal chunks into consecutive slices of it. It then wraps the filled array as the
 * returned list. Nothing is cached between calls, so each caller gets its own backing array and
 * never sees another caller's writes.
 */
package ui;

import java.util.Arrays;
import java.util.List;

/**
 * An abstract class cannot be created with new, and the only member is static, so callers use
 * FontCatalog.getFontNames() directly.
 */
public abstract class FontCatalog {

    // Builds the full list of bundled font names, filled in chunks of 27.
    public static final List<String> getFontNames() {
        // The size must equal the sum of all chunk lengths: nineteen chunks of 27 make 513, and
        // the final 19 bring it to 532. If a chunk grows without raising this number, arraycopy
        // throws ArrayIndexOutOfBoundsException once a write passes index 531. If the total falls
        // short, the trailing slots stay null and show up as null elements in the list.
        String[] fonts = new String[532];
        // This copy fills indices 0 to 26. The length argument must not exceed the literal's size,
        // because arraycopy throws ArrayIndexOutOfBoundsException when the source has too few
        // elements. Any names beyond the given length in a literal are skipped without an error.
        System.arraycopy(new String[]{"modern_refreshed_v2", "typewriter_v2", "strong_v2", "meme", "elegant", "directional", "literature", "ig_classic", "ig_signature", "ig_literature", "ig_editor", "ig_deco", "ig_poster", "ig_squeeze", "ig_bubble", "halloween", "doomer", "sweetheart", "heartbreaker", "yearbook", "crimson_text", "raleway", "slabo", "syne", "fraunces", "doto", "petit_formal"}, 0, fonts, 0, 27);
        // Each offset is the previous one plus the previous chunk's length. Here that gives 27,
        // 54, 81 and so on up to 486. The nineteenth offset is 513.
        int offset = 27;
        // This copy fills indices 27 to 53. Its starting offset of 27 matches the first chunk's
        // length, so resizing that first chunk means changing this starting value too.
        System.arraycopy(new String[]{"classic_light", "modern_bold", "quicksand", "playfair", "chivo", "erica_one", "epilogue", "special_elite", "rosarivo", "pirata_one", "kode_mono", "balthazar", "barrio", "danfo", "ojuju", "bangers", "lobster_two", "langar", "kalam", "parisienne", "marker", "pacifico", "praise", "albert_sans_semi_bold", "cormorant_semi_bold", "dm_sans_18pt_semi_bold", "instrument_serif_italic"}, 0, fonts, offset, 27);
        // Each increment must equal the length argument of the copy just made. Otherwise the next
        // chunk overlaps the last one and overwrites names, or it leaves a gap of null slots.
        offset += 27;
        // This copy fills indices 54 to 80.
        System.arraycopy(new String[]{"instrument_serif_regular", "manrope_semi_bold", "merriweather_48pt_medium", "offside_regular", "oswald_regular", "outfit_regular", "space_grotesk_medium", "archivo_black_regular", "asset_regular", "bowlby_one_regular", "climate_crisis_regular_variable_font_year", "epilogue_black", "gravitas_one_regular", "mitr_bold", "plus_jakarta_sans_extra_bold", "racing_sans_one_regular", "rethink_sans_extra_bold", "smooch_sans_black", "sora_extra_bold", "ultra_regular", "aboreto_regular", "akronim_regular", "bodoni_moda_9pt_bold", "cinzel_regular", "koulen_regular", "limelight_regular", "medieval_sharp_regular"}, 0, fonts, offset, 27);
        offset += 27;
        // This copy fills indices 81 to 107, so tronica_mono_regular, eighth in this literal,
        // lands at 81 + 7 = 88.
        System.arraycopy(new String[]{"michroma_regular", "monoton_regular", "pixelify_sans_semi_bold", "press_start2_p_regular", "rubik_dirt_regular", "silkscreen_bold", "texturina_14pt_black", "tronica_mono_regular", "uncial_antiqua_regular", "vt323_regular", "yatra_one_regular", "zen_dots_regular", "bigshot_one_regular", "chela_one_regular", "freckle_face_regular", "frijole_regular", "fruktur_regular", "gorditas_regular", "hanalei_fill_regular", "kavoon_regular", "lobster_regular", "luckiest_guy_regular", "margarine_regular", "nova_square_regular", "oi_regular", "pangolin_regular", "peralta_regular"}, 0, fonts, offset, 27);
        offset += 27;
        // This copy fills indices 108 to 134. No step removes duplicates, so tronica_mono_regular
        // is stored again at 108 + 19 = 127. On the result, indexOf returns 88, lastIndexOf
        // returns 127, and size counts both entries.
        System.arraycopy(new String[]{"ribeye_regular", "road_rage_regular", "sancreek_regular", "tac_one_regular", "miniver_regular", "aguafina_script_regular", "lily_script_one_regular", "mrs_sheppards_regular", "rochester_regular", "oregano_regular", "sofia_regular", "norican_regular", "engagement_regular", "romanesco_regular", "yesteryear_regular", "knewave_regular", "dr_sugiyama_regular", "mr_dafoe_regular", "sarina", "tronica_mono_regular", "gen_sen_rounded2_twh", "gen_sen_rounded2_twm", "gen_yo_gothic2_twel", "jason_handwriting4", "noto_sans_hk_black", "noto_sans_hk_regular", "noto_sans_hk_semi_bold"}, 0, fonts, offset, 27);
        offset += 27;
        // This copy fills indices 135 to 161.
        System.arraycopy(new String[]{"noto_serif_sc_medium", "noto_serif_tc_medium", "olivia", "amiri_regular", "anek_kannada_medium", "anek_kannada__condensed_medium", "anek_kannada__expanded_medium", "anek_kannada__semi_condensed_regular", "anek_kannada__semi_expanded_semi_bold", "baloo_tamma2_extra_bold", "baloo_tamma2_regular", "benne_regular", "hubballi_regular", "noto_sans_kannada_black", "noto_sans_kannada_medium", "noto_sans_kannada_semi_bold", "noto_sans_kannada__condensed_extra_bold", "noto_sans_kannada__extra_condensed_black", "noto_sans_kannada__extra_condensed_medium", "noto_serif_kannada_black", "noto_serif_kannada_extra_bold", "noto_serif_kannada_medium", "noto_serif_kannada_semi_bold", "anek_tamil_light", "anek_tamil_semi_bold", "arima_bold", "arima_regular"}, 0, fonts, offset, 27);
        offset += 27;
        // This copy fills indices 162 to 188.
        System.arraycopy(new String[]{"baloo_thambi2_extra_bold", "baloo_thambi2_semi_bold", "catamaran_regular", "coiny_regular", "hind_madurai_bold", "hind_madurai_regular", "karla_medium", "karla_semi_bold", "kavivanar_regular", "meera_inimai_regular", "mukta_malar_regular", "noto_sans_tamil_medium", "noto_sans_tamil__extra_condensed_extra_bold", "noto_sans_tamil__extra_condensed_light", "noto_serif_tamil_bold", "noto_serif_tamil_bold_italic", "pavanam_regular", "tiro_tamil_italic", "tiro_tamil_regular", "athiti_bold", "athiti_medium", "bai_jamjuree_regular", "chakra_petch_bold_italic", "chakra_petch_regular", "charm_regular", "charmonman_regular", "chonburi_regular"}, 0, fonts, offset, 27);
        offset += 27;
        // This copy fills indices 189 to 215. A name's list index is its chunk offset plus its
        // position in the literal, so bebas_neue_regular, last here, is at 189 + 26 = 215.
        System.arraycopy(new String[]{"fahkwang_bold", "ibm_plex_sans_thai_regular", "ibm_plex_sans_thai_looped_regular", "kanit_semi_bold", "mali_medium", "mitr_medium", "pattaya_regular", "pridi_bold", "pridi_regular", "prompt_regular", "sriracha_regular", "srisakdi_bold", "srisakdi_regular", "trirong_regular", "anek_gujarati__expanded_extra_bold", "anek_gujarati__semi_expanded_regular", "baloo_bhai2_medium", "mukta_vaani_extra_bold", "mukta_vaani_regular", "noto_sans_gujarati_bold", "noto_sans_gujarati__condensed_semi_bold", "noto_sans_gujarati__extra_condensed_regular", "noto_serif_gujarati_extra_bold", "noto_serif_gujarati_medium", "noto_serif_gujarati_regular", "rasa_medium_italic", "bebas_neue_regular"}, 0, fonts, offset, 27);
        offset += 27;
        // This copy fills indices 216 to 242.
        System.arraycopy(new String[]{"cherry_bomb_one_regular", "edu_qld_hand_medium", "fjalla_one_regular", "give_you_glory_regular", "lxgw_marker_gothic_regular", "lovedbythe_king_regular", "mplus_rounded1c_medium", "montserrat_black", "montserrat_medium_italic", "noto_sans_bold_italic", "noto_sans_regular", "noto_serif_display_semi_bold", "open_sans__condensed_extra_bold_italic", "open_sans__condensed_regular", "oswald_semi_bold", "playfair_display_medium", "raleway_bold", "roboto_mono_medium_italic", "roboto_serif_medium", "roboto__condensed_light_italic", "roboto__condensed_semi_bold", "rubik_black", "rubik_medium_italic", "rubik_regular", "sacramento_regular", "seymour_one_regular", "shadows_into_light_regular"}, 0, fonts, offset, 27);
        offset += 27;
        // This copy fills indices 243 to 269.
        System.arraycopy(new String[]{"shrikhand_regular", "special_gothic_expanded_one_regular", "vina_sans_regular", "montserrat_regular", "roboto_mono_regular", "baloo2_regular", "anton_regular", "bungee_regular", "comfortaa_bold", "comfortaa_light", "cormorant_regular", "cormorant_sc_regular", "estonia_regular", "goldman_bold", "league_gothic_regular", "manrope_bold", "manrope_regular", "open_sans_medium", "open_sans__condensed_semi_bold", "oswald_medium", "patrick_hand_regular", "paytone_one_regular", "playpen_sans_light", "quicksand_bold", "quicksand_regular", "roboto__condensed_extra_bold", "send_flowers_regular"}, 0, fonts, offset, 27);
        offset += 27;
        // This copy fills indices 270 to 296.
        System.arraycopy(new String[]{"shantell_sans_extra_bold_italic", "shantell_sans_medium", "sono_extra_bold", "sono_regular", "bona_nova_sc_regular", "comic_relief_regular", "eb_garamond_regular", "gfs_neohellenic_regular", "inter_18pt_bold", "inter_18pt_light", "inter_28pt_extra_bold_italic", "jet_brains_mono_regular", "mansalva_regular", "mynerve_regular", "playpen_sans_regular", "tektur_bold", "tektur_regular", "ubuntu_medium", "ubuntu_condensed_regular", "ysabeau_sc_regular", "zen_antique_soft_regular", "zen_old_mincho_medium", "bad_script_regular", "caveat_regular", "cormorant_infant_medium_italic", "gothic_a1_bold", "gothic_a1_light"}, 0, fonts, offset, 27);
        offset += 27;
        // This copy fills indices 297 to 323, which puts roboto_slab, seventh in the literal, at
        // 303.
        System.arraycopy(new String[]{"gothic_a1_medium", "libertinus_math_regular", "nunito_black", "pt_sans_bold", "roboto_mono_medium", "roboto_serif_regular", "roboto_slab", "unbounded_regular", "corporate_logo_boldver3", "dela_gothic_one_regular", "dot_gothic16_regular", "gn_kill_gothic_u_kana_nb", "kinkakuji_normal", "klee_one_regular", "kosugi_maru_regular", "mochiy_pop_one_regular", "new_tegomin_regular", "potta_one_regular", "rampart_one_regular", "reggae_one_regular", "rockn_roll_one_regular", "stick_regular", "train_one_regular", "wdxl_lubrifont_jpn_regular", "yuji_syuku_regular", "zen_antique_regular", "zen_kaku_gothic_new_bold"}, 0, fonts, offset, 27);
        offset += 27;
        // This copy fills indices 324 to 350.
        System.arraycopy(new String[]{"zen_kurenaido_regular", "zomzi", "adelon_serial_xbold", "st_barcheda_regular", "swinger_regular", "stay_dreaming", "atp_pleasurize", "atp_stages", "atomic_marker", "cactus_jack_regular", "classical_calligraphy", "coldia_bold", "collsmith_regular", "dakota_rough_regular", "desire", "dripdrop_regular", "ed_fenelton_regular", "ed_lavonia_regular", "grand_slam_script_regular", "have_heart_two", "hello_sister_script", "hopeless_romantic_society", "infamous_regular", "kith_regular", "motherlane_regular", "mushpit_tm_regular", "national_forest_regular"}, 0, fonts, offset, 27);
        offset += 27;
        // This copy fills indices 351 to 377.
        System.arraycopy(new String[]{"new_icon_script_regular", "proseccoand_baguette", "signlabeling", "story_tailing01_regular", "the_editorial_method", "thinker_regular", "ywft_expos_regular", "acid_tm_regular", "boomer_tm_regular", "bootzy_condensed_tm_regular", "cc_shiver", "cc_savage_sword_regular", "cc_wascally_wabbit_bold", "cherry_tm_regular", "city_boy_tm_regular", "classic_medium", "clodice_regular", "crucial_noise", "dreamer_bold", "dreamer_tm_regular", "ernest", "fluffy_morning_bold", "goblin_tm_regular", "hyper_bleach", "inktoner", "jack_stanislav", "knerd_filled_regular"}, 0, fonts, offset, 27);
        offset += 27;
        // This copy fills indices 378 to 404.
        System.arraycopy(new String[]{"loser_tm_regular", "moon_chief", "naive_sans_shake_medium", "oddball_tm_regular", "poool", "snippity_snap", "tomo_pillo_normal", "tracklist_regular", "trompa_normal", "airone_regular", "almoneda_bold", "amelie_fierce_regular", "antiga", "ayr_gream_clean", "blt_norfolk_inline", "botanique", "brown_hunter_vic_regular", "ccs_belvare_light", "ding_heavy", "ed_celandine_regular", "ed_fairville_regular", "ed_manteca_black_regular", "emotiq_regular", "fragilita_regular", "hwt_artz", "lucidity_condensed", "lysergic_regular"}, 0, fonts, offset, 27);
        offset += 27;
        // This copy fills indices 405 to 431.
        System.arraycopy(new String[]{"monstera_black", "pamors_regular", "pasta_monday_pixel_script", "primal_sailor", "psych_handlettering_bold", "psychoactive_regular", "pure_psychedelia_bold_oblique", "spmonorium_regular", "skaligari", "swung_note", "tanthemyths_regular", "total_disorder", "vector_regular", "big_sexy_sans", "britti_sans_bold_italic", "britti_sans_bold", "cargo_d", "chunko_bold", "cobbler_bold", "collidge_regular", "diagramm_black_italic", "diagramm_black", "fbs_doms_regular", "hernandez_niu_ultra_bold", "higer_black", "hyugos_dx_rounded_oblique", "hyugos_dx_rounded"}, 0, fonts, offset, 27);
        offset += 27;
        // This copy fills indices 432 to 458.
        System.arraycopy(new String[]{"kotka_bold", "magari_semi_bold", "magnies", "monigue", "monolog_black", "power_grotesk_black_italic", "power_grotesk_black", "redwing_regular", "tt_cometus_black", "tt_cometus_regular", "termina_heavy", "union_clan_rounded_regular", "vin_poire_regular", "ywft_black_slabbath", "adorn_slab_serif", "advercase_regular", "britti_sans_regular_italic", "britti_sans_regular", "danmark_urw_medium", "diagramm_medium_italic", "diagramm_medium", "glacial_regular", "hv_auckland_italic", "hv_auckland_regular", "karben105_mono_medium", "la_luxes_serif_pro_med_ita", "la_luxes_serif_pro_medium"}, 0, fonts, offset, 27);
        offset += 27;
        // This copy fills indices 459 to 485, ending with glegoo_bold at 485.
        System.arraycopy(new String[]{"mirtha_display_medium_italic", "mirtha_display_medium", "monteilga_regular", "neue_mylon_medium_italic", "neue_mylon_medium", "nigelina_regular", "p22_mackinac_pro_book_italic", "p22_mackinac_pro_book", "power_grotesk_italic", "power_grotesk_regular", "regonia", "reklam_semi_wide", "sltf_night_windfall_serif_regular", "tt_ricordi_allegria_regular", "tallica_regular", "unytour_medium", "jennie", "anek", "hind_siliguri", "alkatra", "amita", "asar", "bakbak_one", "baloo2_bold", "baloo2_medium", "gajraj_one", "glegoo_bold"}, 0, fonts, offset, 27);
        offset += 27;
        // This is the nineteenth full chunk. It starts at 18 × 27 = 486 and ends at 512.
        System.arraycopy(new String[]{"glegoo_reg", "gotu", "inknut_antiqua", "modak", "mukta", "noto_serif", "pragati", "rajdhani", "rhodium_libre", "rozha_one", "sumana", "teko", "vesper_libre", "anek_bangla_light", "anek_bangla_bold", "anek_bangla_condensed_extra_bold", "anek_bangla_condensed_regular", "anek_bangla_expanded_bold", "anek_bangla_expanded_light", "baloo_da2_regular", "galada_regular", "tiro_bangla_regular", "alibaba_pu_hui_ti_black", "alibaba_pu_hui_ti_regular", "alimama_dong_fang_da_kai", "alimama_fang_yuan_ti", "chill_round_gothic"}, 0, fonts, offset, 27);
        // After this increment, offset is 513, where the short final chunk begins.
        offset += 27;
        // Only 19 names remain, so the length argument is 19 rather than 27. 513 + 19 = 532 fills
        // the array exactly, with the last slot at index 531. Adding a name here means raising
        // both this length and the array size at allocation.
        System.arraycopy(new String[]{"dingtalk_jinbuti", "glow_sans_sc_compressed", "glow_sans_sc_condensed_bold", "logo_sc_unbounded_sans", "smiley_sans", "wdxl_lubrifont_sc", "zcool_kuaile", "arita_dotum_kr_bold", "euljiro", "binggrae_samanco", "black_sans", "do_hyeon", "plex", "jua", "seed", "nanum_jung_hag_saeng", "nanum_square_round_eb", "orbit", "sunflower_light"}, 0, fonts, offset, 19);
        // Arrays.asList returns a fixed-size list backed by the array. set writes through to the
        // array, while add and remove throw UnsupportedOperationException. Because the array is
        // local and rebuilt on each call, changing one returned list does not affect any later
        // result.
        return Arrays.asList(fonts);
    }
}
