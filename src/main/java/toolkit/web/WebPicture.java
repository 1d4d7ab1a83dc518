/*
 * Draws a bitmap inside a rectangle on a diagram, with small status squares beside it, using
 * fields inherited from WebObject. The constructor sets the bounds and defaults, and setPicture
 * supplies the image and the applet used as its image observer. paintComponent reads that shared
 * state on each repaint and paints nothing until setPicture has given a non-null image.
 */
package toolkit.web;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JApplet;

public class WebPicture extends WebObject
{   
  public Image image;
  
  JApplet drawPanel;

  /**
   * Width and height are the corner differences, so (10, 20, 60, 80) gives a 50 by 60 box; a
   * second corner left of or above the first gives a negative size.
   */
  public WebPicture(int x, int y, int x1, int y1)
  {
    int w = x1 - x;
    int h = y1 - y;
    
    image = null;
    box = new Rectangle(x, y, w, h);
    selected = false;
    color = Color.black;
    hint = null;
    graphID = 0;
    url = "";
    border = 1;
  }
  
  public void setPicture(Image im, JApplet app)
  {
    image = im;
    drawPanel = app;
  }
  
  public boolean isSelected()
  {
    return selected;
  }
  
  public void setSelected(boolean b)
  {
    selected = b;
  }
  
  public void setBorder(int b)
  {
    border = b;
  }
  
  public int getBorder()
  {
    return border;
  }
  
  public void setText(String s)
  {
  }
  
  public void setHTMLLink (String s)
  {
    url = s;
  }

  public String getHTMLLink()
  {
    return url;
  }

  public void setColor(Color c)
  {
    color = c;
  }
  
  public Color getColor()
  {
      return color;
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
    g.setColor(color);
    
    if (image != null)
    {
      // The applet is the ImageObserver, so an image that is still loading can notify it to
      // repaint.
      g.drawImage(image, box.x, box.y, box.width, box.height, drawPanel);
      
      if (border != 0) 
        g.drawRect(box.x, box.y, box.width, box.height);
      
      // The red link square starts 4 pixels right of the box's top-right corner: box.x 10 and
      // width 50 put it at x 64.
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
      
      // Painted last so the red outline covers the plain border.
      if (selected)
      {
        g.setColor(Color.red);
        g.drawRect(box.x, box.y, box.width, box.height);
      }
    }
  }
} // end of class
