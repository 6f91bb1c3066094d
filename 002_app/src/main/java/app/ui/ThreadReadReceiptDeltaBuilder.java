/*
 * Turns a delta frame carrying a read-receipt GraphQL field into a
 * ThreadReadReceiptDeltaApplicator. It reads the participant node, builds a ThreadReadReceipt
 * protobuf from the participant ID and watermark, and wraps it in a DeltaInput with the frame's
 * timestamp and two strings from the read-receipt model. A null frame, a missing read-receipt
 * field or a missing participant yields an ApplicatorFailure.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.messaging.protobufmodel.ThreadReadReceipt;

import redex.$StoreFenceHelper;

public final class ThreadReadReceiptDeltaBuilder implements DeltaApplicatorBuilder {
    public ThreadReadReceiptDeltaBuilder() {
    }

    @Override
    public final ProcessingOutcome apply(DeltaFrame frame) {
        GraphQLData fieldByName;
        ReadReceiptParticipantModel readReceiptParticipantModel;
        if (frame != null && (fieldByName = frame.innerData.ETd(-1284699435, "SlideUQPPReadReceipt")) != null) {
            GraphQLData nestedData = fieldByName.ETj_2(-804940786);
            ReadReceiptModel readReceiptModel = new ReadReceiptModel(nestedData);
            GraphQLData graphQLData = readReceiptModel.innerData;
            // A non-null BTy result is used directly, with NullSentinel turned into null. Only
            // when BTy returns null is the node read, wrapped and then passed to ER4 under the
            // same key and class, including when it is null.
            Object objectOfType = graphQLData.BTy(1928821903, readReceiptModel.getClass());
            if (objectOfType != null) {
                if (objectOfType == NullSentinel.INSTANCE) {
                    objectOfType = null;
                }
            } else {
                GraphQLData nodeObject = graphQLData.C54(1928821903);
                if (nodeObject != null) {
                    readReceiptParticipantModel = new ReadReceiptParticipantModel(nodeObject);
                } else {
                    readReceiptParticipantModel = null;
                }
                objectOfType = readReceiptParticipantModel;
                graphQLData.ER4(readReceiptModel.getClass(), readReceiptParticipantModel, 1928821903);
            }
            GraphQLModelBase participant = (GraphQLModelBase) objectOfType;
            if (participant != null) {
                ThreadReadReceiptBuilder builder = (ThreadReadReceiptBuilder) ThreadReadReceipt.DEFAULT_INSTANCE.createBuilder();
                Intrinsics.checkNotNull(builder);
                String stringObject = participant.innerData.C51(319892579);
                // A missing participant ID or watermark becomes an empty string, so the builder
                // never receives null.
                if (stringObject == null) {
                    stringObject = "";
                }
                builder.setParticipantFbid(stringObject);
                String stringObject2 = participant.innerData.C51(235498858);
                if (stringObject2 == null) {
                    stringObject2 = "";
                }
                builder.setWatermark(stringObject2);
                ProtoMessage receipt = builder.build();
                // A timestamp string that is not a number makes parseLong throw, and nothing here
                // catches it.
                long timestamp = Long.parseLong(frame.getTimestampString());
                String stringField = readReceiptModel.innerData.CPc(1930607596);
                String stringObject3 = readReceiptModel.innerData.C51(2078038526);
                DeltaInput input = new DeltaInput(null, null, receipt, stringField, "", stringObject3, timestamp, false);
                ThreadReadReceiptDeltaApplicator output = new ThreadReadReceiptDeltaApplicator();
                output.deltaInfo = input;
                // The volatile write after deltaInfo is assigned orders that store before the
                // applicator is returned in its holder.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return new FencedHolder(output);
            }
        }
        return new ApplicatorFailure(new Exception("Delta payload is null"), Constants2.ZERO, "BcnThreadReadReceiptDeltaApplicatorBuilder", "Delta payload is null");
    }

    /**
     * Has the same effect as the no-argument constructor; the argument is ignored.
     */
    public ThreadReadReceiptDeltaBuilder(int ignored) {
    }
}
