/*
 * Model type that passes its session key and tree node straight to ModelBase4.
 */
package app.ui;

public final class FlashCacheFetchTaskM extends ModelBase4 {
    public FlashCacheFetchTaskM(ConfigKey2 sessionKey, TreeNode4 jsonNode) {
        super(sessionKey, jsonNode);
    }
}
