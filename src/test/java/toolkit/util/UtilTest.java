/*
 * Checks the string helpers and the file copy in Util. The tests cover splitting with trimming,
 * joining without a separator, and byte-for-byte copying, including a missing source.
 */
package toolkit.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UtilTest {

	@Rule
	public TemporaryFolder folder=new TemporaryFolder();

	@Test
	public void splitsTrimmedDroppingBlankPiecesNullGivesNullAndNoDelimiterGivesTheInputWhole(){
		// The default delimiter is the newline. Each piece is trimmed and blank pieces are
		// dropped, so " a\n\n b \n" gives exactly "a" and "b".
		assertEquals(Arrays.asList("a", "b"), Util.toVectorString(" a\n\n b \n"));
		assertEquals(Arrays.asList("x", "y"), Util.toVectorString("x, y,,", ','));
		assertNull(Util.toVectorString(null));
		assertNull(Util.toVectorString(null, ','));
		// When the delimiter does not occur, the input comes back as one untrimmed piece.
		assertEquals(Arrays.asList(" a b "), Util.toVectorString(" a b "));
		assertEquals(Arrays.asList(" a b "), Util.toVectorString(" a b ", ','));
	}

	@Test
	public void joinsWithNoSeparator(){
		// The pieces are joined exactly as they are, so the leading space of " c" survives.
		assertEquals("ab c", Util.toString(new Vector(Arrays.asList("a", "b", " c"))));
	}

	@Test
	public void copiesTheBytesAndThrowsForAMissingSource() throws Exception{
		File from=folder.newFile("from.bin");
		File to=new File(folder.getRoot(), "to.bin");
		// Contains a byte above 127, a newline and a carriage return, so any conversion through
		// text would alter the copy.
		byte[] bytes={0, 1, (byte)200, 10, 13, 127};
		Files.write(from.toPath(), bytes);
		Util.copyFile(from.getPath(), to.getPath());
		assertArrayEquals(bytes, Files.readAllBytes(to.toPath()));

		File missing=new File(folder.getRoot(), "missing.bin");
		File none=new File(folder.getRoot(), "none.bin");
		// A missing source throws before the destination is created, which leaves no empty file
		// behind.
		assertThrows(FileNotFoundException.class, () -> Util.copyFile(missing.getPath(), none.getPath()));
		assertFalse(none.exists());
	}
}
