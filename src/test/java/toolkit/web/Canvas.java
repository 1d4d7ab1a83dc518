package toolkit.web;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.function.Consumer;

/**
 * Test helper: paints into a white 200x200 image with the clip set to the whole image, as AWT
 * does before a paint, and reads its pixels.
 */
final class Canvas {

	static final int SIZE=200;

	static BufferedImage paint(Consumer<Graphics> painter){
		BufferedImage image=filled(SIZE, Color.white);
		Graphics2D g=image.createGraphics();
		g.setClip(0, 0, SIZE, SIZE);
		painter.accept(g);
		g.dispose();
		return image;
	}

	static BufferedImage filled(int size, Color color){
		BufferedImage image=new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
		Graphics2D g=image.createGraphics();
		g.setColor(color);
		g.fillRect(0, 0, size, size);
		g.dispose();
		return image;
	}

	static Color at(BufferedImage image, int x, int y){
		return new Color(image.getRGB(x, y));
	}

	/** True when some pixel of the w by h area at (x, y) has the colour. */
	static boolean any(BufferedImage image, int x, int y, int w, int h, Color color){
		for(int i=x;i<x+w;i++)
			for(int j=y;j<y+h;j++)
				if(image.getRGB(i, j)==color.getRGB()) return true;
		return false;
	}
}
