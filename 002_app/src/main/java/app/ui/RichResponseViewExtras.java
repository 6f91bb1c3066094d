/*
 * Holds immutable view options carrying a container config, which may be null, and a
 * bottom-section flag. The no-argument form gives null and false.
 */
package app.ui;

public final class RichResponseViewExtras {
    public final RichResponseContainerConfig containerConfig;
    public final boolean isBottomSection;

    public RichResponseViewExtras() {
        this(null, false);
    }

    public RichResponseViewExtras(RichResponseContainerConfig richResponseContainerConfig, boolean isBottomSection) {
        this.isBottomSection = isBottomSection;
        this.containerConfig = richResponseContainerConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equality needs matching flags, Preconditions.isFlagSet() to hold, and matching
            // configs. Because of the short-circuit order, the config is compared only after the
            // first two pass.
            return (obj instanceof RichResponseViewExtras) && this.isBottomSection == ((RichResponseViewExtras) obj).isBottomSection && Preconditions.isFlagSet() && Preconditions.areEqual(this.containerConfig, ((RichResponseViewExtras) obj).containerConfig);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashBoolean = UiHelpers.hashBoolean(this.isBottomSection);
        // The hash depends on HashSeed.seed() as well as both fields. The flag hash plus the seed
        // is mixed with the seed twice, then with the config hash. The result is multiplied by 31
        // five times and offset by the seed.
        int seed = HashSeed.seed();
        return UiHelpers.mixIntPair(UiHelpers.mixIntPair(UiHelpers.mixIntPair((hashBoolean + seed) * 31, seed), seed), HashUtils3.hashOf(this.containerConfig)) * 31 * 31 * 31 * 31 * 31 + seed;
    }

    @Override
    public final String toString() {
        // Only isBottomSection and the container config come from fields. Every other entry, for
        // example cardItemPosition, isInHScroll or isInFooter, prints a fixed zero, false or null.
        return SharedHelpers2.appendBoolArg(", isInFooter=", CollectionUtils4.createBuilder(0, "RichResponseViewExtras(sectionIndex=").append(", isBottomSection=").append(this.isBottomSection).append(", isInHScroll=").append(false).append(", useTextStreamingCallback=").append(false).append(", onOpenItemCTAClick=").append((Object) null).append(", showDateInContainerIfExists=").append(false).append(", loggingInfo=").append((Object) null).append(", richResponseContainerConfig=").append(this.containerConfig).append(", richResponseGestureHandler=").append((Object) null).append(", componentResolver=").append((Object) null).append(", richResponseComponentsFactory=").append((Object) null).append(", sideBySideLauncherConfig=").append((Object) null).append(", cardItemPosition=").append(0).append(", cardItemCount=").append(0), false);
    }
}
