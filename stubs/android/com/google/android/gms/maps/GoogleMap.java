/*
 * Stand-in for Google Maps' GoogleMap (com.google.android.gms:play-services-maps, which needs
 * Google Play services, absent here). Maps is a renderer: this one draws nothing but keeps what
 * the code's calls put on it (markers, lines, tile overlays, camera, style, UI settings), so a run
 * or a test can read it back. Camera moves take effect at once.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {
  public interface OnCameraMoveListener {
    void onCameraMove();
  }

  public interface OnCameraIdleListener {
    void onCameraIdle();
  }

  private final List<Marker> markers = new ArrayList<>();
  private final List<Polyline> polylines = new ArrayList<>();
  private final List<TileOverlay> tileOverlays = new ArrayList<>();
  private final UiSettings uiSettings = new UiSettings();
  private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0, 0.0), 2f, 0f, 0f);
  private MapStyleOptions mapStyle;

  GoogleMap() {}

  public Marker addMarker(MarkerOptions options) {
    Marker marker = new Marker(options, markers);
    markers.add(marker);
    return marker;
  }

  public Polyline addPolyline(PolylineOptions options) {
    Polyline polyline = new Polyline(options, polylines);
    polylines.add(polyline);
    return polyline;
  }

  public TileOverlay addTileOverlay(TileOverlayOptions options) {
    TileOverlay overlay = new TileOverlay(options, tileOverlays);
    tileOverlays.add(overlay);
    return overlay;
  }

  /** Removes every marker, line and overlay; the camera, style and settings stay. */
  public void clear() {
    markers.clear();
    polylines.clear();
    tileOverlays.clear();
  }

  public void animateCamera(CameraUpdate update) {
    cameraPosition = update.applyTo(cameraPosition);
  }

  public CameraPosition getCameraPosition() {
    return cameraPosition;
  }

  /** Always accepted: there is no renderer to reject a style. */
  public boolean setMapStyle(MapStyleOptions style) {
    mapStyle = style;
    return true;
  }

  public UiSettings getUiSettings() {
    return uiSettings;
  }

  /** Stand-in only: the markers on the map, oldest first. */
  public List<Marker> getMarkers() {
    return Collections.unmodifiableList(markers);
  }

  /** Stand-in only: the lines on the map, oldest first. */
  public List<Polyline> getPolylines() {
    return Collections.unmodifiableList(polylines);
  }

  /** Stand-in only: the tile overlays on the map, oldest first. */
  public List<TileOverlay> getTileOverlays() {
    return Collections.unmodifiableList(tileOverlays);
  }

  /** Stand-in only: the style last set, or null. */
  public MapStyleOptions getMapStyle() {
    return mapStyle;
  }
}
