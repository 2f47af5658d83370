/*
 * Runs Words.main on a fixed sentence using the same stream swap and line-separator conversion as
 * AnalyzerTest, then checks the captured output.
 */
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.StringBufferInputStream;

import org.junit.Assert;
import org.junit.Test;

public class WordsTest {
    private void test(String in, String expectedOut) {
        InputStream stdin = System.in;
        PrintStream stdout = System.out;
        System.setIn(new StringBufferInputStream(in));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));

        Words.main(new String[0]);
        System.setIn(stdin);
        System.setOut(stdout);
        expectedOut = expectedOut.replace("\n", System.lineSeparator());

        Assert.assertEquals(expectedOut, out.toString());
    }

    @Test
    public void example() {
        // The expected output puts each whitespace-separated word on its own line, with the
        // trailing period kept on "test.".
        test("This is a test.", "This\nis\na\ntest.\n");
    }
}
