/*
 * Static helpers that read shopping document data held in GraphQL-backed wrappers through
 * innerData accessors keyed by numeric field ids. getDocumentBody walks from a document holder
 * down to its body, collectElements turns that body's edges into DocumentElement objects, and
 * findProductInfo inspects one element at a time for product info. The remaining helpers build
 * AdLinkImpl objects from attachment wrappers, pick the first image candidate as an
 * ExtendedImageUrl, and parse colour strings. Most of them return null instead of throwing when a
 * level of the data is absent.
 */
package app.ui;

import android.graphics.Color;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.api.schemas.AdLinkImpl;
import com.dalnera.model.mediasize.ExtendedImageUrl;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ShoppingDocumentUtils {
    // Tries each document element type in turn and returns the first product info found.
    public static final DocumentProductInfo findProductInfo(final DocumentElement element) {
        // A null element fails here rather than inside the lookups below.
        Preconditions.requireNonNull(element);
        DocumentProductInfo info;
        // Checks run in a fixed order and the first non-null result wins, so a canvas product
        // takes precedence over text, photo and the later element types; when a view exists but
        // yields no info, the search moves on to the next type.
        final GraphQLData canvasProduct = element.innerData.ETd(29338675, "InstagramCanvasProduct");
        if (canvasProduct != null) {
            info = ViewHelpers3.toProductInfo(canvasProduct);
            if (info != null) {
                return info;
            }
        }
        final GraphQLData textElement = element.innerData.ETd(515675273, "InstantShoppingDocumentTextElement");
        if (textElement != null) {
            info = ViewHelpers3.toProductInfo(textElement);
            if (info != null) {
                return info;
            }
        }
        final GraphQLData photoElement = element.innerData.ETd(784638480, "InstantShoppingDocumentPhotoElement");
        if (photoElement != null) {
            info = ViewHelpers3.toProductInfo(photoElement);
            if (info != null) {
                return info;
            }
        }
        final GraphQLData videoElement = element.innerData.ETd(1040273575, "InstantShoppingDocumentVideoElement");
        if (videoElement != null) {
            // The video element is wrapped in VideoElementData and its innerData is passed on,
            // unlike the other types, which are passed directly.
            info = ViewHelpers3.toProductInfo(new VideoElementData(videoElement).innerData);
            if (info != null) {
                return info;
            }
        }
        final GraphQLData buttonElement = element.innerData.ETd(1946414436, "InstantShoppingDocumentButtonElement");
        if (buttonElement != null) {
            info = ViewHelpers3.toProductInfo(buttonElement);
            if (info != null) {
                return info;
            }
        }
        final GraphQLData slideshowElement = element.innerData.ETd(1769522580, "InstantShoppingDocumentSlideshowElement");
        if (slideshowElement != null) {
            info = ViewHelpers3.toProductInfo(slideshowElement);
            if (info != null) {
                return info;
            }
        }
        final GraphQLData headerElement = element.innerData.ETd(408793257, "InstantShoppingDocumentHeaderElement");
        if (headerElement != null) {
            info = ViewHelpers3.toProductInfo(headerElement);
            if (info != null) {
                return info;
            }
        }
        final GraphQLData footerElement = element.innerData.ETd(-1813143589, "InstantShoppingDocumentFooterElement");
        // The footer is the last type tried; its result is returned as is, giving null when it is
        // absent or has no product info.
        return (footerElement == null) ? null : ViewHelpers3.toProductInfo(footerElement);
    }
    
    public static final DocumentBody getDocumentBody(final DocumentHolder holder) {
        // Each level is checked in turn, and null is returned when the holder, its document data,
        // the node view or the body data is missing.
        if (holder != null) {
            final PluginDataWrapper documentData = holder.getDocumentData();
            if (documentData != null) {
                final GraphQLData nodeData = documentData.innerData.ETd(1842144148, "NativeDocumentNode");
                if (nodeData != null) {
                    final PluginDataWrapper bodyData = new NativeDocumentNodeData(nodeData).getBodyData();
                    if (bodyData != null) {
                        // The DocumentBody wraps a nested object read from the body data with
                        // ETj_2.
                        return new DocumentBody(bodyData.innerData.ETj_2(2135277761));
                    }
                }
            }
        }
        return null;
    }
    
    public static final ExtendedImageUrl getFirstImageUrl(final ImageCandidates candidates) {
        if (candidates != null) {
            // Only the first candidate is considered; later candidates are not used as fallbacks
            // when the first one has no string field.
            final PluginDataWrapper firstImage = (PluginDataWrapper)ListUtils4.firstOrNull(candidates.getCandidates());
            if (firstImage != null) {
                final String stringField = ModelHelpers.getStringField(firstImage);
                if (stringField != null) {
                    // The two ints read with B0t are passed to ExtendedImageUrl as they are; the
                    // URL string comes from ModelHelpers.getStringField.
                    return new ExtendedImageUrl(stringField, firstImage.innerData.B0t(113126854), firstImage.innerData.B0t(-1221029593));
                }
            }
        }
        return null;
    }
    
    /**
     * The list must be non-null because isEmpty is called on it; an empty list yields an empty
     * ArrayList.
     */
    public static final ArrayList toAdLinks(final List list) {
        final ArrayList list2 = CollectionUtils4.newArrayList();
        if (!list.isEmpty()) {
            final Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                // One AdLinkImpl is produced per attachment, in iteration order.
                final PluginDataWrapper nextAttachment = ObjectHelpers.nextAttachment(iterator);
                final String s = nextAttachment.innerData.C51(-2040478554);
                // The integer field may be null and is passed through as null.
                final Integer number = GraphFieldReaders.getNullableInt(nextAttachment.innerData, 1194206804);
                final String s1 = nextAttachment.innerData.C51(-2060540888);
                final String s2 = nextAttachment.innerData.C51(-791817864);
                // Only four constructor slots are filled from the attachment, three strings and
                // one nullable integer; every other slot is null.
                list2.add(new AdLinkImpl(null, null, null, null, null, null, null, null, null, null, number, null,
                        null, null, null, null, null, null, s, null, null, null, null, s1, null, null, null, null, null,
                        null, null, s2));
            }
        }
        return list2;
    }
    
    /**
     * Body must be non-null; null is returned, not an empty list, when the body has no element
     * connection.
     */
    public static final List collectElements(final DocumentBody body) {
        final ElementConnection connection = body.getElementConnection();
        ArrayList list;
        if (connection != null) {
            final AbstractCollection edges = connection.getEdges();
            final ArrayList elements = CollectionUtils4.newArrayList();
            final Iterator iterator = edges.iterator();
            while (iterator.hasNext()) {
                final DocumentElement element = new ElementEdge(GraphIterators.nextInnerData(iterator).ETj_2(1578536261)).getNode();
                // Edges whose node is null are skipped, so the result can be shorter than the edge
                // list.
                if (element == null) {
                    continue;
                }
                elements.add(element);
            }
            list = elements;
        }
        else {
            list = null;
        }
        return list;
    }
    
    /**
     * Returns 0 for null or empty input; otherwise a missing leading '#' is added, so "ff0000"
     * becomes "#ff0000", which Color.parseColor turns into 0xFFFF0000.
     */
    public static final int parseColor(final String s) {
        int parseColor = 0;
        if (s != null) {
            parseColor = 0;
            if (s.length() != 0) {
                String colorString = s;
                if (!s.startsWith("#")) {
                    colorString = StringUtils.concat("#", s);
                }
                // Color.parseColor throws IllegalArgumentException for strings it does not
                // recognise, so malformed input fails here.
                parseColor = Color.parseColor(colorString);
            }
        }
        return parseColor;
    }
}
