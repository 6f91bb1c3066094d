/*
 * Model type that passes its session key and tree node straight to ModelBase4.
 */
package app.ui;

public final class FlashCacheFetchTaskN extends ModelBase4 {
    public FlashCacheFetchTaskN(ConfigKey2 sessionKey, TreeNode4 jsonNode) {
        super(sessionKey, jsonNode);
    }
}
