/*
 * Immutable value holding an instruction title and a list of sources, with equality, hashing and
 * text form all built from those two fields.
 */
package app.ui;

import java.util.List;

/**
 * AI planner instruction with title and sources.
 */
public final class AiPlannerInstruction {
    public final String title;
    public final List sources;

    public AiPlannerInstruction(String title, List sources) {
        this.title = title;
        this.sources = sources;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Title goes through Preconditions.areEqual while sources uses its own equals, so sources
        // must be non-null for a comparison to work.
        if (!(other instanceof AiPlannerInstruction)) return false;
        AiPlannerInstruction that = (AiPlannerInstruction) other;
        return Preconditions.areEqual(this.title, that.title) &&
               this.sources.equals(that.sources);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals: the title hash is multiplied by 31 and then combined
        // with the sources hash, so equal objects get equal hashes.
        int result = SharedOutlines.hashCodeOrZero(title) * 31;
        return ComposerUtils.hashObjectCombined(sources, result);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AiPlannerInstruction(title=");
        sb.append(title);
        sb.append(", sources=");
        sb.append(sources);
        sb.append(")");
        return sb.toString();
    }
}
