/*
 * Copies the HTML attribute name/value pairs of a node's ViewStructure.HtmlInfo into a new
 * HashMap. A null htmlInfo or attribute list yields an empty map, and a repeated attribute name
 * keeps the value of its last pair.
 */
package app.ui;

import android.util.Pair;
import android.view.ViewStructure;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class HtmlAttributeMapper {
    public static final HashMap attributesToMap(HtmlNodeInfo node) {
        HashMap newHashMap = MapFactory.newHashMap();
        ViewStructure.HtmlInfo htmlInfo = node.htmlInfo;
        List<Pair<String, String>> attributes = htmlInfo != null ? htmlInfo.getAttributes() : null;
        if (attributes != null) {
            Iterator<Pair<String, String>> it = attributes.iterator();
            while (it.hasNext()) {
                Pair pair = it.next();
                newHashMap.put(pair.first, pair.second);
            }
        }
        return newHashMap;
    }
}
