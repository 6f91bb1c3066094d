/*
 * Turns an XMP packet string into a DOM Document and extracts its IPTC DigitalSourceType.
 * parseXmlDocument rejects oversized input or input containing DOCTYPE or ENTITY markup. It then
 * runs a SAX pass with XmlSecurityHandler and builds a namespace-aware DOM, disabling doctype and
 * external entities where the factory supports it. parseRdf then expects at most one rdf:RDF
 * packet, collects its rdf:Description children and requires their non-empty rdf:about values to
 * agree. It gathers the DigitalSourceType attributes and elements, resolves each to a string and
 * keeps the one rankFunction ranks highest. Structural problems throw, while an unreadable value
 * becomes an error result inside XmpParseResult.
 */
package app.ui;

import java.io.IOException;
import java.io.StringReader;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import kotlin.jvm.functions.Function1;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public final class XmpParser {
    private static final String RDF_NS = "http://www.w3.org/1999/02/22-rdf-syntax-ns#";
    private static final String IPTC_EXT_NS = "http://iptc.org/std/Iptc4xmpExt/2008-02-29/";
    private static final String XMP_META_NS = "adobe:ns:meta/";
    /**
     * 1024 * 1024 = 1,048,576; isWithinSizeLimit applies it both to the character count and to the
     * encoded byte count.
     */
    private static final int MAX_XMP_BYTES = 1024 * 1024;

    /**
     * Shared instance; parseRdf also calls readSimpleValue through it.
     */
    public static final XmpParser INSTANCE = new XmpParser(0);

    public XmpParser() {
    }

    public XmpParser(final int marker) {
    }

    // Ranks IPTC digital source types: 2 for synthetic media, 1 for composites with trained media, 0 otherwise.
    public static final int classifySourceType(final String digitalSourceType) {
        Checks.checkParameterNotNull(digitalSourceType, 0);
        if (!StringMatcher.matches(digitalSourceType, "trainedAlgorithmicMedia") && !StringMatcher.matches(digitalSourceType, "compositeSynthetic")) {
            return StringMatcher.matches(digitalSourceType, "compositeWithTrainedAlgorithmicMedia") ? 1 : 0;
        }
        return 2;
    }

    /**
     * Reads a leaf property: an element with child elements or rdf:parseType gives null. With
     * neither rdf:resource nor rdf:value, the trimmed text is returned, possibly empty. For
     * example, <x rdf:resource=" a "/> gives "a", while <x rdf:value="v">t</x> gives null because
     * both text and an attribute are present.
     */
    private final String readSimpleValue(final Element element) {
        if (getChildElements(element).isEmpty() && !element.hasAttributeNS(RDF_NS, "parseType")) {
            final String text = getElementText(element);
            final Attr resourceAttr = element.getAttributeNodeNS(RDF_NS, "resource");
            String actualValue = resourceAttr != null ? resourceAttr.getValue() : null;
            final Attr valueAttr = element.getAttributeNodeNS(RDF_NS, "value");
            final String literalValue = valueAttr != null ? valueAttr.getValue() : null;
            if (actualValue != null) {
                // rdf:resource and rdf:value together are ambiguous
                if (literalValue != null) {
                    return null;
                }
            } else {
                actualValue = literalValue;
                if (literalValue == null) {
                    return TextUtil.trim(text);
                }
            }
            // An attribute value is accepted only when the element's own text is blank.
            if (StringChecks.isBlank(text)) {
                return TextUtil.trim(actualValue);
            }
        }
        return null;
    }

    /**
     * Concatenates only the direct text and CDATA children, so text inside nested elements and
     * comments is ignored.
     */
    public static final String getElementText(final Element element) {
        final StringBuilder builder = Factories.newStringBuilder();
        final NodeList children = element.getChildNodes();
        final int length = children.getLength();
        for (int i = 0; i < length; i++) {
            final Node child = children.item(i);
            final int nodeType = child.getNodeType();
            // Text and CDATA nodes
            if (nodeType == 3 || nodeType == 4) {
                builder.append(child.getNodeValue());
            }
        }
        return builder.toString();
    }

    /**
     * Returns a new list of the node's direct element children in document order, skipping text,
     * comments and other node types.
     */
    public static final List getChildElements(final Node node) {
        final NodeList children = node.getChildNodes();
        final IndexRange range = Ranges.until(children.getLength());
        final ArrayList elements = KtHelpers.newArrayList();
        final Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            final Node item = children.item(Iterators.nextInt(iterator));
            if (item instanceof Element) {
                elements.add(item);
            }
        }
        return elements;
    }

    /**
     * Checks the character count first, so a string far over the limit is rejected without being
     * encoded; a string under 1,048,576 characters can still fail if its encoded bytes exceed the
     * limit.
     */
    public static final boolean isWithinSizeLimit(final String rawXmp) {
        Checks.checkParameterNotNull(rawXmp, 0);
        return rawXmp.length() <= MAX_XMP_BYTES && ByteEncoding.toBytes(rawXmp).length <= MAX_XMP_BYTES;
    }

    /**
     * Matches on namespace URI and local name, so any prefix bound to the RDF namespace qualifies;
     * elements from a non-namespace-aware parse have a null namespace and never match.
     */
    public static final boolean isRdfElement(final String localName, final Element element) {
        return RDF_NS.equals(element.getNamespaceURI()) && Checks.areEqual(element.getLocalName(), localName);
    }

    /**
     * Expects a Document from a namespace-aware parse such as parseXmlDocument's, since every
     * lookup uses namespace URIs. More than one rdf:RDF element throws; zero takes the fallback
     * branch further down.
     */
    public final XmpParseResult parseRdf(final Function1 rankFunction, final Document xmlDoc) throws IOException {
        Checks.checkParameterNotNull(xmlDoc, 0);
        final NodeList rdfNodes = xmlDoc.getElementsByTagNameNS(RDF_NS, "RDF");
        if (rdfNodes.getLength() > 1) {
            throw Factories.newException("XMP has multiple RDF packets");
        }
        // item(0) is null when there is no RDF element, so the instanceof test fails and control
        // moves to the fallback branch.
        final Node rdfNode = rdfNodes.item(0);
        if (rdfNode instanceof Element) {
            final Element rdfElement = (Element) rdfNode;
            // Only direct rdf:Description children of rdf:RDF are considered; deeper descriptions
            // are not collected.
            final List children = getChildElements(rdfElement);
            final ArrayList descriptions = KtHelpers.newArrayList();
            for (final Object item : children) {
                if (isRdfElement("Description", (Element) item)) {
                    descriptions.add(item);
                }
            }
            // Missing or empty rdf:about values are ignored; the first non-empty one fixes the
            // resource, and any later different one throws. For example, abouts "", "x", "x" pass,
            // while "x", "y" throw.
            String aboutUri = null;
            for (final Iterator iterator2 = descriptions.iterator(); iterator2.hasNext(); ) {
                final Attr attr = ((Element) iterator2.next()).getAttributeNodeNS(RDF_NS, "about");
                if (attr != null) {
                    final String value = attr.getValue();
                    if (value != null && value.length() != 0) {
                        if (aboutUri != null && !aboutUri.equals(value)) {
                            throw Factories.newException("XMP descriptions must identify the same resource");
                        }
                        aboutUri = value;
                    }
                }
            }
            final List attrNodes = KtHelpers.newArrayList();
            for (final Object descObj : descriptions) {
                final Element desc = (Element) descObj;
                // listOfNotNull yields an empty or one-element list for this description's
                // DigitalSourceType attribute.
                final List attrs = Lists.listOfNotNull(desc.getAttributeNodeNS(IPTC_EXT_NS, "DigitalSourceType"));
                final List desChildren = getChildElements(desc);
                final ArrayList desNodes = KtHelpers.newArrayList();
                for (final Object item2 : desChildren) {
                    final Node childNode = (Node) item2;
                    // Child elements in the IPTC extension namespace are passed to addIfNamed with
                    // the DigitalSourceType name to fill desNodes.
                    if (IPTC_EXT_NS.equals(childNode.getNamespaceURI())) {
                        ExtendedEffectsData.addIfNamed(childNode.getLocalName(), item2, "DigitalSourceType", desNodes);
                    }
                }
                // Within each description, child element candidates come before the attribute, and
                // descriptions are appended in document order; this order decides ties in the
                // ranking below.
                ListAppender.addAll(ListOps.plus(desNodes, attrs), attrNodes);
            }
            // Keeps the value ranked highest by rankFunction; any unreadable value ends the scan with an error.
            String best = null;
            int bestRank = Integer.MIN_VALUE;
            Object digitalSource = null;
            for (final Iterator iterator5 = attrNodes.iterator(); iterator5.hasNext(); ) {
                final Node node = (Node) iterator5.next();
                String resolved = null;
                // An attribute resolves to its trimmed value, which may be empty.
                if (node instanceof Attr) {
                    final String attrValue = ((Attr) node).getValue();
                    Checks.checkNotNull(attrValue);
                    resolved = TextUtil.trim(attrValue);
                } else if (node instanceof Element) {
                    Element candidate = (Element) node;
                    boolean describesResource = false;
                    final Attr parseType = candidate.getAttributeNodeNS(RDF_NS, "parseType");
                    final String parseTypeValue = parseType != null ? parseType.getValue() : null;
                    // rdf:parseType is honored only as Resource; any other parseType leaves
                    // resolved null and triggers the error below.
                    if (parseTypeValue != null) {
                        describesResource = parseTypeValue.equals("Resource");
                    } else {
                        // Without parseType, a leaf element is read by readSimpleValue. An element
                        // with children must have no rdf:resource or rdf:value and blank text; its
                        // first child element is then treated as the described resource if it is
                        // rdf:Description or lies outside the RDF namespace. Any other shape
                        // leaves resolved null.
                        final List candidateChildren = getChildElements(candidate);
                        if (candidateChildren.isEmpty()) {
                            resolved = readSimpleValue(candidate);
                        } else {
                            final boolean hasResource = candidate.hasAttributeNS(RDF_NS, "resource") || candidate.hasAttributeNS(RDF_NS, "value");
                            if (!hasResource && StringChecks.isBlank(getElementText(candidate))) {
                                final Element nestedDesc = (Element) ListOps.firstOrNull(candidateChildren);
                                if (nestedDesc != null && (isRdfElement("Description", nestedDesc) || !RDF_NS.equals(nestedDesc.getNamespaceURI()))) {
                                    candidate = nestedDesc;
                                    describesResource = true;
                                }
                            }
                        }
                    }
                    // For a described resource with blank text and no rdf:resource, the candidate
                    // values are its rdf:value child elements followed by its rdf:value attribute,
                    // each trimmed.
                    if (describesResource && StringChecks.isBlank(getElementText(candidate)) && !candidate.hasAttributeNS(RDF_NS, "resource")) {
                        final Attr nestedValueAttr = candidate.getAttributeNodeNS(RDF_NS, "value");
                        String nestedResource = null;
                        if (nestedValueAttr != null) {
                            final String nestedValue = nestedValueAttr.getValue();
                            if (nestedValue != null) {
                                nestedResource = TextUtil.trim(nestedValue);
                            }
                        }
                        final List valueChildren = getChildElements(candidate);
                        final ArrayList valueElements = KtHelpers.newArrayList();
                        for (final Object item3 : valueChildren) {
                            if (isRdfElement("value", (Element) item3)) {
                                valueElements.add(item3);
                            }
                        }
                        final List nestedValues = Lists.listOfNotNull(nestedResource);
                        final AbstractCollection resolvedValues = SizedLists.withCapacityOf(valueElements);
                        boolean allReadable = true;
                        // One unreadable rdf:value child discards the whole set, leaving resolved
                        // null.
                        for (final Object valueElement : valueElements) {
                            final String simpleValue = INSTANCE.readSimpleValue((Element) valueElement);
                            if (simpleValue == null) {
                                allReadable = false;
                                break;
                            }
                            resolvedValues.add(simpleValue);
                        }
                        if (allReadable) {
                            // The first child value wins over the attribute; with no values at
                            // all, firstOrNull gives null and the element counts as unreadable.
                            resolved = (String) ListOps.firstOrNull(ListOps.plus(resolvedValues, nestedValues));
                        }
                    }
                }
                // The first unresolvable node replaces the outcome with an error and stops the
                // loop, so later nodes are not examined and any best value found so far is
                // dropped.
                if (resolved == null) {
                    final DigitalSourcePresentNoValueError error = new DigitalSourcePresentNoValueError();
                    error.message = "XMP DigitalSourceType has no readable value";
                    digitalSource = error;
                    break;
                }
                // Empty strings, such as whitespace-only attributes after trimming, are skipped
                // without an error and without being ranked.
                if (resolved.length() != 0) {
                    final int rank = KtHelpers.toInt(rankFunction.invoke(resolved));
                    // Strict comparison keeps the earliest node on ties; for example, ranks 1, 2,
                    // 2 for a, b, c select b. A value ranked Integer.MIN_VALUE is never chosen.
                    if (rank > bestRank) {
                        best = resolved;
                        bestRank = rank;
                    }
                }
            }
            if (digitalSource == null) {
                // No candidates, or only empty ones, yields the shared absent result.
                if (best == null) {
                    digitalSource = DigitalSourceAbsentResult.INSTANCE;
                } else {
                    final DigitalSourcePresentValueResult found = new DigitalSourcePresentValueResult();
                    found.value = best;
                    digitalSource = found;
                }
            }
            final XmpParseResult result = new XmpParseResult();
            result.rdfElement = rdfElement;
            // In this branch the xmpmeta element stays null, and digitalSourceNodes keeps every
            // candidate, including unreadable ones.
            result.xmpMetaElement = null;
            result.descriptions = descriptions;
            result.digitalSourceNodes = attrNodes;
            result.digitalSource = (DigitalSourceResult) digitalSource;
            return result;
        }
        // Without an RDF packet, any DigitalSourceType in the document is rejected.
        final NodeList allElements = xmlDoc.getElementsByTagName("*");
        final IndexRange range = Ranges.range(0, allElements.getLength());
        // Checks that the element list is not empty before scanning every element in the document.
        if (!(range instanceof Collection) || !CollectionChecks.isEmpty(range)) {
            final Iterator iterator = range.iterator();
            while (iterator.hasNext()) {
                final Node node = allElements.item(Iterators.nextInt(iterator));
                if (node instanceof Element) {
                    final Element element = (Element) node;
                    // Both a DigitalSourceType element in the IPTC extension namespace and any
                    // element carrying that attribute count.
                    if (IPTC_EXT_NS.equals(element.getNamespaceURI()) && "DigitalSourceType".equals(element.getLocalName())
                            || element.getAttributeNodeNS(IPTC_EXT_NS, "DigitalSourceType") != null) {
                        throw Factories.newException("XMP DigitalSourceType is outside an RDF packet");
                    }
                }
            }
        }
        Element xmpMetaElement = null;
        final NodeList xmpMetaNodes = xmlDoc.getElementsByTagNameNS(XMP_META_NS, "xmpmeta");
        // The xmpmeta element is kept only when exactly one exists; zero or several leave it null.
        if (xmpMetaNodes.getLength() == 1) {
            final Node xmpMetaNode = xmpMetaNodes.item(0);
            if (xmpMetaNode instanceof Element) {
                xmpMetaElement = (Element) xmpMetaNode;
            }
        }
        // The fallback result has no RDF element, empty lists and an absent digital source.
        final ImmutableEmptyList emptyList = ImmutableEmptyList.INSTANCE;
        final XmpParseResult result = new XmpParseResult();
        result.rdfElement = null;
        result.xmpMetaElement = xmpMetaElement;
        result.descriptions = emptyList;
        result.digitalSourceNodes = emptyList;
        result.digitalSource = DigitalSourceAbsentResult.INSTANCE;
        return result;
    }

    /**
     * The structure check throws outside the inner try, so its exception is not wrapped in
     * IOException and reaches the caller unchanged through sneakyThrow.
     */
    public final Document parseXmlDocument(final String rawXmp) {
        try {
            if (!isWithinSizeLimit(rawXmp) || StringChecks.contains(rawXmp, "<!DOCTYPE", false) || StringChecks.contains(rawXmp, "<!ENTITY", false)) {
                throw Factories.newException("Unsupported XMP structure");
            }
            try {
                // A SAX pass checks the input before the DOM is built.
                final SAXParserFactory saxFactory = SAXParserFactory.newInstance();
                saxFactory.setNamespaceAware(true);
                final SAXParser saxParser = saxFactory.newSAXParser();
                // The same string is parsed twice: the SAX events go only to XmlSecurityHandler
                // and are discarded, and any exception it raises stops the method before the DOM
                // parse.
                saxParser.parse(new InputSource(new StringReader(rawXmp)), new XmlSecurityHandler(0));
                final DocumentBuilderFactory documentFactory = DocumentBuilderFactory.newInstance();
                documentFactory.setNamespaceAware(true);
                documentFactory.setExpandEntityReferences(false);
                // Each feature is set separately because setFeature throws
                // ParserConfigurationException when a factory does not support it; an unsupported
                // feature is skipped and the rest are still applied.
                try {
                    documentFactory.setFeature("http://javax.xml.XMLConstants/feature/secure-processing", true);
                } catch (final ParserConfigurationException parserConfigurationException) {
                }
                try {
                    documentFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                } catch (final ParserConfigurationException parserConfigurationException2) {
                }
                try {
                    documentFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                } catch (final ParserConfigurationException parserConfigurationException3) {
                }
                try {
                    documentFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                } catch (final ParserConfigurationException parserConfigurationException4) {
                }
                final DocumentBuilder documentBuilder = documentFactory.newDocumentBuilder();
                // External entity lookups go to EmptyEntityResolver instead of the default
                // resolver.
                documentBuilder.setEntityResolver(EmptyEntityResolver.INSTANCE);
                final Document parse = documentBuilder.parse(new InputSource(new StringReader(rawXmp)));
                Checks.checkNotNull(parse);
                return parse;
            } catch (final IOException | CancellationException ex) {
                throw ex;
            } catch (final Exception ex2) {
                throw new IOException(ex2);
            }
        } catch (final Throwable thrown) {
            // Rethrows any throwable, checked or not, without the method having to declare it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the throwable is thrown as it is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
