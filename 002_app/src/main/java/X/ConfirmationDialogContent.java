/*
 * Renders a confirmation dialog whose confirm button runs the caller's action and whose cancel
 * button runs a LocalsAction built from the current user and context locals. render checks the
 * incoming change flags and only rebuilds the dialog when ComposerUtils.shouldRecompose allows;
 * otherwise it calls Erx. Both button callbacks are cached in the composer's slots and rebuilt
 * only when their inputs change. After either path, render hands the scope a ContentBlock3 that
 * carries the same action and flags.
 */
package X;

import kotlin.jvm.functions.Function0;

public abstract class ConfirmationDialogContent {
    public static final void render(_0VN c, Function0 action, int i) {
        Preconditions.checkIndex(action, 0);
        c.EtO(-1462548385);
        int i0;
        // When bits 1-2 of i are clear, no change state was supplied for action, so it is computed
        // with changedFlags and merged into i.
        if ((i & 6) == 0) {
            i0 = i | ComposeHelpers.changedFlags(c, action);
        } else {
            i0 = i;
        }
        int reset = 1;
        if(ComposerUtils.shouldRecompose(c,i0,ComposerUtils.differs(i0 & 3,2))) {
            if(_0WT.A02()) {
                _0WT.A01(-592166287);
            }
            Object user = UserLocal.current(c);
            Object context = ContextLocal.current(c);
            String doneLabel = StringResources.get(c,2131953722);
            String cancelLabel = StringResources.get(c,2131953721);
            Integer style = IntConstants.DEFAULT;
            boolean changed = ChangeChecks.changedAny(c, user, context);
            Object value = c.EUR();
            // EUR returns the stored slot value; a new LocalsAction is built and saved with EzV
            // only when user or context changed, or the slot still holds the _0WH.A00 marker.
            if(changed || value == _0WH.A00) {
                value = new LocalsAction(0, user, context);
                c.EzV(value);
            }
            Function0 callback = (Function0) value;

            ButtonConfig cancelButton = new ButtonConfig(style,cancelLabel,null,callback,true,false);
            String confirmLabel = StringResources.get(c,2131953720);
            int flags = i0 & 0xe;
            // remember becomes 1 only when the masked flags equal 4. For example, i0 = 0b0100
            // gives 4 and forces a fresh callback, while 0b0010 gives 2 and reuses the cached one.
            int remember = flags != 4 ? 0 : reset;
            Object cached = c.EUR();
            Function0 confirmCallback = (Function0) (remember != 0 || cached == _0WH.A00 ? ChangeTracker.rememberCallback(c,action,224) : cached);

            DialogComposables.confirmationDialog(c,cancelButton,new ButtonConfig(style,confirmLabel,null,confirmCallback,true,false),doneLabel,action,flags | 0xc00000);
            if(_0WT.A02()) {
                _0WT.A00(1395737083);
            }
        } else {
            c.Erx();
        }
        // The ContentBlock3 gets the original i, not i0, so the computed change bits are not
        // carried into it.
        _0WR scope = c.AYy();
        if(scope != null) {
            scope.A06 = new ContentBlock3(action,i,47);
        }
    }
}
