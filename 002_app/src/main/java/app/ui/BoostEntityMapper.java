/*
 * Converts enum values into boost targets and into integer placement and surface codes by
 * switching on ordinals, so each mapping depends on the declared order of the source enum's
 * constants.
 */
package app.ui;

public abstract class BoostEntityMapper {

    /**
     * Maps a boost kind to its boost target, or null when there is none.
     */
    public static final BoostTarget toBoostTarget(BoostKind t) {
        // Ordinals 1 to 3 and 5 to 8 map to targets, while 0, 4 and any higher ordinal return
        // null; a null kind throws when ordinal() is called.
        switch (t.ordinal()) {
            case 1:
                return BoostTarget.ACCOUNT_LINK_TO_FB;
            case 2:
                return BoostTarget.BOOST_FEED_POST;
            case 3:
                return BoostTarget.BOOST_REEL;
            case 5:
                return BoostTarget.CROSSPOST_TO_FB_FEED_POST;
            case 6:
                return BoostTarget.CROSSPOST_TO_FB_REEL;
            case 7:
                return BoostTarget.CX_SEE_ALL;
            case 8:
                return BoostTarget.EDITS;
            default:
                return null;
        }
    }

    /**
     * Maps a placement kind to its placement code.
     */
    public static final Integer toPlacementCode(PlacementKind r) {
        // A null kind or any ordinal other than 1 or 3 falls through to the default code.
        if (r != null) {
            int i = r.ordinal();
            if (i == 1) {
                return Constants2.PRIMARY;
            }
            if (i == 3) {
                return Constants2.SECONDARY;
            }
        }
        return Constants2.DEFAULT;
    }

    /**
     * Maps a surface type to its surface code.
     */
    public static final Integer toSurfaceCode(SurfaceType s) {
        if (s != null) {
            int i = s.ordinal();
            // Ordinal 2 goes straight to the default code, as do null and every ordinal outside 1,
            // 3 and 4.
            if (i != 2) {
                if (i == 1) {
                    return Constants2.PRIMARY;
                }
                if (i == 3) {
                    return Constants2.TERTIARY;
                }
                if (i == 4) {
                    return Constants2.SECONDARY;
                }
            }
        }
        return Constants2.DEFAULT;
    }
}
