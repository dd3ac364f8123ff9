// Stand-in for a merged class used here as Glide's ByteArrayLoader converter (kind picks the merged role).
package builders;

public final class PlayCoreBuilder {
    public final Object owner;
    public final int kind;

    public PlayCoreBuilder(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
