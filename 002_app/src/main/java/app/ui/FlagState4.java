/*
 * Value made of a MessageAttachments context with ready and visible flags. Two values are equal
 * when all three fields match.
 */
package app.ui;

public final class FlagState4 {
    public MessageAttachments context;
    public boolean ready;
    public boolean visible;

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof FlagState4) {
                FlagState4 that = (FlagState4)other;
                if(Preconditions.areEqual(this.context, that.context) && this.ready == that.ready && this.visible == that.visible) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The context hash times 31 starts the chain, then ready and visible are combined in that
        // order.
        return CollectionUtils4.combineBoolean(this.visible, HashUtils3.combineBoolean(this.ready, HashUtils3.hashObject(this.context) * 0x1F));
    }
}
