/*
 * Builds and draws a randomized particle burst. On first composition, or when burstType changes,
 * it picks a config by type and chooses a layout pattern and a motion by weight. It then lays out
 * primary particles for that pattern, adds glints and sometimes an extra ring, and stores them
 * all, with their largest extent, in a UDt held by the composer. Later passes reuse that UDt,
 * remember a progress state, restart an effect when the burst or progress state changes, and
 * attach a draw modifier _4N0 that combines progress, particles, motion, renderer and clock.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class SparkleBurst {
   public static final long RandomSeed = C4H.A0J();

   public static final void renderSparkleBurst(_0VN composer, _0JM modifier, CwS burstType, int changed, int defaults) {
      _0JM actualModifier = modifier;
      composer.EtO(-191055751);
      int dirty;
      // Bits 0x6 of changed belong to burstType and 0x30 to modifier. A set bit 2 in defaults
      // means modifier was not given: its slot is forced to 0x30 and the argument is replaced with
      // _0JM.A00 in the render branch.
      if ((changed & 6) == 0) {
         dirty = _0C5.A07(composer, burstType) | changed;
      } else {
         dirty = changed;
      }

      int modifierDefaulted = defaults & 2;
      if (modifierDefaulted != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= _00p.A0E(composer, modifier);
      }

      if (_00B.A1M(composer, dirty, _00B.A1J(dirty & 0x13, 18))) {
         if (modifierDefaulted != 0) {
            actualModifier = _0JM.A00;
         }

         if (_0WT.A02()) {
            _0WT.A01(284169597);
         }

         boolean typeChanged = _0C3.A1P(dirty, 4);
         Object state = composer.EUR();
         // The UDt is built only when nothing is stored or the dirty test on burstType reports a
         // change; otherwise the stored burst and its random layout are reused unchanged.
         if (typeChanged || state == _0WH.A00) {
            TZj config;
            // GEM selects Zsx.A00 as config; every other burst type shares Zsx.A01.
            if (burstType == CwS.GEM) {
               config = Zsx.A00;
            } else {
               config = Zsx.A01;
            }

            _4kG random = _4kG.A00;

            // Weighted choice of the burst pattern
            C3U looseRingWeight = _0C7.A0E(TBq.LOOSE_RING, 4);
            // The pattern weights are LOOSE_RING 4, and DOUBLE_RING, SPIRAL, FOUNTAIN and
            // LOPSIDED_SPLASH 2 each.
            TBq spiral = TBq.SPIRAL;
            Integer weightTwo = 2;
            C3U spiralWeight = _00B.A14(spiral, weightTwo);
            C3U fountainWeight = _00B.A14(TBq.FOUNTAIN, weightTwo);
            Integer weightOne = 1;
            C3U splashWeight = _00B.A14(TBq.LOPSIDED_SPLASH, weightTwo);
            TBq pattern = (TBq) Zsx.A05(looseRingWeight, random, _1X4.A1b(TBq.DOUBLE_RING, weightTwo, spiralWeight, fountainWeight, splashWeight));
            // countRange.A00 and countRange.A01 + 1 are the bounds handed to random.A06 for the
            // particle count. rotation is a random angle in radians, up to 2π, that offsets every
            // pattern.
            _4hK countRange = config.A04;
            int count = random.A06(countRange.A00, countRange.A01 + 1);
            float rotation = random.A02() * 6.2831855F;
            int ordinal = pattern.ordinal();
            int index = 0;
            AbstractCollection particles;
            // Dispatch is on the ordinal: 0 through 4 each select one layout below, and any other
            // ordinal throws the exception from _00B.A13.
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     if (ordinal != 3) {
                        if (ordinal != 4) {
                           throw _00B.A13();
                        }

                        // Two interleaved rings
                        int innerCount = _124.A0G(count, 0.45F);
                        int outerCount = count - innerCount;
                        float ringRadius = Zsx.A01(random, Zsx.A0C);
                        AbstractCollection inner = _033.A1E(innerCount);
                        for (int innerIndex = 0; innerIndex < innerCount; innerIndex++) {
                           float angle = Zsx.A00(random, 6.2831855F / innerCount, 0.3F, innerIndex) + rotation;
                           inner.add(C7E.A0g(Zsx.A05, random, angle, innerIndex));
                        }

                        AbstractCollection outer = _033.A1E(outerCount);
                        for (; index < outerCount; index++) {
                           // The outer ring is shifted by π / innerCount, which is half an inner
                           // step, so its particles fall between the inner ones; for example,
                           // innerCount 5 gives inner steps of 72° and an outer shift of 36°.
                           float angle = 3.1415927F / innerCount + rotation + Zsx.A00(random, 6.2831855F / outerCount, 0.3F, index);
                           // index % 3 cycles through 0, 1 and 2, so outer particles sit on three
                           // radii: ringRadius plus 0, 0.0126 or 0.0252.
                           outer.add(Zsx.A04(Zsx.A07, random, angle, index % 3 * 0.012599999F + ringRadius));
                        }

                        particles = _224.A16(outer, inner);
                     } else {
                        // Lopsided splash: angles bunch toward the start direction
                        particles = _033.A1E(count);
                        for (; index < count; index++) {
                           // Subtracting π centers offsets on zero. Raising |offset| / π to the
                           // power 1.7 and multiplying back by π pulls them toward zero while
                           // keeping their sign; for example, an offset of π/2 becomes about
                           // 0.31π.
                           float offset = Zsx.A00(random, 6.2831855F / count, 0.3F, index) - 3.1415927F;
                           float curved = (float) Math.pow(Math.abs(offset) / 3.1415927F, 1.7000000476837158)
                                 * 3.1415927F;
                           float sign = 1.0F;
                           if (offset < 0.0F) {
                              sign = -1.0F;
                           }

                           float signedAngle = curved * sign;
                           float angle = rotation + signedAngle;
                           WxV base = C7E.A0g(Zsx.A09, random, angle, index);
                           float baseA00 = base.A00;
                           // (cos + 1) * 80 / 2 adds between 0 and 80 to the base distance: 80
                           // when signedAngle is 0, along rotation, and 0 when it is ±π, so the
                           // splash reaches farthest on one side.
                           float distance = base.A04 + ((float) Math.cos(signedAngle) + 1.0F) * 80.0F / 2.0F;
                           float baseA01 = base.A01;
                           float baseA02 = base.A02;
                           particles.add(new WxV(baseA00, distance, 0.0F, baseA01, baseA02));
                        }
                     }
                  } else {
                     // Fountain: particles spread over an upward arc
                     particles = _033.A1E(count);
                     for (; index < count; index++) {
                        // The base and step describe an arc of 4.08407 radians from -3.6128316 to
                        // about 0.4712, centered on -π/2. Each particle also gets a lift from
                        // Zsx.A0B as its third value.
                        float angle = Zsx.A00(random, 4.08407F / count, 0.7F, index) + -3.6128316F;
                        WxV base = C7E.A0g(Zsx.A04, random, angle, index);
                        float baseA00 = base.A00;
                        float distance = base.A04;
                        float lift = Zsx.A01(random, Zsx.A0B);
                        float baseA01 = base.A01;
                        float baseA02 = base.A02;
                        particles.add(new WxV(baseA00, distance, lift, baseA01, baseA02));
                     }
                  }
               } else {
                  // Spiral, turning either way
                  float turns = Zsx.A01(random, Zsx.A0G) * (random.A0A() ? 1.0F : -1.0F);
                  particles = _033.A1E(count);
                  for (; index < count; index++) {
                     // progress runs from 0 for the first particle to 1 for the last. It drives
                     // the angle through turns full circles, the radius linearly across Zsx.A0F,
                     // and the fourth value up to 0.13.
                     float progress = (float) index / (count - 1);
                     _3bL radiusRange = Zsx.A0F;
                     float radius = _196.A0E(radiusRange) + _1D3.A06(radiusRange) * progress;
                     float size = Zsx.A01(random, Zsx.A0E) * 0.63F;
                     particles.add(new WxV(rotation + turns * 6.2831855F * progress, radius, 0.0F, progress * 0.13F, size));
                  }
               }
            } else {
               // Double ring: two opposite particles are accented
               int half = count / 2;
               // The two accent indices sit half a ring apart, at startOffset and half +
               // startOffset. For example, count 10 with startOffset 2 marks indices 2 and 7,
               // which get Zsx.A02 while the rest get Zsx.A06.
               int startOffset = random.A05(half);
               AbstractCollection accentIndices = _033.A1E(2);
               int accent = 0;
               do {
                  _039.A1O(accentIndices, accent * half + startOffset);
               } while (++accent < 2);

               particles = _033.A1E(count);
               for (; index < count; index++) {
                  float angle = Zsx.A00(random, 6.2831855F / count, 0.7F, index) + rotation;
                  particles.add(C7E.A0g(accentIndices.contains(Integer.valueOf(index)) ? Zsx.A02 : Zsx.A06, random, angle, index));
               }
            }

            // Each laid-out particle passes through Zsx.A02 with the config before it joins
            // primaryParticles.
            ArrayList primaryParticles = _6kZ.A0C(particles);
            for (WxV particle : (AbstractCollection<WxV>) particles) {
               primaryParticles.add(Zsx.A02(particle, config, random));
            }

            int glintCount = random.A06(2, 6);
            ArrayList glints = _033.A1E(glintCount);
            for (int glintIndex = 0; glintIndex < glintCount; glintIndex++) {
               float angle = random.A02() * 6.2831855F;
               WxV base = C7E.A0g(Zsx.A03, random, angle, glintIndex);
               TBY glintKind = TBY.GLINT;
               // Each glint sits at its own random angle and draws its color from config.A02, so
               // glint colors follow the chosen burst type.
               long color = config.A02.A00(random);
               glints.add(Zsx.A03(base, glintKind, random, Zsx.A0A, color));
            }

            // SNAPPY, FLOATY and OVERSHOOT carry equal weight 1.
            TDH motion = (TDH) Zsx.A05(_00B.A14(TDH.SNAPPY, weightOne), random, _00B.A14(TDH.FLOATY, weightOne),
                  _00B.A14(TDH.OVERSHOOT, weightOne));
            List extras;
            // Occasionally add an extra ring
            if (random.A00() < 0.25) {
               int extraCount = random.A06(4, 8);
               float extraRotation = random.A02() * 6.2831855F;
               float extraRadius = Zsx.A01(random, Zsx.A0D);
               ArrayList extraList = _033.A1E(extraCount);
               extras = extraList;
               for (int extraIndex = 0; extraIndex < extraCount; extraIndex++) {
                  // The extra ring has no per-particle jitter: its angles are evenly spaced by 2π
                  // / extraCount from extraRotation, with the same three-radius cycle as the
                  // interleaved outer ring.
                  extraList.add(Zsx.A02(Zsx.A04(Zsx.A08, random, extraIndex * 6.2831855F / extraCount + extraRotation, extraIndex % 3 * 0.012599999F + extraRadius),
                        config, random));
               }
            } else {
               extras = _232.A00;
            }

            C4S.A0c(motion, 1);
            UDt created = new UDt();
            state = created;
            created.A01 = pattern;
            created.A02 = motion;
            created.A06 = primaryParticles;
            created.A04 = extras;
            created.A03 = glints;
            // A05 concatenates glints, extras and primary particles through _224.A16. maxExtent is
            // the largest A01 + A02 over that list, passed through _1D3.A00, or 0 when the list is
            // empty.
            ArrayList all = _224.A16(glints, _224.A16(extras, primaryParticles));
            created.A05 = all;

            // Largest extent over all particles
            Iterator iterator = all.iterator();
            float maxExtent;
            if (!iterator.hasNext()) {
               maxExtent = 0.0F;
            } else {
               UFe first = (UFe) iterator.next();
               float extent = first.A01 + first.A02;
               while (iterator.hasNext()) {
                  UFe next = (UFe) iterator.next();
                  extent = Math.max(extent, next.A01 + next.A02);
               }

               maxExtent = _1D3.A00(extent);
            }

            created.A00 = maxExtent;
            // This volatile write follows every field assignment on created, so under the Java
            // memory model those writes are ordered before the state is stored.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ((_6lZ) composer).A0a(state);
         }

         UDt burst = (UDt) state;
         Object rememberedProgress = composer.EUR();
         Object empty = _0WH.A00;
         Object progressState = _0C3.A17(composer, rememberedProgress, empty);
         _2eT renderer = ULL.A00(composer);
         _5Oz clock = _5OA.A00(composer, 0, 0, 1);
         // The effect from _1U5.A00 is recreated when burst or progressState changes or when
         // nothing is stored; otherwise the stored effect is reused.
         boolean burstChanged = _00B.A1N(composer, burst, progressState);
         Object rememberedEffect = composer.EUR();
         _033.A1M(composer, burstChanged || rememberedEffect == empty ? _1U5.A00(composer, burst, progressState, 42) : rememberedEffect, burst);
         List allParticles = burst.A05;
         TDH burstMotion = burst.A02;
         boolean progressChanged = composer.ALk(progressState);
         Object progressProvider = composer.EUR();
         // progressProvider is rebuilt from progressState only when that state changes or nothing
         // is stored yet.
         if (progressChanged || progressProvider == empty) {
            progressProvider = _0B7.A0o(composer, progressState, 125);
         }

         C4S.A0c(actualModifier, 0);
         _0J3.A18(1, allParticles, burstMotion, renderer);
         C4S.A0S(clock);
         C4S.A0T(progressProvider);
         // The draw modifier _4N0 receives the same particle list and motion that the stored burst
         // holds, plus the renderer and clock created above.
         if (C4H.A1Z(composer, _1uK.A01(actualModifier, new _4N0(7, progressProvider, allParticles, renderer, clock, burstMotion)))) {
            _0WT.A00(373597067);
         }
      } else {
         composer.Erx();
      }

      _0WR scope = composer.AYy();
      if (scope != null) {
         // The re-run lambda gets burstType, actualModifier and the caller's original changed and
         // defaults, with 73 as its last argument.
         scope.A06 = _121.A1L(burstType, actualModifier, changed, defaults, 73);
      }
   }
}
