/*
 * Stand-in for Google Maps' TileOverlay (play-services-maps needs Google Play services, absent
 * here): a tile layer on a stand-in GoogleMap, kept so a run or a test can read its tiles back.
 */
package com.google.android.gms.maps.model;

import java.util.List;

public final class TileOverlay {
  private final TileProvider tileProvider;
  private final List<TileOverlay> owner;

  /** Made by GoogleMap.addTileOverlay, which passes its list of overlays. */
  public TileOverlay(TileOverlayOptions options, List<TileOverlay> owner) {
    this.tileProvider = options.getTileProvider();
    this.owner = owner;
  }

  /** Stand-in only: the provider that draws this layer's tiles. */
  public TileProvider getTileProvider() {
    return tileProvider;
  }

  public void remove() {
    owner.remove(this);
  }
}
