/*
 * Pins down how the two classifier verdicts are combined, one case per assertion, with no Android
 * setup. The second argument is the public transport verdict.
 */
package com.gallevo.sdk.detection

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ClassificationRulesTest {
  @Test
  fun aNonDriveVerdictOfThePublicTransportClassifierDecidesAlone() {
    // The second pair's type is not Drive, so its flag (true) decides over the first's false.
    assertTrue(PhaseResultCombiner(false to TripType.Drive, true to TripType.Bus))
    assertFalse(PhaseResultCombiner(true to TripType.Drive, false to TripType.Transit))
    // With the second type Drive, the cases hold only when both flags are true.
    assertTrue(PhaseResultCombiner(true to TripType.Passenger, true to TripType.Drive))
    assertFalse(PhaseResultCombiner(false to TripType.Passenger, true to TripType.Drive))
    assertFalse(PhaseResultCombiner(true to TripType.Drive, false to TripType.Drive))
  }

  @Test
  fun theDriverPassengerVerdictCountsOnlyWhenThePublicTransportOneIsDrive() {
    // A non-Drive second verdict replaces the first; a Drive one keeps it.
    assertEquals(TripType.Passenger, TripVerdictMerger(TripType.Passenger, TripType.Drive))
    assertEquals(TripType.Transit, TripVerdictMerger(TripType.Passenger, TripType.Transit))
    assertEquals(TripType.Drive, TripVerdictMerger(TripType.Drive, TripType.Drive))
  }
}
