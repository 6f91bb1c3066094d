/*
 * Implements Function1 so that one class serves many callbacks, with invoke switching on the $id$
 * fixed at construction and reading $return$handler as a different captured object in each case.
 * Cases 0 to 3 forward a share kind's name or a string detail to a handler's listener. Cases 4 and
 * 9 to 13 add data to a ConfigEvent. Cases 5 to 8 launch a Uri and return the Boolean result.
 * Whoever creates an instance must pair each id with the matching handler type, because every case
 * casts $return$handler and a mismatch throws ClassCastException.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionHandler5 extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke: values 0 to 14 have their own case, and any other value falls
     * through to the default reporting branch.
     */
    public final int $id$;
    /**
     * Captured object whose type depends on $id$: a share handler, a MessageRef, a Context, a
     * ShareEvent, a Throwable or a Notifier.
     */
    public final Object $return$handler;

    public ActionHandler5(Object obj, int i) {
        super(1);
        this.$id$ = i;
        this.$return$handler = obj;
    }

    /**
     * Shared by cases 5 and 7: casts obj to a Uri, builds a VIEW intent for it tagged with a
     * source_application extra, and returns what the Analytics3 launcher reports for starting it
     * from the captured Context.
     */
    public static Boolean openInInstagram(Object obj, ActionHandler5 actionHandler5) {
        Uri uri = (Uri) obj;
        Preconditions.requireNonNull(uri);
        Context context = (Context) actionHandler5.$return$handler;
        IntentLauncher launcher = Analytics3.getInstance().getLauncher();
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // setPackage limits intent resolution to that single package.
        intent.setPackage("com.dalnera.android");
        intent.putExtra("source_application", "com.dalnera.barcelona");
        return launcher.launchIntent(context, intent);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$id$) {
            case 0:
                // Cases 0, 1 and 2 differ only in the share handler class that $return$handler is
                // cast to; each passes the enum constant's name() to that handler's listener.
                ShareInsightsKind h = (ShareInsightsKind) obj;
                Preconditions.requireNonNull(h);
                ((ShareHandlerA) this.$return$handler).listener.onEvent(h.name());
                return Unit.INSTANCE;
            case 1:
                ShareInsightsKind h2 = (ShareInsightsKind) obj;
                Preconditions.requireNonNull(h2);
                ((ShareHandlerB) this.$return$handler).listener.onEvent(h2.name());
                return Unit.INSTANCE;
            case 2:
                ShareInsightsKind h3 = (ShareInsightsKind) obj;
                Preconditions.requireNonNull(h3);
                ((ShareHandlerC) this.$return$handler).listener.onEvent(h3.name());
                return Unit.INSTANCE;
            case 3:
                // Converts obj through CollectionUtils4 and sends it as an event detail, with a
                // null second argument, to the same handler type as case 2.
                String asString = CollectionUtils4.asString(obj);
                ((ShareHandlerC) this.$return$handler).listener.onEventDetail(asString, null);
                return Unit.INSTANCE;
            case 4:
                ConfigEvent configEvent = (ConfigEvent) obj;
                Preconditions.requireNonNull(configEvent);
                // Copies the referenced thread and message ids onto the event as string
                // annotations.
                MessageRef ref = (MessageRef) this.$return$handler;
                configEvent.annotateString("thread_id", ref.threadId);
                configEvent.annotateString("message_id", ref.messageId);
                return Unit.INSTANCE;
            case 5:
                // Cases 5 and 7 take one path and cases 6 and 8 another, and these four cases
                // return a Boolean rather than Unit.
                return openInInstagram(obj, this);
            case 6:
                Uri uri = (Uri) obj;
                Preconditions.requireNonNull(uri);
                return ActivityLauncher2.launch((Context) this.$return$handler, uri);
            case 7:
                return openInInstagram(obj, this);
            case 8:
                Uri uri2 = (Uri) obj;
                Preconditions.requireNonNull(uri2);
                return ActivityLauncher2.launch((Context) this.$return$handler, uri2);
            case 9:
                ConfigEvent configEvent2 = (ConfigEvent) obj;
                Preconditions.requireNonNull(configEvent2);
                // Annotates the event with the name of the captured ShareEvent constant.
                configEvent2.annotateString("event", ((ShareEvent) this.$return$handler).name());
                return Unit.INSTANCE;
            case 10:
                ConfigEvent configEvent3 = (ConfigEvent) obj;
                Preconditions.requireNonNull(configEvent3);
                // Cases 10 to 13 are identical: each attaches the captured Throwable to the event.
                configEvent3.attachThrowable((Throwable) this.$return$handler);
                return Unit.INSTANCE;
            case 11:
                ConfigEvent configEvent4 = (ConfigEvent) obj;
                Preconditions.requireNonNull(configEvent4);
                configEvent4.attachThrowable((Throwable) this.$return$handler);
                return Unit.INSTANCE;
            case 12:
                ConfigEvent configEvent5 = (ConfigEvent) obj;
                Preconditions.requireNonNull(configEvent5);
                configEvent5.attachThrowable((Throwable) this.$return$handler);
                return Unit.INSTANCE;
            case 13:
                ConfigEvent configEvent6 = (ConfigEvent) obj;
                Preconditions.requireNonNull(configEvent6);
                configEvent6.attachThrowable((Throwable) this.$return$handler);
                return Unit.INSTANCE;
            case 14:
                ConfigEvent configEvent7 = (ConfigEvent) obj;
                Preconditions.requireNonNull(configEvent7);
                configEvent7.annotateString("listener_name", null);
                throw new NullPointerException("name");
            default:
                // Handles every id not listed above by reporting obj, prefixed with "sync store:
                // ", with the SYNC_STORE_ERROR code through the captured Notifier.
                Preconditions.requireNonNull(obj);
                Notifier notifier = (Notifier) this.$return$handler;
                String describe = ChangeTracker.describe("sync store: ", obj);
                Integer num = Constants2.SYNC_STORE_ERROR;
                notifier.report(describe, num);
                return Unit.INSTANCE;
        }
    }
}
