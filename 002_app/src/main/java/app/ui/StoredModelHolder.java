/*
 * Wraps one StoredModel reference, fixed at construction, in a public final field.
 */
package app.ui;

public final class StoredModelHolder {
    public final StoredModel value;

    public StoredModelHolder(StoredModel model) {
        this.value = model;
    }
}
