/*
 * Computes an HMAC from a key, a message and a hash object. The key is fitted to the size given by
 * hashFunction.d() and XORed with two pad bytes. It is then hashed in an inner pass and an outer
 * pass over the same object.
 */
package unnamed;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

public final class Hmac {

   @ibb
   @bsf
   public static final byte[] hmac(@bsf byte[] key, @bsf byte[] message, @bsf i1a hashFunction) {
      tdb.p(key, "key");
      tdb.p(message, "message");
      tdb.p(hashFunction, "hashFunction");
      byte[] paddedKey = Hmac.padKey(key, hashFunction);
      // Inner (0x36) and outer (0x5c) padded keys
      byte[] ipadKey = Hmac.xorWith(paddedKey, (byte)54);
      byte[] opadKey = Hmac.xorWith(paddedKey, (byte)92);
      // Order matters: the inner pad key goes in first, then the message, then innerHash is read;
      // the outer pass feeds opadKey before innerHash.
      i1a.a_2.a(hashFunction, ipadKey, 0, 0, 6, null);
      i1a.a_2.a(hashFunction, message, 0, 0, 6, null);
      byte[] innerHash = hashFunction.a();
      i1a.a_2.a(hashFunction, opadKey, 0, 0, 6, null);
      i1a.a_2.a(hashFunction, innerHash, 0, 0, 6, null);
      return hashFunction.a();
   }

   @ibb
   @bsf
   public static final byte[] hmacWithSupplier(@bsf byte[] key, @bsf byte[] message, @bsf Function0<? extends i1a> hashSupplier) {
      tdb.p(key, "key");
      tdb.p(message, "message");
      tdb.p(hashSupplier, "hashSupplier");
      // The supplier is invoked once per call, and the object it returns serves both passes.
      return Hmac.hmac(key, message, hashSupplier.invoke());
   }

   // Hashes keys longer than the block size, then zero-pads to the block size
   public static final byte[] padKey(byte[] $this$padKey, i1a hashFunction) {
      int target = hashFunction.d();
      // Example with d() of 64: a 10-byte key skips this branch and is zero-extended to 64 bytes.
      // A 64-byte key passes both checks, and the same array comes back uncopied.
      if($this$padKey.length > target) {
         $this$padKey = j1a.c($this$padKey, hashFunction);
      }

      if($this$padKey.length < target) {
         $this$padKey = Arrays.copyOf($this$padKey, target);
         tdb.o($this$padKey, "copyOf(...)");
      }

      return $this$padKey;
   }

   public static final byte[] xorWith(byte[] $this$xorWith, byte value) {
      byte[] result = new byte[$this$xorWith.length];
      int i = 0;

      for(int length = result.length; i < length; ++i) {
         result[i] = (byte)($this$xorWith[i] ^ value);
      }

      return result;
   }
}
