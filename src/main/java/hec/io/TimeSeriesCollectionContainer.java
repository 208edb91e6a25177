package hec.io;

public class TimeSeriesCollectionContainer extends DataContainer {
  public String fileName;
}
