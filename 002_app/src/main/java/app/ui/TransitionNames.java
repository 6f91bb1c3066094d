/*
 * Holds two fixed sets of transition identifiers and a test that decides whether a string names a
 * transition. Both sets are filled once in the static initialiser. isTransition reads neither set:
 * it matches an explicit list of names through a hash switch and otherwise falls back to a prefix
 * test against a string taken from StringTable5. The switch and the set are kept in step by hand,
 * since the case names are exactly the entries of transitionNames that begin with transition_.
 */
package app.ui;

import java.util.Set;

public final class TransitionNames {
    public static final TransitionNames INSTANCE = new TransitionNames(0);
    /**
     * Regular transition identifiers: readable names beginning with transition_, mixed with
     * identifiers written in UUID form.
     */
    public static final Set<String> transitionNames;
    /**
     * A separate group of names that nothing in this class reads; none of its entries begins with
     * transition_.
     */
    public static final Set<String> aiTransitionNames;

    public TransitionNames() {
    }

    static {
        // Editing this list does not change isTransition: a new transition_ name also needs a case
        // of its own in the switch, or it has to pass the prefix test.
        Set<String> allNames = SetHelpers.toSet(new String[]{
            "transition_zoom_in", "transition_zoom_out", "transition_zoom_in_out",
            "transition_pan_left", "transition_pan_right", "transition_pan_up", "transition_pan_down",
            "transition_fade", "transition_fade_flicker", "transition_flare",
            "transition_dissolve", "transition_drop_blur", "transition_blur", "transition_shake",
            "transition_wipe_right", "transition_wipe_left", "transition_wipe_down",
            "transition_wipe_up", "transition_wipe_circle_in", "transition_wipe_circle_out",
            "transition_wipe_clock", "transition_wipe_timeline", "transition_shake_zoom",
            "transition_zoom_bounce", "transition_slide_left", "transition_slide_right",
            "transition_slide_up", "transition_slide_down", "transition_slide_bounce",
            "transition_exposure", "transition_spin", "transition_glitch", "transition_swirl",
            "transition_stretch", "transition_stretch_vertical", "transition_zoom_warp",
            "transition_pan_around", "transition_oval_in", "transition_oval_out", "transition_pixel",
            "transition_frames", "transition_checkerboard", "transition_scanner",
            "transition_blink", "transition_morph", "transition_morph_flow_static",
            "transition_cube", "transition_scanner_vertical", "transition_rotate_warp",
            "transition_ripple", "transition_quick_pan", "transition_datamosh",
            "transition_light_wipe", "5295b324-a7be-45af-9a11-5e8510fe6d79",
            "transition_asset_mask", "a8c7043c-0a35-4635-927e-f2f2012dc802",
            "1c9466a2-b510-4abb-818c-9a4c4d4be8dc", "27e1ddc6-e930-44df-afd8-70f367683995",
            "8938fa44-b3a9-4d61-a89a-c8f63673ca95", "8888d7e8-f850-4dba-9d90-8c9c7d30f46f",
            "0afbef6d-7ec8-4be2-9e6d-6f5e1ce64703", "3781fb7f-0c55-4b0f-a05e-6b47a3352fed",
            "774479f0-cfd4-4881-8207-0371741665a6", "b124f5e6-8b0c-4523-912f-683f4af6aef3",
            "ea3957b5-ed32-4e0b-b299-07386b28eacd", "db6b3a42-c922-4ebd-a7f0-5edd1c3bc4ed",
            "4fa39ac8-bfac-4e6b-9305-21fd67ebf1e7", "fe27edf8-5750-41d3-9507-e91a6ce37a6c",
            "b7778c81-3dd3-498b-bfc8-5bd0f69964d0", "4402f5b9-7933-4ecf-98a3-98dbb1c8b3e9",
            "73fdba58-8974-44b3-985e-779c16fdd13a", "72e8d1c5-d119-40d6-8bf0-68ea8f1a0581",
            "537806cb-a86a-48b4-a816-d65233c19aa7", "14fa48c6-6490-46a2-a462-1008f75f33b1",
            "c337d969-8d42-44c2-a05c-e5b1b1bdebfe", "a6719e1f-d617-48fe-b4b7-5c55e0ca1a2a",
            "e6d3302a-5a7e-4373-8fed-0e52ef4e4414", "dd210ed9-d25c-4f8b-9f9f-a4c68850fb8d",
            "f97eb5a7-2c3e-4fc5-93f0-4b2bd2270443", "3b2353ed-37ec-4451-bb5a-590bcc46f8e2",
            "b6cf3ce8-db0f-46c7-b973-d235e9f16268", "b4374f5f-df44-4ea2-b376-b343413a0c4c",
            "dbc23098-524d-485a-aaa5-4a279874815a", "a298eb8f-56a5-493c-832a-e0dbc96fb638",
            "5848cf72-056b-4f1f-a222-a117da7f4ca9", "72b6720c-7466-4f8f-815b-28031f3aad63",
            "ed6a8b33-3475-44c0-ad82-55c5f7c5c7b8", "6cc4b696-f650-4c54-b16e-8a1d92d2d57f",
            "49e43ad5-5d5a-4c88-af27-6a4f3b093466", "bd950e4b-12d5-4a38-8b0c-fb6817cb416b",
            "fc1a3d9c-0519-477b-8337-ca0cccb4381b", "a98ac6ae-bec3-45a2-ba23-617f9e4978c4",
            "4e1b59aa-6071-4d5d-9134-57819dcbfd7b", "418719e4-93ca-4b32-a589-145361df0127",
            "9fa3af0d-c425-43f9-92aa-06db8cc60f90", "5d180394-8e15-4fad-a7c2-e656da685c7d",
            "6e715dfb-ae2f-4417-b70f-35e26396e48f", "5d99bb75-fa00-4e35-96b2-df2a59ee5b66",
            "24a4bf6a-082f-4394-be23-791d9fcfaba2", "aaacb46d-b8ad-4ba0-971c-6e1ec375124f",
            "8e1c5cd9-1315-450c-b08b-5a42d49faf38"
        });
        transitionNames = allNames;
        // A lookup in transitionNames does not cover these names, so code that needs both groups
        // has to check both sets.
        aiTransitionNames = SetHelpers.toSet(new String[]{
            "ai_transition", "ai_open_prompt", "blur_transition", "zoom_transition",
            "flare_transition", "warp_transition", "glitch_transition", "spin_transition"
        });
    }

