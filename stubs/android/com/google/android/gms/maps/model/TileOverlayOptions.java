/*
 * Stand-in for Google Maps' TileOverlayOptions (play-services-maps needs Google Play services,
 * absent here): what GoogleMap.addTileOverlay draws.
 */
package com.google.android.gms.maps.model;

public final class TileOverlayOptions {
  private TileProvider tileProvider;

  public TileOverlayOptions tileProvider(TileProvider tileProvider) {
    this.tileProvider = tileProvider;
    return this;
  }

  public TileProvider getTileProvider() {
    return tileProvider;
  }
}
