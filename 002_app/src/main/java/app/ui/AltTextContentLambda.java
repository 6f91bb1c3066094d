/*
 * Renders one of eleven composable fragments, picked by caseIndex, from two opaque captured
 * objects whose types depend on the branch. Every branch first turns changedObj into flags with
 * CollectionUtils4.changedBits. When shouldCompose reports nothing to redo, the branch only calls
 * composer.Erx(). Otherwise it opens a trace section if tracing is active, renders, and may close
 * the section. Callbacks are cached between calls: the value from composer.EUR() is reused unless
 * it is EmptyMarker19.EMPTY or a watched input changed, in which case a new one is built and
 * usually handed to composer.EzV.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.creation.model.AltTextEditorArgs;
import com.dalnera.barcelona.creation.model.AltTextMediaPreview;
import com.dalnera.barcelona.creation.model.AltTextMediaPreview$Gif;
import com.dalnera.barcelona.creation.model.AltTextMediaPreview$Image;
import com.dalnera.barcelona.creation.model.AltTextMediaPreview$Video;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.mediasize.GifUrlImpl;
import com.meta.hatch.model.HatchAttachmentFile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import X._0VN;
import X._1jZ;
import X._6lZ;

public final class AltTextContentLambda extends LambdaBase implements SuspendFunction2 {
    /**
     * Picks the switch branch: 0 through 9 select their own cases, and any other value falls to
     * the default branch.
     */
    public final int caseIndex;
    /**
     * Its runtime type depends on caseIndex, for example an ItemModel in case 0, a List in case 6
     * and an AltTextEditorArgs in case 4.
     */
    public final Object firstArg;
    /**
     * Its meaning also depends on caseIndex, for example a Function1 callback in cases 1 and 2 or
     * a _1jZ scope in case 3.
     */
    public final Object secondArg;

    /**
     * The parameters come in the order caseIndex, secondArg, firstArg, which is not the field
     * order, so callers must pass the second value before the first. super(2) sets the lambda's
     * arity to the two arguments that invoke takes.
     */
    public AltTextContentLambda(int caseIndex, Object secondArg, Object firstArg) {
        super(2);
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int branch = this.caseIndex;
        _0VN composer = (_0VN) composerObj;
        int key;
        switch (branch) {
            case 0: {
                // The decoded bits are combined with flags & 3 compared against 2 to decide
                // whether this pass can be skipped.
                int flags = CollectionUtils4.changedBits(changedObj);
                if (CollectionUtils4.shouldCompose(composer, flags, CollectionUtils4.compareBits(flags & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-612780824);
                    }
                    ItemModel item = (ItemModel) CollectionUtils4.asNonNull(this.firstArg);
                    // A null item still opens a group (962953863) with nothing in it, so the group
                    // structure differs from the non-null path only by its key.
                    if (item == null) {
                        composer.EtM(962953863);
                    } else {
                        composer.EtM(962953864);
                        Object target = this.secondArg;
                        ModifierCompanion companion = Modifier3.Companion;
                        Modifier3 modifier = SheetModifiers.alignModifier(AlignmentConstants.centerAlign, companion, false);
                        // The click lambda is rebuilt when ALk reports that target changed or when
                        // the slot is still empty; otherwise the cached one is reused for
                        // clickable.
                        boolean targetChanged = composer.ALk(target);
                        Object rememberedClick = composer.EUR();
                        Modifier3 clickableModifier = ModifierChainHelper.clickable(modifier, (Function1) (targetChanged || rememberedClick == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createLambda(composer, target, 1) : rememberedClick));
                        // The action depends on both target and item, so it is rebuilt when either
                        // one changes. ActionDispatcher11 is built with selector 2.
                        boolean itemChanged = ComposeHelpers.changedObjectAndInt(composer, target, item);
                        Object rememberedAction = composer.EUR();
                        if (itemChanged || rememberedAction == EmptyMarker19.EMPTY) {
                            rememberedAction = new ActionDispatcher11(2, item, target);
                            composer.EzV(rememberedAction);
                        }
                        Function0 function = (Function0) rememberedAction;
                        // The handler captures only target, so a change to item alone keeps the
                        // cached ErrorHandler.
                        boolean targetChangedAgain = composer.ALk(target);
                        Object rememberedHandler = composer.EUR();
                        if (targetChangedAgain || rememberedHandler == EmptyMarker19.EMPTY) {
                            rememberedHandler = new ErrorHandler(target, 7);
                            composer.EzV(rememberedHandler);
                        }
                        // The row gets the centered clickable modifier, the item, the item action
                        // and the target handler, plus two zero flag arguments.
                        ListItemComposables.renderListItem(composer, clickableModifier, item, function, (Function0) rememberedHandler, 0, 0);
                    }
                    if (ChangeTracker2.needsTraceEnd(composer)) {
                        key = -652090255;
                        ComposerTracing.traceEnd(key);
                    }
                    break;
                } else {
                    // The skip path renders nothing and leaves the earlier output in place.
                    composer.Erx();
                    break;
                }
            }
            case 1: {
                int flags = CollectionUtils4.changedBits(changedObj);
                if (CollectionUtils4.shouldCompose(composer, flags, ChangeTracker.restartMask(flags))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-646692208);
                    }
                    // A single settings row is rendered with the secondArg callback, with no null
                    // check on either argument.
                    SettingsRowComposables.renderRow(composer, (SettingsRow) this.firstArg, (Function1) this.secondArg, 0);
                    if (ComposerTracing.isTracingActive()) {
                        key = -926172613;
                        ComposerTracing.traceEnd(key);
                    }
                    break;
                } else {
                    composer.Erx();
                    break;
                }
            }
            case 2: {
                int flags = CollectionUtils4.changedBits(changedObj);
                if (CollectionUtils4.shouldCompose(composer, flags, ChangeTracker.restartMask(flags))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-487658649);
                    }
                    SettingsSpec spec = (SettingsSpec) this.firstArg;
                    List list;
                    // The assignment inside the condition also reads spec.items. A null spec and a
                    // null list both take the empty group 1634108989.
                    if (spec != null && (list = spec.items) != null) {
                        composer.EtM(1634108990);
                        Function1 function = (Function1) this.secondArg;
                        // Rows render in list order and all share one callback. An empty list
                        // opens group 1634108990 and renders no rows.
                        for (SettingsRow row : (List<SettingsRow>) list) {
                            SettingsRowComposables.renderRow(composer, row, function, 0);
                        }
                    } else {
                        composer.EtM(1634108989);
                    }
                    if (ChangeTracker2.needsTraceEnd(composer)) {
                        key = 256819343;
                        ComposerTracing.traceEnd(key);
                    }
                    break;
                } else {
                    composer.Erx();
                    break;
                }
            }
            case 3: {
                int flags = CollectionUtils4.changedBits(changedObj);
                if (CollectionUtils4.shouldCompose(composer, flags, ChangeTracker.restartMask(flags))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1022678641);
                    }
                    MediaItem10 item = (MediaItem10) this.firstArg;
                    // The three supported media kinds each open their own group key, so switching
                    // kinds between passes replaces the whole subtree.
                    if (item instanceof ImageItem) {
                        composer.EtM(-1511146810);
                        ImageUrl url = ((ImageItem) item).imageUrl;
                        AsyncImageLoader.renderImage(composer, ((_1jZ) this.secondArg).DYA(Modifier3.Companion), ImageContentScaleDefault.defaultScale, url);
                    } else if (item instanceof GifItem) {
                        composer.EtM(399381602);
                        GifItem gifItem = (GifItem) item;
                        String label = gifItem.label;
                        GifUrlImpl gifUrl = gifItem.gifUrl;
                        // The aspect ratio comes from the GIF URL object, so the GIF keeps its own
                        // proportions instead of using the box size.
                        float aspectRatio = AspectRatios3.aspectRatio(gifUrl);
                        GifRenderer.renderGifSimple(composer, ((_1jZ) this.secondArg).DYA(Modifier3.Companion), gifUrl, label, aspectRatio);
                    } else {
                        // Any media type other than the three handled ones ends the trace section
                        // and throws an IllegalStateException.
                        if (!(item instanceof MediaItemInfo)) {
                            ChangeTracker2.traceInvalidBranch(composer, -1511148598);
                            throw CollectionUtils4.createIllegalState();
                        }
                        composer.EtM(-1511123442);
                        _1jZ boxScope = (_1jZ) this.secondArg;
                        ModifierCompanion companion = Modifier3.Companion;
                        // The indicator is centered in the box scope and sized with the current
                        // density read from the composer.
                        BoxComposables.renderIndicator(composer, boxScope.ABx(AlignmentConstants.centerAlign, companion), DensityHolder.getDensity(composer));
                    }
                    if (ChangeTracker2.needsTraceEnd(composer)) {
                        key = 1273908561;
                        ComposerTracing.traceEnd(key);
                    }
                    break;
                } else {
                    composer.Erx();
                    break;
                }
            }
            case 4: {
                int flags = CollectionUtils4.changedBits(changedObj);
                if (CollectionUtils4.shouldCompose(composer, flags, CollectionUtils4.compareBits(flags & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1857978250);
                    }
                    Alignment4 alignment = SheetModifiers.scaleLarge;
                    // The modifier is centered, padded by 42 on every side with rounding, then
                    // clipped to TdsShape.small. All three preview kinds share it.
                    Modifier3 modifier = ClipHelper.clip(SheetModifiers.padAllRounded(SheetModifiers.alignModifier(AlignmentConstants.centerAlign, alignment, false), 42.0F), TdsShape.small);
                    // secondArg must be non-null state. A null preview inside it is allowed and
                    // handled below.
                    AltTextMediaPreview preview = ((StateValue3) CollectionUtils4.asNonNull(this.secondArg)).preview;
                    if (preview instanceof AltTextMediaPreview$Video) {
                        composer.EtM(1230894529);
                        String videoUri = ((AltTextMediaPreview$Video) preview).uri;
                        Object remembered = composer.EUR();
                        // A video gets a text-input style view showing its URI. The callback is
                        // made once, when the slot is empty, and is never rebuilt.
                        ComposeTextInput.renderTextInput(composer, modifier, null, videoUri, null, (Function1) (remembered == EmptyMarker19.EMPTY ? ComposeUtils.rememberLambda(composer, 176) : remembered), 0,
                                3504, 480, true, false, false);
                    } else {
                        String text;
                        String contentKey;
                        LambdaBase content;
                        int lambdaKey;
                        if (preview instanceof AltTextMediaPreview$Image) {
                            composer.EtM(1231248673);
                            text = ((AltTextEditorArgs) this.firstArg).media.getId();
                            // The content key adds the media id to a fixed prefix. For example, id
                            // "17" gives "alt_text_screen_image_preview_17". The GIF branch uses
                            // the same prefix, so an image and a GIF with the same id get the same
                            // key.
                            contentKey = StringUtils.concat("alt_text_screen_image_preview_", text);
                            content = new ComposeLambdaBody(2, modifier, preview);
                            lambdaKey = 33168192;
                            ProfileCardLayout.render(null, null, null, composer, null, text, contentKey, null, null, ComposableLambdaFactory.create(composer, content, lambdaKey), 0.0F,
                                    805306368, 508);
                        } else if (!(preview instanceof AltTextMediaPreview$Gif)) {
                            // A null preview opens the empty group 2117984474. Any other unhandled
                            // preview subtype throws instead.
                            if (preview != null) {
                                throw IllegalStateError.create(composer, 2117915172, false);
                            }
                            composer.EtM(2117984474);
                        } else {
                            composer.EtM(1231952280);
                            AltTextMediaPreview$Gif gif = (AltTextMediaPreview$Gif) preview;
                            // The GifUrlImpl is rebuilt only when the Gif preview object changes,
                            // so the width and height floats are copied only on the first pass or
                            // after such a change.
                            boolean gifChanged = composer.ALi(gif);
                            Object gifUrl = composer.EUR();
                            if (gifChanged || gifUrl == EmptyMarker19.EMPTY) {
                                String mp4Url = gif.mp4Url;
                                String previewUrl = gif.previewUrl;
                                String gifId = gif.gifId;
                                float gifWidth = gif.width;
                                float gifHeight = gif.height;
                                gifUrl = new GifUrlImpl(mp4Url, previewUrl, gifId, gifWidth, gifHeight);
                                ((_6lZ) composer).A0a(gifUrl);
                            }
                            AltTextEditorArgs args = (AltTextEditorArgs) this.firstArg;
                            text = args.media.getId();
                            contentKey = StringUtils.concat("alt_text_screen_image_preview_", text);
                            // Unlike the image branch, the GIF content gets the editor args and
                            // the cached GifUrlImpl rather than the preview object.
                            content = new ComposeLambda10(2, args, gifUrl, modifier);
                            lambdaKey = 2122493121;
                            ProfileCardLayout.render(null, null, null, composer, null, text, contentKey, null, null, ComposableLambdaFactory.create(composer, content, lambdaKey), 0.0F,
                                    805306368, 508);
                        }
                    }
                    if (ChangeTracker2.needsTraceEndOr(composer, false)) {
                        key = -585292806;
                        ComposerTracing.traceEnd(key);
                    }
                    break;
                } else {
                    composer.Erx();
                    break;
                }
            }
            case 5: {
                int flags = CollectionUtils4.changedBits(changedObj);
                // fallback stays false, so the ActionRow flag is true exactly when firstArg is
                // non-null.
                boolean fallback = false;
                if (CollectionUtils4.shouldCompose(composer, flags, CollectionUtils4.compareBits(flags & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1192608976);
                    }
                    StateHolder5 state = (StateHolder5) this.secondArg;
                    if (state == null) {
                        // A null state renders nothing but still opens group 1036414720.
                        composer.EtM(1036414720);
                    } else {
                        composer.EtM(1036414721);
                        Object first = this.firstArg;
                        // The action row is padded on all sides by WidgetStyles.spaceLarge.
                        WidgetStyles.ActionRow(composer, PaddingModifiers.paddingAll(Modifier3.Companion, WidgetStyles.spaceLarge), state, 0, 0, first != null ? true : fallback);
                    }
                    if (ChangeTracker2.needsTraceEnd(composer)) {
                        key = -1935339821;
                        ComposerTracing.traceEnd(key);
                    }
                    break;
                } else {
                    composer.Erx();
                    break;
                }
            }
            case 6: {
                int flags = CollectionUtils4.changedBits(changedObj);
                int index = 0;
                if (CollectionUtils4.shouldCompose(composer, flags, CollectionUtils4.compareBits(flags & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(456949612);
                    }
                    List list = (List) this.firstArg;
                    Function1 function = (Function1) this.secondArg;
                    for (Object element : list) {
                        int next = index + 1;
                        // index starts at 0 and only grows, so it goes negative only if the
                        // counter wraps past Integer.MAX_VALUE. In that case throwIndexOverflow
                        // runs before any cast.
                        if (index < 0) {
                            ThrowHelper.throwIndexOverflow();
                            throw ExceptionFactory.createAndThrow();
                        }
                        AccountInfo account = (AccountInfo) element;
                        // The click task depends on both the callback and the account, so each row
                        // keeps its own cached DispatchTask7 until one of them changes.
                        boolean changed = CollectionUtils4.changedPair(composer, function, account);
                        Object remembered = composer.EUR();
                        if (changed || remembered == EmptyMarker19.EMPTY) {
                            remembered = new DispatchTask7(account, function, 15);
                            composer.EzV(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        String title = account.displayName;
                        String titleOriginal = title;
                        // An empty display name falls back to the username for the title. For
                        // example, displayName "" and username "u1" give title "u1" and handle
                        // "u1".
                        if (title.length() == 0) {
                            title = account.username;
                        }
                        String handle = account.username;
                        // The handle falls back to the original display name, not the adjusted
                        // title. For example, displayName "A" and username "" give title "A" and
                        // handle "A". If both are empty, both stay empty.
                        if (handle.length() == 0) {
                            handle = titleOriginal;
                        }
                        ImageUrl url = account.avatarUrl;
                        ModifierCompanion companion = Modifier3.Companion;
                        Alignment4 alignment = SheetModifiers.scaleLarge;
                        String subtitle = account.subtitle;
                        AccountRowComposables.renderAccountRow(composer, alignment, account.id, url, title, handle, subtitle, onClick, 1597440, 32, false, false);
                        // The extra item, padded only on its leading side by space4, is added
                        // while index is below ImageUrlFactory.size(list). Otherwise the empty
                        // group 1259910501 is opened.
                        if (index < ImageUrlFactory.size(list)) {
                            composer.EtM(1259817284);
                            AnimationHelper2.render(composer, PaddingModifiers.paddingEachSide(companion, TdsSpacing.space4, 0.0F, 0.0F, 0.0F));
                        } else {
                            composer.EtM(1259910501);
                        }
                        // Each row's group is closed before index advances, so rows stay in step
                        // with list positions.
                        ImageUrlFactory.endItemGroup(composer, false);
                        index = next;
                    }
                    if (ComposerTracing.isTracingActive()) {
                        key = -1673883923;
                        ComposerTracing.traceEnd(key);
                    }
                    break;
                } else {
                    composer.Erx();
                    break;
                }
            }
            case 7: {
                int flags = CollectionUtils4.changedBits(changedObj);
                if (CollectionUtils4.shouldCompose(composer, flags, ChangeTracker.restartMask(flags))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(841669362);
                    }
                    ChannelRepository repository = ((PreferenceState) this.secondArg).repository;
                    Function1 function = (Function1) this.firstArg;
                    // The channel list is padded by 20 on all sides and receives the firstArg
                    // callback and the repository taken from the PreferenceState.
                    ChannelComposables.renderChannels(composer, PaddingModifiers.paddingAll(Modifier3.Companion, 20.0F), function, repository, 0, 0);
                    if (ComposerTracing.isTracingActive()) {
                        key = -1852548357;
                        ComposerTracing.traceEnd(key);
                    }
                    break;
                } else {
                    composer.Erx();
                    break;
                }
            }
            case 8: {
                int flags = CollectionUtils4.changedBits(changedObj);
                if (CollectionUtils4.shouldCompose(composer, flags, CollectionUtils4.compareBits(flags & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(68629962);
                    }
                    String url = ((AuthConfig) CollectionUtils4.asNonNull(this.firstArg)).callbackUrl;
                    // A non-null callbackUrl is shown as a media item through the attachment
                    // component read from the composition local.
                    if (url != null) {
                        composer.EtM(-1389357409);
                        ((HatchChatAttachmentComposables) CompositionLocalConsumer.read(LocalDefaults.attachmentLocal, (_6lZ) composer)).renderMediaItem(composer, (Modifier3) this.secondArg, ImageContentScaleDefault.defaultScale, url, 27696);
                    } else {
                        composer.EtM(-1389351764);
                        // Without a URL, a placeholder is drawn in the same modifier slot, tinted
                        // with the chat surface's text color.
                        ChangeTracker2.renderPlaceholder(composer, (Modifier3) this.secondArg, 0, ((ImageHelper2) CompositionLocalConsumer.read(DimensionTokens.chatSurfaceLocal, (_6lZ) composer)).textColor);
                    }
                    if (ChangeTracker2.needsTraceEndOr(composer, false)) {
                        key = 342423101;
                        ComposerTracing.traceEnd(key);
                    }
                    break;
                } else {
                    composer.Erx();
                    break;
                }
            }
            case 9: {
                int flags = CollectionUtils4.changedBits(changedObj);
                if (CollectionUtils4.shouldCompose(composer, flags, ChangeTracker.restartMask(flags))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(996353301);
                    }
                    HatchAttachmentFile file = (HatchAttachmentFile) this.firstArg;
                    // The preview is sized 170 by 220, clipped to the attachment corner shape,
                    // then given the chat surface shape from the local.
                    Modifier3 modifier = ImageUrlFactory.applyModifier(ClipHelper.clip(SheetModifiers.padSymmetricRounded(Modifier3.Companion, 170.0F, 220.0F), HatchAttachmentComposablesKt.cornerShape),
                            ((ImageHelper2) CompositionLocalConsumer.read(DimensionTokens.chatSurfaceLocal, (_6lZ) composer)).shape);
                    SubListableList list = (SubListableList) this.secondArg;
                    LazyValue3[] lazyValues = HatchAttachmentFile.lazyValues;
                    // The aspect ratio passed is 170 / 220, about 0.773, matching the size set in
                    // the modifier above.
                    HatchAttachmentComposablesKt.renderMediaPreview(composer, modifier, file, list, 170.0F / 220.0F, 3592, 16, false);
                    if (ComposerTracing.isTracingActive()) {
                        key = -561355827;
                        ComposerTracing.traceEnd(key);
                    }
                    break;
                } else {
                    composer.Erx();
                    break;
                }
            }
            default: {
                int flags = CollectionUtils4.changedBits(changedObj);
                if (CollectionUtils4.shouldCompose(composer, flags, CollectionUtils4.compareBits(flags & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(899400931);
                    }
                    Context context = SessionProvider5.getContext(composer);
                    Object rememberedSet = composer.EUR();
                    Object empty = EmptyMarker19.EMPTY;
                    // The factory set is fetched once, when the slot is empty, and is not
                    // refreshed when the list or context changes.
                    if (rememberedSet == empty) {
                        rememberedSet = ConfigKeys5.getSet(692);
                        composer.EzV(rememberedSet);
                    }
                    java.util.Set factories = (java.util.Set) rememberedSet;
                    List list = (List) this.secondArg;
                    // The input list is rebuilt when either the block list or the context changes,
                    // because every factory call takes both.
                    boolean changed = CollectionUtils4.changedArgs(composer, list, context);
                    AccountSelectorHolder holder = (AccountSelectorHolder) this.firstArg;
                    Object rememberedInputs = composer.EUR();
                    if (changed || rememberedInputs == empty) {
                        ArrayList inputs = CollectionUtils4.newArrayList();
                        rememberedInputs = inputs;
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            // Blocks are visited in list order, so the inputs keep the order of
                            // the blocks that produced them.
                            BlockResult block = (BlockResult) iterator.next();
                            Iterator sessions = factories.iterator();
                            // the first factory that yields an input wins for this block
                            while (sessions.hasNext()) {
                                SessionFactory5 factory = (SessionFactory5) sessions.next();
                                ResourceDescriptor descriptor = block.descriptor;
                                TextType textType = TextType.PLAIN;
                                ThemeMode themeMode = ThemeMode.Default;
                                // Each factory gets the same fixed context info: default theme,
                                // plain text and Integer.MAX_VALUE for the numeric setting.
                                ComponentInput input = factory.createSession(context, holder, descriptor,
                                        new RendererContextInfo(themeMode, textType, null, null, null, null, null, null, Integer.MAX_VALUE,
                                        false, false, false, false));
                                // A block that no factory accepts adds nothing, so the result can
                                // be shorter than the list. For example, three blocks where only
                                // the middle one gets no input give two inputs.
                                if (input != null) {
                                    inputs.add(input);
                                    break;
                                }
                            }
                        }
                        composer.EzV(rememberedInputs);
                    }
                    List components = (List) rememberedInputs;
                    // The cached inputs and the holder are wrapped in a ComposeLambda18 and
                    // rendered inside the content host.
                    ContentHostComposables.renderHost(composer, null, ComposableLambdaFactory.create(composer, new ComposeLambda18(holder, components, 40), -1724517395), 48, 1);
                    if (ComposerTracing.isTracingActive()) {
                        key = 1746300555;
                        ComposerTracing.traceEnd(key);
                    }
                    break;
                } else {
                    composer.Erx();
                    break;
                }
            }
        }
        // All branches, skipped or not, return Unit. Rendering happens only as a side effect on
        // the composer.
        return Unit.INSTANCE;
    }
}
