/*
 * A five-argument composable lambda (scope, index, item, composer, changed) whose switchId selects
 * between two item renderers. When switchId is non-zero, it draws a PostItemModel row or a
 * placeholder. When it is zero, it draws a cell for a FollowButtonState2. Both paths fold the
 * caller's change flags into dirty bits and skip the group when shouldRun declines. Otherwise they
 * rebuild remembered callbacks only when their captured inputs change, then render. The captured
 * fields play different roles in each path.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StoryComposeLambda extends LambdaBase implements ColorPalette3 {
    /**
     * Zero selects the follow-cell path; any other value selects the post-row path.
     */
    public final int switchId;
    public final Object callback;
    public final Object key;
    public final Object numberFormatter;
    public final Object items;
    public final Object scrollState;
    public final Object listener;
    public final Object animationTarget;
    public final Object indexMap;
    /**
     * In the post path this chooses the placeholder over the full row. In the follow path it is
     * forwarded to LiveChatAttachmentContent.
     */
    public final boolean showBadge;

    public StoryComposeLambda(Object listener, Object items, Object indexMap, Object scrollState,
            Object numberFormatter, Object key, Object callback, Object animationTarget, int switchId, boolean showBadge) {
        // The argument 5 matches the five parameters that invoke takes.
        super(5);
        this.switchId = switchId;
        this.callback = callback;
        this.key = key;
        this.numberFormatter = numberFormatter;
        this.items = items;
        this.scrollState = scrollState;
        this.listener = listener;
        this.animationTarget = animationTarget;
        this.indexMap = indexMap;
        this.showBadge = showBadge;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object itemArg, Object composerArg, Object changedArg) {
        UiComposer composer;
        if (switchId != 0) {
            int index = CollectionUtils4.toInt(indexArg);
            PostItemModel postItemModel = (PostItemModel) itemArg;
            composer = (UiComposer) composerArg;
            int changed = CollectionUtils4.toInt(changedArg);
            int paramFlags = ChangeTracker2.paramFlags(scope, postItemModel, 0);
            int dirty;
            // When the index bits (0x30) of changed are zero, the composer is asked whether the
            // index changed. Bits 0x180 do the same for the item.
            if ((changed & 0x30) == 0) {
                dirty = ComposeHelpers.changedIntBits(composer, index) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 0x180) == 0) {
                dirty |= ComposeChangeBits.changedBitForObjectH(composer, postItemModel);
            }
            boolean defaultChanged = true;
            // Passes whether dirty & 0x491 differs from 1168 (0x490) to shouldRun. A false result
            // skips the whole group, so the earlier output stays.
            if (!CollectionUtils4.shouldRun(composer, dirty, CollectionUtils4.intsDiffer(dirty & 0x491, 1168))) {
                composer.skipGroup();
            } else {
                if (ComposerTracing.isEnabled()) {
                    ComposerTracing.begin(187799436);
                }
                // Badge mode shows an ItemPlaceholder sized from the indexMap entry for the item's
                // id, converted by numberFormatter. Without an entry it uses baseOffset plus 0.5
                // when the index is below the size of items (index 3 of 5 gives baseOffset + 0.5),
                // and plus 0 otherwise.
                if (showBadge) {
                    composer.beginReplaceGroup(-941895290);
                    Map map = (Map) indexMap;
                    Number number = ModifierChain2.mapGetNumber(postItemModel.itemId, map);
                    ItemPlaceholder.show(composer, null,
                            number != null ? ((SizeConverter) numberFormatter).toSize(number.intValue())
                            : PostItemRow.baseOffset + (index < ChangeTracker2.sizeOf((List) items) ? 0.5F : 0.0F), 0, paramFlags);
                } else {
                    // Each mode uses its own replace group key, so their remembered slots stay
                    // separate.
                    composer.beginReplaceGroup(-941468296);
                    boolean notLast = ComposeLambdaFactory.isBefore(index, ChangeTracker2.sizeOf((List) items));
                    ModifierRoot root = Modifier3.Companion;
                    Object indexes = indexMap;
                    boolean indexesChanged = composer.hasChanged(indexes);
                    int itemBits = dirty & 0x380;
                    // Each remembered object is rebuilt when its captured inputs changed or when
                    // dirty & 0x380 equals 256. EMPTY marks a slot that has never been written.
                    boolean rememberStatus = indexesChanged | CollectionUtils4.intsEqual(itemBits, 256);
                    Object status = composer.readRemembered();
                    // The slots are read and written in a fixed order (status, action, picker),
                    // and that order must stay the same on every composition.
                    if (rememberStatus || status == EmptyMarker19.EMPTY) {
                        status = new StatusCallback(27, postItemModel, indexes);
                        composer.writeRemembered(status);
                    }
                    Modifier3 modifier = ImageUrlFactory.fromRoot(root, status);
                    Object onCallback = callback;
                    boolean callbackChanged = composer.hasChanged(onCallback) | CollectionUtils4.intsEqual(itemBits, 256);
                    Object scroll = scrollState;
                    boolean scrollChanged = CollectionUtils4.changedOr(composer, scroll, callbackChanged);
                    Object onListener = listener;
                    boolean rememberAction = CollectionUtils4.changedInstanceOr(composer, onListener, scrollChanged);
                    Object action = composer.readRemembered();
                    if (rememberAction || action == EmptyMarker19.EMPTY) {
                        action = new ActionLambda9(6, onListener, postItemModel, scroll, onCallback);
                        composer.writeRemembered(action);
                    }
                    Modifier3 modifier1 = ImageUrlFactory.chain(modifier, action);
                    Object target = animationTarget;
                    Object keyValue = key;
                    boolean rememberPicker = RememberChecks.changedWith(composer, target,
                            CollectionUtils4.eitherChanged(composer, keyValue, scroll), itemBits != 256 ? false : defaultChanged);
                    Object picker = composer.readRemembered();
                    if (rememberPicker || picker == EmptyMarker19.EMPTY) {
                        picker = new MediaPickerLambda(paramFlags, target, postItemModel, scroll, keyValue);
                        composer.writeRemembered(picker);
                    }
                    // dirty >> 6 & 0xe moves the item's change bits down for PostItemRow: 0x380 >>
                    // 6 is 0xE.
                    PostItemRow.render(composer, modifier1, postItemModel, (Function0) picker, dirty >> 6 & 0xe, 0, notLast);
                }
                if (ChangeTracker2.isTracing(composer, false)) {
                    ComposerTracing.end(1128870696);
                }
            }
        } else {
            int index = CollectionUtils4.toInt(indexArg);
            FollowButtonState2 followButtonState2 = (FollowButtonState2) itemArg;
            composer = (UiComposer) composerArg;
            int changed = CollectionUtils4.toInt(changedArg);
            boolean flag = ChangeTracker2.readBoolean(scope, followButtonState2);
            int dirty;
            if ((changed & 0x30) == 0) {
                dirty = ComposeHelpers.changedIntBits(composer, index) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 0x180) == 0) {
                // Item changes reported by changedObject are turned into a single dirty flag.
                dirty |= DirtyBits.fromFlag(ComposeChangeBits.changedObject(composer, followButtonState2, changed) ? 1 : 0);
            }
            if (!CollectionUtils4.shouldRun(composer, dirty, CollectionUtils4.intsDiffer(dirty & 0x491, 1168))) {
                composer.skipGroup();
            } else {
                if (ComposerTracing.isEnabled()) {
                    ComposerTracing.begin(1395845313);
                }
                CardModel item = followButtonState2.item;
                String title = item.title;
                Function1 onTitle = (Function1) callback;
                Function0 onClick;
                // onClick exists only when callback is non-null. It is remembered inside its own
                // group and rebuilt when the title or the callback changes.
                if (onTitle != null) {
                    boolean titleChanged = ComposeUtils3.beginGroupChanged(composer, onTitle, title, 1280448877);
                    Object remembered = composer.readRemembered();
                    onClick = (Function0) (titleChanged || remembered == EmptyMarker19.EMPTY
                            ? ChangeTracker2.rememberAction(composer, title, onTitle, 41) : remembered);
                    ImageUrlFactory.endGroup(composer, flag);
                } else {
                    ChangeTracker2.emptyGroup(composer, 1280511621, flag);
                    onClick = null;
                }
                ImageUrl imageUrl = item.imageUrl;
                Modifier3 modifier = ComposeUtils3.endGroupWith(composer, Modifier3.Companion);
                Object keyValue = key;
                boolean keyChanged = composer.hasChanged(keyValue);
                Object formatter = numberFormatter;
                // The click modifier is rebuilt when the key, numberFormatter or items change,
                // when the item bits show a change, or when flagBit reports one. IndexedAction
                // captures the current index.
                boolean rememberClick = CollectionUtils4.changedOr(composer, formatter, keyChanged)
                        | ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.hasChanged(followButtonState2))
                        | ComposeHelpers.flagBit(dirty);
                Object itemList = items;
                boolean rememberAll = CollectionUtils4.changedInstanceOr(composer, itemList, rememberClick);
                Object click = composer.readRemembered();
                if (rememberAll || click == EmptyMarker19.EMPTY) {
                    click = new IndexedAction(index, 13, keyValue, itemList, formatter, followButtonState2);
                    composer.writeRemembered(click);
                }
                Modifier3 modifier1 = ImageUrlFactory.extend(modifier, click);
                String subtitle = item.subtitle;
                // This equals item.enabled, passed as the int 1 or 0 compared with 1.
                boolean enabled = CollectionUtils4.intsEqual(item.enabled ? 1 : 0, 1);
                ButtonStyle5 style = ButtonStyle5.mediumStyle;
                Object scroll = scrollState;
                Object onListener = listener;
                Object target = animationTarget;
                Object indexes = indexMap;
                boolean badge = showBadge;
                // Renders the cell with mediumStyle, the item's image, title and subtitle,
                // onClick, and a content lambda built from the remaining captured fields.
                PeopleCellRenderer.renderWithFlag(composer, modifier1, style, imageUrl, title, subtitle, onClick,
                        ComposableLambdaFactory.create(composer,
                                new LiveChatAttachmentContent(onListener, indexes, scroll, followButtonState2, target, title, 1, badge),
                                -670678523),
                        6, 1061158360, enabled, flag);
                if (ComposerTracing.isEnabled()) {
                    ComposerTracing.end(1392916833);
                }
            }
        }
        // Both paths return Unit whether they rendered or skipped.
        return Unit.INSTANCE;
    }
}
