/*
 * Refreshes the overlay on each list selection change by calling its update and then its repaint.
 */
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class WeaponSelectionListener implements ListSelectionListener {
	private Overlay panel;

	WeaponSelectionListener(Overlay panel)
	{this.panel = panel;}

	/**
	 * Runs for every event, including those fired while the selection is still adjusting.
	 */
	public final void valueChanged(ListSelectionEvent e) {
		panel.update(); panel.repaint();
	}

}
