/*
 * Another shared response callback whose onResponse does nothing with its result.
 */
package app.ui;

public final class EmptyResponseHandlerAlt implements ResultCallback19 {
    public static final EmptyResponseHandlerAlt INSTANCE = new EmptyResponseHandlerAlt();

    @Override
    public final void onResponse(BindingResult bindingResult) {
    }
}
