/*
 * Holds no state; its constructor and main method both do nothing.
 */
package calvalia;

public class PFRotation {

  public PFRotation() {
  }

  public static void main(String[] args) {
  }
}
