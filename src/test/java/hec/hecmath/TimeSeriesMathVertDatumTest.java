/*
 * Checks TimeSeriesMathVertDatum on a two-value stage series in feet whose info puts it in LOCAL,
 * with offsets 1.2 to NGVD29 and 2.1 (estimated) to NAVD88. setUp rebuilds it before each test, so
 * a conversion in one test never carries into another. The tests cover copying, refused
 * containers, offsets and units, conversion arithmetic and its refusals, setting info by XML or
 * container, and calls with no data.
 */
package hec.hecmath;

import static org.junit.Assert.*;

import hec.io.TimeSeriesContainer;
import hec.io.TimeSeriesContainerVertDatum;
import mil.army.usace.hec.metadata.VerticalDatumContainer;
import mil.army.usace.hec.metadata.VerticalDatumException;
import org.junit.Before;
import org.junit.Test;

public class TimeSeriesMathVertDatumTest {
  private static final String INFO = "<vertical-datum-info unit=\"ft\" native-datum=\"LOCAL\">"
      + "<offset to-datum=\"NGVD29\" value=\"1.2\" estimated=\"false\"/>"
      + "<offset to-datum=\"NAVD88\" value=\"2.1\" estimated=\"true\"/></vertical-datum-info>";
  private TimeSeriesMathVertDatum tsm;

  /**
   * Each call builds a fresh container, so a test can alter one without touching setUp's data.
   */
  private static TimeSeriesContainerVertDatum container(String info) throws Exception {
    TimeSeriesContainerVertDatum tsc = new TimeSeriesContainerVertDatum();
    tsc.fullName = "//A/STAGE//1HOUR/OBS/";
    tsc.times = new int[] {60, 120};
    tsc.values = new double[] {10, 20};
    tsc.units = "ft";
    tsc.setVerticalDatumInfo(info);
    return tsc;
  }

  private double[] values() throws Exception {
    return ((TimeSeriesContainer) tsm.getData()).values;
  }

  @Before
  public void setUp() throws Exception {
    tsm = new TimeSeriesMathVertDatum(container(INFO));
  }

  @Test
  public void holdsACopyWithDatumInfo() throws Exception {
    TimeSeriesMathVertDatum copy = (TimeSeriesMathVertDatum) tsm.copy();
    // Converting the original after copying shows the copy kept its own datum and values.
    tsm.toNAVD88();
    assertEquals("LOCAL", copy.getCurrentVerticalDatum());
    assertArrayEquals(new double[] {10, 20}, ((TimeSeriesContainer) copy.getData()).values, 1e-9);
    // getData into a TimeSeriesContainerVertDatum carries the datum out with the values: 10 + 2.1
    // and 20 + 2.1.
    TimeSeriesContainerVertDatum out = new TimeSeriesContainerVertDatum();
    tsm.getData(out);
    assertEquals("NAVD88", out.getCurrentVerticalDatum());
    assertArrayEquals(new double[] {12.1, 22.1}, out.values, 1e-9);
  }

  @Test
  public void refusedContainerLeavesEarlierData() throws Exception {
    TimeSeriesContainer plain = new TimeSeriesContainer();
    plain.times = new int[] {60};
    plain.values = new double[] {1};
    // Same datum info but one value for two times, so only the length check can refuse it.
    TimeSeriesContainerVertDatum uneven = container(INFO);
    uneven.values = new double[] {1};
    // Each must throw HecMathException and leave LOCAL and [10, 20] in place.
    for (TimeSeriesContainer bad : new TimeSeriesContainer[] {null, plain, uneven}) {
      try {
        tsm.setData(bad);
        fail();
      } catch (HecMathException expected) {
      }
    }
    assertEquals("LOCAL", tsm.getNativeVerticalDatum());
    assertArrayEquals(new double[] {10, 20}, values(), 0);
  }

  @Test
  public void offsetsInFeetAndMetres() throws Exception {
    assertEquals(1.2, tsm.getNGVD29Offset(), 1e-9);
    // 2.1 ft is 2.1 × 0.3048 = 0.64008 m.
    assertEquals(2.1 * 0.3048, tsm.getNAVD88Offset("m"), 1e-9);
    assertEquals(0, tsm.getCurrentOffset(), 0);
    assertFalse(tsm.isNGVD29OffsetEstimated());
    assertTrue(tsm.isNAVD88OffsetEstimated());
    assertFalse(tsm.isCurrentVerticalDatumEstimated());
    try {
      // Only "ft" and "m" are known units, so "feet" throws.
      tsm.getNGVD29Offset("feet");
      fail();
    } catch (VerticalDatumException expected) {
    }
  }

