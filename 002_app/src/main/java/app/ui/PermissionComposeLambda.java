/*
 * Binds a title and two untyped objects to one of ten UI bodies, picked by `kind`, and runs that
 * body when the four-argument `invoke` is called. Kinds 0 and 2 to 6 go to static helpers. Kind 1
 * is written inline in `invoke`, and kinds 7 to 9 go through `renderByKind`. Every body except
 * kind 4 follows the same pattern. It merges the incoming change bits with checks made against the
 * composer, skips the group when nothing changed, and otherwise re-creates remembered callbacks
 * only when the values they capture change. The fields are final and set once at construction, so
 * a lambda always renders the same body with the same captured values.
 */
package app.ui;

import android.icu.text.NumberFormat;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.ui.emoji.Emoji;
import com.meta.hatch.ui.chat.permissionview.HatchPermissionMessageEditorViewModel;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each kind casts `firstArg` and `secondArg` to a different type at use. If an instance is built
 * with objects that do not match its kind, it fails with ClassCastException only when `invoke`
 * runs. The 4 passed to the base matches the parameter count of `invoke`.
 */
public final class PermissionComposeLambda extends LambdaBase implements QuadFunction {
    /**
     * Chooses the body: 0 to 6 are switched in `invoke`, 7 to 9 are handled by `renderByKind`, and
     * any other value makes `invoke` return null without rendering.
     */
    public final int kind;
    /**
     * Used differently per kind: as a section header title (kinds 6 to 8), the button label (kind
     * 5), the icon button label (kind 1), part of the remembered click action (kinds 2 and 3), or
     * passed to the session writer and the fallback editor view (kinds 0 and 9).
     */
    public final String title;
    /**
     * Cast at use, for example to UserSession in kind 0, SelectableListBuilder in kind 4, a
     * Function0 click handler in kind 1, and HatchPermissionMessageEditorViewModel in kind 9.
     */
    public final Object firstArg;
    /**
     * Cast at use, for example to ThemeDefaults in kind 0, a nullable SaveTarget in kind 1, a
     * Function1 title-click handler in kind 7, and an ObservableState of PermissionEditorState in
     * kind 9.
     */
    public final Object secondArg;

    /**
     * Stores the two callbacks into the generic slots. For every kind except 6, `start` becomes
     * `firstArg` and `end` becomes `secondArg`.
     */
    public PermissionComposeLambda(String title, Function0 start, Function1 end, int kind) {
        super(4);
        this.kind = kind;
        this.title = title;
        // Kind 6 swaps which callback is stored in which slot.
        if (kind != 6) {
            this.secondArg = end;
            this.firstArg = start;
        } else {
            this.firstArg = end;
            this.secondArg = start;
        }
    }

