/*
 * Renders one list item by choosing a composable from the runtime type of item.content: an image,
 * a text input, a progress indicator or a GIF. When the composer reports nothing to recompute, the
 * whole group is skipped; otherwise exactly one of four branches opens its own group, which the
 * shared end call after the chain closes. Click and value-change handlers are cached in the
 * composer's remembered slots and rebuilt only when a captured input they use has changed, so the
 * same handler object survives recompositions that leave those inputs alone.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.mediasize.GifUrlImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MediaItemRenderer extends LambdaBase implements TwoArgFunction {
    public final ResultHolder5 item;
    public final ComposeScope dataSource;
    public final List entries;
    public final int index;
    public final TwoArgFunction onDismiss;
    public final UserSession userSession;
    public final boolean showBorder;
    public final ActionCallback4 callbacks;
    public final Function1 onItemSelected;
    public final boolean showLabel;
    public final TwoArgFunction trailingContent;
    public final String caption;

    public MediaItemRenderer(ComposeScope dataSource, ActionCallback4 callbacks, ResultHolder5 item, UserSession userSession, String caption, List entries, Function1 onItemSelected, TwoArgFunction onDismiss, TwoArgFunction trailingContent, int index, boolean showBorder, boolean showLabel) {
        super(2);
        this.item = item;
        this.dataSource = dataSource;
        this.entries = entries;
        this.index = index;
        this.onDismiss = onDismiss;
        this.userSession = userSession;
        this.showBorder = showBorder;
        this.callbacks = callbacks;
        this.onItemSelected = onItemSelected;
        this.showLabel = showLabel;
        this.trailingContent = trailingContent;
        this.caption = caption;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        ComposeContext composer = (ComposeContext) composerObj;
        // Converts the raw flags argument to the int change mask used by the skip check below.
        int flags = ComposerUtils.toChangedFlags(flagsObj);
        // Does the work only when the composer allows it given the flags and their pending-change
        // test; otherwise the else branch jumps past this group's contents.
        if (ComposerUtils.shouldExecute(composer, flags, ChangeTracker.hasPendingChanges(flags))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1448731535);
            }
            ResultHolder5 item = this.item;
            Object itemContent = item.content;
            // Content types are tested in a fixed order, and only ImageItem, MediaItemModel,
            // MediaItemInfo and VideoAttachment2 are handled; anything else throws.
            if (itemContent instanceof ImageItem) {
                composer.startGroup(-693335305);
                ImageUrl imageUrl = ((ImageItem) itemContent).imageUrl;
                Modifier2 modifier = this.dataSource.matchParent(Modifier2.Companion);
                ThemeDefaults themeDefaults = ThemeDefaults.DEFAULT;
                List list = this.entries;
                // Each check ORs its result into the next, so shouldRecreate ends true if any of
                // list, index, onDismiss, userSession, showBorder, callbacks, onItemSelected or
                // item changed; each of these is captured by the TileActionTask below.
                boolean listChanged = composer.changed(list);
                int index = this.index;
                boolean indexChanged = ComposerChecks.changedIntOr(composer, index, listChanged);
                TwoArgFunction onDismiss = this.onDismiss;
                boolean dismissChanged = ComposerUtils.changedLambda(composer, onDismiss, indexChanged);
                UserSession userSession = this.userSession;
                boolean sessionChanged = ComposerUtils.changedOr(composer, userSession, dismissChanged);
                boolean showBorder = this.showBorder;
                boolean borderChanged = ComposerChecks.changedBooleanOr(composer, showBorder, sessionChanged);
                ActionCallback4 callbacks = this.callbacks;
                boolean callbacksChanged = ComposerUtils.changedOr(composer, callbacks, borderChanged);
                Function1 onItemSelected = this.onItemSelected;
                boolean shouldRecreate = BooleanHelper.changedPairOr(composer, onItemSelected, item, callbacksChanged);
                // Reuse the cached click handler unless one of its inputs changed
                Object onClick = composer.rememberedValue();
                // EmptyMarker19.EMPTY means the slot holds nothing yet, as on the first pass, so a
                // handler is built even when no input changed.
                if (shouldRecreate || onClick == EmptyMarker19.EMPTY) {
                    onClick = new TileActionTask(callbacks, item, userSession, list, onItemSelected, onDismiss, index, 0, showBorder);
                    composer.updateRememberedValue(onClick);
                }
                // The image fills its parent through dataSource.matchParent, and the cached
                // handler is attached as its click action.
                ImageRenderer3.render(composer, ClickableModifier2.clickable(themeDefaults, modifier, (Function0) onClick), AlignmentChoice.DEFAULT, imageUrl);
            } else if (itemContent instanceof MediaItemModel) {
                composer.startGroup(-16788524);
                MediaItemModel itemModel = (MediaItemModel) itemContent;
                String text = itemModel.text;
                boolean enabled = itemModel.enabled;
                int position = item.position;
                ModifierCompanion modifierCompanion = Modifier2.Companion;
                ThemeDefaults themeDefaults = ThemeDefaults.DEFAULT;
                List list = this.entries;
                boolean listChanged = composer.changed(list);
                int index = this.index;
                boolean indexChanged = ComposerChecks.changedIntOr(composer, index, listChanged);
                TwoArgFunction onDismiss = this.onDismiss;
                boolean dismissChanged = ComposerUtils.changedLambda(composer, onDismiss, indexChanged);
                UserSession userSession = this.userSession;
                boolean sessionChanged = ComposerUtils.changedOr(composer, userSession, dismissChanged);
                Function1 onItemSelected = this.onItemSelected;
                // This chain omits showBorder and callbacks because MultiActionInvoker does not
                // capture them; a change to either alone keeps the old handler.
                boolean shouldRecreate = BooleanHelper.changedPairOr(composer, onItemSelected, item, sessionChanged);
                Object onClick = composer.rememberedValue();
                if (shouldRecreate || onClick == EmptyMarker19.EMPTY) {
                    onClick = new MultiActionInvoker(list, onItemSelected, item, userSession, onDismiss, index, 3);
                    composer.updateRememberedValue(onClick);
                }
                // Unlike the image and GIF branches, the clickable starts from the bare
                // Modifier2.Companion, not from matchParent.
                Modifier2 modifier = ClickableModifier2.clickable(themeDefaults, modifierCompanion, (Function0) onClick);
                boolean showLabel = this.showLabel;
                TwoArgFunction trailingContent = this.trailingContent;
                boolean trailingChanged = ComposerUtils.changedEither(composer, trailingContent, item);
                // A second remembered slot holds the value-change callback; the two remember
                // blocks in this branch always run in the same order, so each cached value stays
                // paired with its own change check.
                Object onValueChange = composer.rememberedValue();
                if (trailingChanged || onValueChange == EmptyMarker19.EMPTY) {
                    onValueChange = new ActionFactory(12, trailingContent, item);
                    composer.updateRememberedValue(onValueChange);
                }
                Function1 valueCallback = (Function1) onValueChange;
                // showLabel is supplied for two separate parameters, and caption comes from this
                // renderer rather than from the item model.
                ComposeTextInput.renderTextInput(composer, modifier, null, text, this.caption, valueCallback, position, 0, 32, enabled, showLabel, showLabel);
            } else if (itemContent instanceof MediaItemInfo) {
                composer.startGroup(-693228538);
                ComposeScope dataSource = this.dataSource;
                ModifierCompanion modifierCompanion = Modifier2.Companion;
                // No handler is remembered here; the indicator is centered within the scope and
                // colored from ColorState.current.
                Modifier2 aligned = dataSource.align(Alignment4.CENTER, modifierCompanion);
                ProgressIndicator.render(composer, aligned, ColorState.current(composer));
            } else if (!(itemContent instanceof VideoAttachment2)) {
                // skipGroup runs before the throw, so this path never reaches the shared end call
                // below.
                ComposerHelpers.skipGroup(composer, -693335001);
                throw ComposerUtils.noMatchingBranch();
            } else {
                composer.startGroup(-693221553);
                VideoAttachment2 attachment = (VideoAttachment2) itemContent;
                String description = attachment.description;
                GifUrlImpl gifUrl = attachment.gifUrl;
                // The GIF's aspect ratio is derived from its URL by GifSizeResolver before
                // rendering, and the same URL and description then go to GifRenderer.
                float aspectRatio = GifSizeResolver.aspectRatio(gifUrl);
                Modifier2 modifier = this.dataSource.matchParent(Modifier2.Companion);
                ThemeDefaults themeDefaults = ThemeDefaults.DEFAULT;
                Function1 onItemSelected = this.onItemSelected;
                boolean selectChanged = ComposerUtils.changedEither(composer, onItemSelected, item);
                Object onClick = composer.rememberedValue();
                // Only onItemSelected and item are checked, and building the handler is delegated
                // to ComposerHelpers.rememberSelectAction, which receives the composer; this block
                // itself makes no updateRememberedValue call.
                if (selectChanged || onClick == EmptyMarker19.EMPTY) {
                    onClick = ComposerHelpers.rememberSelectAction(composer, item, onItemSelected, 8);
                }
                Modifier2 clickable = ClickableModifier2.clickable(themeDefaults, modifier, (Function0) onClick);
                GifRenderer.render(composer, clickable, gifUrl, description, aspectRatio);
            }
            // Closes the group opened by whichever branch ran, then ends the trace if the helper
            // returns true.
            if (ComposerHelpers.endGroupAndCheckTracing(composer)) {
                ComposerTracing.traceEnd(-530462513);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
