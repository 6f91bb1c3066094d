/*
 * Holds a forward map, a reverse map and the source reference and owner they came from. The
 * four-argument constructor copies the entries of both given maps into maps from MapFactory, and
 * the empty constructor leaves every field null.
 */
package app.ui;

public final class ConfigMaps {
    public java.util.Map forwardMap;

    public java.util.Map reverseMap;

    public ConfigSourceRef sourceRef;

    public Marker4 sourceOwner;

    public ConfigMaps() {
    }

    public ConfigMaps(Marker4 owner, ConfigSourceRef configSourceRef, java.util.Map forwardMap, java.util.Map reverseMap) {
        this.forwardMap = MapFactory.newHashMap();
        this.reverseMap = MapFactory.newHashMap();
        this.forwardMap.putAll(forwardMap);
        this.reverseMap.putAll(reverseMap);
        this.sourceRef = configSourceRef;
        this.sourceOwner = owner;
    }
}
