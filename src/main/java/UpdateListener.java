/*
 * Each change event makes the overlay recalculate, with no repaint from here.
 */
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class UpdateListener implements ChangeListener {

	private Overlay overlay;

	UpdateListener(Overlay overlay) {
		this.overlay = overlay;
	}

	@Override
	public final void stateChanged(ChangeEvent e) {
		overlay.update();
	}
}
