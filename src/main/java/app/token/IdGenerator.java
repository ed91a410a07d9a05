/*
 * Builds short random ids by encoding a random UUID's 16 bytes as URL-safe Base64 without padding
 * or line breaks and keeping 22 characters.
 */
package app.token;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class IdGenerator {

    public static final byte UUID_VERSION_BITS = Byte.parseByte("01110000", 2);
    public static final byte UUID_CLEAR_MASK = (byte) (Byte.parseByte("00001111", 2));

    public static java.lang.String generateId() {
        UUID uuid = UUID.randomUUID();
        byte[] versionBits = new byte[17];
        ByteBuffer bb = ByteBuffer.wrap(versionBits);
        bb.putLong(uuid.getMostSignificantBits());
        bb.putLong(uuid.getLeastSignificantBits());
        byte[] uuidArray = bb.array();
        // The original first byte is saved in the spare slot before being overwritten.
        uuidArray[16] = uuidArray[0];
        // Example: 0xA3 becomes 0x73, so the first character is always one of c, d, e or f.
        uuidArray[0] = (byte) ((uuidArray[0] & UUID_CLEAR_MASK) | UUID_VERSION_BITS);
        byte[] bytes = android.util.Base64.encode(uuidArray, 11);
        java.lang.String base64Str = new java.lang.String(bytes, Charset.defaultCharset());
        // 22 characters carry 132 bits, which are all 16 bytes plus the top four bits of the saved
        // byte.
        return base64Str.substring(0, 22);
    }
}
