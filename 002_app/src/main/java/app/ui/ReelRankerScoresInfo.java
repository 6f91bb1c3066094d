/*
 * Typed view over a hybrid map model that exposes an id string and a ranker scores subtree, each
 * read by a fixed integer key.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoReelRankerScores;
import com.dalnera.api.schemas.ReelRankerScoresIntf;

import java.util.LinkedHashMap;

public final class ReelRankerScoresInfo extends HybridMapModelBase implements ReelRankerScoresInfoIntf {

    public ReelRankerScoresInfo(HybridData data) {
        super(data);
    }

    @Override
    public final String getId() {
        return getStringValueByHashCode(3355);
    }

    @Override
    public final ReelRankerScoresIntf getRankerScores() {
        return (ReelRankerScoresIntf) getTreeValueByHashCode(1647967559, ImmutablePandoReelRankerScores.class);
    }

    /**
     * Builds an ordered map, adding "id" only when it is present, then lets putUnlockedEntry add
     * the scores under "ranker_scores" and return the map.
     */
    @Override
    public final java.util.Map getFieldValues() {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("id", getId(), map);
        return ParcelListReader.putUnlockedEntry(getRankerScores(), "ranker_scores", map);
    }

    /**
     * Accepts only the two keys the getters use; any other index throws the result of
     * HashUtils3.unknownField.
     */
    @Override
    public final Object getField(int index) {
        if (index == 3355) {
            return getId();
        }
        if (index != 1647967559) {
            throw HashUtils3.unknownField(index);
        }
        return getRankerScores();
    }

    @Override
    public final String getTypeName() {
        return "XDTReelRankerScoresInfo";
    }

    /**
     * Rebuilds the same map as getFieldValues and passes it, with this model, to
     * ModelHelpers.newTreeUpdater, so both must change together when fields are added.
     */
    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("id", getId(), map);
        return ModelHelpers.newTreeUpdater(this, ParcelListReader.putUnlockedEntry(getRankerScores(), "ranker_scores", map));
    }
}
