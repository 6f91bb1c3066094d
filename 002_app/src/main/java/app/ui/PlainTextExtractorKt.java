/*
 * Flattens a tree of inline nodes into plain text by appending to one shared StringBuilder. Leaf
 * nodes contribute their text, code, raw text or html. Emphasis, strong, link and image nodes
 * recurse into their children in order. Line breaks and soft breaks become a single space, unknown
 * nodes add nothing, and any other node type throws.
 */
package app.ui;

import java.util.Iterator;

public abstract class PlainTextExtractorKt {
    /**
     * Shared style constant, built once at class load.
     */
    public static final ContentStyle defaultTextStyle = new ContentStyle(new StyleSpec(72), 4, 20, 8388608L, 0L, 0L, true);

    // Appends the visible text of an inline node, recursing into container nodes.
    public static final void appendPlainText(InlineNode inlineNode, StringBuilder sb) {
        String str;
        if (inlineNode instanceof TextSegment) {
            str = ((TextSegment) inlineNode).text;
        } else {
            // Container nodes return right after recursing, so nothing is appended for the node
            // itself; for example strong[text "a", soft break, code "b"] appends "a b".
            if (inlineNode instanceof EmphasisNode) {
                Iterator it = ((EmphasisNode) inlineNode).children.iterator();
                while (it.hasNext()) {
                    appendPlainText(SharedHelpers.nextItem(it), sb);
                }
                return;
            }
            if (inlineNode instanceof StrongNode) {
                Iterator it2 = ((StrongNode) inlineNode).children.iterator();
                while (it2.hasNext()) {
                    appendPlainText(SharedHelpers.nextItem(it2), sb);
                }
                return;
            }
            if (inlineNode instanceof LinkNode) {
                Iterator it3 = ((LinkNode) inlineNode).children.iterator();
                while (it3.hasNext()) {
                    appendPlainText(SharedHelpers.nextItem(it3), sb);
                }
                return;
            }
            if (inlineNode instanceof CodeNode) {
                str = ((CodeNode) inlineNode).code;
            } else if (inlineNode instanceof ImageNode) {
                // For images only the child nodes are appended, so the result holds none of the
                // image's own fields.
                Iterator it4 = ((ImageNode) inlineNode).children.iterator();
                while (it4.hasNext()) {
                    appendPlainText(SharedHelpers.nextItem(it4), sb);
                }
                return;
            } else {
                if (inlineNode instanceof RawTextNode) {
                    str = ((RawTextNode) inlineNode).text;
                } else {
                    if (!(inlineNode instanceof InlineHtmlNode)) {
                        // Breaks are singletons compared by equality, and each becomes one space
                        // so that words on separate lines stay apart.
                        if (Preconditions.areEqual(inlineNode, LineBreakNode.INSTANCE) || Preconditions.areEqual(inlineNode, SoftBreakNode.INSTANCE)) {
                            sb.append(' ');
                            return;
                        } else if (inlineNode instanceof UnknownNode) {
                            return;
                        } else {
                            // Every known subtype is handled above, so adding a new InlineNode
                            // subtype requires a branch here to avoid this exception.
                            throw RuntimeHelpers.unexpectedBranch();
                        }
                    }
                    // Inline html is appended verbatim, markup included.
                    str = ((InlineHtmlNode) inlineNode).html;
                }
            }
        }
        sb.append(str);
    }
}
