/*
 * Holds seventeen integer slots for the background shader's uniforms, which toString prints under
 * u_ names, and gives them value semantics. The no-argument constructor and reset both set every
 * slot to -1, while the int constructor leaves them all at Java's default 0. Equality and hashing
 * cover all seventeen slots in one fixed order, so two instances match only when every slot does.
 */
package app.ui;

public final class BgUniforms {
    public int aspectRatio;
    public int backgroundDarkness;
    public int backgroundTransitionProgress;
    public int gradientColorA;
    public int gradientColorB;
    public int gradientColorC;
    public int gradientColorD;
    public int gradientNoiseScale;
    public int gradientOffset;
    public int gradientSeed;
    public int gradientZoom;
    public int isTransitioning;
    public int texA;
    public int texB;
    public int transitionNoiseScale;
    public int uvA;
    public int uvB;

    public BgUniforms() {
        // Calls the static reset so a new instance starts with every slot at -1 instead of 0.
        reset(this);
    }

    /**
     * Static, so it can also clear an existing instance in place. It writes -1 to all seventeen
     * fields, so a reused instance ends in the same state as a fresh one.
     */
    public static void reset(BgUniforms uniforms) {
        uniforms.isTransitioning = -1;
        uniforms.backgroundTransitionProgress = -1;
        uniforms.aspectRatio = -1;
        uniforms.gradientSeed = -1;
        uniforms.gradientColorA = -1;
        uniforms.gradientColorB = -1;
        uniforms.gradientColorC = -1;
        uniforms.gradientColorD = -1;
        uniforms.backgroundDarkness = -1;
        uniforms.transitionNoiseScale = -1;
        uniforms.uvA = -1;
        uniforms.uvB = -1;
        uniforms.texA = -1;
        uniforms.texB = -1;
        uniforms.gradientZoom = -1;
        uniforms.gradientNoiseScale = -1;
        uniforms.gradientOffset = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BgUniforms)) {
            return false;
        }
        BgUniforms that = (BgUniforms) o;
        // Compares the same seventeen fields in the same order that hashCode folds them, so equal
        // instances always hash alike.
        return this.isTransitioning == that.isTransitioning && this.backgroundTransitionProgress == that.backgroundTransitionProgress && this.aspectRatio == that.aspectRatio && this.gradientSeed == that.gradientSeed && this.gradientColorA == that.gradientColorA && this.gradientColorB == that.gradientColorB && this.gradientColorC == that.gradientColorC && this.gradientColorD == that.gradientColorD && this.backgroundDarkness == that.backgroundDarkness && this.transitionNoiseScale == that.transitionNoiseScale && this.uvA == that.uvA && this.uvB == that.uvB && this.texA == that.texA && this.texB == that.texB && this.gradientZoom == that.gradientZoom && this.gradientNoiseScale == that.gradientNoiseScale && this.gradientOffset == that.gradientOffset;
    }

    @Override
    public final int hashCode() {
        // Folds the fields left to right as hash * 31 + field, starting from isTransitioning, and
        // int overflow wraps silently. With isTransitioning 1 and backgroundTransitionProgress 2,
        // the first step gives 1 * 31 + 2 = 33, and folding goes on from there.
        return (((((((((((((((((((((((((((((((this.isTransitioning * 31) + this.backgroundTransitionProgress) * 31) + this.aspectRatio) * 31) + this.gradientSeed) * 31) + this.gradientColorA) * 31) + this.gradientColorB) * 31) + this.gradientColorC) * 31) + this.gradientColorD) * 31) + this.backgroundDarkness) * 31) + this.transitionNoiseScale) * 31) + this.uvA) * 31) + this.uvB) * 31) + this.texA) * 31) + this.texB) * 31) + this.gradientZoom) * 31) + this.gradientNoiseScale) * 31) + this.gradientOffset;
    }

    @Override
    public final String toString() {
        StringBuilder builder = CollectionUtils3.builderWithInt(this.isTransitioning, "BgUniforms(u_isTransitioning=");
        builder.append(", u_backgroundTransitionProgress=");
        builder.append(this.backgroundTransitionProgress);
        builder.append(", u_aspectRatio=");
        builder.append(this.aspectRatio);
        builder.append(", u_gradientSeed=");
        builder.append(this.gradientSeed);
        BuilderHelpers.appendValues(builder, this.gradientColorA, this.gradientColorB, this.gradientColorC, this.gradientColorD);
        return TextBuilders.appendLast(", u_backgroundDarkness=",
                builder.append(this.backgroundDarkness).append(", u_transitionNoiseScale=").append(this.transitionNoiseScale).append(", u_uvA=").append(this.uvA)
                .append(", u_uvB=").append(this.uvB).append(", u_texA=").append(this.texA).append(", u_texB=").append(this.texB)
                .append(", u_gradientZoom=").append(this.gradientZoom).append(", u_gradientNoiseScale=").append(this.gradientNoiseScale), this.gradientOffset);
    }

    /**
     * Skips reset, so every slot stays 0, and the int argument is not used.
     */
    public BgUniforms(int i) {}
}
