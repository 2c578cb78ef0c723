package uibk.mtk.util;

import uibk.mtk.geom.Punkt2D;

/**
 * Iterates over points on the straight line between two points.
 */
public class Line2DIterator extends ObjectIterator {

  private Punkt2D p1, p2;

  /**
   * Allocates a new Line2DIterator object
   *
   * @param p1 first end point of the line
   * @param p2 second end point of the line
   * @param n number of steps
   */
  public Line2DIterator(Punkt2D p1, Punkt2D p2, int n) {
    super(n);
    // Fresh instances keep the fields from sharing the caller's point objects.
    this.p1 = new Punkt2D();
    this.p2 = new Punkt2D();
    this.p1.setLocation(p1);
    this.p2.setLocation(p2);
  }

  /**
   * Gets the point on the line at parameter t; t = 1 yields the first end
   * point, t = 0 the second.
   *
   * @param t position parameter
   * @return the point at t
   */
  @Override
  protected Object getObjectAt(double t) {
    // Weights swap the usual order: with x1 = 0, x2 = 4, t = 0.25 gives px = 3, nearer the second
    // end point.
    double x1 = p1.x;
    double y1 = p1.y;
    double x2 = p2.x;
    double y2 = p2.y;

    // object we want to move along a line
    double px = x1 * t + (1d - t) * x2;
    double py = y1 * t + (1d - t) * y2;

    // Each call returns a new point.
    return new Punkt2D(px, py);
  }
}
