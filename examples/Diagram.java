/*
 * Builds a small use-case diagram holding one of each element kind, optionally selects whatever
 * lies under a point given on the command line, and paints the result into a PNG. The elements go
 * into a WebGraph in a fixed order, the graph paints them in that order, and the hit test runs
 * before painting so that selected elements come out red.
 */
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import toolkit.web.*;

/**
 * Plays the caller's part: builds a diagram with one element of each kind, selects what a point
 * hits as a viewer does on a click, and paints the diagram into a PNG file.
 */
public class Diagram {

	public static void main(String[] args) throws Exception {
		// Only two forms of the command are accepted: the output file alone, or the output file
		// followed by an x and a y. Any other count exits with status 2.
		if(args.length!=1&&args.length!=3){
			System.err.println("usage: java -cp target/classes examples/Diagram.java diagram.png [x y]");
			System.exit(2);
		}
		WebGraph graph=new WebGraph(1);

		WebActor actor=new WebActor(20, 80, 70, 180);
		actor.setText("Customer");
		actor.setHTMLLink("customer.html");
		actor.setWebNote("Pays,at the desk", Color.yellow, 10, 230);
		WebSystem system=new WebSystem(150, 40, 470, 340);
		system.setText("Shop");
		WebUseCase useCase=new WebUseCase(180, 80, 320, 130);
		useCase.setText("Buy,goods");
		useCase.setGraphID(2);
		WebUses uses=new WebUses(70, 110, 180, 110);
		WebExtends extend=new WebExtends(320, 105, 390, 105);
		// Gives this connector no leg at its start and a 60-pixel leg at its end.
		extend.setSides(0, 60);
		WebTextBox textBox=new WebTextBox(340, 180, 460, 220);
		textBox.setText("Gift wrap");
		WebRect rect=new WebRect(180, 250, 300, 320);
		WebLine line=new WebLine(300, 285, 340, 285);
		WebArrow arrow=new WebArrow(400, 220, 400, 260);

		BufferedImage logo=new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
		Graphics2D lg=logo.createGraphics();
		lg.setColor(Color.white);
		lg.fillRect(0, 0, 40, 40);
		lg.setColor(Color.blue);
		lg.fillOval(5, 5, 30, 30);
		lg.dispose();
		WebPicture picture=new WebPicture(380, 270, 420, 310);
		picture.setPicture(logo, null);

		// The graph paints its elements in this order, so the system box comes first and every
		// element inside it is drawn over it.
		WebObject[] elements={system, actor, useCase, uses, extend, textBox, rect, line, arrow, picture};
		for(WebObject element : elements) graph.addWebObject(element);
		graph.addNote("Open,9 to 5", Color.pink, 200, 160);
		// Turns on the notes attached to elements, such as the actor's. A note added to the graph
		// itself is painted even without this call.
		graph.setNoteVisible(true);

		if(args.length==3){
			Point point=new Point(Integer.parseInt(args[1]), Integer.parseInt(args[2]));
			boolean hit=false;
			// Each element containing the point is selected, not only the topmost, so overlapping
			// shapes can all turn red.
			for(int i=0;i<graph.size();i++){
				if(graph.elementAt(i).contains(point)){
					graph.elementAt(i).setSelected(true);
					System.out.println("selected: "+graph.elementAt(i).getClass().getSimpleName());
					hit=true;
				}
			}
			if(!hit) System.out.println("nothing at "+point.x+","+point.y);
		}

		BufferedImage image=new BufferedImage(480, 360, BufferedImage.TYPE_INT_RGB);
		Graphics2D g=image.createGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, 480, 360);
		// The clip marks the area that notes keep within. A note crossing the right or bottom edge
		// is moved back inside it.
		g.setClip(0, 0, 480, 360);
		graph.paintComponent(g);
		g.dispose();
		ImageIO.write(image, "png", new File(args[0]));
	}
}
