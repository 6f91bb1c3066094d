/*
 * Describes a chat-interactive, displayable section with identity, name, enabled flag, metadata,
 * items, summary and status.
 */
package app.ui;

import java.util.List;

public interface SectionModel5 extends ChatInteractive, Displayable {
    String getId();
    String getName();
    ItemList16 getSection();
    boolean isEnabled();
    SectionMetadata2 getMetadata();
    List getItems();
    String getSummary();
    StatusModel4 getStatus();
}
