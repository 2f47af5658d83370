/*
 * Drives Analyzer.main with fixed programs by replacing System.in with a string-backed stream and
 * System.out with a byte buffer, then compares the buffer with the expected listing. Both tests go
 * through the private helper, which restores the real streams before asserting.
 */
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.StringBufferInputStream;

import org.junit.Assert;
import org.junit.Test;

public class AnalyzerTest {
    private void test(String in, String expectedOut) {
        // System.in and System.out are replaced for the run and restored before the check.
        InputStream stdin = System.in;
        PrintStream stdout = System.out;
        System.setIn(new StringBufferInputStream(in));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));

        // main reads until the scanner runs out of words, so the call returns once the whole
        // string has been consumed.
        Analyzer.main(new String[0]);
        System.setIn(stdin);
        System.setOut(stdout);

        // The expected text uses "\n" endings while println writes the platform line separator, so
        // the expected text is converted to that separator.
        expectedOut = expectedOut.replace("\n", System.lineSeparator());
        // The buffer's toString decodes the bytes with the platform default charset, which matches
        // what the PrintStream wrapping it used to encode them.
        Assert.assertEquals(expectedOut, out.toString());
    }

    @Test
    public void example() {
        // Inner "declare x" gets 3 and hides outer x. The second "declare x" in that block is
        // rejected without taking a number, so "declare y" gets 4. After "end", "use x" again
        // finds declaration 1 in the outer block.
        test("begin declare x use y declare y begin use x declare x use x declare x use x declare y end use x end",
                "begin\n" +
                        "  declare x {declaration 1}\n" +
                        "  use y {illegal undeclared use}\n" +
                        "  declare y {declaration 2}\n" +
                        "  begin\n" +
                        "    use x {references declaration 1}\n" +
                        "    declare x {declaration 3}\n" +
                        "    use x {references declaration 3}\n" +
                        "    declare x {illegal redeclaration}\n" +
                        "    use x {references declaration 3}\n" +
                        "    declare y {declaration 4}\n" +
                        "  end\n" +
                        "  use x {references declaration 1}\n" +
                        "end\n");
    }

    @Test
    public void nestedBlocks() {
        // With three levels, b from the middle block is visible in the innermost block. The inner
        // a hides the outer a only until its block ends. Once the middle block closes, "use b" at
        // the outer level is undeclared.
        test("begin declare a begin declare b begin use a declare a use a use b end use a end use b end",
                "begin\n" +
                        "  declare a {declaration 1}\n" +
                        "  begin\n" +
                        "    declare b {declaration 2}\n" +
                        "    begin\n" +
                        "      use a {references declaration 1}\n" +
                        "      declare a {declaration 3}\n" +
                        "      use a {references declaration 3}\n" +
                        "      use b {references declaration 2}\n" +
                        "    end\n" +
                        "    use a {references declaration 1}\n" +
                        "  end\n" +
                        "  use b {illegal undeclared use}\n" +
                        "end\n");
    }
}
