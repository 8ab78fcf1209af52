/*
 * Paints a panel background: a supplied image is drawn once at the top-left corner, while a
 * missing image is replaced by a pattern image from the classpath, repeated across the panel.
 * Every constructor ends in construct, which sets the image and the tiling flag that
 * paintComponent reads.
 */
import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Cette classe etend {@link JPanel}. Son but est
 * de designer l'affichage d'un panel en origine d'une
 * image.
 */
public class ImagePanel extends JPanel
{
	private static final long serialVersionUID = 1L;

	protected Image img;

	private boolean isTiled = false;


	public ImagePanel()
	{
		construct(null);
	}


	public ImagePanel(Image img)
	{
		construct(img);
	}


	public ImagePanel(GridLayout g)
	{
		super(g);
		construct(null);
	}


	public ImagePanel(BorderLayout b)
	{
		super(b);
		construct(null);
	}


	private void construct(Image img1)
	{
		img = img1;
		// Only the substituted pattern is tiled; a supplied image is never repeated.
		if (img == null)
		{
			isTiled = true;
			img = new ImageIcon(this.getClass().getResource("/Aide/background_pattern.png")).getImage();
		}
	}


	public void paintComponent(Graphics g)
	{
		if (isTiled)
		{
			int width = this.getWidth();
			int height = this.getHeight();

			int imageW = img.getWidth(this);
			int imageH = img.getHeight(this);

			// Copies are placed edge to edge; a 100-pixel-wide panel with a 40-pixel image draws
			// at x = 0, 40 and 80, the last one clipped.
			for (int x = 0; x < width; x += imageW)
			{
				for (int y = 0; y < height; y += imageH)
				{
					g.drawImage(img, x, y, this);
				}
			}
		}
		else
		{
			g.drawImage(img, 0, 0, this);
		}
	}
}
