/*
 * Checks the graph as a container. It paints its elements in the order they were added, answers a
 * point hit when any element contains it, and paints element notes only while notes are visible.
 * Notes added to the graph itself are painted regardless of visibility.
 */
package toolkit.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static toolkit.web.Canvas.at;
import static toolkit.web.Canvas.paint;

import java.awt.Color;
import java.awt.Point;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class WebGraphTest {

	/**
	 * A blue picture covering the whole canvas with no border. Anything painted before it is
	 * hidden, and anything painted after it shows.
	 */
	static WebPicture cover(){
		WebPicture picture=new WebPicture(0, 0, Canvas.SIZE, Canvas.SIZE);
		picture.setPicture(Canvas.filled(10, Color.blue), null);
		picture.setBorder(0);
		return picture;
	}

	@Test
	public void paintsItsObjectsInOrderAndAddedNotes(){
		WebGraph graph=new WebGraph(1);
		WebRect rect=new WebRect(20, 20, 120, 80);
		rect.setColor(Color.green);
		graph.addWebObject(rect);
		graph.addWebObject(cover());
		graph.addNote("note", Color.yellow, 100, 100);
		WebRect top=new WebRect(20, 120, 80, 180);
		top.setColor(Color.green);
		graph.addWebObject(top);

		BufferedImage image=paint(graph::paintComponent);
		// The rect was added before the cover and is hidden by it. The rect added after the cover
		// is still visible.
		assertEquals(Color.blue, at(image, 20, 50));
		assertEquals(Color.green, at(image, 20, 150));
		// The note was added through addNote and shows without setNoteVisible.
		assertEquals(Color.yellow, at(image, 110, 103));
	}

	@Test
	public void containsAPointOnOrNearAnyOfItsObjects(){
		WebGraph graph=new WebGraph(1);
		graph.addWebObject(new WebRect(20, 20, 60, 60));
		graph.addWebObject(new WebLine(100, 100, 180, 100));
		assertTrue(graph.contains(new Point(40, 40)));
		// The point lies 5 pixels below the line, within its tolerance.
		assertTrue(graph.contains(new Point(140, 105)));
		assertFalse(graph.contains(new Point(10, 150)));
	}

	@Test
	public void paintsTheNotesOfItsElementsOnTopWhileVisible(){
		WebGraph graph=new WebGraph(1);
		graph.addWebObject(new WebRect(20, 20, 60, 60));
		graph.addWebObject(cover());
		graph.elementAt(0).setWebNote(new WebNote("note", Color.yellow, 100, 100));

		// Element notes start hidden. Once visible they are painted over every element, including
		// the cover added later.
		assertEquals(Color.blue, at(paint(graph::paintComponent), 110, 103));
		graph.setNoteVisible(true);
		assertEquals(Color.yellow, at(paint(graph::paintComponent), 110, 103));
		graph.setNoteVisible(false);
		assertEquals(Color.blue, at(paint(graph::paintComponent), 110, 103));
	}
}
