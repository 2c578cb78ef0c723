package uibk.mtk.draw3d.objects.surface3d;

import java.awt.Graphics2D;

/**
 * Extra drawing for each triangle of a Surface3D; a subclass of Surface3D hands one in.
 */
public interface AdditionalRendering
{
  void render(Triangle tri, Graphics2D g2);
}
