/*
 * Fills a list builder with a profiles section: first a header item built from the header title,
 * subtitle, header text, click handler and column count, then keyed profile rows when the item
 * list is non-empty. The row composable captures both suspend callbacks, the session, the click
 * handler, the expanded state and the list itself, and the same list supplies the keyed items.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileListLambda extends LambdaBase implements Function1 {
    public final SubListableList items;
    public final String headerTitle;
    public final int columns;
    public final String subtitle;
    public final Function1 onClick;
    public final String header;
    public final UserSession session;
    public final SuspendCallback profileA;
    public final MutableState expanded;
    public final SuspendCallback profileB;

    public ProfileListLambda(MutableState expanded, UserSession session, String headerTitle, String subtitle,
            String header, Function1 onClick, SuspendCallback profileA, SuspendCallback profileB,
            SubListableList items, int columns) {
        super(1);
        this.items = items;
        this.headerTitle = headerTitle;
        this.columns = columns;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.header = header;
        this.session = session;
        this.profileA = profileA;
        this.expanded = expanded;
        this.profileB = profileB;
    }

    @Override
    public final Object invoke(Object obj) {
        Frame2 builder = ComposeUtils2.asCheckedValue(obj);
        String str = this.headerTitle;
        int i = this.columns;
        String str2 = this.subtitle;
        Function1 function1 = this.onClick;
        String str3 = this.header;
        // The same list_header string is used for all three string arguments, and the header is
        // added on every call, even when there are no profiles.
        builder.addHeaderItem("list_header", "list_header", "list_header", ComposableLambdaFactory.composable(new ProfilesCountHeader(str, str2, str3, function1, i), -225501038));
        SubListableList list = this.items;
        // An empty list produces the header alone, with no profile rows.
        if (!list.isEmpty()) {
            SwitchLambda16 caseLambda = new SwitchLambda16(5);
            UserSession session = this.session;
            SuspendCallback first = this.profileA;
            MutableState state = this.expanded;
            SuspendCallback second = this.profileB;
            // The composable takes profileB before profileA, which is the reverse of their field
            // order.
            BadgeContent profilesContent = ComposableLambdaFactory.composable(new ComposableLambdaImpl2(1, second, first, session, function1, state, list), -855321391);
            builder.addKeyedItems("list_profiles", new BooleanMapper(5), caseLambda, profilesContent, list);
        }
        return Unit.INSTANCE;
    }
}
