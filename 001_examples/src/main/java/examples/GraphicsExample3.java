/*
 * Moves a red square across a black 400×400 window with the arrow keys, checking the window's
 * pressed keys every 50 ms.
 */
package examples;

import java.awt.event.KeyEvent;

import dalsaren.Window;

public class GraphicsExample3 {
	/**
	 * Fills the whole window black first, so the square's old position is painted over.
	 */
	static void drawSquare(Window w, int sq_x, int sq_y, int sq_w){
		w.setColor(0,0,0);
		w.drawRect(0, 0, 400, 400);
		
		w.setColor(255,0,0);
		w.drawRect(sq_x, sq_y, sq_w, sq_w);
	}
	
	public static void main(String[] args){
		Window w = new Window(400,400,"Mein Fenster");
		int sq_x = 80;
		int sq_y = 80;
		int sq_w = 20;
		
		drawSquare(w,sq_x,sq_y,sq_w);
		
		while (true){ // wir brauchen also in jedem Fall einen Abbruck via Strg-C.
			// Each key comes back at most once per poll, so several presses of the same key within
			// one 50 ms pause move the square only 10 pixels. The position is not clamped, so the
			// square can move out of the window.
			int[] keys = w.keysPressed();
			for (int i = 0; i < keys.length; i++){
				System.out.println("Code: " + keys[i]);
				boolean square_changed = false;
				// Each press of an arrow key moves the square 10 pixels.
				if (keys[i] == KeyEvent.VK_LEFT){
					sq_x = sq_x - 10;
					square_changed = true;
				}
				if (keys[i] == KeyEvent.VK_UP){
					sq_y = sq_y - 10;
					square_changed = true;
				}
				if (keys[i] == KeyEvent.VK_RIGHT){
					sq_x = sq_x + 10;
					square_changed = true;
				}
				if (keys[i] == KeyEvent.VK_DOWN){
					sq_y = sq_y + 10;
					square_changed = true;
				}
				if (square_changed) drawSquare(w,sq_x,sq_y,sq_w);
			}
			
			try {
				Thread.sleep(50);
			} catch (InterruptedException e){}
		}
	}
}
