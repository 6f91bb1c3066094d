/*
 * Value model for one story quiz question with thirteen nullable final fields, set once in the
 * constructor and read through matching getters. Lookup by hash and the field map are delegated to
 * StoryQuizDictHelper. equals and hashCode cover every field, while getId returns only quizId.
 */
package app.ui;

import java.util.List;
import java.util.Map;

public final class StoryQuizDict extends BaseTreeModel implements QuizQuestion {
    public final Boolean allowMultiple;
    public final List choices;
    public final String correctAnswer;
    public final String explanation;
    public final String footer;
    public final String hint;
    public final String imageUrl;
    public final Integer questionIndex;
    public final String quizId;
    public final String prompt;
    public final Boolean shuffled;
    public final List tags;
    public final Integer timeLimit;

    /**
     * The parameter order differs from the field order: both Booleans come first, then both
     * Integers, then the seven Strings, then the two Lists. Swapping two arguments of the same
     * type, such as prompt and explanation, still compiles but stores wrong values.
     */
    public StoryQuizDict(Boolean allowMultiple, Boolean shuffled, Integer questionIndex, Integer timeLimit, String prompt, String explanation, String quizId, String correctAnswer, String hint, String imageUrl, String footer, List choices, List tags) {
        // The type name is fixed to XDTStoryQuizDict, whatever the arguments are.
        super("XDTStoryQuizDict");
        this.questionIndex = questionIndex;
        this.prompt = prompt;
        this.explanation = explanation;
        this.allowMultiple = allowMultiple;
        this.quizId = quizId;
        this.choices = choices;
        this.correctAnswer = correctAnswer;
        this.hint = hint;
        this.imageUrl = imageUrl;
        this.tags = tags;
        this.footer = footer;
        this.timeLimit = timeLimit;
        this.shuffled = shuffled;
    }

    @Override
    public final Object getValueByHash(int i) {
        // The helper receives this instance and looks up the field for the hash; unknown codes are
        // handled there.
        return StoryQuizDictHelper.getValueByHash(this, i);
    }

    @Override
    public final Integer getQuestionIndex() {
        return this.questionIndex;
    }

    @Override
    public final String getPrompt() {
        return this.prompt;
    }

    @Override
    public final String getExplanation() {
        return this.explanation;
    }

    @Override
    public final Boolean getAllowMultiple() {
        return this.allowMultiple;
    }

    @Override
    public final List getChoices() {
        return this.choices;
    }

    @Override
    public final String getCorrectAnswer() {
        return this.correctAnswer;
    }

    @Override
    public final String getHint() {
        return this.hint;
    }

    @Override
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public final List getTags() {
        return this.tags;
    }

    @Override
    public final String getFooter() {
        return this.footer;
    }

    @Override
    public final Integer getTimeLimit() {
        return this.timeLimit;
    }

    @Override
    public final Boolean getShuffled() {
        return this.shuffled;
    }

    @Override
    public final Map getFieldValues() {
        return StoryQuizDictHelper.getFieldValuesMap(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Every field is compared, lists included, through areEqual, so choices and tags count
            // as equal only if the lists themselves compare equal; the superclass type name is not
            // compared.
            return (obj instanceof StoryQuizDict) && ObjectChecks.areEqual(this.questionIndex, ((StoryQuizDict) obj).questionIndex) && ObjectChecks.areEqual(this.prompt, ((StoryQuizDict) obj).prompt) && ObjectChecks.areEqual(this.explanation, ((StoryQuizDict) obj).explanation) && ObjectChecks.areEqual(this.allowMultiple, ((StoryQuizDict) obj).allowMultiple) && ObjectChecks.areEqual(this.quizId, ((StoryQuizDict) obj).quizId) && ObjectChecks.areEqual(this.choices, ((StoryQuizDict) obj).choices) && ObjectChecks.areEqual(this.correctAnswer, ((StoryQuizDict) obj).correctAnswer) && ObjectChecks.areEqual(this.hint, ((StoryQuizDict) obj).hint) && ObjectChecks.areEqual(this.imageUrl, ((StoryQuizDict) obj).imageUrl) && ObjectChecks.areEqual(this.tags, ((StoryQuizDict) obj).tags) && ObjectChecks.areEqual(this.footer, ((StoryQuizDict) obj).footer) && ObjectChecks.areEqual(this.timeLimit, ((StoryQuizDict) obj).timeLimit) && ObjectChecks.areEqual(this.shuffled, ((StoryQuizDict) obj).shuffled);
        }
        return true;
    }

    @Override
    public final String getId() {
        // Two quizzes that share a quizId can still be unequal, because equals compares every
        // field.
        return this.quizId;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as equals: each running sum is multiplied by 31
        // before the next field's hash is added, and shuffled is added last without a multiplier.
        // Example: if only shuffled hashes to 1 the result is 1, and if only timeLimit hashes to 1
        // the result is 31. Larger values wrap on int overflow.
        return HashUtils.hashNullableValue(this.shuffled) + (((((((((((((((((((((((HashUtils.hashNullableObject(this.questionIndex) * 31) + HashUtils.hashNullableString(this.prompt)) * 31) + HashUtils.hashNullableString(this.explanation)) * 31) + HashUtils.hashNullableObject(this.allowMultiple)) * 31) + HashUtils.hashNullableString(this.quizId)) * 31) + HashUtils.hashNullableObject(this.choices)) * 31) + HashUtils.hashNullableString(this.correctAnswer)) * 31) + HashUtils.hashNullableString(this.hint)) * 31) + HashUtils.hashNullableString(this.imageUrl)) * 31) + HashUtils.hashNullableObject(this.tags)) * 31) + HashUtils.hashNullableString(this.footer)) * 31) + HashUtils.hashNullableObject(this.timeLimit)) * 31);
    }
}
