package uibk.mtk.util;

import uibk.mtk.geom.Punkt2D;

public class Grid2D {

  private Grid2D() {
  }

  /**
   * An nx by ny grid over the rectangle, both ends included; n = 1 gives the minimum alone.
   */
  public static Punkt2D[][] createGrid2D(double xmin, double xmax, double ymin, double ymax, int nx,
      int ny) {
    Punkt2D[][] grid = new Punkt2D[nx][ny];
    double dx = nx > 1 ? (xmax - xmin) / (nx - 1) : 0;
    double dy = ny > 1 ? (ymax - ymin) / (ny - 1) : 0;
    for (int i = 0; i < nx; i++)
      for (int j = 0; j < ny; j++)
        grid[i][j] = new Punkt2D(xmin + i * dx, ymin + j * dy);
    return grid;
  }
}
