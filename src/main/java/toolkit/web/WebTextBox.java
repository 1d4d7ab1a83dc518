/*
 * Draws a box with centred lines of text inside it. The lines come from setText, which uses
 * Util.toVectorString with ',' as the separator argument. The border value decides whether an
 * outline is drawn, and paintComponent recomputes the text layout from the font metrics on each
 * repaint.
 */
package toolkit.web;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;

import toolkit.util.Util;

public class WebTextBox extends WebObject
{
  /**
   * Text lines, each cast to String when drawn; null until setText.
   */
  Vector lines;
  
  public WebTextBox(int x1, int y1, int x2, int y2)
  {
    int w = x2 - x1;
    int h = y2 - y1;
    
    box = new Rectangle(x1, y1, w, h);
    color = Color.black;
    hint = null;
    selected = false;
    graphID = 0;
    url = "";
    border = 1;
  }
    
  public void setText(String s)
  {
    lines = Util.toVectorString(s, ',');
  }
  
  public void setColor(Color c)
  {
    color = c;
  }
  
  public void setBorder(int b)
  {
    border = b;
  }
  
  public int getBorder()
  {
    return border;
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
    FontMetrics fm = g.getFontMetrics();
    
    g.setColor(color);
    if (selected)
        g.setColor(Color.red);
    if (border != 0) 
        g.drawRect(box.x, box.y, box.width, box.height);
    
    // The text always uses the chosen colour, even while selection turns the outline red.
    g.setColor(color);
    if (lines != null) 
    {
      for (int i = 0; i < lines.size(); i++)
      {
        // Centres each line: box width 100 and string width 40 give box.x + 30. A string wider
        // than the box gives a negative offset, so it spills out on both sides.
        int x1 = box.x + (box.width - fm.stringWidth((String)lines.elementAt(i))) / 2;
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
