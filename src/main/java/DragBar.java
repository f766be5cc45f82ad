/*
 * Paints a translucent blue vertical bar, five pixels wide and 500 tall, centred on x with its top
 * at y.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

public final class DragBar {
	int x;
	private int y;
	private int height = 500;
	private int halfWidth = 2;
	boolean dragging;
	int offset = 0;

	private int alpha = 128;
	
	public DragBar() {
		x = 240;
		y = 150;
	}
	
	public final void draw(Graphics g) {
		g.setColor(new Color(0, 0, 255, alpha));
		g.fillRect(x - halfWidth, y, 2 * halfWidth + 1, height);
	}
	public final void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}
	public final Rectangle bounds() {
		return new Rectangle(x - halfWidth, y, 2 * halfWidth + 1, height);
	}

	public final void startDrag(boolean dragging, int y) {
		this.dragging = dragging;
		// A top of 150 pressed at 300 gives offset -150; while dragging, the top follows pointer y
		// plus the offset.
		offset = this.y - y;
	}
}
