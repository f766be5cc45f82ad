import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class WeaponSelectionListener implements ListSelectionListener {
	private ShotPanel panel;

	WeaponSelectionListener(ShotPanel panel)
	{this.panel = panel;}

	public final void valueChanged(ListSelectionEvent e) {
		panel.computeShot(); panel.repaint();
	}

}
