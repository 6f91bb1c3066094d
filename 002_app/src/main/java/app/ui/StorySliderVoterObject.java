/*
 * Exposes a story slider voter from a hybrid model. Position and vote weight are read from the
 * tree on each call, while updateTree reads the voter's user data and stores it. Field mapping
 * lives in SliderVoterFields.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class StorySliderVoterObject extends HybridModelBase implements StorySliderVoterIntf {
    /**
     * Null until updateTree runs; getVoterData returns it without reading the tree.
     */
    public ChallengeItem voterData;

    public StorySliderVoterObject(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Integer getPosition() {
        return getOptionalIntValueByHashCode(3711);
    }

    @Override
    public final ChallengeItem getVoterData() {
        return this.voterData;
    }

    @Override
    public final Double getVoteWeight() {
        return getOptionalDoubleValueByHashCode(3625706);
    }

    @Override
    public final void updateTree(ParserContext context) {
        Preconditions.requireNonNull(context);
        // Replaces the stored user data on every call, using the same key as the quiz participant
        // model.
        this.voterData = FalcoMediaUtils.readUserFromTree(
            this, context, 3599307
        );
    }

    @Override
    public final Object getFieldValue(int fieldId) {
        return SliderVoterFields.getFieldValue(this, fieldId);
    }

    @Override
    public final String getTypeName() {
        return "XDTStorySliderVoterObject";
    }

    @Override
    public final Map buildFieldMap(MediaContext context) {
        return SliderVoterFields.buildFieldMap(context, this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater(MediaContext context) {
        Preconditions.requireNonNull(context);
        return MapFactory.newTreeUpdater(
            this, SliderVoterFields.buildFieldMap(context, this)
        );
    }
}
