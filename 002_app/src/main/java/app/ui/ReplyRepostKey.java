/*
 * Callback contract for a reply event carrying a LinkedAccount and a thread event carrying an
 * ApiResponse.
 */
package app.ui;

/**
 * Key made of an Integer type, a text and a target id. Its hash seeds type 1 from "REPLY" and
 * every other type from "REPOST".
 */
public final class ReplyRepostKey {
    public Integer type;
    public String text;
    public String targetId;

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof ReplyRepostKey) {
                ReplyRepostKey that = (ReplyRepostKey)other;
                if(this.type == that.type && Preconditions.areEqual(this.text, that.text) && Preconditions.areEqual(this.targetId, that.targetId)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    /**
     * Unboxing the type means a null type throws a NullPointerException. After the "REPLY" or
     * "REPOST" seed, the text is combined next and the targetId hash is added last.
     */
    @Override
    public int hashCode() {
        int typeValue = this.type.intValue();
        switch(typeValue) {
            case 1: {
                return HashUtils3.hashNullableString(this.targetId) + HashUtils3.combineString(this.text, UiHelpers.mixStringHashTimes31("REPLY", typeValue));
            }
            default: {
                return HashUtils3.hashNullableString(this.targetId) + HashUtils3.combineString(this.text, UiHelpers.mixStringHashTimes31("REPOST", typeValue));
            }
        }
    }
}
