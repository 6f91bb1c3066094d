/*
 * Static helpers that merge a scored item's score, name and tag, read them by id and serialize
 * them. The merge builds a new model in which each non-null value of the second item replaces the
 * first item's value. The map writer emits score, name and tag in that order.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

import redex.$StoreFenceHelper;

public abstract class ClickToDirectAdsInfoHelper {

    /**
     * Example: first (score 0.5, name "a", tag null) and second (score null, name null, tag "t")
     * merge to 0.5, "a", "t".
     */
    public static NumericStringModel mergeClickToDirectAdsInfo(ScoredItem scoredItem, ScoredItem otherScoredItem) {
        Double score = scoredItem.getScore();
        String name = scoredItem.getName();
        String tag = scoredItem.getTag();
        if (otherScoredItem.getScore() != null) {
            score = otherScoredItem.getScore();
        }
        if (otherScoredItem.getName() != null) {
            name = otherScoredItem.getName();
        }
        if (otherScoredItem.getTag() != null) {
            tag = otherScoredItem.getTag();
        }
        NumericStringModel model = new NumericStringModel("XDTClickToDirectAdsInfo");
        model.score = score;
        model.name = name;
        model.tag = tag;
        // store fence so the fields are visible before the object is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }

    /**
     * Known ids return the raw getter value, which may be null. Unknown ids throw the error built
     * by ChangeTracker.unexpectedFieldError.
     */
    public static Object getClickToDirectField(ScoredItem scoredItem, int i) {
        if (i == -1335341622) {
            return scoredItem.getName();
        }
        if (i == -475790326) {
            return scoredItem.getScore();
        }
        if (i == 1389545506) {
            return scoredItem.getTag();
        }
        throw ChangeTracker.unexpectedFieldError(i);
    }

    public static Map<String, Object> toClickToDirectMap(ScoredItem scoredItem) {
        LinkedHashMap linkedHashMap = ComposerUtils.newLinkedHashMap();
        JsonMapHelper.putIfNotNull(ArgKeyTable.lookupString(281), scoredItem.getScore(), linkedHashMap);
        JsonMapHelper.putIfNotNull(ArgKeyTable.lookupString(282), scoredItem.getName(), linkedHashMap);
        return MapFactory.copyUnmodifiableMap(ParamKeys.getKey(2), scoredItem.getTag(), linkedHashMap);
    }
}
