/*
 * Starts the overlay: main sets the look and feel and queues MainLauncher on the event dispatch
 * thread, which builds a Main. The constructor puts an Overlay into an undecorated, always-on-top
 * frame covering the maximum window bounds, attaches one OverlayMouseHandler for clicks and
 * motion, and makes the background fully transparent.
 */
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.JFrame;
import javax.swing.JWindow;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class Main {

	Window window;
	private Overlay overlay;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		try {
			// If this look and feel cannot be loaded, the exception is ignored and the default
			// look stays.
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.nimbus.NimbusLookAndFeel");
		} catch (ClassNotFoundException | InstantiationException
				| IllegalAccessException | UnsupportedLookAndFeelException e) {}

		EventQueue.invokeLater(new MainLauncher());
	}

	/**
	 * Create the application.
	 */
	public Main() {
		window = new JFrame();
		overlay = new Overlay(this);
		int w = (int)GraphicsEnvironment.getLocalGraphicsEnvironment().
				getMaximumWindowBounds().getWidth();
		int h = (int)GraphicsEnvironment.getLocalGraphicsEnvironment().
				getMaximumWindowBounds().getHeight();

		if (window instanceof JWindow) {
			((JWindow) window).setContentPane(overlay);
		} else if (window instanceof JFrame) {
			((JFrame) window).setContentPane(overlay);
		}
		window.setBackground(Color.WHITE);
		window.setAlwaysOnTop(true);

		if (window instanceof JFrame) {
			((JFrame) window).setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			((JFrame) window).setUndecorated(true);
			((JFrame) window).setTitle("Tanks Aimbot");
		}

		OverlayMouseHandler mouse = new OverlayMouseHandler(overlay);
		window.addMouseListener(mouse);
		window.addMouseMotionListener(mouse);
		window.setBounds(0, 0, w, h);
		// Alpha 0 lets what lies beneath show through; the frame was made undecorated above, which
		// AWT requires before it accepts a translucent background.
		window.setBackground(new Color(255, 255, 255, 0));
		window.repaint();
		window.setVisible(true);
	}

}
