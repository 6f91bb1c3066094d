/*
 * Builds a centered column with a profile photo first and a nested, width-bounded text column with
 * the caption under it. Values come from the photo source, which supplies the URL and caption, and
 * the photo model, which supplies size mode, width range and text styling. A tap on the photo goes
 * to a MultiModeFunction that holds this command and the build context.
 */
package app.ui;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ProfilePhotoRow extends BaseCommand {
    public Function0 onClick;
    public Function0 onLongClick;
    public PhotoModel model;
    public PhotoSource photo;

    public ProfilePhotoRow() {
        super(0);
    }

    @Override
    public final ComponentDescriptor buildContent(BuildContext context) {
        Preconditions.checkIndex(context, 0);
        Alignment2 horizontalAlignment = Alignment2.CENTER;
        VerticalAlignment verticalAlignment = VerticalAlignment.CENTER;
        ModifierRoot base = Modifier2.DEFAULT;

        ArrayList items = CollectionUtils.newArrayList();
        // photo and model are dereferenced without a null check, so both must be set before a
        // build. sizeMode must also be non-null, or the assertion below fails.
        PhotoSource src = photo;
        android.net.Uri parsed = UriParser.parse(src.url);

        Integer zero = Constants2.NONE;

        PhotoModel meta = model;
        Integer k_meta = meta.sizeMode;

        Modifier2 up1 = TagModifiers.tag("profile_photo");
        MultiModeFunction click = new MultiModeFunction(26, this, context);
        Integer checked = k_meta;
        Preconditions.assertNotNull(checked);

        PhotoData p = new PhotoData();
        p.uri = parsed;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        PhotoRowItem photoItem = new PhotoRowItem();
        photoItem.image = p;
        photoItem.style = zero;
        photoItem.sizeMode = checked;
        photoItem.onClick = click;
        photoItem.placeholder = null;
        photoItem.enabled = true;
        photoItem.badge = null;
        photoItem.modifier = up1;
        photoItem.overlay = null;
        photoItem.visible = true;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        items.add(photoItem);

        // The caption column's width is bounded by minWidth and maxWidth, after each value passes
        // through MathUtil.parseTimestamp.
        Modifier2 columnModifier = ModifierFactory3.withRange(base,
                MathUtil.parseTimestamp(meta.minWidth), MathUtil.parseTimestamp(meta.maxWidth));

        ArrayList textItems = CollectionUtils.newArrayList();
        String cap = src.caption;
        Integer k1 = meta.textColor;
        ColorToken textColor = ColorToken.TEXT_PRIMARY;
        // lo is read from textSizeB and hi from textSizeA. They are passed to the text item in
        // that order, after the fixed 0.
        long lo = meta.textSizeB;
        long hi = meta.textSizeA;

        textItems.add(new TextRowItem(
                textColor, null, TextAlignment.TEXT_START,
                cap, k1, 0, lo, hi
        ));

        items.add(new FlexColumnContainer(columnModifier, null, null, null, null, textItems, false));

        return new FlexColumnContainer(
                base, null, null,
                horizontalAlignment, verticalAlignment,
                items, false
        );
    }
}
