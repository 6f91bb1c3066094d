/*
 * Applies a thread image change carried by a delta to the matching thread's session state.
 * applyThreadImageDelta looks up the payload entry for the delta's thread, builds a ThreadImage
 * from the image source's plugin data, stores it on that state and returns the state wrapped in a
 * one-session FencedHolder. Each missing link in that chain returns an ApplicatorError carrying
 * the applicator name instead. createThreadKey and applyThreadImageDelta dereference the
 * threadImageDelta field, so it must be assigned before they run.
 */
package app.ui;

import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.messaging.protobufmodel.ThreadImage;

import java.util.Collections;
import java.util.List;

/**
 * Applicator for the delta that contains a thread's image change.
 */
public final class ThreadImageDeltaApplicator extends DeltaApplicator {

    /**
     * Public and mutable; the source of the thread ID, timestamp and image source used below.
     */
    public DeltaInput threadImageDelta;

    @Override
    public final String getApplicatorName() {
        // The same string is repeated as the source name in each ApplicatorError below.
        return "BcnThreadImageChangeDeltaApplicator";
    }

    @Override
    public final DeltaSource getDeltaMetadata() {
        return threadImageDelta;
    }

    @Override
    public final ThreadKey createThreadKey() {
        DeltaInput delta = threadImageDelta;
        // The key combines the delta's timestamp and thread ID.
        return new FeatureKey2(delta.timestampMs, delta.threadId, false);
    }

    @Override
    public final ProcessingOutcome applyThreadImageDelta(DeltaPayload payload, String threadId) {
        // Guard chain: payload, the payload entry for the delta's thread, its session state, then
        // the delta's image source; the first null ends the method with an ApplicatorError.
        if (payload != null) {
            DeltaEntry2 entry = (DeltaEntry2) payload.deltaEntries.get(threadImageDelta.threadId);
            if (entry != null) {
                SessionState5 sessionState = (SessionState5) entry.data;
                if (sessionState != null) {
                    ThreadImageModel imageSource = (ThreadImageModel) threadImageDelta.imageSource;
                    if (imageSource != null) {
                        PluginDataWrapper graphQLData = imageSource.getPluginData();
                        ThreadImage threadImage = null;
                        // Without plugin data, threadImage stays null and is still stored below,
                        // which clears any image previously on the session state.
                        if (graphQLData != null) {
                            ThreadImageBuilder builder =
                                    (ThreadImageBuilder) ThreadImage.DEFAULT_INSTANCE.newBuilder();
                            Preconditions.checkNotNull(builder);

                            // Both numeric fields are stored on the builder as strings through
                            // String.valueOf.
                            builder.setIdValue(String.valueOf(graphQLData.innerData.B0t(-1221029593)));

                            builder.setTimeValue(String.valueOf(graphQLData.innerData.B0t(113126854)));

                            String stringField = graphQLData.innerData.C51(116076);
                            // Name and URL are set only when present, so a missing one keeps the
                            // builder's default.
                            if (stringField != null) {
                                builder.setName(stringField);
                            }

                            String stringField2 = imageSource.innerData.C51(-514168158);
                            if (stringField2 != null) {
                                builder.setUrl(stringField2);
                            }

                            Collections.unmodifiableList(
                                    ((ThreadImage) builder.message).gradientColor_);
                            ImmutableList listField =
                                    imageSource.innerData.CPR(1491705684);
                            // Unlike name and URL, the gradient color list is required and goes
                            // through Preconditions.requireNonNullValue before it is set.
                            Preconditions.requireNonNullValue(listField);
                            builder.setGradientColors(listField);

                            threadImage = (ThreadImage) builder.build();
                        }
                        sessionState.threadImage = threadImage;
                        // The updated state is wrapped in a processing session and returned as a
                        // single-element list inside a FencedHolder.
                        DeltaProcessingSession session =
                                BinaryCodecUtils.createSession(threadImageDelta, sessionState);
                        List singletonList = Collections.singletonList(session);
                        return new FencedHolder(singletonList);
                    } else {
                        return new ApplicatorError(
                                "BcnThreadImageChangeDeltaApplicator",
                                Constants2.DEFAULT_CODE,
                                "Delta payload is null");
                    }
                } else {
                    return new ApplicatorError(
                            "BcnThreadImageChangeDeltaApplicator",
                            Constants2.DEFAULT_CODE,
                            "Thread ID is null");
                }
            } else {
                return new ApplicatorError(
                        "BcnThreadImageChangeDeltaApplicator",
                        Constants2.DEFAULT_CODE,
                        "Thread ID is null");
            }
        } else {
            return new ApplicatorError(
                    "BcnThreadImageChangeDeltaApplicator",
                    Constants2.DEFAULT_CODE,
                    "Thread ID is null");
        }
    }
}
