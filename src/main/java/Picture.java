import java.awt.Graphics;
import java.awt.Image;

import javax.swing.ImageIcon;

/**
 * Image dessinee a la taille du composant (le logo de 512 pixels tient dans 110x110).
 */
public class Picture extends ImagePanel {
	private static final long serialVersionUID = 1L;

	//Image lue dans le classpath, par exemple "/Image/1.jpg"
	public Picture(String chemin) {
		this(new ImageIcon(Picture.class.getResource(chemin)).getImage());
	}

	public Picture(Image image) {
		super(image);
	}

	public void paintComponent(Graphics g) {
		g.drawImage(img, 0, 0, getWidth(), getHeight(), this);
	}
}
