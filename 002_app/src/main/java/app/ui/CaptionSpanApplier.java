/*
 * Copies styling from the annotated text held in valueState onto an editor session. applySpans
 * stops early when the editor is empty or the stored value has neither span nor paragraph styles.
 * Otherwise it hands the editor's plain string to the resolver held in spansState and gets back a
 * delta. It inserts zero-width spaces at the delta's offsets, then adds each span style and each
 * paragraph style of the delta's target to the session. Both state holders are read again on each
 * call.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public final class CaptionSpanApplier implements SpanApplier {
   public final StateHolder31 spansState;
   public final StateHolder31 valueState;

   public CaptionSpanApplier(StateHolder31 valueState, StateHolder31 spansState) {
      super();
      this.valueState = valueState;
      this.spansState = spansState;
   }

   @Override
   public final void applySpans(Disposable4 session) {
      Preconditions.requireNonNull(session);
      AnnotatedText value = (AnnotatedText)this.valueState.getValue();
      EditorText text = session.editorText;
      if(text.length() > 0) {
         List styles = value.spanStyles;
         List list;
         // A null style list counts as empty, here and at each later read, so the early return
         // needs both lists to be null or empty.
         if(styles == null) {
            list = EmptyList.INSTANCE;
         } else {
            list = styles;
         }

         if(list.isEmpty()) {
            styles = value.paragraphStyles;
            if(styles == null) {
               list = EmptyList.INSTANCE;
            } else {
               list = styles;
            }

            if(list.isEmpty()) {
               return;
            }
         }

         // The ranges applied below come from delta.target, not from the stored value.
         TextDelta delta = ((SpanResolver)this.spansState.getValue()).resolve(text.toString());
         Iterator offsets = ComposeUtils3.listIterator(delta.textDelta);

         // Insert a zero-width space at every offset reported by the resolver.
         while(offsets.hasNext()) {
            int offset = ComposerHelpers.nextInt(offsets);
            // Start and end are equal, so each call gets an empty range to replace. All insertions
            // finish before any style is added.
            session.replaceRange("\u200b", offset, offset);
         }

         AnnotatedText resolved = delta.target;
         styles = resolved.spanStyles;
         if(styles == null) {
            list = EmptyList.INSTANCE;
         } else {
            list = styles;
         }

         Iterator spans = list.iterator();

         while(spans.hasNext()) {
            ResultWrapper7 range = ComposeUtils2.nextEntry(spans);
            AnnotationConverter style = (AnnotationConverter)range.item;
            int start = range.start;
            int end = range.end;
            session.addSpanStyle(style, start, end);
         }

         styles = resolved.paragraphStyles;
         if(styles == null) {
            list = EmptyList.INSTANCE;
         } else {
            list = styles;
         }

         Iterator paragraphs = list.iterator();

         while(paragraphs.hasNext()) {
            ResultWrapper7 range = ComposeUtils2.nextEntry(paragraphs);
            ParagraphItem paragraph = (ParagraphItem)range.item;
            int start = range.start;
            int end = range.end;
            session.addParagraphStyle(paragraph, start, end);
         }
      }

   }
}
