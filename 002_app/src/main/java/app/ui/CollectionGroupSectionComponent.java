/*
 * Declares a Litho component with three public props: an onSelect Function1 callback and left and
 * right AnimatedContent2 icons. The constructor takes the instance id from the shared
 * ComponentBase.idCounter and sets both name and simpleName to CollectionGroupSection.
 */
package app.ui;

import com.facebook.litho.annotations.Prop;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class CollectionGroupSectionComponent extends ComponentBase {
    @Prop(resType = ResourceType.NONE)
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Function1 onSelect;

    @Prop(resType = ResourceType.NONE)
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AnimatedContent2 leftIcon;

    @Prop(resType = ResourceType.NONE)
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AnimatedContent2 rightIcon;

    public CollectionGroupSectionComponent() {
        this.id = ComponentBase.idCounter.getAndIncrement();
        this.name = "CollectionGroupSection";
        this.simpleName = "CollectionGroupSection";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
