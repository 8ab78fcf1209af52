/*
 * Reads private fields by reflection, runs actions on the Swing thread and waits, and polls for a
 * visible window or dialog. It also searches a component tree, lists open Java Sound clips, reads
 * a sound file's frame length and disposes every window.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Line;
import javax.sound.sampled.Mixer;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * Aides des tests : lire les champs prives des fenetres, cliquer sur le fil de Swing, attendre une
 * fenetre.
 */
public class Outils {

	/**
	 * Looks only at fields declared by the object's own runtime class, not inherited ones. The
	 * cast is unchecked, so a wrong type fails at the caller's assignment with a
	 * ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T champ(Object objet, String nom) throws Exception {
		Field f = objet.getClass().getDeclaredField(nom);
		f.setAccessible(true);
		return (T) f.get(objet);
	}

	/**
	 * invokeAndWait throws an Error if called from the Swing thread itself, so tests call these
	 * helpers from their own thread.
	 */
	public static void surEdt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	public static void clic(AbstractButton bouton) throws Exception {
		// A zero press time makes the click immediate.
		surEdt(() -> bouton.doClick(0));
	}

	public static void clic(Object fenetre, String bouton) throws Exception {
		clic((AbstractButton) champ(fenetre, bouton));
	}

	public static void paire(Jeu jeu, int lettre, int image) throws Exception {
		// The letter is clicked before the image, as the game expects.
		clic(((AbstractButton[]) champ(jeu, "lettres"))[lettre]);
		clic(((AbstractButton[]) champ(jeu, "images"))[image]);
	}

	public static menuPrincipal demarrer() throws Exception {
		surEdt(() -> setup.main(new String[0]));
		return fenetre(menuPrincipal.class);
	}

	/**
	 * Checks all windows every 50 ms, 100 times, about 5 s in all. Returns the first visible
	 * match, or fails the test with `nom`.
	 */
	private static Window attendre(Predicate<Window> voulue, String nom) throws Exception {
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows()) {
				if (w.isVisible() && voulue.test(w)) {
					return w;
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("aucune fenetre " + nom);
	}

	public static <T extends Window> T fenetre(Class<T> classe) throws Exception {
		return classe.cast(attendre(classe::isInstance, classe.getName()));
	}

	public static JDialog dialogue(String titre) throws Exception {
		return (JDialog) attendre(w -> w instanceof JDialog && titre.equals(((JDialog) w).getTitle()), titre);
	}

	/**
	 * Depth-first in component order. A child is tested before its own children. Returns null when
	 * nothing matches.
	 */
	public static <T extends Component> T composant(Container c, Class<T> classe) {
		for (Component fils : c.getComponents()) {
			if (classe.isInstance(fils)) {
				return classe.cast(fils);
			}
			if (fils instanceof Container) {
				T trouve = composant((Container) fils, classe);
				if (trouve != null) {
					return trouve;
				}
			}
		}
		return null;
	}

	/**
	 * Collects every Clip among the source lines of all mixers, whoever opened it.
	 */
	public static List<Clip> sonsOuverts() {
		List<Clip> sons = new ArrayList<>();
		for (Mixer.Info info : AudioSystem.getMixerInfo()) {
			for (Line ligne : AudioSystem.getMixer(info).getSourceLines()) {
				if (ligne instanceof Clip) {
					sons.add((Clip) ligne);
				}
			}
		}
		return sons;
	}

	public static long longueur(String son) throws Exception {
		// The frame length comes from the file header and is compared with Clip.getFrameLength by
		// the tests.
		return AudioSystem.getAudioFileFormat(Outils.class.getResource(son)).getFrameLength();
	}

	public static void fermerTout() throws Exception {
		surEdt(() -> {
			for (Window w : Window.getWindows()) {
				w.dispose();
			}
		});
	}
}