    /**
     * Returns false for null. For any other string, a confirmed case in the switch returns true at
     * once; every miss, whether no case matched or a case matched but equals failed, ends in the
     * prefix test.
     */
    public final boolean isTransition(String str) {
        if (str != null) {
            // The switch picks a case from String.hashCode and each case confirms with equals,
            // because different strings can share a hash code. The UUID-form entries of
            // transitionNames have no case of their own, so they count as transitions only if they
            // pass the prefix test.
            switch (str.hashCode()) {
                // Example: for transition_wipe_circle_in the equals check here decides the result,
                // and any other string that reaches this case fails it and breaks out to the
                // prefix test.
                case -2027156186: if (str.equals("transition_wipe_circle_in")) return true; break;
                case -1974105839: if (str.equals("transition_blur")) return true; break;
                case -1974068001: if (str.equals("transition_cube")) return true; break;
                case -1973997786: if (str.equals("transition_fade")) return true; break;
                case -1973595924: if (str.equals("transition_spin")) return true; break;
                case -1968315116: if (str.equals("transition_scanner")) return true; break;
                case -1925877478: if (str.equals("transition_stretch_vertical")) return true; break;
                case -1924501327: if (str.equals("transition_exposure")) return true; break;
                case -1760348262: if (str.equals("transition_slide_down")) return true; break;
                case -1760120065: if (str.equals("transition_slide_left")) return true; break;
                case -1601458800: if (str.equals("transition_pan_right")) return true; break;
                case -1466182117: if (str.equals("transition_stretch")) return true; break;
                case -1384575168: if (str.equals("transition_wipe_clock")) return true; break;
                case -1370819250: if (str.equals("transition_wipe_right")) return true; break;
                case -1360939269: if (str.equals("transition_checkerboard")) return true; break;
                case -1271103597: if (str.equals("transition_slide_up")) return true; break;
                case -1067750414: if (str.equals("transition_blink")) return true; break;
                case -1064063900: if (str.equals("transition_flare")) return true; break;
                case -1057493602: if (str.equals("transition_morph")) return true; break;
                case -1054896356: if (str.equals("transition_pixel")) return true; break;
                case -1052177508: if (str.equals("transition_shake")) return true; break;
                case -1051722731: if (str.equals("transition_swirl")) return true; break;
                case -990410370: if (str.equals("transition_morph_flow_static")) return true; break;
                case -719922171: if (str.equals("transition_asset_mask")) return true; break;
                case -679482552: if (str.equals("transition_oval_in")) return true; break;
                case -569375998: if (str.equals("transition_rotate_warp")) return true; break;
                case -467388083: if (str.equals("transition_drop_blur")) return true; break;
                case 289456155: if (str.equals("transition_dissolve")) return true; break;
                case 305678375: if (str.equals("transition_zoom_in")) return true; break;
                case 410883467:
                    if (str.equals("transition_oval_out")) {
                        return true;
                    }
                    break;
                case 465120128: if (str.equals("transition_slide_bounce")) return true; break;
                case 592240778: if (str.equals("transition_zoom_bounce")) return true; break;
                case 791067446: if (str.equals("transition_zoom_in_out")) return true; break;
                case 879595999:
                    if (str.equals("transition_fade_flicker")) {
                        return true;
                    }
                    break;
                case 886101132: if (str.equals("transition_zoom_out")) return true; break;
                case 1056307886: if (str.equals("transition_pan_down")) return true; break;
                case 1056536083: if (str.equals("transition_pan_left")) return true; break;
                case 1237033722: if (str.equals("transition_light_wipe")) return true; break;
                case 1276513828: if (str.equals("transition_slide_right")) return true; break;
                case 1347733729: if (str.equals("transition_quick_pan")) return true; break;
                case 1379293904: if (str.equals("transition_frames")) return true; break;
                case 1402626911: if (str.equals("transition_glitch")) return true; break;
                case 1416251609: if (str.equals("transition_pan_around")) return true; break;
                case 1582673773: if (str.equals("transition_wipe_circle_out")) return true; break;
                case 1617937200: if (str.equals("transition_wipe_down")) return true; break;
                case 1618165397: if (str.equals("transition_wipe_left")) return true; break;
                case 1650259879: if (str.equals("transition_pan_up")) return true; break;
                case 1699550474: if (str.equals("transition_zoom_warp")) return true; break;
                case 1714981978: if (str.equals("transition_ripple")) return true; break;
                case 1767045289: if (str.equals("transition_wipe_up")) return true; break;
                case 1791310283: if (str.equals("transition_datamosh")) return true; break;
                case 2035135126: if (str.equals("transition_shake_zoom")) return true; break;
                case 2127264719: if (str.equals("transition_wipe_timeline")) return true; break;
                case 2130848321: if (str.equals("transition_scanner_vertical")) return true; break;
                // Strings outside the case names, such as ai_transition or a UUID-form entry,
                // either miss every case or fail the equals check, and both paths reach the prefix
                // test.
                default: break;
            }
            // For every string outside the case list, the result rests only on startsWith with the
            // entry returned by StringTable5.getString(94), so the content of that table decides
            // which extra names count.
            if (!str.startsWith(StringTable5.getString(94))) {
                return false;
            }
            // Any string with that prefix counts as a transition, even one that appears in neither
            // set.
            return true;
        }
        // A null string is never a transition.
        return false;
    }

    public TransitionNames(int i) {
    }
}
