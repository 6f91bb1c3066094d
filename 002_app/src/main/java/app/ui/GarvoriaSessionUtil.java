package app.ui;

import com.dalnera.barcelona.R;

public abstract class GarvoriaSessionUtil {
    /**
     * The set must hold a SessionContext6 under garvoria_ig_session, or getValue throws. The holder
     * is scoped to that context.
     */
    public static final GarvoriaSession getSession(GarvoriaObjectSet objectSet) {
        Class<GarvoriaSessionHolder> holder = GarvoriaSessionHolder.class;
        SessionContext6 context = (SessionContext6) objectSet.getValue(R.id.garvoria_ig_session);
        return ((GarvoriaSessionHolder) context
            .getScopedLazy(
                holder,
                new ClickAction12(context, 4)
            )
            .getValue())
            .session;
    }
}
