/*
 * Read-only model of a reel's ranker scores. Thirty-three getRankerScore getters each read one
 * optional double by their own fixed key, and one more getter reads a ranker label string. The
 * class keeps no fields beyond CREATOR, so every call goes back to the native tree.
 * RankerScoresHelpers provides generic field access by key and the value map that the tree updater
 * is built from, while writeToParcel writes the whole tree and CREATOR, a RankerScoresCreator,
 * rebuilds it.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.PandoSimpleModel;
import X.ParcelableCreator;
import X.RankerScoresCreator;
import X.RankerScoresHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoReelRankerScores extends PandoSimpleModel implements ReelRankerScoresIntf {
    /**
     * Made with RankerScoresCreator rather than the GraphQLFloatReader factory; the argument is
     * specific to this class.
     */
    public static final ParcelableCreator CREATOR = new RankerScoresCreator(33);

    public ImmutablePandoReelRankerScores(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Double getRankerScore1() {
        // The boxed Double return type admits null, so callers comparing or summing scores must
        // null-check each one first.
        return getOptionalDoubleValueByHashCode(-441656042);
    }

    @Override
    public final Double getRankerScore2() {
        return getOptionalDoubleValueByHashCode(25463811);
    }

    @Override
    public final Double getRankerScore3() {
        return getOptionalDoubleValueByHashCode(1718483550);
    }

    @Override
    public final Double getRankerScore4() {
        return getOptionalDoubleValueByHashCode(1811364056);
    }

    @Override
    public final Double getRankerScore5() {
        return getOptionalDoubleValueByHashCode(-1634319260);
    }

    @Override
    public final Double getRankerScore6() {
        return getOptionalDoubleValueByHashCode(-1295021659);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Generic lookup by integer key goes through RankerScoresHelpers, separately from the
        // named getters around it.
        return RankerScoresHelpers.getFieldValue(this, i);
    }

    @Override
    public final Double getRankerScore7() {
        // Score getters are numbered by position only, and the keys follow no order, so find a
        // score by its getter rather than by key.
        return getOptionalDoubleValueByHashCode(3274);
    }

    @Override
    public final Double getRankerScore8() {
        return getOptionalDoubleValueByHashCode(53159689);
    }

    @Override
    public final Double getRankerScore9() {
        return getOptionalDoubleValueByHashCode(1219951579);
    }

    @Override
    public final Double getRankerScore10() {
        return getOptionalDoubleValueByHashCode(-158364362);
    }

    @Override
    public final Double getRankerScore11() {
        return getOptionalDoubleValueByHashCode(2056693846);
    }

    @Override
    public final Double getRankerScore12() {
        return getOptionalDoubleValueByHashCode(1530192006);
    }

    @Override
    public final Double getRankerScore13() {
        return getOptionalDoubleValueByHashCode(389580428);
    }

    @Override
    public final Double getRankerScore14() {
        return getOptionalDoubleValueByHashCode(-148253596);
    }

    @Override
    public final Double getRankerScore15() {
        return getOptionalDoubleValueByHashCode(815706769);
    }

    @Override
    public final Double getRankerScore16() {
        return getOptionalDoubleValueByHashCode(310524800);
    }

    @Override
    public final Double getRankerScore17() {
        return getOptionalDoubleValueByHashCode(1688054475);
    }

    @Override
    public final Double getRankerScore18() {
        return getOptionalDoubleValueByHashCode(-726904956);
    }

    @Override
    public final Double getRankerScore19() {
        return getOptionalDoubleValueByHashCode(-1593217219);
    }

    @Override
    public final Double getRankerScore20() {
        return getOptionalDoubleValueByHashCode(-593413269);
    }

    @Override
    public final Double getRankerScore21() {
        return getOptionalDoubleValueByHashCode(-1422211664);
    }

    @Override
    public final Double getRankerScore22() {
        return getOptionalDoubleValueByHashCode(-991600035);
    }

    @Override
    public final Double getRankerScore23() {
        return getOptionalDoubleValueByHashCode(106756103);
    }

    @Override
    public final Double getRankerScore24() {
        return getOptionalDoubleValueByHashCode(106812259);
    }

    @Override
    public final Double getRankerScore25() {
        return getOptionalDoubleValueByHashCode(266221962);
    }

    @Override
    public final Double getRankerScore26() {
        return getOptionalDoubleValueByHashCode(-980100998);
    }

    @Override
    public final Double getRankerScore27() {
        return getOptionalDoubleValueByHashCode(-1276589284);
    }

    @Override
    public final Double getRankerScore28() {
        return getOptionalDoubleValueByHashCode(188463574);
    }

    @Override
    public final Double getRankerScore29() {
        return getOptionalDoubleValueByHashCode(106966511);
    }

    @Override
    public final Double getRankerScore30() {
        return getOptionalDoubleValueByHashCode(3451187);
    }

    @Override
    public final String getRankerLabel() {
        // The only non-score field, read as a string by key and placed between scores 30 and 31.
        return getStringValueByHashCode(-233262383);
    }

    @Override
    public final Double getRankerScore31() {
        // Scores 31 to 33 come after the label but follow the same optional-double pattern as the
        // earlier scores.
        return getOptionalDoubleValueByHashCode(1135847804);
    }

    @Override
    public final Double getRankerScore32() {
        return getOptionalDoubleValueByHashCode(3767);
    }

    @Override
    public final Double getRankerScore33() {
        return getOptionalDoubleValueByHashCode(-220471158);
    }

    @Override
    public final Map getValueMap() {
        // Built by the helper from this object on each call, so the map reflects whatever scores
        // the tree holds at that moment.
        return RankerScoresHelpers.getValueMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // A new value map and a new updater are produced on each call.
        return GraphQLBooleanReader.createTreeUpdater(this, RankerScoresHelpers.getValueMap(this));
    }

    @Override
    public final int describeContents() {
        // Zero tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTReelRankerScores";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags are ignored, and the whole tree is written.
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
