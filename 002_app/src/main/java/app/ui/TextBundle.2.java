package app.ui;

public final class TextBundle {
    public String footer;
    public String subtitle;
    public String title;

    public TextBundle() {
    }

    /**
     * The int argument is ignored; all three strings start null.
     */
    public TextBundle(int i) {
    }
}
