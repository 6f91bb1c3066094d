/*
 * Renders an animated skip section and logs clicks on it. renderSkipSection sets up a box and lets
 * z drive AnimatedContent over SkipTombstoneContent, using enter and exit specs built on the
 * default easing. It then registers a restart lambda with the same arguments.
 * logSkipTombstoneClick looks up the media for an id and, when the media is found and the event is
 * sampled, sends one analytics event. That event carries the parsed numeric id, the media and
 * tracking fields, the click type and the page type.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public abstract class SkipTombstoneSection {
    public static final void renderSkipSection(Composer composer, Modifier3 modifier3, SkipTombstoneArgs args,
            String str, Function0 function0, Function0 function02, int i, boolean z) {
        Preconditions.requireNonNullValue(modifier3);
        CollectionUtils4.requireAll(function0, function02, args);
        composer.startRestartGroup(1147775290);
        // Bit flags recording which parameters changed since the last composition.
        int i2;
        // Slot bits: 6 is z, 0x30 the modifier, 0x180 function0, 0xc00 function02, 0x6000 args and
        // 0x30000 str. A changed argument contributes 4 in its slot and an unchanged one 2; for
        // str that is 4 << 15 = 131072 or 2 << 15 = 65536.
        if ((i & 6) == 0) {
            i2 = (composer.changedBoolean(z) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= ChangedFlags.changedBits1(composer, modifier3);
        }
        if ((i & 0x180) == 0) {
            i2 |= ChangedFlags.changedBits2(composer, function0);
        }
        if ((i & 0xc00) == 0) {
            i2 |= CollectionUtils4.boolToInt(composer.changedInstance(function02) ? 1 : 0);
        }
        if ((i & 0x6000) == 0) {
            i2 |= ChangedFlags.changedBits4(composer, args);
        }
        if ((0x30000 & i) == 0) {
            i2 |= composer.changed(str) ? 131072 : 65536;
        }
        // 74898 is 0x12492, the value at which every slot holds 2 and bit 0 is clear. Masking with
        // 0x12493 keeps exactly those bits; the comparison result goes to shouldExecute, and a
        // false return takes the skipToGroupEnd branch.
        if (CollectionUtils4.shouldExecute(composer, i2, CollectionUtils4.differs(0x12493 & i2, 74898))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(379998570);
            }
            Modifier3 padded = PaddingModifierKt.withOptionalPadding(modifier3, 0.0F, false);
            MeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(AlignmentConstants.boxAlignment, false);
            int compositeKeyHash = CompositionLocals2.compositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, padded);
            Function0 function03 = ComposeLambdas.EMPTY;
            // Without an applier no node can be created, so the call fails here before initNode
            // runs.
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidComposition();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setComposeFactory(composer, composerImpl, function03);
            NodeUpdater.initNode(composer, boxMeasurePolicy, localMap, materialized, compositeKeyHash);
            EasingCurve easing = AnimationSpecs.defaultEasing;
            // The content lambda captures args, both callbacks and str. z is passed last as the
            // value the animation follows.
            AnimatedContent.animateContent(AnimateSpecHelper.enterTransition(new AnimationSpec(easing, 200, 0)),
                    AnimateSpecHelper.exitTransition(new AnimationSpec(easing, 200, 0)), composer,
                    ComposableLambdaFactory.composableLambda(composer,
                            new SkipTombstoneContent(args, function0, function02, str, 3), -1522442856),
                    i2 & 0xe | 0x30d80, z);
            if (ComposerTracing.shouldTraceEnd(composerImpl)) {
                ComposerTracing.traceEventEnd(1149496912);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block reruns the function with the captured modifier, args, callbacks,
            // str, flags and z.
            endRestartGroup.block = new SkipTombstoneRestart(modifier3, args, function0, function02, str, i, 0, z);
        }
    }

    public static final void logSkipTombstoneClick(SkipTombstoneArgs args, Integer num, String str) {
        UserSession userSession = args.userSession;
        // When no media matches the id, nothing is logged.
        MediaItem12 media = CollectionUtils4.findMedia(userSession, str);
        if (media != null) {
            AdClickContext adClickContext = args.module;
            AnalyticsEvent3 newEvent = EventLoggerFactory.create(adClickContext, userSession)
                    .newEvent("threads_delayed_skip_tombstone_click");
            // Fields are gathered and the event is sent only when the event is sampled.
            if (newEvent.isSampled()) {
                Preconditions.checkNotNull(adClickContext);
                AdsLoggingInfo loggingInfo = AdsLoggingInfoBuilder.create(userSession, media, adClickContext,
                        "threads_delayed_skip_tombstone_click").build();
                String text = new BadgeTextModel(media).getText();
                Number number;
                long adId;
                // Example: badge text "123" logs an ad_id of 123, while null text or a null parse
                // result logs 0.
                if (text != null && (number = NumberParser.parseOrNull(text, 10)) != null) {
                    adId = number.longValue();
                } else {
                    adId = 0L;
                }
                newEvent.putLong("ad_id", adId);
                ModuleInfo.addLoggingInfo(newEvent, adClickContext, loggingInfo,
                        AdEventFields.withMediaInfo(newEvent, userSession, media,
                                TrackingTokens.resolve(media.getStringOrDefault(-1786934522, "itas-android"),
                                        adClickContext)));
                // click_type is "dismiss" for num 0 and a resource string for any other value. num
                // must not be null, because intValue is called on it.
                newEvent.putString("click_type", num.intValue() != 0 ? ResourceStrings.getString(61) : "dismiss");
                newEvent.putValue(PageType.PAGE_INSTAGRAM_STREAM, "page_type");
                newEvent.log();
            }
        }
    }
}
