import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JList;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class OverlayTest {

	private static final String NOT_FOUND = "Could not find a correct power.";

	private Robot robot;
	private Main main;
	private JFrame frame;
	private Overlay overlay;
	private OverlayMouseHandler mouse;

	@BeforeClass
	public static void loadMouseEvent() {
		// Loaded first on the event thread, MouseEvent can deadlock with the X11 toolkit's thread.
		MouseEvent.getMouseModifiersText(0);
	}

	@Before
	public void start() throws Exception {
		robot = new Robot();
		// Inside the HUD no robot click is made.
		robot.mouseMove(20, 70);
		robot.waitForIdle();
		edt(() -> main = new Main());
		frame = (JFrame) main.window;
		overlay = (Overlay) frame.getContentPane();
		for (MouseListener l : frame.getMouseListeners()) {
			if (l instanceof OverlayMouseHandler) {
				mouse = (OverlayMouseHandler) l;
			}
		}
	}

	@After
	public void stop() throws Exception {
		edt(frame::dispose);
	}

	private static void edt(Runnable r) throws Exception {
		EventQueue.invokeAndWait(r);
	}

	private void press(int x, int y) throws Exception {
		edt(() -> mouse.mousePressed(event(MouseEvent.MOUSE_PRESSED, x, y)));
	}

	private void drag(int x, int y) throws Exception {
		edt(() -> mouse.mouseDragged(event(MouseEvent.MOUSE_DRAGGED, x, y)));
	}

	private void release(int x, int y) throws Exception {
		edt(() -> mouse.mouseReleased(event(MouseEvent.MOUSE_RELEASED, x, y)));
	}

	private MouseEvent event(int id, int x, int y) {
		return new MouseEvent(frame, id, System.currentTimeMillis(), 0, x, y, 1, false, MouseEvent.BUTTON1);
	}

	private void select(Weapon weapon) throws Exception {
		edt(() -> ((JList<?>) overlay.weaponScroll.getViewport().getView()).setSelectedValue(weapon.label, false));
	}

	private int steps(Weapon weapon) throws Exception {
		select(weapon);
		edt(overlay::update);
		return overlay.aim.steps;
	}

	private boolean found() {
		return !overlay.aim.label.startsWith(NOT_FOUND);
	}

	/** Tip of the green segment, as AimLine draws it. */
	private Point tip() {
		AimLine aim = overlay.aim;
		double cos = Math.cos(Math.toRadians(-aim.angle)), sin = Math.sin(Math.toRadians(-aim.angle));
		return new Point(aim.x + (int) (cos * (aim.steps - 1) * aim.length / (aim.count - 1)),
				aim.y + (int) (sin * (aim.steps - 1) * aim.length / (aim.count - 1)));
	}

	/** Whether a plain shot with no wind, from the barrel end, passes through the target. */
	private boolean reaches(int power) {
		AimLine aim = overlay.aim;
		double a = Math.toRadians(-aim.angle);
		for (double t = .05; t < 200; t += .05) {
			double x = power * Math.cos(a) * t, y = power * Math.sin(a) * t + 4.9 * t * t;
			if (overlay.target.bounds().contains((int) x + aim.endX(), (int) y + aim.endY())) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void startShowsTheTranslucentOverlay() {
		assertTrue(frame.isShowing());
		assertEquals("Tanks Aimbot", frame.getTitle());
		assertTrue(frame.isUndecorated());
		assertTrue(frame.isAlwaysOnTop());
		assertFalse(frame.isOpaque());
		assertEquals(GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds(), frame.getBounds());
	}

	@Test
	public void pickingAWeaponFindsAPowerThatReachesTheTarget() throws Exception {
		int before = overlay.aim.steps;
		select(Weapon.TSUNAMI);
		assertNotEquals(before, overlay.aim.steps);
		assertTrue(reaches(overlay.aim.steps));
		assertEquals("", overlay.aim.label);
	}

	@Test
	public void unreachableTargetIsReported() throws Exception {
		overlay.target.setPosition(100, 500);
		select(Weapon.GRAVITS);
		assertTrue(overlay.aim.label.startsWith(NOT_FOUND));
		assertEquals(101, overlay.aim.steps);
	}

	@Test
	public void windRecomputesAndTheTimerResetsIt() throws Exception {
		int calm = steps(Weapon.TSUNAMI);
		edt(() -> overlay.windSlider.setValue(10));
		assertNotEquals(calm, overlay.aim.steps);
		edt(() -> new ResetListener(overlay).actionPerformed(null));
		assertEquals(0, overlay.windSlider.getValue());
		assertEquals(calm, overlay.aim.steps);
	}

	@Test
	public void mirrorBouncesOffTheBars() throws Exception {
		overlay.leftBar.setPosition(-120, 150);
		overlay.rightBar.setPosition(680, 150);
		int straight = steps(Weapon.TSUNAMI);
		edt(() -> overlay.mirrorBox.setSelected(true));
		assertTrue(found());
		assertNotEquals(straight, overlay.aim.steps);

		// After the bounce too, the BFG's wind counts twice.
		edt(() -> overlay.windSlider.setValue(5));
		int bfg = steps(Weapon.BFG);
		edt(() -> overlay.windSlider.setValue(10));
		assertEquals(bfg, steps(Weapon.TSUNAMI));
	}

	@Test
	public void weaponRules() throws Exception {
		edt(() -> overlay.windSlider.setValue(5));
		int bfg = steps(Weapon.BFG);
		assertNotEquals(bfg, steps(Weapon.TSUNAMI));
		edt(() -> overlay.windSlider.setValue(10));
		assertEquals(bfg, steps(Weapon.TSUNAMI));
		edt(() -> overlay.windSlider.setValue(0));

		int plain = steps(Weapon.TSUNAMI), hover = steps(Weapon.HOVER);
		assertTrue(hover < plain);
		assertTrue(steps(Weapon.HEAVYHOVER) < hover);

		// With Mirror off the bars reflect nothing: the hover segment is drawn ahead of the tank.
		overlay.rightBar.setPosition(overlay.aim.endX() + 10, 150);
		steps(Weapon.HOVER);
		BufferedImage image = new BufferedImage(overlay.getWidth(), overlay.getHeight(), BufferedImage.TYPE_INT_ARGB);
		edt(() -> overlay.paintComponent(image.getGraphics()));
		int left = image.getWidth();
		for (int x = 0; x < image.getWidth(); x++) {
			for (int y = 0; y < image.getHeight(); y++) {
				if (image.getRGB(x, y) == Color.BLUE.getRGB()) {
					left = Math.min(left, x);
				}
			}
		}
		assertTrue(left > overlay.aim.endX() && left < image.getWidth());

		// Aimed down, only a shot that falls upward comes back to the barrel's height.
		overlay.aim.angle = 315;
		steps(Weapon.REVERSE);
		assertTrue(found());
		steps(Weapon.TSUNAMI);
		assertFalse(found());

		// Aimed up and right, only the boomerang lands behind the tank.
		overlay.aim.setPosition(300, 100);
		overlay.aim.angle = 84;
		overlay.target.setPosition(285, 900);
		steps(Weapon.BOOMERANG);
		assertTrue(found());
		steps(Weapon.TSUNAMI);
		assertFalse(found());
	}

	@Test
	public void aimIsMovedAndTurned() throws Exception {
		press(300, 500);
		drag(350, 450);
		assertEquals(new Point(350, 450), new Point(overlay.aim.x, overlay.aim.y));
		release(350, 450);
		assertFalse(overlay.aim.dragging);
		assertTrue(found());

		drag(350, 350);
		assertEquals(90, overlay.aim.angle);
		release(350, 350);
		assertFalse(found());
	}

	@Test
	public void targetIsMoved() throws Exception {
		int before = steps(Weapon.TSUNAMI);
		press(600, 500);
		drag(650, 540);
		assertEquals(new Point(650, 540), new Point(overlay.target.x, overlay.target.y));
		release(650, 540);
		assertFalse(overlay.target.dragging);
		assertNotEquals(before, overlay.aim.steps);
		assertTrue(reaches(overlay.aim.steps));
	}

	@Test
	public void barsMoveTogether() throws Exception {
		press(240, 300);
		drag(300, 400);
		assertEquals(300, overlay.leftBar.x);
		assertEquals(1100, overlay.rightBar.x);
		assertEquals(250, overlay.leftBar.bounds().y);
		release(300, 400);
		assertFalse(overlay.leftBar.dragging);

		press(1100, 260);
		drag(1000, 300);
		assertEquals(1000, overlay.rightBar.x);
		assertEquals(200, overlay.leftBar.x);
		assertEquals(overlay.leftBar.bounds().y, overlay.rightBar.bounds().y);
		assertEquals(290, overlay.rightBar.bounds().y);
	}

	@Test
	public void hudMovesWithItsControlsAndStaysOnScreen() throws Exception {
		press(50, 40);
		drag(250, 240);
		assertEquals(new Point(200, 200), overlay.area.getLocation());
		assertEquals(new Point(300, 210), overlay.weaponScroll.getLocation());
		assertEquals(new Point(500, 210), overlay.windSlider.getLocation());
		assertEquals(new Point(700, 240), overlay.mirrorBox.getLocation());

		drag(-100, -100);
		assertEquals(new Point(0, 0), overlay.area.getLocation());
		drag(5000, 5000);
		assertEquals(new Point(frame.getWidth() - 610, frame.getHeight() - 80), overlay.area.getLocation());
	}

	@Test
	public void dragOverTheTipStopsEveryDrag() throws Exception {
		press(600, 500);
		overlay.aim.dragging = true;
		overlay.dragging = true;
		overlay.leftBar.startDrag(true, 0);
		Point tip = tip();
		drag(tip.x, tip.y);
		assertFalse(overlay.target.dragging || overlay.aim.dragging || overlay.dragging || overlay.leftBar.dragging);
		assertEquals(600, overlay.target.x);
	}

	@Test
	public void exitDisposesTheWindow() throws Exception {
		release(550, 25);
		assertNull(main.window);
		assertFalse(frame.isDisplayable());
	}

	@Test
	public void foundPowerIsClickedAtTheTip() throws Exception {
		edt(() -> frame.setVisible(false));
		List<Point> clicks = new ArrayList<>();
		JFrame game = new JFrame();
		edt(() -> {
			game.setUndecorated(true);
			game.setBounds(frame.getBounds());
			game.getContentPane().addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					clicks.add(e.getLocationOnScreen());
				}
			});
			game.setVisible(true);
		});
		try {
			robot.waitForIdle();
			robot.mouseMove(900, 700);
			robot.waitForIdle();
			edt(overlay::update);
			robot.waitForIdle();
			robot.delay(300);
			robot.waitForIdle();
			assertEquals(1, clicks.size());
			assertEquals(tip(), clicks.get(0));
			assertEquals(new Point(900, 700), MouseInfo.getPointerInfo().getLocation());
		} finally {
			robot.mouseMove(20, 70);
			edt(game::dispose);
		}
	}
}
