/*
 * Builds the event detectors for the current user from the trip record in the SDK settings. The
 * stored vehicle kind chooses between the car and motorcycle detector lists. At most one default
 * detector is kept per event type. A type whose configured defaults all have unrecognized ids gets
 * a replacement, first from a fixed table and then from the native library. Known non-default
 * detectors that do not repeat a chosen default follow the defaults. Missing settings, trip
 * record, event details or detector list give an empty list.
 */
package com.gallevo.sdk.detection;

import android.content.Context;

import com.gallevo.sdk.cdetectorlib.CollisionDetectorUtils;
import com.gallevo.sdk.cdetectorlib.NativeEventType;
import com.gallevo.sdk.cdetectorlib.cdetectorlibJNI;
import com.gallevo.sdk.utilities.EventUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DefaultDetectors {

  public static List<EventDetector> getDefaultDetectors(Context context, SdkSettings config) {
    if (config == null) {
      return Collections.emptyList();
    }

    TripRecord tripDetectorsProto = config.tripRecord;
    if (tripDetectorsProto == null) {
      return Collections.emptyList();
    }

    EventDetails eventDetailsProto = tripDetectorsProto.eventDetails;
    if (eventDetailsProto == null) {
      return Collections.emptyList();
    }

    // Ensure that the default event detectors are initialized.
    String[] initializedDetectors = EventUtils.detectorIds;

    List<EventDetector> bcDetectors;
    // A missing or unknown stored vehicle kind is treated as a car, so the car list and the car
    // fallback table are used.
    VehicleKind vehicleKind = GallevoSharedPreferences.getInstance(context).getVehicleKind();
    if (vehicleKind == null
      || vehicleKind == VehicleKind.Unknown) {
      vehicleKind = VehicleKind.Car;
    }
    // The motorcycle list is chosen only when the vehicle is a motorcycle and motorcycle detection
    // is enabled. A motorcycle with it disabled uses the regular list, but vehicleKind stays
    // Motorcycle, so the fallback lookup below still skips the car table.
    boolean useMCL = vehicleKind == VehicleKind.Motorcycle &&
      CollisionDetectorUtils.isMotorcycleDetectionEnabled(config);
    if (useMCL) {
      bcDetectors = eventDetailsProto.motorcycleDetectors;
    } else {
      bcDetectors = eventDetailsProto.detectors;
    }
    if (bcDetectors == null || bcDetectors.isEmpty()) {
      return Collections.emptyList();
    }

    // Group the nonDefault detectors from the config.
    Set<EventDetector> nonDefaultDetectors = new HashSet<EventDetector>();
    Map<EventType, EventDetector> defaultDetectors =
      new HashMap<EventType, EventDetector>();
    Set<EventType> defaultDetectorsToBeUpdated =
      new HashSet<EventType>();
    // Entries missing an event type, id or default flag are ignored, and the first known default
    // for an event type wins. An unknown default only marks its type for a fallback, and a later
    // known default for that type clears the mark. For example, an unknown default followed by a
    // known one keeps the known one, while a known default makes any later default for the type be
    // skipped.
    for (EventDetector eventDetector : bcDetectors) {
      String eventDetectorId = eventDetector.detectorId;
      EventType eventType = eventDetector.eventType;
      if (eventType == null
          || (eventDetectorId == null || eventDetector.isDefault == null)) {
        continue;
      }
      if (Boolean.TRUE.equals(eventDetector.isDefault)) {
        if (defaultDetectors.containsKey(eventType)) {
          // There already is an earlier default detector for the eventType.
          continue;
        }
        if (EventUtils.isKnownDetector(eventDetectorId)) {
          defaultDetectors.put(
            eventType,
            eventDetector);
          defaultDetectorsToBeUpdated.remove(eventType);
        } else {
          defaultDetectorsToBeUpdated.add(eventType);
        }
      } else {
        nonDefaultDetectors.add(eventDetector);
      }
    }

    // Add any missing default detector for the user to the detectorList.
    for (EventType eventType : defaultDetectorsToBeUpdated) {
      String errorMessage =
        String.format(
          "Getting default detector for event type: %s when vehicle type is %s",
          eventType.name(), vehicleKind.name());
      RuntimeException exc = new RuntimeException(errorMessage);
      // Each type reaching here had only unrecognized defaults, so a replacement id is looked up
      // for it.
      String defaultDetectorId = null;
      if (vehicleKind == VehicleKind.Car) {
        // For cars, three event-type ordinals map to fixed ids. Other ordinals and other vehicle
        // kinds fall through to the native lookup.
        switch (eventType.ordinal()) {
          case 2:
            defaultDetectorId = "sdk_hard_brake_v1";
            break;
          case 7:
            defaultDetectorId = "sdk_phoneuse_v1";
            break;
          case 17:
            defaultDetectorId = "sdk_phone_tap_v2";
            break;
        }
      }
      if (defaultDetectorId == null) {
        NativeEventType bcEventType = EventUtils.toNativeEventType(eventType);
        if (bcEventType != null) {
          // The native library is asked for an id using the native vehicle and event type values.
          // An empty string means it has none, and event types with no native counterpart are
          // never looked up.
          String detector = cdetectorlibJNI.sa65689f__SWIG_0(
              EventUtils.toNativeVehicleType(vehicleKind).getValue(), bcEventType.getValue());
          if (!detector.isEmpty()) {
            defaultDetectorId = detector;
          }
        }
      }
      if (defaultDetectorId == null || defaultDetectorId.isEmpty()) {
        // No valid default detector found for the event type.
        continue;
      }
      // The replacement is marked default with empty params. Its type was never put in the map, so
      // it fills the gap rather than overwriting anything.
      EventDetector defaultDetector =
        new EventDetector.Builder()
          .setDetectorId(defaultDetectorId)
          .setEventType(eventType)
          .setDefault(Boolean.TRUE)
          .setParams("")
        .build();
      defaultDetectors.put(
          eventType, defaultDetector);
    }

    // Insert the default detectors.
    List<EventDetector> detectorList = new ArrayList<EventDetector>(defaultDetectors.values());
    // Append the known non default detectors that do not repeat a default one.
    for (EventDetector eventDetector : nonDefaultDetectors) {
      String eventDetectorId = eventDetector.detectorId;
      // Drops non-defaults with unrecognized ids, and any whose id equals the chosen default for
      // its event type, so one detector is not listed twice. The id is non-null because the
      // grouping loop skipped null ids.
      if (!EventUtils.isKnownDetector(eventDetectorId) ||
          (defaultDetectors.containsKey(eventDetector.eventType)
            && eventDetectorId.equals(
              defaultDetectors.get(eventDetector.eventType).detectorId))) {
        continue;
      }
      detectorList.add(eventDetector);
    }

    // Defaults come first and non-defaults after them, but within each group the order follows
    // HashMap and HashSet iteration and is unspecified.
    return detectorList;
  }
}
