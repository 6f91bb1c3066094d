/*
 * Picks the handler for a content item type and returns null for types that have no handler. A
 * static map also registers a single handler under a string key, for lookups made by name instead
 * of by enum.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.Map;

public final class ContentItemHandlerFactory {
    /**
     * Built once in the static initializer with one entry keyed by item type name.
     */
    public static final Map itemHandlers;

    static {
        itemHandlers = MapFactory2.mapOf("GARVORIA_CONTENT_ITEM", new GarvoriaContentItemHandler(0));
    }

    public ContentItemHandlerFactory() {
    }

    /**
     * Dispatch is on the enum's ordinal, so reordering or inserting ContentItemType constants
     * would change which handler each type receives. userSession must be non-null even though only
     * the product case reads it.
     */
    public final ItemHandler createItemHandler(ContentItemType contentItemType, UserSession userSession) {
        Object clipItemHandler;

        Preconditions.requireNonNull(userSession);
        switch (contentItemType.ordinal()) {
            case 1:
                return new TextItemHandler(0);
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 9:
            case 14:
            case 15:
            case 17:
            case 18:
            default:
                return null;
            case 7:
                return new ImageItemHandler(0);
            case 8:
                clipItemHandler = new VideoItemHandler(0);
                break;
            case 10:
                clipItemHandler = new CarouselItemHandler(0);
                break;
            case 11:
                clipItemHandler = new LinkItemHandler(0);
                break;
            case 12:
                clipItemHandler = new StoryItemHandler(0);
                break;
            case 13:
                clipItemHandler = new ReelItemHandler(0);
                break;
            // The product handler is returned only when the session's config gate is open;
            // otherwise this case returns null, like the unsupported ordinals.
            case 16:
                if (CollectionUtils4.isGateOpen(MobileConfigProvider.getConfigForSession(userSession), 36331600804212750L)) {
                    return new ProductItemHandler(0);
                }
                return null;
            case 19:
                clipItemHandler = new ClipItemHandler(0);
                break;
        }
        // Cases that break instead of returning all share this cast to ItemHandler.
        return (ItemHandler) clipItemHandler;
    }

    public ContentItemHandlerFactory(int i) {
    }
}
