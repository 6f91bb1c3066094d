/*
 * Adapts a LinkedAccount into a Recipient, reading name, counts, picture and privacy from its
 * entry data. Factories derive two flags, subscribed and creator. create reads both from session
 * config, while fromMedia and fromMediaId take creator from the account's own session and set
 * subscribed to false. logRecipientUpdate picks which fields to write from those flags, and
 * isFlagEnabled caches a session flag in cachedState.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.pendingmedia.model.recipients.PendingRecipient;

public final class RecipientModel implements Recipient {
    // 0 = not resolved yet, 1 = false, 2 = true
    public byte cachedState;
    public final boolean isCreatorAccount;
    public final boolean isSubscribed;
    public final LinkedAccount mediaItem;
    public final RecipientKey recipientKey;

    public RecipientModel(LinkedAccount linkedAccount, boolean z, boolean z2) {
        this.mediaItem = linkedAccount;
        this.isSubscribed = z;
        this.isCreatorAccount = z2;
        // The recipient key wraps the account under a fixed schema key, and getId turns its id
        // into the string id.
        ComponentContext3 newKey = CollectionUtils4.newKey("ig4a-instagram-schema", -905446997);
        this.recipientKey = new RecipientKey(newKey, linkedAccount);
    }

    /**
     * Returns null for a null account; the session must be non-null.
     */
    public static final RecipientModel create(UserSession userSession, LinkedAccount linkedAccount) {
        Preconditions.checkIndex(userSession, 0);
        RecipientModel recipientModel = null;
        if (linkedAccount != null) {
            // Subscribed comes from a MobileConfig flag for the session, and creator comes from
            // the session's AccountSettings.
            boolean z = CollectionUtils4.isFlagSet(MobileConfig.forSession(userSession, false), 36317148242255972L);
            boolean z2 = AccountSettings.forSession(userSession).isCreator;
            recipientModel = new RecipientModel(linkedAccount, z, z2);
        }
        return recipientModel;
    }

    public static final RecipientModel fromMediaId(UserSession userSession, String str) {
        Preconditions.checkNotNull(str);
        // No account found for the id gives null.
        LinkedAccount linkedAccount = ResultFactory.findLinkedAccount(userSession, str);
        if (linkedAccount != null) {
            return fromMedia(linkedAccount);
        }
        return null;
    }

    public static final RecipientModel fromMedia(LinkedAccount linkedAccount) {
        Preconditions.checkIndex(linkedAccount, 0);
        boolean z = AccountSettings.forSession(linkedAccount.sessionHolder.session).isCreator;
        return new RecipientModel(linkedAccount, false, z);
    }

    /**
     * Creator takes precedence over subscribed, and each writes its own field set from the entry
     * data. A recipient with neither flag writes the account through GarvoriaSourceResolver
     * instead.
     */
    public static final void logRecipientUpdate(JsonWriter3 jsonWriter3, RecipientModel recipientModel) {
        EntryData entryData;
        int[] fields;
        Preconditions.checkIndex(recipientModel, 1);
        GarvoriaParserRegistry garvoriaParserRegistry;
        if (recipientModel.isCreatorAccount) {
            garvoriaParserRegistry = GarvoriaParserRegistry.INSTANCE;
            entryData = recipientModel.mediaItem.entryData;
            fields = EntryData.CREATOR_FIELDS;
        } else if (recipientModel.isSubscribed) {
            garvoriaParserRegistry = GarvoriaParserRegistry.INSTANCE;
            entryData = recipientModel.mediaItem.entryData;
            fields = EntryData.SUBSCRIBED_FIELDS;
        } else {
            GarvoriaSourceResolver.writeSource(jsonWriter3, recipientModel.mediaItem);
            return;
        }
        garvoriaParserRegistry.write(jsonWriter3, entryData, fields);
    }

    public static void wrapAsPendingRecipient(LinkedAccount linkedAccount) {
        new PendingRecipient(fromMedia(linkedAccount));
    }

    /**
     * Reads the session flag only while cachedState is 0. A TRUE read stores 2 so later calls
     * return true without reading, and a FALSE read stores 1. A null read stores nothing and
     * returns false, so the next call reads again.
     */
    public static final boolean isFlagEnabled(RecipientModel recipientModel) {
        byte b = recipientModel.cachedState;
        boolean z = false;
        if (b != 0) {
            if (b == 2) {
                return true;
            }
        } else {
            Boolean flag = SessionFlagReader.read(recipientModel.mediaItem.sessionHolder.session);
            if (flag != null) {
                z = flag;
                recipientModel.cachedState = z ? (byte) 2 : (byte) 1;
            }
        }
        return z;
    }

    @Override
    public final String getFullName() {
        return this.mediaItem.entryData.fullName;
    }

    @Override
    public final int getFollowerCount() {
        // A missing follower count reads as 0, and intValue narrows a larger value.
        Number number = this.mediaItem.entryData.followerCount;
        if (number != null) {
            return number.intValue();
        }
        return 0;
    }

    @Override
    public final ImageUrl getProfilePicUrl() {
        return ProfilePicHelper.getUrl(this.mediaItem);
    }

    @Override
    public final String getUsername() {
        // A null username returns an empty string, so callers always get non-null.
        String str = this.mediaItem.entryData.username;
        return str == null ? "" : str;
    }

    @Override
    public final boolean isVerified() {
        return BadgeChecker.isVerified(BadgeResolver.resolve(this.mediaItem));
    }

    @Override
    public final boolean isPrivate() {
        return CollectionUtils4.isEqual(this.mediaItem.entryData.isPrivate, true);
    }

    @Override
    public final String getId() {
        return ViewUtils.keyToString(this.recipientKey.id);
    }
}
