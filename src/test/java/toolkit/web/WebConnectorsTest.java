/*
 * Checks hit testing and painting of the connector elements: plain lines, arrows, and the uses and
 * extends connectors with their legs. Points just inside and just outside each tolerance fix the
 * exact distances used. Painted images are read pixel by pixel through Canvas.
 */
package toolkit.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static toolkit.web.Canvas.any;
import static toolkit.web.Canvas.at;
import static toolkit.web.Canvas.paint;

import java.awt.Color;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.Test;

public class WebConnectorsTest {

	@Test
	public void lineAndArrowAnswerWithinTenPixelsOfTheSegment(){
		WebObject[] lines={new WebLine(20, 100, 180, 100), new WebArrow(20, 100, 180, 100)};
		for(WebObject line : lines){
			String name=line.getClass().getSimpleName();
			// The point 9 pixels below the segment hits and the one 11 below misses. Past the end
			// the same holds, with 5 pixels hitting and 11 missing, so the ten-pixel band also
			// reaches beyond the endpoints.
			assertTrue(name, line.contains(new Point(100, 109)));
			assertTrue(name, line.contains(new Point(185, 100)));
			assertFalse(name, line.contains(new Point(100, 111)));
			assertFalse(name, line.contains(new Point(191, 100)));
		}
	}

	@Test
	public void usesAndExtendsAnswerWithinFifteenPixelsOfTheLineOrEitherLeg(){
		WebObject[] connectors={WebElementsTest.uses(), WebElementsTest.extend()};
		for(WebObject connector : connectors){
			String name=connector.getClass().getSimpleName();
			// For these connectors the line runs from x 20 to 180 at y 100, the leg at x 20
			// reaches down to y 160, and the leg at x 180 reaches up to y 40. A point 14 pixels
			// from any of them hits and one 16 pixels away misses.
			assertTrue(name, connector.contains(new Point(100, 114)));
			assertTrue(name, connector.contains(new Point(34, 150)));
			assertTrue(name, connector.contains(new Point(166, 50)));
			assertFalse(name, connector.contains(new Point(100, 116)));
			assertFalse(name, connector.contains(new Point(36, 150)));
			assertFalse(name, connector.contains(new Point(164, 50)));
		}
	}

	@Test
	public void extendsDrawsItsLeftLegFromTheStartPoint(){
		WebExtends extend=new WebExtends(20, 100, 120, 140);
		extend.setSides(0, 0);
		// With both sides at 0 no leg is drawn. Side 30 draws the start leg from y 100 to 130, so
		// y 125 is black and y 135 stays white.
		assertEquals(Color.white, at(paint(extend::paintComponent), 20, 120));
		extend.setSides(30, 0);
		BufferedImage image=paint(extend::paintComponent);
		assertEquals(Color.black, at(image, 20, 125));
		assertEquals(Color.white, at(image, 20, 135));
	}

	@Test
	public void usesAndExtendsLabelsStandAtTheMidpointWhenTheEndIsLeftOfTheStart(){
		// The end lies left of the start here. The label must still fall in the band from x 100 to
		// 150 and y 80 to 95, just above the midpoint at x 100.
		WebObject[] connectors={new WebUses(180, 100, 20, 100), new WebExtends(180, 100, 20, 100)};
		for(WebObject connector : connectors)
			assertTrue(connector.getClass().getSimpleName(),
				any(paint(connector::paintComponent), 100, 80, 50, 15, Color.black));
	}

	@Test
	public void arrowHeadFollowsTheLineAndCanBeSet(){
		WebArrow arrow=new WebArrow(0, 0, 100, 0);
		// The default head has its tip at the end point and its base 8 pixels back, spreading 6
		// pixels to each side.
		assertArrayEquals(new int[]{100, 92, 92}, Arrays.copyOf(arrow.poly.xpoints, arrow.poly.npoints));
		assertArrayEquals(new int[]{0, 6, -6}, Arrays.copyOf(arrow.poly.ypoints, arrow.poly.npoints));

		arrow=new WebArrow(20, 100, 180, 100);
		assertEquals(Color.white, at(paint(arrow::paintComponent), 165, 90));
		// The six-value form sets the triangle's tip and its two base corners. Its corner at y 80
		// to 120 covers (165, 90), which the default head does not.
		arrow.setArrowHead(180, 100, 160, 80, 160, 120);
		assertEquals(Color.black, at(paint(arrow::paintComponent), 165, 90));
		// A polygon given directly replaces the head, so the old triangle at the end disappears
		// and the new one is drawn near the start.
		arrow.setArrowHead(new Polygon(new int[]{20, 40, 40}, new int[]{100, 80, 120}, 3));
		BufferedImage image=paint(arrow::paintComponent);
		assertEquals(Color.white, at(image, 165, 90));
		assertEquals(Color.black, at(image, 35, 90));
	}
}
