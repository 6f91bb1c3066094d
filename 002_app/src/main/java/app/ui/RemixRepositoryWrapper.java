/*
 * Holds one mutable remix repository reference and nothing else.
 */
package app.ui;

import com.dalnera.gaming.remix.data.RemixRepositoryImpl;

public final class RemixRepositoryWrapper {
    public RemixRepositoryImpl repository;
}
