/*
 * Exposes two fields of a natively backed model, an earned-achievements count and a show flag,
 * each read by a fixed integer key. getFieldValue maps a key to the matching getter,
 * getFieldValues builds a map keyed by field name from the same getters, and createTreeUpdater
 * wraps that map in a tree updater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;

public final class ClipsAchievementsInfo extends HybridMapModelBase implements AchievementsInfo {
    @Override
    public final Object getFieldValue(int i) {
        if (i != -208443098) {
            if (i == -194438733) {
                return getNumEarnedAchievements();
            }
            // Any key other than the two handled above throws the exception built by
            // HashUtils3.unknownField.
            throw HashUtils3.unknownField(i);
        } else {
            return getShowAchievements();
        }
    }

    @Override
    public final Integer getNumEarnedAchievements() {
        return getOptionalIntValueByHashCode(-194438733);
    }

    @Override
    public final Boolean getShowAchievements() {
        return getOptionalBooleanValueByHashCode(-208443098);
    }

    public ClipsAchievementsInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final java.util.Map getFieldValues() {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        // The count goes in first and the show flag second, so a LinkedHashMap iterates in that
        // order.
        GraphQLModelHelpers.putIfNotNull("num_earned_achievements", getNumEarnedAchievements(), map);
        return ModelHelpers.copyUnmodifiableMap("show_achievements", getShowAchievements(), map);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Reading this field triggers class initialization
        TreeUpdaterJNI i = TreeUpdaterJNI.$redex_init_class;
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        // This rebuilds the map from getFieldValues inline rather than calling it, so a new field
        // must be added in both places.
        GraphQLModelHelpers.putIfNotNull("num_earned_achievements", getNumEarnedAchievements(), map);
        return ModelHelpers.newTreeUpdater(this, ModelHelpers.copyUnmodifiableMap("show_achievements", getShowAchievements(), map));
    }

    @Override
    public final String getTypeName() {
        return "XDTClipsAchievementsInfo";
    }
}
