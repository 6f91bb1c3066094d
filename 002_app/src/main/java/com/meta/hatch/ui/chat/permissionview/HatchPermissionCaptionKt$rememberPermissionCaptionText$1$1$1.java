/*
 * Runs as a coroutine body that turns a markdown caption into styled text. It parses the captured
 * text into a tree and collects link definitions from that tree, so that reference links and
 * images can look them up. It then maps each markdown element type to a provider that writes that
 * element's HTML. A visitor walks the tree with those providers to build an HTML string. That
 * string is converted to spanned text using a base style sized from the captured text size, and
 * trailing newlines are trimmed off. create and invoke let the coroutine machinery start a fresh
 * copy that carries the same captured values.
 */
package com.meta.hatch.ui.chat.permissionview;

import X.CoroutineUtils;
import X.CollectionHelper;
import X.Color;
import X.SpannedText;
import X.TextUnits;
import X.TextSpanStyle;
import X.SuspendLambda;
import X.Continuation;
import X.Pair;
import X.TextAttribute;
import X.ResultUtils;
import X.ListHelper2;
import X.LinkStyleSet;
import X.Preconditions;
import X.StringUtils;
import X.LinkDefinitions;
import X.CodeFenceProvider;
import X.LinkProvider;
import X.LinkDefinitionCollector;
import X.InlineLinkProvider;
import X.ReferenceLinkProvider;
import X.LinkTagProvider;
import X.ImageLinkProvider;
import X.Function2;
import X.TagRenderer;
import X.ElementType;
import X.AstNode;
import X.MarkdownElements;
import X.MarkdownTokens;
import X.MarkdownFlavour;
import X.MarkdownParser;
import X.ParserMode;
import X.HtmlGenerator;
import X.AttributeCustomizers;
import X.HtmlTextConverter;
import X.CodeSpanProvider;
import X.InlineHtmlProvider;
import X.HtmlBlockProvider;
import X.MultiTagProvider;
import X.DefaultProcessorFactory;
import X.HtmlGeneratingVisitor;
import X.InlineHolderProvider;
import X.InlineTagProvider;
import X.OrderedListProvider;
import X.WrappingTagProvider;
import X.AutolinkProvider;
import X.HeaderContentProvider;
import X.ListItemProvider;
import X.DefaultLexerFactory;

