package app.ui;

public abstract class SuggestedUsersState {
    // Hashes the state's name together with its ordinal.
    public static int hash(Integer state) {
        int intValue = state.intValue();
        // 1 maps to hidden, 2 to shown, and every other value to LOADING.
        return EnumHashes.hashOf(intValue != 1 ? intValue != 2 ? "LOADING" : "SUGGESTED_USERS_SHOWN" : "SUGGESTED_USERS_HIDDEN",
                intValue);
    }
}
