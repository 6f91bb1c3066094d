/*
 * Decides whether a reply element may be used in a widget. isAllowed first checks that the
 * element's fields fit the shape its type requires, then looks up the widget id in allowedElements
 * under that type. The map starts empty, so every element is rejected until the map is replaced.
 * Equality and hash depend on the map alone.
 */
package app.ui;

import com.meta.hatch.model.ReplyElementReference;

import java.util.Map;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class ReplyElementFilter {
    /**
     * Maps an element type string to the set of allowed widget ids; a type with no entry allows
     * none.
     */
    public Map allowedElements;

    public ReplyElementFilter() {
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        this.allowedElements = emptyMap;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public final boolean isAllowed(ReplyElementReference replyElement, String widgetId) {
        Preconditions.checkIndex(widgetId, 1);
        String type = replyElement.type;
        int hashCode = type.hashCode();
        String lastId;
        // The hashCode switch is confirmed with equals, so a different string with the same hash
        // still returns false.
        if (hashCode != -1298275357) {
            String otherId;
            if (hashCode != 1281187624) {
                // widget_element needs a non-blank elementId and an index of 0 or more, and must
                // have no chipId, chipText, entityType or entityId.
                if (hashCode != 1957534721 || !type.equals("widget_element")) {
                    return false;
                }
                String requiredId = replyElement.elementId;
                if (requiredId == null || StringUtils2.isBlank(requiredId)) {
                    return false;
                }
                Number number = replyElement.index;
                if (number == null || number.intValue() < 0 || replyElement.chipId != null) {
                    return false;
                }
                otherId = replyElement.chipText;
            } else {
                // entity_chip needs a non-blank chipId and chipText, and must have no elementId,
                // index, extraId, entityType or entityId.
                if (!type.equals("entity_chip")) {
                    return false;
                }
                String requiredId = replyElement.chipId;
                if (requiredId == null || StringUtils2.isBlank(requiredId)) {
                    return false;
                }
                String chipText = replyElement.chipText;
                if (chipText == null || StringUtils2.isBlank(chipText) || replyElement.elementId != null || replyElement.index != null) {
                    return false;
                }
                otherId = replyElement.extraId;
            }
            if (otherId != null || replyElement.entityType != null) {
                return false;
            }
            lastId = replyElement.entityId;
        } else {
            // entity needs entityType catalog_product or marketplace_listing and a non-blank
            // entityId, and must have no elementId, index, extraId, chipId or chipText.
            if (!type.equals("entity") || !OpacityLoggingManager.contains(ParcelObjectReader.setOf("catalog_product", "marketplace_listing"), replyElement.entityType)) {
                return false;
            }
            String requiredId = replyElement.entityId;
            if (requiredId == null || StringUtils2.isBlank(requiredId) || replyElement.elementId != null || replyElement.index != null || replyElement.extraId != null
                    || replyElement.chipId != null) {
                return false;
            }
            lastId = replyElement.chipText;
        }
        // Only a well-formed element reaches the lookup. For example, an entity element with
        // widget w passes only if allowedElements maps entity to a set containing w.
        if (lastId == null) {
            Set set = (Set) this.allowedElements.get(replyElement.type);
            if ((set == null ? EmptySet.INSTANCE : set).contains(widgetId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ReplyElementFilter) && Preconditions.areEqual(this.allowedElements, ((ReplyElementFilter) obj).allowedElements);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.allowedElements.hashCode();
    }

    public ReplyElementFilter(int i) {
    }
}
