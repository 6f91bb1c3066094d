/*
 * Value model for a threads tag: tags, title, subtitle, description, actions, an enabled flag and
 * a priority. Fields are read through getters or, generically, by field key and as a map through
 * TagModelAccessor, which receives this instance. Equality and hashing use all seven fields.
 */
package app.ui;

import java.util.List;

public final class ThreadsTagModel extends ObjectBase implements ThreadsTagInfo {
    public List tags;
    public String title;
    public Boolean enabled;
    public String subtitle;
    public String description;
    public List actions;
    public Integer priority;

    @Override
    public final List getTags() {
        return this.tags;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final Boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final List getActions() {
        return this.actions;
    }

    @Override
    public final Integer getPriority() {
        return this.priority;
    }

    @Override
    public final Object getFieldAt(final int n) {
        return TagModelAccessor.getFieldAt(this, n);
    }

    @Override
    public final java.util.Map getFieldValues() {
        return TagModelAccessor.getFieldValues(this);
    }

    @Override
    public final boolean equals(final Object o) {
        // All seven fields, priority included, are compared with ParamChecks.areEqual; since the
        // class is final, only another ThreadsTagModel can be equal.
        return this == o || (o instanceof ThreadsTagModel && ParamChecks.areEqual(this.tags, ((ThreadsTagModel)o).tags) && ParamChecks.areEqual(this.title, ((ThreadsTagModel)o).title) && ParamChecks.areEqual(this.enabled, ((ThreadsTagModel)o).enabled) && ParamChecks.areEqual(this.subtitle, ((ThreadsTagModel)o).subtitle) && ParamChecks.areEqual(this.description, ((ThreadsTagModel)o).description) && ParamChecks.areEqual(this.actions, ((ThreadsTagModel)o).actions) && ParamChecks.areEqual(this.priority, ((ThreadsTagModel)o).priority));
    }

    @Override
    public final int hashCode() {
        // Folds the seven field hashes in the same order as equals with multiplier 31, ending with
        // priority through ChangeTracker.hashValue, so reordering fields changes every hash.
        return (((((ChangeTracker.hashObject(this.tags) * 31 + ChangeTracker.hashString(this.title)) * 31 + ChangeTracker.hashObject(this.enabled)) * 31 + ChangeTracker.hashString(this.subtitle)) * 31 + ChangeTracker.hashString(this.description)) * 31 + ChangeTracker.hashObject(this.actions)) * 31 + ChangeTracker.hashValue(this.priority);
    }

    public ThreadsTagModel(String s) {
        // The string is handed to ObjectBase; all seven fields start null and are assigned
        // directly.
        super(s);
    }
}