import java.net.URI;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class HatchPermissionCaptionKt$rememberPermissionCaptionText$1$1$1 extends SuspendLambda implements Function2 {
    /**
     * The markdown source to render. It is captured when the lambda is built and passed on to each
     * new instance by create.
     */
    public final String $text;
    /**
     * The text size, packed into a long. It becomes the font size of the base span style applied
     * to the whole caption.
     */
    public final long $textSize;

    public HatchPermissionCaptionKt$rememberPermissionCaptionText$1$1$1(String str, Continuation continuation, long j) {
        // The 2 given to the superclass is the lambda's arity, matching the two arguments that
        // invoke takes.
        super(2, continuation);
        this.$text = str;
        this.$textSize = j;
    }

    /**
     * Pairs an element type with a provider that wraps that element's content in the named HTML
     * tag. For example, DOCUMENT is wrapped in body.
     */
    public static Pair wrapPair(Object obj, String str) {
        WrappingTagProvider wrappingTagProvider = new WrappingTagProvider(str);
        return new Pair(obj, wrappingTagProvider);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call returns a new instance with the same text and size, so no state carries over
        // between runs. The first argument is not used.
        return new HatchPermissionCaptionKt$rememberPermissionCaptionText$1$1$1(this.$text, continuation, this.$textSize);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts the body with Unit as the resume value, which passes the failure check at the top
        // of invokeSuspend.
        return ((HatchPermissionCaptionKt$rememberPermissionCaptionText$1$1$1) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Converts the markdown text to HTML, then to styled text without the trailing newlines.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result. Otherwise the value is
        // ignored, because the body never suspends.
        ResultUtils.throwOnFailure(obj);
        Pair[] leadingPairs = new Pair[27];
        // The same flavour instance is used by the parser and is also handed to the code fence
        // provider below.
        MarkdownFlavour flavour = new MarkdownFlavour(0);
        flavour.processorFactory = DefaultProcessorFactory.INSTANCE;
        flavour.lexerFactory = new DefaultLexerFactory();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ParserMode parserMode = ParserMode.DEFAULT;
        MarkdownParser parser = new MarkdownParser(flavour, parserMode, false);
        String text = this.$text;
        Preconditions.checkParameterNotNull(text, 0);
        AstNode root = parser.parse(text);
        HashMap linkMap = CollectionHelper.newHashMap();
        // Definitions are collected from the whole tree before any provider is built. The
        // reference and image providers read this map when they render links that point to
        // definitions found elsewhere in the text.
        new LinkDefinitionCollector(text, linkMap).visit(root);
        LinkDefinitions linkDefinitions = new LinkDefinitions();
        linkDefinitions.definitions = linkMap;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Sized 34, which is 27 leading entries plus 7 trailing entries. The two arraycopy calls
        // fill indices 0 to 26 and then 27 to 33.
        Pair[] pairArr = new Pair[34];
        leadingPairs[0] = wrapPair(MarkdownElements.DOCUMENT, "body");
        leadingPairs[1] = CoroutineUtils.pairOf(MarkdownElements.HTML_BLOCK, new HtmlBlockProvider(0));
        leadingPairs[2] = CoroutineUtils.pairOf(MarkdownTokens.HTML_TAG, new MultiTagProvider(0));
        leadingPairs[3] = wrapPair(MarkdownElements.BLOCK_QUOTE, "blockquote");
        leadingPairs[4] = CoroutineUtils.pairOf(MarkdownElements.ORDERED_LIST, new OrderedListProvider());
        leadingPairs[5] = wrapPair(MarkdownElements.UNORDERED_LIST, "ul");
        leadingPairs[6] = CoroutineUtils.pairOf(MarkdownElements.LIST_ITEM, new ListItemProvider());
        // Heading content, both underlined and prefixed, has its own provider, separate from the
        // h1 to h6 wrappers placed around the whole heading.
        leadingPairs[7] = CoroutineUtils.pairOf(MarkdownTokens.UNDERLINED_HEADING_CONTENT, new HeaderContentProvider(0));
        leadingPairs[8] = wrapPair(MarkdownElements.UNDERLINED_HEADING_1, "h1");
        leadingPairs[9] = wrapPair(MarkdownElements.UNDERLINED_HEADING_2, "h2");
        leadingPairs[10] = CoroutineUtils.pairOf(MarkdownTokens.HEADING_CONTENT, new HeaderContentProvider(0));
        leadingPairs[11] = wrapPair(MarkdownElements.HEADING_1, "h1");
        leadingPairs[12] = wrapPair(MarkdownElements.HEADING_2, "h2");
        leadingPairs[13] = wrapPair(MarkdownElements.HEADING_3, "h3");
        leadingPairs[14] = wrapPair(MarkdownElements.HEADING_4, "h4");
        leadingPairs[15] = wrapPair(MarkdownElements.HEADING_5, "h5");
        leadingPairs[16] = wrapPair(MarkdownElements.HEADING_6, "h6");
        leadingPairs[17] = CoroutineUtils.pairOf(MarkdownElements.CODE_FENCE, new CodeFenceProvider(flavour));
        // Paragraphs, link text and link labels all use inline holder providers.
        leadingPairs[18] = CoroutineUtils.pairOf(MarkdownElements.PARAGRAPH, new InlineHolderProvider(0, 0));
        leadingPairs[19] = CoroutineUtils.pairOf(MarkdownElements.LINK_TEXT, new InlineHolderProvider(0, 0));
        leadingPairs[20] = CoroutineUtils.pairOf(MarkdownElements.LINK_LABEL, new InlineHolderProvider(0, 0));
        ElementType inlineLinkType = MarkdownElements.INLINE_LINK;
        LinkProvider inlineLinkProvider = new InlineLinkProvider(null);
        URI inlineBaseUri = inlineLinkProvider.baseUri;
        // Each link tag provider is given the base URI read from the link provider it wraps.
        leadingPairs[21] = CoroutineUtils.pairOf(inlineLinkType, new LinkTagProvider(inlineBaseUri, inlineLinkProvider));
        ElementType fullReferenceType = MarkdownElements.FULL_REFERENCE_LINK;
        ReferenceLinkProvider fullReferenceProvider = new ReferenceLinkProvider(null);
        // Full and short reference links each get their own provider, and both are bound to the
        // same collected definitions.
        fullReferenceProvider.linkDefinitions = linkDefinitions;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        URI fullReferenceBaseUri = ((LinkProvider) fullReferenceProvider).baseUri;
        leadingPairs[22] = CoroutineUtils.pairOf(fullReferenceType, new LinkTagProvider(fullReferenceBaseUri, fullReferenceProvider));
        ElementType shortReferenceType = MarkdownElements.SHORT_REFERENCE_LINK;
        ReferenceLinkProvider shortReferenceProvider = new ReferenceLinkProvider(null);
        shortReferenceProvider.linkDefinitions = linkDefinitions;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        URI shortReferenceBaseUri = ((LinkProvider) shortReferenceProvider).baseUri;
        leadingPairs[23] = CoroutineUtils.pairOf(shortReferenceType, new LinkTagProvider(shortReferenceBaseUri, shortReferenceProvider));
        ElementType imageType = MarkdownElements.IMAGE;
        ImageLinkProvider imageProvider = new ImageLinkProvider(null);
        ReferenceLinkProvider imageReferenceProvider = new ReferenceLinkProvider(null);
        imageReferenceProvider.linkDefinitions = linkDefinitions;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Images get one provider that holds two others: a reference provider bound to the
        // collected definitions and an inline link provider.
        imageProvider.referenceProvider = imageReferenceProvider;
        imageProvider.inlineProvider = new InlineLinkProvider(null);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        URI imageBaseUri = ((LinkProvider) imageProvider).baseUri;
        leadingPairs[24] = CoroutineUtils.pairOf(imageType, new LinkTagProvider(imageBaseUri, imageProvider));
        leadingPairs[25] = CoroutineUtils.pairOf(MarkdownElements.LINK_DEFINITION, new MultiTagProvider(1));
        leadingPairs[26] = CoroutineUtils.pairOf(MarkdownElements.CODE_SPAN, new CodeSpanProvider(0));
        // Every entry has a distinct element type. If a second entry were added for a type already
        // present, the map built below would keep only one provider for that type.
        System.arraycopy(leadingPairs, 0, pairArr, 0, 27);
        Pair[] trailingPairs = new Pair[7];
        trailingPairs[0] = CoroutineUtils.pairOf(MarkdownElements.CODE_BLOCK, new MultiTagProvider(2));
        trailingPairs[1] = CoroutineUtils.pairOf(MarkdownTokens.LIST_BULLET, new MultiTagProvider(3));
        trailingPairs[2] = CoroutineUtils.pairOf(MarkdownTokens.LIST_NUMBER, new MultiTagProvider(4));
        trailingPairs[3] = CoroutineUtils.pairOf(MarkdownElements.AUTOLINK, new AutolinkProvider());
        ElementType emphasisType = MarkdownElements.EMPHASIS;
        InlineTagProvider emphasisProvider = new InlineTagProvider();
        // Emphasis and strong both use InlineTagProvider. Apart from the tag name, they differ
        // only in their offsets: 1 and -1 for emphasis, 2 and -2 for strong.
        emphasisProvider.tagName = "em";
        emphasisProvider.renderFrom = 1;
        emphasisProvider.renderTo = -1;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        trailingPairs[4] = CoroutineUtils.pairOf(emphasisType, emphasisProvider);
        ElementType strongType = MarkdownElements.STRONG;
        InlineTagProvider strongProvider = new InlineTagProvider();
        strongProvider.tagName = "strong";
        strongProvider.renderFrom = 2;
        strongProvider.renderTo = -2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        trailingPairs[5] = CoroutineUtils.pairOf(strongType, strongProvider);
        trailingPairs[6] = CoroutineUtils.pairOf(MarkdownElements.INLINE_HTML, new InlineHtmlProvider(0));
        System.arraycopy(trailingPairs, 0, pairArr, 27, 7);
        HashMap providers = ListHelper2.hashMapOf(pairArr);
        // The generator holds the source text, the tree, the provider map and an empty output
        // builder that the visitor appends to.
        HtmlGenerator htmlGenerator = new HtmlGenerator();
        htmlGenerator.markdownText = text;
        htmlGenerator.root = root;
        htmlGenerator.providers = providers;
        htmlGenerator.output = CollectionHelper.newStringBuilder();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        Function3 attributesCustomizer = AttributeCustomizers.DEFAULT;
        TagRenderer tagRenderer = new TagRenderer();
        tagRenderer.attributesCustomizer = attributesCustomizer;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The HTML in the output builder is complete only after this walk from the root has
        // returned.
        new HtmlGeneratingVisitor(tagRenderer, htmlGenerator).visit(root);
        String html = htmlGenerator.output.toString();
        long textSize = this.$textSize;
        TextAttribute textAttribute = TextAttribute.DEFAULT;
        long unspecifiedUnit = TextUnits.UNSPECIFIED;
        long color = Color.DEFAULT;
        // Sets only the text size, the default text attribute and the default color. Two further
        // values are left unspecified.
        TextSpanStyle spanStyle = new TextSpanStyle(null, null, null, null, null, null, null, textAttribute, null, null, textSize, unspecifiedUnit, unspecifiedUnit, color);
        // The link style set carries only the base span style; its other three entries are null.
        SpannedText spannedText = HtmlTextConverter.fromHtml(new LinkStyleSet(spanStyle, null, null, null), html);
        // Trims trailing newline characters by cutting the spanned text itself, so the spans stay
        // attached. Example: "Allow\n\n" has length 7, trimEnd leaves "Allow" with length 5, and
        // subSequence(0, 5) is returned. Text without a trailing newline is returned at full
        // length.
        return spannedText.subSequence(0, StringUtils.trimEnd(spannedText.text, '\n').length());
    }
}
