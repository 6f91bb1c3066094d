/*
 * On each shader program update, stores the new program in the view model, then binds its program
 * id under the source key and the view model target.
 */
package app.ui;

public final class ListenerBinder2 implements ProgramListener {
    public final RenderViewModel viewModel;
    public final BindingSource source;

    public ListenerBinder2(BindingSource source, RenderViewModel viewModel) {
        this.viewModel = viewModel;
        this.source = source;
    }

    @Override
    public void onUpdate(ShaderProgram shaderProgram) {
        Preconditions.requireNonNull(shaderProgram);
        viewModel.program = shaderProgram;
        viewModel.programBinder.bind(source.key, viewModel.target, shaderProgram.getProgramId());
    }
}
