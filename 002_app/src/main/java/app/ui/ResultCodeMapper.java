/*
 * Maps a screen state to a result code. Return-to-editor, any FlagValue, and dismiss each get a
 * Constants2 code, and any other state throws.
 */
package app.ui;

public abstract class ResultCodeMapper {
    
    public static final Integer toResultCode(CodedStateHolder codedStateHolder) {
        ScreenState screenState = codedStateHolder.state;
        // equals is called on the state itself, so a null state throws NullPointerException.
        if (screenState.equals(ReturnToEditorState.RETURN_TO_EDITOR)) {
            return Constants2.RETURN_CODE;
        } else if (screenState instanceof FlagValue) {
            return Constants2.FIRST_VALUE;
        } else if (screenState.equals(DismissState2.DISMISS)) {
            return Constants2.DISMISS_CODE;
        } else {
            throw CollectionUtils4.unreachableState();
        }
    }
}
