/*
 * Carries only the inherited fullName and adds no data of its own.
 */
package hec.io;

public class TimeSeriesCollectionContainer extends DataContainer {
}
