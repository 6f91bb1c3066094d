/*
 * Builds and remembers a TimingBundle from the current theme tokens, the theme slot and a long
 * value read from a composition local. A new bundle is built only when that long value, the tokens
 * or the slot change, or the slot is empty. Otherwise the remembered instance is returned. The
 * bundle pairs a NetworkTimingMetrics copied from the tokens with a StageTimingsImpl copied from
 * the slot. Both trace start/end pairs are nested and closed in reverse order.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class ThreadStateBuilder {
    public static final TimingBundle buildThreadState(Composer composer) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-1485395278);
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(874592708);
        }
        ThemeTokensA themeTokensBuildTokens = ThemeProvider2.getTokens(composer);
        ThemeSlot themeSlotBuildSlot = ThemeProvider2.getSlot(composer);
        LocalKey localKeyKey = ChoiceTextStyleKey.KEY;
        // The cast requires the composer to be a ComposerImpl, since both the local read and
        // recordValue go through it.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        long j = ((ColorValue3) CompositionLocalConsumer.read(localKeyKey, composerImpl)).value;
        boolean zChangedLongState = ImageUrlFactory.changedLongState(composer, j, CollectionUtils4.changedTokens(composer, themeTokensBuildTokens, themeSlotBuildSlot));
        Object rememberedValue = composer.rememberedValue();
        if (zChangedLongState || rememberedValue == EmptyMarker19.EMPTY) {
            Preconditions.requireNonNull(themeTokensBuildTokens);
            NetworkTimingMetrics networkTimingMetrics = new NetworkTimingMetrics();
            networkTimingMetrics.extraTimings = themeTokensBuildTokens;
            // The field names don't line up: encode becomes totalDurationMs, decode becomes
            // startTimeMs, and playBack becomes decodeDurationMs.
            networkTimingMetrics.totalDurationMs = themeTokensBuildTokens.encodeDurationMs;
            networkTimingMetrics.startTimeMs = themeTokensBuildTokens.decodeDurationMs;
            long j2 = themeTokensBuildTokens.fetchDurationMs;
            networkTimingMetrics.queueDurationMs = j2;
            networkTimingMetrics.decodeDurationMs = themeTokensBuildTokens.playBackDurationMs;
            networkTimingMetrics.transformDurationMs = j;
            // The fetch duration is checked with checkPositive before it is also stored as
            // fetchDurationMs. j2 fills both the queue and the fetch fields.
            ColorConverter.checkPositive(j2);
            networkTimingMetrics.encodeDurationMs = themeTokensBuildTokens.contentTagEncodeDuration;
            networkTimingMetrics.fetchDurationMs = j2;
            // A volatile write after each object is filled orders the plain field stores above it
            // before later reads of the object.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            Preconditions.requireNonNull(themeSlotBuildSlot);
            StageTimingsImpl stageTimingsImpl = new StageTimingsImpl();
            stageTimingsImpl.stageOrder = themeSlotBuildSlot;
            stageTimingsImpl.postprocessStage = themeSlotBuildSlot.postprocessStage;
            stageTimingsImpl.placeholderStage = themeSlotBuildSlot.placeholderStage;
            stageTimingsImpl.encodeStage = themeSlotBuildSlot.encodeStage;
            stageTimingsImpl.decodeStage = themeSlotBuildSlot.decodeStage;
            stageTimingsImpl.resizeStage = themeSlotBuildSlot.resizeStage;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            TimingBundle timingBundle = new TimingBundle();
            timingBundle.timings = networkTimingMetrics;
            timingBundle.stageTimings = stageTimingsImpl;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            rememberedValue = timingBundle;
            // The new bundle is recorded in the slot, so later calls with unchanged inputs return
            // this same instance.
            composerImpl.recordValue(rememberedValue);
        }
        TimingBundle timingBundle2 = (TimingBundle) rememberedValue;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(412641413);
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-746086627);
        }
        return timingBundle2;
    }
}
