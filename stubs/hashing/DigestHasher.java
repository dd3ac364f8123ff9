// Stand-in for Glide's package-private SafeKeyGenerator.PoolableDigestContainer.
package hashing;

import java.security.MessageDigest;

public final class DigestHasher {
    public final MessageDigest digest;

    public DigestHasher(MessageDigest digest) {
        this.digest = digest;
    }
}
