import java.awt.AWTException;
import java.awt.GraphicsEnvironment;
import java.awt.Robot;
import java.awt.image.BufferedImage;

public final class GameWindow {

	// Captures the screen area under the overlay, where the game window is.
	public static BufferedImage getGameImage() throws AWTException {
		return new Robot().createScreenCapture(
				GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds());
	}
}
