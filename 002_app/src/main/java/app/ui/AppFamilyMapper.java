/*
 * Maps an app kind to its app family by ordinal, with fall-through cases grouping several kinds
 * under one family.
 */
package app.ui;

public abstract class AppFamilyMapper {
    public static final AppFamily toAppFamily(AppKind kind) {
        // A null kind is rejected here, before its ordinal is read.
        Preconditions.requireNonNull(kind);
        switch (kind.ordinal()) {
            case 0:

            case 1:

            case 3:

            case 4:
                return AppFamily.FACEBOOK;
            case 2:
                return AppFamily.FBLITE;
            case 5:

            case 6:
                return AppFamily.INSTAGRAM;
            case 7:
                return AppFamily.IGLITE;
            case 8:
                return AppFamily.THREADS;
            case 10:

            case 11:
                return AppFamily.MESSENGER;
            case 12:
                return AppFamily.OCULUS;
            case 13:

            case 14:
                return AppFamily.MWA;
            case 15:

            case 16:
                return AppFamily.VIBES;
            case 17:

            case 18:
                return AppFamily.HATCH;
            // Ordinal 9 and any ordinal above 18 have no family, so callers get null instead of an
            // exception.
            default:
                return null;
        }
    }
}
