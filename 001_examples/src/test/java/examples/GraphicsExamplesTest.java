/*
 * Starts a graphics example or a Window, finds the canvas frame it opens by polling
 * Frame.getFrames, then sends synthetic mouse and key events and checks pixels of the canvas image
 * or text on standard output. Frames are disposed after every test so that the next search cannot
 * pick up a canvas left over from an earlier test.
 */
package examples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Test;

import dalsaren.SimpleCanvas;
import dalsaren.Window;

/** Runs the graphics programs' main in this JVM and reads what they draw; needs a display. */
public class GraphicsExamplesTest {
	@After
	public void disposeFrames() {
		for (Frame f : Frame.getFrames())
			f.dispose();
	}

	/**
	 * Polls up to 100 times at 50 ms, about five seconds, for a displayable SimpleCanvas whose
	 * image already exists, because the window may not be ready when main returns or blocks.
	 */
	private static SimpleCanvas canvas() throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			for (Frame f : Frame.getFrames())
				if (f instanceof SimpleCanvas && f.isDisplayable() && ((SimpleCanvas) f).getImage() != null)
					return (SimpleCanvas) f;
			Thread.sleep(50);
		}
		throw new AssertionError("no window opened");
	}

	private static int pixel(SimpleCanvas c, int x, int y) {
		// Assumes the canvas image is a BufferedImage and reads its packed ARGB value.
		return ((BufferedImage) c.getImage()).getRGB(x, y);
	}

	private static void awaitPixel(SimpleCanvas c, int x, int y, Color color) throws InterruptedException {
		// Drawing may happen on another thread, so this waits up to about five seconds for the
		// colour; the final assert then reports the last value seen.
		for (int i = 0; i < 100 && pixel(c, x, y) != color.getRGB(); i++)
			Thread.sleep(50);
		assertEquals(color.getRGB(), pixel(c, x, y));
	}

	@Test
	public void graphicsExampleDrawsRectangleGradientAndImage() throws Exception {
		GraphicsExample.main(new String[0]);
		SimpleCanvas c = canvas();
		assertEquals(new Color(102, 2, 60).getRGB(), pixel(c, 240, 200));
		assertEquals(new Color(0, 0, 127).getRGB(), pixel(c, 100, 200));
		assertEquals(new Color(200, 200, 200).getRGB(), pixel(c, 60, 280));
	}

	@Test
	public void graphicsExample2WaitsUntilANumberIsClicked() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			// main runs on its own thread because it blocks until the expected click arrives; the
			// test watches whether that thread is still alive.
			Thread main = new Thread(() -> GraphicsExample2.main(new String[0]));
			main.start();
			SimpleCanvas c = canvas();
			// Clicks repeat, up to 40 times and 300 ms apart, because early clicks can arrive
			// before the program listens.
			for (int i = 0; i < 40 && !out.toString().contains("Koordinaten: 10,10"); i++)
				click(c, 10, 10);
			assertTrue(out.toString().contains("Koordinaten: 10,10"));
			assertTrue(main.isAlive());
			// A click at (140, 90) must end main; the loop stops as soon as the thread has exited.
			for (int i = 0; i < 40 && main.isAlive(); i++)
				click(c, 140, 90);
			assertFalse(main.isAlive());
		} finally {
			System.setOut(console);
		}
	}

	private static void click(SimpleCanvas c, int x, int y) throws InterruptedException {
		// A single MOUSE_CLICKED at (x, y), followed by a pause so the program's thread can react
		// before the next check.
		c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false));
		Thread.sleep(300);
	}

	@Test
	public void graphicsExample3MovesTheSquareRightOnTheArrowKey() throws Exception {
		Thread main = new Thread(() -> GraphicsExample3.main(new String[0]));
		// Daemon, so a program that keeps running cannot keep the JVM alive after the test.
		main.setDaemon(true);
		main.start();
		SimpleCanvas c = canvas();
		awaitPixel(c, 85, 90, Color.RED);
		c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_RIGHT, KeyEvent.CHAR_UNDEFINED));
		awaitPixel(c, 105, 90, Color.RED);
		// After the move, the square's old position must be black again.
		assertEquals(Color.BLACK.getRGB(), pixel(c, 85, 90));
	}

	@Test
	public void keysPressedWhileTheLoopPollsAreEachReportedOnce() throws Exception {
		Window w = new Window(100, 100, "Tasten");
		SimpleCanvas c = canvas();
		// Codes start above Tab (9), which the frame keeps for focus traversal.
		Thread presser = new Thread(() -> {
			// Sends 20000 distinct codes, 10 to 20009, while the main thread keeps polling; the
			// last call collects what is left, so the sum is exactly 20000 only if no key is lost
			// or reported twice.
			for (int code = 10; code < 20010; code++)
				c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
		});
		presser.start();
		int reported = 0;
		while (presser.isAlive())
			reported += w.keysPressed().length;
		assertEquals(20000, reported + w.keysPressed().length);
	}
}
