/*
 * Checks, element kind by element kind, what each one paints and what it contains. The tests cover
 * its colour and the red used when selected, the red link marker and green graph marker, where
 * labels go, and the half-open box hit test. Each row holds an element and points chosen on or off
 * its shape.
 */
package toolkit.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static toolkit.web.Canvas.any;
import static toolkit.web.Canvas.at;
import static toolkit.web.Canvas.paint;

import java.awt.Color;
import java.awt.Point;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class WebElementsTest {

	/**
	 * The 10-pixel yellow image ensures the picture is painted. Without an image a picture draws
	 * nothing at all.
	 */
	static WebPicture picture(int x, int y, int x1, int y1){
		WebPicture picture=new WebPicture(x, y, x1, y1);
		picture.setPicture(Canvas.filled(10, Color.yellow), null);
		return picture;
	}

	/**
	 * Both connectors get a 60-pixel leg going down from the start at x 20 and one going up from
	 * the end at x 180. The same legs are used by the connector tests.
	 */
	static WebUses uses(){
		WebUses uses=new WebUses(20, 100, 180, 100);
		uses.setSides(60, -60);
		return uses;
	}

	static WebExtends extend(){
		WebExtends extend=new WebExtends(20, 100, 180, 100);
		extend.setSides(60, -60);
		return extend;
	}

	@Test
	public void eachElementDrawsItsShapeInItsColourAndRedWhenSelected(){
		// element, a point on its shape, a point off it
		Object[][] rows={
			{new WebRect(20, 20, 120, 80), new Point(20, 50), new Point(70, 50)},
			{new WebSystem(20, 20, 120, 80), new Point(120, 50), new Point(70, 50)},
			{new WebTextBox(20, 20, 120, 80), new Point(70, 80), new Point(70, 50)},
			{new WebUseCase(20, 20, 120, 81), new Point(20, 50), new Point(22, 22)},
			{new WebActor(20, 20, 100, 180), new Point(60, 100), new Point(60, 40)},
			{picture(20, 20, 120, 80), new Point(120, 50), new Point(70, 50)},
			{new WebLine(20, 20, 180, 100), new Point(100, 60), new Point(100, 55)},
			{new WebArrow(20, 180, 180, 180), new Point(100, 180), new Point(100, 175)},
			{uses(), new Point(20, 150), new Point(25, 150)},
			{extend(), new Point(180, 70), new Point(175, 70)},
		};
		for(Object[] row : rows){
			WebObject element=(WebObject)row[0];
			Point on=(Point)row[1], off=(Point)row[2];
			String name=element.getClass().getSimpleName();
			element.setColor(Color.blue);
			BufferedImage image=paint(element::paintComponent);
			assertEquals(name, Color.blue, at(image, on.x, on.y));
			assertNotEquals(name, Color.blue, at(image, off.x, off.y));
			// After selection the same point must turn red, so selection overrides the element's
			// own colour.
			element.setSelected(true);
			assertEquals(name, Color.red, at(paint(element::paintComponent), on.x, on.y));
		}
	}

	@Test
	public void linkAndGraphMarkersShowWhenSet(){
		// element, a point of the red link marker, a point of the green graph marker
		Object[][] rows={
			{new WebRect(20, 20, 120, 80), new Point(126, 22), new Point(126, 30)},
			{new WebSystem(20, 20, 120, 80), new Point(126, 22), new Point(126, 30)},
			{new WebTextBox(20, 20, 120, 80), new Point(126, 22), new Point(126, 30)},
			{new WebUseCase(20, 20, 120, 80), new Point(126, 22), new Point(126, 30)},
			{new WebActor(20, 20, 100, 180), new Point(106, 22), new Point(106, 30)},
			{picture(20, 20, 120, 80), new Point(126, 22), new Point(126, 30)},
			{new WebLine(20, 100, 180, 100), new Point(172, 108), new Point(162, 108)},
			{new WebArrow(20, 100, 180, 100), new Point(172, 108), new Point(162, 108)},
			{uses(), new Point(22, 106), new Point(28, 106)},
			{extend(), new Point(22, 106), new Point(28, 106)},
		};
		for(Object[] row : rows){
			WebObject element=(WebObject)row[0];
			Point link=(Point)row[1], graph=(Point)row[2];
			String name=element.getClass().getSimpleName();
			BufferedImage image=paint(element::paintComponent);
			assertEquals(name, Color.white, at(image, link.x, link.y));
			assertEquals(name, Color.white, at(image, graph.x, graph.y));
			element.setHTMLLink("page.html");
			element.setGraphID(1);
			image=paint(element::paintComponent);
			assertEquals(name, Color.red, at(image, link.x, link.y));
			assertEquals(name, Color.green, at(image, graph.x, graph.y));
		}
	}

	@Test
	public void labelsStandBelowTheActorAboveTheSystemAndInsideTextBoxAndUseCase(){
		// Reads the line height of the default font, which places the label bands below.
		int height=paint(g -> {}).createGraphics().getFontMetrics().getHeight();
		WebActor actor=new WebActor(20, 20, 100, 100);
		WebSystem system=new WebSystem(20, 100, 180, 180);
		WebTextBox textBox=new WebTextBox(20, 20, 180, 80);
		WebUseCase useCase=new WebUseCase(20, 20, 180, 80);
		WebObject[] all={actor, system, textBox, useCase};
		for(WebObject element : all){
			element.setColor(Color.blue);
			element.setText("Label");
		}
		// A border of 0 draws no outline, which leaves the text-box label as the only blue.
		textBox.setBorder(0);

		// The actor label lies below its box, starting at y 101. The system label lies in the band
		// of one line height just above its top.
		assertTrue(any(paint(actor::paintComponent), 20, 101, 80, height, Color.blue));
		assertTrue(any(paint(system::paintComponent), 20, 100-height, 160, height-1, Color.blue));
		BufferedImage image=paint(textBox::paintComponent);
		assertTrue(any(image, 25, 25, 150, 50, Color.blue));
		// No blue appears down the left edge at x 20, so no border was drawn.
		assertFalse(any(image, 20, 20, 1, 61, Color.blue));
		assertTrue(any(paint(useCase::paintComponent), 25, 25, 150, 50, Color.blue));
	}

	@Test
	public void pictureWithoutImageDrawsNothing(){
		WebPicture picture=new WebPicture(20, 20, 120, 80);
		picture.setHTMLLink("page.html");
		picture.setSelected(true);
		BufferedImage image=paint(picture::paintComponent);
		// Neither the selection red nor any outline is drawn when the picture has no image, even
		// with a link and selection set.
		assertFalse(any(image, 0, 0, Canvas.SIZE, Canvas.SIZE, Color.red));
		assertFalse(any(image, 0, 0, Canvas.SIZE, Canvas.SIZE, Color.black));
	}

	@Test
	public void boxElementsContainThePointsOfTheirBox(){
		WebObject[] boxes={new WebRect(20, 20, 120, 80), new WebSystem(20, 20, 120, 80),
			new WebTextBox(20, 20, 120, 80), new WebUseCase(20, 20, 120, 80),
			new WebActor(20, 20, 120, 80), new WebPicture(20, 20, 120, 80)};
		for(WebObject box : boxes){
			String name=box.getClass().getSimpleName();
			// Containment is half-open: x runs from 20 up to but not including 120, and y from 20
			// up to but not including 80.
			assertTrue(name, box.contains(new Point(20, 20)));
			assertTrue(name, box.contains(new Point(119, 79)));
			assertFalse(name, box.contains(new Point(120, 50)));
			assertFalse(name, box.contains(new Point(70, 19)));
		}
	}
}
