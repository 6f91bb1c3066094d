/*
 * Mutable holder pairing an AdsFreeStateHolder model with a Set of tags.
 */
package app.ui;

import java.util.Set;

public final class ModelTagsHolder {
    public Set tags;
    public AdsFreeStateHolder model;
    public ModelTagsHolder() {
    }
}
