/*
 * Turns text plus a list of CacheKey19 items into styled output. Each item's size is a start
 * offset, its count is a length, and its name is a label. buildStyledText splices a span for each
 * range between plain runs of text. buildStickerMap keys a label state for each item by its name.
 * Both methods return an empty result for a null or empty list.
 */
package app.ui;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class SpanTextBuilder {
    /**
     * A 20 sp text unit, kept as a public default.
     */
    public static final long defaultDuration = TextUnits.toSp(20);

    public static final AnnotatedText buildStyledText(final String text, final List list) {
        if (list == null || list.isEmpty()) {
            return new AnnotatedText(text, EmptyList2.empty);
        }
        List<CacheKey19> visible = new ArrayList<>();
        for (Object item : list) {
            // Keeps only ranges that end within the text. For example, size 6 and count 5 fits
            // "hello world", whose length is 11.
            if (((CacheKey19) item).size + ((CacheKey19) item).count <= text
                    .length()) {
                visible.add((CacheKey19) item);
            }
        }
        visible = ListUtils4.sortedWith(visible, new SortKeyComparator2(1));
        if (visible.isEmpty()) {
            return new AnnotatedText(text, EmptyList2.empty);
        }
        int i = 0;
        AnnotatedBuilder result = new AnnotatedBuilder(16);
        for (final CacheKey19 item : visible) {
            // A range starting before the cursor overlaps one already written, so it is skipped.
            if (item.size >= i) {
                if (item.size > i) {
                    result.append(text.substring(i, item.size));
                }
                // The cursor moves to the range end. For "hello world" with the range 6..11,
                // "hello " is appended, "world" is written as a span, and no tail remains.
                i = item.size + item.count;
                String annotatedText = text.substring(item.size, i);
                SpanWriter.write(result, item.name, annotatedText);
            }
        }
        if (i < text.length()) {
            result.append(text.substring(i));
        }
        return result.toAnnotatedText();
    }

    public static final CartAnalytics buildStickerMap(final List list, final long duration) {
        if (list == null || list.isEmpty()) {
            return DefaultTint.empty;
        }
        LinkedHashMap result = new LinkedHashMap();
        TextUnits.checkUnit(duration);
        // Scales the font size by 1.15 and keeps the unit bits of the input through the mask.
        long scaledSize = TextUnits.packTextUnit(ColorPalette5.fontScale(duration) * 1.15f, duration & 0xff00000000L);
        for (final CacheKey19 sticker : (List<CacheKey19>) list) {
            // Items that share a name map to the same key, so the later entry replaces the earlier
            // one.
            String stickerNameKey = StringHelpers.concat("inline_sticker_", sticker.name);
            BannerTextSpan style = new BannerTextSpan(
                    scaledSize,
                    duration, 7);
            BadgeContent content = ComposableLambdaFactory.create(new StickerRenderer(sticker, duration, 0), 1969497163, true);
            result.put(stickerNameKey, new BannerLabelState(style, content));
        }
        return ImmutableListFactory.copyOf(result);
    }
}
