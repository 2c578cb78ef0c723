/*
 * Checks that the line iterator with 4 steps yields five evenly spaced points, from the second
 * point back to the first, then stops.
 */
package uibk.mtk.util;

import static org.junit.Assert.*;

import org.junit.Test;

import uibk.mtk.geom.Punkt2D;

public class Line2DIteratorTest {
  @Test
  public void walksFromTheSecondEndPointToTheFirst() {
    Line2DIterator it = new Line2DIterator(new Punkt2D(0, 0), new Punkt2D(4, 2), 4);
    // k = 4 expects (4, 2); k = 0 expects (0, 0).
    for (int k = 4; k >= 0; k--)
      assertEquals(new Punkt2D(k, k / 2.0), it.next());
    assertFalse(it.hasNext());
  }
}
