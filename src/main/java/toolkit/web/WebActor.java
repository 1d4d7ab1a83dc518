/*
 * Draws a stick figure scaled to a bounding box, with comma-separated label lines centred under it
 * and small marker squares for a link and a graph id. The constructor fixes all of the figure's
 * geometry once, and paintComponent only reads it.
 */
package toolkit.web;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;

import toolkit.util.Util;

 public class WebActor extends WebObject {

	Rectangle  head, arms,body,leg1,leg2;
	
	Vector lines;
	
	/**
	 * Takes two corners. For x1=0, y1=0, x2=40, y2=80 the head is the oval (15,0,10,20), the body
	 * runs (20,20)-(20,60), the arms run (5,30)-(35,30) and the legs run from (20,60) to (10,80)
	 * and (30,80).
	 */
	public WebActor(int x1,int y1,int x2,int y2){
		int w=x2-x1;
		int h=y2-y1;
		
		box=new Rectangle(x1,y1,w,h);
		
		// body, arms and legs hold line end points in width/height
		head=new Rectangle(x1+3*w/8,y1,w/4,h/4);
		body=new Rectangle(x1+w/2,y1+h/4, x1+w/2,y1+3*h/4);
		arms=new Rectangle(x1+w/8,y1+(3*h)/8,x1+(7*w)/8, y1+(3*h)/8);
		leg1=new Rectangle(x1+w/2,y1+3*h/4,x1+w/4,y1+h);
		leg2=new Rectangle(x1+w/2,y1+3*h/4,x1+(3*w)/4,y1+h);
		selected=false;
		lines=null;
		color=Color.black;
		hint=null;
		graphID=0;
		url="";
	}
	
	public void setText(String s){
		// Each comma-separated piece becomes one label line under the figure.
		lines=Util.toVectorString(s,',');
		
	}
	
	public void setColor(Color c){
		color=c;
		
	}
	
	public void setHTMLLink(String s) {
		url=s;
		
	}

	public String getHTMLLink() {
		return url;
	}
	
	public void setWebNote(String s, Color c, int x, int y){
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

	
	public boolean contains(Point p) {
		return box.contains(p);
	}

	public void setGraphID(int i) {
		graphID=i;
		
	}

	public int getGraphID() {
		
		return graphID;
	}

	public void paintComponent(Graphics g) {
		System.out.println("repaint actor");
		FontMetrics fm = g.getFontMetrics();

		g.setColor(color);

		// Selection overrides the stored colour for the figure lines only; the text is drawn in
		// the stored colour again after the markers.
		if(selected){
			g.setColor(Color.red);
		

		}
			
			
		g.drawOval(head.x,head.y,head.width,head.height);
		g.drawLine(body.x,body.y,body.width,body.height);
		g.drawLine(arms.x,arms.y,arms.width,arms.height);
		g.drawLine(leg1.x,leg1.y,leg1.width,leg1.height);
		g.drawLine(leg2.x,leg2.y,leg2.width,leg2.height);
		// A red square beside the box's top-right corner marks a link, and a green one 8 pixels
		// below it marks a positive graph id.
		if(!"".equals(url)){
			g.setColor(Color.red);
			g.fillRect(box.x+box.width+4,box.y,6,6);
			}
		if(graphID>0){
				g.setColor(Color.green);
				g.fillRect(box.x+box.width+4,box.y+8,6,6);
			}
			g.setColor(color);
		
	
	
		if(lines!=null){
		
			int x1;
			int y1;
			for(int i=0;i<lines.size(); i++){
				// Centres each line horizontally on the box, and line i sits (i+1) font heights
				// below the bottom of the box.
				x1=box.x+(box.width-fm.stringWidth((String)lines.elementAt(i)))/2;
				y1=box.y+ box.height+(i+1)*fm.getHeight();
				g.drawString((String)lines.elementAt(i),x1,y1);
			}
		}
	}
	
}
