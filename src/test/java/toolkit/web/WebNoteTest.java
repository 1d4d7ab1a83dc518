/*
 * Checks WebNote's layout, its movement, and the line intersection it computes. The size is set
 * only when the note is painted, and a note crossing the right or bottom edge of the clip is
 * pulled back inside it.
 */
package toolkit.web;

import static org.junit.Assert.assertEquals;
import static toolkit.web.Canvas.at;
import static toolkit.web.Canvas.paint;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class WebNoteTest {

	@Test
	public void sizesItselfToItsTextOnTheFirstPaint(){
		FontMetrics fm=paint(g -> {}).createGraphics().getFontMetrics();
		WebNote note=new WebNote("a, longer line", Color.yellow, 10, 10);
		paint(note::paintComponent);
		// The comma splits the text into the trimmed lines "a" and "longer line". The width is the
		// widest line plus 6, and the height is 1.2 times two line heights plus the ascent.
		assertEquals(fm.stringWidth("longer line")+6, note.box.width);
		assertEquals((int)(1.2*2*fm.getHeight())+fm.getAscent(), note.box.height);
	}

	@Test
	public void movesBackInsideTheClipAcrossTheRightOrBottomEdgeAndCanBeMoved(){
		WebNote note=new WebNote("note", Color.yellow, 190, 195);
		BufferedImage image=paint(note::paintComponent);
		// Starting at (190, 195), the note ends up with its right and bottom edges at 198, 2
		// pixels inside the 200-pixel clip.
		assertEquals(Canvas.SIZE-2, note.box.x+note.box.width);
		assertEquals(Canvas.SIZE-2, note.box.y+note.box.height);
		assertEquals(Color.black, at(image, note.box.x, note.box.y+note.box.height/2));

		note.setLocation(20, 30);
		image=paint(note::paintComponent);
		assertEquals(Color.black, at(image, 20, 30+note.box.height/2));
		// The border is black at the left edge and the fill is yellow 2 pixels further in.
		assertEquals(Color.yellow, at(image, 22, 30+note.box.height/2));
	}

	@Test
	public void intersectionCrossesVerticalHorizontalAndSlopedLines(){
		WebNote note=new WebNote();
		assertEquals(new Point(4, 7), note.intersection(4, 0, 4, 10, 0, 7, 10, 7));
		assertEquals(new Point(4, 7), note.intersection(0, 7, 10, 7, 4, 0, 4, 10));
		assertEquals(new Point(4, 2), note.intersection(0, 0, 4, 2, 4, -5, 4, 5));
		assertEquals(new Point(4, 2), note.intersection(4, -5, 4, 5, 0, 0, 4, 2));
		// The first line is y = x/2 and the second is y = 6 - x/2. They meet where x/2 = 6 - x/2,
		// so x = 6 and y = 3.
		assertEquals(new Point(6, 3), note.intersection(0, 0, 10, 5, 0, 6, 10, 1));
	}
}
