/*
 * Builds a row for one labelled action: an icon row tinted with the primary icon color at icon
 * size, then a column holding the caption-size label in the secondary text color. Both colors come
 * from the item model's section map, and the label text is looked up from labelResId through the
 * build context.
 */
package app.ui;

import android.graphics.Typeface;

import com.dalnera.barcelona.R;

import java.util.ArrayList;

public final class ActionRowNode extends BaseCommand {
    public int iconResId;
    public int labelResId;
    public InspectorState itemModel;

    @Override
    public final ComponentDescriptor buildNode(BuildContext buildContext) {
        Preconditions.checkNotNullParameter(buildContext, 0);
        EmptyStyle emptyStyle = ChipDefaults.EMPTY;
        // A 4dp bottom margin separates stacked rows, and children align to the start of the cross
        // axis.
        ChipDefaults rowStyle = ModifierFactory3.marginBottom(emptyStyle, Dimens.fromDp(4));
        ItemAlignment alignItems = ItemAlignment.FLEX_START;
        ArrayList children = ComposerUtils.newList();
        InspectorState state = itemModel;
        ComponentServices services = buildContext.componentContext;
        int iconRes = iconResId;
        SectionMap sectionMap = state.sectionMap;
        int iconColor = ParcelObjectReader.resolveColor(sectionMap.colors, R.attr.igds_color_primary_icon);
        long iconSize = SpacingFactory.iconSize();
        children.add(InspectorRows.createIconRow(state, services, iconColor, iconRes, iconSize, iconSize));
        // The label column gets a 10dp margin on both sides, which keeps it apart from the icon.
        ChipDefaults labelColumnStyle = SizeFactory.flex(ModifierFactory3.horizontalMargin(emptyStyle, Dimens.fromDp(10)), null, null, ComposeUtils3.growValue());
        ArrayList labelChildren = ComposerUtils.newList();
        String label = StringResolver.getString(buildContext, labelResId);
        int labelColor = ParcelObjectReader.resolveColor(sectionMap.colors, R.attr.igds_color_secondary_text);
        long textSize = SpacingFactory.captionSize();
        Typeface typeface = Typeface.DEFAULT;
        long unspecified = DimenValues.unspecified();
        // Every trailing dimension argument is passed as unspecified.
        labelChildren.add(TextLayoutFactory.createMaxWidthLayout(typeface, buildContext, emptyStyle, label, TextDefaults.DEFAULT, labelColor, textSize,
                unspecified, unspecified, unspecified, unspecified, unspecified));
        children.add(new ColumnNode(labelColumnStyle, null, null, null, null, labelChildren, false));
        return new RowNode(rowStyle, null, null, alignItems, null, null, children, false);
    }

    public ActionRowNode() {
        super(0);
    }
}
