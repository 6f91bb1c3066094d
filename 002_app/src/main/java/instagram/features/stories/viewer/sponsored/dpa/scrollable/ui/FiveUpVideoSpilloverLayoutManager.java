/*
 * Abstract layout manager base with a no-argument constructor and no behavior.
 */
package instagram.features.stories.viewer.sponsored.dpa.scrollable.ui;

import X.RecyclerLayoutManager;

public abstract class FiveUpVideoSpilloverLayoutManager extends RecyclerLayoutManager {
    public FiveUpVideoSpilloverLayoutManager() {
    }
}
