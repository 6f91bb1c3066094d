/*
 * Applies styles to an editor session from whichever annotated text matches the editor. The
 * transform's output is cached in the shared StateHolder8 and keyed by the identity of the
 * envelope's text. Three candidates are tried in order: the transformed text, the fallback's
 * result and the last match. The first match is remembered and its delta bundle cached. With no
 * match, a bundle is built from the plain editor string. Zero-width spaces go in before the
 * bundle's span and paragraph styles are added.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextSpanDecorator implements SpanApplier {
   public final Function0 fallback;
   public final Function1 transform;
   public final StateHolder8 cache;

   public TextSpanDecorator(StateHolder8 cache, Function0 fallback, Function1 transform) {
      super();
      this.cache = cache;
      this.transform = transform;
      this.fallback = fallback;
   }

   @Override
   public final void applySpans(Disposable4 session) {
      Preconditions.checkIndex(session, 0);
      EditorText text = session.editorText;
      // An empty editor gets nothing, and the cache is left untouched.
      if(text.length() != 0) {
         StateHolder8 state = this.cache;
         Function1 mapper = this.transform;
         AnnotatedText source = ((Envelope)state.envelopeSource.invoke()).annotatedText;
         AnnotatedText candidate;
         // Uses reference comparison, so a new but equal source object runs the transform again.
         if(state.transformedText != null && source == state.lastSource) {
            candidate = state.transformedText;
         } else {
            candidate = (AnnotatedText)mapper.invoke(source);
            state.lastSource = source;
            state.transformedText = candidate;
         }

         // List order sets precedence: the fresh transform wins over the fallback, and both win
         // over the previous match.
         Iterator candidates = SessionProvider5.listOf(new AnnotatedText[]{candidate, (AnnotatedText)this.fallback.invoke(), state.lastMatch}).iterator();

         // Pick the first candidate whose text matches the editor content.
         while(true) {
            if(candidates.hasNext()) {
               candidate = (AnnotatedText)candidates.next();
               if(!SearchStringUtils.textMatches(text, candidate.text)) {
                  continue;
               }
            } else {
               candidate = null;
            }

            // The outer loop only skips non-matching candidates; the break at its end means the
            // styles are applied once per call.
            TextDelta bundle;
            if(candidate != null) {
               state.lastMatch = candidate;
               // Reuses the bundle only when the same candidate object produced it.
               if(state.cachedBundle != null && candidate == state.lastBundleSource) {
                  bundle = state.cachedBundle;
               } else {
                  bundle = DiffHelper.createBundle(candidate);
                  state.lastBundleSource = candidate;
                  state.cachedBundle = bundle;
               }
            } else {
               // With no match, the bundle uses the editor's own string, paragraphs built from it
               // and no span styles. It is not cached, so it is rebuilt on every such call.
               String plain = text.toString();
               List paragraphs = DiffHelper.buildParagraphs(plain);
               List empty = EmptyList.INSTANCE;
               bundle = DiffHelper.createBundle(new AnnotatedText(plain, empty, paragraphs));
            }

            Iterator offsets = ComposeUtils3.listIterator(bundle.textDelta);

            while(offsets.hasNext()) {
               int offset = ComposerHelpers.nextInt(offsets);
               session.replaceRange("\u200b", offset, offset);
            }

            // Saved whether the bundle came from a match or from plain text.
            state.lastBundle = bundle;
            AnnotatedText resolved = bundle.target;
            List styles = resolved.spanStyles;
            if(styles == null) {
               styles = EmptyList.INSTANCE;
            }

            Iterator spans = styles.iterator();

            while(spans.hasNext()) {
               ResultWrapper7 range = ComposeUtils2.nextEntry(spans);
               AnnotationConverter style = (AnnotationConverter)range.item;
               int start = range.start;
               int end = range.end;
               session.addSpanStyle(style, start, end);
            }

            styles = resolved.paragraphStyles;
            if(styles == null) {
               styles = EmptyList.INSTANCE;
            }

            Iterator paragraphRanges = styles.iterator();

            while(paragraphRanges.hasNext()) {
               ResultWrapper7 range = ComposeUtils2.nextEntry(paragraphRanges);
               ParagraphItem paragraph = (ParagraphItem)range.item;
               int start = range.start;
               int end = range.end;
               session.addParagraphStyle(paragraph, start, end);
            }
            break;
         }
      }

   }
}
