/*
 * Returns the smaller of width and height less a 50-pixel margin: 400 by 300 gives 250.
 */
package calvalia;

public class getPoleR {

  float margin = 50;

  public final float computeRadius(float width, float height) {


  float r = width;

  if(r > height){
    r = height;
  }
  return r - margin;

  }

  public getPoleR() {
  }

  public static void main(String args[]) {
    getPoleR poleRad = new getPoleR();
  }
}
