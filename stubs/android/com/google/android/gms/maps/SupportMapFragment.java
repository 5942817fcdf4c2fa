/*
 * Stand-in for Google Maps' SupportMapFragment (play-services-maps needs Google Play services,
 * absent here): an androidx Fragment that shows a plain view in place of the map and hands out
 * one stand-in GoogleMap. getMapAsync delivers it on the main thread once the fragment's view
 * exists, as the real one does once the map is ready.
 */
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
  private final GoogleMap map = new GoogleMap();
  private final List<OnMapReadyCallback> pending = new ArrayList<>();
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  public SupportMapFragment() {}

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    FrameLayout view = new FrameLayout(inflater.getContext());
    view.setBackgroundColor(Color.rgb(0xe5, 0xe3, 0xdf));
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    for (OnMapReadyCallback callback : pending) deliver(callback);
    pending.clear();
  }

  public void getMapAsync(OnMapReadyCallback callback) {
    if (getView() != null) deliver(callback);
    else pending.add(callback);
  }

  private void deliver(OnMapReadyCallback callback) {
    mainHandler.post(() -> callback.onMapReady(map));
  }
}
