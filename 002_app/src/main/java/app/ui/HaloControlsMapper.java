/*
 * Reads three call-control flags from an IGLiveHaloCallControls object, either one at a time by
 * numeric key or all together into a map.
 */
package app.ui;

import com.dalnera.api.schemas.IGLiveHaloCallControls;

import java.util.AbstractMap;

public abstract class HaloControlsMapper {
    /**
     * Any key other than the three cases throws the exception from HashUtils3.
     */
    public static Boolean getControlFlag(final IGLiveHaloCallControls obj, final int n) {
        switch (n) {
            case 2005432981: {
                return obj.Cmn();
            }
            case 1603821756: {
                return obj.Cmh();
            }
            case -1335601553: {
                return obj.Cmi();
            }
            default: {
                throw HashUtils3.newUnexpectedValueException(n);
            }
        }
    }

    public static java.util.Map toControlsMap(final IGLiveHaloCallControls obj) {
        final AbstractMap map = CollectionUtils4.newLinkedHashMap();
        // Each flag is put as returned, so a null flag still appears as a key.
        map.put("tap_state_animation_enabled", obj.Cmh());
        map.put("tap_state_bottom_call_controls_enabled", obj.Cmi());
        return LayoutInflaterUtils.addEntry("tap_to_show_pill_enabled", obj.Cmn(), map);
    }
}
