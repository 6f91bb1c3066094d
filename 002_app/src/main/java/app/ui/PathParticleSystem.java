/*
 * Emits particles from a point and moves each one every frame along its own direction, with
 * acceleration. updateInterval unpacks the emitter point from a long and derives the nanoseconds
 * between spawns. advance spawns every particle whose spawn time is due, then updates position,
 * speed, rotation and alpha for all particles, and drops those that pass the bottom limit, fade
 * out or outlive their lifetime. Both methods share startX, originY, nextSpawnTime and the
 * particles list. updateInterval must run first, because advance does nothing while either
 * coordinate is not positive. Particle tuning values are read from mobile config through the
 * UserSession.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.List;

import redex.$StoreFenceHelper;

public final class PathParticleSystem {
    /**
     * Counts the particles spawned so far. In this class it is only incremented, so with a budget,
     * spawning stops for good once count particles have been made.
     */
    public int spawnedCount;
    public float originY;
    public float startX;
    public long spawnIntervalNs;
    public long nextSpawnTime;
    public boolean started;
    public final UserSession userSession;
    public final DensityScaler scaler;
    public final SpawnBudget config;
    public final Float scale;
    public List particles;
    /**
     * Starts as the result of HashUtils.validateArguments. advance spawns new particles only while
     * this is true.
     */
    public boolean looping;

    public PathParticleSystem(DensityScaler density, SpawnBudget budget, UserSession userSession, Float f) {
        boolean active = HashUtils.validateArguments(userSession, density);
        this.userSession = userSession;
        this.scaler = density;
        this.config = budget;
        this.scale = f;
        this.particles = HashUtils.newArrayList();
        this.looping = active;
    }

    /**
     * The long packs two float bit patterns: x in the high 32 bits and y in the low 32. With a
     * budget, the interval spreads durationNs evenly over count, and a count below 1 is treated as
     * 1: 1,000,000,000 ns over 20 particles gives 50,000,000 ns. Without a budget, the rate per
     * second is a config value times x in dp divided by 100. A config value of 10 at x = 200 dp
     * gives 20 per second, so the interval is 50,000,000 ns.
     */
    public final void updateInterval(long pathCenter) {
        float x = this.startX = Float.intBitsToFloat((int) (pathCenter >> 32));
        this.originY = Float.intBitsToFloat((int) (pathCenter & 4294967295L));
        SpawnBudget budget = this.config;
        long interval;
        if (budget != null) {
            long duration = budget.durationNs;
            int count = budget.count;
            interval = duration / (count < 1 ? 1 : count);
        } else {
            float pulseRate = this.scaler.pxToDp(x);
            interval = (long) (1E09F
                    / ((float) ((MobileConfigUnsafeContext) MobileConfigProvider.get(this.userSession)).BFj(37162771465634163L) * (pulseRate / 100.0F)));
        }
        this.spawnIntervalNs = interval;
    }

    /**
     * Does nothing unless both coordinates are positive. started records a pause. While looping is
     * false, started is set. On the first call after looping is true again, nextSpawnTime moves to
     * now and started is cleared, so a resume does not replay the paused time as a burst.
     */
    public final void advance(long nowNs, float angleOffset) {
        if (this.startX > 0.0F && this.originY > 0.0F) {
            if (this.looping) {
                if (this.started) {
                    this.nextSpawnTime = nowNs;
                    this.started = false;
                }
            } else {
                this.started = true;
            }
            // Never spawn for more than 200 ms of backlog.
            long spawnTime = this.nextSpawnTime;
            long earliest = nowNs - 200000000L;
            if (spawnTime < earliest) {
                spawnTime = earliest;
            }
            this.nextSpawnTime = spawnTime;
            // Spawns at evenly spaced times until the next spawn time lies in the future, so one
            // call can add several particles. For example, with a 50 ms interval and nextSpawnTime
            // 120 ms behind now, particles spawn at -120, -70 and -20 ms, and the next is due at
            // +30 ms. With a budget, spawning also stops once spawnedCount reaches its count.
            while (this.looping && spawnTime <= nowNs) {
                SpawnBudget budget = this.config;
                if (budget != null && this.spawnedCount >= budget.count) {
                    break;
                }
                List list = this.particles;
                LazyScope scope = this.userSession;
                DensityScaler density = this.scaler;
                float x = this.startX;
                float y = this.originY;
                Float fade = this.scale;
                Particle particle = new Particle();
                particle.originX = x;
                particle.maxY = y;
                particle.spawnTimeNs = spawnTime;
                particle.createdAtNs = nowNs;
                particle.fadeThreshold = fade;
                ParticleConfig particleConfig = (ParticleConfig) scope.getScopedLazy(ParticleConfig.class, new ScopedFactory(scope, 29)).getValue();
                particle.config = particleConfig;
                // lastUpdateNs starts at the particle's own spawn time. The update pass below
                // therefore moves each catch-up particle by the time since its own spawn, so
                // particles spawned in one call don't all start at the same spot.
                particle.lastUpdateNs = spawnTime;
                // The lifetime is a config value plus jitter, in seconds, converted to nanoseconds
                // and kept at 0.1 s or more. For example, 2.0 plus -0.5 gives 1,500,000,000 ns,
                // while a sum of 0.05 is raised to 100,000,000 ns.
                float lifetimeJitter = Particle.jitter((float) ((MobileConfigUnsafeContext) HashUtils.getMobileConfig(particleConfig.configSource, false))
                        .BFj(37162771464913265L));
                float lifetime = ((float) ((MobileConfigUnsafeContext) HashUtils.getMobileConfig(particleConfig.configSource, false)).BFj(37162771464978802L)
                        + lifetimeJitter) * 1E09F;
                if (lifetime < 1E08F) {
                    lifetime = 1E08F;
                }
                particle.lifetimeNs = lifetime;
                particle.alive = true;
                // The base direction is π/2 radians, and each particle adds its own jitter from
                // Particle.jitter of π/8.
                particle.baseAngle = 1.5707964F;
                particle.angleJitter = Particle.jitter(0.3926991F);
                float speedJitter = HashUtils.readFloat(HashUtils.getMobileConfig(particleConfig.configSource, false), 36599821511233690L);
                float speed = density.dpToPx(HashUtils.readFloat(HashUtils.getMobileConfig(particleConfig.configSource, false), 36599821511757979L)) + Particle.jitter(density.dpToPx(speedJitter));
                // Speed here, and acceleration below, are kept at 1 or more after the dp-to-px
                // conversion and the jitter. They are in px per second and px per second squared,
                // as the update pass uses them.
                if (speed < 1.0F) {
                    speed = 1.0F;
                }
                particle.speed = speed;
                float accelerationJitter = HashUtils.readFloat(HashUtils.getMobileConfig(particleConfig.configSource, false), 36599821512020125L);
                float acceleration = density.dpToPx(HashUtils.readFloat(HashUtils.getMobileConfig(particleConfig.configSource, false), 36599821512085662L)) + Particle.jitter(density.dpToPx(accelerationJitter));
                if (acceleration < 1.0F) {
                    acceleration = 1.0F;
                }
                particle.acceleration = acceleration;
                float sizeJitter = Particle.jitter((float) ((MobileConfigUnsafeContext) HashUtils.getMobileConfig(particleConfig.configSource, false))
                        .BFj(37162771464847728L));
                // baseSize holds the config base size plus that base times a jitter factor, in dp.
                // size is the same value converted to px.
                particle.size = density.dpToPx(particle.baseSize = HashUtils.readFloat(HashUtils.getMobileConfig(particleConfig.configSource, false), 36599821511037081L)
                        + HashUtils.readFloat(HashUtils.getMobileConfig(particleConfig.configSource, false), 36599821511037081L) * sizeJitter);
                // The particle starts at a random fraction of originX across and one particle size
                // above y = 0.
                particle.position = Offsets.pack(particle.originX * RandomSource.INSTANCE.nextFloat(), -particle.size);
                particle.rotationSpeed = Particle.jitter(HashUtils.readFloat(HashUtils.getMobileConfig(particleConfig.configSource, false), 36599821511954588L));
                particle.rotation = Particle.jitter(10.0F);
                particle.fadeStartFraction = (float) ((MobileConfigUnsafeContext) HashUtils.getMobileConfig(particleConfig.configSource, false)).BFj(37162771465896308L);
                particle.alpha = 1.0F;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                list.add(particle);
                spawnTime = this.nextSpawnTime + this.spawnIntervalNs;
                this.nextSpawnTime = spawnTime;
                this.spawnedCount++;
            }
            // Dead particles are collected first and removed after the loop, because removing from
            // a list during its for-each loop can throw ConcurrentModificationException.
            AbstractCollection removed = HashUtils.newArrayList();
            List list = this.particles;
            for (Particle particle : (List<Particle>) list) {
                // Each step moves the particle along its angle by v·t + ½·a·t² from its last
                // update, then raises its speed by a·t. angleOffset turns every particle's
                // direction by the same amount. For example, v 100 px/s, a 20 px/s² and t 0.5 s
                // give 50 + 2.5 = 52.5 px.
                float elapsedSec = (nowNs - particle.lastUpdateNs) / 1E09F;
                float angle = particle.baseAngle - angleOffset + particle.angleJitter;
                long position = particle.position;
                float x = Float.intBitsToFloat((int) (position >> 32));
                float speed = particle.speed;
                double angleRad = angle;
                float cos = (float) Math.cos(angleRad);
                float acceleration = particle.acceleration;
                float elapsedSquared = (float) Math.pow(elapsedSec, 2.0);
                float y = Float.intBitsToFloat((int) (position & 4294967295L));
                float sin = (float) Math.sin(angleRad);
                long xBits = Float.floatToRawIntBits(x + speed * cos * elapsedSec + acceleration * cos * 0.5F * elapsedSquared);
                long newPosition = particle.position = Float.floatToRawIntBits(y + speed * sin * elapsedSec + acceleration * sin * 0.5F * elapsedSquared)
                        & 4294967295L | xBits << 32;
                particle.speed = speed + acceleration * elapsedSec;
                float rotationDelta = elapsedSec * particle.rotationSpeed;
                // Rotation advances by rotationSpeed per second, and the remainder keeps its size
                // under 360 degrees. A negative total stays negative, since % keeps the sign of
                // the dividend.
                particle.rotation = (particle.rotation + rotationDelta) % 360.0F;
                float newY = Float.intBitsToFloat((int) (newPosition & 4294967295L));
                float maxY = particle.maxY;
                // Progress is the new y as a fraction of maxY, clamped to 0..1. alpha changes only
                // once progress passes the fade point; before that it keeps its last value, which
                // starts at 1.
                float progress = RangeUtils.coerceIn(newY / maxY, 0.0F, 1.0F);
                Number threshold = particle.fadeThreshold;
                float fade;
                // With a threshold, alpha falls linearly to 0 at maxY. For example, threshold 0.8
                // and progress 0.9 give 0.5. Otherwise alpha is (1−progress)/(1−fadeStart), so
                // fadeStart 0.5 and progress 0.75 also give 0.5.
                if (threshold != null) {
                    float thresholdValue = threshold.floatValue();
                    if (progress > thresholdValue) {
                        fade = (1.0F - progress) / (1.0F - thresholdValue);
                        particle.alpha = RangeUtils.coerceIn(fade, 0.0F, 1.0F);
                    }
                } else {
                    float fadeStart = particle.fadeStartFraction;
                    if (progress > fadeStart) {
                        fade = (1.0F - progress) / (1.0F - fadeStart);
                        particle.alpha = RangeUtils.coerceIn(fade, 0.0F, 1.0F);
                    }
                }
                // A particle dies when it passes maxY, when its alpha is exactly 0, or when its
                // age since spawnTimeNs reaches lifetimeNs. Particles that survive record now as
                // their last update time.
                if (!(Float.intBitsToFloat((int) (particle.position & 4294967295L)) > maxY) && particle.alpha != 0.0F
                        && !(nowNs - particle.spawnTimeNs >= particle.lifetimeNs)) {
                    particle.lastUpdateNs = nowNs;
                } else {
                    particle.alive = false;
                }
                if (!particle.alive) {
                    removed.add(particle);
                }
            }
            list.removeAll(removed);
            return;
        }
    }
}
