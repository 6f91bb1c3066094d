/*
 * Builds a SnippetsModel from one of two sources. From a span container, the span texts are joined
 * to form the title. From a model, the title is read directly, and each span gives a start
 * position and a link name whose length sets the range. Both paths turn five boolean fields on
 * each span's item into style ranges on a SnippetsText, then fill the creator, interaction and
 * media fields. fromTextModel can also store the result in a session-scoped SnippetsRepository.
 * Ranges are inclusive at both ends in both paths.
 */
package app.ui;

import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.creation.snippets.model.SnippetsModel;
import com.dalnera.barcelona.creation.snippets.model.SnippetsText;
import com.dalnera.barcelona.creation.snippets.util.Interval;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class SnippetsModelBuilder {
   public static final SnippetsModel fromTextContainer(SnippetsSource source, String sessionId) {
      StringBuilder titleBuilder = KotlinHelpers.newStringBuilder();
      // A boxed true is the comparison target, so a missing field compares unequal instead of
      // failing on unboxing.
      Boolean enabled = true;
      LinkedHashMap styles = ComposerUtils.newLinkedHashMap();
      SnippetsText text = new SnippetsText(styles);
      SpanContainer container = source.getTextContainer();
      if (container != null) {
         AbstractCollection spans = container.getSpans();
         if (spans != null) {
            for (TextSpan span : (AbstractCollection<TextSpan>)spans) {
               String spanText = span.data.getString(1973234167);
               // Spans without text add nothing to the title and no styles.
               if (spanText != null) {
                  titleBuilder.append(spanText);
                  ContentItem item = span.getItem();
                  if (item != null) {
                     SnippetStyle strikethrough = SnippetStyle.STRIKETHROUGH;
                     FieldReader2 itemData = item.data;
                     // A style is kept only when its field reads exactly true; false or null sets
                     // it to null.
                     if (!enabled.equals(itemData.getBoolean(2042301566))) {
                        strikethrough = null;
                     }
                     SnippetStyle underline = SnippetStyle.UNDERLINE;
                     if (!enabled.equals(itemData.getBoolean(1956897271))) {
                        underline = null;
                     }
                     SnippetStyle italic = SnippetStyle.ITALIC;
                     if (!enabled.equals(itemData.getBoolean(-714742043))) {
                        italic = null;
                     }
                     SnippetStyle highlight = SnippetStyle.HIGHLIGHT;
                     if (!enabled.equals(itemData.getBoolean(-1992316961))) {
                        highlight = null;
                     }
                     SnippetStyle bold = SnippetStyle.BOLD;
                     if (!enabled.equals(itemData.getBoolean(2081722490))) {
                        bold = null;
                     }
                     SnippetStyle[] candidates = {strikethrough, underline, italic, highlight, bold};
                     List activeStyles = new ArrayList<>();
                     // activeStyles keeps the fixed order strikethrough, underline, italic,
                     // highlight, bold, which is the order addStyle sees.
                     ArrayUtils.addAll(activeStyles, candidates);
                     for (SnippetStyle style : (List<SnippetStyle>)activeStyles) {
                        // The span covers the characters just appended to the title
                        int start = titleBuilder.length() - spanText.length();
                        // end is inclusive: after a title of "ab" gets "cde" appended, the length
                        // is 5, so start is 2 and end is 4; an empty span text would give end one
                        // below start.
                        int end = titleBuilder.length() - 1;
                        text.addStyle(style, new Interval(start, end));
                     }
                  }
               }
            }
         }
      }

      String title = titleBuilder.toString();
      // The same key is read for the source's creator id here and for the item's creator id below.
      String creatorId = source.data.getString(110371416);
      String interactionId = ComposerUtils.getInteractionId();
      // getItem is called again for each media field, and each result is null-checked on its own,
      // so with no item all five media fields stay null.
      ContentItem firstItem = source.getItem();
      String mediaId = firstItem != null ? firstItem.data.getStringValue(116079) : null;
      ContentItem secondItem = source.getItem();
      String mediaTitle = secondItem != null ? secondItem.data.getString(1714674802) : null;
      ContentItem thirdItem = source.getItem();
      String mediaSubtitle = thirdItem != null ? thirdItem.data.getString(-877823861) : null;
      ContentItem fourthItem = source.getItem();
      String mediaCreatorId = fourthItem != null ? fourthItem.data.getString(110371416) : null;
      ContentItem fifthItem = source.getItem();
      String mediaUrl = fifthItem != null ? fifthItem.data.getString(243764420) : null;
      return new SnippetsModel(text, title, creatorId, sessionId, interactionId, mediaId, mediaTitle, mediaSubtitle, mediaCreatorId, mediaUrl);
   }

   public static final SnippetsModel fromTextModel(ModelSource source, UserSession session, String sessionId, boolean store) {
      FieldReader2 data = source.data;
      String title = data.getString(1973234167);
      // A model without a title yields null, and nothing is stored even when store is true.
      if (title == null) {
         return null;
      }
      LinkedHashMap styles = ComposerUtils.newLinkedHashMap();
      SnippetsText text = new SnippetsText(styles);
      Class sourceType = source.getClass();
      // Span entries are cached on the data reader per source type
      Object cachedSpans = data.getCachedValue(-1617919898, sourceType);
      if (cachedSpans != null) {
         // ABSENT marks an earlier lookup that found no span list, so it maps back to null without
         // rereading the data.
         if (cachedSpans == CacheMarker.ABSENT) {
            cachedSpans = null;
         }
      } else {
         AbstractCollection rawSpans = data.getList(-1617919898);
         if (rawSpans != null) {
            AbstractCollection entries = CollectionFactory.sizedListFor(rawSpans);
            for (FieldReader2 spanData : (AbstractCollection<FieldReader2>)rawSpans) {
               entries.add(new SpanEntry(null, spanData));
            }
            // Copying into an ImmutableList lets the cached list be reused by later calls without
            // being modified.
            cachedSpans = ImmutableList.copyOf(entries);
         } else {
            cachedSpans = null;
         }
         // The result is handed to putCachedValue even when null, so later calls for the same
         // source class take the branch above.
         data.putCachedValue(sourceType, cachedSpans, -1617919898);
      }

      AbstractCollection spans = (AbstractCollection)cachedSpans;
      if (spans != null) {
         for (SpanEntry span : (AbstractCollection<SpanEntry>)spans) {
            FieldReader2 spanData = span.data;
            Number startValue = spanData.getNumber(-1019779949);
            // Spans missing a start or a link name add no style.
            if (startValue != null) {
               int start = startValue.intValue();
               String linkName = spanData.getString(1615269514);
               if (linkName != null) {
                  SnippetStyle strikethrough = SnippetStyle.STRIKETHROUGH;
                  ContentItem strikethroughItem = span.getItem();
                  // A null item drops the style, as does readBoolean returning false.
                  if (strikethroughItem == null || !FieldReaderUtils.readBoolean(strikethroughItem.data, 2042301566, true)) {
                     strikethrough = null;
                  }
                  SnippetStyle underline = SnippetStyle.UNDERLINE;
                  ContentItem underlineItem = span.getItem();
                  if (underlineItem == null || !FieldReaderUtils.readBoolean(underlineItem.data, 1956897271, true)) {
                     underline = null;
                  }
                  SnippetStyle italic = SnippetStyle.ITALIC;
                  ContentItem italicItem = span.getItem();
                  if (italicItem == null || !FieldReaderUtils.readBoolean(italicItem.data, -714742043, true)) {
                     italic = null;
                  }
                  SnippetStyle highlight = SnippetStyle.HIGHLIGHT;
                  ContentItem highlightItem = span.getItem();
                  if (highlightItem == null || !FieldReaderUtils.readBoolean(highlightItem.data, -1992316961, true)) {
                     highlight = null;
                  }
                  SnippetStyle bold = SnippetStyle.BOLD;
                  ContentItem boldItem = span.getItem();
                  if (boldItem == null || !FieldReaderUtils.readBoolean(boldItem.data, 2081722490, true)) {
                     bold = null;
                  }
                  for (SnippetStyle style : (ArrayList<SnippetStyle>)ListUtils.arrayListOf(new SnippetStyle[]{strikethrough, underline, italic, highlight, bold})) {
                     // end is inclusive: start 4 with link name "abc" gives end 6; positions come
                     // from the data and are not compared with the title's length.
                     int end = linkName.length() + start - 1;
                     text.addStyle(style, new Interval(start, end));
                  }
               }
            }
         }
      }

      String creatorId = data.getString(110371416);
      String interactionId = ComposerUtils.getInteractionId();
      String footerMediaId = data.getString(-858419400);
      // Only the footer media id is filled; the other four media fields are null in this path.
      SnippetsModel model = new SnippetsModel(text, title, creatorId, sessionId, interactionId, footerMediaId, null, null, null, null);
      if (store) {
         // With store set, the model is put into the session's SnippetsRepository under its own id
         // before it is returned.
         SnippetsRepository repository = (SnippetsRepository)ComposerUtils.getOrCreate(session, SnippetsRepository.class, new SingletonFactory(3));
         String id = model.id;
         repository.models.put(id, model);
      }

      return model;
   }
}
