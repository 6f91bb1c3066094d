/*
 * Adds styling spans to the caller's SpannableStringBuilder in place and returns that same object.
 * applySpans() works in a fixed order. First an optional clickable label is appended or matched,
 * then hashtags get colored spans plus gradient spans for tags in the session's allowlist, then
 * mentions get colored spans with optional removal of their leading marker, and finally an icon is
 * inserted before the label. Entity positions come from textEntities when it has them; otherwise
 * they come from matching the current text. createStyled() is a shortcut that colors mentions and
 * hashtags with one translucent color and attaches no click listeners.
 */
package app.ui;

import android.content.Context;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Builds a {@link SpannableStringBuilder} with styled mention (@username),
 * hashtag (#tag), and optional label spans.
 */
public final class StyledTextBuilder {

    /**
     * Edited in place by applySpans(), which returns this same object.
     */
    public final SpannableStringBuilder spannableText;
    public final UserSession userSession;
    /**
     * Precomputed hashtag and mention positions. If it is null, or the list for a kind is null,
     * that kind is found by matching the current text instead.
     */
    public final TextEntities textEntities;

    public boolean hasMentions;
    public int mentionColor;
    public boolean mentionUnderlined;
    public MentionClickListener mentionClickListener;
    /**
     * Passed to the pattern match when mentions are found from the text rather than taken from
     * textEntities.
     */
    public boolean includeMarkers;
    /**
     * When true, the first character of each mention is deleted from the text before its span is
     * set.
     */
    public boolean stripMarkerChars;
    /**
     * Passed to every hashtag and mention span; starts as the empty string.
     */
    public String spanLabel;
    public boolean hasHashtags;
    public int hashtagColor;
    public boolean hashtagUnderlined;
    public HashtagClickListener hashtagClickListener;
    /**
     * Color of the label span and tint of the icon drawn before it.
     */
    public int highlightColor;
    /**
     * Null or empty skips the label step, and with it the icon step.
     */
    public String labelText;
    /**
     * Null appends labelText to the end of the text. Otherwise it is the index where labelText
     * must already appear for it to be styled.
     */
    public Integer textStartIndex;
    /**
     * Zero means no icon before the label.
     */
    public int iconResId;
    public Function1 clickHandler;
    /**
     * Needed to load the icon. When it is null, the icon is skipped, but the two placeholder
     * characters are still inserted.
     */
    public Context context;
    /**
     * Set once the label span is attached. The icon step reads the label's current start from it.
     */
    public ActiveLabelSpan activeSpan;

    public StyledTextBuilder(SpannableStringBuilder spannableText, UserSession userSession, TextEntities textEntities) {
        this.userSession = userSession;
        Preconditions.requireNonNull(userSession);
        this.spannableText = spannableText;
        this.textEntities = textEntities;
        this.spanLabel = "";
    }

    /**
     * Meant to run once per text: a second call with textStartIndex null appends the label again.
     */
    public final SpannableStringBuilder applySpans() {
        String labelText = this.labelText;

        applyLabel:
        if (labelText != null && labelText.length() != 0) {
            Number numberValue = this.textStartIndex;
            SpannableStringBuilder spannableStringBuilder = this.spannableText;
            int startIndex;

            // An appended label is separated by one space unless the text is empty. Example: text
            // "hi" with label "Edited" becomes "hi Edited", and the span covers 3..9.
            if (numberValue == null) {
                if (spannableStringBuilder.length() > 0) {
                    spannableStringBuilder.append(' ');
                }
                startIndex = spannableStringBuilder.length();
                spannableStringBuilder.append(labelText);
            } else {
                // The label is only styled in place when the text already holds it at that index
                if (numberValue.intValue() < 0) {
                    // A negative index leaves the label unstyled and activeSpan null, so no icon
                    // is added either.
                    break applyLabel;
                }
                String textForMatching = CollectionUtils4.toText(spannableStringBuilder);
                startIndex = numberValue.intValue();

                // String.regionMatches returns false, rather than throwing, when the label would
                // run past the end. An out-of-range index therefore also skips the label.
                if (!textForMatching.regionMatches(startIndex, labelText, 0, labelText.length())) {
                    break applyLabel;
                }
            }

            int labelColor = this.highlightColor;
            Function1 clickListener = this.clickHandler;
            ActiveLabelSpan activeSpan = new ActiveLabelSpan(labelColor, "", false);
            activeSpan.clickHandler = clickListener;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the span
            // is not drawn into it.
            spannableStringBuilder.setSpan(activeSpan, startIndex, labelText.length() + startIndex, 33);
            this.activeSpan = activeSpan;
        }

        if (this.hasHashtags) {
            TextEntities textEntities = this.textEntities;
            List hashtagEntities;
            // The assignment inside the condition takes textEntities.hashtags when present.
            // Otherwise hashtags are matched in the current text, which already includes any label
            // appended above.
            if (textEntities == null || (hashtagEntities = textEntities.hashtags) == null) {
                hashtagEntities = MatchGroupCollector.INSTANCE.findGroups(CollectionUtils4.toText(this.spannableText));
            }
            SpannableStringBuilder spannableStringBuilder2 = this.spannableText;

            for (RegexGroup entity : (List<RegexGroup>) hashtagEntities) {
                // The span stores the tag with "#" replaced by an empty string, while the gradient
                // step below compares the full matchedText.
                String entityText = SearchStringUtils.replaceText(entity.matchedText, "#", "", false);
                boolean isUnderlined = this.hashtagUnderlined;
                int entityColor = this.hashtagColor;
                String spanLabel = this.spanLabel;
                Preconditions.requireNonNullValue(entityText);
                TextEntitySpan textEntitySpan = new TextEntitySpan(entityColor, spanLabel, isUnderlined);
                textEntitySpan.entityText = entityText;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                HashtagClickListener clickListener = this.hashtagClickListener;

                if (clickListener != null) {
                    textEntitySpan.clickListener = new HashtagClickAdapter(clickListener);
                }

                int start = entity.startIndex;
                int end = entity.endIndex;

                // Entities outside the current text, or with end before start, are skipped rather
                // than throwing. This matters when textEntities was computed for a different text.
                if (start >= 0 && start <= spannableStringBuilder2.length() && end >= 0
                        && end <= spannableStringBuilder2.length() && end >= start) {
                    spannableStringBuilder2.setSpan(textEntitySpan, start, end, 33);
                }
            }

            // The allowlist loader comes from the session's service lookup. The supplier passed
            // here is used to create it when the session has none.
            HashtagAllowlistLoader loader = (HashtagAllowlistLoader) CollectionUtils4.getService(this.userSession, HashtagAllowlistLoader.class, new CaseDispatchSupplier(this.userSession, 160));
            SpannableStringBuilder spanBuilder = this.spannableText;

            // The allowlist is loaded once and kept on the loader, so later calls and later texts
            // reuse the same set.
            if (loader.cachedSet == null) {
                loader.cachedSet = loader.getHashtags();
            }

            for (RegexGroup entity2 : (List<RegexGroup>) hashtagEntities) {
                java.util.Set allowed = loader.cachedSet;
                Preconditions.requireNonNullCollection(allowed);

                // An empty allowlist adds no gradient spans. Otherwise a tag needs both a
                // lower-cased match in the set and a positive config check for the loader's
                // session.
                if (!allowed.isEmpty()) {
                    java.util.Set allowed2 = loader.cachedSet;
                    Preconditions.requireNonNullCollection(allowed2);
                    String matchText = entity2.matchedText;

                    if (allowed2.contains(AppHelpers.toLowerLocale(matchText)) && loader.hasMobileConfigValue(loader.userSession)) {
                        GradientTextSpan gradientTextSpan = new GradientTextSpan(matchText, null, GradientColors.colors);
                        gradientTextSpan.styleFlag = 7;
                        gradientTextSpan.tileMode = Shader.TileMode.REPEAT;
                        // This shorter bounds check is equivalent to the one above, since 0 <=
                        // start <= end <= length follows from its three conditions.
                        if (entity2.startIndex >= 0 && entity2.endIndex <= spanBuilder.length()
                                && entity2.endIndex >= entity2.startIndex) {
                            spanBuilder.setSpan(gradientTextSpan, entity2.startIndex, entity2.endIndex, 33);
                        }
                    }
                }
            }
        }

        if (this.hasMentions) {
            TextEntities textEntities = this.textEntities;
            List mentionEntities;
            if (textEntities == null || (mentionEntities = textEntities.mentions) == null) {
                String matchingText = this.spannableText.toString();
                // includeMarkers is passed to the matcher; it is not used anywhere else.
                mentionEntities = MatchGroupCollector.INSTANCE.findGroupsWithPattern(matchingText, this.includeMarkers);
            }

            // Counts the spans set so far. With stripMarkerChars it gives how far earlier
            // deletions moved the later mentions to the left.
            int offsetAdjust = 0;

            for (RegexGroup entity3 : (List<RegexGroup>) mentionEntities) {
                String entityText = entity3.matchedText;
                int start = entity3.startIndex;
                int end = entity3.endIndex;

                if (this.stripMarkerChars) {
                    // Each marker removed so far shifts the later mentions to the left
                    start -= offsetAdjust;
                    // end drops by one for this mention's own removed marker and by offsetAdjust
                    // for earlier ones. Example: mentions at 0..4 and 6..10 give spans 0..3, then
                    // 5..8, and the deletions are at 0 and then 5.
                    end--;
                    end -= offsetAdjust;
                    // Deletes the marker at start in the live text, so the span built next covers
                    // only the remaining name.
                    this.spannableText.replace(start, start + 1, "");
                }

                String displayText = SearchStringUtils.replaceText(entityText, "@", "", false);
                boolean isUnderlined = this.mentionUnderlined;
                int entityColor = this.mentionColor;
                String spanLabel = this.spanLabel;
                Preconditions.requireNonNullValue(displayText);
                TextEntitySpan textEntitySpan = new TextEntitySpan(entityColor, spanLabel, isUnderlined);
                textEntitySpan.entityText = displayText;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                MentionClickListener mentionClickListener = this.mentionClickListener;

                if (mentionClickListener != null) {
                    textEntitySpan.clickListener = new MentionClickAdapter(mentionClickListener, this);
                }

                SpannableStringBuilder spannableStringBuilder = this.spannableText;

                if (start >= 0 && start <= spannableStringBuilder.length() && end >= 0
                        && end <= spannableStringBuilder.length() && end >= start) {
                    // When the character at end is a non-breaking space, the span grows by two to
                    // take in it and the following character. The end + 1 < length test keeps that
                    // growth inside the text.
                    if (end + 1 < spannableStringBuilder.length()) {
                        CharSequence charAtEnd = spannableStringBuilder.subSequence(end, end + 1);
                        Preconditions.requireNonNullSequence(charAtEnd);

                        if (StringUtils2.containsText(charAtEnd, "\u00A0", false)) {
                            end += 2;
                        }
                    }

                    spannableStringBuilder.setSpan(textEntitySpan, start, end, 33);
                    offsetAdjust++;
                }
            }
        }

        // Runs after the mention step, so the start comes from the span's current position after
        // any marker deletions. getSpanStart returns -1 if the span is not in the text.
        ActiveLabelSpan labelSpan = this.activeSpan;

        if (labelSpan != null) {
            SpannableStringBuilder spannableStringBuilder = this.spannableText;
            int labelStart = spannableStringBuilder.getSpanStart(labelSpan);

            if (labelStart >= 0 && this.iconResId != 0) {
                // Inserts a placeholder character and a hair space at the label's start. Because
                // the label span is exclusive at its start, it moves right by two; the icon span
                // then covers the placeholder.
                spannableStringBuilder.insert(labelStart, "\u274f\u200a");
                int iconResId = this.iconResId;
                int iconColor = this.highlightColor;
                Context context = this.context;

                if (context != null) {
                    Drawable drawable = context.getDrawable(iconResId);

                    if (drawable != null) {
                        // The icon is a square of that dimension in pixels, shifted down by 2. It
                        // is tinted after mutate() so that other users of the same drawable keep
                        // their own tint.
                        int iconSize = (int) context.getResources().getDimension(R.dimen.abc_text_size_menu_header_material);
                        drawable.setBounds(0, 2, iconSize, iconSize + 2);
                        drawable.mutate().setTint(iconColor);
                        spannableStringBuilder.setSpan(new VerifiedSpan(drawable), labelStart, labelStart + 1, 33);
                    }
                }
            }
        }

        return this.spannableText;
    }

    /**
     * alpha is expected in 0..255 and becomes a 0..1 fraction; for example, 128 gives about 0.502
     * of the color's opacity. textEntities is null, so hashtags and mentions are always found by
     * matching the text, and no label is styled.
     */
    public static SpannableStringBuilder createStyled(SpannableStringBuilder spannableText, UserSession userSession, int alpha, int color) {
        int translucentColor = ColorHelper.applyAlpha(color, alpha / 255.0F);
        UserSession session = userSession;
        EventLogger10.logEvent(494);
        Preconditions.requireNonNull(session);
        StyledTextBuilder builder = new StyledTextBuilder(spannableText, session, null);
        builder.mentionColor = translucentColor;
        builder.mentionClickListener = null;
        builder.hasMentions = true;
        builder.hashtagColor = translucentColor;
        builder.hashtagClickListener = null;
        builder.hasHashtags = true;
        return builder.applySpans();
    }
}
