/*
 * Builds two fixed particle sets once at class load, 92 sparse and 220 dense particles, each
 * wrapped in a ClampedRange, and draws them frame by frame around a composer rectangle.
 * createParticles starts every call from the same seed and derives each particle's shape, colour,
 * launch velocity, gravity, spin, sway and timing from its index plus random draws. particlesFor
 * maps a type of 0 or 1 to one of the two sets. drawParticles walks a set's segments and keeps
 * only particles whose group equals the given type and whose age lies inside their lifetime, then
 * places, fades, rotates and scales each one before drawing it.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class AnimationDefaults {
    /**
     * Eight colours; createParticles picks entry (i*5 + i/9) % 8 for particle i, so i = 10 gives
     * 51 % 8 = 3.
     */
    public static final List palette = Arrays.asList(new ColorValue3[]{ComposeModifierHelpers.packedSizeValue(4292883611L),
            ComposeModifierHelpers.packedSizeValue(4281324512L), ComposeModifierHelpers.packedSizeValue(4294955583L),
            ComposeModifierHelpers.packedSizeValue(4294937131L), ComposeModifierHelpers.packedSizeValue(4288372197L),
            ComposeModifierHelpers.packedSizeValue(4292883503L), ComposeModifierHelpers.packedSizeValue(4281977180L),
            ComposeModifierHelpers.packedSizeValue(4280577021L)});
    /**
     * Six horizontal anchor fractions; particle i starts from entry (i*5) % 6, jittered by up to
     * ±0.09 and then clamped to [0.03, 0.97].
     */
    public static final List<Float> stops = Arrays.asList(new Float[]{0.07F, 0.18F, 0.36F, 0.53F, 0.72F, 0.88F});
    public static final ClampedRange sparseParticles;
    public static final ClampedRange denseParticles;

    static {
        // Both sets are generated once during class initialization, so every later particlesFor
        // call returns the same shared instances.
        ArrayList sparse = createParticles(92);
        sparseParticles = new ClampedRange(sparse);
        ArrayList dense = createParticles(220);
        denseParticles = new ClampedRange(dense);
    }

    /**
     * Any type other than 0 or 1 ends in the exception from invalidKindError, and a null type
     * fails on intValue().
     */
    public static final ClampedRange particlesFor(Integer type) {
        switch (type.intValue()) {
            case 0:
                return sparseParticles;
            case 1:
                return denseParticles;
            default:
                throw CollectionUtils4.invalidKindError();
        }
    }

    /**
     * The seed is reset to the same value at the start of every call, so the generator starts from
     * identical state each time; count only changes how many particles are made and where the
     * early/late delay split falls.
     */
    public static final ArrayList createParticles(int count) {
        SeededRandom random = new SeededRandom();
        random.seed = 1297437509L;
        // The first 78% of indices, truncated, get short launch delays: count 92 gives 71 and
        // count 220 gives 171.
        int burstCount = (int) (count * 0.78F);
        ArrayList particles = ListFactory.createList(count);
        ParticleSpec particle;
        // The update step passes the finished particle, the list and i to addAndAdvance, whose
        // result becomes the next i.
        for (int i = 0; i < count; i = ListHelpers.addAndAdvance(particle, particles, i)) {
            // Draw types repeat in blocks of 20 indices: 0–11 are KIND_0, 12–15 KIND_1, 16–17
            // KIND_2 and 18–19 KIND_3, so i = 17 gets KIND_2.
            int kindIndex = i % 20;
            Integer drawType;
            if (kindIndex >= 0) {
                if (kindIndex < 12) {
                    drawType = Constants2.KIND_0;
                } else if (kindIndex < 16) {
                    drawType = Constants2.KIND_1;
                } else if (kindIndex < 18) {
                    drawType = Constants2.KIND_2;
                } else {
                    drawType = Constants2.KIND_3;
                }
            } else {
                drawType = Constants2.KIND_3;
            }
            boolean isHighBurst = CollectionUtils4.isFlagSet(i % 5);
            // Particles with i % 6 == 1 are side bursts: a smaller vertical speed outside high
            // bursts, lighter gravity and a longer lifetime.
            boolean isSideBurst = CollectionUtils4.equalsInt(i % 6, 1);
            // One LCG step; the top 53 bits are scaled to [0, 1).
            float roll = (float) (((random.seed = random.seed * 6364136223846793005L + 1442695040888963407L) >>> 11)
                    / 9.007199254740992E15);
            // About 22% of rolls fall below the cut; those particles join group KIND_1 and get a
            // 10% wider horizontal velocity.
            boolean isRing = roll < 0.22F;
            float width;
            float height;
            int kind = drawType.intValue();
            // Draw type 0 is a narrow rectangle, types 1 and 2 are squares because width copies
            // height, and the rest are long thin strips.
            if (kind == 0) {
                width = random.nextFloat(4.0f, 7.0f);
                height = random.nextFloat(9.0f, 15.0f);
            } else if (kind == 1 || kind == 2) {
                height = random.nextFloat(5.0f, 9.0f);
                width = height;
            } else {
                width = random.nextFloat(4.0f, 6.0f);
                height = random.nextFloat(14.0f, 20.0f);
            }
            // Early particles wait 0–0.22 s and the rest 0.24–0.43 s, leaving a small gap between
            // the two waves.
            float delay = i < burstCount ? random.nextFloat(0.0f, 0.22f) : random.nextFloat(0.24f, 0.43f);
            List list = AnimationDefaults.stops;
            // Example: i = 3 reads stops[15 % 6] = 0.53, so the value lands roughly in [0.44,
            // 0.62].
            float heightOffsetScale = CoerceKt.coerceInFloat(ElementHelpers.elementAt(list, (i * 5) % list.size()) + random.nextFloat(-0.09f, 0.09f), 0.03f, 0.97f);
            float yBase = random.nextFloat(-62.0f, -14.0f);
            float dx = random.nextFloat(-105.0f, 105.0f) * (isRing ? 1.1f : 1.0f);
            float dy;
            float gravity;
            // High bursts get the fastest vertical speed, 690–850; otherwise side bursts get
            // 155–250 and the rest 300–510. Gravity depends only on isSideBurst, so both branches
            // draw it the same way.
            if (isHighBurst) {
                dy = random.nextFloat(690.0f, 850.0f);
                gravity = isSideBurst ? random.nextFloat(45.0f, 85.0f) : random.nextFloat(95.0f, 175.0f);
            } else {
                dy = isSideBurst
                        ? random.nextFloat(155.0f, 250.0f)
                        : random.nextFloat(300.0f, 510.0f);
                gravity = isSideBurst ? random.nextFloat(45.0f, 85.0f) : random.nextFloat(95.0f, 175.0f);
            }
            float decay = random.nextFloat(0.24f, 0.62f);
            float angleOffset = random.nextFloat(-3.1415927f, 3.1415927f);
            // Spin direction alternates with index parity, even indices turning negative; the same
            // parity sets dampingScale below.
            float angularSpeed = random.nextFloat(3.2f, 9.8f) * (i % 2 == 0 ? -1.0f : 1.0f);
            float phase = random.nextFloat(0.0f, 6.2831855f);
            float phaseSpeed = random.nextFloat(4.5f, 10.5f);
            // Only every third particle sways; the others keep swayScale 0, so the sine term in
            // drawParticles adds nothing for them.
            float swayScale = i % 3 == 0 ? random.nextFloat(7.0f, 18.0f) : 0.0f;
            float swayFrequency = random.nextFloat(2.4f, 5.2f);
            float swayPhase = random.nextFloat(0.0f, 6.2831855f);
            float lifetime = isSideBurst ? random.nextFloat(3.65f, 4.2f) : random.nextFloat(2.65f, 3.65f);
            float dampingOffset = random.nextFloat(-24.0f, 28.0f);
            float dampingStrength = random.nextFloat(0.1f, 0.24f);
            // drawParticles skips any particle whose group differs from its type argument, so this
            // picks the draw pass that shows the particle.
            Integer group = isRing ? Constants2.KIND_1 : Constants2.KIND_0;
            List list2 = AnimationDefaults.palette;
            long color = ((ColorValue3) list2.get(((i * 5) + (i / 9)) % list2.size())).value;
            boolean isDamped = CollectionUtils4.isFlagSet(i % 4);
            float dampingScale = i % 2 == 0 ? -1.0f : 1.0f;
            particle = new ParticleSpec();
            particle.group = group;
            particle.drawType = drawType;
            particle.color = color;
            particle.heightOffsetScale = heightOffsetScale;
            particle.yBase = yBase;
            particle.delay = delay;
            particle.velocityX = dx;
            particle.velocityY = dy;
            particle.gravity = gravity;
            particle.decay = decay;
            particle.width = width;
            particle.height = height;
            particle.angleOffset = angleOffset;
            particle.angularSpeed = angularSpeed;
            particle.phase = phase;
            particle.phaseSpeed = phaseSpeed;
            particle.swayScale = swayScale;
            particle.swayFrequency = swayFrequency;
            particle.swayPhase = swayPhase;
            particle.lifetime = lifetime;
            particle.damped = isDamped;
            particle.dampingScale = dampingScale;
            particle.dampingOffset = dampingOffset;
            particle.dampingStrength = dampingStrength;
            // age > lifetime in drawParticles is the same test as elapsedSeconds > endTime.
            particle.endTime = delay + lifetime;
        }
        return particles;
    }

    /**
     * animationTime is offset by 80 and divided by 1000, so 580 becomes 0.5 s and anything below
     * 80 draws nothing. Type KIND_1 also scales every particle by 1.16 and dims those that fall
     * inside the composer rectangle padded by 8 density units sideways and 120 vertically.
     */
    public static final void drawParticles(Attachment2 composerBounds, DrawSurface drawScope, ClampedRange ranges, Integer type, float animationTime) {
        float elapsedSeconds = (animationTime - 80.0F) / 1000.0f;
        if (elapsedSeconds < 0.0f) {
            return;
        }
        float densityPx = drawScope.density();
        boolean isAroundText = type == Constants2.KIND_1;
        float intensity = isAroundText ? 1.16f : 1.0f;
        float left = composerBounds.left;
        float right = composerBounds.right;
        float horizontalPadding = 8.0F * densityPx;
        float verticalPadding = 120.0F * densityPx;
        Attachment2 clippedComposer = ViewMathUtils.newRect(left - horizontalPadding, composerBounds.top - verticalPadding, horizontalPadding + right, composerBounds.bottom + verticalPadding);

        for (ParticleSpec p : (List<ParticleSpec>) ranges.segments) {
            if (p.group != type) {
                continue;
            }

            float age = elapsedSeconds - p.delay;
            if (age < 0.0f || age > p.lifetime) {
                continue;
            }

            float damping = p.decay;
            // Horizontal travel follows an exponentially damped curve that approaches 1/decay:
            // decay 0.5 at age 2 gives (1 − e^−1)/0.5 ≈ 1.26.
            float travel = (1.0f - (float) Math.exp(-damping * age)) / damping;
            float baseX = HashUtils3.unpackHeight(drawScope.size()) * p.heightOffsetScale;
            // dampingScale makes the drift point left or right, at 46% of the composer width plus
            // a per-particle density-scaled offset.
            float drift = p.dampingScale * (((right - left) * 0.46f) + (p.dampingOffset * densityPx));
            float x = baseX + (p.velocityX * densityPx * travel) + (ViewMathUtils.sineF((p.swayFrequency * age) + p.swayPhase) * p.swayScale * densityPx);
            // Damped particles are pulled toward the composer's unpackX(packedSize()) plus drift,
            // by a factor divideCoerceFloat derives from age over 0.82 s, scaled by
            // dampingStrength; an empty composer rectangle turns the pull off.
            if (p.damped && !composerBounds.isEmpty()) {
                x = x + (((CollectionUtils4.unpackX(composerBounds.packedSize()) + drift - baseX) * CoerceKt.divideCoerceFloat(age, 0.82f, 0.0f)) * p.dampingStrength);
            }

            // Constant-acceleration path: with density 1, yBase −30, velocityY 700, gravity 100
            // and age 1, y = −30 + 700 + 50 = 720.
            float y = (p.yBase * densityPx) + (p.velocityY * densityPx * age) + (0.5f * p.gravity * densityPx * age * age);
            // Particles more than 48 density-scaled units past the draw height are skipped instead
            // of drawn off screen.
            if (y >= CollectionUtils4.unpackY(drawScope.size(), 4294967295L) + (48 * densityPx)) {
                continue;
            }

            float normalizedAge = age / p.lifetime;
            // divideCoerceFloat receives the part of normalizedAge past 0.78 over a span of 0.22,
            // the last 22% of the lifetime, and alpha is one minus that.
            float alpha = 1.0f - CoerceKt.divideCoerceFloat(normalizedAge - 0.78f, 0.22000003f, 0.0f);
            long position = HashUtils3.packOffset(x, y);
            if (isAroundText && !composerBounds.isEmpty() && clippedComposer.contains(position)) {
                alpha *= 0.34f;
            }

            // Non-circle kinds narrow with |cos| of a running phase, floored at 0.12 so they never
            // collapse to nothing; KIND_2 keeps its full width.
            float opticalWidth = p.drawType == Constants2.KIND_2 ? 1.0f : Math.max(0.12f, Math.abs((float) Math.cos((double) (p.phase + (p.phaseSpeed * age)))));
            // 57.29578 converts radians to degrees.
            float angleDegrees = (p.angleOffset + (age * p.angularSpeed)) * 57.29578f;
            float particleWidth = p.width * drawScope.density();
            float particleHeight = p.height * drawScope.density();

            float pivotX = CollectionUtils4.unpackX(position);
            float pivotY = CollectionUtils4.unpackY(position, 4294967295L);
            Layer3 layer = drawScope.getLayer();
            LayerHandle layerHandle = (LayerHandle) layer;
            DrawHandle transform = layerHandle.paint;
            // The transform is moved to the particle first so the shape is drawn centred on the
            // origin. The outer finally undoes the move, and the inner ones release the two locks
            // in reverse order, so an exception while drawing one particle does not leave the
            // transform shifted for the next.
            transform.translate(pivotX, pivotY);
            try {
                ResourceId resourceId = layerHandle.drawState.resourceId;
                long token = ViewHelpers.lockDrawStateAndAddResource(resourceId);
                try {
                    transform.rotate(0L, angleDegrees);
                    float finalOpticalWidth = opticalWidth * intensity;
                    long scaleToken = ViewHelpers.lockDrawStateAndAddResource(resourceId);
                    try {
                        transform.scale(finalOpticalWidth, intensity, 0L);
                        // Types 0 and 1 share a rounded rectangle with corners of 1.5 density
                        // units, 2 is a circle of radius width/2, 3 goes through drawRect between
                        // opposite corners, and any other value throws.
                        switch (p.drawType.intValue()) {
                            case 0:
                            case 1: {
                                long color = p.color;
                                long topLeft = HashUtils3.packOffset(-particleWidth / 2.0f, -particleHeight / 2.0f);
                                long size = HashUtils3.packOffset(particleWidth, particleHeight);
                                long cornerRadius = ElementHelpers.toCornerRadius(drawScope.density() * 1.5f);
                                drawScope.drawRoundRect(BlendModes.defaultMode, alpha, 3, color, topLeft, size, cornerRadius);
                                break;
                            }
                            case 2: {
                                long color2 = p.color;
                                drawScope.drawCircle(BlendModes.defaultMode, particleWidth / 2.0f, alpha, 3, color2, 0L);
                                break;
                            }
                            case 3:
                                drawScope.drawRect(null, particleWidth, alpha, 1, 3, p.color,
                                        HashUtils3.packOffset(-particleWidth / 2.0f, -particleHeight / 2.0f),
                                        HashUtils3.packOffset(particleWidth / 2.0f, particleHeight / 2.0f));
                                break;
                            default:
                                throw CollectionUtils4.invalidKindError();
                        }
                    } finally {
                        ViewHelpers.releaseDrawStateLock(resourceId, layer, scaleToken);
                    }
                } finally {
                    ViewHelpers.releaseDrawStateLock(resourceId, layer, token);
                }
            } finally {
                ViewMathUtils.translateNegative(transform, pivotX, pivotY);
            }
        }
    }
}
