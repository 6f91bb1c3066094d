/*
 * Gives pinned, archived, hidden, locked and muted states as boxed, nullable Booleans.
 */
package app.ui;

public interface ModerationFlagSource extends BaseValueSource {

    Boolean isPinned();

    Boolean isArchived();

    Boolean isHidden();

    Boolean isLocked();

    Boolean isMuted();
}
