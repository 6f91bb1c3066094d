/*
 * Turns a messaging delta update into a question-count applicator, failing at each missing step.
 * Each of three checks returns an error naming the builder: no update, no question-count group,
 * and no thread ID. On success the model wrapper, the update's delta context and the thread ID
 * become the applicator's input, which is returned wrapped.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class UnansweredQuestionCountApplicatorBuilder implements DeltaApplicatorBuilder {
    public UnansweredQuestionCountApplicatorBuilder() {}

    @Override
    public final ApplicatorResult build(DeltaUpdate update) {
        if (update == null) {
            return RenderUtils.createDeltaNullError("TextAppMessagingQnAUnansweredQuestionCountDeltaApplicatorBuilder");
        }

        GraphQLData group = update.innerData.ETd(1822660636, "SlideUQPPQnAUnansweredQuestionCount");
        if (group == null) {
            return RenderUtils.createDeltaNullError("TextAppMessagingQnAUnansweredQuestionCountDeltaApplicatorBuilder");
        }

        GraphQLData model = group.ETj_2(502034339);
        PluginDataWrapper modelWrapper = new InterestDataModel(model);
        // The string read under this key is used as the thread ID, and its absence gives "Thread
        // ID is null".
        String modelId = modelWrapper.innerData.C51(-1562235024);

        if (modelId == null) {
            return ApplicatorResult.failure("Thread ID is null", "TextAppMessagingQnAUnansweredQuestionCountDeltaApplicatorBuilder");
        }

        // The input must be set on the applicator before wrapFenced hands it out.
        DeltaInput deltaInput = RenderUtils.buildAssetFromObject(modelWrapper, update.getDeltaContext(), modelId);
        QuestionCountDeltaApplicator deltaApplicatorBuilder = new QuestionCountDeltaApplicator();
        deltaApplicatorBuilder.input = deltaInput;

        return BinaryCodecUtils.wrapFenced(deltaApplicatorBuilder);
    }

    public UnansweredQuestionCountApplicatorBuilder(int i) {}
}
