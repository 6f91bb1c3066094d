/*
 * Holds mutable draft state for live broadcast links; all fields are public and, apart from links
 * and linkIds, start null or zero.
 */
package app.ui;

import com.dalnera.api.schemas.XDTLiveBroadcastLinkDictImpl;

import java.util.List;
import java.util.Set;

public final class LiveBroadcastDraft extends EmptyHolder32 {
    public List links = EmptyList2.EMPTY;
    public XDTLiveBroadcastLinkDictImpl broadcastLink;
    public LinkSourceType selectedLinkSource;
    public EmptyHolderA selectedAction;
    public int processedCount;
    public LinkActionType linkAction;
    public List unreviewedLinks;
    /**
     * Field initializers run after super(0), once for each new draft.
     */
    public Set linkIds = ObjectHelpers.newHashSet();
    public EmptyHolderB selectedStyle;
    public List previousSelection;
    public EmptyHolderC processingState;

    public LiveBroadcastDraft() {
        super(0);
    }
}
