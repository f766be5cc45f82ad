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
		
		Overlay  o = overlay;
		MouseEvent  e2 = e;
		
		// dragging over the tip of the green aim line cancels every drag
		AimLine aim = o.aim; 
		double cos = Math.cos(Math.toRadians(-aim.angle));
		double sin = Math.sin(Math.toRadians(-aim.angle));
		// 3x3 box centred on the tip of the green segment, drawn as in AimLine.draw; with the
		// defaults the tip is 51 * 200 / 100 = 102 px from the origin.
		Rectangle handle = new Rectangle(
				(int)(cos * (aim.steps - 1) * aim.length / (aim.count - 1)) - 1 + aim.x, 
				(int)(sin * (aim.steps - 1) * aim.length / (aim.count - 1)) + aim.y - 1, 
				3, 3);
		// Checked before any other drag so that touching the tip stops all of them.
		if (handle.contains(e2.getPoint())) {
			o.target.dragging = false;
			o.aim.dragging = false;
			o.dragging = false;
			o.rightBar.startDrag(false, 0);
			o.leftBar.startDrag(false, 0);
			return;
		}

		// aim line origin being dragged
		if (o.aim.dragging) {
			Rectangle old = o.aim.bounds();
			o.aim.setPosition(e2.getX(), e2.getY());

			// The old bounds are repainted too, or the line would leave a trail.
			o.paintImmediately(old);
			o.paintImmediately(o.aim.bounds());
			
			return;
		}
		
		// dragging inside the aim circle rotates the line towards the pointer
		if (o.target.dragging == false && o.dragging == false && o.leftBar.dragging == false && o.rightBar.dragging == false &&
			o.aim.bounds().contains(e2.getPoint())) {
			// Screen y grows downward, so the angle is negated to count counter-clockwise; a
			// pointer straight above the origin gives atan2 = -90, (360 + 90) % 360 = 90.
			o.aim.angle = (360 - (int) 
					(Math.toDegrees(Math.atan2(e2.getY() - o.aim.y, e2.getX() - o.aim.x)
						)
					)) % 360;
			o.paintImmediately(o.aim.bounds());
			return;
		}

		// enemy marker being dragged
		if (o.target.dragging) {
			Rectangle old = o.target.bounds();
			o.target.setPosition(e2.getX(), e2.getY());
			o.paintImmediately(o.target.bounds());
			o.paintImmediately(old);
			return;
		}
		
		// a drag bar is being dragged; the other one follows 800 pixels apart
		if (o.leftBar.dragging) {
			Rectangle oldb1 = o.leftBar.bounds();
			Rectangle oldb2 = o.rightBar.bounds();
			// The offset from startDrag keeps the grab point under the pointer instead of snapping
			// the bar top to it.
			o.leftBar.setPosition(e2.getX(), e2.getY() + o.leftBar.offset);
			o.rightBar.setPosition(e2.getX() + 800, e2.getY() + o.leftBar.offset);
			o.paintImmediately(o.leftBar.bounds());
			o.paintImmediately(o.rightBar.bounds());
			o.paintImmediately(oldb1);
			o.paintImmediately(oldb2);
			return;
		} else if (o.rightBar.dragging) {
			Rectangle oldb1 = o.leftBar.bounds();
			Rectangle oldb2 = o.rightBar.bounds();
			o.rightBar.setPosition(e2.getX(), e2.getY() + o.rightBar.offset);
			o.leftBar.setPosition(e2.getX() - 800, e2.getY() + o.rightBar.offset);
			o.paintImmediately(o.leftBar.bounds());
			o.paintImmediately(o.rightBar.bounds());
			o.paintImmediately(oldb1);
			o.paintImmediately(oldb2);
			return;
		}
		
		// the control area is being dragged, kept inside the panel
		if (o.dragging) {
			Point p2 = e2.getPoint();
			Rectangle r = new Rectangle(o.area);
			// dragStart is the press point relative to the area, so this is how far the area's
			// corner must move.
			int ddx = p2.x - o.dragStart.x - o.area.x;
			int ddy = p2.y - o.dragStart.y - o.area.y;
			// The four clamps keep the whole area inside the panel.
			if (o.area.x + ddx < 0) {
				ddx = -o.area.x;
			}
			if (o.area.x + ddx + o.area.width > o.panelWidth) {
				ddx = o.panelWidth - o.area.x - o.area.width;
			}
			if (o.area.y + ddy < 0) {
				ddy = -o.area.y;
			}
			if (o.area.y + ddy + o.area.height > o.panelHeight) {
				ddy = o.panelHeight - o.area.y - o.area.height;
			}
			o.area.setLocation(o.area.x + ddx, o.area.y + ddy);
			// The slider and buttons are placed relative to the area, so they move with it.
			o.windSlider.setLocation(o.area.x + o.menuArea.x + 2 * o.menuArea.width, o.area.y + o.menuArea.y);
			o.weaponScroll.setLocation(o.area.x + o.menuArea.x, 
					o.menuArea.y + o.area.y);
			o.mirrorBox.setLocation(o.area.x + o.closeArea.x, o.area.y + 
					o.closeArea.y + o.closeArea.height);
			o.paintImmediately(o.area);
			// r still holds the area before the move, so the vacated region is cleared.
			o.paintImmediately(r);
		}
	}				
	@Override
	public final void mousePressed(MouseEvent e) {
		super.mousePressed(e);

		Overlay  o = overlay;
		MouseEvent  e2 = e;
		
		Point m = e2.getPoint();
		// Converts the press point into area-relative coordinates for the close and menu checks.
		m.translate(-o.area.x, -o.area.y);
		
		// where is the user pressing down
		if (o.aim.handle().contains(e2.getPoint())) {
			o.aim.dragging = true;

			return;
		}
		
		if (o.target.bounds().contains(e2.getPoint())) {
			o.target.dragging = true;
			System.out.println("Dragging enemy");
			return;
		}
		if (o.leftBar.bounds().contains(e2.getPoint())) {
			o.leftBar.startDrag(true, e2.getY());
			return;
		}
		if (o.rightBar.bounds().contains(e2.getPoint())) {
			o.rightBar.startDrag(true, e2.getY());
			return;
		}
		
		// Presses on the close or menu areas do not start an area drag, so those areas act as
		// buttons on release.
		if (o.area.contains(e2.getPoint()) && 
			!o.closeArea.contains(m) && !o.menuArea.contains(m)) {
			o.dragging = true;
			o.dragStart = m;
		}
	}

	@Override
	public final void mouseReleased(MouseEvent e) {
		super.mouseReleased(e);

		Overlay  o = overlay;
		MouseEvent  e2 = e;
		
		Point op = e2.getPoint();
		if (o.aim.handle().contains(e2.getPoint())) {
			o.aim.dragging = false;
			o.update();
		} else if (o.target.bounds().contains(e2.getPoint())) {
			o.target.dragging = false;
			o.update();

			try {
				GameWindow.getGameImage();
			} catch (Exception e3) {}
		} else if (o.aim.bounds().contains(e2.getPoint())) {
			o.update();
		}
		
		// Both bars are stopped together because they move as a pair.
		if (o.leftBar.dragging || o.rightBar.dragging) {
			o.leftBar.startDrag(false, 0);
			o.rightBar.startDrag(false, 0);
		}
		
		if (o.dragging) {
			o.dragging = false;
		}
		// The point is converted only after the screen-coordinate checks above.
		op.translate(-o.area.x, -o.area.y);
		if (o.closeArea.contains(op)) {
			// Hides and disposes the window, then clears the menu's reference to it.
			Main m = o.menu;
			m.window.setVisible(false);
			m.window.dispose();
			m.window = null;
		}
		if (o.menuArea.contains(op)) {
			o.update();
		}

		o.repaint();
	}

};
