/*
 * Draws a bordered row of letter tiles spelling a city name and, when animation is on, flips each
 * tile through a short run of other city codes before it settles on the real letter. CityBadge
 * reads a code list from the user session's config and builds six seeded frames. It splits them
 * into per-letter columns, takes colors from the theme when none are passed, wires up clicks, and
 * emits one renderLetterTile per character with a staggered delay. renderLetterTile holds the
 * shown and next letter plus a flip Animatable and launches a keyed effect that drives them, while
 * LetterCanvas sizes and draws one letter. The composables all collect change flags, skip when
 * nothing changed, and register a restart block that holds their arguments.
 */
package com.dalnera.barcelona.local.ui.badge;

import X.ActorFactory;
import X.Alignments;
import X.AnimSpec;
import X.AnimSpecFactory;
import X.Animatable;
import X.AnimatableFactory;
import X.AnimatableReader;
import X.AnimationSpecs;
import X.Arrangements;
import X.BadgeColors;
import X.BadgeSizes;
import X.BooleanHelper;
import X.BoxPolicies;
import X.Canvases;
import X.CardFieldReader;
import X.ChangeFlags;
import X.CharSpan;
import X.CityBadgeRestart;
import X.CityCodeParser;
import X.ClickIndication;
import X.Clickables;
import X.CollectionHelpers;
import X.CollectionUtils;
import X.CollectionUtils3;
import X.Color;
import X.ColorConverter;
import X.ColorDefaults;
import X.ComposableLambda;
import X.ComposeNodes;
import X.ComposeUtils;
import X.Composer;
import X.ComposerEmpty;
import X.ComposerImpl;
import X.ComposerTracer;
import X.CompositionLocalGetter;
import X.CompositionLocalKey;
import X.ContentDescriptionSetter;
import X.Continuation;
import X.Converters;
import X.CoroutineSingletons;
import X.DimensionModifiers;
import X.DrawModifiers;
import X.EmptyList;
import X.EmptyModifier;
import X.EmptyValues;
import X.ErrorResultFactory;
import X.FlagHelper;
import X.FrameClocks;
import X.FrameTimeReader;
import X.GraphQLBooleanReader;
import X.GroupHelpers;
import X.IndexRange;
import X.IndicationLocals;
import X.IntIteratorBase;
import X.IntStateHolder;
import X.InteractionCollector;
import X.InteractionSourceHolder;
import X.IteratorHelpers;
import X.KeyedEffects;
import X.LayerVisibility;
import X.LayoutCallbacks;
import X.LetterCanvasRestart;
import X.LetterContent;
import X.LetterDrawer;
import X.LetterFlipEffect;
import X.LetterTileRestart;
import X.ListFactory;
import X.ListMerger;
import X.ListState;
import X.LocalValueMap;
import X.LongMath;
import X.MathUtils;
import X.MeasurePolicyNode;
import X.MobileConfigProvider;
import X.ModifierChain;
import X.ModifierMaterializer;
import X.NextWordPicker;
import X.NodeCreation;
import X.NodeFactories;
import X.NodeUpdaters;
import X.PaddingModifiers;
import X.Preconditions;
import X.PressHandler;
import X.PressStateLambda;
import X.ProgressAnimationContinuation;
import X.RandomSource;
import X.RecomposeFlags;
import X.RememberHelpers;
import X.RestartScope;
import X.ResultUnwrapper;
import X.RoleValue;
import X.RowPolicies;
import X.SemanticsModifiers;
import X.SendParams;
import X.SessionHolder;
import X.SessionLocals;
import X.SpacedArrangement;
import X.StateHelpers;
import X.StringUtils;
import X.SurfaceModifiers;
import X.SuspendBlock;
import X.TapHandler;
import X.TargetAnimation;
import X.TextUtils2;
import X.ThemeColors;
import X.Themes;
import X.ThrowHelper;
import X.TimeUtils;
import X.VectorConverter;
import X.VerticalAlignment;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Holds only static functions; it has no fields and is never instantiated here.
 */
