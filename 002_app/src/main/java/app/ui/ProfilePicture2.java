/*
 * Renders a 96-unit centred box holding a circular, clickable profile picture and a small
 * clickable edit badge, and both call onClick. The picture comes from bitmap when it is non-null,
 * else from imageUrl, else from a placeholder icon. Each branch opens its own replace group and
 * sets the circle shape, the empty modifier and the onClick bits that the badge code reuses
 * afterwards. Slots are imageUrl 0x6, bitmap 0x30, onClick 0x180 and modifier 0xc00, and defaults
 * bit 8 marks an omitted modifier.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ProfilePicture2 {
    public static final void renderProfilePicture(Bitmap bitmap, UiComposer composer, UiModifier modifier, ImageUrl imageUrl, Function0 onClick, int changed, int defaults) {
        UiModifier currentModifier = modifier;
        // onClick is checked before the restart group opens; bitmap and imageUrl may be null, as
        // the branches below handle.
        ArgChecks.checkNotNull(onClick, 2);
        composer.startRestartGroup(-1798549464);
        // Collect per-parameter change bits for skipping.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedObjectLow(composer, imageUrl) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeSlots.changedSecond(composer, bitmap);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.changedInstanceMid(composer, onClick);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ChangeSlots.changedFourth(composer, modifier);
        }
        int trueFlag = 1;
        // The mask 0x493 keeps bit 0 and the lowest bit of each of the four slots; the body runs
        // when that result differs from 0x492 (1170).
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeChecks.flagDiffers(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.EMPTY;
            }
            if (Tracing.isActive()) {
                Tracing.begin(1068814256);
            }
            UiModifier sized = Sizes.size(currentModifier, 96.0F);
            Alignment alignment;
            Alignment centered = alignment = Alignments.CENTER;
            LayoutPolicy boxPolicy = BoxPolicies.of(alignment, false);
            int keyHash = ComposeSupport.compoundHash(NodeSupport.rawKey(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValues locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, sized);
            Function0 constructor = NodeOps.CONSTRUCTOR;
            // Without an applier the error is reported and an exception is thrown before the box
            // node is created.
            if (composerImpl.applier == null) {
                NodeSupport.reportInvalidApplier();
                throw Errors.createAndThrow();
            }
            NodeCreation.createOrReuse(composer, composerImpl, constructor);
            NodeSetter setPolicyFirst;
            NodeSetter setPolicy = setPolicyFirst = NodeOps.SET_POLICY;
            NodeSetter setLocalsFirst;
            NodeSetter setLocals = setLocalsFirst = ComposeSupport.setMeasurePolicy(composer, boxPolicy, setPolicyFirst);
            NodeSetter keySetter = ChangeSlots.applyLocals(composer, locals, setLocalsFirst, keyHash);
            Function1 keyUpdate = NodeOps.SET_KEY;
            NodeSetter setModifier = ComposeNodes.setModifier(composer, materialized, keyUpdate);
            BoxLayoutScope boxScope = BoxLayoutScope.INSTANCE;
            EmptyModifier empty;
            CornerShape circle;
            int onClickFlags;
            // bitmap takes precedence: the URL is used only when no bitmap is given, and the
            // placeholder only when both are null.
            if (bitmap != null) {
                composer.startReplaceGroup(-262262442);
                BitmapImage image = new BitmapImage(bitmap);
                String description = Strings.resource(composer, 2131967782);
                ScaleMode crop = ScaleModes.CROP;
                empty = UiModifier.EMPTY;
                FillModifier fillSize = Sizes.FILL_SIZE;
                circle = Shapes.CIRCLE;
                UiModifier clipped = Clips.clip(fillSize, circle);
                // onClickFlags keeps the onClick slot through mask 0x380; every branch sets it
                // because the badge below reads it.
                onClickFlags = dirty & 0x380;
                boolean onClickChanged = ComposeMisc.thirdChanged(onClickFlags);
                Object remembered = composer.rememberedValue();
                // The image is crop-scaled inside the circle, and its click action is rebuilt only
                // when onClick's slot changes or nothing is stored yet.
                Images.scaled(composer,
                        Clickables.clickable(clipped, null, null, (Function0) (onClickChanged || remembered == Remembered.NONE ? ComposeNodes.rememberAction(composer, onClick, 966) : remembered),
                        true), image, crop, description, 24576);
            } else if (imageUrl != null) {
                composer.startReplaceGroup(-261861209);
                // Only the URL string is taken from imageUrl and wrapped as a SimpleImageUrl.
                SimpleImageUrl simpleUrl = ComposeSupport.simpleUrl(imageUrl.getUrl());
                String description = Strings.resource(composer, 2131967782);
                empty = UiModifier.EMPTY;
                FillModifier fillSize = Sizes.FILL_SIZE;
                circle = Shapes.CIRCLE;
                UiModifier clipped = Clips.clip(fillSize, circle);
                onClickFlags = dirty & 0x380;
                // Here the change test is spelled out: onClickFlags == 256 (0x100) counts as
                // changed and gives 1, and anything else gives 0.
                int onClickChanged = onClickFlags != 256 ? 0 : trueFlag;
                Object remembered = composer.rememberedValue();
                UrlImages.show(composer, ComposeSupport.clickableWith(clipped, onClickChanged != 0 || remembered == Remembered.NONE ? LayoutHelpers.rememberClick(composer, onClick, 967) : remembered), ScaleModes.CROP, simpleUrl,
                        description);
            } else {
                composer.startReplaceGroup(-261469152);
                // With neither a bitmap nor a URL, a placeholder icon with its own content
                // description is drawn.
                IconPainter placeholder = Painters.resourceWithDefaults(composer, R.drawable.instagram_icons_exceptions_profile_pic_null_outline_56, 0, 2, false);
                String description = Strings.resource(composer, 2131967780);
                empty = UiModifier.EMPTY;
                FillModifier fillSize = Sizes.FILL_SIZE;
                circle = Shapes.CIRCLE;
                UiModifier clipped = Clips.clip(fillSize, circle);
                onClickFlags = dirty & 0x380;
                boolean onClickChanged = ComposeMisc.thirdChanged(onClickFlags);
                Object remembered = composer.rememberedValue();
                Images.plain(composer,
                        Clickables.clickable(clipped, null, null, (Function0) (onClickChanged || remembered == Remembered.NONE ? ComposeNodes.rememberAction(composer, onClick, 968) : remembered),
                        true), null, placeholder, description, 8, 120);
            }
            UiComposerImpl.endNode(composerImpl, false);
            // Circular edit badge in the corner of the picture.
            UiModifier badgeModifier = ComposeUtils.shapedBackground(Sizes.wrapContent(Paddings.paddingAll(Backgrounds.border(StyleUtils.alignCorner(boxScope, empty), circle, 2.0F, ComposeSupport.borderColor(composer)), 2.0F)), circle,
                    ComposeSupport.accentColor(composer));
            // The badge reuses circle, empty and onClickFlags from whichever branch ran, and its
            // click action is remembered separately from the picture's action.
            boolean onClickChanged = ComposeMisc.thirdChanged(onClickFlags);
            Object remembered = composer.rememberedValue();
            UiModifier badgeClickable = StyleUtils.clickableRemembered(badgeModifier, onClickChanged || remembered == Remembered.NONE ? LayoutHelpers.rememberClick(composer, onClick, 969) : remembered);
            // The badge content is centred in its own box, which reuses the setters made for the
            // outer box.
            LayoutPolicy badgePolicy = BoxPolicies.of(centered, false);
            int badgeKey = ComposeNodes.keyHash(composer);
            LocalValues badgeLocals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier badgeMaterialized = ModifierMaterializer.materialize(composer, badgeClickable);
            NodeCreation.createOrReuse(composer, composerImpl, constructor);
            NodeUpdates.set(composer, badgePolicy, setPolicy);
            NodeUpdates.set(composer, badgeLocals, setLocals);
            ComposeNodes.updateKey(composer, keyUpdate, keySetter, badgeKey);
            NodeUpdates.set(composer, badgeMaterialized, setModifier);
            IconPainter editIcon = Painters.resourceWithDefaults(composer, R.drawable.instagram_edit_filled_12_swappable, 0, 2, false);
            String editDescription = Strings.resource(composer, 2131967781);
            // The edit icon is tinted with the badge colour and uses its own content description.
            Images.tinted(composer, Sizes.smallSize(empty), LayoutHelpers.tintOf(ComposeSupport.badgeColor(composer)), editIcon, editDescription);
            if (ChangeSlots.finishTrace(composerImpl)) {
                Tracing.end(-231385036);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Re-invoked with the same arguments on recomposition.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block gets the resolved modifier together with the original changed and
            // defaults.
            scope.block = new BitmapRestart(bitmap, currentModifier, imageUrl, onClick, changed, defaults, 172);
        }
    }
}
