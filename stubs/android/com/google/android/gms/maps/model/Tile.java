/*
 * Stand-in for Google Maps' Tile (play-services-maps needs Google Play services, absent here): one
 * image tile of a TileProvider, as PNG/JPEG bytes. Binary-compatible with what android-maps-utils'
 * HeatmapTileProvider uses: the (int, int, byte[]) constructor.
 */
package com.google.android.gms.maps.model;

public final class Tile {
  public final int width;
  public final int height;
  public final byte[] data;

  public Tile(int width, int height, byte[] data) {
    this.width = width;
    this.height = height;
    this.data = data;
  }
}
