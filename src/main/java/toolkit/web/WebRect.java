/*
 * Draws an outlined rectangle on a diagram from the bounds, colour, link and graph ID held in
 * inherited WebObject fields. Setters change that state, paintComponent reads it on each repaint,
 * and contains tests a point against the same box used for drawing.
 */
package toolkit.web;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

public class WebRect extends WebObject
{
  public WebRect(int x1, int y1, int x2, int y2)
  {
    int w = x2 - x1;
    int h = y2 - y1;
    box = new Rectangle(x1, y1, w, h);
    color = Color.black;
    hint = null;
    selected = false;
    graphID = 0;
    url = "";
  }

  public void setColor(Color c)
  {
    color = c;
  }
  
  public void setWebNoteVisible(boolean b)
  {
    if (hint != null)
      hint.setVisible(b);
  }
  
  public void setWebNote(String s, Color c, int x, int y)
  {
      hint = new WebNote(s, c, x, y);
  }
  
  public WebNote getWebNote()
  {
    return hint;
  }

  public void setSelected(boolean b)
  {
    selected = b;
  }

  public void setText(String s)
  {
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
  
  public void setHTMLLink (String s)
  {
    url = s;
  }

  public String getHTMLLink()
  {
    return url;
  }

  public void paintComponent(Graphics g)
  {
    g.setColor(color);
    // Selection overrides the chosen colour for the outline only; each marker square sets its own
    // colour.
    if (selected)
        g.setColor(Color.red);
    g.drawRect(box.x, box.y, box.width, box.height);
    
    if (!"".equals(url))
    {
      g.setColor(Color.red);
      g.fillRect(box.x + box.width + 4, box.y, 6, 6);
    }

    // The green square sits 8 pixels below the 6-pixel red link square, so the two stack in one
    // column with a 2-pixel gap.
    if (graphID > 0)
    {
      g.setColor(Color.green);
      g.fillRect(box.x + box.width + 4, box.y + 8, 6, 6);
    }
  }
} // end of class
