/*
 * Maps a composer tool type to one of seven action category constants by switching on the enum's
 * ordinal. The result therefore depends on the enum's declaration order, and reordering or
 * inserting constants silently changes the mapping.
 */
package app.ui;

public abstract class ActionCategoryMapper {
    public static final Integer categoryFor(ComposerToolType composerToolType) {
        switch (composerToolType.ordinal()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 16:
            case 18:
                // These eleven ordinals have no category and yield null, so callers must handle a
                // null result.
                return null;
            case 4:
                return Constants2.CATEGORY_1;
            case 5:
                return Constants2.CATEGORY_2;
            case 11:
            case 12:
                return Constants2.CATEGORY_3;
            case 13:
                return Constants2.CATEGORY_4;
            case 14:
                return Constants2.CATEGORY_5;
            case 15:
            case 20:
                return Constants2.CATEGORY_6;
            case 17:
            case 19:
                return Constants2.CATEGORY_7;
            // Any ordinal above 20 lands here and throws; ordinals 11 and 12, for example, both
            // map to CATEGORY_3.
            default:
                throw SharedUtils.noWhenBranch();
        }
    }
}
