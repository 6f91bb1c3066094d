/*
 * Packs many unrelated one-argument Kotlin lambdas into one class, and switchingField, fixed at
 * construction, picks which body invoke runs. Some bodies fill an AnimationBuilder with keyframes
 * and return Unit. Some pull keys, ids, sizes or preview URLs out of FeedItem3 carousel items, and
 * some return fixed or counter-based Delay values. Others build editor state, test boolean
 * conditions, or map several result types to a LoadResult. Only the load-state cases leave the
 * switch by break; every other case returns directly or throws.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CarouselActionFunction extends LambdaBase implements Function1 {
    /**
     * Read on every call and never reassigned, so one instance always runs the same body.
     */
    public final int switchingField;

    public CarouselActionFunction(int i) {
        super(1);
        this.switchingField = i;
    }

    @Override
    public final Object invoke(Object p1) {
        // Left unassigned here; each load-state case assigns it on every path that reaches its
        // break and throws on the rest. That satisfies Java's definite-assignment rule for the
        // code after the switch.
        LoadState loadState;
        // The constructor argument selects which lambda body runs.
        switch (switchingField) {
            // Case 0 covers the first half of the 1332 ms cycle, from 0 at 0 ms to 290 at 666 ms.
            // Case 1 is its mirror, holding 0 until 666 ms and reaching 290 at the end.
            case 0:
                AnimationBuilder elevateInfo = (AnimationBuilder) p1;
                elevateInfo.duration = 1332;
                elevateInfo.addKeyframe(Float.valueOf(0.0f), 0).easing = CarouselEasings.DEFAULT;
                elevateInfo.addKeyframe(Float.valueOf(290f), 666);
                return Unit.INSTANCE;
            case 1:
                AnimationBuilder animationBuilder = (AnimationBuilder) p1;
                animationBuilder.duration = 1332;
                animationBuilder.addKeyframe(Float.valueOf(0.0f), 666).easing = CarouselEasings.DEFAULT;
                // Reading duration after setting it puts this keyframe at 1332 ms, so changing the
                // duration above moves this keyframe too.
                animationBuilder.addKeyframe(Float.valueOf(290f), animationBuilder.duration);
                return Unit.INSTANCE;
            // Cases 2, 7 and 16 build keys from the item id with different prefixes, so keys for
            // the same item differ between these cases; for id 42, case 7 yields
            // "editor_carousel_42".
            case 2:
                FeedItem3 carouselModel = (FeedItem3) p1;
                return StringHelpers.concat("inline_composer_carousel_", carouselModel.getId());
            // Cases 3, 8 and 17 return the bare id as a string, with no prefix.
            case 3:
                FeedItem3 carouselModel2 = (FeedItem3) p1;
                return String.valueOf(carouselModel2.getId());
            // Cases 4, 6 and 18 pack width and height through SizeUtils.of; cases 5 and 9 return
            // the preview URL as is.
            case 4:
                FeedItem3 carouselModel3 = (FeedItem3) p1;
                return SizeUtils.of(carouselModel3.getWidth(), carouselModel3.getHeight());
            case 5:
                FeedItem3 carouselModel4 = (FeedItem3) p1;
                return carouselModel4.getPreviewUrl();
            case 6:
                FeedItem3 carouselModel5 = (FeedItem3) p1;
                return SizeUtils.of(carouselModel5.getWidth(), carouselModel5.getHeight());
            case 7:
                FeedItem3 carouselModel6 = (FeedItem3) p1;
                return StringHelpers.concat("editor_carousel_", carouselModel6.getId());
            case 8:
                FeedItem3 carouselModel7 = (FeedItem3) p1;
                return String.valueOf(carouselModel7.getId());
            case 9:
                FeedItem3 carouselModel8 = (FeedItem3) p1;
                return carouselModel8.getPreviewUrl();
            // Any ContentState2 is rebuilt with its list, anchor and label, with the two trailing
            // flags forced to false and true; every other state collapses to the ErrorState3
            // singleton.
            case 10:
                ThreadsUiState state = (ThreadsUiState) p1;
                if (state instanceof ContentState2) {
                    ContentState2 contentState2 = (ContentState2) state;
                    return ContentState2.create(contentState2.list, contentState2.anchor, contentState2.label, false, true);
                }
                return ErrorState3.INSTANCE;
            // Unlike case 10, a ContentState2 passes through untouched instead of being rebuilt.
            case 11:
                return p1 instanceof ContentState2 ? p1 : ErrorState3.INSTANCE;
            // A staircase over a total length of durationMs(24200): the value climbs 0, 1, 2, 3
            // and then steps back 3, 2, 1, 0. On the way up, the keyframe ending each hold carries
            // SPEC_1 and each overshoot 0.03 above the next step carries SPEC_3. For example, it
            // holds 1 from 3500 to 4300, reaches 2.03 at 5900 and settles at 2 by 7200. On the way
            // down, each hold ends with SPEC_0, rises 0.03 with SPEC_1, then falls a step.
            case 12:
                AnimationBuilder animationBuilder2 = (AnimationBuilder) p1;
                animationBuilder2.duration = TimingUtils.durationMs(24200);
                animationBuilder2.addKeyframe(Float.valueOf(0.0f), 0);
                animationBuilder2.addKeyframe(Float.valueOf(0.0f), TimingUtils.durationMs(800)).easing = AnimationSpecs.SPEC_1;
                animationBuilder2.addKeyframe(Float.valueOf(1.03f), TimingUtils.durationMs(2300)).easing = AnimationSpecs.SPEC_3;
                animationBuilder2.addKeyframe(Float.valueOf(1.0f), TimingUtils.durationMs(3500));
                animationBuilder2.addKeyframe(Float.valueOf(1.0f), TimingUtils.durationMs(4300)).easing = AnimationSpecs.SPEC_1;
                animationBuilder2.addKeyframe(Float.valueOf(2.03f), TimingUtils.durationMs(5900)).easing = AnimationSpecs.SPEC_3;
                animationBuilder2.addKeyframe(Float.valueOf(2.0f), TimingUtils.durationMs(7200));
                animationBuilder2.addKeyframe(Float.valueOf(2.0f), TimingUtils.durationMs(8100)).easing = AnimationSpecs.SPEC_1;
                animationBuilder2.addKeyframe(Float.valueOf(3.03f), TimingUtils.durationMs(9600)).easing = AnimationSpecs.SPEC_3;
                animationBuilder2.addKeyframe(Float.valueOf(3.0f), TimingUtils.durationMs(10600));
                animationBuilder2.addKeyframe(Float.valueOf(3.0f), TimingUtils.durationMs(13600)).easing = AnimationSpecs.SPEC_0;
                animationBuilder2.addKeyframe(Float.valueOf(3.03f), TimingUtils.durationMs(14500)).easing = AnimationSpecs.SPEC_1;
                animationBuilder2.addKeyframe(Float.valueOf(2.0f), TimingUtils.durationMs(16000));
                animationBuilder2.addKeyframe(Float.valueOf(2.0f), TimingUtils.durationMs(17100)).easing = AnimationSpecs.SPEC_0;
                animationBuilder2.addKeyframe(Float.valueOf(2.03f), TimingUtils.durationMs(18200)).easing = AnimationSpecs.SPEC_1;
                animationBuilder2.addKeyframe(Float.valueOf(1.0f), TimingUtils.durationMs(19800));
                animationBuilder2.addKeyframe(Float.valueOf(1.0f), TimingUtils.durationMs(20700)).easing = AnimationSpecs.SPEC_0;
                animationBuilder2.addKeyframe(Float.valueOf(1.03f), TimingUtils.durationMs(21800)).easing = AnimationSpecs.SPEC_1;
                animationBuilder2.addKeyframe(Float.valueOf(0.0f), TimingUtils.durationMs(23300));
                animationBuilder2.addKeyframe(Float.valueOf(0.0f), TimingUtils.durationMs(24200));
                return Unit.INSTANCE;
            // Four keyframes alternate in sign, with magnitude falling by 6 each time (24, 18, 12,
            // 6), at 80 ms intervals inside a 400 ms span.
            case 13:
                AnimationBuilder duration = (AnimationBuilder) p1;
                duration.duration = 400;
                duration.addKeyframe(Float.valueOf(-24f), 80);
                duration.addKeyframe(Float.valueOf(18f), 160);
                duration.addKeyframe(Float.valueOf(-12f), 240);
                duration.addKeyframe(Float.valueOf(6f), 320);
                return Unit.INSTANCE;
            // Cases 14, 15 and 21 return fixed Delay values rather than reading the shared counter
            // as the default case does.
            case 14:
                return new Delay(3L);
            case 15:
                return new Delay(6L);
            case 16:
                FeedItem3 carouselModel9 = (FeedItem3) p1;
                return StringHelpers.concat("composer_carousel_", carouselModel9.getId());
            case 17:
                FeedItem3 carouselModel10 = (FeedItem3) p1;
                return String.valueOf(carouselModel10.getId());
            case 18:
                FeedItem3 carouselModel11 = (FeedItem3) p1;
                return SizeUtils.of(carouselModel11.getWidth(), carouselModel11.getHeight());
            // True only when the upload has not failed and the message text is non-empty. A failed
            // record with text gives false, and so does a record in any other state with "" as its
            // text.
            case 19:
                return Boolean.valueOf((((DeliveryRecord) p1).state != UploadState5.UPLOAD_FAILED) && ((DeliveryRecord) p1).message.text.length() > 0);
            case 20:
                return ((DeliveryRecord) p1).message.text;
            case 21:
                return new Delay(6L);
            // Holds 1 until 3600 ms, eases down to 0 by 4000 ms and stays 0 to 7000 ms. Case 23
            // instead rises from 0 to 1 within the first 600 ms and then holds.
            case 22:
                AnimationBuilder playTime = (AnimationBuilder) p1;
                playTime.duration = 7000;
                playTime.addKeyframe(Float.valueOf(1.0f), 0);
                playTime.addKeyframe(Float.valueOf(1.0f), 3600).easing = Easings.EASE_5;
                playTime.addKeyframe(Float.valueOf(0.0f), 4000);
                playTime.addKeyframe(Float.valueOf(0.0f), 7000);
                return Unit.INSTANCE;
            case 23:
                AnimationBuilder fadeIn = (AnimationBuilder) p1;
                fadeIn.duration = 7000;
                fadeIn.addKeyframe(Float.valueOf(0.0f), 0).easing = Easings.EASE_5;
                fadeIn.addKeyframe(Float.valueOf(1.0f), 600);
                fadeIn.addKeyframe(Float.valueOf(1.0f), 7000);
                return Unit.INSTANCE;
            // Builds empty editor text with NoTimeout.VALUE as the second TextFieldValue argument
            // and a default typeahead state. It passes them with the incoming transcript to build,
            // along with 191 here and 255 in case 25.
            case 24:
                PodcastTranscript playTime2 = (PodcastTranscript) p1;
                String string = "";
                long intervalMillis = NoTimeout.VALUE;
                TextFieldValue textValue = new TextFieldValue(string, intervalMillis);
                Integer intervalMillis2 = Constants2.VALUE;
                EditorTypeaheadState typeahead = new EditorTypeaheadState(null, null, null, intervalMillis2, null, null, null, null, InitiatorFactory.DEFAULT, false, false, false, false);
                return PodcastTranscript.build(textValue, typeahead, playTime2, 191);
            case 25:
                PodcastTranscript playTime3 = (PodcastTranscript) p1;
                ContributorItem creator = playTime3.host;
                String string2;
                long intervalMillis3;
                // With a host the text starts with the mention; with no host it falls back to the
                // same empty text and NoTimeout.VALUE that case 24 uses.
                if (creator != null) {
                    String username = creator.username;
                    string2 = StringHelpers.concatString("@", username);
                    // Place the cursor right after the "@username" mention.
                    int cursor = username.length() + 1;
                    // For username "abc" this gives text "@abc" and a collapsed range of(4, 4).
                    intervalMillis3 = TextRangeFactory.of(cursor, cursor);
                } else {
                    string2 = "";
                    intervalMillis3 = NoTimeout.VALUE;
                }
                TextFieldValue textValue2 = new TextFieldValue(string2, intervalMillis3);
                Integer intervalMillis4 = Constants2.VALUE;
                EditorTypeaheadState typeahead2 = new EditorTypeaheadState(null, null, null, intervalMillis4, null, null, null, null, InitiatorFactory.DEFAULT, false, false, false, false);
                return PodcastTranscript.build(textValue2, typeahead2, playTime3, 255);
            case 27:
                return ((GifResult) p1).item.label;
            // True when the GIF has no alt text, whether null or the empty string.
            case 28:
                String altText = ((GifResult) p1).item.altText;
                return Boolean.valueOf(altText == null || altText.length() == 0);
            case 29:
                MetadataDescriptor description = (MetadataDescriptor) p1;
                return description.title;
            // Returns null when the item has no name; otherwise the name, status and verified flag
            // go into a descriptor whose other fields are null, false or the default initiator.
            case 30:
                FeedbackHubItem feedback = (FeedbackHubItem) p1;
                String feedbackName = feedback.name;
                if (feedbackName != null) {
                    return new MetadataDescriptor(feedback.status, null, feedbackName, null, null, null, null, InitiatorFactory.DEFAULT, feedback.verified, false);
                }
                return null;
            case 31:
                ScopedContext context = (ScopedContext) p1;
                return context.context.value;
            case 32:
                AnimationBuilder $receiver = (AnimationBuilder) p1;
                $receiver.duration = 3800;
                $receiver.addKeyframe(Float.valueOf(1.0f), 0).easing = Easings.EASE_1;
                $receiver.addKeyframe(Float.valueOf(1.0f), 1550).easing = Easings.EASE_1;
                $receiver.addKeyframe(Float.valueOf(0.01f), 1700).easing = Easings.EASE_1;
                $receiver.addKeyframe(Float.valueOf(0.01f), 3450).easing = Easings.EASE_1;
                $receiver.addKeyframe(Float.valueOf(1.2f), 3650).easing = Easings.EASE_1;
                $receiver.addKeyframe(Float.valueOf(1.0f), 3800);
                return Unit.INSTANCE;
            case 33:
                AnimationBuilder builder = (AnimationBuilder) p1;
                builder.duration = 3800;
                builder.addKeyframe(Float.valueOf(0.01f), 0).easing = Easings.EASE_1;
                builder.addKeyframe(Float.valueOf(0.01f), 1700).easing = Easings.EASE_1;
                builder.addKeyframe(Float.valueOf(1.15f), 1900).easing = Easings.EASE_1;
                builder.addKeyframe(Float.valueOf(1.0f), 2050).easing = Easings.EASE_1;
                builder.addKeyframe(Float.valueOf(1.0f), 3300).easing = Easings.EASE_1;
                builder.addKeyframe(Float.valueOf(0.01f), 3450).easing = Easings.EASE_1;
                builder.addKeyframe(Float.valueOf(0.01f), 3800);
                return Unit.INSTANCE;
            // Cases 41, 42, 44, 45 and 46 each map one family of result values to a LoadState. The
            // success type gives SUCCESS, the idle singleton gives EMPTY and the listed failure
            // singletons give FAILED. Any other value throws IllegalStateError.
            case 41:
                if (p1 instanceof QuestListModel) {
                    loadState = LoadState.SUCCESS;
                } else if (p1.equals(QuestIdle.INSTANCE)) {
                    loadState = LoadState.EMPTY;
                } else if (!p1.equals(QuestFailed.INSTANCE) && !p1.equals(QuestTimeout.INSTANCE)) {
                    throw new IllegalStateError(0);
                } else {
                    loadState = LoadState.FAILED;
                }
                break;
            case 42:
                if (p1 instanceof Loaded) {
                    loadState = LoadState.SUCCESS;
                } else if (p1.equals(Pending.INSTANCE)) {
                    loadState = LoadState.EMPTY;
                } else if (!p1.equals(Cancelled.INSTANCE) && !p1.equals(Expired.INSTANCE)) {
                    throw new IllegalStateError(0);
                } else {
                    loadState = LoadState.FAILED;
                }
                break;
            // Only the success type counts, so Pending, Cancelled and Expired all give false.
            case 43:
                return Boolean.valueOf(p1 instanceof Loaded);
            case 44:
                if (p1 instanceof Active) {
                    loadState = LoadState.SUCCESS;
                } else if (p1.equals(Paused.INSTANCE)) {
                    loadState = LoadState.EMPTY;
                } else if (!p1.equals(Stopped.INSTANCE) && !p1.equals(Closed.INSTANCE) && !p1.equals(Dismissed.INSTANCE)) {
                    throw new IllegalStateError(0);
                } else {
                    loadState = LoadState.FAILED;
                }
                break;
            case 45:
                ItemsResult itemsResult = (ItemsResult) p1;
                if (itemsResult instanceof ItemsPage) {
                    // A page counts as SUCCESS only if it has entries; an empty page is EMPTY,
                    // like ItemIdle. The ^ true negates isEmpty().
                    loadState = ((ItemsPage) itemsResult).entries.isEmpty() ^ true ? LoadState.SUCCESS : LoadState.EMPTY;
                } else if (itemsResult.equals(ItemIdle.INSTANCE)) {
                    loadState = LoadState.EMPTY;
                } else if (!itemsResult.equals(ItemFailed.INSTANCE) && !itemsResult.equals(ItemTimeout.INSTANCE) && !itemsResult.equals(ItemCancelled.INSTANCE)) {
                    throw new IllegalStateError(0);
                } else {
                    loadState = LoadState.FAILED;
                }
                break;
            case 46:
                if (p1 instanceof Refreshed) {
                    loadState = LoadState.SUCCESS;
                } else if (p1.equals(Unchanged.INSTANCE)) {
                    loadState = LoadState.EMPTY;
                } else if (!p1.equals(Errored.INSTANCE) && !p1.equals(Denied.INSTANCE) && !p1.equals(Aborted.INSTANCE)) {
                    throw new IllegalStateError(0);
                } else {
                    loadState = LoadState.FAILED;
                }
                break;
            case 48:
                // True when there is no snapshot or its holder has no ids.
                SnapshotHolder key = (SnapshotHolder) p1;
                ItemsSnapshot centralValue = key.snapshot;
                return Boolean.valueOf(centralValue == null || centralValue.holder.ids.isEmpty());
            case 49:
                // Same emptiness test as case 48, but it also requires offset 0. Offset 0 with a
                // null snapshot gives true, while offset 20 with no ids gives false.
                SnapshotPage centralValue2 = (SnapshotPage) p1;
                ItemsSnapshot centralValue3 = centralValue2.snapshot;
                return Boolean.valueOf((centralValue2.offset == 0) && (centralValue3 == null || centralValue3.holder.ids.isEmpty()));
            case 50:
                SnapshotCursor centralValue4 = (SnapshotCursor) p1;
                ItemsSnapshot centralValue5 = centralValue4.snapshot;
                return Boolean.valueOf((centralValue4.offset == 0) && (centralValue5 == null || centralValue5.holder.ids.isEmpty()));
            case 52:
                // Returns the listener's value for a fixed key from the current source, or null
                // when there is no current source; cases 56 and 57 repeat this lookup.
                AbstractFeedSource markerWithTag = ((ProductItem) p1).getSource().getCurrent();
                if (markerWithTag != null) {
                    return markerWithTag.listener.getValue(-1519460916);
                }
                return null;
            case 53:
                AbstractFeedSource markerWithTag2 = ((ProductItem) p1).getSource().getCurrent();
                // Only an actual TRUE flag yields true; a missing source or a null or false flag
                // yields false, since Boolean.TRUE.equals(null) is false.
                Boolean flag = markerWithTag2 != null ? markerWithTag2.listener.getFlag(1925730861) : null;
                return Boolean.valueOf(true).equals(flag);
            case 56:
                AbstractFeedSource markerWithTag3 = ((ProductItem) p1).getSource().getCurrent();
                if (markerWithTag3 != null) {
                    return markerWithTag3.listener.getValue(-1519460916);
                }
                return null;
            case 57:
                AbstractFeedSource markerWithTag4 = ((ProductItem) p1).getSource().getCurrent();
                if (markerWithTag4 != null) {
                    return markerWithTag4.listener.getValue(-1519460916);
                }
                return null;
            // Reached for every value not listed, including 26, 34 to 40, 47, 51, 54, 55, any
            // negative value and anything above 57. It reads the shared counter at call time, so
            // the Delay follows its current value. A counter of zero or less is rejected with the
            // exception from newIllegalArgument.
            default:
                int intervalMillis5 = SharedCounter.counter;
                if (intervalMillis5 <= 0) {
                    throw CollectionUtils4.newIllegalArgument(StringLookupTable.lookupString(9));
                }
                return new Delay(intervalMillis5);
        }
        // Only the load-state cases reach this point.
        LoadResult result = new LoadResult();
        result.state = loadState;
        return result;
    }
}
