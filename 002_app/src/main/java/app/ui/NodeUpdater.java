/*
 * Two-argument callback whose kind selects the step. Most kinds take a LayoutNode first, fetch its
 * view holder and set one property from the second argument: the release, reset or update block,
 * the modifier, density, lifecycle owner, saved state owner or layout direction. Kind 0 returns a
 * new SeedHolder, kind 1 stores a lazy supplier into a ref, and kinds 12 and 13 run a composer
 * group check; every kind but 0 returns Unit.
 */
package app.ui;

import android.view.View;

import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NodeUpdater implements ActionTask9, SuspendFunction2 {
    public final int kind;

    public NodeUpdater(int i) {
        this.kind = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return new SeedHolder(1L);
            case 1:
                ((LazyValueRef) obj2).value = new LazyValueSupplier3(obj, 0);
                break;
            case 2:
            case 4:
                LayoutNode layoutNode = (LayoutNode) obj;
                Function1 function1 = (Function1) obj2;
                ChoiceClickable.getViewHolder(layoutNode).setReleaseBlock(function1);
                break;
            case 5:
                ChoiceClickable.getViewHolder((LayoutNode) obj).setModifier((Modifier3) obj2);
                break;
            case 6:
                ChoiceClickable.getViewHolder((LayoutNode) obj).setDensity((DensityScale) obj2);
                break;
            case 7:
                ChoiceClickable.getViewHolder((LayoutNode) obj).setLifecycleOwner((LifecycleHost) obj2);
                break;
            case 8:
                ChoiceClickable.getViewHolder((LayoutNode) obj).setSavedStateRegistryOwner((SavedStateOwner) obj2);
                break;
            case 9:
                LayoutNode layoutNode2 = (LayoutNode) obj;
                LayoutDirectionMode layoutDirection = (LayoutDirectionMode) obj2;
                View viewHolder3 = ChoiceClickable.getViewHolder(layoutNode2);
                // Maps ordinal 0 to View.LAYOUT_DIRECTION_LTR (0) and ordinal 1 to
                // View.LAYOUT_DIRECTION_RTL (1); any other ordinal throws.
                int ordinal = layoutDirection.ordinal();
                int i = 0;
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        i = 1;
                    } else {
                        throw CollectionUtils4.createIllegalState();
                    }
                }
                viewHolder3.setLayoutDirection(i);
                break;
            case 10:
                ChoiceClickable.getViewHolder((LayoutNode) obj).setResetBlock((Function1) obj2);
                break;
            case 12:
                GroupComposer composer = (GroupComposer) obj;
                int i2 = CollectionUtils4.getIndex(obj2);
                // When changed reports a difference for the index and its hash, only the trace
                // markers run; otherwise the composer skips to the end of the group.
                if (CollectionUtils4.changed(composer, i2, HashUtils3.hashOf(i2))) {
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.begin(-1519557012);
                    }
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.end(-631512181);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            case 13:
                GroupComposer composer2 = (GroupComposer) obj;
                int i3 = CollectionUtils4.getIndex(obj2);
                if (CollectionUtils4.changed(composer2, i3, HashUtils3.hashOf(i3))) {
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.begin(-728903906);
                    }
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.end(930091190);
                    }
                    break;
                }
                composer2.skipToGroupEnd();
                break;
            default:
                // Kinds 3, 11 and any above 13 land here and set the update block.
                ChoiceClickable.getViewHolder((LayoutNode) obj).setUpdateBlock((Function1) obj2);
                break;
        }
        return Unit.INSTANCE;
    }
}
