/*
 * Tests whether the gate's headLoadCount has reached a threshold: with headLoadCount 3,
 * isHeadLoaded(3) is true and isHeadLoaded(4) is false.
 */
package app.ui;

import com.dalnera.barcelona.feed.data.repository.ForYouFeedHeadLoadGate;

public final class ForYouHeadLoadPredicate implements HeadLoadCheck{

    public final ForYouFeedHeadLoadGate gate;

    public ForYouHeadLoadPredicate(ForYouFeedHeadLoadGate gate) {
        this.gate = gate;
    }
    @Override
    public boolean isHeadLoaded(int count) {
        return gate.headLoadCount >= count;
    }
}
