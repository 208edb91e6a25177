/*
 * Wraps an hourly stage series in a TimeSeriesMathVertDatum, prints its offsets, and shows its
 * datum, offset and values after each conversion: NAVD88, then NGVD29, then native. The series,
 * back in its native datum, and a two-point rating then get one viewport each in a dialog and are
 * looked up again.
 */
import hec.gfx2d.G2dDialog;
import hec.gfx2d.G2dGlyph;
import hec.gfx2d.G2dObject;
import hec.gfx2d.Viewport;
import hec.hecmath.HecMath;
import hec.hecmath.PairedDataMath;
import hec.hecmath.PlotUtilities;
import hec.hecmath.TimeSeriesMathVertDatum;
import hec.io.PairedDataContainer;
import hec.io.TimeSeriesContainerVertDatum;

import java.util.Arrays;

/**
 * Converts a stage series between vertical datums, then plots it beside a rating and finds both again.
 */
public class Example {
  public static void main(String[] args) throws Exception {
    TimeSeriesContainerVertDatum tsc = new TimeSeriesContainerVertDatum();
    tsc.fullName = "//GAGE/STAGE//1HOUR/OBS/";
    tsc.times = new int[] {60, 120, 180};
    tsc.values = new double[] {10.0, 10.5, 11.0};
    tsc.units = "ft";
    // The native datum is LOCAL, so the values start there with offset 0; the info unit matches
    // tsc.units, so no unit conversion applies.
    tsc.setVerticalDatumInfo("<vertical-datum-info unit=\"ft\" native-datum=\"LOCAL\">"
        + "<offset to-datum=\"NGVD29\" value=\"1.2\" estimated=\"false\"/>"
        + "<offset to-datum=\"NAVD88\" value=\"2.1\" estimated=\"true\"/></vertical-datum-info>");
    TimeSeriesMathVertDatum stage = new TimeSeriesMathVertDatum(tsc);
    // In metres, 1.2 ft is 1.2 × 0.3048 = 0.36576.
    System.out.println("NGVD29 offset " + stage.getNGVD29Offset() + " ft, " + stage.getNGVD29Offset("m") + " m");
    System.out.println("NAVD88 offset " + stage.getNAVD88Offset() + " ft, estimated " + stage.isNAVD88OffsetEstimated());
    show(stage);
    // Each step adds the target offset minus the current offset. LOCAL to NAVD88 adds 2.1 (12.1,
    // 12.6, 13.1), NAVD88 to NGVD29 adds -0.9 (about 11.2, 11.7, 12.2), and back to LOCAL adds
    // -1.2.
    stage.toNAVD88();
    show(stage);
    stage.toNGVD29();
    show(stage);
    stage.toNativeVerticalDatum();
    show(stage);

    PairedDataContainer pdc = new PairedDataContainer();
    pdc.fullName = "//GAGE/STAGE-FLOW///RATING/";
    pdc.xOrdinates = new double[] {10, 11};
    pdc.yOrdinates = new double[] {200, 350};
    HecMath[] dataSets = {stage, new PairedDataMath(pdc)};
    G2dDialog dialog = new G2dDialog();
    for (HecMath dataSet : dataSets) {
      G2dObject plot = PlotUtilities.createPlotDataObject(dataSet);
      System.out.println(dataSet.getPath() + ": plot " + plot.getClass().getSimpleName()
          + ", table " + PlotUtilities.createTabulateObject(dataSet).getClass().getSimpleName());
      Viewport viewport = new Viewport();
      viewport.getGlyphVector().add(new G2dGlyph(plot));
      dialog.getViewports().add(viewport);
    }
    for (HecMath dataSet : dataSets) {
      // indexOf gives -1 when no viewport matches; the stage should be at 0 and the rating at 1,
      // the order they were added in.
      System.out.println(dataSet.getPath() + ": viewport " + dialog.getViewports().indexOf(PlotUtilities.getViewport(dialog, dataSet))
          + ", curve found " + (PlotUtilities.getCurve(dialog, dataSet) != null));
    }
  }

  private static void show(TimeSeriesMathVertDatum stage) throws Exception {
    double[] values = ((TimeSeriesContainerVertDatum) stage.getData()).values;
    System.out.println(stage.getCurrentVerticalDatum() + " (offset " + stage.getCurrentOffset() + " ft): " + Arrays.toString(values));
  }
}
