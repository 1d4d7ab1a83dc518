/*
 * Draws a plain line with optional link and graph-id marker squares near its end, and reports a
 * hit within 10 pixels of the segment. End points are stored as doubles, and the marker positions
 * are fixed in the constructor.
 */
package toolkit.web;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

public class WebLine extends WebObject {

	double startX,startY,endX,endY;
	Point hp,gp;
	
	public WebLine(int x,int y,int x1,int y1){
		 startX=x;
		startY=y;
		endX=x1;
		endY=y1;
		hint=null;
		selected=false;
		color=Color.black;
		graphID=0;
		url="";
		// The markers sit 10 and 20 pixels back from the end point, 6 pixels to one side; for
		// (0,0)-(100,0) that is (90,6) and (80,6).
		hp=calculateLinkPoint(6,10);
		gp=calculateLinkPoint(6,20);
	}
	
	public boolean isSelected() {
		
		return selected;
	}

	public void setSelected(boolean b) {
		selected=b;
		
	}

	public void setText(String s) {
		
		
	}

	public void setColor(Color color) {
		this.color=color;
		
	}

	public Color getColor() {
		return color;
	}

	public void setWebNote(String s, Color c, int x, int y) {
		 hint=new WebNote(s,c,x,y);
	
	}

	public WebNote getWebNote() { 
		return hint;
	}

	public void setWebNoteVisible(boolean b) {
		if(hint!=null)
			hint.setVisible(b);
	}

	public boolean contains(Point p) {
		Line2D.Double line=new Line2D.Double(startX,startY,endX,endY);
		
		double dist=line.ptSegDist(p);
		
		if(dist< 10.0)
			return true;
		else return false;

	}

	public void setHTMLLink(String s) {
		url=s;
	}

	public String getHTMLLink() {
		return url;
	}
	
	public void setGraphID(int i) {
		graphID=i;
	}

	public int getGraphID() {
		return graphID;
	}
	
	/**
	 * Steps h pixels back from the end along the line and w pixels across it. Because the
	 * coordinates are doubles, a vertical line divides to an infinite slope, and atan gives plus
	 * or minus pi/2.
	 */
	public Point calculateLinkPoint(int w, int h){
		double x1=0.0;
		double y1=0.0;
		double x=0.0;
		double y=0.0;
		double a,b,theta;
		a=w;
		b=h;
		double len=Point2D.distance(startX, startY, endX,endY);
		x=startX+(len-b)/len*(endX-startX);
		y=startY+(len-b)/len*(endY-startY);
		theta=Math.atan((endY-startY)/(endX-startX));
 	 
 		x1=x-a*Math.sin(theta);
		y1=y+a*Math.cos(theta);
		return new Point((int)x1,(int)y1);
	}
	
	public void paintComponent(Graphics g) {
		if(selected)
		    g.setColor(Color.red);
		else
			g.setColor(color);
		
		// Coordinates are truncated to ints only for drawing.
		g.drawLine((int)startX,(int)startY,(int)endX,(int)endY);
		
		if(!"".equals(url)){ 
			g.setColor(Color.red);
			g.fillRect(hp.x, hp.y, 6, 6);
		}
		if(graphID>0){
			g.setColor(Color.green);
			g.fillRect(gp.x, gp.y, 6, 6);
		}
		
	}

}
