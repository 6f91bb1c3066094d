/*
 * Maps the recorded enum ordinal of a target to one of three source names. A listed set of
 * ordinals gives the direct source, 72 to 75 give the shopping source, and every other ordinal
 * falls back to the stories source.
 */
package app.ui;

public abstract class ThreadSourceNamer {
    public static final String resolveSourceName(AvatarSectionTarget target) {
        switch (ComposeModifierHelpers.enumOrdinalRecorded(target)) {
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
            case 32:
            case 36:
            case 51:
            case 61:
            case 69:
            case 96:
            case 103:
            case 164:
            case 230:
            case 265:
            case 523:
            case 559:
            case 701:
                return "instagram_direct";
            case 72:
            case 73:
            case 74:
            case 75:
                return "instagram_shopping";
            default:
                return "instagram_stories";
        }
    }
}
