import java.io.FileNotFoundException;
import java.net.URL;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;

/**
 * Joue un fichier .wav du classpath avec Java Sound. Sans carte son, open et play affichent le
 * probleme sans lever d'exception.
 */
public class WavPlayer {

	private URL url;
	private Clip clip;

	public WavPlayer(String chemin) throws Exception {
		url = WavPlayer.class.getResource(chemin);
		if (url == null) {
			throw new FileNotFoundException(chemin);
		}
	}

	public void open() {
		clip = null;
		try {
			Clip son = AudioSystem.getClip();
			son.open(AudioSystem.getAudioInputStream(url));
			//Le son libere sa ligne quand il est fini
			son.addLineListener(e -> {
				if (e.getType() == LineEvent.Type.STOP) {
					son.close();
				}
			});
			clip = son;
		} catch (Exception e) {
			System.err.println("Son impossible : " + url + " : " + e);
		}
	}

	public void play() {
		if (clip != null) {
			clip.start();
		}
	}
}
