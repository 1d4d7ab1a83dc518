/*
 * Draws a use-case ellipse that fills its bounding box, with centred text lines inside. Bounds,
 * colour, link, note and graph ID live in inherited WebObject fields. setText fills the lines
 * vector through Util.toVectorString with ',' as the separator argument, and paintComponent lays
 * those lines out from the current font metrics on each repaint. Hit testing uses the rectangular
 * box, not the ellipse outline.
 */
package toolkit.web;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;

import toolkit.util.Util;

public class WebUseCase extends WebObject
{
    Vector lines;

    /**
     * Corners (0, 0, 80, 40) give an 80 by 40 box, and the ellipse is inscribed in it.
     */
    public WebUseCase(int x1, int y1, int x2, int y2)
    {
        int w = x2 - x1;
        int h = y2 - y1;
        box = new Rectangle(x1, y1, w, h);
        selected = false;
        lines = null;
        color = Color.black;
        hint = null;
        graphID = 0;
        url = "";
    }

    public void setText(String s)
    {
        lines = Util.toVectorString(s, ',');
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
    }

    public boolean isSelected()
    {
        return selected;
    }

    public boolean contains(Point p)
    {
        return box.contains(p);
    }

    public void setGraphID(int i)
    {
        graphID = i;
    }

    public int getGraphID()
    {
        return graphID;
    }

    public void paintComponent(Graphics g)
    {
        FontMetrics fm = g.getFontMetrics();

        g.setColor(color);
        if (selected)
            g.setColor(Color.red);
        // drawOval covers width + 1 by height + 1 pixels, so subtracting 1 keeps the outline
        // within the box.
        g.drawOval(box.x, box.y, box.width - 1, box.height - 1);

        g.setColor(color);
        if (lines != null)
        {
            for (int i=0; i < lines.size(); i++)
            {
                // A line wider than the ellipse gets a negative offset and extends past both
                // sides.
                int x1 = box.x + (box.width  - fm.stringWidth((String) lines.elementAt(i))) / 2;
                // Baseline i is 1.2 times (i + 1) font heights below the top, so font height 15
                // puts the first two lines at box.y + 18 and box.y + 36.
                int y1 = box.y + (int) (1.2 * (i + 1) * fm.getHeight());
                g.drawString((String) lines.elementAt(i), x1, y1);
            }
        }

        if (!"".equals(url))
        {
            g.setColor(Color.red);
            g.fillRect(box.x + box.width + 4, box.y, 6, 6);
        }

        if (graphID > 0)
        {
            g.setColor(Color.green);
            g.fillRect(box.x + box.width + 4, box.y + 8, 6, 6);
        }
    }
} // end of class
