/*
 * Draws an aim indicator: a black line at an angle from an origin, a thicker green segment along
 * it scaled by a step count, a red origin dot and text labels. Its rectangles tell a mouse handler
 * where to rotate or move it.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;

public final class AimLine {

	int steps;
	/**
	 * Degrees counterclockwise from the positive x axis; draw negates it because screen y grows
	 * downward.
	 */
	int angle;

	int x, y;
	int length = 200;
	int count = 101;
	String label;

	private int alpha;

	public boolean dragging;

	public AimLine() {
		label = "";
		alpha = 150;
		steps = 52;
		angle = 45;
		x = 200;
		y = 200;
	}

	public final void draw(Graphics g) {
		Graphics2D graphics = (Graphics2D) g;
		graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		graphics.setStroke(new BasicStroke(3));

		double cos = Math.cos(Math.toRadians(-angle));
		double sin = Math.sin(Math.toRadians(-angle));
		graphics.setColor(new Color(0, 0, 0, alpha));
		graphics.drawLine(x, y, x + (int) (cos * length), y + (int) (sin * length));

		graphics.setColor(new Color(0, 255, 0, alpha));
		graphics.setStroke(new BasicStroke(4));

		// The green length is (steps - 1) / (count - 1) of the full line, so the defaults give 51
		// * 200 / 100 = 102 pixels.
		graphics.drawLine(x, y, x + (int) (cos * (steps - 1) * length / (count - 1)),
				y + (int) (sin * (steps - 1) * length / (count - 1)));
		graphics.setColor(new Color(255, 0, 0, alpha));

		graphics.fillOval(x - 3, y - 3, 7, 7);

		graphics.setFont(new Font("Arial", Font.BOLD, 20));
		graphics.drawString((steps - 1) + ", " + angle, x - 30, y + 20);
		
		String[] lines = label.split("\n");
		for (int i = 0; i < lines.length; ++i) {
			graphics.drawString(lines[i], x - 100, y + 60 + i * 30);
		}
	}

	public final Rectangle bounds() {
		// A square of side 2 * length around the origin, which covers the line at any angle.
		return new Rectangle(x - length, y - length, 2 * length, 2 * length);
	}

	public final Rectangle handle() {
		return new Rectangle(x - 3, y - 3, 7, 7);
	}

	public final void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public final int endX() {
		return (int) (x + 15 * Math.cos(Math.toRadians(angle)));
	}

	public final int endY() {
		return (int) (y - 15 * Math.sin(Math.toRadians(angle)));
	}

}
