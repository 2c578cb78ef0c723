package uibk.mtk.geom;

/**
 * A direction in the plane.
 */
public class Vector2D extends Punkt2D {
}
