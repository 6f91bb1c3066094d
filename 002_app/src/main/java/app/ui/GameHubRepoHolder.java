/*
 * Mutable holder for a single GameHubRepositoryImpl reference, which starts as null.
 */
package app.ui;

import com.dalnera.gaming.gamehub.data.GameHubRepositoryImpl;

public final class GameHubRepoHolder {

    public GameHubRepositoryImpl repository;
}
