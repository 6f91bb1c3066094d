/*
 * Listener whose enter and exit behaviour depends on kind. A nonzero kind treats owner as a
 * PronounsFragment and switches its pronouns state on and off, while kind zero releases owner on
 * exit.
 */
package app.ui;

public final class DeferredAction8 extends RegistryListener {
    public final int kind;
    public final Object owner;
    public final Object sharedByteData;

    public DeferredAction8(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.sharedByteData = obj2;
    }

    @Override
    public final void onEnter() {
        if (this.kind != 0) {
            PronounsFragment.setPronounsActive((PronounsFragment) this.owner, true);
        }
        // Runs for every kind, so sharedByteData is released on each enter, after activation when
        // kind is nonzero.
        CollectionUtils4.release(this.sharedByteData);
    }

    @Override
    public final void onExit() {
        if (this.kind != 0) {
            PronounsFragment.setPronounsActive((PronounsFragment) this.owner, false);
        } else {
            // With kind zero, owner is never cast to PronounsFragment and is only released.
            CollectionUtils4.release(this.owner);
        }
    }
}
