/*
 * Checks PlotUtilities with an EST flow series and a rating built fresh in setUp; plot() adds one
 * viewport per call with a glyph for each object. It covers plot and table objects per math type,
 * the time zone's hour offset, copying of tabulated data, and lookup of viewports and curves by
 * data set or path, including null and unmatched input. JUnit makes a new instance per test, so
 * dialog starts empty each time.
 */
package hec.hecmath;

import static org.junit.Assert.*;

import hec.gfx2d.DssVueSimpleDSSTimeSeriesCollection;
import hec.gfx2d.G2dDialog;
import hec.gfx2d.G2dGlyph;
import hec.gfx2d.G2dObject;
import hec.gfx2d.PairedDataSet;
import hec.gfx2d.TimeSeriesDataSet;
import hec.gfx2d.Viewport;
import hec.io.DataContainer;
import hec.io.PairedDataContainer;
import hec.io.TimeSeriesCollectionContainer;
import hec.io.TimeSeriesContainer;
import org.junit.Before;
import org.junit.Test;

public class PlotUtilitiesTest {
  private TimeSeriesMath tsm;
  private PairedDataMath pdm;
  private G2dDialog dialog = new G2dDialog();

  @Before
  public void setUp() throws Exception {
    TimeSeriesContainer tsc = new TimeSeriesContainer();
    tsc.fullName = "//A/FLOW//1HOUR/OBS/";
    tsc.times = new int[] {60, 120};
    tsc.values = new double[] {1, 2};
    tsc.timeZoneID = "EST";
    // -5 × 3600000 ms is -5 hours, which the plot object is expected to report as a GMT offset of
    // -5.
    tsc.timeZoneRawOffset = -5 * 3600000;
    tsm = new TimeSeriesMath(tsc);
    PairedDataContainer pdc = new PairedDataContainer();
    pdc.fullName = "//A/STAGE-FLOW///RATING/";
    pdc.xOrdinates = new double[] {1, 2};
    pdc.yOrdinates = new double[] {10, 20};
    pdm = new PairedDataMath(pdc);
  }

  private void plot(G2dObject... objs) {
    Viewport v = new Viewport();
    for (G2dObject obj : objs) {
      v.getGlyphVector().add(new G2dGlyph(obj));
    }
    dialog.getViewports().add(v);
  }

  @Test
  public void createPlotDataObject() throws Exception {
    TimeSeriesDataSet ts = (TimeSeriesDataSet) PlotUtilities.createPlotDataObject(tsm);
    assertArrayEquals(new double[] {1, 2}, ts._timeSeries.values, 0);
    assertEquals(-5, ts.getGmtOffset());
    assertTrue(PlotUtilities.createPlotDataObject(pdm) instanceof PairedDataSet);

    TimeSeriesContainer noZone = (TimeSeriesContainer) PlotUtilities.createTabulateObject(tsm);
    // With the zone ID cleared, the GMT offset is expected to be 0, even though the raw offset
    // still holds -5 hours.
    noZone.timeZoneID = null;
    ts = (TimeSeriesDataSet) PlotUtilities.createPlotDataObject(new TimeSeriesMath(noZone));
    assertEquals(0, ts.getGmtOffset());
  }

  @Test
  public void unknownOrNullDataSetGivesNull() {
    // A HecMath of neither known kind, so both factory methods are expected to give null.
    HecMath other = new HecMath() {
      public void getData(DataContainer container) {
      }
    };
    assertNull(PlotUtilities.createPlotDataObject(null));
    assertNull(PlotUtilities.createPlotDataObject(other));
    assertNull(PlotUtilities.createTabulateObject(null));
    assertNull(PlotUtilities.createTabulateObject(other));
  }

  @Test
  public void createTabulateObjectCopiesData() {
    TimeSeriesContainer tsc = (TimeSeriesContainer) PlotUtilities.createTabulateObject(tsm);
    // Changing the returned array must not reach tsm, so a second call still reads 1.
    tsc.values[0] = 99;
    assertEquals(1, ((TimeSeriesContainer) PlotUtilities.createTabulateObject(tsm)).values[0], 0);
    PairedDataContainer pdc = (PairedDataContainer) PlotUtilities.createTabulateObject(pdm);
    assertEquals("//A/STAGE-FLOW///RATING/", pdc.fullName);
    assertArrayEquals(new double[] {10, 20}, pdc.yOrdinates, 0);
  }

  @Test
  public void getViewportAndCurve() {
    TimeSeriesCollectionContainer tscc = new TimeSeriesCollectionContainer();
    tscc.fullName = "//A/STAGE//1HOUR/OBS/";
    // Shares the first viewport with the rating, so path lookup must check every glyph, not only
    // the first.
    DssVueSimpleDSSTimeSeriesCollection dss = new DssVueSimpleDSSTimeSeriesCollection(tscc);
    plot(PlotUtilities.createPlotDataObject(pdm), dss);
    plot(PlotUtilities.createPlotDataObject(tsm));
    // tsm is plotted twice and the assertions expect the earlier, second viewport, so the search
    // must return the first match.
    plot(PlotUtilities.createPlotDataObject(tsm));
    Viewport first = dialog.getViewports().get(0);
    Viewport second = dialog.getViewports().get(1);

    assertSame(second, PlotUtilities.getViewport(dialog, tsm));
    assertSame(first, PlotUtilities.getViewport(dialog, pdm));
    assertSame(first, PlotUtilities.getViewport(dialog, tscc.fullName));
    // The curve is the matching glyph's G2dLine, compared by identity.
    assertSame(second.getGlyphVector().get(0).getLine(), PlotUtilities.getCurve(dialog, tsm));
    assertSame(first.getGlyphVector().get(1).getLine(), PlotUtilities.getCurve(dialog, tscc.fullName));
  }

  @Test
  public void noDialogPathOrMatchGivesNull() {
    plot(PlotUtilities.createPlotDataObject(tsm));
    assertNull(PlotUtilities.getViewport(null, tsm));
    // The casts pick the HecMath or String overload for the null argument.
    assertNull(PlotUtilities.getViewport(dialog, (HecMath) null));
    assertNull(PlotUtilities.getViewport(dialog, (String) null));
    // Only tsm was plotted, so pdm has no viewport here.
    assertNull(PlotUtilities.getViewport(dialog, pdm));
    assertNull(PlotUtilities.getCurve(null, tsm));
    assertNull(PlotUtilities.getCurve(dialog, (HecMath) null));
    assertNull(PlotUtilities.getCurve(dialog, (String) null));
    assertNull(PlotUtilities.getCurve(dialog, pdm));
  }
}
