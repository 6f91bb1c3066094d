/*
 * A serializable record of one exported page. collectPageInput turns the iterator's next page into
 * a GraphQL call input and adds it to a collection: the URL and id go to the constructor, and the
 * two lists and two strings are set under their own keys.
 */
package app.ui;

import com.facebook.graphql.calls.GraphQlCallInput;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

public final class PageExport implements Serializable {
    public String bodyText;
    public List imageUrls;
    public List outboundLinks;
    public int pageId;
    public String pageTitle;
    public String pageUrl;

    public static void collectPageInput(AbstractCollection abstractCollection, Iterator it) {
        // Takes exactly one element per call, so the caller must check hasNext first, since next
        // throws on an exhausted iterator; an element that is not a PageExport fails the cast.
        PageExport pageExport = (PageExport) it.next();
        GraphQlCallInput graphQlInputVariant = new GraphQlInputVariant(pageExport.pageUrl, pageExport.pageId, 31);
        graphQlInputVariant.put("image_urls", pageExport.imageUrls);
        graphQlInputVariant.put("outbound_links", pageExport.outboundLinks);
        graphQlInputVariant.A0B("page_body_text", pageExport.bodyText);
        graphQlInputVariant.A0B("page_title", pageExport.pageTitle);
        abstractCollection.add(graphQlInputVariant);
    }
}
