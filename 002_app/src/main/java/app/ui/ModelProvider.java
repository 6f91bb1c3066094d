package app.ui;

public interface ModelProvider {
    /**
     * Single-method interface returning a TabType; a lambda can implement it.
     */
    TabType getModel();
}
