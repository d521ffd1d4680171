/*
 * Opens a 400×400 window and draws a grey diagonal, a filled square, a blue gradient triangle and
 * an image file.
 */
package examples;

import dalsaren.Window;

public class GraphicsExample {
	public static void main(String[] args){
		Window w = new Window(400,400,"Mein Fenster");
		
		w.setColor(204,204,204);
		w.drawLine(0,0,400,400);
		
		w.setColor(102,2,60);
		w.drawRect(150, 150, 100, 100);
		
		for (int i = 2; i < 400; i++){
			// Blue rises with the row number i, from 255*2/400 = 1 up to 255*399/400 = 254 using
			// integer division.
			w.setColor(0,0,255*i/400);
			w.drawLine(0,i,i-1,i);
		}
		
		w.drawImage("bild.jpeg", 50, 270);
	}
}
