/*
 * Turns mouse input on the overlay into moves of its elements. mousePressed grabs at most one
 * element, in the order aim origin, enemy marker, left bar, right bar, control area, by setting
 * its dragging flag. mouseDragged moves or rotates whatever is flagged and repaints the old and
 * new bounds. mouseReleased clears the flags, asks the overlay to update and can close the window;
 * the flags carry state between calls.
 */
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public final class OverlayMouseHandler extends MouseAdapter {

	private Overlay overlay;
	
	public OverlayMouseHandler(Overlay overlay) {
		this.overlay = overlay;
	}
	
	@Override
	public final void mouseDragged(MouseEvent e) {
		super.mouseDragged(e);
		
		// dragging over the tip of the green aim line cancels every drag
		AimLine aim = overlay.aim; 
		double cos = Math.cos(Math.toRadians(-aim.angle));
		double sin = Math.sin(Math.toRadians(-aim.angle));
		// A 3 by 3 square centred on the tip of the green segment, computed as in AimLine.draw.
		Rectangle handle = new Rectangle(
				(int)(cos * (aim.steps - 1) * aim.length / (aim.count - 1)) - 1 + aim.x, 
				(int)(sin * (aim.steps - 1) * aim.length / (aim.count - 1)) + aim.y - 1, 
				3, 3);
		if (handle.contains(e.getPoint())) {
			overlay.target.dragging = false;
			overlay.aim.dragging = false;
			overlay.dragging = false;
			overlay.rightBar.startDrag(false, 0);
			overlay.leftBar.startDrag(false, 0);
			return;
		}

		// aim line origin being dragged
		if (overlay.aim.dragging) {
			// Repainting the old bounds erases the earlier drawing, and the new bounds draw it in
			// its new place.
			Rectangle old = overlay.aim.bounds();
			overlay.aim.setPosition(e.getX(), e.getY());

			overlay.paintImmediately(old);
			overlay.paintImmediately(overlay.aim.bounds());
			
			return;
		}
		
		// dragging inside the aim circle rotates the line towards the pointer
		if (overlay.target.dragging == false && overlay.dragging == false && overlay.leftBar.dragging == false && overlay.rightBar.dragging == false &&
			overlay.aim.bounds().contains(e.getPoint())) {
			// Screen y grows downward, so 360 minus the atan2 angle gives counterclockwise
			// degrees: a pointer straight above gives 360 - (-90) = 450, mod 360 = 90; straight
			// below gives 270.
			overlay.aim.angle = (360 - (int) 
					(Math.toDegrees(Math.atan2(e.getY() - overlay.aim.y, e.getX() - overlay.aim.x)
						)
					)) % 360;
			overlay.paintImmediately(overlay.aim.bounds());
			return;
		}

		// enemy marker being dragged
		if (overlay.target.dragging) {
			Rectangle old = overlay.target.bounds();
			overlay.target.setPosition(e.getX(), e.getY());
			overlay.paintImmediately(overlay.target.bounds());
			overlay.paintImmediately(old);
			return;
		}
		
		// a drag bar is being dragged; the other one follows 800 pixels apart
		if (overlay.leftBar.dragging) {
			Rectangle oldLeft = overlay.leftBar.bounds();
			Rectangle oldRight = overlay.rightBar.bounds();
			// The bar's centre snaps to pointer x, while the stored offset keeps its top at the
			// same distance from the pointer as when grabbed.
			overlay.leftBar.setPosition(e.getX(), e.getY() + overlay.leftBar.offset);
			overlay.rightBar.setPosition(e.getX() + 800, e.getY() + overlay.leftBar.offset);
			overlay.paintImmediately(overlay.leftBar.bounds());
			overlay.paintImmediately(overlay.rightBar.bounds());
			overlay.paintImmediately(oldLeft);
			overlay.paintImmediately(oldRight);
			return;
		} else if (overlay.rightBar.dragging) {
			Rectangle oldLeft = overlay.leftBar.bounds();
			Rectangle oldRight = overlay.rightBar.bounds();
			overlay.rightBar.setPosition(e.getX(), e.getY() + overlay.rightBar.offset);
			overlay.leftBar.setPosition(e.getX() - 800, e.getY() + overlay.rightBar.offset);
			overlay.paintImmediately(overlay.leftBar.bounds());
			overlay.paintImmediately(overlay.rightBar.bounds());
			overlay.paintImmediately(oldLeft);
			overlay.paintImmediately(oldRight);
			return;
		}
		
		// the control area is being dragged, kept inside the panel
		if (overlay.dragging) {
			Point p2 = e.getPoint();
			Rectangle oldArea = new Rectangle(overlay.area);
			// dragStart is relative to the area, so area.x + ddx equals p2.x - dragStart.x and the
			// grab point stays under the pointer.
			int ddx = p2.x - overlay.dragStart.x - overlay.area.x;
			int ddy = p2.y - overlay.dragStart.y - overlay.area.y;
			// The clamps keep the area inside the panel: area.x 100, width 300, panel 1000,
			// dragStart.x 50 and pointer 900 give ddx 750, cut to 600, so x becomes 700.
			if (overlay.area.x + ddx < 0) {
				ddx = -overlay.area.x;
			}
			if (overlay.area.x + ddx + overlay.area.width > overlay.panelWidth) {
				ddx = overlay.panelWidth - overlay.area.x - overlay.area.width;
			}
			if (overlay.area.y + ddy < 0) {
				ddy = -overlay.area.y;
			}
			if (overlay.area.y + ddy + overlay.area.height > overlay.panelHeight) {
				ddy = overlay.panelHeight - overlay.area.y - overlay.area.height;
			}
			overlay.area.setLocation(overlay.area.x + ddx, overlay.area.y + ddy);
			// The three child controls move with the area so that they keep their places relative
			// to it.
			overlay.windSlider.setLocation(overlay.area.x + overlay.menuArea.x + 2 * overlay.menuArea.width, overlay.area.y + overlay.menuArea.y);
			overlay.weaponScroll.setLocation(overlay.area.x + overlay.menuArea.x, 
					overlay.menuArea.y + overlay.area.y);
			overlay.mirrorBox.setLocation(overlay.area.x + overlay.closeArea.x, overlay.area.y + 
					overlay.closeArea.y + overlay.closeArea.height);
			overlay.paintImmediately(overlay.area);
			// oldArea still holds the area before the move, so the vacated region is cleared.
			overlay.paintImmediately(oldArea);
		}
	}				
	@Override
	public final void mousePressed(MouseEvent e) {
		super.mousePressed(e);

		Point m = e.getPoint();
		// m is the press point relative to the area, the frame in which closeArea and menuArea are
		// given.
		m.translate(-overlay.area.x, -overlay.area.y);
		
		// where is the user pressing down
		if (overlay.aim.handle().contains(e.getPoint())) {
			overlay.aim.dragging = true;

			return;
		}
		
		if (overlay.target.bounds().contains(e.getPoint())) {
			overlay.target.dragging = true;
			System.out.println("Dragging enemy");
			return;
		}
		if (overlay.leftBar.bounds().contains(e.getPoint())) {
			overlay.leftBar.startDrag(true, e.getY());
			return;
		}
		if (overlay.rightBar.bounds().contains(e.getPoint())) {
			overlay.rightBar.startDrag(true, e.getY());
			return;
		}
		
		// Presses on the close or menu parts do not start an area drag; mouseReleased handles
		// them.
		if (overlay.area.contains(e.getPoint()) && 
			!overlay.closeArea.contains(m) && !overlay.menuArea.contains(m)) {
			overlay.dragging = true;
			overlay.dragStart = m;
		}
	}

	@Override
	public final void mouseReleased(MouseEvent e) {
		super.mouseReleased(e);

		Point op = e.getPoint();
		// A release over the aim handle, the enemy marker or the aim circle triggers a
		// recalculation; the marker case also calls GameWindow.getGameImage and ignores any
		// exception from it.
		if (overlay.aim.handle().contains(e.getPoint())) {
			overlay.aim.dragging = false;
			overlay.update();
		} else if (overlay.target.bounds().contains(e.getPoint())) {
			overlay.target.dragging = false;
			overlay.update();

			try {
				GameWindow.getGameImage();
			} catch (Exception e3) {}
		} else if (overlay.aim.bounds().contains(e.getPoint())) {
			overlay.update();
		}
		
		// Both bars are reset, because dragging either one moves the pair.
		if (overlay.leftBar.dragging || overlay.rightBar.dragging) {
			overlay.leftBar.startDrag(false, 0);
			overlay.rightBar.startDrag(false, 0);
		}
		
		if (overlay.dragging) {
			overlay.dragging = false;
		}
		op.translate(-overlay.area.x, -overlay.area.y);
		if (overlay.closeArea.contains(op)) {
			// Hides and disposes the window, then clears Main's reference to it.
			Main m = overlay.main;
			m.window.setVisible(false);
			m.window.dispose();
			m.window = null;
		}
		if (overlay.menuArea.contains(op)) {
			overlay.update();
		}

		// A full repaint follows every release, whatever was hit.
		overlay.repaint();
	}

}
