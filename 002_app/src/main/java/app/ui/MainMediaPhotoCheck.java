/*
 * Decides whether a media container's main media entry is a photo, or the container itself when no
 * such entry is found. It reads a list of child entries cached on the container's node, building
 * and storing that list on first access. It then takes the first entry whose integer field equals
 * the MAIN_MEDIA code and compares another integer field of that entry's node with the PHOTO id.
 */
package app.ui;

import com.google.common.collect.ImmutableList;
import com.dalnera.model.mediatype.MediaType;

import java.util.AbstractCollection;
import java.util.Iterator;

public abstract class MainMediaPhotoCheck {

    public static final boolean hasMainMediaPhoto(MediaContainer mediaContainer) {
        ModelBase4 mainMedia;
        TreeNode4 node = mediaContainer.node;
        Class containerClass = mediaContainer.getClass();

        // Read the cached media list, building and caching it from the child nodes when absent.
        Object objectOfType = node.getObjectOfType(-1491102973, containerClass);
        if (objectOfType != null) {
            // NullSentinel marks a cached absence, so later calls treat it as null instead of
            // rebuilding the list.
            if (objectOfType == NullSentinel.INSTANCE) {
                objectOfType = null;
            }
        } else {
            AbstractCollection nodeList = node.getNodeList(-1491102973);
            if (nodeList != null) {
                AbstractCollection entries = ListFactory2.newArrayListCopy(nodeList);
                Iterator it = nodeList.iterator();
                while (it.hasNext()) {
                    TreeNode4 childNode = CollectionUtils4.nextNode(it);
                    entries.add(new NodeEntry(null, childNode));
                }
                objectOfType = ImmutableList.copyOf(entries);
            } else {
                objectOfType = null;
            }
            // The result is stored even when it is null, keyed by the same id and the container's
            // class.
            node.storeValue(containerClass, objectOfType, -1491102973);
        }

        AbstractCollection abstractCollection = (AbstractCollection) objectOfType;
        if (abstractCollection != null) {
            Iterator it2 = abstractCollection.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    mainMedia = null;
                    break;
                }
                mainMedia = (ModelBase4) it2.next();
                // The entries are scanned in order and the first match wins; when nothing matches,
                // mainMedia ends up null.
                if (Preconditions.areEqual(mainMedia.node.getIntegerObject(-684519374), NumberParser.boxInt(PreviewState2.MAIN_MEDIA.code))) {
                    break;
                }
            }
        } else {
            mainMedia = null;
        }

        ModelBase4 previewFieldData = mainMedia;
        // Without a main-media entry, the container's own node is checked instead.
        TreeNode4 previewFieldNode = previewFieldData != null ? previewFieldData.node : node;

        Number number = previewFieldNode.getIntegerObject(1939875509);
        int photoTypeCode = MediaType.PHOTO.id;
        // A missing field counts as not a photo.
        return number != null && number.intValue() == photoTypeCode;
    }

}
