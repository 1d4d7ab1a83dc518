/*
 * Draws a straight arrow with a filled triangular head and, when set, link and graph-id markers
 * placed near the head. The head polygon and both marker points are computed once in the
 * constructor from the end points. Hit testing uses the distance to the segment.
 */
package toolkit.web;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

public class WebArrow extends WebObject {
 
	int startX,startY,endX, endY;
	Polygon poly;
	Point hp, gp;
	
	public WebArrow(int x,int y,int x1,int y1){
		
		startX=x;
		startY=y;
		endX=x1;
		endY=y1;
		
		hint=null;
		selected=false;
		color=Color.black;
		calculateArrowHead();
		graphID=0;
		url="";
		// hp and gp sit 10 and 20 pixels back from the tip, offset 6 pixels to one side, so the
		// two markers do not overlap.
		hp=calculateLinkPoint(6,10);
		gp=calculateLinkPoint(6,20);
	}
	
	/**
	 * Finds the point 8 pixels back from the tip along the shaft and offsets it 6 pixels each way
	 * at right angles to the shaft. For (0,0)-(100,0) the base point is (92,0) and theta is 0, so
	 * the head is (100,0), (92,6), (92,-6). A vertical arrow gives an infinite slope, which atan
	 * turns into plus or minus pi/2.
	 */
	public void calculateArrowHead(){
		double a=6.0;
		double b=8.0;
		
  		double len=Point2D.distance(startX,startY,endX,endY);
  		double x,y,x1,y1,x2,y2,theta;
		x=startX+(len-b)/len*(endX-startX);
		y=startY+(len-b)/len*(endY-startY);
		theta=Math.atan((double)(endY-startY)/(double)(endX-startX));
 	
 		x1=x-a*Math.sin(theta);
		y1=y+a*Math.cos(theta);
		x2=x+a*Math.sin(theta);
		y2=y-a*Math.cos(theta);
		
		poly=new Polygon();
		poly.addPoint(endX,endY);
		poly.addPoint((int)x1,(int)y1);
		poly.addPoint((int)x2,(int)y2);
	}
	
	/**
	 * Uses the same construction as the head, but with caller-chosen distances and only one side.
	 * For (0,0)-(100,0), w=6 and h=10 give (90,6).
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
		theta=Math.atan((double)(endY-startY)/(double)(endX-startX));
		x1=x-a*Math.sin(theta);
		y1=y+a*Math.cos(theta);
		return new Point((int)x1,(int)y1);
	}
	
	
	
	public int getGraphID() {
		
		return graphID;
	}
	
	public void setGraphID(int i){
		graphID=i;
	}
	
	public boolean isSelected(){
		return selected;
	}

	/**
	 * Replaces the computed head; with a null polygon the shaft is drawn without a head.
	 */
	public void setArrowHead(Polygon p){
		poly=p;
	}
	
	public void setArrowHead(int x, int y, int x1, int y1, int x2, int y2){
		poly=new Polygon();
		poly.addPoint(x,y);
		poly.addPoint(x1,y1);
		poly.addPoint(x2,y2);
	}
	
	public void setSelected(boolean b) {
		selected=b;
		
	}
	public void setText(String s) {
		
	}
	
	public void setColor(Color c) {
		color=c;	
	}
	
	public Color getColor(){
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

	public void setHTMLLink(String s) {
		 url=s;
	
	}

	public String getHTMLLink() {
	
		return url;
	}
	
	public boolean contains(Point p) {

		Line2D.Double line=new Line2D.Double(startX,startY,endX,endY);
		
		// A click within 10 pixels of the segment counts as a hit.
		double dist=line.ptSegDist(p);
		
		if(dist< 10.0)
			return true;
		else return false;
	}

	
	public void paintComponent(Graphics g) {
		
		if(selected)
		    g.setColor(Color.red);
		else
			g.setColor(color);
		
		g.drawLine(startX,startY,endX,endY);
		
		if(poly!=null){
			g.drawPolygon(poly);
			g.fillPolygon(poly);
		}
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
