/*
 * ChatSourceHolderBase subclass that only forwards a ChatSource to its superclass constructor.
 */
package app.ui;

public final class ChatSourceModelHolder extends ChatSourceHolderBase {
    public ChatSourceModelHolder(ChatSource threadLayoutLogicModel) {
        super(threadLayoutLogicModel);
    }
}
