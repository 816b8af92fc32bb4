/*
 * Computes the greatest common divisor of a run of array elements. gcdRange recurses to the end of
 * the run and folds each element into the result with Euclid's algorithm; for {10,8,6}, gcd(8,6)=2
 * and then gcd(10,2)=2, which main prints.
 */
package stdlib;

/**
 *    配列中の最大の公約数を求める
 * 
 */

public class gcdArray {
 
    /** ２連数の最大公約数　ユークリッドの互除法 */
    private static int  gcd(int m, int n) {
        int r;
        while (n != 0) {
            r = m % n;
            m = n;
            n = r;
        }
        return m;
    }
    
    /** 配列のstartからcount個の要素の最大公約数を求める */
    public final int gcdRange(int a[], int start, int count) {
        // A run of one element returns that element unchanged.
        if (count == 1) {
            return a[start];
        }
        if (count == 2) {
            return gcd(a[start], a[start+1]);
        } else {
            return gcd(a[start], gcdRange(a, start + 1, count - 1));
        }
    }

    public static void main(String[] args) {
        int a[] = {10,8,6};
        gcdArray r = new gcdArray();
        System.out.println("最大公約数は" + r.gcdRange(a,0, a.length)
            + "です。");
        
        
    }
}
