/*
 * Composes one search result row, choosing the layout by the result's type. Feedback items become
 * a toolbar with a click callback. Reactor identities become a profile row with highlighted text,
 * gradient colors, a GIF, and click and long-click callbacks. Annotated text comes from a per-key
 * cache, or is built from the raw text with a highlight tag and a selection-dependent color.
 * Callbacks are remembered, and the profile row's click and long-click callbacks are rebuilt only
 * when their handler or the highlight they capture changes.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Captured values come from the enclosing composable; the maps are looked up by item key or media
 * id.
 */
public final class HighlightSpanContent extends LambdaBase implements ComposableFunction4 {
    public final Function1 $onSpanClick;
    public final Function1 $onSpanLongClick;
    public final String $rawText;
    public final boolean $selected;
    /**
     * Looked up both by feedback item key and by GIF media id.
     */
    public final CartAnalytics $spanDeliveryInfoMap;
    public final CartAnalytics $spanGifSelected;
    public final String $unselectedHighlightColor;
    public final CartAnalytics $spanTexts;

    public HighlightSpanContent(String str, String str2, Function1 function1, Function1 function12, CartAnalytics cartAnalytics, CartAnalytics cartAnalytics2, CartAnalytics cartAnalytics3, boolean z) {
        super(4);
        this.$spanDeliveryInfoMap = cartAnalytics;
        this.$onSpanClick = function1;
        this.$spanTexts = cartAnalytics2;
        this.$selected = z;
        this.$spanGifSelected = cartAnalytics3;
        this.$rawText = str;
        this.$unselectedHighlightColor = str2;
        this.$onSpanLongClick = function12;
    }

    /**
     * The second argument is the result to render; the first is used only to compare with it.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        SearchResult searchResult = (SearchResult) obj2;
        UiComposer composer = (UiComposer) obj3;
        int intValue = CoreHelpers.toIntValue(obj4);
        // Holds 0 or 1 and is passed on as an integer to several calls below, as well as serving
        // as a flag.
        int pairFlag = CoreHelpers.argumentsDiffer(obj, searchResult) ? 1 : 0;
        // When the caller gave no change bits for the result, the composer is asked.
        if ((intValue & 48) == 0) {
            intValue |= RuntimeHelpers.changedFlags(composer, searchResult);
        }
        if (CoreHelpers.shouldRecompose(composer, intValue, CoreHelpers.maskedBits(intValue & 0x91, 144))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1030366526);
            }
            // Any result that is neither a feedback item nor a reactor identity ends at the throw
            // in the else branch.
            if (searchResult instanceof FeedbackItem) {
                composer.startReplaceableGroup(1285493893);
                FeedbackItem feedbackItem = (FeedbackItem) searchResult;
                FeedbackHubItem feedback = feedbackItem.feedback;
                CardModel cardModel = (CardModel) this.$spanDeliveryInfoMap.get(feedbackItem.key);
                Function1 function1 = this.$onSpanClick;
                boolean changed = composer.changed(function1) | FlagChecks.hasChangedFlag(intValue);
                Object rememberedValue = composer.rememberedValue();
                ComposerEmpty composerEmpty = ComposerEmpty.INSTANCE;
                // The click callback is rebuilt when onSpanClick changes or the changed flag is
                // set, and reused otherwise.
                ToolbarComposables.Toolbar(composer, null, cardModel, feedback, (Function0) (changed || rememberedValue == composerEmpty ? RememberHelpers.rememberCallback(composer, function1, searchResult, 114) : rememberedValue), pairFlag, 8);
            } else {
                if (!(searchResult instanceof ReactorIdentity)) {
                    throw IllegalStateError.create(composer, 1285493146, pairFlag != 0);
                }
                composer.startReplaceableGroup(1195856462);
                ReactorHighlight highlight = ((ReactorIdentity) searchResult).data;
                // A cached annotated text for the highlight key skips building one.
                AnnotatedText text = (AnnotatedText) this.$spanTexts.get(highlight.key);
                if (text == null) {
                    String str = highlight.text;
                    boolean z = this.$selected;
                    float f = ReactionComposables.gapMedium;
                    int length = str.length();
                    // Empty raw text gives an empty annotated string with no tag or style.
                    if (length == 0) {
                        text = ComposeUtils.annotatedOf("");
                    } else {
                        AnnotatedBuilder builder = ComposerFlags.newAnnotatedBuilder(str);
                        // Tags and styles the range from pairFlag to the text length with the
                        // "highlighter_span" tag.
                        builder.addTag(pairFlag, length, "highlighter_span", "0");
                        // The text color follows the selected state.
                        long colorFor = ColorTokens.colorFor(z);
                        long defaultColor = ColorDefaults.defaultColor;
                        long accentColor = ColorValues.accentColor;
                        builder.addStyle(new TextSpanStyle(null, null, null, null, null, null, null, null, null, null, colorFor, defaultColor, defaultColor, accentColor), pairFlag, length);
                        text = builder.build();
                    }
                }
                HighlightColors colors = HighlightColors.of(highlight.deliveryInfo);
                GifResult gif = highlight.gif;
                // Text with no characters is passed as null.
                if (text.length() <= 0) {
                    text = null;
                }
                CartAnalytics cartAnalytics = this.$spanGifSelected;
                // Selected rows use the active gradient ends; other rows use the inactive ones.
                long endColor = this.$selected ? colors.activeEnd : colors.inactiveEnd;
                long startColor = this.$selected ? colors.activeStart : colors.inactiveStart;
                // True when the GIF's media id equals the captured raw text.
                boolean equals = gif.media.id.equals(this.$rawText);
                String str2 = this.$unselectedHighlightColor;
                CardModel gifCardModel = (CardModel) this.$spanDeliveryInfoMap.get(gif.media.id);
                Function1 onLongClick = this.$onSpanLongClick;
                boolean longClickChanged = CoreHelpers.changedEither(composer, onLongClick, highlight);
                Object rememberedValue2 = composer.rememberedValue();
                ComposerEmpty composerEmpty2 = ComposerEmpty.INSTANCE;
                // The long-click and click callbacks each capture the highlight and their own
                // handler. Each is rebuilt only when one of those two changes.
                if (longClickChanged || rememberedValue2 == composerEmpty2) {
                    rememberedValue2 = new HighlightAction(18, highlight, onLongClick);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function0 function0 = (Function0) rememberedValue2;
                Function1 onClick = this.$onSpanClick;
                boolean clickChanged = CoreHelpers.changedEither(composer, onClick, highlight);
                Object rememberedValue3 = composer.rememberedValue();
                if (clickChanged || rememberedValue3 == composerEmpty2) {
                    rememberedValue3 = new HighlightAction(19, highlight, onClick);
                    composer.updateRememberedValue(rememberedValue3);
                }
                ReactionComposables.UserProfileRow(composer, null, text, gifCardModel, gif, str2, function0, (Function0) rememberedValue3, cartAnalytics, pairFlag, pairFlag, 1024, startColor, endColor, equals);
            }
            // Closes whichever replaceable group was started.
            if (RememberHelpers.closeGroup(composer, pairFlag != 0)) {
                ComposerTracing.traceEnd(-1761612730);
            }
        } else {
            // Skipped when nothing relevant changed.
            composer.skipToGroupEnd();
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
