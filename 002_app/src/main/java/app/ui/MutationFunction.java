/*
 * Implements one-argument functions whose behaviour is chosen by the int kind and the captured
 * value, both fixed at construction. Most kinds return a modified copy of the argument with one
 * field taken from the captured value: a text style, sticker replace options or an item. Kinds 0,
 * 1, 17 and 18 act on their argument for side effects and return Unit. register builds an instance
 * and registers it on a ChatController under a fixed key.
 */
package app.ui;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import X.C4S;
import X.HkQ;
import X.L3l;
import X.Upm;
import X._4eN;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Several one-argument lambdas sharing one class. {@link #invoke} runs the body
 * selected by {@link #kind} on the argument and the captured value.
 */
public final class MutationFunction extends LambdaBase implements Function1 {

    /**
     * Selects the body that invoke runs; kinds 0 to 10 and 13 to 24 have their own branch, and any
     * other value falls to the default branch.
     */
    public final int kind;

    /**
     * Its expected runtime type depends on kind, for example RenderRequest for 0 and 1, TextStyle7
     * for 2 and 6, Float for 8 to 10, and a mutation object for 20 to 24; a mismatched pairing
     * throws ClassCastException inside invoke.
     */
    public final Object captured;

    public MutationFunction(Object captured, int kind) {
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Each call creates a new instance, so registering twice hands the editor two distinct
     * function objects under the same key.
     */
    public static void register(ChatController editor, Object captured, int kind) {
        MutationFunction function = new MutationFunction(captured, kind);
        ChatController.registerHandler(editor, Constants2.REGISTER_KEY, function);
    }

    /**
     * Every branch casts value, or converts it through CastUtils or ViewMathUtils, to the type its
     * kind expects, so the caller must pass an argument that matches the kind.
     */
    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
            // Kinds 0 and 1 share this body: fetch with the captured request, and only when the
            // result is a List hand it to BlockProcessor with the request's context and flag 73,
            // which defaults to false.
            case 1: {
                RequestSource2 it = (RequestSource2) value;
                C4S.A0c(it, 0);
                RenderRequest request = (RenderRequest) captured;
                Object result = it.fetch(request);
                if (result instanceof List) {
                    List list = (List) result;
                    if (list != null) {
                        BlockProcessor.process(list, request.getContext(), request.getFlag(73, false));
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                TextStyle7 it = (TextStyle7) value;
                C4S.A0c(it, 0);
                // Builds on the captured style, carrying over the hash, hover behaviour, font
                // size, family, style, extra and bold values from the argument.
                return TextStyle7.copyWith(
                        it.getUniqueHash(),
                        ((TextStyle7) captured),
                        null, null, null,
                        it.getHoverBehavior(),
                        null, null, null, null,
                        it.getFontSize(),
                        null, null, null, null, null, null,
                        it.getFontFamily(),
                        it.getFontStyle(),
                        null,
                        it.getExtra(),
                        null, null, null, null, 0f, 0f, 0, 0, 0,
                        -2031620, 3, it.isBold());
            }
            case 3:
                // Replaces the argument's extras with those of the captured CropSpec.
                return TextStyle7.withExtras(CastUtils.asTextStyle(value), ((CropSpec) captured).getExtras());
            case 4: {
                TextStyle7 it = CastUtils.asTextStyle(value);
                ReverseContext reverseContext = (ReverseContext) captured;
                // A non-null context is attached to the language-sorted copy of the style; with a
                // null context, withMode is called instead and no provider is set.
                return reverseContext != null
                        ? TextStyle7.withProvider(it.sortedByLanguage(), reverseContext)
                        : TextStyle7.withMode(it, null, -4097);
            }
            case 5: {
                TextStyle7 it = (TextStyle7) value;
                C4S.A0c(it, 0);
                L3l blendMode = (L3l) captured;
                // The captured blend mode is applied first; the item list is rebuilt only when
                // that mode is in L3l.A0I.
                TextStyle7 result = TextStyle7.withLayout(
                        it, blendMode, null, null, _4eN.A00, 0f, -134250497, false);
                if (L3l.A0I.contains(blendMode)) {
                    List<EffectType> items = result.getItems();
                    // Works on a copy built from the style's mode and items, so removing matches
                    // below leaves the list held by result untouched.
                    List<EffectType> allItems =
                            ListUtils4.copyList(HkQ.A01(result
                                    .getMode(), items));
                    MutableCollectionUtilsKt.removeAllMatchingInList(allItems,
                            new IndexComparator2(11)
                    );
                    // The first entry left after removal is passed as the selected effect,
                    // together with the filtered list.
                    return TextStyle7.withItems(result,
                            (EffectType) ListUtils4
                                    .firstOf(allItems), allItems);
                }
                return result;
            }
            case 6: {
                C4S.A0c(value, 0);
                // The argument only goes through the check; the result is built from DEFAULT with
                // alignment, font family, font style and letter spacing copied from the captured
                // style, so it does not depend on value.
                TextStyle7 d = TextStyle7.DEFAULT;
                TextStyle7 it = (TextStyle7) captured;
                return TextStyle7.copyWith(
                        null, d, null, null, null, null, null,
                        it.getAlignment(),
                        null, null, null, null, null, null, null, null, null,
                        it.getFontFamily(),
                        it.getFontStyle(),
                        null,
                        null, null, null, null, null, null,
                        it.getLetterSpacing(),
                        0f, 0, 0, 0,
                        -1036, 3, false);
            }
            case 7: {
                TextStyle7 it = (TextStyle7) value;
                C4S.A0c(it, 0);
                // Sets the captured alignment on the argument's style.
                return TextStyle7.withAlignment(it, (Alignment3) captured, 0, 0, -1025);
            }
            case 8: {
                TextStyle7 it = (TextStyle7) value;
                C4S.A0c(it, 0);
                // Kinds 8, 9 and 10 each place the captured Float into a different slot of the
                // style through their own helper.
                return TextStyle7.withModeAndItems(it, null, null, null, (Float) captured, null, 0, 0, 0, -4194305);
            }
            case 9:
                return TextStyle7.withSourceAndSize(CastUtils.asTextStyle(value), null, (Float) captured, -2097153);
            case 10: {
                TextStyle7 it = (TextStyle7) value;
                C4S.A0c(it, 0);
                return TextStyle7.withDecoration(it, null, (Float) captured, 0, -8388609);
            }
            case 13: {
                TextStyle7 it = (TextStyle7) value;
                C4S.A0c(it, 0);
                Upm border = (Upm) captured;
                // A non-null border replaces the provider with null, while a null border keeps the
                // argument's provider, so the two are never passed together.
                return TextStyle7.copyWith(
                        null, it,
                        border,
                        null, null, null,
                        border != null ? null : it.getProvider(),
                        null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null,
                        0f, 0f, 0, 0, 0,
                        -1073745921, 3, false);
            }
            case 14:
                // Sets the font family to the string form of the captured drawable's text.
                return TextStyle7.withFontFamily(CastUtils.asTextStyle(value), String.valueOf(((ScaledDrawable) captured).getText()));
            case 15: {
                StickerReplaceOptions it = (StickerReplaceOptions) value;
                C4S.A0Y(it);
                // Copies the argument with the value and position taken from the captured
                // ValueRef.
                return StickerReplaceOptions.copyWith(
                        ((ValueRef) captured).getValue(),
                        ((ValueRef) captured).getPosition(),
                        it, null, null, null, null, 463
                );
            }
            case 16: {
                StickerReplaceOptions it = (StickerReplaceOptions) value;
                C4S.A0Y(it);
                // Copies the argument with only the captured tag supplied.
                return StickerReplaceOptions.copyWith(
                        null, null, it, null, null, null,
                        (Tag2) captured,
                        447
                );
            }
            case 17: {
                List<? extends LauncherSource> items = ViewMathUtils.asList(value);
                SourceConfig c = (SourceConfig) captured;
                // Only a RECENT source notifies the handler's owner with the item list; any other
                // kind does nothing, and Unit is returned either way.
                if (c.getKind() == SourceKind2.RECENT)
                    Notifier3.notify(c.getHandler().getOwner(), null, items, 2131960566);
                return Unit.INSTANCE;
            }
            case 18: {
                List<? extends LauncherSource> items = ViewMathUtils.asList(value);
                SourceConfig c = (SourceConfig) captured;
                // Counterpart of kind 17: only a SAVED source passes the list to its handler.
                if (c.getKind() == SourceKind2.SAVED)
                    c.getHandler().handle(items);
                return Unit.INSTANCE;
            }
            case 19: {
                StickerReplaceOptions it = (StickerReplaceOptions) value;
                C4S.A0Y(it);
                // Sets the captured bounds on the options.
                return StickerReplaceOptions.copyWithOptions(it, (Bounds5) captured, 509);
            }
            case 20: {
                // Swap in the new media, keep the first media as the original and
                // replace the cutout tag with the mutation's tag.
                StickerReplaceOptions it = (StickerReplaceOptions) value;
                C4S.A0c(it, 0);
                ContentTag[] tags = new ContentTag[2];
                ApplyCutoutMutation mutation = (ApplyCutoutMutation) captured;
                MediaEntry2 media = mutation.getMedia();
                // The custom cutout tag is removed from the existing tags before the union, so it
                // is dropped from the result even when it was present.
                Set<ContentTag> remaining = SetOps.without(new ContentTag("seaglass.customcutout"), it.getContentTags());
                tags[0] = new ContentTag(mutation.getTagName());
                tags[1] = null;
                ArrayList<ContentTag> added = new ArrayList<>();
                ArrayOps.addAll(added, tags);
                LinkedHashSet<ContentTag> allTags = SetOps.union(added, remaining);
                MediaEntry2 previous = it.getOriginalMedia();
                // An original media that is already set is kept, so repeated cutouts keep pointing
                // at the very first media: first apply with original null and media A gives
                // original A, and a later apply still keeps A.
                MediaEntry2 original = previous == null ? it.getMedia() : previous;
                C4S.A0Y(media);
                return new StickerReplaceOptions(it.getValue(), it.getPosition(), it.getGeometry(),
                        it.getRenderMode(), media, original, it.getTag(), it.getIndex(), allTags);
            }
            case 21: {
                // Put the new media into the item's content, depending on its kind.
                Item3 item = (Item3) value;
                C4S.A0Y(item);
                // Each kind of content handled below gets the new primary media in its own way.
                ContentFilter content = item.getContent();
                MediaEntry2 primary = ((ReplaceMediaMutation) captured).getPayload();
                C4S.A0Z(primary);
                ContentFilter updated;
                if (content instanceof StickerReplaceOptions) {
                    updated = StickerReplaceOptions.copyWithOptions(((StickerReplaceOptions) content).withPrimary(primary), null, 507);
                } else if (content instanceof StickerReplaceKey) {
                    StickerReplaceKey layer = (StickerReplaceKey) content;
                    // Searches the layer's source with a MutationDispatcher built on the new
                    // media; when nothing is found, the layer is kept unchanged.
                    Region2 child =
                            ItemOps.findItem(layer.getSource(),
                                    new MutationDispatcher(primary, 3)
                            );
                    updated = child != null ? new StickerReplaceKey(child, null, null) : layer;
                } else if (content instanceof StickerCropKey) {
                    StickerCropKey crop = (StickerCropKey) content;
                    // The crop keeps its bounds and id and only its media changes.
                    updated = new StickerCropKey(primary,
                            crop.getBounds(),
                            crop.getId()
                    );
                } else if (content instanceof EmptyIntKeyedSet || content instanceof StickerLayerGroup) {
                    updated = content; // left unchanged
                } else throw CollectionUtils4.unsupported();
                return Item3.withContent(item, updated);
            }
            case 22: {
                StickerReplaceOptions it = (StickerReplaceOptions) value;
                C4S.A0Y(it);
                // Copies the argument with the mask shape from the captured mutation.
                return StickerReplaceOptions.copyWith(null, null, it, null, ((SetItemMaskShapeMutation) captured).getMaskShape(), null, null, 503);
            }
            case 23: {
                // UpdateItemCrop: set the normalized crop on the item's media and take
                // the new height and width where given.
                Item3 item = (Item3) value;
                C4S.A0Y(item);
                ContentFilter content = item.getContent();
                // Content that is not media is logged and the item is returned as is, so the
                // mutation has no effect on it.
                if (!(content instanceof StickerReplaceOptions)) {
                    DebugLogger.logMessage("SeaglassMutation", "UpdateItemCrop: item draws no media", null);
                    return item;
                }
                StickerReplaceOptions media = (StickerReplaceOptions) content;
                Bounds5 r = ((SetItemCropMutation) captured).getGeometry().normalize();
                // A crop that is empty after normalizing is stored as null.
                StickerReplaceOptions newMedia = StickerReplaceOptions.copyWithOptions(media, r.isEmpty() ? null : r, 509);
                Float height = ((SetItemCropMutation) captured).getHeight();
                // A missing height or width falls back to the item's current one: a mutation with
                // height 120f and width null yields height 120f and the item's own width.
                if (height == null) height = item.getHeight();
                Float width = ((SetItemCropMutation) captured).getWidth();
                if (width == null) width = item.getWidth();
                // The item is rebuilt from the new media, while rotation, label, id, z-index and
                // visibility are copied over from the old item.
                return Item3.copyWithGeometry(newMedia, item.getRotation(),
                        height,
                        width,
                        item.getLabel(),
                        item.getId(),
                        item.getZIndex(),
                        item.getVisible()
                );
            }
            case 24: {
                StickerReplaceOptions it = (StickerReplaceOptions) value;
                C4S.A0Y(it);
                Bounds5 r = ((SetItemAnimationMutation) captured).getGeometry();
                // A null geometry, or one that is empty after normalizing, ends up as null, the
                // same rule kind 23 applies.
                Bounds5 normalized = r != null ? r.normalize() : null;
                return StickerReplaceOptions.copyWithOptions(it, normalized != null && !normalized.isEmpty() ? normalized : null,
                        509);
            }
            default:
                // Reached by every kind not listed above, including 11 and 12; it sets the
                // captured effect together with the default effect list.
                return TextStyle7.withItems(CastUtils.asTextStyle(value), (EffectType) captured, DefaultEffects.LIST);
        }
    }
}