  @Test
  public void convertsBetweenDatums() throws Exception {
    assertTrue(tsm.toNAVD88());
    // Already in NAVD88, so the second call returns false and adds nothing; values stay 12.1 and
    // 22.1.
    assertFalse(tsm.toNAVD88());
    assertArrayEquals(new double[] {12.1, 22.1}, values(), 1e-9);
    assertTrue(tsm.isCurrentVerticalDatumEstimated());
    // NAVD88 to NGVD29 shifts by 1.2 - 2.1 = -0.9, giving 11.2 and 21.2; back to native shifts by
    // -1.2.
    assertTrue(tsm.toVerticalDatum("NGVD29"));
    assertArrayEquals(new double[] {11.2, 21.2}, values(), 1e-9);
    assertTrue(tsm.toNativeVerticalDatum());
    assertArrayEquals(new double[] {10, 20}, values(), 1e-9);
    // Forcing only relabels, so the values keep their LOCAL numbers.
    assertTrue(tsm.forceVerticalDatum("NAVD88"));
    assertEquals("NAVD88", tsm.getCurrentVerticalDatum());
    assertArrayEquals(new double[] {10, 20}, values(), 1e-9);
  }

  @Test
  public void datumWithNoOffsetOrUnknownNameIsRefused() throws Exception {
    // Native is NGVD29 here, so its offset is 0 and NAVD88 adds 0.5, giving 10.5 and 20.5.
    tsm.setData(container("<vertical-datum-info unit=\"ft\" native-datum=\"NGVD29\">"
        + "<offset to-datum=\"NAVD88\" value=\"0.5\" estimated=\"false\"/></vertical-datum-info>"));
    assertEquals(0, tsm.getNGVD29Offset(), 0);
    assertTrue(tsm.toNAVD88());
    // Info with no offsets leaves only LOCAL known and relabels the series LOCAL without shifting
    // it.
    tsm.setVerticalDatumInfo("<vertical-datum-info unit=\"ft\" native-datum=\"LOCAL\"/>");
    // NAVD88 no longer has an offset and OTHER was never known; both must throw before values or
    // datum change.
    for (String datum : new String[] {"NAVD88", "OTHER"}) {
      try {
        tsm.toVerticalDatum(datum);
        fail(datum);
      } catch (VerticalDatumException expected) {
      }
    }
    assertEquals("LOCAL", tsm.getCurrentVerticalDatum());
    assertArrayEquals(new double[] {10.5, 20.5}, values(), 1e-9);
  }

  @Test
  public void setsAndGetsDatumInfo() throws Exception {
    TimeSeriesMathVertDatum other = new TimeSeriesMathVertDatum(container("<vertical-datum-info unit=\"m\" native-datum=\"X\"/>"));
    // The XML carries feet, and this series' units are also ft, so 2.1 reads back unchanged.
    other.setVerticalDatumInfo(tsm.getVerticalDatumInfo());
    assertEquals(2.1, other.getNAVD88Offset(), 1e-9);
    assertTrue(other.isNAVD88OffsetEstimated());

    VerticalDatumContainer vdc = new VerticalDatumContainer("<vertical-datum-info unit=\"ft\" native-datum=\"NAVD88\"/>");
    other.setVerticalDatumContainer(vdc);
    assertSame(vdc, other.getVerticalDatumContainer());
    assertEquals("NAVD88", other.getNativeVerticalDatum());

    // Refused: text that is not XML, a wrong root element and an unknown unit.
    for (String bad : new String[] {"not xml", "<info unit=\"ft\" native-datum=\"X\"/>",
        "<vertical-datum-info unit=\"yd\" native-datum=\"X\"/>"}) {
      try {
        other.setVerticalDatumInfo(bad);
        fail(bad);
      } catch (VerticalDatumException expected) {
      }
    }
  }

  @Test
  public void datumCallsWithNoData() throws Exception {
    TimeSeriesMathVertDatum empty = new TimeSeriesMathVertDatum();
    assertNull(empty.getCurrentVerticalDatum());
    assertNull(empty.getVerticalDatumInfo());
    try {
      empty.toNGVD29();
      fail();
    } catch (VerticalDatumException expected) {
    }
    try {
      empty.copy();
      fail();
    } catch (HecMathException expected) {
    }
  }
}
