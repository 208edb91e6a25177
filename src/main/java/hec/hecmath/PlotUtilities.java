package hec.hecmath;

import hec.gfx2d.DssVueSimpleDSSTimeSeriesCollection;
import hec.gfx2d.G2dDialog;
import hec.gfx2d.G2dGlyph;
import hec.gfx2d.G2dLine;
import hec.gfx2d.G2dObject;
import hec.gfx2d.PairedDataSet;
import hec.gfx2d.SimpleDSSData;
import hec.gfx2d.TimeSeriesDataSet;
import hec.gfx2d.Viewport;
import hec.io.DataContainer;
import hec.io.PairedDataContainer;
import hec.io.TimeSeriesCollectionContainer;
import hec.io.TimeSeriesContainer;

import java.util.Vector;

/**
 * Provides utility methods to retrieve plot datasets, viewport, and curve handles directly.
 */
public class PlotUtilities {

	/**
	 * returns a G2dObject that represents a PairedData dataset or TimeSeries
	 * dataset
	 * 
	 * @param dataSet
	 *            TimeSeries or PairedData object
	 * @return returns a G2dObject that represents a PairedData dataset or
	 *         TimeSeries dataset
	 */
	public static G2dObject createPlotDataObject(HecMath dataSet) {
		// A null data set yields null without any message.
		if (dataSet == null) {
			return null;
		}

		DataContainer dc = null;
		G2dObject gObject = null;

		// Only PairedDataMath and TimeSeriesMath are handled; any other HecMath subtype gets no
		// container and returns null below.
		if (dataSet instanceof PairedDataMath) {
			dc = new PairedDataContainer();
		} else if (dataSet instanceof TimeSeriesMath) {
			dc = new TimeSeriesContainer();
		}

		if (dc == null) {
			return null;
		}

		try {
			// Get the data from the dataSet and return an appropriate G2dObject
			dataSet.getData(dc);
			// dc is declared as DataContainer, so this calls the private DataContainer overload
			// rather than recursing into this method.
			return createPlotDataObject(dc);
		} catch (HecMathException e) {
			// Errors from getData are printed to standard error and turned into a null result, so
			// callers must check for null.
			System.err
					.println("Exception Occurred in PlotUtilities.creatPlotDataObject");
			System.err.println(e.getMessage());
			return null;
		}
	}

	/**
	 * Returns correct type of graph data object to be plotted based on the
	 * DataContainer object type passed in.
	 * 
	 * @param dc
	 *            the DataContainer to be plotted.
	 * @return an object that reads and plots time series and paired data
	 */
	private static G2dObject createPlotDataObject(DataContainer dc) {
		// The branch is chosen by the runtime type of the container; an unmatched type falls
		// through to null.
		if (dc instanceof TimeSeriesContainer) {

			TimeSeriesDataSet ts = new TimeSeriesDataSet(
					(TimeSeriesContainer) dc);
			// The GMT offset is set only when a time zone ID is present; otherwise the data set
			// keeps its own default.
			if (((TimeSeriesContainer) dc).timeZoneID != null)
				ts.setGmtOffset(((TimeSeriesContainer) dc).timeZoneRawOffset / 3600000);
			return ts;

		} else if (dc instanceof PairedDataContainer) {

			return new PairedDataSet((PairedDataContainer) dc);
		}

		else if (dc instanceof TimeSeriesCollectionContainer) {
			// The public method only builds paired or time series containers, so this branch is
			// reached only if this method is called with a collection container.
			return new DssVueSimpleDSSTimeSeriesCollection(
					(TimeSeriesCollectionContainer) dc);

		}

		return null;

	}

	/**
	 * returns a DataContainer object for this HecMath class
	 * 
	 * @param dataSet
	 *            TimeSeries or PairedData object
	 * @return returns a DataContainer object for this HecMath class
	 */
	public static DataContainer createTabulateObject(HecMath dataSet) {
		// A null or unsupported data set falls through to return null, and getData errors are
		// printed to standard output and also give null.
		if (dataSet instanceof TimeSeriesMath) {
			TimeSeriesContainer tsc = new TimeSeriesContainer();
			try {
				dataSet.getData(tsc);
				return tsc;
			} catch (HecMathException hme) {
				System.out
						.println("addDataSet: Exception getting data from HecMath container "
								+ hme);
				return null;
			}

		} else if (dataSet instanceof PairedDataMath) {
			PairedDataContainer pdc = new PairedDataContainer();
			try {
				dataSet.getData(pdc);
				return pdc;
			} catch (HecMathException hme) {
				System.out
						.println("addDataSet: Exception getting data from HecMath container "
								+ hme);
				return null;
			}
		}

		return null;

	}

