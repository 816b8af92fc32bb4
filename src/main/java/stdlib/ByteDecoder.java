package stdlib;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 *   バイナリODFの4バイトを数値に変換する
 *
 */
public class ByteDecoder {

	/**
	 * The 4 bytes are one little-endian IEEE single-precision float.
	 */
	public static double toDouble(byte[] b) {
		return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN).getFloat();
	}
}
