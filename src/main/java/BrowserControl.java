import java.awt.Desktop;
import java.net.URI;

/**
 * Ouvre une adresse dans le navigateur de l'utilisateur, ou par xdg-open quand Java ne sait pas.
 */
public class BrowserControl {

	public static void displayURL(String url) {
		try {
			if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
				Desktop.getDesktop().browse(new URI(url));
			} else {
				new ProcessBuilder("xdg-open", url).start();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
