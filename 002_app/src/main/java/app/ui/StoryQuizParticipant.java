/*
 * Exposes a story quiz participant from a hybrid model. Rank and position are read from the tree
 * on each call. The participant's user data is read once per updateTree and kept in a field. Field
 * mapping lives in QuizParticipantFields.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class StoryQuizParticipant extends HybridModelBase implements StoryQuizParticipantIntf {
    /**
     * Null until updateTree runs; getQuizParticipantData returns it as is, without reading the
     * tree.
     */
    public ChallengeItem quizParticipantData;

    public StoryQuizParticipant(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Integer getParticipantRank() {
        return getOptionalIntValueByHashCode(-1412808770);
    }

    @Override
    public final Object getFieldValue(int fieldId) {
        return QuizParticipantFields.getFieldValue(this, fieldId);
    }

    @Override
    public final Integer getPosition() {
        return getOptionalIntValueByHashCode(3711);
    }

    @Override
    public final ChallengeItem getQuizParticipantData() {
        return this.quizParticipantData;
    }

    @Override
    public final void updateTree(ParserContext context) {
        Preconditions.requireNonNull(context);
        // Each call replaces the stored user data with a fresh read from the tree under a fixed
        // key.
        this.quizParticipantData = FalcoMediaUtils.readUserFromTree(
            this, context, 3599307
        );
    }

    @Override
    public final String getTypeName() {
        return "XDTStoryQuizParticipantDict";
    }

    @Override
    public final Map buildFieldMap(MediaContext context) {
        return QuizParticipantFields.buildFieldMap(context, this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater(MediaContext context) {
        Preconditions.requireNonNull(context);
        return MapFactory.newTreeUpdater(
            this, QuizParticipantFields.buildFieldMap(context, this)
        );
    }
}
