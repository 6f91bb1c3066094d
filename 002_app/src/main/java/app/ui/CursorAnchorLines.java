/*
 * Adds to a CursorAnchorInfo builder the bounds of each text line that the given rectangle covers
 * vertically. An empty rectangle adds nothing.
 */
package app.ui;

import android.view.inputmethod.CursorAnchorInfo;

public abstract class CursorAnchorLines {
   public static final void addVisibleLines(CursorAnchorInfo.Builder builder, Attachment2 bounds, TextLayoutResult layout) {
      if (!bounds.isEmpty()) {
         LineIndex2 lineIndex = layout.lineIndex;
         int maxLine = lineIndex.lineCount - 1;
         if (maxLine < 0) {
            maxLine = 0;
         }

         int firstLine = lineIndex.findLine(bounds.top);
         if (firstLine < 0) {
            firstLine = 0;
         } else if (firstLine > maxLine) {
            firstLine = maxLine;
         }

         int lastLine = lineIndex.findLine(bounds.bottom);
         if (lastLine < 0) {
            lastLine = 0;
         } else if (lastLine > maxLine) {
            lastLine = maxLine;
         }

         if (firstLine <= lastLine) {
            // The range is inclusive, so a rectangle inside a single line adds exactly that one
            // line.
            while(true) {
               builder.addVisibleLineBounds(layout.getLineLeft(firstLine), lineIndex.getLineTop(firstLine), layout.getLineRight(firstLine), lineIndex.getLineBottom(firstLine));
               if (firstLine == lastLine) {
                  break;
               }

               ++firstLine;
            }
         }
      }

   }
}
