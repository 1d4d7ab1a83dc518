/*
 * Draws a rectangle with a multi-line caption placed above its top edge. setText builds the lines
 * vector through Util.toVectorString with ',' as the separator argument, and paintComponent lays
 * those lines out from the current font metrics. Until setText is called, lines is null and only
 * the box and markers are drawn.
 */
package toolkit.web;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;

import toolkit.util.Util;

public class WebSystem extends WebObject
{
  /**
   * Caption lines, each cast to String when drawn; null until setText.
   */
  Vector lines;
  
  public WebSystem(int x1, int y1, int x2, int y2)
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
    g.drawRect(box.x, box.y, box.width, box.height);
    
    // Resets the colour so the caption keeps the chosen colour even when the outline is red.
    g.setColor(color);
    if (lines != null) 
    {
      // text block sits above the box
      int h = fm.getDescent() + fm.getHeight() * (lines.size() - 1);
      int x1 = box.x;
      int y1;

      for (int i = 0; i < lines.size(); i++)
      {
        y1 = box.y - h + i * fm.getHeight();
        g.drawString((String)lines.elementAt(i), x1, y1);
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