    /**
     * Takes the slots in reverse parameter order. The first parameter becomes `secondArg` and the
     * second becomes `firstArg`, with no swapping by kind.
     */
    @NeverInline
    public PermissionComposeLambda(Object secondArg, Object firstArg, String title, int kind) {
        super(4);
        this.kind = kind;
        this.title = title;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Kind 4 body. Unlike the others it reads no composer and does no change tracking. It only
     * registers one section on the builder held in `firstArg` and returns Unit.
     */
    public static Object renderSelectableList(Object lambda, Object itemsArg, Object queryArg, Object keyArg, Object flagArg) {
        PermissionComposeLambda self = (PermissionComposeLambda) lambda;
        List items = (List) itemsArg;
        String query = (String) queryArg;
        // `itemsFlag` is handed to the search lambda unchanged. It is derived from `flagArg` and
        // the item list by `LayoutHelpers.checkNotNullFlag`.
        boolean itemsFlag = LayoutHelpers.checkNotNullFlag(flagArg, items);
        // `queryFlag` is 1 when `ListBuilders.bothNotNull(query, keyArg)` holds and 0 otherwise.
        // It is passed to the search lambda and also, as a boolean, to the keyed-lambda factory.
        int queryFlag = ListBuilders.bothNotNull(query, keyArg) ? 1 : 0;
        SelectableListBuilder builder = (SelectableListBuilder) self.firstArg;
        // The item count is read before `addSection` and passed as its last argument, so the
        // section is sized from the list as it is at this call.
        int size = items.size();
        String headerTitle = self.title;
        ConsentLambda consentLambda = new ConsentLambda(keyArg, items, headerTitle, 16);
        Object secondArg = self.secondArg;
        // The same ConsentLambda instance fills two argument positions of `addSection`. The search
        // content is wrapped in a keyed composable lambda built from the items, `secondArg` and
        // both flags.
        builder.addSection(consentLambda, query, consentLambda,
                ComposableLambdaFactory.composableLambdaKeyed(new ListSearchLambda(items, secondArg, queryFlag, itemsFlag), 1246247568, queryFlag != 0),
                size);
        return Unit.INSTANCE;
    }

    /**
     * Kind 3 body. It draws the emoji's label as clickable 36 sp text, with a click action
     * remembered across recompositions. It is the same as renderEmojiBadge except for its trace
     * keys and the SwitchableAction variant (14 here, 13 there).
     */
    public static Object renderEmojiSticker(Object lambda, Object owner, Object emojiArg, Object composerArg, Object changedArg) {
        PermissionComposeLambda self = (PermissionComposeLambda) lambda;
        Emoji emoji = (Emoji) emojiArg;
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changed = CollectionUtils4.unboxInt(changedArg);
        // Fails early if the owner or the emoji is null, before any composer state is touched.
        ComposeHelpers.checkNotNullPair(owner, emoji);
        // When the bits for the second parameter (mask 0x30) are zero, the caller did not supply
        // its change state. It is worked out here from the composer for the emoji.
        if ((changed & 0x30) == 0) {
            changed |= ChangeTracker.changedBits(composer, emoji);
        }
        // When `shouldExecute` says nothing relevant changed, the whole body is skipped through
        // `skipToGroupEnd` in the else branch, so no slots are read or written.
        if (CollectionUtils4.shouldExecute(composer, changed, CollectionUtils4.maskEqualsLiteral(changed & 0x91, 144))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(842742779);
            }
            String label = emoji.label;
            long textSize = TextUnits.sp(36);
            EmptyModifier modifier = UiModifier.EMPTY;
            InteractionScope scope = ComposeUtils3.createScope();
            Object firstArg = self.firstArg;
            // The three change checks are chained, so any change in `firstArg`, the title or
            // `secondArg` forces a new click action. Each `changed` call reads the composer's next
            // slot, so their order must stay the same on every composition.
            boolean firstChanged = composer.changed(firstArg) | StateHelpers.changedBitsFlag(changed);
            String headerTitle = self.title;
            boolean titleChanged = CollectionUtils4.changedWithFlag(composer, headerTitle, firstChanged);
            Object secondArg = self.secondArg;
            boolean secondChanged = CollectionUtils4.changedWithFlag(composer, secondArg, titleChanged);
            Object cachedClick = composer.rememberedValue();
            // The action is rebuilt either when a captured value changed or when the slot is still
            // empty on first composition. Otherwise the cached instance is reused, so the
            // clickable modifier keeps a stable lambda.
            if (secondChanged || cachedClick == ComposerEmpty.EMPTY) {
                cachedClick = new SwitchableAction(secondArg, firstArg, emoji, headerTitle, 14);
                composer.updateRememberedValue(cachedClick);
            }
            UiModifier clickable = GroupHelpers.clickableModifier(scope, modifier, cachedClick);
            float space2 = TdsSpacing.space2;
            // The clickable modifier is padded by `space2_5` and `space2` before the text is
            // drawn, so the padded area is part of the click target.
            TextComposable2.drawText(composer, PaddingModifiers.padHorizontalVertical(clickable, TdsSpacing.space2_5, space2), label, textSize);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1099308606);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 2 body. It has the same layout and caching rules as renderEmojiSticker, but builds
     * SwitchableAction variant 13 and uses its own trace keys.
     */
    public static Object renderEmojiBadge(Object lambda, Object owner, Object emojiArg, Object composerArg, Object changedArg) {
        PermissionComposeLambda self = (PermissionComposeLambda) lambda;
        Emoji emoji = (Emoji) emojiArg;
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changed = CollectionUtils4.unboxInt(changedArg);
        ComposeHelpers.checkNotNullPair(owner, emoji);
        // Computes the emoji's change bits from the composer only when the caller left the
        // second-parameter bits (0x30) empty.
        if ((changed & 0x30) == 0) {
            changed |= ChangeTracker.changedBits(composer, emoji);
        }
        if (CollectionUtils4.shouldExecute(composer, changed, CollectionUtils4.maskEqualsLiteral(changed & 0x91, 144))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(372428559);
            }
            String label = emoji.label;
            long textSize = TextUnits.sp(36);
            EmptyModifier modifier = UiModifier.EMPTY;
            InteractionScope scope = ComposeUtils3.createScope();
            Object firstArg = self.firstArg;
            boolean firstChanged = composer.changed(firstArg) | StateHelpers.changedBitsFlag(changed);
            String headerTitle = self.title;
            boolean titleChanged = CollectionUtils4.changedWithFlag(composer, headerTitle, firstChanged);
            Object secondArg = self.secondArg;
            boolean secondChanged = CollectionUtils4.changedWithFlag(composer, secondArg, titleChanged);
            Object cachedClick = composer.rememberedValue();
            // A click action is reused unless `firstArg`, the title or `secondArg` changed. This
            // keeps the clickable modifier stable across recompositions.
            if (secondChanged || cachedClick == ComposerEmpty.EMPTY) {
                cachedClick = new SwitchableAction(secondArg, firstArg, emoji, headerTitle, 13);
                composer.updateRememberedValue(cachedClick);
            }
            UiModifier clickable = GroupHelpers.clickableModifier(scope, modifier, cachedClick);
            float space2 = TdsSpacing.space2;
            TextComposable2.drawText(composer, PaddingModifiers.padHorizontalVertical(clickable, TdsSpacing.space2_5, space2), label, textSize);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(600742823);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 0 body. It renders the session-based content through ShowAgentWriter, with the session
     * from `firstArg`, theme defaults from `secondArg`, and the click handler and modifier passed
     * to `invoke`.
     */
    public static Object renderSessionContent(Object lambda, Object clickArg, Object modifierArg, Object composerArg, Object changedArg) {
        PermissionComposeLambda self = (PermissionComposeLambda) lambda;
        Function0 onClick = (Function0) clickArg;
        UiModifier modifier = (UiModifier) modifierArg;
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changed = CollectionUtils4.unboxInt(changedArg);
        // `defaults` is 1 or 0 according to `CollectionUtils4.containsItem(onClick, modifier)`. It
        // is passed through unchanged as the last argument of `ShowAgentWriter.render`.
        int defaults = CollectionUtils4.containsItem(onClick, modifier) ? 1 : 0;
        int dirty;
        // The first-parameter bits (mask 6) and second-parameter bits (mask 0x30) are each filled
        // in from the composer only when the caller left them zero. Otherwise the incoming
        // `changed` value is trusted as is.
        if ((changed & 6) == 0) {
            dirty = ChangeTracker.changedInstanceBits(composer, onClick) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeTracker.changedBits(composer, modifier);
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, ComposeChangeBits.isChangedBitsDifferentD(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-125264392);
            }
            UserSession session = (UserSession) self.firstArg;
            String headerTitle = self.title;
            // `dirty << 6 & 0x1f80` moves `dirty` bits 1 to 6 up to bits 7 to 12 and drops the
            // rest. For example, 0x36 becomes 0xD80, so the click and modifier change state reach
            // the callee at a different bit position.
            ShowAgentWriter.render(composer, modifier, (ThemeDefaults) self.secondArg, session, headerTitle, onClick, dirty << 6 & 0x1f80, defaults);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(67159720);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 5 body. `invoke` drops its first argument and passes only the modifier, composer and
     * change bits. The body renders an action button labelled with `title`.
     */
    public static Object renderActionButton(Object lambda, Object modifierArg, Object composerArg, Object changedArg) {
        PermissionComposeLambda self = (PermissionComposeLambda) lambda;
        UiModifier modifier = (UiModifier) modifierArg;
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changed = CollectionUtils4.unboxInt(changedArg);
        // A null modifier is rejected before any composer work.
        NullChecks.requireNonNullValue(modifier);
        if ((changed & 0x30) == 0) {
            changed |= ChangeTracker.changedBits(composer, modifier);
        }
        if (CollectionUtils4.shouldExecute(composer, changed, ComposeChangeBits.isChangedBitsDifferentC(changed))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1971696980);
            }
            String label = self.title;
            Object firstArg = self.firstArg;
            boolean firstChanged = composer.changed(firstArg);
            Object secondArg = self.secondArg;
            // The remembered click task captures both slots. It is rebuilt when either slot
            // changed or when nothing has been remembered yet.
            boolean anyChanged = CollectionUtils4.changedOrFlag(composer, secondArg, firstChanged);
            Object cachedClick = composer.rememberedValue();
            if (anyChanged || cachedClick == ComposerEmpty.EMPTY) {
                cachedClick = new MultiArgTask(9, secondArg, firstArg);
                composer.updateRememberedValue(cachedClick);
            }
            // `changed << 3 & 0x380` keeps bits 4 to 6 and moves them to bits 7 to 9. For example,
            // 0x30 becomes 0x180.
            ActionButtonView.render(composer, modifier, label, (Function0) cachedClick, changed << 3 & 0x380, 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(45346283);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 6 body. It emits a padded layout node holding a section header, then one ListItemView
     * per item. The title click and the optional header action are remembered callbacks bound to
     * `owner`.
     */
    public static Object renderItemList(Object lambda, Object owner, Object itemsArg, Object composerArg, Object changedArg) {
        PermissionComposeLambda self = (PermissionComposeLambda) lambda;
        List items = (List) itemsArg;
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changed = CollectionUtils4.unboxInt(changedArg);
        // `notNullFlag` comes from `CollectionUtils4.containsItem(owner, items)`. It is passed
        // along as a flag to the measure policy, the group ends, the header and every list item.
        int notNullFlag = CollectionUtils4.containsItem(owner, items) ? 1 : 0;
        int dirty;
        if ((changed & 6) == 0) {
            // Each parameter's bits are looked up in the composer only when the caller left them
            // zero: mask 6 for the owner and 0x30 for the items.
            dirty = changed | ComposerHelpers.boolToBits(ComposeChangeBits.readChangedInstanceMasked(composer, owner, changed) ? 1 : 0);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= CollectionUtils4.intFromBool(ComposeChangeBits.readChangedObjectMasked(composer, items, changed) ? 1 : 0);
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, ComposeChangeBits.isChangedBitsDifferentD(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-554454193);
            }
            UiModifier rowModifier = PaddingModifiers.padAll(SizeModifiers.scaleLarge, 4.0F);
            String headerTitle = self.title;
            Object firstArg = self.firstArg;
            Object secondArg = self.secondArg;
            LayoutPolicy policy = RememberHelpers.rememberMeasurePolicy(composer, notNullFlag);
            int keyHash = ComposeNodeHelper.currentKeyHash(composer);
            ComposerInstance instance = (ComposerInstance) composer;
            LocalMap localMap = ComposerInstance.currentLocalMap(instance);
            UiModifier materialized = ModifierChain.materialize(composer, rowModifier);
            Function0 factory = NodeFactories.CONSTRUCTOR;
            // A missing applier makes node emission impossible. `invalidApplier` is called first,
            // and then an exception is thrown, so no node is emitted.
            if (instance.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ComposeErrors.createAndThrow();
            }
            // The node must be emitted before `applyNode` sets its measure policy, locals,
            // modifier and key hash.
            NodeEmitter.emitNode(composer, instance, factory);
            NodeUpdater.applyNode(composer, policy, localMap, materialized, keyHash);
            HeaderIcon icon = IconResolver.resolve(IconKeys.DETAILS_ICON);
            // The owner counts as changed either when its bits in `dirty` equal 4, or when bit 8
            // is set and the composer reports a new owner instance. This test is repeated for the
            // header action below.
            int ownerBits = dirty & 0xe;
            boolean titleChanged = CollectionUtils4.changedWithFlag(composer, firstArg, ownerBits == 4 || (dirty & 8) != 0 && composer.changedInstance(owner));
            Object cachedTitleClick = composer.rememberedValue();
            if (titleChanged || cachedTitleClick == ComposerEmpty.EMPTY) {
                cachedTitleClick = new BoundCallback(12, firstArg, owner);
                composer.updateRememberedValue(cachedTitleClick);
            }
            Function1 onTitleClick = (Function1) cachedTitleClick;
            Function0 onAction;
            // The two branches use different replace-group keys. Toggling `secondArg` between null
            // and non-null therefore replaces the group's slots instead of reading a slot of the
            // other shape.
            if (secondArg == null) {
                composer.startReplaceGroup(980123699);
                // The null branch opens and at once ends an empty group, so the header gets no
                // action and group nesting still balances.
                ComposerInstance.endReplaceGroup(instance, notNullFlag != 0);
                onAction = null;
            } else {
                composer.startReplaceGroup(980123700);
                boolean actionChanged = GroupHelpers.changedWithCondition(composer, secondArg, ownerBits == 4 || (dirty & 8) != 0 && composer.changedInstance(owner));
                Object cachedAction = composer.rememberedValue();
                if (actionChanged || cachedAction == ComposerEmpty.EMPTY) {
                    cachedAction = new ClickCallback(8, secondArg, owner);
                    composer.updateRememberedValue(cachedAction);
                }
                onAction = GroupEnds.finishGroup(instance, cachedAction, notNullFlag != 0);
            }
            SectionHeader.render(composer, null, icon, headerTitle, null, null, onAction, onTitleClick, notNullFlag, 56);
            // The items are rendered inside a keyed group opened by `startGroupIterator`. Each
            // element is cast to ListItemModel, and an empty list draws only the header.
            Iterator iterator = RememberHelpers.startGroupIterator(composer, items, 585812591);
            while (iterator.hasNext()) {
                ListItemView.render(composer, null, (ListItemModel) iterator.next(), notNullFlag, 2);
            }
            // The node and groups are closed here. The trace is ended only when `endAndTracing`
            // reports that tracing is on.
            if (ComposeChangeBits.endAndTracing(instance, notNullFlag != 0)) {
                ComposerTracing.traceEnd(-226039164);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 7 body, called from `renderByKind` with the first-parameter bits already merged into
     * `dirty`. It renders a scrollable column with a header and at most six formatted percentage
     * rows, or an empty state when there are none.
     */
    public static Object renderPercentageList(ComposerHandle composer, PercentageSource source, Object owner, PermissionComposeLambda self, int dirty, int changed) {
        if ((changed & 0x30) == 0) {
            dirty |= CollectionUtils4.intFromBool(ComposeChangeBits.readChangedObjectMasked(composer, source, changed) ? 1 : 0);
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, ComposeChangeBits.isChangedBitsDifferentD(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1052835543);
            }
            // The source counts as changed either when its bits (mask 0x70) equal 32, or when bit
            // 0x40 is set and the composer sees a new value. Only then is the row list recomputed.
            int sourceChanged = (dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changed(source)) ? 0 : 1;
            Object cachedRows = composer.rememberedValue();
            if (sourceChanged != 0 || cachedRows == ComposerEmpty.EMPTY) {
                cachedRows = PercentageCalculator.compute(source);
                composer.updateRememberedValue(cachedRows);
            }
            List rows = (List) cachedRows;
            boolean rowsChanged = composer.changed(rows);
            Object cachedVisible = composer.rememberedValue();
            if (rowsChanged || cachedVisible == ComposerEmpty.EMPTY) {
                NullChecks.checkIndex(rows, 0);
                // The visible rows are the first six of the computed list. They are re-derived
                // only when the list instance changes.
                cachedVisible = StateHelpers.takeFirst(rows, 6);
                composer.updateRememberedValue(cachedVisible);
            }
            List visibleRows = (List) cachedVisible;
            boolean rowsChangedAgain = composer.changed(rows);
            Object cachedHasMore = composer.rememberedValue();
            if (rowsChangedAgain || cachedHasMore == ComposerEmpty.EMPTY) {
                NullChecks.checkIndex(rows, 0);
                // `hasMore` is true only for more than six rows. For example, 8 rows show 6 and
                // offer the header action, while exactly 6 rows offer none.
                cachedHasMore = GroupHelpers.rememberBoolean(composer, rows.size() > 6);
            }
            boolean hasMore = CollectionUtils4.unboxBoolean(cachedHasMore);
            Locale locale = LocaleProvider.current(composer, 0);
            if (locale == null) {
                // A missing locale falls back to `Locale.ROOT`, so the formatter below is always
                // built from a non-null locale.
                locale = Locale.ROOT;
            }
            boolean localeChanged = composer.changed(locale);
            Object cachedFormat = composer.rememberedValue();
            // The formatter is rebuilt only on a locale change. It is a percent formatter fixed to
            // one fraction digit, so a row value of 0.1234 prints as 12.3% in an English locale.
            if (localeChanged || cachedFormat == ComposerEmpty.EMPTY) {
                NumberFormat percentInstance = NumberFormat.getPercentInstance(locale);
                cachedFormat = percentInstance;
                percentInstance.setMinimumFractionDigits(1);
                percentInstance.setMaximumFractionDigits(1);
                composer.updateRememberedValue(cachedFormat);
            }
            NumberFormat format = (NumberFormat) cachedFormat;
            long color = DataVisualizationColorResolver.resolveColor(composer, R.attr.igds_color_data_visualization_primary);
            UiModifier columnModifier = GroupHelpers.scrollable(SizeModifiers.scaleLarge, GroupHelpers.rememberScrollState(composer));
            String headerTitle = self.title;
            Function1 onTitleClick = (Function1) self.secondArg;
            Object firstArg = self.firstArg;
            LayoutPolicy policy = RememberHelpers.rememberMeasurePolicy(composer, 0);
            int keyHash = ComposerHelpers.compositeKeyHash(composer);
            ComposerInstance instance = (ComposerInstance) composer;
            LocalMap localMap = ComposerInstance.currentLocalMap(instance);
            UiModifier materialized = ModifierChain.materialize(composer, columnModifier);
            Function0 factory = NodeFactories.CONSTRUCTOR;
            if (instance.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ComposeErrors.createAndThrow();
            }
            NodeEmitter.emitNode(composer, instance, factory);
            NodeUpdater.applyNode(composer, policy, localMap, materialized, keyHash);
            HeaderIcon icon = IconResolver.resolve(IconKeys.BREAKDOWN_ICON);
            String actionLabel;
            Function0 onAction;
            // With more rows than shown, the header gets a resource label and a remembered
            // ClickCallback bound to `firstArg` and the owner.
            if (hasMore) {
                composer.startReplaceGroup(2067920523);
                actionLabel = RememberHelpers.stringResourceInGroup(composer, instance, 2131969040, false);
                composer.startReplaceGroup(2068117776);
                boolean actionChanged = GroupHelpers.changedWithCondition(composer, firstArg, (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(owner));
                Object cachedAction = composer.rememberedValue();
                if (actionChanged || cachedAction == ComposerEmpty.EMPTY) {
                    cachedAction = new ClickCallback(9, firstArg, owner);
                    composer.updateRememberedValue(cachedAction);
                }
                onAction = GroupEnds.finishGroup(instance, cachedAction, false);
            } else {
                // Without extra rows, two empty replace groups are opened and closed in place of
                // the label and action groups, keeping group nesting balanced.
                composer.startReplaceGroup(2068017987);
                ComposerInstance.endReplaceGroup(instance, false);
                actionLabel = null;
                composer.startReplaceGroup(2068394947);
                ComposerInstance.endReplaceGroup(instance, false);
                onAction = null;
            }
            SectionHeader.render(composer, null, icon, headerTitle, actionLabel, onAction, null, onTitleClick, 0, 72);
            // An empty visible list shows the empty-state view with two string resources instead
            // of any rows.
            if (visibleRows.isEmpty()) {
                composer.startReplaceGroup(2068481003);
                EmptyStateView.render(composer, null, null, null, 2131968976, 2131968978, 0, 28);
            } else {
                Iterator iterator = RememberHelpers.startGroupIterator(composer, visibleRows, 2068676644);
                while (iterator.hasNext()) {
                    PercentageRow row = (PercentageRow) iterator.next();
                    // Each row is drawn with the shared formatter and the data-visualization
                    // colour resolved once above.
                    NullChecks.requireValue(format);
                    NumberLabels.renderFormattedNumber(format, composer, null, row, 0, 8, color);
                }
            }
            if (ComposerHelpers.endGroupsAndCheckTracing(instance, false, true)) {
                ComposerTracing.traceEnd(-2037368556);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 8 body. It keeps the selected audience type in saveable state, derives chart data and
     * list state for that type from `data`, and renders a header, a filter dropdown and the chart.
     */
    public static Object renderAudienceFilter(ComposerHandle composer, AudienceFilterHost host, AudienceSeriesData data, PermissionComposeLambda self, int dirty, int changed) {
        if ((changed & 0x30) == 0) {
            dirty |= CollectionUtils4.intFromBool(ComposeChangeBits.readChangedObjectMasked(composer, data, changed) ? 1 : 0);
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, ComposeChangeBits.isChangedBitsDifferentD(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-845894008);
            }
            // An empty inputs array means the saveable state is never reset by inputs. It survives
            // recomposition and is restored after saving.
            Object[] inputs = new Object[0];
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            MutableState state = RememberHelpers.rememberSaveableState(composer, remembered == empty ? StateHelpers.rememberDefaultFactory(composer, 49) : remembered, inputs);
            AudienceType value = (AudienceType) state.getValue();
            int dataBits = dirty & 0x70;
            boolean dataChanged = dataBits == 32 || (dirty & 0x40) != 0 && composer.changed(data);
            boolean typeChanged = StateHelpers.changedValue(composer, value) | dataChanged;
            Object cachedSeries = composer.rememberedValue();
            if (typeChanged || cachedSeries == empty) {
                // Ordinal 0 selects `allValues`, 1 `followerValues` and 2 `nonFollowerValues`. Any
                // other ordinal throws. The built series is cached until the selected type or
                // `data` changes.
                int ordinal = ((AudienceType) state.getValue()).ordinal();
                List values;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw CollectionUtils4.noWhenBranchMatched();
                        }
                        values = data.nonFollowerValues;
                    } else {
                        values = data.followerValues;
                    }
                } else {
                    values = data.allValues;
                }
                cachedSeries = SeriesBuilder.build(values);
                composer.updateRememberedValue(cachedSeries);
            }
            List series = (List) cachedSeries;
            boolean listChanged = ComposeHelpers.changedEnumWithFlag(composer, (AudienceType) state.getValue(), dataBits == 32 || (dirty & 0x40) != 0 && composer.changed(data));
            Object cachedListState = composer.rememberedValue();
            if (listChanged || cachedListState == empty) {
                // The same ordinal mapping picks the series list behind the remembered list state,
                // so the chart values and the list state always follow the same selection.
                int ordinal = ((AudienceType) state.getValue()).ordinal();
                List seriesList;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw CollectionUtils4.noWhenBranchMatched();
                        }
                        seriesList = data.nonFollowerSeries;
                    } else {
                        seriesList = data.followerSeries;
                    }
                } else {
                    seriesList = data.allSeries;
                }
                cachedListState = RememberHelpers.rememberListState(composer, seriesList);
            }
            EmptyModifier modifier = UiModifier.EMPTY;
            UiModifier columnModifier = GroupHelpers.scrollable(SizeModifiers.scaleLarge, GroupHelpers.rememberScrollState(composer));
            String headerTitle = self.title;
            Object firstArg = self.firstArg;
            Object secondArg = self.secondArg;
            LayoutPolicy policy = RememberHelpers.rememberMeasurePolicy(composer, 0);
            int keyHash = ComposerHelpers.compositeKeyHash(composer);
            ComposerInstance instance = (ComposerInstance) composer;
            LocalMap localMap = ComposerInstance.currentLocalMap(instance);
            UiModifier materialized = ModifierChain.materialize(composer, columnModifier);
            Function0 factory = NodeFactories.CONSTRUCTOR;
            if (instance.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ComposeErrors.createAndThrow();
            }
            NodeEmitter.emitNode(composer, instance, factory);
            NodeUpdater.applyNode(composer, policy, localMap, materialized, keyHash);
            HeaderIcon icon = IconResolver.resolve(IconKeys.AUDIENCE_ICON);
            int hostBits = dirty & 0xe;
            // The title-click callback is rebuilt when `firstArg` changes or the host counts as
            // changed under the same 4 or 8-bit test used for the owner elsewhere.
            boolean hostChanged = CollectionUtils4.changedWithFlag(composer, firstArg, hostBits == 4 || (dirty & 8) != 0 && composer.changedInstance(host));
            Object cachedTitleClick = composer.rememberedValue();
            if (hostChanged || cachedTitleClick == empty) {
                cachedTitleClick = new BoundCallback(19, firstArg, host);
                composer.updateRememberedValue(cachedTitleClick);
            }
            SectionHeader.render(composer, null, icon, headerTitle, null, null, null, (Function1) cachedTitleClick, 0, 120);
            String allLabel = StringResources.get(composer, 2131969041);
            String followersLabel = StringResources.get(composer, 2131969042);
            String nonFollowersLabel = StringResources.get(composer, 2131969043);
            // The three filter options are rebuilt only when one of the three resource labels
            // changes, for example after a configuration change.
            boolean labelsChanged = ComposeChangeBits.changedAllThree(composer, allLabel, followersLabel, nonFollowersLabel);
            Object cachedOptions = composer.rememberedValue();
            if (labelsChanged || cachedOptions == empty) {
                AudienceType all = AudienceType.ALL;
                // Each option is paired with a fixed key string and carries its AudienceType, so
                // selection can be matched by type.
                KeyedPair allOption = CollectionUtils4.pairOf("ALL", new FilterOption(null, all, allLabel, 0, 0, 2014, false, false));
                AudienceType followers = AudienceType.FOLLOWERS;
                KeyedPair followersOption = CollectionUtils4.pairOf("FOLLOWERS", new FilterOption(null, followers, followersLabel, 0, 0, 2014, false, false));
                AudienceType nonFollowers = AudienceType.NON_FOLLOWERS;
                cachedOptions = ItemHelpers.rememberItems(composer, ListBuilders.itemsOf("NON_FOLLOWERS", new FilterOption(null, nonFollowers, nonFollowersLabel, 0, 0, 2014, false, false), allOption, followersOption));
            }
            ImmutableItems options = (ImmutableItems) cachedOptions;
            boolean selectionChanged = LayoutHelpers.changedWithInt(composer, options, ((AudienceType) state.getValue()).ordinal());
            Object cachedSelected = composer.rememberedValue();
            if (selectionChanged || cachedSelected == empty) {
                // Finds the first option whose type equals the current state value, by linear
                // search. If none matches, `selected` is null.
                Iterator iterator = options.iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (((FilterOption) ((KeyedPair) match).second).type != state.getValue());
                KeyedPair pair = (KeyedPair) match;
                if (pair != null) {
                    cachedSelected = (FilterOption) pair.second;
                } else {
                    cachedSelected = null;
                }
                composer.updateRememberedValue(cachedSelected);
            }
            FilterOption selected = (FilterOption) cachedSelected;
            boolean hostChangedAgain = hostBits == 4 || (dirty & 8) != 0 && composer.changedInstance(host);
            // The select callback captures the state, host and options, and is rebuilt when any of
            // them changes.
            boolean selectChanged = RememberHelpers.changedAll(composer, state, composer.changed(options), hostChangedAgain);
            Object cachedSelect = composer.rememberedValue();
            if (selectChanged || cachedSelect == empty) {
                cachedSelect = new FilterSelectCallback(19, state, host, options);
                composer.updateRememberedValue(cachedSelect);
            }
            Function1 onSelect = (Function1) cachedSelect;
            FilterDropdown.render(composer, PaddingModifiers.padVertical(modifier, 12.0F), null, selected, "SeriesInsightsViewsAudienceFilter", onSelect, options, 6, 32);
            // The movable group is keyed by the selected type, so switching filters gives the
            // chart content a separate slot identity per type.
            composer.startMovableGroup(-1715120949, state.getValue());
            AudienceLegend legend = AudienceStateMapper.map((AudienceType) state.getValue());
            ChartConfig config = host.chartConfig;
            boolean seriesEmpty = series.isEmpty();
            // The chart content lambda captures the series, state, host, `secondArg` and list
            // state. Whether the series is empty is passed so the renderer can handle that case.
            AudienceRenderer.render(composer, null, legend, config,
                    ComposableLambdaFactory.composableLambda(composer, new AudienceChartContent(15, series, state, host, secondArg, cachedListState), 1585906578),
                    1572864, 42, false, seriesEmpty, false);
            // The layout node is closed before the outer group, and the trace ends only when
            // `endGroupAndTracing` reports tracing.
            ComposerInstance.endNode(instance);
            if (ComposerTracing.endGroupAndTracing(instance, true)) {
                ComposerTracing.traceEnd(2034580013);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Handles kinds 7 to 9, which are not dispatched directly in invoke.
    public static Object renderByKind(int kind, Object lambda, Object first, Object second, Object third, Object fourth) {
        // Kinds 7 and 8 only unpack arguments, null-check the first two and merge the
        // first-parameter bits before delegating. Kind 9 is rendered inline.
        if (kind != 7) {
            if (kind != 8) {
                if (kind != 9) {
                    return null;
                }
                // Kind 9 renders the permission message editor between a top and a bottom inset,
                // read from the two DpValue arguments.
                PermissionComposeLambda self = (PermissionComposeLambda) lambda;
                float topInset = ((DpValue) first).value;
                float bottomInset = ((DpValue) second).value;
                ComposerHandle composer = (ComposerHandle) third;
                int changed = CollectionUtils4.unboxInt(fourth);
                int dirty;
                // Each inset's float change bits are computed from the composer only when the
                // caller left that parameter's bits zero.
                if ((changed & 6) == 0) {
                    dirty = changed | ComposeHelpers.changedFloat(composer, topInset);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ComposeHelpers.changedFloatSecond(composer, bottomInset);
                }
                if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.maskEqualsLiteral(dirty & 0x93, 146))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1938557489);
                    }
                    ObservableState editorState = (ObservableState) self.secondArg;
                    // The full editor is shown only when the state is neither loading nor in error
                    // and has a message. Every other case goes to the fallback view with the
                    // title.
                    if (!((PermissionEditorState) editorState.getValue()).isLoading && !((PermissionEditorState) editorState.getValue()).isError
                            && ((PermissionEditorState) editorState.getValue()).message != null) {
                        EmptyModifier modifier = GroupHelpers.startGroupModifier(composer, -1518071880);
                        UiModifier columnModifier = StateHelpers.applyScroll(composer, SizeModifiers.scaleSmall, true);
                        HatchPermissionMessageEditorViewModel model = (HatchPermissionMessageEditorViewModel) self.firstArg;
                        LayoutPolicy policy = RememberHelpers.rememberMeasurePolicy(composer, 0);
                        int keyHash = ComposeNodeHelper.currentKeyHash(composer);
                        ComposerInstance instance = (ComposerInstance) composer;
                        LocalMap localMap = ComposerInstance.currentLocalMap(instance);
                        UiModifier materialized = ModifierChain.materialize(composer, columnModifier);
                        Function0 factory = NodeFactories.CONSTRUCTOR;
                        // Without an applier, the column node cannot be emitted, and the method
                        // throws after `invalidApplier`.
                        if (instance.applier == null) {
                            ComposeNodeHelper.invalidApplier();
                            throw ComposeErrors.createAndThrow();
                        }
                        NodeEmitter.emitNode(composer, instance, factory);
                        NodeUpdater.applyNode(composer, policy, localMap, materialized, keyHash);
                        // The top inset becomes a spacer inside the scrollable column, not
                        // padding, so it scrolls with the content.
                        GroupHelpers.addSpacer(composer, modifier, topInset);
                        PermissionMessage message = ((PermissionEditorState) editorState.getValue()).message;
                        // The state is read again here. A null message opens an empty replace
                        // group, so the group structure stays balanced.
                        if (message == null) {
                            composer.startReplaceGroup(-1307605062);
                        } else {
                            composer.startReplaceGroup(-1307605061);
                            MessageContent content = message.content;
                            PermissionEditorViews.renderHeader(composer, PaddingModifiers.padHorizontal(modifier, 20.0F), content, 48, 0);
                            PermissionEditorViews.renderBody(composer, null, (PermissionEditorState) editorState.getValue(), model, 72, 4);
                            ImmutableItems options = ((PermissionEditorState) editorState.getValue()).options;
                            // Options are editable exactly when the state is not read-only.
                            boolean editable = !((PermissionEditorState) editorState.getValue()).isReadOnly;
                            PermissionEditorViews.renderOptions(composer, PaddingModifiers.padHorizontal(modifier, 20.0F), model, options, 3136, 0, editable);
                        }
                        ComposerInstance.endReplaceGroup(instance, false);
                        // The bottom spacer is 20 dp plus the bottom inset. For example, an inset
                        // of 16 gives a 36 dp spacer.
                        LayoutHelpers.spacerAndEnd(composer, instance, modifier, 20.0F + bottomInset, true);
                    } else {
                        PermissionEditorState state = (PermissionEditorState) StateGroups.startGroupValue(composer, editorState, -1518290368);
                        HatchPermissionMessageEditorViewModel model = (HatchPermissionMessageEditorViewModel) self.firstArg;
                        String headerTitle = self.title;
                        // In the fallback, the insets are applied as vertical padding, and the
                        // current state, model and title are handed to the fallback view.
                        PermissionEditorViews.renderFallback(composer, StateGroups.padVertical(SizeModifiers.scaleSmall, topInset, bottomInset), state, model, headerTitle, 72, 0);
                    }
                    if (ComposerHelpers.endIfTrue(composer, false)) {
                        ComposerTracing.traceEnd(-1847396203);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            PermissionComposeLambda self = (PermissionComposeLambda) lambda;
            AudienceFilterHost host = (AudienceFilterHost) first;
            AudienceSeriesData data = (AudienceSeriesData) second;
            ComposerHandle composer = (ComposerHandle) third;
            int changed = CollectionUtils4.unboxInt(fourth);
            ComposeHelpers.checkNotNullPair(host, data);
            // The host's change bits are merged in only when the caller left the first-parameter
            // bits (mask 6) zero. The raw `changed` value is also passed on for the data check.
            return renderAudienceFilter(composer, host, data, self,
                    (changed & 6) == 0 ? changed | ComposerHelpers.boolToBits(ComposeChangeBits.readChangedInstanceMasked(composer, host, changed) ? 1 : 0) : changed,
                    changed);
        }
        PermissionComposeLambda self = (PermissionComposeLambda) lambda;
        PercentageSource source = (PercentageSource) second;
        ComposerHandle composer = (ComposerHandle) third;
        int changed = CollectionUtils4.unboxInt(fourth);
        ComposeHelpers.checkNotNullPair(first, source);
        // The owner `first` has its bits merged the same way before `renderPercentageList` runs.
        return renderPercentageList(composer, source, first, self,
                (changed & 6) == 0 ? changed | ComposerHelpers.boolToBits(ComposeChangeBits.readChangedInstanceMasked(composer, first, changed) ? 1 : 0) : changed,
                changed);
    }

    @Override
    public final Object invoke(Object object, Object p2, Object p3, Object p4) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return renderSessionContent(this, object, p2, p3, p4);
            case 1:
                {
                    // Kind 1 draws either a heart icon button or a save toggle, depending on
                    // whether a save state was supplied.
                    VisibilityState3 visibilityScope = (VisibilityState3) object;
                    ComposeScope saveState = (ComposeScope) p2;
                    ComposerHandle composer = (ComposerHandle) p3;
                    int changed = CollectionUtils4.unboxInt(p4);
                    NullChecks.checkIndex(visibilityScope, 0);
                    int dirty;
                    // The visibility scope's bits (mask 6) and the save state's bits (mask 0x30)
                    // are computed only when the caller left them zero.
                    if ((changed & 6) == 0) {
                        dirty = changed | ComposerHelpers.boolToBits(ComposeChangeBits.readChangedInstanceMasked(composer, visibilityScope, changed) ? 1 : 0);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ChangeTracker.changedBits(composer, saveState);
                    }
                    if (CollectionUtils4.shouldExecute(composer, dirty, ComposeChangeBits.isChangedBitsDifferentD(dirty))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(877554976);
                        }
                        // With no save state, the icon button path is used. `secondArg` is read as
                        // an optional SaveTarget.
                        if (saveState == null) {
                            composer.startReplaceGroup(-1634305939);
                            SaveTarget target = (SaveTarget) secondArg;
                            if (target != null) {
                                // For a present target, an effect keyed on the target is
                                // remembered and launched. It is re-created only when the target
                                // changes.
                                boolean targetChanged = RememberHelpers.startGroupChanged(composer, target, -1634291865);
                                Object effect = composer.rememberedValue();
                                if (targetChanged || effect == ComposerEmpty.EMPTY) {
                                    effect = new BarcelonaSuspendLambda2(target, null, 37);
                                    composer.updateRememberedValue(effect);
                                }
                                GroupHelpers.launchEffect(composer, effect, target);
                                GroupHelpers.endGroup(composer, false);
                            } else {
                                // Without a target, an empty replace group takes the effect
                                // group's place, so both branches keep the same group count.
                                ComposerHelpers.startReplaceGroup(composer, -1634162130, false);
                            }
                            Function0 onClick = (Function0) firstArg;
                            IconPainter icon = PainterResources.painterResource(composer, R.drawable.threads_icons_cotton_heart_outline_24, 0, false);
                            String label = title;
                            UiModifier modifier = SizeModifiers.scaleSmall;
                            // The button's modifier is extended with the target anchor's modifier
                            // only when a target exists. The click handler comes from `firstArg`.
                            IconButton2.render(composer, target != null ? modifier.then(target.anchor.modifier) : modifier, icon, label, null, onClick, null, 3136, 0,
                                    2016, 0L, false, false, false, false);
                        } else {
                            Object animatable = GroupHelpers.rememberGroupValue(composer, -1633725495);
                            Object empty = ComposerEmpty.EMPTY;
                            if (animatable == empty) {
                                // The animatable starts at 0 when the visibility state is PreEnter
                                // and at 1 otherwise, so an item already on screen does not
                                // animate in.
                                animatable = StateHelpers.rememberAnimatable(composer, ItemHelpers.currentStateValue(visibilityScope.getVisibleState()) == VisibilityState.PreEnter ? 0.0F : 1.0F);
                            }
                            boolean animatableChanged = composer.changedInstance(animatable);
                            Object effect = composer.rememberedValue();
                            if (animatableChanged || effect == empty) {
                                effect = new BarcelonaSuspendLambda2(animatable, null, 38);
                                composer.updateRememberedValue(effect);
                            }
                            GroupHelpers.launchEffect(composer, effect, animatable);
                            boolean progressChanged = composer.changedInstance(animatable);
                            Object cachedProgress = composer.rememberedValue();
                            // The progress lambda is bound to the animatable and reused until the
                            // animatable instance changes.
                            Function0 progress = (Function0) (progressChanged || cachedProgress == empty ? ComposerHelpers.rememberLambdaState(composer, animatable, 55) : cachedProgress);
                            Function0 onToggle = (Function0) firstArg;
                            // `dirty >> 3 & 0xe | 0xc00` moves bits 4 to 6 down to bits 1 to 3 and
                            // adds fixed bits 0xc00. For example, a `dirty` of 0x30 becomes 0xc06.
                            SaveToggleButton.render(composer, SizeModifiers.scaleSmall, saveState, progress, onToggle, dirty >> 3 & 0xe | 0xc00);
                        }
                        if (ComposerHelpers.endIfTrue(composer, false)) {
                            ComposerTracing.traceEnd(1062437487);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                return renderEmojiBadge(this, object, p2, p3, p4);
            case 3:
                return renderEmojiSticker(this, object, p2, p3, p4);
            case 4:
                return renderSelectableList(this, object, p2, p3, p4);
            case 5:
                // Kind 5 ignores the first `invoke` argument.
                return renderActionButton(this, p2, p3, p4);
            case 6:
                return renderItemList(this, object, p2, p3, p4);
            default:
                // Kinds 7 to 9, plus any unknown kind, which returns null.
                return renderByKind(kind, this, object, p2, p3, p4);
        }
    }
}
