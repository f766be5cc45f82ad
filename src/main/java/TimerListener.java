/*
 * On each change the overlay is recalculated and repainted, and the timer restarts, so its next
 * firing comes a full delay after the latest change.
 */
import javax.swing.Timer;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class TimerListener implements ChangeListener {

	private final Timer timer;
	private Overlay overlay;

	TimerListener(Overlay overlay, Timer timer) {
		this.overlay = overlay;
		this.timer = timer;
	}

	@Override
	public final void stateChanged(ChangeEvent e) {
		overlay.update();
		overlay.repaint();
		timer.restart();
	}
	
}
