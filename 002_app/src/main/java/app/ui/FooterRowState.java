/*
 * Footer row state that carries a mutable FilterControl source.
 */
package app.ui;

public final class FooterRowState extends BaseFooterRowState {
    public FilterControl source;
}
