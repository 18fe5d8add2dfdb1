package unnamed;

/**
 * Receives cell events with a column and a row.
 */
public interface CellListener {
	/**
	 * @param tileX cell column
	 * @param tileY cell row
	 */
	void onCellMoved(int tileX, int tileY);

	/**
	 * @param tileX cell column
	 * @param tileY cell row
	 */
	void onCellSelected(int tileX, int tileY);

	/**
	 * @param tileX cell column
	 * @param tileY cell row
	 */
	void onCellCancelled(int tileX, int tileY);
}
