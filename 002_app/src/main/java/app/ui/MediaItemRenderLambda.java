/*
 * Compose content lambda that renders one media list item in one of three forms, chosen from its
 * MediaItemStateImpl. A preview layout is used when preview is set, a sticker layout when only
 * sticker is set, and a compact layout otherwise. Each branch reads the item data and display
 * flags, and builds remembered callbacks that are recreated only when the values they capture
 * change. It then hands them to the renderer for that form. The whole body is skipped when the
 * composer reports no relevant change.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class MediaItemRenderLambda extends LambdaBase implements Function3 {
    /**
     * Feeds MediaItemOptions in every branch, and is also passed directly to the sticker renderer.
     */
    public final boolean isSelected;
    /**
     * The render path casts this to MediaItemStateImpl, so any other ListItem9 implementation
     * throws ClassCastException there.
     */
    public final ListItem9 item;
    /**
     * Compared with a fixed table string to decide whether the title shows, and captured by each
     * click handler.
     */
    public final String key;
    public final ContentSlot imageSource;
    /**
     * Captured by nearly every callback, and used as the key for the saved-post lookup in the
     * sticker branch.
     */
    public final String label;
    public final ActionHandler15 state;
    public final ActionDispatcher4 listener;
    public final String subtitle;
    public final String trailingText;
    public final String description;

    public MediaItemRenderLambda(ContentSlot contentSlot, ActionDispatcher4 click, ListItem9 item, ActionHandler15 state, String str, String str2, String str3, String str4, String str5, boolean z) {
        super(3);
        this.isSelected = z;
        this.item = item;
        this.key = str;
        this.imageSource = contentSlot;
        this.label = str2;
        this.state = state;
        this.listener = click;
        this.subtitle = str3;
        this.trailingText = str4;
        this.description = str5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z;
        Composer composer = (Composer) obj2;
        // The change bits come from the third argument. shouldRecompose combines them with a mask
        // built from them to decide whether the body runs or the group is skipped.
        int changedBitsOf = CollectionUtils4.changedBitsOf(obj3);
        if (CollectionUtils4.shouldRecompose(composer, changedBitsOf, CollectionUtils4.bitsMask(changedBitsOf & 17, 16))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(-66287068);
            }
            boolean z2 = this.isSelected;
            ListItem9 listItem9 = this.item;
            MediaItemStateImpl mediaItemStateImpl = (MediaItemStateImpl) listItem9;
            // The options combine the selection with the item config's flag. All three branches
            // share them.
            MediaItemOptions mediaItemOptions = MediaItemOptions.create(z2, mediaItemStateImpl.config.flag);
            // The title shows only when the state allows it and key is not equal to the table
            // string. z ends up among the trailing flags of the preview and compact renderers.
            if (!mediaItemStateImpl.showTitle || StringTable2.getString(178).equals(this.key)) {
                z = false;
            } else {
                z = true;
            }
            MediaItemPreview mediaItemPreview = mediaItemStateImpl.preview;
            if (mediaItemPreview != null) {
                // Each form opens a replace group with its own key, so switching forms replaces
                // the remembered slots instead of reusing another form's lambdas.
                composer.startReplaceGroup(1103863093);
                MediaItemData2 mediaItemData2 = mediaItemStateImpl.data;
                String str = mediaItemData2.title;
                ImageUrl imageUrl = mediaItemData2.imageUrl;
                ImageUrl imageUrl2 = mediaItemData2.thumbnailUrl;
                String str2 = mediaItemData2.subtitle;
                String str3 = mediaItemData2.description;
                boolean z3 = mediaItemStateImpl.showBadge;
                String str4 = mediaItemData2.label;
                Boolean bool = mediaItemData2.badge;
                String str5 = mediaItemData2.trailingText;
                MediaItemMapping mediaItemMapping = mediaItemStateImpl.mapping;
                boolean z4 = mediaItemStateImpl.showDivider;
                Float f = mediaItemStateImpl.ratio;
                ContentSlot contentSlot = this.imageSource;
                String str6 = this.label;
                // The click handler depends on item, state, key and label. Each check takes the
                // previous result, so one change anywhere in the set triggers a rebuild.
                boolean changed = composer.changed(listItem9);
                ActionHandler15 actionHandler15 = this.state;
                boolean changedWithFlag = CollectionUtils4.changedWithFlag(composer, actionHandler15, changed);
                String str7 = this.key;
                boolean changedFlagged = HashUtils3.changedFlagged(composer, str7, str6, changedWithFlag);
                Object rememberedValue = composer.rememberedValue();
                // EmptyMarker19.EMPTY marks a slot that holds nothing yet, so the first
                // composition always creates the lambda.
                if (changedFlagged || rememberedValue == EmptyMarker19.EMPTY) {
                    rememberedValue = new ClickHandlerLambda(actionHandler15, listItem9, str7, str6, 2);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                ActionDispatcher4 actionDispatcher4 = this.listener;
                // The second callback depends on listener, label, state and subtitle.
                boolean anyChangedObjects = ComposerHelpers.anyChangedObjects(composer, actionDispatcher4, str6, actionHandler15);
                String str8 = this.subtitle;
                boolean changedWithFlag2 = CollectionUtils4.changedWithFlag(composer, str8, anyChangedObjects);
                Object rememberedValue2 = composer.rememberedValue();
                if (changedWithFlag2 || rememberedValue2 == EmptyMarker19.EMPTY) {
                    rememberedValue2 = new DeferredAction13(actionDispatcher4, actionHandler15, str6, str8, 5);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function0 function02 = (Function0) rememberedValue2;
                // The third callback depends only on item and state.
                boolean changedObjects = CollectionUtils4.changedObjects(composer, listItem9, actionHandler15);
                Object rememberedValue3 = composer.rememberedValue();
                if (changedObjects || rememberedValue3 == EmptyMarker19.EMPTY) {
                    rememberedValue3 = new LoginSsoCallback(6, actionHandler15, listItem9);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function0 function03 = (Function0) rememberedValue3;
                boolean changedObjects2 = CollectionUtils4.changedObjects(composer, actionHandler15, str6);
                String str9 = this.trailingText;
                boolean changedWithFlag3 = CollectionUtils4.changedWithFlag(composer, str9, changedObjects2);
                String str10 = this.description;
                // The fourth callback also captures description, label and trailingText, and is
                // passed to the renderer as a suspend function.
                boolean changedFlagged2 = HashUtils3.changedFlagged(composer, str10, listItem9, changedWithFlag3);
                Object rememberedValue4 = composer.rememberedValue();
                if (changedFlagged2 || rememberedValue4 == EmptyMarker19.EMPTY) {
                    rememberedValue4 = new DraftActionLambda(actionHandler15, listItem9, str10, str6, str9, 0);
                    composer.updateRememberedValue(rememberedValue4);
                }
                // Remembered values are read by position, so the four rememberedValue reads above
                // must keep the same order on every composition. Reordering them would hand each
                // lambda another's slot.
                MediaItemRenderer3.render(null, composer, null, contentSlot, mediaItemPreview, mediaItemMapping, mediaItemOptions, imageUrl, imageUrl2, bool, f, str, str2, str3, str4, str5, str6, function0, function02, null, function03, (SuspendFunction2) rememberedValue4, 0, 0, 196608, 9568768, z3, z4, false, z, true);
            } else {
                MediaItemSticker mediaItemSticker = mediaItemStateImpl.sticker;
                if (mediaItemSticker != null) {
                    composer.startReplaceGroup(1107824583);
                    // Non-compact items read the saved state keyed by label inside a group of
                    // their own. Compact items skip the lookup, and the saved flag stays false.
                    boolean isCompact = listItem9.isCompact();
                    boolean z5 = !isCompact;
                    boolean z6 = false;
                    if (!isCompact) {
                        composer.startReplaceGroup(-1903922961);
                        z6 = FeedPostRowKt.isPostSaved(composer, this.label);
                    } else {
                        composer.startReplaceGroup(1107931590);
                    }
                    ImageUrlFactory.setEnabled(composer, false);
                    ContentSlot contentSlot2 = this.imageSource;
                    // The sticker source wraps the shared item data and the sticker, with its flag
                    // set to false.
                    MediaItemSource2 source = new MediaItemSource2(mediaItemStateImpl.data, mediaItemSticker, false);
                    boolean changed2 = composer.changed(listItem9);
                    ActionHandler15 actionHandler152 = this.state;
                    // The same four dependencies as the preview click handler, with a different
                    // trailing int passed to ClickHandlerLambda.
                    boolean changedWithFlag4 = CollectionUtils4.changedWithFlag(composer, actionHandler152, changed2);
                    String str10 = this.key;
                    boolean changedWithFlag5 = CollectionUtils4.changedWithFlag(composer, str10, changedWithFlag4);
                    String str11 = this.label;
                    boolean changedWithFlag6 = CollectionUtils4.changedWithFlag(composer, str11, changedWithFlag5);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changedWithFlag6 || rememberedValue5 == EmptyMarker19.EMPTY) {
                        rememberedValue5 = new ClickHandlerLambda(actionHandler152, listItem9, str10, str11, 3);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    Function0 function04 = (Function0) rememberedValue5;
                    LayoutStyle style = LayoutStyle.STYLE_DEFAULT;
                    ActionDispatcher4 actionDispatcher42 = this.listener;
                    // The secondary action depends only on listener and label.
                    boolean changedObjects3 = CollectionUtils4.changedObjects(composer, actionDispatcher42, str11);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changedObjects3 || rememberedValue6 == EmptyMarker19.EMPTY) {
                        rememberedValue6 = new StateAction(str11, actionDispatcher42, 17);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    // The trailing booleans are selection, non-compact, saved and a fixed false.
                    // Unlike the other forms, the title flag z is not passed.
                    DefaultLabels.render(composer, null, null, null, contentSlot2, style, source, null, function04, (Function0) rememberedValue6, 0, 0, 1044960, z2, z5, z6, false);
                } else {
                    // Used when neither preview nor sticker is set. Unlike the preview form, it
                    // passes the caption and builds three remembered callbacks instead of four.
                    composer.startReplaceGroup(1108974931);
                    MediaItemData2 mediaItemData22 = mediaItemStateImpl.data;
                    String str12 = mediaItemData22.title;
                    ImageUrl imageUrl3 = mediaItemData22.imageUrl;
                    ImageUrl imageUrl4 = mediaItemData22.thumbnailUrl;
                    String str13 = mediaItemData22.subtitle;
                    String str14 = mediaItemData22.description;
                    boolean z7 = mediaItemStateImpl.showBadge;
                    String str15 = mediaItemData22.label;
                    Boolean bool2 = mediaItemData22.badge;
                    String str16 = mediaItemData22.trailingText;
                    MediaItemMapping mediaItemMapping2 = mediaItemStateImpl.mapping;
                    String str17 = mediaItemData22.caption;
                    boolean z8 = mediaItemStateImpl.showDivider;
                    Float f2 = mediaItemStateImpl.ratio;
                    ContentSlot contentSlot3 = this.imageSource;
                    String str18 = this.label;
                    boolean changed3 = composer.changed(listItem9);
                    ActionHandler15 actionHandler153 = this.state;
                    boolean changedWithFlag7 = CollectionUtils4.changedWithFlag(composer, actionHandler153, changed3);
                    String str20 = this.key;
                    boolean changedFlagged3 = HashUtils3.changedFlagged(composer, str20, str18, changedWithFlag7);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (changedFlagged3 || rememberedValue7 == EmptyMarker19.EMPTY) {
                        // Same dependency set as the preview click handler, with its own trailing
                        // int.
                        rememberedValue7 = new ClickHandlerLambda(actionHandler153, listItem9, str20, str18, 4);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    Function0 function05 = (Function0) rememberedValue7;
                    ActionDispatcher4 actionDispatcher43 = this.listener;
                    boolean anyChangedObjects2 = ComposerHelpers.anyChangedObjects(composer, actionDispatcher43, str18, actionHandler153);
                    String str19 = this.subtitle;
                    boolean changedWithFlag8 = CollectionUtils4.changedWithFlag(composer, str19, anyChangedObjects2);
                    Object rememberedValue8 = composer.rememberedValue();
                    if (changedWithFlag8 || rememberedValue8 == EmptyMarker19.EMPTY) {
                        // Same dependencies as the preview branch's second callback, with its own
                        // trailing int.
                        rememberedValue8 = new DeferredAction13(actionDispatcher43, actionHandler153, str18, str19, 6);
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    Function0 function06 = (Function0) rememberedValue8;
                    boolean changedObjects4 = CollectionUtils4.changedObjects(composer, listItem9, actionHandler153);
                    Object rememberedValue9 = composer.rememberedValue();
                    if (changedObjects4 || rememberedValue9 == EmptyMarker19.EMPTY) {
                        rememberedValue9 = new LoginSsoCallback(7, actionHandler153, listItem9);
                        composer.updateRememberedValue(rememberedValue9);
                    }
                    // The compact renderer gets the caption and no suspend callback, and uses its
                    // own integer arguments.
                    MediaItemRenderer3.renderCompact(null, composer, null, contentSlot3, mediaItemMapping2, mediaItemOptions, imageUrl3, imageUrl4, bool2, f2, str12, str13, str14, str15, str16, str18, str17, function05, function06, null, (Function0) rememberedValue9, null, 0, 0, 196608, 21561600, z7, z8, false, z, true);
                }
            }
            if (ComposeGroupHelpers.endGroupTracing(composer, false)) {
                ComposerTracing.end(-1723670970);
            }
        } else {
            // When nothing relevant changed, skipping keeps the previously emitted content.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
