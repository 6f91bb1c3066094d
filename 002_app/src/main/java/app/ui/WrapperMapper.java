/*
 * Wraps a media request in the list item type that matches it and reads the label back from such
 * items. wrap chooses the item class from the request's runtime type and returns null for types it
 * does not recognise. extractLabel does the reverse: it pulls out the stored request and asks it
 * for its label.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class WrapperMapper {
    public static final ListItem3 wrap(MediaRequest request) {
        if (request instanceof ProductItem) {
            // A product becomes a PromptLinkMarker with both flags false, instead of an item whose
            // field is assigned afterwards.
            return new PromptLinkMarker((ProductItem) request, false, false);
        }
        Object item;
        if (request instanceof SearchRequest) {
            SearchRequestItem searchItem = new SearchRequestItem();
            item = searchItem;
            searchItem.request = (SearchRequest) request;
        } else if (request instanceof TagRequest) {
            TagRequestItem tagItem = new TagRequestItem();
            item = tagItem;
            tagItem.request = (TagRequest) request;
        } else if (request instanceof TypeaheadResult) {
            TypeaheadResultItem typeaheadItem = new TypeaheadResultItem();
            item = typeaheadItem;
            typeaheadItem.request = (TypeaheadResult) request;
        } else {
            // A request of any type not matched above yields null instead of an exception.
            if (!(request instanceof PlaceRequest)) {
                return null;
            }
            PlaceRequestItem placeItem = new PlaceRequestItem();
            item = placeItem;
            placeItem.request = (PlaceRequest) request;
        }
        // store fence so the field write is published with the new item
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return (ListItem3) item;
    }

    public static final String extractLabel(ListItem3 item) {
        MediaRequest request;
        if (item instanceof PromptLinkMarker) {
            request = ((PromptLinkMarker) item).request;
        } else if (item instanceof SearchRequestItem) {
            request = ((SearchRequestItem) item).request;
        } else if (item instanceof TagRequestItem) {
            request = ((TagRequestItem) item).request;
        } else if (item instanceof PlaceRequestItem) {
            request = ((PlaceRequestItem) item).request;
        } else if (item instanceof TypeaheadResultItem) {
            request = ((TypeaheadResultItem) item).request;
        } else {
            // UnknownRequestItem is accepted here as well; any other item type returns null.
            if (!(item instanceof UnknownRequestItem)) {
                return null;
            }
            request = ((UnknownRequestItem) item).request;
        }
        // getLabel is called directly on the stored request, so every wrapped item needs a
        // non-null request.
        return request.getLabel();
    }
}
