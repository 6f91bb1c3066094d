/*
 * Turns a list of parsed markdown nodes into one annotated string, attaching theme styles, link
 * and citation annotations and click actions as it goes. render sets up a RenderContext holding
 * the text and product transforms, the optional action handler and two mutable lists. appendNodes
 * then walks the nodes recursively, pushing a style or range before a node's content and popping
 * it after. Inline math and product pill directives leave a named span in the text and add a
 * matching entry to a context list. render finally copies both lists into immutable ones and
 * returns them with the built text.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class MessageRenderer {
    /**
     * Unicode superscript digits indexed by digit value; for example, index 2 is U+00B2, the
     * superscript two. Used to write citation numbers.
     */
    public static final char[] superscriptDigits = {0x2070, 0x00B9, 0x00B2, 0x00B3, 0x2074, 0x2075, 0x2076, 0x2077, 0x2078, 0x2079};

    public static final RenderedMessage render(MessageTheme theme, Function1 textTransform, Function1 productTransform,
            Function1 actionHandler, SubListableList nodes) {
        // Only nodes and textTransform are checked here; a null actionHandler is later treated as
        // having no click action for product pills.
        Preconditions.requireNonNull(nodes);
        Preconditions.requireNonNullArg(textTransform);
        RenderContext context = new RenderContext();
        context.textTransform = textTransform;
        context.productTransform = productTransform;
        context.actionHandler = actionHandler;
        // Fresh lists are created per call; entry ids are derived from their sizes, so numbering
        // restarts for every rendered message.
        context.mathInlines = CollectionUtils4.newMutableList();
        context.productPills = CollectionUtils4.newMutableList();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        AnnotatedBuilder builder = ComposeUtils.newAnnotatedBuilder();
        appendNodes(builder, theme, context, nodes);
        AnnotatedText text = builder.build();
        // The lists are frozen only after the walk ends, because appendNodes keeps adding entries
        // while it runs.
        SubListableList mathInlines = ImmutableListFactory.toImmutableList(context.mathInlines);
        SubListableList productPills = ImmutableListFactory.toImmutableList(context.productPills);
        Preconditions.requireNonNullValue(mathInlines);
        Preconditions.requireNonNullArg(productPills);
        RenderedMessage rendered = new RenderedMessage();
        rendered.text = text;
        rendered.mathInlines = mathInlines;
        rendered.productPills = productPills;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return rendered;
    }

    /**
     * Recursion depth follows node nesting: styled and link nodes call back in for their children,
     * while leaf nodes append text directly. Every pushStyle or pushRange is popped in a finally
     * block, which also runs on continue, so the builder's style stack stays balanced even if a
     * nested call throws.
     */
    public static final void appendNodes(AnnotatedBuilder builder, MessageTheme theme, RenderContext context, List nodes) {
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            MarkdownNode node = IteratorHelper.next(iterator);
            if (node instanceof TextNode) {
                builder.append(((TextNode) node).text);
                continue;
            }
            if (node instanceof ItalicNode) {
                int token = builder.pushStyle(theme.italicStyle);
                try {
                    appendNodes(builder, theme, context, ((ItalicNode) node).children);
                    continue;
                } finally {
                    builder.pop(token);
                }
            }
            if (node instanceof BoldNode) {
                int token = builder.pushStyle(theme.boldStyle);
                try {
                    appendNodes(builder, theme, context, ((BoldNode) node).children);
                    continue;
                } finally {
                    builder.pop(token);
                }
            }
            if (node instanceof StrikethroughNode) {
                int token = builder.pushStyle(theme.strikethroughStyle);
                try {
                    appendNodes(builder, theme, context, ((StrikethroughNode) node).children);
                    continue;
                } finally {
                    builder.pop(token);
                }
            }
            if (node instanceof InlineCodeNode) {
                // Inline code uses the theme's inline code style combined with
                // theme.codeBlockBackground; its raw text is appended and no children are walked.
                int token = builder.pushStyle(SpanStyleSpec.withOverrides(theme.inlineCodeStyle, null, null, null, 63487, 0L, 0L, theme.codeBlockBackground));
                try {
                    builder.append(((InlineCodeNode) node).text);
                    continue;
                } finally {
                    builder.pop(token);
                }
            }
            if (node instanceof LinkNode) {
                LinkNode link = (LinkNode) node;
                String url = link.url;
                // A link with a blank url renders its children as plain content, without link
                // styling or an annotation.
                if (StringUtils2.isBlank(url)) {
                    appendNodes(builder, theme, context, link.children);
                    continue;
                }
                SubListableList children = link.children;
                // Children are flattened to plain text only to choose the weight; the styled
                // children are still appended below. Example: "docs" or "123" gets BOLD, while
                // empty text or punctuation only stays NORMAL.
                String plainText = ListUtils4.joinWithTransform("", "", "", children, new IndexedTransform(25));
                // Links whose text has a letter or digit get the emphasised weight
                ColorFilter3 fontWeight = ColorFilter3.NORMAL;
                int index = 0;
                while (true) {
                    if (index >= plainText.length()) {
                        break;
                    }
                    if (Character.isLetterOrDigit(plainText.charAt(index))) {
                        fontWeight = ColorFilter3.BOLD;
                        break;
                    }
                    index++;
                }
                long linkColor = theme.linkColor;
                FontFamilySpec fontFamily = theme.linkFontWeightStyle;
                long defaultColor = ColorPalette5.DEFAULT_COLOR;
                long unsetColor = ColorValue3.UNSET;
                TextStyleHolder holder = ComposeModifiers.newLayoutHolder(new SpanStyleSpec(null, null, null, null, fontFamily, null, null, fontWeight, null, null, linkColor, defaultColor, defaultColor, unsetColor));
                // The range carries the url as its annotation, so the target can be read back from
                // the annotated text over the link's span; the link style covers all nested child
                // styles.
                int token = builder.pushRange(new SpanStyleRange(null, holder, url));
                try {
                    appendNodes(builder, theme, context, children);
                    continue;
                } finally {
                    builder.pop(token);
                }
            }
            if (node instanceof LinkLabelNode) {
                String label = ((LinkLabelNode) node).text;
                // A blank label is appended unstyled. A non-blank label is always bold and serves
                // both as the visible text and as the range annotation.
                if (StringUtils2.isBlank(label)) {
                    builder.append(label);
                    continue;
                } else {
                    long linkColor = theme.linkColor;
                    FontFamilySpec fontFamily = theme.linkFontWeightStyle;
                    ColorFilter3 fontWeight = ColorFilter3.BOLD;
                    long defaultColor = ColorPalette5.DEFAULT_COLOR;
                    long unsetColor = ColorValue3.UNSET;
                    TextStyleHolder holder = ComposeModifiers.newLayoutHolder(new SpanStyleSpec(null, null, null, null, fontFamily, null, null, fontWeight, null, null, linkColor, defaultColor, defaultColor, unsetColor));
                    int token = builder.pushRange(new SpanStyleRange(null, holder, label));
                    try {
                        builder.append(label);
                        continue;
                    } finally {
                        builder.pop(token);
                    }
                }
            }
            if (node instanceof TransformedTextNode) {
                // Transformed text is italic and passes through context.textTransform before it is
                // appended.
                int token = builder.pushStyle(theme.italicStyle);
                try {
                    Function1 transform = context.textTransform;
                    String text = CoreUtils.applyToString(((TransformedTextNode) node).text, transform);
                    builder.append(text);
                    continue;
                } finally {
                    builder.pop(token);
                }
            }
            // Both break kinds become a single newline written straight to the underlying buffer,
            // so a paragraph break adds no extra blank line.
            if (Preconditions.areEqual(node, LineBreakNode.INSTANCE) || Preconditions.areEqual(node, ParagraphBreakNode.INSTANCE)) {
                builder.buffer.append('\n');
                continue;
            }
            // Any other non-directive node type stops rendering with an exception.
            if (!(node instanceof DirectiveNode)) {
                throw CollectionUtils4.unsupportedNode();
            }
            DirectiveNode directive = (DirectiveNode) node;
            String directiveType = directive.type;
            // Switches on the string hash first and confirms with equals, so a colliding hash
            // cannot select the wrong directive. Unknown directive types, or payloads of the wrong
            // class, append nothing.
            int hashCode = directiveType.hashCode();
            if (hashCode != -1093443371) {
                if (hashCode != 656114577) {
                    if (hashCode == 920709295 && directiveType.equals("hatch.file_link")) {
                        Object payload = directive.payload;
                        // File links show the display name in bold link colour, with the
                        // attachment path as the range annotation.
                        if (payload instanceof AttachmentInfo) {
                            AttachmentInfo info = (AttachmentInfo) payload;
                            String fileId = info.path;
                            long linkColor = theme.linkColor;
                            FontFamilySpec fontFamily = theme.linkFontWeightStyle;
                            ColorFilter3 fontWeight = ColorFilter3.BOLD;
                            long defaultColor = ColorPalette5.DEFAULT_COLOR;
                            long unsetColor = ColorValue3.UNSET;
                            TextStyleHolder holder = ComposeModifiers.newLayoutHolder(new SpanStyleSpec(null, null, null, null, fontFamily, null, null, fontWeight, null, null, linkColor, defaultColor, defaultColor, unsetColor));
                            int token = builder.pushRange(new SpanStyleRange(null, holder, fileId));
                            try {
                                String text = info.displayName;
                                builder.append(text);
                            } finally {
                                builder.pop(token);
                            }
                        }
                    } else if (hashCode == 1001380215 && directiveType.equals("hatch.product_pill")) {
                        Object payload = directive.payload;
                        if (payload instanceof ProductPillPayload) {
                            String productId = ((ProductPillPayload) payload).productId;
                            // A null productId drops the directive entirely. A transform result
                            // that is null or blank leaves a single space and records no pill
                            // entry.
                            if (productId != null) {
                                String pillText = CoreUtils.applyToString(productId, context.productTransform);
                                if (pillText == null || StringUtils2.isBlank(pillText)) {
                                    builder.append(" ");
                                    continue;
                                }
                                List pills = context.productPills;
                                // The id is built from the pill count before adding, so each id
                                // lines up with the entry's position in productPills.
                                String entryId = StringUtils.buildIndexedId("hatch.product_pill.", pills.size());
                                ProductPillEntry entry = new ProductPillEntry();
                                entry.name = entryId;
                                entry.content = productId;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                pills.add(entry);
                                StringBuilder buffer = builder.buffer;
                                // start and end bracket the placeholder span, so the annotations
                                // below can tell placeholder-plus-label apart from the label
                                // alone.
                                int start = buffer.length();
                                // Word joiner as placeholder for the pill's inline content
                                ResourceAdder.appendNamedSpan(builder, entryId, "\u2060");
                                int end = buffer.length();
                                Function1 action = context.actionHandler;
                                SpanStyleSpec pillStyle = theme.productEntityStyle;
                                // Without an action handler the pill text is only styled; with
                                // one, the text is registered with a callback built from productId
                                // and the handler.
                                if (action == null) {
                                    int token = builder.pushStyle(pillStyle);
                                    try {
                                        builder.append(pillText);
                                    } finally {
                                        builder.pop(token);
                                    }
                                } else {
                                    TextStyleHolder holder = ComposeModifiers.newLayoutHolder(pillStyle);
                                    StringCallbackAction callback = new StringCallbackAction(productId, 3, action);
                                    int token = ActionRegistry.register(builder, callback, holder, productId);
                                    try {
                                        builder.append(pillText);
                                    } finally {
                                        builder.pop(token);
                                    }
                                }
                                // product_action spans from the placeholder start through the pill
                                // text, while the second annotation covers only the text after the
                                // placeholder. Both are measured after the styles are popped.
                                builder.addStringAnnotation(start, buffer.length(), "product_action", productId);
                                builder.addStringAnnotation(end, buffer.length(), StringTable3.lookupString(408), "");
                            }
                        }
                    }
                } else if (directiveType.equals("hatch.math.inline")) {
                    Object payload = directive.payload;
                    if (payload instanceof MathPayload) {
                        String content = ((MathPayload) payload).content;
                        List inlines = context.mathInlines;
                        // Math entries use the same size-based id scheme, and the formula source
                        // itself becomes the named span's content.
                        String entryId = StringUtils.buildIndexedId("hatch.math.inline.", inlines.size());
                        MathEntry entry = new MathEntry();
                        entry.name = entryId;
                        entry.content = content;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        inlines.add(entry);
                        ResourceAdder.appendNamedSpan(builder, entryId, content);
                    }
                }
            } else if (directiveType.equals("hatch.citation")) {
                Object payload = directive.payload;
                if (payload instanceof CitationPayload) {
                    CitationPayload citation = (CitationPayload) payload;
                    Integer refCount = citation.count;
                    float baseline = 0.5f;
                    String superscript = null;
                    // A null count falls back to citation.fallback with a 0.5 baseline shift; a
                    // count uses superscript digits with shift 0. Example: count 12 gives "12",
                    // digit indexes 1 and 2, and the text ¹².
                    if (refCount != null) {
                        // Write the citation number with superscript digits
                        String digits = NumberUtils.numberToString(refCount);
                        int length = digits.length();
                        AbstractCollection superscriptChars = ImageUrlFactory.newCollectionOfSize(length);
                        for (int i = 0; i < length; i++) {
                            superscriptChars.add(superscriptDigits[digits.charAt(i) - '0']);
                        }
                        superscript = ListUtils4.joinSimple("", "", "", superscriptChars);
                        if (superscript != null) {
                            baseline = 0.0f;
                        }
                    }
                    long unsetColor = ColorPalette5.DEFAULT_COLOR;
                    long linkColor = theme.linkColor;
                    ColorFilter3 fontWeight = ColorFilter3.NORMAL;
                    LineShift baselineShift = new LineShift(baseline);
                    long unsetColor2 = ColorValue3.UNSET;
                    SpanStyleSpec citationStyle = new SpanStyleSpec(null, null, null, null, null, null, baselineShift, fontWeight, null, null, linkColor, unsetColor, unsetColor, unsetColor2);
                    String text = superscript != null ? superscript : citation.fallback;
                    String annotation = citation.tag;
                    // Without a tag the citation is only styled; with one, the range also carries
                    // the tag as its annotation.
                    if (annotation == null || annotation.length() == 0) {
                        int token = builder.pushStyle(citationStyle);
                        try {
                            builder.append(text);
                        } finally {
                            builder.pop(token);
                        }
                    } else {
                        TextStyleHolder holder = ComposeModifiers.newLayoutHolder(citationStyle);
                        int token = builder.pushRange(new SpanStyleRange(null, holder, annotation));
                        try {
                            builder.append(text);
                        } finally {
                            builder.pop(token);
                        }
                    }
                }
            }
        }
    }

}
