/*
 * Implements BadgingEvent with a single string: the one-argument constructor stores the same value
 * as both display id and identifier, and the no-argument constructor leaves both null.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class IdentifiedString implements BadgingEvent {
    public String displayId;
    public String identifier;

    @NeverInline
    public IdentifiedString(String rawIdentifier) {
        this.identifier = rawIdentifier;
        this.displayId = rawIdentifier;
    }

    @Override
    public String getDisplayId() {
        return this.displayId;
    }

    @Override
    public String getIdentifier() {
        return this.identifier;
    }

    public IdentifiedString() {}
}
