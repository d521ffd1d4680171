/*
 * Wraps a SimpleCanvas in drawing calls that paint into the canvas's off-screen image with a
 * current colour and then ask for a repaint. The constructor opens the frame and hooks window
 * events so the frame repaints when opened or activated and is disposed when closed. It also
 * registers the canvas as its own mouse and key listener. Click and key queries are passed
 * straight to the canvas. The colour starts as white and stays until setColor changes it.
 */
package dalsaren;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** Kapselt SimpleCanvas, um einfache Grafikbefehle zu ermöglichen. */
public class Window {
	private SimpleCanvas theCanvas;
	private Color currentColor;

	public Window(int width, int height, String title) {
		theCanvas = new SimpleCanvas(width, height);
		theCanvas.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent evt) {
				evt.getWindow().dispose();
			}

			public void windowOpened(WindowEvent evt) {
				theCanvas.repaint();
			}

			public void windowActivated(WindowEvent evt) {
				theCanvas.repaint();
			}
		});
		try { // warten, bis die Benutzeroberfläche durchlaufen ist.
			Thread.sleep(500);
		} catch (InterruptedException e) {
		}
		theCanvas.addMouseListener(theCanvas);
		theCanvas.addKeyListener(theCanvas);

		theCanvas.setTitle(title);
		theCanvas.setVisible(true);
		theCanvas.setResizable(true);
		this.currentColor = Color.WHITE;
	}

	public void drawLine(int x1, int y1, int x2, int y2) {
		// Each call gets a fresh Graphics from the image, so the current colour has to be set
		// again every time.
		Graphics g = theCanvas.getImage().getGraphics();
		g.setColor(currentColor);
		g.drawLine(x1, y1, x2, y2);
		theCanvas.repaint();
	}

	public void drawRect(int x1, int y1, int width, int height) {
		Graphics g = theCanvas.getImage().getGraphics();
		g.setColor(currentColor);
		// Fills the rectangle rather than outlining it; the width and height are measured from x1,
		// y1.
		g.fillRect(x1, y1, width, height);
		theCanvas.repaint();
	}

	public void close() {
		theCanvas.dispose();
	}

	public void setColor(int r, int g, int b) {
		this.currentColor = new Color(r, g, b);
	}

	/**
	 * Sets no colour and does not repaint, so the image shows only at the next repaint; the
	 * filename overload repaints itself.
	 */
	public void drawImage(Image i, int x, int y) {
		Graphics g = theCanvas.getImage().getGraphics();
		g.drawImage(i, x, y, null);
	}

	public void drawImage(String filename, int x, int y) {
		Image bild = Toolkit.getDefaultToolkit().getImage(filename);
		MediaTracker tracker = new MediaTracker(theCanvas);
		tracker.addImage(bild, 0);
		try { // warten, bis das Bild fertig geladen ist.
			// Waits until the image with ID 0 has finished loading; an interrupt ends the wait
			// early.
			tracker.waitForID(0);
		} catch (InterruptedException e) {
		}
		drawImage(bild, x, y);
		theCanvas.repaint(); // das Bild explizit zeichnen lassen
	}

	public int[] waitForClick() {
		return theCanvas.waitForClick();
	}

	public int[] keysPressed() {
		return theCanvas.keysPressed();
	}

	public void drawString(String text, int x, int y) {
		Graphics g = theCanvas.getImage().getGraphics();
		g.setColor(currentColor);
		g.drawString(text, x, y);
		theCanvas.repaint();
	}

	/**
	 * Returns a Graphics that already has the current colour; drawing through it shows only after
	 * repaint() is called.
	 */
	public Graphics getGraphics() {
		Graphics g = theCanvas.getImage().getGraphics();
		g.setColor(currentColor);
		return g;
	}

	public void repaint() {
		theCanvas.repaint();
	}
}