	/**
	 * returns the Viewport that is displaying the HecMath dataSet
	 * 
	 * @param gfxDlg
	 *            the dialog that links to the graph
	 * @param dataSet
	 *            the HecMath dataset to use as a search item to get a Viewport
	 * @return Viewport
	 */
	public static Viewport getViewport(G2dDialog gfxDlg, HecMath dataSet) {
		if (dataSet == null) {
			return null;
		}

		String path = dataSet.getPath();
		return getViewport(gfxDlg, path);
	}

	/**
	 * returns the Viewport that is displaying the HecMath dataSet
	 * 
	 * @param gfxDlg
	 *            the dialog that links to the graph
	 * @param dataSetPath
	 *            the HecMath dataset path to use as a search item to get a
	 *            Viewport
	 * @return Viewport
	 */
	public static Viewport getViewport(G2dDialog gfxDlg, String dataSetPath) {

		if (dataSetPath == null) {
			System.out.println("getViewport: no dataSetPath!");
			return null;
		}
		if (gfxDlg == null) {
			System.out.println("getCurve: no G2dDialog!");
			return null;
		}

		// Viewports and their glyphs are searched in order and the first match wins, so a path
		// plotted in several viewports always resolves to the earliest one.
		Vector viewPorts = gfxDlg.getViewports();
		for (int i = 0; i < viewPorts.size(); i++) {
			Viewport v = (Viewport) viewPorts.get(i);
			Vector glyphVector = v.getGlyphVector();
			for (int j = 0; j < glyphVector.size(); j++) {
				G2dGlyph glyph = (G2dGlyph) glyphVector.get(j);
				G2dObject obj = glyph.getG2dObject();
				// DSS-backed objects are matched on their identifier path and time series data
				// sets on the container's full name; glyphs holding any other object type are
				// skipped.
				if (obj instanceof SimpleDSSData) {
					SimpleDSSData dssObj = (SimpleDSSData) obj;
					if (dssObj.getDSSIdentifer().getDSSPath()
							.equals(dataSetPath)) {
						return v;
					}
				} else if (obj instanceof TimeSeriesDataSet) {
					TimeSeriesDataSet tsds = (TimeSeriesDataSet) obj;
					// Calling equals on the argument, which was checked above, keeps a null full
					// name from throwing.
					if (dataSetPath.equals(tsds._timeSeries.fullName)) {
						return v;
					}
				}
			}

		}

		// When nothing matches, a message is logged and null is returned.
		System.out.println("getViewport: failed to find Viewport for curve "
				+ dataSetPath);
		return null;
	}

	/**
	 * returns the G2dLine object that display the HecMath dataSet
	 * 
	 * @param gfxDlg
	 *            the dialog that links to the graph
	 * @param dataSet
	 *            the HecMath dataset to use as a search item to get the
	 *            G2dLine
	 * @return G2dLine
	 */
	public static G2dLine getCurve(G2dDialog gfxDlg, HecMath dataSet) {
		if (dataSet == null) {
			return null;
		}

		String path = dataSet.getPath();
		return getCurve(gfxDlg, path);
	}

	/**
	 * returns the G2dLine object that display the HecMath dataSet
	 * 
	 * @param gfxDlg
	 *            the dialog that links to the graph
	 * @param dssPath
	 *            the HecMath dataset name to use as a search item to get the
	 *            G2dLine
	 * @return G2dLine
	 */
	public static G2dLine getCurve(G2dDialog gfxDlg, String dssPath) {

		if (dssPath == null) {
			System.out.println("getCurve: no DSS path!");
			return null;
		} else if (gfxDlg == null) {
			System.out.println("getCurve: no G2dDialog!");
			return null;
		}

		// The search follows the same order and matching rules as getViewport but returns the
		// glyph's line instead of its viewport.
		Vector viewPorts = gfxDlg.getViewports();
		for (int i = 0; i < viewPorts.size(); i++) {
			Viewport v = (Viewport) viewPorts.get(i);
			Vector glyphVector = v.getGlyphVector();
			for (int j = 0; j < glyphVector.size(); j++) {
				G2dGlyph glyph = (G2dGlyph) glyphVector.get(j);
				G2dObject obj = glyph.getG2dObject();
				if (obj instanceof SimpleDSSData) {
					SimpleDSSData dssObj = (SimpleDSSData) obj;
					if (dssObj.getDSSIdentifer().getDSSPath().equals(dssPath)) {
						return glyph.getLine();
					}
				} else if (obj instanceof TimeSeriesDataSet) {
					TimeSeriesDataSet tsds = (TimeSeriesDataSet) obj;
					if (dssPath.equals(tsds._timeSeries.fullName)) {
						return glyph.getLine();
					}
				}
			}

		}

		System.out.println("getCurve: failed to find curve for " + dssPath);
		return null;
	}

}
