/*
 * Draws a "<<uses>>" connector: a straight line between two points, an optional vertical leg
 * hanging from each end, and an arrow head at the tip of the end leg. The constructor fixes the
 * endpoints and the bounding box. setSides sets the leg lengths that both paintComponent and
 * contains read, and drawArrowHead picks the arrow's direction from the sign of the end leg.
 */
package toolkit.web;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Line2D;

public class WebUses extends WebObject
{
    int startX, startY, endX , endY;
    /**
     * Signed vertical leg lengths at the start and end points: positive extends down, negative up,
     * and zero means no leg.
     */
    int left, right;

    public WebUses(int x1, int y1, int x2, int y2)
    {
        startX = x1;
        startY = y1;
        endX = x2;
        endY = y2;
        left = 0;
        right = 0;
        selected = false;
        color = Color.black;
        hint = null;
        graphID = 0;
        url = "";

        // The box starts as the start point and is then grown to include the end point.
        box = new Rectangle(startX, startY, 0, 0);
        // Start (100, 50) and end (40, 80) give box (40, 50, 60, 30); the legs are not included,
        // so setSides never changes the box.
        box.add(endX,endY);
    }

    public void setSides(int l, int r)
    {
        left = l;
        right = r;
    }

    public void setText(String s)
    {
    }

    public void setColor(Color c)
    {
        color = c;
    }

    public void setHTMLLink (String s)
    {
        url = s;
    }

    public String getHTMLLink()
    {
        return url;
    }

    public void setWebNote(String s, Color c, int x, int y)
    {
        hint = new WebNote(s, c, x, y);
    }

    public WebNote getWebNote()
    {
        return hint;
    }

    public void setWebNoteVisible(boolean b)
    {
        if (hint != null)
            hint.setVisible(b);
    }

    public void setSelected(boolean b)
    {
        selected = b;
        System.out.println("selected  " + selected);
    }

    public boolean isSelected()
    {
        return selected;
    }

    /**
     * A point hits when it lies within 15 pixels of the main segment or of either leg; a
     * zero-length leg is a single point. The checks run in order, and once one passes, dist stays
     * below 15 and the later tests are skipped.
     */
    public boolean contains(Point p)
    {
        boolean val = false;
        double dist;

        // hit test against the main line and both vertical legs
        Line2D.Double line = new Line2D.Double(startX, startY, endX, endY);

        dist = line.ptSegDist(p);
        if (dist < 15)
        {
            val = true;
        }
        else
        {
            line.setLine(startX, startY,startX, startY + left);
            dist = line.ptSegDist(p);
        }

        if (dist < 15)
        {
            val = true;
        }
        else
        {
            line.setLine(endX, endY,endX, endY + right);
            dist = line.ptSegDist(p);
        }

        if (dist < 15)
            val = true;    

        return val;
    }

    public void setGraphID(int i)
    {
        graphID = i;
    }

    public int getGraphID()
    {
        return graphID;
    }
    
    /**
     * y is the tip of the end leg. When right > 0 the base is 10 pixels above y and the arrow
     * points down; when right < 0 the base is 10 pixels below and it points up. With no leg the
     * arrow lies flat, pointing toward endX from the side where startX is.
     */
    public void drawArrowHead(Graphics g, int y) {
        int x[] = new int[3];
        int yy[] = new int[3];
        if (right > 0) {
          x[0] = endX - 5; yy[0] = y - 10;
          x[1] = endX + 5; yy[1] = y - 10;
          x[2] = endX; yy[2] = y;
        }
        else if (right < 0) {
          x[0] = endX; yy[0] = y;
          x[1] = x[0] + 5; yy[1] = yy[0] + 10;
          x[2] = x[0] - 5; yy[2] = yy[0] + 10;
        }
        else
        if (startX < endX)
        {
          x[0] = endX - 10; yy[0] = y + 5;
          x[1] = endX - 10; yy[1] = y - 5;
          x[2] = endX; yy[2] = y;
        }
        else
        {
          x[0] = endX + 10; yy[0] = y - 5;
          x[1] = endX + 10; yy[1] = y + 5;
          x[2] = endX; yy[2] = y;
        }
        // Filled and then outlined in the caller's current colour, so a selected connector gets a
        // red head.
        g.fillPolygon(x, yy, x.length);
        g.drawPolygon(x, yy, x.length);
    }    

    public void paintComponent(Graphics g)
    {
        // Midpoint of the main line: start x 100 and end x 40 give midX 70.
        int midX = startX + (endX - startX) / 2;
        int midY = startY + (endY - startY) / 2;

        g.setColor(color);
        if (selected)
        {
            g.setColor(Color.red);
        }
        g.drawLine(startX,startY, endX, endY);
        g.drawLine(startX,startY,startX, startY + left);
        g.drawLine(endX,endY,endX, endY + right);
        drawArrowHead(g,endY + right);

        // The label is always black, whether or not the connector is selected.
        g.setColor(Color.black);
        g.drawString("<<uses>>", midX, midY - 6);
        if (!"".equals(url))
        {
            g.setColor(Color.red);
            // Markers sit at the box's top-left corner rather than its right side, because the box
            // here is just the endpoints' bounds.
            g.fillRect(box.x, box.y + 4, 6, 6);
        }

        if (graphID > 0)
        {
            g.setColor(Color.green);
            g.fillRect(box.x + 6, box.y + 4, 6, 6);
        }
    }
} // end of class
