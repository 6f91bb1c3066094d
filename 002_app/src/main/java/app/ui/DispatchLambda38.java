/*
 * Handles one of two two-argument callbacks. The first hands a flag change to a background
 * coroutine; the second writes new text into a text field's editor.
 */
package app.ui;

import kotlin.Unit;

public final class DispatchLambda38 implements ActionTask9, Function2 {
    public final Object host;
    public final int kind;

    public DispatchLambda38(TextFieldController controller, int id) {
        this.kind = id;
        this.host = controller;

    }


    public final Object invoke(Object first, Object second) {
        // Any nonzero kind treats host as a BaseNode and launches a SyncHandler in that node's
        // scope with the flag taken from the second argument.
        if(this.kind != 0) {
            BaseNode baseNode = (BaseNode)this.host;
            boolean flag = ComposerUtils.asBool(second);
            CoroutineScope scope = baseNode.getScope();
            CoroutineStart start = CoroutineStart.UNDISPATCHED;
            SyncHandler syncHandler = new SyncHandler(baseNode, first, null, 0, flag);
            CoroutineLauncher.launch(DispatchersHolder.Default, syncHandler, scope, start);
            return Unit.INSTANCE;
        }

        TextFieldController controller = (TextFieldController)this.host;
        TextState textState = (TextState)first;
        EventValue eventValue = (EventValue)second;
        // Prepares the controller and clears its session before reading the new text.
        TextFieldController.prepare(controller);
        controller.session.clear();
        String s = ContentItemText.textOf(textState);
        SelectionProvider provider = SelectionProviders.providerOf(controller);
        if(provider != null) {
            // A selection provider may replace the incoming text. If it resolves to null, the
            // event is dropped and the editor is left unchanged.
            SelectionResult result = provider.source.resolve(new SelectionResult(null, textState, eventValue, 1));
            if(result == null) {
                return ComposerUtils.unit();
            }

            s = ContentItemText.textOf(result.value);
        }

        // Null text leaves the editor untouched.
        if(s != null) {
            controller.editor.setText(s, IntConstants.DEFAULT_MODE, false, true, false);
        }

        return ComposerUtils.unit();
    }
}
