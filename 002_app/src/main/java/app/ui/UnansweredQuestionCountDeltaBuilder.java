/*
 * Builds the applicator for an unanswered question count update. It extracts a nested count
 * object, wraps it in a DataWrapper, and builds a DeltaInput from it with the payload's request
 * id. The applicator holding that input is then wrapped by wrapFenced.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class UnansweredQuestionCountDeltaBuilder implements DeltaApplicatorFactory {
    public UnansweredQuestionCountDeltaBuilder() {
    }

    @Override
    public final ApplicatorResult buildDeltaApplicator(DeltaPayload deltaPayload) {
        GraphQLData payloadData;
        // Only a null payload or a missing typed payload returns the null-delta error. The nested
        // count object is wrapped without a null check, so buildAssetFromId receives whatever
        // ETj_2 returned.
        if (deltaPayload == null || (payloadData = deltaPayload.innerData.ETd(-513826515, "THQnAUnansweredQuestionCountMessagingPayload")) == null) {
            return RenderUtils.createDeltaNullError("TextAppMessagingQnAUnansweredQuestionCountDeltaApplicatorBuilder");
        }
        GraphQLData countData = payloadData.ETj_2(1576791783);
        DataWrapper dataWrapper = new DataWrapper(countData);
        DeltaInput buildAssetFromId = RenderUtils.buildAssetFromId(dataWrapper, deltaPayload.getRequestId());
        TextAppMessagingQnAUnansweredQuestionCountDeltaApplicator textAppMessagingQnAUnansweredQuestionCountDeltaApplicator = new TextAppMessagingQnAUnansweredQuestionCountDeltaApplicator();
        textAppMessagingQnAUnansweredQuestionCountDeltaApplicator.delta = buildAssetFromId;
        return BinaryCodecUtils.wrapFenced(textAppMessagingQnAUnansweredQuestionCountDeltaApplicator);
    }

    public UnansweredQuestionCountDeltaBuilder(int i) {
    }
}
