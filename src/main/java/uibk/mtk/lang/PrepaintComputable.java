package uibk.mtk.lang;

/**
 * An object that the 3D panel lets compute before it draws it.
 */
public interface PrepaintComputable {
	void prepaintcompute();
}
