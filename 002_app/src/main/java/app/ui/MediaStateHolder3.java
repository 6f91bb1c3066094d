/*
 * Sets up the starting state for a media view model: three integer boxes, one of them starting at
 * MediaStatus.UNSET, and two flag wrappers that both start from the same default flag.
 */
package app.ui;

public final class MediaStateHolder3 extends BaseViewModel {
    public final IntegerBox mediaState;
    public final ValueStore muteState;
    public final IntegerBox draftState;
    public final ObservableValue currentState;
    public final ValueStore flagState;
    public final IntegerBox statusState;

    public MediaStateHolder3() {
        MediaStatus unset = MediaStatus.UNSET;
        statusState = new IntegerBox(unset);
        draftState = new IntegerBox();
        mediaState = new IntegerBox();
        Boolean initialFlag = ComposeUtils.getDefaultFlag();
        flagState = ObjectHelpers.newWrapper(initialFlag);
        // currentState is the same object as draftState, not a copy, so a change made through
        // either field is seen through the other.
        currentState = draftState;
        muteState = ObjectHelpers.newWrapper(initialFlag);
    }
}
