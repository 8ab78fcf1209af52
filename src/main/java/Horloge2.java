import javax.swing.JLabel;

/**
 * Horloge avec Threads
 */
public class Horloge2 extends JLabel implements Runnable{
	private static final long serialVersionUID = 1L;
	
	public Thread t;
	
	/**
	 * Constructeur de la Classe
	 */
	public Horloge2() {
		t = new Thread(this,"Horloge");
		// Counting starts at construction, from 00:00.
		t.start();
	}

	/**
	 * Run methode qui affiche le temps ecoule au format mm:ss
	*/
	public void run() {
		int mm=0;
		int ss=0;
		while (mm<60 && !t.isInterrupted()) { //le thread s'arrete apres 60 minutes ou lorsqu'il est interrompu
			String text;
			if (ss<10) {
				text=(":0"+ss);
			}else {
				text=(":"+ss);
			}
			if (mm<10) {
				text=("0"+mm+text);
			}else {
				text=(""+mm+text);
			}
			setText(text);
			ss++;
			if (ss==60) {
				mm++;
				ss=0;
			}
			try { //1 seconde entre chaque mise a jour
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				// Sleep clears the interrupt flag when it throws, so it is set again here for the
				// loop test to stop the thread.
				t.interrupt(); //Sur InterruptedException on quitte le Thread
			}
		}
	}
}