public abstract class CityBadgeKt {
   /**
    * Change flags use three bits per parameter after a force bit in bit 0, in this slot order:
    * city, size, contentDescription, modifier, alwaysAnimate, replayOffset, colors,
    * showIndication, onLastLetterShown, onClick. Bit n of defaults marks the parameter in slot n
    * as omitted, for slots three to nine. The omitted values become an empty modifier, no forced
    * animation, offset 0, theme-derived colors, indication on, and no callbacks.
    */
   public static final void CityBadge(Composer composer, ModifierChain modifier, BadgeColors colors, Integer size, String city, String contentDescription,
         Function0 onLastLetterShown, Function0 onClick, int replayOffset, int changed, int defaults, boolean alwaysAnimate, boolean showIndication) {
      ModifierChain actualModifier = modifier;
      BadgeColors actualColors = colors;
      Function0 actualOnClick = onClick;
      // city and contentDescription have no defaults and are checked before any group is opened;
      // the second argument matches each one's slot position.
      Preconditions.checkParameter(city, 0);
      Preconditions.checkParameter(contentDescription, 2);
      composer.startRestartGroup(-472689843);
      int dirty;
      // A slot is compared with its remembered value only when the caller left its bits clear; if
      // the caller already set them, those flags are kept as given.
      if ((changed & 6) == 0) {
         dirty = TimeUtils.changedFirst(composer, city) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= ChangeFlags.changedIntegerSecond(composer, size);
      }
      if ((changed & 0x180) == 0) {
         dirty |= BooleanHelper.changedObjectThird(composer, contentDescription);
      }
      int modifierDefault = defaults & 8;
      // An omitted parameter gets its slot bits set outright instead of being compared, because
      // its value will be the fixed default.
      if (modifierDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= TimeUtils.changedFourth(composer, modifier);
      }
      int animateDefault = defaults & 0x10;
      if (animateDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= BooleanHelper.changedBooleanFifth(composer, alwaysAnimate);
      }
      int offsetDefault = defaults & 0x20;
      // 196608 is 0x30000, slot five's full bit pair; the same holds for 1572864 (0x180000),
      // 12582912 (0xC00000), 100663296 (0x6000000) and 805306368 (0x30000000) for slots six to
      // nine.
      int offsetBits = 196608;
      if (offsetDefault == 0) {
         if ((0x30000 & changed) == 0) {
            offsetBits = BooleanHelper.changedIntSixth(composer, replayOffset);
            dirty |= offsetBits;
         }
      } else {
         dirty |= offsetBits;
      }
      int colorsDefault = defaults & 0x40;
      int colorsBits = 1572864;
      if (colorsDefault == 0) {
         if ((0x180000 & changed) == 0) {
            colorsBits = BooleanHelper.changedObjectSeventh(composer, colors);
            dirty |= colorsBits;
         }
      } else {
         dirty |= colorsBits;
      }
      int indicationDefault = defaults & 0x80;
      int indicationBits = 12582912;
      if (indicationDefault == 0) {
         if ((0xc00000 & changed) == 0) {
            indicationBits = TimeUtils.changedBooleanEighth(composer, showIndication);
            dirty |= indicationBits;
         }
      } else {
         dirty |= indicationBits;
      }
      int onLastDefault = defaults & 0x100;
      int onLastBits = 100663296;
      if (onLastDefault == 0) {
         if ((0x6000000 & changed) == 0) {
            onLastDefault = 0;
            onLastBits = BooleanHelper.changedFunctionNinth(composer, onLastLetterShown);
            dirty |= onLastBits;
         }
      } else {
         dirty |= onLastBits;
      }
      int onClickDefault = defaults & 0x200;
      int onClickBits = 805306368;
      if (onClickDefault == 0) {
         if ((0x30000000 & changed) == 0) {
            onClickDefault = 0;
            onClickBits = BooleanHelper.changedFunctionTenth(composer, onClick);
            dirty |= onClickBits;
         }
      } else {
         dirty |= onClickBits;
      }
      // shouldExecute gets the force bit and the result of checking the masked flags against
      // 306783378 (0x12492492); when it returns false, the else branch skips to the group end and
      // nothing below runs.
      if (composer.shouldExecute(dirty & 1, CollectionHelpers.differs(dirty & 0x12492493, 306783378))) {
         // Defaults are applied only on the executing path, and the restart block gets the
         // original defaults mask, so a restarted call applies them again.
         if (modifierDefault != 0) {
            actualModifier = ModifierChain.EMPTY;
         }
         if (animateDefault != 0) {
            alwaysAnimate = false;
         }
         if (offsetDefault != 0) {
            replayOffset = 0;
         }
         if (colorsDefault != 0) {
            actualColors = null;
         }
         if (indicationDefault != 0) {
            showIndication = true;
         }
         if (onLastDefault != 0) {
            onLastLetterShown = null;
         }
         if (onClickDefault != 0) {
            actualOnClick = null;
         }
         if (ComposerTracer.isTraceInProgress()) {
            ComposerTracer.traceEventStart(681906032);
         }
         // Every size below is this factor times a base value, so the border, padding and tiles
         // grow together.
         float scale = BadgeSizes.scaleFor(size);
         Object remembered = composer.rememberedValue();
         Object emptySlot = ComposerEmpty.VALUE;
         // The tap count starts at 0 and is kept across recompositions; it is handed to
         // TapHandler, and a nonzero count both turns animation on and shifts the seed.
         IntStateHolder tapCount = (IntStateHolder) BooleanHelper.rememberIntState(composer, remembered, emptySlot, 0);
         Object progress = composer.rememberedValue();
         if (progress == emptySlot) {
            // Created once and shared by the tap handler and the size callback, so both act on the
            // same Animatable.
            progress = AnimatableFactory.create();
            composer.updateRememberedValue(progress);
         }
         Object lastTapState = ActorFactory.rememberEmptyState(composer, emptySlot);
         Object tapJobState = IteratorHelpers.rememberNullState(composer, emptySlot, null);
         int animate;
         // Animation runs when alwaysAnimate is set or once at least one tap has been counted;
         // with neither, animate stays 0.
         if (!alwaysAnimate) {
            int taps = tapCount.getIntValue();
            animate = 0;
            if (taps > 0) {
               animate = 1;
            }
         } else {
            animate = 1;
         }
         // Each tap moves the seed by one, so the shuffle below changes per tap; for example
         // replayOffset 2 and 3 taps give seed 5.
         int seed = replayOffset + tapCount.getIntValue();
         ComposerImpl composerImpl;
         List cityCodes;
         // City codes are loaded only while animating; a static badge skips the config read and
         // uses an empty list.
         if (animate != 0) {
            if (AnimationSpecs.startTracedGroup(composer, 1011619657)) {
               ComposerTracer.traceEventStart(-1723546555);
            }
            CompositionLocalKey sessionLocal = SessionLocals.LOCAL_SESSION;
            composerImpl = (ComposerImpl) composer;
            SessionHolder session = (SessionHolder) CompositionLocalGetter.current(sessionLocal, composerImpl);
            // The parsed list is cached and rebuilt only when the session object changes or on
            // first composition.
            boolean sessionChanged = composer.changed(session);
            Object codes = composer.rememberedValue();
            if (sessionChanged || codes == emptySlot) {
               if (session instanceof UserSession && session != null) {
                  // Any session that is not a UserSession yields an empty list; otherwise the
                  // config string is parsed into codes.
                  List configured = CityCodeParser.parse(GraphQLBooleanReader.readString(MobileConfigProvider.get(session, false), 36895448405903208L));
                  // Codes are upper-cased with Locale.ROOT so the result does not depend on the
                  // device language.
                  ArrayList upperCased = CollectionHelpers.sizedArrayList(configured);
                  for (String code : (List<String>) configured) {
                     upperCased.add(code.toUpperCase(Locale.ROOT));
                  }
                  AbstractCollection validCodes = new ArrayList<>();
                  Iterator iterator = upperCased.iterator();
                  while (iterator.hasNext()) {
                     Object element;
                     Object candidate = element = iterator.next();
                     String code = (String) element;
                     // Only codes the validator accepts are kept, and their upper-cased order is
                     // preserved.
                     if (CityCodeParser.VALIDATOR.isValid(code)) {
                        validCodes.add(candidate);
                     }
                  }
                  codes = CollectionUtils3.toList(validCodes);
                  // Guards against a null list so that later steps always see a list, possibly
                  // empty.
                  if (codes == null) {
                     codes = EmptyList.INSTANCE;
                  }
               } else {
                  codes = EmptyList.INSTANCE;
               }
               composer.updateRememberedValue(codes);
            }
            cityCodes = (List) codes;
            if (ComposerTracer.isTraceInProgress()) {
               ComposerTracer.traceEventEnd(-686595363);
            }
            ComposerImpl.endGroup(composerImpl, false);
         } else {
            // The non-animated path still opens and closes a group under its own key, so the group
            // structure stays stable when animate flips.
            composerImpl = ErrorResultFactory.startEmptyGroup(composer, 1011620728, false);
            cityCodes = EmptyList.INSTANCE;
         }
         // The letter columns are rebuilt when the code list, the seed or city (slot zero)
         // changes; otherwise the cached columns are reused.
         boolean lettersChanged = ActorFactory.changedAll(composer, cityCodes, seed, BooleanHelper.isFirstSlotChanged(dirty));
         Object letters = composer.rememberedValue();
         if (lettersChanged || letters == emptySlot) {
            Preconditions.checkParameter(cityCodes, 2);
            Locale locale = Locale.ROOT;
            // Comparisons use the upper-cased city, but the first frame and the tiles keep city as
            // passed.
            String upperCity = city.toUpperCase(locale);
            AbstractCollection upperCodes = CollectionHelpers.sizedArrayList(cityCodes);
            for (String code : (List<String>) cityCodes) {
               upperCodes.add(code.toUpperCase(locale));
            }
            List distinctCodes = CollectionUtils3.toList(upperCodes);
            ArrayList candidates = new ArrayList<>();
            Iterator iterator = distinctCodes.iterator();
            while (iterator.hasNext()) {
               // Each code is offered to collectCandidate together with the upper-cased city, and
               // the results go into candidates.
               FlagHelper.collectCandidate(upperCity, candidates, iterator);
            }
            ArrayList sameLength = new ArrayList<>();
            Iterator candidateIterator = candidates.iterator();
            while (candidateIterator.hasNext()) {
               Object element;
               Object candidate = element = candidateIterator.next();
               // Keeps candidates whose length equals the city's, e.g. three-letter codes for
               // "BCN".
               if (((String) element).length() == upperCity.length()) {
                  sameLength.add(candidate);
               }
            }
            // Too few codes of the city's length: fit all of them to that length instead
            if (sameLength.size() < 2) {
               // Each candidate is cut to the city's length and padded with spaces; for "BCN",
               // "MADRID" becomes "MAD" and "LX" becomes "LX ".
               sameLength = CollectionHelpers.sizedArrayList(candidates);
               for (String code : (ArrayList<String>) candidates) {
                  int length = upperCity.length();
                  sameLength.add(StringUtils.padEnd(TextUtils2.take(code, length), ' ', length));
               }
            }
            ArrayList words = new ArrayList<>();
            Iterator sameLengthIterator = sameLength.iterator();
            while (sameLengthIterator.hasNext()) {
               // A second collectCandidate pass runs over the fitted list, and its output becomes
               // the pool of possible frames.
               FlagHelper.collectCandidate(upperCity, words, sameLengthIterator);
            }
            List pool = CollectionUtils3.toList(words);
            boolean noWords = pool.isEmpty();
            int frameIndex = 0;
            AbstractCollection frames;
            if (noWords) {
               // No codes to show: use six random strings of A-Z
               frames = new ArrayList<>(6);
               int count = 0;
               do {
                  int length = city.length();
                  char[] chars = new char[length];
                  for (int index = 0; index < length; index++) {
                     CharSpan range = new CharSpan('A', 'Z');
                     chars[index] = MathUtils.randomChar(RandomSource.DEFAULT, range);
                  }
                  frames.add(new String(chars));
               } while (++count < 6);
            } else {
               // Deterministic shuffle seeded from the city name and the replay offset
               long hash = 7L;
               // A 31-multiplier hash kept below 2147483647; for "AB" it goes 7, then 7*31+65 =
               // 282, then 282*31+66 = 8808.
               for (int index = 0; index < upperCity.length(); index++) {
                  hash = (hash * 31L + upperCity.charAt(index)) % 2147483647L;
               }
               // Adds seed times 7919 and wraps into the modulus, so seed 0 gives 8808 and seed 1
               // gives 16727 for "AB"; the same city and seed always give the same frames.
               long state = LongMath.floorMod(hash + seed * 7919L, 2147483647L);
               // A zero state would stay zero under the multiply below, giving identical swaps
               // every time, so it is bumped to 1.
               if (state == 0L) {
                  state = 1L;
               }
               ArrayList queue = new ArrayList<>();
               frames = new ArrayList<>(6);
               String current = upperCity;
               do {
                  // The next frame comes from the queue given the current word; a null result
                  // means the queue has nothing usable left.
                  String next = NextWordPicker.pick(current, queue);
                  if (next == null) {
                     // On exhaustion the queue is refilled with a fresh shuffle of the whole pool,
                     // and since state keeps advancing each refill has a different order.
                     queue.clear();
                     ArrayList shuffled = new ArrayList<>(pool);
                     for (int index = shuffled.size() - 1; index > 0; index--) {
                        // Lehmer step with multiplier 48271 modulo 2147483647; state stays below
                        // 2^31, so the product fits in a long. Starting from 8808 it gives
                        // 425170968.
                        state = state * 48271L % 2147483647L;
                        // Fisher–Yates swap taken from the end; with three items and state
                        // 425170968, index 2 swaps with 425170968 % 3 = 0.
                        int swap = (int) (state % (index + 1));
                        Object element = shuffled.get(index);
                        shuffled.set(index, shuffled.get(swap));
                        shuffled.set(swap, element);
                     }
                     ListMerger.addAll(shuffled, queue);
                     current = NextWordPicker.pick(current, queue);
                     // If even a fresh queue yields nothing, the frame falls back to the
                     // upper-cased city, so six frames are always added.
                     if (current == null) {
                        current = upperCity;
                     }
                  } else {
                     current = next;
                  }
                  frames.add(current);
               } while (++frameIndex < 6);
            }
            // The city itself is put first, giving seven strings in all: the real name followed by
            // the six frames.
            AbstractCollection sequence = CollectionUtils3.prepend(city, frames);
            IndexRange indices = StringUtils.indices(city);
            // One column per character position of city; for "BCN" with frames "MAD" and "LIS",
            // column 0 starts B, M, L.
            ArrayList columns = CollectionHelpers.sizedArrayList(indices);
            letters = columns;
            Iterator indexIterator = indices.iterator();
            while (indexIterator.hasNext()) {
               int position = ((IntIteratorBase) indexIterator).nextInt();
               AbstractCollection column = CollectionHelpers.sizedArrayList(sequence);
               for (String frame : (AbstractCollection<String>) sequence) {
                  // charAt assumes every frame is at least as long as city, which the random path
                  // and the fitted list both satisfy.
                  column.add(frame.charAt(position));
               }
               // Each column becomes an immutable list, indexed by letter position in the loop
               // that emits the tiles.
               columns.add(ListFactory.of(column));
            }
            composer.updateRememberedValue(letters);
         }
         List letterColumns = (List) letters;
         // Theme colors are read every time, but the derived badge colors are cached per theme
         // value.
         ThemeColors themeColors = Themes.currentColors(composer);
         BadgeColors resolvedColors;
         // With no caller colors, a palette is built from the theme and the base defaults and
         // rebuilt only when the theme changes.
         if (actualColors == null) {
            boolean themeChanged = ErrorResultFactory.startChangedGroup(composer, themeColors, 1295779390);
            Object cached = composer.rememberedValue();
            if (themeChanged || cached == emptySlot) {
               Preconditions.checkParameter(themeColors, 0);
               long background = themeColors.background;
               float luminance = ColorConverter.luminance(background);
               // The background luminance is compared with 0.5, and the sign of that comparison
               // decides whether the dark variants below are used.
               boolean dark = CardFieldReader.isNegative(luminance < 0.5F ? -1 : luminance == 0.5F ? 0 : 1);
               ThemeColors baseColors = ColorDefaults.BASE;
               long accent = baseColors.background;
               // When dark, the border uses surfaceHigh and the shade is an adjusted base
               // background; otherwise the border uses surfaceLow and the shade is the base
               // background itself.
               long border = dark ? themeColors.surfaceHigh : themeColors.surfaceLow;
               long divider = themeColors.outline;
               long shade = dark ? Color.adjust(accent) : accent;
               long tile = themeColors.container;
               // When dark, the text keeps the theme background and the accent becomes the
               // adjusted onBackground; otherwise the text is the base surfaceLow composited over
               // the base background, and the accent stays the base background.
               if (dark) {
                  accent = Color.adjust(themeColors.onBackground);
               } else {
                  background = ColorConverter.compositeOver(baseColors.surfaceLow, accent);
               }
               BadgeColors created = new BadgeColors();
               cached = created;
               created.borderColor = border;
               created.dividerColor = divider;
               created.shadeColor = shade;
               created.backgroundColor = tile;
               created.textColor = background;
               created.accentColor = accent;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               composer.updateRememberedValue(cached);
            }
            resolvedColors = (BadgeColors) cached;
            ComposerImpl.endGroup(composerImpl, false);
         } else {
            // Caller colors skip the cache but still open and close a group of their own, so slots
            // stay aligned between the two branches.
            composer.startReplaceGroup(1011630350);
            ComposerImpl.endGroup(composerImpl, false);
            resolvedColors = actualColors;
         }
         ModifierChain clickModifier;
         // With no onClick, the badge adds no click handling; without indication it gets a plain
         // clickable, and otherwise a custom press-aware clickable.
         if (actualOnClick == null) {
            clickModifier = GroupHelpers.endGroupWithModifier(composer, composerImpl, 1295936963);
         } else if (!showIndication) {
            clickModifier = SurfaceModifiers.clickable(GroupHelpers.endGroupWithModifier(composer, composerImpl, 1296016850), null, actualOnClick, 0, true);
         } else {
            composer.startReplaceGroup(1296129411);
            EmptyModifier base = ModifierChain.EMPTY;
            boolean tapChanged = TimeUtils.changedEither(composer, lastTapState, progress);
            Object tapHandler = composer.rememberedValue();
            if (tapChanged || tapHandler == emptySlot) {
               // The tap handler shares tapCount, progress and both tap states, and is rebuilt
               // only when lastTapState or progress change.
               tapHandler = new TapHandler(19, tapCount, progress, tapJobState, lastTapState);
               composer.updateRememberedValue(tapHandler);
            }
            if (ComposerTracer.isTraceInProgress()) {
               ComposerTracer.traceEventStart(423349700);
            }
            // The reduced-motion flag is read here and baked into PressHandler, which is rebuilt
            // when the flag or the tap handler changes.
            boolean reducedMotion = AnimSpecFactory.isReducedMotion(composer);
            InteractionSourceHolder interactions = (InteractionSourceHolder) RememberHelpers.rememberInteractionSource(composer, emptySlot);
            MutableState pressed = (MutableState) IteratorHelpers.rememberFlagState(composer, emptySlot, false);
            MutableState released = (MutableState) IteratorHelpers.rememberFlagState(composer, emptySlot, false);
            boolean motionChanged = composer.changedBoolean(reducedMotion);
            boolean handlerChanged = TimeUtils.changedInstance(composer, tapHandler) | motionChanged;
            Object pressHandler = composer.rememberedValue();
            if (handlerChanged || pressHandler == emptySlot) {
               pressHandler = new PressHandler(14, tapHandler, reducedMotion);
               composer.updateRememberedValue(pressHandler);
            }
            // rememberUpdatedState lets the collector and press callback reach the newest
            // PressHandler without being recreated each time it changes.
            MutableState currentHandler = StateHelpers.rememberUpdatedState(composer, pressHandler);
            boolean currentChanged = composer.changed(currentHandler);
            Object collector = composer.rememberedValue();
            if (currentChanged || collector == emptySlot) {
               // The collector feeds interactions from the shared source into the pressed and
               // released flags and is rebuilt only when the handler state object changes.
               collector = new InteractionCollector(interactions, currentHandler, pressed, released, null, 16);
               composer.updateRememberedValue(collector);
            }
            // The collector runs as an effect tied to the interaction source, so it restarts only
            // if that source changes.
            AnimationSpecs.launchEffect(composer, collector, interactions);
            ClickIndication indication = (ClickIndication) CompositionLocalGetter.current(IndicationLocals.LOCAL_INDICATION, composerImpl);
            RoleValue role = new RoleValue(0);
            boolean stateChanged = composer.changed(currentHandler);
            Object pressCallback = composer.rememberedValue();
            if (stateChanged || pressCallback == emptySlot) {
               // The press callback reads the pressed and released flags and calls the current
               // handler through its state.
               pressCallback = new PressStateLambda(pressed, released, currentHandler, 24);
               composer.updateRememberedValue(pressCallback);
            }
            // Uses the indication from the composition local, the shared interaction source, and a
            // role value of 0; the click still calls actualOnClick.
            clickModifier = Clickables.clickable(indication, interactions, base, role, null, null, (Function0) pressCallback, null, actualOnClick, true);
            if (ComposerTracer.isTraceInProgress()) {
               ComposerTracer.traceEventEnd(1761994974);
            }
            ComposerImpl.endGroup(composerImpl, false);
         }
         // Order matters: the caller's modifier comes first, then clicks, size tracking,
         // semantics, the border and the padding, so the border lies outside the padding.
         ModifierChain withClick = actualModifier.then(clickModifier);
         boolean progressChanged = composer.changedInstance(progress);
         Object sizeCallback = composer.rememberedValue();
         // The size callback is built from progress and rebuilt only when that Animatable instance
         // changes.
         ModifierChain measured = LayoutCallbacks.onSizeChanged(withClick, (Function1) (progressChanged || sizeCallback == emptySlot ? CollectionUtils.rememberCallback(composer, progress, 77) : sizeCallback));
         boolean descriptionChanged = ActorFactory.isThirdSlotChanged(dirty);
         Object semanticsBlock = composer.rememberedValue();
         if (descriptionChanged || semanticsBlock == emptySlot) {
            // The semantics block is rebuilt only when contentDescription's slot reports a change.
            semanticsBlock = new ContentDescriptionSetter(contentDescription, 53);
            composer.updateRememberedValue(semanticsBlock);
         }
         // The border width is 2.5 times scale; at scale 2 it is 5, drawn in borderColor.
         ModifierChain bordered = SurfaceModifiers.border(SemanticsModifiers.semantics(measured, (Function1) semanticsBlock), 2.5F * scale, resolvedColors.borderColor);
         float spacing = 1.0F * scale;
         // The same 1×scale value pads the row and spaces the tiles, e.g. 2 at scale 2.
         ModifierChain padded = PaddingModifiers.padding(bordered, spacing);
         SpacedArrangement arrangement = Arrangements.spacedBy(spacing);
         VerticalAlignment alignment = Alignments.CENTER_VERTICALLY;
         int letterIndex = 0;
         MeasurePolicyNode rowPolicy = RowPolicies.rowPolicy(arrangement, composer, alignment, 0);
         int keyHash = ComposeNodes.compositeKeyHash(composer);
         LocalValueMap locals = ComposerImpl.localMap(composerImpl);
         ModifierChain materialized = ModifierMaterializer.materialize(composer, padded);
         Function0 constructor = NodeFactories.CONSTRUCTOR;
         // A composer without an applier cannot create nodes, so creation stops with a thrown
         // error.
         if (composerImpl.applier == null) {
            ComposeNodes.invalidApplier();
            throw ThrowHelper.createAndThrow();
         }
         NodeCreation.createNode(composer, composerImpl, constructor);
         NodeUpdaters.applyNode(composer, rowPolicy, locals, materialized, keyHash);
         composer.startReplaceGroup(-968575705);
         int charIndex = 0;
         while (true) {
            int length = city.length();
            if (charIndex >= length) {
               break;
            }
            char letter = city.charAt(charIndex);
            int nextIndex = letterIndex + 1;
            // An index past the cached columns gives an empty column instead of throwing, and the
            // tile then starts from its own letter.
            SendParams column = (SendParams) (letterIndex >= 0 && letterIndex < letterColumns.size() ? letterColumns.get(letterIndex) : EmptyValues.EMPTY_LIST);
            // Letters start one after another, 40 apart
            Long delay = animate != 0 ? Long.valueOf(letterIndex * 40L) : null;
            Function0 onShown = null;
            // Only the last tile gets the callback, so it fires once per badge and not once per
            // letter.
            if (letterIndex == length - 1) {
               onShown = onLastLetterShown;
            }
            // Each tile receives the same seed, so tiles restart their effects together when a tap
            // changes it.
            renderLetterTile(composer, resolvedColors, delay, onShown, column, letter, scale, seed, 0);
            charIndex++;
            letterIndex = nextIndex;
         }
         if (CollectionUtils.endTracedGroup(composerImpl, false, true)) {
            ComposerTracer.traceEventEnd(1256660775);
         }
      } else {
         // Skipping keeps every remembered value and child group exactly as they were.
         composer.skipToGroupEnd();
      }
      // The restart block holds all arguments and the original flags, so the badge can recompose
      // alone later.
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new CityBadgeRestart(actualModifier, actualColors, size, city, contentDescription, onLastLetterShown, actualOnClick, replayOffset, changed, defaults, alwaysAnimate, showIndication);
      }
   }

   /**
    * Suspending routine with five states in frame.label: 0 start, 1 after the first frame time, 2
    * after a later frame time, 3 after snapTo, and 4 after the final animateTo. Fields on frame
    * carry the Animatable, animation and times across suspensions.
    */
   public static final Object runProgressAnimation(Animatable animatable, Continuation continuation) {
      Animatable target = animatable;
      ProgressAnimationContinuation frame;
      int pendingLabel;
      // A frame of this kind whose label has the top bit set is reused with that bit cleared; any
      // other continuation is wrapped in a new frame.
      if (continuation instanceof ProgressAnimationContinuation && (frame = (ProgressAnimationContinuation) continuation).variant == 0 && ((pendingLabel = frame.label) & 0x80000000) != 0) {
         frame.label = pendingLabel - Integer.MIN_VALUE;
      } else {
         frame = new ProgressAnimationContinuation(continuation);
      }
      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = frame.label;
      long startNanos;
      long elapsed;
      settle: {
         TargetAnimation animation;
         resumeStep: {
            if (label != 0) {
               if (label != 1) {
                  if (label == 2) {
                     startNanos = frame.startNanos;
                     animation = (TargetAnimation) frame.animation;
                     target = (Animatable) frame.animatable;
                     ResultUnwrapper.throwOnFailure(result);
                     break resumeStep;
                  }
                  if (label != 3) {
                     if (label != 4) {
                        // Any label outside 0 to 4 means the frame was resumed in a state it never
                        // saves.
                        throw CollectionHelpers.illegalResumeState();
                     }
                     ResultUnwrapper.throwOnFailure(result);
                     return Unit.INSTANCE;
                  }
                  elapsed = frame.elapsedNanos;
                  startNanos = frame.startNanos;
                  animation = (TargetAnimation) frame.animation;
                  target = (Animatable) frame.animatable;
                  ResultUnwrapper.throwOnFailure(result);
                  // After a snap at the full 100 ms the routine goes on to the settle step;
                  // earlier values drop through to wait for another frame.
                  if (elapsed >= 100000000L) {
                     break settle;
                  }
               } else {
                  animation = (TargetAnimation) frame.animation;
                  target = (Animatable) frame.animatable;
                  ResultUnwrapper.throwOnFailure(result);
                  // The first frame time becomes the start, and elapsed begins at 0.
                  startNanos = ((Number) result).longValue();
                  elapsed = 0L;
               }
            } else {
               ResultUnwrapper.throwOnFailure(result);
               // The animation runs from 0 toward 1.15 on a 100 tween; its values are read by
               // elapsed time below, not by calling animateTo.
               AnimSpec spec = AnimSpecFactory.tween(null, 0.0F, 100);
               VectorConverter converter = Converters.FLOAT;
               Float initial = ErrorResultFactory.zero();
               Float overshoot = new Float(1.15F);
               animation = new TargetAnimation(spec, null, converter, initial, overshoot);
               FrameTimeReader frameTime = new FrameTimeReader(108);
               frame.animatable = animatable;
               frame.animation = animation;
               frame.label = 1;
               // Waits for a frame to get a start time; if it is suspended, the routine returns
               // and resumes at label 1.
               result = FrameClocks.withFrameNanos(frameTime, frame);
               if (result == suspended) {
                  return suspended;
               }
               startNanos = ((Number) result).longValue();
               elapsed = 0L;
            }
            // Requests the next frame time and resumes at label 2 with the times saved, so elapsed
            // is measured between two real frames.
            FrameTimeReader frameTime = new FrameTimeReader(107);
            frame.animatable = target;
            frame.animation = animation;
            frame.startNanos = startNanos;
            frame.elapsedNanos = elapsed;
            frame.label = 2;
            result = FrameClocks.withFrameNanos(frameTime, frame);
            if (result == suspended) {
               return suspended;
            }
         }
         // Follow the animation frame by frame for at most 100 ms
         while (true) {
            // Elapsed is frame time minus start, capped at 100000000 ns; with start 1000000000, a
            // frame at 1016000000 gives 16 ms, and one at 1120000000 is capped to 100 ms.
            elapsed = ((Number) result).longValue() - startNanos;
            if (elapsed > 100000000L) {
               elapsed = 100000000L;
            }
            Object value = animation.valueAtNanos(elapsed);
            frame.animatable = target;
            frame.animation = animation;
            frame.startNanos = startNanos;
            frame.elapsedNanos = elapsed;
            frame.label = 3;
            // Sets the value directly for this frame; suspension resumes at label 3 with elapsed
            // saved.
            if (target.snapTo(value, frame) == suspended) {
               return suspended;
            }
            // The loop ends only after a value at the full 100 ms has been applied, so the last
            // snap uses the animation's end value.
            if (elapsed >= 100000000L) {
               break;
            }
            FrameTimeReader frameTime = new FrameTimeReader(107);
            frame.animatable = target;
            frame.animation = animation;
            frame.startNanos = startNanos;
            frame.elapsedNanos = elapsed;
            frame.label = 2;
            result = FrameClocks.withFrameNanos(frameTime, frame);
            if (result == suspended) {
               return suspended;
            }
         }
      }
      // Second phase: a 300 tween with the 0.4 argument, given the values 0 and 1.
      Float start = ErrorResultFactory.zero();
      AnimSpec settleSpec = AnimSpecFactory.tween(null, 0.4F, 300);
      Float end = ErrorResultFactory.one();
      // The references are cleared before the last suspension, since label 4 only needs the
      // result.
      frame.animatable = null;
      frame.animation = null;
      frame.startNanos = startNanos;
      frame.elapsedNanos = elapsed;
      frame.label = 4;
      if (target.animateTo(settleSpec, start, end, frame) == suspended) {
         return suspended;
      }
      return Unit.INSTANCE;
   }

   /**
    * Draws one letter in a box of 10×scale by 14×scale using the given colors; the flag slots are
    * letter, scale, colors and modifier, and defaults bit 3 omits the modifier.
    */
   public static final void LetterCanvas(Composer composer, ModifierChain modifier, BadgeColors colors, char letter, float scale, int changed, int defaults) {
      ModifierChain actualModifier = modifier;
      Preconditions.checkNotNull(colors);
      composer.startRestartGroup(-1502925899);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = CollectionHelpers.changedBits(composer.changedChar(letter) ? 1 : 0) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= BooleanHelper.changedFloatSecond(composer, scale);
      }
      if ((changed & 0x180) == 0) {
         dirty |= BooleanHelper.changedObjectThird(composer, colors);
      }
      int modifierDefault = defaults & 8;
      if (modifierDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= TimeUtils.changedFourth(composer, modifier);
      }
      // Same skip rule as the badge, over four slots: mask 0x493 against pattern 1170 (0x492).
      if (composer.shouldExecute(dirty & 1, CollectionHelpers.differs(dirty & 0x493, 1170))) {
         if (modifierDefault != 0) {
            actualModifier = ModifierChain.EMPTY;
         }
         if (ComposerTracer.isTraceInProgress()) {
            ComposerTracer.traceEventStart(1475763835);
         }
         // At scale 1.5 the box is 15 wide and 21 tall.
         ModifierChain sized = DimensionModifiers.size(actualModifier, 10.0F * scale, 14.0F * scale);
         boolean scaleChanged = CollectionUtils.isSecondSlotChanged(dirty, 32);
         // The drawer is rebuilt when letter, scale or colors changed, so drawing always uses the
         // current trio.
         boolean anyChanged = CollectionUtils.isFirstSlotChanged(dirty, 4) | scaleChanged | RecomposeFlags.isThirdSlotChanged(dirty);
         Object drawer = composer.rememberedValue();
         if (anyChanged || drawer == ComposerEmpty.VALUE) {
            drawer = new LetterDrawer(colors, scale, letter, 0);
            composer.updateRememberedValue(drawer);
         }
         ModifierChain drawn = DrawModifiers.drawBehind(sized, (Function1) drawer);
         Object canvasBlock = composer.rememberedValue();
         // The canvas block is built once and then reused from the slot table, with 48 passed as
         // its flags.
         Canvases.canvas(composer, drawn, (Function1) (canvasBlock == ComposerEmpty.VALUE ? ErrorResultFactory.rememberLambda(composer, 194) : canvasBlock), 48);
         if (ComposerTracer.isTraceInProgress()) {
            ComposerTracer.traceEventEnd(-69738084);
         }
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block keeps the original defaults so an omitted modifier is omitted again
         // on restart.
         scope.updateBlock = new LetterCanvasRestart(actualModifier, colors, letter, scale, changed, defaults);
      }
   }

   /**
    * Flag slots are letter, column, delay, seed, scale, colors and onShown, which differs from the
    * Java parameter order. A null delay shows the letter statically; otherwise a flip effect plays
    * through the column.
    */
   public static final void renderLetterTile(Composer composer, BadgeColors colors, Long delay, Function0 onShown, SendParams column, char letter, float scale, int seed,
         int changed) {
      composer.startRestartGroup(-2032289602);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = CollectionHelpers.changedBits(composer.changedChar(letter) ? 1 : 0) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= TimeUtils.changedSecond(composer, column);
      }
      if ((changed & 0x180) == 0) {
         dirty |= BooleanHelper.changedObjectThird(composer, delay);
      }
      if ((changed & 0xc00) == 0) {
         dirty |= BooleanHelper.changedIntFourth(composer, seed);
      }
      if ((changed & 0x6000) == 0) {
         dirty |= BooleanHelper.changedFloatFifth(composer, scale);
      }
      if ((0x30000 & changed) == 0) {
         dirty |= BooleanHelper.changedObjectSixth(composer, colors);
      }
      if ((0x180000 & changed) == 0) {
         dirty |= BooleanHelper.changedFunctionSeventh(composer, onShown);
      }
      // shouldRun reads the gathered flags in place of an inline mask.
      if (composer.shouldExecute(dirty & 1, IteratorHelpers.shouldRun(dirty))) {
         if (ComposerTracer.isTraceInProgress()) {
            ComposerTracer.traceEventStart(444522975);
         }
         // Wrapping onShown in state lets a running effect call the latest callback without being
         // relaunched.
         MutableState currentOnShown = StateHelpers.rememberUpdatedState(composer, onShown);
         Object remembered = composer.rememberedValue();
         Object emptySlot = ComposerEmpty.VALUE;
         if (remembered == emptySlot) {
            Character first;
            char initial;
            // An animated tile starts from the first letter of its column
            if (delay != null && (first = (Character) CollectionUtils3.firstOrNull(column)) != null) {
               initial = first;
            } else {
               initial = letter;
            }
            // Column entries start with the badge's own character at this position, so an animated
            // tile normally starts on letter; an empty column also falls back to letter.
            remembered = BooleanHelper.rememberCharState(composer, initial);
         }
         MutableState shownLetter = (MutableState) remembered;
         Object nextRemembered = composer.rememberedValue();
         // The next letter starts equal to the shown one, so nothing changes visually until the
         // effect updates it.
         MutableState nextLetter = (MutableState) (nextRemembered == emptySlot ? CollectionUtils.rememberState(composer, shownLetter.getValue()) : nextRemembered);
         Object flipRemembered = composer.rememberedValue();
         if (flipRemembered == emptySlot) {
            // One flip Animatable per tile, created on first composition and kept for the tile's
            // lifetime.
            flipRemembered = AnimatableFactory.create();
            composer.updateRememberedValue(flipRemembered);
         }
         Animatable flip = (Animatable) flipRemembered;
         Object frontRemembered = composer.rememberedValue();
         // Two derived states read from flip: the first selects which letter the rotating layer
         // shows, and the second ends the layered drawing once true.
         ListState frontVisible = (ListState) (frontRemembered == emptySlot ? ActorFactory.rememberDerived(composer, new AnimatableReader(flip, 69)) : frontRemembered);
         Object doneRemembered = composer.rememberedValue();
         ListState flipDone = (ListState) (doneRemembered == emptySlot ? ActorFactory.rememberDerived(composer, new AnimatableReader(flip, 68)) : doneRemembered);
         Character letterKey = letter;
         Integer seedKey = seed;
         // The effect object is rebuilt when flip, the callback state, delay or letter, or the
         // column change.
         boolean effectChanged = RememberHelpers.changedAny(composer, flip, currentOnShown, BooleanHelper.isThirdSlotChanged(dirty) | BooleanHelper.isFirstSlotChanged(dirty), CollectionHelpers.matches(dirty & 0x70, 32));
         Object effect = composer.rememberedValue();
         if (effectChanged || effect == emptySlot) {
            effect = new LetterFlipEffect(flip, shownLetter, nextLetter, currentOnShown, delay, null, column, letter);
            composer.updateRememberedValue(effect);
         }
         // Keyed on letter, delay and seed, so any of these changing cancels the running flip and
         // starts a new one.
         KeyedEffects.launch(composer, letterKey, delay, seedKey, (SuspendBlock) effect);
         // The content lambda draws a letter with these colors and scale and is invoked up to
         // three times below with different letters and layers.
         ComposableLambda content = ComposeUtils.rememberLambda(composer, new LetterContent(colors, scale, 1), -463158832);
         EmptyModifier base = ModifierChain.EMPTY;
         MeasurePolicyNode boxPolicy = BoxPolicies.boxPolicy(Alignments.CENTER, false);
         int keyHash = ComposeNodes.compositeKeyHashFor(composer, 32);
         ComposerImpl composerImpl = (ComposerImpl) composer;
         LocalValueMap locals = ComposerImpl.localMap(composerImpl);
         ModifierChain materialized = ModifierMaterializer.materialize(composer, base);
         Function0 constructor = NodeFactories.CONSTRUCTOR;
         if (composerImpl.applier == null) {
            ComposeNodes.invalidApplier();
            throw ThrowHelper.createAndThrow();
         }
         NodeCreation.createNode(composer, composerImpl, constructor);
         NodeUpdaters.applyNode(composer, boxPolicy, locals, materialized, keyHash);
         // The layered drawing is used only while animating and until flipDone turns true; after
         // that a single letter is drawn.
         if (delay != null && !TimeUtils.isTrue(flipDone)) {
            composer.startReplaceGroup(2070505538);
            Object current = shownLetter.getValue();
            ModifierChain frontLayer = DrawModifiers.graphicsLayer(base, new LayerVisibility(true, 8));
            // 384 is 0x180, the content lambda's third slot bits; 432 below also adds 0x30 for the
            // second slot.
            Integer contentChanged = 384;
            content.invoke(current, frontLayer, composer, contentChanged);
            // The shown letter is drawn on a layer with flag true and the next letter on one with
            // flag false, stacked in the centered box.
            content.invoke(nextLetter.getValue(), DrawModifiers.graphicsLayer(base, new LayerVisibility(false, 8)), composer, contentChanged);
            // The rotating layer shows the shown letter while frontVisible holds, and the next
            // letter after that.
            Object flippingLetter = TimeUtils.isTrue(frontVisible) ? shownLetter.getValue() : nextLetter.getValue();
            boolean flipChanged = composer.changedInstance(flip);
            Object sizeCallback = composer.rememberedValue();
            // The size callback is built from flip and rebuilt only when that Animatable instance
            // changes.
            ModifierChain rotating = LayoutCallbacks.onSizeChanged(base, (Function1) (flipChanged || sizeCallback == emptySlot ? CollectionUtils.rememberCallback(composer, flip, 78) : sizeCallback));
            boolean backVisible = !TimeUtils.isTrue(frontVisible);
            content.invoke(flippingLetter, DrawModifiers.graphicsLayer(rotating, new LayerVisibility(backVisible, 8)), composer, contentChanged);
         } else {
            composer.startReplaceGroup(2070445057);
            // A static or finished tile draws only the shown letter, with no layers.
            content.invoke(shownLetter.getValue(), base, composer, Integer.valueOf(432));
         }
         if (CollectionUtils.endTracedGroup(composerImpl, false, true)) {
            ComposerTracer.traceEventEnd(1534010443);
         }
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block keeps every argument, so one tile can recompose without its badge.
         scope.updateBlock = new LetterTileRestart(colors, delay, onShown, column, letter, scale, seed, changed);
      }
   }
}
