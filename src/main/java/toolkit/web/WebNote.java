/*
 * Draws a rounded text box, one line per comma-separated piece, that can be shown or hidden. On
 * its first paint it sizes the box from the font. Also once, it moves the box back inside the clip
 * area if the box crosses the right or bottom edge. It also offers a line-intersection helper.
 */
package toolkit.web;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.util.Vector;

import toolkit.util.Util;

public class WebNote  extends WebObject {

	Vector text;
	public boolean visible;
	private boolean first,checkedBounds;
	
	/**
	 * The box starts with zero size at (x,y), and realize sets its size on the first paint.
	 */
	public WebNote(String s, Color c, int x, int y){
		
		box=new Rectangle(x,y,0,0);
		text=Util.toVectorString(s,',');
		color=c;
		visible=false;
		first=true;
		checkedBounds=false;
		
	}

	/**
	 * Leaves box and text null, so paintComponent draws nothing.
	 */
	public WebNote(){
		
		box=null;
		text=null;
		color=Color.white;
		visible=false;
		first=true;
		checkedBounds=false;
		
	}
	
	public void setVisible(boolean b){
		visible=b;
	}
	
	public boolean isVisible(){
		return visible;
	}
	
	/**
	 * Width becomes a line's width plus 6 whenever that line is wider than the current width; for
	 * line widths 40 and 30 the width is 46. Height is 1.2 font heights per line plus one ascent.
	 */
	public void realize(Graphics g){
		
		FontMetrics fm = g.getFontMetrics();
		int w=0;
		int h=0;
		if(text!=null){
		for(int i=0;i<text.size(); i++){
			if(w<fm.stringWidth((String)text.elementAt(i)))
			{
			w=fm.stringWidth((String)text.elementAt(i))+6;
			}
		}
			h=(int)(1.2*text.size()*fm.getHeight());
		}
		box.width=w;
		box.height=h+fm.getAscent();
		
	}
	
	/**
	 * Runs only once per note. A box that crosses the clip's right edge is moved so that it ends 2
	 * pixels inside the clip width. For a 200-wide clip and a 50-wide box at x=180, box.x becomes
	 * 148. The bottom edge is handled the same way using the height.
	 */
	public void checkBounds(Graphics g) {
		Rectangle dim=g.getClipBounds();
		Line2D.Double line=new Line2D.Double();
		checkedBounds=true;
	System.out.println("check bounds");
		if(!dim.contains(box)){
			line.setLine(dim.x+dim.width, dim.y, dim.x+dim.width, dim.y+dim.height);
			
			if(line.intersectsLine(box.x, box.y, box.x+box.width, box.y)){
				box.x=box.x-(box.x+box.width-dim.width)-2;
				System.out.println("left");
			}
			
			line.setLine(dim.x, dim.y+dim.height, dim.x+dim.width, dim.y+dim.height);
			
			if(line.intersectsLine(box.x, box.y, box.x, box.y+box.height)){
				box.y=box.y-(box.y+box.height-dim.height)-2;
				System.out.println("bottom");
			}
		}	
		
	}
	
	public void paintComponent(Graphics g){
		int x,y;
		FontMetrics fm = g.getFontMetrics();
		
		
			
		if((text!=null)){
			if(first) {
					realize(g);
				
				first=false;
			}	
			
			if(!checkedBounds)checkBounds(g);
				
		
			
			g.setColor(color);
			g.fillRoundRect(box.x,box.y,box.width,box.height,15,15);
			g.setColor(Color.black);
			g.drawRoundRect(box.x,box.y,box.width,box.height,15,15);
			
			for(int i=0;i<text.size(); i++){
				x=box.x+(box.width-fm.stringWidth((String)text.elementAt(i)))/2;
				// The baseline of line i sits 1.2*(i+1) font heights below the top of the box,
				// matching the height set by realize.
				y=box.y+(int)(1.2*(i+1)*fm.getHeight());
				g.drawString((String)text.elementAt(i),x,y);
			}
			
		}
	}

public void setColor(Color c){
	color=c;
}
	
public void setLocation(int xpos, int ypos){
	box.x=xpos;
	box.y=ypos;
}

/**
 * Returns where the line through points 1 and 2 meets the line through points 3 and 4, truncated
 * to ints. A vertical first line and a horizontal second line meet at (x1,y3); for example, x=5
 * and y=7 give (5,7). The other vertical cases put the known x into the other line's equation.
 */
public Point intersection(int x1,int y1,int x2,int y2,int x3,int y3,int x4, int y4){
	
	if(((x1-x2)==0)&&((y3-y4)==0))
	return new Point(x1,y3);
	else if(((x3-x4)==0)&&((y1-y2)==0))
	return new Point(x3,y1);
	else{
		double x=0.0;
		double y=0.0;
		double m1;
		if((x3-x4)==0){
			x=x3;
			m1=(double)(y1 - y2)/(x1 - x2);
			y=y1+m1*x-m1*x1;
			return new Point((int)x, (int)y);	
		}
		else if((x1-x2)==0){
			double m=(double)(y3-y4)/(x3-x4);
			x=x1;
			y=y3+m*x-m*x3;
			return new Point((int)x,(int)y);
		}
		else {
			double m = (double)(y3-y4)/(x3-x4);
			m1 = (double)(y1 - y2)/(x1 - x2);
			x=(y3-y1+m1*x1-m*x3)/(m1-m);
			y=y1+m1*x-m1*x1;
			return new Point((int)x,(int)y); 
		}
	}
		
	}
	
	
}
