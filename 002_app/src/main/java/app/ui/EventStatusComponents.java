/*
 * Renders one event status row from media item metadata. It finds a status text and a resolution
 * time, and keeps a remembered seconds clock that a ticker effect advances. It then decides
 * whether the event is resolved. A resolved event shows a string resource. Otherwise it shows a
 * label whose placeholder is replaced by a countdown such as "1d 2h 3m 4s". The row lays out a
 * clock icon and the text in an inner padded row, followed by an external-link icon. On exit, the
 * restart scope gets a lambda that reruns the function with the same arguments.
 */
package app.ui;

import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.AbstractCollection;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.datetime.Instant$Companion;

public abstract class EventStatusComponents {
    /**
     * Background colour of the row, built once from a packed long.
     */
    public static final long defaultColor = ComposeUtils2.colorOf(4278848527L);

    /**
     * Finds the first entry whose key field equals the given name, then returns the first text of
     * that entry's list. It returns null when there are no entries, no entry matches, or the match
     * has no list.
     */
    public static final String findMetadataValue(final MediaItemMetadata mediaItemMetadata, final String anObject) {
        final AbstractCollection allItems = mediaItemMetadata.getEntries();
        if (allItems != null) {
            final Iterator iterator = allItems.iterator();
            Object match;
            // The loop ends either with match set to null when the iterator runs out, or with the
            // first matching entry.
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!Preconditions.areEqual(((DataEntry) match).data.C51(-764009456), anObject));
            final DataEntry entry = (DataEntry) match;
            if (entry != null) {
                final ImmutableList list = entry.data.C4u(455342439);
                if (list != null) {
                    return ListStrings.firstText(list);
                }
            }
            return null;
        }
        return null;
    }
    
    public static final void renderEventStatus(final UiComposer composer, final Modifier3 modifier, final MediaItemMetadata eventMetadata, final ClockSource clock, final int changed, final int defaults) {
        Modifier3 rowModifier = modifier;
        ClockSource currentClock = clock;
        composer.startRestartGroup(-357376735);
        int dirty;
        // The low two bits describe eventMetadata; when they are zero the composer is asked
        // whether it changed.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedFlags(composer, eventMetadata) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means the modifier was omitted and bit 4 means the clock was omitted.
        // An omitted parameter has its dirty bits set directly, without asking the composer.
        final int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedModifierFlags(composer, modifier);
        }
        final int clockDefault = defaults & 4;
        if (clockDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= FlagUtils.shiftFlag(ComposeStateHelpers.changedArgument(composer, clock, changed) ? 1 : 0);
        }
        // When the composer lets this pass skip, the else branch keeps the previous output via
        // skipToGroupEnd.
        if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.notEqual(dirty & 0x93, 146))) {
            // Defaults are substituted only here, and the restart lambda at the end receives these
            // substituted values.
            if (modifierDefault != 0) {
                rowModifier = Modifier3.EMPTY;
            }
            if (clockDefault != 0) {
                currentClock = ClockSource.DEFAULT;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-800179671);
            }
            final String value = findMetadataValue(eventMetadata, "og:temporal:status");
            final TreeNode4 data = eventMetadata.treeData;
            // An integer tree field is preferred as the resolution time. The metadata string is
            // consulted only when that field is absent.
            final Integer resolutionTime = data.C50(336045599);
            Number resolvesAt;
            if (resolutionTime != null) {
                resolvesAt = NumberConversions.toLong(resolutionTime);
            } else {
                final String value3 = findMetadataValue(eventMetadata, "og:temporal:latest_time_of_event_resolution");
                resolvesAt = null;
                if (value3 != null) {
                    Number parsed;
                    try {
                        Instant$Companion companion = DateTimeInstant.Companion;
                        // The string is first parsed as an instant with the default format,
                        // keeping only its epoch seconds.
                        parsed = Instant$Companion.A00(value3, DateTimeFormats.DEFAULT).value.getEpochSecond();
                        resolvesAt = parsed;
                    } catch (Exception ex) {
                        // Not a date: fall back to a numeric timestamp, in seconds or milliseconds.
                        parsed = NumberParsing.parseLongOrNull(value3, 10);
                        if (parsed != null) {
                            final long longValue = parsed.longValue();
                            // Numbers above 10^12 are taken as milliseconds, so 5000000000000
                            // becomes 5000000000 seconds. A string that is neither a date nor a
                            // number leaves the time null.
                            if (longValue > 1000000000000L) {
                                parsed = CoreUtils.millisToSeconds(longValue);
                            }
                            resolvesAt = parsed;
                        }
                    }
                }
            }
            final Object remembered = composer.rememberedValue();
            final Object empty = EmptyMarker19.EMPTY;
            // The seconds clock is seeded from the current clock's epoch seconds only while its
            // slot is empty. Later compositions reuse the stored value.
            final Clock2 clock2 = (Clock2) (remembered == empty ? InteropUtils.rememberSeconds(composer, currentClock.now().value.getEpochSecond()) : remembered);
            // The ticker is rebuilt when the resolution time changes or the clock argument
            // changed. A changed clock means either bits 0x380 reading 0x100, or bit 0x200 set
            // together with a new instance.
            final boolean b = composer.changedValue(resolvesAt) | ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.changedInstance(currentClock));
            Object ticker = composer.rememberedValue();
            if (b || ticker == empty) {
                ticker = NetworkSerialExecutor.create(currentClock, clock2, resolvesAt, null, 38);
                composer.updateRememberedValue(ticker);
            }
            // The ticker effect is launched keyed on the ticker and the resolution time.
            ImageUrlFactory.launchEffect(composer, ticker, resolvesAt);
            long remaining;
            // Remaining seconds are the resolution time minus the clock's value, clamped at 0.
            // With no resolution time, remaining is 0.
            if (resolvesAt == null || (remaining = resolvesAt.longValue() - clock2.getLongValue()) < 0L) {
                remaining = 0L;
            }
            String trimmedStatus;
            int resolved;
            // The event counts as resolved in three cases: the trimmed status equals "resolved" in
            // any case, the tree enum is RESOLVED, or a resolution time exists and no time
            // remains.
            if ((value == null || (trimmedStatus = ComposeUtils.trimmed(value)) == null || !trimmedStatus.equalsIgnoreCase("resolved"))
                    && (data.C4y(ResolutionStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -892481550) != ResolutionStatus.RESOLVED
                    && (resolvesAt == null || remaining > 0L))) {
                resolved = 0;
            } else {
                resolved = 1;
            }
            if (ImageUrlFactory.startTracedGroup(composer, 645135797)) {
                ComposerTracing.traceStart(1928920144);
            }
            String s;
            UiComposerImpl composerImpl;
            int traceKey;
            if (resolved != 0) {
                // Each branch opens a replace group under its own key, which keeps the two label
                // paths separate in the composer.
                composer.startReplaceGroup(-737968000);
                s = StringResources3.stringResource(composer, 2131956372);
                composerImpl = (UiComposerImpl) composer;
                if (ComposerTracing.endGroupTraced(composerImpl, false)) {
                    traceKey = -1284622112;
                    ComposerTracing.traceEnd(traceKey);
                }
            } else {
                composerImpl = ComposerHelpers.startReplaceGroup(composer, -737894003, false);
                // The label comes from the tree field, else from the next_update_label metadata,
                // else from the built-in template containing the placeholder.
                String s2 = data.C51(2105090506);
                if (s2 == null) {
                    s2 = findMetadataValue(eventMetadata, "og:temporal:next_update_label");
                    if (s2 == null) {
                        s2 = "Closes in <dynamic_time_string_placeholder>";
                    }
                }
                String s3;
                // In this branch remaining is 0 only when there is no resolution time, and the
                // placeholder is then replaced by an empty string.
                if (remaining <= 0L) {
                    s3 = "";
                } else {
                    // 93784 seconds splits into 1 day, 2 h, 3 m and 4 s, giving "1d 2h 3m 4s".
                    // Leading zero units are left out, but once a larger unit appears every
                    // smaller one is printed, so 86405 gives "1d 0h 0m 5s". Seconds are always
                    // printed.
                    final long days = remaining / 86400L;
                    final long hours = remaining % 86400L / 3600L;
                    final long minutes = remaining % 3600L / 60L;
                    final long seconds = remaining % 60L;
                    final StringBuilder sb = BundleUtils2.newStringBuilder();
                    if (days > 0L) {
                        sb.append(StringUtils.withSuffix(days, "d "));
                    }
                    if (hours > 0L || days > 0L) {
                        sb.append(StringUtils.withSuffix(hours, "h "));
                    }
                    if (minutes > 0L || hours > 0L || days > 0L) {
                        sb.append(StringUtils.withSuffix(minutes, "m "));
                    }
                    s3 = CollectionUtils4.appendAndBuild(StringUtils.withSuffix(seconds, "s"), sb);
                }
                s = SearchStringUtils.replace(s2, "<dynamic_time_string_placeholder>", s3, false);
                if (ComposerTracing.isTracingActive()) {
                    traceKey = 51269607;
                    ComposerTracing.traceEnd(traceKey);
                }
            }
            // Ends whichever replace group the branch above started.
            UiComposerImpl.endGroup(composerImpl, false);
            // The outer row fills the width, takes the background colour, and gets vertical
            // padding of space3 with no horizontal padding.
            final Modifier3 rowLayoutModifier = PaddingModifiers.symmetricPadding(ImageUrlFactory.withBackground(ImageUrlFactory.fillWidth(rowModifier), defaultColor), 0.0F, TdsSpacing.space3);
            final RowArrangement arrangement = Arrangements.ROW_DEFAULT;
            final VerticalAlignment alignment = Alignments.ROW_DEFAULT;
            final MeasurePolicy2 rowPolicy = RowLayouts.measurePolicy(arrangement, composer, alignment);
            final int keyHash = ImageUrlFactory.hashOfKey(ComposeNodeHelper.compositeKey(composer));
            final PersistentFeedMap lv = UiComposerImpl.currentLocals(composerImpl);
            final Modifier3 materialized = ModifierMaterializer.materialize(composer, rowLayoutModifier);
            final Function0 nodeFactory = ComposeNodeComposable.nodeFactory;
            // A node can be emitted only with an applier; without one, the invalid-applier handler
            // runs and an exception is thrown.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // The outer row node is emitted first, then its measure policy, locals, key hash and
            // modifier are applied through the setters.
            NodeEmitter.emitNode(composer, composerImpl, nodeFactory);
            final NodeSetter policySetter = ComposeNodeComposable.policySetter;
            final NodeSetter localsSetter = ImageUrlFactory.applyPolicy(composer, rowPolicy, policySetter);
            final NodeSetter hashSetter = ComposeStateHelpers.applyLocals(composer, lv, localsSetter, keyHash);
            final Function1 keyHashSetter = ComposeNodeComposable.keyHashSetter;
            final NodeSetter modifierSetter = ComposerHelpers.setUpModifier(composer, materialized, keyHashSetter);
            final RowScope2 rowScope = RowScope2.INSTANCE;
            final ModifierCompanion os = Modifier3.EMPTY;
            // The inner row starts 18 units in from the start edge, spaces its children by space1,
            // and holds the clock icon and the status text.
            final Modifier3 iconsModifier = PaddingModifiers.padding(rowScope.scoped(os), 18.0F, 0.0F, 0.0F, 0.0F);
            final MeasurePolicy2 iconsPolicy = RowLayouts.spacedMeasurePolicy(Arrangements.spacedBy(TdsSpacing.space1), composer, alignment);
            final int density2 = ComposerHelpers.compositeKeyHash(composer);
            final PersistentFeedMap lv2 = UiComposerImpl.currentLocals(composerImpl);
            final Modifier3 chained = ModifierMaterializer.materialize(composer, iconsModifier);
            NodeEmitter.emitNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.set(composer, iconsPolicy, policySetter);
            NodeUpdater3.set(composer, lv2, localsSetter);
            ComposerHelpers.setKeyHash(composer, keyHashSetter, hashSetter, density2);
            NodeUpdater3.set(composer, chained, modifierSetter);
            final Painter3 obj = IconResources.painterResource(composer, R.drawable.threads_icons_cotton_clock_outline_24, 0, 2, false);
            final long a2 = TdsThemes.colors(composer).contentColor;
            final float n10 = TdsSpacing.space4;
            // The clock icon is sized space4 and tinted with the theme's content colour, like the
            // text beside it.
            ButtonHelper.icon(composer, SheetModifiers.size(os, n10), obj, a2);
            TextComposable.text(composer, TextStyle5.merge(ImageUrlFactory.currentTextStyle(composer), ColorUtils2.emphasis()), s, TdsThemes.colors(composer).contentColor);
            // Closing the inner row here places the link icon after it, directly in the outer row.
            UiComposerImpl.endGroup(composerImpl, true);
            final Painter3 painter3 = IconResources.painterResource(composer, R.drawable.threads_icons_cotton_external_link_outline_24, 0, 2, false);
            final long j = TdsThemes.colors(composer).contentColor;
            // The link icon has the same size, with 18 units of end padding that mirror the inner
            // row's start padding.
            ButtonHelper.icon(composer, SheetModifiers.size(PaddingModifiers.padding(os, 0.0F, 0.0F, 18.0F, 0.0F), n10), painter3, j);
            if (ComposerTracing.endGroupTraced(composerImpl, true)) {
                ComposerTracing.traceEnd(-523161550);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A restart scope is returned only when a recomposition can restart this function; the
        // lambda keeps the original flags and defaults.
        final ScopeUpdate aYy = composer.endRestartGroup();
        if (aYy != null) {
            aYy.block = new RecomposeLambda(changed, defaults, 73, eventMetadata, rowModifier, currentClock);
        }
    }
}
