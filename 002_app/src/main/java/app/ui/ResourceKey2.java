/*
 * List item key pairing a required string id with a message attachments resource; equality and
 * hash use both.
 */
package app.ui;

public final class ResourceKey2 implements Item2 {
    public final String id;
    public final MessageAttachments resource;

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ResourceKey2) && this.id.equals(((ResourceKey2) obj).id) && this.resource.equals(((ResourceKey2) obj).resource);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return CommonHelpers.combineObject(this.resource, CommonHelpers.hashString(this.id));
    }

    public ResourceKey2(MessageAttachments resource, String id) {
        // Both arguments are checked here because equals and hashCode dereference id, and equals
        // dereferences resource.
        NullChecks.checkNotNull(id);
        NullChecks.checkNotNullArgument(resource);
        this.id = id;
        this.resource = resource;
    }
}
