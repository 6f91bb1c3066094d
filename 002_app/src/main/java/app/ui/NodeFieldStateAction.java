/*
 * Returns a value that depends on kind. Kind 0 asks the NodeStoreJNI held in callback for the
 * field state of message on the owner reader's nodeId. Kind 1 builds a JsonWriter2 named by
 * message, stamped with the current time, with callback as its source and default fields. Any
 * other kind passes message to the Function1 callback and then initializes the owner StartupHook.
 * The caller must cast the result to the type that matches its kind, and owner and callback must
 * also match it.
 */
package app.ui;

import com.facebook.pando.NodeStoreJNI;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class NodeFieldStateAction extends LambdaBase implements Function0 {
    public final int kind;
    public final String message;
    public final Object owner;
    public final Object callback;

    public NodeFieldStateAction(Object owner, Object callback, String message, int kind) {
        super(0);
        this.kind = kind;
        this.callback = callback;
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i != 0) {
            // In this branch the callback runs before owner.initialize(), so the callback sees the
            // message before the hook starts.
            if (i != 1) {
                ((Function1) this.callback).invoke(this.message);
                ((StartupHook) this.owner).initialize();
                return Unit.INSTANCE;
            }
            String name = this.message;
            // The timestamp is taken when invoke runs, not when the action is built.
            long timestamp = System.currentTimeMillis();
            NodeSource nodeReader = (NodeSource) this.callback;
            JsonWriter2 writer = new JsonWriter2();
            writer.name = name;
            writer.timestamp = timestamp;
            writer.source = nodeReader;
            writer.level = 5;
            writer.title = "";
            writer.subtitle = "";
            writer.summary = "";
            writer.description = "";
            writer.maxItems = 50;
            // Each list field gets its own newList() call, and the string fields start as "".
            writer.inputs = CollectionUtils4.newList();
            writer.outputs = CollectionUtils4.newList();
            writer.params = CollectionUtils4.newList();
            writer.detail = "";
            writer.children = CollectionUtils4.newList();
            writer.edges = CollectionUtils4.newList();
            writer.dependencies = CollectionUtils4.newList();
            writer.dependents = CollectionUtils4.newList();
            writer.fields = CollectionUtils4.newList();
            writer.errors = CollectionUtils4.newList();
            writer.extensions = CollectionUtils4.newList();
            writer.events = CollectionUtils4.newList();
            writer.warnings = CollectionUtils4.newList();
            // This volatile write comes after every field assignment and before the writer is
            // returned. Under the Java memory model, the earlier plain stores are ordered before
            // it.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return writer;
        }
        // Kind 0 requires owner to be a PandoNodeReader and callback a NodeStoreJNI. The native
        // result is returned as it is.
        NodeStoreJNI store = (NodeStoreJNI) this.callback;
        long nodeId = ((PandoNodeReader) this.owner).nodeId;
        return store.fieldStateNative(nodeId, this.message, 'o');
    }

}
