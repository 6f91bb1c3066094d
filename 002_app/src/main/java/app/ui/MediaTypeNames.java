/*
 * Classifies a model's media node as a type name, checked in order: live, story, story_highlights
 * or story_item when a matching node exists, otherwise media.
 */
package app.ui;

public abstract class MediaTypeNames {

    public static final String mediaTypeName(ItasModel model) {
        TreeNode4 data = model.innerData.prop(1463553748);
        Preconditions.requireNonNullValue(data);

        Boolean isLive = data.getBooleanValue(691621974);
        Boolean isLiveField = CollectionUtils4.getLiveFlag();
        // Calling equals on the flag makes a missing field compare false and fall through.
        if (isLiveField.equals(isLive)) {
            return "live";
        }

        if (ViewUtils.nodeFieldEquals(data, isLiveField, -966722636)) {
            return "story";
        }

        if (ActionBarBinder.hasNodeOfType(data, MiscUtils.newWrapper14S(21), 1825799301)) {
            ItasEligibilityPredicate predicate = new ItasEligibilityPredicate(4);
            // This check runs only inside the story-node branch, so story_highlights needs both
            // nodes.
            if (ActionBarBinder.hasNodeOfType(data, predicate, -195623645)) {
                return "story_highlights";
            }

            return "story_item";
        }

        return "media";
    }
}
