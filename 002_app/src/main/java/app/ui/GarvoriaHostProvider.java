/*
 * Walks a Context down to the FragmentActivity beneath it. It then starts a session on that
 * activity, with a config key built from the service context.
 */
package app.ui;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;

public abstract class GarvoriaHostProvider {
    public static final GarvoriaActionHandler2 createHostProvider(Context context, ServiceContext2 serviceContext) {
        Context baseContext;
        Preconditions.requireNonNull(context);
        Preconditions.requireNonNullValue(serviceContext);
        Context current = context;
        // Wrappers are unwrapped one base context at a time; for example, an activity wrapped
        // twice is reached after two steps. A context that is neither a wrapper nor an activity,
        // or whose base is null, throws an error naming the starting class and the last one
        // reached.
        while (!(current instanceof FragmentActivity)) {
            if (!(current instanceof ContextWrapper) || (baseContext = ((ContextWrapper) current).getBaseContext()) == null) {
                throw CollectionUtils4.illegalState(StringUtils.buildMessage("InstagramGarvoriaHostProvider requires a FragmentActivity-backed Context, got ", ComposeRenderHelpers.getClassName(context), " unwrapping to ", ComposeRenderHelpers.getClassName(current)));
            }
            current = baseContext;
        }
        return InteropUtils.createMhoSession((FragmentActivity) current, ConfigKeyFactory.create(serviceContext), "meta_ai_unified_response");
    }
}
