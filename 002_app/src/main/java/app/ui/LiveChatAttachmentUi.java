/*
 * Renders a live chat attachment as a Compose card and derives its texts.
 * LiveChatAttachmentContent works out which parameters changed, calls getTimestampLabel for a
 * relative time label and getAttachmentDescription for the spoken summary, then emits a clickable
 * row holding a weighted text column and a count badge. Each function caches derived values in the
 * composer's slot table, reading with nextSlot and writing with updateValue only when inputs
 * changed or the slot is empty. The order of these slot reads must therefore stay the same on
 * every composition, and a restart scope replays the whole call with the same arguments.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateFormat;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatAttachmentModel;
import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatCommunityIcon;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class LiveChatAttachmentUi {
    /**
     * Returns a cached label for the attachment timestamp, or null when hideTimestamp is set or
     * there is no timestamp. The changed bits follow the caller's layout: hideTimestamp sits in
     * the 0x70 field and currentTime in the 0x380 field.
     */
    public static final StatusMessage getTimestampLabel(
            Composer composer, LiveChatAttachmentState state, int changed, long currentTime, boolean hideTimestamp) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(77152939);
        }
        // Read on every call because the clock format is part of the cache key below and can
        // change while a label stays cached.
        boolean is24HourFormat = DateFormat.is24HourFormat(
                (Context) ComposerHelpers.getCurrentLocal(AndroidCompositionLocals_androidKt.A01, composer));
        Number timestamp = state.attachment.timestamp;
        boolean hideChanged;
        // Uses the caller's bits when they settle the question and asks the composer otherwise.
        // With field 0x20 the XOR gives 16, so there is no composer call and hideChanged is true;
        // with 0x10 it gives 32 and hideChanged is false; with 0 it gives 48 and changedBoolean
        // decides.
        if ((changed & 0x70 ^ 0x30) <= 32 || !composer.changedBoolean(hideTimestamp)) {
            hideChanged = false;
            if ((changed & 0x30) == 32) {
                hideChanged = true;
            }
        } else {
            hideChanged = true;
        }
        // The label is rebuilt when the remembered timestamp key, the hide flag, currentTime or
        // the clock format differs; the currentTime test uses the same bit pattern as the hide
        // check above.
        boolean invalid = ComposeUtils.shouldUpdateTimestamp(composer,
                CollectionUtils4.rememberNumberKey(composer, timestamp, hideChanged),
                (changed & 0x380 ^ 0x180) > 256 && composer.changedLong(currentTime) || (changed & 0x180) == 256,
                is24HourFormat);
        Object label = composer.nextSlot();
        // EMPTY means nothing has been stored in this slot yet, as on first composition.
        if (invalid || label == EmptyMarker19.EMPTY) {
            if (!hideTimestamp && timestamp != null) {
                long epochSeconds = timestamp.longValue();
                ZoneId zone = ZoneId.systemDefault();
                Preconditions.checkNotNull(zone);
                Locale locale = LocaleProvider2.currentLocale();
                ZonedDateTime time = Instant.ofEpochSecond(epochSeconds).atZone(zone);
                LocalDate currentDate = ChampionModifierHelper.toLocalDate(zone, currentTime);
                // Counts calendar days in the system zone, not 24-hour spans: a message at 23:50
                // seen at 00:10 the next day gives 1 and gets the yesterday label. Timestamps
                // after the current date give a negative count.
                long daysUntil = ChronoUnit.DAYS.between(time.toLocalDate(), currentDate);
                // The skeleton asks for hours and minutes on 24-hour clocks; in 12-hour mode
                // minutes are left out on the hour, so 15:00 is formatted from "ha" and 15:05 from
                // "hma".
                String timeText = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale,
                        is24HourFormat ? "Hm" : time.getMinute() == 0 ? "ha" : "hma"), locale).format(time);
                Preconditions.checkNotNull(timeText);
                // Zero or negative counts, including timestamps ahead of the current date, all get
                // the today label.
                if (daysUntil <= 0L) {
                    TodayLabel todayLabel = new TodayLabel();
                    todayLabel.text = timeText;
                    // The volatile write after setting the field orders that store before the
                    // label is handed on.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    label = todayLabel;
                } else if (daysUntil != 1L) {
                    // Two to six days back show the abbreviated weekday combined with the time;
                    // seven or more show month and day beside the time.
                    if (daysUntil <= 6L) {
                        String weekday = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale, "EEE"),
                                locale).format(time);
                        Preconditions.checkNotNull(weekday);
                        String weekdayText = PaintFactory.combineDateAndTime(weekday, timeText);
                        WeekdayLabel weekdayLabel = new WeekdayLabel();
                        weekdayLabel.text = weekdayText;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        label = weekdayLabel;
                    } else {
                        String dateText = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale, "MMMd"),
                                locale).format(time);
                        Preconditions.checkNotNull(dateText);
                        DateLabel dateLabel = new DateLabel();
                        dateLabel.date = dateText;
                        dateLabel.time = timeText;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        label = dateLabel;
                    }
                } else {
                    YesterdayLabel yesterdayLabel = new YesterdayLabel();
                    yesterdayLabel.text = timeText;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    label = yesterdayLabel;
                }
            } else {
                // A null label is stored like any other, so a hidden or missing timestamp is not
                // rechecked until an input changes.
                label = null;
            }
            composer.updateValue(label);
        }
        StatusMessage result = (StatusMessage) label;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-376447921);
        }
        return result;
    }

    /**
     * Builds the accessibility text for the card by joining its non-null parts with a comma and a
     * space. LiveChatAttachmentContent calls it with changed set to 4 and showHidden false.
     */
    public static final String getAttachmentDescription(Composer composer, StatusMessage statusMessage,
            LiveChatAttachmentState state, int changed, boolean showHidden) {
        boolean hiddenAllowed = ImageUrlFactory.flagOr(changed & 4, showHidden);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-881323769);
        }
        LiveChatAttachmentModel attachment = state.attachment;
        String statusText;
        // The two branches use different replace-group keys so slots written under one shape are
        // not reused by the other.
        if (statusMessage == null) {
            composer.startReplaceGroup(-1819533247);
            statusText = StringResources3.getStringRes(composer, 2131954608);
        } else {
            composer.startReplaceGroup(-1819435597);
            statusText = StringUtils.joinWithSeparator(StringResources3.getStringRes(composer, 2131954735), ", ",
                    StatusMessageFormatter.formatStatusMessage(composer, statusMessage));
        }
        ComposerImpl composerImpl = ImageUrlFactory.startSection(composer, false);
        boolean attachmentChanged = composer.changed(attachment);
        Object itemListSlot = composer.nextSlot();
        // The item list is rebuilt only when the attachment changed or on first use; otherwise the
        // stored list is reused.
        SubListableList itemList = (SubListableList) (attachmentChanged || itemListSlot == EmptyMarker19.EMPTY
                ? ComposeUtils.rememberItemList(composer, attachment.getItemList())
                : itemListSlot);
        String fileName = state.fileName;
        String detailText;
        // A file name takes precedence over both the hidden text and the hosted-by text.
        if (fileName != null) {
            composer.startReplaceGroup(2019528400);
            detailText = PaintFactory.combineDateAndTime(fileName, StringResources3.getStringRes(composer, 2131954651));
            ComposerImpl.endSection(composerImpl, false);
        } else if (hiddenAllowed && state.isHidden) {
            detailText = ComposeModifiers.keyedStringValue(composer, composerImpl, null, -1818975465, false);
        } else {
            composer.startReplaceGroup(2019534058);
            detailText = AttachmentCardFormatter.formatHostedBy(composer, itemList);
            ComposerImpl.endSection(composerImpl, false);
        }
        Resources resources = (Resources) CompositionLocalConsumer.consume(AndroidCompositionLocals_androidKt.A04,
                composerImpl);
        int count = attachment.count;
        // The formatter is built from the resources and the count, so it is cached and replaced
        // only when either of them changes.
        boolean formatterInvalid = ComposeHelpers2.changedIntOrObject(composer, resources, count);
        Object formatter = composer.nextSlot();
        if (formatterInvalid || formatter == EmptyMarker19.EMPTY) {
            formatter = FormatHelpers.createFormatter(resources, count);
            composer.updateValue(formatter);
        }
        String title = attachment.title;
        String deletedText = StringResources3.getStringRes(composer, 2131954641);
        // Only deleted attachments contribute this part; a null here is dropped before joining.
        String deletedLabel = state.isDeleted ? deletedText : null;
        String joinedText = SessionProvider5.formatPlural(composer, formatter,
                R.plurals.barcelona_live_chat_compact_joined, count);
        String caption = attachment.caption;
        // Array order sets the spoken order: title, status, detail, deleted, joined count,
        // caption. A blank caption counts as absent, so for an attachment that is not deleted with
        // caption "  " two entries become null and at most four parts are joined.
        String[] parts = {title, statusText, detailText, deletedLabel, joinedText,
                caption == null || StringChecks.isBlank(caption) ? null : caption};
        ArrayList list = new ArrayList<>();
        CollectionHelpers.addAllNonNull(list, parts);
        String description = JoinHelpers.join(", ", list);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(530560752);
        }
        return description;
    }

    /**
     * Emits the attachment card and records a restart scope. changed carries a bit field per
     * parameter, checked here at 0x6 for state, 0x30 for hideTimestamp, 0x180 for currentTime,
     * 0xc00 for onClick, 0x6000 for modifier and 0x30000 for onIconClick; defaults bit 0x10 marks
     * the modifier as defaulted and 0x20 marks onIconClick.
     */
    public static final void LiveChatAttachmentContent(Composer composer, Modifier modifier,
            LiveChatAttachmentState state, Function0 onClick, Function0 onIconClick, int changed, int defaults,
            long currentTime, boolean hideTimestamp) {
        Modifier resolvedModifier = modifier;
        Preconditions.checkParameterNotNull(onClick);
        composer.startRestartGroup(-1173636744);
        // Dirty flags used to decide whether the content can be skipped
        int dirty;
        // A zero field means the caller did not settle whether that parameter changed, so the
        // composer is asked; any other value is kept as the caller gave it.
        if ((changed & 6) == 0) {
            dirty = ParamFlags.objectFlags(composer, state) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeSlotHelpers.booleanFlags(composer, hideTimestamp);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeSlotHelpers.longFlags(composer, currentTime);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeFlagHelpers.functionFlags(composer, onClick);
        }
        int modifierDefault = defaults & 0x10;
        // A defaulted modifier sets its whole field instead of asking the composer, because the
        // caller passed no real value.
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeFlagHelpers.modifierFlags(composer, modifier);
        }
        int iconClickDefault = defaults & 0x20;
        if (iconClickDefault == 0) {
            if ((changed & 0x30000) == 0) {
                dirty |= ComposeFlagHelpers.optionalFunctionFlags(composer, onIconClick);
            }
        } else {
            dirty |= 0x30000;
        }
        // If this returns false, skipToGroupEnd below keeps the previous output and none of the
        // slots inside are read.
        if (CollectionUtils4.shouldExecute(composer, dirty, ComposeFlagHelpers.hasChanges(dirty))) {
            // Defaults are resolved only in the executed branch; the restart scope below stores
            // the resolved values.
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.EMPTY;
            }
            if (iconClickDefault != 0) {
                onIconClick = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-954174767);
            }
            LiveChatAttachmentModel attachment = state.attachment;
            // Masking with 0x3fe keeps the state, hideTimestamp and currentTime fields at the same
            // positions that getTimestampLabel reads them.
            StatusMessage statusMessage = getTimestampLabel(composer, state, dirty & 0x3fe, currentTime, hideTimestamp);
            // Count info is rebuilt from the state when the state field equals 4 or no value is
            // stored yet.
            boolean stateChanged = CollectionUtils4.maskMatches(dirty & 0xe, 4);
            Object countInfoSlot = composer.nextSlot();
            if (stateChanged || countInfoSlot == EmptyMarker19.EMPTY) {
                countInfoSlot = CountInfoFactory.create(state);
                composer.updateValue(countInfoSlot);
            }
            CountInfo countInfo = (CountInfo) countInfoSlot;
            String description = getAttachmentDescription(composer, statusMessage, state, 4, false);
            VerticalAlignment centerVertically = Alignment4.AlignmentVerticalCenter;
            float space3 = TdsSpacing.space3;
            HorizontalArrangement rowArrangement = AlignmentHelper.cornerSpec(space3);
            Modifier baseModifier = ImageUrlFactory.modifierWithDefaults(resolvedModifier);
            BackgroundColor large = TdsShape.large;
            // The large shape is used for the inner clip, the background, a border of width 1.0
            // and the outer clip, so fill and outline share the same corners.
            Modifier shapedModifier = ClipHelper.clipModifier(ChampionStringHelper.borderModifier(composer,
                    BackgroundModifier.backgroundModifier(ClipModifiers.clipToShape(baseModifier, large), large,
                            ComposeUtils2.getLastLineOffset(composer)),
                    large, 1.0F), large);
            Object interactionSlot = composer.nextSlot();
            Object empty = EmptyMarker19.EMPTY;
            // Remembered in the next slot so the same instance reaches clickable on each
            // composition.
            InteractionState interactionState =
                    (InteractionState) ComposeSlotHelpers.rememberInteractionState(composer, interactionSlot, empty);
            Modifier clickableModifier = ClickableModifiers.clickable(IndicationDefaults.INDICATION, interactionState,
                    shapedModifier, ImageUrlFactory.roleOf(0), null, onClick, true);
            boolean descriptionChanged = composer.changed(description);
            Object semanticsSlot = composer.nextSlot();
            // The semantics lambda is reused from its slot until the description text changes, so
            // a new description replaces the spoken content.
            Modifier paddedModifier = PaddingModifiers.padding(ImageUrlFactory.semantics(clickableModifier,
                    descriptionChanged || semanticsSlot == empty
                            ? ComposerHelpers.contentDescriptionLambda(composer, description, 84)
                            : semanticsSlot,
                    true), TdsSpacing.space3_5, space3);
            // Outer row node
            LayoutPolicy rowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, composer, centerVertically);
            int rowKeyHash = ImageUrlFactory.hashKey(CompositeKeys.currentKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap rowLocals = ComposerImpl.currentLocalsMap(composerImpl);
            Modifier rowModifier = ModifierChain.wrapModifier(composer, paddedModifier);
            Function0 createNode = NodeOps.createNode;
            // Nodes can only be emitted through an applier; without one this throws before any
            // node is written.
            if (composerImpl.applier == null) {
                CompositeKeys.invalidApplier();
                throw Errors.createAndThrow();
            }
            NodeEmitter.emitNode(composer, composerImpl, createNode);
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            // Each setter call returns the next setter in the chain, and the column and header
            // nodes below reuse these same setters in the same order.
            NodeSetter setLocals = ImageUrlFactory.setAndNext(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setKeyHash = ComposeFlagHelpers.setLocalsAndNext(composer, rowLocals, setLocals, rowKeyHash);
            Function1 nodeCallback = NodeOps.nodeCallback;
            NodeSetter setModifier = ComposerHelpers.finishNode(composer, rowModifier, nodeCallback);
            // Weighted column with the texts
            RowScope rowScope = RowScope.INSTANCE;
            HorizontalArrangement columnArrangement = ComposeModifiers.defaultArrangement();
            ModifierCompanion emptyModifier = Modifier.EMPTY;
            // Weight 1 with fill true gives the column the row width left over after the
            // fixed-size badge.
            Modifier weightedModifier = rowScope.weight(emptyModifier, 1.0F, true);
            LayoutPolicy columnPolicy = ComposeUtils2.columnMeasurePolicy(columnArrangement, composer, 0);
            int columnKeyHash = ComposerHelpers.currentHash(composer);
            PersistentFeedMap columnLocals = ComposerImpl.currentLocalsMap(composerImpl);
            Modifier columnModifier = ModifierChain.wrapModifier(composer, weightedModifier);
            NodeEmitter.emitNode(composer, composerImpl, createNode);
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocals, setLocals);
            ComposerHelpers.setCompositeHash(composer, nodeCallback, setKeyHash, columnKeyHash);
            NodeUpdater.set(composer, columnModifier, setModifier);
            // Header row with the status and the community icon
            LayoutPolicy headerPolicy = ComposeUtils.spacedRowPolicy(composer, centerVertically, TdsSpacing.space1_5);
            int headerKeyHash = ComposerHelpers.currentHash(composer);
            PersistentFeedMap headerLocals = ComposerImpl.currentLocalsMap(composerImpl);
            Modifier headerModifier = ModifierChain.wrapModifier(composer, emptyModifier);
            NodeEmitter.emitNode(composer, composerImpl, createNode);
            NodeUpdater.set(composer, headerPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, headerLocals, setLocals);
            ComposerHelpers.setCompositeHash(composer, nodeCallback, setKeyHash, headerKeyHash);
            NodeUpdater.set(composer, headerModifier, setModifier);
            // Each branch opens its own keyed replace group, closed by the endSection below, so
            // switching between header and label keeps their slots apart.
            if (statusMessage == null) {
                Object headerSlot = ImageUrlFactory.replaceGroupSlot(composer, 1950062266);
                LiveChatStatusUi.getSectionHeader(composer, ImageUrlFactory.modifierWithValue(emptyModifier,
                        headerSlot == empty ? ComposeUtils.rememberLambda(composer, 130) : headerSlot), 0, 0);
            } else {
                Object labelSlot = ImageUrlFactory.replaceGroupSlot(composer, 1950149965);
                LiveChatStatusUi.getLabel(composer, ImageUrlFactory.modifierWithValue(emptyModifier,
                        labelSlot == empty ? ComposeUtils.rememberLambda(composer, 131) : labelSlot),
                        statusMessage, 0, 0);
            }
            ComposerImpl.endSection(composerImpl, false);
            String caption = attachment.caption;
            LiveChatCommunityIcon icon = attachment.icon;
            // Weight 1 without fill lets the icon row share the remaining header width without
            // being forced to fill it. Shifting by 6 moves the onIconClick field into the 0x1c00
            // field the icon row reads, e.g. 0x30000 >> 6 = 0xC00.
            CommunityIconRow.renderCommunityIconRow(composer, rowScope.weight(emptyModifier, 1.0F, false), icon,
                    caption, onIconClick, dirty >> 6 & 0x1c00, 0);
            // Closes the header row node; the false call above closed only the replace group.
            ComposerImpl.endSection(composerImpl, true);
            String title = attachment.title;
            TextAppearance textStyle = ComposeModifierHelpers.getCurrentLocalStart(composer);
            long textColor = ImageUrlFactory.currentLongValue(composer);
            Object titleSlot = composer.nextSlot();
            TextComposable.textWithStyle(composer, ImageUrlFactory.modifierWithValue(emptyModifier,
                    titleSlot == empty ? ComposeUtils.rememberLambda(composer, 132) : titleSlot), textStyle, title,
                    textColor);
            String fileName = state.fileName;
            // Each branch opens exactly one replace group, an empty one when there is no text, so
            // the endSection after them always has a group to close.
            if (fileName != null) {
                Object fileSlot = ImageUrlFactory.replaceGroupSlot(composer, -1524596615);
                AttachmentDetailRows.getTextRow(composer, ImageUrlFactory.modifierWithValue(emptyModifier,
                        fileSlot == empty ? ComposeUtils.rememberLambda(composer, 133) : fileSlot), fileName, 0, 0);
            } else {
                String text = attachment.text;
                // text is dereferenced here, so it must not be null; an empty string shows no
                // detail row.
                if (text.length() > 0) {
                    composer.startReplaceGroup(-1524592360);
                    int itemCount = attachment.items.size();
                    // Only the first label goes to the photo row, together with the item count and
                    // the deleted flag.
                    String firstLabel = (String) ListUtils4.firstElement(attachment.labels);
                    boolean deleted = state.isDeleted;
                    Object photoSlot = composer.nextSlot();
                    AttachmentDetailRows.getPhotoRow(composer, ImageUrlFactory.modifierWithValue(emptyModifier,
                            photoSlot == empty ? ComposeUtils.rememberLambda(composer, 134) : photoSlot), text,
                            firstLabel, itemCount, 0, 0, deleted);
                } else {
                    composer.startReplaceGroup(-17401680);
                }
            }
            ComposerImpl.endSection(composerImpl, false);
            // Closes the column node opened after the outer row.
            ComposerImpl.endSection(composerImpl, true);
            int count = attachment.count;
            // The badge has a fixed size of 64 and sits after the weighted column at the row's
            // end.
            Modifier badgeModifier = SizeModifiers.sized(emptyModifier, 64.0F);
            Object badgeSlot = composer.nextSlot();
            CountBadgeUi.render(composer, ImageUrlFactory.modifierWithValue(badgeModifier,
                    badgeSlot == empty ? ComposeUtils.rememberLambda(composer, 135) : badgeSlot), countInfo, count, 0,
                    0);
            // Closes the outer row node; the trace ends only when this reports tracing was active.
            if (ComposerTracing.endNodeAndCheck(composerImpl, true)) {
                ComposerTracing.traceEnd(34561731);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the resolved modifier and onIconClick with the original
            // changed and defaults bits, so recomposing just this scope repeats the call with the
            // same inputs.
            scope.updateBlock = new LiveChatAttachmentContentRestart(state, onIconClick, resolvedModifier, onClick,
                    changed, defaults, 0, currentTime, hideTimestamp);
        }
    }
}
