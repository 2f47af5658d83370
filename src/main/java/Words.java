import java.util.Scanner;

// Prints each whitespace-separated word of standard input on a line of its own.
public class Words {
    /**
     * Each token is printed as soon as it is read; whitespace-only input prints nothing.
     */
    public static void main(String args[]) {
        Scanner in = new Scanner(System.in);
        while (in.hasNext()) {
            System.out.println(in.next());
        }
    }
}
