/*
 * Starts a chosen text-processing activity: from a context, the resolved activity, a read-only
 * flag, the text and a packed selection range, it cuts out the selected substring and sends it
 * with Android's PROCESS_TEXT and PROCESS_TEXT_READONLY extras.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageItemInfo;
import android.content.pm.ResolveInfo;

import kotlin.Unit;

public final class ProcessTextLauncher implements AnimatedContent2 {
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        Context context = (Context) obj;
        ResolveInfo resolveInfo = (ResolveInfo) obj2;
        boolean unboxBoolean = CollectionUtils4.unboxBoolean(obj3);
        CharSequence charSequence = (CharSequence) obj4;
        long j = ((NoTimeout) obj5).packedRange;
        String text = ViewUtils3.subSequenceToString(charSequence, NoTimeout.unpackStart(j), NoTimeout.unpackEnd(j));
        Intent putExtra = ParcelBooleanReader.newIntent().putExtra("android.intent.extra.PROCESS_TEXT_READONLY", unboxBoolean);
        PackageItemInfo activityInfo = resolveInfo.activityInfo;
        // setClassName makes the intent explicit, so only the resolved activity is started.
        Intent putExtra2 = putExtra.setClassName(activityInfo.packageName, activityInfo.name);
        putExtra2.putExtra("android.intent.extra.PROCESS_TEXT", text);
        context.startActivity(putExtra2);
        return Unit.INSTANCE;
    }
}
