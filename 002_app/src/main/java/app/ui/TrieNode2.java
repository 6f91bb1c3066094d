package app.ui;

import redex.$StoreFenceHelper;

public final class TrieNode2 {
    public TrieNode2[] children;
    public int keyCount;
    public int nodeCount;

    public TrieNode2() {
        children = new TrieNode2[256];
        keyCount = 0;
        nodeCount = 0;
        // Volatile write acts as a store fence so the fields are published safely.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Unlike the no-argument constructor, this one allocates no children array, so children stays
     * null.
     */
    public TrieNode2(int i) {}
}
