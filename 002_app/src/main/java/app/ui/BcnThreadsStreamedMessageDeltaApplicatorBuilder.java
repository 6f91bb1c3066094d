/*
 * Same shape as the client-issued streamed-message builder, but it first parses the delta's
 * sequence id through NumberParser.toLongOrNull and FeatureList.toLongOrDefault and passes that id
 * into the DeltaInput. The outcome is marked pending only when the parsed id is -1, the value the
 * client-issued builder always passes. A null delta returns the null-delta error without the
 * pending mark.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.messaging.modularsync.media.repository.BcnMediaRepository;

public final class BcnThreadsStreamedMessageDeltaApplicatorBuilder implements DeltaApplicatorFactory {
    public BcnMediaRepository mediaRepository;
    public CacheLogger deltaSink;

    @Override
    public final ProcessingOutcome applyDelta(DeltaPayload payload) {
        ProcessingOutcome outcome;
        if (payload == null) {
            outcome = RenderUtils.createDeltaNullError("BcnThreadsStreamedMessageDeltaApplicatorBuilder");
        } else {
            // Parsed before the payload check, so the pending decision below also covers the
            // missing-payload and empty-otid failures.
            long sequenceId = FeatureList.toLongOrDefault(NumberParser.toLongOrNull(payload.getSequenceId()));
            GraphQLData streamedMessage = payload.innerData.ETd(164078493, "THThreadsStreamedMessageMessagingPayload");
            if (streamedMessage == null) {
                outcome = ProcessingOutcome.failure("Delta payload is null", "BcnThreadsStreamedMessageDeltaApplicatorBuilder");
            } else {
                GraphQLData messageData = streamedMessage.ETj_2(814852951);
                TreeModel model = new ModelWrapperFour(messageData);
                String otid = model.innerData.C51(3421632);
                if (otid == null || otid.length() == 0) {
                    outcome = ProcessingOutcome.failure("OTID is empty", "BcnThreadsStreamedMessageDeltaApplicatorBuilder");
                } else {
                    BcnMediaRepository bcnMediaRepository = this.mediaRepository;
                    // The sixth slot reads C51 again with the same key, so it holds the same value
                    // as otid.
                    DeltaInput deltaInput = new DeltaInput(null, null, model, RenderUtils.getTertiaryString(model), otid, model.innerData.C51(3421632), sequenceId, false);
                    CacheLogger bcnCacheRooter = this.deltaSink;
                    Preconditions.requireNonNull(bcnMediaRepository);
                    Preconditions.requirePresent(bcnCacheRooter);
                    DeltaApplicatorBuilder deltaApplicatorBuilder = new DeltaApplicatorBuilder();
                    deltaApplicatorBuilder.mediaRepository = bcnMediaRepository;
                    deltaApplicatorBuilder.deltaInput = deltaInput;
                    deltaApplicatorBuilder.deltaSink = bcnCacheRooter;
                    outcome = BinaryCodecUtils.wrapFenced(deltaApplicatorBuilder);
                }
            }
            // A delta whose sequence id parses to 42 returns unmarked, whereas one that yields -1
            // is returned with pending set.
            if (sequenceId == -1L) {
                outcome.pending = true;
                return outcome;
            }
        }
        return outcome;
    }
}
