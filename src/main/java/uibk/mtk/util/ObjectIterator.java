package uibk.mtk.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over n steps: next() gives getObjectAt(t) for t = 0, 1/n, ..., 1, so n + 1 objects.
 */
public abstract class ObjectIterator implements Iterator {

  private int n, i;

  public ObjectIterator(int n) {
    this.n = n;
  }

  public boolean hasNext() {
    return i <= n;
  }

  public Object next() {
    if (!hasNext())
      throw new NoSuchElementException();
    return getObjectAt((double) i++ / n);
  }

  protected abstract Object getObjectAt(double t);
}
