/*
 * Builds a column with a toggle row and, when the current state asks for it, a separator below the
 * row. stateProvider and valueProvider are each invoked once per layout. Their results are wrapped
 * in suppliers and handed to the row along with the session, params, logger, data source and
 * label. The separator is added only when the state is a ToggleRowState with showSeparator set.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ToggleRowComponent extends BaseCommand {
    public UserSession userSession;
    public ActionBarConfigurable sessionParams;
    public DataSource3 dataSource;
    public Binder2 eventLogger;
    public String label;
    public Function0 valueProvider;
    public Function0 stateProvider;

    @Override
    public final ComponentDescriptor buildLayout(BuildContext buildContext) {
        Checks.checkIndex(buildContext, 0);
        // The cast throws ClassCastException if the provider returns something other than a
        // RowState. Both providers must be set before layout.
        RowState rowState = (RowState) this.stateProvider.invoke();
        Object value = this.valueProvider.invoke();
        boolean isToggleRowState = rowState instanceof ToggleRowState;
        EmptyModifier emptyModifier = Modifier2.DEFAULT;
        ArrayList arrayList = CollectionUtils4.newArrayList();
        UserSession userSession = this.userSession;
        ActionBarConfigurable actionBarConfigurable = this.sessionParams;
        Binder2 binder2 = this.eventLogger;
        String str = this.label;
        DataSource3 dataSource3 = this.dataSource;
        // The suppliers capture the values read during this build, so the row sees that snapshot
        // until the next layout.
        StateSupplier stateSupplier = new StateSupplier(rowState, 58);
        ValueSupplier valueSupplier = new ValueSupplier(value, 22);
        // These checks run before the row is built, so a failure happens before anything is added
        // to the column.
        CollectionUtils4.requireAllNotNull(userSession, actionBarConfigurable, binder2);
        Checks.checkLabel(str);
        ToggleRow toggleRow = new ToggleRow();
        toggleRow.stateSupplier = stateSupplier;
        toggleRow.valueSupplier = valueSupplier;
        toggleRow.userSession = userSession;
        toggleRow.sessionParams = actionBarConfigurable;
        toggleRow.eventLogger = binder2;
        toggleRow.dataSource = dataSource3;
        toggleRow.label = str;
        toggleRow.modifier = emptyModifier;
        // Publishes the fully initialised instance
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        arrayList.add(toggleRow);
        // The instanceof result was computed before the cast, so a state of another RowState type
        // simply skips the separator.
        if (isToggleRowState && ((ToggleRowState) rowState).showSeparator) {
            // The separator is nested in an outer row that has its own size and minimum-height
            // modifiers.
            Modifier2 modifier2Container = ModifierFactory3.withMinHeight(SizeFactory.withSize(emptyModifier, null, CoreUtils.oneFloat(), CoreUtils.zeroFloat()), ViewMathUtil.newTimestamp(-1L));
            ArrayList children = CollectionUtils4.newArrayList();
            // The inner row has no children and is visible only through its background colour,
            // taken from the elevated-separator theme attribute. Its width is passed as a raw long
            // constant.
            Modifier2 modifier2Separator = ModifierExt.withBackgroundColor(ModifierFactory3.withWidth(ModifierFactory3.withFillWidth(emptyModifier), 9221401712017801217L),
                    ThemeColors.resolve(buildContext.componentContext.androidContext, R.attr.igds_color_elevated_separator));
            ArrayList separatorChildren = CollectionUtils4.newArrayList();
            children.add(new FlexRowContainer(modifier2Separator, null, null, null, null, null, separatorChildren, false));
            arrayList.add(new FlexRowContainer(modifier2Container, null, null, null, null, null, children, false));
        }
        // The column uses only the default modifier and default alignment, so the toggle row comes
        // first and the separator follows.
        return new FlexColumnContainer(emptyModifier, null, null, null, null, arrayList, false);
    }

    public ToggleRowComponent() {
        super(0);
    }
}
