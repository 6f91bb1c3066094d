/*
 * Base for a rail's LinearLayoutManager, whose constructor passes a null context to the
 * superclass.
 */
package com.dalnera.search.common.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

public abstract class SerpLayoutUnitRailViewBinder$TileLayoutManager extends LinearLayoutManager {
    protected SerpLayoutUnitRailViewBinder$TileLayoutManager() {
        super(null);
    }
}
