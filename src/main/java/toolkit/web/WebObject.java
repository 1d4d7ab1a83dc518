/*
 * Base type for the diagram shapes, holding the shared public state and default behaviour that the
 * subclasses override.
 */
package toolkit.web;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

public abstract class WebObject {
	
	public Rectangle box;
	public Color color;
	public WebNote hint;
	public int graphID;
	boolean selected;
	public String url;
	public int border;
	
	public void paintComponent(Graphics g){}

	public void setColor(Color color) {}

	
	public void setSelected(boolean b) {}

	public boolean contains(Point p) {
		return false;
	}

	public boolean isSelected() {
		return false;
	}

	public void setText(String s) {}
	
	public void setWebNoteVisible(boolean b) {}
	
	public void setWebNote(WebNote note) {
		hint=note;
	}

	/**
	 * Clears hint and returns null; the subclasses that keep a note override this.
	 */
	public WebNote getWebNote() {
		hint=null;
		return hint;
	}

	public void setGraphID(int i){}

	/**
	 * -1 is the default for shapes without a graph id; the painting code treats only positive ids
	 * as set.
	 */
	public int getGraphID() {
		return -1;
	}
	
	public String getHTMLLink(){
		return "";
	}
	
	public void setHTMLLink(String s) {}
}
