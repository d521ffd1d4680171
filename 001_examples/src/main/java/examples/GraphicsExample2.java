/*
 * Draws the digits 1 to 9 in grey boxes and waits for clicks until one lands in a box. It then
 * writes the chosen digit below the boxes.
 */
package examples;

import dalsaren.Window;

public class GraphicsExample2 {
	public static void main(String[] args){
		Window w = new Window(400,200,"Mein Fenster");
		
		w.drawString("Bitte auf eine der Zahlen klicken!",100,50);
		
		for (int i = 1; i <= 9; i++){
			w.setColor(80,80,80);
			w.drawRect(45 + i * 30, 80,20,20);
			w.setColor(255,0,0);
			w.drawString(""+i,50+i*30,95);
		}
		
		int number_clicked = 0;
		while (number_clicked==0){
			int[] click = w.waitForClick();
			System.out.println("Koordinaten: " + click[0] + "," + click[1]);
	
			for (int i = 1; i <= 9; i++){
				// Box i spans x from 45+30i to 65+30i and y from 80 to 100, so digit 3 covers x
				// 135 to 155. A click outside every box leaves number_clicked at 0, and the loop
				// waits again.
				if ((click[0] >= 45 + i*30) && (click[0] <= 65 + i*30) && (click[1] >= 80) && (click[1] <=100)){
					number_clicked = i;
					break;
				}
			}
		}
		
		w.drawString("Du hast auf folgende Zahl geklickt: " + number_clicked, 100, 150);
		w.drawString("Danke und Tschüss!", 100, 170);
	}
}
