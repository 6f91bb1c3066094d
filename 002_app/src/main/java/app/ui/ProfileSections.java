/*
 * Static Jetpack Compose functions that draw UI pieces: help and footer text, dividers, a search
 * list wrapper, a titled action, a timestamp status row, a post row with an avatar, and plain body
 * text. Every function follows one protocol. It opens a restart group and folds the caller's
 * changed bits and any per-argument change checks into a dirty mask. It then either emits content
 * or skips to the group end, and finally closes the group, storing a restart block built from its
 * arguments when a scope is returned. showPostRow nests showAvatarImage and showTimestampStatus
 * and forwards the user's change bits to the latter, which in turn draws through showText and
 * showHelpText. Values kept between passes, such as list and text state, an interaction source and
 * formatted time text, live in the composer's remembered slots, where RememberSentinel.EMPTY marks
 * a slot being filled for the first time.
 */
package app.ui;

import android.text.format.DateFormat;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static composable functions and no fields, so any state they keep lives in the
 * composer's remembered slots rather than on this class.
 */
public abstract class ProfileSections {
    /**
     * Draws the help string as body text in the secondary text color, padded horizontally by
     * spacing. showTimestampStatus calls it with spacing space1 or space1_5 and changed 0, so the
     * check below always compares spacing itself.
     */
    public static final void showHelpText(Composer composer, float spacing, int changed) {
        composer.startRestartGroup(-454293441);
        int dirty;
        // Slot 0 (spacing) owns the bits under mask 6 of changed. When the caller left them clear,
        // the composer compares spacing with its stored value and ORs the verdict in. When the
        // caller already set them, that verdict is reused without another comparison.
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.changedFloat(composer, spacing) | changed;
        } else {
            dirty = changed;
        }
        // When shouldCompose says no, skipToGroupEnd keeps what was emitted last time; both paths
        // leave the restart group open for endRestartGroup below.
        if (ComposeGuards.shouldCompose(composer, dirty, ComposeHelpers.isNotFlagTwo(dirty))) {
            // Each trace start is paired with a trace end under the same isTraceInProgress check,
            // so no trace calls are made while nothing is tracing.
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(676639382);
            }
            String text = StringResources_androidKt.stringResource(composer, R.string.profile_help_text);
            TextStyle style = ImageUrlFactory.bodyTextStyle(composer);
            long color = ImageUrlFactory.secondaryTextColor(composer);
            TextComposable.text(composer, PaddingKt.paddingHorizontal(Modifier3.Companion, spacing), style, text, color);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(427746767);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null; only when a scope comes back is a block stored, built
        // from changed and spacing, so this piece can be recomposed without its caller.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new FloatParamLambda(changed, 0, spacing);
        }
    }

    /**
     * Emits a layout node sized by SheetModifiers.scaleLarge that holds the footer title text and
     * a separator; with no tracked arguments, the caller's changed flags alone decide whether it
     * is skipped.
     */
    public static final void showFooterSection(Composer composer, int changed) {
        composer.startRestartGroup(518686017);
        if (ComposeGuards.shouldCompose(composer, changed, ModelHelpers.isNotSkipped(changed))) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-2036883260);
            }
            ModifierCompanion modifier = Modifier3.Companion;
            SizeModifier sizeModifier = SheetModifiers.scaleLarge;
            // Measure policy, key hash, local map and materialized modifier are all gathered
            // before the node exists, then applied to it in one step right after
            // createOrReuseNode.
            MeasurePolicy measurePolicy = ComposeUtils.stackMeasurePolicy(composer, 0);
            int keyHash = ComposeNodeHelper.currentKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ComposedModifierKt.materialize(composer, sizeModifier);
            Function0 constructor = ComposeNode.constructor;
            // A node can only be inserted through an applier, so a missing one ends composition
            // here and no node is created.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw Invariants.createAndThrow();
            }
            NodeCreation.createOrReuseNode(composer, composerImpl, constructor);
            Updater.applyNodeState(composer, measurePolicy, localMap, materialized, keyHash);
            String text = StringResources_androidKt.stringResource(composer, R.string.profile_footer_text);
            TextStyle style = ImageUrlFactory.titleTextStyle(composer);
            long color = ImageUrlFactory.secondaryTextColor(composer);
            // The title padding passes four separate values with 0 in the third position, so it is
            // not symmetric on the two sides.
            TextComposable.text(composer, PaddingKt.padding(modifier, TdsSpacing.space4, TdsSpacing.space5, 0.0F, TdsSpacing.space3_5), style, text, color);
            // The separator is offset by 72 in the first padding position, the same offset
            // showPostRow uses, so this line aligns with the lines under each post row.
            AnimationHelper2.separator(composer, PaddingKt.padding(modifier, 72.0F, 0.0F, 0.0F, 0.0F));
            // The node is closed before the trace ends; endNodeAndIsTracing closes it and reports
            // whether a trace is running in one call.
            if (ComposerTracing.endNodeAndIsTracing(composerImpl)) {
                ComposerTracing.traceEventEnd(1937490611);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ComposeSupport.setRestartBlock(scopeUpdate, changed, 50);
        }
    }

    /**
     * Draws a full-width divider in the given variant. variant is slot 0 and modifier is slot 1;
     * bit 2 of defaults means the caller omitted modifier.
     */
    public static final void showSeparator(Composer composer, Modifier3 modifier, int variant, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(-1346022691);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.changedInt(composer, variant) | changed;
        } else {
            dirty = changed;
        }
        // For an omitted modifier, slot 1's bits are filled with 0x30 instead of asking the
        // composer, and Modifier3.Companion is substituted once the body runs.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeTracking.changedModifier(composer, modifier);
        }
        if (ComposeGuards.shouldCompose(composer, dirty, ChangeTracking.needsUpdate(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-2071207253);
            }
            DividerConfig config = new DividerConfig();
            // dirty & 0xe hands variant's slot-0 change bits on to the divider as its own changed
            // value.
            Dividers.divider(composer, ImageUrlFactory.fillWidth(currentModifier), config, variant, dirty & 0xe, 52);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(804126778);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // On the skip path currentModifier is still the argument as given, so the stored block
            // receives the same modifier and defaults this call was made with.
            scopeUpdate.block = new AvatarBlock(currentModifier, variant, changed, defaults, 10);
        }
    }

    /**
     * Wraps the search input content. It remembers a list state and a text field state, may attach
     * a scroll observer, and starts an effect keyed on the current composition key. It then hands
     * all of it to SearchInputKt.showSearchList inside one composable lambda.
     */
    public static final void showSearchList(Composer composer, Modifier3 modifier, FeedStateHolder scrubState, Function0 onSearchBegin, Function0 onSearchEnd, Function0 onSearchCanceled,
            Function0 onSearchQueryChanged, Function1 onSearchResultsChanged, Function1 openStoryItem, Function1 onSearchResultCarouselIndexChanged, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(-1715383743);
        int dirty;
        // Change slots follow a fixed order that is not the parameter order: 0 scrubState, 1
        // onSearchBegin, 2 onSearchResultsChanged, 3 openStoryItem, 4 onSearchEnd, 5
        // onSearchCanceled, 6 onSearchQueryChanged, 7 onSearchResultCarouselIndexChanged, 8
        // modifier. Slot 4 is read later to detect onSearchEnd changes, so masks and slots must
        // stay in step.
        if ((changed & 6) == 0) {
            dirty = ChangeTracking.changedSlot0(composer, scrubState) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeBits.changedSlot1(composer, onSearchBegin);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeTracking.changedSlot2(composer, onSearchResultsChanged);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeBits.changedSlot3(composer, openStoryItem);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeTracking.changedSlot4(composer, onSearchEnd);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeBits.changedSlot5(composer, onSearchCanceled);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ComposeBits.changedSlot6(composer, onSearchQueryChanged);
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= ComposeBits.changedSlot7(composer, onSearchResultCarouselIndexChanged);
        }
        // Bit 0x100 of defaults marks an omitted modifier. 100663296 equals 0x6000000, the same
        // slot-8 mask tested just below, so an omitted modifier sets slot 8's bits outright
        // instead of asking the composer.
        int modifierDefault = defaults & 0x100;
        int modifierBits = 100663296;
        if (modifierDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                modifierBits = ComposeBits.changedSlot8(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        if (ComposeGuards.shouldCompose(composer, dirty, ComposeBits.isNotSkipped(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-503367703);
            }
            // The remembered list state is shared by the scroll observer and the content lambda,
            // so both see the same scroll position.
            LazyListState listState = ListStates.rememberListState(composer);
            // A holder with no model yields a null search state, which sends the decision below to
            // the banner check.
            SearchModel model = scrubState.model;
            SearchState searchState;
            if (model != null) {
                searchState = model.state;
            } else {
                searchState = null;
            }
            // Every path through this block opens exactly one replace group, which endReplaceGroup
            // after it closes. One key is used when no observer is attached and another when one
            // is. A FormState that is enabled, titled and not expanded reaches the observer; the
            // same state with expanded true breaks out without one.
            scrollEffect: {
                if (searchState instanceof FormState) {
                    FormState formState = (FormState) searchState;
                    if (!formState.enabled || formState.title == null || formState.expanded) {
                        composer.startReplaceGroup(-1475713823);
                        break scrollEffect;
                    }
                } else {
                    // A non-null state that is not a FormState never gets the observer. With no
                    // state at all, the observer needs a visible banner with content and a mode
                    // other than SUPPRESSED.
                    if (searchState != null) {
                        composer.startReplaceGroup(-1475713823);
                        break scrollEffect;
                    }
                    BannerState banner = scrubState.banner;
                    if (banner == null || !banner.visible || banner.content == null || scrubState.mode == SearchModes.SUPPRESSED) {
                        composer.startReplaceGroup(-1475713823);
                        break scrollEffect;
                    }
                }
                composer.startReplaceGroup(-1475764756);
                // The wrapper around onSearchEnd is rebuilt only when slot 4 shows onSearchEnd
                // changed, or on the first pass where rememberedValue returns the EMPTY sentinel;
                // otherwise the cached wrapper is passed again.
                boolean callbackChanged = ComposeBits.slot4Changed(dirty);
                Object remembered = composer.rememberedValue();
                ListScrollEffects.observe(listState, composer,
                        (Function0) (callbackChanged || remembered == RememberSentinel.EMPTY ? ComposeUtils.rememberCallback(composer, onSearchEnd, 517) : remembered));
            }
            ImageUrlFactory.endReplaceGroup(composer, false);
            // The effect object is rebuilt and stored only when the composition key changes or
            // none is stored yet, then passed with Unit to launchedEffect.
            Object key = CompositionKeys.current(composer);
            Unit unit = Unit.INSTANCE;
            boolean keyChanged = composer.changed(key);
            Object effect = composer.rememberedValue();
            if (keyChanged || effect == RememberSentinel.EMPTY) {
                effect = EffectFactory.create(key, null, 2);
                composer.updateRememberedValue(effect);
            }
            ImageUrlFactory.launchedEffect(composer, effect, unit);
            // Text state is created only on the first pass, seeded from the holder's text; later
            // holder text reaches it only through the comparison below.
            Object rememberedState = composer.rememberedValue();
            MutableState textState = (MutableState) (rememberedState == RememberSentinel.EMPTY
                    ? ChangeTracking.rememberMutableState(composer, TextValueFactory.create(scrubState.text)) : rememberedState);
            String currentText = ComposerHelpers.textOf(textState);
            String text = scrubState.text;
            // Keep the input field in sync with the holder's text
            if (!Preconditions.areEqual(currentText, text)) {
                // Writing only on a mismatch avoids a state write on every pass. For example,
                // holder text "ab" against field text "a" replaces the field value with one built
                // from "ab", while equal text writes nothing.
                textState.setValue(TextFieldValues.fromText(text));
            }
            // The content lambda captures both remembered states, the holder, every callback and
            // the resolved modifier, so those references are what the inner search list receives.
            SearchInputKt.showSearchList(composer,
                    ComposableLambdaKt.composableLambda(composer,
                    new ProfileScreenshot(5, listState, textState, scrubState, onSearchBegin, onSearchCanceled, openStoryItem, onSearchEnd, onSearchQueryChanged,
                    onSearchResultCarouselIndexChanged, currentModifier, onSearchResultsChanged), 1467775862), 48, 1, false);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-2017803474);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block receives every argument plus changed and defaults; currentModifier
            // is the substituted one only if the body ran.
            scopeUpdate.block = new SearchListLambda(currentModifier, onSearchResultCarouselIndexChanged, scrubState, onSearchCanceled, openStoryItem, onSearchResultsChanged,
                    onSearchEnd, onSearchQueryChanged, onSearchBegin, changed, defaults, 7);
        }
    }

    /**
     * Draws a full-width column with the title as secondary body text and, below it, a tappable
     * subtitle in the accent color. Slots are 0 title, 1 modifier, 2 subtitle and 3 action;
     * defaults bits 2, 4 and 8 mark modifier, subtitle and action as omitted.
     */
    public static final void showTitledAction(Composer composer, Modifier3 modifier, String title, String subtitle, Function0 action, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        String currentSubtitle = subtitle;
        composer.startRestartGroup(-613467304);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeTracking.changedSlot0(composer, title) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeTracking.changedModifier(composer, modifier);
        }
        int subtitleDefault = defaults & 4;
        if (subtitleDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeBits.changedStringSlot2(composer, subtitle);
        }
        int actionDefault = defaults & 8;
        Function0 givenAction = action;
        if (actionDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeBits.changedSlot3(composer, action);
        }
        Function0 currentAction;
        // 1170 is 0x492 and the mask 0x493 adds bit 0 to it, so the comparison spans one bit from
        // each of the four slots plus bit 0.
        if (ComposeGuards.shouldCompose(composer, dirty, ComposeGuards.differs(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            // On the body path an omitted subtitle becomes null, an omitted action stays null, and
            // a given action is kept. On the skip path further down, action keeps the given value
            // and subtitle is left as passed.
            currentAction = null;
            if (subtitleDefault != 0) {
                currentSubtitle = null;
            }
            if (actionDefault == 0) {
                currentAction = givenAction;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-43648299);
            }
            Modifier3 columnModifier = PaddingKt.paddingXY(ImageUrlFactory.fillWidth(currentModifier), TdsSpacing.space8, TdsSpacing.space12);
            MeasurePolicy measurePolicy = ComposeUtils.columnMeasurePolicy(composer);
            int keyHash = ComposeNodeHelper.currentKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ComposedModifierKt.materialize(composer, columnModifier);
            Function0 constructor = ComposeNode.constructor;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw Invariants.createAndThrow();
            }
            NodeCreation.createOrReuseNode(composer, composerImpl, constructor);
            Updater.applyNodeState(composer, measurePolicy, localMap, materialized, keyHash);
            TextComposable.titleText(composer, ImageUrlFactory.bodyTextStyle(composer), title, dirty & 0xe, ImageUrlFactory.secondaryTextColor(composer));
            // The tappable line needs both pieces: a subtitle without an action, or an action
            // without a subtitle, draws the title alone.
            if (currentSubtitle != null && currentAction != null) {
                TextStyle style = ComposeUtils.typographyGroup(composer, -1920386095).caption;
                long color = ComposeSupport.accentColor(composer);
                Modifier3 padding = PaddingKt.paddingVertical(Modifier3.Companion, TdsSpacing.space4);
                // dirty >> 6 & 0xe moves subtitle's slot-2 bits into the slot-0 position that
                // actionText reads; for example 0x180 shifted right by 6 is 0x6. The clickable
                // wraps the vertical padding with a PressScale of 0.8 and calls currentAction.
                TextComposable.actionText(composer, ClickableModifier2.clickable(new PressScale(0.8F), padding, currentAction), style, currentSubtitle, dirty >> 6 & 0xe, color);
            } else {
                composer.startReplaceGroup(-1919946732);
            }
            if (ComposeBits.endGroupAndIsTracing(composerImpl, false)) {
                ComposerTracing.traceEventEnd(-1657277200);
            }
        } else {
            composer.skipToGroupEnd();
            currentAction = givenAction;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SectionRenderer(currentModifier, title, currentSubtitle, currentAction, changed, defaults, 11);
        }
    }

    /**
     * Draws a status row for one item. Which pieces appear depends on user.active, on whether the
     * chosen timestamp yields text, and on whether user.subtitle has non-blank text.
     */
    public static final void showTimestampStatus(Composer composer, ItemMetadata user, int changed) {
        composer.startRestartGroup(-500189890);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeTracking.changedSlot0(composer, user) | changed;
        } else {
            dirty = changed;
        }
        // subtitleBlank stays 1 unless the subtitle is non-null and not blank, in which case it
        // becomes 0.
        int subtitleBlank = 1;
        ScopeUpdate scopeUpdate;
        int restartKey;
        if (ComposeGuards.shouldCompose(composer, dirty, ComposeGuards.differs(dirty & 3, 2))) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1170807468);
            }
            // An active item with an end time shows the end time; otherwise the start time is
            // used, so an inactive item ignores endTimeMs even when it is set.
            Number timestamp = user.endTimeMs;
            if (!user.active || timestamp == null) {
                timestamp = user.startTimeMs;
            }
            String subtitle = user.subtitle;
            if (subtitle != null && !StringUtils3.isBlank(subtitle)) {
                subtitleBlank = 0;
            }
            String pattern = StringResources_androidKt.stringResource(composer, R.string.profile_last_active_time);
            // The formatted text is cached in the composer and recomputed only on the first pass
            // or when the timestamp or the pattern string changes.
            boolean inputsChanged = ComposeGuards.changedEither(composer, timestamp, pattern);
            Object remembered = composer.rememberedValue();
            if (inputsChanged || remembered == RememberSentinel.EMPTY) {
                if (timestamp != null) {
                    // The value is in epoch milliseconds and is converted to seconds, the unit
                    // of currentTimeSeconds.
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(timestamp.longValue());
                    long elapsed = ComposeHelpers.currentTimeSeconds() - seconds;
                    // A timestamp ahead of the clock gives a negative elapsed time, which is
                    // clamped to 0 and so is shown as one hour below.
                    if (elapsed < 0L) {
                        elapsed = 0L;
                    }
                    Locale locale = LocaleProvider2.current();
                    // Within a day show whole hours (at least one), otherwise the date
                    if (elapsed < 86400L) {
                        // Hours are whole and rounded down, with a floor of one: 1800 s gives 0
                        // and shows 1, 5400 s gives 1, and 86399 s gives 23. The pattern receives
                        // that count as its single Long argument.
                        long hours = elapsed / 3600L;
                        remembered = String.format(locale, pattern, Arrays.copyOf(new Object[]{Long.valueOf(hours < 1L ? 1L : hours)}, 1));
                    } else {
                        // From 86400 s on, the date is shown with the locale's best pattern for
                        // abbreviated month and day. Seconds are turned back into milliseconds, so
                        // a timestamp of 5123 ms is formatted as 5000 ms.
                        String bestDateTimePattern = DateFormat.getBestDateTimePattern(locale, "MMM d");
                        java.text.DateFormat format = new SimpleDateFormat(bestDateTimePattern, locale);
                        long toMillis = TimeUnit.SECONDS.toMillis(seconds);
                        remembered = format.format(new Date(toMillis));
                    }
                } else {
                    // No timestamp at all caches null, which means no time text in any branch
                    // below.
                    remembered = null;
                }
                composer.updateRememberedValue(remembered);
            }
            String timeText = (String) remembered;
            boolean active = user.active;
            // An inactive item with no time text but a non-blank subtitle draws nothing. The trace
            // and restart group are still closed here, with restart key 12, so the group opened on
            // entry does not stay open. For instance, active false, both times null and subtitle
            // "x" return at this point.
            if (!active && timeText == null && subtitleBlank == 0) {
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventEnd(-1707764117);
                }
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    restartKey = 12;
                    ComposeUtils.setRestartBlock(scopeUpdate, user, changed, restartKey);
                    return;
                }
                return;
            }
            ModifierCompanion modifier = Modifier3.Companion;
            float space1 = TdsSpacing.space1;
            Modifier3 rowModifier = PaddingKt.paddingVertical(modifier, space1);
            MeasurePolicy rowPolicy = ImageUrlFactory.arrangedMeasurePolicy(AlignmentHelper.rowStart, composer);
            int keyHash = ImageUrlFactory.toKeyHash(ComposeNodeHelper.compositeKeyHash(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ComposedModifierKt.materialize(composer, rowModifier);
            Function0 constructor = ComposeNode.constructor;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw Invariants.createAndThrow();
            }
            // Each apply call returns the setter the next one needs. measurePolicySetter,
            // localMapSetter, keyHashSetter and modifierSetter are reused below when the badge box
            // node is filled.
            NodeCreation.createOrReuseNode(composer, composerImpl, constructor);
            NodeSetter measurePolicySetter = ComposeNode.setMeasurePolicy;
            NodeSetter localMapSetter = ImageUrlFactory.applyMeasurePolicy(composer, rowPolicy, measurePolicySetter);
            NodeSetter keyHashSetter = ComposeBits.applyLocalMap(composer, localMap, localMapSetter, keyHash);
            Function1 keyHashUpdate = ComposeNode.setCompositeKeyHash;
            NodeSetter modifierSetter = ComposerHelpers.applyModifier(composer, materialized, keyHashUpdate);
            // Blank subtitle: optional time text, then help text, then the accent link icon and
            // the accent link label. The inner replace group gets a different key depending on
            // whether time text exists, and the endGroup call below closes it.
            if (subtitleBlank != 0) {
                composer.startReplaceGroup(-9346000);
                if (timeText != null) {
                    composer.startReplaceGroup(-9332701);
                    showText(composer, timeText, 0);
                    showHelpText(composer, space1, 0);
                } else {
                    composer.startReplaceGroup(-9212576);
                }
                ComposerImpl.endGroup(composerImpl, false);
                Painter3 linkIcon = PainterResources.painterResource(composer, R.drawable.threads_icons_cotton_link_outline_24, 0, 2, false);
                long iconColor = ComposeSupport.accentColor(composer);
                ButtonHelper.icon(composer, SheetModifiers.padAllRounded(modifier, TdsSpacing.space3), linkIcon, iconColor);
                String linkText = StringResources_androidKt.stringResource(composer, R.string.profile_last_active);
                TextStyle style = ImageUrlFactory.bodyTextStyle(composer);
                long textColor = ComposeSupport.accentColor(composer);
                TextComposable.inlineText(composer, PaddingKt.paddingStart(modifier, space1), style, linkText, textColor);
            } else {
                int groupKey;
                // Non-blank subtitle and active: an 11-unit box filled with badgeColor holds a
                // check icon padded by 7, then the status label follows in the same color. Help
                // text comes before the time here, the reverse of the blank-subtitle order.
                if (active) {
                    composer.startReplaceGroup(-8653615);
                    // Packed ARGB color of the status badge
                    long badgeColor = 4279939840L << 32;
                    long defaultColor = ColorValue3.defaultColor;
                    Modifier3 badgeModifier = ImageUrlFactory.background(ComposerHelpers.size(modifier, 11.0F), badgeColor);
                    MeasurePolicy boxPolicy = ImageUrlFactory.boxMeasurePolicy(false);
                    int boxKeyHash = ComposerHelpers.keyHash(composer);
                    PersistentFeedMap boxLocalMap = ComposerImpl.currentLocalMap(composerImpl);
                    Modifier3 boxMaterialized = ComposedModifierKt.materialize(composer, badgeModifier);
                    NodeCreation.createOrReuseNode(composer, composerImpl, constructor);
                    Updater.set(composer, boxPolicy, measurePolicySetter);
                    Updater.set(composer, boxLocalMap, localMapSetter);
                    ComposerHelpers.applyKeyHash(composer, keyHashUpdate, keyHashSetter, boxKeyHash);
                    Updater.set(composer, boxMaterialized, modifierSetter);
                    Painter3 checkIcon = PainterResources.painterResource(composer, R.drawable.threads_icons_cotton_check_filled_24, 0, 2, false);
                    long iconTint = ImageUrlFactory.iconTint(composer);
                    ButtonHelper.iconImage(composer, SheetModifiers.padAllRounded(modifier, 7.0F), checkIcon, iconTint);
                    // endGroup with true closes the badge box node before its sibling label is
                    // emitted.
                    ComposerImpl.endGroup(composerImpl, true);
                    String doneText = StringResources_androidKt.stringResource(composer, R.string.profile_set_done);
                    TextStyle style = ImageUrlFactory.bodyTextStyle(composer);
                    float space1_5 = TdsSpacing.space1_5;
                    TextComposable.statusText(composer, PaddingKt.paddingStart(modifier, space1_5), style, doneText, 384, badgeColor);
                    groupKey = -7814848;
                    if (timeText != null) {
                        composer.startReplaceGroup(-7936895);
                        showHelpText(composer, space1_5, 0);
                        showText(composer, timeText, 0);
                    } else {
                        composer.startReplaceGroup(groupKey);
                    }
                } else {
                    // Non-blank subtitle and inactive: only the time text, when there is any.
                    composer.startReplaceGroup(-7784158);
                    if (timeText != null) {
                        composer.startReplaceGroup(-7784158);
                        showText(composer, timeText, 0);
                    } else {
                        groupKey = -7784159;
                        composer.startReplaceGroup(groupKey);
                    }
                }
                ComposerImpl.endGroup(composerImpl, false);
            }
            if (ComposeBits.endGroupAndIsTracing(composerImpl, false)) {
                ComposerTracing.traceEventEnd(4787875);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The normal exit uses restart key 13, distinct from the 12 used by the early return
        // above.
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        restartKey = 13;
        ComposeUtils.setRestartBlock(scopeUpdate, user, changed, restartKey);
    }

    /**
     * Draws one tappable row followed by a separator inside a column sized by
     * SheetModifiers.scaleLarge. Slot 0 is user and slot 1 is openPost.
     */
    public static final void showPostRow(Composer composer, ItemMetadata user, Function0 openPost, int changed) {
        composer.startRestartGroup(2110648954);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeTracking.changedSlot0(composer, user) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeBits.changedSlot1(composer, openPost);
        }
        // 18 is 0x12 and the mask 0x13 adds bit 0, covering one bit of each slot plus bit 0.
        if (ComposeGuards.shouldCompose(composer, dirty, ComposeGuards.differs(dirty & 0x13, 18))) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1550774724);
            }
            ModifierCompanion modifier = Modifier3.Companion;
            SizeModifier sizeModifier = SheetModifiers.scaleLarge;
            VerticalArrangement top = AlignmentHelper.columnTop;
            HorizontalAlignment start = AlignmentConstants.start;
            MeasurePolicy columnPolicy = AnimationState6.columnMeasurePolicy(top, composer, start, 0);
            int keyHash = ImageUrlFactory.toKeyHash(ComposeNodeHelper.compositeKeyHash(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ComposedModifierKt.materialize(composer, sizeModifier);
            Function0 constructor = ComposeNode.constructor;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw Invariants.createAndThrow();
            }
            NodeCreation.createOrReuseNode(composer, composerImpl, constructor);
            NodeSetter measurePolicySetter = ComposeNode.setMeasurePolicy;
            NodeSetter localMapSetter = ImageUrlFactory.applyMeasurePolicy(composer, columnPolicy, measurePolicySetter);
            NodeSetter keyHashSetter = ComposeBits.applyLocalMap(composer, localMap, localMapSetter, keyHash);
            Function1 keyHashUpdate = ComposeNode.setCompositeKeyHash;
            NodeSetter modifierSetter = ComposerHelpers.applyModifier(composer, materialized, keyHashUpdate);
            // Only the row is tappable, and a tap anywhere in it calls openPost. The interaction
            // source is remembered on the first pass and reused afterwards.
            Modifier3 clickable = ClickableModifier2.clickable(new PressScale(0.8F), sizeModifier, openPost);
            Object remembered = composer.rememberedValue();
            Modifier3 interactive = ImageUrlFactory.withInteraction(clickable,
                    remembered == RememberSentinel.EMPTY ? ComposeUtils.rememberInteractionSource(composer, 176) : remembered, false);
            float space4 = TdsSpacing.space4;
            float space5 = TdsSpacing.space5;
            float space2 = TdsSpacing.space2;
            Modifier3 rowModifier = PaddingKt.padding(interactive, space4, space2, space5, space2);
            MeasurePolicy rowPolicy = ImageUrlFactory.alignedMeasurePolicy(composer, AlignmentConstants.centerVertically);
            int rowKeyHash = ComposerHelpers.keyHash(composer);
            PersistentFeedMap rowLocalMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 rowMaterialized = ComposedModifierKt.materialize(composer, rowModifier);
            NodeCreation.createOrReuseNode(composer, composerImpl, constructor);
            Updater.set(composer, rowPolicy, measurePolicySetter);
            Updater.set(composer, rowLocalMap, localMapSetter);
            ComposerHelpers.applyKeyHash(composer, keyHashUpdate, keyHashSetter, rowKeyHash);
            WeightScope rowScope = ImageUrlFactory.applyModifierForRow(composer, rowMaterialized, modifierSetter);
            showAvatarImage(composer, user.mediaId, 0);
            // weight gives the text column the width left after the avatar, and space5 separates
            // it from the image.
            Modifier3 textColumnModifier = PaddingKt.paddingStart(rowScope.weight(modifier), space5);
            MeasurePolicy textColumnPolicy = AnimationState6.columnMeasurePolicy(top, composer, start, 0);
            int textColumnKeyHash = ComposerHelpers.keyHash(composer);
            PersistentFeedMap textColumnLocalMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 textColumnMaterialized = ComposedModifierKt.materialize(composer, textColumnModifier);
            NodeCreation.createOrReuseNode(composer, composerImpl, constructor);
            Updater.set(composer, textColumnPolicy, measurePolicySetter);
            Updater.set(composer, textColumnLocalMap, localMapSetter);
            ComposerHelpers.applyKeyHash(composer, keyHashUpdate, keyHashSetter, textColumnKeyHash);
            Updater.set(composer, textColumnMaterialized, modifierSetter);
            String cursor = user.cursor;
            TextComposable.nameText(composer, ImageUrlFactory.titleTextStyle(composer), cursor, ImageUrlFactory.primaryTextColor(composer));
            // dirty & 0xe forwards user's slot-0 change bits. showTimestampStatus also keeps user
            // in slot 0, so it reuses them instead of comparing user again.
            showTimestampStatus(composer, user, dirty & 0xe);
            // The first endGroup closes the text column and the second closes the row, so the
            // separator that follows is a sibling of the row inside the outer column.
            ComposerImpl.endGroup(composerImpl, true);
            ComposerImpl.endGroup(composerImpl, true);
            // This uses the same 72 offset as the footer separator.
            AnimationHelper2.separator(composer, PaddingKt.padding(modifier, 72.0F, 0.0F, 0.0F, 0.0F));
            if (ComposerTracing.endGroupAndIsTracing(composerImpl, true)) {
                ComposerTracing.traceEventEnd(-1864449408);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ImageUrlFactory.setRestartBlock(scopeUpdate, openPost, user, changed, 127);
        }
    }

    /**
     * Shows an image for url, or a placeholder with the same size modifier and clip shape, so the
     * row keeps its layout when no image exists.
     */
    public static final void showAvatarImage(Composer composer, String url, int changed) {
        composer.startRestartGroup(-388651555);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeTracking.changedSlot0(composer, url) | changed;
        } else {
            dirty = changed;
        }
        if (ComposeGuards.shouldCompose(composer, dirty, ComposeGuards.differs(dirty & 3, 2))) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-728747299);
            }
            SimpleImageUrl imageUrl;
            if (url != null) {
                imageUrl = ImageUrlFactory.imageUrl(url);
            } else {
                imageUrl = null;
            }
            AbstractShape shape = TdsShape.small;
            // This second null check means the placeholder is also drawn if imageUrl itself
            // returns null.
            if (imageUrl != null) {
                composer.startReplaceGroup(913530442);
                ImageContentScale scale = AlignmentChoice.fill;
                ImageRenderer3.image(composer, ClipHelper.clip(SheetModifiers.padAllRounded(Modifier3.Companion, TdsSpacing.space9), shape), scale, imageUrl);
            } else {
                // The placeholder branch opens its group through startGroupWithModifier with its
                // own key, unlike the image branch's startReplaceGroup, and the shared
                // endGroupAndIsTracing call below ends either branch.
                ComposerHelpers.placeholder(composer,
                        ClipHelper.clip(SheetModifiers.padAllRounded(ImageUrlFactory.startGroupWithModifier(composer, 913725773), TdsSpacing.space9), shape), 0,
                        ImageUrlFactory.placeholderColor(composer));
            }
            if (ComposerHelpers.endGroupAndIsTracing(composer, false)) {
                ComposerTracing.traceEventEnd(-1907028596);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            StringTaggedFunction.setRestartBlock(scopeUpdate, url, changed, 16);
        }
    }

    /**
     * Draws message as secondary-colored body text; showTimestampStatus uses it for the time text.
     */
    public static final void showText(Composer composer, String message, int changed) {
        composer.startRestartGroup(-1532445895);
        int dirty;
        if ((changed & 6) == 0) {
            // This is the same slot-0 check as elsewhere, with the operands of the OR merely
            // reversed.
            dirty = changed | ChangeTracking.changedSlot0(composer, message);
        } else {
            dirty = changed;
        }
        if (ComposeGuards.shouldCompose(composer, dirty, ComposeHelpers.isNotFlagTwo(dirty))) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(721759579);
            }
            // dirty & 0xe passes message's slot-0 change bits on to bodyText.
            TextComposable.bodyText(composer, ImageUrlFactory.bodyTextStyle(composer), message, dirty & 0xe, ImageUrlFactory.secondaryTextColor(composer));
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(1133772390);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            StringTaggedFunction.setRestartBlock(scopeUpdate, message, changed, 17);
        }
    }
}
