/*
 * Draws a connector labelled <<extends>>: a main line between two points, a vertical leg hanging
 * from each end, an arrow head at the end of the right leg and the label at the middle. Leg
 * lengths come from setSides, and hit testing checks the main line and both legs.
 */
package toolkit.web;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Line2D;

public class WebExtends extends WebObject {

	
	int startX,startY,endX, endY, left,right;

	

	public WebExtends(int x1, int y1, int x2, int y2){
	
		startX=x1;
		startY=y1;
		endX=x2;
		endY=y2;
		
		left=0;
		right=0;
		
		selected=false;
		color=Color.black;
		
		hint=null;
		graphID=0;
		url="";
		// box is the bounding rectangle of the two end points and only serves to place the
		// markers.
		box=new Rectangle(startX,startY,0,0);
		box.add(endX,endY); 
	}
	
	
	/**
	 * Leg lengths are in pixels; the sign of right chooses which way drawArrowHead points.
	 */
	public void setSides(int l, int r){
		left=l;
		right=r;
	}
	
	public void setText(String s){}
	
	public void setColor(Color c){
		color=c;
	}
	
	public void setHTMLLink(String s) {
		url=s;
	}

	public String getHTMLLink() {
		return url;
	}
	
	public void setWebNote(String s, Color c, int x, int y) {
		hint=new WebNote(s,c,x,y);
	}
		
	public WebNote getWebNote(){
		return hint;
	}
		
	public void setWebNoteVisible(boolean b) {
		if(hint!=null)
		hint.setVisible(b);
		
	}

	public void setSelected(boolean b){
		selected=b;
		System.out.println("selected  "+selected);
	}
		
	
	public boolean isSelected(){
		return selected;
	
	}

	
	/**
	 * Returns true if p lies within 15 pixels of the main line or either leg. Once one test
	 * passes, dist keeps its small value, so the later tests also pass without being recomputed.
	 */
	public boolean contains(Point p) {
		boolean val=false;
		double dist=0.0;
		Line2D.Double line=new Line2D.Double(startX,startY,endX,endY);
		dist=line.ptSegDist(p);
		
		if(dist<15.0)
			val=true;
		else {
			line.setLine(startX,startY,startX,startY+left);
			dist=line.ptSegDist(p);
		}
		
		if(dist< 15.0)
			val=true;
		else{
			line.setLine(endX,endY,endX,endY+right);
			dist=line.ptSegDist(p);
		}
			
		if(dist< 15.0)
				val=true;
		
		return val;
	}

	public void setGraphID(int i) {
		graphID=i;
		
	}

	public int getGraphID() {
		
		return graphID;
	}
	
	/**
	 * y is the height of the tip. A positive right leg gives a tip pointing down at (endX,y), and
	 * a negative one gives a tip pointing up. With no leg the head points sideways toward endX:
	 * right when startX<endX, left otherwise. Each triangle is 10 pixels long and 10 wide.
	 */
	public void drawArrowHead(Graphics g, int y){
		int[] x1Points=new int[3];
		int[] y1Points=new int[3];
		
		
		if(right>0){
			x1Points[0]=endX-5;
			y1Points[0]=y-10;
			x1Points[1]=endX+5;
			y1Points[1]=y-10;
			x1Points[2]=endX;
			y1Points[2]=y;
		}
		else if(right<0){
			x1Points[0]=endX;
			y1Points[0]=y;
			x1Points[1]=x1Points[0]+5;
			y1Points[1]=y1Points[0]+10;
			x1Points[2]=x1Points[0]-5;
			y1Points[2]=y1Points[0]+10;
			
		}
		else if(startX<endX){
			x1Points[0]=endX-10;
			y1Points[0]=y+5;
			x1Points[1]=endX-10;
			y1Points[1]=y-5;
			x1Points[2]=endX;
			y1Points[2]=y;
		}
		else{
			x1Points[0]=endX+10;
			y1Points[0]=y-5;
			x1Points[1]=endX+10;
			y1Points[1]=y+5;
			x1Points[2]=endX;
			y1Points[2]=y;
		}
		g.fillPolygon(x1Points,y1Points,x1Points.length);
		g.drawPolygon(x1Points,y1Points,x1Points.length);
	}
	
	public void paintComponent(Graphics g) {
		

		// This is the midpoint of the main line; the label is drawn 6 pixels above it.
		int midX= startX + (endX-startX)/2;
		int midY= startY + (endY-startY)/2;
		
		g.setColor(color);

		if(selected)
		    g.setColor(Color.red);
		
		g.drawLine(startX,startY,endX,endY);
		g.drawLine(startX,startY,startX,startY+left);
		g.drawLine(endX,endY,endX,endY+right);
		
		// The tip goes at the end of the right leg, so with right=0 it sits on the end of the main
		// line.
		drawArrowHead(g, endY+right);
		
		// The label is always black, even when the connector is selected.
		g.setColor(Color.black);
		g.drawString("<<extends>>",midX, midY-6);
	
		if(!"".equals(url)){
			g.setColor(Color.red);
			g.fillRect(box.x ,box.y+4,6,6);
			}
		if(graphID>0){
				g.setColor(Color.green);
				g.fillRect(box.x+6 ,box.y+4,6,6);
			}
		
	}
	
	
}
