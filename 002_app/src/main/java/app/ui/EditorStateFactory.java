/*
 * Builds a new EditorState from a service context and an EditorArgs options object. It wires in a
 * store whose model starts empty in the LOADING phase, and a config whose ModelFactory is seeded
 * with the same phase and empty list.
 */
package app.ui;

import android.content.Context;

public final class EditorStateFactory {
    public final EditorState createEditorState(ServiceContext2 serviceContext, Object options) {
        EditorArgs editorArgs = (EditorArgs) options;
        // The options and their context must both be non-null before any object is created.
        Preconditions.requireNonNullValue(editorArgs);
        Context context = editorArgs.context;
        Preconditions.requireNonNullValue(context);
        EditorState editorState = new EditorState();
        editorState.serviceContext = serviceContext;
        editorState.context = context;
        EventLogger10.logMarker(114694);
        EditorStore editorStore = new EditorStore();
        editorStore.serviceContext = serviceContext;
        EmptyList2 emptyList = EmptyList2.INSTANCE;
        // One phase value and one empty list seed both the store model and the config, so both
        // start from the same state.
        LoadingPhase phase = LoadingPhase.LOADING;
        EditorModel editorModel = new EditorModel();
        ((ListModel) editorModel).items = emptyList;
        editorModel.results = emptyList;
        // A count of 0 matches the empty items and results.
        editorModel.count = 0;
        editorModel.phase = phase;
        editorStore.state = ViewUtils.createState(editorModel);
        editorState.store = editorStore;
        EventLogger10.logMarker(114694);
        EditorConfig editorConfig = new EditorConfig();
        editorConfig.context = context;
        editorConfig.serviceContext = serviceContext;
        editorConfig.scope = ServiceScopes.forContext(serviceContext);
        editorConfig.model = ObjectHelpers.wrapValue(new ModelFactory(phase, emptyList));
        editorState.config = editorConfig;
        return editorState;
    }
}
