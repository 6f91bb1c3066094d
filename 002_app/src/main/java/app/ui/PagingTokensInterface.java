/*
 * Read access to the downwards and upwards paging tokens.
 */
package app.ui;

public interface PagingTokensInterface extends BaseValueSource {
    String getDownwards();
    String getUpwards();
}
