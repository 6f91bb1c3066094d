/*
 * Value model for a threads section: header, title, description, tags, actions, an enabled flag
 * and a state. Fields are read through getters or, generically, by field key and as a map through
 * ModelAccessor, which receives this instance. Equality and hashing use all seven fields.
 */
package app.ui;

import java.util.List;

public final class ThreadsSectionModel extends ObjectBase implements ThreadsSectionInfo {
    public SectionState state;
    public Boolean enabled;
    public String header;
    public String title;
    public String description;
    public List tags;
    public List actions;

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final List getTags() {
        return this.tags;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getHeader() {
        return this.header;
    }

    @Override
    public final List getActions() {
        return this.actions;
    }

    @Override
    public final SectionState getState() {
        return this.state;
    }

    @Override
    public final Object getFieldAt(final int n) {
        return ModelAccessor.getFieldAt(this, n);
    }

    @Override
    public final java.util.Map getFieldValues() {
        return ModelAccessor.getFieldValues(this);
    }

    @Override
    public final Boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final boolean equals(final Object o) {
        // state is compared by reference and the other six fields with ParamChecks.areEqual; since
        // the class is final, only another ThreadsSectionModel can be equal.
        return this == o || (o instanceof ThreadsSectionModel && ParamChecks.areEqual(this.header, ((ThreadsSectionModel)o).header) && ParamChecks.areEqual(this.tags, ((ThreadsSectionModel)o).tags) && ParamChecks.areEqual(this.title, ((ThreadsSectionModel)o).title) && ParamChecks.areEqual(this.enabled, ((ThreadsSectionModel)o).enabled) && ParamChecks.areEqual(this.description, ((ThreadsSectionModel)o).description) && ParamChecks.areEqual(this.actions, ((ThreadsSectionModel)o).actions) && this.state == ((ThreadsSectionModel)o).state);
    }

    @Override
    public final int hashCode() {
        // Folds the seven field hashes in the same order as equals with multiplier 31, h =
        // (((h(header) * 31 + h(tags)) * 31 + ...) * 31 + h(state), so reordering fields changes
        // every hash.
        return (((((ChangeTracker.hashString(this.header) * 31 + ChangeTracker.hashObject(this.tags)) * 31 + ChangeTracker.hashString(this.title)) * 31 + ChangeTracker.hashObject(this.enabled)) * 31 + ChangeTracker.hashString(this.description)) * 31 + ChangeTracker.hashObject(this.actions)) * 31 + ChangeTracker.hashValue(this.state);
    }

    public ThreadsSectionModel(String s) {
        // The string is handed to ObjectBase; all seven fields start null and are assigned
        // directly.
        super(s);
    }
}
