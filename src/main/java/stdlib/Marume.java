package stdlib;

/**
 * 任意の桁数で四捨五入.
 * 
 *
 */
public class Marume {
	/**
	 * input=13.2564  d =3  の場合  out=13.256
	 * input=1.234567891234E+8  d =4  の場合  out=1.234567891234E+8
	 * input=1.234e+4 のような場合もそのまま出力されることを確認
	 * @param out
	 * @param d
	 * @return
	 */
	
	public static double roundTo(double out,int d){
		String s = String.valueOf(out);
		
		// s was taken first, so e.g. 1.0E-6 still leaves at the E check, now as 0.0.
		if(Math.abs(out)<0.00001){
			out = 0.0;
		}
		//1.234e+4 のような場合はそのまま出力すれば良い
		
		if(s.lastIndexOf("E")>0||s.lastIndexOf("e")>0){
			return out;
		}

		double outlast = 0.0;
	    double dou = Math.pow(10,d);
		// Example: 13.2564, d=3: (long)13256.9=13256, giving 13.256.
		outlast =  (long)(out * dou + 0.5)/dou;
		if(out<0){
			// The cast truncates toward zero, so negatives subtract 0.5.
			outlast =  (long)(out * dou - 0.5)/dou;
		}
		return outlast;
	}
	
	public static void main(String args[]){
		System.out.println(Marume.roundTo(1.234567891234E+8,4));
	}
}
