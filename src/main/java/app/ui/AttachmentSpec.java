/*
 * Immutable value pairing a text label with an integer placement, compared by both fields and
 * hashed by mixing the label hash with a name string chosen from the placement.
 */
package app.ui;

public final class AttachmentSpec {
    public final String label;
    public final Integer placement;

    public AttachmentSpec(String label, Integer placement) {
        this.label = label;
        this.placement = placement;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check also rejects null, so comparing with null returns false.
        if (!(obj instanceof AttachmentSpec)) {
            return false;
        }
        AttachmentSpec attachmentSpec = (AttachmentSpec) obj;
        return this.label.equals(attachmentSpec.label) && this.placement == attachmentSpec.placement;
    }

    /**
     * Placements 0 and 1 hash with their own names; any other value uses "UFI_TRAILING" plus the
     * int. Label and placement must be non-null.
     */
    public int hashCode() {
        String placementName;
        int labelHash = this.label.hashCode() * 31;
        int placementValue = this.placement.intValue();
        if (placementValue == 0) {
            placementName = "HEADER_TRAILING";
        } else if (placementValue != 1) {
            placementName = "UFI_TRAILING";
        } else {
            placementName = "BELOW_ATTACHMENT_LEADING";
        }
        // The raw placement is added to the name hash, so placements 2 and 3 share "UFI_TRAILING"
        // but still hash one apart.
        return labelHash + (placementName.hashCode() + placementValue);
    }
}
