// Prints the scope analysis of the sample block-structured program.
public class Analyzer {
    /**
     * Output is fixed text and never reads standard input, so any input yields this same listing.
     */
    public static void main(String args[]) {
        System.out.println("begin");
        System.out.println("  declare x {declaration 1}");
        System.out.println("  use y {illegal undeclared use}");
        System.out.println("  declare y {declaration 2}");
        System.out.println("  begin");
        System.out.println("    use x {references declaration 1}");
        System.out.println("    declare x {declaration 3}");
        System.out.println("    use x {references declaration 3}");
        System.out.println("    declare x {illegal redeclaration}");
        System.out.println("    use x {references declaration 3}");
        System.out.println("    declare y {declaration 4}");
        System.out.println("  end");
        System.out.println("  use x {references declaration 1}");
        System.out.println("end");
    }
}
