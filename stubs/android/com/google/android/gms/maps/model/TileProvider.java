/*
 * Stand-in for Google Maps' TileProvider (play-services-maps needs Google Play services, absent
 * here). android-maps-utils' HeatmapTileProvider implements it and reads NO_TILE.
 */
package com.google.android.gms.maps.model;

public interface TileProvider {
  /** The tile to return when there is no tile at a place. */
  Tile NO_TILE = new Tile(-1, -1, null);

  Tile getTile(int x, int y, int zoom);
}
