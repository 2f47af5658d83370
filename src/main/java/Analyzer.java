/*
 * Reads whitespace-separated words and keeps a stack of blocks, each mapping names to declaration
 * numbers. "begin" pushes a block and indents by two spaces, and "end" pops it. Any other word is
 * printed with the word after it, as a declaration when it is "declare" and as a lookup otherwise.
 */
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

// Prints the scope analysis of the block-structured program on standard input.
public class Analyzer {
    /**
     * Reads the program's words from standard input and prints each statement, indented by its block, with its scope note.
     */
    public static void main(String args[]) {
        Scanner in = new Scanner(System.in);
        // push adds at the head and ArrayDeque iterates from the head, so the lookup loop below
        // searches the innermost block first.
        Deque<Map<String, Integer>> blocks = new ArrayDeque<Map<String, Integer>>();
        String indent = "";
        // One counter is shared by all blocks and is not reset when a block closes, so every
        // successful declaration gets a new number.
        int declarations = 0;
        while (in.hasNext()) {
            String word = in.next();
            if (word.equals("begin")) {
                System.out.println(indent + word);
                indent += "  ";
                blocks.push(new HashMap<String, Integer>());
            } else if (word.equals("end")) {
                indent = indent.substring(2);
                blocks.pop();
                System.out.println(indent + word);
            } else {
                // Every word other than "begin" or "end" consumes the following word as its name,
                // so a word such as "use" needs no special case.
                String name = in.next();
                String note = "illegal undeclared use";
                if (word.equals("declare")) {
                    if (blocks.peek().containsKey(name)) {
                        note = "illegal redeclaration";
                    } else {
                        // Pre-increment makes the first declaration number 1. A rejected
                        // redeclaration skips this line, so it uses up no number.
                        blocks.peek().put(name, ++declarations);
                        note = "declaration " + declarations;
                    }
                } else {
                    for (Map<String, Integer> block : blocks) {
                        if (block.containsKey(name)) {
                            note = "references declaration " + block.get(name);
                            // Stopping at the first match makes an inner declaration hide an outer
                            // one with the same name.
                            break;
                        }
                    }
                }
                System.out.println(indent + word + " " + name + " {" + note + "}");
            }
        }
    }
}
