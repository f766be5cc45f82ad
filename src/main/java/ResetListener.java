/*
 * Handles a reset action: the wind slider returns to zero, then the overlay recalculates and
 * repaints.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResetListener implements ActionListener {

	private Overlay overlay;
	
	ResetListener(Overlay overlay) {
		this.overlay = overlay;
	}
	
	@Override
	public final void actionPerformed(ActionEvent ev) {
		overlay.windSlider.setValue(0); 
	    overlay.update();
	    overlay.repaint();
	}
	
}
