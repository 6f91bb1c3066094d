/*
 * Stores one string and four sets in public fields behind plain getters and setters. Every field
 * starts null, and nothing is checked or copied, so the holder and its callers share the same set
 * instances.
 */
package app.ui;

import java.util.Set;

public abstract class ChannelsStringSetHolder extends StoryContainer implements StringSetSource {
    /**
     * Because these fields are public, code can change them directly; each getter returns the last
     * value stored by either route.
     */
    public String stringValue = null;
    public Set firstSet = null;
    public Set secondSet = null;
    public Set thirdSet = null;
    public Set fourthSet = null;

    @Override
    public final String getStringValue() {
        return this.stringValue;
    }

    @Override
    public final Set getFirstSet() {
        return this.firstSet;
    }

    @Override
    public final Set getSecondSet() {
        return this.secondSet;
    }

    @Override
    public final Set getThirdSet() {
        return this.thirdSet;
    }

    @Override
    public final Set getFourthSet() {
        return this.fourthSet;
    }

    @Override
    public final void setStringValue(String str) {
        this.stringValue = str;
    }

    @Override
    public final void setFirstSet(Set set) {
        this.firstSet = set;
    }

    @Override
    public final void setSecondSet(Set set) {
        this.secondSet = set;
    }

    @Override
    public final void setThirdSet(Set set) {
        this.thirdSet = set;
    }

    @Override
    public final void setFourthSet(Set set) {
        this.fourthSet = set;
    }
}
