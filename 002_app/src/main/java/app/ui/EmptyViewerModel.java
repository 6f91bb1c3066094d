package app.ui;

public final class EmptyViewerModel implements ViewerModel {

    public EmptyViewerModel() {
        //Do nothing
    }

    /**
     * The int argument is ignored, so both constructors give identical instances.
     */
    public EmptyViewerModel(int i) {
        //Do nothing
    }
}
