/*
 * Subclasses store their data in _dc; getPath gives null until one is set.
 */
package hec.hecmath;

import hec.io.DataContainer;

/**
 * Base of the math classes: holds the data container and fills a caller's container from it.
 */
public abstract class HecMath {
  protected DataContainer _dc;

  public String getPath() {
    return _dc == null ? null : _dc.fullName;
  }

  public abstract void getData(DataContainer container) throws HecMathException;
}
