/*
 * Holder for one SecondaryContent, set in the constructor and final after that.
 */
package app.ui;

public final class SecondaryContentHolder extends HolderBase {

    public final SecondaryContent content;

    public SecondaryContentHolder(SecondaryContent content) {
        super();
        this.content = content;
    }
}
