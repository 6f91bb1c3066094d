/*
 * Translates a numeric type code into a fixed name string: one name for each code from 1 through
 * 38, and a fallback name for everything else. The mapping keeps no state and depends only on its
 * argument.
 */
package app.ui;

public abstract class QplNameMapper {
    /**
     * The argument is unboxed before the switch, so a null type throws NullPointerException
     * instead of reaching the default branch.
     */
    public static String qplNameFor(Integer type) {
        switch (type.intValue()) {
            // The codes are contiguous and every name is distinct, so each code from 1 to 38 maps
            // to exactly one name.
            case 1:
                return "ig_qpl";
            case 2:
                return "stella_qpl";
            case 3:
                return "aloha_qpl";
            case 4:
                return "fblite_qpl";
            case 5:
                return "vibes_qpl";
            case 6:
                return "aura_qpl";
            case 7:
                return "twilight_qpl";
            case 8:
                return "ads_manager_qpl";
            case 9:
                return "eclipse_qpl";
            case 10:
                return "airwave_qpl";
            case 11:
                return "milanda_qpl";
            case 12:
                return "aria_qpl";
            case 13:
                return "gizmo_qpl";
            case 14:
                return "hubble_qpl";
            case 15:
                return "reflect_qpl";
            case 16:
                return "oxygen_qpl";
            case 17:
                return "rooms_qpl";
            case 18:
                return "origami_qpl";
            case 19:
                return "anna_qpl";
            case 20:
                return "arena_qpl";
            case 21:
                return "assistant_qpl";
            case 22:
                return "catalyst_qpl";
            case 23:
                return "oculus_perflogs_qpl";
            case 24:
                return "wearable_sdk_qpl";
            case 25:
                return "quest_java_qpl";
            case 26:
                return "igvr_qpl";
            case 27:
                return "whatsapp_qpl";
            case 28:
                return "meta_bootstrap_qpl";
            case 29:
                return "fb4a_xplat_qpl";
            case 30:
                return "ig_xplat_qpl";
            case 31:
                return "stella_xplat_qpl";
            case 32:
                return "vibes_xplat_qpl";
            case 33:
                return "aura_xplat_qpl";
            case 34:
                return "airwave_xplat_qpl";
            case 35:
                return "igvr_xplat_qpl";
            case 36:
                return "oxygen_xplat_qpl";
            // Code 37 is the only name that does not end in _qpl.
            case 37:
                return "qpl_health_monitor";
            case 38:
                return "test_qpl";
            // Zero, negative codes and anything above 38 all land here; for example, both 0 and 39
            // return this name, which no numbered case returns.
            default:
                return "fb4a_qpl";
        }
    }
}
