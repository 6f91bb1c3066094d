package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ProtocolNames {
    public static final List toProtocolStrings(List list) {
        ArrayList arrayListNewArrayList = ComposerUtils.newArrayList();
        for (Object obj : list) {
            // HTTP_1_0 is dropped, and the other protocols keep their original order.
            if (obj != Protocol.HTTP_1_0) {
                arrayListNewArrayList.add(obj);
            }
        }
        ArrayList arrayListCopyOf = ListFactory2.copyOf(arrayListNewArrayList);
        Iterator it = arrayListNewArrayList.iterator();
        while (it.hasNext()) {
            // Each kept protocol is added in its string form.
            arrayListCopyOf.add(it.next().toString());
        }
        return arrayListCopyOf;
    }
}
