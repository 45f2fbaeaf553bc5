/**
 * Prints resource IDs of one table, found by name:
 * java -cp target/classes examples/PrintIds.java 'com.lt.app.R$drawable' ic_scan ic10
 */
public class PrintIds {
    public static void main(String[] args) throws Exception {
        Class<?> table = Class.forName(args[0]);
        for (int i = 1; i < args.length; i++) {
            System.out.printf("%s = 0x%08x%n", args[i], table.getField(args[i]).getInt(null));
        }
    }
}
