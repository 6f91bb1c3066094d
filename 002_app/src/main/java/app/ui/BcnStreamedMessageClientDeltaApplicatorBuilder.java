/*
 * Builds a DeltaApplicatorBuilder for a client-issued streamed message. applyDelta extracts the
 * streamed-message payload, wraps its message data in ModelWrapperFour, and requires a non-empty
 * C51 value (the otid). It then combines that value with the injected mediaRepository and
 * deltaSink. No sequence id is read from the delta; -1 is passed instead. Every outcome, success
 * or failure, is returned with pending set.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.messaging.modularsync.media.repository.BcnMediaRepository;

public final class BcnStreamedMessageClientDeltaApplicatorBuilder implements DeltaApplicatorFactory {
    /**
     * Must be set before applyDelta reaches the success path, where Preconditions checks it;
     * failure paths never read it.
     */
    public BcnMediaRepository mediaRepository;
    /**
     * Checked through Preconditions.requirePresent on the success path, then handed to the builder
     * as its deltaSink.
     */
    public CacheLogger deltaSink;

    @Override
    public final ProcessingOutcome applyDelta(DeltaPayload payload) {
        ProcessingOutcome outcome;
        if (payload == null) {
            outcome = ProcessingOutcome.failure("Delta payload is null", "BcnStreamedMessageClientDeltaApplicatorBuilder");
        } else {
            GraphQLData thStreamedMessage = payload.innerData.ETd(164078493, "THThreadsStreamedMessageMessagingPayload");
            if (thStreamedMessage == null) {
                outcome = ProcessingOutcome.failure("client-issued streamed-message envelope parsing not yet wired under threads-android codegen", "BcnStreamedMessageClientDeltaApplicatorBuilder");
            } else {
                GraphQLData messageData = thStreamedMessage.ETj_2(814852951);
                TreeModel model = new ModelWrapperFour(messageData);
                String otid = model.innerData.C51(3421632);
                // Both null and "" count as empty, while any id of one or more characters passes.
                if (otid == null || otid.length() == 0) {
                    outcome = ProcessingOutcome.failure("OTID is empty", "BcnStreamedMessageClientDeltaApplicatorBuilder");
                } else {
                    BcnMediaRepository bcnMediaRepository = this.mediaRepository;
                    // The otid fills both the fifth and sixth slots, and -1L is passed as the
                    // sequence id because this path does not read one from the delta.
                    DeltaInput deltaInput = new DeltaInput(null, null, model, RenderUtils.getTertiaryString(model), otid, otid, -1L, false);
                    CacheLogger bcnCacheRooter = this.deltaSink;
                    // These checks run after the DeltaInput is built but before the builder is
                    // created, so a missing repository or sink stops the call here with nothing
                    // built.
                    Preconditions.requireNonNull(bcnMediaRepository);
                    Preconditions.requirePresent(bcnCacheRooter);
                    DeltaApplicatorBuilder deltaApplicatorBuilder = new DeltaApplicatorBuilder();
                    deltaApplicatorBuilder.mediaRepository = bcnMediaRepository;
                    deltaApplicatorBuilder.deltaInput = deltaInput;
                    deltaApplicatorBuilder.deltaSink = bcnCacheRooter;
                    outcome = BinaryCodecUtils.wrapFenced(deltaApplicatorBuilder);
                }
            }
        }
        // Set after every branch, including the null-delta failure, so callers always see this
        // outcome as pending.
        outcome.pending = true;
        return outcome;
    }
}
