/*
 * Holder for one PrimaryContent, set in the constructor and final after that.
 */
package app.ui;

public final class PrimaryContentHolder extends HolderBase {

    public final PrimaryContent content;

    public PrimaryContentHolder(PrimaryContent content) {
        super();
        this.content = content;
    }
}
