/*
 * Gathers the attachment files carried by a presentation data object, one branch per concrete
 * subtype. Single-file types return a one-element list. Gallery and video types return the
 * object's own files list. Generic lists collect the files attached to their rows. Types that
 * carry no files return the shared empty list. Any subtype not listed throws, so each new
 * presentation data subtype needs a branch here.
 */
package app.ui;

import com.meta.hatch.model.AudioPresentationData;
import com.meta.hatch.model.AvatarSharePresentationData;
import com.meta.hatch.model.BrowserTaskPresentationData;
import com.meta.hatch.model.ExternalLinkPresentationData;
import com.meta.hatch.model.FilePresentationData;
import com.meta.hatch.model.GenericListPresentationData;
import com.meta.hatch.model.GenericListRow;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.model.HatchPresentationData;
import com.meta.hatch.model.ImageGalleryPresentationData;
import com.meta.hatch.model.InternalLinkActionCardPresentationData;
import com.meta.hatch.model.ScheduledTaskCreatedPresentationData;
import com.meta.hatch.model.ShoppingCartPresentationData;
import com.meta.hatch.model.ShoppingResultsPresentationData;
import com.meta.hatch.model.SlidesPresentationData;
import com.meta.hatch.model.SpaceBuildCompletedPresentationData;
import com.meta.hatch.model.SpaceProposalPresentationData;
import com.meta.hatch.model.TextWithButtonPresentationData;
import com.meta.hatch.model.UnrenderablePresentationData;
import com.meta.hatch.model.VideoPresentationData;
import com.meta.hatch.model.WidgetPresentationData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class PresentationAttachments {
    public static final List getAttachmentFiles(HatchPresentationData presentationData) {
        Preconditions.requireNonNull(presentationData);
        List singletonList;
        if (presentationData instanceof FilePresentationData) {
            // Collections.singletonList gives an immutable one-element list; if file is null the
            // list holds that null, unlike the generic list branch, which skips nulls.
            singletonList = Collections.singletonList(((FilePresentationData) presentationData).file);
        } else if (presentationData instanceof ImageGalleryPresentationData) {
            // The gallery's own list object is returned, so changes made through it by a caller
            // reach the presentation data.
            singletonList = ((ImageGalleryPresentationData) presentationData).files;
        } else if (presentationData instanceof VideoPresentationData) {
            singletonList = ((VideoPresentationData) presentationData).files;
        } else if (presentationData instanceof AudioPresentationData) {
            singletonList = Collections.singletonList(((AudioPresentationData) presentationData).file);
        } else if (presentationData instanceof SlidesPresentationData) {
            singletonList = Collections.singletonList(((SlidesPresentationData) presentationData).file);
        } else if (presentationData instanceof GenericListPresentationData) {
            // Rows are scanned in order into a fresh list; a list with no rows, or with no row
            // files, yields an empty list.
            List list = ((GenericListPresentationData) presentationData).list.rows;
            ArrayList createList = CollectionUtils4.createList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                HatchAttachmentFile hatchAttachmentFile = ((GenericListRow) it.next()).file;
                // Rows without a file are skipped, so the result can be shorter than the row
                // count; for example, 3 rows with one null file give 2 files.
                if (hatchAttachmentFile != null) {
                    createList.add(hatchAttachmentFile);
                }
            }
            return createList;
        } else if ((presentationData instanceof AvatarSharePresentationData) || (presentationData instanceof WidgetPresentationData) || (presentationData instanceof SpaceProposalPresentationData) || (presentationData instanceof SpaceBuildCompletedPresentationData) || (presentationData instanceof ShoppingResultsPresentationData) || (presentationData instanceof ShoppingCartPresentationData) || (presentationData instanceof BrowserTaskPresentationData) || (presentationData instanceof TextWithButtonPresentationData) || (presentationData instanceof ScheduledTaskCreatedPresentationData) || (presentationData instanceof ExternalLinkPresentationData) || (presentationData instanceof InternalLinkActionCardPresentationData) || (presentationData instanceof UnrenderablePresentationData)) {
            return EmptyList2.INSTANCE;
        } else {
            // Reached only by a subtype missing from every branch above.
            throw CollectionUtils4.createUnreachableException();
        }
        return singletonList;
    }
}
