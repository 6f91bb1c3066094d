/*
 * Copies a profile source's values into plain mutable fields at construction, keeping a reference
 * to the source itself.
 */
package app.ui;

import java.util.List;

public class ProfileSnapshot {
    public final ProfileSource2 source;
    public String id;
    public Boolean enabled;
    public String name;
    public String label;
    public String description;
    public Long timestamp;
    public Ref reference;
    public List items;
    public String secondaryLabel;
    public Boolean visible;

    public ProfileSnapshot(ProfileSource2 profileSource2) {
        this.source = profileSource2;
        // The fields keep whatever the getters returned during construction; they are not
        // refreshed from the source afterwards.
        this.id = profileSource2.getId();
        this.enabled = profileSource2.isEnabled();
        this.name = profileSource2.getName();
        this.label = profileSource2.getLabel();
        profileSource2.getDetails();
        this.description = profileSource2.getDescription();
        this.timestamp = profileSource2.getTimestamp();
        this.reference = profileSource2.getReference();
        this.items = profileSource2.getItems();
        this.secondaryLabel = profileSource2.getSecondaryLabel();
        this.visible = profileSource2.isVisible();
    }
}
