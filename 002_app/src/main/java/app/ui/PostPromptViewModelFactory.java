/*
 * Builds a MediaEditor from the config, data source, prompt scope and handler set on the factory.
 * The prompt sheet starts closed, progress starts at zero and the pending counter starts empty.
 */
package app.ui;

public final class PostPromptViewModelFactory extends ModelFactoryBase {
    public PostConfig config;
    public PostDataSource dataSource;
    public AnimatedContent2 handler;
    public PostPromptScope scope;

    @Override
    public final BaseViewModel createViewModel() {
        PostConfig config = this.config;
        PostDataSource data = this.dataSource;
        PostPromptScope scope = this.scope;
        AnimatedContent2 handler = this.handler;
        MediaEditor editor = new MediaEditor();
        editor.config = config;
        editor.dataSource = data;
        editor.scope = scope;
        editor.handler = handler;
        editor.sheetState = ObjectHelpers.newWrapper(PromptSheetState.CLOSED);
        editor.progress = ObjectHelpers.newWrapper(0);
        editor.pending = new IntegerBox();
        return editor;
    }
}
