/*
 * Runs one of several small callbacks, chosen by the integer tag, over the argument passed to
 * invoke and two captured values, firstArg and secondArg. Some tags push a laid-out text into a
 * MutableState, and others build UI models such as chip columns or a grayscale static map view.
 * Others filter a text field down to digits, cap a string at 600 code points, add upload fields to
 * a logging event, start a preview playback, or build a label for a list index. The types that
 * invoke casts firstArg and secondArg to depend on the tag, so each constructor must be given
 * values in the layout its tag expects.
 */
package app.ui;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import androidx.compose.runtime.MutableState;

import com.facebook.android.maps.StaticMapView$StaticMapOptions;
import com.dalnera.common.gallery.Medium;
import com.dalnera.model.mediasize.ImageInfo;

import instagram.features.creation.capture.quickcapture.thirdpartymedia.GiphyClipsBrowserFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionLambda17 extends LambdaBase implements Function1 {
    public final int tag;
    /**
     * Its type depends on the tag: a MutableState for tags 1–3 and 5–7, an AnnotatedText for tag
     * 8, a PendingMedia's companion model for tag 9, the leading item for tag 10, and a prefix for
     * tag 14.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Stores the arguments exactly as given, with no checks. A value of the wrong type for the tag
     * only fails later, as a ClassCastException inside invoke.
     */
    public ActionLambda17(int tag, Object firstArg, Object secondArg) {
        super(1);
        this.tag = tag;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Arranges the state and the text to match the casts in invoke. Tags 1, 3, 5, 6 and 7 get the
     * state in firstArg and the text in secondArg. Every other tag gets them swapped, so tag 8
     * finds its text in firstArg and its state in secondArg.
     */
    public ActionLambda17(MutableState state, AnnotatedText text, int tag) {
        super(1);
        this.tag = tag;
        if (tag != 1) {
            if (tag == 3) {
                this.secondArg = text;
                this.firstArg = state;
                return;
            }
            if (tag != 5 && tag != 6 && tag != 7) {
                this.secondArg = state;
                this.firstArg = text;
                return;
            } else {
                this.firstArg = state;
                this.secondArg = text;
                return;
            }
        }
        this.firstArg = state;
        this.secondArg = text;
    }

    /**
     * Counts the digit characters in the text as cut at i by truncateAt, which maps a raw cursor
     * offset to an offset in the digits-only string. If truncateAt keeps the first i characters,
     * then "a1b2c3" at offset 4 gives 2.
     */
    public static final int countDigitsAt(TextInputValue inputValue, int i) {
        String text = StringTruncator.truncateAt(inputValue.annotatedText.text, i);
        int i2 = 0;
        int i3 = 0;
        while (i2 < text.length()) {
            if (CharUtil.digitValue(text.charAt(i2)) != null) {
                i3++;
            }
            i2++;
        }
        return i3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.tag) {
            // Adds a chip for each non-null item, so two nulls give an empty column. The first
            // chip uses LEFT, RIGHT, RIGHT in its three slots, and the second uses LEFT, LEFT,
            // RIGHT with a padding modifier of 12.0.
            case 0: {
                ChipItem chipItem = (ChipItem) this.firstArg;
                ChipItem chipItem2 = (ChipItem) this.secondArg;
                DefaultCoordinator defaultCoordinator = Modifier2.Centre;
                ArrayList chips = CollectionUtils4.newArrayList();
                if (chipItem != null) {
                    CharSequence charSequence = chipItem.mActionButton;
                    Integer num = Constants2.LEFT;
                    Integer num2 = Constants2.RIGHT;
                    Function0 function0 = chipItem.mAppInfoButton;
                    chips.add(new ChipViewModel(ChipStyle.FILLED, null, null, ChipIcon.NONE, charSequence, num, num2, num2, function0, true));
                }
                if (chipItem2 != null) {
                    CharSequence charSequence2 = chipItem2.mActionButton;
                    Integer num3 = Constants2.LEFT;
                    Integer num4 = Constants2.RIGHT;
                    Modifier2 chipPadding = ChipFactory.create(null, null, InteropUtils.createDoubleValue(12.0d), null, null);
                    Function0 function02 = chipItem2.mAppInfoButton;
                    chips.add(new ChipViewModel(ChipStyle.FILLED, chipPadding, null, ChipIcon.NONE, charSequence2, num3, num3, num4, function02, true));
                }
                return new FlexColumnContainer(defaultCoordinator, null, null, null, null, chips, false);
            }
            // Reads the text through getStateValue each time the callback runs, so it maps the
            // holder's current text rather than a value captured when the lambda was built.
            case 2: {
                TextLayoutSnapshot it2 = (TextLayoutSnapshot) obj;
                ((MutableState) this.firstArg).setValue(TextStateMapper.mapText((AnnotatedText) ObjectHelpers.getStateValue(this.secondArg), it2));
                return Unit.INSTANCE;
            }
            case 3: {
                TextLayoutSnapshot it3 = (TextLayoutSnapshot) obj;
                MutableState mutableState = (MutableState) this.firstArg;
                SubListableList mappedText = TextStateMapper.mapText((AnnotatedText) this.secondArg, it3);
                // Reads the shared card style; the value itself is not used here.
                CardStyle cardStyle = TrendCardComposables.cardShadow;
                mutableState.setValue(mappedText);
                return Unit.INSTANCE;
            }
            // Builds a static map view whose layer paint has saturation 0, which turns the map
            // grayscale.
            case 4: {
                Context context = TypeCasts.asContext(obj);
                StaticMapViewBase mapView = new StaticMapViewImpl(context);
                double firstValue = ((Number) this.firstArg).doubleValue();
                double secondValue = ((Number) this.secondArg).doubleValue();
                Paint paint = new Paint();
                ColorMatrix colorMatrix = new ColorMatrix();
                colorMatrix.setSaturation(0.0f);
                paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                ViewUtils4.setLayerPaint(paint, mapView, 2, -785315700);
                StaticMapView$StaticMapOptions mapOptions = new StaticMapView$StaticMapOptions("threads_feed_tagged_location");
                mapOptions.A00();
                mapOptions.A09 = "default";
                // Joins the two numbers as "first,second" using the default double formatting, so
                // 41.5 and 2.0 give "41.5,2.0".
                StringBuilder sb = ObjectHelpers.newStringBuilder();
                sb.append(firstValue);
                sb.append(",");
                sb.append(secondValue);
                mapOptions.A02 = sb.toString();
                mapOptions.A03(12);
                mapView.setMapOptions(mapOptions);
                return mapView;
            }
            case 8: {
                TextLayoutSnapshot it7 = (TextLayoutSnapshot) obj;
                ((MutableState) this.secondArg).setValue(TextStateMapper.mapText((AnnotatedText) this.firstArg, it7));
                return Unit.INSTANCE;
            }
            // Writes the PendingMedia fields from secondArg first. It then writes three booleans
            // about the optional model in firstArg, and all three are false when that model is
            // null.
            case 9: {
                EventAnnotator annotator = TypeCasts.asAnnotator(obj);
                PendingMedia pendingMedia = (PendingMedia) this.secondArg;
                annotator.annotateString("shareType", pendingMedia.getShareType().toString());
                annotator.annotateString("upload_id", pendingMedia.uploadId);
                annotator.annotateString("sessionId", pendingMedia.sessionId);
                annotator.annotateString("media_id", pendingMedia.mediaId);
                annotator.annotateBoolean("is_async_publish", pendingMedia.publishInfo != null);
                FeatureExtractor featureExtractor = FeatureExtractor.INSTANCE;
                annotator.annotateString("features", MutableCollectionUtilsKt.joinToString(", ", featureExtractor.extract(pendingMedia)));
                MediaModel4 mediaModel4 = (MediaModel4) this.firstArg;
                LinkedAccount linkedAccount = mediaModel4 != null ? mediaModel4.media.linkedAccount : null;
                boolean hasLinkedAccount = CollectionUtils4.isPresent(linkedAccount);
                annotator.annotateBoolean(StringTable5.getString(1033), hasLinkedAccount);
                boolean hasImageInfo = false;
                if (mediaModel4 != null) {
                    ImageInfo imageInfo = mediaModel4.media.imageInfo;
                    hasImageInfo = imageInfo != null;
                }
                annotator.annotateBoolean(StringTable5.getString(1032), hasImageInfo);
                List mediaList;
                // Counts as having no media when the model is null, the list is null, or the list
                // is empty.
                boolean noMedia = mediaModel4 == null || (mediaList = mediaModel4.media.mediaList) == null || mediaList.isEmpty();
                annotator.annotateBoolean(StringTable5.getString(1034), !noMedia);
                return Unit.INSTANCE;
            }
            // Builds a centred column holding firstArg followed by a highlighted chip configured
            // from the callbacks.
            case 10: {
                DefaultCoordinator defaultCoordinator2 = Modifier2.Centre;
                Modifier2 containerModifier = ModifierFactory3.create(defaultCoordinator2);
                Object first = this.firstArg;
                WarpCallbacks warpCallbacks = (WarpCallbacks) this.secondArg;
                ArrayList items = CollectionUtils4.newArrayList();
                items.add(first);
                boolean selected = warpCallbacks.selected;
                Function0 onTap = warpCallbacks.onTap;
                int resolvedStyle = StyleResolver.resolve(warpCallbacks.styleValue, Constants2.LEFT);
                Modifier2 chipModifier = SizeFactory.create(defaultCoordinator2, null, CoreUtils.oneFloat(), null);
                IconSpec iconSpec = ObjectHelpers.iconSpec(387);
                // Fails before the chip is created if the callbacks carry no tap handler.
                Checks.checkNotNull(onTap);
                HighlightedChip chip = new HighlightedChip(0);
                chip.selected = selected;
                chip.compact = false;
                chip.icon = iconSpec;
                chip.onClick = onTap;
                chip.style = resolvedStyle;
                chip.modifier = chipModifier;
                items.add(chip);
                return new FlexColumnContainer(containerModifier, null, null, null, null, items, false);
            }
            // Cuts the string by code points rather than chars, so a surrogate pair is never
            // split. A 700-code-point input keeps its first 600, and shorter input is stored
            // unchanged.
            case 11: {
                String it8 = (String) obj;
                int codePointCount = it8.codePointCount(0, it8.length());
                MutableState mutableState2 = (MutableState) this.firstArg;
                String substring = it8.substring(0, it8.offsetByCodePoints(0, Math.min(codePointCount, 600)));
                mutableState2.setValue(substring);
                return Unit.INSTANCE;
            }
            // Keeps only the characters that digitValue accepts and joins them with empty
            // separator and affixes, so "12-34" becomes "1234".
            case 12: {
                TextInputValue inputValue = (TextInputValue) obj;
                String text = inputValue.annotatedText.text;
                ArrayList digits = CollectionUtils4.newArrayList();
                for (int i2 = 0; i2 < text.length(); i2++) {
                    Number digit = CharUtil.digitValue(text.charAt(i2));
                    if (digit != null) {
                        digits.add(String.valueOf(digit.intValue()));
                    }
                }
                String joinedDigits = ListUtils4.join("", "", "", digits);
                // Input that would give more than 15 digits is dropped: neither the state nor the
                // callback is updated, so the field keeps its last accepted value.
                if (joinedDigits.length() <= 15) {
                    MutableState mutableState3 = (MutableState) this.secondArg;
                    long j = inputValue.selection;
                    // The packed range keeps the start in the upper 32 bits.
                    long selection = TextRangeFactory.pack(countDigitsAt(inputValue, (int) (j >> 32)), countDigitsAt(inputValue, PackedRange.end(j)));
                    PackedRange composition = null;
                    PackedRange oldComposition = inputValue.composition;
                    // The composing range is remapped the same way only when one exists; otherwise
                    // the new value has no composition.
                    if (oldComposition != null) {
                        long j2 = oldComposition.packed;
                        composition = new PackedRange(TextRangeFactory.pack(countDigitsAt(inputValue, (int) (j2 >> 32)), countDigitsAt(inputValue, PackedRange.end(j2))));
                    }
                    mutableState3.setValue(TextInputValue.create(composition, joinedDigits, selection));
                    // The listener in firstArg is called after the state update, and only with
                    // accepted input.
                    ObjectHelpers.invokeFunction1(this.firstArg, joinedDigits);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Medium mediaItem = (Medium) obj;
                GiphyPeekController giphyPeekController = ((GiphyClipsBrowserFragment) this.secondArg).A04;
                // A fragment without a peek controller fails here instead of skipping playback.
                if (giphyPeekController == null) {
                    Checks.throwUninitialized("peekController");
                    throw ExceptionFactory.createAndThrow();
                }
                String currentId = ((SelectionState) this.firstArg).selectedId;
                // Plays only while the controller is unlocked and the selected id still equals the
                // last id it recorded.
                if (!giphyPeekController.isLocked && currentId.equals(giphyPeekController.lastId)) {
                    PlayerParams playerParams = new PlayerParams(mediaItem, 0);
                    playerParams.autoPlay = true;
                    String str = mediaItem.A0e;
                    MediaType7 local = MediaType7.LOCAL;
                    String itemId = CollectionUtils4.generateId();
                    MediaItemBuilder2 builder = new MediaItemBuilder2(local, itemId);
                    builder.summary = str;
                    builder.draft = true;
                    // The built item is enabled only when the medium's summary string is
                    // non-empty.
                    builder.enabled = str.length() > 0;
                    ClipMediaItem clipItem = builder.build();
                    VideoPlaybackController videoPlaybackController = giphyPeekController.playbackController;
                    VideoPlaybackController.startPlayback(giphyPeekController.playbackContext, clipItem, videoPlaybackController, playerParams, str, StringTable5.getString(937), 1.0f, true, true);
                }
                return Unit.INSTANCE;
            }
            // Labels the list entry at the given index. When getOrNull gives null, or the item's
            // toString is null, the index itself is used, so index 3 gives "3".
            case 14: {
                int index = CollectionUtils4.intValueOf(obj);
                List list = (List) this.secondArg;
                Object prefix = this.firstArg;
                Object item = ListUtils4.getOrNull(list, index);
                String label;
                if (item == null || (label = item.toString()) == null) {
                    label = String.valueOf(index);
                }
                return HashUtils3.appendLabel(prefix, label, ObjectHelpers.newStringBuilder());
            }
            default: {
                // Tags 1, 5, 6 and 7.
                TextLayoutSnapshot it = (TextLayoutSnapshot) obj;
                ((MutableState) this.firstArg).setValue(TextStateMapper.mapText((AnnotatedText) this.secondArg, it));
                return Unit.INSTANCE;
            }
        }
    }
}
