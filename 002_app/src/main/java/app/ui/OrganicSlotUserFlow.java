/*
 * Shared config for reels_organic_slot_user_flow; its third argument is a one-element set holding
 * "reels", and its fourth is a one-element set of one long id.
 */
package app.ui;

import java.util.Collections;

public final class OrganicSlotUserFlow extends AbstractAssetConfig {
    public static final OrganicSlotUserFlow INSTANCE = new OrganicSlotUserFlow();

    public OrganicSlotUserFlow() {
        super(
            "reels_organic_slot_user_flow",
            _4eN.A00,
            Collections.singleton("reels"),
            Collections.singleton(6628568379L),
            44
        );
    }
}
