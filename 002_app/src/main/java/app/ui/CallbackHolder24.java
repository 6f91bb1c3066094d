/*
 * Holds a listener plus three adapters, each built with a back-reference to this holder; the two
 * ShowHideAdapter instances differ only by index 0 or 1. The no-argument constructor leaves all
 * fields null.
 */
package app.ui;

public final class CallbackHolder24 {
   public ConversationSourceHolder listener;
   public RoomInsertBase binder;
   public SqlStatement onShow;
   public SqlStatement onHide;

   public CallbackHolder24(ConversationSourceHolder listener) {
      this.listener = listener;
      this.binder = new BinderAdapter(this, 0);
      this.onShow = new ShowHideAdapter(this, 0);
      this.onHide = new ShowHideAdapter(this, 1);
   }

   public CallbackHolder24() {
   }
}
