/*
 * Shows an off-screen RGB image in a frame and collects mouse clicks and key codes from it.
 * Drawing code writes into the image from getImage, and paint copies it to the window whenever the
 * frame repaints. mouseClicked stores the last click position and sets a flag that waitForClick
 * polls, while key presses go into a set that keysPressed empties. The canvas only gets these
 * events once it is registered as its own mouse and key listener, as Window does.
 */
package dalsaren;

import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.util.HashSet;

import javax.swing.JFrame;

/** Stellt einen "sichtbaren Buffer" zur Verfügung, ähnlich dem Canvas. */
public class SimpleCanvas extends JFrame implements MouseListener, KeyListener {
	private static final long serialVersionUID = 1L;
	private Image img = null;
	volatile boolean clicked = false;
	int mx = 0;
	int my = 0;

	private HashSet<Integer> pressedKeys = new HashSet<Integer>();

	public SimpleCanvas() {
		this(300, 200);
	}

	public SimpleCanvas(int width, int height) {
		setVisible(true);
		setSize(width, height);
		this.img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
	}

	public void paint(Graphics g) {
		if (img != null)
			g.drawImage(img, 0, 0, null);
	}

	public Image getImage() {
		return this.img;
	}

	public void mouseClicked(MouseEvent event) {
		mx = event.getX();
		my = event.getY();
		clicked = true;
	}

	/**
	 * Blocks, checking every 250 ms, until a click arrives after this call, then returns {x, y} of
	 * that click. The flag is cleared first so that an earlier click is not counted.
	 */
	public int[] waitForClick() {
		clicked = false;
		while (!clicked) {
			try {
				Thread.sleep(250);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		int[] r = new int[2];
		r[0] = mx;
		r[1] = my;
		return r;
	}

	public synchronized void keyPressed(KeyEvent event) {
		pressedKeys.add(event.getKeyCode());
	}

	public synchronized boolean keyDown(Event e, int key) {
		pressedKeys.add(key);
		return true;
	}

	/**
	 * Returns the distinct key codes pressed since the previous call, in set order rather than
	 * press order, and empties the set. A key pressed twice between calls appears once. The method
	 * is synchronized with the adding methods so that no code is added while the set is being
	 * copied.
	 */
	public synchronized int[] keysPressed() {
		int[] r = new int[pressedKeys.size()];
		int j = 0;
		for (int i : pressedKeys) {
			r[j++] = i;
		}
		pressedKeys.clear();
		return r;
	}

	public void mouseEntered(MouseEvent event) {
	}

	public void mouseExited(MouseEvent event) {
	}

	public void mousePressed(MouseEvent event) {
	}

	public void mouseReleased(MouseEvent event) {
	}

	public void keyReleased(KeyEvent event) {
	}

	public void keyTyped(KeyEvent event) {
	}

}
