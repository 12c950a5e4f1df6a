/*
 * Pairs a shared secret with an encapsulated key; both arrays are stored and handed back as the
 * same references, with no copying.
 */
package unnamed;

public final class EncapResult {
    public final byte[] sharedSecret;
    public final byte[] encapsulatedKey;

    public EncapResult(byte[] sharedSecret, byte[] encapsulatedKey) {
        this.sharedSecret = sharedSecret;
        this.encapsulatedKey = encapsulatedKey;
    }

    public byte[] getEncapsulatedKey() {
        return this.encapsulatedKey;
    }

    public byte[] getSharedSecret() {
        return this.sharedSecret;
    }
}
