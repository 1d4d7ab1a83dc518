/*
 * Splits delimited text into a Vector of trimmed strings, joins a Vector of strings back into one
 * string, and copies a file byte by byte. WebActor and WebNote use the split with a comma
 * delimiter to turn a label into display lines.
 */
package toolkit.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Vector;

public final class Util {



	
	/**
	 * Returns null for null input. When the text holds a newline, each piece is trimmed and kept
	 * unless its trimmed hash is zero. Without a newline, the whole value is returned as one
	 * untrimmed element.
	 */
	public static Vector toVectorString(String value){
		Vector text=null;
		int index=-1;
		String newline=null;
		
		if((value!=null)&&(value!="")){
			
			text=new Vector();
			if((index=value.indexOf('\n'))!=-1){
				while(index>=0){
					newline=value.substring(0,index);
					// Drops the piece and its newline so that the next indexOf finds the following
					// break.
					value=value.substring(index+1);
					if(newline.trim().hashCode()!=0)
					text.addElement(newline.trim());
					index=value.indexOf('\n');
				}
				// The text after the last newline is kept under the same rule as the other pieces.
				if(value.trim().hashCode()!=0)
				text.addElement(value.trim());
				
			}else text.addElement(value);
		}
		return text;
	}
	
	
	/**
	 * Works the same as the newline version but splits on a caller-chosen delimiter; for example,
	 * "a, b ,c" with ',' gives "a", "b" and "c".
	 */
	public static Vector toVectorString(String value,char delim){
		Vector text=null;
		int index=-1;
		String newline=null;
		
		if((value!=null)&&(value!="")){
			
			text=new Vector();
			if((index=value.indexOf(delim))!=-1){
				while(index>=0){
					newline=value.substring(0,index);
					value=value.substring(index+1);
					if(newline.trim().hashCode()!=0)
					text.addElement(newline.trim());
					index=value.indexOf(delim);
				}
				if(value.trim().hashCode()!=0)
				text.addElement(value.trim());
				
			}else text.addElement(value);
		}
		return text;
		
	}
	
	/**
	 * Joins the elements with no separator, and an empty Vector gives an empty string. Every
	 * element must be a String or the cast fails.
	 */
	public static String toString(Vector text){
		String s=new String();
		
		for(int i=0;i<text.size();i++)
			s=s.concat((String)text.elementAt(i));
		return s;
	}
	
	/**
	 * Copies one byte at a time. An IOException from opening or copying is printed and thrown to
	 * the caller; a NullPointerException is printed rather than thrown.
	 */
	public static void copyFile(String path1, String path2) throws IOException{
		File         inputFile  = null;
       File         outputFile = null;
       FileInputStream  in     = null;
       FileOutputStream out    = null;
       System.out.println("Copy Function");
       
       try {
           inputFile  = new File(path1);
           outputFile = new File(path2);

           in  = new FileInputStream (inputFile);
           out = new FileOutputStream(outputFile);

           int c;
           // read returns -1 at end of stream, which ends the copy.
           while((c = in.read()) != -1)
               out.write(c);
           
       }
       catch(IOException e)
       {
           System.out.println(e);
           throw e;
       } catch (NullPointerException n) {
       	System.out.println(n);
       	
       }finally{
       	System.out.println("should go here");
       	// Streams are closed even after a failure, and the null checks cover a failure that
       	// happens before a stream was opened.
       	if(in!=null)
           in.close();
       	if(out!=null)
           out.close();
       }
   }

}
