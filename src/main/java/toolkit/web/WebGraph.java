/*
 * Groups diagram objects under one id, answers hit tests for the whole group and paints it.
 * Objects are painted first and their visible notes afterwards, so the notes stay on top.
 */
package toolkit.web;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.util.Vector;

public class WebGraph {

	/**
	 * Holds WebObject instances in insertion order, and every read casts them to WebObject.
	 */
	Vector objects=new Vector();
	Color color;
	int id;
	
	public WebGraph(int id){
		this.id=id;
	}
	
	/**
	 * The note becomes a member object itself, not the hint of another object.
	 */
	public void addNote(String s, Color color, int i, int i1) {
		WebNote note=new WebNote(s, color, i, i1);
		objects.addElement(note);
	}

	public void addWebObject(WebObject object) {
		
		objects.addElement(object);
		
	}

	/**
	 * True if any member contains the point; members are tested in insertion order.
	 */
	public boolean contains(Point point) {
		for(int i=0;i<objects.size(); i++)
			if(((WebObject)objects.elementAt(i)).contains(point)) return true;
		return false;
	}

	public void setColor(Color color) {
		this.color=color;
	}

	public int size() {
		
		return objects.size();
	}

	public WebObject elementAt(int i) {
		
		return (WebObject)objects.elementAt(i);
	}

	public Color getColor() {
		
		return color;
	}

	public void setNoteVisible(boolean b) {
		for(int i=0;i<objects.size(); i++)
			((WebObject)objects.elementAt(i)).setWebNoteVisible(b);
	}

	public void paintComponent(Graphics graphics) {
		 
		 WebNote webNote=null;
		 graphics.setColor(color);
		 
		 for(int i=0;i<objects.size(); i++){
		 	((WebObject)objects.elementAt(i)).paintComponent(graphics);
		 }
		 
		 // notes are painted last so they stay on top
		 for(int i=0;i<objects.size(); i++){
		 	
		 	webNote=((WebObject)objects.elementAt(i)).getWebNote();
		 	
		 	if((webNote!=null)&&(webNote.isVisible()))	webNote.paintComponent(graphics);
		 	
		 }
	}
	
}
